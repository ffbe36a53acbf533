/*
 * Turns the configuration elements of the generator's device element into the device-specific
 * parts of the factory properties text and metatype XML. init caches the configuration list, and
 * getPropertyCustom, getXmlCustomAttributeDefs and getXmlCustomAttributeIds each walk it in the
 * same order, so property keys, attribute definitions and attribute references line up by id. The
 * list is set only in init, so init must run before the three builders.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.model.elements.ConfigurationElement;
import com.ibm.esc.devicekit.gen.model.elements.DeviceElement;

import java.util.Vector;

/**
 * Factory meta data builder that adds the device's configuration elements
 * to the generated properties and metatype XML.
 */
public class DeviceFactoryMetaDataBuilder extends FactoryMetaDataBuilder
{
	/**
	 * Configuration elements of the device; it stays null until init runs, and the builders would
	 * then throw a NullPointerException.
	 */
	private Vector configurations;

	/**
	 * DeviceFactoryMetaDataBuilder constructor comment.
	 * @param generator com.ibm.esc.devicekit.gen.model.AbstractDkGenerator
	 * @param pidType int
	 */
	public DeviceFactoryMetaDataBuilder(AbstractDkGenerator generator, int pidType)
	{
		super(generator, pidType);
	}
	/**
	 * Reads the configuration elements from the generator's device element.
	 */
	protected void init()
	{
		super.init();

		// The cast requires the generator to be a DkDeviceBundleGenerator; any other generator
		// type throws ClassCastException here.
		DkDeviceBundleGenerator gen = (DkDeviceBundleGenerator)getGenerator();
		DeviceElement element = gen.getDeviceElement();
		configurations = element.getConfigurations();
	}
	protected String getPropertyCustom() throws Exception
	{
		// The capacity is only a size hint; an empty configuration list yields an empty string.
		StringBuffer sb = new StringBuffer(16 * configurations.size());

		for (int i = 0; i < configurations.size(); i++)
		{
			ConfigurationElement config = (ConfigurationElement)configurations.get(i);
			sb.append(getConfigurationProperty(config));
		}

		return sb.toString();
	}
	/**
	 * Returns the property lines for the name and, if present, the description of a configuration.
	 */
	protected String getConfigurationProperty(ConfigurationElement config)
	{
		String description = config.getDescription();
		String id = config.getId();

		StringBuffer sb = new StringBuffer(32);

		// Example: id "baud" with description "Line speed" gives "baud=baud\n" and
		// "baud_description=Line speed\n", the same keys used by the STRING KEY attributes in the
		// XML definitions.
		sb.append(id).append("=").append(id).append("\n");

		if (description != null)
			sb.append(id).append("_description=").append(description).append("\n");

		return sb.toString();
	}
	protected String getXmlCustomAttributeDefs() throws Exception
	{
		StringBuffer sb = new StringBuffer(configurations.size() * 64);

		for (int i = 0; i < configurations.size(); i++)
		{
			ConfigurationElement config = (ConfigurationElement)configurations.get(i);

			String identifier = config.getId();
			String type = config.getType();
			String defaultValue = config.getDefaultValue();
			String description = config.getDescription();
			String cardinalityType = config.getCardinality();
			String cardinalitySize = config.getSize();

			// Arguments follow the helper's parameter order, with type before id, which differs
			// from the order the values were read.
			String s = getXmlConfigurationAttributeDefs(
				type,
				identifier,
				defaultValue,
				description,
				cardinalityType,
				cardinalitySize);
			sb.append(s);
		}

		return sb.toString();
	}
	protected String getXmlCustomAttributeIds() throws Exception
	{
		StringBuffer sb = new StringBuffer(configurations.size() * 32);

		for (int i = 0; i < configurations.size(); i++)
		{
			ConfigurationElement config = (ConfigurationElement)configurations.get(i);
			String id = config.getId();
			sb.append(getXmlConfigurationAttributeId(id));
		}

		return sb.toString();
	}
	/**
	 * Returns the ATTRIBUTEDEFINITION XML element for a single configuration.
	 */
	private String getXmlConfigurationAttributeDefs(
		String type,
		String id,
		String defaultValue,
		String description,
		String cardinalityType,
		String cardinalitySize)
	{
		StringBuffer sb = new StringBuffer(64);

		sb.append("\n\t<ATTRIBUTEDEFINITION ID=\"").append(id);
		sb.append("\" TYPE=\"").append(type).append("\"");
		// A null default value or description leaves out that attribute or element entirely rather
		// than writing an empty one.
		if (defaultValue != null)
			sb.append(" DEFAULTVALUE=\"").append(defaultValue).append("\"");
		sb.append(">\n");
		
		sb.append("\t\t<NAME>\n");
		sb.append("\t\t\t<STRING KEY=\"");
		sb.append(id);
		sb.append("\" DEFAULT=\"");
		sb.append(id);
		sb.append("\"/>\n");
		sb.append("\t\t</NAME>\n");
		if (description != null)
		{
			sb.append("\t\t<DESCRIPTION>\n");
			sb.append("\t\t\t<STRING KEY=\"");
			sb.append(id).append("_description");
			sb.append("\" DEFAULT=\"");
			sb.append(description);
			sb.append("\"/>\n");
			sb.append("\t\t</DESCRIPTION>\n");
		}
		if (cardinalityType != null)
		{
			sb.append("\t\t<CARDINALITY TYPE=\"").append(cardinalityType);
			sb.append("\" SIZE=\"");
			// A cardinality type without a size still writes SIZE, with an empty value.
			if (cardinalitySize != null)
				sb.append(cardinalitySize);
			sb.append("\"/>\n");
		}

		sb.append("\t</ATTRIBUTEDEFINITION>\n");

		return sb.toString();
	}
	/**
	 * Returns the optional ATTRIBUTE reference XML element for a single configuration.
	 */
	private String getXmlConfigurationAttributeId(String id)
	{
		StringBuffer sb = new StringBuffer(32);

		sb.append("\t\t<ATTRIBUTE ID=\"");
		sb.append(id);
		// Each configuration is referenced with REQUIRED set to no, so every configured attribute
		// is optional.
		sb.append("\" REQUIRED=\"no\"/>\n");

		return sb.toString();
	}
}
