/*
 * Builds a system-wide CSV timeline of running counts of threads, garbage collections, loaded
 * classes and allocated bytes from a recorded profiler event file. startup opens output.csv
 * through Print and writes the header. It then feeds a fixed input file through a PerfEventParser,
 * with this object as the listener. Each handled event adjusts one counter and calls writeLine,
 * which prints the time since the previous row and only the counts that changed since they were
 * last printed. The objects map ties each allocated object id to its size, so a later free can
 * subtract it.
 */
package com.ibm.esc.performance.plot.models;

import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.ejet.perf.event.ClassUnloadEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class PrintSystem extends Print {

  public static final byte[] header =
    "Event,timestamp,Thread count,GC count,Classes count,Memory count\r\n".getBytes();
  public static void main(String[] args) {
    PrintSystem app = new PrintSystem();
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

  public void handleGcStart(long timestamp) {
    gcCount++;
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * A repeated object id replaces the earlier size in the map, while memory still grows by both
   * sizes.
   */
  public void handleAlloc(int threadEnvId, int classId, int objectId, int size, int type, long timestamp) {
    memory += size;
    objects.put(new Integer(objectId), new Integer(size));
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * A free for an id that handleAlloc never recorded throws a RuntimeException out of the handler,
   * and no row is written.
   */
  public void handleObjectFree(int objectId, long timestamp) {
    Object objectSize = objects.get(new Integer(objectId));
    if (objectSize instanceof Number) {
      int size = ((Number) objectSize).intValue();
      memory -= size;
    } else {
      throw new RuntimeException("Could not find object id " + new Integer(objectId));
    }
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void handleClassLoad(int classId, String className, int threadEnvId, long timestamp) {
    classes++;
    try {
      writeLine(timestamp);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void handleEvent(ClassUnloadEvent event) {
    classes--;
    try {
      writeLine(event.getTimestamp());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Nothing here closes the output file; it is flushed and closed only when
   * handleJvmShutdown(long) or shutdown is called.
   */
  public void startup() throws Exception {
    super.startup();
    PerfEventParser parser = new PerfEventParser();
    parser.setFormat(2);
    parser.addListener(this);
    FileInputStream in = null;
    try {
      in = new FileInputStream("output-1070391654531.txt");
      parser.parseIncomingEvents(in);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public void writeHeader() throws IOException {
    write(header);
  }

  /**
   * Example: after a row at time 40, a thread start at 100 that takes the count from 0 to 1 writes
   * "system,60,1,,\r\n". The first row's delta is the raw timestamp, because this.timestamp starts
   * at 0. Values are decimal here, unlike Print's hex number writers.
   */
  public void writeLine(long timestamp) throws IOException {
    write("system,");
    write(Long.toString(timestamp - this.timestamp));
    this.timestamp = timestamp;
    write(',');
    if (threadCount != threadCountLast) {
      write(Long.toString(threadCount));
      threadCountLast = threadCount;
    }
    write(',');
    if (gcCount != gcCountLast) {
      write(Long.toString(gcCount));
      gcCountLast = gcCount;
    }
    write(',');
    if (classes != classesLast) {
      write(Long.toString(classes));
      classesLast = classes;
    }
    // Unlike the other cells, the memory cell's comma is written only with a changed value, so
    // rows without a memory change stop after the classes cell.
    if (memory != memoryLast) {
      write(',');
      write(Long.toString(memory));
      memoryLast = memory;
    }
    writeEndOfLine();
  }
}
