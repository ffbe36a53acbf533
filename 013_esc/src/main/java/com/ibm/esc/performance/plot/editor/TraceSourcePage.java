/*
 * Wraps a read-only text editor so it can serve as a page of the multi-page trace editor. It
 * borrows the editor input, document provider, site, selection provider and dirty state from the
 * owning editor. A document listener with empty callbacks is attached once the text widget exists
 * and detached on dispose. The changed flag is set by changed() and cleared by preShow and doSave.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Read-only text page showing the trace source.
 */
public class TraceSourcePage extends TextEditor implements ITraceEditorPage {

  public static final String FORMAT = "cml.format";

  private boolean changed = false;

  private TraceMultiPageEditor editor;

  private IDocumentListener documentListener = new DocumentListener();

  /**
   * A document listener class.
   */
  class DocumentListener implements IDocumentListener {

    /**
     * Constructor for DocumentListener
     */
    public DocumentListener() {
      super();
    }

    public void documentAboutToBeChanged(DocumentEvent e) {
    }

    public void documentChanged(DocumentEvent e) {
    }
  }

  private Control parent;

  /**
   * Only stores references here. The text viewer is configured and connected later, in init and
   * createPartControl.
   */
  public TraceSourcePage(Control parent,
    TraceMultiPageEditor editor) {
    super();
    this.parent = parent;
    this.editor = editor;
  }

  public void removeListeners() {
    IDocument document = getDocumentProvider().getDocument(getEditorInput());
    // The document can be null if the input was never connected, in which case removal is skipped.
    if (document != null) document.removeDocumentListener(documentListener);
  }

  public void dispose() {
    removeListeners();
    super.dispose();
  }

  protected TraceMultiPageEditor getEditor() {
    return editor;
  }

  public boolean isVisible() {
    if (getEditor().getCurrentPage() == this) return true;
    return false;
  }

  public IDocumentProvider getDocumentProvider() {
    return getEditor().getDocumentProvider();
  }

  public void update() {
  }

  /**
   * Initializes this page with the input of the owning multi-page editor.
   */
  public void init(IEditorSite site,
    IEditorInput input) throws PartInitException {

    // The configuration and provider are set before super.init, which connects the provider to the
    // input. The input argument is ignored in favour of the owning editor's input, so both read
    // one document from the shared provider.
    setSourceViewerConfiguration(new TraceConfiguration());
    setDocumentProvider(getDocumentProvider());
    super.init(site, editor.getEditorInput());
    // Selection is published through the owning editor's site, which is also the site that getSite
    // returns.
    site.setSelectionProvider(editor.getSite().getSelectionProvider());
  }

  /**
   * @see AbstractTextEditor#createPartControl(Composite)
   */
  public void createPartControl(Composite parent) {

    super.createPartControl(parent);
    // Relies on super.init having connected the provider, so a document exists for the input.
    IDocument document = getDocumentProvider().getDocument(getEditorInput());
    document.addDocumentListener(documentListener);
  }

  public boolean hasChanged() {
    return changed;
  }

  public void changed() {
    this.changed = true;
  }

  public void preShow() {
    changed = false;
  }

  public boolean isSource() {
    return true;
  }

  /**
   * Mirrors the owning editor's dirty state, which stays false, so this page does not ask to be
   * saved.
   */
  public boolean isDirty() {
    return getEditor().isDirty();
  }

  public void doSave(IProgressMonitor monitor) {
    getEditor().doSave(monitor);
    changed = false;
  }

  public IWorkbenchPartSite getSite() {
    return getEditor().getSite();
  }

  public boolean contextMenuAboutToShow(IMenuManager manager) {
    return false;
  }

  /**
   * Fills the context menu with actions for this editor. Subclasses can extend.
   */
  protected void editorContextMenuAboutToShow(IMenuManager menu) {
    // The groups must exist before actions are appended to them. addAction skips any id with no
    // registered action, so an unregistered id such as FORMAT simply adds nothing.
    menu.add(new Separator("group.rest"));
    menu.add(new Separator("group.find"));
    menu.add(new Separator("addTask"));
    menu.add(new Separator("GotoLine"));
    addAction(menu, "group.rest", FORMAT);
    addAction(menu, "group.rest", "GotoLine");
    addAction(menu, "group.find", ITextEditorActionConstants.FIND);
    addAction(menu, "group.rest", "addTask");
    super.editorContextMenuAboutToShow(menu);
  }

  public void gotoMarker(IMarker marker) {
    super.gotoMarker(marker);
  }

  public String getPageContents() {
    return null;
  }

  /**
   * @see org.eclipse.ui.texteditor.StatusTextEditor#isEditorInputReadOnly()
   */
  public boolean isEditorInputReadOnly() {
    // Reporting the input as read-only blocks typing into the page's text.
    return true;
  }

  public Control getParent() {
    return parent;
  }

  public void setParent(Control control) {
    parent = control;
  }

}
