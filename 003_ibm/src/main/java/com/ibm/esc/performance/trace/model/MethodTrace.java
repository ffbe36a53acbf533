package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.EjetPerformancePlugin;
import com.ibm.esc.performance.file.PerformanceFile;
import com.ibm.esc.performance.trace.model.service.MethodTraceService;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Method trace holds method information for a single method.
 * 
 */
public class MethodTrace extends TraceObject 
	implements Comparator, MethodTraceService {
	
	/** An integer instance for zero */
	protected static final Integer ZERO = new Integer(0);
	/**
	 * Shared empty arrays keep the array fields and getters from ever starting as null.
	 */
	private static final MethodTrace[] 
		METHOD_TRACE_ZERO = new MethodTrace[] {};
	private static final ObjectTrace[] 
		OBJECT_TRACE_ZERO = new ObjectTrace[] {};
	private static final ProblemMethodTrace[] 
		PROBLEM_TRACE_ZERO = new ProblemMethodTrace[] {};
		
	//  Known methods with performance problems
	private static String[][] badMethods = EjetPerformancePlugin.getPsiMethods();	
	/**
	 * Empty defaults make the lookup loops in markIOAndWaitMethods run zero times until
	 * setIOMethods or setWaitMethods is called.
	 */
	private static String[] emptyArray = new String[] {};
	private static String[] ioClassNames = emptyArray;
	private static String[] ioMethodNames = emptyArray;
	private static String[] ioMethodSignatures = emptyArray;
	private static String[] waitClassNames = emptyArray;
	private static String[] waitMethodNames = emptyArray;
	private static String[] waitMethodSignatures = emptyArray;
	
	// Basic look up to speed up search	
	private static HashMap ioAndWaitClassNames = new HashMap();
	/**
	 * Both maps are used as sets: the value is always "", so a non-null get() means the name is
	 * present.
	 */
	private static HashMap ioAndWaitMethodNames = new HashMap();
	
	/** Cumulative rank calculated from the various rankings. */
	protected double overallRank = 0.0;
	
	/** The total time spent in native methods */
	protected long nativeTime = 0L;	
	
	/** Fully qualified class name the method belongs to */
	private String className;
	
	/** Method Name (not prefixed by fully qualified class name) */
	private String methodName;
	
	/** Method Signature */
	private String methodSignature;
	
	/** Number of calls to an interpreted method */
	private long interpretedCount = 0;
	
	/** Number of times this method was executed */
	private long cpuCount = 0;	
	
	/** Total time this method was interpreted */
	private long interpretedCpu = 0;
	
	/** Total time this method was active */
	private long cpuTotal = 0;
	
	/** Time spent with the cpu  */
	protected long cpu = -1;
	
	/** Amount of memory this method allocated */
	private long memory = 0;
	
	/** Number of objects allocated */
	private long memoryCount = 0;
	
	/** Maximum call stack depth where method was called */
	protected long maxDepth = 0;
	
	/** Call stack depth */
	protected long depth = 0;
	
	/** Package Group name of the package the method belongs to */
	private String packageGroup;
	
	/** Largest of interpretedCount or cpuCount */
	private long maxCount = -1;
	
	/** Largest of interpretedCpu or cpuTotal */
	private long maxCpu = -1;
	
	/** Percentage of Total time this method was active */
	private double cpuTotalPercent;
	
	/** Percentage of total this method owns */
	private double cpuPercent;
	
	/** Percentage of count this method owns */
	private double countPercent = 0.0;
	
	/** Percentage of Total memory this method allocated */
	private double memoryPercent = 0.0;
	
	/** Percentage of Total objects allocated */
	private double memoryCountPercent = 0.0;
	
	/** Total time spent in callees */
	private long callsDuration = 0L;
	
	/** Indicates this is an IO method */
	private boolean ioMethod = false;
	
	/** Indicates this is a native method */
	private boolean nativeMethod = false;
	
	/** Indicates this is a wait method */
	private boolean waitMethod = false;
	
	/** Indicates this method calls an IO method */
	private boolean callsIO = false;
	
	/** Indicates this method calls a wait method */
	private boolean callsWait = false;
	
	/** Time spend in IO */
	private long ioTime = 0;
	
	/** Time spend in Wait */
	private long waitTime = 0;
	
	/** Key used to identify this method in the method table */
	private Integer key = ZERO;
	
	/** Indicates this method is interesting */
	private boolean interesting = false;
	
	/** Rank for total time */
	private double cpuTotalRank = 0.0;
	
	/** Rank for cpu time */
	private double cpuRank = 0.0;
	
	/** Rank for cpu count */
	private double cpuCountRank = 0.0;
	
	/** Rank for memory allocated */
	private double memoryRank = 0.0;
	
	/** Rank for number of objects */
	private double memoryCountRank = 0.0;
	
	/** Package this method belongs to. Derived from class name */
	private String packageName;
	
	/** Array of methods that could have called this method */
	private MethodTrace[] callers = METHOD_TRACE_ZERO;
	
	/** Array of methods that this method calls */
	private MethodTrace[] calls = METHOD_TRACE_ZERO;
	
	/** Array of objects that this method creates */
	private ObjectTrace[] createsObjects = OBJECT_TRACE_ZERO;	
	
	/** Array of problems that this method has */
	private ProblemMethodTrace[] problems = PROBLEM_TRACE_ZERO;
	
	/** Trace name */
	private String traceName;
	
	/** Indicates if the method we traced becomes part of the dump file. */
	private boolean dump = false;
	
	/** Table of methods called by this method */
	private HashMap calledMethods = null;
	
	/** Table of objects created by this method */
	private HashMap createdObjects = null;
	
	/** Class that holds information about the class this method belongs to */
	private ClassTrace classTrace;

	/**
	 * Creates a trace info initialized to zeroes
	 */
	public MethodTrace() {
	}

	/**
	 * Constructor for method information from a method dump file
	 * @param key Unique method identification - index into method table
	 * @param methodName Method Name without qualifiers
	 * @param methodSignature Method Signature
	 * @param classTrace ClassTrace used to get the class name and package 
	 *        information from
	 */
	public MethodTrace(Integer key, 
			String methodName,
			String methodSignature, 
			ClassTrace classTrace) {
		// isBad is static, so it can run before this(...). Its result becomes the dump flag, so
		// methods listed in badMethods are dumped.
		this(key, methodName, methodSignature, classTrace, 
			 isBad(classTrace, methodName, methodSignature));
	}
	
	/**
	 * Constructor for method information from a method dump file
	 * @param key Unique method identification - index into method table
	 * @param methodName Method Name without qualifiers
	 * @param methodSignature Method Signature
	 * @param classTrace ClassTrace used to get the class name and package 
	 *        information from
	 * @param dump Flag indicating if dump file is to be output for this method
	 */
	public MethodTrace(Integer key, 
		String methodName,
		String methodSignature, 
		ClassTrace classTrace,
		boolean dump) {
		setKey(key);
		// setMethodName throws on a null name and may set the wait flag.
		setMethodName(methodName);
		setMethodSignature(methodSignature);
		// className comes only from the ClassTrace. With a null trace it stays null, and the
		// package is never set. setClassName also derives the package and may set the IO flag.
		setClassTrace(classTrace);
		if (classTrace != null)
			setClassName(classTrace.getClassName());
		setDump(dump);
	}	
	
	/**
	 * Creates a method trace from the provided method trace. 
	 * Only the base data is copied
	 * @param methodTrace methodTrace to copy
	 */
	protected MethodTrace(TraceObjectService methodTrace) {
		// Only the names are copied. key stays ZERO, classTrace stays null and all counters stay
		// zero.
		setMethodName(methodTrace.getMethodName());
		setMethodSignature(methodTrace.getMethodSignature());
		setClassName(methodTrace.getClassName());		
	}

	/**
	 * Creates a method trace from the provided method trace. 
	 * Only the base data is copied
	 * @param methodTrace methodTrace to copy
	 */
	protected MethodTrace(MethodTrace methodTrace) {
		setKey(methodTrace.getKey());
		setMethodName(methodTrace.methodName);
		setMethodSignature(methodTrace.methodSignature);
		// className is taken from the source's ClassTrace, not from its className field. A source
		// built from plain strings leaves this copy's className null.
		setClassTrace(methodTrace.classTrace);
		if (methodTrace.classTrace != null)
			setClassName(methodTrace.classTrace.getClassName());
		setDump(methodTrace.isDump());
	}
	
	/**
	 * Creates a method trace from the provided class name, method name
	 * and signature.
	 * @param className fully qualified class name
	 * @param methodName method name without qualifiers
	 * @param signature method signature
	 */
	public MethodTrace(String className, String methodName, String signature) {
		setMethodName(methodName);
		setMethodSignature(signature);
		setClassName(className);
	}
	
	/**
	 * Returns a unique key for this set of objects.
	 * @param className
	 * @param methodName
	 * @param methodSignature
	 * @return a unique key for this set of objects
	 */
	public final static String getUniqueKey(String className, 
		String methodName, String methodSignature) {
		
		// The parts are joined with no separator. For example, "java/lang/String", "length" and
		// "()I" give "java/lang/Stringlength()I". The capacity is the exact combined length.
		StringBuffer buffer = new StringBuffer(
			className.length() + 
			methodName.length() + 
			methodSignature.length());
		buffer.append(className);
		buffer.append(methodName);
		buffer.append(methodSignature);
		return buffer.toString();
	}
	
	/**
	 * Returns true if the given method is bad
	 * @param classInfo class information for the given method
	 * @param name method name without qualification
	 * @param signature method signature
	 * @return true if the given method is bad
	 */
	public static boolean isBad(
			ClassTrace classInfo, 
			String name, 
			String signature) {
		
		// Without a ClassTrace there is no class name to match, so the method is never bad.
		if (classInfo != null) {
			final String className = classInfo.getClassName();		
			int size = badMethods.length;
			for (int i = 0; i < size; i++) {
				// Each badMethods row is read as class, name, signature. A null signature throws
				// here, but only if some row already matches on class and name.
				if (badMethods[i][0].equals(className) && 
					badMethods[i][1].equals(name) 
					&& signature.equals(badMethods[i][2]))
					return true;
			}			
		}
		return false;
	}	
	
	/**
	 * Sets the IO methods array that we look for.
	 * @param ioClassNames
	 * @param ioMethodNames
	 * @param ioMethodSignatures
	 */
	public static void setIOMethods(String[] ioClassNames, String[] ioMethodNames, String[] ioMethodSignatures) {
		// The three arrays are parallel: index i of each describes one method.
		// markIOAndWaitMethods reads them by the same index, so they must have equal length. Class
		// and method names are added to lookup maps shared with the wait methods. Entries are only
		// ever added, never removed.
		MethodTrace.ioClassNames = ioClassNames;
		MethodTrace.ioMethodNames = ioMethodNames;
		MethodTrace.ioMethodSignatures = ioMethodSignatures;
		for (int i = 0; i < MethodTrace.ioClassNames.length; i++) {
			ioAndWaitClassNames.put(MethodTrace.ioClassNames[i], "");
		}
		for (int i = 0; i < MethodTrace.ioMethodNames.length; i++) {
			ioAndWaitMethodNames.put(MethodTrace.ioMethodNames[i], "");
		}		
	}
	
	/**
	 * Sets the Wait Methods array that we look for.
	 * @param waitClassNames
	 * @param waitMethodNames
	 * @param waitMethodSignatures
	 */
	public static void setWaitMethods(String[] waitClassNames, 
									  String[] waitMethodNames, 
									  String[] waitMethodSignatures) {
		// Same parallel-array rule as setIOMethods. The names go into the same shared lookup maps,
		// so one call widens the fast check for both kinds.
		MethodTrace.waitClassNames = waitClassNames;
		MethodTrace.waitMethodNames = waitMethodNames;
		MethodTrace.waitMethodSignatures = waitMethodSignatures;
		for (int i = 0; i < MethodTrace.waitClassNames.length; i++) {
			ioAndWaitClassNames.put(MethodTrace.waitClassNames[i], "");
		}
		for (int i = 0; i < MethodTrace.waitMethodNames.length; i++) {
			ioAndWaitMethodNames.put(MethodTrace.waitMethodNames[i], "");
		}		
	}
	
	/**
	 * Adds a calling method to the list. Updating the percentages as vals passed in	 
	 * @param callerMethod
	 */
	public void addCaller(MethodTrace callerMethod) {

		// Set percentage values
		double percent = IntegerMath.getPercent(callerMethod.getCpuTotal(), getCpuTotal());
		callerMethod.setCpuTotalPercent(percent);
		percent = IntegerMath.getPercent(callerMethod.getCpuCount(), getCpuCount());
		callerMethod.setCountPercent(percent);
		percent = IntegerMath.getPercent(callerMethod.getMemory(), getMemory());
		callerMethod.setMemoryPercent(percent);
		percent = IntegerMath.getPercent(callerMethod.getMemoryCount(), getMemoryCount());
		callerMethod.setMemoryCountPercent(percent);
		
		// add to the array
		int length = callers.length;
		// The array grows by exactly one per add (a full copy), then is re-sorted with this
		// comparator: largest maxCpu, memory and count first.
		MethodTrace[] newChildren = new MethodTrace[length + 1];
		System.arraycopy(callers, 0, newChildren, 0, length);
		newChildren[length] = callerMethod;
		callers = newChildren;
		
		// sort the array
		Arrays.sort(callers, this);
	}
	
	/**
	 * Update calls list
	 * @param callsMethod
	 */
	public void addCalls(MethodTrace callsMethod) {

		// Update times as percentages
		// Set percentage values
		double cpuPercent = IntegerMath.getPercent(callsMethod.getCpuTotal(), getCpuTotal());
		// Only the time and count percentages are set for calls. Memory percentages are left as
		// they were.
		callsMethod.setCpuTotalPercent(cpuPercent);
		
		double cpuCountPercent = IntegerMath.getPercent(callsMethod.getCpuCount(), getCpuCount());
		callsMethod.setCountPercent(cpuCountPercent);
		
		// add method to the array
		int length = calls.length;
		// A single element needs no sort.
		if (length == 0) {
			calls = new MethodTrace[] { callsMethod };
		} else {
			MethodTrace[] newChildren = new MethodTrace[length + 1];
			System.arraycopy(calls, 0, newChildren, 0, length);
			newChildren[length] = callsMethod;
			calls = newChildren;
			
			// sort the array
			Arrays.sort(calls, this);
		}
	}
	
	/**
	 * Associates the created object with this method
	 * @param creates
	 */
	public void addCreatesObject(ObjectTrace creates) {
		// increment counts
		memoryCount += creates.getMemoryCount();
		// This method's memory totals grow by the created object's totals before the object is
		// listed.
		memory += creates.getMemory();
		
		// add method to the array
		int length = createsObjects.length;
		if (length == 0) {
			createsObjects = new ObjectTrace[] { creates };
		} else {
			ObjectTrace[] newChildren = new ObjectTrace[length + 1];
			System.arraycopy(createsObjects, 0, newChildren, 0, length);
			newChildren[length] = creates;
			createsObjects = newChildren;
			
			// sort the array
			Arrays.sort(createsObjects, this);
		}
	}
	
	
	/**
	 * Adds the provided problem to problems array. It is treated similar to 
	 * a calls method
	 * @param problem ProblemMethodTrace to add to the problems
	 */
	public void addProblem(ProblemMethodTrace problem) {

		// Update times as percentages
		// Set percentage values
		double cpuPercent = IntegerMath.getPercent(problem.getCpuTotal(), getCpuTotal());
		problem.setCpuTotalPercent(cpuPercent);
		
		double cpuCountPercent = IntegerMath.getPercent(problem.getCpuCount(), getCpuCount());
		problem.setCountPercent(cpuCountPercent);
		
		// add method to the array
		int length = problems.length;
		// Problems keep insertion order and are never sorted.
		if (length == 0) {
			problems = new ProblemMethodTrace[] { problem };
		} else {
			ProblemMethodTrace[] newChildren = new ProblemMethodTrace[length + 1];
			System.arraycopy(problems, 0, newChildren, 0, length);
			newChildren[length] = problem;
			problems = newChildren;
		}
	}

	/**
	 * Appends the class name, method name and method signature to the 
	 * provided string buffer.
	 * @param buffer buffer to ensure method signature is written into.
	 */
	public void appendRawString(StringBuffer buffer) {
		buffer.append(getClassName());
		buffer.append(',');
		buffer.append(getMethodName());
		buffer.append(',');
		buffer.append(getMethodSignature());
	}
	
	/**
	 * Helper method to calculate time this node spent
	 * in IO is is not yet calculated or up to date
	 */
	public void calculateIOTime() {
		// ioTime equal to cpuTotal means the value is already in place. markIOAndWaitMethods sets
		// exactly that for IO methods. Any other value is recomputed from the callees in the calls
		// array.
		if (ioTime == cpuTotal) {
			return;	// already calculated
		}
		
		ioTime = 0;
		for (int i = 0; i < calls.length; i++) {
			if (calls[i].isIOMethod()) {
				ioTime += calls[i].getIO();
			} else {
				// A callee that only reaches IO through its own callees is computed recursively
				// first, so its getIO is current before it is added here.
				if (calls[i].callsIOMethods()) {
					calls[i].calculateIOTime();					
					ioTime += calls[i].getIO();
				}
			}
		}
	}
	
	/**
	 * Helper method to calculate time this node spent
	 * in Wait is is not yet calculated or up to date
	 */
	public void calculateWaitTime() {
		// Same "already calculated" marker as calculateIOTime, using waitTime against cpuTotal.
		if (waitTime == cpuTotal) {
			return;	// already calculated
		}
		
		waitTime = 0;
		for (int i = 0; i < calls.length; i++) {
			if (calls[i].isWaitMethod()) {
				waitTime += calls[i].getWait();
			} else {
				if (calls[i].callsWaitMethods()) {
					calls[i].calculateWaitTime();					
					waitTime += calls[i].getWait();
				}
			}
		}
		
	}
	/**
	 * Called for every method that this method called.
	 * Adds the call duration to the time spent in callees.
	 * @param callsMethod
	 * @param callDuration
	 */
	public void calls(MethodTrace callsMethod, long callDuration) {
		// The callee must already be registered through getCalls(MethodTrace) or putCalls. If it
		// is not, this throws, and with no map yet it fails on the null map. callsDuration feeds
		// getCpu when no cpu value was set.
		Integer key = callsMethod.getKey();
		MethodTrace methodCallTrace = (MethodTrace)calledMethods.get(key);
		if (methodCallTrace == null) {
			throw new RuntimeException("Invalid method call");
		}
		callsDuration += callDuration;
	}
	
	/**
	 * Returns true if an IO method is called from this node
	 * @return true if an IO method is called from this node
	 */
	public boolean callsIOMethods() {
		if (ioMethod || callsIO)
			return true;		
		return false;
	}
	
	/**
	 * Returns true if a wait method is called from this node
	 * @return true if a wait method is called from this node
	 */
	public boolean callsWaitMethods() {
		if (waitMethod || callsWait)
			return true;		
		return false;
	}
	
	/**
	 * Returns an integer indicating the relative ordering of the two objects.
	 * Object traces are compared using 'getMemory', method traces using
	 * 'getMaxCpu', then 'getMemory', then 'getCpuCount', largest first.
	 * @see java.util.Comparator#compare(Object, Object)
	 * @param object1 first object for comparision
	 * @param object2 second object for comparision
	 * @return an integer indicating the relative ordering of the two objects
	 */
	public int compare(Object object1, Object object2 ) {
		// Object traces sort by memory, and method traces by maxCpu, then memory, then cpuCount,
		// all largest first. For example, maxCpu 500 against 300 returns -1, so the 500 entry
		// sorts first. Mixed or other types compare as equal. Arrays.sort on objects is stable, so
		// equal entries keep their order.
		if (object1 instanceof ObjectTrace) {
			if (object2 instanceof ObjectTrace) {
				ObjectTrace m1 = (ObjectTrace)object1;
				ObjectTrace m2 = (ObjectTrace)object2;
		
				long d1 = m1.getMemory();
				long d2 = m2.getMemory();
				boolean compare = d1 > d2;
				if (compare ) {
					return -1;
				}
				compare = d1 < d2;
				if (compare) {
					return 1;
				}
			}
		} else if (object1 instanceof MethodTrace) {
			if (object2 instanceof MethodTrace) {
				MethodTrace m1 = (MethodTrace)object1;
				MethodTrace m2 = (MethodTrace)object2;
		
				// getMaxCpu caches on first use, so later changes to cpuTotal or interpretedCpu do
				// not affect the ordering.
				long d1 = m1.getMaxCpu();
				long d2 = m2.getMaxCpu();
				boolean compare = d1 > d2;
				if (compare ) {
					return -1;
				}
				compare = d1 < d2;
				if (compare) {
					return 1;
				}
				d1 = m1.getMemory();
				d2 = m2.getMemory();
				compare = d1 > d2;
				if (compare ) {
					return -1;
				}
				compare = d1 < d2;
				if (compare) {
					return 1;
				}
				
				d1 = m1.getCpuCount();
				d2 = m2.getCpuCount();
				compare = d1 > d2;
				if (compare ) {
					return -1;
				}
				compare = d1 < d2;
				if (compare) {
					return 1;
				}				
			}
		}
		return 0;
	}
	
	/**
	 * Called whenever this method creates an object.
	 * Update the counts and the list.
	 * @param objectTrace the created object
	 */
	public void creates(ObjectTrace objectTrace) {
		// key is the class that the object is created from
		Integer key = objectTrace.getClassTrace().getKey();
		
		// check to see if we create an object of this type for the 1st time		
		ObjectTrace objectTraceMe = null;
		// The map is created lazily on the first creation. It is keyed by the created object's
		// class key, so there is one aggregate ObjectTrace per class.
		if (createdObjects == null) {
			createdObjects = new HashMap(37);
		} else {
			objectTraceMe = (ObjectTrace)createdObjects.get(key);
		}
		
		// if first creation then create instance to hold count and length
		if (objectTraceMe == null) {
			objectTraceMe = new ObjectTrace(objectTrace);
			createdObjects.put(key, objectTraceMe);
		}
		
		// increase the numbers
		objectTraceMe.updateMemoryCount();
		objectTraceMe.updateMemory(objectTrace.getMemory());
		updateMemoryCount();
		updateMemory(objectTrace.getMemory());
	}
	
	/**
	 * Decrement the depth of the call stack for this method.
	 */
	public void decrementDepth() {
		depth--;
	}
	
	/**
	 * Two method traces are equal if they have the same key, class name,
	 * method name and signature
	 * @see java.lang.Object#equals(Object)
	 * @param o object to check equality of
	 */
	public boolean equals(Object o) {
		// Equality needs the same key and the same names. hashCode uses the key alone, which stays
		// consistent because equal traces share a key. Null names throw.
		if (o == this) {
			return true;
		} 
		if (o instanceof MethodTrace) {
			MethodTrace methodTrace = (MethodTrace)o;
			if (getKey().equals(methodTrace.getKey()) && 
				getMethodName().equals(methodTrace.getMethodName()) && 
				getMethodSignature().equals(methodTrace.getMethodSignature()) &&
				getClassName().equals(methodTrace.getClassName())) {
				return(true);
			}
		}
		return false;
	}
	
	/**
	 * Simplified 'equals' method used to determine if an existing tree node
	 * represents a method
	 * @param mt method trace to compare two
	 * @return true if the class and method name matches
	 */
	public boolean equalsEntry(MethodTrace mt) {
		// Ignores the key: any trace with the same class, name and signature matches.
		if (getClassName().equals(mt.getClassName()) && 
			getFullMethodName().equals(mt.getFullMethodName())) {
			return true;
		}
		return false;
	}
	
	/**
	 * Updates this method with the cpuTotal time. Keep track of the CPU count.
	 * @param methodExecution execution holding the start timestamp
	 * @param timestampEnd time at the end of the method
	 * @param tduration expected duration of the method
	 * @return true if the details of the method are to be dumped
	 */
	public boolean executed(MethodExecution methodExecution, long timestampEnd, long tduration) {
		long timestamp = methodExecution.getTimestamp();
		// The duration is taken from the timestamps. A mismatch with tduration is only printed,
		// and the computed value is what gets added.
		long duration = timestampEnd - timestamp;
		if (duration != tduration) {
			System.out.println("Duration != " + duration);
			System.out.println("Duration != " + tduration);			
		}
		cpuTotal += duration;
		cpuCount++;
		return isDump();
	}
	
	/**
	 * Returns the average time for the method
	 * @return the average time for the method
	 */
	public long getAverageTime() {
		long cpu = getMaxCpu();
		long count = getMaxCount();
		// A count below 1 returns the total unchanged instead of dividing by zero. Otherwise the
		// division truncates: 1000 over 3 calls gives 333.
		if (count < 1) {
			return cpu;
		}
		return cpu / count;
	}
	
	/**
	 * Returns the array of callers
	 * @return the array of callers
	 */
	public MethodTrace[] getCallers() {
		return callers;
	}
	
	/**
	 * Returns the sorted methods called by this method
	 * @return the sorted methods called by this method
	 */
	public TraceObjectService[] getCalls() {
		
		// Reads the calledMethods map, not the calls array filled by addCalls and setCalls. A
		// fresh sorted array is built on each call.
		if (calledMethods == null)
			return METHOD_TRACE_ZERO;
			
		Collection collection = calledMethods.values();
		int size = collection.size();
		if (size == 0)
			return METHOD_TRACE_ZERO;
		TraceObjectService[] calls = new TraceObjectService[size];
		collection.toArray(calls);
		
		Arrays.sort(calls, this);
		return calls;
	}
	
	/**
	 * Returns the call entry for the provided method trace.
	 * If it does not exist yet a new instance is created and cached
	 * @param methodTrace methodTrace used to determine the key
	 * @return the call entry for the provided method trace
	 */
	public MethodTrace getCalls(MethodTrace methodTrace) {
		// Get-or-create: new entries are CallMethodTrace copies keyed by the callee's key.
		// Per-call figures therefore stay apart from the callee's own totals.
		Integer key = methodTrace.getKey();
		MethodTrace methodCallTrace = null;
		if (calledMethods == null) {
			calledMethods = new HashMap(37);
		} else {
			methodCallTrace = (MethodTrace)calledMethods.get(key);
		}
		
		if (methodCallTrace == null ) {
			methodCallTrace = new CallMethodTrace(methodTrace);
			calledMethods.put(key, methodCallTrace);
		}
		return methodCallTrace;
	}
	/**
	 * Returns the time in all methods called by this method
	 * @return the time in all methods called by this method
	 */
	public long getCallsDuration() {
		return callsDuration;
	}
	
	/**
	 * Returns the children of this method trace
	 * @return the children of this method trace
	 */
	public TraceObjectService[] getChildren() {
		return getChildren(this);
	}
		
	/**
	 * Returns the children of this method trace: callers, calls,
	 * created objects and problems
	 * @param comparator used to sort the calls and created objects
	 * @return the children of this method trace
	 */
	public TraceObjectService[] getChildren(Comparator comparator) {
		
		// Children are laid out as callers in stored order, then sorted calls, then sorted created
		// objects, then problems. For example, 2 callers, 3 calls, 1 object and 1 problem place
		// the calls at 2 to 4, the object at 5 and the problem at 6.
		int callersSize = callers.length;
		int problemSize = problems.length;
		
		int size = 0;
		Collection collection = null;
		if (calledMethods != null) {
			collection = calledMethods.values();
			size = collection.size();
		}
		
		int osize = 0;
		Collection ocollection = null;
		if (createdObjects != null) {
			ocollection = createdObjects.values();
			osize = ocollection.size();
		}
		
		int totalSize = callersSize + size + osize + problemSize;
		
		if (totalSize == 0) {
			// Returns the shared empty array, not a new one.
			return METHOD_TRACE_ZERO;
		}
		
		TraceObjectService[] children = new TraceObjectService[totalSize];
		
		if (callersSize > 0) {
			System.arraycopy(callers, 0, children, 0, callersSize);
		}
		
		if (size > 0) {
			TraceObjectService[] calls = new TraceObjectService[size];
			collection.toArray(calls);
			Arrays.sort(calls, comparator);
			System.arraycopy(calls, 0, children, callersSize, size);
		}
		
		if (osize > 0) {	
			TraceObjectService[] creates = new TraceObjectService[osize];
			ocollection.toArray(creates);
			Arrays.sort(creates, comparator);
			System.arraycopy(creates, 0, children, callersSize + size, osize);
		}
		
		if (problemSize > 0) {
			System.arraycopy(problems, 0, children, 
							 callersSize + size + osize, problemSize);
		}
		
		return children;
	}
	
	/**
	 * Returns class name
	 * @see TraceObjectService#getClassName()
	 * @return the fully qualified className
	 */
	public String getClassName() {
		return className;
	}
	
	/**
	 * 
	 * @return the ClassTrace for this method
	 */
	public ClassTrace getClassTrace() {
		return classTrace;
	}
	
	/**
	 * Returns the percentage of this methods calls in their parents
	 * @return the percentage of this methods calls in their parents
	 */
	public double getCountPercent() {
		return countPercent;
	}
	
	// if we traced this then report this only otherwise calculate
	/**
	 * Returns the cpu time in this method. Within the method but not in
	 * called methods.
	 * @return the set cpu time, or the total time minus the time in called
	 * methods if it is not set
	 */
	public long getCpu() {
		// cpu starts at -1, meaning not set. Any value of 0 or more is reported as is. Otherwise
		// the result is total minus time in callees: 1000 total and 600 in callees gives 400.
		if (cpu >= 0) 
			return cpu;
		return(getCpuTotal() - callsDuration);
	}
	/**
	 * @see MethodTraceService#getCpuCount()
	 * @return the number of times this method was executed
	 */
	public long getCpuCount() {
		return cpuCount;
	}
	/**
	 * Returns the rank in the count
	 * @return the rank in the count
	 */
	public double getCpuCountRank() {
		return cpuCountRank;
	}
	
	/**
	 * @see MethodTraceService#getCpuPercent()
	 * @return the cpuPercent
	 */
	public double getCpuPercent() {
		return cpuPercent;
	}

	/**
	 * Returns rank based on the cpu percent
	 * @return the cpuRank
	 */
	public double getCpuRank() {
		return cpuRank;
	}

	/**
	 * Returns the total time this method was active
	 * @see MethodTraceService#getCpuTotal()
	 * @return the cpuTotal
	 */
	public long getCpuTotal() {
		return cpuTotal;
	}
	
	/**
	 * Returns the percentage of all calls made by the owner that this method uses
	 * @return the percentage of all calls made by the owner that this method uses
	 */
	public double getCpuTotalPercent() {
		return cpuTotalPercent;
	}
	
	/**
	 * Returns the rank in the total
	 * @return the rank in the total
	 */
	public double getCpuTotalRank() {
		return cpuTotalRank;
	}
	
	/**
	 * Returns the array of objects created by this method
	 * @return the array of objects created by this method. 
	 */
	public ObjectTrace[] getCreatesObjects() {
		// Built from the createdObjects map filled by creates(), not from the createsObjects
		// array. A fresh array is sorted by memory, largest first.
		if (createdObjects == null) {
			return OBJECT_TRACE_ZERO;
		}
		Collection collection = createdObjects.values();
		int size = collection.size();
		ObjectTrace[] creates = new ObjectTrace[size];
		collection.toArray(creates);
		Arrays.sort(creates, this);	
		return creates;
	}
	
	/**
	 * Returns the depth of the method in the call stack
	 * @return the depth of the method in the call stack
	 */
	public long getDepth() {
		return depth;
	}
	/**
	 * Concatenate the methodName and methodSignature and return it
	 * @return the concatenated mmethod signature and name
	 */
	public String getFullMethodName(){
		StringBuffer buffer = new StringBuffer(128);
		buffer.append(getMethodName());
		buffer.append(getMethodSignature());
		return (buffer.toString());
	}
	
	/**
	 * Returns the total time this method and any methods it calls
	 * spends in IO
	 * @return the total time this method and any methods it calls
	 * spends in IO
	 */
	public long getIO() {
		// An IO method counts its whole active time as IO, and a wait method does the same for
		// wait in getWait.
		if (isIOMethod())
			return getCpuTotal();
		return(ioTime);
	}

	/**
	 * @return the id
	 */
	public int getId() {
		// Unboxes the key. A null key set through setKey throws here and in hashCode.
		return key;
	}
	
	/**
	 * @see MethodTraceService#getInterpretedCount()
	 * @return the interpretedCount
	 */
	public long getInterpretedCount() {
		return interpretedCount;
	}
	
	/**
	 * Returns the interpreted count unchanged
	 * @return the interpretedCount
	 */
	public long getInterpretedCountAsPercent() {

		long count = getInterpretedCount();
		
		return count;
	}
	/**
	 * Returns the CPU time the method has in interpreted mode
	 * @return the interpretedCpu the method has in interpreted mode
	 */
	public long getInterpretedCpu() {
		return interpretedCpu;
	}

	/**
	 * Returns the interpreted cpu time unchanged
	 * @return the interpretedCpu
	 */
	public long getInterpretedCpuAsPercent() {

		long cpu = getInterpretedCpu();
		
		return cpu;
	}
	/**
	 * Returns the integer key for the methodTrace
	 * @return the key used to identify this method trace
	 */
	public Integer getKey() {
		return key;
	}
	
	/**
	 * Return the max of the cpuCount and interpreted count.
	 * @return the max of the cpuCount and interpreted count.
	 */
	public long getMaxCount() {
		// -1 means not yet computed. After the first call the value is cached, and later count
		// changes do not update it.
		if (maxCount == -1)
			maxCount = Math.max(interpretedCount, cpuCount);
		return maxCount;
	}
	/**
	 * Returns the max count unchanged
	 * @return the maxCount
	 */
	public long getMaxCountAsPercent() {
		return getMaxCount();
	}
	/**
	 * Returns the maximum of the interpretedCpu and cpuTotal
	 * @return the maximum of the interpretedCpu and cpuTotal
	 */
	public long getMaxCpu() {
		// Cached the same way as getMaxCount, with -1 meaning not yet computed.
		if (maxCpu == -1)
			maxCpu = Math.max(interpretedCpu, cpuTotal);
		return maxCpu;
	}

	/**
	 * Returns the max cpu time unchanged
	 * @return the maxCpu
	 */
	public long getMaxCpuAsPercent() {
		return getMaxCpu();
	}
	
	/**
	 * Returns the max stack depth this method method appeared on
	 * @return the max stack depth this method method appeared on
	 */
	public long getMaxDepth() {
		return maxDepth;
	}
	
	/**
	 * Returns the memory in bytes that this method allocated
	 * @return the memory in bytes that this method allocated
	 */
	public long getMemory() {
		return memory;
	}
	
	/**
	 * Returns the number of objects this method allocated
	 * @return the number of objects this method allocated
	 */
	public long getMemoryCount() {
		return memoryCount;
	}
	
	/**
	 * Percentage of objects this method allocated
	 * @return the memoryCountPercent
	 */
	public double getMemoryCountPercent() {
		return memoryCountPercent;
	}

	/**
	 * Returns memory count based ranking
	 * @return the memoryCountRank
	 */
	public double getMemoryCountRank() {
		return memoryCountRank;
	}

	/**
	 * @return the memoryPercent
	 */
	public double getMemoryPercent() {
		return memoryPercent;
	}
	
	/**
	 * Returns memory based ranking
	 * @return the memoryRank
	 */
	public double getMemoryRank() {
		return memoryRank;
	}
	
	/**
	 * MethodTraceService#getMethodName()
	 * @return Returns the methodName.
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * MethodTraceService#getMethodSignature()
	 * @return Returns the methodSignature.
	 */
	public String getMethodSignature() {
		return methodSignature;
	}
	
	/**
	 * Returns the time spend in native code
	 * @return the time spend in native code
	 */	
	public long getNativeTime() {
		return (nativeTime);
	}
	
	/**
	 * Returns the overall rank of the method computed from the rankings
	 * so far.
	 * @return overall method ranking
	 */
	public double getOverallRank() {
		return overallRank;
	}
	
	/**
	 * Returns the package group the method belongs to
	 * @return String the package group 
	 */
	public String getPackageGroup() {
		return packageGroup;
	}
	
	/**
	 * Returns the package the method belongs to
	 * @return the package the method belongs to
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * Returns a string array containing the methods parameter types
	 * with dots instead of slashes,
	 * i.e. Ljava/lang/String; C becomes java.lang.String char
	 * @return  an array containing the method parameter types
	 */
	public String[] getParameterTypes() {
		String fullMethodName = getFullMethodName();
 		// Assumes the signature contains parentheses. The substring keeps both of them, and both
 		// slash kinds become dots. For example, "(Ljava/lang/String;C)V" becomes
 		// "(Ljava.lang.String;C)".
 		int openPar = fullMethodName.indexOf('(');
 		int closePar = fullMethodName.indexOf(')');
 		String parameterString = fullMethodName.substring(openPar,
 			closePar + 1);
 		parameterString = parameterString.replace('/', '.');
 		parameterString = parameterString.replace('\\', '.');		
 		return (SignatureConverter.getParameters(parameterString));
	}
	
	/**
	 * Returns the known performance problems with this method
	 * @return the known performance problems with this method
	 */
	public ProblemMethodTrace[] getProblems() {
		return problems;
	}

	/**
	 * Returns the name of the trace
	 * @return the name of the trace
	 */
	public String getTraceName() {
		return traceName;
	}
	
	/**
	 * Returns a unique key for this set of objects.
	 * @return a unique key for this set of objects
	 */
	public String getUniqueKey() {
		return getUniqueKey(getClassName(), getMethodName(), 
			getMethodSignature());
	}
	
	/**
	 * Returns the total time this method and any methods 
	 * it calls spends in wait methods
	 * @return the total time this method and any methods
	 * it calls spends in wait methods
	 */
	public long getWait() {
		if (isWaitMethod())
			return getCpuTotal();
		return(waitTime);
	}
	
	/**
	 * @return integer value for the key
	 */
	public int hashCode() {
		return(key);
	}

	/**
	 * Increase time this method and any method calls
	 * spent in IO
	 * @param time time to add to the IO time spent
	 */
	public void increaseIOTime(long time) {
		ioTime += time;
	}
	
	/**
	 * Increase time this method and any method calls
	 * spent in Wait methods
	 * @param time time to add to this method spent in wait
	 */
	public void increaseWaitTime(long time) {
		waitTime += time;
	}
	
	/**
	 * Increase the depth of the call stack for this method.
	 * Also update the max depth where this was called.
	 */
	public void incrementDepth() {
		depth++;
		// maxDepth is a high-water mark: depth 1, 2, 3, then back to 2 leaves maxDepth at 3.
		// decrementDepth never lowers it.
		maxDepth = Math.max(maxDepth, depth);
	}
	
	/**
	 * @return Returns the dump.
	 */
	public boolean isDump() {
		return dump;
	}
	
	/**
	 * Returns true if this method is an IO method
	 * @return true if this method is an IO method
	 */
	public boolean isIOMethod() {
		return (ioMethod);
	}

	/**
	 * @return Returns the interesting.
	 */
	public boolean isInteresting() {
		return interesting;
	}
	
	/**
	 * Returns true if this method is a native method
	 * @return true if this method is a native method
	 */
	public boolean isNativeMethod() {
		return (nativeMethod);
	}

	/**
	 * Returns true if this method is a wait method
	 * @return true if this method is a wait method
	 */
	public boolean isWaitMethod() {
		return (waitMethod);
	}
	
	/**
	 * Mark method any node whose method calls IO or Wait
	 * Return true if any node whose method calls IO or Wait
	 * return false otherwise.
	 * @return true if any node whose method calls IO or Wait
	 */
	public boolean markIOAndWaitCalls() {
		// Stops at the first callee that marks itself, so later callees are not examined in this
		// pass. If that callee reaches IO, the wait branch is not taken, even when it also reaches
		// wait methods.
		boolean truth = false;
		for (int i = 0; i < calls.length; i++) {
			truth = calls[i].markIOAndWaitMethods();
			if (truth) {
				if (calls[i].callsIOMethods()) {
					setCallsIODirty();
					calculateIOTime();
					return true;
				} else if (calls[i].callsWaitMethods()) {
					setCallsWaitDirty();
					calculateWaitTime();					
					return true;
				} else {
					// Reached when the callee matched the lookup tables but reports neither IO nor
					// wait. The only effect is a console line, and the loop continues.
					System.out.println("cls " + getClassName() + " method:" + getMethodName() + " Calls cls " + calls[i].getClassName() + " method:" + calls[i].getMethodName()); 
				}
			}
		}
		return false;
	}
	
	
	/**
	 * If the method is an IO or Wait method
	 * set it and report it so the parent can be
	 * set.
	 * Return true if its an IO and/or Wait method
	 * return false otherwise.
	 * @return true if its an IO and/or Wait method?
	 */
	public boolean markIOAndWaitMethods() {
		
		// speed check
		String cls = (String)ioAndWaitClassNames.get(className);
		if (cls == null) {
			return false;
		}
		String mthd = (String)ioAndWaitMethodNames.get(methodName);
		if (mthd == null) {
			return false;
		}
		
		
		// IO entries are scanned before wait entries, and the first full match wins, so this
		// method never flags one method as both. Setting ioTime to cpuTotal is what
		// calculateIOTime treats as "already calculated".
		for (int i = 0; i < ioClassNames.length; i++) {
			if (className.equals(ioClassNames[i])) {
				if (methodName.equals(ioMethodNames[i])) {
					if (methodSignature.equals(ioMethodSignatures[i])) {
						ioMethod = true;
						ioTime = cpuTotal;
						return true;
					}
				}
			}
		}
		
		for (int i = 0; i < waitClassNames.length; i++) {
			if (className.equals(waitClassNames[i])) {
				if (methodName.equals(waitMethodNames[i])) {
					if (methodSignature.equals(waitMethodSignatures[i])) {
						// waitTime equal to cpuTotal is the marker calculateWaitTime uses to
						// return early.
						waitMethod = true;
						waitTime = cpuTotal;
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Updates the method trace information in the calls map
	 * @param methodTrace
	 */
	public void putCalls(MethodTrace methodTrace) {
		if (calledMethods == null) {
			calledMethods = new HashMap(37);
		}
		Integer key = methodTrace.getKey();
		// Replaces any existing entry for the same key.
		calledMethods.put(key, methodTrace);
	}
	
	/**
	 * Sets the array of callers
	 * @param children
	 */
	public void setCallers(MethodTrace[] children) {
		callers = children;
	}
	
	/**
	 * Sets the array of calls
	 * @param calls array of methods that this method called
	 */
	public void setCalls(MethodTrace[] calls) {
		this.calls = calls;
	}
	
	/**
	 * Sets the total time in callees
	 * @param callsDuration
	 */
	public void setCallsDuration(long callsDuration) {
		this.callsDuration = callsDuration;
	}
	
	/**
	 * Marks that this method calls an IO method
	 */
	public void setCallsIODirty() {
		callsIO = true;
	}
	
	/**
	 * Marks that this method calls a wait method
	 */
	public void setCallsWaitDirty() {
		callsWait = true;
	}
	
	/**
	 * Sets the class that this method is associated with
	 * @param className
	 */
	public void setClassName(String className) {
		this.className = className;

		// Set package
		int start = className.lastIndexOf('[');
		if (start < 0) {
			start = 0;
		} else {
			start += 2;
		}
		// Trace files hand in dotted names; the package is kept in slash form either way.
		int index = Math.max(className.lastIndexOf('/'), className.lastIndexOf('.'));
		if (index != -1) {
			setPackageName(className.substring(start, index).replace('.', '/'));
		} else {
			setPackageName("");
		}
	}
	
	/**
	 * Sets the ClassTrace for this method
	 * @param trace perforamnce data for the called class
	 */
	public void setClassTrace(ClassTrace trace) {
		classTrace = trace;
	}
	
	/**
	 * 
	 * @param countPercent
	 */
	public void setCountPercent(double countPercent) {
		this.countPercent = countPercent;
	}
	
	/**
	 * Set length of time spend in this method excluding time in called methods
	 * @param cpu time in this method excluding time in called methods
	 */
	public void setCpu(long cpu) {
		this.cpu = cpu;
	}
	
	/**
	 * Sets the Cpu Count count
	 * @param count number of times this method was executed
	 */
	public void setCpuCount(long count) {
		this.cpuCount = count;
	}
	/**
	 * Sets the rank in the cpu count
	 * @param rank The cpuCountRank to set.
	 */
	public void setCpuCountRank(double rank) {
		// Each rank setter recomputes the overall rank right away. setOverallRank writes the value
		// directly without this step.
		this.cpuCountRank = rank;
		
		//compute new Overall Rank since it changed
		this.computeOverallRank();
	}
	
	/**
	 * @param cpuPercent The cpuPercent to set.
	 */
	public void setCpuPercent(double cpuPercent) {
		this.cpuPercent = cpuPercent;
	}

	/**
	 * Sets rank based on cpu time percent
	 * @param cpuRank The cpuRank to set.
	 */
	public void setCpuRank(double cpuRank) {
		this.cpuRank = cpuRank;
		
		//compute new Overall Rank since it changed
		this.computeOverallRank();
	}
	
	/**
	 * Set the cpu total
	 * @param total The cpuTotal to set.
	 */
	public void setCpuTotal(long total) {
		cpuTotal = total;
		// The check only runs in debug mode, where a zero or negative total throws.
		if (PerformanceFile.isDebug())
			if (cpuTotal <= 0)
				throw new RuntimeException("Bad cpu");
	}
	
	/**
	 * Sets the percentage of all calls made by the owner that this method uses
	 * @param cpuPercent percentage of all calls made by the owner that this method uses
	 */
	public void setCpuTotalPercent(double cpuPercent) {
		this.cpuTotalPercent = cpuPercent;
	}
	
	/**
	 * Sets the rank in total
	 * @param rank The cpuTotalRank to set.
	 */
	public void setCpuTotalRank(double rank) {
		this.cpuTotalRank = rank;
		
		//compute new Overall Rank since it changed
		this.computeOverallRank();
	}
	/**
	 * Sets the list of objects created by this method
	 * @param traces array of objects that this method creates
	 */
	public void setCreatesObjects(ObjectTrace[] traces) {
		createsObjects = traces;
	}
	
	/**
	 * 
	 * @param newDepth
	 */
	public void setDepth(long newDepth) {
		depth = newDepth;
	}
	
	/**
	 * @param newDump The dump to set.
	 */
	public void setDump(boolean newDump) {
		this.dump = newDump;
	}
	
	/**
	 * 
	 * @param id
	 */
	public void setId(int id) {
		setKey(new Integer(id));
	}
	
	/**
	 * @param newInteresting The interesting to set.
	 */
	public void setInteresting(boolean newInteresting) {
		interesting = newInteresting;
	}
	
	/**
	 * Sets the Interpreted Count count
	 * @param interpretedCount The interpretedCount to set.
	 */
	public void setInterpretedCount(long interpretedCount) {
		this.interpretedCount = interpretedCount;
	}
	/**
	 * Set the Interpteted cpu 
	 * @param interpretedCpu The interpretedCpu to set.
	 */
	public void setInterpretedCpu(long interpretedCpu) {
		this.interpretedCpu = interpretedCpu;
	}
	/**
	 * Sets the integer key that identifies this method trace
	 * @param key key used to identify this method trace
	 */
	public void setKey(Integer key) {
		this.key = key;
	}
	
	/**
	 * @param newMaxDepth The maxDepth to set.
	 */
	public void setMaxDepth(long newMaxDepth) {
		maxDepth = newMaxDepth;
	}
	
	/**
	 * Sets the amount of memory in bytes allocated by this method
	 * @param bytes amount of memory in bytes allocated by this method
	 */
	public void setMemory(long bytes) {
		memory = bytes;
	}
	
	/**
	 * Sets the number of objects created in this method
	 * @param count Number of objects created in this method
	 */
	public void setMemoryCount(long count) {
		memoryCount = count;
	}
	
	/**
	 * @param memoryCountPercent The memoryCountPercent to set.
	 */
	public void setMemoryCountPercent(double memoryCountPercent) {
		this.memoryCountPercent = memoryCountPercent;
	}
	
	/**
	 * Sets rank based on number of objects created by this method
	 * @param rank The memoryCountRank to set.
	 */
	public void setMemoryCountRank(double rank) {
		this.memoryCountRank = rank;
		
		//compute new Overall Rank since it changed
		this.computeOverallRank();
	}
	
	/**
	 * Percentage of Total memory this method allocated
	 * @param percent Percentage of Total memory this method allocated
	 */
	public void setMemoryPercent(double percent) {
		this.memoryPercent = percent;
	}
	
	/**
	 * Sets rank based on the memory allocated by this method
	 * @param rank The memoryRank to set.
	 */
	public void setMemoryRank(double rank) {
		this.memoryRank = rank;
		
		//compute new Overall Rank since it changed
		this.computeOverallRank();
	}
	
	/**
	 * Sets the method name; names starting with "wait" mark a wait method
	 * @param methodName The methodName to set.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
		// Any name starting with "wait" is flagged, whatever its class. A later name does not
		// clear the flag.
		if (methodName.startsWith("wait")) {
			waitMethod = true;
		}
	}
	
	/**
	 * @param methodSignature The methodSignature to set.
	 */
	public void setMethodSignature(String methodSignature) {
		this.methodSignature = methodSignature;
	}
	
	/**
	 * Sets this method trace to native or not
	 * @param newNativeMethod indicates if we are natice or not. 
	 */
	public void setNativeMethod(boolean newNativeMethod) {
		nativeMethod = newNativeMethod;
	}
	
	/**
	 * Sets the time in this method used for native calls
	 * @param newNativeTime
	 */
	public void setNativeTime(long newNativeTime) {
		nativeTime = newNativeTime;
	}
	
	/**
	 * Set the overallRank field directly
	 * @param overallRank The overallRank to set.
	 */
	public void setOverallRank(double overallRank) {
		this.overallRank = overallRank;
	}
	
	/**
	 * Sets the package group the method belongs to
	 * @param packageGroup package group the method belongs to
	 */
	public void setPackageGroup(String packageGroup) {
		this.packageGroup = packageGroup;
	}
	
	/**
	 * Sets the package the method belongs to, derived from class name.
	 * Methods in java/io and java/net packages are marked as IO methods
	 * @param packageName The packageName to set.
	 */
	public void setPackageName(String packageName) {
		// Matches by prefix: "java/io..." and "java/net..." packages set the IO flag. A later
		// package does not clear it.
		if (packageName.startsWith("java/io") || packageName.startsWith("java/net")) {
			ioMethod = true;
		}
		this.packageName = packageName;
	}
	
	/**
	 * Sets the array of ProblemMethodTrace associated with this method
	 * @param traces array of ProblemMethodTrace associated with this method
	 */
	public void setProblems(ProblemMethodTrace[] traces) {
		problems = traces;
	}

	/**
	 * Sets the name of the trace
	 * @param traceName name to set as the trace name
	 */
	public void setTraceName(String traceName) {
		this.traceName = traceName;
	}
	
	
	
	/**
	 * Updates memory with the provided value
	 * @param size memory in bytes to update overall memory with
	 */
	public void updateMemory(long size) {
		this.memory += size; 
	}	
	
	
	/**
	 * Updates the memory count with 1.
	 */
	public void updateMemoryCount() {
		// Called once per created object, so this counts objects, not bytes.
		this.memoryCount++; 
	}
}
