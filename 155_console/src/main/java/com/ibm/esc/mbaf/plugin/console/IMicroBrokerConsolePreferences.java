package com.ibm.esc.mbaf.plugin.console;

import java.util.List;

import org.eclipse.core.runtime.Preferences.IPropertyChangeListener;

/**
 * The <code>IMicroBrokerConsolePreferences</code> interface
 * declares the preference settings for the micro broker console
 * and the default values for the preferences.
 */
public interface IMicroBrokerConsolePreferences {

  /**
   * Adds the given listener to the list of listeners
   * notified when the value of one or more of the properties changes.
   * 
   * @param listener the property change listener 
   * to add to this list of listeners.
   * 
   * @see #removePropertyChangeListener(IPropertyChangeListener)
   */
  void addPropertyChangeListener(IPropertyChangeListener listener);

  /**
   * Removes the given listener from the list of listeners
   * notified when the value of one or more of the properties changes.
   * 
   * @param listener the property change listener 
   * to remove from this list of listeners.
   * 
   * @see #addPropertyChangeListener(IPropertyChangeListener)
   */
  void removePropertyChangeListener(IPropertyChangeListener listener);

  /**
   * Gets the default value for the Agent ID property.
   * 
   * @return the default value for the Agent ID property.
   * 
   * @see #getAgentId()
   */
  String getDefaultAgentId();

  /**
   * Gets the default value for the Broker Address property.
   * 
   * @return the default value for the Broker Address property.
   * 
   * @see #getBrokerAddress()
   */
  String getDefaultBrokerAddress();

  /**
   * Gets the default value for the Broker Port property.
   * 
   * @return the default value for the Broker Port property.
   * 
   * @see #getBrokerPort()
   */
  String getDefaultBrokerPort();

  /**
   * Gets the default value for the Clear console when Started property.
   * 
   * @return the default value for the Clear console when Started property.
   * 
   * @see #getClearConsoleWhenStarted()
   */
  boolean getDefaultClearConsoleWhenStarted();

  /**
   * Gets the default value for the Data Type property.
   * 
   * @return the default value for the Data Type property.
   * 
   * @see #getDataType()
   */
  String getDefaultDataType();

  /**
   * Gets the default value for the HTTP Port property.
   * 
   * @return the default value for the HTTP Port property.
   * 
   * @see #getHttpPort()
   */
  String getDefaultHttpPort();

  /**
   * Gets the default contents for the Published Topics list.
   * 
   * @return the default contents for the Published Topics list.
   * 
   * @see #getPublishedTopics()
   */
  List getDefaultPublishedTopics();

  /**
   * Gets the default value for the "Publish" quality of service.
   * 
   * @return the default value for the "Publish" quality of service.
   * 
   * @see #getPublishQualityOfService()
   */
  int getDefaultPublishQualityOfService();

  /**
   * Gets the default value for the Reconnect interval (sec) property.
   * 
   * @return the default value for the Reconnect interval (sec) property.
   * 
   * @see #getReconnectInterval()
   */
  long getDefaultReconnectInterval();

  /**
   * Gets the default value for the Retain allowed property.
   * 
   * @return the default value for the Retain allowed property.
   * 
   * @see #getRetainAllowed()
   */
  boolean getDefaultRetainAllowed();

  /**
   * Gets the default value for the Show Data Description option.
   * 
   * @return the default value for the Show Data Description option.
   * 
   * @see #getShowDataDescriptionTopicDetails()
   */
  boolean getDefaultShowDataDescriptionTopicDetails();

  /**
   * Gets the default value for the Show Data Type option.
   * 
   * @return the default value for the Show Data Type option.
   * 
   * @see #getShowDataTypeTopicDetails()
   */
  boolean getDefaultShowDataTypeTopicDetails();

  /**
   * Gets the default value for the Show Quality of Service option.
   * 
   * @return the default value for the Show Quality of Service option.
   * 
   * @see #getShowQualityOfServiceTopicDetails()
   */
  boolean getDefaultShowQualityOfServiceTopicDetails();

