/*
 * Writes each device monitor event to a file, turning it into text with a formatter chosen from
 * the file name and stamping it with its time in milliseconds since monitoring started.
 * monitoringStarted must run before events arrive, because it sets the start time that
 * getDeltaTime subtracts. Each event method formats through the formatter and passes the text to
 * the inherited writeToFile.
 */
package com.ibm.esc.device.monitor.impl;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.monitor.service.DeviceMonitorFormatterService;
import com.ibm.esc.device.monitor.service.DeviceMonitorOutputHandlerService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.monitorplayback.FileOutputHandler;
import com.ibm.esc.signal.service.SignalService;

import java.io.IOException;

public class DeviceFileOutputHandler extends FileOutputHandler 
   implements DeviceMonitorOutputHandlerService{

    /**
     * Fixed at construction; it decides the text format of every record.
     */
    private DeviceMonitorFormatterService formatter;

    /**
     * Set by monitoringStarted and 0 until then, so any delta computed earlier equals the raw
     * timestamp.
     */
    private long startTime;
   
    public DeviceFileOutputHandler(final String outputFilePath) throws IOException {
        super(outputFilePath);
        formatter=getDefaultFormatter(outputFilePath);
    }
    
    public static DeviceMonitorFormatterService getDefaultFormatter(String outputFilePath){
        // ".csv" and ".zcsv" both get the CSV format, anything else gets XML
        if (outputFilePath.endsWith(".csv")||outputFilePath.endsWith(".zcsv"))
            return new DeviceCsvOutputFormatter();
        else
            return new DeviceXmlOutputFormatter();
    }

    public void commandExecuted(final CommandService command,
                                final Object         timestamp,
                                final Object         data) {
        writeToFile(formatter.formatCommandExecuted(command,  data,getDeltaTime(timestamp)));
    }

    public void controlChanged(final DeviceService device,
                               final Object        timestamp,
                               final ControlService   control,
                               final int           type) {
        // The device argument is not passed on; only the control, the change type and the delta
        // are formatted.
        writeToFile(formatter.formatControlChanged(control,type,getDeltaTime(timestamp)));
    }

    public void deviceChanged(final DeviceService device,
                              final Object        timestamp,
                              final int           newState,
                              final int           oldState) {
        writeToFile(formatter.formatDeviceChanged(newState,oldState,getDeltaTime(timestamp)));
        
    }

    public void errorOccurred(final Object device,
                              final Object timestamp,
                              final Object data) {
        writeToFile(formatter.formatDeviceErrorOccured( data,getDeltaTime(timestamp)));
       
    }
    
    /**
     * A Number timestamp is taken as a millisecond value, and anything else, including null, falls
     * back to the current clock. For example, a start time of 10000 and a Long timestamp of 10250
     * give 250.
     */
    public long getDeltaTime(final Object timestamp){
        long now;
        if(timestamp instanceof Number)
            now = ((Number)timestamp).longValue();
        else
            now=System.currentTimeMillis();
          
        return now - startTime;
    }

  
    public void handleFinalstateMeasurment(final MeasurementService measurement, final Object finalState,final int offset) {
        // Final-state records carry the caller's offset instead of a time delta.
        writeToFile(formatter.formatFinalstateMeasurment(measurement,finalState,  offset));
   
    }

    public void measurementChanged(final MeasurementService measurement,
                                   final Object             timestamp,
                                   final Object             newValue,
                                   final Object             oldValue) {
        writeToFile(formatter.formatMeasurementChanged(measurement,newValue,oldValue,getDeltaTime(timestamp)));
     
    }

    public  void monitoringStarted() {
        super.monitoringStarted();
        // The start time is taken after the superclass call. It is written in the start text and
        // is the base of every later delta.
        startTime=System.currentTimeMillis();
        writeToFile(formatter.getStartMonitorText(startTime));
    }

    public void monitoringStopped() {
        // The stop text is written before the superclass call, the reverse of the order in
        // monitoringStarted.
        writeToFile(formatter.getStopMonitorText());
        super.monitoringStopped();
    }

    public void signalOccurred(final SignalService signal,
                               final Object        timestamp,
                               final Object        data) {
        writeToFile(formatter.formatSignalOccured(signal, data,getDeltaTime(timestamp)));
    }
}
