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
 * General file based connection.
 * The input and output files may be specified in two ways; using the 
 * constructor taking input and output files arguments, or using a
 * configuration which specifies the 'inputpath' and/or 'outputpath' keys
 * and the 'inputname' and/or 'outputname' keys.
 */
public class FileConnection extends StreamConnection 
       implements FileConnectionService, ConnectionService {
   
   private File inputFile;
   private File outputFile;
   
   /**
    * Constructs an instance of Connection using the default
    * input and output file names.
    */
   public FileConnection() {
      // Empty paths make both files relative to the working directory, named "input" and "output".
      this("", "input", "", "output");
   }
   
   /**
    * Constructs an instance of Connection using the specified
    * input and output files.
    * 
    * @param inputFile is the input file, or null.
    * @param outputFile is the output file, or null.
    */
   public FileConnection(File inputFile, File outputFile) {
      // These files can be replaced by open() when the configuration supplies a name.
      setInputFile(inputFile);
      setOutputFile(outputFile);
   }
   
   /**
    * Constructs an instance of Connection using the specified
    * input and output file information.
    * 
    * @param inputPath for the input file.
    * @param inputName for the input file.
    * @param outputPath for the output file.
    * @param outputName for the output file.
    */
   public FileConnection(String inputPath, String inputName, String outputPath, String outputName) {
      Hashtable hashtable = new Hashtable();
      hashtable.put(INPUTPATH_KEY, inputPath);
      hashtable.put(INPUTNAME_KEY, inputName);
      hashtable.put(OUTPUTPATH_KEY, outputPath);
      hashtable.put(OUTPUTNAME_KEY, outputName);
      setConfigurationService(new EscConfiguration(hashtable));
   }
   
   /** 
    * Constructs an instance of Connection using the specified dictionary.
    * The 'inputpath', 'inputname', 'outputpath' and 'outputname' keys
    * are read when the connection is opened.
    * 
    * @param dictionary of property names and values.
    */
   public FileConnection(Dictionary dictionary) {
      this(new EscConfiguration(dictionary));
   }

   /** 
    * Constructs an instance of FileConnection using the specified service.
    * The 'inputpath', 'inputname', 'outputpath' and 'outputname' keys
    * are read when the connection is opened.
    * 
    * @param configurationService of property names and values.
    */
   public FileConnection(ConfigurationService configurationService) {
      setConfigurationService(configurationService);
   }
   
   /** 
    * @see Connection#close()
    */
   public synchronized void close() throws IOException {
      // Taken before super.close() so it reflects the streams at entry; code 1002 is reported only
      // when at least one stream was open.
      boolean noStreams = ((getInputStream() == null) &&
                           (getOutputStream() == null));
      super.close();
      if (!noStreams) {
         handleError(null, 1002, toString());
      }
   }
   
   /**
    * Closes the connection, ignoring any failure, and clears the
    * input and output file references.
    * 
    * @exception IOException if an I/O error occurs.
    */
   public void exit() throws IOException {
      // Any failure from close() is swallowed, so the file references below are always cleared.
      try {
         close();
      } catch (Exception ex) {}
      inputFile = null;
      outputFile = null;
   }

   /**
    * Returns the input file.
    * 
    * @return file to read from, or null.  
    */
   public File getInputFile() {
      return inputFile;
   }

   /**
    * Returns the output file.
    * 
    * @return file to write to, or null.  
    */
   public File getOutputFile() {
      return outputFile;
   }

   /** 
    * @see Connection#open()
    */
   public synchronized void open() throws IOException {
      String inputPath = getString(FileConnectionService.INPUTPATH_KEY, 
                                   FileConnectionService.DEFAULT_INPUTPATH);
      String inputName = getString(FileConnectionService.INPUTNAME_KEY,
                                   getInputFile() == null ? FileConnectionService.DEFAULT_INPUTNAME : null);
      String outputPath = getString(FileConnectionService.OUTPUTPATH_KEY, 
                                    FileConnectionService.DEFAULT_OUTPUTPATH);
      String outputName = getString(FileConnectionService.OUTPUTNAME_KEY, 
                                    getOutputFile() == null ? FileConnectionService.DEFAULT_OUTPUTNAME : null);
      // When the name comes back null, any input file set earlier, for example through the File
      // constructor, is kept as it is.
      if (inputName != null) {
         // An empty path is skipped because new File("", name) resolves against a default
         // directory, not the working directory. With path "" and name "input", the file is the
         // relative "input".
         if ((inputPath != null) && (inputPath.length() > 0)) {
            setInputFile(new File(inputPath, inputName));
         } else {
            setInputFile(new File(inputName));
         }
      }
      if (outputName != null) {
         if ((outputPath != null) && (outputPath.length() > 0)) {
            setOutputFile(new File(outputPath, outputName));
         } else {
            setOutputFile(new File(outputName));
         }
      }
      // A missing input file makes FileInputStream throw FileNotFoundException before super.open()
      // runs.
      if (getInputFile() != null) { 
         setInputStream(new FileInputStream(getInputFile()));
      }
      if (getOutputFile() != null) {          
         // FileOutputStream creates the output file or truncates an existing one on every open.
         setOutputStream(new FileOutputStream(getOutputFile()));
      }
      super.open();
   }

   /**
    * Sets the input file.
    * 
    * @param file to read from, or null.  
    */
   public void setInputFile(File file) {
      inputFile = file;
   }

   /**
    * Sets the output file.
    * 
    * @param file to write to, or null.  
    */
   public void setOutputFile(File file) {
      outputFile = file;
   }

   /** 
    * Adds the input and output file information to the buffer.
    * 
    * @param buffer to add to.
    */
   public void toStringInfo(StringBuffer buffer) {
      // Appends ",file" only for files that are not null, for example ",data/in.txt,data/out.txt".
      super.toStringInfo(buffer);
      if (inputFile != null) {
         buffer.append(',');
         buffer.append(inputFile);
      }
      if (outputFile != null) {
         buffer.append(',');
         buffer.append(outputFile);
      }
   }
}
