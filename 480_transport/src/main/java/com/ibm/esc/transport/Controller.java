package com.ibm.esc.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.ControllerService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

import java.util.Vector;

/**
 * The controller is the thread of execution for the Transport. This is the
 * polling agency. Additionally, this thread logs the queued trace strings.
 * This thread also notifies listeners of messages received, and errors and
 * status changes that occur on the transport.
 * 
 */
public class Controller extends Vector implements ControllerService, Runnable {

    /**
     * Restart markers. run restarts with output when the value is zero or more, so only this
     * negative value restarts input alone.
     */
    public static final Integer TRANSPORT_STARTED_NO_OUTPUT = new Integer(-5);

    public static final Integer TRANSPORT_STARTED_VALUE = new Integer(5);

    /**
     * The thread which this runnable will run on.
     */
    private Thread thread;

    /**
     * The running flag controlling the thread loop.
     */
    private boolean running = false;

    /**
     * The transport that this object controls.
     */
    private Transport transport;

    /**
     * The object used to block when no activity.
     */
    private final Object queueLock = new Object();

    /**
     * The object used to monitor whether or not a message has been received or
     * not.
     */
    private final Object messageReceived = new Object();

    /**
     * The object to determine the time for issuing a problem with the queue
     * size.
     */
    private int queueSizeProblem = 1024;

    /**
     * Constructor for controller.
     * 
     * @param transport
     *            the transport service to control.
     * @param priority
     *            the priority of the thread to create.
     */
    public Controller(Transport transport, int priority) {
        super();
        this.transport = transport;
        thread = new Thread(this, transport.getOutputName());
        thread.setPriority(priority);
    }

    /**
     * Enqueue an object to be run on the controller thread.
     * 
     * @param object
     *            the object to run.
     */
    public void enqueue(Object object) {
        // Added before notifying, so the woken controller thread finds the item.
        addElement(object);
        synchronized (queueLock) {
            queueLock.notifyAll();
        }
        int size = size();
        // The threshold doubles after each report and is never lowered. With 1024, error 2034
        // fires at 1025 queued items, then at 2049, and so on.
        if (size > getQueueSizeProblem()) {
            transport.handleError(null, Transport.QUEUE_TOO_BIG_RESOURCE, new Integer(
                    size));
            setQueueSizeProblem(getQueueSizeProblem() << 1);
        }
    }

    /**
     * Enqueue an object at the front of the queue so that it will run as soon
     * as possible by the controller thread.
     * 
     * @param object
     *            the object to first run by the controller.
     */
    public void enqueueFirst(Object object) {
        // run always takes the head item, so this is handled next.
        add(0, object);
        synchronized (queueLock) {
            queueLock.notifyAll();
        }
    }

    /**
     * Schedules and enqueue an object which will cause a restart of the
     * transport. This object will restart the controller if the controller is
     * not already restarted.
     */
    protected void enqueueRestartTransport() {
        enqueue(TRANSPORT_STARTED_VALUE);
    }

