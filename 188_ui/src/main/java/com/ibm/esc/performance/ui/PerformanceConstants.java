package com.ibm.esc.performance.ui;

/**
 * PerformanceConstants Repository for constants.
 */
public interface PerformanceConstants
{
  /**
   * TOP_LEVEL
   */
  public static final int TOP_LEVEL = 0;
  /**
   * CALLERS
   */
  public static final int CALLERS = 1;
  /**
   * CALLS
   */
  public static final int CALLS = 2;

  /**
   * COL_CLASS_KEY Resource bundle key
   */
  public static final String COL_CLASS_KEY = "com.ibm.esc.performance.editor.columns.class";

  /**
   * COL_METHOD_KEY Resource bundle key
   */
  public static final String COL_METHOD_KEY = "com.ibm.esc.performance.editor.columns.method";

  /**
   * COL_CPU_KEY Resource bundle key
   */
  public static final String COL_CPU_KEY = "com.ibm.esc.performance.editor.columns.cpu";

  /**
   * COL_CPU_PERCENTAGE_KEY Resource bundle key
   */
  public static final String COL_CPU_PERCENTAGE_KEY = "com.ibm.esc.performance.editor.columns.cpu.percentage";

  /**
   * COL_COUNT_KEY Resource bundle key
   */
  public static final String COL_COUNT_KEY = "com.ibm.esc.performance.editor.columns.count";

  /**
   * COL_COUNT_PERCENTAGE_KEY Resource bundle key
   */
  public static final String COL_COUNT_PERCENTAGE_KEY = "com.ibm.esc.performance.editor.columns.count.percentage";

  /**
   * COL_AVERAGE_KEY Resource bundle key
   */
  public static final String COL_AVERAGE_KEY = "com.ibm.esc.performance.editor.columns.average";
}
