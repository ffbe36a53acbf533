/*
 * An HTTP servlet that lists the servletalias property of services registered by installed
 * bundles, rendering a navigation menu and an overview page through DeviceServletContext
 * templates. setServer registers the servlet and a static resource directory with an OSGi
 * HttpService, using aliases and a path derived from the class name unless they were set. Each GET
 * or POST builds a context and runs setup, which builds the menu, then processRequest, which
 * renders the overview, between begin and end. A GET whose context reports a file path goes to
 * processFileRequest instead. setBundleContext must be called before any request, since service
 * discovery reads bundles through it.
 */
package com.ibm.esc.device.servlet;

import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.http.HttpService;
import org.osgi.service.metatype.AttributeDefinition;

/**
 * DeviceServlet
 */
public class DeviceServlet extends HttpServlet implements DeviceServletService {

    /**
     * These three stay null until set or first read, when the getters compute and cache a default;
     * setServer reads them, so set them before calling it.
     */
    private String servletAlias = null;
    private String resourceAlias = null;
    private String resourcePath = null;
    /**
     * The HttpService that currently holds this servlet's registrations, changed only through
     * setServer.
     */
    private HttpService server = null;
    private BundleContext bundleContext = null;

    /**
     * DeviceServlet constructor.
     */
    public DeviceServlet() {
        super();
    }

    /**
     * buildMenu method.
     */
    public void buildMenu(DeviceServletContext context) {
        ServiceReference[] references = getServiceReferences();
        ArrayList aliases = new ArrayList();
        for (int index = 0; index < references.length; ++index) {
            // Only services carrying a servletalias property contribute a link, and String.valueOf
            // turns the value into text.
            Object alias = references[index].getProperty("servletalias");
            if (alias != null) {
                aliases.add(String.valueOf(alias));
            }
        }
        int count = aliases.size();
        String[] array = (String[])aliases.toArray(new String[count]);
        // The context's sort decides menu order, not the order in which services were discovered.
        context.sort(array);
        // Reserves about 32 characters per link; the buffer grows if the aliases are longer.
        StringBuffer bar = new StringBuffer(32 * count);
        for (int index = 0; index < count; ++index) {
            if (index > 0) {
                bar.append("&nbsp;");
            }
            String alias = array[index];
            bar.append("<a href=\"");
            bar.append(alias);
            bar.append("\">");
            String title = null;
            // The href was already written with the original alias. The title is the text after
            // the second slash, with slashes turned to spaces: /device/servlet/foo gives offset 7
            // and title "servlet foo". An alias with only a leading slash, such as /device, gives
            // -1 and the title "home".
            int offset = alias.indexOf('/', 1);
            alias = alias.replace('/', ' ');
            if (offset > 0) {
                title = alias.substring(offset).trim();
            }
            else {
                title = "home";
            }
            bar.append(title);
            bar.append("</a>");
        }
        // Stored as the Menu entity for the templates rendered later in this request.
        context.addEntity("Menu", bar.toString());
    }

    /**
     * createContext method.
     * @param req HttpServletRequest
     * @param resp HttpServletResponse
     * @return DeviceServletContext
     */
    public DeviceServletContext createContext(HttpServletRequest req, HttpServletResponse resp) {
        // A fresh context is made per request from the current servlet alias, which is resolved to
        // the default if none was set.
        return new DeviceServletContext(req, resp, getServletAlias());
    }

