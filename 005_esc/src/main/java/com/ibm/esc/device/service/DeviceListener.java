package com.ibm.esc.device.service;

import com.ibm.esc.transport.service.ErrorListener;

/**
 * Notified when a device's controls or state change, and, as an ErrorListener, of errors.
 */
public interface DeviceListener extends ErrorListener {

    /**
     * Invoked when a control is put into (change type 0) or removed from (change type 1) the device.
     */
    public void controlChanged(DeviceService device, Object timestamp, ControlService control, int changeType);

    /**
     * Invoked when the state of the device changes.
     */
    public void deviceChanged(DeviceService device, Object timestamp, int state, int oldState);
}
