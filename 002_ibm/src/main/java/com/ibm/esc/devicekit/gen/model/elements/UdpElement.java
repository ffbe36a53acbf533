package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;
import com.ibm.esc.gen.utilty.DkUtilities;

import org.w3c.dom.Node;

/**
 * Model of a udp connection. Every getter falls back to a fixed default, so generated code always
 * receives a value.
 */
public class UdpElement extends TagElement implements IConnectionItem {

	private String fRemoteHost;
	private String fRemotePort;
	private String fLocalHost;
	private String fLocalPort;
	private String fPacketSize;

	public UdpElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/**
	 * Implement the abstract method in <code>TagElement</code> that finds the name of the <code>udp</code>. The name can be defined in several ways:<br>
	 * <code>implementation</code> attribute under the <code>udp</code> element. If this attribute is not present an hardcoded default is used.
	 *
	 * @return return	<code>String</code> name of the class type, else an hardcoded default name is returned
	 */
	protected String findType() {
		if (getAttribute("implementation") != null)
			return getAttribute("implementation");
		else
			return "com.ibm.esc.udp.connection.UdpConnection";
	}

	/** inherit doc */
	public String getLocalHost() {
		// The default is stored back into the field, so after the first call the field is never
		// null.
		if (fLocalHost == null)
			fLocalHost = "localhost";
		return fLocalHost;
	}

	/** inherit doc */
	public String getLocalPort() {
		if (fLocalPort == null)
			fLocalPort = "1";
		return fLocalPort;
	}

	/** inherit doc */
	public String getPacketSize() {
		if (fPacketSize == null)
			fPacketSize = "1";
		return fPacketSize;
	}

	/** inherit doc */
	public String getRemoteHost() {
		if (fRemoteHost == null)
			fRemoteHost = "remotehost";
		return fRemoteHost;
	}

	/** inherit doc */
	public String getRemotePort() {
		if (fRemotePort == null)
			fRemotePort = "1";
		return fRemotePort;
	}

	/** inherit doc */
	public int getTagCode() {
		// Tag code reported for udp elements.
		return 14;
	}

	/** inherit doc */
	protected void handleChild(Node child) {
		//Name of the child tag
		String tagName = child.getNodeName();

		// Each tag overwrites its field, so a repeated tag keeps its last value.
		if ("remoteport".equals(tagName))
			setRemotePort(ParserUtilities.extractData(child));
		else if ("remotehost".equals(tagName))
			setRemoteHost(ParserUtilities.extractData(child));
		else if ("localhost".equals(tagName))
			setLocalHost(ParserUtilities.extractData(child));
		else if ("localport".equals(tagName))
			setLocalPort(ParserUtilities.extractData(child));
		else if ("packetsize".equals(tagName))
			setPacketSize(ParserUtilities.extractData(child));
		else
			super.handleChild(child);
	}

	/** set the localhost */
	protected void setLocalHost(String localhost) {
		fLocalHost = localhost;
	}

	/** set the localport */
	protected void setLocalPort(String localport) {
		fLocalPort = localport;
	}

	/** set the packetsize */
	protected void setPacketSize(String packetSize) {
		fPacketSize = packetSize;
	}

	/** set the remotehost */
	protected void setRemoteHost(String remotehost) {
		fRemoteHost = remotehost;
	}

	/** set the remoteport */
	protected void setRemotePort(String remoteport) {
		fRemotePort = remoteport;
	}

	/** inherit doc */
	public java.util.Hashtable getProperties() {
		java.util.Hashtable props = new java.util.Hashtable();

		// The getters never return null, so all five keys are always present.
		if (getLocalHost() != null)
			props.put("localhost", getLocalHost());

		if (getLocalPort() != null)
			props.put("localport", getLocalPort());

		if (getPacketSize() != null)
			props.put("packetsize", getPacketSize());

		if (getRemoteHost() != null)
			props.put("remotehost", getRemoteHost());

		if (getRemotePort() != null)
			props.put("remoteport", getRemotePort());

		return props;
	}

	/** inherit doc */
	public String getConnectionTag() {
		return "udp";
	}

	/** inherit doc*/
	public String getConnectionConstant() {
		// Builds the stripped service name followed by ".CONNECTION_TYPE".
		StringBuffer buffer = new StringBuffer(32);

		buffer.append(DkUtilities.stripPackage("com.ibm.esc.udp.connection.service.UdpConnectionService"));
		buffer.append('.');
		buffer.append("CONNECTION_TYPE");

		return buffer.toString();
	}

	/** inherit doc*/
	public ConfigurationField[] getConfigurationOptions() {
		java.util.List options = new java.util.ArrayList();

		options.add(new ConfigurationField("String", "DEFAULT_LOCALHOST", DeviceKitUtilities.quote(getLocalHost())));
		// Port and packet size go in unquoted as int fields, so their text must be a valid int
		// literal. Host values are quoted as String literals.
		options.add(new ConfigurationField("int", "DEFAULT_LOCALPORT", getLocalPort()));
		options.add(new ConfigurationField("int", "DEFAULT_PACKETSIZE", getPacketSize()));
		options.add(new ConfigurationField("String", "DEFAULT_REMOTEHOST", DeviceKitUtilities.quote(getRemoteHost())));
		options.add(new ConfigurationField("int", "DEFAULT_REMOTEPORT", getRemotePort()));

		ConfigurationField[] result = new ConfigurationField[options.size()];
		options.toArray(result);

		return result;
	}

	/** inherit doc*/
	public String[] getExtraImports() {
		return new String[0];
	}

}
