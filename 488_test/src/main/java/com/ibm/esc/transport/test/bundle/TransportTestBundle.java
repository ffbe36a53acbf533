/*
 * Abstract base for transport test bundles: start creates a service detecter for getServiceName()
 * and acquires it with this bundle as owner. createService turns the TransportService interest
 * into a TransportTest held in testCase, which activate starts, setInterest rebinds and deactivate
 * exits and clears.
 */
package com.ibm.esc.transport.test.bundle;

import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter;
import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecterOwner;
import com.ibm.esc.oaf.base.util.FactoryUtility;
import com.ibm.esc.transport.bundle.ServiceInterestBundle;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.ServiceReference;

public abstract class TransportTestBundle extends ServiceInterestBundle implements
		BundleActivator, IServiceDetecterOwner {

public static final String CLASS_NAME = TransportTestBundle.class.getName();

protected IServiceDetecter detecter;

protected TransportTest testCase = null;


protected void activate () {
	
	if (null != testCase)
		testCase.start();
}

public Hashtable createProperties() {
	
	Hashtable result = super.createProperties();
	result.put("DEVICE_REVISION", "3.3.0");
	return result;
}

public Object createService () {
	
	// The casts throw ClassCastException if the interest is not a TransportService or the overload
	// returns a non-TransportTest; null passes both.
	testCase = (TransportTest) createService((TransportService) getInterest());
	return testCase;
}

public Object createService (TransportService service) {
	
	// Subclasses override this; returning null leaves testCase null, so activate and deactivate
	// skip it.
	return null;
}

protected void deactivate() {
	
	if (null != testCase)
		testCase.exit();
	
	// Cleared so a later activate cannot restart an exited test.
	testCase = null;
	
	super.deactivate();
}

public abstract String getInterestServiceName();

public abstract String[] getServiceNames();

public void serviceAdded (IServiceDetecter detecter, ServiceReference ref, Object service) {
	
}

public void serviceRemoved(IServiceDetecter detecter, ServiceReference ref, Object service) {
	
}

public void setInterest (Object interest) {
	
	super.setInterest(interest);
	
	// Before createService runs there is no test case to rebind.
	if (null != testCase)
		testCase.setTransport((TransportService) interest);
}

protected void start() throws Exception {
	
	detecter = FactoryUtility.getInstance().createServiceDetecter(getBundleContext(), getServiceName());
	
	detecter.acquire(this);
}

protected void stop() throws Exception {
	
	// Requires a successful start, since detecter is only assigned there.
	detecter.release();
	
	detecter = null;
}

}
