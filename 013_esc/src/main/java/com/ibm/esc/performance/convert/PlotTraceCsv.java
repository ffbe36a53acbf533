package com.ibm.esc.performance.convert;

import com.ibm.ejet.perf.PerfEventListener;
import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.ejet.perf.event.ClassLoadEvent;
import com.ibm.ejet.perf.event.ClassUnloadEvent;
import com.ibm.ejet.perf.event.GcFinishEvent;
import com.ibm.ejet.perf.event.GcStartEvent;
import com.ibm.ejet.perf.event.JvmInitDoneEvent;
import com.ibm.ejet.perf.event.JvmShutdownEvent;
import com.ibm.ejet.perf.event.MethodEntryEvent;
import com.ibm.ejet.perf.event.MethodExitEvent;
import com.ibm.ejet.perf.event.MethodLoadEvent;
import com.ibm.ejet.perf.event.ObjectAllocEvent;
import com.ibm.ejet.perf.event.ObjectFreeEvent;
import com.ibm.ejet.perf.event.ObjectMoveEvent;
import com.ibm.ejet.perf.event.SnapshotStartEvent;
import com.ibm.ejet.perf.event.SnapshotStopEvent;
import com.ibm.ejet.perf.event.ThreadEndEvent;
import com.ibm.ejet.perf.event.ThreadStartEvent;
import com.ibm.ejet.perf.event.TimestampEvent;
import com.ibm.esc.performance.plot.models.Info;
import com.ibm.esc.performance.plot.service.PlotEventService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class PlotTraceCsv
	extends Plot
		implements PerfEventListener
{
	/** EOL constant
	 */
	public static final byte[] EOL = "\r\n".getBytes();

	/** Header constant
	 */
	public static final byte[] header = "Event,timestamp".getBytes();

	/** Output stream
	 */
	private OutputStream os;

	/**
	 * keep track of how many rows I have written
	 */
	protected long count = 0;
	
	/** Directory of the file
	 */
	private File directory = null;

	/** Filename
	 */
	private String filename = "";
	
	/** File being converted
	 */
	protected File file;

/**
 * PlotTraceCsv default constructor.
 */
public PlotTraceCsv()
{
	super();
}
/**
 * addPlotEvent method comment.
 */
public void addPlotEvent(PlotEventService plotEvent)
{
	// increment the elements in the array of plot events
	int length = plotEvents.length;
	PlotEventService[] temp = new PlotEventService[length + 1];
	System.arraycopy(plotEvents,0,temp,0,length);
	temp[length] = plotEvent;
	plotEvents = temp;
}
/**
 * Convert this plot type into a different one
 * @param monitor status of how long it takes
 */
public void convert(IProgressMonitor monitor) throws Exception {

	String filename = getFile().getAbsolutePath();
	
	PerfEventParser parser = new PerfEventParser();
	parser.addListener(this);
	try
	{
		parser.parseEventFile(filename, monitor);
	} catch (IOException e) {
		e.printStackTrace();
		throw e;
	}
	// dump runs only when parsing succeeded; an IOException is printed and rethrown.
	dump();
}
/**
 * Create a output stream
 */
public void createFileOutputStream(String filename)
	throws FileNotFoundException
{
	FileOutputStream stream;
	stream = new FileOutputStream(filename);
	
	os = new BufferedOutputStream(stream);
}
/**
 * create the output stream
 */ 
public void createOutputStream()
	throws FileNotFoundException
{
	// Only the file name is passed, so it resolves against the working directory, not
	// getDirectory().
	createFileOutputStream(getFilename());
}
/**
 * called after conversion to write the data; does nothing by default
 */
public void dump () {
	
}
/**
 * return the first column that contains information
 */
public int getColumnBegin ()
{
	return 1;
}
/** Get the directory
 */
public File getDirectory()
{
	return directory;
}
/**
 * get the file
 */
public File getFile() {
	return file;
}
/** Get the filename
 */
public String getFilename()
{
	return filename;
}
/** Handle event type of alloc.
 *
 */
public void handleAlloc(int classId, int objectId, int setThreadEnvId, int size, int isArray, int timestamp)
{

}
/** Handle an event type C0 classload
 *
 */
public void handleEvent(ClassLoadEvent event)
{

}

/** Handle an event type C0 classunload
 *
 */
public void handleEvent(ClassUnloadEvent event)
{

}
/** Handle event type of GC finish
 *
 */

public void handleEvent(GcFinishEvent event)
{

}
/** Handle event type of GCSTart event
	 *
	 */
public void handleEvent(GcStartEvent event)
{

}
/** Handle event type of jvminitdone
	 *
	 */
public void handleJvmInitDone(JvmInitDoneEvent event)
{

}

public void handleJvmShutdown(JvmShutdownEvent event) {
	try
	{
		// Failures are printed, not thrown, so this listener never stops the parser.
		shutdown();
	} catch (Exception e) {
		e.printStackTrace();
	}
}

/** Handle an event type C0 methodentry
 *
 */
public void handleEvent(MethodEntryEvent event)
{

}
/** Handle an event type C0 method event
 *
 */
public void handleEvent(MethodExitEvent event)
{

  }

/** Handle an event type C0 methodLoad
 *
 */
public void handleEvent(MethodLoadEvent event)
{

}
/** Handle an event type C0 alloc
 *
 */
public void handleEvent(ObjectAllocEvent event)
{

}
/** Handle an event type C0 free
 *
 */
public void handleEvent(ObjectFreeEvent event)
{

  }

/** Handle an event type C0 move
 *
 */
public void handleEvent(ObjectMoveEvent event)
{

  }

public void handleEvent(SnapshotStartEvent event) {}

public void handleEvent(SnapshotStopEvent event) {}

/** Thread end events are ignored
 */
public void handleEvent(ThreadEndEvent event) {

}

/**
 * Thread start events are ignored
 */
public void handleJvmShutdown(ThreadStartEvent event) {
	// Nothing to handle for the model.
}
/** Handle event type of timestamp
 *
 */
public void handleJvmInitDone(TimestampEvent event)
{

}
/**
 * Performs the processing of the plot
 *
 * @param plotInfoFilename the file name to process
 */
public void process(String plotInfoFilename)
	throws Exception
{
	File xmlFile = new File(plotInfoFilename);

	setDirectory(xmlFile.getParentFile());
	setFilename(xmlFile.getName());
	
	PerfEventParser parser = new PerfEventParser();
	parser.addListener(this);
	try
	{
		// No progress monitor is given to the parser here.
		parser.parseEventFile(plotInfoFilename, null);
		
	} catch (IOException e) {
		e.printStackTrace();
		throw e;
	}
	// parseEventFile returns only at the end of the file, after shutdown has run.
}
/** Set the directory
 */
public void setDirectory(File directory)
{
	this.directory = directory;
	// Also passes the directory to Info through a static call, so the last call applies to every
	// instance.
	com.ibm.esc.performance.plot.models.Info.setDirectory(directory);
}
/**
 * Assign the current file
 *
 */
public void setFile(File file) {
	this.file = file;
	// A bare file name has no parent, so the directory becomes null.
	setDirectory(file.getParentFile());
	setFilename(file.getName());
}
/** Set the filename
 */
public void setFilename(String filename)
{
	this.filename = filename;
	
}
/**
 * shutdown and close the writer.
 */
public void shutdown()
	throws Exception
{
	
	if(os != null)
	{
		os.flush();
		os.close();
		// Clearing os makes a repeated shutdown only notify; writes after it throw
		// NullPointerException.
		os = null;
	}
	synchronized(header)
	{
		// Waiters are released even when no stream was open.
		header.notifyAll();	
	}
}
/**
 * Startup and open the writer.
 */
public void startup()
	throws Exception
{
	// The stream must exist before writeHeader, which writes nothing by default.
	createOutputStream();
	
	writeHeader();
}
/**write out a friendly data string
 */
public void write (String inputString) throws IOException
{
	// getBytes uses the platform default charset.
	write(inputString.getBytes());
}
/**
 * write data
 */
public void write(byte[] bytes)
	throws IOException
{
	os.write(bytes);
}

public void write(byte inputByte)
	throws IOException
{
	os.write(inputByte);
}
public void write(char inputByte)
	throws IOException
{
	// OutputStream.write(int) keeps only the low 8 bits, so characters above 0xFF lose their high
	// bits.
	os.write(inputByte);
}
/**write out a long value in hex
 */
public void write (long inputLong) throws IOException
{
	if (inputLong < 0)
    {
		// Negative values are written as a sign and the hex magnitude: -255 gives "-ff".
		// Long.MIN_VALUE stays negative when negated, but its hex string "8000000000000000" is
		// still the magnitude.
		os.write((byte)'-');
		write(Long.toHexString(-inputLong));
	} else
	{
		write(Long.toHexString(inputLong));
	};
}
/**write out a int value in hex
 */
public void write (int inputInt) throws IOException
{
	if (inputInt < 0)
    {
		// Same rule for ints: -16 gives "-10" and Integer.MIN_VALUE gives "-80000000".
		os.write((byte)'-');
		write(Integer.toHexString(-inputInt));
	} else
	{
		write(Integer.toHexString(inputInt));
	};
}
/**
 * Write the end of line
 */
public void writeEndOfLine()
	throws IOException
{
	write(EOL);
}
/**
 * write a header to the file
 */
public void  writeHeader()
	throws IOException
{

}
}
