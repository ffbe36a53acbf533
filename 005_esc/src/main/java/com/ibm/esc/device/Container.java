package com.ibm.esc.device;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceControl;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.service.SignalService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.ConnectionTransportService;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The <code>Container</code> class represents a container device that
 * maintains a set of controls.
 */
public abstract class Container extends Control implements DeviceService {

    /**
     * The six state resources must stay consecutive and in state order, because
     * DEVICE_STATE_RESOURCE_TABLE is indexed by state value 0 to 5; state 3, for example, reports
     * 3003.
     */
    static protected final int DEVICE_DEAD_STATE_RESOURCE = 3000;
    static protected final int DEVICE_CREATED_STATE_RESOURCE = 3001;
    static protected final int DEVICE_ALIVE_STATE_RESOURCE = 3002;
    static protected final int DEVICE_CONNECTED_STATE_RESOURCE = 3003;
    static protected final int DEVICE_ACTIVE_STATE_RESOURCE = 3004;
    static protected final int DEVICE_STARTED_STATE_RESOURCE = 3005;

    /**
     * State resources indexed by state value.
     */
    static protected final int[] DEVICE_STATE_RESOURCE_TABLE = {
            DEVICE_DEAD_STATE_RESOURCE, DEVICE_CREATED_STATE_RESOURCE,
            DEVICE_ALIVE_STATE_RESOURCE, DEVICE_CONNECTED_STATE_RESOURCE,
            DEVICE_ACTIVE_STATE_RESOURCE, DEVICE_STARTED_STATE_RESOURCE };

    /**
     * Error resource ids continue the numbering after the state resources and must not collide
     * with them or with the ids in Control.
     */
    static protected final int DEVICE_CHANGED_EXCEPTION_RESOURCE = 3006;

    static protected final int RUN_EXCEPTION_RESOURCE = 3007;

    static protected final int INITIALIZE_READ_EXCEPTION_RESOURCE = 3008;

    static protected final int INITIALIZE_WRITE_EXCEPTION_RESOURCE = 3009;

    static protected final int SEND_EXCEPTION_RESOURCE = 3010;

    static protected final int PROCESSING_UNABLE_TO_KEEP_UP_EXCEPTION_RESOURCE = 3011;

    static protected final int MESSAGE_RECEIVED_EXCEPTION_RESOURCE = 3012;

    static protected final int INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE = 3013;

    static protected final int INITIALIZE_CONFIGURATION_RESOURCE = 3014;

    static protected final int INITIALIZE_CONFIGURATION_MISCOMPARE_RESOURCE = 3015;

    static protected final int INITIALIZE_CONFIGURATION_SAME_RESOURCE = 3016;

    static protected final int EXCEPTION_NO_TRANSPORT_RESOURCE = 3017;

    /**
     * Listeners related to the <code>Container</code>.
     */
    private transient DeviceListener deviceListener;

    /**
     * Collection of controls for this <code>Container</code>.
     */
    private Hashtable controls;

    /**
     * Configuration service with configuration data for this Container.
     */
    private ConfigurationService configurationService = null;

    /**
     * Information about the device. The low order 16 bits hold the style for
     * the device.
     * 
     * @see #setInformation(int)
     * @see #getInformation()
     */
    private int information = 0;

    /**
     * Current state value for this <code>Container</code>.
     */
    private int state = 0;

    /**
     * Monitor notified whenever the state is set.
     */
    protected final Object stateChanaged = new Object();

    /**
     * Container constructor comment.
     */
    public Container() {
        super();
        // Only a small placeholder; the first put replaces an empty table with one sized by
        // getControlCapacity.
        controls = new Hashtable(3);
    }

    /**
     * Adds an device listener.
     * 
     * @param deviceListener
     *            the listener to add
     */
    public synchronized void addDeviceListener(DeviceListener deviceListener) {
        // Synchronized because this reads the listener and then writes it back; unsynchronized
        // adds and removes could lose a listener.
        setDeviceListener(DeviceListeners.add(getDeviceListener(), deviceListener));
    }

    /**
     * A failing device listener is treated as recoverable, so it does not stop the container.
     */
    protected boolean attemptRecoveryFromError(int resourceId, Throwable exception) {
        switch (resourceId) {
        case DEVICE_CHANGED_EXCEPTION_RESOURCE:
            return true;
        default:
            return super.attemptRecoveryFromError(resourceId, exception);
        }
    }

    /**
     * Enumerate control services.
     */
    public Enumeration elements() {
        return getControls().elements();
    }

