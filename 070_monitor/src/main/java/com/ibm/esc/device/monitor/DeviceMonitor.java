/*
 * Records the activity of one device to an output handler. startMonitoring attaches this object as
 * a listener to the device and to each of its measurement, signal and command controls that the
 * monitor flags allow, and the callbacks are forwarded to the handler. Device state changes are
 * forwarded only when device messages are enabled. Controls added or removed while monitoring get
 * listeners attached or detached through controlChanged, which also keeps the list of listened
 * measurements current. stopMonitoring first reports the current value of each listened
 * measurement, then detaches the listeners and tells the handler that monitoring stopped; the
 * monitoring flag and the measurements list are the state these paths share.
 */
package com.ibm.esc.device.monitor;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.monitor.impl.DeviceFileOutputHandler;
import com.ibm.esc.device.monitor.service.DeviceMonitorOutputHandlerService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

public class DeviceMonitor extends EscObject implements DeviceListener,
                                                        SignalListener,
                                                        MeasurementListener,
                                                        CommandListener {

    /**
     * True only from the end of startMonitoring to the start of stopMonitoring; controlChanged,
     * deviceChanged and errorOccurred ignore events while it is false.
     */
    private boolean                          monitoring;
    /**
     * These three flags are read only when listeners are attached, in startMonitoring and
     * controlChanged, and all default to true.
     */
    private boolean                          monitorCommand     = true;
    private boolean                          monitorMeasurement = true;
    private boolean                          monitorSignal      = true;
    /**
     * MeasurementService controls this monitor listens to, in the order attached. It is recreated
     * by each startMonitoring, so it is null before the first start, and its order sets the
     * offsets used by the final-state check.
     */
    private ArrayList                        measurements;
    private DeviceService                    primaryDevice;
    private DeviceMonitorOutputHandlerService handler;
    /**
     * Gates only the forwarding of deviceChanged; control changes reach the handler regardless.
     */
    private boolean                          monitoringDeviceMessages;
    /**
     * When false, stopMonitoring skips reporting the final measurement values.
     */
    private boolean                          checkMeasurementFinalstates=true;
    
    public DeviceMonitor(DeviceService device) {
        // The default handler is null if its file cannot be opened, and with a null handler
        // startMonitoring returns without doing anything.
        this(device, getDefaultOutputHandler(), true,true);
    }
    
    public DeviceMonitor(DeviceService device, DeviceMonitorOutputHandlerService outputHandler) {
        // Both device state messages and the final-state check are enabled.
        this(device, outputHandler, true,true);
    }
    
    public DeviceMonitor(DeviceService device, 
                         DeviceMonitorOutputHandlerService outputHandler, 
                         boolean monitorDeviceMessages,boolean checkMeasurementFinalstates) {
        primaryDevice = device;
        handler       = outputHandler;
        monitoringDeviceMessages = monitorDeviceMessages;
        this.checkMeasurementFinalstates=checkMeasurementFinalstates;
    }
    
    /**
     * @return the default output handler (might be <code>null</code>)
     */
    public static DeviceMonitorOutputHandlerService getDefaultOutputHandler() {
        try {
            // The name has no .csv or .zcsv suffix, so the handler picks the XML formatter.
            return new DeviceFileOutputHandler("deviceTrace.xml"); //$NON-NLS-1$
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null rather than an exception, and a monitor built with it never starts.
            return null;
        }
    }

    /**
     * @see CommandListener#commandExecuted(CommandService, Object, Object)
     */
    public void commandExecuted(final CommandService source,
                                final Object         timestamp,
                                final Object         data) {
            try {
                // Handler failures go to handleError instead of propagating back into the service
                // that notified this listener.
                handler.commandExecuted(source, timestamp, data);
                } catch(Exception exception) {
                	handleError(exception, 1);
                }
    }

    /**
     * @see DeviceListener#controlChanged(DeviceService, Object, ControlService, int)
     */
    public void controlChanged(final DeviceService device,
                               final Object        timestamp,
                               final ControlService   control,
                               final int           type) {
        if (monitoring) {

            // The handler sees every control event, including types other than 0 and 1, before any
            // listener is adjusted.
            handler.controlChanged(device, timestamp, control, type);

            // 0: control added, 1: control removed
            if (type == 0) {
                // Each type is checked separately, as in startMonitoring, so a control
                // implementing several service types gets every matching listener.
                if (control instanceof CommandService) {
                    if (isMonitorCommand()) {
                        CommandService command =
                            (CommandService) control;
                        command.addCommandListener(this);
                    }
                }
                if (control instanceof MeasurementService) {
                    if (isMonitorMeasurement()) {
                        MeasurementService measurement =
                            (MeasurementService) control;
                        measurement.addMeasurementListener(this);
                        // Recorded so that the stop-time final-state check also covers
                        // measurements that appeared during monitoring.
                        measurements.add(control);
                    }
                }
                if (control instanceof SignalService) {
                    if (isMonitorSignal()) {
                        SignalService signal = (SignalService) control;
                        signal.addSignalListener(this);
                    }
                }
            } else if (type == 1) {
                if (control instanceof CommandService) {
                    if (isMonitorCommand()) {
                        CommandService command =
                            (CommandService) control;
                        command.removeCommandListener(this);
                    }
                }
                if (control instanceof MeasurementService) {
                    if (isMonitorMeasurement()) {
                        MeasurementService measurement =
                            (MeasurementService) control;
                        measurement.removeMeasurementListener(this);
                        // Dropped so that stopMonitoring does not read the final value of a
                        // control the device has removed.
                        measurements.remove(control);
                    }
                }
                if (control instanceof SignalService) {
                    if (isMonitorSignal()) {
                        SignalService signal = (SignalService) control;
                        signal.removeSignalListener(this);
                    }
                }
            }
        }
    }

    /**
     * @see DeviceListener#deviceChanged(DeviceService, Object, int, int)
     */
    public void deviceChanged(final DeviceService device,
                              final Object        timestamp,
                              final int           newState,
                              final int           oldState) {
        // Both the monitoring flag and the device-message flag must be true for the handler to see
        // state changes.
        if (monitoring && monitoringDeviceMessages) 
            handler.deviceChanged(device, timestamp, newState, oldState);
    }

    public void errorOccurred(final Object device,
                              final Object timestamp,
                              final Object data) {
        if (monitoring) {
            
                try {
            handler.errorOccurred(device, timestamp, data);
                }
                catch(Exception exception) {
                	handleError(exception, 1);
                }
        }
    }

    /**
     * Indicates whether command changes should be monitored.
     *
     * @return <code>true</code> if command changes should be monitored;
     *         <code>false</code> otherwise
     */
    public boolean isMonitorCommand() {
        return monitorCommand;
    }

    /**
     * Indicates whether measurement changes should be monitored.
     *
     * @return <code>true</code> if measurement changes should be monitored;
     *         <code>false</code> otherwise
     */
    public boolean isMonitorMeasurement() {
        return monitorMeasurement;
    }

    /**
     * Indicates whether signals should be monitored.
     *
     * @return <code>true</code> if signals should be monitored;
     *         <code>false</code> otherwise
     */
    public boolean isMonitorSignal() {
        return monitorSignal;
    }

    /**
     * @see MeasurementListener#measurementChanged(MeasurementService, Object, Object, Object)
     */
    public void measurementChanged(final MeasurementService measurement,
                                   final Object             timestamp,
                                   final Object             newValue, 
                                   final Object             oldValue) {
        
        try {
    	handler.measurementChanged(measurement, timestamp, newValue,oldValue);
        }
        catch(Exception exception) {
        	handleError(exception, 1);
        }
    }
    
    /**
     * Reads the current value of each listened measurement and hands it to the handler with an
     * offset of minus its list index, so the first gets 0, the second -1 and the third -2. Nothing
     * is written when the check is disabled or no measurement was attached.
     */
    private void performFinalstateCheck(){
       if(!checkMeasurementFinalstates)
           return;
    	for(int i=0;i<measurements.size();i++) {
            MeasurementService curMeasurement=(MeasurementService) measurements.get(i);
            // The value is polled from the control here, not taken from a measurementChanged
            // notification.
            Object finalState=curMeasurement.getValue();
            handler.handleFinalstateMeasurment(curMeasurement, finalState, -i);
        }
    }
    
    

    /**
     * Sets whether command changes should be monitored.
     *
     * @param monitorCommand <code>true</code> if command changes should be
     *                       monitored; <code>false</code> otherwise
     */
    public void setMonitorCommand(final boolean monitorCommand) {
        // stopMonitoring removes every listener regardless of the monitor flags, so changing one
        // while monitoring does not leave listeners attached.
        this.monitorCommand = monitorCommand;
    }

    /**
     * Sets whether measurement changes should be monitored.
     *
     * @param monitorMeasurement <code>true</code> if measurement changes
     *                           should be monitored; <code>false</code>
     *                           otherwise
     */
    public void setMonitorMeasurement(final boolean monitorMeasurement) {
        this.monitorMeasurement = monitorMeasurement;
    }

    /**
     * Sets whether signals should be monitored.
     *
     * @param monitorSignal <code>true</code> if signals should be monitored;
     *                      <code>false</code> otherwise
     */
    public void setMonitorSignal(final boolean monitorSignal) {
        this.monitorSignal = monitorSignal;
    }

    /**
     * @see SignalListener#signalOccurred(SignalService, Object, Object)
     */
    public void signalOccurred(final SignalService signal,
                               final Object        timestamp,
                               final Object        data) {
        
        
        
        try {
    	handler.signalOccurred(signal, timestamp, data);
        }
        catch(Exception exception) {
        	handleError(exception, 1);
        }
    }

    public void startMonitoring() {
        // A second call while monitoring returns early, so no listener is attached twice.
        if (monitoring || handler == null)
            return;

        // The handler is told first, so its start record comes before any event it receives.
        handler.monitoringStarted();
        log(3, MonitorMessages.getString("Device_monitoring_started._3"));  //$NON-NLS-1$

        // A fresh list drops the measurements from an earlier session.
        measurements = new ArrayList();

        // The device listener is attached before the controls are enumerated. controlChanged
        // ignores events until monitoring becomes true at the end, so a control added while the
        // loop runs is not handled there.
        primaryDevice.addDeviceListener(this);

        Enumeration controls = primaryDevice.elements();
        while (controls.hasMoreElements()) {
            Object control = controls.nextElement();

            // The flags are read once per control here, so changing them later does not affect
            // listeners that are already attached.
            if (isMonitorMeasurement() && control instanceof MeasurementService) {
                MeasurementService measurement = (MeasurementService) control;
                measurement.addMeasurementListener(this);
                measurements.add(control);
            }
            if (isMonitorSignal() && control instanceof SignalService) {
                SignalService signal = (SignalService) control;
                signal.addSignalListener(this);
            }
            if (isMonitorCommand() && control instanceof CommandService) {
                CommandService command = (CommandService) control;
                command.addCommandListener(this);
            }
        }

        monitoring = true;
    }

    public void stopMonitoring() {
        if (!monitoring)
            return;

        // Cleared first, so controlChanged, deviceChanged and errorOccurred ignore anything that
        // arrives during teardown.
        monitoring = false;
        
        // Runs before listeners are removed and before monitoringStopped, so the final values are
        // written ahead of the handler's stop record.
        performFinalstateCheck();
        

        primaryDevice.removeDeviceListener(this);

        // Controls are enumerated afresh rather than taken from the measurements list, so signal
        // and command listeners are detached too.
        Enumeration controls = primaryDevice.elements();
        while (controls.hasMoreElements()) {
            Object control = controls.nextElement();

            if (control instanceof MeasurementService) {
                MeasurementService measurement = (MeasurementService) control;
                measurement.removeMeasurementListener(this);
            }
            if (control instanceof SignalService) {
                SignalService signal = (SignalService) control;
                signal.removeSignalListener(this);
            }
            if (control instanceof CommandService) {
                CommandService command = (CommandService) control;
                command.removeCommandListener(this);
            }
        }

        // Called only after every listener has been detached.
        handler.monitoringStopped();
        log(3, MonitorMessages.getString("Device_monitoring_stopped._4")); //$NON-NLS-1$
    }

}
