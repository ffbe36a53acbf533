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
 * Utility methods for dealing with locale specific properties and resources.
 * 
 */
public class Nls {

	/**
	 * The upper case hex digits as bytes.
	 */
	public static final byte[] HEX_UPPER_TABLE = {'0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * Indexed by a value from 0 to 15; the escape code below also uses entries 0 to 9 as plain
	 * decimal digits.
	 */
	public static final char[] HEX_CHAR_LOWER_TABLE = {'0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static final char[] HEX_CHAR_UPPER_TABLE = {'0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	private static final String PROPERTY_EXTENSION = ".properties"; //$NON-NLS-1$

	private static final int PROPERTY_EXTENSION_LENGTH = PROPERTY_EXTENSION
			.length();

	/**
	 * Computed once when the class loads, so a later Locale.setDefault does not change the
	 * additions used by getName, getProperties, getUrl or getResourceBundle(Class).
	 */
	private static final String[] NLS_ADDITIONS = Nls.computeNlsAdditions();

	/**
	 * The escaped form of a carriage return.
	 */
	protected static final char[] CR = "\\r".toCharArray(); //$NON-NLS-1$

	/**
	 * The escaped form of a line feed.
	 */
	protected static final char[] LF = "\\n".toCharArray(); //$NON-NLS-1$

	/**
	 * The escaped form of a tab.
	 */
	protected static final char[] TAB = "\\t".toCharArray(); //$NON-NLS-1$

	protected static final char[] OPEN_TIME = " (.".toCharArray(); //$NON-NLS-1$

	/**
	 * Compute the locale specific properties additions.
	 * 
	 * @return The possible specific properties file resource additions.
	 */
	private static String[] computeNlsAdditions() {
		// get the locale
		final Locale locale = Locale.getDefault();

		// create a vector to hold the locales
		final Vector vector = new Vector(3);

		// build up the possible locales
		vector.addElement(""); //$NON-NLS-1$
		// The buffer is never reset, so each addition extends the previous one; language en and
		// country US give "", "_en" and "_en_US".
		final StringBuffer buffer = new StringBuffer();
		final String components[] = {locale.getLanguage(), locale.getCountry(),
				locale.getVariant()};
		for (int i = 0, length = components.length; i < length; i++) {
			// Empty parts are skipped without breaking the chain, so language en with only variant
			// POSIX gives "_en" and "_en_POSIX".
			if ((components[i] != null) && (components[i].length() > 0)) {
				buffer.append('_');
				buffer.append(components[i]);
				vector.addElement(buffer.toString());
			}
		}

		// create the result array
		final String results[] = new String[vector.size()];

		// flip them over
		final int last = results.length - 1;
		// Reverse so the most specific addition comes first and the empty one, meaning the plain
		// base name, is always last, e.g. {"_en_US", "_en", ""}. The array is never empty.
		for (int i = 0; i < results.length; i++) {
			results[i] = String.valueOf(vector.elementAt(last - i));
		}

		// return the results
		return (results);

	}

	/**
	 * Format the specified template with the specified arguments.
	 * 
	 * @param template
	 *            The template to format.
	 * @param arg
	 *            The single argument.
	 * @return The formatted character string.
	 */
	public static String format(String template, Object arg) {
		// The argument is always wrapped, so an Object[] passed here is formatted whole at {0},
		// e.g. "{a b}", and is not spread over {0} and {1}.
		return (format(template, new Object[] {arg}));
	}

	/**
	 * Format the specified template with the specified arguments.
	 * 
	 * @param template
	 *            The template to format.
	 * @param args
	 *            The arguments to use to format the template.
	 * @return The formatted character string.
	 */
	public static String format(final String template, final Object[] args) {

		// A null template throws here and a null args array throws when the capacity is computed.
		// The capacity is the template length times 4 plus 64 per argument, so 20 chars and 2 args
		// give 208.
		final char[] chars = template.toCharArray();

		// calculate an initial capacity that is fairly conservative
		final int capacity = (template.length() << 2) + (args.length << 6);

		// create buffer of the correct area
		final StringBuffer buffer = new StringBuffer(capacity);

		// set start
		int start = 0;
		// offset marks the first template char not yet copied; start only steers the search for
		// the next '{'.
		int offset = 0;

		// keep finding formats
		boolean running = true;
		while (running) {

			// try and find a format character
			final int formatIndex = template.indexOf('{', start);
			// With no more '{' the loop ends and the text from offset on is copied as is.
			if (formatIndex == -1) {
				running = false;
				continue;
			}

			// find the end, forget about nesting
			final int endIndex = template.indexOf('}', formatIndex);
			// A '{' with no later '}' ends the search, so it and the rest are copied literally.
			if (endIndex == -1) {
				running = false;
				continue;
			}

			// advance start past of the format
			start = formatIndex + 1;

			// only deal with standard format chars
			if (endIndex < (formatIndex + 3)) {
				// Only one char between the braces is read, as a hex digit, so arguments 0 to 15
				// are reachable as {0} to {f}. Longer contents such as {10} fail the test above
				// and stay literal.
				try {
					// a single hex digit {0}, {1}, etc
					final int argumentIndex = Character.digit(
							chars[(formatIndex + 1)], 16);
					final Object argument = args[argumentIndex];
					// Copy the literal text before '{' first so the argument lands in its place.
					buffer.append(chars, offset, (formatIndex - offset));
					Nls.formatData(buffer, argument);
					// Skip past the closing '}' so the placeholder is not copied; format("a{0}b",
					// new Object[] {"x"}) gives "axb".
					offset = endIndex + 1;
				} catch (final Exception exception) {
					// A non-hex char or an index past args.length raises an exception here, which
					// goes to handleStaticException and is not thrown to the caller.
					EscObject.handleStaticException(exception);
				}
			}
		}

		// dump rest of the template
		buffer.append(chars, offset, (chars.length - offset));

		// return the result
		return (buffer.toString());
	}

	/**
	 * Format specified buffer chunk as a quoted ascii string, escaping control
	 * characters below 16.
	 * 
	 * @param bytes
	 *            The bytes to format.
	 * @param offset
	 *            The offset to format at.
	 * @param length
	 *            The number of bytes to use.
	 * @return The formatted ascii string.
	 */
	public static String formatAsciiBytes(final byte[] bytes, int offset,
			int length) {

		// create buffer to hold everything
		final StringBuffer buffer = new StringBuffer(length * 5);

		// format the bytes
		formatAsciiBytes(bytes, offset, length, buffer);

		// return the string
		return (buffer.toString());
	}

	/**
	 * Format the specified data chunk as a quoted ascii string, escaping
	 * control characters below 16.
	 * 
	 * @param bytes
	 *            The bytes to format.
	 * @param offset
	 *            The offset to format at.
	 * @param length
	 *            The number of bytes to use.
	 * @param buffer
	 *            The buffer to append to.
	 */
	public static void formatAsciiBytes(final byte[] bytes, int offset,
			int length, StringBuffer buffer) {

		// start the string
		buffer.append('"');

		// loop over the bytes
		for (int i = 0; i < length; i++) {

			// convert to char range
			final char c = (char) bytes[i + offset];
			if (c < 16) {

				// takes care of (0x0A, 0x09, 0x0D)
				if (c == '\r') {
					buffer.append(Nls.CR);
				} else if (c == '\n') {
					buffer.append(Nls.LF);
				} else if (c == '\t') {
					buffer.append(Nls.TAB);
				} else {
					// ok, start to deal with the backslash - number
					// combo
					buffer.append('\\');

					// values 10 to 15 are written as '1' plus the last
					// decimal digit
					if (c > 9) {
						// Only 11, 12, 14 and 15 reach this branch because 10 and 13 are matched
						// above; 12 is written as \12.
						buffer.append('1');
						buffer.append(HEX_CHAR_LOWER_TABLE[(c % 10)]);
					} else {
						// 0 to 8 are written as \0 to \8; 9 is the tab matched above.
						buffer.append(HEX_CHAR_LOWER_TABLE[c]);
					}
				}
			} else {
				// Chars from 16 up, quotes and backslashes included, are appended unchanged.
				buffer.append(c);
			}
		}

		// close the string
		buffer.append('"');

	}

	/**
	 * Format the specified many data elements, including common structures.
	 * 
	 * @param buffer
	 *            The buffer to use.
	 * @param object
	 *            The object to consider.
	 */
	public static void formatData(final StringBuffer buffer,
			final Object object) {

		// see if there are multiple elements
		if (object instanceof Object[]) {
			// yup, branch to do the sub string
			// just ignore nested deep sets,
			// assume it builds down
			buffer.append('{');
			// Elements are space separated inside braces and formatted by this same method, so {1,
			// {"a"}} gives "{1 {a}}". A null element appends "null".
			for (int i = 0; i < ((Object[]) object).length; i++) {
				// output any delimiter
				if (i != 0)
					buffer.append(' ');
				// recurse with each element
				Nls.formatData(buffer, ((Object[]) object)[i]);
			}
			buffer.append('}');
			return;
		}

		// see if there are multiple byte elements
		if (object instanceof byte[]) {
			// yup, branch to do the sub string
			buffer.append('[');
			// Bytes are space separated in square brackets, so {5, 0x2F} gives "[5 2f]". Other
			// primitive arrays fall through to their default toString below.
			for (int i = 0; i < ((byte[]) object).length; i++) {
				// output any delimiter
				if (i != 0)
					buffer.append(' ');
				// one elements
				final int b = (((byte[]) object)[i] & 0xFF);
				// The high nibble is written only when nonzero, so bytes below 16 take a single
				// digit.
				final int c = (b >> 4);
				if (c > 0)
					buffer.append(HEX_CHAR_LOWER_TABLE[c]);
				buffer.append(HEX_CHAR_LOWER_TABLE[(b & 0x0F)]);
			}
			buffer.append(']');
			return;
		}

		// otherwise just use the object
		buffer.append(object);

	}

	/**
	 * Format specified buffer chunk as hex bytes plus ascii if detected.
	 * 
	 * @param bytes
	 *            The bytes to format.
	 * @param offset
	 *            The offset to format at.
	 * @param length
	 *            The number of bytes to use.
	 * @return The formatted hex bytes.
	 */
	public static String formatHexBytes(final byte[] bytes, int offset,
			int length) {

		// create buffer to hold everything
		StringBuffer buffer = new StringBuffer(length << 3);

		// format the bytes
		Nls.formatHexBytes(bytes, offset, length, buffer);

		// return the string
		return (buffer.toString());

	}

	/**
	 * Format the specified data chunk as hex bytes, plus ascii if detected.
	 * 
	 * @param bytes
	 *            The bytes to format.
	 * @param offset
	 *            The offset to format at.
	 * @param length
	 *            The number of bytes to use.
	 * @param buffer
	 *            The buffer to append to.
	 */
	public static void formatHexBytes(final byte[] bytes, int offset,
			int length, StringBuffer buffer) {

		// start the byte string
		final int resetLength = buffer.length();
		// resetLength lets the hex part be dropped again when every byte counts as text. An empty
		// range gives "{}".
		buffer.append('{');

		// create counter to look for just ascii characters
		int ascii = 0;

		// now loop over the data
		for (int i = 0; i < length; i++) {

			// separate the values
			if (i != 0) {
				buffer.append(',');
			}

			// append the byte value, byte by byte
			final int b = (bytes[i + offset] & 0xFF);
			final int c = (b >> 4);
			// count printable characters and carriage return, line feed, tab
			if (c > 0) {
				buffer.append(HEX_CHAR_LOWER_TABLE[c]);
				// Bytes 32 to 127 count as text, 127 included, and so do CR, LF and tab in the
				// branch below.
				if ((b >= 32) && (b <= 127))
					ascii++;
			} else if ((b == 0x0D) || (b == 0x0A) || (b == 0x09)) {
				ascii++;
			}
			buffer.append(HEX_CHAR_LOWER_TABLE[(b & 0x0F)]);
		}
		buffer.append('}');

		// now do the ascii
		if (ascii > 0) {
			// When every byte counts as text only the quoted string is kept. Otherwise hex and
			// text are joined by '=', so {0x41, 0} gives {41,0}="A\0".
			if (ascii == length) {
				// reset - can go with just the ascii
				buffer.setLength(resetLength);
			} else {
				buffer.append('=');
			}

			// start the string
			buffer.append('"');

			// make a string, it will contain unicode if needed
			String sachar = new String(bytes, offset, length);

			// The text is decoded with the platform default charset, so the char count can differ
			// from length; the loop walks chars, not bytes.
			for (int i = 0, n = sachar.length(); i < n; i++) {

				final char c1 = sachar.charAt(i);

				// Same escaping as formatAsciiBytes.
				if (c1 < 16) {

					// takes care of (0x0A, 0x09, 0x0D)
					if (c1 == '\r') {
						buffer.append(Nls.CR);
					} else if (c1 == '\n') {
						buffer.append(Nls.LF);
					} else if (c1 == '\t') {
						buffer.append(Nls.TAB);
					} else {
						// ok, start to deal with the backslash - number
						// combo
						buffer.append('\\');

						// values 10 to 15 are written as '1' plus the last
						// decimal digit
						if (c1 > 9) {
							buffer.append('1');
							buffer.append(HEX_CHAR_LOWER_TABLE[(c1 % 10)]);
						} else {
							buffer.append(HEX_CHAR_LOWER_TABLE[c1]);
						}
					}
				} else {
					buffer.append(c1);
				}
			}

			// close the string
			buffer.append('"');
		}

	}

	/**
	 * Format a pretty timestamp based on system specific timestamp.
	 * 
	 * @param timeStamp
	 *            The time stamp to format.
	 * @return The formatted timestamp.
	 */
	public static String formatTimestamp(final long timeStamp) {

		// create a calendar to work with
		Calendar calendar = Calendar.getInstance();

		// set it
		calendar.setTime(new Date(timeStamp));

		// format the printable string
		StringBuffer buffer = new StringBuffer(48);

		// start with date
		buffer.append(calendar.get(Calendar.YEAR));
		// The output is year-month-day hour:minute:second.millis in the default time zone. Every
		// field but the year is zero padded so the fixed-width parts sort as text.
		buffer.append('-');

		// add the month, zero out for sort
		int i = (calendar.get(Calendar.MONTH) + 1);
		// Calendar months count from 0, hence the +1 above.
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);
		buffer.append('-');

		// get the date
		i = calendar.get(Calendar.DATE);
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);
		buffer.append(' ');

		// get the hours
		i = calendar.get(Calendar.HOUR_OF_DAY);
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);
		buffer.append(':');

