package com.ibm.esc.util.ant;

import com.ibm.esc.util.operation.MakeJxeOperation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Task to create a jxe based on the default jxelink options.
 * 
 */

public class MakeJxeTask extends Task {

	/**
	 * Used only when neither the attribute nor the options file gives bits.
	 */
	protected static final String DEFAULT_BITS = "32"; //$NON-NLS-1$

	/**
	 * getDefaultOptions joins these as "-noRemoveUnused -Stats -Map -noStartupClass " with a
	 * trailing space, which getOptionsAsArray trims away.
	 */
	protected static final String[] DEFAULT_OPTIONS = { "-noRemoveUnused", //$NON-NLS-1$
			"-Stats", //$NON-NLS-1$
			"-Map", //$NON-NLS-1$
			"-noStartupClass" //$NON-NLS-1$
	};

	// Attributes
	private File file;
	private String endian;
	private String jxeFileName;
	private String options;
	private Vector filesets;
	private File optionsFile;
	private String bits;
	protected HashMap fileMap = new HashMap();
	protected IProgressMonitor monitor;

	/**
	 * Constructs MakeJxeTask
	 */
	public MakeJxeTask() {
		filesets = new Vector();
	}

	/**
	 * Adds a FileSet element to the list of filesets
	 * 
	 * @param fileset
	 */
	public void addFileSet(FileSet fileset) {
		filesets.addElement(fileset);
	}

	/**
	 * The contents of the options file are split at each dash that begins an
	 * option. Endian and bits entries are taken out and set on the task; all
	 * other tokens are returned as dash options separated by spaces.
	 * 
	 * @param fileContents
	 */
	protected String checkOptionsFileContents(String fileContents) {
		StringBuffer buffer = new StringBuffer();
		StringBuffer log = new StringBuffer();

		// Tokens are the text between dashes that begin an option, so "-le -Stats -Map" gives
		// "le", "Stats" and "Map".
		// Endian and bits tokens override any values set as attributes.
		String[] tokens = splitOptions(fileContents);
		String token;
		for (int i = 0; i < tokens.length; i++) {
			token = tokens[i];
			if (token.equals("le")) { //$NON-NLS-1$
				this.setEndian("le"); //$NON-NLS-1$
				log
						.append("The specified options file contains an entry for little endian.  This value will be used in creating the jxe\n"); //$NON-NLS-1$
			} else if (token.equals("be")) { //$NON-NLS-1$
				this.setEndian("be"); //$NON-NLS-1$
				log
						.append("The specified options file contains an entry for big endian.  This value will be used in creating the jxe\n"); //$NON-NLS-1$
			} else if (token.equals("32")) { //$NON-NLS-1$
				this.setBits("32"); //$NON-NLS-1$
				log
						.append("The specified options file contains an entry of \"32\".  This value will be used in creating the jxe\n"); //$NON-NLS-1$
			} else if (token.equals("64")) { //$NON-NLS-1$
				this.setBits("64"); //$NON-NLS-1$
				log
						.append("The specified options file contains an entry of \"64\".  This value will be used in creating the jxe\n"); //$NON-NLS-1$
			} else {
				// every remaining token gets its leading "-" back
				if (buffer.length() > 0) {
					buffer.append(" "); //$NON-NLS-1$
				}
				buffer.append(new StringBuffer("-").append(token).toString()); //$NON-NLS-1$
			}
			// The separator is only added between kept options, so "-le -Stats" yields "-Stats".
		}

		if (log.length() > 0) {
			this.log(log.toString());
		}

		// An empty result means the file held nothing beyond endian and bits entries, and
		// validateOptions then uses the defaults.
		return buffer.toString();
	}

