package com.ibm.esc.transport.testcase;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

import java.lang.reflect.Field;

import junit.framework.TestCase;

/**
 * Transport testcase abstract class, {@link #createTransport() } method must be implemented.
 */

public abstract class TransportTestcase 
extends TestCase
implements TransportListener
{

    /**
     * Default constructor for this abstract class.
     */

public TransportTestcase()
{
}

    /**
     * Constructor for this abstract class, that only passes the name off to the superclass.
     * 
     * @param name
     */

public TransportTestcase(String name)
{
	super(name);
}

    /**
     * Abstract method to create a transport object for testing.  Must be implemented.
     * (If possible, should not be running on initialization -- as testcase will do that)
     */

abstract public TransportService createTransport();
/**
 * @see com.ibm.esc.transport.service.TransportListener#errorOccurred(java.lang.Object, java.lang.Object, java.lang.Object)
 */
public void errorOccurred(Object source, Object type, Object data)
{
}

    /**
     * Return the transport object under test.
     */

public TransportService getTransport()
{
	return transport;
}

    /**
     * Method (for the TransportListener interface) to receive a message, 
     * which ignores any messages received.
     */

public void messageReceived(TransportService source,
	Object source2,
	MessageService data)
{
}

    /**
     * Set the transport object under test.
     */

public void setTransport(TransportService theTransport)
{
	transport = theTransport;
}

/**
 * @see junit.framework.TestCase#setUp()
 */
protected void setUp()
throws Exception
{
	// The transport is created before the superclass setup, so each test gets a new one, and
	// getTransport never returns null during a test.
	setTransport( createTransport() );
	super.setUp();
}

    /**
     * Method to start the instrumented transport service, and wait until
     * the service reaches state 5.
     */

public void startTransport()
throws Exception
{
	// The listener is registered before start so that no early state change is missed.
	transport.addTransportListener(this);
	transport.start();
	// The wait is bounded to 500 ms, so a change signalled before this thread waits still gets
	// rechecked. There is no overall timeout: if state 5 is never reached, this loop never ends.
	while (transport.getState() != TransportService.STARTED)
	{
		synchronized (stateWait)
		{
			stateWait.wait(500);
		}
	}
}

/**
 * Verify that the transport class declares the proper CLASS_NAME field.
 */
public void test_Fields()
{
	TransportService t = getTransport();
	try
	{
		Field field = t.getClass().getField("CLASS_NAME");
		// Passing null requires CLASS_NAME to be a public static field. An instance field makes
		// this throw, and the test fails.
		Object value = field.get(null);
		assertEquals(t.getClass().getName(), value);
	}
	catch (Exception e)
	{
		fail(String.valueOf(e));
	}
}

/**
 * Verify that the transport class declares the proper SERVICE_NAME field
 * for all of the interfaces that it implements.
 */
public void test_Interfaces()
{
	TransportService t = getTransport();
    // getInterfaces lists only interfaces this class declares directly. Each one must have a
    // public static SERVICE_NAME, or the test fails.
    Class classes[] = t.getClass().getInterfaces();
    for (int i = 0; i < classes.length; i++)
    {
		try
		{
			Class clazz = classes[i];
			Field field = clazz.getField("SERVICE_NAME");
			Object value = field.get(null);
			assertEquals(clazz.getName(), value);
		}
		catch (Exception e)
		{
			fail(String.valueOf(e));
		}
	}
}

/**
 * Method to monitor the state of a transport.
 */
public void transportChanged(TransportService source,
	Object timestamp,
	int newState,
	int oldState)
{
	synchronized (stateWait)
	{
		// This wakes the waiter on any change; startTransport rechecks the state itself.
		stateWait.notifyAll();
	}
}

    /**
     * Reference to the transport service under test.
     */

protected TransportService transport;

    /**
     * Object to wake up when state change received.
     */
    
protected final Object stateWait = new Object();
}
