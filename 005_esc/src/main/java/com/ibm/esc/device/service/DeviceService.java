/*
 * Declares a device as a keyed control that holds other controls, reports changes to listeners and
 * sends messages over a transport. DeviceFactory drives its life cycle: it passes the
 * configuration to setConfigurationInformation before start, and on update it calls stop, then
 * reconfigures, then calls start. On destroy it calls exit.
 */
package com.ibm.esc.device.service;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 * A device: a container of controls (commands, measurements and signals) that
 * sends its messages through a transport.
 */
public interface DeviceService extends ControlService {

    /**
     * DeviceFactory exports devices under this name and later sets their exported properties by
     * it.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.device.service.DeviceService"; //$NON-NLS-1$

    public void addDeviceListener(DeviceListener listener);

    public Enumeration elements();

    public void exit();

    public CommandService getCommand(String key);

    public MeasurementService getMeasurement(String key);

    public SignalService getSignal(String key);

    public int getState();

    public TransportService getTransport();

    public void put(String key, ControlService control);

    public void removeDeviceListener(DeviceListener listener);

    public void send(MessageService message);

    public void setConfigurationInformation(Dictionary configuration);

    public void setTransport(TransportService transport);

    public void start();

    public void stop();
}
