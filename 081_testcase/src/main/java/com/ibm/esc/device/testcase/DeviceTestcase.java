package com.ibm.esc.device.testcase;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.MessageHandler;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * This class is the super class for all device testcases, supplying a common structure
 * for each subclass to test itself.
 *
 * To use this class:
 *
 *  - Extend this class and implement the abstract methods:
 *    - createDevice()
 *
 *  - Implement the appropriate tests of the device to verify the functionality.
 *
 *  Note: this class maintains a commandReceived attribute denoting that an
 * command was received and a commandReceivedData attribute to hold the
 * command's data.  After reading and processing the command data, each
 * subclass should clear the commandReceived variable to ensure proper
 * synchronization, i.e., setCommandReceived(null).
 *
 */
abstract public class DeviceTestcase extends TestCase implements DeviceListener, CommandListener, MeasurementListener, SignalListener {
	/** the class name to use for comparisons */
	public static final String CLASS_NAME = getTestcaseClass().getName();

	/** resource keys */
	protected static final int MESSAGE_KEY_NOT_NUMBER_RESOURCE = 6000;

	/** the default ResourceBundle instance */
	private static ResourceBundle DefaultResourceBundle = Nls.getResourceBundle(getResourceBundleClass());

	/** the device to test */
	protected DeviceService device;

	/** the transport interface */
	protected TransportService transport;

	/** any message just received */
	protected MessageService messageReceived;

	/** the first message to send in response to a message received */
	protected MessageService responseMessage = null;

	/** any signal generated */
	protected SignalService signalReceived = null;

	/** signal-supplied data */
	protected Object signalReceivedData = null;

	/** any command received */
	protected CommandService commandReceived = null;

	/** any extra data supplied when a command has been executed */
	protected Object commandReceivedData = null;

	/** the object used to synchronize command events */
	protected final Object commandWait = new Object();

	/** the last measurement executed */
	protected MeasurementService measurementReceived = null;

	/** the last measurement result */
	protected Object measurementReceivedData = null;

	/** the object used to synchronize measurement events */
	protected final Object measurementWait = new Object();

	/** the object used to synchronize state changes */
	protected final Object stateWait = new Object();

	/** the object used to synchronize message handling */
	protected final Object messageReceivedWait = new Object();

	/** the object used to synchronize signal receipt */
	protected final Object signalWait = new Object();

