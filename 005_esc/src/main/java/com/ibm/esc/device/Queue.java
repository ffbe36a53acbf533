/*
 * First-in first-out queue built on a Vector: enqueue appends and wakes one waiting consumer,
 * enqueueFirst puts an item at the head, and dequeue takes from the head.
 */
package com.ibm.esc.device;

import java.util.NoSuchElementException;
import java.util.Vector;

public class Queue extends Vector {

	public synchronized Object dequeue() {
		return this.dequeue(0L);
	}

	public synchronized Object dequeue(long timeout) {
		if (this.size() == 0) {
			try {
				// Waits only once, with 0 meaning no time limit, and returns null if interrupted
				// or still empty after waking.
				this.wait(timeout);
			} catch (InterruptedException exception) {
				return null;
			}
		}
		if (this.size() > 0) {
			return this.dequeueElement();
		}
		return null;
	}

	public synchronized Object dequeueElement() throws RuntimeException {
		if (this.elementCount == 0) {
			throw new NoSuchElementException();
		}
		Object obj = this.elementData[0];
		this.removeElementAt(0);
		return obj;
	}

	public synchronized void enqueue(Object object) {
		this.addElement(object);
		this.notify();
	}

	public synchronized void enqueueFirst(Object object) {
		this.insertElementAt(object, 0);
		this.notify();
	}
}
