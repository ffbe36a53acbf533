package com.ibm.esc.connection;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.nls.Nls;

import java.io.IOException;
import java.util.ResourceBundle;

/**
 * A connection represents a logical connection with a device or service and provides methods for
 * opening and closing the connection and reading and writing bytes to the connection.
 */
public abstract class Connection extends EscObject implements ConnectionService {
  /**
   * These numbers are turned into bundle keys by subtracting 1001. They must stay contiguous and
   * in the same order as ConnectionResourceBundle.KEYS. For example, CLIENT_WAIT_RESOURCE 1007
   * maps to index 6, which is key "1007".
   */
  protected static final int OPEN_RESOURCE = 1001;
  protected static final int CLOSE_RESOURCE = 1002;
  protected static final int CLOSED_RESOURCE = 1003;
  protected static final int OPENFAILED_RESOURCE = 1004;
  protected static final int READ_BYTES_RESOURCE = 1005;
  protected static final int WRITE_BYTES_RESOURCE = 1006;
  protected static final int CLIENT_WAIT_RESOURCE = 1007;
  private static ResourceBundle DefaultResourceBundle;

  static {
    // Loaded once when the class is initialized, and shared by every connection.
    DefaultResourceBundle = Nls.getResourceBundle(ConnectionResourceBundle.class);
  }

  private boolean isOpen = false;

  protected ConfigurationService configurationService = null;

  /**
   * Get the default (english only) resource associated with the specified object.
   * 
   * @param resource object to be translated.
   * 
   * @return the default (english only) resource associated with the specified object.
   */
  public static String getDefaultResource(int resource) {
    // There is no fallback here. A number outside 1001..1007 makes getKey throw an
    // ArrayIndexOutOfBoundsException.
    return DefaultResourceBundle.getString(ConnectionResourceBundle.getKey(resource));
  }

  protected boolean attemptRecoveryFromError(int number, Throwable janusException) {
    switch (number) {
      // A failed open is never recovered at this level. Every other number is left to the
      // superclass.
      case OPENFAILED_RESOURCE: {
        return false;
      }
    }
    return super.attemptRecoveryFromError(number, janusException);
  }

  /**
   * Closes the connection.
   * 
   * @exception IOException thrown if an i/o error occurs.
   */
  public void close() throws java.io.IOException {
    // This only clears the flag. Subclasses that hold resources must override it to release them.
    setOpen(false);
  }

  /**
   * close the connection prior to deallocation.
   * 
   * @exception IOException thrown if an I/O error occurs.
   */
  public void exit() throws java.io.IOException {
    close();
  }

  /**
   * <p>
   * Close the connection by calling exit.
   * </p>
   * 
   * @exception Throwable thrown if an error occurs.
   */
  protected void finalize() throws Throwable {
    // Finalization runs exit(), which runs close(), so a subclass's close() may be called during
    // finalization.
    exit();
  }

  /**
   * <p>
   * All sub-classes should override this method to flush their buffers.
   * </p>
   * 
   * @exception IOException if an I/O error occurs.
   */
  public void flush() throws IOException {}

  /**
   * Get the configuration service for this connection.
   */
  public ConfigurationService getConfigurationService() {
    return configurationService;
  }

  /**
   * Return then severity for a number relative to this object.
   * 
   * @param number to be evaluated.
   * 
   * @param janusException to be evaluated.
   */
  protected int getErrorSeverity(int number, Throwable janusException) {
    // Open and close report at severity 3; closed, client wait and open failed at 4; byte traffic
    // at 5. All other numbers go to the superclass.
    switch (number) {
      case OPEN_RESOURCE:
      case CLOSE_RESOURCE: {
        return 3;
      }
      case CLOSED_RESOURCE:
      case CLIENT_WAIT_RESOURCE:
      case OPENFAILED_RESOURCE: {
        return 4;
      }
      case READ_BYTES_RESOURCE:
      case WRITE_BYTES_RESOURCE: {
        return 5;
      }
    }
    return super.getErrorSeverity(number, janusException);
  }

  /**
   * Get the resource string associated with the specified object.
   * 
   * @param resource object to be translated.
   * 
   * @return the resource string associated with the object.
   */
  public String getResource(int resource) {
    try {
      return DefaultResourceBundle.getString(ConnectionResourceBundle.getKey(resource));
    } catch (Exception x) {
      // Unlike getDefaultResource, an unknown number does not escape as an exception here; the
      // superclass resolves it.
      return super.getResource(resource);
    }
  }

  /**
   * Test if the connection is open or closed.
   * 
   * @return true if open; otherwise false.
   */
  public boolean isOpen() {
    return isOpen;
  }

  /**
   * Opens the connection.
   */
  public synchronized void open() throws IOException {
    // The flag is set before reporting, so isOpen() is already true when the open is reported.
    setOpen(true);
    report(null, OPEN_RESOURCE, getConfigurationService());
  }

  /**
   * Reads bytes from the connection.
   * 
   * @param buffer buffer to read from the connection into.
   * 
   * @return number of bytes read from the connection into the buffer.
   */
  public int read(byte[] buffer) throws IOException {
    // Passes the whole buffer. A null buffer throws NullPointerException from buffer.length.
    return read(buffer, 0, buffer.length);
  }

  /**
   * Set the configuration service for this connection.
   * 
   * @param configurationService.
   */
  public void setConfigurationService(ConfigurationService configurationService) {
    this.configurationService = configurationService;
  }

  /**
   * Set the flag indicating that the connection is open.
   * 
   * @param value to be assigned to the open state.
   */
  public void setOpen(boolean value) {
    isOpen = value;
  }

  /**
   * Writes bytes to the connection.
   * 
   * @param buffer to write to the connection.
   * 
   * @exception IOException if an i/o error occurs.
   */
  public void write(byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }
}
