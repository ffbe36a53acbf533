package com.ibm.esc.device.test.bundle;

import com.ibm.esc.device.bundle.DeviceInterestBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * A class used to manage device test bundles at runtime.<p>
 * Instances of this class can be used by clients to manage device
 * test services as bundles in an <code>OSGi</code> services platform.
 * This is accomplished by setting these instances up to be activated
 * by the container framework for the services platform. This wrapper
 * class then registers and configures a device test as a bundle service
 * once this bundle has an interest in a device service bundled in the
 * services platform.
 * 
 */
public abstract class DeviceTestBundle extends DeviceInterestBundle implements BundleActivator {
	/** 
	 * The fully qualified class name for this object's class
	 */
	public static final String CLASS_NAME = DeviceTestBundle.class.getName();

	/**
	 * The device test that is registered when the device 
	 * interest service is established
	 */
	protected DeviceTest testCase = null;

	/**
	 * Used by the bundle container framework to activate this bundle.
	 */
	protected void activate() {
		// Activation before createService has set testCase starts nothing.
		if (testCase != null) testCase.start();
	}

	/**
	 * Creates a table properties of properties that can be used to describe 
	 * the service this bundle responds to.
	 * @return A table of properties that can be used to describe this bundle.
	 */
	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		// This replaces any DEVICE_REVISION value already put by the superclass.
		properties.put("DEVICE_REVISION", "3.3.0");
		return properties;
	}

	/**
	 * Creates the object used to return as the service for this bundle
	 * to the container framework.
	 */
	public Object createService() {
		// The cast throws ClassCastException unless the inherited service is a DeviceTest. Keeping
		// it in testCase lets activate, setInterest and deactivate reach the same test.
		testCase = (DeviceTest) super.createService();
		return testCase;
	}

	/**
	 * Creates the service to be activated by this bundle in the
	 * provided device service container existing at runtime.
	 * @param newInterest The device service container at runtime.
	 * @return The service to be activated by this bundle.
	 */
	public abstract Object createService(DeviceService newInterest);

	/**
	 * Used by the container framework to deactivate this bundle.
	 */
	protected void deactivate() {
		// The test is exited before its reference is dropped. Until createService runs again,
		// later activate and setInterest calls do nothing.
		if (testCase != null) testCase.exit();
		testCase = null;
		super.deactivate();
	}

	/**
	 * Gets the name of the service in the runtime's container framework
	 * this service operates against.
	 * @return The interest service name;
	 * @see DeviceInterestBundle#getInterestServiceName()
	 */
	public abstract String getInterestServiceName();

	/**
	 * Gets the names of the services registered by this bundle.
	 * @return The names of the service registered by this bundle.
	 * @see DeviceInterestBundle#setInterest(java.lang.Object)
	 */
	public abstract String[] getServiceNames();

	/**
	 * Sets the device service container used by this bundle for accessing
	 * device driver services.
	 * @param newInterest The device service container to set.
	 */
	public void setInterest(Object newInterest) {
		super.setInterest(newInterest);
		// A null interest passes the cast and is forwarded. Any object that is not a DeviceService
		// throws ClassCastException, after the superclass has already stored it.
		if (testCase != null) testCase.setDevice((DeviceService) newInterest);
	}
}
