package com.ibm.esc.mbaf.plugin.console.util;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.internal.MicroBrokerConsolePreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.eclipse.core.runtime.Preferences;

/**
 * Runs the micro broker console outside the workbench. It does the workbench's part only: the
 * plug-in is made without the platform and holds its preferences in memory, and errors go to
 * standard error. The console connects to the MQTT broker, shows what is published to TOPIC and
 * publishes each line typed on standard input to TOPIC as a String.
 * Usage: MicroBrokerConsoleExample [HOST [PORT [TOPIC]]]
 */
public class MicroBrokerConsoleExample {

	/**
	 * The plug-in as the workbench would make it, with in-memory preferences.
	 */
	private static class HostedPlugin extends MicroBrokerConsolePlugin {

		static IMicroBrokerConsolePreferences preferences;

		HostedPlugin() {
			super(null);
		}

		public IMicroBrokerConsolePreferences getPreferences() {
			return preferences;
		}

		public void logError(String message, Throwable exception) {
			System.err.println(message);
			if (exception != null) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Makes the console plug-in without the platform: Plugin(IPluginDescriptor) needs a running
	 * platform, so the instance is made without running constructors.
	 * 
	 * @param preferences the preferences the plug-in holds.
	 * @throws Exception if the plug-in cannot be made.
	 */
	public static void hostPlugin(Preferences preferences) throws Exception {
		HostedPlugin.preferences = new MicroBrokerConsolePreferences(preferences);
		Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(HostedPlugin.class, Object.class.getDeclaredConstructor());
		Object plugin = constructor.newInstance();
		Field field = MicroBrokerConsolePlugin.class.getDeclaredField("INSTANCE"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, plugin);
	}

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "localhost"; //$NON-NLS-1$
		String port = args.length > 1 ? args[1] : "1883"; //$NON-NLS-1$
		String topic = args.length > 2 ? args[2] : "esc/console"; //$NON-NLS-1$
		hostPlugin(new Preferences());
		IMicroBrokerConsole console = MicroBrokerConsoleFactoryUtility.getInstance().createMicroBrokerConsole();
		console.setBrokerAddress(host);
		console.setBrokerPort(port);
		console.addMicroBrokerConsoleListener(new MicroBrokerConsoleListenerAdapter() {

			public void connected() {
				System.out.println("connected"); //$NON-NLS-1$
			}

			public void primitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain) {
				System.out.println("arrived " + topic + " raw: " + new String(message)); //$NON-NLS-1$ //$NON-NLS-2$
			}

			public void publicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retain) {
				System.out.println("published to " + topic); //$NON-NLS-1$
			}

			public void publishArrived(String topic, Object message, byte[] messageObject, int qualityOfService) {
				System.out.println("arrived " + topic + ": " + message); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		// As the view's add topic dialog checks a topic.
		System.out.println("empty topic accepted: " + console.isTopic("")); //$NON-NLS-1$ //$NON-NLS-2$
		console.addTopic(topic);
		if (!console.isSubscribedToAllTopics()) {
			console.subscribe(topic);
		}
		console.start();
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = reader.readLine()) != null) {
			// As the view's Publish button does with the String data type.
			console.publish(topic, line, 1, false);
		}
		Thread.sleep(500);
		console.stop();
	}
}
