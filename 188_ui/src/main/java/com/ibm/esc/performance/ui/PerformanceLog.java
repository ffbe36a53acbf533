package com.ibm.esc.performance.ui;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Reports the performance tools' errors in the plug-in's log and to the user.
 */
public class PerformanceLog {

	/**
	 * Logs the exception as an error of this plug-in and shows it in an error
	 * dialog on the given shell.
	 */
	public static void logErrorWithDialog(Exception exception, Shell shell) {
		String message = exception.getMessage();
		if (message == null) {
			message = exception.toString();
		}
		IStatus status = new Status(IStatus.ERROR, PerformanceUiPlugin.PLUGIN_ID, IStatus.ERROR, message, exception);
		PerformanceUiPlugin plugin = PerformanceUiPlugin.getDefault();
		if (plugin != null) {
			plugin.getLog().log(status);
		} else {
			exception.printStackTrace();
		}
		ErrorDialog.openError(shell, "Error", null, status); //$NON-NLS-1$
	}
}
