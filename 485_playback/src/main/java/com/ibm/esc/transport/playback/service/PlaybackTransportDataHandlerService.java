package com.ibm.esc.transport.playback.service;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;

/**
 * Playback Transport data provider service to provide the Playback transport
 * with the connection and playback entries.
 */
public interface PlaybackTransportDataHandlerService {

	public final static String SERVICE_NAME = loadServiceName();

	/**
	 * The name comes from Class.forName, so it always equals this interface's fully qualified
	 * name. A lookup failure surfaces as NoClassDefFoundError.
	 */
	public static String loadServiceName() {
		Class type = null;
		try {
			type = Class.forName("com.ibm.esc.transport.playback.service.PlaybackTransportDataHandlerService"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return type.getName();
	}

	/**
	 * Gets all the transport trace entries which can be replayed
	 */
	public TransportTraceEntry[] getPlaybackData();

}
