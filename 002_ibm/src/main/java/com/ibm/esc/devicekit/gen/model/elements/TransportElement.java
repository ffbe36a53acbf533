package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * The TransportElement stores information on how to build a Transport
 * class.
 *
 *
 */
public class TransportElement extends TagElement {

	/**
	 * Raw text of the responsetimeout child. When set, getSuperClass picks ResponseTransport and
	 * getTransportProperties adds a responsetimeout table.
	 */
	private String fResponseTimeout;

	/**
	 * Raw text of the retrytime child. getRetryTime trims it and treats blank text as unset.
	 */
	private String fRetryTime;

	// Time with no traffic allowed before the transport is considered inactive.
	private String noActivityTimeout;

	/**
	 * Each flag turns true once its bundle tag is seen and is never reset.
	 */
	private boolean bundle;
	private boolean managedBundle;
	private boolean managedFactoryBundle;

	/**
	 * Connection-type children in document order. The field is created lazily, so always read it
	 * through getConnections.
	 */
	private Vector connections;

	/**
	 * Create a new TransportElement
	 *
	 * @param node W3C Node is the DomTree
	 * @param parent TagElement this element is a child of
	 */
	public TransportElement(Node node, TagElement parent) {
		super(node, parent);
	}

	/** inherit doc */
	protected void buildChildren() {
		String serviceName = getAttribute("bundle");
		if (serviceName==null) {
			serviceName = this.getId();
		}

		if (serviceName!=null) {
			// The suffix check ignores case: "SerialTransport" is kept, and "Serial" becomes
			// "SerialTransport".
			if ( (!serviceName.toLowerCase().endsWith("transport"))) {
				serviceName = serviceName + "Transport";
			}

			// Locate root element

			TagElement parent = getParent();
			while (parent!=null && !(parent instanceof RootElement )) {
				parent = parent.getParent();
			}

		}

		super.buildChildren();
	}


	/**
	 * Implement the abstract method in <code>TagElement</code> that finds the
	 * classtype of the <code>transport</code>.  ie The name of the fully qualified class.
	 *	The class name can be defined in several ways.
	 *
	 *  <br>
	 *  <code>implementation</code> attribute under
	 *  the <code>transport</code> element.
	 *  If this attribute is not present an hardcoded default is used.
	 *
	 * @return return	<code>String</code> name of the class type, else an hardcoded default name is returned
	 */
	protected String findType() {
		String type = getAttribute("implementation");

		//If the type did not lead with a package
		if (type != null && type.indexOf(".") == -1)
		{
			TagElement parent;

			for (parent = getParent();
				parent != null && parent.getTagCode() != 11;
				parent = parent.getParent())
				;

			String basePackage = null;
			if (parent != null) {
				basePackage = parent.getAttribute("packagebase");
			}
			else
				basePackage = "";

			return DeviceKitUtilities.getPackageFromClassName(type, basePackage) + "." + type;
		}

		if (type != null)
			return type;

		// Reached when implementation is absent.
		return "com.ibm.esc.transport.Transport";
	}


	/** 
	 * @return Vector of all the connection children
	 */
	public Vector getConnectionChildren() {
		// This is the same vector the handlers fill, not a copy.
		return getConnections();
	}

	/**
	 * Construct an array containing the names of the interfaces that the
	 * transport implments.
	 *
	 * @return String[]
	 */
	public String[] getImplementedInterfaces() {

		Vector result = new Vector();

		// TransportService always comes first. After it come the service attribute, then the
		// children, in order, with duplicates kept.
		result.addElement("com.ibm.esc.transport.service.TransportService");

		String service = getAttribute("service");
		if (service !=null) {
			result.addElement(service);
		}

		// Children with tag code 30 count only when they carry text data.
		Vector exportedService = getAllChildrenWithTagCode(30);
		for (int i=0;i<exportedService.size();i++) {
			if (((TagElement)exportedService.elementAt(i)).getTextData()!=null) {
				result.addElement(((TagElement)exportedService.elementAt(i)).getTextData());
			}
		}

		String[] interfaces = new String[result.size()];
		for (int i=0;i<result.size();i++) {
			interfaces[i] = (String)result.elementAt(i);
		}
		return interfaces;
	}

