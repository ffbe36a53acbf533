package com.ibm.esc.message;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Use TokenReceivedMessage to delimit field within a message received from an interface.
 */
public class TokenReceivedMessage extends TokenMessage {

    /**
     * The raw received tokened message.
     */
    protected MessageService receivedMessage;

    /**
     * Construct a message from the received message with the specified parameter and tokens to use as field delimiters.
     * A null parameter may be specified since it is not used.
     *
     * @param receivedMessage The received message.
     *
     * @param filter The filter of the message.
     *
     * @param parameter The parameter which identifies the message contents.  This parameter is ignored if it is null.
     *
     * @param tokens The characters to use as token delimiters of the message fields.
     */
    public TokenReceivedMessage(MessageService receivedMessage, FilterService filter, ParameterService parameter, String tokens) {

        // construct the base parameter message
        super(receivedMessage.getBytes(), filter, parameter, tokens);
        // This is assigned after super, so the field is still null while the super constructor
        // parses the bytes.
        this.receivedMessage = receivedMessage;

    }

    /**
     * Gets the next simple data item identified by the specified key.  The key can be a simple key or a parameter name.
     *
     * @param fieldName The key to retrieve specified data.  This may be a number or name.  Numbers are zero-based.
     *
     * @return The specified field data if found, an empty string otherwise.
     */
    public Object getSimple(Object fieldName) {

        // check for an index
        try {
            // Lookup order is the numeric field index, then the received message's own get, then
            // this message's parameters. Exceptions from the first two steps are swallowed and
            // lead to the next step. A null returned by the received message is returned as is.
            return getData(Integer.parseInt((String) fieldName, 10));
        } catch (Exception exception) {}

        // the value was not found
        // try the data in the original message
        try {
            return receivedMessage.get(fieldName);
        } catch (Exception exception) {}

        return super.getSimple(fieldName);

    }

}
