package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.osg.service.metatype.MetaTypeService;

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
 * The DeviceConfigurationServlet is a servlet that can be installed as a
 * configuration servlet into a servlet container. The DeviceConfigurationServlet
 * is an instance of {@link DeviceServlet DeviceServlets} and uses the various
 * <i>process</i> mechanisms described therein to generate content.
 */
public class DeviceConfigurationServlet extends DeviceServlet implements
		DeviceServletService, Servlet {

	private int colorValue = 0xffffff;

	/** The ConfigurationAdmin service */
	private ConfigurationAdmin configurationAdmin = null;

	/** The meta type service */
	private MetaTypeService metaTypeService = null;

	/**
	 * The changeConfiguration(properties, info) method updates the
	 * configuration named by the pid in info, or creates a new factory
	 * configuration when only a factory pid is given.
	 * 
	 * @param properties
	 *            the new configuration properties
	 * @param info
	 *            the table holding the pid or factory pid
	 * 
	 * @return false if the configuration could not be changed, otherwise true
	 */
	public boolean changeConfiguration(Hashtable properties, Hashtable info) {

		boolean result = true;
		ConfigurationAdmin ca = getConfigurationAdmin();
		if (ca != null) {
			Object factoryPid = info.get("service.factoryPid"); //$NON-NLS-1$
			Object pid = info.get("service.pid"); //$NON-NLS-1$
			if (pid != null && pid.toString().length() > 0) { // ManagedService
				try {
					Configuration config = ca.getConfiguration(pid.toString());
					if (config != null) {
						config.update(properties);
					}
				} catch (Exception e) {
					e.printStackTrace();
					result = false;
				}
			} else {
				if (factoryPid != null) // ManagedServiceFactory
				{
					try {
						properties.remove("service.pid"); //$NON-NLS-1$
						properties.remove("service.factoryPid"); //$NON-NLS-1$
						Configuration config = ca.createFactoryConfiguration(
								factoryPid.toString(), null);
						if (config != null) {
							config.update(properties);
						}
					} catch (Exception e) {
						e.printStackTrace();
						result = false;
					}
				}
			}
		}
		return (result);
	}

	/**
	 * The createContext(request, response) method returns a new
	 * DeviceServletContext for a request and response pair.
	 * 
	 * @param request
	 *            the ServletRequest request
	 * @param response
	 *            the ServletResponse response
	 * 
	 * @return the DeviceServletContext
	 */
	public DeviceServletContext createContext(HttpServletRequest request,
			HttpServletResponse response) {
		DeviceConfigurationServletContext context = new DeviceConfigurationServletContext(
				request, response, getServletAlias());
		context.saveMetaData(getBundles(), getMetaTypeService());
		return (context);
	}

	/**
	 * Validates the posted parameters and, if they are valid, applies them to
	 * the configuration and renders the updated configurations.
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		DeviceServletContext context = createContext(request, response);
		setup(context);
		context.begin();
		Enumeration params = request.getParameterNames();
		Hashtable props = new Hashtable();
		Hashtable info = new Hashtable();
		while (params.hasMoreElements()) {
			String key = String.valueOf(params.nextElement());
			String value = request.getParameter(key);
			if (key.startsWith("_")) //$NON-NLS-1$
			{
				info.put(key, value);
			} else {
				props.put(key, value);
			}
		}
		Hashtable values = validateConfiguration(context, props);
		if (values != null) {
			if (changeConfiguration(values, props)) {
				context.template("updatebegin"); //$NON-NLS-1$
			}
			processRequest(context);
		}
		context.template("end"); //$NON-NLS-1$
	}

	/**
	 * The getColorValue() method returns the current color value.
	 * 
	 * @return the current color value
	 */
	public int getColorValue() {
		return (colorValue);
	}

	/**
	 * The getConfigurationAdmin() method returns the ConfigurationAdmin service
	 * this service uses.
	 * 
	 * @return the ConfigurationAdmin service this service uses
	 */
	public ConfigurationAdmin getConfigurationAdmin() {
		return (this.configurationAdmin);
	}

	/**
	 * The getConfigurationAttributes(attrDefs) method returns a dictionary
	 * containing the default attribute values for this configuration.
	 * 
	 * @param attrDefs
	 *            attribute definitions
	 * 
	 * @return a dictionary containing the default attribute values for this
	 *         configuration
	 */
	public Hashtable getConfigurationAttributes(AttributeDefinition[] attrDefs) {
		Hashtable props = new Hashtable();
		for (int ix = 0; ix < attrDefs.length; ix++) {
			AttributeDefinition attrDef = attrDefs[ix];
			String key = attrDef.getID();
			String value = ""; //$NON-NLS-1$
			String[] defs = attrDef.getDefaultValue();
			if (defs != null && defs.length > 0) {
				value = defs[0];
			}
			props.put(key, value);
		}
		return (props);
	}

	/**
	 * The getMetaTypeService() method returns the MetaTypeService
	 * 
	 * @return the MetaTypeService
	 */
	public MetaTypeService getMetaTypeService() {
		return (this.metaTypeService);
	}

	/**
	 * The processConfigurationAdmin(context, metaTypes) method generates the
	 * response information from the ConfigurationAdmin service using the
	 * provided context and meta data.
	 * 
	 * @param context
	 *            the DeviceConfigurationServletContext
	 * @param metaTypes
	 *            the meta data for the configurations
	 */
	public synchronized void processConfigurationAdmin(
			DeviceConfigurationServletContext context, Map metaTypes) {
		try {
			resetColorValue();
			ConfigurationAdmin ca = getConfigurationAdmin();
			if (ca != null) {
				Configuration[] configs = ca.listConfigurations(null);
				if (configs != null) {
					context.sort(configs);

					String lastId = ""; //$NON-NLS-1$
					for (int x = 0; x < configs.length; x++) {
						String id = (String) configs[x].getProperties().get(
								"ID"); //$NON-NLS-1$
						if (id == null) {
							break;
						}
						if (!id.equals(lastId)) {
							context.addEntity("Id", context.formatData(id));
							context.template("idref"); //$NON-NLS-1$
							lastId = id;
						}
					}

					lastId = null;
					for (int ix = 0; ix < configs.length; ix++) {
						Configuration config = configs[ix];
						Dictionary props = config.getProperties();
						String id = ""; //$NON-NLS-1$
						String name;
						String factoryPid = config.getFactoryPid();
						String pid = config.getPid();
						AttributeDefinition unknownAttrDefs[] = new AttributeDefinition[0];
						if (factoryPid != null) {
							name = factoryPid;
							context.addEntity("FactoryPid", context
									.formatData(factoryPid));
						} else {
							context.addEntity("FactoryPid", ""); //$NON-NLS-1$ //$NON-NLS-2$
							name = pid;
						}
						Object o = metaTypes.get(name);
						if (o instanceof ObjectClassDefinition) {
							Object unknown = null;

							ArrayList unknownKeys;
							if (props != null) {
								unknownKeys = new ArrayList(props.size());
								for (Enumeration enum1 = props.keys(); enum1
										.hasMoreElements();) {
									unknownKeys
											.add((enum1.nextElement()).toString());
								}
							} else {
								unknownKeys = new ArrayList();
							}

							id = (String) props.get("ID"); //$NON-NLS-1$
							if (id == null) {
								id = ""; //$NON-NLS-1$
							}

							context.addEntity("Id", context.formatData(id)); //$NON-NLS-1$
							context.addEntity("Color", Integer
									.toHexString(this.getColorValue()));
							if (lastId != null) {
								if (!lastId.equals(id)) {
									context.template("idend"); //$NON-NLS-1$
									if (id.length() > 0) {
										updateColorValue();
										context.addEntity("Color", Integer
												.toHexString(this
														.getColorValue()));
										context.template("idbegin"); //$NON-NLS-1$
									}
								}
							} else {
								if (id.length() > 0) {
									context.template("idbegin"); //$NON-NLS-1$
								}
							}
							lastId = id;
							context.addEntity("Id", context.formatData(id)); //$NON-NLS-1$
							context.addEntity("Name", name); //$NON-NLS-1$
							context.addEntity("Pid", context.formatData(pid)); //$NON-NLS-1$
							ObjectClassDefinition ocd = (ObjectClassDefinition) o;
							context.addEntity("ObjectName", context.formatData(ocd.getName())); //$NON-NLS-1$
							context.addEntity("ObjectDescription", context //$NON-NLS-1$
									.formatData(ocd.getDescription()));
							context.template("configurationbegin"); //$NON-NLS-1$
							AttributeDefinition reqAttrDefs[] = ocd
									.getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
							for (int ixx = 0; ixx < reqAttrDefs.length; ixx++) {
								unknownKeys.remove(reqAttrDefs[ixx].getID());
							}
							processConfigurationAttributes(context, props,
									reqAttrDefs, true);
							AttributeDefinition optAttrDefs[] = ocd
									.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
							for (int ixx = 0; ixx < optAttrDefs.length; ixx++) {
								unknownKeys.remove(optAttrDefs[ixx].getID());
							}
							processConfigurationAttributes(context, props,
									optAttrDefs, false);
							for (int ixx = 0; ixx < unknownKeys.size(); ixx++) {
								Object key = unknownKeys.get(ixx);
								Object value = props.get(key);
								context.addEntity("Key", context
										.formatData(key));
								context.addEntity("Value", context //$NON-NLS-1$
										.formatData(value));
								context
										.template("configurationignoreentry"); //$NON-NLS-1$
							}
							context.template("configurationend"); //$NON-NLS-1$
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The processConfigurationAttributes(context, props, attrDefs) method
	 * generates the response information using the provided context and
	 * attribute definitions.
	 * 
	 * @param context
	 *            the DeviceServletContext context
	 * @param props
	 *            the current properties associated with these attribute
	 *            definitions
	 * @param attrDefs
	 *            the attribute definitions
	 * @param bold
	 *            boolean indicating to bold (or not)
	 * 
	 * @return the "connection" attribute definition whose value is "factory",
	 *         or null
	 */
	public AttributeDefinition processConfigurationAttributes(
			DeviceServletContext context, Dictionary props,
			AttributeDefinition[] attrDefs, boolean bold) {
		// remember the "connection" attribute that is set to "factory"
		AttributeDefinition connectionFactoryAttribute = null;
		for (int ix = 0; ix < attrDefs.length; ix++) {
			AttributeDefinition attrDef = attrDefs[ix];
			String key = attrDef.getID();
			Object value = ""; //$NON-NLS-1$
			if (props != null) {
				value = props.get(key);
			} else {
				String[] defs = attrDef.getDefaultValue();
				if (defs != null && defs.length > 0) {
					value = defs[0];
				}
			}
			if ("connection".equals(key) && "factory".equals(value)) //$NON-NLS-1$ //$NON-NLS-2$
			{
				connectionFactoryAttribute = attrDef;
			}
			String name = context.formatData(attrDef.getName());
			context.addEntity("Name", name); //$NON-NLS-1$
			if (bold) {
				StringBuffer buffer = new StringBuffer(64);
				buffer.append("<b>"); //$NON-NLS-1$
				context.formatData(buffer, name);
				buffer.append("</b>"); //$NON-NLS-1$
				context.addEntity("Label", buffer.toString()); //$NON-NLS-1$
			} else {
				context.addEntity("Label", name); //$NON-NLS-1$
			}
			context.addEntity("Description", attrDef.getDescription()); //$NON-NLS-1$
			context.addEntity("Key", context.formatData(key)); //$NON-NLS-1$
			context.addEntity("Value", context.formatData(value)); //$NON-NLS-1$
			String[] labels = attrDef.getOptionLabels();
			String[] values = attrDef.getOptionValues();
			if (labels != null && values != null) {
				StringBuffer sb = new StringBuffer(64);
				sb.append("<select name=\""); //$NON-NLS-1$
				sb.append(context.formatData(key));
				sb.append("\" title=\""); //$NON-NLS-1$
				sb.append(attrDef.getDescription());
				sb.append("\">"); //$NON-NLS-1$
				for (int i = 0; i < values.length; i++) {
					String label = labels[i];
					String val = values[i];
					if (val.equals(value)) {
						sb.append("<option selected value=\""); //$NON-NLS-1$
					} else {
						sb.append("<option value=\""); //$NON-NLS-1$
					}
					sb.append(val);
					sb.append("\">"); //$NON-NLS-1$
					sb.append(label);
					sb.append("</option>"); //$NON-NLS-1$
				}
				sb.append("</select>"); //$NON-NLS-1$
				context.addEntity("ValueField", sb.toString()); //$NON-NLS-1$
				context.template("configurationentry2"); //$NON-NLS-1$
			} else {
				context.template("configurationentry"); //$NON-NLS-1$
			}
		}
		return (connectionFactoryAttribute);
	}

	/**
	 * The processRequest(context) method generates the response information
	 * using the provided context.
	 * 
	 * @param context
	 *            the DeviceServletContext context
	 */
	public void processRequest(DeviceServletContext context) {
		processConfigurationAdmin(
				(DeviceConfigurationServletContext) context, context
						.getFactoryMetadata());
	}

	/**
	 * The resetColorValue() method resets the color value back to its default.
	 */
	public void resetColorValue() {
		this.colorValue = 0xffffff;
	}

	/**
	 * The setColorValue(value) method sets the current color value to the
	 * specified value.
	 * 
	 * @param value
	 *            the new color value
	 */
	public void setColorValue(int value) {
		this.colorValue = value;
	}

	/**
	 * The setConfigurationAdmin(service) method sets the ConfigurationAdmin
	 * service this service uses.
	 * 
	 * @param service
	 *            the ConfigurationAdmin service as this service uses
	 */
	public void setConfigurationAdmin(ConfigurationAdmin service) {
		this.configurationAdmin = service;
	}

	/**
	 * The setMetaTypeService(service) method sets the MetaTypeService
	 * 
	 * @param service
	 *            the MetaTypeService
	 */
	public void setMetaTypeService(MetaTypeService service) {
		this.metaTypeService = service;
	}

	/**
	 * The updateColorValue() method steps the color value to a darker color
	 * value, wrapping back to white.
	 */
	public void updateColorValue() {
		int value = colorValue - 0x080808;
		if (value < 0x808080) {
			value = 0xffffff;
		}
		this.colorValue = value;
	}

	/**
	 * The validateConfiguration(context, props) method validates the given
	 * properties against their meta data and renders any errors.
	 * 
	 * @param context
	 *            the DeviceServletContext context
	 * @param props
	 *            the properties to validate
	 * 
	 * @return the valid attribute values, or null if any value is invalid
	 */
	public Hashtable validateConfiguration(DeviceServletContext context,
			Hashtable props) {
		Hashtable values = new Hashtable();
		boolean valid = true;
		Object o = null;
		Object factoryPid = props.get("service.factoryPid"); //$NON-NLS-1$
		Object pid = props.get("service.pid"); //$NON-NLS-1$
		String key = String.valueOf(pid);
		if (factoryPid != null) {
			key = String.valueOf(factoryPid);
			o = context.getFactoryMetadata().get(key);
		} else {
			o = context.getPidMetadata().get(key);
		}
		if (o instanceof ObjectClassDefinition) {
			ObjectClassDefinition ocd = (ObjectClassDefinition) o;
			AttributeDefinition[] attrDefs = ocd
					.getAttributeDefinitions(ObjectClassDefinition.ALL);
			for (int ix = 0; ix < attrDefs.length; ix++) {
				AttributeDefinition attrDef = attrDefs[ix];
				String attrKey = attrDef.getID();
				Object attrValue = props.get(attrKey);
				if (attrValue != null) {
					// validate
					String msg = attrDef.validate(attrValue.toString());
					if (msg != null && msg.length() > 0) {
						if (valid) {
							context.template("errorbegin"); //$NON-NLS-1$
						}
						context.addEntity("Name", context.formatData(attrDef //$NON-NLS-1$
								.getName()));
						context.addEntity("Value", context //$NON-NLS-1$
								.formatData(attrValue));
						context.addEntity("Message", msg); //$NON-NLS-1$
						context.template("errorentry"); //$NON-NLS-1$
						valid = false;
					} else {
						values.put(attrKey, attrValue);
					}
				}
			}
		}
		if (valid == false) {
			context.template("errorend"); //$NON-NLS-1$
			return (null);
		}

		return (values);

	}
}
