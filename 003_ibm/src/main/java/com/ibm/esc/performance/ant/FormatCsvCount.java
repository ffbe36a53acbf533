/*
 * Counts how often each method is entered instead of writing a line per call. The inherited entry
 * handler calls outputMethod, which joins the declaring type, name and signature with commas into
 * a key and adds one to that key's count; exits are ignored. stop writes one key,count line per
 * table entry, then lets the parent close the output.
 */
package com.ibm.esc.performance.ant;

import com.sun.jdi.Method;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.event.MethodExitEvent;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An extended Format class that counts method entries and writes the
 * counts in a CSV format.
 */
public class FormatCsvCount extends FormatCsv {

    protected Hashtable count;

    public FormatCsvCount() {
        super();
        count = new Hashtable(10001);
    }

    protected void handleMethodExitEvent(MethodExitEvent event) {
        // do nothing
    }

    public void outputMethod(Method method, ThreadReference thread) {
        StringBuffer buffer = new StringBuffer(256);

        method.declaringType();
        buffer.append(method.declaringType().name());
        buffer.append(',');
        buffer.append(method.name());
        buffer.append(',');
        buffer.append(method.signature());

        String key = buffer.toString();

        Object value = count.get(key);
        long longValue = 0;
        // An unseen key gives null, so counting starts at zero: the first entry stores 1, the
        // second 2.
        if (value instanceof Long) {
            longValue = ((Long) value).longValue();
        }
        longValue++;
        value = new Long(longValue);
        count.put(key, value);
    }

    public void stop() {
        // Lines follow the table's hash order, not call order.
        Enumeration keys = count.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object value = count.get(key);
            append(key.toString());
            append(',');
            append(value.toString());
            append("\r\n");
        }

        super.stop();
    }

}
