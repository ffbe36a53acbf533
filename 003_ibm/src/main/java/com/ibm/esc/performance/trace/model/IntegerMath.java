/*
 * Holds a static helper that turns a part and a total into a fraction.
 */
package com.ibm.esc.performance.trace.model;

public class IntegerMath {
	
	public IntegerMath() {
	}

	/**
	 * Returns part / total unscaled, e.g. 25 of 200 gives 0.125; a total of zero or less gives 0.0
	 * instead of dividing.
	 */
	static public double getPercent(long part, long total) {
		if (total > 0) {
			return (double)part / (double)total;
			}
		else {
			return 0.0;
			}
		}
}
