/*
 * Keeps connection state as a single flag and does no network work: connect sets it and reports
 * it, disconnect clears it.
 */
package com.ibm.esc.oaf.connection.ethernet;

import com.ibm.esc.oaf.connection.service.NetworkConnectionService;

public class EthernetConnection implements NetworkConnectionService {

	private boolean connected;

	public EthernetConnection() {
		setConnected(false);
	}

	public boolean connect(final int priority) {
		setConnected(true);
		// Always true, because the flag was set just before; the priority argument has no effect.
		return isConnected();
	}

	public void disconnect() {
		final boolean connected = false;
		setConnected(connected);
	}

	public boolean isConnected() {
		return connected;
	}

	private void setConnected(final boolean flag) {
		this.connected = flag;
	}
}
