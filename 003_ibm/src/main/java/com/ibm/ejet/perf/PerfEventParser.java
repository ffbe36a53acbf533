/*
 * Reads a profiler event stream from a file or any InputStream, splits it into messages and
 * dispatches each decoded message to the registered listeners. parseEventFile picks the format
 * from the file extension and opens the stream. parseIncomingEvents stores that stream and runs
 * doParsingWork, which fills a fixed buffer, mirrors the raw bytes to eventOutputStream when that
 * is set, and passes them to processStringInput or processBinaryInput according to the format.
 * Those splitters move the bytes of an incomplete trailing message to the buffer's front and
 * return their count, so the next read appends the rest. Each complete message goes through
 * processMessage to processBinaryMessage, which filters it with checkInterestInMsgId and then
 * decodes its fields.
 */
package com.ibm.ejet.perf;

import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.runtime.IProgressMonitor;

public class PerfEventParser {

    /**
     * A message plus any carried-over bytes must fit in these 10240 bytes. A carry-over that fills
     * the buffer leaves a read of zero length, which returns 0 and ends parsing.
     */
    protected static final int RECEIVE_BUFFER_SIZE = 10240;

    /**
     * Receives only snapshot, init-done and shutdown messages; see checkInterestInMsgId.
     */
    protected PerfEventListener vmListener;

    /**
     * Offered every message kind. Most decode branches call it without a null check and rely on
     * checkInterestInMsgId passing those ids only when it is set.
     */
    protected PerfEventListener eventListener;

    /**
     * When non-null, each chunk read is copied here before parsing, so it holds the raw stream as
     * received.
     */
    protected OutputStream eventOutputStream;

    protected InputStream eventInputStream;

    /**
     * Set true when doParsingWork starts; cleared there when the stream ends or a read fails.
     */
    protected boolean isRunning = false;

    /**
     * Chooses the splitter in doParsingWork; it stays CSV until setFormat or parseEventFile
     * changes it.
     */
    protected int format = PerfConstants.LOG_FORMAT_CSV;

