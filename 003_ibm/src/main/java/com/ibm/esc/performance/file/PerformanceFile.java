/*
 * Turns a profiler event stream into a tree of trace objects for methods, classes, threads,
 * objects and GC periods. The stream is read by PerfEventParser, which calls this listener's
 * handle methods, and those methods update shared maps keyed by numeric ids. Thread, class, method
 * and time lookups each keep a one-entry "current" cache, and a thread switch marks the old thread
 * inactive and the new one active. After parsing, getInformation or historyEnd sets call
 * percentages and caller links, filters through the inherited filter, and packs the top methods
 * into a Trace. process blocks on the header lock until shutdown, run from the JVM shutdown event,
 * sets shutdownDone.
 */
package com.ibm.esc.performance.file;

import com.ibm.ejet.perf.PerfConstants;
import com.ibm.ejet.perf.PerfEventListener;
import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;
import com.ibm.esc.performance.trace.model.CallerMethodTrace;
import com.ibm.esc.performance.trace.model.ClassArrayTrace;
import com.ibm.esc.performance.trace.model.ClassTrace;
import com.ibm.esc.performance.trace.model.IntegerMath;
import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.trace.model.ObjectTrace;
import com.ibm.esc.performance.trace.model.ProblemMethodTrace;
import com.ibm.esc.performance.trace.model.ThreadTrace;
import com.ibm.esc.performance.trace.model.TimeTrace;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * totalCpu, totalCount, totalMemory and totalMemoryCount are assigned here but not declared, so
 * they are inherited fields, as are getTraceInfo, filter and getPackageModel.
 */
