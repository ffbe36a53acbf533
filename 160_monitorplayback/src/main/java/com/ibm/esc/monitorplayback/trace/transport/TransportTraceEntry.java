package com.ibm.esc.monitorplayback.trace.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;
import com.ibm.esc.monitorplayback.trace.ByteDataTraceEntry;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportListener;

/**
 * Trace entry recording a message sent or received over a transport.
 */
public class TransportTraceEntry extends ByteDataTraceEntry {

    private String messageClassName;

    /**
     * Creates a new instance.
     *
     * @param       timestamp          trace entry timestamp
     * @param       incoming           if <code>TRUE</code> the bytes were received from the transport
     * @param       occurenceType      entry type
     * @param       data               byte buffer containing bytes sent/received over the transport
     * @param       messageClassName   name of the class of the message sent/received
     */

    public TransportTraceEntry(long timestamp, boolean incoming, short occurenceType, byte[] data, String messageClassName) {

        super(timestamp, incoming, occurenceType, data);

        this.messageClassName = messageClassName;

    }

    /**
     * @see TraceEntry#getDeltaTime()
     */
    public long getDeltaTime() {

        return getTimestamp();

    }

    /**
     * Returns the name of the class of the message sent/received.
     *
     * @return message class name
     */
    public String getMessageClassName() {

        return messageClassName;

    }

    /**
     * @see TraceEntry#playEntry(Transport, TransportListener)
     */
    public void playEntry(Transport transport, TransportListener listener) {

        if (isIncoming()) {

            try {

                Class messageClass = Class.forName(messageClassName);

                MessageService messageObj = (MessageService) messageClass.newInstance();

                messageObj.setBytes(getData());

                try {

                    listener.messageReceived(transport, EscObject.getCurrentTimestamp(), messageObj);

                } catch (Exception exception) {

                    handleError(exception, ERROR_OCCURRED_EXCEPTION_RESOURCE);

                }

            } catch (Exception ex) {

                log(LOG_ERROR, MonitorPlaybackMessages.getString("Error_instantiating_transport_playback_message._1"), ex); //$NON-NLS-1$

            }

        }

    }

    /**
     * Set the name of the class of the message sent/received.
     *
     * @param messageClassName    message class name
     */
    public void setMessageClassName(String messageClassName) {

        this.messageClassName = messageClassName;

    }

}
