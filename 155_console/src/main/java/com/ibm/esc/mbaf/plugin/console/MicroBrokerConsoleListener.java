package com.ibm.esc.mbaf.plugin.console;

/**
 * The <code>MicroBrokerConsoleListener</code> interface
 * declares the signature for the behavior that 
 * listens to events that occur in the micro broker console.
 * 
 * @see IMicroBrokerConsole
 */
public interface MicroBrokerConsoleListener {

  /**
   * This event is broadcast when the console has connected 
   * to the embedded broker.
   */
  void connected();

  /**
   * This event is broadcast when the console has disconnected
   * from the embedded broker.
   */
  void disconnected();

  /**
   * This event is broadcast when a raw message has arrived.
   *
   * @param topic the topic of the message.
   * @param message the message bytes.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag
   */
  void primitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain);

  /**
   * This event is broadcast when a publication request has failed.
   * 
   * @param topic the topic of the message.
   * @param message the message bytes.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag
   * @param exception the cause of the failure.
   */
  void publicationRequestFailed(String topic, byte[] message, int qualityOfService, boolean retain, Exception exception);

  /**
   * This event is broadcast when a publication request has succeeded.
   * 
   * @param topic the topic of the message.
   * @param message the message bytes.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag
   */
  void publicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retain);

  /**
   * This event is broadcast when a decoded message has arrived.
   *
   * @param topic the topic of the message.
   * @param message the decoded message object.
   * @param messageObject the message bytes.
   * @param qualityOfService the quality of service.
   */
  void publishArrived(String topic, Object message, byte[] messageObject, int qualityOfService);

  /**
   * This event is broadcast when a message has arrived 
   * that cannot be decoded because its class is unknown.
   * 
   * @param topic the topic of the message.
   * @param message the message bytes.
   * @param qualityOfService the quality of service.
   * @param retain the <code>retain</code> flag
   * @param context the name of the unknown class.
   */
  void publishArrivedWithUnknownClass(String topic, byte[] message, int qualityOfService, boolean retain, String context);

  /**
   * This event is broadcast when the published topics have changed.
   */
  void publishedTopicsChanged();

  /**
   * This event is broadcast when the console has started.
   */
  void started();

  /**
   * This event is broadcast when the console has stopped.
   */
  void stopped();

  /**
   * This event is broadcast when subscribed topics have been updated.
   *
   * @param topics the subscribed topics.
   * @param qoss the qualities of service of the subscriptions.
   */
  void subscribedToTopics(String[] topics, int[] qoss);

  /**
   * This event is broadcast when the subscriptions have changed.
   */
  void subscriptionsChanged();

  /**
   * This event is broadcast when the topics have changed.
   */
  void topicsChanged();

  /**
   * This event is broadcast when subscribed topics have been removed.
   *
   * @param topics the unsubscribed topics.
   */
  void unsubscribedFromTopics(String[] topics);

}
