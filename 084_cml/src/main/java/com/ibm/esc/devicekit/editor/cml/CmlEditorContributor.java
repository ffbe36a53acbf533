/*
 * Routes the workbench's global edit actions, from undo through find, to whichever page becomes
 * active, so that they act on that page when it is a text editor.
 */
package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageEditorActionBarContributor;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.ITextEditorActionConstants;

/**
 * Hands the global edit actions to the description editor's source page while it is active.
 */
public class CmlEditorContributor extends MultiPageEditorActionBarContributor {
	public void setActivePage(IEditorPart part) {
		ITextEditor editor = part instanceof ITextEditor ? (ITextEditor) part : null;
		String[] ids = {ITextEditorActionConstants.UNDO, ITextEditorActionConstants.REDO, ITextEditorActionConstants.CUT,
			ITextEditorActionConstants.COPY, ITextEditorActionConstants.PASTE, ITextEditorActionConstants.DELETE,
			ITextEditorActionConstants.SELECT_ALL, ITextEditorActionConstants.FIND};
		for (int i = 0; i < ids.length; i++) {
			// A page that is not a text editor gets null for every id, which clears the handlers
			// the previous page installed instead of leaving them attached.
			getActionBars().setGlobalActionHandler(ids[i], editor == null ? null : editor.getAction(ids[i]));
		}
		getActionBars().updateActionBars();
	}
}
