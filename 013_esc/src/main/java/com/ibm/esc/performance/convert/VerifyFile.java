/*
 * Reads a performance event file and reports each place where event timestamps go backwards, as a
 * standalone check run from main. process registers the instance as a listener on a
 * PerfEventParser and parses the file, and the parser's callbacks land in the handler methods.
 * Most typed-event handlers funnel into checkTimestamp, which keeps the previous timestamp and
 * event as shared state. The int-argument callbacks are mostly empty: handleMethodEntry counts
 * entries for two fixed method ids and handleMethodLoad prints the ids of methods named paint, and
 * both counts are printed once parsing ends.
 */
package com.ibm.esc.performance.convert;

import com.ibm.ejet.perf.PerfEventListener;
import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.ejet.perf.event.AbstractPerfEvent;
import com.ibm.ejet.perf.event.ClassLoadEvent;
import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.GcFinishEvent;
import com.ibm.ejet.perf.event.GcStartEvent;
import com.ibm.ejet.perf.event.JvmInitDoneEvent;
import com.ibm.ejet.perf.event.JvmShutdownEvent;
import com.ibm.ejet.perf.event.MethodEntryEvent;
import com.ibm.ejet.perf.event.MethodExitEvent;
import com.ibm.ejet.perf.event.MethodLoadEvent;
import com.ibm.ejet.perf.event.ObjectAllocEvent;
import com.ibm.ejet.perf.event.ObjectFreeEvent;
import com.ibm.ejet.perf.event.ObjectMoveEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;
import com.ibm.ejet.perf.event.ThreadEndEvent;

import java.io.IOException;

public class VerifyFile implements PerfEventListener
{

  /**
   * Static, so all instances share it; its bytes come from the platform default charset, and
   * shutdown uses the array as its monitor.
   */
  public static final byte[] header = "Event,timestamp".getBytes();

  /**
   * Starts at the smallest long so the first event checked can never count as going backwards.
   */
  private long timestamp = Long.MIN_VALUE;
  private AbstractPerfEvent lastEvent = null;

  public static void main (final String[] args)
  {
    try
    {
      // Wall-clock start, compared with end to print the elapsed milliseconds.
      final long start = System.currentTimeMillis();
      final VerifyFile app = new VerifyFile();
      String filename = "output-1070573426688.txt";
      filename = "output2.txt";
      filename = "saveperf.bin.gz";
      filename = "../com.ibm.esc.jdi.tracer.plugin/big/ejetperf.bin.gz";
      filename = "../com.ibm.esc.jdi.tracer.plugin/broken/ejetperf.bin.gz";
      System.out.println(filename);
      app.process(filename);
      final long end = System.currentTimeMillis();
      System.out.println(end - start);
    }
    catch (final Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Reports only a strict decrease: with the previous timestamp at 100, an event at 90 prints the
   * previous event, the current one and a blank line, while another event at 100 prints nothing.
   * The state is updated even after a report, so each event is compared with the one just before
   * it rather than with the maximum so far: for 100, 90, 95 only the 90 is reported.
   */
  public void checkTimestamp (final long timestamp, final AbstractPerfEvent event)
  {
    if (timestamp < this.timestamp)
    {
      System.out.println(lastEvent);
      System.out.println(event);
      System.out.println();
    }
    this.timestamp = timestamp;
    lastEvent = event;
  }

  public void handleAlloc (final int classId, final int objectId, final int setThreadEnvId,
      final int size, final int isArray, final long timestamp)
  {}

  public void handleClassLoad (final int classId, final String className, final int threadEnvId,
      final long timestamp)
  {}

  public void handleEvent (final ClassLoadEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final ClassUnloadEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final GcFinishEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final GcStartEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleJvmInitDone (final JvmInitDoneEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  /**
   * Unlike the other typed handlers, this one skips the timestamp check and only wakes threads
   * waiting on header.
   */
  public void handleJvmShutdown (final JvmShutdownEvent event)
  {
    shutdown();
  }

  public void handleEvent (final MethodEntryEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final MethodExitEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final MethodLoadEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final ObjectAllocEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final ObjectFreeEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final ObjectMoveEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final SnapshotStartEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final SnapshotStopEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  public void handleEvent (final ThreadEndEvent event)
  {
    checkTimestamp(event.getTimestamp(), event);
  }

  /**
   * Passes null as the event, so if the next event steps backwards the report prints null as the
   * previous event.
   */
  public void handleJvmShutdown (final long timestamp)
  {
    checkTimestamp(timestamp, null);
  }

  public void handleJvmInitDone (final long timestamp)
  {
    checkTimestamp(timestamp, null);
  }

  public void handleGcFinish (final int usedObjects, final int usedObjectSpace,
      final int totalObjectSpace, final long timestamp)
  {}

  public void handleGcStart (final long timestamp)
  {}

  /**
   * Counters for the two method ids tested in handleMethodEntry; they only grow and are printed at
   * the end of process.
   */
  private long count0 = 0;
  private long count1 = 0;

  public void handleMethodEntry (final int methodId, final int ojectId, final int threadEnvId,
      final long timestamp)
  {
    // Each entry event increments at most one counter, since the two ids differ.
    if (33509020 == methodId)
    {
      ++count0;
    }
    if (33509032 == methodId)
    {
      ++count1;
    }
  }

  public void handleMethodExit (final int methodId, final int threadEnvId, final long timestamp)
  {}

  public void handleMethodLoad (final int methodId, final String methodName,
      final String methodSignature, final int classId, final int threadEnvId, final long timestamp)
  {
    // Expects a non-null methodName; every load event for a method with exactly this name prints
    // its id, so repeated loads print repeatedly.
    if (methodName.equals("paint"))
    {
      System.out.println(methodId);
    }
  }

  public void handleObjectFree (final int objectId, final long timestamp)
  {}

  public void handleObjectMove (final int objectId, final int newObjectId, final long timestamp)
  {}

  public void handleThreadEnd (final int threadEnvId, final int threadId, final long timestamp)
  {}

  public void handleThreadStart (final int threadEnvId, final int threadId, final String threadName,
      final long timestamp)
  {}

  public void handleTimestamp (final long timestamp)
  {}

  /**
   * Only IOException from parsing is caught and printed, after which the counts still print and
   * show whatever was counted before the failure; other exceptions skip the counts and reach the
   * caller, which in main prints them.
   */
  public void process (final String filename) throws Exception
  {
    final PerfEventParser parser = new PerfEventParser();
    parser.addListener(this);
    try
    {
      parser.parseEventFile(filename, null);
    }
    catch (final IOException e)
    {
      e.printStackTrace();
    }
    // parseEventFile returns only at the end of the file, so no wait for shutdown() follows.
    System.out.println(count0);
    System.out.println(count1);
  }

  public void shutdown ()
  {
    // Locking on the shared static array lets threads waiting on it be woken; notifyAll must run
    // while holding that monitor or it throws IllegalMonitorStateException.
    synchronized (header)
    {
      header.notifyAll();
    }
  }


}
