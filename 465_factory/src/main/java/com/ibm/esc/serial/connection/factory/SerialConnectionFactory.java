package com.ibm.esc.serial.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.serial.connection.SerialConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * The SerialConnectionFactory provides an extension of the
 * ConnectionFactory for the Serial Connection Service.
 * 
 * @see com.ibm.esc.serial.connection.SerialConnection
 */
public class SerialConnectionFactory extends ConnectionFactory
	implements ManagedServiceFactory, IManagedServiceFactoryAdvisor {
	
	/** The class name. */
	public static final String CLASS_NAME =
		"com.ibm.esc.serial.connection.factory.SerialConnectionFactory";
	
	/** The array of serial connection service names. */
	public static final String[] SERVICE_NAMES = {
		"com.ibm.esc.serial.connection.service.SerialConnectionService",
		"com.ibm.esc.connection.service.ConnectionService",
	};
	
	
	/**
   * {@inheritDoc}
	 */
	public Object createService(Dictionary properties) {
		// Each call builds a separate SerialConnection from the given configuration properties, so
		// every configuration gets its own connection instance.
		return new SerialConnection(properties);
	}
	
	
	/**
   * {@inheritDoc}
	 */
	public String[] getServiceNames() {
		// The same array instance is returned on every call, naming both the serial-specific
		// service and the general connection service.
		return SERVICE_NAMES;
	}
}
