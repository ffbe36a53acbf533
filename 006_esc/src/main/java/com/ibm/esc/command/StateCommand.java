package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.transform.service.TransformService;

/**
 * A command that forwards execution with a state value to a target control.
 * If the control is a measurement, the value is written to it; if the control
 * is a command, it is executed with the value.
 * 
 * @see Command
 */
public class StateCommand extends Command {
    
    // The command being forwarded to.
    private ControlService      control;
    
    // The command value that represents this state.
    private Object              value;
    
    // A TransformService that supports value conversion.
    private TransformService    transform;
    
    /**
     * Constructs a new StateCommand that will forward to a command.
     * 
     * @param key the name of the command
     * @param control the command to execute
     * @param value the value of the state command
     * @param transform the value to command conversion
     */
    public StateCommand( String key,
                         ControlService control,
                         Object value,
                         TransformService transform ) {
        super( key );
        this.control = control;
        this.value = value;
        // control, value and transform may each be null. With a null control, execution only
        // notifies this command's listener.
        this.transform = transform;
    }
    
    /**
     * Execute the command with no data.  The command is executed with the
     * value of this state.
     */
    public void execute() {
        
        // get the value for this state
        Object value = getValue();
        
        // execute with the command's value
        execute( value );
    }
    
    /**
     * Execute the command with the specified data.  If the target control is a
     * measurement, the data is written to the measurement.  Otherwise, if the
     * target control is a command, it is executed with the data, and then the
     * CommandListener is notified.
     * 
     * @param data the data to send to the target command and forward to the CommandListener
     */
    public void execute( Object data ) {
        
        // get the control for this state
        ControlService control = getControl();
        
        // check if the control is a measurement
        if ( control instanceof MeasurementService ) {
            
            // set the measurement's value
            ( (MeasurementService)control ).executeWrite( data );
        }
        else if ( control instanceof CommandService ) {
            
            // forward the state call to the command
            ( (CommandService)control ).execute( data );
            
            // finish command execution
            super.execute( data );
        }
        else {
            
            // finish command execution
            super.execute( data );
        }
    }
    
    /**
     * Gets the control forwarded to by this command.  If the control is also
     * a measurement, then the command is forwarded as a measurement update to
     * the control instead of as command execution.
     * 
     * @return the target control
     */
    public ControlService getControl() {
        // execute(Object) checks for MeasurementService before CommandService. A control
        // implementing both therefore gets a write, not an execution, and this command's listener
        // is not notified. If a forwarded execute throws, the exception propagates and the
        // listener is not notified.
        return control;
    }
    
    /**
     * Gets the transform used to encode and decode values.
     * 
     * @return the transform used to encode and decode values
     */
    public TransformService getTransform() {
        // Used only in getValue, to decode a measurement's value. execute passes data to the
        // control without transforming it.
        return transform;
    }
    
    /**
     * Gets the value of the state represented by this command.  If the command
     * represents a measurement, then the measurement's value is used instead of the
     * value that is established through this API.  If the measurement does not
     * have a value, then the value established through this API is used.
     * 
     * @return the value of this command
     */
    public Object getValue() {
        // The stored value is returned as given, without the transform; only a non-null
        // measurement value is decoded. A measurement holding no value falls back to the stored
        // value.
        Object value = null;
        
        // get the control for this state
        ControlService control = getControl();
        
        // check if the control is a measurement
        if ( control instanceof MeasurementService ) {
            
            // get the measurement's value
            value = ( (MeasurementService)control ).getValue();
        }
        
        // determine if no measurement value exists
        if ( value == null ) {
            
            // use the command value
            return this.value;
        }
        
        // get the command's transform
        TransformService transform = getTransform();
        
        // if no transform exists, then use the measurement value
        if ( transform == null ) {
            
            // return the measurement's value
            return value;
        }
        else {
            
            // return the transformed value
            return transform.decode( value );
        }
    }
}
// end of class
