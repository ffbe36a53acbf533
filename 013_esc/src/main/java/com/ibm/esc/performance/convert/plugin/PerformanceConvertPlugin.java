package com.ibm.esc.performance.convert.plugin;

import com.ibm.esc.performance.plot.models.SignatureConverter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Plug-in singleton plus static helpers; most helpers reach the preference store through
 * getDefault(), which stays null until the constructor has run.
 */
public class PerformanceConvertPlugin extends AbstractUIPlugin implements IStartup {
	/** The plug-in general preference name. */
	public static final String PREFERENCE_NAME = "PsiPreferencePage.";
	/** The empty strings array. */
	private static final String EMPTY_STRINGS[] = new String[0];
	/** The color names. */
	public static final String colorNames[] = { "Time", "Stack", "Objects", "Memory", "Classes", "Threads" }; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  //$NON-NLS-6$
	/** The default background color. */
	public static int defaultBackgroundColor[] = { //
			SWT.COLOR_DARK_GRAY, SWT.COLOR_DARK_CYAN, SWT.COLOR_DARK_GREEN, SWT.COLOR_DARK_RED, SWT.COLOR_DARK_BLUE, SWT.COLOR_DARK_MAGENTA, //
			SWT.COLOR_DARK_GRAY, SWT.COLOR_DARK_YELLOW, SWT.COLOR_BLUE, SWT.COLOR_CYAN, SWT.COLOR_RED, SWT.COLOR_GREEN, //
			SWT.COLOR_YELLOW, SWT.COLOR_MAGENTA, SWT.COLOR_GRAY //
	};
	/** The default foreground color. */
	public static int defaultForegroundColor[] = { //
			SWT.COLOR_BLACK, SWT.COLOR_CYAN, SWT.COLOR_GREEN, SWT.COLOR_RED, SWT.COLOR_BLUE, SWT.COLOR_MAGENTA, //
			SWT.COLOR_GRAY, SWT.COLOR_YELLOW, SWT.COLOR_DARK_BLUE, SWT.COLOR_DARK_CYAN, SWT.COLOR_DARK_RED, SWT.COLOR_DARK_GREEN, //
			SWT.COLOR_DARK_YELLOW, SWT.COLOR_DARK_MAGENTA, SWT.COLOR_DARK_GRAY //
	};
	/** The line separator. */
	private static String lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$
	/** The display. */
	private static Display display;
	/** Singleton instance of the receiver. */
	private static PerformanceConvertPlugin plugin;

	private static void addCvsIgnore(IProject p) throws CoreException {
		// Add .cvsignore to new project
		IFile f = p.getFile(".cvsignore"); //$NON-NLS-1$
		InputStream is = new ByteArrayInputStream(new String("bin/\n\r").getBytes()); //$NON-NLS-1$
		// Throws CoreException if the file already exists.
		f.create(is, true, null);
	}

	/**
	 * Adds the given psi method to the saved preference of psi methods.
	 * 
	 * @param name
	 *            the name
	 */
	public static void addPsiMethod(String type, String name, String signature) {
		// Appends without checking for duplicates and rewrites the whole preference. Type, name
		// and signature must not contain spaces or commas, because getPsiMethods splits on them.
		String psiMethods[][] = getPsiMethods();
		int size = psiMethods.length;
		// One row longer than the stored list, e.g. 9 rows become 10 with the new entry at index
		// 9.
		String newPsiMethods[][] = new String[size + 1][3];
		System.arraycopy(psiMethods, 0, newPsiMethods, 0, size);
		newPsiMethods[size][0] = type;
		newPsiMethods[size][1] = name;
		newPsiMethods[size][2] = signature;
		setPsiMethods(newPsiMethods);
	}

