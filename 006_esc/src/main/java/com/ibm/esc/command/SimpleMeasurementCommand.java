package com.ibm.esc.command;

import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.service.TransformService;

/**
 * A command with parameter support, a measurement, and decode/encode support.
 * An implementation of this command maintains a parameter that defines the
 * values to be sent to an associated device for execution.  In addition, the
 * measurement supplies the current value used when the command is executed
 * with no data.
 * 
 * <p>Unlike MeasurementCommand, this command does not read a value from the
 * measurement when the measurement has no value.
 * 
 * <p>Execution of this command forwards the data bytes of a Parameter to a device using the
 * command's message instance.  Data passed to this command is packaged in the parameter,
 * and then the data bytes of the parameter are forwarded with the message.
 * 
 * <p>The message chosen for the command is notified of communication events and provides
 * generic decoding support.  This type of communication allows for command chaining, or
 * supporting a command sequence completely in response to data received from a device.
 * 
 * <p>CommandListener support allows for notification of command execution events.  This type
 * of notification supports command sequences, or listeners that chain a series of commands
 * together on notification.
 * 
 * @see ParameterCommand
 * @see SimpleParameterCommand
 */
public class SimpleMeasurementCommand extends SimpleParameterCommand {
    
    // The Measurement providing current value for command.
    protected MeasurementService    measurement = null;
    
    /**
     * Create a command with a specified name, message, transform, parameter, and
     * measurement.  For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * 
     * @param key the name of the command
     * @param message the command message
     * @param transform the transform for data to bytes
     * @param parameter the parameter for the command
     * @param measurement the command's measurement service
     */
    public SimpleMeasurementCommand( String key,
                                     MessageService message,
                                     TransformService transform,
                                     ParameterService parameter,
                                     MeasurementService measurement ) {
        super( key, message, transform, parameter );
        // This measurement field is separate from the one in MeasurementCommand. A null
        // measurement makes execute() send the stored message with no data.
        setMeasurement( measurement );
    }
    
    /**
     * Execute the command with no data.  If a measurement has been associated with this
     * command, then the measurement value is used as the command data.
     */
    public void execute() {
        
        // get the defined measurement
        MeasurementService measurement = getMeasurement();
        
        // check if no measurement exists
        if ( measurement == null ) {
            
            // if so, execute with no data
            super.execute();
        }
        else {
            
            // execute with the value of the measurement, or with no data if it holds none
            Object value = measurement.getValue();
            if ( value == null ) {
                super.execute();
            } else {
                execute( value );
            }
        }
    }
    
    /**
     * Gets the measurement that supplies the current value for the command.
     * 
     * @return the parameter's measurement
     */
    public MeasurementService getMeasurement() {
        // execute() uses the measurement's current value as is and never reads from the device, so
        // it does not block. MeasurementCommand instead reads with a 1000 ms timeout when no value
        // is held.
        return measurement;
    }
    
    /**
     * Sets the measurement that supplies the current value for the command.
     * 
     * @param measurement the parameter's measurement
     */
    public void setMeasurement( MeasurementService measurement ) {
        // Takes effect on the next execute(), which fetches the measurement through getMeasurement
        // on every call.
        this.measurement = measurement;
    }
}
// end of class
