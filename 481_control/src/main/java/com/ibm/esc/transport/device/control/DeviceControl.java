package com.ibm.esc.transport.device.control;

import com.ibm.esc.core.EscObject;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Static bindings to the native devctl library for opening, controlling and
 * closing devices.
 * 
 */

public class DeviceControl {

    // load the devctl native library when the class is initialized
    static {
        // Loading runs privileged, so it depends on this class's permissions rather than on
        // whichever code first touches DeviceControl.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                System.loadLibrary(EscObject.getLoadLibraryName("devctl"));

                return null;
            }
        });
    }
     /**
      * Returns an int handle that deviceControl and deviceClose take as fd.
      */
     public static native int deviceOpen( String devName );
     public static native int deviceClose( int fd );
     public static native int deviceControl( int fd, int opcode, byte[] inBuffer, int inSize, byte[] outBuffer );
    
    
} //end of class
