package com.ibm.esc.devicekit.tasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;

public class MakeJxeOperation implements IRunnableWithProgress {

	private IProgressMonitor monitor;
	private Process process = null;
	private InputStream outputReaderStream, errorReaderStream;
	private IPath jxePath;
	private IPath jarPath;
	private IPath jxeLinkPath;
	
	private String jarName;
	private String endian;
	private String[] options;
	private String bits;
	
	private OutputStream outputStream,errorStream;
	private ThreadGroup tg;
	
	public MakeJxeOperation(String jarName, String endian, String bits, String[] options){
		this.jarName = jarName;
		this.endian = endian;
		this.options = options;
		this.bits = bits;
	}

	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		this.monitor = monitor;

		//create the error stream to pull out status from the jxelink
		File jxeLinkOut = null;
		OutputStream output =null;
		
		try {
			// The .out and .err files are opened before launch because the reader threads write
			// into them as soon as they start.
			jxeLinkOut = new File(getErrorFileName());
			File jxe = new File(getOutputFileName());
			try {
				output = new FileOutputStream(jxe);
				outputStream = output;
				errorStream = new FileOutputStream(jxeLinkOut);
			} catch (IOException e) {
				throw new InvocationTargetException(e);
			}
			
			//launch the jxelink
			launch();
			//start monitoring the streams		
			startMonitorThreads();
			// Exceptions from launch, scanning or waiting are passed on to the caller. Cleanup and
			// monitor.done() still always run in finally.
			process.waitFor(); 
			joinMonitorThreads();
			//add a file input stream to read the error output from jxelink, process the result
			errorScan( jxeLinkOut);
		} catch (InvocationTargetException e) {
			throw e;
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		} finally {
			shutdown();
			if (monitor != null)
				monitor.done();
		}
	}
	
		
	/**
	 * The .err file is read once from start to end. Each line goes to processOutputLine and counts
	 * one unit of work.
	 */
	void errorScan(File jxeLinkOut) throws Exception {
		InputStream input;
		try {
			input = new FileInputStream(jxeLinkOut);
		} catch (IOException e) {
			throw new Exception(e.getMessage());
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(input));
		try {
			String line = reader.readLine();
			while (line != null) {
				processOutputLine(line);
				if (monitor != null)
					monitor.worked(1);
				line = reader.readLine();
			}
		} catch (IOException e) {
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
			}
		}
	}	

	/** process the output
	 * @param line
	 */
	void  processOutputLine(String line) {
		//do nothing, override me
	}

	/** 
	 * @return the name of the jxe that will be created, without extension.
	 * ex. /installed_location/deviceKitide/jxetest_be
	 */
	protected String getJxeFilename() {		
		// Example: jar /a/b/app.jar with endian be gives /a/b/app_be. The .out and .err names add
		// their extensions to this.
		IPath path = getJarPath().removeFileExtension();
		String[] parts = path.segments();
		
		int pos = parts.length-1; 
		parts[pos] = new StringBuffer().append(parts[pos]).append(getEndianSpecifcNamePart()).toString();
		
		IPath p = path.removeLastSegments(path.segmentCount());
		for (int i = 0; i < parts.length; i++)
			p = p.append(parts[i]);
	
		return p.toString();
	}

/**
 * @return the endian suffix of the file name
 * ex: _le
 */
protected String getEndianSpecifcNamePart(){
	return new StringBuffer().append('_').append(getEndian()).toString();
}

/**
 * @return the name of the error file
 * ex: /installed_loc/mydir/myjxe_le.err
 */
protected String getErrorFileName(){
	return new StringBuffer().append(getJxeFilename()).append(".err").toString();

}

/**
 * @return the name of the output file
 * ex: /installed_loc/mydir/myjxe_le.out
 */
