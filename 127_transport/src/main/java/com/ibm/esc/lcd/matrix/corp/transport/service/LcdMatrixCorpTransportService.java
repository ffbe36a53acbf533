package com.ibm.esc.lcd.matrix.corp.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * <code>LcdMatrixCorpTransportService</code> defines an interface for a LcdMatrixCorpTransport service.
 */
public interface LcdMatrixCorpTransportService
    extends TransportService {

    /**
     * Service name constant.
     */
    public static final String SERVICE_NAME =
        "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService";

    /**
     * Factory service name constant.
     */
    public static final String FACTORY_SERVICE_NAME =
        "com.ibm.esc.lcd.matrix.corp.transport.factory.LcdMatrixCorpTransportFactory";

    /**
     * Managed service name constant.
     */
    public static final String MANAGED_SERVICE_NAME =
        "com.ibm.esc.lcd.matrix.corp.transport.managed.LcdMatrixCorpTransportManaged";

    /**
     * Default value for the host property.
     */
    public static final String DEFAULT_HOST =
        "localhost";

    /**
     * Default value for the remote port.
     */
    public static final int DEFAULT_REMOTEPORT =
        9234;

    /**
     * Default value for the local port.
     */
    public static final int DEFAULT_LOCALPORT =
        -1;

    /**
     * Default value for the read timeout.
     */
    public static final int DEFAULT_READTIMEOUT =
        1000;

    /**
     * Default value for the read buffer size.
     */
    public static final int DEFAULT_READSIZE =
        -1;

    /**
     * Default value for the write buffer size.
     */
    public static final int DEFAULT_WRITESIZE =
        -1;

    /**
     * Default value for the linger.
     */
    public static final int DEFAULT_LINGER =
        -1;

    /**
     * Default value for the comport property.
     */
    public static final int DEFAULT_COMPORT =
        1;

    /**
     * Default value for the baudrate property.
     */
    public static final int DEFAULT_BAUDRATE =
        19200;

    /**
     * Default value for the databits property.
     */
    public static final int DEFAULT_DATABITS =
        8;

    /**
     * Default value for the parity property.
     */
    public static final int DEFAULT_PARITY =
        0;

    /**
     * Default value for the stopbits property.
     */
    public static final int DEFAULT_STOPBITS =
        0;

    /**
     * Default value for the hwflow property.
     */
    public static final int DEFAULT_HWFLOW =
        0;

    /**
     * Default value for the swflow property.
     */
    public static final int DEFAULT_SWFLOW =
        0;

    /**
     * Default value for the readtotaltimeout property.
     */
    public static final int DEFAULT_READTOTALTIMEOUT =
        1000;

    /**
     * Default value for the readintervaltimeout property.
     */
    public static final int DEFAULT_READINTERVALTIMEOUT =
        100;

    /**
     * Default value for the writetotaltimeout property.
     */
    public static final int DEFAULT_WRITETOTALTIMEOUT =
        100;
}
