/*
 * Builds serial connections from configuration dictionaries for an OSGi managed service factory.
 * createService turns each dictionary into a new SerialConnection, and getServiceNames reports the
 * two names held in SERVICE_NAMES.
 */
package com.ibm.esc.serial.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.serial.connection.SerialConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

public class SerialConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor
{
/**
 * Fully qualified names of a serial-specific connection service and a generic connection service.
 */
public static final String[] SERVICE_NAMES = {"com.ibm.esc.serial.connection.service.SerialConnectionService", "com.ibm.esc.connection.service.ConnectionService"};

/* (non-Javadoc)
 * @see com.ibm.esc.connection.factory.ConnectionFactory#createService(java.util.Dictionary)
 */
public Object createService(Dictionary properties)
{
// The properties dictionary is handed unchanged to the connection constructor, and each call
// yields a new instance.
return new SerialConnection(properties);
}

/* (non-Javadoc)
 * @see com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor#getServiceNames()
 */
public String[] getServiceNames()
{
// Returns the shared static array itself, with the serial name first and the generic name second.
return SERVICE_NAMES;
}

/**
 * Fully qualified name of this class, kept as a string constant.
 */
public static final String CLASS_NAME = "com.ibm.esc.serial.connection.factory.SerialConnectionFactory";
}
