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

/**
 * <code>PlaybackTransport</code> defines a replay transport.
 **/

public class PlaybackTransport
	extends Transport implements TransportService
{
	
	/**
	 * Listener for playback events.
	 */
	private PlaybackListener playbackListener;
	
	/**
	 * Array of transport entries to playback
	 */

	private TransportTraceEntry[] playbackEntries;
	
	/**
	 * Current position in playback array.
	 */
	 
	private int currentPos;
	
	/**
	 * Start time in milliseconds since January 1, 1970.
	 */
	 
	private long startTime;
	
	/**
	 * Flag used to determine if the transport is playing back.
	 */
	 
	private volatile boolean playing;
	
	/**
	 * Thread that runs the current playback session.
	 */
	 
	private volatile Thread playbackThread;
	
	/**
	 * Create a <code>PlaybackTransport</code> object with default playback data file for
	 * data handling.
	 **/
		
	public PlaybackTransport() {		
		// The default handler is null when the file is missing; the constructor then uses an empty
		// entry array, so playback ends at once.
		this(getDefaultDataHandler(), null, null);		
	}
	
	/**
	 * Create a <code>PlaybackTransport</code> object with the specified PlaybackTransportDataHandlerService 
	 * for data handling. 
	 * @param handler The PlaybackTransportDataHandlerService used for handling data.
	 **/
		
	public PlaybackTransport(				
		PlaybackTransportDataHandlerService handler) {
		this(handler, null, null);
	}

	/**
	 * Create a <code>PlaybackTransport</code> object with the specified PlaybackTransportDataHandlerService 
	 * for data handling and playback listener. 
	 * @param handler The PlaybackTransportDataHandlerService used for handling data.
	 * @param playbackListener The <code>PlaybackListener</code> object notified when playback completes.
	 **/	
	
	public PlaybackTransport(				
		PlaybackTransportDataHandlerService handler, PlaybackListener playbackListener) {
		this(handler, playbackListener, null);		
	}
	
	/**
	 * Create a <code>PlaybackTransport</code> form the specified
	 * PlaybackTransportDataHandlerService for data handling, playback listener and writeConnection. 
	 * @param handler The PlaybackTransportDataHandlerService used for handling data.
	 * @param playbackListener The <code>PlaybackListener</code> object notified when playback completes.
	 * @param writeConnection The StreamConnection; not used.
	 */
	
	public PlaybackTransport(        
		PlaybackTransportDataHandlerService handler,
		PlaybackListener playbackListener,
		StreamConnection writeConnection) {
		
		this.playbackListener = playbackListener;
		
		if (handler != null) {
			playbackEntries = handler.getPlaybackData();
		}	
		else {
			// An empty array, never null, lets playback and getExpectedTestTime read length
			// without a null check.
			playbackEntries = new TransportTraceEntry[0];
		}
		
		currentPos = 0;
	}

	/**
	 * The handler which handles the data.
	 * @return handler The PlaybackTransportDataHandlerService to parse and return data from the input source,
	 * or null if the default data file is not found.
	 */
	
	public static PlaybackTransportDataHandlerService getDefaultDataHandler() {		
		try {
			// The file is resolved against the working directory, e.g. user.dir "/home/x" gives
			// "/home/x/transportTrace.xml".
			return new XmlPlaybackTransportHandler(
				new StringBuffer()
					.append(System.getProperty("user.dir"))
					.append("/transportTrace.xml")
					.toString());
		}
		catch (FileNotFoundException e) {
			// A missing file is reported on the console and yields null instead of an exception.
			e.printStackTrace();
			return null;
		}
	}

		
	/**
	 * Get the expected playback time of this connection.
	 */
	
	public long getExpectedTestTime() {
		if(playbackEntries.length <= 0) {
			return 0;
		}
		
		// The last entry's timestamp is used as the total time, so entries are taken to be in time
		// order.
		return playbackEntries[playbackEntries.length - 1].getTimestamp();
	}
		
	/**
	 * Flag playing state.
	 */
	
	public boolean isPlaying() {	
		return playing;
	}
			
	/**
	 * Run the current playback session for this connection.
	 */	
	
	protected void runPlayback() {				
		// A local index means every start replays from the first entry.
		int pos = 0;
		
		while (pos < playbackEntries.length && playing && playbackThread == Thread.currentThread()) {	
			// This is elapsed time since startPlayback. With startTime 1000 and now 1500, it is
			// 500: an entry with delta 400 plays, and one with delta 700 waits 200 ms.
			long simDeltaTime = System.currentTimeMillis() - startTime;
						
			if (playbackEntries[pos].getDeltaTime() <= simDeltaTime) {
				playbackEntries[pos].playEntry(this, getTransportListener());					
				
				pos++;
			}
			else {	
				// A pending state entry that moves to a lower state ends the playback
				if(playbackEntries[pos] instanceof TransportStateTranceEntry) {
					TransportStateTranceEntry o = (TransportStateTranceEntry) playbackEntries[pos];					
					// Breaking leaves playing true, so the finish message and listener below still
					// run.
					if(o.getNewState() < o.getOldState()) {
						break;
					}
				}				
				synchronized (this) {
					try {
						// Here delta exceeds elapsed time, so the timeout is at least 1 and never
						// the unbounded wait(0). An interrupt just re-evaluates the loop.
						wait(playbackEntries[pos].getDeltaTime() - simDeltaTime);
					}
					catch (InterruptedException e) {						
					}
				}
			}				
		}
		
		// After stop() clears playing, completion is neither logged nor reported to the listener.
		if (playing && playbackThread == Thread.currentThread()) {
			
			log(
			   3,
			   PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_5"));
			   
			playing = false;		
			if (playbackListener != null) {
				playbackListener.playbackComplete();
			}
		}	
	}

	/**
	 * Send a message from the receiver.
	 * @param escMessage the esc message that was sent.
	 */
	
	public void send(MessageService escMessage) {					
		//same method definition should be implemented, do nothing
	}
	
	/**
	 * Start the esc service.
	 */
	
	public void start() {
		startPlayback();
		
		super.start();
	}
	
	/**
	 * Start the current playback session for this connection.
	 */	
	
	protected void startPlayback() {						
		log(
			3,
			PlaybackMessages.getString("Playback__Starting_transport_playback_3"));
			
		System.gc();
		
		synchronized (this) {
			playbackThread = null;
			// Wakes any thread blocked in wait on this object before the new session begins.
			notifyAll();
		}
		
		// startTime and playing are set before the thread starts, so the first pass measures from
		// here and does not exit at once.
		startTime = System.currentTimeMillis();
		
		playing = true;
		
		// Start playback thread
		
		Thread th = new Thread(
		  new Runnable() {
		    public void run() {
		      runPlayback();
		    }
		  },
		  "TransportPlayback"); //$NON-NLS-1$
		  
		// Playback runs on its own thread, so start returns immediately.
		playbackThread = th;
		th.start();
	}
		
	/**
	 * Stop the esc service. 
	 */
	
	public void stop() {
		// The playback loop sees this on its next pass, after any current timed wait ends.
		playing = false;
		
		super.stop();
	}
		
	/**
	 * Write an array of bytes.
	 * @param bytes the byte array.
	 */
	
	public void write(byte[] bytes)
		throws Exception{
		//same method definition should be implemented, do nothing
	}
}
