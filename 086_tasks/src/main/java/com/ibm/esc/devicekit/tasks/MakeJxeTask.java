package com.ibm.esc.devicekit.tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;
import org.eclipse.core.runtime.IProgressMonitor;

public class MakeJxeTask extends Task {
	private File file;
	private String endian;
	private String jxeFileName;
	private String options;
	private Vector filesets;
	private File optionsFile;
	private String bits;

	protected Hashtable fileMap = new Hashtable();
	protected IProgressMonitor monitor;

	protected final static String DEFAULT_BITS = "32";
	protected final static String[] DEFAULT_OPTIONS = { "-noRemoveUnused", "-Stats", "-Map", "-noStartupClass" };

	/**
	 * Creates an instance of MakeJxeTask
	 */
	public MakeJxeTask() {
		super();
		filesets = new Vector();
	}

	/**
	 * Adds a FileSet (a list of files) that will be used
	 * 
	 * @param fileset,
	 *            a list of files that will be used
	 */
	public void addFileSet(FileSet fileset) {
		filesets.addElement(fileset);
	}

	/**
	 * execute
	 * 
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		// The monitor comes from the Ant project references and is null when Ant runs outside
		// Eclipse. Every use in the operation checks for null.
		monitor = (IProgressMonitor) getProject().getReferences().get("eclipse.progress.monitor");
		//perform some basic validation
		validateAttributes();
		if (getFileSets().size() > 0) {
			for (int i = 0; i < filesets.size(); i++) {
				FileSet fs = (FileSet) filesets.elementAt(i);
				DirectoryScanner ds = fs.getDirectoryScanner(project);
				File fromDir = fs.getDir(project);

				String[] srcFiles = ds.getIncludedFiles();
				for (int j = 0; j < srcFiles.length; j++) {
					// Only .jar and .zip entries are built, one jxe per archive. Other included
					// files are skipped without a message.
					if (srcFiles[j].endsWith(".jar") || srcFiles[j].endsWith(".zip")) {
						String file = new StringBuffer().append(fromDir.getAbsolutePath()).append(File.separatorChar)
								.append(srcFiles[j]).toString();
						makeJxeFromJar(file);
					}
				}
			}
		} else
			makeJxeFromJar(getFile().getAbsolutePath());
	}

	/** gets the value of the attribute "file" 
	 * @return File.
	 */
	public File getFile() {
		return file;
	}

	/** sets the value of the attribute file.
	 * @param newFile
	 */
	public void setFile(File newFile) {
		file = newFile;
	}

	/** calls a series of "validate" methods, to insure required information is correct
	 * before proceeding.
	 */
	protected void validateAttributes() throws BuildException {
		validateFiles();
		// Options run before bits and endian on purpose. An options file can contain "-le", "-be",
		// "-32" or "-64", and reading it calls setEndian/setBits. Validating afterwards lets the
		// default bits and the endian check see those values.
		validateOptions();
		validateBits();
		validateEndian();
	}

	/** checks to see if the "bits" attribute was set.  If not, sets to a default value of "32".
	 */
	protected void validateBits() throws BuildException {
		// Bits is only defaulted to "32", not range-checked. Any value is passed to jxelink as "-"
		// plus the value.
		if (getBits() == null)
			setBits(DEFAULT_BITS);
	}

	/** check for the "file" attribute and the nested "fileset".  User must choose
	 * one or the other, but not both.
	 */
	protected void validateFiles() throws BuildException {
		StringBuffer b = new StringBuffer(100);

		// Exactly one of the file attribute and nested filesets is allowed. Having neither or both
		// fails the build.
		if (getFile() == null && getFileSets().size() == 0) {
			b.append(new StringBuffer().append("The ant task ").append(getTaskName()).append(
					" requires either the attribute \"file\" or a \"fileset\"").toString()); //$NON-NLS-1$
			throw new BuildException(b.toString());
		} else if (getFile() != null && getFileSets().size() > 0) {
			b
					.append("The \"file\" attribute and a \"fileset\" tag have been specified.  Use only one.  ");
			b
					.append(new StringBuffer().append("If ").append(getTaskName()).append(
							" is to be used on mutliple files, use the \"fileset\" tag, otherwise, use the \"file\" attribute")
							.toString());
			throw new BuildException(b.toString());
		}
		//if file attribute was used, make sure it exists
		if (getFile() != null) {
			if (!getFile().exists()) {
				b.append(new StringBuffer().append("The file \"").append(getFile().toString()).append(
						"\" does not exist").toString());
				throw new BuildException(b.toString());
			}
			// The suffix check is case-sensitive, so "APP.JAR" is rejected.
			if (!getFile().toString().endsWith(".jar") && !getFile().toString().endsWith(".zip")) {
				b.append("The file specified in the \"file\" attribute must be a jar or a zip file");
				throw new BuildException(b.toString());
			}
		}
	}

