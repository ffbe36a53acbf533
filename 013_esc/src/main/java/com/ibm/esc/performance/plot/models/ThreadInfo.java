/*
 * Keeps the profile of one thread, built from event callbacks: method entry and exit drive a
 * MethodStack, object allocate/free and class load/unload adjust running counts, and gc checks
 * memory. The checks record the highest stack depth, object count, memory and class count as
 * PlotEvents, each taken while a method is running. With activities on, each count change is also
 * written as a row to a per-thread .pltgz file. threadEnd must run before end: it gathers all
 * PlotEvents into plotEvents, which end attaches to the file before closing and renaming it.
 * Problem and dump totals live in static maps shared by every instance.
 */
package com.ibm.esc.performance.plot.models;

import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.esc.performance.convert.PlotEvent;
import com.ibm.esc.performance.convert.PlotOutput;
import com.ibm.esc.performance.plot.service.PlotEventService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ThreadInfo extends Info {

	/**
	 * Shared empty arrays, used as defaults so that no instance needs a fresh empty array.
	 */
	private static final long[][] ACTIVIY_HISTORY_ZERO = new long[0][3];
	private static final PlotEventService[] PLOT_EVENTS_ZERO = new PlotEventService[0];
	/**
	 * Both maps key a string built in methodExit to a long[2] of {occurrence count, summed
	 * execution time}, and are shared across all threads.
	 */
	private static HashMap problems = new HashMap();
	private static HashMap dumps = new HashMap();

	private long timestamp;
	protected String name;
	private long classLoadCount = 0;
	private long classUnloadCount = 0;
	private long methodLoadCount = 0;
	private long methodUnloadCount = 0;
	private long objectAllocationCount = 0;
	private long objectDeallocationCount = 0;
	private long methodEntryCount = 0;
	private long methodExitCount = 0;

	protected int envId;
	protected boolean memoryFlag = false;
	protected long stackSize = 0;
	protected PlotOutput executionHistory;
	protected int executionHistoryIndex = 0;
	protected long classCount = 0;
	protected long[] executionMax = new long[4 + 1]; //indexed 1..4: execution, objects, memory, classes
	protected PlotEvent[] executionMaxPlot = new PlotEvent[4 + 1]; //indexed 1..4: execution, objects, memory, classes
	protected MethodInfo currentMethod = null;
	protected long[][] activityHistory = ACTIVIY_HISTORY_ZERO;
	protected HashMap interestingMethods = new HashMap();
	protected PlotEvent longestEvent;
	protected long longest = 0;
	protected long largest = 0;
	protected long memoryUsed = 0;
	protected long objectCount = 0;
	protected boolean system = false;
	protected boolean activites = true;
	
	protected PlotEventService[] plotEvents = PLOT_EVENTS_ZERO;

	protected MethodStack stack = new MethodStack();	
	
	/**
	 * Starts as a system thread; threadStart clears the flag for named threads. The file is named
	 * by the key in hex, for example key 26 gives "1a.pltgz". Any failure is only printed and
	 * leaves executionHistory null, so later writes are skipped.
	 */
	public ThreadInfo(Integer key, boolean activities) {
		super(key);
		setName(Integer.toHexString(key.intValue()));
		setSystem(true);
		setActivites(activities);
		if (isActivites()) {
		try {
			File file = new File(getDirectory(), getName() + ".pltgz");
			executionHistory = new PlotOutput(new FileOutputStream(file), true);
			HashMap header = new HashMap();
			header.put("0", "Time");
			header.put("1", "Objects");
			header.put("2", "Memory");
			header.put("3", "Classes");
			header.put("title", "Thread activities");
			// The header's "0".."3" column labels match the order of values written by
			// addExecutionHistory: time, objects, memory, classes.
			executionHistory.write(header);
			executionHistory.writeDataStart(4);
			} catch(Exception ex) {ex.printStackTrace();}
		}
	}

	/**
	 * The first call for a string stores {1, ts}, and later calls bump the count and add to the
	 * total. For example, calls with 5 and then 7 leave {2, 12}.
	 */
	public static void addDumps(String str, long ts) {
		long[] times = (long[])dumps.get(str);
		if (times == null) {
			times = new long[] {1, ts};
			dumps.put(str, times);
		} else {
			times[0]++;
			times[1] += ts;
		}
	}
	
	public static void addProblem(String str, long ts) {
		long[] times = (long[])problems.get(str);
		if (times == null) {
			times = new long[] {1, ts};
			problems.put(str, times);
		} else {
			times[0]++;
			times[1] += ts;
		}
	}
	
	public static HashMap getDumps() {
		return dumps;
	}
	
	public static HashMap getProblems() {
		return problems;
	}

	public static void setDumps(HashMap m) {
		dumps = m;
	}
	
	public static void setProblems(HashMap m) {
		problems = m;
	}

	public void addActivityHistory(long start, long finish, long count) {
	}
	
	/**
	 * The methods argument is not written; only four columns go out, in the order time, objects,
	 * memory, classes, to match the header. Returns quietly once end has closed the output or if
	 * the constructor failed to open it.
	 */
	public void addExecutionHistory(
		long time,
		long methods,
		long objects,
		long classes,
		long memory) {
		try {
			if (executionHistory == null) return;
			executionHistory.write(time, objects, memory, classes);
		} catch(IOException ioex) {ioex.printStackTrace();}
	}
	
	/**
	 * Grows the array by one slot for each added event, copying the old contents each time.
	 */
	public void addPlotEvent(PlotEventService pe) {
		int size = plotEvents.length;
		PlotEventService[] temp = new PlotEventService[size + 1];
		System.arraycopy(plotEvents, 0, temp, 0, size);
		temp[size] = pe;
		plotEvents = temp;
	}
	
    /**
     * As with the other checks, a new maximum is recorded only while a method is on the stack. The
     * strict comparison means a tie keeps the earlier event.
     */
    public void checkClass(long timestamp) {
		long stackSize = getStackSize();
		if ((stackSize > 0) && (currentMethod != null)) {
			if (classCount > executionMax[4]) {
				executionMax[4] = classCount;
				PlotEvent pe;
				pe = new PlotEvent(timestamp, getCurrentMethod(), 4);
				pe.setEventDescription(getStackDescription());
				pe.setEventDetails(getStackDetails());
				executionMaxPlot[4] = pe;
			}
		}
    }

    /**
     * Called from methodExit before the depth is decremented, so the exiting frame counts toward
     * the depth. The timestamp passed in is that frame's entry time.
     */
    public void checkExecution(long timestamp) {
		long stackSize = getStackSize();
		if ((stackSize > 0) && (currentMethod != null)) {
			if (getStackSize() > executionMax[1]) {
				executionMax[1] = stackSize;
				PlotEvent pe;
				pe = new PlotEvent(timestamp, getCurrentMethod(), 1);
				pe.setEventDescription(getStackDescription());
				pe.setEventDetails(getStackDetails());
				executionMaxPlot[1] = pe;
			}
		}
    }
    
    /**
     * When objects and memory both reach new highs in one call, the stack strings are fetched once
     * and reused for both events.
     */
    public void checkMemory(long timestamp) {
		long stackSize = getStackSize();
		if ((stackSize > 0) && (currentMethod != null)) {
			PlotEvent pe;
			String[] details = null;
			String[] description = null;
			if (objectCount > executionMax[2]) {
				executionMax[2] = objectCount;
				details = getStackDescription();
				description = getStackDetails();
				pe = new PlotEvent(timestamp, getCurrentMethod(), 2);
				pe.setEventDescription(details);
				pe.setEventDetails(description);
				executionMaxPlot[2] = pe;
			}

			if (memoryUsed > executionMax[3]) {
			  if (details == null) details = getStackDescription();
			  if (description == null) description = getStackDetails();
				executionMax[3] = memoryUsed;
				pe = new PlotEvent(timestamp, getCurrentMethod(), 3);
				pe.setEventDescription(details);
				pe.setEventDetails(description);
				executionMaxPlot[3] = pe;
			}
		}
    }
    
	public void classLoad(long timestamp) {
		classLoadCount ++;
		classCount++;
		if (isActivites()) addExecutionHistory(timestamp, getStackSize(), objectCount, classCount, memoryUsed);
    }

	public void classUnload(ClassUnloadEvent cue) {
		classUnloadCount ++;
		classCount--;
		if (isActivites()) addExecutionHistory(cue.getTimestamp(), getStackSize(), objectCount, classCount, memoryUsed);
	}
    
	/**
	 * The file is looked up under the envId in hex. If that differs from the current name, it is
	 * renamed to the name with spaces turned into underscores, after any file already there is
	 * deleted. For example, envId 0x1a with name "Gc Thread" turns 1a.pltgz into Gc_Thread.pltgz.
	 * executionHistory is set to null, so later history writes do nothing.
	 */
	public void end(long collectionStart) {
		try {
			executionHistory.setTimestampBase(collectionStart);
			executionHistory.writeDataEnd();
			executionHistory.setPlotEvents(getPlotEvents());
			executionHistory.close();
			executionHistory = null;
			String oldName = Integer.toHexString(getEnvId());
			if (!oldName.equals(getName())) {
				File oldFile = new File(getDirectory(), oldName+".pltgz");
				File newFile = new File(getDirectory(), getName().replace(' ', '_') + ".pltgz");
				newFile.delete();
				oldFile.renameTo(newFile);
			} 
		} catch(Exception ex) {ex.printStackTrace();}
	}

	public void endActivity(long start) {
	}

	/**
	 * Two records are equal only if envId, id, start timestamp and name all match.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other instanceof ThreadInfo) {
			ThreadInfo ti = (ThreadInfo)other;
			if (getEnvId() != ti.getEnvId())
				return false;
			if (getId() != ti.getId())
				return false;
			if (getTimestamp() != ti.getTimestamp())
				return false;
			return getName().equals(ti.getName());
		} else
			return false;
	}

	/**
	 * Memory maxima are checked only here, not on each allocation or free.
	 */
	public void gc(long timestamp) {
		checkMemory(timestamp);
	}

	/**
	 * @return the activityHistory
	 */
	public long[][] getActivityHistory() {
		return activityHistory;
	}

	/**
	 * @return the classLoadCount
	 */
	public long getClassLoadCount() {
		return classLoadCount;
	}
	
	public long getClassUnloadCount() {
		return classUnloadCount;
	}

	/**
	 * @return the currentMethod
	 */
	public String getCurrentMethod() {
		if (currentMethod != null)
			return currentMethod.toString();
		else
			return "";
	}
	
	public String getCurrentStack() {
		return stack.toString();
	}
	
	/**
	 * @return the envId
	 */
	public int getEnvId() {
		return envId;
	}

	/**
	 * @return the executionHistory
	 */
	public PlotOutput getExecutionHistory() {
		return executionHistory;
	}

	/**
	 * @return the memoryUsed
	 */
	public long getMemoryUsed() {
		return memoryUsed;
	}

	/**
	 * @return the methodEntryCount
	 */
	public long getMethodEntryCount() {
		return methodEntryCount;
	}

	public long getMethodExitCount() {
		return methodExitCount;
	}
	
	public long getMethodLoadCount() {
		return methodLoadCount;
	}

	public long getMethodUnloadCount() {
		return methodUnloadCount;
	}


	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the objectAllocationCount
	 */
	public long getObjectAllocationCount() {
		return objectAllocationCount;
	}

	public long getObjectDeallocationCount() {
		return objectDeallocationCount;
	}


	/**
	 * @return the plotEvents
	 */
	public PlotEventService[] getPlotEvents() {
		return plotEvents;
	}

	public String[] getStackDescription() {
		return stack.getDescription();
	}
	
	public String[] getStackDetails() {
		return stack.getDetails();
	}

	/**
	 * @return the stackSize
	 */
	public long getStackSize() {
		return stackSize;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Uses only envId, which equals() also compares, so equal objects always share a hash.
	 */
	public int hashCode() {
		return getEnvId();
	}

	public boolean isActivites() {
		return activites;
	}
	
	public boolean isSystem() {
		return system;
	}

	public void mainMethodEntry(long time, ThreadInfo ti, MethodInfo mi) {
	}

	/**
	 * Interesting methods are remembered only when activities are on. That decides whether
	 * methodExit can later find them in interestingMethods.
	 */
	public void methodEntry(long time, ThreadInfo ti, MethodInfo mi) {
		methodEntryCount++;
		stackSize++;
		currentMethod = mi;
		stack.push(new MethodExecution(mi, ti, time));
		if (isActivites() && mi.isInteresting())
			interestingMethods.put(mi, mi);
	}

	/**
	 * Pops the frame pushed by the matching methodEntry and measures executionTime as this time
	 * minus that frame's entry time.
	 */
	public void methodExit(long time, MethodInfo mi) {
		methodExitCount++;
		boolean interesting = mi.isInteresting();
		MethodExecution cME = stack.pop();
		long timestamp = cME.getTimestamp();
		if (isActivites()) checkExecution(timestamp);
		stackSize--;
		long executionTime = time - timestamp;
		// An interesting method that was registered on entry adds a plot event if it is not a run
		// method, or if it took at least 1000000 time units. Other methods only compete for the
		// thread's single longest call.
		if (interesting) {
			MethodInfo cMi = (MethodInfo) interestingMethods.get(mi);
			if (cMi != null) {
				if ((cMi.isRun() == false) || (executionTime >= 1000000))
					addPlotEvent(
						new PlotEvent(
							timestamp,
							time,
							mi.toString()));
			}
		} else {
			if (executionTime > longest) {
				longestEvent = new PlotEvent(timestamp, time, mi.toString());
				longest = executionTime;
			}
		}
		// A reason of 1 or 2 files the execution under problems or dumps. The key is the method's
		// raw string, a space, then the raw string of the stack left after the pop, that is the
		// callers.
		int reason = mi.executed(cME, time);
		StringBuffer sb;
		switch(reason) {
			case 1: //problem
				sb = new StringBuffer(2048);
				cME.getMethodInfo().appendRawString(sb);
				sb.append(' ');
				stack.appendRawString(sb);
				addProblem(sb.toString(), executionTime);
				break;
			case 2: //dump
				sb = new StringBuffer(2048);
				cME.getMethodInfo().appendRawString(sb);
				sb.append(' ');
				stack.appendRawString(sb);
				addDumps(sb.toString(), executionTime);
				break;
			default: 
				break;
		}
		// After the pop, the caller's frame becomes current and is credited with this call and its
		// time. A frame with no method, or one belonging to another ThreadInfo, throws.
		if (stack.size() == 0) {
			currentMethod = null;
		} else {
			cME = stack.peek();
			currentMethod = cME.getMethodInfo();
			if (currentMethod == null) throw new RuntimeException("No current method");
			if (currentMethod != null)
			  currentMethod.calls(mi, executionTime);
			if (cME.getThreadInfo() != this) throw new RuntimeException("Wrong thread");
		}
	}
	
	/**
	 * Adds the object's size to memoryUsed and charges the allocation to the running method, if
	 * there is one.
	 */
	public void objectAllocate(ObjectInfo oi) {
		objectAllocationCount++;
		long size = oi.getSize();
		memoryUsed += size;
		objectCount++;
		long timestamp = oi.getTimestamp();
		if (isActivites()) addExecutionHistory(timestamp, getStackSize(), objectCount, classCount, memoryUsed);
		if (currentMethod != null)
		    currentMethod.creates(oi);
	}
	
	/**
	 * Memory and object counts fall here but no maximum is checked; see gc.
	 */
	public void objectFree(long timestamp, ObjectInfo oi) {
		objectDeallocationCount++;
		long size = oi.getSize();
		memoryUsed -= size;
		objectCount--;
		if (isActivites()) addExecutionHistory(timestamp, getStackSize(), objectCount, classCount, memoryUsed);
	}

	public void setActivites(boolean activites) {
		this.activites = activites;
	}

	/**
	 * @param activityHistory the activityHistory to set
	 */
	public void setActivityHistory(long[][] activityHistory) {
		this.activityHistory = activityHistory;
	}

	/**
	 * @param classLoadCount the classLoadCount to set
	 */
	public void setClassLoadCount(long classLoadCount) {
		this.classLoadCount = classLoadCount;
	}
	
	public void setClassUnloadCount(long classUnloadCount) {
		this.classUnloadCount = classUnloadCount;
	}

	/**
	 * @param envId the envId to set
	 */
	public void setEnvId(int envId) {
		this.envId = envId;
	}

	/**
	 * @param memoryUsed the memoryUsed to set
	 */
	public void setMemoryUsed(long memoryUsed) {
		this.memoryUsed = memoryUsed;
	}
	
	/**
	 * @param methodEntryCount the methodEntryCount to set
	 */
	public void setMethodEntryCount(long methodEntryCount) {
		this.methodEntryCount = methodEntryCount;
	}

	public void setMethodExitCount(long methodExitCount) {
		this.methodExitCount = methodExitCount;
	}

	public void setMethodLoadCount(long methodLoadCount) {
		this.methodLoadCount = methodLoadCount;
	}

	public void setMethodUnloadCount(long methodUnloadCount) {
		this.methodUnloadCount = methodUnloadCount;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param objectAllocationCount the objectAllocationCount to set
	 */
	public void setObjectAllocationCount(long objectAllocationCount) {
		this.objectAllocationCount = objectAllocationCount;
	}

	public void setObjectDeallocationCount(long objectDeallocationCount) {
		this.objectDeallocationCount = objectDeallocationCount;
	}

	/**
	 * @param events the plotEvents to set
	 */
	public void setPlotEvents(PlotEventService[] events) {
		plotEvents = events;
	}

	/**
	 * @param stackSize the stackSize to set
	 */
	public void setStackSize(long stackSize) {
		this.stackSize = stackSize;
	}

	public void setSystem(boolean system) {
		this.system = system;
	}
	
	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void stackPush(MethodInfo mi, ThreadInfo ti, long time) {
	}
	
	public void startActivity(long start) {
	}

	/**
	 * A time of -1 skips the span event for the thread itself, and the method then returns null.
	 * The longest call and the recorded maxima, indexes 1 to 4, are then added to plotEvents. The
	 * stack is set to null, so no method events may follow this call.
	 */
	public PlotEvent threadEnd(long time) {
		PlotEvent threadEvent = null;
		if (time != -1) {
			threadEvent = new PlotEvent(getTimestamp(), time, toString());
			threadEvent.setEventDescription(new String[]{toString(), Long.toHexString(getEnvId())});
			addPlotEvent(threadEvent);
		}
		if (longestEvent != null) {
			addPlotEvent(longestEvent);
			longestEvent = null;
		}
		int size = executionMaxPlot.length;
		for(int i = 1; i < size; i++) {
			PlotEvent pe = executionMaxPlot[i];
			if (pe != null)
				addPlotEvent(pe);
		}
		interestingMethods = null;
		getExecutionHistory();
		getActivityHistory();
		currentMethod = null;
		stack = null;
		activityHistory = ACTIVIY_HISTORY_ZERO;
		return threadEvent;
	}

	/**
	 * The system flag is cleared and set again only for the names "Gc Thread" and "Finalizer
	 * thread". The starting row is written with the counts gathered so far.
	 */
	public void threadStart(int envId, int id, String name, long time) {
		setSystem(false);
		setName(name);
		setId(id);
		setEnvId(envId);
		setTimestamp(time);
		if (isActivites()) addExecutionHistory(time, getStackSize(), objectCount, classCount, memoryUsed);
		if ("Gc Thread".equals(name))
			setSystem(true);
		else
		if ("Finalizer thread".equals(name))
			setSystem(true);
	}

	public String toString() {
		return getName();
	}

}
