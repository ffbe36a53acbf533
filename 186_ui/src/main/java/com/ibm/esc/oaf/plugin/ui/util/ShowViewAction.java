/*
 * Opens a view on the active workbench page when the action runs; each subclass passes only the
 * view's identifier. With no active window or page the run does nothing, and a view that fails to
 * open is logged through the UI plug-in rather than thrown.
 */
package com.ibm.esc.oaf.plugin.ui.util;

import com.ibm.esc.oaf.plugin.ui.OafUiPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the view with the given identifier on the active page.
 */
public abstract class ShowViewAction extends Action {

	private String viewId;

	/**
	 * Constructor.
	 * 
	 * @param id view identifier
	 */
	protected ShowViewAction(String id) {
		setViewId(id);
	}

	private String getViewId() {
		return viewId;
	}

	private IWorkbenchPage getWorkbenchPage() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		// With no active workbench window there is no page, and showView then returns quietly.
		if (window == null) {
			return null;
		}
		IWorkbenchPage page = window.getActivePage();
		return page;
	}

	private void logError(String message, Throwable throwable) {
		OafUiPlugin plugin = OafUiPlugin.getDefault();
		plugin.logError(message, throwable);
	}

	/**
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run() {
		showView();
	}

	private void setViewId(String viewId) {
		this.viewId = viewId;
	}

	private void showView() {
		IWorkbenchPage page = getWorkbenchPage();
		if (page == null) {
			return;
		}
		String viewId = getViewId();
		try {
			page.showView(viewId);
		} catch (PartInitException exception) {
			// The exception's own message becomes the log entry's text.
			String message = exception.getMessage();
			logError(message, exception);
		}
	}
}
