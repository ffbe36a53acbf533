package com.ibm.esc.device.testcase.bundle;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * <p>
 * Base class for testcase bundles. Extend this class as opposed to implementing BundleActivator
 * and Runnable.
 * </p>
 */
public abstract class DeviceTestcaseBundle implements BundleActivator, Runnable {
	/**
	 * <p>
	 * Thread instance, created and started by <code>start</code> method
	 */
	protected Thread thread;

	/**
	 * <p>
	 * Constructs a <code>DeviceTestcaseBundle</code>
	 */
	public DeviceTestcaseBundle() {
		// create thread at start time
		thread = null;
	}	

	/**
	 * <p>
	 * OSGi's start method. Creates and starts a thread to execute this instance.
	 * </p>
	 * @param bundleContext
	 * @throws Exception Any exceptions that occurred during startup. Bundle will be immediately stopped.
	 */
	public void start(BundleContext bundleContext) throws Exception {
		// Thread name comes from toString.
		thread = new Thread(this, toString());
		thread.start();
	}
	
	/**
	 * <p>
	 * OSGi's stop method. Finishes the execution of this bundle instance's thread.
	 * </p>
	 * @param bundleContext
	 * @throws Exception Any exceptions that occurred during whilst the bundle is stopping.
	 */
	public void stop(BundleContext bundleContext) throws Exception {
		// Stop without a prior start, or a second stop, finds null and does nothing.
		if (thread != null) {
			// interrupt thread and wait for it to finish up.  
			thread.interrupt();
			// Waits at most 10 * 1000 ms, so 10 seconds; if run ignores the interrupt, stop still
			// returns and the thread may keep running.
			thread.join(10 * 1000);
			thread = null;
		}
	}
}