    /**
     * Schedules and enqueue an object which will cause a restart of the
     * transport without a new controller. This object will restart the input
     * only and continue this controller if the controlling is not already
     * restarted.
     */
    protected void enqueueRestartTransportNoOutput() {
        enqueue(TRANSPORT_STARTED_NO_OUTPUT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportListener#errorOccurred(java.lang.Object,
     *      java.lang.Object, java.lang.Object)
     */
    public void errorOccurred(Object source, Object formatCode,
            Object formatArgument) {
        // Three elements mark an error. run treats a two-element array as a received message.
        enqueue(new Object[] { source, formatCode, formatArgument });
    }

    /**
     * Actually send the errorOccured.
     * <p>
     * 
     * @param source
     *            the source of the error.
     * @param formatCode
     *            a constant describing the format string according to
     *            EscResources
     * @param formatArgument
     *            a String object or array of Objects meaningful to the error.
     */
    public void errorOccurredSend(Object source, Object formatCode,
            Object formatArgument) {
        TransportListener listener = transport.getTransportListener();
        if (listener != null) {
            try {
                // A listener exception is reported as 2022 rather than propagating to the
                // controller thread.
                listener.errorOccurred(source, formatCode, formatArgument);
            } catch (Exception e) {
                transport.handleError(e, Transport.ERROR_OCCURRED_EXCEPTION_RESOURCE);
            }
        }
    }

    /**
     * Get the maximum size of the queue above which error 2034 will be
     * generated. If the size of the queue is bigger than the current problem
     * size then the size of the queue will be the format argument of the
     * error.
     * 
     * @return int the queue size at which we consider this a problem.
     */
    public int getQueueSizeProblem() {
        return queueSizeProblem;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportListener#messageReceived(com.ibm.esc.transport.service.TransportService,
     *      java.lang.Object, com.ibm.esc.message.service.MessageService)
     */
    public void messageReceived(TransportService source, Object object,
            MessageService message) {
        try {
            // Wakes the controller if it is waiting for input during no-activity retry handling.
            Object messageReceivedObject = messageReceived;
            synchronized (messageReceivedObject) {
                messageReceivedObject.notify();
            }
            // Below state 5 the message goes straight to startup handling on the caller's thread.
            // It is not queued and the listener does not see it.
            if (transport.getState() < TransportService.STARTED) {
                transport.startupMessageReceived(transport, object, message);
                if (Transport.getTraceLevel() >= EscObject.TRACE_LEVEL_NORMAL) {
                    transport
                            .report(null,
                                    Transport.STARTUP_MESSAGE_RECEIVED_RESOURCE,
                                    message);
                }
            } else {
                TransportListener listener = transport.getTransportListener();
                if (listener != null) {
                    // Only messages matching the interest mask are queued, and they reach the
                    // listener later on the controller thread. With no listener, nothing is
                    // queued.
                    if (transport.getInterestMask().isInterested(message)) {
                        enqueue(new Object[] { object, message });
                    } else if (Transport.getTraceLevel() >= EscObject.TRACE_LEVEL_NORMAL) {
                        transport
                                .report(
                                        null,
                                        Transport.MESSAGE_FILTERED_RESOURCE,
                                        message);

                    }
                }
            }
        } catch (Exception e) {
            // Failures are reported only when logging at level 1 is enabled.
            if (EscObject.shouldLog(EscObject.LOG_ERROR)) {
                transport.handleError(e, Transport.MESSAGE_RECEIVED_EXCEPTION_RESOURCE);
            }
        }
    }

    /**
     * After a period of no activity either queue a restart of the transport, or
     * post the message restart notification to the listener.
     */
    public void restartTransport() {
        boolean restartAlreadyPending = false;
        int size;
        // Any Boolean or Integer in the queue counts as a pending start or restart, so at most one
        // restart marker is added.
        if ((size = size()) > 0) {
            loop: for (int item = 0; item < size; item++) {
                Object object = get(item);
                if ((object instanceof Boolean) || (object instanceof Integer)) {
                    restartAlreadyPending = true;
                    break loop;
                }
            }
        }
        if (!restartAlreadyPending) {
            enqueueRestartTransport();
        }
    }

    public void run() {
        while (running) {
            if (size() == 0) {
                // Snapshot taken before the wait, so input that arrives during the wait counts as
                // activity.
                int lastInputCount = transport.getInputMessageCount();
                try {
                    synchronized (queueLock) {
                        // Ends early when enqueue notifies, otherwise after the no-activity
                        // timeout.
                        queueLock.wait(transport.getNoActivityTimeout());
                    }
                } catch (InterruptedException e) {
                    // stop interrupts this thread, and that ends the loop.
                    return;
                }
                if (!running) {
                    return;
                }
                if ((size() == 0) && running) {
                    int newInputCount = transport.getInputMessageCount();
                    // With no input during the wait, the transport decides what happens. 1 means
                    // wait one retry time for a message, then restart if none came. 2 means
                    // restart at once. Any other value does nothing.
                    if (newInputCount == lastInputCount) {
                        int noActivityResponse = transport
                                .noActivityProcessing();
                        if (noActivityResponse == 1) {
                            if (newInputCount == lastInputCount) {
                                synchronized (messageReceived) {
                                    try {
                                        messageReceived.wait(transport
                                                .getRetryTime());
                                    } catch (InterruptedException e) {
                                        /* stop interrupts this thread, and that ends the loop */
                                        return;
                                    }
                                }
                            }
                            if (transport.getInputMessageCount() == lastInputCount) {
                                restartTransport();
                            }
                        } else if (noActivityResponse == 2) {
                            restartTransport();
                        }
                    }
                }
            }
            // i grows while the queue shrinks, so one pass handles about half of the queued items.
            // The outer loop skips its wait while items remain, so the rest follow at once.
            for (int i = 0; i < size(); i++) {
                Object o = get(0);
                if (o instanceof Object[]) {
                    TransportListener listener = transport
                            .getTransportListener();
                    // With no listener the item is still removed below, so it is dropped.
                    if (listener != null) {
                        Object[] received = (Object[]) o;
                        if (received.length == 2) {
                            MessageService message = (MessageService) received[1];
                            try {
                                listener.messageReceived(transport, received[0],
                                        message);
                            } catch (Exception e) {
                                transport.handleError(e, Transport.MESSAGE_RECEIVED_EXCEPTION_RESOURCE);
                            }
                            if (Transport.getTraceLevel() >= EscObject.TRACE_LEVEL_NORMAL) {
                                transport
                                        .report(
                                                null,
                                                Transport.MESSAGE_RECEIVED_RESOURCE,
                                                message);
                            }
                        } else {
                            errorOccurredSend(received[0], received[1],
                                    received[2]);
                        }
                    }
                } else if (o instanceof MessageService) {
                    transport.send((MessageService) o);
                } else if (o instanceof String) {
                    transport.getLogService().log(EscObject.LOG_DEBUG, o.toString());
                } else if (o instanceof Boolean) {
                    // startProcessing runs on this thread, so queued items wait until it returns.
                    startProcessing(((Boolean) o).booleanValue());
                } else if (o instanceof long[]) {
                    long[] transportChanged = (long[]) o;
                    transportChangedSend(transport, new Long(
                            transportChanged[0]), (int) transportChanged[1],
                            (int) transportChanged[2]);
                } else if (o instanceof Integer) {
                    // Sign of the marker: TRANSPORT_STARTED_VALUE restarts with output and
                    // TRANSPORT_STARTED_NO_OUTPUT without.
                    boolean output = ((Integer) o).intValue() >= 0;
                    // Removed before restarting, so restartTransport does not see this marker as
                    // still pending. o is cleared so it is not removed twice.
                    remove(o);
                    o = null;
                    transport.restartProcessing(output);
                }
                if (o != null) {
                    remove(o);
                }
            }
        }
    }

    /**
     * Set the queue size problem threshold.
     * 
     * @param queueSizeProblem
     *            the size at which error 2034 will be generated.
     */
    public void setQueueSizeProblem(int queueSizeProblem) {
        this.queueSizeProblem = queueSizeProblem;
    }

    /**
     * Start the controller.
     */
    public void start() {
        running = true;
        thread.start();
    }

    public void start(boolean isOutputEnabled) {
        if (isOutputEnabled) {
            enqueue(Boolean.TRUE);
        } else {
            enqueue(Boolean.FALSE);
        }
    }

    /**
     * Start processing after the start method has been called. This is called
     * on the controller thread to avoid any sort of timeout in the call to
     * start().
     * 
     * @param output
     *            if true output should be created for this Transport.
     */
    public void startProcessing(boolean output) {
        // A failure is reported only on the first attempt with output enabled, or every time under
        // trace.
        boolean problem = output;
        int problemCount = 0;
        while (running && (transport.getState() >= TransportService.ALIVE)) {
            try {
                // States 1 and 2 mean not yet connected. Configure and connect repeat until the
                // state reaches 3 or leaves that range.
                while ((transport.getState() < TransportService.CONNECTED)
                        && (transport.getState() > TransportService.DEAD)) {
                    transport.configure();
                    transport.connect();
                    if ((transport.getState() < TransportService.CONNECTED)
                            && (transport.getState() > TransportService.DEAD)) {
                        transport.waitStateChange();
                    }
                }
                // Stop if already started (5) or if the transport went below 2.
                if ((transport.getState() == TransportService.STARTED)
                        || (transport.getState() == TransportService.DEAD)
                        || (transport.getState() < TransportService.ALIVE)) {
                    return;
                }
                // startup may only raise the state, never lower it below 4.
                transport.setState(TransportService.ACTIVE);
                transport.sleep(10);
                int newTransportState;
                if ((newTransportState = transport
                        .startup(problem)) > transport
                        .getState()) {
                    transport.setState(newTransportState);
                }
                if (transport.getState() == TransportService.STARTED) {
                    return;
                }
                // Allows two waits of three retry times for state 5. With a 1000 ms retry time
                // that is up to 6 s before another attempt.
                int count = 0;
                while (running && transport.getState() < TransportService.STARTED) {
                    transport.waitStateChange(transport.getRetryTime() * 3);
                    if (transport.getState() == TransportService.STARTED) {
                        return;
                    }
                    if (++count >= 2) {
                        break;
                    }
                }
            } catch (Exception e) {
                if (problem || EscObject.isTrace()) {
                    transport.handleError(e, Transport.TRANSPORT_STARTUP_EXCEPTION_RESOURCE);
                    problem = false;
                }
            }
            // After a second failed attempt the work is handed back to the queue as a restart, so
            // this thread can keep serving the queue.
            if ((++problemCount >= 2) && (transport.getState() >= TransportService.ALIVE)) {
                int count = 0;
                transport.sleep(transport.getRetryTime());
                enqueueRestartTransport();
                return;
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.core.runnable.RunnableService#stop()
     */
    public void stop() {
        // Cleared before the interrupt so the loop does not continue after waking. join waits at
        // most 10 s. The thread is read once: the controller's own thread (told of DEAD) and
        // another caller may stop it at the same time.
        running = false;
        Thread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join(10000);
            } catch (InterruptedException ie) {
                /* don't care if it was interrupted; it's going away anyway */
            }
            this.thread = null;
        }
    }

    public void stop(boolean enabled) {
        /* nothing to do at this level */
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.ControllerService#trace(java.lang.String)
     */
    public void trace(String string) {
        enqueue(string);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportListener#transportChanged(com.ibm.esc.transport.service.TransportService,
     *      java.lang.Object, int, int)
     */
    public void transportChanged(TransportService transport, Object object,
            int formatId, int formatArgument) {
        // On the controller thread the change is delivered directly. From other threads it is
        // queued as a long[]. object must be a Number or the cast fails.
        if (Thread.currentThread() == thread) {
            transportChangedSend(transport, object, formatId, formatArgument);
        } else {
            enqueue(new long[] { ((Number) object).longValue(), formatId,
                    formatArgument });
        }
    }

    /**
     * Actually send the transport change notification.
     * 
     * @param transport
     *            the transport that is to generate the message.
     * @param object
     *            always a Long object indicating the time of the generation of
     *            the state change event (not when it occurred).
     * @param formatId
     *            the constant for the state that changed.
     * @param formatArgument
     *            the new state of the transport.
     */
    public void transportChangedSend(TransportService transport, Object object,
            int formatId, int formatArgument) {
        // formatId and formatArgument index the state tables, and values outside them throw
        // ArrayIndexOutOfBoundsException.
        this.transport
                .report(
                        null,
                        Transport.TRANSPORT_STATE_RESOURCE_TABLE[formatId],
                        Transport.STATE_STRINGS[formatArgument],
                        this.transport.getConfigurationInformation());
        TransportListener listener;
        if ((listener = this.transport.getTransportListener()) != null) {
            try {
                listener.transportChanged(transport, object, formatId,
                        formatArgument);
            } catch (Exception e) {
                this.transport.handleError(e, Transport.TRANSPORT_CHANGED_EXCEPTION_RESOURCE);
            }
        }
        // formatId 0 stops the controller after listeners have been told.
        if (formatId == TransportService.DEAD) {
            stop();
        }
    }
}
