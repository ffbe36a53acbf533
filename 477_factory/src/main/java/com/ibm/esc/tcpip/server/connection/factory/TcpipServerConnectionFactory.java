/*
 * Builds TCP/IP server connections for an OSGi managed service factory: each configuration
 * dictionary given to createService yields a new TcpipServerConnection, and getServiceNames names
 * the two service interfaces involved.
 */
package com.ibm.esc.tcpip.server.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.tcpip.server.connection.TcpipServerConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * A connection factory allows for the creation of Connections.
 */
public class TcpipServerConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor
{
	public static final String CLASS_NAME = "com.ibm.esc.tcpip.server.connection.factory.TcpipServerConnectionFactory"; //$NON-NLS-1$

	/**
	 * The TCP/IP server service name comes first, then the generic connection service name.
	 */
	public static final String[] SERVICE_NAMES = new String[]
	{
		"com.ibm.esc.tcpip.server.connection.service.TcpipServerConnectionService", //$NON-NLS-1$
		"com.ibm.esc.connection.service.ConnectionService" //$NON-NLS-1$
	};

	@Override
	public Object createService(Dictionary dictionary)
	{
		// Every call makes a new connection, passing the dictionary on unchanged with no null
		// check here.
		return new TcpipServerConnection(dictionary);
	}

	@Override
	public String[] getServiceNames()
	{
		// Returns the shared static array itself, so any change a caller makes to it is seen by
		// every later caller.
		return SERVICE_NAMES;
	}
}
