package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.model.elements.TestElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the generators of test programs: the test class (a program with a main method that
 * runs the tests of a transport or device), its service interface and its bundle activator,
 * which creates the test on the service it is interested in.
 */
public abstract class DkTestGenerator extends AbstractDkGenerator {
	/** The test class. */
	protected JavaFileModel fTestModel;

	public DkTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		this(model, info, new Hashtable());
	}

	public DkTestGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable properties) {
		super(model, info, properties);
	}

	/**
	 * The test DeviceKitGenerator hands the generator (its main element).
	 */
	public TestElement getTestElement() {
		return (TestElement) getMainElement();
	}

	protected void setTestElement(TestElement element) {
		setMainTagElement(element);
	}

	public JavaFileModel getMainModel() {
		return fTestModel;
	}

	/**
	 * The class name of the element under test, e.g. "SampleTransport".
	 */
	protected String getTargetClass() {
		return getTestElement().getTargetClass();
	}

	protected String getTargetFqn() {
		return getPackageFor(getTargetClass()) + '.' + getTargetClass();
	}

	/**
	 * The service of the element under test, which the test's bundle waits for.
	 */
	protected String getTargetServiceFqn() {
		return getPackageFor(getTargetClass()) + ".service." + getTargetClass() + "Service"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The prefix of the test's properties, e.g. "sampletransporttest".
	 */
	protected String getPropertyPrefix() {
		return getMainClassName().toLowerCase();
	}

	protected void generateSpecificClass() throws Exception {
		setPackageBase(getRootElement().getAttribute("packagebase")); //$NON-NLS-1$
		TestElement test = getTestElement();
		setMainTagElement(test);
		String className = DeviceKitUtilities.getClassNameFromTagElement(test);
		setMainClassName(className);
		setMainPackage(getPackageFor(className));
		IType type = createTestClass();
		codeFields(type);
		codeConstructors(type);
		codeMethods(type);
		generateCustomMainItems();
	}

	protected IType createTestClass() throws Exception {
		fTestModel = new JavaFileModel(getMainClassName());
		fTestModel.setComment(getCopyright());
		fTestModel.setPackage(getMainPackage());
		IType type = createClass(fTestModel, getMainPackage(), getMainClassName());
		type.setComment(getMainClassComment());
		String superClass = getSuperClass();
		fTestModel.addImport(superClass);
		type.setSuperClass(DeviceKitUtilities.stripPackage(superClass));
		String[] interfaces = getImplementedInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			fTestModel.addImport(interfaces[i]);
			type.addSuperInterface(DeviceKitUtilities.stripPackage(interfaces[i]));
		}
		return type;
	}

	protected abstract String getSuperClass();

	protected String[] getImplementedInterfaces() {
		return new String[] {getServiceFqn()};
	}

	protected void codeFields(IType type) {
		codeField(type, "CLASS_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this class.", DeviceKitUtilities.quote(getMainFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected void codeConstructors(IType type) {
		codeMethod(type, getMainClassName(), "Create the test.", null, IdentifierConstants.PUBLIC, getConstructorContents()); //$NON-NLS-1$
	}

	protected String getConstructorContents() {
		return "super();\n"; //$NON-NLS-1$
	}

	protected void codeMethods(IType type) {
		codeMain(type);
	}

	protected void codeMain(IType type) {
		codeMethod(type, "main", new String[] {"Create and run the test.", "", "@param args"}, "void", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC, getMainContents(), new KeyValuePair[] {new KeyValuePair("String[]", "args")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
	}

	protected String getMainContents() {
		StringBuffer contents = new StringBuffer(128);
		contents.append("try {\n"); //$NON-NLS-1$
		contents.append("\tnew ").append(getMainClassName()).append("().run(args);\n"); //$NON-NLS-1$ //$NON-NLS-2$
		contents.append("} catch (Exception e) {\n\te.printStackTrace(System.out);\n}\n"); //$NON-NLS-1$
		contents.append("System.exit(0);\n"); //$NON-NLS-1$
		return contents.toString();
	}

	protected void codeStart(IType type) {
		codeMethod(type, "start", "Start the test.", "void", IdentifierConstants.PUBLIC, getStartContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected void codeStop(IType type) {
		codeMethod(type, "stop", "Stop the test.", "void", IdentifierConstants.PUBLIC, getStopContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected String getStartContents() {
		return "super.start();\n"; //$NON-NLS-1$
	}

	protected String getStopContents() {
		return "super.stop();\n"; //$NON-NLS-1$
	}

	/**
	 * The setup reading the test's settings from its properties, with the description's test
	 * attributes (priority, testcount, testdelay, totaltesttime) as defaults.
	 */
	protected void codeSetup(IType type) {
		String prefix = getPropertyPrefix();
		TagElement test = getTestElement();
		StringBuffer contents = new StringBuffer(256);
		contents.append("super.setup();\n"); //$NON-NLS-1$
		contents.append("setPriority(getInt(\"").append(prefix).append(".priority\", ").append(getValue(test, "priority", "3")).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		contents.append("setTestCount(getInt(\"").append(prefix).append(".testcount\", ").append(getValue(test, "testcount", "2")).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		contents.append("setTestDelay(getLong(\"").append(prefix).append(".testdelay\", ").append(getValue(test, "testdelay", "0")).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		contents.append("setTotalTestTime(getLong(\"").append(prefix).append(".totaltesttime\", ").append(getValue(test, "totaltesttime", "60000")).append("));\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeMethod(type, "setup", "Setup the test using the installed properties.", "void", IdentifierConstants.PUBLIC, contents.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private String getValue(TagElement element, String name, String defaultValue) {
		String value = element.getAttribute(name);
		return value == null ? defaultValue : value.trim();
	}

	/**
	 * The test's service interface; only the generator of the test class itself writes it, the
	 * simulations and testcases of the test use it.
	 */
	protected void generateServiceClass() throws Exception {
		if (!getMainClassName().equals(getElementClassName())) {
			return;
		}
		fServiceModel = new JavaFileModel(getServiceClass());
		fServiceModel.setComment(getCopyright());
		fServiceModel.setPackage(getServicePackage());
		IType type = createInterface(fServiceModel, getServicePackage(), getServiceClass());
		type.setComment(getServiceClassComment());
		codeField(type, "SERVICE_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this interface", DeviceKitUtilities.quote(getServiceFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Saves the test class first, then the service interface, the bundle activator and the
	 * manifest.
	 */
	protected Vector save() throws Exception {
		Vector result = new Vector();
		if (fTestModel != null) {
			fTestModel.setSaver(getSaver());
			fTestModel.setSortOrder(3L);
			Object saved = fTestModel.save();
			if (saved != null) {
				result.addElement(saved);
			}
		}
		return DeviceKitUtilities.mergeVectors(result, super.save());
	}

	// ---------------------------------------------------------------- bundle activator

	protected String getBundleActivatorPackage() {
		return getMainPackage() + ".bundle"; //$NON-NLS-1$
	}

	protected void generateBundleActivatorClass() throws Exception {
		fBundleActivatorModel = new JavaFileModel(getBundleActivatorClass());
		fBundleActivatorModel.setComment(getCopyright());
		fBundleActivatorModel.setPackage(getBundleActivatorPackage());
		IType type = createClass(fBundleActivatorModel, getBundleActivatorPackage(), getBundleActivatorClass());
		fBundleActivatorModel.addImport(getBASuperClass());
		type.setSuperClass(DeviceKitUtilities.stripPackage(getBASuperClass()));
		type.setComment(getBundleActivatorComment());
		codeBAFields(type);
		codeBACreateService(type);
		codeBAMethods(type);
		generateCustomBundleActivatorItems();
	}

	protected void codeBAFields(IType type) {
		super.codeBAFields(type);
		codeField(type, "SERVICE_NAMES", "String[]", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The names the test is registered under.", "new String[] {" + DeviceKitUtilities.quote(getServiceFqn()) + '}'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * createService: the test on the transport the bundle is interested in.
	 */
	protected void codeBACreateService(IType type) {
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		fBundleActivatorModel.addImport(getMainFqn());
		String contents = getMainClassName() + " test = new " + getMainClassName() + "();\ntest.setTransport(service);\nreturn test;\n"; //$NON-NLS-1$ //$NON-NLS-2$
		codeMethod(type, "createService", "Create the test on the service.", "Object", IdentifierConstants.PUBLIC, contents, new KeyValuePair[] {new KeyValuePair("TransportService", "service")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	protected void codeBAMethods(IType type) {
		codeMethod(type, "getInterestServiceName", "Get the name of the service the test runs on.", "String", IdentifierConstants.PUBLIC, "return " + DeviceKitUtilities.quote(getTargetServiceFqn()) + ";\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeMethod(type, "getServiceNames", "Get the names the test is registered under.", "String[]", IdentifierConstants.PUBLIC, "return SERVICE_NAMES;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (getBAActivateContents() != null) {
			codeMethod(type, "activate", "Activate the bundle.", "void", IdentifierConstants.PROTECTED, getBAActivateContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		if (getBADeactivateContents() != null) {
			codeMethod(type, "deactivate", "Deactivate the bundle.", "void", IdentifierConstants.PROTECTED, getBADeactivateContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		if (getBASetInterestContents() != null) {
			codeMethod(type, "setInterest", "Set the service the bundle is interested in.", "void", IdentifierConstants.PUBLIC, getBASetInterestContents(), new KeyValuePair[] {new KeyValuePair("Object", "interest")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}
	}

	protected String getBAActivateContents() {
		return null;
	}

	protected String getBADeactivateContents() {
		return null;
	}

	protected String getBASetInterestContents() {
		return null;
	}

	// ---------------------------------------------------------------- manifest

	protected Vector getManifestImportServices() {
		Vector result = new Vector();
		result.addElement(getTargetServiceFqn());
		return result;
	}

	protected Vector getManifestExportServices() {
		Vector result = new Vector();
		result.addElement(getServiceFqn());
		return result;
	}
}
