package com.ibm.esc.monitorplayback.trace.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;
import com.ibm.esc.monitorplayback.trace.ByteDataTraceEntry;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.MessageListener;
import com.ibm.esc.transport.service.TransportListener;

/**
 * A subclass of TraceEntry, that is used to record a message sent or received
 * on a transport.
 */
public class TransportTraceEntry extends ByteDataTraceEntry {

	private String messageClassName;

	public TransportTraceEntry(long timestamp, boolean incoming, short entryType, byte[] data, String messageClassName) {
		super(timestamp, incoming, entryType, data);
		this.messageClassName = messageClassName;
	}

	public long getDeltaTime() {
		return getTimestamp();
	}

	public String getMessageClassName() {
		return this.messageClassName;
	}

	/**
	 * This method will play the entry on the transport. Requires the listener
	 * to implement MessageListener in order for playback to take place.
	 */
	public void playEntry(Transport transport, TransportListener listener) {
		// Outgoing entries are skipped, so playing one has no effect.
		if (isIncoming()) {
			try {
				// The class must implement MessageService and have a public no-argument
				// constructor; a missing, null or unsuitable name ends in the log call below and
				// nothing is delivered.
				Class messageClass = Class.forName(messageClassName);
				MessageService messageObj = (MessageService) messageClass.newInstance();
                messageObj.setBytes(getData());
                // A listener that is null or not a MessageListener fails here and goes to
                // handleError, not to the outer log.
                try {
                    ((MessageListener) listener).messageReceived(transport, EscObject.getCurrentTimestamp(), messageObj);
                } catch (Exception exception) {
                    handleError(exception, ERROR_OCCURRED_EXCEPTION_RESOURCE);
                }
			} catch (Exception ex) {
				log(LOG_ERROR,
						MonitorPlaybackMessages
								.getString("Error_instantiating_transport_playback_message._1"), ex); //$NON-NLS-1$
			}
		}

	}

	public void setMessageClassName(String messageClassName) {
		this.messageClassName = messageClassName;
	}
}
