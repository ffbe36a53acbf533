/*
 * Declares the constants that Zebra ZPL transport code uses as defaults and service names, adding
 * them to the generic transport and RFID transport service interfaces it extends. Defaults cover
 * both serial line settings and network settings, so one set of constants serves either kind of
 * connection.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.service;

import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.service.TransportService;

/**
 * <code>RfidZebraZplTransportService</code> defines Zebra 
 * RFID ZPL transport service constants.
 * 
 */

public interface RfidZebraZplTransportService extends TransportService, RfidTransportService {


/**
 * Serial defaults are 9600 baud, 8 data bits and COM port 1, with parity, stop bits and both flow
 * controls set to 0.
 */
public static final int DEFAULT_BAUDRATE = 9600;
public static final int DEFAULT_COMPORT = 1;
public static final int DEFAULT_DATABITS = 8;
public static final String DEFAULT_HOST = "zebrazpl";
public static final int DEFAULT_HWFLOW = 0;
public static final int DEFAULT_LINGER = -1;
public static final int DEFAULT_LOCALPORT = -1;
public static final int DEFAULT_PARITY = 0;
public static final int DEFAULT_READINTERVALTIMEOUT = 100;
public static final int DEFAULT_READSIZE = -1;
public static final int DEFAULT_READTIMEOUT = 1000;
public static final int DEFAULT_READTOTALTIMEOUT = 1000;
/**
 * Remote port that goes with DEFAULT_HOST for network connections.
 */
public static final int DEFAULT_REMOTEPORT = 9100;
public static final int DEFAULT_STOPBITS = 0;
public static final int DEFAULT_SWFLOW = 0;
public static final int DEFAULT_WRITESIZE = -1;
public static final int DEFAULT_WRITETOTALTIMEOUT = 1000;
public static final boolean DEFAULT_ZEBRA = false;
/**
 * Each string is the fully qualified name of a type in this transport's packages.
 */
public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.factory.RfidZebraZplTransportFactory";
public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.managed.RfidZebraZplTransportManaged";
public static final String SERVICE_NAME = "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
/**
 * Key for the zebra setting, whose default is DEFAULT_ZEBRA, false.
 */
public static final String ZEBRA_KEY = "zebra";


}
