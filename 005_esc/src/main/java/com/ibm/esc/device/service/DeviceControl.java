package com.ibm.esc.device.service;

/**
 * A control that belongs to a device. The device is handed to the control when
 * the control is put into the device, and cleared (null) when the device exits.
 */
public interface DeviceControl extends ControlService {

    /**
     * Set the device of this control.
     */
    public void setDevice(DeviceService device);
}