    /**
     * doGet method.
     * @param req HttpServletRequest
     * @param resp HttpServletResponse
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        try {
            // create the context
            DeviceServletContext context = createContext(req, resp);
            // setup the context
            setup(context);
            // A non-empty file path goes to processFileRequest, which is called without begin or
            // end around it. An empty one wraps processRequest between begin and end.
            String filePath = context.getFilePath();
            if (filePath.length() > 0) {
                // process file request
                processFileRequest(context);
            }
            else {
                // begin output
                context.begin();
                // build the content
                processRequest(context);
                // write data
                context.end();
            }
        }
        catch (Exception exception) {
            // Any failure here is printed and passed on to the container as a ServletException.
            exception.printStackTrace();
            throw new ServletException(exception.toString(), exception);
        }
    }

    /**
     * doPost method.
     * @param req HttpServletRequest
     * @param resp HttpServletResponse
     */
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // create the context
        DeviceServletContext context = createContext(req, resp);
        // setup the context
        setup(context);
        // begin output
        context.begin();
        // build the content
        processRequest(context);
        // write page
        context.end();
    }

    /**
     * findAttribute method.
     */
    public AttributeDefinition findAttribute(Object propertyId, AttributeDefinition[] definitions) {
        // Linear search that returns the first definition whose ID equals propertyId, or null if
        // none matches. A null propertyId throws NullPointerException.
        for (int index = 0; index < definitions.length; ++index) {
            if (propertyId.equals(definitions[index].getID())) {
                return definitions[index];
            }
        }
        return null;
    }

    /**
     * @return org.osgi.framework.BundleContext
     */
    public BundleContext getBundleContext() {
        return bundleContext;
    }

    /**
     * @return org.osgi.framework.Bundle[]
     */
    public Bundle[] getBundles() {
        // Throws NullPointerException if setBundleContext has not been called.
        return getBundleContext().getBundles();
    }

    /**
     * @return java.lang.String
     */
    public String getResouceAliasDefault() {
        // The servlet alias plus /resource, so for DeviceServlet this is /device/resource.
        StringBuffer alias = new StringBuffer(128);
        alias.append(getServletAlias());
        alias.append("/resource");
        return alias.toString();
    }

    /**
     * @return java.lang.String
     */
    public String getResoucePathDefault() {
        // The runtime class's package written as a slash path:
        // com.ibm.esc.device.servlet.DeviceServlet gives /com/ibm/esc/device/servlet/resource.
        // Because getClass is used, a subclass gets its own package.
        String className = getClass().getName();
        String packageName = className.substring(0, className.lastIndexOf('.'));
        StringBuffer path = new StringBuffer(128);
        path.append('/');
        path.append(packageName.replace('.', '/'));
        path.append("/resource");
        return path.toString();
    }

    /**
     * @return java.lang.String
     */
    public String getResourceAlias() {
        // Once computed, the default is kept, so a later change to the servlet alias does not move
        // it.
        if (resourceAlias == null) {
            resourceAlias = getResouceAliasDefault();
        }
        return resourceAlias;
    }

    /**
     * @return java.lang.String
     */
    public String getResourcePath() {
        if (resourcePath == null) {
            resourcePath = getResoucePathDefault();
        }
        return resourcePath;
    }

    /**
     * @return org.osgi.service.http.HttpService
     */
    public HttpService getServer() {
        return server;
    }

    /**
     * @return org.osgi.framework.ServiceReference[]
     */
    public ServiceReference[] getServiceReferences() {
        // Collects the services registered by every installed bundle. getRegisteredServices
        // returns null for a bundle with none, and that bundle is skipped.
        ArrayList references = new ArrayList(128);
        Bundle[] bundles = getBundles();
        for (int index = 0; index < bundles.length; ++index) {
            ServiceReference[] registered = bundles[index].getRegisteredServices();
            if (registered != null) {
                for (int reference = 0; reference < registered.length; ++reference) {
                    references.add(registered[reference]);
                }
            }
        }
        return (ServiceReference[])references.toArray(new ServiceReference[references.size()]);
    }

    /**
     * @return java.lang.String
     */
    public String getServletAlias() {
        if (servletAlias == null) {
            servletAlias = getServletAliasDefault();
        }
        return servletAlias;
    }

    /**
     * @return java.lang.String
     */
    public String getServletAliasDefault() {
        StringBuffer servlet = new StringBuffer(128);
        String className = getClass().getName();
        // Drops a trailing "Servlet" from the simple class name, then starts a new slash segment
        // at each capital. DeviceServlet gives /device and MyDeviceServlet gives /my/device. A
        // name that starts in lowercase gives no leading slash.
        String name = className.substring(className.lastIndexOf('.') + 1);
        if (name.endsWith("Servlet")) {
            name = name.substring(0, name.length() - 7);
        }
        char[] chars = name.toCharArray();
        for (int index = 0; index < chars.length; ++index) {
            char c = chars[index];
            if (Character.isUpperCase(c)) {
                servlet.append('/');
                servlet.append(Character.toLowerCase(c));
            }
            else {
                servlet.append(c);
            }
        }
        return servlet.toString();
    }

    /**
     * processFileRequest method.
     * @param context DeviceServletContext
     */
    public void processFileRequest(DeviceServletContext context) {
        // Renders the same page content as a normal request, but doGet calls neither begin nor end
        // on this path.
        processRequest(context);
    }

    /**
     * processOverview method.
     * @param context DeviceServletContext
     */
    public void processOverview(DeviceServletContext context) {
        // get the list of service references
        ServiceReference[] references = getServiceReferences();
        // sort the array
        context.sort(references);
        // build the output
        context.template("overviewbegin");
        // Each sorted reference with a servletalias emits one overviewentry template, with Alias
        // and Key both set to that value, between overviewbegin and overviewend.
        for (int index = 0; index < references.length; ++index) {
            Object alias = references[index].getProperty("servletalias");
            if (alias != null) {
                String value = String.valueOf(alias);
                context.addEntity("Alias", value);
                context.addEntity("Key", value);
                context.template("overviewentry");
            }
        }
        context.template("overviewend");
    }

    /**
     * processRequest method.
     * @param context DeviceServletContext
     */
    public void processRequest(DeviceServletContext context) {
        // doGet and doPost both reach this point, and the default page content is the alias
        // overview.
        processOverview(context);
    }

    /**
     * @param context org.osgi.framework.BundleContext
     */
    public void setBundleContext(BundleContext context) {
        bundleContext = context;
    }

    /**
     * setResourceAlias method.
     * @param alias java.lang.String
     */
    public void setResourceAlias(String alias) {
        resourceAlias = alias;
    }

    /**
     * setResourcePath method.
     * @param path java.lang.String
     */
    public void setResourcePath(String path) {
        resourcePath = path;
    }

    /**
     * @param newServer org.osgi.service.http.HttpService
     */
    public void setServer(HttpService newServer) {
        // The old registrations are removed before the new ones are made. The aliases are read as
        // they are now, so they must match the ones used when registering.
        if (server != null) {
            try {
                server.unregister(getServletAlias());
                server.unregister(getResourceAlias());
            }
            catch (Exception exception) {
                // Failures are printed and ignored so the switch to the new server still goes
                // ahead.
                exception.printStackTrace();
            }
        }
        if (newServer != null) {
            try {
                // Registered with no init parameters and a null HttpContext, so the HttpService
                // uses its default context.
                newServer.registerServlet(getServletAlias(), this, null, null);
                newServer.registerResources(getResourceAlias(), getResourcePath(), null);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The new server is stored even if registration failed. Passing null only unregisters from
        // the old server.
        server = newServer;
    }

    /**
     * setServletAlias method.
     * @param alias java.lang.String
     */
    public void setServletAlias(String alias) {
        // Affects registration only if called before setServer, and it does not change a resource
        // alias that has already been cached.
        servletAlias = alias;
    }

    /**
     * setup method.
     * @param context DeviceServletContext
     */
    public void setup(DeviceServletContext context) {
        // setup the menu
        buildMenu(context);
    }
}
