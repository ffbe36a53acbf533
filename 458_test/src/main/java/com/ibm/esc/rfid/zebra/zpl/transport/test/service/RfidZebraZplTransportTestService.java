package com.ibm.esc.rfid.zebra.zpl.transport.test.service;

/**
 * The
 * {@link RfidZebraZplTransportTestService RfidZebraZplTransportTestService}
 * interface represents the service interface of the
 * {@link RfidZebraZplTransportTest RfidZebraZplTransportTest} component.
 */
public interface RfidZebraZplTransportTestService
{

	/**
	 * The fully qualified interface name is the service name, so renaming or moving the interface
	 * changes it.
	 */
	public final static String SERVICE_NAME =
		RfidZebraZplTransportTestService.class.getName();

}
