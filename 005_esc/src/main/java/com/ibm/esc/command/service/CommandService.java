/*
 * Declares a control service that executes a command, either a given one or one chosen with no
 * argument, and keeps a set of CommandListener registrations.
 */
package com.ibm.esc.command.service;

import com.ibm.esc.device.service.ControlService;

public interface CommandService extends ControlService {

    public void addCommandListener(CommandListener listener);

    public void execute(Object command);

    public void execute();

    public void removeCommandListener(CommandListener listener);
}
