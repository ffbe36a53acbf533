package com.ibm.esc.oaf.plugin.activator.util;

/**
 * This is a class for use with globalization.
 */
public class Nls {
/**
 * Formats the specified string by in-lining the format argument.  Each
 * instance of the token "{0}" is replaced by format_arg1.
 *
 * @param result the format pattern
 * @param format_arg1 the first format argument
 *
 * @return the formatted string
 */
public static String format(String result, Object format_arg1) {
	// Only {0} can resolve with this single argument.
	return format(result, new Object[] { format_arg1 });
}
/**
 * Formats the specified string by in-lining the format arguments.  In
 * each instance of the token "{x}" is replaced by formatArgs[x], where
 * x is a single digit.
 *
 * @param pattern the format pattern
 * @param formatArgs the format arguments
 *
 * @return the formatted string
 */
public static String format(String pattern, Object[] formatArgs) {
	StringBuffer buffer = new StringBuffer(250);
	int lastAppendIndex = 0;
	int lookIndex = 0;

	for (boolean moreWork = true; moreWork;) {
		int openIndex = pattern.indexOf('{', lookIndex);
		if (openIndex == -1) {
			moreWork = false;
			continue;
		}
		int closeIndex = pattern.indexOf('}', openIndex);

		if (closeIndex == -1) {
			moreWork = false;
			continue;
		}
		// now we have {x}...check substring for non-numerics
		lookIndex = openIndex + 1;
		// Only a single character between the braces is tried as an index, so only {0} to {9} are
		// substituted. "{}" or "{ab}" stays as literal text after the parse failure is printed.
		if (closeIndex < openIndex + 3) {
			try {
				//check if index is integer
				//if not then we have simple format text just
				// continue processing
				String indexString =
					pattern.substring((openIndex + 1), closeIndex);
				int argIndex = Integer.parseInt(indexString);
				Object formatArg = formatArgs[argIndex];

				buffer.append(pattern.substring(lastAppendIndex, openIndex)); // non - formatted leading text
				buffer.append(formatArg); // formatted text
				lastAppendIndex = closeIndex + 1; // lastAppendIndex points
				// to first unformatted character for next append
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	// Appends the text after the last substitution, e.g. "a {0} b" with "x" gives "a x b".
	buffer.append(pattern.substring(lastAppendIndex));
	return buffer.toString();
}
}
