package com.ibm.esc.connection;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.nls.Nls;

import java.io.IOException;

/**
 * A trace connection acts as a delegate for an another connection service implementation, 
 * logging all methods of the connection to the log service associated with the object.
 */
public class TraceConnection extends Connection implements ConnectionService {
  /**
   * Non-null from construction until exit(). After exit(), every delegating method except toString
   * throws NullPointerException.
   */
  private ConnectionService connectionService;

  /**
   * Constructor with ConnectionService argument.
   * 
   * @param service is the ConnectionService to be used as a delegate.
   */
  public TraceConnection(ConnectionService service) {
    super();
    setConnectionService(service);
  }

  /**
   * Closes the connection.
   * 
   * @exception IOException if an i/o eror occurs.
   */
  public synchronized void close() throws java.io.IOException {
    // Only the delegate is closed. The inherited open flag is never touched because isOpen() reads
    // the delegate instead.
    connectionService.close();
  }

  /**
   * Close the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void exit() throws java.io.IOException {
    // The null check makes exit() idempotent. Finalization calls exit() again, and this stops a
    // second exit on the delegate.
    if (connectionService != null) {
      connectionService.exit();
      // From here on, toString falls back to the superclass.
      connectionService = null;
    }
  }

  /**
   * Flush the connection by passing the flush on to the delegate connection service.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void flush() throws java.io.IOException {
    connectionService.flush();
  }

  /**
   * Get the connection service.
   */
  public ConnectionService getConnectionService() {
    return connectionService;
  }

  /**
   * This tracing connection returns true if the delegate connection service is open.
   * 
   * @return true if open; otherwise false.
   */
  public boolean isOpen() {
    return connectionService.isOpen();
  }

  /**
   * Opens the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void open() throws java.io.IOException {
    // The base open() is not called, so the delegate, not this object, reports the open.
    connectionService.open();
  }

  /**
   * Reads bytes from the connection.
   * 
   * @param buffer buffer to read from the connection into.
   * 
   * @return number of bytes read from the connection into the buffer.
   */
  public int read(byte[] buffer) throws java.io.IOException {
    int count = connectionService.read(buffer);
    // Reports only when bytes arrived, so 0 and -1 are skipped. Formatting is done only at trace
    // level 7 or higher.
    if (count > 0 && EscObject.getTraceLevel() >= 7) {
      String translatedBytes = Nls.formatHexBytes(buffer, 0, count);
      report(null, READ_BYTES_RESOURCE, translatedBytes);
    }
    return count;
  }

  /**
   * Reads bytes from the connection.
   * 
   * @param buffer buffer to read from the connection into.
   * @param offset offset to start reading within the buffer.
   * @param length maximum number of bytes to read into the buffer.
   * 
   * @return number of bytes read from the connection into the buffer.
   */
  public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
    int count = connectionService.read(buffer, offset, length);
    if (count > 0 && EscObject.getTraceLevel() >= 7) {
      // Formats the count actually read, starting at offset, not the requested length. For
      // example, offset 4, length 10, return 3 formats buffer[4..6].
      String translatedBytes = Nls.formatHexBytes(buffer, offset, count);
      report(null, READ_BYTES_RESOURCE, translatedBytes);
    }
    return count;
  }

  /**
   * Set the connection service delegate for this implementation.
   * 
   * @param service to be used as the delegate connection service.
   */
  public void setConnectionService(ConnectionService service) throws IllegalArgumentException {
    if (service == null) {
      // Rejected so that every delegating method has a target.
      throw new IllegalArgumentException();
    }
    connectionService = service;
  }

  /**
   * Get the string representation of the object.
   */
  public String toString() {
    if (connectionService != null) {
      return connectionService.toString();
    } else {
      return super.toString();
    }
  }

  /**
   * Writes bytes to the connection.
   * 
   * @param buffer buffer of bytes to write to the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void write(byte[] buffer) throws java.io.IOException {
    connectionService.write(buffer);
    // Logged only after the delegate returns, so a write that throws is never reported. The whole
    // buffer is reported as written.
    if (EscObject.getTraceLevel() >= 7) {
      String translatedBytes = Nls.formatHexBytes(buffer, 0, buffer.length);
      report(null, WRITE_BYTES_RESOURCE, translatedBytes);
    }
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
    connectionService.write(buffer, offset, length);
    if (EscObject.getTraceLevel() >= 7) {
      String translatedBytes = Nls.formatHexBytes(buffer, offset, length);
      report(null, WRITE_BYTES_RESOURCE, translatedBytes);
    }
  }
}
