/*
 * Defines a servlet service whose SERVICE_NAME is the interface's own qualified name, looked up by
 * reflection at class initialization.
 */
package com.ibm.esc.device.servlet.service;

import javax.servlet.Servlet;

public abstract interface DeviceServletService extends Servlet {
public static final String SERVICE_NAME = initServiceName();

static String initServiceName() {

	Class serviceClass;
	try {
		serviceClass = Class.forName("com.ibm.esc.device.servlet.service.DeviceServletService");
	} catch (ClassNotFoundException e) {
		// Rethrown as an unchecked error so the static field initializer can propagate it.
		throw new NoClassDefFoundError(e.getMessage());
	}

	return serviceClass.getName();
}

String getServletAlias();
}
