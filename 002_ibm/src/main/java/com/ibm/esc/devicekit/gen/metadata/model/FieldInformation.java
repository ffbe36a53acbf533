package com.ibm.esc.devicekit.gen.metadata.model;

/**
 * The metadata of one generated or custom field: its key (its signature) and its data (its
 * source).
 */
public class FieldInformation extends MetaDataInformation {
	private String key;
	private Object data;

	public FieldInformation(String key, Object data, String cmlVersion) {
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
