/*
 * Supplies the bundle servlet's context, which loads templates from resources next to this class
 * and falls back to the parent's lookup when none is found.
 */
package com.ibm.esc.device.bundle.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DeviceBundleServletContext extends DeviceServletContext {

	public DeviceBundleServletContext(HttpServletRequest request, HttpServletResponse response, String servletAlias) {
		super(request, response, servletAlias);
	}

	public InputStream templateInputStream(String stringPath) {
		// getClass() resolves a relative stringPath against the runtime class's package.
		InputStream input = getClass().getResourceAsStream(stringPath);
		if (input == null)
			return super.templateInputStream(stringPath);
		return input;
	}
}
