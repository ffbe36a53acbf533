package com.ibm.esc.file.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.file.connection.service.FileConnectionService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Connection which accepts file names and creates the appropriate 
 * input/output streams. For files which cannot be open for input
 * (this) and output, the application needs to create the appropriate 
 * input/output streams and use those with the StreamConnection 
 * parent's exit and open methods.
 * 
 * @see com.ibm.esc.connection.StreamConnection
 * 
 * <br>Keys registered with the ConfigurationService:
 * <br>inputpath - the input file path where the stream is built (optional, default empty).
 * <br>inputname - the input file name for the stream is built (optional, default "input").
 * <br>outputpath - the output file path where the stream is built (optional, default empty).
 * <br>outputname - the output file name for the stream is built (optional, default "output").
 */
public class FileConnection extends StreamConnection  implements FileConnectionService , ConnectionService
{
	private File inputFile;
	private File outputFile;

	/**
	 * Default constructor.
	 */
	public FileConnection() {
		// These defaults match the fallbacks that open() uses for missing keys.
		this("", "input", "", "output");
	}
	
	/**
	 * Construct the connection using the given files.
	 * 
	 * @param inputFile the input File.
	 * @param outputFile the output File.
	 */
	public FileConnection(File inputFile, File outputFile) {
		// These files are used by open() in place of those derived from the configuration.
		setInputFile(inputFile);
		setOutputFile(outputFile);
	}

	/**
	 * Construct the connection using the given file paths.
	 * 
	 * @param inputFilePath the input File path.
	 * @param inputFileName the input File name.
	 * @param outputFilePath the output File path.
	 * @param outputFileName the output File name.
	 */
	public FileConnection(String inputFilePath, String inputFileName, String outputFilePath, String outputFileName) {
		Hashtable table = new Hashtable();
		table.put("inputpath", inputFilePath);
		table.put("inputname", inputFileName);
		table.put("outputpath", outputFilePath);
		table.put("outputname", outputFileName);
		setConfigurationService(new EscConfiguration(table));
	}

	/**
	 * Construct the connection from the configuration given.
	 * 
	 * @param configuration the configuration to use for this connection.
	 */
	public FileConnection(Dictionary configuration) {
		this(new EscConfiguration(configuration));
	}

	/**
	 * Construct the connection using the given configuration service.
	 * 
	 * @param configuration the configuration to use for this connection.
	 */
	public FileConnection(ConfigurationService configuration) {
		setConfigurationService(configuration);
	}

	/**
	 * Close the connection freeing any resources and anything
	 * else the connection is using.
	 * 
	 * @throws IOException if there is a problem closing any 
	 * of the objects needed by this connection.
	 */
	public synchronized void close() throws IOException {
	
		// Checked before super.close() so the flag reflects the streams held on entry, whatever
		// the parent close does to them.
		boolean alreadyClosed = true;
		if(getInputStream() != null) {
			alreadyClosed = false;
		}
		if(getOutputStream() != null) {
			alreadyClosed = false;
		}
	
		// always go through the parent's close
		super.close();
	
		// report closing a connection that still had open streams
		if(!alreadyClosed) {
			handleError(
				null,
				1002,
				toString());
		}
	}

	/**
	 * Exit this object cleaning up it's internal resources.
	 * this calls close() and catches any exceptions returning
	 * the object to it's initial state.
	 * 
	 * @throws IOException if sub-classes have any problems closing I/O 
	 * objects.
	 */
	public void exit() throws IOException {
		
		try {
			// Any failure from close() is swallowed, so exit() always goes on to clear both files.
			close();
		} catch (Exception ex) {
			// noop
		}
		inputFile = null;
		outputFile = null;	
	}

	/**
	 * Get the input file.
	 * 
	 * @return the input file.
	 */
	public File getInputFile() {
		return (inputFile);
	}

	/**
	 * Get the output file.
	 * 
	 * @return the output file.
	 */
	public File getOutputFile() {
		return (outputFile);
	}

	/**
	 * Open the connection getting the input and output files
	 * from the configuration.
 	 * 
	 * @throws IOException if there is a problem creating any 
	 * of the objects needed by this connection.
	 */
	public synchronized void open() throws IOException {
		
		// derive the file names from the configuration
		String inputFilePath = getString("inputpath", "");
		String inputFileName = getString("inputname", "input");
		String outputFilePath = getString("outputpath", "");
		String outputFileName = getString("outputname", "output");
	
		// setup default files
		if((getInputFile() == null) && (inputFileName != null)) {
			// A non-empty path becomes the parent directory, e.g. path "data" and name "in.txt"
			// give data/in.txt; an empty path leaves the name as given, resolved against the
			// working directory if relative.
			if((inputFilePath != null) && (inputFilePath.length() > 0)) {
			setInputFile(new File(inputFilePath, inputFileName));
			} else {
				setInputFile(new File(inputFileName));
			}
		}
		if((getOutputFile() == null) && (outputFileName != null)) {
			if((outputFilePath != null) && (outputFilePath.length() > 0)) {
				setOutputFile(new File(outputFilePath, outputFileName));
			} else {
				setOutputFile(new File(outputFileName));
			}
		}
		
		// derive the streams from the files
		if(getInputFile() != null) {
			// The input stream is set before the output file is opened, so if the output fails the
			// input stream stays set and super.open() is never reached.
			setInputStream(new FileInputStream(getInputFile()));
		}
		if(getOutputFile() != null) {
			// FileOutputStream creates the file or truncates an existing one.
			setOutputStream(new FileOutputStream(getOutputFile()));
		}
	
		// always go through to the parent
		super.open();
	}

	/**
	 * Set the input file.
	 * 
	 * @param inputFile the input file.
	 */
	public void setInputFile(File inputFile) {
		this.inputFile = inputFile;
	}

	/**
	 * Set the output file.
	 * 
	 * @param outputFile the output file.
	 */
	public void setOutputFile(File outputFile) {
		this.outputFile = outputFile;
	}


	/* 
	 * Update the string info for this object.
	 * 
	 * @see com.ibm.esc.core.EscObject#toStringInfo(java.lang.StringBuffer)
	 */
	public void toStringInfo(StringBuffer sb) {
		super.toStringInfo(sb);
		// Each non-null file is appended after a comma; null files add nothing.
		if(inputFile != null) {
			sb.append(',');
			sb.append(inputFile);
		}
		if(outputFile != null) {
			sb.append(',');
			sb.append(outputFile);
		}
	}
}
