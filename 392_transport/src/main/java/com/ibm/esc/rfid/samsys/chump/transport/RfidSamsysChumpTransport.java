/*
 * Frames the Samsys Chump reader's ASCII line protocol over a serial or TCP/IP connection chosen
 * from properties. processInput splits incoming bytes into lines that begin with '{' or '}' and
 * end in CR LF. It checks the two-character checksum after ';' unless a '!' marks the line as
 * unchecked, and reports malformed input as errors. It fires '{' lines as responses and '}' lines
 * as unsolicited messages. Start-up writes a version request; startupMessageReceived records the
 * serial number and version, asks for the SCW setting, rewrites it to suit the echo mode when
 * needed, and then sets STARTED.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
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

/**
 * <p>RfidSamsysChumpTransport</p>
 * <p>Title: RfidSamsysChumpTransport</p>
 * <p>Description: This implements the Samsys Chump RFID reader message protocol</p>
 */
public class RfidSamsysChumpTransport
  extends ResponseTransport
  implements TransportService,RfidSamsysChumpTransportService
{
   public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport";

   /**
    * Indexed by a nibble, 0 to 15, to give one checksum character; processInput compares against
    * it and write fills placeholders from it, so both directions encode alike.
    */
   protected static final byte[] HEX_TABLE = Nls.HEX_UPPER_TABLE;

   /**
    * Returns the index of the first byte not consumed; each complete line before it has been
    * either fired or reported as an error. timestamp is taken once per call, so every message
    * fired from one buffer shares it.
    */
   protected int processInput (byte inputb[], int inputs)
      throws Exception
   {
      Object timestamp = null;
      int omin = 0, window = 2, linebeginindex = 0;
      linebeginindex = 0;
      for (int x = linebeginindex + 1; x < inputs; x++) {
         int lastlinebeginindex = linebeginindex;
         // skip characters up to the next message start character
         while ((inputb[linebeginindex] != '{') &&
                (inputb[linebeginindex] != '}'))
         {
            // linebeginindex and x advance together; if the buffer ends first, the loop breaks
            // with x equal to inputs.
            linebeginindex++;
            if (++x == inputs) {
               break;
            }
         }
         // Bytes skipped before a start character are reported as one invalid message, e.g.
         // "ab{..." reports the two bytes "ab".
         if (linebeginindex != lastlinebeginindex) {
            int len = linebeginindex - lastlinebeginindex;
            byte[] message = new byte[len];
            System.arraycopy(inputb, lastlinebeginindex, message, 0, message.length);
            MessageService messageService = new Message(message);
            handleError(null, INVALID_MESSAGE_RESOURCE,
                        messageService);
         }
         // No start character remains in this buffer, so scanning stops here.
         if (x == inputs) {
            return linebeginindex;
         }
         // A CR LF pair ends the line, with x on the '\n'.
         if (inputb[x - 1] == '\r' && inputb[x] == '\n') {
            boolean messagequality = true;
            window = 2;
            // a checksum is present unless a '!' precedes the line end
            if (inputb[x - 2] != '!' && (x - 3 < linebeginindex || inputb[x - 3] != '!')) {
               // window 4 marks a checksummed line and later selects SamsysMessage; window 2, kept
               // for '!' lines, selects SamsysNochecksumMessage.
               window = 4;
               omin = 0;
               // Sums every byte from the start character through the ';' at x-4, the same span
               // write sums before its XX; only the low eight bits take part in the comparison.
               for (int y = linebeginindex; y < x - 3; y++) {
                  omin += (int) inputb[y];
               }
               if (x - 4 >= linebeginindex && inputb[x - 4] == ';') {
                  // Example: a sum of 637 (0x27D) must be followed by HEX_TABLE[7] then
                  // HEX_TABLE[13]; any other pair reports the whole line, CR LF included, as a bad
                  // checksum.
                  if ((inputb[x - 3] != HEX_TABLE[(omin >> 4) & 0xf]) ||
                      (inputb[x - 2] != HEX_TABLE[omin & 0xf]))
                  {
                     messagequality = false;
                     byte[] message = new byte[x - linebeginindex + 1];
                     System.arraycopy(inputb, linebeginindex, message, 0,
                                      message.length);
                     AsciiMessage asciiMessage = new AsciiMessage(message);
                     handleError(null, BAD_CHECKSUM_RESOURCE,
                                 asciiMessage);
                  }
               } else {
                  // No ';' sits before the two checksum characters: the line is reported invalid
                  // unless its second and third characters are "Fv", which then passes unverified
                  // as a checksummed message.
                  int len = x - linebeginindex + 1;
                  // to allow Fv messages with no checksum
                  if (len > 3 && inputb[linebeginindex + 1] == 'F' && inputb[linebeginindex + 2] == 'v') {

                  } else {
                     byte[] message = new byte[len];
                     System.arraycopy(inputb, linebeginindex, message, 0,
                                      message.length);
                     MessageService messageService =
                       new Message(message);
                     messagequality = false;
                     handleError(null, INVALID_MESSAGE_RESOURCE,
                                 messageService);
                  }

               }
            }
            // A rejected line, already reported above, is dropped up to the next start character.
            if (!messagequality) {
               // skip to the start of the next message
               while (x < inputs) {
                  if ((inputb[x] != '{') && (inputb[x] != '}')) {
                     x++;
                  } else {
                     break;
                  }
               }
               // Stepping back one puts linebeginindex, set to x + 1 below, on the next start
               // character; if none was found, everything up to inputs counts as consumed.
               x--;
            } else {
               byte[] message = new byte[x - linebeginindex + 1];
               if (message.length != 0) {
                  System.arraycopy(inputb, linebeginindex, message, 0,
                                   message.length);
                  if (timestamp == null) {
                     timestamp = EscObject.getCurrentTimestamp();
                  }
                  // set the sent message for the samsys message
                  MessageService messageService =
                    window == 4 ? (MessageService) new SamsysMessage(message, getSentMessage()) :
                    new SamsysNochecksumMessage(message, getSentMessage());
                  if (inputb[linebeginindex] == '{') {
                     // if this was a response message - fire received event
                     fireMessageReceived(timestamp, messageService);
                  } else {
                     // other messages - fire MessageReceivedNoResponse
                     fireMessageReceivedNoResponse(timestamp, messageService);
                  }
               }
            }
            // The next line starts right after this '\n'.
            linebeginindex = x + 1;
         }
      }
      // Bytes from linebeginindex on, if any, have no CR LF yet.
      return linebeginindex;
   }

   /**
    * Writes the version request after the superclass start-up; its report is the first thing
    * startupMessageReceived acts on.
    */
   public int startup (boolean firsttime)
      throws Exception
   {
      super.startup(firsttime);
      write(RfidSamsysChumpTransportMessages.getVersionGetRequestMessage());
      return ACTIVE;
   }

   /**
    * Returns the same version request that startup writes.
    */
   public MessageService noActivityProcessingMessage ()
   {
      return RfidSamsysChumpTransportMessages.getVersionGetRequestMessage();
   }

   /**
    * Writes the GCW request with b set to 0 before the superclass shutdown runs.
    */
   public void shutdown (boolean firsttime)
   {
      writeAndReport(RfidSamsysChumpTransportMessages.getStopNotificationRequestMessage());
      super.shutdown(firsttime);
   }

   /**
    * Each step answers the previous report: the version report leads to the SCW get request, and
    * the SCW report may lead to an SCW set and then STARTED. Write failures are printed, not
    * thrown, and a failed set returns before setState.
    */
   public void startupMessageReceived (TransportService transportService,
                                       Object timestamp,MessageService messageservice)
   {
      Object object;
      responseReceived();
      if (RfidSamsysChumpTransportMessages.getVersionReportMessage().matches(messageservice) !=
          null) {
         // Absent fields are skipped rather than stored as null.
         if ((object = messageservice.get("s")) != null) {
            putConfigurationInformation("serialnumber", object);
         }
         if ((object = messageservice.get("d")) != null) {
            putConfigurationInformation("readerversion", object);
         }
         try {
            // Timeout 0l goes to the write override below, which also fills this request's XX
            // checksum.
            write(RfidSamsysChumpTransportMessages.getSCWGetRequestMessage().getBytes(),0l);
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }
      if (RfidSamsysChumpTransportMessages.getSCWReportMessage().matches(messageservice) !=
          null) {
         if ((object = RfidSamsysChumpTransportMessages.getSCWReportMessage().decodeMessage(messageservice)) instanceof Number) {
            int newvalue, currentvalue = ((Number) object).intValue();
            if (isEcho()) {
               // clear the high-order bit of each byte
               newvalue = currentvalue & 0x7f7f7f;
            } else {
               // keep the low three bytes and set the high-order bit of each
               newvalue = currentvalue & 0xffffff | 0x808080;
            }
            // Example: with echo off, 0x000001 becomes 0x808081 and a set request is written; a
            // value already equal to 0x808081 causes no write.
            if (currentvalue != newvalue) {
               try {
                  MessageService messageService =
                    RfidSamsysChumpTransportMessages.getSCWSetRequestMessage();
                  // The value is encoded into a clone rather than into the shared template that
                  // getSCWSetRequestMessage returns.
                  Message instance = (Message) messageService.clone();
                  messageService.encodeMessage(instance, new Integer(newvalue));
                  write(instance.getBytes(),0l);
               } catch (Exception exception) {
                  exception.printStackTrace();
                  return;
               }
            }
            // Reached for any numeric SCW report unless writing a needed set request failed.
            setState(STARTED);
         }
      }
   }

   /**
    * When the fourth byte from the end is 'X', as in templates ending "XX\r\n", the two
    * placeholders are overwritten in the given array with the characters for the high and low
    * nibble of the sum of all bytes before them. For "}Rv,f:1;XX\r\n" the sum is 637 (0x27D),
    * giving HEX_TABLE[7] and HEX_TABLE[13]. The array needs at least four bytes.
    */
   protected void write(byte[] towrite, long responseTimeout) throws Exception {
      if (towrite[towrite.length - 4] == 'X') {
         int checksum = 0;
         for (int x = 0; x < towrite.length - 4; x++) {
            checksum += towrite[x];
         }
         towrite[towrite.length - 4] = HEX_TABLE[(checksum >> 4) & 0xf];
         towrite[towrite.length - 3] = HEX_TABLE[checksum & 0xf];
      }
      super.write(towrite, responseTimeout);
   }
   
   public ConnectionService getDefaultConnection ()
   {
      String connectionType;
      // Only the exact value "tcpip" selects TCP/IP; any other value, including the default
      // "serial", gives a serial connection.
      if ((connectionType = getString("rfidsamsyschumptransport.connection", "serial")).equals("tcpip")) {
         return getDefaultTcpipConnection();
      }
      return getDefaultSerialConnection();
   }

   public long getDefaultResponseTimeout ()
   {
      // Falls back to 7000 when the property is unset.
      return getLong("rfidsamsyschumptransport.responsetimeout", 7000l);
   }

   public ConnectionService getDefaultSerialConnection ()
   {
      return new SerialConnection(getInt("rfidsamsyschumptransport.comport", 1),
                                  getInt("rfidsamsyschumptransport.baudrate", 9600),
                                  getInt("rfidsamsyschumptransport.databits", 8),
                                  getInt("rfidsamsyschumptransport.parity", 0),
                                  getInt("rfidsamsyschumptransport.stopbits", 0),
                                  getInt("rfidsamsyschumptransport.hardwareflowcontrol", 0),
                                  getInt("rfidsamsyschumptransport.softwareflowcontrol", 0),
                                  getInt("rfidsamsyschumptransport.readtotaltimeout", 1000),
                                  getInt("rfidsamsyschumptransport.readintervaltimeout", 100),
                                  getInt("rfidsamsyschumptransport.writetotaltimeout", 1000));
   }

   public ConnectionService getDefaultTcpipConnection ()
   {
      // Unset properties give host "samsyschump" and remote port 2101, and pass -1 for local port,
      // read size, write size and linger.
      return new TcpipConnection(getString("rfidsamsyschumptransport.host", "samsyschump"),
                                 getInt("rfidsamsyschumptransport.remoteport", 2101),
                                 getInt("rfidsamsyschumptransport.localport", -1),
                                 getInt("rfidsamsyschumptransport.readtimeout", 1000),
                                 getInt("rfidsamsyschumptransport.readsize", -1),
                                 getInt("rfidsamsyschumptransport.writesize", -1),
                                 getInt("rfidsamsyschumptransport.linger", -1));
   }

   public void setup ()
   {
      super.setup();
      // Properties override the retry time and no-activity timeout; each falls back to the value
      // current after super.setup().
      setRetryTime(getLong("rfidsamsyschumptransport.retrytime", getRetryTime()));
      setNoActivityTimeout(getLong("rfidsamsyschumptransport.noactivitytimeout", getNoActivityTimeout()));
   }
}
