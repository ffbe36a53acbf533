package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Vector;

/**
 * Generator of a device's test program: a DeviceTest on the device that tests each of its
 * commands, signals and measurements.
 */
public class DkDeviceTestGenerator extends DkTestGenerator {
	public DkDeviceTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected String getSuperClass() {
		return "com.ibm.esc.device.test.DeviceTest"; //$NON-NLS-1$
	}

	protected String getBASuperClass() {
		return "com.ibm.esc.device.test.bundle.DeviceTestBundle"; //$NON-NLS-1$
	}

	protected void codeMethods(IType type) {
		super.codeMethods(type);
		fTestModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		fTestModel.addImport(getTargetFqn());
		codeMethod(type, "getDefaultDevice", "Get the device to test.", "DeviceService", IdentifierConstants.PUBLIC, "return new " + getTargetClass() + "();\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		StringBuffer contents = new StringBuffer(64);
		Vector children = getTestElement().getTargetElement().getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagElement control = (TagElement) children.elementAt(i);
			if (control.getId() == null) {
				continue;
			}
			switch (control.getTagCode()) {
				case 1 :
					contents.append("testCommand(\"").append(control.getId()).append("\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 2 :
					contents.append("testMeasurement(\"").append(control.getId()).append("\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				case 3 :
					contents.append("testSignal(\"").append(control.getId()).append("\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
					break;
				default :
			}
		}
		codeMethod(type, "runTests", "Test the commands, measurements and signals of the device.", "void", IdentifierConstants.PUBLIC, contents.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeSetup(type);
	}

	/**
	 * createService: the test on the device the bundle is interested in.
	 */
	protected void codeBACreateService(IType type) {
		fBundleActivatorModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		fBundleActivatorModel.addImport(getMainFqn());
		String contents = getMainClassName() + " test = new " + getMainClassName() + "();\ntest.setDevice(device);\nreturn test;\n"; //$NON-NLS-1$ //$NON-NLS-2$
		codeMethod(type, "createService", "Create the test on the device.", "Object", IdentifierConstants.PUBLIC, contents, new KeyValuePair[] {new KeyValuePair("DeviceService", "device")}, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
