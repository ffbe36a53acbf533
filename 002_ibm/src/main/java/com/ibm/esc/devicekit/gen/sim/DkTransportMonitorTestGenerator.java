package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.MonitorElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Vector;

/**
 * This class will generate the source code for device kit simulator monitor 
 * test.
 *
 */
public class DkTransportMonitorTestGenerator extends DkTransportSimGenerator {
	
	/**
	 * The constructor. Creates a new <code>DkTransportMonitorTestGenerator</code>
	 * instance.
	 * 
	 * @param modelElement (DeviceKitTagModel) An instance of 
	 *                     <code>DeviceKitTagModel</code> representing the 
	 *                     device kit metadata used to generate the simulator.
	 * @param generatedInfo (GeneratedInfo) An instance of
	 *                      <code>GeneratedInfo</code> representing generation 
	 *                      information about the simulator source code.
	 */
	public DkTransportMonitorTestGenerator(
			DeviceKitTagModel modelElement,
			GeneratedInfo generatedInfo) {
		super(modelElement, generatedInfo);
	}

	/**
	 * This method was overridden to generate the field of the bundle activator
	 * that holds the monitor test.
	 *
	 * @param generated (IType) The bundle activator being generated.
	 */
	protected void codeBAFields(
			IType generated) {
		super.codeBAFields(generated);
		codeField(generated, "monitor", getMainClassName(), IdentifierConstants.PRIVATE, "Field monitor.", null);
	}

