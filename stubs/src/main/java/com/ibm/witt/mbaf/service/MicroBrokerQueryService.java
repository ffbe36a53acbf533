/*
 * Stand-in for the maker's broker query service
 * (com.ibm.witt.mbaf.service.MicroBrokerQueryService), which no registry serves: what a broker
 * records of the topics its agents published, received and subscribed to. Only the members the
 * query models call; toXml writes the document MicroBrokerXmlParser reads.
 */
package com.ibm.witt.mbaf.service;

import com.ibm.witt.mbaf.internal.MicroBrokerSerializationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The topics of a broker's agents, by tracker (published, received, subscribed), agent and topic.
 */
public class MicroBrokerQueryService {

	/**
	 * One topic of one agent.
	 */
	private static class TopicDetails implements ITopicDetails {

		long count = -1;

		String dataDescription;

		String dataType;

		byte[] message;

		int qualityOfService;

		boolean retain;

		long timeStamp = -1;

		public void setCount(long count) {
			this.count = count;
		}

		public void setTimeStamp(long timeStamp) {
			this.timeStamp = timeStamp;
		}
	}

	private static final String[] TRACKERS = { "publishedTopics", "receivedTopics", "subscribedTopics" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/** agent -> (topic -> TopicDetails), one map per tracker */
	private Map published = new TreeMap();

	private Map received = new TreeMap();

	private Map subscribed = new TreeMap();

	/**
	 * Constructs an empty model.
	 * 
	 * @param agents the expected number of agents.
	 * @param topics the expected number of topics per agent.
	 */
	public MicroBrokerQueryService(int agents, int topics) {
		super();
	}

	private static ITopicDetails add(Map tracker, String agent, String topic, byte[] message, String dataDescription, String dataType, int qualityOfService, boolean retain) {
		Map topics = (Map) tracker.get(agent);
		if (topics == null) {
			topics = new TreeMap();
			tracker.put(agent, topics);
		}
		TopicDetails details = new TopicDetails();
		details.message = message;
		// an empty description is none
		details.dataDescription = dataDescription == null || dataDescription.length() == 0 ? null : dataDescription;
		details.dataType = dataType;
		details.qualityOfService = qualityOfService;
		details.retain = retain;
		topics.put(topic, details);
		return details;
	}

	public ITopicDetails addPublishedTopic(String agent, String topic, byte[] message, String dataDescription, String dataType, int qualityOfService, boolean retain) {
		return add(published, agent, topic, message, dataDescription, dataType, qualityOfService, retain);
	}

	public ITopicDetails addReceivedTopic(String agent, String topic, byte[] message, String dataDescription, String dataType, int qualityOfService, boolean retain) {
		return add(received, agent, topic, message, dataDescription, dataType, qualityOfService, retain);
	}

	public ITopicDetails addSubscribedTopic(String agent, String topic, int qualityOfService) {
		return add(subscribed, agent, topic, null, null, null, qualityOfService, false);
	}

	private static List agentsWith(Map tracker, String topic) {
		List result = new ArrayList();
		Iterator iterator = tracker.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if (((Map) entry.getValue()).containsKey(topic)) {
				result.add(entry.getKey());
			}
		}
		return result;
	}

	private static long count(Map tracker, String topic) {
		long result = 0;
		boolean found = false;
		Iterator iterator = tracker.values().iterator();
		while (iterator.hasNext()) {
			TopicDetails details = (TopicDetails) ((Map) iterator.next()).get(topic);
			if (details != null && details.count > 0) {
				result += details.count;
			}
			found |= details != null;
		}
		return found ? result : -1;
	}

	private static TopicDetails details(Map tracker, String agent, String topic) {
		Map topics = (Map) tracker.get(agent);
		return topics == null ? null : (TopicDetails) topics.get(topic);
	}

