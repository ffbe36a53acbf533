/*
 * Creates console instances through one shared factory instance. Each call builds a new
 * MicroBrokerConsole and reads the plugin's preferences. When the preferences ask for all topics,
 * the console subscribes to "#" before it is returned.
 */
package com.ibm.esc.mbaf.plugin.console.util;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.internal.MicroBrokerConsole;
import com.ibm.mqtt.MqttException;

public class MicroBrokerConsoleFactoryUtility {

    // Constants
    private static final MicroBrokerConsoleFactoryUtility INSTANCE = new MicroBrokerConsoleFactoryUtility();

    /**
     * Returns the single instance of this class
     * 
     * @return Returns the single instance of this class
     */
    public static MicroBrokerConsoleFactoryUtility getInstance() {
        return INSTANCE;
    }

    private MicroBrokerConsoleFactoryUtility() {
        // Singleton
    }

    public IMicroBrokerConsole createMicroBrokerConsole() {
        IMicroBrokerConsole mbConsole = new MicroBrokerConsole();

        IMicroBrokerConsolePreferences preferences = getPreferences();
        // Preferences are read on every call rather than cached, so each new console reflects the
        // current setting.
        boolean multicast = preferences.getSubscribeToAllTopics();
        if (multicast) {
            try {
                // "#" is the MQTT multi-level wildcard, matching every topic.
                mbConsole.subscribe("#");
            } catch (MqttException e) {
                // The failure is printed but not rethrown, so the caller still receives the
                // console, just without the subscription.
                e.printStackTrace();
            }
        }

        return mbConsole;
    }

    private IMicroBrokerConsolePreferences getPreferences() {
        // Relies on the plugin's default instance being available when a console is created.
        MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
        IMicroBrokerConsolePreferences preferences = plugin
                .getPreferences();
        return preferences;
    }

}
