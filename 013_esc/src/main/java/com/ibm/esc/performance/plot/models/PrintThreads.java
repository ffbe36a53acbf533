/*
 * Writes a CSV timeline of the live thread count to threads.csv, driven by thread start and end
 * events parsed from a recorded file. startup opens the output and writes the header through
 * Print. It then hands the input to a PerfEventParser with this object as the listener. Each start
 * or end adjusts the count and writes one row.
 */
package com.ibm.esc.performance.plot.models;

import com.ibm.ejet.perf.PerfEventParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class PrintThreads extends Print {

  public static final byte[] header = "Event,timestamp,Thread count\r\n".getBytes();
  public static void main(String[] args) {
    PrintThreads app = new PrintThreads();
    try {
      app.startup();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  protected long threadCount = 0;
  protected long gcCount = 0;
  protected long memory = 0;
  protected long classes = 0;
  protected long timestamp = 0;

  protected long threadCountLast = 0;
  protected long gcCountLast = 0;
  protected long memoryLast = 0;
  protected long classesLast = 0;

  protected HashMap objects = new HashMap();

  public String getFilename() {
    return "threads.csv";
  }

  public void handleThreadEnd(int threadEnvId, int threadId, long timestamp) {
    threadCount--;
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void handleThreadStart(int threadEnvId, int threadId, String threadName, long timestamp) {
    threadCount++;
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The inner finally closes the input even when parsing fails; failures to open, parse or close
   * are all printed, not thrown.
   */
  public void startup() throws Exception {
    super.startup();
    PerfEventParser parser = new PerfEventParser();
    parser.setFormat(2);
    parser.addListener(this);
    try {
      String filename = "output-1070391654531.txt";
      filename = "output.txt";
      FileInputStream in = new FileInputStream(filename);
      try {
        parser.parseIncomingEvents(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void writeHeader() throws IOException {
    write(header);
  }

  /**
   * Numbers go through Print's hex writers, so a delta of 300 appears as "12c"; the first delta is
   * the raw timestamp, since this.timestamp starts at 0.
   */
  public void writeLine(long timestamp) throws IOException {
    write("thread,");
    write(timestamp - this.timestamp);
    this.timestamp = timestamp;
    write(',');
    if (threadCount != threadCountLast) {
      // The cell holds the running thread total, e.g. two starts print "1" then "2"; it is empty
      // when nothing changed.
      write(threadCount);
      threadCountLast = threadCount;
    }
    writeEndOfLine();
  }
}
