/*
 * Builds a transport's factory metadata from its custom parameters: init stores the transport
 * element's children with tag code 46, and the property text and the XML attribute definitions and
 * ids are all built from that stored list.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.model.elements.CustomParameter;

import java.util.Vector;

/**
 * Builds the metadata (METADATA.XML and its properties) of a transport's managed and factory
 * bundles: an attribute for each of the transport's custom parameters.
 */
public class TransportFactoryMetaDataBuilder extends FactoryMetaDataBuilder {
	public TransportFactoryMetaDataBuilder(AbstractDkGenerator generator, int pidType) {
		super(generator, pidType);
	}

	protected void init() {
		super.init();
		// The cast needs the builder to have been made for a DkTransportGenerator; any other
		// generator throws ClassCastException here.
		DkTransportGenerator generator = (DkTransportGenerator) getGenerator();
		setCustomParameters(generator.getTransportElement().getAllChildrenWithTagCode(46));
	}

	protected String getPropertyCustom() throws Exception {
		Vector parameters = getCustomParameters();
		StringBuffer buffer = new StringBuffer(32 * parameters.size());
		// Only parameters whose type attribute passes doIncludeCustomParameter add property text,
		// kept in the transport's order; with no parameters the result is empty.
		for (int i = 0; i < parameters.size(); i++) {
			CustomParameter parameter = (CustomParameter) parameters.elementAt(i);
			if (doIncludeCustomParameter(parameter.getAttribute("type"))) { //$NON-NLS-1$
				buffer.append(getCustomParameterProperty(parameter));
			}
		}
		return buffer.toString();
	}

	protected String getXmlCustomAttributeDefs() throws Exception {
		return getXmlCustomParameterAttributeDefs();
	}

	protected String getXmlCustomAttributeIds() throws Exception {
		return getXmlCustomParameterAttributeIds();
	}
}
