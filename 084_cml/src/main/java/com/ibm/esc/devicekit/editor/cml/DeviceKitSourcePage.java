/*
 * Source tab of the multi-page CML editor: a text editor that shares the parent editor's document
 * provider, site, input and dirty state. Its document listener forwards each edit to the model and
 * marks the parent dirty. When the model reports a resource change, the document text is replaced
 * with the model's tag contents. Saving and formatting are handed to the parent editor, so the
 * parent must already hold its model and input before this page is initialised.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedCenter;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedEvent;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedListener;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Text Editor used for the source in the CML Multipage Editor
 */

public class DeviceKitSourcePage
	extends TextEditor
	implements IDeviceKitEditorPage, CmlResourceChangedListener {

	/**
	 * Action id used both for the format action itself and to place it in the context menu's
	 * group.rest.
	 */
	public static final String FORMAT = "cml.format"; //$NON-NLS-1$

	private boolean changed = false;

	/**
	 * Passes the updated contents of the document to the model and marks
	 * the editor dirty
	 */
	class DocumentListener implements IDocumentListener {
		public void documentAboutToBeChanged(DocumentEvent event) {

		}
		/**
		 * Sends the whole document text, not just the change, so the model always holds the
		 * current source; this also runs when update() replaces the text.
		 */
		public void documentChanged(DocumentEvent event) {
			editor.getModel().setChanged(true);
			editor.getModel().updateFile(
				editor.getFile(),
				getDocumentProvider().getDocument(editor.getEditorInput()).get());
			// Dirty state lives in the parent editor, which isDirty() here reads back.
			editor.setDirty(true);
			editor.fireSaveNeeded();

		}
	}

	/**
	 * Updates the model when the document changes
	 */
	private IDocumentListener documentListener = new DocumentListener();

	protected DeviceKitMultiPageEditor editor;
	private Control parent;
	private FormatAction formatAction;

	/**
	 * Instantiates a new device kit source page.
	 *
	 * @param  parent
	 */
	public DeviceKitSourcePage(Control parent, DeviceKitMultiPageEditor editor) {
		this.parent = parent;
		this.editor = editor;
	}

	public void removeListeners() {
		CmlResourceChangedCenter.getInstance().removeResourceChangeListener(this);
	}
	public void dispose() {
		removeListeners();
		IDocument document = getDocumentProvider().getDocument(getEditorInput());
		if (document != null)
			document.removeDocumentListener(documentListener);
		super.dispose();
	}

	/**
	 * Dirty notifications go to the parent so the multi-page part, not this nested editor, reports
	 * PROP_DIRTY; other properties use the normal path.
	 */
	protected void firePropertyChange(int property) {
		if (property == IEditorPart.PROP_DIRTY) {
			getEditor().fireSaveNeeded();
		} else {
			super.firePropertyChange(property);
		}
	}

	protected DeviceKitMultiPageEditor getEditor() {
		return editor;
	}

	/**
	 *  Returns true if this page is the current page
	 *
	 * @return boolean
	 */
	public boolean isVisible() {
		if (getEditor().getCurrentPage() == this)
			return true;

		return false;
	}

	/**
	 * @see org.eclipse.ui.texteditor.AbstractTextEditor#getDocumentProvider()
	 */
	public IDocumentProvider getDocumentProvider() {
		// Returning the parent's provider means both tabs edit one shared document instance.
		return getEditor().getDocumentProvider();
	}

	/**
	 * Replaces the document contents with the model's tag contents, if any.
	 */
	public void update() {

		String newContents = null;

		CmlModel model = getEditor().getModel();
		// A null result means the model has no new text, and the document is left as it is.
		Object o = model.getTagContents();
		if (o == null)
			return;
		newContents = (String) o;
		IDocument doc = getDocumentProvider().getDocument(getEditorInput());
		// Setting the text fires documentChanged, which pushes it back into the model and marks
		// the editor dirty.
		doc.set(newContents);

	}

	/**
	 * @see org.eclipse.ui.texteditor.AbstractTextEditor#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		DeviceKitEditorEnvironment.connect(this);
		setSourceViewerConfiguration(
			new CmlConfiguration());
		// The provider must be set before super.init, which connects the input through it.
		setDocumentProvider(getDocumentProvider());

		CmlResourceChangedCenter.getInstance().addResouceChangeListener(this);

		// Uses the parent's input instead of the argument, so this page and the parent resolve the
		// same document.
		super.init(site, editor.getEditorInput());
		site.setSelectionProvider(editor.getSite().getSelectionProvider());
	}

	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// The listener is added only after super.createPartControl; it is removed in dispose() if
		// the document still exists.
		IDocument document = getDocumentProvider().getDocument(getEditorInput());
		document.addDocumentListener(documentListener);
	}

	public boolean hasChanged() {
		return changed;
	}
	/**
	 * The flag is cleared again by preShow() and by a save.
	 */
	public void changed() {
		changed = true;

	}

	public void preShow() {
		changed = false;

	}

	public boolean isSource() {
		return true;
	}

	public boolean isDirty() {
		return editor.isDirty();
	}

	public void doSave(IProgressMonitor monitor) {
		// The parent saves from the document provider when this source tab is the active page.
		editor.doSave(monitor);
		changed = false;
	}

	/**
	 * Returning the parent's site makes menus and selection register against the multi-page part.
	 */
	public IWorkbenchPartSite getSite() {
		return editor.getSite();
	}

	public boolean contextMenuAboutToShow(IMenuManager manager) {
		return false;
	}
	protected void editorContextMenuAboutToShow(IMenuManager menu) {
		// The separators must exist before addAction can append actions into those named groups.
		menu.add(getFormatAction());
		menu.add(new Separator("group.rest"));
		menu.add(new Separator("group.find"));
		menu.add(new Separator("addTask"));
		menu.add(new Separator("GotoLine"));
		
		addAction(menu, "group.rest", FORMAT);
		addAction(menu, "group.rest", "GotoLine");
		addAction(menu, "group.find", "find");
		addAction(menu, "group.rest", "addTask");
		super.editorContextMenuAboutToShow(menu);
	}

	/**
	 *  Get the format action
	 *
	 * @return
	 */
	protected Action getFormatAction() {
		// Created lazily, so each page has a single format action.
		if (formatAction == null) {
			formatAction = new FormatAction(this);
			formatAction.setText("Format"); //$NON-NLS-1$
		}
		return formatAction;
	}

	/**
	 * Calls the text editor's gotoMarker()
	 */
	public void gotoMarker(IMarker marker) {
		super.gotoMarker(marker);
	}

	/**
	 * Update when the CML resource changes
	 */
	public void resourceChanged(CmlResourceChangedEvent event) {
		update();
	}

	/**
	 *  Get the page contents as a string
	 *
	 * @return String
	 */
	public String getPageContents() {
		return null;
	}

	/**
	 * Calls DeviceKitMultiPageEditor's formatCml() on the active editor to format
	 * the document.
	 */
	static class FormatAction extends Action {

		final DeviceKitSourcePage sourcePage;

		public FormatAction(DeviceKitSourcePage page) {
			sourcePage = page;
			setId(FORMAT);
		}

		public void run() {
			if (sourcePage.editor != null) {
				// Formats whichever multi-page editor is active, not necessarily this page's
				// editor; other active editors are ignored.
				IEditorPart part = DeviceKitEditorPlugin.getActiveEditor();
				if (part instanceof DeviceKitMultiPageEditor) {
					DeviceKitMultiPageEditor mpe = (DeviceKitMultiPageEditor) part;
					mpe.formatCml();
				}
			}
		}

	}
}
