/*
 * Builds a page about installed bundles from templates driven through a per-request context, and
 * serves resources found inside bundles for file requests. A POST creates the context, runs setup
 * and begin, then processRequest writes a services table followed by one manifest-header table per
 * bundle, and the "end" template closes the output. Both table writers take bundles from
 * getBundles, narrow them with the context's filter, and set entity values on the context just
 * before each template call that reads them. processRequest casts to DeviceBundleServletContext,
 * which createContext supplies.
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

public class DeviceBundleServlet extends DeviceServlet implements
        DeviceServletService, Servlet {
    /**
     * Returns the subclass that processRequest casts to; it looks templates up beside its own
     * class before deferring to the superclass.
     */
    @Override
    public DeviceServletContext createContext(HttpServletRequest request,
            HttpServletResponse response) {
        return new DeviceBundleServletContext(request, response,
                getServletAlias());
    }

    /**
     * Setup and begin come before processRequest because the templates it emits write into the
     * begun context; "end" is emitted last.
     */
    protected void doPost(HttpServletRequest request,
            HttpServletResponse response)
            throws ServletException,
                IOException {
        DeviceServletContext context = createContext(request, response);
        setup(context);
        context.begin();
        processRequest(context);
        Enumeration enumeration = request.getParameterNames();
        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();
        while (enumeration.hasMoreElements()) {
            String name = String.valueOf(enumeration.nextElement());
            Object value = request.getParameter(name);
            if (name.startsWith("_")) {
                table2.put(name, value);
            } else {
                table.put(name, value);
            }
        }
        context.template("end");
    }

    /**
     * Find the attribute for the specified key.
     */
    public AttributeDefinition findAttribute(Object key,
            AttributeDefinition[] attrs) {
        // Linear scan returning the first definition whose ID equals key, or null when none does
        // or attrs is empty; a null key with a non-empty array throws NullPointerException.
        for (int i = 0; i < attrs.length; i++) {
            if (key.equals(attrs[i].getID())) {
                return attrs[i];
            }
        }
        return null;
    }

    public void processBundleHeaders(DeviceBundleServletContext context) {
        Bundle[] allBundles = getBundles();
        Bundle[] bundles = context.filter(allBundles);
        context.sort(bundles);
        for (int i = 0; i < bundles.length; i++) {
            Bundle bundle = bundles[i];
            Dictionary headers = bundle.getHeaders();
            context.addEntityBundle(bundle);
            context.template("bundleheaderbegin");
            // Header names are copied out of the Dictionary enumeration into an array so they can
            // be sorted and listed in a stable order.
            ArrayList list = new ArrayList(100);
            Enumeration enumeration = headers.keys();
            while (enumeration.hasMoreElements()) {
                String name = enumeration.nextElement().toString();
                list.add(name);
            }
            int size = list.size();
            String[] keys = new String[size];
            keys = (String[]) list.toArray(keys);
            context.sort(keys);
            for (int j = 0; j < size; j++) {
                String name = keys[j];
                Object value = headers.get(name);
                context.addEntity("Key", context.formatData(name));
                context.addEntityIcon("ManifestEntryIcon", "mf_entry_obj.gif");
                // Package and Service headers are split on commas into one row per clause. For
                // "org.a;version=1.0", Value is "org.a" and Version is "1.0". With no '=' after
                // the semicolon, Version is all the text after it. A clause with no semicolon, or
                // one that starts with it, becomes a plain entry.
                if (name.endsWith("Package") || name.endsWith("Service")) {
                    StringTokenizer tokinzer = new StringTokenizer(String
                            .valueOf(value), ",");
                    while (tokinzer.hasMoreTokens()) {
                        String token = tokinzer.nextToken();
                        int index = token.indexOf(';');
                        if (index > 0) {
                            context.addEntity("Value", token.substring(0,
                                    index).trim());
                            String revision = token.substring(index + 1);
                            index = revision.indexOf('=');
                            if (index > 0) {
                                revision = revision.substring(index + 1);
                            }
                            context.addEntity("Version", revision.trim());
                            context.template("bundleheaderrevisionentry");
                        } else {
                            context.addEntity("Value", token.trim());
                            context.addEntity("Version", "");
                            context.template("bundleheaderentry");
                        }
                        // After the first clause, Key and icon are blanked so the remaining
                        // clauses render as continuation rows under the same header name.
                        context.addEntity("Key", "");
                        context.addEntityIcon("ManifestEntryIcon", "");
                    }
                } else {
                    context.addEntity("Value", context.formatData(value));
                    context.addEntity("Version", "");
                    context.template("bundleheaderentry");
                }
            }
            // Location is not a manifest header, so it is appended as a last row with a bold key
            // after the sorted headers.
            Object value = bundle.getLocation();
            context.addEntityIcon("ManifestEntryIcon", "");
            context.addEntity("Key", "<b>Location</b>");
            context.addEntity("Value", context.formatData(value));
            context.addEntity("Version", "");
            context.template("bundleheaderentry");
            context.template("bundleheaderend");
        }
    }

    public void processBundles(DeviceBundleServletContext context) {
        Bundle[] allBundles = getBundles();
        Bundle[] bundles = context.filter(allBundles);
        context.template("bundlebegin");
        // Bundles are walked from last to first and, unlike in the header tables, are not sorted
        // here.
        for (int i = bundles.length - 1; i >= 0; i--) {
            Bundle bundle = bundles[i];
            ServiceReference[] regs = bundle.getRegisteredServices();
            // getRegisteredServices and getServicesInUse return null when the bundle has none, so
            // they are replaced by empty arrays to keep the length checks below valid.
            if (regs == null) {
                regs = new ServiceReference[0];
            } else {
                context.sort(regs);
            }
            ServiceReference[] uses = bundle.getServicesInUse();
            if (uses == null) {
                uses = new ServiceReference[0];
            } else {
                context.sort(uses);
            }
            // The bundle takes as many rows as its longer list, and at least one. With 3
            // registered and 1 in use, row 0 uses bundleentry and shows both references, while
            // rows 1 and 2 use bundleserviceentry and show only registered ones.
            int sz = Math.max(regs.length, uses.length);
            if (sz < 1) {
                sz = 1;
            }
            context.addEntityBundle(bundle);
            for (int j = 0; j < sz; j++) {
                if (j == 0) {
                    context.template("bundleentry");
                } else {
                    context.template("bundleserviceentry");
                }
                if (j < regs.length) {
                    context.addEntityIcon("ServiceIcon", "service.gif");
                    context.addEntityServiceReference(regs[j]);
                    context.template("servicereference");
                }
                if (j < uses.length) {
                    context.addEntityIcon("ServiceIcon", "service.gif");
                    context.addEntityServiceReference(uses[j]);
                    context.template("servicereference");
                }
                context.template("bundleentryend");
            }
        }
        context.template("bundleend");
    }

    @Override
    public void processFileRequest(DeviceServletContext context) {
        Bundle[] allBundles = getBundles();
        Bundle[] bundles = context.filter(allBundles);
        context.sort(bundles);
        // Bundles are sorted first so they are asked for the path in the context's sort order;
        // with no bundles the loop sends nothing.
        for (int i = 0; i < bundles.length; i++) {
            Bundle bundle = bundles[i];
            URL resource = bundle.getResource(context.getFilePath());
            // The first bundle that has the path answers; if none has it, the last one answers
            // with the error page.
            if (resource != null || i == bundles.length - 1) {
                context.respondWith(resource);
                return;
            }
        }
    }

    /**
     * The service table is written before the header tables; either cast throws ClassCastException
     * if the context is not a DeviceBundleServletContext.
     */
    public void processRequest(DeviceServletContext context) {
        processBundles((DeviceBundleServletContext) context);
        processBundleHeaders((DeviceBundleServletContext) context);
    }
}
