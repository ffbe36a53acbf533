package com.ibm.esc.rfid.symbol.bsp.transport.test.service;

/**
 * 
 * <code>
 * RfidSymbolBspTransportTestService
 * </code> is the OSGi service interface for <code>
 * RfidSymbolBspTransportTest
 * </code>.
 * 
 */

public interface RfidSymbolBspTransportTestService {

	// public class variables

	public static final String SERVICE_NAME =
			"com.ibm.esc.rfid.symbol.bsp.transport.test.service.RfidSymbolBspTransportTestService";
}