    /**
     * Replaces any earlier listener rather than adding to a list; only one event listener is held
     * at a time.
     */
    public void addListener(PerfEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void addVmListener(PerfEventListener vmListener) {
        this.vmListener = vmListener;
    }

    /**
     * With an event listener set, every id is accepted. With only a VM listener, just the
     * snapshot, timestamp, VM-state and JVM init/shutdown ids pass, so the unguarded eventListener
     * calls in processBinaryMessage are never reached while it is null.
     */
    protected boolean checkInterestInMsgId(int msgId) {
        if (eventListener != null) {
            return true;
        }
        if (vmListener != null) {
            if ((msgId == PerfConstants.RESP_START_SNAPSHOT)
                    || (msgId == PerfConstants.RESP_STOP_SNAPSHOT)
                    || (msgId == PerfConstants.RESP_TIMESTAMP)
                    || (msgId == PerfConstants.RESP_VM_RUNNING)
                    || (msgId == PerfConstants.RESP_VM_WAITING)
                    || (msgId == PerfConstants.JVMPI_EVENT_JVM_INIT_DONE)
                    || (msgId == PerfConstants.JVMPI_EVENT_JVM_SHUT_DOWN)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The string runs from startIndex up to the next 0 byte. Callers skip past that 0 byte.
     */
    protected String decodeStringFromBuffer(byte[] buffer, int startIndex) {
        // Bytes are converted with the platform default charset. If no 0 byte follows, the scan
        // runs past the end and throws ArrayIndexOutOfBoundsException.
        int nullTerminationIndex = startIndex;

        while (buffer[nullTerminationIndex] != 0) {
            ++nullTerminationIndex;
        }

        return new String(buffer, startIndex, nullTerminationIndex - startIndex);
    }

    /**
     * Returns the index just past the 0 terminator: for "ab" followed by 0 at pos 10, it returns
     * 13, where the next field starts.
     */
    static int skipString(byte[] buffer, int pos) {
        while (buffer[pos] != 0) {
            ++pos;
        }
        return pos + 1;
    }

    /**
     * Each pass reads in behind the leftover partial message (index bytes at the front), then
     * parses the whole buffer from 0 to index + count. The parse returns how many unconsumed bytes
     * it moved to the front. The loop ends when a read returns 0 or -1, or throws an IOException,
     * which is logged.
     */
    protected void doParsingWork() throws IOException {

        byte[] buffer = new byte[RECEIVE_BUFFER_SIZE];
        int count = 0;
        int index = 0;
        isRunning = true;

        while (isRunning) {
            try {
                // Reads only into the free tail after the index carried-over bytes, so this read
                // completes a partial message left at the front.
                count = readBytesFromStream(buffer, index, buffer.length
                        - index);
                if (count > 0) {
                    if (eventOutputStream != null) {
                        try {
                            // Only the newly read bytes go to the mirror, so carried-over bytes
                            // are never written twice; a write failure is logged and parsing
                            // continues.
                            eventOutputStream.write(buffer, index, count);
                        } catch (IOException e) {
                            Logger.logError("Unable to write bytes to log file");
                            e.printStackTrace();
                        }
                    }
                    switch (format) {
                    case PerfConstants.LOG_FORMAT_VERBOSE:
                    case PerfConstants.LOG_FORMAT_CSV:
                        // The splitter sees the carried-over bytes plus the new ones, and its
                        // return value becomes the next read offset.
                        index = processStringInput(buffer, count + index);
                        break;
                    case PerfConstants.LOG_FORMAT_BINARY:
                        index = processBinaryInput(buffer, count + index);
                        break;
                    // With an unrecognized format nothing is parsed and index keeps its value.
                    default:
                        break;
                    }
                } else {
                    isRunning = false;
                }
            } catch (IOException e) {
                Logger.logError("Unable to read bytes from input stream");
                e.printStackTrace();
                isRunning = false;
            }
        }
    }

    public int getFormat() {
        return format;
    }

    /**
     * Assembles four bytes big-endian: 00 00 01 2C gives 300. The long is narrowed to int, so FF
     * FF FF FF gives -1.
     */
    public int getInt(byte[] buffer, int pos) {
        int tpos = pos;

        long result = 0;
        for (int i = 0; i < 4; i++) {
            result <<= 8;
            result+= (buffer[tpos++] & 0xFF);
        }
        return (int)result;
    }

    /**
     * Uses the same big-endian assembly over eight bytes; through the shifts, the high bit of the
     * first byte becomes the sign bit.
     */
    public long getLong(byte[] buffer, int pos) {
        int tpos = pos;

        long result = 0;
        for (int i = 0; i < 8; i++) {
            result <<= 8;
            result+= (buffer[tpos++] & 0xFF);
        }
        return result;
    }

    /**
     * The extension sets the format. An unrecognized extension is logged, but the file is still
     * parsed with whatever format was set before. Names ending in .gz are read through
     * GZIPInputStream.
     */
    public void parseEventFile(String filename) throws Exception {

        if (filename.endsWith(".bin.gz") || filename.endsWith(".bin")) {
            setFormat(PerfConstants.LOG_FORMAT_BINARY);
        } else if (filename.endsWith(".csv.gz") || filename.endsWith(".csv")) {
            setFormat(PerfConstants.LOG_FORMAT_CSV);
        } else {
            Logger
                    .logError("parseEventFile() got unrecognized file extension: "
                            + filename);
        }
        if (filename.endsWith(".gz")) {
            parseIncomingEvents(gzip(new FileInputStream(
                    filename)));
        } else {
            parseIncomingEvents(new FileInputStream(filename));
        }
    }

    /**
     * Works like the one-argument form, except that a non-null monitor opens the file as a
     * ProgressFileInputStream with that monitor, beneath the gzip layer when the name ends in .gz.
     */
    public void parseEventFile(String filename, IProgressMonitor monitor) throws Exception {

        if (filename.endsWith(".bin.gz") || filename.endsWith(".bin")) {
            setFormat(PerfConstants.LOG_FORMAT_BINARY);
        } else if (filename.endsWith(".csv.gz") || filename.endsWith(".csv")) {
            setFormat(PerfConstants.LOG_FORMAT_CSV);
        } else {
            Logger
                    .logError("parseEventFile() got unrecognized file extension: "
                            + filename);
        }
        if (monitor == null) {
        	if (filename.endsWith(".gz")) {
        		parseIncomingEvents(gzip(new FileInputStream(
        				filename)));
        	} else {
        		parseIncomingEvents(new FileInputStream(filename));
        	}
        } else {
        	if (filename.endsWith(".gz")) {
        		parseIncomingEvents(gzip(new ProgressFileInputStream(filename, monitor)));
        	} else {
        		parseIncomingEvents(new ProgressFileInputStream(filename, monitor));
        	}
        }
    }

    /**
     * The GZIPInputStream constructor reads the gzip header and throws IOException when it cannot.
     * The underlying stream is closed before rethrowing, so the file handle is released.
     */
    static InputStream gzip(InputStream in) throws IOException {
        try {
            return new GZIPInputStream(in);
        } catch (IOException e) {
            in.close();
            throw e;
        }
    }

    /**
     * Blocks until the stream ends or a read fails. The stream is closed and the field cleared in
     * finally, even when a listener throws. With no listener set, it logs an error and returns
     * before parsing.
     */
    public void parseIncomingEvents(InputStream eventInputStream)
            throws Exception {
        this.eventInputStream = eventInputStream;

        if (vmListener == null && eventListener == null) {
            Logger.logError("parseIncomingEvents(InputStream) "
                    + "requires at least one listener");
            return;
        }

        try {
            doParsingWork();
        } finally {
            this.eventInputStream.close();
            this.eventInputStream = null;
        }
    }

    /**
     * Writes hex without zero padding, each value followed by a space: bytes 0A FF give "a ff ".
     */
    protected String printByteArray(byte[] data, int startIndex, int length) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; ++i) {
            buffer.append(Integer.toHexString(data[startIndex + i] & 0xFF)
                    + " ");
        }
        return buffer.toString();
    }

    /**
     * A frame is a 0xFF header, a length byte, then the payload, whose first byte is the message
     * id. A length byte of 0 means the next byte n gives the number of big-endian length bytes,
     * and the payload follows them: FF 00 02 01 2C carries 300 payload bytes starting five bytes
     * after the header. Returns how many bytes of an incomplete trailing frame were moved to index
     * 0, or 0 when everything was consumed or discarded.
     */
    protected int processBinaryInput(byte[] buffer, int length) {
        int startIndex = 0;
        int position = 0;
        int msgLength = 0;
        int dataStartIndex;

        while (startIndex < length) {

            if (buffer[startIndex] != PerfConstants.HEADER_BYTE) { // no header, skip to the next one
                position = startIndex;
                while (++position < length
                        && buffer[position] != PerfConstants.HEADER_BYTE) {
                }
                // If no header remains, the whole rest is dropped and 0 returned, so nothing
                // carries over.
                if (position >= length) {
                    System.out.println("Discarding buffer bytes: "
                            + printByteArray(buffer, startIndex, length
                                    - startIndex));
                    return 0;
                }
                // Bytes before the header found are logged as hex and dropped.
                System.out.println("Discarding bytes: "
                        + printByteArray(buffer, startIndex, position
                                - startIndex));
                startIndex = position;
            }

            // dataStartIndex stays 0 only when the length byte is not yet in the buffer. The check
            // below catches that case through startIndex + 1 == length.
            dataStartIndex = 0;
            if (startIndex + 1 < length) { // parse length
                msgLength = buffer[startIndex + 1] & 0xFF;
                if (msgLength == 0) { // large length
                    if (startIndex + 2 < length) { // number of length bytes available
                        int numOfLengthBytes = buffer[startIndex + 2];
                        if (startIndex + 2 + numOfLengthBytes < length) { // sufficient
                            // to parse
                            // large
                            // length
                            for (int i = 0; i < numOfLengthBytes; i++) {
                                msgLength += (buffer[startIndex + 3 + i] & 0xFF) << (8 * (numOfLengthBytes
                                        - 1 - i));
                            }
                            dataStartIndex = startIndex + 3
                                    + numOfLengthBytes;

                        } else { // not sufficient to parse large length
                            // Integer.MAX_VALUE forces the incomplete-frame branch below, because
                            // no buffer can hold that many bytes.
                            msgLength = Integer.MAX_VALUE;
                        }
                    } else { // not sufficient to parse large length
                        msgLength = Integer.MAX_VALUE;
                    }
                } else { // calculate length field
                    dataStartIndex = startIndex + 2;
                }
            }

            if (startIndex + 1 == length
                    || msgLength > length - dataStartIndex) { // unable
                // to parse msg,
                // so copy bytes
                // to beginning
                // of buffer
                int numBytesRemaining = length - startIndex;
                // The frame is copied to the front with its header, so the next pass re-reads its
                // length from the start.
                System.arraycopy(buffer, startIndex, buffer, 0,
                        numBytesRemaining);
                return numBytesRemaining;
            }

            // The end index is exclusive; the next frame is expected right after this payload.
            processMessage(buffer, dataStartIndex, dataStartIndex
                    + msgLength);
            startIndex = dataStartIndex + msgLength;
        }

        return 0;
    }

    /**
     * The first byte is the id. The remaining length bytes are decoded per id, with fields read in
     * order through pos. Strings are interned, so repeated names share one instance.
     */
    protected void processBinaryMessage(byte[] buffer, int startIndex,
            int endIndex) {
        int tstartIndex = startIndex;
        int msgId = buffer[tstartIndex] & 0xFF;

        // Ids that no listener wants are dropped before any field is read.
        if (!checkInterestInMsgId(msgId)) {
            return; // we don't care about this event
        }

        ++tstartIndex;

        int length = endIndex - tstartIndex;
        int pos = tstartIndex;
        // Locals declared in one case (timestamp, methodId, classId, threadEnvId) are reused by
        // later cases, because a switch body is a single scope; moving or deleting the declaring
        // case breaks compilation.
        switch (msgId) {
        case PerfConstants.JVMPI_EVENT_GC_START:
            long timestamp = getLong(buffer, pos);
            eventListener.handleGcStart(timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_METHOD_LOAD_EJET:
            // Layout: int method id, name and signature as 0-terminated strings, int class id, int
            // thread env id, then an 8-byte timestamp.
            int methodId = getInt(buffer, pos);
            pos += 4;

            String methodName = decodeStringFromBuffer(buffer, pos)
            .intern();
            pos = skipString(buffer, pos);

            String methodSignature = decodeStringFromBuffer(buffer, pos)
            .intern();
            pos = skipString(buffer, pos);

            int classId = getInt(buffer, pos);
            pos += 4;

            int threadEnvId = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);

            eventListener.handleMethodLoad(methodId, methodName,
                    methodSignature, classId, threadEnvId, timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_METHOD_ENTRY:
        case PerfConstants.JVMPI_EVENT_METHOD_ENTRY2:
            // Both entry variants share one 20-byte layout: thread env id, method id, class id,
            // then timestamp.
            threadEnvId = getInt(buffer, pos);
            pos += 4;

            methodId = getInt(buffer, pos);
            pos += 4;

            classId = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleMethodEntry(threadEnvId, methodId, classId,
                    timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_METHOD_EXIT:
            threadEnvId = getInt(buffer, pos);
            pos += 4;

            methodId = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleMethodExit(threadEnvId, methodId,
                    timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_CLASS_LOAD:
            classId = getInt(buffer, pos);
            pos += 4;

            String className = decodeStringFromBuffer(buffer, pos).intern();
            pos = skipString(buffer, pos);

            threadEnvId = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleClassLoad(classId, className, threadEnvId,
                    timestamp);
            break;

        case PerfConstants.RESP_START_SNAPSHOT:
            SnapshotStartEvent startSnapshotEvent = new SnapshotStartEvent();
            // The event class decodes the payload after the id for the current format, and the
            // result goes to both listeners.
            startSnapshotEvent.decode(getFormat(), buffer, tstartIndex,
                    length);
            if (eventListener != null) {
                eventListener.handleEvent(startSnapshotEvent);
            }
            if (vmListener != null) {
                vmListener.handleEvent(startSnapshotEvent);
            }
            break;
        case PerfConstants.RESP_STOP_SNAPSHOT:
            SnapshotStopEvent stopSnapshotEvent = new SnapshotStopEvent();
            stopSnapshotEvent.decode(getFormat(), buffer, tstartIndex,
                    length);
            if (eventListener != null) {
                eventListener.handleEvent(stopSnapshotEvent);
            }
            if (vmListener != null) {
                vmListener.handleEvent(stopSnapshotEvent);
            }
            break;
        case PerfConstants.RESP_TIMESTAMP:
            // Only an 8-byte payload is accepted. Any other length throws a RuntimeException,
            // which escapes doParsingWork because that method catches only IOException.
            if (length == 8) {
                timestamp = getLong(buffer, pos);
                if (eventListener != null) {
                    eventListener.handleTimestamp(timestamp);
                }
            } else {
                throw new RuntimeException("Old Format");
            }
            break;
        case PerfConstants.RESP_VERSION_STRING: // ignored
            break;
        case PerfConstants.JVMPI_EVENT_OBJECT_FREE:
            int oid = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleObjectFree(oid, timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_OBJECT_MOVE:
            int oid1 = getInt(buffer, pos);
            pos += 4;

            int oid2 = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleObjectMove(oid1, oid2, timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_OBJECT_ALLOC:
            // Allocation layout: four ints (thread env, class, object, size), one unsigned type
            // byte, then the timestamp, 25 bytes in all.
            threadEnvId = getInt(buffer, pos);
            pos += 4;

            classId = getInt(buffer, pos);
            pos += 4;

            int objectId = getInt(buffer, pos);
            pos += 4;

            int size = getInt(buffer, pos);
            pos += 4;

            int type = buffer[pos] & 0xFF;
            pos += 1;

            timestamp = getLong(buffer, pos);
            eventListener.handleAlloc(threadEnvId, classId, objectId, size,
                    type, timestamp);
            break;

        case PerfConstants.RESP_LOG_FORMAT: // ignored
            break;

        case PerfConstants.JVMPI_EVENT_CLASS_UNLOAD:
            ClassUnloadEvent classUnloadEvent = new ClassUnloadEvent();
            classUnloadEvent
            .decode(getFormat(), buffer, tstartIndex, length);
            eventListener.handleEvent(classUnloadEvent);
            break;

        case PerfConstants.JVMPI_EVENT_THREAD_START:
            threadEnvId = getInt(buffer, pos);
            pos += 4;

            int threadId = getInt(buffer, pos);
            pos += 4;

            String threadName = decodeStringFromBuffer(buffer, pos).intern();
            pos = skipString(buffer, pos);

            timestamp = getLong(buffer, pos);
            eventListener.handleThreadStart(threadEnvId, threadId,
                    threadName, timestamp);
            break;

        case PerfConstants.JVMPI_EVENT_THREAD_END:
            threadEnvId = getInt(buffer, pos);
            pos += 4;

            threadId = getInt(buffer, pos);
            pos += 4;

            timestamp = getLong(buffer, pos);
            eventListener.handleThreadEnd(threadEnvId, threadId, timestamp);
            break;

        case PerfConstants.JVMPI_EVENT_JVM_INIT_DONE:
            timestamp = getLong(buffer, pos);
            if (eventListener != null) {
                eventListener.handleJvmInitDone(timestamp);
            }
            if (vmListener != null) {
                vmListener.handleJvmInitDone(timestamp);
            }
            break;
        case PerfConstants.JVMPI_EVENT_GC_FINISH:
            // Fixed offsets: three ints at 0, 4 and 8 after the id, and the timestamp at 12.
            int usedObjects = getInt(buffer, pos);
            int usedObjectSpace = getInt(buffer, pos + 4);
            int totalObjectSpace = getInt(buffer, pos + 8);
            timestamp = getLong(buffer, pos + 12);
            eventListener.handleGcFinish(usedObjects, usedObjectSpace,
                    totalObjectSpace, timestamp);
            break;
        case PerfConstants.JVMPI_EVENT_JVM_SHUT_DOWN:
            timestamp = getLong(buffer, pos);
            if (eventListener != null) {
                eventListener.handleJvmShutdown(timestamp);
            }
            if (vmListener != null) {
                vmListener.handleJvmShutdown(timestamp);
            }
            break;
        default:
            // Unknown ids print the full message, id included, plus a debug line, and are then
            // skipped.
            System.out.println("JVMPI_EVENT_METHOD_EXIT="
                    + Integer.toHexString(PerfConstants.JVMPI_EVENT_METHOD_EXIT));
            System.out.println("equals "
                    + (PerfConstants.JVMPI_EVENT_METHOD_EXIT == msgId));
            System.out.println("msg = "
                    + printByteArray(buffer, tstartIndex - 1, length + 1));

            Logger
            .logDebug("Got unknown event: 0x"
                    + Integer.toHexString(msgId)
                    + ": "
                    + printByteArray(buffer, tstartIndex,
                    length));
            return;
        }
    }

    /**
     * The single dispatch point for both splitters; overriding it changes handling for text and
     * binary input alike.
     */
    protected void processMessage(byte[] buffer, int startIndex, int endIndex) {
        processBinaryMessage(buffer, startIndex, endIndex);
    }

    /**
     * Splits on byte 10, and each line without its terminator goes to processMessage. A trailing
     * piece with no terminator is moved to index 0 and its length returned: with length 10 and the
     * last newline at 6, bytes 7 to 9 move to 0 to 2 and 3 is returned.
     */
    protected int processStringInput(byte[] buffer, int length) {
        int startIndex = 0;
        int index = 0;

        while (index < length) {
            startIndex = index;

            // find newline
            while (index < length && buffer[index] != PerfConstants.FOOTER_BYTE) {
                ++index;
            }

            if (index == length) {
                // newline not found, so copy bytes to beginning of buffer
                int numBytesRemaining = index - startIndex;
                for (int i = 0; i < numBytesRemaining; ++i) {
                    buffer[i] = buffer[startIndex + i];
                }
                return numBytesRemaining;
            } else {
                processMessage(buffer, startIndex, index);
                ++index;
            }
        }
        return 0;
    }

    protected int readBytesFromStream(byte[] buffer, int offset, int length)
    throws IOException {
        // Returns -1 at end of stream, which doParsingWork treats like 0 and stops.
        return eventInputStream.read(buffer, offset, length);
    }

    public void removeListener(PerfEventListener eventListener) {
        // Clears the held listener whatever argument is passed.
        this.eventListener = null;
    }

    public void removeVmListener(PerfEventListener vmListener) {
        this.vmListener = null;
    }

    public void setFormat(int format) {
        this.format = format;
    }

}
