package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.file.PerformanceFile;
import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.trace.model.service.ObjectTraceService;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Class knows about trace file structure.
 */
public class TraceOutput {
	/**
	 * Maximum long value 
	 */
	public static final long MAX_LONG = Long.MAX_VALUE;
    
    /**
     * list of traces callers, (who called us)  
     */
    private List callerList;
    
    protected long totalAverage;
    
    /**
     * Zero means "not set"; getClockTotal then falls back to the total cpu.
     */
    protected long clockTotal=0;
    
    /**
     * number of method used for cpu
     */
    protected long totalCount;
    
    /**
     * number of method used for cpu total
     */
    protected long totalCpu;
    
    protected long totalMemory;
    
    protected long totalMemoryCount;
	 /**
     * map of method traces with key as unique name
     */
    private HashMap methods;
    /**
     * maximum number of objects that are in result
     */
    private int max=200;
    /**
     * Used to determine when we have enough items in result
     */
    private double percent=.95;
    private GroupPackageModel model;
    private  TraceInformation traceInfo;
    private String name;
	
    	/**
	 * Simple Test case
	 * @param args
	 */
	public static void main(String[] args) {
		TraceOutput to = new PerformanceFile();
		 to.getInformation("../com.ibm.esc.performance.tests/ejetperf.bin.gz",null);
	}
	
    /**
     * Construct an TraceOutput.
     */
    public TraceOutput() {
    	this("");
    	 
    }
	
    /**
     * Construct an TraceOutput.
     *
     * @param name name of the trace
     */
    public TraceOutput(String name) {
	    super();
	    this.name = name;
	    traceInfo = new TraceInformation();
	    callerList = new ArrayList();
	    // Capacity 1009 is rounded up to 1024 buckets, so with the default 0.75 load factor about
	    // 768 methods fit before the first rehash.
	    methods = new HashMap(1009);
    }
	
  
   
    /**
     * With no package model, no group is set and nothing is recorded as ungrouped.
     */
    protected void assignGroup(MethodTrace methodTrace) {
    	// what group? 
	    String packageName = methodTrace.getPrettyPackageName();
		if ( getPackageModel()!= null ) {
			String group = getPackageModel().getGroupForPackage(packageName);
			if ( group != null ) {
				// the group name
				methodTrace.setPackageGroup(group); 
			} else {
				storeNoGroupEntry( methodTrace );
			}
		} 
    }
    