    /**
     * Invoked when an error occurs
     * 
     * @param source
     *            The object that is the source of the error
     * @param key
     *            The identifier for this error
     * @param arguments
     *            Objects and triggers for this error
     */
    public void errorOccurred(Object source, Object key, Object arguments) {
        // Re-pass the event to the listeners.
        fireErrorOccurred(key, arguments);
    }

    /**
     * Exit this container.
     */
    public void exit() {
        // Exit runs only from a state above 0, so calling it again after exit does nothing.
        if (getState() > 0) {
            stop();
            // The state is set before the listener is dropped, so listeners still see the change
            // to state 0.
            setState(0);
            setDeviceListener(null);

            // Clearing the configuration also makes getString fall back to resource strings.
            setConfigurationInformation(null);
            if (controls != null) {
                Enumeration enumeration = controls.elements();
                while (enumeration.hasMoreElements()) {
                    Object control = enumeration.nextElement();
                    // Only DeviceControl entries hold a device reference to detach; other controls
                    // are left as they are.
                    if (control instanceof DeviceControl) {
                        ((DeviceControl) control).setDevice(null);
                    }
                } // end while
            } // end if
            // After exit the control table is null, so the lookup, put and enumeration methods
            // cannot be used on this instance again.
            controls = null;
        } // end if
    } // end exit

    /**
     * Fires the device changed event to those objects that have registered as
     * device listeners.
     * 
     * @see #addDeviceListener
     */
    public void fireDeviceChanged(DeviceService device, Object timestamp, int controlState,
            int controlStateOld) {
        try {
            // A local copy is used so that a concurrent setDeviceListener(null) cannot land
            // between the null check and the call.
            DeviceListener lClone = getDeviceListener();
            if (lClone != null) {
                lClone.deviceChanged(this, timestamp, controlState, controlStateOld);
            }
        } catch (Exception e) {
            handleError(e, DEVICE_CHANGED_EXCEPTION_RESOURCE, deviceListener);
        }
    }

    /**
     * Fire an error notification to interested listeners.
     * 
     * @param resourceId
     *            An ESC defined resource bundle id.
     * @param arguments
     *            The arguments needed by the resource defined by resource id.
     */
    public void fireErrorOccurred(Object resourceId, Object arguments) {
        if (getDeviceListener() != null) {
            try {
                getDeviceListener().errorOccurred(this, resourceId, arguments);
            } catch (Exception exception) {
                handleError(exception, 1);
            }
        }
    }

    /**
     * Return a specific <code>ControlService</code> that controls key attribute
     * matches the specified key.
     * 
     * @return ControlService
     */
    public ControlService get(String key) {
        // Returns null when no control is registered under the key.
        return (ControlService) getControls().get(key);
    }

    /**
     * Given a key return the command service associated with that key.
     * 
     * @param key
     *            Key of the command service to return
     * @return A specific <code>Command</code> that control key attribute
     *         matches the specified key
     * @exception ClassCastException
     *                Thrown to indicate that the code has attempted to cast an
     *                object to a subclass of which it is not an instance.
     */
    public CommandService getCommand(String key) throws ClassCastException {
        // Returns null for an unknown key, and throws ClassCastException if the control under the
        // key is not a CommandService.
        return (CommandService) getControls().get(key);
    }

    /**
     * Answer configuration information
     * 
     * @return the dictionary, or <code>null</code> if there is none
     */
    public Dictionary getConfigurationInformation() {
        // Null means no configuration has been set, or it was cleared by exit or by
        // setConfigurationInformation(null).
        if (configurationService == null) {
            return null;
        }
        return configurationService.getProperties();
    }

    /**
     * Answer configuration information
     * 
     * @param key
     *            java.lang.String
     * @return the configured value
     */
    public Object getConfigurationInformation(String key) {
        if (configurationService == null) {
            return null;
        } else {
            return getConfigurationInformation().get(key);
        }
    }

    /**
     * Answer a ConfigurationService service which is encapsulating device
     * configuration.
     */
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    /**
     * Return the control capacity of this container, or the number of unique
     * controls that can normally be used by this container. Subclasses should
     * override this method.
     * 
     * @return int
     */
    protected int getControlCapacity() {
        // The initial size of the table created by the first put into an empty table.
        return 101;
    }

    /**
     * Return all controls for this <code>Container</code>.
     * 
     * @return all controls for this container
     */
    protected Hashtable getControls() {
        return controls;
    }

    /**
     * Return the default key for this class. This will be used if no key has
     * been set.
     */
    public abstract String getDefaultKey();

