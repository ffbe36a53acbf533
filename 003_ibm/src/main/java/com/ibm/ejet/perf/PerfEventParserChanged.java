package com.ibm.ejet.perf;

import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Reads a stream of framed binary trace messages on a background thread and routes each decoded
 * message to an event listener, a VM listener, or both.
 */
public class PerfEventParserChanged {
	
    /**
     * One buffer holds both the bytes kept over from the last pass and each new read, so a single
     * message frame must fit in it.
     */
    protected static final int RECEIVE_BUFFER_SIZE = 10240;
    // Listener to all kinds of events; at least one of these
    // listeners is required
    protected PerfEventListener vmListener;
    /**
     * Only one listener of each kind is held; adding another replaces the previous one.
     */
    protected PerfEventListener eventListener;

    protected OutputStream eventOutputStream; // To allow writing of incoming data to a file
    protected InputStream eventInputStream; // Parser input

    /**
     * Cleared when a read returns no data or throws, which ends the parsing loop.
     */
    protected boolean isRunning = false;
    protected int format = PerfConstants.LOG_FORMAT_CSV; // Guess that the trace data will be text
	
	/**
	 * Replaces any listener already set instead of adding to a list.
	 */
	public void addListener(PerfEventListener listener) {
		this.eventListener = listener;
	}
	
	public void addVmListener(PerfEventListener listener) {
		this.vmListener = listener;
	}

	/**
	 * An event listener accepts every id; with only a VM listener, just the listed ids go on to
	 * decoding.
	 */
	protected boolean checkInterestInMsgId( int msgId ) {
		if( eventListener != null )
			return true;
		else if( vmListener != null ) {
			// The VM listener only cares about VM lifecycle, snapshot and timestamp messages
			if( msgId == PerfConstants.RESP_START_SNAPSHOT ||
					msgId == PerfConstants.RESP_STOP_SNAPSHOT ||
					msgId == PerfConstants.RESP_TIMESTAMP ||
					msgId == PerfConstants.RESP_VM_RUNNING ||
					msgId == PerfConstants.RESP_VM_WAITING ||
					msgId == PerfConstants.JVMPI_EVENT_JVM_INIT_DONE ||
					msgId == PerfConstants.JVMPI_EVENT_JVM_SHUT_DOWN )
				return true;
			else return false;
		}
		return false;
	}
	
	/*
	 * Decode an embedded string from a binary input buffer
	 */
	protected String decodeStringFromBuffer(byte [] inBuffer, int inStartIndex ) {
		// The string must end in a zero byte inside the array, or the scan runs past the end and
		// throws.
		int sIndex = inStartIndex;
		while( inBuffer[sIndex] != 0 ){
			sIndex++;
		}
		// Decodes with the platform default charset, and the zero terminator is not included.
		return new String( inBuffer, inStartIndex, sIndex - inStartIndex );
	}
	
	/**
	 * Runs on the parser thread until end of stream, then closes the input stream.
	 */
	protected void doParsingWork() {
		byte dataBuffer[] = new byte[RECEIVE_BUFFER_SIZE];
		int startOfNextMsg = 0, limitOfData = 0;
		isRunning = true;
		try {
        while (isRunning) {
            try {
                // New data is appended after the bytes kept from the previous pass, so the read
                // starts at startOfNextMsg and may fill only the space left.
                if ((limitOfData = readBytesFromStream(dataBuffer,
																	startOfNextMsg,
																	dataBuffer.length - startOfNextMsg)) > 0) {
                    // Dump data to the log file if there is one
                    if (eventOutputStream != null) {
                        try {
                            // Only the newly read bytes are copied, so kept bytes are not written
                            // twice; a write failure is logged and parsing continues.
                            eventOutputStream.write( dataBuffer,
																			startOfNextMsg,
																			limitOfData );
                        } catch( IOException io ) {
                            Logger.logError("Unable to write bytes to log file" );
                            io.printStackTrace();
                        }
                    }

											// The return value is the number of unprocessed bytes
											// now moved to the front of the buffer, and the next
											// read goes after them.
											startOfNextMsg = processBinaryInput( dataBuffer,
                                                                             limitOfData + startOfNextMsg);
                } else {
                    // A read of -1 (end of stream) or 0 stops the loop.
                    isRunning = false;
                }
            } catch( IOException io ) {
                Logger.logError("Unable to read bytes from input stream" );
                io.printStackTrace();
                isRunning = false;
            }
        }
		} finally {
        try {
            // Reached on every loop exit, also when a listener throws; a close failure is ignored.
            eventInputStream.close();
        } catch( IOException io ) {
        }
		}
	}

