package com.ibm.esc.performance.ant;

import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.VirtualMachineManager;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventIterator;
import com.sun.jdi.event.EventQueue;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.MethodEntryRequest;
import com.sun.jdi.request.MethodExitRequest;
import com.sun.jdi.request.ThreadDeathRequest;
import com.sun.jdi.request.VMDeathRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.eclipse.jdi.Bootstrap;

/**
 * A Jdi tracer task providing an ant interface to the performance
 * tracing infrastructure.
 */
public class JdiTracerTask extends Task {

    /** The host to connect to. */
    private String          host               = "localhost";

    /** The port to use for a connection. */
    private String          port               = "8097";

    /** The file used for the output. */
    private File            file               = new File("output.xml");

    /** The thread death event request handler. */
    private ThreadDeathRequest threadDeathRequest;

    /** The packages section. */
    private Vector packages = new Vector();

    /** The format used to commit the data. */
    private Format format = null;

    /**
     * Create a new instance of the tracer task.
     */
    public JdiTracerTask()
    {
    	// Output is always per-method entry counts; nothing in this task replaces the format.
    	format = new FormatCsvCount();
    }

    /**
     * Adds a <code>packages</code> subelement.
     * @param jdiTracerPackagesType The <code>packages</code> subelement.
     */
    public void addTracerPackages(TracerPackagesType jdiTracerPackagesType) {
        packages.addElement(jdiTracerPackagesType);
    }

    /**
     * Attach the agent with the host and port.
     */
    private VirtualMachine attachConnector(
        AttachingConnector ac,
        String host,
        int port) {

        // Expects the connector to have "port" and "hostname" arguments. If one is missing, get
        // returns null and setValue throws NullPointerException.
        Map argument = ac.defaultArguments();
        Connector.IntegerArgument integerArgument =
            (Connector.IntegerArgument) argument.get("port");
        integerArgument.setValue(port);

        Connector.StringArgument stringArgument =
            (Connector.StringArgument) argument.get("hostname");
        stringArgument.setValue(host);

        VirtualMachine vm = null;
        try {
            vm = ac.attach(argument);
        }
        catch (IOException e) {
            // Attach failures are logged and fail the build.
            err(
                new StringBuffer("Exception attaching to vm: ")
                    .append(e)
                    .toString());
            throw new BuildException(e);
        }
        catch (IllegalConnectorArgumentsException e) {
            err(
                new StringBuffer("Exception attaching to vm: ")
                    .append(e)
                    .toString());
        }
        
        // Logged whether or not the attach succeeded, so the arguments used can be checked.
        log(new StringBuffer("map: ").append(String.valueOf(argument)).toString());
        return vm;
    }

    /**
     * Logs an error message.
     * @param message The error message to log.
     */
    private void err(String message) {
        log(message, Project.MSG_ERR);
    }

    /**
     * Executes the JDI tracing task based on the inputs.
     * @throws BuildException If an error occurs during execution process.
     */
    public void execute() throws BuildException {

        System.out.println(new StringBuffer("packages: ").append(packages).toString());

        runMain();
    }

    /**
     * Returns the first available attaching connector.
     * @return The attaching connector, or null if there is none.
     */
    private AttachingConnector getAttachingConnector() {

        VirtualMachineManager vmm = Bootstrap.virtualMachineManager();
        List list = vmm.attachingConnectors();
        Object[] array = list.toArray();
        // Returns the first element, so the loop never runs twice. The connector chosen depends on
        // the order the virtual machine manager reports.
        for (int i = 0; i < array.length; i++) {
            AttachingConnector connector = (AttachingConnector) array[i];
            return connector;
        }

        return null;
    }

    /**
     * Returns the trace output file.
     * @return The trace output file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Returns the host name up for connection.
     * @return The host name.
     */
    public String getHost() {
        return host;
    }

    /**
     * Returns the port to connect to.
     * @return The port to connect to.
     */
    public String getPort() {
        return port;
    }


