/*
 * Contract for one page of a trace editor: context menu entries, page contents, change state,
 * marker navigation, refresh, listener removal and preparation before showing.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.action.IMenuManager;

public interface ITraceEditorPage
{
	public boolean contextMenuAboutToShow(IMenuManager manager);

	public String getPageContents();

	public boolean hasChanged();

	public boolean isSource();

	public void changed();

	public void gotoMarker(IMarker marker);

	public void update();

	public void removeListeners();

	public void preShow();
}
