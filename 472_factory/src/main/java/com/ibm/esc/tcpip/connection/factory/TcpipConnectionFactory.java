package com.ibm.esc.tcpip.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.tcpip.connection.TcpipConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * The TCP/IP connection factory creates managed service instances for TCP/IP
 * connections and names the TcpipConnectionService and ConnectionService
 * interfaces as their service names.
 */
public class TcpipConnectionFactory extends ConnectionFactory implements
		ManagedServiceFactory, IManagedServiceFactoryAdvisor {

	public final static String CLASS_NAME =	"com.ibm.esc.tcpip.connection.factory.TcpipConnectionFactory";
	
	/**
	 * Each instance is registered under both interfaces, so it can be looked up as either the
	 * TCP/IP-specific or the generic connection service.
	 */
	public final static String[] SERVICE_NAMES = {"com.ibm.esc.tcpip.connection.service.TcpipConnectionService", "com.ibm.esc.connection.service.ConnectionService"};
	
	public TcpipConnectionFactory() {}
	
	public Object createService(Dictionary properties) {
		// Every call builds a new, separate connection from the supplied configuration properties.
		return new TcpipConnection(properties);
	}
	
	public String[] getServiceNames() {
		// The same shared array is returned on every call.
		return SERVICE_NAMES;
	}

}
