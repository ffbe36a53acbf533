package com.ibm.esc.mbaf.plugin.query.internal;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.witt.mbaf.service.MicroBrokerQueryService;

import java.util.List;

/**
 * A microbroker query model backed by the XML document of another query model.
 */
public class MicroBrokerXmlQueryModel implements IMicroBrokerQueryModel {

    /**
	 * The microbroker query manager.
	 */
    private MicroBrokerQueryService model;

    /**
	 * The parser.
	 */
    private MicroBrokerXmlParser parser;

    /**
	 * Queries a microbroker.
	 */
    private IMicroBrokerQueryModel queryModel;

    /**
	 * Constructor for MicroBrokerXmlQueryModel.
	 * 
	 * @param queryModel A microbroker query model.
	 */
    public MicroBrokerXmlQueryModel(IMicroBrokerQueryModel queryModel) {
        // One parser instance is kept and reused for every parse, including those started by
        // refresh(). It keeps per-document state in its fields between callbacks.
        setQueryModel(queryModel);
        setParser(new MicroBrokerXmlParser());
    }

    /**  Returns the agents.
	 * 
	 * @return The agents.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getAgents()
	 */
    public List getAgents() {
        // This and every other topic or agent query goes through getModel(), so the first one
        // called pays for the parse.
        MicroBrokerQueryService model = getModel();
        List agents = model.getAgents();
        return agents;
    }

    /**  Returns the agents that published the topic.
	 * 
	 * @param topic A topic.
	 * 
	 * @return The agents that published the topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getAgentsThatPublishedTopic(String)
	 */
    public List getAgentsThatPublishedTopic(String topic) {
        MicroBrokerQueryService model = getModel();
        List agents = model.getAgentsThatPublishedTopic(topic);
        return agents;
    }

    /**  Returns the agents that received the topic.
	 * 
	 * @param topic A topic.
	 * 
	 * @return The agents that received the topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getAgentsThatReceivedTopic(String)
	 */
    public List getAgentsThatReceivedTopic(String topic) {
        MicroBrokerQueryService model = getModel();
        List agents = model.getAgentsThatReceivedTopic(topic);
        return agents;
    }

    /**  Returns the agents that subscribed to the topic.
	 * 
	 * @param topic A topic.
	 * 
	 * @return The agents that subscribed to the topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getAgentsThatSubscribedToTopic(String)
	 */
    public List getAgentsThatSubscribedToTopic(String topic) {
        MicroBrokerQueryService model = getModel();
        List agents = model.getAgentsThatSubscribedToTopic(topic);
        return agents;
    }

