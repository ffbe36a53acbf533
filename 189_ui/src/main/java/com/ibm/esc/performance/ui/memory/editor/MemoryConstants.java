/*
 * Defines the column keys for the memory editor table, in display order. Memory and memory
 * percentage keys are named constants because other classes compare against their resolved labels.
 */
package com.ibm.esc.performance.ui.memory.editor;

import com.ibm.esc.performance.ui.PerformanceConstants;

public interface MemoryConstants extends PerformanceConstants {
	public static final String COL_MEMORY_KEY = "com.ibm.esc.performance.editor.columns.memory";
	public static final String COL_MEMORY_PERCENTAGE_KEY = "com.ibm.esc.performance.editor.columns.memory.percentage";

	/**
	 * Class and method come first, then memory values, then count and average.
	 */
	public static final String[] ALL_TABLE_COLUMN_KEYS = {
			"com.ibm.esc.performance.editor.columns.class", 
			"com.ibm.esc.performance.editor.columns.method",
			COL_MEMORY_KEY,	
			COL_MEMORY_PERCENTAGE_KEY,		
			"com.ibm.esc.performance.editor.columns.count", 
			"com.ibm.esc.performance.editor.columns.count.percentage", 
			"com.ibm.esc.performance.editor.columns.average"};
}
