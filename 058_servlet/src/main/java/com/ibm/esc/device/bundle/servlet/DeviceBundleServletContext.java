package com.ibm.esc.device.bundle.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DeviceBundleServletContext extends DeviceServletContext {
    /**
     * Construct a device servlet context.
     */
    public DeviceBundleServletContext(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse,
            String aliasName) {
        super(httpServletRequest, httpServletResponse, aliasName);
    }

    /**
     * Return an input stream for the template, falling back to the
     * superclass lookup when this class has no such resource.
     */
    public InputStream templateInputStream(String templateName) {
        InputStream is =
                getClass().getResourceAsStream(templateName);
        if (is == null) {
            return super.templateInputStream(templateName);
        }
        return is;
    }
}
