package com.ibm.esc.transport.playback.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.playback.PlaybackTransport;

import java.util.Hashtable;

/**
 * Exports a playback transport as a transport service and starts it, which starts its
 * playback. It replays the default trace, transportTrace.xml in the working directory.
 */
public class PlaybackTransportBundle extends TransportBundle {

	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		properties.put("service.description", "Playback Transport"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService(ConnectionService connection) {
		return new PlaybackTransport();
	}
}
