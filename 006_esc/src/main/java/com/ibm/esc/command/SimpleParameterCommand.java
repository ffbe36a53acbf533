package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.transport.service.TransportService;

/**
 * A command with parameter support and decode/encode support.
 * An implementation of this command maintains a parameter that defines the
 * values to be sent to an associated device for execution.
 * 
 * <p>Execution of this command forwards the data bytes of a Parameter to a device using the
 * command's message instance.  Data passed to this command is packaged in the parameter,
 * and then the data bytes of the parameter are forwarded with the message.
 * 
 * <p>The message evoked for the command is notified of communication events and provides
 * generic decoding support.  This type of communication allows for command chaining, or
 * supporting a command sequence completely in response to data received from a device.
 * 
 * <p>CommandListener support allows for notification of command execution events.  This type
 * of notification supports command sequences, or listeners that chain a series of commands
 * together on notification.
 * 
 * @see ParameterCommand
 * @see MeasurementCommand
 */
public class SimpleParameterCommand extends SimpleTransformCommand {
    
    // The parameter that defines a state for this command.
    private ParameterService    parameter;
    
    /**
     * Create a command with a specified name, message, transform, and parameter.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * 
     * @param key the name of the command
     * @param message the command message
     * @param transform the transform for data to bytes
     * @param parameter the parameter for the command
     */
    public SimpleParameterCommand( String key,
                                   MessageService message,
                                   TransformService transform,
                                   ParameterService parameter ) {
        super( key, message, transform );
        setParameter( parameter );
    }
    
    /**
     * Execute the command with the specified data.  The data is encoded
     * according to the Parameter associated with this command and forwarded
     * to the device using this command's message.
     * 
     * @param data the command data
     */
    public void execute( Object data ) {
        
        // if data is null
        if ( data == null ) {
            
            // execute the command
            execute();
        }
        else {
            // The transform runs first, then encodeMessage packs its output into a clone of the
            // stored message according to the parameter. The stored message stays unchanged for
            // later executions and for matching. This override replaces SimpleDataCommand's, so
            // sending data here does not notify the listener. Null data goes to execute(), which
            // sends the stored message as is. Failures, including a missing device, are logged.
            try {
                
                // encode the data from a value to a parameter transformed value
                Object values = encode( data );
                
                // clone command message instance
                MessageService message = (MessageService)getMessage().clone();
                
                // get the communication channel for the device -- send the encoded data
                getDevice().send( message.encodeMessage( message, getParameter(), values ) );
            }
            catch ( Exception exception ) {
                
                // log non-fatal errors
                log( 1, getKey(), exception );
            }
        }
    }
    
    /**
     * Gets the parameter associated with the command and a specified value.
     * 
     * @return the parameter for this command
     */
    public ParameterService getParameter() {
        // Read on every execution and every matching reply, so a change applies at once.
        return parameter;
    }
    
    /**
     * Receives notification when a new message is received from a device.
     * The response is forwarded to the command event CommandListener if the
     * message matches.
     * 
     * <p>When a response is received from a device, this command uses the defined
     * message to compare with the new message received.  If matching occurs,
     * then the CommandListener of the command is notified of the event with
     * the decoded parameter value.
     * 
     * @param transport the transport that received the message
     * @param timestamp the timestamp for receiving the message
     * @param message the received message
     */
    public void messageReceived( TransportService transport,
                                 Object timestamp,
                                 MessageService message ) {
        
        // get the CommandListener
        CommandListener listener = getCommandListener();
        
        // if cannot get the CommandListener, then do nothing
        if ( listener != null ) {
            
            // check if there is a match
            MessageService matching = getMessage().matches( message );
            if ( matching != null ) {
                // Runs in the reverse order of execute. The parameter's value is pulled out of the
                // message first, then the transform decodes it. Only a non-null result from
                // matches counts as a reply. The event carries the transport's timestamp. A
                // failure is logged and no event fires.
                try {
                    
                    // get the parameter from the message associated with this command
                    Object value = matching.decodeMessage( message, getParameter() );
                    
                    // decode the parameter's value for notification purposes
                    Object data = decode( value );
                    
                    // notify the CommandListener of command execution
                    fireCommandExecuted( listener, timestamp, data );
                }
                catch ( Exception exception ) {
                    
                    // log non-fatal errors
                    log( 1, getKey(), exception );
                }
            }
        }
    }
    
    /**
     * Sets the parameter used to transform values to bytes.
     * 
     * @param parameter the parameter for this command
     */
    public void setParameter( ParameterService parameter ) throws IllegalArgumentException {
        // Takes effect on the next execution or reply; null is stored as given.
        this.parameter = parameter;
    }
}
// end of class
