/*
 * Creates FileConnection objects from configuration dictionaries and reports the two service names
 * they are offered under; its OSGi ManagedServiceFactory methods are inherited from
 * ConnectionFactory, since none are defined here.
 */
package com.ibm.esc.file.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.file.connection.FileConnection;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

public class FileConnectionFactory extends ConnectionFactory implements
    ManagedServiceFactory,
    IManagedServiceFactoryAdvisor {

  public static final String CLASS_NAME  = FileConnectionFactory.class.getName();

  /**
   * getServiceNames returns this same array object, so every caller shares it.
   */
  public static final String[]      SERVICE_NAMES = new String[] {
      "com.ibm.esc.file.connection.service.FileConnectionService",
      "com.ibm.esc.connection.service.ConnectionService"
                                                   };

  public FileConnectionFactory() {
    super();
  }

  public Object createService( Dictionary settings) {
    // Each call builds a separate FileConnection from the given settings.
    return new FileConnection(settings);
  }
  
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
