/*
 * Adds nothing to DkDeviceBundleGenerator; its one constructor hands the model, info, properties
 * and bundle type straight to it.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;

import java.util.Hashtable;

/**
 * Generator of a concrete device's bundles.
 */
public class DkConcreteBundleGenerator extends DkDeviceBundleGenerator {
	public DkConcreteBundleGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable properties, int bundleType) {
		super(model, info, properties, bundleType);
	}
}
