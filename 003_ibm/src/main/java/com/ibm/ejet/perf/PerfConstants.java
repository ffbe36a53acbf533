/*
 * Protocol constants for the profiler stream: frame marker bytes, command codes, response ids, log
 * formats and destinations. It extends JvmpiConstants so that one interface supplies every id the
 * parser switches on. Response ids sit at 240 to 248, above all JVMPI event numbers, so both kinds
 * share the one-byte message id without clashing.
 */
package com.ibm.ejet.perf;

public interface PerfConstants extends JvmpiConstants {

    /**
     * Every binary frame starts with this byte; processBinaryInput drops bytes until it finds one.
     */
    public static final byte HEADER_BYTE = (byte) 0xFF;
    
    /**
     * Byte 10, the newline that ends each text line in processStringInput.
     */
    public static final byte FOOTER_BYTE = 10;

    public static final int CMD_START_VM = 115;
    public static final int CMD_ENABLE_EVENT = 16;
    public static final int CMD_DISABLE_EVENT = 17;
    public static final int CMD_ENABLE_JVMPI = 18;
    public static final int CMD_DISABLE_JVMPI = 19;
    public static final int CMD_REQUEST_EVENT = 20;
    public static final int CMD_LOG_FORMAT = 21;
    public static final int CMD_LOG_DESTINATION = 22;
    public static final int CMD_SHUTDOWN_VM = 23;
    public static final int CMD_START_SNAPSHOT = 24;
    public static final int CMD_STOP_SNAPSHOT = 25;

    public static final int RESP_GENERIC_EVENT = 240;
    public static final int RESP_VM_WAITING = 241;
    public static final int RESP_VM_RUNNING = 242;
    public static final int RESP_VERSION_STRING = 243;
    public static final int RESP_METHOD_LOAD = 244;
    public static final int RESP_LOG_FORMAT = 245;
    public static final int RESP_START_SNAPSHOT = 246;
    public static final int RESP_STOP_SNAPSHOT = 247;
    public static final int RESP_TIMESTAMP = 248;

    public static final int LOG_FORMAT_VERBOSE = 1;
    public static final int LOG_FORMAT_CSV = 2;
    public static final int LOG_FORMAT_BINARY = 3;

    public static final int LOG_DESTINATION_FILE = 1;
    public static final int LOG_DESTINATION_IDE = 2;
    
    /**
     * Equals 244, so the parser's switch handles a method-load response as one of its event cases.
     */
    public static final int JVMPI_EVENT_METHOD_LOAD_EJET = RESP_METHOD_LOAD;

}
