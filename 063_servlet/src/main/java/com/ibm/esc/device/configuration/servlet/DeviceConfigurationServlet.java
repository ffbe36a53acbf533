package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import org.osgi.service.metatype.MetaTypeService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.metatype.AttributeDefinition;
import org.osgi.service.metatype.ObjectClassDefinition;

/**
 * DeviceConfigurationServlet.java A servlet for viewing and changing configuration settings.
 */
public class DeviceConfigurationServlet extends DeviceServlet implements DeviceServletService,
	Servlet
{

	/**
	 * colorValue - the color value to be used for displaying configurations using
	 * a prefix in their ID value.
	 */
	private int colorValue = 0xFFFFFF;

	/**
	 * configurationAdmin - the ConfigurationAdmin service.
	 */
	private ConfigurationAdmin configurationAdmin = null;

	/**
	 * metaTypeService - the MetaTypeService service.
	 */
	private MetaTypeService metaTypeService = null;

	/**
	 * Change a configuration.
	 * 
	 * @param properties - the properties to change.
	 * @param originalProperties - the original properties.
	 * @return false if the configuration update failed; otherwise true.
	 */
	public boolean changeConfiguration(Hashtable properties, Hashtable originalProperties)
	{
		boolean status = true;
		ConfigurationAdmin admin = getConfigurationAdmin();
		if (admin != null)
		{
			// Grab the pids
			Object factoryPid = originalProperties.get("service.factoryPid");
			Object pid = originalProperties.get("service.pid");

			// Perform the configuration update
			if ((pid != null) && (pid.toString().length() > 0))
			{
				try
				{
					Configuration config = admin.getConfiguration(pid.toString());
					if (config != null)
					{
						config.update(properties);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					status = false;
				}
			}
			else if (factoryPid != null)
			{
				try
				{
					properties.remove("service.pid");
					properties.remove("service.factoryPid");
					Configuration config = admin.createFactoryConfiguration(
						factoryPid.toString(), null);
					if (config != null)
					{
						config.update(properties);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					status = false;
				}
			}
		}
		return status;
	}

	/**
	 * Create a <code>DeviceConfigurationServletContext</code> instance.
	 * 
	 * @param request - the request object for the client request.
	 * @param response - the response object for the client request.
	 * @return the <code>DeviceConfigurationServletContext</code> instance.
	 */
	public DeviceServletContext createContext(HttpServletRequest request, HttpServletResponse response)
	{
		DeviceConfigurationServletContext context = new DeviceConfigurationServletContext(
			request, response, getServletAlias());
		context.saveMetaData(getBundles(), getMetaTypeService());
		return context;
	}

	/**
	 * Run the device configuration servlet and present the data to the user.
	 * 
	 * @param request - the servlet's request information.
	 * @param response - the servlet's response information
	 * @exception ServletException - if an error occurs that interferes with the
	 *              servlet's normal operation.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException
	{
		DeviceServletContext context = createContext(request, response);
		setup(context);
		context.begin();

		Enumeration parmNames = request.getParameterNames();
		Hashtable properties = new Hashtable();
		Hashtable metaProperties = new Hashtable();
		while (parmNames.hasMoreElements())
		{
			String eachParm = String.valueOf(parmNames.nextElement());
			String parmValue = request.getParameter(eachParm);
			if (eachParm.startsWith("_"))
			{
				metaProperties.put(eachParm, parmValue);
			}
			else
			{
				properties.put(eachParm, parmValue);
			}
		}

		Hashtable validProperties = validateConfiguration(context, properties);
		if (validProperties != null)
		{
			if (changeConfiguration(validProperties, properties))
			{
				context.template("updatebegin");
			}
			else
			{
				context.template("errorbegin");
				context.addEntity("Name", "");
				context.addEntity("Value", "");
				context.addEntity("Message", "The configuration could not be updated.");
				context.template("errorentry");
				context.template("errorend");
			}
			processRequest(context);
		}

		context.template("end");
	}

	/**
	 * Get the color value of the configuration data.
	 * 
	 * @return the color value data.
	 */
	public int getColorValue()
	{
		return colorValue;
	}

	/**
	 * Get the ConfigurationAdmin Service for this Servlet.
	 * 
	 * @return the ConfigurationAdmin Service for this Servlet.
	 */
	public ConfigurationAdmin getConfigurationAdmin()
	{
		return configurationAdmin;
	}

	/**
	 * Get the default configuration attributes.
	 * 
	 * @param attrs - the AttributeDefinition[] for which to get configuration
	 *          attributes.
	 * @return a Hashtable with the default configuration attributes.
	 */
	public Hashtable getConfigurationAttributes(AttributeDefinition[] attrs)
	{
		Hashtable table = new Hashtable();
		for (int ii = 0; ii < attrs.length; ii++)
		{
			AttributeDefinition attributeDefinition = attrs[ii];
			String id = attributeDefinition.getID();
			Object value = "";
			String defaultValue[] = attributeDefinition.getDefaultValue();
			if (defaultValue != null && defaultValue.length > 0)
			{
				value = defaultValue[0];
			}
			table.put(id, value);
		}
		return table;
	}

	/**
	 * Get the MetaType Service for this Servlet.
	 * 
	 * @return the MetaType Service for this Servlet.
	 */
	public MetaTypeService getMetaTypeService()
	{
		return metaTypeService;
	}

	/**
	 * Process the DeviceServletContext instance to display all the Configuration
	 * admin attributes.
	 * 
	 * @param context - the content object for the request and response.
	 * @param factoryMetadata - the metadata for factory configurations.
	 */
	public synchronized void processConfigurationAdmin(DeviceConfigurationServletContext context,
		Map factoryMetadata)
	{
		try
		{
			resetColorValue();
			ConfigurationAdmin admin = getConfigurationAdmin();
			if (admin != null)
			{
				Configuration[] configs = admin.listConfigurations(null);
				if (configs != null)
				{
					// Sort the configuration by something
					context.sort(configs);

					// Figure which ID references are being refereneced.

					// Loop over all configurations and display them.
					String lastId = "";
					for (int ii = 0; ii < configs.length; ii++)
					{
						Configuration eachConfig = configs[ii];
						Dictionary properties = eachConfig.getProperties();
						String id = (String) properties.get("ID");
						if (id == null)
						{
							break;
						}
						else if (!id.equals(lastId))
						{
							context.addEntity("Id", context.formatData(id));
							context.template("idref");
							lastId = id;
						}
					}

					// Loop over all configurations and display them.
					lastId = null;
					for (int ii = 0; ii < configs.length; ii++)
					{
						Configuration eachConfig = configs[ii];
						Dictionary properties = eachConfig.getProperties();
						String name = "";
						String factoryPid = eachConfig.getFactoryPid();
						String pid = eachConfig.getPid();
						AttributeDefinition[] attrs = new AttributeDefinition[0];
						if (factoryPid != null)
						{
							name = factoryPid;
							context.addEntity("FactoryPid", context.formatData(factoryPid));
						}
						else
						{
							context.addEntity("FactoryPid", "");
							name = pid;
						}

						Object highLevelMetadata = (factoryPid != null) ? factoryMetadata.get(name)
							: context.getPidMetadata().get(name);
						if (highLevelMetadata instanceof ObjectClassDefinition)
						{
							// Setup the for ignore list
							ArrayList ignoreKeys = null;
							if (properties != null)
							{
								ignoreKeys = new ArrayList(properties.size());
								Enumeration enumeration = properties.keys();
								while (enumeration.hasMoreElements())
								{
									ignoreKeys.add(enumeration.nextElement().toString());
								}
							}
							else
							{
								ignoreKeys = new ArrayList();
							}

							String id = (String) properties.get("ID");
							// If we can't find the ID then make the big assumption that
							// this configuration does not have an id.
							if (id == null)
							{
								id = "";
							}
							context.addEntity("Id", context.formatData(id));
							context.addEntity("Color", Integer.toHexString(getColorValue()));
							if (lastId != null)
							{
								if (!lastId.equals(id))
								{
									context.template("idend");
									if (id.length() > 0)
									{
										updateColorValue();
										context.addEntity("Color", Integer.toHexString(getColorValue()));
										context.template("idbegin");
									}
								}
							}
							else
							{
								if (id.length() > 0)
								{
									context.template("idbegin");
								}
							}
							lastId = id;
							context.addEntity("Id", context.formatData(id));

							context.addEntity("Name", name);
							context.addEntity("Pid", context.formatData(pid));

							// Display the global metadata to the user.
							ObjectClassDefinition objectClassDefinition = (ObjectClassDefinition) highLevelMetadata;
							String objectName = objectClassDefinition.getName();
							context.addEntity("ObjectName", context.formatData(objectName));

							String objectDescription = objectClassDefinition.getDescription();
							context.addEntity("ObjectDescription", context.formatData(objectDescription));

							context.template("configurationbegin");

							// Try and process required entries (none: null).
							attrs = objectClassDefinition.getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
							for (int ii2 = 0; attrs != null && ii2 < attrs.length; ii2++)
							{
								ignoreKeys.remove(attrs[ii2].getID());
							}
							processConfigurationAttributes(context, properties, attrs, true);

							// Try and process optional entries (none: null).
							attrs = objectClassDefinition.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
							for (int ii2 = 0; attrs != null && ii2 < attrs.length; ii2++)
							{
								ignoreKeys.remove(attrs[ii2].getID());
							}
							processConfigurationAttributes(context, properties, attrs, false);

							// Try and locate any Hidden or extra configuration entries we are not
							// processing.
							for (int ii2 = 0; ii2 < ignoreKeys.size(); ii2++)
							{
								Object eachKey = ignoreKeys.get(ii2);
								Object eachValue = properties.get(eachKey);
								context.addEntity("Key", context.formatData(eachKey));
								context.addEntity("Value", context.formatData(eachValue));
								context.template("configurationignoreentry");
							}
							context.template("configurationend");
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Process the DeviceServletContext instance to attempt to display all the
	 * Configuration admin attributes.
	 * 
	 * @param context - the content object for the request and response.
	 * @param properties - the properties for the configuration.
	 * @param attrs - the AttributeDefinitions to process.
	 * @param useBold - true if we should use a bold label for the value.
	 * @return the AttributeDefinition to use as the connection attribute.  This
	 * value is null if one is not found; otherwise the connection definition is
	 * returned.
	 */
	public AttributeDefinition processConfigurationAttributes(DeviceServletContext context,
		Dictionary properties, AttributeDefinition[] attrs, boolean useBold)
	{
		AttributeDefinition connectionAttrDef = null;
		for (int ii2 = 0; attrs != null && ii2 < attrs.length; ii2++)
		{
			AttributeDefinition attributeDefinition = attrs[ii2];
			String id = attributeDefinition.getID();

			Object value = "";
			if (properties != null)
			{
				value = properties.get(id);
			}
			else
			{
				String defaultValue[] = attributeDefinition.getDefaultValue();
				if (defaultValue != null && defaultValue.length > 0)
				{
					value = defaultValue[0];
				}
			}

			// Attempt to locate the connection type to use.
			if ("connection".equals(id) && "factory".equals(value))
			{
				connectionAttrDef = attributeDefinition;
			}

			String name = context.formatData(attributeDefinition.getName());
			context.addEntity("Name", name);

			if (useBold)
			{
				StringBuffer buffer = new StringBuffer(64);
				buffer.append("<b>");
				buffer.append(name);
				buffer.append("</b>");
				context.addEntity("Label", buffer.toString());
			}
			else
			{
				context.addEntity("Label", name);
			}

			context.addEntity("Description", attributeDefinition.getDescription());
			context.addEntity("Key", context.formatData(id));
			context.addEntity("Value", context.formatData(value));

			// See if we have a mapping of some kind to use to make the
			// drop down box.
			String[] optionLabels = attributeDefinition.getOptionLabels();
			String[] optionValues = attributeDefinition.getOptionValues();
			if (optionLabels != null && optionValues != null && optionValues.length > 0)
			{
				StringBuffer buffer = new StringBuffer(64);
				buffer.append("<select name=\"");
				buffer.append(context.formatData(id));
				buffer.append("\" title=\"");
				buffer.append(attributeDefinition.getDescription());
				buffer.append("\">");
				for (int ii3 = 0; ii3 < optionValues.length; ii3++)
				{
					String label = optionLabels[ii3];
					String ovalue = optionValues[ii3];
					if (ovalue.equals(value))
					{
						buffer.append("<option selected value=\"");
					}
					else
					{
						buffer.append("<option value=\"");
					}

					buffer.append(ovalue);
					buffer.append("\">");
					buffer.append(label);
					buffer.append("</option>");
				}
				buffer.append("</select>");
				context.addEntity("ValueField", buffer.toString());
				context.template("configurationentry2");
			}
			else
			{
				context.template("configurationentry");
			}
		}
		return connectionAttrDef;
	}

	/**
	 * Process the request and return the right information.
	 * 
	 * @param context - the object instance that contains all the information for
	 *          the entire device page.
	 */
	public void processRequest(DeviceServletContext context)
	{
		processConfigurationAdmin((DeviceConfigurationServletContext) context, context
			.getFactoryMetadata());
	}

	/**
	 * Reset the color value.
	 */
	public void resetColorValue()
	{
		colorValue = 0xFFFFFF;
	}

	/**
	 * Set the color value of the configuration data.
	 * 
	 * @param value - the color value data.
	 */
	public void setColorValue(int value)
	{
		colorValue = value;
	}

	/**
	 * Set the ConfigurationAdmin Service for this Servlet.
	 * 
	 * @param service - the ConfigurationAdmin Service for this Servlet.
	 */
	public void setConfigurationAdmin(ConfigurationAdmin service)
	{
		configurationAdmin = service;
	}

	/**
	 * Set the MetaType Service for this Servlet.
	 * 
	 * @param service - the MetaType Service for this Servlet.
	 */
	public void setMetaTypeService(MetaTypeService service)
	{
		metaTypeService = service;
	}

	/**
	 * Update the color value used to display configuration data.
	 */
	public void updateColorValue()
	{
		colorValue -= 0x080808;
		if (colorValue <= 0x808080)
		{
			colorValue = 0xFFFFFF;
		}
	}

	/**
	 * Validate a request to change a configuration.
	 * 
	 * @param context - the servlet context data.
	 * @param properties - the properties to change.
	 * @return the configuration properties. This value is null if the
	 * configuration has an error.
	 */
	public Hashtable validateConfiguration(DeviceServletContext context, Hashtable properties)
	{
		Hashtable goodProperties = new Hashtable();
		boolean status = true;
		// Determine if this a factory configuration or not.
		Object factoryPid = properties.get("service.factoryPid");
		Object pid = properties.get("service.pid");
		Object highLevelMetadata = null;
		String name = String.valueOf(pid);
		if ((factoryPid != null) && (factoryPid.toString().length() > 0))
		{
			name = String.valueOf(factoryPid);
			highLevelMetadata = context.getFactoryMetadata().get(name);
		}
		else
		{
			highLevelMetadata = context.getPidMetadata().get(name);
		}

		if (highLevelMetadata instanceof ObjectClassDefinition)
		{
			ObjectClassDefinition objectClassDefinition = (ObjectClassDefinition) highLevelMetadata;
			// Process all fields.
			AttributeDefinition[] attrs = objectClassDefinition
				.getAttributeDefinitions(ObjectClassDefinition.ALL);
			for (int ii2 = 0; ii2 < attrs.length; ii2++)
			{
				AttributeDefinition eachAttr = attrs[ii2];
				String id = eachAttr.getID();
				Object value = properties.get(id);

				if (value != null)
				{
					String message = eachAttr.validate(value.toString());
					if (message != null && message.length() > 0)
					{
						if (status)
						{
							context.template("errorbegin");
						}
						context.addEntity("Name", context.formatData(eachAttr.getName()));
						context.addEntity("Value", context.formatData(value));
						context.addEntity("Message", message);
						context.template("errorentry");
						status = false;
					}
					else
					{
						goodProperties.put(id, value);
					}
				}
			}

		}
		else
		{
			context.template("errorbegin");
			context.addEntity("Name", context.formatData(name));
			context.addEntity("Value", "");
			context.addEntity("Message", "No metadata found for this configuration.");
			context.template("errorentry");
			status = false;
		}

		// Done Validating
		if (status)
		{
			return goodProperties;
		}
		context.template("errorend");

		return null;
	}

}
