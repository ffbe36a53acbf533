/*
 * Keeps MethodExecution entries as a call stack on an ArrayList, with the top at the end of the
 * list. push and pop work at that end, while the rendering methods walk from top to bottom, so
 * index 0 of each result is the innermost call. getDescription and getDetails mark each entry
 * whose thread differs from the one before it, with a "#" prefix or an " on ... thread" suffix,
 * and the top entry is never marked.
 */
package com.ibm.esc.performance.plot.models;

import java.util.ArrayList;

public class MethodStack extends ArrayList {
	private static final long serialVersionUID = 7892854954602514406L;
	
	public MethodStack() {
		super(32);
	}
	
	public void appendRawString(StringBuffer buffer) {
		int size = size();
		// Walks from top to bottom, separating entries with single spaces; each entry is
		// "class,name,signature" in raw form.
		for (int i = size - 1; i >= 0; i--) {
			MethodExecution mi2 = (MethodExecution) get(i);
			if (i != size - 1) {
				buffer.append(' ');
			}
			mi2.getMethodInfo().appendRawString(buffer);
		}
	}
	
	public String[] getDescription() {
		int size = size();
		String[] results = new String[size];
		if (size > 0) {
			int j = 0;
			MethodExecution mi2 = (MethodExecution) get(size - 1);
			// Seeded with the top entry's thread so the first entry is never flagged; each change
			// of thread, checked through ThreadInfo.equals, is flagged once at the entry where it
			// happens.
			ThreadInfo oThreadInfo = mi2.getThreadInfo();
			for (int i = size - 1; i >= 0; i--) {
				mi2 = (MethodExecution) get(i);
				ThreadInfo eThreadInfo = mi2.getThreadInfo();
				String data = mi2.getDescription();
				if (!oThreadInfo.equals(eThreadInfo)) {
					oThreadInfo = eThreadInfo;
					data = "#" + data;
				}
				results[j++] = data;
			}
		}
		return results;
	}
	
	public String[] getDetails() {
		int size = size();
		String[] results = new String[size];
		if (size > 0) {
			int j = 0;
			MethodExecution mi2 = (MethodExecution) get(size - 1);
			ThreadInfo oThreadInfo = mi2.getThreadInfo();
			for (int i = size - 1; i >= 0; i--) {
				mi2 = (MethodExecution) get(i);
				ThreadInfo eThreadInfo = mi2.getThreadInfo();
				String data = mi2.getDetails();
				if (!oThreadInfo.equals(eThreadInfo)) {
					oThreadInfo = eThreadInfo;
					StringBuffer buffer = new StringBuffer(128);
					buffer.append(data);
					buffer.append(" on ");
					buffer.append(eThreadInfo.toString());
					buffer.append(" thread");
					data = buffer.toString();
				}
				results[j++] = data;
			}
		}
		return results;
	}
	
	public MethodExecution peek() {
		// On an empty stack the index is -1, and ArrayList.get throws IndexOutOfBoundsException;
		// pop behaves the same way.
		return (MethodExecution) get(size() - 1);
	}
	
	public MethodExecution pop() {
		int index = size() - 1;
		Object mi = get(index);
		remove(index);
		return (MethodExecution) mi;
	}
	
	public void push(MethodExecution mi) {
		add(mi);
	}
	public String toString() {
		StringBuffer buffer = new StringBuffer(2048);
		int size = size();
		for (int i = size - 1; i >= 0; i--) {
			Object mi = get(i);
			if (i != size - 1) {
				buffer.append(' ');
			}
			buffer.append(mi);
		}
		return buffer.toString();
	}
}
