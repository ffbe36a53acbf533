/*
 * Hosts the trace editor. On init it takes the file behind the editor input and parses it into a
 * plot, then builds a single graph page that draws that plot. The plot must be ready before
 * createPages runs, because the overview page reads it through getPlot while building its canvas.
 * Created pages are also kept in a list whose order must match the container's page indices, so
 * getCurrentPage can map the active index back to a page object.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.Plot;
import com.ibm.esc.performance.convert.PlotInput;
import com.ibm.esc.performance.plot.service.PlotService;

import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.texteditor.AbstractTextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;

/**
 * Multi-page editor showing a trace file as a graph.
 */
public class TraceMultiPageEditor extends MultiPageEditorPart implements IPartListener {

  private IFile file;

  /**
   * Page objects in creation order. getCurrentPage indexes this list with the container's active
   * page index, so anything added here must be added as a container page in the same order.
   */
  private Vector pages = new Vector();

  private TraceDocumentProvider documentProvider;

  /**
   * Only assigned in its initializer, so isDirty reports false.
   */
  private boolean dirty = false;

  private PlotService plot;

  /**
   * Creates the graph overview page.
   */
  protected Control createCallersPage() {
    TraceOverviewPage p = new TraceOverviewPage(getContainer(), this, TraceOverviewPage.CALLERS);
    pages.add(p);

    return p.getControl();
  }

  /**
   * Creates the pages of the multi-page editor.
   */
  protected void createPages() {
    try {
      int index = addPage(createCallersPage());
      setPageText(index, "Graph");
      setActivePage(0);
      // Registers this editor as a part listener. Dispose removes the same registration, and every
      // listener callback here is empty.
      getSite().getPage().addPartListener(this);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected AbstractTextEditor createSourcePage() {
    TraceSourcePage p = new TraceSourcePage(getContainer(), this);
    pages.add(p);
    return p;
  }

  public void dispose() {
    getSite().getPage().removePartListener(this);
    // Overview pages hold SWT images that need explicit disposal, so they are released before the
    // superclass disposes the pages.
    for (int i = 0; i < pages.size(); i++) {
      if (pages.get(i) instanceof TraceOverviewPage) ((TraceOverviewPage) pages.get(i)).shutDown();
    }
    super.dispose();
  }

  /**
   * Saving is not supported.
   */
  public void doSave(IProgressMonitor monitor) {
  }

  /**
   * Saving as another file is not supported.
   */
  public void doSaveAs() {
  }

  public ITraceEditorPage getCurrentPage() {
    return (ITraceEditorPage) pages.get(getActivePage());
  }

  public IDocumentProvider getDocumentProvider() {
    // Created lazily on first request and then reused, so the source page and this editor share
    // one provider.
    if (documentProvider == null) documentProvider = new TraceDocumentProvider();
    return documentProvider;
  }

  public IFile getFile() {
    return file;
  }

  public PlotService getPlot() {
    return plot;
  }

  public void gotoMarker(IMarker marker) {
  }

  /**
   * Initializes the multi-page editor and loads the plot from the input file.
   */
  public void init(IEditorSite site, IEditorInput input) throws PartInitException {
    try {
      super.init(site, input);
      setInput(input);
      initEditor();
    }
    catch (PartInitException t) {
      t.printStackTrace();
      throw t;
    }
  }

  public void initEditor() {
    setTitle(getEditorInput().getName());
    // The cast requires a file-based editor input; any other input type fails with a
    // ClassCastException during init.
    file = ((IFileEditorInput) getEditorInput()).getFile();

    try {
      // Parses the file by its absolute filesystem path. If construction or processing throws, a
      // freshly constructed Plot is used instead, so the graph page still has a non-null plot to
      // draw.
      PlotInput plotInput = new PlotInput(file.getLocation().toFile().getAbsolutePath());
      plotInput.process();
      this.plot = plotInput;
    }
    catch (Exception e) {
      e.printStackTrace();
      this.plot = new Plot();
    }
  }

  /**
   * Returns true if there are unsaved changes.
   */
  public boolean isDirty() {
    return dirty;
  }

  /**
   * @see org.eclipse.ui.part.MultiPageEditorPart#isSaveAsAllowed()
   */
  public boolean isSaveAsAllowed() {
    return false;
  }

  public void partActivated(IWorkbenchPart part) {
  }

  public void partBroughtToTop(
    IWorkbenchPart p) {
  }

  public void partClosed(
    IWorkbenchPart p) {
  }

  public void partDeactivated(IWorkbenchPart part) {
  }

  public void partOpened(IWorkbenchPart p) {
  }

  public void setFile(IFile file) {
    this.file = file;
  }

  public void setPlot(PlotService input) {
    this.plot = input;
  }
}