	/**
	 * The cache fields have no initializer, so a value stored while CLASS_NAME or
	 * DefaultResourceBundle is being initialized is not reset afterwards.
	 */
	static Class testcaseClassCache;
	static Class getTestcaseClass () {
		// ClassNotFoundException is rethrown as the Error NoClassDefFoundError, so callers used in
		// static initializers need no checked handling.
		if (testcaseClassCache == null) try {
			testcaseClassCache = Class.forName("com.ibm.esc.device.testcase.DeviceTestcase");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return testcaseClassCache;
	}

	static Class bundleClassCache;
	static Class getResourceBundleClass () {
		if (bundleClassCache == null) try {
			bundleClassCache = Class.forName("com.ibm.esc.device.testcase.DeviceTestcaseResourceBundle");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return bundleClassCache;
	}

	static Class getMessageServiceClass () {
		if (messageServiceClassCache == null) try {
			messageServiceClassCache = Class.forName("com.ibm.esc.message.service.MessageService");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return messageServiceClassCache;
	}

	static Class messageServiceClassCache;

/**
 * DeviceTestcase default constructor.
 */
public DeviceTestcase () {
}
/**
 * DeviceTestcase constructor.
 * @param name the test name
 */
public DeviceTestcase (String name) {
	super(name);
}
/**
 * Allow the subclass to examine command execution results.
 *
 * @see CommandListener#commandExecuted(CommandService,Object,Object)
 */
public void commandExecuted (CommandService command, Object commandSource, Object commandData) {
	// The fields are assigned before the monitor is taken and released, so a thread woken from
	// commandWait and holding that monitor sees the new values.
	commandReceived = command;
	commandReceivedData = commandData;
	synchronized (commandWait) {
		commandWait.notifyAll();
	}
}
/**
 * Allow the subclass to examine the state of the device when controls
 * associated with it change.
 *
 * @see DeviceListener#controlChanged(DeviceService,Object,ControlService,int)
 */
public void controlChanged (DeviceService device, Object controlSource, ControlService control, int changeType) {
	/* nothing to do here, subclass may override */
}
/**
 * This method is used to construct and initialize the DeviceService object
 * to test.  Subclasses must override this method.
 */
abstract public DeviceService createDevice ();
/**
 * This method is used to construct and initialize the TransportService object
 * to associate with the DeviceService under test.
 */
public TransportService createTransport() {
	return new LocalTransport();
}
/**
 * Allow the subclass to examine the state of the device when the
 * overall device changes.  The default behavior is to signal the state wait
 * condition for any clients monitoring said event.
 *
 * @see DeviceListener#deviceChanged(DeviceService,Object,int,int)
 */
public void deviceChanged (DeviceService device, Object deviceSource, int stateChange, int stateValue) {
	// This only wakes the waiters. startDevice re-reads transport.getState() itself after each
	// wake.
	synchronized (stateWait) {
		stateWait.notifyAll();
	}
}
/**
 * This method is used to notify clients when an error is detected.
 */
public void errorOccurred (Object errorSource, Object errorKey, Object errorDetail) {
}
/**
 * Returns the commandReceived.
 *
 * @return the commandReceived
 */
public CommandService getCommandReceived () {
	return commandReceived;
}
/**
 * Returns the commandReceivedData.
 *
 * @return the commandReceivedData
 */
public Object getCommandReceivedData () {
	return commandReceivedData;
}
/**
 * Returns the commandWait.
 *
 * @return the commandWait
 */
public Object getCommandWait () {
	return commandWait;
}
/**
 * Returns the device.
 *
 * @return the device
 */
public DeviceService getDevice () {
	return device;
}
/**
 * Returns the measurementReceived.
 *
 * @return the measurementReceived
 */
public MeasurementService getMeasurementReceived () {
	return measurementReceived;
}
/**
 * Returns the measurementReceivedData.
 *
 * @return the measurementReceivedData
 */
public Object getMeasurementReceivedData () {
	return measurementReceivedData;
}
/**
 * Returns the measurementWait.
 *
 * @return the measurementWait
 */
public Object getMeasurementWait () {
	return measurementWait;
}
/**
 * Invoke the device's <code>getMessageKey</code> method using reflection.
 *
 * @param message the message whose key is desired.
 */
public Object getMessageKey (MessageService message) {
	// getMessageKey is looked up by name on the device's runtime class, and getMethod finds only
	// public methods. A missing method, a null device or an exception thrown by the call all fail
	// the test. The null return is never reached, because Assert.fail throws.
	DeviceService testDevice = getDevice();
	try {
		Class testClass = testDevice.getClass();
		Method testMethod = testClass.getMethod("getMessageKey",new Class[]{getMessageServiceClass()});
		return testMethod.invoke(testDevice,new Object[]{message});
	} catch (Exception e) {
		Assert.fail(String.valueOf(e));
		return null;
	}
}
/**
 * Returns the messageReceived.
 *
 * @return the messageReceived
 */
public MessageService getMessageReceived () {
	return messageReceived;
}
/**
 * Returns the messageReceivedWait.
 *
 * @return the messageReceivedWait
 */
public Object getMessageReceivedWait () {
	return messageReceivedWait;
}
/**
 * Return the requested resource.
 * @return java.lang.String
 * @param key the requested resource
 */
public String getResource (int key) {
	try {
		// getKey maps 6000 to "6000". Numbers outside the defined range, and keys missing from the
		// bundle, are caught and return null.
		return DefaultResourceBundle.getString(DeviceTestcaseResourceBundle.getKey(key));
	} catch (Exception e) {
		return null;
	}
}
/**
 * Returns the responseMessage.
 *
 * @return the responseMessage
 */
public MessageService getResponseMessage () {
	return responseMessage;
}
/**
 * Returns the signalReceived.
 *
 * @return the signalReceived
 */
public SignalService getSignalReceived () {
	return signalReceived;
}
/**
 * Returns the signalReceivedData.
 *
 * @return the signalReceivedData
 */
public Object getSignalReceivedData () {
	return signalReceivedData;
}
/**
 * Returns the signalWait.
 *
 * @return the signalWait
 */
public Object getSignalWait () {
	return signalWait;
}
/**
 * Returns the stateWait.
 *
 * @return the stateWait
 */
public Object getStateWait () {
	return stateWait;
}
/**
 * Returns the transport.
 *
 * @return the transport
 */
public TransportService getTransport () {
	return transport;
}
/**
 * Allow the subclass to examine measurement execution results.
 *
 * @see MeasurementListener#measurementChanged(MeasurementService,Object,Object,Object)
 */
public void measurementChanged (MeasurementService measurement, Object measurementSource, Object measurementData, Object measurementDetail) {
	measurementReceived = measurement;
	measurementReceivedData = measurementData;
	synchronized (measurementWait) {
		measurementWait.notifyAll();
	}
}
/**
 * Allow the subclass to examine the state of the device when messages
 * received by the transport are disposed to the device.  The default
 * behavior is to signal the waiting thread that a message has been
 * received.
 *
 * @see MessageListener#messageReceived(TransportService,Object,MessageService)
 */
public void messageReceived (TransportService transport, Object messageSource, MessageService message) {
	// While a responseMessage is pending, the first other message received is stored and answered
	// by sending responseMessage. When that same instance arrives (checked by identity), the
	// handshake clears it and wakes a single waiter.
	if (responseMessage != null) {
		if (responseMessage == message) {
			responseMessage = null;
			synchronized (messageReceivedWait) {
				messageReceivedWait.notify();
			}
		} else {
			messageReceived = message;
			this.transport.send(responseMessage);
		}
	} else {
		// With no response pending, the message is stored under the monitor so that a woken waiter
		// reads it. Every waiter is woken.
		synchronized (messageReceivedWait) {
			messageReceived = message;
			messageReceivedWait.notifyAll();
		}
	}
}
/**
 * Print each key of the table with its value count, a summary line, and the
 * keys grouped by their bucket index for the given capacity.
 */
public void printTable(Hashtable table, int capacity) {
	int index = 0;
	int size = 0;
	int collisions = 0;

	Hashtable collectDuplicates = new Hashtable();

	Set entries = table.entrySet();
	Iterator entryIterator = entries.iterator();
	while (entryIterator.hasNext()) {
		index++;
		Map.Entry mapping = (Map.Entry)entryIterator.next();
		Object key = mapping.getKey();
		Object value = mapping.getValue();
		// Masking the sign bit keeps the bucket index non-negative. For example, hash -7 becomes
		// 2147483641, and 2147483641 % 101 = 27. A capacity of 0 throws ArithmeticException.
		Integer hashCode = new Integer((key.hashCode()&0x7fffffff)%capacity);
		Vector duplicates = (Vector)collectDuplicates.get(hashCode);
		if (duplicates == null) {
			duplicates = new Vector();
			duplicates.addElement(key);
			collectDuplicates.put(hashCode,duplicates);
		} else {
			duplicates.addElement(key);
			// Every key after the first in a bucket counts as one collision, so three keys in a
			// bucket add 2.
			collisions++;
		}
		// Values must be Vectors, as built by registerMessageHandler. Any other value throws
		// ClassCastException.
		Vector valueCount = (Vector)value;
		StringBuffer buffer = new StringBuffer(128);
		buffer.append('\t');
		buffer.append(key);
		buffer.append('\t');
		int valueCountSize = valueCount.size();
		size += valueCountSize;
		buffer.append(valueCountSize);
		buffer.append('\t');
		buffer.append(value);
		System.out.println(buffer.toString());
	}
	// Summary line: number of keys, total messages across all keys, capacity, collisions.
	StringBuffer buffer = new StringBuffer(128);
	buffer.append('\t');
	buffer.append(index);
	buffer.append('\t');
	buffer.append(size);
	buffer.append('\t');
	buffer.append(capacity);
	buffer.append('\t');
	buffer.append(collisions);
	System.out.println(buffer.toString());
	// Second pass: each bucket index with the number of keys in it and the keys themselves.
	entries = collectDuplicates.entrySet();
	entryIterator = entries.iterator();
	while (entryIterator.hasNext()) {
		index++;
		Map.Entry mapping = (Map.Entry)entryIterator.next();
		Object key = mapping.getKey();
		Object value = mapping.getValue();
		Vector valueCount = (Vector)value;
		buffer = new StringBuffer(128);
		buffer.append('\t');
		buffer.append(key);
		buffer.append('\t');
		int valueCountSize = valueCount.size();
		size += valueCountSize;
		buffer.append(valueCountSize);
		buffer.append('\t');
		buffer.append(value);
		System.out.println(buffer.toString());
	}
}
/**
 * Register the message (and any nested messages) in the table under its
 * message key, returning the number of messages registered.  Fails if a
 * message has no key.
 */
public int registerMessageHandler (MessageService message, Dictionary table) {
	int count = 0;
	// A Messages composite is never registered itself. Only its leaf messages are, recursively, so
	// count is the number of leaves.
	if (message instanceof Messages) {
		MessageService[] nested = ((Messages)message).getMessages();
		for (int index = 0; index < nested.length; index++) {
			count += registerMessageHandler(nested[index],table);
		}
		return count;
	}
	Object key = getMessageKey(message);
	if (key != null) {
		// Messages sharing a key are kept together in one Vector. A Vector longer than one
		// therefore marks a duplicate key.
		Vector messages = (Vector)table.get(key);
		if (messages == null) {
			messages = new Vector();
			messages.addElement(message);
			table.put(key,messages);
		} else {
			messages.addElement(message);
		}
		count++;
	} else {
		// A message without a key fails the test. Assert.fail throws, so count is not incremented.
		Assert.fail(String.valueOf(message));
	}
	return count;
}
/**
 * Sets the commandReceived.
 *
 * @param the commandReceived to set
 */
public void setCommandReceived (CommandService command) {
	commandReceived = command;
}
/**
 * Sets the commandReceivedData.
 *
 * @param the commandReceivedData to set
 */
public void setCommandReceivedData (Object data) {
	commandReceivedData = data;
}
/**
 * Sets the device.
 *
 * @param the device to set
 */
public void setDevice (DeviceService device) {
	this.device = device;
}
/**
 * Sets the measurementReceived.
 *
 * @param the measurementReceived to set
 */
public void setMeasurementReceived (MeasurementService measurement) {
	measurementReceived = measurement;
}
/**
 * Sets the measurementReceivedData.
 *
 * @param the measurementReceivedData to set
 */
public void setMeasurementReceivedData (Object data) {
	measurementReceivedData = data;
}
/**
 * Sets the messageReceived.
 *
 * @param the messageReceived to set
 */
public void setMessageReceived (MessageService message) {
	messageReceived = message;
}
/**
 * Sets the responseMessage.
 *
 * @param the responseMessage to set
 */
public void setResponseMessage (MessageService message) {
	responseMessage = message;
}
/**
 * Sets the signalReceived.
 *
 * @param the signalReceived to set
 */
public void setSignalReceived (SignalService signal) {
	signalReceived = signal;
}
/**
 * Sets the signalReceivedData.
 *
 * @param the signalReceivedData to set
 */
public void setSignalReceivedData (Object data) {
	signalReceivedData = data;
}
/**
 * Sets the transport.
 *
 * @param the transport to set
 */
public void setTransport (TransportService transport) {
	this.transport = transport;
}
/**
 * Creates and initializes the test fixture.
 */
protected void setUp () throws Exception {
	/* configure the transport */
	setTransport(createTransport());

	/* create the device */
	setDevice(createDevice());

	/* initialize the device */
	device.setTransport(transport);

	/* allow the superclass to do whatever it needs to do */
	super.setUp();
}
/**
 * Allow the subclass to examine signals generated by the device.
 *
 * @see SignalListener#signalOccurred(SignalService,Object,Object)
 */
public void signalOccurred (SignalService signal, Object signalSource, Object signalData) {
	signalReceived = signal;
	signalReceivedData = signalData;
	synchronized (signalWait) {
		signalWait.notifyAll();
	}
}
/**
 * All setup work is done and the device can be started to either generate or
 * receive messages.  Starting the device is left as a task for the testcase
 * writer, as it really is a local decision that only needs to be wrapped
 * as a means to run the device and wait for a state change.  Clients must
 * invoke this method to run the device and listen to state changes.
 */
public void startDevice () throws Exception {
	/* install listener to respond to state changes */
	device.addDeviceListener(this);

	/* start the transport */
	transport.start();

	/* start the device */
	device.start();

	/* wait for state to be entered indicating that the device is ready for action */
	while (transport.getState() != TransportService.STARTED) {
		// Polls with a 500 ms timeout, so a state reached without a deviceChanged notification is
		// still seen within half a second. There is no overall limit: this never returns while the
		// transport state stays other than 5.
		synchronized (stateWait) {
			stateWait.wait(500);
		}
	}
}
/**
 * Tears down the fixture.
 *
 *  - remove object references from this class.
 */
protected void tearDown () throws Exception {
	/* cleanup device */
	if (device != null) {
		// The device exits before the transport it was given. Nulling both makes a second tearDown
		// skip them.
		device.exit();
		device = null;
	}
	/* cleanup transport interface */
	if (transport != null) {
		transport.exit();
		transport = null;
	}
	/* allow the superclass to do whatever it may need to do */
	super.tearDown();
}
/**
 * This method may be used to verify that the device's CLASS_NAME field
 * matches the name of its class.
 */
public void test_Fields () {
	DeviceService testDevice = getDevice();
	try {
		Class testClass = testDevice.getClass();
		Field classJavadoc = testClass.getField("CLASS_NAME");
		// get(null) only works for a static field. An instance CLASS_NAME throws
		// NullPointerException, which fails the test.
		Object classValue = classJavadoc.get(null);
		Assert.assertEquals(testClass.getName(),classValue);
	} catch (Exception e) {
		Assert.fail(String.valueOf(e));
	}
}
/**
 * This method may be used to verify that the device's interest mask accepts
 * the message of every message handler.
 */
public void test_InterestMask () {
	DeviceService testDevice = getDevice();
	Object testMask = null;
	int count = 0;
	try {
		Class testClass = testDevice.getClass();
		// getInterest must be a public method with no arguments. A result that is not an
		// InterestMask throws ClassCastException, which fails the test.
		Method testmMethod = testClass.getMethod("getInterest",new Class[0]);
		testMask = testmMethod.invoke(testDevice,new Object[0]);
		InterestMask interest = (InterestMask)testMask;
		Enumeration elements = testDevice.elements();
		while (elements.hasMoreElements()) {
			Object element = elements.nextElement();
			if (element instanceof MessageHandler) {
				MessageHandler handler = (MessageHandler)element;
				MessageService message = handler.getMessage();
				// Every MessageHandler's message must be accepted by the mask. A null mask with at
				// least one handler throws NullPointerException here.
				Assert.assertTrue(message.toString(),interest.isInterested(message));
				count++;
			}
		}
	} catch (Exception e) {
		Assert.fail(String.valueOf(e));
	}
	// This catches a null mask even when the device has no message handlers.
	Assert.assertEquals(true,testMask instanceof InterestMask);
}
/**
 * This method may be used to verify that the SERVICE_NAME field of each
 * interface implemented by the device matches the interface name.
 */
public void test_Interfaces () {
	DeviceService testDevice = getDevice();
	Object testValue = null;
	// getInterfaces returns only the interfaces declared directly by the runtime class, not those
	// of superclasses or superinterfaces. Each of them must declare a public static SERVICE_NAME,
	// or the test fails.
	Class[] interfaces = testDevice.getClass().getInterfaces();
	for (int index = 0; index < interfaces.length; index++) {
		try {
			Class classInterface = interfaces[index];
			Field serviceName = classInterface.getField("SERVICE_NAME");
			testValue = serviceName.get(null);
			Assert.assertEquals(classInterface.getName(),testValue);
		} catch (Exception e) {
			Assert.fail(String.valueOf(e));
		}
	}
}
/**
 * This method may be used to verify that the intrinsic key computation is
 * working properly.
 */
public void test_MessageKey () {
	DeviceService testDevice = getDevice();
	try {
		Class testClass = testDevice.getClass();
		Method messageCapacityMethod = testClass.getMethod("getMessageCapacity",new Class[0]);
		// 101 is used when getMessageCapacity returns something other than a Number, e.g. null.
		// The method itself must exist, or the test fails.
		int hashTableSize = 101;
		Object hashTableSizeValue = messageCapacityMethod.invoke(testDevice,new Object[0]);
		if (hashTableSizeValue instanceof Number) {
			Number hashTableSizeNumber = (Number)hashTableSizeValue;
			hashTableSize = hashTableSizeNumber.intValue();
		}
		Hashtable collectIntrinsicKeys = new Hashtable(hashTableSize);
		int count = 0;
		Enumeration elements = testDevice.elements();
		while (elements.hasMoreElements()) {
			Object element = elements.nextElement();
			if (element instanceof MessageHandler) {
				MessageHandler handler = (MessageHandler)element;
				MessageService message = handler.getMessage();
				count += registerMessageHandler(message,collectIntrinsicKeys);
			}
		}
		// The same capacity is passed in so that printed bucket indexes follow the size the device
		// reports.
		printTable(collectIntrinsicKeys,hashTableSize);
	} catch (Exception e) {
		Assert.fail(String.valueOf(e));
	}
}
}