    /**
     * Return the default device style. This will be used if no information has
     * been set.
     * <P>
     * Subclasses of containers need to override <code>getDefaultKey</code>
     * and <code>getDefaultStyle</code> and <code>setup</code> to ensure that
     * configuration is initialized properly.
     */
    public short getDefaultStyle() {
        return 0;
    }

    /**
     * Returns the device listener for this Control.
     * 
     * @return device listener
     * @see #setDeviceListener
     */
    protected DeviceListener getDeviceListener() {
        return deviceListener;
    }

    /**
     * Called on any error.
     * 
     * @param resourceId
     *            The resourceId associated with the error.
     * @param exception
     *            Throwable associated with the error.
     */
    protected int getErrorSeverity(int resourceId, Throwable exception) {
        // The state resources, except the started state, share one severity. Configuration notices
        // share another, and the exception resources share a third. Any other id takes the
        // inherited severity.
        switch (resourceId) {
        case DEVICE_DEAD_STATE_RESOURCE:
        case DEVICE_CREATED_STATE_RESOURCE:
        case DEVICE_ALIVE_STATE_RESOURCE:
        case DEVICE_CONNECTED_STATE_RESOURCE:
        case DEVICE_ACTIVE_STATE_RESOURCE:
            return 4;
        case INITIALIZE_CONFIGURATION_RESOURCE:
        case INITIALIZE_CONFIGURATION_SAME_RESOURCE:
            return 3;
        case INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE:
        case MESSAGE_RECEIVED_EXCEPTION_RESOURCE:
        case PROCESSING_UNABLE_TO_KEEP_UP_EXCEPTION_RESOURCE:
        case SEND_EXCEPTION_RESOURCE:
        case INITIALIZE_WRITE_EXCEPTION_RESOURCE:
        case INITIALIZE_READ_EXCEPTION_RESOURCE:
        case RUN_EXCEPTION_RESOURCE:
        case DEVICE_CHANGED_EXCEPTION_RESOURCE:
            return 1;
        default:
            return super.getErrorSeverity(resourceId, exception);
        }
    }

    /**
     * Returns style and connection information related to this device.
     * 
     * @return information related to the container
     * @see #setInformation
     */
    public int getInformation() {
        return information;
    }

    /**
     * Return details for log entries.
     * <P>
     * getLogDetails4 return the Connection string associated to the
     * TransportService.
     * 
     * @return the connection details
     */
    public Object getLogDetails4() {
        // Gives the string "null" when there is no transport or the transport carries no
        // connection.
        TransportService transport = this.getTransport();
        ConnectionService connection = null;
        if (transport instanceof ConnectionTransportService) {
            connection = ((ConnectionTransportService) transport).getConnection();
        }
        return String.valueOf(connection);
    }

    /**
     * Return details for log entries.
     * <P>
     * getLogDetails5 return the associated TransportService.
     * 
     * @return the transport details
     */
    public Object getLogDetails5() {
        // Gives the string "null" when no transport is set, which is the default.
        return String.valueOf(getTransport());
    }

    /**
     * Return details for this container.
     * 
     * @return the local container details
     */
    public Object getLogDetails6() {
        return String.valueOf(this);
    }

    /**
     * Given a key return the measurement service associated with that key
     * 
     * @param key
     *            the measurement service key to look for
     * @return A specific <code>MeasurementService</code> that control key
     *         attribute matches the specified key
     * @exception ClassCastException
     *                Thrown to indicate that the code has attempted to cast an
     *                object to a subclass of which it is not an instance.
     */
    public MeasurementService getMeasurement(String key) throws ClassCastException {
        return (MeasurementService) getControls().get(key);
    }

    /**
     * Given a key return the signal service associated with that key.
     * 
     * @param key
     *            the signal service key to lookup
     * @return A specific <code>SignalService</code> that control key attribute
     *         matches the specified key
     * @exception ClassCastException
     *                Thrown to indicate that the code has attempted to cast an
     *                object to a subclass of which it is not an instance.
     */
    public SignalService getSignal(String key) throws ClassCastException {
        return (SignalService) getControls().get(key);
    }

    /**
     * Returns the current state of this <code>Container</code>.
     * 
     * @return a representation of the current device state
     * @see #setState
     */
    public int getState() {
        return state;
    }

    /**
     * Get a string from resources, but prefer a value passed in as a
     * configuration keyword.
     * 
     * @param key
     *            key.
     * @param defValue
     *            default value.
     * @return value string prefer specification with device/service.
     */
    public String getString(String key, String defValue) {
        if (configurationService != null) {
            // The configured value wins; otherwise the resource string is used, and otherwise
            // defValue.
            return configurationService.getString(key, super.getString(key, defValue));
        } else {
            return super.getString(key, defValue);
        }
    }

