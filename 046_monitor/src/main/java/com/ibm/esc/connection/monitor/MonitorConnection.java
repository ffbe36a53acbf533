package com.ibm.esc.connection.monitor;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.connection.service.ConnectionService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <code>MonitorConnection</code> wraps a connection and outputs all data
 * received and sent over it to an output handler (usually a file).
 */
public final class MonitorConnection extends StreamConnection {

    // block reads and writes while not monitoring?
    private final boolean blockWhenNotMonitoring;

    // the connection being monitored
    private ConnectionService primaryConnection;

    // the object that outputs the monitored reads and writes
    private MonitorConnectionOutputHandlerService outputHandler;

    // is the monitor running?
    private boolean monitoring = false;

    /**
     * Constructs a <code>MonitorConnection</code>, wrapping the given 
     * connection, the default output handler and the default formatter.
     * 
     * @param primaryConnection
     *            the connection being wrapped
     */
    public MonitorConnection(final ConnectionService primaryConnection) {
        // If the trace file cannot be created this handler is null, so startMonitoring never turns
        // monitoring on. With blocking on, reads then keep returning 0 and writes are dropped.
        this(primaryConnection, getDefaultOuputHandler());
    }

    /**
     * Constructs a <code>MonitorConnection</code>, wrapping the given
     * primary connection, with the default formatter for the given outputHandler and tells the
     * monitor to block reads until {@link #startMonitoring()} is called.
     * 
     * @param primaryConnection
     *            the connection being wrapped
     * @param outputHandler
     *            the output handler
     */
    public MonitorConnection(final ConnectionService primaryConnection,
                             final MonitorConnectionOutputHandlerService outputHandler) {
        // Defaults to blocking, so no data flows in either direction until startMonitoring
        // succeeds.
        this(primaryConnection, outputHandler, true);
    }

    /**
     * Constructs a <code>MonitorConnection</code>, wrapping the given
     * primary connection, output handler, and tells the monitor whether or 
     * not to block reads. If this is true then if {@link #startMonitoring()} has not been 
     * called, all reads from this connection will be blocked. If this is false, then any data 
     * read from the primary connection will simply be passed through.
     * 
     * @param primaryConnection
     *            the connection being wrapped
     * @param outputHandler
     *            the output handler
     * @param blockWhenNotMonitoring
     *            true if reads should be blocked when monitoring has not started
     */
    public MonitorConnection(final ConnectionService primaryConnection,
                             final MonitorConnectionOutputHandlerService outputHandler,
                             final boolean blockWhenNotMonitoring) {
        System.out.println();
        this.primaryConnection = primaryConnection;
        this.outputHandler = outputHandler;
        this.blockWhenNotMonitoring = blockWhenNotMonitoring;
    }

