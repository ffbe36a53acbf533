package com.ibm.esc.rfid.feig.obidiscan;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;

public class RfidFeigObidiscanBundlesTest {
	private static final String P = "com.ibm.esc.rfid.feig.obidiscan."; //$NON-NLS-1$
	private static final String TRANSPORT = P + "transport.service.RfidFeigObidiscanTransportService"; //$NON-NLS-1$

	/**
	 * The transport's and the LRU and PR devices' bundles, factories (from a configuration) and
	 * managed services start in the framework and each registers its service; the managed
	 * transport talks to the stand-in its configuration names, and the factories' devices run on
	 * the transport of their id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		FeigReaderStandIn reader = new FeigReaderStandIn(0);
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		LaunchSupport.write(config, P + "transport.factory.RfidFeigObidiscanTransportFactory-one.cfg", "id=feig1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidFeigObidiscanTransportManaged.cfg", "id=feig0\nrfidfeigobidiscantransport.connection=tcpip\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "rfidfeigobidiscantransport.host=127.0.0.1\nrfidfeigobidiscantransport.remoteport=" + reader.getPort() + '\n'); //$NON-NLS-1$
		LaunchSupport.write(config, P + "lru.device.factory.RfidFeigObidiscanLruDeviceFactory-one.cfg", "id=feig1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "pr.device.factory.RfidFeigObidiscanPrDeviceFactory-one.cfg", "id=feig1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidFeigObidiscanTransportBundle", P + "transport.factory.RfidFeigObidiscanTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidFeigObidiscanTransportManaged", //$NON-NLS-1$
					P + "lru.device.bundle.RfidFeigObidiscanLruDeviceBundle:" + TRANSPORT, P + "lru.device.factory.RfidFeigObidiscanLruDeviceFactory:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "lru.device.managed.RfidFeigObidiscanLruDeviceManaged:" + TRANSPORT, //$NON-NLS-1$
					P + "pr.device.bundle.RfidFeigObidiscanPrDeviceBundle:" + TRANSPORT, P + "pr.device.factory.RfidFeigObidiscanPrDeviceFactory:" + TRANSPORT, //$NON-NLS-1$ //$NON-NLS-2$
					P + "pr.device.managed.RfidFeigObidiscanPrDeviceManaged:" + TRANSPORT}); //$NON-NLS-1$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, TRANSPORT, "(id=feig1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, TRANSPORT, null, 3);
			LaunchSupport.assertOnTransport(context, P + "lru.device.service.RfidFeigObidiscanLruDeviceService", TRANSPORT, "feig1"); //$NON-NLS-1$ //$NON-NLS-2$
			LaunchSupport.assertOnTransport(context, P + "pr.device.service.RfidFeigObidiscanPrDeviceService", TRANSPORT, "feig1"); //$NON-NLS-1$ //$NON-NLS-2$
			LaunchSupport.await(context, P + "lru.device.service.RfidFeigObidiscanLruDeviceService", null, 3); //$NON-NLS-1$
			LaunchSupport.await(context, P + "pr.device.service.RfidFeigObidiscanPrDeviceService", null, 3); //$NON-NLS-1$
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
