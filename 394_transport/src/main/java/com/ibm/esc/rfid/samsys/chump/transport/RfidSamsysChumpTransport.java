/*
 * Splits a Samsys reader's byte stream into frames that open with '{' or '}' and end in CR LF,
 * checks their checksum, and fires them as SamsysMessage or SamsysNochecksumMessage objects. write
 * fills an 'X' checksum placeholder in outgoing bytes with the same sum. Startup sends a version
 * request. startupMessageReceived stores the version reply, then reads and adjusts the SCW echo
 * bits before setting STARTED.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.rfid.samsys.chump.transport.messages.RfidSamsysChumpTransportMessages;
import com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

public class RfidSamsysChumpTransport extends
		ResponseTransport implements TransportService,
		RfidSamsysChumpTransportService {

	public final static String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport";

	protected static final byte [] HEX_TABLE = Nls.HEX_UPPER_TABLE;

	/**
	 * Returns begin, the offset of the first byte not consumed, so a frame still missing its CR LF
	 * is kept from there. All frames cut in one call share one timestamp, taken when the first
	 * valid frame is fired.
	 */
	protected int processInput(byte[] bytes, int bytesRead) throws Exception {
		Object timestamp = null;
		int begin = 0;
		for (int i = begin + 1; i < bytesRead; i++) {
			int skipStart = begin;
			// skip anything before the start of a message
			while ((bytes[begin] != '{') && (bytes[begin] != '}')) {
				begin++;
				if (++i == bytesRead) {
					break;
				}
			}
			// Bytes skipped before a brace are reported together as one invalid message rather
			// than dropped silently.
			if (begin != skipStart) {
				// chump Message
				byte[] res = new byte[begin - skipStart];
				System.arraycopy(bytes, skipStart, res, 0, res.length);
				MessageService msg = new Message(res);
				handleError(null, INVALID_MESSAGE_RESOURCE, msg);
			}
			// Input ran out while skipping, so nothing from begin on is complete yet.
			if (i == bytesRead) {
				return begin;
			}
			// look for the end of the message
			if ((bytes[i - 1] == (byte) '\r')
					&& (bytes[i] == (byte) '\n')) {
				boolean fValidMsg = true;
				int checksumLength = 2; // assume no checksum
				// A '!' just before CR LF, or one byte earlier, marks a frame without checksum.
				// Otherwise the sum covers begin through i-4. Example: for "{ab;HH\r\n", i is 7
				// and the sum takes '{', 'a', 'b', ';'.
				if ((bytes[i - 2] != '!') && ((i - 3 < begin) || (bytes[i - 3] != '!'))) {
					checksumLength = 4; // check sum
					// calculate checksum
					int checksum = 0;
					for (int p = begin; p < i - 3; p++) {
						checksum += bytes[p];
					}
					// The two digits at i-3 and i-2 are compared with the sum's low byte only when
					// ';' sits at i-4. A mismatch reports the whole frame, CR LF included.
					if ((i - 4 >= begin) && (bytes[i - 4] == ';')) {
						// verify checksum if bytes are present
						if ((bytes[i - 3] != HEX_TABLE[((checksum >> 4) & 15)]) ||
								(bytes[i - 2] != HEX_TABLE[checksum & 15])) {
							fValidMsg = false;
							byte[] res = new byte[i - begin + 1];
							System.arraycopy(bytes, begin, res, 0, res.length);
							handleError(null, BAD_CHECKSUM_RESOURCE, new AsciiMessage(res));
						}
					}
					else {
						// update the length to reflect number of bytes
						int resLength = i - begin + 1;
						// A frame with neither '!' nor ';' is kept only if its second and third
						// bytes are 'F' and 'v', and it is still built as a SamsysMessage below.
						if (!((resLength > 3) && (bytes[begin + 1] == 'F') && (bytes[begin + 2] == 'v'))) {
							fValidMsg = false;
							byte[] res = new byte[resLength];
							System.arraycopy(bytes, begin, res, 0, res.length);
							MessageService msg = new Message(res);
							handleError(null, INVALID_MESSAGE_RESOURCE, msg);
						}
					}
				}

				if (!fValidMsg) {
					// invalid message, but keep working -- skip
					// to the start of the next message, already reported above
					// Move ahead to the next brace. The decrement undoes the loop's increment, so
					// begin = i + 1 lands on that brace.
					while ((i < bytesRead) && ((bytes[i] != '{') && (bytes[i] != '}'))) {
						i++;
					}
					// If no brace follows, i ends at bytesRead-1, so begin becomes bytesRead and
					// the rest of the buffer is consumed.
					i--;
				}
				else {
					// finally create and fire message
					byte[] res = new byte[i - begin + 1];
					if (res.length != 0) {
						System.arraycopy(bytes, begin, res, 0, res.length);
						if (timestamp == null) {
							timestamp = getCurrentTimestamp();
						}
						MessageService msg;
						if (checksumLength == 4) {
							msg = new SamsysMessage(res,getSentMessage());
						}
						else {
							msg = new SamsysNochecksumMessage(res,getSentMessage());
						}
						if (bytes[begin] == '{') {
							fireMessageReceived(timestamp, msg);
						} else {
							fireMessageReceivedNoResponse(timestamp, msg);
						}
					}
				}
				// The next frame starts after the LF, and the loop's increment then makes i equal
				// to begin.
				begin = i + 1;
			}
		}
		return begin;
	}

	/**
	 * Returns ACTIVE without waiting for a reply; only startupMessageReceived sets STARTED.
	 */
	public int startup(boolean forced) throws Exception {
		super.startup(forced);
		write(RfidSamsysChumpTransportMessages.getVersionGetRequestMessage());
		return ACTIVE;
	}

	public MessageService noActivityProcessingMessage() {
		return RfidSamsysChumpTransportMessages.getVersionGetRequestMessage();
	}

	/**
	 * The stop-notification request is written before the base shutdown runs.
	 */
	public void shutdown(boolean forced) {
		writeAndReport(RfidSamsysChumpTransportMessages.getStopNotificationRequestMessage());
		super.shutdown(forced);
	}

	public void startupMessageReceived(TransportService transport,
			Object timestamp, MessageService message) {
		responseReceived();
		if (RfidSamsysChumpTransportMessages.getVersionReportMessage().matches(message) != null) {
			Object propValue = message.get("s");
			if (propValue != null) {
				putConfigurationInformation("serialnumber",
						propValue);
			}
			propValue = message.get("d");
			if (propValue != null) {
				putConfigurationInformation("readerversion",
						propValue);
			}
			try {
				// A failed SCW request is only printed, so this path never reaches setState.
				write(RfidSamsysChumpTransportMessages.getSCWGetRequestMessage().getBytes(), 0L);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (RfidSamsysChumpTransportMessages.getSCWReportMessage().matches(message) != null) {
			Object value = RfidSamsysChumpTransportMessages.getSCWReportMessage().decodeMessage(message);
			if (value instanceof Number) {
				int currSCW = (((Number) value).intValue());
				int newSCW = currSCW; // assume no echo change

				// With echo on, bit 7 of each of the low three bytes and every bit above them are
				// cleared. With echo off, the low 24 bits are kept and those three bits are set.
				// Example: with echo off, 0x000001 becomes 0x808081 and a set request is written;
				// 0x808081 stays and none is written.
				if (isEcho()) {  // echo is enabled
					// limit to CR not echoed
					newSCW &= 0x7F7F7F;
				}
				else {
					newSCW &= 0xFFFFFF;  // clear echo enabled
					newSCW |= 0x808080;  // set CR not echoed
				}

				// A set request is written only when the bits differ; the state moves to 5
				// unless writing that request fails.
				if (currSCW != newSCW) {
					try {
						MessageService mes = RfidSamsysChumpTransportMessages.getSCWSetRequestMessage();
						Message messageToSet = (Message) mes.clone();
						mes.encodeMessage(messageToSet, new Integer(newSCW));
						write(messageToSet.getBytes(), 0L);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				}
				setState(STARTED);
			}
		}
	}  
	/**
	 * Needs at least four bytes. The 'X' and the byte after it are overwritten in place with hex
	 * digits of the low byte of the sum of all bytes before the 'X'. Example: a sum of 0x1A3
	 * writes the digits for 0xA and 0x3.
	 */
	protected void write(byte [] tosend,long responseTimeout) throws Exception {
		if (tosend[tosend.length - 4] == 'X') {
			 // fill in checksum
			int checksum = 0;
			for (int i = 0; i < (tosend.length - 4); i++) {
				checksum += tosend[i];
			}
			tosend[tosend.length-4] = HEX_TABLE[((checksum>>4) & 15)];
			tosend[tosend.length-3] = HEX_TABLE[checksum & 15];
		}
		super.write(tosend,responseTimeout);
	}


	/**
	 * Any value other than "tcpip", including the default, gives the serial connection.
	 */
	public ConnectionService getDefaultConnection() {
		String connection = getString("rfidsamsyschumptransport.connection","serial");
		if (connection.equals("tcpip")) {
			return getDefaultTcpipConnection();
		}
		else {
			return getDefaultSerialConnection();
		}
	}

	public long getDefaultResponseTimeout() {
		return (getLong("rfidsamsyschumptransport.responsetimeout",7000L));
	}
	public ConnectionService getDefaultSerialConnection() {
		// Each parameter has its own key; the defaults are port 1, 9600 baud and 8 data bits.
		return new SerialConnection(getInt("rfidsamsyschumptransport.comport", 1),getInt("rfidsamsyschumptransport.baudrate", 9600),getInt("rfidsamsyschumptransport.databits", 8),getInt("rfidsamsyschumptransport.parity", 0),getInt("rfidsamsyschumptransport.stopbits", 0),getInt("rfidsamsyschumptransport.hardwareflowcontrol", 0),getInt("rfidsamsyschumptransport.softwareflowcontrol", 0),getInt("rfidsamsyschumptransport.readtotaltimeout", 1000),getInt("rfidsamsyschumptransport.readintervaltimeout", 100),getInt("rfidsamsyschumptransport.writetotaltimeout", 1000));
	}

	public ConnectionService getDefaultTcpipConnection() {
		return (new TcpipConnection(getString("rfidsamsyschumptransport.host", "samsyschump"),getInt("rfidsamsyschumptransport.remoteport", 2101),getInt("rfidsamsyschumptransport.localport", -1),getInt("rfidsamsyschumptransport.readtimeout", 1000),getInt("rfidsamsyschumptransport.readsize", -1),getInt("rfidsamsyschumptransport.writesize", -1),getInt("rfidsamsyschumptransport.linger", -1)));
	}

	/**
	 * The current retry time and no-activity timeout are the defaults, so unset keys leave them as
	 * the base setup left them.
	 */
	public void setup() {
		super.setup();
		setRetryTime(getLong("rfidsamsyschumptransport.retrytime",getRetryTime()));
		setNoActivityTimeout(getLong("rfidsamsyschumptransport.noactivitytimeout",getNoActivityTimeout()));
	}
}