    public int getFormat() {
        return format;
    }
	
	/**
	 * Chooses the format from the extension, then starts parsing on a separate thread, so this
	 * returns before the file has been read.
	 */
	public void parseEventFile(String fileName, IProgressMonitor progMonitor)
		throws IOException {

        // Examine file extension to determine format
        if( fileName.endsWith( ".bin.gz" ) ||
            fileName.endsWith( ".bin" ) ) {
            setFormat(PerfConstants.LOG_FORMAT_BINARY);
        } else if( fileName.endsWith( ".csv.gz" ) ||
                   fileName.endsWith( ".csv" ) ){
            setFormat(PerfConstants.LOG_FORMAT_CSV);
        } else {
            // An unknown extension leaves the current format in place and still parses the file.
            Logger.logError( "parseEventFile() got unrecognized file extension: " +
                             fileName );
        }

		// Create the input stream
		if( progMonitor == null ) {
			// Decompression depends only on the ".gz" suffix, apart from the format check above.
			if( fileName.endsWith(".gz") ) {
				parseIncomingEvents(
					PerfEventParser.gzip(
						new FileInputStream( fileName ) ) );
			} else {
				parseIncomingEvents(
					new FileInputStream( fileName ) );
			}
		} else {
			if( fileName.endsWith(".gz") ) {
				// The progress stream sits under the decompressor, so progress counts compressed
				// bytes, which matches the file length given to the monitor.
				parseIncomingEvents(
					PerfEventParser.gzip(
						new ProgressFileInputStream( fileName, progMonitor )));
			} else {
				parseIncomingEvents(
					new ProgressFileInputStream( fileName, progMonitor ));
			}
		}
	}

	/**
	 * Returns right away; parsing and listener callbacks happen on the "PerfEventParser" thread.
	 */
	public void parseIncomingEvents(InputStream eventInputStream) {
		// The stream is stored even when parsing is refused for lack of a listener, and it is not
		// closed in that case.
		this.eventInputStream = eventInputStream;
		
		if( (vmListener == null) && (eventListener == null) ) {
			Logger.logError( "parseIncomingEvents(InputStream) requires at least one listener" );
			return;
		}

		Runnable r = new Runnable(){
			public void run() {
				doParsingWork();
			};
		};
		new Thread( r, "PerfEventParser" ).start();
	}

	/*
	 * Utility for debugging binary data. Print some number of bytes in hex format.
	 */
	protected String printByteArray(byte [] bytBuff, int StNdx, int Cnt) {
		StringBuffer sbb = new StringBuffer();
		for( int ii = 0; ii < Cnt; ii++) {
			// The mask stops negative bytes from printing as "ffffffxx". There is no zero padding,
			// so 0x0A prints as "a".
			int intBf = bytBuff[StNdx + ii] & 0xff;
			sbb.append( Integer.toHexString(intBf) + " ");
		}
		
		return sbb.toString();
	}
	
