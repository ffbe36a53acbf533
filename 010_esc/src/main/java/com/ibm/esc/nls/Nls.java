package com.ibm.esc.nls;

import com.ibm.esc.core.EscObject;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * National language support methods.
 */
public class Nls {

	/**
	 * Map of hexidecimal strings (uppercase).
	 */
	public final static byte[] HEX_UPPER_TABLE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * Map of hexidecimal characters (lowercase).
	 */
	public final static char HEX_CHAR_LOWER_TABLE[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
			'f' };

	/**
	 * Map of hexidecimal characters (uppercase).
	 */
	public final static char HEX_CHAR_UPPER_TABLE[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
			'F' };

	/**
	 * Properties file extension.
	 */
	private final static String PROPERTY_EXTENSION = ".properties";

	/**
	 * Extension length.
	 */
	private final static int PROPERTY_EXTENSION_LENGTH = PROPERTY_EXTENSION.length();

	/**
	 * National language support additions.
	 */
	private static final String[] NLS_ADDITIONS = computeNlsAdditions();

	/**
	 * Carriage return.
	 */
	protected final static char CR[] = "\\r".toCharArray();

	/**
	 * Line feed.
	 */
	protected final static char LF[] = "\\n".toCharArray();

	/**
	 * Tab.
	 */
	protected final static char TAB[] = "\\t".toCharArray();

	/**
	 * Open time string.
	 */
	protected final static char OPEN_TIME[] = " (.".toCharArray();

	/**
	 * Compute the resource name components for the current NLS information.
	 * 
	 * @return String[] Group of components to consider.
	 */
	private static String[] computeNlsAdditions() {

		// Builds cumulative locale suffixes and stores them most specific first, so lookups try
		// the narrowest match before the bare name. For the locale en_US this gives {"_en_US",
		// "_en", ""}. An empty language, country or variant adds nothing, and "" is always the
		// last entry.
		Locale nls = Locale.getDefault();
		Vector list = new Vector(3);
		list.addElement("");
		StringBuffer buffer = new StringBuffer();
		String[] possible = { nls.getLanguage(), nls.getCountry(), nls.getVariant() };
		int possibleCount = possible.length;

		for (int i = 0; i < possibleCount; i++) {
			if (possible[i] != null && possible[i].length() > 0) {
				buffer.append('_');
				buffer.append(possible[i]);
				list.addElement(buffer.toString());
			} // if
		} // for

		String[] results = new String[list.size()];
		int max = results.length - 1;

		// Reverses the list so the longest suffix comes first and the empty suffix last.
		for (int i = 0; i < results.length; i++) {
			results[i] = String.valueOf(list.elementAt(max - i));
		} // for

		return results;
	} // computeNlsAdditions

	/**
	 * The format is "{0}" where 0 index corresponds to the patterns. Use with caution as the positions are
	 * index based.
	 * 
	 * @param pattern
	 *            To use for substitution.
	 * @param object
	 *            Containing substitutions.
	 * @return String Substituted and formated string.
	 */
	public static String format(String pattern, Object object) {
		return format(pattern, new Object[] { object });
	} // format

	/**
	 * The format is "{0}" where 0 index corresponds to the patterns. Use with caution as the positions are
	 * index based.
	 * 
	 * @param pattern
	 *            To use for substitution.
	 * @param objects
	 *            Containing substitutions.
	 * @return String Substituted and formated string.
	 */
	public static String format(String pattern, Object objects[]) {
		// Placeholders are "{" plus one hex digit plus "}". The closing brace must be at most two
		// characters after the opening one. Since the index is a single digit, at most 16
		// arguments can be addressed.
		char[] patternChar = pattern.toCharArray();
		/*
		 * Initial capacity allows four characters per pattern character and 64 characters for each
		 * substitution.
		 */
		int length = (pattern.length() << 2) + (objects.length << 6);
		StringBuffer buffer = new StringBuffer(length);
		int index = 0;
		int copyIndex = 0;
		int open, max;
		char number;
		boolean ok = true;

		while (ok) {

			if ((open = pattern.indexOf('{', index)) == -1) {
				ok = false;
			} // if
			else if ((max = pattern.indexOf('}', open)) == -1) {
				ok = false;
			} else {
				// Advance past every "{" found, even one that is not a placeholder, so the loop
				// always terminates.
				index = open + 1;

				if (max < open + 3) {
					try {
						number = patternChar[open + 1];
						// should convert to the value and check if a number
						int value = Character.digit(number, 16);
						Object data = objects[value];
						buffer.append(patternChar, copyIndex, open - copyIndex);
						formatData(buffer, data);
						// Text up to the placeholder was appended above; the next copy starts just
						// after its "}".
						copyIndex = max + 1;
					} catch (Exception exception) {
						EscObject.handleStaticException(exception);
					} // catch
				} // if
			} // else
		} // while

		// Copy whatever follows the last substituted placeholder.
		buffer.append(patternChar, copyIndex, patternChar.length - copyIndex);
		return buffer.toString();
	} // format

