/*
 * Input stream that replaces "&name;" entity references with their values as it is read. Reading
 * always happens from the top of a stack of streams: the base stream sits at the bottom, and each
 * entity value or replayed byte run is pushed above it and drained before the stream below
 * resumes. While a reference is open, its bytes collect in a side buffer; a known name pushes its
 * value, and an unknown one pushes the collected bytes back unchanged. expr and the echo helpers
 * work on the variable map, while the entity map drives substitution.
 */
package com.ibm.esc.util.ant.info;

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
    private HashMap variables;
    private HashMap entities;
    /**
     * Base stream at index 0, active stream last.
     */
    private ArrayList stack;
    /**
     * Bytes of an open reference from its '&' onward; when empty, bytes pass straight through.
     */
    private ByteArrayOutputStream buffer;

    public static void main(String[] args) {
        try {
            FileInputStream fis = new FileInputStream("test.ssi");
            TemplateInputStream tis = new TemplateInputStream(fis);
            int b;

            while ((b = tis.read()) != -1) {
                System.out.print(((char) b));
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }

        System.exit(0);
    }

    int depth = 0;
    boolean commentLine = false;
    boolean entityRef = false;

    public TemplateInputStream() {
        variables = new HashMap();
        entities = new HashMap();
        stack = new ArrayList();
        buffer = new ByteArrayOutputStream();

        initializeVariables();
    }

    public TemplateInputStream(InputStream base) {
        variables = new HashMap();
        entities = new HashMap();
        stack = new ArrayList();
        buffer = new ByteArrayOutputStream();

        push(base);

        initializeVariables();
    }

    public void addEntity(String name, String value) {
        getEntities().put(name, value);
    }

    public void addVariable(String name, String value) {
        getVariables().put(name, value);
    }

    /**
     * Evaluates a literal boolean, or else the value of the named variable.
     */
    public boolean expr(String expr) {
        // Literals are checked first. Any other text is looked up as a variable, and only a value
        // of exactly "true" or "1" counts, so an unknown name gives false.
        if ("true".equals(expr) || "1".equals(expr)) {
            return (true);
        }

        if ("false".equals(expr) || "0".equals(expr)) {
            return (false);
        }

        expr = getVariable(expr);

        if ("true".equals(expr) || "1".equals(expr)) {
            return (true);
        }

        return (false);
    }

    public InputStream getBlankStream() {
        return new ByteArrayInputStream("".getBytes());
    }

    public InputStream getEchoVar(String name) {
        String value = getVariable(name);

        if (value != null) {
            return new ByteArrayInputStream(value.getBytes());
        }

        return null;
    }

    public HashMap getEntities() {
        return entities;
    }

    public String getEntity(String name) {
        return (String) getEntities().get(name);
    }

    public InputStream getIncludeFile(String value) {
        return null;
    }

    public InputStream getIncludeVirtual(String value) {
        return null;
    }

    public InputStream getInputStream() {
        // The no-argument constructor pushes nothing, so push must be called before read, or this
        // get fails with an IndexOutOfBoundsException.
        return (InputStream) getStack().get(getStack().size() - 1);
    }

    public ArrayList getStack() {
        return stack;
    }

    public InputStream getStream(String name) {
        if (name.startsWith("<--#") & name.endsWith("-->")) {
            int idx = name.indexOf(' ');

            if (idx != -1) {
                idx = name.indexOf("=", idx);

                if (idx != -1) {
                    idx = name.indexOf('"', idx + 1);
                }
            }
        }

        return null;
    }

    public String getVariable(String name) {
        return (String) getVariables().get(name);
    }

    public HashMap getVariables() {
        return variables;
    }

    public void initializeVariables() {
        Date date = new Date();

        // Template.templateClass replaces both maps after construction, so these defaults only
        // apply to streams used without it.
        addVariable("DATE_LOCAL", date.toString());

        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);

        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        String value = format.format(date);

        addVariable("DATE_GMT", value);

        value = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));

        addEntity("Year", value);
    }

    public InputStream pop() {
        // read pops only when more than one stream is stacked, so it never removes the base
        // stream.
        getStack().remove(getStack().size() - 1);

        return getInputStream();
    }

    /**
     * Resolves an "&name;" reference to a stream of the entity's value,
     * or null when the entity is unknown.
     */
    public InputStream processEntityReference(String inBuffer) {
        // Drops the leading '&' and the trailing ';', so "&Year;" looks up "Year".
        String reference = inBuffer.substring(1, inBuffer.length() - 1);
        String value = getEntity(reference);

        if (value != null) {
            return new ByteArrayInputStream(value.getBytes());
        }

        return null;
    }

    public void push(InputStream stream) {
        getStack().add(stream);
    }

    public void close() throws IOException {
        // Closes every stream still stacked, top first.
        for (int i = getStack().size() - 1; i >= 0; i--) {
            ((InputStream) getStack().get(i)).close();
        }
    }

    /**
     * Reads from the top of the stream stack, replacing "&name;" entity
     * references with their values; unknown references are passed through.
     */
    public int read() throws IOException {
        while (true) {
        int i = getInputStream().read();

        if (i == -1) {
            // At the end of the base stream, a reference still open is replayed as plain bytes.
            // Text after a lone '&' with no later ';' is therefore held back until the end and
            // then passed through.
            if (getStack().size() == 1) {
                if (buffer.size() > 0) {
                    push(new ByteArrayInputStream(buffer.toByteArray()));
                    buffer.reset();
                    return getInputStream().read();
                }
                return i;
            }

            // An exhausted pushed stream is dropped and reading resumes below it; an open
            // reference can continue across that boundary.
            pop();

            return read();
        }

        if (buffer.size() == 0) {
            // The '&' is not returned yet; it starts buffering, and the recursive read keeps
            // collecting bytes until a ';' or the end.
            if (i == '&') {
                commentLine = false;
                entityRef = true;

                buffer.write(i);

                return read();
            }

            return i;
        }

        buffer.write(i);

        if (i == ';' && entityRef) {
            String inBuffer = buffer.toString();
            InputStream stream = processEntityReference(inBuffer);

            if (stream != null) {
                // The pushed value is read through this same method, so a value that contains
                // another reference is expanded too.
                push(stream);
                buffer.reset();

                return read();
            }

            push(new ByteArrayInputStream(buffer.toByteArray()));
            buffer.reset();

            // The leading '&' of the replayed bytes is returned directly rather than through read,
            // so this '&' does not open a new reference.
            return getInputStream().read();
        }
        }
    }

    public InputStream setEchoVar(String value) {
        // Returns a blank stream once a variable is stored, or null when there is no '"' after the
        // first character or no '='.
        int idx = value.indexOf('"', 1);

        if (idx > -1) {
            String name = value.substring(0, idx);

            int eqi = value.indexOf('=');

            if (eqi > -1) {
                value = value.substring(eqi + 2);
                addVariable(name, value);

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
