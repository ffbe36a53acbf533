package com.ibm.esc.oaf.base.util;

import com.ibm.esc.oaf.base.record.ServiceDetecter;
import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;

/**
 * <code>FactoryUtility</code> creates the objects of the base framework.
 */
public class FactoryUtility {
	/** The shared instance. */
	private static final FactoryUtility INSTANCE = new FactoryUtility();

	/**
	 * Answer the shared instance.
	 * @return com.ibm.esc.oaf.base.util.FactoryUtility
	 */
	public static FactoryUtility getInstance() {
		return FactoryUtility.INSTANCE;
	}

	/**
	 * Create an instance.
	 */
	private FactoryUtility() {
		super();
	}

	/**
	 * Create a detecter of the services matching the given LDAP filter; a null filter matches
	 * every service.
	 * @param context the context of the detecting bundle.
	 * @param filter an LDAP filter, or null.
	 * @return com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter
	 * @exception InvalidSyntaxException if the filter is not valid.
	 */
	public IServiceDetecter createServiceDetecter(BundleContext context, String filter) throws InvalidSyntaxException {
		return new ServiceDetecter(context, context.createFilter(filter == null ? "(objectClass=*)" : filter)); //$NON-NLS-1$
	}
}
