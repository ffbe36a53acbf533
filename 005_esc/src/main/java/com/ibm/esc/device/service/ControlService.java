package com.ibm.esc.device.service;

/**
 * A control of a device (a command, measurement, signal or the device itself),
 * known within its device by its key.
 */
public interface ControlService {

    /**
     * Answer the key of this control.
     */
    public String getKey();
}
