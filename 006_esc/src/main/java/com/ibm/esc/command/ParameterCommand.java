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
 * generic decoding support (in other words, this command supports MessageHandler).
 * This type of communication allows for command chaining, or supporting a command sequence
 * completely in response to data received from a device.
 * 
 * <p>CommandListener support allows for notification of command execution events.  This type
 * of notification supports command sequences, or listeners that chain a series of commands
 * together on notification.
 * 
 * @see TransformCommand
 * @see MeasurementCommand
 */
public class ParameterCommand extends TransformCommand {
    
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
    public ParameterCommand( String key,
                             MessageService message,
                             TransformService transform,
                             ParameterService parameter ) {
        super( key, message, transform );
        setParameter( parameter );
    }
    
    /**
     * Execute the command with the specified data.  The data is encoded
     * according to the Parameter associated with this command.  Encoded bytes
     * are forwarded to the device using this command's message.  The data supplied
     * to this method is packaged in the associated parameter automatically
     * before being transformed to bytes.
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
            // Order matters. The transform converts the data first, then encodeMessage packs the
            // result into the clone according to the parameter. Encoding a clone keeps
            // per-execution data out of the stored message used for matching. Null data falls back
            // to execute(), which sends the stored message without parameter data. This path does
            // not notify the listener, and failures, including a missing device, are logged.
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
        // Passed to encodeMessage and decodeMessage as stored, including when null.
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
                // Runs in the reverse order of execute. The parameter's value is extracted from
                // the message first, then the transform turns it back into a value for the
                // listener. The event carries the transport's timestamp. A failure is logged and
                // no event is fired.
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
        // Takes effect on the next execution or received message; null is stored as given.
        this.parameter = parameter;
    }
}
// end of class
