/*
 * Builds a RandomAccessFileConnection from a configuration dictionary and offers it under the two
 * service names listed here.
 */
package com.ibm.esc.random.access.file.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

public class RandomAccessFileConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor {

	public static final String CLASS_NAME = "com.ibm.esc.random.access.file.connection.factory.RandomAccessFileConnectionFactory"; //$NON-NLS-1$

	/**
	 * getServiceNames returns this array itself rather than a copy, so a caller that edits it
	 * changes every later result.
	 */
	public static final String[] SERVICE_NAMES = { "com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService", //$NON-NLS-1$
			"com.ibm.esc.connection.service.ConnectionService" }; //$NON-NLS-1$

	@Override
	public Object createService(Dictionary props) {
		// Props go straight to the constructor unchecked, so null or missing keys reach it
		// unchanged.
		return new RandomAccessFileConnection(props);
	}

	@Override
	public String[] getServiceNames() {
		return SERVICE_NAMES;
	}

}
