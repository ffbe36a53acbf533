/*
 * Provides a base transport whose lifecycle runs through the states DEAD, CREATED, ALIVE,
 * CONNECTED, ACTIVE and STARTED, compared by their order, with subclasses overriding the empty
 * close, configure, connect, read and write hooks. start() creates and starts a controller through
 * setup() and moves to ALIVE; stop() steps STARTED down to ACTIVE, and shutdown() then closes and
 * returns to CREATED; exit() goes to DEAD and drops the controller. Each real state change wakes
 * threads blocked in waitStateChange and is reported to the controller, which also receives errors
 * and received messages. One int holds the style, a priority nibble and status flags, and
 * configuration comes from an optional dictionary-backed service.
 */
package com.ibm.esc.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.interest.InterestMasks;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.transport.service.ControllerService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * @comp Transport
 */
public class Transport extends EscObject
	implements TransportService, ConfigurationService
{
public static final char CR = '\r';

public static final char LF = '\n';

public static final long DEFAULT_RETRY_TIME = 1000; // Milliseconds

public static final long DEFAULT_NO_ACTIVITY_TIMEOUT = 10000;

protected static final int TRANSPORT_DEAD_STATE_RESOURCE = 2000;

protected static final int TRANSPORT_CREATED_STATE_RESOURCE = 2001;

protected static final int TRANSPORT_ALIVE_STATE_RESOURCE = 2002;

protected static final int TRANSPORT_CONNECTED_STATE_RESOURCE = 2003;

protected static final int TRANSPORT_ACTIVE_STATE_RESOURCE = 2004;

protected static final int TRANSPORT_STARTED_STATE_RESOURCE = 2005;

/**
 * Lists the state message ids in the same order as STATE_STRINGS, so the same index names the same
 * state in both tables.
 */
protected static final int[] TRANSPORT_STATE_RESOURCE_TABLE = {
		TRANSPORT_DEAD_STATE_RESOURCE, TRANSPORT_CREATED_STATE_RESOURCE,
		TRANSPORT_ALIVE_STATE_RESOURCE, TRANSPORT_CONNECTED_STATE_RESOURCE,
		TRANSPORT_ACTIVE_STATE_RESOURCE, TRANSPORT_STARTED_STATE_RESOURCE };

/**
 * toString indexes this array with the current state, so the state constants must run from 0 to 5
 * in this order.
 */
public static final String[] STATE_STRINGS = { "DEAD", "CREATED", "ALIVE",
		"CONNECTED", "ACTIVE", "STARTED" };

protected static final int INVALID_MESSAGE_RESOURCE = 2006;

protected static final int BAD_CHECKSUM_RESOURCE = 2007;

public static final int TRANSPORT_STARTUP_EXCEPTION_RESOURCE = 2009;

protected static final int STARTUP_EXCEPTION_RESOURCE = 2010;

protected static final int SHUTDOWN_EXCEPTION_RESOURCE = 2011;

protected static final int SEND_EXCEPTION_RESOURCE = 2012;

protected static final int RUN_EXCEPTION_RESOURCE = 2013;

protected static final int SEND_NOT_STARTED_EXCEPTION_RESOURCE = 2014;

protected static final int PROCESS_INPUT_EXCEPTION_RESOURCE = 2015;

public static final int TRANSPORT_ERROR_RESOURCE = 2016;

protected static final int CLOSE_EXCEPTION_RESOURCE = 2017;

protected static final int TRANSPORT_CHANGED_EXCEPTION_RESOURCE = 2018;

public static final int MESSAGE_RECEIVED_EXCEPTION_RESOURCE = 2019;

public static final int ERROR_ON_BUS_RESOURCE = 2020;

public static final int UNABLE_TO_CONNECTION_TO_BUS_RESOURCE = 2021;

public static final int ERROR_OCCURRED_EXCEPTION_RESOURCE = 2022;

public static final int MESSAGE_RECEIVED_RESOURCE = 2023;

public static final int MESSAGE_SENT_RESOURCE = 2024;

public static final int STARTUP_MESSAGE_RECEIVED_RESOURCE = 2025;

public static final int MESSAGE_FILTERED_RESOURCE = 2026;

public static final int CONFIGURATION_MISMATCH_RESOURCE = 2027;

public static final int RECONNECT_RESOURCE = 2028;

protected static final int CONNECTION_IN_USE_EXCEPTION_RESOURCE = 2029;

protected static final int WRITE_EXCEPTION_RESOURCE = 2030;

protected static final int WRITE_INTERRUPT_RESOURCE = 2031;

protected static final int WRITE_INTERRUPT_PENDING_RESOURCE = 2032;

protected static final int INVALID_SEQUENCE_RESOURCE = 2033;

protected static final int QUEUE_TOO_BIG_RESOURCE = 2034;

protected static final int INTERRUPT_BEFORE_WRITE_RESOURCE = 2035;

protected static final int NACK_RECEIVED_RESOURCE = 2036;

protected static final int EXCEPTION_NO_RESPONSE_RESOURCE = 2037;

/**
 * The flag bits sit above the low 16 bits that setStyle replaces, so changing the style leaves
 * them alone.
 */
private static final int ACTIVE_MASK = 0x00010000;

private static final int RECEIVING_INPUT = 0x00020000; // reading

private static final int RECEIVING_DATA = 0x00040000; // either good/bad

private static final int RECEIVING_GOOD_DATA = 0x00080000;

private static final int ECHO_MASK = 0x00100000;

/**
 * Each SET value includes the flags below it: setting receiving good data also sets receiving
 * data, receiving input and active, 0x000F0000 in all. Each RESET value clears only its own bit.
 */
private static final int ACTIVE_SET = ACTIVE_MASK;

private static final int RECEIVING_INPUT_SET = ACTIVE_MASK | RECEIVING_INPUT;

private static final int RECEIVING_DATA_SET = RECEIVING_INPUT_SET
		| RECEIVING_DATA;

private static final int RECEIVING_GOOD_DATA_SET = RECEIVING_DATA_SET
		| RECEIVING_GOOD_DATA;

private static final int ECHO_SET = ECHO_MASK;

private static final int ACTIVE_RESET = ~ACTIVE_MASK;

private static final int RECEIVING_INPUT_RESET = ~RECEIVING_INPUT;

private static final int RECEIVING_DATA_RESET = ~RECEIVING_DATA;

private static final int RECEIVING_GOOD_DATA_RESET = ~RECEIVING_GOOD_DATA;

private static final int ECHO_RESET = ~ECHO_MASK;

protected static final int UNKNOWN_ERROR = 0;

protected static final int CLONE_EXCEPTION_RESOURCE = 3;

/**
 * Loaded once by the static initializer and shared by getResource across all instances.
 */
private static ResourceBundle DefaultResourceBundle;

/**
 * Holds null, one listener or a TransportListeners chain built by TransportListeners.add;
 * hasListeners only checks that it is non-null.
 */
private TransportListener transportListener;

/**
 * When null, getConfigurationInformation returns null and getProperties falls back to the global
 * EscConfiguration.
 */
private ConfigurationService configurationService = null;

/**
 * Created and started by setup(); events, traces and restarts go through it, and transient keeps
 * it out of serialized form.
 */
private transient ControllerService controller;

private InterestMasks interestMask = new InterestMasks();

/**
 * The low 16 bits are the style, with the priority in the lowest four; the upper bits carry the
 * ACTIVE, RECEIVING and ECHO flags.
 */
private int information;

/**
 * The constructor assigns CREATED directly, because setState will not move a transport out of
 * DEAD.
 */
private int state = DEAD;

/**
 * Monitor that setState notifies on every call and that waitStateChange waits on.
 */
protected final Object stateChanaged = new Object();

/**
 * Read from the static setting transport.retrytime, defaulting to 1000 ms; waitStateChange() with
 * no argument waits this long.
 */
protected long retryTime = EscObject.getStaticLong("transport.retrytime",
		DEFAULT_RETRY_TIME);

/**
 * Read from the static setting transport.noactivitytimeout, defaulting to 10000 ms.
 */
protected long noActivityTimeout = EscObject.getStaticLong(
		"transport.noactivitytimeout", DEFAULT_NO_ACTIVITY_TIMEOUT);

protected int inputMessageCount = 0;

protected int errorCount = 0;

protected int sentMessageCount = 0;

static Class resourceBundleClass;

static {
	// Loads the bundle class by reflection the first time and stores it in resourceBundleClass; if
	// the class cannot be found, class initialization fails with NoClassDefFoundError.
	Class globalResourceBundleClass = resourceBundleClass;
	if (globalResourceBundleClass == null) {
		try {
			globalResourceBundleClass = Class
					.forName("com.ibm.esc.transport.TransportResourceBundle");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		resourceBundleClass = globalResourceBundleClass;
	}
	DefaultResourceBundle = 
		Nls.getResourceBundle(globalResourceBundleClass);
}

public Transport() {
	this((short) 0);
}

/**
 * Assigns CREATED without setState, so no change event is fired during construction; the style
 * goes into the low 16 bits of the information word.
 */
public Transport(short style) {
	super();
	state = CREATED;
	setTransportListener(null);
	setStyle(style);
}

public void addInterest(InterestService interest) {

	getInterestMask().add(interest);

}

/**
 * Synchronized so two concurrent adds cannot both read the old chain and lose a listener; the
 * chain object is replaced, not edited.
 */
public synchronized void addTransportListener(TransportListener listener) {
	setTransportListener(TransportListeners.add(transportListener, listener));
}

/**
 * Attempt recovery from a transport error.
 *
 * @param resource int the resource ID.
 * @param throwable Throwable the exception causing recovery.
 * @return boolean true if the error is treated as recoverable.
 */
protected boolean attemptRecoveryFromError(int resource, 
		Throwable throwable) {
	// Closing, transport-change, invalid-message, bad-checksum and input-processing errors count
	// as recoverable; any other id is left to the superclass.
	switch (resource) {
	case CLOSE_EXCEPTION_RESOURCE:
	case TRANSPORT_CHANGED_EXCEPTION_RESOURCE:
	case INVALID_MESSAGE_RESOURCE:
	case BAD_CHECKSUM_RESOURCE:
		return true;
	case PROCESS_INPUT_EXCEPTION_RESOURCE:
		return true;
	}
	return super.attemptRecoveryFromError(resource,
			throwable);
}

public void close() {

	// Do nothing. Subclasses should override to implement shutdown logic.

}

public void configure() throws Exception {

	// Do nothing. Subclasses should override to implement configuration
	// logic.

}

/**
 * The default only moves the state to CONNECTED, which wakes waiters and notifies the controller.
 */
public void connect() throws Exception {

	// Do nothing. Subclasses should override to implement connect logic.

	setState(CONNECTED);

}

/**
 * Hands the controller a priority one below the transport's own, so with the default priority 7 it
 * gets 6.
 */
public ControllerService createController() {
	return new Controller(this, getNotificationPriority());
}

/**
 * Does nothing on a transport that is already DEAD. stop() runs first, and the DEAD change is
 * fired while the controller still exists; the listener and configuration are cleared only when a
 * controller exists.
 */
public void exit() {
	if (getState() > DEAD) {
		stop();
		setState(DEAD);
		ControllerService controller = getController();
		if (controller != null) {
			controller.stop();
			setController(null);
			setTransportListener(null);
			setConfigurationInformation(null);
		}
	}
}

/**
 * Runs exit() at garbage collection for a transport that was never taken to DEAD.
 */
protected void finalize() throws Throwable {

	if (getState() > DEAD) {
		exit();
	}

}

public void fireErrorOccurred(Object timestamp, Object error) {

	// The error count grows even when no controller exists to receive the event.
	updateErrorCount();

	ControllerService controller = getController();
	if (controller != null) {
		controller.errorOccurred(this, timestamp, error);
	}

}

public void fireMessageReceived(Object timestamp, MessageService message) {

	updateInputMessageCount();

	// Unlike the other fire methods this does not check for a controller, so setup() must have run
	// before messages arrive.
	getController().messageReceived(this, timestamp, message);

}

public void fireTransportChanged(TransportService transport,
		Object timestamp, int state, int oldState) {
	ControllerService controller = getController();
	if (controller != null) {
		controller.transportChanged(this, timestamp, state, oldState);
	}
}

public Object getConfigurationInformation(String key) {
	// Returns null when no service is set, rather than consulting the global configuration as
	// getProperties does.
	if(configurationService == null) {
		return null;
	}
	return getConfigurationInformation().get(key);
}

public Dictionary getConfigurationInformation() {
	if(configurationService == null) {
		return null;
	}
	return configurationService.getProperties();
}

public ConfigurationService getConfigurationService() {
	return configurationService;
}

public ConnectionService getConnection() {

	return null;

}

public ControllerService getController() {
	return controller;
}

/**
 * @return int the error count.
 */
public int getErrorCount() {
	return errorCount;
}

protected int getErrorSeverity(int id,
		Throwable throwable) {
	int severity;
	// The state resources map to LOG_DEBUG, except STARTED, which maps to LOG_INFO. Ids not listed
	// here go to the superclass.
	switch (id) {
	// Sleep, configuration-mismatch, connection-in-use, interrupt and reconnect ids are warnings.
	case SLEEP_EXCEPTION_RESOURCE:
	case CONFIGURATION_MISMATCH_RESOURCE:
	case CONNECTION_IN_USE_EXCEPTION_RESOURCE:
	case WRITE_INTERRUPT_RESOURCE:
	case WRITE_INTERRUPT_PENDING_RESOURCE:
	case INTERRUPT_BEFORE_WRITE_RESOURCE:
	case RECONNECT_RESOURCE:
		severity = LOG_WARNING;
		break;
	case TRANSPORT_DEAD_STATE_RESOURCE:
	case TRANSPORT_CREATED_STATE_RESOURCE:
	case TRANSPORT_ALIVE_STATE_RESOURCE:
	case TRANSPORT_CONNECTED_STATE_RESOURCE:
	case TRANSPORT_ACTIVE_STATE_RESOURCE:
	case SEND_NOT_STARTED_EXCEPTION_RESOURCE:
	case MESSAGE_FILTERED_RESOURCE:
	case STARTUP_MESSAGE_RECEIVED_RESOURCE:
		severity = LOG_DEBUG;
		break;
	case TRANSPORT_STARTED_STATE_RESOURCE:
		severity = LOG_INFO;
		break;
	case MESSAGE_RECEIVED_RESOURCE:
	case MESSAGE_SENT_RESOURCE:
		severity = LOG_TRACE;
		break;
	// Clone, startup, shutdown, write, send, run, input-processing, listener and queue-size
	// failures are errors, as is UNKNOWN_ERROR.
	case CLONE_EXCEPTION_RESOURCE:
	case STARTUP_EXCEPTION_RESOURCE:
	case SHUTDOWN_EXCEPTION_RESOURCE:
	case WRITE_EXCEPTION_RESOURCE:
	case INVALID_MESSAGE_RESOURCE:
	case BAD_CHECKSUM_RESOURCE:
	case UNKNOWN_ERROR:
	case TRANSPORT_STARTUP_EXCEPTION_RESOURCE:
	case SEND_EXCEPTION_RESOURCE:
	case RUN_EXCEPTION_RESOURCE:
	case PROCESS_INPUT_EXCEPTION_RESOURCE:
	case CLOSE_EXCEPTION_RESOURCE:
	case TRANSPORT_CHANGED_EXCEPTION_RESOURCE:
	case MESSAGE_RECEIVED_EXCEPTION_RESOURCE:
	case QUEUE_TOO_BIG_RESOURCE:
		severity = LOG_ERROR;
		break;
	default:
		severity = super.getErrorSeverity(id, throwable);
	}
	return severity;
}

/**
 * Get the information.
 *
 * @return int the information.
 */
protected int getInformation() {
	return information;
}

/**
 * @return int the input message count.
 */
public int getInputMessageCount() {
	return inputMessageCount;
}

public InterestMasks getInterestMask() {

	return interestMask;

}

public Object getLogDetails4() {
	return String.valueOf(getConnection());
}

public Object getLogDetails5() {
	return String.valueOf(this);
}

/**
 * @return long the no activity timeout in milliseconds.
 */
public long getNoActivityTimeout() {
	return noActivityTimeout;
}

public int getNotificationPriority() {
	return getPriority() - 1;
}

public int getPriority() {
	// Example: information 0x00010003 gives 3, while 0x00010000 has a zero nibble and gives 7.
	int priority = getInformation() & 15;
	// the low four bits of the information hold the priority, 0 means default
	if (priority == 0) {
		return 7;
	}
	return priority;
}

public Dictionary getProperties() {
	// Falls back to the global EscConfiguration when no service is set, unlike
	// getConfigurationInformation.
	if(configurationService == null) {
		return EscConfiguration.getConfiguration().getProperties();
	}
	return configurationService.getProperties();
}

/**
 * Get the resource.
 *
 * @param resource int the resource ID.
 * @return String the resource.
 */
public String getResource(int resource) {
	String resourceString;
	// Any exception from the key lookup or the bundle falls back to the superclass lookup for the
	// same id.
	try {
		resourceString = DefaultResourceBundle
				.getString(TransportResourceBundle.getKey(resource));
	} catch (Exception exception) {
		resourceString = super.getResource(resource);
	}
	return resourceString;
}

public long getRetryTime() {

	return retryTime;

}

/**
 * @return int the sent message count.
 */
public int getSentMessageCount() {
	return sentMessageCount;
}

public int getState() {

	return state;

}

public String getString(String key, String defaultValue) {
	if(configurationService != null) {
		// The superclass value is the default given to the configuration service, so a key in this
		// transport's configuration wins over it.
		return configurationService.getString(key, 
			super.getString(key, defaultValue));		
	}
	return super.getString(key, defaultValue);
}

public short getStyle() {
	// The cast keeps only the low 16 bits, so the flag bits are dropped and the priority nibble is
	// included.
	return (short) getInformation();
}

protected TransportListener getTransportListener() {
	return transportListener;
}

protected void handleError(Throwable throwable, int id,
		Object[] objects) {
	// The event is raised only when a listener is registered, but the superclass handling always
	// runs; a null throwable is replaced by an exception built from the id and objects, so the
	// controller always gets an error object.
	if (hasListeners()) {
		if (throwable != null) {
			fireErrorOccurred(EscObject.getCurrentTimestamp(), throwable);
		} else {
			fireErrorOccurred(EscObject.getCurrentTimestamp(), 
				createException(id, objects));
		}
	}
	super.handleError(throwable, id, objects);
}

public boolean hasListeners() {
	if (getTransportListener() != null) {
		return true;
	}
	return false;
}

public boolean isActive() {
	// Relies on the state order, so STARTED also counts as active; it reads the state, not the
	// flag bit set by setActive.
	if (getState() >= ACTIVE) {
		return true;
	}
	return false;
}

public boolean isEcho() {
	if ((getInformation() & ECHO_MASK) != 0) {
		return true;
	}
	return false;
}

/**
 * @return boolean true only if the transport is receiving data.
 */
public boolean isReceivingData() {
	if ((getInformation() & RECEIVING_DATA) != 0) {
		return true;
	}
	return false;
}

/**
 * @return boolean true only if the transport is receiving good data (not bad
 *         data).
 */
public boolean isReceivingGoodData() {
	if ((getInformation() & RECEIVING_GOOD_DATA) != 0) {
		return true;
	}
	return false;
}

/**
 * @return boolean true only if the transport is receiving input data.
 */
public boolean isReceivingInput() {
	if ((getInformation() & RECEIVING_INPUT) != 0) {
		return true;
	}
	return false;
}

public boolean isStarted() {
	if (getState() >= STARTED) {
		return true;
	}
	return false;
}

public void log(int category, String format, Throwable throwable) {
	// LOG_TRACE goes to the controller trace when a controller exists, and the throwable is not
	// passed on there.
	if(category == LOG_TRACE) {
		ControllerService controller =
			getController();
		if(controller != null) {
			controller.trace(format);
			return;
		}
	}
	super.log(category, format, throwable);
}

public int noActivityProcessing() {
	// Returns 0 when not STARTED or when there is nothing to send, 1 when a message was written,
	// and 2 when building or writing it threw.
	int result;
	if (getState() == STARTED) {
		try {
			MessageService message = noActivityProcessingMessage();
			if (message != null) {
				write(message);
				result = 1;
			} else {
				result = 0;
			}
		} catch (Exception exception) {
			result = 2;
		}
	} else {
		result = 0;
	}
	return result;
}

public MessageService noActivityProcessingMessage() {
	// Null by default, so noActivityProcessing sends nothing and returns 0.
	return null;
}

public void putConfigurationInformation(String key, Object object) {
	// Creates an empty Hashtable-backed configuration when none exists, so the put that follows
	// has a dictionary to go into.
	if(configurationService == null) {
		setConfigurationInformation(new Hashtable());
	}
	getConfigurationInformation().put(key, object);
}

protected int read(byte[] bytes, int begin, int end) throws IOException {
	// The default reads nothing and reports 0 bytes.
	return 0;
}

public void removeInterest(InterestService interest) {
	getInterestMask().remove(interest);
}

/**
 * Synchronized for the same reason as addTransportListener.
 */
public synchronized void removeTransportListener(TransportListener listener) {
	setTransportListener(TransportListeners.remove(transportListener,
			listener));
}

public void restart() {
	// Delegates to the controller, so setup() must have run.
	getController().restartTransport();
}

public void restartProcessing(boolean force) {
	// stop() leaves the state at CREATED, so the start() that follows passes its below-STARTED
	// check; the reconnect is reported only when forced or tracing.
	stop();
	if (force || EscObject.isTrace()) {
		report(null, RECONNECT_RESOURCE, null);
	}
	start();
}

public void send(MessageService message) {

	// The sent count is raised before the write, so a write that throws still counts. A send while
	// not started only reports an error; a failing write is reported and then the controller is
	// asked to restart the transport.
	try {
		if (isStarted()) {
			updateSentMessageCount();
			if (EscObject.getTraceLevel() >= EscObject.TRACE_LEVEL_NORMAL) {
				report(null, MESSAGE_SENT_RESOURCE, message);
			}
			write(message);
		} else {
			handleError(null, SEND_NOT_STARTED_EXCEPTION_RESOURCE, message);
		}
	} catch (Exception exception) {
		handleError(exception, SEND_EXCEPTION_RESOURCE, message);
		restart();
	}
}

public void send(byte[] bytes) throws IOException {

	// Unlike send(MessageService), this skips the started check and the count, and a failure is
	// reported without a restart, with the bytes wrapped in a Message for the report.
	try {
		write(bytes);
	} catch (Exception exception) {
		handleError(exception, SEND_EXCEPTION_RESOURCE, new Message(bytes));
	}
}

/**
 * Set the active property (part of the information flag word).
 *
 * @param enable boolean true only if capable of full function.
 */
public void setActive(boolean enable) {
	if (enable) {
		setInformation(getInformation() | ACTIVE_SET);
	} else {
		setInformation(getInformation() & ACTIVE_RESET);
	}
}

public void setConfigurationInformation(Dictionary object) {
	// Wraps the dictionary in a new EscConfiguration; null removes the service, so configuration
	// lookups return null again.
	if(object != null) {
		configurationService = new EscConfiguration(object);
	} else {
		configurationService = null;
	}
}

public void setController(ControllerService controller) {
	this.controller = controller;
}

public void setEcho(boolean enable) {
	if (enable) {
		setInformation(getInformation() | ECHO_SET);
	} else {
		setInformation(getInformation() & ECHO_RESET);
	}
}

/**
 * Set the error count.
 *
 * @param value int the value to set.
 */
public void setErrorCount(int value) {
	errorCount = value;
}

/**
 * Set the information.
 *
 * @param value int the value to set.
 */
protected void setInformation(int value) {
	information = value;
}

/**
 * Set the input message count.
 *
 * @param value int the value to set.
 */
public void setInputMessageCount(int value) {
	inputMessageCount = value;
}

public void setInterestMask(InterestMasks mask) {

	interestMask = mask;

}

/**
 * Set the no activity timeout.
 *
 * @param value long the value to set (in milliseconds).
 */
public void setNoActivityTimeout(long value) {
	noActivityTimeout = value;
}

public void setReceivingData() {
	// Same as setReceivingData(true): receiving data, receiving input and active are all set.
	setInformation(getInformation() | (RECEIVING_DATA_SET));
}

/**
 * Set the receiving data information flag property.
 *
 * @param enable boolean true only if receiving data (good or bad).
 */
public void setReceivingData(boolean enable) {
	if (enable) {
		setInformation(getInformation() | RECEIVING_DATA_SET);
	} else {
		// Clearing removes only the data bit, leaving receiving input, active and good data as
		// they were.
		setInformation(getInformation() & RECEIVING_DATA_RESET);
	}
}

public void setReceivingGoodData() {
	// Same as setReceivingGoodData(true): all four flags up to active are set.
	setInformation(getInformation() | RECEIVING_GOOD_DATA_SET);
}

/**
 * Set the receiving good data information flag property.
 *
 * @param enable boolean true only if receiving good data (not bad).
 */
public void setReceivingGoodData(boolean enable) {
	if (enable) {
		setInformation(getInformation() | RECEIVING_GOOD_DATA_SET);
	} else {
		setInformation(getInformation() & RECEIVING_GOOD_DATA_RESET);
	}
}

public void setReceivingInput() {
	setInformation(getInformation() | RECEIVING_INPUT_SET);
}

/**
 * Set the receiving input information flag property.
 *
 * @param enable boolean true only if receiving (reading) input data.
 */
public void setReceivingInput(boolean enable) {
	if (enable) {
		setInformation(getInformation() | RECEIVING_INPUT_SET);
	} else {
		setInformation(getInformation() & RECEIVING_INPUT_RESET);
	}
}

public void setRetryTime(long time) {

	retryTime = time;

}

/**
 * Set the sent message count.
 *
 * @param value int the value to set.
 */
public void setSentMessageCount(int value) {
	sentMessageCount = value;
}

public void setState(int state) {
	// A real change from any state above DEAD stores the new state, wakes waiters, then tells the
	// controller. From DEAD the state is not changed at all, so DEAD is final; in that case and
	// when the state is unchanged, waiters are still woken.
	if (this.state != state) {
		if (this.state > DEAD) {
			int oldState = this.state;
			this.state = state;
			// Waiters are woken after the assignment, so waitStateChange reads the new state.
			synchronized (stateChanaged) {
				stateChanaged.notifyAll();
			}
			fireTransportChanged(this, EscObject.getCurrentTimestamp(),
					state, oldState);
		} else {
			synchronized (stateChanaged) {
				stateChanaged.notifyAll();
			}
		}
	} else {
		synchronized (stateChanaged) {
			stateChanaged.notifyAll();
		}
	}
}

public void setStyle(short style) {
	// Keeps the upper 16 flag bits and replaces the low half: information 0x00110007 with style 3
	// becomes 0x00110003.
	setInformation((getInformation() & 0xFFFF0000) | (int) style);
}

protected void setTransportListener(TransportListener listener) {
	transportListener = listener;
}

public void setup() {
	// The controller is created and started only once; later calls keep the existing one.
	if (getController() == null) {
		setController(createController());
		getController().start();
	}
}

public void shutdown(boolean force) {
	// Close errors are reported only when forced or tracing, and the state drops to CREATED even
	// when close threw.
	try {
		close();
	} catch (Exception exception) {
		if (force || EscObject.isTrace()) {
			handleError(exception, SHUTDOWN_EXCEPTION_RESOURCE);
		}
	}
	setState(CREATED);

}

public void start() {
	// Does nothing when the transport is already STARTED.
	if (getState() < STARTED) {
		setup();
		start(true);
	}
}

public void start(boolean wait) {
	// The state is set to ALIVE before the controller is started.
	setState(ALIVE);
	getController().start(wait);
}

public int startup(boolean force) throws Exception {
	// The default reports success at once with the STARTED state.
	return STARTED;
}

public void startupMessageReceived(TransportService transport,
		Object timestamp, MessageService message) {

	// Do nothing by default.

}

public void stop() {
	// Below ALIVE there is nothing to shut down. A STARTED transport steps to ACTIVE first, so the
	// controller sees STARTED to ACTIVE and then ACTIVE to CREATED from shutdown.
	int state = getState();
	if (state >= ALIVE) {
		try {
			if (state == STARTED) {
				setState(ACTIVE);
			}
			shutdown(true);
		} catch (Exception exception) {
			EscObject.handleStaticException(exception);
		}
	}
}

public String toString() {

	StringBuffer buffer = new StringBuffer(256);
	buffer.append(getOutputName());
	buffer.append('=');
	// The state is used as an index into STATE_STRINGS.
	buffer.append(Transport.STATE_STRINGS[state]);
	toStringInfo(buffer);
	return buffer.toString();

}

/**
 * Update the error count.
 */
public void updateErrorCount() {
	errorCount++;
}

/**
 * Update the input message count.
 */
public int updateInputMessageCount() {
	// Returns the count before the increment: from 0 it returns 0 and leaves 1.
	return inputMessageCount++;
}

/**
 * Update the sent message count.
 */
public void updateSentMessageCount() {
	sentMessageCount++;
}

public int waitStateChange() {
	return waitStateChange(getRetryTime());
}

/**
 * Waits at most timeout ms for any setState call, ignores interrupts, and returns the state at
 * that point, which may be unchanged; by Object.wait rules a timeout of 0 waits until notified.
 */
public int waitStateChange(long timeout) {
	try {
		synchronized (stateChanaged) {
			stateChanaged.wait(timeout);
		}
	} catch (InterruptedException interrupted) {
	}
	return getState();
}

public void write(byte[] bytes) throws Exception {

	// Do nothing. Subclasses should override to implement write logic.

}

protected void write(MessageService message) throws Exception {
	// Messages go out as their byte form through write(byte[]).
	write(message.getBytes());
}

public void writeAndReport(MessageService message) {
	// Reports a write failure without the started check, counting or restart that send performs.
	try {
		write(message);
	} catch (Exception exception) {
		handleError(exception, WRITE_EXCEPTION_RESOURCE, message);
	}
}

public void writeAndReport(byte[] bytes) {
	try {
		write(bytes);
	} catch (Exception exception) {
		handleError(exception, WRITE_EXCEPTION_RESOURCE, new Message(bytes));
	}
}
}
