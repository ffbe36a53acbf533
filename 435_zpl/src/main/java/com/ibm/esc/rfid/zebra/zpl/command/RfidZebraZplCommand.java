package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

/**
 * RfidZebraZplCommand
 *
 */
public class RfidZebraZplCommand
    extends SimpleDataCommand {

  /**
   * Construct a new RfidZebraZplCommand.
   * 
   * @param name
   *          The command service name.
   * @param messageService
   *          The message service to use to communicate.
   */
  public RfidZebraZplCommand(String name, MessageService messageService) {

    super(name, messageService);
  }

  /**
   * Execute the command.
   * 
   * @param data
   *          The data to use when executing the command.
   */
  public void execute(Object data) {

    // Adds no behaviour of its own: the data reaches the inherited execute unchanged, including
    // null.
    super.execute(data);
  }


}