  /**
   * Gets the default value for the Show Quality of Service Description option.
   * 
   * @return the default value for the Show Quality of Service Description option.
   * 
   * @see #getShowQualityOfServiceDescriptionTopicDetails()
   */
  boolean getDefaultShowQualityOfServiceDescriptionTopicDetails();

  /**
   * Gets the default value for the Show Message option.
   * 
   * @return the default value for the Show Message option.
   * 
   * @see #getShowMessageTopicDetails()
   */
  boolean getDefaultShowMessageTopicDetails();

  /**
   * Gets the default value for the Show message as Hexadecimal option.
   * 
   * @return the default value for the Show message as Hexadecimal option.
   * 
   * @see #getShowMessageAsHexadecimalTopicDetails()
   */
  boolean getDefaultShowMessageAsHexadecimalTopicDetails();

  /**
   * Gets the default value for the "Subscribe" quality of service.
   * 
   * @return the default value for the "Subscribe" quality of service.
   * 
   * @see #getSubscribeQualityOfService()
   */
  int getDefaultSubscribeQualityOfService();

  /**
   * Gets the default value for the Subscribe to all topics property.
   * 
   * @return the default value for the Subscribe to all topics property.
   * 
   * @see #getSubscribeToAllTopics()
   */
  boolean getDefaultSubscribeToAllTopics();

  /**
   * Gets the default contents for the Topics list.
   * 
   * @return the default contents for the Topics list.
   * 
   * @see #getTopics()
   */
  List getDefaultTopics();

  /**
   * Gets the default value for the Use Version 1.3.0 encoding property.
   * 
   * @return the default value for the Use Version 1.3.0 encoding property.
   * 
   * @see #getUseVersion130Encoding()
   */
  boolean getDefaultUseVersion130Encoding();

  /**
   * Gets the agent ID.
   * 
   * @return the agent ID.
   */
  String getAgentId();

  /**
   * Gets the broker Internet address or hostname.
   * 
   * @return the broker Internet address or hostname.
   */
  String getBrokerAddress();

  /**
   * Gets the broker port number.
   * 
   * @return the broker port number.
   */
  String getBrokerPort();

  /**
   * Gets the Clear console when Started option.
   * 
   * @return <code>true</code> if the console should be
   * cleared when the micro broker is started;
   * return <code>false</code> otherwise.
   */
  boolean getClearConsoleWhenStarted();

  /**
   * Gets the data type used for publications.
   * 
   * @return the data type used for publications.
   */
  String getDataType();

  /**
   * Gets the HTTP port number.
   * 
   * @return the HTTP port number.
   */
  String getHttpPort();

  /**
   * Gets the Quality of Service used for publishing.
   * 
   * @return the QoS value for publishing.
   */
  int getPublishQualityOfService();

  /**
   * Gets the list of topics being published.
   * 
   * @return the list of topics being published.
   */
  List getPublishedTopics();

  /**
   * Gets the reconnect interval property.
   * 
   * @return the reconnect interval property.
   */
  long getReconnectInterval();

  /**
   * Gets the value of the Retain allowed property.
   * 
   * @return the value of the Retain allowed property.
   * 
   * @see #getDefaultRetainAllowed()
   */
  boolean getRetainAllowed();

  /**
   * Gets the Show Data Description option
   * that determines whether the data description
   * field is shown in the topic list details table.
   * 
   * @return the Show Data Description option.
   */
  boolean getShowDataDescriptionTopicDetails();

  /**
   * Gets the Show Data Type option
   * that determines whether the data type
   * field is shown in the topic list details table.
   * 
   * @return the Show Data Type option.
   */
  boolean getShowDataTypeTopicDetails();

  /**
   * Gets the Show Quality of Service option
   * that determines whether the quality of service 
   * field is shown in the topic list details table.
   * 
   * @return the Show Quality of Service option.
   */
  boolean getShowQualityOfServiceTopicDetails();