	/**
	 * Format the an array of ascii characters.
	 * 
	 * @param buffer
	 *            Buffer from which data is taken.
	 * @param offset
	 *            Index from which data is taken in the buffer.
	 * @param length
	 *            Number of bytes to be formatted following the offset.
	 * @return String Ascii value of the input bytes.
	 */
	public static String formatAsciiBytes(byte[] buffer, int offset, int length) {
		// Reserve five characters per byte so escaped output rarely needs the buffer to grow.
		StringBuffer buffy = new StringBuffer(length + (length << 2));
		formatAsciiBytes(buffer, offset, length, buffy);
		return buffy.toString();
	} // formatAsciiBytes

	/**
	 * Format the an array of ascii characters.
	 * 
	 * @param buffer
	 *            Buffer from which data is taken.
	 * @param offset
	 *            Index from which data is taken in the buffer.
	 * @param length
	 *            Number of bytes to be formatted following the offset.
	 * @param buffy
	 *            Buffer to write to.
	 */
	public static void formatAsciiBytes(byte[] buffer, int offset, int length, StringBuffer buffy) {
		// Output is quoted. CR, LF and TAB become the two-character escapes used in properties
		// files.
		buffy.append('"');
		int value = 0;
		char character;

		for (int i = 0; i < length; i++) {
			value = buffer[i + offset];
			character = (char) value;

			// Other values below 16 become a backslash and a decimal number. For example, 3
			// becomes "\3" and 11 becomes "\11". Values from 16 up are appended unchanged.
			if (character < 16) {

				if (character == '\r') {
					buffy.append(CR);
				} // if
				else if (character == '\n') {
					buffy.append(LF);
				} // else if
				else if (character == '\t') {
					buffy.append(TAB);
				} // else if
				else {
					// display the value after a backslash so it can be pasted in a file and read by
					// properties
					buffy.append('\\');
					// if numbers 0 - 9 needs to skip 8 and 9 character between 16
					if (character > '\t') {
						buffy.append('1');
						buffy.append(HEX_CHAR_LOWER_TABLE[character % 10]);
					} // if decimal
					else
						buffy.append(HEX_CHAR_LOWER_TABLE[character]);
				} // else
			} // if
			else {
				buffy.append(character);
			} // else
		} // for

		buffy.append('"');
	} // formatAsciiBytes

	/**
	 * Format substitution.
	 * 
	 * @param buffer
	 *            To hold result.
	 * @param data
	 *            For substitution.
	 * @see Nls.format
	 */
	public static void formatData(StringBuffer buffer, Object data) {

		// Arrays are written recursively inside braces with space separators. A null is appended
		// as "null".
		if (data instanceof Object[]) {
			buffer.append('{');
			for (int i = 0; i < ((Object[]) data).length; i++) {
				if (i != 0) {
					buffer.append(' ');
				} // if
				formatData(buffer, ((Object[]) data)[i]);
			} // for
			buffer.append('}');
		} // if
		else if (data instanceof byte[]) {
			int value = 0;
			buffer.append('[');

			for (int i = 0; i < ((byte[]) data).length; i++) {
				if (i != 0) {
					buffer.append(' ');
				} // if
				// Mask to 0-255 so negative bytes print as two hex digits. The leading zero is
				// dropped: 0x0A prints "a", 0x10 prints "10" and 0xFF prints "ff".
				value = ((byte[]) data)[i] & 0x00FF;
				int upper = value >> 4;
				if (upper > 0) {
					buffer.append(HEX_CHAR_LOWER_TABLE[upper]);
				} // if
				buffer.append(HEX_CHAR_LOWER_TABLE[value & 0xF]);
			} // for

			buffer.append(']');
		} // if
		else {
			buffer.append(data);
		} // else
	} // formatData

