/*
 * Answers a device-listing HTTP request by walking the device registry and rendering each device
 * through named templates. processRequest casts its context to DeviceDeviceServletContext, so it
 * relies on createContext having built that type. processDeviceRegistry sorts the devices by key
 * and passes each one the filter accepts to processDevice. processDevice splits the device's
 * elements into measurements, commands and signals, then sorts and renders each group. The
 * registry comes from a field set by setDeviceRegistryService, and while that field is null a
 * request renders no devices.
 */
package com.ibm.esc.device.device.servlet;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.signal.service.SignalService;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Provides a function for enumerating all device services registered
 * with the device registry.
 * </p><p>
 * <dt>Each device key in the request can be treated as a regular
 * expression filter.</dt>
 * <dl><p>
 * Example: <a href="http://localhost:8888/device">
 * http://localhost:8888/device</a>
 **/
public class DeviceDeviceServlet
	extends DeviceServlet
	implements DeviceServletService, Servlet
{
	//fields

	private DeviceRegistryService
		deviceRegistryService;

	//operations

	public DeviceServletContext createContext(HttpServletRequest request,
		HttpServletResponse response)
	{
		// The subclass context supplies the key sort and the template lookup used below, and
		// processRequest casts back to it.
		DeviceServletContext context =
		new DeviceDeviceServletContext(request, response,
			getServletAlias());
		return context;
	}

	public DeviceRegistryService getDeviceRegistryService()
	{ return deviceRegistryService; }

	public void processDevice(DeviceDeviceServletContext context,
		DeviceService deviceService)
	{
		// The three instanceof tests are independent, so one element that implements several
		// service types lands in several lists.
		ArrayList ml = new ArrayList(101);
		ArrayList cl = new ArrayList(101);
		ArrayList sl = new ArrayList(101);
		// Both entities get the device key, but "Name" is set again for every child entry below.
		context.addEntity("Name",
			((ControlService)deviceService).getKey());
		context.addEntity("DeviceName",
			((ControlService)deviceService).getKey());		
		context.template("devicebegin");
		for (Enumeration e = deviceService.elements();
			e.hasMoreElements(); ) {
			Object o = e.nextElement();
			if (o instanceof MeasurementService) {
				ml.add(o);
			}
			if (o instanceof CommandService) {
				cl.add(o);
			}
			if (o instanceof SignalService) {
				sl.add(o);
			}
		}
		// A group with no members is skipped entirely, including its begin and end templates.
		int ntotal = ml.size();
		if (ntotal > 0) {
			MeasurementService[] measurementServices =
				new MeasurementService[ntotal];
			// toArray fills the presized array, so the cast yields the typed array that
			// context.sort needs.
			measurementServices = (MeasurementService[])
				ml.toArray(measurementServices);
			// Ordering is by the key's toString with null keys last; for example, keys "b", null,
			// "a" render as "a", "b", null.
			context.sort(measurementServices);
			context.template("measurementbegin");
			for (int i = 0; i < ntotal; i++) {
				MeasurementService measurementService =
					measurementServices[i];
				context.addEntity("Name",
					((ControlService)measurementService).getKey());
				context.addEntity("Value",
					measurementService.getValue());
				Object timestamp = Nls.formatTimestamp(
					measurementService.getTimestamp());
				context.addEntity("Timestamp", 
				 	timestamp);
				context.template("measuremententry");
			}
			context.template("measurementend");
		}
		// ntotal is reused for the command group, then again for the signal group.
		ntotal = cl.size();
		if (ntotal > 0) {
			CommandService[] commandServices =
				new CommandService[ntotal];
			commandServices = (CommandService[])
				cl.toArray(commandServices);
			context.sort(commandServices);
			context.template("commandbegin");
			for (int i = 0; i < ntotal; i++) {
				CommandService commandService =
					commandServices[i];
				context.addEntity("Name",
					((ControlService)commandService).getKey());
				context.template("commandentry");
			}
			context.template("commandend");
		}
		ntotal = sl.size();
		if (ntotal > 0) {
			SignalService[] signalServices =
				new SignalService[ntotal];
			signalServices = (SignalService[])
				sl.toArray(signalServices);
			context.sort(signalServices);
			context.template("signalbegin");
			for (int i = 0; i < ntotal; i++) {
				SignalService signalService =
					signalServices[i];
				context.addEntity("Name",
					((ControlService)signalService).getKey());
				context.template("signalentry");
			}
			context.template("signalend");
		}
		context.template("deviceend");
	}

	public void processDeviceRegistry(
		DeviceDeviceServletContext context)
	{
		// Any exception during enumeration or rendering is printed and swallowed. Output written
		// before the failure remains, and the request returns normally.
		try {
			DeviceRegistryService drs = getDeviceRegistryService();
			if (drs != null) {
				ArrayList dl = new ArrayList(101);
				for (Enumeration e = drs.elements();
					e.hasMoreElements(); ) {
					Object o = e.nextElement();
					if (o instanceof DeviceService) {
						dl.add(o);
					}
				}
				int ntotal = dl.size();
				if (ntotal > 0) {
					DeviceService[] deviceServices =
						new DeviceService[ntotal];
					deviceServices = (DeviceService[])
						dl.toArray(deviceServices);
					// Sorting happens before filtering, so the devices that pass the filter render
					// in key order.
					context.sort(deviceServices);
					for (int i = 0; i < ntotal; i++) {
						DeviceService deviceService =
							deviceServices[i];
						// Only devices whose key the context's filter accepts get a device
						// section.
						if (context.filter(((ControlService)
							deviceService).getKey())) {
							processDevice(context, deviceService);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A context not created by createContext would fail this cast with a ClassCastException.
	 */
	public void processRequest(DeviceServletContext context)
	{ processDeviceRegistry((DeviceDeviceServletContext)context); }

	/**
	 * Until this is called, processDeviceRegistry finds no registry and renders nothing.
	 */
	public void setDeviceRegistryService(DeviceRegistryService
		deviceRegistryService)
	{ this.deviceRegistryService = deviceRegistryService; }
}
