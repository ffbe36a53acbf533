package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;
import com.ibm.esc.devicekit.utility.Nls;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.texteditor.AbstractTextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.IElementStateListener;

/**
 * This is the main Editor for the CML file
 */
public class DeviceKitMultiPageEditor extends MultiPageEditorPart implements IPartListener {

	/**
	 * Only content replacement is acted on. It re-fires PROP_DIRTY for this editor's own input so
	 * the workbench reads isDirty again; events for other elements are ignored.
	 */
	public class StateListener implements IElementStateListener {
		public void elementContentAboutToBeReplaced(Object element) {
		}

		public void elementContentReplaced(Object element) {
			if (element != null && element.equals(getEditorInput())) {
				firePropertyChange(IEditorPart.PROP_DIRTY);
			}
		}

		public void elementDeleted(Object element) {
		}

		public void elementDirtyStateChanged(Object element, boolean isDirty) {
		}

		public void elementMoved(Object originalElement, Object movedElement) {
		}
	}

	private IFile file;
	// stores the correct page to be displayed depending on which tab has been
	// selected.
	private Vector pages;
	// this provides a document and a state listener used to update the document
	private CmlDocumentProvider documentProvider;
	private StateListener stateListener = new StateListener();
	private CmlModel cmlModel;

	private boolean dirty;

	/**
	 * Constructor for DeviceKitMultiPageEditor
	 */
	public DeviceKitMultiPageEditor() {
		super();
		pages = new Vector();
	}

