package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;

/**
 * Generator of a concrete device's test program.
 */
public class DkConcreteTestGenerator extends DkDeviceTestGenerator {
	public DkConcreteTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}
}