  /**
   * Gets the Show Quality of Service Description option
   * that determines whether the quality of service 
   * description field is shown in the topic list details table.
   * 
   * @return the Show Quality of Service Description option.
   */
  boolean getShowQualityOfServiceDescriptionTopicDetails();

  /**
   * Gets the Show Message option
   * that determines whether the message field is shown 
   * in the topic list details table.
   * 
   * @return the Show Message option.
   */
  boolean getShowMessageTopicDetails();

  /**
   * Gets the Show message as Hexadecimal option
   * that determines whether the message field should be shown
   * as hexadecimal in the topic list details table.
   * 
   * @return the Show message as hexadecimal option.
   */
  boolean getShowMessageAsHexadecimalTopicDetails();

  /**
   * Gets the Quality of Service used for subscriptions.
   * 
   * @return the QoS value for subscribing.
   */
  int getSubscribeQualityOfService();

  /**
   * Gets the "Subscribe to All Topics" option.
   * 
   * @return the "Subscribe to All Topics" option.
   */
  boolean getSubscribeToAllTopics();

  /**
   * Gets the list of "Subscriptions" topics.
   * 
   * @return the list of "Subscription" topics.
   * 
   * @see #getDefaultTopics()
   */
  List getTopics();

  /**
   * Gets the Use Version 1.3.0 encoding.
   * 
   * @return <code>true</code> if Version 1.3.0 encoding should be used;
   * return <code>false</code> otherwise.
   */
  boolean getUseVersion130Encoding();

  /**
   * Saves these stored preferences.
   */
  void save();

  /**
   * Sets the agent ID.
   * 
   * @param agentId the agent ID.
   */
  void setAgentId(String agentId);

  /**
   * Sets the broker Internet address or hostname.
   * 
   * @param address the broker Internet address or hostname.
   */
  void setBrokerAddress(String address);

  /**
   * Sets the broker port number.
   * 
   * @param port the broker port number.
   */
  void setBrokerPort(String port);

  /**
   * Sets the Clear console when Started option.
   * 
   * @param clearConsoleWhenStarted if <code>true</code> specifies that 
   * the console should be cleared when the micro broker is started.
   */
  void setClearConsoleWhenStarted(boolean clearConsoleWhenStarted);

  /**
   * Sets the data type used for publications.
   * 
   * @param dataType the data type used for publications.
   */
  void setDataType(String dataType);

  /**
   * Sets the HTTP port number.
   * 
   * @param port the HTTP port number.
   */
  void setHttpPort(String port);

  /**
   * Sets the Quality of Service used for publishing.
   * 
   * @param qos the QoS value for publishing.
   */
  void setPublishQualityOfService(int qos);

  /**
   * Sets the list of topics being published.
   * 
   * @param topics the list of topics being published.
   */
  void setPublishedTopics(List topics);

  /**
   * Sets the reconnect interval property.
   * 
   * @param reconnectInterval the reconnect interval property.
   */
  void setReconnectInterval(long reconnectInterval);

  /**
   * Sets the value of the Retain allowed property.
   * 
   * @param retainAllowed the value of the Retain allowed property.
   * 
   * @see #getDefaultRetainAllowed()
   * @see #getRetainAllowed()
   */
  void setRetainAllowed(boolean retainAllowed);

  /**
   * Sets the Show Data Description option
   * that determines whether the data description
   * field is shown in the topic list details table.
   * 
   * @param show the Show Data Description option.
   */
  void setShowDataDescriptionTopicDetails(boolean show);

  /**
   * Sets the Show Data Type option
   * that determines whether the data type
   * field is shown in the topic list details table.
   * 
   * @param show the Show Data Type option.
   */
  void setShowDataTypeTopicDetails(boolean show);

  /**
   * Sets the Show Quality of Service option
   * that determines whether the quality of service 
   * field is shown in the topic list details table.
   * 
   * @param show the Show Quality of Service option.
   */
  void setShowQualityOfServiceTopicDetails(boolean show);

