package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Tag Model generator for Device testcases.
 */
public class DkDeviceTestCaseGenerator extends DkTestCaseGenerator {

	/**
	 * Set by createTestType, so it is null until the test type has been created.
	 */
	private String deviceClassName;

	/**
	 * Constructs DeviceTestcase generator using the specified DeviceTagModel.
	 * 
	 * @param model
	 * @param metaData
	 */
	public DkDeviceTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo metaData) {
		super(model, metaData);
	}

	/**
	 * Constructs a DeviceTestcase generator using the specified
	 * DeviceKitTagModel and method properties.
	 * 
	 * @param model
	 *            com.ibm.esc.devicekit.gen.model.DeviceKitTagModel
	 * @param metaData
	 *            GeneratedInfo
	 * @param methodProperties
	 *            Hashtable
	 */
	public DkDeviceTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo metaData,
			Hashtable methodProperties) {
		super(model, metaData, methodProperties);
	}

	/**
	 * Adds the createDevice method to the DkDeviceTestCase type.
	 * 
	 * @param type
	 *            type
	 */
	private void codeCreateDevice(IType type) {
		// Needs deviceClassName, so it must run after createTestType.
		String methodName = "createDevice";
		String comment = getCreateDeviceComment();
		String returnType = DeviceKitUtilities
				.stripPackage("com.ibm.esc.device.service.DeviceService");
		getMainModel().addImport("com.ibm.esc.device.service.DeviceService");
		long idVal = IdentifierConstants.PUBLIC;
		String contents = getCreateDeviceContents();
		codeMethod(type, methodName, comment, returnType, idVal, contents);
	}

	/**
	 * Adds methods to the specified IType.
	 * 
	 * @param type
	 *            type
	 */
	protected void codeMethods(IType type) {
		super.codeMethods(type);
		// Added after the inherited constructors and main method.
		codeCreateDevice(type);
	}

	/**
	 * Creates the test type, both imports and setting the super class type.
	 * 
	 * @return the test type
	 */
	protected IType createTestType() throws Exception {
		IType tType = super.createTestType();

		// The device under test, resolved as the test program's generator does (an idref "FILE.cml#ID" too).
		setDeviceClassName(getTestElement().getTargetClass());
		// getDeviceFqn depends on the name just set, so the import must follow setDeviceClassName.
		getMainModel().addImport(getDeviceFqn());
		getMainModel().addImport("com.ibm.esc.device.testcase.DeviceTestcase");
		return tType;
	}

	/**
	 * Constructs a method comment for the create device method.
	 * 
	 * @return a String representation of the comment.
	 */
	private String getCreateDeviceComment() {
		StringBuffer comment = new StringBuffer(128);
		String deviceService = DeviceKitUtilities
				.stripPackage("com.ibm.esc.device.service.DeviceService");
		comment.append("Create device and return the ");
		comment.append(deviceService);
		comment.append(".\n");
		comment.append("@return\tResults of the create device (<code>");
		comment.append(deviceService);
		comment.append("</code>) value.\n");

		return comment.toString();
	}

	/**
	 * Constructs the contents of the create device method.
	 * 
	 * @return a String representation of the contents.
	 */
	private String getCreateDeviceContents() {
		StringBuffer contents = new StringBuffer(64);
		String deviceClassName = getDeviceClassName();
        // For device class "Lamp" the body is "return new Lamp();\n".
        contents.append("return new ");
        contents.append(deviceClassName);
        contents.append("();\n");
		return contents.toString();
	}

	protected String getDeviceClassName() {
		return deviceClassName;
	}

	protected String getDeviceClassPackage() {
		return DeviceKitUtilities.getPackageFromClassName(getDeviceClassName(),
				getPackageBase());
	}

	protected String getDeviceFqn() {
		// For example "com.x" and "Lamp" give "com.x.Lamp". The char '.' concatenates as text
		// because the left operand is a String.
		return getDeviceClassPackage() + '.' + getDeviceClassName();
	}

	/**
	 * Gets the TestCase superclass for a device testcase. This is always
	 * DeviceTestcase.
	 * 
	 * @return the test case super class.
	 */
	protected String getSuperClass() {
		return "com.ibm.esc.device.testcase.DeviceTestcase";
	}

	protected String getTargetType() {
		//return a string description of the target of this testcase, would be device.
		return "device";
	}

	protected void setDeviceClassName(String deviceClassName) {
		this.deviceClassName = deviceClassName;
	}

	////Manifest Specific code follows here////

	protected Vector getManifestImportPackages() {
		Vector v = new Vector();
		v.add("com.ibm.esc.device.service");
		v.add("com.ibm.esc.device.testcase");
		v.add("com.ibm.esc.device.testcase.bundle");
		v.add(getDeviceClassPackage());
		v.add("junit.textui");
		v.add("org.osgi.framework");
		return v;
	}
}
