/*
 * Supplies typed configuration values read from a key/value dictionary, by default loaded from a
 * file named esc.properties. One process-wide instance lives in a static field and can be replaced
 * through setConfiguration, and EscObject's static getters all read through it. Each typed getter
 * resolves the raw value with getProperty, which retries with shorter keys, then converts it. It
 * falls back to the caller's default when the dictionary is null, the key is absent or conversion
 * fails, and reports conversion failures through EscObject.handleStaticException.
 */
package com.ibm.esc.core;

import com.ibm.esc.core.service.ConfigurationService;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Dictionary;
import java.util.Properties;

public class EscConfiguration implements ConfigurationService {

	private static final String NAME = "esc.properties";

	/**
	 * Created during class initialization, so the properties file is read the first time this
	 * class is used.
	 */
	private static ConfigurationService Configuration = new EscConfiguration();

	private Dictionary properties;

	public EscConfiguration() {
		super();
		// Leaves properties null when the file cannot be opened; every getter then returns its
		// default, and put creates an empty Properties.
		properties = getDefaultProperties();
	}

	public EscConfiguration(Dictionary properties) {
		super();
		this.properties = properties;
	}

	public static ConfigurationService getConfiguration() {
		return Configuration;
	}

	public static void setConfiguration(ConfigurationService configuration) {
		Configuration = configuration;
	}

	public boolean getBoolean(String key, boolean defaultBoolean) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			if (value instanceof Boolean) {
				return ((Boolean) value).booleanValue();
			}
			if (value != null) {
				try {
					// Boolean.valueOf yields true only for the text "true" in any letter case, so
					// "yes" or "1" give false rather than the default.
					return Boolean.valueOf(value.toString()).booleanValue();
				} catch (Exception exception) {
					EscObject.handleStaticException((exception));
				}
			}		
		}
		return defaultBoolean;
	}

	protected Properties getDefaultProperties() {
        Properties result = null;
        try {
	        // The name is relative, so the file is looked up in the process's working directory.
	        InputStream stream = new FileInputStream(NAME);
	        if (stream != null) {
	            result = new Properties();
	            stream = new BufferedInputStream(stream);
	            try {
	                result.load(stream);
	            } finally {
	                stream.close();
	            }
	        } 
        } catch (Exception e) {
        }
        return result;
	}
	
	public float getFloat(String key, float defaultFloat) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			if (value instanceof Number) {
				return ((Number) value).floatValue();
			}
			if (value != null) {
				try {
					return Float.parseFloat(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException((exception));
				}
			}		
		}
		return defaultFloat;
	}

	public int getInt(String key, int defaultInt) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			// Number values are narrowed, so a stored Double 3.9 returns 3.
			if (value instanceof Number) {
				return ((Number) value).intValue();
			}
			if (value != null) {
				try {
					// A malformed string such as "12a" is logged, and the default is returned.
					return Integer.parseInt(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException((exception));
				}
			}		
		}
		return defaultInt;
	}

	public long getLong(String key, long defaultLong) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			if (value instanceof Number) {
				return ((Number) value).longValue();
			}
			if (value != null) {
				try {
					return Long.parseLong(value.toString());
				} catch (Exception exception) {
					EscObject.handleStaticException((exception));
				}
			}		
		}
		return defaultLong;
	}
	
	public Object getObject(String key, Object defaultObject) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			if (value != null) {
				return value;
			}
		}
		return defaultObject;
	} 
	
	public Dictionary getProperties() {
		return properties;
	}
	
	public Object getProperty(String key) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = properties.get(key);
			if (value != null) {
				return value;
			} else {
				// Retry with the leading qualifier stripped from the key.
				int index = key.indexOf('.', 0);
				// Example: "esc.core.debug" is tried as is, then as "core.debug", then as "debug";
				// a key with no dot ends the search with null.
				if (index >= 0) {
					return getProperty(key.substring(index + 1));
				}
			}			
		}
		return null;
	}

	public String getString(String key, String defaultString) {
		Dictionary properties = getProperties();
		if (properties != null) {
			Object value = getProperty(key);
			if (value != null) {
				return value.toString();
			}
		}
		return defaultString;
	}
	
	public void put(String key, Object value) {
		Dictionary properties = getProperties();
		// When no dictionary was loaded, a fresh Properties is created so the value has somewhere
		// to go.
		if (properties == null) {
			this.properties = new Properties();
		}
		this.properties.put(key, value);
	}
	
	public String toString() {
		if (properties != null) {
			return properties.toString();
		} else {
			return super.toString();
		}
	}
	
}
