package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.model.elements.TestElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.model.java.JavaModelException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Abstract Generator for Testcases.
 */
public abstract class DkTestCaseGenerator extends AbstractDkGenerator {

	/** The DeviceKit testcase model. */
    protected JavaFileModel fTestModel;

	/**
	 * Creates a testcase generator for the specified tag model and
	 * GeneratedInfo.
	 * 
	 * @param model
	 *            com.ibm.esc.devicekit.gen.model.DeviceKitTagModel
	 * @param metaData
	 *            GeneratedInfo
	 */
	public DkTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo metaData) {
		super(model, metaData);
	}

	/**
	 * Creates a testcase generator for the specified tag model and
	 * GeneratedInfo with method properties specified by the Hashtable.
	 * 
	 * @param model
	 *            com.ibm.esc.devicekit.gen.model.DeviceKitTagModel
	 * @param metaData
	 *            GeneratedInfo
	 * @param methodProperties
	 *            hashtable
	 */
	public DkTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo metaData,
			Hashtable methodProperties) {
		super(model, metaData, methodProperties);
	}

	/**
	 * @return the main class comment.
	 */
	protected String getMainClassComment() {
		// Every subclass that does not override this gets the same class comment.
		return "TEST CASE";
	}

	/**
	 * @return the contents of the main method.
	 */
	protected String getMainContents() {
		StringBuffer contents = new StringBuffer(64);
		contents.append("junit.textui.TestRunner.run(");
		contents.append(getMainClassName());
		contents.append(".class);\n");
		// The JVM always exits with 0 once the runner returns, whatever the test results.
		contents.append("System.exit(0);\n");

		return contents.toString();
	}

	/**
	 * @return the the bundle activator super class name.
	 */
	protected String getBASuperClass() {
		return "com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle";
	}

	/**
	 * No fields for test cases.
	 * 
	 * @param type
	 *            an instance of the IType interface.
	 */
	protected void codeFields(IType type) {
		// No fields.
	}

	/**
	 * Adds methods to the specified IType.
	 * 
	 * @param type
	 *            type
	 */
	protected void codeMethods(IType type) {
		codeConstructors(type);
		codeMain(type);
	}

	/**
	 * Adds constructors to the specified IType
	 * 
	 * @param type
	 *            type
	 */
	protected void codeConstructors(IType type) {
		// Default constructor first, then the one taking a name.
		codeDefaultConstructor(type);
		codeOneParamConstructor(type);
	}

	/**
	 * Adds one parameter constructor to the specified type.
	 * 
	 * @param type
	 *            type
	 */
	protected void codeOneParamConstructor(IType type) {

		String methodName = getMainClassName();
		long idVal = IdentifierConstants.PUBLIC;
		// The name parameter is passed straight to the superclass constructor.
		String contents = "super(name);\n";
		String comment = methodName + '.';
		String returnType = null;
		KeyValuePair param = new KeyValuePair("String", "name");
		codeMethod(type, methodName, comment, returnType, idVal, contents,
				new KeyValuePair[] { param }, null);
	}

	/**
	 * Adds a default constructor to the specified IType.
	 * 
	 * @param type
	 *            type
	 */
	protected void codeDefaultConstructor(IType type) {

		String methodName = getMainClassName();
		long idVal = IdentifierConstants.PUBLIC;
		String contents = "super();\n";
		String comment = methodName + '.';
		String returnType = null;
		codeMethod(type, methodName, comment, returnType, idVal, contents);
	}

	/**
	 * Generates the specific class.
	 */
	protected void generateSpecificClass() throws JavaModelException {
		// The package base must be set before any getPackageFromClassName call below resolves
		// against it.
		setPackageBase(getRootElement().getAttribute("packagebase"));
		TagElement testElement = getTestElement();

		String parentClassName = DeviceKitUtilities
				.getClassNameFromTagElement(testElement);
		DeviceKitUtilities.getPackageFromClassName(parentClassName, getPackageBase());
		// A test class "LampTest" becomes "LampTestcase"; this name also seeds the activator and
		// bundle names.
		String classWithCase = parentClassName + "case";
		setMainClassName(classWithCase);
		String pack = DeviceKitUtilities.getPackageFromClassName(classWithCase,
				getPackageBase());
		setMainPackage(pack);
		// Type creation must precede codeFields and codeMethods, which add members to it and read
		// values it sets.
		try {
			IType type = createTestType();
			codeFields(type);
			codeMethods(type);
			generateCustomMainItems();
		} catch (Exception e) {
			// Only the message is kept; the cause and its stack trace are dropped.
			throw new JavaModelException(e.getMessage());
		}
	}

	/**
	 * Creates the Test Class type.
	 * 
	 * @return IType Test Class.
	 */
	protected IType createTestType() throws Exception {
		// Makes the test element the main element, which getMainElement and the manifest
		// description later read.
		setMainTagElement(getTestElement());
		String testName = getMainClassName();
		String testPack = getMainPackage();

		fTestModel = new JavaFileModel(testName);
		fTestModel.setComment(getCopyright());
		fTestModel.setPackage(testPack);
		fTestModel.addImport(getServiceFqn());
		IType test = createClass(fTestModel, testPack, testName);
		test.setComment(getMainClassComment());
		String superClass = getSuperClass();
		// The super class is imported by full name, then used stripped in the extends clause.
		fTestModel.addImport(superClass);
		superClass = DeviceKitUtilities.stripPackage(superClass);
		test.setSuperClass(superClass);
		return test;
	}

	/**
	 * Gets the super class name.
	 * 
	 * @return the super class name.
	 */
	protected abstract String getSuperClass();

	protected void generateServiceClass() throws Exception {
		//Testcases don't have service classes.
	}
	
	protected boolean doGenerateService() {
		// Always true, so test cases always get a manifest.
		return true;
	}	

	/**
	 * Generates the bundle activator class.
	 * 
	 * @exception java.lang.Exception if generation fails.
	 */
	protected void generateBundleActivatorClass() throws Exception {
		IType baType = createBundleActivatorType();
		codeBundleActivatorConstructor(baType);
		codeRun(baType);
		// Calling through super skips any subclass override of generateCustomBundleActivatorItems.
		super.generateCustomBundleActivatorItems();
	}

	/**
	 * Creates bundle activators constructor method
	 * 
	 * @param type
	 */
	protected void codeBundleActivatorConstructor(IType type) {
		String methodName = getBundleActivatorClass();
		long idVal = IdentifierConstants.PUBLIC;
		String contents = "super();\n";
		String comment = methodName + '.';
		String returnType = null;
		codeMethod(type, methodName, comment, returnType, idVal, contents);
	}

	/**
	 * The test DeviceKitGenerator hands the generator (its main element).
	 */
	protected TestElement getTestElement() {
		return (TestElement) getMainElement();
	}

	/**
	 * Creates the Bundle Activator Class type.
	 * 
	 * @return IType Bundle Activator Class.
	 */
	protected IType createBundleActivatorType() throws Exception {
		String baName = getBundleActivatorClass();
		String baPackage = getBundleActivatorPackage();
		fBundleActivatorModel = new JavaFileModel(baName);
		fBundleActivatorModel.setComment(getCopyright());
		fBundleActivatorModel.setPackage(baPackage);
		IType baType = createClass(fBundleActivatorModel, baPackage, baName);
		// Unlike the device bundle activator, no BundleActivator interface is added here.
		baType.setSuperClass(DeviceKitUtilities.stripPackage(getBASuperClass()));
		fBundleActivatorModel.addImport(getBASuperClass());
		fBundleActivatorModel.addImport(getMainPackage() + "." + getMainClassName());
		baType.setComment(getBundleActivatorComment());
		return baType;
	}

	/**
	 * @return the main model for the testCase.
	 */
	public JavaFileModel getMainModel() {
		return fTestModel;
	}

	/**
	 * @return the Manifest categories for a Test Case, which in this case is
	 *              none.
	 */
	protected String[] getManifestCategories() {
		// An empty array rather than null, so callers can iterate it directly.
		return new String[0];
	}

	/**
	 * Creates a run method for the specified IType.
	 * 
	 * @param type
	 *            type
	 */
	protected void codeRun(IType type) {
		String methodName = "run";
		String comment = "Run tests for the " + getTargetType() + ".";
		String returnType = "void";
		long idVal = IdentifierConstants.PUBLIC;
		String contents = getRunContents();
		codeMethod(type, methodName, comment, returnType, idVal, contents);
	}

	/**
	 * Gets a string description of the target for this test case.
	 * 
	 * @return a String description of the target of this testcase (example:
	 *         function,device...).
	 */
	protected abstract String getTargetType();

	/**
	 * Contents of the run method.
	 * 
	 * @return the run method's contents
	 */
	protected String getRunContents() {
		StringBuffer c = new StringBuffer(32);
		c.append("junit.textui.TestRunner.run(");
		c.append(getMainClassName());
		// No System.exit here, so running inside the framework does not stop the JVM.
		c.append(".class);\n");

		return c.toString();
	}

	/**
	 * Adds the Main method to the specified IType.
	 * 
	 * @param type */
	protected void codeMain(IType type) {
		String methodName = "main";
		String targetClass = getTestElement().getTargetClass();
		// A bare target class is qualified against the package base, so the @see tag always names
		// a full class.
		if ( targetClass.indexOf(".") == -1 ) {
			String tcPack = DeviceKitUtilities.getPackageFromClassName(targetClass, getPackageBase());
			targetClass = tcPack + "." + targetClass;
		}
		String[] comment = new String[] {
				"Main method to run tests in a standalone mode.", "",
				"@param args",  "@see " +  targetClass };
		String returnType = "void";
		long idVal = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC;
		String contents = getMainContents();
		KeyValuePair param = new KeyValuePair("String[]", "args");
		codeMethod(type, methodName, comment, returnType, idVal, contents,
				new KeyValuePair[] { param }, null);
	}

	/**
	 * Saves the testCase model.
	 * 
	 * @return the saved results merged with those of the super class
	 */
	protected Vector save() throws Exception {
		Vector result = new Vector();
		Object objectReturned = null;
		// The test model is saved first; its result comes before the superclass results in the
		// merged vector.
		fTestModel.setSaver(getSaver());
		fTestModel.setSortOrder(3L);
		objectReturned = fTestModel.save();
		if ( objectReturned != null ) {
			result.addElement(objectReturned);
		}
		Vector superVal = super.save();
		return DeviceKitUtilities .mergeVectors(result, superVal);
	}

	////Manifest Specific Code Follows////

	protected String getBundleActivatorClass() {
		// For example "LampTestcase" gives "LampTestcaseBundle".
		return getMainClassName() + "Bundle";
	}


	protected String getManifestBundleName() {
		//Assumes <Class Name>case
		return getMainClassName();
	}
	
	/**
	 * Gets description for the manifest.
	 */	
	protected String getManifestDescription() {
		TagElement element = null;
		TagElement mainElement  = getMainElement();
		
		String mainElementDescription = mainElement.getDescription();
		String mainElementId = mainElement.getId();
		String ending = " Case";

		Vector bundles =
			getMainElement().getAllChildrenWithTagCode(71);
			element = (TagElement)bundles.get(0);


		// Same preference as the bundle generator, always with the ending " Case".
		if ( element != null && element.getDescription() != null ) {
			return element.getDescription();
		}
		else if ( mainElementDescription != null ) {
			return new StringBuffer(mainElementDescription).append(ending).toString();	
		}
		return new StringBuffer(String.valueOf(mainElementId)).append(ending).toString();	
	}	
	protected String getBundleActivatorFqn() {
		return getBundleActivatorPackage() + "." + getBundleActivatorClass();
	}
}
