/*
 * Provides a base event listener that writes comma-separated rows to a buffered file. Every event
 * handler here does nothing, so subclasses override only the events they count and reuse the
 * output helpers. startup must run first: it opens the stream named by getFilename and then writes
 * the header, and every write method uses that stream directly. handleJvmShutdown(long) ends the
 * run through shutdown, which flushes, closes and clears the stream, so writes made after it fail.
 */
package com.ibm.esc.performance.plot.models;

import com.ibm.ejet.perf.PerfEventListener;
import com.ibm.ejet.perf.event.ClassLoadEvent;
import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.GcFinishEvent;
import com.ibm.ejet.perf.event.GcStartEvent;
import com.ibm.ejet.perf.event.MethodEntryEvent;
import com.ibm.ejet.perf.event.MethodExitEvent;
import com.ibm.ejet.perf.event.MethodLoadEvent;
import com.ibm.ejet.perf.event.ObjectAllocEvent;
import com.ibm.ejet.perf.event.ObjectFreeEvent;
import com.ibm.ejet.perf.event.ObjectMoveEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;
import com.ibm.ejet.perf.event.ThreadEndEvent;
import com.ibm.ejet.perf.event.ThreadStartEvent;
import com.ibm.ejet.perf.event.TimestampEvent;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Print implements PerfEventListener {

  /**
   * Rows end with a carriage return and line feed, the same line end the subclass headers use.
   */
  public static final byte[] EOL = "\r\n".getBytes();

  /**
   * Null until createFileOutputStream runs and null again after shutdown; the write methods use it
   * without a check.
   */
  protected OutputStream os;
  protected int pass = 0;
  protected long count = 0;

  /**
   * Prints ffffffffffffffff, the hex form of -1, then -10, the value of "-a" read in base 16; it
   * never touches the stream.
   */
  public static void main(String[] args) {
    System.out.println(Long.toHexString(-1));
    System.out.println(Long.parseLong("-a", 16));
  }

  /**
   * The buffer means bytes reach the file only when it fills or shutdown flushes it; an existing
   * file of that name is replaced.
   */
  public void createFileOutputStream(String filename) throws FileNotFoundException {
    FileOutputStream fos = new FileOutputStream(filename);
    os = new BufferedOutputStream(fos);
  }

  public void createOutputStream() throws FileNotFoundException {
    createFileOutputStream(getFilename());
  }

  /**
   * Subclasses override this to change the output file, since createOutputStream reads it.
   */
  public String getFilename() {
    return "output.csv";
  }

  public void handleEvent(ClassLoadEvent event) {
  }

  public void handleEvent(ClassUnloadEvent event) {
  }

  public void handleEvent(GcFinishEvent event) {
  }

  public void handleEvent(GcStartEvent event) {
  }

  public void handleEvent(MethodEntryEvent event) {
  }

  public void handleEvent(MethodExitEvent event) {
  }

  public void handleEvent(MethodLoadEvent event) {
  }

  public void handleEvent(ObjectAllocEvent event) {
  }

  public void handleAlloc(
    int classId,
    int objectId,
    int threadEnvId,
    int size,
    int isArray,
    long timestamp) {
  }

  public void handleEvent(ObjectFreeEvent event) {
  }

  public void handleEvent(ObjectMoveEvent event) {
  }

  public void handleEvent(SnapshotStartEvent e) {
  }

  public void handleEvent(SnapshotStopEvent e) {
  }

  public void handleEvent(ThreadEndEvent event) {
  }

  public void handleJvmShutdown(ThreadStartEvent event) {
  }

  public void handleJvmInitDone(TimestampEvent event) {
  }

  public void handleClassLoad(int classId, String className, int threadEnvId, long timestamp) {

  }

  public void handleGcFinish(int usedObjects, int usedObjectSpace, int totalObjectSpace, long timestamp) {
  }

  public void handleGcStart(long timestamp) {
  }

  public void handleJvmInitDone(long timestamp) {
  }

  /**
   * Exceptions from flushing or closing are printed rather than passed back to the event source.
   */
  public void handleJvmShutdown(long timestamp) {
    try {
      shutdown();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void handleMethodEntry(int methodId, int objectId, int threadEnvId, long timestamp) {
  }

  public void handleMethodExit(int methodId, int threadEnvId, long timestamp) {
  }

  public void handleMethodLoad(int methodId, String methodName, String methodSignature, int classId, int threadEnvId, long timestamp) {
  }

  public void handleObjectFree(int objectId, long timestamp) {
  }

  public void handleObjectMove(int objectId, int newObjectId, long timestamp) {
  }

  public void handleThreadEnd(int threadEnvId, int threadId, long timestamp) {
  }

  public void handleThreadStart(int threadEnvId, int threadId, String threadName, long timestamp) {
  }

  public void handleTimestamp(long timestamp) {
  }

  /**
   * The null check makes a second call harmless: it skips the stream and only prints "done" again.
   */
  public void shutdown() throws Exception {
    if (os != null) {
      os.flush();
      os.close();
      os = null;
    }
    System.out.println("done");
  }

  /**
   * The stream must exist before writeHeader runs, so the header becomes the first bytes of the
   * file.
   */
  public void startup() throws Exception {
    createOutputStream();
    writeHeader();
  }

  /**
   * Converts with the platform default charset before writing.
   */
  public void write(String data) throws IOException {
    write(data.getBytes());
  }

  public void write(byte[] data) throws IOException {
    os.write(data);
  }

  public void write(byte data) throws IOException {
    os.write(data);
  }

  /**
   * OutputStream.write(int) keeps only the low eight bits, so characters above 255 lose their high
   * byte.
   */
  public void write(char data) throws IOException {
    os.write(data);
  }

  /**
   * Writes lowercase hex with a leading minus for negatives, e.g. -26 becomes "-1a"; for
   * Long.MIN_VALUE the negation stays negative, but toHexString still yields "8000000000000000",
   * giving "-8000000000000000".
   */
  public void write(long data) throws IOException {
    if (data < 0) {
      os.write('-');
      write(Long.toHexString(-data));
    } else {
      write(Long.toHexString(data));
    }
  }

  /**
   * Same hex scheme as the long version, e.g. 255 becomes "ff" and -255 becomes "-ff".
   */
  public void write(int data) throws IOException {
    if (data < 0) {
      os.write('-');
      write(Integer.toHexString(-data));
    } else {
      write(Integer.toHexString(data));
    }
  }

  public void writeEndOfLine() throws IOException {
    write(EOL);
  }

  /**
   * Writes nothing here; subclasses override it to emit their column header once per file.
   */
  public void writeHeader() throws IOException {
  }
}