	/**
	 * Method execute executes the task.
	 * 
	 * @throws BuildException
	 */
	public void execute() throws BuildException {
		// Validation also fills in options, bits and endian, so it must run before any jxe is
		// made.
		validateAttributes();

		if (this.getFileSets().size() > 0) {
			DirectoryScanner ds;
			FileSet fs;
			File fromDir;
			String[] srcFiles;
			for (int i = 0; i < filesets.size(); i++) {
				fs = (FileSet) filesets.elementAt(i);

				ds = fs.getDirectoryScanner(this.project);
				fromDir = fs.getDir(this.project);

				srcFiles = ds.getIncludedFiles();

				for (int j = 0; j < srcFiles.length; j++) {
					// Only .jar and .zip entries are built; other files matched by a fileset are
					// skipped without a message.
					if (srcFiles[j].endsWith(".jar") || srcFiles[j].endsWith(".zip")) { //$NON-NLS-1$ //$NON-NLS-2$
						makeJxeFromJar(new StringBuffer(String
								.valueOf(fromDir.getAbsolutePath())).append(
								File.separatorChar).append(srcFiles[j])
								.toString());
					}
				}
			}
		} else {
			// validateFiles requires exactly one of file and fileset, so file is set on this
			// branch.
			makeJxeFromJar(this.getFile().getAbsolutePath());
		}
	}

	/**
	 * Get bits attribute
	 * 
	 * @return
	 */
	public String getBits() {
		return bits;
	}

	/**
	 * Utility to get the default jxelink options.
	 * 
	 * @return
	 */
	protected String getDefaultOptions() {
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < DEFAULT_OPTIONS.length; ++i) {
			buffer.append(new StringBuffer(String.valueOf(DEFAULT_OPTIONS[i]))
					.append(" ").toString()); //$NON-NLS-1$
		}

