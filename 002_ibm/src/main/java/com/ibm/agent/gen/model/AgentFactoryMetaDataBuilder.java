/*
 * Adapts the factory metadata builder to agents. init takes the custom-parameter children with tag
 * code 46 from the generator's agent element. The three overrides then turn that list into
 * property text, XML attribute definitions and XML attribute ids. init casts the generator to
 * AgentGenerator, so the builder works only with that generator type.
 */
package com.ibm.agent.gen.model;

import com.ibm.agent.gen.model.elements.AgentElement;
import com.ibm.esc.devicekit.gen.model.AbstractDkGenerator;
import com.ibm.esc.devicekit.gen.model.FactoryMetaDataBuilder;
import com.ibm.esc.devicekit.gen.model.elements.CustomParameter;

import java.util.Vector;

public class AgentFactoryMetaDataBuilder extends FactoryMetaDataBuilder {

public AgentFactoryMetaDataBuilder(AbstractDkGenerator generator, int pidType) {
	super(generator, pidType);
}
@Override
protected String getPropertyCustom() throws Exception {
	Vector customParameters = getCustomParameters();
	StringBuffer result = new StringBuffer(64 * customParameters.size());
	for (int i = 0; i < customParameters.size(); i++) {
		CustomParameter customParameter = (CustomParameter) customParameters.get(i);
		result.append(getCustomParameterProperty(customParameter));
	}
	return result.toString();
}
@Override
protected String getXmlCustomAttributeDefs() throws Exception {
	Vector customParameters = getCustomParameters();
	StringBuffer result = new StringBuffer(128 * customParameters.size());
	// Check to see if any custom atttributes are defined
	if (customParameters != null && customParameters.size() > 0) {
		result.append(getXmlCustomParameterAttributeDefs());
	}
	return result.toString();
}
@Override
protected String getXmlCustomAttributeIds() throws Exception {
	Vector customParameters = getCustomParameters();
	StringBuffer result = new StringBuffer(64 * customParameters.size());
	// Check to see if any custom atttributes are defined
	if (customParameters != null && customParameters.size() > 0) {
		result.append(getXmlCustomParameterAttributeIds());
	}
	return result.toString();
}
@Override
protected void init() {
	// The superclass init runs first, and only then is the custom-parameter list replaced. If the
	// generator has no agent element, the list keeps whatever the superclass set.
	super.init();
	// Retrieve the custom parameter elements (tag code 46) from the agent element
	AgentGenerator generator = (AgentGenerator) getGenerator();
	AgentElement agentElement = generator.getAgentElement();
	if (agentElement != null) {
		setCustomParameters(agentElement.getAllChildrenWithTagCode(46));
	}
}
}
