package com.ibm.esc.transport.test;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.ConnectionTransportService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.service.TransportTestService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Transport test class.
 */

public class TransportTest extends EscObject implements Runnable,
		TransportListener, TransportTestService
{
	/**
	 * Class name constant.
	 */

	public static final String CLASS_NAME = TransportTest.class.getName();

	/**
	 * Default priority.
	 */

	public static final int DEFAULT_PRIORITY = 3;

	/**
	 * Default test count.
	 */

	public static final int DEFAULT_TEST_COUNT = 2;

	/**
	 * Default test delay.
	 */

	public static final long DEFAULT_TEST_DELAY = 0;

	/**
	 * Default total test time.
	 */

	public static final long DEFAULT_TOTAL_TEST_TIME = 60000;

	/**
	 * Transport test dead state resource constant.
	 */

	protected static final int TRANSPORT_TEST_DEAD_STATE_RESOURCE = 4000;

	/**
	 * Transport test created state resource constant.
	 */

	protected static final int TRANSPORT_TEST_CREATED_STATE_RESOURCE = 4001;

	/**
	 * Transport test alive state resource constant.
	 */

	protected static final int TRANSPORT_TEST_ALIVE_STATE_RESOURCE = 4002;

	/**
	 * Transport test connected state resource constant.
	 */

	protected static final int TRANSPORT_TEST_CONNECTED_STATE_RESOURCE = 4003;

	/**
	 * Transport test active state resource constant.
	 */

	protected static final int TRANSPORT_TEST_ACTIVE_STATE_RESOURCE = 4004;

	/**
	 * Transport test started state resource constant.
	 */

	protected static final int TRANSPORT_TEST_STARTED_STATE_RESOURCE = 4005;

	/**
	 * Transport test states resource table constant.
	 */

	protected static final int TRANSPORT_TEST_STATE_RESOURCE_TABLE[] = {
			TRANSPORT_TEST_DEAD_STATE_RESOURCE,
			TRANSPORT_TEST_CREATED_STATE_RESOURCE,
			TRANSPORT_TEST_ALIVE_STATE_RESOURCE,
			TRANSPORT_TEST_CONNECTED_STATE_RESOURCE,
			TRANSPORT_TEST_ACTIVE_STATE_RESOURCE,
			TRANSPORT_TEST_STARTED_STATE_RESOURCE, };

	/**
	 * Transport test received error notification resource constant.
	 */

	protected static final int TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE = 4006;

	/**
	 * Transport test received message notification resource constant.
	 */

	protected static final int TRANSPORT_TEST_MESSAGE_NOTIFICATION_RESOURCE = 4007;

	/**
	 * Transport test start resource constant.
	 */

	protected static final int TRANSPORT_TEST_START_RESOURCE = 4008;

	/**
	 * Transport test stop resource constant.
	 */

	protected static final int TRANSPORT_TEST_STOP_RESOURCE = 4009;

	/**
	 * Transport test waiting for transport to start resource constant.
	 */

	protected static final int TRANSPORT_TEST_WAITING_RESOURCE = 4010;

	/**
	 * Transport test send exception resource constant.
	 */

	protected static final int TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE = 4011;

	/**
	 * Transport test start execution resource constant.
	 */

	protected static final int TRANSPORT_TEST_START_EXECUTION_RESOURCE = 4012;

	/**
	 * Transport test stop execution resource constant.
	 */

	protected static final int TRANSPORT_TEST_STOP_EXECUTION_RESOURCE = 4013;

	/**
	 * Transport test exit execution resource constant.
	 */

	protected static final int TRANSPORT_TEST_EXIT_EXECUTION_RESOURCE = 4014;

	/**
	 * Transport test transport configuration miscompare resource constant.
	 */

	protected static final int TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE = 4015;

	/**
	 * Default resource bundle.
	 */

	private static ResourceBundle DefaultResourceBundle = Nls
			.getResourceBundle(com.ibm.esc.transport.test.TransportTestResourceBundle.class);

	/**
	 * Started flag.
	 */

	private boolean started = false;

	/**
	 * Test count variable.
	 */

	private int testCount = getStaticInt("transporttest.testcount", 1);

	/**
	 * Test delay variable.
	 */

	private long testDelay = getLong("transporttest.testdelay", 0);

	/**
	 * Total test time variable.
	 */

	private long totalTestTime = getLong("transporttest.totaltesttime", 0);

	/**
	 * Priority variable.
	 */

	private int priority = getStaticInt("transporttest.priority",
			DEFAULT_PRIORITY);

	/**
	 * Thread variable.
	 */

	private Thread thread = null;

	/**
	 * Transport variable.
	 */

	private TransportService transport = null;

	/**
	 * Configuration service variable.
	 */

	private ConfigurationService configurationService = null;

	/**
	 * Transport configuration information variable.
	 */

	private Dictionary transportConfigurationInformation = null;

	/**
	 * Start time variable.
	 */

	private final long startTime = System.currentTimeMillis();

	/**
	 * State changed variable.
	 */

	private final Object stateChanged = new Object();

	/**
	 * Configuration save flag.
	 */

	protected boolean configurationSave = false;

	/**
	 * Called by the transport to report back error occurrence.
	 * 
	 * @param transportService
	 *            The reporting transport.
	 * @param timestamp
	 *            The log timestamp.
	 * @param error
	 *            The error information.
	 */

	public void errorOccurred(Object transportService, Object timestamp,
			Object error)
	{
		// The error object is the single detail argument, which message 4006 shows as {9}.
		report(null, TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE, error);
	}

	/**
	 * Called after the test cycles complete.
	 */

	public void endTests()
	{
	}

	/**
	 * Exit transport interface.
	 */

	public void exit()
	{
		// The test thread is stopped before the listener is detached, so no state change can start
		// a new thread after exit.
		stop();
		setTransport(null);
	}

	/**
	 * Get a configuration information object.
	 * 
	 * @return The configuration information.
	 */

	public Dictionary getConfigurationInformation()
	{
		// This is null until setConfigurationInformation or putConfigurationInformation creates a
		// configuration service.
		return configurationService == null ? null : configurationService
				.getProperties();
	}

	/**
	 * Get a configuration information object using a given property name.
	 * 
	 * @param propertyName
	 *            The property name to get information for.
	 * @return The configuration information.
	 */

	public Object getConfigurationInformation(String propertyName)
	{
		return configurationService == null ? null
				: getConfigurationInformation().get(propertyName);
	}

	/**
	 * Get the configuration service.
	 * 
	 * @return The configuration service.
	 */

	public ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	/**
	 * Get the vendor copyright.
	 * 
	 * @return The vendor copyright.
	 */

	public String getCopyright()
	{
		return "# (C) Copyright {0} Corp. {1} All Rights Reserved\r\n";
	}

	/**
	 * Get the default transport.
	 * 
	 * @return The default transport.
	 */

	public TransportService getDefaultTransport()
	{
		return null;
	}

	/**
	 * Get error severity.
	 * 
	 * @param resource
	 *            The resource number.
	 * @param error
	 *            The error that caused this severity level.
	 * @return The error severity level.
	 */

	protected int getErrorSeverity(int resource, Throwable error)
	{
		// Received errors, send failures and configuration miscompares are all given severity 2.
		// Every other resource takes the superclass severity.
		switch (resource)
		{
		case TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE:
		case TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE:
		case TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE:
			return LOG_WARNING;
		default:
			return super.getErrorSeverity(resource, error);
		}
	}

	/**
	 * Get the fourth arbitrary log detail object.
	 * 
	 * @return The fourth arbitrary log detail object.
	 */

	public Object getLogDetails4()
	{
		// This supplies the connection line ({4}) of every message text. A transport that is not
		// connection based gives the text "null".
		TransportService transport = getTransport();
		Object connection = null;

		if (transport instanceof ConnectionTransportService)
		{
			connection = ((ConnectionTransportService) transport)
					.getConnection();
		}

		return String.valueOf(connection);
	}

	/**
	 * Get the fifth arbitrary log detail object.
	 * 
	 * @return The fifth arbitrary log detail object.
	 */

	public Object getLogDetails5()
	{
		return String.valueOf(getTransport());
	}

	/**
	 * Get the test thread priority.
	 * 
	 * @return The test thread priority value.
	 */

	public int getPriority()
	{
		return priority;
	}

	/**
	 * Get message resource string.
	 * 
	 * @param resource
	 *            The resource bundle number.
	 * @return The message resource string.
	 */

	public String getResource(int resource)
	{
		// Only resource numbers 4000 to 4015 map to a key. For example, 4016 gives index 16 and
		// throws, which sends it to the superclass.
		try
		{
			// bad resource numbers fall back to the superclass

			return DefaultResourceBundle.getString(TransportTestResourceBundle
					.getKey(resource));
		}
		catch (Exception error)
		{
			return super.getResource(resource);
		}
	}

	/**
	 * Get the test count.
	 * 
	 * @return The test count.
	 */

	public int getTestCount()
	{
		return testCount;
	}

	/**
	 * Get the test delay period.
	 * 
	 * @return The test delay period, in milliseconds.
	 */

	public long getTestDelay()
	{
		return testDelay;
	}

	/**
	 * Get the test thread.
	 * 
	 * @return The test thread.
	 */

	public Thread getThread()
	{
		return thread;
	}

	/**
	 * Get the total test time.
	 * 
	 * @return The total test time, in milliseconds.
	 */

	public long getTotalTestTime()
	{
		return totalTestTime;
	}

	/**
	 * Get the transport for this transport test.
	 * 
	 * @return The transport for this transport test.
	 */

	public TransportService getTransport()
	{
		return transport;
	}

	/**
	 * Get the transport configuration information.
	 * 
	 * @return The transport configuration information.
	 */

	public Dictionary getTransportConfigurationInformation()
	{
		return transportConfigurationInformation;
	}

	/**
	 * Get the vendor string.
	 * 
	 * @return The vendor string.
	 */

	public String getVendor()
	{
		return "IBM";
	}

	/**
	 * Get the configuration save flag.
	 * 
	 * @return The configuration save flag.
	 */

	public boolean isConfigurationSave()
	{
		return configurationSave;
	}

	/**
	 * Get the started flag.
	 * 
	 * @return The started flag.
	 */

	public boolean isStarted()
	{
		TransportService transport = getTransport();

		// & binds tighter than &&, so getState() is only called once started is set and a
		// transport exists. State 5 is the STARTED entry of the state resource table.
		return started & transport != null
				&& transport.getState() >= TransportService.STARTED ? true : false;
	}

	/**
	 * Called by the transport to report back a received message.
	 * 
	 * @param transportService
	 *            The reporting transport.
	 * @param timestamp
	 *            The log timestamp.
	 * @param message
	 *            The received message.
	 */

	public void messageReceived(TransportService transportService,
			Object timestamp, MessageService message)
	{
		// The received message is the single detail argument, which message 4007 shows as {9}.
		report(null, TRANSPORT_TEST_MESSAGE_NOTIFICATION_RESOURCE, message);
	}

	/**
	 * Put a configuration information object value using a given property name.
	 * 
	 * @param propertyName
	 *            The property name to use.
	 * @param value
	 *            The value to be associated with the given property name.
	 */

	public void putConfigurationInformation(String propertyName, Object value)
	{
		// With no configuration service yet, one is first created over an empty Hashtable. The
		// value is then stored in it.
		if (configurationService == null)
		{
			setConfigurationInformation(new Hashtable());
		}
		getConfigurationInformation().put(propertyName, value);
	}

	/**
	 * Runnable interface.
	 */

	public void run()
	{
		// The waits grow 1000, 2000, 4000 ... ms and are capped at the total test time. With the
		// default 60000 the sequence ends 32000, 60000. A total time of 0 caps the wait to 0, and
		// wait(0) blocks until notified or interrupted.
		long time = System.currentTimeMillis();
		long sleep = 1000;

		// wait for transport to start,
		// reporting status while waiting

		while (!isStarted() && getTransport() != null)
		{
			try
			{
				long end = System.currentTimeMillis();
				// The elapsed time since this thread began waiting is reported as {9}.
				Object delta = new Long(end - time);

				report(null, TRANSPORT_TEST_WAITING_RESOURCE, delta);

				synchronized (stateChanged)
				{
					// transportChanged notifies on this same lock when the state reaches 5, which
					// ends the wait early. An interrupt from stop() is caught below and ends this
					// thread.
					stateChanged.wait(sleep);

					// exponential delay backoff

					sleep = sleep << 1;

					if (sleep > getTotalTestTime())
					{
						sleep = getTotalTestTime();
					}
				}
			}
			catch (Exception error)
			{
				handleStaticException(error);

				if (error instanceof InterruptedException)
				{
					return;
				}
			}
		}

		// tell the log test start

		int testCount = getTestCount();

		// The count is read once before the loop, so changing it during the cycles has no effect.
		// A count of 0 or less runs no cycles, but startTests and endTests still run.
		report(null, TRANSPORT_TEST_START_EXECUTION_RESOURCE, null);
		startTests();

		for (int index = 0; index < testCount; index++)
		{
			runTests();
		}

		endTests();

		// all done
		// tell the log the time taken

		long end = System.currentTimeMillis();

		// This must run before transportConfigurationSave. It stores the transport configuration
		// that the save step needs, and the save does nothing without it.
		transportConfigurationCompare();
		// The elapsed time is measured from construction of this object, not from the start of
		// this thread.
		report(null, TRANSPORT_TEST_STOP_EXECUTION_RESOURCE, new Long(end
				- startTime));
	}

	/**
	 * Run this transport test.
	 * 
	 * @param arguments
	 *            The arguments are ignored.
	 */

	public void run(String[] arguments)
	{
		// perform default garbage collection

		System.gc();
		// Free memory is read only after collection, so the memory delta counts retained objects
		// rather than garbage.
		System.gc();

		// collect timing and memory information

		long startTime = System.currentTimeMillis();
		long startMemFree = Runtime.getRuntime().freeMemory();
		TransportService transport = getDefaultTransport();

		// The listener is registered before the transport starts, so every state change from
		// starting reaches transportChanged. start() runs setup() first, so the total test time
		// used below is already set.
		setTransport(transport);
		start();
		transport.start();
		// run for test period

		sleep(getTotalTestTime());

		// collect timing and memory information

		long endTime = System.currentTimeMillis();

		System.gc();
		System.gc();

		long endMemFree = Runtime.getRuntime().freeMemory();

		// all done; stop and tell the log about it

		stop();
		// The save step only writes if the test thread has already reached
		// transportConfigurationCompare.
		transport.exit();
		transportConfigurationSave();
		// {9} is the elapsed time and {a} is the drop in free memory. For example, 50,000,000
		// bytes free before and 48,000,000 after reports 2,000,000.
		report(null, TRANSPORT_TEST_EXIT_EXECUTION_RESOURCE, new Long(endTime
				- startTime), new Long(startMemFree - endMemFree));
	}

	/**
	 * Run one transport test cycle.
	 */

	public void runTests()
	{
	}

	/**
	 * Send a transport message.
	 * 
	 * @param message
	 *            The message to be sent.
	 */

	public void send(MessageService message)
	{
		try
		{
			// Any exception is reported as message 4011 with the message as {9} and the error as
			// {8}. This includes the exception raised when no transport is set.
			getTransport().send(message);
		}
		catch (Exception error)
		{
			report(error, TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE, message);
		}
	}

	/**
	 * Set a configuration information object.
	 * 
	 * @param configurationInformation
	 *            The configuration information to set to.
	 */

	public void setConfigurationInformation(Dictionary configurationInformation)
	{
		// Any earlier configuration service and its values are replaced.
		configurationService = new EscConfiguration(configurationInformation);
	}

	/**
	 * Set the configuration save flag.
	 * 
	 * @param configurationSave
	 *            The configuration save flag.
	 */

	public void setConfigurationSave(boolean configurationSave)
	{
		this.configurationSave = configurationSave;
	}

	/**
	 * Set the test thread priority.
	 * 
	 * @param priority
	 *            The test thread priority value.
	 */

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	/**
	 * Set the started flag.
	 * 
	 * @param started
	 *            The started flag.
	 */

	public void setStarted(boolean started)
	{
		this.started = started;
	}

	/**
	 * Set the test count.
	 * 
	 * @param testCount
	 *            The test count.
	 */

	public void setTestCount(int testCount)
	{
		this.testCount = testCount;
	}

	/**
	 * Set the test delay period.
	 * 
	 * @param testDelay
	 *            The test delay period, in milliseconds.
	 */

	public void setTestDelay(long testDelay)
	{
		this.testDelay = testDelay;
	}

	/**
	 * Set the test thread.
	 * 
	 * @param thread
	 *            The test thread.
	 */

	public void setThread(Thread thread)
	{
		this.thread = thread;
	}

	/**
	 * Set the total test time.
	 * 
	 * @param totalTestTime
	 *            The total test time, in milliseconds.
	 */

	public void setTotalTestTime(long totalTestTime)
	{
		this.totalTestTime = totalTestTime;
	}

	/**
	 * Set the transport for this transport test.
	 * 
	 * @param transport
	 *            The transport for this transport test.
	 */

	public void setTransport(TransportService transport)
	{
		// The listener moves from the old transport to the new one. Passing null only detaches it,
		// and passing the same transport removes it and adds it back.
		if (this.transport != null)
		{
			this.transport.removeTransportListener(this);
		}
		this.transport = transport;
		if (this.transport != null)
		{
			this.transport.addTransportListener(this);
		}
	}

	/**
	 * Set the transport configuration information.
	 * 
	 * @param transportConfigurationInformation
	 *            The transport configuration information.
	 */

	public void setTransportConfigurationInformation(
			Dictionary transportConfigurationInformation)
	{
		this.transportConfigurationInformation = transportConfigurationInformation;
	}

	/**
	 * Setup everything to be ready for an test.
	 */

	public void setup()
	{
		// These values overwrite the field values. Anything set through the setters before start()
		// is therefore replaced by the properties or the class defaults.
		setPriority(getInt("transporttest.priority", DEFAULT_PRIORITY));
		setTestDelay(getLong("transporttest.testdelay", DEFAULT_TEST_DELAY));
		setTestCount(getInt("transporttest.testcount", DEFAULT_TEST_COUNT));
		setTotalTestTime(getLong("transporttest.totaltesttime",
				DEFAULT_TOTAL_TEST_TIME));
	}

	/**
	 * Start the transport test.
	 */

	public void start()
	{
		setup();
		// The flag is set even without a transport, but isStarted() still needs a transport in
		// state 5 or higher.
		setStarted(true);

		// only run test if there is a transport

		if (getTransport() != null)
		{
			report(null, TRANSPORT_TEST_START_RESOURCE, null);
			test();
		}
	}

	/**
	 * Called before the test cycles start.
	 */

	public void startTests()
	{
	}

	/**
	 * Stop the transport test.
	 */

	public void stop()
	{
		// clear the started flag

		setStarted(false);

		// if there is a test thread running,
		// tell it to terminate execution

		Thread thread = getThread();

		if (thread != null)
		{
			try
			{
				// interrupt thread

				thread.interrupt();

				// wait up to 2 seconds for the thread to clean up

				thread.join(2000);
			}
			catch (Exception error)
			{
				handleStaticException(error);
			}

			// clear the reference to let
			// garbage collection collect the thread object

			setThread(null);
		}

		// The stop message is reported even when no test thread was running. The thread reference
		// is cleared even if the thread did not end within the 2 seconds.
		report(null, TRANSPORT_TEST_STOP_RESOURCE, null);
	}

	/**
	 * Called by the transport test to start a test thread.
	 */

	public void test()
	{
		// This is called from start() and on every state change to 5 or higher. The null check
		// keeps a single test thread. The priority must lie within the Thread priority range, or
		// setPriority throws IllegalArgumentException.
		if (getThread() == null)
		{
			setThread(new Thread(this, String.valueOf(getOutputName())));
			getThread().setPriority(getPriority());
			getThread().start();
		}
	}

	/**
	 * Get the string representation.
	 * 
	 * @return The string representation.
	 */

	public String toString()
	{
		// build a minimal string representation for this service

		StringBuffer buffer = new StringBuffer(256);

		buffer.append(getOutputName());

		// When a configuration is present, it replaces the three test values in the output.
		Dictionary configuration = getConfigurationInformation();

		if (configuration != null)
		{
			buffer.append(configuration);
		}
		else
		{
			buffer.append('{');
			buffer.append("testcount="); //$NON-NLS-1$
			buffer.append(getTestCount());
			buffer.append(',');
			buffer.append("testdelay="); //$NON-NLS-1$
			buffer.append(getTestDelay());
			buffer.append(',');
			buffer.append("totaltesttime="); //$NON-NLS-1$
			buffer.append(getTotalTestTime());
			buffer.append('}');
		}
		return buffer.toString();
	}

	/**
	 * Called by the transport to report back state change.
	 * 
	 * @param transportService
	 *            The reporting transport.
	 * @param timestamp
	 *            The log timestamp.
	 * @param state
	 *            The new state.
	 * @param prevState
	 *            The previous state.
	 */

	public void transportChanged(TransportService transportService,
			Object timestamp, int state, int prevState)
	{
		// state indexes a six-entry table, so it must be 0 to 5 or the lookup throws. The previous
		// state's name is shown as {9}.
		report(null, TRANSPORT_TEST_STATE_RESOURCE_TABLE[state],
				Transport.STATE_STRINGS[prevState]);

		// Reaching STARTED launches the test thread if none exists and wakes run() from its wait.
		if (state >= TransportService.STARTED)
		{
			test();

			synchronized (stateChanged)
			{
				stateChanged.notifyAll();
			}
		}
	}

	/**
	 * Check for configuration miscompare.
	 */

	public void transportConfigurationCompare()
	{
		TransportService transport = getTransport();

		if (transport == null)
		{
			return;
		}

		Dictionary information = transport.getConfigurationInformation();

		if (information == null)
		{
			return;
		}

		// tell ourselves what our raw transport information is

		setTransportConfigurationInformation(information);

		// get name of transport class

		String name = getClass().getName();
		// getClass() is the runtime class, so the file is named after the subclass, for example
		// "TransportTest.properties". It is resolved in that class's package. A class with no
		// package has no dot and is skipped.
		int index = name.lastIndexOf('.');

		if (index <= 0)
		{
			return;
		}

		String path = name.substring(index + 1, name.length());

		// get input stream for test property file

		InputStream stream = getClass().getResourceAsStream(path + ".properties"); //$NON-NLS-1$

		if (stream == null)
		{
			return;
		}

		// create and load properties object

		Properties properties = new Properties();

		try
		{
			BufferedInputStream input = new BufferedInputStream(stream);

			// A load failure prints the trace and skips the comparison.
			properties.load(input);
			input.close();
		}
		catch (Exception error)
		{
			error.printStackTrace();
			return;
		}

		// compare test properties with raw information

		Enumeration keys = information.keys();

		while (keys.hasMoreElements())
		{
			String key = String.valueOf(keys.nextElement());

			// The state key and any key starting with "serial" in any letter case, such as
			// "SerialNumber", are never compared.
			if (key.equals("state") || key.toLowerCase().startsWith("serial")) //$NON-NLS-1$ //$NON-NLS-2$
			{
				continue;
			}

			Object value1 = properties.get(key);
			Object value2 = information.get(key);

			// Only keys present in both the file and the transport are compared. Values match by
			// equals or by equal text, so Integer 9600 matches the property "9600". The file value
			// is reported as {a} and the transport value as {b}.
			if (value1 != null
					&& (!value2.equals(value1) && !value2.toString().equals(
							value1.toString())))
			{
				// we have a miscompare!

				report(null, TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE,
						key, value1, value2);
			}
		}
	}

	/**
	 * Check for configuration save.
	 */

	public void transportConfigurationSave()
	{
		// get transport configuration information

		Dictionary information = getTransportConfigurationInformation();

		if (information == null)
		{
			return;
		}

		// get name of transport class

		String name = getClass().getName();
		int index = name.lastIndexOf('.');

		if (index <= 0)
		{
			return;
		}

		// check for properties input stream

		String path = name.substring(index + 1, name.length());

		// The array is sized from the dictionary before the keys are enumerated.
		int size = information.size();

		// Only whether the resource exists is asked, so no stream is opened.
		URL resource = getClass().getResource(path + ".properties"); //$NON-NLS-1$

		// An existing properties resource is only rewritten when the configuration save flag is
		// set. With no resource, the file is always written.
		if (resource != null && !isConfigurationSave())
		{
			return;
		}

		// collect in order key information

		String keys[] = new String[size];

		{
			int i = 0;

			for (Enumeration e = information.keys(); e.hasMoreElements();)
			{
				Object key = e.nextElement();

				keys[i++] = String.valueOf(key);
			}
		}
		// Sorting keeps the saved file in key order from run to run.
		Arrays.sort(keys);

		// collect keyed values

		StringBuffer buffer = new StringBuffer(1024);

		{
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);

			buffer.append(Nls.format(getCopyright(), new Object[] { getVendor(),
					new Integer(year), }));
			buffer.append("# Date: "); //$NON-NLS-1$
			buffer.append(calendar.getTime());
			buffer.append('\r');
			buffer.append('\n');

			for (int i = 0; i < size; i++)
			{
				String key = keys[i];

				// the run state is not saved

				if (key.equals("state")) //$NON-NLS-1$
				{
					// Only the state key is left out, so "serial" keys are saved even though the
					// comparison skips them.
					continue;
				}

				buffer.append(key);
				buffer.append('=');
				buffer.append(information.get(key));
				buffer.append('\r');
				buffer.append('\n');
			}
		}

		// get output stream

		try
		{
			// The path is relative to the working directory, for example
			// TransportTest/com/ibm/esc/transport/test/TransportTest.properties. FileOutputStream
			// does not create directories, so a missing directory ends in the printed exception.
			StringBuffer fileName = new StringBuffer(1024);

			fileName.append(path);
			fileName.append('/');
			fileName.append(name.replace('.', '/'));
			fileName.append(".properties"); //$NON-NLS-1$

			File file = new File(fileName.toString());

			// write properties to a file

			FileOutputStream output = new FileOutputStream(file);

			// getBytes() encodes with the platform default charset.
			output.write(buffer.toString().getBytes());
			output.close();
		}
		catch (Exception error)
		{
			error.printStackTrace();
		}
	}
}
