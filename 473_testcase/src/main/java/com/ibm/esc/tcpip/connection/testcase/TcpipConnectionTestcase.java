/*
 * Runs JUnit tests that open and close TCP/IP client connections against a server connection
 * started in the same process. Each test calls createServer, which opens the server on a
 * background thread and waits until it reports open, then drives clients at localhost, and calls
 * closeServer from a finally block. The two fields carry the server and its thread between those
 * calls, and are reset to null so the next test starts fresh.
 */
package com.ibm.esc.tcpip.connection.testcase;

import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.tcpip.server.connection.TcpipServerConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TcpipConnectionTestcase extends TestCase {

	protected TcpipServerConnection serverConnection = null;
	protected Thread thread = null;

	public TcpipConnectionTestcase() {
	}

	public TcpipConnectionTestcase(java.lang.String name) {
		super(name);
	}

	/**
	 * Exits with status 0 whatever the test outcome, which also ends any threads still running.
	 */
	public static void main(String[] args) {
		junit.textui.TestRunner.run(TcpipConnectionTestcase.class);
		System.exit(0);
	}


	/**
	 * Ignores failures from close and exit, and only touches the server when a thread was started;
	 * the thread then gets up to one second to finish after the interrupt.
	 */
	public void closeServer() throws IOException {
		if (thread != null) {
			try {
				serverConnection.close();
				serverConnection.exit();
			} catch (Exception _x) {}
			serverConnection = null;
		}
		try {
			if (thread != null) {
				thread.interrupt();
				thread.join(1000);
			}
		} catch (Exception _x) {}
		thread = null;
	}

	/**
	 * Constructs a server connection and invokes its open() method on a 
	 * separate thread.
	 */
	public void createServer() throws IOException {
		Hashtable<String,Object> properties = new Hashtable<String,Object>();
		properties.put("id", new Integer(1));
		properties.put("queuelength", new Integer(1));
		serverConnection = new TcpipServerConnection(properties);

		Runnable runable = new Runnable() {
			public void run() {
				try {
					serverConnection.open();
				} catch (IOException _x) {
					_x.printStackTrace();
				}
			}
		};

		thread = new Thread(runable, toString());
		thread.start();
		// Wait until the server socket listens, so the client does not connect before it.
		while (!serverConnection.isOpen() && thread.isAlive()) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException _x) {}
		}
	}

	/**
	 * Tests TcpipConnection opening & closing to a server.
	 */
	public void testOpen() throws IOException {
		try {
			createServer();
			
			Hashtable<String,Object> properties = new Hashtable<String,Object>();
			properties.put("id", new Integer(1));
			properties.put("host", "localhost");
			properties.put("remoteport", new Integer(8901));

			TcpipConnection connection = new TcpipConnection(properties);

			// Opening twice on one instance checks that a closed connection can be reopened.
			for (int i = 0; i < 2; i++) {
				connection.open();
				connection.close();
			}

		} catch (IOException _x) {
			_x.printStackTrace();
			fail(_x.toString());
		} finally {
			closeServer();
		}
	}

	/**
	 * Tests opening & closing two TcpipConnections to a server.
	 */
	public void testOpenTwo() throws IOException {
		try {
			createServer();

			Hashtable<String,Object> properties = new Hashtable<String,Object>();
			properties.put("host", "localhost");
			properties.put("remoteport", new Integer(8901));

			// Both clients share one properties table and stay open together, while the server was
			// built with a queue length of one.
			TcpipConnection[] connections = { new TcpipConnection(properties),
					new TcpipConnection(properties) };

			for (int i = 0; i < 2; i++) {
				connections[i].open();
			}

			for (int i = 0; i < 2; i++) {
				connections[i].close();
			}

		} catch (IOException _x) {
			_x.printStackTrace();
			fail(_x.toString());
		} finally {
			closeServer();
		}
	}
}
