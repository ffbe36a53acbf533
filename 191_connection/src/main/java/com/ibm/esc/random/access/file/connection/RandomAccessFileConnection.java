package com.ibm.esc.random.access.file.connection;

import com.ibm.esc.connection.Connection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Dictionary;
import java.util.Hashtable;

/** RandomAccessFileConnection is an implementation of ConnectionService that
 * uses the java.io.RandomAccessFile and java.io.File classes to implement a 
 * random access file as an ESC Connection.  The configuration can specify
 * the filename and path of the file as well as the access mode.
 *
 * @see ConnectionService
 */
public class RandomAccessFileConnection
    extends Connection
    implements RandomAccessFileConnectionService, ConnectionService
{
    private RandomAccessFile randomAccessFile = null;

    /** Default constructor configures the connection for the default
     * path (current directory), default filename (no name) and mode "rw".
     * @see ConnectionService
     */
    public RandomAccessFileConnection()
    {
        this("","","rw");
    }

    /** Uses the provided instance of RandomAccessFile to service connection
     * requests.
     *
     * @param randomAccessFile instance of RandomAccessFile to use.
     */
    public RandomAccessFileConnection(RandomAccessFile randomAccessFile)
    {
        setRandomAccessFile(randomAccessFile);
    }
        
    /** Constructs a new instance of ConnectionService from the given parameter.
     *
     * @param path the path to the file to open.
     *
     * @param filename the name or full path and name of the file to open.
     *
     * @param mode the acess mode the file be opened in.
     */
    public RandomAccessFileConnection(String path, String filename, String mode)
    {
        // Hashtable rejects null values, so a null path, filename or mode throws
        // NullPointerException here.
        Hashtable ht = new Hashtable();
        ht.put("path",path);
        ht.put("filename",filename);        
        ht.put("mode",mode);
        setConfigurationService(new EscConfiguration(ht));
    }

    /** Constructs an instance of this class using the provided properties.
     *
     * @param configuration the properties that configure the service.
     */
    public RandomAccessFileConnection(Dictionary configuration)
    {
        this(new EscConfiguration(configuration));
    }
    
    /** Construct an instance of this class using the provided configuration
     * service.
     *
     * @param configuration the configuration service that declaratively
     * configures the service.
     */
    public RandomAccessFileConnection(ConfigurationService configuration)
    {
        setConfigurationService(configuration);
    }

    /** Closes the underlying RandomAccessFile and set it to null.
     *
     * @exception IOException if an I/O error occurs, from calling close(),
     * for example.
     */
    public synchronized void close()
        throws java.io.IOException
    {
        // The reference is taken before super.close() so the file can still be closed and cleared
        // after the base connection has shut down.
        RandomAccessFile randomAccessFile = getRandomAccessFile();
        super.close();
        if(randomAccessFile != null)
        {
            Exception closeError = null;
            try
            {
                randomAccessFile.close();
            }
            catch(Exception e)
            {
                closeError = e;
            }
            // The reference is cleared before the error is passed on, so a later open() builds a
            // fresh file even if closing failed or reporting the error throws.
            setRandomAccessFile(null);
            handleError(closeError,CLOSE_RESOURCE,toString());
        }
    }

    /** Free up resources when the underlying instance of RandomAccessFile
     * is no longer needed.  The exit method will close any underlying 
     * RandomAccessFile and set the reference to null.  Errors while closing
     * are passed to the static exception handler.
     *
     * @exception IOException declared for the service interface.
     * 
     */
    public void exit()
        throws java.io.IOException
    {
        // Unlike close(), this is not synchronized and never rethrows: close errors go to the
        // static handler and the field is cleared either way.
        try
        {
            if(randomAccessFile != null)
            {
                randomAccessFile.close();
            }
        }
        catch(Exception e)
        {
            EscObject.handleStaticException(e);
        }
        randomAccessFile = null;
    }
    
    /** Returns the underlying RandomAccessFile reference.
     *
     * @return the underlying RandomAccessFile reference.
     */
    public RandomAccessFile getRandomAccessFile()
    {
        return randomAccessFile;
    }
    
    /** Opens a new RandomAccessFile using a new instance of the 
     * File class as a descriptor of the file to open.  The call to the 
     * RandomAccessFile constructor may open the file for writing if the open
     * mode indicates that writing is allowed.
     *
     * @exception IOException If and I/O exception occurs.
     * @see File
     * @see RandomAccessFile
     */
    public synchronized void open()
        throws java.io.IOException
    {
        String mode = getString("mode","rw");
        
        // A file that is already set, including one passed to the constructor, is reused as is,
        // and the path, filename and mode settings are then ignored.
        if(getRandomAccessFile() == null)
        {
            File file;
            String filename = getString("filename","");
            String path = getString("path","");
            if(filename != null)
            {
                // With an empty path the filename is used alone, so it may hold a full path. For
                // example, path "data" with filename "log.bin" opens "log.bin" inside "data".
                if((path != null) && (path.length() > 0))
                {
                    file = new File(path,filename);
                    // RandomAccessFile accepts only the modes "r", "rw", "rws" and "rwd" and
                    // throws IllegalArgumentException for any other. Write modes create the file
                    // if it is missing.
                    setRandomAccessFile(new RandomAccessFile(file,mode));
                }
                else
                {
                    file = new File(filename);
                    setRandomAccessFile(new RandomAccessFile(file,mode));
                }
            }
        }
        // This is reached only if the file was set or opened without an exception, so a failed
        // open leaves the base connection unopened and the field null.
        super.open();
    }

    /** Reads data from the underlying RandomAccessFile.
     *
     * @param b the buffer to fill with the data read.
     * @param off the offset within the buffer to start placing bytes read.
     * 
     * @param len the number of bytes to read.
     *
     * @return the number of bytes actually read.
     *
     * @exception IOException if an I/O error occurs.
     */
    public int read(byte[] b, int off, int len)
        throws java.io.IOException
    {
        RandomAccessFile randomAccessFile = getRandomAccessFile();
        // This throws NullPointerException if no file is open. It returns -1 at end of file.
        return randomAccessFile.read(b,off,len);
    }

    /** Sets the underlying RandomAccessFile for this connection service.
     *
     * @param randomAccessFile the underlying RandomAccessFile.
     */
    public void setRandomAccessFile(RandomAccessFile randomAccessFile)
    {
        this.randomAccessFile = randomAccessFile;
    }

    /** Returns a string representation information for this connection 
     * service to be included as part of a string identifier.
     *
     * @param b the buffer that holds the part of the string representation
     * comprised of the string information.
     */
    public void toStringInfo(StringBuffer b)
    {
        super.toStringInfo(b);
        b.append(',');
        String path = getString("path","");
        String filename;
        // A separator is added only for a non-empty path, so a filename alone is appended without
        // one.
        if(path.length() > 0)
        {
            b.append(path);
            b.append(File.separatorChar);
        }
        filename = getString("filename","");
        b.append(filename);
    }
    
    /** Writes data to the underlying RandomAccessFile.
     *
     * @param b the byte buffer containing the data to write.
     * @param off the offset within the buffer to start writing the data.
     *
     * @param len the number of bytes from the buffer to write.
     *
     * @exception IOException if an I/O error occurs.
     */
    public void write(byte[] b, int off, int len)
        throws java.io.IOException
    {
        RandomAccessFile randomAccessFile = getRandomAccessFile();
        // This throws NullPointerException if no file is open.
        randomAccessFile.write(b,off,len);
    }
}
