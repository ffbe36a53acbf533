package com.ibm.esc.device;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.MessageListener;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

/**
 * A device that queues received messages for reception in a separate Thread.
 * The queue is implemented with a publish-dequeue mechanism and enables the
 * operation of the receiving thread (thread which calls messageReceived) to be
 * decoupled from that of the processing thread.<br>
 * 
 * @see Queue
 */
public abstract class QueueDevice extends TransportDevice implements Runnable {
	private Queue receivedQueue;
	private volatile Thread thread;
	
	private volatile boolean isRunning;
	/**
	 * Creates a queue device with a <code>null</code> transport. Transport
	 * can be later set using <code>setTransport</code>.
	 * 
	 * @see #setTransport
	 */
	public QueueDevice() {
		initialize();
	}
/**
 * Return the queue from which messages are dequeued.
 *
 * @return Queue the queue from which messages are dequeued
 */
public Queue getReceivedQueue() {
	return receivedQueue;
}
/**
 * Initialize the Transport Device.  We create the received message
 * queue.
 */
private void initialize () {
	receivedQueue = new Queue ();
}
	public void messageReceived(TransportService source, Object detail, MessageService message) {
		Object key = getMessageKey(message);
		// Messages with no key or no registered listener are dropped here, so only deliverable
		// messages reach the queue and the processing thread.
		Hashtable/*<String, MessageListener>*/ listeners = getMessageListeners();
		if (key != null && listeners != null && (MessageListener)listeners.get(key) != null) {
			try {
				// A received message is queued as a three-element array so that run() can tell it
				// apart from an outgoing message by its type.
				getReceivedQueue().enqueue(new Object[]{source, detail, message});
			}
		 	catch (Throwable e) {
				handleError(e, MESSAGE_RECEIVED_EXCEPTION_RESOURCE, message);
			}
		}
	}
	/**
	 * Execute the process of retrieving messages from the queue and
	 * notifying their respective message listeners.  This method is 
	 * run stand alone in its own thread.
	 * 
	 * @see java.lang.Runnable#run
	 */
	public void run() {
		// get the next message from the queue
		while (isRunning && thread == Thread.currentThread()) {
			// Received and outgoing messages share this one queue, so run() handles them in
			// arrival order. Entries of any other type are skipped.
			Object o = getReceivedQueue().dequeue();
			if (o instanceof Object[]) {
				Object[] details = (Object[])o;
				// distribute message to all listeners
				super.messageReceived ((TransportService)details[0], details[1], (MessageService)details[2]);
			} else if (o instanceof MessageService) {
				// This calls super.send rather than send, because send would only queue the
				// message again.
				super.send((MessageService)o);
			}
		}
	}
	public void send(MessageService message) {
		try {
			// The message is only queued here. The transport sees it later, when run() dequeues
			// it.
			getReceivedQueue().enqueue(message.clone());
		}
	 	catch (Exception e) {
			handleError(e, SEND_EXCEPTION_RESOURCE, message);
		}
	}
	/**
	 * Start the service and the thread that processes the queue.
	 *
	 * @see Runnable#run
	 */
	public void start () {
		super.start();
		thread = new Thread(this, getOutputName() + "Queue");
		isRunning = true;
		thread.start();
	}
	public void stop() {
		// The run loop checks this flag only between queue entries.
		isRunning = false;
		try {
			// An entry of no known type wakes a waiting dequeue; run() skips it.
			getReceivedQueue().enqueue(new Object());
		}
		catch (Exception e) {
			// the loop still ends at its next entry
		}
		super.stop();
		thread = null;
	}
}
