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
 * A supporting HTTP servlet for the DeviceDeviceServlet bundle. This servlet
 * is used to display devices and their properties. A device displays its
 * measurements, commands, and signals using templates. All contents are
 * sorted by key. This servlet supports filtering: only devices whose keys
 * pass the context filter are displayed.
 * 
 * @see DeviceDeviceServletBundle
 */
public class DeviceDeviceServlet extends DeviceServlet implements
        DeviceServletService, Servlet {

    /**
     * The DeviceRegistryService associated with this servlet.
     */
    private DeviceRegistryService deviceRegistryService = null;

    /**
     * Construct a new DeviceDeviceServlet instance.
     */
    public DeviceDeviceServlet() {

    }

    /**
     * Create a new Device Device servlet context.
     * 
     * @param request
     *            The servlet request
     * @param response
     *            The servlet response
     * @return DeviceServletContext The new context, DeviceDeviceServletContext
     */
    public DeviceServletContext createContext(final HttpServletRequest request,
            final HttpServletResponse response) {

        return new DeviceDeviceServletContext(request, response,
                getServletAlias());
    }

    /**
     * Return the device registry service associated with this servlet.
     * 
     * @return DeviceRegistryService the service
     */
    public DeviceRegistryService getDeviceRegistryService() {

        return deviceRegistryService;
    }

    /**
     * Process a single DeviceService, writing to the servlet context output.
     * All commands, measurements, and signals contained by the device service
     * are written using their keys and formatted according to the template
     * files.
     * 
     * @param context
     *            The current servlet DeviceDeviceServletContext instance
     * @param controlService
     *            The DeviceService
     */
    public void processDevice(final DeviceDeviceServletContext context,
            final DeviceService controlService) {

        // The initial capacity of 101 is only a sizing hint; the lists grow past it as needed.
        final ArrayList measurements = new ArrayList(101);
        final ArrayList commands = new ArrayList(101);
        final ArrayList signals = new ArrayList(101);

        // The device key is set under both Name and DeviceName. Each entry below overwrites Name,
        // while DeviceName keeps the device key.
        context.addEntity("Name", controlService.getKey());
        context.addEntity("DeviceName", controlService.getKey());
        context.template("devicebegin");

        final Enumeration e = controlService.elements();

        while (e.hasMoreElements()) {
            final Object element = e.nextElement();

            // These checks are independent rather than else-if, so an element implementing several
            // of these interfaces is listed in every matching section.
            if (element instanceof MeasurementService) {
                measurements.add(element);
            }

            if (element instanceof CommandService) {
                commands.add(element);
            }

            if (element instanceof SignalService) {
                signals.add(element);
            }
        }

        // An empty category writes no output at all, not even its begin and end templates.
        final int measurementCount = measurements.size();

        if (measurementCount > 0) {

            // The typed array lets context.sort accept it as a ControlService[]; a non-matching
            // element would fail here with ArrayStoreException.
            final MeasurementService[] measurementArray =
                    (MeasurementService[]) measurements.toArray(new MeasurementService[measurementCount]);

            context.sort(measurementArray);
            context.template("measurementbegin");

            for (int i = 0; i < measurementCount; i++) {

                final MeasurementService measurementService =
                        measurementArray[i];

                // The entities for each entry are set before its template call, replacing the
                // values left by the previous entry.
                context.addEntity("Name", measurementService.getKey());
                context.addEntity("Value", measurementService.getValue());
                context.addEntity(
                        "Timestamp",
                        Nls.formatTimestamp(measurementService.getTimestamp()));
                context.template("measuremententry");
            }

            context.template("measurementend");
        }

        final int commandCount = commands.size();

        if (commandCount > 0) {

            final CommandService[] commandArray =
                    (CommandService[]) commands.toArray(new CommandService[commandCount]);

            context.sort(commandArray);
            context.template("commandbegin");

            for (int i = 0; i < commandCount; i++) {

                final CommandService commandService = commandArray[i];

                context.addEntity("Name", commandService.getKey());
                context.template("commandentry");
            }

            context.template("commandend");
        }

        final int signalCount = signals.size();

        if (signalCount > 0) {

            final SignalService[] signalArray =
                    (SignalService[]) signals.toArray(new SignalService[signalCount]);

            context.sort(signalArray);
            context.template("signalbegin");

            for (int i = 0; i < signalCount; i++) {

                final SignalService signalService = signalArray[i];

                context.addEntity("Name", signalService.getKey());
                context.template("signalentry");
            }

            context.template("signalend");
        }

        context.template("deviceend");
    }

    /**
     * Process the devices contained in the device registry service, writing
     * to the servlet context output.
     * 
     * @param context
     *            The current servlet DeviceDeviceServletContext instance
     */
    public void processDeviceRegistry(final DeviceDeviceServletContext context) {

        // Any exception is caught and printed, so a failure partway through leaves only part of
        // the output written, and the request still completes.
        try {

            final DeviceRegistryService deviceRegistryService =
                    getDeviceRegistryService();

            // With no registry set, this writes nothing.
            if (deviceRegistryService != null) {

                final ArrayList devices = new ArrayList(101);

                for (final Enumeration e = deviceRegistryService.elements(); e.hasMoreElements();) {

                    final Object element = e.nextElement();

                    // Registry elements that are not DeviceService are skipped.
                    if (element instanceof DeviceService) {
                        devices.add(element);
                    }
                }

                final int deviceCount = devices.size();

                if (deviceCount > 0) {

                    final DeviceService[] deviceArray =
                            (DeviceService[]) devices.toArray(new DeviceService[deviceCount]);

                    // Devices are sorted before filtering, so the devices that pass the filter
                    // still appear in key order.
                    context.sort(deviceArray);

                    for (int i = 0; i < deviceCount; i++) {

                        final DeviceService deviceService = deviceArray[i];

                        // The filter tests only the device key. Control keys are never filtered,
                        // so a device that passes shows all of its controls.
                        if (context.filter(deviceService.getKey())) {
                            processDevice(context, deviceService);
                        }
                    }
                }
            }
        } catch (final Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Process an HTTP request using the servlet context. Writes the current
     * data associated with each device.
     * 
     * @param context
     *            The current servlet context
     */
    public void processRequest(final DeviceServletContext context) {

        // The cast succeeds only for contexts built by createContext. A context of another type
        // throws ClassCastException here, outside the try block in processDeviceRegistry.
        processDeviceRegistry((DeviceDeviceServletContext) context);
    }

    /**
     * Set the DeviceRegistryService associated with this servlet.
     * 
     * @param deviceRegistryService
     *            The DeviceRegistryService associated with this servlet
     */
    public void setDeviceRegistryService(
            final DeviceRegistryService deviceRegistryService) {

        // Null is accepted and makes processDeviceRegistry write nothing.
        this.deviceRegistryService = deviceRegistryService;
    }
}
