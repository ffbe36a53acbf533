package com.ibm.esc.mbaf.plugin.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.mbaf.plugin.console.util.MicroBrokerConsoleExample;
import com.ibm.esc.mbaf.plugin.console.util.MicroBrokerConsoleFactoryUtility;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.Preferences;
import org.junit.Test;

/**
 * The console against an MQTT broker on localhost, port from the system property
 * mbaf.broker.port (default 1883), e.g. mosquitto started by CI.
 */
public class MicroBrokerConsoleTest {

	@Test
	public void subscribesShowsWhatArrivesAndPublishes() throws Exception {
		Preferences preferences = new Preferences();
		preferences.setValue("subscribeToAllTopics", false); //$NON-NLS-1$
		MicroBrokerConsoleExample.hostPlugin(preferences);
		IMicroBrokerConsole console = MicroBrokerConsoleFactoryUtility.getInstance().createMicroBrokerConsole();
		console.setBrokerAddress("localhost"); //$NON-NLS-1$
		console.setBrokerPort(System.getProperty("mbaf.broker.port", "1883")); //$NON-NLS-1$ //$NON-NLS-2$
		final String topic = "esc/test/console/" + System.nanoTime(); //$NON-NLS-1$
		final BlockingQueue arrived = new LinkedBlockingQueue();
		console.addMicroBrokerConsoleListener(new MicroBrokerConsoleListenerAdapter() {

			public void primitivePublishArrived(String name, byte[] message, int qualityOfService, boolean retain) {
				arrived.add(name + " raw " + new String(message)); //$NON-NLS-1$
			}

			public void publishArrived(String name, Object message, byte[] messageObject, int qualityOfService) {
				arrived.add(name + " " + message); //$NON-NLS-1$
			}
		});

		// the add topic dialog's check refuses an empty topic
		assertFalse(console.isTopic("")); //$NON-NLS-1$
		console.addTopic(""); //$NON-NLS-1$
		assertTrue(console.getTopics().isEmpty());

		console.addTopic(topic);
		console.subscribe(topic);
		console.start();
		try {
			assertTrue(console.isConnected());
			console.publish(topic, "hello", 1, false); //$NON-NLS-1$
			assertEquals(topic + " hello", arrived.poll(10, TimeUnit.SECONDS)); //$NON-NLS-1$
			assertTrue(console.getPublishedTopics().contains(topic));
			// bytes that are not an encoded value arrive as a raw publication
			console.primitivePublish(topic, "abc".getBytes(), 1, false); //$NON-NLS-1$
			assertEquals(topic + " raw abc", arrived.poll(10, TimeUnit.SECONDS)); //$NON-NLS-1$
		} finally {
			console.stop();
		}
		assertFalse(console.isConnected());
	}

	@Test
	public void allTopicsWildcardReplacesTheOtherSubscriptions() throws Exception {
		Preferences preferences = new Preferences();
		preferences.setValue("subscribeToAllTopics", false); //$NON-NLS-1$
		MicroBrokerConsoleExample.hostPlugin(preferences);
		IMicroBrokerConsole console = MicroBrokerConsoleFactoryUtility.getInstance().createMicroBrokerConsole();
		// not started: the subscriptions are kept for the start
		console.subscribe("a/b"); //$NON-NLS-1$
		console.subscribe("#"); //$NON-NLS-1$
		assertEquals(Arrays.asList(new String[] { "#" }), console.getSubscribedTopics()); //$NON-NLS-1$
		assertTrue(console.isSubscribedToAllTopics());
		console.subscribe("c"); //$NON-NLS-1$
		assertEquals(Arrays.asList(new String[] { "c" }), console.getSubscribedTopics()); //$NON-NLS-1$
	}
}
