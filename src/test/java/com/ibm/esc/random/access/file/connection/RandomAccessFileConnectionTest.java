/*
 * Checks the random access file connection. A CollectingTransport reads a temporary file's bytes
 * through a factory-made connection, then appends to it. Opening a missing file in read mode must
 * fail without creating the file. The factory takes the file's directory and name from the path
 * and filename keys of a Hashtable.
 */
package com.ibm.esc.random.access.file.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.CollectingTransport;
import com.ibm.esc.random.access.file.connection.factory.RandomAccessFileConnectionFactory;

public class RandomAccessFileConnectionTest {

	/** A transport reads a file through a factory-made random access file connection, then appends to it. */
	@Test
	public void transportReadsAndAppends() throws Exception {
		File file = File.createTempFile("conn", ".bin"); //$NON-NLS-1$ //$NON-NLS-2$
		// Removes the file when the JVM ends, even if an assert below fails.
		file.deleteOnExit();
		Files.write(file.toPath(), "abc".getBytes()); //$NON-NLS-1$
		Hashtable config = new Hashtable();
		config.put("path", file.getParent()); //$NON-NLS-1$
		config.put("filename", file.getName()); //$NON-NLS-1$
		ConnectionService connection = (ConnectionService) new RandomAccessFileConnectionFactory().createService(config);
		CollectingTransport transport = new CollectingTransport(connection);
		transport.start();
		try {
			assertEquals("abc", transport.await(3)); //$NON-NLS-1$
			transport.write("def".getBytes()); //$NON-NLS-1$
		} finally {
			// Stopping in finally ends the transport even when the read or write fails. The
			// connection is expected to be closed afterwards.
			transport.stop();
		}
		assertFalse(connection.isOpen());
		// The new bytes went after the existing three, not over them.
		assertEquals("abcdef", new String(Files.readAllBytes(file.toPath()))); //$NON-NLS-1$
	}

	/** A missing file opened for reading only fails with FileNotFoundException. */
	@Test
	public void missingFileFailsOpenForReading() throws Exception {
		// The nanoTime suffix makes a name that is unlikely to exist already.
		File missing = new File(System.getProperty("java.io.tmpdir"), "missing-" + System.nanoTime()); //$NON-NLS-1$ //$NON-NLS-2$
		RandomAccessFileConnection connection = new RandomAccessFileConnection(missing.getParent(), missing.getName(), "r"); //$NON-NLS-1$
		try {
			connection.open();
			fail();
		} catch (FileNotFoundException expected) {
		}
		// A failed open must leave the connection closed.
		assertFalse(connection.isOpen());
		// Mode r must not create the file while trying to open it.
		assertFalse(missing.exists());
	}
}
