/*
 * Contract for building a table tree's columns, filling its rows with progress, finding items by
 * id, packing columns and releasing resources.
 */
package com.ibm.esc.performance.ui.csv.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.custom.TableTreeItem;

public interface TableColumnInfoProvider
{

	void cleanUp();

	public TableTreeItem getTableTreeItem(String id);

	void makeTableColumns();

	public void packColumns();

	public void populateTable(IProgressMonitor progressMonitor, boolean expand);
}
