package com.ibm.esc.core;

import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.oaf.base.util.LogUtility;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.osgi.service.log.LogService;

/**
 * This abstract class defines the functionality common to all objects in ESC.
 */
public abstract class EscObject {
	public static final String ID_KEY = "id";
	public static final String[] TO_STRING_CONFIGURATION_KEYS = { ID_KEY };
	public static final int LOG_ERROR = LogService.LOG_ERROR;
	public static final int LOG_WARNING = LogService.LOG_WARNING;
	public static final int LOG_INFO = LogService.LOG_INFO;
	/**
	 * LogService numbers its levels from 1 (error) to 4 (debug), lower being more severe.
	 * LOG_DEBUG is therefore 4, and LOG_TRACE extends the scale to 5.
	 */
	public static final int LOG_DEBUG = LOG_INFO + 1;
	public static final int LOG_TRACE = LOG_INFO + 2;
	/**
	 * Trace levels run from 0 (off) to 10. isTrace answers true for any value above 0.
	 */
	public static final int TRACE_LEVEL_NONE = 0;
	public static final int TRACE_LEVEL_MIN = 1;
	public static final int TRACE_LEVEL_LOW = 3;
	public static final int TRACE_LEVEL_NORMAL = 5;
	public static final int TRACE_LEVEL_HIGH = 7;
	public static final int TRACE_LEVEL_MAX = 10;
	public static final String EMPTY_STRING = ""; 
	public static final String TRACELEVEL_KEY = "esc.tracelevel";
	public static final String RESOURCE_BUNDLE = "ResourceBundle";
	/**
	 * @param value
	 * @return java.lang.Integer Answer an Integer for the supplied integer. 
 	 */
	public static Integer createInteger(int value) {
		// Values 0 to 15 answer a shared instance from INTEGER_TABLE. Any other value allocates a
		// new Integer.
		if (value < INTEGER_TABLE.length && value > -1)
			return INTEGER_TABLE[value];
		return new Integer(value);
	}
	protected static final Integer[] createIntegerTable() {
		// Sixteen cached instances cover 0 to 15.
		Integer[] array = new Integer[16];
		for (int i = 0; i < array.length; i++)
			array[i] = new Integer(i);
		return array;
	}
	/**
	 * Answer a Number for the supplied value. 
 	 */
	public static Number createNumber(long value) {
		/* Must be first check since it is the most restrictive. */
		if (value < INTEGER_TABLE.length && value > -1)
			return INTEGER_TABLE[(int) value];
		// A value outside the cache but within int range, such as 100000, answers an Integer.
		// Anything wider answers a Long.
		if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE)
			return new Integer((int) value);
		return new Long(value);
	}
	/**
	 * This method answers the result of calling System.currentTimeMillis,
	 *	except that it will avoid creating numerous Long instances by
	 *	containing an unchanged Long if the current time does not change.
	 *	The behavior of other methods on Long, such as equals, is unaffected.
	 *	This is a convenience for classes that generate many timestamps.
	 * @return <code>java.lang.Long</code>
	 */
	public static Object getCurrentTimestamp() {
		long currentTime = System.currentTimeMillis();
		// A new Long is created only when the millisecond clock has moved, so calls within the
		// same millisecond answer the identical instance.
		if (currentTime != CurrentTimestamp.longValue())
			CurrentTimestamp = new Long(currentTime);
		return CurrentTimestamp;
	}
	private static int getDefaultLogLevel() {
		// Matching against LogLevelStrings is case-sensitive, so debug must be spelled "Debug".
		// The default "trace" enables every level, and so does an unknown name.
		String levelString = getStaticString("esc.loglevel", "trace");
		for (int i = 0; i < LogLevelStrings.length; i++) {
			if (levelString.equals(LogLevelStrings[i]))
				return LOG_LEVELS[i];
		}
		return LOG_TRACE;
	}
	/**
	 * Answer the contextless log service that is used by default for all subclasses
	 *	of <code>EscObject</code> unless a specific log service is supplied.
	 */
	public static LogService getDefaultLogService() {
		return DefaultLogService;
	}
	/**
	 * This method answers the <code>String</code> corresponding to the resource
	 *	associated with the supplied identifier.  
	 * @param id
	 * @return java.lang.String
	 */
	public static String getDefaultResource(int id) {
		return DefaultResourceBundle.getString(Integer.toString(id));
	}
	/**
	 * Answer the name of the library with version information embedded.
	 * @return <code>java.lang.String</code>
	 */
	public static String getLoadLibraryName(String libraryName) {
		// The capacity assumes a two-character version such as the default "22", so "esc" becomes
		// "esc22".
		int length = libraryName.length() + 2;
		StringBuffer buffer = new StringBuffer(length);
		buffer.append(libraryName);
		buffer.append(getVmLibraryVersion());
		return buffer.toString();
	}
	public static boolean getStaticBoolean(String name, boolean defaultValue) {
		return EscConfiguration.getConfiguration().getBoolean(name, defaultValue);
	}
	public static float getStaticFloat(String name, float defaultValue) {
		return EscConfiguration.getConfiguration().getFloat(name, defaultValue);
	}
	public static int getStaticInt(String name, int defaultValue) {
		return EscConfiguration.getConfiguration().getInt(name, defaultValue);
	}
	public static long getStaticLong(String name, long defaultValue) {
		return EscConfiguration.getConfiguration().getLong(name, defaultValue);
	}
	public static Object getStaticObject(String name, Object defaultValue) {
		return EscConfiguration.getConfiguration().getObject(name, defaultValue);
	}
	public static String getStaticString(String name, String defaultValue) {
		return EscConfiguration.getConfiguration().getString(name, defaultValue);
	}
	public  static int getTraceLevel() {
		return TraceLevel;
	}
	/**
	 * Answer the library version appropriate for the VM.
	 * @return <code>java.lang.String</code>
	 */
	public static String getVmLibraryVersion() {
		return VM_LIBRARY_VERSION;
	}
	public static void handleStaticError(String message) {
		getDefaultLogService().log(LOG_ERROR, message);
	}
	public static void handleStaticException(Throwable exception) {
		getDefaultLogService().log(LOG_ERROR, exception.getMessage(), exception);
	}
	/**
	 * Answer whether debug output is enabled.
	 * @return boolean
	 */
	public static boolean isDebug() {
		return Debug;
	}

	/**
	 * Answer whether trace is enabled at any level. 
	 */
	public static boolean isTrace() {
		return (TraceLevel > TRACE_LEVEL_NONE);
	}
	/**
	 * This method loads the service associated with the supplied property.
	 */
	public static Object loadService(String property, String defaultValue) throws RuntimeException {
		try {
			String serviceClassName = getStaticString(property, defaultValue);
			// The named class needs a public no-argument constructor. Any failure, including a
			// missing class, is rethrown as a RuntimeException carrying only the cause's text.
			return Class.forName(serviceClassName).newInstance();
		} catch (Exception exception) {
			throw new RuntimeException(exception.toString());
		}
	}
	public static void setDebug(boolean debug) {
		Debug = debug;
	}
	/**
	 * Set the <code>org.osgi.service.log.LogService</code> that is used by default for all new 
 	 * 	instances of <code>EscObject</code> unless a specific log service is supplied.
	 */
	public static void setDefaultLogService(LogService logService) {
		// Passing null restores the log obtained from LogUtility rather than leaving no log
		// service.
		if (null == logService)
			logService = LogUtility.getInstance().getLog();
		DefaultLogService = logService;
	}
	public  static void setTraceLevel(int level) {
		TraceLevel = level;
	}
	/**
	 * This operation is used to determine whether the supplied logLevel should be
	 *	logged or not. This method is static and uses the default log level.  The default
	 *	log level is set using the configuration property 'esc.loglevel'.  It should be
	 *	one of error|warning|info|Debug|trace.
	 * @param logLevel
	 * @see #LOG_ERROR
	 * @see #LOG_WARNING
	 * @see #LOG_INFO
	 * @see #LOG_DEBUG
	 * @see #LOG_TRACE
	 * @return boolean
	 */
	public static boolean shouldLog(int logLevel) {
		// Lower numbers are more severe. With LogLevel at LOG_INFO (3), LOG_ERROR (1) is logged
		// and LOG_DEBUG (4) is not.
		return (logLevel <= LogLevel);

	}
	/**
	 * This operation is sent to determine whether recovery from the supplied exception
	 *	will allow future operations to be effective.
	 * @param error
	 * @param exception
	 * @return boolean
	 */
	protected boolean attemptRecoveryFromError(int error, Throwable exception) {
		// Answering true makes reportError only log. A subclass answers false to have it log and
		// then throw.
		return true;
	}
