package com.ibm.esc.devicekit.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads Includes in cmlfile. <BR>
 * Custom IDE extensions may override <code>getIncludeFile</code> and/or
 * <code>getIncludeVirtual</code> to support the <code>file</code> and/or
 * <code>virtual</code> attributes of an include directive. <br>
 * <br>
 * <code>file</code> The value of the include's file attribute should be a
 * relative path. The function should return an InputStream if resource exist or
 * null if the Stream can not be located. <br>
 * <br>
 * <code>virtual</code> The value of the include's virtual attribute may be an
 * absolute path or a relative path. The function should return an InputStream
 * if resource exist or null if the Stream can not be located.
 */

public class DkSsiFileInputStream extends DkSsiInputStream
{
  /**
   * The <code>path</code> data member contains the path of the CML file within
   * the resolved reference hierarchy. The active path is used to support relative
   * inclusion of files.
   */
  protected String path;
  private String fileName;
  
  public DkSsiFileInputStream(String path,
                                String fileName) throws FileNotFoundException
  {
    // The file is opened here, so a missing file throws FileNotFoundException from the
    // constructor.
    super(new FileInputStream(new File(path, fileName)));
    this.path = path;    
    this.fileName = fileName;
  }

  public InputStream getIncludeFile(String value) 
  {
	  try
    {
      // The value is resolved relative to path. Any failure to open it returns null instead of
      // throwing.
      return new FileInputStream(new File(path, value));
    }
    catch (Exception exception)
	  {
	    return null;
	  }
  }
  
  public InputStream getIncludeVirtual(String value)
  {
    try
    {
      // The value is used as given, either absolute or relative to the working directory. Null is
      // returned on failure.
      return new FileInputStream(value);
    }
    catch (Exception exception)
    {
      return null;
    }
  }  
  
  public int read(byte b[],
          int off,
          int len)
   throws IOException
  {
    if (b != null)
    {
      // Same bounds rules as InputStream.read(byte[], int, int). When len is 0, it returns 0
      // without reading.
      if ((off >= 0) && (off <= b.length) && (len >= 0) &&
          (len <= b.length - off))
      {
        for (int i = 0; i < len; i++)
        {
          int c;

          try
          {
           // Bytes come one at a time through the single-byte read.
           c = read();

           if (c == - 1)
           {
            // -1 is returned only when end of stream is reached before any byte is stored.
            return (i == 0) ? -1 : i;
           }
          }
          catch (IOException ioe)
          {
           // An error after some bytes were stored is swallowed, and the partial count is
           // returned. An error on the first byte is rethrown.
           if (i != 0)
           {
            return i;
           }
           else
           {
             throw ioe;
           }
          }
          b[off + i] = (byte) c;
        }
        return len;
      }
      else
      {
       throw new ArrayIndexOutOfBoundsException();
      }
    }
    else
    {
      throw new NullPointerException();
    }
  }  
}
