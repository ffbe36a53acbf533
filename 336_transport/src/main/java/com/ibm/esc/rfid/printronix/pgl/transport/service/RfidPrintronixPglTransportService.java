/*
 * Declares the service contract for the Printronix PGL RFID transport. It extends the generic
 * transport service with the fallback settings used to build its serial and TCP/IP connections,
 * and with the fully qualified names of its service, factory and managed classes.
 */
package com.ibm.esc.rfid.printronix.pgl.transport.service;

import com.ibm.esc.transport.service.TransportService;

public interface RfidPrintronixPglTransportService
    extends TransportService {

    /**
     * Serial fallbacks are com port 1, 9600 baud and 8 data bits, with read and write total
     * timeouts of 1000 and a read interval timeout of 100.
     */
    public static final int DEFAULT_COMPORT           = 1;
    public static final int DEFAULT_BAUDRATE          = 9600;
    public static final int DEFAULT_DATABITS          = 8;
    public static final int DEFAULT_PARITY            = 0;
    public static final int DEFAULT_STOPBITS          = 0;
    public static final int DEFAULT_HWFLOW            = 0;
    public static final int DEFAULT_SWFLOW            = 0;
    public static final int DEFAULT_READTOTALTIMEOUT  = 1000;
    public static final int DEFAULT_READINTERVALTIMEOUT  = 100;
    public static final int DEFAULT_WRITETOTALTIMEOUT = 1000;

    /**
     * TCP/IP fallbacks are host name printronixpgl on remote port 9100, with a read timeout of
     * 1000.
     */
    public static final String DEFAULT_HOST        = "printronixpgl";
    public static final int DEFAULT_REMOTEPORT     = 9100;
    public static final int DEFAULT_LOCALPORT      = -1;
    public static final int DEFAULT_READTIMEOUT    = 1000;
    public static final int DEFAULT_READSIZE       = -1;
    public static final int DEFAULT_WRITESIZE      = -1;
    public static final int DEFAULT_LINGER         = -1;

    /**
     * Fully qualified names that identify this service and its factory and managed counterparts.
     */
    public static final String SERVICE_NAME =
        "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
    public static final String FACTORY_SERVICE_NAME =
        "com.ibm.esc.rfid.printronix.pgl.transport.factory.RfidPrintronixPglTransportFactory";
    public static final String MANAGED_SERVICE_NAME =
        "com.ibm.esc.rfid.printronix.pgl.transport.managed.RfidPrintronixPglTransportManaged";
}
