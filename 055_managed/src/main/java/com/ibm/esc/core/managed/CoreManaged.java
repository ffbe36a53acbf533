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
 * This core managed service reads configuration properties and
 * makes them available to other bundles through the
 * <code>com.ibm.esc.core.service.ConfigurationService</code> service.  For reference
 * see the <code>com.ibm.esc.core.service.ConfigurationService</code>.  The managed
 * service is registered with a service pid corresponding to the name of this class.
 * Extends the <code>com.ibm.esc.oaf.base.framework.BaseBundleActivator</code> class.
 */
public class CoreManaged
    extends BaseBundleActivator
    implements ManagedService

{
    /**
     * Export the configuration service.
     */
    protected void createExportedServices()
    {
	EscObject.setDefaultLogService(((LogManagerService)getImportedService(LogManagerService.SERVICE_NAME)).getLog());

	ConfigurationService configurationService = EscConfiguration.getConfiguration();

	// When the service already has properties, entries from createProperties() overwrite equal
	// keys in that dictionary, and that same dictionary is registered.
	Dictionary exportedProperties = configurationService.getProperties();
	if (exportedProperties == null)
	{
	    // There are no initial properties, so create a fresh dictionary.
	    //
	    exportedProperties = createProperties();
	}
	else
	{
	    // Just augment the current properties.
	    //
	    updateProperties(exportedProperties, createProperties());
	}

	// Register the configuration service through the base bundle activator.
	//
	addExportedServices(
	    new String[] {(configurationServiceClass == null ? (configurationServiceClass = lookupServiceClass("com.ibm.esc.core.service.ConfigurationService")) : configurationServiceClass).getName()},
	    configurationService,
	    exportedProperties);

	// Create another exported managed service with the service pid to the class name.
	// For reference see the description of the org.osgi.service.cm package.
	//
	Hashtable managedServiceProperties = createProperties();
	// The pid is the runtime class name, so a subclass is configured under its own pid.
	managedServiceProperties.put(Constants.SERVICE_PID, getClass().getName());

	// Register the managed service through the base bundle activator.
	//
	addExportedServices(
	    new String[] {(managedServiceClass == null ? (managedServiceClass = lookupServiceClass("org.osgi.service.cm.ManagedService")) : managedServiceClass).getName()},
	    this,
	    managedServiceProperties);

	return;
    }

    /**
     * Return a dictionary of service attributes.
     */
    public Hashtable createProperties()
    {
	// A new table on every call, so callers may add entries without affecting other registrations.
	Hashtable exportedProperties = new Hashtable(37);
	exportedProperties.put(Constants.SERVICE_VENDOR, "ExampleVendor");
	return exportedProperties;
    }

    /**
     * Update the receiver with the specified service properties.  If the key that 
     * is being transferred already exists in the receiver, the receiver's value 
     * will be silently replaced.
     *
     * @param receiver the object to be updated.  May not be <code>null</code>
     * @param updates the updates to transfer to the receiver.  May not be <code>null</code>
     */
    public void updateProperties(Dictionary receiver, Dictionary updates)
    {
	// Only keys present in updates are written; receiver keys missing from updates keep their
	// values and nothing is removed.
	Enumeration keys = updates.keys();
	while (keys.hasMoreElements())
	{
	    Object key = keys.nextElement();
	    receiver.put(key, updates.get(key));
	}
	return;
    }

    /**
     * @see org.osgi.service.cm.ManagedService#updated
     */
    public void updated(Dictionary properties)
	throws ConfigurationException
    {
	// A null dictionary means the configuration admin holds no configuration for this pid, so the
	// trace level and exported properties stay as they are.
	if (properties != null)
	{
	    ConfigurationService configurationService = EscConfiguration.getConfiguration();

	    // Merge the properties with any predefined properties.
	    //
	    Dictionary exportedProperties = configurationService.getProperties();
	    if (exportedProperties == null)
	    {
		// With no predefined properties, the incoming dictionary itself is exported as is, with no
		// vendor entry added.
		exportedProperties = properties;
	    }
	    else
	    {
		if (properties != null)
		{
		    updateProperties(exportedProperties, properties);
		}
	    }

	    // The current trace level is the default, so it is kept when "esc.tracelevel" cannot be
	    // read.
	    EscObject.setTraceLevel(configurationService.getInt("esc.tracelevel", EscObject.getTraceLevel()));
	    setExportedServiceProperties((configurationServiceClass == null ? (configurationServiceClass = lookupServiceClass("com.ibm.esc.core.service.ConfigurationService")) : configurationServiceClass).getName(), exportedProperties);
	}

	return;
    }

    /**
     * Load the named class, reporting a missing class as a NoClassDefFoundError.
     */
    private static Class lookupServiceClass(String className)
    {
	try
	{
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e)
	{
	    // An unchecked error lets the cached class lookups be written inline in expressions.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    // Cached service classes, loaded by name on first use.
    //
    static Class configurationServiceClass;
    static Class managedServiceClass;
}
