package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;
import com.ibm.esc.transport.service.TransportService;

/**
 * A command with a message and a command execution CommandListener.
 * The message is sent to the device with the command's transform
 * encoding the command data.  This type of command is used
 * for simple commands with defined messages and possibly a single
 * data value.  It differs from SimpleDataCommand in that it uses a
 * TransformService to convert an Object to bytes.  It also differs from
 * MessageCommand in that it requires a defined message with a defined
 * data type for encoding.
 *
 * <p>Execution of this command forwards data bytes to a device using the
 * command's message instance.
 * 
 * <p>CommandListener support allows for notification of command execution events.
 * This type of notification supports command sequences, or listeners that
 * chain a series of commands together on notification.  Command execution of
 * the command is treated as a DeviceCommand execution.
 * 
 * @see Command
 * @see DeviceCommand
 * @see MessageCommand
 * @see SimpleMessageCommand
 * @see TransformCommand
 * @see DataCommand
 * @see SimpleDataCommand
 */
public class SimpleTransformCommand extends SimpleDataCommand {
    
    // The TransformService used by this class for decoding and encoding values.
    private TransformService    transform;
    
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * The message has no specified transform.
     * 
     * @param key the name of the command
     * @param message the command message
     */
    public SimpleTransformCommand( String key,
                                   MessageService message ) {
        // With a null transform, encode and decode return their input unchanged.
        this( key, message, null );
    }
    
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * A transform is provided that provides value to byte
     * array encoding.
     * 
     * @param key the name of the command
     * @param message the command message
     * @param transform the message transform
     */
    public SimpleTransformCommand( String key,
                                   MessageService message,
                                   TransformService transform ) {
        super( key, message );
        setTransform( transform );
    }
    
    /**
     * Decodes data from a source format (byte array) to a decoded format.  This implementation
     * simply returns the same value as the input value if no transformation is specified, and
     * uses the TransformService to decode otherwise.
     * 
     * @param value the source value
     * @return the decoded form of the value
     */
    public Object decode( Object value ) {
        
        // get the transform
        TransformService transform = getTransform();
        
        // if the transform is null
        if ( transform == null ) {
            
            // use the original value
            return value;
        }
        else {
            
            // use the transformed value
            return transform.decode( value );
        }
    }
    
    /**
     * Encodes data from a source format (typically, an object) to a byte array
     * to be sent to a device.  This implementation simply
     * returns the same value as the input value if no transformation is specified, and uses
     * the TransformService to encode otherwise.
     * 
     * @param value the source value
     * @return the encoded form of the value
     */
    public Object encode( Object value ) {
        // Without a transform, the data reaches encodeMessage in its original form, so the message
        // must accept that form.
        if ( getTransform() == null ) {
            return value;
        }
        else {
            return getTransform().encode( value );
        }
    }
    
    /**
     * Execute the command with the specified data as the command data.
     * 
     * @param data the command data
     */
    public void execute( Object data ) {
        
        // check if the data is null
        if ( data == null ) {
            
            // if so, execute the command with no data
            execute();
        }
        else {
            // Overrides SimpleDataCommand.execute(Object), so unlike the parent this path sends
            // without notifying the listener. The data is transformed before encodeMessage. A
            // clone is encoded so the stored message keeps no per-execution data. Null data falls
            // back to execute(). Failures, including a missing device, are logged.
            try {
                
                // encode the data from a value to a transformed value
                Object values = encode( data );
                
                // clone a new message instance for this execution
                MessageService message = (MessageService)( getMessage().clone() );
                
                // get the communication channel for the device -- send the encoded data
                getDevice().send( message.encodeMessage( message, values ) );
            }
            catch ( Exception exception ) {
                
                // log non-fatal errors
                log( 1, getKey(), exception );
            }
        }
    }
    
    /**
     * Gets the transform used to encode or decode bytes to values.
     * 
     * @return the command message transform
     */
    public TransformService getTransform() {
        // Read on every encode and decode, so a change applies to both directions at once.
        return transform;
    }
    
    /**
     * Receives notification when a new message with data from a device is received.
     * The response is forwarded to the command event CommandListener if the
     * message matches.
     * 
     * <p>When a data response is received from a device, this command uses the defined
     * message to both parse the data bytes and compare those data bytes with the byte
     * representation of the defined message.  If a match occurs, the CommandListener
     * for the command event notification of the message is notified.  Decoded data bytes
     * are forwarded to the CommandListener.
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
            
            // get the command message
            MessageService matching = getMessage().matches( message );
            
            // check if there is a match
            if ( matching != null ) {
                // decodeMessage extracts the raw data, then the transform turns it back into a
                // value. This mirrors encode followed by encodeMessage on the send side. Events
                // carry the transport's timestamp. A failure is logged and no event is fired.
                try {
                    
                    // parse the data bytes from the received message
                    Object encodedValues = matching.decodeMessage( message );
                    
                    // decode the values from the parser
                    Object values = decode( encodedValues );
                    
                    // notify the CommandListener of command execution
                    fireCommandExecuted( listener, timestamp, values );
                }
                catch ( Exception exception ) {
                    
                    // log non-fatal errors
                    log( 1, getKey(), exception );
                }
            }
        }
    }
    
    /**
     * Sets the transform for this command's message.
     * 
     * @param transform the command message transform
     */
    public void setTransform( TransformService transform ) {
        // Null turns off transformation in both directions.
        this.transform = transform;
    }
}
// end of class