	/** inherit doc */
	public java.util.Hashtable[] getTransportProperties() {
		java.util.List result = new java.util.ArrayList();

		// The result holds one table per connection in document order, then the
		// default-connection, timeout and custom-parameter tables. Example: two connections, a
		// timeout and custom parameters give five tables.
		Vector connections = getConnectionChildren();
		for (int i = 0; i < connections.size(); i++) {
			TagElement te = (TagElement)connections.elementAt(i);
			result.add(te.getProperties());
		}

		//Add default connection to use
		if (connections.size() > 0)
		{
			java.util.Hashtable props = new java.util.Hashtable();
			// The first connection is the default. Every element in connections must implement
			// IConnectionItem, or this cast fails.
			props.put("connection", ((IConnectionItem)connections.get(0)).getConnectionTag());
			result.add(props);
		}

		if (getResponseTimeout() != null) {
			java.util.Hashtable props = new java.util.Hashtable();
			props.put("responsetimeout", getResponseTimeout());
			result.add(props);
		}

		//Add custom parameters
		Vector customParams = getAllChildrenWithTagCode(46);
		// Parameters without a defaultvalue are skipped, but the table is added even if it ends up
		// empty. A parameter with a default but no name makes Hashtable.put throw
		// NullPointerException.
		if (customParams != null && customParams.size() > 0) {
			java.util.Hashtable props = new java.util.Hashtable();
			for (int i = 0; i < customParams.size(); i++) {
				// Every child with tag code 46 must be a CustomParameter.
				CustomParameter customParam = (CustomParameter) customParams.get(i);
				String paramName = customParam.getAttribute("name");
				String defaultValue = customParam
						.getAttribute("defaultvalue");
				if (defaultValue != null) {
					props.put(paramName, defaultValue);
				}

			}
			result.add(props);
		}

		Hashtable[] result2 = new Hashtable[result.size()];
		result.toArray(result2);

		return result2;
	}

	/** inherit doc */
	public String getSuperClass() {
		String superclass = getAttribute("superclass");
		// An empty superclass attribute counts as absent.
		if (superclass != null && superclass.length() > 0) {
			return superclass;
		}

		// Without an explicit superclass the choice is: connections plus a timeout give
		// ResponseTransport, and connections alone give ConnectionTransport. With no connections,
		// a non-empty getTransportServiceChildren gives TunnelTransport, otherwise
		// ThreadTransport.
		if (getConnectionChildren().size() > 0) {
			if (getResponseTimeout() != null) {
				return "com.ibm.esc.transport.ResponseTransport";
			}
			else {
				return "com.ibm.esc.transport.ConnectionTransport";
			}
		}
		else {
			// if there are no connection children, see if there are any TransportServiceElement children
			if (getTransportServiceChildren().size() > 0) {
				return "com.ibm.esc.transport.TunnelTransport";
			}
			else {
				return "com.ibm.esc.transport.ThreadTransport";
			}
		}
	}

	/** inherit doc */
	public String getResponseTimeout() {
		return fResponseTimeout;
	}

	/**
	 * @return String the trimmed retry time, or null if none is set
	 */
	public String getRetryTime()
	{
		if (fRetryTime == null)
			return null;

		// Whitespace-only text counts as unset; "  30 " returns "30".
		if (fRetryTime.trim().length() == 0)
			return null;

		return fRetryTime.trim();
	}
 
	/** inherit doc */
	public int getTagCode() {
		// Tag code for transports. TransportServiceElement overrides it with 15.
		return 9;
	}

