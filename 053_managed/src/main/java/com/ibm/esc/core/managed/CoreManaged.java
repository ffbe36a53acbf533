/*
 * Starts the bundle by routing the imported log manager's log into EscObject as the default log,
 * then registers the shared configuration object as a ConfigurationService and this activator as a
 * ManagedService. When Configuration Admin delivers properties, updated merges them into the
 * configuration's dictionary, reapplies the trace level and republishes the configuration
 * service's properties. createProperties and updateProperties are the shared helpers for building
 * and merging dictionaries.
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

import org.osgi.framework.Constants;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedService;

/**
 * Bundle activator that exports the configuration service and, as a managed
 * service, merges updated properties into the configuration service's
 * properties.
 */
public class CoreManaged extends BaseBundleActivator implements ManagedService {

    protected void createExportedServices() {
        LogManagerService logManagerService = (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
        EscObject.setDefaultLogService(logManagerService.getLog());

        ConfigurationService configuration = EscConfiguration.getConfiguration();
        Dictionary props = configuration.getProperties();

        // With no existing properties, a vendor-only table is registered; otherwise the vendor
        // entry is merged into the returned dictionary, replacing any earlier vendor value.
        if (props == null) {
            props = createProperties();
        } else {
            Dictionary properties = createProperties();
            updateProperties(props, properties);
        }
        String[] classes = new String[] {
                ConfigurationService.class.getName()
        };
        addExportedServices(classes, configuration, props);

        Dictionary props2 = createProperties();
        // The PID is this class's fully qualified name, so Configuration Admin routes
        // configuration for that PID to updated.
        props2.put(Constants.SERVICE_PID, getClass().getName());

        classes = new String[] {
                ManagedService.class.getName()
        };
        addExportedServices(classes, this, props2);
    }

    public Hashtable createProperties() {
        // 37 is only the initial capacity; the table grows as needed.
        Hashtable props = new Hashtable(37);

        props.put(Constants.SERVICE_VENDOR, "IBM");

        return props;
    }

    /**
     * Copies each key of newProperties into properties, overwriting equal keys and keeping keys
     * that newProperties lacks.
     */
    public void updateProperties(Dictionary properties, Dictionary newProperties) {
        Enumeration enumerate = newProperties.keys();

        while (enumerate.hasMoreElements()) {
            Object key = enumerate.nextElement();
            Object value = newProperties.get(key);

            properties.put(key, value);
        }
    }

    public void updated(Dictionary properties) throws ConfigurationException {
        // A null dictionary, meaning no configuration exists for the PID yet, changes nothing.
        if (properties != null) {
            ConfigurationService configuration = EscConfiguration.getConfiguration();
            Dictionary props = configuration.getProperties();

            if (props == null) {
                props = properties;
            } else {
                if (properties != null) {
                    updateProperties(props, properties);
                }
            }
            // Falls back to the current trace level when esc.tracelevel is not set.
            int traceLevel = configuration.getInt("esc.tracelevel", EscObject.getTraceLevel());

            EscObject.setTraceLevel(traceLevel);

            String[] classes = new String[] {
                    ConfigurationService.class.getName()
            };
            // Updates the ConfigurationService registration made earlier in
            // createExportedServices, which is registered before this managed service.
            setExportedServiceProperties(classes[0], props);
        }
    }
}
