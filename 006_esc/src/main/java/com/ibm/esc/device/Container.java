package com.ibm.esc.device;

import com.ibm.esc.command.service.CommandService;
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
 * <code>Container</code> is an abstract class used to define device
 * containers that aggregate other controls, and act as control aggregation.
 * 
 * @see ControlService
 * @see DeviceService
 * @see DeviceListener
 */

public abstract class Container
	extends Control
	implements DeviceService
{
	/**
	 * Dead container state resource.
	 */
	protected static final int DEVICE_DEAD_STATE_RESOURCE = 3000;
	/**
	 * Created container state resource.
	 */
	protected static final int DEVICE_CREATED_STATE_RESOURCE = 3001;
	/**
	 * Alive container state resource.
	 */
	protected static final int DEVICE_ALIVE_STATE_RESOURCE = 3002;
	/**
	 * Connected container state resource.
	 */
	protected static final int DEVICE_CONNECTED_STATE_RESOURCE = 3003;
	/**
	 * Active container state resource.
	 */
	protected static final int DEVICE_ACTIVE_STATE_RESOURCE = 3004;
	/**
	 * Started container state resource.
	 */
	protected static final int DEVICE_STARTED_STATE_RESOURCE = 3005;
	/**
	 * Container state resource table.
	 */
	protected static final int[] DEVICE_STATE_RESOURCE_TABLE = {
		DEVICE_DEAD_STATE_RESOURCE,
		DEVICE_CREATED_STATE_RESOURCE,
		DEVICE_ALIVE_STATE_RESOURCE,
		DEVICE_CONNECTED_STATE_RESOURCE,
		DEVICE_ACTIVE_STATE_RESOURCE,
		DEVICE_STARTED_STATE_RESOURCE};
	/**
	 * Container changed exception resource.
	 */
	protected static final int DEVICE_CHANGED_EXCEPTION_RESOURCE = 3006;
	/**
	 * Run exception resource.
	 */
	protected static final int RUN_EXCEPTION_RESOURCE = 3007;
	/**
	 * Initialize measurements (read) exception resource.
	 */
	protected static final int INITIALIZE_READ_EXCEPTION_RESOURCE = 3008;
	/**
	 * Initialize measurements (write) exception resource.
	 */
	protected static final int INITIALIZE_WRITE_EXCEPTION_RESOURCE = 3009;
	/**
	 * Send message exception resource.
	 */
	protected static final int SEND_EXCEPTION_RESOURCE = 3010;
	/**
	 * Processing unable to keep up resource.
	 */
	protected static final int PROCESSING_UNABLE_TO_KEEP_UP_EXCEPTION_RESOURCE = 3011;
	/**
	 * Message received exception resource.
	 */
	protected static final int MESSAGE_RECEIVED_EXCEPTION_RESOURCE = 3012;
	/**
	 * Initialize configuration exception resource.
	 */
	protected static final int INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE = 3013;
	/**
	 * Initialize configuration resource.
	 */
	protected static final int INITIALIZE_CONFIGURATION_RESOURCE = 3014;
	/**
	 * Initialize configuration miscompare resource.
	 */
	protected static final int INITIALIZE_CONFIGURATION_MISCOMPARE_RESOURCE = 3015;
	/**
	 * Initialize configuration same resource.
	 */
	protected static final int INITIALIZE_CONFIGURATION_SAME_RESOURCE = 3016;
	/**
	 * Exception no transport resource.
	 */
	protected static final int EXCEPTION_NO_TRANSPORT_RESOURCE = 3017;

	/**
	 * Transient device listener.
	 */
	private transient DeviceListener deviceListener;
	/**
	 * Container controls.
	 */
	private Hashtable controls;
	/**
	 * Container configuration service
	 */
	private ConfigurationService configurationService = null;
	/**
	 * Container information flags
	 */
	private int information = 0;
	/**
	 * Container state
	 */
	private int state = 0;
	/**
	 * Container state changed indicator
	 */
	protected final Object stateChanaged = new Object();

	/**
	 * Construct a default (empty) instance of a
	 * <code>Container</code>.
	 */

	public Container() {
		// This small table is only a placeholder; the first put finds it empty and replaces it
		// with one of getControlCapacity() entries. exit later sets the field to null, so get,
		// put, keys, elements and remove expect a container that exit has not cleared.
		super();
		// Allocate the controls
		controls = new Hashtable(3);
	}

	/**
	 * Add the container (device) listener.
	 *
	 * @param deviceListener Container (device) listener to add.
	 *
	 * @see DeviceListener
	 * @see DeviceListeners
	 */

	public synchronized void addDeviceListener(DeviceListener deviceListener) {
		// Synchronized together with removeDeviceListener so that two concurrent changes cannot
		// both read the same old listener and drop one update. setDeviceListener is not
		// synchronized and replaces the whole listener at once.
		setDeviceListener(DeviceListeners.add(getDeviceListener(), deviceListener));
	}

	/**
	 * Attempt to recover from the specified error.
	 *
	 * @param error An error number.
	 * @param throwable An error exception.
	 * @return Return true if the error was recovered from.
	 */

	protected boolean attemptRecoveryFromError(int error, Throwable throwable) {
		// fireDeviceChanged reports a throwing listener under DEVICE_CHANGED_EXCEPTION_RESOURCE,
		// and that code counts as recovered. Every other code is decided by Control.
		switch (error) {
			case DEVICE_CHANGED_EXCEPTION_RESOURCE : return true;
			default : return super.attemptRecoveryFromError(error, throwable);
		}
	}

	/**
	 * Get an enumeration for the container controls.
	 *
	 * @return Return an enumeration of container controls.
	 *
	 * @see #keys
	 */

	public Enumeration elements() {
		// Hashtable enumeration order is unspecified, so controls do not come back in insertion
		// order.
		return getControls().elements();
	}

	/**
	 * Container (device) error occurred event.
	 *
	 * @param source Error source.
	 * @param timestamp Timestamp.
	 * @param details Error details.
	 *
	 * @see DeviceListener
	 */

	public void errorOccurred(Object source, Object timestamp, Object details) {
		// Forward the error from the device
		fireErrorOccurred(timestamp, details);
	}

	/**
	 * Exit the device. Stop the device and set device defaults.
	 */

	public void exit() {
		// Check if there's a device active
		if (getState() > 0) {
			// Stop the device
			stop();
			// Set inactive state
			setState(0);
			// Set null the device listener
			setDeviceListener(null);
			// Clear the configuration information
			setConfigurationInformation(null);

			// Check if there's controls
			if (controls != null) {
				// Get the control enumeration
				Enumeration enumeration = controls.elements();

				// Process the controls
				while (enumeration.hasMoreElements()) {
					// Get the next control
					Object control = enumeration.nextElement();

					// Check if a device control
					if (control instanceof DeviceControl) {
						// Clear the device control
						((DeviceControl) control).setDevice(null);
					}
				}
			}

			// Clear the controls
			controls = null;
		}
	}

	/**
	 * Fire the container (device) changed event.
	 *
	 * @param device Event device.
	 * @param timestamp Event timestamp.
	 * @param state New device state.
	 * @param previousState Previous device state.
	 *
	 * @see DeviceListener
	 */

	public void fireDeviceChanged(DeviceService device, Object timestamp,
		int state, int previousState)
	{
		// Process if a device listener
		try {
			// Get the device listener
			DeviceListener deviceListener = getDeviceListener();

			// Check if there's a device listener
			if (deviceListener != null) {
				// Set device changed
				deviceListener.deviceChanged(this, timestamp, state, previousState);
			}
		}

		// Process device changed exceptions
		catch (Exception exception) {
			// Report the device changed exception
			handleError(exception, Container.DEVICE_CHANGED_EXCEPTION_RESOURCE,
				deviceListener);
		}
	}

	/**
	 * Fire the container (device) error occurred listener.
	 *
	 * @param timestamp Error timestamp.
	 * @param details Error details.
	 *
	 * @see DeviceListener
	 */

	public void fireErrorOccurred(Object timestamp, Object details) {
		// Check if device listener available
		if (getDeviceListener() != null) {
			// Set the device listener error occured
			try {
				// Any exception from the listener is reported through handleError rather than
				// thrown, so forwarding an error never fails the caller.
				getDeviceListener().errorOccurred(this, timestamp, details);
			}

			// Process all error occurred exceptions
			catch (Exception exception) {
				// Report the error occurred exception
				handleError(exception, 1);
			}
		}
	}

	/**
	 * Get the container (device) control service.
	 *
	 * @param key Control key.
	 * @return Return the device control.
	 *
	 * @see ControlService
	 */

	public ControlService get(String key) {
		// Returns null for an unknown key, and a null key makes Hashtable throw
		// NullPointerException.
		return (ControlService) getControls().get(key);
	}

	/**
	 * Get the container (device) command service.
	 *
	 * @param key Control key.
	 * @return Return the device command.
	 *
	 * @exception ClassCastException Control class cast exception.
	 * @see CommandService
	 */

	public CommandService getCommand(String key)
		throws ClassCastException
	{
		// The cast throws ClassCastException when the control under this key is not a
		// CommandService. An unknown key gives null, which casts without error.
		return (CommandService) getControls().get(key);
	}

	/**
	 * Get the configuration information.
	 *
	 * @return Return the configuration information.
	 *
	 * @see ConfigurationService
	 * @see #getConfigurationInformation(String)
	 * @see #putConfigurationInformation(String, Object)
	 * @see #setConfigurationInformation
	 */

	public Dictionary getConfigurationInformation() {
		// Check if configuration service defined
		if (configurationService == null) {
			// Return no configuration properties
			return null;
		}

		// Return the configuration information
		return configurationService.getProperties();
	}

	/**
	 * Get the configuration information for the specified key.
	 *
	 * @param key Key value.
	 * @return Return the configuration information for the specified key.
	 *
	 * @see ConfigurationService
	 * @see #getConfigurationInformation
	 * @see #putConfigurationInformation(String, Object)
	 * @see #setConfigurationInformation
	 */

	public Object getConfigurationInformation(String key) {
		// Check if configuration service defined
		if (configurationService == null) {
			// Return no configuration properties
			return null;
		}

		// Return the configuration value
		return getConfigurationInformation().get(key);
	}

	/**
	 * Get the configuration service template for this container.
	 *
	 * @return Return the configuration service.
	 *
	 * @see ConfigurationService
	 * @see #setConfigurationInformation
	 */

	public ConfigurationService getConfigurationService() {
		// Null until configuration information is set or put, and null again once exit clears it.
		return configurationService;
	}

	/**
	 * Get the default control hash table capacity.
	 *
	 * @return Return the default control hash table capacity.
	 */

	protected int getControlCapacity() {
		// Capacity used when put replaces the empty placeholder table; a subclass may return a
		// size fitted to its own control count.
		return 101;
	}

	/**
	 * Get the container controls.
	 *
	 * @return Return the allocated controls instance.
	 *
	 * @see #getControlCapacity
	 * @see #put
	 */

	protected Hashtable getControls() {
		// Returns the live table rather than a copy. Entries changed through it bypass the
		// listener notifications that put and remove send.
		return controls;
	}

	/**
	 * Get the default key for this container.
	 *
	 * @return Return the default key for this container.
	 */

	public abstract String getDefaultKey();

	/**
	 * Get default container (device) style.
	 *
	 * @return Return the default container style.
	 *
	 * @see #getStyle
	 * @see #setStyle
	 */

	public short getDefaultStyle() {
		// Use no style settings by default
		return 0x0000;
	}

	/**
	 * Get the container (device) listener. Returns null if there was
	 * no device listener.
	 *
	 * @return Return the container (device) listener. Return the null
	 * if there was no container (device) listener.
	 *
	 * @see DeviceListener
	 * @see #addDeviceListener
	 * @see #removeDeviceListener
	 */

	protected DeviceListener getDeviceListener() {
		// Null when no listener has been added or set; put, remove and the fire methods then skip
		// notification.
		return deviceListener;
	}

	/**
	 * Get the error severity for the specified error.
	 *
	 * @param error An error number.
	 * @param throwable An error exception.
	 * @return Return the error severity.
	 *
	 * @see Exception
	 */

	protected int getErrorSeverity(int error, Throwable throwable) {
		// Return the error severity
		switch (error) {
			// Check the state changes (except started)
			case DEVICE_DEAD_STATE_RESOURCE :
			// State-change reports from DEAD through ACTIVE get severity 4. STARTED (3005) is left
			// out and falls to the superclass default.
			case DEVICE_CREATED_STATE_RESOURCE :
			case DEVICE_ALIVE_STATE_RESOURCE :
			case DEVICE_CONNECTED_STATE_RESOURCE :
			case DEVICE_ACTIVE_STATE_RESOURCE :
				{ return 4; }
			// Check if device changed exception
			case DEVICE_CHANGED_EXCEPTION_RESOURCE :
			// Every exception resource of this container maps to severity 1.
			case RUN_EXCEPTION_RESOURCE :
			case INITIALIZE_READ_EXCEPTION_RESOURCE :
			case INITIALIZE_WRITE_EXCEPTION_RESOURCE :
			case SEND_EXCEPTION_RESOURCE :
			case PROCESSING_UNABLE_TO_KEEP_UP_EXCEPTION_RESOURCE :
			case MESSAGE_RECEIVED_EXCEPTION_RESOURCE :
			case INITIALIZE_CONFIGURATION_EXCEPTION_RESOURCE :
				{ return 1; }
			// Check if initialize configuration
			case INITIALIZE_CONFIGURATION_RESOURCE :
			// Setting a configuration value, or finding it already set, maps to severity 3. The
			// miscompare (3015) and no-transport (3017) codes fall to the default.
			case INITIALIZE_CONFIGURATION_SAME_RESOURCE :
				{ return 3; }
			// Return process default
			default :
				{ return super.getErrorSeverity(error, throwable); }
		}
	}

	/**
	 * Get the container (device) information. Information constants are
	 * Device specific.
	 *
	 * @return Return the container (device) information.
	 *
	 * @see #getStyle
	 */

	public int getInformation() {
		// The low 16 bits are the style read by getStyle. setup writes getDefaultStyle here only
		// while the whole value is 0.
		return information;
	}

	/**
	 * Get container name to log value for log column 4.
	 * Column 4  is reserved for an object identifier, such as a connection.
	 * The <code>Container</code> implementation returns the connection
	 * from the transport.
	 *
	 * @return Return the logging value for column 4.
	 */
	
	public Object getLogDetails4() {
		// Get the transport
		TransportService transport = getTransport();
		
		// Initialize to no connection
		Object connection = null;
		
		// Check if there's a transport
		if (transport instanceof ConnectionTransportService) {
			// Set the connection
			connection = ((ConnectionTransportService) transport).getConnection();
		}
		
		// Return the connection
		return String.valueOf(connection);
	}
	
	/**
	 * Get control value to log for log column 5.
	 * Column 5  is reserved for an object identifier.
	 * The <code>Container</code> implementation returns the
	 * container transport.
	 *
	 * @return Return the logging value for column 5.
	 */
	
	public Object getLogDetails5() {
		// String.valueOf gives "null" rather than null when there is no transport, which is always
		// the case for the base getTransport.
		return String.valueOf(getTransport());
	}

	/**
	 * Get control value to log for log column 6.
	 * Column 6  is reserved for an object identifier.
	 * The <code>Container</code> implementation returns the
	 * container instance.
	 *
	 * @return Return the logging value for column 6.
	 */
	
	public Object getLogDetails6() {
		// String.valueOf(this) runs toString, so column 6 carries the state name and the
		// configuration id or dictionary.
		return String.valueOf(this);
	}
	
	/**
	 * Get the container (device) measurement service.
	 *
	 * @param key Control key.
	 * @return Return the device measurement.
	 *
	 * @exception ClassCastException Control class cast exception.
	 * @see MeasurementService
	 */

	public MeasurementService getMeasurement(String key)
		throws ClassCastException
	{
		// Same lookup as getCommand: a control of another kind throws ClassCastException, and an
		// unknown key gives null.
		return (MeasurementService) getControls().get(key);
	}

	/**
	 * Get the container (device) signal service.
	 *
	 * @param key Control key.
	 * @return Return the device signal.
	 *
	 * @exception ClassCastException Control class cast exception.
	 * @see SignalService
	 */

	public SignalService getSignal(String key)
		throws ClassCastException
	{
		// Same lookup as getCommand: a control of another kind throws ClassCastException, and an
		// unknown key gives null.
		return (SignalService) getControls().get(key);
	}

	/**
	 * Get the container (device) state.
	 *
	 * @return Return the container (device) state.
	 *
	 * @see Transport#STATE_STRINGS
	 * @see #setState
	 */

	public int getState() {
		// Index into Transport.STATE_STRINGS and DEVICE_STATE_RESOURCE_TABLE. exit acts only when
		// this is above 0, and it calls setState(0) before clearing the listener, so the listener
		// still hears the change to 0.
		return state;
	}

	/**
	 * Get the value associated with the specified key. Use
	 * configuration information to return the value associated
	 * with the specified key.
	 * 
	 * @param key Parameter key.
	 * @param defaultValue Default parameter value.
	 * @return Return the parameter value associated with the specified key.
	 * 
	 * @see #getConfigurationInformation()
	 */
	
	public String getString(String key, String defaultValue) {
		// Check if configuration available
		if (configurationService != null) {
			// Return the configuration value, or the general default
			return configurationService.getString(key, super.getString(key, defaultValue));
		}
		// Return the process default
		else {
			// Return the process default
			return super.getString(key, defaultValue);
		}
	}

	/**
	 * Get container (device) style.
	 *
	 * @return Return the container (device) style.
	 *
	 * @see #getDefaultStyle
	 * @see #setStyle
	 */

	public int getStyle() {
		// The style is kept in the lower 16 bits
		return (short) getInformation();
	}

	/**
	 * Get the defined transport.
	 *
	 * @return Return the defined transport.
	 *
	 * @see TransportService
	 */

	public TransportService getTransport() {
		// Return no transport defined
		return null;
	}

	/**
	 * Test if the device has any listeners.
	 *
	 * @return Return true if the device has any listeners.
	 *
	 * @see DeviceListener
	 * @see #addDeviceListener
	 * @see #removeDeviceListener
	 */

	public boolean hasListeners() {
		// Check if there's a container (device) listener
		if (getDeviceListener() != null) {
			// Return that there are listeners
			return true;
		}
		else {
			// Return that there are no listeners
			return false;
		}
	}

	/**
	 * Determine if the run process in this container is running.
	 * In a <b><i>start</i></b>/<b><i>stop</i></b> environment the run method
	 * may be active, but user requests for it to stop. In this case, when the
	 * <code>isRunning</code> method returns true, it means that the run
	 * method is still active. This method is useful to determine
	 * when a <b><i>stop</i></b> request is ended.
	 * 
	 * @return Return true if the <code>run</code> method is still running.
	 *
	 * @see #start
	 * @see #stop
	 */

	public boolean isRunning() {
		// Return that no process is running
		return false;
	}

	/**
	 * Get an enumeration of the container controls keys.
	 *
	 * @return Return an enumeration of container controls keys.
	 *
	 * @see #elements
	 */

	public Enumeration keys() {
		// Key order is unspecified and does not follow insertion order.
		return getControls().keys();
	}

	/**
	 * Load the registered device control. By default, allows a device
	 * control to contain multiple controls.
	 *
	 * @param control Control location to load.
	 */

	protected void load(ControlService control) {
		// Check if a device location
		if (control instanceof DeviceService) {
			// Set the passed device
			DeviceService device = (DeviceService) control;

			// Load all registered device controls
			Enumeration enumeration = device.elements();

			// Get all the device controls
			while (enumeration.hasMoreElements()) {
				// Get the next control
				ControlService object = (ControlService) enumeration.nextElement();

				// Check that not this control
				if (object != control) {
					// Put this device control
					put(object.getKey(), object);
				}
			}
		}
	}

	/**
	 * Put a container (device) control service.
	 *
	 * @param key Control key.
	 * @param control Control to add.
	 *
	 * @see ControlService
	 * @see #elements
	 * @see #keys
	 * @see #remove
	 */

	public void put(String key, ControlService control) {
		// Check if empty controls
		if (getControls().isEmpty()) {
			// Assign a new controls hash table
			controls = new Hashtable(getControlCapacity());
		}

		// Set the control
		getControls().put(key, control);
		// Load the registered device control
		load(control);

		// Check if there's a device listener
		DeviceListener deviceListener = getDeviceListener();

		// Check if there's a device listener
		if (deviceListener != null) {
			// Notify that control added {device, time, control, 0}
			deviceListener.controlChanged(this, EscObject.
				getCurrentTimestamp(), control, 0);
		}
	}

	/**
	 * Put a container (device) control service.
	 *
	 * @param control Control to add.
	 *
	 * @see ControlService
	 * @see #elements
	 * @see #keys
	 * @see #remove
	 */

	public void put(ControlService control) {
		// Put the control in the container
		put(control.getKey(), control);
	}

	/**
	 * Put configuration information for the specified key. Put
	 * the configuration value associated with the specified key.
	 *
	 * @param key Key value.
	 * @param value Configuration value.
	 *
	 * @see ConfigurationService
	 * @see #getConfigurationInformation
	 * @see #getConfigurationInformation(String)
	 * @see #setConfigurationInformation
	 */

	public void putConfigurationInformation(String key, Object value) {
		// Check if configuration service defined
		if (configurationService == null) {
			// Create a configuration information set
			setConfigurationInformation(new Hashtable());
		}

		// Add the configuration value
		getConfigurationInformation().put(key, value);
	}

	/**
	 * Remove the container (device) control for the specified
	 * control key.
	 *
	 * @param key Control key.
	 *
	 * @see ControlService
	 * @see #elements
	 * @see #keys
	 * @see #put
	 */

	public void remove(String key) {
		// Get the control for the passed key
		ControlService control = get(key);

		// Check if there are listeners
		if ((control != null) && hasListeners()) {
			// Notify that control removed {device, time, control, 1}
			getDeviceListener().controlChanged(this, EscObject.
				getCurrentTimestamp(), control, 1);
		}

		// Remove the control
		getControls().remove(key);
	}

	/**
	 * Remove the container (device) listener.
	 *
	 * @param deviceListener Container (device) listener to remove.
	 *
	 * @see DeviceListener
	 * @see DeviceListeners
	 */

	public synchronized void removeDeviceListener(DeviceListener deviceListener) {
		// Runs under the same lock as addDeviceListener. If the result is null, hasListeners
		// becomes false and put and remove stop notifying.
		setDeviceListener(DeviceListeners.remove(getDeviceListener(), deviceListener));
	}

	/**
	 * Send a container (device) request message. Sent messages may be
	 * sent to either the client or the device.
	 *
	 * @param message Message to send.
	 *
	 * @see MessageService
	 */

	public void send(MessageService message) {
		// Nothing to do as base device has no transport
		return;
	}

	/**
	 * Set the configuration information for this container.
	 *
	 * @param configurationInformation Configuration properties.
	 *
	 * @see ConfigurationService
	 * @see #getConfigurationInformation
	 * @see #getConfigurationService
	 */

	public void setConfigurationInformation(Dictionary configurationInformation) {
		// Check if there's configuration information
		if (configurationInformation != null) {
			// Create the configuration service
			configurationService = new EscConfiguration(configurationInformation);
		}
		else {
			// No configuration service
			configurationService = null;
		}
	}

	/**
	 * Set the container (device) listener. Only one listener
	 * will be active. Typically the using class (i.e., the client) will
	 * be the final listener set by this method.
	 *
	 * @param deviceListener Container (device) listener to use.
	 *
	 * @see DeviceListener
	 * @see #addDeviceListener
	 * @see #removeDeviceListener
	 */

	public void setDeviceListener(DeviceListener deviceListener) {
		// Replaces any listener added before, and null clears it, as exit does.
		this.deviceListener = deviceListener;
	}

	/**
	 * Set the container (device) information.
	 *
	 * @param information Container (device) information.
	 *
	 * @see #getInformation
	 */

	protected void setInformation(int information) {
		// Replaces every bit, style included; setStyle changes only the low 16 bits.
		this.information = information;
	}

	/**
	 * Set the container (device) state.
	 *
	 * @param state Container (device) state.
	 *
	 * @see Transport#STATE_STRINGS
	 * @see #getState
	 */

	public void setState(int state) {
		// Check that the state really changed
		int oldState = this.state;

		// The new state indexes both DEVICE_STATE_RESOURCE_TABLE and Transport.STATE_STRINGS, so
		// it must lie in 0 to 5. A value outside that range is stored and handed to listeners
		// before the table lookup throws ArrayIndexOutOfBoundsException. The field is written and
		// waiters are woken first, so a listener or report that reads getState already sees the
		// new value. An unchanged state still notifies, which lets waiters on stateChanaged
		// re-check their condition. Example: setState(3) from 2 reports resource 3003 with
		// STATE_STRINGS[2] as the previous state.
		if (state != oldState) {
			// Synchronize to change the state
			synchronized(stateChanaged) {
				// Set the state
				this.state = state;
				// Notify state changed
				stateChanaged.notifyAll();
			}	
			// Fire device changed
			fireDeviceChanged(this, EscObject.getCurrentTimestamp(), state, oldState);
			// Report the state change with the old state and the configuration
			report(null, Container.DEVICE_STATE_RESOURCE_TABLE[state], Transport.STATE_STRINGS[oldState],
				getConfigurationInformation());
		}
		else {
			// Synchronize to notify of state changed
			synchronized(stateChanaged) {
				// Notify state changed
				stateChanaged.notifyAll();
			}			
		}
	}

	/**
	 * Set the container (device) style.
	 *
	 * @param style Container (device) style.
	 *
	 * @see #getDefaultStyle
	 * @see #getStyle
	 */

	public void setStyle(short style) {
		// The low 16 bits of information hold the style, and the upper bits are kept. Example:
		// information 0x00070000 with style 0x0012 becomes 0x00070012, and getStyle then returns
		// 0x12.
		setInformation((getInformation() & ~0xFFFF) | (style & 0xFFFF));
	}

	/**
	 * Set a container (device) transport.
	 *
	 * @param transport Transport to set.
	 *
	 * @see TransportService
	 */

	public void setTransport(TransportService transport) {
		// Nothing to do as base device has no transport
		return;
	}

	/**
	 * Setup a container (device) before running.
	 * The key and style values are checked and set to
	 * their default values if not set externally.
	 *
	 * @see #getKey
	 * @see #setKey
	 */

	public void setup() {
		// Check the key (since control available before setting key)
		if (getKey() == null) {
			// Key not set, use the default key
			setKey(getDefaultKey());
		}

		// Check if style not defined (in constructor)
		if (getInformation() == 0) {
			// Set the default style
			setInformation(getDefaultStyle());
		}
	}

	/**
	 * Start container (device) processing. Sets up the container
	 * for processing.
	 *
	 * @see #stop
	 */

	public void start() {
		// Setup container for processing
		setup();
	}

	/**
	 * Stop container (device) processing.
	 *
	 * @see #start
	 */

	public void stop() {
		// Nothing to do as base device has no transport
		return;
	}

	/**
	 * Get string information for the container.
	 *
	 * @return Return information string for the container.
	 */

	public String toString() {
		// Allocate a string buffer
		StringBuffer buffer = new StringBuffer(256);

		// Set the output name
		buffer.append(getOutputName());
		// Set name separator
		buffer.append('=');
		// Set the state name
		buffer.append(Transport.STATE_STRINGS[state]);

		// Add toString information
		toStringInfo(buffer);

		// Return the buffered value
		return buffer.toString();
	}

	/**
	 * Get information string for the container.
	 *
	 * @param buffer String buffer
	 */

	public void toStringInfo(StringBuffer buffer) {
		// Get the configuration information
		Dictionary configuration = getConfigurationInformation();

		// Check if there's configuration information
		if (configuration != null) {
			// Get the id from the configuration
			Object value = configuration.get("id");

			// Check if valid id
			if (value != null) {
				// Add the identifier
				buffer.append(',');
				// Appends ",id=<value>" after the state name. With no id, the whole configuration
				// dictionary is appended in its place.
				buffer.append("id");
				buffer.append('=');
				buffer.append(value);
			}
			else {
				// Add the configuration
				buffer.append(configuration);
			}
		}
	}

	/**
	 * Wait for the transport to start.
	 */
	
	public void transportStartedWait() {
		// Get the transport
		TransportService transport = getTransport();
		
		// Check if there's a transport
		if (transport != null) {
			// Process until the transport is in the started state (5)
			while ((transport.getState() != TransportService.STARTED) && isRunning()) {
				// Synchronize to wait
				synchronized(stateChanaged) {
					// Wait for the transport to be in the started state
					try {
						// The one-second timeout bounds each wait, because only this container's
						// setState notifies stateChanaged and a transport state change may never
						// signal it. Each pass re-reads the transport state and isRunning, so the
						// loop ends once the transport reaches state 5 or the run process stops.
						// Interrupts are swallowed and the loop goes on. The base isRunning always
						// returns false, so without an override this returns at once.
						stateChanaged.wait(1000L);
					}
					
					// Process interrupted exceptions
					catch (InterruptedException interruptedException) {}					
				}
			}
		}
	}
}
