package com.ibm.esc.rfid.matrics.bsp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;

/**
 * The Matrics BSP transport and device talk to a loopback stand-in for the reader.
 */
public class RfidMatricsBspStandInTest {
	static RfidMatricsBspTransport transport(MatricsBspReaderStandIn reader) {
		Hashtable settings = new Hashtable();
		settings.put("rfidmatricsbsptransport.host", "127.0.0.1"); //$NON-NLS-1$ //$NON-NLS-2$
		settings.put("rfidmatricsbsptransport.remoteport", String.valueOf(reader.getPort())); //$NON-NLS-1$
		RfidMatricsBspTransport transport = new RfidMatricsBspTransport();
		transport.setConfigurationInformation(settings);
		return transport;
	}

	/**
	 * The transport starts with the reader status request, its length and Crc filled in, and
	 * keeps the serial number and version of the report; the device's tag read on antenna 0 goes
	 * out as its messages class defines it and the tag map comes back as the measurement, without
	 * the Crc.
	 */
	@Test
	public void transportStartsAndDeviceReadsTheTagMap() throws Exception {
		MatricsBspReaderStandIn reader = new MatricsBspReaderStandIn(0);
		RfidMatricsBspTransport transport = transport(reader);
		RfidMatricsBspDevice device = new RfidMatricsBspDevice();
		device.setTransport(transport);
		try {
			device.start();
			for (long end = System.currentTimeMillis() + 8000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertEquals(5, transport.getState());
			assertArrayEquals(new byte[] {1, 4, 5, 0x14, (byte) 0x9b, 0x57}, Arrays.copyOf(reader.received(), 6));
			assertEquals("102030405060708", transport.getConfigurationInformation("serialnumber")); //$NON-NLS-1$ //$NON-NLS-2$
			assertEquals("2.1.0", transport.getConfigurationInformation("readerversion")); //$NON-NLS-1$ //$NON-NLS-2$
			MeasurementService map = device.getMeasurement("TagMapAntenna0"); //$NON-NLS-1$
			Object value = map.read(5000);
			byte[] request = MatricsBspReaderStandIn.frame(new int[] {1, 4, 0, 0x22, 0xa0}, new byte[0]);
			assertArrayEquals(request, Arrays.copyOfRange(reader.received(), 6, 6 + request.length));
			byte[] expected = new byte[4 + MatricsBspReaderStandIn.TAG.length];
			expected[0] = 0x22;
			expected[2] = (byte) 0xa0;
			expected[3] = 1;
			System.arraycopy(MatricsBspReaderStandIn.TAG, 0, expected, 4, MatricsBspReaderStandIn.TAG.length);
			assertArrayEquals(expected, (byte[]) value);
		} finally {
			device.exit();
			transport.exit();
			reader.close();
		}
	}

	/**
	 * Frames in: bytes ahead of the start byte are dropped, a frame with a bad Crc is not
	 * delivered, a frame whose byte 4 has bit 0 set is delivered as no response, a partial frame
	 * waits for more bytes.
	 */
	@Test
	public void framesAreCutAndChecked() throws Exception {
		final List delivered = new ArrayList();
		RfidMatricsBspTransport transport = new RfidMatricsBspTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add("response"); //$NON-NLS-1$
			}

			public void fireMessageReceivedNoResponse(Object timestamp, MessageService message) {
				delivered.add("report"); //$NON-NLS-1$
			}
		};
		byte[] good = MatricsBspReaderStandIn.frame(new int[] {1, 4, 0, 0x22, 0}, MatricsBspReaderStandIn.TAG);
		byte[] bad = good.clone();
		bad[6] ^= 1;
		byte[] report = MatricsBspReaderStandIn.frame(new int[] {1, 4, 0, 0x25, 1}, MatricsBspReaderStandIn.TAG);
		ByteArrayOutputStream in = new ByteArrayOutputStream();
		in.write(new byte[] {0x55, 0x66}, 0, 2);
		in.write(good, 0, good.length);
		in.write(bad, 0, bad.length);
		in.write(report, 0, report.length);
		in.write(good, 0, 5);
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(in.size() - 5), process.invoke(transport, new Object[] {in.toByteArray()}));
		assertEquals(Arrays.asList(new String[] {"response", "report"}), delivered); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A start byte whose length byte is too small for a frame (here 0) is dropped as noise, and
	 * the good frame after it is delivered.
	 */
	@Test
	public void startByteWithTooShortALengthIsNoise() throws Exception {
		final List delivered = new ArrayList();
		RfidMatricsBspTransport transport = new RfidMatricsBspTransport() {
			public int process(byte[] bytes) throws Exception {
				return processInput(bytes, bytes.length);
			}

			public void fireMessageReceived(Object timestamp, MessageService message) {
				delivered.add("response"); //$NON-NLS-1$
			}
		};
		byte[] good = MatricsBspReaderStandIn.frame(new int[] {1, 4, 0, 0x22, 0}, MatricsBspReaderStandIn.TAG);
		ByteArrayOutputStream in = new ByteArrayOutputStream();
		in.write(new byte[] {1, 4, 0}, 0, 3);
		in.write(good, 0, good.length);
		java.lang.reflect.Method process = transport.getClass().getMethod("process", new Class[] {byte[].class}); //$NON-NLS-1$
		assertEquals(new Integer(in.size()), process.invoke(transport, new Object[] {in.toByteArray()}));
		assertEquals(Arrays.asList(new String[] {"response"}), delivered); //$NON-NLS-1$
	}
}
