package com.ibm.esc.echo.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This class implements a factory for the {@link EchoTransport}.
 * 
 * @see com.ibm.esc.echo.transport.EchoTransport
 * 
 */
public class EchoTransportFactory extends TransportFactory implements BundleActivator
{
    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.factory.EchoTransportFactory";

    /**
     * Service names for the transport factory.
     */
    public static final String[] SERVICE_NAMES = new String[]
    { "com.ibm.esc.echo.transport.service.EchoTransportService", TransportService.SERVICE_NAME };

    /**
     * Define the device categories that this transport handles.
     */
    public static final String[] DEVICE_CATEGORY = new String[]
    { "TransportService" };

    /**
     * {@inheritDoc}
     */
    public Hashtable createProperties()
    {
        // Starts from the superclass properties, so any entry put below replaces a superclass
        // value under the same key.
        Hashtable properties = super.createProperties();
        // The pid matches the first entry of SERVICE_NAMES.
        properties.put( "service.pid", "com.ibm.esc.echo.transport.service.EchoTransportService" );
        properties.put( "service.description", "Echo Transport" );
        properties.put( "service.vendor", "IBM" );
        properties.put( "DRIVER_ID", "EchoTransport" );
        // set ranking to 6
        properties.put( "service.ranking", Integer.valueOf(6) );
        // Stores the shared static array itself, so every property table built here refers to the
        // same category list.
        properties.put( "DEVICE_CATEGORY", DEVICE_CATEGORY );
        // set device revision level
        properties.put( "DEVICE_REVISION", "3.3.0" );
        // set device class
        properties.put( "DEVICE_CLASS", "Echo" );
        return ( properties );
    }

    /**
     * {@inheritDoc}
     */
    public Object createService( ConnectionService connection )
    {
        // The connection argument is not used, so every call yields a new transport that is not
        // tied to any connection.
        EchoTransport eTs = new EchoTransport();
        return ( eTs );
    }

    /**
     * {@inheritDoc}
     */
    public String[] getServiceNames()
    {
        return ( SERVICE_NAMES );
    }
}
