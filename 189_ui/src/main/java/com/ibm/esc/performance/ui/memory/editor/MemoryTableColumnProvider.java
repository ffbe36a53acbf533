/*
 * Builds the memory editor's table columns from MemoryConstants keys and hands row filling to a
 * MemoryTableEntryProvider. When a column header is clicked, it fetches a trace sorted by that
 * column's measure and refills the table. Header text is matched against labels from
 * getTableColumnLabel, so sorting only works when those labels resolve the same way the headers
 * were created.
 */
package com.ibm.esc.performance.ui.memory.editor;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.slprof.editor.SLProfTableEntryProvider;
import com.ibm.esc.performance.ui.slprof.editor.SlProfTableColumnProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Used to gather trace information in combination with a
 * <code>MemoryTableEntryProvider</code>
 */
public class MemoryTableColumnProvider extends SlProfTableColumnProvider {
	
	public static final String OBJECT_CSV_EXTENSION = "ocsv";

  /**
   * Constructs a memory trace provider for the specified table tree, input
   * file and children type.
   * 
   * @param tableTree
   * @param input
   * @param childrenType
   */
  public MemoryTableColumnProvider(TableTree tableTree, IFile input,
  		int childrenType) {
    super(tableTree, input, childrenType);
  }

  /**
   * Returns a <code>String[]</code> instance that contains the column keys
   * for the valid fields.
   * 
   * @return
   */
  public String[] getColumnKeys() {
    List columnKeys;
    String[] array;
    String[] localCol;

    // Copies the shared constant into a new array, so a caller that changes the result cannot
    // alter MemoryConstants.ALL_TABLE_COLUMN_KEYS.
    columnKeys = new ArrayList();
    localCol = MemoryConstants.ALL_TABLE_COLUMN_KEYS;

    for (int i = 0; i < localCol.length; i++) {
      columnKeys.add(localCol[i]);
    }

    array = new String[columnKeys.size()];
    columnKeys.toArray(array);

    return (array);
  }

  /**
   * Returns a new <code>MemoryTableEntryProvider</code> for filling in
   * table items.
   * 
   * @param validColumns
   * @return
   */
  protected SLProfTableEntryProvider getTableProvider(String[] validColumns) {
    // Row text comes from the memory entry provider, which reads memory values from the trace's
    // CPU-total fields.
    return (new MemoryTableEntryProvider(validColumns));
  }

  /**
   * @see SelectionListener#widgetSelected(SelectionEvent)
   */
  public void widgetSelected(SelectionEvent e) {
    Table table;
    Trace trace;

    // Only header clicks matter, and other selection sources are ignored.
    if (e.getSource() instanceof TableColumn) {
      table = getTable();
      trace = getTrace();
      TableColumn selectedCol = (TableColumn) e.getSource();
      String label = selectedCol.getText();
      TraceObjectService[] methodTrace = null;

      // sort the columns appropriately
      if (label.equals(getTableColumnLabel(MemoryConstants.COL_MEMORY_KEY))) {
        methodTrace = trace.getCpuTotalMethodsSort();
      } else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.count"))) {
        methodTrace = trace.getCountMethodsSort();
      } else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.average"))) {
        methodTrace = trace.getAverageMethodsSort();
      } else if (label.equals(getTableColumnLabel(MemoryConstants.COL_MEMORY_PERCENTAGE_KEY))) {
        methodTrace = trace.getCpuTotalMethodsSort();
      } else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu.percentage"))) {
        methodTrace = trace.getCpuTotalMethodsSort();
      } else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.count.percentage"))) {
        methodTrace = trace.getCountMethodsSort();
      } else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.class"))) {
        methodTrace = trace.getClassMethodsSort();
	  }

      // With no matching sort, the table is left as it is.
      if (methodTrace != null) {
        // Both the widget rows and the item table are emptied before repopulating, so sorted rows
        // replace the old ones rather than being appended.
        table.removeAll();
        getItemTable().clear();
        populateTable(methodTrace, true);
      }
    }
  }
}
