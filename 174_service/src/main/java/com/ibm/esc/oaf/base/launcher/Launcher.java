package com.ibm.esc.oaf.base.launcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The runtime's start: starts an OSGi framework (Apache Felix), exports the packages of the class
 * path through the system bundle, installs the served bundles found on the class path (the Felix
 * bundles whose manifest names a Bundle-Activator: Configuration Admin, Log, File Install) and, for each activator
 * class named on the command line, a bundle made on the fly whose manifest names it as its
 * Bundle-Activator; starts them all and runs until stopped.
 * <p>
 * Usage: <code>Launcher [-config DIR] ACTIVATOR[:SERVICE,SERVICE...]...</code>; the services named
 * after an activator's colon are the bundle's imported services (its <code>Import-Service</code>
 * header). The configurations of managed services and managed service factories are read from DIR
 * by File Install (<code>PID.cfg</code>, <code>FACTORYPID-NAME.cfg</code>; default
 * <code>conf</code>). System properties starting with <code>felix.</code> or <code>org.osgi.</code>
 * are handed to the framework.
 */
public class Launcher {
	public static final String CONFIG_OPTION = "-config"; //$NON-NLS-1$

	private static final Map storages = new HashMap();

	public static void main(String[] args) throws Exception {
		final Framework framework = Launcher.launch(args);
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				Launcher.stop(framework);
			}
		});
		framework.waitForStop(0);
		System.exit(0);
	}

	/**
	 * Starts the framework, the served bundles and a bundle for each activator class named.
	 */
	public static Framework launch(String[] args) throws Exception {
		String configDir = "conf"; //$NON-NLS-1$
		List activators = new ArrayList();
		for (int i = 0; i < args.length; i++) {
			if (Launcher.CONFIG_OPTION.equals(args[i]) && i + 1 < args.length) {
				configDir = args[++i];
			} else {
				activators.add(args[i]);
			}
		}
		Map properties = new HashMap();
		List servedBundles = new ArrayList();
		properties.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, Launcher.classPathPackages(servedBundles));
		File storage = new File(System.getProperty("java.io.tmpdir"), "esc-felix-" + System.nanoTime()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put(Constants.FRAMEWORK_STORAGE, storage.getPath());
		properties.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		properties.put("felix.fileinstall.dir", new File(configDir).getAbsolutePath()); //$NON-NLS-1$
		properties.put("felix.fileinstall.poll", "500"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("felix.fileinstall.noInitialDelay", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		// the HTTP service listens on loopback only, at the port -Dorg.osgi.service.http.port names
		properties.put("org.apache.felix.http.host", System.getProperty("org.apache.felix.http.host", "127.0.0.1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (Iterator iterator = System.getProperties().keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			if (key.startsWith("felix.") || key.startsWith("org.osgi.")) { //$NON-NLS-1$ //$NON-NLS-2$
				properties.put(key, System.getProperty(key));
			}
		}
		FrameworkFactory factory = ServiceLoader.load(FrameworkFactory.class).iterator().next();
		Framework framework = factory.newFramework(properties);
		Launcher.storages.put(framework, storage);
		framework.start();
		BundleContext context = framework.getBundleContext();
		List bundles = new ArrayList();
		try {
			for (Iterator iterator = servedBundles.iterator(); iterator.hasNext();) {
				File jar = (File) iterator.next();
				bundles.add(context.installBundle(jar.toURI().toString(), new FileInputStream(jar)));
			}
			for (Iterator iterator = activators.iterator(); iterator.hasNext();) {
				String activator = (String) iterator.next();
				bundles.add(context.installBundle("esc:" + activator, Launcher.activatorBundle(activator))); //$NON-NLS-1$
			}
			for (Iterator iterator = bundles.iterator(); iterator.hasNext();) {
				((Bundle) iterator.next()).start();
			}
		} catch (Exception exception) {
			// a bundle that can't install or start ends the launch: no framework or storage is left behind
			Launcher.stop(framework);
			throw exception;
		}
		return framework;
	}

	/**
	 * Stops the framework, waits for its bundles to stop and deletes its storage folder.
	 */
	public static void stop(Framework framework) {
		BundleContext context = framework.getBundleContext();
		File storage = (File) Launcher.storages.remove(framework);
		if (context == null) {
			if (storage != null) {
				Launcher.delete(storage);
			}
			return; // already stopped
		}
		if (storage == null) {
			storage = new File(context.getProperty(Constants.FRAMEWORK_STORAGE));
		}
		try {
			framework.stop();
			framework.waitForStop(10000);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		Launcher.delete(storage);
	}

	private static void delete(File file) {
		File[] files = file.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			Launcher.delete(files[i]);
		}
		file.delete();
	}

	/**
	 * A bundle holding only a manifest that names the activator (and, after a colon, its imported
	 * services); its classes come from the class path through the system bundle.
	 */
	private static ByteArrayInputStream activatorBundle(String argument) throws IOException {
		int index = argument.indexOf(':');
		String activator = index == -1 ? argument : argument.substring(0, index);
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0"); //$NON-NLS-1$
		attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2"); //$NON-NLS-1$
		attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, activator);
		attributes.putValue(Constants.BUNDLE_ACTIVATOR, activator);
		attributes.putValue(Constants.DYNAMICIMPORT_PACKAGE, "*"); //$NON-NLS-1$
		if (index != -1) {
			attributes.putValue("Import-Service", argument.substring(index + 1)); //$NON-NLS-1$
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new JarOutputStream(bytes, manifest).close();
		return new ByteArrayInputStream(bytes.toByteArray());
	}

	/**
	 * The packages of the class path, each once, with the version its jar gives; jars that are
	 * bundles with an activator are not exported but handed back to be installed.
	 */
	private static String classPathPackages(List servedBundles) throws IOException {
		Map packages = new TreeMap();
		Map framework = new TreeMap();
		String[] entries = System.getProperty("java.class.path").split(File.pathSeparator); //$NON-NLS-1$
		for (int i = 0; i < entries.length; i++) {
			File entry = new File(entries[i]);
			if (entry.isDirectory()) {
				Launcher.directoryPackages(entry, "", packages); //$NON-NLS-1$
			} else if (entry.isFile()) {
				JarFile jar = new JarFile(entry);
				Manifest manifest = jar.getManifest();
				Attributes attributes = manifest == null ? new Attributes() : manifest.getMainAttributes();
				String name = String.valueOf(attributes.getValue(Constants.BUNDLE_SYMBOLICNAME));
				if (name.startsWith("org.apache.felix.") && attributes.getValue(Constants.BUNDLE_ACTIVATOR) != null) { //$NON-NLS-1$
					servedBundles.add(entry);
				} else {
					// the framework's own packages are exported by the system bundle already
					Launcher.jarPackages(jar, attributes, name.startsWith("org.apache.felix.framework") ? framework : packages); //$NON-NLS-1$
				}
				jar.close();
			}
		}
		packages.keySet().removeAll(framework.keySet());
		StringBuffer buffer = new StringBuffer();
		for (Iterator iterator = packages.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			buffer.append(buffer.length() == 0 ? "" : ",").append(entry.getKey()).append(entry.getValue()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return buffer.toString();
	}

	private static void directoryPackages(File directory, String name, Map packages) {
		File[] files = directory.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				Launcher.directoryPackages(files[i], name + files[i].getName() + '.', packages);
			} else if (files[i].getName().endsWith(".class") && name.length() > 0) { //$NON-NLS-1$
				Launcher.addPackage(packages, name.substring(0, name.length() - 1), ""); //$NON-NLS-1$
			}
		}
	}

	private static void jarPackages(JarFile jar, Attributes attributes, Map packages) {
		String version = attributes.getValue(Attributes.Name.SPECIFICATION_VERSION);
		// servlet-api 2.5 names only its Implementation-Version; the HTTP service imports javax.servlet 2.5
		version = version == null ? attributes.getValue(Attributes.Name.IMPLEMENTATION_VERSION) : version;
		version = version != null && version.matches("\\d+(\\.\\d+){0,2}") ? ";version=" + version : ""; //$NON-NLS-1$ //$NON-NLS-2$
		String exports = attributes.getValue(Constants.EXPORT_PACKAGE);
		if (exports != null) {
			// a bundle's own exports carry their versions: package;version="1.5";uses:="..."
			String[] clauses = exports.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"); //$NON-NLS-1$
			for (int i = 0; i < clauses.length; i++) {
				String[] parts = clauses[i].split(";"); //$NON-NLS-1$
				String packageVersion = ""; //$NON-NLS-1$
				for (int j = 1; j < parts.length; j++) {
					if (parts[j].trim().startsWith("version=")) { //$NON-NLS-1$
						packageVersion = ";" + parts[j].trim(); //$NON-NLS-1$
					}
				}
				Launcher.addPackage(packages, parts[0].trim(), packageVersion);
			}
			return;
		}
		for (Enumeration entries = jar.entries(); entries.hasMoreElements();) {
			String name = ((ZipEntry) entries.nextElement()).getName();
			int end = name.lastIndexOf('/');
			if (name.endsWith(".class") && end > 0 && !name.startsWith("META-INF")) { //$NON-NLS-1$ //$NON-NLS-2$
				Launcher.addPackage(packages, name.substring(0, end).replace('/', '.'), version);
			}
		}
	}

	private static void addPackage(Map packages, String name, String version) {
		if (!packages.containsKey(name) && !name.startsWith("java.")) { //$NON-NLS-1$
			packages.put(name, version);
		}
	}
}
