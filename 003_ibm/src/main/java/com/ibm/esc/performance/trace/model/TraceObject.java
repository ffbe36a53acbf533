package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.format.Formatter;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

/**
 * Neutral implementation of TraceObjectService: every numeric getter returns 0, name getters
 * return "" (the package group returns null), array getters return empty arrays, and every setter
 * discards its value. The derived methods below build only on these getters, so they follow
 * whatever values the getters return.
 */
public class TraceObject
	implements TraceObjectService {
    //
    // fields
    //

    public TraceObjectService[] TraceObjectServiceZero = new TraceObjectService[0];
    /**
     * Shared zero-length arrays, returned in place of allocating a new empty array on every call.
     */
    public ProblemMethodTrace[] ProblemMethodTraceZero = new ProblemMethodTrace[0];

    //
    // methods
    //

    /**
     * compute the overall rank
     */
    public void computeOverallRank() {
	// The overall rank is the plain mean of five ranks with equal weight. For example, 0.2 + 0.4 +
	// 0.6 + 0.8 + 1.0 = 3.0, and 3.0 / 5.0 = 0.6.
	double sum = getCpuTotalRank();
	sum += getCpuCountRank();
	sum += getCpuRank();
	sum += getMemoryCountRank();
	sum += getMemoryRank();
	setOverallRank(sum / 5.0);
    }

    /**
     * get the average time
     */
    public long getAverageTime() {
	long cpuTotal = getCpuTotal();
	long cpuCount = getCpuCount();
	// Falls back to the total when the count is zero or negative, which avoids division by zero.
	// Integer division truncates: a total of 10 over 3 calls gives 3.
	if (0 < cpuCount) {
	    return(cpuTotal / cpuCount);
	} else {
	    return(cpuTotal);
	}
    }

    /**
     * get calls
     */
    public TraceObjectService[] getCalls() {
	// Allocates a fresh empty array on each call, unlike getChildren, which returns the shared
	// one.
	return(new TraceObjectService[0]);
    }

    /**
     * get the calls duration
     */
    public long getCallsDuration() {
	return(0);
    }

    /**
     * get the children
     */
    public TraceObjectService[] getChildren() {
	return(TraceObjectServiceZero);
    }

    /**
     * get the children
     */
    public TraceObjectService[] getChildren(Comparator comparator) {
	// The comparator is ignored here, so the result is the same as getChildren().
	return(TraceObjectServiceZero);
    }

    /**
     * get the class name
     */
    public String getClassName() {
	return("");
    }

    /**
     * get the count percent
     */
    public double getCountPercent() { return(0); }

    /**
     * get the method trace cpu
     */
    public long getCpu() { return(0); }

    /**
     * get the method trace cpu count
     */
    public long getCpuCount() { return(0); }

    /**
     * get the method trace cpu count rank
     */
    public double getCpuCountRank() { return(0); }

    /**
     * get the method trace cpu percent
     */
    public double getCpuPercent() { return(0); }

    /**
     * get the rank of cpu
     */
    public double getCpuRank() { return(0); }

    /**
     * get the method trace cpu total
     */
    public long getCpuTotal() { return(0); }

    /**
     * get the method trace cpu total percent
     */
    public double getCpuTotalPercent() { return(0); }

    /**
     * get the rank of cpu totals
     */
    public double getCpuTotalRank() { return(0); }

    /**
     * get creates objects
     */
    public ObjectTrace[] getCreatesObjects() {
	return(new ObjectTrace[0]);
    }

    /**
     * get the full method name
     */
    public String getFullMethodName() {
	return("");
    }

    /**
     * get the method trace input/output
     */
    public long getIO() { return(0); }

    /**
     * get the method trace max depth
     */
    public long getMaxDepth() { return(0); }

    /**
     * get the method trace memory
     */
    public long getMemory() { return(0); }

    /**
     * get the memory average
     */
    public long getMemoryAverage() {
	long count = getMemoryCount();
	// Same guard as getAverageTime: with no positive count the raw memory is returned. A memory of
	// 7 over 2 objects gives 3.
	if (0 < count) {
	    return(getMemory() / count);
	} else {
	    return(getMemory());
	}
    }

    /**
     * get the method trace memory count
     */
    public long getMemoryCount() { return(0); }

    /**
     * get the method trace memory count percent
     */
    public double getMemoryCountPercent() { return(0); }

    /**
     * get the method trace memory count rank
     */
    public double getMemoryCountRank() { return(0); }

    /**
     * get the method trace memory percent
     */
    public double getMemoryPercent() { return(0); }

    /**
     * get the rank of memory
     */
    public double getMemoryRank() { return(0); }

    /**
     * get the method name
     */
    public String getMethodName() {
	return("");
    }

    /**
     * get the method signature
     */
    public String getMethodSignature() {
	return("");
    }

    /**
     * get the native time
     */
    public long getNativeTime() { return(0); }

    /**
     * get the overall rank
     */
    public double getOverallRank() { return(0); }

    /**
     * get the package group
     */
    public String getPackageGroup() {
	// The only name getter that returns null rather than "". toString prints it as the text
	// "null".
	return(null);
    }

    /**
     * get the package name
     */
    public String getPackageName() {
	return("");
    }

    /**
     * get the pretty class name
     */
    public String getPrettyClassName() {
	return(SignatureConverter.getPrettyClassName(getClassName()));
    }

    /**
     * get the pretty class and method name
     */
    public String getPrettyFullName() {
	// 1024 is only the initial capacity; the buffer grows if the names are longer.
	StringBuffer buffer = new StringBuffer(1024);
	buffer.append(getPrettyClassName());
	buffer.append('.');
	buffer.append(getPrettyMethodName());
	return(buffer.toString());
    }

    /**
     * get the pretty method name
     */
    public String getPrettyMethodName() {
	String r = SignatureConverter.getPrettyMethodLabel(getClassName(), 
							   getFullMethodName());
	return(r);
    }

    /**
     * get the package name with dots
     */
    public String getPrettyPackageName() {
	// Turns a slash-separated package into dotted form, so "java/lang" becomes "java.lang".
	return(getPackageName().replace('/', '.'));
    }

    /**
     * get problem traces
     */
    public ProblemMethodTrace[] getProblems() {
	return(ProblemMethodTraceZero);
    }

    /**
     * get the trace name
     */
    public String getTraceName() {
	return("");
    }

    /**
     * get the unique key
     */
    public String getUniqueKey() {
	return("");
    }

    /**
     * get the wait time
     */
    public long getWait() { return(0); }

    /**
     * set the count percent
     */
    public void setCountPercent(double countPercent) {}

    /**
     * set the count rank
     */
    public void setCpuCountRank(double rank) {}

    /**
     * set the method trace cpu percent
     */
    public void setCpuPercent(double cpuPercent) {}

    /**
     * set the rank of cpu
     */
    public void setCpuRank(double cpuRank) {}

    /**
     * set the cpu total percent
     */
    public void setCpuTotalPercent(double cpuTotalPercent) {}

    /**
     * set the rank of cpu totals
     */
    public void setCpuTotalRank(double cpuRank) {}

    /**
     * set the method trace max depth
     */
    public void setMaxDepth(long maxDepth) {}

    /**
     * set the memory count percent
     */
    public void setMemoryCountPercent(double memoryCountPercent) {}

    /**
     * set the memory count rank
     */
    public void setMemoryCountRank(double rank) {}

    /**
     * set the method trace memory percent
     */
    public void setMemoryPercent(double memoryPercent) {}

    /**
     * set the rank of memory
     */
    public void setMemoryRank(double memoryRank) {}

    /**
     * set the native time
     */
    public void setNativeTime(long nativeTime) {}

    /**
     * set the overall rank
     */
    public void setOverallRank(double overallRank) {}

    /**
     * set the package group
     */
    public void setPackageGroup(String group) {}

    /**
     * get the string
     */
    public String toString() {
	StringBuffer buffer = new StringBuffer(256);
	buffer.append(getClassName());
	buffer.append(' ');
	buffer.append(getFullMethodName());
	buffer.append("\r\n");

	// Each statistics line appears only when its raw value is positive, so a line is omitted for
	// zero or negative values. Each line shows the percent, then the rank, then the raw value, and
	// ends with CRLF.
	long cpuCount = getCpuCount();
	if (0 < cpuCount) {
	    buffer.append(" Cpu Count: ");
	    // The Cpu Count line takes its percent from getCountPercent.
	    buffer.append(Formatter.formatPercent(getCountPercent()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatPercent(getCpuCountRank()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatLong(cpuCount));
	    buffer.append("\r\n");
	}

	long cpuTotal = getCpuTotal();
	if (0 < cpuTotal) {
	    buffer.append(" Cpu Total: ");
	    buffer.append(Formatter.formatPercent(getCpuTotalPercent()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatPercent(getCpuTotalRank()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatLong(cpuTotal));
	    buffer.append("\r\n");
	}

	long memory = getMemory();
	if (0 < memory) {
	    buffer.append(" Memory: ");
	    buffer.append(Formatter.formatPercent(getMemoryPercent()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatPercent(getMemoryRank()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatLong(memory));
	    buffer.append("\r\n");
	}

	long memoryCount = getMemoryCount();
	if (0 < memoryCount) {
	    buffer.append(" Object Count: ");
	    buffer.append(Formatter.formatPercent(getMemoryCountPercent()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatPercent(getMemoryCountRank()));
	    buffer.append(' ');
	    buffer.append(Formatter.formatLong(memoryCount));
	    buffer.append("\r\n");
	}

	// The GROUP line is always written, even when there is no group.
	buffer.append(" GROUP: ");
	buffer.append(getPackageGroup());
	buffer.append("\r\n");
	return(buffer.toString());
    }
}
