package com.ibm.esc.devicekit.utility;

/**
 * A key and its value, e.g. a property of esc.properties or a parameter's type and name.
 */
public class KeyValuePair {
	private String key;
	private String value;

	public KeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
