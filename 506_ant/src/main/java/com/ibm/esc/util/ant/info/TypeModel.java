package com.ibm.esc.util.ant.info;

/**
 * The type of a topic's data: its name is the text of the type element, and it is held by the
 * DataModel it stands in.
 */
public class TypeModel extends NameModel {

	public TypeModel() {
		super();
	}
}
