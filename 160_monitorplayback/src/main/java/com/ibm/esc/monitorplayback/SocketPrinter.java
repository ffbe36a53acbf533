package com.ibm.esc.monitorplayback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * Prints the incomming text data from a socket to the System.out
 */

public class SocketPrinter
  implements Runnable
{
  /** The socket to be monitored */
  private Socket socket;
  
  /** The constructor */
  
  public SocketPrinter( Socket socket )
  {
    this.socket = socket;
  }
  
  /** Prints the data of the socket to System.out */
  
  public void run()
  {
    // This reads until the peer closes the stream. A read error ends the loop with a stack trace.
    try
    {
      //create a buffered reader from the input stream
      BufferedReader stream = new BufferedReader( new InputStreamReader( socket.getInputStream() ) );
      
      String line;
      
      //read a line and print it until the end of the stream
      while( ( line = stream.readLine() ) != null )
      {
        // readLine strips line terminators, and println adds one back per line. Bytes are decoded
        // with the platform default charset.
        System.out.println( line );
      }
    }
    catch( IOException e )
    {
      e.printStackTrace();
    }
  }
}