	/**
	 * Format the an array of bytes as hexidecimal numbers and the ascii value for the number corresponds to a
	 * printable character (decimal 32 - 127).
	 * 
	 * @param buffer
	 *            Buffer from which data is taken.
	 * @param offset
	 *            Index from which data is taken in the buffer.
	 * @param length
	 *            Number of bytes to be formatted following the offset.
	 * @return String Hexidecimal and ascii value of the input bytes.
	 */
	public static String formatHexBytes(byte[] buffer, int offset, int length) {
		StringBuffer buffy = new StringBuffer(length << 3);
		formatHexBytes(buffer, offset, length, buffy);
		return buffy.toString();
	} // formatHexBytes

	/**
	 * Format the an array of bytes as hexidecimal numbers and the ascii value for the number corresponds to a
	 * printable character (decimal 32 - 127).
	 * 
	 * @param buffer
	 *            Buffer from which data is taken.
	 * @param offset
	 *            Index from which data is taken in the buffer.
	 * @param length
	 *            Number of bytes to be formatted following the offset.
	 * @param buffy
	 *            To write to.
	 */
	public static void formatHexBytes(byte[] buffer, int offset, int length, StringBuffer buffy) {
		// Remember where this output starts so the hex part can be discarded later.
		int index = buffy.length();
		buffy.append('{');
		int value;
		int upper;
		int count = 0;

		for (int i = 0; i < length; i++) {
			if (i != 0) {
				buffy.append(',');
			} // if
			value = buffer[i + offset] & 0x00FF;
			upper = value >> 4;

			if (upper > 0) {
				buffy.append(HEX_CHAR_LOWER_TABLE[upper]);

				// Counts bytes that also read as text: 32 to 127 plus CR, LF and TAB.
				if (value >= 32 && value <= 127) {
					count++;
				} // if
			} // if 16 or more
			else if (value == '\r' || value == '\n' || value == '\t') {
				count++;
			} // else

			buffy.append(HEX_CHAR_LOWER_TABLE[value & 0xF]);
		} // for

		buffy.append('}');

		// If every byte is text, only the quoted string is kept. For example, {41,42} becomes "AB"
		// in quotes. With mixed bytes both parts are shown, e.g. {1,41}="\1A". With no text bytes
		// only the hex list remains, and an empty range gives "{}".
		if (count > 0) {

			if (count == length) {
				buffy.setLength(index);
			} // if
			else {
				buffy.append('=');
			} // else

			buffy.append('"');
			// Decodes with the platform default charset, so the character count may differ from
			// the byte count; length is reset to it.
			String data = new String(buffer, offset, length);
			value = 0;
			char character;
			length = data.length();

			for (int i = 0; i < length; i++) {
				character = data.charAt(i);

				if (character < 16) {

					if (character == '\r') {
						buffy.append(CR);
					} // if
					else if (character == '\n') {
						buffy.append(LF);
					} // else if
					else if (character == '\t') {
						buffy.append(TAB);
					} // else if
					else {
						// display the value after a backslash so it can be pasted in a file and read by
						// properties
						buffy.append('\\');
						// if numbers 0 - 9 needs to skip 8 and 9 character between 16
						if (character > '\t') {
							buffy.append('1');
							buffy.append(HEX_CHAR_LOWER_TABLE[character % 10]);
						} // if decimal
						else
							buffy.append(HEX_CHAR_LOWER_TABLE[character]);
					} // else
				} // if
				else {
					buffy.append(character);
				} // else
			} // for

			buffy.append('"');
		} // if
	} // formatHexBytes

