/*
 * Builds an HTML-style device registry page by driving named templates on a per-request context.
 * processRequest casts the generic context to DeviceDeviceServletContext and calls
 * processDeviceRegistry, which collects every DeviceService from the injected registry, sorts
 * them, and passes each device whose key the context's filter accepts to processDevice.
 * processDevice emits templates in a fixed order: devicebegin, then optional measurement, command
 * and signal sections, then deviceend. Entities such as Name are set on the context just before
 * each template call, so the two must stay paired in that order.
 */
package com.ibm.esc.device.device.servlet;

import com.ibm.esc.command.service.CommandService;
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
*------------------------------------------------------------------
* DeviceDeviceServlet Java implementation.
*------------------------------------------------------------------
*/
public class DeviceDeviceServlet
	extends DeviceServlet
	implements DeviceServletService, Servlet
{
	/**
	* DeviceRegistryService reference.
	*/
	private DeviceRegistryService deviceRegistryService;

	/**
	* Create an HTTP servlet context for subsequent request processing.
	*/
	public DeviceServletContext createContext(
		HttpServletRequest request,
		HttpServletResponse response
	) {
		// create device servlet context
		DeviceDeviceServletContext context = new DeviceDeviceServletContext(
			request, response, getServletAlias());

		return context;
	}

	/**
	* Retrieve the device registry service.
	*/
	public DeviceRegistryService getDeviceRegistryService () {
		return deviceRegistryService;
	}

	/**
	* Process (create) a device page listing its measurements, commands and signals.
	*/
	public void processDevice(
		DeviceDeviceServletContext context,
		DeviceService device
	) {
		// create main arrays
		ArrayList measurementList = new ArrayList(101);
		ArrayList commandList = new ArrayList(101);
		ArrayList signalList = new ArrayList(101);
		Object object;
		
		// add common entries
		context.addEntity("Name", device.getKey());
		// Name is set again for each measurement, command and signal entry below, while DeviceName
		// is only set here and keeps the device key for the later templates.
		context.addEntity("DeviceName", device.getKey());
		context.template("devicebegin");

		Enumeration enumeration = device.elements();
		while (enumeration.hasMoreElements()) {
			object = enumeration.nextElement();
			
			// check measurements
			if (object instanceof MeasurementService) {
				// These are separate if statements rather than else-if, so an element implementing
				// several of these interfaces is listed in each matching section.
				measurementList.add(object);
			}
			// check command
			if (object instanceof CommandService) {
				commandList.add(object);
			}
			// check signals
			if (object instanceof SignalService) {
				signalList.add(object);
			}
		}
		
		// measurements
		int measurementsSize = measurementList.size();
		// An empty group emits no begin, entry or end template, so that whole section is left out
		// of the page; a device with no elements gets only devicebegin and deviceend.
		if (measurementsSize > 0) {
			MeasurementService[] measurements = new MeasurementService[measurementsSize];
			// Because the passed array already has the list's size, toArray fills and returns that
			// same typed array, which the cast relies on.
			measurements = (MeasurementService[]) measurementList.toArray(measurements);
			context.sort(measurements);
			context.template("measurementbegin");

			for (int i = 0; i < measurementsSize; i++) {
				MeasurementService measurement = measurements[i];
				context.addEntity("Name", measurement.getKey());
				context.addEntity("Value", measurement.getValue());
				// The raw timestamp is formatted through Nls before use, so the template receives
				// the formatted form rather than the measurement's own timestamp value.
				Object timestamp = Nls.formatTimestamp(measurement.getTimestamp());
				context.addEntity("Timestamp", timestamp);
				context.template("measuremententry");
			}
			context.template("measurementend");
		}
		// commands
		int commandsSize = commandList.size();
		if (commandsSize > 0) {
			CommandService[] commands = new CommandService[commandsSize];
			commands = (CommandService[]) commandList.toArray(commands);
			context.sort(commands);
			context.template("commandbegin");

			for (int i = 0; i < commandsSize; i++) {
				CommandService command = commands[i];
				context.addEntity("Name", command.getKey());
				context.template("commandentry");
			}
			context.template("commandend");
		}
		// signals
		int signalsSize = signalList.size();
		if (signalsSize > 0) {
			SignalService[] signals = new SignalService[signalsSize];
			signals = (SignalService[]) signalList.toArray(signals);
			context.sort(signals);
			context.template("signalbegin");

			for (int i = 0; i < signalsSize; i++) {
				SignalService signal = signals[i];
				context.addEntity("Name", signal.getKey());
				context.template("signalentry");
			}
			context.template("signalend");
		}
		
		// close device
		context.template("deviceend");
	}

	/**
	* Process (create) the device registry view page.
	*/
	public void processDeviceRegistry(DeviceDeviceServletContext context) {
		try {
			// This local shadows the field of the same name and reads it through the getter.
			DeviceRegistryService deviceRegistryService = getDeviceRegistryService();
			// With no registry injected, the method writes nothing and raises no error.
			if (deviceRegistryService != null) {
				// create device array
				ArrayList deviceList = new ArrayList(101);
				Object object;
				
				Enumeration enumeration = deviceRegistryService.elements();
				while (enumeration.hasMoreElements()) {
					object = enumeration.nextElement();
					// add all devices
					if (object instanceof DeviceService) {
						deviceList.add(object);
					}
				}

				int devicesSize = deviceList.size();
				if (devicesSize > 0) {
					DeviceService[] devices = new DeviceService[devicesSize];
					devices = (DeviceService[]) deviceList.toArray(devices);
					context.sort(devices);

					for (int i = 0; i < devicesSize; i++) {
						DeviceService device = devices[i];
						// Devices rejected by the context's filter are skipped entirely, with no
						// devicebegin or deviceend output.
						if (context.filter(device.getKey())) {
							processDevice(context, device);
						}
					}
				}
			}
		} catch(Exception exception) {
			// trace
			exception.printStackTrace();
		}
	}

	/**
	* Process (create) the web page.
	*/
	public void processRequest(DeviceServletContext context) {
		// process device registry
		processDeviceRegistry((DeviceDeviceServletContext) context);
	}

	/**
	* Set the device registry service.
	*/
	public void setDeviceRegistryService (DeviceRegistryService deviceRegistryService) {
		// Must be called before requests arrive for the page to show any devices; passing null
		// makes later requests render nothing.
		this.deviceRegistryService = deviceRegistryService;
	}
}
