package com.ibm.esc.mbaf.plugin.query.internal;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;

/**
 * An utility class that provides convenient access to and model for the
 * microBroker Query plug-in preferences.
 */

public class MicroBrokerQueryPreferences implements IMicroBrokerQueryPreferences {

    /**
     * A flag with a default indicating whether to display the install
     * dependency servlet reminder.
     */
    private static final boolean DEFAULT_DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER = true;

    /** The default host. */
    private static final String DEFAULT_HOST = "localhost";

    /** The default port. */
    private static final int DEFAULT_PORT = 80;
    
    /** A boolean with a default indicating whether to show count topic details. */
    private static final boolean DEFAULT_SHOW_COUNT_TOPIC_DETAILS = true;
    
    /** A boolean with a default indicating whether to show the data description for a topic. */
    private static final boolean DEFAULT_SHOW_DATA_DESCRIPTION_TOPIC_DETAILS = true;
    
    /**                                                     
     * A boolean with a default indicating whether to show topic details
     * for the datatype of a topic.
     */
    private static final boolean DEFAULT_SHOW_DATA_TYPE_TOPIC_DETAILS = false;
    
    /** A boolean with a default indicating whether to show the date and time for a topic message. */
    private static final boolean DEFAULT_SHOW_DATE_AND_TIME_TOPIC_DETAILS = false;
    
    /** 
     * A boolean with default indicating whether to show the details for the 
     * message of a topic as hexadecimal descriptions of bytes.
     */
    private static final boolean DEFAULT_SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS = false;
    
    /** A boolean with default indicating whether to show the message details of a topic. */
    private static final boolean DEFAULT_SHOW_MESSAGE_TOPIC_DETAILS = false;
    
    /** 
     * A boolean with default indicating whether to show 
     * the details for the quality of service description of a topic.
     */
    private static final boolean DEFAULT_SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS = false;
    
    /** 
     * A boolean with default indicating whether to show the
     * quality of service details of a topic. 
     */
    private static final boolean DEFAULT_SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS = true;
    
    /** 
     * A boolean with default indicating whether to show 
     * the details of the retain attribute of a topic. 
     */
    private static final boolean DEFAULT_SHOW_RETAIN_TOPIC_DETAILS = false;
    
    /** A boolean with default indicating whether to show the details of topics matching wildcards. */
    private static final boolean DEFAULT_SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS = true;

    /**
     * A flag constant for whether to display the install
     * dependency servlet reminder.
     */
    private static final String DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER = "displayInstallDependencyServletReminder";

    /** The preference name for the host. */
    private static final String HOST = "host";

    /** The preference name for the port. */
    private static final String PORT = "port";

    /** A constant with default indicating whether to show count topic details. */
    private static final String SHOW_COUNT_TOPIC_DETAILS = "showCountTopicDetails";
    
    /** 
     * A constant with default indicating whether to show 
     * the data description of a topic. 
     */
    private static final String SHOW_DATA_DESCRIPTION_TOPIC_DETAILS = "showDataDescriptionTopicDetails";
    
    /** 
     * A constant with default indicating whether to show
     * the data type for a topic. 
     */
    private static final String SHOW_DATA_TYPE_TOPIC_DETAILS = "showDataTypeTopicDetails";
    
    /** A constant with default indicating whether to show the details for the date and time of topics. */
    private static final String SHOW_DATE_AND_TIME_TOPIC_DETAILS = "showDateAndTimeTopicDetails";
    
    /** 
     * A constant with default indicating whether to show the details of a topic as 
     * hexadecimal bytes.
     */
    private static final String SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS = "showMessageAsHexadecimalTopicDetails";
    
    /** 
     * A constant with default indicating whether to show
     * the message details of a topic. 
     */
    private static final String SHOW_MESSAGE_TOPIC_DETAILS = "showMessageTopicDetails";
    
    /** 
     * A constant with default indicating whether to show the details of 
     * the quality of service description of a topic. 
     */
    private static final String SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS = "showQualityOfServiceDescriptionTopicDetails";
    
