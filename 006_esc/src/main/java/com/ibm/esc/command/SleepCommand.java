package com.ibm.esc.command;

/**
 * A command that sleeps on execution.
 * Execution of this command will sleep the executing thread for the specified
 * amount of time in milliseconds.
 * 
 * @see Command
 */
public class SleepCommand extends Command {
    
    // The amount of time to sleep.
    private long    time;   // in millis
    
    /**
     * Constructs a new SleepCommand that will sleep for 1 millisecond.
     * 
     * @param key the name of the command
     */
    public SleepCommand( String key ) {
        this( key, 1L );
    }
    
    /**
     * Constructs a new SleepCommand that will sleep for the specified amount of time.
     * 
     * @param key the name of the command
     * @param time the time to sleep for this command
     */
    public SleepCommand( String key,
                         long time ) {
        super( key );
        // Zero or negative times are stored, but they make execute() skip the sleep. execute()
        // never notifies the listener.
        this.time = time;
    }
    
    /**
     * Execute the sleep command with no data.
     * Execution of this command will sleep for a specified amount of time in
     * milliseconds.
     */
    public void execute() {
        
        // determine if sleep time is valid
        if ( time > 0L ) {
            
            // sleep for specified time
            sleep( time );
        }
    }
    
    /**
     * Execute the sleep command with the defined data being a number that contains
     * the number of milliseconds to sleep.
     * Execution of this command will sleep for the specified amount of time in milliseconds
     * and then notify the CommandListener.  The stored sleep time of this command is
     * not changed.
     * 
     * @param data the number of milliseconds to sleep
     */
    public void execute( Object data ) {
        
        // Non-Number data skips the sleep, but the listener is still notified. longValue
        // truncates, so 2.9 sleeps 2 ms, and values of zero or less do not sleep. The stored time
        // is not changed.
        if ( data instanceof Number ) {
            long time = ( (Number)data ).longValue();
            
            // determine if sleep time is valid
            if ( time > 0L ) {
                
                // sleep for specified time
                sleep( time );
            }
        }
        // Unlike execute(), this path notifies the listener after sleeping and passes the data on
        // unchanged.
        super.execute( data );
    }
}
// end of class
