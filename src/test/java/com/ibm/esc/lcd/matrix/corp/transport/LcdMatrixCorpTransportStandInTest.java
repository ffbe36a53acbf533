package com.ibm.esc.lcd.matrix.corp.transport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

import org.junit.Test;

import junit.framework.TestResult;
import junit.framework.TestSuite;

import com.ibm.esc.lcd.matrix.corp.transport.testcase.LcdMatrixCorpTransportTestcase;
import com.ibm.esc.message.Message;

/**
 * The LCD matrix transport writes its display commands over a TCP/IP connection to a loopback
 * stand-in for the terminal.
 */
public class LcdMatrixCorpTransportStandInTest {

	/** A command whose second byte is 0x35 goes out as its third byte alone; others go out whole. */
	@Test
	public void standInReceivesTheBytesTheCommandsDefine() throws Exception {
		ServerSocket standIn = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
		LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
		Hashtable settings = new Hashtable();
		settings.put("lcdmatrixcorptransport.connection", "tcpip");
		settings.put("lcdmatrixcorptransport.host", "localhost");
		settings.put("lcdmatrixcorptransport.remoteport", String.valueOf(standIn.getLocalPort()));
		transport.setConfigurationInformation(settings);
		ByteArrayOutputStream received = new ByteArrayOutputStream();
		try {
			transport.start();
			standIn.setSoTimeout(5000);
			Socket terminal = standIn.accept();
			for (long end = System.currentTimeMillis() + 5000; transport.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			transport.send(new Message(new byte[] {0x1B, 0x35, 0x41}));
			transport.send(new Message(new byte[] {0x1B, 0x20, 0x48, 0x49}));
			terminal.setSoTimeout(5000);
			InputStream input = terminal.getInputStream();
			while (received.size() < 5)
				received.write(input.read());
			terminal.close();
		} finally {
			transport.exit();
			standIn.close();
		}
		assertArrayEquals(new byte[] {0x41, 0x1B, 0x20, 0x48, 0x49}, received.toByteArray());
	}

	/** The product's own testcase, as its main runs it, passes. */
	@Test
	public void testcasePasses() {
		TestResult result = junit.textui.TestRunner.run(new TestSuite(LcdMatrixCorpTransportTestcase.class));
		assertTrue(result.wasSuccessful() && result.runCount() == 2);
	}
}
