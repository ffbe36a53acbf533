package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.DkDeviceTestGenerator;
import com.ibm.esc.devicekit.gen.model.elements.TestElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.model.java.JavaModelException;

/**
 * This abstract class is a parent of DeviceKit Device Sim Generators and
 * provides common functionality.
 */

public abstract class DkDeviceSimGenerator extends DkDeviceTestGenerator {

	private TestElement fTest;

	private String pack;

	/**
	 * Constructor.
	 * 
	 * @param aModel
	 *            The model containing all relevant data.
	 * @param adkGenInfo
	 *            The object that holds all the generation settings.
	 */
	public DkDeviceSimGenerator(DeviceKitTagModel aModel, GeneratedInfo adkGenInfo) {
		super(aModel, adkGenInfo);
	}

	/**
	 * The body of the no-arg constructor comes from the subclass through getConstructorContents.
	 */
	protected void codeConstructors(IType monitorTest) {
		// Default constructor
		String name = getMainClassName();
		long flags = IdentifierConstants.PUBLIC;

		String creator = getConstructorContents();

		String type = null;
		String comment = name + ".";
		// Create the method
		codeMethod(monitorTest, name, comment, type, flags, creator);
	}

	protected void codeFields(IType monitorTest) {
		codeConnectionRecFileNameField(monitorTest);
		codeTransportRecFileNameField(monitorTest);
	}

	private void codeTransportRecFileNameField(IType monitorTest) {
		String name = "TRANSPORT_REC_FILENAME";
		String type = "String";
		long flags = IdentifierConstants.PRIVATE | IdentifierConstants.STATIC | IdentifierConstants.FINAL;

		String value = getBaseName();
		StringBuffer buf = new StringBuffer(128);

		// The value is initializer code, not a literal. A base name of Foo gives
		// getStaticString("foo.transportrec", "FooTransportRec.xml");.
		buf.append("getStaticString(\"");
		buf.append(value.toLowerCase());
		buf.append(".transportrec\", \"");
		buf.append(value);
		buf.append("TransportRec.xml\");");
		value = buf.toString();
		String comment = "Field " + name + ".";

		codeField(monitorTest, name, type, flags, comment, value);
	}

	private void codeConnectionRecFileNameField(IType monitorTest) {
		String name = "CONNECTION_REC_FILENAME";
		String type = "String";
		long flags = IdentifierConstants.PRIVATE | IdentifierConstants.STATIC | IdentifierConstants.FINAL;

		String value = getBaseName();
		StringBuffer buf = new StringBuffer(128);

		// This uses the same scheme as the transport field. A base name of Foo gives key
		// "foo.connectionrec" and default "FooConnectionRec.xml".
		buf.append("getStaticString(\"");
		buf.append(value.toLowerCase());
		buf.append(".connectionrec\", \"");
		buf.append(value);
		buf.append("ConnectionRec.xml\");");
		value = buf.toString();
		String comment = "Field " + name + ".";

		codeField(monitorTest, name, type, flags, comment, value);
	}

	protected void codeMethods(IType monitorTest) {
		codeMain(monitorTest);
		codeStart(monitorTest);
		codeStop(monitorTest);
	}

	protected void codeRun(IType monitorTest) {
		String name = "run";
		String type = "void";
		long flags = IdentifierConstants.PUBLIC;
		String body = "super.run();\n";
		String comment = name + '.';

		codeMethod(monitorTest, name, comment, type, flags, body);
	}

	protected void generateSpecificClass() throws JavaModelException {
		// The type must exist before constructors, fields and methods are added to it. Any
		// exception is printed and rethrown to the caller.
		try {
			IType monitorTest = createTestType();

			codeConstructors(monitorTest);
			codeFields(monitorTest);
			codeMethods(monitorTest);
			generateCustomMainItems();
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof JavaModelException) {
				throw (JavaModelException) e;
			}
			throw new RuntimeException(e);
		}
	}

	private IType createTestType() throws Exception {
		// Populate package/class information
		fTest = getTestElement();

		setTestElement(fTest);
		setMainTagElement(fTest);

		String className = DeviceKitUtilities
				.getClassNameFromTagElement(fTest);

		// The main class name must be set before the package is derived from it and before
		// getBaseName is used by codeFields.
		setMainClassName(getSimTestName(className));
		setPackageBase(getRootElement().getAttribute("packagebase"));
		pack = DeviceKitUtilities.getPackageFromClassName(getMainClassName(),
				getPackageBase());
		setMainPackage(pack);

		String testName = getMainClassName();
		String testPackage = getMainPackage();

		fTestModel = new JavaFileModel(testName);
		fTestModel.setComment(getCopyright());
		fTestModel.setPackage(testPackage);
		IType monitorTest = createClass(fTestModel, testPackage, testName);

		String superClass = getSuperClass();
		// The superclass is written by simple name, so its fully qualified name is imported
		// alongside it.
		monitorTest.setSuperClass(DeviceKitUtilities.stripPackage(superClass));
		fTestModel.addImport(superClass);

		String[] interfaces = getImplementedInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			monitorTest
					.addSuperInterface(DeviceKitUtilities.stripPackage(interfaces[i]));
			fTestModel.addImport(interfaces[i]);
		}
		return monitorTest;
	}

	protected abstract String getBaseName();

	protected abstract String getConstructorContents();

	/**
	 * Returns an array of all interfaces the current device sim implements.
	 * 
	 * @return String[] The array of implemented interfaces.
	 */
	protected String[] getImplementedInterfaces() {
		return new String[]{getServiceFqn(),};
	}

	/**
	 * Returns manifest bundle name
	 */
	protected String getManifestBundleName() {
		return getMainClassName();
	}

	protected abstract String getSimTestName(String name);

	protected String getSuperClass() {
		// This reads fTest, which is null until createTestType has run. The test class is in
		// another package, so its full name is returned for the import.
		String test = DeviceKitUtilities.getClassNameFromTagElement(fTest);
		return getPackageFor(test) + '.' + test;
	}
}