    /**
     * Attaches each caller record to the method named by its call-side fields. This runs after
     * filtering so that containsTopEntry reflects the filter results.
     */
    protected void buildCallerList() {
    
    	List callerList = getCallerList();
    	for (int i=0; i < callerList.size(); i++) {
			// string to test if parent method is in the methods list (integral part)
			MethodCallTrace methodCallTrace = (MethodCallTrace) callerList.get(i);
			// The lookup key is call class, call method and call signature joined with no
			// separator. A hit needs the methods map to be keyed the same way.
			StringBuffer parentBuffer = new StringBuffer(256);
			
			String cname = methodCallTrace.getCallClassName();
			parentBuffer.append(cname);
			cname = methodCallTrace.getCallMethodName();
			parentBuffer.append(cname);
			cname = methodCallTrace.getCallMethodSignature();
			parentBuffer.append(cname);
			// what group? 
		    String packageName = methodCallTrace.getPrettyPackageName();
			if ( getPackageModel()!= null ) {
				String group = getPackageModel().getGroupForPackage(packageName);
				if ( group != null ) {
					// the group name
					methodCallTrace.setPackageGroup(group); 
				} else {
					storeNoGroupEntry( methodCallTrace );
				}
			} 
			// if caller is in methods map and in the top list, add to its caller list
			MethodTrace parent = (MethodTrace)getMethodsMap().get(parentBuffer.toString());
			
			// Records whose target is absent or not a top entry are dropped from the caller lists
			// but stay in callerList.
			if ( parent != null && getTraceInfo().containsTopEntry( parent.getUniqueKey() ) ) {
				parent.addCaller(methodCallTrace);
			} 
		}
    	
    }
    /**
     * This routine will look at the top method, if it is in our top list,
     * we add it.  
     *
     */
    protected void buildCallsList() {
    
    	List callerList = getCallerList();
    	for (int i=0; i < callerList.size(); i++) {
			// string to test if parent method is in the methods list (integral part)
			MethodCallTrace methodCallTrace = (MethodCallTrace) callerList.get(i);
			// Unlike buildCallerList, the key here is built from the record's own class, method
			// and signature (fields 0-2).
			StringBuffer parentBuffer = new StringBuffer(256);
			
			String cname = methodCallTrace.getClassName();
			parentBuffer.append(cname);
			cname = methodCallTrace.getMethodName();
			parentBuffer.append(cname);
			cname = methodCallTrace.getMethodSignature();
			parentBuffer.append(cname);
			
			// if the method is in methods map, add the call to its calls list
			MethodTrace parent = (MethodTrace)getMethodsMap().get(parentBuffer.toString());
			// childCpu is this record's call cpu; each pass takes it off the parent's cpu, which
			// starts as its total, so the parent ends with its total less all its calls.
			long childCpu=0;
			if ( parent != null ) {
				
				if ( getTraceInfo().containsTopEntry( parent.getUniqueKey() ) ) { 
					
					// ok we passed the test, now we add this entry
					// need to create a new entry to hold the time for this call
					// since that will be the same as the callstack's Cpu time
					MethodCallTrace methodsTrace = new MethodCallTrace();
					// The new call entry takes the call-side names and the call count of the
					// record it copies.
					methodsTrace.setClassName(methodCallTrace.getCallClassName());
					methodsTrace.setMethodName(methodCallTrace.getCallMethodName());
					methodsTrace.setMethodSignature(methodCallTrace.getCallMethodSignature());
					methodsTrace.setCpuCount(methodCallTrace.getCpuCount());
					methodsTrace.setCpuTotal(methodCallTrace.getCpuTotal());
					// what group? 
				    String packageName = methodsTrace.getPrettyPackageName();
					if ( getPackageModel()!= null ) {
						String group = getPackageModel().getGroupForPackage(packageName);
						if ( group != null ) {
							// the group name
							methodsTrace.setPackageGroup(group); 
						} else {
							storeNoGroupEntry( methodsTrace );
						}
					} 
					childCpu+=methodsTrace.getCpuTotal();
					parent.addCalls(methodsTrace);
					
					
				}
				// When the parent is not a top entry, childCpu is still 0 and cpu stays as it was.
				parent.setCpu( parent.getCpu()-childCpu ); 
			} 
		}
    	
    }
   
   
	/**
	 * Parses comma separated rows of up to 13 fields: 0-2 class, method, signature; 3-6
	 * interpreted count, native count, interpreted cpu, native cpu; 7-9 call class, method,
	 * signature; 10 call count; 11 call line; 12 call cpu.
	 */
	protected void buildTraceList(InputStream is) {
	    
		long totalCount=0;
		long totalCpu=0;
	    // keep all classes that have a call map, need to get parentClass 
		// only methods in methods map are valid roots, or top calls
	    StringBuffer buffer = new StringBuffer(128);
	    // state machine
	    Object[] tokens = new Object[16];
	    long[] totals = new long[16];
		int index = 0;
		char c;
		int count=0;
		// buffer, index and tokens live outside the read loop, so a row split across two 1024-byte
		// reads is still assembled.
		boolean AnotherRead = true;
		
	    // comma delimited buffer
		byte[] data = new byte[1024];
		
		int size;
		while( AnotherRead )
		{
	    try {
		size = is.read(data);		
		if (size < 0)
		{
			AnotherRead = false;
			continue;
		}
			
			// data is only 1024
			
		try {
		// Any exception abandons the rest of this block. Parser state is kept and reading
		// continues with the next block.
		for (int i = 0; i < size; i++) {
			// Each byte becomes one char, so only single-byte text is read faithfully.
			c = (char) data[i];
			
			// end of row
			switch (c) {
			case '\n':
			// A CR LF pair gives two terminators. The second sees index 0 and is skipped, but
			// still advances count.
			case 0x0d: {
					
					// the first row is skipped
					if (index > 0 && count > 0) {
						Long longValue;
						// The last field has no trailing comma, so it is still in the buffer. It
						// is converted only when it is field 6 (method row) or field 10 or 12
						// (caller row).
						if ((index==6) || (index==10) || (index==12)) {
							longValue = null;
							try {
								longValue = new Long (buffer.toString());
									totals[index]+= longValue;
									// record token work.  We sometimes interpret and native.
									tokens[index] = longValue;
							} catch (NumberFormatException e) {
								Object o = null;
							}
						
							}
					
						// A Long in field 10 makes this a caller row. Otherwise it is a method
						// row.
						if ( tokens[10 ] instanceof Long) {
	        			long callCount = ((Long)tokens[10]).longValue();
	        			// Caller rows with a zero or negative call count are discarded.
	        			if ( callCount > 0 ) {
		        			// we are in caller list
	        				MethodCallTrace methodTrace = new MethodCallTrace();
		        			methodTrace.setCpuCount(callCount);
		        			// field 12, the cpu of these calls, when present
		        			if ( tokens[12] instanceof Long ) {
		        			methodTrace.setCpuTotal(((Long)tokens[12]).longValue());
		        			}
		        				        			
		        			String name = tokens[0].toString();
		        			methodTrace.setClassName(name );
		        			
		        			name= tokens[1].toString();
		        			methodTrace.setMethodName(name);
		        			
		        			name = tokens[2].toString();
		        			methodTrace.setMethodSignature(name);
		        			
		        			name = tokens[7].toString();
		    				methodTrace.setCallClassName(name);
		    				
		    				name = tokens[8].toString();
		    				methodTrace.setCallMethodName(name);
		    			 
		    				name = tokens[9].toString();
		    				methodTrace.setCallMethodSignature(name);
		    				
		        			assignGroup(methodTrace);
		        			callerList.add(methodTrace);
	      				}
						} else {

	        				// Missing or non-numeric values for fields 3-6 are null and count as
	        				// 0.
	        				long interpretedCount = 0;
	        				if ( tokens[3] instanceof Long ) {
	        			interpretedCount = ((Long)tokens[3]).longValue();
	        			}
	        			// field 4
	        			long nativeCount =0;
	        			if ( tokens[4] instanceof Long ) {
	        			nativeCount = ((Long)tokens[4]).longValue();
	        			}
	        			// field 5
	        			long interpretedCpu = 0;
	        			if ( tokens[5] instanceof Long ) {
	        			interpretedCpu = ((Long)tokens[5]).longValue();
	        			}
	        			// field 6
	        			long nativeCpu =0;
	        			if ( tokens[6] instanceof Long ) {
	        			nativeCpu = ((Long)tokens[6]).longValue();
	        			}
	        			
	        			
	        			// we have a method trace
	        			if ( interpretedCount > 0 || nativeCount > 0 || interpretedCpu > 0 || nativeCpu > 0) {
		        			// A method row is kept only if at least one of its four numbers is
		        			// positive.
		        			MethodTrace methodTrace = new MethodTrace();
		        			
		        			String name = tokens[0].toString();
		        			methodTrace.setClassName(name );
		        			
		        			name= tokens[1].toString();
		        			methodTrace.setMethodName(name);
		        			
		        			name = tokens[2].toString();
		        			methodTrace.setMethodSignature(name);
		        			methodTrace.setTraceName(getName());
		        			
		        			// traceInfo and the methods map use the same unique key. A repeated
		        			// key replaces the earlier entry in the map.
		        			getTraceInfo().add(methodTrace.getUniqueKey(), methodTrace);
		        			assignGroup( methodTrace);
		        		
		        			getMethodsMap().put(methodTrace.getUniqueKey(), methodTrace);
		        			// count - total number of times method has been in stack
		        			methodTrace.setInterpretedCount(interpretedCount);
		        			// how many VM instructions used (time waiting does not increase this)
		        			methodTrace.setCpuCount(nativeCount);
		        			
		        			// Each method adds the larger of its two counts. For example,
		        			// interpreted 3 and native 5 add 5.
		        			long temp = Math.max(interpretedCount,nativeCount);
		        			totalCount+=temp;
		        		
		        			// Cpu - time code was executed on CPU
		        			methodTrace.setInterpretedCpu(interpretedCpu);
		        			/// total time to execute this method (wait time + execution time)
		        			methodTrace.setCpuTotal(nativeCpu);
		        			temp = Math.max(interpretedCpu,nativeCpu);
		        			totalCpu+=temp;
		        			
	        			}
	    			}
				}
				// resets & waits for the comma to hit.
				buffer.setLength(0);
				index = 0;
				// A fresh array prevents the fields of a short row from inheriting values of the
				// previous row.
				tokens = new Object[16];
				count++;
				break;
			}
			case ',':
				// start of new column update the one we just left
				String name = buffer.toString();
				
				
				Object value = name;

				switch (index) {
				case 0:
				// Class names use '.' instead of '/', for example "java/lang/String" becomes
				// "java.lang.String".
				case 7: {
					// slash messes up sql, we are just turning slash into a package
							value = name.replace('/', '.');
							break;
	            	}
	           //totals 
				case 3:
				case 4:
				case 5: 
				case 6:
				// On a parse failure the field is stored as null, so later instanceof Long checks
				// treat it as absent.
				case 10:{
						// convert over to value to Long
						Long longValue = null;
						try {
							longValue = new Long (name);
							value = longValue;
							totals[index]+=longValue;
						} catch (NumberFormatException e) {
							value=null;
						}
				}
						
			}
			// copy over the value
				tokens[index] = value;
				// move to the next column
				index++;
				buffer.setLength(0);
				break;
			default:
				// Spaces and quotes are kept, so fields are never trimmed or unquoted.
				buffer.append(c);
		}

	}

	} catch ( Exception exception) {
	exception.printStackTrace();
	}

	} catch (Exception e) {
		e.printStackTrace();
		AnotherRead = false;
	}
	}
	// The locals shadow the fields, so only rows from this parse make up the stored totals.
	this.setCallerList(callerList);
	setTotalCount(totalCount);
	setTotalCpu(totalCpu);
	setTotalAverage(0);
}
	
