package com.ibm.esc.performance.ant;

import com.sun.jdi.Method;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;

import java.io.IOException;

/**
 * An extended Format class to process events into a CSV format.
 */
public class FormatCsv extends Format {

    /** Current method being traced. */
    protected Method        methodCurrent          = null;

    /**
     * Declaring type of the last written row; its name is left out while consecutive rows share
     * it.
     */
    protected ReferenceType referenceTypeCurrent;

    /** Current thread being traced. */
    protected ThreadReference threadCurrent = null;

    /**
     * Checks the current thread and appends the new thread information into the
     * current output stream if the thread is changed.
     * @param thread The thread to check.
     */
    protected void checkThread(ThreadReference thread) {
        // Compares references. The name is written only when the thread changes, so an empty
        // thread column means the same thread as the row before.
        if (threadCurrent != thread) {
            String name = thread.name();
            append(name);
            threadCurrent = thread;
        }
        // The comma is always written, so the column count stays fixed.
        append(',');
    }

    /**
     * Ends the thread output.
     */
    protected void endThreadOutput() {
        append("\t</thread>\r\n");
    }

    /**
     * Ends type output.
     */
    protected void endTypeOutput() {
        append("\t\t</type>\r\n");
    }

    protected void handleClassPrepareEvent(ClassPrepareEvent event) {
        // do nothing
    }

    protected void handleClassUnloadEvent(ClassUnloadEvent event) {
        // do nothing
    }

    protected void handleMethodEntryEvent(MethodEntryEvent event) {
        ThreadReference thread = event.thread();
        Method method = event.method();
        outputMethod(method, thread);
    }

    protected void handleMethodExitEvent(MethodExitEvent event) {
        ThreadReference thread = event.thread();
        Method method = event.method();
        ReferenceType refType = method.declaringType();

        append("exit,");
        checkThread(thread);

        // An exit right after the entry of the same method writes only the action and thread
        // columns, e.g. "exit,,". Clearing methodCurrent makes a second exit write the full row.
        if(method != methodCurrent) {
            if (refType != referenceTypeCurrent) {
                append(method.declaringType().name());
                referenceTypeCurrent = refType;
            }
            append(",");
            append(method.name());
            append(",");
            append(method.signature());
        }

        methodCurrent = null;
        append("\r\n");
    }

    protected void handleThreadDeathEvent(ThreadDeathEvent event) {
        // do nothing
    }

    protected void handleThreadStartEvent(ThreadStartEvent event) {
        // do nothing
    }

    public void outputBegin() {
        // do nothing
    }

    public void outputEnd() {
    }

    /**
     * Writes one row: entry,thread,type,name,signature. The thread and type columns are empty when
     * they match the previous row, e.g. "entry,,,run,()V".
     */
    public void outputMethod(Method method, ThreadReference thread) {
        append("entry,");
        checkThread(thread);

        ReferenceType refType = method.declaringType();
        if (refType != referenceTypeCurrent) {
            append(method.declaringType().name());
            referenceTypeCurrent = refType;
        }
        append(",");
        append(method.name());

        append(",");
        append(method.signature());

        append("\r\n");

        methodCurrent = method;
    }

    /**
     * Stops the output process.
     */
    public void stop() {
        try {
            outputEnd();
            // Closing flushes the buffered text. outputEnd runs first so that its text is
            // included.
            getOutput().close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

}
