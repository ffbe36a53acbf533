package com.ibm.esc.rfid.symbol.bsp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

import junit.framework.TestSuite;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.Message;
import com.ibm.esc.oaf.base.launcher.LaunchSupport;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice;
import com.ibm.esc.rfid.symbol.bsp.device.messages.RfidSymbolBspDeviceMessages;
import com.ibm.esc.rfid.symbol.bsp.device.testcase.RfidSymbolBspDeviceTestcase;
import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.symbol.bsp.transport.testcase.RfidSymbolBspTransportTestcase;
import com.ibm.esc.rfid.symbol.bsp.transport.SymbolBspReaderStandIn;

/**
 * The Symbol BSP transport and device talk to a loopback stand-in for the reader; the testcases
 * and the bundles run as shipped.
 */
public class RfidSymbolBspJobsTest {
	private static final String P = "com.ibm.esc.rfid.symbol.bsp."; //$NON-NLS-1$

	private static Hashtable settings(SymbolBspReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidsymbolbsptransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidsymbolbsptransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		return settings;
	}

	/**
	 * The transport asks the reader status and reaches STARTED with the reported serial number and
	 * version; the device's TagMapAntenna0Raw read goes out as its tag read frame and the reported
	 * tag becomes its value.
	 */
	@Test
	public void transportAndDeviceSendCommandsAndReportReads() throws Exception {
		SymbolBspReaderStandIn reader = new SymbolBspReaderStandIn(0);
		RfidSymbolBspTransport transport = new RfidSymbolBspTransport();
		transport.setConfigurationInformation(settings(reader));
		RfidSymbolBspDevice device = new RfidSymbolBspDevice();
		device.setTransport(transport);
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertArrayEquals(new byte[] {1, 4, 5, 0x14, (byte) 0x9B, 0x57}, (byte[]) reader.received.get(0));
			assertEquals("102030405060708", transport.getConfigurationInformation("serialnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals("1.2.3", transport.getConfigurationInformation("readerversion")); //$NON-NLS-1$ //$NON-NLS-2$
			MeasurementService tags = device.getMeasurement("TagMapAntenna0Raw"); //$NON-NLS-1$
			tags.executeRead();
			for (long end = System.currentTimeMillis() + 5000; tags.getValue() == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertArrayEquals(new byte[] {1, 4, 6, 0x22, (byte) 0xA0, 0x69, 0x72}, (byte[]) reader.received.get(reader.received.size() - 1));
			byte[] value = (byte[]) tags.getValue();
			byte[] tag = new byte[SymbolBspReaderStandIn.TAG.length];
			System.arraycopy(value, value.length - tag.length, tag, 0, tag.length);
			assertArrayEquals(SymbolBspReaderStandIn.TAG, tag);
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/** A constant-read tag report from antenna 1 is taken by the report for all antennas. */
	@Test
	public void constantReadReportOfEveryAntennaMatches() {
		byte[] report = {1, 4, 0, 0x25, 0, (byte) 0xB0, 0x30, 0x08, 0x33, (byte) 0xB2, (byte) 0xDD, (byte) 0xD9, 0x01, 0x40};
		assertNotNull(RfidSymbolBspDeviceMessages.getTagMapRawConstantReadReportMessage().matches(new Message(report)));
	}

	/** The product's device and transport testcases pass. */
	@Test
	public void testcasesPass() {
		assertTrue(junit.textui.TestRunner.run(new TestSuite(RfidSymbolBspDeviceTestcase.class)).wasSuccessful());
		assertTrue(junit.textui.TestRunner.run(new TestSuite(RfidSymbolBspTransportTestcase.class)).wasSuccessful());
	}

	/**
	 * The transport and device bundles, factories (from their configurations), managed services and
	 * test bundles start in the framework and register their services; the factory's device runs on
	 * the transport of its id.
	 */
	@Test
	public void bundlesFactoriesAndManagedServicesRegister() throws Exception {
		SymbolBspReaderStandIn reader = new SymbolBspReaderStandIn(0);
		ConfigurationService previous = EscConfiguration.getConfiguration();
		Hashtable settings = settings(reader);
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		String transport = P + "transport.service.RfidSymbolBspTransportService"; //$NON-NLS-1$
		String device = P + "device.service.RfidSymbolBspDeviceService"; //$NON-NLS-1$
		File config = Files.createTempDirectory("esc-config").toFile(); //$NON-NLS-1$
		String connection = "rfidsymbolbsptransport.host=127.0.0.1\nrfidsymbolbsptransport.remoteport=" + reader.getPort() + '\n'; //$NON-NLS-1$
		LaunchSupport.write(config, P + "transport.factory.RfidSymbolBspTransportFactory-one.cfg", "id=symbol1\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "device.factory.RfidSymbolBspDeviceFactory-one.cfg", "id=symbol1\n"); //$NON-NLS-1$ //$NON-NLS-2$
		LaunchSupport.write(config, P + "transport.managed.RfidSymbolBspTransportManaged.cfg", "id=symbol0\n" + connection); //$NON-NLS-1$ //$NON-NLS-2$
		Framework framework = null;
		try {
			framework = Launcher.launch(new String[] {"-config", config.getPath(), //$NON-NLS-1$
					P + "transport.bundle.RfidSymbolBspTransportBundle", P + "transport.factory.RfidSymbolBspTransportFactory", //$NON-NLS-1$ //$NON-NLS-2$
					P + "transport.managed.RfidSymbolBspTransportManaged", P + "device.bundle.RfidSymbolBspDeviceBundle:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.factory.RfidSymbolBspDeviceFactory:" + transport, P + "device.managed.RfidSymbolBspDeviceManaged:" + transport, //$NON-NLS-1$ //$NON-NLS-2$
					P + "device.test.bundle.RfidSymbolBspDeviceTestBundle:" + device, P + "transport.test.bundle.RfidSymbolBspTransportTestBundle:" + transport}); //$NON-NLS-1$ //$NON-NLS-2$
			BundleContext context = framework.getBundleContext();
			LaunchSupport.await(context, transport, "(id=symbol1)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, "(id=symbol0)", 1); //$NON-NLS-1$
			LaunchSupport.await(context, transport, null, 3);
			LaunchSupport.assertOnTransport(context, device, transport, "symbol1"); //$NON-NLS-1$
			LaunchSupport.await(context, device, null, 3);
			LaunchSupport.await(context, P + "device.test.service.RfidSymbolBspDeviceTestService", null, 1); //$NON-NLS-1$
			LaunchSupport.await(context, P + "transport.test.service.RfidSymbolBspTransportTestService", null, 1); //$NON-NLS-1$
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
