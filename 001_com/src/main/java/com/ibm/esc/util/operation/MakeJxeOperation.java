/*
 * Runs the J9 jxelink tool as an external process to turn a JAR into a JXE file, inside a
 * progress-monitored runnable. run opens the .out and .err files, and launch builds the command
 * from the default VM's install and execs it. Two reader threads in one thread group copy the
 * process's standard output and error into those files. After the process exits and the threads
 * are joined, errorScan reads the error file back line by line, and shutdown closes the process
 * and file streams whatever happened. Output names are the JAR path without its extension plus "_"
 * and the endian string, so "lib/app.jar" with "le" gives "lib/app_le.jxe", "lib/app_le.out" and
 * "lib/app_le.err".
 */
package com.ibm.esc.util.operation;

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

/**
 * Use jxelink to make a JXE from a JAR file
 */
public class MakeJxeOperation implements IRunnableWithProgress {
    /**
     * Set at the start of run and read by the reader threads; when it is null, no progress or
     * cancel checks happen.
     */
    private IProgressMonitor monitor;
    /**
     * Null until launch succeeds; the reader threads and waitFor depend on it.
     */
    private Process process = null;
    private InputStream outputReaderStream;
    private InputStream errorReaderStream;
    /**
     * jxePath, jarPath and jxeLinkPath are computed on first use and then cached.
     */
    private IPath jxePath;
    private IPath jarPath;
    private IPath jxeLinkPath;
    private String jarName;
    private String endian;
    private String[] options;
    private String bits;
    /**
     * File streams opened by run and closed by shutdown; the reader threads write into them.
     */
    private OutputStream outputStream;
    private OutputStream errorStream;
    /**
     * Group holding the two reader threads; it is null before startMonitorThreads and after
     * stopThreads.
     */
    private ThreadGroup tg;

    public MakeJxeOperation(String jar_name, String endian, String bits, String[] options) {
        this.jarName = jar_name;
        this.endian = endian;
        this.options = options;
        this.bits = bits;
    }

    /**
     * Reads the error file line by line once jxelink has ended. Each line counts
     * one unit of work, and read errors end the scan quietly.
     */
    void errorScan(File jxeLinkOut) throws Exception {
        FileInputStream stream;
        try {
            stream = new FileInputStream(jxeLinkOut);
        } catch (IOException e) {
            throw new Exception(e.getMessage());
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        // The error file can be read before shutdown closes errorStream because FileOutputStream
        // writes go straight to the file without buffering.
        try {
            String line = reader.readLine();
            while (line != null) {
                processOutputLine(line);
                if (monitor != null) {
                    monitor.worked(1);
                }
                line = reader.readLine();
            }
        } catch (IOException e) {
            //~ Ignore any file read errors...
        }
        try {
            reader.close();
        } catch (IOException e) {
            //~ Ignore any file close errors...
        }
    }

    protected String getBits() {
        return bits;
    }
    /**
     * Builds the argument list: the jxelink path, then each non-blank option trimmed, then "-"
     * plus bits, "-" plus endian, "-o", the JXE path and the JAR path. For options {" -opt ", ""},
     * bits "32" and endian "le" it gives [jxelink, -opt, -32, -le, -o, app_le.jxe, app.jar].
     */
    protected String[] getCommand() throws Exception {
        Vector params = new Vector();
        params.add(getJxeLinkPath().toString());
        
        String[] options = getOptions();
        
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                if (options[i].trim().length() > 0)
                    params.addElement(options[i].trim());
            }
        }
        
        params.add("-" + getBits());
        params.add("-" + getEndian());
        params.add("-o");
        params.add(getJxePath().toString());
        params.add(getJarPath().toString());
        
