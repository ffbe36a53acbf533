/*
 * Builds each reader message template on first request and hands out the same instance afterwards.
 * Requests begin with '}' and reports with '{', as processInput sorts received lines, and each
 * template ends in ";XX" and CR LF, whose XX the transport's write replaces with a checksum.
 * startupMessageReceived matches the two reports against incoming messages, and the SCW report and
 * SCW set request each also carry a parameter for the SCW value.
 */
package com.ibm.esc.rfid.samsys.chump.transport.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.SimpleParameter;

public class RfidSamsysChumpTransportMessages
{
   /**
    * Each of these six fields caches the template its getter builds; null means not built yet.
    */
   private static MessageService SCWGetRequestMessage;

   private static MessageService SCWReportMessage;

   private static MessageService SCWSetRequestMessage;

   private static MessageService StopNotificationRequestMessage;

   private static MessageService VersionGetRequestMessage;

   private static MessageService VersionReportMessage;

   public static final MessageService getSCWGetRequestMessage ()
   {
      // The filter's 9 equals the length of the "}Cr,d:SCW" prefix before ';'.
      if (SCWGetRequestMessage == null) {
         // "}Cr,d:SCW;XX\r\n"
         SCWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'S', 'C', 'W', ';', 'X', 'X', '\r', '\n'},
                                                  new SimpleFilter(0, 9));
      }
      return SCWGetRequestMessage;
   }
   
   public static final MessageService getSCWReportMessage ()
   {
      // The filter's 10 equals the length of "{Cr,d:SCW,"; the "b" field is what
      // startupMessageReceived decodes and expects as a Number.
      if (SCWReportMessage == null) {
         // "{Cr,d:SCW,;XX\r\n"
         SCWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'S', 'C', 'W', ',', ';', 'X', 'X', '\r', '\n'},
                                                 new SimpleFilter(0, 10),
                                                             new FieldParameter("",
                                                                                null,
                                                                                "b",
                                                                                (short) 192));
      }
      return SCWReportMessage;
   }

   public static final MessageService getSCWSetRequestMessage ()
   {
      // 12 is the index just after "b:" in this template, where the new value belongs;
      // startupMessageReceived clones the template before encoding into it.
      if (SCWSetRequestMessage == null) {
         // "}Cw,d:SCW,b:;XX\r\n"
         SCWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'S', 'C', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
                                                     new SimpleFilter(0, 9),
                                                     new SimpleParameter("",
                                                                         null,
                                                                         12,
                                                                         0,
                                                                         (short) 196));
      }
      return SCWSetRequestMessage;
   }

   public static final MessageService getStopNotificationRequestMessage ()
   {
      // Sets GCW to 0; shutdown writes it. The filter's 4 equals the length of "}Cw,".
      if (StopNotificationRequestMessage == null) {
         // "}Cw,d:GCW,b:0;XX\r\n"
         StopNotificationRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'G', 'C', 'W', ',', 'b', ':', '0', ';', 'X', 'X', '\r', '\n'},
                                                            new SimpleFilter(0, 4));
      }
      return StopNotificationRequestMessage;
   }

   public static final MessageService getVersionGetRequestMessage ()
   {
      // Written by startup and also returned by noActivityProcessingMessage; the filter's 4 equals
      // the length of "}Rv,".
      if (VersionGetRequestMessage == null) {
         // "}Rv,f:1;XX\r\n"
         VersionGetRequestMessage = new FilterMessage(new byte[] {'}', 'R', 'v', ',', 'f', ':', '1', ';', 'X', 'X', '\r', '\n'},
                                                      new SimpleFilter(0, 4));
      }
      return VersionGetRequestMessage;
   }

   public static final MessageService getVersionReportMessage ()
   {
      // startupMessageReceived matches this template before reading the serial number and version;
      // the filter's 4 equals the length of "{Rv,".
      if (VersionReportMessage == null) {
         // "{Rv,;XX\r\n"
         VersionReportMessage = new FilterMessage(new byte[] {'{', 'R', 'v', ',', ';', 'X', 'X', '\r', '\n'},
                                                  new SimpleFilter(0, 4));
      }
      return VersionReportMessage;
   }
}
