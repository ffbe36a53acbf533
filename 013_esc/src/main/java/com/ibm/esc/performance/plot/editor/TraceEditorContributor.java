/*
 * Keeps the workbench's global edit actions bound to whichever page of the multi-page trace editor
 * is active. When the active page is a text editor, each global id is bound to that editor's own
 * action. For any other page, every handler is bound to null.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageEditorActionBarContributor;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

public class TraceEditorContributor extends MultiPageEditorActionBarContributor {

  /**
   * Last part passed to setActivePage, compared by identity so that re-activating the same page
   * does no work. It starts null, so a first call with null returns at once and leaves the
   * handlers untouched.
   */
  private IEditorPart activeEditorPart;

  public TraceEditorContributor() {
  }

  protected IAction getAction(ITextEditor editor, String actionID) {
    return editor == null ? null : editor.getAction(actionID);
  }

  public void setActivePage(IEditorPart part) {
    if (activeEditorPart == part) return;

    activeEditorPart = part;

    // keep global action handlers in sync with the active page
    IActionBars actionBars = getActionBars();
    if (actionBars != null) {

      // A page that is not a text editor becomes null here. getAction then returns null, which
      // clears each global handler instead of leaving the previous page's actions active.
      ITextEditor editor = (part instanceof ITextEditor) ? (ITextEditor) part : null;

      actionBars.setGlobalActionHandler("delete", getAction(editor,
          ITextEditorActionConstants.DELETE));
      actionBars.setGlobalActionHandler("undo", getAction(editor,
          ITextEditorActionConstants.UNDO));
      actionBars.setGlobalActionHandler("redo", getAction(editor,
          ITextEditorActionConstants.REDO));
      actionBars.setGlobalActionHandler("cut", getAction(editor,
          ITextEditorActionConstants.CUT));
      actionBars.setGlobalActionHandler("copy", getAction(editor,
          ITextEditorActionConstants.COPY));
      actionBars.setGlobalActionHandler("paste", getAction(editor,
          ITextEditorActionConstants.PASTE));
      actionBars.setGlobalActionHandler("selectAll", getAction(editor,
          ITextEditorActionConstants.SELECT_ALL));
      actionBars.setGlobalActionHandler("find", getAction(editor,
          ITextEditorActionConstants.FIND));
      actionBars.setGlobalActionHandler("bookmark", getAction(editor,
          "bookmark"));
      // Refreshes the menus and toolbars so the newly bound handlers take effect.
      actionBars.updateActionBars();

    }

  }
}