	/**
	 * Format milliseconds since the start of January 1, 1970 GMT for display.
	 * 
	 * @param timestampMilliseconds
	 *            Time since January 1, 1970 GMT in milliseconds (the result of System.currentTimeMillis()).
	 * @return String Formatted timestamp.
	 */
	public static String formatTimestamp(long timestampMilliseconds) {
		int value;
		StringBuffer buffer = new StringBuffer(48);
		// Uses the default time zone. Each field is zero padded except the year, giving year-MM-dd
		// HH:mm:ss.SSS.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(timestampMilliseconds));
		value = calendar.get(Calendar.YEAR);
		buffer.append(value);
		buffer.append('-');
		value = calendar.get(Calendar.MONTH) + 1;
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		buffer.append('-');
		value = calendar.get(Calendar.DATE);
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		buffer.append(' ');
		value = calendar.get(Calendar.HOUR_OF_DAY);
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		buffer.append(':');
		value = calendar.get(Calendar.MINUTE);
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		buffer.append(':');
		value = calendar.get(Calendar.SECOND);
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		buffer.append('.');
		value = calendar.get(Calendar.MILLISECOND);
		// Pads milliseconds to three digits: 5 becomes "005" and 42 becomes "042".
		if (value < 100) {
			buffer.append('0');
		} // if
		if (value < 10) {
			buffer.append('0');
		} // if
		buffer.append(value);
		return buffer.toString();
	} // formatTimestamp

	/**
	 * Format an object containing a long value of milliseconds since the start of January 1, 1970 GMT for
	 * display.
	 * 
	 * @param timestampObject
	 *            Containing a long number value of milliseconds since since the start of January 1, 1970 GMT.
	 * @return String Formatted timestamp.
	 * @see formatTimestamp
	 */
	public static String formatTimestamp(Object timestampObject) {

		// Null and non-Number objects produce the text "null".
		if (timestampObject instanceof Number) {
			return formatTimestamp(((Number) timestampObject).longValue());
		} // if
		else {
			return "null";
		} // else
	} // formatTimestamp

	/**
	 * Return the name of to use as a resource based on the base name and the name of a base class. This method
	 * tries the base name with the National Language Support (NLS) extensions, however the first matching
	 * resource will be returned. Therefore, if there is a generic resource file partially discriminated in a
	 * separate resource file, the match will return that partial name and not the full name that includes
	 * all NLS extensions. This is used to determine the name of the resource.
	 * 
	 * @param baseClass
	 *            Resource file is in the directory of this class.
	 * @param baseName
	 *            Generic resource root name.
	 * @param extension
	 *            File extension.
	 * 
	 * @return String Name to use for resource file.
	 */
	public static String getName(Class baseClass, String baseName, String extension) {
		// If no suffixed resource exists, the bare base name is returned even if that resource is
		// missing too.
		String results = baseName;
		int length = baseName.length() + extension.length() + PROPERTY_EXTENSION_LENGTH;
		String[] additions = getNlsAdditions();

		for (int i = 0; i < additions.length; i++) {
			StringBuffer buffer = new StringBuffer(length);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(extension);
			URL url = baseClass.getResource(buffer.toString());

			if (url != null) {
				// The returned name carries the matching suffix but not the extension.
				results = new StringBuffer(String.valueOf(baseName)).append(additions[i]).toString();
				return results;
			} // if
		} // for

		return results;
	} // getName

	/**
	 * Return the NLS additional naming components.
	 * 
	 * @return String[] Consisting of varying levels of qualifiers.
	 */
	public static String[] getNlsAdditions() {
		return NLS_ADDITIONS;
	} // getNlsAdditions

