package com.ibm.esc.performance.group.model;

/**
 * Evaluates two package names to see if they conflict. There is a conflict if
 * one package is caught in another package pattern. For example:
 * <code>com.ibm.*</code> conflicts with <code>com.ibm.esc</code>
 */
public class PackagePatternEvaluator {

	/**
	 * Checks if the pattern being added results in a package becoming a part of
	 * two groups
	 * 
	 * @param pattern1
	 *            Original pattern
	 * @param pattern2
	 *            New pattern
	 * @return true if the new pattern conflicts with an old pattern, else false
	 */
	private boolean matchingStarPattern(String pattern1, String pattern2) {
		int pattern1StarIndex = pattern1.indexOf("*");
		if (pattern1StarIndex != -1) {
			// Prefix before the first '*' with a trailing dot dropped, e.g. "com.ibm.*" gives
			// "com.ibm", which covers "com.ibm" and "com.ibm.esc" but not "com.ibmx".
			String pat1Sub = pattern1.substring(0, pattern1StarIndex);
			if (pat1Sub.endsWith(".")) {
				pat1Sub = pat1Sub.substring(0, pat1Sub.length() - 1);
			}
			if (pattern2.startsWith(pat1Sub)) {
				String pattern2End = pattern2.substring(pat1Sub.length());
				if (pattern2End.length() == 0 || pattern2End.startsWith(".")) {
					return true;
				}
			}
		}
		int pattern2StarIndex = pattern2.indexOf("*");
		if (pattern2StarIndex != -1) {
			String pat2Sub = pattern2.substring(0, pattern2StarIndex);
			if (pat2Sub.endsWith(".")) {
				pat2Sub = pat2Sub.substring(0, pat2Sub.length() - 1);
			}
			if (pattern1.startsWith(pat2Sub)) {
				String pattern1End = pattern1.substring(pat2Sub.length());
				if (pattern1End.length() == 0 || pattern1End.startsWith(".")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Determine if the package names conflict. Note that if both package
	 * names are the same (ignoring case) then this method will return true.
	 * 
	 * @param pattern1
	 *            Package name or pattern.
	 * @param pattern2
	 *            Package name or pattern.
	 * @return boolean <code>true</code> if there is a conflict; otherwise
	 *         <code>false</code>.
	 */
	public boolean patternsConflict(String pattern1, String pattern2) {
		// Names equal ignoring case always conflict, e.g. "Com.IBM" and "com.ibm".
		if (pattern1.equalsIgnoreCase(pattern2)) {
			return true;
		}
		int pattern1StarIndex = pattern1.indexOf("*");
		int pattern2StarIndex = pattern2.indexOf("*");
		// Without a wildcard on either side a package never conflicts with its subpackage, e.g.
		// "com.ibm" and "com.ibm.esc".
		if (pattern1StarIndex == -1 && pattern2StarIndex == -1) {
			return false;
		}
		else {
			return matchingStarPattern(pattern1, pattern2);
		}
	}
}
