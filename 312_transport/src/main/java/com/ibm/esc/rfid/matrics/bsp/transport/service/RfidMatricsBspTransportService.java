/*
 * Joins the general transport and RFID transport service contracts and fixes the default
 * connection settings and service names for a Matrics BSP transport.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.service;

import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.service.TransportService;

public interface RfidMatricsBspTransportService extends TransportService, RfidTransportService {

    public static final String DEFAULT_HOST = "matricsbsp";
    public static final int DEFAULT_LINGER = -1;
    public static final int DEFAULT_LOCALPORT = -1;
    public static final int DEFAULT_READSIZE = -1;
    public static final int DEFAULT_READTIMEOUT = 1000;
    public static final int DEFAULT_REMOTEPORT = 3000;
    public static final int DEFAULT_WRITESIZE = -1;

    /**
     * Each name is a fully qualified type name under this transport's package, varying only in the
     * subpackage and class suffix.
     */
    public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.factory.RfidMatricsBspTransportFactory";
    public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.managed.RfidMatricsBspTransportManaged";
    public static final String SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
}
