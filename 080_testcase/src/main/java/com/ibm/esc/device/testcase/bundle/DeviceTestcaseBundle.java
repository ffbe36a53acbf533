/*
 * Runs the subclass's run() on a new thread when the OSGi framework starts the bundle; stopping
 * interrupts that thread and waits for it to end.
 */
package com.ibm.esc.device.testcase.bundle;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class DeviceTestcaseBundle implements BundleActivator,
    Runnable {

  protected Thread thread = null;

  public abstract void run();

  public void start(BundleContext context) throws Exception {

    thread = new Thread(this, toString());
    thread.start();
  };

  public void stop(BundleContext context) throws Exception {

    if (thread != null) {
      thread.interrupt();
      // wait at most ten seconds for the thread to end
      thread.join(10 * 1000);
      // The join may time out, so run() can still be alive after stop returns if it ignores the
      // interrupt.
      thread = null;
    }

  };

}
