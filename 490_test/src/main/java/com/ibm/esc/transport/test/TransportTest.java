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
 * This class is the implementation of the Transport Test.
 */

public class TransportTest extends EscObject
   implements Runnable, TransportListener, TransportTestService
{
   /**
    * Class name.
    */
   public static final String CLASS_NAME = TransportTest.class.getName();

   /**
    * Default priority for test thread execution.
    * <p>
    */
   public static final int DEFAULT_PRIORITY = 3;

   /**
    * Default number of times to repeat the test.
    * <p>
    */
   public static final int DEFAULT_TEST_COUNT = 2;

   /**
    * Default delay between tests.
    * <p>
    */
   public static final long DEFAULT_TEST_DELAY = 0L;

   /**
    * Default total test time.
    * <p>
    */
   public static final long DEFAULT_TOTAL_TEST_TIME = 60000L;

   /**
    * Transport test dead state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_DEAD_STATE_RESOURCE = 4000;

   /**
    * Transport test created state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_CREATED_STATE_RESOURCE = 4001;

   /**
    * Transport test alive state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_ALIVE_STATE_RESOURCE = 4002;

   /**
    * Transport test connected state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_CONNECTED_STATE_RESOURCE = 4003;

   /**
    * Transport test active state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_ACTIVE_STATE_RESOURCE = 4004;

   /**
    * Transport test started state resource id.
    * @see #transportChanged(TransportService,Object,int,int)
    */
   protected static final int TRANSPORT_TEST_STARTED_STATE_RESOURCE = 4005;

   /**
    * Transport test state changed resource id table, indexed by state.
    */
   protected static final int[] TRANSPORT_TEST_STATE_RESOURCE_TABLE =
   {
      TRANSPORT_TEST_DEAD_STATE_RESOURCE,
      TRANSPORT_TEST_CREATED_STATE_RESOURCE,
      TRANSPORT_TEST_ALIVE_STATE_RESOURCE,
      TRANSPORT_TEST_CONNECTED_STATE_RESOURCE,
      TRANSPORT_TEST_ACTIVE_STATE_RESOURCE,
      TRANSPORT_TEST_STARTED_STATE_RESOURCE
   };

   /**
    * Transport test error resource id.
    */
   protected static final int TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE =
      4006;

   /**
    * Transport test message notification resource id.
    */
   protected static final int TRANSPORT_TEST_MESSAGE_NOTIFICATION_RESOURCE =
      4007;

   /**
    * Transport test start resource id.
    */
   protected static final int TRANSPORT_TEST_START_RESOURCE =
      4008;

   /**
    * Transport test stop resource id.
    */
   protected static final int TRANSPORT_TEST_STOP_RESOURCE =
      4009;

   /**
    * Transport test waiting resource id.
    */
   protected static final int TRANSPORT_TEST_WAITING_RESOURCE =
      4010;

   /**
    * Transport test send exception resource id.
    */
   protected static final int TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE =
      4011;

   /**
    * Transport test start resource id.
    */
   protected static final int TRANSPORT_TEST_START_EXECUTION_RESOURCE =
      4012;

   /**
    * Transport test stop resource id.
    */
   protected static final int TRANSPORT_TEST_STOP_EXECUTION_RESOURCE =
      4013;

   /**
    * Transport test exit resource id.
    */
   protected static final int TRANSPORT_TEST_EXIT_EXECUTION_RESOURCE =
      4014;

   /**
    * Transport test transport configuration miscompare resource id.
    */
   protected static final int TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE =
      4015;

   /**
    * Default message resource bundle.
    */
   private static ResourceBundle DefaultResourceBundle =
      Nls.getResourceBundle(TransportTestResourceBundle.class);

   /**
    * Flag indicating whether the test has been started.
    */
   private boolean started = false;

   /**
    * Number of times to repeat the test.
    */
   private int testCount = EscObject.getStaticInt("transporttest.testcount", 1);

   /**
    * Delay in milliseconds in between tests.
    */
   private long testDelay = getLong("transporttest.testdelay", 0L);

   /**
    * Total time in milliseconds to wait before exit test has been completed.
    */
   private long totalTestTime = getLong("transporttest.totaltesttime", 0L);

   /**
    * Test thread execution priority.
    */
   private int priority = EscObject.getStaticInt("transporttest.priority", 3);

   /**
    * Test thread used to perform the test and create delay between each test.
    */
   private Thread thread = null;

   /**
    * Transport under test.
    */
   private TransportService transport = null;

   /**
    * Transport test shared configuration data.
    */
   private ConfigurationService configurationService = null;

   /**
    * Transport test instance specific configuration data.
    */
   private Dictionary transportConfigurationInformation = null;

   /**
    * Time the test was created.
    */
   private final long startTime = System.currentTimeMillis();

   /**
    * State changed semaphore.
    */
   private final Object stateChanged = new Object();

   /**
    * Save the transport configuration on exit even when a
    * configuration resource already exists.
    */
   protected boolean configurationSave = false;

   /**
    * Do nothing.
    * <p>
    */
   public void endTests()
   {
   }

   /**
    * Error occurred.
    * <p>
    */
   public void errorOccurred(Object source, Object timeStamp, Object data)
   {
      report(null, TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE, data);
   }

   /**
    * Exit the test.
    * <p>
    */
   public void exit()
   {
      // The test thread is stopped and joined before the transport is cleared, so the listener is
      // removed only after the test has stopped.
      stop();
      setTransport(null);
   }

   /**
    * Gets the shared configuration information.
    * <p>
    *
    * @return the configuration information.
    */
   public Dictionary getConfigurationInformation()
   {
      ConfigurationService configService = null;

      configService = configurationService;

      // With no shared configuration this returns null rather than an empty dictionary.
      if (configService == null)
      {
         return null;
      }
      return configService.getProperties();
   }

   /**
    * Gets a property of the shared configuration information.
    * @param propertyName name of configuration property
    * @return the configuration information.
    */
   public Object getConfigurationInformation(String propertyName)
   {
      ConfigurationService configService = null;

      configService = configurationService;

      // Without this check the call below would dereference a null dictionary when no shared
      // configuration has been set.
      if (configService == null)
      {
         return null;
      }
      return getConfigurationInformation().get(propertyName);
   }

   /**
    * Gets configuration service.
    * @return configuration service.
    */
   public ConfigurationService getConfigurationService()
   {
      return configurationService;
   }

   /**
    * Get the copyright string.
    * @return copyright.
    */
   public String getCopyright()
   {
      return "# (C) Copyright {0} Corp. {1} All Rights Reserved\r\n";
   }

   /**
    * Gets the default transport.
    * <p>
    *
    * @return default transport.
    */
   public TransportService getDefaultTransport()
   {
      return null;
   }

   /* (non-Javadoc)
    * @see com.ibm.esc.core.EscObject#getErrorSeverity(int, java.lang.Throwable)
    */
   protected int getErrorSeverity(int resourceId, Throwable reason)
   {
      // Severity 2 is used for the error, send-failure and miscompare reports; every other id
      // keeps the inherited severity.
      switch(resourceId)
      {
         case TRANSPORT_TEST_ERROR_NOTIFICATION_RESOURCE:
         case TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE:
         case TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE:
         {
            return LOG_WARNING;
         }
         default:
         {
            return super.getErrorSeverity(resourceId, reason);
         }
      }
   }

   /**
    * Gets log details 4.
    * @return log details 4.
    */
   public Object getLogDetails4()
   {
      TransportService transport = getTransport();
      Object connection = null;

      // Only connection-based transports expose a connection; for others, or with no transport,
      // the result is the text "null" rather than null.
      if (transport instanceof ConnectionTransportService)
      {
         connection = ((ConnectionTransportService)transport).getConnection();
      }
      return String.valueOf(connection);
   }

   /**
    * Gets log details 5.
    * @return log details 5.
    */
   public Object getLogDetails5()
   {
      return String.valueOf(getTransport());
   }

   /**
    * Gets the test thread execution priority.
    * <p>
    *
    * @return priority.
    */
   public int getPriority()
   {
      return priority;
   }

   /**
    * Gets the string message for the specified identifier; including text
    * insertion.
    * @param resourceId resource identifier.
    */
   public String getResource(int resourceId)
   {
      try
      {
         // getKey throws IndexOutOfBoundsException for ids outside 4000..4015, and the bundle
         // throws MissingResourceException for unknown keys; both fall back to the inherited
         // lookup.
         return DefaultResourceBundle.getString(TransportTestResourceBundle.getKey(resourceId));
      }
      catch(Exception exception)
      {
         return super.getResource(resourceId);
      }
   }

   /**
    * Gets number of times to repeat the test.
    * <p>
    *
    * @return test count.
    */
   public int getTestCount()
   {
      return testCount;
   }

   /**
    * Gets the test delay in milliseconds in between tests.
    * <p>
    *
    * @return test delay.
    */
   public long getTestDelay()
   {
      return testDelay;
   }

   /**
    * Gets the thread.
    * <p>
    *
    * @return thread.
    */
   public Thread getThread()
   {
      return thread;
   }

   /**
    * Gets the total test time in milliseconds.
    * <p>
    *
    * @return total test time.
    */
   public long getTotalTestTime()
   {
      return totalTestTime;
   }

   /**
    * Gets transport.
    *
    * @return transport.
    */
   public TransportService getTransport()
   {
      return transport;
   }

   /**
    * Gets the transport configuration information.
    * <p>
    *
    * @return transport configuration information.
    */
   public Dictionary getTransportConfigurationInformation()
   {
      return transportConfigurationInformation;
   }

   /**
    * Gets the vendor name.
    * @return vendor name.
    */
   public String getVendor()
   {
      return "Example";
   }

   /**
    * Get configuration save flag.
    * @return configuration save flag.
    */
   public boolean isConfigurationSave()
   {
      return configurationSave;
   }

   /**
    * Determine whether the test has started.
    */
   public boolean isStarted()
   {
      TransportService transport = getTransport();

      // The test counts as started only when the flag is set and the transport has reached state 5
      // or higher, the index of the STARTED entry in the state resource table.
      if ((started) &&
          (transport != null) &&
          (transport.getState() >= TransportService.STARTED))
      {
         return true;
      }
      return false;
   }

   /**
    * Message received.
    * <p>
    */
   public void messageReceived(TransportService transport, Object timeStamp, MessageService message)
   {
      report(null, TRANSPORT_TEST_MESSAGE_NOTIFICATION_RESOURCE, message);
   }

   /**
    * Puts a name/value pair into the shared configuration information.
    * @param name property name
    * @param value property value
    */
   public void putConfigurationInformation(String name, Object value)
   {
      if (configurationService == null)
      {
         setConfigurationInformation(new Hashtable());
      }
      getConfigurationInformation().put(name, value);
   }

   /**
    * Run the test.
    */
   public void run()
   {
      // This local start time measures how long this run has waited; the final stop report uses
      // the field this.startTime, the time the object was created.
      final long startTime = System.currentTimeMillis();
      long waitTime = 1000L;

      // The loop also ends when the transport is cleared, as exit() does, so a thread waiting on a
      // transport that never starts can be released.
      while ((!isStarted()) &&
             (getTransport() != null))
      {
         try
         {
            long currentTime = System.currentTimeMillis();
            Object time = new Long(currentTime - startTime);

            report(null, TRANSPORT_TEST_WAITING_RESOURCE, time);

            synchronized (stateChanged)
            {
               // A notifyAll from transportChanged ends the wait early; otherwise it times out and
               // the loop checks the state again. An interrupt from stop() ends this thread.
               stateChanged.wait(waitTime);

               // The wait doubles up to the total test time, e.g. with 60000 ms: 1000, 2000, 4000,
               // ... 32000, then 60000. A total test time of 0 caps the wait at 0, and wait(0)
               // blocks until notified.
               waitTime <<= 1;

               if (waitTime > getTotalTestTime())
               {
                  waitTime = getTotalTestTime();
               }
            }
         }
         catch (Exception exception)
         {
            handleStaticException(exception);

            if (exception instanceof InterruptedException)
            {
               return;
            }
         }
      }

      // The count is read once, so a later setTestCount does not change this run; a count of zero
      // or less skips runTests, but startTests and endTests still run.
      final int testCount = getTestCount();

      report(null, TRANSPORT_TEST_START_EXECUTION_RESOURCE, null);

      startTests();

      for(int index = 0; index < testCount; index++)
      {
         runTests();
      }

      endTests();

      // The end time is taken before the configuration comparison, but the stop report below
      // measures from object creation, not from this point.
      long end = System.currentTimeMillis();

      transportConfigurationCompare();

      report(null, TRANSPORT_TEST_STOP_EXECUTION_RESOURCE, new Long(end - this.startTime));
   }

   /**
    * Run test from command line.
    */
   public void run(String[] arguments)
   {
      // Collecting twice before reading free memory lets the start and end readings be compared;
      // the exit report gives freeStart - freeEnd, so a positive value means memory in use grew.
      System.gc();
      System.gc();

      long start = System.currentTimeMillis();
      long freeStart = Runtime.getRuntime().freeMemory();
      TransportService transport = getDefaultTransport();

      // The transport is set first so start() finds it and launches the test thread, and so this
      // object is already a listener before the transport starts.
      setTransport(transport);

      start();

      transport.start();

      sleep(getTotalTestTime());

      long end = System.currentTimeMillis();

      System.gc();
      System.gc();

      long freeEnd = Runtime.getRuntime().freeMemory();

      // Memory and time are measured before stopping, so shutdown work is not counted.
      stop();

      transport.exit();
      // This saves the transport configuration captured by transportConfigurationCompare at the
      // end of run(); if that never ran, nothing is saved.
      transportConfigurationSave();

      report(null, TRANSPORT_TEST_EXIT_EXECUTION_RESOURCE,
         new Long(end - start), new Long(freeStart - freeEnd));
   }

   /**
    * Do nothing.
    * <p>
    */
   public void runTests()
   {
   }

   /**
    * Sends the specified message.
    * <p>
    * @param message message to be sent.
    */
   public void send(MessageService message)
   {
      try
      {
         // Any failure, including the one thrown when no transport is set, is reported instead of
         // propagated.
         getTransport().send(message);
      }
      catch(Exception exception)
      {
         report(exception, TRANSPORT_TEST_SEND_EXCEPTION_RESOURCE,
            message);
      }
   }

   /**
    * Sets the shared configuration information.
    * <p>
    * @param configurationInformation configuration information.
    */
   public void setConfigurationInformation(Dictionary configurationInformation)
   {
      // Each call replaces the shared configuration service with a new one wrapping the given
      // dictionary.
      configurationService = new EscConfiguration(configurationInformation);
   }

   /**
    * Set configuration save flag.
    * @param configurationSave configuration save flag.
    */
   public void setConfigurationSave(boolean configurationSave)
   {
      this.configurationSave = configurationSave;
   }

   /**
    * Sets test thread execution priority.
    * <p>
    *
    * @param priority test thread execution priority.
    */
   public void setPriority(int priority)
   {
      this.priority = priority;
   }

   /**
    * Sets started flag.
    * @param started started flag.
    */
   public void setStarted(boolean started)
   {
      this.started = started;
   }

   /**
    * Sets number of times to repeat the test.
    * <p>
    *
    * @param testCount test count.
    */
   public void setTestCount(int testCount)
   {
      this.testCount = testCount;
   }

   /**
    * Sets the test delay in milliseconds in between tests.
    * <p>
    *
    * @param testDelay test delay.
    */
   public void setTestDelay(long testDelay)
   {
      this.testDelay = testDelay;
   }

   /**
    * Sets the thread.
    * <p>
    *
    * @param thread thread.
    */
   public void setThread(Thread thread)
   {
      this.thread = thread;
   }

   /**
    * Sets the total test time in milliseconds.
    * <p>
    *
    * @param totalTestTime total test time.
    */
   public void setTotalTestTime(long totalTestTime)
   {
      this.totalTestTime = totalTestTime;
   }

   /**
    * Sets transport.
    * <p>
    *
    * @param transport to be tested.
    */
   public void setTransport(TransportService transport)
   {
      if (this.transport != null)
      {
         // The listener is removed from the old transport before switching, so callbacks come only
         // from the current transport; setting the same transport removes and re-adds it.
         this.transport.removeTransportListener(this);
      }

      this.transport = transport;

      if (this.transport != null)
      {
         this.transport.addTransportListener(this);
      }
   }

   /**
    * Sets the transport configuration information.
    * <p>
    * @param configurationInformation transport configuration information.
    */
   public void setTransportConfigurationInformation(Dictionary configurationInformation)
   {
      transportConfigurationInformation = configurationInformation;
   }

   /**
    * Setup the test.
    */
   public void setup()
   {
      // These calls replace the field initializer values; when the properties are absent the
      // defaults are priority 3, delay 0, count 2 and total time 60000 ms.
      setPriority(getInt("transporttest.priority", DEFAULT_PRIORITY));
      setTestDelay(getLong("transporttest.testdelay", DEFAULT_TEST_DELAY));
      setTestCount(getInt("transporttest.testcount", DEFAULT_TEST_COUNT));
      setTotalTestTime(getLong("transporttest.totaltesttime", DEFAULT_TOTAL_TEST_TIME));
   }

   /**
    * Starts the test.
    * <p>
    */
   public void start()
   {
      // Settings are reloaded on every start, so values set through the setters beforehand are
      // overwritten by properties or defaults.
      setup();

      setStarted(true);

      // Without a transport the started flag is set, but no thread is created and no start is
      // reported.
      if (getTransport() != null)
      {
         report(null, TRANSPORT_TEST_START_RESOURCE, null);

         test();
      }
   }

   /**
    * Do nothing.
    * <p>
    */
   public void startTests()
   {
   }

   /**
    * Stop the test.
    * <p>
    */
   public void stop()
   {
      Thread deadThread = null;

      // The flag is cleared first, so isStarted() returns false while the thread is being
      // interrupted.
      setStarted(false);

      if ((deadThread = getThread()) != null)
      {
         try
         {
            // The interrupt ends a pending wait in run(); the join waits at most 2 seconds.
            deadThread.interrupt();
            deadThread.join(2000L);
         }
         catch (Exception caughtException)
         {
            handleStaticException(caughtException);
         }

         // The reference is cleared whether or not the thread ended within the 2 seconds.
         setThread(null);
      }

      report(null, TRANSPORT_TEST_STOP_RESOURCE, null);
   }

   /**
    * Test.
    * <p>
    */
   public void test()
   {
      Thread thread = getThread();

      // Both start() and transportChanged call this, so a thread is created only when none is
      // recorded.
      if (thread == null)
      {
         setThread(new Thread(this, String.valueOf(getOutputName())));

         // The priority must be within Thread.MIN_PRIORITY..Thread.MAX_PRIORITY (1..10), or
         // setPriority throws IllegalArgumentException.
         getThread().setPriority(getPriority());

         getThread().start();
      }
   }

   /**
    * Gets the string form of the test.
    * <p>
    * @return string form.
    */
   public String toString()
   {
      StringBuffer buffer = new StringBuffer(256);

      buffer.append(getOutputName());

      Dictionary configuration = getConfigurationInformation();

      // When shared configuration exists it is printed in place of the three settings; otherwise
      // the output looks like "name{testcount=2,testdelay=0,totaltesttime=60000}".
      if (configuration != null)
      {
         buffer.append(configuration);
      }
      else
      {
         buffer.append('{');
         buffer.append("testcount=");
         buffer.append(getTestCount());
         buffer.append(",testdelay=");
         buffer.append(getTestDelay());
         buffer.append(",totaltesttime=");
         buffer.append(getTotalTestTime());
         buffer.append('}');
      }

      return buffer.toString();
   }

   /**
    * Transport changed.
    * <p>
    * @param transport connection.
    * @param timeStamp time stamped.
    * @param state current transport state.
    * @param oldState old transport state.
    */
   public void transportChanged(TransportService transport, Object timeStamp,
      int state, int oldState)
   {
      report(null, TRANSPORT_TEST_STATE_RESOURCE_TABLE[state],
         Transport.STATE_STRINGS[oldState]);

      // At state 5 or higher the test thread is created if needed, and a run() loop already
      // waiting is woken so it can recheck isStarted().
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
    * Verifies the transport connection information.
    * <p>
    */
   public void transportConfigurationCompare()
   {
      TransportService connection = null;

      if ((connection = getTransport()) != null)
      {
         Dictionary configurationInformation = connection.getConfigurationInformation();

         if (configurationInformation != null)
         {
            setTransportConfigurationInformation(configurationInformation);

            String className = getClass().getName();
            int breakIndex = -1;

            // A class in the default package has no '.', so lastIndexOf returns -1 and no
            // comparison is made.
            if ((breakIndex = className.lastIndexOf('.')) > 0)
            {
               // For example, com.ibm.esc.transport.test.TransportTest gives "TransportTest".
               String configurationName = className.substring(breakIndex + 1, className.length());
               InputStream stream = null;

               // The resource is looked up relative to the package of the runtime class, so a
               // subclass uses its own properties file.
               if ((stream = getClass().getResourceAsStream(configurationName+".properties")) != null)
               {
                  Properties properties = new Properties();

                  try
                  {
                     InputStream input = new BufferedInputStream(stream);

                     properties.load(input);

                     input.close();
                  }
                  catch(Exception exception)
                  {
                     // If the expected properties cannot be loaded, the comparison is abandoned
                     // without any reports.
                     exception.printStackTrace();
                     return;
                  }

                  Enumeration e = configurationInformation.keys();

                  while (e.hasMoreElements())
                  {
                     Object key = e.nextElement();
                     String name = String.valueOf(key);

                     // "state" and any name starting with "serial", ignoring case, are never
                     // compared.
                     if ((!name.equals("state")) &&
                         (!name.toLowerCase().startsWith("serial")))
                     {
                        Object was = properties.get(name);
                        Object is = configurationInformation.get(name);

                        // Keys missing from the expected file are skipped, and values that differ
                        // in type but match as strings are equal, e.g. the string "5" and the
                        // Integer 5.
                        if ((was != null) &&
                            (!is.equals(was)) &&
                            (!is.toString().equals(was.toString())))
                        {
                           report(null, TRANSPORT_TEST_TRANSPORT_CONFIGURATION_MISCOMPARE_RESOURCE,
                              name, was, is);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Saves transport configuration information.
    * <p>
    */
   public void transportConfigurationSave()
   {
      Dictionary configurationInformation = getTransportConfigurationInformation();

      if (configurationInformation != null)
      {
         String className = getClass().getName();
         int breakIndex = -1;

         if ((breakIndex = className.lastIndexOf('.')) > 0)
         {
            String configurationName = className.substring(breakIndex + 1, className.length());
            // The size is read before enumerating and sizes the key array, so the dictionary must
            // not change while this runs.
            int size = configurationInformation.size();
            // Only whether a packaged resource exists is asked, so no stream is opened.
            URL resource = getClass().getResource(configurationName+".properties");

            // The file is written when no packaged resource exists, or when configurationSave
            // forces it.
            if ((resource == null) ||
                (isConfigurationSave()))
            {
               String[] keys = new String[size];
               int index = 0;
               Enumeration e = configurationInformation.keys();

               while (e.hasMoreElements())
               {
                  Object key = e.nextElement();

                  keys[index++] = String.valueOf(key);
               }

               // Sorting the keys makes the output order stable regardless of the dictionary's
               // internal order.
               Arrays.sort(keys);

               StringBuffer buffer = new StringBuffer(1024);
               Calendar current = Calendar.getInstance();
               int year = current.get(Calendar.YEAR);

               buffer.append(Nls.format(getCopyright(), new Object[] { getVendor(), new Integer(year) }));
               buffer.append("# Date: ");
               buffer.append(current.getTime());
               buffer.append('\r');
               buffer.append('\n');

               for(index = 0; index < size; index++)
               {
                  String name = keys[index];

                  // "state" is omitted from the saved file, but keys starting with "serial" are
                  // written.
                  if (!name.equals("state"))
                  {
                     Object property = configurationInformation.get(name);

                     buffer.append(name);
                     buffer.append('=');
                     buffer.append(property);
                     buffer.append('\r');
                     buffer.append('\n');
                  }
               }

               try
               {
                  StringBuffer properties = new StringBuffer(1024);

                  properties.append(configurationName);
                  properties.append('/');
                  // For TransportTest the path is
                  // "TransportTest/com/ibm/esc/transport/test/TransportTest.properties", relative
                  // to the working directory; those directories must already exist or
                  // FileOutputStream throws.
                  properties.append(className.replace('.', '/'));
                  properties.append(".properties");

                  File temporary = new File(properties.toString());
                  FileOutputStream output = new FileOutputStream(temporary);

                  // getBytes() encodes with the platform default charset.
                  output.write(buffer.toString().getBytes());
                  output.close();
               }
               catch(Exception exception)
               {
                  exception.printStackTrace();
               }
            }
         }
      }
   }
}
