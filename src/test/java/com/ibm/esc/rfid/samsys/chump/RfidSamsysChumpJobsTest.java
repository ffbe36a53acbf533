package com.ibm.esc.rfid.samsys.chump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import junit.framework.TestResult;
import junit.framework.TestSuite;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.rfid.samsys.chump.device.testcase.RfidSamsysChumpDeviceTestcase;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.rfid.samsys.chump.transport.SamsysChumpReaderStandIn;

/**
 * The SAMSys Chump transport and device talk to a loopback stand-in for the reader; the testcase
 * and the bundles run as shipped.
 */
public class RfidSamsysChumpJobsTest {
	private static final String P = "com.ibm.esc.rfid.samsys.chump."; //$NON-NLS-1$

	private static Hashtable settings(SamsysChumpReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidsamsyschumptransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidsamsyschumptransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidsamsyschumptransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		return settings;
	}

	private static void await(List list, String text) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(20))
			if (list.contains(text))
				return;
		throw new AssertionError(text + " not in " + list); //$NON-NLS-1$
	}

	/**
	 * The transport asks the version, reads SCW and reaches STARTED with the reported serial
	 * number; the device's TagMapRaw read goes out as "}Tm" and the reported tag becomes its value.
	 */
	@Test
	public void transportAndDeviceSendCommandsAndReportReads() throws Exception {
		SamsysChumpReaderStandIn reader = new SamsysChumpReaderStandIn(0);
		RfidSamsysChumpTransport transport = new RfidSamsysChumpTransport();
		transport.setConfigurationInformation(settings(reader));
		RfidSamsysChumpDevice device = new RfidSamsysChumpDevice();
		device.setTransport(transport);
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertEquals("}Rv,f:1;7D\r\n", reader.received.get(0)); //$NON-NLS-1$
			assertEquals("}Cr,d:SCW;24\r\n", reader.received.get(1)); //$NON-NLS-1$
			assertEquals("0012AB34", transport.getConfigurationInformation("serialnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			MeasurementService tags = device.getMeasurement("TagMapRaw"); //$NON-NLS-1$
			tags.executeRead();
			await(reader.received, "}Tm;79\r\n"); //$NON-NLS-1$
			for (long end = System.currentTimeMillis() + 5000; tags.getValue() == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(SamsysChumpReaderStandIn.TAG, tags.getValue());
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/** Records the errors that processInput reports. */
	static class InputTransport extends RfidSamsysChumpTransport {
		final List errors = new ArrayList();

		public int process(String input) throws Exception {
			return processInput(input.getBytes(), input.length());
		}

		protected void handleError(Throwable throwable, int id, Object[] objects) {
			errors.add(new Integer(id));
		}
	}

	/** A line too short for a checksum, at the start of the input, is rejected once. */
	@Test
	public void shortLineAtStartIsRejected() throws Exception {
		InputTransport transport = new InputTransport();
		assertEquals(3, transport.process("{\r\n")); //$NON-NLS-1$
		assertEquals(1, transport.errors.size());
		assertEquals(new Integer(2006), transport.errors.get(0));
	}

	/** The product's device testcase passes. */
	@Test
	public void testcasePasses() {
		TestResult result = junit.textui.TestRunner.run(new TestSuite(RfidSamsysChumpDeviceTestcase.class));
		assertTrue(result.wasSuccessful());
	}

	/**
	 * The transport and device bundles, factories (from their configurations), managed services and
	 * test bundles start in the framework and register their services; the factory's device runs on
	 * the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		SamsysChumpReaderStandIn reader = new SamsysChumpReaderStandIn(0);
		ConfigurationService previous = EscConfiguration.getConfiguration();
		Hashtable settings = settings(reader);
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		String transport = P + "transport.service.RfidSamsysChumpTransportService"; //$NON-NLS-1$
		String device = P + "device.service.RfidSamsysChumpDeviceService"; //$NON-NLS-1$
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		String connection = "rfidsamsyschumptransport.connection=tcpip\nrfidsamsyschumptransport.host=127.0.0.1\nrfidsamsyschumptransport.remoteport=" + reader.getPort() + '\n'; //$NON-NLS-1$
		LaunchSupport.write(config, P + "transport.factory.RfidSamsysChumpTransportFactory-one.cfg", "id=samsys1\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "device.factory.RfidSamsysChumpDeviceFactory-one.cfg", "id=samsys1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidSamsysChumpTransportManaged.cfg", "id=samsys0\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidSamsysChumpTransportBundle", P + "transport.factory.RfidSamsysChumpTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidSamsysChumpTransportManaged", P + "device.bundle.RfidSamsysChumpDeviceBundle:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.factory.RfidSamsysChumpDeviceFactory:" + transport, P + "device.managed.RfidSamsysChumpDeviceManaged:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.test.bundle.RfidSamsysChumpDeviceTestBundle:" + device, P + "transport.test.bundle.RfidSamsysChumpTransportTestBundle:" + transport}); //$NON-NLS-1$ //$NON-NLS-2$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, transport, "(id=samsys1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, "(id=samsys0)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, null, 3);
			LaunchSupport.assertOnTransport(context, device, transport, "samsys1"); //$NON-NLS-1$
			LaunchSupport.await(context, device, null, 3);
			LaunchSupport.await(context, P + "device.test.service.RfidSamsysChumpDeviceTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, P + "transport.test.service.RfidSamsysChumpTransportTestService", null, 1); //$NON-NLS-1$
		} finally {
			if (framework != null)
				Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			EscConfiguration.setConfiguration(previous);
			reader.close();
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}
}
