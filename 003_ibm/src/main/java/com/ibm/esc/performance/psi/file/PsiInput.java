/*
 * Reads a gzip-compressed binary performance trace and turns it into a Trace of method and object
 * statistics. getInformation drives the flow: process wraps the stream, reads two version longs,
 * loads the I/O and wait method lists, then readHeaders and readRecords consume the rest in order.
 * readRecords registers methods and objects in the inherited methods map and trace info and sums
 * CPU and memory totals. buildCallerList then inverts recorded calls and creations into caller
 * lists, and filter shapes the top methods. The reader is held in a field between these steps and
 * is closed and cleared once reading ends.
 */
package com.ibm.esc.performance.psi.file;

import com.ibm.esc.performance.trace.model.IntegerMath;
import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.trace.model.ObjectTrace;
import com.ibm.esc.performance.trace.model.ProblemMethodTrace;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Adds PSI file parsing to TraceOutput, whose methods map, trace info, group assignment, filter
 * and running totals it fills.
 */
public class PsiInput extends TraceOutput
{
    /**
     * Record type byte that ends readRecords; any other byte is matched against the record type
     * codes below.
     */
    public static final        byte    END = -1;

    /**
     * Record type codes read by readRecords; a record of each of these types carries a class name,
     * method name and signature as UTF strings followed by two longs.
     */
    public static final        int     METHOD = 0;
    public static final        int     CALLS = 1;
    public static final        int     CREATES = 2;
    public static final        int     OBJECT = 3;
    public static final        int     PROBLEM_STACK = 4; // Problem - stack frame
    public static final        int     STACK_ENTRY = 5; // Problem - entries in stack
    public static final        int     TYPE = 0;

    public static final        int     CLASS_NAME = -1;
    public static final        int     METHOD_NAME = -2;
    public static final        int     SIGN = -3;

    /**
     * Column index constants; getColumnBegin reports COUNT as the first data column.
     */
    public static final        int     COUNT = 1;
    public static final        int     CPU = 2;
    public static final        int     MEMORY = 3;

    public static final        long    MAX_STRING = 10000;
    public static final        String  TOKEN_CHARS = "^"; // Used to split long string of chars

    /**
     * Version longs taken from the first sixteen bytes of the decompressed stream by
     * process(InputStream); within this class only their getters read them.
     */
    private long                formatVersion;
    private long                codeVersion;
    /**
     * Reader over the decompressed data; set by process(InputStream) and cleared by close, so it
     * is null outside a parse.
     */
    private DataInputStream     input;
    /**
     * Result object, replaced by a new Trace at the start of each getInformation call.
     */
    private Trace               trace;
    /**
     * Header tables read by readHeaders, one int array per type in file order; only dump walks
     * them.
     */
    private int                 types[][];

    public PsiInput() {
		super();
	}

    public PsiInput( String datasource ) {
		super(datasource);
	}

