/*
 * Reads a file while reporting progress to an Eclipse progress monitor. The constructor starts a
 * monitor task sized by the file length in bytes, each read reports work before reading, and close
 * ends the task, so the monitor must not be null.
 */
package com.ibm.ejet.perf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;

public class ProgressFileInputStream extends FileInputStream {
	private IProgressMonitor monitor;
	
	public ProgressFileInputStream( String name, IProgressMonitor monitor )
	throws FileNotFoundException {
		// Delegates to the File constructor, so both paths start the monitor task.
		this( new File( name ), monitor );
	}
	
	public ProgressFileInputStream( File file, IProgressMonitor monitor )
	throws FileNotFoundException {
		super( file );
		this.monitor = monitor;
		
		// Initialize the progress information using the file length as units
		monitor.beginTask( file.getName(), (int)file.length() );
	}
	
	public void close() throws IOException {
		super.close();
		// Runs only if the close above succeeds; a failing close leaves the task open.
		monitor.done();
	}
	
	public int read(byte [] b) throws IOException {

		// Update the count of bytes worked so far
		monitor.worked( b.length );
		
		return super.read( b );
	}
	
	public int read(byte [] b, int start, int len) throws IOException {

		monitor.worked( b.length );
		
		return super.read( b, start, len );
	}
}