	/** inherit doc */
	protected void handleChild(Node child) {
		//Name of the child tag
		String tagName = child.getNodeName();

		// Only tags routed to connection handlers join the connections list. The timeout and retry
		// tags overwrite their field, so the last occurrence wins. Unlisted tags fall through to
		// TagElement.
		if ("message".equals(tagName))
			handleMessage(child);
		else if ("exportservice".equals(tagName))
			handleExportService(child);
		else if ("import".equals(tagName))
			handleImport(child);
		else if ("connection".equals(tagName))
			handleConnection(child);
		else if ("echo".equals(tagName))
			handleEcho(child);
		else if ("file".equals(tagName))
			handleFile(child);
		else if ("gpio".equals(tagName))
			handleGpio(child);
		else if ("i2c".equals(tagName))
			handleI2C(child);
		else if ("most".equals(tagName))
			handleMost(child);
		else if ("serial".equals(tagName))
			handleSerial(child);
		else if ("tcpip".equals(tagName))
			handleTcpip(child);
		else if ("usb".equals(tagName))
			handleUsb(child);
		else if ("urlconnection".equals(tagName))
			handleUrlConnection(child);
		else if ("tcpipserver".equals(tagName))
			handleTcpipServer(child);
		else if ("transportservice".equals(tagName))
			handleTransportService(child);
		else if ("responsetimeout".equals(tagName))
			setResponseTimeout(ParserUtilities.extractData(child));
		else if ("retrytime".equals(tagName))
			setRetryTime(ParserUtilities.extractData(child));
		else if ("customparameter".equals(tagName))
			handleCustomParameter(child);
		else if ("bundle".equals(tagName))
			handleBundle(child);
		else if ("managedbundle".equals(tagName))
			handleManagedBundle(child);
		else if ("managedfactorybundle".equals(tagName))
			handleManagedFactoryBundle(child);
		else if ("randomaccessfile".equals(tagName))
			handleRandomAccessFile(child);
		else if ("spec".equals(tagName))
			handleSpec(child);
		else if ("noactivitytimeout".equals(tagName))
			setNoActivityTimeout(ParserUtilities.extractData(child));
		else
			super.handleChild(child);

	}

	private void handleConnection(Node child) {
		ConnectionElement element = new ConnectionElement(child, this);
		addChild(element);
	}

	private void handleCustomParameter(Node child) {
		CustomParameter element = new CustomParameter(child, this);
		addChild(element);
	}

	/** add an <echo> tag to the list of connection elements */
	private void handleEcho(Node child) {
		EchoElement element = new EchoElement(child, this);
		addChild(element);
		getConnections().addElement(element);
	}

	private void handleExportService(Node node) {
		ExportedServiceElement element = new ExportedServiceElement(node, this);
		addChild(element);
	}

	/** add an <file> tag to the list of connection elements */
	private void handleFile(Node child) {
		FileElement element = new FileElement(child, this);

		addChild(element);

		getConnections().addElement(element);
	}

	private void handleGpio(Node child) {
		GpioElement element = new GpioElement(child, this);

		addChild(element);

		getConnections().addElement(element);
	}

	private void handleI2C(Node child) {
		I2CElement element = new I2CElement(child, this);

		addChild(element);

		getConnections().addElement(element);
	}

	/** Handler for <import> tag, attach the in the definition of <code>Import</code> to this <code>TransportElement</code> */
	private void handleImport(Node node) {
		ImportElement element = new ImportElement(node, this);
		addChild(element);
	}

