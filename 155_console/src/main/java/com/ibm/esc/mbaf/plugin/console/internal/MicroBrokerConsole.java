package com.ibm.esc.mbaf.plugin.console.internal;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.internal.nls.Messages;
import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.util.MicroBrokerQueryFactoryUtility;
import com.ibm.esc.mbaf.util.MbafUtility;
import com.ibm.mqtt.MqttException;
import com.ibm.witt.mbaf.BaseMicroBrokerAgent;
import com.ibm.witt.mbaf.service.IBaseMicroBrokerAgent;
import com.ibm.witt.mbaf.util.TopicUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.Preferences;

/**
 * Implementation of {@link IMicroBrokerConsole}.
 * 
 * @ibm-api.no
 */
public class MicroBrokerConsole implements IMicroBrokerConsole {


	/**
	 * Key identifying the translated error message used when failing to start
	 * agent.
	 */
	private static final String FAILED_TO_START_AGENT_KEY = "MicroBrokerConsole.FailedToStartAgent"; //$NON-NLS-1$

	/**
	 * Key identifying the translated error message used when failing to stop
	 * agent.
	 */
	private static final String FAILED_TO_STOP_AGENT_KEY = "MicroBrokerConsole.FailedToStopAgent"; //$NON-NLS-1$

	/**
	 * Default size for the listener list.
	 */
	private final static int LISTENERS_SIZE = 5;

	/**
	 * Maximum size for the published topics history list.
	 */
	private final static int PUBLISHED_TOPICS_SIZE = 25;

	/**
	 * Default size for the topics list.
	 */
	private final static int TOPICS_SIZE = 20;

	/**
	 * System property name for the user name.
	 */
	private final static String USER_NAME_PROPERTY = "user.name"; //$NON-NLS-1$

	/**
	 * Agent used to publish from.
	 */
	private BaseMicroBrokerAgent agent;

	/**
	 * Identifier for the agent.
	 */
	private String agentId;

	/**
	 * Address of the remote broker represented by the {@link #agent}.
	 */
	private String brokerAddress;

	/**
	 * Port used to connect to the broker.
	 */
	private String brokerPort;

	/**
	 * Indicator that the agent is connected to the broker.
	 */
	private boolean connected;

	/**
	 * HTTP port used to connect to the broker.
	 */
	private String httpPort;

	/**
	 * List of {@link MicroBrokerConsoleListener}s notified when topics are
	 * added/removed.
	 */
	private List listeners;

	/**
	 * List of {@link String} of zero or more local topics.
	 */
	private List localTopics;

	/**
	 * Listener notified of preference changes.
	 */
	private Preferences.IPropertyChangeListener propertyChangeListener;

	/**
	 * List of {@link String} of zero or more published topics.
	 */
	private List publishedTopicsCache;

	/**
	 * Query model used to retrieve remote topics; created lazily.
	 */
	private IMicroBrokerQueryModel queryModel;

	/**
	 * List of {@link String} of zero or more remote topics.
	 */
	private List remoteTopics;

	/**
	 * Indicator that retained publications are allowed.
	 */
	private boolean retainAllowed;

	/**
	 * Indicator that the agent has been started.
	 */
	private boolean started;

	/**
	 * Map of {@link String} topic to {@link Integer} quality of service for
	 * subscribed topics.
	 */
	private Map subscribedTopicsMap;

	/**
	 * Cached set of {@link String} topics containing the local and remote
	 * topics.
	 */
	private Set topicCache;


	/**
	 * Constructs an instance of this class.
	 */
	public MicroBrokerConsole() {
		// The preference listener is registered before the preference values are read, so later
		// changes reach handlePropertyChange.
		super();

		// The capacities are initial sizes only. The remote list starts at twice the local size,
		// 40.
		setListeners(new ArrayList(LISTENERS_SIZE));
		setLocalTopics(new ArrayList(TOPICS_SIZE));
		setRemoteTopics(new ArrayList(2 * TOPICS_SIZE));
		setSubscribedTopicsMap(new HashMap(101));
		setStarted(false);
		setConnected(false);

		// --> Initialize properties from the preference settings
		setPropertyChangeListener(createPropertyChangeListener());
		boolean retainAllowed = getRetainAllowedPreference();
		setRetainAllowed(retainAllowed);
		boolean useVersion130Encoding = getUseVersion130EncodingPreference();
		setUseVersion130Encoding(useVersion130Encoding);
		// <--

		loadTopicsFromPreferences();
		// getPublishedTopics casts the cache to ArrayList, so every list installed as the cache
		// must be one.
		initializePublishedTopicsCache();
		loadPublishedTopicsCacheFromPreferences();
	}

	/**
	 * Adds the {@link MicroBrokerConsoleListener} to the list of objects
	 * notified whenever topics changes, as defined in the
	 * {@link MicroBrokerConsoleListener}.
	 * 
	 * @param listener
	 *            <code>MicroBrokerConsoleListener</code> to add; never
	 *            <code>null</code>.
	 * @ibm-api.no
	 */
	public void addMicroBrokerConsoleListener(
			MicroBrokerConsoleListener listener) {
		// The listener list is changed under this object's monitor, the same one the notify
		// methods hold while iterating.
		List listeners = getListeners();
		synchronized (this) {
			listeners.add(listener);
		}
	}

	/**
	 * Attempts to add specified fully qualified topic; fails if topic already
	 * exists.
	 * 
	 * @param topic
	 *            {@link String} fully qualified topic.
	 * @ibm-api.no
	 */
	public void addTopic(String topic) {
		// isTopic rejects bad syntax and also any topic already present among local or remote
		// topics. A remote topic is therefore never copied into the local list.
		boolean valid = isTopic(topic);
		if (!valid) {
			return;
		}
		// The local list is checked again under the monitor. The cache is flushed before listeners
		// are told, so a listener calling getTopics sees the new topic.
		synchronized (this) {
			Collection topics = getLocalTopics();
			boolean exists = topics.contains(topic);
			if (exists) {
				return;
			}
			topics.add(topic);
			flushTopicsCache();
			notifyListenersOfTopicsChanged();
		}
	}

	/**
	 * Attempts to add specified fully qualified topics; fails if topic already
	 * exists.
	 * 
	 * @param topics
	 *            {@link List} of {@link String} fully qualified topic.
	 */
	private void addTopics(List topics) {
		// Each topic goes through addTopic, so invalid or duplicate entries are skipped and
		// listeners get one topicsChanged per added topic.
		Iterator iterator = topics.iterator();
		while (iterator.hasNext()) {
			String topic = (String) iterator.next();
			addTopic(topic);
		}
	}

	/**
	 * Adds the specified topic to the cache of recently published topics.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 */
	final void addToPublishedTopicsCache(String topic) {
		// An empty topic is ignored. A null topic throws NullPointerException here.
		boolean empty = topic.length() == 0;
		if (empty) {
			return;
		}
		synchronized (this) {
			List topics = getPublishedTopicsCache();
			// A duplicate is ignored and keeps its original position, so the list is in
			// first-publish order, not recency order.
			boolean exists = topics.contains(topic);
			if (exists) {
				return;
			}
			int size = topics.size();
			// Bounded history of PUBLISHED_TOPICS_SIZE (25) entries. When it holds exactly 25, the
			// oldest at index 0 is dropped before appending, leaving 25.
			if (size == PUBLISHED_TOPICS_SIZE) {
				topics.remove(0);
			}
			topics.add(topic);
		}
		// Called outside the block above; the notify method takes the monitor itself.
		notifyListenersOfPublishedTopicsChanged();
	}

