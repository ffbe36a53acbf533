package com.ibm.esc.gen.internal.model.xml;

/**
 * One attribute of an XML element or Ant task: its name (key) and its value.
 */
public class KeyPair {
	private String key;
	private String value;

	public KeyPair(String key, String value) {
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
