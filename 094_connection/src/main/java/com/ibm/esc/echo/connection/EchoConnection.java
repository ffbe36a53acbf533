package com.ibm.esc.echo.connection;

import com.ibm.esc.connection.Connection;
import com.ibm.esc.tk.conn.echo.EchoJni;

import java.io.IOException;

/**
 * An echo Connection.  Connection that "connects" to itself-
 * data written to this connection is returned by the JNI layer
 * when a call to the provider's read() is made.
 */
public class EchoConnection
extends Connection {

  private final EchoJni jniObject;

  private String portName;

  /**
   * Construct the default EchoConnection.
   */
  public EchoConnection() {
    this("echo");
  }

  /**
   * Construct an EchoConnection with the specified portname.
   * @param portname The portname.
   */
  public EchoConnection(String portname) {
    jniObject = new EchoJni();

    // Passed unchanged to the native open on every open() call.
    portName = portname;
  }

  /** {@inheritDoc} */
  public synchronized void close()
    throws IOException {

    // ensure we're not already closed
    if (! jniObject.isClosed()) {

      // A later close() finds the native side already closed, so it neither closes nor reports
      // again.
      jniObject.close();
      // report the close to the connection's error handling
      handleError(null, 1002,
        toString());
    }
  }

  /** {@inheritDoc} */
  public synchronized void open()
    throws IOException {
    // The native port opens before super.open(), so if this call throws, super.open() is never
    // reached.
    jniObject.open(portName);
    super.open();
  }

  /** {@inheritDoc} */
  public int read(byte[] buffer, int offset, int length)
    throws IOException {
    return jniObject.read(buffer, offset, length);
  }

  /** {@inheritDoc} */
  public void write(byte[] buffer, int offset, int length)
    throws IOException {
    jniObject.write(buffer, offset, length);
  }
}
