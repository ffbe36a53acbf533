/*
 * Builds a print-template string from a Map of field names to values and passes it to the
 * inherited execute; a non-Map argument goes through unchanged. The $TEMPLATE_NAME value starts
 * the string. Each other field with a non-null value and a key not starting with '$' follows, in
 * the map's iteration order.
 */
package com.ibm.esc.rfid.printronix.pgl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.util.Iterator;
import java.util.Map;

public class RfidPrintronixPglPrintTemplateCommand extends SimpleDataCommand {

	public static final String TEMPLATE_NAME = "$TEMPLATE_NAME";

	public RfidPrintronixPglPrintTemplateCommand(
		String name,
		MessageService messageService) {
		super(name, messageService);
	}

	@Override
	public void execute(
		Object arg) {
		if (arg instanceof Map) {
			Map fieldMap = (Map) arg;
			if (fieldMap.size() > 0) {
				StringBuffer concatenated = new StringBuffer(0x400);
				Object templateName = fieldMap.get(TEMPLATE_NAME);
				// Without a template name an empty string is still sent, while an empty map sends
				// nothing at all.
				if (templateName != null) {
					concatenated.append(String.valueOf(templateName));
					Iterator keys = fieldMap.keySet().iterator();
					Object currentKey = null;
					String currentKeyStr = null;
					Object currentValue = null;
					while (keys.hasNext()) {
						currentKey = keys.next();
						currentKeyStr = String.valueOf(currentKey);
						if (!currentKeyStr.startsWith("$")) {
							currentValue = fieldMap.get(currentKey);
							if (currentValue != null) {
								concatenated.append('\r');
								concatenated.append('\n');
								concatenated.append('~');
								concatenated.append(currentKey);
								concatenated.append(';');
								// (char) 0x2a is '*', so a field qty=5 adds CR LF then ~qty;*5*.
								concatenated.append((char) 0x2a);
								concatenated.append(currentValue);
								concatenated.append((char) 0x2a);
							}
						}
					}
				}
				super.execute(concatenated.toString());
			}
		} else {
			super.execute(arg);
		}
	}

}
