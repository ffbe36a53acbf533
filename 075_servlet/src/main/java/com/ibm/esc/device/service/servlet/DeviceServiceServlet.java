/*
 * Lists OSGi service references through named templates on a request context. doPost builds a
 * DeviceServiceServletContext, calls setup and begin on it, runs processRequest and then end.
 * processRequest casts the context and passes it to processServiceReferences. That method filters
 * and sorts the references from getServiceReferences, then writes out each one's bundle, its
 * sorted properties and the bundles using it. findAttribute is a separate lookup over metatype
 * attribute definitions.
 */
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

/**
 * A device service servlet provides a generalized service web servlet
 */
public class DeviceServiceServlet extends DeviceServlet implements
        DeviceServletService, Servlet {

    /**
     * Create a context -
     * 
     * @param in_request
     *            - the request
     * @param in_response
     *            - the response
     * @return a context
     */
    public DeviceServletContext createContext(
            final HttpServletRequest in_request,
            final HttpServletResponse in_response) {
        // The context gets the servlet alias along with the request and response; processRequest
        // casts to this concrete type, so subclasses overriding createContext must still return a
        // DeviceServiceServletContext.
        final DeviceServiceServletContext s = new DeviceServiceServletContext(
                in_request, in_response, getServletAlias());
        return s;
    }

    /**
     * Process a post request
     * 
     * @param in_request
     *            - a servlet request
     * @param in_response
     *            - a servlet response
     */
    protected void doPost(final HttpServletRequest in_request,
            final HttpServletResponse in_response) throws ServletException,
            IOException {
        final DeviceServletContext s = createContext(in_request, in_response);
        // setup and begin must precede processRequest, and end follows it, so any output opened by
        // begin is closed after all service references are written.
        setup(s);
        s.begin();
        processRequest(s);
        // Parameter names are split by a leading underscore, so a parameter such as "_x" lands in
        // special while "x" lands in all.
        final Enumeration e = in_request.getParameterNames();
        final Hashtable all = new Hashtable();
        final Hashtable special = new Hashtable();
        while (e.hasMoreElements()) {
            final String key = String.valueOf(e.nextElement());
            final Object value = in_request.getParameter(key);
            if (key.startsWith("_")) {
                special.put(key, value);
            } else {
                all.put(key, value);
            }
        }
        // An exception thrown by processRequest propagates before this call, so end is skipped in
        // that case.
        s.end();
    }

    /**
     * Find the specified metatype schema attribute by name
     * 
     * @param in_key
     *            - the attribute name to find
     * @param in_schema
     *            - the schema attribute to search
     * @return the attribute definition or null if not found
     */
    public AttributeDefinition findAttribute(final Object in_key,
            final AttributeDefinition[] in_schema) {
        AttributeDefinition attribute = null;
        // Linear scan where the first definition whose ID equals the key wins; an empty schema or
        // no match leaves the result null.
        for (int i = 0; i < in_schema.length; i++) {
            if (in_key.equals(in_schema[i].getID())) {
                attribute = in_schema[i];
                break;
            }
        }
        return attribute;
    }

    /**
     * Process a request
     */
    public void processRequest(final DeviceServletContext in_context) {
        processServiceReferences((DeviceServiceServletContext) in_context);
    }

    /**
     * Process all service references and bundles
     */
    public void processServiceReferences(
            final DeviceServiceServletContext in_context) {
        // The context decides which references survive filter and in what order sort leaves them,
        // so output order follows the context's rules.
        final ServiceReference[] refs = getServiceReferences();
        final ServiceReference[] list = in_context.filter(refs);
        in_context.sort(list);
        for (int i = 0; i < list.length; i++) {
            final ServiceReference ref = list[i];
            final Bundle bundle = ref.getBundle();
            in_context.addEntityBundle(bundle);
            final String[] keys = ref.getPropertyKeys();
            // Sorting the property keys gives each reference's rows a stable alphabetical order.
            Arrays.sort(keys);
            in_context.addEntityServiceReference(ref);
            in_context.template("servicereferencebegin");
            for (int n = 0; n < keys.length; n++) {
                final String key = keys[n];
                final Object o = ref.getProperty(key);
                in_context.addEntity("Key", in_context.formatData(key));
                // A non-empty array yields one entry row per element, with Key blanked after the
                // first, so a two-element property prints its key once and an empty second key; an
                // empty array falls to the else branch as a single value.
                if (o instanceof Object[] && ((Object[]) o).length > 0) {
                    final Object[] values = (Object[]) o;
                    for (int l = 0; l < values.length; l++) {
                        in_context.addEntity("Value", in_context
                                .formatData(values[l]));
                        in_context.template("servicereferenceentry");
                        in_context.addEntity("Key", "");
                    }
                } else {
                    in_context.addEntity("Value", in_context.formatData(o));
                    in_context.template("servicereferenceentry");
                }
            }
            final Bundle[] using = ref.getUsingBundles();
            // The using-bundles block is only emitted when at least one bundle uses the service; a
            // null or empty result writes nothing.
            if (using != null && using.length > 0) {
                in_context.template("bundleusingbegin");
                for (int k = 0; k < using.length; k++) {
                    in_context.addEntityBundle(using[k]);
                    in_context.template("bundleusingentry");
                }
                in_context.template("bundleusingend");
            }
            in_context.template("servicereferenceend");
        }
    }
}
