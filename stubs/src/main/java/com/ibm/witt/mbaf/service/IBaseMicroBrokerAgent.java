/*
 * Stand-in for the maker's micro broker agent service interface
 * (com.ibm.witt.mbaf.service.IBaseMicroBrokerAgent), which no registry serves. Only the members
 * the console calls.
 */
package com.ibm.witt.mbaf.service;

import com.ibm.mqtt.MqttException;

/**
 * An agent that connects to a broker, subscribes and publishes.
 */
public interface IBaseMicroBrokerAgent {

	/**
	 * Answers whether the agent has been started.
	 * 
	 * @return <code>true</code> between start and stop.
	 */
	boolean isStarted();

	/**
	 * Connects the agent to its broker.
	 * 
	 * @throws MqttException if the agent cannot connect.
	 */
	void start() throws MqttException;

	/**
	 * Disconnects the agent from its broker.
	 * 
	 * @throws MqttException if the agent cannot disconnect.
	 */
	void stop() throws MqttException;

}