	/**
	 * Creates the {@link BaseMicroBrokerAgent}.
	 * 
	 * @return <code>BaseMicroBrokerAgent</code> that was created.
	 */
	private BaseMicroBrokerAgent createAgent() {
		// Anonymous agent whose callbacks route connection state, arrivals and publish results
		// back to this console. Address, port, id and reconnect interval are read from the console
		// each time the agent asks for them.
		BaseMicroBrokerAgent result = new BaseMicroBrokerAgent() {

			protected void connected() {
				MicroBrokerConsole.this.setConnected(true);
				MicroBrokerConsole.this.notifyListenersOfConnect();
			}

			protected void disconnected() {
				MicroBrokerConsole.this.setConnected(false);
				MicroBrokerConsole.this.notifyListenersOfDisconnect();
			}

			public String getId() {
				// createId runs on every call. When padding applies, the time digits make
				// successive ids differ.
				return MicroBrokerConsole.this.createId();
			}

			protected long getReconnectInterval() {
				return MicroBrokerConsole.this.getReconnectInterval();
			}

			protected String getRemoteBrokerAddress() {
				return MicroBrokerConsole.this.getBrokerAddress();
			}

			protected String getRemoteBrokerPort() {
				return MicroBrokerConsole.this.getBrokerPort();
			}

			// The result of decode is discarded; it only classifies the payload. A
			// ClassNotFoundException reports the publication as carrying an unknown class. An
			// IOException treats it as a raw primitive publication. Only a successful decode
			// reaches the superclass handling.
			protected void handlePrimitivePublishArrived(String topic,
					byte[] message, int qualityOfService, boolean retain) {
				try {
					decode(message);
					super.handlePrimitivePublishArrived(topic, message,
							qualityOfService, retain);
				} catch (ClassNotFoundException e) {
					// The exception message is passed on as the description of the missing class.
					String classDescription = e.getMessage();
					MicroBrokerConsole.this.notifyListenersOfPublishArrivedWithUnknownClass(topic,
							message, qualityOfService, retain,
							classDescription);
				} catch (IOException e) {
					MicroBrokerConsole.this.notifyListenersOfPrimitivePublishArrived(topic, message,
							qualityOfService, retain);
				}
			}

			protected void handlePublicationRequestFailed(String topic,
					byte[] message, int qualityOfService, boolean retained,
					MqttException e) {
				// The superclass handling runs before listeners hear of the failure.
				super.handlePublicationRequestFailed(topic, message,
						qualityOfService, retained, e);
				MicroBrokerConsole.this.notifyListenersOfPublicationRequestFailure(topic, message,
						qualityOfService, retained, e);
			}

			protected void handlePublicationRequestSucceeded(String topic,
					byte[] message, int qualityOfService, boolean retained) {
				// Only successful publications enter the published-topics history, and they enter
				// it before listeners are notified.
				MicroBrokerConsole.this.addToPublishedTopicsCache(topic);
				MicroBrokerConsole.this.notifyListenersOfPublicationRequestSucceeded(topic, message,
						qualityOfService, retained);
			}

			protected void handlePublishArrived(String topic, Object data) {
				// Raw bytes and QoS of the current arrival are read back from the agent, since
				// this callback receives only topic and data.
				byte[] message = getPublishArrivedMessage();
				int qualityOfService = getPublishArrivedQualityOfService();
				MicroBrokerConsole.this.notifyListenersOfPublishArrived(topic, data, message,
						qualityOfService);
			}

			protected boolean isLocalConnection() {
				return false;
			}

			protected void started() {
				// Subscriptions recorded in the map while no agent was running reach the broker
				// here.
				MicroBrokerConsole.this.subscribe();
			}

			protected void stopping() {
				// Unsubscribes at the broker only. The map keeps every topic, so the next start
				// resubscribes to the same set.
				MicroBrokerConsole.this.unsubscribe();
			}

		};
		return result;
	}

	/**
	 * Answers an identifier that can be used when identifying this agent.
	 * 
	 * @return <code>String</code> identifier; never <code>null</code>.
	 */
	final String createId() {
		// Answers an MQTT client identifier of at most 23 characters, the limit for MQTT client
		// ids: agent id, '-', then the user.name property. A null part is appended as the text
		// "null". Longer results are cut to the first 23 characters. Shorter ones are padded with
		// the trailing digits of currentTimeMillis. Example: "con" + '-' + "bob" is 7 characters,
		// so pad is 16. A 13-digit millisecond value is shorter than 16 and is appended whole,
		// giving 20 characters, not 23.
		String prefix = getAgentId();

		// Note: Maximum length is 23 characters for MQTT client
		String userName = System.getProperty(USER_NAME_PROPERTY);
		int desiredLength = 23;
		StringBuffer buffer = new StringBuffer(50);
		buffer.append(prefix);
		buffer.append('-');
		buffer.append(userName);
		String result = buffer.toString();
		int length = result.length();
		if (length > desiredLength) {
			// When the agent id alone is 23 characters or more, truncation cuts into the prefix
			// and the user name is lost.
			result = result.substring(0, desiredLength);
		} else if (length < desiredLength) {
			int pad = desiredLength - length;
			// Pad with the trailing digits of the current time
			long now = System.currentTimeMillis();
			String daTime = String.valueOf(now);
			int daLength = daTime.length();
			// Only a time string longer than pad is trimmed, to its last pad digits. Otherwise the
			// whole string is appended and the id stays under 23 characters.
			if (daLength > pad) {
				int start = daLength - pad;
				daTime = daTime.substring(start);
			}
			buffer.append(daTime);
			result = buffer.toString();
		}
		return result;
	}

	/**
	 * Creates an instance of {@link IMicroBrokerQueryModel}.
	 * 
	 * @return {@link IMicroBrokerQueryModel} to query the {@link MicroBroker}
	 *         for topics; never <code>null</code>.
	 */

	private IMicroBrokerQueryModel createMicroBrokerQueryModel() {
		// The query model is built from the address and HTTP port only. The MQTT broker port plays
		// no part in it.
		String httpHost = getBrokerAddress();
		String httpPort = getHttpPort();
		IMicroBrokerQueryModel result = createMicroBrokerServletQueryModel(
				httpHost, httpPort);
		return result;
	}

	/**
	 * Creates an instance of {@link IMicroBrokerQueryModel} for the Microbroker
	 * Servlet.
	 * 
	 * @param httpHost
	 *            {@link String} host (address) used to connect to the
	 *            {@link MicroBroker}'s http port.
	 * @param httpPort
	 *            {@link String} port used to connect to the
	 *            {@link MicroBroker}'s http port.
	 * @return {@link IMicroBrokerQueryModel} to query the {@link MicroBroker}
	 *         for topics; never <code>null</code>.
	 */
	private IMicroBrokerQueryModel createMicroBrokerServletQueryModel(
			String httpHost, String httpPort) {
		MicroBrokerQueryFactoryUtility factoryUtility = MicroBrokerQueryFactoryUtility
				.getInstance();
		IMicroBrokerQueryModel result = factoryUtility
				.createMicroBrokerServletQueryModel(httpHost, httpPort);
		return result;
	}

	/**
	 * Creates the {@link Preferences.IPropertyChangeListener} used to receive
	 * events from preferences.
	 * 
	 * @return {@link Preferences.IPropertyChangeListener} whenever the relevant
	 *         preferences change.
	 */
	private Preferences.IPropertyChangeListener createPropertyChangeListener() {
		Preferences.IPropertyChangeListener result = new Preferences.IPropertyChangeListener() {

			public void propertyChange(Preferences.PropertyChangeEvent event) {
				handlePropertyChange(event);
			}
		};
		return result;
	}

