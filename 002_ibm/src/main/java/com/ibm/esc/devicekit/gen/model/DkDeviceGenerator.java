package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.messageanalyzer.FilterComputer;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.ControlItem;
import com.ibm.esc.devicekit.gen.model.elements.DeviceElement;
import com.ibm.esc.devicekit.gen.model.elements.MeasurementElement;
import com.ibm.esc.devicekit.gen.model.elements.MessageClassItem;
import com.ibm.esc.devicekit.gen.model.elements.TagCollection;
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
 * Generator of a device: the device class (a TransportDevice holding the commands, signals and
 * measurements of the description over its transport), its service interface, and the fields
 * and methods of its bundle activators (see DkDeviceBundleGenerator).
 */
public class DkDeviceGenerator extends AbstractDkGenerator {
	public DkDeviceGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		this(model, info, new Hashtable());
	}

	public DkDeviceGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable properties) {
		super(model, info, properties);
	}

	/**
	 * The device DeviceKitGenerator hands the generator (its main element).
	 */
	public DeviceElement getDeviceElement() {
		return (DeviceElement) getMainElement();
	}

	/**
	 * The device's transportservice tag, or null.
	 */
	public TagElement getTransportServiceElement() {
		Vector services = getDeviceElement().getTransportServiceChildren();
		return services.size() == 0 ? null : (TagElement) services.elementAt(0);
	}

	/**
	 * Finds the device's names; false when no device was handed.
	 */
	protected boolean initialize() throws Exception {
		setPackageBase(getRootElement().getAttribute("packagebase")); //$NON-NLS-1$
		DeviceElement device = getDeviceElement();
		if (device == null) {
			return false;
		}
		String className = DeviceKitUtilities.getClassNameFromTagElement(device);
		setMainClassName(className);
		setMainPackage(getPackageFor(className));
		return true;
	}

	protected String getSuperClass() {
		return getDeviceElement().getSuperClass().equals("com.ibm.esc.device.Device") ? "com.ibm.esc.device.TransportDevice" : getDeviceElement().getSuperClass(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected void generateSpecificClass() throws Exception {
		if (!initialize()) {
			return;
		}
		fMainModel = new JavaFileModel(getMainClassName());
		fMainModel.setComment(getCopyright());
		fMainModel.setPackage(getMainPackage());
		IType type = createClass(fMainModel, getMainPackage(), getMainClassName());
		type.setComment(getMainClassComment());
		fMainModel.addImport(getSuperClass());
		type.setSuperClass(DeviceKitUtilities.stripPackage(getSuperClass()));
		fMainModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		type.addSuperInterface("DeviceService"); //$NON-NLS-1$
		fMainModel.addImport(getServiceFqn());
		type.addSuperInterface(getServiceClass());
		codeField(type, "CLASS_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this class.", DeviceKitUtilities.quote(getMainFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Vector controls = codeControls(type);
		StringBuffer initialize = new StringBuffer(64);
		for (int i = 0; i < controls.size(); i++) {
			String control = (String) controls.elementAt(i);
			int assignment = control.indexOf(" = "); //$NON-NLS-1$
			if (assignment != -1) {
				initialize.append(control).append(";\n"); //$NON-NLS-1$
				control = control.substring(0, assignment);
			}
			initialize.append("put(").append(control).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		codeMethod(type, getMainClassName(), "Create the device and put its commands, signals and measurements.", null, IdentifierConstants.PUBLIC, "super();\ninitialize();\n"); //$NON-NLS-1$ //$NON-NLS-2$
		codeMethod(type, "initialize", "Put the commands, signals and measurements of the device.", "void", IdentifierConstants.PRIVATE, initialize.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeMethod(type, "getDefaultKey", "Get the default key of the device.", "String", IdentifierConstants.PUBLIC, "return " + DeviceKitUtilities.quote(getMainClassName()) + ";\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeGetDefaultTransport(type);
		codeInterest(type);
		generateCustomMainItems();
	}

	/**
	 * The device's children, each followed by the signals and commands defined in it (a
	 * measurement's signal, a group's commands).
	 */
	private Vector getControls() {
		Vector controls = new Vector();
		Vector children = getDeviceElement().getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagElement child = (TagElement) children.elementAt(i);
			controls.addElement(child);
			Vector nested = child instanceof ControlItem ? child.getChildren() : new Vector();
			for (int j = 0; j < nested.size(); j++) {
				TagElement control = (TagElement) nested.elementAt(j);
				if ((control.getTagCode() == 1 || control.getTagCode() == 3) && control.getAttribute("id") != null) { //$NON-NLS-1$
					controls.addElement(control);
				}
			}
		}
		return controls;
	}

	/**
	 * The field of each signal, command, command group and measurement; returns the field names
	 * in the order they are put, a group's and a measurement's with the assignment that makes it.
	 */
	protected Vector codeControls(IType type) {
		Vector names = new Vector();
		Vector children = getControls();
		int[] codes = new int[] {3, 1, 19, 2};
		for (int c = 0; c < codes.length; c++) {
			for (int i = 0; i < children.size(); i++) {
				TagElement control = (TagElement) children.elementAt(i);
				if (control.getTagCode() != codes[c] || control.getId() == null) {
					continue;
				}
				String name = control.getId();
				String controlType = getControlType(control);
				fMainModel.addImport(controlType);
				String value = "new " + DeviceKitUtilities.stripPackage(controlType) + '(' + getControlArguments(control) + ')'; //$NON-NLS-1$
				if (codes[c] == 2 || codes[c] == 19) {
					// a measurement reads signal and command fields and a group command fields, so
					// they are made once the fields are set
					codeField(type, name, DeviceKitUtilities.stripPackage(controlType), IdentifierConstants.PRIVATE, "The " + name + " of the device.", null); //$NON-NLS-1$ //$NON-NLS-2$
					names.addElement(name + " = " + value); //$NON-NLS-1$
				} else {
					codeField(type, name, DeviceKitUtilities.stripPackage(controlType), IdentifierConstants.PRIVATE | IdentifierConstants.FINAL, "The " + name + " of the device.", value); //$NON-NLS-1$ //$NON-NLS-2$
					names.addElement(name);
				}
			}
		}
		return names;
	}

	/**
	 * The runtime class of a control: its own type when the generated code can build it from a
	 * name and a message, else the plain command, signal, command group or measurement.
	 */
	protected String getControlType(TagElement control) {
		String type = control.getType();
		switch (control.getTagCode()) {
			case 1 :
				if (getMessage(control) == null) {
					return "com.ibm.esc.command.Command"; //$NON-NLS-1$
				}
				if (type.endsWith(".SimpleMessageCommand") || type.endsWith(".MessageCommand") || type.endsWith(".SimpleDataCommand") || type.endsWith(".DataCommand")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					return type;
				}
				return "com.ibm.esc.command.SimpleMessageCommand"; //$NON-NLS-1$
			case 3 :
				return "com.ibm.esc.signal.DataSignal"; //$NON-NLS-1$
			case 19 :
				return "com.ibm.esc.command.Commands"; //$NON-NLS-1$
			default :
				if (control.hasChildWithTagCode(20) || control.hasChildWithTagCode(21)) {
					return "com.ibm.esc.measurement.CommandMeasurement"; //$NON-NLS-1$
				}
				return getSignal(control) == null ? "com.ibm.esc.measurement.Measurement" : "com.ibm.esc.measurement.SignalMeasurement"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	protected String getControlArguments(TagElement control) {
		String name = DeviceKitUtilities.quote(control.getId());
		switch (control.getTagCode()) {
			case 1 :
			case 3 :
				MessageClassItem message = getMessage(control);
				if (message == null) {
					return control.getTagCode() == 1 ? name : name + ", null"; //$NON-NLS-1$
				}
				return name + ", " + getMessageSource(message); //$NON-NLS-1$
			case 19 :
				fMainModel.addImport("com.ibm.esc.command.service.CommandService"); //$NON-NLS-1$
				StringBuffer commands = new StringBuffer();
				Vector members = control.getAllChildrenWithTagCode(1);
				for (int i = 0; i < members.size(); i++) {
					String member = getReference((TagElement) members.elementAt(i));
					if (member != null) {
						commands.append(commands.length() == 0 ? "" : ", ").append(member); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				return name + ", new CommandService[] {" + commands + '}'; //$NON-NLS-1$
			default :
				String arguments = name + ", " + ((MeasurementElement) control).getDefaultMeasurementValue(); //$NON-NLS-1$
				TagElement signal = getSignal(control);
				if (getControlType(control).endsWith(".CommandMeasurement")) { //$NON-NLS-1$
					return arguments + ", null, null, " + (signal == null ? "null" : signal.getId()) + ", " + getCommand(control, 20) + ", " + getCommand(control, 21); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}
				if (signal == null) {
					return arguments;
				}
				return arguments + ", null, null, " + signal.getId(); //$NON-NLS-1$
		}
	}

	/**
	 * The message of a control: its message, or its messages group.
	 */
	private MessageClassItem getMessage(TagElement control) {
		Vector messages = control.getMessageChildren();
		return messages.size() == 0 ? null : (MessageClassItem) messages.elementAt(0);
	}

	/**
	 * The source that makes a message, a group as the Messages of its messages.
	 */
	private String getMessageSource(MessageClassItem message) {
		if (message.getTagCode() == 50) {
			fMainModel.addImport("com.ibm.esc.message.Messages"); //$NON-NLS-1$
			fMainModel.addImport("com.ibm.esc.message.service.MessageService"); //$NON-NLS-1$
			StringBuffer group = new StringBuffer("new Messages(new MessageService[] {"); //$NON-NLS-1$
			Vector messages = message.getAllChildrenWithTagCode(7);
			for (int i = 0; i < messages.size(); i++) {
				group.append(i == 0 ? "" : ", ").append(getMessageSource((MessageClassItem) messages.elementAt(i))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return group.append("})").toString(); //$NON-NLS-1$
		}
		fMainModel.addImport("com.ibm.esc.message.Message"); //$NON-NLS-1$
		byte[] bytes = message.getBytes();
		return "new Message(" + getBytesSource(bytes == null ? new byte[0] : bytes) + ')'; //$NON-NLS-1$
	}

	/**
	 * The id a tag has or refers to by its idref, or null.
	 */
	private String getReference(TagElement element) {
		return element.getAttribute("id") == null ? element.getAttribute("idref") : element.getAttribute("id"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The command field a measurement's read (20) or write (21) command names, or "null".
	 */
	private String getCommand(TagElement measurement, int code) {
		Vector commands = measurement.getAllChildrenWithTagCode(code);
		String command = commands.size() == 0 ? null : getReference((TagElement) commands.elementAt(0));
		return command == null ? "null" : command; //$NON-NLS-1$
	}

	/**
	 * The signal a measurement reads: its signal child, or the device's signal its signal link
	 * names.
	 */
	private TagElement getSignal(TagElement measurement) {
		Vector signals = measurement.getAllChildrenWithTagCode(3);
		if (signals.size() > 0) {
			return (TagElement) signals.elementAt(0);
		}
		Vector links = measurement.getAllChildrenWithTagCode(1003);
		if (links.size() > 0) {
			String idref = ((TagElement) links.elementAt(0)).getAttribute("idref"); //$NON-NLS-1$
			Vector children = getDeviceElement().getAllChildrenWithTagCode(3);
			for (int i = 0; i < children.size(); i++) {
				TagElement signal = (TagElement) children.elementAt(i);
				if (idref != null && idref.equals(signal.getId())) {
					return signal;
				}
			}
		}
		return null;
	}

	/**
	 * The interest of the device: the mask and pattern the message analyzer computes over the
	 * messages of the device's commands, signals and measurements; with no such mask the device
	 * is interested in every message.
	 */
	protected void codeInterest(IType type) throws Exception {
		TagCollection controls = new TagCollection();
		Vector children = getControls();
		for (int i = 0; i < children.size(); i++) {
			TagElement control = (TagElement) children.elementAt(i);
			if (control instanceof ControlItem && control.getAttribute("id") != null) { //$NON-NLS-1$
				controls.addElement(control.getId(), control);
			}
		}
		Vector filters = getDeviceElement().getTagCollection().getFilters();
		for (int i = 0; i < filters.size(); i++) {
			controls.addFilter(((TagElement) filters.elementAt(i)).getId(), filters.elementAt(i));
		}
		FilterComputer filter = new FilterComputer(controls);
		filter.compute();
		fMainModel.addImport("com.ibm.esc.interest.InterestMask"); //$NON-NLS-1$
		fMainModel.addImport("com.ibm.esc.interest.service.InterestService"); //$NON-NLS-1$
		String value = filter.getMask() == null ? "new InterestMask()" : "new InterestMask(" + getBytesSource(filter.getPattern()) + ", " + getBytesSource(filter.getMask()) + ')'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		codeField(type, "interest", "InterestService", IdentifierConstants.PRIVATE | IdentifierConstants.FINAL, "The interest of the device in the messages of its transport.", value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeMethod(type, "getInterest", "Get the interest of the device.", "InterestService", IdentifierConstants.PUBLIC, "return interest;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * The device's transport, created directly when it is described in the same description,
	 * else loaded by the class its implementation attribute names.
	 */
	protected void codeGetDefaultTransport(IType type) {
		fMainModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		TransportElement transport = getDeviceElement().getTransportElement();
		String contents;
		if (transport != null && transport.getId() != null) {
			String transportClass = DeviceKitUtilities.getClassNameFromTagElement(transport);
			fMainModel.addImport(getPackageFor(transportClass) + '.' + transportClass);
			contents = "return new " + transportClass + "();\n"; //$NON-NLS-1$ //$NON-NLS-2$
		} else if (transport != null && transport.getAttribute("implementation") != null) { //$NON-NLS-1$
			fMainModel.addImport("com.ibm.esc.core.EscObject"); //$NON-NLS-1$
			contents = "return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, " + DeviceKitUtilities.quote(transport.getType()) + ");\n"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			contents = "return null;\n"; //$NON-NLS-1$
		}
		codeMethod(type, "getDefaultTransport", "Get the default transport of the device.", "TransportService", IdentifierConstants.PUBLIC, contents); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * The fully qualified name of the device's transport's service: that of the transport of the
	 * description, else the service of the transportservice tag, or null.
	 */
	protected String getTransportServiceFqn() {
		TransportElement transport = getDeviceElement().getTransportElement();
		if (transport == null || transport.getId() == null) {
			return getTransportServiceElement() == null ? null : getTransportServiceElement().getServiceName();
		}
		String transportClass = DeviceKitUtilities.getClassNameFromTagElement(transport);
		return getPackageFor(transportClass) + ".service." + transportClass + "Service"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected void generateServiceClass() throws Exception {
		fServiceModel = new JavaFileModel(getServiceClass());
		fServiceModel.setComment(getCopyright());
		fServiceModel.setPackage(getServicePackage());
		IType type = createInterface(fServiceModel, getServicePackage(), getServiceClass());
		type.setComment(getServiceClassComment());
		fServiceModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		type.addSuperInterface("DeviceService"); //$NON-NLS-1$
		codeField(type, "SERVICE_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this interface", DeviceKitUtilities.quote(getServiceFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		Vector children = getDeviceElement().getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagElement control = (TagElement) children.elementAt(i);
			int code = control.getTagCode();
			if ((code == 1 || code == 2 || code == 3) && control.getId() != null) {
				String constant = control.getId().toUpperCase() + (code == 1 ? "_COMMAND" : code == 2 ? "_MEASUREMENT" : "_SIGNAL"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				codeField(type, constant, "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The key of " + control.getId() + '.', DeviceKitUtilities.quote(control.getId())); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	// ---------------------------------------------------------------- bundle activator

	protected String getBASuperClass() {
		return "com.ibm.esc.device.bundle.DeviceBundle"; //$NON-NLS-1$
	}

	protected void codeBAFields(IType type) {
		super.codeBAFields(type);
		fBundleActivatorModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		codeField(type, "DEVICE_CATEGORY", "String[]", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The device categories of the service.", "new String[] {\"DeviceService\"}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		codeField(type, "SERVICE_NAMES", "String[]", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The names the service is registered under.", "new String[] {" + DeviceKitUtilities.quote(getServiceFqn()) + ", DeviceService.SERVICE_NAME}"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	protected void codeBAMethods(IType type) {
		fBundleActivatorModel.addImport("java.util.Hashtable"); //$NON-NLS-1$
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		fBundleActivatorModel.addImport(getMainFqn());
		StringBuffer properties = getBACreatePropertiesStart();
		properties.append("return properties;\n"); //$NON-NLS-1$
		codeMethod(type, "createProperties", "Create the properties of the service.", "Hashtable", IdentifierConstants.PUBLIC, properties.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String create = getMainClassName() + " device = new " + getMainClassName() + "();\ndevice.setTransport(transport);\nreturn device;\n"; //$NON-NLS-1$ //$NON-NLS-2$
		codeMethod(type, "createService", "Create the device service on the transport.", "Object", IdentifierConstants.PUBLIC, create, new KeyValuePair[] {new KeyValuePair("TransportService", "transport")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		String interest = getTransportServiceFqn();
		if (interest != null) {
			codeMethod(type, "getInterestServiceName", "Get the name of the transport service the device runs on.", "String", IdentifierConstants.PUBLIC, "return " + DeviceKitUtilities.quote(interest) + ";\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
		codeMethod(type, "getServiceNames", "Get the names the service is registered under.", "String[]", IdentifierConstants.PUBLIC, "return SERVICE_NAMES;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	// ---------------------------------------------------------------- manifest

	protected String[] getManifestCategories() {
		return new String[] {"DeviceService"}; //$NON-NLS-1$
	}

	protected Vector getManifestImportServices() {
		Vector result = new Vector();
		if (getTransportServiceFqn() != null) {
			result.addElement(getTransportServiceFqn());
		}
		return result;
	}
}
