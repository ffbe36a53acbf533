package com.ibm.esc.rfid.printronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import junit.framework.TestResult;
import junit.framework.TestSuite;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.rfid.matrics.bsp.device.testcase.RfidMatricsBspDeviceTestcase;
import com.ibm.esc.rfid.printronix.pxml.device.testcase.RfidPrintronixPxmlDeviceTestcase;

/**
 * The Matrics BSP, Printronix PGL and Printronix PXML testcases, bundles, factories and managed
 * services.
 */
public class RfidMatricsPrintronixBundlesTest {
	private static final String[][] FAMILIES = {{"com.ibm.esc.rfid.matrics.bsp.", "RfidMatricsBsp", "rfidmatricsbsp"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			{"com.ibm.esc.rfid.printronix.pgl.", "RfidPrintronixPgl", "rfidprintronixpgl"}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			{"com.ibm.esc.rfid.printronix.pxml.", "RfidPrintronixPxml", "rfidprintronixpxml"}}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** The devices' own testcases pass. */
	@Test
	public void testcasesPass() {
		Class[] testcases = {RfidMatricsBspDeviceTestcase.class, RfidPrintronixPxmlDeviceTestcase.class};
		for (int i = 0; i < testcases.length; i++) {
			TestResult result = new TestResult();
			new TestSuite(testcases[i]).run(result);
			assertTrue(testcases[i].getName(), result.wasSuccessful() && result.runCount() > 0);
		}
	}

	/**
	 * Each transport and device bundle, factory (from a configuration) and managed service, and
	 * each test bundle, starts in the framework and registers its service; each factory's device
	 * runs on the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		List args = new ArrayList();
		args.add("-config"); //$NON-NLS-1$
		args.add(config.getPath());
		for (int i = 0; i < FAMILIES.length; i++) {
			String p = FAMILIES[i][0], n = FAMILIES[i][1], k = FAMILIES[i][2] + "transport."; //$NON-NLS-1$
			String transport = p + "transport.service." + n + "TransportService"; //$NON-NLS-1$ //$NON-NLS-2$
			String settings = k + "connection=tcpip\n" + k + "host=127.0.0.1\n" + k + "remoteport=9\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			LaunchSupport.write(config, p + "transport.factory." + n + "TransportFactory-one.cfg", "id=" + n + "1\n" + settings); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			LaunchSupport.write(config, p + "transport.managed." + n + "TransportManaged.cfg", "id=" + n + "0\n" + settings); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			LaunchSupport.write(config, p + "device.factory." + n + "DeviceFactory-one.cfg", "id=" + n + "1\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			args.add(p + "transport.bundle." + n + "TransportBundle"); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "transport.factory." + n + "TransportFactory"); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "transport.managed." + n + "TransportManaged"); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "device.bundle." + n + "DeviceBundle:" + transport); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "device.factory." + n + "DeviceFactory:" + transport); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "device.managed." + n + "DeviceManaged:" + transport); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "transport.test.bundle." + n + "TransportTestBundle:" + transport); //$NON-NLS-1$ //$NON-NLS-2$
			args.add(p + "device.test.bundle." + n + "DeviceTestBundle:" + p + "device.service." + n + "DeviceService"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		Framework framework = null;
		try {
			framework = Launcher.launch((String[]) args.toArray(new String[args.size()]));
			BundleContext context = framework.getBundleContext();
			for (int i = 0; i < FAMILIES.length; i++) {
				String p = FAMILIES[i][0], n = FAMILIES[i][1];
				await(context, p + "transport.service." + n + "TransportService", "(id=" + n + "1)", 1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				await(context, p + "transport.service." + n + "TransportService", "(id=" + n + "0)", 1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				await(context, p + "transport.service." + n + "TransportService", null, 3); //$NON-NLS-1$ //$NON-NLS-2$
				LaunchSupport.assertOnTransport(context, p + "device.service." + n + "DeviceService", p + "transport.service." + n + "TransportService", n + "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				await(context, p + "device.service." + n + "DeviceService", null, 3); //$NON-NLS-1$ //$NON-NLS-2$
				await(context, p + "transport.test.service." + n + "TransportTestService", null, 1); //$NON-NLS-1$ //$NON-NLS-2$
				await(context, p + "device.test.service." + n + "DeviceTestService", null, 1); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} finally {
			if (framework != null)
				Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}


	private static void await(BundleContext context, String name, String filter, int count) throws Exception {
		int found = 0;
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			Object[] references = context.getServiceReferences(name, filter);
			if ((found = references == null ? 0 : references.length) == count)
				break;
		}
		assertEquals(name + filter, count, found);
	}
}
