package com.ibm.esc.oaf.base.record.interfaces;

/**
 * An <code>IServiceDetecter</code> tells its owner of the services that are registered and
 * unregistered while it is acquired.
 */
public interface IServiceDetecter {
	/**
	 * Start detecting: the owner is told of each matching service, those already registered
	 * included.
	 * @param owner the owner to tell.
	 */
	public void acquire(IServiceDetecterOwner owner);

	/**
	 * Stop detecting; the owner is told of the removal of each service still detected.
	 */
	public void release();
}
