/*
 * Holds one named trace's array of trace objects, kept sorted by descending average time, and
 * serves cached copies sorted by other comparators. setMethodTrace sorts the array in place with
 * this class's compare method and clears every cached view. Each view getter copies the array into
 * a MethodTrace[] on first use, sorts it, and reuses that copy until the next setMethodTrace. For
 * this to work, every element must be a MethodTrace, or System.arraycopy throws
 * ArrayStoreException. getObjects sorts a fresh copy on each call. The totals and the no-groupings
 * map are plain holders.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class Trace implements Comparator {

	private long totalCpu;
	private long totalCount;
	private TraceObjectService[] methodTrace;

	private MethodTrace[] cpuMethodsSort = null;

	private MethodTrace[] countMethodsSort = null;

	private MethodTrace[] classMethodsSort = null;

	private MethodTrace[] methodNameSort = null;

	private MethodTrace[] memoryMethodsSort = null;

	private MethodTrace[] memoryAverageSort = null;
	
	private MethodTrace[] memoryCountMethodsSort = null;
	
	private MethodTrace[] ioTimeSort = null;
	
	private MethodTrace[] waitTimeSort = null;
	
	private String name;
	
	private HashMap noGroupings;	

	public Trace() {
		this("");
	}

	public Trace(String name) {
		this.name = name;
	}

	/**
	 * Orders by descending average time, e.g. averages 50 and 20 return -1 so 50 comes first; a
	 * pair that is not both MethodTrace compares as equal.
	 */
	public int compare(Object average1, Object average2) {

		if ((average1 instanceof MethodTrace) && (average2 instanceof MethodTrace)) {
			MethodTrace m1 = (MethodTrace) average1;
			MethodTrace m2 = (MethodTrace) average2;			
			long d1 = m1.getAverageTime();			
			long d2 = m2.getAverageTime();
			boolean compare = d1 > d2;
			if (compare)
				return -1;
			compare = d1 < d2;
			if (compare)
				return 1;

		}
		return 0;
	}

	/**
	 * Returns the stored array itself, already ordered by average through setMethodTrace, so
	 * changes made by the caller alter the trace's state.
	 */
	public TraceObjectService[] getAverageMethodsSort() {
		return methodTrace;
	}

	/**
	 * Built once per data set; the null check means later calls return the same sorted copy until
	 * setMethodTrace clears it. methodTrace must be set before this is called.
	 */
	public MethodTrace[] getClassMethodsSort() {
		if (classMethodsSort == null) {
			ClassComparator comparator = new ClassComparator();
			int size = methodTrace.length;
			classMethodsSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, classMethodsSort, 0, size);		
			Arrays.sort(classMethodsSort, comparator);
		}
		return classMethodsSort;
	}

	public MethodTrace[] getCountMethodsSort() {
		if (countMethodsSort == null) {
			CountComparator comparator = new CountComparator();
			int size = methodTrace.length;
			countMethodsSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, countMethodsSort, 0, size);		
			Arrays.sort(countMethodsSort, comparator);
		}
		return countMethodsSort;
	}

	public MethodTrace[] getCpuTotalMethodsSort() {
		if (cpuMethodsSort == null) {
			CpuTotalComparator comparator = new CpuTotalComparator();
			int size = methodTrace.length;
			cpuMethodsSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, cpuMethodsSort, 0, size);		
			Arrays.sort(cpuMethodsSort, comparator);
		}
		return cpuMethodsSort;
	}
	
	public MethodTrace[] getIoTimeSort() {
		if (ioTimeSort == null) {
			IoTimeComparator comparator = new IoTimeComparator(); 
			int size = methodTrace.length;
			ioTimeSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, ioTimeSort, 0, size);		
			Arrays.sort(ioTimeSort, comparator);
		}
		return ioTimeSort;
	}	

	public MethodTrace[] getMemoryAverageSort() {
		if (memoryAverageSort == null) {
			MemoryAverageComparator comparator = new MemoryAverageComparator(); 
			int size = methodTrace.length;
			memoryAverageSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, memoryAverageSort, 0, size);		
			Arrays.sort(memoryAverageSort, comparator);
		}
		return memoryAverageSort;
	}
	
	public MethodTrace[] getMemoryCountMethodsSort() {
		if (memoryCountMethodsSort == null) {
			MemoryCountComparator comparator = new MemoryCountComparator();
			int size = methodTrace.length;
			memoryCountMethodsSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, memoryCountMethodsSort, 0, size);		
			Arrays.sort(memoryCountMethodsSort, comparator);
		}
		return memoryCountMethodsSort;
	}	

	public MethodTrace[] getMemoryMethodsSort() {
		if (memoryMethodsSort == null) {
			MemoryComparator comparator = new MemoryComparator(); 
			int size = methodTrace.length;
			memoryMethodsSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, memoryMethodsSort, 0, size);		
			Arrays.sort(memoryMethodsSort, comparator);
		}
		return memoryMethodsSort;
	}

	public MethodTrace[] getMethodNameSort() {
		if (methodNameSort == null) {
			MethodComparator comparator = new MethodComparator(); 
			int size = methodTrace.length;
			methodNameSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, methodNameSort, 0, size);		
			Arrays.sort(methodNameSort, comparator);
		}
		return methodNameSort;
	}

	public TraceObjectService[] getMethodTrace() {
		return methodTrace;
	}

	public String getName() {
		return name;
	}

	public HashMap getNoGroupings() {
		return noGroupings;
	}

	/**
	 * Uncached: each call copies and sorts anew, leaving the stored array's order unchanged.
	 */
	public  TraceObjectService[] getObjects(Comparator comparator) {
		int size = methodTrace.length;
		TraceObjectService[] methodTraces = new TraceObjectService[size]; 
		System.arraycopy(methodTrace, 0, methodTraces, 0, size);		
		Arrays.sort(methodTraces, comparator);
		return methodTraces;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public long getTotalCpu() {
		return totalCpu;
	}
	
	public MethodTrace[] getWaitTimeSort() {
		if (waitTimeSort == null) {
			WaitTimeComparator comparator = new WaitTimeComparator();
			int size = methodTrace.length;
			waitTimeSort = new MethodTrace[size]; 
			System.arraycopy(methodTrace, 0, waitTimeSort, 0, size);		
			Arrays.sort(waitTimeSort, comparator);
		}
		return waitTimeSort;
	}	

	/**
	 * Sorts the passed array itself, so the caller's array is reordered; clearing every cache is
	 * needed or the getters would keep returning views of the previous data.
	 */
	public void setMethodTrace(TraceObjectService[] trace) {
		methodTrace = trace;
		cpuMethodsSort = null;
		countMethodsSort = null;
		classMethodsSort = null;
		methodNameSort = null;
		memoryMethodsSort = null;
		memoryAverageSort = null;
		memoryCountMethodsSort = null;
		ioTimeSort = null;
		waitTimeSort = null;
		Arrays.sort(methodTrace, this);
	}

	public void setNoGroupings(HashMap noGroupings) {
		this.noGroupings = noGroupings;
	}

	public void setTotalCount(long total) {
		totalCount = total;
	}

	public void setTotalCpu(long total) {
		totalCpu = total;
	}
}
