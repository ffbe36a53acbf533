package com.ibm.esc.device.device.servlet;

import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet context that sorts control services by key and looks up templates
 * next to this class first.
 */
public class DeviceDeviceServletContext extends DeviceServletContext {

    /**
     * Construct a new DeviceDeviceServletContext instance.
     * 
     * @param request
     *            The servlet request
     * @param response
     *            The servlet response
     * @param alias
     *            The servlet alias
     */
    public DeviceDeviceServletContext(final HttpServletRequest request,
            final HttpServletResponse response, final String alias) {

        super(request, response, alias);
    }

    /**
     * Sort an array of ControlService objects.
     * 
     * @param services
     *            The ControlService array
     * @see ControlComparator
     */
    public void sort(final ControlService[] services) {

        // Arrays.sort on objects is stable, so services with equal or null keys keep the order in
        // which they were collected.
        Arrays.sort(services, ControlComparator.getInstance());
    }

    /**
     * Return the input stream associated with the given name.
     * 
     * @param name
     *            The name of the input stream resource
     * @return InputStream The input stream
     */
    public InputStream templateInputStream(final String name) {

        // getClass() returns the runtime class, so a relative name is resolved against the package
        // of that class. A subclass therefore looks in its own package first.
        final InputStream inputStream =
                this.getClass().getResourceAsStream(name);

        // If the resource is not found next to the class, lookup falls back to the superclass
        // behaviour.
        return inputStream == null ? super.templateInputStream(name)
                : inputStream;
    }
}
