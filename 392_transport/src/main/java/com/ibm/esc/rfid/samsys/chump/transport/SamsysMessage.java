/*
 * Holds one Samsys ASCII message and, on the first get, parses its data bytes into a key-to-value
 * table that later lookups reuse. The constructor taking a sent message attaches the request a
 * reply answers.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;

import java.util.Hashtable;

/**
 * <p>SamsysMessage</p>
 * <p>Title: SamsysMessage</p>
 * <p>Description: All samsys messages extend this class</p>
*/

public class SamsysMessage
   extends AsciiResponseMessage
{
   /**
    * Built by createTable on the first get; null until then and not rebuilt afterwards.
    */
   private Hashtable table;

   public SamsysMessage ()
   {
      table = null;
   }

   public SamsysMessage (byte [] asciimessage)
   {
      super(asciimessage);
      table = null;
   }

   public SamsysMessage (byte[] asciimessage, MessageService sentmsg) {
      super (asciimessage);
      setSentMessage (sentmsg);
      table = null;
   }

   public SamsysMessage (String asciimessage)
   {
      super(asciimessage);
      table = null;
   }

   /**
    * ':' ends a key, and ',' or '!' ends a value stored under the current key, the first value
    * going under "Cmd". Example: "Rv,s:12,d:3.1" gives Cmd=Rv, s=12, d=3.1. A value closed by a
    * separator is stored even when empty, the final one only when non-empty, and a repeated key
    * keeps its last value.
    */
   public void createTable ()
   {
      String key = "Cmd";
      String value = "";
      table = new Hashtable(13);
      char field;
      int index = 0;
      byte [] tablemessage = getDataBytes();
      int length = tablemessage.length;
      StringBuffer sb = new StringBuffer(length);
      for (int x = 0; x < length; x++) {
         field = (char)tablemessage[x];       
         switch (field) {
            case '!' : case ',' : 
               value = sb.toString();
               table.put(key,value);
               sb.delete(0,sb.length());
               index++;
               break;
            case ':' :
               key = sb.toString();
               sb.delete(0,sb.length());
               break;
            default :
               sb.append((char)tablemessage[x]);
               break;
         }
      }
      value = sb.toString();
      if(value.length()>0) table.put(key,value);
   }

   public Object get(Object lookup)
   {
      if (table == null) {
         createTable();
      }
      return table.get(lookup);
   }

   /**
    * Byte count minus five, multiplied by eight through the shift; e.g. 15 bytes give 80.
    */
   public int getDataLength() {
     return ((getBytes().length-5)<<3);
   }
}
