package com.ibm.esc.performance.ui.memory.editor;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.slprof.editor.SLProfConstants;
import com.ibm.esc.performance.ui.slprof.editor.SLProfTableEntryProvider;

/**
 * Used to provide method trace information in combination with a
 * <code>MemoryTableColumnProvider</code>
 */
public class MemoryTableEntryProvider extends SLProfTableEntryProvider {
	
  /**
   * These hold the resolved labels, not the keys, because getTableItemText compares them against
   * the valid column entries, which are labels.
   */
  private String memory;
  private String memoryPercent;


  /**
   * Constructs a provider using the specified string array for defining
   * valid columns.
   * 
   * @param validColumns
   */
  public MemoryTableEntryProvider(String[] validColumns) {
    super(validColumns);
     // init must run after super so both labels are set before any getTableItemText call.
     init();	
  }

  /**
   * Access to the key value, using a name consistent with the
   * <code>init</code> method.
   * 
   * @return
   */
  protected String getMemory() {
    return (memory);
  }

  /**
   * Returns the proper memory entry retrieved from the specified style and
   * method trace.
   * 
   * @param style
   * @param methodTrace
   * @return
   */
  protected Object getMemoryEntry(int style, TraceObjectService methodTrace) {
    Object obj = "";
    // Only style 0 yields a value; any other style leaves the cell as an empty string.
    if (style == SLProfConstants.TOP_LEVEL) {
      obj = formatLong(methodTrace.getCpuTotal());
    }
    return (obj);
  }

  /**
   * Access to the key value, using a name consistent with the
   * <code>init</code> method.
   * 
   * @return
   */
  protected String getMemoryPercent() {
    return (memoryPercent);
  }

  /**
   * Returns the proper memory percentage entry retrieved from the specified style and
   * method trace.
   * 
   * @param style
   * @param methodTrace
   * @return
   */
  protected Object getMemoryPercentEntry(int style, TraceObjectService methodTrace) {
    Object obj = "";

    if (style == SLProfConstants.TOP_LEVEL) {
      obj = formatDouble(new Double(methodTrace.getCpuTotalPercent()));
    }

    return (obj);
  }

  /**
   * Returns the entries for the specified method trace, one for each valid
   * column.
   * 
   * @param style
   * @param methodTrace
   * @return
   */
  public Object[] getTableItemText(int style, TraceObjectService methodTrace) {
    // Passes a null parent on to the three-argument form.
    return (getTableItemText(style, methodTrace, null));
  }

  /**
   * Returns the entries for the specified method trace, one for each valid
   * column.
   * 
   * @param style
   * @param methodTrace
   * @param parent
   * @return
   */
  public Object[] getTableItemText(int style, TraceObjectService methodTrace, TraceObjectService parent) {
    Object[] text;
    String[] vc;
    String currCol;

    // The result has one slot per valid column, in the same order.
    vc = getValidColumns();
    text = new Object[vc.length];

    // fill the proper columns with their entries
    for (int i = 0; i < vc.length; i++) {
      // A column matching none of the branches leaves its slot null.
      currCol = vc[i];

      if (getClazz().equals(currCol)) {
        text[i] = methodTrace.getPrettyClassName();
      } else if (getMethod().equals(currCol)) {
        text[i] = methodTrace.getPrettyMethodName();
      } else if (getAverage().equals(currCol)) {
        text[i] = getAverageEntry(style, methodTrace);
      } else if (getCount().equals(currCol)) {
        text[i] = getCountEntry(style, methodTrace);
      } else if (getCountPercent().equals(currCol)) {
        text[i] = getCountPercentEntry(style, methodTrace, parent);
      } else if (getMemory().equals(currCol)) {
        text[i] = getMemoryEntry(style, methodTrace);
      } else if (getMemoryPercent().equals(currCol)) {
        text[i] = getMemoryPercentEntry(style, methodTrace);
      } else if (getFileName().equals(currCol)) {
        text[i] = getFileName(methodTrace);
      }
    }

    return (text);
  }

  /**
   * Creates a provider with the proper valid columns.
   * 
   * @param validColumns
   * @return
   */
  protected SLProfTableEntryProvider getTableProvider(String[] validColumns) {
    // Returns the memory variant, so a provider created through this method also fills the memory
    // columns.
    return (new MemoryTableEntryProvider(validColumns));
  }

  /**
   * Properly initializes all string values
   */
  private void init() {
    String currKey;
    String currVal;

    // retrieve the right complex column key label for memory
    currKey = PerformancePreferences.makeFullKey(MemoryConstants.COL_MEMORY_KEY,
        "label");
    currVal = PerformanceUiPlugin.getResourceString(currKey);
    setMemory(currVal);

    // retrieve the right complex column key label for memory percents
    currKey = PerformancePreferences.makeFullKey(MemoryConstants.COL_MEMORY_PERCENTAGE_KEY,
        "label");
    currVal = PerformanceUiPlugin.getResourceString(currKey);
    setMemoryPercent(currVal);
  }

  /**
   * Sets the memory column key value, using a name consistent with the
   * <code>init</code> method.
   * 
   * @param memory
   */
  protected void setMemory(String memory) {
    this.memory = memory;
  }

  /**
   * Sets the memory percentage column key value, using a name consistent with
   * the <code>init</code> method.
   * 
   * @param memoryPercent
   */
  protected void setMemoryPercent(String memoryPercent) {
    this.memoryPercent = memoryPercent;
  }
}
