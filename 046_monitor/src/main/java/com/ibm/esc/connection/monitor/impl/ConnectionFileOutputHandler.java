package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.monitorplayback.FileOutputHandler;

import java.io.IOException;

/**
 * <code>ConnectionFileOutputHandler</code> is a
 * <code>FileOutputHandler</code> which uses a formatter to write the
 * received timing and content information to a file.
 */
public class ConnectionFileOutputHandler extends FileOutputHandler implements
    MonitorConnectionOutputHandlerService {

    // the formatter that sets the format for the output file
    private MonitorConnectionFormatterService formatter;
    /**
     * The time when monitoring started, in milliseconds; all logged times are offsets from it.
     */
    private long startTime;
    /**
     * The number of zero reads since the last logged data; a run is written as one record.
     */
    private int zeroReads;
    /**
     * The time of the last logged data; a run of zero reads is stamped with this offset.
     */
    private long lastValueTime;

    /**
     * Constructs a <code>ConnectionFileOutputHandler</code> for the file at
     * the given path using a <code>ConnectionCsvOutputFormatter</code> if
     * the file is a CSV file and a <code>ConnectionXmlOutputFormatter</code>
     * if the file is not a CSV file.
     * 
     * @param outputFilePath
     *            the output file path
     * @throws java.io.IOException
     *             if the output file cannot be opened or created
     */
    public ConnectionFileOutputHandler(final String outputFilePath)
        throws IOException {
        // The formatter is chosen from the file suffix before the file is opened.
        this(outputFilePath, getDefaultFormatter(outputFilePath));
    }

    /**
     * Constructs a <code>ConnectionFileOutputHandler</code> for the file at
     * the given path using the given formatter to format what gets written to the
     * file.
     * 
     * @param outputFilePath
     *            the output file path
     * @param formatter
     *            the formatter
     * @throws java.io.IOException
     *            if the output file cannot be opened
     */
    public ConnectionFileOutputHandler(final String outputFilePath,
                                       final MonitorConnectionFormatterService formatter)
        throws IOException {
        super(outputFilePath);
        this.formatter = formatter;
    }

    /**
     * Returns the default output formatter for the given output file path.
     * 
     * @param outputFilePath
     *            the output file path
     * @return the default formatter for this file
     */
    public static MonitorConnectionFormatterService getDefaultFormatter(final String outputFilePath) {
        // The suffix match is case-sensitive: "a.zcsv" gets CSV, but "a.CSV" gets XML. A null path
        // throws NullPointerException.
        if (outputFilePath.endsWith(".csv") //$NON-NLS-1$
            || outputFilePath.endsWith(".zcsv")) { //$NON-NLS-1$
            return new ConnectionCsvOutputFormatter();
        }
        return new ConnectionXmlOutputFormatter();
    }

    /**
     * Handles data received from the connection.
     * 
     * @see com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService#handleIncomingData(byte[], int, int)
     */
    public void handleIncomingData(final byte[] data,
                                   final int off,
                                   final int len) {
        // Pending zero reads are written first so the records stay in arrival order.
        if (zeroReads > 0) {
            outputZeroRead();
        }
        // For example, a start at 1000 ms and data at 1250 ms are written as 250.
        writeToFile(formatter.formatIncomingData(data,
                                                 off,
                                                 len,
                                                 System.currentTimeMillis()
                                                     - startTime));
        lastValueTime = System.currentTimeMillis();
    }
    
    public void handleIncomingZeroRead() {
        // The read is only counted here. A run still pending when monitoring stops is not written.
        zeroReads += 1;
    }

    /**
     * Handles data sent to the connection.
     * 
     * @see com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService#handleOutgoingData(byte[],
     *      int, int)
     */
    public void handleOutgoingData(final byte[] data,
                                   final int off,
                                   final int len) {
        if (zeroReads > 0) {
            outputZeroRead();
        }
        writeToFile(formatter.formatOutgoingData(data,
                                                 off,
                                                 len,
                                                 System.currentTimeMillis()
                                                     - startTime));
        lastValueTime = System.currentTimeMillis();
    }

    /**
     * Called when the primary connection monitor is started.
     * Writes the formatter's start text for the current start time.
     * 
     * @see com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService#monitoringStarted()
     */
    @Override
    public void monitoringStarted() {
        // The superclass runs first, then the timing and counters are reset before the start text.
        super.monitoringStarted();
        startTime = System.currentTimeMillis();
        lastValueTime = startTime;
        zeroReads = 0;
        writeToFile(formatter.getStartMonitorText(startTime));
    }

    
    /**
     * Called when the primary connection monitor is stopped.
     * 
     * @see com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService#monitoringStopped()
     */
    @Override
    public void monitoringStopped() {
        // The stop text is written before the superclass is told, the reverse of
        // monitoringStarted.
        writeToFile(formatter.getStopMonitorText());
        super.monitoringStopped();
    }
    
    /**
     * For example, 5 zero reads after data at offset 300 are written as (5, 300), and the counter
     * is then cleared.
     */
    private void outputZeroRead() {
        writeToFile(formatter.formatIncomingZeroRead(zeroReads, lastValueTime - startTime));
        zeroReads = 0;
    }

}
