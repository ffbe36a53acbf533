package com.ibm.esc.oaf.feature.client.query.file;

/**
 * This interface provides methods for writing out messages and exceptions.
 */
public interface ILog {
    /**
     * Writes a message.
     *
     * @param msg The message to write.
     */
    void write(String msg);
    
    /**
     * Writes a message together with a throwable.
     *
     * @param msg The message to write.
     * @param t The Throwable to write.
     */
    void write (String msg, Throwable t);
}
