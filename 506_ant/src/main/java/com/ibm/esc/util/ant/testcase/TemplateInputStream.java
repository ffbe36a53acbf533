/*
 * Expands &name; entity references in a byte stream as it is read. Input streams sit on a stack
 * and only the top one is read. An entity value, or the unmatched text of a reference, is pushed
 * as a new stream and drained before reading resumes below it, and an exhausted upper stream is
 * popped. Bytes from '&' up to ';' collect in a buffer and are looked up in the entity map.
 * Callers can share that map, and the variable map, by passing them in through setEntities and
 * setVariables.
 */
package com.ibm.esc.util.ant.testcase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class TemplateInputStream extends InputStream {

   /**
    * Prints the expansion of test.ssi from the working directory to standard output, then exits.
    */
   public static void main(String[] args) {
      try {
         FileInputStream fileStream = new FileInputStream("test.ssi");
         TemplateInputStream inputStream = new TemplateInputStream(fileStream);
         int data;
         while ((data = inputStream.read()) != -1) {
            System.out.print((char) data);
         }
      } catch (Exception exception) {
         System.out.println(exception);
      }
      System.exit(0);
   }

   private ArrayList stack;
   private ByteArrayOutputStream buffer;
   private HashMap variables = new HashMap();
   private HashMap entities = new HashMap();

   int depth = 0;
   boolean commentLine = false;
   boolean entityRef = false;

   /**
    * Leaves the stack empty, so a stream must be pushed before read is called, because read always
    * reads the top entry.
    */
   public TemplateInputStream() {
      stack = new ArrayList();
      buffer = new ByteArrayOutputStream();
      initializeVariables();
   }

   public TemplateInputStream(InputStream inputStream) {
      stack = new ArrayList();
      buffer = new ByteArrayOutputStream();
      push(inputStream);
      initializeVariables();
   }

   public void addEntity(String key, String value) {
      getEntities().put(key, value);
   }

   public void addVariable(String key, String value) {
      getVariables().put(key, value);
   }

   /**
    * The literals true/1 and false/0 decide directly. Any other text is treated as a variable name
    * whose value must be true or 1, so an undefined variable yields false.
    */
   public boolean expr(String variableName) {
      if ("true".equals(variableName) || "1".equals(variableName)) {
         return true;
      } else if ("false".equals(variableName) || "0".equals(variableName)) {
         return false;
      }
      String value = getVariable(variableName);
      if ("true".equals(value) || "1".equals(value)) {
         return true;
      }
      return false;
   }

   public InputStream getBlankStream() {
      return new ByteArrayInputStream("".getBytes());
   }

   public InputStream getEchoVar(String variableName) {
      String value = getVariable(variableName);
      if (value != null) {
         return new ByteArrayInputStream(value.getBytes());
      }
      return null;
   }

   public HashMap getEntities() {
      return entities;
   }

   public String getEntity(String key) {
      return (String) getEntities().get(key);
   }

   public InputStream getIncludeFile(String value) {
      return null;
   }

   public InputStream getIncludeVirtual(String value) {
      return null;
   }

   public InputStream getInputStream() {
      return (InputStream) getStack().get(getStack().size() - 1);
   }

   public ArrayList getStack() {
      return stack;
   }

   public InputStream getStream(String commentLine) {
      if (commentLine.startsWith("<--#") & commentLine.endsWith("-->")) {
         int index = commentLine.indexOf(' ');
         if (index != -1) {
            int equalIndex = commentLine.indexOf("=", index);
            if (equalIndex != -1) {
               int startTagIndex = commentLine.indexOf('"', equalIndex + 1);
               if (startTagIndex != -1) {
                  int endTagIndex = commentLine.indexOf('"', startTagIndex + 1);
               }
            }
         }
      }
      return null;
   }

   public String getVariable(String key) {
      return (String) getVariables().get(key);
   }

   public HashMap getVariables() {
      return variables;
   }

   /**
    * These defaults go into the maps created at construction. A later setVariables or setEntities
    * call replaces those maps and drops DATE_LOCAL, DATE_GMT and Year.
    */
   public void initializeVariables() {
      Date date = new Date();

      addVariable("DATE_LOCAL", date.toString());

      // The US locale and GMT zone keep the month name and clock independent of the host settings.
      SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
      String gmt = format.format(date);
      addVariable("DATE_GMT", gmt);
      String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
      addEntity("Year", year);
   }

   public InputStream pop() {
      getStack().remove(getStack().size() - 1);
      return getInputStream();
   }

   public InputStream processEntityReference(String comment) {
      // Strips the first and last characters, so &Name; looks up Name. Null means there is no such
      // entity.
      String key = comment.substring(1, comment.length() - 1);
      String value = getEntity(key);
      if (value != null) {
         return new ByteArrayInputStream(value.getBytes());
      }
      return null;
   }

   public void push(InputStream inputStream) {
      getStack().add(inputStream);
   }

   /**
    * Closes the streams from the top of the stack down to the base stream.
    */
   public void close() throws IOException {
      for (int i = getStack().size() - 1; i >= 0; i--) {
         ((InputStream) getStack().get(i)).close();
      }
   }

   /**
    * Returns the next expanded byte, or -1 once the base stream and the buffer are both exhausted.
    */
   public int read() throws IOException {

      while (true) {
      int data = getInputStream().read();

      // At the end of the base stream, a pending partial reference such as &abc is emitted as
      // plain text. At the end of a pushed stream, that stream is popped and reading continues
      // beneath it, and the buffer is kept.
      if (data == -1) {
         if (getStack().size() == 1) {
            if (buffer.size() > 0) {
               push(new ByteArrayInputStream(buffer.toByteArray()));
               buffer.reset();
               return getInputStream().read();
            }
            return data;
         }
         pop();
         return read();
      }

      // Outside a reference, each byte passes straight through, except '&', which starts
      // buffering.
      if (buffer.size() == 0) {
         if (data == '&') {
            // start of an entity reference
            commentLine = false;
            entityRef = true;
            buffer.write(data);
            return read();
         }
         return data;
      }

      buffer.write(data);

      // With the entity Name = Foo, the buffered &Name; is replaced by a stream holding Foo. Its
      // bytes pass through this same logic, so references inside a value are expanded too. An
      // unknown reference is pushed back verbatim, and its leading '&' is returned directly so it
      // does not restart buffering.
      if ((data == ';') && entityRef) {

         String comment = buffer.toString();

         // entity ref
         InputStream newInputStream = processEntityReference(comment);
         if (newInputStream != null) {
            push(newInputStream);
            buffer.reset();
            return read();
         }
         push(new ByteArrayInputStream(buffer.toByteArray()));
         buffer.reset();
         return getInputStream().read();
      }
      }
   }

   public InputStream setEchoVar(String variableName) {
      // The key is the text before the first quote after position 0, and the value is the text two
      // characters past the first '='. For example, foo"="bar stores foo as bar. Returns an empty
      // stream on success, or null when no quote or '=' is found.
      int index = variableName.indexOf('\"', 1);
      if (index > -1) {
         String value = "";
         String key = variableName.substring(0, index);
         int eqi = variableName.indexOf('=');
         if (eqi > -1) {
            value = variableName.substring(eqi + 2);
            addVariable(key, value);
            return getBlankStream();
         }
      }
      return null;
   }

   public void setEntities(HashMap entities) {
      this.entities = entities;
   }

   public void setVariables(HashMap variables) {
      this.variables = variables;
   }

}
