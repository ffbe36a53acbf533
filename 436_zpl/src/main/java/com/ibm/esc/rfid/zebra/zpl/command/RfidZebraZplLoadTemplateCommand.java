package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Command to load templates to a Zebra ZPL RFID reader.
 */
public class RfidZebraZplLoadTemplateCommand extends SimpleDataCommand
{

  /**
   @param key Message key.
   @param message The MessageService.
   */
  public RfidZebraZplLoadTemplateCommand( String key, MessageService message )
  {
    super( key, message );
  }

  /**
   @param data Data to be included in the command.
   */
  public void execute( Object data )
  {
    // Assume the template files are stored in a zip file and have grf or zpl extensions.
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream( 4096 );
    ZipFile zip = null;
    if( data instanceof ZipFile )
    {
      zip = (ZipFile) data;
    }
    else if( data instanceof String )
    {
      try
      {
        zip = new ZipFile( String.valueOf( data ) );
      } 
      catch( IOException e )
      {
        e.printStackTrace();
        // A String that is no zip file path is sent unchanged below.
      }
    }
    if( zip != null )
    {
      try 
      {
        Enumeration enumeration = zip.entries();
        while( enumeration.hasMoreElements() )
        {
          ZipEntry entry = (ZipEntry) enumeration.nextElement();
          String name = entry.getName();
          String lowerName = name.toLowerCase();
          if( ! lowerName.endsWith( ".grf" ) && ! lowerName.endsWith( ".zpl" ) )
          {
            continue;
          }
          // Reset per entry so each command carries only that entry's bytes, not the accumulated
          // earlier files.
          byteStream.reset();
          InputStream stream = zip.getInputStream( entry );
          try
          {
          boolean repeat = true;
          byte[ ] buffer = new byte[1024];
          while( repeat )
          {
            int resultCount = stream.read( buffer );
            // A zero-byte read loops again; only end of stream (-1) ends it.
            if( resultCount > 0 )
            {
              byteStream.write( buffer, 0, resultCount );
              continue;
            }
            if( resultCount < 0 )
            {
              repeat = false;
            }
          }
          }
          finally
          {
            stream.close();
          }
          // Sends one command per matching entry, in the zip's entry order.
          super.execute( byteStream.toByteArray() );
        }
      }
      catch( Exception e )
      {
        // A failure stops the remaining entries; entries already sent stay sent.
        e.printStackTrace();
        throw new RuntimeException(e);
      }
      finally
      {
        // Closes the zip even when the caller passed in an open ZipFile.
        if( zip != null )
        {
          try
          {
            zip.close();
          }
          catch( IOException e )
          {
            // Ignore exception.
          }
        }
      }
    }
    else
    {
      // Data that is neither a ZipFile nor a zip file path, including null, is sent unchanged.
      super.execute( data );
    }
  }

}
