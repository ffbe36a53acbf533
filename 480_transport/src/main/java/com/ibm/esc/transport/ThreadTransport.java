package com.ibm.esc.transport;

import com.ibm.esc.core.EscObject;

import java.io.InterruptedIOException;

/**
 * ThreadTransport provides the default implementation for a runnable which
 * receives input for the transport.
 * <p>
 * 
 */
public class ThreadTransport extends Transport implements Runnable {

    /*
     * the current thread
     */
    private transient Thread thread;

    /*
     * is the thread should be running
     */
    private volatile boolean running;

    /*
     * @see com.ibm.esc.transport.service.ThreadTransportService#getBufferSize()
     */
    public int getBufferSize() {
        return 1024;
    }

    /*
     * @see com.ibm.esc.transport.service.ThreadTransportService#getShutdownTimeout
     *      ()
     */
    public long getShutdownTimeout() {
        return 10000;
    }

    /**
     * Answer the thread on which this transport is running.
     * 
     * @return the Thread on which this transport is running.
     */
    public Thread getThread() {
        return thread;
    }

    /**
     * Handle a case of having no data in an InputStream.
     */
    public void handleNoData() {
        setReceivingInput(false);
    }

    /**
     * Handle a case of having no input available.
     */
    public void handleNoInput() {
        setReceivingInput(false);
    }

    /**
     * @return the running
     */
    public boolean isRunning() {
        // False once the state drops to 0, even while the running flag is still set.
        return running && (getState() > DEAD);
    }

    /*
     * Read input from the connection and process it while the transport is
     * running and connected. The buffer grows when it fills up.
     */
    protected void processInput() throws Exception {
        int bufferSize = getBufferSize();
        byte[] buffer = new byte[bufferSize];
        int count = 0;
        int position = 0;
        // count is the number of unconsumed bytes at the front of buffer. Reads fill the free
        // space after them.
        while (isRunning() && (getState() >= CONNECTED)) {
            int read;
            try {
                if ((read = read(buffer, count, bufferSize - count)) > 0) {
                    count += read;
                    setReceivingInput();
                    // processInput returns the number of bytes consumed, and leftovers move to the
                    // front. With count 10 and position 6, 4 bytes move to positions 0 to 3.
                    if ((position = processInput(buffer, count)) > 0) {
                        if ((count = count - position) > 0) {
                            System.arraycopy(buffer, position, buffer, 0, count);
                        }
                    }
                    // Grows only when still full after processing; otherwise the next read would
                    // ask for 0 bytes. The size doubles, for example from 1024 to 2048.
                    if (count >= bufferSize) {
                        byte[] newBuffer = new byte[bufferSize <<= 1];
                        System.arraycopy(buffer, 0, newBuffer, 0, count);
                        buffer = newBuffer;
                    }
                } else if (read == -1) {
                    return;
                } else {
                    handleNoInput();
                }
            } catch (InterruptedIOException x) {
                /* expected to return every so often to check for closed socket */
            }
        }
    }

    /**
     * Process input on a byte array, and return the number of bytes processed
     * from the array.
     * <p>
     * There is no escape other than by generating a an exception.
     * 
     * @param bytes
     *            - the byte array to process input on.
     * @param limit
     *            indicates that the caller has valid data in the bytes
     *            array(0-limit).
     * @return int the number of bytes processed; the default implementation
     *         processes all of them.
     */
    protected int processInput(byte[] bytes, int limit) throws Exception {
        for (int i = 0; i < limit; i++) {
            // Masking gives 0 to 255 instead of a sign-extended negative value.
            processInput(bytes[i] & 255);
        }
        return limit;
    }

    /**
     * The default implementation is to ignore the supplied byte
     * 
     * @param value -
     *            the byte to process.
     */
    protected void processInput(int value) throws Exception {
        /* subclass responsibility */
    }

    public void run() {
        start(true);
        while (isRunning()) {
            while (isRunning() && (getState() < CONNECTED)) {
                waitStateChange();
            }
            try {
                if (isRunning()) {
                    processInput();
                }
            } catch (Exception e) {
                handleError(e, RUN_EXCEPTION_RESOURCE);
            }
            if (isRunning()) {
                long retryTime;
                // With a positive retry time the transport waits, restarts and waits again.
                // Otherwise the thread stops after the first pass ends.
                if ((retryTime = getRetryTime()) > 0) {
                    waitStateChange(retryTime);
                    if (isRunning()) {
                        restart();
                    }
                    waitStateChange(retryTime);
                    continue;
                }
                setRunning(false);
            }
        }
    }

    /**
     * @param running
     *            the running to set
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Set thread for this transport.
     * 
     * @param newThread -
     *            the Thread on which this transport will run.
     */
    public void setThread(Thread newThread) {
        thread = newThread;
    }

    /**
     * shutdown the transport.
     */
    public void shutdown(boolean allConnections) {
        // Cleared before the interrupt so the input loop exits when it wakes. The state is set to
        // 3 only after the thread is gone or the join times out. The input thread shutting its own
        // transport down (a playback's end) neither interrupts nor joins itself: it ends on return.
        setRunning(false);
        try {
            Thread thread = getThread();
            if (thread != null && thread != Thread.currentThread()) {
                thread.interrupt();
                thread.join(getShutdownTimeout());
            }
        } catch (InterruptedException e) {
            handleError(e, SHUTDOWN_EXCEPTION_RESOURCE);
        }
        setThread(null);
        setState(CONNECTED);
        super.shutdown(allConnections);
    }

    /*
     * @see com.ibm.esc.transport.service.ServiceService#start()
     */
    public synchronized void start() {
        // Synchronized with a thread check, so at most one input thread is created. setup runs
        // first so the connection exists before reading starts.
        if (getThread() == null) {
            setup();
            StringBuffer buffer = new StringBuffer(256);
            buffer.append("I_");
            buffer.append(getOutputName());
            Thread newThread = new Thread(this, buffer.toString());
            setThread(newThread);
            newThread.setPriority(getPriority());
            // Set before the thread starts, so run sees isRunning as true.
            setRunning(true);
            newThread.start();
            sleep(10);
        }
    }

    /**
     * @see com.ibm.esc.transport.Transport#stop()
     */
    public void stop() {
        try {
            super.stop();
            setRunning(false);
            Thread thread;
            if ((thread = getThread()) != null) {
                // The interrupt breaks blocking waits and reads, and join is bounded by the
                // shutdown timeout. The thread reference is cleared even if this fails.
                thread.interrupt();
                thread.join(getShutdownTimeout());
            }
        } catch (Exception e) {
            EscObject.handleStaticException(e);
        }
        setThread(null);
    }
}
