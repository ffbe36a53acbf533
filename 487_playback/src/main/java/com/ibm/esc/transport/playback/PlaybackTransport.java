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
 * The <code>PlaybackTransport</code> is responsible for playing back previously recorded packets.
 */
public class PlaybackTransport extends Transport implements TransportService {

    /*
     * Listener to notify off events off the transport
     */
    private PlaybackListener playbackListener;

    /*
     * Entries that will be played back
     */
    private TransportTraceEntry[] playbackEntries;

    /*
     * Current position in playback
     */
    private int currentPos;

    /*
     * Time playback was started
     */
    private long startTime;

    /*
     * indicate if we are playing
     */
    private volatile boolean playing;

    /*
     * Thread currently running playback
     */
    private volatile Thread currentPlaybackThread;

    /**
     * Create a <code>PlaybackTransport</code> using the default data handler service to obtain the playback data
     */
    public PlaybackTransport() {
        // If the trace file is missing, the default handler is null, so this transport starts with
        // no entries to play.
        this(getDefaultDataHandler(), null, null);
    }

    /**
     * Create a <code>PlaybackTransport</code>
     * 
     * @param handler
     *            the service used to obtain playback data
     */
    public PlaybackTransport(PlaybackTransportDataHandlerService handler) {
        this(handler, null, null);
    }

    /**
     * Create a <code>PlaybackTransport</code>
     * 
     * @param handler
     *            the service used to obtain playback data
     * @param playbackListener
     *            listener which is notified off playback events
     */
    public PlaybackTransport(PlaybackTransportDataHandlerService handler, PlaybackListener playbackListener) {
        this(handler, playbackListener, null);
    }

    /**
     * Create a <code>PlaybackTransport</code>
     * 
     * @param handler
     *            the service used to obtain playback data
     * @param playbackListener
     *            listener which is notified off playback events
     * @param writeConnection
     *            the write connection associated with this transport
     */
    public PlaybackTransport(PlaybackTransportDataHandlerService handler, PlaybackListener playbackListener, StreamConnection writeConnection) {

        super();

        this.playbackListener = playbackListener;
        if (handler != null) {
            // The handler's entries are kept as returned; runPlayback plays them in array order.
            playbackEntries = handler.getPlaybackData();
        } else {
            // Without a handler the entry list is empty, so playback reports completion as soon as
            // it starts.
            playbackEntries = new TransportTraceEntry[0];
        }
        currentPos = 0;
    }

    /*
     * Returns default data handler
     */
    public static PlaybackTransportDataHandlerService getDefaultDataHandler() {
        try {
            return new XmlPlaybackTransportHandler(System.getProperty("user.dir") + "/transportTrace.xml"); //$NON-NLS-1$ //$NON-NLS-2$

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A null return is accepted by the constructor, which then uses an empty entry list.
            return null;
        }
    }

    /**
     * Returns the expected test runtime based on the events in the playback data.
     * 
     * @return The expected test runtime based on the events in the playback data.
     */
    public long getExpectedTestTime() {
        // take end time for last entry as runtime
        if (playbackEntries.length <= 0) {
            // With no entries the expected runtime is zero.
            return 0;
        }
        // The last entry's timestamp is taken as the runtime, which only holds if entries are in
        // time order.
        return playbackEntries[playbackEntries.length - 1].getTimestamp();
    }

    /*
     * Returns whether playback is running
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Run playback
     */
    protected void runPlayback() {
        for (int i = 0; (i < playbackEntries.length) && (playing) && (Thread.currentThread() == currentPlaybackThread);) {
            long simDeltaTime = System.currentTimeMillis() - startTime;

            // An entry is played once its delta time since startTime has passed; the index
            // advances only then, so a wake-up before that rechecks the same entry.
            if (playbackEntries[i].getDeltaTime() <= simDeltaTime) {
                playbackEntries[i].playEntry(this, getTransportListener());
                i++;
            } else {
                // A state entry whose new state is lower than its old one ends playback at this
                // point, before its time comes, and completion is still reported below.
                if ((playbackEntries[i] instanceof TransportStateTranceEntry) && (((TransportStateTranceEntry) playbackEntries[i]).getNewState() < (((TransportStateTranceEntry) playbackEntries[i]).getOldState()))) {
                    break;
                }

                // sleep until we need to process the next message
                synchronized (this) {
                    try {
                        // The wait is always positive, because this branch means the delta is
                        // greater than the elapsed time. For example, an entry at 500 ms with 320
                        // ms elapsed waits 180 ms.
                        wait(playbackEntries[i].getDeltaTime() - simDeltaTime);
                    } catch (InterruptedException e) {
                        // play again
                    }
                }
            }
        }

        // When stop() has already cleared playing, completion is neither logged nor sent to the
        // listener.
        boolean complete;
        synchronized (this) {
            complete = playing && (Thread.currentThread() == currentPlaybackThread);
            if (complete) {
                playing = false;
            }
        }
        if (complete) {
            log(LOG_INFO, PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_5")); //$NON-NLS-1$
            if (playbackListener != null) {
                playbackListener.playbackComplete();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportService#send(com.ibm.esc.message.service.MessageService)
     */
    public void send(MessageService message) {
    }

    /*
     * Starts playback, then the transport
     */
    @Override
    public void start() {
        // Playback begins before the base transport starts, once per start from below ALIVE: a
        // start while the transport is starting or started (as a device's start) plays nothing more.
        if (getState() < ALIVE) {
            startPlayback();
        }
        super.start();
    }

    /*
     * Start playback
     */
    protected void startPlayback() {

        log(LOG_INFO, PlaybackMessages.getString("Playback__Starting_transport_playback_3")); //$NON-NLS-1$
        System.gc();
        // this is to make sure any waiting threads break out of their wait
        // loops and ready themselves to start playback
        synchronized (this) {
            notifyAll();
        }
        // startTime and playing are set before the thread starts, so the new thread sees both
        // values.
        Thread playbackThread = new Thread(new Runnable() {
            public void run() {
                runPlayback();
            }
        }, "TransportPlayback"); //$NON-NLS-1$
        currentPlaybackThread = playbackThread;
        startTime = System.currentTimeMillis();
        playing = true;

        playbackThread.start();
    }

    /*
     * Stops playback, then the transport
     */
    @Override
    public void stop() {
        // Clearing playing first ends the playback loop and suppresses the completion callback.
        synchronized (this) {
            playing = false;
            notifyAll();
        }
        super.stop();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportService#write(byte[])
     */
    public void write(byte[] data) throws Exception {
    }
}
