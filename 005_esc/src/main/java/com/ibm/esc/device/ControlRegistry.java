/*
 * Declares registering and looking up ControlService instances by name.
 */
package com.ibm.esc.device;

import com.ibm.esc.device.service.ControlService;

public interface ControlRegistry {

    public ControlService get(String name);

    public void put(String name, ControlService control);
}
