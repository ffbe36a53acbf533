/*
 * Builds a chain of two monitor transports over a local transport, with a listener at the far end,
 * and checks what each monitor wrote. The test starts monitoring on both, starts the outer monitor
 * and waits until it is STARTED. It then injects a received message at the local transport, waits
 * for the listener to get it, sends a message through the chain and exits. Afterwards the
 * in-memory XML record is parsed into entries and the CSV file is read back as text.
 */
package com.ibm.esc.transport.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.trace.transport.TransportStateTranceEntry;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler;
import com.ibm.esc.transport.monitor.impl.TransportMemoryOutputHandler;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

public class MonitorTransportTest {

	/**
	 * A monitor transport on the local transport records its state changes, a message received
	 * and a message sent in memory as XML; a second monitor on the first records them as a CSV
	 * file and passes the received message on.
	 */
	@Test
	public void recordsMessagesAndStateChanges() throws Exception {
		final List received = new ArrayList();
		LocalTransport local = new LocalTransport();
		TransportMemoryOutputHandler memory = new TransportMemoryOutputHandler();
		MonitorTransport monitor = new MonitorTransport(local, memory);
		File csv = File.createTempFile("transport", ".csv");
		// The second monitor wraps the first, so messages pass through the local transport, the
		// memory monitor and the CSV monitor in turn. The listener sees what reaches the outer
		// end.
		MonitorTransport csvMonitor = new MonitorTransport(monitor, new TransportFileOutputHandler(csv.getPath()));
		csvMonitor.addTransportListener(new TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				received.add(message);
			}

			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}

			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
		});
		// Monitoring starts before start so that the climb to state 5 is recorded, which the
		// started check below needs.
		monitor.startMonitoring();
		csvMonitor.startMonitoring();
		csvMonitor.start();
		// State 5 is STARTED, the last step of the 1>2>3>4>5 climb.
		for (long end = System.currentTimeMillis() + 10000; csvMonitor.getState() < 5 && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		// The first byte 0x81 and the value 5 reappear as "81 05" in the CSV and as data[1] in the
		// XML entry.
		local.fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {(byte) 0x81, 5}));
		for (long end = System.currentTimeMillis() + 10000; received.isEmpty() && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		csvMonitor.send(new Message(new byte[] {1, 6}));
		csvMonitor.exit();

		assertEquals(1, received.size());
		TransportTraceEntry[] entries = new XmlTransportTraceParser(new ByteArrayInputStream(memory.getRecordedData().getBytes()))
				.parseTransportTraceData().getOccurences();
		assertTrue(entries[0] instanceof TransportStateTranceEntry);
		// the state changes are recorded as the controller's thread hands them on, those exit()
		// causes before or after the messages or not at all: the entries are taken by kind
		boolean started = false;
		List messages = new ArrayList();
		for (int i = 0; i < entries.length; i++)
			if (entries[i] instanceof TransportStateTranceEntry)
				started |= ((TransportStateTranceEntry) entries[i]).getNewState() == 5;
			else
				messages.add(entries[i]);
		assertTrue(started);
		assertEquals(2, messages.size());
		// The received message was recorded before the sent one, so the first message entry is
		// incoming and the second is outgoing.
		TransportTraceEntry in = (TransportTraceEntry) messages.get(0), out = (TransportTraceEntry) messages.get(1);
		assertTrue(in.isIncoming() && !out.isIncoming());
		assertEquals(Message.class.getName(), in.getMessageClassName());
		assertEquals(5, in.getData()[1]);
		assertEquals(6, out.getData()[1]);
		String text = new String(Files.readAllBytes(csv.toPath()));
		assertTrue(text, text.startsWith("trace,transport,") && text.indexOf("transport,") > 0
				&& text.indexOf(",com.ibm.esc.message.Message,81 05") > 0 && text.indexOf("out,") > 0);
		csv.delete();
	}
}