	/**
	 * This method was overridden to generate the code for the create service
	 * method of the bundle activator with the service to be tested.
	 *
	 * @param generated (IType) The bundle activator being generated.
	 */
	protected void codeBACreateService(
			IType generated) {
		// The generated factory creates a new monitor test and injects the TransportService passed
		// to it. The main class import goes to the activator model because this text is emitted
		// there.
		String name = "createService";
		String comment[] =
			{"Creates the monitor test.",
			 "",
			 "@return Object The monitor test.",
			 "@see " + getMainFqn()};
		long modifiers = IdentifierConstants.PUBLIC;
		
		KeyValuePair parameter =
			new KeyValuePair(
					DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService"), "transportService");
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService");
		String returnType = "Object";
		StringBuffer buffer = new StringBuffer(64);
		buffer.append("monitor = new ");
		buffer.append(getMainClassName());
		fBundleActivatorModel.addImport(getMainFqn());
		buffer.append("();");
		buffer.append("\n");
		buffer.append("monitor.setTransport(transportService);");
		buffer.append("\n");
		buffer.append("return monitor;");
		buffer.append("\n");
		String contents = buffer.toString();
		
		codeMethod(
			generated,
			name,
			comment,
			returnType,
			modifiers,
			contents,
			new KeyValuePair[] {parameter},
			null);
	}
	
	/**
	 * This method was overridden to generate the code for the fields of the 
	 * monitor test.
	 * @param generated (IType) The monitor test being generated.
	 */
	protected void codeFields(
			IType generated) {
		// Inherited fields are emitted first. The emitted constructor, start and stop bodies refer
		// to the four fields added here by name, so renaming a field means changing those strings
		// too.
		super.codeFields(generated);
		codeMonitorConnectionField(generated);
		codeMonitorTransportField(generated);
		codeTransportRecFileNameField(generated);
		codeTransportField(generated);
	}

	/**
	 * This method is used to generate the code for the monitor connection
	 * field.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	private void codeMonitorConnectionField(
			IType generated) {
		String name = "monitorConnection";
		String type = DeviceKitUtilities.stripPackage("com.ibm.esc.connection.monitor.MonitorConnection");
		String comment =
			new StringBuffer("Field ").append(name).append(".").toString();
		long modifiers = IdentifierConstants.PRIVATE;
		String initializer = null;
		
		codeField(generated, name, type, modifiers, comment, initializer);
		fTestModel.addImport("com.ibm.esc.connection.monitor.MonitorConnection");
	}

	/**
	 * This method is used to generate the code for the monitor transport
	 * field.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	private void codeMonitorTransportField(
			IType generated) {
		String name = "monitorTransport";
		String type = DeviceKitUtilities.stripPackage("com.ibm.esc.transport.monitor.MonitorTransport");
		String comment =
			new StringBuffer("Field ").append(name).append(".").toString();
		long modifiers = IdentifierConstants.PRIVATE;
		String initializer = null;
		
		codeField(generated, name, type, modifiers, comment, initializer);
		fTestModel.addImport("com.ibm.esc.transport.monitor.MonitorTransport");
	}

	/**
	 * This method is used to generate the code for the transport rec
	 * file name field.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	private void codeTransportRecFileNameField(
			IType generated) {
		String name = "TRANSPORT_REC_FILENAME";
		String type = "String";
		String comment =
			new StringBuffer("Field ").append(name).append(".").toString();
		long modifiers =
			IdentifierConstants.PRIVATE | IdentifierConstants.STATIC | IdentifierConstants.FINAL;
		// Example: base name "Foo" emits getStaticString("foo.transportrec",
		// "FooTransportRec.xml");. The key uses the lowercased base name, and the default file
		// name keeps the original case.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("getStaticString(\"");
		buffer.append(getBaseName().toLowerCase());
		buffer.append(".transportrec\", \"");
		buffer.append(getBaseName());
		buffer.append("TransportRec.xml\");");
		String initializer = buffer.toString();
		
		codeField(generated, name, type, modifiers, comment, initializer);
	}

	/**
	 * This method is used to generate the code for the transport service
	 * field.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	private void codeTransportField(
			IType generated) {
		String name = "transport";
		String type = DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService");
		String comment = "Define the transport service to tested.";
		long modifiers = IdentifierConstants.PRIVATE;
		String initializer = "null";
		
		codeField(generated, name, type, modifiers, comment, initializer);
		fTestModel.addImport("com.ibm.esc.transport.service.TransportService");
	}

	/**
	 * This method will generate the code for the get transport method
	 * of the monitor test.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	protected void codeGetTransport(
			IType generated) {
		String name = "getTransport";
		String comment = "Gets the transport to be tested.";
		long modifiers = IdentifierConstants.PUBLIC;
		String returnType = DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService");
		// This returns whatever setTransport stored last. After construction that is the
		// MonitorTransport wrapper.
		String contents = "return this.transport;\n";
		
		codeMethod(generated, name, comment, returnType, modifiers, contents);
	}

	/**
	 * This method was overridden to generate the code for the methods of the
	 * monitor test.
	 * @param generated (IType) The monitor test being generated.
	 */
	protected void codeMethods(
			IType generated) {
		// setTransport and getTransport are emitted because the emitted constructor, start and
		// stop bodies call them.
		super.codeMethods(generated);
		
		codeSetTransport(generated);
		codeGetTransport(generated);
	}

	/**
	 * This method will generate the code for the set transport method
	 * of the monitor test.
	 *
	 * @param generated (IType) The monitor test being generated.
	 */
	protected void codeSetTransport(
			IType generated) {
		String name = "setTransport";
		String comment = "Sets the transport to be tested.";
		long modifiers = IdentifierConstants.PUBLIC;
		
		KeyValuePair parameter =
			new KeyValuePair(
					DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService"), "transport");
		fTestModel.addImport("com.ibm.esc.transport.service.TransportService");
		
		StringBuffer buffer = new StringBuffer(32);
		buffer.append("this.transport = transport;");
		buffer.append("\n");
		String contents = buffer.toString();
		
		String returnType = "void";
		codeMethod(
			generated,
			name,
			comment,
			returnType,
			modifiers,
			contents,
			new KeyValuePair[] {parameter},
			null);
	}

	/**
	 * This method was overridden to state that the bundle activator class
	 * should be generated.
	 *
	 * @return boolean <code>true</code>.
	 */
	protected boolean doGenerateBundleActivator() {
		return true;
	}

	/**
	 * This method was overridden to state that the service class
	 * should be generated.
	 *
	 * @return boolean <code>true</code>.
	 */
	protected boolean doGenerateService() {
		return true;
	}

	/**
	 * This method returns the contents of the activate method which should
	 * be present in the monitor test's bundle activator.
	 *
	 * @return String The contents of the activate method which should
	 *         be present in the monitor test's bundle activator.
	 */
	protected String getBAActivateContents() {
		
		StringBuffer buffer = new StringBuffer(64);
		buffer.append("if (monitor != null)");
		buffer.append("\n");
		buffer.append("monitor.start();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the deactivate method which should
	 * be present in the monitor test's bundle activator.
	 *
	 * @return String The contents of the deactivate method which should
	 *         be present in the monitor test's bundle activator.
	 */
	protected String getBADeactivateContents() {
		// The emitted deactivate stops the monitor and detaches its transport before dropping the
		// reference. super.deactivate() is called last.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("if (this.");
		buffer.append("monitor");
		buffer.append(" != null) {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitor");
		buffer.append(".stop();");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitor");
		buffer.append(".setTransport(null);");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("monitor");
		buffer.append(" = null;");
		buffer.append("\n");
		buffer.append("super.deactivate();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the main class name without its trailing
	 * "Monitor" part.
	 *
	 * @return String The base name of this class.
	 */
	protected String getBaseName() {
		// The suffix stripped here must match the one getSimTestName appends. The result feeds the
		// TRANSPORT_REC_FILENAME key and its default file name.
		return DeviceKitUtilities.removeLastOccurence(getMainClassName(), "Monitor");
	}

	/**
	 * This method returns the contents of the set interest method which should
	 * be present in the monitor test's bundle activator.
	 *
	 * @return String The contents of the set interest method which should
	 *         be present in the monitor test's bundle activator.
	 */
	protected String getBASetInterestContents() {
		StringBuffer buffer = new StringBuffer(128);
		// super.setInterest runs first. The emitted cast expects the interest to be a
		// TransportService, so any other interest type fails with a ClassCastException in the
		// generated activator.
		buffer.append("super.setInterest(interest);");
		buffer.append("\n");
		buffer.append("if (this.");
		buffer.append("monitor");
		buffer.append(" != null) {");
		buffer.append("\n");
		buffer.append("\tthis.");
		buffer.append("monitor");
		buffer.append(".setTransport((");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService"));
		// Each import is registered on the model whose class receives the emitted text. Activator
		// code goes to fBundleActivatorModel, and test class code goes to fTestModel.
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService");
		buffer.append(") interest);");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the constructor for the monitor
	 * test.
	 *
	 * @return String The contents of the constructor for the monitor test.
	 */
	protected String getConstructorContents() {
		// The emitted constructor builds a chain. The target transport is set up, its default
		// connection is wrapped in a MonitorConnection and given back to the transport, and then
		// the transport itself is wrapped in a MonitorTransport. Keep this order, because each
		// wrapper needs the object built just before it.
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("super();");
		buffer.append("\n");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.Transport"));
		fTestModel.addImport("com.ibm.esc.transport.Transport");
		buffer.append(" ");
		buffer.append("transport");
		buffer.append(" = ");
		buffer.append("new " + DeviceKitUtilities.stripPackage(getTestElement().getTargetClass()) + "();");
		buffer.append("\n");
		buffer.append("transport");
		// setup() is emitted before getConnection(), so the default connection is read from a
		// transport that has already been set up.
		buffer.append(".setup();");
		buffer.append("\n");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.connection.service.ConnectionService"));
		fTestModel.addImport("com.ibm.esc.connection.service.ConnectionService");
		buffer.append(" ");
		buffer.append("defaultConnection");
		buffer.append(" = ");
		buffer.append("transport");
		buffer.append(".");
		buffer.append("getConnection");
		buffer.append("();");
		buffer.append("\n");
		buffer.append(" ");
		buffer.append("\n");
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitorConnection");
		buffer.append(" = new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.connection.monitor.MonitorConnection"));
		fTestModel.addImport("com.ibm.esc.connection.monitor.MonitorConnection");
		buffer.append("(defaultConnection,");
		buffer.append(" new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler"));
		fTestModel.addImport("com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler");
		buffer.append("(");
		buffer.append("CONNECTION_REC_FILENAME");
		buffer.append("));");
		buffer.append("\n");
		// If the file handler cannot be created, the IOException is only printed,
		// monitorConnection keeps its default null, and construction goes on.
		buffer.append("} catch (IOException ioe) {");
		fTestModel.addImport("java.io.IOException");
		buffer.append("\n");
		buffer.append("\tioe.printStackTrace();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		// Only a transport that is a ConnectionTransportService gets the monitored connection. Any
		// other transport keeps the default connection it returned above.
		buffer.append("if (transport instanceof ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.ConnectionTransportService"));
		fTestModel.addImport("com.ibm.esc.transport.service.ConnectionTransportService");
		buffer.append(") {");
		buffer.append("\n");
		buffer.append("\t((");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.ConnectionTransportService"));
		buffer.append(") transport).setConnection(");
		buffer.append("monitorConnection");
		buffer.append(");");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitorTransport");
		buffer.append(" = new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.monitor.MonitorTransport"));
		fTestModel.addImport("com.ibm.esc.transport.monitor.MonitorTransport");
		buffer.append("(transport,");
		buffer.append(" new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler"));
		fTestModel.addImport("com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler");
		buffer.append("(");
		buffer.append("TRANSPORT_REC_FILENAME");
		buffer.append("));");
		buffer.append("\n");
		buffer.append("} catch (IOException ioe) {");
		buffer.append("\n");
		fTestModel.addImport("java.io.IOException");
		buffer.append("\tioe.printStackTrace();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		// setTransport stores the MonitorTransport wrapper, not the raw transport. From then on
		// getTransport() returns the wrapper, so the emitted start and stop bodies reach the
		// transport through the monitor.
		buffer.append("setTransport");
		buffer.append("(");
		buffer.append("monitorTransport");
		buffer.append(");");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method is used to get the service class that will be
	 * implemented by this sims service.
	 *
	 * @return String[] The fully qualified name of the service to be implemented.
	 */
	protected String[] getImplementedInterfaces() {
		return new String[] {getServiceFqn()};
	}

	/**
	 * This method is used to get the contents of the main method.
	 *
	 * @return String The contents of the main method.
	 */
	protected String getMainContents() {
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("final ");
		buffer.append(getMainClassName());
		buffer.append(" ");
		buffer.append("monitor");
		buffer.append(" = new ");
		buffer.append(getMainClassName());
		buffer.append("();");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitor");
		buffer.append(".start();");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buffer.append(".sleep(getStaticLong(\"");
		buffer.append(getMainClassName().toLowerCase());
		// A monitortime attribute replaces the 30000 default. The emitted key is the lowercased
		// main class name plus ".maintime", so "FooMonitor" gives
		// getStaticLong("foomonitor.maintime", 30000) when no attribute is set.
		String monitorTime = getMonitorTime("30000");
		buffer.append(".maintime\", ");
		buffer.append(monitorTime);
		buffer.append("));");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("monitor");
		buffer.append(".stop();");
		buffer.append("\n");
		buffer.append("} catch (final Exception exception) {");
		buffer.append("\n");
		buffer.append("\texception.printStackTrace(System.out);");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		// System.exit(0) is emitted after the try block, so the process exits with status 0 even
		// when an exception was printed.
		buffer.append("System.exit(0);");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This will return the monitor time that is to be written to the generated
	 * simulator.  If there is a user defined time it will return that time 
	 * otherwise it will return the default time that is passed to the method.
	 * 
     * @param defaultTime
     *      the default time to wait
	 * @return
	 *      The String holding the length of time to wait.
	 */
	protected String getMonitorTime(String defaultTime) {
		String monitortime = defaultTime;
		// Only the first child with tag code 48 is consulted. With no such child, or no
		// monitortime attribute, the default passed in is returned unchanged.
		Vector monitorElements = getTestElement().getAllChildrenWithTagCode(48);
		if (monitorElements.size() > 0) {
			TagElement monitorelement = (TagElement)monitorElements.elementAt(0);
			if (monitorelement.getAttribute("monitortime") != null)
				monitortime = monitorelement.getAttribute("monitortime");
		}
		return monitortime;
	}

	/**
	 * This method was overridden to return the name of class for this simulator
	 * using specialized naming conventions.
	 *
	 * @param rootName (String) The name of the root tag model element.
	 *
	 * @return String The name of the class to be used in this simulator.
	 */
	protected String getSimTestName(
			String rootName) {
		String name = DeviceKitUtilities.removeLastOccurence(rootName, "Test");
		// This "Monitor" suffix is the one getBaseName strips, so change both together.
		name = name + "Monitor";
		return name;
	}

	/**
	 * This method returns the contents of the start method which should
	 * be present in the monitor test.
	 *
	 * @return String The contents of the start method which should
	 *         be present in the monitor test.
	 */
	protected String getStartContents() {
		// Both monitors start before the transport, so the transport's own start already runs
		// under monitoring. getTransport() is null-checked because setTransport(null) is emitted
		// on deactivate.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("monitorConnection");
		buffer.append(".startMonitoring();");
		buffer.append("\n");
		buffer.append("monitorTransport");
		buffer.append(".startMonitoring();");
		buffer.append("\n");
		buffer.append("if (getTransport() != null) {");
		buffer.append("\n");
		buffer.append("\tgetTransport().start();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the stop method which should
	 * be present in the monitor test.
	 *
	 * @return String The contents of the stop method which should
	 *         be present in the monitor test.
	 */
	protected String getStopContents() {
		// Connection monitoring stops first. After a 100 ms pause the transport exits, and
		// transport monitoring stops last, so exit() still runs through an active
		// MonitorTransport.
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("monitorConnection");
		buffer.append(".stopMonitoring();");
		buffer.append("\n");
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buffer.append(".sleep(100);");
		buffer.append("\n");
		buffer.append("\t} catch (InterruptedException e) {");
		buffer.append("\n");
		buffer.append("\te.printStackTrace();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("if (getTransport() != null) {");
		buffer.append("\n");
		buffer.append("\tgetTransport().exit();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("monitorTransport");
		buffer.append(".stopMonitoring();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method will be used to return the superclass for this sim test.  
	 *
	 * @return String The name of the superclass of the simulator test which
	 *                is being generated.
	 */
	protected String getSuperClass() {
		return "com.ibm.esc.core.EscObject";
	}
	
	/**
	 * This method will be used to get the description of the simulators
	 * manifest which was defined in the original source model file.
	 * 
	 * @return String The description of the simulators manifest.
	 */
	protected String getManifestDescription() {
		// There is no size check here, unlike getMonitorTime. At least one child with tag code 48
		// must exist and it must be a MonitorElement; otherwise get(0) or the cast throws.
		Vector monitorElements = getTestElement().getAllChildrenWithTagCode(48);
		MonitorElement monitorelement = (MonitorElement)monitorElements.get(0);
		if (monitorelement.getDescription() != null) return monitorelement.getDescription();
		else {
			// Fallback example: main element id "Foo" gives "Foo Monitor".
			String desc = getMainElement().getId() + " Monitor";
			return desc;
		}
	}
}
