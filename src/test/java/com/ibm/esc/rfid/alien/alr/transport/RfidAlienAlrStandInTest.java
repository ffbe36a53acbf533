package com.ibm.esc.rfid.alien.alr.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.rfid.alien.alr.device.testcase.RfidAlienAlrDeviceTestcase;
import com.ibm.esc.rfid.alien.alr.transport.test.RfidAlienAlrTransportTest;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * The Alien ALR transport and device talk to a loopback stand-in for the reader.
 */
public class RfidAlienAlrStandInTest {

	private static RfidAlienAlrTransport transport(AlienAlrReaderStandIn reader) throws Exception {
		ServerSocket free = new ServerSocket(0);
		int notifyPort = free.getLocalPort();
		free.close();
		Hashtable settings = new Hashtable();
		settings.put("rfidalienalrtransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidalienalrtransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidalienalrtransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		settings.put("rfidalienalrtransport.notifyhost", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidalienalrtransport.notifyport", String.valueOf(notifyPort)); //$NON-NLS-1$
		RfidAlienAlrTransport transport = new RfidAlienAlrTransport();
		transport.setConfigurationInformation(settings);
		return transport;
	}

	private static void await(List list, String text) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(20))
			synchronized (list) {
				for (int i = 0; i < list.size(); i++)
					if (String.valueOf(list.get(i)).startsWith(text))
						return;
			}
		throw new AssertionError(text + " not in " + list);
	}

	/**
	 * The transport logs in, sets the notify address, asks the reader's name and type, sends the
	 * test program's commands as their bytes, and reports the tag the reader notifies.
	 */
	@Test
	public void transportLogsInSendsCommandsAndReportsNotifiedTag() throws Exception {
		AlienAlrReaderStandIn reader = new AlienAlrReaderStandIn(0);
		RfidAlienAlrTransport transport = transport(reader);
		final List messages = new ArrayList();
		transport.addTransportListener(new TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				synchronized (messages) {
					messages.add(new String(message.getBytes()));
				}
			}

			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		try {
			transport.start();
			for (long end = System.currentTimeMillis() + 8000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			transport.send(RfidAlienAlrTransportTest.getReaderNumberGetMessage());
			await(reader.received, "\1Get ReaderNumber\r\n"); //$NON-NLS-1$
			await(messages, "ReaderNumber = 1\r\n"); //$NON-NLS-1$
			await(messages, AlienAlrReaderStandIn.TAG);
			String notify = "\1Set NotifyAddress = 127.0.0.1:" + transport.getNotifyPort() + "\r\n"; //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals(new ArrayList(java.util.Arrays.asList(new String[] {"alien\r\n", "password\r\n", notify, //$NON-NLS-1$ //$NON-NLS-2$
					"\1Get ReaderName\r\n", "\1Get ReaderType\r\n", "\1Get ReaderNumber\r\n"})), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					new ArrayList(reader.received.subList(0, 6)));
			assertEquals("Stand-in Reader", transport.getConfigurationInformation("readername")); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			transport.exit();
			reader.close();
		}
	}

	/** Stopping the started transport ends its notify thread at once, not after the 10 s join. */
	@Test
	public void transportStopEndsTheNotifyThread() throws Exception {
		AlienAlrReaderStandIn reader = new AlienAlrReaderStandIn(0);
		RfidAlienAlrTransport transport = transport(reader);
		try {
			transport.start();
			for (long end = System.currentTimeMillis() + 8000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			Thread notify = transport.notifyThread;
			long start = System.currentTimeMillis();
			transport.exit();
			assertTrue(System.currentTimeMillis() - start < 5000);
			assertFalse(notify.isAlive());
		} finally {
			transport.exit();
			reader.close();
		}
	}

	/** The device reads the reader's tag list: the read becomes the TagList measurement's value. */
	@Test
	public void deviceReportsTagListRead() throws Exception {
		AlienAlrReaderStandIn reader = new AlienAlrReaderStandIn(0);
		RfidAlienAlrDevice device = new RfidAlienAlrDevice();
		TransportService transport = transport(reader);
		device.setTransport(transport);
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			MeasurementService tagList = device.getMeasurement("TagList"); //$NON-NLS-1$
			tagList.executeRead();
			await(reader.received, "\1Get TagList\r\n"); //$NON-NLS-1$
			for (long end = System.currentTimeMillis() + 5000; tagList.getValue() == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertNotNull(tagList.getValue());
			assertTrue(String.valueOf(tagList.getValue()).startsWith("E200 3411 B802 0111 1234 5678")); //$NON-NLS-1$
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/** A reply whose value after the equal sign is empty gives an empty value. */
	@Test
	public void emptyValueAfterTheEqualSignIsEmpty() {
		assertEquals("", new RfidAlienMessage("ReaderName = \r\n").get("1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** The device testcase, as its main runs it, passes. */
	@Test
	public void testcasePasses() {
		TestResult result = TestRunner.run(new TestSuite(RfidAlienAlrDeviceTestcase.class));
		assertTrue(result.runCount() > 0 && result.wasSuccessful());
	}
}
