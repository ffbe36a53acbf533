/*
 * Launches a framework through the launcher with only the ethernet activator and an empty
 * configuration folder. It waits for the network connection service, connects it, then stops the
 * activator's bundle. The connection state is checked before connecting, after connecting and
 * after the stop.
 */
package com.ibm.esc.oaf.connection.ethernet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;

import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.oaf.connection.service.NetworkConnectionService;

/**
 * The network connection service in Felix reports the connection state as the ethernet
 * connection sees it, and its bundle disconnects it when it stops.
 */
public class EthernetConnectionTest {
	private static final String ACTIVATOR = "com.ibm.esc.oaf.connection.ethernet.bundle.Activator";
	private Framework framework;

	@After
	public void stop() {
		// The framework is stopped after the test even when an assertion fails, so that it is not
		// left running.
		if (framework != null)
			Launcher.stop(framework);
	}

	@Test
	public void reportsConnectionStateAndDisconnectsOnStop() throws Exception {
		String config = Files.createTempDirectory("esc-config").toString();
		framework = Launcher.launch(new String[] {"-config", config, ACTIVATOR});
		ServiceTracker tracker = new ServiceTracker(framework.getBundleContext(), NetworkConnectionService.SERVICE_NAME, null);
		tracker.open();
		// Waits up to 10 s for the service; a null result fails at the next line.
		NetworkConnectionService service = (NetworkConnectionService) tracker.waitForService(10000);
		assertFalse(service.isConnected());
		// connect(0) must report success, and isConnected must then follow it.
		assertTrue(service.connect(0));
		assertTrue(service.isConnected());
		// The launcher installs each activator's bundle at location "esc:" plus the class name, so
		// that is how it is looked up here; stopping it must disconnect the service.
		framework.getBundleContext().getBundle("esc:" + ACTIVATOR).stop();
		assertFalse(service.isConnected());
		tracker.close();
	}
}