	/**
	 * Used to produce percent.
	 * Return number in percent
	 * @param num
	 * @param denom
	 * @return
	 */
	protected String doIntegerDivide(long num,long denom) {
			double d = (double) num / (double) denom;
			// percentage
			d = d * 100.0;
			return Double.toString(d);
	}
	/**
	 * Applies all filters to the collected traces.
	 */
	protected void filter(long totalCount,long totalCpu, long totalMemory, long memoryCount) {
	    // Each filter sorts its own copy and marks its own picks with setSafe. None of them clears
	    // marks set by an earlier filter.
	    filterOnCount(totalCount);
	    filterOnMemory( totalMemory );
	    filterOnMemoryCount( memoryCount );
	    filterOnCpuTotal(this.getTotalCpu(), this.getClockTotal() );
	    filterOnCpu(totalCpu);
	   
	    
	}
	/**
	 * Thread traces are measured against this value, which is the total cpu when no clock total
	 * was set.
	 */
	public long getClockTotal() {
		if ( clockTotal ==0)
			return getTotalCpu(); 
		return clockTotal;
	}
	protected void filterOnAverage(long totalAverage) {
	    
	    // sort our collection
	    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
	    // sort on averageTime
	    Arrays.sort(traces, new AverageComparator());
	    
	    long countCount =0;
	    
	    double cutOffPercentCount = getPercentageThreshold();
	    long maxThreshHoldCount = getMaximumResultThreshold();
	 
	    double valueCount = totalAverage * cutOffPercentCount;
	    
	    
	    TraceObjectService trace = null;
	   
	    for (int i=0; i < traces.length; i++) {
	    	trace = traces[i];
	    	TraceObjectService saveTrace = null;
	     
	      
	    	double average = trace.getAverageTime();
	    	if ( trace instanceof ThreadTrace) {
			    	getTraceInfo().setSafe(trace);
	    	} else {
		    	
		    	 countCount+= average;
		    	
		    	if (countCount < valueCount && 0 < maxThreshHoldCount) {
		    		saveTrace = trace;
			    	getTraceInfo().setSafe(saveTrace);
		    	}
	    	} 
	    }
	 
	}
	 /**
     * Ranks the traces by cpu count and marks the top share of them as safe.
     * 
     * @param totalCount
     */
    protected void filterOnCount(long totalCount) {
	    
	    // sort our collection
	    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
	    // sort on count
	    Arrays.sort(traces, new CountComparator());
	    
	    
	    long count=0;
	    
	    
	    double cutOffPercent = getPercentageThreshold();
	    int maxThreshHold = getMaximumResultThreshold();
	 
	    // The cut-off is a share of the total. For example, totalCount 1000 at 0.95 gives 950.
	    double value = totalCount * cutOffPercent;
	    
	    long resultCount=0;
	    // instead of sorting again, we use our current rank
	    int length = traces.length;
	    TraceObjectService trace = null;
	    for (int i=0; i < length; i++) {
	    	trace = traces[i];
		   // Rank is taken from sort position: the first of n gets getPercent(n, n) and the last
		   // getPercent(1, n).
		   double rank = IntegerMath.getPercent(length - i,length);
		   trace.setCpuCountRank( rank);  
	    	
	    	// Problem methods are always marked and never count toward the cut-off.
	    	if ( trace instanceof ProblemMethodTrace ) {
	    		getTraceInfo().setSafe(trace);
	    		
	    	} else {
	    		long mCount = trace.getCpuCount();
	    		// produce our percentage 
	    		double countPercent=IntegerMath.getPercent( mCount, totalCount );
	    	
	    		trace.setCountPercent(countPercent);
				
		    	// Thread traces are always marked and never count toward the cut-off.
		    	if ( trace instanceof ThreadTrace) {
		    	  getTraceInfo().setSafe(trace);
		    	} else {
		    		count+=mCount;
		    	
		    		// count only grows, so once the cumulative count reaches the cut-off, no later
		    		// trace is marked. At most max traces are marked here.
		    		if (count < value && resultCount < maxThreshHold ) {
		    			resultCount++;
		    			getTraceInfo().setSafe(trace);
		    		}
		    	}
	    	} 
	    }
	 
	}
	/**
	 * Apply our cpu percentage comparator
	 * @param totalCpu
	 */
	protected void filterOnCpu( long totalCpu) {
	    
	    // sort our collection
	    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
	    // sort on cpu
	    Arrays.sort(traces, new CpuComparator());
	    
	    long count=0;
	    
	    
	    double cutOffPercent = getPercentageThreshold();
	    int maxThreshHold = getMaximumResultThreshold();
	    long resultCount=0;
	    double value = totalCpu * cutOffPercent;
	    int length = traces.length;
	    TraceObjectService trace = null;
    
	    // testing only!!!
	    long testCpu=0;
	    // testing
	    for (int i=0; i < length; i++) {
	    	trace = traces[i];
		   double rank = IntegerMath.getPercent(length - i,length);
		   trace.setCpuRank( rank);
	    	long cpu = trace.getCpu();
	    	testCpu +=cpu;
	    	// produce our percentage 
    		double cpuPercent=IntegerMath.getPercent( cpu, totalCpu );
			trace.setCpuPercent(cpuPercent);
			if (cpuPercent > 100)
			{
				// debugging
				System.out.println("Cpu percent wrong "+trace);
			}
	    	if ( trace instanceof ThreadTrace) {
			    	getTraceInfo().setSafe(trace);
			} else {
	    		count+= cpu;
	    	
	    		if (count < value && resultCount < maxThreshHold) {
	    			resultCount++;
	    			getTraceInfo().setSafe(trace);
	    		}
	    	} 
	    }
	 
	}
protected void filterOnCpuTotal( long totalCpu, long clockTime) {
	    
	    // sort our collection
	    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
	    // sort on cpu total
	    Arrays.sort(traces, new CpuTotalComparator());
	    
	    long count=0;
	    
	    
	    double cutOffPercent = getPercentageThreshold();
	    int maxThreshHold = getMaximumResultThreshold();
	    long resultCount=0;
	    // The cut-off is truncated to a whole number, for example 999 * 0.95 = 949.05 gives 949.
	    long value = (long)(totalCpu * cutOffPercent);
	    int length = traces.length;
	    TraceObjectService trace = null;
	    
	    // testing only!!!
	    long testTotalCpu=0;
	    // testing
	    for (int i=0; i < length; i++) {
	    	trace = traces[i];
		   double rank = IntegerMath.getPercent(length - i,length);
		   trace.setCpuTotalRank( rank);
	    	long cpu = trace.getCpuTotal();
	    	testTotalCpu+= cpu;
	    	// produce our percentage 
    		double cpuPercent=IntegerMath.getPercent( cpu, totalCpu );
    		// thread traces are measured against the total clock time
    		if ( trace instanceof ThreadTrace)
        	{
             	cpuPercent=IntegerMath.getPercent(cpu, clockTime);
        	}
    				
			trace.setCpuTotalPercent(cpuPercent);
			if (cpuPercent > 100)
			{
				// debugging
				System.out.println("Cpu percent wrong "+trace);
			}
	    	if ( trace instanceof ThreadTrace) {
			    	getTraceInfo().setSafe(trace);
			} else {
	    		// The running sum here uses cpu count, not cpu total.
	    		count+= trace.getCpuCount();
	    	
	    		if (count < value && resultCount < maxThreshHold) {
	    			resultCount++;
	    			getTraceInfo().setSafe(trace);
	    		}
	    	} 
	    }
	 
	}
/**
 * Percent and rank are set for every trace, but only object traces count toward the cut-off and
 * can be marked.
 */
protected void filterOnMemory( long totalMemory) {
    
    // sort our collection
    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
    // sort on memory
    Arrays.sort(traces, new MemoryComparator());
    
    long count=0;
    
    
    double cutOffPercent = getPercentageThreshold();
    int maxThreshHold = getMaximumResultThreshold();
    long resultCount=0;
    double value = totalMemory * cutOffPercent;
    int length = traces.length;
    TraceObjectService trace = null;
    for (int i=0; i < length; i++) {
    	trace = traces[i];
	   double rank = IntegerMath.getPercent(length - i,length);
	   trace.setMemoryRank( rank);  
    	long memory = trace.getMemory();
    	// produce our percentage 
		double percent=IntegerMath.getPercent(memory, totalMemory);
		trace.setMemoryPercent(percent);
    	if ( trace instanceof ObjectTraceService) {
    		count+= memory;
    	
    		if (count < value && resultCount < maxThreshHold) {
    			resultCount++;
    			getTraceInfo().setSafe(trace);
    		}
		} 
    }
 
}
/**
 * Only object traces are summed and marked. The cut-off is truncated to a whole number.
 */
protected void filterOnMemoryAverage(long totalAverage) {
    
    // sort our collection
    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
    // sort on memory average
    Arrays.sort(traces, new MemoryAverageComparator());
    
    long countCount =0;
    
    double cutOffPercentCount = getPercentageThreshold();
    long maxThreshHoldCount = getMaximumResultThreshold();
 
    long valueCount = (long)(totalAverage * cutOffPercentCount);
    TraceObjectService trace = null;
   
    for (int i=0; i < traces.length; i++) {
    	trace = traces[i];
    	TraceObjectService saveTrace = null;
     
      
    	double average = trace.getMemoryAverage();
    	if ( trace instanceof ObjectTraceService) {
		    	 countCount+= average;
		    	
		    	if (countCount < valueCount && 0 < maxThreshHoldCount) {
		    		saveTrace = trace;
			    	getTraceInfo().setSafe(saveTrace);
		    	}
	    	} 
    }
 
}

protected void filterOnMemoryCount(long totalCount) {
    
    // sort our collection
    TraceObjectService[] traces = getTraceInfo().getTraceMethods();
    // sort on count
    Arrays.sort(traces, new MemoryCountComparator());
    
    
    long count=0;
    
    
    double cutOffPercent = getPercentageThreshold();
    int maxThreshHold = getMaximumResultThreshold();
 
    // The cut-off is truncated, for example 1001 * 0.95 = 950.95 gives 950.
    long value = (long)(totalCount * cutOffPercent);
    
    long resultCount=0;
    // instead of sorting again, we use our current rank
    int length = traces.length;
    TraceObjectService trace = null;
    for (int i=0; i < length; i++) {
    	trace = traces[i];
	   double rank = IntegerMath.getPercent(length - i,length);
	   trace.setMemoryCountRank( rank);  
    	
    		long mCount = trace.getMemoryCount();
    		// produce our percentage 
    		double countPercent=IntegerMath.getPercent( mCount, totalCount );
    	
    		trace.setMemoryCountPercent(countPercent);
			
	    		if ( trace instanceof ObjectTraceService) {
			    	count+=mCount;
	    		
		    		if (count < value && resultCount < maxThreshHold ) {
		    			resultCount++;
		    			getTraceInfo().setSafe(trace);
		    		}
		    	}
	    	
 
    }
 
}
	