	/**
	 * Load the resource name into a properties object.
	 * 
	 * @param baseClass
	 *            Resource file is in the directory of this class.
	 * @param baseName
	 *            Generic resource root name.
	 * @return Hashtable Entries from the loaded properties file -- null if no properties file can be found
	 *         that matches the resource name.
	 */
	public static Hashtable getProperties(Class baseClass, String baseName) {
		// Stays null unless some candidate resource stream was opened.
		Properties properties = null;
		String[] additions = getNlsAdditions();
		int nlength = baseName.length();
		int length = nlength + PROPERTY_EXTENSION_LENGTH + 6;
		StringBuffer buffer = new StringBuffer(length);
		// The buffer is reused; each pass appends a suffix and the extension, then is trimmed back
		// to the base name.
		buffer.append(baseName);

		for (int i = 0; i < additions.length; i++) {
			buffer.append(additions[i]);

			buffer.append(PROPERTY_EXTENSION);

			InputStream stream = baseClass.getResourceAsStream(buffer.toString());

			if (stream != null) {
				BufferedInputStream input = new BufferedInputStream(stream);
				try {
					properties = new Properties();
					properties.load(input);
					input.close();
					// Properties is a Hashtable, so it is returned directly.
					return properties;
				} // try
				catch (Exception exception) {
					EscObject.handleStaticException(exception);
				} // catch
				// Reached only when loading failed; the stream is closed before the next, less
				// specific candidate is tried.
				try {
					input.close();
				} // try
				catch (IOException ignore) {
				} // catch
			} // if

			buffer.setLength(nlength);
		} // for

		return properties;
	} // getProperties

	/**
	 * Construct a resource using the provided name only.
	 * 
	 * @param baseName
	 *            Name of the resource.
	 * @return ResourceBundle Loaded resource bundle.
	 */
	public static ResourceBundle getResourceBundle(String baseName) {
		return ResourceBundle.getBundle(baseName);
	} // getResourceBundle

	/**
	 * Construct a resource using the name of the base class plus known useful additions.
	 * 
	 * @param baseClass
	 *            The resource name will correspond to the class name.
	 * @return ResourceBundle Loaded resource bundle.
	 */
	public static ResourceBundle getResourceBundle(Class baseClass) {
		String baseName = baseClass.getName();
		String[] additions = getNlsAdditions();
		int nlength = baseName.length();
		int length = nlength + 6;
		StringBuffer buffer = new StringBuffer(length);
		buffer.append(baseName);
		ClassLoader loader = baseClass.getClassLoader();

		// A null loader means the bootstrap loader. Class lookup is skipped, and only
		// ResourceBundle.getBundle is used.
		if (loader != null) {

			for (int i = 0; i < additions.length; i++) {
				buffer.append(additions[i]);

				try {
					// Tries bundle classes such as the class name plus "_en_US". A missing class,
					// a failed no-argument constructor, or a class that is not a ResourceBundle is
					// ignored, and the next suffix is tried.
					Class resourceClass = loader.loadClass(buffer.toString());

					if (resourceClass != null) {
						return (ResourceBundle) resourceClass.newInstance();
					} // if
				} // try
				catch (Exception exception) {
				} // catch

				buffer.setLength(nlength);
			} // for
		} // if

		// Fallback lookup through the standard mechanism; it throws MissingResourceException when
		// nothing matches.
		return ResourceBundle.getBundle(baseName);
	} // getResourceBundle

	/**
	 * Return the url to use as a resource based on the base name and the name of a base class. This method
	 * will add NLS tags to the resource name.
	 * 
	 * @param baseClass
	 *            Resource file is in the directory of this class.
	 * @param baseName
	 *            Generic resource root name.
	 * @param extension
	 *            File extension.
	 * 
	 * @return URL of resource.
	 */
	public static URL getUrl(Class baseClass, String baseName, String extension) {
		int length = baseName.length() + extension.length() + PROPERTY_EXTENSION_LENGTH;
		URL url = null;
		String[] additions = getNlsAdditions();

		for (int i = 0; i < additions.length; i++) {
			StringBuffer buffer = new StringBuffer(length);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(extension);
			url = baseClass.getResource(buffer.toString());

			// Null is returned only if no suffix, including the empty one, matches.
			if (url != null) {
				return url;
			} // if
		} // for

		return url;
	} // getUrl
} // Nls