public class PerformanceFile
    extends TraceOutput
    implements PerfEventListener {

  protected long totalDuration = 0;

  /**
   * Set by handleGcStart. handleGcFinish subtracts it from the finish time to get the GC pause
   * length, and it stays -1 until the first GC start arrives.
   */
  protected long gcStartTime = -1;

  /**
   * Start of the current GC period. It is set at JVM init or on a timestamp event, and again after
   * each GC finish; handleGcFinish measures the ending period from it.
   */
  protected long timePeriodStart = -1;

  // JVMPI array type ids, matching the names in jvmpiNames
  public static final int[] jvmpiIds = {2, 4, 5, 6, 7, 8, 9, 10, 11};

  /**
   * Matched to jvmpiIds by position, so position 2 pairs id 5 with "char[]".
   */
  public static final String[] jvmpiNames = {"object[]", "boolean[]",
      "char[]", "float[]", "double[]", "byte[]", "short[]", "int[]", "long[]"};

  /**
   * Static, so one setting covers every instance; when true, handleMethodExit prints exits whose
   * duration is not positive.
   */
  private static boolean debug = true;

  /**
   * Serves as the monitor for the shutdownDone handshake. new String creates a distinct object, so
   * the lock is not shared with the interned "" literal.
   */
  private String header = new String("");

  /**
   * Read and written only while holding the header lock: process resets it, and shutdown sets it
   * and notifies.
   */
  private boolean shutdownDone = false;

  private File directory;

  private String filename;

  /**
   * Result object, replaced by each getInformation and historyEnd call.
   */
  private Trace trace;

  /**
   * Number of live threads, counting only start and end events that pass the thread filter.
   */
  protected long threadCount = 0;

  private long threadStartCount = 0;

  private long threadEndCount = 0;

  /**
   * Number of GC finishes seen so far. It also serves as the id of the current time trace and is
   * stamped on each new ObjectTrace.
   */
  protected int gcCount = 0;

  /**
   * -1 disables the filter. Otherwise handleAlloc records only allocations made while gcCount
   * equals this value, and getPercentageThreshold drops to 1.
   */
  protected int gcCountFilter = -1;

  /**
   * -1 disables the filter. Otherwise only allocation, method entry/exit and thread start/end
   * events for this thread id are counted.
   */
  protected int threadFilter = -1;

  /**
   * Bytes still live: allocations add their size, and frees of known objects subtract it.
   */
  private long memoryAllocation = 0;

  private long classLoadCount = 0;

  private long classUnloadCount = 0;

  private long methodLoadCount = 0;

  private long objectAllocationCount = 0;

  private long objectDeallocationCount = 0;

  private long methodEntryCount = 0;

  private long methodExitCount = 0;

  /**
   * Passed by timeTrace as the start time of every GC time trace.
   */
  protected long timestamp = 0;

  private long timestampStart = 0;

  private long timestampEnd = 0;

  protected long threadCountLast = 0;

  protected long gcCountLast = 0;

  protected long memoryLast = 0;

  protected long classesLast = 0;

  /**
   * With currentThreadTrace, a one-entry cache of the last thread used; -1 and null mean no thread
   * is current, the state handleThreadEnd restores.
   */
  protected int currentThreadId = -1;

  protected ThreadTrace currentThreadTrace = null;

  protected int currentTimeId = -1;

  /**
   * handleAlloc and handleMethodEntry use this without a null check. The constructor's timeTrace
   * call sets it before any event arrives.
   */
  protected TimeTrace currentTimeTrace = null;

  protected boolean global = false;

  protected int currentMethodId = -1;

  /**
   * Cache for getMethodTrace. handleMethodLoad does not refresh it, so reloading the cached id
   * keeps returning the older trace until another id is looked up.
   */
  protected MethodTrace currentMethodTrace = null;

  protected int currentClassId = -1;

  /**
   * Cache for getClassTrace. handleClassLoad swaps in the new trace when the loaded id is the
   * cached one.
   */
  protected ClassTrace currentClassTrace = null;

  // map classId to system types instead of fake class traces
  protected ClassTrace[] arrayMap = new ClassTrace[12];

  /**
   * Live thread traces keyed by Integer JVMPI thread id. Ended threads move to threadOldMap, which
   * is keyed by the trace itself.
   */
  HashMap threadMap = new HashMap(101);

  /**
   * GC-period traces keyed by gcCount; entry 0 is created in the constructor.
   */
  HashMap timeMap = new HashMap(101);

  HashMap threadOldMap = new HashMap(101);

  /**
   * Class traces keyed by Integer class id. createArrayMap also puts array pseudo-classes here
   * under ids 2 and 4 to 11, and a class load with the same id replaces them.
   */
  HashMap classMap = new HashMap(4097);

  /**
   * Array-of-class traces keyed by element class id. handleClassLoad fills it, and
   * getClassArrayTrace adds to it lazily.
   */
  HashMap classArrayMap = new HashMap(4097);

  /**
   * Unloaded class traces, keyed by the trace itself.
   */
  HashMap classOldMap = new HashMap(4097);

  HashMap methodMap = new HashMap(4097);

  HashMap methodOldMap = new HashMap(4097);

  long[] lastValues = new long[0];

  /**
   * Live objects keyed by Integer object id. Moves re-key entries and frees remove them.
   */
  protected HashMap objectMap = new HashMap(40971);

    // loading filters 
  private boolean activities = false;

  /**
   * This and the flags below are output switches reached only through their is/set accessors;
   * setNone clears all of them except gc and activities.
   */
  private boolean summary = true;

  private boolean methods = true;

  private boolean objects = true;

  private boolean gc = false;

  private boolean csv = true;

  private boolean zip = true;

  private boolean problems = true;

  private boolean fdo = true;

  /**
   * Registers the array class traces and creates the first time trace.
   */
  public PerformanceFile() {
    super();
    // Replaces the field-initialized array. createArrayMap also seeds classMap, so allocations by
    // array type and by class id find named traces.
    arrayMap = createArrayMap();
    for (int loop = 0; loop < arrayMap.length; loop++) {
      ClassTrace trace = arrayMap[loop];
      // Slots 0, 1 and 3 have no jvmpiIds entry and stay null, so they are skipped.
      if (trace != null) {
        getTraceInfo().add(trace.getUniqueKey(), trace);
      }
    }
    // Creates and selects the time trace for GC period 0. Allocation and method-entry events can
    // then charge currentTimeTrace before any GC happens.
    timeTrace(gcCount, 0);
  }

  /**
   * @return boolean
   */
  public static boolean isDebug() {
    return debug;
  }

  /**
   * The main method.
   * 
   * @param args1
   *            java.lang.String[]
   */
  public static void main(String[] args1) {
    try {
      PerformanceFile.setDebug(true);
      // Two collection requests before the clock starts, so earlier garbage is less likely to be
      // collected during the timed run.
      System.gc();
      System.gc();
      long start = System.currentTimeMillis();
      PerformanceFile app = new PerformanceFile();
      app.setActivities(true);
      // --- testing
      String filename = "output-1070573426688.txt";
      filename = "output2.txt";
      filename = "saveperf.bin.gz";
      // Each assignment overwrites the one before; only the last path is parsed.
      filename = "../com.ibm.esc.jdi.tracer.plugin/big/ejetperf.bin.gz";
      filename = "../com.ibm.esc.jdi.tracer.plugin/small/ejetperf.bin.gz";
      filename = "../com.ibm.esc.performance.tests/ejetperf.bin.gz";
      filename = "../com.ibm.esc.performance.tests/better0/ejetperf200502011530.bin.gz";
      System.out.println(filename);
      // A null monitor is passed, so progress is not reported.
      Trace trace = app.getInformation(filename, null);
      System.out.println(trace.getMethodTrace().length);
      //  --- end testing
      long mid = System.currentTimeMillis();
      System.out.println("Done with process " + (mid - start));
      System.out.println("Total cpu " + trace.getTotalCpu());
      app.debug();
      long end = System.currentTimeMillis();
      System.out.println(end - start);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Exits even after a printed exception, so any non-daemon threads do not keep the process
    // alive.
    System.exit(0);
  }

  /**
   * @param _debug
   */
  public static void setDebug(boolean _debug) {
    debug = _debug;
  }

  /**
   * Hook for building the caller list; does nothing here.
   */
  protected void buildCallerList() {
  }

  /**
   * Sets the call percentages and package groups, and registers the callers
   * with their called methods.
   */
  protected void buildCallsList() {
    TraceObjectService methodMethod;

    // do the calls to percents
    TraceObjectService[] methods = getTraceInfo().getTraceMethods();
    // Works on every method in trace info. It runs after parsing, when all call and allocation
    // edges are known.
    for (int i = 0; i < methods.length; i++) {
      String packageName;
      TraceObjectService method = methods[i];
      // With no package model, neither the method nor its edges get a group or a no-group entry.
      if (getPackageModel() != null) {
        packageName = method.getPrettyPackageName();
        String group = getPackageModel().getGroupForPackage(packageName);
        if (group != null) {
          method.setPackageGroup(group);
        }
        else {
          storeNoGroupEntry(method);
        }
      }
      TraceObjectService[] calledBy = method.getCalls();
      // do the calls now, adjust the percents
      for (int j = 0; j < calledBy.length; j++) {
        // do the calls
        TraceObjectService methodCallTrace = calledBy[j];
        double percent;

        // Each call entry's cpu, count, memory and memory count are stored as percentages of the
        // method's own totals, through IntegerMath.getPercent.
        percent = IntegerMath.getPercent(methodCallTrace.getCpuTotal(),
            method.getCpuTotal());
        methodCallTrace.setCpuTotalPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getCpuCount(),
            method.getCpuCount());
        methodCallTrace.setCountPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getMemory(),
            method.getMemory());
        methodCallTrace.setMemoryPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getMemoryCount(),
            method.getMemoryCount());
        methodCallTrace.setMemoryCountPercent(percent);
        packageName = methodCallTrace.getPrettyPackageName();
        if (getPackageModel() != null) {
          String group = getPackageModel().getGroupForPackage(packageName);
          if (group != null) {
            methodCallTrace.setPackageGroup(group);
          }
          else {
            storeNoGroupEntry(methodCallTrace);
          }
        }
        // get the parent for this class 
        methodMethod = (MethodTrace) getTraceInfo().getTraceMethodsMap().get(
            methodCallTrace.getUniqueKey());
        if (methodMethod != null) {
          CallerMethodTrace proxyCaller = null;
          MethodTrace parent = (MethodTrace) methodMethod;
          proxyCaller = new CallerMethodTrace(method);
          packageName = proxyCaller.getPrettyPackageName();
          if (getPackageModel() != null) {
            // this is repeated code
            String group = getPackageModel().getGroupForPackage(packageName);
            if (group != null) {
              proxyCaller.setPackageGroup(group);
            }
            else {
              storeNoGroupEntry(proxyCaller);
            }
          }
          // Call edges copy only the cpu count to the caller proxy; the allocation edges below
          // also copy memory and memory count.
          proxyCaller.setCpuCount(methodCallTrace.getCpuCount());
          parent.addCaller(proxyCaller);
        }
      } // calls
        // correct the percentages for object creator
      MethodTrace[] createsObjects = method.getCreatesObjects();
      for (int j = 0; j < createsObjects.length; j++) {
        // do the calls
        MethodTrace methodCallTrace = createsObjects[j];
        double percent;
        percent = IntegerMath.getPercent(methodCallTrace.getCpuTotal(),
            method.getCpuTotal());
        methodCallTrace.setCpuTotalPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getCpuCount(),
            method.getCpuCount());
        methodCallTrace.setCountPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getMemory(),
            method.getMemory());
        methodCallTrace.setMemoryPercent(percent);
        percent = IntegerMath.getPercent(methodCallTrace.getMemoryCount(),
            method.getMemoryCount());
        methodCallTrace.setMemoryCountPercent(percent);
        packageName = methodCallTrace.getPrettyPackageName();
        if (getPackageModel() != null) {
          String group = getPackageModel().getGroupForPackage(packageName);
          if (group != null) {
            methodCallTrace.setPackageGroup(group);
          }
          else {
            storeNoGroupEntry(methodCallTrace);
          }
        }
        // get the parent for this class 
        methodMethod = (MethodTrace) getTraceInfo().getTraceMethodsMap().get(
            methodCallTrace.getUniqueKey());
        if (methodMethod != null) {
          CallerMethodTrace proxyCaller = null;
          MethodTrace parent = (MethodTrace) methodMethod;
          proxyCaller = new CallerMethodTrace(method);
          packageName = proxyCaller.getPrettyPackageName();
          if (getPackageModel() != null) {
            // this is repeated code
            String group = getPackageModel().getGroupForPackage(packageName);
            if (group != null) {
              proxyCaller.setPackageGroup(group);
            }
            else {
              storeNoGroupEntry(proxyCaller);
            }
          }
          proxyCaller.setCpuCount(methodCallTrace.getCpuCount());
          proxyCaller.setMemory(methodCallTrace.getMemory());
          proxyCaller.setMemoryCount(methodCallTrace.getMemoryCount());
          parent.addCaller(proxyCaller);
        }
      } // creates objects
    } // all methods
  }

  /**
   * Creates the array map.
   * 
   * @return com.ibm.esc.performance.trace.model.ClassTrace[]
   */
  public ClassTrace[] createArrayMap() {
    int length = jvmpiIds.length;
    // Size 12 so the largest JVMPI array id, 11, is a valid index.
    ClassTrace[] results = new ClassTrace[12];
    for (int loop = 0; loop < length; loop++) {
      // For example, loop 1 reads id 4 and stores a "boolean[]" trace at results[4] and under
      // classMap key 4.
      int index = jvmpiIds[loop];
      ClassTrace trace = new ClassTrace();
      trace.setClassName(jvmpiNames[loop]);
      results[index] = trace;
      classMap.put(new Integer(index), trace);
    }
    return results;
  }

  /**
   * debug.
   */
  public void debug() {
    // Prints only threads still in threadMap; ended threads are in threadOldMap.
    Collection collection = threadMap.values();
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ThreadTrace threadTrace = (ThreadTrace) iterator.next();
      threadTrace.debug();
    }
    System.out.println("total cpu " + totalCpu);
  }

  /**
   * @param map @throws Exception
   */
  public void dumpPsiProblems(HashMap map) throws Exception {
    Set entrySet = map.entrySet();
    Iterator iterator = entrySet.iterator();
    while (iterator.hasNext()) {
      // Each key must be a serialized stack String and each value a long[] with count at 0 and cpu
      // at 1, or the casts and indexes fail.
      Map.Entry entry = (Map.Entry) iterator.next();
      String stackString = (String) entry.getKey();
      long[] number = (long[]) entry.getValue();
      writeProblem(stackString, number[0], number[1]);
    }
  }

  /**
   * Gets the class array trace.
   * 
   * @param classId java.lang.int
   * @return com.ibm.esc.performance.trace.model.ClassTrace
   */
  public ClassTrace getClassArrayTrace(int classId) {
    ClassTrace trace;
    Integer key = new Integer(classId);
    trace = (ClassTrace) classArrayMap.get(key);
    // Created on first request, so this never returns null. Traces made here, unlike those from
    // handleClassLoad, are not added to trace info.
    if (trace == null) {
      trace = new ClassArrayTrace(classId);
      classArrayMap.put(key, trace);
    }
    return trace;
  }

  /**
   * Gets the class trace.
   * 
   * @param classId java.lang.int
   * @return com.ibm.esc.performance.trace.model.ClassTrace
   */
  public ClassTrace getClassTrace(int classId) {
    ClassTrace trace;
    // Repeated lookups of the same id skip the map.
    if (classId == currentClassId) {
      return currentClassTrace;
    }
    Integer key = new Integer(classId);
    trace = (ClassTrace) classMap.get(key);
    if (trace == null) {
      // An id seen before its class load gets an unnamed placeholder. It is stored but not added
      // to trace info, and handleClassLoad later replaces it.
      trace = new ClassTrace(classId);
      classMap.put(key, trace);
    }
    currentClassId = classId;
    currentClassTrace = trace;
    return trace;
  }

  /**
   * Gets the directory.
   * 
   * @return java.io.File
   */
  public File getDirectory() {
    return directory;
  }

  /**
   * Gets the filename.
   * 
   * @return java.lang.String
   */
  public String getFilename() {
    return filename;
  }

  /**
   * @param filename
   * @param monitor @return Trace
   */
  public Trace getInformation(String filename, IProgressMonitor monitor) {
    // Only the Trace is new. Maps and counters are not reset, so a second call on the same
    // instance adds to the earlier data.
    trace = new Trace();
    try {
      PerfEventParser parser = new PerfEventParser();
      parser.addListener(this);
      try {
        // The parser calls this listener's handle methods. An IOException is printed, and the
        // build steps still run on whatever events arrived.
        parser.parseEventFile(filename, monitor);
      }
      catch (IOException e) {
        e.printStackTrace();
      }
      // set the call percentages
      buildCallsList();
      buildCallerList();
      // get the total counters
      trace.setTotalCount(totalCount);
      trace.setTotalCpu(totalCpu);
      // apply the filter now and get the filtered level items
      filter(getTotalCount(), getTotalCpu(), getTotalMemory(),
          getTotalMemoryCount());
      // set the trace results
      //method level filtering
      TraceObjectService[] result = getTraceInfo().getTopTraceMethods();
      trace.setMethodTrace(result);
      // set the no group entries
      trace.setNoGroupings(getTraceInfo().getNoGroupTraceMethods());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return trace;
  }

  /**
   * Gets the method trace.
   * 
   * @param methodId java.lang.int
   * @return com.ibm.esc.performance.trace.model.MethodTrace
   */
  public MethodTrace getMethodTrace(int methodId) {
    MethodTrace trace;
    // Fast path for repeated events on the same method.
    if (methodId == currentMethodId) {
      return currentMethodTrace;
    }
    Integer key = new Integer(methodId);
    trace = (MethodTrace) methodMap.get(key);
    if (trace == null) {
      // An unknown id returns null and is not cached; the entry and exit handlers pass that null
      // on to the thread trace.
      return null;
    }
    currentMethodId = methodId;
    currentMethodTrace = trace;
    return trace;
  }

  /**
   * Gets the thread trace.
   * 
   * @param threadId
   * @param timestamp1
   * @return com.ibm.esc.performance.trace.model.ThreadTrace
   */
  public ThreadTrace getThreadTrace(int threadId, long timestamp1) {
    ThreadTrace trace;
    // Consecutive events on the same thread return early, so the active/inactive timing changes
    // only on a real switch.
    if (threadId == currentThreadId) {
      return currentThreadTrace;
    }
    Integer key = new Integer(threadId);
    trace = (ThreadTrace) threadMap.get(key);
    if (trace == null) {
      trace = new ThreadTrace(key, activities);
      threadMap.put(key, trace);
    }
    // -- some time trace update
    if (currentThreadTrace != null) {
      currentThreadTrace.threadDeactive(timestamp1);
    }
    trace.threadActive(timestamp1);
    currentThreadId = threadId;
    currentThreadTrace = trace;
    return trace;
  }

  /**
   * Gets the time trace.
   * 
   * @param timeId
   * @return com.ibm.esc.performance.trace.model.TimeTrace
   */
  public TimeTrace getTimeTrace(int timeId) {
    TimeTrace trace;
    if (timeId == currentTimeId) {
      return currentTimeTrace;
    }
    Integer key = new Integer(timeId);
    trace = (TimeTrace) timeMap.get(key);
    if (trace == null) {
      trace = new TimeTrace(key, activities);
      timeMap.put(key, trace);
    }
    currentTimeTrace = trace;
    currentTimeId = timeId;
    return trace;
  }

  /**
   * handleAlloc.
   * 
   * @param classId
   * @param objectId
   * @param threadId
   * @param size
   * @param arrayType
   * @param timestamp1
   */
  public void handleAlloc(int classId, int objectId, int threadId, int size,
      int arrayType, long timestamp1) {
    ClassTrace classTrace = null;
    // Read through the getter, so an override of getGcCountFilter changes the allocation filter.
    int gcCountFilter = getGcCountFilter();
    if ((gcCountFilter < 0) || (gcCountFilter == gcCount)) {
      // thread ok
      if ((threadFilter < 0) || (threadId == threadFilter)) {
        objectAllocationCount++;
        memoryAllocation += size;
        totalMemory += size;
        totalMemoryCount++;
        // A positive arrayType marks an array and indexes arrayMap directly. Types 1 and 3 give a
        // null class trace, and values of 12 or more throw an index exception.
        if (arrayType > 0) {
          // this array map is used for some simplification with the
          // multidimension arrays that are different array ids
          classTrace = arrayMap[arrayType];
          // Type 2 is "object[]". It uses the per-element-class array trace, so object arrays are
          // counted by the class they hold; getClassArrayTrace never returns null, so this always
          // replaces the generic entry.
          if (arrayType == 2) {
            ClassTrace tclassTrace = getClassArrayTrace(classId);
            if (tclassTrace != null) {
              classTrace = tclassTrace;
            }
          }
        }
        else {
          classTrace = getClassTrace(classId);
        }
        Integer objectKey = new Integer(objectId);
        // Also makes this thread the active one at the allocation time.
        ThreadTrace threadTrace = getThreadTrace(threadId, timestamp1);
        // Records gcCount, the GC period the object was born in.
        ObjectTrace objectTrace = new ObjectTrace(objectKey, classTrace, gcCount);
        objectTrace.setMemory(size);
        if (classTrace != null) {
          classTrace.objectAllocate(size);
        }
        // An existing entry under the same object id is replaced.
        objectMap.put(objectKey, objectTrace);
        // record in the thread itself
        threadTrace.objectAllocate(objectTrace);
        // Charges the allocation to the current GC period.
        currentTimeTrace.objectAllocate(objectTrace);
      }
    }
  }

  /**
   * handleClassLoad.
   * 
   * @param classId
   * @param name
   * @param threadId
   * @param timestamp1
   */
  public void handleClassLoad(int classId, String name, int threadId, long timestamp1) {
    // Class loads are not filtered by thread or GC period.
    classLoadCount++;
    Integer key = new Integer(classId);
    ThreadTrace threadTrace = getThreadTrace(threadId, timestamp1);
    // Replaces any placeholder or array pseudo-class stored under this id.
    ClassTrace classTrace = new ClassTrace(key, name, threadTrace);
    classMap.put(key, classTrace);
    if (classId == currentClassId) {
      currentClassTrace = classTrace;
    }
    // The paired array trace gives later object[] allocations of this element class a named trace.
    ClassTrace arrayTrace = new ClassArrayTrace(key, name, threadTrace);
    classArrayMap.put(key, arrayTrace);
    threadTrace.classLoad(timestamp1);
    getTraceInfo().add(classTrace.getUniqueKey(), classTrace);
    getTraceInfo().add(arrayTrace.getUniqueKey(), arrayTrace);
  }

  /**
   * @param event
   */
  public void handleEvent(ClassUnloadEvent event) {
    classUnloadCount++;
    Integer key = new Integer(event.getClassId());
    // The class must be known: for an unknown id classTrace is null, and getThreadTrace on it
    // throws. The class cache is not cleared here.
    ClassTrace classTrace = (ClassTrace) this.classMap.get(key);
    this.classOldMap.put(classTrace, classTrace);
    this.classMap.remove(key);
    ThreadTrace threadTrace = classTrace.getThreadTrace();
    threadTrace.classUnload(event);
  }

  /**
   * @param timestamp
   */
  public void handleJvmInitDone(long timestamp) {
    timestampStart = timestamp;
    timePeriodStart = timestamp;
  }

  /**
   * @param timestamp
   */
  public void handleJvmShutdown(long timestamp) {
    // The total clock is the JVM shutdown time minus the last init or timestamp event time.
    timestampEnd = timestamp;
    setClockTotal(timestampEnd - timestampStart);
    try {
      // for any threads that missed their end...
      Collection threadTraces = threadMap.values();
      Iterator iterator = threadTraces.iterator();
      while (iterator.hasNext()) {
        ThreadTrace threadTrace = (ThreadTrace) iterator.next();
        threadTrace.threadEnd(timestampEnd);
      }
      // Dumps the problems, then sets shutdownDone; the flag is set only if the dump completes.
      shutdown();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * @param used
   * @param totalAllocated
   * @param totalAvailable
   * @param timestamp
   */
  public void handleGcFinish(int used, int totalAllocated, int totalAvailable,
      long timestamp) {
    // Closes the current period with its wall time. For example, with the period starting at 1000,
    // GC start at 1650 and finish at 1800, the period gets cpuTotal 800, gcCount becomes 1, GC_1
    // gets cpu 150, and the next period starts at 1800.
    currentTimeTrace.setCpuTotal(timestamp - timePeriodStart);
    gcCount++;
    timeTrace(gcCount, timestamp - gcStartTime);
    timePeriodStart = timestamp;
  }

  /**
   * @param gcStartTime
   */
  public void handleGcStart(long gcStartTime) {
    this.gcStartTime = gcStartTime;
  }

  /**
   * Starts and registers the time trace for a garbage collection period.
   * 
   * @param id
   * @param timetrace
   */
  public void timeTrace(int id, long timetrace) {
    // getTimeTrace also makes this period current, so later allocations and entries are charged to
    // it.
    TimeTrace timeTrace = getTimeTrace(id);
    timeTrace.setCpu(timetrace);
    // For example, id 3 gives the name "GC_3". The id is passed as both thread ids below.
    String name = "GC_" + Integer.toString(id);
    timeTrace.threadStart(id, id, name, this.timestamp);
    getTraceInfo().add(timeTrace.getUniqueKey(), timeTrace);
  }

  /**
   * handleMethodEntry.
   * 
   * @param methodId
   * @param objectId
   * @param threadId
   * @param timestamp1
   */
  public void handleMethodEntry(int methodId, int objectId, int threadId, long timestamp1) {
    // Entries are filtered by thread only, not by GC period.
    if ((threadFilter < 0) || (threadId == threadFilter)) {
      methodEntryCount++;
      MethodTrace methodTrace = getMethodTrace(methodId);
      ThreadTrace threadTrace = getThreadTrace(threadId, timestamp1);
      threadTrace.methodEntry(timestamp1, methodTrace);
      // Counts the call against the current GC period.
      currentTimeTrace.updateCpuCount();
    }
  }

  /**
   * handleMethodExit.
   * 
   * @param methodId
   * @param threadId
   * @param timestamp1
   */
  public void handleMethodExit(int methodId, int threadId, long timestamp1) {
    if ((threadFilter < 0) || (threadId == threadFilter)) {
      methodExitCount++;
      MethodTrace methodTrace = getMethodTrace(methodId);
      ThreadTrace threadTrace = getThreadTrace(threadId, timestamp1);
      // The thread trace computes the duration from its own entry record. Non-positive values are
      // reported in debug mode but still added to totalCpu.
      long duration = threadTrace.methodExit(timestamp1, methodTrace);
      if (isDebug()) {
        if (duration <= 0) {
          System.out.println("bad duration " + methodTrace);
        }
      }
      this.totalCpu += duration;
      // totalCount counts method exits that passed the thread filter.
      this.totalCount++;
    }
  }

  /**
   * handleMethodLoad.
   * 
   * @param methodId
   * @param name
   * @param signature
   * @param classId
   * @param threadId
   * @param timestamp1
   */
  public void handleMethodLoad(int methodId, String name, String signature,
      int classId, int threadId, long timestamp1) {
    methodLoadCount++;
    Integer key = new Integer(methodId);
    // May create an unnamed placeholder class if the method loads before its class.
    ClassTrace classTrace = getClassTrace(classId);
    MethodTrace methodTrace;
    // Methods that MethodTrace.isBad flags become ProblemMethodTrace instances.
    boolean bad = MethodTrace.isBad(classTrace, name, signature);
    if (bad) {
      methodTrace = new ProblemMethodTrace(key, name, signature, classTrace);
    }
    else {
      methodTrace = new MethodTrace(key, name, signature, classTrace);
    }
    methodMap.put(key, methodTrace);
    getTraceInfo().add(methodTrace.getUniqueKey(), methodTrace);
  }

  /**
   * @param objectId
   * @param timestamp
   */
  public void handleObjectFree(int objectId, long timestamp) {
    Integer key = new Integer(objectId);
    ObjectTrace objectTrace = (ObjectTrace) objectMap.get(key);
    // Ids never recorded, such as allocations dropped by a filter, are ignored, so counters and
    // memory stay consistent.
    if (objectTrace != null) {
      objectDeallocationCount++;
      objectTrace.free(0);
      long size = objectTrace.getMemory();
      memoryAllocation -= size;
      objectMap.remove(key);
    }
  }

  /**
   * @param oldObjectId
   * @param newObjectId
   * @param timestamp
   */
  public void handleObjectMove(int oldObjectId, int newObjectId, long timestamp) {
    Integer key = new Integer(oldObjectId);
    // An unknown old id puts null under the new key, and handleObjectFree later ignores that
    // entry.
    ObjectTrace objectTrace = (ObjectTrace) objectMap.get(key);
    Integer newKey = new Integer(newObjectId);
    objectMap.remove(key);
    objectMap.put(newKey, objectTrace);
  }

  /**
   * handleThreadEnd.
   * 
   * @param jvmpiThreadId
   * @param threadId
   * @param timestamp1
   */
  public void handleThreadEnd(int jvmpiThreadId, int threadId, long timestamp1) {
    // Filters on the JVMPI thread id, the key used for threadMap.
    if ((threadFilter < 0) || (jvmpiThreadId == threadFilter)) {
      threadEndCount++;
      threadCount--;
      Integer key = new Integer(jvmpiThreadId);
      ThreadTrace threadTrace = (ThreadTrace) threadMap.get(key);
      // The thread must be in threadMap; for an unknown id the trace is null and this call throws.
      threadTrace.threadEnd(timestamp1);
      threadOldMap.put(threadTrace, threadTrace);
      threadMap.remove(key);
      // Clearing the cache makes the next getThreadTrace skip deactivating the ended trace and
      // look up its thread again.
      if (jvmpiThreadId == currentThreadId) {
        currentThreadId = -1;
        currentThreadTrace = null;
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.esc.performance.trace.model.TraceOutput#getPercentageThreshold()
   */
  public double getPercentageThreshold() {
    // When either filter is active the threshold is 1 instead of the inherited value.
    if (threadFilter >= 0 || gcCountFilter >= 0) {
      return 1;
    }
    return super.getPercentageThreshold();
  }

  /**
   * handleThreadStart.
   * 
   * @param jvmpiThreadId
   * @param threadId
   * @param name
   * @param timestamp1
   */
  public void handleThreadStart(int jvmpiThreadId, int threadId, String name, long timestamp1) {
    if ((threadFilter < 0) || (jvmpiThreadId == threadFilter)) {
      threadCount++;
      threadStartCount++;
      // Creates the trace if needed and makes it the active thread.
      ThreadTrace threadTrace = getThreadTrace(jvmpiThreadId, timestamp1);
      threadTrace.threadStart(jvmpiThreadId, threadId, name, timestamp1);
      getTraceInfo().add(threadTrace.getUniqueKey(), threadTrace);
    }
  }

  /**
   * @param timestamp
   */
  public void handleTimestamp(long timestamp) {
    // Same effect as handleJvmInitDone: both the clock start and the period start move to this
    // time.
    timestampStart = timestamp;
    timePeriodStart = timestamp;
  }

  public void historyBegin() {
  }

  public void historyEnd() {
    // Like getInformation, but buildCallsList is not run and no-group entries are not set. Totals
    // are set after filtering; filter reads the inherited getters, not the Trace.
    trace = new Trace();
    this.buildCallerList();
    filter(getTotalCount(), getTotalCpu(), getTotalMemory(), getTotalMemoryCount());
    TraceObjectService[] result = getTraceInfo().getTopTraceMethods();
    trace.setMethodTrace(result);
    trace.setTotalCount(totalCount);
    trace.setTotalCpu(totalCpu);
  }

  /**
   * @return boolean
   */
  public boolean isActivities() {
    return activities;
  }

  /**
   * @return boolean
   */
  public boolean isCsv() {
    return csv;
  }

  /**
   * @return boolean
   */
  public boolean isFdo() {
    return fdo;
  }

  /**
   * @return boolean
   */
  public boolean isGc() {
    return gc;
  }

  /**
   * @return boolean
   */
  public boolean isMethods() {
    return methods;
  }

  /**
   * @return boolean
   */
  public boolean isObjects() {
    return objects;
  }

  /**
   * @return boolean
   */
  public boolean isProblems() {
    return problems;
  }

  /**
   * @return boolean
   */
  public boolean isSummary() {
    return summary;
  }

  /**
   * @return boolean
   */
  public boolean isZip() {
    return zip;
  }

  /**
   * @param filePath @throws Exception
   */
  public void process(String filePath) throws Exception {
    // The problems map is static in ThreadTrace, so this resets it for every ThreadTrace.
    ThreadTrace.setProblems(new HashMap());
    historyBegin();
    // The flag is reset under the lock before parsing, so a shutdown from a previous file cannot
    // end this wait early.
    synchronized (header) {
      shutdownDone = false;
    }
    File file = new File(filePath);
    setDirectory(file.getParentFile());
    setFilename(file.getName());
    PerfEventParser parser = new PerfEventParser();
    parser.addListener(this);
    try {
      parser.parseEventFile(filePath, null);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // wait until shutdown() signals the end of the events
    synchronized (header) {
      while (!shutdownDone) {
        header.wait();
      }
    }
    historyEnd();
  }

  /**
   * run.
   * 
   * @param fileMonitor
   * @throws InvocationTargetException
   * @throws InterruptedException
   */
  public void run(IProgressMonitor fileMonitor) throws InvocationTargetException,
      InterruptedException {
    try {
      // Parses nothing; it resets problems and rebuilds the result from the data already
      // collected.
      ThreadTrace.setProblems(new HashMap());
      historyBegin();
      historyEnd();
      // The monitor is optional.
      if (fileMonitor != null) {
        fileMonitor.done();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the activities.
   * 
   * @param activities
   */
  public void setActivities(boolean activities) {
    this.activities = activities;
  }

  /**
   * @param csv
   */
  public void setCsv(boolean csv) {
    this.csv = csv;
  }

  /**
   * Sets the directory.
   * 
   * @param directory
   */
  public void setDirectory(File directory) {
    this.directory = directory;
  }

  /**
   * @param fdo
   */
  public void setFdo(boolean fdo) {
    this.fdo = fdo;
  }

  /**
   * Sets the filename.
   * 
   * @param filename
   */
  public void setFilename(String filename) {
    this.filename = filename;
  }

  /**
   * @param gc
   */
  public void setGc(boolean gc) {
    this.gc = gc;
  }

  /**
   * @param methods
   */
  public void setMethods(boolean methods) {
    this.methods = methods;
  }

  /**
   * Turns off all outputs.
   */
  public void setNone() {
    // gc and activities are left unchanged.
    setCsv(false);
    setZip(false);
    setSummary(false);
    setObjects(false);
    setProblems(false);
    setMethods(false);
    setFdo(false);
  }

  /**
   * @param objects
   */
  public void setObjects(boolean objects) {
    this.objects = objects;
  }

  /**
   * @param problems
   */
  public void setProblems(boolean problems) {
    this.problems = problems;
  }

  /**
   * Sets the summary.
   * 
   * @param summary
   */
  public void setSummary(boolean summary) {
    this.summary = summary;
  }

  /**
   * @param zip
   */
  public void setZip(boolean zip) {
    this.zip = zip;
  }

  /**
   * @throws Exception
   */
  public void shutdown() throws Exception {
    // Turns the static thread problems into ProblemMethodTraces before waking the waiting thread.
    dumpPsiProblems(ThreadTrace.getThreadProblems());
    synchronized (header) {
      shutdownDone = true;
      // notify wakes one waiter; only process or startup waits on this lock here.
      header.notify();
    }
  }

  /**
   * startup.
   * 
   * @throws Exception
   */
  public void startup() throws Exception {
    PerfEventParser parser = new PerfEventParser();
    // Reads CSV-formatted events from a stream instead of a binary event file.
    parser.setFormat(PerfConstants.LOG_FORMAT_CSV);
    parser.addListener(this);
    try {
      String filename = "output-1070573426688.txt";
      filename = "output.txt";
      filename = "output.zip";
      // Only this last assignment counts. The path is relative, so it is resolved against the
      // working directory.
      filename = "demo.txt";
      parser.parseIncomingEvents(new FileInputStream(filename));
      // Blocks until shutdown sets the flag, as in process.
      synchronized (header) {
        while (!shutdownDone) {
          header.wait();
        }
      }
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * @param serialization @param count @param cpu
   */
  public void writeProblem(String serialization, long count, long cpu) {
    int numberSpaces = 0;
    int start = 0;
    // count the spaces to determine the number of methods
    while (start != -1) {
      int index = serialization.indexOf(' ', start);
      if (index != -1) {
        start = index + 1;
      }
      else {
        start = -1;
      }
      numberSpaces++;
    }
    if (numberSpaces > 0) {
      ProblemMethodTrace root = null;
      start = 0;
      for (int loop = 0; loop < numberSpaces; loop++) {
        // Each frame is "class,method,signature". A frame with fewer than two commas makes index
        // -1, and substring throws.
        int index = serialization.indexOf(',', start);
        String className = serialization.substring(start, index);
        // get the method name
        start = index + 1;
        index = serialization.indexOf(',', start);
        String methodName = serialization.substring(start, index);
        // get the signature
        start = index + 1;
        index = serialization.indexOf(' ', start);
        // The last frame has no trailing space and ends at the string's end.
        if (index == -1)
          index = serialization.length();
        String signature = serialization.substring(start, index);
        // The first frame is the method the problem belongs to. If it is not in the method map,
        // root stays null and the rest of the stack is skipped.
        if (loop == 0) {
          String key = MethodTrace.getUniqueKey(className, methodName, signature);
          MethodTrace trace = (MethodTrace) getTraceInfo().getTraceMethodsMap().get(key);
          if (trace != null) {
            root = new ProblemMethodTrace(trace);
            trace.addProblem(root);
          }
          else {
            root = null;
          }
        }
        else if (root != null) {
          // Each later frame is added as a caller of the problem in stack order.
          CallerMethodTrace stack = new CallerMethodTrace(className, methodName, signature);
          root.addCaller(stack);
        }
        // Skips the separating space to reach the next frame.
        start = index + 1;
      }
    }
  }

  /**
   * @return the gcCountFilter
   */
  public int getGcCountFilter() {
    return gcCountFilter;
  }

  /**
   * @param gcCountFilter the gcCountFilter to set
   */
  public void setGcCountFilter(int gcCountFilter) {
    // Takes effect for allocations processed after it is set; -1 disables it.
    this.gcCountFilter = gcCountFilter;
  }

  /**
   * @return the threadFilter
   */
  public int getThreadFilter() {
    return threadFilter;
  }

  /**
   * @param threadFilter the threadFilter to set
   */
  public void setThreadFilter(int threadFilter) {
    // Takes effect for events processed after it is set; -1 disables it.
    this.threadFilter = threadFilter;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.ejet.perf.PerfEventListener#handleEvent(com.ibm.ejet.perf.event.
   * SnapshotStartEvent)
   */
  public void handleEvent(SnapshotStartEvent event) {}

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ibm.ejet.perf.PerfEventListener#handleEvent(com.ibm.ejet.perf.event.
   * SnapshotStopEvent)
   */
  public void handleEvent(SnapshotStopEvent event) {}
}
