package com.ibm.esc.devicekit.ui;

import com.ibm.esc.devicekit.ui.preference.IDeviceKitConstants;
import com.ibm.esc.oaf.plugin.core.BundleLocationAdder;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;

import org.eclipse.core.boot.BootLoader;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.LibraryLocation;
import org.eclipse.jdt.launching.VMStandin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class DeviceKitUiPlugin extends AbstractUIPlugin implements
		IStartup {

	private static DeviceKitUiPlugin plugin;

	/**
	 * Creates a new instance of this plug-in and initializes 
	 * it with the provided plug-in descriptor.  This method is
	 * called by the workbench.
	 */
	public DeviceKitUiPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		// Each new instance replaces the shared reference, so getDefault() returns null until the
		// workbench has constructed this plug-in.
		plugin = this;
	}

	public static DeviceKitUiPlugin getDefault() {
		return plugin;
	}

	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Get the Shell of the current workbench content.
	 * 
	 * @return The workbench shell.
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = getDefault().getWorkbench()
				.getActiveWorkbenchWindow();
		return window.getShell();
	}

	/* (non-Javadoc)
	 * Method declared on AbstractUIPlugin.
	 * Initializes a preference store with default preference values 
	 * for this plug-in.
	 */
	protected void initializeDefaultPreferences(IPreferenceStore store) {
		super.initializeDefaultPreferences(store);
		DeviceKitUiPreferences.initDefaultPreferences();
	}
	
	/**
	 * On startup, if the <code>DEVICEKIT</code> variable needs to be created do so and
	 * then initialize the BundleLocationAdder.
	 * @see com.ibm.esc.devicekit.ui.BundleLocationAdder
	 */
	public void earlyStartup() {
		try {
			// Runs only while DEVICEKIT is undefined, so bundle locations and ignored resource
			// types are registered on the first start only. The variable must be created before
			// initBundleLocation, which reads DEVICEKIT and does nothing while it is unset.
			if (needsVariable("DEVICEKIT")) {
				createDeviceKitVariable();
				initBundleLocation("bundlefiles");
				initBundleLocation("bundlefiles/test");
				initBundleLocation("bundlefiles/jxe_be");
				initBundleLocation("bundlefiles/jxe_le");
				addIgnoredFiles();
			}
			if (needsVariable("JUNIT")) {
				createJunitRuntimeVariables();
			}
			// A CoreException or IOException thrown earlier in this block skips these steps. The
			// error is only logged.
			initializeDefaultPluginPreferences();
			createJres();
		} catch (CoreException ce) {
			// Log the exception and keep going.
			getLog().log(
					new Status(IStatus.ERROR, getPluginId(), -1, "Errors during startup",
							ce));
		} catch (IOException ioe2) {
			getLog().log(
					new Status(IStatus.ERROR, getPluginId(), -1, "Errors during startup",
							ioe2));
		}
	}

	/**
	 * Returns the plugin id.
	 * @return The unique identifier of this plug-in.
	 */
	public static String getPluginId() {
		IPluginDescriptor pd = getDefault().getDescriptor();
		return pd.getUniqueIdentifier();
	}

	/**
	 * Create the <code>DEVICEKIT</code> variable in the Eclipse root.
	 * @exception JavaModelException
	 */
	private void createDeviceKitVariable() throws JavaModelException {
		ClasspathVariableUtility util = new ClasspathVariableUtility(getDescriptor());
		util.createVariableInEclipseRoot("DEVICEKIT",
				"wsdd5.0/technologies/devicekit");
	}

	/**
	 * Answer whether we need to create the named variable.
	 * @param name
	 * @return false if the variable already exists, true otherwise
	 */
	private boolean needsVariable(String name) {
		// See if the variable already exists.  If so, don't reset it.
		String names[] = JavaCore.getClasspathVariableNames();
		// Names are compared exactly, including case.
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(name)) {
				return false;
			}
		}
		return true;
	}

	private void createJunitRuntimeVariables()
			throws JavaModelException {
		
		String location = createJunitVariablePath();
		// if we couldn't find junit, then don't set the variable.
		if (location.length() == 0) {
			return;
		}
		JavaCore.setClasspathVariable("JUNIT", new Path(location), null);
	}

	/**
	 * Answer the computed path for JUnit.
	 * @return The JUnit path, or an empty string if it could not be found.
	 */
	protected String createJunitVariablePath() {
		URL installUrl = BootLoader.getInstallURL();
		String install = installUrl.getFile();
		// Both slash kinds become the local separator. On Windows, for example, "/c:/eclipse/"
		// becomes "\c:\eclipse\".
		install = install.replace('/', File.separatorChar);
		install = install.replace('\\', File.separatorChar);
		String location = getBasePath(install);
		if (location.length() == 0) {
			return "";
		}
		return location + File.separator + IDeviceKitConstants.JUNIT_LOC;
	}

	/**
	 * Walks up from path until it reaches a directory that lists a "wsdd5.0" entry, and returns
	 * that directory. Returns "" once no separator is left.
	 */
	private String getBasePath(String path) {
		if (path.indexOf(File.separatorChar) == -1) {
			return "";
		}
		// Outside Windows, a leading separator keeps the path absolute.
		if (!System.getProperty("os.name").toLowerCase().startsWith("win")) {
			if (path.charAt(0) != File.separatorChar) {
				path = File.separator + path;
			}
		} else if (path.charAt(0) == File.separatorChar) {
			// Eliminate the leading separator of the URL path.  If
			// we don't, we end up with the impossible //c/foo/bar...
			path = path.substring(1);
		}
		File zipLoc = new File(path);
		String[] listing = zipLoc.list();
		for (int i = 0; listing != null && i < listing.length; i++) {
			if (listing[i].equals("wsdd5.0")) {
				return path;
			}
		}
		// On the first pass a trailing separator is the last one, so only it is removed. For
		// example, "/a/b/" becomes "/a/b", then "/a", then "", which then returns "".
		int index = path.lastIndexOf(File.separator);
		path = path.substring(0, index);
		return getBasePath(path);
	}
	/**
	 * Create the JREs we will need to run either locally or remotely.
	 * @throws CoreException
	 * @throws IOException
	 */
	public void createJres() throws CoreException, IOException {
		boolean osgiMinFound = false;
		boolean rmFound = false;
		boolean maxFound = false;

		IVMInstallType[] types = JavaRuntime.getVMInstallTypes();
		// JREs are created only when SMF_CLIENT is defined. Its path is where each JRE's osgi.jar
		// is taken from.
		IPath eclipseDir = JavaCore.getClasspathVariable("SMF_CLIENT");
		if (eclipseDir != null) {
			IVMInstall best = null;
			
			for (int i = 0; i < types.length; i++) {
				String name = types[i].getId();
				IVMInstallType vmt = types[i];
				// Only VM installs of this type id are examined and used as a base.
				if ("com.ibm.ive.internal.j9.launcher.J9VMType".equals(name)) {
					IVMInstall[] vmInstalls = types[i].getVMInstalls();
					int count = vmInstalls.length;
					if (count > 0) {
						for (int j = 0; j < count; j++) {
							String iname = vmInstalls[j].getName();
							// After the loop, best holds the last install listed. The flags record
							// which of the three named JREs already exist, whatever their order.
							best = vmInstalls[j];
							if ("RM".equals(iname)) {
								rmFound = true;
							} else if ("Max".equals(iname)) {
								maxFound = true;
							} else if ("OSGIMin".equals(iname)) {
								osgiMinFound = true;
							}
						}
					} else {
						// No J9 VMs yet, so create the default one to base the others on.
						best = getDefaultJre(vmt);
					}
				}
			}
			// best stays null only when no VM type with that id is registered. In that case no JRE
			// is added.
			if (best != null) {
				if (!rmFound) {
					addRmJre(best, eclipseDir);
				}
				if (!maxFound) {
					addMaxJre(best, eclipseDir);
				}
				if (!osgiMinFound) {
					addOsgiMinJre(best, eclipseDir);
				}
			}
		}
	}
	
	private IVMInstall getDefaultJre(IVMInstallType vmt) throws IOException {
		// When the property is absent the level is "22", giving the name "ive-22". The install
		// location below stays "wsdd5.0/ive-2.2" whatever the level.
		String vmLevel = System.getProperty("com.ibm.oti.vm.library.version", "22");
		String name = "ive-" + vmLevel;
		// The VM id is the current time in milliseconds.
		VMStandin vm = new VMStandin(vmt, Long.toString(System.currentTimeMillis()));
		vm.setName(name);
		IPath eclipseDir = ClasspathVariableUtility.locateEclipseDir(getDescriptor());
		File eDir = eclipseDir.toFile();
		// Two levels above the located Eclipse directory is taken as the root that holds wsdd5.0.
		File rootFile = eDir.getParentFile().getParentFile();
		String installLocationName = rootFile.toString() + "/wsdd5.0/ive-2.2";
		File installLocation = new File(installLocationName);
		vm.setInstallLocation(installLocation);
		IVMInstall real=vm.convertToRealVM();
		return real;
	}

	private static String createUniqueId(IVMInstallType type) {
		String id;
		do {
			id = Long.toString(System.currentTimeMillis());
		} while (type.findVMInstall(id) != null);
		return id;
	}

	private void addOsgiMinJre(IVMInstall best, IPath eclipseDir) throws CoreException {
		VMStandin vm = new VMStandin(best.getVMInstallType(), createUniqueId(best.getVMInstallType()));
		vm.setName("OSGIMin");
		vm.setInstallLocation(best.getInstallLocation());
		// Without a default VM install nothing is converted or saved, so no OSGIMin JRE is
		// created.
		IVMInstall defaultJre = JavaRuntime.getDefaultVMInstall();
		if (defaultJre != null) {
			File file = best.getInstallLocation();
			String root = file.getAbsolutePath();
			String classesName = root + "/lib/jclRM/classes.zip";
			String classesSrcName = root + "/lib/jclRM/source/source.zip";
			String osgiName = eclipseDir.toFile().getAbsolutePath() + "/osgi.jar";
			// Two entries: the jclRM class library first, then osgi.jar, which has no source
			// attachment.
			LibraryLocation[] libs = new LibraryLocation[2];
			libs[0] = new LibraryLocation(new Path(classesName), new Path(classesSrcName), Path.EMPTY);
			libs[1] = new LibraryLocation(new Path(osgiName), Path.EMPTY, Path.EMPTY);
			vm.setLibraryLocations(libs);
			// convertToRealVM registers the JRE. saveVMConfiguration then persists it, so it
			// survives a restart.
			vm.convertToRealVM();
			JavaRuntime.saveVMConfiguration();
			
		}
	}
	/**
	 * Create a JRE named Max that contains the jclMax system libraries,
	 * charconv, javax.comm and osgi.jar.
	 * 
	 * @param eclipseDir
	 * @throws CoreException
	 */
	private void addMaxJre(IVMInstall best, IPath eclipseDir) throws CoreException {
		VMStandin vm = new VMStandin(best.getVMInstallType(), createUniqueId(best.getVMInstallType()));
		vm.setName("Max");
		vm.setInstallLocation(best.getInstallLocation());
		IVMInstall defaultJre = JavaRuntime.getDefaultVMInstall();
		// Without a default VM install the Max JRE is never created.
		if (defaultJre != null) {
			File file = best.getInstallLocation();
			String root = file.getAbsolutePath();
			String classesName = root + "/lib/jclMax/classes.zip";
			String classesSrcName = root + "/lib/jclMax/source/source.zip";
			String charconvName = root + "/lib/charconv.zip";
			String charconvSrcName = root + "/lib/charconv-src.zip";
			String osgiName = eclipseDir.toFile().getAbsolutePath() + "/osgi.jar";
			String localeName = root + "/lib/jclMax/locale.zip";
			String localeSrcName = root + "/lib/jclMax/source/locale-src.zip";
			String commName = root + "/lib/jclMax/ext/javaxcomm.jar";
			String commSrcName = root + "/lib/jclMax/source/javaxcomm-src.zip";
			// Entry order is the library order of the JRE. The jclMax classes come before locale,
			// charconv, osgi.jar and javax.comm.
			LibraryLocation[] libs = new LibraryLocation[5];
			libs[0] = new LibraryLocation(new Path(classesName), new Path(classesSrcName), Path.EMPTY);
			libs[1] = new LibraryLocation(new Path(localeName), new Path(localeSrcName), Path.EMPTY);
			libs[2] = new LibraryLocation(new Path(charconvName), new Path(charconvSrcName), Path.EMPTY);
			libs[3] = new LibraryLocation(new Path(osgiName), Path.EMPTY, Path.EMPTY);
			libs[4] = new LibraryLocation(new Path(commName), new Path(commSrcName), Path.EMPTY);
			vm.setLibraryLocations(libs);
			vm.convertToRealVM();
			JavaRuntime.saveVMConfiguration();
		}

	}

	/**
	 * Create a JRE named RM that contains the jclRM system libraries and
	 * extensions, charconv, javax.comm and osgi.jar.
	 * 
	 * @param eclipseDir
	 * @throws CoreException
	 */private void addRmJre(IVMInstall best, IPath eclipseDir) throws CoreException {
		VMStandin vm = new VMStandin(best.getVMInstallType(), createUniqueId(best.getVMInstallType()));
		vm.setName("RM");
		vm.setInstallLocation(best.getInstallLocation());
		IVMInstall defaultJre = JavaRuntime.getDefaultVMInstall();
		// Without a default VM install the RM JRE is never created.
		if (defaultJre != null) {
			File file = best.getInstallLocation();
			String root = file.getAbsolutePath();
			String classesName = root + "/lib/jclRM/classes.zip";
			String classesSrcName = root + "/lib/jclRM/source/source.zip";
			String collxName = root + "/lib/jclRM/ext/collx.jar";
			String collxSrcName = root + "/lib/jclRM/source/collx-src.zip";
			String mathName = root + "/lib/jclRM/ext/math.jar";
			String mathSrcName = root + "/lib/jclRM/source/math-src.zip";
			String timerName = root + "/lib/jclRM/ext/timer.jar";
			String timerSrcName = root + "/lib/jclRM/source/timer-src.zip";
			String charconvName = root + "/lib/charconv.zip";
			String charconvSrcName = root + "/lib/charconv-src.zip";
			String osgiName = eclipseDir.toFile().getAbsolutePath() + "/osgi.jar";
			String commName = root + "/lib/jclRM/ext/javaxcomm.jar";
			String commSrcName = root + "/lib/jclRM/source/javaxcomm-src.zip";
			String commRmName = root + "/lib/jclRM/ext/javaxcomm-rm.jar";
			String commRmSrcName = root + "/lib/jclRM/source/javaxcomm-rm-src.zip";
			// Eight entries: jclRM classes, the collx, math and timer extensions, charconv,
			// osgi.jar, then both javax.comm jars.
			LibraryLocation[] libs = new LibraryLocation[8];
			libs[0] = new LibraryLocation(new Path(classesName), new Path(classesSrcName), Path.EMPTY);
			libs[1] = new LibraryLocation(new Path(collxName), new Path(collxSrcName), Path.EMPTY);
			libs[2] = new LibraryLocation(new Path(mathName), new Path(mathSrcName), Path.EMPTY);
			libs[3] = new LibraryLocation(new Path(timerName), new Path(timerSrcName), Path.EMPTY);
			libs[4] = new LibraryLocation(new Path(charconvName), new Path(charconvSrcName), Path.EMPTY);
			libs[5] = new LibraryLocation(new Path(osgiName), Path.EMPTY, Path.EMPTY);
			libs[6] = new LibraryLocation(new Path(commName), new Path(commSrcName), Path.EMPTY);
			libs[7] = new LibraryLocation(new Path(commRmName), new Path(commRmSrcName), Path.EMPTY);
			vm.setLibraryLocations(libs);
			vm.convertToRealVM();
			JavaRuntime.saveVMConfiguration();
		}
	}

	// Initialize the locations of bundle files so the BundleLocationAdder can
	// figure out where to find them.
	private boolean initBundleLocation(String loc) {
		IPath eclipseLoc = JavaCore.getClasspathVariable("DEVICEKIT");
		if (eclipseLoc == null) {
			return false;
		}
		// The IPath string is joined to loc with the local separator. For example, DEVICEKIT
		// "/x/devicekit" and "bundlefiles/test" give "/x/devicekit/bundlefiles/test" on Linux.
		String locStr = eclipseLoc + File.separator + loc;
		BundleLocationAdder.addBundleLocation(locStr);
		return true;
	}
	/**
	 * Add resource file extensions to the ignore list.
	 */
	protected void addIgnoredFiles() {
		Hashtable options = JavaCore.getOptions();
		// The relevant option key is
		// "org.eclipse.jdt.core.builder.resourceCopyExclusionFilter".
		String key = JavaCore.CORE_JAVA_BUILD_RESOURCE_COPY_FILTER;
		String value = (String) options.get(key);
		boolean needSet = false;
		// Value is the comma-separated list of file patterns to ignore. Now
		// search for each file type to ignore and append the missing ones.
		for (int i = 0; i < DeviceKitConstants.IGNORED_RESOURCES.length; ++i) {
			// Presence is a substring test, so a pattern that appears inside a longer existing
			// entry counts as already ignored.
			if (!ignores(value, DeviceKitConstants.IGNORED_RESOURCES[i])) {
				// Separate from any existing entries with a comma
				if (value.length() != 0) {
					value += ",";
				}
				value += DeviceKitConstants.IGNORED_RESOURCES[i];
				needSet = true;
			}
		}
		// Set the new list if changed.
		if (needSet) {
			options.put(key, value);
			JavaCore.setOptions(options);
		}
	}

	/**
	 * True when test occurs anywhere in value, not only as a whole comma-separated entry.
	 */
	private boolean ignores(String value, String test) {
		if (value.indexOf(test) == -1) {
			return false;
		}
		return true;
	}
	/**
	 * Answer where the device kit is installed.
	 * 
	 * @return The location of the device kit.
	 */
	public String getInstallLocation() {
		try {
			URL url = getDefault().getDescriptor().getInstallURL();
			URL toUrl = Platform.resolve(url);
			// Drops the first five characters, the "file:" scheme of a resolved local URL. For
			// example, "file:/opt/e/plugins/p/" becomes "/opt/e/plugins/p/".
			String loc = toUrl.toString().substring(5);		
			return loc;
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Answer the location of the schema.
	 * @return The location of the schema or null if the schema should not be used.
	 */
	public static final String getSchema() {
		// null tells callers not to validate.
		if (!DeviceKitUiPreferences.validateAgainstSchema()) {
			return null;
		}
		String baseLoc = getDefault().getInstallLocation();
		// getInstallLocation returns "" when the URL cannot be resolved. The bare file name is
		// then used as a relative path.
		if ((baseLoc == null) || (baseLoc.length() == 0)) {
			return "devicekitml.xsd";
		}
		File f = new File(baseLoc);
		File schema = new File(f, "devicekitml.xsd");
		return schema.getAbsolutePath();
	}
}
