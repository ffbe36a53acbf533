/*
 * Describes an Alien ALR RFID transport to the managed-transport framework as a bundle activator.
 * It supplies the registration properties, builds a transport bound to a given connection, and
 * lists the service interface names to publish under.
 */
package com.ibm.esc.rfid.alien.alr.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidAlienAlrTransportManaged extends TransportManaged implements
        BundleActivator {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.managed.RfidAlienAlrTransportManaged"; //$NON-NLS-1$

    public static final String[] DEVICE_CATEGORY = { "TransportService" }; //$NON-NLS-1$

    /**
     * The first entry repeats the value put under service.pid in createProperties.
     */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService", //$NON-NLS-1$
        TransportService.SERVICE_NAME,
        RfidTransportService.SERVICE_NAME, };

    /**
     * Adds to the table built by the superclass and overwrites any of these keys it already holds.
     * A service.ranking of 6 makes OSGi prefer this service over lower-ranked ones with the same
     * interface.
     */
    public Hashtable createProperties() {
        Hashtable props = super.createProperties();
        props.put("service.pid", "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService"); //$NON-NLS-1$
        props.put("service.description", "RFID Alien ALR Transport"); //$NON-NLS-1$
        props.put("service.vendor", "IBM"); //$NON-NLS-1$
        props.put("DRIVER_ID", "RfidAlienAlrTransport"); //$NON-NLS-1$
        props.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
        props.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
        props.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$
        props.put("DEVICE_CLASS", "RfidAlienAlr"); //$NON-NLS-1$
        return props;
    }

    public Object createService(ConnectionService c) {
        final RfidAlienAlrTransport tp = new RfidAlienAlrTransport();
        // The connection is passed through unchecked, so the returned transport is already bound
        // to it.
        tp.setConnection(c);
        return tp;
    }

    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller that changes it changes it for every
        // later call.
        return SERVICE_NAMES;
    }

}
