package com.ibm.esc.transport;

import com.ibm.esc.connection.TraceConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.transport.service.ConnectionTransportService;

import java.io.IOException;

/**
 * ConnectionTransport extends ThreadTransport to provide a default data flow
 * and connection management wrapper. This allows a downward managed connection
 * to be used by this object to do both reading and writing.
 * 
 */
public abstract class ConnectionTransport extends ThreadTransport implements
        ConnectionTransportService {

    /**
     * Replaced only through setConnection, so at trace level 7 or above this may hold a
     * TraceConnection wrapping the one supplied.
     */
    private ConnectionService connection;

    /**
     * @see com.ibm.esc.transport.Transport#close()
     */
    public void close() {
        // A failing close is reported as error 2017 and not rethrown, so the state below is set to
        // 2 even when close fails.
        try {
            ConnectionService connection;
            if ((connection = getConnection()) != null) {
                connection.close();
            }
        } catch (Exception e) {
            handleError(e, CLOSE_EXCEPTION_RESOURCE);
        }
        setState(ALIVE);
    }

    /**
     * @see com.ibm.esc.transport.Transport#connect()
     */
    public void connect() throws Exception {
        ConnectionService connection = getConnection();
        // Assumes setup has run. With no connection set this throws NullPointerException. An
        // already open connection is not reopened, so a repeated connect is harmless.
        if (!connection.isOpen()) {
            connection.open();
        }
        super.connect();
    }

    /**
     * @see com.ibm.esc.transport.Transport#exit()
     */
    public void exit() {
        super.exit();
        // Cleared after super.exit, so the next setup installs the default connection again.
        setConnection(null);
    }

    /**
     * Answer the connection that is being used for input.
     * 
     * @return ConnectionService that is the source of the data
     */
    public ConnectionService getConnection() {
        return connection;
    }

    /**
     * Answer the default connection to use when one is not explicitly
     * associated with this object.<br>
     * defaultConnection may not be answered null, or an exception at open will
     * occur
     * <p>
     * That is, the following is true: getConnection() != null, same for output
     * 
     * @return the default connection to use for this type of transport
     */
    public abstract ConnectionService getDefaultConnection();

    /**
     * The read method is the lowest level point of obtaining input to be
     * processed.
     * 
     * @param bytes -
     *            the byte array to be read into.
     * @param offset -
     *            the offset in the bytes array to insert the data at.
     * @param count -
     *            the count of the number of bytes to insert in bytes.
     * @return an integer indicating the number of bytes that were inserted at
     *         the offset in the byte array to process.
     * @throws IOException
     *             if the input connection signalled an error, for example, the
     *             connection has closed but the transport has not yet
     *             recognized this Transport must override this method and/or
     *             processInput if they need to process the data differently,
     *             for example to fork the data for other purposes such as
     *             screen update.
     */
    public int read(byte bytes[], int offset, int count) throws IOException {
        // Returns whatever the connection returns. The input loop treats -1 as end of stream and 0
        // as no input.
        return getConnection().read(bytes, offset, count);
    }

    /**
     * Set the connection to be used for input and/or output. At a high trace
     * level the connection is wrapped in a TraceConnection.
     * 
     * @param connection -
     *            the ConnectionService that will be the source of the data.
     * @throws IllegalArgumentException
     *             if the connection service does not support the directions
     *             which are required by this transport.
     */
    public void setConnection(ConnectionService connection)
            throws IllegalArgumentException {
        // Wrapped only once: an existing TraceConnection is stored as is, and null is stored
        // without wrapping. getConnection may therefore return a wrapper rather than the argument.
        if ((EscObject.getTraceLevel() >= EscObject.TRACE_LEVEL_HIGH)
                && !(connection instanceof TraceConnection)
                && (connection != null)) {
            this.connection = new TraceConnection(connection);
        } else {
            this.connection = connection;
        }
    }

    /**
     * @see com.ibm.esc.transport.ThreadTransport#setup()
     */
    public void setup() {
        super.setup();
        ConnectionService connection = getConnection();
        // The default is used only when nothing was set. It still passes through setConnection and
        // may be wrapped.
        if (connection == null) {
            setConnection(getDefaultConnection());
        }
    }

    /**
     * Write all of the bytes to the connection.
     */
    public void write(byte bytes[]) throws Exception {
        // Always writes the whole array. A null array throws NullPointerException.
        getConnection().write(bytes, 0, bytes.length);
    }
}
