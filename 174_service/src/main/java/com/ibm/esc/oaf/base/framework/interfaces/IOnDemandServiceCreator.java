package com.ibm.esc.oaf.base.framework.interfaces;

/**
 * An <code>IOnDemandServiceCreator</code> creates an exported service when it is first
 * requested by a bundle, rather than when the exporting bundle is activated.
 */
public interface IOnDemandServiceCreator {
	/**
	 * Create the service object.
	 * @return the service object.
	 */
	public Object create();
}
