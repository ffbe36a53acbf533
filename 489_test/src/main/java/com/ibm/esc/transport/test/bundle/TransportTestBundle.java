/*
 * Base OSGi bundle for transport tests: a subclass supplies the test case by overriding
 * createService(TransportService), which is handed the interest service cast to a
 * TransportService. activate starts the test case and deactivate exits it and drops it.
 * setInterest passes a newly set transport on to a test case that already exists. start opens a
 * service detecter filtered by getServiceName with this bundle as owner, and stop releases it.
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
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * <p>
 * Transport test bundle.
 * </p>
 */
public abstract class TransportTestBundle extends ServiceInterestBundle
        implements BundleActivator, IServiceDetecterOwner {
    public final static String CLASS_NAME = TransportTestBundle.class.getName();

    /**
     * Test case.
     */
    protected TransportTest testCase = null;

    /**
     * Service detector.
     */
    protected IServiceDetecter detecter;

    protected void activate() {
        if (testCase != null) {
            testCase.start();
        }
    }

    /**
     * Create bundle service properties.
     */
    public Hashtable createProperties() {
        Hashtable properties = super.createProperties();
        // Added on top of the superclass properties; a DEVICE_REVISION entry it already put is
        // replaced.
        properties.put("DEVICE_REVISION", "3.3.0");
        return properties;
    }

    /**
     * Create bundle service instance.
     */
    public Object createService() {
        // Throws ClassCastException if the interest is not a TransportService or the result is not
        // a TransportTest; with the default hook below, testCase stays null.
        testCase = (TransportTest) createService((TransportService) getInterest());
        return testCase;
    }

    /**
     * Create test case.
     */
    public Object createService(TransportService transport) {
        return null;
    }

    protected void deactivate() {
        if (testCase != null) {
            testCase.exit();
        }
        // Cleared even when it was already null, so a later setInterest has nothing to update
        // until createService runs again.
        testCase = null;
        super.deactivate();
    }

    /**
     * Get interest service name.
     */
    public abstract String getInterestServiceName();

    /**
     * Get bundle service names.
     */
    public abstract String[] getServiceNames();

    /**
     * Service added.
     */
    public void serviceAdded(IServiceDetecter serviceDetecter,
            ServiceReference serviceReference, Object service) {
        /*
         * not used
         */
    }

    /**
     * Service removed.
     */
    public void serviceRemoved(IServiceDetecter serviceDetecter,
            ServiceReference serviceReference, Object service) {
        /*
         * not used
         */
    }

    /**
     * Set interest service.
     */
    public void setInterest(Object interest) {
        super.setInterest(interest);
        // Before a test case exists the transport is only stored by the superclass.
        if (testCase != null) {
            testCase.setTransport((TransportService) interest);
        }
    }

    /*
     * start the bundle
     */
    protected void start() throws Exception {
        FactoryUtility factory = FactoryUtility.getInstance();
        BundleContext context = getBundleContext();
        String filter = getServiceName();
        detecter = factory.createServiceDetecter(context, filter);
        // Callbacks arrive at serviceAdded and serviceRemoved here, which ignore them.
        detecter.acquire(this);
    }

    /*
     * stop the bundle
     */
    protected void stop() throws Exception {
        // Needs start to have set detecter first; the field is nulled afterwards.
        detecter.release();
        detecter = null;
    }
}
