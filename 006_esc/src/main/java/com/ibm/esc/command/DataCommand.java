package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportService;

/**
 * A command with a message and a command execution CommandListener.
 * This type of command is used for simple requests for bytes from devices.
 *
 * <p>Execution of this command forwards data bytes to a device using the
 * command's message instance.
 * 
 * <p>The message evoked for the command is notified of communication events
 * and provides generic decoding support (in other words, this command supports
 * MessageHandler).  This type of communication allows for command chaining, or
 * supporting a command sequence completely in response to data received from
 * a device.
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
 * @see SimpleTransformCommand
 * @see SimpleDataCommand
 */
public class DataCommand extends MessageCommand {
    
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * 
     * @param key the name of the command
     * @param message the command message
     */
    public DataCommand( String key,
                        MessageService message ) {
        super( key, message );
    }
    
    /**
     * Execute the command with the specified data as command data.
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
            // Null data falls back to execute(), which sends the stored message unchanged.
            // Otherwise a clone is encoded, so one execution's data does not alter the stored
            // message, which is also used to match replies. This path does not notify the
            // listener; an event follows only from messageReceived on a matching reply. Any
            // failure, including a missing device, is logged and nothing is sent.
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
        }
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
                // Reached only when a listener is set and matches returned a non-null message. The
                // listener receives the decoded data with the transport's timestamp, not the
                // current time. A decode failure is logged and no event is fired.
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
