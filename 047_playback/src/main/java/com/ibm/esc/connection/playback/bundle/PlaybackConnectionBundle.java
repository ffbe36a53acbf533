package com.ibm.esc.connection.playback.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.connection.playback.PlaybackConnection;
import com.ibm.esc.connection.service.ConnectionService;

import java.util.Hashtable;

/**
 * Exports a playback connection as a connection service and starts its playback. It replays
 * the default trace, connectionTrace.xml in the working directory.
 */
public class PlaybackConnectionBundle extends ServiceBundle {

	protected void activate() {
		super.activate();
		((PlaybackConnection) getService()).startPlayback();
	}

	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		properties.put("service.description", "Playback Connection"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService() {
		return new PlaybackConnection();
	}

	public String getServiceName() {
		return ConnectionService.SERVICE_NAME;
	}
}
