package com.ibm.esc.mbaf.plugin.query;

import java.util.List;

/**
 * Interface for operations on the Micro Broker Query model.  
 */

public interface IMicroBrokerQueryModel {

    /** @return a list */
    List getAgents();

    /** @return a list */
    List getTopics();

    /** @return a list */
    List getAgentsThatPublishedTopic(final String topic);

    /** @return a list */
    List getAgentsThatReceivedTopic(final String topic);

    /** @return a list */
    List getAgentsThatSubscribedToTopic(final String topic);

    /** @return a byte[] */
    byte[] getPublishedTopicMessage(final String agentName, final String topic);

    /** @return a byte[] */
    byte[] getReceivedTopicMessage(final String agentName, final String topic);

    /** @return a String */
    String getPublishedTopicDataType(final String agentName, final String topic);

    /** @return a String */
    String getReceivedTopicDataType(final String agentName, final String topic);

    /** @return a String */
    String getPublishedTopicDataDescription(final String agentName, final String topic);

    /** @return a String */
    String getReceivedTopicDataDescription(final String agentName, final String topic);
    
    /** @return a long */
    long getPublishedTopicCount(final String agentName);
    
    /** @return a long */
    long getReceivedTopicCount(final String agentName);
    
    /** @return a long */
    long getSubscribedTopicCount(final String agentName);

    /** @return a long */
    long getPublishedTopicCount(final String agentName, final String topic);
    
    /** @return a long */
    long getReceivedTopicCount(final String agentName, final String topic);

    /** @return an int */
    int getPublishedTopicQualityOfService(final String agentName, final String topic);

    /** @return an int */
    int getReceivedTopicQualityOfService(final String agentName, final String topic);

    /** @return an int */
    int getSubscribedTopicQualityOfService(final String agentName, final String topic);

    /** @return an int */
    int getPublishedTopicRetain(final String agentName, final String topic);

    /** @return an int */
    int getReceivedTopicRetain(final String agentName, final String topic);

    /** @return a list */
    List getPublishedTopics();
    
    /** @return a list */
    List getReceivedTopics();
    
    /** @return a list */
    List getSubscribedTopics();
    
    /** @return a list */
    List getPublishedTopics(final String agentName);
    
    /** @return a list */
    List getReceivedTopics(final String agentName);

    /** @return a list */
    List getSubscribedTopics(final String agentName);

    /** @return a list */
    List getPublishedTopicsMatchingWildcard(final String topic);

    /** @return a list */
    List getReceivedTopicsMatchingWildcard(final String topic);

    /** @return a list */
    List getPublishedTopicsMatchingWildcard(final String agentName, final String topic);

    /** @return a list */
    List getReceivedTopicsMatchingWildcard(final String agentName, final String topic);
    
    /** @return a list */
    List getSubscribedTopicsMatching(final String agentName, final String topic);
        
    /** @return a long */
    long getPublishedTopicTimeStamp(
            final String agentName,
            final String topic);

    /** @return a long */
    long getReceivedTopicTimeStamp(
            final String agentName,
            final String topic);

    /** @return a long */
    long getSubscribedTopicTimeStamp(
            final String agentName,
            final String topic);

    /** @return a list */
    List getPublishingAgents();

    /** @return a list */
    List getReceivingAgents();

    /** @return a list */
    List getSubscribingAgents();
    
    /** @return a String */
    String getHost();

    /** @return a String */
    String getPort();

    /** @param host a String */
    void setHost(String host);

    /** @param port a String */
    void setPort(String port);

    /** @return a String */
    String getXml();

    /** @return a String */
    String toXml();

    /**
     * @param name a String 
     *
     * @return a boolean 
     */
    boolean isWildcardTopic(final String name);

    /** @return a boolean */
    boolean ping();

    /** Refresh the model */
    void refresh();
    
    /** Remove the published and received topics */
    void removePublishedAndReceivedTopics();

    /** @return a list */
    List getSubscribedTopicsNotPublished();
    
    /** @return a list */
    List getSubscribedTopicsNotReceived();
    
    /** @return a list */
    List getPublishedTopicsNotSubscribed();

    /** @return a list */
    List getPublishedTopicsNotReceived();
    
    /** @return a list */
    List getReceivedTopicsNotPublished();
}
