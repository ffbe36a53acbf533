package com.ibm.esc.performance.ant;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A Queue is a Vector that enforces FIFO operations. As well, it provides support for asynchronous
 * retrieval and to run as a thread.
 *
 */
public abstract class Queue extends Vector implements Runnable {

    private Thread thread;
    private boolean running = false;

    /**
     * Constructor for Queue.
     *
     */
    public Queue() {
        super();
    }

    /**
     * Method dequeue.
     * @return Object
     */
    public synchronized Object dequeue() {
        // A timeout of 0 waits until an enqueue notifies.
        return dequeue(0);
    }

    /**
     * Method dequeue.
     * @param timeout long
     * @return Object
     */
    public synchronized Object dequeue(long timeout) {
        // Waits at most once. Returns null on timeout, on interrupt, or on a wakeup that finds the
        // queue still empty.
        if (size() == 0) {
            try {
                wait(timeout);
            }
            catch (InterruptedException e) {
                return null;
            }
        }
        if (size() > 0) {
            return dequeueElement();
        }
        return null;
    }

    /**
     * Method dequeueElement.
     * @return Object
     */
    public synchronized Object dequeueElement() {
        // Reads the backing array directly, so it relies on holding the lock that synchronized
        // gives.
        if (elementCount == 0) {
            throw new NoSuchElementException();
        }
        Object object = elementData[0];
        removeElementAt(0);
        return object;
    }

    /**
     * Method done.
     */
    public abstract void done();

    /**
     * Method enqueue.
     * @param object Object
     */
    public synchronized void enqueue(Object object) {
        addElement(object);
        notify();
    }
    /**
     * Method enqueueFirst.
     * @param object Object
     */
    public synchronized void enqueueFirst(Object object) {
        // There is no notify here, so a consumer waiting in run() sees this element only on the
        // next enqueue or its 1000 ms timeout.
        insertElementAt(object, 0);
    }
    /**
     * Method run.
     */
    public void run() {
        running = true;
        while (running) {
            // Null results are ignored. Only StringBuffers are written, and the queue itself is
            // the stop sentinel. Any other object is dropped.
            Object object = dequeue(1000);
            if (object instanceof StringBuffer) {
                StringBuffer buffer = (StringBuffer) object;
                write(buffer);
            }
            else if (object == this) {
                done();
                return;
            }
        }
        done();
    }
    /**
     * Method start.
     */
    public void start() {
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Method stop.
     */
    public void stop() {
        // The sentinel goes to the tail, so buffers queued earlier are written first. This must
        // follow start(), since thread is null before it. Waits at most 60000 ms (60 s) and
        // returns even if the thread is still running.
        enqueue(this);
        try {
            thread.join(60000);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method write.
     * @param buf StringBuffer
     */
    public abstract void write(StringBuffer buf);

}