    /** 
     * A constant with default indicating whether to show the details of a topic's quality of service. 
     */
    private static final String SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS = "showQualityOfServiceTopicDetails";
    
    /** 
     * A constant with default indicating whether to show the details of the 
     * retain attribute for a topic.
     */
    private static final String SHOW_RETAIN_TOPIC_DETAILS = "showRetainTopicDetails";
    
    /** A constant with default indicating whether to show the details for topics matching wildcards. */
    private static final String SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS = "showTopicsMatchingWildcardTopicDetails";

    /** The model for operations on this object. */
    private Preferences model;

    /**
     * Constructs an instance for a preference model.
     *
     * @param preferences an instance
     */
    public MicroBrokerQueryPreferences(final Preferences preferences) {
    	
    	// setModel registers every default as a side effect. Any instance therefore sees the
    	// defaults before its first read.
    	this.setModel(preferences);
    }

    /**
     * @return a boolean
     */
    private boolean getBooleanPreference(final String name) {

        final Preferences model = this.getModel();
        // If no value has been stored under this name, this is the default registered in
        // initializeDefaults. An unknown name gives false.
        final boolean value = model.getBoolean(name);
        return value;
    }

    /**
     * @return a boolean
     */
    private boolean getDefaultBooleanPreference(final String name) {

        final Preferences model = this.getModel();
        // Reads only the registered default and ignores any value the user has stored. The
        // getDefault* methods use this to restore the initial settings.
        final boolean value = model.getDefaultBoolean(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultDisplayInstallDependencyServletReminder()
     */
    public boolean getDefaultDisplayInstallDependencyServletReminder() {

        final String name = DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultHost()
     */
    public String getDefaultHost() {

        final String name = HOST;
        // Gives the default host, "localhost", as registered in initializeDefaults.
        final String value = this.getDefaultStringPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultPort()
     */
    public String getDefaultPort() {

        final String name = PORT;
        // The port default was registered as the int 80, but it is read back here as text, so this
        // returns "80".
        final String value = this.getDefaultStringPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowCountTopicDetails()
     */
    public boolean getDefaultShowCountTopicDetails() {

        final String name = SHOW_COUNT_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowDataDescriptionTopicDetails()
     */
    public boolean getDefaultShowDataDescriptionTopicDetails() {

        final String name = SHOW_DATA_DESCRIPTION_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowDataTypeTopicDetails()
     */
    public boolean getDefaultShowDataTypeTopicDetails() {

        final String name = SHOW_DATA_TYPE_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowDateAndTimeTopicDetails()
     */
    public boolean getDefaultShowDateAndTimeTopicDetails() {

        final String name = SHOW_DATE_AND_TIME_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowMessageAsHexadecimalTopicDetails()
     */
    public boolean getDefaultShowMessageAsHexadecimalTopicDetails() {

        final String name = SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowMessageTopicDetails()
     */
    public boolean getDefaultShowMessageTopicDetails() {

        final String name = SHOW_MESSAGE_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowQualityOfServiceDescriptionTopicDetails()
     */
    public boolean getDefaultShowQualityOfServiceDescriptionTopicDetails() {

        final String name = SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowQualityOfServiceTopicDetails()
     */
    public boolean getDefaultShowQualityOfServiceTopicDetails() {

        final String name = SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowRetainTopicDetails()
     */
    public boolean getDefaultShowRetainTopicDetails() {

        final String name = SHOW_RETAIN_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDefaultShowTopicsMatchingWildcardTopicDetails()
     */
    public boolean getDefaultShowTopicsMatchingWildcardTopicDetails() {

        final String name = SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS;
        final boolean value = this.getDefaultBooleanPreference(name);
        return value;
    }

    /**
     * @return a String
     */
    private String getDefaultStringPreference(final String name) {

        final Preferences model = this.getModel();
        // Returns the default in text form, whatever type setDefault was called with.
        final String value = model.getDefaultString(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getDisplayInstallDependencyServletReminder()
     */
    public boolean getDisplayInstallDependencyServletReminder() {

        final String name = DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER;
        // Unlike the getDefault* methods, this returns the stored value when there is one, and
        // otherwise falls back to the default.
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getHost()
     */
    public String getHost() {

        // The value comes back already trimmed, because setHost stores only the trimmed, validated
        // text.
        final String host = this.getStringPreference(HOST);
        return host;
    }

    /**
     * @return the preference
     */
    private Preferences getModel() {

        // Set once by the constructor through setModel. Every read and write in this class goes
        // through it.
        return this.model;
    }

    /**
     * @return a String
     */
    public String getPort() {

        // Returned as a String even though the default is an int. Callers that need a number must
        // parse it.
        final String port = this.getStringPreference(PORT);
        return port;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowCountTopicDetails()
     */
    public boolean getShowCountTopicDetails() {

        final String name = SHOW_COUNT_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowDataDescriptionTopicDetails()
     */
    public boolean getShowDataDescriptionTopicDetails() {

        final String name = SHOW_DATA_DESCRIPTION_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowDataTypeTopicDetails()
     */
    public boolean getShowDataTypeTopicDetails() {

        final String name = SHOW_DATA_TYPE_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowDateAndTimeTopicDetails()
     */
    public boolean getShowDateAndTimeTopicDetails() {

        final String name = SHOW_DATE_AND_TIME_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowMessageAsHexadecimalTopicDetails()
     */
    public boolean getShowMessageAsHexadecimalTopicDetails() {

        final String name = SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowMessageTopicDetails()
     */
    public boolean getShowMessageTopicDetails() {

        final String name = SHOW_MESSAGE_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowQualityOfServiceDescriptionTopicDetails()
     */
    public boolean getShowQualityOfServiceDescriptionTopicDetails() {

        final String name = SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowQualityOfServiceTopicDetails()
     */
    public boolean getShowQualityOfServiceTopicDetails() {

        final String name = SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowRetainTopicDetails()
     */
    public boolean getShowRetainTopicDetails() {

        final String name = SHOW_RETAIN_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#getShowTopicsMatchingWildcardTopicDetails()
     */
    public boolean getShowTopicsMatchingWildcardTopicDetails() {

        final String name = SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS;
        final boolean value = this.getBooleanPreference(name);
        return value;
    }

    /**
     * @return a String
     */
    private String getStringPreference(final String name) {

        final Preferences model = this.getModel();
        // Returns the stored text, or the default in text form when nothing is stored.
        final String value = model.getString(name);
        return value;
    }

    /**
     * Initialize defaults.
     */
    private void initializeDefaults() {

        // Each key is independent, so the order of these calls does not matter. A default only
        // affects reads of a key with no stored value.
        final Preferences model = this.getModel();

        String name = HOST;
        model.setDefault(name, DEFAULT_HOST);

        name = PORT;
        // An int default is stored through the int overload, yet getPort and getDefaultPort read
        // it back as the string "80".
        model.setDefault(name, DEFAULT_PORT);

        name = DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER;
        model.setDefault(name, DEFAULT_DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER);
        
        name = SHOW_COUNT_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_COUNT_TOPIC_DETAILS);
        
        name = SHOW_DATA_DESCRIPTION_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_DATA_DESCRIPTION_TOPIC_DETAILS);
        
        name = SHOW_DATA_TYPE_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_DATA_TYPE_TOPIC_DETAILS);
        
        name = SHOW_DATE_AND_TIME_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_DATE_AND_TIME_TOPIC_DETAILS);
        
        name = SHOW_MESSAGE_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_MESSAGE_TOPIC_DETAILS);
        
        name = SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS);
        
        name = SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS);
        
        name = SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS);
        
        name = SHOW_RETAIN_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_RETAIN_TOPIC_DETAILS);
        
        name = SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS;
        model.setDefault(name, DEFAULT_SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS);
    }

    /**
     * @param text a String
     *
     * @return a boolean indicating whether the text is empty
     */
    private boolean isEmpty(final String text) {

        // The text must not be null. Callers pass a value that has already been trimmed, so "   "
        // counts as empty here.
        final int length = text.length();
        final boolean isEmpty = (length == 0);
        return isEmpty;
    }

    /**
     * @param text a String
     *
     * @return a boolean indicating whether the text contains no space
     *     character
     */
    private boolean isFreeOfSpaces(final String text) {

        // Only the space character is checked. A tab or other whitespace inside the text, as in
        // "a\tb", does not make this false.
        final int index = text.indexOf(' ');
        final boolean isFreeOfSpaces = (index == -1);
        return isFreeOfSpaces;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#isValidHost(java.lang.String)
     */
    public boolean isValidHost(final String host) {

        // Host must not be null, because trim() would throw NullPointerException. For example, "
        // server1 " passes, while "my host" and "   " fail.
        boolean isValid = true;

        /*
         * Remove leading and trailing whitespace.
         */
        final String value = host.trim();

        /*
         * Should not be empty.
         */
        isValid = isValid && !this.isEmpty(value);

        /*
         * Should not contain any embedded spaces.
         */
        isValid = isValid && this.isFreeOfSpaces(value);

        return isValid;
    }

    /**
     * @param text a String
     * @param minimum an int
     *
     * @return a boolean indicating whether the text parses as an integer
     *     with a value greater than or equal to minimum
     */
    private boolean isValidInteger(
        final String text,
        final int minimum) {

        // The text must be a whole decimal int. Text such as "8o", "80.0" or "99999999999", which
        // is beyond the int range, makes parseInt throw, and the result is false.
        boolean isValid = true;

        try {

            final int value = Integer.parseInt(text);
            // Only a lower bound is applied, so "70000" passes while "0" and "-1" fail.
            isValid = (value >= minimum);

        } catch (final NumberFormatException exception) {

            isValid = false;
        }

        return isValid;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#isValidPort(java.lang.String)
     */
    public boolean isValidPort(final String port) {

        // Port must not be null, because trim() would throw NullPointerException. For example, "
        // 8080 " passes, while "", "abc" and "0" fail.
        boolean isValid = true;

        /*
         * Remove leading and trailing whitespace.
         */
        final String value = port.trim();

        /*
         * Should not be empty.
         */
        isValid = isValid && !this.isEmpty(value);

        /*
         * Should be valid integer of value greater than 0.
         */
        final int minimum = 1;
        // A minimum of 1 rejects zero and negative numbers. Because && short-circuits, parsing is
        // skipped for empty text.
        isValid = isValid && this.isValidInteger(value, minimum);

        return isValid;
    }

    /**
     * Save the preferences.
     */
    public void save() {

        final Plugin plugin = MicroBrokerQueryPlugin.getDefault();
        // Persists through the plug-in singleton rather than through this object's model. The
        // plug-in must already have been constructed, or getDefault() returns null and this line
        // throws.
        plugin.savePluginPreferences();
    }

    /**
     * @param value
     */
    private void setBooleanPreference(
        final String name,
        final boolean value) {

        final Preferences model = this.getModel();
        // The change sits in memory until save() is called.
        model.setValue(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setDisplayInstallDependencyServletReminder(boolean)
     */
    public void setDisplayInstallDependencyServletReminder(final boolean displayInstallDependencyServletReminder) {

        // Stored at once. Nothing is written to disk until save().
        final boolean value = displayInstallDependencyServletReminder;
        final String name = DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER;
        this.setBooleanPreference(name, value);
    }

    /**
     * Set the host.
     *
     * @param host
     *                The host to be set
     */
    public void setHost(final String host) {

        /*
         * Remove leading and trailing whitespace.
         */
        final String value = host.trim();

        // The check runs on the trimmed text, and the trimmed text is what gets stored, so "  host
        // " is saved as "host".
        final boolean valid = this.isValidHost(value);

        if (!valid) {

            // Invalid input is dropped without an error, and the previously stored host stays in
            // effect. Callers that need feedback should call isValidHost first.
            return;
        }

        final String key = HOST;
        this.setStringPreference(key, value);
    }

    /**
     * Set the preferences.
     * 
     * @param model
     *                The preferences
     */
    private void setModel(final Preferences model) {

        this.model = model;
        // Defaults must be registered only after the field is set, because initializeDefaults
        // reads the model through getModel().
        this.initializeDefaults();
    }

    /**
     * Sets the port.
     *
     * @param port
     *                The port to be set
     */
    public void setPort(final String port) {

        /*
         * Remove leading and trailing whitespace.
         */
        final String value = port.trim();

        // Validates the trimmed text, so " 8080 " is checked and then stored as "8080".
        final boolean valid = this.isValidPort(value);

        if (!valid) {

            // An invalid port is ignored without an error, and the previous value is kept. Use
            // isValidPort to report the problem to the user.
            return;
        }

        final String key = PORT;
        // Stored as text, not as an int. getPort then returns exactly this string.
        this.setStringPreference(key, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowCountTopicDetails(boolean)
     */
    public void setShowCountTopicDetails(final boolean showCountTopicDetails) {

        final boolean value = showCountTopicDetails;
        final String name = SHOW_COUNT_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowDataDescriptionTopicDetails(boolean) 
     */
    public void setShowDataDescriptionTopicDetails(final boolean showDataDescriptionTopicDetails) {

        final boolean value = showDataDescriptionTopicDetails;
        final String name = SHOW_DATA_DESCRIPTION_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowDataTypeTopicDetails(boolean)
     */
    public void setShowDataTypeTopicDetails(final boolean showDataTypeTopicDetails) {

        final boolean value = showDataTypeTopicDetails;
        final String name = SHOW_DATA_TYPE_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowDateAndTimeTopicDetails(boolean) 
     */
    public void setShowDateAndTimeTopicDetails(final boolean showDateTopicDetails) {

        final boolean value = showDateTopicDetails;
        final String name = SHOW_DATE_AND_TIME_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowMessageAsHexadecimalTopicDetails(boolean) 
     */
    public void setShowMessageAsHexadecimalTopicDetails(final boolean showMessageAsHexadecimalTopicDetails) {

        final boolean value = showMessageAsHexadecimalTopicDetails;
        final String name = SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowMessageTopicDetails(boolean)
     */
    public void setShowMessageTopicDetails(final boolean showMessageTopicDetails) {

        final boolean value = showMessageTopicDetails;
        final String name = SHOW_MESSAGE_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowQualityOfServiceDescriptionTopicDetails(boolean)
     */
    public void setShowQualityOfServiceDescriptionTopicDetails(final boolean showQualityOfServiceDescriptionTopicDetails) {

        final boolean value = showQualityOfServiceDescriptionTopicDetails;
        final String name = SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowQualityOfServiceTopicDetails(boolean)
     */
    public void setShowQualityOfServiceTopicDetails(final boolean showQualityOfServiceTopicDetails) {

        final boolean value = showQualityOfServiceTopicDetails;
        final String name = SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowRetainTopicDetails(boolean) 
     */
    public void setShowRetainTopicDetails(final boolean showRetainTopicDetails) {

        final boolean value = showRetainTopicDetails;
        final String name = SHOW_RETAIN_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences#setShowTopicsMatchingWildcardTopicDetails(boolean)
     */
    public void setShowTopicsMatchingWildcardTopicDetails(final boolean showTopicsMatchingWildcardTopicDetails) {

        final boolean value = showTopicsMatchingWildcardTopicDetails;
        final String name = SHOW_TOPICS_MATCHING_WILDCARD_TOPIC_DETAILS;
        this.setBooleanPreference(name, value);
    }

    /**
     * @param value
     */
    private void setStringPreference(
        final String name,
        final String value) {

        final Preferences model = this.getModel();
        // The change sits in memory until save() is called. Only setHost and setPort reach this
        // method, and both pass a value that is already trimmed and validated.
        model.setValue(name, value);
    }
}
