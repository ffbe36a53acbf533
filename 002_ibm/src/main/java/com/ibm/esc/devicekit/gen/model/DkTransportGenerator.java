package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.IConnectionItem;
import com.ibm.esc.devicekit.gen.model.elements.MessageClassItem;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.model.elements.TransportElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Generator of a transport: the transport class (its connection, its messages and its setup),
 * its service interface, and the fields and methods of its bundle activators (see
 * DkTransportBundleGenerator).
 */
public class DkTransportGenerator extends AbstractDkGenerator {
	public DkTransportGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable properties) {
		super(model, info, properties);
	}

	/**
	 * The transport DeviceKitGenerator hands the generator (its main element).
	 */
	public TransportElement getTransportElement() {
		return (TransportElement) getMainElement();
	}

	/**
	 * Finds the transport's names; false when no transport was handed.
	 */
	protected boolean initialize() throws Exception {
		setPackageBase(getRootElement().getAttribute("packagebase")); //$NON-NLS-1$
		TransportElement transport = getTransportElement();
		if (transport == null) {
			return false;
		}
		String className = DeviceKitUtilities.getClassNameFromTagElement(transport);
		setMainClassName(className);
		setMainPackage(getPackageFor(className));
		return true;
	}

	/**
	 * The prefix of the transport's properties, e.g. "sampletransport".
	 */
	protected String getPropertyPrefix() {
		return getMainClassName().toLowerCase();
	}

	protected void generateSpecificClass() throws Exception {
		if (!initialize()) {
			return;
		}
		TransportElement transport = getTransportElement();
		fMainModel = new JavaFileModel(getMainClassName());
		fMainModel.setComment(getCopyright());
		fMainModel.setPackage(getMainPackage());
		IType type = createClass(fMainModel, getMainPackage(), getMainClassName());
		type.setComment(getMainClassComment());
		String superClass = transport.getSuperClass();
		fMainModel.addImport(superClass);
		type.setSuperClass(DeviceKitUtilities.stripPackage(superClass));
		String[] interfaces = transport.getImplementedInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			fMainModel.addImport(interfaces[i]);
			type.addSuperInterface(DeviceKitUtilities.stripPackage(interfaces[i]));
		}
		fMainModel.addImport(getServiceFqn());
		type.addSuperInterface(getServiceClass());
		codeField(type, "CLASS_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this class.", DeviceKitUtilities.quote(getMainFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeMessages(type);
		codeConnections(type);
		codeSetup(type);
		addEscProperties();
		generateCustomMainItems();
	}

	/**
	 * Puts the transport's settings (its connections', the default connection, its response
	 * timeout and custom parameters) into esc.properties under the transport's prefix.
	 */
	protected void addEscProperties() {
		Hashtable[] tables = getTransportElement().getTransportProperties();
		for (int i = 0; i < tables.length; i++) {
			java.util.Enumeration keys = tables[i].keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				EscPropertiesModel.getModel().addProperty(getPropertyPrefix() + '.' + key, (String) tables[i].get(key));
			}
		}
	}

	/**
	 * A static getter for each message of the transport.
	 */
	protected void codeMessages(IType type) {
		Vector messages = getTransportElement().getAllChildrenWithTagCode(7);
		for (int i = 0; i < messages.size(); i++) {
			MessageClassItem message = (MessageClassItem) messages.elementAt(i);
			if (message.getId() == null) {
				continue;
			}
			byte[] bytes = message.getBytes();
			if (bytes == null) {
				bytes = new byte[0];
			}
			fMainModel.addImport("com.ibm.esc.message.Message"); //$NON-NLS-1$
			fMainModel.addImport("com.ibm.esc.message.service.MessageService"); //$NON-NLS-1$
			String contents = "return new Message(" + getBytesSource(bytes) + ");\n"; //$NON-NLS-1$ //$NON-NLS-2$
			String comment = message.getDescription() != null ? message.getDescription() : "The " + message.getId() + " message."; //$NON-NLS-1$ //$NON-NLS-2$
			codeMethod(type, getMessageGetterName(message), comment, "MessageService", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC, contents); //$NON-NLS-1$
		}
	}

	/**
	 * The default connection (the one the transport's connection property names, the first by
	 * default) and a getter for each connection, taking its settings from the transport's
	 * properties with the description's values as defaults.
	 */
	protected void codeConnections(IType type) {
		Vector connections = getTransportElement().getConnectionChildren();
		if (connections.size() == 0) {
			return;
		}
		fMainModel.addImport("com.ibm.esc.connection.service.ConnectionService"); //$NON-NLS-1$
		StringBuffer select = new StringBuffer(128);
		String first = null;
		for (int i = 0; i < connections.size(); i++) {
			TagElement connection = (TagElement) connections.elementAt(i);
			String tag = ((IConnectionItem) connection).getConnectionTag();
			String getter = "getDefault" + Character.toUpperCase(tag.charAt(0)) + tag.substring(1) + "Connection"; //$NON-NLS-1$ //$NON-NLS-2$
			if (i == 0) {
				first = getter;
				if (connections.size() > 1) {
					// only a transport with several connections has a choice to read
					select.append("String type = getString(\"").append(getPropertyPrefix()).append(".connection\", \"").append(tag).append("\");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
			} else {
				select.append("if (type.equals(\"").append(tag).append("\")) {\n\treturn ").append(getter).append("();\n}\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			String connectionType = connection.getType();
			fMainModel.addImport(connectionType);
			String contents = "return new " + DeviceKitUtilities.stripPackage(connectionType) + '(' + getConnectionArguments((IConnectionItem) connection) + ");\n"; //$NON-NLS-1$ //$NON-NLS-2$
			codeMethod(type, getter, "Get the default " + tag + " connection service.", "ConnectionService", IdentifierConstants.PUBLIC, contents); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		select.append("return ").append(first).append("();\n"); //$NON-NLS-1$ //$NON-NLS-2$
		codeMethod(type, "getDefaultConnection", "Get the default connection service.", "ConnectionService", IdentifierConstants.PUBLIC, select.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The arguments of the connection's constructor: each configuration option read from the
	 * transport's properties.
	 */
	protected String getConnectionArguments(IConnectionItem connection) {
		IConnectionItem.ConfigurationField[] options = connection.getConfigurationOptions();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < options.length; i++) {
			if (i > 0) {
				buffer.append(", "); //$NON-NLS-1$
			}
			String key = getPropertyPrefix() + '.' + options[i].getName().substring("DEFAULT_".length()).toLowerCase(); //$NON-NLS-1$
			if ("int".equals(options[i].getType())) { //$NON-NLS-1$
				buffer.append("getInt(\"").append(key).append("\", ").append(options[i].getValue()).append(')'); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				buffer.append("getString(\"").append(key).append("\", ").append(options[i].getValue()).append(')'); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return buffer.toString();
	}

	protected void codeSetup(IType type) {
		String prefix = getPropertyPrefix();
		String retry = getTransportElement().getRetryTime();
		String activity = getTransportElement().getNoActivityTimeout();
		StringBuffer contents = new StringBuffer(128);
		contents.append("super.setup();\n"); //$NON-NLS-1$
		contents.append("setRetryTime(getLong(\"").append(prefix).append(".retrytime\", ").append(retry == null ? "getRetryTime()" : retry).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		contents.append("setNoActivityTimeout(getLong(\"").append(prefix).append(".noactivitytimeout\", ").append(activity == null ? "getNoActivityTimeout()" : activity.trim()).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		String comment = "Setup the transport using the installed properties " + prefix + ".retrytime and " + prefix + ".noactivitytimeout."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeMethod(type, "setup", comment, "void", IdentifierConstants.PUBLIC, contents.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		String timeout = getTransportElement().getResponseTimeout();
		if (timeout != null) {
			codeMethod(type, "getDefaultResponseTimeout", "The response timeout that setup installs, the installed property " + prefix + ".responsetimeout.", "long", IdentifierConstants.PUBLIC, "return getLong(\"" + prefix + ".responsetimeout\", " + timeout.trim() + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		}
	}

	/**
	 * The service interface: the names of the service, its factory and its managed service.
	 */
	protected void generateServiceClass() throws Exception {
		fServiceModel = new JavaFileModel(getServiceClass());
		fServiceModel.setComment(getCopyright());
		fServiceModel.setPackage(getServicePackage());
		IType type = createInterface(fServiceModel, getServicePackage(), getServiceClass());
		type.setComment(getServiceClassComment());
		fServiceModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		type.addSuperInterface("TransportService"); //$NON-NLS-1$
		codeField(type, "FACTORY_SERVICE_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of the factory service for this interface", DeviceKitUtilities.quote(getMainPackage() + ".factory." + getMainClassName() + "Factory")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeField(type, "MANAGED_SERVICE_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of the managed service for this interface", DeviceKitUtilities.quote(getMainPackage() + ".managed." + getMainClassName() + "Managed")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeField(type, "SERVICE_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this interface", DeviceKitUtilities.quote(getServiceFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	// ---------------------------------------------------------------- bundle activator

	protected String getBASuperClass() {
		return "com.ibm.esc.transport.bundle.TransportBundle"; //$NON-NLS-1$
	}

	protected void codeBAFields(IType type) {
		super.codeBAFields(type);
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		codeField(type, "DEVICE_CATEGORY", "String[]", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The device categories of the service.", "new String[] {\"TransportService\"}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		codeField(type, "SERVICE_NAMES", "String[]", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The names the service is registered under.", "new String[] {" + DeviceKitUtilities.quote(getServiceFqn()) + ", TransportService.SERVICE_NAME}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	protected void codeBAMethods(IType type) {
		fBundleActivatorModel.addImport("java.util.Hashtable"); //$NON-NLS-1$
		fBundleActivatorModel.addImport("com.ibm.esc.connection.service.ConnectionService"); //$NON-NLS-1$
		fBundleActivatorModel.addImport(getMainFqn());
		codeMethod(type, "createProperties", "Create the properties of the service.", "Hashtable", IdentifierConstants.PUBLIC, getBACreatePropertiesContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		StringBuffer contents = new StringBuffer(64);
		contents.append(getMainClassName()).append(" transport = new ").append(getMainClassName()).append("();\n"); //$NON-NLS-1$ //$NON-NLS-2$
		if (getTransportElement().getConnectionChildren().size() > 0) {
			contents.append("if (connection != null) {\n\ttransport.setConnection(connection);\n}\n"); //$NON-NLS-1$
		}
		contents.append("return transport;\n"); //$NON-NLS-1$
		codeMethod(type, "createService", "Create the transport service.", "Object", IdentifierConstants.PUBLIC, contents.toString(), new KeyValuePair[] {new KeyValuePair("ConnectionService", "connection")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeMethod(type, "getServiceNames", "Get the names the service is registered under.", "String[]", IdentifierConstants.PUBLIC, "return SERVICE_NAMES;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	protected String getBACreatePropertiesContents() {
		StringBuffer contents = getBACreatePropertiesStart();
		if (getRootElement().getVersion() != null) {
			contents.append("properties.put(\"DEVICE_REVISION\", ").append(DeviceKitUtilities.quote(getRootElement().getVersion())).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		contents.append("return properties;\n"); //$NON-NLS-1$
		return contents.toString();
	}

	// ---------------------------------------------------------------- manifest

	protected String[] getManifestCategories() {
		return new String[] {"TransportService"}; //$NON-NLS-1$
	}

	protected Vector getManifestExportServices() {
		return new Vector();
	}
}
