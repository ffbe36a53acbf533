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
 * The file connection.
 */
public class FileConnection extends StreamConnection implements FileConnectionService, ConnectionService {

   /** The file input from which this connection reads data. */
   private File inputFile;

   /** The file output to which this connection writes data. */
   private File outputFile;

   /**
    * Create a default instance of <code>FileConnection</code> using an input
    * file with name "input" and no path, and an output file with name "output"
    * and no path.
    * 
    * @see FileConnection(String, String, String, String)
    */
   public FileConnection() {
      // Empty paths make both files relative to the working directory once open resolves them.
      this("", "input", "", "output");
   }

   /**
    * Create an instance of <code>FileConnection</code> using the given
    * parameters.
    * 
    * @param inputFile
    *           The input file from which this connection should read data.
    * @param outputFile
    *           The output file to which this connection should write data.
    */
   public FileConnection(File inputFile, File outputFile) {
      // No configuration service is set here, so open depends on what getString returns for
      // missing keys.
      setInputFile(inputFile);
      setOutputFile(outputFile);
   }

   /**
    * Create an instance of <code>FileConnection</code> using the given
    * parameters.
    * 
    * @param inputPath
    *           The path for the input file from which this connection should
    *           read data.
    * @param inputFilename
    *           The name of the input file with which this connection should
    *           read data.
    * @param outputPath
    *           The path for the output file to which this connection should
    *           write data.
    * @param outputFilename
    *           The name of the output file with which this connection should
    *           write data.
    */
   public FileConnection(String inputPath, String inputFilename,
         String outputPath, String outputFilename) {
      Hashtable table = new Hashtable();
      table.put("inputpath", inputPath);
      table.put("inputname", inputFilename);
      table.put("outputpath", outputPath);
      table.put("outputname", outputFilename);
      setConfigurationService(new EscConfiguration(table));
   }

   /**
    * Create an instance of <code>FileConnection</code> with the given
    * dictionary.
    * 
    * @param properties
    *           the properties to use for setup of this <code>FileConnection</code>.
    * 
    * @see FileConnectionService
    */
   public FileConnection(Dictionary properties) {
      this(new EscConfiguration(properties));
   }

   /**
    * Create an instance of <code>FileConnection</code> with the given
    * configuration.
    * 
    * @param configuration
    *           The configuration to use for setup and operation of this
    *           <code>FileConnection</code>.
    * 
    * @see FileConnectionService
    */
   public FileConnection(ConfigurationService configuration) {
      setConfigurationService(configuration);
   }

   /**
    * Synchronously close this <code>FileConnection</code>.
    * 
    * @exception IOException
    *               if an I/O error occurs.
    */
   public synchronized void close() throws IOException {
      // Both streams are checked before super.close() so the flag reflects whether anything was
      // open when close was called.
      final int msg = 1002;
      boolean closed = true;
      if (getInputStream() != null) {
         closed = false;
      }
      if (getOutputStream() != null) {
         closed = false;
      }
      super.close();
      if (!closed) {
         // The error with code 1002 is reported only when at least one stream was open; closing an
         // already closed connection reports nothing.
         handleError(null, msg, toString());
      }
   }

   /**
    * Destroy this <code>FileConnection</code>.
    * 
    * @exception IOException
    *               if an I/O error occurs.
    */
   public void exit() throws IOException {
      try {
         // Any exception from close, including IOException, is discarded so that both files are
         // always cleared afterwards.
         close();
      } catch (Exception ex) {
         ;
      }
      inputFile = null;
      outputFile = null;
   }

   /**
    * Get the <code>File</code> from which this <code>FileConnection</code>
    * reads data.
    * 
    * @return The input <code>File</code>.
    */
   public File getInputFile() {
      return inputFile;
   }

   /**
    * Get the <code>File</code> to which this <code>FileConnection</code>
    * writes data.
    * 
    * @return The output <code>File</code>.
    */
   public File getOutputFile() {
      return outputFile;
   }

   /**
    * Synchronously open this <code>FileConnection</code>.
    * 
    * @exception IOException
    *               If an I/O error occurs.
    */
   public synchronized void open() throws IOException {
      final String inputPath = getString("inputpath", "");
      final String inputFilename = getString("inputname", getInputFile() == null ? "input" : null);
      final String outputPath = getString("outputpath", "");
      final String outputFilename = getString("outputname", getOutputFile() == null ? "output" : null);
      // Each open rebuilds the files from the configuration, so any non-null name read here
      // replaces a file set earlier through setInputFile or the File constructor.
      if (inputFilename != null) {
         // A null or empty path uses the name alone, which java.io.File resolves against the
         // working directory.
         if ((inputPath == null) || (inputPath.length() <= 0)) {
            setInputFile(new File(inputFilename));
         } else {
            setInputFile(new File(inputPath, inputFilename));
         }
      }
      if (outputFilename != null) {
         if ((outputPath == null) || (outputPath.length() <= 0)) {
            setOutputFile(new File(outputFilename));
         } else {
            setOutputFile(new File(outputPath, outputFilename));
         }
      }
      // The input stream is created first; if the output file then cannot be opened, the input
      // stream stays set and super.open() is not reached.
      if (getInputFile() != null) {
         setInputStream(new FileInputStream(getInputFile()));
      }
      if (getOutputFile() != null) {
         // FileOutputStream truncates an existing output file on every open.
         setOutputStream(new FileOutputStream(getOutputFile()));
      }
      super.open();
   }

   /**
    * Set the <code>File</code> from which this
    * <code>FileConnection</code> reads data.
    * 
    * @param inputFile
    *           The input <code>File</code>.
    */
   public void setInputFile(File inputFile) {
      this.inputFile = inputFile;
   }

   /**
    * Set the <code>File</code> to which this
    * <code>FileConnection</code> writes data.
    * 
    * @param outputFile
    *           The output <code>File</code>.
    */
   public void setOutputFile(File outputFile) {
      this.outputFile = outputFile;
   }

   /**
    * Add the class-specific information to the given
    * <code>StringBuffer</code>.
    * 
    * @param sb
    *           The <code>StringBuffer</code> to be modified.
    */
   public void toStringInfo(StringBuffer sb) {
      super.toStringInfo(sb);
      // A file is added, after a comma, only when it is set, so output may contain none, one or
      // both files.
      if (inputFile != null) {
         sb.append(',');
         sb.append(inputFile);
      }
      if (outputFile != null) {
         sb.append(',');
         sb.append(outputFile);
      }
   }
}
