package com.ibm.esc.performance.trace.model.service;

import com.ibm.esc.performance.trace.model.ObjectTrace;
import com.ibm.esc.performance.trace.model.ProblemMethodTrace;

import java.util.Comparator;

/**
 * Services that can be made for objects gathered while doing a trace.  The services
 * can have the same base methods but different implementations.
 */
public interface TraceObjectService {
    
    /**
     * Get the average time spent in this method.
     * @return	the average time.
     */
	public long			getAverageTime();
	
	/**
	 * Get the assigned call parent services.
	 * @return	the assigned call parent services.
	 */
	public TraceObjectService[]	getCalls();

	/**
	 * Get the total amount of time spent in calls.
	 * @return	the total time.
	 */
	public long			getCallsDuration();

	/**
	 * Get the direct child services.
	 * @return	the direct child services.
	 */
	public TraceObjectService[]	getChildren();
	
	/**
	 * Get the child services, but sort them by the given comparator.
	 * @param	comp		The comparator to use for sorting.
	 * @return	the sorted child services.
	 */
	public TraceObjectService[]	getChildren(Comparator comp);
	
	/**
	 * Get the class name of this trace object.
	 * @return	the class name.
	 */
	public String						getClassName();
	
	/**
	 * Get the percent of calls relative to all calls.
	 * @return	the call percent.
	 */
	public double						getCountPercent();
	
	/**
	 * Get the amount of cpu time spent.
	 * @return	the cpu time.
	 */
	public long							getCpu();
	
	/**
	 * Get the count of the cpu service calls.
	 * @return	the call count.
	 */
	public long							getCpuCount();
	
	/**
	 * Get the rank of this call relative to the other cpu service calls.
	 * @return	the rank.
	 */
	public double						getCpuCountRank();
	
	/**
	 * Get the cpu percent relative to the total cpu time.
	 * @return	the cpu percent.
	 */
	public double						getCpuPercent();
	
	/**
	 * Get the rank of this call relative to the other cpu calls.
	 * @return	the cpu rank.
	 */
	public double						getCpuRank();
	
	/**
	 * Get the total time spent.
	 * @return	the total time.
	 */
	public long							getCpuTotal();
	
	/**
	 * Get the percent of the total cpu usage.
	 * @return	the cpu usage percent.
	 */
	public double						getCpuTotalPercent();
	
	/**
	 * Get the relative cpu usage to all the other cpu usages.
	 * @return	the relative cpu total usage rank.
	 */
	public double						getCpuTotalRank();
	
	/**
	 * Get the objects created during this service call.
	 * @return	the created objects.
	 */
	public ObjectTrace[]				getCreatesObjects();
	
	/**
	 * Get the io time spent.
	 * @return	the io time.
	 */
	public long							getIO();

	/**
	 * Get the maximum stack depth that this service is called.
	 * @return	the maximum stack depth.
	 */
	public long							getMaxDepth();
	
	/**
	 * Get the amount of memory used.
	 * @return	the memory used.
	 */
	public long							getMemory();
	
	/**
	 * Get the average memory used.
	 * @return	the average memory used.
	 */
	public long							getMemoryAverage();

	/**
	 * Get the memory service call count relative to the other memory service calls.
	 * @return	the memory service call count.
	 */
	public long							getMemoryCount();
	
	/**
	 * Get the percent of the memory calls relative to the total memory calls.
	 * @return	the memory call count percent.
	 */
	public double						getMemoryCountPercent();
	
	/**
	 * Get the rank of the memory calls relative to the other memory calls.
	 * @return	the memory call count rank.
	 */
	public double						getMemoryCountRank();
	
	/**
	 * Get the percent of the memory used relative to the total memory used.
	 * @return	the memory used.
	 */
	public double						getMemoryPercent();
	
	/**
	 * Get the relative memory usage to all the other memory usages.
	 * @return	the relative memory usage.
	 */
	public double						getMemoryRank();
	
