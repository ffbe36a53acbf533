package com.ibm.esc.rfid.feig.obidiscan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.messages.RfidFeigObidiscanLruDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase.RfidFeigObidiscanLruDeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.messages.RfidFeigObidiscanPrDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.testcase.RfidFeigObidiscanPrDeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.feig.obidiscan.transport.messages.RfidFeigObidiscanTransportMessages;
import com.ibm.esc.rfid.feig.obidiscan.transport.testcase.RfidFeigObidiscanTransportTestcase;
import com.ibm.esc.transport.service.TransportService;

/**
 * The FEIG OBID i-scan transport and the LRU and PR devices talk to a loopback stand-in for the
 * reader.
 */
public class RfidFeigObidiscanStandInTest {

	private static RfidFeigObidiscanTransport transport(FeigReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidfeigobidiscantransport.connection", "tcpip"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidfeigobidiscantransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidfeigobidiscantransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport();
		transport.setConfigurationInformation(settings);
		return transport;
	}

	/** A message's extended-layout bytes as the transport sends them in standard framing. */
	private static byte[] standard(MessageService message) {
		byte[] bytes = message.getBytes();
		byte[] frame = new byte[bytes.length - 2];
		System.arraycopy(bytes, 2, frame, 0, frame.length);
		frame[0] = (byte) frame.length;
		int crc = FeigReaderStandIn.crc(frame, frame.length - 2);
		frame[frame.length - 2] = (byte) crc;
		frame[frame.length - 1] = (byte) (crc >> 8);
		return frame;
	}

	private static void await(List frames, byte[] frame) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(20))
			synchronized (frames) {
				for (int i = 0; i < frames.size(); i++)
					if (Arrays.equals((byte[]) frames.get(i), frame))
						return;
			}
		throw new AssertionError("frame not received"); //$NON-NLS-1$
	}

	/**
	 * The transport starts by asking the reader's software version, in standard framing with its
	 * CRC, and keeps the version the reader reports.
	 */
	@Test
	public void transportAsksAndKeepsTheSoftwareVersion() throws Exception {
		FeigReaderStandIn reader = new FeigReaderStandIn(0);
		RfidFeigObidiscanTransport transport = transport(reader);
		try {
			transport.start();
			for (long end = System.currentTimeMillis() + 8000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertArrayEquals(standard(RfidFeigObidiscanTransportMessages.getSoftwareVersionGetMessage()), (byte[]) reader.received.get(0));
			assertArrayEquals(new byte[] {5, 0, 0x65, 0x25, 0x34}, (byte[]) reader.received.get(0));
			assertEquals("3.16", transport.getConfigurationInformation("SW_REV")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals("0x80", transport.getConfigurationInformation("TR-TYPE")); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			transport.exit();
			reader.close();
		}
	}

	/**
	 * Frames in: a standard frame is delivered in the extended layout, a frame with a bad CRC is
	 * not delivered, an extended frame switches the transport to extended framing.
	 */
	@Test
	public void framesAreCheckedAndWidened() throws Exception {
		final List delivered = new ArrayList();
		RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add(message.getBytes());
			}
		};
		byte[] good = FeigReaderStandIn.frame(0, 0x65, 0, new byte[] {3, 16});
		byte[] bad = good.clone();
		bad[4] = 4;
		byte[] in = new byte[good.length + bad.length];
		System.arraycopy(good, 0, in, 0, good.length);
		System.arraycopy(bad, 0, in, good.length, bad.length);
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(in.length), process.invoke(transport, new Object[] {in}));
		assertEquals(1, delivered.size());
		assertArrayEquals(new byte[] {2, 0, 10, 0, 0x65, 0, 3, 16, good[6], good[7]}, (byte[]) delivered.get(0));
		assertFalse(transport.getExtendedMode());
		process.invoke(transport, new Object[] {delivered.get(0)});
		assertTrue(transport.getExtendedMode());
	}

	/**
	 * The RAM get and set, save and set-default requests of configuration block 43 name block 43,
	 * as those of block 42 name block 42; only the EEPROM requests carry the EEPROM bit.
	 */
	@Test
	public void block43RequestsNameTheRamBlock() {
		MessageService[] requests = {RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43GetRequestMessage(),
				RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43SetRequestMessage(),
				RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SaveRequestMessage(),
				RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SetDefaultRequestMessage()};
		for (int i = 0; i < requests.length; i++)
			assertEquals(43, requests[i].getBytes()[5]);
		assertEquals((byte) 0xab, RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM43GetRequestMessage().getBytes()[5]);
	}

	/**
	 * A standard frame of 255 bytes is delivered in the extended layout with its length, 257,
	 * in two bytes.
	 */
	@Test
	public void longStandardFrameKeepsItsLengthWhenWidened() throws Exception {
		final List delivered = new ArrayList();
		RfidFeigObidiscanTransport transport = new RfidFeigObidiscanTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add(message.getBytes());
			}
		};
		byte[] in = FeigReaderStandIn.frame(0, 0xb0, 0, new byte[249]);
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(in.length), process.invoke(transport, new Object[] {in}));
		assertEquals(1, delivered.size());
		byte[] message = (byte[]) delivered.get(0);
		assertEquals(257, message.length);
		assertArrayEquals(new byte[] {2, 1, 1}, Arrays.copyOf(message, 3));
	}

	/**
	 * Each device sends its inventory request as its messages class defines it and reports the
	 * tag the reader answers with as the Inventory measurement's value.
	 */
	@Test
	public void lruAndPrDevicesReportTheInventoriedTag() throws Exception {
		DeviceService[] devices = {new RfidFeigObidiscanLruDevice(), new RfidFeigObidiscanPrDevice()};
		MessageService[] requests = {RfidFeigObidiscanLruDeviceMessages.getInventoryGetRequestMessage(),
				RfidFeigObidiscanPrDeviceMessages.getInventoryGetRequestMessage()};
		byte[] read = new byte[1 + FeigReaderStandIn.TAG.length];
		read[0] = 1;
		System.arraycopy(FeigReaderStandIn.TAG, 0, read, 1, FeigReaderStandIn.TAG.length);
		for (int i = 0; i < devices.length; i++) {
			FeigReaderStandIn reader = new FeigReaderStandIn(0);
			TransportService transport = transport(reader);
			devices[i].setTransport(transport);
			try {
				devices[i].start();
				for (long end = System.currentTimeMillis() + 8000; devices[i].getState() < 5 && System.currentTimeMillis() < end;)
					Thread.sleep(20);
				MeasurementService inventory = devices[i].getMeasurement("Inventory"); //$NON-NLS-1$
				inventory.executeRead();
				await(reader.received, standard(requests[i]));
				for (long end = System.currentTimeMillis() + 5000; inventory.getValue() == null && System.currentTimeMillis() < end;)
					Thread.sleep(20);
				assertArrayEquals(read, (byte[]) inventory.getValue());
			} finally {
				devices[i].exit();
				transport.exit();
				reader.close();
			}
		}
	}

	/** The transport's and the devices' own testcases pass. */
	@Test
	public void testcasesPass() {
		Class[] testcases = {RfidFeigObidiscanTransportTestcase.class, RfidFeigObidiscanLruDeviceTestcase.class,
				RfidFeigObidiscanPrDeviceTestcase.class};
		for (int i = 0; i < testcases.length; i++) {
			TestResult result = new TestResult();
			new TestSuite(testcases[i]).run(result);
			assertTrue(testcases[i].getName(), result.wasSuccessful() && result.runCount() > 0);
		}
	}
}