	/**
	 * Creates the pages of the multi-page editor.
	 */
	protected void createPages() {
		try {
			// The source page is added first, so page 0 is always the source page; the overview
			// page follows. The pages vector must stay in the same order as addPage, because page
			// indexes are used to look up entries in it.
			int index = addPage(createSourcePage(), getEditorInput());
			String tabText = DeviceKitEditorPlugin.getResourceString("source");
			setPageText(index, tabText);
			index = addPage(createTreePage());
			setPageText(index, DeviceKitEditorPlugin.getResourceString("overview"));
			getSite().getPage().addPartListener(this);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the source page of the multi-page editor.
	 */
	protected AbstractTextEditor createSourcePage() {
		DeviceKitSourcePage sourcePage = new DeviceKitSourcePage(getContainer(), this);
		pages.add(sourcePage);
		return sourcePage;
	}

	/**
	 * Creates the tree page of the multi-page editor.
	 */
	protected Control createTreePage() {
		DeviceKitOverviewPage overviewPage = new DeviceKitOverviewPage(getContainer(), this);
		pages.add(overviewPage);
		return overviewPage.getControl();
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#doSave(IProgressMonitor)
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			// Page 0 is the source page. Saving from it takes the text from the document provider;
			// saving from any other page lets the model supply the content.
			int pageNumber = getActivePage();
			boolean fromDocProvider = false;
			if (pageNumber == 0) {
				fromDocProvider = true;
			}
			// The model is reloaded and the dirty flag cleared only when saveFile reports success.
			// On false the editor stays dirty.
			if (getModel().saveFile(getFile(), fromDocProvider)) {
				getModel().updateModel(file);
				setDirty(false);
				fireSaveNeeded();
			}
		} catch (CoreException e) {
			e.printStackTrace();
			MessageDialog.openError(
				DeviceKitEditorPlugin.getActiveWorkbenchShell(),
				"Device Kit Error",
				e.getMessage());
		}
	}

	/**
	 * @see org.eclipse.ui.ISaveablePart#doSaveAs()
	 */
	public void doSaveAs() {
		//do nothing
	}

	/**
	 * @see org.eclipse.ui.texteditor.ITextEditor#gotoMarker(IMarker)
	 */
	public void gotoMarker(IMarker marker) {
		getCurrentPage().gotoMarker(marker);
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * @see org.eclipse.ui.IPartListener#partActivated(IWorkbenchPart)
	 */
	public void partActivated(IWorkbenchPart part) {
	}

	/**
	 * @see org.eclipse.ui.IPartListener#partBroughtToTop(IWorkbenchPart)
	 */
	public void partBroughtToTop(IWorkbenchPart part) {

	}

	/**
	 * @see org.eclipse.ui.IPartListener#partClosed(IWorkbenchPart)
	 */
	public void partClosed(IWorkbenchPart part) {
		if (part != this) {
			return;
		}
		getSite().getPage().removePartListener(this);
		IEditorInput ei = getEditorInput();
		if (ei instanceof IFileEditorInput) {
			IDocumentProvider dp = getDocumentProvider();
			IAnnotationModel amodel = dp.getAnnotationModel(ei);
			if (amodel != null)
				amodel.disconnect(dp.getDocument(ei));
			dp.disconnect(ei);
		}
		getDocumentProvider().removeElementStateListener(stateListener);

		for (int i = 0; i < pages.size(); i++) {
			((IDeviceKitEditorPage) pages.elementAt(i)).removeListeners();
		}
		removeResourceErrors();
	}

	private void removeResourceErrors() {
		if (file != null) {
			try {
				// Only markers of exactly the PROBLEM type are deleted, because includeSubtypes is
				// false. Subtype markers remain.
				file.deleteMarkers(IMarker.PROBLEM, false, IResource.DEPTH_INFINITE);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @see org.eclipse.ui.IPartListener#partDeactivated(IWorkbenchPart)
	 */
	public void partDeactivated(IWorkbenchPart part) {

	}

	/**
	 * @see org.eclipse.ui.IPartListener#partOpened(IWorkbenchPart)
	 */
	public void partOpened(IWorkbenchPart part) {

	}

	public void setDirty(boolean b) {
		dirty = b;
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// The order matters. super.init stores the input, initEditor reads it to set the title and
		// the file, and initModel hands that file to CmlModel.
		super.init(site, input);
		
		setInput(input);
		initEditor();
		try {
			initModel();
		} catch (CoreException e) {
			// A CoreException from loading becomes a PartInitException, so the editor fails to
			// open and shows the message.
			throw new PartInitException(e.getMessage());
		}
	}

	/**
	 *  Set up the Editor Input IResource
	 */
	public void initEditor() {
		this.setTitle(getEditorInput().getName());

		IEditorInput ei = getEditorInput();

		if (ei instanceof IFileEditorInput) {
			file = ((IFileEditorInput) getEditorInput()).getFile();
		}
	}

	/**
	 * Initialize the model, load the document and add a state listener
	 *
	 * @throws CoreException
	 */
	private void initModel() throws CoreException {

		IEditorInput ei = getEditorInput();

		// For any input other than a file input, cmlModel stays null and hasErrors returns false.
		if (ei instanceof IFileEditorInput) {

			IDocumentProvider dp = getDocumentProvider();
			// The state listener is registered before the provider connects to the input.
			dp.addElementStateListener(stateListener);

			dp.connect(ei);
			IAnnotationModel amodel = dp.getAnnotationModel(ei);
			// The annotation model is connected to the document only when the provider supplies
			// one.
			if (amodel != null)
				amodel.connect(dp.getDocument(ei));

			cmlModel = new CmlModel(getFile(), dp, ei);
		}
	}

	/**
	 * Update any pages that need refreshing
	 */
	public void update() {
		updatePages();
		updateErrors();
	}

	public void updateErrors() {

	}

	/**
	 * Reload the model from the editor file
	 */
	public void updatePages() {
		if (file != null)
			if (cmlModel != null) {
				cmlModel.updateModel(file);
			}
	}

	/**
	 * @see org.eclipse.ui.part.MultiPageEditorPart#pageChange(int)
	 */
	protected void pageChange(int newPageIndex) {

		IDeviceKitEditorPage newPage = (IDeviceKitEditorPage) pages.get(newPageIndex);

		// While the model has errors, a switch to any other tab is turned back to the source page.
		// preShow and update do not run for that tab.
		if (newPageIndex != 0 && hasErrors()) {

			this.setActivePage(0);
			return;

		} else {

			{
				try {
					super.pageChange(newPageIndex);
				} catch (Exception ex) {
				}
			}

			if (cmlModel != null) {
				newPage.preShow();
				// A page is rebuilt only when the model is flagged as changed. The flag is then
				// cleared so the next switch does not rebuild again.
				if (cmlModel.hasChanged()) {
					newPage.update();
					cmlModel.setChanged(false);

				}

			}
		}
	}

	/**
	 * Get the editor file
	 */
	public IFile getFile() {
		return file;
	}

	/**
	 * This reflects only the flag set through setDirty, not the document provider's state.
	 */
	public boolean isDirty() {
		return dirty;
	}

	public boolean isFileDirty(String file) {
		return false;
	}

	/**
	 * Returns the cml model
	 */
	public CmlModel getModel() {
		return cmlModel;
	}

	public IFile getReferencedFile(String name) {
		return getModel().getReferencedFile(name);
	}

	/**
	 * @see org.eclipse.ui.IEditorPart#isDirty()
	 */
	public void fireSaveNeeded() {
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	protected void firePropertyChange(int property) {
		super.firePropertyChange(property);
	}

	public IDeviceKitEditorPage getCurrentPage() {
		return (IDeviceKitEditorPage) pages.get(getActivePage());
	}

	/**
	 * The provider is created lazily and is the same instance the source page uses, so both work
	 * on one document.
	 */
	public IDocumentProvider getDocumentProvider() {
		if (documentProvider == null) {
			documentProvider = new CmlDocumentProvider();
		}
		return documentProvider;
	}

	public void currentChanged() {
		getCurrentPage().changed();
	}

	public DeviceKitEditorContributor getContributor() {
		return (DeviceKitEditorContributor) getEditorSite().getActionBarContributor();
	}

	/**
	 * Format and save the contents of the CML file
	 */
	public void formatCml() {
		// string for the original contents of the file
		String contents = getCurrentDocContents();
		// The file is written first and the open document is set after it. Setting the document
		// fires the source page's document listener, which marks the editor dirty again. The text
		// is encoded with the platform default charset.
		try {
			// an object that holds the parsed version of the string
			FormattedCml xml = new FormattedCml(contents);
			// write the new contents to the corresponding file
			getFile().setContents(new ByteArrayInputStream(xml.getFormattedString().getBytes()), true, true, null);
			// allows the editor to keep the document up-to-date as well
			getDocumentProvider().getDocument(getEditorInput()).set(xml.getFormattedString());
		} catch (Exception e) {
			// Any failure, including a parse failure in FormattedCml, ends here. If parsing fails,
			// neither the file nor the document has been changed.
			MessageDialog.openError(
				DeviceKitEditorPlugin.getActiveWorkbenchShell(),
				"Device Kit Error",
				Nls.format(EditorMessages.getString("DeviceKitMultiPageEditor.error.format"), getFile().getName()));
		}

	}

	public boolean hasErrors() {
		if (cmlModel != null) {
			return cmlModel.hasErrors();
		}
		return false;
	}

	/**
	 * returns the contents of the document as a String
	 *
	 * @return String
	 */
	public String getCurrentDocContents() {
		// This assumes the provider is already connected to the input, which initModel does only
		// for file inputs.
		return getDocumentProvider().getDocument(getEditorInput()).get();
	}
}
