package com.ibm.esc.command;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;

/**
 * A class that allows registration of multiple instances of CommandListener with a single
 * object that also implements CommandListener.  Use of this class provides a simple, generic
 * multicast facility for CommandListener.
 * 
 * <p>This is an internal utility class used by Command to implement command
 * execution notifications to be sent to CommandListener implementors.  It is generally
 * not used directly.
 * 
 * @see Command
 */
public class CommandListeners extends EscObject implements CommandListener {
    
    // The CommandListener handlers.
    private CommandListener[] objects;
    
    /**
     * Add new CommandListener with an existing CommandListener (a makeshift
     * constructor).
     * 
     * @param current the existing CommandListener
     * @param added the added CommandListener
     * @return the new or existing CommandListener
     */
    public static CommandListener add( CommandListener current,
                                       CommandListener added ) {
        
        // if no current CommandListener, then return the new CommandListener
        if ( current == null ) {
            
            // return the added CommandListener
            return added;
        }
        else if ( added == null ) {
            
            // return the current CommandListener
            return current;
        }
        else {
            
            // return the added CommandListeners
            return new CommandListeners( current, added );
        }
    }
    
    /**
     * Remove a CommandListener from an existing CommandListener (a makeshift
     * constructor).
     * 
     * @param current the existing CommandListener
     * @param removed the removed CommandListener
     * @return the new or existing CommandListener
     */
    public static CommandListener remove( CommandListener current,
                                          CommandListener removed ) {
        
        // if current CommandListener is the removed CommandListener
        if ( current == removed ) {
            
            // return null after removal
            return null;
        }
        else if ( current instanceof CommandListeners ) {
            
            // handle removal of removed instances
            return ( (CommandListeners)current ).remove( removed );
        }
        else {
            
            // return the current CommandListener
            return current;
        }
    }
    
    /**
     * Constructs a new CommandListeners with the specified multiple targets.
     * 
     * @param objects the multiple targets for this multicaster
     */
    public CommandListeners( CommandListener[] objects ) {
        // The array is stored as given, not copied, so it must not change afterwards, because
        // notification walks it without locking. remove calls this constructor only with arrays of
        // two or more entries.
        setObjects( objects );
    }
    
    /**
     * Constructs a new CommandListeners with a single target and a newly added
     * target.
     * 
     * @param current the current single target for this multicaster
     * @param newObject the new target to add to this multicaster
     */
    public CommandListeners( CommandListener current,
                             CommandListener newObject ) {
        // A multicaster passed as current is flattened into a longer array rather than nested, so
        // repeated adds give one flat list in registration order. add(A, B) gives [A, B], and
        // add([A, B], C) then gives [A, B, C]. A multicaster passed as newObject is kept as a
        // single entry. The old array is never touched, so the previous multicaster stays valid
        // for anyone still holding it. Duplicates are kept and notified twice.
        if ( current instanceof CommandListeners ) {
            
            // get the current multicaster
            CommandListeners currentMulticaster = (CommandListeners)current;
            
            // get the list of current objects
            CommandListener[] oldList = currentMulticaster.getObjects();
            
            // allocate a new list of objects that is larger than the current list by one
            objects = new CommandListener[ oldList.length + 1 ];
            
            // copy the old list to the new list
            System.arraycopy( oldList, 0, objects, 0, oldList.length );
            
            // store the new object at the end of the new list
            objects[ oldList.length ] = newObject;
        }
        else {
            
            // create a new list for two objects
            objects = new CommandListener[ 2 ];
            
            // store the current object in the first slot
            objects[ 0 ] = current;
            
            // store the new object in the second slot
            objects[ 1 ] = newObject;
        }
    }
    
    /**
     * Notifies handlers of a CommandService's command execution.
     * 
     * @param source the CommandService source of notification
     * @param timestamp the timestamp for the command event
     * @param data additional command data
     */
    public void commandExecuted( CommandService source,
                                 Object timestamp,
                                 Object data ) {
        
        // get the number of handlers
        int length = objects.length;
        
        // go through each handler
        for ( int i = 0; i < length; i++ ) {
            // Each handler has its own try block. An exception from one goes to handleError, and
            // the remaining handlers are still notified in registration order.
            try {
                
                // notify the handler of command execution
                objects[ i ].commandExecuted( source, timestamp, data );
            }
            catch ( Exception exception ) {
                
                // handle non-fatal errors
                handleError( exception, 1 );
            }
        }
    }
    
