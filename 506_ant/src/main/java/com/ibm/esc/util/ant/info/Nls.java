package com.ibm.esc.util.ant.info;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

/**
 * A collection of utilities that help handling with
 * nls messages formating and retrieval
 * 
 */

public class Nls {
	/**
	 * nls extension
	 */
	private final static String propertyExtension = ".properties";
	/**
	 * Length of ".properties", which is 11. It is used only to size buffers.
	 */
	private static final int propertyExtensionLength = propertyExtension
			.length();

	/**
	 * nls additions
	 */
	private static final String[] nlsAdditions;
	static {
		// Computed once, when the class loads, from the default locale. A later change of the
		// default locale is not seen.
		nlsAdditions = computeNlsAdditions();
	}

	/**
	 * Compute the NLS postfixes for the default locale. For a locale fr_CA
	 * this gives, from most specific to least specific:
	 * <ul>
	 * <li>_fr_CA</li>
	 * <li>_fr</li>
	 * <li>the empty postfix</li>
	 * </ul>
	 * 
	 * @return
	 * 
	 */

	private static String[] computeNlsAdditions() {
		Locale defaultLocale = Locale.getDefault();

		ArrayList list = new ArrayList(3);
		// The empty postfix goes in first so that, after the reversal below, it is the last and
		// broadest fallback.
		list.add("");

		StringBuffer buffer = new StringBuffer();

		String[] parts = { defaultLocale.getLanguage(),
				defaultLocale.getCountry(), defaultLocale.getVariant() };

		for (int i = 0; i < parts.length; ++i) {
			// Empty parts are skipped but the buffer keeps growing. Language "en" with no country
			// and variant "X" gives "_en" and then "_en_X".
			if (parts[i] != null && parts[i].length() > 0) {
				buffer.append('_');
				buffer.append(parts[i]);

				list.add(buffer.toString());
			}
		}

		// Reverse the order, from last to first to
		// build the final array( and reverse the position
		// of the elements)
		// from most appropriate.

		String[] result = new String[list.size()];
		int c = result.length - 1;

		for (int i = 0; i < result.length; ++i) {
			// With c = size - 1 this reads the list backwards, so the longest postfix comes first.
			result[i] = String.valueOf(list.get(c - i));
		}

		return result;
	} // End compute nls additions

	/**
	 * Format a message with a single argument
	 * 
	 * @param pattern
	 * 
	 * @param handle
	 * 
	 * @return
	 * 
	 */

	public static String format(String pattern, Object handle) {
		return format(pattern, new Object[] { handle });
	}