		// now the minutes
		i = calendar.get(Calendar.MINUTE);
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);
		buffer.append(':');

		// the seconds
		i = calendar.get(Calendar.SECOND);
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);
		buffer.append('.');

		// now the milliseconds, zero pad to keep sorting happy
		i = calendar.get(Calendar.MILLISECOND);
		// Pad the milliseconds to three digits: 7 gives 007 and 45 gives 045.
		if (i < 100) {
			buffer.append('0');
		}
		if (i < 10) {
			buffer.append('0');
		}
		buffer.append(i);

		// return the result
		return (buffer.toString());

	}

	/**
	 * Format a pretty timestamp based on system specific timestamp.
	 * <p>
	 * If timestamp is not a Number, return '<code><b>null</b></code>'
	 * 
	 * @param timeStamp
	 *            The time stamp to format.
	 * @return The formatted timestamp.
	 */
	public static String formatTimestamp(final Object timeStamp) {

		// A null or any non-Number gives the text "null". A fractional Number is cut by longValue,
		// so 1.9 means 1 ms.
		if (timeStamp instanceof Number)
			return (Nls.formatTimestamp(((Number) timeStamp).longValue()));
		else
			return ("null"); //$NON-NLS-1$

	}

	/**
	 * Get the corresponding absolute name for the specified base name and
	 * additions. The additions are searched from most specific to least specific
	 * and the first one present is added to the base name. Note that the suffix
	 * is assumed to start with a '.' character.
	 * 
	 * @param aClass
	 *            The class to use for an anchor.
	 * @param baseName
	 *            The base name to use.
	 * @param suffix
	 *            The suffix to append.
	 * @return The final name.
	 */
	public static String getName(Class aClass, String baseName, String suffix) {

		// compute needed buffer capacity
		final int capacity = baseName.length() + suffix.length()
				+ PROPERTY_EXTENSION_LENGTH;

		// loop over the possibilities
		String additions[] = Nls.getNlsAdditions();
		// The last addition is always "", so the plain base name plus suffix is tried last.
		for (int i = 0; i < additions.length; i++) {

			// create the trial name
			StringBuffer buffer = new StringBuffer(capacity);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(suffix);

			// see if we have a winner
			URL url = aClass.getResource(buffer.toString());
			// The returned name carries the addition but not the suffix.
			if (url != null) {
				return (new StringBuffer(String.valueOf(baseName)).append(
						additions[i]).toString());
			}
		}

		// default to system
		return (baseName);
	}

	/**
	 * Get the list of NLS additions as a set of strings. The set will be in
	 * order from most precise to least precise.
	 * 
	 * @return the locale components, as an array of strings
	 */
	public static String[] getNlsAdditions() {
		// The shared array is returned, not a copy, so changing its entries changes every later
		// lookup.
		return (Nls.NLS_ADDITIONS);
	}

	/**
	 * Get properties for the specified class, returning the most specific first
	 * and defaulting on the least important.
	 * 
	 * @param aClass
	 *            The class to load properties through.
	 * @param baseName
	 *            The name of the properties to retrieve.
	 * @return The most specific properties available.
	 */
	public static Hashtable getProperties(Class aClass, String baseName) {

		// create a variable for properties
		Properties properties = null;

		// loop over the additions
		String[] additions = Nls.getNlsAdditions();

		// The extra 6 leaves room for an addition such as "_en_US"; longer ones just grow the
		// buffer.
		final int length = (baseName.length() + PROPERTY_EXTENSION_LENGTH + 6);
		final StringBuffer buffer = new StringBuffer(length);
		// baseName is appended once, and after each try the buffer is cut back to it. The reset
		// below takes length minus the extension and the 6.
		buffer.append(baseName);

		// now loop from most specific to least
		for (int i = 0; i < additions.length; i++) {
			// add the additions
			buffer.append(additions[i]);
			buffer.append(PROPERTY_EXTENSION);
			// The name is relative to aClass's package unless it starts with '/'.
			InputStream inputStream = aClass.getResourceAsStream(buffer
					.toString());
			// if we got something, then we have a winner
			if (inputStream != null) {
				BufferedInputStream stream = new BufferedInputStream(
						inputStream);
				// A file that fails to load does not end the search. The stream is closed and the
				// next, less specific name is tried. Null is returned when no file is found.
				try {
					// get something to put properties into
					properties = new Properties();

					// populate it
					properties.load(stream);

					// close the stream
					stream.close();

					// done
					return (properties);
				} catch (Exception exception) {
					// just eat it
					EscObject.handleStaticException(exception);
					// make sure we tried to close the stream
					try {
						// A close failure here is ignored so the search can go on.
						stream.close();
					} catch (IOException ignore) {
						// ignore all exceptions
					}
				}
			}

			// reset buffer for next time
			buffer.setLength(length - PROPERTY_EXTENSION_LENGTH - 6);

		}

		// return whatever we got
		return (properties);

	}

	/**
	 * Gets an appropriate <code>ResourceBundle</code> with the name given.
	 * <p>
	 * The message object will be returned based on a search for the most
	 * specified name for the current locale. For example, if the locale
	 * language was <b>en</b> and country was <b>US</b>, the following search
	 * pattern would be used until a properties file was found.
	 * </p>
	 * <ul>
	 * <li>basename_en_US.properties</li>
	 * <li>basename_en.properties</li>
	 * <li>basename.properties</li>
	 * </ul>
	 * 
	 * @param baseName
	 *            The base name for the resource bundle.
	 * @return The best matching resource bundle.
	 */
	public static ResourceBundle getResourceBundle(String baseName) {
		// This follows the current default locale through ResourceBundle.getBundle, not the
		// additions computed at class load, and it throws MissingResourceException when nothing
		// matches.
		return (ResourceBundle.getBundle(baseName));
	}

	/**
	 * Gets an appropriate resource bundle expressed in java code, for the
	 * current locale. The method returns a resource bundle derived from the
	 * class provided, based on a search for the most specified name for the
	 * current locale. For example, if the locale language was <b>en</b> and
	 * country was <b>US</b>, the following search pattern would be used until a
	 * resource was found.
	 * <ul>
	 * <li>class_en_US</li>
	 * <li>class_en</li>
	 * <li>class</li>
	 * </ul>
	 * If no such class is found, the bundle is looked up through
	 * <code>ResourceBundle.getBundle</code> with the class name.
	 * 
	 * @param aClass
	 *            The class used to start building the name.
	 * @return The requested resource bundle.
	 */
	public static ResourceBundle getResourceBundle(Class aClass) {

		ResourceBundle resultBundle = null;

		final String baseName = aClass.getName();

		final String additions[] = Nls.getNlsAdditions();
		final int baseNameLength = baseName.length();
		final StringBuffer buffer = new StringBuffer(baseNameLength + 6);
		buffer.append(baseName);
		// Classes from the bootstrap loader have no class loader, so the class search is skipped
		// and getBundle is used.
		ClassLoader classLoader = aClass.getClassLoader();

		if (classLoader != null) {
			int i = 0;
			while (i < additions.length) {
				buffer.append(additions[i]);
				try {
					// The candidates are the class name plus each addition, most specific first;
					// the last one, with "", is aClass itself.
					Class tempClass = classLoader.loadClass(buffer.toString());
					if (tempClass != null) {
						// The candidate needs an accessible no-argument constructor and must be a
						// ResourceBundle. Otherwise the exception is swallowed below and the next
						// candidate is tried.
						resultBundle = (ResourceBundle) tempClass.newInstance();
						break;
					}
				} catch (Exception ignore) {
					// this is the "normal" course for a locale that has no
					// associated class,
					// so leave this empty
				}
				// Cut back to the plain class name before the next addition.
				buffer.setLength(baseNameLength);
				i++;
			}
		}
		// Falls back to getBundle with the class name, which can throw MissingResourceException.
		if (resultBundle == null) {
			// if no value was found, retrieve it from properties
			// before we give up!
			return (ResourceBundle.getBundle(baseName));
		}
		return (resultBundle);
	}

	/**
	 * Get the corresponding <code>URL</code> for the specified base name. The
	 * additions are searched from most specific to least specific and the first
	 * one present is added to the base name. Note that the suffix is assumed to
	 * start with a '.' character
	 * 
	 * @param resourceClass
	 *            The class from which to extract the <code>URL</code>
	 * @param baseName
	 *            The base name to attempt to use
	 * @param suffix
	 *            The file suffix to use
	 * @return The URL found for the specified class, baseName, and suffix
	 */
	public static URL getUrl(Class resourceClass, String baseName, String suffix) {
		// compute needed buffer capacity
		final int capacity = baseName.length() + suffix.length()
				+ PROPERTY_EXTENSION_LENGTH;

		URL resultUrl = null;

		// loop over the possibilities
		String additions[] = Nls.getNlsAdditions();
		for (int i = 0; i < additions.length; i++) {

			// create the trial name
			StringBuffer buffer = new StringBuffer(capacity);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(suffix);

			// see if we have a winner
			resultUrl = resourceClass.getResource(buffer.toString());
			// Stop at the first match; null is returned when no name matches.
			if (resultUrl != null) {
				break;
			}
		}

		// return the result
		return resultUrl;
	}

}
