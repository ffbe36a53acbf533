package com.ibm.esc.devicekit.gen.metadata.model;

/**
 * The metadata of one generated or custom method: its key (its signature) and its data (its
 * source).
 */
public class MethodInformation extends MetaDataInformation {
	private String key;
	private Object data;

	public MethodInformation(String key, Object data, String cmlVersion) {
		super(cmlVersion);
		this.key = key;
		this.data = data;
	}

	public String getKey() {
		return key;
	}

	public Object getData() {
		return data;
	}
}