	/**
	 * Creates a {@link Set} of {@link String} of ordered local and remote
	 * topics from the {@link #getLocalTopics()} and {@link #getRemoteTopics()}
	 * .
	 * 
	 * @return {@link Set} of {@link String} of ordered topics.
	 * @see #flushTopicsCache()
	 */
	private Set createTopicCache() {
		Collection local = getLocalTopics();
		Collection remote = getRemoteTopics();
		// TreeSet sorts topics in natural String order and merges a topic present in both lists
		// into one entry.
		Set result = new TreeSet(local);
		result.addAll(remote);
		return result;
	}

	/**
	 * Called to cleanup before finishing.
	 * 
	 * @ibm-api.no
	 */
	public void dispose() {
		// stop() removes the broker subscriptions before the preference listener is detached and
		// the topics are saved.
		stop();
		// Detached before saving, so change events raised while writing the preferences are not
		// handled by this console.
		setPropertyChangeListener(null);
		// Saves the local topics and the published history; remote topics are not persisted.
		saveTopicsToPreferences();
	}

	/**
	 * Flushes the topics cache.
	 * 
	 * @see #createTopicCache()
	 */
	private void flushTopicsCache() {
		// null marks the cache stale. getTopicCache rebuilds it from the local and remote lists on
		// next use.
		setTopicCache(null);
	}

	/**
	 * Returns the agent used to publish and subscribe to topics.
	 * 
	 * @return {@link BaseMicroBrokerAgent}.
	 */
	private BaseMicroBrokerAgent getAgent() {
		return agent;
	}

	/**
	 * Returns the id for the {@link MicroBrokerConsole}.
	 * 
	 * @return {@link String} never <code>null</code> or empty.
	 */
	private String getAgentId() {
		synchronized (this) {
			// null means not yet read. stopAgent resets it to null, so the next start picks up a
			// changed preference.
			if (agentId == null) {
				String id = getAgentIdPreference();
				setAgentId(id);
			}
		}
		return agentId;
	}