        return (String[]) params.toArray(new String[params.size()]);
    }

    protected String getEndian() {
        return endian;
    }
    
    protected String getEndianSpecifcNamePart() {
        return "_"+getEndian();
    }
    
    protected String getErrorFileName() {
        return getJxeFilename()+".err";
    }

    /**
     * Throws unless a default VM is configured, its install type id contains "J9", and it has an
     * install location.
     */
    protected IPath getJ9InstallLocation() throws Exception {
        IVMInstall install = JavaRuntime.getDefaultVMInstall();
        if (install != null) {
            if (isJ9(install)) {
                File location = install.getInstallLocation();
                if (location != null) {
                    return new Path(location.getPath());
                }
            }
        }
        throw new Exception("Not using J9 VM.  You must use J9 to run jxelink");
    }

    protected String getJarName() {
        return jarName;
    }
    protected IPath getJarPath() {
        if (jarPath == null) {
            jarPath = new Path(getJarName());
        }
        return jarPath;
    }

    /**
     * Drops the extension, appends "_" and the endian to the last segment, and rebuilds the path.
     * Removing every segment keeps the device and leading slash, so "/tmp/app.jar" with "le" gives
     * "/tmp/app_le". The JAR name needs at least one segment, since an empty one makes the index
     * -1 and throws.
     */
    protected String getJxeFilename() {
        IPath path = getJarPath().removeFileExtension(); 
        
        String[] filePathSegments = path.segments();
        filePathSegments[filePathSegments.length-1] +=  getEndianSpecifcNamePart();
        
        IPath file_path = path.removeLastSegments(path.segmentCount());
        for (int i = 0; i < filePathSegments.length; i++) {
            file_path = file_path.append(filePathSegments[i]);
        }
        
        return file_path.toString();
    }
    public IPath getJxeLinkPath() throws Exception {
        if (jxeLinkPath == null) {
            jxeLinkPath = getJ9InstallLocation().append("bin").append("jxelink");
        }
        return jxeLinkPath;
    }

    /**
     * Uses the same naming as getJxeFilename with the "jxe" extension added, and is cached after
     * the first call.
     */
    public IPath getJxePath() {
        if (jxePath == null) {
            IPath path = getJarPath().removeFileExtension();
            
            String[] filePathSegments = path.segments();
            filePathSegments[filePathSegments.length-1] +=  getEndianSpecifcNamePart();
            
            jxePath = path.removeLastSegments(path.segmentCount());
            for (int i = 0; i < filePathSegments.length; i++) {
                jxePath = jxePath.append(filePathSegments[i]);
            }
            jxePath = jxePath.addFileExtension("jxe");
        }
        return jxePath;
    }

    protected String[] getOptions() {
        return options;
    }

    protected String getOutputFileName() {
        return getJxeFilename()+".out";
    }

    /**
     * The match is case-sensitive and may occur anywhere in the id.
     */
    protected boolean isJ9(IVMInstall install) {
        String typeId = install.getVMInstallType().getId();
        
        if (typeId.indexOf("J9") != -1) {
            return true;
        }
        return false;
    }

    protected void launch() throws Exception {
        try {
            String[] command = getCommand();
            System.out.print("Calling jxelink using the following command: ");
            for (int i = 0; i < command.length;++i) {
                System.out.print(command[i] + " ");
            }
            System.out.println("");
            // If building the command or exec fails, the error is printed and rethrown, and run
            // passes it on to the caller.
            process = Runtime.getRuntime().exec(command);
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
            throw ex;
        }
    }

    /**
     * Empty here; errorScan calls it once for each line of the error file.
     */
    void processOutputLine(String line) {
    }

    protected void readFromError() {
        try {
            errorReaderStream = process.getErrorStream();
            int readCount;
            byte[] bytes = new byte[4096];
            // Each chunk of up to 4096 bytes counts one unit of work. checkCanceled throws
            // InterruptedException once the monitor is cancelled, and the process is then
            // destroyed so that waitFor in run returns. IOExceptions, such as one caused by
            // stopThreads closing the stream, end the loop quietly.
            while ((readCount = errorReaderStream.read(bytes)) >= 0) {
                readFromError(bytes, readCount);
                if (monitor != null) { 
                    monitor.worked(1);
                    ModalContext.checkCanceled(monitor);
                }
            }
        } catch (InterruptedException e) {
            //~ Cancelled by the user
            process.destroy();
        } catch (IOException e) {
            //~ Ignore any trailing IO errors.
        }
    }

    protected void readFromError(byte[] bytes, int size) throws IOException {
        errorStream.write(bytes, 0, size);
    }

    protected void readFromOutput() {
        try {
            outputReaderStream = process.getInputStream();
            int readCount;
            byte[] bytes = new byte[4096];
            // Same loop as readFromError, applied to standard output: one tick per chunk, cancel
            // destroys the process, and read errors end the loop.
            while ((readCount = outputReaderStream.read(bytes)) >= 0) {
                readFromOutput(bytes, readCount);
                if (monitor != null) { 
                    monitor.worked(1);
                    ModalContext.checkCanceled(monitor);
                }
            }
        } catch (InterruptedException e) {
            //~ Cancelled by the user
            process.destroy();
        } catch (IOException e) {
            //~ Ignore any trailing IO errors.
        }
    }

    protected void readFromOutput(byte[] bytes, int size) throws IOException {
        outputStream.write(bytes, 0, size);
    }

    /**
     * Order matters. The files are opened before launch so the reader threads have somewhere to
     * write. The threads start before waitFor so the process is not blocked on full output pipes.
     * Every failure is passed on to the caller, and shutdown always runs.
     */
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        this.monitor = monitor;
        File errorFile = null;
        File outputFile;

        try {
            errorFile = new File(getErrorFileName());
            outputFile = new File(getOutputFileName());

            try {
                outputStream = new FileOutputStream(outputFile);
                errorStream = new FileOutputStream(errorFile);
            } catch (IOException e) {
                throw new InvocationTargetException(e);
            }

            launch();
            startMonitorThreads();

            // waitFor returns when the process ends, including after a reader thread destroys it
            // on cancel. Joining the threads then ensures both files hold all copied output before
            // errorScan reads the error file.
            process.waitFor();
            joinMonitorThreads();

            errorScan(errorFile);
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
     * Stops the reader streams first, then closes both file streams and ignores close errors; null
     * streams are skipped, so it also works after an early failure.
     */
    protected void shutdown() {
        stopThreads();

        try {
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

    private void joinMonitorThreads() throws InterruptedException {
        // activeCount is an estimate, so the count returned by enumerate bounds the loop; threads
        // that have already ended are not listed and need no join.
        Thread[] threads = new Thread[tg.activeCount()];
        int count = tg.enumerate(threads);
        for (int i = 0; i < count; i++) {
            threads[i].join();
        }
    }

    private void startMonitorThreads() {
        tg = new ThreadGroup("Jxelink");
        Thread thread;

        thread = new Thread(tg, "OutputReader") {

            public void run() {
                readFromOutput();
            }
        };
        thread.start();

        thread = new Thread(tg, "ErrorReader") {

            public void run() {
                readFromError();
            }
        };
        thread.start();
    }

    /**
     * Closes the process stream ends the readers use and clears tg, so a repeated call does
     * nothing; the threads themselves are not interrupted.
     */
    void stopThreads() {
        if (tg != null) {
            try {
                if (outputReaderStream != null) {
                    outputReaderStream.close();
                }
            } catch (IOException e) {
            }
            try {
                if (errorReaderStream != null) {
                    errorReaderStream.close();
                }
            } catch (IOException e) {
            }
            
            tg = null;
        }
    }
}
