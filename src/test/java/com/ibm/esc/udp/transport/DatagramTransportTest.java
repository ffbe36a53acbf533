package com.ibm.esc.udp.transport;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * UDP and multicast transports set up from a configuration, as their factories and managed
 * services set them up, send and receive datagrams on this machine. The read timeout has no
 * setting, so it is given to the constructor (with placeholders the configuration replaces), which
 * keeps the shutdown of the receiving thread short.
 */
public class DatagramTransportTest {

	private static UdpTransport configure(UdpTransport transport, String prefix, String remoteHost, int remotePort, int localPort) {
		Hashtable settings = new Hashtable();
		settings.put(prefix + ".remotehost", remoteHost);
		settings.put(prefix + ".remoteport", String.valueOf(remotePort));
		settings.put(prefix + ".localport", String.valueOf(localPort));
		settings.put(prefix + ".packetsize", "512");
		transport.setConfigurationInformation(settings);
		return transport;
	}

	/** Starts both, sends "hello" from the sender and answers what the receiver got. */
	private static List exchange(UdpTransport sender, UdpTransport receiver) throws Exception {
		final List received = new ArrayList();
		receiver.addTransportListener(new TransportListener() {
			public void messageReceived(TransportService source, Object timestamp, MessageService message) {
				synchronized (received) {
					received.add(message);
				}
			}
			public void errorOccurred(Object source, Object timestamp, Object error) {
			}
			public void transportChanged(TransportService source, Object timestamp, int state, int oldState) {
			}
		});
		try {
			sender.start();
			receiver.start();
			for (long end = System.currentTimeMillis() + 5000; (sender.getState() < 5 || receiver.getState() < 5) && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			sender.send(new Message("hello".getBytes()));
			for (long end = System.currentTimeMillis() + 5000; received.isEmpty() && System.currentTimeMillis() < end;)
				Thread.sleep(20);
		} finally {
			sender.exit();
			receiver.exit();
		}
		return received;
	}

	@Test
	public void udpDatagramReachesTheOtherTransportWithItsSender() throws Exception {
		UdpTransport sender = configure(new UdpTransport("localhost", 0, "localhost", 0, 0, 200), "udptransport", "localhost", 19612, 19611);
		UdpTransport receiver = configure(new UdpTransport("localhost", 0, "localhost", 0, 0, 200), "udptransport", "localhost", 19611, 19612);
		List received = exchange(sender, receiver);
		assertEquals(1, received.size());
		UdpMessage message = (UdpMessage) received.get(0);
		assertEquals("hello", new String(message.getBytes()));
		assertEquals(19611, message.getPort());
	}

	/** A group in 239.x is a multicast group, not a host. */
	@Test
	public void multicastDatagramReachesAMemberOfTheGroup() throws Exception {
		UdpTransport sender = configure(new MulticastTransport("localhost", 0, "localhost", 0, 0, 200), "multicasttransport", "239.255.42.1", 19621, 19621);
		UdpTransport receiver = configure(new MulticastTransport("localhost", 0, "localhost", 0, 0, 200), "multicasttransport", "239.255.42.1", 19621, 19621);
		List received = exchange(sender, receiver);
		assertEquals("hello", new String(((MessageService) received.get(0)).getBytes()));
	}
}
