package com.ibm.esc.command;

import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.service.TransformService;

/**
 * A command with parameter support, a measurement, and decode/encode support.
 * An implementation of this command maintains a parameter that defines the
 * values to be sent to an associated device for execution.  In addition, measurement
 * support allows the command to read a current value of a variable from
 * an associated device.  
 * 
 * <p>Execution of this command forwards the data bytes of a Parameter to a device using the
 * command's message instance.  Data passed to this command is packaged in the parameter,
 * and then the data bytes of the parameter are forwarded with the message.
 * 
 * <p>The message evoked for the command is notified of communication events and provides
 * generic decoding support (in other words, this command supports MessageHandler).
 * This type of communication allows for command chaining, or supporting a command sequence
 * completely in response to data received from a device.
 * 
 * <p>CommandListener support allows for notification of command execution events.  This type
 * of notification supports command sequences, or listeners that chain a series of commands
 * together on notification.
 * 
 * @see ParameterCommand
 */
public class MeasurementCommand extends ParameterCommand {
    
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
    public MeasurementCommand( String key,
                               MessageService message,
                               TransformService transform,
                               ParameterService parameter,
                               MeasurementService measurement ) {
        super( key, message, transform, parameter );
        // A null measurement is allowed; execute() then sends the stored message with no data.
        setMeasurement( measurement );
    }
    
    /**
     * Execute the command with no data.  If a measurement has been associated with this
     * command and a value assigned to that measurement, then the measurement value is used
     * as the command data.  If the measurement does not contain a value, then when executed,
     * the command will read a value from a device and then execute with the chosen value.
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
            
            // check if the measurement has never been updated
            Object value = measurement.getValue();
            
            // if no value exists, read one
            if ( value == null ) {
                // Blocks the calling thread for up to 1000 ms waiting for the read. A value the
                // measurement already holds is used without any read. Exceptions from the read go
                // to handleError rather than to the log used by the send paths.
                try {
                    
                    // synchronously read a new value, waiting up to 1000 milliseconds
                    value = measurement.read( 1000L );
                    
                    // execute this command with new value, or with no data if none was read
                    if ( value == null ) {
                        super.execute();
                    } else {
                        execute( value );
                    }
                }
                catch ( Exception exception ) {
                    
                    // handle non-fatal errors
                    handleError( exception, 1 );
                }
            }
            else {
                
                // execute using the cached measurement value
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
        // This field is separate from the one in SimpleMeasurementCommand. execute() reads it once
        // per call.
        return measurement;
    }
    
    /**
     * Sets the measurement that supplies the current value for the command.
     * 
     * @param measurement the parameter's measurement
     */
    public void setMeasurement( MeasurementService measurement ) {
        this.measurement = measurement;
    }
}
// end of class
