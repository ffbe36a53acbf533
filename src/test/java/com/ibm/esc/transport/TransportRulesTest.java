package com.ibm.esc.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

public class TransportRulesTest {

	/** Records what a transport tells its listener; states as "old>new". */
	static class Recorder implements TransportListener {
		final List states = new ArrayList();
		final List messages = new ArrayList();
		final List errors = new ArrayList();

		public synchronized void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			states.add(oldState + ">" + state);
			notifyAll();
		}

		public synchronized void messageReceived(TransportService source, Object timestamp, MessageService message) {
			messages.add(message);
			notifyAll();
		}

		public synchronized void errorOccurred(Object source, Object timestamp, Object error) {
			errors.add(new Object[] {source, error});
			notifyAll();
		}

		synchronized void await(List list, int size) throws InterruptedException {
			long end = System.currentTimeMillis() + 10000;
			while (list.size() < size && System.currentTimeMillis() < end) {
				wait(100);
			}
			assertTrue(list.toString(), list.size() >= size);
		}
	}

	/**
	 * Wait for the controller to finish its queue: its start item stays queued until STARTED has
	 * been announced, and a restart or stop asked for meanwhile is dropped or delayed.
	 */
	static void settle(Transport transport) throws InterruptedException {
		for (int i = 0; i < 200 && !((Vector) transport.getController()).isEmpty(); i++) {
			Thread.sleep(50);
		}
	}

	/** Start climbs CREATED to STARTED, stop steps down to CREATED, and a dead transport stays dead. */
	@Test
	public void stateChangesReachTheListenerInOrder() throws Exception {
		Transport transport = new Transport();
		Recorder listener = new Recorder();
		transport.addTransportListener(listener);
		transport.start();
		listener.await(listener.states, 4);
		assertEquals(Arrays.asList(new String[] {"1>2", "2>3", "3>4", "4>5"}), listener.states);
		settle(transport);
		transport.stop();
		listener.await(listener.states, 6);
		assertEquals(Arrays.asList(new String[] {"5>4", "4>1"}), listener.states.subList(4, 6));
		assertEquals(TransportService.CREATED, transport.getState());
		transport.exit();
		transport.setState(TransportService.ALIVE);
		assertEquals(TransportService.DEAD, transport.getState());
	}

	/**
	 * Once started, only received messages matching an interest reach the listeners, in order, each
	 * listener added and not removed; below STARTED they go to startup handling instead.
	 */
	@Test
	public void receivedMessagesReachTheListenersByInterest() throws Exception {
		Transport transport = new Transport();
		Recorder listener = new Recorder();
		Recorder removed = new Recorder();
		transport.addTransportListener(listener);
		transport.addTransportListener(removed);
		transport.removeTransportListener(removed);
		transport.addInterest(new InterestMask(new byte[] {0x01}, new byte[] {(byte) 0xFF}));
		transport.start();
		listener.await(listener.states, 4);
		MessageService wanted = new Message(new byte[] {0x01, 0x02});
		MessageService other = new Message(new byte[] {0x02});
		MessageService alsoWanted = new Message(new byte[] {0x01});
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), wanted);
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), other);
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), alsoWanted);
		listener.await(listener.messages, 2);
		assertEquals(2, listener.messages.size());
		assertSame(wanted, listener.messages.get(0));
		assertSame(alsoWanted, listener.messages.get(1));
		assertEquals(0, removed.messages.size());
		settle(transport);
		transport.stop();
		listener.await(listener.states, 6);
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), wanted);
		assertEquals(2, listener.messages.size());
		transport.exit();
	}

	/**
	 * A failed write reaches the listener as its exception and restarts the transport; a send while
	 * not started reaches it as error 2014.
	 */
	@Test
	public void unsentMessageIsReportedToTheListener() throws Exception {
		Transport transport = new Transport() {
			public void write(byte[] bytes) throws Exception {
				throw new IOException("line down");
			}
		};
		Recorder listener = new Recorder();
		transport.addTransportListener(listener);
		transport.start();
		listener.await(listener.states, 4);
		settle(transport);
		MessageService message = new Message(new byte[] {0x01});
		transport.send(message);
		listener.await(listener.errors, 1);
		Object[] error = (Object[]) listener.errors.get(0);
		assertSame(transport, error[0]);
		assertEquals("line down", ((IOException) error[1]).getMessage());
		listener.await(listener.states, 10);
		assertEquals(Arrays.asList(new String[] {"5>4", "4>1", "1>2", "2>3", "3>4", "4>5"}), listener.states.subList(4, 10));
		settle(transport);
		transport.stop();
		listener.await(listener.states, 12);
		transport.send(message);
		listener.await(listener.errors, 2);
		error = (Object[]) listener.errors.get(1);
		assertTrue(String.valueOf(error[1]), ((RuntimeException) error[1]).getMessage().startsWith("Transport2014"));
		assertEquals(2, transport.getErrorCount());
		transport.exit();
	}

	/** A listener that throws on a received message is reported as 2019, and later messages still reach it. */
	@Test
	public void throwingListenerDoesNotStopTheController() throws Exception {
		Transport transport = new Transport();
		Recorder listener = new Recorder() {
			public synchronized void messageReceived(TransportService source, Object timestamp, MessageService message) {
				super.messageReceived(source, timestamp, message);
				if (messages.size() == 1) {
					throw new IllegalStateException("listener fault");
				}
			}
		};
		transport.addTransportListener(listener);
		transport.start();
		listener.await(listener.states, 4);
		settle(transport);
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {0x01}));
		transport.fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {0x02}));
		listener.await(listener.messages, 2);
		listener.await(listener.errors, 1);
		assertEquals("listener fault", ((Exception) ((Object[]) listener.errors.get(0))[1]).getMessage());
		settle(transport);
		transport.stop();
		transport.exit();
	}

	/** A send before start, with a listener but no controller yet, is counted as an error and does not throw. */
	@Test
	public void errorBeforeStartDoesNotThrow() throws Exception {
		Transport transport = new Transport();
		transport.addTransportListener(new Recorder());
		transport.send(new Message(new byte[] {0x01}));
		assertEquals(1, transport.getErrorCount());
		transport.exit();
	}
}