	/** returns all file sets <CODE>Vector</CODE>
	 * @return Vector.
	 */
	protected Vector getFileSets() {
		return filesets;
	}

	/** gets the value from "endian".  If "endian" is not specified correctly
	 * an exception is thrown.
	 *    
	 * @throws BuildException
	 */
	protected void validateEndian() {
		if (getEndian() == null) {
			throw new BuildException(new StringBuffer().append("	The ant task ").append(getTaskName()).append(
					" requires the attribute \"endian\" which must have a value of either \"le\" or \"be\"")
					.toString()); //$NON-NLS-1$
		}
		//the endian must be specified, either be (big endian) or le (little endian)
		if (!getEndian().equals("be") && !getEndian().equals("le")) {
			throw new BuildException(new StringBuffer().append("	The ant task ").append(getTaskName()).append(
					" requires the attribute \"endian\" which must have a value of either \"le\" or \"be\"")
					.toString()); //$NON-NLS-1$
		}
	}

	/** sets the options from the "options" or "optionsfile" attribute, falling back
	 * to the default options.
	 */
	protected void validateOptions() throws BuildException {
		StringBuffer b = new StringBuffer(100);
		boolean useDefOptions = false;
		// Precedence is: optionsfile over the options attribute, then defaults. An empty, blank or
		// unreadable options file also falls back to the defaults, with a log message.
		if (getOptions() == null && getOptionsFile() == null) {
			//use the default options if nothing was specified using the "options" 
			//or the "optionsfile" attribute
			b.append(new StringBuffer().append("	No jxelink options specified: using default options: ").append(
					getDefaultOptions()).toString()); //$NON-NLS-1$
			useDefOptions = true;
		} else if (getOptionsFile() != null) {

			//if both attributes were used, the optionsfile takes precedence
			if (getOptions() != null) {
				b
						.append("	The \"options\" attribute and the \"optionsfile\" attribute have been used.\n");
				b
						.append("	The jxe will be built using the options in the file specified with the \"optionsfile\" attribute"); //$NON-NLS-1$
			}

			try {
				//set the options to the results of the optionsfile, or use the default options if it was empty
				String result = handleOptionsFile();
				if (result != null && result.trim().length() != 0)
					setOptions(result); 
				else
					useDefOptions = true;
			} catch (FileNotFoundException e) {
				useDefOptions = true;
				b.append(new StringBuffer()
						.append(
								"Problems reading the specified \"optionsfile\".  The default options will be used: ")
						.append(getDefaultOptions()).toString());
			} catch (IOException e) {
				useDefOptions = true;
				b.append(new StringBuffer()
						.append(
								"Problems reading the specified \"optionsfile\".  The default options will be used: ")
						.append(getDefaultOptions()).toString());
			}
		}
		if (useDefOptions)
			setOptions(getDefaultOptions());

		if (b.length() > 0)
			log(b.toString());
	}

