/*
 * Stand-in for javax.comm.SerialPort of the Java Communications API, which no registry
 * serves. Only the members the serial connection calls are here. The port's bytes go over
 * a loopback socket to a stand-in named by a setting (see CommPortIdentifier); line settings
 * and flow control mean nothing there and are accepted as they are.
 */
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.TooManyListenersException;

/**
 * An open serial port.
 */
public class SerialPort extends CommPort {
	public static final int DATABITS_5 = 5;
	public static final int DATABITS_6 = 6;
	public static final int DATABITS_7 = 7;
	public static final int DATABITS_8 = 8;
	public static final int STOPBITS_1 = 1;
	public static final int STOPBITS_2 = 2;
	public static final int STOPBITS_1_5 = 3;
	public static final int PARITY_NONE = 0;
	public static final int PARITY_ODD = 1;
	public static final int PARITY_EVEN = 2;
	public static final int PARITY_MARK = 3;
	public static final int PARITY_SPACE = 4;
	public static final int FLOWCONTROL_NONE = 0;
	public static final int FLOWCONTROL_RTSCTS_IN = 1;
	public static final int FLOWCONTROL_RTSCTS_OUT = 2;
	public static final int FLOWCONTROL_XONXOFF_IN = 4;
	public static final int FLOWCONTROL_XONXOFF_OUT = 8;

	private final CommPortIdentifier identifier;
	private final Socket socket;
	/** Bytes received and not yet read; guarded by itself. */
	private final byte[][] received = { new byte[0] };
	private boolean ended = false;
	private int threshold = -1;
	private int timeout = -1;
	private boolean notifyOnDataAvailable = false;
	private SerialPortEventListener listener;
	private final InputStream inputStream = new InputStream() {
		public int read() throws IOException {
			byte[] one = new byte[1];
			int count;
			do {
				count = read(one, 0, 1);
			} while (count == 0 && timeout <= 0);
			return (count <= 0) ? -1 : (one[0] & 0xff);
		}

		/**
		 * Wait until the receive threshold (else one byte) has come, the port ends or the
		 * receive timeout passes, then hand over what has come: 0 bytes when the timeout passed
		 * with nothing, -1 when the port ended with nothing.
		 */
		public int read(byte[] buffer, int offset, int length) throws IOException {
			if (length == 0) {
				return 0;
			}
			int wanted = (threshold > 0) ? Math.min(threshold, length) : 1;
			long end = System.currentTimeMillis() + timeout;
			synchronized (received) {
				while (received[0].length < wanted && !ended) {
					long left = (timeout > 0) ? end - System.currentTimeMillis() : 0;
					if (timeout > 0 && left <= 0) {
						break;
					}
					try {
						received.wait(left);
					} catch (InterruptedException e) {
						throw new InterruptedIOException(e.toString());
					}
				}
				byte[] bytes = received[0];
				if (bytes.length == 0) {
					return ended ? -1 : 0;
				}
				int count = Math.min(length, bytes.length);
				System.arraycopy(bytes, 0, buffer, offset, count);
				byte[] rest = new byte[bytes.length - count];
				System.arraycopy(bytes, count, rest, 0, rest.length);
				received[0] = rest;
				return count;
			}
		}

		public int available() {
			synchronized (received) {
				return received[0].length;
			}
		}
	};

	/**
	 * Open a port whose bytes go through the socket, and start taking in what arrives.
	 */
	SerialPort(CommPortIdentifier identifier, Socket socket) {
		this.identifier = identifier;
		this.socket = socket;
		Thread receiver = new Thread(new Runnable() {
			public void run() {
				receive();
			}
		}, "javax.comm " + identifier.getName()); //$NON-NLS-1$
		receiver.setDaemon(true);
		receiver.start();
	}

	/**
	 * Take in the socket's bytes until it ends, telling the listener of each arrival.
	 */
	private void receive() {
		byte[] buffer = new byte[1024];
		try {
			InputStream in = socket.getInputStream();
			int count;
			while ((count = in.read(buffer)) > 0) {
				synchronized (received) {
					byte[] bytes = new byte[received[0].length + count];
					System.arraycopy(received[0], 0, bytes, 0, received[0].length);
					System.arraycopy(buffer, 0, bytes, received[0].length, count);
					received[0] = bytes;
					received.notifyAll();
				}
				SerialPortEventListener current = listener;
				if (notifyOnDataAvailable && current != null) {
					current.serialEvent(new SerialPortEvent(this, SerialPortEvent.DATA_AVAILABLE));
				}
			}
		} catch (IOException e) {
			// the socket was closed or broke: the port has ended
		}
		synchronized (received) {
			ended = true;
			received.notifyAll();
		}
	}

	public void addEventListener(SerialPortEventListener listener) throws TooManyListenersException {
		if (this.listener != null) {
			throw new TooManyListenersException();
		}
		this.listener = listener;
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
		identifier.release();
	}

	/**
	 * Make a read wait for this many bytes, unless the receive timeout passes first.
	 */
	public void enableReceiveThreshold(int threshold) {
		this.threshold = threshold;
	}

	/**
	 * Make a read give up waiting after this many milliseconds.
	 */
	public void enableReceiveTimeout(int timeout) {
		this.timeout = timeout;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void notifyOnDataAvailable(boolean enable) {
		notifyOnDataAvailable = enable;
	}

	public void removeEventListener() {
		listener = null;
	}

	/**
	 * Accepted as given: a socket has no flow control lines.
	 */
	public void setFlowControlMode(int flowControl) {
	}

	/**
	 * Accepted as given: a socket has no baud rate, data bits, stop bits or parity.
	 */
	public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity) {
	}
}
