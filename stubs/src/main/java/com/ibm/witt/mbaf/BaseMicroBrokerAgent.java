/*
 * Stand-in for the maker's micro broker agent base class (com.ibm.witt.mbaf.BaseMicroBrokerAgent),
 * which no registry serves. Only the members the console calls or overrides. It hands on to the
 * Eclipse Paho MQTT client (org.eclipse.paho.client.mqttv3), which talks to an MQTT broker
 * (e.g. mosquitto) at getRemoteBrokerAddress():getRemoteBrokerPort(); values are encoded with
 * MicroBrokerSerializationManager.
 */
package com.ibm.witt.mbaf;

import com.ibm.mqtt.MqttException;
import com.ibm.witt.mbaf.internal.MicroBrokerSerializationManager;
import com.ibm.witt.mbaf.service.IBaseMicroBrokerAgent;

import java.io.IOException;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * An agent connected to one broker. Subclasses name the broker and the client id and react to
 * the callbacks; arrivals are decoded and handed to {@link #handlePublishArrived(String, Object)}.
 */
public abstract class BaseMicroBrokerAgent implements IBaseMicroBrokerAgent {

	private MqttClient client;

	private volatile boolean started;

	private byte[] publishArrivedMessage;

	private int publishArrivedQualityOfService;

	/**
	 * Called once the agent is connected to its broker.
	 */
	protected void connected() {
		// nop
	}

	/**
	 * Connects the client, named by getId(), to the broker.
	 */
	private void connect() throws org.eclipse.paho.client.mqttv3.MqttException {
		String address = isLocalConnection() ? "localhost" : getRemoteBrokerAddress(); //$NON-NLS-1$
		String uri = "tcp://" + address + ':' + getRemoteBrokerPort(); //$NON-NLS-1$
		MqttClient client = new MqttClient(uri, getId(), new MemoryPersistence());
		client.setCallback(createCallback());
		MqttConnectOptions options = new MqttConnectOptions();
		options.setCleanSession(true);
		client.connect(options);
		this.client = client;
	}

	private MqttCallback createCallback() {
		return new MqttCallback() {

			public void connectionLost(Throwable cause) {
				handleConnectionLost();
			}

			public void deliveryComplete(IMqttDeliveryToken token) {
				// publications are reported when publish returns
			}

			public void messageArrived(String topic, MqttMessage message) {
				handleMessageArrived(topic, message);
			}
		};
	}

	/**
	 * Decodes message bytes written by the publish methods.
	 * 
	 * @param message the bytes.
	 * @return the value.
	 * @throws ClassNotFoundException if the value's class is not known here.
	 * @throws IOException if the bytes are not an encoded value.
	 */
	protected Object decode(byte[] message) throws ClassNotFoundException, IOException {
		return MicroBrokerSerializationManager.getInstance().decode(message);
	}

	/**
	 * Called once the connection to the broker is gone.
	 */
	protected void disconnected() {
		// nop
	}

	/**
	 * Answers the MQTT client id.
	 * 
	 * @return at most 23 characters.
	 */
	public abstract String getId();

	/**
	 * Answers the bytes of the publication being handled.
	 * 
	 * @return the message bytes.
	 */
	protected byte[] getPublishArrivedMessage() {
		return publishArrivedMessage;
	}

	/**
	 * Answers the quality of service of the publication being handled.
	 * 
	 * @return 0, 1 or 2.
	 */
	protected int getPublishArrivedQualityOfService() {
		return publishArrivedQualityOfService;
	}

	/**
	 * Answers how long to wait between attempts to reconnect a lost connection.
	 * 
	 * @return milliseconds.
	 */
	protected long getReconnectInterval() {
		return 5000L;
	}

	/**
	 * Answers the host of the broker.
	 * 
	 * @return the host name or address.
	 */
	protected abstract String getRemoteBrokerAddress();

	/**
	 * Answers the port of the broker.
	 * 
	 * @return the port number.
	 */
	protected abstract String getRemoteBrokerPort();

	/**
	 * Reconnects, every reconnect interval, until connected or stopped.
	 */
	final void handleConnectionLost() {
		disconnected();
		Thread thread = new Thread("reconnect " + getId()) { //$NON-NLS-1$

			public void run() {
				while (isStarted()) {
					try {
						Thread.sleep(getReconnectInterval());
						if (!isStarted()) {
							return;
						}
						connect();
						connected();
						started();
						return;
					} catch (InterruptedException e) {
						return;
					} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
						// try again
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	final void handleMessageArrived(String topic, MqttMessage message) {
		byte[] payload = message.getPayload();
		int qualityOfService = message.getQos();
		synchronized (this) {
			publishArrivedMessage = payload;
			publishArrivedQualityOfService = qualityOfService;
			handlePrimitivePublishArrived(topic, payload, qualityOfService, message.isRetained());
		}
	}

	/**
	 * Handles arrived message bytes: decodes them and hands the value to
	 * {@link #handlePublishArrived(String, Object)}; bytes that do not decode are dropped.
	 */
	protected void handlePrimitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain) {
		try {
			Object data = decode(message);
			handlePublishArrived(topic, data);
		} catch (ClassNotFoundException e) {
			// dropped
		} catch (IOException e) {
			// dropped
		}
	}

	/**
	 * Called when a publication could not be sent.
	 */
	protected void handlePublicationRequestFailed(String topic, byte[] message, int qualityOfService, boolean retained, MqttException e) {
		// nop
	}

	/**
	 * Called when a publication has been sent.
	 */
	protected void handlePublicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retained) {
		// nop
	}

	/**
	 * Called with each decoded arrival.
	 */
	protected void handlePublishArrived(String topic, Object data) {
		// nop
	}

	/**
	 * Answers whether the broker runs in this process (then it is reached on localhost).
	 * 
	 * @return <code>true</code> by default.
	 */
	protected boolean isLocalConnection() {
		return true;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Publishes raw bytes; the outcome goes to handlePublicationRequestSucceeded or
	 * handlePublicationRequestFailed.
	 */
	public void primitivePublish(String topic, byte[] message, int qualityOfService, boolean retained) {
		MqttClient client = this.client;
		try {
			if (client == null) {
				throw new MqttException("not connected"); //$NON-NLS-1$
			}
			client.publish(topic, message, qualityOfService, retained);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			handlePublicationRequestFailed(topic, message, qualityOfService, retained, new MqttException(e));
			return;
		} catch (RuntimeException e) {
			handlePublicationRequestFailed(topic, message, qualityOfService, retained, new MqttException(e));
			return;
		} catch (MqttException e) {
			handlePublicationRequestFailed(topic, message, qualityOfService, retained, e);
			return;
		}
		handlePublicationRequestSucceeded(topic, message, qualityOfService, retained);
	}

	public void publish(String topic, boolean data, int qualityOfService, boolean retained) {
		publish(topic, Boolean.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, byte data, int qualityOfService, boolean retained) {
		publish(topic, Byte.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, char data, int qualityOfService, boolean retained) {
		publish(topic, Character.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, double data, int qualityOfService, boolean retained) {
		publish(topic, Double.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, float data, int qualityOfService, boolean retained) {
		publish(topic, Float.valueOf(data), qualityOfService, retained);
	}

	/**
	 * Publishes an empty message, which removes a retained message from the topic.
	 */
	public void publish(String topic, int qualityOfService, boolean retained) {
		primitivePublish(topic, new byte[0], qualityOfService, retained);
	}

	public void publish(String topic, int data, int qualityOfService, boolean retained) {
		publish(topic, Integer.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, long data, int qualityOfService, boolean retained) {
		publish(topic, Long.valueOf(data), qualityOfService, retained);
	}

	/**
	 * Publishes an encoded value.
	 */
	public void publish(String topic, Object data, int qualityOfService, boolean retained) {
		byte[] message;
		try {
			MicroBrokerSerializationManager manager = (MicroBrokerSerializationManager) MicroBrokerSerializationManager.getInstance();
			message = manager.encode(data);
		} catch (IOException e) {
			handlePublicationRequestFailed(topic, null, qualityOfService, retained, new MqttException(e));
			return;
		}
		primitivePublish(topic, message, qualityOfService, retained);
	}

	public void publish(String topic, short data, int qualityOfService, boolean retained) {
		publish(topic, Short.valueOf(data), qualityOfService, retained);
	}

	public void publish(String topic, String data, int qualityOfService, boolean retained) {
		publish(topic, (Object) data, qualityOfService, retained);
	}

	/**
	 * Connects to the broker, then calls connected() and started().
	 */
	public void start() throws MqttException {
		try {
			connect();
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
		started = true;
		connected();
		started();
	}

	/**
	 * Called once the agent is started and connected.
	 */
	protected void started() {
		// nop
	}

	/**
	 * Calls stopping(), then disconnects and calls disconnected().
	 */
	public void stop() throws MqttException {
		stopping();
		started = false;
		MqttClient client = this.client;
		this.client = null;
		if (client == null) {
			return;
		}
		try {
			if (client.isConnected()) {
				client.disconnect();
			}
			client.close();
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		} finally {
			disconnected();
		}
	}

	/**
	 * Called before the agent disconnects.
	 */
	protected void stopping() {
		// nop
	}

	/**
	 * Subscribes to topics.
	 */
	public void subscribe(String[] topics, int[] qualitiesOfService) throws MqttException {
		if (topics.length == 0) {
			return;
		}
		try {
			client.subscribe(topics, qualitiesOfService);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	/**
	 * Removes subscriptions.
	 */
	public void unsubscribe(String[] topics) throws MqttException {
		if (topics.length == 0 || client == null) {
			return;
		}
		try {
			client.unsubscribe(topics);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

}
