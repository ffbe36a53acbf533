/*
 * Builds two byte-pattern message definitions and caches each in a static field, so the first call
 * to each getter creates it and later calls return that same object.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;

public class RfidMatricsBspTransportMessages {

    private static MessageService ReaderStatusGetRequestMessage;
    private static MessageService ReaderStatusReportMessage;

    public static final MessageService getReaderStatusGetRequestMessage() {
        if (ReaderStatusGetRequestMessage == null) {
            // Only the first four of the six bytes are set; the last two stay zero.
            byte[] expected = new byte[6];
            expected[0] = 1;
            expected[1] = 4;
            expected[2] = 5;
            expected[3] = 20;
            ReaderStatusGetRequestMessage = new Message(expected);
        }
        return ReaderStatusGetRequestMessage;
    }

    public static final MessageService getReaderStatusReportMessage() {
        if (ReaderStatusReportMessage == null) {
            byte[] expected = new byte[5];
            expected[0] = 1;
            expected[1] = 4;
            expected[2] = 38;
            expected[3] = 20;
            // The mask is four bytes against a five-byte expected array; index 2 stays zero and
            // the other three are -1, every bit set.
            byte[] match = new byte[4];
            match[0] = -1;
            match[1] = -1;
            match[3] = -1;
            ReaderStatusReportMessage = new FilterMessage(expected, new Filter(match));
        }
        return ReaderStatusReportMessage;
    }
}
