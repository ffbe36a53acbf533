package com.ibm.esc.arcom.io.device;

import com.ibm.esc.arcom.io.device.messages.ArcomIoDeviceMessages;
import com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService;
import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * <code>ArcomIoDevice</code> models an Arcom IO device.
 */
public class ArcomIoDevice extends TransportDevice implements DeviceService, ArcomIoDeviceService {

  /**
   * The name of this class : <code>com.ibm.esc.arcom.io.device.ArcomIoDevice</code>.
   */
  public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.ArcomIoDevice";

  /**
   * The interest mask for this device : 0x81.
   */
  private final InterestService interest = new InterestMask(new byte[] {(byte) 0x81},
      new byte[] {(byte) 0xFF});

  /**
   * The control associated with the "SetAllOutputs" control name.
   */
  private final SimpleDataCommand SetAllOutputs =
      new SimpleDataCommand("SetAllOutputs", ArcomIoDeviceMessages.getSetAllOutputsMessage());

  /**
   * The control associated with the "SetPin0" control name.
   */
  private final SimpleDataCommand SetPin0 =
      new SimpleDataCommand("SetPin0", ArcomIoDeviceMessages.getSetPin0Message());

  /**
   * The control associated with the "SetPin1" control name.
   */
  private final SimpleDataCommand SetPin1 =
      new SimpleDataCommand("SetPin1", ArcomIoDeviceMessages.getSetPin1Message());

  /**
   * The control associated with the "SetPin2" control name.
   */
  private final SimpleDataCommand SetPin2 =
      new SimpleDataCommand("SetPin2", ArcomIoDeviceMessages.getSetPin2Message());

  /**
   * The control associated with the "SetPin3" control name.
   */
  private final SimpleDataCommand SetPin3 =
      new SimpleDataCommand("SetPin3", ArcomIoDeviceMessages.getSetPin3Message());

  /**
   * The control associated with the "SetPin4" control name.
   */
  private final SimpleDataCommand SetPin4 =
      new SimpleDataCommand("SetPin4", ArcomIoDeviceMessages.getSetPin4Message());

  /**
   * The control associated with the "SetPin5" control name.
   */
  private final SimpleDataCommand SetPin5 =
      new SimpleDataCommand("SetPin5", ArcomIoDeviceMessages.getSetPin5Message());

  /**
   * The control associated with the "SetPin6" control name.
   */
  private final SimpleDataCommand SetPin6 =
      new SimpleDataCommand("SetPin6", ArcomIoDeviceMessages.getSetPin6Message());

  /**
   * The control associated with the "SetPin7" control name.
   */
  private final SimpleDataCommand SetPin7 =
      new SimpleDataCommand("SetPin7", ArcomIoDeviceMessages.getSetPin7Message());

  /**
   * The signal associated with the "InputReport" signal name.
   */
  private final DataSignal InputReport =
      new DataSignal("InputReport", ArcomIoDeviceMessages.getInputReportMessage());

  /**
   * The measurement associated with the "Input" measurement name.
   */
  private final SignalMeasurement Input =
      new SignalMeasurement("Input", null, null, null, InputReport);

  /**
   * Constructs an <code>ArcomIoDevice</code>.
   */
  public ArcomIoDevice() {
    // Field initializers have already run when the constructor body starts, so every command,
    // signal and measurement passed to put here is non-null.
    initialize();
  }

  public String getDefaultKey() {
    // The key is a fixed string, the same for every instance of this class.
    return "ArcomIoDevice";
  }

  public TransportService getDefaultTransport() {
    // The transport class is named by a string, so renaming or moving it is not caught at compile
    // time.
    return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME,
        "com.ibm.esc.arcom.io.transport.ArcomIoTransport");
  }

  public int getControlCapacity() {
    return 17;
  }

  public InterestService getInterest() {
    return interest;
  }

  public int getMessageCapacity() {
    return 3;
  }

  /**
   * Returns this device as the key for a message it recognizes, and null for any other.
   */
  public Object getMessageKey(MessageService message) {
    byte[] bytes = message.getBytes();
    // Matches on the first byte alone, the same 0x81 value the interest mask selects with a full
    // 0xFF mask. The length check makes an empty message return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (bytes.length >= 1 && bytes[0] == (byte) 0x81) {
      return this;
    }
    return null;
  }

  /**
   * Initializes this device.
   */
  private void initialize() {
    // add control commands
    put(SetAllOutputs);
    // Pins 0 through 7 each get their own command besides SetAllOutputs, which makes nine controls
    // in all.
    put(SetPin0);
    put(SetPin1);
    put(SetPin2);
    put(SetPin3);
    put(SetPin4);
    put(SetPin5);
    put(SetPin6);
    put(SetPin7);
    // add signals
    put(InputReport);
    // add measurements
    put(Input);

  }

}
