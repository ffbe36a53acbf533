package com.ibm.esc.util.ant.doc;

import org.apache.tools.ant.BuildException;
import org.eclipse.compare.internal.CompareUIPlugin;

/**
 * Example task: the doc changes task outside the workbench. The line comparison of changed files
 * (RangeDifferencer) asks the compare plug-in which differencer to use, and in the workbench that
 * plug-in is started before any task runs; here the example creates the plug-in instance first,
 * which is the workbench's part, and then runs the task as it is.
 * 
 * <pre>
 * &lt;docchanges.example srcdir="doc" destdir="changes" baseline="baseline.zip" baselinerevision="1.0" version="1.1"/&gt;
 * </pre>
 */
public class DocChangesExample extends DocChangesTask {

	public void execute() throws BuildException {
		if (CompareUIPlugin.getDefault() == null) {
			new CompareUIPlugin();
		}
		super.execute();
	}

	public String getDefaultTaskName() {
		return "docchanges"; //$NON-NLS-1$
	}
}