	/**
	 * Replaces the {n} placeholders (one or two digits) of the pattern
	 * with the matching arguments
	 * 
	 * @param pattern
	 * 
	 * @param handles
	 * 
	 * @return
	 * 
	 */
	public static String format(String pattern, Object[] handles) {
		// Only a starting capacity; the buffer grows if the arguments are longer.
		int size = pattern.length() * 2;
		StringBuffer buffer = new StringBuffer(size);
		int begin = 0;
		int startKeep = 0;
		boolean curly = true;

		while (curly) {
			begin = pattern.indexOf('{', begin);

			if (begin == -1) {
				curly = false;

				continue;
			}

			int end = pattern.indexOf('}', begin);

			if (end == -1) {
				curly = false;

				continue;
			}

			// Moves begin past the '{', so the next search starts after this brace, and the loop
			// always ends.
			begin++;

			// At most one character lies between the braces, so only {0} to {9} are replaced.
			// "a{0}b" with "X" gives "aXb". {10} is copied as written. "{}" or a non-digit fails
			// to parse, is printed, and is copied unchanged.
			if (end < begin + 2) {
				try {
					String count = pattern.substring(begin, end);
					int value = Integer.parseInt(count, 10);
					// Text from the end of the last replaced placeholder up to, but not including,
					// this '{'.
					String literal = pattern.substring(startKeep, begin - 1);
					Object handle = handles[value];

					buffer.append(literal);
					buffer.append(handle);
					startKeep = end + 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// The tail after the last replaced placeholder, or the whole pattern when none matched.
		buffer.append(pattern.substring(startKeep));

		return buffer.toString();
	}

	/**
	 * Gets the "best fit" NLS file name
	 * 
	 * @param handle
	 * 
	 * @param message
	 * 
	 * @param extension
	 * 
	 * @return
	 * 
	 */

	public static String getName(Class handle, String message, String extension) {
		int messageLength = message.length();
		int extensionLength = extension.length();
		// Only a capacity hint for each candidate name.
		int expectedLength = messageLength + extensionLength
				+ propertyExtensionLength;
		URL resource = null;
		String[] nlsPostfixes = getNlsAdditions();
		String result = null;

		for (int i = 0; i < nlsPostfixes.length; ++i) {
			StringBuffer buffer = new StringBuffer(expectedLength);
			buffer.append(message);
			buffer.append(nlsPostfixes[i]);
			buffer.append(extension);

			// Tries message + postfix + extension, most specific postfix first.
			resource = handle.getResource(buffer.toString());

			if (resource != null) {
				// The result carries the postfix but not the extension.
				result = new StringBuffer(String.valueOf(message)).append(
						nlsPostfixes[i]).toString();

				break;
			}
		}

		if (result == null) {
			// With no resource found, the bare message is returned, never null.
			result = message;
		}

		return result;
	}

	/**
	 * Returns the nls addition postfixes
	 * 
	 * 
	 * 
	 * @return
	 * 
	 */

	public static String[] getNlsAdditions() {
		return nlsAdditions;
	}

	/**
	 * Retrieve the properties (if any) that match the handle and message
	 * 
	 * @param handle
	 * 
	 * @param message
	 * 
	 * 
	 * @return
	 * 
	 */

	public static Hashtable getProperties(Class handle, String message) {
		Properties properties = null;
		String[] nlsPostfixes = getNlsAdditions();
		int messageLength = message.length();
		// The extra 6 leaves room for a postfix such as "_fr_CA".
		int expectedLength = messageLength + propertyExtensionLength + 6;
		StringBuffer buffer = new StringBuffer(expectedLength);
		buffer.append(message);

		for (int i = 0; i < nlsPostfixes.length; ++i) {
			buffer.append(nlsPostfixes[i]);
			buffer.append(propertyExtension);

			InputStream inputStream = handle
					.getResourceAsStream(buffer.toString());

			if (inputStream != null) {
				BufferedInputStream bufferedInputStream = new BufferedInputStream(
						inputStream);

				try {
					properties = new Properties();

					properties.load(bufferedInputStream);
					bufferedInputStream.close();

					break;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Cuts the buffer back to the bare message before the next postfix is tried.
			buffer.setLength(messageLength);
		}

		// Null when no properties file is found for any postfix.
		return properties;
	} // End getProperties

	/**
	 * Returns the local url
	 * 
	 * @param handle
	 * 
	 * @param message
	 * 
	 * @param extension
	 * 
	 * @return
	 * 
	 */

	public static URL getUrl(Class handle, String message, String extension) {
		int messageLength = message.length();
		int extensionLength = extension.length();
		int expectedLength = messageLength + extensionLength
				+ propertyExtensionLength;
		URL resource = null;
		String[] nlsPostfixes = getNlsAdditions();

		for (int i = 0; i < nlsPostfixes.length; ++i) {
			StringBuffer buffer = new StringBuffer(expectedLength);
			buffer.append(message);
			buffer.append(nlsPostfixes[i]);
			buffer.append(extension);

			resource = handle.getResource(buffer.toString());

			if (resource != null) {
				break;
			}
		}

		// Null when no postfix gives a resource.
		return resource;
	} // End getUrl
}
