package com.ibm.esc.device;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.signal.service.SignalService;

/**
 * A <code>TransportDevice</code> that operates in its own thread. The thread
 * processes its processing controls at an interval given by the processing time.
 * 
 * @see Runnable
 */
public abstract class ThreadDevice extends TransportDevice implements Runnable {

private ControlService[] processingControls;
private long processingTime;
private long tolerance = -1;

/**
 * @return <code>true</code> since <code>ThreadDevice</code> operates in
 *         its own processing thread.
 */
public boolean isThreadNeeded() {
       return true;
}
/**
 * Process the control. The default implementation executes any
 * <code>CommandService</code>, reads any <code>MeasurementService</code>,
 * and triggers any <code>SignalService</code>.
 */
public void process(ControlService control) {
    if (control instanceof CommandService) {
        ((CommandService)control).execute();
    }
    if (control instanceof MeasurementService) {
        ((MeasurementService)control).executeRead();
    }
    if (control instanceof SignalService) {
        ((SignalService)control).trigger();
    }
}
/**
 * @see Runnable#run
 */
public void run() {
	super.run();
	// stop when there is nothing to do
	if (processingControls == null || processingControls.length == 0) {
		return;
	}
        long startTime = System.currentTimeMillis();
        // Block mode uses the processing time as it was when the thread started.
        long tempProcessingTime = processingTime;
        // The tolerance is set once, on the first run, to a tenth of the processing time. For
        // example, 1000 ms gives 100 ms. Below 10 ms it becomes 0, and the adjustment pass further
        // down is skipped.
        if (tolerance == -1) tolerance = processingTime / 10;
	// In block mode all controls run back to back, then the thread sleeps out the rest of the
	// period. For example, with 1000 ms and 300 ms spent it sleeps 700 ms. An overrun reports 3011
	// and the next pass starts without sleeping.
	if (isBlockProcessing()) {
		while(isRunning()) {
			try {
				for (int i = 0; i < processingControls.length; i++) {
					transportStartedWait();
					if (!isRunning()) break;
					process(processingControls[i]);
				}
				long nowTime = System.currentTimeMillis();
				if (nowTime - startTime < tempProcessingTime) {
					Thread.sleep(tempProcessingTime - (nowTime - startTime));
				}
				else
					handleError(null, PROCESSING_UNABLE_TO_KEEP_UP_EXCEPTION_RESOURCE);
				startTime = System.currentTimeMillis();
			}
			catch (Exception e) {
				// Any exception, including an interrupted sleep, stops the device. It is not
				// retried.
				handleError(e, RUN_EXCEPTION_RESOURCE);
				setRunning(false);
			}
		}
	} else {
		if (processingControls.length > 0) {
			// Each control's last duration is seeded with an even share of the period, for example
			// 1000 ms / 4 = 250 ms. Sleeps start at 0, so the first pass runs without pausing.
			long fraction = processingTime / processingControls.length;
			long[] sleep = new long[processingControls.length];
			long[] last = new long[processingControls.length];
			for (int i = 0; i < processingControls.length; i++) {
				sleep[i] = 0;
				last[i] = fraction;
			}
			while (isRunning()) {
				try {
					for (int i = 0; i < processingControls.length; i++) {
						if (!isRunning()) break;
						transportStartedWait();
						long now = System.currentTimeMillis();
						process(processingControls[i]);
						long then = System.currentTimeMillis();
						long sleepTime = sleep[i];
						// only sleep if we have a positive number
						if (sleepTime > 0) {
							// if we have spent some time processing subtract it from our sleep time
                                                        sleepTime -= (then - now) - last[i];
						}
						last[i] = then - now;
						if (sleepTime > 0) {
							Thread.sleep(sleepTime);
						}
					}
                                        if (tolerance > 0) {
                                            long sleepTotals = 0, lastTotals = 0;
                                            for (int i = 0; i < processingControls.length; i += 1) {
                                                lastTotals += last[i];
                                                sleepTotals += sleep[i];
                                            }
                                            // The slop is the part of the period that the last
                                            // pass did not spend processing.
                                            long slop = processingTime - lastTotals;
                                            if (sleepTotals < slop) {
                                                // need to add some time back into the total sleep
                                                long bump = (slop - sleepTotals);
                                                // Added sleep is capped at half the tolerance per
                                                // pass, then split evenly. For example, 1000 ms,
                                                // tolerance 100, 200 ms processing and 4 controls
                                                // gives a slop of 800, capped at 50, so each control
                                                // gets 12. Integer division can make the bump 0.
                                                if (bump > (tolerance >> 1)) {
                                                     bump = (tolerance >> 1); 
                                                }
                                                bump = bump / processingControls.length;
                                                for (int i = 0; i < processingControls.length; i++) 
                                                    sleep[i] += bump;
                                            }
                                        }	
				} catch (Exception e) {
					handleError(e, RUN_EXCEPTION_RESOURCE);
					setRunning(false);
				}
			}
		}
	}
}
/**
 * @param processingControls the controls to process.
 */
public void setProcessingControls(ControlService[] processingControls) {
	this.processingControls = processingControls;
}
}
