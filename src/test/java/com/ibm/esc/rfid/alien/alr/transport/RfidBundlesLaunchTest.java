package com.ibm.esc.rfid.alien.alr.transport;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.rfid.asyst.advantag9100.transport.AsystReaderStandIn;
import com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport;
import com.ibm.esc.rfid.asyst.secs.device.RfidAsystSecsDevice;

public class RfidBundlesLaunchTest {
	/**
	 * Package prefix shared by every Alien ALR class and service name below.
	 */
	private static final String P = "com.ibm.esc.rfid.alien.alr."; //$NON-NLS-1$
	/**
	 * Service names the Alien bundles register; the device and test bundles are launched paired
	 * with them.
	 */
	private static final String TRANSPORT = P + "transport.service.RfidAlienAlrTransportService"; //$NON-NLS-1$
	private static final String DEVICE = P + "device.service.RfidAlienAlrDeviceService"; //$NON-NLS-1$
	/**
	 * Package prefix for the Asyst class and service names.
	 */
	private static final String A = "com.ibm.esc.rfid.asyst."; //$NON-NLS-1$
	private static final String ASYST_TRANSPORT = A + "advantag9100.transport.service.RfidAsystAdvantag9100TransportService"; //$NON-NLS-1$
	private static final String ASYST_DEVICE = A + "secs.device.service.RfidAsystSecsDeviceService"; //$NON-NLS-1$

	/**
	 * The Alien ALR transport and device bundles, factories (from their configurations) and managed
	 * services, and the Alien and Asyst test bundles, start in the framework and register their
	 * services (the Asyst test bundles once a transport and a device are registered for them); the
	 * factory's device runs on the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		AlienAlrReaderStandIn reader = new AlienAlrReaderStandIn(0);
		AsystReaderStandIn asyst = new AsystReaderStandIn(0, new byte[0]);
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		String settings = "rfidalienalrtransport.connection=tcpip\nrfidalienalrtransport.host=127.0.0.1\nrfidalienalrtransport.remoteport=" //$NON-NLS-1$
				+ reader.getPort() + "\nrfidalienalrtransport.notifyport=0\n"; //$NON-NLS-1$
		// The transport factory and device factory both use alien1, so the factory's device can
		// find its transport by that id.
		LaunchSupport.write(config, P + "transport.factory.RfidAlienAlrTransportFactory-one.cfg", "id=alien1\n" + settings); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "device.factory.RfidAlienAlrDeviceFactory-one.cfg", "id=alien1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidAlienAlrTransportManaged.cfg", "id=alien0\n" + settings); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		RfidAsystSecsDevice device = new RfidAsystSecsDevice();
		try {
			// Each entry names a bundle class. Where a colon follows, the text after it is the
			// service name paired with that bundle: the transport for the device bundles, and the
			// device or transport for the test bundles.
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidAlienAlrTransportBundle", P + "transport.factory.RfidAlienAlrTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidAlienAlrTransportManaged", P + "device.bundle.RfidAlienAlrDeviceBundle:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.factory.RfidAlienAlrDeviceFactory:" + TRANSPORT, P + "device.managed.RfidAlienAlrDeviceManaged:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.test.bundle.RfidAlienAlrDeviceTestBundle:" + DEVICE, P + "transport.test.bundle.RfidAlienAlrTransportTestBundle:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					A + "advantag9100.transport.test.bundle.RfidAsystAdvantag9100TransportTestBundle:" + ASYST_TRANSPORT, //$NON-NLS-1$
					A + "secs.device.test.bundle.RfidAsystSecsDeviceTestBundle:" + ASYST_DEVICE}); //$NON-NLS-1$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, TRANSPORT, "(id=alien1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, TRANSPORT, "(id=alien0)", 1); //$NON-NLS-1$
			// With no filter, three transport services are awaited, one for each of the three
			// transport entries launched.
			LaunchSupport.await(context, TRANSPORT, null, 3);
			// The device with factory id alien1 must run on the transport whose id is alien1.
			LaunchSupport.assertOnTransport(context, DEVICE, TRANSPORT, "alien1"); //$NON-NLS-1$
			LaunchSupport.await(context, DEVICE, null, 3);
			LaunchSupport.await(context, P + "device.test.service.RfidAlienAlrDeviceTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, P + "transport.test.service.RfidAlienAlrTransportTestService", null, 1); //$NON-NLS-1$
			RfidAsystAdvantag9100Transport transport = new RfidAsystAdvantag9100Transport();
			transport.setConfigurationInformation(com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100StandInTest.settings(asyst));
			device.setTransport(transport);
			// Registering both services under the Asyst names is what the two Asyst test bundles
			// wait for before their test services appear.
			context.registerService(ASYST_TRANSPORT, transport, null);
			context.registerService(ASYST_DEVICE, device, null);
			LaunchSupport.await(context, A + "advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, A + "secs.device.test.service.RfidAsystSecsDeviceTestService", null, 1); //$NON-NLS-1$
		} finally {
			// The framework is still null if launch threw, and then there is nothing to stop.
			if (framework != null)
				Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			// Checked because the try can fail before setTransport runs; the transport is exited
			// before the device.
			if (device.getTransport() != null)
				device.getTransport().exit();
			device.exit();
			reader.close();
			asyst.close();
			// The files are deleted first, since File.delete removes a directory only when it is
			// empty.
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}
}
