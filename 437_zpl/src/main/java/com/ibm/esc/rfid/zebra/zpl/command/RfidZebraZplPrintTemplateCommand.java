package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.util.List;
import java.util.Map;

/**
 * <p>RfidZebraZplPrintTemplateCommand</p>
 * 
 * Zebra RFID ZPL print command execution-chain command element.  ZPL text substitution
 * variables are constructed as field values and may be specified in the form of a map keyed
 * format (template name under "$TEMPLATE_NAME" and field keys; keys starting with "$" are
 * not sent as fields) or in the form of an index ordered list whose first element is the
 * template name.
 * 
 */
public class RfidZebraZplPrintTemplateCommand extends SimpleDataCommand {

    public static final String TEMPLATE_NAME = "$TEMPLATE_NAME";

    public static final char[] FN_CHARS = "^FN".toCharArray();

    public static final char[] FD_CHARS = "^FD".toCharArray();

    public static final char[] FS_CHARS = "^FS".toCharArray();

    /**
     * constructor
     *
     * @param name command name
     * @param sms message service
     */
    public RfidZebraZplPrintTemplateCommand(String name, MessageService sms) {
        super(name, sms);
    }

    /**
     * Execute the command using the provided data object.
     * 
     * @param data the command data object
     */
    public void execute(Object data) {
        if (data instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) data;
            if (map.size() > 0) {
                StringBuffer buffer = new StringBuffer(1024);
                Object name = map.get(TEMPLATE_NAME);
                if (name != null) {
                    int count = 0;
                    buffer.append(String.valueOf(name));
                    for (Object key : map.keySet()) {
                        // Keys beginning with "$", including the template name key, never become
                        // fields. Every other key is written as the ZPL command name, e.g. key
                        // "FN1" with value "x" adds "^FN1^FDx^FS".
                        if (!String.valueOf(key).startsWith("$")) {
                            Object value = map.get(key);
                            if (value != null) {
                                buffer.append('^');
                                buffer.append(key);
                                buffer.append(FD_CHARS);
                                buffer.append(String.valueOf(value));
                                buffer.append(FS_CHARS);
                                count++;
                            }
                        }
                    }
                    // Only the final ^FS is removed, so {$TEMPLATE_NAME="T", FN1="x"} becomes
                    // "T^FN1^FDx".
                    if (count > 0) {
                        int index = buffer.length();
                        buffer.delete(index - FS_CHARS.length, index);
                    }
                }
                // Without a template name an empty string is still passed on; an empty map passes
                // nothing.
                super.execute(buffer.toString());
            }
        } else if (data instanceof List) {
            List<?> list = (List<?>) data;
            int last = list.size();
            if (last > 0) {
                StringBuffer buffer = new StringBuffer(1024);
                // Element 0 is the template name and is appended as is; field numbers follow the
                // list indexes.
                buffer.append(list.get(0));
                int count = 0;
                for (int i = 1; i < last; i++) {
                    Object value = list.get(i);
                    if (value != null) {
                        if (count++ > 0) {
                            buffer.append(FS_CHARS);
                        }
                        buffer.append(FN_CHARS);
                        buffer.append(i);
                        buffer.append(FD_CHARS);
                        buffer.append(String.valueOf(value));
                        // For ["T", "a", "b"] this gives "T^FN1^FDa^FS^FN2^FDb". Null elements are
                        // skipped but keep their index, so later field numbers do not shift.
                    }
                }
                super.execute(buffer.toString());
            }
        } else {
            super.execute(data);
        }
    }

}
