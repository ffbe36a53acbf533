/*
 * Writes messages to standard output, prefixing debug lines with "DEBUG: " and errors with "ERROR:
 * ".
 */
package com.ibm.ejet.perf;

public class Logger {

    public static void log(String msg) {
        System.out.println(msg);
    }
    
    public static void logDebug(String msg) {
        System.out.println("DEBUG: " + msg);
    }
    
    public static void logError(String msg) {
        System.out.println("ERROR: " + msg);
    }
}
