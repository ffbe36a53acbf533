package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.DkTransportTestGenerator;
import com.ibm.esc.devicekit.gen.model.elements.TestElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

/**
 * Base of the generators of a transport's simulation tests (monitor, playback, junit): a class
 * named after the test (e.g. "SampleTransportMonitor") that starts and stops the simulation.
 */
public abstract class DkTransportSimGenerator extends DkTransportTestGenerator {
	public DkTransportSimGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected void generateSpecificClass() throws Exception {
		setPackageBase(getRootElement().getAttribute("packagebase")); //$NON-NLS-1$
		TestElement test = getTestElement();
		setMainTagElement(test);
		setMainClassName(getSimTestName(DeviceKitUtilities.getClassNameFromTagElement(test)));
		setMainPackage(DeviceKitUtilities.getPackageFromClassName(getMainClassName(), getPackageBase()));
		IType type = createTestClass();
		fTestModel.addImport(getTargetFqn());
		codeFields(type);
		codeConstructors(type);
		codeMethods(type);
		generateCustomMainItems();
	}

	/**
	 * The name of the class and of the connection record file, read from the property
	 * "&lt;base&gt;.connectionrec", e.g. "sampletransport.connectionrec".
	 */
	protected void codeFields(IType type) {
		super.codeFields(type);
		String value = "getStaticString(\"" + getBaseName().toLowerCase() + ".connectionrec\", \"" + getBaseName() + "ConnectionRec.xml\");"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		codeField(type, "CONNECTION_REC_FILENAME", "String", IdentifierConstants.PRIVATE | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "Field CONNECTION_REC_FILENAME.", value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected void codeMethods(IType type) {
		codeMain(type);
		codeStart(type);
		codeStop(type);
	}

	protected abstract String getBaseName();

	protected abstract String getConstructorContents();

	protected abstract String getSimTestName(String name);
}