	/*
	 * Process binary input in-place, removing the data from the input
	 * buffer that has been messages. The start of the next message is returned, which
	 * will need to be passed in eventually as RECEIVE_BUFFER_SIZE minus the
	 * value of startOfNextMsg;
	 */
        byte[] lastBuffer = null;
	/**
	 * Each frame is a 0xFF marker, a length byte, then the body. Complete frames are dispatched
	 * and any trailing partial frame is kept for the next pass.
	 */
	protected int processBinaryInput( byte [] dataBuffer, int limitOfData )
	{
                int readIndex = 0;
		
                // looking for message start, which is 0xFF
                while( readIndex < limitOfData ){
                    // A signed byte of -1 is the 0xFF marker; bytes before the next marker are
                    // skipped.
                    if( dataBuffer[readIndex] != PerfConstants.HEADER_BYTE ) {
                        int nextBegin = readIndex;
                        while( (++nextBegin) < limitOfData &&
                               dataBuffer[nextBegin] != PerfConstants.HEADER_BYTE );
                        // With no marker in the rest of the buffer, every remaining byte is
                        // dropped and nothing is kept.
                        if(nextBegin>=limitOfData) {
                            // discard the remaining bytes
                            System.out.println("Discarding buffer bytes: "+
                                               printByteArray(dataBuffer,readIndex,
                                                              limitOfData-readIndex));
                            lastBuffer = new byte[limitOfData];
                            System.arraycopy(dataBuffer,0,lastBuffer,0,limitOfData);
                            return 0;
                        }
                        System.out.println("Discarding bytes: "+
                                           printByteArray(dataBuffer,readIndex,
                                                          nextBegin-readIndex));
                        // effectively discard:
                        readIndex = nextBegin;
                    }

                    // Examine the length of the message loop until end of data
                    // does it have 2? if not, break
                    // looking for message start, which is 0xFF followed by a length byte 0 to 255

                    int msgLen = 0;
                    // The length byte is unsigned, so its range is 0 to 255.
                    if(readIndex+1 < limitOfData)
                        msgLen = (int)(dataBuffer[readIndex+1]) & 0xff;
                    
                    // check if it has at least as many bytes as in the length
                    // bytes. In this case we do process


                    if (readIndex+1==limitOfData ||
                        msgLen > limitOfData-(readIndex+2)) {
                        // A frame whose length byte has not arrived, or whose body is short, waits
                        // for more data. For example, with limitOfData 10 and a marker at 6 giving
                        // length 5, only 2 body bytes are present (5 > 10 - 8), so the 4 bytes
                        // from 6 on are kept.
                        break;
                    }
                    processBinaryMessage( dataBuffer, readIndex + 2, readIndex + 2 + msgLen );
                    
                    // Skips the marker, the length byte and the body.
                    readIndex += msgLen+2; // move to start of next message
                }
                
		// Shift unprocessed bytes saved into the buffer, return # retained
                int numBytes = limitOfData-readIndex;

		// Moves the partial frame to the front of the buffer so the next read completes it.
		System.arraycopy( dataBuffer, readIndex, dataBuffer, 0, numBytes );
                lastBuffer = new byte[limitOfData];
                System.arraycopy(dataBuffer,0,lastBuffer,0,limitOfData);
                return numBytes;
	}
	
