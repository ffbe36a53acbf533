package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.message.AsciiCrlfMessage;

/**
 * This class formats a ASCII <b>CRLF </b> terminated message.
 * 
 * @see Message
 */
public class RfidAlienMessage extends AsciiCrlfMessage {
    /**
     * Constructs a RfidAlienMessage with no data.
     * <br>
     * For outgoing new ASCII CRLF messages.
     */
    public RfidAlienMessage() {
        super();
    }

    /**
     * Constructs a RfidAlienMessage with the specified string message.
     * 
     * 
     * @param message
     *            String
     */
    public RfidAlienMessage(String message) {
        super(message);
    }

    /**
     * Constructs a RfidAlienMessage with the specified byte message.
     * 
     * 
     * @param message
     *            byte[]
     */
    public RfidAlienMessage(byte[] message) {
        super(message);
    }

    /**
     * get method.
     * 
     * Key "0" returns the text before the first space or equal sign, key "1"
     * returns the text after the first equal sign.
     * 
     * @param key
     *            Object
     * 
     * @return Object
     */
    public Object get(Object key) {
        byte[] b = getBytes();

        int size = b.length;

        // skip trailing spaces
        for (int i = b.length - 1; i >= 0;) {
            if ((b[i] == '\r') || (b[i] == '\n') || (b[i] == ' ')) {
                size--;
                i--;
            } else {
                break;
            }
        }

        // check attribute
        if ("1".equals(key)) { //$NON-NLS-1$
            // search for equal
            for (int i = 0; i < size; i++) {
                if (b[i] == '=') {
                    // next
                    i++;

                    // skip to first character
                    if ((i < size) && (b[i] == ' ')) {
                        i++;
                    }

                    char[] c = new char[size - i];

                    for (int j = 0; j < c.length; j++) {
                        c[j] = (char) b[j + i];
                    }

                    return new String(c);
                }
            }

        } else if ("0".equals(key)) { // if spaces or equal //$NON-NLS-1$
            // search for space or equal
            for (int i = 0; i < size; i++) {
                if ((b[i] == ' ') || (b[i] == '=')) {
                    char[] c = new char[i];

                    for (int j = 0; j < c.length; j++) {
                        c[j] = (char) b[j];
                    }

                    return new String(c);
                }
            }
        }

        return super.get(key);
    }
}