    /**  Returns the host.
	 * 
	 * @return The host.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#getHost()
	 */
    public String getHost() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // Host and port come from the wrapped model and never trigger a parse.
        String host = queryModel.getHost();
        return host;
    }

    /**
	 * Returns the query model described by the XML document.
	 * 
	 * @return The query model.
	 */
    private MicroBrokerQueryService getModel() {
        // Parsing is lazy: the first query call builds the snapshot. The lock on this keeps
        // concurrent first calls from parsing twice. The field is read after the lock is released.
        synchronized (this) {
            // parse() returns a model even when parsing fails, so a failed or empty parse is not
            // retried here. Only refresh() parses again.
            if (model == null) {
                parseXml();
            }
        }
        return model;
    }

    /**
	 * Returns the parser.
	 * 
	 * @return The parser.
	 */
    private MicroBrokerXmlParser getParser() {
        return parser;
    }

    /**  Returns the port.
	 * 
	 * @return The port.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#getPort()
	 */
    public String getPort() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        String port = queryModel.getPort();
        return port;
    }

    /**  Returns the count for the specified topic.
	 * 
	 * @param topic An identifier.
	 * 
	 * @return The count for the specified topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicCount(String)
	 */
    public long getPublishedTopicCount(String topic) {
        MicroBrokerQueryService model = getModel();
        long count = model.getPublishedTopicCount(topic);
        return count;
    }

    /**  Returns the count for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The count.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicCount(String, String)
	 */
    public long getPublishedTopicCount(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        long count = model.getPublishedTopicCount(agentId, topic);
        return count;
    }

    /**  Returns the topic data description for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic data description.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicDataDescription(String, String)
	 */
    public String getPublishedTopicDataDescription(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        String data = model.getPublishedTopicDataDescription(agentId, topic);
        return data;
    }

    /**  Returns the topic data type for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic data type.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicDataType(String, String)
	 */
    public String getPublishedTopicDataType(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        String data = model.getPublishedTopicDataType(agentId, topic);
        return data;
    }

    /**  Returns the topic message for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic message.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicMessage(String, String)
	 */
    public byte[] getPublishedTopicMessage(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        byte[] message = model.getPublishedTopicMessage(agentId, topic);
        return message;
    }

    /**  Returns the quality of service for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The quality of service.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicQualityOfService(String, String)
	 */
    public int getPublishedTopicQualityOfService(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        int qualityOfService = model.getPublishedTopicQualityOfService(agentId, topic);
        return qualityOfService;
    }

    /**  Returns the retain value for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The retain value.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicRetain(String, String)
	 */
    public int getPublishedTopicRetain(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        // The retain value is returned as the int the service gives. The parser itself stored it
        // as a boolean.
        int retain = model.getPublishedTopicRetain(agentId, topic);
        return retain;
    }

    /**  Returns the published topics.
	 * 
	 * @return The published topics.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopics()
	 */
    public List getPublishedTopics() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopics();
        return topics;
    }

    /**  Returns the topics published by the specified agent.
	 * 
	 * @param agentId An agent id.
	 * 
	 * @return A list of topics (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopics(String)
	 */
    public List getPublishedTopics(String agentId) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopics(agentId);
        return topics;
    }

    /**  Returns the topics that match the specified wildcard pattern.
	 * 
	 * @param topic A topic wildcard pattern.
	 * 
	 * @return The topics that match the specified wildcard pattern.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicsMatchingWildcard(String)
	 */
    public List getPublishedTopicsMatchingWildcard(String topic) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopicsMatchingWildcard(topic);
        return topics;
    }

    /**  Returns the topics of the specified agent that match the wildcard pattern.
	 * 
	 * @param agentId The agent id.
	 * @param topic The topic wildcard pattern.
	 * 
	 * @return The topics that match the specified criteria.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicsMatchingWildcard(String, String)
	 */
    public List getPublishedTopicsMatchingWildcard(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopicsMatchingWildcard(agentId, topic);
        return topics;
    }

    /**  Returns the timestamp for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The timestamp.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicTimeStamp(String, String)
	 */
    public long getPublishedTopicTimeStamp(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        long timeStamp = model.getPublishedTopicTimeStamp(agentId, topic);
        return timeStamp;
    }

    /**  Returns the agents that have reported publishing topics.
	 * 
	 * @return A list of agent identifiers (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishingAgents()
	 */
    public List getPublishingAgents() {
        MicroBrokerQueryService model = getModel();
        List agents = model.getPublishingAgents();
        return agents;
    }

    /**
	 * Returns the microbroker query model.
	 * 
	 * @return The microbroker query model.
	 */
    private IMicroBrokerQueryModel getQueryModel() {
        return queryModel;
    }

    /**  Returns the count for the specified topic.
	 * 
	 * @param topic An identifier.
	 * 
	 * @return The count for the specified topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicCount(String)
	 */
    public long getReceivedTopicCount(String topic) {
        MicroBrokerQueryService model = getModel();
        long count = model.getReceivedTopicCount(topic);
        return count;
    }

    /**  Returns the count for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The count.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicCount(String, String)
	 */
    public long getReceivedTopicCount(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        long count = model.getReceivedTopicCount(agentId, topic);
        return count;
    }

    /**  Returns the topic data description for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic data description.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicDataDescription(String, String)
	 */
    public String getReceivedTopicDataDescription(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        String data = model.getReceivedTopicDataDescription(agentId, topic);
        return data;
    }

    /**  Returns the topic data type for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic data type.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicDataType(String, String)
	 */
    public String getReceivedTopicDataType(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        String dataType = model.getReceivedTopicDataType(agentId, topic);
        return dataType;
    }

    /**  Returns the topic message for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The topic message.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicMessage(String, String)
	 */
    public byte[] getReceivedTopicMessage(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        byte[] message = model.getReceivedTopicMessage(agentId, topic);
        return message;
    }

    /**  Returns the quality of service for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The quality of service.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicQualityOfService(String, String)
	 */
    public int getReceivedTopicQualityOfService(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        int qualityOfService = model.getReceivedTopicQualityOfService(agentId, topic);
        return qualityOfService;
    }

    /**  Returns the retain value for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The retain value.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicRetain(String, String)
	 */
    public int getReceivedTopicRetain(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        int retain = model.getReceivedTopicRetain(agentId, topic);
        return retain;
    }

    /**  Returns the received topics.
	 * 
	 * @return The received topics.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopics()
	 */
    public List getReceivedTopics() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getReceivedTopics();
        return topics;
    }

    /**  Returns the topics received by the specified agent.
	 * 
	 * @param agentId An agent id.
	 * 
	 * @return A list of topics (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopics(String)
	 */
    public List getReceivedTopics(String agentId) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getReceivedTopics(agentId);
        return topics;
    }

    /**  Returns the topics that match the specified wildcard pattern.
	 * 
	 * @param topic A topic wildcard pattern.
	 * 
	 * @return The topics that match the specified wildcard pattern.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicsMatchingWildcard(String)
	 */
    public List getReceivedTopicsMatchingWildcard(String topic) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getReceivedTopicsMatchingWildcard(topic);
        return topics;
    }

    /**  Returns the topics of the specified agent that match the wildcard pattern.
	 * 
	 * @param agentId The agent id.
	 * @param topic The topic wildcard pattern.
	 * 
	 * @return The topics that match the specified criteria.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicsMatchingWildcard(String, String)
	 */
    public List getReceivedTopicsMatchingWildcard(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getReceivedTopicsMatchingWildcard(agentId, topic);
        return topics;
    }

    /**  Returns the timestamp for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The timestamp.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicTimeStamp(String, String)
	 */
    public long getReceivedTopicTimeStamp(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        long timeStamp = model.getReceivedTopicTimeStamp(agentId, topic);
        return timeStamp;
    }

    /**  Returns the agents that have reported receiving topics.
	 * 
	 * @return A list of agent identifiers (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivingAgents()
	 */
    public List getReceivingAgents() {
        MicroBrokerQueryService model = getModel();
        List agents = model.getReceivingAgents();
        return agents;
    }

    /**  Returns the count for the specified topic.
	 * 
	 * @param topic An identifier.
	 * 
	 * @return The count for the specified topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicCount(String)
	 */
    public long getSubscribedTopicCount(String topic) {
        MicroBrokerQueryService model = getModel();
        long count = model.getSubscribedTopicCount(topic);
        return count;
    }

    /**  Returns the quality of service for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The quality of service.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicQualityOfService(String, String)
	 */
    public int getSubscribedTopicQualityOfService(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        int qualityOfService = model.getSubscribedTopicQualityOfService(agentId, topic);
        return qualityOfService;
    }

    /**  Returns the subscribed topics.
	 * 
	 * @return The subscribed topics.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopics()
	 */
    public List getSubscribedTopics() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getSubscribedTopics();
        return topics;
    }

    /**  Returns the topics subscribed to by the specified agent.
	 * 
	 * @param agentId An agent id.
	 * 
	 * @return A list of topics (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopics(String)
	 */
    public List getSubscribedTopics(String agentId) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getSubscribedTopics(agentId);
        return topics;
    }

    /**  Returns the subscribed topics of the specified agent that match the topic.
	 * 
	 * @param agentId The agent id.
	 * @param topic The topic wildcard pattern.
	 * 
	 * @return The topics that match the specified criteria.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicsMatching(String, String)
	 */
    public List getSubscribedTopicsMatching(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        List topics = model.getSubscribedTopicsMatching(agentId, topic);
        return topics;
    }

    /**  Returns the subscribed topics that were not reported as being published.
	 * 
	 * @return The subscribed topics that were not reported as being published.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicsNotPublished()
	 */
    public List getSubscribedTopicsNotPublished() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getSubscribedTopicsNotPublished();
        return topics;
    }

    /**  Returns the subscribed topics that were not reported as being received.
	 * 
	 * @return The subscribed topics that were not reported as being received.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicsNotReceived()
	 */
    public List getSubscribedTopicsNotReceived() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getSubscribedTopicsNotReceived();
        return topics;
    }

    /**  Returns the published topics that were not reported as being received.
	 * 
	 * @return The published topics that were not reported as being received.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicsNotReceived()
	 */
    public List getPublishedTopicsNotReceived() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopicsNotReceived();
        return topics;
    }

    /**  Returns the published topics that were not reported as being subscribed.
	 * 
	 * @return The published topics that were not reported as being subscribed.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getPublishedTopicsNotSubscribed()
	 */
    public List getPublishedTopicsNotSubscribed() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getPublishedTopicsNotSubscribed();
        return topics;
    }

    /**  Returns the received topics that were not reported as being published.
	 * 
	 * @return The received topics that were not reported as being published.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getReceivedTopicsNotPublished()
	 */
    public List getReceivedTopicsNotPublished() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getReceivedTopicsNotPublished();
        return topics;
    }

    /**  Returns the timestamp for the specified agent and topic.
	 * 
	 * @param agentId An agent id.
	 * @param topic An identifier.
	 * 
	 * @return The timestamp.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribedTopicTimeStamp(String, String)
	 */
    public long getSubscribedTopicTimeStamp(String agentId, String topic) {
        MicroBrokerQueryService model = getModel();
        long timeStamp = model.getSubscribedTopicTimeStamp(agentId, topic);
        return timeStamp;
    }

    /**  Returns the agents that have reported subscribing to topics.
	 * 
	 * @return A list of agent identifiers (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getSubscribingAgents()
	 */
    public List getSubscribingAgents() {
        MicroBrokerQueryService model = getModel();
        List agents = model.getSubscribingAgents();
        return agents;
    }

    /**  Returns the topics.
	 * 
	 * @return A list of topics (Strings).
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#getTopics()
	 */
    public List getTopics() {
        MicroBrokerQueryService model = getModel();
        List topics = model.getTopics();
        return topics;
    }

    /**  Returns the XML document describing the result of executing the query.
	 * 
	 * @return The XML document describing the result of executing the query.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#getXml()
	 */
    public String getXml() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // The wrapped model answers directly, without parsing or touching the snapshot.
        String xml = queryModel.getXml();
        return xml;
    }

    /**  Returns whether the topic is a wildcard topic.
	 * 
	 * @param topic An identifier.
	 * 
	 * @return Whether the topic is a wildcard topic.
	 * 
	 * @see com.ibm.witt.mbaf.service.MicroBrokerQueryService#isWildcardTopic(String)
	 */
    public boolean isWildcardTopic(String topic) {
        MicroBrokerQueryService model = getModel();
        boolean result = model.isWildcardTopic(topic);
        return result;
    }

    /**
	 * Parses the XML document.
	 */
    private void parseXml() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // The snapshot is built from toXml() of the wrapped model, not getXml(). Every query
        // method below answers from that snapshot, not from the wrapped model.
        String xml = queryModel.toXml();
        MicroBrokerXmlParser parser = getParser();
        MicroBrokerQueryService model = parser.parse(xml);
        setModel(model);
    }

    /**  Returns the ping result of the underlying query model.
	 * 
	 * @return The ping result of the underlying query model.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#ping()
	 */
    public boolean ping() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // Ping goes straight to the wrapped model and never triggers a parse.
        boolean result = queryModel.ping();
        return result;
    }

    /**  Re-parses the XML document of the underlying query model.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#refresh()
	 */
    public void refresh() {
        // The snapshot is replaced by a fresh parse of the wrapped model's XML. Like getModel(),
        // this takes the lock on this.
        synchronized (this) {
            parseXml();
        }
    }

    /**  Removes all the published and received topic data.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#removePublishedAndReceivedTopics()
	 */
    public void removePublishedAndReceivedTopics() {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // Only the wrapped model is cleared. The parsed snapshot still reports these topics until
        // refresh() is called.
        queryModel.removePublishedAndReceivedTopics();
    }

    /**  Sets the host name.
	 * 
	 * @param host The host name.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#setHost(String)
	 */
    public void setHost(String host) {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // The host goes to the wrapped model only. Query results stay those of the current
        // snapshot until refresh().
        queryModel.setHost(host);
    }

    /**
	 * Sets the microbroker query manager.
	 * 
	 * @param model The microbroker query manager.
	 */
    private void setModel(MicroBrokerQueryService model) {
        this.model = model;
    }

    /**
	 * Sets the parser.
	 * 
	 * @param parseData The parser.
	 */
    private void setParser(MicroBrokerXmlParser parseData) {
        parser = parseData;
    }

    /**  Sets the port.
	 * 
	 * @param port The name of the port.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#setPort(String)
	 */
    public void setPort(String port) {
        IMicroBrokerQueryModel queryModel = getQueryModel();
        // Like setHost, this changes only the wrapped model, not the parsed snapshot.
        queryModel.setPort(port);
    }

    /**
	 * Sets the query model.
	 * 
	 * @param queryModel The query model.
	 */
    private void setQueryModel(IMicroBrokerQueryModel queryModel) {
        this.queryModel = queryModel;
    }

    /**  Returns an XML document describing the result of executing the query.
	 * 
	 * @return An XML document describing the result of executing the query.
	 * 
	 * @see com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel#toXml()
	 */
    public String toXml() {
        // The parsed snapshot is serialized here, and a parse is triggered first if none has run.
        // getXml() instead asks the wrapped model, so the two can differ until refresh() is
        // called.
        MicroBrokerQueryService model = getModel();
        String xml = model.toXml();
        return xml;
    }
}
