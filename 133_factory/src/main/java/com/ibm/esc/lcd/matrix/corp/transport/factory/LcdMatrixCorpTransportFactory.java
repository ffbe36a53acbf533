/*
 * Builds Matrix Corp LCD transports and describes them for service registration. createProperties
 * extends the base factory's properties with identity, ranking and device metadata. createService
 * binds a new transport to the supplied connection, and getServiceNames returns two names: the
 * LCD-specific one and the generic transport one.
 */
package com.ibm.esc.lcd.matrix.corp.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Transport factory for the Matrix Corp LCD.
 */

public class LcdMatrixCorpTransportFactory extends TransportFactory implements BundleActivator
{

    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.factory.LcdMatrixCorpTransportFactory";

    public static final String[] DEVICE_CATEGORY = new String[]{"TransportService"};

    public static final String[] SERVICE_NAMES = new String[]{"com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService", TransportService.SERVICE_NAME};

    @Override
    public Hashtable createProperties()
    {
        // Start from the base properties so these entries are added alongside them; a key that
        // already exists there is replaced by the put below.
        Hashtable properties = super.createProperties();
        properties.put("service.pid", "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService");
        properties.put("service.description", "Matrix Corp LCD Transport");
        properties.put("service.vendor", "IBM");
        properties.put("DRIVER_ID", "LcdMatrixCorpTransport");
        // Stored as an Integer object because a Hashtable holds only objects, not primitive ints.
        properties.put("service.ranking", Integer.valueOf(6));
        properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
        properties.put("DEVICE_REVISION", "3.3.0");
        properties.put("DEVICE_CLASS", "LcdMatrixCorp");
        return properties;
    }

    @Override
    public Object createService(ConnectionService connectionService)
    {
        LcdMatrixCorpTransport transport = new LcdMatrixCorpTransport();
        // The connection is attached before the transport is returned, so callers receive it
        // already bound.
        transport.setConnection(connectionService);
        return transport;
    }

    @Override
    public String[] getServiceNames()
    {
        return SERVICE_NAMES;
    }
}
