/*
 * Holds a Dictionary of configuration values, either loaded from the file esc.properties in the
 * working directory or supplied by the caller, and answers typed lookups that fall back to a
 * caller default. A shared instance is created when the class loads; EscObject's static getters
 * read it through getConfiguration, and setConfiguration can replace it. Every typed getter goes
 * through getProperty, which retries a missing key with its leading dotted segment removed. When
 * text cannot be converted, the failure is logged through EscObject.handleStaticException and the
 * default is answered.
 */
package com.ibm.esc.core;

import com.ibm.esc.core.service.ConfigurationService;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Dictionary;
import java.util.Properties;

public class EscConfiguration implements ConfigurationService {
	/**
	 * This field holds the resource name where the properties are loaded from when
	 * setting the field <code>Configuration</code>. 
	 */
	private static final String NAME = "esc.properties";
	/**
	 * Answers whatever setConfiguration last stored; until then, the instance built from
	 * esc.properties.
	 */
	public static ConfigurationService getConfiguration() {
		return Configuration;
	}
	public static void setConfiguration(ConfigurationService configuration) {
		EscConfiguration.Configuration = configuration;
	}
	/**
	 * The static configuration associated with all of the objects in ESC.
	 */
	private static ConfigurationService Configuration = new EscConfiguration();
	
	private Dictionary properties;
	public EscConfiguration() {
		super();
		// Properties stay null if the file is missing or unreadable, so every getter then answers
		// its default until put is called.
		properties = getDefaultProperties();
	}
	/**
	 * Create a new EscConfiguration by individually holding onto the supplied properties.
	 */
	public EscConfiguration(Dictionary properties) {
		super();
		this.properties = properties;
	}
	public boolean getBoolean(String key, boolean defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (value instanceof Boolean) {
				return ((Boolean) value).booleanValue();
			} else if (null != value) {
				try {
					// Boolean.valueOf gives false for any text other than "true" (ignoring case),
					// so "yes" yields false rather than the default.
					return Boolean.valueOf(value.toString()).booleanValue();
				} catch (Exception exception) {
					EscObject.handleStaticException(exception);
				}
			}
		}
		return defaultValue;
	}
	/**
	 * Answer the properties that have workable defaults for this instance. 
	 *	Answer null if they are not available.
	 */
	protected Properties getDefaultProperties() {
		Properties properties = null;
		InputStream propertiesStream = null;
		try {
			// A missing file throws here; the catch swallows it and null is answered.
			propertiesStream = new FileInputStream(NAME);
			if (null != propertiesStream) {
				properties = new Properties();
				InputStream is = new BufferedInputStream(propertiesStream);
				properties.load(is);
				// Closing the buffered wrapper also closes the file stream; the second close in
				// finally covers a failure during load.
				is.close();
			}
		} catch (Exception ignorable) {
			/** Ignorable. */
		} finally {
			if (null != propertiesStream) {
				try {
					propertiesStream.close();
				} catch (Exception ignorable) {
					/** Ignorable. */
				}
			}
		}
		return properties;
	}
	public float getFloat(String key, float defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (value instanceof Number) {
				return ((Number) value).floatValue();
			} else if (null != value) {
				try {
					// Text such as "abc" throws NumberFormatException, which is logged before
					// falling through to the default.
					return Float.parseFloat(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException(exception);
				}
			}
		}
		return defaultValue;
	}
	public int getInt(String key, int defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (value instanceof Number) {
				// A Number is narrowed without a range check: a Long of 5000000000 becomes
				// 705032704.
				return ((Number) value).intValue();
			} else if (null != value) {
				try {
					return Integer.parseInt(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException(exception);
				}
			}
		}
		return defaultValue;
	}
	public long getLong(String key, long defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (value instanceof Number) {
				return ((Number) value).longValue();
			} else if (null != value) {
				try {
					return Long.parseLong(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException(exception);
				}
			}
		}
		return defaultValue;
	}
	public Object getObject(String key, Object defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (null != value) {
				return value;
			}
		}
		return defaultValue;
	}
	public Dictionary getProperties() {
		return properties;
	}
	public Object getProperty(String key) {
			Dictionary properties = getProperties();
			Object property;
			if (null != properties) {
				property = properties.get(key);
				if (null != property) {
					return property;
				} else {
					// For a missing key "a.b.c", the lookup retries "b.c" and then "c", and
					// answers null once no period remains.
					int locationOfFirstPeriod = key.indexOf('.', 0);
					if (locationOfFirstPeriod >= 0)
						return getProperty(key.substring(locationOfFirstPeriod + 1));
				}
			}
			return null;
	}
	public String getString(String key, String defaultValue) {
		if (null != getProperties()) {
			Object value = getProperty(key);
			if (null != value) {
				return value.toString();
			}
		}
		return defaultValue;
	}
	public void put(String key, Object value) {
		// Creating an empty Properties here lets put work on an instance whose file failed to
		// load.
		if (null == getProperties())
			properties = new Properties();
		properties.put(key, value);
	}
	public String toString() {
		// Falls back to Object's identity string when no properties exist.
		if (null != properties)
			return properties.toString();
		else
			return super.toString();
	}
}