    /**
     * Answer with the style.
     */
    public int getStyle() {
        // The short cast keeps the low 16 bits, sign-extended. For example, information 0x00028001
        // gives style 0x8001, which is -32767.
        return ((short) getInformation());
    }

    /**
     * Answer the default transport.
     */
    public TransportService getTransport() {
        return null;
    }

    /**
     * Checks if any listener is registered for this Control.
     * 
     * @return true if any Device Listeners are registered else false
     * @see #addDeviceListener
     */
    public boolean hasListeners() {
        if (this.getDeviceListener() != null) {
            return true;
        }
        return false;
    }

    /**
     * Test if this container is in a running state.
     * 
     * @return boolean
     */
    public boolean isRunning() {
        // Returns false here, so transportStartedWait does not wait unless a subclass reports
        // running.
        return false;
    }

    /**
     * Enumerate the control keys.
     */
    public Enumeration keys() {
        return getControls().keys();
    }

    /**
     * Load any keyed controls from this given container.
     */
    protected void load(ControlService control) {
        // Flattens a nested container: each of its controls is registered here under that
        // control's own key. Because put calls load again, deeper levels are flattened too.
        if (control instanceof DeviceService) {
            Enumeration keys = ((DeviceService) control).elements();
            while (keys.hasMoreElements()) {
                ControlService service = (ControlService) keys.nextElement();
                // Skips the nested container when it lists itself, which would otherwise recurse
                // without end.
                if (service != control) {
                    put(service.getKey(), service);
                }
            }
        }
    }

    /**
     * Map a key to its control. The key parameter does not need to match the
     * key of the control.
     * 
     * @param key
     *            The key of the service
     * @param control
     *            The control associated with this key
     */
    public void put(String key, ControlService control) {

        // Check for empty control hash and allocate it if needed.
        if (getControls().isEmpty()) {
            // The table is replaced only while it is empty, so no entry is lost. This also runs
            // again after every control has been removed.
            controls = new Hashtable(getControlCapacity());
        }

        // A duplicate key silently replaces the earlier control, with no removal event. A null key
        // or null control makes Hashtable throw NullPointerException.
        getControls().put(key, control); // Add the control to the collection

        // Runs after the put, so a nested control that uses the same key replaces the control just
        // added.
        load(control); // Add any keyed controls within the control being added

        /**
         * Notify listeners when the controls have changed.
         */
        DeviceListener lClone = getDeviceListener();
        if (lClone != null) {
            // Event code 0 marks an addition here; remove uses 1.
            lClone.controlChanged(this, EscObject.getCurrentTimestamp(), control, 0);
        }
    }

    /**
     * Put the control, using its key to setup the mapping.
     * 
     * @param control
     */
    public void put(ControlService control) {
        put(control.getKey(), control);
    }

    /**
     * Put configuration information
     * 
     * @param key
     *            java.lang.String
     * @param value
     *            java.lang.Object
     */
    public void putConfigurationInformation(String key, Object value) {
        // Creates an empty configuration on first use, so the put below has a dictionary to write
        // to.
        if (configurationService == null) {
            setConfigurationInformation(new Hashtable());
        }
        getConfigurationInformation().put(key, value);
    }

    /**
     * Remove the control registered under the given key.
     * 
     * @param key
     *            keyword of ControlService.
     */
    public void remove(String key) {
        // Notify listeners when the controls have changed.

        ControlService control = get(key);
        // Listeners are notified before the entry is removed, so they can still look up the
        // control. No event is sent for an unknown key.
        if (control != null && hasListeners()) {
            // there is a control and listeners registered
            getDeviceListener().controlChanged(this, EscObject.getCurrentTimestamp(), control, 1);
        }
        getControls().remove(key); // Remove the control from the collection NOOP if
                                  // it does not exist.
    }

    /**
     * Removes the listener.
     * 
     * @param deviceListener
     *            the listener to remove
     */
    public synchronized void removeDeviceListener(DeviceListener deviceListener) {
        // Synchronized for the same read-then-write reason as addDeviceListener.
        setDeviceListener(DeviceListeners.remove(getDeviceListener(), deviceListener));
    }

    /**
     * Send the a message to this container's target. Subclasses should override
     * this method.
     * 
     * @param message
     *            The message to send.
     */
    public void send(MessageService message) {
    }

    /**
     * Set the configuration information in a Dictionary. A <code>null</code>
     * dictionary clears the configuration.
     * 
     * @param information
     *            java.util.Dictionary
     */
    public void setConfigurationInformation(Dictionary information) {
        if (information != null) {
            // Each call replaces the whole configuration service; earlier entries are not merged
            // in.
            configurationService = new EscConfiguration(information);
        } else {
            configurationService = null;
        }
    }

