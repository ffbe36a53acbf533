package com.ibm.esc.command;

import com.ibm.esc.message.service.MessageService;

/**
 * A command with a message and a command execution CommandListener.  This type
 * of command is used for simple commands to devices.
 * 
 * <p>Execution of this command forwards the byte sequence of its message to a
 * device, and when it is executed, it is executed with no data.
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
 * @see SimpleDataCommand
 */
public class SimpleMessageCommand extends DeviceCommand {
    
    // The message associated with this command.
    protected MessageService    message;
    
    /**
     * Create a command with a specified name and message.
     * For this type of command, the message is the device message
     * that will be used to execute the command.
     * 
     * @param key the name of the command
     * @param message the command message
     */
    public SimpleMessageCommand( String key,
                                 MessageService message ) {
        super( key );
        // setMessage throws IllegalArgumentException for null, so a command cannot be constructed
        // without a message.
        setMessage( message );
    }
    
    /**
     * Execute the command with no data.  The specified message is sent
     * to the device as the command execution mechanism.
     */
    public void execute() {
        // The stored message is sent as is, without cloning. The listener is notified through
        // Command.execute only after send returns. If send throws, including when no device is
        // set, the error is logged and no event fires.
        try {
            
            // send the defined message to the device
            getDevice().send( getMessage() );
            
            // finish command execution
            super.execute();
        }
        catch ( Exception exception ) {
            
            // log non-fatal errors
            log( 1, getKey(), exception );
        }
    }
    
    /**
     * Execute the command with the specified data.  Message commands
     * do not support the overloaded execution method.
     * 
     * <p>This implementation throws exception unless the the data
     * is null.
     * 
     * @param data the command data
     * @throws IllegalArgumentException if the data is not null
     */
    public void execute( Object data ) throws IllegalArgumentException {
        
        // check if the data is null
        if ( data == null ) {
            
            // if so, execute the command with no data
            execute();
        }
        else {
            
            // otherwise throw an exception
            throw new IllegalArgumentException( String.valueOf( data ) );
        }
    }
    
    /**
     * Gets the message for this command.
     * 
     * @return the command message
     */
    public MessageService getMessage() {
        return message;
    }
    
    /**
     * Sets the message for this command.
     * 
     * @param message the command message
     * @throws IllegalArgumentException if the message is null
     */
    public void setMessage( MessageService message ) throws IllegalArgumentException {
        // The field is assigned before the null check, so a null argument is stored even though
        // the call then throws.
        this.message = message;
        if ( message == null ) {
            throw new IllegalArgumentException( String.valueOf( message ) );
        }
    }
}
// end of class
