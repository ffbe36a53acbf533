package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Control;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.signal.service.SignalService;

/**
 * A generic command.
 * 
 * <p>Subclasses of Command provide functionality such as command
 * execution for devices.
 * 
 * <p>Command is basically a collection point for anything that can trigger a command
 * execution.  In addition, Command implements CommandService such that it can be the
 * target of another command's CommandListener.  Therefore, Command can be a gatherer
 * of generic command execution events.  This class may be used directly for generic
 * command gathering (see Commands), or may be extended to implement commands with some
 * semantics (for example, to be DeviceControl specific, like DeviceCommand).
 * 
 * @see CommandService
 * @see Commands
 * @see DeviceCommand
 */
public class Command extends Control implements CommandService, SignalListener, MeasurementListener {
    
    // The CommandListener.
    private transient CommandListener   commandListener;
    
    /**
     * Create a command with a specified name.
     * 
     * @param key the name of the command
     */
    public Command( String key ) {
        // The listener starts out null, so execution fires no events until addCommandListener or
        // setCommandListener supplies one.
        super( key );
    }
    
    /**
     * Register a CommandListener for command event notifications.
     * 
     * @param listener the new CommandListener
     */
    public synchronized void addCommandListener( CommandListener listener ) {
        // Builds a new combined listener and swaps it in instead of changing the current one. An
        // execute running on another thread keeps notifying the set it already read. The lock only
        // stops two concurrent add or remove calls from losing each other's change;
        // setCommandListener itself is not synchronized.
        setCommandListener( CommandListeners.add( getCommandListener(), listener ) );
    }
    
    /**
     * Execute the command with no data.
     */
    public void execute() {
        
        // get the CommandListener
        CommandListener listener = getCommandListener();
        
        // if cannot get the CommandListener, then do nothing
        if ( listener != null ) {
            // The listener is read once into a local, so an add or remove made during this call
            // applies from the next execution on. fireCommandExecuted handles listener exceptions
            // itself, so this catch only sees failures outside that call.
            try {
                
                // otherwise notify the CommandListener of command execution
                fireCommandExecuted( listener, EscObject.getCurrentTimestamp() );
            }
            catch ( Exception exception ) {
                
                // log all non-fatal errors
                log( 1, getKey(), exception );
            }
        }
    }
    
    /**
     * Execute the command with the specified data.
     * 
     * @param data the command data
     */
    public void execute( Object data ) {
        
        // get the CommandListener
        CommandListener listener = getCommandListener();
        
        // if cannot get the CommandListener, then do nothing
        if ( listener != null ) { 
            // Same as execute(), but the data goes to the listener unchanged, including null.
            try {
                
                // otherwise notify the CommandListener of command execution
                fireCommandExecuted( listener, EscObject.getCurrentTimestamp(), data );
            }
            catch ( Exception exception ) {
                
                // log all non-fatal errors
                log( 1, getKey(), exception );
            }
        }
    }
    
    /**
     * Notify the specified listener of command execution.  This method is used by subclasses
     * that need to generate command execution events.
     * 
     * <p>Subclasses that use this method should supply the data to be sent to the
     * listener.
     * 
     * @param listener the CommandListener to notify
     * @param timestamp time of command execution
     * @param data additional command data 
     */
    public void fireCommandExecuted( CommandListener listener,
                                     Object timestamp,
                                     Object data ) {
        // Listener exceptions go to handleError and never reach the caller, so one failing
        // listener cannot abort the execution that fired it. A null listener also ends up here, as
        // a NullPointerException.
        try {
            
            // notify the listener of command execution
            listener.commandExecuted( this, timestamp, data );
        }
        catch ( Exception exception ) {
            
            // handle non-fatal errors
            handleError( exception, 1 );
        }
    }
    
    /**
     * Notify the specified listener of command execution.  This method is used by subclasses
     * that need to generate command execution events.
     * 
     * <p>Subclasses that use this method should not supply additional data to be sent to the
     * listener.
     * 
     * @param listener the CommandListener to notify
     * @param timestamp time of command execution
     */
    public void fireCommandExecuted( CommandListener listener,
                                     Object timestamp ) {
        // Equivalent to the three-argument form with null data; listeners receive no data for this
        // event.
        try {
            
            // notify the listener of command execution
            listener.commandExecuted( this, timestamp, null );
        }
        catch ( Exception exception ) {
            
            // handle non-fatal errors
            handleError( exception, 1 );
        }
    }
    
    /**
     * Get the CommandListener that receives command event notifications.
     * 
     * @return the command event notifications CommandListener, or null if none is set
     */
    public CommandListener getCommandListener() {
        // Holds either one plain listener or a CommandListeners multicaster built by
        // addCommandListener. The field is transient, so it is not carried through Java
        // serialization.
        return commandListener;
    }
    
    /**
     * Handles a new value from some measurement by simply calling the {@link #execute(Object)
     * execute} method with the new value.  This kind of setup can be used to trigger a
     * command from a measurement event of some sort.
     * 
     * @param source the MeasurementService source of notification
     * @param timestamp the timestamp for the measurement event
     * @param newValue the new value of the source of the notification
     * @param oldValue the previous value of the source of the notification
     */
    public void measurementChanged( MeasurementService source,
                                    Object timestamp,
                                    Object newValue,
                                    Object oldValue ) {
        
        // execute the command and provide the new value
        execute( newValue );
    }
    
    /**
     * Deregister a command event notification listener from this command.
     * 
     * @param removed the CommandListener that is to be removed
     */
    public synchronized void removeCommandListener( CommandListener removed ) {
        // Removal compares by identity. A listener added twice loses one registration per call.
        // Removing a listener that is not registered leaves the current one in place.
        setCommandListener( CommandListeners.remove( getCommandListener(), removed ) );
    }
    
    /**
     * Sets the CommandListener that receives command event notifications.
     * 
     * @param listener the command event notifications CommandListener
     */
    public void setCommandListener( CommandListener listener ) {
        // Replaces the whole listener set and discards anything added earlier; null stops all
        // notifications.
        commandListener = listener;
    }
    
    /**
     * Executes the command with no arguments by calling {@link #execute() execute}.  This method
     * implements the SignalListener interface so that Command and
     * its subclasses can be triggered by signal event notifications.
     * 
     * @param source the SignalService source of notification
     * @param timestamp the timestamp for the signal event
     * @param data the signal data
     */
    public void signalOccurred( SignalService source,
                                Object timestamp,
                                Object data ) {
        
        // execute the command
        execute();
    }
}
// end of class
