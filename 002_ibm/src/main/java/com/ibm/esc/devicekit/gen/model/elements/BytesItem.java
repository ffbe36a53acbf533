/*
 * Base for tags whose text becomes raw bytes in generated output. bytes reads the element's text,
 * bytesCdata turns it into bytes, and append writes them to a BinaryOuputStream. Unless the format
 * attribute is ascii, the text is split into tokens and each token is parsed by byteCdata in the
 * element's base. A nonzero bit length pads short results with zero bytes up to the whole number
 * of bytes. Subclasses such as AsciiElement override bytesCdata to change the encoding.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.BinaryOuputStream;
import com.ibm.esc.devicekit.utility.Nls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import org.w3c.dom.Node;

/**
 * Model of the bytes item.
 */
public abstract class BytesItem extends TagElement 
{
   
   public BytesItem(Node node,TagElement parent) 
   {
      super(node,parent);
   }
   public void append(BinaryOuputStream  stream) throws IOException 
   {
      stream.write(bytes());
   }
   /**
    * Parses a single byte from the given token, using the element's base.
    * 
    * @return the byte represented by the token.
    */
   public byte byteCdata(String cdata) 
   {
      int base = getBase();
      try {
         short value;

         // Base 0 or 10 goes through Byte.decode, which also accepts 0x, # and leading-zero octal
         // prefixes but only signed values -128..127, so "200" fails here.
         if ((base == 0) || (base == 10)) {
            value						= Byte.decode(cdata).shortValue();
         } else {
            value						= Short.parseShort(cdata, base);
            // Other bases allow 0..255 only: "FF" in base 16 is 255 and is stored as byte -1,
            // while "100" (256) or any negative value sets a high bit and is rejected.
            if ((value & 0xFF00) != 0) {
               throw error(Nls.format(DkgElementsMessages.getString("BytesItem.error.invalid.byte"), cdata) + toString()); //$NON-NLS-1$
            }
         }
         return (byte) value;
      } catch (NumberFormatException exception) {
         throw error(Nls.format(DkgElementsMessages.getString("BytesItem.error.invalid.byte"), cdata) + toString()); //$NON-NLS-1$
      }
   }
   public byte []bytes() 
   {
      String string	= getTextDataFix();
      
      // Missing text is treated as empty, giving zero bytes, or all zero padding when a bit length
      // is set.
      if (string == null) {
         string		= new String();
      }
      return bytesCdata(string);
   }
   // default implementation
   public byte[] bytesCdata(String cdata) 
   {
      // Line breaks become spaces so the ascii branch does not copy them into the output.
      cdata										= cdata.replace('\n', ' ');
      cdata										= cdata.replace('\r', ' ');

      int length									= getBitLengthValue(0);
      int requestedLength						= (length + 7) / 8;
      ByteArrayOutputStream out 	= null;

      if (length == 0) {
      	out					= new ByteArrayOutputStream();
      } else {
         out					= new ByteArrayOutputStream(requestedLength);
      }
      String format=getFormat();
      if (!"ascii".equals(format)){
	      StringTokenizer tokens = new StringTokenizer(cdata, " ,\t\n\r\f");		
	      while (tokens.hasMoreTokens()) {
	      	String token				= tokens.nextToken();
	         out.write(byteCdata(token));
	      }
      }else{
         // Uses the platform default charset, unlike AsciiElement, which forces US-ASCII.
         byte[] bytes	= cdata.getBytes();
         out.write(bytes, 0, bytes.length);
      }      
      // Pads with zeros up to the byte count but never truncates: bit length 32 and text "1 2"
      // gives 1, 2, 0, 0, while five tokens would give five bytes.
      if (length > 0) {
         int size	= out.size();
         
         for (int i = size; i < requestedLength; i++) {
            out.write(0);
         }
      }
      return out.toByteArray();
   }
   protected String findType() 
   {
      // An implementation attribute replaces the default byte array type.
      if(getAttribute("implementation")!=null){
      	return getAttribute("implementation");
      }
      return "byte []";
   }
   public boolean isMessageClassElement() 
   {
      // Code 7 is the tag code that CommandElement also looks for among its children.
      return isChildOfCode(7);
   }
}
