package com.ibm.esc.transport.testcase.bundle;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Transport testcase bundle.  This class implements a transport plugin test case which runs as an activator-started bundle in the framework.
 */
public abstract class TransportTestcaseBundle
implements BundleActivator, Runnable
{
    /**
     * Thread running the plugin test methods
     */
    
    protected Thread thread = null;

/**
 * Default constructor.
 */
public TransportTestcaseBundle()
{
	super();
}

/**
 * Method to start this service.
 * @param context
 * @throws Exception
 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
 */
public void start(BundleContext context)
throws Exception
{
	// Run this bundle's test in a background thread.
	thread = new Thread(this, this.toString());
	// start returns at once, so the framework is not blocked while the test runs.
	thread.start();
}

/**
 * Method to stop this service, interrupting the test thread and waiting for it to end.
 * @param context
 * @throws Exception
 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
 */
public void stop(BundleContext context)
throws Exception
{
	if (thread != null)
	{
		thread.interrupt();
		// The join waits at most 10000 ms, so the thread may still be running when the reference
		// is cleared.
		thread.join(10000);
		thread = null;
	}
}

}
