package com.ibm.esc.mbaf.plugin.console;

import com.ibm.mqtt.MqttException;

import java.util.List;

/**
 * The <code>IMicroBrokerConsole</code> interface declares
 * the methods whereby an MBAF micro broker can be started and
 * stopped and the MBAF administrative messages can be published.
 */
public interface IMicroBrokerConsole {

  /**
   * The <code>ALL_TOPICS_WILDCARD</code> constant
   * declares the topic name wildcard for all subscription 
   * topics (value <code>"#"</code>).
   */
  public static final String ALL_TOPICS_WILDCARD = "#"; //$NON-NLS-1$

  /**
   * The <code>MAX_ID_LENGTH</code> constant
   * declares the maximum length of an agent ID.
   */
  public static final int MAX_ID_LENGTH = 23;

  /**
   * Adds the given micro broker console listener
   * to the list of listeners that are notified through the
   * <code>MicroBrokerConsoleListener</code> whenever
   * events occur in the console.
   * 
   * @param microBrokerConsoleListener the micro broker
   * console listener to add.
   */
  void addMicroBrokerConsoleListener(MicroBrokerConsoleListener microBrokerConsoleListener);

  /**
   * Adds the given topic to the list of "Subscriptions" topics.
   * 
   * @param topic the topic name to add.
   */
  void addTopic(String topic);

  /**
   * Disposes of this micro broker console implementation.
   * 
   * <p>
   * Note that <code>dispose()</code> should be called
   * when this console implementation is no longer needed 
   * to allow it to release any resources allocated.
   * </p>
   */
  void dispose();

  /**
   * Gets the address of the embedded micro broker.
   * 
   * @return the address of the embedded micro broker.
   */
  String getBrokerAddress();

  /**
   * Gets the port number of the embedded micro broker.
   * 
   * @return the port number of the embedded micro broker.
   */
  String getBrokerPort();

  /**
   * Gets the HTTP port number for the embedded Jetty administration console.
   * 
   * @return the HTTP port number.
   */
  String getHttpPort();

  /**
   * Gets a list of the topics used for publication.
   * 
   * @return the list of topics published by the console.
   */
  List getPublishedTopics();

  /**
   * Gets a list of the topics to which the
   * micro broker console is being subscribed.
   * 
   * @return the list of topic names.
   */
  List getSubscribedTopics();

  /**
   * Gets a list of the topics being displayed in the Subscriptions group.
   * 
   * @return the list of topics in the Subscription list.
   */
  List getTopics();

  /**
   * Answers whether the micro broker console is connected
   * to an embedded micro broker.
   *
   * @return <code>true</code> if the micro broker console is connected
   * to an embedded micro broker; otherwise <code>false</code>.
   */
  boolean isConnected();

  /**
   * Answers whether the micro broker console implementation has been started.
   *
   * @return <code>true</code> if the micro broker console has been started;
   * <code>false</code> otherwise.
   */
  boolean isStarted();

  /**
   * Answers whether the micro broker console subscription
   * is wildcarded to include all topics (value <code>"#"</code>).
   * 
   * @return <code>true</code> if the micro broker console is subscribed
   * to all topics, <code>false</code> otherwise.
   */
  boolean isSubscribedToAllTopics();

  /**
   * Answers whether the given topic exists in the topic list.
   * 
   * @param topic the topic to test for existence.
   * @return <code>true</code> if the topic exists; <code>false</code> otherwise.
   */
  boolean isTopic(String topic);

  /**
   * Answers whether the given topic is removable.
   * 
   * @param topic the topic to test.
   * @return <code>true</code> if the topic is removable;
   * <code>false</code> otherwise.
   */
  boolean isTopicRemovable(String topic);

  /**
   * Publishes the given raw message to the 
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the message bytes to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void primitivePublish(String topic, byte[] message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>boolean</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, boolean message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>byte</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, byte message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>char</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, char message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>double</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, double message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>float</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, float message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>int</code>
   * value to publish.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, int message, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>int</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, int message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>long</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, long message, int qualityOfService, boolean retain);

  /**
   * Publishes the given object to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>Object</code>
   * value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, Object message, int qualityOfService, boolean retain);

  /**
   * Publishes the given value to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>short</code> value to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, short message, int qualityOfService, boolean retain);

  /**
   * Publishes the given message to the
   * given topic with the given quality of service.
   * 
   * @param topic the topic name to which 
   * the message is being published.
   * @param message the <code>String</code> message to publish.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag.
   */
  void publish(String topic, String message, int qualityOfService, boolean retain);

  /**
   * Refreshes the console.
   */
  void refresh();

  /**
   * Removes the given micro broker console listener
   * from the list of listeners that are notified through the
   * <code>MicroBrokerConsoleListener</code> whenever
   * events occur in the console.
   * 
   * @param microBrokerConsoleListener the micro broker
   * console listener to remove.
   */
  void removeMicroBrokerConsoleListener(MicroBrokerConsoleListener microBrokerConsoleListener);

  /**
   * Removes the given topic from the list of "Subscriptions" topics.
   * 
   * @param topic the topic name to remove.
   */
  void removeTopic(String topic);

  /**
   * Sets the address of the embedded micro broker.
   * 
   * @param address the address of the embedded micro broker.
   */
  void setBrokerAddress(String address);

  /**
   * Sets the port number of the embedded micro broker.
   * 
   * @param portNumber the port number of the embedded micro broker.
   */
  void setBrokerPort(String portNumber);

  /**
   * Sets the HTTP port number for the embedded Jetty administration console.
   * 
   * @param httpPort the HTTP port number for the embedded Jetty 
   * administration console.
   */
  void setHttpPort(String httpPort);

  /**
   * Starts this micro broker console implementation.
   */
  void start();

  /**
   * Stops this micro broker console implementation.
   */
  void stop();

  /**
   * Subscribes to the specified topic.
   * 
   * @param topicName the name of the topic 
   * to which a subscription is to be placed.
   * @throws MqttException if it fails to subscribe.
   */
  void subscribe(String topicName) throws MqttException;

  /**
   * Removes a subscription to the specified topic.
   * 
   * @param topicName the name of the topic 
   * whose subscription is to be removed.
   * @throws MqttException if the subscription to the topic
   * fails to be removed.
   */
  void unsubscribe(String topicName) throws MqttException;

}
