package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.MessageHandler;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportService;

/**
 * A command with a message and a command execution CommandListener.
 * This type of command is used for simple commands to devices.
 *
 * <p>Execution of this command forwards the byte sequence of its message to a
 * device, and when it is executed, it is executed with no data.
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
 * @see DataCommand
 * @see TransformCommand
 * @see SimpleMessageCommand
 * @see SimpleTransformCommand
 * @see SimpleDataCommand
 */
public class MessageCommand extends SimpleMessageCommand implements MessageHandler {
        
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command, and the message
     * that will be used to respond to communication events.
     * 
     * @param key the name of the command
     * @param message the command message
     */
    public MessageCommand( String key,
                           MessageService message ) {
        super( key, message );
    }
    
    /**
     * Receives notification when a new message is received from a device.
     * The response is forwarded to the command event CommandListener if the
     * message matches.
     * 
     * <p>When a response is received from a device, this command uses the defined
     * message to compare with the new message received.  If matching occurs,
     * then the CommandListener of the command is notified of the event.
     * This state change reporting does not provide new event data.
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
            // matches returns null when the received message is not this command's reply, so only
            // a non-null result counts. The check runs only while a listener is set.
            if ( matching != null ) {
                // Nothing is decoded here. The listener gets null data and the transport's
                // timestamp, which signals only that a matching reply arrived.
                try {
                    
                    // notify the CommandListener of command execution
                    fireCommandExecuted( listener, timestamp );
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
