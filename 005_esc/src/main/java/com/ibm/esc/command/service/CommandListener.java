package com.ibm.esc.command.service;

import com.ibm.esc.transport.service.ErrorListener;

/**
 * Notified after a command has been sent, and, as an ErrorListener, of errors.
 */
public interface CommandListener extends ErrorListener {

    /**
     * Invoked after command has been sent.
     */
    public void commandExecuted(CommandService source, Object send, Object error);
}