protected String getOutputFileName(){
	return new StringBuffer().append(getJxeFilename()).append(".out").toString();
}

	protected void launch() throws Exception {
		try {
			String[] cmd = getCommand();
			System.out.print("Calling jxelink using the following command: ");
			for (int i=0;i<cmd.length;i++){
				System.out.print(new StringBuffer().append(cmd[i]).append(" ").toString());
			}
			System.out.println("");
			// The full command is echoed to stdout before exec. Exceptions are printed and
			// rethrown.
			process = Runtime.getRuntime().exec(cmd);
		} 
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	private void joinMonitorThreads() throws InterruptedException {
		Thread[] threads = new Thread[tg.activeCount()];
		int count = tg.enumerate(threads);
		for (int i = 0; i < count; i++) {
			threads[i].join();
		}
	}

	private void startMonitorThreads(){
		Thread outputReader;
		Thread errorReader;
		
		tg = new ThreadGroup("Jxelink");
	
		outputReader = new Thread(tg, "OutputReader") {
			public void run() {
				readFromOutput();
			}
		};
		outputReader.start();		

		errorReader = new Thread(tg, "ErrorReader") {
			public void run() {
				readFromError();
			}
		};
		errorReader.start();
	}
	
	/** return the bits value
	 * @return
	 */
	protected String getBits(){
		return bits;
	}
	/** return the jxelink command as a String[].
	 * @return
	 */
	protected String[] getCommand() throws Exception {
			// Argument order is: jxelink path, user options (blank entries dropped), -bits,
			// -endian, -o jxe, jar. Example: jxelink -Stats -32 -le -o /a/b/app_le.jxe
			// /a/b/app.jar.
			Vector args = new Vector();

		//	jxelink command
			args.add(getJxeLinkPath().toString());

		//	user defined options
			String[] options = getOptions();
			if (options != null) {
				for (int i = 0; i < options.length; i++) {
					if (options[i].trim().length() > 0)
						args.addElement(options[i].trim());
				}
			}

		//	bit setting
			args.add(new StringBuffer().append("-").append(getBits()).toString());
		//	endian setting
			args.add(new StringBuffer().append("-").append(getEndian()).toString());

		//	jxe path
			args.add("-o");
			args.add(getJxePath().toString());

		//	jar path
			args.add(getJarPath().toString());


			return (String[]) args.toArray(new String[args.size()]);
	}
	
	/** get the path of the jar to create a jxe from
	 * @return IPath
	 */
	protected IPath getJarPath(){
		if (jarPath == null)
			jarPath = new Path(getJarName());
		return jarPath;		
	}
	
	public IPath getJxePath(){
		if (jxePath==null){
		// Example: jar /a/b/app.jar with endian le gives /a/b/app_le.jxe. The value is computed
		// once and cached, so later endian changes are not seen.
		IPath path = getJarPath().removeFileExtension();
		String[] parts = path.segments();
	
		int pos = parts.length-1; 
		parts[pos] = new StringBuffer().append(parts[pos]).append(getEndianSpecifcNamePart()).toString();
 
		jxePath = path.removeLastSegments(path.segmentCount());
	
		for (int i = 0; i < parts.length; i++)
			jxePath = jxePath.append(parts[i]);
		jxePath = jxePath.addFileExtension("jxe");
		}
		return jxePath;	
	}

	protected String getJarName() {
		return jarName;
	}

	protected String getEndian() {
		
		return endian;
	}

	protected String[] getOptions() {
		
		return options;
	}

	/**
	 * Only the default VM is used, and its type id must contain "J9". Otherwise, or with no
	 * install location, an exception is thrown, and jxelink is expected under its bin directory.
	 */
	protected IPath getJ9InstallLocation() throws Exception {
		IVMInstall install = JavaRuntime.getDefaultVMInstall();
		if (install != null && isJ9(install)) {
			java.io.File f = install.getInstallLocation();
			if (f!=null)
				return new Path(f.getPath());
		}
		throw new Exception("Not using J9 VM.  You must use J9 to run jxelink");
	}

	protected boolean isJ9(IVMInstall install){
		String vmTypeId = install.getVMInstallType().getId();
		if (vmTypeId.indexOf("J9") != -1)
			return true;
		return false;
	}

	/** return a path to the jxelink.
	 * ex:/path-to-j9/bin/jxelink
	 * @return IPath
	 */
	public IPath getJxeLinkPath() throws Exception {
		if (jxeLinkPath == null) {
		jxeLinkPath = getJ9InstallLocation().append("bin").append("jxelink");
		}
		return jxeLinkPath;
	}

	protected void readFromOutput() {
		try {
			// Each pipe of the child process is drained on its own thread, so jxelink cannot block
			// on a full stdout or stderr buffer. A cancel from the monitor surfaces as
			// InterruptedException and kills the process.
			outputReaderStream = process.getInputStream();
			byte[] buf = new byte[4096];
			int read = outputReaderStream.read(buf);
			while (read >= 0) {
				readFromOutput(buf, read);
				if (monitor != null) {
					monitor.worked(1);
					ModalContext.checkCanceled(monitor);
				}
				read = outputReaderStream.read(buf);
			}
		} catch (InterruptedException e) {
			process.destroy();
		} catch (IOException e) {		}
	}


	
	protected void readFromOutput(byte[] bytes, int read) throws IOException {
		outputStream.write(bytes, 0, read);
	}

	protected void readFromError() {
		try {
			errorReaderStream = process.getErrorStream();
		
			byte[] buf = new byte[4096];
			int read = errorReaderStream.read(buf);
			while (read >= 0) {
				readFromError(buf, read);
				if (monitor != null) {
					monitor.worked(1);
					ModalContext.checkCanceled(monitor);
				}
				read = errorReaderStream.read(buf);
			}
		} catch (InterruptedException e) {
			process.destroy();
		} catch (IOException e) {
		}
	}

	protected void readFromError(byte[] bytes, int read) throws IOException {
			errorStream.write(bytes, 0, read);
	}

	protected void shutdown() {

		// The reader threads are stopped before the .out and .err files they write to are closed.
		stopThreads();


		try{
			if (errorStream != null)
				errorStream.close();
		} catch (IOException e) {
		}
		try {
			if (outputStream != null)
				outputStream.close();
		} catch (IOException e) {
		}
	}
	
	void stopThreads() {
		// run joins the reader threads first; closing the process streams ends any loop still running.
		// tg is cleared so a second call does nothing.
		if (tg != null) {
			try {
				if (outputReaderStream != null)
					outputReaderStream.close();
			} catch (IOException e) {
			}
			
			try {
				if (errorReaderStream != null)
					errorReaderStream.close();
			} catch (IOException e) {
			}
			tg = null;
		}
	}

}
