package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

/**
 * Generator of a device's JUnit test (e.g. "SampleDeviceJunitTest"): a TestCase whose test runs
 * the device's test program.
 */
public class DKDeviceJunitTestGenerator extends DkDeviceSimGenerator {
	public DKDeviceJunitTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected String getSuperClass() {
		return "junit.framework.TestCase"; //$NON-NLS-1$
	}

	protected String[] getImplementedInterfaces() {
		return new String[0];
	}

	protected String getSimTestName(String name) {
		return DeviceKitUtilities.removeLastOccurence(name, "Test") + "JunitTest"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String getBaseName() {
		return DeviceKitUtilities.removeLastOccurence(getMainClassName(), "JunitTest"); //$NON-NLS-1$
	}

	protected String getConstructorContents() {
		return "super();\n"; //$NON-NLS-1$
	}

	protected String getMainContents() {
		return "junit.textui.TestRunner.run(" + getMainClassName() + ".class);\n"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only the name of the class: a TestCase has none of the simulation's record files.
	 */
	protected void codeFields(IType type) {
		codeField(type, "CLASS_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this class.", DeviceKitUtilities.quote(getMainFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected void codeMethods(IType type) {
		codeMain(type);
		String test = DeviceKitUtilities.getClassNameFromTagElement(getTestElement());
		fTestModel.addImport(DeviceKitUtilities.getPackageFromClassName(test, getPackageBase()) + '.' + test);
		codeMethod(type, "test" + getBaseName(), "Run the test program of the " + getTargetClass() + '.', "void", IdentifierConstants.PUBLIC, "new " + test + "().run(new String[0]);\n", null, new String[] {"Exception"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}

	protected boolean doGenerateService() {
		return false;
	}

	protected boolean doGenerateBundleActivator() {
		return false;
	}
}
