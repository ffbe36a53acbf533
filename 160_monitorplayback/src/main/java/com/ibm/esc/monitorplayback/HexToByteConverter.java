package com.ibm.esc.monitorplayback;

import java.util.StringTokenizer;

/**
 * Converts the hex text of a trace (as written by the XML and CSV output formatters, e.g.
 * "0A FF 3c") back to bytes. Each whitespace separated token is one byte.
 */
public class HexToByteConverter
{
   private HexToByteConverter()
   {
   }

   /**
    * Returns the bytes of the given hex text; a token that is not hex throws
    * NumberFormatException.
    */
   public static byte[] convert(String hexString)
   {
      StringTokenizer tokenizer = new StringTokenizer(hexString);
      byte[] bytes = new byte[tokenizer.countTokens()];
      for (int i = 0; i < bytes.length; i++)
      {
         bytes[i] = (byte)Integer.parseInt(tokenizer.nextToken(), 16);
      }
      return bytes;
   }
}
