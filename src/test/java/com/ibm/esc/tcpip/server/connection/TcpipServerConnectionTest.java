/*
 * Exercises the TCP/IP server connection from outside. One test drives it through its factory and
 * a collecting transport, with a plain loopback socket playing the client. Three build it directly
 * and check that open gives up after a timeout, that open can be called again on the same
 * listening socket, and that close from another thread ends a waiting open. Each test takes its
 * listening port from EchoServer.refusedPort() and ends by checking that the connection reports
 * itself closed.
 */
package com.ibm.esc.tcpip.server.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.CollectingTransport;
import com.ibm.esc.tcpip.connection.EchoServer;
import com.ibm.esc.tcpip.server.connection.factory.TcpipServerConnectionFactory;

public class TcpipServerConnectionTest {

	/** A factory-made server connection accepts a loopback client and carries a transport's bytes both ways. */
	@Test(timeout = 20000)
	public void transportTalksToAcceptedClient() throws Exception {
		int port = EchoServer.refusedPort();
		Hashtable config = new Hashtable();
		config.put("port", new Integer(port)); //$NON-NLS-1$
		ConnectionService connection = (ConnectionService) new TcpipServerConnectionFactory().createService(config);
		CollectingTransport transport = new CollectingTransport(connection);
		transport.start();
		Socket client = null;
		try {
			long end = System.currentTimeMillis() + 10000;
			// The transport opens the server connection on its own thread, so the listening socket
			// may not exist yet. Each refused connect is retried every 20 ms until 10 s have
			// passed, and then the last ConnectException is thrown.
			while (client == null) {
				try {
					client = new Socket(InetAddress.getLoopbackAddress(), port);
				} catch (java.net.ConnectException notYet) {
					if (System.currentTimeMillis() > end) {
						throw notYet;
					}
					Thread.sleep(20);
				}
			}
			// Bytes go from client to server here and from server to client on the next lines, so
			// both directions of the accepted socket are checked.
			client.getOutputStream().write("hi".getBytes()); //$NON-NLS-1$
			assertEquals("hi", transport.await(2)); //$NON-NLS-1$
			transport.write("ok".getBytes()); //$NON-NLS-1$
			InputStream in = client.getInputStream();
			byte[] reply = new byte[2];
			int count = 0;
			// A single read may return fewer bytes than asked for, so reads repeat, each one
			// filling the rest of the two-byte buffer from offset count.
			while (count < 2) {
				count += in.read(reply, count, 2 - count);
			}
			assertEquals("ok", new String(reply)); //$NON-NLS-1$
		} finally {
			// client stays null when no connect succeeded before the exception left the loop.
			if (client != null) {
				client.close();
			}
			transport.stop();
		}
		assertFalse(connection.isOpen());
	}

	/** With a timeout and no client, open fails with SocketTimeoutException instead of waiting for ever. */
	@Test(timeout = 10000)
	public void openTimesOutWithoutClient() throws Exception {
		TcpipServerConnection connection = new TcpipServerConnection(EchoServer.refusedPort(), 1, 200);
		try {
			connection.open();
			fail();
		} catch (SocketTimeoutException expected) {
		} finally {
			connection.close();
		}
		assertFalse(connection.isOpen());
	}

	/** After a timed-out accept, a second open waits on the same listening socket instead of failing to bind. */
	@Test(timeout = 10000)
	public void openAgainAfterTimeout() throws Exception {
		TcpipServerConnection connection = new TcpipServerConnection(EchoServer.refusedPort(), 1, 200);
		try {
			for (int i = 0; i < 2; i++) {
				try {
					connection.open();
					fail();
				} catch (SocketTimeoutException expected) {
				}
			}
		} finally {
			connection.close();
		}
		assertFalse(connection.isOpen());
	}

	/** close from another thread ends an open that waits for a client without a timeout. */
	@Test(timeout = 10000)
	public void closeEndsWaitingOpen() throws Exception {
		final TcpipServerConnection connection = new TcpipServerConnection(EchoServer.refusedPort());
		// A one-element array holds the opener's exception, since the anonymous Runnable can only
		// capture final locals.
		final Exception[] failure = new Exception[1];
		Thread opener = new Thread(new Runnable() {
			public void run() {
				try {
					connection.open();
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		});
		opener.start();
		long end = System.currentTimeMillis() + 5000;
		while (!connection.isOpen() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// After polling isOpen for at most 5 s, a further 100 ms gives the opener time to block in
		// its wait before close is called.
		Thread.sleep(100);
		connection.close();
		opener.join(5000);
		assertFalse(opener.isAlive());
		// String.valueOf puts what was caught, or null, into the failure message.
		assertTrue(String.valueOf(failure[0]), failure[0] instanceof java.net.SocketException);
		assertFalse(connection.isOpen());
	}
}
