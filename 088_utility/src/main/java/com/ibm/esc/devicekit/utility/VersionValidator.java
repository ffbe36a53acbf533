package com.ibm.esc.devicekit.utility;

public class VersionValidator {
	public static boolean isValidVersion(String value) {
		if (value == null)
			return false;
		value = value.trim();
		if (value.length() == 0 )
			return false;

		final int NUM_SEGMENTS = 3;
		int numSegments = 0;
		int segment = 0;
		int length = value.length();
		if (!Character.isDigit(value.charAt(0)))
			return false;
		if (!Character.isDigit(value.charAt(length-1))) 
			return false;		
		while (segment < length) {
			numSegments++;
			if (numSegments > NUM_SEGMENTS)
				return false;
			int period = value.indexOf(".", segment);
			if (period < 0)
				period = length;
			String segValue = value.substring(segment,period);
			try {
				Integer.valueOf(segValue);
				segment = period + 1;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return true;
	}
}
