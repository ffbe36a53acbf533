package com.ibm.esc.transport;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;

/**
 * ResponseTransport provides additional timer functionality to wait for a
 * response. This is just a wrapper and default implementation class for
 * Transport with response functionality.
 * 
 */
public abstract class ResponseTransport extends ConnectionTransport {

    /**
     * Compared with currentCount in write to tell whether a response arrived.
     */
    private long responseMessageCount = 0;

    private long responseTimeout = 0;

    protected final Object writeBlock = new Object();

    protected final Object readBlock = new Object();

    private byte[] lastWriteBytes = null;

    protected MessageService sentMessage = null;

    /**
     * Starts at -1 so the first write, seeing a count of 0, does not wait before writing.
     */
    private long currentCount = -1;

    /**
     * Count the message as a response, wake up any waiting writer and pass the
     * message on.
     * 
     * @param object
     *            - the object associated with the message.
     * @param message
     *            - the message received.
     */
    public void fireMessageReceived(Object object, MessageService message) {
        // Counted before delivery, so a writer woken by the notify already sees the new count.
        responseReceived();
        super.fireMessageReceived(object, message);
    }

    /**
     * Delivered without counting as a response, so a waiting writer is not released by this
     * message.
     */
    public void fireMessageReceivedNoResponse(Object object,
            MessageService message) {
        super.fireMessageReceived(object, message);
    }

    /**
     * @return long the default response timeout of 1 second.
     */
    public long getDefaultResponseTimeout() {
        return 1000;
    }

    /**
     * Returns the last bytes written to the transport. This will give the user
     * the opportunity to see if the message sent matches the response that
     * comes in. This will generally require addition message parsing from the
     * user since only the bytes are stored, not the messages.
     * 
     * @return the last bytes written to the transport.
     */
    protected byte[] getLastWriteBytes() {
        return lastWriteBytes;
    }

    /**
     * Get the responseMessegeCount indicating how many messages were processed
     * between the time that the timeout is determined and when it expires.
     * 
     * @return long the responseMessegeCount.
     */
    public long getResponseMessageCount() {
        return responseMessageCount;
    }

