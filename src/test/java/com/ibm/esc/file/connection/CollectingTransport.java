package com.ibm.esc.file.connection;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.ConnectionTransport;

/** A connection transport that keeps the bytes it reads from its connection, for the connection tests. */
public class CollectingTransport extends ConnectionTransport {
	private final ConnectionService connection;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();

	public CollectingTransport(ConnectionService connection) {
		this.connection = connection;
		setRetryTime(0);
	}

	public ConnectionService getDefaultConnection() {
		return connection;
	}

	protected synchronized int processInput(byte[] bytes, int limit) {
		received.write(bytes, 0, limit);
		notifyAll();
		return limit;
	}

	/** Wait up to 10 seconds for count bytes and answer them as text. */
	public synchronized String await(int count) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (received.size() < count && System.currentTimeMillis() < end) {
			wait(100);
		}
		assertTrue(received.toString(), received.size() >= count);
		return received.toString().substring(0, count);
	}
}
