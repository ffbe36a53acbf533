package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportService;

/**
 * A command with a message and a command execution CommandListener.
 * This type of command is used for simple requests for bytes from devices.
 *
 * <p>Execution of this command forwards data bytes to a device using the
 * command's message instance.
 * 
 * <p>The message chosen for the command is notified of communication events
 * and provides generic decoding support.  This type of communication allows
 * for command chaining, or supporting a command sequence completely in response
 * to data received from a device.
 * 
 * <p>CommandListener support allows for notification of command execution events.
 * This type of notification supports command sequences, or listeners that
 * chain a series of commands together on notification.  Command execution of
 * the command is treated as a DeviceCommand execution.
 * 
 * @see Command
 * @see DeviceCommand
 * @see MessageCommand
 * @see TransformCommand
 * @see SimpleTransformCommand
 * @see DataCommand
 */
public class SimpleDataCommand extends SimpleMessageCommand {
    
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * 
     * @param key the name of the command
     * @param message the command message
     */
    public SimpleDataCommand( String key,
                              MessageService message ) {
        super( key, message );
    }
    
    /**
     * Execute the command with the specified data as the command data.
     * For this type of command, the data is an array of bytes to
     * be sent to the device.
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
            // Unlike DataCommand, this class reports each data execution itself instead of waiting
            // for a reply. The send and the notification sit in separate try blocks, so the
            // listener is notified even when the send failed or no device is set.
            try {
                
                // clone a new message instance for this execution
                MessageService message = (MessageService)( getMessage().clone() );
                
                // get the communication channel for the device -- send the encoded data
                getDevice().send( message.encodeMessage( message, data ) );
            }
            catch ( Exception exception ) {
                
                // log non-fatal errors
                log( 1, getKey(), exception );
            }
            
            // get the CommandListener
            CommandListener listener = getCommandListener();
            
            // if cannot get the CommandListener, then do nothing
            if ( listener != null ) { 
                // The listener receives the original data, not the encoded bytes, stamped with the
                // current time. Null data never gets here; it goes through execute(), which
                // notifies from Command.execute after a successful send.
                try {
                    
                    // notify the CommandListener of command execution
                    fireCommandExecuted( listener, EscObject.getCurrentTimestamp(), data );
                }
                catch ( Exception exception ) {
                    
                    // log non-fatal errors
                    log( 1, getKey(), exception );
                }
            }
        }
    }
    
    /**
     * Receives notification when a new message is received from a device.
     * The response is forwarded to the command event CommandListener if the
     * message matches.
     * 
     * <p>When a response is received from a device, this command uses the defined
     * message to compare with the new message received.  If matching occurs,
     * then the CommandListener of the command is notified of the event.
     * This state change reporting provides an array of bytes where one or more
     * values may be encoded in currently unknown fashion.  The application receiving
     * this event data should know what values are contained in this array and how to
     * access them.    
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
                // The decoded bytes are forwarded without interpretation, so the listener must
                // know their layout. Reached only with a listener set and a non-null match. A
                // decode failure is logged and no event is fired.
                try {
                    
                    // parse the data bytes from the received message
                    Object values = matching.decodeMessage( message );
                    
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
}
// end of class
