package com.ibm.esc.url.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.url.connection.UrlConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * A managed service factory that provides instances of the UrlConnection.
 * 
 */
public class UrlConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor
{

	/**
	 * Equals this class's fully qualified name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.url.connection.factory.UrlConnectionFactory";
	/**
	 * The names of the connection services provided by this factory
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.url.connection.service.UrlConnectionService",
		"com.ibm.esc.connection.service.ConnectionService" };

	@Override
	public Object createService (Dictionary config)
	{
		// Each call builds a separate UrlConnection from the given configuration dictionary.
		return new UrlConnection (config);
	}

	@Override
	public String[] getServiceNames ()
	{
		// Returns the shared static array itself; each connection is advertised under both the
		// URL-specific and generic service names.
		return SERVICE_NAMES;
	}
	
	
}
