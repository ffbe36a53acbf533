/*
 * Represents one profiled method and accumulates its statistics: its own time through executed, a
 * per-callee count and time through calls, and created objects grouped by class through creates.
 * Static helpers classify methods by their raw class name, method name and JVM descriptor, either
 * against fixed names such as main, run, start, notify and String.length, or against replaceable
 * tables of bad and dump methods. getRawSignature builds such table rows from Java-style
 * declarations. Display strings are built around SignatureConverter, and toString caches its first
 * result, which equals also relies on.
 */
package com.ibm.esc.performance.plot.models;

import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;

import java.util.HashMap;

import org.eclipse.jdt.core.Signature;

public class MethodInfo extends Info {
	public static final String mainSignature = "([Ljava/lang/String;)V";
	public static final String runSignature = "()V";
	public static final String bundleActivitorSignature = "(Lorg/osgi/framework/BundleContext;)V";
	/**
	 * Each row is {slash class name, method name, descriptor}, the same layout getRawSignature
	 * produces and isBad reads; setBadMethods replaces it.
	 */
	private static String[][] badMethods = PerformanceConvertPlugin.getPsiMethods();
	/**
	 * Empty by default, so isDump returns false until setDumpMethods supplies rows.
	 */
	private static String[][] dumpMethods = new String[0][3];
	protected String name;
	protected String signature;
	protected ClassInfo classInfo;
	protected String fullName = null;
	protected long duration = 0;
	protected long callsDuration = 0;
	protected long count = 0;
	// called methods, each with call count and total call duration
	protected HashMap calledMethods = new HashMap();
	// keep the created objects by (name)
	protected HashMap createdObjects = new HashMap();

