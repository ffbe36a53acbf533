package com.ibm.esc.monitorplayback;

/**
 * A message reciever that keeps the entire output in memory, then returns it as
 * a String
 * 
 */

public abstract class MemoryOutputHandler
{
  /** The initial buffersize to use */
  public static final int BUFFER_SIZE = 2048;

  /** Stringbuffer used to store incomming text data */
  private StringBuffer buffer;

  /**
   * Appends incomming text data to the buffer
   */

  protected void addData(String data)
  {
    buffer.append(data);
  }

  /**
   * Gets the data recorded in the buffer until now
   */
  public String getRecordedData()
  {
    return buffer.toString();
  }

  /**
   * Called when the message supplier is setup and ready to send data.
   * 
   */

  public void monitoringStarted()
  {
    // Each start discards earlier data. This must run before addData or getRecordedData, or the
    // buffer is still null.
    buffer = new StringBuffer(BUFFER_SIZE);
  }
}