/**
 * @param id 
 * @return java.lang.RuntimeException
 */
public RuntimeException createException(int id) {
	return new RuntimeException(getResource(id));
}
/**
 * @param id 
 * @param arguments
 * @return java.lang.RuntimeException
 */
public RuntimeException createException(int id, Object[] arguments) {
	return new RuntimeException(Nls.format(getResource(id), arguments));
}
/**
 * Format the value with the resource associated with the id as the format item.
 * @param id
 * @param value
 * @return java.lang.String
 */
public String format(int id, Object value) {
	return Nls.format(getResource(id), new Object[] {value});
}
	/**
 	 * This operation is sent to retrieve the value associated with the supplied key
 	 * 	from the configuration service.
 	 * @param name
 	 * @param defaultValue
 	 * @return boolean
 	 */
	public boolean getBoolean(String name, boolean defaultValue) {
		// The shared lookup is passed as the instance lookup's default. Precedence is therefore
		// the instance configuration, then the shared configuration, then the supplied default.
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getBoolean(name, getStaticBoolean(name, defaultValue));
		else
			return getStaticBoolean(name, defaultValue);
	}
	/**
	 * This method answers the com.ibm.esc.core.service.ConfigurationService to be used for
	 *	all properties of this instance.
	* @return com.ibm.esc.core.service.ConfigurationService
	 */
	public ConfigurationService getConfigurationService() {
		// With null, every getter reads only the shared configuration and toStringInfo appends
		// nothing.
		return null;
	}
	/**
	 * This operation is sent to determine the severity of errors that have the supplied
	 *	resourceId.
	 * @param error
	 * @return int
	 */
	protected int getErrorSeverity(int error, Throwable exception) {
		// Only the canned error ids are reported at error level. Any other id, including custom
		// ones, is informational unless this is overridden.
		switch(error) {
			case UNKNOWN_ERROR_RESOURCE:
			case ERROR_OCCURRED_EXCEPTION_RESOURCE:
			case CLONE_EXCEPTION_RESOURCE:
				return LogService.LOG_ERROR;
			default:
				return LogService.LOG_INFO;
		}
	}
	/**
	 * This operation is sent to retrieve the value associated with the supplied key
	 * 	from the configuration service.
	 * @param name
	 * @param defaultValue
	 * @return float
	 */
	public float getFloat(String name, float defaultValue) {
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getFloat(name, getStaticFloat(name, defaultValue));
		else
			return getStaticFloat(name, defaultValue);
	}
	/**
	 * This operation is sent to retrieve the value associated with the supplied key
	 * 	from the configuration service.
	 * @param name
	 * @param defaultValue
	 * @return int
	 */
	public int getInt(String name, int defaultValue) {
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getInt(name, getStaticInt(name, defaultValue));
		else
			return getStaticInt(name, defaultValue);
	}
	/**
	 * This method answers the optional details of the supplied types 
	 *	associated with this instance.
	 * 
	 * @return Object[]
	 */
	public Object[] getLogDetails(Throwable exception, Object detail1, Object detail2, Object detail3, Object detail4) {
		// Positions are fixed because the message formats refer to {0} for this object, {1} for
		// the class name, {8} for the exception and {9} to {12} for the details. Reordering breaks
		// every resource.
		return new Object[] {
		    getLogDetails0(),
		    getLogDetails1(),
		    getLogDetails2(),
		    getLogDetails3(),
		    getLogDetails4(),
		    getLogDetails5(),
		    getLogDetails6(),
		    getLogDetails7(),
		    exception,
		    detail1,
		    detail2,
		    detail3,
		    detail4
		    };
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails0() {
		return String.valueOf(this);
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails1() {
		return String.valueOf(getClass().getName());
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails2() {
		return null;
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails3() {
		return null;	}

	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails4() {
		return null;
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails5() {
		return null;
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails6() {
		return null;
	}
	/**
	 * Answer the optional details of the specified type 
	 *	associated with this instance.
	 * 
	 */
	public Object getLogDetails7() {
		return null;
	}
	/**
	 * Answer the <code>org.osgi.service.log.LogService</code> that is used by this object.
	 *	Answer the default log instance if none is found. 
	 */
	public LogService getLogService() {
		return getDefaultLogService();
	}
	/**
	 * This operation is sent to retrieve the value associated with the supplied key
	 * 	from the configuration service.
	 * @param name
	 * @param defaultValue
	 * @return long
	 */
	public long getLong(String name, long defaultValue) {
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getLong(name, getStaticLong(name, defaultValue));
		else
			return getStaticLong(name, defaultValue);
	}
	/**
	 * This operation is sent to retrieve the value associated with the supplied key
	 * 	from the configuration service.
	 * @param name
	 * @param defaultValue
	 * @return Object
	 */
	public Object getObject(String name, Object defaultValue) {
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getObject(name, getStaticObject(name, defaultValue));
		else
			return getStaticObject(name, defaultValue);
	}
	/**
	 * This operation is sent to retrieve the output name associated with this instance.
	 * @return java.lang.String
	 */
	public String getOutputName() {
		// Object.toString is used here because toString calls this method.
		// "com.ibm.esc.core.Foo@1f" becomes "Foo@1f".
		String name = super.toString();
		int index = name.lastIndexOf('.');
		if (index > 0)
			return name.substring(index + 1);
		return name;
	}
	/**
	 * This method answers the <code>String</code> corresponding to the resource
	 *	associated with the supplied identifier.  
	 * @param id
	 * @return java.lang.String
	 */
	public String getResource(int id) {
		// The id indexes EscObjectResourceBundle.KEYS, so only ids with an entry there resolve.
		// Other ids throw IndexOutOfBoundsException.
		return DefaultResourceBundle.getString(EscObjectResourceBundle.getKey(id));
	}
	/**
 	 * This operation is sent to retrieve the simple class name associated with this instance.
 	 * @return java.lang.String
 	 */
	public String getSimpleClassName() {
		String name = this.getClass().getName();
		int index = name.lastIndexOf('.');
		if (index > 0)
			return name.substring(index + 1);
		return name;
	}
	/**
	 * This operation is sent to retrieve the value associated with the supplied key
	 * 	from the configuration service.
	 * @param name
	 * @param defaultValue
	 * @return java.lang.String
	 */
	public String getString(String name, String defaultValue) {
		ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService)
			return configurationService.getString(name, getStaticString(name, defaultValue));
		else
			return getStaticString(name, defaultValue);
	}
	/**
	 * Handle the supplied error that occured with the supplied exception.
	 * @param error
	 * @param exception
	 */
	public void handleError(Throwable exception, int error) {
		handleError(exception, error, getLogDetails(exception, null, null, null, null));
	}
	/**
	 * Handle the supplied error that occured with the supplied exception.
	 * @param error
	 * @param exception
	 * @param detail1
	 */
	public void handleError(Throwable exception, int error, Object detail1) {
		handleError(exception, error, getLogDetails(exception, detail1, null, null, null));
	}
	/**
	 * This operation is sent to execute the code necessary to handle a particular error.
	 *	The default is to report the error with the supplied error severity.
	 */
	protected void handleError(Throwable exception, int error, Object[] details) {
		reportError(error, exception, details);
	}
	/**
	 * Generate a log with the supplied message.
	 * @param level The level in OSGi <code>org.osgi.service.log.LogService</code>
	 * @see #log(int, String, Throwable)
	 */
	public void log(int level, String message) {
		if (shouldLog(level))
			log(level, message, null);
	}
	/**
	 * Generate a log with the supplied message and exception for the name of the log level.
	 * @param level The level in OSGi <code>org.osgi.service.log.LogService</code>
	 * @param message The message as a format appropriate for <code>com.ibm.esc.nls.Nls.format</code>
	 * @param e
	 *
	 * see Nls
	 */
	public void log(int level, String message, Throwable e) {
		if (shouldLog(level)) {
			LogService log = getLogService();
			// With no log service the message is dropped. Only the stack trace is printed, and
			// only in debug mode.
			if (null != log)
				try {
					// Failures inside the log service are swallowed so that logging never raises
					// from an error path.
					log.log(level, message, e);
				} catch (Exception lException) {
					/** Ignorable. */
				}
			else {
				/* Display the StackTrace of a logged exception in Debug. */
				if (isDebug())
					if (null != e)
						e.printStackTrace();
			}
		}
	}
	/**
	 * This method reports the supplied exception using the default resource associated with
	 *	the supplied resource.  No details are used.  
	 * @param exception
	 * @param resourceId
	 */
	public void report(Throwable exception, int resourceId) {
		report(resourceId, getLogDetails(exception, null, null, null, null));
	}
	/**
	 * This method reports the supplied exception using the default resource associated with
	 *	the supplied resource.  The first detail is appended to the supplied description. 
	 * @param exception
	 * @param resourceId
	 * @param detail1
	 */
	public void report(Throwable exception, int resourceId, Object detail1) {
		report(resourceId, getLogDetails(exception, detail1, null, null, null));
	}
	/**
	 * This method reports the supplied exception using the default resource associated with
	 *	the supplied resource.  The first two details are appended to the supplied description. 
	 * @param exception
	 * @param resourceId
	 * @param detail1
	 * @param detail2
	 */
	public void report(Throwable exception, int resourceId, Object detail1, Object detail2) {
		report(resourceId, getLogDetails(exception, detail1, detail2, null, null));
	}
	/**
	 * This method reports the supplied exception using the default resource associated with
	 *	the supplied resource.  The first three details are appended to the supplied description. 
	 * @param exception
	 * @param resourceId
	 * @param detail1
	 * @param detail2
	 * @param detail3
	 */
	public void report(Throwable exception, int resourceId, Object detail1, Object detail2, Object detail3) {
		report(resourceId, getLogDetails(exception, detail1, detail2, detail3, null));
	}
	/**
	 * This method reports the supplied exception using the default resource associated with
	 *	the supplied resource.  The first four details are appended to the supplied description. 
	 * @param exception
	 * @param resourceId
	 * @param detail1
	 * @param detail2
	 * @param detail3
	 * @param detail4
	 */
	public void report(Throwable exception, int resourceId, Object detail1, Object detail2, Object detail3, Object detail4) {
		report(resourceId, getLogDetails(exception, detail1, detail2, detail3, detail4));
	}
	/**
	 * This method reports using the resource associated with the supplied resource id,
	 *	formatted with the supplied details.
	 * @param resourceId
	 * @param details
	 */
	public void report(int resourceId, Object[] details) {
		// Severity is computed without the exception. Anything less severe than LOG_DEBUG, such as
		// LOG_TRACE, is logged at LOG_DEBUG.
		int level = getErrorSeverity(resourceId, null);
		if (shouldLog(level)) {
			if (level > LOG_DEBUG)
				log(LOG_DEBUG, Nls.format(getResource(resourceId), details));
			else
				log(level, Nls.format(getResource(resourceId), details));
		}
	}
	/**
	 * This operation is sent to execute the code necessary to report a particular error.
	 */
	private void reportError(int error, Throwable exception, Object[] details) throws RuntimeException {
		/* Check if the exception is severe and unrecoverable. */
		if (attemptRecoveryFromError(error, exception)) {
			// getErrorSeverity is asked again for the log call, so an override must answer the
			// same level both times.
			if (shouldLog(getErrorSeverity(error, exception)))
				log(getErrorSeverity(error, exception), Nls.format(getResource(error), details), exception);
		} else {
			// An unrecoverable error is logged and then thrown. The thrown exception carries only
			// the original message, not the cause.
			String message;
			/* Format error message. */
			message = Nls.format(getResource(error), details);

			/* Log the error. */
			log(getErrorSeverity(error, exception), message, exception);

			/* Report the error. */
			if (null != exception)
				throw new RuntimeException(exception.getMessage());
			else
				throw new RuntimeException(message);
		}
	}

	public void setLogService(LogService logService) {
		// This changes the default log for all instances, since getLogService answers the shared
		// default.
		setDefaultLogService(logService);
	}
/**
 * Pause for at least the defined amount of time
 *
 * @param  time time in milliseconds
 */
public void sleep(long time) {
	try {
		// An interrupt ends the pause early and is logged with the sleep resource instead of
		// propagating.
		Thread.sleep(time);
	} catch (InterruptedException e) {
		log(getErrorSeverity(SLEEP_EXCEPTION_RESOURCE, e), Nls.format(getResource(SLEEP_EXCEPTION_RESOURCE), getLogDetails(e, (null), (null), (null), (null))), e);
	}
}
/**
 * <code>toString</code> is over-ridden to provide an identifying string which can be 
 * used when displaying this object's information.
 */
public String toString() {
	// This is the initial capacity only; the buffer grows if the name and details exceed it.
	StringBuffer buffer = new StringBuffer(256);

	/* Append the output name. */
	buffer.append(getOutputName());

	/* Append identifying information. */
	toStringInfo(buffer);

	/* Answer the information buffer. */
	return buffer.toString();
}
	/**
	 * <code>toStringConfigurationKeys</code> answers the configuration keys whose values
	 * are appended by <code>toStringInfo</code>.
	 */
	public String[] toStringConfigurationKeys() {
		return TO_STRING_CONFIGURATION_KEYS;
	}
	/**
	 * <code>toStringInfo</code> appends information identifying this instance.
	 */
	public void toStringInfo(StringBuffer buffer) {
	ConfigurationService configurationService = getConfigurationService();
		if (null != configurationService) {
			Dictionary properties = configurationService.getProperties();
			if (null != properties) {
				// Configured keys are appended as ",key=value". When none of them has a value,
				// every entry with a non-empty text value is appended instead.
				String[] keys = toStringConfigurationKeys();
				if (null != keys) {
					Object value;
					int count = 0;
					for (int i = 0; i < keys.length; i++) {
						String key = keys[i];
						value = properties.get(key);
						if (null != value) {
							buffer.append(',');
							buffer.append(key);
							buffer.append('=');
							buffer.append(value);
							count++;
						}
					}
					if (0 == count) {
						// Hashtable entries are walked directly to avoid a second lookup per key.
						// Other dictionaries use keys and get.
						if (properties instanceof Hashtable) {
							Hashtable table = (Hashtable) properties;
							Set set = table.entrySet();
							Map.Entry entry;
							for (Iterator i = set.iterator(); i.hasNext(); ) {
								entry = (Map.Entry) i.next();
								Object entryKey = entry.getKey();
								String entryValue = String.valueOf(entry.getValue());
								// Null values render as "null" and are kept; only empty strings
								// are skipped.
								if (entryValue.length() > 0) {
									buffer.append(',');
									buffer.append(entryKey);
									buffer.append('=');
									buffer.append(entryValue);
								}
							}
						} else {
						String entryValue;
						Object entryKey;
							for (Enumeration e = properties.keys(); e.hasMoreElements(); ) {
								entryKey = e.nextElement();
								entryValue = String.valueOf(properties.get(entryKey));
								if (entryValue.length() > 0) {
									buffer.append(',');
									buffer.append(entryKey);
									buffer.append('=');
									buffer.append(entryValue);
								}
							}
						}
					}
				} else {
					// A null key list appends the whole dictionary as printed by its toString.
					buffer.append(properties);
				}
			}
		}
	}

/** Array of static integers. */
public static final Integer[] INTEGER_TABLE = createIntegerTable();
/**
 * Literal to represent the various logging levels.
 * see LOG_ERROR
 * see LOG_WARNING
 * see LOG_INFO
 * see LOG_DEBUG
 * see LOG_TRACE
 * int.
 */
private static final int[] LOG_LEVELS = {LOG_ERROR, LOG_WARNING, LOG_INFO, LOG_DEBUG, LOG_TRACE};
/** This constant is the library version appropriate for the VM functionality. */
private static final String VM_LIBRARY_VERSION = System.getProperty("com.ibm.oti.vm.library.version", "22");
/** This field holds whether to log information primarily for Debug. */
private static boolean Debug = getStaticBoolean("esc.debug", false);
/** This field holds the default resource bundle for all objects in the system. */
private static ResourceBundle DefaultResourceBundle;
/** This field caches the resource bundle class. */
static Class cachedClass;
static {
    // A missing bundle class becomes NoClassDefFoundError, which fails initialization of EscObject
    // itself.
    Class myClass = cachedClass;
    if (myClass == null) {
        try {
            myClass = Class.forName("com.ibm.esc.core.EscObjectResourceBundle");
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        cachedClass = myClass;
    }
    DefaultResourceBundle = Nls.getResourceBundle(myClass);
}
/**
 * Resource identifiers for the various canned resources plus any custom resources
 * that developers decide to create.
 */
public static final int UNKNOWN_ERROR_RESOURCE = 0;
/**
 * Ids are consecutive from 0 and double as indexes into EscObjectResourceBundle.KEYS, so
 * SLEEP_EXCEPTION_RESOURCE, 2, resolves to key "0002". A new id needs a key and a message at the
 * same index.
 */
public static final int ERROR_OCCURRED_EXCEPTION_RESOURCE = UNKNOWN_ERROR_RESOURCE + 1;
public static final int SLEEP_EXCEPTION_RESOURCE = ERROR_OCCURRED_EXCEPTION_RESOURCE + 1;
public static final int CLONE_EXCEPTION_RESOURCE = SLEEP_EXCEPTION_RESOURCE + 1;
/** This field holds the default logservice. */
private static LogService DefaultLogService = LogUtility.getInstance().getLog();
/** This field holds the literals that represent each log level as text. */
private static String[] LogLevelStrings = new String[] {"error", "warning", "info", "Debug", "trace"};
/** This field holds the current log level. */
private static int LogLevel = getDefaultLogLevel();
/** This field holds the current trace level. */
private static int TraceLevel = getStaticInt(TRACELEVEL_KEY, TRACE_LEVEL_NONE);
/**
 * This field holds the reusable timestamp for use by subclasses.
 *	@see #getCurrentTimestamp()
 */
private static Long CurrentTimestamp = new Long(System.currentTimeMillis());
/** This constant is an empty array that can never change. */
public static final byte[] EMPTY_BYTES = new byte[0];
}
