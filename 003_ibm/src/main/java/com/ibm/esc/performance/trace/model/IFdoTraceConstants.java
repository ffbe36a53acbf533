/*
 * String constants naming the keys for a profile's methods, call sites, counts, CPU and elapsed
 * times, line numbers and class; as interface fields each is implicitly static and final.
 */
package com.ibm.esc.performance.trace.model;

public interface IFdoTraceConstants {

	public String FDO_PROFILE = "fdoProfile";

	public String METHOD = "method";
	public String CALL_SITE = "callsite";

	public String NAME = "name";
	public String SIG = "sig";
	public String ELAPSED = "elapsed";
	public String CPU = "cpu";
	public String CALLS = "calls";
	public String COUNT = "count";

	public String I_COUNT = "icount";
	public String N_COUNT = "ncount";

	public String LINE_NO = "lineno";
	public String CLASS = "class";

	public String I_CPU = "icpu";
	public String N_CPU = "ncpu";
}
