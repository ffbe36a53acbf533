/*
 * Starts the Arcom IO transport and device bundles, their factories and managed services, and the
 * test bundles in one framework, then checks that the expected transport, device and test services
 * register. The board is set up and fed before the configuration folder is written, and the
 * launcher is pointed at that folder. The finally block stops the framework, clears the shared log
 * service, removes the board and deletes the folder.
 */
package com.ibm.esc.arcom.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.arcom.io.device.ArcomIoBoard;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;

public class ArcomIoBundlesTest {
	/**
	 * Package prefix shared by every class and service name below; TRANSPORT and DEVICE are the
	 * interfaces awaited later, and are also appended after a colon to some launch arguments.
	 */
	private static final String P = "com.ibm.esc.arcom.io."; //$NON-NLS-1$
	private static final String TRANSPORT = P + "transport.service.ArcomIoTransportService"; //$NON-NLS-1$
	private static final String DEVICE = P + "device.service.ArcomIoDeviceService"; //$NON-NLS-1$

	/**
	 * The Arcom IO transport and device bundles, factories (from their configurations) and managed
	 * services, and the test bundles, start in the framework and register their services.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		ArcomIoBoard board = new ArcomIoBoard();
		Hashtable settings = board.settings();
		board.install(settings);
		// The 0 fed here pairs with the 0 passed to remove in the finally block.
		board.feed(0);
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		// Both transport configurations get these same path and name lines, taken from the board's
		// settings; the device configuration carries only an id.
		String pipe = "arcomiotransport.path=" + settings.get("arcomiotransport.path") + "\narcomiotransport.name=" + settings.get("arcomiotransport.name") + '\n'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Factory configurations add a dash suffix after the class name and use id arcom1, while
		// the managed one is named by its class alone with id arcom0, so the awaits can tell them
		// apart by id.
		LaunchSupport.write(config, P + "transport.factory.ArcomIoTransportFactory-one.cfg", "id=arcom1\n" + pipe); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "device.factory.ArcomIoDeviceFactory-one.cfg", "id=arcom1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.ArcomIoTransportManaged.cfg", "id=arcom0\n" + pipe); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.ArcomIoTransportBundle", P + "transport.factory.ArcomIoTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.ArcomIoTransportManaged", P + "device.bundle.ArcomIoDeviceBundle:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.factory.ArcomIoDeviceFactory", P + "device.managed.ArcomIoDeviceManaged:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.test.bundle.ArcomIoDeviceTestBundle:" + DEVICE, P + "transport.test.bundle.ArcomIoTransportTestBundle:" + TRANSPORT}); //$NON-NLS-1$ //$NON-NLS-2$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, TRANSPORT, "(id=arcom1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, TRANSPORT, "(id=arcom0)", 1); //$NON-NLS-1$
			// Three transport services in all, so at least one beyond the two configured ids.
			LaunchSupport.await(context, TRANSPORT, null, 3);
			LaunchSupport.await(context, DEVICE, "(id=arcom1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, DEVICE, null, 3);
			LaunchSupport.await(context, P + "device.test.service.ArcomIoDeviceTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, P + "transport.test.service.ArcomIoTransportTestService", null, 1); //$NON-NLS-1$
		} finally {
			// framework stays null when launch throws, so only a launched framework is stopped.
			if (framework != null)
				Launcher.stop(framework);
			// The default log service is static state, so it is reset to keep it out of later
			// tests.
			EscObject.setDefaultLogService(null);
			board.remove(0);
			// The .cfg files go first because the folder itself is deleted only once it is empty.
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}
}
