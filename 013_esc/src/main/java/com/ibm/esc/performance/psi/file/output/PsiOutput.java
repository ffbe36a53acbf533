/*
 * Writes profiling results as a gzip-compressed stream of DataOutputStream values, in the layout
 * PsiInputTest reads back. The constructor writes the two version longs at once. A caller then
 * writes the header table with writeColumnHeaders, any number of records through the write
 * methods, the END byte with writeDataEnd, and finally calls close. Each record is a type byte,
 * then class name, method name and signature as UTF strings, then two longs. writeProblem splits a
 * space-separated stack string into frames and emits a PROBLEM_STACK record followed by one
 * STACK_ENTRY record per frame.
 */
package com.ibm.esc.performance.psi.file.output;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class PsiOutput
{
  /**
   * Record type codes, written as the first byte of each record and used as the first entry of
   * each header row.
   */
  public static final int METHOD = 0;
  public static final int CALLS  = 1;
  public static final int CREATES= 2;
  public static final int OBJECT = 3;
  public static final int PROBLEM_STACK = 4;
  public static final int STACK_ENTRY = 5;
  /**
   * Field codes for the rest of a header row: negative codes name the three strings, positive
   * codes the two longs; TYPE shares the value 0 with METHOD.
   */
  public static final int TYPE= 0;
  public static final int CLASS_NAME = -1;
  public static final int METHOD_NAME = -2;
  public static final int SIGN = -3;
  public static final int COUNT = 1;
  public static final int CPU = 2;
  public static final int MEMORY = 3;
  /**
   * Terminator byte after the last record; PsiInputTest.readRecords stops on it.
   */
  public static final byte END = -1;
  public static final long FORMAT_VERSION = 1;
  public static final long CODE_VERSION = 1;
  private DataOutputStream output;
  private int maxSize = 1024;
  /**
   * Column count recorded by write; writeDataStart only stores it and writes nothing to the
   * stream.
   */
  public long columns = 0;

  /**
  * Constructs a PsiOutput writing to test.psi
  **/
  public PsiOutput ()
  throws Exception
  {
    this ("test.psi");
  }

  /**
  * Constructs a PsiOutput for the given file
  */
  public PsiOutput (String filename)
  throws Exception
  {
    this (new FileOutputStream (filename));
  }

  /**
  * Constructs a PsiOutput writing gzipped data to the stream
  **/
  public PsiOutput (OutputStream os)
  throws Exception
  {
    // The version longs go out at construction, so even an instance that writes nothing else
    // yields a stream holding both values.
    OutputStream gos = new GZIPOutputStream (os);
      output = new DataOutputStream (gos);
    output.writeLong (FORMAT_VERSION);
    output.writeLong (CODE_VERSION);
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
      PsiOutput plotOutput = new PsiOutput ();
      plotOutput.setMaxSize (2);
      int [][] headers = new int [][]{
        new int []{METHOD, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
        new int []{CALLS, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
        new int []{CREATES, CLASS_NAME, METHOD_NAME, SIGN, COUNT, MEMORY},
        new int []{OBJECT, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
        new int []{PROBLEM_STACK, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
        new int []{STACK_ENTRY, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
        };
      plotOutput.writeColumnHeaders (headers);
      for (int i = 0; i < 10; i ++)
      {
        plotOutput.writeMethod ("class", "method", "()V", i, 2 * i);
      }
      plotOutput.writeProblem ("java/lang/Object,<init>,()V java/lang/Number,<init>,()I java/lang/Integer,<init>,()C", 1, 2);
      plotOutput.writeDataEnd ();
      plotOutput.close ();
      long end = System.currentTimeMillis ();
      System.out.println (end - start);
      System.gc ();
      System.gc ();
      System.exit (0);
     }catch (Exception e) {e.printStackTrace();}
  }

  /**
  * Closes the output
  **/
  public void close ()
  throws IOException
  {
    // Closing the DataOutputStream also closes the GZIPOutputStream, which writes the gzip
    // trailer; without close the file is incomplete, and later writes throw NullPointerException.
    output.close ();
    output = null;
  }

  /**
  * Writes a block of data, line by line.
  **/
  public void write (long [][] data)
  throws IOException
  {
    // An empty array fails at data[0]; every row is read with the first row's length, so a shorter
    // row throws ArrayIndexOutOfBoundsException.
    int size = data.length;
    columns = data [0].length;
    writeDataStart (size, columns);
    // Layout matches the fixed-count branch of PsiInputTest.readData; a 2x3 array writes 2, 3 and
    // six values, 64 bytes before compression.
    output.writeLong (size);
    output.writeLong (columns);
    for (int i = 0; i < size; i ++)
    {
      for (int j = 0; j < columns; j ++){output.writeLong (data [i][j]);}
    }
  }

  /**
  * This writes PSI type CALLS entry.
  **/
  public void writeCalls (String className, String methodName, String signature, long count, long totalTime)
  throws IOException
  {
      // writeByte keeps only the low eight bits of the int code.
      output.writeByte (CALLS);
      output.writeUTF (className);
      output.writeUTF (methodName);
      output.writeUTF (signature);
      output.writeLong (count);
      output.writeLong (totalTime);
  }

  /**
  * Writes the column headers
  **/
  public void writeColumnHeaders ()
  throws IOException
  {
    // Default table of four rows, without the PROBLEM_STACK and STACK_ENTRY types that
    // writeProblem emits.
    int [][] headers = new int [][]{
      new int []{METHOD, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
      new int []{CALLS, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
      new int []{CREATES, CLASS_NAME, METHOD_NAME, SIGN, COUNT, MEMORY},
      new int []{OBJECT, CLASS_NAME, METHOD_NAME, SIGN, COUNT, CPU},
      };
    writeColumnHeaders (headers);
  }

  /**
  * Writes the column headers
  **/
  public void writeColumnHeaders (int [][] headers)
  throws IOException
  {
    int numberTypes = headers.length;
    // Layout is an int count, then for each row an int length and its ints, so rows may differ in
    // length.
    output.writeInt (numberTypes);
    int typeSize;
    for (int i = 0; i < numberTypes; i ++)
    {
      typeSize = headers [i].length;
      output.writeInt (typeSize);
      for (int j = 0; j < typeSize; j ++){output.writeInt (headers [i][j]);}
    }
    // Passes the current columns value back, so columns stays unchanged and nothing more is
    // written.
    writeDataStart (columns);
  }

  /**
  * This writes PSI type CREATES entry.
  **/
  public void writeCreates (String className, String methodName, String signature, long count, long size)
  throws IOException
  {
      output.writeByte (CREATES);
      output.writeUTF (className);
      output.writeUTF (methodName);
      output.writeUTF (signature);
      output.writeLong (count);
      output.writeLong (size);
  }

  /**
  * Writes the end of any data type records.
  **/
  public void writeDataEnd ()
  throws IOException
  {
    // Must follow the last record, or the reader reaches the end of the stream and its readByte
    // throws EOFException.
    output.writeByte (END);
  }

  /**
  * Records the number of columns of the data that follows.
  **/
  private void writeDataStart (long columns)
  throws IOException
  {
    writeDataStart (-1, columns);
  }

  /**
  * Records the number of columns of the data that follows.
  **/
  private void writeDataStart (long size, long columns)
  throws IOException
  {
    this.columns = columns;
  }

  /**
  * This writes PSI type METHOD entry.
  **/
  public void writeMethod (String className, String methodName, String signature, long count, long totalTime)
  throws IOException
  {
      output.writeByte (METHOD);
      output.writeUTF (className);
      output.writeUTF (methodName);
      output.writeUTF (signature);
      output.writeLong (count);
      output.writeLong (totalTime);
  }

  /**
  * This writes PSI type OBJECT entry
  **/
  public void writeObject (String className, String methodName, String sig, long count, long size)
  throws IOException
  {
      output.writeByte (OBJECT);
      output.writeUTF (className);
      output.writeUTF (methodName);
      output.writeUTF (sig);
      output.writeLong (count);
      output.writeLong (size);
  }

  /**
  * This writes out a Problem method.
  **/
  public void writeProblem (String stackString, long count, long amount)
  throws IOException
  {
    // First pass counts frames as spaces plus one, giving three for the string in main; an empty
    // string still counts as one frame.
    int stackCount = 0;
    int index = 0;
    while (index != -1)
    {
      int newIndex = stackString.indexOf (' ', index);
      if (newIndex != -1){index = newIndex + 1;}else{index = -1;}
      stackCount ++;
    }
    if (stackCount > 0)
    {
      String className;
      String methodName;
      String signature;
      index = 0;
      for (int i = 0; i < stackCount; i ++)
      {
        // Commas are searched from index onward, so a frame lacking them takes the next frame's
        // comma, and with none left substring throws StringIndexOutOfBoundsException.
        int newIndex = stackString.indexOf (',', index);
        className = stackString.substring (index, newIndex);
        index = newIndex + 1;
        newIndex = stackString.indexOf (',', index);
        methodName = stackString.substring (index, newIndex);
        index = newIndex + 1;
        newIndex = stackString.indexOf (' ', index);
        // The last frame has no trailing space, so its signature runs to the end of the string.
        if (newIndex == -1){newIndex = stackString.length();}
        signature = stackString.substring (index, newIndex);
        index = newIndex + 1;
        // Only the first frame carries the problem's count and amount; for the string in main this
        // writes one PROBLEM_STACK record and then three STACK_ENTRY records.
        if (i == 0)
        {
          output.writeByte (PROBLEM_STACK);
          output.writeUTF (className);
          output.writeUTF (methodName);
          output.writeUTF (signature);
          output.writeLong (count);
          output.writeLong (amount);
        }
          output.writeByte (STACK_ENTRY);
          output.writeUTF (className);
          output.writeUTF (methodName);
          output.writeUTF (signature);
          // Stack entries carry zero count and amount, keeping the two-long shape that record
          // readers expect.
          output.writeLong (0);
          output.writeLong (0);
      }
    }
  }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

}
