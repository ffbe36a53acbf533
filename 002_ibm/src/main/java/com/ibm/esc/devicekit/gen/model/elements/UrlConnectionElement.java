package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;
import com.ibm.esc.gen.utilty.DkUtilities;

import org.w3c.dom.Node;

public class UrlConnectionElement extends TagElement  implements IConnectionItem {

	private String fUrl;

	public UrlConnectionElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/** inherit doc */
	public int getTagCode() {
		// Tag code reported for urlconnection elements.
		return 34;
	}

	/** inherit doc */
	public String getUrl() {
		// The url tag's text, else the url attribute (as the new transport wizard writes it), else
		// an empty string rather than null. Unlike UdpElement, the default is not stored back.
		if (fUrl == null)
			return getAttribute("url") == null ? "" : getAttribute("url");
		return fUrl;
	}

	/** inherit doc */
	protected void handleChild(Node child) {
		//Name of the child tag
		String tagName = child.getNodeName();

		if ("url".equals(tagName))
			setUrl(ParserUtilities.extractData(child));
		else
			super.handleChild(child);
	}

	/** set the url */
	protected void setUrl(String url) {
		fUrl = url;
	}

	/**
	 * Implement the abstract method in <code>TagElement</code> that finds the name of the <code>urlconnection</code>. The name can be defined in several ways:<br>
	 * <code>implementation</code> attribute under the <code>urlconnection</code> element. If this attribute is not present an hardcoded default is used.
	 *
	 * @return return	<code>String</code> name of the class type, else an hardcoded default name is returned
	 */
	protected String findType() {
		if (getAttribute("implementation") != null)
			return getAttribute("implementation");
		else
			return "com.ibm.esc.url.connection.UrlConnection";
	}

	/** inherit doc */
	public java.util.Hashtable getProperties() {
		java.util.Hashtable props = new java.util.Hashtable();

		// getUrl never returns null, so "url" is always put, possibly as an empty string.
		if (getUrl() != null)
			props.put("url", getUrl());
		return props;
	}

	/** inherit doc */
	public String getConnectionTag() {
		// Used by TransportElement.getTransportProperties as the "connection" value when this is
		// the first connection.
		return "url";
	}

	/** inherit doc */
	public String getConnectionConstant() {
		StringBuffer buffer = new StringBuffer(32);

		buffer.append(DkUtilities.stripPackage("com.ibm.esc.url.connection.service.UrlConnectionService"));
		buffer.append('.');
		buffer.append("CONNECTION_TYPE");

		return buffer.toString();
	}

	/** inherit doc */
	public ConfigurationField[] getConfigurationOptions() {
		java.util.List options = new java.util.ArrayList();

		// An unset URL becomes a quoted empty-string default.
		options.add(new ConfigurationField("String", "DEFAULT_URL", DeviceKitUtilities.quote(getUrl())));
		ConfigurationField[] result = new ConfigurationField[options.size()];
		options.toArray(result);

		return result;
	}

	/** inherit doc */
	public String[] getExtraImports() {
		return new String[0];
	}

}
