/*
 * Runs a device container through start and stop, using a worker thread when there is startup
 * work. start checks the transport: if it has already started, the device either spawns its thread
 * through restart and startup or marks itself started at once; otherwise it starts the transport
 * and returns. The thread runs the "start" and "poll" commands, optionally writes and reads back
 * each measurement, applies configured values to controls, then sets state 5, which isStarted
 * counts as started. stop clears the running flag, sends poll false and "stop", resets state to 1
 * and joins the thread.
 */
package com.ibm.esc.device;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceControl;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class Device extends Container implements DeviceService, Runnable {
	public static final String START_COMMAND_NAME = "start"; //$NON-NLS-1$
	public static final String STOP_COMMAND_NAME = "stop"; //$NON-NLS-1$
	public static final String POLL_COMMAND_NAME = "poll"; //$NON-NLS-1$
	protected static final int STARTED_MASK = 0x10000;
	private long readTimeout = 2000L;
	private Thread thread;
	private boolean isRunning = false;

	public Device() {
		this.setState(1);
	}

	protected void finalize() throws Throwable {
		if (this.getState() > 0) {
			this.exit();
		}
	}

	public String getDefaultKey() {
		return "Device"; //$NON-NLS-1$
	}

	public int getMessageCapacity() {
		return 101;
	}

	/**
	 * Messages are keyed by their first byte read as unsigned, so byte 0xFF gives 255 rather than
	 * -1. A null message is keyed by the device itself, and an empty one gets no key.
	 */
	public Object getMessageKey(MessageService message) {
		if (message == null) {
			return this;
		}
		byte[] bytes = message.getBytes();
		if (bytes.length < 1) {
			return null;
		}
		return new Integer(((int) bytes[0]) & 0xFF);
	}

	public int getPriority() {
		// Uses the low four bits of the information value: information 0x13 gives priority 3,
		// while 0x10 gives 0 and falls back to one above normal priority, which is 6.
		int priority = this.getInformation() & 0xF;
		if (priority == 0) {
			return Thread.NORM_PRIORITY + 1;
		}
		return priority;
	}

	public long getReadTimeout() {
		return this.readTimeout;
	}

	public Thread getThread() {
		return this.thread;
	}

	public void initializeMeasurements() {
		Enumeration elements = this.elements();
		// isRunning is checked before each element, so a stop during initialization ends the walk
		// early.
		while (elements.hasMoreElements() && this.isRunning()) {
			Object element = elements.nextElement();
			if (element instanceof MeasurementService) {
				MeasurementService measurement = (MeasurementService) element;
				Object value = measurement.getValue();
				// A non-null current value is written first so that the following read reflects
				// it. A failure in either step is reported through handleError, and the loop moves
				// on.
				if (value != null) {
					try {
						measurement.executeWrite(value);
					} catch (Exception event) {
						this.handleError(event, INITIALIZE_WRITE_EXCEPTION_RESOURCE, measurement);
					}
				}
				try {
					measurement.executeRead();
				} catch (Exception event) {
					this.handleError(event, INITIALIZE_READ_EXCEPTION_RESOURCE, measurement);
				}
			}
		}
	}

	public boolean isAutoStart() {
		if ((this.getInformation() & 0x1) == 0x1) {
			return true;
		}
		return false;
	}

	public boolean isBlockProcessing() {
		if ((this.getInformation() & 0x8) == 0x8) {
			return true;
		}
		return false;
	}

	public boolean isEvenProcessing() {
		if ((this.getInformation() & 0x4) == 0x4) {
			return true;
		}
		return false;
	}

	public boolean isInitializeMeasurements() {
		if ((this.getInformation() & 0x2) == 0x2) {
			return true;
		}
		return false;
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	public boolean isStarted() {
		if (this.getState() >= 5) {
			return true;
		}
		return false;
	}

	public boolean isThreadNeeded() {
		if (this.isInitializeMeasurements() || !this.getControls().isEmpty()) {
			return true;
		}
		return false;
	}

	protected void load(ControlService control) {
		if (control instanceof DeviceControl) {
			((DeviceControl) control).setDevice(this);
		}
	}

	public void restart() {
		this.startup(true);
	}

	public void run() {
		this.transportStartedWait();
		this.startupCommands();
		// The started state is reached only if stop has not cleared the running flag meanwhile, so
		// a stop during startup leaves the state that stop set.
		if (this.isRunning()) {
			this.setState(5);
		}
	}

	public void setReadTimeout(long timeout) {
		this.readTimeout = timeout;
	}

	public void setRunning(boolean running) {
		this.isRunning = running;
	}

	public void setStarted(boolean started) {
		if (started) {
			this.setInformation(this.getInformation() | Device.STARTED_MASK);
		} else {
			this.setInformation(this.getInformation() & ~Device.STARTED_MASK);
		}
	}

	public void setThread(Thread thread) {
		this.thread = thread;
	}

	public synchronized void start() {
		super.start();
		// Below state 4 the transport decides the path; at state 4 or above, or with no transport,
		// the device goes straight to startup.
		if (this.getState() < 4) {
			TransportService transport = this.getTransport();
			if (transport != null) {
				if (transport.getState() == TransportService.STARTED) {
					if (this.isThreadNeeded()) {
						super.setState(1);
						this.restart();
					} else {
						this.setState(5);
					}
					return;
				}
				// A transport that has not yet started is only started here, and the method
				// returns without starting the device thread.
				transport.start();
				return;
			}
		}
		this.startup(true);
	}

	public void startup(boolean state) {
		if (this.isThreadNeeded()) {
			Thread thread = this.getThread();
			// An existing worker is stopped first: running is cleared, the thread is interrupted
			// and it gets up to 10 seconds to end. An interrupt of this wait is ignored.
			if (thread != null) {
				this.setRunning(false);
				thread.interrupt();
				try {
					thread.join(10000L);
				} catch (InterruptedException exception) {
				}
			}
			this.setThread(new Thread(this, String.valueOf(this.getOutputName())));
			this.thread.setPriority(this.getPriority());
			// Set before the thread starts so that run and initializeMeasurements see true from
			// their first check.
			this.setRunning(true);
			this.thread.start();
		} else {
			this.setState(5);
		}
	}

	public void startupCommands() {
		ControlService startup = this.get(Device.START_COMMAND_NAME);
		if (startup instanceof CommandService) {
			this.transportStartedWait();
			try {
				((CommandService) startup).execute();
			} catch (Exception exception) {
				this.handleError(exception, INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE, startup);
			}
		}
		ControlService poll = this.get(Device.POLL_COMMAND_NAME);
		if (poll instanceof CommandService) {
			this.transportStartedWait();
			try {
				((CommandService) poll).execute(Boolean.TRUE);
			} catch (Exception exception) {
				this.handleError(exception, INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE, poll);
			}
		}
		if (this.isInitializeMeasurements()) {
			this.initializeMeasurements();
		}
		// Apply configured values looked up as "<simple class name>.<control key>"
		Iterator iterator = this.getControls().entrySet().iterator();
		StringBuffer buffer = new StringBuffer(256);
		// For example, class Scale with control key "zero" gives the lookup key "scale.zero".
		buffer.append(this.getSimpleClassName().toLowerCase());
		buffer.append('.');
		final int length = buffer.length();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String name = String.valueOf(entry.getKey());
			ControlService control = (ControlService) entry.getValue();
			if (control != null) {
				buffer.append(name);
				Object value = this.getObject(buffer.toString(), null);
				// The buffer is cut back to the prefix after each lookup so the next control name
				// is appended to the same prefix.
				buffer.setLength(length);
				if ((value != null) && (value.toString().length() > 0)) {
					if (control instanceof MeasurementService) {
						MeasurementService measurement = (MeasurementService) control;
						try {
							Object readValue = measurement.read(this.getReadTimeout());
							// A measurement that already reads the configured value is only
							// reported. Otherwise the value is written, given 200 ms to settle and
							// read back, reporting success with the old reading or a miscompare
							// with the new one.
							if (value.equals(readValue)) {
								this.report(null, INITIALIZE_CONFIGURATION_SAME_RESOURCE, measurement, value);
							} else {
								measurement.executeWrite(value);
								this.sleep(200L);
								Object newValue = measurement.read(this.getReadTimeout());
								if (equalsValue(value, newValue)) {
									this.report(null, INITIALIZE_CONFIGURATION_RESOURCE, measurement, value, readValue);
								} else {
									this.report(null, INITIALIZE_CONFIGURATION_MISCOMPARE_RESOURCE, measurement, value, newValue);
								}
							}
						} catch (Exception exception) {
							this.report(exception, INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE, measurement);
						}
					} else if (control instanceof CommandService) {
						CommandService command = (CommandService) control;
						try {
							command.execute(value);
							this.report(null, INITIALIZE_CONFIGURATION_RESOURCE, command, value, null);
						} catch (Exception exception) {
							this.report(exception, INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE, command, value, null);
						}
					} else if (control instanceof SignalService) {
						SignalService signal = (SignalService) control;
						try {
							signal.trigger(value);
							this.handleError(null, INITIALIZE_CONFIGURATION_RESOURCE, new Object[] { signal, value });
						} catch (Exception exception) {
							this.handleError(exception, INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE, signal);
						}
					}
				}
			}
		}
	}

	/**
	 * Clearing running first makes the worker's loops, and its final setState(5) in run, back off.
	 */
	public synchronized void stop() {
		this.setRunning(false);
		// Poll false and the stop command go only to a started device, and their failures are
		// ignored so that shutdown continues.
		if (this.getState() >= 5) {
			ControlService poll = this.get(Device.POLL_COMMAND_NAME);
			if (poll instanceof CommandService) {
				try {
					((CommandService) poll).execute(Boolean.FALSE);
				} catch (Exception exception) {
				}
			}
			ControlService startup = this.get(Device.STOP_COMMAND_NAME);
			if (startup instanceof CommandService) {
				try {
					((CommandService) startup).execute();
				} catch (Exception exception) {
				}
			}
		}
		this.setState(1);
		try {
			Thread thread = this.getThread();
			if (thread != null) {
				thread.interrupt();
				thread.join(10000L);
			}
		} catch (InterruptedException exception) {
		} finally {
			this.thread = null;
		}
	}
}
