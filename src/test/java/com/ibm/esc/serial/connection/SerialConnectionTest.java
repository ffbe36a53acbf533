package com.ibm.esc.serial.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.CollectingTransport;
import com.ibm.esc.serial.connection.factory.SerialConnectionFactory;
import com.ibm.esc.serial.connection.testcase.SerialConnectionTestcase;
import com.ibm.esc.tcpip.connection.EchoServer;

public class SerialConnectionTest {

	static Hashtable config(int comport) {
		Hashtable config = new Hashtable();
		config.put("comport", new Integer(comport)); //$NON-NLS-1$
		config.put("readtotaltimeout", new Integer(100)); //$NON-NLS-1$
		return config;
	}

	/** A transport's bytes go out of a factory-made serial connection to the port's loopback stand-in and come back. */
	@Test(timeout = 20000)
	public void transportBytesComeBackThroughPort() throws Exception {
		EchoServer echo = new EchoServer();
		System.setProperty("javax.comm.COM91", "localhost:" + echo.getPort()); //$NON-NLS-1$ //$NON-NLS-2$
		ConnectionService connection = (ConnectionService) new SerialConnectionFactory().createService(config(91));
		CollectingTransport transport = new CollectingTransport(connection);
		transport.start();
		try {
			long end = System.currentTimeMillis() + 10000;
			while (!connection.isOpen() && System.currentTimeMillis() < end) {
				Thread.sleep(20);
			}
			transport.write("ping".getBytes()); //$NON-NLS-1$
			assertEquals("ping", transport.await(4)); //$NON-NLS-1$
		} finally {
			transport.stop();
			echo.server.close();
		}
		assertFalse(connection.isOpen());
	}

	/** A port with no stand-in, or whose stand-in refuses, fails the open with an IOException at once. */
	@Test(timeout = 10000)
	public void unknownOrRefusedPortFailsOpen() throws Exception {
		System.setProperty("javax.comm.COM93", "localhost:" + EchoServer.refusedPort()); //$NON-NLS-1$ //$NON-NLS-2$
		for (int comport = 92; comport <= 93; comport++) {
			SerialConnection connection = new SerialConnection(config(comport));
			try {
				connection.open();
				fail();
			} catch (IOException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().indexOf(comport == 92 ? "No such port" : "Connection refused") >= 0); //$NON-NLS-1$ //$NON-NLS-2$
			}
			assertFalse(connection.isOpen());
		}
	}

	/** An open that fails on its line settings gives the port back, so the next open gets it. */
	@Test(timeout = 10000)
	public void failedSettingsReleasePort() throws Exception {
		EchoServer echo = new EchoServer();
		System.setProperty("javax.comm.COM94", "localhost:" + echo.getPort()); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			Hashtable config = config(94);
			config.put("databits", new Integer(9)); //$NON-NLS-1$
			SerialConnection connection = new SerialConnection(config);
			try {
				connection.open();
				fail();
			} catch (IOException expected) {
			}
			assertFalse(connection.isOpen());
			connection = new SerialConnection(config(94));
			connection.open();
			assertTrue(connection.isOpen());
			connection.close();
		} finally {
			echo.server.close();
		}
	}

	/** A short answer is read as soon as it comes, not held back until the read total timeout (ms) or as many bytes. */
	@Test(timeout = 10000)
	public void shortAnswerIsReadBeforeTheTimeout() throws Exception {
		EchoServer echo = new EchoServer();
		System.setProperty("javax.comm.COM95", "localhost:" + echo.getPort()); //$NON-NLS-1$ //$NON-NLS-2$
		Hashtable config = config(95);
		config.put("readtotaltimeout", new Integer(60000)); //$NON-NLS-1$
		SerialConnection connection = new SerialConnection(config);
		connection.open();
		try {
			connection.write("ping".getBytes()); //$NON-NLS-1$
			byte[] bytes = new byte[512];
			int count = 0;
			while (count < 4) {
				count += connection.read(bytes, count, bytes.length - count);
			}
			assertEquals("ping", new String(bytes, 0, count)); //$NON-NLS-1$
		} finally {
			connection.close();
			echo.server.close();
		}
	}

	/** The product's testcase fails when the port cannot be opened (no stand-in is set for COM1). */
	@Test
	public void testcaseFailsWhenOpenFails() {
		assertEquals(1, new SerialConnectionTestcase("testOpen").run().failureCount()); //$NON-NLS-1$
	}
}
