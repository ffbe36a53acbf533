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
 * The playback connection doesn't connect to a physical (e.g. Serial) or logical (e.g. Socket) connection but rather reads connection data from a
 * previously recorded connection trace file. The output (e.g. writes) to the connection are consumed.
 * <p>
 * Incoming connection data is read from the specified connection trace file. All outgoing connection data is ignored. This makes the playback
 * connection ideally suited for playback of a single monitor rather than a monitor hierarchy. This is especially true for modules that interact directly
 * with specific hardware.
 * </p>
 */
public class PlaybackConnection extends StreamConnection {

	/** The currently registered <code>PlaybackListener</code> instance (if any). */
	private PlaybackListener playbackListener;
	
	/** The list of connection entries for playback. */
	private TraceEntry[] playbackEntries;
	
	/** The current position inside the <code>TraceEntry[]</code> of connection events. */
	private int currentPos;
	
	/** Number of remaining zero-length (e.g. 'no data') reads. */
	private int zeroRead = 0;
	
	/** Store the time that we start. */
	private long startTime;
	
	/** Indicates whether we should expect test data. */
	private boolean playing;

	/**
	 * Construct a playback connection with the specified <code>PlaybackConnectionDataHandlerService</code> to provide the data.
	 * 
	 * @param playbackHandler Strategy for getting playback connection data.
	 */
	public PlaybackConnection(final PlaybackConnectionDataHandlerService playbackHandler) {
		this(playbackHandler, null);
	}
	
	/**
	 * Construct a playback connection with the specified <code>PlaybackConnectionDataHandlerService</code> and <code>PlaybackListener</code>.
	 * 
	 * @param playbackHandler Strategy for getting playback connection data.
	 * @param playbackListener Listener for playback events.
	 */
	public PlaybackConnection(final PlaybackConnectionDataHandlerService playbackHandler, final PlaybackListener playbackListener) {
		this.playbackListener = playbackListener;
		if (playbackHandler != null) {
			playbackEntries = playbackHandler.getPlaybackData();
		}
		else {
			// An empty array rather than null lets the length checks work. Playback then ends on
			// the first read after startPlayback, and the expected test time is 0.
			playbackEntries = new ByteDataTraceEntry[0];
		}
		currentPos = 0;
		zeroRead = 0;
	}

	/** Construct a playback connection with the default data handler service.*/
	public PlaybackConnection() {
		this(getDefaultDataHandler(), null);
	}
	
	/**
	 * Returns the default data handler for the playback connection. This will read an XML formatted connection trace file.
	 * The trace file must be named "connectionTrace.xml" and placed in the "user.dir" (e.g. working directory of the agent)
	 * 
	 * @return <code>PlaybackConnectionDataHandlerService</code> if 'connectionTrace.xml' was successfully found.
	 * 			Returns <code>null</code> if 'connectionTrace.xml' was not found.
	 */
	public static PlaybackConnectionDataHandlerService getDefaultDataHandler() {
		String workingDir = System.getProperty("user.dir"); //$NON-NLS-1$
		// String.valueOf turns an unset user.dir into the text "null" instead of throwing.
		String xmlFilePath = new StringBuffer(String.valueOf(workingDir)).append("/connectionTrace.xml").toString(); //$NON-NLS-1$
		try {
			XmlPlaybackConnectionHandler playbackHandler = new XmlPlaybackConnectionHandler(xmlFilePath);
			return playbackHandler;
		} catch (FileNotFoundException fileNotFound) {
			fileNotFound.printStackTrace();	
		}
		// A missing file gives null, which the no-argument constructor turns into an empty
		// playback.
		return null;
	}

	/**
	 * Closes the connection to playback's stream.
	 */
	public synchronized void close() throws IOException {
		// Only the open flag changes. Read does not check it.
		setOpen(false);
	}

	/**
	 * Returns the latest timestamp recorded in the connection trace. This is the expected test time for the recorded connection trace.
	 * 
	 * @return Expected test time (in milliseconds).
	 */
	public long getExpectedTestTime() {
		// With no entries the expected time is 0. Otherwise it is the last entry's offset from
		// startTime.
		if (playbackEntries.length <= 0) {
			return 0;
		}
		return playbackEntries[playbackEntries.length - 1].getTimestamp();
	}
		
	/**
	 * Returns the current <code>PlaybackListener</code> instance (if any).
	 * 
	 * @return Current <code>PlaybackListener</code> instance or <code>null</code> if none exist.
	 */
	public PlaybackListener getPlaybackListener() {
		return playbackListener;
	}
	
	/**
	 * Check whether playback connection is still expecting data.
	 * 
	 * @return <code>true</code> if playback connection is still expecting data, otherwise <code>false</code> if playback has completed.
	 */
	public boolean isPlaying() {
		return playing;
	}
	
