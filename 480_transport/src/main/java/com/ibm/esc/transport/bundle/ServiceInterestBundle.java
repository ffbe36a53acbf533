/*
 * Holds the imported service named by getInterestServiceName as the interest while exported
 * services exist; the default name is null, so subclasses override it.
 */
package com.ibm.esc.transport.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;

public abstract class ServiceInterestBundle extends ServiceBundle {
    
    private Object interest;

	protected void createExportedServices() {

		// Done before super so the interest is already set while exported services are created.
		setInterest(getImportedService(getInterestServiceName()));

		super.createExportedServices();
	}

	protected void destroyExportedServices() {

		super.destroyExportedServices();

		setInterest(null);
	}

	public Object getInterest() {

		return interest;
	}

	public String getInterestServiceName() {

		return null;
	}

	public void setInterest(Object interest) {

		this.interest = interest;
	}
}