    /**
     * Sets the device listener.
     * 
     * @param deviceListener
     *            the device listener
     * @see #getDeviceListener
     */
    public void setDeviceListener(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    /**
     * Sets style or connection related information.
     * 
     * @param information
     * @see #getInformation
     */
    protected void setInformation(int information) {
        this.information = information;
    }

    /**
     * Sets the state for this <code>Container</code>.
     * 
     * @param newState
     *            device state to set
     * @see #getState
     */
    public void setState(int newState) {
        int oldState = this.state;

        // Events and the report are sent only on a real change. An unchanged state still wakes
        // waiters so that transportStartedWait checks again.
        if (newState != oldState) {
            // notifyAll requires holding the monitor, or it throws IllegalMonitorStateException.
            synchronized (stateChanaged) {
                this.state = newState;
                stateChanaged.notifyAll();
            }
            // Listeners are called outside the monitor, so a slow listener does not block waiters.
            fireDeviceChanged(this, EscObject.getCurrentTimestamp(), newState, oldState);
            // newState must be 0 to 5 to index DEVICE_STATE_RESOURCE_TABLE, and oldState must be a
            // valid index into Transport.STATE_STRINGS.
            report(null,
                    DEVICE_STATE_RESOURCE_TABLE[newState],
                            Transport.STATE_STRINGS[oldState], getConfigurationInformation());

        } else {
            synchronized (stateChanaged) {
                stateChanaged.notifyAll(); // wake waiter;
            } // end
        }
    }

    /**
     * Change the style for this instance.
     * 
     * @param newStyle
     *            The new style to apply.
     */
    public void setStyle(short newStyle) {
        // Keeps the high 16 bits and replaces the style bits. For example, 0x00030000 with style 5
        // gives 0x00030005.
        this.setInformation(this.getInformation() & 0xFFFF0000 | (newStyle & 0xFFFF));
    }

    /**
     * Set the default transport.
     * 
     * @param transport
     */
    public void setTransport(TransportService transport) {
    }

    /**
     * Do any work that needs to take place before starting the container.
     * Sets the default key and style if none have been set.
     */
    public void setup() {
        // setup fills in only what is unset, so a key or information value set earlier is kept.
        if (getKey() == null) {
            setKey(getDefaultKey());
        }
        // Zero counts as unset, so information that is entirely zero is replaced by the default
        // style.
        if (getInformation() == 0) {
            setInformation(getDefaultStyle());
        }
    }

    /**
     * Starts the container.
     */
    public void start() {
        // setup runs on every start, so subclasses overriding start must keep this call.
        setup();
    }

    /**
     * Stops the <code>Container</code>.
     * 
     * Subclasses should override this method. The method does nothing by
     * default.
     */
    public void stop() {
    }

    /**
     * Returns a short description of this container.
     * 
     * Subclasses should override this method. The method does returns the
     * container state by default.
     * 
     * @see Object#toString
     */
    public String toString() {

        StringBuffer sb = new StringBuffer(256);
        sb.append(getOutputName());
        sb.append('=');
        // The current state must be a valid index into Transport.STATE_STRINGS.
        sb.append(Transport.STATE_STRINGS[state]);
        toStringInfo(sb);
        return sb.toString();
    }

    /**
     * Append configuration info to the buffer.
     */
    public void toStringInfo(StringBuffer sb) {
        Dictionary properties = getConfigurationInformation();
        if (properties != null) {
            // Shows only the id when the configuration has one; otherwise it appends the whole
            // dictionary.
            Object value = properties.get("id");
            if (value != null) {
                sb.append(',');
                sb.append("id");
                sb.append('=');
                sb.append(value);
            } else {
                sb.append(properties);
            }
        }
    }

    /**
     * Wait until the transport is started or this container is no longer
     * running.
     */
    public void transportStartedWait() {
        // Returns at once when there is no transport.
        TransportService transport = this.getTransport();

        if (transport != null) {
            while (transport.getState() != TransportService.STARTED
                    && this.isRunning()) {
                // The transport's state changes do not notify this monitor, so the wait is capped
                // at one second and the loop polls. A setState call wakes it sooner.
                synchronized (stateChanaged) {
                    try {
                        // An interrupt is swallowed and clears the interrupt status, so the loop
                        // keeps waiting.
                        stateChanaged.wait(1000);
                    } catch (InterruptedException e) {
                        //Resume and ignore interrupts.
                    }
                } // end try
            } // end while
        }
    }
}
