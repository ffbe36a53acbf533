package com.ibm.esc.connection.service;

import java.io.IOException;

/**
 * A <code>ConnectionService</code> is a logical connection with a device or service: it is
 * opened and closed, and bytes are read from and written to it.
 */
public interface ConnectionService {
	/**
	 * The name of this interface.
	 */
	public static final String SERVICE_NAME = "com.ibm.esc.connection.service.ConnectionService"; //$NON-NLS-1$
	/**
	 * Close the connection.
	 * @throws IOException if an i/o error occurs.
	 */
	public void close() throws IOException;
	/**
	 * Close the connection prior to deallocation.
	 * @throws IOException if an i/o error occurs.
	 */
	public void exit() throws IOException;
	/**
	 * Flush the connection.
	 * @throws IOException if an i/o error occurs.
	 */
	public void flush() throws IOException;
	/**
	 * Answer true if the connection is open.
	 * @return boolean
	 */
	public boolean isOpen();
	/**
	 * Open the connection.
	 * @throws IOException if an i/o error occurs.
	 */
	public void open() throws IOException;
	/**
	 * Read bytes from the connection into the buffer.
	 * @param buffer the buffer to read into.
	 * @return int the number of bytes read.
	 * @throws IOException if an i/o error occurs.
	 */
	public int read(byte[] buffer) throws IOException;
	/**
	 * Read at most length bytes from the connection into the buffer at offset.
	 * @param buffer the buffer to read into.
	 * @param offset the offset in the buffer.
	 * @param length the most bytes to read.
	 * @return int the number of bytes read.
	 * @throws IOException if an i/o error occurs.
	 */
	public int read(byte[] buffer, int offset, int length) throws IOException;
	/**
	 * Write the bytes of the buffer to the connection.
	 * @param buffer the bytes to write.
	 * @throws IOException if an i/o error occurs.
	 */
	public void write(byte[] buffer) throws IOException;
	/**
	 * Write length bytes of the buffer from offset to the connection.
	 * @param buffer the bytes to write.
	 * @param offset the offset in the buffer.
	 * @param length the number of bytes to write.
	 * @throws IOException if an i/o error occurs.
	 */
	public void write(byte[] buffer, int offset, int length) throws IOException;
}
