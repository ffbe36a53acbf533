/*
 * Bundle activator that publishes the shared configuration service and itself as a ManagedService,
 * both carrying a vendor property. When updated is called with new entries, they are merged into
 * the configuration service's properties, the trace level is reread from "esc.tracelevel", and
 * those properties are republished on the configuration service registration. The two static Class
 * fields cache the interface classes after the first reflective lookup.
 */
package com.ibm.esc.core.managed;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedService;

/** The Configuration Managed class.
  */
public class CoreManaged extends BaseBundleActivator implements ManagedService {

/** Exports the configuration service and this managed service.
  */
protected void createExportedServices() {

  ConfigurationService cfg;
  Class clazz = null;
  Dictionary dictionary;
  Class instanceClass = getClass();

  // The log service must already be imported here; its log becomes the default for EscObject
  // before any other setup runs.
  LogManagerService logManagerService = (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
  EscObject.setDefaultLogService(logManagerService.getLog());

  cfg = EscConfiguration.getConfiguration();
  dictionary = cfg.getProperties();
  // With no existing properties a fresh dictionary is used; otherwise the vendor entry is copied
  // into the existing one, overwriting any earlier vendor value.
  if(dictionary == null) {
    dictionary = createProperties();
  } else {
    updateProperties(dictionary, createProperties());
  }

  if(clazz == null) {
    if(configurationServiceClass != null) {
      clazz = configurationServiceClass;
    } else {
      try {
        clazz = clazz.forName("com.ibm.esc.core.service.ConfigurationService");
      } catch(java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      configurationServiceClass = clazz;
    }
  }
  addExportedServices(new String [] {clazz.getName()}, cfg, dictionary);

  dictionary = createProperties();
  // The pid equals this class's name, and is the key the configuration admin uses to route updates
  // to updated.
  dictionary.put("service.pid",instanceClass.getName());
  clazz = null;
  if(clazz == null) {
    if(managedServiceClass != null) {
      clazz = managedServiceClass;
    } else {
      try {
        clazz = clazz.forName("org.osgi.service.cm.ManagedService");
      } catch(java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
      managedServiceClass = clazz;
    }
  }
  addExportedServices(new String [] {clazz.getName()}, this, dictionary);
}

/** Creates a dictionary of properties.
  *
  *  @return An instance of Hashtable.
  */
public Hashtable createProperties() {
  // 37 is only an initial capacity; the table grows as needed.
  Hashtable dictionary = new Hashtable(37);
  dictionary.put("service.vendor", "IBM");
  return dictionary;
}

/** Updates 'to' by copying entries from 'from'.
  *
  *  @param  to    Copy to this.
  *  @param  from  Copy from this.
  */
public void updateProperties(Dictionary to, Dictionary from) {
  Enumeration enumeration = from.keys();
  Object key;
  Object value;
  while(enumeration.hasMoreElements()) {
    key = enumeration.nextElement();
    value = from.get(key);
    // Keys already in 'to' are replaced; keys found only in 'to' are kept.
    to.put(key, value);
  }
}

/** Merges the new configuration into the configuration service properties,
  *  applies the trace level and republishes the service properties.
  */
public void updated(Dictionary dictionary) throws ConfigurationException {
  // A null dictionary leaves the properties and trace level unchanged.
  if(dictionary != null) {
    ConfigurationService cfg;
    Class clazz;
    cfg = EscConfiguration.getConfiguration();
    Dictionary dict = cfg.getProperties();
    if(dict == null) {
      // The incoming dictionary itself, not a copy, is then published.
      dict = dictionary;
    } else {
      if(dictionary != null) {
        updateProperties(dict, dictionary);
      }
    }

    // If esc.tracelevel is absent, the current level is the default, so the level stays as it was.
    EscObject.setTraceLevel(cfg.getInt("esc.tracelevel", EscObject.getTraceLevel()));

    clazz = null;
    if(clazz == null) {
      if(configurationServiceClass != null) {
        clazz = configurationServiceClass;
      } else {
        try {
          clazz = clazz.forName("com.ibm.esc.core.service.ConfigurationService");
        } catch(java.lang.ClassNotFoundException e) {
          throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        configurationServiceClass = clazz;
      }
    }
    // Republishing makes the merged values visible on the configuration service registration.
    setExportedServiceProperties(clazz.getName(),dict);
  }
}

  /** Configuration service class.
    */
  static Class configurationServiceClass;

  /** Managed service class.
    */
  static Class managedServiceClass;

}
