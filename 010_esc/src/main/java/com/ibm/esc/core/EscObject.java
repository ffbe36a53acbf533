/*
 * Base class giving objects shared access to configuration, resource-bundle messages and an OSGi
 * log service. Static getters read the process-wide configuration from EscConfiguration. Instance
 * getters first consult getConfigurationService, which returns null here, and pass the static
 * value to that service as its default. Errors and reports become messages by looking up a
 * resource id in EscObjectResourceBundle and formatting it with an array built by getLogDetails;
 * the message is logged only when shouldLog admits its severity. Static state (log level, trace
 * level, debug flag, log service) is set during class initialization from configuration and can
 * later be changed through the setters.
 */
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

import org.osgi.service.log.LogService;

public abstract class EscObject {

	public static final String ID_KEY = "id";	//$NON-NLS-1$

	public static final String[] TO_STRING_CONFIGURATION_KEYS = new String[] {ID_KEY};

	public static final int LOG_ERROR = 1;

	public static final int LOG_WARNING = 2;

	public static final int LOG_INFO = 3;

	public static final int LOG_DEBUG = 4;

	public static final int LOG_TRACE = 5;

	public static final int TRACE_LEVEL_NONE = 0;

	public static final int TRACE_LEVEL_MIN = 1;

	public static final int TRACE_LEVEL_LOW = 3;

	public static final int TRACE_LEVEL_NORMAL = 5;

	public static final int TRACE_LEVEL_HIGH = 7;

	public static final int TRACE_LEVEL_MAX = 10;

	public static final String EMPTY_STRING = "";	//$NON-NLS-1$

	public static final String TRACELEVEL_KEY = "esc.tracelevel";//$NON-NLS-1$

	public static final String RESOURCE_BUNDLE = "ResourceBundle";	//$NON-NLS-1$

	public static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * Built while the class initializes; caches the Integer objects for 0 through 15 that
	 * createInteger and createNumber share.
	 */
	public static final Integer[] INTEGER_TABLE = createIntegerTable();

	private static final int[] LOG_LEVELS = {LOG_ERROR, LOG_WARNING, LOG_INFO,
			LOG_DEBUG, LOG_TRACE};

	/**
	 * Read once from a JVM system property; its only use here is as the suffix added by
	 * getLoadLibraryName.
	 */
	private static final String VM_LIBRARY_VERSION = System.getProperty(
			"com.ibm.oti.vm.library.version", "22");	//$NON-NLS-1$ //$NON-NLS-2$

	public static final int UNKNOWN_ERROR_RESOURCE = 0;

	public static final int ERROR_OCCURRED_EXCEPTION_RESOURCE = 1;

	public static final int SLEEP_EXCEPTION_RESOURCE = 2;

	public static final int CLONE_EXCEPTION_RESOURCE = 3;

	/**
	 * Static field initializers run in textual order before the static block, so this reads
	 * configuration before the log service below is assigned.
	 */
	private static boolean Debug = getStaticBoolean("esc.debug", false);//$NON-NLS-1$

	private static ResourceBundle DefaultResourceBundle;

	private static LogService DefaultLogService;

	private static String[] LogLevelStrings;

	private static int LogLevel;

	private static int TraceLevel;

	private static Long CurrentTimestamp;

	static Class resourceBundleClass;

	static {
		Class c = resourceBundleClass;
		if (c == null) {
			try {
				c = resourceBundleClass= Class.forName("com.ibm.esc.core.EscObjectResourceBundle");
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage()); 
			}
		}		
		DefaultResourceBundle = Nls.getResourceBundle(c);
		// Assigned before esc.tracelevel is read below, because a malformed number there is
		// reported through handleStaticException, which logs to this service.
		DefaultLogService = LogUtility.getInstance().getLog();
		// Must be filled before getDefaultLogLevel, which matches the configured text against
		// these entries by exact, case-sensitive equality; their order lines up with LOG_LEVELS.
		LogLevelStrings = new String[] {"error", "warning", "info", "Debug", //$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
				"trace"};//$NON-NLS-1$

