/*
 * Holds one traced method's identity and its native count and memory figures, plus an array of
 * ObjectTrace callers. The class is its own Comparator: addCaller appends a caller and re-sorts
 * the array with compare, so the array is ordered by descending getMaxCount after each addition.
 * The name-based methods join the name parts, and SignatureConverter parses the signature.
 * setClassName also overwrites packageName, so an explicit setPackageName only holds if it is
 * called after setClassName.
 */
package com.ibm.esc.performance.trace.model;

import java.util.Arrays;
import java.util.Comparator;

public class ObjectTraceOld implements Comparator
{

	/**
	 * Sorted by descending getMaxCount after each addCaller; setCallers stores whatever array it
	 * is given, without sorting it.
	 */
	private ObjectTrace[] callers;

	private String className;

	private long nativeCount;

	private long nativeMemory;

	private String packageGroup;

	private String cpuPercent;

	private String countPercent;

	private String methodName;

	private String methodSignature;

	private String packageName;

	private String traceName;

	/**
	 * Starts with zero figures and an empty callers array, so addCaller and getCallers work before
	 * any setter runs; the string fields stay null.
	 */
	public ObjectTraceOld()
	{
		this.nativeCount = 0L;
		this.nativeMemory = 0L;
		this.callers = new ObjectTrace[0];
	}

	/**
	 * Copies the callers into an array one longer, appends, then sorts the whole array;
	 * Arrays.sort on objects is stable, so callers with equal max count keep their insertion
	 * order.
	 */
	public void addCaller(ObjectTrace caller)
	{
		int length = this.callers.length;
		ObjectTrace[] newChildren = new ObjectTrace[length + 1];
		System.arraycopy(this.callers, 0, newChildren, 0, length);
		newChildren[length] = caller;
		this.callers = newChildren;
		Arrays.sort(this.callers, this);
	}
	
	/**
	 * Sorts from highest getMaxCount to lowest: counts 5 and 9 give 1, so the 9 comes first.
	 * Non-ObjectTrace arguments and equal counts give 0.
	 */
	public int compare(Object object1, Object object2)
	{
		if (object1 instanceof ObjectTrace && object2 instanceof ObjectTrace)
		{
			ObjectTrace m1 = (ObjectTrace) object1;
			ObjectTrace m2 = (ObjectTrace) object2;

			long d1 = m1.getMaxCount();
			long d2 = m2.getMaxCount();

			boolean compare = d1 > d2;
			if (compare)
			{
				return -1;
			}

			compare = d1 < d2;
			if (compare)
			{
				return 1;
			}
		}

		return 0;
	}

	public boolean equalsEntry(ObjectTrace mt)
	{
		if (this.getClassName().equals(mt.getClassName()))
		{
			if (this.getFullMethodName().equals(mt.getFullMethodName()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Divides native memory by native count with integer division, so 1000 over 3 gives 333; a
	 * count of 0 or below returns the memory unchanged.
	 */
	public long getAverageTime()
	{
		long cpu = this.getMaxMemory();
		long count = this.getMaxCount();

		// prevent division by zero
		if (count < 1)
		{
			return cpu;
		}

		return cpu / count;
	}

	public ObjectTrace[] getCallers()
	{
		return this.callers;
	}

	public String getClassName()
	{
		return this.className;
	}

	public String getCountPercent()
	{
		return this.countPercent;
	}

	public String getCpuPercent()
	{
		return this.cpuPercent;
	}

	public String getFullMethodName()
	{
		StringBuffer buffer = new StringBuffer(128);
		buffer.append(this.getMethodName());
		buffer.append(this.getMethodSignature());
		return buffer.toString();
	}

	public long getMaxCount()
	{
		return this.nativeCount;
	}

	public long getMaxCountAsPercent()
	{
		return this.getMaxCount();
	}

	public long getMaxCpuAsPercent()
	{
		return this.getMaxMemory();
	}

	public long getMaxMemory()
	{
		return this.nativeMemory;
	}

	public String getMethodName()
	{
		return this.methodName;
	}

	public String getMethodSignature()
	{
		return this.methodSignature;
	}

	public long getNativeCount()
	{
		return this.nativeCount;
	}

	public long getNativeMemory()
	{
		return this.nativeMemory;
	}

	public String getPackageGroup()
	{
		return this.packageGroup;
	}
	
	public String getPackageName()
	{
		return this.packageName;
	}

	/**
	 * Takes the text from the first '(' through the first ')' and turns '/' and '\' into '.';
	 * "run(I[Ljava/lang/String;)V" gives {"I", "[Ljava.lang.String;"}. Without '(', substring
	 * throws.
	 */
	public String[] getParameterTypes()
	{
		String fullMethodName = this.getFullMethodName();
		int openPar = fullMethodName.indexOf('(');
		int closePar = fullMethodName.indexOf(')');
		String parameterString = fullMethodName.substring(openPar, closePar + 1);
		parameterString = parameterString.replace('/', '.');
		parameterString = parameterString.replace('\\', '.');
		return SignatureConverter.getParameters(parameterString);
	}

	public String getPrettyMethodName()
	{
		return SignatureConverter.getPrettyMethodLabel(this.getClassName(), this.getFullMethodName());
	}

	public String getTraceName()
	{
		return this.traceName;
	}

	/**
	 * Sizes the buffer to the exact length; a null part throws NullPointerException at length().
	 */
	public String getUniqueKey()
	{
		String className = this.getClassName();
		String methodName = this.getMethodName();
		String signature = this.getMethodSignature();
		StringBuffer buffer = new StringBuffer(className.length() + methodName.length() + signature.length());
		buffer.append(className);
		buffer.append(methodName);
		buffer.append(signature);
		return buffer.toString();
	}

	public void setCallers(ObjectTrace[] children)
	{
		this.callers = children;
	}

	/**
	 * The package is the text before the last '.', so "a.b.C" gives "a.b"; a name without '.'
	 * gives an empty package.
	 */
	public void setClassName(String className)
	{
		this.className = className;
		
		int index =className.lastIndexOf(".");
		if(index!=-1){
			setPackageName(className.substring(0,index));
		}else{
			setPackageName("");
		}
	}

	public void setCountPercent(String countPercent)
	{
		this.countPercent = countPercent;
	}

	public void setCpuPercent(String cpuPercent)
	{
		this.cpuPercent = cpuPercent;
	}

	public void setMethodName(String methodName)
	{
		this.methodName = methodName;
	}

	public void setMethodSignature(String methodSignature)
	{
		this.methodSignature = methodSignature;
	}
	
	public void setNativeCount(long nativeCount)
	{
		this.nativeCount = nativeCount;
	}

	public void setNativeMemory(long nativeCpu)
	{
		this.nativeMemory = nativeCpu;
	}

	public void setPackageGroup(String packageGroup)
	{
		this.packageGroup = packageGroup;
	}
	
	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public void setTraceName(String traceName)
	{
		this.traceName = traceName;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer(100);
		buffer.append(this.getClassName());
		buffer.append(" ");
		buffer.append(this.getFullMethodName());
		buffer.append(" NCOUNT = ");
		buffer.append(this.getNativeCount());
		buffer.append(" NCPU = ");
		buffer.append(this.getNativeMemory());
		buffer.append(" GROUP = ");
		buffer.append(this.getPackageGroup());
		return buffer.toString();
	}

}
