/*
 * Runs a class-path computation on each Java project in the current selection, repeating it until
 * the project's errors clear or stop changing. selectionChanged stores the selected elements in
 * list, which run then walks, so run depends on a selection having arrived first. For each
 * IJavaProject, run reads the project's errors, runs a ComputeClassPathOperation in a forked
 * progress dialog, and reads the errors again to decide whether to try once more. isUpdate sets
 * the operation's mode; it is false here, and the subclass UpdateClassPathAction returns true.
 */
package com.ibm.esc.devicekit.action;

import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.ui.operation.ComputeClassPathOperation;
import com.ibm.esc.devicekit.utility.ProjectUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.internal.ui.util.ExceptionHandler;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action for computing/updating class paths
 * 
 */
public class ComputeClassPathAction implements IObjectActionDelegate {

	private IWorkbenchPart part;
	private List list = null;

	/**
	 * Constructs a new ComputeClassPathAction instance
	 */
	public ComputeClassPathAction() {
		super();
		list = null;
	}

	/**
	 * Compares the arrays position by position up to old.length; current must have at least that
	 * many entries, and any extra entries in current are ignored.
	 */
	public boolean compareErrors(String[] old, String[] current) {
		for (int i = 0; i < old.length; i++) {
			if (!(old[i].equals(current[i]))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		Shell shell = getShell();
		int count = 0;

		try {

			for (int i = 0; i < list.size(); i++) {
				Object object = list.get(i);
				if (object instanceof IJavaProject) {
					while (true) {
						String[] oldErrors = ProjectUtil
								.getProjectErrors((IJavaProject) object);
						ComputeClassPathOperation op = new ComputeClassPathOperation(
								(IJavaProject) object, isUpdate());
						ProgressMonitorDialog runnableContext;
						runnableContext = new ProgressMonitorDialog(shell);
						runnableContext.run(true, true, op);

						String[] newErrors = ProjectUtil
								.getProjectErrors((IJavaProject) object);

						// The loop stops when no errors remain, or when the error count is
						// unchanged and ProjectUtil.compareErrors returns true. For example, 3
						// errors before and 2 after falls through to another pass.
						if (newErrors.length == 0) {
							// project is fixed
							runnableContext.close();
							break;
						} else if (newErrors.length == oldErrors.length) {
							boolean done = ProjectUtil.compareErrors(oldErrors,
									newErrors);

							if (done) {
								// quit trying to fix the project
								runnableContext.close();
								break;
							}
						}

						count++;

						// count starts at zero once per run and is not reset between projects;
						// when it reaches 5 the loop ends.
						if (count >= 5) {
							runnableContext.close();
							break;
						}
					}

				}
			}
		} catch (InvocationTargetException ex) {
			// An InvocationTargetException is shown in a dialog titled from the action messages;
			// an InterruptedException ends run with no message, and any projects left in list are
			// skipped.
			ExceptionHandler.handle(ex, shell, ActionMessages
					.getString("ComputeClassPathAction.title"), ex.toString());
		} catch (InterruptedException e) {
			//do nothing
		}
	}

	public boolean isUpdate() {
		return false;
	}

	/**
	 * Answers the shell to use for this action
	 * 
	 * @return The shell to use for this action
	 */
	protected Shell getShell() {
		return DeviceKitUiPlugin.getActiveWorkbenchShell();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		IStructuredSelection sselection = (IStructuredSelection) selection;
		// Assumes the workbench passes a structured selection; list is replaced on each change and
		// is what run iterates.
		list = sselection.toList();
	}

	/**
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(IAction,
	 *      IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart part) {
		this.part = part;
	}
}
