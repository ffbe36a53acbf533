/*
 * Renders a report of OSGi bundles through named templates: a table of each bundle with the
 * services it registers and uses, then each bundle's manifest headers and location. doPost builds
 * a bundle-specific context, sets it up and begins it, runs processRequest, and closes with the
 * "end" template. Bundle lists come from getBundles and are narrowed by the context's filter
 * before rendering.
 */
package com.ibm.esc.device.bundle.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.metatype.AttributeDefinition;

public class DeviceBundleServlet extends DeviceServlet implements DeviceServletService, Servlet {

	/**
	 * Returns the bundle-specific context, so processRequest can cast it to
	 * DeviceBundleServletContext.
	 */
	public DeviceServletContext createContext(HttpServletRequest request, HttpServletResponse response) {

		return new DeviceBundleServletContext(request, response, getServletAlias());
	}

	/**
	 * The context is set up and begun before any rows are rendered, and the "end" template comes
	 * after all of them.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		DeviceServletContext context = createContext(request, response);
		setup(context);
		context.begin();
		processRequest(context);

		// parameters starting with '_' are collected apart from the others
		Enumeration eParams = request.getParameterNames();
		Hashtable nonStartParams = new Hashtable();
		Hashtable startParams = new Hashtable();
		while (eParams.hasMoreElements()) {
			String key = String.valueOf(eParams.nextElement());
			String value = request.getParameter(key);
			if (key.startsWith("_"))
				startParams.put(key, value);
			else
				nonStartParams.put(key, value);
		}

		context.template("end");
	}

	/**
	 * Linear search that returns the first definition whose ID equals name, or null when none
	 * matches; name must not be null because equals is called on it.
	 */
	public AttributeDefinition findAttribute(Object name, AttributeDefinition[] ad) {
		for (int i=0; i<ad.length; i++) {
			if (name.equals(ad[i].getID())) return ad[i];
		}
		return null;
	}

	/**
	 * Renders each filtered bundle, sorted by the context, as a block of its manifest headers in
	 * sorted key order, followed by a Location row.
	 */
	public void processBundleHeaders(DeviceBundleServletContext context) {
		Bundle[] bundles = context.filter(getBundles());
		context.sort(bundles);

		for (int i = 0; i < bundles.length; i++) {
			Bundle bundle = bundles[i];
			Dictionary bundleHeaders = bundle.getHeaders();
			context.addEntityBundle(bundle);
			context.template("bundleheaderbegin");
			ArrayList alKeys = new ArrayList(100);
			for (Enumeration eKeys = bundleHeaders.keys(); eKeys.hasMoreElements(); )
				alKeys.add(eKeys.nextElement().toString());
			String[] sortedKeys = (String[]) alKeys.toArray(new String[alKeys.size()]);
			context.sort(sortedKeys);
			for (int header = 0; header < sortedKeys.length; header++) {
				String key = sortedKeys[header];
				Object value = bundleHeaders.get(key);
				context.addEntity("Key", context.formatData(key));
				context.addEntityIcon("ManifestEntryIcon", "mf_entry_obj.gif");
				// Headers ending in Package or Service are split on commas into one row per entry;
				// for example "a.b;version=1.0,c.d" gives Value a.b with Version 1.0 through the
				// revision template, then Value c.d with an empty Version.
				if (key.endsWith("Package") || key.endsWith("Service")) {
					StringTokenizer st = new StringTokenizer(String.valueOf(value), ",");
					while (st.hasMoreTokens()) {
						String entry = st.nextToken();
						int pos;
						// Because the test is pos > 0, an entry that starts with ';' takes the
						// plain branch; the version is the text after the first '=' that follows
						// the first ';', or the whole remainder when there is no '='.
						if ((pos=entry.indexOf(';'))>0) {
							context.addEntity("Value", entry.substring(0, pos).trim());
							entry = entry.substring(pos+1);
							if ((pos=entry.indexOf('='))>0) {
								entry = entry.substring(pos+1);
							}
							context.addEntity("Version", entry.trim());
							context.template("bundleheaderrevisionentry");
						} else {
							context.addEntity("Value", entry.trim());
							context.addEntity("Version", "");
							context.template("bundleheaderentry");
						}
						// Clearing Key and the icon leaves them blank on every later entry of the
						// same header.
						context.addEntity("Key", "");
						context.addEntityIcon("ManifestEntryIcon", "");
					}
				} else {
					context.addEntity("Value", context.formatData(value));
					context.addEntity("Version", "");
					context.template("bundleheaderentry");
				}
			}
			String location = bundle.getLocation();
			context.addEntityIcon("ManifestEntryIcon", "");
			context.addEntity("Key", "<b>Location</b>");
			context.addEntity("Value", context.formatData(location));
			context.addEntity("Version", "");
			context.template("bundleheaderentry");
			context.template("bundleheaderend");
		}
	}

	/**
	 * Emits one row group per filtered bundle, walking the bundles from last to first without
	 * sorting them.
	 */
	public void processBundles(DeviceBundleServletContext context) {
		Bundle[] bundles = context.filter(getBundles());

		context.template("bundlebegin");
		for (int i = bundles.length - 1; i >= 0; i--) {
			Bundle bundle = bundles[i];
			ServiceReference[] registeredServiceReferences = bundle.getRegisteredServices();
			// getRegisteredServices returns null when the bundle has no services, so an empty
			// array keeps the length checks below uniform.
			if (registeredServiceReferences == null)
				registeredServiceReferences = new ServiceReference[0];
			else {
				context.sort(registeredServiceReferences);
			}
			ServiceReference[] servicesInUseReferences = bundle.getServicesInUse();
			if (servicesInUseReferences == null)
				servicesInUseReferences = new ServiceReference[0];
			else {
				context.sort(servicesInUseReferences);
			}
			// The number of rows per bundle is the longer of the two lists, and at least one; with
			// 3 registered and 1 in use, row 0 uses bundleentry with both references, and rows 1
			// and 2 use bundleserviceentry with only the registered one.
			int referenceCount = Math.max(registeredServiceReferences.length, servicesInUseReferences.length);
			if (referenceCount < 1)
				referenceCount = 1;
			context.addEntityBundle(bundle);
			for (int i2 = 0; i2 < referenceCount; i2++) {
				if (i2 == 0) {
					context.template("bundleentry");
				} else
					context.template("bundleserviceentry");
				if (i2<registeredServiceReferences.length) {
					context.addEntityIcon("ServiceIcon", "service.gif");
					context.addEntityServiceReference(registeredServiceReferences[i2]);
					context.template("servicereference");
				}
				if (i2<servicesInUseReferences.length) {
					context.addEntityIcon("ServiceIcon", "service.gif");
					context.addEntityServiceReference(servicesInUseReferences[i2]);
					context.template("servicereference");
				}
				context.template("bundleentryend");
			}
		}
		context.template("bundleend");
	}

	/**
	 * respondWith is called once for each filtered, sorted bundle, with that bundle's resource at
	 * the request's file path.
	 */
	public void processFileRequest(DeviceServletContext context) {
		Bundle[] bundles = context.filter(getBundles());
		context.sort(bundles);

		for (int i = 0; i < bundles.length; i++) {
			Bundle bundle = bundles[i];
			URL url = bundle.getResource(context.getFilePath());
			context.respondWith(url);
		}
	}

	/**
	 * Needs a DeviceBundleServletContext, as made by createContext; any other context type fails
	 * the cast.
	 */
	public void processRequest(DeviceServletContext context) {
		processBundles((DeviceBundleServletContext) context);
		processBundleHeaders((DeviceBundleServletContext) context);
	}

}
