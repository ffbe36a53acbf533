/*
 * Attribute keys stored in the launch configuration and the tokens that make up the ejetperf
 * agent's VM option string. The delegate reads the attributes and joins the tokens into a string
 * such as -Xrunejetperf22:file="ejetperf.bin.gz",compress=true,format=bin,…
 */
package com.ibm.esc.performance.launcher;

/**
 * Constants
 */
public interface EjetConfigurationConstants {
   
// Launch configuration attributes
   public static final String ATTR_OUTPUT_FILE_NAME =
      "com.ibm.esc.performance.output.file.name";
   /**
    * Boolean, read with default true; false selects CSV output and a "csv" file extension.
    */
   public static final String ATTR_OUTPUT_FORMAT_BINARY =
      "com.ibm.esc.performance.output.format.binary";
   public static final String ATTR_OUTPUT_FORMAT_CSV =
      "com.ibm.esc.performance.output.format.csv";
   public static final String ATTR_EVENT_THREAD =
      "com.ibm.esc.performance.event.thread";
   public static final String ATTR_EVENT_ALLOC =
      "com.ibm.esc.performance.event.alloc";
   public static final String ATTR_EVENT_DEALLOC =
      "com.ibm.esc.performance.event.dealloc";
   public static final String ATTR_EVENT_GC =
      "com.ibm.esc.performance.event.gc";   
   public static final String ATTR_EVENT_CLASS =
      "com.ibm.esc.performance.event.class";
   public static final String ATTR_EVENT_METHOD =
      "com.ibm.esc.performance.event.method";   
   public static final String ATTR_OPTIONS_IDE =
      "com.ibm.esc.performance.options.ide";
   /**
    * Port kept as a string, read with default "4200" and trimmed before use.
    */
   public static final String ATTR_OPTIONS_IDE_PORT =
      "com.ibm.esc.performance.options.ide.port";
   /**
    * Boolean, read with default false; emitted as "block=true" or "block=false".
    */
   public static final String ATTR_OPTIONS_BLOCK =
      "com.ibm.esc.performance.options.block";
   public static final String ATTR_OPTIONS_LOG_TO_IDE =
      "com.ibm.esc.performance.options.log.to.ide";
   public static final String ATTR_PERFORMANCE_PROPERTIES =
      "com.ibm.esc.performance.launch.properties";
   public static final String ATTR_OUTPUT_PROJECT =
      "com.ibm.esc.performance.launch.output.project.name";
   /**
    * Boolean, read with default true; also adds ".gz" to the output file extension.
    */
   public static final String ATTR_OUTPUT_COMPRESS =
      "com.ibm.esc.performance.output.compress";   
   /**
    * Groups the fifteen attribute keys above, covering every key here except
    * ATTR_PERFORMANCE_PROPERTIES.
    */
   public static final String[] ATTR_LIST = new String[]{ATTR_OUTPUT_COMPRESS, ATTR_OUTPUT_FILE_NAME, ATTR_OUTPUT_FORMAT_BINARY, ATTR_OUTPUT_FORMAT_CSV, ATTR_OUTPUT_PROJECT, ATTR_EVENT_ALLOC, ATTR_EVENT_CLASS, ATTR_EVENT_DEALLOC, ATTR_EVENT_GC, ATTR_EVENT_METHOD, ATTR_EVENT_THREAD, ATTR_OPTIONS_BLOCK, ATTR_OPTIONS_IDE, ATTR_OPTIONS_IDE_PORT, ATTR_OPTIONS_LOG_TO_IDE };

// Arguments flags
   public static final String ARG_RUN_EJET_PERF_20 = "Xrunejetperf20";   
   /**
    * The agent flag is picked by the J9 version: "2.0", "2.1" and "2.2" map to the 20, 21 and 22
    * flags; it is prefixed with "-" and followed by ":".
    */
   public static final String ARG_RUN_EJET_PERF_21 = "Xrunejetperf21";
   public static final String ARG_RUN_EJET_PERF_22 = "Xrunejetperf22";
   /**
    * Emitted as ",ide=<port>" only when the IDE option is on.
    */
   public static final String ARG_IDE    = "ide";
   public static final String ARG_FILE   = "file";
   public static final String ARG_BLOCK  = "block";
   public static final String ARG_LOG_TO_IDE = "logToIde";   
   /**
    * Its value is ARG_BINARY or ARG_CSV, e.g. "format=bin".
    */
   public static final String ARG_FORMAT = "format";      
   /**
    * The event names from here to ARG_METHOD are written bare, comma separated, at the end of the
    * option string.
    */
   public static final String ARG_THREAD = "thread";   
   public static final String ARG_ALLOC = "alloc";
   public static final String ARG_DEALLOC = "dealloc";
   public static final String ARG_GC = "gc";
   public static final String ARG_CLASS = "class";
   public static final String ARG_METHOD = "method";
   public static final String ARG_VERBOSE = "verbose";
   public static final String ARG_CSV = "csv";
   public static final String ARG_BINARY = "bin";
   /**
    * Emitted as "compress=true" or "compress=false".
    */
   public static final String ARG_COMPRESS = "compress";   
   
}