	private static void escape(StringBuffer buffer, String value) {
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '<':
				buffer.append("&lt;"); //$NON-NLS-1$
				break;
			case '>':
				buffer.append("&gt;"); //$NON-NLS-1$
				break;
			case '&':
				buffer.append("&amp;"); //$NON-NLS-1$
				break;
			case '"':
				buffer.append("&quot;"); //$NON-NLS-1$
				break;
			default:
				buffer.append(c);
			}
		}
	}

	/**
	 * Answers whether a topic filter matches a topic name, following the MQTT wildcards.
	 */
	private static boolean matches(String filter, String topic) {
		String[] filters = filter.split("/", -1); //$NON-NLS-1$
		String[] levels = topic.split("/", -1); //$NON-NLS-1$
		for (int i = 0; i < filters.length; i++) {
			if (filters[i].equals("#")) { //$NON-NLS-1$
				return true;
			}
			if (i >= levels.length) {
				return false;
			}
			if (!filters[i].equals("+") && !filters[i].equals(levels[i])) { //$NON-NLS-1$
				return false;
			}
		}
		return filters.length == levels.length;
	}

	private static List matching(Set topics, String filter) {
		List result = new ArrayList();
		Iterator iterator = topics.iterator();
		while (iterator.hasNext()) {
			String topic = (String) iterator.next();
			if (matches(filter, topic)) {
				result.add(topic);
			}
		}
		return result;
	}

	private static boolean matchesAny(Set filters, String topic) {
		Iterator iterator = filters.iterator();
		while (iterator.hasNext()) {
			if (matches((String) iterator.next(), topic)) {
				return true;
			}
		}
		return false;
	}

	private static Set topics(Map tracker) {
		Set result = new TreeSet();
		Iterator iterator = tracker.values().iterator();
		while (iterator.hasNext()) {
			result.addAll(((Map) iterator.next()).keySet());
		}
		return result;
	}

	private static Set topics(Map tracker, String agent) {
		Map topics = (Map) tracker.get(agent);
		return topics == null ? new TreeSet() : new TreeSet(topics.keySet());
	}

	public List getAgents() {
		Set agents = new TreeSet(published.keySet());
		agents.addAll(received.keySet());
		agents.addAll(subscribed.keySet());
		return new ArrayList(agents);
	}

	public List getAgentsThatPublishedTopic(String topic) {
		return agentsWith(published, topic);
	}

	public List getAgentsThatReceivedTopic(String topic) {
		return agentsWith(received, topic);
	}

	public List getAgentsThatSubscribedToTopic(String topic) {
		return agentsWith(subscribed, topic);
	}

	public long getPublishedTopicCount(String topic) {
		return count(published, topic);
	}

	public long getPublishedTopicCount(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? -1 : details.count;
	}

	public String getPublishedTopicDataDescription(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? null : details.dataDescription;
	}

	public String getPublishedTopicDataType(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? null : details.dataType;
	}

	public byte[] getPublishedTopicMessage(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? null : details.message;
	}

	public int getPublishedTopicQualityOfService(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? -1 : details.qualityOfService;
	}

	public int getPublishedTopicRetain(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? -1 : (details.retain ? 1 : 0);
	}

	public List getPublishedTopics() {
		return new ArrayList(topics(published));
	}

	public List getPublishedTopics(String agent) {
		return new ArrayList(topics(published, agent));
	}

	public List getPublishedTopicsMatchingWildcard(String topic) {
		return matching(topics(published), topic);
	}

	public List getPublishedTopicsMatchingWildcard(String agent, String topic) {
		return matching(topics(published, agent), topic);
	}

	public List getPublishedTopicsNotReceived() {
		Set result = topics(published);
		result.removeAll(topics(received));
		return new ArrayList(result);
	}

	public List getPublishedTopicsNotSubscribed() {
		Set filters = topics(subscribed);
		List result = new ArrayList();
		Iterator iterator = topics(published).iterator();
		while (iterator.hasNext()) {
			String topic = (String) iterator.next();
			if (!matchesAny(filters, topic)) {
				result.add(topic);
			}
		}
		return result;
	}

	public long getPublishedTopicTimeStamp(String agent, String topic) {
		TopicDetails details = details(published, agent, topic);
		return details == null ? -1 : details.timeStamp;
	}

	public List getPublishingAgents() {
		return new ArrayList(published.keySet());
	}

	public long getReceivedTopicCount(String topic) {
		return count(received, topic);
	}

	public long getReceivedTopicCount(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? -1 : details.count;
	}

	public String getReceivedTopicDataDescription(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? null : details.dataDescription;
	}

	public String getReceivedTopicDataType(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? null : details.dataType;
	}

	public byte[] getReceivedTopicMessage(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? null : details.message;
	}

	public int getReceivedTopicQualityOfService(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? -1 : details.qualityOfService;
	}

	public int getReceivedTopicRetain(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? -1 : (details.retain ? 1 : 0);
	}

	public List getReceivedTopics() {
		return new ArrayList(topics(received));
	}

	public List getReceivedTopics(String agent) {
		return new ArrayList(topics(received, agent));
	}

	public List getReceivedTopicsMatchingWildcard(String topic) {
		return matching(topics(received), topic);
	}

	public List getReceivedTopicsMatchingWildcard(String agent, String topic) {
		return matching(topics(received, agent), topic);
	}

	public List getReceivedTopicsNotPublished() {
		Set result = topics(received);
		result.removeAll(topics(published));
		return new ArrayList(result);
	}

	public long getReceivedTopicTimeStamp(String agent, String topic) {
		TopicDetails details = details(received, agent, topic);
		return details == null ? -1 : details.timeStamp;
	}

	public List getReceivingAgents() {
		return new ArrayList(received.keySet());
	}

	public long getSubscribedTopicCount(String topic) {
		return count(subscribed, topic);
	}

	public int getSubscribedTopicQualityOfService(String agent, String topic) {
		TopicDetails details = details(subscribed, agent, topic);
		return details == null ? -1 : details.qualityOfService;
	}

	public List getSubscribedTopics() {
		return new ArrayList(topics(subscribed));
	}

	public List getSubscribedTopics(String agent) {
		return new ArrayList(topics(subscribed, agent));
	}

	/**
	 * Answers the agent's subscriptions whose filter matches the topic.
	 */
	public List getSubscribedTopicsMatching(String agent, String topic) {
		List result = new ArrayList();
		Iterator iterator = topics(subscribed, agent).iterator();
		while (iterator.hasNext()) {
			String filter = (String) iterator.next();
			if (matches(filter, topic)) {
				result.add(filter);
			}
		}
		return result;
	}

	public List getSubscribedTopicsNotPublished() {
		return notMatching(topics(published));
	}

	public List getSubscribedTopicsNotReceived() {
		return notMatching(topics(received));
	}

	private List notMatching(Set topics) {
		List result = new ArrayList();
		Iterator iterator = topics(subscribed).iterator();
		while (iterator.hasNext()) {
			String filter = (String) iterator.next();
			if (matching(topics, filter).isEmpty()) {
				result.add(filter);
			}
		}
		return result;
	}

	public long getSubscribedTopicTimeStamp(String agent, String topic) {
		TopicDetails details = details(subscribed, agent, topic);
		return details == null ? -1 : details.timeStamp;
	}

	public List getSubscribingAgents() {
		return new ArrayList(subscribed.keySet());
	}

	public List getTopics() {
		Set topics = topics(published);
		topics.addAll(topics(received));
		topics.addAll(topics(subscribed));
		return new ArrayList(topics);
	}

	public boolean isWildcardTopic(String topic) {
		return topic.indexOf('+') != -1 || topic.indexOf('#') != -1;
	}

	/**
	 * Writes the model as the XML document MicroBrokerXmlParser reads.
	 * 
	 * @return the document.
	 */
	public String toXml() {
		StringBuffer buffer = new StringBuffer(1000);
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<microBroker>\n"); //$NON-NLS-1$
		Map[] trackers = { published, received, subscribed };
		for (int i = 0; i < trackers.length; i++) {
			buffer.append("<dependencyTracker name=\"").append(TRACKERS[i]).append("\">\n"); //$NON-NLS-1$ //$NON-NLS-2$
			Iterator agents = trackers[i].entrySet().iterator();
			while (agents.hasNext()) {
				Map.Entry agent = (Map.Entry) agents.next();
				Iterator topics = ((Map) agent.getValue()).entrySet().iterator();
				while (topics.hasNext()) {
					Map.Entry topic = (Map.Entry) topics.next();
					TopicDetails details = (TopicDetails) topic.getValue();
					buffer.append("<topicDetails agent=\""); //$NON-NLS-1$
					escape(buffer, (String) agent.getKey());
					buffer.append('"');
					if (details.message != null) {
						buffer.append(" message=\""); //$NON-NLS-1$
						buffer.append(MicroBrokerSerializationManager.getInstance().toString(details.message));
						buffer.append('"');
					}
					if (details.dataType != null) {
						buffer.append(" dataType=\""); //$NON-NLS-1$
						escape(buffer, details.dataType);
						buffer.append('"');
					}
					buffer.append(" qualityOfService=\"").append(details.qualityOfService).append('"'); //$NON-NLS-1$
					buffer.append(" retain=\"").append(details.retain).append('"'); //$NON-NLS-1$
					buffer.append(" count=\"").append(details.count).append('"'); //$NON-NLS-1$
					buffer.append(" timeStamp=\"").append(details.timeStamp).append("\">\n"); //$NON-NLS-1$ //$NON-NLS-2$
					if (details.dataDescription != null && details.dataDescription.length() != 0) {
						buffer.append("<dataDescription>"); //$NON-NLS-1$
						escape(buffer, details.dataDescription);
						buffer.append("</dataDescription>\n"); //$NON-NLS-1$
					}
					buffer.append("<topic id=\""); //$NON-NLS-1$
					escape(buffer, (String) topic.getKey());
					buffer.append("\"/>\n</topicDetails>\n"); //$NON-NLS-1$
				}
			}
			buffer.append("</dependencyTracker>\n"); //$NON-NLS-1$
		}
		buffer.append("</microBroker>\n"); //$NON-NLS-1$
		return buffer.toString();
	}

}