	/*
	 * Process a single binary message by sending the decoded version out to
	 * listeners.
	 */
	protected void processBinaryMessage( byte [] message, int startIndex, int endIndex ) {
            // The first byte is the message id; every multi-byte field after it is a 32-bit
            // big-endian int read in order, so fields must be read in wire order.
            int nn = startIndex;

            // The id is read as unsigned, which keeps ids such as 244 to 248 positive.
            int msgId = message[nn++] & 0xff;
            if( !checkInterestInMsgId(msgId) )
                return; // no reason to process further

            // the message id has been read

            // count is the length of the bytes from the part now to the end of the message
            // this way we know how many bytes we read when we processed the message
            int count = endIndex  - nn;
            
                // The event classes decode from the byte just after the id, using count bytes.
                int sIndex = nn; // remember initial message body start index
		
		// Handle each message id
		switch( msgId ) {
			case PerfConstants.JVMPI_EVENT_METHOD_ENTRY:
			case PerfConstants.JVMPI_EVENT_METHOD_ENTRY2:
				// Each field is 4 bytes, most significant first, and the masks remove sign
				// extension. For example, bytes 01 02 03 04 give 0x01020304 = 16909060, and bytes
				// FF FF FF FE give -2.
				eventListener.handleMethodEntry(
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff )
				);
				break;
				
			case PerfConstants.JVMPI_EVENT_METHOD_EXIT:
				eventListener.handleMethodExit(
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff )
				);
				break;
			case PerfConstants.JVMPI_EVENT_OBJECT_ALLOC:
				// The fifth field is a single unsigned byte, not a 4-byte int.
				eventListener.handleAlloc(
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] << 0) & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff )
				);
				break;
			case PerfConstants.JVMPI_EVENT_OBJECT_FREE:
				eventListener.handleObjectFree(
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff )
				);
				break;
			case PerfConstants.JVMPI_EVENT_OBJECT_MOVE:
				eventListener.handleObjectMove(
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff ),
						((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
						((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff )
				);
				break;
			case PerfConstants.JVMPI_EVENT_JVM_INIT_DONE:
				int ts = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
											((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				// This message goes to every listener that is set.
				if( eventListener != null ) {
					eventListener.handleJvmInitDone( ts );
				}
				if( vmListener != null ) {
					vmListener.handleJvmInitDone( ts );
				}
				break;
			case PerfConstants.JVMPI_EVENT_JVM_SHUT_DOWN: {
				int ts1 = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
											((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				if( eventListener != null ) {
					eventListener.handleJvmShutdown( ts1 );
				}
				if( vmListener != null ) {
					vmListener.handleJvmShutdown( ts1 );
				}
			}
				break;
			case PerfConstants.JVMPI_EVENT_GC_START: {
				int ts2 = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
							((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				eventListener.handleGcStart( ts2 );
			}
				break;
			case PerfConstants.JVMPI_EVENT_GC_FINISH: {
				int usednum = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
					((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int usedby = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
					((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int totby = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
					((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int ts3 = ((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
					((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				eventListener.handleGcFinish( usednum, usedby, totby, ts3 );
			}
				break;
			case PerfConstants.JVMPI_EVENT_THREAD_START: {
				int threadEnvId = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int threadId =
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				String threadName = decodeStringFromBuffer( message, nn ).intern();
				nn = PerfEventParser.skipString( message, nn );  // past the terminating zero byte
				long ts4 = 
					((message[nn++] <<24) & 0xff000000L) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				eventListener.handleThreadStart( threadEnvId, threadId, threadName, ts4 );
			}
				break;
			case PerfConstants.JVMPI_EVENT_THREAD_END: {
				int threadEnvID = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int threadID =
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int ts5 = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				eventListener.handleThreadEnd( threadEnvID, threadID, ts5 );
			}
				break;
			case PerfConstants.JVMPI_EVENT_CLASS_LOAD: {
				int classId = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				String className = decodeStringFromBuffer( message, nn ).intern();
				nn = PerfEventParser.skipString( message, nn );  // past the terminating zero byte

				int threadEnvId = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );

				long ts6 = 
					((message[nn++] <<24) & 0xff000000L) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );

				eventListener.handleClassLoad( classId, className, threadEnvId, ts6 );
			}
				break;
			case PerfConstants.JVMPI_EVENT_CLASS_UNLOAD: {
                            ClassUnloadEvent event = new ClassUnloadEvent();
                            // The event object decodes its own body from the raw bytes instead of
                            // reading fields here.
                            event.decode(this.getFormat(), message, sIndex, count);
                            eventListener.handleEvent(event);
                        }
				break;
			case PerfConstants.JVMPI_EVENT_METHOD_LOAD_EJET: {
				int methodId =
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				String methodName = decodeStringFromBuffer( message, nn ).intern();
				nn = PerfEventParser.skipString( message, nn );  // past the terminating zero byte
				String methodSignature = decodeStringFromBuffer( message, nn ).intern();
				nn = PerfEventParser.skipString( message, nn );  // past the terminating zero byte
				int classId =
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int threadEnvId =
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				int ts7 = 
					((message[nn++] <<24) & 0xff000000) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				eventListener.handleMethodLoad( methodId, methodName, methodSignature,
												classId, threadEnvId, ts7 );
			}
				break;
			// These ids are accepted and ignored on purpose, so they do not reach the
			// unknown-event logging.
			case PerfConstants.RESP_VERSION_STRING:
			case PerfConstants.RESP_LOG_FORMAT:
				break;
			case PerfConstants.RESP_START_SNAPSHOT: {
                            SnapshotStartEvent event = new SnapshotStartEvent();
                            event.decode(this.getFormat(), message, sIndex, count);
                            if( eventListener != null )
                                eventListener.handleEvent(event);
                            if( vmListener != null )
                                vmListener.handleEvent(event);
                        }
				break;
			case PerfConstants.RESP_STOP_SNAPSHOT: {
                            SnapshotStopEvent event = new SnapshotStopEvent();
                            event.decode(this.getFormat(), message, sIndex, count);
                            if( eventListener != null )
                                eventListener.handleEvent(event);
                            if( vmListener != null )
                                vmListener.handleEvent(event);
			}
				break;
			case PerfConstants.RESP_TIMESTAMP: {
				long ts8 =  
					((message[nn++] <<24) & 0xff000000L) + ((message[nn++] << 16) & 0x00ff0000 ) +
								((message[nn++] << 8) & 0x0000ff00) + ((message[nn++] << 0)  & 0x000000ff );
				if( eventListener != null ) {
					eventListener.handleTimestamp( ts8 );
				}
			}
				break;
			default:
				// Unknown ids are printed and logged with their raw bytes, and parsing goes on.
				System.out.println(
						"JVMPI_EVENT_METHOD_EXIT="+Integer.toHexString(PerfConstants.JVMPI_EVENT_METHOD_EXIT));
				System.out.println("equals "+(PerfConstants.JVMPI_EVENT_METHOD_EXIT==msgId));

				System.out.println("msg = "+printByteArray(
					message,sIndex-1,count+1));

				Logger.logDebug( "Got unknown event: 0x" + Integer.toHexString(msgId) +
								 ": " + printByteArray( message, sIndex, count ));
		}
	}

	/*
	 * Extension hook to allow string-based event processing to be overriden
	 */
	protected void processMessage(byte [] dataBuffer, int startIndex, int index ) {
		// Subclasses can override this to handle each line passed in by processStringInput.
		processBinaryMessage( dataBuffer, startIndex, index );
	}
	
	/*
	 * Process string-formatted input
	 * We can't assume that data comes in such a way as to be readily
	 * broken up. Buffer may have multiple messages or fractions of 
	 * one or more messages and so on. So, we shift unprocessed data
	 * to the beginning of the buffer on return. The number of bytes
	 * retained is returned, and the caller will need to pass these in at the start 
	 * of the buffer during the next invocation of this method. Obviously recvBuffer 
	 * will slowly save relative to the start of the buffer as data is read.
	 */
	protected int processStringInput( byte [] dataBuffer, int sizeOfNewData ) {
		// Splits input on '\n' and hands each complete line to processMessage. A trailing partial
		// line is moved to the front of the buffer and its length is returned.
		int index = 0, startIndex = 0;
		
		// Loop until the end of the current data or an incomplete line is found
		while( true ) {
			// Everything was consumed, nothing to retain
			if( index >= sizeOfNewData ) {
				// The data ended exactly on a newline, so nothing is kept.
				return 0;
			}

			// Find the first line-end character
			startIndex = index;
			while( (index < sizeOfNewData) && (dataBuffer[index] != '\n') ) {
				index++;
			}

			// If got a "complete line" then handle it
			if( index != sizeOfNewData ) {
				// The end index is the position of the newline, which is not part of the line.
				processMessage( dataBuffer, startIndex, index );
				index++; // Go past the newline character
			} else {
				break;
			}
		}
		
		// Shift unprocessed bytes saved into the buffer, return # retained
		int numBytes = index - startIndex;
		// For example, with 20 bytes and the last newline at 14, bytes 15 to 19 move to 0 to 4 and
		// 5 is returned.
		for( int ii = 0; ii < numBytes; ii++ ) {
			dataBuffer[ii] = dataBuffer[startIndex+ii];
		}
		return numBytes;
	}

	protected int readBytesFromStream( byte [] dataBuffer, int startIndex, int maxCount ) throws IOException {
		return eventInputStream.read( dataBuffer, startIndex, maxCount );
	}

	public void removeListener(PerfEventListener listener) {
		// The argument is ignored; the current listener is cleared whichever one is passed.
		this.eventListener = null;
	}

	public void removeVmListener(PerfEventListener listener) {
		this.vmListener = null;
	}

	public void setFormat(int format) {
            this.format = format;
        }
        
}