  /**
   * Sets the Show Quality of Service Description option
   * that determines whether the quality of service 
   * description field is shown in the topic list details table.
   * 
   * @param show the Show Quality of Service Description option.
   */
  void setShowQualityOfServiceDescriptionTopicDetails(boolean show);

  /**
   * Sets the Show Message option
   * that determines whether the message field is shown 
   * in the topic list details table.
   * 
   * @param show the Show Message option.
   */
  void setShowMessageTopicDetails(boolean show);

  /**
   * Sets the Show message as Hexadecimal option
   * that determines whether the message field should be shown
   * as hexadecimal in the topic list details table.
   * 
   * @param show the Show message as hexadecimal option.
   */
  void setShowMessageAsHexadecimalTopicDetails(boolean show);

  /**
   * Sets the Quality of Service used for subscribing.
   * 
   * @param qos the QoS value for subscribing.
   */
  void setSubscribeQualityOfService(int qos);

  /**
   * Sets the "Subscribe to All Topics" option.
   * 
   * @param subscribeToAllTopics the "Subscribe to All Topics" option.
   */
  void setSubscribeToAllTopics(boolean subscribeToAllTopics);

  /**
   * Sets the list of "Subscriptions" topics.
   * 
   * @param topics the list of "Subscription" topics.
   */
  void setTopics(List topics);

  /**
   * Sets the Use Version 1.3.0 encoding.
   * 
   * @param useVersion130Encoding if <code>true</code> specifies that 
   * Version 1.3.0 encoding should be used; if <code>false</code>
   * specifies that it should not be used.
   */
  void setUseVersion130Encoding(boolean useVersion130Encoding);

  /**
   * Answers whether the given agent ID is valid.
   * 
   * @param agentId the agent ID to test for validity.
   * @return <code>true</code> if valid; <code>false</code> if invalid.
   */
  boolean isValidAgentId(String agentId);

  /**
   * Answers whether the given broker Internet address or hostname is valid.
   * 
   * @param address the broker Internet address or hostname to test for validity.
   * @return <code>true</code> if valid; <code>false</code> if invalid.
   */
  boolean isValidBrokerAddress(String address);

  /**
   * Answers whether the given port number is valid.
   * 
   * @param port the port number to test for validity.
   * @return <code>true</code> if valid; <code>false</code> otherwise.
   */
  boolean isValidPort(String port);

  /**
   * Answers whether the given reconnect interval
   * (in seconds) is valid.
   * 
   * @param reconnectInterval the reconnect interval
   * (in seconds) to test for validity.
   * @return <code>true</code> if valid; <code>false</code> otherwise.
   */
  boolean isValidReconnectInterval(long reconnectInterval);

  /**
   * Answers whether the given key is the 
   * Published Topics preference property key.
   * 
   * @param key the key in question.
   * @return <code>true</code> if the given
   * key is the Published Topics preference property key;
   * <code>false</code> otherwise.
   */
  boolean isPublishedTopicsKey(String key);

  /**
   * Answers whether the given key is the 
   * Topics preference property key.
   * 
   * @param key the key in question.
   * @return <code>true</code> if the given
   * key is the Topics preference property key;
   * <code>false</code> otherwise.
   */
  boolean isTopicsKey(String key);

  /**
   * Answers whether the given key is the 
   * Use Version 1.3.0 Encoding option preference property key.
   * 
   * @param key the key in question.
   * @return <code>true</code> if the given
   * key is the Use Version 1.3.0 Encoding option
   * preference property key;  <code>false</code> otherwise.
   */
  boolean isUseVersion130EncodingKey(String key);

  /**
   * Answers whether the given key is the 
   * Retain allowed preference property key.
   * 
   * @param key the key in question.
   * @return <code>true</code> if the given
   * key is the Retain allowed preference property
   * key;  <code>false</code> otherwise.
   */
  boolean isRetainAllowedKey(String key);

}
