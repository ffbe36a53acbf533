/*
 * Renders configuration forms from OSGi metatype definitions and writes posted forms back through
 * ConfigurationAdmin. createContext builds a DeviceMetadataServletContext that caches the object
 * class definitions for factory pids, plain pids and connection types. doPost validates the posted
 * fields against those cached definitions, applies them with changeConfiguration, and then redraws
 * the page through processRequest and processMetaData. processMetaData lists factory pids first,
 * expanding each with processFactory and processObjectClass, and then lists plain pids. The
 * colorValue field is instance state shared by all requests, so processMetaData is synchronized
 * and resets it before each render.
 */
package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.osg.service.metatype.MetaTypeService;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.metatype.AttributeDefinition;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

/**
 * Serve the metadata
 */

public class DeviceMetadataServlet extends DeviceServlet implements
		DeviceServletService, Servlet 
{

	/**
	 * Background shade sent to the templates as the hex "Color" entity; resetColorValue starts it
	 * at white and updateColorValue darkens it once per factory.
	 */
	private int colorValue = 0xFFFFFF;

	/**
	 * Injected through setters; while it is null, changeConfiguration writes nothing and still
	 * returns true.
	 */
	private ConfigurationAdmin configurationAdmin = null;
	/**
	 * While this is null, processMetaData emits no metadata and saveMetaData caches nothing.
	 */
	private MetaTypeService metaTypeService = null;

	public DeviceMetadataServlet() 
	{
		super();
	}

	/**
	 * Keys are read from origWorkingConfiguration and the values to store from
	 * newWorkingConfiguration. A non-empty service.pid updates that configuration, and a factory
	 * pid alone creates a new factory instance. Returns false only when ConfigurationAdmin throws;
	 * it returns true when neither key is present or no admin is set.
	 */
	public boolean changeConfiguration(Hashtable newWorkingConfiguration,
			Hashtable origWorkingConfiguration) 
	{
		boolean status = true;

		ConfigurationAdmin configAdmin = getConfigurationAdmin();
		if (configAdmin != null) 
		{

			Object factoryObj = origWorkingConfiguration
					.get("service.factoryPid");

			Object pidObj = origWorkingConfiguration.get("service.pid");
			// An empty service.pid falls through to the factory branch, so service.pid="" with
			// service.factoryPid="a.b.SerialConnectionFactory" creates a new instance instead of
			// updating one.
			if (pidObj != null && pidObj.toString().length() > 0) 
			{
				try 
				{
					Configuration config = configAdmin
							.getConfiguration(pidObj.toString());
					if (config != null) 
					{
						config.update(newWorkingConfiguration);
					}
				}
				catch (Exception exception) 
				{
					exception.printStackTrace();
					status = false;
				}
			}
			else if (factoryObj != null) 
			{
				try 
				{
					// These keys are removed so they are not stored as ordinary properties;
					// ConfigurationAdmin assigns the new instance its own service.pid.
					newWorkingConfiguration.remove("service.pid");
					newWorkingConfiguration
							.remove("service.factoryPid");
					Configuration config = configAdmin
							.createFactoryConfiguration(factoryObj.toString(),
									null);
					if (config != null) 
					{							
						config.update(newWorkingConfiguration);
					}
				}
				catch (Exception exception) 
				{
					exception.printStackTrace();
					status = false;
				}
			}
		}
		return status;
	}

	/**
	 * The metadata is cached at creation, before any later step uses it, because
	 * validateConfiguration and processFactory read the factory, pid and connection tables from
	 * this context.
	 */
	public DeviceServletContext createContext(HttpServletRequest request,
			HttpServletResponse response) 
	{
		DeviceMetadataServletContext deviceServletContext = new DeviceMetadataServletContext(
				request, response,getServletAlias());

		deviceServletContext.saveMetaData(getBundles(),getMetaTypeService());
		return deviceServletContext;
	}

	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException 
	{
		DeviceServletContext deviceServletContext = createContext(request,
				response);
		setup(deviceServletContext);

		deviceServletContext.begin();

		// Order is: cache metadata, begin the page, split parameters, validate, write, re-render,
		// end. If validation fails, only the error block and the "end" template follow begin.
		Enumeration keys = ((ServletRequest) request).getParameterNames();
		Hashtable configurationTable = new Hashtable();
		Hashtable adminTable = new Hashtable();
		while (keys.hasMoreElements()) 
		{
			String key = String.valueOf(keys.nextElement());
			// getParameter returns only the first value of a multi-valued parameter, so each key
			// maps to exactly one string.
			Object value = ((ServletRequest) request).getParameter(key);
			// Keys starting with an underscore are kept out of the table that is validated and
			// written. service.pid and service.factoryPid stay in it, so changeConfiguration can
			// find the target.
			if (key.startsWith("_")) 
			{
				adminTable.put(key, value);
			}
			else 
			{
				configurationTable.put(key, value);
			}
		}
		// Returns null when any field fails validation; the error rows have already been rendered
		// by then.
		Hashtable newWorkingConfiguration = validateConfiguration(
				deviceServletContext, configurationTable);
		if (newWorkingConfiguration != null) 
		{
			// Apply the validated configuration and show the result
			if (changeConfiguration(newWorkingConfiguration, configurationTable))
			{
				// "updatebegin" appears only when the write succeeded, but the metadata listing is
				// redrawn either way.
				deviceServletContext.template("updatebegin");
			}
			processRequest(deviceServletContext);
		}
		deviceServletContext.template("end");
		
	}

	/**
	 * @return the colorValue
	 */
	public int getColorValue() 
	{
		return colorValue;
	}

	/**
	 * @return the configurationAdmin
	 */
	public ConfigurationAdmin getConfigurationAdmin() 
	{
		return configurationAdmin;
	}

	/**
	 * Maps each attribute ID to its first default value, or to "" when it has none. For example,
	 * defaults {"9600","19200"} give "9600". Used to fill the connection object classes in
	 * processFactory.
	 */
	public Hashtable getConfigurationAttributes(
			AttributeDefinition[] attributeDefinition) 
	{
		Hashtable configuration = new Hashtable();
		for (int i = 0; i < attributeDefinition.length; i++) 
		{
			AttributeDefinition aDef = attributeDefinition[i];
			String key = aDef.getID();
			Object value = "";
			String[] defaults = aDef.getDefaultValue();
			if (defaults != null && defaults.length > 0) 
			{
				value = defaults[0];
			}
			configuration.put(key, value);
		}
		return configuration;
	}

	/**
	 * @return the metaTypeService
	 */
	public MetaTypeService getMetaTypeService() 
	{
		return metaTypeService;
	}


	/**
	 * Renders one template row per attribute and returns the last attribute whose ID is
	 * "connection" and whose value is "factory", or null. Values come from
	 * objectClassConfigurationEntries when it is given; otherwise they come from each attribute's
	 * first default.
	 */
	public AttributeDefinition processConfigurationAttributes(
			DeviceServletContext deviceServletContext, Dictionary objectClassConfigurationEntries,
			AttributeDefinition[] attributeDefinition, boolean required) 
	{
		AttributeDefinition connectionDef = null;
		StringBuffer sbuf;
		for (int i = 0; i < attributeDefinition.length; i++) 
		{
			AttributeDefinition aDef = attributeDefinition[i];
			String key = aDef.getID();
			Object value = "";
			if (objectClassConfigurationEntries != null) 
			{
				value = objectClassConfigurationEntries.get(key);
			}
			else 
			{
				String[] defaults = aDef.getDefaultValue();
				if (defaults != null && defaults.length > 0) 
				{
					value = defaults[0];
				}
			}
			// With null entries, this matches an attribute whose default is "factory".
			// processFactory uses the match as the selector that lists the available connection
			// types.
			if (("connection".equals(key)) && ("factory".equals(value)))
			{
				connectionDef = aDef;
			}
			String name = deviceServletContext.formatData(aDef.getName());
			deviceServletContext.addEntity("Name", name);
			// Required attributes get a bold label; optional ones use the formatted name as is.
			if (required) 
			{
				sbuf = new StringBuffer(64);
				sbuf.append("<b>");
				deviceServletContext.formatData(sbuf, name);
				sbuf.append("</b>");
				deviceServletContext.addEntity("Label", sbuf.toString());
			}
			else 
			{
				deviceServletContext.addEntity("Label", name);
			}
			String description = "";
			// If the description lookup throws, the exception is printed and the row keeps an
			// empty description, so one bad attribute does not stop the page.
			try 
			{
				description = aDef.getDescription();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			deviceServletContext.addEntity("Description", description);
			deviceServletContext.addEntity("Key", deviceServletContext
					.formatData(key));
			deviceServletContext.addEntity("Value", deviceServletContext
					.formatData(value));

			String[] optionLabels = aDef.getOptionLabels();
			String[] optionValues = aDef.getOptionValues();
			// If there are results show a select
			// Otherwise go with standard input string
			if (optionLabels != null && optionValues != null) 
			{
				sbuf = new StringBuffer(64);
				sbuf.append("<select name=\"");
				sbuf.append(deviceServletContext.formatData(key));
				sbuf.append("\" title=\"");
				sbuf.append(aDef.getDescription());
				sbuf.append("\">");

				for (int k = 0; k < optionValues.length; k++) 
				{
					String label = optionLabels[k];
					String optionValue = optionValues[k];
					// mark selected option
					if (optionValue.equals(value)) 
					{
						sbuf.append("<option selected value=\"");
					}
					else 
					{
						sbuf.append("<option value=\"");
					}
					sbuf.append(optionValue);
					sbuf.append("\">");
					sbuf.append(label);
					sbuf.append("</option>");
				}
				sbuf.append("</select>");
				deviceServletContext.addEntity("ValueField", sbuf.toString());

				// Only this template variant receives a freshly built "ValueField" entity; the
				// plain variant relies on the Key and Value entities.
				deviceServletContext.template("configurationentry2");
			}
			else 
			{
				deviceServletContext.template("configurationentry");
				
			}

		}
		return connectionDef;
	}

	/**
	 * Darkens the color once for this factory, so its nested connection classes share one shade.
	 * It renders the factory class with default values and then, if that class has a connection
	 * selector, renders each connection type it offers. A null locale list means a null locale is
	 * passed; an empty list renders nothing.
	 */
	public void processFactory(DeviceMetadataServletContext deviceServletContext,
			MetaTypeProvider metaTypeProvider, String factoryPid) 
	{
		AttributeDefinition factoryConnectionAttr = null;
		updateColorValue();
		deviceServletContext.addEntity("FactoryPid", factoryPid);
		String[] locales = metaTypeProvider.getLocales();			
	
		// Get the best language
		int bestLocale = locales == null ? 0 : deviceServletContext.findBestLanguage(deviceServletContext.getLanguage(),locales);
		
		// Either the provider has no locales and null is requested, or bestLocale indexes a
		// non-empty array.
		if (locales == null || locales.length > 0) 
		{
			ObjectClassDefinition objectClassDefinition = metaTypeProvider
					.getObjectClassDefinition(factoryPid, locales == null ? null : locales[bestLocale]);
			factoryConnectionAttr = processObjectClass(deviceServletContext,
					objectClassDefinition, null);
			// Need to process the connection
			if (factoryConnectionAttr != null) 
			{
				String[] optionValues = factoryConnectionAttr.getOptionValues();
				if (optionValues != null) 
				{

					// Process the factory keys
					for (int z = 0; z < optionValues.length; z++) 
					{
						String optionValue = optionValues[z];
						// "factory" is the placeholder option for the selector itself, not a
						// connection type.
						if (!"factory".equals(optionValue))// ignore default
						{
							// Keys are lowercase ids that saveMetaData derives from factory pids.
							// For example, "a.b.SerialConnectionFactory" gives substring(4, 27-17)
							// = "Serial", stored as "serial". Option values must match that form,
							// or the lookup yields null and the type is skipped.
							ObjectClassDefinition connectionObjectClassDefinition = (ObjectClassDefinition) deviceServletContext
									.getConnectionMetadata().get(optionValue);

							if (connectionObjectClassDefinition != null)
							{
								AttributeDefinition[] attrDef = connectionObjectClassDefinition
										.getAttributeDefinitions(ObjectClassDefinition.ALL);
								Hashtable connectionConfig = getConfigurationAttributes(attrDef);

								processObjectClass(deviceServletContext,
										connectionObjectClassDefinition,
										connectionConfig);
							}

						}
					}
				}
			}
		}
	}


	/**
	 * Groups pids by bundle; a bundle that reports any factory pid contributes only its factory
	 * pids. Bundles are walked from last to first, so when two bundles declare the same pid, the
	 * later put wins and the bundle with the lower index is kept.
	 */
	public synchronized void processMetaData(DeviceMetadataServletContext deviceServletContext) 
	{
			
		resetColorValue();
		MetaTypeService metaTypeService = getMetaTypeService();
		
		Hashtable factoryHashtable = new Hashtable(100);
		Hashtable plainHashtable = new Hashtable(100);

		if (metaTypeService != null) 
		{
			Bundle[] bundles = getBundles();
			for (int i = bundles.length - 1; i >= 0; i--) 
			{
				Bundle bundle = bundles[i];
				// Get the factory pids
				// There may be none
				try 
				{
					String[] factoryPids = metaTypeService.getFactoryPids(bundle);				
					if (factoryPids != null && factoryPids.length > 0) 
					{
						for (int j = 0; j < factoryPids.length; j++) 
						{
							factoryHashtable.put(factoryPids[j], bundle);
						}
						// Skips the plain pids of a bundle that already supplied factory pids.
						continue;
					}
					String[] pids = metaTypeService.getPids(bundle);
					if (pids != null && pids.length > 0) 
					{
						for (int j = 0; j < pids.length; j++) 
						{
							plainHashtable.put(pids[j], bundle);
						}
					}					
				}				
				catch (Exception e) 
				{
					// If metatype lookup throws, the bundle contributes no pids at all and the
					// rest of the bundles are still scanned.
					System.out.print(bundle);
					e.printStackTrace();
				}
			}
			// 1. First Pass get the factory pids
			int fki;
			int fs = factoryHashtable.size();
			if (fs > 0) 
			{
				String[] fpids = new String[fs];
				// Keys are copied into an array and passed to the context's sort, so the page
				// order does not depend on Hashtable ordering.
				fpids = (String[]) factoryHashtable.keySet().toArray(fpids);
				deviceServletContext.sort(fpids);
				for (fki = 0; fki < fs; fki++) 
				{
					String factoryPid = fpids[fki];					
					Bundle bundle = (Bundle) factoryHashtable.get(factoryPid);

					if (factoryPid != null && factoryPid.length() > 0)
					{							
						// Emit the information
						Dictionary headers = bundle.getHeaders();
						// The bundle's manifest headers become template entities for this
						// factory's section.
						deviceServletContext.addEntities(headers);
						try 
						{
							MetaTypeProvider metaTypeProvider = metaTypeService
									.getMetaTypeProvider(bundle);
							processFactory(deviceServletContext, metaTypeProvider,
									factoryPid);

						}
						catch (Exception e) 
						{
							System.out.println(bundle);
							e.printStackTrace();
						}
					}
				}
			}
			// 2. Second pass get the plain pids
			fs = plainHashtable.size();
			if (fs > 0) 
			{
				String[] fpids = new String[fs];
				fpids = (String[]) plainHashtable.keySet().toArray(fpids);
				deviceServletContext.sort(fpids);
				for (fki = 0; fki < fs; fki++) 
				{
					String pid = fpids[fki];
					Bundle bundle = (Bundle) plainHashtable.get(pid);
			
					if (pid != null && pid.length() > 0)
					{					
						try 
						{
							Dictionary headers = bundle.getHeaders();
							deviceServletContext.addEntities(headers);
						
							deviceServletContext.addEntity("Pid", pid);

							MetaTypeProvider metaTypeProvider = metaTypeService
								.getMetaTypeProvider(bundle);
						
							String[] locales = metaTypeProvider.getLocales();
							// Get the best language
							int bestLocale = locales == null ? 0 : deviceServletContext.findBestLanguage(deviceServletContext.getLanguage(),locales);
							// Same locale rule as processFactory: null gives a null locale, and an
							// empty array skips the pid.
							if (locales == null || locales.length > 0) 
							{
								ObjectClassDefinition objectClassDefinition = metaTypeProvider
									.getObjectClassDefinition(pid,
											locales == null ? null : locales[bestLocale]);
								if (objectClassDefinition != null) 
								{
									String objectName = objectClassDefinition
										.getName();
									deviceServletContext.addEntity(
										"ObjectName", deviceServletContext
												.formatData(objectName));
								
									String objectDescription = objectClassDefinition
										.getDescription();
									deviceServletContext.addEntity(
											"ObjectDescription", deviceServletContext
												.formatData(objectDescription));
	
									// Plain pids are framed by metabegin and metaend without a
									// Color entity or connection expansion; the returned
									// connection attribute is not used here.
									deviceServletContext.template("metabegin");
									AttributeDefinition[] attributeDefinitions = objectClassDefinition
										.getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
									processConfigurationAttributes(deviceServletContext, null,
										attributeDefinitions, true);
								
									attributeDefinitions = objectClassDefinition
										.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
									processConfigurationAttributes(deviceServletContext, null,
										attributeDefinitions, false);
									
									deviceServletContext.template("metaend");
								}
							}
						}
						catch (Exception e) 
						{
							System.out.println(bundle);
							e.printStackTrace();
						}						
					}						
				}						
			}
		}
	}

	/**
	 * Emits the current shade, the name and the description, then the required rows (in bold) and
	 * the optional rows between the metafactory templates. Only the optional attributes are
	 * checked for the connection selector that is returned. A null definition emits nothing and
	 * returns null.
	 */
	public AttributeDefinition processObjectClass(DeviceMetadataServletContext deviceServletContext,
			ObjectClassDefinition objectClassDefinition,
			Dictionary objectClassConfigurationEntries) 
	{
		AttributeDefinition factoryConnectionAttr = null;
		if (objectClassDefinition != null) 
		{

			String objectName = objectClassDefinition.getName();
			// toHexString does not pad, but any value kept by resetColorValue or updateColorValue
			// stays at or above 0x808080. For example, 0xF7F7F7 gives "f7f7f7", always six digits.
			deviceServletContext.addEntity("Color", Integer
					.toHexString(getColorValue()));
			deviceServletContext.addEntity("ObjectName",
					deviceServletContext.formatData(objectName));

			String objectDescription = objectClassDefinition.getDescription();
			deviceServletContext
					.addEntity("ObjectDescription", deviceServletContext
							.formatData(objectDescription));
			deviceServletContext.template("metafactorybegin");
			AttributeDefinition[] attributeDefinitions = objectClassDefinition
					.getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
			processConfigurationAttributes(deviceServletContext, objectClassConfigurationEntries,
					attributeDefinitions, true);
			attributeDefinitions = objectClassDefinition
					.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
			factoryConnectionAttr = processConfigurationAttributes(
					deviceServletContext, objectClassConfigurationEntries, attributeDefinitions, false);
			deviceServletContext.template("metafactoryend");

		}
		return factoryConnectionAttr;
	}

	/**
	 * Process the request
	 */
	public void processRequest(DeviceServletContext deviceServletContext) 
	{
		// The cast requires a context built by createContext.
		processMetaData((DeviceMetadataServletContext)deviceServletContext);		
	}
	/**
	 * Reset the color
	 */
	public void resetColorValue() 
	{
		colorValue = 0xFFFFFF;
	}

	/**
	 * @param colorValue
	 *            the colorValue to set
	 */
	public void setColorValue(int colorValue) 
	{
		this.colorValue = colorValue;
	}

	/**
	 * @param configurationAdmin
	 *            the configurationAdmin to set
	 */
	public void setConfigurationAdmin(ConfigurationAdmin configurationAdmin) 
	{
		this.configurationAdmin = configurationAdmin;
	}

	/**
	 * @param metaTypeService
	 *            the metaTypeService to set
	 */
	public void setMetaTypeService(MetaTypeService metaTypeService) 
	{
		this.metaTypeService = metaTypeService;
	}

	/** 
	 * Update Color Value
	 */
	public void updateColorValue() 
	{
		// Each step subtracts 8 from every channel without borrowing: FFFFFF, F7F7F7, and so on
		// down to 878787 after 15 steps. The 16th step gives 7F7F7F, which is below the floor, so
		// the color wraps back to white.
		colorValue -= 0x080808;
		if (colorValue < 0x808080) 
		{
			colorValue = 0xFFFFFF;
		}
	}

	/**
	 * Looks up the cached definition for the factory pid, or else for service.pid; a missing
	 * service.pid is looked up as "null". Each attribute present in the form is validated and
	 * passing values are collected. Attributes absent from the form are left out, and an unknown
	 * pid yields an empty table rather than null.
	 */
	public Hashtable validateConfiguration(DeviceServletContext deviceServletContext, Hashtable form) 
	{
		Hashtable result = new Hashtable();
		boolean status = true;

		Object factoryObj = form.get("service.factoryPid");
		Object pidObj = form.get("service.pid");
		Object objectClassDefinitionObject = null;
		String pid = String.valueOf(pidObj);
		if (factoryObj != null) 
		{
			pid = String.valueOf(factoryObj);
			objectClassDefinitionObject = deviceServletContext.getFactoryMetadata().get(
					pid);			
		}
		else 
		{
			objectClassDefinitionObject = deviceServletContext.getPidMetadata()
					.get(pid);
		}
		if (objectClassDefinitionObject instanceof ObjectClassDefinition) 
		{
			ObjectClassDefinition objectClassDefinition = (ObjectClassDefinition) objectClassDefinitionObject;
			AttributeDefinition[] attributeDefinitions = objectClassDefinition
					.getAttributeDefinitions(ObjectClassDefinition.ALL);
			for (int i = 0; i < attributeDefinitions.length; i++) 
			{
				AttributeDefinition aDef = attributeDefinitions[i];
				String key = aDef.getID();
				Object value = form.get(key);

				if (value != null) 
				{
					// Need to validate
					String message = aDef.validate(value.toString());
					// The metatype validate contract returns null when no validation is done and
					// "" when the value is valid; both are accepted here.
					if (message != null && message.length() > 0) 
					{
						// status is still true only before the first failure, so "errorbegin" is
						// emitted once and the error rows follow it.
						if (status) 
						{
							deviceServletContext.template("errorbegin");
						}
						
						deviceServletContext.addEntity("Name", deviceServletContext
								.formatData(aDef.getName()));
						deviceServletContext.addEntity("Value", deviceServletContext
								.formatData(value));
						deviceServletContext.addEntity("Message", message);
						deviceServletContext.template("errorentry");
						status = false;
					}
					else 
					{
						result.put(key, value);
					}
				}
			}
		}
		if (status) 
		{
			return result;
		}
		// "errorend" closes the block opened by "errorbegin"; it is reached only when at least one
		// field failed.
		deviceServletContext.template("errorend");
		return null;
	}
	


}
