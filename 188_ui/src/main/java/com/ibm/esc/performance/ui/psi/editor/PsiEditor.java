package com.ibm.esc.performance.ui.psi.editor;

import com.ibm.esc.performance.ui.PerformanceLog;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.CsvEditorProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * An editor for displaying PSI trace data.
 */
public class PsiEditor extends EditorPart {

	/**
	 * Set by getContentProvider; gotoMarker reads it. createPartControl uses a local of the same
	 * name, but the field is still assigned through getContentProvider.
	 */
	private CsvEditorProvider provider = null;

	/**
	 * Called when the file cannot be opened; does nothing by default.
	 */
	protected void close() {

	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		// get progress monitor
		IProgressMonitor pm = getEditorSite().getActionBars().getStatusLineManager().getProgressMonitor();
		// get file
		IFile file = getFile();
		// File is null when the editor input is not a file input. The error is shown and close()
		// is called instead of building contents.
		if (file != null) {
			// get content provider
			CsvEditorProvider provider = getContentProvider(file);
			if (provider != null) {
				// Any Throwable from building contents is reported in a dialog, and pm.done() is
				// always reached.
				try {
					// create contents
					provider.createContents(parent, file, pm);
				} catch (Throwable exception) {
					exception.printStackTrace();
					Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
					PerformanceLog.logErrorWithDialog(new Exception("Could not open file", exception), shell);
					close();
				} finally {
					if (pm != null) {
						pm.done();
					}
				}
			} else {
				Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
				PerformanceLog.logErrorWithDialog(new Exception("Software problem - Could not open file"), shell);
				close();
			}
		} else {
			Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
			PerformanceLog.logErrorWithDialog(new Exception("Could not open file"), shell);
			close();
		}
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#doSave(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#doSaveAs()
	 */
	public void doSaveAs() {
	}

	/**
	 * Allocates the content provider.
	 * 
	 * @param file The file.
	 * @return The content provider.
	 */
	private CsvEditorProvider getContentProvider(IFile file) {
		provider = new PsiEditorProvider();
		return provider;
	}

	/**
	 * Obtains the file to extract data from to display.
	 * 
	 * @return The file.
	 */
	private IFile getFile() {
		IFile result = null;
		IEditorInput input = getEditorInput();
		// Only IFileEditorInput yields a file; any other input gives null.
		if (input instanceof IFileEditorInput) {
			result = ((IFileEditorInput) input).getFile();
		}
		return result;
	}
	
	/**
	 * Jump to the marker.
	 * @param marker the marker to jump to
	 */
	public void gotoMarker(IMarker marker) {
		// Null until createPartControl has allocated the provider, so earlier calls do nothing.
		if (provider != null) {
			provider.gotoMarker(marker);
		}
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The input type is not checked here; a non-file input is accepted and reported later by
		// createPartControl.
		setSite(site);
		setInput(input);
		setTitle(input.getName());
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#isDirty()
	 */
	public boolean isDirty() {
		// Never dirty and save as is refused, so the empty doSave and doSaveAs are never needed.
		return false;
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus() {
	}

}
