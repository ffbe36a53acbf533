/*
 * Defines the PSI editor's shared constants: five consecutive int levels numbered 0 to 4, one
 * resource key string per table column, and two arrays that group those keys. Each level is one
 * more than the previous one. The percentage keys for CPU total, CPU and count are built by adding
 * a suffix to their base key, so renaming a base key also renames its percentage key.
 */
package com.ibm.esc.performance.ui.psi.editor;

public interface PsiConstants {
	public static final int TOP_LEVEL = 0;

	/**
	 * Each level is derived from the one before it, so CALLERS is 1, CALLS 2, CREATES 3 and
	 * PROBLEM 4; inserting a level inside the chain shifts every later value by one.
	 */
	public static final int CALLERS = TOP_LEVEL + 1;

	public static final int CALLS = CALLERS + 1;

	public static final int CREATES = CALLS + 1;

	public static final int PROBLEM = CREATES + 1;

	public static final String COL_CLASS_KEY = "com.ibm.esc.performance.editor.columns.class"; //$NON-NLS-1$

	public static final String COL_METHOD_KEY = "com.ibm.esc.performance.editor.columns.method"; //$NON-NLS-1$

	public static final String COL_CPU_TOTAL_KEY = "com.ibm.esc.performance.editor.columns.cputotal"; //$NON-NLS-1$
	
	/**
	 * Derived by suffix, this key is the cputotal key followed by ".percentage"; the CPU and count
	 * percentage keys below are built the same way.
	 */
	public static final String COL_CPU_TOTAL_PERCENTAGE_KEY = COL_CPU_TOTAL_KEY + ".percentage"; //$NON-NLS-1$

	public static final String COL_CPU_KEY = "com.ibm.esc.performance.editor.columns.cpu"; //$NON-NLS-1$
	
	public static final String COL_CPU_PERCENTAGE_KEY = COL_CPU_KEY + ".percentage"; //$NON-NLS-1$

	public static final String COL_COUNT_KEY = "com.ibm.esc.performance.editor.columns.count"; //$NON-NLS-1$
	
	public static final String COL_COUNT_PERCENTAGE_KEY = COL_COUNT_KEY + ".percentage"; //$NON-NLS-1$

	public static final String COL_AVERAGE_KEY = "com.ibm.esc.performance.editor.columns.average"; //$NON-NLS-1$

	public static final String COL_DEPTH_KEY = "com.ibm.esc.performance.editor.columns.depth"; //$NON-NLS-1$

	public static final String COL_OVERALL_RANK_KEY = "com.ibm.esc.performance.editor.columns.overall.rank"; //$NON-NLS-1$

	public static final String COL_MEMORY_KEY = "com.ibm.esc.performance.editor.columns.memory"; //$NON-NLS-1$

	public static final String COL_MEMORY_COUNT_KEY = "com.ibm.esc.performance.editor.columns.memory.count"; //$NON-NLS-1$

	/**
	 * Unlike the CPU and count percentage keys, the memory percentage keys are written out in full
	 * rather than derived from their base key.
	 */
	public static final String COL_MEMORY_COUNT_PERCENT_KEY = "com.ibm.esc.performance.editor.columns.memory.count.percentage"; //$NON-NLS-1$

	public static final String COL_MEMORY_PERCENT_KEY = "com.ibm.esc.performance.editor.columns.memory.percentage"; //$NON-NLS-1$

	public static final String COL_MEMORY_AVERAGE_KEY = "com.ibm.esc.performance.editor.columns.memory.average"; //$NON-NLS-1$

	public static final String COL_IO_TIME_KEY = "com.ibm.esc.performance.editor.columns.io.time"; //$NON-NLS-1$

	public static final String COL_WAIT_TIME_KEY = "com.ibm.esc.performance.editor.columns.wait.time"; //$NON-NLS-1$

	/**
	 * Holds nine keys and includes the CPU and CPU percentage keys, which ALL_TABLE_COLUMN_KEYS
	 * does not contain.
	 */
	public static final String[] SELECTABLE_TABLE_COLUMN_KEYS = new String[] { COL_OVERALL_RANK_KEY, COL_CPU_TOTAL_KEY, COL_CPU_TOTAL_PERCENTAGE_KEY,
			COL_CPU_KEY, COL_CPU_PERCENTAGE_KEY, COL_COUNT_KEY, COL_COUNT_PERCENTAGE_KEY, COL_AVERAGE_KEY, COL_DEPTH_KEY };
	
	/**
	 * Holds sixteen keys, starting with the class and method columns and ending with depth.
	 */
	public static final String[] ALL_TABLE_COLUMN_KEYS = new String[] {
			COL_CLASS_KEY,
			COL_METHOD_KEY, 
			COL_OVERALL_RANK_KEY, 
			COL_CPU_TOTAL_KEY,
			COL_CPU_TOTAL_PERCENTAGE_KEY,
			COL_COUNT_KEY,
			COL_COUNT_PERCENTAGE_KEY,
			COL_AVERAGE_KEY, 
			COL_MEMORY_KEY,
			COL_MEMORY_PERCENT_KEY, 
			COL_MEMORY_COUNT_KEY, 			
			COL_MEMORY_COUNT_PERCENT_KEY,
			COL_MEMORY_AVERAGE_KEY, 
			COL_IO_TIME_KEY, 
			COL_WAIT_TIME_KEY, 
			COL_DEPTH_KEY
	};

}
