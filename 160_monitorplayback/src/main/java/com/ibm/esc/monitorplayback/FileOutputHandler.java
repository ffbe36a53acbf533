package com.ibm.esc.monitorplayback;

import com.ibm.esc.core.EscObject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A message reciever that writes the incomming messages to a file specified by
 * a
 * user set path
 */

public abstract class
               FileOutputHandler
  extends EscObject
{
  /** Default size for the output buffer */
  public static final int DEFAULT_BUFFER_SIZE = 8000;
  
  /** The path to the file being written */
  private String outputFilePath;
  
  /** The <code>OutputStream</code> that is being written */
  private OutputStream outputStream;
  
  /**
   * Construct a reciever that writes incomming text data to a file
   * 
   * @param   file path
   */
  
  public FileOutputHandler( String file )
    throws IOException
  {
    // The path is only stored here. The file is not opened until monitoringStarted is called.
    outputFilePath = file;
  }
  
  /**
   * Called when the message supplier is setup and ready to send data
   */
  
  public void monitoringStarted()
  {
    System.gc();        
    
    // Each start opens a new stream on the same path. That replaces whatever the file held before.
    openFile();
  }
  
  /**
   * Called when the message supplier has stopped sending data
   * 
   */
  
  public void monitoringStopped()
  {
    // The stream is null if monitoring never started or if openFile failed. In that case nothing
    // is closed.
    if( outputStream != null )
    {
      //close the output stream
      try
      {
        outputStream.close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Create a new output stream using the output file that is specified
   * 
   */
  
  protected void openFile()
  {
    try
    {
      // Only the ".zxml" and ".zcsv" suffixes produce a zip archive. Any other path is written as
      // plain buffered bytes.
      if( outputFilePath.endsWith( ".zxml" ) || outputFilePath.endsWith( ".zcsv" ) ) //$NON-NLS-1$ //$NON-NLS-2$
      {
        File outputFile = new File( outputFilePath );
        
        FileOutputStream foutputStream = new FileOutputStream( outputFile );
        outputStream = new ZipOutputStream( foutputStream );
        
        // The entry name drops the last four characters and appends the path's last three. For
        // example, "trace.zxml" becomes "trace." and then "trace.xml".
        String name = outputFile.getName();
        
        //remove the .z from the name
        name = name.substring( 0, name.length() - 4 );
        //reappend on the new end
        name = new StringBuffer( 
                                String.valueOf( name ) )
                               .append( 
                                       outputFilePath.substring( outputFilePath.length() - 3 ) )
                               .toString();
                
        // This single entry stays open, so every later write goes into it.
        ZipEntry zipEntry = new ZipEntry( name );
                
        ((ZipOutputStream )outputStream).putNextEntry( zipEntry );
      }
      else
      {
        File outputFile = new File( outputFilePath );
        outputStream = new FileOutputStream( outputFile );
        
        //buffer the output stream
        outputStream = new BufferedOutputStream( outputStream );
      }
    }
    catch( Exception e )
    {
      System.err.println( MonitorPlaybackMessages.getString( "Cannot_output_xml_trace_data__n_2" ) ); //$NON-NLS-1$
      e.printStackTrace();
      
      // After any failure the stream stays null, so writeToFile and monitoringStopped do nothing.
      outputStream = null;
    }
  }
  
  /**
   * Write the given string to the output file stream
   * 
   * @param   data string to write
   */
  
  protected void writeToFile(
                              String data )
  {
    if( outputStream != null )
    {
      //write the rest of the data
      try
      {
        // The string is encoded with the platform default charset. Write errors are printed and
        // otherwise ignored.
        outputStream.write( data.getBytes() );
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }
    }
  }
}