	/**
	 * Get the method name for this service.
	 * @return	the method name.
	 */
	public String						getMethodName();

	/**
	 * Get the method signature.
	 * @return	the method signature.
	 */
	public String						getMethodSignature();
	
	/**
	 * Get the accumulated native time.
	 * @return	the native time.
	 */
	public long							getNativeTime();
	
  /**
	 * Get the average relative overall percent to all the other overall rankings.
	 * @return	the average overall ranking.
	 */
	public double						getOverallRank();
	
  /**
	 * Get the package group this service is a part of.
	 * @return	the package group.
	 */
	public String						getPackageGroup();

	/**
	 * Get the full package name.
	 * @return	the full package name.
	 */
	public String						getPackageName();
	
  /**
	 * Get the pretty name of the class.
	 * @return	the pretty name.
	 */
	public String						getPrettyClassName();
	
  /**
	 * Get the full name of the service and class.
	 * @return	the full name.
	 */
	public String						getPrettyFullName();
	
  /**
	 * Get the pretty name of the method.
	 * @return	the pretty name.
	 */
	public String						getPrettyMethodName();
	
  /**
	 * Get the pretty name of the package.
	 * @return	the pretty name.
	 */
	public String						getPrettyPackageName();
	
	/**
	 * Get the problems found for this service.
	 * @return	the problems.
	 */
	public ProblemMethodTrace[]	getProblems();
	
	/**
	 * Get the name of the trace of this service.
	 * @return	the trace name.
	 */
	public String						getTraceName();

	/**
	 * Get the key to uniquely identify this class/method.
	 * @return	the unique key.
	 */
	public String						getUniqueKey();
	
	/**
	 * Get the wait time spent.
	 * @return	the wait time.
	 */
	public long							getWait();

    /**
     * Set the percent of all method call counts.
     * @param	pct			the method call percent.
     */
	public void setCountPercent(double pct);
	
    /**
     * Set the rank of all method call counts.
     * @param	rank			the method call rank.
     */
	public void setCpuCountRank(double rank);

    /**
     * Set the method/class CPU % based on total CPU usage.
     * @param	pct			the cpu percent
     */
	public void setCpuPercent(double pct);

    /**
     * Set this method's relative rank to all other method ranks.
     * @param rank
     */
	public void setCpuRank(double rank);
	
	/**
     * Set the total CPU % based on total CPU usage.
     * @param	pct			the total cpu percent
     */
	public void setCpuTotalPercent(double pct);

    /**
     * Set this cpu total relative rank to all other method ranks.
     * @param rank
     */
	public void setCpuTotalRank(double rank);
	
	/**
	 * Set the maximum stack depth that this service is called.
	 * @param	max			the maximum stack depth.
	 */
	public void setMaxDepth(long max);

    /**
     * Set the method/class memory count % based on total count usage.
     * @param	pct			the memory count percent.
     */
	public void setMemoryCountPercent(double pct);
	
    /**
     * Set this method's relative memory count rank.
     * @param	rank			the method's memory count rank.
     */
	public void setMemoryCountRank(double rank);
	
    /**
     * Set the method/class memory % based on total memory usage.
     * @param	pct			the memory percent.
     */
	public void setMemoryPercent(double pct);
	
    /**
     * Set this method's relative memory rank to all other method memory ranks.
     * @param	rank			the method's memory usage rank.
     */
	public void setMemoryRank(double rank);
	
	/**
	 * Set the amount of native time for this service.
	 * @param	nativeTime		the amount of native time.
	 */
	public void setNativeTime(long nativeTime);
	
	/**
     * Set the overall relative percent to all other methods.
     * @param	rank			a relative percent.
     */
	public void setOverallRank(double rank);
	
    /**
     * Set the package group for this service.
     * @param	pkgGroup			a package group.
     */
	public void setPackageGroup(String pkgGroup);
}
