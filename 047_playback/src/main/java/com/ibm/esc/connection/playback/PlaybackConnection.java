/*
 * Replays recorded incoming connection traffic as if it arrived on a live stream: read hands out
 * trace entries from a data handler, and writes are discarded. Reads return 0 until startPlayback
 * records a start time. After that, byte entries are delivered no earlier than their timestamp
 * past that start, and zero-read entries make a set number of reads return 0. When the entries run
 * out, playback stops and the listener, if any, is told it is complete.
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

public class PlaybackConnection extends StreamConnection {

  private PlaybackListener playbackListener;
  private int zeroRead = 0;
  private TraceEntry[] playbackEntries;
  private int currentPos;
  private long startTime;
  private boolean playing;

  public PlaybackConnection() {
    this(getDefaultDataHandler(), null);
  }

  public PlaybackConnection(PlaybackConnectionDataHandlerService handler) {
    this(handler, null);
  }

  public PlaybackConnection(PlaybackConnectionDataHandlerService handler,
                            PlaybackListener playbackListener) {
    this.playbackListener = playbackListener;

    // A null handler, such as the default one when the trace file is missing, gives an empty entry
    // list, so playback completes on the first read after starting.
    if (handler != null)
      playbackEntries = handler.getPlaybackData();
    else
      playbackEntries = new ByteDataTraceEntry[0];

    currentPos = 0;
    zeroRead = 0;
  }

  public static PlaybackConnectionDataHandlerService getDefaultDataHandler() {
    try {
      // Reads connectionTrace.xml from the working directory and returns null if the file cannot
      // be found, which the constructor treats as no data.
      return new XmlPlaybackConnectionHandler(System.getProperty("user.dir") +
                                              "/connectionTrace.xml");
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  public synchronized void close() throws IOException {
    setOpen(false);
  }

  public long getExpectedTestTime() {
    if (playbackEntries.length <= 0)
      return 0;

    // Timestamps are offsets from the start of playback, so the last entry's offset is how long
    // the replay should take.
    return playbackEntries[playbackEntries.length-1].getTimestamp();
  }

  public PlaybackListener getPlaybackListener() {
    return playbackListener;
  }

  public boolean isPlaying() {
    return playing;

  }
  public int read(byte[] bytes) throws IOException {
    return read(bytes, 0, bytes.length);
  }
  public int read(byte[] bytes,
                     int offset,
                     int length) throws IOException {

    // Wait here until startPlayback is called
    if (!playing) {
      // Before playback starts, block for up to 500 ms, or less if startPlayback calls notifyAll,
      // and still report 0 bytes so the caller polls again.
      synchronized(this) {
        try {
          this.wait(500);
        } catch (InterruptedException e) {
          // we were woken up, fall through and return 0
        }
      }

      return 0;
    }

    // Handle delayed receive from recorded tests which
    // resulted in 0 bytes being read at that time.
    if (zeroRead > 0) {
      zeroRead--;
      return 0;
    }

    if (currentPos >= playbackEntries.length) {
      log(3, PlaybackMessages.getString("Playback__Finished_passing_connection_playback_data_4")); //$NON-NLS-1$
      // Completion is reported only once per start, because clearing playing sends later reads
      // into the waiting branch.
      playing = false;
      if (playbackListener != null)
        playbackListener.playbackComplete();
      return 0;
    }


    // Type 1 is byte data: sleep until startTime plus the entry's timestamp, so bytes are not
    // handed out before their recorded offset.
    if (playbackEntries[currentPos].getOccurenceType() == 1) {
      long simTimeDelta = playbackEntries[currentPos].getTimestamp();
      long curTimeDelta = System.currentTimeMillis() - startTime;
      if (curTimeDelta < simTimeDelta) {
        try {
          Thread.sleep(simTimeDelta - curTimeDelta);
        } catch (InterruptedException ex) {
          ex.printStackTrace();
          Thread.currentThread().interrupt();
        }
      }

      byte[] tempBytes = ((ByteDataTraceEntry)playbackEntries[currentPos]).getData();
      int tempBytesLength = tempBytes.length;

      // Data larger than the caller's space is split: with 10 bytes and a length of 4, this call
      // copies 4 and stores the other 6 back into the entry for the next read.
      if (tempBytesLength > length) {
        int extraBytes = tempBytes.length-length;
        byte[] excessBytes = new byte[extraBytes];

        System.arraycopy(tempBytes, length, excessBytes, 0, extraBytes);
        ((ByteDataTraceEntry)playbackEntries[currentPos]).setData(excessBytes);
        tempBytesLength = length;
      }

      System.arraycopy(tempBytes, 0, bytes, offset, tempBytesLength);
      // Stay on this entry while it still holds unread bytes
      if (tempBytesLength == tempBytes.length)
        currentPos++;
      return tempBytesLength;

    } else if (playbackEntries[currentPos].getOccurenceType() == 2) {
      // Type 2 stands for recorded reads that got nothing: this call is the first of them and
      // zeroRead covers the rest, so a count of 3 gives 0 now and 0 on the next two reads.
      int num = ((ZeroReadTraceEntry)playbackEntries[currentPos]).getNumZeroReads();
      zeroRead = --num;
      currentPos++;
      return 0;

    } else {
        log(2, PlaybackMessages.getString("Invalid_connection_playback_entry_1")); //$NON-NLS-1$
    }

    // Reached only for an unknown entry type, which is skipped.
    currentPos++;
    return 0;
  }

  public void setPlaybackListener(PlaybackListener playbackListener) {
    this.playbackListener = playbackListener;
  }
  public void startPlayback() {

    log(3, PlaybackMessages.getString("Playback__Starting_connection_playback_3")); //$NON-NLS-1$

    // Request garbage collection before playback starts.
    System.gc();

    startTime = System.currentTimeMillis();
    playing = true;
    synchronized(this) {
      this.notifyAll();
    }

  }

  public void write(byte[] bytes) throws IOException {
    ;
  }

  public void write(byte[] bytes, int offset, int length) throws IOException {
    ;
  }
}
