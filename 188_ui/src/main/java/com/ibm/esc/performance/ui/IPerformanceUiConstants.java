package com.ibm.esc.performance.ui;

/**
 * IPerformanceUiConstants
 */
public interface IPerformanceUiConstants
{
  /**
   * ICONS_PATH
   */
  public static final String ICONS_PATH = "icons/perf/";
  /**
   * PERF_WIZARD
   */
  public static final String PERF_WIZARD = "performance_wiz.gif";
  /**
   * PERF_ICON
   */
  public static final String PERF_ICON = "performance_icon.gif";
  /**
   * CALLERS_ICON
   */
  public static final String CALLERS_ICON = "callers_icon.gif";
  /**
   * CALLS_ICON
   */
  public static final String CALLS_ICON = "calls_icon.gif";
  /**
   * CREATES_ICON
   */
  public static final String CREATES_ICON = "creates_icon.gif";
  /**
   * ARRAY_ICON
   */
  public static final String ARRAY_ICON = "array_icon.gif";
  /**
   * ERROR_ICON
   */
  public static final String ERROR_ICON = "error_icon.gif";
  /**
   * PACKAGE_ICON
   */
  public static final String PACKAGE_ICON = "package_icon.gif";
  /**
   * PROBLEM_ICON
   */
  public static final String PROBLEM_ICON = "problem_icon.gif";
  /**
   * THREAD_ICON
   */
  public static final String THREAD_ICON = "thread_icon.gif";
  /**
   * TIME_ICON
   */
  public static final String TIME_ICON = "time_icon.gif";
  /**
   * NULL_ICON
   */
  public static final String NULL_ICON = "null_icon.gif";
  /**
   * PIE_0_ICON
   */
  public static final String PIE_0_ICON = "pie_0_icon.gif";
  /**
   * PIE_1_ICON
   */
  public static final String PIE_1_ICON = "pie_1_icon.gif";
  /**
   * PIE_2_ICON
   */
  public static final String PIE_2_ICON = "pie_2_icon.gif";
  /**
   * PIE_3_ICON
   */
  public static final String PIE_3_ICON = "pie_3_icon.gif";
  /**
   * PIE_4_ICON
   */
  public static final String PIE_4_ICON = "pie_4_icon.gif";
  /**
   * PIE_5_ICON
   */
  public static final String PIE_5_ICON = "pie_5_icon.gif";
  /**
   * CHART_0_ICON
   */
  public static final String CHART_0_ICON = "chart_0_icon.gif";
  /**
   * CHART_1_ICON
   */
  public static final String CHART_1_ICON = "chart_1_icon.gif";
  /**
   * CHART_2_ICON
   */
  public static final String CHART_2_ICON = "chart_2_icon.gif";
  /**
   * CHART_3_ICON
   */
  public static final String CHART_3_ICON = "chart_3_icon.gif";
  /**
   * CHART_4_ICON
   */
  public static final String CHART_4_ICON = "chart_4_icon.gif";
  /**
   * CHART_5_ICON
   */
  public static final String CHART_5_ICON = "chart_5_icon.gif";
}
