package com.ibm.esc.connection;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A stream connection communicates through an input stream and an output stream.
 */
public class StreamConnection extends Connection implements ConnectionService {
  private InputStream inputStream;
  private OutputStream outputStream;

  /**
   * Close this connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public synchronized void close() throws IOException {
    // The flag is cleared first, so the connection reports closed even if closing a stream fails.
    setOpen(false);
    OutputStream oStream = getOutputStream();
    if (oStream != null) {
      try {
        // Failures are handed to handleStaticException rather than thrown. That way the input
        // stream is still closed and both references are still cleared.
        oStream.close();
      } catch (Exception x) {
        EscObject.handleStaticException(x);
      }
      // Cleared so that a second close() leaves the streams alone.
      setOutputStream(null);
    }
    InputStream iStream = getInputStream();
    if (iStream != null) {
      try {
        iStream.close();
      } catch (Exception x) {
        EscObject.handleStaticException(x);
      }
      setInputStream(null);
    }
  }

  /**
   * Flush this connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void flush() throws IOException {
    // Requires an output stream to be set. Before setOutputStream or after close(), this throws
    // NullPointerException.
    getOutputStream().flush();
  }

  /**
   * Get the input stream associated with this connection.
   */
  protected InputStream getInputStream() {
    return inputStream;
  }

  /**
   * Get the output stream associated with this connection.
   */
  protected OutputStream getOutputStream() {
    return outputStream;
  }

  /**
   * Reads bytes from the connection.
   * 
   * @param buffer buffer to read from the connection into.
   * 
   * @return number of bytes read from the connection into the buffer.
   */
  public int read(byte[] buffer) throws java.io.IOException {
    // Overrides the base version to hand the buffer straight to the stream. It returns -1 at end
    // of stream and needs an input stream to be set.
    return getInputStream().read(buffer);
  }

  /**
   * Reads bytes from the connection.
   * 
   * @param buffer buffer to read from the connection into.
   * @param start offset to start reading within the buffer.
   * @param length maximum number of bytes to read into the buffer.
   * 
   * @return number of bytes read from the connection into the buffer.
   */
  public int read(byte[] buffer, int start, int length) throws java.io.IOException {
    return getInputStream().read(buffer, start, length);
  }

  /**
   * Set the input stream to the stream argument.
   * 
   * @param value to be used as the internal inputStream.
   */
  public void setInputStream(InputStream value) {
    // The previous stream is replaced without being closed.
    inputStream = value;
  }

  /**
   * Set the output stream to the stream argument.
   * 
   * @param value to be used as the internal outputStream.
   */
  public void setOutputStream(OutputStream value) {
    // The previous stream is replaced without being closed.
    outputStream = value;
  }

  /**
   * Writes bytes to the connection.
   * 
   * @param buffer buffer of bytes to write to the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void write(byte[] buffer) throws java.io.IOException {
    getOutputStream().write(buffer);
  }

  /**
   * Writes bytes to the connection.
   * 
   * @param buffer buffer of bytes to write to the connection.
   * @param offset offset within the buffer.
   * @param length number of bytes to write to the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void write(byte[] buffer, int offset, int length) throws java.io.IOException {
    getOutputStream().write(buffer, offset, length);
  }
}
