package com.ibm.esc.rfid.printronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;

/**
 * The Printronix PXML transport and device talk to a loopback stand-in for the printer.
 */
public class RfidPrintronixPxmlStandInTest {
	/**
	 * The transport starts with the printer information request and keeps the printer's answers
	 * as its configuration; the device's commands go out as its messages class writes them and the
	 * printer's reports come back as the measurements' values.
	 */
	@Test
	public void transportStartsAndDeviceReportsStatus() throws Exception {
		PrintronixPrinterStandIn printer = new PrintronixPrinterStandIn("pxml", 0); //$NON-NLS-1$
		Hashtable settings = new Hashtable();
		settings.put("rfidprintronixpxmltransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidprintronixpxmltransport.remoteport", String.valueOf(printer.getPort())); //$NON-NLS-1$
		RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport();
		transport.setConfigurationInformation(settings);
		RfidPrintronixPxmlDevice device = new RfidPrintronixPxmlDevice();
		device.setTransport(transport);
		try {
			device.start();
			// the transport is started before its printer information is read: both are waited for
			for (long end = System.currentTimeMillis() + 8000; (device.getState() < 5 || transport.getConfigurationInformation("Model") == null) && System.currentTimeMillis() < end;) //$NON-NLS-1$
				Thread.sleep(20);
			assertTrue(printer.text().startsWith(PrintronixPrinterStandIn.HEADER + "<info><get type=\"printer\"/></info></pxml>\r\n")); //$NON-NLS-1$
			assertEquals("T5000r", transport.getConfigurationInformation("Model")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(new Long(64), device.getMeasurement("RamSizeMB").read(5000)); //$NON-NLS-1$
			device.getCommand("StatusEngineGetRequest").execute(); //$NON-NLS-1$
			printer.await(PrintronixPrinterStandIn.HEADER + "<status><get type=\"engine\"/></status></pxml>\r\n"); //$NON-NLS-1$
			for (long end = System.currentTimeMillis() + 5000; device.getMeasurement("EngineStatus").getValue() == null && System.currentTimeMillis() < end;) //$NON-NLS-1$
				Thread.sleep(20);
			assertEquals("online", device.getMeasurement("EngineStatus").getValue()); //$NON-NLS-1$ //$NON-NLS-2$
			device.getCommand("StatusSelectJobSetRequest").execute(Boolean.TRUE); //$NON-NLS-1$
			printer.await(PrintronixPrinterStandIn.HEADER + "<status><select type=\"job\">true</select></status></pxml>\r\n"); //$NON-NLS-1$
			for (long end = System.currentTimeMillis() + 5000; device.getMeasurement("JobEnd").getValue() == null && System.currentTimeMillis() < end;) //$NON-NLS-1$
				Thread.sleep(20);
			assertEquals("7", device.getMeasurement("JobStart").getValue()); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(PrintronixPrinterStandIn.TAG96, device.getMeasurement("RfidTagDetail").getValue()); //$NON-NLS-1$
			assertEquals("7", device.getMeasurement("JobEnd").getValue()); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			device.exit();
			transport.exit();
			printer.close();
		}
	}

	/** Input is cut after each closing pxml tag; the rest waits for more bytes. */
	@Test
	public void documentsAreCutAtTheClosingTag() throws Exception {
		final List delivered = new ArrayList();
		RfidPrintronixPxmlTransport transport = new RfidPrintronixPxmlTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add(new String(message.getBytes()));
			}
		};
		String one = PrintronixPrinterStandIn.HEADER + "<status><fault value=\"none\"/></status></pxml>"; //$NON-NLS-1$
		byte[] in = (one + PrintronixPrinterStandIn.HEADER + "<status>").getBytes(); //$NON-NLS-1$
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(one.length()), process.invoke(transport, new Object[] {in}));
		assertEquals(1, delivered.size());
		assertEquals(one, delivered.get(0));
	}
}