	/** add <message> tag to the list of child message elements and to the current collection of <message> elements */
	private void handleMessage(Node child) {
		MessageElement element = new MessageElement(child, this);
		addChild(element);
		//If there is an id attribute, then add this element to hashtable
		//of messages by id.
		if (ParserUtilities.containsAttribute("id", child)) {
			// A message is registered only when the id attribute is present. Any failure from the
			// collection is rethrown through error() with its message.
			try {
				collection.addMessage(element.getId(), element);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}

	}

	/** add an <most> tag to the list of connection elements */
	private void handleMost(Node child) {
		MostElement element = new MostElement(child, this);
		addChild(element);
		getConnections().addElement(element);
	}

	/** add an <randomaccessfile> tag to the list of connection elements */
	private void handleRandomAccessFile(Node child) {
		RandomAccessFileElement element = new RandomAccessFileElement(child, this);
		addChild(element);
		getConnections().addElement(element);
	}

	/** add an <serial> tag to the list of connection elements */
	private void handleSerial(Node child) {
		SerialElement element = new SerialElement(child, this);

		addChild(element);

		getConnections().addElement(element);

	}

	/** add an <tcpip> tag to the list of connection elements */
	private void handleTcpip(Node child) {
		TcpipElement element = new TcpipElement(child, this);

		addChild(element);

		getConnections().addElement(element);

	}

	/** add an <tcpipserver> tag to the list of connection elements */
	private void handleTcpipServer(Node child) {
		TcpipServerElement element = new TcpipServerElement(child, this);

		addChild(element);

		getConnections().addElement(element);
	}

	private void handleTransportService(Node child) {
		TransportServiceElement element = new TransportServiceElement(child, this);
		addChild(element);
	}

	/** add an <urlconnection> tag to the list of connection elements */
	private void handleUrlConnection(Node child) {
		UrlConnectionElement element = new UrlConnectionElement(child, this);

		addChild(element);
		getConnections().addElement(element);
	}

	/** add an <usb> tag to the list of connection elements */
	private void handleUsb(Node child) {
		UsbElement element = new UsbElement(child, this);
		addChild(element);
		getConnections().addElement(element);
	}

	/**
	 * Determine if the data element is abstract or not.
	 * @return boolean true if this item is abstract
	 */
	public boolean isAbstract() {
		String abstractString = getAttribute("abstract");
		// Only the exact lowercase "true" makes the transport abstract; "TRUE" or "yes" do not.
		if (abstractString != null && abstractString.equals("true")) {
			return true;
		}
		else
			return false;
	}

	/** set the response timeout */
	private void setResponseTimeout(String timeout) {
		fResponseTimeout = timeout;
	}

	/** set the retry time */
	private void setRetryTime(String time)
	{
		fRetryTime = time;
	}

	/**
	 * @return boolean true if this <code>TransportElement</code> is also a bundle
	 */
	public boolean isBundle()
	{
		return bundle;
	}

	/**
	 * @return boolean true if this <code>TransportElement</code> is also a managed bundle
	 */
	public boolean isManagedBundle()
	{
		return managedBundle;
	}

	/**
	 * @return boolean true if this <code>TransportElement</code> is also a managed factory bundle
	 */
	public boolean isManagedFactoryBundle()
	{
		return managedFactoryBundle;
	}

	protected void setBundle(boolean b)
	{
		this.bundle = b;
	}

	protected void setManagedBundle(boolean b)
	{
		this.managedBundle = b;
	}

	protected void setManagedFactoryBundle(boolean b)
	{
		this.managedFactoryBundle = b;
	}
	
	private Vector getConnections()
	{
		// Created on first use, so callers get an empty vector rather than null when there are no
		// connections.
		if (connections == null)
			connections = new Vector();
		return connections;
	}

	private void handleSpec(Node node) {
		SpecElement se = new SpecElement(node, this);
		addChild(se);
		// Unlike messages, a spec is registered whenever getId() is non-null rather than when the
		// id attribute is present.
		if (se.getId()!=null) {
			try {
				collection.addSpec(se.getId(), se);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}

	}

	/**
	 * @return String the no activity timeout of the transport
	 */
	public String getNoActivityTimeout() {
		return noActivityTimeout;
	}

	public void setNoActivityTimeout(String string) {
		noActivityTimeout = string;
	}

	private void handleBundle(Node node) {
		BundleElement bundle = new BundleElement(node, this);
		addChild(bundle);
		// This element keeps only the flag; the bundle element itself sits among the children.
		setBundle(true);
	}

	private void handleManagedBundle(Node node) {
		ManagedBundleElement bundle = new ManagedBundleElement(node, this);
		addChild(bundle);
		setManagedBundle(true);
	}

	private void handleManagedFactoryBundle(Node node) {
		ManagedFactoryBundleElement bundle = new ManagedFactoryBundleElement(node, this);
		addChild(bundle);
		setManagedFactoryBundle(true);
	}
}
