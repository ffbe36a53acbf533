/*
 * Replays recorded incoming transport trace entries to the transport listener on a background
 * thread, each timed against the moment playback started. The constructor loads the entries from a
 * data handler, which by default is an XML trace in the working directory. start launches a thread
 * that runs runPlayback, and stop clears the playing flag so that loop ends. A run counter lets a
 * newer start retire an older thread: startPlayback increments it and wakes waiters, and each loop
 * exits once its saved value no longer matches. Sending and writing do nothing.
 */
package com.ibm.esc.transport.playback;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.PlaybackListener;
import com.ibm.esc.monitorplayback.trace.transport.TransportStateTranceEntry;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.playback.service.PlaybackTransportDataHandlerService;
import com.ibm.esc.transport.service.TransportService;

import java.io.FileNotFoundException;

public class PlaybackTransport extends Transport implements TransportService {

	private PlaybackListener playbackListener;

	private TransportTraceEntry[] playbackEntries;

	private int currentPos;

	private long startTime;

	private volatile boolean playing;

	private int playbackRun;

	public PlaybackTransport() {
		this(getDefaultDataHandler(), null, null);
	}

	public PlaybackTransport(PlaybackTransportDataHandlerService dataHandler) {
		this(dataHandler, null, null);
	}

	public PlaybackTransport(PlaybackTransportDataHandlerService dataHandler, PlaybackListener playbackListener) {
		this(dataHandler, playbackListener, null);
	}

	public PlaybackTransport(PlaybackTransportDataHandlerService dataHandler, PlaybackListener playbackListener,
			StreamConnection connection) {
		this.playbackListener = playbackListener;

		if (dataHandler != null) {
			playbackEntries = dataHandler.getPlaybackData();
		} else {
			// A null handler, as when the default trace file is missing, leaves nothing to play,
			// so getExpectedTestTime returns 0.
			playbackEntries = new TransportTraceEntry[0]; // Empty
		}
		currentPos = 0;
	}

	public static PlaybackTransportDataHandlerService getDefaultDataHandler() {
		try {
			return new XmlPlaybackTransportHandler(new StringBuffer(String.valueOf(System.getProperty("user.dir"))).append(
					"/transportTrace.xml").toString());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public long getExpectedTestTime() {
		if (playbackEntries.length <= 0) {
			return 0;
		}

		// The last entry's timestamp is taken as the expected duration.
		return playbackEntries[playbackEntries.length - 1].getTimestamp();
	}

	public boolean isPlaying() {
		return playing;
	}

	protected void runPlayback() {

		long currentTime = 0;

		// an entry is only advanced past once it has been played
		int i = 0;
		int run = playbackRun;
		// The loop ends when entries run out, when stop clears playing, or when a later
		// startPlayback changes playbackRun.
		while (i < playbackEntries.length && playing && run == playbackRun) {

			currentTime = System.currentTimeMillis() - startTime;

			// An entry plays once its delta time has elapsed since startTime; with delta 500, it
			// plays at once at 620 ms elapsed, while at 300 ms the thread waits about 200 ms.
			if (playbackEntries[i].getDeltaTime() <= currentTime) {

				playbackEntries[i].playEntry(this, getTransportListener());
				i++;

			} else {

				if (playbackEntries[i] instanceof TransportStateTranceEntry) {

					TransportStateTranceEntry stateEntry = (TransportStateTranceEntry) playbackEntries[i];

					// A pending state entry whose new state is lower than its old one ends the
					// loop early, and the run is still reported as finished below.
					if (stateEntry.getNewState() < stateEntry.getOldState()) {
						break;
					}
				}
				synchronized (this) {
					try {
						// This is a timed wait on this object, so notifyAll in startPlayback can
						// wake it early; an interrupt is ignored and the loop re-checks the time.
						this.wait(playbackEntries[i].getDeltaTime() - currentTime);
					} catch (InterruptedException e) {
					}
				}
			}
		}
		// Only a run that was neither stopped nor superseded logs completion and notifies the
		// listener.
		if (this.playing && run == playbackRun) {
			this.log(LOG_INFO, PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_5")); //$NON-NLS-1$
			playing = false;
			if (playbackListener != null) {
				playbackListener.playbackComplete();
			}
		}
	}

	public void send(MessageService message) {
	}

	public void start() {
		startPlayback();
		super.start();
	}

	protected void startPlayback() {
		this.log(LOG_INFO, PlaybackMessages.getString("Playback__Starting_transport_playback_3")); //$NON-NLS-1$

		System.gc();

		synchronized (this) {
			// The increment under the lock, followed by notifyAll, wakes any older playback thread
			// so it sees the changed run number and exits.
			playbackRun++;
			this.notifyAll();
		}

		// startTime and playing are set before the thread starts, so its first loop check sees
		// both.
		startTime = System.currentTimeMillis();
		playing = true;

		Thread thread = new Thread(new Runnable() {

			public void run() {
				runPlayback();
			}

		}, "TransportPlayback"); //$NON-NLS-1$
		thread.start();
	}

	public void stop() {
		playing = false;
		super.stop();
	}

	public void write(byte[] bytes) throws Exception {
	}
}
