/*
 * Launches the feature client activators with their imported services and waits for the client
 * feature admin service. It then drives a feature named viewer, made of two manifest-only bundles,
 * through a feature map. A listener records each event in order, and the bundles' states and the
 * admin's feature lists are checked after each step. A second round installs the feature again,
 * adds a bundle from outside it that imports one of its packages, and shows that this package's
 * bundle stays when the feature is removed.
 */
package com.ibm.esc.oaf.feature.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.After;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;

import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminAdapter;
import com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminService;

/**
 * The client feature admin in Felix reads a feature map, then installs, starts, lists and removes
 * the bundles of a feature through the client bundle admin service; its listeners hear each change.
 * A bundle of the feature that a bundle outside it still needs stays when the feature is removed.
 */
public class ClientFeatureAdminTest {
	/**
	 * The log manager's service name, listed as an imported service of the activators that need
	 * it.
	 */
	private static final String LOG = "com.ibm.esc.oaf.base.service.LogManagerService";
	private Framework framework;

	@After
	public void stop() {
		if (framework != null)
			Launcher.stop(framework);
	}

	/** A bundle holding only a manifest (with the header and value given, if any), as a file: location. */
	private static String bundle(File folder, String name, String... header) throws Exception {
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		attributes.putValue("Bundle-ManifestVersion", "2");
		attributes.putValue("Bundle-SymbolicName", name);
		if (header.length > 0)
			attributes.putValue(header[0], header[1]);
		File jar = new File(folder, name + ".jar");
		new JarOutputStream(new FileOutputStream(jar), manifest).close();
		return jar.toURI().toString();
	}

	@Test
	public void installsListsAndRemovesFeature() throws Exception {
		File folder = Files.createTempDirectory("esc-features").toFile();
		// a exports package feature.a so that another bundle can import it later; b has no extra
		// header.
		String a = bundle(folder, "feature.a", "Export-Package", "feature.a"), b = bundle(folder, "feature.b");
		// Each launch argument is an activator, optionally followed by a colon and a
		// comma-separated list of its imported services. The feature admin imports the bundle
		// admin, the network connection, the feature query and the log manager.
		framework = Launcher.launch(new String[] {"-config", Files.createTempDirectory("esc-config").toString(), "com.ibm.esc.oaf.base.bundle.LogManagerBundle",
				"com.ibm.esc.oaf.connection.ethernet.bundle.Activator", "com.ibm.esc.oaf.bundle.client.bundle.Activator",
				"com.ibm.esc.oaf.feature.client.query.file.bundle.Activator:" + LOG,
				"com.ibm.esc.oaf.feature.client.bundle.Activator:com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService,"
						+ "com.ibm.esc.oaf.connection.service.NetworkConnectionService,"
						+ "com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService," + LOG});
		BundleContext context = framework.getBundleContext();
		ServiceTracker tracker = new ServiceTracker(context, ClientFeatureAdminService.SERVICE_NAME, null);
		tracker.open();
		// Waits up to 10 s for the admin service to be registered.
		ClientFeatureAdminService admin = (ClientFeatureAdminService) tracker.waitForService(10000);
		final List heard = new ArrayList();
		// The adapter lets the test override just the four events it records, each as a short
		// string in the order it is heard.
		admin.addClientFeatureAdminListener(new ClientFeatureAdminAdapter() {
			public void connected() {
				heard.add("connected");
			}

			public void featureInstalled(String feature) {
				heard.add("installed " + feature);
			}

			public void featureUninstalled(String feature) {
				heard.add("uninstalled " + feature);
			}

			public void refreshedAvailableFeatures() {
				heard.add("refreshed");
			}
		});
		// The map text is a comment line, then "viewer = a, b", which maps a feature name to a
		// comma-separated list of bundle locations. After it is read, viewer is available but not
		// yet installed.
		admin.refreshAvailableFeatures(new ByteArrayInputStream(("# features\nviewer = " + a + ", " + b + "\n").getBytes()));
		assertArrayEquals(new String[] {"viewer"}, admin.getUninstalledFeatures());
		// Connecting comes before installing; the listener hears it between the refresh and the
		// install.
		admin.connect();
		admin.install("viewer");
		assertEquals(Bundle.ACTIVE, context.getBundle(a).getState());
		assertEquals(Bundle.ACTIVE, context.getBundle(b).getState());
		assertArrayEquals(new String[] {"viewer"}, admin.getInstalledFeatures());
		// The locations come back in the order the feature map lists them.
		assertArrayEquals(new String[] {a, b}, admin.getBundleLocations("viewer"));
		admin.uninstall("viewer");
		// Uninstalling removes both bundles, so looking them up by location gives null.
		assertNull(context.getBundle(a));
		assertNull(context.getBundle(b));
		assertEquals(0, admin.getInstalledFeatures().length);
		assertEquals("[refreshed, connected, installed viewer, uninstalled viewer]", heard.toString());

		// a bundle outside the feature that imports a's package keeps a when the feature goes
		admin.install("viewer");
		// other.c imports feature.a and is started, so it wires to a. Removing the feature then
		// keeps a active but still removes b.
		context.installBundle(bundle(folder, "other.c", "Import-Package", "feature.a")).start();
		admin.uninstall("viewer");
		assertEquals(Bundle.ACTIVE, context.getBundle(a).getState());
		assertNull(context.getBundle(b));
		tracker.close();
	}
}
