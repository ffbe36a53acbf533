package com.ibm.esc.util.ant.bundle;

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
import java.util.Map;
import java.util.TimeZone;

/**
 * An InputStream that expands &name; entity references while reading. It reads from a stack of
 * streams: the source sits at the bottom, expansion streams are pushed above it, and bytes always
 * come from the top.
 */
public class TemplateInputStream
        extends InputStream {

    /**
     * Must hold at least one stream before read() or getInputStream() is called. The no-argument
     * constructor leaves it empty until push().
     */
    private ArrayList stack = new ArrayList();
    /**
     * Holds a reference in progress, from '&' up to ';'. When empty, bytes pass straight through.
     */
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    // Store application variables, e.g. Title, Version etc
    private Map variables = new HashMap();

    // Store entities that are expanded while reading
    private Map entities = new HashMap();

    // Track directives
    int depth = 0;

    boolean commentLine = false;
    boolean entityRef = false;

    /**
     * TemplateInputStream constructor.
     */
    public TemplateInputStream() {
        super();

        initializeVariables();
    }

    /**
     * TemplateInputStream constructor.
     * 
     * @param in
     *            java.io.InputStream
     */
    public TemplateInputStream(InputStream in) {
        super();

        // Push the current InputStream which will initialy effectivly
        // be reading through to the source directly.        
        push(in);

        initializeVariables();
    }

    /**
     * Simple static method to validate implementation 
     */
    public static void main(String[] arg) {
        try {
            // Reads test.ssi from the working directory and prints each byte as a char.
            FileInputStream fis = new FileInputStream("test.ssi");
            TemplateInputStream tis = new TemplateInputStream(fis);
            int b;
            while ((b = tis.read()) != -1) {
                System.out.print((char) b);
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        System.exit(0);
    }

    /**
     * Add the key & value pair to the Entity hashmap.</p> This entites are (fixed) and are processed by the Server Side Include Pre-processor before the content enters mainstream
     * application processing.
     * 
     * @param key
     *            java.lang.String
     * @param value
     *            java.lang.String
     */
    public void addEntity(String key, String value) {

        getEntities().put(key, value);
    }

    /**
     * Add the key & value pair to the Variable hashmap.
     * 
     * @param key
     *            java.lang.String
     * @param value
     *            java.lang.String
     */
    public void addVariable(String key, String value) {

        getVariables().put(key, value);
    }

    /**
     * Evaluate the expression.  Return true or false.
     * 
     * Currently honors variables (as assigned using 
     * <!-- setvar "key"="value" -->) and "true", "1" as true, 
     * all else as false.
     */
    public boolean expr(String ssi) {

        // The literal tokens are checked before any lookup. Otherwise the variable's value
        // decides: if variable debug holds "1", expr("debug") is true, while "yes" or an unset
        // name gives false.
        if ("true".equals(ssi) || "1".equals(ssi)) {
            // Return the string directly
            return true;
        } else if ("false".equals(ssi) || "0".equals(ssi)) {
            // Return false
            return false;
        }

        String result = getVariable(ssi);
        if ("true".equals(result) || "1".equals(result)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return a blank stream.
     */
    public InputStream getBlankStream() {
        return new ByteArrayInputStream("".getBytes());
    }

    /**
     * Return a stream on the value of the specified variable, or null if it is not set.
     * 
     * @return java.io.InputStream
     * @param ssi
     *            java.lang.String
     */
    public InputStream getEchoVar(String ssi) {

        String variable = getVariable(ssi);
        if (variable != null) {
            // Uses the platform default charset, so a multibyte character is read back as several
            // bytes.
            return new ByteArrayInputStream(variable.getBytes());
        }
        return null;
    }

    /**
     * Return the Entity Map.
     * 
     * @return java.util.Map
     */
    public Map getEntities() {
        return entities;
    }

    /**
     * Get the specified Entity.
     * 
     * @return java.lang.String
     * @param key
     *            java.lang.String
     */
    public String getEntity(String key) {
        return (String) getEntities().get(key);
    }

    /**
     * Include a file in an SSI file. Not supported; always returns null.
     */
    public InputStream getIncludeFile(String ssi) {
        return null;
    }

    /**
     * Include a virtual path in an SSI file. Not supported; always returns null.
     */
    public InputStream getIncludeVirtual(String ssi) {
        return null;
    }

    /**
     * Return the currently active InputStream.  This will be encapsulated internally, so the caller should not close directly.
     * 
     * @return java.io.InputStream
     */
    public InputStream getInputStream() {
        // The top of the stack is the last list element.
        return (InputStream) getStack().get(getStack().size() - 1);
    }

    /**
     * Get stack.
     * 
     * @return java.util.ArrayList
     */
    public ArrayList getStack() {

        return stack;
    }

    /**
     * Return the correct stream when identified via the incoming SSI String.
     * 
     * @param ssi
     *            java.lang.String
     */
    public InputStream getStream(String ssi) {
        if (ssi.startsWith("<--#") & ssi.endsWith("-->")) {
            int cmd = ssi.indexOf(' ');
            if (cmd != -1) {
                int param1 = ssi.indexOf("=", cmd);
                if (param1 != -1) {
                    ssi.indexOf('\"', param1 + 1);
                }
            }
        }
        return null;
    }

    /**
     * Get the requested variable.
     * 
     * @return java.lang.String
     * @param key
     *            java.lang.String
     */
    public String getVariable(String key) {

        return (String) getVariables().get(key);
    }

    /**
     * Get variables.
     * 
     * @return java.util.Map
     */
    public Map getVariables() {

        return variables;
    }

    /**
     * Initialize ssi global request variables.</p>
     * 
     *  This method should be called at construction time to setup basic request specific SSI variables.
     */
    public void initializeVariables() {
        // Setup Variables
        Date date = new Date();

        // Local date      
        addVariable("DATE_LOCAL", date.toString());

        // GMT
        SimpleDateFormat gmtDateFormat = new SimpleDateFormat(
                "d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Without this, the pattern's literal GMT would be printed next to local time. Locale.US
        // keeps month names English under any default locale, e.g. "5 Mar 2000 14:07:09 GMT".
        gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String value = gmtDateFormat.format(date);
        addVariable("DATE_GMT", value);

        // Initialize the Entities
        String year = Integer.toString(Calendar.getInstance().get(
                Calendar.YEAR));
        addEntity("Year", year);
    }

    /**
     * Remove top of stack and return currently active InputStream.
     * 
     * @return java.io.InputStream
     */
    public InputStream pop() {

        // Removes the top and returns the new top. read() pops only while more than one stream
        // remains.
        getStack().remove(getStack().size() - 1);

        return getInputStream();
    }

    /**
     * Process an entity reference and return a stream on its value, or null if the entity is unknown.
     * 
     * @return java.io.InputStream
     * @param ssi
     *            java.lang.String
     */
    public InputStream processEntityReference(String ssi) {

        // Remove & and ;
        String key = ssi.substring(1, ssi.length() - 1);

        // Return value
        String s = getEntity(key);
        // The key is the reference minus its first and last characters, so "&Year;" looks up
        // "Year". Lookup is case-sensitive.
        if (s != null) {
            return new ByteArrayInputStream(s.getBytes());
        }
        return null;
    }

    /**
     * Push an InputStream to the head of the stack for processing.  It will become the active InputStream.
     * 
     * @param in
     *            java.io.InputStream
     */
    public void push(InputStream in) {
        getStack().add(in);
    }

    /**
     * Close every stream on the stack, the one given to the constructor included.
     */
    public void close()
            throws IOException {
        for (int j = getStack().size() - 1; j >= 0; j--) {
            ((InputStream) getStack().get(j)).close();
        }
    }

    /**
     * Move to the next character in the stream, this can be a transitive movement depending on the processing of entities including local requests, servlet requests, or filename
     * includes.
     */
    public int read()
            throws IOException {
        while (true) {
        int i;

        // Return the next incoming byte
        i = getInputStream().read();

        // When an expansion stream ends, it is dropped and reading continues with the one below.
        // Only the bottom stream's -1 reaches the caller.
        if (i == -1) {
            // Try again
            if (getStack().size() == 1) {
                // EOF : a reference left open is returned as plain text
                if (buffer.size() > 0) {
                    push(new ByteArrayInputStream(buffer.toByteArray()));
                    buffer.reset();
                    return getInputStream().read();
                }
                return i;
            }

            // Unstack this input stream
            pop();

            // Recursive call
            return read();
        }

        // Process byte according to content, char verses entity
        if (buffer.size() == 0) {
            // Bytes from '&' onward are held back and not returned until a ';' arrives.
            if (i == '&') {
                commentLine = false;
                entityRef = true;
                buffer.write(i);

                // Recursive Call
                return read();
            }
            // Stdard char
            return i;
        }
        // We are processing an entity reference
        buffer.write(i);

        // The expanded value is pushed and read through read(), so references inside a value are
        // expanded too.
        if (i == ';' && entityRef) {
            String ssi = buffer.toString();

            InputStream newInputStream = processEntityReference(ssi);
            if (newInputStream != null) {
                // Successfully processed entity reference
                // Push new stream and recursively call        
                push(newInputStream);
                buffer.reset();

                // Recursive Call                
                return read();
            }

            // Not processed, so write the buffer to a ByteArrayInputStream and push this.
            push(new ByteArrayInputStream(buffer.toByteArray()));
            // An unknown reference is replayed verbatim, so "&foo;" reads back as "&foo;". Its
            // first byte '&' is returned directly, so the replay is not taken as a new reference.
            buffer.reset();

            // Return the first byte of the pushed stream
            return getInputStream().read();
        }

        // Entity reference not yet complete
        }
    }

    /**
     * Evaluate the setvar statement and set the new variable (in the map).  Return a blank stream, or null if nothing was set.
     */
    public InputStream setEchoVar(String ssi) {

        InputStream result = null;

        //      Find where the variable name ends and assignment starts.
        int ix = ssi.indexOf('\"', 1);
        // Parses name"="value: for name"="on the key is "name" and the value "on". The value
        // starts two characters after the first '='.
        if (ix > -1) {
            //          Fnd the variable name.
            String key = ssi.substring(0, ix);
            //          Find the assigned value.
            int eqi = ssi.indexOf('=');
            String value = "";
            if (eqi > -1) {
                value = ssi.substring(eqi + 2);
                //              "Set" it
                addVariable(key, value);
                result = getBlankStream();
            }
        }

        return result;
    }

    /**
     * Set the Entity Map.
     * 
     * @param map
     *            java.util.Map
     */
    public void setEntities(Map map) {
        // Keeps the caller's map itself, so later addEntity calls write into it.
        entities = map;
    }

    /**
     * Set variables.
     * 
     * @param map
     *            java.util.Map
     */
    public void setVariables(Map map) {
        // Keeps the caller's map itself, so later addVariable calls write into it.
        variables = map;
    }
}
