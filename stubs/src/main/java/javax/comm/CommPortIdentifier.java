/*
 * Stand-in for javax.comm.CommPortIdentifier of the Java Communications API, which no
 * registry serves. Only the members the serial connection calls are here. A port is not a
 * device: port NAME carries its bytes over a socket to a stand-in on this machine, named by
 * the system property "javax.comm.NAME" = "host:port" (for example
 * -Djavax.comm.COM1=localhost:9601). A name without that property is no such port.
 */
package javax.comm;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Identifies a communications port and hands out its single owner.
 */
public class CommPortIdentifier {
	/** The prefix of the system property naming the host and port behind a port name. */
	public static final String PROPERTY_PREFIX = "javax.comm."; //$NON-NLS-1$

	private static final Hashtable identifiers = new Hashtable();

	private final String name;
	private final String host;
	private final int port;
	private String owner;

	private CommPortIdentifier(String name, String host, int port) {
		this.name = name;
		this.host = host;
		this.port = port;
	}

	/**
	 * Answer the identifier of the named port.
	 * 
	 * @param portName the port name, for example "COM1".
	 * @return the identifier.
	 * @throws IOException if no setting names a host and port for the port.
	 */
	public static CommPortIdentifier getPortIdentifier(String portName) throws IOException {
		synchronized (identifiers) {
			CommPortIdentifier identifier = (CommPortIdentifier) identifiers.get(portName);
			if (identifier == null) {
				String setting = System.getProperty(PROPERTY_PREFIX + portName);
				int colon = (setting == null) ? -1 : setting.lastIndexOf(':');
				if (colon < 0) {
					throw new IOException("No such port: " + portName + " (set " + PROPERTY_PREFIX + portName + "=host:port)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				int port;
				try {
					port = Integer.parseInt(setting.substring(colon + 1).trim());
				} catch (NumberFormatException e) {
					throw new IOException("No such port: " + portName + " (" + setting + ')'); //$NON-NLS-1$ //$NON-NLS-2$
				}
				identifier = new CommPortIdentifier(portName, setting.substring(0, colon).trim(), port);
				identifiers.put(portName, identifier);
			}
			return identifier;
		}
	}

	/**
	 * Answer the port name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Open the port for the owner, waiting up to timeout milliseconds while another owner holds it.
	 * 
	 * @param appName the name of the new owner.
	 * @param timeout the milliseconds to wait for the port.
	 * @return the open port.
	 * @throws IOException if the port stays in use or its stand-in cannot be reached.
	 */
	public synchronized CommPort open(String appName, int timeout) throws IOException {
		long end = System.currentTimeMillis() + timeout;
		long left = timeout;
		while (owner != null && left > 0) {
			try {
				wait(left);
			} catch (InterruptedException e) {
				break;
			}
			left = end - System.currentTimeMillis();
		}
		if (owner != null) {
			throw new IOException("Port in use: " + name + " owned by " + owner); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Socket socket = new Socket(host, port);
		owner = appName;
		return new SerialPort(this, socket);
	}

	/**
	 * Give the port back so another owner may open it.
	 */
	synchronized void release() {
		owner = null;
		notifyAll();
	}
}
