package com.ibm.util.format;

import java.util.StringTokenizer;

/**
 * Formats program names, such as project, package and class names, as readable words.
 */
public class NameFormat {

	/**
	 * Formats the name as words: dot, underscore, dash and blank separated parts, and the words of
	 * mixed case parts, each start with an upper case letter and are joined by blanks, so
	 * "com.example.deviceKit_sample" gives "Com Example Device Kit Sample". A run of upper case
	 * letters stays one word, so "IOTest" gives "IO Test".
	 * 
	 * @param name the name
	 * @return the formatted name
	 */
	public static String formatName(String name) {
		StringBuffer buffer = new StringBuffer(name.length() + 16);
		StringTokenizer tokenizer = new StringTokenizer(name, "._- "); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			for (int i = 0; i < token.length(); i++) {
				char c = token.charAt(i);
				if (i == 0) {
					if (buffer.length() > 0) {
						buffer.append(' ');
					}
					c = Character.toUpperCase(c);
				} else if (Character.isUpperCase(c)) {
					boolean lastLower = !Character.isUpperCase(token.charAt(i - 1));
					boolean nextLower = (i + 1) < token.length() && Character.isLowerCase(token.charAt(i + 1));
					if (lastLower || nextLower) {
						buffer.append(' ');
					}
				}
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