		LogLevel = getDefaultLogLevel();
		TraceLevel = getStaticInt(TRACELEVEL_KEY, TRACE_LEVEL_NONE);
		// Seeds the cached timestamp so getCurrentTimestamp can compare against it without a null
		// check.
		CurrentTimestamp = new Long(System.currentTimeMillis());
	}

	public static Integer createInteger(int value) {
		// Example: 7 returns the cached instance, while 16 or -1 allocate a new Integer.
		if (value < INTEGER_TABLE.length && value > -1) {
			return INTEGER_TABLE[value];
		} else {
			return new Integer(value);
		}
	}

	protected static final Integer[] createIntegerTable() {
		Integer[] table = new Integer[0x10];
		for (int i = 0; i < table.length; i++) {
			table[i] = new Integer(i);
		}
		return table;
	}

	public static Number createNumber(long value) {
		// Example: 5 comes from the cache, 100000 becomes an Integer, and 3000000000 exceeds
		// Integer.MAX_VALUE and becomes a Long.
		if (value < INTEGER_TABLE.length && value > -1L) {
			return INTEGER_TABLE[(int) value];
		}
		if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
			return new Integer((int) value);
		}
		return new Long(value);
	}

	public static Object getCurrentTimestamp() {
		// Reuses the same Long object for calls within one millisecond and replaces it only when
		// the clock has moved.
		long time = System.currentTimeMillis();
		if (time != CurrentTimestamp.longValue()) {
			CurrentTimestamp = new Long(time);
		}
		return CurrentTimestamp;
	}

	private static int getDefaultLogLevel() {
		// With esc.loglevel unset, the default text is "Debug", which gives LOG_DEBUG; any
		// unmatched text, such as lowercase "debug", falls through to LOG_TRACE, the most verbose
		// level.
		String log = getStaticString("esc.loglevel", LogLevelStrings[LOG_DEBUG - 1]);//$NON-NLS-1$
		for (int i = 0; i < LogLevelStrings.length; i++) {
			if (log.equals(LogLevelStrings[i])) {
				return LOG_LEVELS[i];
			}
		}
		return LOG_TRACE;
	}

	public static LogService getDefaultLogService() {
		return DefaultLogService;
	}

	public static String getDefaultResource(int resourceId) {
		// Looks the id up by its plain decimal text, so id 2 becomes the key "2".
		return DefaultResourceBundle.getString(Integer.toString(resourceId));
	}

	public static String getLoadLibraryName(String baseName) {
		// The capacity is only a hint, and StringBuffer grows if the suffix is longer; with the
		// property unset, the base name "foo" yields "foo22".
		int length = baseName.length() + 2;
		StringBuffer buffer = new StringBuffer(length);
		buffer.append(baseName);
		buffer.append(getVmLibraryVersion());
		return buffer.toString();
	}

	public static boolean getStaticBoolean(String key, boolean defaultBoolean) {
		return EscConfiguration.getConfiguration().getBoolean(key, defaultBoolean); 
	}

	public static float getStaticFloat(String key, float defaultFloat) {
		return EscConfiguration.getConfiguration().getFloat(key, defaultFloat); 
	}

	public static int getStaticInt(String key, int defaultInt) {
		return EscConfiguration.getConfiguration().getInt(key, defaultInt); 
	}

	public static long getStaticLong(String key, long defaultLong) {
		return EscConfiguration.getConfiguration().getLong(key, defaultLong);
	}

	public static Object getStaticObject(String key, Object defaultObject) {
		return EscConfiguration.getConfiguration().getObject(key, defaultObject);
	} 

	public static String getStaticString(String key, String defaultString) {
		return EscConfiguration.getConfiguration().getString(key, defaultString);
	}

	public static int getTraceLevel() {
		return TraceLevel;
	}

	public static String getVmLibraryVersion() {
		return VM_LIBRARY_VERSION;
	}

	public static void handleStaticError(String string) {
		getDefaultLogService().log(LOG_ERROR, string);
	}
	
	public static void handleStaticException(Throwable exception) {
		// Passes getMessage, which may be null, as the log text and the throwable itself for the
		// stack trace.
		getDefaultLogService().log(LOG_ERROR, exception.getMessage(), exception);
	}	

	public static boolean isDebug() {
		return Debug;
	}

	public static boolean isTrace() {
		// Any positive trace level enables tracing, and setTraceLevel can change it at run time.
		if (TraceLevel > TRACE_LEVEL_NONE) {
			return true;
		}
		return false;
	}

	public static Object loadService(String serviceName, String defaultClassName) throws RuntimeException {
		try {
			// The configuration key names the implementation class, and its value overrides
			// defaultClassName. The class needs an accessible no-argument constructor, and any
			// lookup or instantiation failure is rethrown as a RuntimeException that carries only
			// the original's text.
			String className = getStaticString(serviceName, defaultClassName);
			Class implementationClass = Class.forName(className);
			return implementationClass.newInstance();
		} catch (Exception exception) {
			throw new RuntimeException(exception.toString());
		}
	}
	
	public static void setDebug(boolean debug) {
		Debug = debug;
	}

	public static void setDefaultLogService(LogService defaultLogService) {
		if (defaultLogService == null) {
			// Passing null restores the log obtained from LogUtility rather than leaving the field
			// null.
			DefaultLogService = LogUtility.getInstance().getLog();
		} else {
			DefaultLogService = defaultLogService;
		}
	}

	public static void setTraceLevel(int traceLevel) {
		TraceLevel = traceLevel;
	}

	public static boolean shouldLog(int code) {
		// Lower numbers are more severe: with LogLevel at LOG_DEBUG (4), codes 1 to 4 pass and
		// LOG_TRACE (5) is dropped.
		if (code <= LogLevel) {
			return true;
		}
		return false;
	}

	protected boolean attemptRecoveryFromError(int errorNumber, Throwable error) {
		// Returning true makes reportError log and continue; an override that returns false makes
		// it log and throw.
		return true;
	}

	public RuntimeException createException(int resourceId) {
		return new RuntimeException(getResource(resourceId));
	}

	public RuntimeException createException(int resourceId, Object[] objects) {
		return new RuntimeException(Nls.format(getResource(resourceId), objects));
	}

	public String format(int resourceId, Object object) {
		return Nls.format(getResource(resourceId), new Object[] {object});
	}

	public boolean getBoolean(String key, boolean defaultBoolean) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			// Precedence runs from the instance service to the process-wide configuration to the
			// caller's default, because the static lookup supplies the service's default.
			return configurationService.getBoolean(key, getStaticBoolean(key, defaultBoolean));
		}
		return getStaticBoolean(key, defaultBoolean);
	}

	public ConfigurationService getConfigurationService() {
		// Returns null here, so every instance getter and toStringInfo use only the process-wide
		// configuration unless a subclass overrides this.
		return null;	
	}	

	protected int getErrorSeverity(int errorNumber, Throwable error) {
		// Ids 0, 1 and 3 count as errors; the sleep interruption id 2 and any other id count as
		// information.
		switch (errorNumber) {
			case EscObject.UNKNOWN_ERROR_RESOURCE :
			case EscObject.ERROR_OCCURRED_EXCEPTION_RESOURCE :
			case EscObject.CLONE_EXCEPTION_RESOURCE :
				return LOG_ERROR;
			default :
				return LOG_INFO;
		}
	}

	public float getFloat(String key, float defaultFloat) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			return configurationService.getFloat(key, getStaticFloat(key, defaultFloat));
		}
		return getStaticFloat(key, defaultFloat);
	}

	public int getInt(String key, int defaultInt) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			return configurationService.getInt(key, getStaticInt(key, defaultInt));
		}
		return getStaticInt(key, defaultInt);
	}

	public Object[] getLogDetails(Throwable error, Object details, Object details1, Object details2, Object details3) {
		// Positions matter to the message templates: index 0 is this object's text, 1 its class
		// name, 2 to 7 the subclass hooks, 8 the error and 9 to 12 the caller's details. The
		// bundle's templates print {0}, {1} and {8}.
		return new Object[] { getLogDetails0(), getLogDetails1(),
				getLogDetails2(), getLogDetails3(), getLogDetails4(),
				getLogDetails5(), getLogDetails6(), getLogDetails7(), error,
				details, details1, details2, details3 };
	}

	public Object getLogDetails0() {
		// String.valueOf calls toString, which may consult configuration through toStringInfo.
		return String.valueOf(this);
	}

	public Object getLogDetails1() {
		return String.valueOf(getClass().getName()); 
	}

	public Object getLogDetails2() {
		return null;
	}

	public Object getLogDetails3() {
		return null;
	}

	public Object getLogDetails4() {
		return null;
	}

	public Object getLogDetails5() {
		return null;
	}

	public Object getLogDetails6() {
		return null;
	}

	public Object getLogDetails7() {
		return null;
	}

	public LogService getLogService() {
		return getDefaultLogService();
	}

	public long getLong(String key, long defaultLong) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			return configurationService.getLong(key, getStaticLong(key, defaultLong));
		}
		return getStaticLong(key, defaultLong);
	}
	
	public Object getObject(String key, Object defaultObject) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			return configurationService.getObject(key, getStaticObject(key, defaultObject));
		}
		return getStaticObject(key, defaultObject);
	} 

	public String getOutputName() {
		// Uses Object.toString, not this class's override, which gives the class name with an
		// identity hash; for example "com.ibm.esc.core.Foo@1a2b" becomes "Foo@1a2b".
		String outputName = super.toString();
		int index = outputName.lastIndexOf('.');
		if (index > 0) {
			return outputName.substring(index + 1);
		} else {
			return outputName;
		}
	}

	public String getResource(int resourceId) {
		// getKey maps the id to a bundle key by array index, for example 2 to "0002"; an id
		// outside the key table throws an index exception before any lookup.
		return DefaultResourceBundle.getString(EscObjectResourceBundle.getKey(resourceId));
	}

	public String getSimpleClassName() {
		String className = getClass().getName();
		int index = className.lastIndexOf('.');
		if (index > 0) {
			return className.substring(index + 1);
		} else {
			return className;
		}
	}

	public String getString(String key, String defaultString) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			return configurationService.getString(key, getStaticString(key, defaultString));
		}
		return getStaticString(key, defaultString);
	}

	public void handleError(Throwable error, int resourceId) {
		handleError(error, resourceId, getLogDetails(error, null, null, null, null));
	}

	public void handleError(Throwable error, int resourceId, Object details) {
		handleError(error, resourceId, getLogDetails(error, details, null, null, null));
	}

	protected void handleError(Throwable error, int resourceId, Object[] objects) {
		// The error is passed alongside the array so that the log entry also carries its stack
		// trace.
		reportError(resourceId, error, objects);
	}

	public void log(int severity, String message) {
		if (shouldLog(severity)) {
			log(severity, message, null);
		}
	}
	public void log(int severity, String message, Throwable exception)  {
		if (shouldLog(severity)) {
			LogService logService = getLogService();
			if (logService != null) {
				// Exceptions thrown by the log service are ignored so that logging does not abort
				// the caller.
				try {
					logService.log(severity, message, exception);
				} catch (Exception ex) {
					
				}
			} else if (isDebug() && exception != null) {
				// Without a log service the message itself is not recorded; only the stack trace
				// is printed, and only in debug mode.
				exception.printStackTrace();
			}
		}
	}	

	public void report(Throwable error, int resourceId) {
		// The error reaches the message only as argument 8; unlike handleError, it is not passed
		// to the log as a throwable.
		report(resourceId, getLogDetails(error, null, null, null, null));
	}

	public void report(Throwable error, int resourceId, Object details) {
		report(resourceId, getLogDetails(error, details, null, null, null));
	}

	public void report(Throwable error, int resourceId, Object details, Object details1) {
		report(resourceId, getLogDetails(error, details, details1, null, null));
	}

	public void report(Throwable error, int resourceId, Object details, Object details1, Object details2) {
		report(resourceId, getLogDetails(error, details, details1, details2, null));
	}

	public void report(Throwable error, int resourceId, Object details, Object details1, Object details2, Object details3) {
		report(resourceId, getLogDetails(error, details, details1, details2, details3));
	}

	public void report( int reportNumber, Object[] errorObjects) {
		int severity = getErrorSeverity(reportNumber, null);
		if (shouldLog(severity)) {
			// Severities above LOG_DEBUG are logged as LOG_DEBUG; the base getErrorSeverity yields
			// at most LOG_INFO, so this branch is taken only when a subclass returns a higher
			// code.
			if (severity > LOG_DEBUG) {
				log(LOG_DEBUG, Nls.format(getResource(reportNumber), 
						errorObjects));
			} else {
				log(severity, Nls.format(getResource(reportNumber), 
						errorObjects));
			}
		} else {
			return;
		}		
	}

	private void reportError(int errorNumber, Throwable error, Object[] errorObjects)
									throws RuntimeException {
		if (attemptRecoveryFromError(errorNumber, error)) {
			if (shouldLog(getErrorSeverity(errorNumber, error))) {					
				log(getErrorSeverity(errorNumber, error), 
						Nls.format(getResource(errorNumber), errorObjects), error);
			}
		} else {
			// When recovery fails, the message is logged without the shouldLog test here, though
			// log still applies it. A RuntimeException is then thrown with the error's message or,
			// when there is no error, the formatted message.
			String message = Nls.format(getResource(errorNumber), errorObjects);
			log(getErrorSeverity(errorNumber, error), message, error);
			if (error != null) {
				throw new RuntimeException(error.getMessage());
			} else {
				throw new RuntimeException(message);
			}
		}
	}

	public void setLogService(LogService logService) {
		setDefaultLogService(logService);
	}

	public void sleep(long milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException exception) {
			// The interruption is logged with the sleep message at the severity getErrorSeverity
			// gives id 2, which is LOG_INFO in this class, so the default log level records it.
			log(getErrorSeverity(SLEEP_EXCEPTION_RESOURCE, exception),
					Nls.format(getResource(SLEEP_EXCEPTION_RESOURCE),
							getLogDetails(exception, null, null, null, null)), exception);
		}
	}

	public String toString() {
		// Example: an object whose configuration holds id=dev1 prints as "Foo@1a2b,id=dev1".
		StringBuffer buffer = new StringBuffer(256);
		buffer.append(getOutputName());
		toStringInfo(buffer);
		return buffer.toString();
	}
	public String[] toStringConfigurationKeys() {
		return TO_STRING_CONFIGURATION_KEYS;
	}	

	public void toStringInfo(StringBuffer buffer) {
		ConfigurationService configurationService = getConfigurationService();
		if (configurationService != null) {
			Dictionary configuration = configurationService.getProperties();
			if (configuration != null) {
				String[] configurationKeys = toStringConfigurationKeys();
				// Each configured key that is present is appended as ",key=value". Only when none
				// is present is the whole dictionary dumped, skipping entries whose value prints
				// as an empty string.
				if (configurationKeys != null) {
					int count = 0;
					for (int i = 0; i < configurationKeys.length; i++) {
						String key = configurationKeys[i];
						Object value = configuration.get(key);
						if (value != null) {
							buffer.append(',');
							buffer.append(key);
							buffer.append('=');
							buffer.append(value);
							count++;
						}
					}
					if (count == 0) {
						// Hashtable entries are read through entrySet in one pass, while other
						// Dictionary types need a get for each key.
						if (configuration instanceof Hashtable) {
							Iterator iterator = 
							((Hashtable) configuration).entrySet().iterator();
							while (iterator.hasNext()) {
								Map.Entry entry = (Map.Entry) iterator.next();
								Object key = entry.getKey();
								String value = String.valueOf(entry.getValue());
								if (value.length() > 0) {
									buffer.append(',');
									buffer.append(key);
									buffer.append('=');
									buffer.append(value);
								}
							}
						} else {
							Enumeration enumeration = configuration.keys();
							while (enumeration.hasMoreElements()) {
								Object key = enumeration.nextElement();
								String value = String.valueOf(configuration.get(key));
								if (value.length() > 0) {
									buffer.append(',');
									buffer.append(key);
									buffer.append('=');
									buffer.append(value);
								}
							}
						}
					}
				} else {
					// With no key list, the dictionary's own toString is appended without a
					// separating comma.
					buffer.append(configuration);					
				}
			}
		}
	}	
}
