/*
 * Consumes a stream of profiling events (threads, classes, methods, objects, GC, JVM init and
 * shutdown) through the handle callbacks. It keeps running counters and per-thread, per-class,
 * per-method and per-object records in hash maps, and appends time-series rows to three plot
 * streams. process and run open those plot streams with historyBegin, let the superclass drive the
 * parsing, and close them in historyEnd even when parsing fails. dump, called afterwards, walks
 * the collected maps and writes CSV, gzip CSV, PSI, XML profile and text reports into the output
 * directory, each gated by a boolean option. Live records sit in id-keyed maps, while ended
 * threads, unloaded classes and freed objects move to "old" maps keyed by the record itself.
 */
package com.ibm.esc.performance.convert;

import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.esc.performance.plot.models.ClassArrayInfo;
import com.ibm.esc.performance.plot.models.ClassInfo;
import com.ibm.esc.performance.plot.models.GlobalThreadInfo;
import com.ibm.esc.performance.plot.models.MainMethodInfo;
import com.ibm.esc.performance.plot.models.MethodBadInfo;
import com.ibm.esc.performance.plot.models.MethodDumpInfo;
import com.ibm.esc.performance.plot.models.MethodInfo;
import com.ibm.esc.performance.plot.models.MethodNocallInfo;
import com.ibm.esc.performance.plot.models.NotifyMethodInfo;
import com.ibm.esc.performance.plot.models.ObjectInfo;
import com.ibm.esc.performance.plot.models.RunMethodInfo;
import com.ibm.esc.performance.plot.models.ThreadInfo;
import com.ibm.esc.performance.plot.service.PlotService;
import com.ibm.esc.performance.psi.file.output.PsiOutput;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A converter from events to aggregate information about
 * methods and objects.
 *
 * <p>
 * <dl>
 * <dt>The Output includes:
 * <dd> performance.psi        - PSI format.
 * <dd> summary.csv            - Event count summary.
 * <dd> methods.csv            - Method counts, time approximations.
 * <dd> methods_total.csv      - Method counts, time including nested methods.
 * <dd> methods.fdo            - Methods and calls, in AOT compile XML format.
 * <dd> objects.csv            - Live objects, Allocated by classes and called methods.
 * <dd> memory.csv             - Memory allocated by called methods.
 * <dd> objects_free.csv       - Objects freed at GC, grouped by classes.
 * <dd> GC_*.csv               - Optional freed objects at each GC, grouped by classes.
 * <dd> problems.csv           - Counts of reported problems.
 * <dd> dumps.csv              - Counts of reported dumps.
 * <dd> thread.csv             - Thread counts and activity
 * <dd> threads.plt            - Thread count over time
 * <dd> classes.plt            - Class loads and un-loads over time
 * <dd> memory.plt             - Memory usage and object count over time
 * </dl>
 * </p>
 *
 * @see PlotTraceCsv
 */
public class MethodObjectsConvert extends PlotTraceCsv implements IRunnableWithProgress, Comparator {
	/**
	 * Header for methods.csv and methods_total.csv. Each method row fills the three name columns
	 * and the count and cpu columns. Each callee row repeats the caller's name fields, leaves the
	 * count and cpu columns empty, then gives the callee's names and its two call numbers.
	 */
	static public final byte[] methodHeader = "Class name,Method name,Method signature,Interpreted count,Native count,Interpreted cpu,Native cpu,Called class name,Called method name,Called method signature,Callsite count,Callsite lineno\r\n".getBytes();
	/**
	 * Header shared by objects.csv, memory.csv, objects_free.csv and the per-GC files. Class-level
	 * rows put <clinit> and ()V in the method columns and carry the count and memory in the native
	 * columns.
	 */
	static public final byte[] objectsHeader = "Class name,Method name,Method signature,Interpreted count,Native count,Interpreted memory,Native memory,Called class name,Called method name,Called method signature,Callsite count,Callsite lineno\r\n".getBytes();
	static public final byte[] summaryHeader = "Name,Number\r\n".getBytes();
	static public final byte[] problemsHeader = "Problem_Stack,Number\r\n".getBytes();
	/**
	 * Header for the thread report; the Active column is 1 for threads still in threadMap and 0
	 * for those moved to threadOldMap.
	 */
	static public final byte[] threadHeader = "Name,Active,Memory,Allocations,Deallocations,ClassLoad,ClassUnload,MethodEntry,MethodExit\r\n".getBytes();
	/**
	 * Paired index by index with jvmpiNames. createArrayMap stores the record named jvmpiNames[i]
	 * at slot jvmpiIds[i], so 2 gets "object[]" and 11 gets "long[]". Every id must stay below the
	 * array size of 12.
	 */
	static public final int[] jvmpiIds = {
		2,
		4,
		5,
		6,
		7,
		8,
		9,
		10,
		11,
	};
	/**
	 * Must keep the same length and order as jvmpiIds, because createArrayMap reads both arrays
	 * with one index.
	 */
	static public final String[] jvmpiNames = {
		"object[]",
		"boolean[]",
		"char[]",
		"float[]",
		"double[]",
		"byte[]",
		"short[]",
		"int[]",
		"long[]",
	};
	/**
	 * Byte fragments below are written directly to the output streams, so each report row is built
	 * without an intermediate string.
	 */
	private static final byte[] zeroComma = "0,".getBytes();
	private static final byte[] commaZero = ",0".getBytes();
	private static final byte[] commaZeroComma = ",0,".getBytes();
	/**
	 * Appended to a "class,method,signature," prefix to skip the columns between the caller's
	 * names and the called or created class name.
	 */
	private static final char[] fourCommas = ",,,,".toCharArray();
	private static final byte[] xmlHeader = "<?xml version=\"1.0\" standalone=\"yes\"?>".getBytes();
	private static final byte[] fdoProfile = "<fdoProfile".getBytes();
	private static final byte[] fdoProfileEnd = "</fdoProfile>".getBytes();
	private static final byte[] classTag = "<class name=\"".getBytes();
	private static final byte[] endTag = "\">".getBytes();
	private static final byte[] methodTag = "<method name=\"".getBytes();
	private static final byte[] sigAttribute = " sig=\"".getBytes();
	private static final byte[] ncountAttribute = " ncount=\"".getBytes();
	private static final byte[] ncpuAttribute = " ncpu=\"".getBytes();
	private static final byte[] callsiteTag = "<callsite class=\"".getBytes();
	private static final byte[] nameAttribute = "\" name=\"".getBytes();
	private static final byte[] countAttribute = " count=\"".getBytes();
	private static final byte[] endMethodTag = "</method>".getBytes();
	private static final byte[] endClassTag = "</class>".getBytes();
	/**
	 * Entity replacements used by formatXml for the four markup characters; poundSymbol starts a
	 * decimal character reference.
	 */
	private static final byte[] quotSymbol = "&quot;".getBytes();
	private static final byte[] ltSymbol = "&lt;".getBytes();
	private static final byte[] gtSymbol = "&gt;".getBytes();
	private static final byte[] ampSymbol = "&amp;".getBytes();
	private static final byte[] poundSymbol = "&#".getBytes();
	/**
	 * Written after a class name in class-level rows. It fills the method name and signature
	 * columns with <clinit> and ()V and sets the interpreted count to 0.
	 */
	private static final byte[] cinitZero = ",<clinit>,()V,0,".getBytes();
	/**
	 * Written after a created class name in per-method creation rows; the creation count follows
	 * directly.
	 */
	private static final byte[] cinitV = ",<clinit>,()V,".getBytes();
	/**
	 * Event counters are raised by the handle callbacks and reported by dumpSummary. threadCount
	 * is the live number, raised on thread start and lowered on thread end.
	 */
	protected long threadCount = 0;
	private long threadStartCount = 0;
	private long threadEndCount = 0;
	private long gcCount = 0;
	private long memoryAllocation = 0;
	private long classLoadCount = 0;
	private long classUnloadCount = 0;
	private long methodLoadCount = 0;
	private long methodUnloadCount = 0;
	private long objectAllocationCount = 0;
	private long objectDeallocationCount = 0;
	private long methodEntryCount = 0;
	private long methodExitCount = 0;

