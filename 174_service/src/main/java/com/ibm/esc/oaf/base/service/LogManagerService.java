package com.ibm.esc.oaf.base.service;

import org.osgi.service.log.LogService;

/**
 * The <code>LogManagerService</code> hands out the <code>LogService</code> that the bundles
 * of the runtime write their log entries to.
 */
public interface LogManagerService {
	/**
	 * The name under which the service is registered.
	 */
	public static final String SERVICE_NAME = LogManagerService.class.getName();

	/**
	 * Answer the log to write to.
	 * @return org.osgi.service.log.LogService
	 */
	public LogService getLog();
}
