/*
 * Feeds NMEA sentences to the GPS transport through a file connection and checks the messages,
 * positions and checksum handling. The first test makes a named pipe with mkfifo as the input
 * file, so it needs a system that has mkfifo. It starts the transport, waits for its state, writes
 * four sentences, then waits for an error. A listener collects messages and error text. The other
 * two tests check GpsNmeaMessage.isValid and the checksum that a written sentence receives.
 */
package com.ibm.esc.gps.nmea.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.file.connection.FileConnection;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * The GPS NMEA transport reads sentences from a file connection; the file is a named pipe so the
 * sentences come once the transport is started, as from a receiver.
 */
public class GpsNmeaTransportFileTest {
	/**
	 * Four sentences; the last has the wrong checksum *00, so three messages and one error are
	 * expected.
	 */
	private static final String SENTENCES =
		"$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n"
		+ "$GPRMC,123520,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*60\r\n"
		+ "$GPGLL,4916.45,S,12311.12,W,225444,A*2C\r\n"
		+ "$GPGGA,123521,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*00\r\n";

	@Test
	public void sentencesOfAFileGiveFixesAndABadChecksumAnError() throws Exception {
		File dir = Files.createTempDirectory("gps").toFile();
		File pipe = new File(dir, "nmea");
		assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
		Hashtable settings = new Hashtable();
		settings.put("inputpath", dir.getPath());
		settings.put("inputname", "nmea");
		settings.put("outputpath", dir.getPath());
		settings.put("outputname", "out");
		GpsNmeaTransport transport = new GpsNmeaTransport();
		transport.setConnection(new FileConnection(settings));
		final List messages = new ArrayList();
		final List errors = new ArrayList();
		// The callbacks run on the transport's own thread, so the lists are filled under their own
		// locks.
		transport.addTransportListener(new TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				synchronized (messages) {
					messages.add(message);
				}
			}
			public void errorOccurred(Object source, Object timestamp, Object error) {
				synchronized (errors) {
					errors.add(String.valueOf(error));
				}
			}
			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}
		});
		transport.start();
		// Opening a named pipe for writing blocks until a reader opens it, so the transport must
		// already be started and reading.
		OutputStream receiver = new FileOutputStream(pipe);
		try {
			// This polls for up to 5 seconds until the state is 5 or higher, so the sentences are
			// not written before the transport can take them.
			for (long end = System.currentTimeMillis() + 5000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			receiver.write(SENTENCES.getBytes());
			receiver.flush();
			// The error from the last sentence is the signal that all four have been read; the
			// test waits up to 5 seconds for it.
			for (long end = System.currentTimeMillis() + 5000; errors.isEmpty() && System.currentTimeMillis() < end;)
				Thread.sleep(20);
		} finally {
			receiver.close();
			transport.exit();
		}
		assertEquals(3, messages.size());
		GpsNmeaMessage fix = (GpsNmeaMessage) messages.get(0);
		assertEquals("123519", fix.getData(1));
		// The Position value is built from ddmm.mmm fields: 4807.038 gives 48°, 7', and 0.038 × 60
		// = 2.28", while 01131.000 gives 11°31' with no seconds.
		assertEquals("48\u00b07'2.28\"N,11\u00b031'E", String.valueOf(fix.get("Position")));
		assertEquals("A", ((GpsNmeaMessage) messages.get(1)).getData(2));
		// 4916.45 gives 49°16' and 0.45 × 60 = 27"; 12311.12 gives 123°11' and 0.12 × 60 = 7.2".
		assertEquals("49\u00b016'27\"S,123\u00b011'7.2\"W", String.valueOf(((GpsNmeaMessage) messages.get(2)).get("Position")));
		// The error text must carry the Transport2006 code and the rejected checksum *00.
		assertTrue(String.valueOf(errors), String.valueOf(errors).indexOf("Transport2006") >= 0);
		assertTrue(String.valueOf(errors), String.valueOf(errors).indexOf("*00") >= 0);
	}

	/** The checksum covers the bytes between '$' and '*' and is read before the "\r\n" ending. */
	@Test
	public void checksumNeedsTheRightDigitsAndTheLineEnding() {
		assertTrue(new GpsNmeaMessage("$GPGLL,4916.45,N,12311.12,W,225444,A*31\r\n".getBytes()).isValid());
		assertFalse(new GpsNmeaMessage("$GPGLL,4916.45,N,12311.12,W,225444,A*30\r\n".getBytes()).isValid());
		// Same sentence and checksum as the valid one but ending in "\n" alone, which fails, so
		// the "\r\n" ending is required.
		assertFalse(new GpsNmeaMessage("$GPGLL,4916.45,N,12311.12,W,225444,A*31\n".getBytes()).isValid());
	}

	/** A sentence written by the transport gets the checksum of the bytes between '$' and '*'. */
	@Test
	public void writtenSentenceCarriesTheNmeaChecksum() throws Exception {
		final List written = new ArrayList();
		// write(byte[]) is overridden to capture the bytes, so no connection is needed.
		GpsNmeaTransport transport = new GpsNmeaTransport() {
			public void write(byte[] bytes) {
				written.add(new String(bytes));
			}
		};
		transport.write(new GpsNmeaMessage("$GPGLL,4916.45,N,12311.12,W,225444,A".getBytes()));
		// The message write adds "*31\r\n" before passing the bytes on, the same sentence that
		// checks as valid above.
		assertEquals("$GPGLL,4916.45,N,12311.12,W,225444,A*31\r\n", written.get(0));
	}
}
