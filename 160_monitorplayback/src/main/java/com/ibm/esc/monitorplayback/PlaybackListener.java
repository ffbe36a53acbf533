package com.ibm.esc.monitorplayback;

/**
 * A listener to be notified of events in the playback process
 */

public
  interface PlaybackListener
{
  /** Called when the post recorded playback is complete */
  public void playbackComplete();
}
