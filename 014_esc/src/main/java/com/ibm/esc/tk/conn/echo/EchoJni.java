package com.ibm.esc.tk.conn.echo;

import com.ibm.esc.core.EscObject;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * This class is used to interface to the native eSC/C port.
 */
public class EchoJni {

    static { // load the native librarys
        // This runs once, when the class is initialized. doPrivileged loads the library with this
        // class's permissions rather than the caller's. No native method below can run unless this
        // load succeeds.
        AccessController.doPrivileged(new PrivilegedAction() {

            public Object run() {
                System.loadLibrary(EscObject.getLoadLibraryName("dkecho"));
                return null;
            }
        });
    }

    /**
     * Name of this connection.
     */
    private String portName = "";

    /**
     * Where the OS stores this connection.
     * A value of -1 indicates a closed connection.
     */
    private int osHandle = -1;

    /**
     * Close the native connection.
     *
     * @exception IOException
     *     thrown if unable to close the connection.
     */
    public void close() throws IOException {
        // ensureOpen serves as a state test here. Its IOException means the port is already
        // closed, so close can be called any number of times.
        try {
            ensureOpen();
        } catch (IOException e) {
            // connection already closed
            return;
        }

        // If nativeClose throws, the handle is not reset. The port then still reports open, and
        // close can be retried.
        nativeClose(osHandle);

        // Resetting to -1 marks the port closed for isClosed, ensureOpen and toString.
        osHandle = -1;
    }

    /**
     * Ensure that the connection is opened.
     *
     * @exception IOException
     *  if the connection is not open.
     */
    protected void ensureOpen() throws IOException {
        // Gives, for example, "port echo is not open."
        if (isClosed()) {
            throw new IOException(new StringBuffer("port ")
                    .append(portName)
                    .append(" is not open.")
                    .toString());
        }
    }

    /**
     * Called by the garbage collector on an object when garbage collection
     * determines that there are no more references to the object. Closes
     * the native connection if it is still open; errors while closing are
     * ignored.
     */
    protected void finalize() {
        // Exceptions cannot usefully leave a finalizer, so close errors are dropped.
        try {
            // ensure the connection is closed.
            close();
        } catch (IOException e) {
          // ignore
        }
    }

    /**
     * Returns the name of the connection.
     *  
     * @return
     *   the name of the connection.
     */
    public String getPortName() {
        return portName;
    }

    /**
     * Returns the closed state of the connection.
     *  
     * @return
     *  true if the connection is closed, false otherwise.
     */
    public boolean isClosed() {
        // Only -1 means closed. Any other handle value, including other negatives, counts as open.
        if (-1 == osHandle) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Close the JNI connection.
     *
     * @param handle
     *     The handle to close.
     * 
     * @exception IOException
     *     thrown if unable to close the connection.
     */
    private native void nativeClose(int handle) throws IOException;

    /**
     * Open the JNI connection.
     *
     * @param name
     *     The name of the connection to open.
     * 
     * @return
     *     os/connection handle of the open connection.
     * 
     * @exception IOException
     *      thrown if unable to open the connection.
     */
    private native int nativeOpen(String name) throws IOException;

    /**
     * Read data from the JNI connection.
     *
     * @param handle
     *     The handle to read from.
     * @param data
     *     The data buffer.
     * @param offset
     *     Offset within the data buffer to start from.
     * @param length
     *     The number of bytes to read.
     * 
     * @return
     *     Number of bytes read.
     * 
     * @exception IOException
     *     thrown if unable to read the connection.
     */
    private native int nativeRead(int handle, byte[] data, int offset, int length) throws IOException;

    /**
     * Write data to the JNI connection.
     *
     * @param handle
     *     The handle to write to.
     * @param data
     *     The data buffer.
     * @param offset
     *     Offset within the data buffer to start from.
     * @param length
     *     The number of bytes to write.
     * 
     * @return
     *     Number of bytes written.
     * 
     * @exception IOException
     *     thrown if unable to write to the connection.
     */
    private native int nativeWrite(int handle, byte[] data, int offset, int length) throws IOException;

    /**
     * Open the native connection.
     *
     * @param name
     *     The name of the connection to open.
     * 
     * @exception IOException
     *     thrown if unable to open the connection.
     */
    public void open(String name) throws IOException {
        // The name is stored before nativeOpen. If the open fails, the name is kept for messages
        // but the handle stays unchanged.
        portName = name;

        // The handle returned by nativeOpen is what every later native call uses.
        osHandle = nativeOpen(portName);
    }

    /**
     * Reads length bytes into buffer starting at offset.
     *
     * @param buffer
     *     buffer to hold low level data
     * @param offset
     *     offset within the data buffer to start from.
     * @param length
     *     number of bytes to read.
     *  
     * @return
     *     the number of bytes read successfully into the data buffer
     *     from the connection.
     *   
     * @exception IOException 
     *      thrown if error occurs during read operation.
     */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Checking first means a closed port raises an IOException naming the port, and -1 is
        // never passed to nativeRead.
        ensureOpen();

        return nativeRead(osHandle, buffer, offset, length);
    }

    /**
     * Returns a String representation of this object.
     *  
     * @return
     *     a String representation of this object.
     */
    public String toString() {
        // Gives, for example, "Echo(echo; open)". 64 is only the starting capacity.
        StringBuffer buffer = new StringBuffer(64);

        buffer.append("Echo(");
        buffer.append(portName);
        buffer.append("; ");

        if (isClosed()) {
            buffer.append("closed");
        } else {
            buffer.append("open");
        }

        buffer.append(')');

        return buffer.toString();
    }

    /**
     * Writes length bytes to the connection from buffer starting at offset.
     *
     * @param buffer
     *     buffer containing data to be written.
     * @param offset
     *     offset within the data buffer to start from.
     * @param length
     *     number of bytes to write.
     *  
     * @return
     *     the number of bytes successfully written from the data buffer
     *     to the connection.
     *   
     * @exception IOException 
     *      thrown if error occurs during write operation.
     */
    public int write(byte[] buffer, int offset, int length) throws IOException {
        // Checked for the same reason as in read, so nativeWrite never receives -1.
        ensureOpen();

        return nativeWrite(osHandle, buffer, offset, length);
    }
}
