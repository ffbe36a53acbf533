package com.ibm.esc.rfid.intermec.bri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;

import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice;
import com.ibm.esc.rfid.intermec.bri.device.messages.RfidIntermecBriDeviceMessages;
import com.ibm.esc.rfid.intermec.bri.device.testcase.RfidIntermecBriDeviceTestcase;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.rfid.intermec.bri.transport.messages.RfidIntermecBriTransportMessages;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;

/**
 * The Intermec BRI transport and device talk to a loopback stand-in for the reader.
 */
public class RfidIntermecBriStandInTest {

	private static RfidIntermecBriTransport transport(BriReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidintermecbritransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidintermecbritransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidintermecbritransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		RfidIntermecBriTransport transport = new RfidIntermecBriTransport();
		transport.setConfigurationInformation(settings);
		return transport;
	}

	/** A request's line as the stand-in keeps it: its bytes without the CR LF. */
	private static String line(MessageService message) {
		byte[] bytes = message.getBytes();
		return new String(bytes, 0, bytes.length - 2);
	}

	private static void await(List list, Object item) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; !list.contains(item) && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		assertTrue(item + " not seen", list.contains(item)); //$NON-NLS-1$
	}

	/** The transport turns the reader's echo off, asks its version and keeps it. */
	@Test
	public void transportTurnsEchoOffAndKeepsTheVersion() throws Exception {
		BriReaderStandIn reader = new BriReaderStandIn(0);
		RfidIntermecBriTransport transport = transport(reader);
		try {
			transport.start();
			for (long end = System.currentTimeMillis() + 8000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertEquals(line(RfidIntermecBriTransportMessages.getEchoOffRequestMessage()), reader.received.get(0));
			assertEquals(line(RfidIntermecBriTransportMessages.getVersionRequestMessage()), reader.received.get(1));
			assertEquals("V3.20", transport.getConfigurationInformation("version")); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			transport.exit();
			reader.close();
		}
	}

	/** The data of each signal the device's signal of that name reports, as it comes. */
	private static List collect(RfidIntermecBriDevice device, String signal) {
		final List data = new ArrayList();
		device.getSignal(signal).addSignalListener(new SignalListener() {
			public void signalOccurred(SignalService source, Object timestamp, Object value) {
				data.add(value);
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		return data;
	}

	/**
	 * The device starts by turning ID reports off, reads and sets the antennas as its messages
	 * class defines them, and reports the tag events of a read with REPORT=EVENT.
	 */
	@Test
	public void deviceReadsSettingsAndReportsTagEvents() throws Exception {
		BriReaderStandIn reader = new BriReaderStandIn(0);
		RfidIntermecBriDevice device = new RfidIntermecBriDevice();
		RfidIntermecBriTransport transport = transport(reader);
		device.setTransport(transport);
		List events = collect(device, "EventTagReport"); //$NON-NLS-1$
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			await(reader.received, line(RfidIntermecBriDeviceMessages.getIDREPORTSetOffRequestMessage()));
			MeasurementService ants = device.getMeasurement("ANTS"); //$NON-NLS-1$
			ants.executeRead();
			await(reader.received, line(RfidIntermecBriDeviceMessages.getANTSGetMessage()));
			for (long end = System.currentTimeMillis() + 5000; ants.getValue() == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals("1,2", ants.getValue()); //$NON-NLS-1$
			ants.executeWrite("1,2,3"); //$NON-NLS-1$
			await(reader.received, "ATTRIB ANTS=1,2,3"); //$NON-NLS-1$
			device.getCommand("TagsReadEpcidReportEventRequest").execute(); //$NON-NLS-1$
			await(reader.received, line(RfidIntermecBriDeviceMessages.getTagsReadEpcidReportEventRequestMessage()));
			await(events, BriReaderStandIn.TAG);
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/**
	 * A plain read of one antenna reports each tag line the reader answers, whatever its hex
	 * digits, on that antenna's TagMap and on no other.
	 */
	@Test
	public void plainReadReportsItsTagsOnTheAntennaRead() throws Exception {
		BriReaderStandIn reader = new BriReaderStandIn(0, new String[] {"3005FB63AC1F3841EC880467", "E2003411B802011526370495"}); //$NON-NLS-1$ //$NON-NLS-2$
		RfidIntermecBriDevice device = new RfidIntermecBriDevice();
		RfidIntermecBriTransport transport = transport(reader);
		device.setTransport(transport);
		List tags = collect(device, "TagMapAntenna2RawReport"); //$NON-NLS-1$
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			device.getMeasurement("TagMapAntenna2Raw").executeRead(); //$NON-NLS-1$
			await(tags, "H3005FB63AC1F3841EC880467"); //$NON-NLS-1$
			await(tags, "HE2003411B802011526370495"); //$NON-NLS-1$
			assertEquals(null, device.getMeasurement("TagMapAntenna0Raw").getValue()); //$NON-NLS-1$
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/** The device's own testcase passes. */
	@Test
	public void testcasePasses() {
		TestResult result = new TestResult();
		new TestSuite(RfidIntermecBriDeviceTestcase.class).run(result);
		assertTrue(result.wasSuccessful() && result.runCount() > 0);
	}
}
