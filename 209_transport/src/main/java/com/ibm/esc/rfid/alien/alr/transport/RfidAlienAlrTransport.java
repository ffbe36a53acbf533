/*
 * Drives an RFID reader over its connection (serial or TCP/IP by default) plus a separate notify
 * socket. processInput splits incoming bytes into messages. A NUL byte becomes an OK response, a
 * CRLF-terminated line is passed on as an unsolicited message, and text ending in '>' is treated
 * as a prompt and handed to startupMessageReceived. Over TCP/IP, startup returns ACTIVE and
 * startupMessageReceived moves one step per message: send the user, send the password, start the
 * notify listener, ask for the reader name and then the type, and set STARTED. startNotify runs a
 * background thread that accepts the reader's notify connections and parses them with
 * processInputNotify. shutdown stops that thread through the running flag, notifyLock and
 * tcpipServerConnection, which both sides share.
 */
package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.connection.TraceConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.transport.messages.RfidAlienAlrTransportMessages;
import com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.tcpip.server.connection.TcpipServerConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * This class provides communications with an Alien RFID Reader.
 *  
 *  
 */
public class RfidAlienAlrTransport extends ResponseTransport implements TransportService, RfidTransportService,
        RfidAlienAlrTransportService {
    // class name
    public final static String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport"; //$NON-NLS-1$

    /**
     * Appended after the user name and password in startupMessageReceived; its two bytes are
     * copied with a fixed length of 2.
     */
    protected final static byte[] CRLF = "\r\n".getBytes(); //$NON-NLS-1$

    /**
     * Background thread created by startNotify that listens for notify connections; shutdown
     * interrupts, joins and clears it, and null means no listener was started.
     */
    protected Thread notifyThread = null;

    /**
     * Server connection currently owned by the notify thread; it is published and cleared under
     * notifyLock so shutdown can close it to end a pending open or read.
     */
    protected ConnectionService tcpipServerConnection = null;

    /**
     * Guards the running check together with the assignment of tcpipServerConnection, so the
     * notify thread cannot publish a new connection after shutdown has cleared the running flag.
     */
    private final Object notifyLock = new Object();

    /**
     * Host reported to the reader in the Set NotifyAddress command; the literal "localhost" is
     * replaced by this machine's address before sending.
     */
    private String notifyHost = "localhost"; //$NON-NLS-1$

    /**
     * Port the notify server listens on and that is reported to the reader; zero or less makes
     * startNotify start nothing and return false.
     */
    private int notifyPort = 6001;

    /**
     * Timeout given to each TcpipServerConnection the notify thread creates.
     */
    private int notifyTimeout = 1000;

    /**
     * Sent after the password prompt; its length also sets how many '*' characters the masked echo
     * check in startupMessageReceived expects.
     */
    private String password = "password"; //$NON-NLS-1$

    /**
     * Sent in reply to the username prompt during the TCP/IP login exchange.
     */
    private String user = "alien"; //$NON-NLS-1$

    /**
     * getBufferSize method.
     * 
     * 
     * @return int
     */
    public int getBufferSize() {
        // Fixed initial size; the notify thread starts with a buffer of this many bytes and
        // doubles it whenever it fills without a complete message.
        return 1024;
    }

    /**
     * processInput method.
     * 
     * 
     * @param bytes
     *            byte[]
     * @param size
     *            int
     * 
     * @return int
     * 
     * @exception Exception
     *                when exception occurs
     */
    protected int processInput(byte[] bytes, int size) throws Exception {
        // Shared by every line cut from this buffer until a NUL response resets it, so lines
        // parsed in one call get the arrival time of the first.
        Object timestamp = null;

        // Start of the message not yet consumed; the returned value tells the caller how many
        // leading bytes were used, and bytes after it wait for the next call.
        int offset = 0;

        // For example, "Name = x\r\n" with size 10 ends at i = 9, yields one 10-byte message and
        // returns 10; a trailing partial line leaves offset short of size.
        for (int i = 0; i < size; i++) {
            // A NUL counts only as the first byte of a message; the other tests run only when i >
            // offset, so bytes[i - 1] is never read before index 0.
            if ((i - offset) == 0) {
                if (bytes[i] == 0) {
                    if (timestamp == null) {
                        // get timestamp of message arrival
                        timestamp = EscObject.getCurrentTimestamp();
                    }

                    // Only this NUL path calls fireMessageReceived; lines and prompts go through
                    // the no-response and startup paths.
                    fireMessageReceived(timestamp, RfidAlienAlrTransportMessages.getOkMessage());

                    offset = i + 1;

                    // Reset so the next message gets a fresh arrival time.
                    timestamp = null;
                }
            } else if ((bytes[i - 1] == '\r') && (bytes[i] == '\n')) {
                // Leading spaces are dropped; the scan cannot pass i because bytes[i] is the
                // newline.
                while (bytes[offset] == ' ') {
                    offset++;
                }

                // Length includes the trailing CRLF, since i is the index of the LF.
                byte[] b = new byte[i - offset + 1];

                if (b.length != 0) {
                    System.arraycopy(bytes, offset, b, 0, b.length);

                    if (timestamp == null) {
                        // get timestamp of message arrival
                        timestamp = EscObject.getCurrentTimestamp();
                    }

                    // Complete lines are passed on as unsolicited messages with the CRLF still
                    // attached.
                    fireMessageReceivedNoResponse(timestamp, new RfidAlienMessage(b));
                }

                offset = i + 1;
            } else if (bytes[i] == '>') {
                // Text up to a '>' with no CRLF before it is taken as a prompt, and the '>' stays
                // in the message.
                while (bytes[offset] == ' ') {
                    offset++;
                }

                byte[] b = new byte[i - offset + 1];

                if (b.length != 0) {
                    System.arraycopy(bytes, offset, b, 0, b.length);

                    if (timestamp == null) {
                        // get timestamp of message arrival
                        timestamp = EscObject.getCurrentTimestamp();
                    }

                    // Prompts go straight to startupMessageReceived, which answers login prompts
                    // and ignores "Reply>" and "Cmd>".
                    startupMessageReceived(this, timestamp, new RfidAlienMessage(b));
                }

                offset = i + 1;
            }
        }

        return offset;
    }

    /**
     * processInputNotify method.
     * 
     * 
     * @param bytes
     *            byte[]
     * @param size
     *            int
     * 
     * @return int
     * 
     * @exception Exception
     *                when exception occurs
     */
    protected int processInputNotify(byte[] bytes, int size) throws Exception {
        // Splits notify-socket input the same way processInput does, with the differences marked
        // below.
        Object timestamp = null;

        int offset = 0;

        // There is no '>' case here, so on this socket '>' is ordinary text inside a line.
        for (int i = 0; i < size; i++) {
            if ((i - offset) == 0) {
                if (bytes[i] == 0) {
                    if (timestamp == null) {
                        // get timestamp of message arrival
                        timestamp = EscObject.getCurrentTimestamp();
                    }

                    // Unlike processInput, a NUL here becomes a no-response OK message.
                    fireMessageReceivedNoResponse(timestamp, RfidAlienAlrTransportMessages.getOkMessage());

                    offset = i + 1;

                    timestamp = null;
                }
            } else if ((bytes[i - 1] == '\r') && (bytes[i] == '\n')) {
                while (bytes[offset] == ' ') {
                    offset++;
                }

                // Lines whose first non-space byte is '#' are consumed but not delivered; offset
                // still moves past them.
                if (bytes[offset] != '#') {
                    byte[] b = new byte[i - offset + 1];

                    if (b.length != 0) {
                        System.arraycopy(bytes, offset, b, 0, b.length);

                        if (timestamp == null) {
                            // get timestamp of message arrival
                            timestamp = EscObject.getCurrentTimestamp();
                        }

                        fireMessageReceivedNoResponse(timestamp, new RfidAlienMessage(b));
                    }
                }

                offset = i + 1;
            }
        }

        // The notify thread uses this count to compact its buffer.
        return offset;
    }

    /**
     * startup method.
     * 
     * 
     * @param fromState
     *            boolean
     * 
     * @return int
     * 
     * @throws Exception
     *             when exception occurs
     */
    public int startup(boolean fromState) throws Exception {
        super.startup(fromState);

        // connection
        ConnectionService connection = getConnection();

        // tcpip
        boolean tcpip = (connection instanceof TcpipConnection);

        // trace tcpip
        if (!tcpip && (connection instanceof TraceConnection)) {
            // The TCP/IP test looks through a TraceConnection wrapper, so tracing does not change
            // which startup path is taken.
            tcpip = ((TraceConnection) connection).getConnectionService() instanceof TcpipConnection;
        }

        // A link that is not TCP/IP has no login exchange, so the reader name is requested and the
        // notify listener started at once; TCP/IP returns ACTIVE and reaches STARTED in
        // startupMessageReceived when the reader type report arrives.
        if (!tcpip) {
            // get reader name
            write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage());

            // start to receive notify messages
            startNotify();

            // no login sequence
            return STARTED;
        }

        // wait for login sequence
        return ACTIVE;
    }

    /**
     * noActivityProcessingMessage method.
     * 
     * 
     * @return MessageService
     */
    public MessageService noActivityProcessingMessage() {
        // A reader-name request is the message supplied for periods without activity.
        return RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage();
    }

    /**
     * shutdown method.
     * 
     * 
     * @param fromState
     *            boolean
     */
    public void shutdown(boolean fromState) {
        // Failing to send the quit message does not stop the shutdown.
        try {
            // write quit message to device without waiting for response
            write(RfidAlienAlrTransportMessages.getQuitRequestMessage().getBytes(), 0L);
        } catch (Exception e) {
            // ignore
        }

        if (notifyThread != null) {
            // cleared first, so the notify thread's loops end when its connection closes and it
            // sets up no new one
            synchronized (notifyLock) {
                setRunning(false);
            }
            try {
                // Closing the server connection ends a blocked open or read in the notify thread,
                // so the thread can see the cleared flag.
                if (tcpipServerConnection != null) {
                    tcpipServerConnection.close();
                }
            } catch (IOException e) {
                // ignore
            } finally {
                tcpipServerConnection = null;
            }

            try {
                // The interrupt and a join bounded at 10000 ms keep shutdown from hanging if the
                // thread does not stop; notifyThread is cleared either way.
                notifyThread.interrupt();
                notifyThread.join(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                notifyThread = null;
            }
        }

        // Base shutdown runs last, after the notify thread has been stopped.
        super.shutdown(fromState);
    }

    /**
     * startupMessageReceived method.
     * 
     * 
     * @param client
     *            TransportService
     * @param timestamp
     *            Object
     * @param mesg
     *            MessageService
     */
    public void startupMessageReceived(TransportService client, Object timestamp, MessageService mesg) {
        // Receives prompts from processInput; each login step sends the next request, so the
        // exchange moves forward one message at a time.
        try {
            String smesg = new String(mesg.getBytes());

            // Echoed command prompts are dropped entirely, skipping responseReceived and the base
            // handler.
            if (smesg.startsWith("Reply>") || smesg.startsWith("Cmd>")) { //$NON-NLS-1$//$NON-NLS-2$
                return;
            }

            // Any other message counts as a response before it is matched.
            responseReceived();

            if (RfidAlienAlrTransportMessages.getUsernameMessage().matches(mesg) != null) {
                // The reply is the user name followed by CRLF, written with a zero timeout so no
                // response is awaited.
                byte[] bytes = getUser().getBytes();

                int size = bytes.length;

                byte[] b = new byte[size + 2];

                System.arraycopy(bytes, 0, b, 0, size);

                System.arraycopy(CRLF, 0, b, size, 2);

                write(b, 0L);
            } else if (RfidAlienAlrTransportMessages.getPasswordMessage().matches(mesg) != null) {
                byte[] bytes = getPassword().getBytes();

                int size = bytes.length;

                byte[] b = new byte[size + 2];

                System.arraycopy(bytes, 0, b, 0, size);

                System.arraycopy(CRLF, 0, b, size, 2);

                write(b, 0L);
            } else {
                // A reply of as many '*' characters as the password has, plus CRLF, counts as a
                // completed login, as does the password response message; an 8-character password
                // gives a 10-byte message.
                int length = getPassword().length();

                byte[] b = new byte[length + 2];

                Arrays.fill(b, (byte) '*');

                System.arraycopy(CRLF, 0, b, length, 2);

                if (new Message(b).matches(mesg) != null
                        || RfidAlienAlrTransportMessages.getPasswordResponseMessage().matches(mesg) != null) {
                    // With notify enabled, startNotify sends Set NotifyAddress and the exchange
                    // continues at the notify address report; otherwise the reader name is
                    // requested here.
                    if (!startNotify()) {
                        // get reader name
                        write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage().getBytes(), 0L);
                    }
                } else if (RfidAlienAlrTransportMessages.getNotifyAddressReportMessage().matches(mesg) != null) {
                    // get reader name
                    write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage().getBytes(), 0L);
                } else if (RfidAlienAlrTransportMessages.getReaderNameReport().matches(mesg) != null) {
                    // For a RfidAlienMessage, key "1" is the text after the first '=', with one
                    // space and any trailing CR, LF and spaces dropped, so "X = abc\r\n" gives
                    // "abc".
                    Object value = mesg.get("1"); //$NON-NLS-1$

                    if (value != null) {
                        // put configuration information
                        putConfigurationInformation("readername", value); //$NON-NLS-1$
                    }

                    // get reader type
                    write(RfidAlienAlrTransportMessages.getReaderTypeGetRequestMessage().getBytes(), 0L);
                } else if (RfidAlienAlrTransportMessages.getReaderTypeReportMessage().matches(mesg) != null) {
                    Object value = mesg.get("1"); //$NON-NLS-1$

                    if (value != null) {
                        // put configuration information
                        putConfigurationInformation("readertype", value); //$NON-NLS-1$
                    }

                    // The reader type report is the last step of the exchange.
                    setState(STARTED);
                } else if (RfidAlienAlrTransportMessages.getClientConnectedRequestMessage().matches(mesg) != null) {
                    // notify client we are connected
                    report(null, CONNECTION_IN_USE_EXCEPTION_RESOURCE, mesg);
                }
            }

            // Every message except the ignored prompts reaches the base handler after the local
            // handling.
            super.startupMessageReceived(client, timestamp, mesg);
        } catch (Exception e) {
            // Errors in handling are printed and not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * startNotify method.
     * 
     * 
     * @return boolean
     */
    public boolean startNotify() {
        // The port is read once here for the address sent to the reader; the thread reads
        // getNotifyPort again each time it builds a server connection.
        final int notifyPort = getNotifyPort();

        // Returning false without starting a thread tells the caller to request the reader name
        // itself.
        if (notifyPort <= 0) {
            return false;
        }

        Runnable r = new Runnable() {
            public void run() {
                try {
                    // The buffer and its size are created once, so a grown buffer is kept when the
                    // server is reopened.
                    byte[] b = new byte[getBufferSize()];

                    int size = b.length;

                    int total = 0;

                    int read = 0;

                    // The outer loop builds a new server each time a connection ends, until
                    // running is cleared or the state drops below CONNECTED.
                    while (isRunning() && (getState() >= CONNECTED)) {
                        // notify server
                        ConnectionService connection = new TcpipServerConnection(getNotifyPort(), -1,
                                getNotifyTimeout());

                        // At trace level 7 or higher, the connection is wrapped so that its
                        // traffic is traced.
                        if (EscObject.getTraceLevel() >= 7) {
                            connection = new TraceConnection(connection);
                        }

                        // Checking running and publishing under notifyLock pairs with shutdown, so
                        // a connection created after shutdown is never published and the loop
                        // ends.
                        synchronized (notifyLock) {
                            if (!isRunning()) {
                                break;
                            }

                            tcpipServerConnection = connection;
                        }

                        // open is retried until it succeeds, and each failed attempt is closed
                        // before the next one.
                        while (isRunning() && (getState() >= CONNECTED)) {
                            try {
                                connection.open();

                                break;
                            } catch (Exception e) {
                                try {
                                    connection.close();
                                } catch (Exception e2) {
                                    // ignore
                                }
                            }
                        }

                        while (isRunning() && (getState() >= CONNECTED)) {
                            try {
                                // Each read appends after the bytes still held, up to the free
                                // space left.
                                read = connection.read(b, total, size - total);

                                if (read > 0) {
                                    // update
                                    total += read;

                                    setReceivingInput();

                                    // processInputNotify returns how many bytes formed complete
                                    // messages, and the rest moves to the front; with total 100
                                    // and offset 60, 40 bytes are copied to index 0.
                                    int offset = processInputNotify(b, total);

                                    // process in response messages
                                    if (offset > 0) {
                                        if (total == offset) {
                                            total = 0;
                                        } else {
                                            total -= offset;

                                            System.arraycopy(b, offset, b, 0, total);
                                        }
                                    }

                                    // A full buffer with no complete message would leave no room
                                    // to read, so it doubles, for example from 1024 to 2048,
                                    // keeping its contents.
                                    if (total == size) {
                                        // resize response buffer
                                        byte[] t = new byte[size << 1];

                                        System.arraycopy(b, 0, t, 0, size);

                                        b = t;

                                        size = b.length;
                                    }
                                } else if (read == -1) {
                                    // End of stream leaves the read loop, and the outer loop then
                                    // opens a new server.
                                    break;
                                }
                            } catch (InterruptedIOException e) {
                                // ignore socket read timeout
                            } catch (IOException e) {
                                // connection lost, reopen notify server
                                break;
                            }
                        }

                        // The connection is closed on every exit from the read loop.
                        try {
                            connection.close();
                        } catch (Exception e) {
                            // ignore
                        }

                        synchronized (notifyLock) {
                            // The field is cleared only if shutdown has not already cleared or
                            // replaced it.
                            if (tcpipServerConnection == connection) {
                                tcpipServerConnection = null;
                            }
                        }
                    }
                } catch (Exception e) {
                    // An unexpected exception is printed and ends the thread.
                    e.printStackTrace();
                }
            }
        };

        // The thread is named from the transport's output name plus "Notify" and runs one step
        // above normal priority.
        notifyThread = new Thread(r, getOutputName() + "Notify"); //$NON-NLS-1$

        notifyThread.setPriority(Thread.NORM_PRIORITY + 1);

        notifyThread.start();

        try {
            String host = getNotifyHost();

            // The address is sent to the reader, so "localhost" is replaced by this host's
            // address; any other host string is sent unchanged.
            if ("localhost".equals(host)) { //$NON-NLS-1$
                InetAddress localhost = InetAddress.getLocalHost();

                if (localhost != null) {
                    host = localhost.getHostAddress();
                }
            }

            StringBuffer sb = new StringBuffer(256);

            // The command begins with an SOH byte and ends with CRLF; with the default port it
            // reads "Set NotifyAddress = <host>:6001".
            sb.append("\1"); // <SOH> //$NON-NLS-1$

            sb.append("Set NotifyAddress = "); //$NON-NLS-1$

            sb.append(host);

            sb.append(':');

            sb.append(notifyPort);

            sb.append('\r');

            sb.append('\n');

            // The command is written with a zero timeout; failures are printed and true is still
            // returned, since the thread is already running.
            write(new AsciiMessage(sb.toString()).getBytes(), 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * getDefaultConnection method.
     * 
     * 
     * @return ConnectionService
     * 
     * @see ResponseTransport#getDefaultConnection()
     */
    public ConnectionService getDefaultConnection() {
        // Only the value "tcpip" selects TCP/IP; the default "serial" and any other value give a
        // serial connection.
        if (getString("rfidalienalrtransport.connection", "serial").equals("tcpip")) { //$NON-NLS-1$//$NON-NLS-2$
            return getDefaultTcpipConnection();
        }

        return getDefaultSerialConnection();
    }

    /**
     * getDefaultResponseTimeout method.
     * 
     * 
     * @return long
     */
    public long getDefaultResponseTimeout() {
        // Uses 5000 unless the property is set.
        return getLong("rfidalienalrtransport.responsetimeout", 5000L); //$NON-NLS-1$
    }

    /**
     * getDefaultSerialConnection method.
     * 
     * 
     * @return ConnectionService
     */
    public ConnectionService getDefaultSerialConnection() {
        // Each setting comes from a property with the default shown, for example port 1 at 115200
        // baud with 8 data bits.
        return new SerialConnection(getInt("rfidalienalrtransport.comport", 1), //$NON-NLS-1$
                getInt("rfidalienalrtransport.baudrate", 115200), //$NON-NLS-1$
                getInt("rfidalienalrtransport.databits", 8), //$NON-NLS-1$
                getInt("rfidalienalrtransport.parity", 0), //$NON-NLS-1$
                getInt("rfidalienalrtransport.stopbits", 0), //$NON-NLS-1$
                getInt("rfidalienalrtransport.hardwareflowcontrol", 0), //$NON-NLS-1$
                getInt("rfidalienalrtransport.softwareflowcontrol", 0), //$NON-NLS-1$
                getInt("rfidalienalrtransport.readtotaltimeout", 1000), //$NON-NLS-1$
                getInt("rfidalienalrtransport.readintervaltimeout", 100), //$NON-NLS-1$
                getInt("rfidalienalrtransport.writetotaltimeout", 1000)); //$NON-NLS-1$
    }

    /**
     * getDefaultTcpipConnection method.
     * 
     * 
     * @return ConnectionService
     */
    public ConnectionService getDefaultTcpipConnection() {
        // Host "alienalr" and remote port 23 are used unless configured; the remaining settings
        // default to -1 or 1000.
        return new TcpipConnection(getString("rfidalienalrtransport.host", "alienalr"), //$NON-NLS-1$ //$NON-NLS-2$
                getInt("rfidalienalrtransport.remoteport", 23), //$NON-NLS-1$
                getInt("rfidalienalrtransport.localport", -1), //$NON-NLS-1$
                getInt("rfidalienalrtransport.readtimeout", 1000), //$NON-NLS-1$
                getInt("rfidalienalrtransport.readsize", -1), //$NON-NLS-1$
                getInt("rfidalienalrtransport.writesize", -1), //$NON-NLS-1$
                getInt("rfidalienalrtransport.linger", -1)); //$NON-NLS-1$
    }

    /**
     * getNotifyHost method.
     * 
     * 
     * @return String
     */
    public String getNotifyHost() {
        return notifyHost;
    }

    /**
     * getNotifyPort method.
     * 
     * 
     * @return int
     */
    public int getNotifyPort() {
        return notifyPort;
    }

    /**
     * getNotifyTimeout method.
     * 
     * 
     * @return int
     */
    public int getNotifyTimeout() {
        return notifyTimeout;
    }

    /**
     * getPassword method.
     * 
     * 
     * @return String
     */
    public String getPassword() {
        return password;
    }

    /**
     * getUser method.
     * 
     * 
     * @return String
     */
    public String getUser() {
        return user;
    }

    /**
     * setNotifyHost method.
     * 
     * 
     * @param notifyHost
     *            String
     */
    public void setNotifyHost(String notifyHost) {
        this.notifyHost = notifyHost;
    }

    /**
     * setNotifyPort method.
     * 
     * 
     * @param notifyPort
     *            int
     */
    public void setNotifyPort(int notifyPort) {
        this.notifyPort = notifyPort;
    }

    /**
     * setNotifyTimeout method.
     * 
     * 
     * @param notifyTimeout
     *            int
     */
    public void setNotifyTimeout(int notifyTimeout) {
        this.notifyTimeout = notifyTimeout;
    }

    /**
     * setPassword method.
     * 
     * 
     * @param password
     *            String
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * setUser method.
     * 
     * 
     * @param user
     *            String
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * setup method.
     */
    public void setup() {
        super.setup();

        // Each setting falls back to its current value, so values set before setup survive unless
        // the property is present; super.setup runs first.
        setNotifyPort(getInt("rfidalienalrtransport.notifyport", getNotifyPort())); //$NON-NLS-1$

        setNotifyHost(getString("rfidalienalrtransport.notifyhost", getNotifyHost())); //$NON-NLS-1$

        setNotifyTimeout(getInt("rfidalienalrtransport.notifytimeout", getNotifyTimeout())); //$NON-NLS-1$

        setPassword(getString("rfidalienalrtransport.password", getPassword())); //$NON-NLS-1$

        setUser(getString("rfidalienalrtransport.user", getUser())); //$NON-NLS-1$

        // The retry time and no-activity timeout use inherited accessors and likewise keep their
        // values unless these properties are set.
        setRetryTime(getLong("rfidalienalrtransport.retrytime", getRetryTime())); //$NON-NLS-1$

        setNoActivityTimeout(getLong("rfidalienalrtransport.noactivitytimeout", getNoActivityTimeout())); //$NON-NLS-1$
    }
}
