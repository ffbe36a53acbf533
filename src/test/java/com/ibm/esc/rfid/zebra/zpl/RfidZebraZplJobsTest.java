package com.ibm.esc.rfid.zebra.zpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import junit.framework.TestSuite;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.rfid.zebra.zpl.device.testcase.RfidZebraZplDeviceTestcase;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraRplResponseMessage;
import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.rfid.zebra.zpl.transport.testcase.RfidZebraZplTransportTestcase;
import com.ibm.esc.rfid.zebra.zpl.transport.ZebraZplPrinterStandIn;

/**
 * The Zebra ZPL transport and device talk to a loopback stand-in for the printer; the testcases
 * and the bundles run as shipped.
 */
public class RfidZebraZplJobsTest {
	private static final String P = "com.ibm.esc.rfid.zebra.zpl."; //$NON-NLS-1$

	private static Hashtable settings(ZebraZplPrinterStandIn printer) {
		Hashtable settings = new Hashtable();
		settings.put("rfidzebrazpltransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidzebrazpltransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidzebrazpltransport.remoteport", String.valueOf(printer.getPort())); //$NON-NLS-1$
		return settings;
	}

	private static void await(StringBuffer received, String text) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(20))
			synchronized (received) {
				if (received.indexOf(text) != -1)
					return;
			}
		throw new AssertionError(text + " not in " + received); //$NON-NLS-1$
	}

	private ZebraZplPrinterStandIn printer;

	private RfidZebraZplTransport transport;

	private RfidZebraZplDevice device;

	/** Starts a device on its transport to a printer stand-in and waits until it is STARTED. */
	private void startDevice() throws Exception {
		printer = new ZebraZplPrinterStandIn(0);
		transport = new RfidZebraZplTransport();
		transport.setConfigurationInformation(settings(printer));
		device = new RfidZebraZplDevice();
		device.setTransport(transport);
		device.start();
		for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
			Thread.sleep(20);
	}

	@After
	public void exitDevice() throws Exception {
		if (device != null) {
			device.exit();
			transport.exit();
			printer.close();
		}
	}

	/**
	 * The transport asks the printer's identification and reaches STARTED with its model; the
	 * device's label job prints as the ZPL its print template command builds, and its status and
	 * TagMapRaw reads report the printer's values, without its framing.
	 */
	@Test
	public void transportAndDeviceSendCommandsAndReportReads() throws Exception {
		startDevice();
		assertEquals(5, transport.getState());
		assertTrue(printer.received.toString().startsWith("~HI")); //$NON-NLS-1$
		assertEquals("R110Xi", transport.getConfigurationInformation("model")); //$NON-NLS-1$ //$NON-NLS-2$
		device.getCommand("PrintTemplateCommand").execute(Arrays.asList(new String[] {"E:LABEL.ZPL", "ACME", "1234"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		await(printer.received, "^XA^XFE:LABEL.ZPL^FN1^FDACME^FS^FN2^FD1234^FS^XZ\r\n"); //$NON-NLS-1$
		assertEquals("000", device.getMeasurement("FunctionSettings").read(5000)); //$NON-NLS-1$ //$NON-NLS-2$
		MeasurementService tags = device.getMeasurement("TagMapRaw"); //$NON-NLS-1$
		tags.executeRead();
		for (long end = System.currentTimeMillis() + 5000; tags.getValue() == null && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		assertEquals(ZebraZplPrinterStandIn.TAG, tags.getValue());
	}

	/** Template content given as raw ZPL, not as a zip file or its name, goes to the printer. */
	@Test
	public void loadTemplateSendsRawZpl() throws Exception {
		startDevice();
		device.getCommand("LoadTemplateCommand").execute("^XA^DFE:T.ZPL^FS^XZ"); //$NON-NLS-1$ //$NON-NLS-2$
		await(printer.received, "^XA^DFE:T.ZPL^FS^XZ\r\n"); //$NON-NLS-1$
	}

	/** A reply cut off after an escape byte keeps that byte; escaped pairs become one byte. */
	@Test
	public void trailingEscapeIsKept() {
		assertArrayEquals(new byte[] {'A', 0x1a}, RfidZebraRplResponseMessage.convertDataBytes(new byte[] {'A', 0x1a}));
		assertArrayEquals(new byte[] {0x0d, 'B', 0x1a}, RfidZebraRplResponseMessage.convertDataBytes(new byte[] {0x1a, 0x4d, 'B', 0x1a}));
	}

	/**
	 * Each reply is paired with its own query: after a tag read, the Model and RAMAvailable reads
	 * give the printer's values, read after read.
	 */
	@Test
	public void readsAfterATagReadGiveThePrintersValues() throws Exception {
		startDevice();
		for (int i = 0; i < 5; i++) {
			assertEquals(ZebraZplPrinterStandIn.TAG, device.getMeasurement("TagMapRaw").read(5000)); //$NON-NLS-1$
			assertEquals("R110Xi", device.getMeasurement("Model").read(5000)); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals("7900", device.getMeasurement("RAMAvailable").read(5000)); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Stopping the device stops its transport, which resets the printer; the reply to the memory
	 * status request that follows the reset is not taken as the printer's identification.
	 */
	@Test
	public void stopKeepsThePrintersIdentification() throws Exception {
		startDevice();
		assertEquals(5, transport.getState());
		device.stop();
		await(printer.received, "~JR~HM"); //$NON-NLS-1$
		assertTrue(transport.getState() < 5);
		assertEquals("R110Xi", transport.getConfigurationInformation("model")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The product's device and transport testcases pass. */
	@Test
	public void testcasesPass() {
		assertTrue(junit.textui.TestRunner.run(new TestSuite(RfidZebraZplDeviceTestcase.class)).wasSuccessful());
		assertTrue(junit.textui.TestRunner.run(new TestSuite(RfidZebraZplTransportTestcase.class)).wasSuccessful());
	}

	/**
	 * The transport and device bundles, factories (from their configurations), managed services and
	 * test bundles start in the framework and register their services; the factory's device runs on
	 * the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		ZebraZplPrinterStandIn printer = new ZebraZplPrinterStandIn(0);
		ConfigurationService previous = EscConfiguration.getConfiguration();
		Hashtable settings = settings(printer);
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		String transport = P + "transport.service.RfidZebraZplTransportService"; //$NON-NLS-1$
		String device = P + "device.service.RfidZebraZplDeviceService"; //$NON-NLS-1$
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		String connection = "rfidzebrazpltransport.connection=tcpip\nrfidzebrazpltransport.host=127.0.0.1\nrfidzebrazpltransport.remoteport=" + printer.getPort() + '\n'; //$NON-NLS-1$
		LaunchSupport.write(config, P + "transport.factory.RfidZebraZplTransportFactory-one.cfg", "id=zebra1\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "device.factory.RfidZebraZplDeviceFactory-one.cfg", "id=zebra1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidZebraZplTransportManaged.cfg", "id=zebra0\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidZebraZplTransportBundle", P + "transport.factory.RfidZebraZplTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidZebraZplTransportManaged", P + "device.bundle.RfidZebraZplDeviceBundle:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.factory.RfidZebraZplDeviceFactory:" + transport, P + "device.managed.RfidZebraZplDeviceManaged:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.test.bundle.RfidZebraZplDeviceTestBundle:" + device, P + "transport.test.bundle.RfidZebraZplTransportTestBundle:" + transport}); //$NON-NLS-1$ //$NON-NLS-2$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, transport, "(id=zebra1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, "(id=zebra0)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, null, 3);
			LaunchSupport.assertOnTransport(context, device, transport, "zebra1"); //$NON-NLS-1$
			LaunchSupport.await(context, device, null, 3);
			LaunchSupport.await(context, P + "device.test.service.RfidZebraZplDeviceTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, P + "transport.test.service.RfidZebraZplTransportTestService", null, 1); //$NON-NLS-1$
		} finally {
			if (framework != null)
				Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			EscConfiguration.setConfiguration(previous);
			printer.close();
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}
}
