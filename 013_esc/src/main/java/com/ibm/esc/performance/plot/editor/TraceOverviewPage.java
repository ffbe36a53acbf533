/*
 * Builds the graph page of the trace editor: a scrollable canvas that draws the owning editor's
 * plot. The constructor loads two icon images, records the editor and parent, and only then
 * creates the control, because building the canvas reads both. Most page and listener callbacks
 * are empty, and the selection callbacks only print the event. The owning editor calls shutDown on
 * dispose to release the images.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Editor page showing the plot in a scrollable canvas.
 */
public class TraceOverviewPage implements ITraceEditorPage, SelectionListener, TreeListener {

  /**
   * Values for childrenType; the editor constructs this page with CALLERS.
   */
  public static final int CALLERS = 0;

  public static final int CALLS = 1;

  protected Image callsImage;

  protected Image callersImage;

  private Composite composite;

  private Composite parent;

  private int childrenType;

  private TraceMultiPageEditor editor;

  private boolean rankColumnDisplay = false;

  private boolean changed = false;

  public TraceOverviewPage(Composite parent, TraceMultiPageEditor editor, int childrenType) {

    // Images are read from resources beside this class. They are SWT resources that stay allocated
    // until shutDown disposes them.
    callsImage = ImageDescriptor.createFromFile(this.getClass(), "calls.gif").createImage();
    callersImage = ImageDescriptor.createFromFile(this.getClass(), "callers.gif").createImage();
    this.editor = editor;
    this.parent = parent;
    setChildrenType(childrenType);
    this.composite = createClient();
  }

  public void changed() {
  }

  public boolean contextMenuAboutToShow(IMenuManager manager) {
    return false;
  }

  /**
   * Creates the client area for this page.
   * 
   * @return An SWT composite that contains the widgets displayed for this page
   */
  public Composite createClient() {
    this.composite = createComposite(parent, 2, 1, true);
    return composite;
  }

  private Composite createComposite(Composite parent, int numColumns, int hspan, boolean upDown) {
    ScrolledComposite scomposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
    // The canvas receives whatever plot the editor holds at this moment, so the editor must have
    // finished init before this page is built.
    PerformanceCanvas canvas = new PerformanceCanvas(scomposite, getEditor().getPlot(), SWT.BORDER);
    // The canvas is sized from the whole display, not from the parent. On a 1920 by 1080 display
    // it becomes 1900 wide and 540 high.
    int displayWidth = parent.getDisplay().getBounds().width;
    displayWidth -= 20;
    int cheight = parent.getDisplay().getBounds().height;
    cheight = cheight / 2;
    canvas.setBounds(new Rectangle(0, 0, displayWidth, cheight));

    scomposite.setContent(canvas);
    scomposite.setMinSize(displayWidth, 0);

    return scomposite;
  }

  public int getChildrenType() {
    return childrenType;
  }

  /**
   * Returns the root control for this page.
   */
  public Control getControl() {
    return composite;
  }

  public TraceMultiPageEditor getEditor() {
    return editor;
  }

  public Object getObject(String name) {
    return null;
  }

  public String getPageContents() {
    return null;
  }

  protected IStatusLineManager getStatusLineManager() {
    IEditorActionBarContributor contributor = getEditor().getEditorSite().getActionBarContributor();
    // Only an EditorActionBarContributor exposes action bars here; any other contributor type
    // yields null.
    if (contributor instanceof EditorActionBarContributor) {
      return ((EditorActionBarContributor) contributor).getActionBars().getStatusLineManager();
    }

    return null;
  }

  public void gotoMarker(IMarker marker) {
  }

  public boolean hasChanged() {
    // The field is only ever set to false and changed() does nothing, so this returns false.
    return changed;
  }

  public boolean isRankColumnDisplay() {
    return rankColumnDisplay;
  }

  public boolean isSource() {
    return false;
  }

  public boolean isVisible() {
    // Identity check against the page object the editor maps from its active page index.
    if (editor.getCurrentPage() == this) return true;
    return false;
  }

  public void preShow() {
    changed = false;
  }

  // Listeners
  public void removeListeners() {
  }

  public void setChildrenType(int childrenType) {
    this.childrenType = childrenType;
  }

  public void setEditor(TraceMultiPageEditor editor) {
    this.editor = editor;
  }

  public void setRankColumnDisplay(boolean rankColumnDisplay) {
    this.rankColumnDisplay = rankColumnDisplay;
  }

  public void shutDown() {
    // Setting the field to null after disposal makes a second shutDown call do nothing.
    if (callsImage != null) {
      callsImage.dispose();
      callsImage = null;
    }
    if (callersImage != null) {
      callersImage.dispose();
      callersImage = null;
    }
  }

  public void treeCollapsed(TreeEvent e) {
  }

  public void treeExpanded(TreeEvent e) {
  }

  public void update() {
  }

  public void widgetDefaultSelected(SelectionEvent e) {
    // Selection events are only printed to standard output; nothing on the page reacts to them.
    System.out.println("widget default: " + e);
  }

  public void widgetSelected(SelectionEvent e) {
    System.out.println("widget: " + e);
  }
}
