/*
 * A stack of MethodExecution objects kept in an ArrayList with the top at the highest index, where
 * push, peek and pop work. The rendering methods walk from top to bottom. They mark each frame
 * whose thread differs from the frame above, with a leading # or a trailing on ... thread.
 */
package com.ibm.esc.performance.trace.model;

import java.util.ArrayList;

public class MethodStack extends ArrayList {

	private static final long serialVersionUID = -3672299169662194685L;

	public MethodStack() {
		// Starts with room for 32 frames.
		super(32);
	}

	/**
	 * Appends each frame's raw form from top to bottom, separated by single spaces and with no
	 * trailing space.
	 */
	public void appendRawString(StringBuffer buffer) {
		int	size = size();
		for (int index = size - 1; index >= 0; index--) {
			MethodExecution	element = (MethodExecution)get(index);
			if (index != size - 1) {
				buffer.append(' ');
			}
			element.getMethodTrace().appendRawString(buffer);
		}
	}

	/**
	 * Index 0 of the result is the top frame, and an empty stack gives an empty array. current
	 * starts as the top frame's thread, so the top is never marked. For example, frames a, b, c on
	 * threads T1, T1, T2 give a, b, #c.
	 */
	public String[] getDescription() {
		int	size = size();
		String	results[] = new String[size];

		if (size > 0) {
			int	resultIndex = 0;
			int	index = size - 1;
			MethodExecution	element = (MethodExecution)get(index);
			ThreadTrace	current = element.getThreadTrace();
			while (index >= 0) {
				element = (MethodExecution)get(index);
				ThreadTrace	next = element.getThreadTrace();
				String data = element.getDescription();
				if (!current.equals(next)) {
					current = next;
					data = "#" + data;
				}
				results[resultIndex++] = data;
				index--;
			}
		}
		return results;
	}

	/**
	 * Same walk as getDescription, but a thread change appends on, the thread's text and thread
	 * instead of a prefix.
	 */
	public String[] getDetails() {
		int	size = size();
		String	results[] = new String[size];

		if (size > 0) {
			int	resultIndex = 0;
			int	index = size - 1;
			MethodExecution	element = (MethodExecution)get(index);
			ThreadTrace	current = element.getThreadTrace();
			while (index >= 0) {
				element = (MethodExecution)get(index);
				ThreadTrace	next = element.getThreadTrace();
				String data = element.getDetails();
				if (!current.equals(next)) {
					current = next;
					StringBuffer	buf = new StringBuffer(128);
					buf.append(data);
					buf.append(" on ");
					buf.append(next.toString());
					buf.append(" thread");
					data = buf.toString();
				}
				results[resultIndex++] = data;
				index--;
			}
		}
		return results;
	}

	/**
	 * Returns the top without removing it; on an empty stack ArrayList.get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	public MethodExecution peek() {
		return (MethodExecution)get(size()-1);
	}

	/**
	 * Removes and returns the top; an empty stack throws as in peek.
	 */
	public MethodExecution pop() {
		int index = size() - 1;
		Object obj = get(index);
		remove(index);
		return (MethodExecution)obj;
	}

	public void push(MethodExecution object) {
		add(object);
	}

	/**
	 * Frames from top to bottom, joined by single spaces through each element's toString.
	 */
	public String toString() {
		StringBuffer	buf = new StringBuffer(2048);
		int	size = size();
		for (int index = size - 1; index >= 0; index--) {
			Object	element = get(index);
			if (index != size - 1) {
				buf.append(' ');
			}
			buf.append(element);
		}
		return buf.toString();
	}
}
