package com.ibm.esc.nls;

import com.ibm.esc.core.EscObject;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Operating system specific methods.
 */
public class Os {
	/**
	 * Properties file extension.
	 */
	private final static String PROPERTY_EXTENSION = ".properties";

	/**
	 * Extension length.
	 */
	private final static int PROPERTY_EXTENSION_LENGTH = PROPERTY_EXTENSION.length();

	/**
	 * Operating system name.
	 */
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase();

	/**
	 * True if Linux.
	 */
	private static final boolean IS_LINUX = OS_NAME.startsWith("linux");

	/**
	 * True if QNX Neutrino.
	 */
	private static final boolean IS_NEUTRINO = OS_NAME.startsWith("neutrino") || OS_NAME.startsWith("nto")
			|| OS_NAME.startsWith("qnx");

	/**
	 * True if Windows CE.
	 */
	private static final boolean IS_WINDOWS_CE = OS_NAME.startsWith("win") && OS_NAME.endsWith("ce");

	/**
	 * True if Windows.
	 */
	private static final boolean IS_WINDOWS = OS_NAME.startsWith("win");

	/**
	 * Operating system architecture name.
	 */
	private static final String OS_ARCH = System.getProperty("os.arch").toLowerCase();

	/**
	 * Operating system specific additions.
	 */
	private static final String[] NLS_ADDITIONS = computeOsAdditions();

	/**
	 * Compute the resource name components for the current operating system information.
	 * 
	 * @return String[] Programmer selected components to consider.
	 */
	private static String[] computeOsAdditions() {

		// Suffixes are cumulative and most specific first. On Linux with os.arch "amd64" this
		// gives {"_linux_amd64", "_linux", ""}.
		Vector list = new Vector(3);
		list.addElement("");
		StringBuffer buffer = new StringBuffer();
		// The first component defaults to "windows" for any system not matched below, plain
		// Windows included.
		String[] possible = { "windows", OS_ARCH };

		// Neutrino is checked before Linux and Windows CE, so the first match decides the
		// component. The flags read here are declared above NLS_ADDITIONS. Moving that field above
		// them would make them read as false during class initialization.
		if (Os.isNeutrino()) {
			possible[0] = "qnx";
		} // if
		else if (Os.isLinux()) {
			possible[0] = "linux";
		} // else if
		else if (Os.isWindowsCe()) {
			possible[0] = "windowsce";
		} // else if

		for (int i = 0; i < possible.length; i++) {
			// An empty os.arch adds no suffix.
			if (possible[i] != null && possible[i].length() > 0) {
				buffer.append('_');
				buffer.append(possible[i]);
				list.addElement(buffer.toString());
			} // if
		} // for

		String[] results = new String[list.size()];
		int max = results.length - 1;

		for (int i = 0; i < results.length; i++) {
			results[i] = String.valueOf(list.elementAt(max - i));
		} // for

		return results;
	} // computeOsAdditions

	/**
	 * Return the name of to use as a resource based on the base name and the name of a base class. This method
	 * supplies the base name with the operating system extensions, however the first matching resource will be
	 * returned. Therefore, if there is a generic resource file partially discriminated by the operating system
	 * name, as placed in a separate resource file, the match will return that operating system partial name.
	 * This is used to determine the name of the resource.
	 * 
	 * @param baseClass
	 *            Resource file is in the directory of this class.
	 * @param baseName
	 *            Generic resource root name.
	 * @param extension
	 *            File extension.
	 * @return String Name to use for resource file.
	 */
	public static String getName(Class baseClass, String baseName, String extension) {
		String results = baseName;
		int length = baseName.length() + extension.length() + PROPERTY_EXTENSION_LENGTH;
		String[] additions = getOsAdditions();

		for (int i = 0; i < additions.length; i++) {
			StringBuffer buffer = new StringBuffer(length);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(extension);
			URL url = baseClass.getResource(buffer.toString());

			if (url != null) {
				// The returned name carries the matching suffix but not the extension; without a
				// match, the bare base name is returned.
				results = new StringBuffer(String.valueOf(baseName)).append(additions[i]).toString();
				return results;
			} // if
		} // for

		return results;
	} // getName

	/**
	 * Return the operating system additional naming components.
	 * 
	 * @return String[] Consisting of varying levels of operating system qualifiers.
	 */
	public static String[] getOsAdditions() {
		return NLS_ADDITIONS;
	} // getOsAdditions

	/**
	 * Return the architecture of the operating system where the application is running.
	 * 
	 * @return String Lowercase architecture name.
	 */
	public static String getOsArch() {
		return OS_ARCH;
	} // getOsArch

	/**
	 * Return the name of the operating system where the application is running.
	 * 
	 * @return String Lowercase operating system name; not necessarily one of the values used by getOsAdditions().
	 */
	public static String getOsName() {
		return OS_NAME;
	} // getOsName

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
		String extension = PROPERTY_EXTENSION;
		String[] additions = getOsAdditions();
		int length = baseName.length() + extension.length() + PROPERTY_EXTENSION_LENGTH;

		// A fresh buffer is built for each candidate; the first one that loads is returned.
		for (int i = 0; i < additions.length; i++) {
			StringBuffer buffer = new StringBuffer(length);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(PROPERTY_EXTENSION);
			InputStream stream = baseClass.getResourceAsStream(buffer.toString());

			if (stream != null) {
				try {
					BufferedInputStream input = new BufferedInputStream(stream);
					Properties properties = new Properties();
					properties.load(input);
					return properties;
				} // try
				catch (Exception exception) {
					// After a load failure the next, less specific name is tried. Null results
					// when nothing loads.
					EscObject.handleStaticException(exception);
				} // catch
				finally {
					try {
						stream.close();
					} // try
					catch (Exception exception) {
						EscObject.handleStaticException(exception);
					} // catch
				} // finally
			} // if
		} // for

		return null;
	} // getProperties

	/**
	 * Return the url to use as a resource based on the base name and the name of a base class. This method
	 * will add operating system specific tags to the resource name.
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
		int length = baseName.length();
		length += extension.length();
		length += PROPERTY_EXTENSION_LENGTH;
		URL url = null;
		String[] additions = getOsAdditions();

		for (int i = 0; i < additions.length; i++) {
			StringBuffer buffer = new StringBuffer(length);
			buffer.append(baseName);
			buffer.append(additions[i]);
			buffer.append(extension);
			url = baseClass.getResource(buffer.toString());

			if (url != null) {
				return url;
			} // if
		} // for

		return url;
	} // getUrl

	/**
	 * Query the operating system.
	 * 
	 * @return boolean True if Linux.
	 */
	public static boolean isLinux() {
		return IS_LINUX;
	} // isLinux

	/**
	 * Query the operating system.
	 * 
	 * @return boolean True if Neutrino
	 */
	public static boolean isNeutrino() {
		return IS_NEUTRINO;
	} // isNeutrino

	/**
	 * Query the operating system.
	 * 
	 * @return boolean True if windows architecture.
	 */
	public static boolean isWindows() {
		// Also true for Windows CE, since both tests require the name to start with "win".
		return IS_WINDOWS;
	} // isWindows

	/**
	 * Query the operating system.
	 * 
	 * @return boolean True if windows ce architecture.
	 */
	public static boolean isWindowsCe() {
		// True when the name both starts with "win" and ends with "ce", as in "windows ce".
		return IS_WINDOWS_CE;
	} // isWindowsCe
} // class Os
