/*
 * Lets the user pick a source folder through a tree dialog of the workspace's Java model. A filter
 * limits the tree to the model, projects and package fragment roots, and a validator accepts only
 * projects and roots as the chosen element. The dialog's first result is turned into an
 * IPackageFragmentRoot, or null if the dialog is not confirmed.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jdt.ui.JavaElementSorter;
import org.eclipse.jdt.ui.StandardJavaElementContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class SourceFolderSelector {

	/**
	 * Workspace root captured when the selector is built; it becomes the Java model input of every
	 * dialog this instance opens.
	 */
	private IWorkspaceRoot workspace = OafActivatorUiPlugin.getWorkspace().getRoot();

	// --- public interface methods ----------------------

	/**
	 * Shows a selection dialog to select a folder for the bundle.
	 * 
	 * @return - bundle folder represented by a IPackageFragmentRoot, or null
	 *         if nothing suitable was selected
	 */
	public IPackageFragmentRoot selectSourceFolder(IJavaElement element) {

		// Passed to the dialog as its validator, so the dialog's answer on the selection comes
		// from checking it against these two types only.
		TypeValidator validator = new TypeValidator(new Class[] {
				IPackageFragmentRoot.class, IJavaProject.class });

		// The model type is included so the root input and its children can be shown; the filter
		// itself drops roots that are not source folders.
		ViewerFilter filter = new TypeViewerFilter(new Class[] {
				IJavaModel.class, IPackageFragmentRoot.class, IJavaProject.class });

		UiUtility utility = UiUtility.getInstance();
		Shell shell = utility.getShell();
		ILabelProvider labelProvider = new JavaElementLabelProvider(
				JavaElementLabelProvider.SHOW_DEFAULT);
		StandardJavaElementContentProvider provider = new StandardJavaElementContentProvider();

		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(
				shell, labelProvider, provider);

		dialog.setValidator(validator);
		dialog.setSorter(new JavaElementSorter());

		String title = Messages
				.getString("oaf.wizard.pages.java.bundle.folder.selection.title");
		dialog.setTitle(title);

		String message = Messages
				.getString("oaf.wizard.pages.java.bundle.folder.selection.message");
		dialog.setMessage(message);

		dialog.addFilter(filter);
		// JavaCore.create turns the workspace root into the Java model, whose children are the
		// Java projects shown at the top of the tree.
		dialog.setInput(JavaCore.create(this.workspace));

		// Preselects the caller's element; a null element simply starts with nothing selected.
		dialog.setInitialSelection(element);

		IPackageFragmentRoot result = null;

		int rv = dialog.open();

		if (rv == Window.OK) {
			Object element2 = dialog.getFirstResult();

			// A chosen project maps to the fragment root on the project folder itself, i.e. the
			// project used as its own source folder.
			if (element2 instanceof IJavaProject) {
				IJavaProject jproject = (IJavaProject) element2;
				result = jproject.getPackageFragmentRoot(jproject.getProject());

			} else if (element2 instanceof IPackageFragmentRoot) {
				result = (IPackageFragmentRoot) element2;
			}
		}

		// Null when the dialog was cancelled or the first result was neither a project nor a
		// fragment root.
		return result;
	}
}