    /**
     * Get the responseTimeout that is the amount of time between the issuance
     * of a command message and the arrival of the response to the command.
     * 
     * @return long the time in milliseconds to wait for a response to a command
     *         message.
     */
    public long getResponseTimeout() {
        return responseTimeout;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.TransportService#getSentMessage()
     */
    public MessageService getSentMessage() {
        return sentMessage;
    }

    /**
     * @see com.ibm.esc.transport.ThreadTransport#getShutdownTimeout()
     */
    public long getShutdownTimeout() {
        // With the default 1000 ms response timeout this gives 2000 ms.
        return getResponseTimeout() << 1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.esc.transport.service.ResponseTransportService#responseReceived()
     */
    public void responseReceived() {
        updateInputMessageCount();
        updateResponseMessageCount();
        // Writers wait on readBlock only when the timeout is positive, so no notify is needed
        // otherwise.
        if (getResponseTimeout() != 0) {
            Object readBlock = this.readBlock;
            synchronized (readBlock) {
                readBlock.notifyAll();
            }
        }
    }

    /**
     * Set the last write bytes issued.
     * 
     * @param bytes
     *            the last bytes written.
     */
    protected void setLastWriteBytes(byte[] bytes) {
        lastWriteBytes = bytes;
    }

    /**
     * Set the responseMessegeCount indicating how many messages were processed
     * between the time that the timeout is determined and when it expires.
     * 
     * @param responseMessageCount
     *            the new responseMessageCount.
     */
    public void setResponseMessageCount(long responseMessageCount) {
        this.responseMessageCount = responseMessageCount;
    }

    /**
     * Set the responseTimeout that is the amount of time between the issuance
     * of a command message and the arrival of the response to the command.
     * <p>
     * This is specified in milliseconds; when it is zero at setup the value of
     * getDefaultResponseTimeout() is used.
     * 
     * @param responseTimeout
     *            the time in milliseconds to wait for a response to a command
     *            message.
     */
    public void setResponseTimeout(long responseTimeout) {
        this.responseTimeout = responseTimeout;
    }

    public void setSentMessage(MessageService sentMessage) {
        this.sentMessage = sentMessage;
    }

    /**
     * @see com.ibm.esc.transport.ConnectionTransport#setup()
     */
    public void setup() {
        super.setup();
        // Zero means unset. A negative value is kept, and writes then do not wait for a response.
        if (getResponseTimeout() == 0) {
            setResponseTimeout(getDefaultResponseTimeout());
        }
    }

    /**
     * Update the response message count. This is the current number of response
     * messages that have been seen/processed.
     * 
     * @return long the previous value before being updated.
     */
    public long updateResponseMessageCount() {
        // Post-increment: the value before the update is returned.
        return responseMessageCount++;
    }

    /**
     * Write a set of bytes out the connection for this transport. If the
     * response timeout is positive this call blocks until the response comes
     * from the device or the timeout expires.
     * 
     * @param bytes
     *            the bytes to write to the device attached to this transport.
     */
    public void write(byte[] bytes) throws Exception {
        write(bytes, getResponseTimeout());
    }

    /**
     * Write a message out to the transport and block until the message has been
     * answered. The same semantics that apply to writing byte arrays apply to
     * this method. Nothing is written if the current thread is interrupted.
     * 
     * @param message
     *            the message to send to the device.
     * @see #write(byte[])
     */
    protected void write(MessageService message) throws Exception {
        long timeout = getResponseTimeout();
        Thread currentThread = Thread.currentThread();
        // On an interrupted thread nothing is written and no exception is thrown.
        if (!currentThread.isInterrupted()) {
            if (timeout > 0) {
                Object writeBlock = this.writeBlock;
                // Holding writeBlock keeps sentMessage paired with the bytes being written. The
                // nested lock in write(byte[], long) is reentrant.
                synchronized (writeBlock) {
                    setSentMessage(message);
                    write(message.getBytes(), timeout);
                }
            } else {
                setSentMessage(message);
                write(message.getBytes(), timeout);
            }
        }
    }

    /**
     * Write a set of bytes out the connection for this transport with the
     * resulting return messages regarded as a response to the bytes being
     * written.
     * <p>
     * If the timeout is greater than zero then wait for a response to the bytes
     * written. Otherwise, simply write the bytes.
     * <p>
     * With a positive timeout:
     * <ol>
     * <li>Block on the writeBlock so that only one write at a time is allowed.
     * <li>Block on readBlock. If no response has arrived since the previous
     * write, first wait up to the timeout for it.
     * <li>Remember the current responseMessageCount.
     * <li>Write the bytes to the connection.
     * <li>Wait on readBlock for the timeout period.
     * <li>If the count did not change, no response arrived and an exception
     * is thrown; otherwise the remembered count is decremented.
     * </ol>
     * If the wait is interrupted, the interruption is reported.
     * 
     * @param bytes
     *            the bytes to write and then wait for a response.
     * @param timeout
     *            the time in milliseconds to wait for a response.
     * @throws Exception
     *             if the response to the write does not occur within the
     *             response timeout.
     */
    protected void write(byte[] bytes, long timeout) throws Exception {
        if (timeout > 0) {
            if (!Thread.currentThread().isInterrupted()) {
                Object writeBlock = this.writeBlock;

                synchronized (writeBlock) {
                    setLastWriteBytes(bytes);
                    try {
                        Object readBlock = this.readBlock;
                        synchronized (readBlock) {
                            // Equal only when the previous write got no response (timeout or
                            // interrupt). A late reply then gets one more timeout to arrive before
                            // this write, so it is not taken as this write's response.
                            if (currentCount == getResponseMessageCount()) {
                                readBlock.wait(timeout);
                            }
                            // readBlock is held from the snapshot until wait, so a response cannot
                            // notify before the wait starts. The count is raised before the lock
                            // is taken, so the check below still sees a response that came early.
                            currentCount = getResponseMessageCount();
                            super.write(bytes);
                            // May end on any response or on timeout. The count comparison below
                            // decides the outcome.
                            readBlock.wait(timeout);
                        }

                        // An unchanged count means no response within the timeout: error 2037
                        // carries the written bytes.
                        if (currentCount == getResponseMessageCount()) {
                            throw createException(EXCEPTION_NO_RESPONSE_RESOURCE,
                                    new Object[] { new Message(bytes) });
                        } else {
                            // Moves currentCount away from the count so the next write does not
                            // pre-wait. For example, a snapshot of 4 with a response giving 5
                            // leaves currentCount at 3.
                            currentCount--;
                        }
                    } catch (InterruptedException e) {
                        // The interruption is reported as 2031 and not rethrown. The thread's
                        // interrupt flag is cleared by the wait.
                        report(null, WRITE_INTERRUPT_RESOURCE,
                                new Object[] { new Message(bytes) });
                    }
                }
            }
        } else {
            // Without a timeout there is no locking and no response tracking.
            super.write(bytes);
        }
    }
}
