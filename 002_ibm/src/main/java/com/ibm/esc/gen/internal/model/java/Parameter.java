package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.model.java.IParameter;

/**
 * One method parameter: its type and its name, as given to Method.addParameter.
 */
public class Parameter implements IParameter {
	private String fType;
	private String fName;

	public Parameter(String type, String name) {
		fType = type;
		fName = name;
	}

	public String getName() {
		return fName;
	}

	public String getType() {
		return fType;
	}
}
