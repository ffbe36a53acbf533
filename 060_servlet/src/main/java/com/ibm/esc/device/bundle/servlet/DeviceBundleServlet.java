/*
 * Renders a listing of OSGi bundles through named templates. Each POST builds a
 * DeviceBundleServletContext, and processRequest first emits a table of bundles with their
 * registered and in-use services, then each bundle's manifest headers. Values are added to the
 * context as entities, then a template name is passed to it. processFileRequest instead answers
 * with a resource looked up in the filtered bundles.
 */
package com.ibm.esc.device.bundle.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.metatype.AttributeDefinition;

public class DeviceBundleServlet extends DeviceServlet
		implements DeviceServletService, Servlet {

	public DeviceBundleServlet() {
		super();
	}
	/**
	 * The context gets the request, the response and this servlet's alias; processRequest's casts
	 * depend on this method returning a DeviceBundleServletContext.
	 */
	public DeviceServletContext createContext(HttpServletRequest request,
			HttpServletResponse response) {

		DeviceBundleServletContext ctx = new DeviceBundleServletContext(request,
				response, getServletAlias());
		return ctx;
	}
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws javax.servlet.ServletException, java.io.IOException {

		// Service request
		DeviceServletContext ctx = createContext(request, response);
		// setup and begin run on the context before any template output, and the "end" template is
		// emitted only after processRequest has written both listings.
		setup(ctx);
		ctx.begin();
		processRequest(ctx);

		// Collect request parameters
		Enumeration keys = request.getParameterNames();
		Hashtable nvpHash = new Hashtable();
		Hashtable tempHash = new Hashtable();
		String key = null;
		Object value = null;

		while (keys.hasMoreElements()) {
			key = String.valueOf(keys.nextElement());
			value = request.getParameter(key);

			if (key.startsWith("_"))
				tempHash.put(key, value);
			else
				nvpHash.put(key, value);
		}

		ctx.template("end");
	}// doPost
	/**
	 * Returns an AttributeDefinition item from an AttributeDefinition array whose ID matches the key. 
	 * @param key object to use as the search key.
	 * @param attributes A list of AttributeDefinition objects to be searched.
	 * @return a matched AttributeDefinition object item or null if no match is found.
	 */
	public AttributeDefinition findAttribute(Object key,
			AttributeDefinition[] attributes) {

		// Linear scan that returns the first attribute whose ID equals the key; a null key throws
		// NullPointerException on the first element, and an empty array returns null.
		for (int cnt = 0; cnt < attributes.length; cnt++) {
			if (key.equals(attributes[cnt].getID()))
				return attributes[cnt];
		}
		return null;
	}
	public void processBundleHeaders(DeviceBundleServletContext ctx) {

		//Get bundles;
		Bundle[] bundles = getBundles();

		// Filter bundles
		bundles = ctx.filter(bundles);
		// Unlike processBundles, this listing sorts the filtered bundles before walking them.
		ctx.sort(bundles);

		Bundle bundle;
		Dictionary metaproperties;

		for (int cnt = 0; cnt < bundles.length; cnt++) {
			bundle = bundles[cnt];
			metaproperties = bundle.getHeaders();

			ctx.addEntityBundle(bundle);
			ctx.template("bundleheaderbegin");

			// Header names are copied out of the Dictionary and sorted so each bundle's headers
			// appear in a stable order rather than hash order.
			ArrayList metakeys = new ArrayList(100);
			Enumeration keys = metaproperties.keys();
			String tempKey = null;

			while (keys.hasMoreElements()) {
				tempKey = (keys.nextElement()).toString();
				metakeys.add(tempKey);
			}//Handle all properties

			int size = metakeys.size();
			String[] keyArray = new String[size];
			keyArray = (String[])metakeys.toArray(keyArray);
			ctx.sort(keyArray);

			for (int keyCount = 0; keyCount < size; keyCount++) {
				String key = keyArray[keyCount];
				Object value = metaproperties.get(key);

				ctx
						.addEntity(
								"Key",
								ctx.formatData(key));
				ctx
						.addEntityIcon(
								"ManifestEntryIcon",
								"mf_entry_obj.gif");

				// Headers whose names end in Package or Service are split on commas into one row
				// per clause, and each clause is split at its first ';'. For example
				// "org.a;version=1.2,org.b" gives Value "org.a" with Version "1.2", then Value
				// "org.b" with an empty Version.
				if (key.endsWith("Package") || key.endsWith("Service")) {
					StringTokenizer tokinzer = new StringTokenizer(String
							.valueOf(value), ",");
					while (tokinzer.hasMoreTokens()) {
						String token = tokinzer.nextToken();
						int cutindex = token.indexOf(';');
						// The test is greater than zero, so a clause that begins with ';' takes
						// the no-version branch and is shown whole.
						if (cutindex > 0) {
							ctx.addEntity(
									"Value",
									token.substring(0, cutindex).trim());

							// Remove version attribute key
							String version = token.substring(cutindex + 1);
							// Only the text after the first '=' is kept as the version, so
							// "version=1.2" becomes "1.2"; without an '=' the whole remainder is
							// shown.
							int eqindex = version.indexOf('=');
							if (eqindex > 0)
								version = version.substring(eqindex + 1);

							ctx.addEntity(
									"Version",
									version.trim());
							ctx
									.template("bundleheaderrevisionentry");
						}// if has version
						else {
							ctx.addEntity(
									"Value",
									token.trim());
							ctx
									.addEntity(
											"Version",
											"");
							ctx.template("bundleheaderentry");
						}// no revision attribute.

						// Key and icon are blanked after the first clause, so only the first row
						// of a multi-valued header shows the header name and icon.
						ctx
								.addEntity(
										"Key",
										"");
						ctx
								.addEntityIcon(
										"ManifestEntryIcon",
										"");

					}//while has more. 
				}// find *Package or *Service

				else {
					ctx.addEntity(
							"Value",
							ctx.formatData(value));
					ctx
							.addEntity(
									"Version",
									"");
					ctx.template("bundleheaderentry");
				}//not *Package or *Service

			}//for key array

			// A Location row, with its key in bold, is added after all manifest headers of the
			// bundle.
			Object value = bundle.getLocation();
			ctx
					.addEntityIcon(
							"ManifestEntryIcon",
							"");
			ctx.addEntity(
					"Key",
					"<b>Location</b>");
			ctx.addEntity(
					"Value",
					ctx.formatData(value));
			ctx.addEntity(
					"Version",
					"");
			ctx.template("bundleheaderentry");

			ctx.template("bundleheaderend");

		}//for each bundle 
	}

	/**
	 * Enumerate and display requested bundles.
	 */
	public void processBundles(DeviceBundleServletContext ctx) {

		//Get bundles;
		Bundle[] bundles = this.getBundles();

		// Filter bundles
		bundles = ctx.filter(bundles);
		ctx.template("bundlebegin");

		// Filtered bundles are walked from last to first and are not sorted here.
		for (int cnt = bundles.length - 1; cnt >= 0; cnt--) {
			Bundle b = bundles[cnt];

			ServiceReference[] services = b.getRegisteredServices();
			// A null array is replaced with an empty one so the length checks below need no null
			// test.
			if (services == null)
				services = new ServiceReference[0];
			else
				ctx.sort(services);

			ServiceReference[] servicesInUse = b.getServicesInUse();
			if (servicesInUse == null)
				servicesInUse = new ServiceReference[0];
			else
				ctx.sort(servicesInUse);

			// One row per index up to the longer service list, and at least one row so a bundle
			// with no services still appears. With 3 registered services and 1 in use, row 0 uses
			// "bundleentry" and shows both lists, while rows 1 and 2 use "bundleserviceentry" and
			// show only registered services.
			int count = Math.max(services.length, servicesInUse.length);
			if (count < 1)
				count = 1;

			ctx.addEntityBundle(b);
			for (int s = 0; s < count; s++) {
				if (s == 0)
					ctx.template("bundleentry");
				else
					ctx
							.template("bundleserviceentry");

				if (s < services.length) {
					ctx
							.addEntityIcon(
									"ServiceIcon",
									"service.gif");
					ctx.addEntityServiceReference(services[s]);
					ctx
							.template("servicereference");
				}

				if (s < servicesInUse.length) {
					ctx
							.addEntityIcon(
									"ServiceIcon",
									"service.gif");
					ctx.addEntityServiceReference(servicesInUse[s]);
					ctx
							.template("servicereference");
				}

				ctx.template("bundleentryend");
			}
		}
		ctx.template("bundleend");
	}
	public void processFileRequest(DeviceServletContext ctx) {

		//Get bundles;
		Bundle[] bundles = getBundles();

		// Filter bundles
		bundles = ctx.filter(bundles);
		ctx.sort(bundles);

		// If no bundle passes the filter, the loop does not run and respondWith is never called.
		for (int cnt = 0; cnt < bundles.length; cnt++) {
			Bundle b = bundles[cnt];
			java.net.URL resource = b.getResource(ctx.getFilePath());
			// Filtered bundles are asked for the path in order, and the first one that has it
			// answers the request; if none has it, the last one answers with the error page.
			if (resource != null || cnt == bundles.length - 1) {
				// On the last bundle, resource may still be null when no bundle had the path.
				ctx.respondWith(resource);
				return;
			}
		}
	}//processFileRequest()

	public void processRequest(DeviceServletContext ctx) {

		// Both casts throw ClassCastException unless the context came from createContext of this
		// class.
		processBundles((DeviceBundleServletContext) ctx);
		processBundleHeaders((DeviceBundleServletContext) ctx);

	}
}//class
