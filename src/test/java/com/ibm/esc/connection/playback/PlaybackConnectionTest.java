package com.ibm.esc.connection.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.monitorplayback.PlaybackListener;
import com.ibm.esc.transport.ConnectionTransport;

public class PlaybackConnectionTest {

	static final String TRACE = "<trace type=\"connection\" time=\"1000\">\r\n"
			+ "<out time=\"0\">\r\n\t<bytes format=\"hex\">01</bytes>\r\n</out>\r\n"
			+ "<in time=\"100\">\r\n\t<bytes format=\"hex\">0A 0B 0C</bytes>\r\n</in>\r\n"
			+ "<in time=\"100\">\r\n\t<zero number=\"1\"/>\r\n</in>\r\n"
			+ "<in time=\"300\">\r\n\t<bytes format=\"hex\">FF</bytes>\r\n</in>\r\n</trace>";

	/** A transport on a connection that keeps the bytes it reads. */
	static class ByteTransport extends ConnectionTransport {
		final ByteArrayOutputStream input = new ByteArrayOutputStream();

		public ConnectionService getDefaultConnection() {
			return null;
		}

		protected void processInput(int value) {
			synchronized (input) {
				input.write(value);
			}
		}

		int size() {
			synchronized (input) {
				return input.size();
			}
		}
	}

	/**
	 * A transport on a playback connection receives the bytes the trace recorded as read, no
	 * sooner than their time; the playback listener is told when the trace is done.
	 */
	@Test
	public void transportReceivesRecordedBytes() throws Exception {
		final boolean[] complete = new boolean[1];
		PlaybackConnection connection = new PlaybackConnection(new XmlPlaybackConnectionHandler(new ByteArrayInputStream(TRACE.getBytes())),
				new PlaybackListener() {
					public void playbackComplete() {
						complete[0] = true;
					}
				});
		assertEquals(300, connection.getExpectedTestTime());
		ByteTransport transport = new ByteTransport();
		transport.setConnection(connection);
		try {
			transport.start();
			long start = System.currentTimeMillis();
			connection.startPlayback();
			for (long end = start + 5000; !complete[0] && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			assertTrue(complete[0]);
			assertTrue(System.currentTimeMillis() - start >= 300);
			byte[] bytes = transport.input.toByteArray();
			assertEquals(4, bytes.length);
			assertEquals(0x0A, bytes[0]);
			assertEquals((byte) 0xFF, bytes[3]);
		} finally {
			transport.exit();
		}
	}

	/** An entry longer than the read is handed out over several reads, none of its bytes lost. */
	@Test
	public void longEntrySplitOverReads() throws Exception {
		PlaybackConnection connection = new PlaybackConnection(new XmlPlaybackConnectionHandler(new ByteArrayInputStream(TRACE.getBytes())));
		connection.startPlayback();
		byte[] buffer = new byte[2];
		assertEquals(2, connection.read(buffer, 0, 2));
		assertEquals(0x0B, buffer[1]);
		assertEquals(1, connection.read(buffer, 0, 2));
		assertEquals(0x0C, buffer[0]);
	}

	/** A recorded run of two zero reads plays back as two zero reads before the next bytes. */
	@Test
	public void zeroReadsReplayedAsRecorded() throws Exception {
		String trace = "<trace type=\"connection\" time=\"1000\">\r\n<in time=\"0\">\r\n\t<zero number=\"2\"/>\r\n</in>\r\n"
				+ "<in time=\"0\">\r\n\t<bytes format=\"hex\">0A</bytes>\r\n</in>\r\n</trace>";
		PlaybackConnection connection = new PlaybackConnection(new XmlPlaybackConnectionHandler(new ByteArrayInputStream(trace.getBytes())));
		connection.startPlayback();
		byte[] buffer = new byte[2];
		assertEquals(0, connection.read(buffer, 0, 2));
		assertEquals(0, connection.read(buffer, 0, 2));
		assertEquals(1, connection.read(buffer, 0, 2));
	}
}
