package com.ibm.esc.connection.playback.service;

import com.ibm.esc.monitorplayback.trace.TraceEntry;

/**
 * Establish an API to be implemented by a service which can
 * be used as a data handler for a PlaybackConnection.
 * 
 * @see PlaybackConnection
 */
public
interface PlaybackConnectionDataHandlerService {
    /** 
     * The SERVICE_NAME value may be used in OSGi service calls to refer to the implementations of this class.
     */
    public static final String SERVICE_NAME = initServiceName();
    
    /**
     * Resolves to this interface's fully qualified name. A failed lookup becomes an Error, which
     * stops the interface from initializing.
     */
    private static
    String initServiceName() {
    	Class c;
    	try {
    		c = Class.forName("com.ibm.esc.connection.playback.service.PlaybackConnectionDataHandlerService");
    	}
    	catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    	return c.getName();
    }
    /**
     * PlaybackConnection reads the length of the result, so it should not be null. An empty array
     * plays nothing.
     */
    public
    TraceEntry[] getPlaybackData();
}