	/**
	 * Reads an incoming packet from the playback stream. If all data has been provided by previous connection recording this will be the equivalent
	 * of an incoming packet of zero size.
	 * 
	 * @return The number of bytes that were actually read into the array.
	 * @see #read(byte[],int,int)
	 */
	public int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	/**
	 * Reads an incoming packet from the playback stream within the specified boundaries. If all data has been provided by previous connection recording
	 * this will be the equivalent of an incoming packet of zero size. If incoming packet is larger than the desired size then only desired size worth of
	 * data is provided.
	 * 
	 * @param buffer Receives the incoming packet data
	 * @param off The index within the <code>buffer</code> where data can start to be written.
	 * @param size The maximum elements in <code>buffer</code> where data can be written.
	 * 
	 * @return The number of bytes that were actually read into the array, can return zero (e.g. because no data was recorded).
	 */
	public int read(byte[] buffer, int off, int size) throws IOException {
		// Until startPlayback is called, each read waits up to 500 ms, or until notifyAll in
		// startPlayback, and then returns 0. A reader polls instead of getting data.
		if (!playing) {
			synchronized (this) {			
				try {
					wait(500);						
				} catch (InterruptedException e) { // do nothing
				}
			}	
			return 0;
		}
		
		// A type-2 entry with a count of N yields N zero reads: one on the call that consumes it
		// and N-1 more counted down here. For example, N=3 gives three zeros before the next entry.
		if (zeroRead > 0) {
			zeroRead--;
			return 0;
		}
		
		// Once the entries run out, playing is cleared. Later reads take the waiting branch above,
		// so playbackComplete fires only once per startPlayback.
		if (currentPos >= playbackEntries.length) {
			log(3, PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_4")); //$NON-NLS-1$
			playing = false;
			if (playbackListener != null) {
				playbackListener.playbackComplete();
			}
			return 0;
		}
		
		// Occurrence type 1: recorded byte data
		if (playbackEntries[currentPos].getOccurenceType() == 1) {
			// Compare with current time and block if necessary
			long simTimeDelta = playbackEntries[currentPos].getTimestamp();
			// Timestamps are offsets from startTime. An entry stamped 1500 ms, reached 400 ms
			// after start, sleeps 1100 ms so the data arrives on its recorded schedule.
			long curTimeDelta = System.currentTimeMillis() - startTime;
			if (curTimeDelta < simTimeDelta) {
				try {
					// If interrupted, the sleep ends early and the entry is delivered ahead of its
					// time.
					Thread.sleep(simTimeDelta - curTimeDelta);
				} catch (InterruptedException ex) {
					ex.printStackTrace();					
					Thread.currentThread().interrupt();
				}
			}
			
			Object traceData = playbackEntries[currentPos];
			byte[] tempBytes = ((ByteDataTraceEntry) traceData).getData();
			int tempBytesLength = tempBytes.length;
			
			// Only the first size bytes reach the caller. A 10-byte entry read with size 4 copies
			// 4 bytes and returns 4; the remaining 6 are written back into the entry.
			if (tempBytesLength > size) {
				int extraBytes = (tempBytes.length - size);
				byte[] excessBytes = new byte[extraBytes];
				System.arraycopy(tempBytes, size, excessBytes, 0, extraBytes);
				((ByteDataTraceEntry) playbackEntries[currentPos]).setData(excessBytes);	
				tempBytesLength = size;
			}
			System.arraycopy(tempBytes, 0, buffer, off, tempBytesLength);
			
			// The entry is consumed once all its bytes have been read; until then the next read
			// continues with the bytes written back above.
			if (tempBytesLength == tempBytes.length) {
				currentPos++;
			}
			
			return tempBytesLength;
		}
		// Occurrence type 2: a run of zero-length reads
		else if (playbackEntries[currentPos].getOccurenceType() == 2) {
			zeroRead = ((ZeroReadTraceEntry) playbackEntries[currentPos]).getNumZeroReads() - 1;
			currentPos++;
			return 0;
		}
		else {
			// An unknown occurrence type is logged and then skipped by the increment below,
			// returning 0.
			log(2, PlaybackMessages.getString("Invalid_connection_playback_entry_1")); //$NON-NLS-1$
		}
		
		currentPos++;
		
		return 0;
	}
	
	/**
	 * Registers a <code>PlaybackListener</code> instance.
	 * 
	 * @param playbackListener Listener to register.
	 */
	public void setPlaybackListener(PlaybackListener playbackListener) {
		this.playbackListener = playbackListener;
	}
	
	/**
	 * Starts playback and wakes up waiting readers.
	 */
	public void startPlayback() {
		log(3, PlaybackMessages.getString("Playback__Starting_connection_playback_3")); //$NON-NLS-1$
		// The collection runs before startTime is taken, so its pause is not counted against the
		// recorded timestamps.
		System.gc();
		startTime = System.currentTimeMillis();
		playing = true;
		// The monitor must be held to call notifyAll. This wakes readers blocked in the 500 ms
		// wait in read.
		synchronized (this) {
			notifyAll();
		}
	}
	
	/**
	 * Writes the specified data chunk to the output stream. This default implementation does nothing with data.
	 * 
	 * @param data The data chunk to write.
	 */
	public void write(byte[] data) throws IOException {
		// Do nothing
	}

	/**
	 * Writes a portion of the specified data array to the stream. This default implementation does nothing with data.
	 * 
	 * @param buffer The data array to write.
	 * @param off The offset within the buffer to be written.
	 * @param len The number of elements in the buffer to be written.
	 */
	public void write(byte[] buffer, int off, int len) throws IOException {
		// Do nothing
	}
}
