package com.ibm.esc.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.service.DeviceTestService;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.ConnectionTransportService;
import com.ibm.esc.transport.service.TransportService;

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
 * This class tests various Device operation.
 * <p>
 * A <code>DeviceTest</code> may be configured with the following properties.
 * <p>
 * <table border=1>
 * <tr>
 * <td><code>devicetest.priority</code></td>
 * <td>thread scheduling priority from <code>Thread.MIN_PRIORITY(1)</code> to
 *     <code>Thread.NORM_PRIORITY(5)</code> to <code>Thread.MAX_PRIORITY(10)</code> 
 *     <i>(default <code>3</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.totaltesttime</code></td>
 * <td>total test execution time in milliseconds <i>(default <code>60000</code></i>)
 * </td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testcount</code></td>
 * <td>test count <i>(default <code>2</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testdelay</code></td>
 * <td>test delay in milliseconds <i>(default <code>0L</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testexecute</code></td>
 * <td>true to test execute <i>(default <code>false</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testexecuteread</code></td>
 * <td>true to test execute read <i>(default <code>true</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testexecutewrite</code></td>
 * <td>true to test execute write <i>(default <code>false</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testread</code></td>
 * <td>true to test read <i>(default <code>false</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.testtrigger</code></td>
 * <td>true to test trigger <i>(default <code>false</code>)</i></td>
 * </tr>
 * <tr>
 * <td><code>devicetest.readtimeout</code></td>
 * <td>read time out in milliseconds <i>(default <code>10000</code>)</i></td>
 * </tr>
 * </table>
 * 
 */
public class DeviceTest extends EscObject implements DeviceTestService,
    Runnable, CommandListener, SignalListener, MeasurementListener,
    DeviceListener {
  /**
   * Class Name constant.
   */
  public static final String CLASS_NAME = DeviceTest.class.getName();

  /**
   * Default priority constant.
   */
  public static final int DEFAULT_PRIORITY = 3;

  /**
   * Default test count constant.
   */
  public static final int DEFAULT_TEST_COUNT = 2;

  /**
   * Default test delay constant.
   */
  public static final long DEFAULT_TEST_DELAY = 0L;

  /**
   * Default test execute constant.
   */
  public static final boolean DEFAULT_TEST_EXECUTE = false;

  /**
   * Default test execute read constant.
   */
  public static final boolean DEFAULT_TEST_EXECUTE_READ = true;

  /**
   * Default test execute write constant.
   */
  public static final boolean DEFAULT_TEST_EXECUTE_WRITE = false;

  /**
   * Default test read constant.
   */
  public static final boolean DEFAULT_TEST_READ = false;

  /**
   * Default test trigger constant.
   */
  public static final boolean DEFAULT_TEST_TRIGGER = false;

  /**
   * Default total test time constant.
   */
  public static final long DEFAULT_TOTAL_TEST_TIME = 60000L;

  /**
   * Default read timeout in milliseconds constant.
   */
  public static final long DEFAULT_READ_TIMEOUT = 10000L;

  /**
   * Resource Dead State constant.
   */
  protected static final int DEVICE_TEST_DEAD_STATE_RESOURCE = 5000;

  /**
   * Ids 5000 through 5005 sit in the state table by position, so entry n must be the text for
   * device state n.
   */
  protected static final int DEVICE_TEST_CREATED_STATE_RESOURCE = 5001;

  protected static final int DEVICE_TEST_ALIVE_STATE_RESOURCE = 5002;

  protected static final int DEVICE_TEST_CONNECTED_STATE_RESOURCE = 5003;

  protected static final int DEVICE_TEST_ACTIVE_STATE_RESOURCE = 5004;

  protected static final int DEVICE_TEST_STARTED_STATE_RESOURCE = 5005;

  /**
   * Resource table indexed by device state.
   */
  protected static final int[] DEVICE_TEST_STATE_RESOURCE_TABLE = {
      DEVICE_TEST_DEAD_STATE_RESOURCE, DEVICE_TEST_CREATED_STATE_RESOURCE,
      DEVICE_TEST_ALIVE_STATE_RESOURCE, DEVICE_TEST_CONNECTED_STATE_RESOURCE,
      DEVICE_TEST_ACTIVE_STATE_RESOURCE, DEVICE_TEST_STARTED_STATE_RESOURCE};

  /**
   * Resource Error Notification constant.
   */
  protected static final int DEVICE_TEST_ERROR_NOTIFICATION_RESOURCE = 5006;

  /**
   * Resource Signal Notification constant.
   */
  protected static final int DEVICE_TEST_SIGNAL_NOTIFICATION_RESOURCE = 5007;

  /**
   * Resource Signal Data Notification constant.
   */
  protected static final int DEVICE_TEST_SIGNAL_DATA_NOTIFICATION_RESOURCE = 5008;

  /**
   * Resource Command Notification constant.
   */
  protected static final int DEVICE_TEST_COMMAND_NOTIFICATION_RESOURCE = 5009;

  /**
   * Resource Command Data Notification constant.
   */
  protected static final int DEVICE_TEST_COMMAND_DATA_NOTIFICATION_RESOURCE = 5010;

  /**
   * Resource Measurement Notification constant.
   */
  protected static final int DEVICE_TEST_MEASUREMENT_NOTIFICATION_RESOURCE = 5011;

  /**
   * Resource Measurement Value Notification constant.
   */
  protected static final int DEVICE_TEST_MEASUREMENT_VALUE_NOTIFICATION_RESOURCE = 5012;

  /**
   * Resource Start constant.
   */
  protected static final int DEVICE_TEST_START_RESOURCE = 5013;

  /**
   * Resource Stop constant.
   */
  protected static final int DEVICE_TEST_STOP_RESOURCE = 5014;

  /**
   * Resource Device Waiting Started constant.
   */
  protected static final int DEVICE_TEST_WAITING_RESOURCE = 5015;

  /**
   * Resource Send Exception constant.
   */
  protected static final int DEVICE_TEST_SEND_EXCEPTION_RESOURCE = 5016;

  /**
   * Resource Command Not Found constant.
   */
  protected static final int DEVICE_TEST_COMMAND_NOT_FOUND_RESOURCE = 5017;

  /**
   * Resource Measurement Not Found Exception constant.
   */
  protected static final int DEVICE_TEST_MEASUREMENT_NOT_FOUND_RESOURCE = 5018;

  /**
   * Resource Signal Not Found constant.
   */
  protected static final int DEVICE_TEST_SIGNAL_NOT_FOUND_RESOURCE = 5019;

  /**
   * Resource Command Exception constant.
   */
  protected static final int DEVICE_TEST_COMMAND_EXCEPTION_RESOURCE = 5020;

  /**
   * Resource Measurement Exception constant.
   */
  protected static final int DEVICE_TEST_MEASUREMENT_EXCEPTION_RESOURCE = 5021;

  /**
   * Resource Signal Exception constant.
   */
  protected static final int DEVICE_TEST_SIGNAL_EXCEPTION_RESOURCE = 5022;

  /**
   * Resource Start Execution constant.
   */
  protected static final int DEVICE_TEST_START_EXECUTION_RESOURCE = 5023;

  /**
   * Resource Stop Execution constant.
   */
  protected static final int DEVICE_TEST_STOP_EXECUTION_RESOURCE = 5024;

  /**
   * Resource Control Notification constant.
   */
  protected static final int DEVICE_TEST_CONTROL_NOTIFICATION_RESOURCE = 5025;

  /**
   * Resource Exit constant.
   */
  protected static final int DEVICE_TEST_EXIT_RESOURCE = 5026;

  /**
   * Resource Device Configuration Miscompare Exception constant.
   */
  protected static final int DEVICE_TEST_DEVICE_CONFIGURATION_MISCOMPARE_RESOURCE = 5027;

  /**
   * Default Resource Bundle.
   */
  private static ResourceBundle DefaultResourceBundle = Nls.getResourceBundle(DeviceTestResourceBundle.class);

  /**
   * Test state indicator.
   */
  private boolean active = false;

  /**
   * Device collaborator.
   */
  private DeviceService device = null;

  /**
   * Device test test count configuration property.
   */
  private int testCount = getStaticInt("devicetest.testcount",
      DEFAULT_TEST_COUNT);

  /**
   * Device test test delay configuration property.
   */
  private long testDelay = getLong("devicetest.testdelay",
      DEFAULT_TEST_DELAY);

  /**
   * Device test execute configuration property.
   */
  private boolean testExecute = getStaticBoolean("devicetest.testexecute",
      DEFAULT_TEST_EXECUTE);

  /**
   * Device test execute read configuration property.
   */
  private boolean testExecuteRead = getStaticBoolean(
      "devicetest.testexecuteread", DEFAULT_TEST_EXECUTE_READ);

  /**
   * Device test execute write configuration property.
   */
  private boolean testExecuteWrite = getStaticBoolean(
      "devicetest.testexecutewrite", DEFAULT_TEST_EXECUTE_WRITE);

  /**
   * Device test read configuration property.
   */
  private boolean testRead = getStaticBoolean("devicetest.testread",
      DEFAULT_TEST_READ);

  /**
   * Device test trigger configuration property.
   */
  private boolean testTrigger = getStaticBoolean("devicetest.testtrigger",
      DEFAULT_TEST_TRIGGER);

  /**
   * Device test total test time in milliseconds configuration property.
   */
  private long totalTestTime = getStaticLong("devicetest.totaltesttime",
      0L);

  /**
   * Device test read timeout in milliseconds.
   */
  private long readTimeout = 0L;

  /**
   * Device test priority configuration property.
   */
  private int priority = getStaticInt("devicetest.priority", DEFAULT_PRIORITY);

  /**
   * Device test thread.
   */
  private Thread thread = null;

  /**
   * Device test thread state changed object.
   */
  private final Object stateChanged = new Object();

  /**
   * Device test configuration service.
   */
  private ConfigurationService configurationService = null;

  /**
   * Device test configuration information.
   */
  protected Dictionary deviceConfigurationInformation = null;

  /**
   * Device test start time in milliseconds.
   */
  private long startTime = System.currentTimeMillis();

  /**
   * Device test configuration save indicator.
   */
  protected boolean configurationSave = false;

  /**
   * Creates a new <code>DeviceTest</code> with no device.
   */
  public DeviceTest() {
    super();
  }

  /**
   * Called when a command is executed.
   * 
   * @param source
   *          the <code>CommandService</code> source of the event.
   * @param timestamp
   *          the timestamp.
   * @param data
   *          the command data.
   * 
   * @see CommandService
   */
  public void commandExecuted(CommandService source, Object timestamp,
      Object data) {
    // Null data selects the resource text without a data argument.
    if (data == null) {
      report(null, DEVICE_TEST_COMMAND_NOTIFICATION_RESOURCE, source,
          Nls.formatTimestamp(timestamp));
    } else {
      report(null, DEVICE_TEST_COMMAND_DATA_NOTIFICATION_RESOURCE, source,
          Nls.formatTimestamp(timestamp), data);
    }
  }

  /**
   * Called when a control changes.
   * 
   * @param source
   *          the <code>DeviceService</code> source of the event.
   * @param timestamp
   *          the timestamp.
   * @param control
   *          the <code>ControlService</code> that changed.
   * @param state
   *          the <code>ControlService</code> state.
   */
  public void controlChanged(DeviceService source, Object timestamp,
      ControlService control, int state) {
    // The event is reported against the control that changed, not the device that sent it.
    report(null, DEVICE_TEST_CONTROL_NOTIFICATION_RESOURCE, control,
        Nls.formatTimestamp(timestamp), new Integer(state));
  }

  /**
   * Called when the device has changed.
   * 
   * @param source
   *          the <code>DeviceService</code> source of the event.
   * @param timestamp
   *          the timestamp.
   * @param state
   *          the new device state.
   * @param oldState
   *          the old device state.
   */
  public void deviceChanged(DeviceService source, Object timestamp, int state,
      int oldState) {
    // The state and oldState values index fixed arrays directly, so they must lie inside both
    // tables (0 to 5 for the resource table). Any other value throws
    // ArrayIndexOutOfBoundsException before any waiter is woken.
    report(null, DEVICE_TEST_STATE_RESOURCE_TABLE[state],
        Transport.STATE_STRINGS[oldState]);
    // state 5 is the started state
    if (state >= 5) {
      test();
    }
    // Waiters in waitForStarted are woken only after test() has had a chance to start the thread,
    // so they recheck isActive against the new state.
    synchronized (stateChanged) {
      stateChanged.notifyAll();
    }
  }

  /**
   * Compares the current device configuration against the saved properties.
   */
  public void deviceConfigurationCompare() {
    DeviceService device = getDevice();

    Dictionary deviceConfigurationInformation;

    if (device != null) {
      deviceConfigurationInformation = new Hashtable();

      Enumeration enumeration = device.elements();

      Object element;

      while (enumeration.hasMoreElements()) {
        element = enumeration.nextElement();

        if (element instanceof MeasurementService) {
          MeasurementService measurement = (MeasurementService) element;

          String key = measurement.getKey();

          Object value = measurement.getValue();

          if (value != null) {
            // Only scalar values are kept, because the comparison and the saved file work on their
            // string forms; null and compound values are left out.
            if (value instanceof String || value instanceof Number
                || value instanceof Boolean) {
              deviceConfigurationInformation.put(key, value);
            }
          }
        }
      }

      // The collected values replace the stored information even when no properties file exists to
      // compare against.
      setDeviceConfigurationInformation(deviceConfigurationInformation);

      // The file name is the class's simple name plus ".properties", looked up next to the class.
      // For com.ibm.esc.device.test.DeviceTest it is "DeviceTest.properties". A class with no
      // package gives index -1, and nothing is compared.
      String name = getClass().getName();

      int index = name.lastIndexOf('.');

      if (index > 0) {
        String directory = name.substring(index + 1, name.length());

        String extension = ".properties";

        StringBuffer buffer = new StringBuffer(directory);

        buffer.append(extension);

        String fileName = buffer.toString();

        InputStream input = getClass().getResourceAsStream(
            fileName);

        if (input != null) {
          Properties configuration = new Properties();

          try {
            InputStream bufferOnput = new BufferedInputStream(input);

            configuration.load(bufferOnput);

            bufferOnput.close();
          } catch (Exception exception) {
            exception.printStackTrace();

            try {
              input.close();
            } catch (Exception closeException) {
              closeException.printStackTrace();
            }

            // A load failure ends the comparison with nothing reported.
            return;
          }

          Enumeration keys = deviceConfigurationInformation.keys();

          Object key, value, configurationValue;

          while (keys.hasMoreElements()) {
            key = keys.nextElement();

            if (key.equals("state")) {
              // TODO: remove this filter
            } else {
              configurationValue = configuration.get(key);

              value = deviceConfigurationInformation.get(key);

              if (configurationValue != null) {
                // Properties values are strings, so a typed value that differs by equals is
                // compared again by string form. For example, Integer 5 and "5" match, while 5 and
                // "6" are reported.
                if (! value.equals(configurationValue)) {
                  if (! value.toString().equals(configurationValue.toString())) {
                    // possible leaf node miscompare

                    report(null, DEVICE_TEST_DEVICE_CONFIGURATION_MISCOMPARE_RESOURCE,
                        key, configurationValue, value);
                  }
                }
              } else {
                // possible branch node miscompare
              }
            }
          }

          return;
        }
      }

      return;
    }

    return;
  }

  /**
   * Saves device configuration Information.
   */
  public void deviceConfigurationSave() {
    Dictionary deviceConfigurationInformation = getDeviceConfigurationInformation();

    if (deviceConfigurationInformation != null) {
      String name = getClass().getName();

      int index = name.lastIndexOf('.');

      if (index > 0) {
        String directory = name.substring(index + 1, name.length());

        String extension = ".properties";

        StringBuffer buffer = new StringBuffer(directory);

        buffer.append(extension);

        String fileName = buffer.toString();

        int size = deviceConfigurationInformation.size();

        // A file is written only when no properties resource exists for this class yet, or when
        // configurationSave forces an overwrite.
        // Only whether the resource exists is asked, so no stream is opened.
        URL resource = getClass().getResource(fileName);

        if (resource == null
            || isConfigurationSave()) {
          String[] keys = new String[size];

          int keyIndex = 0;

          Enumeration keys0 = deviceConfigurationInformation.keys();

          Object key;

          while (keys0.hasMoreElements()) {
            key = keys0.nextElement();

            keys[keyIndex++] = String.valueOf(key);
          }

          // Sorting the keys gives the file a stable order between runs.
          Arrays.sort(keys);

          StringBuffer stringBuffer = new StringBuffer(1024);

          Calendar calendar = Calendar.getInstance();

          int year = calendar.get(Calendar.YEAR);

          stringBuffer.append(Nls.format(getCopyright(), new Object[] {
              getVendor(),
              new Integer(year)}));

          stringBuffer.append("# Date: ");

          stringBuffer.append(calendar.getTime());

          stringBuffer.append('\r');

          stringBuffer.append('\n');

          // The loop runs to the dictionary size taken earlier, so the keys array must hold
          // exactly that many entries.
          for (int i = 0; i < size; i++) {
            key = keys[i];

            if (key.equals("state")) {
              // TODO: remove this filter
            } else {
              stringBuffer.append(key);

              stringBuffer.append('=');

              stringBuffer.append(deviceConfigurationInformation.get(key));

              stringBuffer.append('\r');

              stringBuffer.append('\n');
            }
          }

          try {
            StringBuffer saveBuffer = new StringBuffer(1024);

            // The target path is relative to the working directory. For DeviceTest it is
            // "DeviceTest/com/ibm/esc/device/test/DeviceTest.properties". FileOutputStream throws
            // when the parent directories do not exist, and that exception is only printed.
            saveBuffer.append(directory);

            saveBuffer.append('/');

            saveBuffer.append(name.replace('.', '/'));

            saveBuffer.append(extension);

            File file = new File(saveBuffer.toString());

            FileOutputStream output = new FileOutputStream(file);

            try {
              // String.getBytes uses the platform default charset, and each line ends with CR LF.
              output.write(stringBuffer.toString().getBytes());
            } finally {
              output.close();
            }
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Ends tests execution.
   */
  public void endTests() {
  }

  /**
   * Called when an error has occurred.
   * 
   * @param source
   *          the error source.
   * @param timestamp
   *          the timestamp.
   * @param details
   *          the error details.
   */
  public void errorOccurred(Object source, Object timestamp, Object details) {
    report(null, DEVICE_TEST_ERROR_NOTIFICATION_RESOURCE, Nls.formatTimestamp(timestamp), details);
  }

  /**
   * Exits the test.
   * 
   * @see com.ibm.esc.core.EscObject#exit()
   */
  public void exit() {
    // The thread is stopped before the device is detached, so the test loop does not run against a
    // device whose listeners are being removed.
    stop();
    setDevice(null);
  }

  /**
   * Formats the specified data.
   * 
   * @param data
   *          the object to use in formatting.
   * @return a <code>String</code> representation of the data.
   */
  public String formatData(Object data) {
    StringBuffer buffer = new StringBuffer(256);

    Nls.formatData(buffer, data);

    return buffer.toString();
  }

  /**
   * Returns the device test configuration information.
   * 
   * @return the configuration information.
   */
  public Dictionary getConfigurationInformation() {
    if (configurationService == null) {
      return null;
    }

    return configurationService.getProperties();
  }

  /**
   * Returns the configuration information value for the specified key.
   * 
   * @return the information value corresponding to the specified key.
   */
  public Object getConfigurationInformation(String key) {
    if (configurationService == null) {
      return null;
    }

    return getConfigurationInformation().get(key);
  }

  /**
   * Returns the ESC configuration service.
   * 
   * @return the ESC configuration service.
   */
  public ConfigurationService getConfigurationService() {
    return configurationService;
  }

  /**
   * Returns the copyright template.
   * 
   * @return the copyright template.
   */
  public String getCopyright() {
    return "# (C) Copyright {0} Corp. {1} All Rights Reserved\r\n";
  }

  /**
   * Returns the default device.
   * <p>
   * This method may be overridden to return a default device.
   * </p>
   * 
   * @return the newly created default device.
   * @throws ClassNotFoundException
   *           if an class cannot be found.
   * @throws IllegalAccessException
   *           if access is denied.
   * @throws InstantiationException
   *           if an instance cannot be created.
   */
  public DeviceService getDefaultDevice() throws ClassNotFoundException,
      IllegalAccessException, InstantiationException {
    return null;
  }

  /**
   * Returns the device to be tested.
   * 
   * @return the device to be tested.
   */
  public DeviceService getDevice() {
    return device;
  }

  /**
   * Returns the device configuration information.
   * 
   * @return the device configuration information.
   */
  public Dictionary getDeviceConfigurationInformation() {
    return deviceConfigurationInformation;
  }

  /**
   * Returns the error severity for the specified resource and optional
   * <code>Throwable</code>.
   * 
   * @param resource
   *          the resource.
   * @param throwable
   *          the optional throwable.
   * @return the error severity.
   */
  protected int getErrorSeverity(int resource, Throwable throwable) {
    // These error and not-found resources all get severity 2. Every other resource uses the
    // inherited severity.
    switch (resource) {
      case DEVICE_TEST_COMMAND_EXCEPTION_RESOURCE:
      case DEVICE_TEST_COMMAND_NOT_FOUND_RESOURCE:
      case DEVICE_TEST_ERROR_NOTIFICATION_RESOURCE:
      case DEVICE_TEST_MEASUREMENT_EXCEPTION_RESOURCE:
      case DEVICE_TEST_MEASUREMENT_NOT_FOUND_RESOURCE:
      case DEVICE_TEST_SEND_EXCEPTION_RESOURCE:
      case DEVICE_TEST_SIGNAL_EXCEPTION_RESOURCE:
      case DEVICE_TEST_SIGNAL_NOT_FOUND_RESOURCE:
      case DEVICE_TEST_DEVICE_CONFIGURATION_MISCOMPARE_RESOURCE:
        return 2;
    }

    return super.getErrorSeverity(resource, throwable);
  }

  /**
   * Returns the <code>Connection</code> information of the test device
   * transport.
   * 
   * @return the connection information.
   */
  public Object getLogDetails4() {
    TransportService transport = getTransport();

    ConnectionService connection = null;

    if (transport instanceof ConnectionTransportService) {
      connection = ((ConnectionTransportService) transport).getConnection();
    }

    // This yields "null" when the transport does not carry a connection.
    return String.valueOf(connection);
  }

  /**
   * Returns the <code>Transport</code> information of the test device.
   * 
   * @return the transport information.
   */
  public Object getLogDetails5() {
    return String.valueOf(getTransport());
  }

  /**
   * Returns the <code>Device</code> information of the test.
   * 
   * @return the device information.
   */
  public Object getLogDetails6() {
    return String.valueOf(getDevice());
  }

  /**
   * Returns the thread priority.
   * 
   * @return the thread priority.
   */
  public int getPriority() {
    return priority;
  }

  /**
   * Returns the read timeout in milliseconds.
   * 
   * @return the read timeout in milliseconds.
   */
  public long getReadTimeout() {
    return readTimeout;
  }

  /**
   * Returns the resource associated with the specified resource identifier.
   * 
   * @return the resource corresponding to the specified identifier.
   */
  public String getResource(int id) {
    try {
      // A missing key throws, and the lookup then falls back to the inherited resource text.
      return DefaultResourceBundle.getString(DeviceTestResourceBundle.getKey(id));
    } catch (Exception exception) {
      return super.getResource(id);
    }
  }

  /**
   * Returns the test count.
   * 
   * @return the test count.
   */
  public int getTestCount() {
    return testCount;
  }

  /**
   * Returns the test delay in milliseconds.
   * 
   * @return the test delay in milliseconds.
   */
  public long getTestDelay() {
    return testDelay;
  }

  /**
   * Returns the test execute indicator.
   * 
   * @return true to test execute.
   */
  public boolean getTestExecute() {
    return testExecute;
  }

  /**
   * Returns the test execute read indicator.
   * 
   * @return true to test execute read.
   */
  public boolean getTestExecuteRead() {
    return testExecuteRead;
  }

  /**
   * Returns the test execute write indicator.
   * 
   * @return true to test execute write.
   */
  public boolean getTestExecuteWrite() {
    return testExecuteWrite;
  }

  /**
   * Returns the test read indicator.
   * 
   * @return true to test read.
   */
  public boolean getTestRead() {
    return testRead;
  }

  /**
   * Returns the test trigger indicator.
   * 
   * @return true to test trigger.
   */
  public boolean getTestTrigger() {
    return testTrigger;
  }

  /**
   * Returns the thread.
   * 
   * @return the thread.
   */
  public Thread getThread() {
    return thread;
  }

  /**
   * Returns the total test time.
   * 
   * @return the total test time in milliseconds.
   */
  public long getTotalTestTime() {
    return totalTestTime;
  }

  /**
   * Returns the transport associated with the test device.
   * 
   * @return the transport.
   */
  public TransportService getTransport() {
    TransportService transport = null;

    DeviceService device = getDevice();

    if (device != null) {
      transport = device.getTransport();
    }

    return transport;
  }

  /**
   * Returns the test vendor.
   * 
   * @return the vendor.
   */
  public String getVendor() {
    return "ExampleVendor";
  }

  /**
   * Checks if this <code>DeviceTest</code> is active, which is the case when
   * it has been started and its device has reached the started state.
   * 
   * @return <code>true</code> if this <code>DeviceTest</code> is active;
   *         <code>false</code> otherwise.
   */
  public boolean isActive() {
    DeviceService device = getDevice();

    // Active needs all three: start() has run, a device is attached, and that device has reached
    // the started state (5 or above). Dropping any one of these pauses runTests through
    // waitForStarted.
    if (active && device != null && device.getState() >= 5) {
      return true;
    }

    return false;
  }

  /**
   * Checks if the configuration save data indicator is set.
   * 
   * @return true if saving configuration data.
   */
  public boolean isConfigurationSave() {
    return configurationSave;
  }

  /**
   * Called when a measurement changes.
   * 
   * @param source
   *          the <code>MeasurementService</code> source of the event.
   * @param timestamp
   *          the timestamp.
   * @param value
   *          the current measurement value.
   * @param oldValue
   *          the old measurement value.
   * 
   * @see MeasurementService
   */
  public void measurementChanged(MeasurementService source, Object timestamp,
      Object value, Object oldValue) {
    report(null, DEVICE_TEST_MEASUREMENT_NOTIFICATION_RESOURCE, source,
        Nls.formatTimestamp(timestamp), value, oldValue);
  }

  /**
   * Puts a device test configuration information value.
   * 
   * @param key
   *          the configuration information key.
   * @param value
   *          the configuration information value.
   */
  public void putConfigurationInformation(String key, Object value) {
    if (configurationService == null) {
      // The first put creates an empty Hashtable-backed configuration, so later gets read the same
      // dictionary.
      setConfigurationInformation(new Hashtable());
    }

    getConfigurationInformation().put(key, value);
  }

  /**
   * Runs the tests.
   */
  public void run() {
    // The thread blocks here until the device is started. It then runs testCount full passes, and
    // the configuration comparison happens last, after all passes.
    waitForStarted();

    report(null, DEVICE_TEST_START_EXECUTION_RESOURCE, null);

    int testCount = getTestCount();

    startTests();

    for (int test = 0; test < testCount; test++) {
      runTests();
    }

    endTests();

    long endTime = System.currentTimeMillis();

    // The startTime field is set when the object is constructed, so this duration includes the
    // time before the thread started, not just the passes.
    report(null, DEVICE_TEST_STOP_EXECUTION_RESOURCE, new Long(endTime - startTime));

    deviceConfigurationCompare();
  }

  /**
   * Runs the test.
   * 
   * @param args
   *          the optional run arguments.
   */
  public void run(String[] args) {
    try {
      // Collecting twice before reading free memory reduces the garbage counted in the figure. The
      // exit report gives start minus stop free bytes, so a positive number means less memory was
      // free at the end.
      System.gc();
      System.gc();

      long startTime = System.currentTimeMillis();

      long startFreeBytes = Runtime.getRuntime().freeMemory();

      // With the default getDefaultDevice, which returns null, device.start() throws
      // NullPointerException and the exception goes to handleStaticException. Subclasses supply
      // the device by overriding it.
      DeviceService device = getDefaultDevice();

      setDevice(device);

      start();

      device.start();

      sleep(getTotalTestTime());

      long stopTime = System.currentTimeMillis();

      System.gc();
      System.gc();

      long stopFreeBytes = Runtime.getRuntime().freeMemory();

      // The transport is fetched before the device exits, so it can still be exited once the
      // device has shut down.
      TransportService transport = device.getTransport();

      stop();

      device.exit();

      if (transport != null) {
        transport.exit();
      }

      report(null, DEVICE_TEST_EXIT_RESOURCE, new Long(stopTime - startTime),
          new Long(startFreeBytes - stopFreeBytes));

      // The save happens after the device and transport have exited, using the information
      // collected at the end of run().
      deviceConfigurationSave();
    } catch (Exception exception) {
      handleStaticException(exception);
    }
  }

  /**
   * Runs a single test pass through the devices measurements, signals and
   * commands.
   */
  public void runTests() {
    if (device != null) {
      Enumeration enumeration = getDevice().elements();

      Object element;

      while (enumeration.hasMoreElements()) {
        // The wait runs before every element, so a device that leaves the started state mid-pass
        // stalls the pass rather than failing each remaining element.
        waitForStarted();

        element = enumeration.nextElement();

        // These checks are independent, not else-if: an element that is several kinds at once is
        // tested as each of them.
        if (element instanceof MeasurementService) {
          MeasurementService measurement = (MeasurementService) element;

          testMeasurement(measurement.getKey());
        }

        if (element instanceof SignalService) {
          SignalService signal = (SignalService) element;

          testSignal(signal.getKey());
        }

        if (element instanceof CommandService) {
          CommandService command = (CommandService) element;

          testCommand(command.getKey());
        }

        // A short pause between elements keeps one pass from issuing device requests back to back.
        sleep(10L);
      }

      return;
    }
  }

  /**
   * Sets the test state indicator.
   */
  public void setActive(boolean active) {
    this.active = active;
  }

  /**
   * Sets the test configuration information.
   * 
   * @param configurationInformation
   *          the configuration information.
   */
  public void setConfigurationInformation(Dictionary configurationInformation) {
    // Each call replaces the whole configuration service, and earlier entries are dropped.
    configurationService = new EscConfiguration(configurationInformation);
  }

  /**
   * Sets the configuration save data indicator.
   * 
   * @param flag
   *          true to save configuration data.
   */
  public void setConfigurationSave(boolean flag) {
    configurationSave = flag;
  }

  /**
   * Sets the device under test.
   * 
   * @param device
   *          the device under test.
   */
  public void setDevice(DeviceService device) {
    // Listeners are removed from the old device's elements before the reference is replaced, so
    // events from a detached device no longer reach this test.
    if (this.device != null) {
      this.device.removeDeviceListener(this);

      Enumeration enumeration = getDevice().elements();

      Object element;

      while (enumeration.hasMoreElements()) {
        element = enumeration.nextElement();

        if (element instanceof MeasurementService) {
          MeasurementService measurement = (MeasurementService) element;

          measurement.removeMeasurementListener(this);
        }

        if (element instanceof SignalService) {
          SignalService signal = (SignalService) element;

          signal.removeSignalListener(this);
        }

        if (element instanceof CommandService) {
          CommandService command = (CommandService) element;

          command.removeCommandListener(this);
        }
      }
    }

    this.device = device;

    if (this.device != null) {
      this.device.addDeviceListener(this);

      Enumeration enumeration = getDevice().elements();

      Object element;

      while (enumeration.hasMoreElements()) {
        element = enumeration.nextElement();

        if (element instanceof MeasurementService) {
          MeasurementService measurement = (MeasurementService) element;

          measurement.addMeasurementListener(this);
        }

        if (element instanceof SignalService) {
          SignalService signal = (SignalService) element;

          signal.addSignalListener(this);
        }

        if (element instanceof CommandService) {
          CommandService command = (CommandService) element;

          command.addCommandListener(this);
        }
      }
    }

    // Once this device is attached, a device already in the started state sends no further started
    // event, so the thread must be started here instead.
    if (isActive()) {
      test();
    }
  }

  /**
   *  Sets the device configuration information.
   * 
   * @param deviceConfigurationInformation
   *          the device configuration information.
   */
  public void setDeviceConfigurationInformation(
      Dictionary deviceConfigurationInformation) {
    this.deviceConfigurationInformation = deviceConfigurationInformation;
  }

  /**
   * Sets the priority.
   * 
   * @param priority
   *          the priority.
   */
  public void setPriority(int priority) {
    this.priority = priority;
  }

  /**
   * Sets the test read timeout in milliseconds.
   * 
   * @param timeout
   *          the test read timeout in milliseconds.
   */
  public void setReadTimeout(long timeout) {
    readTimeout = timeout;
  }

  /**
   * Sets the test count.
   * 
   * @param testCount
   *          the test count.
   */
  public void setTestCount(int testCount) {
    this.testCount = testCount;
  }

  /**
   * Sets the test delay in milliseconds.
   * 
   * @param testDelay
   *          the test delay.
   */
  public void setTestDelay(long testDelay) {
    this.testDelay = testDelay;
  }

  /**
   * Sets the test execute indicator.
   * 
   * @param testExecute
   *          true to test execute.
   */
  public void setTestExecute(boolean testExecute) {
    this.testExecute = testExecute;
  }

  /**
   * Sets the test execute read indicator.
   * 
   * @param testExecuteRead
   *          true to test execute read.
   */
  public void setTestExecuteRead(boolean testExecuteRead) {
    this.testExecuteRead = testExecuteRead;
  }

  /**
   * Sets the test execute write indicator.
   * 
   * @param testExecuteWrite
   *          true to test execute write.
   */
  public void setTestExecuteWrite(boolean testExecuteWrite) {
    this.testExecuteWrite = testExecuteWrite;
  }

  /**
   * Sets the test read indicator.
   * 
   * @param testRead
   *          true to test read.
   */
  public void setTestRead(boolean testRead) {
    this.testRead = testRead;
  }

  /**
   * Sets the test trigger indicator.
   * 
   * @param testTrigger
   *          true to test trigger.
   */
  public void setTestTrigger(boolean testTrigger) {
    this.testTrigger = testTrigger;
  }

  /**
   * Sets the thread.
   * 
   * @param thread
   *          the thread.
   */
  public void setThread(Thread thread) {
    this.thread = thread;
  }

  /**
   * Sets the total test time.
   * 
   * @param totalTestTime
   *          the total test time in milliseconds.
   */
  public void setTotalTestTime(long totalTestTime) {
    this.totalTestTime = totalTestTime;
  }

  /**
   * Sets up the test.
   */
  public void setup() {
    // These instance lookups overwrite the values the field initializers took from the static
    // configuration.
    setPriority(getInt("devicetest.priority",
        DeviceTest.DEFAULT_PRIORITY));

    setTotalTestTime(getLong("devicetest.totaltesttime",
        DeviceTest.DEFAULT_TOTAL_TEST_TIME));

    setReadTimeout(getLong("devicetest.readtimeout",
        DeviceTest.DEFAULT_READ_TIMEOUT));

    setTestCount(getInt("devicetest.testcount",
        DeviceTest.DEFAULT_TEST_COUNT));

    setTestDelay(getLong("devicetest.testdelay",
        DeviceTest.DEFAULT_TEST_DELAY));

    setTestExecute(getBoolean("devicetest.testexecute",
        DeviceTest.DEFAULT_TEST_EXECUTE));

    setTestExecuteRead(getBoolean("devicetest.testexecuteread",
        DeviceTest.DEFAULT_TEST_EXECUTE_READ));

    setTestExecuteWrite(getBoolean("devicetest.testexecutewrite",
        DeviceTest.DEFAULT_TEST_EXECUTE_WRITE));

    setTestRead(getBoolean("devicetest.testread",
        DeviceTest.DEFAULT_TEST_READ));

    setTestTrigger(getBoolean("devicetest.testtrigger",
        DeviceTest.DEFAULT_TEST_TRIGGER));
  }

  /**
   * Called when a signal occurs.
   * 
   * @param source
   *          the <code>SignalService</code> source of the event.
   * @param timestamp
   *          the timestamp.
   * @param data the signal data.
   * 
   * @see SignalService
   */
  public void signalOccurred(SignalService source, Object timestamp, Object data) {
    if (data == null) {
      report(null, DEVICE_TEST_SIGNAL_NOTIFICATION_RESOURCE, source,
          Nls.formatTimestamp(timestamp));
    } else {
      report(null, DEVICE_TEST_SIGNAL_DATA_NOTIFICATION_RESOURCE, source,
          Nls.formatTimestamp(timestamp), data);
    }
  }

  /**
   * Starts this test.
   */
  public void start() {
    // setup() runs before the thread can start, so it uses the configured priority, counts and
    // timeouts. The thread starts here only if a device is already attached and started. Otherwise
    // setDevice or deviceChanged starts it later.
    setup();

    setActive(true);

    if (getDevice() != null) {
      report(null, DEVICE_TEST_START_RESOURCE, null);
      test();
    }
  }

  /**
   * Starts tests execution.
   */
  public void startTests() {
  }

  /**
   * Stops this test.
   */
  public void stop() {
    // The active flag is cleared first so every isActive check in the test methods bails out. The
    // interrupt then wakes a thread blocked in sleep or wait, and the join gives it up to 2000 ms
    // to finish.
    setActive(false);

    Thread thread = getThread();

    if (thread != null) {
      try {
        thread.interrupt();
        thread.join(2000);
      } catch (Exception exception) {
        handleStaticException(exception);
      }

      // The thread is cleared even if the join timed out, so a later test() starts a fresh thread.
      setThread(null);
    }

    report(null, DEVICE_TEST_STOP_RESOURCE, null);
  }

  /**
   * Runs this test.
   */
  public void test() {
    // At most one test thread exists. Repeated started-state events and repeated start() calls do
    // not spawn more until stop() clears the thread.
    if (getThread() == null) {
      setThread(new Thread(this, String.valueOf(getOutputName())));

      // Thread.setPriority throws IllegalArgumentException outside MIN_PRIORITY..MAX_PRIORITY, so
      // the configured priority must stay within 1 to 10.
      getThread().setPriority(getPriority());

      getThread().start();
    }
  }

  /**
   * Tests the specified command.
   * 
   * @param key
   *          the command key to test.
   */
  public void testCommand(String key) {
    CommandService command;

    if (isActive()) {
      try {
        command = getDevice().getCommand(key);

        if (command == null) {
          report(null, DEVICE_TEST_COMMAND_NOT_FOUND_RESOURCE, key);
        } else if (getTestExecute() && isActive()) {
          command.execute();
        }
      } catch (Exception exception) {
        report(exception, DEVICE_TEST_COMMAND_EXCEPTION_RESOURCE, key);
      }
    }
  }

  /**
   * Tests the specified measurement.
   * 
   * @param key
   *          the measurement key to test.
   */
  public void testMeasurement(String key) {
    MeasurementService measurement;

    Object value;

    if (isActive()) {
      try {
        measurement = getDevice().getMeasurement(key);

        if (measurement == null) {
          report(null, DEVICE_TEST_MEASUREMENT_NOT_FOUND_RESOURCE, key);
        } else {
          // isActive is checked again before each device operation, because stop() or a state
          // change can happen between steps of one measurement test.
          if (getTestRead() && isActive()) {
            report(null,
                DEVICE_TEST_MEASUREMENT_VALUE_NOTIFICATION_RESOURCE,
                measurement, measurement.read(getReadTimeout()));
          }

          if (getTestExecuteRead() && isActive()) {
            measurement.executeRead();
          }

          // The current value is reported even when it is null. Only a non-null value is written
          // back by executeWrite, and it is the value just read.
          value = measurement.getValue();

          report(null,
              DEVICE_TEST_MEASUREMENT_VALUE_NOTIFICATION_RESOURCE,
              measurement, value);

          if (value != null && getTestExecuteWrite() && isActive()) {
            measurement.executeWrite(value);
          }
        }
      } catch (Exception exception) {
        report(exception, DEVICE_TEST_MEASUREMENT_EXCEPTION_RESOURCE, key);
      }
    }
  }

  /**
   * Tests the specified signal.
   * 
   * @param key
   *          the signal key to test.
   */
  public void testSignal(String key) {
    SignalService signal;

    if (isActive()) {
      try {
        signal = getDevice().getSignal(key);

        if (signal == null) {
          report(null, DEVICE_TEST_SIGNAL_NOT_FOUND_RESOURCE, key);
        } else if (getTestTrigger() && isActive()) {
          signal.trigger();
        }
      } catch (Exception exception) {
        report(exception, DEVICE_TEST_SIGNAL_EXCEPTION_RESOURCE, key);
      }
    }
  }

  /**
   * Returns the <code>String</code> representation of this
   * <code>DeviceTest</code>.
   * 
   * @return the <code>String</code> representation of this
   *         <code>DeviceTest</code>.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer(256);

    buffer.append(getOutputName());

    Dictionary configurationInformation = getConfigurationInformation();

    if (configurationInformation != null) {
      buffer.append(configurationInformation);
    } else {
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
   * Waits for device started.
   */
  public void waitForStarted() {
    long startTime = System.currentTimeMillis();

    long waitTime = 1000L; // 1 second
    long scaleTime;
    long elapseTime;

    // The loop ends once the test is active, the device is gone, or the thread is interrupted. Each pass waits on the state
    // monitor with a doubling timeout capped at the total test time; for 60000 ms the waits are
    // 1000, 2000, 4000, 8000, 16000, 32000, then 60000 from then on. A total test time of 0 gives
    // wait(0), which blocks until deviceChanged notifies.
    while (! isActive() && getDevice() != null) {
      try {
        scaleTime = System.currentTimeMillis();

        elapseTime = scaleTime - startTime;

        report(null, DEVICE_TEST_WAITING_RESOURCE, new Long(elapseTime));

        synchronized (stateChanged) {
          stateChanged.wait(waitTime);

          waitTime <<= 1;

          if (waitTime > getTotalTestTime()) {
            waitTime = getTotalTestTime();
          }
        }
      } catch (InterruptedException exception) {
        Thread.currentThread().interrupt();
        return;
      } catch (Exception exception) {
        handleStaticException(exception);
      }
    }
  }
}
