/*
 * Request context that orders bundles with a shared comparator and looks up templates beside its
 * own class before using the inherited lookup.
 */
package com.ibm.esc.device.service.servlet;

import com.ibm.esc.device.servlet.BundleComparator;
import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;

public class DeviceServiceServletContext extends DeviceServletContext {

	public DeviceServiceServletContext(HttpServletRequest request,
			HttpServletResponse response, String servletAlias) {
		super(request, response, servletAlias);
	}

	/**
	 * Sorts the given array in place, using the single shared BundleComparator instance for the
	 * ordering.
	 */
	public void sort(Bundle[] bundles) {
		Arrays.sort(bundles, BundleComparator.getInstance());
	}

	/*
	 * Looks the template up next to this class first, falling back to the
	 * inherited lookup.
	 */
	public InputStream templateInputStream(String templateName) {
		// A relative name resolves against the runtime class's package, so a template placed there
		// takes precedence over the inherited one.
		InputStream ins = getClass().getResourceAsStream(templateName);
		if (ins == null) {
			return super.templateInputStream(templateName);
		}
		return ins;
	}

}
