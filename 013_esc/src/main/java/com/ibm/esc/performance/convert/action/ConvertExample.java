package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.psi.file.PsiInput;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.io.File;

/**
 * Runs a conversion action on an event file outside the workbench, as the
 * workbench does on a selected file (without the progress dialog), then reads
 * the performance.psi it wrote with the package groups given. Usage:
 * ConvertExample csv|csvgz|methods|objects|plots EVENTFILE [GROUP=PACKAGE...]
 */
public class ConvertExample {

	public static void main(String[] args) throws Exception {
		ConvertAction action;
		if ("csv".equals(args[0])) { //$NON-NLS-1$
			action = new ConvertCsvAction();
		} else if ("csvgz".equals(args[0])) { //$NON-NLS-1$
			action = new ConvertCsvgzAction();
		} else if ("methods".equals(args[0])) { //$NON-NLS-1$
			action = new ConvertMethodsAction();
		} else if ("objects".equals(args[0])) { //$NON-NLS-1$
			action = new ConvertObjectsAction();
		} else {
			action = new ConvertPlotsAction();
		}
		File file = new File(args[1]).getAbsoluteFile();
		action.createTask(file).run(null);
		String[] names = file.getParentFile().list();
		java.util.Arrays.sort(names);
		for (int i = 0; i < names.length; i++) {
			System.out.println(names[i]);
		}
		File psi = new File(file.getParentFile(), "performance.psi"); //$NON-NLS-1$
		if (args.length > 2 && psi.exists()) {
			GroupPackageModel model = new GroupPackageModel();
			for (int i = 2; i < args.length; i++) {
				int equals = args[i].indexOf('=');
				model.addEntry(args[i].substring(0, equals), new String[] {"0", "0", "0"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						new String[] {"0", "0", "0"}, new String[] {args[i].substring(equals + 1)}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			PsiInput input = new PsiInput();
			input.setPackageModel(model);
			Trace trace = input.getInformation(psi.getPath(), null);
			TraceObjectService[] methods = trace.getMethodTrace();
			for (int i = 0; i < methods.length; i++) {
				System.out.println(methods[i].getPackageGroup() + " " + methods[i].getPrettyClassName() //$NON-NLS-1$
						+ "." + methods[i].getPrettyMethodName()); //$NON-NLS-1$
			}
		}
	}
}