	public MethodInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key);
		setName(name);
		setSignature(signature);
		setClassInfo(classInfo);
	}
	
	public static String[][] getBadMethods() {
		// Builds a new table on every call and does not touch badMethods; each row is in the form
		// getRawSignature returns.
		String[][] methods = new String[8][3];
		methods[0] = getRawSignature("java.lang.StringBuffer", "public void ensureCapacityImpl(int)");
		methods[1] = getRawSignature("java.util.Vector", "private void growByOne()");
		methods[2] = getRawSignature("java.util.Vector", "private void growBy(int)");
		methods[3] = getRawSignature("java.util.Hashtable", "protected void rehash()");
		methods[4] = getRawSignature("java.io.FileInputStream", "public int read()");
		methods[5] = getRawSignature("java.net.SocketInputStream", "public int read()");
		methods[6] = getRawSignature("java.io.FileOutputStream", "public void write(int)");
		methods[7] = getRawSignature("java.net.SocketOutputStream", "public void write(int)");
		return methods;
	}
	
	public static String[][] getDumpMethods() {
		return dumpMethods;
	}
	
	/**
	 * The declaration must contain '(' and end with ')'. Example: ("java.util.Vector", "private
	 * void growBy(int)") gives "java/util/Vector", then "growBy", and the return type "void"
	 * becomes "V" through JDT's Signature, so the result is {"java/util/Vector", "growBy",
	 * "(I)V"}.
	 */
	public static String[] getRawSignature(String className, String signature) {
		String[] results = new String[3];
		// get the raw class name from the first argument
		results[0] = className.replace('.', '/');
		int index = signature.indexOf('(', 0);
		String preSignature = signature.substring(0, index);
		// get the method name
		int startIndex = preSignature.lastIndexOf(' ');
		// The method name is the last space-separated word before '('; modifiers before the return
		// type are ignored.
		results[1] = preSignature.substring(startIndex + 1);
		// get the raw return type
		String returnType = preSignature.substring(0, startIndex);
		startIndex = returnType.lastIndexOf(' ');
		// When there are no modifiers, lastIndexOf returns -1 and the whole of "void" is kept.
		returnType = returnType.substring(startIndex + 1).replace('.', '/');
		returnType = Signature.createTypeSignature(returnType, true);
		
		StringBuffer buffer = new StringBuffer(128);
		buffer.append('(');
		// Drops the opening and closing parentheses, so "()" gives an empty list and the loop
		// never runs.
		String parameters = signature.substring(index + 1, signature.length() - 1).trim();
		String parameter;
		boolean more = parameters.length() > 0;
		while (more) {
			index = parameters.indexOf(',');
			if (index == -1) {
				more = false;
				parameter = parameters;
			} else {
				parameter = parameters.substring(0, index);
				parameters = parameters.substring(index + 1);
			}
			// Each comma-separated parameter is trimmed and switched to slash form before JDT
			// converts it, so "int" becomes "I".
			buffer.append(Signature.createTypeSignature(parameter.trim().replace('.', '/'), true));
		}
		buffer.append(')');
		buffer.append(returnType);
		
		results[2] = buffer.toString();
		return results;
	}
	
	/**
	 * All three parts must match one table row exactly; the class name is compared in its raw
	 * slash form, not the dotted toString form.
	 */
	public static boolean isBad(ClassInfo ci, String name, String signature) {
		if (ci == null) {
			return false;
		}
		String className = ci.getName();
		int size = badMethods.length;
		for (int i = 0; i < size; i++) {
			if (
					badMethods[i][0].equals(className) &&
					badMethods[i][1].equals(name) &&
					signature.equals(badMethods[i][2])
			) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isBundleActivitor(String name, String signature) {
		if ("start".equals(name) && bundleActivitorSignature.equals(signature)) {
			return true;
		}
		return false;
	}
	
	public static boolean isDump(ClassInfo ci, String name, String signature) {
		if (ci == null) {
			return false;
		}
		String className = ci.getName();
		int size = dumpMethods.length;
		for (int i = 0; i < size; i++) {
			if (
					dumpMethods[i][0].equals(className) &&
					dumpMethods[i][1].equals(name) &&
					signature.equals(dumpMethods[i][2])
			) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isLength(ClassInfo ci, String name, String signature) {
		if (ci == null) {
			return false;
		}
		String className = ci.getName();
		if ( ("java/lang/String".equals(className)) && ("length".equals(name) && signature.equals("()I")) ) {
			return true;
		}
		return false;
	}
	
	public static boolean isMain(String name, String signature) {
		if ("main".equals(name) && mainSignature.equals(signature)) {
			return true;
		}
		return false;
	}
	
	public static boolean isNotify(String name, String signature) {
		// True only when the name is notify or notifyAll and the descriptor is "()V".
		if (!("notify".equals(name) || "notifyAll".equals(name)) || !"()V".equals(signature)) {
			return false;
		}
		return true;
	}
	
	public static boolean isRun(String name, String signature) {
		if ("run".equals(name) && runSignature.equals(signature)) {
			return true;
		}
		return false;
	}
	
	public static boolean isThread(ClassInfo ci) {
		if (ci == null) {
			return false;
		}
		String className = ci.getName();
		if ("java/lang/Thread".equals(className)) {
			return true;
		}
		return false;
	}
	
	public static void main(String[] args) {
	}
	
	public static void setBadMethods(String[][] methods) {
		badMethods = methods;
	}
	
	public static void setDumpMethods(String[][] methods) {
		dumpMethods = methods;
	}
	
	public void appendRawString(StringBuffer buffer) {
		buffer.append(getClassInfo().getName());
		buffer.append(',');
		buffer.append(getName());
		buffer.append(',');
		buffer.append(getSignature());
	}
	
	/**
	 * Calling m with 5 and then with 3 leaves {2, 8} in the entry for m and adds 8 to
	 * callsDuration.
	 */
	public void calls(MethodInfo methodInfo, long duration) {
		// The stored array is updated in place, so readers through getCalledMethods see the
		// changes.
		long[] numbers = (long[]) calledMethods.get(methodInfo);
		if (numbers == null) {
			numbers = new long[] {1, duration};
			calledMethods.put(methodInfo, numbers);
		} else {
			numbers[0]++;
			numbers[1] += duration;
		}
		callsDuration += duration;
	}
	
	public void creates(ObjectInfo oi) {
		// Two objects of the same class, sized 16 and 24, collapse into one entry {2, 40}, because
		// ObjectInfo equality ignores id.
		long[] numbers = (long[]) createdObjects.get(oi);
		if (numbers == null) {
			numbers = new long[] {1, oi.getSize()};
			createdObjects.put(oi, numbers);
		} else {
			numbers[0]++;
			numbers[1] += oi.getSize();
		}
	}
	
	/**
	 * Compares the cached toString as well, so two ids with the same name and signature but
	 * different classes stay distinct; hashCode uses only the id, which equal objects share.
	 */
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof MethodInfo) {
			MethodInfo m = (MethodInfo) object;
			if (
					getId() == m.getId() &&
					getName().equals(m.getName()) &&
					getSignature().equals(m.getSignature()) &&
					(toString().equals(m.toString()))
			) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Adds end minus start to duration; for example start 100 and end 130 adds 30. count is kept
	 * separately through updateMethodCount. Subclasses MethodBadInfo and MethodDumpInfo return 1
	 * and 2 instead of 0.
	 */
	public int executed(MethodExecution mi2, long timestampEnd) {
		// get the duration
		long timestampStart = mi2.getTimestamp();
		long duration = timestampEnd - timestampStart;
		this.duration += duration;
		return 0;
	}
	
	public String formatString() {
		StringBuffer buffer = new StringBuffer(128);
		String className = "";
		if (classInfo != null) {
			className = classInfo.toString();
			buffer.append(className);
			buffer.append('.');
		}
		SignatureConverter.getPrettyMethodLabel(buffer, className, getName(), getSignature());
		return buffer.toString();
	}
	
	public HashMap getCalledMethods() {
		return calledMethods;
	}
	
	public long getCallsDuration() {
		return callsDuration;
	}
	
	public ClassInfo getClassInfo() {
		return classInfo;
	}
	
	public long getCount() {
		return count;
	}
	
	public HashMap getCreatedObjects() {
		return createdObjects;
	}
	
	/**
	 * Unlike getDetails, this keeps only the text after the last '.', so class "java/util/Vector"
	 * is shown as "Vector.", followed by SignatureConverter's label.
	 */
	public String getDescription() {
		StringBuffer buffer = new StringBuffer(1024);
		String className = "";
		if (classInfo != null) {
			className = classInfo.toString();
		
			int index = className.lastIndexOf('.');
			if (index >= 0) {
				className = className.substring(index + 1);
			}
			buffer.append(className);
			buffer.append('.');
		}
		SignatureConverter.getPrettyMethodLabel(buffer, className, getName(), getSignature());
		return buffer.toString();
	}
	
	public String getDetails() {
		StringBuffer buffer = new StringBuffer(1024);
		String className = "";
		if (classInfo != null) {
			className = classInfo.toString();
			buffer.append(className);
			buffer.append('.');
		}
		SignatureConverter.getPrettyMethodLabel(buffer, className, getName(), getSignature());
		return buffer.toString();
	}
	
	public long getDuration() {
		return duration;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSignature() {
		return signature;
	}
	
	public int hashCode() {
		return super.getId();
	}
	
	public boolean isInteresting() {
		return false;
	}
	
	public boolean isMain() {
		return false;
	}
	
	public boolean isNotify() {
		return false;
	}
	
	public boolean isRun() {
		return false;
	}
	
	public void setCalledMethods(HashMap calledMethods) {
		this.calledMethods = calledMethods;
	}
	
	public void setCallsDuration(long callsDuration) {
		this.callsDuration = callsDuration;
	}
	
	public void setClassInfo(ClassInfo classInfo) {
		this.classInfo = classInfo;
	}
	
	public void setCount(long count) {
		this.count = count;
	}
	
	public void setCreatedObjects(HashMap createdObjects) {
		this.createdObjects = createdObjects;
	}
	
	public void setDuration(long duration) {
		this.duration = duration;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	public String toString() {
		// Computed once; later setName, setSignature or setClassInfo calls do not change the
		// cached text, and equals compares it.
		if (fullName == null) {
			fullName = formatString();
		}
		return fullName;
	}
	
	public void updateMethodCount() {
		count++;
	}
}