    /**
     * Parses a file from the working directory, prints the elapsed milliseconds and dumps the
     * result; any exception is printed.
     */
    public static void main( String args[] )
    {
        try {
	        System.gc();
    	    System.gc();
            long start = System.currentTimeMillis();
	        String filename = "13d400.pltgz";
            // The second assignment replaces the first, so performance.psi is the file read.
            filename = "performance.psi";
        	PsiInput plotInput = new PsiInput();
	        plotInput.getInformation( filename, null );
    	    long end = System.currentTimeMillis();
        	System.out.println( end - start );
            plotInput.dump();
	        System.gc();
    	    System.gc();
        	System.exit( 0 );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Turns the forward call and creation lists of each trace method into reverse lists: each
     * callee found in the methods map gains a caller entry, and each created object found there
     * gains a creator entry. It must run after readRecords so the map holds every method and
     * object.
     */
    protected void buildCallerList() {
        TraceObjectService[] topMethods = getTraceInfo().getTraceMethods();
        int                  i;
        for(int j=0;j<topMethods.length;j++)
        {
            TraceObjectService method = topMethods[j];
            {
                TraceObjectService calls[] = method.getCalls();

                for ( i = 0; i < calls.length; i++ )
                {
                    TraceObjectService callMethod = calls[ i ];
                    String             cname;
                    // The lookup key is the plain concatenation of class name, method name and
                    // signature, with no separator between them.
                    StringBuffer       parentBuffer = new StringBuffer( 256 );

                    cname = callMethod.getClassName();
                    parentBuffer.append( cname );
                    cname = callMethod.getMethodName();
                    parentBuffer.append( cname );
                    cname = callMethod.getMethodSignature();
                    parentBuffer.append( cname );

                    MethodTrace parent = (MethodTrace)getMethodsMap().
                                         get( parentBuffer.toString() );

                    // Calls whose target is not in the methods map are skipped.
                    if ( parent != null )
                    {
                        // A fresh MethodTrace names the calling method but carries the CPU count
                        // and total of this one call edge, so the callee's caller list shows the
                        // cost per caller.
                        MethodTrace cmethod = new MethodTrace();

                        cmethod.setClassName( method.getClassName() );
                        cmethod.setMethodName( method.getMethodName() );
                        cmethod.setMethodSignature( method.getMethodSignature() );
                        cmethod.setCpuCount( callMethod.getCpuCount() );
                        cmethod.setCpuTotal( callMethod.getCpuTotal() );
                        parent.addCaller( cmethod );
                    }
                }

                ObjectTrace creates[] = method.getCreatesObjects();

                long methodMemory       = method.getMemory();
                long methodMemoryCount  = method.getMemoryCount();

                for ( i = 0; i < creates.length; i++ ) {
                    MethodTrace createsObject = creates[ i ];
                    // Share of the creating method's memory and memory count taken by this object,
                    // computed by IntegerMath.getPercent and stored on the creation entry.
                    double memoryPercent = IntegerMath.
                        getPercent( createsObject.getMemory(), methodMemory );

                    createsObject.setMemoryPercent( memoryPercent );

                    double memoryCountPercent = IntegerMath.
                        getPercent( createsObject.getMemoryCount(),methodMemoryCount );

                    createsObject.setMemoryCountPercent( memoryCountPercent );

                    // This methodObject is a duplicate so the "callers" structure
                    // can be re-used for objects the method creates.
                    MethodTrace masterObject = (MethodTrace)getMethodsMap()
                                                .get( createsObject.getUniqueKey() );
                    if ( masterObject != null )
                    {
                        // Mirrors the caller case: the object's master entry gains the creating
                        // method, tagged with the memory and count of this one creation.
                        MethodTrace methodObject = new MethodTrace();

                        methodObject.setClassName( method.getClassName() );
                        methodObject.setMethodName( method.getMethodName() );
                        methodObject.setMethodSignature( method.getMethodSignature() );
                        methodObject.setMemory( createsObject.getMemory() );
                        methodObject.setMemoryCount( createsObject.getMemoryCount() );
                        masterObject.addCaller( methodObject );
                    }
                }
            }
        }
    }

    public void close()
        throws IOException
    {
        // Closing the data stream also closes the gzip and file streams beneath it; clearing the
        // field lets process(InputStream) see that reading already closed it.
        input.close();
        input = null;
    }

    /**
     * Prints the number of top trace methods and the first of them.
     */
    public void dump()
    {
        for ( int i = 0; i < types.length; i++ )
        {
            int typeSize = types[ i ].length;
            for ( int j = 0; j < typeSize; j++ )
            {
            }
        }
        TraceObjectService methods[] = getTraceInfo().getTopTraceMethods();
        System.out.println(methods.length);
        System.out.println(methods[0]);
    }

    public int getColumnBegin()
    {
        return COUNT;
    }

    /**
     * Parses one file and returns the Trace. Steps run in order: process reads all records,
     * buildCallerList needs the complete maps, filter uses the totals summed while reading, and
     * only then are top methods, totals and ungrouped methods copied into the Trace. Exceptions
     * are printed rather than thrown, so the caller may get a Trace with some or none of these
     * fields set.
     */
    public Trace getInformation(String filename, IProgressMonitor monitor) {
        {
            trace = new Trace();
            FileInputStream fileStream = null;
            try {
                fileStream = new FileInputStream( filename );
                process( fileStream );
                buildCallerList();
                filter( getTotalCount(), getTotalCpu(),getTotalMemory(), getTotalMemoryCount() );
                TraceObjectService []result = getTraceInfo().getTopTraceMethods();
                trace.setMethodTrace( result );
                trace.setTotalCount( this.totalCount );
                trace.setTotalCpu( this.totalCpu );
                trace.setNoGroupings(getTraceInfo().getNoGroupTraceMethods());
            }
            catch ( FileNotFoundException e ) { e.printStackTrace(); }
            catch ( Exception e ) { e.printStackTrace(); }
            finally {
                // Closes the file stream even when parsing failed before the readers were closed.
                if ( fileStream != null ) {
                    try { fileStream.close(); } catch ( IOException e ) { e.printStackTrace(); }
                }
            }
        }
        return trace;
    }

    /**
     * Reads the I/O and wait class, method and signature lists from two resource bundles and
     * installs them as static lists on MethodTrace. If either bundle is missing, the stack trace
     * is printed and no list is set; a missing key inside a bundle throws MissingResourceException
     * out of this method, since getString runs outside the try.
     */
    private void loadIoAndWaitMethods() {

    	String          ioClasses, ioMethods, ioSignatures;
        String          waitClasses, waitMethods, waitSignatures;

        ResourceBundle ioResourceBundle = null;
        ResourceBundle waitResourceBundle = null;

        try {
        	ioResourceBundle = ResourceBundle.getBundle("com.ibm.esc.performance.IOResources");
        	waitResourceBundle = ResourceBundle.getBundle("com.ibm.esc.performance.WaitResources");
        }
        catch ( MissingResourceException x ) {
            ioResourceBundle = null;
            waitResourceBundle = null;
            x.printStackTrace();
            return;
        }

        ioClasses           = ioResourceBundle.getString(
                              "ioClasses" );
        ioMethods    = ioResourceBundle.getString(
                              "ioMethods" );
        ioSignatures  = ioResourceBundle.getString(
                              "ioSignatures" );
        waitClasses           = waitResourceBundle.getString(
                			"waitClasses" );
        waitMethods    = waitResourceBundle.getString(
                			"waitMethods" );
        waitSignatures  = waitResourceBundle.getString(
                    			"waitSignatures" );

        // Each caret-separated string is split by tokenize and passed as class, method and
        // signature arrays.
        MethodTrace.setIOMethods( tokenize( ioClasses ), tokenize( ioMethods ), tokenize( ioSignatures ) );
        MethodTrace.setWaitMethods( tokenize( waitClasses ), tokenize( waitMethods ), tokenize( waitSignatures ) );
    }

    /**
     * Entry point for a raw gzip stream: reads the format and code version longs, then hands off
     * to process(). The finally block closes only while input is still set, because a normal run
     * of process() has already closed and cleared it; after an exception it closes here instead.
     */
    public void process( InputStream is )
        throws Exception
    {
        // GZIPInputStream reads the gzip header when built, so a stream that is not gzip fails
        // here before input is set.
        input = new DataInputStream( new GZIPInputStream( is ) );
        try {
       formatVersion = input.readLong();
       codeVersion = input.readLong();
       process();
        }
        finally {
            if ( input != null ) {
                close();
            }
        }
    }

    /**
     * Runs the read phases in stream order, headers before records, then closes the stream; input
     * must already be set by process(InputStream).
     */
    public void process()
        throws IOException
    {

        loadIoAndWaitMethods();
        readHeaders();
        readRecords();
        close();
    }

    /**
     * Header layout: an int type count, then for each type an int size followed by that many ints.
     */
    public void readHeaders()
        throws IOException
    {
        int numberTypes = input.readInt();
        if ( numberTypes < 0 ) {
            throw new IOException( "Invalid number of types: " + numberTypes );
        }
        List typeList = new ArrayList();

        for ( int i = 0; i < numberTypes; i++ )
        {
            int typeSize = input.readInt();
            typeList.add( readInts( typeSize ) );
        }
        // Converts the list to int[][] so types[i] holds the ints of the i-th type.
        types = (int[][])typeList.toArray( new int[ typeList.size() ][] );
    }

    // Reads count ints, growing the buffer only as data actually arrives
    private int[] readInts( int count )
        throws IOException
    {
        if ( count < 0 ) {
            throw new IOException( "Invalid type size: " + count );
        }
        // Starts with at most 1024 slots and doubles up to count: for count 3000 the array grows
        // at index 1024 to 2048 and at 2048 to 3000, ending exactly count long. A truncated stream
        // throws EOFException from readInt before a large claimed count is fully allocated.
        int values[] = new int[ Math.min( count, 1024 ) ];
        for ( int j = 0; j < count; j++ ) {
            if ( j == values.length ) {
                values = Arrays.copyOf( values, (int)Math.min( (long)count, values.length * 2L ) );
            }
            values[ j ] = input.readInt();
        }
        return values;
    }

    /**
     * Map layout: a long size, then that many key and value UTF pairs; size 0 yields an empty map,
     * and a negative size switches to the open-ended form below.
     */
    public Map readMap() throws IOException {
    	java.util.Map map;
    	long size = input.readLong();
        if (size >= 0)
        {
        	map = new HashMap();
            for (int i = 0; i < size; i++) {
                String key = input.readUTF();
                String value = input.readUTF();
                map.put(key, value);
            }
            return map;
        }
        // Negative size: entries follow until an empty key
        map = new java.util.HashMap();
        boolean more = true;
        while (more) {
            String key = input.readUTF();
            // The terminating key has no value after it, so the loop stops before reading one.
            if (key.length() == 0) {
                more =  false;
                continue;
            }
            String value = input.readUTF();
            map.put(key, value);
        }
        return map;
    }

    /**
     * Reads records until the END byte. METHOD and OBJECT records are registered under their
     * unique key and add to the inherited totals; CALLS and CREATES attach to the latest METHOD
     * record; PROBLEM_STACK starts a problem trace; STACK_ENTRY attaches to the latest problem
     * trace. Child records therefore rely on their parent appearing earlier in the stream.
     */
    public void readRecords()
        throws IOException
    {
        // Current parent records, kept across loop passes so later child records can reach them.
        MethodTrace  methodTrace = null;
        ProblemMethodTrace problemMethodTrace = null;
        long         methodCount = 0;
        long         methodCpu = 0;
        boolean      more = true;

        while ( more )
        {
            // readByte throws EOFException if the stream ends without an END byte.
            byte type = input.readByte();
            if ( type == END ) {
                more = false;
                continue;
            }
            String className = null;
            String methodName = null;
            String signature = null;
            switch ( type )
            {
                case METHOD:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    methodCount = input.readLong();
                    methodCpu = input.readLong();
                    methodTrace = new MethodTrace();
                    // Only METHOD names have slashes turned into dots before the unique key is
                    // built, so a class written as a/b/C is stored as a.b.C.
                    className = className.replace('/','.') ;
                    methodTrace.setClassName( className );
                    methodTrace.setMethodName( methodName );
                    methodTrace.setMethodSignature( signature );
                    methodTrace.setCpuCount( methodCount );
                    methodTrace.setCpuTotal( methodCpu );
                    getMethodsMap().put( methodTrace.getUniqueKey(), methodTrace );
                    getTraceInfo().add(methodTrace.getUniqueKey(), methodTrace);
                    assignGroup(methodTrace);
                    // Totals sum every METHOD record: two methods with CPU 30 and 70 leave
                    // totalCpu at 100.
                    totalCpu += methodCpu;
                    totalCount += methodCount;
                    continue;
                }
                case CALLS:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    long count = input.readLong();
                    long amount = input.readLong();
                    MethodTrace callsMethodTrace = new MethodTrace();
                    callsMethodTrace.setClassName( className );
                    callsMethodTrace.setMethodName( methodName );
                    callsMethodTrace.setMethodSignature( signature );
                    callsMethodTrace.setCpuCount( count );
                    callsMethodTrace.setCpuTotal( amount );
                    // The target is the method from the most recent METHOD record; records of
                    // other types in between do not change it.
                    methodTrace.addCalls( callsMethodTrace );
                    continue;
                }
                case CREATES:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    long count = input.readLong();
                    long amount = input.readLong();
                    ObjectTrace createsObjectTrace = new ObjectTrace();
                    createsObjectTrace.setClassName( className );
                    createsObjectTrace.setMethodName( methodName );
                    createsObjectTrace.setMethodSignature( signature );
                    // For creations the first long is the number of objects and the second the
                    // memory amount.
                    createsObjectTrace.setMemoryCount( count );
                    createsObjectTrace.setMemory( amount );
                    methodTrace.addCreatesObject( createsObjectTrace );
                    continue;
                }
                case OBJECT:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    long count = input.readLong();
                    long amount = input.readLong();
                    ObjectTrace objectTrace = new ObjectTrace();
                    objectTrace.setClassName( className );
                    objectTrace.setMethodName( methodName );
                    objectTrace.setMethodSignature( signature );
                    objectTrace.setMemoryCount( count );
                    objectTrace.setMemory( amount );
                    // Objects share the methods map with methods, so buildCallerList can find them
                    // as creation targets.
                    getMethodsMap().put( objectTrace.getUniqueKey(), objectTrace );
                    getTraceInfo().add(objectTrace.getUniqueKey(),objectTrace);
                    // Object memory is summed apart from CPU and feeds the memory arguments of
                    // filter.
                    totalMemory += amount;
                    totalMemoryCount += count;
                    continue;
                }
                case PROBLEM_STACK:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    methodCount = input.readLong();
                    methodCpu = input.readLong();
                    // assign values to method trace
                    problemMethodTrace = new ProblemMethodTrace();
                    problemMethodTrace.setClassName( className );
                    problemMethodTrace.setMethodName( methodName );
                    problemMethodTrace.setMethodSignature( signature );
                    problemMethodTrace.setCpuCount( methodCount );
                    problemMethodTrace.setCpuTotal( methodCpu );
                    MethodTrace tmethodTrace = null;
                    // A problem frame is attached only if an entry with the same unique key was
                    // already read; otherwise it is dropped but still becomes the target of the
                    // STACK_ENTRY records that follow.
                    tmethodTrace = (MethodTrace)getMethodsMap().get(problemMethodTrace.getUniqueKey());
                    if (tmethodTrace != null) {
                        tmethodTrace.addProblem( problemMethodTrace );
                    }
                    continue;
                }
                case STACK_ENTRY:
                {
                    className = input.readUTF();
                    methodName = input.readUTF();
                    signature = input.readUTF();
                    methodCount = input.readLong();
                    methodCpu = input.readLong();
                    MethodTrace stackMethodTrace = new MethodTrace();
                    stackMethodTrace.setClassName( className );
                    stackMethodTrace.setMethodName( methodName );
                    stackMethodTrace.setMethodSignature( signature );
                    stackMethodTrace.setCpuCount( methodCount );
                    stackMethodTrace.setCpuTotal( methodCpu );
                    // Stack entries become callers of the current problem frame.
                    problemMethodTrace.addCaller( stackMethodTrace );
                    continue;
                }
            }
        }
    }

    // Method used to tokenize long string
    private String[] tokenize( String token ) {
        if ( ( token == null ) || ( token.length() == 0 ) ) {
            System.out.println("Returning Zero Length Array");
            return (new String[0]);
        }
        StringTokenizer tokenizer = new StringTokenizer( token, TOKEN_CHARS );
        // Counting first sizes the array exactly, so the loop takes every token.
        int count = tokenizer.countTokens();
        String[] returnValue = new String[count];
        for ( int i = 0; i < count; i++ ) {
            returnValue[ i ] = tokenizer.nextToken();
        }
        return returnValue;
    }

    /**
     * @return Returns the codeVersion.
     */
    public long getCodeVersion() {
        return this.codeVersion;
    }
    /**
     * @param codeVersion The codeVersion to set.
     */
    public void setCodeVersion(long codeVersion) {
        this.codeVersion = codeVersion;
    }
    /**
     * @return Returns the formatVersion.
     */
    public long getFormatVersion() {
        return this.formatVersion;
    }
    /**
     * @param formatVersion The formatVersion to set.
     */
    public void setFormatVersion(long formatVersion) {
        this.formatVersion = formatVersion;
    }

}
