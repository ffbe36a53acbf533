package com.ibm.esc.file.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.file.connection.factory.FileConnectionFactory;
import com.ibm.esc.file.connection.testcase.FileConnectionTestcase;

public class FileConnectionTest {

	static File temp(String text) throws Exception {
		File file = File.createTempFile("conn", ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes());
		out.close();
		return file;
	}

	/** A transport reads the input file and writes the output file through a factory-made file connection. */
	@Test
	public void transportCarriesFileBytes() throws Exception {
		File input = temp("hello"); //$NON-NLS-1$
		File output = temp(""); //$NON-NLS-1$
		Hashtable config = new Hashtable();
		config.put("inputpath", input.getParent()); //$NON-NLS-1$
		config.put("inputname", input.getName()); //$NON-NLS-1$
		config.put("outputpath", output.getParent()); //$NON-NLS-1$
		config.put("outputname", output.getName()); //$NON-NLS-1$
		ConnectionService connection = (ConnectionService) new FileConnectionFactory().createService(config);
		CollectingTransport transport = new CollectingTransport(connection);
		transport.start();
		try {
			assertEquals("hello", transport.await(5)); //$NON-NLS-1$
			transport.write("world".getBytes()); //$NON-NLS-1$
		} finally {
			transport.stop();
		}
		assertFalse(connection.isOpen());
		assertEquals("world", new String(Files.readAllBytes(output.toPath()))); //$NON-NLS-1$
	}

	/** A missing input file fails the open with FileNotFoundException and leaves the connection closed. */
	@Test
	public void missingInputFileFailsOpen() throws Exception {
		File output = temp(""); //$NON-NLS-1$
		File missing = new File(output.getParentFile(), "missing-" + System.nanoTime()); //$NON-NLS-1$
		FileConnection connection = new FileConnection(missing.getParent(), missing.getName(), output.getParent(), output.getName());
		try {
			connection.open();
			fail();
		} catch (FileNotFoundException expected) {
		}
		assertFalse(connection.isOpen());
	}

	/** A connection made with files opens those files, not the default "input" and "output". */
	@Test
	public void fileConstructorOpensTheGivenFiles() throws Exception {
		File input = temp("hello"); //$NON-NLS-1$
		File output = temp(""); //$NON-NLS-1$
		FileConnection connection = new FileConnection(input, output);
		connection.open();
		try {
			byte[] bytes = new byte[16];
			assertEquals("hello", new String(bytes, 0, connection.read(bytes))); //$NON-NLS-1$
			connection.write("world".getBytes()); //$NON-NLS-1$
		} finally {
			connection.close();
		}
		assertEquals(input, connection.getInputFile());
		assertEquals("world", new String(Files.readAllBytes(output.toPath()))); //$NON-NLS-1$
	}

	/** The product's testcase fails when its test.txt is missing from the working directory. */
	@Test
	public void testcaseFailsWithoutItsFile() {
		assumeFalse(new File("test.txt").exists()); //$NON-NLS-1$
		assertEquals(1, new FileConnectionTestcase("testOpen").run().failureCount()); //$NON-NLS-1$
	}
}
