package com.ibm.esc.command;

import com.ibm.esc.device.service.DeviceControl;
import com.ibm.esc.device.service.DeviceService;

/**
 * A command associated with a device that supports DeviceControl.  Not
 * all Command implementations are associated with a device.
 * 
 * <p>Command execution for an implementation of this class often times includes
 * communication with the associated device.
 * 
 * @see Command
 * @see DeviceControl
 * @see DataCommand
 * @see TransformCommand
 * @see SimpleTransformCommand
 * @see SimpleDataCommand
 */
public class DeviceCommand extends Command implements DeviceControl {
    
    // The control's DeviceService.
    private DeviceService   device;
    
    /**
     * Create a command with a specified name.
     * 
     * @param key the name of the command
     */
    public DeviceCommand( String key ) {
        super( key );
    }
    
    /**
     * Gets the DeviceService associated with this command.
     * 
     * @return the associated DeviceService
     */
    public DeviceService getDevice() {
        // Null until setDevice is called. The subclasses that send through it catch the resulting
        // exception and log it, so in that case nothing is sent.
        return device;
    }
    
    /**
     * Sets the DeviceService that is associated with this command.
     * 
     * @param device the associated DeviceService
     */
    public void setDevice( DeviceService device ) {
        this.device = device;
    }
}
// end of class