	protected List getCallerList() {
	    return callerList;
	}
	/**
	 * Reads in the information from the trace file
	 */
	public Trace getInformation(String fileName, IProgressMonitor pm) {
	    
	    try {
		// Any IOException, including a missing file, yields null.
		FileInputStream fis = new FileInputStream( new File(fileName) );
		try {
		    return getInformation( fis, pm );
		} finally {
		    fis.close();
		}
	    } catch (IOException e) {
	    	return null;
	    }
	}
	protected Trace getInformation(InputStream is, IProgressMonitor pm) {
	    // Order matters: totals come from parsing, the filters use those totals, and the caller
	    // and call lists depend on containsTopEntry.
	    buildTraceList(is);
	    filter(getTotalCount(), getTotalCpu(), getTotalMemory(), getTotalMemoryCount() );
		    buildCallerList();
		    buildCallsList();
		    
	    TraceObjectService[] TraceMethods = getTraceInfo().getTopTraceMethods();
	    Trace trace  = new Trace( getName() );
	    trace.setMethodTrace(TraceMethods);
	    System.out.println("no group"+traceInfo.getNoGroupTraceMethods());
	    trace.setNoGroupings(traceInfo.getNoGroupTraceMethods());
	    return trace;
	}
	/**
	 * Defaults to 200.
	 */
	public int getMaximumResultThreshold() {
	    return max;
	}
	/**
	* Access method for the methods property.
	*
	* @return   the current value of the methods property
	*/
	protected HashMap getMethodsMap() {
		return methods;
	}
    /**
     * @return the name of the trace
     */
    public String getName() {
        return name;
    }
    public HashMap getNoGroupMap() {
	    return getTraceInfo().getNoGroupTraceMethods();
	}
	/**
	* Access method for the model property.
	*
	* @return   the current value of the model property
	*/
	protected GroupPackageModel getPackageModel() {
		return model;
	}
	/**
	 * Defaults to 0.95, the share of a total that the filters try to cover.
	 */
	public double getPercentageThreshold() {
	    return percent;
	}
    public  long getTotalAverage()
	{
	    return totalAverage;
	}
	public long getTotalCount()
	{
	    return totalCount;
	}
	public long getTotalCpu()
	{
	    return totalCpu;
	}
	public long getTotalMemory()
	{
	    return totalMemory;
	}
	public long getTotalMemoryCount()
	{
	    return totalMemoryCount;
	}
	protected TraceInformation getTraceInfo() {
	    return traceInfo;
	}
	protected void setCallerList(List callerList) {
	    this.callerList = callerList;
	}
	/**
	 * @param maximum
	 */
	public void setMaximumResultThreshold(int maximum) {
	    max = maximum;
	}
	/**
	* Access method for the model property.
	*
	* @param   model the new value of the model property
	*/
	public void setPackageModel(GroupPackageModel model) {
		this.model = model;
	}
	/**
	 * @param percent
	 */
	public void setPercentageThreshold(double percent) {
	    this.percent = percent;
	}
	protected void setTotalAverage(long totalAverage)
	{
	    this.totalAverage = totalAverage;
	}
	protected void setTotalCount(long totalCount)
	{
	    this.totalCount = totalCount;
	}
	protected void setTotalCpu(long totalCpu)
	{
	    this.totalCpu = totalCpu;
	}
	public void setTotalMemory(long memory)
	{
	    totalMemory = memory;
	}
	public void setTotalMemoryCount(long memoryCount)
	{
	    totalMemoryCount = memoryCount;
	}
    /**
     * @param mt
     */
    protected void storeNoGroupEntry( TraceObjectService mt ) {
        getTraceInfo().addNoGroup(mt);
    }

	public void setClockTotal(long clockTotal) {
		this.clockTotal = clockTotal;
	}
}
