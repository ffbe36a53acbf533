/*
 * Replays recorded incoming trace entries as the read side of a stream connection, pacing each
 * byte entry by its timestamp relative to the moment playback starts. The constructor loads the
 * entries from a data handler service, by default an XML trace file in the working directory.
 * Until startPlayback sets the start time and the playing flag, reads wait briefly and return 0.
 * After that, each read consumes the entry at currentPos: byte entries are copied out, possibly in
 * pieces, and zero-read entries make later reads return 0. Writes are discarded, and the listener
 * is told when the entries run out.
 */
package com.ibm.esc.connection.playback;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.playback.service.PlaybackConnectionDataHandlerService;
import com.ibm.esc.monitorplayback.PlaybackListener;
import com.ibm.esc.monitorplayback.trace.ByteDataTraceEntry;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.ZeroReadTraceEntry;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class represents a Playback Connection.
 * 
 */
public class PlaybackConnection extends StreamConnection {

	private PlaybackListener playbackListener;

	private TraceEntry[] playbackEntries;

	private int currentPos;

	/**
	 * Number of further reads that must still return 0, set from a zero-read entry.
	 */
	private int zeroRead = 0;

	/**
	 * Wall-clock time taken in startPlayback; entry timestamps are treated as offsets from it.
	 */
	private long startTime;

	private boolean playing;

	/**
	 * Create default connection
	 */
	public PlaybackConnection() {
		// The default handler is null when the trace file is missing, which leaves this connection
		// with no entries.
		this(getDefaultDataHandler(), null);
	}

	public PlaybackConnection(PlaybackConnectionDataHandlerService dataHandlerService) {
		this(dataHandlerService, null);
	}

	/**
	 * Provide a customized connection
	 * 
	 * @param dataHandlerService
	 * @param playbackListener
	 */
	public PlaybackConnection(PlaybackConnectionDataHandlerService dataHandlerService,
			PlaybackListener playbackListener) {
		this.playbackListener = playbackListener;
		if (dataHandlerService != null)
			this.playbackEntries = dataHandlerService.getPlaybackData();
		else
			this.playbackEntries = new ByteDataTraceEntry[0];

		currentPos = 0;
		zeroRead = 0;
	}

	/**
	 * Returns the default data handler
	 * 
	 * @return PlaybackConnectionDataHandlerService
	 */
	public static PlaybackConnectionDataHandlerService getDefaultDataHandler() {
		String traceFileName = System.getProperty("user.dir") + "/connectionTrace.xml";

		try {
			return new XmlPlaybackConnectionHandler(traceFileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// A null handler makes the constructor fall back to an empty entry array.
			return null;
		}

	}

	/**
	 * Closes the connection
	 */
	public synchronized void close() throws IOException {
		setOpen(false);
	}

	/**
	 * Returns the timestamp of the last playback entry, or 0 if there is none.
	 */
	public long getExpectedTestTime() {
		if (playbackEntries.length <= 0)
			return 0;
		return playbackEntries[playbackEntries.length - 1].getTimestamp();
	}

	public PlaybackListener getPlaybackListener() {
		return playbackListener;
	}

	/**
	 * 
	 * @return true if playback is started
	 */
	public boolean isPlaying() {
		return playing;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.esc.connection.StreamConnection#read(byte[])
	 */
	public int read(byte[] data) throws IOException {
		return read(data, 0, data.length);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.esc.connection.StreamConnection#read(byte[], int, int)
	 */
	public int read(byte[] data, int offset, int length) throws IOException {
		if (!playing) {
			synchronized (this) {
				try {
					// Not playing yet: wait up to 500 ms for the notifyAll in startPlayback, then
					// return 0 without consuming any entry.
					this.wait(500);
				} catch (InterruptedException e) {
					// ignore
				}
			}
			return 0;
		}
		if (zeroRead > 0) {
			zeroRead--;
			return 0;
		}
		if (currentPos >= playbackEntries.length) {
			log(3, PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_4")); //$NON-NLS-1$
			// Clearing the flag sends later reads to the waiting branch instead of repeating the
			// completion notice.
			playing = false;
			if (playbackListener != null)
				playbackListener.playbackComplete();
			return 0;
		}

		// occurrence type 1: byte data entry
		if (playbackEntries[currentPos].getOccurenceType() == 1) {
			long simTimeDelta = playbackEntries[currentPos].getTimestamp();
			long curTimeDelta = System.currentTimeMillis() - startTime;

			// Example: an entry stamped 1200 read 800 ms after start sleeps 400 ms before its
			// bytes are delivered.
			if (curTimeDelta < simTimeDelta) {
				try {
					Thread.sleep(simTimeDelta - curTimeDelta);
				} catch (InterruptedException e) {
					e.printStackTrace();
					Thread.currentThread().interrupt();
				}

			}
			byte by[] = ((ByteDataTraceEntry) playbackEntries[currentPos]).getData();

			int maxCpy = by.length;
			// Oversized entry, e.g. 10 bytes with length 4: the first 4 bytes are returned and the
			// entry keeps the other 6 at the same currentPos, so the next read continues it
			// without sleeping again.
			if (maxCpy > length) {
				byte remain[] = new byte[by.length - length];
				System.arraycopy(by, length, remain, 0, remain.length);
				((ByteDataTraceEntry) playbackEntries[currentPos]).setData(remain);
				System.arraycopy(by, 0, data, offset, length);
				return length;
			}
			System.arraycopy(by, 0, data, offset, maxCpy);
			currentPos++;
			return maxCpy;
		} else if (playbackEntries[currentPos].getOccurenceType() == 2) {
			// occurrence type 2: zero read entry
			zeroRead = ((ZeroReadTraceEntry) playbackEntries[currentPos]).getNumZeroReads() - 1;
			// This read counts as the first zero read, hence the minus one; an entry for 3 zero
			// reads gives this 0 and two more.
			currentPos++;
			return 0;
		}

		// Entries of any other occurrence type are logged and skipped.
		log(2, PlaybackMessages.getString("Invalid_connection_playback_entry_1")); //$NON-NLS-1$
		currentPos++;
		return 0;
	}

	public void setPlaybackListener(PlaybackListener playbackListener) {
		this.playbackListener = playbackListener;

	}

	public void startPlayback() {
		log(3, PlaybackMessages.getString("Playback__Starting_connection_playback_3"));

		System.gc();
		// The start time is set before the flag so that a reader seeing playing true compares
		// against it.
		startTime = System.currentTimeMillis();
		playing = true;
		synchronized (this) {
			// Wakes readers blocked in the 500 ms wait in read so they can start consuming at
			// once.
			this.notifyAll();
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.esc.connection.StreamConnection#write(byte[])
	 */
	public void write(byte[] data) throws IOException { }

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.esc.connection.StreamConnection#write(byte[], int, int)
	 */
	public void write(byte[] data, int offset, int length) throws IOException {
	}

}
