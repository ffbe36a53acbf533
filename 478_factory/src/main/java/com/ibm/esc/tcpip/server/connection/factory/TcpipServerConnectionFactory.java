/*
 * Supplies TCP/IP server connection objects built from configuration properties, together with the
 * two service interface names they are registered under. The framework side reads those names
 * through getServiceNames and obtains each new connection through createService.
 */
package com.ibm.esc.tcpip.server.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.tcpip.server.connection.TcpipServerConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * This factory is a helper for the framework to associate TCP/IP server
 * connection instances with new configuration properties.
 *
 */
public class TcpipServerConnectionFactory extends ConnectionFactory implements
		ManagedServiceFactory, IManagedServiceFactoryAdvisor {

	public static final String CLASS_NAME = "com.ibm.esc.tcpip.server.connection.factory.TcpipServerConnectionFactory";
	/**
	 * Lists the specific TCP/IP server service first, followed by the generic connection service,
	 * so one instance can be found under either name.
	 */
	public static final String[] SERVICE_NAMES = new String[] {
			"com.ibm.esc.tcpip.server.connection.service.TcpipServerConnectionService",
			"com.ibm.esc.connection.service.ConnectionService" };

	/*
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor#getServiceNames()
	 */
	public String[] getServiceNames() {
		// Hands back the shared static array itself rather than a copy.
		return SERVICE_NAMES;
	}

	/*
	 * @see com.ibm.esc.connection.factory.ConnectionFactory#createService(
	 * java.util.Dictionary)
	 */
	public Object createService(Dictionary properties) {
		// Each call creates a fresh connection from the given properties, and nothing here caches
		// or reuses earlier instances.
		return new TcpipServerConnection(properties);
	}

}
