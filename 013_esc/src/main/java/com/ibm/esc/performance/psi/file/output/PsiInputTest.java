/*
 * Reads back a gzip-compressed stream of profiling records in the layout PsiOutput writes, and
 * prints each record. The constructor reads the two leading version longs. Then process reads the
 * header table into types, prints every record up to the END byte, and closes the stream. Separate
 * readers handle other blocks: readMap loads key/value strings into the shared map, readData
 * builds its column names and title from that map, and readEvents builds plot events with string
 * arrays from readStrings. All readers consume one sequential stream, so they must be called in
 * the order the blocks were written.
 */
package com.ibm.esc.performance.psi.file.output;

import com.ibm.esc.performance.convert.PlotEvent;
import com.ibm.esc.performance.plot.service.PlotEventService;
import com.ibm.esc.performance.plot.service.PlotService;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * This is a class to read an output
 * package of classes and methods.
 **/
public class PsiInputTest
extends com.ibm.esc.performance.convert.Plot
implements PlotService
{

  /**
   * Upper bound on the length prefix that readStrings accepts; a larger prefix aborts with a
   * RuntimeException before any array is allocated.
   */
  public static final long MAX_STRING = 10000;                                  //Maximum number of strings in a string array read from the file

//Variables
  private long codeVersion;
  /**
   * Both versions come from the stream's first two longs at construction; the setters change only
   * these fields, not the stream.
   */
  private long formatVersion;
  private DataInputStream input;
  /**
   * One int row per header type as read by readHeaders; it stays null until readHeaders has run.
   */
  private int [][] types;
  /**
   * Holds the strings from the latest readMap call; readData looks up column names under the keys
   * "0", "1", ... and the title under "title".
   */
  private java.util.Map map = new HashMap ();

  /**
  * Constructs a PsiInputTest reading test.psi
  **/
  public PsiInputTest () throws Exception
  {
    this ("test.psi");
  }

  /**
  * Constructs a PsiInputTest for the given file
  */
  public PsiInputTest (String filename) throws Exception
  {
    this (new FileInputStream (filename));
  }

  /**
  * Constructs a PsiInputTest from a gzipped stream
  **/
  public PsiInputTest (InputStream is) throws Exception
  {
    // The stream must decompress to the two version longs first, since they are consumed here
    // before any other reader runs.
    input = new DataInputStream (new GZIPInputStream (is));
    formatVersion = input.readLong () ;
    codeVersion = input.readLong ();
  }

  /**
  * Main program to demo the methods.
  **/
  public static void main (String [] args)
  {
    try
    {
      System.gc ();
      System.gc ();
      long start = System.currentTimeMillis ();
      String filename = "13d400.pltgz";
      filename = "test.psi";
      PsiInputTest plotInput = new PsiInputTest (filename);
      plotInput.process ();
      long end = System.currentTimeMillis ();
      System.out.println (end - start);
      plotInput.dump ();
      System.gc ();
      System.gc ();
      System.exit (0);
     }catch (Exception e) {e.printStackTrace();}
  }

  /**
  * Closes the input
  **/
  public void close ()
  throws IOException
  {
    input.close ();
    // Clearing the reference makes any later read fail with a NullPointerException instead of
    // touching a closed stream.
    input = null;
  }

  /**
  * Iterates over the column header types.
  **/
  public void dump ()
  {
    for (int i = 0, j, typeSize; i < types.length; i ++)
    {
      typeSize = types [i].length;
      for (j = 0; j < typeSize; j ++){}
    }
  }

  /**
  * @returns the column number to start plotting.
  */
  public int getColumnBegin ()
  {
    return 1;
  }

  /**
  * Reads the input's data
  **/
  public void process ()
  throws IOException
  {
    try
    {
      // Headers precede records in the stream, so they are read first; the finally block closes
      // the stream even when a read fails, so process works only once per instance.
      readHeaders ();
      readRecords ();
    }finally
    {
      close ();
    }
  }

  /**
  * Reads data from the input, into a long [line][column]
  **/
  public long[][] readData ()
  throws IOException
  {
    // Block layout is a long row count, a long column count, then the rows; a negative count means
    // the number of rows is not given and they end with a row of all -1 values.
    long size = input.readLong ();
    int columns = (int) input.readLong ();
    long [][] data;
    if (size >= 0)
    {
      data = new long [(int)size][columns];
      for (int i = 0, j; i < size; i ++)
      {
        for (j = 0; j < columns; j ++){data [i][j] = input.readLong ();}
      }
    }else
    {
      // In this branch rows are appended to a growing array, and a row counts as data if any value
      // in it differs from -1.
      int index = 0;
      data = new long [1][columns];
      long [] columnData;
      boolean more = true;
      long dint;
      int dsize;
      int newsize;
      long [][] newData;
      while (more)
      {
        columnData = new long [columns];
        more = false;
        for (int j = 0; j < columns; j ++)
        {
          dint = input.readLong ();
          columnData [j] = dint;
          if (dint != -1){more = true;}
        }
        if (more)
        {
          dsize = data.length;
          if (index == dsize)
          {
            // Grows by half plus a margin, for example from 1 slot to (1+2)*3/2 = 4, then to
            // (4+2)*3/2 = 9.
            newsize = (dsize + 2) *3/2;
            newData = new long [newsize] [columns];
            System.arraycopy (data, 0, newData, 0, index);
            newData[index] = columnData;
            data = newData;
            index ++;
          }else
          {
            data[index] = columnData;
            index ++;
          }
        }
      }
      size = data.length;
      // Trims spare slots so there is exactly one entry per data row; if the first row is all -1
      // the result has length 0.
      if (index != size)
      {
        newData = new long [index] [columns];
        System.arraycopy (data, 0, newData, 0, index);
        data = newData;
      }
    }
    String [] headers = new String [columns];
    for (int i = 0; i < columns; i ++)
    {
      // A missing key gives the text "null", because String.valueOf turns a null Object into it;
      // readMap must run first to supply real names.
      headers [i] = String.valueOf (map.get (Integer.toString (i)));
    }
    setColumnNames (headers);
    Object title = map.get ("title");
    if (title != null){setTitle (title.toString ());}
    return data;
  }

  /**
  * Reads plot event data from the input.
  **/
  public void readEvents ()
  throws IOException
  {
    // Event layout is a long count, then for each event four longs (type, start, end, column), the
    // name, and two string arrays for description and details.
    long size = input.readLong ();
    PlotEventService [] events = new PlotEventService [(int)size];
    long eventType;
    long timestamp;
    long timestampEnd;
    long column;
    String eventName;
    for (int i = 0; i < size; i++)
    {
      eventType = input.readLong ();
      timestamp = input.readLong ();
      timestampEnd = input.readLong ();
      column = input.readLong ();
      eventName = input.readUTF ();
      PlotEvent event = new PlotEvent (timestamp, timestampEnd, eventName, (int) column);
      event.setEventType ((int)eventType);
      event.setEventDescription (readStrings ());
      event.setEventDetails (readStrings ());
      events [i] = event;
    }
    setPlotEvents (events);
  }

  /**
  * Reads the column headers from the input.
  **/
  public void readHeaders ()
  throws IOException
  {
    // Header table is an int count of types, then for each type an int length followed by that
    // many ints, matching PsiOutput.writeColumnHeaders.
    int numberTypes = input.readInt ();
    types = new int [numberTypes][];
    int typeSize;
    int [] type;
    for (int i = 0; i < numberTypes; i ++)
    {
      typeSize = input.readInt ();
      type = new int [typeSize];
      for (int j = 0; j < typeSize; j ++)
      {
        type [j] = input.readInt ();
      }
      types [i] = type;
    }
  }

  /**
  * Reads a map from the input.
  **/
  public Map readMap ()
  throws IOException
  {
    // A non-negative count gives that many key/value pairs; a negative count means pairs continue
    // until an empty key, which is consumed but not stored.
    long size = input.readLong ();
    HashMap map;
    String key;
    String value;
    if (size >= 0)
    {
      map = new HashMap (((int)size+1)*3/2);
      for (int i = 0; i < size; i ++)
      {
        key = input.readUTF ();
        value = input.readUTF ();
        map.put (key, value);
      }
    }else
    {
      map = new HashMap ();
      boolean more = true;
      while (more)
      {
        key = input.readUTF ();
        if (key.length () == 0)
        {
          more = false;
        }else
        {
          value = input.readUTF ();
          map.put (key, value);
        }
      }
    }
    // Replaces the shared map rather than merging, so only the last map read supplies readData's
    // names and title.
    this.map = map;
    return map;
  }

  /**
  * Reads data from the input and prints it out.
  **/
  public void readRecords ()
  throws IOException
  {
    boolean more = true;
    byte type;
    String className;
    String methodName;
    String signature;
    long count;
    long amount;
    while (more)
    {
      // Each record starts with a type byte; the END byte -1 stops the loop without reading
      // further.
      type = input.readByte ();
      if (type != PsiOutput.END)
      {
        className = input.readUTF ();
        methodName = input.readUTF ();
        signature = input.readUTF ();
        count = input.readLong ();
        amount = input.readLong ();
        // Printed as type=class,method,signature,count,amount, e.g. 0=class,method,()V,3,6 for the
        // fourth METHOD record written by PsiOutput.main.
        StringBuffer buffer = new StringBuffer (256);
        buffer.append (type);
        buffer.append ('=');
        buffer.append (className);
        buffer.append (',');
        buffer.append (methodName);
        buffer.append (',');
        buffer.append (signature);
        buffer.append (',');
        buffer.append (count);
        buffer.append (',');
        buffer.append (amount);
        System.out.println (buffer.toString ());
      } else {more = false;}
    }
  }

  /**
  * Reads a string array from the input.
  **/
  private String [] readStrings ()
  throws IOException
  {
    // Array of UTF strings with a length prefix that is checked against MAX_STRING before
    // allocation.
    long length = input.readLong ();
    if (length > MAX_STRING)
    {
      throw new RuntimeException ("String[] to large " + Long.toString (length));
    }
    String [] strings = new String [(int)length];
    for (int i = 0; i < length; i++)
    {
      strings [i] = input.readUTF ();
    }
    return strings;
  }

    public long getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(long codeVersion) {
        this.codeVersion = codeVersion;
    }

    public long getFormatVersion() {
        return formatVersion;
    }

    public void setFormatVersion(long formatVersion) {
        this.formatVersion = formatVersion;
    }

}
