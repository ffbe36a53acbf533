package com.ibm.esc.core.service;

import java.util.Dictionary;

/**
 * The <code>ConfigurationService</code> answers configuration values by key. Each getter
 * answers the supplied default when the key has no value.
 * @see com.ibm.esc.core.EscConfiguration
 */
public interface ConfigurationService {
	/**
	 * Answer the boolean value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return boolean
	 */
	public boolean getBoolean(String key, boolean defaultValue);
	/**
	 * Answer the float value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return float
	 */
	public float getFloat(String key, float defaultValue);
	/**
	 * Answer the int value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return int
	 */
	public int getInt(String key, int defaultValue);
	/**
	 * Answer the long value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return long
	 */
	public long getLong(String key, long defaultValue);
	/**
	 * Answer the value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return java.lang.Object
	 */
	public Object getObject(String key, Object defaultValue);
	/**
	 * Answer the properties holding the configuration; may be null.
	 * @return java.util.Dictionary
	 */
	public Dictionary getProperties();
	/**
	 * Answer the String value associated with the supplied key.
	 * @param key
	 * @param defaultValue
	 * @return java.lang.String
	 */
	public String getString(String key, String defaultValue);
}
