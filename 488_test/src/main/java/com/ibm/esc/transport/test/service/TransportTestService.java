/*
 * Holds the fully qualified interface name as the transport test service name.
 */
package com.ibm.esc.transport.test.service;

public interface TransportTestService {

final public static String SERVICE_NAME = TransportTestService.class.getName();

}
