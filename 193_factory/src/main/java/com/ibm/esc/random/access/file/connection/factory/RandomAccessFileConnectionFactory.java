package com.ibm.esc.random.access.file.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

public class RandomAccessFileConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor {
  // a service factory for instances of RandomAccessFileConnection

  // the fully-qualified name of this class
  public static final String CLASS_NAME = "com.ibm.esc.random.access.file.connection.factory.RandomAccessFileConnectionFactory";  //$NON-NLS-1$

  // the fully-qualified names of the services that can be registered with OSGi
  public static final String[] SERVICE_NAMES = new String[] {
      "com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService", //$NON-NLS-1$
      "com.ibm.esc.connection.service.ConnectionService", }; //$NON-NLS-1$

  public RandomAccessFileConnectionFactory() {
    // All setup is left to ConnectionFactory.
    super();
  }

  public Object createService(final Dictionary properties) {
    // Each call builds a separate connection from the given properties; nothing here caches or
    // reuses one.
    return new RandomAccessFileConnection(properties);
  }

  public String[] getServiceNames() {
    // Returns the shared static array, so every factory instance reports the same two service
    // names.
    return RandomAccessFileConnectionFactory.SERVICE_NAMES;
  }

}
