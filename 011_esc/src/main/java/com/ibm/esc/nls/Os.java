package com.ibm.esc.nls;

import com.ibm.esc.core.EscObject;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * An abstraction for dealing with specific operating systems and architectures.
 * 
 */
public class Os {

	/**
	 * The file extension for properties files.
	 */
	private static final String PROPERTY_EXTENSION = ".properties"; //$NON-NLS-1$

	/**
	 * The file extension length for properties files.
	 */
	private static final int PROPERTY_EXTENSION_LENGTH = PROPERTY_EXTENSION
			.length();

	/**
	 * The operating system name.
	 */
	private static final String OS_NAME = System.getProperty("os.name") //$NON-NLS-1$
			.toLowerCase();

	/**
	 * True if the operating system is a variant of Linux.
	 */
	private static final boolean IS_LINUX = OS_NAME.startsWith("linux"); //$NON-NLS-1$

	/**
	 * True if the operating system is a variant of QNX Neutrino.
	 */
	private static final boolean IS_NEUTRINO = OS_NAME.startsWith("neutrino") //$NON-NLS-1$
			|| OS_NAME.startsWith("nto") || OS_NAME.startsWith("qnx"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * True if the operating system is Windows CE.
	 */
	private static final boolean IS_WINDOWS_CE = OS_NAME.startsWith("win") //$NON-NLS-1$
			&& OS_NAME.endsWith("ce"); //$NON-NLS-1$

	/**
	 * True if the operating system is Windows.
	 */
	private static final boolean IS_WINDOWS = OS_NAME.startsWith("win"); //$NON-NLS-1$

	/**
	 * The compute architecture that the operating system is running on.
	 */
	private static final String OS_ARCH = System.getProperty("os.arch") //$NON-NLS-1$
			.toLowerCase();

	/**
	 * The list of operating system additions, from most to least specific.
	 */
	private static final String[] NLS_ADDITIONS = computeOsAdditions();

	/**
	 * Compute the set of operating system and architecture names.
	 * 
	 * @return The possible specific operating system and architecture properties
	 *         file resource additions.
	 */
	private static String[] computeOsAdditions() {

		// create a vector to hold the names
		final Vector vector = new Vector(3);

		// build up the possible names
		vector.addElement(""); //$NON-NLS-1$
		final StringBuffer buffer = new StringBuffer();
		// Any OS not matched below keeps the name "windows", whether it is Windows or not.
		final String components[] = {"windows", OS_ARCH}; //$NON-NLS-1$
		// Neutrino is checked first, then Linux, then Windows CE, and the first match wins.
		if (isNeutrino()) {
			components[0] = "qnx"; //$NON-NLS-1$
		} else if (isLinux()) {
			components[0] = "linux"; //$NON-NLS-1$
		} else if (isWindowsCe()) {
			components[0] = "windowsce"; //$NON-NLS-1$
		}
		// The additions build on each other, so Linux on arch x86 gives "", "_linux" and
		// "_linux_x86". An empty arch adds nothing.
		for (int i = 0; i < components.length; i++) {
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
		// Reverse so the most specific comes first and "" comes last: {"_linux_x86", "_linux",
		// ""}.
		for (int i = 0; i < results.length; i++) {
			results[i] = String.valueOf(vector.elementAt(last - i));
		}

		// return the results
		return (results);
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

		// compute the needed buffer size
		final int capacity = baseName.length() + suffix.length()
				+ PROPERTY_EXTENSION_LENGTH;

		// loop over the additions
		String osAdditions[] = Os.getOsAdditions();
		// The last addition is "", so the plain base name with suffix is tried last, and baseName
		// is returned when none match.
		for (int i = 0; i < osAdditions.length; i++) {

			// create the trial name
			StringBuffer buffer = new StringBuffer(capacity);
			buffer.append(baseName);
			buffer.append(osAdditions[i]);
			buffer.append(suffix);

			// check in with the class loader
			URL url = aClass.getResource(buffer.toString());
			// The returned name holds the addition but not the suffix.
			if (url != null) {
				return (new StringBuffer(String.valueOf(baseName)).append(
						osAdditions[i]).toString());
			}
		}

		// if no match, default to expected base name
		return (baseName);

	}

	/**
	 * Get the list of operating system and architecture additions. It will be
	 * computed once at start up, to save time.
	 * 
	 * @return The current operating system additions, in order of most specific
	 *         to least specific.
	 */
	public static String[] getOsAdditions() {
		// Computed once at class load and shared, not copied, so changing its entries changes
		// every later lookup.
		return (Os.NLS_ADDITIONS);
	}

	/**
	 * Get the operating system architecture.
	 * 
	 * @return The operating system architecture.
	 */
	public static String getOsArch() {
		// Lower-cased when the class loads.
		return (OS_ARCH);
	}

	/**
	 * Get the operating system name.
	 * 
	 * @return The operating system.
	 */
	public static String getOsName() {
		// Lower-cased when the class loads; the is* checks below test prefixes of this value.
		return (OS_NAME);
	}

	/**
	 * Get properties for the specified class, returning the most specific first
	 * and defaulting on the least important.
	 * 
	 * @param aClass
	 *            The class to load properties through.
	 * @param baseName
	 *            The name of the properties to retrieve.
	 * @return The most specific system and architecture dependent properties
	 *         available.
	 */
	public static Hashtable getProperties(Class aClass, String baseName) {
		// get the operating system additions
		final String additions[] = Os.getOsAdditions();

		// create the trial name with additions
		final int capacity = baseName.length() + PROPERTY_EXTENSION_LENGTH
				+ PROPERTY_EXTENSION_LENGTH;

		// try each of the additions
		for (int i = 0; i < additions.length; i++) {

			// add the additions
			StringBuffer buffer = new StringBuffer(capacity);
			// Each try builds a fresh name from the base name, the addition and ".properties",
			// resolved relative to aClass's package.
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(PROPERTY_EXTENSION);
			InputStream inputStream = aClass.getResourceAsStream(buffer
					.toString());
			// if we got something, then we have a winner
			if (inputStream != null) {
				// bind data
				try {
					// A load failure goes to handleStaticException and the next, less specific
					// file is tried. Null comes back when none loads.
					final BufferedInputStream stream = new BufferedInputStream(
							inputStream);
					// get something to put properties into
					final Properties prop = new Properties();

					// populate it
					prop.load(stream);

					// close the stream
					stream.close();

					// done
					return (prop);
				} catch (Exception exception) {
					// just eat it
					EscObject.handleStaticException(exception);
				} finally {
					try {
						inputStream.close();
					} catch (Exception exception) {
						EscObject.handleStaticException(exception);
					}
				}
			}

		}

		// no properties found
		return (null);

	}

	/**
	 * Get the corresponding resource <code>URL</code> for the specified base
	 * name. The additions are searched from most specific to least specific and
	 * the first one present is added to the base name. Note that the suffix is
	 * assumed to start with a '.' character.
	 * 
	 * @param aClass
	 *            The class to load the resource through.
	 * @param baseName
	 *            The name of the resource.
	 * @param suffix
	 *            The file extension of the resource.
	 * @return The corresponding URL for the specified resource name.
	 */
	public static URL getUrl(Class aClass, String baseName, String suffix) {
		// compute the buffer needed
		final int capacity = baseName.length() + suffix.length()
				+ PROPERTY_EXTENSION_LENGTH;

		// failed
		URL url = null;

		// loop over the additions
		String[] additions = Os.getOsAdditions();
		for (int i = 0; i < additions.length; i++) {

			// build up the name to try
			StringBuffer buffer = new StringBuffer(capacity);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(suffix);

			// try the name
			url = aClass.getResource(buffer.toString());
			// url is still null after the last miss, so null is returned when nothing matches.
			if (url != null) {
				return (url);
			}
		}

		// return the result
		return (url);

	}

	/**
	 * Check for Linux operating system.
	 * 
	 * @return True if the operating system is a Linux OS.
	 */
	public static boolean isLinux() {
		return (IS_LINUX);
	}

	/**
	 * Check for Neutrino operating system.
	 * 
	 * @return True if the operating system is a Neutrino OS.
	 */
	public static boolean isNeutrino() {
		return (IS_NEUTRINO);
	}

	/**
	 * Check for Windows operating system.
	 * 
	 * @return True if the operating system is a Windows OS.
	 */
	public static boolean isWindows() {
		// This is also true on Windows CE, since both names start with "win".
		return (IS_WINDOWS);
	}

	/**
	 * Check for Windows CE operating system.
	 * 
	 * @return True if the operating system is a Windows CE OS.
	 */
	public static boolean isWindowsCe() {
		return (IS_WINDOWS_CE);
	}

}
