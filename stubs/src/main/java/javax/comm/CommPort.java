/*
 * Stand-in for javax.comm.CommPort of the Java Communications API, which no registry serves.
 * Only the members the serial connection calls are here; see CommPortIdentifier for where
 * the bytes of a port go.
 */
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An open communications port.
 */
public abstract class CommPort {
	/**
	 * Close the port and give it back to its identifier.
	 */
	public abstract void close();

	/**
	 * Answer the stream the port's received bytes are read from.
	 */
	public abstract InputStream getInputStream() throws IOException;

	/**
	 * Answer the stream bytes are sent through.
	 */
	public abstract OutputStream getOutputStream() throws IOException;
}
