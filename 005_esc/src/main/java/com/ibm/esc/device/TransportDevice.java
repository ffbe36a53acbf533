package com.ibm.esc.device;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.MessageListeners;
import com.ibm.esc.transport.service.MessageListener;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

/**
 * Base implementation of a device based on a <code>TransportService</code>.
 * 
 * @see TransportService
 */
public abstract class TransportDevice extends Device implements TransportListener {

private TransportService transport;
private Hashtable/*<String, MessageListener>*/ messageListeners;
/**
 * Within a transport device, errors should echo the "error" control,
 * if it exists.
 */
public void errorOccurred(Object source, Object error, Object message) {
	// The optional "error" control is echoed with the error source before the usual error
	// handling.
	ControlService ctl = get ("error");
	if (ctl != null) {
		if (ctl instanceof CommandService) ((CommandService)ctl).execute(source);
		if (ctl instanceof SignalService) ((SignalService)ctl).trigger(source);
	}
	super.errorOccurred(source, error, message);
}
public void exit() {
	super.exit();
	// Listeners are dropped first. setTransport(null) then detaches from the old transport and
	// registers nothing new.
	messageListeners = null;
	setTransport(null);
}
public abstract TransportService getDefaultTransport();
public InterestService getInterest() {
	return null;
}
public Hashtable/*<String, MessageListener>*/ getMessageListeners() {
	return(messageListeners);
}
public TransportService getTransport() {
	return(transport);
}
protected void load(ControlService control) {
	super.load(control);
	if (control instanceof MessageHandler) {
		registerMessageHandler(((MessageHandler)control).getMessage(), (MessageHandler)control);
	}
}
/**
 * Handle the incoming message.
 */
public void messageReceived(TransportService source, Object detail, MessageService message) {
	Object key = getMessageKey(message);
	Hashtable/*<String, MessageListener>*/ listeners = getMessageListeners();
	if (key != null && listeners != null) {
		MessageListener listener = (MessageListener)listeners.get(key);
		if (listener != null) {
			try {
				listener.messageReceived(source, detail, message);
			}
			catch (Exception e) {
				// A failing listener is reported with code 1 and does not stop the message flow.
				handleError(e, 1);
			}
		}
	}
}
/**
 * @param source the <code>TransportService</code> to wrap.
 */
public void register(TransportService source) {
	if (source != null) {
		// The listener table is created lazily, sized by getMessageCapacity().
		if (messageListeners == null) messageListeners = new Hashtable/*<String, MessageListener>*/(getMessageCapacity());
		source.addTransportListener(this);
	}
}
/**
 * @param messages the messages to be registered with the message handler.
 */
public void registerMessageHandler(MessageService[] messages, MessageHandler listener) {
	for (int i = 0; i < messages.length; i++) {
		registerMessageHandler(messages[i], listener);
	}
}
/**
 * @param message the message to register with the message handler.
 *
 * @see Device#getMessageKey
 */
public void registerMessageHandler(MessageService message, MessageHandler listener) {
	// Composite messages are flattened recursively, so only leaf messages get keys.
	if (message instanceof Messages) {
		MessageService[] messages = ((Messages)message).getMessages();
		for (int i = 0; i < messages.length; i++) registerMessageHandler(messages[i], listener);
	}
	else {
		Object key = getMessageKey(message);
		if (key != null) {
			if (messageListeners == null) messageListeners = new Hashtable/*<String, MessageListener>*/(getMessageCapacity());
			MessageListener existing = (MessageListener)messageListeners.get(key);
			// Handlers for the same key are combined rather than replaced. The existing value may
			// be null.
			messageListeners.put(key, MessageListeners.add(existing, listener));
		}
	}
}
/**
 * @param message the <code>MessageService</code> to send.
 */
public void send(MessageService message) throws RuntimeException {
	TransportService tx = getTransport();
	if (tx != null) {
		tx.send(message);
	}
	else {
		// With no transport, sending fails with the text of resource 3017.
		throw new RuntimeException(getResource(EXCEPTION_NO_TRANSPORT_RESOURCE));
	}
}
/**
 * Sets the state, but must always NEVER be lower than the transports state
 */
public void setState(int newState) {
	// we can always be in unsetup or setup states
	if (newState < 2) {
		super.setState(newState);
	}
	else {
		TransportService ts = getTransport();
		if (ts != null) {
			int tstate = ts.getState();
			if (tstate > 2) {
				super.setState(tstate);
			}
			else {
				super.setState(2);
			}
		}
		else {
			super.setState(2);
		}
	}
}

public void setTransport(TransportService transport) {
    // A device at state 4 or above is restarted so that start() adds its interest to the new
    // transport. stop() also stops the old transport.
    if (getState() >= 4) {
        /* we have to bounce the device in order for it to recognize the new transport. */
        stop();
        unregister(this.transport);
        this.transport = transport;
        start();
    }
    else {
        unregister(this.transport);
        this.transport = transport;
    }
    // The device registers with the new transport after the swap, and in the running case only
    // after start().
    if (this.transport != null) {
        register(this.transport);
    }
}
/**
 * Set up variables and check for sanity.
 */
public void setup () {

	super.setup();

	if (getTransport() == null) setTransport(getDefaultTransport());
}
public void start() {
	
	// Starting only happens once. The interest is added after the base start.
	if (!isStarted()) {
		super.start();
			TransportService ts = getTransport();
			if (ts != null) {
				InterestService interest = getInterest();
				if (interest != null) {
					ts.addInterest(interest);
				}
			}
	}
}
/**
 * The interest is removed before stopping, and the transport itself is stopped after the device.
 */
public synchronized void stop() {
	TransportService ts = getTransport();
	if (ts != null) {
		InterestService interest = getInterest();
		if (interest != null) {
			ts.removeInterest(interest);
		}
	}
	setRunning(false);
	super.stop();
	if (ts != null) ts.stop();
}
public void transportChanged(TransportService transport, Object detail, int newState, int oldState) {
	int state = getState();
	// Transport changes are ignored until the device reaches state 1.
	if (state >= 1) {
		if (newState == 5) {
			if (isThreadNeeded()) {
				// The restarted worker runs the startup commands and then sets STARTED itself. The
				// state is not set back after restart(), which would race the worker and could
				// undo its STARTED.
				restart();
			}
			else {
				setState(5);
			}
		}
		else if (newState >= 1) {
			// States 1 to 4 are copied from the transport directly. States below 1 fall back to 2.
			super.setState(newState);
		}
		else {
			super.setState(2);
		}
	}
}
/**
 * @param source the <code>TransportService</code> to stop listening to.
 */
public void unregister(TransportService source) {
	if (source != null) {
		source.removeTransportListener(this);
	}
}
}
