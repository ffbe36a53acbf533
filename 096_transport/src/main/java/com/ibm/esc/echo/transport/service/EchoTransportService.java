package com.ibm.esc.echo.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * Adds no methods to TransportService; it only names the echo transport service, its factory and
 * its managed service.
 */
public interface EchoTransportService extends TransportService {

	/**
	 * The name of the factory service for this interface
	 */

	public static final String FACTORY_SERVICE_NAME
			= "com.ibm.esc.echo.transport.factory.EchoTransportFactory";

	/**
	 * The name of the managed service for this interface
	 */

	public static final String MANAGED_SERVICE_NAME
			= "com.ibm.esc.echo.transport.managed.EchoTransportManaged";

	/**
	 * The name of this interface
	 */

	public static final String SERVICE_NAME
			= "com.ibm.esc.echo.transport.service.EchoTransportService";
}
