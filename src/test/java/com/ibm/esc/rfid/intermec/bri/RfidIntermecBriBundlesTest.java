package com.ibm.esc.rfid.intermec.bri;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;

public class RfidIntermecBriBundlesTest {
	private static final String P = "com.ibm.esc.rfid.intermec.bri."; //$NON-NLS-1$
	private static final String TRANSPORT = P + "transport.service.RfidIntermecBriTransportService"; //$NON-NLS-1$

	/**
	 * The transport's and the device's bundles, factories (from a configuration) and
	 * managed services start in the framework and each registers its service; the managed
	 * transport talks to the stand-in its configuration names, and the factory's device runs on
	 * the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		BriReaderStandIn reader = new BriReaderStandIn(0);
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		LaunchSupport.write(config, P + "transport.factory.RfidIntermecBriTransportFactory-one.cfg", "id=bri1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidIntermecBriTransportManaged.cfg", "id=bri0\nrfidintermecbritransport.connection=tcpip\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "rfidintermecbritransport.host=127.0.0.1\nrfidintermecbritransport.remoteport=" + reader.getPort() + '\n'); //$NON-NLS-1$
		LaunchSupport.write(config, P + "device.factory.RfidIntermecBriDeviceFactory-one.cfg", "id=bri1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidIntermecBriTransportBundle", P + "transport.factory.RfidIntermecBriTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidIntermecBriTransportManaged", //$NON-NLS-1$
					P + "device.bundle.RfidIntermecBriDeviceBundle:" + TRANSPORT, P + "device.factory.RfidIntermecBriDeviceFactory:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.managed.RfidIntermecBriDeviceManaged:" + TRANSPORT}); //$NON-NLS-1$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, TRANSPORT, "(id=bri1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, TRANSPORT, null, 3);
			LaunchSupport.assertOnTransport(context, P + "device.service.RfidIntermecBriDeviceService", TRANSPORT, "bri1"); //$NON-NLS-1$ //$NON-NLS-2$
			LaunchSupport.await(context, P + "device.service.RfidIntermecBriDeviceService", null, 3); //$NON-NLS-1$
			for (long end = System.currentTimeMillis() + 5000; reader.received.isEmpty() && System.currentTimeMillis() < end;)
				Thread.sleep(50);
			assertEquals(false, reader.received.isEmpty());
		} finally {
			if (framework != null)
				Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			reader.close();
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}
}
