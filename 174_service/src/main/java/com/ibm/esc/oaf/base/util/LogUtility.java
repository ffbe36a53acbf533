package com.ibm.esc.oaf.base.util;

import java.io.PrintStream;

import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;

/**
 * <code>LogUtility</code> answers a <code>LogService</code> that is usable with or without
 * an OSGi log: entries go to the <code>org.osgi.service.log.LogService</code> set with
 * <code>setLog</code>, or to the console when none is set.
 */
public class LogUtility implements LogService {
	/** The names of the log levels, indexed by level. */
	private static final String[] LEVEL_NAMES = {"UNKNOWN", "ERROR", "WARNING", "INFO", "DEBUG", "TRACE"};	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	/** The shared instance. */
	private static final LogUtility INSTANCE = new LogUtility();
	/** The log service that entries are forwarded to, or null for the console. */
	private LogService log;
	/**
	 * Answer the shared instance.
	 * @return com.ibm.esc.oaf.base.util.LogUtility
	 */
	public static LogUtility getInstance() {
		return LogUtility.INSTANCE;
	}
	/**
	 * Create an instance that logs to the console until a log service is set.
	 */
	protected LogUtility() {
		super();
	}
	/**
	 * Answer the log to use: entries go to the set log service, else to the console.
	 * @return org.osgi.service.log.LogService
	 */
	public LogService getLog() {
		return this;
	}
	/**
	 * Set the log service that entries are forwarded to; null logs to the console.
	 * @param log
	 */
	public synchronized void setLog(LogService log) {
		this.log = (log == this) ? null : log;
	}
	/**
	 * @see org.osgi.service.log.LogService#log(int, java.lang.String)
	 */
	public void log(int level, String message) {
		log(null, level, message, null);
	}
	/**
	 * @see org.osgi.service.log.LogService#log(int, java.lang.String, java.lang.Throwable)
	 */
	public void log(int level, String message, Throwable exception) {
		log(null, level, message, exception);
	}
	/**
	 * @see org.osgi.service.log.LogService#log(org.osgi.framework.ServiceReference, int, java.lang.String)
	 */
	public void log(ServiceReference reference, int level, String message) {
		log(reference, level, message, null);
	}
	/**
	 * @see org.osgi.service.log.LogService#log(org.osgi.framework.ServiceReference, int, java.lang.String, java.lang.Throwable)
	 */
	public void log(ServiceReference reference, int level, String message, Throwable exception) {
		LogService service;
		synchronized (this) {
			service = log;
		}
		if (null != service) {
			service.log(reference, level, message, exception);
			return;
		}
		PrintStream stream = System.out;
		synchronized (stream) {
			stream.print('[');
			stream.print(level > 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : LEVEL_NAMES[0]);
			stream.print("] ");	//$NON-NLS-1$
			stream.println(message);
			if (null != exception)
				exception.printStackTrace(stream);
		}
	}
}
