/*
 * Stand-in for the maker's MQTT client exception (com.ibm.mqtt.MqttException), which no registry
 * serves. Only what the console and its view use; the broker stand-in wraps the Eclipse Paho
 * client's exceptions in it.
 */
package com.ibm.mqtt;

/**
 * Thrown when the MQTT client fails to connect, subscribe, unsubscribe or publish.
 */
public class MqttException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an exception with the given message.
	 * 
	 * @param message the detail message.
	 */
	public MqttException(String message) {
		super(message);
	}

	/**
	 * Constructs an exception caused by the given throwable.
	 * 
	 * @param cause the cause.
	 */
	public MqttException(Throwable cause) {
		super(cause);
	}

}
