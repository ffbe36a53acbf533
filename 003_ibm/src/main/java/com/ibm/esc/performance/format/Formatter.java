package com.ibm.esc.performance.format;

import java.text.NumberFormat;

/**
 * Contains various utilities for formatting strings in the editor.
 */
public class Formatter {
	private static final NumberFormat decimalFormatter = createDecimalFormatter();

	private static final NumberFormat percentFormatter = createPercentFormatter();

	private static final NumberFormat numberFormatter = createNumberFormatter();

	/** 
	 * Creates a percent formatter 
	 * @return <code>NumberFormat</code> The percent formatter
	 */
	private static NumberFormat createPercentFormatter() {
		NumberFormat pf = NumberFormat.getPercentInstance();
		// Percent values are multiplied by 100 and keep at least four fraction digits, e.g. 0.125
		// formats as "12.5000%" in an English locale.
		pf.setMinimumFractionDigits(4);
		return pf;
	}

	/** Creates a formatter for doubles */
	private static final NumberFormat createDecimalFormatter() {
		NumberFormat pf = NumberFormat.getNumberInstance();
		pf.setMinimumFractionDigits(4);
		return pf;
	}

	/** Creates a formatter for numbers */
	private static final NumberFormat createNumberFormatter() {
		return NumberFormat.getNumberInstance();
	}

	public static final String formatDouble(double number) {
		// Zero and negative values yield an empty string instead of a formatted number.
		if (number <= 0) {
			return "";
		}
		return decimalFormatter.format(number);
	}

	public static final String formatPercent(double number) {
		if (number <= 0) {
			return "";
		}
		return percentFormatter.format(number);
	}

	/**
	 * Unlike formatDouble(double), zero and negatives are formatted; null comes back for anything
	 * that is not a Number or a String parsing as a double.
	 */
	protected static final String formatDouble(Object number) {
		if (number instanceof Number) {
			return decimalFormatter.format(number);
		}
		if (number instanceof String) {
			try {
				Double doub = new Double((String) number);
				return decimalFormatter.format(doub);
			}
			catch (NumberFormatException e) {
				// not a number, fall through to null
			}
		}
		return null;
	}

	public static final String formatLong(long number) {
		// Only zero yields an empty string; negative values are still formatted.
		if (number == 0) {
			return "";
		}
		return numberFormatter.format(number);
	}
}
