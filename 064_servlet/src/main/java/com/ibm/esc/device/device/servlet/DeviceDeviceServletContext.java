package com.ibm.esc.device.device.servlet;

import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Encapsulates transactions with remote HTTP clients.
 * Sorts control services by key and looks up templates among
 * this class's resources before falling back to the default ones.
 **/
public class DeviceDeviceServletContext
	extends DeviceServletContext
{
	//constructors

	/**
	 * <code>DeviceDeviceServletContext</code> public constructor.
	 **/
	public DeviceDeviceServletContext(HttpServletRequest request,
		HttpServletResponse response, String servletAlias)
	{ super(request, response, servletAlias); }

	//operations

	public void sort(ControlService[] controlServices)
	{ Arrays.sort(controlServices, ControlComparator.getInstance()); }

	//DeviceServletContext

	/**
	 * Returns the named template file contents as an
	 * <code>InputStream</code>.
	 **/
	public InputStream templateInputStream(String path)
	{
		// A relative path resolves against this class's package, so templates placed beside this
		// class override the inherited ones; null means not found here.
		InputStream is = this.getClass().getResourceAsStream(path);
		if (is == null) {
			is = super.templateInputStream(path);
		}
		return is;
	}
}
