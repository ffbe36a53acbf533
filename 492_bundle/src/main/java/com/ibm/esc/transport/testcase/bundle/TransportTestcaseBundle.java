package com.ibm.esc.transport.testcase.bundle;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * This class is provided as a basic illustration of activator usage. It provides a Thread that
 * runs the run() method of subclasses and is started and stopped using the start() and stop()
 * methods of this class. The run() methods of subclasses should stop when the Thread is
 * interrupted, as the superclass does not have an internal while loop.
 */
public abstract class TransportTestcaseBundle implements BundleActivator, Runnable {

    protected Thread thread = null;

    public void start(BundleContext context) throws Exception {
        // do not start anything in activator start - instead delegate to a thread
        thread = new Thread(this, this.toString());
        thread.start();
    }

    public void stop(BundleContext context) throws Exception {
        // Null before start or after an earlier stop, so a repeated stop does nothing.
        if (thread != null) {
            // always tell the thread to stop
            thread.interrupt();
            // wait up to ten seconds for the thread to stop
            thread.join(10 * 1000);
            // forget the thread
            thread = null;
        }
    }

    /**
     * Must return once interrupted: stop gives up after ten seconds, and a run that ignores the
     * interrupt keeps running with no reference left.
     */
    public abstract void run();

}
