package com.ibm.esc.echo.connection;

import com.ibm.esc.connection.Connection;
import com.ibm.esc.tk.conn.echo.EchoJni;

import java.io.IOException;

/**
 * This class is used to interface to the echo interface of the Embedded
 * Systems Connector/Java Native Interface.
 */
public class EchoConnection extends Connection {

    /**
     * Java Native Interface for an echo connection.
     */
    private final EchoJni jniObject = new EchoJni();

    /**
     * Name of this connection.
     */
    private String portName;

    /**
     * Default constructor. 
     */
    public EchoConnection() {
        // The no-argument form uses the port name "echo".
        this("echo");
    }

    /**
     * Constructs a connection for the named port.
     */
    public EchoConnection(String portName) {
        this.portName = portName;
    }

    /**
     * Closes and releases the Java Native Interface port.
     *  
     * @exception IOException 
     *   thrown if error occurs closing connection.
     */
    public synchronized void close() throws IOException {
        // Only an open native port is closed, so closing twice does nothing and reports error 1002
        // once.
        if (jniObject.isClosed() == false) {
            jniObject.close();
            // 1002: connection is no longer connected
            handleError(null, CLOSE_RESOURCE, this
                    .toString());
        }
    }

    /**
     * Open and claim the Java Native Interface port.
     *  
     * @exception IOException 
     *   thrown if error occurs opening connection.
     */
    public synchronized void open() throws IOException {
        // If the native open throws, super.open() is never reached, so the connection is not
        // marked open.
        jniObject.open(portName);
        super.open();
    }

    /**
     * Reads length bytes into buffer starting at offset.
     *
     * @param buffer
     *      data buffer to hold low level data.
     * @param offset
     *      starting offset within the data buffer.
     * @param length
     *      number of bytes to read.
     *  
     * @return
     *   the number of bytes read successfully into the data buffer
     *   from the connection.
     *   
     * @exception IOException 
     *   thrown if error occurs during read operation.
     */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Not synchronized. EchoJni throws an IOException naming the port when it is closed.
        return jniObject.read(buffer, offset, length);
    }

    /**
     * Writes length bytes to the connection from buffer starting at offset.
     *
     * @param buffer
     *      data to be written to the connection.
     * @param offset
     *      offset within the data buffer to start writing from.
     * @param length
     *      number of bytes to write.
     *  
     * @exception IOException 
     *   thrown if error occurs during write operation.
     */
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // The count returned by EchoJni.write is discarded.
        jniObject.write(buffer, offset, length);
    }
}
