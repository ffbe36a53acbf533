/*
 * Compares byte arrays element by element and checks whether two timestamps agree, after removing
 * an offset, within an adjustable tolerance.
 */
package com.ibm.esc.monitorplayback.comparison;

public class ComparisonTester {

	public static final int DEFAULT_TIME_TOLERANCE = 500;

	public static boolean bytesEqual(byte[] array1, byte[] array2) {
		// A length mismatch returns false before any element is read.
		if (array1.length != array2.length)
			return false;
		for (int index = 0; index < array1.length; index++) {
			if (array1[index] != array2[index])
				return false;
		}
		return true;
	}
	private int timeTolerance = DEFAULT_TIME_TOLERANCE;

	public int getTimeTolerance() {
		return timeTolerance;
	}

	public void setTimeTolerance(int value) {
		timeTolerance = value;
	}

	protected boolean timeWithinTolerances(long time1, long time2, long timeOffset) {
		// time2 is shifted back by timeOffset; e.g. time2 1700, offset 1000, time1 1000 gives 300,
		// within the default 500. A difference exactly equal to the tolerance still passes.
		if (Math.abs(time2 - timeOffset - time1) > timeTolerance) {
			return false;
		} else {
			return true;
		}
	}
}
