package com.ibm.esc.tcpip.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.CollectingTransport;
import com.ibm.esc.tcpip.connection.factory.TcpipConnectionFactory;
import com.ibm.esc.tcpip.connection.testcase.TcpipConnectionTestcase;

public class TcpipConnectionTest {

	/** A transport's bytes go to a loopback echo server through a factory-made TCP/IP connection and come back. */
	@Test(timeout = 20000)
	public void transportBytesComeBackFromEchoServer() throws Exception {
		EchoServer echo = new EchoServer();
		Hashtable config = new Hashtable();
		config.put("host", InetAddress.getLoopbackAddress().getHostName()); //$NON-NLS-1$
		config.put("remoteport", new Integer(echo.getPort())); //$NON-NLS-1$
		ConnectionService connection = (ConnectionService) new TcpipConnectionFactory().createService(config);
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

	/** A port nobody listens on fails the open with ConnectException at once. */
	@Test(timeout = 10000)
	public void refusedPortFailsOpen() throws Exception {
		TcpipConnection connection = new TcpipConnection(InetAddress.getLoopbackAddress().getHostName(), EchoServer.refusedPort());
		try {
			connection.open();
			fail();
		} catch (ConnectException expected) {
		}
		assertFalse(connection.isOpen());
	}

	/** With port 8901 held (bound, not listening) the product's testcases fail and still close their server. */
	@Test(timeout = 20000)
	public void testcasesFailAndCloseTheServerWhenPortIsHeld() throws Exception {
		try (Socket blocker = new Socket()) {
			blocker.bind(new InetSocketAddress("localhost", 8901)); //$NON-NLS-1$
			for (String name : new String[] { "testOpen", "testOpenTwo" }) { //$NON-NLS-1$ //$NON-NLS-2$
				var testcase = new TcpipConnectionTestcase(name) {
					boolean closed() { return thread == null && serverConnection == null; }
				};
				assertEquals(name, 1, testcase.run().failureCount());
				assertTrue(name, testcase.closed());
			}
		}
	}
}
