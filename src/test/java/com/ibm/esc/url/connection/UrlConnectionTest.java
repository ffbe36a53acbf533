/*
 * Checks the URL connection two ways. A factory-built connection is configured through a "url"
 * entry naming a temporary file, and a CollectingTransport must read the file's text through it. A
 * connection on a file: URL for a file that does not exist must fail to open with
 * FileNotFoundException.
 */
package com.ibm.esc.url.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.CollectingTransport;
import com.ibm.esc.url.connection.factory.UrlConnectionFactory;

public class UrlConnectionTest {

	/** A transport reads a file: URL through a factory-made URL connection. */
	@Test
	public void transportReadsFileUrl() throws Exception {
		File file = File.createTempFile("conn", ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
		file.deleteOnExit();
		Files.write(file.toPath(), "from url".getBytes()); //$NON-NLS-1$
		Hashtable config = new Hashtable();
		config.put("url", file.toURI().toURL().toString()); //$NON-NLS-1$
		ConnectionService connection = (ConnectionService) new UrlConnectionFactory().createService(config);
		CollectingTransport transport = new CollectingTransport(connection);
		transport.start();
		try {
			// The collected text must equal the written bytes exactly; the transport is stopped
			// whether or not this holds.
			assertEquals("from url", transport.await(8)); //$NON-NLS-1$
		} finally {
			transport.stop();
		}
	}

	/** A file: URL naming no file fails the open with FileNotFoundException. */
	@Test
	public void missingFileUrlFailsOpen() throws Exception {
		// The nanoTime suffix gives a name no file in the temp folder is expected to have.
		File missing = new File(System.getProperty("java.io.tmpdir"), "missing-" + System.nanoTime()); //$NON-NLS-1$ //$NON-NLS-2$
		UrlConnection connection = new UrlConnection(missing.toURI().toURL().toString());
		try {
			connection.open();
			// Reached only if open returns normally instead of throwing.
			fail();
		} catch (FileNotFoundException expected) {
		}
	}
}