	/**
	 * Counts how often activity switches the current thread, including switches to or from null;
	 * reported as ThreadChange.
	 */
	private long threadChange = 0;
	/**
	 * Timestamp of the last row stored by writeLine.
	 */
	protected long timestamp = 0;
	/**
	 * Set by handleTimestamp to the low 32 bits of the start time. timestampEnd is set by
	 * handleJvmShutdown. Both feed TotalTime in the summary and the elapsed attribute of the XML
	 * profile.
	 */
	private long timestampStart = 0;
	private long timestampEnd = 0;
	/**
	 * GC marker created by handleGcStart; the same instance is shared by every live thread and the
	 * three plot streams.
	 */
	protected PlotEvent gcEvent;
	protected long threadCountLast = 0;
	protected long gcCountLast = 0;
	protected long memoryLast = 0;
	protected long classesLast = 0;
	/**
	 * Id of currentThreadInfo, maintained only by activity. getThreadInfo returns
	 * currentThreadInfo without a map lookup when the requested id matches.
	 */
	protected int currentThreadId;
	protected ThreadInfo currentThreadInfo = null;
	protected ThreadInfo globalThreadInfo = null;
	/**
	 * When true, a "Global" ThreadInfo at key 0 collects a copy of each thread-level update. The
	 * constructor and the callbacks test this flag before touching globalThreadInfo.
	 */
	protected boolean global = false;
	/**
	 * One-entry cache for getMethodInfo. It starts at 0 with a null record, so a lookup of id 0
	 * before any other successful lookup returns null.
	 */
	protected int currentMethodId;
	protected MethodInfo currentMethodInfo = null;
	/**
	 * One-entry cache for getClassInfo. It starts at 0 with a null record, so a lookup of id 0
	 * before any other id returns null.
	 */
	protected int currentClassId;
	protected ClassInfo currentClassInfo = null;
	/**
	 * Indexed by the array-type code passed to handleAlloc. Slots not listed in jvmpiIds stay
	 * null, and the size of 12 admits codes up to 11.
	 */
	protected ClassInfo[] arrayMap = new ClassInfo[12];
	/**
	 * Live threads keyed by Integer env id. threadOldMap holds ended threads keyed by their own
	 * ThreadInfo, so reused ids cannot collide.
	 */
	HashMap threadMap = new HashMap();
	HashMap threadOldMap = new HashMap();
	/**
	 * Loaded classes keyed by Integer class id. createArrayMap also places the nine array-type
	 * records here at keys 2 and 4 to 11.
	 */
	HashMap classMap = new HashMap(4096 + 1);
	/**
	 * Object-array records per element class id, created by handleClassLoad or on demand by
	 * getClassArrayInfo.
	 */
	HashMap classArrayMap = new HashMap(4096 + 1);
	HashMap classOldMap = new HashMap(4096 + 1);
	/**
	 * Loaded methods keyed by Integer method id. Every method report walks this map and then
	 * methodOldMap.
	 */
	HashMap methodMap = new HashMap(4096 + 1);
	HashMap methodOldMap = new HashMap(4096 + 1);
	long[] lastValues = new long[0];
	/**
	 * Live objects keyed by Integer object id. objectMapGc holds the same ObjectInfo instances
	 * under the same keys; objectOldMap holds freed objects keyed by the ObjectInfo itself.
	 */
	protected HashMap objectMap = new HashMap(40960 + 11);
	protected HashMap objectMapGc = new HashMap(40960 + 11);
	protected HashMap objectOldMap = new HashMap(40960 + 11);
	protected PlotService[] plots = new PlotService[0];
	/**
	 * Output options read by dump, historyBegin and the GC callback. With the defaults, both a
	 * .csv and a .csvgz copy of each enabled report is written. gc adds a free-object report after
	 * each GC, and activities is passed to every ThreadInfo created afterwards.
	 */
	private boolean activities = false;
	private boolean summary = true;
	private boolean methods = true;
	private boolean objects = true;
	private boolean gc = false;
	private boolean csv = true;
	private boolean zip = true;
	private boolean problems = true;
	protected boolean dumps = true;
	private boolean fdo = true;
	/**
	 * Plot streams opened by historyBegin and closed and nulled by historyEnd. The callbacks write
	 * to them, so events must be delivered between those two calls.
	 */
	private PlotOutput threadHistory;
	private PlotOutput classHistory;

	private PlotOutput memoryHistory;

	/**
	 * MethodObjectsConvert constructor.
	 */
	public MethodObjectsConvert() {
		super();
		// The constructor runs after the field initializers, so this test reads the flag's
		// initialized value.
		if (global) {
			Integer key = new Integer(0);
			globalThreadInfo = new GlobalThreadInfo(key, activities);
			globalThreadInfo.setName("Global");
			threadMap.put(key, globalThreadInfo);
		}
		// Replaces the field's array with one holding the nine array-type records; createArrayMap
		// also registers each record in classMap.
		arrayMap = createArrayMap();
	}

	/**
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			// Command-line driver. It parses a trace file named relative to the working directory,
			// then writes every enabled report, printing the elapsed milliseconds for each phase.
			System.gc(); System.gc();
			long start = System.currentTimeMillis();
			MethodObjectsConvert app = new MethodObjectsConvert();
			// Set before process, so every ThreadInfo created during parsing is built with
			// activity tracking.
			app.activities = true;
			String filename = "output-1070573426688.txt";
			filename = "output2.txt";
			filename = "saveperf.bin.gz";
			filename = "../com.ibm.esc.jdi.tracer.plugin/big/ejetperf.bin.gz";
			filename = "../com.ibm.esc.jdi.tracer.plugin/small/ejetperf.bin.gz";
			filename = "../com.ibm.esc.performance.tests/patMuchBetter/ejetperf200502011506.bin.gz";
			filename = "../com.ibm.esc.performance.tests/better0/ejetperf200502011530.bin.gz";
			System.out.println(filename);
			// dump reads the maps that process fills, so the two calls must run in this order.
			app.process(filename);
			long mid = System.currentTimeMillis();
			System.out.println("Done with process" + (mid - start));
			app.dump();
			long end = System.currentTimeMillis();
			System.out.println(end - start);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.exit(0);
	}

	/**
	 * Mark active thread
	 * @param timestamp long
	 * @param threadInfo ThreadInfo
	 */
	public void activity(long timestamp, ThreadInfo threadInfo) {
		// Closes the previous thread's activity interval and opens the new one at the same
		// timestamp, counting one switch. For example, with thread A current and an event for B at
		// time 50, A ends at 50, B starts at 50 and threadChange rises by one. Passing null only
		// closes the interval and resets currentThreadId to 0.
		if (threadInfo != currentThreadInfo) {
			threadChange++;
			if (currentThreadInfo != null) {
				currentThreadInfo.endActivity(timestamp);
			}
			currentThreadInfo = threadInfo;
			if (currentThreadInfo != null) {
				currentThreadId = currentThreadInfo.getEnvId();
				currentThreadInfo.startActivity(timestamp);
			} else {
				currentThreadId = 0;
			}
		}
	}

