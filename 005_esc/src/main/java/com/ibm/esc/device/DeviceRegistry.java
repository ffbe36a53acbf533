/*
 * Keeps a list of devices, each also stored in the container under its own key, and starts or
 * stops them together. A process-wide default registry can be set and read through static methods.
 */
package com.ibm.esc.device;

import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.service.DeviceService;

public class DeviceRegistry extends Container implements DeviceService, ControlRegistry, DeviceRegistryService {

	private static DeviceRegistry DefaultDeviceRegistry = null;
	private DeviceService[] devices = new DeviceService[0];
	private boolean started = false;

	public DeviceRegistry() {
		this.setState(1);
	}

	public static DeviceRegistry getDefaultDeviceRegistry() {
		return DeviceRegistry.DefaultDeviceRegistry;
	}

	public static final synchronized void setDefaultDeviceRegistry(DeviceRegistry newValue) {
		DeviceRegistry.DefaultDeviceRegistry = newValue;
	}

	public void exit() {
		super.exit();
		this.setDevices(null);
	}

	protected void finalize() throws Throwable {
		if (this.getState() > 0) {
			this.exit();
		}
	}

	public String getDefaultKey() {
		return "DeviceManager"; //$NON-NLS-1$
	}

	public DeviceService getDevice(String key) {
		return (DeviceService) this.get(key);
	}

	protected DeviceService[] getDevices() {
		return this.devices;
	}

	protected void setDevices(DeviceService[] defaultDevices) {
		this.devices = defaultDevices;
		if (defaultDevices != null) {
			for (int i = 0; i < defaultDevices.length; i++) {
				// Storing each device under its getKey lets getDevice find it by that same key.
				this.put(defaultDevices[i].getKey(), defaultDevices[i]);
			}
		}
	}

	public void start() {
		super.start();
		// Devices start in array order before the registry marks itself started with state 5; stop
		// uses the same order and returns to state 1.
		for (int i = 0; i < this.getDevices().length; i++) {
			this.getDevices()[i].start();
		}
		this.started = true;
		this.setState(5);
	}

	public void stop() {
		for (int i = 0; i < this.getDevices().length; i++) {
			this.getDevices()[i].stop();
		}
		this.started = false;
		this.setState(1);
	}
}