		return buffer.toString();
	}

	/**
	 * Get endian attribute
	 * 
	 * @return
	 */
	public String getEndian() {
		return endian;
	}

	/**
	 * Get jar file attribute
	 * 
	 * @return
	 */
	public File getFile() {
		return file;
	}

	/**
	 * Get filesets
	 * 
	 * @return
	 */
	protected Vector getFileSets() {
		return filesets;
	}

	/**
	 * Get jxeFileName attribute
	 * 
	 * @return
	 */
	public String getJxeFileName() {
		return jxeFileName;
	}

	/**
	 * Get options attribute
	 * 
	 * @return
	 */
	public String getOptions() {
		return options;
	}

	/**
	 * getOptionsAsArray converts the jxelink options attribute into an array of
	 * strings suitable for passing to jxelink. Each token (or option) is
	 * converted and stored in the array. The string values are built using the
	 * dash portion of the parameter.
	 * 
	 * @return
	 */
	protected String[] getOptionsAsArray() {
		// Options is not null here because validateOptions always sets it. Text before the first
		// dash becomes its own token and also gets a dash.
		String[] tokens = splitOptions(this.getOptions());
		String result[] = new String[tokens.length];

		String token;
		for (int i = 0; i < tokens.length; i++) {
			token = tokens[i];
			// An "@" token is kept without a dash, so "-Stats -@more.txt" gives {"-Stats",
			// "@more.txt"}.
			if (token.startsWith("@")) { //$NON-NLS-1$
				result[i] = token;
			} else {
				result[i] = new StringBuffer("-").append(token).toString(); //$NON-NLS-1$
			}
		}

		return result;
	}

	/**
	 * Splits at each dash found at the start or after whitespace, returning
	 * the trimmed, non-empty tokens without their dash.
	 */
	private static String[] splitOptions(String text) {
		String[] parts = text.split("(^|\\s)-"); //$NON-NLS-1$
		Vector tokens = new Vector();
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.length() > 0) {
				tokens.addElement(part);
			}
		}
		String[] result = new String[tokens.size()];
		tokens.copyInto(result);
		return result;
	}

	/**
	 * Get options file
	 * 
	 * @return
	 */
	public File getOptionsFile() {
		return this.optionsFile;
	}

	/**
	 * handleOptionsFile
	 * <p>
	 * This method reads the file named with the "optionsFile" attribute
	 * parameter.
	 * <p>
	 * The contents of the file should be a series of parameters that will be
	 * passed to jxelink. There should be a "-" sign in front of each.
	 * <p>
	 * Example:
	 * <blockquote>
	 * 
	 * <pre>
	 *  -noRemoveUnused -Stats -Map
	 * </pre>
	 * 
	 * </blockquote>
	 * 
	 * @return
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	protected String handleOptionsFile() throws IOException,
			FileNotFoundException {
		StringBuffer buffer = new StringBuffer();

		FileReader reader = new FileReader(getOptionsFile());
		try {
			// Reads the whole file in 2048-char chunks using the platform default encoding. The
			// reader is closed even if a read fails.
			char[] input = new char[2048];
			int count = reader.read(input);
			while (count != -1) {
				buffer.append(input, 0, count);
				count = reader.read(input);
			}
		} finally {
			reader.close();
		}

		return checkOptionsFileContents(buffer.toString());
	}

	/**
	 * makeJxeFromJar calls the MakeJxeOperation to create a jxe from the given
	 * jar.
	 * 
	 * @param jarName
	 * @throws BuildException
	 */
	protected void makeJxeFromJar(String jarName) throws BuildException {
		try {
			// Endian and bits are final at this point, including any values taken from the options
			// file.
			MakeJxeOperation op = new MakeJxeOperation(jarName, this
					.getEndian(), this.getBits(), this.getOptionsAsArray());

			op.run(monitor);

		} catch (InvocationTargetException e) {
			// Both failures are wrapped with their cause, so the build stops with the original
			// stack trace.
			throw new BuildException("Error Occured", e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			throw new BuildException("Error Occured", e); //$NON-NLS-1$
		}
	}

	/**
	 * Method setBits sets the bits attribute
	 * 
	 * @param bits
	 */
	public void setBits(String bits) {
		this.bits = bits;
	}

	/**
	 * Method setEndian sets the endian attribute
	 * 
	 * @param endian
	 */
	public void setEndian(String endian) {
		this.endian = endian;
	}

	/**
	 * Method setFile sets the file attribute
	 * 
	 * @param file
	 */
	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * Method setJxeFileName sets the jxe file name attribute
	 * 
	 * @param jxeFileName
	 */
	public void setJxeFileName(String jxeFileName) {
		this.jxeFileName = jxeFileName;
	}

	/**
	 * Method setOptions sets the options attribute
	 * 
	 * @param options
	 */
	public void setOptions(String options) {
		this.options = options;
	}

	/**
	 * Method setOptionsFile sets the optionsFile attribute
	 * 
	 * @param optionsFile
	 */
	public void setOptionsFile(File optionsFile) {
		this.optionsFile = optionsFile;
	}

	/**
	 * validateAttributes validates all the necessary attributes to this task.
	 * 
	 * @throws BuildException
	 */
	protected void validateAttributes() throws BuildException {
		// Order matters. validateOptions may set endian and bits from the options file, so it must
		// run before validateBits applies the default and before validateEndian checks the value.
		this.validateFiles();
		this.validateOptions();
		this.validateBits();
		this.validateEndian();
	}

	/**
	 * validateBits validates the bits attribute.
	 * 
	 * @throws BuildException
	 */
	protected void validateBits() throws BuildException {
		// Only null is replaced; any other value is passed on as given.
		if (this.getBits() == null) {
			this.setBits(DEFAULT_BITS);
		}

	}

	/**
	 * validateEndian validates the endian attribute
	 * 
	 * @throws BuildException
	 */
	protected void validateEndian() {
		// Endian has no default. It must be exactly "be" or "le", case-sensitive, from either the
		// attribute or the options file.
		if ((this.getEndian() == null)
				|| !(this.getEndian().equals("be") || this.getEndian().equals( //$NON-NLS-1$
						"le"))) { //$NON-NLS-1$
			throw new BuildException(
					new StringBuffer("\tThe ant task ").append( //$NON-NLS-1$
							getTaskName()).append(
							" requires the attribute " //$NON-NLS-1$
									+ "\"endian\" which must have a value of " //$NON-NLS-1$
									+ "either \"le\" or \"be\"").toString()); //$NON-NLS-1$
		}
	}

	/**
	 * validateFiles validates the jar files. Makes sure there is only one
	 * either a file attribute or a fileset
	 * 
	 * @throws BuildException
	 */
	protected void validateFiles() throws BuildException {
		StringBuffer buffer = new StringBuffer(100);

		// Exactly one of "file" and a fileset is required.
		if ((this.getFile() == null) && (this.getFileSets().size() == 0)) {
			// either a file or a resource must be specified
			buffer
					.append(new StringBuffer("The ant task ").append( //$NON-NLS-1$
							getTaskName()).append(" requires either the " //$NON-NLS-1$
							+ "attribute \"file\" or a \"fileset\"") //$NON-NLS-1$
							.toString());
			// a BuildException should be thrown
			throw new BuildException(buffer.toString());
		}
		if ((this.getFile() != null) && (this.getFileSets().size() > 0)) {
			// only one or the other should be specified
			buffer
					.append("The \"file\" attribute and a \"fileset\" tagAsVersion " //$NON-NLS-1$
							+ "have been specified.  Use only one.  "); //$NON-NLS-1$
			buffer.append(new StringBuffer("If ").append(getTaskName()).append( //$NON-NLS-1$
					" is to be used on mutliple resouces, use the " //$NON-NLS-1$
							+ "\"fileset\" tagAsVersion, otherwise, use the " //$NON-NLS-1$
							+ "\"file\" attribute").toString()); //$NON-NLS-1$

			// a BuildException should be thrown
			throw new BuildException(buffer.toString());
		}
		// The file must exist and its name must end in ".jar" or ".zip"; the check is by name
		// only.
		if (this.getFile() != null) {
			// the file must exist
			if (!this.getFile().exists()) {
				buffer.append(new StringBuffer("The file \"").append( //$NON-NLS-1$
						getFile().toString()).append("\" does not exist") //$NON-NLS-1$
						.toString());

				// a BuildException should be thrown
				throw new BuildException(buffer.toString());
			}
			// the file must be a jar or a zip
			if (!this.getFile().toString().endsWith(".jar") //$NON-NLS-1$
					&& !this.getFile().toString().endsWith(".zip")) { //$NON-NLS-1$
				buffer.append("The file specified in the \"file\" " //$NON-NLS-1$
						+ "attribute must be a jar or a zip file"); //$NON-NLS-1$

				// a BuildException should be thrown
				throw new BuildException(buffer.toString());
			}

		}
	}

	/**
	 * validateOptions validates the options attribute and options file
	 * attribute
	 * <p>
	 * If no options file or options attribute has been specified, the default
	 * options should be used.
	 * <p>
	 * If an option file has been specified and an options attribute has also
	 * been specified, the entries in the option file override the options
	 * specified on the "options" attribute.
	 */
	protected void validateOptions() throws BuildException {
		StringBuffer buffer = new StringBuffer(100);
		String options;

		boolean useDefOptions = false;

		// Precedence: the options file wins over the options attribute, which wins over the
		// defaults.
		if ((this.getOptions() == null) && (this.getOptionsFile() == null)) {
			buffer.append(new StringBuffer(
					"\tNo jxelink options specified: using default options: ") //$NON-NLS-1$
					.append(this.getDefaultOptions()).toString());

			useDefOptions = true;
		} else if (this.getOptionsFile() != null) {
			if (this.getOptions() != null) {
				buffer
						.append("\tThe \"options\" attribute and the \"optionsfile\" attribute have been used.\n"); //$NON-NLS-1$
				buffer
						.append("\tThe jxe will be built using the options in the file specified with the \"optionsfile\" attribute"); //$NON-NLS-1$
			}
			try {
				options = handleOptionsFile();
				// A file that is empty or holds only entries such as "-le -64" still sets endian
				// and bits, but the defaults become the options.
				if ((options == null) || (options.trim().length() == 0)) {
					useDefOptions = true;
				} else {
					this.setOptions(options);
				}
			} catch (FileNotFoundException e) {
				// FileNotFoundException must be caught before IOException, its superclass. Either
				// failure falls back to the defaults rather than stopping the build.
				useDefOptions = true;
				buffer
						.append(new StringBuffer(
								"Problems reading the specified \"optionsfile\".  The default options will be used: ") //$NON-NLS-1$
								.append(this.getDefaultOptions()).toString());
			} catch (IOException e) {
				useDefOptions = true;
				buffer
						.append(new StringBuffer(
								"Problems reading the specified \"optionsfile\".  The default options will be used: ") //$NON-NLS-1$
								.append(this.getDefaultOptions()).toString());
			}
		}

		if (useDefOptions) {
			this.setOptions(this.getDefaultOptions());
		}

		// All notes are logged together once the outcome is known.
		if (buffer.length() > 0) {
			this.log(buffer.toString());
		}
	}
}
