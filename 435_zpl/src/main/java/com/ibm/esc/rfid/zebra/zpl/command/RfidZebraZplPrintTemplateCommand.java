/*
 * Turns tag data into one print-template string and hands it to the base command's execute. A Map
 * supplies the template name under TEMPLATE_NAME and named fields under its other keys. A List
 * supplies the template name at index 0 and numbered fields after it. Fields become field-data
 * sections with ^FS only between them, so nothing trails the last value. An empty Map or List
 * sends nothing, and any other data goes to super unchanged.
 */
package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * RfidZebraZplPrintTemplateCommand
 * 
 */
public class RfidZebraZplPrintTemplateCommand
    extends SimpleDataCommand {

  /**
   * Map key for the template name; its leading "$" also keeps it out of the field loop, which
   * skips every key that starts with "$".
   */
  public final static String TEMPLATE_NAME = "$TEMPLATE_NAME";

  public final static char[] FN_CHARS = "^FN".toCharArray();

  public final static char[] FD_CHARS = "^FD".toCharArray();

  public final static char[] FS_CHARS = "^FS".toCharArray();

  /**
   * Construct a new PrintTemplateCommand.
   * 
   * @param name
   *          The command service name.
   * @param messageService
   *          The message service to use to communicate.
   */
  public RfidZebraZplPrintTemplateCommand(String name, MessageService messageService) {

    super(name, messageService);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.esc.command.SimpleDataCommand#execute(java.lang.Object)
   */
  public void execute(Object data) {


    if (data instanceof Map) {
      Map tagData = (Map)data;
      int tagDataSize = tagData.size();
      if (tagDataSize > 0) {
        StringBuffer commandBuffer = new StringBuffer(1024);
        // Start building the print template command:
        // Buffer the template name
        Object templateName = tagData.get(TEMPLATE_NAME);
        // Without a template name no fields are added, yet the empty buffer is still sent at the
        // end.
        if (templateName != null) {
          String templateNameString = String.valueOf(templateName);
          commandBuffer.append(templateNameString);
          int variableDataCounter = 0;
          for (Iterator iterator = tagData.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            String keyString = String.valueOf(key);
            if (!keyString.startsWith("$")) {
              Object value = tagData.get(key);
              if (value != null) {
                // add ^FNA^FD1234^FS
                commandBuffer.append('^');
                // The key is written after '^' as given, so key "FN1" with value 1234 yields
                // ^FN1^FD1234^FS; fields follow the map's iteration order.
                commandBuffer.append(key);
                commandBuffer.append(FD_CHARS);
                commandBuffer.append(String.valueOf(value));
                commandBuffer.append(FS_CHARS);
                variableDataCounter++;
              }
            }
          }
          if (variableDataCounter > 0) {
            // remove the last ^FS;
            int length = commandBuffer.length();
            // Drops the three characters of the trailing ^FS, e.g. "^XFR:T^FN1^FD12^FS" becomes
            // "^XFR:T^FN1^FD12".
            commandBuffer.delete(length - FS_CHARS.length, length);
          }
        }
        super.execute(commandBuffer.toString());
      }
    } else if (data instanceof List) {
      List tagData = (List)data;
      int tagDataSize = tagData.size();
      if (tagDataSize > 0) {
        StringBuffer commandBuffer = new StringBuffer(1024);
        // Start building the print template command: the first object in the list is the format
        // name
        commandBuffer.append(tagData.get(0));
        int variableDataCounter = 0;
        for (int x = 1; x < tagDataSize; x++) {
          Object value = tagData.get(x);
          if (value != null) {
            // Post-increment puts ^FS before every field but the first. Skipped nulls keep their
            // index, e.g. ["^XFR:T","a",null,"c"] gives ^XFR:T^FN1^FDa^FS^FN3^FDc.
            if (variableDataCounter++ > 0) {
              commandBuffer.append(FS_CHARS);
            }
            // add ^FN1^FD + value + ^FS|^FN2^FD + value + ^FS|^FN3^FD + value + ^FS
            commandBuffer.append(FN_CHARS);
            commandBuffer.append(x);
            commandBuffer.append(FD_CHARS);
            commandBuffer.append(String.valueOf(value));
          }
        }
        super.execute(commandBuffer.toString());
      }
    } else {
      super.execute(data);
    }

  }
}