	/**
	 * Creates the specified package within the specified project.
	 * 
	 * @param name
	 *            the name
	 * @param project
	 *            the project
	 * 
	 * @return the package
	 */
	public static IPackageFragment createPackage(String name, IJavaProject project) {
		try {
			IPackageFragmentRoot root = null;
			// The first source root wins; with none, the root for path "" is used.
			IPackageFragmentRoot roots[] = project.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++) {
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
					root = roots[i];
					break;
				}
			}
			if (root == null) {
				root = project.getPackageFragmentRoot(""); //$NON-NLS-1$
			}
			// force is false.
			return root.createPackageFragment(name, false, null);
		} catch (Exception x) {
			// Any failure, including a missing project, yields null, so callers must check.
			return null;
		}
	}

	/**
	 * Creates the project. Adds the ".cvsignore" file and setups the initial class path.
	 * 
	 * @param name
	 *            the name
	 * 
	 * @return the java project
	 * 
	 * @throws CoreException
	 *             the core exception
	 */
	public static IJavaProject createProject(String name) throws CoreException {
		IProject p = getWorkspace().getRoot().getProject(name);
		// The project must be created and opened before files can be added to it.
		p.create(null);
		p.open(null);
		addCvsIgnore(p);
		IJavaProject jp = JavaCore.create(p);
		setupInitialClasspath(jp);
		return jp;
	}
	/**
	 * Gets the active workbench page.
	 * 
	 * @return the active workbench page
	 */
	public static IWorkbenchPage getActivePage() {
		return getDefault().internalGetActivePage();
	}

	/**
	 * Gets the active workbench shell.
	 * 
	 * @return the active workbench shell
	 */
	public static Shell getActiveWorkbenchShell() {
		// Falls back to the first workbench window that has a shell, and returns null when there
		// is none.
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window != null) {
			return window.getShell();
		}
		IWorkbenchWindow windows[] = getDefault().getWorkbench().getWorkbenchWindows();
		for (int i = 0; i < windows.length; i++) {
			Shell shell = windows[i].getShell();
			if (shell != null) {
				return shell;
			}
		}
		return null;
	}

	/**
	 * Gets the active workbench window.
	 * 
	 * @return the active workbench window
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Gets the color names.
	 * 
	 * @return the color names
	 */
	public static String[] getColorNames() {
		return colorNames;
	}

	/**
	 * Gets the color preferences.
	 * 
	 * @param loadAsDefaults
	 *            the load as defaults
	 * 
	 * @return the color preferences
	 */
	public static Map getColorPreferences(boolean loadAsDefaults) {
		// Without a plug-in instance there is no preference store, so only the defaults can be
		// built.
		if (getDefault() == null) {
			loadAsDefaults = true;
		}
		Map colorMap = new HashMap();
		if (loadAsDefaults) {
			Display display = getDisplay();
			if (display == null) {
				display = Display.getDefault();
			}
			String colorNames[] = getColorNames();
			for (int i = 0; i < colorNames.length; i++) {
				// Keys are the color name plus a suffix, e.g. "Time.ForegroundColor".
				String key = new StringBuffer().append(colorNames[i]).append(".ForegroundColor").toString(); //$NON-NLS-1$ 
				// Color name i uses index i of the default arrays; they hold 15 entries, so no
				// more than 15 color names can have defaults.
				Color value = display.getSystemColor(defaultForegroundColor[i]);
				colorMap.put(key, value);
				key = new StringBuffer().append(colorNames[i]).append(".BackgroundColor").toString(); //$NON-NLS-1$
				value = display.getSystemColor(defaultBackgroundColor[i]);
				colorMap.put(key, value);
			}
			return colorMap;
		}
		IPreferenceStore preferenceStore = getDefault().getPreferenceStore();
		Display display = getDisplay();
		String colorNames[] = getColorNames();
		for (int i = 0; i < colorNames.length; i++) {
			String key = new StringBuffer().append(colorNames[i]).append(".ForegroundColor").toString(); //$NON-NLS-1$
			// Colors read from preferences are new SWT resources, while fallbacks are system
			// colors owned by the display. The map mixes both, so anything disposing the entries
			// must tell them apart.
			Color value = getColorPreferences(preferenceStore, display, key);
			if (value == null) {
				value = display.getSystemColor(defaultForegroundColor[i]);
			}
			colorMap.put(key, value);
			key = new StringBuffer().append(colorNames[i]).append(".BackgroundColor").toString(); //$NON-NLS-1$
			value = getColorPreferences(preferenceStore, display, key);
			if (value == null) {
				value = display.getSystemColor(defaultBackgroundColor[i]);
			}
			colorMap.put(key, value);
		}
		return colorMap;
	}

	/**
	 * Gets the color preferences.
	 * 
	 * @param store
	 *            the store
	 * @param display
	 *            the display
	 * @param key
	 *            the key
	 * 
	 * @return the color preferences
	 */
	protected static Color getColorPreferences(IPreferenceStore store, Display display, String key) {
		String color = store.getString(PREFERENCE_NAME + key);
		if ((color == null) || (color.length() == 0)) {
			return null;
		}
		try {
			// Expects hex RRGGBB, e.g. "ff8000" gives red 255, green 128, blue 0. Non-hex text, or
			// a value beyond int range, throws and yields null.
			int rgb = Integer.parseInt(color, 16);
			int red = ((rgb >> 16) & 0xff);
			int green = ((rgb >> 8) & 0xff);
			int blue = ((rgb) & 0xff);
			return new Color(display, red, green, blue);
		} catch (Exception x) {
			return null;
		}
	}

	/**
	 * Gets the component.
	 * 
	 * @return the component
	 */
	public static String getComponent() {
		try {
			// Yields an empty string when unset or when there is no plug-in instance, whose
			// NullPointerException is caught.
			String s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "Component"); //$NON-NLS-1$
			if ((s == null) || (s.length() == 0)) {
				s = ""; //$NON-NLS-1$
			}
			return s;
		} catch (Exception x) {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Gets the component directory.
	 * 
	 * @return the component directory
	 */
	public static String getComponentDir() {
		// The ComponentDir preference is used as stored; only the component fallback is
		// lowercased. Either way only letters and digits are kept, e.g. "My-Comp 2" becomes
		// "mycomp2".
		String s = getComponent().toLowerCase();
		try {
			s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "ComponentDir"); //$NON-NLS-1$
			if ((s == null) || (s.length() == 0)) {
				s = getComponent().toLowerCase();
			}
		} catch (Exception x) {
			s = getComponent().toLowerCase();
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c)) {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}


	/**
	 * Gets the value of the copyright preference with the year as the second replacable parameter {1}.
	 * 
	 * @return the copyright string
	 */
	public static String getCopyrightString() {
		String value = ""; //$NON-NLS-1$
		try {
			value = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "Copyright"); //$NON-NLS-1$
		} catch (Exception x) {
			// The default text is used only when reading the preference throws, e.g. with no
			// plug-in instance; a stored empty value stays empty.
			value = getCopyrightStringDefault();
		}
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		// {0} is the vendor and {1} the current year. Single quotes in the pattern act as
		// MessageFormat quote characters.
		return MessageFormat.format(value, new String[] { getVendor(), year });
	}

	/**
	 * Gets the copyright string code.
	 */
	public static String getCopyrightStringCode() throws Exception {
		String s = getCopyrightString();
		BufferedReader br = new BufferedReader(new StringReader(s));
		StringBuffer buffer = new StringBuffer();
		boolean cont = true;
		boolean first = true;
		while (cont) {
			String line = br.readLine();
			if (line == null) {
				cont = false;
				continue;
			}
			if (first) {
				buffer.append("/* "); //$NON-NLS-1$
				first = false;
			} else {
				buffer.append(" * "); //$NON-NLS-1$
			}
			buffer.append(line);
			buffer.append(lineSeparator);
		}
		if (!first) {
			buffer.append(" */"); //$NON-NLS-1$
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	/**
	 * Gets the default value of the copyright preference with the year as the second replacable parameter {1}.
	 * 
	 * @return the copyright string
	 */
	public static String getCopyrightStringDefault() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("Licensed Materials - Property of {0}"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("(C) Copyright {0} Corp. {1} All Rights Reserved"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("US Government Users Restricted Rights - Use, duplication or disclosure"); //$NON-NLS-1$
		buffer.append(lineSeparator);
		buffer.append("restricted by GSA ADP Schedule Contract with {0} Corp."); //$NON-NLS-1$
		buffer.append(lineSeparator);
		return buffer.toString();
	}

	/**
	 * Gets the copyright string properties.
	 */
	public static String getCopyrightStringProperties() throws Exception {
		String s = getCopyrightString();
		BufferedReader br = new BufferedReader(new StringReader(s));
		StringBuffer buffer = new StringBuffer();
		boolean cont = true;
		while (cont) {
			String line = br.readLine();
			if (line == null) {
				cont = false;
				continue;
			}
			// Every line becomes a properties comment.
			buffer.append("# "); //$NON-NLS-1$
			buffer.append(line);
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	/**
	 * Gets the copyright string Xml.
	 */
	public static String getCopyrightStringXml() throws Exception {
		String s = getCopyrightString();
		BufferedReader br = new BufferedReader(new StringReader(s));
		StringBuffer buffer = new StringBuffer();
		boolean cont = true;
		while (cont) {
			String line = br.readLine();
			if (line == null) {
				cont = false;
				continue;
			}
			// Each line is wrapped in its own XML comment rather than one block.
			buffer.append("<!-- "); //$NON-NLS-1$
			buffer.append(line);
			buffer.append(" -->"); //$NON-NLS-1$
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	/**
	 * Gets the default.
	 * 
	 * @return the default
	 */
	public static PerformanceConvertPlugin getDefault() {
		return plugin;
	}

	/**
	 * Gets the default psi methods.
	 * 
	 * @return the default psi methods
	 */
	public static String[][] getDefaultPsiMethods() {
		// Class names use slashes and signatures are JVM descriptors, e.g. "(I)V" takes an int and
		// returns void.
		return new String[][] { //
		{ "java/lang/StringBuffer", "ensureCapacityImpl", "(I)V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/util/Vector", "growByOne", "()V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/util/Vector", "growBy", "(I)V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/util/Hashtable", "rehash", "()V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/util/HashMap", "rehash", "()V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/io/FileInputStream", "read", "()I" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/net/SocketInputStream", "read", "()I" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/io/FileOutputStream", "write", "(I)V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				{ "java/net/SocketOutputStream", "write", "(I)V" }, //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
		};
	}

	/**
	 * Gets the default psi methods as a string.
	 * 
	 * @return the default psi methods as a string
	 */
	public static String getDefaultPsiMethodsString() {
		return getPsiMethodsString(getDefaultPsiMethods());
	}

	/**
	 * Gets the display.
	 * 
	 * @return the display
	 */
	public static Display getDisplay() {
		// Cached on first use from the active window; it stays null while no window is active.
		if (display == null) {
			IWorkbenchWindow activeWorkbenchWindow = getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				setDisplay(activeWorkbenchWindow.getShell().getDisplay());
			}
		}
		return display;
	}

	/**
	 * Gets the plugin id.
	 * 
	 * @return the plugin id
	 */
	public static String getPluginId() {
		return getDefault().getDescriptor().getUniqueIdentifier();
	}

	/**
	 * Gets the plugin name.
	 * 
	 * @return the plugin name
	 */
	public static String getPluginName() {
		PerformanceConvertPlugin plugin = getDefault();
		if (plugin == null) {
			return "ESC Utilities"; //$NON-NLS-1$
		}
		return plugin.getDescriptor().getLabel().toString();
	}

	/**
	 * Gets the plugin version.
	 * 
	 * @return the plugin version
	 */
	public static String getPluginVersion() {
		PerformanceConvertPlugin plugin = getDefault();
		if (plugin == null) {
			return "1.0.0";
		}
		return plugin.getDescriptor().getVersionIdentifier().toString();
	}

	/**
	 * Gets the psi methods.
	 * 
	 * @return the psi methods
	 */
	public static String[][] getPsiMethods() {
		// The preference holds entries separated by spaces and fields separated by commas, e.g.
		// "java/util/Vector,growBy,(I)V java/util/Hashtable,rehash,()V" gives two rows. An empty
		// preference gives zero rows, not the defaults.
		String psiMethods[][] = new String[0][3];
		try {
			String s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "PsiMethods"); //$NON-NLS-1$
			StringTokenizer st = new StringTokenizer(s, " "); //$NON-NLS-1$
			int count = st.countTokens();
			psiMethods = new String[count][3];
			int index = 0;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				StringTokenizer stoken = new StringTokenizer(token, ","); //$NON-NLS-1$
				// A token with fewer than three fields throws NoSuchElementException, and the
				// catch then replaces the whole list with the defaults. Fields after the third are
				// ignored.
				psiMethods[index][0] = stoken.nextToken();
				psiMethods[index][1] = stoken.nextToken();
				psiMethods[index][2] = stoken.nextToken();
				index++;
			}
			return psiMethods;
		} catch (Exception x) {
			return getDefaultPsiMethods();
		}
	}

	/**
	 * Gets the psi methods string.
	 * 
	 * @param psiMethods
	 *            the psi methods
	 * 
	 * @return the psi methods string
	 */
	public static String getPsiMethodsString(String[][] psiMethods) {
		// Inverse of getPsiMethods: rows are joined by a space and fields by a comma.
		StringBuffer sb = new StringBuffer(1024);
		for (int i = 0, imax = psiMethods.length; i < imax; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			for (int j = 0; j < 3; j++) {
				if (j > 0) {
					sb.append(',');
				}
				sb.append(psiMethods[i][j]);
			}
		}
		return sb.toString();
	}
	/**
	 * Gets the resource string.
	 * 
	 * @param key
	 *            the key
	 * 
	 * @return the resource string
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		if (bundle == null) {
			return key;
		}
		try {
			String value = bundle.getString(key);
			// A value starting with "@" names a resource loaded relative to this class, e.g.
			// "@text.txt". Each byte is read as one char, so only single-byte characters come
			// through unchanged.
			if (value.startsWith("@")) { //$NON-NLS-1$
				// The Class object is looked up once and cached in pluginClass.
				Class clazz = pluginClass;
				if (clazz == null) {
					try {
						clazz = Class.forName("com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					pluginClass = clazz;
				}
				InputStream is = clazz.getResourceAsStream(value.substring(1));
				if (is != null) {
					StringBuffer sb = new StringBuffer(128);
					boolean cont = true;
					while (cont) {
						try {
							int c = is.read();
							if (c >= 0) {
								sb.append((char) c);
								continue;
							}
						} catch (Exception x) {
						}
						// A read error ends the loop, and the text read so far is returned.
						cont = false;
					}
					try {
						is.close();
					} catch (Exception x) {
					}
					return sb.toString();
				}
				// A missing resource gives back the key itself, as a missing bundle entry does.
				return key;
			}
			return value;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Gets the resource string array.
	 * 
	 * @param key
	 *            the key
	 * 
	 * @return the resource string array
	 */
	public static String[] getResourceStringArray(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		if (bundle == null) {
			return EMPTY_STRINGS;
		}
		try {
			String array[] = bundle.getStringArray(key);
			return array;
		} catch (MissingResourceException e) {
			// All missing keys share the same empty array.
			return EMPTY_STRINGS;
		}
	}

	/**
	 * Gets the value of the vendor preference.
	 * 
	 * @return the vendor
	 */
	public static String getVendor() {
		try {
			String s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "Vendor"); //$NON-NLS-1$
			if ((s == null) || (s.length() == 0)) {
				s = "ExampleVendor"; //$NON-NLS-1$
			}
			return s;
		} catch (Exception x) {
			return "ExampleVendor"; //$NON-NLS-1$
		}
	}

	/**
	 * Gets the value of the version preference. If this is not set then the version is [year - 2001].[month].0.
	 * 
	 * @return the version
	 */
	public static String getVersion() {
		try {
			// Calendar months run from 0, hence the + 1; the March index 2 gives a middle field of
			// 3.
			String s = getDefault().getPreferenceStore().getString(PREFERENCE_NAME + "Version"); //$NON-NLS-1$
			if ((s == null) || (s.length() == 0)) {
				Calendar calendar = Calendar.getInstance();
				StringBuffer buffer = new StringBuffer();
				buffer.append(calendar.get(Calendar.YEAR) - 2001);
				buffer.append('.');
				buffer.append(calendar.get(Calendar.MONTH) + 1);
				buffer.append('.');
				buffer.append(0);
				s = buffer.toString();
			}
			return s;
		} catch (Exception x) {
			// Reached when there is no plug-in instance or store.
			return "1.0.0"; //$NON-NLS-1$
		}
	}
	/**
	 * Gets the workspace.
	 * 
	 * @return the workspace
	 */
	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Save color preferences.
	 * 
	 * @param colorMap
	 *            the color map
	 */
	public static void saveColorPreferences(Map colorMap) {
		// Keys must be Strings and values Colors, otherwise the casts below throw
		// ClassCastException.
		IPreferenceStore preferenceStore = getDefault().getPreferenceStore();
		Set entries = colorMap.entrySet();
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			Map.Entry next = (Map.Entry) iterator.next();
			Object key = next.getKey();
			Object value = next.getValue();
			storeColorPreferences(preferenceStore, (String) key, (Color) value);
		}
	}

	/**
	 * Sets the display.
	 * 
	 * @param display
	 *            the new display
	 */
	public static void setDisplay(Display display) {
		PerformanceConvertPlugin.display = display;
	}

	/**
	 * Sets the psi methods.
	 * 
	 * @param psiMethods
	 *            the new psi methods
	 */
	public static void setPsiMethods(String[][] psiMethods) {
		String value = getPsiMethodsString(psiMethods);
		getDefault().getPreferenceStore().setValue(PREFERENCE_NAME + "PsiMethods", value); //$NON-NLS-1$
	}

	/**
	 * Setup the initial class path
	 * 
	 * @param project
	 *            the project
	 * 
	 * @throws CoreException
	 *             the core exception
	 */
	private static void setupInitialClasspath(IJavaProject project) throws CoreException {
	}
	/**
	 * Store color preferences.
	 * 
	 * @param store
	 *            the store
	 * @param key
	 *            the key
	 * @param color
	 *            the color
	 */
	protected static void storeColorPreferences(IPreferenceStore store, String key, Color color) {
		store.setValue(PREFERENCE_NAME + key, getColorPreferenceString(color));
	}

	/**
	 * Answers the stored form of a color: six hex digits, red first.
	 * 
	 * @param color
	 *            the color
	 * @return the preference value
	 */
	private static String getColorPreferenceString(Color color) {
		// Example: red 0, green 0x12, blue 0x34 gives 0x001234; plus 1 << 24 this is "1001234",
		// and dropping the first digit stores "001234".
		int red = (color.getRed() & 0xff) << 16;
		int green = (color.getGreen() & 0xff) << 8;
		int blue = (color.getBlue() & 0xff);
		int rgb = red + green + blue;
		// Adding 1 << 24 and dropping the first digit pads the hex value to six digits
		return Integer.toHexString(rgb + (1 << 24)).substring(1);
	}
	// instance variables
	/** The default vendor. */
	private String defaultVendor = "ExampleVendor"; //$NON-NLS-1$
	/** The resource bundle. */
	private ResourceBundle resourceBundle;

	static Class pluginClass;
	/**
	 * Construct a new instance of this class.
	 */
	@SuppressWarnings("deprecation")
	public PerformanceConvertPlugin() {
		super();
		// Assigned first so that getActiveWorkbenchWindow() below, which goes through
		// getDefault(), finds this instance.
		plugin = this;
		try {
			// Looks up a bundle named after this class with "Resources" appended; when it is
			// missing the bundle stays null.
			resourceBundle = ResourceBundle.getBundle(getClass().getName() + "Resources"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			x.printStackTrace(System.out);
			resourceBundle = null;
		}
		IWorkbenchWindow activeWorkbenchWindow = getActiveWorkbenchWindow();
		if (activeWorkbenchWindow != null) {
			setDisplay(activeWorkbenchWindow.getShell().getDisplay());
		}
	}

	public void earlyStartup() {
	}

	/**
	 * Gets the default vendor.
	 * 
	 * @return the default vendor
	 */
	public String getDefaultVendor() {
		return defaultVendor;
	}

	/**
	 * Gets the psi methods list. This is a symbol table mapping each method's display label to its class, name and signature.
	 * 
	 * @return the psi methods list
	 */
	public Map getPsiMethodsList() {
		return getPsiMethodsList(getPsiMethods());
	}

	/**
	 * Gets the psi methods list. This is a symbol table mapping each method's display label to its class, name and signature.
	 * 
	 * @param psiMethods
	 *            the psi methods
	 * 
	 * @return the psi methods list
	 */
	public Map getPsiMethodsList(String[][] psiMethods) {
		Map map = new HashMap();
		StringBuffer buffer = new StringBuffer(128);
		int size = psiMethods.length;
		String list[] = new String[size];
		for (int i = 0; i < size; i++) {
			// Slashes become dots, e.g. "java/util/Vector" becomes "java.util.Vector"; the label
			// is that name, a space and the formatted method label.
			String fqn = psiMethods[i][0].replace('/', '.');
			buffer.append(fqn);
			buffer.append(' ');
			SignatureConverter.getPrettyMethodLabel(buffer, fqn, psiMethods[i][1], psiMethods[i][2]);
			list[i] = buffer.toString();
			// Rows with equal labels overwrite earlier ones, so the map can hold fewer entries
			// than rows.
			map.put(buffer.toString(), psiMethods[i]);
			// The buffer is cleared so that every row starts a new label.
			buffer.delete(0, buffer.length());
		}
		return map;
	}

	/**
	 * Return the resource bundle.
	 * 
	 * @return the resource bundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Initialize default preferences.
	 * 
	 * @param store
	 *            the store
	 */
	@SuppressWarnings("deprecation")
	protected void initializeDefaultPreferences(IPreferenceStore store) {
		// The default is the serialized form of getDefaultPsiMethods().
		store.setDefault(PREFERENCE_NAME + "PsiMethods", getDefaultPsiMethodsString()); //$NON-NLS-1$
		Iterator iterator = getColorPreferences(true).entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry next = (Map.Entry) iterator.next();
			store.setDefault(PREFERENCE_NAME + next.getKey(), getColorPreferenceString((Color) next.getValue()));
		}
	}

	/**
	 * Internal get active page.
	 * 
	 * @return the active workbench page
	 */
	private IWorkbenchPage internalGetActivePage() {
		// Requires an active workbench window.
		return getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	/**
	 * Sets the default vendor.
	 * 
	 * @param vendor
	 *            the new default vendor
	 */
	public void setDefaultVendor(String vendor) {
		defaultVendor = vendor;
	}

	public void shutdown() throws CoreException {
		super.shutdown();
	}

	public void startup() throws CoreException {
		super.startup();
	}
}
