/*
 * Shared constants for the slprof editor. They hold the row-type codes that decide which
 * statistics a table row fills in, and the resource keys of the columns, grouped into the full
 * column list and a list of only the numeric columns.
 */
package com.ibm.esc.performance.ui.slprof.editor;

public interface SLProfConstants {

	/**
	 * SLProfTableEntryProvider compares row types against these codes. TOP_LEVEL rows get every
	 * statistic. CALLERS rows get only count and count percentage. CALLS rows get none of the
	 * numeric columns.
	 */
	public static final int TOP_LEVEL = 0;
	public static final int CALLERS = 1;
	public static final int CALLS = 2;

	
	public static final String COL_CLASS_KEY = "com.ibm.esc.performance.editor.columns.class"; //$NON-NLS-1$
	public static final String COL_METHOD_KEY = "com.ibm.esc.performance.editor.columns.method"; //$NON-NLS-1$
	public static final String COL_CPU_KEY = "com.ibm.esc.performance.editor.columns.cpu"; //$NON-NLS-1$
	public static final String COL_CPU_PERCENTAGE_KEY = "com.ibm.esc.performance.editor.columns.cpu.percentage"; //$NON-NLS-1$
	public static final String COL_COUNT_KEY = "com.ibm.esc.performance.editor.columns.count"; //$NON-NLS-1$
	public static final String COL_COUNT_PERCENTAGE_KEY = "com.ibm.esc.performance.editor.columns.count.percentage"; //$NON-NLS-1$
	public static final String COL_AVERAGE_KEY = "com.ibm.esc.performance.editor.columns.average"; //$NON-NLS-1$

	/**
	 * Same order as ALL_TABLE_COLUMN_KEYS without its first two entries, class and method, so
	 * these are the columns that can be switched on or off.
	 */
	public static final String[] SELECTABLE_TABLE_COLUMN_KEYS = {
		COL_CPU_KEY,
		COL_CPU_PERCENTAGE_KEY,
		COL_COUNT_KEY,
		COL_COUNT_PERCENTAGE_KEY,
		COL_AVERAGE_KEY,
	};

	public static final String[] ALL_TABLE_COLUMN_KEYS = {
		COL_CLASS_KEY,
		COL_METHOD_KEY,
		COL_CPU_KEY,
		COL_CPU_PERCENTAGE_KEY,
		COL_COUNT_KEY,
		COL_COUNT_PERCENTAGE_KEY,
		COL_AVERAGE_KEY,
	};

}
