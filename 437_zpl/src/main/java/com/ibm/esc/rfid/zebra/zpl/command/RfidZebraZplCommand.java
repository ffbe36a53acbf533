package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

/**
 * <p>RfidZebraZplCommand</p>
 * 
 * Zebra RFID ZPL command execution-chain command element.
 *
 */
public class RfidZebraZplCommand extends SimpleDataCommand {

    /**
     * constructor
     * 
     * @param name command name
     * @param sms message service
     */
    public RfidZebraZplCommand(String name, MessageService sms) {
        super(name, sms);
    }

    /**
     * Execute the command using the provided data object.
     * 
     * @param data the command data object
     */
    public void execute(Object data) {
        // Adds no handling of its own; the data object goes to the SimpleDataCommand execution
        // unchanged.
        super.execute(data);
    }

}
