/*
 * Connection item for a most tag. Its generated type comes from an implementation attribute or
 * defaults to MostConnection, and the tag name "most" also serves as its connection constant.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class MostElement extends TagElement implements IConnectionItem {
public MostElement(Node node, TagElement parent) {
	super(node, parent);
}

protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}
	
	return "com.ibm.esc.most.connection.MostConnection";
}

public int getTagCode() {
	return 38;
}

public String getConnectionTag() {
	return "most";
}

public String getConnectionConstant() {
	return getConnectionTag();
}

public IConnectionItem.ConfigurationField[] getConfigurationOptions() {
	// Nothing is ever added, so the result is always an empty array of configuration fields.
	List list = new ArrayList();
	
	ConfigurationField[] pairs = new ConfigurationField[list.size()];
	
	list.toArray(pairs);
	
	return pairs;
}

/**
 * A most connection asks for no extra imports.
 */
public String[] getExtraImports() {
	return new String[0];
}
}
