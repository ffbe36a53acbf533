package com.ibm.esc.mbaf.plugin.console.internal;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Preferences.IPropertyChangeListener;

/**
 * This is a helper class to simplify operations with the micro broker console
 * preferences.
 */
public class MicroBrokerConsolePreferences implements
		IMicroBrokerConsolePreferences {
	private static final String DEFAULT_AGENT_ID = "ConsoleAgent"; //$NON-NLS-1$
	private static final String DEFAULT_BROKER_ADDRESS = "localhost"; //$NON-NLS-1$
	private static final String DEFAULT_BROKER_PORT = "1883"; //$NON-NLS-1$
	private static final boolean DEFAULT_CLEAR_CONSOLE_WHEN_STARTED = true;
	private static final String DEFAULT_DATA_TYPE = "java.lang.String"; //$NON-NLS-1$
	private static final String DEFAULT_HTTP_PORT = "80"; //$NON-NLS-1$
	private static final int DEFAULT_PUBLISH_QUALITY_OF_SERVICE = 2;
	/**
	 * An empty string stands for an empty topic list, because tokenize turns it into a list with
	 * no elements.
	 */
	private static final String DEFAULT_PUBLISHED_TOPICS = new String();
	/**
	 * This value is in milliseconds. It has to stay at or above MINIMUM_RECONNECT_INTERVAL to be a
	 * value setReconnectInterval would accept.
	 */
	private static final long DEFAULT_RECONNECT_INTERVAL = 5000L;
	private static final boolean DEFAULT_RETAIN_ALLOWED = false;
	private static final boolean DEFAULT_SHOW_DATA_DESCRIPTION_TOPIC_DETAILS = true;
	private static final boolean DEFAULT_SHOW_DATA_TYPE_TOPIC_DETAILS = false;
	private static final boolean DEFAULT_SHOW_MESSAGE_TOPIC_DETAILS = false;
	private static final boolean DEFAULT_SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS = false;
	private static final boolean DEFAULT_SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS = true;
	private static final boolean DEFAULT_SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS = false;
	private static final boolean DEFAULT_SUBSCRIBE_TO_ALL_TOPICS = true;
	private static final int DEFAULT_SUBSCRIBE_QUALITY_OF_SERVICE = 2;
	/**
	 * An empty string stands for an empty topic list, because tokenize turns it into a list with
	 * no elements.
	 */
	private static final String DEFAULT_TOPICS = new String();
	private static final boolean DEFAULT_USE_VERSION_130_ENCODING = false;

	private static final String AGENT_ID_KEY = "agentId"; //$NON-NLS-1$
	private static final String BROKER_ADDRESS_KEY = "brokerAddress"; //$NON-NLS-1$
	private static final String BROKER_PORT_KEY = "brokerPort"; //$NON-NLS-1$
	private static final String CLEAR_CONSOLE_WHEN_STARTED_KEY = "clearConsoleWhenStarted"; //$NON-NLS-1$
	private static final String DATA_TYPE_KEY = "dataType"; //$NON-NLS-1$
	private static final String HTTP_PORT_KEY = "httpPort"; //$NON-NLS-1$
	private static final String PUBLISH_QUALITY_OF_SERVICE_KEY = "publishQualityOfService"; //$NON-NLS-1$
	private static final String PUBLISHED_TOPICS_KEY = "publishedTopics"; //$NON-NLS-1$
	private static final String RECONNECT_INTERVAL_KEY = "reconnectInterval"; //$NON-NLS-1$
	private static final String RETAIN_ALLOWED_KEY = "retainAllowed"; //$NON-NLS-1$
	private static final String SHOW_DATA_DESCRIPTION_TOPIC_DETAILS_KEY = "showDataDescriptionTopicDetails"; //$NON-NLS-1$
	private static final String SHOW_DATA_TYPE_TOPIC_DETAILS_KEY = "showDataTypeTopicDetails"; //$NON-NLS-1$
	private static final String SHOW_MESSAGE_TOPIC_DETAILS_KEY = "showMessageTopicDetails"; //$NON-NLS-1$
	private static final String SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS_KEY = "showMessageAsHexadecimalTopicDetails"; //$NON-NLS-1$
	private static final String SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS_KEY = "showQualityOfServiceTopicDetails"; //$NON-NLS-1$
	private static final String SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS_KEY = "showQualityOfServiceDescriptionTopicDetails"; //$NON-NLS-1$
	private static final String SUBSCRIBE_TO_ALL_TOPICS_KEY = "subscribeToAllTopics"; //$NON-NLS-1$
	private static final String SUBSCRIBE_QUALITY_OF_SERVICE_KEY = "subscribeQualityOfService"; //$NON-NLS-1$
	private static final String TOPICS_KEY = "topics"; //$NON-NLS-1$
	private static final String USE_VERSION_130_ENCODING_KEY = "useVersion130Encoding"; //$NON-NLS-1$

	/**
	 * This is an inclusive lower bound in milliseconds. 1000 is accepted and 999 is rejected.
	 */
	private static final long MINIMUM_RECONNECT_INTERVAL = 1000L;

	/**
	 * Topic lists are stored as a single string with a newline after each topic, so one topic
	 * cannot itself contain a newline.
	 */
	private static final String TOPIC_DELIMITER = "\n"; //$NON-NLS-1$

	/**
	 * This is assigned once during construction, and every getter and setter reads and writes
	 * through it.
	 */
	private Preferences model;

	/**
	 * Constructs this micro broker console preferences from the specified model.
	 * 
	 * @param model
	 *            The preferences model to use for storage.
	 */
	public MicroBrokerConsolePreferences(Preferences model) {
		setModel(model);
	}

	/**
	 * Adds the specified listener as the property change listener for the console
	 * preferences.
	 * 
	 * @param listener
	 *            The listener to add as the property change listener.
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		Preferences model = getModel();
		model.addPropertyChangeListener(listener);
	}

	/**
	 * Joins the tokens into one string and writes the delimiter after every token, including the
	 * last. For example, [a, b] gives "a\nb\n". The trailing delimiter is harmless because
	 * tokenize collapses it. Each element is written with its toString form, so a token that
	 * contains the delimiter comes back as several topics. An empty list gives an empty string,
	 * and a null list throws.
	 */
	private String flattern(List tokens, String delimiter) {
		String value;

		int count = tokens.size();

		if (count != 0) {
			Iterator iterator = tokens.iterator();

			// This is only a starting capacity of 25 characters per token, and the buffer grows
			// past it as needed. For example, 4 topics reserve 100 characters.
			int size = count * 25;

			StringBuffer buffer = new StringBuffer(size);

			while (iterator.hasNext()) {
				Object topic = iterator.next();
				buffer.append(topic);
				buffer.append(delimiter);
			}

			value = buffer.toString();
		} else {
			value = new String();
		}

		return value;
	}

	/**
	 * Gets the agent identifier.
	 * 
	 * @return The agent identifier.
	 */
	public String getAgentId() {
		String value = getStringPreference(AGENT_ID_KEY);
		return value;
	}

	private boolean getBooleanPreference(String key) {
		Preferences model = getModel();
		boolean value = model.getBoolean(key);
		return value;
	}

	/**
	 * Gets the broker address.
	 * 
	 * @return The broker address.
	 */
	public String getBrokerAddress() {
		String value = getStringPreference(BROKER_ADDRESS_KEY);
		return value;
	}

	/**
	 * Gets the broker port.
	 * 
	 * @return The broker port.
	 */
	public String getBrokerPort() {
		String value = getStringPreference(BROKER_PORT_KEY);
		return value;
	}

	/**
	 * Gets the clear console when started flag.
	 * 
	 * @return The clear console when started flag.
	 */
	public boolean getClearConsoleWhenStarted() {
		boolean value = getBooleanPreference(CLEAR_CONSOLE_WHEN_STARTED_KEY);
		return value;
	}

	/**
	 * Gets the data type of the message payloads.
	 * 
	 * @return The data type of the message payloads.
	 */
	public String getDataType() {
		String value = getStringPreference(DATA_TYPE_KEY);
		return value;
	}

	/**
	 * Gets the default agent identifier.
	 * 
	 * @return The default agent identifier.
	 */
	public String getDefaultAgentId() {
		String value = getDefaultStringPreference(AGENT_ID_KEY);
		return value;
	}

	private boolean getDefaultBooleanPreference(String key) {
		Preferences model = getModel();
		boolean value = model.getDefaultBoolean(key);
		return value;
	}

	/**
	 * Gets the default broker address.
	 * 
	 * @return The default broker address.
	 */
	public String getDefaultBrokerAddress() {
		String value = getDefaultStringPreference(BROKER_ADDRESS_KEY);
		return value;
	}

	/**
	 * Gets the default broker port.
	 * 
	 * @return The default broker port.
	 */
	public String getDefaultBrokerPort() {
		String value = getDefaultStringPreference(BROKER_PORT_KEY);
		return value;
	}

	/**
	 * Gets the default clear console when started flag.
	 * 
	 * @return The default clear console when started flag.
	 */
	public boolean getDefaultClearConsoleWhenStarted() {
		boolean value = getDefaultBooleanPreference(CLEAR_CONSOLE_WHEN_STARTED_KEY);
		return value;
	}

	/**
	 * Gets the default data type of the message payloads.
	 * 
	 * @return The default data type of the message payloads.
	 */
	public String getDefaultDataType() {
		String value = getDefaultStringPreference(DATA_TYPE_KEY);
		return value;
	}

	/**
	 * Gets the default HTTP port.
	 * 
	 * @return The default HTTP port.
	 */
	public String getDefaultHttpPort() {
		String value = getDefaultStringPreference(HTTP_PORT_KEY);
		return value;
	}

	private int getDefaultIntPreference(String key) {
		Preferences model = getModel();
		int value = model.getDefaultInt(key);
		return value;
	}

	private long getDefaultLongPreference(String key) {
		Preferences model = getModel();
		long value = model.getDefaultLong(key);
		return value;
	}

	/**
	 * Gets the default published topics.
	 * 
	 * @return The default published topics.
	 */
	public List getDefaultPublishedTopics() {
		String value = getDefaultStringPreference(PUBLISHED_TOPICS_KEY);
		List topics = tokenize(value, TOPIC_DELIMITER, 0);
		return topics;
	}

	/**
	 * Gets the default publishing quality of service.
	 * 
	 * @return The default publishing quality of service.
	 */
	public int getDefaultPublishQualityOfService() {
		int value = getDefaultIntPreference(PUBLISH_QUALITY_OF_SERVICE_KEY);
		return value;
	}

	/**
	 * Gets the default reconnect interval.
	 * 
	 * @return The default reconnect interval.
	 */
	public long getDefaultReconnectInterval() {
		long value = getDefaultLongPreference(RECONNECT_INTERVAL_KEY);
		return value;
	}

	/**
	 * Gets the default retain allowed flag.
	 * 
	 * @return The default retain allowed flag.
	 */
	public boolean getDefaultRetainAllowed() {
		boolean value = getDefaultBooleanPreference(RETAIN_ALLOWED_KEY);
		return value;
	}

	/**
	 * Gets the default show data description topic details flag.
	 * 
	 * @return The default show data description topic details flag.
	 */
	public boolean getDefaultShowDataDescriptionTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_DATA_DESCRIPTION_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the default show data type topic details flag.
	 * 
	 * @return The default show data type topic details flag.
	 */
	public boolean getDefaultShowDataTypeTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_DATA_TYPE_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the default show message as hexadecimal topic details flag.
	 * 
	 * @return The default show message as hexadecimal topic details flag.
	 */
	public boolean getDefaultShowMessageAsHexadecimalTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the default show message topic details flag.
	 * 
	 * @return The default show message topic details flag.
	 */
	public boolean getDefaultShowMessageTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_MESSAGE_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the default show quality of service description topic details
	 * flag.
	 * 
	 * @return The default show quality of service description topic details
	 *         flag.
	 */
	public boolean getDefaultShowQualityOfServiceDescriptionTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the default show quality of service topic details flag.
	 * 
	 * @return The default show quality of service topic details flag.
	 */
	public boolean getDefaultShowQualityOfServiceTopicDetails() {
		boolean value = getDefaultBooleanPreference(SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS_KEY);
		return value;
	}

	private String getDefaultStringPreference(String key) {
		Preferences model = getModel();
		String value = model.getDefaultString(key);
		return value;
	}

	/**
	 * Gets the default subscribe quality of service.
	 * 
	 * @return The default subscribe quality of service.
	 */
	public int getDefaultSubscribeQualityOfService() {
		int value = getDefaultIntPreference(SUBSCRIBE_QUALITY_OF_SERVICE_KEY);
		return value;
	}

	/**
	 * Gets the default subscribe to all topics flag.
	 * 
	 * @return The default subscribe to all topics flag.
	 */
	public boolean getDefaultSubscribeToAllTopics() {
		boolean value = getDefaultBooleanPreference(SUBSCRIBE_TO_ALL_TOPICS_KEY);
		return value;
	}

	/**
	 * Gets the default topics.
	 * 
	 * @return The default topics.
	 */
	public List getDefaultTopics() {
		String value = getDefaultStringPreference(TOPICS_KEY);
		List topics = tokenize(value, TOPIC_DELIMITER, 0);
		return topics;
	}

	/**
	 * Gets the default flag indicating if the release 1.3.0 encoding is to be
	 * used.
	 * 
	 * @return The default flag indicating if the release 1.3.0 encoding is to be
	 *         used.
	 */
	public boolean getDefaultUseVersion130Encoding() {
		boolean value = getDefaultBooleanPreference(USE_VERSION_130_ENCODING_KEY);
		return value;
	}

	/**
	 * Gets the HTTP port.
	 * 
	 * @return The HTTP port.
	 */
	public String getHttpPort() {
		String value = getStringPreference(HTTP_PORT_KEY);
		return value;
	}

	private int getIntPreference(String key) {
		Preferences model = getModel();
		int value = model.getInt(key);
		return value;
	}

	private long getLongPreference(String key) {
		Preferences model = getModel();
		long value = model.getLong(key);
		return value;
	}

	private Preferences getModel() {
		return model;
	}

	/**
	 * Gets the published topics.
	 * 
	 * @return The published topics.
	 */
	public List getPublishedTopics() {
		String value = getStringPreference(PUBLISHED_TOPICS_KEY);
		List topics = tokenize(value, TOPIC_DELIMITER, 25);
		// Published topics are returned in natural string order. Subscribed topics from getTopics
		// keep their stored order. Sorting is only possible because tokenize returns a new list of
		// Strings on each call.
		Collections.sort(topics);
		return topics;
	}

	/**
	 * Gets the publishing quality of service.
	 * 
	 * @return The publishing quality of service.
	 */
	public int getPublishQualityOfService() {
		int value = getIntPreference(PUBLISH_QUALITY_OF_SERVICE_KEY);
		return value;
	}

	/**
	 * Gets the reconnect interval.
	 * 
	 * @return The reconnect interval.
	 */
	public long getReconnectInterval() {
		long value = getLongPreference(RECONNECT_INTERVAL_KEY);
		return value;
	}

	/**
	 * Gets the retain allowed flag.
	 * 
	 * @return The retain allowed flag.
	 */
	public boolean getRetainAllowed() {
		boolean value = getBooleanPreference(RETAIN_ALLOWED_KEY);
		return value;
	}

	/**
	 * Gets the show data description topic details flag.
	 * 
	 * @return The show data description topic details flag.
	 */
	public boolean getShowDataDescriptionTopicDetails() {
		boolean value = getBooleanPreference(SHOW_DATA_DESCRIPTION_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the show data type topic details flag.
	 * 
	 * @return The show data type topic details flag.
	 */
	public boolean getShowDataTypeTopicDetails() {
		boolean value = getBooleanPreference(SHOW_DATA_TYPE_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the show message as hexadecimal topic details flag.
	 * 
	 * @return The show message as hexadecimal topic details flag.
	 */
	public boolean getShowMessageAsHexadecimalTopicDetails() {
		boolean value = getBooleanPreference(SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the show message topic details flag.
	 * 
	 * @return The show message topic details flag.
	 */
	public boolean getShowMessageTopicDetails() {
		boolean value = getBooleanPreference(SHOW_MESSAGE_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the show quality of service description topic details flag.
	 * 
	 * @return The show quality of service description topic details flag.
	 */
	public boolean getShowQualityOfServiceDescriptionTopicDetails() {
		boolean value = getBooleanPreference(SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS_KEY);
		return value;
	}

	/**
	 * Gets the show quality of service topic details flag.
	 * 
	 * @return The show quality of service topic details flag.
	 */
	public boolean getShowQualityOfServiceTopicDetails() {
		boolean value = getBooleanPreference(SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS_KEY);
		return value;
	}

	private String getStringPreference(String key) {
		Preferences model = getModel();
		String value = model.getString(key);
		return value;
	}

	/**
	 * Gets the subscribe quality of service.
	 * 
	 * @return The subscribe quality of service.
	 */
	public int getSubscribeQualityOfService() {
		int value = getIntPreference(SUBSCRIBE_QUALITY_OF_SERVICE_KEY);
		return value;
	}

	/**
	 * Gets the subscribe to all topics flag.
	 * 
	 * @return The subscribe to all topics flag.
	 */
	public boolean getSubscribeToAllTopics() {
		boolean value = getBooleanPreference(SUBSCRIBE_TO_ALL_TOPICS_KEY);
		return value;
	}

	/**
	 * Gets the topics.
	 * 
	 * @return The topics.
	 */
	public List getTopics() {
		String value = getStringPreference(TOPICS_KEY);
		List topics = tokenize(value, TOPIC_DELIMITER, 50);
		return topics;
	}

	/**
	 * Gets the flag indicating if the release 1.3.0 encoding is to be used.
	 * 
	 * @return The flag indicating if the release 1.3.0 encoding is to be used.
	 */
	public boolean getUseVersion130Encoding() {
		boolean value = getBooleanPreference(USE_VERSION_130_ENCODING_KEY);
		return value;
	}

	/**
	 * Each default is registered with the setDefault overload that matches its constant's type.
	 * Each key's getters must read it with that same type: reconnect interval as long, both
	 * qualities of service as int, flags as boolean, and everything else as String. Changing a
	 * constant's type changes which overload is used.
	 */
	private void initializeDefaults() {
		Preferences model = getModel();

		model.setDefault(AGENT_ID_KEY, DEFAULT_AGENT_ID);
		model.setDefault(BROKER_ADDRESS_KEY, DEFAULT_BROKER_ADDRESS);
		model.setDefault(BROKER_PORT_KEY, DEFAULT_BROKER_PORT);
		model.setDefault(CLEAR_CONSOLE_WHEN_STARTED_KEY,
				DEFAULT_CLEAR_CONSOLE_WHEN_STARTED);
		model.setDefault(DATA_TYPE_KEY, DEFAULT_DATA_TYPE);
		model.setDefault(HTTP_PORT_KEY, DEFAULT_HTTP_PORT);
		model.setDefault(PUBLISH_QUALITY_OF_SERVICE_KEY,
				DEFAULT_PUBLISH_QUALITY_OF_SERVICE);
		model.setDefault(PUBLISHED_TOPICS_KEY, DEFAULT_PUBLISHED_TOPICS);
		model.setDefault(RECONNECT_INTERVAL_KEY, DEFAULT_RECONNECT_INTERVAL);
		model.setDefault(RETAIN_ALLOWED_KEY, DEFAULT_RETAIN_ALLOWED);
		model.setDefault(SHOW_DATA_DESCRIPTION_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_DATA_DESCRIPTION_TOPIC_DETAILS);
		model.setDefault(SHOW_DATA_TYPE_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_DATA_TYPE_TOPIC_DETAILS);
		model.setDefault(SHOW_MESSAGE_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_MESSAGE_TOPIC_DETAILS);
		model.setDefault(SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS);
		model.setDefault(SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS);
		model.setDefault(SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS_KEY,
				DEFAULT_SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS);
		model.setDefault(SUBSCRIBE_QUALITY_OF_SERVICE_KEY,
				DEFAULT_SUBSCRIBE_QUALITY_OF_SERVICE);
		model.setDefault(SUBSCRIBE_TO_ALL_TOPICS_KEY,
				DEFAULT_SUBSCRIBE_TO_ALL_TOPICS);
		model.setDefault(TOPICS_KEY, DEFAULT_TOPICS);
		model.setDefault(USE_VERSION_130_ENCODING_KEY,
				DEFAULT_USE_VERSION_130_ENCODING);
	}

	private boolean isEmpty(String value) {
		int length = value.length();
		boolean empty = length == 0;
		return empty;
	}

	/**
	 * Only the plain space character is looked for.
	 */
	private boolean isFreeOfSpaces(String value) {
		if (value.indexOf(' ') == -1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The limit is inclusive: a string of exactly length characters passes.
	 */
	private boolean isNoLongerThan(String value, int length) {
		if (value.length() <= length) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Indicates if the parameter is the key for the published topics.
	 * 
	 * @return Whether the parameter equals the published topics key.
	 */
	public boolean isPublishedTopicsKey(String key) {
		boolean result = PUBLISHED_TOPICS_KEY.equals(key);
		return result;
	}

	/**
	 * Indicates if the parameter is the key for the retain allowed flag.
	 * 
	 * @return Whether the parameter equals the retain allowed key.
	 */
	public boolean isRetainAllowedKey(String key) {
		boolean result = RETAIN_ALLOWED_KEY.equals(key);
		return result;
	}

	/**
	 * Indicates if the parameter is the key for the topics.
	 * 
	 * @return Whether the parameter equals the topics key.
	 */
	public boolean isTopicsKey(String key) {
		boolean result = TOPICS_KEY.equals(key);
		return result;
	}

	/**
	 * Indicates if the parameter is the key for the use version 1.3.0 encoding
	 * flag.
	 * 
	 * @return Whether the parameter equals the use version 1.3.0 encoding key.
	 */
	public boolean isUseVersion130EncodingKey(String key) {
		boolean result = USE_VERSION_130_ENCODING_KEY.equals(key);
		return result;
	}

	/**
	 * Indicates if the specified identifier is valid as an agent id.
	 * 
	 * @return The specified identifier is valid as an agent id.
	 */
	public boolean isValidAgentId(String id) {
		// This is an inclusive limit: 23 characters pass and 24 fail.
		int maximumLength = 23;

		boolean valid = true;

		String value = id.trim();

		valid &= !isEmpty(value);
		valid &= isNoLongerThan(value, maximumLength);
		valid &= isFreeOfSpaces(value);

		return valid;
	}

	/**
	 * Indicates if the specified TCP/IP address is valid as a broker or client
	 * address.
	 * 
	 * @return The specified TCP/IP address is valid as a broker or client
	 *         address.
	 */
	public boolean isValidBrokerAddress(String address) {
		boolean valid = true;
		String value = address.trim();
		valid &= !isEmpty(value);
		valid &= isFreeOfSpaces(value);
		return valid;
	}

	/**
	 * The upper bound is Integer.MAX_VALUE, so only the minimum actually limits the value.
	 */
	private boolean isValidInteger(String value, int minimum) {
		boolean valid = isValidInteger(value, minimum, Integer.MAX_VALUE);
		return valid;
	}

	/**
	 * The bounds are inclusive. Any text that Integer.parseInt rejects counts as invalid rather
	 * than throwing, and that includes numbers beyond the int range.
	 */
	private boolean isValidInteger(String value, int minimum, int maximum) {
		boolean valid = true;

		try {
			int intValue = Integer.parseInt(value);

			valid = intValue >= minimum && intValue <= maximum;
		} catch (NumberFormatException exception) {
			valid = false;
		}

		return valid;
	}

	/**
	 * Indicates if the specified TCP/IP port is valid as a broker or client port.
	 * 
	 * @return The specified TCP/IP port is valid as a broker or client port.
	 */
	public boolean isValidPort(String port) {
		boolean valid = true;
		String value = port.trim();
		valid &= !isEmpty(value);
		valid &= isValidInteger(value, 1);
		return valid;
	}

	/**
	 * Accepts only 0, 1 and 2.
	 */
	private boolean isValidQualityOfService(int qualityOfService) {
		boolean valid = qualityOfService >= 0 && qualityOfService <= 2;
		return valid;
	}

	/**
	 * Indicates if the specified reconnect interval is valid.
	 * 
	 * @return The specified reconnect interval is valid.
	 */
	public boolean isValidReconnectInterval(long ms) {
		boolean valid = ms >= MINIMUM_RECONNECT_INTERVAL;
		return valid;
	}

	/**
	 * Removes the specified listener as the property change listener for the
	 * console preferences.
	 * 
	 * @param listener
	 *            The listener to remove as the property change listener.
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		Preferences model = getModel();
		model.removePropertyChangeListener(listener);
	}

	/**
	 * Saves the preferences.
	 */
	public void save() {
		Plugin plugin = MicroBrokerConsolePlugin.getDefault();
		plugin.savePluginPreferences();
	}

	/**
	 * Sets the agent's identifier to the specified string.
	 * 
	 * @param agentId
	 *            The agent's identifier.
	 */
	public void setAgentId(String agentId) {
		String value = agentId.trim();
		boolean valid = isValidAgentId(value);

		if (!valid) {
			return;
		}

		setStringPreference(AGENT_ID_KEY, value);
	}

	private void setBooleanPreference(String key, boolean value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

	/**
	 * Sets the TCP/IP broker address to the specified string.
	 * 
	 * @param brokerAddress
	 *            The broker TCP/IP address.
	 */
	public void setBrokerAddress(String brokerAddress) {
		String value = brokerAddress.trim();
		boolean valid = isValidBrokerAddress(value);

		if (!valid) {
			return;
		}

		setStringPreference(BROKER_ADDRESS_KEY, value);
	}

	/**
	 * Sets the TCP/IP broker port to the specified string.
	 * 
	 * @param brokerPort
	 *            The broker TCP/IP port.
	 */
	public void setBrokerPort(String brokerPort) {
		String value = brokerPort.trim();
		boolean valid = isValidPort(value);

		if (!valid) {
			return;
		}

		setStringPreference(BROKER_PORT_KEY, value);
	}

	/**
	 * Sets the clear console when started flag.
	 * 
	 * @param clearConsoleWhenStarted
	 *            The clear console when started flag.
	 */
	public void setClearConsoleWhenStarted(boolean clearConsoleWhenStarted) {
		setBooleanPreference(CLEAR_CONSOLE_WHEN_STARTED_KEY,
				clearConsoleWhenStarted);
	}

	/**
	 * Sets the data type for the message payloads.
	 * 
	 * @param dataType
	 *            The data type for the message payloads.
	 */
	public void setDataType(String dataType) {
		String value = dataType.trim();
		setStringPreference(DATA_TYPE_KEY, value);
	}

	/**
	 * Sets the HTTP port to the specified string.
	 * 
	 * @param httpPort
	 *            The HTTP port.
	 */
	public void setHttpPort(String httpPort) {
		String value = httpPort.trim();
		boolean valid = isValidPort(value);

		if (!valid) {
			return;
		}

		setStringPreference(HTTP_PORT_KEY, value);
	}

	private void setIntPreference(String key, int value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

	private void setLongPreference(String key, long value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

	/**
	 * The model must be assigned before initializeDefaults runs, because initializeDefaults reads
	 * it through getModel. Defaults are registered on every construction. setDefault changes only
	 * the default values, so stored user values are left alone.
	 */
	private void setModel(Preferences model) {
		this.model = model;
		initializeDefaults();
	}

	/**
	 * Sets the published topics from the specified list of strings.
	 */
	public void setPublishedTopics(List publishedTopics) {
		String value = flattern(publishedTopics, TOPIC_DELIMITER);
		setStringPreference(PUBLISHED_TOPICS_KEY, value);
	}

	/**
	 * Sets the quality of service to use when publishing messages.
	 * 
	 * @param publishQualityOfService
	 *            The quality of service to use when publishing messages.
	 */
	public void setPublishQualityOfService(int publishQualityOfService) {
		boolean valid = isValidQualityOfService(publishQualityOfService);

		if (!valid) {
			return;
		}

		setIntPreference(PUBLISH_QUALITY_OF_SERVICE_KEY,
				publishQualityOfService);
	}

	/**
	 * Sets the reconnect interval to the specified millisecond value.
	 * 
	 * @param ms
	 *            The reconnect interval in milliseconds.
	 */
	public void setReconnectInterval(long ms) {
		boolean valid = isValidReconnectInterval(ms);

		if (!valid) {
			return;
		}

		setLongPreference(RECONNECT_INTERVAL_KEY, ms);
	}

	/**
	 * Sets the retain allowed flag.
	 * 
	 * @param retainAllowed
	 *            The retain allowed flag.
	 */
	public void setRetainAllowed(boolean retainAllowed) {
		setBooleanPreference(RETAIN_ALLOWED_KEY, retainAllowed);
	}

	/**
	 * Sets the show data description topic details flag.
	 * 
	 * @param showDataDescriptionTopicDetails
	 *            The show data description topic details flag.
	 */
	public void setShowDataDescriptionTopicDetails(
			boolean showDataDescriptionTopicDetails) {
		setBooleanPreference(SHOW_DATA_DESCRIPTION_TOPIC_DETAILS_KEY,
				showDataDescriptionTopicDetails);
	}

	/**
	 * Sets the show data type topic details flag.
	 * 
	 * @param showDataTypeTopicDetails
	 *            The show data type topic details flag.
	 */
	public void setShowDataTypeTopicDetails(boolean showDataTypeTopicDetails) {
		setBooleanPreference(SHOW_DATA_TYPE_TOPIC_DETAILS_KEY,
				showDataTypeTopicDetails);
	}

	/**
	 * Sets the show message as hexadecimal topic details flag.
	 * 
	 * @param showMessageAsHexadecimalTopicDetails
	 *            The show message as hexadecimal topic details flag.
	 */
	public void setShowMessageAsHexadecimalTopicDetails(
			boolean showMessageAsHexadecimalTopicDetails) {
		setBooleanPreference(SHOW_MESSAGE_AS_HEXADECIMAL_TOPIC_DETAILS_KEY,
				showMessageAsHexadecimalTopicDetails);
	}

	/**
	 * Sets the show message topic details flag.
	 * 
	 * @param showMessageTopicDetails
	 *            The show message topic details flag.
	 */
	public void setShowMessageTopicDetails(boolean showMessageTopicDetails) {
		setBooleanPreference(SHOW_MESSAGE_TOPIC_DETAILS_KEY,
				showMessageTopicDetails);
	}

	/**
	 * Sets the show quality of service description topic details flag.
	 * 
	 * @param showQualityOfServiceDescriptionTopicDetails
	 *            The show quality of service description topic details
	 *            flag.
	 */
	public void setShowQualityOfServiceDescriptionTopicDetails(
			boolean showQualityOfServiceDescriptionTopicDetails) {
		setBooleanPreference(SHOW_QUALITY_OF_SERVICE_DESCRIPTION_TOPIC_DETAILS_KEY,
				showQualityOfServiceDescriptionTopicDetails);
	}

	/**
	 * Sets the show quality of service topic details flag.
	 * 
	 * @param showQualityOfServiceTopicDetails
	 *            The show quality of service topic details flag.
	 */
	public void setShowQualityOfServiceTopicDetails(
			boolean showQualityOfServiceTopicDetails) {
		setBooleanPreference(SHOW_QUALITY_OF_SERVICE_TOPIC_DETAILS_KEY,
				showQualityOfServiceTopicDetails);
	}

	private void setStringPreference(String key, String value) {
		Preferences model = getModel();
		model.setValue(key, value);
	}

	/**
	 * Sets the quality of service to use when subscribing.
	 * 
	 * @param subscribeQualityOfService
	 *            The quality of service to use when subscribing.
	 */
	public void setSubscribeQualityOfService(int subscribeQualityOfService) {
		setIntPreference(SUBSCRIBE_QUALITY_OF_SERVICE_KEY,
				subscribeQualityOfService);
	}

	/**
	 * Sets the subscribe to all topics flag.
	 * 
	 * @param subscribeToAllTopics
	 *            The subscribe to all topics flag.
	 */
	public void setSubscribeToAllTopics(boolean subscribeToAllTopics) {
		setBooleanPreference(SUBSCRIBE_TO_ALL_TOPICS_KEY, subscribeToAllTopics);
	}

	/**
	 * Sets the subscribed topics to the specified list of string.
	 * 
	 * @param topics
	 *            The list of subscribed topics.
	 */
	public void setTopics(List topics) {
		String value = flattern(topics, TOPIC_DELIMITER);
		setStringPreference(TOPICS_KEY, value);
	}

	/**
	 * Sets the flag indicating if the release 1.3.0 encoding is to be used.
	 * 
	 * @param useVersion130Encoding
	 *            The flag indicating if the release 1.3.0 encoding is to be used.
	 */
	public void setUseVersion130Encoding(boolean useVersion130Encoding) {
		setBooleanPreference(USE_VERSION_130_ENCODING_KEY, useVersion130Encoding);
	}

	/**
	 * Splits a delimited string into a new mutable list of its tokens. Every character of
	 * delimiters is a separator, and runs of separators collapse, so empty tokens never appear.
	 * For example, "a\nb\n" and "\na\n\nb" both give [a, b]. The size argument is only the initial
	 * capacity. An empty value gives an empty list, and a null value throws.
	 */
	private List tokenize(String value, String delimiters, int size) {
		ArrayList tokens;

		int length = value.length();

		if (length != 0) {
			StringTokenizer tokenizer = new StringTokenizer(value, delimiters);
			tokens = new ArrayList(size);

			while (tokenizer.hasMoreTokens()) {
				Object topic = tokenizer.nextElement();
				tokens.add(topic);
			}

			// Drops the spare capacity left over from the size hint once the token count is known.
			tokens.trimToSize();
		} else {
			tokens = new ArrayList(0);
		}

		return tokens;
	}
}
