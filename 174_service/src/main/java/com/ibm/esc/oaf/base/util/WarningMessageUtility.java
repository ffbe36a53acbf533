package com.ibm.esc.oaf.base.util;

import org.osgi.service.log.LogService;

/**
 * <code>WarningMessageUtility</code> logs warnings, each naming the component that issues it,
 * the object it concerns (if any), and the parameter whose value caused it.
 */
public class WarningMessageUtility {
	/** The shared instance. */
	private static final WarningMessageUtility INSTANCE = new WarningMessageUtility();

	/**
	 * Answer the shared instance.
	 * @return com.ibm.esc.oaf.base.util.WarningMessageUtility
	 */
	public static WarningMessageUtility getInstance() {
		return WarningMessageUtility.INSTANCE;
	}

	/**
	 * Create an instance.
	 */
	private WarningMessageUtility() {
		super();
	}

	/**
	 * Log a warning to the <code>LogUtility</code> log, as
	 * <code>component: [source: ]message parameter=value</code>.
	 * @param component the short name of the component that warns, such as <code>CFA</code>.
	 * @param source the object the warning concerns, or null.
	 * @param message the warning.
	 * @param parameter the name of the parameter whose value caused the warning.
	 * @param value the value of the parameter.
	 */
	public void warn(String component, Object source, String message, String parameter, Object value) {
		StringBuffer buffer = new StringBuffer(150);
		buffer.append(component).append(": "); //$NON-NLS-1$
		if (source != null)
			buffer.append(source).append(": "); //$NON-NLS-1$
		buffer.append(message).append(' ').append(parameter).append('=').append(value);
		LogUtility.getInstance().getLog().log(LogService.LOG_WARNING, buffer.toString());
	}
}
