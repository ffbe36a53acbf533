/*
 * Turns a parameter argument into a semicolon-prefixed string before handing it to the inherited
 * execute. Null calls the no-argument execute, a List becomes each non-null element preceded by
 * ';', and an Object[] passes through as is. Anything else gets one leading ';' unless its text
 * already starts with one.
 */
package com.ibm.esc.rfid.printronix.pgl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.util.List;

public class RfidPrintronixPglParameterCommand extends SimpleDataCommand {

	public RfidPrintronixPglParameterCommand(
		String name,
		MessageService messageService) {
		super(name,	messageService);
	}

	@Override
	public void execute(
		Object arg) {
		if (arg == null) {
			super.execute();
		} else {
			Object result = arg;
			if (arg instanceof List) {
				StringBuffer concatenated = new StringBuffer(0x400);
				List params = (List) arg;
				int len = params.size();
				Object current = null;
				for (int i = 0; i < len; i++) {
					current = params.get(i);
					if (current != null) {
						concatenated.append(';');
						concatenated.append(current);
					}
				}
				// For [a, null, 5] the result is ";a;5"; an empty or all-null list gives "".
				result = concatenated.toString();
			} else if (!(arg instanceof Object[])) {
				String argString = String.valueOf(arg);
				if (argString.startsWith(";")) {
					super.execute(arg);
					return;
				} else {
					StringBuffer concatenated = new StringBuffer(";");
					concatenated.append(argString);
					result = concatenated.toString();
				}
			}
			super.execute(result);
		}
	}
}
