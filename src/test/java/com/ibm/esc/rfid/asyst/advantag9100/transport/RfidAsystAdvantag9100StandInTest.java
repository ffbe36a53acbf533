package com.ibm.esc.rfid.asyst.advantag9100.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.asyst.advantag9100.transport.testcase.RfidAsystAdvantag9100TransportTestcase;
import com.ibm.esc.rfid.asyst.secs.device.RfidAsystSecsDevice;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * The Asyst Advantag 9100 transport, and the SECS device over it, talk to a loopback stand-in for
 * the reader.
 */
public class RfidAsystAdvantag9100StandInTest {

	public static Hashtable settings(AsystReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidasystadvantag9100transport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidasystadvantag9100transport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidasystadvantag9100transport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		return settings;
	}

	/**
	 * Each call gives a new transport, so the device below gets its own connection rather than the
	 * one already started.
	 */
	static RfidAsystAdvantag9100Transport transport(AsystReaderStandIn reader) {
		RfidAsystAdvantag9100Transport transport = new RfidAsystAdvantag9100Transport();
		transport.setConfigurationInformation(settings(reader));
		return transport;
	}

	/**
	 * The transport starts over its connection, writes what it is sent, and reports the bytes the
	 * reader sends as a message; the SECS device starts over it.
	 */
	@Test
	public void transportAndDeviceStartOverTheirConnection() throws Exception {
		byte[] tag = "TAG 0123456789ABCDEF\r\n".getBytes(); //$NON-NLS-1$
		AsystReaderStandIn reader = new AsystReaderStandIn(0, tag);
		RfidAsystAdvantag9100Transport transport = transport(reader);
		final List messages = new ArrayList();
		transport.addTransportListener(new TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				messages.add(message.getBytes());
			}

			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		RfidAsystSecsDevice device = new RfidAsystSecsDevice();
		try {
			transport.start();
			// Polls every 20 ms for up to 5 s until a message arrives; the state and bytes are
			// asserted only after that.
			for (long end = System.currentTimeMillis() + 5000; messages.isEmpty() && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertArrayEquals(tag, (byte[]) messages.get(0));
			transport.send(new Message(new byte[] {1, 2, 3}));
			for (long end = System.currentTimeMillis() + 5000; reader.received.size() < 3 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertArrayEquals(new byte[] {1, 2, 3}, reader.received.toByteArray());
			device.setTransport(transport(reader));
			device.start();
			for (long end = System.currentTimeMillis() + 5000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, device.getState());
		} finally {
			TransportService second = device.getTransport();
			device.exit();
			if (second != null)
				second.exit();
			transport.exit();
			reader.close();
		}
	}

	/** The transport testcase, as its main runs it, passes. */
	@Test
	public void testcasePasses() {
		TestResult result = TestRunner.run(new TestSuite(RfidAsystAdvantag9100TransportTestcase.class));
		// Requiring a run count above zero stops an empty suite from counting as a pass.
		assertTrue(result.runCount() > 0 && result.wasSuccessful());
	}
}
