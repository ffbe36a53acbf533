/*
 * A single shared factory builds query models, either for a host and port passed in or for the
 * host and port read from the plugin's preferences. The XML variant is built around a freshly
 * created servlet model for the same host and port. The no-argument creators need the plugin's
 * default instance to be available, since they read the preferences through it.
 */
package com.ibm.esc.mbaf.plugin.query.util;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerServletQueryModel;
import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerXmlQueryModel;

public class MicroBrokerQueryFactoryUtility {
	private static final MicroBrokerQueryFactoryUtility INSTANCE = new MicroBrokerQueryFactoryUtility();
	public static MicroBrokerQueryFactoryUtility getInstance() {
		return INSTANCE;
	}
	private MicroBrokerQueryFactoryUtility() {}
	public IMicroBrokerQueryModel createMicroBrokerServletQueryModel() {
		IMicroBrokerQueryPreferences preferences = getPreferences();
		String host = preferences.getHost();
		String port = preferences.getPort();
		IMicroBrokerQueryModel queryModel = createMicroBrokerServletQueryModel(host, port);
		return queryModel;
	}
	public IMicroBrokerQueryModel createMicroBrokerServletQueryModel(String host, String port) {
		IMicroBrokerQueryModel queryModel = new MicroBrokerServletQueryModel(host, port);
		return queryModel;
	}
	public IMicroBrokerQueryModel createMicroBrokerXmlQueryModel() {
		IMicroBrokerQueryPreferences preferences = getPreferences();
		String host = preferences.getHost();
		String port = preferences.getPort();
		IMicroBrokerQueryModel queryModel = createMicroBrokerXmlQueryModel(host, port);
		return queryModel;
	}
	public IMicroBrokerQueryModel createMicroBrokerXmlQueryModel(String host, String port) {
		// The XML model is not given a connection of its own; it is constructed around a new
		// servlet model for the same host and port.
		IMicroBrokerQueryModel queryModel = createMicroBrokerServletQueryModel(host, port);
		IMicroBrokerQueryModel xmlQueryModel = new MicroBrokerXmlQueryModel(queryModel);
		return xmlQueryModel;
	}
	/**
	 * Preferences are read again on each call, so a changed host or port applies to the next model
	 * created.
	 */
	private IMicroBrokerQueryPreferences getPreferences() {
		MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
		IMicroBrokerQueryPreferences preferences = plugin.getPreferences();
		return preferences;
	}
}
