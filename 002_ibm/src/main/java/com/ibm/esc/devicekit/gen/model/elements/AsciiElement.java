/*
 * Models an ascii tag as a BytesItem whose text is encoded character by character in US-ASCII,
 * overriding the inherited tokenizing conversion; its tag code is 63.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.w3c.dom.Node;

/**
 * Model of the ascii tag.
 */
public class AsciiElement extends BytesItem 
{
   public AsciiElement(Node node, TagElement parent) 
   {
      super(node,parent);
   }
	public int getTagCode(){
		return 63;
	}
   public byte[] bytesCdata(String cdata) 
   {
      int length					= getBitLengthValue(0);
      // Rounds the bit length up to whole bytes, e.g. 12 bits gives (12 + 7) / 8 = 2; here it only
      // presizes the buffer, since no zero padding follows, so the result is as long as the text.
      int requestedLength		= (length + 7) / 8;
      ByteArrayOutputStream out 	= null;

      if (length == 0) {
         out = new ByteArrayOutputStream();
      } else {
         out = new ByteArrayOutputStream(requestedLength);
      }
      try {
         // Characters outside US-ASCII are replaced by the charset's replacement byte rather than
         // rejected.
         byte[] bytes	= cdata.getBytes("US-ASCII");
         out.write(bytes, 0, bytes.length);
         return out.toByteArray();
      } catch (UnsupportedEncodingException exception) {
         // This can't really happen
         byte[] bytes	= cdata.getBytes();
         out.write(bytes, 0, bytes.length);
         return out.toByteArray();
      }
   }
}
