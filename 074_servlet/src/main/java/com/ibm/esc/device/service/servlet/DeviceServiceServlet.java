package com.ibm.esc.device.service.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.metatype.AttributeDefinition;

public class DeviceServiceServlet extends DeviceServlet implements
		DeviceServletService, Servlet {

	/**
	 * Handles the HTTP <code>POST</code> method.
	 * 
	 * @param request
	 *            servlet request.
	 * @param response
	 *            servlet response.
	 */
	/*
	 * The template context is used as both the template and data model for
	 * processing.
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		DeviceServletContext context = createContext(request, response);
		setup(context);
		// begin and end bracket all output, so processRequest has to run between them.
		context.begin();
		processRequest(context);
		Enumeration parameterNames = request.getParameterNames();
		Hashtable parameters = new Hashtable();
		Hashtable underscoreParameters = new Hashtable();
		while (parameterNames.hasMoreElements()) {
			// Names starting with an underscore are kept apart from the rest; getParameter reads
			// only the first value of each parameter.
			String parameterName = String.valueOf(parameterNames.nextElement());
			String parameterValue = request.getParameter(parameterName);
			if (parameterName.startsWith("_"))
				underscoreParameters.put(parameterName, parameterValue);
			else
				parameters.put(parameterName, parameterValue);
		}
		context.end();
	}

	/**
	 * Creates the context for processing a request. The context is used as both
	 * the template and data model for processing.
	 * 
	 * @param request
	 *            servlet request.
	 * @param response
	 *            servlet response.
	 * 
	 * @return created context.
	 */
	public DeviceServletContext createContext(HttpServletRequest request,
			HttpServletResponse response) {
		return new DeviceServiceServletContext(request, response,
				getServletAlias());
	}

	/**
	 * Returns the first definition whose ID equals id, or null when none matches; id must not be
	 * null.
	 */
	public AttributeDefinition findAttribute(Object id,
			AttributeDefinition[] attributeDefinitions) {
		for (int i = 0; i < attributeDefinitions.length; i++) {
			if (id.equals(attributeDefinitions[i].getID()))
				return attributeDefinitions[i];
		}
		return null;
	}

	/**
	 * Processes an incoming request and populates the template.
	 * 
	 * @param context
	 *            context for this request.
	 */
	public void processRequest(DeviceServletContext context) {
		// Holds because createContext always builds a DeviceServiceServletContext; an override
		// returning another type would fail here with ClassCastException.
		processServiceReferences((DeviceServiceServletContext) context);
	}

	/**
	 * Renders each filtered service reference with its properties and the
	 * bundles using it.
	 * 
	 * @param context
	 *            context for this request.
	 */
	public void processServiceReferences(DeviceServiceServletContext context) {
		ServiceReference[] serviceReferences = context
				.filter(getServiceReferences());
		context.sort(serviceReferences);
		for (int i = 0; i < serviceReferences.length; i++) {
			ServiceReference serviceReference = serviceReferences[i];
			context.addEntityBundle(serviceReference.getBundle());
			String[] propertyKeys = serviceReference.getPropertyKeys();
			// Sorted in place so the properties render in alphabetical key order.
			Arrays.sort(propertyKeys);
			// Each addEntity call comes before the template call that reads it, so this must
			// precede "servicereferencebegin".
			context.addEntityServiceReference(serviceReference);
			context.template("servicereferencebegin");
			for (int j = 0; j < propertyKeys.length; j++) {
				String key = propertyKeys[j];
				Object value = serviceReference.getProperty(key);
				context.addEntity("Key", context.formatData(key));
				// An empty array fails this test and is rendered as a single entry holding the
				// whole array.
				if (value instanceof Object[]
						&& ((Object[]) value).length > 0) {
					// One entry per array element; the key is shown only once
					Object[] array = (Object[]) value;
					for (int k = 0; k < array.length; k++) {
						context.addEntity("Value",
								context.formatData(array[k]));
						context.template("servicereferenceentry");
						context.addEntity("Key", "");
					}
				} else {
					context.addEntity("Value", context.formatData(value));
					context.template("servicereferenceentry");
				}
			}
			Bundle[] usingBundles = serviceReference.getUsingBundles();
			// The framework returns null when no bundle uses the service; then the whole
			// using-bundles section is left out.
			if (usingBundles != null && usingBundles.length > 0) {
				context.template("bundleusingbegin");
				for (int j = 0; j < usingBundles.length; j++) {
					Bundle bundle = usingBundles[j];
					context.addEntityBundle(bundle);
					context.template("bundleusingentry");
				}
				context.template("bundleusingend");
			}
			context.template("servicereferenceend");
		}
	}

}