    /**
     * Attaches to the target VM and traces its events until it dies or disconnects.
     */
    private void runMain() {
        EventSet keyEventSet = null;  // event queue data

        // record the start time for the final timing log
        long start = System.currentTimeMillis();

        String host_value = getHost();

        // The file is opened before attaching, so a failed attach still creates or truncates it.
        format.setFile(getFile());
        format.start();
        try {

        int port_value = 0;
        try {
            // An invalid port is logged and fails the build.
            port_value = Integer.parseInt(getPort());
        }
        catch (NumberFormatException nfe) {
            err(
                new StringBuffer("Port number '")
                    .append(getPort())
                    .append("' not a valid integer.")
                    .toString());
            throw new BuildException(nfe);
        }

        AttachingConnector ac = getAttachingConnector();
        // This is only logged. A null connector goes on to attachConnector and fails there with
        // NullPointerException.
        if (ac == null) {
            err("Unable to get an attaching connector");
        }

        VirtualMachine vm = attachConnector(ac, host_value, port_value);

        // A target that waits for a debugger sends its start event first, and requests made before it
        // can be lost: they are made once it came (or after a second, for a target already running).
        try {
            vm.eventQueue().remove(1000);
        }
        catch (InterruptedException ie) {
            err("Interrupted while reading events");
        }

        // Register the method entry, method exit, thread death and VM death requests.
        MethodEntryRequest methodEntryRequest =
            vm.eventRequestManager().createMethodEntryRequest();
        // SUSPEND_NONE keeps the target running. Events are queued without stopping threads, so
        // the loop resumes none of their event sets.
        methodEntryRequest.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        methodEntryRequest.enable();

        // No class filter is added to these requests, so every method in the target VM produces
        // entry and exit events.
        MethodExitRequest methodExitRequest =
            vm.eventRequestManager().createMethodExitRequest();
        methodExitRequest.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        methodExitRequest.enable();

        threadDeathRequest =
            vm.eventRequestManager().createThreadDeathRequest();
        threadDeathRequest.setSuspendPolicy(EventRequest.SUSPEND_NONE);
        threadDeathRequest.enable();

        // The target is held at its death until the loop below has read its events and resumes it.
        VMDeathRequest vmDeathRequest = vm.eventRequestManager().createVMDeathRequest();
        vmDeathRequest.setSuspendPolicy(EventRequest.SUSPEND_ALL);
        vmDeathRequest.enable();

        // Resumes all threads of the target, which may be suspended, e.g. when it was launched to
        // wait for a debugger.
        vm.resume();

        // Despite its name, true means keep reading. It turns false when the wait is interrupted,
        // the VM dies or it disconnects.
        boolean interrupted = true;
        EventQueue eventQueue = vm.eventQueue();
        while (interrupted) {
            // Read the events from the queue.
            try {
                // Blocks until the next event set arrives.
                keyEventSet = eventQueue.remove();
            }
            catch (InterruptedException ie) {
                err("Interrupted while reading events");
                keyEventSet = null;
                interrupted = false;
            }
            catch (VMDisconnectedException vmde) {
                // A disconnect is the normal end of tracing once the target VM exits.
                System.out.println(vmde);
                interrupted = false;
                break;
            }

            if (keyEventSet != null) {
                for (EventIterator eventIterator =
                    keyEventSet.eventIterator();
                    eventIterator.hasNext();
                    ) {
                    try {
                        Event event = eventIterator.nextEvent();
                        if (event instanceof MethodEntryEvent) {
                            format.handleMethodEntryEvent(
                                (MethodEntryEvent) event);
                        }
                        else if (event instanceof MethodExitEvent) {
                            format.handleMethodExitEvent(
                                (MethodExitEvent) event);
                        }
                        else if (event instanceof ThreadStartEvent) {
                            format.handleThreadStartEvent(
                                (ThreadStartEvent) event);
                        }
                        else if (event instanceof ThreadDeathEvent) {
                            format.handleThreadDeathEvent(
                                (ThreadDeathEvent) event);
                            System.out.println("Thread death");
                        }
                        else if (event instanceof ClassPrepareEvent) {
                            format.handleClassPrepareEvent(
                                (ClassPrepareEvent) event);
                        }
                        else if (event instanceof ClassUnloadEvent) {
                            ClassUnloadEvent classUnloadEvent =
                                (ClassUnloadEvent) event;
                            format.handleClassUnloadEvent(classUnloadEvent);
                        }
                        else if (event instanceof VMDeathEvent) {
                            interrupted = false;
                        }
                    }
                    catch (VMDisconnectedException vmde) {
                        System.out.println(vmde);
                        vmde.printStackTrace();
                        interrupted = false;
                        break;
                    }
                }
                // A set that suspended (the death event's) is resumed, so the target exits; it may
                // exit before it answers.
                if (keyEventSet != null && keyEventSet.suspendPolicy() != EventRequest.SUSPEND_NONE) {
                    try {
                        keyEventSet.resume();
                    }
                    catch (VMDisconnectedException vmde) {
                        interrupted = false;
                    }
                }
            }
        }

        }
        finally {
            // Runs when the loop ends or tracing fails. For FormatCsvCount this writes all the
            // counts and closes the file.
            format.stop();
        }
        long end = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds, including file opening and attaching, e.g. "Done in
        // 1530".
        log(new StringBuffer("Done in ").append(end - start).toString());
    }

    /**
     * Sets the output file.
     * @param file The name of the file to use for output.
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Sets the host name up for connection.
     * @param host The host.
     */
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Sets the port to connect to.
     * @param port The port number.
     */
    public void setPort(String port) {
        this.port = port;
    }

}
