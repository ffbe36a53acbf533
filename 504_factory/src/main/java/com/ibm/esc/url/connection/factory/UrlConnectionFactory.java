package com.ibm.esc.url.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.url.connection.UrlConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * The URL connection factory. Manages URL connection instances.
 */
@SuppressWarnings("all")
public class UrlConnectionFactory extends ConnectionFactory implements ManagedServiceFactory, IManagedServiceFactoryAdvisor {

  /** The underlying class name. */
  public static final String CLASS_NAME = "com.ibm.esc.url.connection.factory.UrlConnectionFactory"; //$NON-NLS-1$
  /** The services hosted by this bundle. */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.url.connection.service.UrlConnectionService", "com.ibm.esc.connection.service.ConnectionService"}; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Create a new URL connection.
   *
   * @param config
   *            The configuration.
   *
   * @return The UrlConnection created.
   */
  public Object createService(Dictionary config) {
    // Each call builds a new connection from the given configuration, so no instance is shared
    // between configurations.
    return new UrlConnection(config);
  }

  /**
   * Get the names of the services.
   *
   * @return The service:
   *         <ul>
   *         <li>com.ibm.esc.url.connection.service.UrlConnectionService
   *         <li>com.ibm.esc.connection.service.ConnectionService
   *         </ul>
   */
  public String[] getServiceNames() {

    // This returns the shared static array itself, so every caller sees the same instance;
    // changing its elements alters the service names reported by all factories of this class.
    return SERVICE_NAMES;

  }

}