    /**
     * Notifies handlers of an error that occurs while executing a command.
     * 
     * @param source the source component of error notification
     * @param timestamp the timestamp for the error
     * @param data the data associated with the exception
     * @see #commandExecuted(CommandService, Object, Object) commandExecuted
     */
    public void errorOccurred( Object source,
                               Object timestamp,
                               Object data ) {
        
        // get the number of handlers
        int length = objects.length;
        
        // go through each handler
        for ( int i = 0; i < length; i++ ) {
            // Same isolation as commandExecuted: one failing handler does not stop the others.
            try {
                
                // notify the handler that an error occurred
                objects[ i ].errorOccurred( source, timestamp, data );
            }
            catch ( Exception exception ) {
                
                // handle non-fatal errors
                handleError( exception, 1 );
            }
        }
    }
    
    /**
     * Gets the objects for this multicaster.
     * 
     * @return the objects for this multicaster
     */
    public CommandListener[] getObjects() {
        // Returns the internal array itself, so callers must treat it as read-only.
        return objects;
    }
    
    /**
     * Handles removal of a registered listener for a command event
     * notification.
     * 
     * @param removed the removed CommandListener
     * @return the remaining CommandListener, or null if none remains
     */
    protected CommandListener remove( CommandListener removed ) {
        
        // get the list of current objects
        CommandListener[] oldList = getObjects();
        
        // Comparison is by identity throughout. The result is null, a single unwrapped listener,
        // or a new multicaster. This instance is never modified, and it is returned as is when
        // removed is not found.
        switch ( oldList.length ) {
            case 0:      // should not ever happen
                
                // return nothing
                return null;
            // Reachable only through the array constructor.
            case 1:      // a single object
                
                // determine if the object is the removed object
                if ( oldList[ 0 ] == removed ) {
                    
                    // remove the object completely
                    return null;
                }
                // Falls through to return this when the single entry is not the one removed.
                break;
            // With two entries the survivor is returned unwrapped, not as a one-entry multicaster.
            // If both entries are the same listener, only the second is dropped.
            case 2:      // two objects
                
                // determine if removing the last object
                if ( oldList[ 1 ] == removed ) {
                    
                    // return the first object (remove last)
                    return oldList[ 0 ];
                }
                else if ( oldList[ 0 ] == removed ) {
                    
                    // return the last object (remove first)
                    return oldList[ 1 ];
                }
                break;
            // Searches from the end, so with duplicates the most recently added one goes first.
            // For example, removing B from [A, B, C, D] finds i = 1. It copies A into slot 0, then
            // copies the 3 - 1 = 2 entries C and D into slots 1 and 2, giving [A, C, D]. The
            // result always keeps at least two entries.
            default:    // more than two objects
                
                // go through each object
                for ( int i = oldList.length - 1; i >= 0; i-- ) {
                    
                    // see if this is the removed object
                    if ( oldList[ i ] == removed ) {
                        
                        // allocate a new list of objects
                        CommandListener[] newObjects = new CommandListener[ oldList.length - 1 ];
                        
                        // see if removing the last object in the list
                        if ( i == oldList.length - 1 ) {
                            
                            // copy all objects except the last object to the new list
                            System.arraycopy( oldList, 0, newObjects, 0, newObjects.length );
                        }
                        else {
                            
                            // check if there are any objects before the removed object
                            if ( i > 0 ) {
                                
                                // copy all objects before the removed object
                                System.arraycopy( oldList, 0, newObjects, 0, i );
                            }
                            
                            // copy all objects after the removed object
                            System.arraycopy( oldList, i + 1, newObjects, i, newObjects.length - i );
                        }
                        
                        // return the new command listeners with the new objects
                        return new CommandListeners( newObjects );
                    }
                }
        }
        
        // return this multicaster
        return this;
    }
    
    /**
     * Sets the objects for this multicaster.
     * 
     * @param objects the objects for this multicaster
     */
    private void setObjects( CommandListener[] objects ) {
        this.objects = objects;
    }
}
// end of class
