package com.ibm.esc.rfid.printronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pgl.command.RfidPrintronixPglPrintTemplateCommand;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.rfid.printronix.pgl.device.messages.RfidPrintronixPglDeviceMessages;
import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;

/**
 * The Printronix PGL transport and device talk to a loopback stand-in for the printer.
 */
public class RfidPrintronixPglStandInTest {

	/**
	 * A label job goes out as the PGL it builds, the tag read form as its messages class defines
	 * it, and the tag the printer reads comes back as the TagMapRaw measurement (its first 64 bits)
	 * and the TagMapRaw96 measurement (all 96), read after read.
	 */
	@Test
	public void labelJobPrintsAndTagReadIsReported() throws Exception {
		String tag = "FEDCBA9876543210ABCDEF01"; //$NON-NLS-1$
		PrintronixPrinterStandIn printer = new PrintronixPrinterStandIn("pgl", 0, tag); //$NON-NLS-1$
		Hashtable settings = new Hashtable();
		settings.put("rfidprintronixpgltransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidprintronixpgltransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidprintronixpgltransport.remoteport", String.valueOf(printer.getPort())); //$NON-NLS-1$
		RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport();
		transport.setConfigurationInformation(settings);
		RfidPrintronixPglDevice device = new RfidPrintronixPglDevice();
		device.setTransport(transport);
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			Map label = new LinkedHashMap();
			label.put(RfidPrintronixPglPrintTemplateCommand.TEMPLATE_NAME, "SHIP"); //$NON-NLS-1$
			label.put("TO", "Dock 4"); //$NON-NLS-1$ //$NON-NLS-2$
			device.getCommand("PrintTemplateCommand").execute(label); //$NON-NLS-1$
			printer.await("~EXECUTE;SHIP\r\n~TO;*Dock 4*\r\n\r\n~NORMAL\r\n"); //$NON-NLS-1$
			assertEquals(tag.substring(0, 16), device.getMeasurement("TagMapRaw").read(5000)); //$NON-NLS-1$
			assertTrue(printer.text().endsWith(new String(RfidPrintronixPglDeviceMessages.getTagReadRequestMessage().getBytes())));
			assertEquals(tag, device.getMeasurement("TagMapRaw96").read(5000)); //$NON-NLS-1$
			assertEquals(tag.substring(0, 16), device.getMeasurement("TagMapRaw").read(5000)); //$NON-NLS-1$
		} finally {
			device.exit();
			transport.exit();
			printer.close();
		}
	}

	/** A reply ends after the counted data behind '='; a partial reply waits for more bytes. */
	@Test
	public void repliesAreCutByTheirCount() throws Exception {
		final List delivered = new ArrayList();
		RfidPrintronixPglTransport transport = new RfidPrintronixPglTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add(new String(message.getBytes()));
			}
		};
		byte[] in = "RFRTAGn64;H=300833B2DDD90140RFRTAGn96;H=3008".getBytes(); //$NON-NLS-1$
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(28), process.invoke(transport, new Object[] {in}));
		assertEquals(1, delivered.size());
		assertEquals("RFRTAGn64;H=300833B2DDD90140", delivered.get(0)); //$NON-NLS-1$
	}
}
