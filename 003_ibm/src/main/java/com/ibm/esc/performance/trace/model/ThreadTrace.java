/*
 * Tracks one thread's trace state as method entry and exit events arrive, using a stack of
 * MethodExecution records that methodEntry pushes and methodExit pops. The two calls must come in
 * matched pairs. On exit, the duration is measured from the entry timestamp of the popped frame.
 * It is credited to the caller, and IO or wait time is passed up the stack. Counters for class
 * loads, object allocations, exits and memory are kept alongside. A static problems map, shared by
 * every instance, collects a count and total duration for each slow execution. threadEnd closes
 * any open frames and then drops the stack, so no entry or exit calls may follow it.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.esc.performance.file.PerformanceFile;

import java.util.HashMap;

public class ThreadTrace extends MethodTrace {

	private long methodLoadCount = 0;
	private long classLoadCount = 0;
	private long classUnloadCount = 0;
	private long methodUnloadCount = 0;
	private long methodExitCount = 0;

	private long objectAllocationCount = 0;
	private long objectDeallocationCount = 0;
	private long cpuCount = 0;
	private int id;
	/**
	 * Shared across all ThreadTrace instances; each value is a long[2] holding {occurrence count,
	 * summed duration} for a problem key.
	 */
	private static HashMap problems = new HashMap();

	private long timestamp;
	private long lastTimestamp; // see if we went back on time
	
	// cpu thread stuff
	private long threadActiveTimestamp;
	
	/**
	 * Constructor for ThreadTrace
	 */
	public ThreadTrace(Integer key, boolean average) {
		// The average flag is not read here; the key's hex text is the provisional name until
		// threadStart supplies the real one, e.g. key 255 gives "ff".
		super();
		setKey(key);
		setName(Integer.toHexString(key.intValue()));
		setMethodSignature("");
		setClassName("");
		// Starts as a system thread; threadStart resets this to false unless the thread is the GC
		// or finalizer thread.
		setSystem(true);
		setCpu(0);		
	}
	

	public long getCpu() {
		return cpu;
	}

	/**
	 * The first call for a key stores {1, time}; later calls bump the count and add the time, e.g.
	 * times 5 then 7 leave {2, 12}.
	 */
	public static void addProblem(String key, long time) {
		long[] data = (long[])problems.get(key);
		if (data == null) {
			data = new long[2];
			data[0] = 1;
			data[1] = time;
			problems.put(key, data);
		} else {
			data[0]++;
			data[1] += time;
		}
	}

	public static HashMap getThreadProblems() {
		return problems;
	}
	
	/**
	 * Replaces the map for every ThreadTrace at once, since the field is static.
	 */
	public static void setProblems(HashMap problems) {
		ThreadTrace.problems = problems;
	}

	public void classLoad(long time) {
		classLoadCount++;
		// classCount is a net figure: classLoad raises it and classUnload lowers it, while the two
		// separate counters only ever grow.
		classCount++;		
	}


	public void classUnload(ClassUnloadEvent event) {
		classUnloadCount++;
		classCount--;		
	}

	public void debug() {
		
		System.out.println(getName());
		// cpuCount is bumped once per methodEntry, so this difference is the number of entries
		// still lacking an exit.
		System.out.println(" "+(getCpuCount() - getMethodExitCount()));
		
		
		
	}

	public void end(long time) {
		
	}

	public void endActivity(long time ) {
		
	}
		
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		if (this == object)
			return true;

		if (object instanceof ThreadTrace) {
			ThreadTrace objectTrace = (ThreadTrace) object;
			if (getEnvId() != objectTrace.getEnvId())
				return false;
			if (getId() != objectTrace.getId())
				return false;			
			return getName().equals(objectTrace.getName());

		} else {
			return false;
		}
	}

	public void gc(int activity) {}

	public long getClassLoadCount() {
		return classLoadCount;
	}

	public long getClassUnloadCount() {
		return classUnloadCount;
	}

	public long getCpuCount() {
		return cpuCount;
	}

	public String getCurrentMethod() {
		if (currentMethod != null) {
			return currentMethod.toString();
		}
		return "";
	}

	public String getCurrentStack() {
		return stack.toString();
	}

	public int getEnvId() {
		return envId;
	}

	public int getId() {
		return id;
	}

	public long getMemory() {
		return memory;
	}

	public long getMemoryCount() {
		return memoryCount;
	}

	public long getMethodExitCount() {
		return methodExitCount;
	}

	public long getMethodLoadCount() {
		return methodLoadCount;
	}

	public String getMethodName() {
		return getName();
	}

	public long getMethodUnloadCount() {
		return methodUnloadCount;
	}

	public String getName() {
		return name;
	}

	public long getObjectAllocationCount() {
		return objectAllocationCount;
	}

	public long getObjectDeallocationCount() {
		return objectDeallocationCount;
	}
	
	protected String name;

	protected int envId;
	
	protected boolean memoryFlag = false;
	
	protected long classCount = 0;
	
	protected MethodTrace currentMethod = null;
	
	protected HashMap interestingMethods = new HashMap();
	
	protected long largest = 0;
	
	protected long memory;
	
	protected long memoryCount;	

	protected boolean system = false;	
	
	protected MethodStack stack = new MethodStack();
	
	public String[] getStackDescription() {
		return stack.getDescription();
	}

	public String[] getStackDetails() {
		return stack.getDetails();
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Concatenates class name, thread name and signature with no separator; before any method
	 * entry this is just the name, e.g. "ff".
	 */
	public String getUniqueKey() { 
		String className = getClassName();
		String methodName = getMethodName();
		String methodSignature = getMethodSignature();
		
		StringBuffer buffer = new StringBuffer(className.length() + methodName.length() + methodSignature.length()); 
		buffer.append(className);
		buffer.append(methodName);
		buffer.append(methodSignature); 
		return buffer.toString();
	}
	
	public boolean isSystem() {
		return system;
	}

	/**
	 * Raises the callee's own depth, counts the entry, then links the method under the current one
	 * (or makes it the root) and pushes a MethodExecution with the entry time for methodExit to
	 * pop.
	 */
	public void methodEntry(long time, MethodTrace methodTrace) {
		methodTrace.incrementDepth();		
		updateCpuCount();
		if (PerformanceFile.isDebug()) {
			if (time < lastTimestamp) {
				System.out.println("back time " + methodTrace);
				System.out.println("  thread back time " + this);
				System.out.println("  back time " + Long.toHexString(time) + " vs " + Long.toHexString(lastTimestamp));
			}
		}
		lastTimestamp = time;
		// depth here is this thread's depth; when it is above zero, currentMethod must already be
		// set by an earlier entry, and getCalls gives the trace for this callee under that caller.
		if (depth > 0) {
			currentMethod = currentMethod.getCalls(methodTrace);
		} else {
			currentMethod = methodTrace;
			// The first root method that runs gives the thread its class name.
			if (getClassName().length() == 0) {
				setClassName(methodTrace.getClassName());
			}
		}

		incrementDepth();
		// push stack right here
		MethodExecution execution = new MethodExecution(currentMethod, this, time);
		stack.push(execution);		
	}
	
	public void updateCpuCount() {	
		cpuCount++;		
	}


	/**
	 * Pops the top frame and returns time minus its entry time, e.g. entered at 100 and exited at
	 * 160 gives 60; the popped frame is taken to be the one for methodTrace.
	 */
	public long methodExit(long time, MethodTrace methodTrace) { // exit
		methodTrace.decrementDepth();
		
		methodExitCount++;
		if (PerformanceFile.isDebug()) {			
			if (time < lastTimestamp) {
				System.out.println("back time exit " + methodTrace);
			}
		}
		lastTimestamp = time;
		
		// The result is discarded; the call is made only for its effect on methodTrace.
		methodTrace.isInteresting();
		
		MethodExecution execution = stack.pop();
		
		long previousTime = execution.getTimestamp();		
		decrementDepth();
			
		long duration = time - previousTime;
		
		if (PerformanceFile.isDebug()) {
			if (duration < 0) {
				System.out.println("duration is negative " +  duration);
			}
		}			
		// Captured before currentMethod moves back to the caller, so the caller credit and IO/wait
		// passes below refer to the method that just exited.
		MethodTrace mt = currentMethod;
		
		// A true result marks this run as a problem, keyed by the method's raw text, a space, and
		// the raw text of the remaining stack.
		boolean dump = mt.executed(execution, time, duration);			
		
		if (dump) {
			final StringBuffer data = new StringBuffer(2048);
			execution.getMethodTrace().appendRawString(data);
			data.append(' ');
			stack.appendRawString(data);			
			addProblem(data.toString(), duration);
		}

		// Size after the pop; zero means the thread has returned to its outermost level.
		int size = stack.size();
		if (size == 0) {
			currentMethod = null;
		} else {
			MethodExecution peek = stack.peek();
			currentMethod = peek.getMethodTrace();
			if (currentMethod == null) {
				throw new RuntimeException("No current method");
			}
			if (currentMethod != null) {
				currentMethod.calls(mt, duration);
			}
			// increase time
			if (mt.isIOMethod()) {				
				long ioduration = duration;
				// Walks from the top of the stack downward, adding the IO duration to each non-IO
				// caller and stopping at the first IO caller, so an enclosing IO method is not
				// charged twice. For stack [A, B(io), C], an inner IO exit of 30 adds 30 to C and
				// then stops at B.
				for (int i = size - 1; i >= 0; i--) {
					MethodExecution cmethodExecution = (MethodExecution) stack.get(i);
					MethodTrace cmethodTrace = cmethodExecution.getMethodTrace();					
					if (!cmethodTrace.isIOMethod()) {
						cmethodTrace.increaseIOTime(ioduration);
					} else {
						break;
					}
				}				
			}
			if (mt.isWaitMethod()) {			
				long ioduration = duration;
				// Same walk as the IO pass, applied to wait methods and wait time.
				for (int i = size - 1; i >= 0; i--) {
					MethodExecution cmethodExecution = (MethodExecution) stack.get(i);
					MethodTrace cmethodTrace = cmethodExecution.getMethodTrace();
					if (!cmethodTrace.isWaitMethod()) {
						cmethodTrace.increaseWaitTime(ioduration);
					} else {
						break;
					}
				}				
			}		
			// The caller frame must belong to this thread; frames from another thread mean events
			// were routed to the wrong trace.
			if (peek.getThreadTrace() != this) {
				throw new RuntimeException("Wrong thread");
			}
		}
		return duration;
	}

	/**
	 * The size is added to the thread's memory totals, and the object is attributed to the running
	 * method only when one is active.
	 */
	public void objectAllocate(ObjectTrace object) {
		objectAllocationCount++;
		long size = object.getMemory();
		memory += size;
		memoryCount++;
		if (currentMethod != null) {
			currentMethod.creates(object); 
		}
	
	}

	/**
	 * Frees are subtracted from the thread totals only; no method is told about them.
	 */
	public void objectFree(long time, ObjectTrace object) {
		objectDeallocationCount++;
		long size = object.getMemory();
		memory -= size;
		memoryCount--;
	}

	public void setClassLoadCount(long newClassLoadCount) {
		classLoadCount = newClassLoadCount;
	}

	public void setClassUnloadCount(long newClassUnloadCount) {
		classUnloadCount = newClassUnloadCount;
	}

	public void setCpuCount(long newCpuCount) {
		cpuCount = newCpuCount;
	}

	public void setEnvId(int newThreadEnvId) {
		envId = newThreadEnvId;
	}

	public void setId(int newThreadId) {
		id = newThreadId;
	}

	public void setMemory(long newMemoryUsed) {
		memory = newMemoryUsed;
	}

	public void setMemoryCount(long newMemoryCount) {
		memoryCount = newMemoryCount;
	}

	public void setMethodExitCount(long newMethodExitCount) {
		methodExitCount = newMethodExitCount;
	}

	public void setMethodLoadCount(long newMethodLoadCount) {
		methodLoadCount = newMethodLoadCount;
	}

	public void setMethodUnloadCount(long newMethodUnloadCount) {
		methodUnloadCount = newMethodUnloadCount;
	}

	public void setName(String newThreadName) {
		name = newThreadName;
	}

	public void setObjectAllocationCount(long newObjectAllocCount) {
		objectAllocationCount = newObjectAllocCount;
	}

	public void setObjectDeallocationCount(long newObjectDeallocCount) {
		objectDeallocationCount = newObjectDeallocCount;
	}
	
	public void setSystem(boolean system) {
		this.system = system;		
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void stackPush(MethodTrace methodTrace, ThreadTrace threadTrace, long time) {

	}

	public void startActivity(long time) {
		
	}

	/**
	 * Calls methodExit with the end time once for each open frame, so every unfinished method is
	 * charged up to thread end. The stack is then set to null, and any later entry or exit would
	 * fail on it.
	 */
	public void threadEnd(long time) {
		// stack unwind
		
		int size = stack.size();
		for (int i = 0; i < size; i++) {
			MethodExecution execution = stack.peek();
			methodExit(time, execution.getMethodTrace());
		}
		stack.clear();
		stack = null;
		currentMethod = null;
		
		// Lifetime runs from the threadStart timestamp, e.g. started at 1000 and ended at 4000
		// gives 3000.
		setCpuTotal(time - timestamp);
	}

	/**
	 * A positive timestamp marks the thread as active; threadDeactive treats zero or below as "not
	 * active".
	 */
	public void threadActive(long time) {
		threadActiveTimestamp = time;
		if (threadActiveTimestamp <= 0) {
			System.out.println(">>>>>>>>>>>>>> bad");
		}

	}

	/**
	 * Adds the active interval to cpu, e.g. active at 500 and deactivated at 800 adds 300. It then
	 * resets the marker to -1, so an unmatched second deactivate only warns instead of adding
	 * again.
	 */
	public void threadDeactive(long time) {
		if (threadActiveTimestamp > 0) {
			long delta = time - threadActiveTimestamp;
			setCpu(cpu + delta);
		} else {
			System.out.println(">>>>>>>>>>>>>> bad");
		}
		threadActiveTimestamp = -1;
	}

	/**
	 * Replaces the provisional identity from the constructor and records the start time that
	 * threadEnd measures from.
	 */
	public void threadStart(int threadEnvId, int threadId, String threadName, long time) {
		setSystem(false);
		String name = threadName;
		setName(name);
		setId(threadId);
		setEnvId(threadEnvId);
		setTimestamp(time);
		if ("Gc Thread".equals(name)) {
			setSystem(true);			
		} 
		else if ("Finalizer thread".equals(name)) {
			setSystem(true);			
		}
	}


}
