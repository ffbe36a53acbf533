/*
 * Named data command that adds nothing of its own: the constructor and execute pass their
 * arguments straight to SimpleDataCommand.
 */
package com.ibm.esc.rfid.printronix.pgl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

public class RfidPrintronixPglCommand extends SimpleDataCommand {

	public RfidPrintronixPglCommand(
		String name,
		MessageService messageService) {
		super(name, messageService);
	}

	@Override
	public void execute(
		Object arg) {
		super.execute(arg);
	}

}