	/** returns the default options as String
	 */
	protected String getDefaultOptions() {
		// Each default option is followed by a space, giving "-noRemoveUnused -Stats -Map
		// -noStartupClass ". The trailing space disappears when tokens are trimmed.
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < DEFAULT_OPTIONS.length; i++) {
			b.append(new StringBuffer().append(DEFAULT_OPTIONS[i]).append(" ").toString());
		}
		return b.toString();
	}

	/** reads the contents of the file specified in the "optionsfile" attribute.  
	 */
	protected String handleOptionsFile() throws IOException, FileNotFoundException {
		// The whole file is read in 2048-char chunks until read returns -1, using the platform
		// default charset. The reader is closed even if reading fails.
		StringBuffer b = new StringBuffer();
		FileReader fileReader = new FileReader(getOptionsFile());
		try {
			char[] input = new char[2048];
			int result = -1;
			result = fileReader.read(input);
			while (result != -1) {
				b.append(input, 0, result);
				result = fileReader.read(input);
			}
		} finally {
			fileReader.close();
		}
		//check the contents of the options file.  
		//If an options file exists, it can contain other entries such as "-be" or "-32"
		return checkOptionsFileContents(b.toString());
	}

	/** sets attributes based upon the options in the optionsFile.
	 * Creates a String of the remaining options
	 */
	protected String checkOptionsFileContents(String contents) {

		StringBuffer b = new StringBuffer();
		StringBuffer l = new StringBuffer();

		// Tokens are split at each '-' that begins an option and trimmed; empty ones are dropped. The
		// tokens le, be, 32 and 64 are taken out and set as attributes; they override the task
		// attributes. Example: "-le -Stats -64" sets endian "le" and bits "64" and returns
		// "-Stats".
		String[] tokens = splitOptions(contents);

		String token;
		for (int i = 0; i < tokens.length; i++) {
			token = tokens[i];
			// we've found endian or bits settings: set the attribute and don't
			// include the info in the options string
			if (token.equals("le")) {
				setEndian("le");
				l
						.append("The specified options file contains an entry for little endian.  This value will be used in creating the jxe\n");
			} else if (token.equals("be")) {
				setEndian("be");
				l
						.append("The specified options file contains an entry for big endian.  This value will be used in creating the jxe\n");
			} else if (token.equals("32")) {
				setBits("32");
				l
						.append("The specified options file contains an entry of \"32\".  This value will be used in creating the jxe\n");
			} else if (token.equals("64")) {
				setBits("64");
				l
						.append("The specified options file contains an entry of \"64\".  This value will be used in creating the jxe\n");
			} else {
				if (b.length() > 0)
					b.append(" ");
				b.append(new StringBuffer().append("-").append(token).toString());
			}
			// The separator is only added between kept options, so the result never starts with a
			// space.
		}
		if (l.length() > 0)
			log(l.toString());

		return b.toString();
	}

	/** returns the value of the endian attribute.
	 */
	public String getEndian() {
		return endian;
	}

	public void setEndian(String newEndian) {
		endian = newEndian;
	}

	/** returns the options set as an attribute, either "options" or "optionsFile"
	 */
	public String getOptions() {
		return options;
	}

	public File getOptionsFile() {
		return optionsFile;
	}

	public void setOptions(String newOptions) {
		options = newOptions;
	}

	public void setOptionsFile(File file) {
		optionsFile = file;
	}

	public String getJxeFileName() {
		return jxeFileName;
	}

	public void setJxeFileName(String string) {
		jxeFileName = string;
	}

	public void setBits(String x) {
		bits = x;
	}

	public String getBits() {
		return bits;
	}

	/**
	 * makeJxeFromJar 
	 * @param fileName 
	 */
	protected void makeJxeFromJar(String fileName) throws BuildException {
		try {
			MakeJxeOperation op = new MakeJxeOperation(fileName, getEndian(), getBits(),
					getOptionsAsArray());
			op.run(monitor);
		} catch (InvocationTargetException e) {
			// The operation wraps file-open failures in InvocationTargetException. That and
			// InterruptedException both become build failures.
			throw new BuildException("Error Occured", e);
		} catch (InterruptedException e) {
			throw new BuildException("Error Occured", e);
		}
	}


	/**
	 * getOptionsAsArray
	 * @return String[] 
	 */
	protected String[] getOptionsAsArray() {

		// getOptions() is never null here because validateOptions always ends with a value.
		// Splitting at each '-' that begins an option and trimming makes spacing irrelevant:
		// "-Stats  -Map" gives {"-Stats", "-Map"}. The array holds one slot per token.
		String[] tokens = splitOptions(getOptions());

		String[] options = new String[tokens.length];
		String token;
		int cnt = 0;
		for (int i = 0; i < tokens.length; i++) {
			token = tokens[i];
			// entries starting with "@" are kept without a leading "-"
			if (token.startsWith("@"))
				options[cnt++] = token;
			else
				options[cnt++] = new StringBuffer().append("-").append(token).toString();
		}
		return options;

	}

	/** splits at each '-' found at the start or after whitespace, returning
	 * the trimmed, non-empty tokens without their '-'.
	 */
	private static String[] splitOptions(String text) {
		String[] parts = text.split("(^|\\s)-");
		Vector tokens = new Vector();
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.length() > 0)
				tokens.addElement(part);
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}
}
