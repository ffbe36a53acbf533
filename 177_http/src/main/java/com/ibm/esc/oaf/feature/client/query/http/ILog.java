package com.ibm.esc.oaf.feature.client.query.http;

/**
 * Interface to be implemented by anything wishing to be able to handle text messages.
 */
public interface ILog {

    /**
     * Write the specifed message to this log.
     *
     * @param message
     *            message to be written to this log
     */
    public void write(String message);

    /**
     * Log the specified message and associated throwable to this log.
     *
     * @param message
     *            message to be written to this log
     * @param throwable
     *            throwable to be logged
     */
    public void write(String message, Throwable throwable);
}
