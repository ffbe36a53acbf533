/*
 * Starts an OSGi framework through the Launcher with a log bundle, an ethernet connection bundle,
 * a bundle client, one feature query bundle and the feature client, then waits for the client
 * feature admin service and connects it. The file test writes features.ini into a temporary folder
 * named by a system property. The HTTP tests serve the features field from a JDK HttpServer on
 * loopback and pass its host and port through the admin's properties. stop() runs after every
 * test, shutting down what was started and clearing all three properties so no setting leaks into
 * the next test.
 */
package com.ibm.esc.oaf.feature.client.query;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;

import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * The client feature admin in Felix reads the available features through the file query from a
 * file, and through the HTTP query from a server on loopback that its settings name.
 */
public class ClientFeatureQueryTest {
	private static final String LOG = "com.ibm.esc.oaf.base.service.LogManagerService";
	private static final String DIR = "com.ibm.esc.oaf.feature.client.query.file.dir";
	private Framework framework;
	private HttpServer server;
	private String features;

	@After
	public void stop() {
		if (framework != null)
			Launcher.stop(framework);
		if (server != null)
			server.stop(0);
		System.clearProperty(DIR);
		System.clearProperty(ClientFeatureAdminService.FEATURE_SERVER_HOST_PROPERTY);
		System.clearProperty(ClientFeatureAdminService.FEATURE_SERVER_PORT_PROPERTY);
	}

	/** The connected client feature admin, with the query bundle of the activator. */
	private ClientFeatureAdminService launch(String query) throws Exception {
		// Each config directory is new and empty. The query bundle is listed with the log service
		// name after a colon, and the feature client with four service names, among them the query
		// service.
		framework = Launcher.launch(new String[] {"-config", Files.createTempDirectory("esc-config").toString(),
				"com.ibm.esc.oaf.base.bundle.LogManagerBundle", "com.ibm.esc.oaf.connection.ethernet.bundle.Activator",
				"com.ibm.esc.oaf.bundle.client.bundle.Activator", query + ':' + LOG,
				"com.ibm.esc.oaf.feature.client.bundle.Activator:com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService,"
						+ "com.ibm.esc.oaf.connection.service.NetworkConnectionService,"
						+ "com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService," + LOG});
		ServiceTracker tracker = new ServiceTracker(framework.getBundleContext(), ClientFeatureAdminService.SERVICE_NAME, null);
		tracker.open();
		// waitForService gives up after ten seconds and returns null, so an admin that never
		// registers ends the test with a NullPointerException on connect.
		ClientFeatureAdminService admin = (ClientFeatureAdminService) tracker.waitForService(10000);
		admin.connect();
		return admin;
	}

	/** The HTTP query's admin, reading features.ini from a loopback server named by the settings. */
	private ClientFeatureAdminService launchHttp() throws Exception {
		// Port 0 lets the system choose a free port, and a backlog of 0 takes the system default;
		// the real port is read back after binding.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/features.ini", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				// The features field is read on each request, not when the server starts, so a
				// test only has to set it before the first refresh.
				byte[] bytes = features.getBytes();
				exchange.sendResponseHeaders(200, bytes.length);
				OutputStream stream = exchange.getResponseBody();
				stream.write(bytes);
				stream.close();
			}
		});
		server.start();
		System.setProperty(ClientFeatureAdminService.FEATURE_SERVER_HOST_PROPERTY, "127.0.0.1");
		System.setProperty(ClientFeatureAdminService.FEATURE_SERVER_PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
		return launch("com.ibm.esc.oaf.feature.client.query.http.bundle.Activator");
	}

	@Test
	public void readsFeaturesFromFile() throws Exception {
		File dir = Files.createTempDirectory("esc-features").toFile();
		FileWriter writer = new FileWriter(new File(dir, "features.ini"));
		// The prefix line is applied to every location that follows: viewer.jar and zlib.jar
		// become file:/opt/bundles/viewer.jar and file:/opt/bundles/zlib.jar, as the last check
		// expects.
		writer.write("# available\n>set prefix file:/opt/bundles/\nviewer=viewer.jar,zlib.jar\n");
		writer.close();
		System.setProperty(DIR, dir.getPath());
		ClientFeatureAdminService admin = launch("com.ibm.esc.oaf.feature.client.query.file.bundle.Activator");
		admin.refreshAvailableFeatures();
		assertArrayEquals(new String[] {"viewer"}, admin.getAvailableFeatures());
		assertArrayEquals(new String[] {"file:/opt/bundles/viewer.jar", "file:/opt/bundles/zlib.jar"}, admin.getBundleLocations("viewer"));
	}

	@Test
	public void readsFeaturesOverHttp() throws Exception {
		features = "viewer=http://127.0.0.1/viewer.jar\n";
		ClientFeatureAdminService admin = launchHttp();
		admin.refreshAvailableFeatures();
		assertArrayEquals(new String[] {"viewer"}, admin.getAvailableFeatures());
		assertArrayEquals(new String[] {"http://127.0.0.1/viewer.jar"}, admin.getBundleLocations("viewer"));
	}

	@Test
	public void malformedLineAndUnreachableServerFail() throws Exception {
		// A space instead of '=' between name and location makes the line malformed.
		features = "viewer http://127.0.0.1/viewer.jar\n";
		ClientFeatureAdminService admin = launchHttp();
		try {
			admin.refreshAvailableFeatures();
			fail("malformed line read");
		} catch (RuntimeException expected) {
			assertTrue(expected.getMessage().startsWith("Illegal feature line format: viewer http"));
		}
		server.stop(0);
		// Nulling the field keeps stop() from stopping the server a second time.
		server = null;
		try {
			// The same admin asks again, but the port is closed now, so the connection itself is
			// refused.
			admin.refreshAvailableFeatures();
			fail("unreachable server read");
		} catch (ConnectException expected) {
			// nothing listens at the port any more
		}
	}
}