	/**
	 * Add history for class count.
	 * @param timestamp long
	 * @param classCount long
	 */
	public void addClassHistory(long timestamp, long classCount) {
		// Appends a row of loaded-minus-unloaded classes to the classes plot. An IOException is
		// printed and not propagated, and historyBegin must already have opened the stream.
		try {
			classHistory.write(timestamp, classCount);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add history for memory &amp; object counts.
	 * @param timestamp long
	 * @param memory long
	 * @param objectCount long
	 */
	public void addMemoryHistory(long timestamp, long memory, long objectCount) {
		// Appends a row of live bytes and live objects to the memory plot; an IOException is
		// printed and not propagated.
		try {
			memoryHistory.write(timestamp, memory, objectCount);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add history for thread count.
	 * @param timestamp long
	 * @param threadCount long
	 */
	public void addThreadHistory(long timestamp, long threadCount) {
		// Appends a row of the live thread count to the threads plot; an IOException is printed
		// and not propagated.
		try {
			threadHistory.write(timestamp, threadCount);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compare for sort().
	 * @return int
	 * @param o1 java.lang.Object
	 * @param o2 java.lang.Object
	 */
	public int compare(Object o1, Object o2) {
		// Orders map entries by the first element of their long[] value, largest first. For counts
		// 3 and 7, the result for (3, 7) is 7 - 3 = 4, so the entry with 7 sorts ahead.
		// dumpProblemsTxt passes this object to Arrays.sort.
		long first = ((long[]) ((Map.Entry) o1).getValue())[0];
		long second = ((long[]) ((Map.Entry) o2).getValue())[0];
		return (int) (second - first);
	}

	public ClassInfo[] createArrayMap() {
		// Builds a fresh ClassInfo per array type and indexes it by its type code. Each record is
		// also stored in classMap so the object reports include array allocations.
		int length = jvmpiIds.length;
		ClassInfo[] arrayMap = new ClassInfo[12];
		for (int i = 0; i < length; i++) {
			int key = jvmpiIds[i];
			ClassInfo classInfo = new ClassInfo();
			classInfo.setName(jvmpiNames[i]);
			arrayMap[key] = classInfo;
			classMap.put(new Integer(key), classInfo);
		}
		return arrayMap;
	}

	public OutputStream createOutputStream(String filename) throws Exception {
		// Creates the file in getDirectory, which process sets to the input file's directory. The
		// caller closes the returned 2048-byte buffered stream.
		File file = new File(getDirectory(), filename);
		FileOutputStream fos = new FileOutputStream(file);
		OutputStream os = new BufferedOutputStream(fos,2048);
		return os;
	}

	public OutputStream createZipOutputStream(String filename) throws Exception {
		File file = new File(getDirectory(), filename);
		FileOutputStream fos = new FileOutputStream(file);
		OutputStream os = new BufferedOutputStream(fos,2048);
		// The gzip stream wraps the file stream, and a buffer is put over it, so closing the
		// returned stream finishes the gzip data and closes the file.
		os = new GZIPOutputStream(fos);
		os = new BufferedOutputStream(os,2048);
		return os;
	}

	/**
	 * The main output.
	 */
	public void dump() {
		// Writes each enabled report once per enabled format, the .csvgz copy first, through a
		// fresh stream each time. An exception stops the remaining reports and is only printed.
		// The PSI file is written only with the summary option, and problems.txt and dumps.txt are
		// written whatever the format options say.
		try {
			if (isSummary()) {
				dumpPsi();
				if (isZip()) {
					OutputStream os = createZipOutputStream("summary.csvgz");
					dumpSummary(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("summary.csv");
					dumpSummary(os);
					os.close();
				}
				if (isZip()) {
					// The compressed thread report is named threads.csvgz while the plain one
					// below is thread.csv.
					OutputStream os = createZipOutputStream("threads.csvgz");
					dumpThreads(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("thread.csv");
					dumpThreads(os);
					os.close();
				}
			}
			if (isMethods()) {
				if (isZip()) {
					OutputStream os = createZipOutputStream("methods.csvgz");
					dumpMethods(os, false);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("methods.csv");
					dumpMethods(os, false);
					os.close();
				}
				if (isZip()) {
					OutputStream os = createZipOutputStream("methods_total.csvgz");
					dumpMethods(os, true);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("methods_total.csv");
					dumpMethods(os, true);
					os.close();
				}
			}
			if (isFdo()) {
				OutputStream os = createOutputStream("methods.fdo");
				dumpMethodsAot(os);
				os.close();
			}
			if (isObjects()) {
				if (isZip()) {
					OutputStream os = createZipOutputStream("objects.csvgz");
					dumpObjects(os);
					// The objects file holds class totals first, then the per-method creation
					// rows, in one stream under one header.
					dumpObjectMethods(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("objects.csv");
					dumpObjects(os);
					dumpObjectMethods(os);
					os.close();
				}
				if (isZip()) {
					OutputStream os = createZipOutputStream("memory.csvgz");
					dumpMemoryMethods(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("memory.csv");
					dumpMemoryMethods(os);
					os.close();
				}
				if (isZip()) {
					OutputStream os = createZipOutputStream("objects_free.csvgz");
					dumpObjectsFree(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("objects_free.csv");
					dumpObjectsFree(os);
					os.close();
				}
			}
			if (isProblems()) {
				OutputStream tos = createOutputStream("problems.txt");
				// The problem and dump maps are static on ThreadInfo and are shared by every
				// converter in the process.
				dumpProblemsTxt(tos, ThreadInfo.getProblems());
				tos.close();
				if (isZip()) {
					OutputStream os = createZipOutputStream("problems.csvgz");
					dumpProblems(os, ThreadInfo.getProblems());
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("problems.csv");
					dumpProblems(os, ThreadInfo.getProblems());
					os.close();
				}
			}
			if (isDumps()) {
				OutputStream tos = createOutputStream("dumps.txt");
				dumpProblemsTxt(tos, ThreadInfo.getDumps());
				tos.close();
				if (isZip()) {
					OutputStream os = createZipOutputStream("dumps.csvgz");
					dumpProblems(os, ThreadInfo.getDumps());
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream("dumps.csv");
					dumpProblems(os, ThreadInfo.getDumps());
					os.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dump method support for memory allocation.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMemoryMethods(OutputStream os) throws Exception {
		// Writes one header, then creation rows for live methods followed by those in
		// methodOldMap.
		os.write(objectsHeader);
		dumpMemoryMethods(os, methodMap);
		dumpMemoryMethods(os, methodOldMap);
	}

	/**
	 * Dump method support for memory allocation.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMemoryMethods(OutputStream os, HashMap map) throws Exception {
		// For each method that created objects, writes one row per created class and then a total
		// row for the method. For example, classes with counts 3 and 2 and memory 48 and 16 give a
		// total row with count 5 and memory 64.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			MethodInfo methodInfo = (MethodInfo) iterator.next();
			HashMap createdObjects = methodInfo.getCreatedObjects();
			if (createdObjects.size() > 0) {
				StringBuffer buffer = new StringBuffer(256);
				ClassInfo classInfo = methodInfo.getClassInfo();
				if (classInfo != null) {
					buffer.append(classInfo.getName());
				}
				buffer.append(',');
				buffer.append(methodInfo.getName());
				buffer.append(',');
				buffer.append(methodInfo.getSignature());
				buffer.append(',');
				// Captured before the extra commas are appended, so the total row carries only the
				// three name columns before its numbers.
				byte[] methodPrefix = buffer.toString().getBytes();
				long memoryTotal = 0;
				long countTotal = 0;
				if (createdObjects.size() > 0) {
					buffer.append(fourCommas);
					byte[] prefix = buffer.toString().getBytes();
					Collection calls = createdObjects.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						ObjectInfo createdObjectInfo = (ObjectInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						os.write(prefix);
						ClassInfo tclassInfo = createdObjectInfo.getClassInfo();
						if (tclassInfo != null) {
							os.write(tclassInfo.getName().getBytes());
						}
						os.write(cinitV);
						long count = numbers[0];
						countTotal += count;
						long memory = numbers[1];
						memoryTotal += memory;
						os.write(Long.toString(count, 10).getBytes());
						// The creation count and the memory bytes are separated by an empty
						// interpreted-memory column of 0.
						os.write(commaZeroComma);
						os.write(Long.toString(memory).getBytes());
						os.write(EOL);
					}
					// The total row puts 0 in the interpreted columns and the summed count and
					// memory in the native columns.
					os.write(methodPrefix);
					os.write(zeroComma);
					os.write(Long.toString(countTotal, 10).getBytes());
					os.write(commaZeroComma);
					os.write(Long.toString(memoryTotal, 10).getBytes());
					os.write(EOL);
				}
			}
		}
	}

	/**
	 * Dump method support for call counts.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMethods(OutputStream os, boolean total) throws Exception {
		// total selects methods_total.csv semantics, where cpu time includes nested calls;
		// otherwise nested call time is subtracted.
		os.write(methodHeader);
		dumpMethods(os, methodMap, total);
		dumpMethods(os, methodOldMap, total);
	}

	/**
	 * Dump method support for call counts.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMethods(OutputStream os, HashMap map, boolean total) throws Exception {
		// Only methods that were entered or that have callee records produce rows.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			MethodInfo methodInfo = (MethodInfo) iterator.next();
			long count = methodInfo.getCount();
			HashMap calledMethods = methodInfo.getCalledMethods();
			if ((count > 0) || (calledMethods.size() > 0)) {
				StringBuffer buffer = new StringBuffer(256);
				ClassInfo classInfo = methodInfo.getClassInfo();
				if (classInfo != null) {
					buffer.append(classInfo.getName());
				}
				buffer.append(',');
				buffer.append(methodInfo.getName());
				buffer.append(',');
				buffer.append(methodInfo.getSignature());
				buffer.append(',');
				String fullName = buffer.toString();
				os.write(fullName.getBytes());
				os.write(zeroComma);
				os.write(Long.toString(count, 10).getBytes());
				// For example, with a duration of 900 and a calls duration of 600, methods.csv
				// reports 300 and methods_total.csv reports 900.
				long duration = methodInfo.getDuration();
				if (!total) {
					duration -= methodInfo.getCallsDuration();
				}
				// A zero duration puts the call count in the Interpreted cpu column and 0 in
				// Native cpu; otherwise Interpreted cpu is 0 and Native cpu holds the duration.
				if (duration == 0) {
					os.write(',');
					os.write(Long.toString(count, 10).getBytes());
					os.write(commaZero);
				} else {
					os.write(commaZeroComma);
					os.write(Long.toString(duration, 10).getBytes());
				}
				os.write(EOL);
				if (calledMethods.size() > 0) {
					// The buffer still holds "class,method,signature,", so appending the commas
					// turns it into the prefix shared by every callee row.
					buffer.append(fourCommas);
					byte[] prefix = buffer.toString().getBytes();
					Collection calls = calledMethods.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						MethodInfo calledMethodInfo = (MethodInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						os.write(prefix);
						ClassInfo tclassInfo = calledMethodInfo.getClassInfo();
						if (tclassInfo != null) {
							os.write(tclassInfo.getName().getBytes());
						}
						os.write(',');
						os.write(calledMethodInfo.getName().getBytes());
						os.write(',');
						os.write(calledMethodInfo.getSignature().getBytes());
						os.write(',');
						// Each callee's long[] holds two numbers, written as the callsite count
						// and, after a 0 column, the second value.
						os.write(Long.toString(numbers[0], 10).getBytes());
						os.write(commaZeroComma);
						os.write(Long.toString(numbers[1], 10).getBytes());
						os.write(EOL);
					}
				}
			}
		}
	}

	/**
	 * Dump method support for call counts in AOT compiler XML format.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMethodsAot(OutputStream os) throws Exception {
		// Writes the XML declaration and the root element, then one class and method element per
		// reported method. The file is not gzip-compressed and ignores the zip and csv options.
		os.write(xmlHeader);
		os.write(EOL);
		os.write(fdoProfile);
		// Rounds the elapsed time to the nearest thousand units. For example, a difference of
		// 12,345,600 gives (12,345,600 + 500) / 1000 = 12,346.
		long time = (timestampEnd - timestampStart + 500) / 1000;
		os.write(" elapsed=\"".getBytes());
		os.write(Long.toString(time, 10).getBytes());
		os.write('"');
		os.write(" cpu=\"".getBytes());
		// The cpu and calls attributes both carry the method entry count.
		os.write(Long.toString(methodEntryCount, 10).getBytes());
		os.write('"');
		os.write(" calls=\"".getBytes());
		os.write(Long.toString(methodEntryCount, 10).getBytes());
		os.write('"');
		os.write('>');
		os.write(EOL);
		dumpMethodsAot(os, methodMap);
		dumpMethodsAot(os, methodOldMap);
		os.write(fdoProfileEnd);
		os.write(EOL);
	}

	/**
	 * Dump method support for AOT Xml output.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpMethodsAot(OutputStream os, HashMap map) throws Exception {
		// Each reported method gets its own class element wrapping a single method element, so a
		// class with several methods appears several times. The class name is written unescaped,
		// while method names and signatures go through formatXml.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			MethodInfo methodInfo = (MethodInfo) iterator.next();
			long count = methodInfo.getCount();
			HashMap calledMethods = methodInfo.getCalledMethods();
			if ((count > 0) || (calledMethods.size() > 0)) {
				os.write(classTag);
				ClassInfo classInfo = methodInfo.getClassInfo();
				if (classInfo != null) {
					os.write(classInfo.getName().getBytes());
				}
				os.write(endTag);
				os.write(EOL);
				os.write(methodTag);
				formatXml(os, methodInfo.getName());
				os.write('"');
				os.write(sigAttribute);
				formatXml(os, methodInfo.getSignature());
				os.write('"');
				os.write(ncountAttribute);
				os.write(Long.toString(count, 10).getBytes());
				os.write('"');
				long duration = methodInfo.getDuration();
				if (duration > 0) {
					os.write(ncpuAttribute);
					// Rounds to thousandths and adds one, so any positive duration gives at least
					// 1. For example, a duration of 2,400 gives 2 + 1 = 3, and a duration of 1
					// gives 0 + 1 = 1.
					long tduration = (duration + 500) / 1000 + 1;
					os.write(Long.toString(tduration, 10).getBytes());
					os.write('"');
				}
				os.write('>');
				os.write(EOL);
				if (calledMethods.size() > 0) {
					Collection calls = calledMethods.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						MethodInfo calledMethodInfo = (MethodInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						// Callsites carry only the first callee number as the count attribute.
						os.write(callsiteTag);
						ClassInfo tclassInfo = calledMethodInfo.getClassInfo();
						if (tclassInfo != null) {
							os.write(tclassInfo.getName().getBytes());
						}
						os.write(nameAttribute);
						formatXml(os, calledMethodInfo.getName());
						os.write('"');
						os.write(sigAttribute);
						formatXml(os, calledMethodInfo.getSignature());
						os.write('"');
						os.write(countAttribute);
						os.write(Long.toString(numbers[0], 10).getBytes());
						os.write("\"/>".getBytes());
						os.write(EOL);
					}
				}
				os.write(endMethodTag);
				os.write(EOL);
				os.write(endClassTag);
				os.write(EOL);
			}
		}
	}

	public void dumpObjectMethods(OutputStream os) throws Exception {
		// Writes no header, because dump calls it right after dumpObjects on the same stream.
		dumpObjectMethods(os, methodMap);
		dumpObjectMethods(os, methodOldMap);
	}

	/**
	 * Dump method support for object information.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpObjectMethods(OutputStream os, HashMap map) throws Exception {
		// Emits the same per-class creation rows as dumpMemoryMethods, but without the per-method
		// total row.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			MethodInfo methodInfo = (MethodInfo) iterator.next();
			HashMap createdObjects = methodInfo.getCreatedObjects();
			if (createdObjects.size() > 0) {
				StringBuffer buffer = new StringBuffer(256);
				ClassInfo classInfo = methodInfo.getClassInfo();
				if (classInfo != null) {
					buffer.append(classInfo.getName());
				}
				buffer.append(',');
				buffer.append(methodInfo.getName());
				buffer.append(',');
				buffer.append(methodInfo.getSignature());
				buffer.append(',');
				if (createdObjects.size() > 0) {
					buffer.append(fourCommas);
					byte[] prefix = buffer.toString().getBytes();
					Collection calls = createdObjects.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						ObjectInfo createdObjectInfo = (ObjectInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						os.write(prefix);
						ClassInfo tclassInfo = createdObjectInfo.getClassInfo();
						if (tclassInfo != null) {
							os.write(tclassInfo.getName().getBytes());
						}
						os.write(cinitV);
						os.write(Long.toString(numbers[0], 10).getBytes());
						os.write(commaZeroComma);
						os.write(Long.toString(numbers[1], 10).getBytes());
						os.write(EOL);
					}
				}
			}
		}
	}

	/**
	 * Dump object information. This is Live, or total allocated.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpObjects(OutputStream os) throws Exception {
		// Reports live class records, then unloaded ones, then the per-element object-array
		// records.
		os.write(objectsHeader);
		dumpObjects(os, classMap);
		dumpObjects(os, classOldMap);
		dumpObjects(os, classArrayMap);
	}

	/**
	 * Dump object information. This is Live, or total allocated.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpObjects(OutputStream os, HashMap map) throws Exception {
		// Classes with no objects by getObjectCount are skipped. A row reads name, <clinit>, ()V,
		// 0, count, 0, memory.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			ClassInfo classInfo = (ClassInfo) iterator.next();
			long count = classInfo.getObjectCount();
			if (count > 0) {
				if (classInfo != null) {
					os.write(classInfo.getName().getBytes());
				}
				os.write(cinitZero);
				os.write(Long.toString(count, 10).getBytes());
				os.write(commaZeroComma);
				os.write(Long.toString(classInfo.getObjectMemory(), 10).getBytes());
				os.write(EOL);
			}
		}
	}

	/**
	 * Dump object information.
	 * This is Free'd at last GC.
	 * Configuration Option.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpObjectsFree(OutputStream os) throws Exception {
		// Uses the same header and row layout as dumpObjects, but with free counts and free
		// memory.
		os.write(objectsHeader);
		dumpObjectsFree(os, classMap);
		dumpObjectsFree(os, classOldMap);
		dumpObjectsFree(os, classArrayMap);
	}

	/**
	 * Dump object information.
	 * This is Free'd at last GC.
	 * Configuration option.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpObjectsFree(OutputStream os, HashMap map) throws Exception {
		// Only classes with a positive free count are written.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			ClassInfo classInfo = (ClassInfo) iterator.next();
			long count = classInfo.getObjectFreeCount();
			if (count > 0) {
				if (classInfo != null) {
					os.write(classInfo.getName().getBytes());
				}
				os.write(cinitZero);
				os.write(Long.toString(count, 10).getBytes());
				os.write(commaZeroComma);
				os.write(Long.toString(classInfo.getObjectFreeMemory(), 10).getBytes());
				os.write(EOL);
			}
			// With the gc option, each report clears the class's free count after reading it, so
			// the next GC report starts counting from zero. This method does not reset the free
			// memory.
			if (isGc()) {
				classInfo.setObjectFreeCount(0);
			}
		}
	}

	/**
	 * Dump problem information.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpProblems(OutputStream os, HashMap map) throws Exception {
		// Each row is the key inside double quotes and the first element of its long[] count.
		os.write(problemsHeader);
		Set entries = map.entrySet();
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String key = (String) entry.getKey();
			long[] number = (long[]) entry.getValue();
			os.write('"');
			os.write(key.getBytes());
			os.write('"');
			os.write(',');
			os.write(Long.toString(number[0]).getBytes());
			os.write(EOL);
		}
	}

	/**
	 * Dump problems, etc. as a text file.
	 * @param os java.io.OutputStream
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpProblemsTxt(OutputStream os, HashMap map) throws Exception {
		// Sorts the entries by count, largest first, using compare. Each entry is written as
		// "count key", then the key again with every space turned into a new line and a tab, then
		// a blank line. For example, count 4 with key "a b c" gives "4 a b c" followed by
		// tab-indented lines a, b and c.
		Set entriesSet = map.entrySet();
		int size = entriesSet.size();
		Map.Entry[] entries = new Map.Entry[size];
		entriesSet.toArray(entries);
		Arrays.sort(entries, this);
		for (int j = 0; j < size; j++) {
			Map.Entry entry = entries[j];
			// String.valueOf also accepts non-string keys, and a null key becomes "null".
			String key = String.valueOf(entry.getKey());
			long[] number = (long[]) entry.getValue();
			os.write(Long.toString(number[0]).getBytes());
			os.write(' ');
			os.write(key.getBytes());
			os.write(EOL);
			os.write('\t');
			for (int i = 0; i < key.length(); i++) {
				char character = key.charAt(i);
				if (character == ' ') {
					os.write(EOL);
					os.write('\t');
				} else {
					os.write(character);
				}
			}
			os.write(EOL);
			os.write(EOL);
		}
	}

	/**
	 * Dump information for PSI.
	 * @exception java.lang.Exception thrown
	 */
	public void dumpPsi() throws Exception {
		// Writes column headers, objects from the three class maps, methods from the two method
		// maps, the problems, and then the end marker. The finally block closes the file stream
		// even if writing fails.
		File file = new File(getDirectory(), "performance.psi");
		FileOutputStream fos = new FileOutputStream(file);
		try {
			PsiOutput psiOutput = new PsiOutput(fos);
			psiOutput.writeColumnHeaders();
			dumpPsiObjects(psiOutput, classMap);
			dumpPsiObjects(psiOutput, classOldMap);
			dumpPsiObjects(psiOutput, classArrayMap);
			dumpPsiMethods(psiOutput, methodMap);
			dumpPsiMethods(psiOutput, methodOldMap);
			dumpPsiProblems(psiOutput, ThreadInfo.getProblems());
			psiOutput.writeDataEnd();
			psiOutput.close();
		} finally {
			fos.close();
		}
	}

	/**
	 * Dump method support for PSI format.
	 * @param psiOutput com.ibm.esc.performance.psi.file.output.PsiOutput
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpPsiMethods(PsiOutput psiOutput, HashMap map) throws Exception {
		// Each reported method writes its own row with its full duration, then one calls row per
		// callee with both numbers. After that come the creates rows per created class, with
		// <clinit> and ()V as method name and signature. A missing class record gives an empty
		// class name.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			MethodInfo methodInfo = (MethodInfo) iterator.next();
			long count = methodInfo.getCount();
			HashMap calledMethods = methodInfo.getCalledMethods();
			if ((count > 0) || (calledMethods.size() > 0)) {
				ClassInfo classInfo = methodInfo.getClassInfo();
				String className = "";
				if (classInfo != null) {
					className = classInfo.getName();
				}
				String methodName = methodInfo.getName();
				String signature = methodInfo.getSignature();
				long duration = methodInfo.getDuration();
				psiOutput.writeMethod(className, methodName, signature, count, duration);
				if (calledMethods.size() > 0) {
					Collection calls = calledMethods.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						MethodInfo calledMethodInfo = (MethodInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						ClassInfo tclassInfo = calledMethodInfo.getClassInfo();
						className = "";
						if (tclassInfo != null) {
							className = tclassInfo.getName();
						}
						methodName = calledMethodInfo.getName();
						signature = calledMethodInfo.getSignature();
						psiOutput.writeCalls(className, methodName, signature, numbers[0], numbers[1]);
					}
				}
				HashMap createdObjects = methodInfo.getCreatedObjects();
				if (createdObjects.size() > 0) {
					Collection calls = createdObjects.entrySet();
					Iterator citerator = calls.iterator();
					while (citerator.hasNext()) {
						Map.Entry entry = (Map.Entry) citerator.next();
						ObjectInfo createdObjectInfo = (ObjectInfo) entry.getKey();
						long[] numbers = (long[]) entry.getValue();
						ClassInfo tclassInfo = createdObjectInfo.getClassInfo();
						className = "";
						if (tclassInfo != null) {
							className = tclassInfo.getName();
						}
						methodName = "<clinit>";
						signature = "()V";
						count = numbers[0];
						psiOutput.writeCreates(className, methodName, signature, numbers[0], numbers[1]);
					}
				}
			}
		}
	}

	/**
	 * Dump object information for PSI.
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpPsiObjects(PsiOutput psiOutput, HashMap map) throws Exception {
		// Writes one object row per class with live objects, using <clinit> and ()V as the method
		// name and signature.
		Collection values = map.values();
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			ClassInfo classInfo = (ClassInfo) iterator.next();
			long count = classInfo.getObjectCount();
			if (count > 0) {
				String className = "";
				if (classInfo != null) {
					className = classInfo.getName();
				}
				long memory = classInfo.getObjectMemory();
				psiOutput.writeObject(className, "<clinit>", "()V", count, memory);
			}
		}
	}

	/**
	 * Dump problem information for PSI.
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpPsiProblems(PsiOutput psiOutput, HashMap map) throws Exception {
		// Passes both numbers of each problem, while the CSV form reports only the first.
		Set entries = map.entrySet();
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String key = (String) entry.getKey();
			long[] number = (long[]) entry.getValue();
			psiOutput.writeProblem(key, number[0], number[1]);
		}
	}

	/**
	 * Dump JVMPI summary information.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpSummary(OutputStream os) throws Exception {
		// Writes one Name,Number row per event counter in a fixed order, then TotalTime and
		// ThreadChange.
		os.write(summaryHeader);
		os.write("GCEvent,".getBytes());
		os.write(Long.toString(gcCount).getBytes());
		os.write(EOL);
		os.write("ThreadStartEvent,".getBytes());
		os.write(Long.toString(threadStartCount).getBytes());
		os.write(EOL);
		os.write("ThreadEndEvent,".getBytes());
		os.write(Long.toString(threadEndCount).getBytes());
		os.write(EOL);
		os.write("ClassLoadEvent,".getBytes());
		os.write(Long.toString(classLoadCount).getBytes());
		os.write(EOL);
		os.write("ClassUnloadEvent,".getBytes());
		os.write(Long.toString(classUnloadCount).getBytes());
		os.write(EOL);
		os.write("MethodLoadEvent,".getBytes());
		os.write(Long.toString(methodLoadCount).getBytes());
		os.write(EOL);
		os.write("MethodUnloadEvent,".getBytes());
		os.write(Long.toString(methodUnloadCount).getBytes());
		os.write(EOL);
		os.write("MethodEntryEvent,".getBytes());
		os.write(Long.toString(methodEntryCount).getBytes());
		os.write(EOL);
		os.write("MethodExitEvent,".getBytes());
		os.write(Long.toString(methodExitCount).getBytes());
		os.write(EOL);
		os.write("ObjectAllocationEvent,".getBytes());
		os.write(Long.toString(objectAllocationCount).getBytes());
		os.write(EOL);
		os.write("ObjectDeallocationEvent,".getBytes());
		os.write(Long.toString(objectDeallocationCount).getBytes());
		os.write(EOL);
		// TotalTime appears only when both timestamps are positive. For example, a start of 1,000
		// and an end of 5,000 report 4,000.
		if (timestampEnd > 0 && timestampStart > 0) {
			long time = timestampEnd - timestampStart;
			os.write("TotalTime,".getBytes());
			os.write(Long.toString(time).getBytes());
			os.write(EOL);
		}
		os.write("ThreadChange,".getBytes());
		os.write(Long.toString(threadChange).getBytes());
		os.write(EOL);
	}

	/**
	 * Dump Thread counts and activity.
	 * @param os java.io.OutputStream
	 * @exception java.lang.Exception thrown
	 */
	public void dumpThreads(OutputStream os) throws Exception {
		// Live threads are marked active with 1, and ended threads follow, marked with 0.
		os.write(threadHeader);
		dumpThreads(os, threadMap, true);
		dumpThreads(os, threadOldMap, false);
	}

	/**
	 * Dump Thread counts and activity.
	 * @param os java.io.OutputStream
	 * @param active boolean
	 * @param map java.util.HashMap
	 * @exception java.lang.Exception thrown
	 */
	public void dumpThreads(OutputStream os, HashMap map, boolean active) throws Exception {
		Iterator iterator = map.values().iterator();
		while (iterator.hasNext()) {
			ThreadInfo threadInfo = (ThreadInfo) iterator.next();
			os.write(threadInfo.getName().getBytes());
			os.write(',');
			if (active) {
				os.write('1');
			} else {
				os.write('0');
			}
			os.write(',');
			os.write(Long.toString(threadInfo.getMemoryUsed()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getObjectAllocationCount()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getObjectDeallocationCount()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getClassLoadCount()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getClassUnloadCount()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getMethodEntryCount()).getBytes());
			os.write(',');
			os.write(Long.toString(threadInfo.getMethodExitCount()).getBytes());
			os.write(EOL);
		}
	}

	/**
	 * Format a string for XML.
	 * Mangle symbols (<. &amp). Write to a stream.
	 * @param os java.io.OutputStream
	 * @param content java.lang.String
	 * @exception java.io.IOException thrown
	 */
	public void formatXml(OutputStream os, String content) throws IOException {
		// Replaces the four markup characters with entity references and writes every other
		// character either as a single byte or as a numeric reference.
		for (int i = 0; i < content.length(); i++) {
			char character = content.charAt(i);
			switch (character) {
				case '"' :
					os.write(quotSymbol);
					break;
				case '&' :
					os.write(ampSymbol);
					break;
				case '<' :
					os.write(ltSymbol);
					break;
				case '>' :
					os.write(gtSymbol);
					break;
				default :
					// Only characters 0x0E to 0x7F are written as raw bytes. Everything else,
					// including tab, newline and non-ASCII, becomes a decimal reference; for
					// example, 233 becomes &#233;.
					if ((character <= 0x7F) && (character >= 0x0E)) {
						os.write(character);
					} else {
						os.write(poundSymbol);
						os.write(Integer.toString(character, 10).getBytes());
						os.write(';');
					}
			}
		}
	}

	/**
	 * Lookup or create a ClassId for arrays.
	 * @return ClassInfo
	 * @param classId int
	 */
	public ClassInfo getClassArrayInfo(int classId) {
		// Returns the stored record or creates and stores a new one keyed by the class id.
		// handleClassLoad usually fills this map in advance.
		Integer key = new Integer(classId);
		ClassInfo classInfo = (ClassInfo) classArrayMap.get(key);
		if (classInfo == null) {
			classInfo = new ClassArrayInfo(key);
			classArrayMap.put(key, classInfo);
		}
		return classInfo;
	}

	/**
	 * Lookup or create a ClassId.
	 * @return ClassInfo
	 * @param classId int
	 */
	public ClassInfo getClassInfo(int classId) {
		// One-entry cache. An unknown id gets a placeholder ClassInfo holding only the key, so
		// allocations seen before the class load still have a record.
		if (classId == currentClassId) {
			return currentClassInfo;
		}
		Integer key = new Integer(classId);
		ClassInfo classInfo = (ClassInfo) classMap.get(key);
		if (classInfo == null) {
			classInfo = new ClassInfo(key);
			classMap.put(key, classInfo);
		}
		// The cache is updated only on the lookup path, and handleClassLoad refreshes it when it
		// replaces the record for the cached id.
		currentClassId = classId;
		currentClassInfo = classInfo;
		return classInfo;
	}

	/**
	 * Lookup a MethodId.
	 * @return MethodInfo, or null if unknown
	 * @param methodId int
	 */
	public MethodInfo getMethodInfo(int methodId) {
		// Unlike the class and thread lookups, this one creates nothing and returns null for ids
		// absent from methodMap. The null result is not cached, so a later load of that id is
		// found.
		if (methodId == currentMethodId) {
			return currentMethodInfo;
		}
		Integer key = new Integer(methodId);
		MethodInfo methodInfo = (MethodInfo) methodMap.get(key);
		if (methodInfo == null) {
			return null;
		}
		currentMethodId = methodId;
		currentMethodInfo = methodInfo;
		return methodInfo;
	}

	/**
	 * Returns the plots.
	 * @return PlotService[]
	 */
	public PlotService[] getPlots() {
		return plots;
	}

	/**
	 * Lookup or create a ThreadId.
	 * @return ThreadInfo
	 * @param threadId int
	 */
	public ThreadInfo getThreadInfo(int threadId) {
		// Creates a ThreadInfo for an unseen env id, built with the current activities flag. The
		// cache checked first is maintained by activity, not by this method.
		if (threadId == currentThreadId) {
			return currentThreadInfo;
		}
		Integer key = new Integer(threadId);
		ThreadInfo threadInfo = (ThreadInfo) threadMap.get(key);
		if (threadInfo == null) {
			threadInfo = new ThreadInfo(key, activities);
			threadMap.put(key, threadInfo);
		}
		return threadInfo;
	}

	public void handleAlloc(int classId, int objectId, int threadEnvId, int size, int isArray, long timestamp) {
		// The object count passed to the plot is allocations minus deallocations. For example, 10
		// allocations and 4 frees give 6.
		objectAllocationCount++;
		memoryAllocation += size;
		addMemoryHistory(timestamp, memoryAllocation, (objectAllocationCount - objectDeallocationCount));

		ClassInfo classInfo;
		// Array allocations use the record for the array-type code. Codes with no record, such as
		// 1 and 3, give a null class, and the class update below is skipped.
		if (isArray > 0) {
			classInfo = arrayMap[isArray];

			// Object arrays are tracked per element class.
			if (isArray == 2) {
				ClassInfo tclassInfo = getClassArrayInfo(classId);
				if (tclassInfo != null) {
					classInfo = tclassInfo;
				}
			}
		} else {
			classInfo = getClassInfo(classId);
		}
		// The same ObjectInfo goes into both live maps, and it is built with the current GC count.
		Integer key = new Integer(objectId);
		ThreadInfo threadInfo = getThreadInfo(threadEnvId);
		ObjectInfo objectInfo = new ObjectInfo(size, key, timestamp, threadInfo, classInfo, gcCount);
		if (classInfo != null) {
			classInfo.objectAllocate(size);
		}
		objectMap.put(key, objectInfo);
		objectMapGc.put(key, objectInfo);
		threadInfo.objectAllocate(objectInfo);
		if (global)
			globalThreadInfo.objectAllocate(objectInfo);

		// Marks the allocating thread as active after the allocation is recorded.
		activity(timestamp, threadInfo);
	}

	public void handleClassLoad(int classId, String className, int threadEnvId, long timestamp) {
		// The new ClassInfo replaces any placeholder that getClassInfo created under this id.
		classLoadCount++;
		Integer id = new Integer(classId);
		ThreadInfo threadInfo = getThreadInfo(threadEnvId);
		ClassInfo classInfo = new ClassInfo(id, className, threadInfo);
		classMap.put(id, classInfo);
		// Keeps the cache pointing at the new record, so getClassInfo does not return the replaced
		// one.
		if (classId == currentClassId) {
			currentClassInfo = classInfo;
		}
		// Each loaded class also gets a fresh object-array record keyed by the same id.
		classArrayMap.put(id, new ClassArrayInfo(id, className, threadInfo));

		activity(timestamp, threadInfo);
		threadInfo.classLoad(timestamp);
		if (global)
			globalThreadInfo.classLoad(timestamp);
		// The class plot receives loads minus unloads. For example, 40 loads and 3 unloads give
		// 37.
		addClassHistory(timestamp, (classLoadCount - classUnloadCount));
	}

	public void handleEvent(ClassUnloadEvent event) {
		// The unload counter rises even when the id is not found in classMap.
		long timestamp = event.getTimestamp();
		classUnloadCount++;
		Integer id = new Integer(event.getClassId());
		ClassInfo classInfo = (ClassInfo) classMap.get(id);
		classMap.remove(id);
		// Unloaded classes are keyed by the ClassInfo itself, so a class id reused by a later load
		// does not overwrite the older record. An id missing from classMap is not recorded.
		if (classInfo != null) {
			classOldMap.put(classInfo, classInfo);
			ThreadInfo threadInfo = classInfo.getThreadInfo();
			if (threadInfo != null) {
				threadInfo.classUnload(event);
			}
		}
		if (global)
			globalThreadInfo.classUnload(event);
		addClassHistory(timestamp, (classLoadCount - classUnloadCount));
	}

	public void handleJvmInitDone(long timestamp) {
		// A single event instance, tagged with event type 2, is added to every live thread,
		// marking JVM initialization on each thread's plot.
		SystemPlotEvent jvmInitDoneEvent = new SystemPlotEvent(timestamp, "JvmInitDone");
		jvmInitDoneEvent.setEventType(2);
		Iterator iterator = threadMap.values().iterator();
		while (iterator.hasNext()) {
			ThreadInfo threadInfo = (ThreadInfo) iterator.next();
			threadInfo.addPlotEvent(jvmInitDoneEvent);
		}
	}

	public void handleJvmShutdown(long timestamp) {
		// Records the end time for the summary and the XML profile. With activities on, switching
		// to null closes the running thread's activity interval.
		timestampEnd = timestamp;
		try {
			if (activities) {
				activity(timestamp, null);
			}

			Iterator iterator = threadMap.values().iterator();
			while (iterator.hasNext()) {
				ThreadInfo threadInfo = (ThreadInfo) iterator.next();
				// Each live thread gets a span event from its start timestamp to shutdown,
				// described by its name and its env id in hex, so env id 255 appears as "ff".
				PlotEvent plotEvent = new PlotEvent(threadInfo.getTimestamp(), timestamp, threadInfo.toString());
				plotEvent.setEventDescription(new String[]{threadInfo.toString(), Long.toHexString(threadInfo.getEnvId())});
				threadHistory.addEvent(plotEvent);
			}
			shutdown();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void handleGcFinish(int usedObjects, int usedObjectSpace, int totalObjectSpace, long timestamp) {
		// Only with the gc option, writes free-object reports named after the GC counter raised in
		// handleGcStart; for example, after the third GC start the files are GC_3.csv and
		// GC_3.csvgz. Failures are printed, not propagated.
		try {
			if (isGc()) {
				String name = "GC_" + Long.toString(gcCount);
				if (isZip()) {
					OutputStream os = createZipOutputStream(name + ".csvgz");
					dumpObjectsFree(os);
					os.close();
				}
				if (isCsv()) {
					OutputStream os = createOutputStream(name + ".csv");
					dumpObjectsFree(os);
					os.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void handleGcStart(long timestamp) {
		// One GC event is shared by every live thread and the three plot streams, and each thread
		// is also told about the GC at this timestamp.
		gcCount++;
		gcEvent = new SystemPlotEvent(timestamp, "GC");

		Iterator iterator = threadMap.values().iterator();
		while (iterator.hasNext()) {
			ThreadInfo threadInfo = (ThreadInfo) iterator.next();
			threadInfo.addPlotEvent(gcEvent);
			threadInfo.gc(timestamp);
		}
		try {
			threadHistory.addEvent(gcEvent);
			classHistory.addEvent(gcEvent);
			memoryHistory.addEvent(gcEvent);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void handleMethodEntry(int methodId, int ojectId, int threadEnvId, long timestamp) {
		// The entry counter rises before the lookup, and the lookup gives the record registered by
		// handleMethodLoad.
		methodEntryCount++;

		MethodInfo methodInfo = getMethodInfo(methodId);
		methodInfo.updateMethodCount();
		ThreadInfo threadInfo = getThreadInfo(threadEnvId);

		boolean main = methodInfo.isMain();
		// Entering a main method resets the time base of this converter and the three plots, so
		// later times are measured from that entry.
		if (main) {
			setTimestampBase(timestamp);
			threadHistory.setTimestampBase(timestamp);
			classHistory.setTimestampBase(timestamp);
			memoryHistory.setTimestampBase(timestamp);
		}

		threadInfo.methodEntry(timestamp, threadInfo, methodInfo);
		// activity is called only when the thread differs from the current one.
		if (threadInfo != currentThreadInfo) {
			activity(timestamp, threadInfo);
		}
		if (global)
			globalThreadInfo.methodEntry(timestamp, threadInfo, methodInfo);

		// A main entry is forwarded a second time through mainMethodEntry after the normal entry.
		if (main) {
			threadInfo.mainMethodEntry(timestamp, threadInfo, methodInfo);
			if (global)
				globalThreadInfo.mainMethodEntry(timestamp, threadInfo, methodInfo);
		}
	}

	public void handleMethodExit(int methodId, int threadEnvId, long timestamp) {
		// Records the exit on the thread, then marks that thread as the active one.
		methodExitCount++;

		MethodInfo methodInfo = getMethodInfo(methodId);
		ThreadInfo threadInfo = getThreadInfo(threadEnvId);
		threadInfo.methodExit(timestamp, methodInfo);
		activity(timestamp, threadInfo);
		if (global)
			globalThreadInfo.methodExit(timestamp, methodInfo);
	}

	public void handleMethodLoad(int methodId, String methodName, String methodSignature, int classId, int threadEnvId, long timestamp) {
		// The record subclass is chosen by the first test that matches, in this order, so the
		// order decides the type when several tests match.
		methodLoadCount++;
		Integer id = new Integer(methodId);

		ClassInfo classInfo = getClassInfo(classId);
		MethodInfo methodInfo;
		String name = methodName;
		String signature = methodSignature;
		if (MethodInfo.isMain(name, signature)) {
			methodInfo = new MainMethodInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isRun(name, signature) && !MethodInfo.isThread(classInfo)) {
			methodInfo = new RunMethodInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isNotify(name, signature)) {
			methodInfo = new NotifyMethodInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isLength(classInfo, name, signature)) {
			methodInfo = new MethodNocallInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isBundleActivitor(name, signature)) {
			methodInfo = new RunMethodInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isBad(classInfo, name, signature)) {
			methodInfo = new MethodBadInfo(id, methodName, methodSignature, classInfo);
		} else if (MethodInfo.isDump(classInfo, name, signature)) {
			methodInfo = new MethodDumpInfo(id, methodName, methodSignature, classInfo);
		} else {
			methodInfo = new MethodInfo(id, methodName, methodSignature, classInfo);
		}
		// A later load with the same method id replaces the earlier record in methodMap.
		methodMap.put(id, methodInfo);

		ThreadInfo threadInfo = getThreadInfo(threadEnvId);
		if (threadInfo != currentThreadInfo) {
			activity(timestamp, threadInfo);
		}
	}

	public void handleObjectFree(int objectId, long timestamp) {
		// The deallocation counter rises before the lookup, so frees of ids that are not live
		// still count.
		objectDeallocationCount++;
		Integer key = new Integer(objectId);
		ObjectInfo objectInfo = (ObjectInfo) objectMap.get(key);
		if (objectInfo == null) {
			return;
		}
		objectInfo.free(timestamp);
		long size = objectInfo.getSize();
		// Live memory drops by the freed object's size. The plot's object count is allocations
		// minus deallocations, like in handleAlloc.
		memoryAllocation -= size;
		addMemoryHistory(timestamp, memoryAllocation, (objectAllocationCount - objectDeallocationCount));
		ClassInfo classInfo = objectInfo.getClassInfo();
		if (classInfo != null) {
			classInfo.objectFree(objectInfo);
		}
		// Freed objects are keyed by the ObjectInfo itself, so a later object reusing the id does
		// not overwrite it. An id that is not live is skipped above.
		objectOldMap.put(objectInfo, objectInfo);
		objectMap.remove(key);
		objectMapGc.remove(key);

		// The free is charged to the thread that allocated the object.
		ThreadInfo threadInfo = objectInfo.getThreadInfo();
		threadInfo.objectFree(timestamp, objectInfo);
		if (global)
			globalThreadInfo.objectFree(timestamp, objectInfo);
	}

	public void handleObjectMove(int objectId, int newObjectId, long timestamp) {
		// Requires the old id to be live in objectMap. The same record is re-keyed under the new
		// id in both live maps, and move updates the id it holds.
		Integer key = new Integer(objectId);
		Object newId = new Integer(newObjectId);
		ObjectInfo objectInfo;
		objectInfo = (ObjectInfo) objectMap.get(key);
		objectMap.remove(key);
		objectInfo.move(newObjectId);
		objectMap.put(newId, objectInfo);
		objectInfo = (ObjectInfo) objectMapGc.get(key);
		objectMapGc.remove(key);
		objectMapGc.put(newId, objectInfo);
	}

	public void handleThreadEnd(int threadEnvId, int threadId, long timestamp) {
		// The counters and the thread plot are updated before the lookup, so an unknown env id
		// still lowers the live thread count.
		threadEndCount++;
		threadCount--;
		addThreadHistory(timestamp, threadCount);
		Integer id = new Integer(threadEnvId);

		ThreadInfo threadInfo = (ThreadInfo) threadMap.get(id);
		threadMap.remove(id);
		// The ended thread moves to threadOldMap. Making it current and then switching to null
		// closes its activity interval at the end time.
		if (threadInfo != null) {
			threadOldMap.put(threadInfo, threadInfo);
			activity(timestamp, threadInfo);
			activity(timestamp, null);
			try {
				threadHistory.addEvent(threadInfo.threadEnd(timestamp));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void handleThreadStart(int threadEnvId, int threadId, String threadName, long timestamp) {
		// The thread plot receives the incremented live thread count before the thread record is
		// updated.
		threadCount++;
		addThreadHistory(timestamp, threadCount);

		threadStartCount++;

		ThreadInfo threadInfo = getThreadInfo(threadEnvId);
		threadInfo.threadStart(threadEnvId, threadId, threadName, timestamp);
		activity(timestamp, threadInfo);
	}

	public void handleTimestamp(long timestamp) {
		// Keeps only the low 32 bits. For example, -1 becomes 4,294,967,295.
		timestampStart = timestamp & 0xFFFFFFFFL;
	}

	/**
	 * Start row data.
	 * Add streams.
	 */
	public void historyBegin() {
		// Opens the three plot files in the output directory, compressed with the .pltgz suffix
		// when the zip option is on. Each file gets a header map naming its columns by index and a
		// title, then a data start with 2 columns (time and value), or 3 for memory (time, memory,
		// objects). An exception is printed and leaves the later streams unset.
		try {
			if (isZip()) {
				File file = new File(getDirectory(), "threads.pltgz");
				FileOutputStream fos = new FileOutputStream(file);
				threadHistory = new PlotOutput(fos, true);
			} else {
				File file = new File(getDirectory(), "threads.plt");
				FileOutputStream fos = new FileOutputStream(file);
				threadHistory = new PlotOutput(fos, false);
			}
			HashMap map = new HashMap();
			map.put("0", "Time");
			map.put("1", "Threads");
			map.put("title", "Threads over Time");
			threadHistory.write(map);
			threadHistory.writeDataStart(-1, 2);
			if (isZip()) {
				File file = new File(getDirectory(), "classes.pltgz");
				FileOutputStream fos = new FileOutputStream(file);
				classHistory = new PlotOutput(fos, true);
			} else {
				File file = new File(getDirectory(), "classes.plt");
				FileOutputStream fos = new FileOutputStream(file);
				classHistory = new PlotOutput(fos, false);
			}
			HashMap map1 = new HashMap();
			map1.put("0", "Time");
			map1.put("1", "Classes");
			map1.put("title", "Classes over Time");
			classHistory.write(map1);
			classHistory.writeDataStart(-1, 2);
			if (isZip()) {
				File file = new File(getDirectory(), "memory.pltgz");
				FileOutputStream fos = new FileOutputStream(file);
				memoryHistory = new PlotOutput(fos, true);
			} else {
				File file = new File(getDirectory(), "memory.plt");
				FileOutputStream fos = new FileOutputStream(file);
				memoryHistory = new PlotOutput(fos, false);
			}
			HashMap map2 = new HashMap();
			map2.put("0", "Time");
			map2.put("1", "Memory");
			map2.put("2", "Objects");
			map2.put("title", "Memory & Objects over Time");
			memoryHistory.write(map2);
			memoryHistory.writeDataStart(-1, 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Close the history streams.
	 * Add the last events.
	 */
	public void historyEnd() {
		// Ends and closes each plot stream and clears the field. With activities on, it finishes
		// ended threads, then closes still-live threads with threadEnd(-1) before finishing them
		// at the time base.
		try {
			threadHistory.writeDataEnd();
			threadHistory.close();
			threadHistory = null;
			classHistory.writeDataEnd();
			classHistory.close();
			classHistory = null;
			memoryHistory.writeDataEnd();
			memoryHistory.close();
			memoryHistory = null;
			if (activities) {
				Iterator iterator = threadOldMap.values().iterator();
				while (iterator.hasNext()) {
					ThreadInfo threadInfo = (ThreadInfo) iterator.next();
					threadInfo.end(getTimestampBase());
				}
				iterator = threadMap.values().iterator();
				while (iterator.hasNext()) {
					ThreadInfo threadInfo = (ThreadInfo) iterator.next();
					threadInfo.threadEnd(-1);
					threadInfo.end(getTimestampBase());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns the activities.
	 * @return boolean
	 */
	public boolean isActivities() {
		return activities;
	}

	/**
	 * Returns the csv.
	 * @return boolean
	 */
	public boolean isCsv() {
		return csv;
	}

	/**
	 * Returns the dumps.
	 * @return boolean
	 */
	public boolean isDumps() {
		return dumps;
	}

	/**
	 * Returns the fdo.
	 * @return boolean
	 */
	public boolean isFdo() {
		return fdo;
	}

	/**
	 * Returns the gc.
	 * @return boolean
	 */
	public boolean isGc() {
		return gc;
	}

	/**
	 * Returns the methods.
	 * @return boolean
	 */
	public boolean isMethods() {
		return methods;
	}

	/**
	 * Returns the objects.
	 * @return boolean
	 */
	public boolean isObjects() {
		return objects;
	}

	/**
	 * Returns the problems.
	 * @return boolean
	 */
	public boolean isProblems() {
		return problems;
	}

	/**
	 * Returns the summary.
	 * @return boolean
	 */
	public boolean isSummary() {
		return summary;
	}

	/**
	 * Returns the zip.
	 * @return boolean
	 */
	public boolean isZip() {
		return zip;
	}

	/**
	 * Process on the given filename.
	 * @param filename java.lang.String
	 */
	public void process(String filename) throws Exception {
		// Resets the shared problem map, then sets the output directory to the input file's
		// parent. For a bare file name, getParentFile returns null, and new File(null, name)
		// resolves against the working directory.
		ThreadInfo.setProblems(new HashMap());
		File dfile = new File(filename);
		setDirectory(dfile.getParentFile());
		historyBegin();
		try {
			super.process(filename);
		} finally {
			// In the finally block, the plot streams are closed even when parsing throws.
			historyEnd();
		}

	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Progress-monitor entry point. It works like process but calls convert on the file and
		// directory already set, and accepts a null monitor. Every exception is printed rather
		// than rethrown.
		try {
			ThreadInfo.setProblems(new HashMap());
			if (monitor != null) {
				monitor.beginTask(getFilename(), 1);
			}
			historyBegin();
			try {
				convert(monitor);
			} finally {
				historyEnd();
			}
			if (monitor != null) {
				monitor.done();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the activities.
	 * @param value The option to set
	 */
	public void setActivities(boolean value) {
		activities = value;
	}

	/**
	 * Sets the csv.
	 * @param value The option to set
	 */
	public void setCsv(boolean value) {
		csv = value;
	}

	/**
	 * Sets the dumps.
	 * @param value The option to set
	 */
	public void setDumps(boolean value) {
		dumps = value;
	}

	/**
	 * Sets the fdo.
	 * @param value The option to set
	 */
	public void setFdo(boolean value) {
		fdo = value;
	}

	/**
	 * Sets the gc.
	 * @param gc The gc to set
	 */
	public void setGc(boolean gc) {
		this.gc = gc;
	}

	/**
	 * Sets the methods.
	 * @param value The option to set
	 */
	public void setMethods(boolean value) {
		methods = value;
	}

	/**
	 * Set output options to none.
	 */
	public void setNone() {
		// Turns off the formats and the main reports. dumps, gc and activities keep their values,
		// so with the defaults dump still writes dumps.txt.
		setCsv(false);
		setZip(false);
		setSummary(false);
		setObjects(false);
		setProblems(false);
		setMethods(false);
		setFdo(false);
	}

	/**
	 * Sets the objects.
	 * @param value The option to set
	 */
	public void setObjects(boolean value) {
		objects = value;
	}

	/**
	 * Sets the plots.
	 * @param plots The plots to set
	 */
	public void setPlots(PlotService[] plots) {
		this.plots = plots;
	}

	/**
	 * Sets the problems.
	 * @param problems The problems to set
	 */
	public void setProblems(boolean problems) {
		this.problems = problems;
	}

	/**
	 * Sets the summary.
	 * @param value The option to set
	 */
	public void setSummary(boolean value) {
		summary = value;
	}

	/**
	 * Sets the zip.
	 * @param value The option to set
	 */
	public void setZip(boolean value) {
		this.zip = value;
	}

	public void shutdown() throws Exception {
		super.shutdown();
	}

	public void startup() throws Exception {
		// Creates a parser using format 2, registers this object as its listener, and parses a
		// fixed file in the working directory. It then blocks on the header monitor until another
		// thread notifies it.
		super.startup();
		PerfEventParser parser = new PerfEventParser();
		parser.setFormat(2);
		parser.addListener(this);
		try {
			String filename = "output-1070573426688.txt";
			filename = "output.txt";
			filename = "output.zip";
			filename = "demo.txt";
			parser.parseIncomingEvents(new FileInputStream(filename));
			synchronized (header) {
				// Wait for an event.
				header.wait();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void writeEventLine(long timestamp, String eventName) {
		// Wraps the named event at the timestamp and hands it to the superclass's plot event list.
		PlotEvent plotEvent = new PlotEvent(timestamp, eventName);
		addPlotEvent(plotEvent);
	}

	/**
	 * Writes no header here; the plot headers are written by historyBegin.
	 */
	public void writeHeader() throws IOException {
	}

	public void writeLine(long timestamp) {
		// The first call, when count is 0, only advances count. Later calls store the timestamp in
		// column 0 of row count and remember it. For example, the second call fills data[1][0].
		if (count != 0) {
			data[(int) count][0] = timestamp;
			this.timestamp = timestamp;
		}
		count++;
	}
}