	/**
	 * Returns the agentId for the {@link MicroBrokerConsole} preference setting.
	 * 
	 * @return {@link String} never <code>null</code> or empty.
	 */
	private String getAgentIdPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		String result = prefs.getAgentId();
		return result;
	}

	/**
	 * Returns the {@link String} of the broker address.
	 * 
	 * @return <code>String</code>; never <code>null</code> or empty.
	 * @ibm-api.no
	 */
	public String getBrokerAddress() {
		synchronized (this) {
			// Read lazily from preferences after construction or after stopAgent cleared it.
			if (brokerAddress == null) {
				String address = getBrokerAddressPreference();
				setBrokerAddress(address);
			}
		}
		return brokerAddress;
	}

	/**
	 * Returns the broker address {@link String} from the preferences.
	 * 
	 * @return {@link String} address; never <code>null</code> or empty.
	 * @ibm-api.no
	 */
	private String getBrokerAddressPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		String result = prefs.getBrokerAddress();
		return result;
	}

	/**
	 * Answers the broker port to which the {@link IBaseMicroBrokerAgent} will
	 * attempt to connect.
	 * 
	 * @return {@link String} port; never <code>null</code> or empty.
	 * @ibm-api.no
	 */
	public String getBrokerPort() {
		synchronized (this) {
			if (brokerPort == null) {
				String port = getBrokerPortPreference();
				setBrokerPort(port);
			}
		}
		return brokerPort;
	}

	/**
	 * Returns the {@link String} of the broker port.
	 * 
	 * @return <code>String</code> port; never <code>null</code> or empty.
	 */
	private String getBrokerPortPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		String result = prefs.getBrokerPort();
		return result;
	}

	/**
	 * Returns the http port {@link String} used to query the {@link MicroBroker}
	 * 's servlet.
	 * 
	 * @return <code>String</code> http port; never <code>null</code> or empty.
	 * @ibm-api.no
	 */
	public String getHttpPort() {
		synchronized (this) {
			if (httpPort == null) {
				String port = getHttpPortPreference();
				setHttpPort(port);
			}
		}
		return httpPort;
	}

	/**
	 * Returns the {@link String} of the HTTP port.
	 * 
	 * @return <code>String</code>; never <code>null</code> or empty.
	 */
	private String getHttpPortPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		String result = prefs.getHttpPort();
		return result;
	}

	/**
	 * Returns the {@link List} of {@link MicroBrokerConsoleListener}s notified
	 * when the topics change.
	 * 
	 * @return {@link List}; never <code>null</code>.
	 */
	private List getListeners() {
		return listeners;
	}

	/**
	 * Returns the iterator used to iterate over the listeners.
	 * 
	 * @return {@link Iterator} of zero or more {@link MicroBrokerConsoleListener}
	 *         s; never <code>null</code>.
	 */
	private Iterator getListenersIterator() {
		List listeners = getListeners();
		// The iterator walks the live list. A listener that adds or removes a listener from inside
		// a callback makes the next call to next() throw ConcurrentModificationException.
		Iterator result = listeners.iterator();
		return result;
	}

	/**
	 * Returns the {@link List} of {@link String} local topics.
	 * 
	 * @return {@link List} of {@link String} locally defined topics.
	 */
	private List getLocalTopics() {
		return localTopics;
	}

	/**
	 * Returns the preferences.
	 * 
	 * @return {@link IMicroBrokerConsolePreferences}; never <code>null</code>.
	 */
	private IMicroBrokerConsolePreferences getPreferences() {
		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		IMicroBrokerConsolePreferences result = plugin.getPreferences();
		return result;
	}

	/**
	 * Returns the {@link List} of {@link String} of zero or more items; never
	 * <code>null</code>.  The list may contain different values at different
	 * times if the published topics change.
	 * 
	 * @return {@link List} of published topics.
	 */
	public List getPublishedTopics() {
		// Returns a shallow copy so callers cannot change the history. The cast requires the cache
		// to be an ArrayList.
		ArrayList topics = (ArrayList) getPublishedTopicsCache();
		List result = (List) topics.clone();
		return result;
	}

	/**
	 * Returns the {@link List} of {@link String} of zero or more published
	 * topics; never <code>null</code>.
	 * 
	 * @return {@link List} of {@link String} of zero or more published topics.
	 */
	private List getPublishedTopicsCache() {
		return publishedTopicsCache;
	}

	/**
	 * Returns an array of <code>int</code> containing the quality of service for
	 * each subscribed topic specified. The returned set of qualities of service
	 * MUST be in the same order as the specified array of <code>topics</code>.
	 * 
	 * @param topics
	 *            an <code>String</code> array of topics to get the quality of
	 *            service for.
	 * @return an <code>int</code> containing the quality of service for each
	 *         topic in the array.
	 */
	private int[] getQualitiesOfService(String[] topics) {
		// The result is parallel to topics: result[i] is the QoS of topics[i]. Every topic must be
		// a key of the subscription map, or intValue() on null throws NullPointerException.
		// subscribe() passes the map's own keys, so this holds there.
		int length = topics.length;
		int[] result = new int[length];

		Map subscribed = getSubscribedTopicsMap();
		for (int i = 0; i < length; i++) {
			String topic = topics[i];
			Integer integer = (Integer) subscribed.get(topic);
			int qos = integer.intValue();
			result[i] = qos;
		}
		return result;
	}

	/**
	 * Returns an instance of {@link IMicroBrokerQueryModel} used to query the
	 * microbroker's topics.
	 * 
	 * @return {@link IMicroBrokerQueryModel} to query the {@link MicroBroker}
	 *         for topics; never <code>null</code>.
	 */
	private IMicroBrokerQueryModel getQueryModel() {
		synchronized (this) {
			// Created lazily and rebuilt after setBrokerAddress or setHttpPort sets it to null.
			if (queryModel == null) {
				IMicroBrokerQueryModel model = createMicroBrokerQueryModel();
				setQueryModel(model);
			}
		}
		return queryModel;
	}

	/**
	 * Returns the reconnection interval from the preferences.
	 * 
	 * @return <code>long</code> reconnection interval.
	 */
	final long getReconnectInterval() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		long result = prefs.getReconnectInterval();
		return result;
	}

	/**
	 * Returns the {@link List} of {@link String} remote topics.
	 * 
	 * @return {@link List} of {@link String} remotely defined topics.
	 */
	private List getRemoteTopics() {
		return remoteTopics;
	}

	/**
	 * Returns the retain allowed option from the preferences.
	 * 
	 * @return <code>true</code> when retains are allowed.
	 */
	private boolean getRetainAllowedPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		boolean isAllowed = prefs.getRetainAllowed();
		return isAllowed;
	}

	/**
	 * Returns the {@link List} of {@link String} of zero or more subscribed
	 * topics; never <code>null</code>.
	 * 
	 * @return {@link List} of {@link String} of zero or more subscribed topics.
	 */
	public List getSubscribedTopics() {
		Map subscribed = getSubscribedTopicsMap();
		// A copy of the map keys in HashMap order, which is unspecified. Unlike getTopics, this
		// list is not sorted.
		Set keys = subscribed.keySet();
		int size = keys.size();
		List result = new ArrayList(size);
		result.addAll(keys);
		return result;
	}

	/**
	 * Returns the topics that the agent is subscribed to, and the associated
	 * quality of service.
	 * 
	 * @return a <code>Map</code> associating topic (<code>String</code>)
	 *         against quality of service (<code>Integer</code>).
	 */
	private Map getSubscribedTopicsMap() {
		return subscribedTopicsMap;
	}

	/**
	 * Returns the subscribe quality of service from the preferences.
	 * 
	 * @return <code>int</code> quality of service.
	 */
	private int getSubscribeQualityOfServicePreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		int result = prefs.getSubscribeQualityOfService();
		return result;
	}

	/**
	 * Returns the topics that the agent is subscribed to.
	 * 
	 * @return an array of <code>String</code> containing the topics that the
	 *         agent is subscribed to.
	 */
	private String[] getSubscriptions() {
		Map subscribed = getSubscribedTopicsMap();
		// The array follows the map's key order; getQualitiesOfService keeps that order.
		Set keys = subscribed.keySet();
		int count = keys.size();
		String[] result = new String[count];
		keys.toArray(result);
		return result;
	}

	/**
	 * Returns the cached set of topics.
	 * 
	 * @return {@link Set} of {@link String} of zero or more topics; never
	 *         <code>null</code>.
	 */
	private Set getTopicCache() {
		synchronized (this) {
			// Rebuilt only after flushTopicsCache has set it to null.
			if (topicCache == null) {
				Set topics = createTopicCache();
				setTopicCache(topics);
			}
			return topicCache;
		}
	}

	/**
	 * Returns the {@link List} of {@link String} topics.
	 * 
	 * @return {@link List} of {@link String} of zero or more local and remote
	 *         topics in ascending order.
	 * @see #getTopicCache()
	 */
	public List getTopics() {
		// A copy of the sorted cache, so callers may modify it freely.
		Set cache = getTopicCache();
		int size = cache.size();
		List result = new ArrayList(size);
		result.addAll(cache);
		return result;
	}

	/**
	 * Returns the use version 130 encoding option from the preferences.
	 * 
	 * @return <code>true</code> when the version 130 encoding is used.
	 */
	private boolean getUseVersion130EncodingPreference() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		boolean isUsed = prefs.getUseVersion130Encoding();
		return isUsed;
	}

	/**
	 * Called when the is retain allowed property has changed.
	 * 
	 * @param event {@link Preferences.PropertyChangeEvent} to react to.
	 */
	private void handleIsRetainAllowedPropertyChanged(
			Preferences.PropertyChangeEvent event) {
		Object newValue = event.getNewValue();
		// The new value must be a Boolean; another type throws ClassCastException and null throws
		// NullPointerException.
		Boolean isAllowed = (Boolean) newValue;
		boolean result = isAllowed.booleanValue();
		setRetainAllowed(result);
	}

	/**
	 * Called when the property of the specified {@link Preferences.PropertyChangeEvent}
	 * has changed.
	 * 
	 * @param event {@link Preferences.PropertyChangeEvent} to react to.
	 */
	private void handlePropertyChange(Preferences.PropertyChangeEvent event) {
		// Keys are tested in this order through the preferences object. Events for any other key
		// are ignored.
		String key = event.getProperty();

		IMicroBrokerConsolePreferences prefs = getPreferences();
		if (prefs.isTopicsKey(key)) {
			handleTopicsKeyPropertyChanged(event);
		} else if (prefs.isUseVersion130EncodingKey(key)) {
			handleUse130EncodingPropertyChanged(event);
		} else if (prefs.isRetainAllowedKey(key)) {
			handleIsRetainAllowedPropertyChanged(event);
		} else if (prefs.isPublishedTopicsKey(key)) {
			handlePublishedTopicsPropertyChanged(event);
		}
	}

	/**
	 * Called when the published topic list has been changed.
	 * 
	 * @param event {@link Preferences.PropertyChangeEvent} to react to.
	 */
	private void handlePublishedTopicsPropertyChanged(
			Preferences.PropertyChangeEvent event) {
		// Replaces the in-memory history wholesale with the preference value.
		loadPublishedTopicsCacheFromPreferences();
	}

	/**
	 * Called when the topic list has been changed.
	 * 
	 * @param event {@link Preferences.PropertyChangeEvent} to react to.
	 */
	private void handleTopicsKeyPropertyChanged(
			Preferences.PropertyChangeEvent event) {
		// Reloading removes every current local topic, unsubscribing each, before adding the
		// preference list.
		loadTopicsFromPreferences();
	}

	/**
	 * Called when the used version 1.3.0 encoding property has changed.
	 * 
	 * @param event {@link Preferences.PropertyChangeEvent} to react to.
	 */
	private void handleUse130EncodingPropertyChanged(
			Preferences.PropertyChangeEvent event) {
		Object newValue = event.getNewValue();
		Boolean isUsed = (Boolean) newValue;
		boolean result = isUsed.booleanValue();
		setUseVersion130Encoding(result);
	}

	/**
	 * Initializes the recently published topics cache.
	 */
	private void initializePublishedTopicsCache() {
		List publishedTopicsCache = new ArrayList(PUBLISHED_TOPICS_SIZE);
		setPublishedTopicsCache(publishedTopicsCache);
	}

	/**
	 * Answers <code>true</code> when the {@link MicroBrokerConsole} is
	 * connected to the {@link MicroBroker}.
	 * 
	 * @return <code>true</code> when the agent is connected to the
	 *         <code>MicroBroker</code>.
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * Answers <code>true</code> when the specified topic exists.
	 * 
	 * @param topic {@link String} fully qualified topic.
	 * @return <code>true</code> when the specified cached topic already exists.
	 */
	private boolean isExistingTopic(String topic) {
		// Covers remote topics as well as local ones, since the cache merges both.
		Set cache = getTopicCache();
		boolean result = cache.contains(topic);
		return result;
	}

	/**
	 * Answers if retains are allowed.
	 * 
	 * @return <code>true</code> when retains are allowed; <code>false</code>
	 *         otherwise.
	 */
	private boolean isRetainAllowed() {
		synchronized (this) {
			return retainAllowed;
		}
	}

	/**
	 * Answers <code>true</code> when the {@link MicroBrokerConsole} has been
	 * started.
	 * 
	 * @return {@link boolean}
	 * @see #start()
	 * @ibm-api.no
	 */
	public boolean isStarted() {
		synchronized (this) {
			return started;
		}
	}

	/**
	 * Answers whether the agent has subscribed to all nodes in the local space.
	 * 
	 * @return {@link boolean} <code>true</code> when the agent has subscribed
	 *         to all nodes in the local space.
	 */
	public boolean isSubscribedToAllTopics() {
		// "#" is the MQTT multi-level wildcard, matching every topic.
		boolean result = isSubscribedToTopic("#"); //$NON-NLS-1$
		return result;
	}

	/**
	 * Answers whether the agent has subscribed to a specific topic.
	 * 
	 * @param topic
	 *            specified topic.
	 * @return {@link boolean} <code>true</code> when the agent has subscribed
	 *         to the topic.
	 */
	private boolean isSubscribedToTopic(String topic) {
		Map map = getSubscribedTopicsMap();
		boolean result = map.containsKey(topic);
		return result;
	}

	/**
	 * Answers <code>true</code> when the specified topic is a valid
	 * fully-qualified topic.
	 * 
	 * @param topic
	 *            {@link String} to examine.
	 * @return <code>true</code> when the specified <code>topic</code> is a valid
	 *         fully-qualified topic, <code>false</code> otherwise.
	 */
	public boolean isTopic(String topic) {
		// Ensure this new topic is unique
		boolean exists = isExistingTopic(topic);
		if (exists) {
			return false;
		}

		// Validate the syntax
		TopicUtility utility = TopicUtility.getInstance();
		// Syntax is checked with TopicUtility only for topics not already known.
		boolean result = utility.isTopic(topic);
		return result;
	}

	/**
	 * Answers <code>true</code> when the specified topic can be removed.
	 * 
	 * @param topic topic to examine.
	 * @return <code>true</code> when the topic can be removed; <code>false</code>
	 *         otherwise.
	 */
	public boolean isTopicRemovable(String topic) {
		Collection localTopics = getLocalTopics();
		// Only local topics are removable. Remote topics come from the broker query and are
		// replaced wholesale by refresh().
		boolean result = localTopics.contains(topic);
		return result;
	}

	/**
	 * Reads the preferenced published topics and loads the corresponding cache.
	 */
	private void loadPublishedTopicsCacheFromPreferences() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		List publishedTopics = prefs.getPublishedTopics();
		// The preference list itself becomes the cache. getPublishedTopics and
		// addToPublishedTopicsCache then rely on it being a mutable ArrayList.
		setPublishedTopicsCache(publishedTopics);
		notifyListenersOfPublishedTopicsChanged();
	}

	/**
	 * Replaces the local topics with the specified topics.
	 * 
	 * @param topics
	 *            {@link List} of {@link String} of zero or more local topics.
	 * @see #removeTopics(List)
	 */
	private void loadTopics(List topics) {
		synchronized (this) {
			// Remove existing topics
			ArrayList locals = (ArrayList) getLocalTopics();
			// The copy is required because removeTopic deletes from locals. Iterating locals
			// directly while removing would throw ConcurrentModificationException.
			List copy = (List) locals.clone();
			// Each removal also unsubscribes the topic and flushes the topic cache. Without the
			// flush, isTopic would still see the old topic and reject re-adding it below.
			removeTopics(copy);

			// Add the new topics
			int size = topics.size();
			locals.ensureCapacity(size);
			// Topics go one by one through addTopic, so syntactically invalid entries and entries
			// already known as remote topics are dropped silently.
			addTopics(topics);
		}
	}

	/**
	 * Loads the topics for the microbroker agent from the preferences.
	 * 
	 * @see #loadTopics(List)
	 * @see #removeTopics(List)
	 */
	private void loadTopicsFromPreferences() {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		List topics = prefs.getTopics();
		loadTopics(topics);
	}

	/**
	 * Logs the specified information.
	 * 
	 * @param message {@link String} error message describing the problem.
	 * @param throwable {@link Throwable} thrown from a lower layer or
	 *            <code>null</code>.
	 */
	private void logError(String message, Throwable throwable) {
		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		plugin.logError(message, throwable);
	}

	/**
	 * Notifies the listeners of a successful connection.
	 * 
	 * @see MicroBrokerConsoleListener#connected()
	 * 
	 */
	final void notifyListenersOfConnect() {
		synchronized (this) {
			// Listeners run while this object's monitor is held. A listener calling back into the
			// console from the same thread re-enters the monitor, while other threads wait.
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.connected();
			}
		}
	}

	/**
	 * Notifies the listeners of a disconnection.
	 * 
	 * @see MicroBrokerConsoleListener#disconnected()
	 * 
	 */
	final void notifyListenersOfDisconnect() {
		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.disconnected();
			}
		}
	}

	/**
	 * Notifies the listeners of an arrived publication.
	 * 
	 * @param topic
	 *            {@link String} of the topic.
	 * @param message
	 *            <code>byte</code> array.
	 * @param qualityOfService
	 *             quality of service to notify
	 * @param retain
	 *             indicates whether the published data should be retained
	 * 
	 * @see MicroBrokerConsoleListener#primitivePublishArrived(String, byte[],
	 *      int, boolean)
	 * 
	 */
	final void notifyListenersOfPrimitivePublishArrived(String topic,
			byte[] message, int qualityOfService, boolean retain) {
		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.primitivePublishArrived(topic, message,
						qualityOfService, retain);
			}
		}
	}

	/**
	 * Notifies the listeners of a failed publication request.
	 * 
	 * @param topic {@link String} of the topic.
	 * @param message <code>byte</code> array message that the failed publish
	 * was trying to publish.
	 * @param qualityOfService quality of service to notify.
	 * @param retained indicates whether the published data should be retained
	 * @param exception {@link MqttException} containing  the failure
	 * 
	 * @see MicroBrokerConsoleListener#publicationRequestFailed(String, byte[],
	 *      int, boolean, MqttException)
	 */
	final void notifyListenersOfPublicationRequestFailure(String topic,
			byte[] message, int qualityOfService, boolean retained,
			MqttException exception) {

		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.publicationRequestFailed(topic, message,
						qualityOfService, retained, exception);
			}
		}
	}

	/**
	 * Notifies the listeners of a successful publication request.
	 * 
	 * @param topic
	 *            {@link String} of the topic.
	 * @param message
	 *            <code>byte</code> array message that the publish was trying
	 *            to publish.
	 * @param qualityOfService
	 *             quality of service to notify
	 * @param retained
	 *            indicates whether the published data should be retained
	 * 
	 * @see MicroBrokerConsoleListener#publicationRequestSucceeded(String,
	 *      byte[], int, boolean)
	 * 
	 */
	final void notifyListenersOfPublicationRequestSucceeded(String topic,
			byte[] message, int qualityOfService, boolean retained) {

		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.publicationRequestSucceeded(topic, message,
						qualityOfService, retained);
			}
		}
	}

	/**
	 * Notifies the listeners of an arrived publication.
	 * 
	 * @param topic
	 *            {@link String} of topic.
	 * @param data
	 *            unmarshalled data.
	 * @param message
	 *            byte[] of encoded message.
	 * @param qualityOfService
	 * 			   quality of service to notify
	 * 
	 * @see MicroBrokerConsoleListener#publishArrived(String, Object, byte[], int)
	 * 
	 */
	final void notifyListenersOfPublishArrived(String topic, Object data,
			byte[] message, int qualityOfService) {
		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.publishArrived(topic, data, message, qualityOfService);
			}
		}
	}

	/**
	 * Notifies the listeners of an arrived publication which used an unknown
	 * class during unmarshalling.
	 * 
	 * @param topic
	 *            fully qualified topic.
	 * @param message
	 *            encoded data.
	 * @param qualityOfService
	 * 			   quality of service to notify
	 * @param retained
	 *             indicates whether the published message is retained
	 * @param classDescription
	 *            message describing the unknown class.
	 * 
	 * @see MicroBrokerConsoleListener#publishArrivedWithUnknownClass(String,
	 *      byte[], int, boolean, String)
	 * 
	 */
	final void notifyListenersOfPublishArrivedWithUnknownClass(String topic,
			byte[] message, int qualityOfService, boolean retained,
			String classDescription) {
		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.publishArrivedWithUnknownClass(topic, message,
						qualityOfService, retained, classDescription);
			}
		}
	}

	/**
	 * Notifies all listeners that the published topics have changed.
	 */
	private void notifyListenersOfPublishedTopicsChanged() {
		Iterator iterator = getListenersIterator();
		synchronized (this) {
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.publishedTopicsChanged();
			}
		}
	}

	/**
	 * Notifies the listeners of the microbroker agent started.
	 * 
	 * @see #start()
	 */
	private void notifyListenersOfStarted() {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.started();
			}
		}
	}

	/**
	 * Notifies the listeners of the microbroker agent stopped.
	 * 
	 * @see #stop()
	 */
	private void notifyListenersOfStopped() {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.stopped();
			}
		}
	}

	/**
	 * Notifies the topic subscription listeners that {@link #subscribe(String)} was
	 * requested with the specified <code>topics</code> and
	 * <code>qualitiesOfService</code>.
	 * 
	 * @param topics
	 *            an array of <code>String</code> containing the topic to
	 *            register interest against.
	 * @param qualitiesOfService
	 *            an array of <code>int</code> containing the quality of
	 *            service for the registered interest against.
	 * 
	 * @see MicroBrokerConsoleListener#subscribedToTopics(String[], int[])
	 * 
	 */
	private void notifyListenersOfSubscribedToTopics(String[] topics,
			int[] qualitiesOfService) {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.subscribedToTopics(topics, qualitiesOfService);
			}
		}
	}

	/**
	 * Notifies the listeners of subscription changes.
	 * 
	 */
	private void notifyListenersOfSubscriptionsChanged() {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.subscriptionsChanged();
			}
		}
	}

	/**
	 * Notifies the topic listeners that the list of topics has changed.
	 */
	private void notifyListenersOfTopicsChanged() {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.topicsChanged();
			}
		}
	}

	/**
	 * Notifies the topic subscription listeners that {@link #unsubscribe(String)} was
	 * requested with the specified <code>topics</code>.
	 * 
	 * @param topics
	 *            an array of <code>String</code> containing the topic to
	 *            unregister interest against.
	 * @see MicroBrokerConsoleListener#unsubscribedFromTopics(String[])
	 * 
	 */
	private void notifyListenersOfUnsubscribedFromTopics(String[] topics) {
		synchronized (this) {
			Iterator iterator = getListenersIterator();
			while (iterator.hasNext()) {
				MicroBrokerConsoleListener listener = (MicroBrokerConsoleListener) iterator
						.next();
				listener.unsubscribedFromTopics(topics);
			}
		}
	}

	/**
	 * Publishes a primitive value using the microbroker agent.
	 * 
	 * @param topic
	 *            <code>String</code> to publish to on the microbroker.
	 * @param data
	 *            <code>byte</code> array to publish.
	 * @param qos
	 *            <code>int</code> containing the quality of service to publish
	 *            against; a value of 0 indicates the messages should be sent at
	 *            most once, 1 indicates at least once, and 2 indicates exactly
	 *            once.
	 * @param retained
	 *            <code>boolean</code> containing where the message should be
	 *            retained.  <code>true</code> indicates that it should be
	 *            retained and <code>false</code> indicates it should not be
	 *            retained.
	 * @ibm-api.no
	 */
	public void primitivePublish(String topic, byte[] data, int qos,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		// Needs a started agent, since the agent is null before start() and after stop(). The
		// retained flag is passed as given; the retain-allowed preference is not consulted here.
		agent.primitivePublish(topic, data, qos, retained);
	}

	/**
	 * Publishes an instance of {@link Boolean}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            boolean data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, boolean data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		// When retains are not allowed, the publication goes out non-retained whatever the caller
		// asked. Every publish overload applies the same rule.
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Byte}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            byte data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, byte data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Character}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            char data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, char data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Double}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            double data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, double data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Float}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            float data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, float data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes null message to indicate the removal of the retained message.
	 * 
	 * @param topic
	 *            {@link String} messages topic.
	 * @param qualityOfService
	 *            {@link int} quality of service to send the message with.
	 * @param retained
	 *            indicates that this is a request to remove a retained message.
	 * @ibm-api.no
	 */
	public void publish(String topic, int qualityOfService, boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		// As in the other overloads, retained becomes false when retains are not allowed.
		agent.publish(topic, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Integer}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            int data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, int data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Long}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            long data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, long data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Object}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            {@link Object} data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, Object data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link Short}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            short data.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, short data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Publishes an instance of {@link String}.
	 * 
	 * @param topic
	 *            {@link String} topic.
	 * @param data
	 *            {@link java.lang.String} message.
	 * @param qualityOfService
	 *            quality of service to send the message with.
	 * @param retained
	 *            indicates whether the published data should be retained.
	 * @ibm-api.no
	 */
	public void publish(String topic, String data, int qualityOfService,
			boolean retained) {
		BaseMicroBrokerAgent agent = getAgent();
		retained = retained && isRetainAllowed();
		agent.publish(topic, data, qualityOfService, retained);
	}

	/**
	 * Queries for and refreshes the remote topics when connected.
	 */
	public void refresh() {
		synchronized (this) {
			// Does nothing while disconnected, so remote topics keep their last queried values.
			boolean connected = isConnected();
			if (!connected) {
				return;
			}

			IMicroBrokerQueryModel model = getQueryModel();
			List topics = model.getTopics();
			// The query result replaces the remote list wholesale, and the cache is flushed so
			// getTopics reflects it.
			setRemoteTopics(topics);
			flushTopicsCache();
		}
	}

	/**
	 * Removes the  {@link MicroBrokerConsoleListener} from the list of objects
	 * notified whenever topics change, as defined in the
	 * {@link MicroBrokerConsoleListener}.
	 * 
	 * @param listener
	 *            <code>MicroBrokerConsoleListener</code> to remove; never
	 *            <code>null</code>.
	 * @ibm-api.no
	 */
	public void removeMicroBrokerConsoleListener(
			MicroBrokerConsoleListener listener) {
		List listeners = getListeners();
		synchronized (this) {
			listeners.remove(listener);
		}
	}

	/**
	 * Attempts to remove specified fully qualified topic.
	 * 
	 * @param topic {@link String} fully qualified topic.
	 * 
	 * @see #addTopic(String)
	 * @see #removeTopics(List)
	 */
	public void removeTopic(String topic) {
		try {
			synchronized (this) {
				// Unsubscribing comes first. If it throws, the topic stays in the local list
				// and in the subscription map.
				unsubscribe(topic);

				Collection topics = getLocalTopics();
				// Removing a topic that is not local leaves the list unchanged, but listeners are
				// still notified.
				topics.remove(topic);
				flushTopicsCache();
				notifyListenersOfTopicsChanged();
			}
		} catch (MqttException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Attempts to remove specified fully qualified topics.
	 * 
	 * @param topics
	 *            {@link List} of {@link String} fully qualified topic.
	 * 
	 * @see #addTopics(List)
	 * @see #removeTopic(String)
	 */
	private void removeTopics(List topics) {
		Iterator iterator = topics.iterator();
		while (iterator.hasNext()) {
			String topic = (String) iterator.next();
			removeTopic(topic);
		}
	}

	/**
	 * Saves the local topics to the preferences.
	 */
	private void saveTopicsToPreferences() {
		// Save the local and published topics
		IMicroBrokerConsolePreferences prefs = getPreferences();
		List topics = getLocalTopics();
		prefs.setTopics(topics);
		List pubtops = getPublishedTopics();
		prefs.setPublishedTopics(pubtops);
		prefs.save();
	}

	/**
	 * Sets the agent used to publish and subscribe.
	 * 
	 * @param agent <code>BaseMicroBrokerAgent</code>.
	 */
	private void setAgent(BaseMicroBrokerAgent agent) {
		this.agent = agent;
	}

	/**
	 * Sets the agentId for this {@link MicroBrokerConsole}.
	 * 
	 * @param agentId {@link String} or <code>null</code>.
	 */
	private void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	/**
	 * Sets or changes the broker address to which this agent will attempt to
	 * send/receive messages.
	 * 
	 * @param brokerAddress
	 *            <code>String</code>
	 */
	public void setBrokerAddress(String brokerAddress) {
		// Only a different value drops the query model. Setting null, as stopAgent does, always
		// drops it and makes getBrokerAddress reread the preference.
		if (this.brokerAddress != null
				&& this.brokerAddress.equals(brokerAddress)) {
			return;
		}
		this.brokerAddress = brokerAddress;
		setQueryModel(null);
	}

	/**
	 * Sets or changes the broker port to which this agent will attempt to
	 * publish.
	 * 
	 * @param brokerPort
	 *            <code>String</code>
	 */
	public void setBrokerPort(String brokerPort) {
		// The port is not used by the query model, so the model is kept.
		this.brokerPort = brokerPort;
	}

	/**
	 * Sets whether the microbroker agent is connected.
	 * 
	 * @param connected {@link boolean}
	 */
	final void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Sets or changes the broker HTTP port used to query the microbroker's
	 * support servlet.
	 * 
	 * @param port
	 *            <code>String</code>
	 */
	public void setHttpPort(String port) {
		// Same rule as setBrokerAddress: a changed or cleared HTTP port forces a new query model.
		if (this.httpPort != null && this.httpPort.equals(port)) {
			return;
		}
		this.httpPort = port;
		setQueryModel(null);
	}

	/**
	 * Sets the {@link List} of {@link MicroBrokerConsoleListener}s.
	 * 
	 * @param listeners
	 */
	private void setListeners(List listeners) {
		this.listeners = listeners;
	}

	/**
	 * Sets the local topics.
	 * 
	 * @param topics
	 *			{@link List} of {@link String} of zero or more local topics.
	 */
	private void setLocalTopics(List topics) {
		this.localTopics = topics;
	}

	/**
	 * Sets the {@link Preferences.IPropertyChangeListener}.
	 * 
	 * @param l {@link Preferences.IPropertyChangeListener} or
	 *            <code>null</code>.
	 */
	private void setPropertyChangeListener(Preferences.IPropertyChangeListener l) {
		IMicroBrokerConsolePreferences prefs = getPreferences();
		// The old listener is detached before the new one is attached, so at most one is
		// registered. Passing null only detaches.
		if (propertyChangeListener != null) {
			prefs.removePropertyChangeListener(propertyChangeListener);
		}
		propertyChangeListener = l;
		if (propertyChangeListener != null) {
			prefs.addPropertyChangeListener(propertyChangeListener);
		}
	}

	/**
	 * Sets the {@link List} of {@link String} of zero or more published topics.
	 * 
	 * @param topics
	 *            {@link List} of {@link String} of zero or more published topics.
	 */
	private void setPublishedTopicsCache(List topics) {
		this.publishedTopicsCache = topics;
	}

	/**
	 * Sets the {@link IMicroBrokerQueryModel}.
	 * 
	 * @param queryModel
	 *            {@link IMicroBrokerQueryModel}.
	 */
	private void setQueryModel(IMicroBrokerQueryModel queryModel) {
		this.queryModel = queryModel;
	}

	/**
	 * Sets the remote topics.
	 * 
	 * @param topics
	 *			{@link List} of {@link String} of zero or more remote topics.
	 */
	private void setRemoteTopics(List topics) {
		this.remoteTopics = topics;
	}

	/**
	 * Sets whether retains are allowed.
	 * 
	 * @param isAllowed <code>true</code> when retains are allowed.
	 */
	private void setRetainAllowed(boolean isAllowed) {
		retainAllowed = isAllowed;
	}

	/**
	 * Sets the started state.
	 * 
	 * @param started {@link boolean} <code>true</code> when the agent has
	 *            been started.
	 */
	private void setStarted(boolean started) {
		this.started = started;
	}

	/**
	 * Sets the topics that the agent is subscribed to, along with the
	 * associated quality of service.
	 * 
	 * @param subscribedTopics
	 */
	private void setSubscribedTopicsMap(Map subscribedTopics) {
		subscribedTopicsMap = subscribedTopics;
	}

	/**
	 * Sets the topics cache.
	 * 
	 * @param topics
	 *            {@link Set} of {@link String} topics or <code>null</code> to
	 *            flush the cache.
	 * @see #flushTopicsCache()
	 */
	private void setTopicCache(Set topics) {
		topicCache = topics;
	}

	/**
	 * Sets whether the 1.3.0 encoding is used.
	 * 
	 * @param isUsed <code>true</code> when the 1.3.0 encoding is used.
	 */
	private void setUseVersion130Encoding(boolean isUsed) {
		MbafUtility muUtility = MbafUtility.getInstance();
		// true selects encoding version 130 and false version 140. The value is set on the
		// instance from MbafUtility.getInstance(), so it applies to everything using that
		// instance.
		short version = isUsed
			? (short) 130
			: (short) 140;
		muUtility.setEncodingVersion(version);
	}

	/**
	 * Starts the microbroker agent.
	 * 
	 * @see #stop()
	 * @ibm-api.no
	 */
	public void start() {
		synchronized (this) {
			// Repeated start() calls are ignored until stop() runs.
			boolean started = isStarted();
			if (started) {
				return;
			}
			// The flag is set before the agent starts and is not cleared if startAgent logs a
			// failure. Further start() calls return early until stop().
			setStarted(true);
			startAgent();
		}
	}

	/**
	 * Starts the agent.
	 * 
	 * @see #start()
	 * @see #stopAgent()
	 */
	private void startAgent() {
		// A new agent is created on every start, so it uses the current address, port and id.
		BaseMicroBrokerAgent agent = createAgent();
		setAgent(agent);
		try {
			// A failed start is logged rather than thrown, and listeners then receive no started()
			// notification.
			agent.start();
			notifyListenersOfStarted();
		} catch (MqttException e) {
			String message = Messages.getString(FAILED_TO_START_AGENT_KEY);
			logError(message, e);
		}
	}

	/**
	 * Stops the agent.
	 * 
	 * @see #start()
	 * @ibm-api.no
	 */
	public void stop() {
		synchronized (this) {
			boolean started = isStarted();
			// Calling stop() without a prior start() does nothing.
			if (!started) {
				return;
			}
			setStarted(false);
			stopAgent();
		}
	}

	/**
	 * Stops the agent.
	 * 
	 * @see #start()
	 * @see #startAgent()
	 */
	private void stopAgent() {
		IBaseMicroBrokerAgent agent = getAgent();
		try {
			agent.stop();
			notifyListenersOfStopped();
		} catch (MqttException e) {
			String message = Messages.getString(FAILED_TO_STOP_AGENT_KEY);
			logError(message, e);
		} finally {
			// Cleared whether or not stopping succeeds. The next start then builds a new agent and
			// rereads id, address and ports from preferences. Clearing the address also drops the
			// query model.
			setAgent(null);
			setAgentId(null);
			setBrokerAddress(null);
			setBrokerPort(null);
			setHttpPort(null);
		}
	}

	/**
	 * Subscribe to all topics that the client has registered interest against.
	 * 
	 * @see #isSubscribedToAllTopics()
	 * @see #isSubscribedToTopic(String)
	 */
	final void subscribe() {
		String[] topics = getSubscriptions();
		int[] qualities = getQualitiesOfService(topics);
		subscribe(topics, qualities);
	}

	/**
	 * Adds a given local topic (including wildcards) to the list of subscribed
	 * topics, either by subscribing to the specified topic, or by updating a
	 * wildcard subscription.
	 * 
	 * @param topic
	 *            <code>String</code> representing the topic to subscribe to,
	 *            potentially containing wildcards.
	 * @throws MqttException
	 *             Thrown when the broker throws an exception.
	 * @see #unsubscribe(String)
	 */
	public void subscribe(String topic) throws MqttException {
		synchronized (this) {
			boolean exists = isSubscribedToTopic(topic);
			if (exists) {
				return;
			}

			// Note: If the topic is the all topics wildcard, then remove all
			// of the existing subscriptions prior to adding the new ones.
			boolean isAllTopics = topic.equals("#"); //$NON-NLS-1$
			// Subscribing to "#" replaces every existing subscription. Each one is unsubscribed
			// individually first.
			if (isAllTopics) {
				unsubscribeAll();
			} else {
				// Note: If already subscribed to all, then remove (only)
				// the all topics subscription.  Note that any existing
				// subscriptions are still active.
				boolean allTopics = isSubscribedToAllTopics();
				// Subscribing to a specific topic drops only "#". Other entries already in the map
				// are kept.
				if (allTopics) {
					unsubscribe("#"); //$NON-NLS-1$
				}
			}

			// Cache the state prior to notifying listeners that the current
			// subscriptions have changed.
			int qos = getSubscribeQualityOfServicePreference();
			// The QoS is the preference value at subscribe time. A later preference change does
			// not alter entries already in the map.
			Object value = new Integer(qos);
			Map subscribed = getSubscribedTopicsMap();
			// The map is updated and listeners told before any broker call. The map therefore
			// records the subscription even when no agent is running.
			subscribed.put(topic, value);
			notifyListenersOfSubscriptionsChanged();

			// Note: If the agent has not yet been started, there is nothing
			// more to do.  The work is performed when it is started.
			BaseMicroBrokerAgent agent = getAgent();
			// With no running agent the broker call is deferred. started() later sends the whole
			// map.
			boolean initialized = agent != null && agent.isStarted();
			if (!initialized) {
				return;
			}

			// Note: Only perform the net new subscriptions.  Do not remove any
			// subscriptions.
			String[] topics = new String[] { topic };
			int[] qualitiesOfService = new int[] { qos };
			subscribe(topics, qualitiesOfService);
		}
	}

	/**
	 * Actually subscribe to all topics specified, using the associated quality
	 * of service.
	 * 
	 * @param topics
	 *            an array of <code>String</code> containing the topics that
	 *            the agent should subscribe to; never <code>null</code>.
	 * @param qualitiesOfService
	 *            an array of <code>int</code> topic quality of service; never
	 *            <code>null</code>.
	 */
	private void subscribe(String[] topics, int[] qualitiesOfService) {
		BaseMicroBrokerAgent agent = getAgent();
		try {
			// A broker failure is printed, not rethrown. Listeners then hear nothing, while the
			// map already holds the topic.
			agent.subscribe(topics, qualitiesOfService);
			notifyListenersOfSubscribedToTopics(topics, qualitiesOfService);
		} catch (MqttException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unsubscribe from all topics that the client currently has registered
	 * interest against.
	 * 
	 * @see #isSubscribedToAllTopics()
	 * @see #isSubscribedToTopic(String)
	 */
	final void unsubscribe() {
		BaseMicroBrokerAgent agent = getAgent();
		String[] topics = getSubscriptions();
		try {
			// Requires a non-null agent. It is called from the agent's stopping callback, where
			// one exists.
			agent.unsubscribe(topics);
			notifyListenersOfUnsubscribedFromTopics(topics);
		} catch (MqttException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes registered interest against a given (single) topic.
	 * 
	 * @param topic
	 *            <code>String</code> representing the topic to unsubscribe
	 *            from.
	 * @throws MqttException
	 *             Thrown when the broker throws an exception.
	 * @see #subscribe(String)
	 */
	public void unsubscribe(String topic) throws MqttException {
		synchronized (this) {
			boolean exists = isSubscribedToTopic(topic);
			if (!exists) {
				return;
			}

			Map subscribed = getSubscribedTopicsMap();
			// The topic leaves the map before the broker call. If the agent throws MqttException,
			// the topic is put back before the exception propagates.
			Object value = subscribed.remove(topic);
			notifyListenersOfSubscriptionsChanged();

			// Note: If the agent has not yet been started, there is nothing
			// more to do.  The work is performed when it is started.  If
			// it is started, then remove the corresponding subscription.
			BaseMicroBrokerAgent agent = getAgent();
			boolean initialized = agent != null && agent.isStarted();
			if (initialized) {
				String[] topics = new String[] { topic };
				try {
					agent.unsubscribe(topics);
				} catch (MqttException e) {
					subscribed.put(topic, value);
					notifyListenersOfSubscriptionsChanged();
					throw e;
				}
				notifyListenersOfUnsubscribedFromTopics(topics);
			}
		}
	}

	/**
	 * Unsubscribes from all subscribed topics.
	 * 
	 * @exception MqttException
	 */
	private void unsubscribeAll() throws MqttException {
		HashMap subscribedTopics = (HashMap) getSubscribedTopicsMap();
		// Iterates a clone because unsubscribe(String) removes each key from the live map.
		Map clones = (Map) subscribedTopics.clone();
		Set topics = clones.keySet();
		Iterator iterator = topics.iterator();
		while (iterator.hasNext()) {
			String topic = (String) iterator.next();
			unsubscribe(topic);
		}
	}


}
