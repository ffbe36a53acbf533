package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.ui.slprof.SlprofPerformancePreferences;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import java.io.File;
import java.io.FileOutputStream;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * Runs the diff or intersect action on trace files outside the workbench. It
 * does the workbench's part only: the plug-in holds a preference store with
 * its default columns, and the result goes to a local file rather than the
 * workspace. Usage: CompareTraceExample diff|intersect OUT.csv TRACE.csv
 * TRACE.csv...
 */
public class CompareTraceExample {

	public static void main(String[] args) throws Exception {
		final IPreferenceStore store = new PreferenceStore();
		SlprofPerformancePreferences.initializeDefaultPreferences(store);
		new SlprofUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		};
		// As CompareTraceAction.run reads the selected files.
		Trace[] traces = new Trace[args.length - 2];
		for (int i = 0; i < traces.length; i++) {
			File file = new File(args[i + 2]);
			traces[i] = new TraceOutput(file.getName()).getInformation(file.getPath(), null);
		}
		File out = new File(args[1]);
		CompareTraceOperation operation;
		if ("diff".equals(args[0])) { //$NON-NLS-1$
			operation = new DiffTraceOperation(traces, new Path(out.getPath()));
		} else {
			operation = new IntersectTraceOperation(traces, new Path(out.getPath()));
		}
		// As CompareTraceOperation.run, with the file written here.
		operation.runOperation();
		FileOutputStream stream = new FileOutputStream(out);
		stream.write(operation.getValidColumnsEntry().getBytes());
		stream.write(operation.getFileContents().getBytes());
		stream.close();
		System.out.println("wrote " + out); //$NON-NLS-1$
	}
}
