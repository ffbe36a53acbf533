package com.ibm.esc.util.plugin;

/**
 * A version of up to three numeric, dot-separated segments. Missing segments are 0, so "4.1"
 * parses to 4.1.0.
 */
public class Version {
	protected long[] segments = new long[3];

	/**
	 * Creates a version object and instantiates the segments by parsing the
	 *   parameter value
	 *
	 * @param  string  The version string to parse
	 * @throws IllegalArgumentException if the string is not a valid version
	 */
	public Version(String string) {
		// An invalid string is refused, as toString and the next and previous methods need
		// the segments.
		segments = parseVersion(string);
		if (segments == null) {
			throw new IllegalArgumentException("Invalid version: " + string);
		}
	}


	/**
	 * Creates a version object and instantiates the segments to the parameter
	 *   value
	 *
	 * @param  segments  The initial segments for this version object
	 */
	public Version(long[] segments) {
		// The array is kept as given, not copied, so later changes to it change this version.
		this.segments = segments;
	}

	/**
	 * Test method
	 *
	 * @param  args  The command line arguments
	 */
	public static void main(String[] args) {
		Version version = new Version("4.0.0");
		System.out.println(version);
		System.out.println(version.getNextVersion());
		System.out.println(version.getPreviousVersion());
	}

	/**
	 * Gets the next version after this version by adding 1 to the last segment
	 *
	 * @return    Version object with last segment incremented
	 */
	public Version getNextVersion() {
		int length = segments.length;
		long[] newSegments = new long[length];

		System.arraycopy(segments, 0, newSegments, 0, length);
		// Nothing carries into earlier segments, so 4.0.99 becomes 4.0.100.
		newSegments[length - 1]++;

		return new Version(newSegments);
	}

	/**
	 * Gets the previous version before this version.  This method only handles
	 *   last segments < 100
	 *
	 * @return    Version object with last segment decremented
	 */
	public Version getPreviousVersion() {
		int length = segments.length;
		long[] newSegments = new long[length];

		System.arraycopy(segments, 0, newSegments, 0, length);
		// Borrowing sets the last segment to 99, so 4.1.0 becomes 4.0.99, and carries through
		// zero segments, so 4.0.0 becomes 3.99.99.
		if (newSegments[length - 1] == 0) {
			// the last segment is 0
			int i = length - 1;
			while (i > 0 && newSegments[i] == 0) {
				newSegments[i] = 99;
				i--;
			}
			newSegments[i]--;
		} else {
			newSegments[length - 1]--;
		}

		return new Version(newSegments);
	}

	/**
	 * Parses a dot separated version string into its segments
	 *
	 * @param  versionStr  The version string
	 * @return             The segments, or null if the string is not a valid version
	 */
	public long[] parseVersion(String versionStr) {
		long[] parsedVersion = new long[3];
		if (versionStr == null) {
			// If the input is null
			return null;
		}

		String versionString = versionStr.trim();
		if (versionString.length() == 0) {
			return null;
		}

		int len = versionString.length();
		// Check if the first value is a digit
		if (!Character.isDigit(versionString.charAt(0))) {
			return null;
		}

		// Check if the last value is a digit
		if (!Character.isDigit(versionString.charAt(len - 1))) {
			return null;
		}

		int currIndex = 0;
		int newIndex = 0;
		int ctr = 0;
		while (currIndex < len) {
			// There are only 3 number seperated by .'s
			if (ctr >= 3) {
				return null;
			}

			newIndex = versionString.indexOf(".", currIndex);
			if (newIndex < 0) {
				newIndex = len;
			}
			String value = versionString.substring(currIndex, newIndex);

			try {
				parsedVersion[ctr++] = Long.parseLong(value);
				currIndex = newIndex + 1;
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return parsedVersion;
	}

	/**
	 * Get the string representation of this version
	 *
	 * @return    String representation of this version
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(64);
		// Append segments seperated with .'s
		for (int i = 0; i < segments.length; i++) {
			if (i > 0) {
				buffer.append('.');
			}
			buffer.append(segments[i]);
		}
		return buffer.toString();
	}
}