    /**
     * Creates a default output handler which dumps all data to
     * "connectionTrace.xml" in the current working directory.
     * 
     * @return a new output handler that dumps to the default file
     */
    public static MonitorConnectionOutputHandlerService getDefaultOuputHandler() {
        try {
            // The ".xml" suffix makes ConnectionFileOutputHandler pick its XML formatter.
            return new ConnectionFileOutputHandler(System.getProperty("user.dir") + "/connectionTrace.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so callers must allow for a null handler.
        return null;
    }

    /**
     * Stops the monitor and closes the primary connection.
     */
    @Override
    public synchronized void close() throws IOException {
        // Stopping first lets the handler write its stop text while the connection still exists.
        // It does nothing when the monitor is not running.
        stopMonitoring();
        primaryConnection.close();
    }

    /**
     * Flushes the primary connection.
     */
    @Override
    public void flush() throws IOException {
        primaryConnection.flush();
    }

    /**
     * Returns <code>true</code> if the monitor is enabled.
     * 
     * @return true if the monitor is enabled
     */
    public boolean isMonitoring() {
        return monitoring;
    }

    /**
     * Returns <code>true</code> if the primary connection is open.
     * 
     * @return true if the primary connection is open
     */
    @Override
    public boolean isOpen() {
        return primaryConnection.isOpen();
    }

    /**
     * Opens the primary connection, without starting the monitor.
     */
    @Override
    public synchronized void open() throws IOException {
        // Monitoring stays off until startMonitoring is called, even though the connection is now
        // open.
        primaryConnection.open();
    }

    /**
     * Reads from the primary connection and processes the incoming data with
     * the output handler.
     */
    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {

        // should we let the read through
        if (monitoring || !blockWhenNotMonitoring) {
            // An IOException from the primary connection is passed on to the caller.
            int read = primaryConnection.read(b, off, len);
            if (monitoring) {
                // Any non-positive result, including -1 at end of stream, is logged as a zero
                // read, but the value itself is still returned.
                if (read > 0) {
                    outputHandler.handleIncomingData(b, off, read);
                } else {
                    outputHandler.handleIncomingZeroRead();
                }
            }
            return read;
        }

        // call is blocked
        else {
            // pause a bit
            try {
                // A blocked read waits 100 ms and returns 0 without touching the buffer, so
                // polling callers do not spin.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            return 0;
        }

    }

    /**
     * Reads from the primary connection and processes the incoming data with
     * the output handler.
     */
    @Override
    public int read(final byte[] b) throws IOException {

        // should we let the read through
        if (monitoring || !blockWhenNotMonitoring) {
            // This behaves the same as the offset form but reads into the whole array.
            int read = primaryConnection.read(b);
            if (monitoring) {
                if (read > 0) {
                    // The whole-array read fills from index 0, so the logged slice starts there.
                    outputHandler.handleIncomingData(b, 0, read);
                } else {
                    outputHandler.handleIncomingZeroRead();
                }
            }
            return read;
        }

        // call is blocked
        else {
            // pause a bit
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Sets the primary connection's input stream if the primary connection is
     * a <code>StreamConnection</code>. Otherwise does nothing.
     * 
     * @see com.ibm.esc.connection.StreamConnection#setInputStream(java.io.InputStream)
     */
    @Override
    public void setInputStream(final InputStream inputStream) {
        // If the primary connection is not a StreamConnection, this setter and the two below have
        // no effect.
        if (primaryConnection instanceof StreamConnection) {
            ((StreamConnection) primaryConnection).setInputStream(inputStream);
        }
    }

    /**
     * Set the open status of the primary connection if the primary connection
     * is a <code>StreamConnection</code>. Otherwise does nothing.
     * 
     * @see com.ibm.esc.connection.StreamConnection#setOpen(boolean)
     */
    @Override
    public void setOpen(final boolean open) {
        if (primaryConnection instanceof StreamConnection) {
            ((StreamConnection) primaryConnection).setOpen(open);
        }
    }

    /**
     * Sets the primary connection's output stream if the primary connection is
     * a <code>StreamConnection</code>. Otherwise does nothing.
     * 
     * @see com.ibm.esc.connection.StreamConnection#setOutputStream(java.io.OutputStream)
     */
    @Override
    public void setOutputStream(final OutputStream outputStream) {
        if (primaryConnection instanceof StreamConnection) {
            ((StreamConnection) primaryConnection).setOutputStream(outputStream);
        }
    }

    /**
     * Starts the monitor.
     */
    public void startMonitoring() {
        // Repeated calls are ignored, and a null handler keeps monitoring off for good.
        if (!monitoring && (outputHandler != null)) {
            monitoring = true;
            outputHandler.monitoringStarted();
            log(3, MonitorMessages.getString("Connection_monitoring_started._3")); //$NON-NLS-1$
        }
    }

    /**
     * Stops the monitor.
     */
    public void stopMonitoring() {
        // The handler is told only once per started monitor, so the stop text is never written
        // twice.
        if (monitoring) {
            monitoring = false;
            outputHandler.monitoringStopped();
            log(3, MonitorMessages.getString("Connection_monitoring_stopped._4")); //$NON-NLS-1$
        }
    }

    /**
     * Writes to the primary connection and processes the outgoing data with the
     * output handler.
     */
    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        // A blocked write is silently discarded: nothing is sent and no exception is thrown.
        if (monitoring || !blockWhenNotMonitoring) {
            primaryConnection.write(b, off, len);
            if (monitoring) {
                // Data is logged only after the primary write returns, so a write that throws is
                // never recorded.
                outputHandler.handleOutgoingData(b, off, len);
            }
        }
    }

    /**
     * Writes to the primary connection and processes the outgoing data with the
     * output handler.
     */
    @Override
    public void write(final byte[] b) throws IOException {
        if (monitoring || !blockWhenNotMonitoring) {
            primaryConnection.write(b);
            if (monitoring) {
                outputHandler.handleOutgoingData(b, 0, b.length);
            }
        }
    }

}
