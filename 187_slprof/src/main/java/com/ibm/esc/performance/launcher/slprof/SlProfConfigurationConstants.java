/*
 * Holds the string keys under which Slprof launch settings are stored in a launch configuration,
 * the short option names written into the agent's command-line option, and the fixed values those
 * options take. The configuration delegate reads the ATTR_ keys and writes each setting as an ARG_
 * name, "=", and one of the values below. ATTR_LIST gathers the stored keys, including a CSV
 * format key that has no named constant.
 */
package com.ibm.esc.performance.launcher.slprof;

import com.ibm.esc.performance.launcher.EjetConfigurationConstants;

/**
 * Interface to share constants among classes for the Slprof agent
 */
 public interface SlProfConfigurationConstants extends EjetConfigurationConstants{
	
		
	public static final String ATTR_OUTPUT_FORMAT_XML = "com.ibm.esc.performance.output.format.xml";
	/**
	 * In the delegate only this flag picks the profiling mode: true gives pm=cpu, while false or
	 * absent gives pm=calls.
	 */
	public static final String ATTR_SAMPLE_MODE_CPU = "com.ibm.esc.performance.sample.mode.cpu";
	public static final String ATTR_SAMPLE_MODE_CALLS = "com.ibm.esc.performance.sample.mode.calls";

	/**
	 * Stored as a string, not a number; the delegate trims it and copies it as is, defaulting to
	 * "1".
	 */
	public static final String ATTR_SAMPLE_PERIOD = "com.ibm.esc.performance.sample.period";

	
	public static final String ATTR_OTHER_TRACING = "com.ibm.esc.performance.other.tracing";
	public static final String ATTR_OTHER_PORT = "com.ibm.esc.performance.other.port";
	/**
	 * This boolean decides the transport in the delegate: true, the default, writes tt=file, and
	 * false writes tt=tcp.
	 */
	public static final String ATTR_OTHER_TRANSPORT_FILE = "com.ibm.esc.performance.other.transport.file";
	public static final String ATTR_OTHER_TRANSPORT_TCP = "com.ibm.esc.performance.other.transport.tcp";


	/**
	 * A list of all configurable attributes for the Slprof agent
	 */ 
	public static final String[] ATTR_LIST = {
		ATTR_OTHER_PORT                     ,
		ATTR_OTHER_TRACING                  ,
		ATTR_OTHER_TRANSPORT_FILE           ,
		ATTR_OTHER_TRANSPORT_TCP            ,
		"com.ibm.esc.performance.output.format.csv",
		ATTR_OUTPUT_FORMAT_XML               ,
		ATTR_SAMPLE_MODE_CALLS        ,
		ATTR_SAMPLE_MODE_CPU           ,
		ATTR_SAMPLE_PERIOD};
	
	/**
	 * Strings that make up the command line arguments for the Slprof agent
	 */ 
	public static final String ARG_SLPROF = "Xrunslprof";
	/**
	 * Each option is written as name=value, and the options are joined by commas after
	 * "-Xrunslprof:", for example fn="output",of=csv,pm=calls.
	 */
	public static final String ARG_FILE_NAME = "fn";
	public static final String ARG_OUTPUT_FORMAT = "of";
	public static final String ARG_PROFILING_MODE = "pm";
	public static final String ARG_SAMPLE_PERIOD = "sp";
	public static final String ARG_TRACE = "st";
	public static final String ARG_TARGET_PORT = "tp";
	public static final String ARG_TRANSPORT = "tt";
	
	
	public static final String BOTH = "both";
	
	public final static String XML = "xml";
	public final static String CSV = "csv";
	public final static String CPU = "cpu";
	public final static String CALLS = "calls";
	
	public final static String ON = "On";
	public final static String OFF = "Off";
	
	/**
	 * These are mixed case, and the delegate lowercases them, so the option value is "file" or
	 * "tcp".
	 */
	public final static String FILE = "File";
	public final static String TCP = "TCP";
	
	public static final String FDO = "fdo";
	}
