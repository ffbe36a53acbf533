package com.ibm.esc.serial.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

/**
 * A service interface for creating and managing serial connections.
 */
public interface SerialConnectionService
    extends ConnectionService {

  /**
   * The name registered with the framework under which setup factories 
   * register.
   */
  public static final String FACTORY_SERVICE_NAME = 
      "com.ibm.esc.serial.connection.factory.SerialConnectionFactory";

  /**
   * The name registered with the framework under which connections 
   * register.
   */
  public static final String SERVICE_NAME = 
      "com.ibm.esc.serial.connection.service.SerialConnectionService";

  /**
   * The connection type.
   */
  public static final String CONNECTION_TYPE = 
      "serial";

  /**
   * The possible parity values.
   */
  public static final int PARITY_NONE = 0;
  /**
   * These values index PARITY_TABLE in SerialConnection, so they must stay 0..4 in this order.
   * They are not the javax.comm constants, and the table maps them to those constants.
   */
  public static final int PARITY_EVEN = 1;
  public static final int PARITY_ODD = 2;
  public static final int PARITY_MARK = 3;
  public static final int PARITY_SPACE = 4;

  /**
   * The possible stop bits values.
   */
  public static final int STOPBITS_1 = 0;
  /**
   * These are table indices, not bit counts. 1 means one and a half stop bits, and the values must
   * stay 0..2 to index STOP_TABLE.
   */
  public static final int STOPBITS_1_5 = 1;
  public static final int STOPBITS_2 = 2;

  /**
   * The possible databits values.
   */
  public static final int DATABITS_5 = 5;
  /**
   * Unlike parity and stop bits, these are the actual bit counts. They index DATABITS_TABLE
   * directly, so only 5..8 map to a valid port setting.
   */
  public static final int DATABITS_6 = 6;
  public static final int DATABITS_7 = 7;
  public static final int DATABITS_8 = 8;

  /**
   * The comport key.
   */
  public static final String COMPORT_KEY = "comport";

  /**
   * The default value for the comport key.
   */
  public static final int DEFAULT_COMPORT = 1;

  /**
   * The baudrate key.
   */
  public static final String BAUDRATE_KEY = "baudrate";

  /**
   * The default value for the baudrate key.
   */
  public static final int DEFAULT_BAUDRATE = 19200;

  /**
   * The databits key.
   */
  public static final String DATABITS_KEY = "databits";

  /**
   * The default value for the databits key.
   */
  public static final int DEFAULT_DATABITS = DATABITS_8;

  /**
   * The parity key.
   */
  public static final String PARITY_KEY = "parity";

  /**
   * The default value for the parity key.
   */
  public static final int DEFAULT_PARITY = PARITY_NONE;

  /**
   * The stopbits key.
   */
  public static final String STOPBITS_KEY = "stopbits";

  /**
   * The default value for the stopbits key.
   */
  public static final int DEFAULT_STOPBITS = STOPBITS_1;

  /**
   * The hardwareflowcontrol key.
   */
  public static final String HARDWAREFLOWCONTROL_KEY = "hardwareflowcontrol";

  /**
   * The default value for the hardwareflowcontrol key.
   */
  public static final int DEFAULT_HARDWAREFLOWCONTROL = 0;

  /**
   * The softwareflowcontrol key.
   */
  public static final String SOFTWAREFLOWCONTROL_KEY = "softwareflowcontrol";

  /**
   * The default value for the softwareflowcontrol key.
   */
  public static final int DEFAULT_SOFTWAREFLOWCONTROL = 0;

  /**
   * The readtotaltimeout key.
   */
  public static final String READTOTALTIMEOUT_KEY = "readtotaltimeout";

  /**
   * The default value for the readtotaltimeout key.
   */
  public static final int DEFAULT_READTOTALTIMEOUT = 1000;

  /**
   * The readintervaltimeout key.
   */
  public static final String READINTERVALTIMEOUT_KEY = "readintervaltimeout";

  /**
   * The default value for the readintervaltimeout key.
   */
  public static final int DEFAULT_READINTERVALTIMEOUT = 100;

  /**
   * The writetotaltimeout key.
   */
  public static final String WRITETOTALTIMEOUT_KEY = "writetotaltimeout";

  /**
   * The default value for the writetotaltimeout key.
   */
  public static final int DEFAULT_WRITETOTALTIMEOUT = 100;

}
