package com.ibm.esc.performance.ant;

import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.ClassUnloadEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.MethodExitEvent;
import com.sun.jdi.event.ThreadDeathEvent;
import com.sun.jdi.event.ThreadStartEvent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An abstract class that writes traced events into
 * the final output.
 */
public abstract class Format {

    /**
     * Null until start() or setOutput() runs; an append before then throws NullPointerException.
     */
    private OutputStream output;

    private File         file;

    /**
     * Appends a string.
     * @param data The string to append.
     */
    protected void append(String data) {
        try {
            // getBytes() uses the platform default charset, so non-ASCII names may be encoded
            // differently on different machines.
            output.write(data.getBytes());
        }
        catch (IOException e) {
            // Write failures are only printed; tracing continues and the lost text is not written
            // again.
            e.printStackTrace();
        }
    }

    /**
     * Appends a character.
     * @param character The character to append.
     */
    protected void append(char character) {
        try {
            // OutputStream.write(int) keeps only the low eight bits, so characters above 255 are
            // truncated.
            output.write(character);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the output file.
     * @return The output file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Returns the output stream.
     * @return The output stream.
     */
    public OutputStream getOutput() {
        return output;
    }

    /**
     * Handles a class prepare event.
     * @param event The traced event.
     */
    protected abstract void handleClassPrepareEvent(ClassPrepareEvent event);

    /**
     * Handles a class unload event.
     * @param event The traced event.
     */
    protected abstract void handleClassUnloadEvent(ClassUnloadEvent event);

    /**
     * Handles a method entry event.
     * @param event The traced event.
     */
    protected abstract void handleMethodEntryEvent(MethodEntryEvent event);

    /**
     * Handles a method exit event.
     * @param event The traced event.
     */
    protected abstract void handleMethodExitEvent(MethodExitEvent event);

    /**
     * Handles a thread death event.
     * @param event The traced event.
     */
    protected abstract void handleThreadDeathEvent(ThreadDeathEvent event);

    /**
     * Handles a thread start event.
     * @param event The traced event.
     */
    protected abstract void handleThreadStartEvent(ThreadStartEvent event);

    /**
     * Called at the beginning of the output process.
     */
    protected abstract void outputBegin();

    /**
     * Sets the output file.
     * @param file The output file.
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Sets the output stream.
     * @param output The output stream.
     */
    public void setOutput(OutputStream output) {
        this.output = output;
    }

    /**
     * Starts the output process.
     */
    public void start() {
        try {
            // Truncates any existing file at this path. A null file throws NullPointerException,
            // which this catch does not handle.
            FileOutputStream fileOutputStream = new FileOutputStream(getFile());
            BufferedOutputStream bufferOutputStream =
                new BufferedOutputStream(fileOutputStream, 4 * 1024);
            setOutput(bufferOutputStream);
            // Called after the stream is set, so it may already append text.
            outputBegin();
        }
        catch (IOException e) {
            // If opening fails, the output stream is left as it was, which is null on a first
            // start.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Stops the output process.
     */
    public void stop() {
        // do nothing
    }

}
