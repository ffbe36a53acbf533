package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.gen.model.java.IType;

/**
 * Generator of a concrete device: a device of the description's concrete tag, which runs on no
 * transport.
 */
public class DkConcreteGenerator extends DkDeviceGenerator {
	public DkConcreteGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected String getSuperClass() {
		return getDeviceElement().getSuperClass();
	}

	/**
	 * A concrete device has no transport.
	 */
	protected void codeGetDefaultTransport(IType type) {
	}

	/**
	 * Nor an interest in the messages of a transport.
	 */
	protected void codeInterest(IType type) {
	}
}
