package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;

/**
 * A command composed of multiple commands.
 * 
 * <p>Applications may use instances of this class to group homogeneous groups
 * of commands that may then be executed as a group.
 * 
 * @see Command
 */
public class Commands extends Command implements CommandListener {
    
    // The CommandServices.
    private CommandService[]    commands;
    
    /**
     * Create new aggregate command with specified key and
     * CommandServices.
     * 
     * @param key the unique name of the Commands instance
     * @param commands the aggregate commands
     */
    public Commands( String key,
                     CommandService[] commands ) {
        super( key );
        // The array is stored as given, and this aggregate is not registered with its members. For
        // member events to reach this aggregate's listener, this instance must be added as a
        // CommandListener on each member.
        setCommands( commands );
    }
    
    /**
     * Receives notification when a command is executed and notifies the
     * aggregate command event CommandListener of command execution, with
     * this aggregate command as the source.
     * 
     * @param source the CommandService source of notification
     * @param timestamp the timestamp for command
     * @param data additional command data
     * @see Command#fireCommandExecuted(CommandListener, Object, Object)
     */
    public void commandExecuted( CommandService source,
                                 Object timestamp,
                                 Object data ) {
        
        // get the CommandListener
        CommandListener listener = getCommandListener();
        
        // if cannot get the CommandListener, then do nothing
        if ( listener != null ) { 
            // Rewrites the source to this aggregate, so listeners see the group rather than the
            // member that ran. Listener exceptions go to handleError.
            try {
                
                // notify handler that the aggregate command has been executed
                listener.commandExecuted( this, timestamp, data );
            }
            catch ( Exception exception ) {
                
                // handle non-fatal errors
                handleError( exception, 1 );
            }
        }
    }
    
    /**
     * Execute the aggregate command with no data.  Forwards the method
     * call to the aggregate commands when the aggregate command itself
     * is executed.
     */
    public void execute() {
        
        // get the number of commands
        int length = commands.length;
        
        // execute all commands in the aggregation
        for ( int i = 0; i < length; i++ ) {
            
            // execute the command without data
            commands[ i ].execute();
        }
    }
    
    /**
     * Execute the aggregate command with the specified data.  Forwards the method
     * call to the aggregate commands when the aggregate command itself
     * is executed.  All aggregate commands execute with the same data
     * provided here.
     * 
     * @param data the command data sent to all commands
     */
    public void execute( Object data ) {
        
        // get the number of commands
        int length = commands.length;
        
        // execute all commands in the aggregation
        for ( int i = 0; i < length; i++ ) {
            
            // execute the command with the data argument
            commands[ i ].execute( data );
        }
    }
    
    /**
     * Gets the aggregated commands.
     * 
     * @return the aggregated commands
     */
    public CommandService[] getCommands() {
        // Returns the stored array itself, not a copy.
        return commands;
    }
    
    /**
     * Sets the aggregated commands.  This method allows subclasses
     * to establish the aggregated commands at runtime.  Typically,
     * aggregate commands are set when an instance is created.
     * 
     * @param commands the aggregated commands
     */
    protected void setCommands( CommandService[] commands ) {
        // execute reads this array on every call, so a replacement applies to the next execution.
        // Members run in array order with no error handling of their own. An exception thrown by
        // one member stops the members after it and propagates to the caller.
        this.commands = commands;
    }
}
// end of class
