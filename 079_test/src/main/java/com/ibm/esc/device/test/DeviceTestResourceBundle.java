/*
 * Serves twenty-eight English message templates through the standard ResourceBundle lookup, keyed
 * by the strings "5000" through "5027". Two parallel arrays hold the data: KEYS holds the sorted
 * key strings, and Values holds the template at the same position. handleGetObject binary-searches
 * KEYS and reads Values at the index it finds. getKey turns a numeric code into its key by
 * subtracting START_INDEX, and getKeys walks KEYS up to the length of Values. Adding a message
 * therefore needs a new constant, an entry at the matching position in VALUES_LOCAL and a key in
 * KEYS, with both arrays kept in ascending order.
 */
package com.ibm.esc.device.test;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>DeviceTestResourceBundle</code> is the <code>DeviceTest</code> string
 * resource bundle.
 * 
 */

public class DeviceTestResourceBundle
    extends ResourceBundle
{

    /**
     * <code>CLASS_NAME</code> is the name of this class.
     * 
     */

    public static final String CLASS_NAME;

    /**
     * The following defines are the actual messages.
     */

    private static final String MESSAGE_5000 =
        "DeviceTest5000: Received device changed notification to the DEAD state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    /**
     * Each template uses the same placeholder for the same label: {0} is the device test, {6} the
     * device, {5} the transport and {4} the connection. Slots from {9} upward carry values that
     * belong to one message, here the old state.
     */
    private static final String MESSAGE_5001 =
        "DeviceTest5001: Received device changed notification to the CREATED state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5002 =
        "DeviceTest5002: Received device changed notification to the ALIVE state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5003 =
        "DeviceTest5003: Received device changed notification to the CONNECTED state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5004 =
        "DeviceTest5004: Received device changed notification to the ACTIVE state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5005 =
        "DeviceTest5005: Received device changed notification to the STARTED state.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\told state:      {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    /**
     * Unlike the state-change messages, the error notification puts the error in {a} and the time
     * in {9}. The signal, command and measurement messages below do the reverse, with their
     * subject in {9} and the time in {a}.
     */
    private static final String MESSAGE_5006 =
        "DeviceTest5006: Received device error notification.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\terror:          {a}\r\n"
            + "\ttimstamp:       {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5007 =
        "DeviceTest5007: Received signal notification.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tsignal:         {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5008 =
        "DeviceTest5008: Received signal notification with data.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tsignal:         {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tdata:           {b}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5009 =
        "DeviceTest5009: Received command notification.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tcommand:        {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5010 =
        "DeviceTest5010: Received command notification with data.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tcommand:        {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tdata:           {b}\r\n"
            + "\tdevice:         {6}";

    /**
     * Measurement notifications carry four message-specific slots, {9} through {c}, the most of
     * any template here.
     */
    private static final String MESSAGE_5011 =
        "DeviceTest5011: Received measurement notification.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tmeasurement:    {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tnew value:      {b}\r\n"
            + "\told value:      {c}\r\n"
            + "\tdevice:         {6}";

    /**
     * A plain value report with no timestamp, unlike 5011; the value sits in {a}.
     */
    private static final String MESSAGE_5012 =
        "DeviceTest5012: Measurement value.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tmeasurement:    {9}\r\n"
            + "\tvalue:          {a}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5013 =
        "DeviceTest5013: Device test started.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5014 =
        "DeviceTest5014: Device test stoped.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    /**
     * The waiting message lists its delta time last, after the connection, in {9}.
     */
    private static final String MESSAGE_5015 =
        "DeviceTest5015: Device test still waiting for device to start.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}\r\n"
            + "\tdelta time:     {9}";

    /**
     * The exception messages 5016, 5020, 5021 and 5022 all put the exception or error in {8}.
     */
    private static final String MESSAGE_5016 =
        "DeviceTest5016: Exception sending message.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tmessage:        {9}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}\r\n"
            + "\terror:          {8}";

    /**
     * Messages 5017 to 5019 share one layout and differ only in the kind of item the key failed to
     * find.
     */
    private static final String MESSAGE_5017 =
        "DeviceTest5017: Command not found with key.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tkey:            {9}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5018 =
        "DeviceTest5018: Measurement not found with key.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tkey:            {9}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5019 =
        "DeviceTest5019: Signal not found with key.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tkey:            {9}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5020 =
        "DeviceTest5020: Exception testing command.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tcommand:        {9}\r\n"
            + "\texcetpion:      {8}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5021 =
        "DeviceTest5021: Exception testing measurement.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tmeasurment:     {9}\r\n"
            + "\texcetpion:      {8}\r\n"
            + "\tdevice:         {6}";

    private static final String MESSAGE_5022 =
        "DeviceTest5022: Exception testing signal.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tsignal:         {9}\r\n"
            + "\texcetpion:      {8}\r\n"
            + "\tdevice:         {6}";

    /**
     * Execution start and stop, 5023 and 5024, use the same layout as 5013 and 5014.
     */
    private static final String MESSAGE_5023 =
        "DeviceTest5023: Device test execution started.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5024 =
        "DeviceTest5024: Device test execution stoped.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\ttransport:      {5}\r\n"
            + "\tconnection:     {4}";

    private static final String MESSAGE_5025 =
        "DeviceTest5025: Device control notification.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tcontrol:        {9}\r\n"
            + "\ttimestamp:      {a}\r\n"
            + "\tcode:           {b}\r\n"
            + "\tdevice:         {6}";

    /**
     * The exit message reports two deltas, time in {9} and memory in {a}, and has no transport or
     * connection slots.
     */
    private static final String MESSAGE_5026 =
        "DeviceTest5026: Device test exit.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\tdelta time:     {9}\r\n"
            + "\tdelta memory:   {a}";

    /**
     * The last template; its position, index 27, is what both getKey(5027) and a lookup of "5027"
     * reach.
     */
    private static final String MESSAGE_5027 =
        "DeviceTest5027: Device configuration miscompare.\r\n"
            + "\tdevice test:    {0}\r\n"
            + "\tdevice:         {6}\r\n"
            + "\tkey:            {9}\r\n"
            + "\texpected:       {a}\r\n"
            + "\treceived:       {b}";

    /**
     * <code>VALUES_LOCAL</code> is the local array of message values, in key
     * order from lowest to highest value.
     * 
     */

    protected static final String VALUES_LOCAL[] = 
    { 
        MESSAGE_5000, MESSAGE_5001, MESSAGE_5002, MESSAGE_5003, MESSAGE_5004,
        MESSAGE_5005, MESSAGE_5006, MESSAGE_5007, MESSAGE_5008, MESSAGE_5009,
        MESSAGE_5010, MESSAGE_5011, MESSAGE_5012, MESSAGE_5013, MESSAGE_5014,
        MESSAGE_5015, MESSAGE_5016, MESSAGE_5017, MESSAGE_5018, MESSAGE_5019,
        MESSAGE_5020, MESSAGE_5021, MESSAGE_5022, MESSAGE_5023, MESSAGE_5024,
        MESSAGE_5025, MESSAGE_5026, MESSAGE_5027,
    };

    /**
     * <code>KEYS</code> is the array of message keys, in key
     * order from lowest to highest value.
     * 
     */

    public static final String KEYS[] =
        {
            "5000",
            "5001", "5002", "5003", "5004", "5005", "5006", "5007", "5008", "5009",
            "5010", "5011", "5012", "5013", "5014", "5015", "5016", "5017", "5018", "5019",
            "5020", "5021", "5022", "5023", "5024", "5025", "5026", "5027"
        };

    /**
     * <code>START_INDEX</code> is the intitial index value.
     * 
     */

    protected static final int START_INDEX = 5000;

    /**
     * <code>Values</code> contains the
     * <code>ResourceBundle.handleGetObject</code> returned values.
     */

    public static String Values[] = VALUES_LOCAL;

    /**
     * Static initialization.
     */

    static {
        // CLASS_NAME is a blank final, so this static block must assign it exactly once before the
        // class is used.
        CLASS_NAME = DeviceTestResourceBundle.class.getName();
    }

    /**
     * <code>handleGetObject</code> returns the specific object from a resource
     * bundle property.
     * 
     * @param key - <code>String</code> 
     * @return <code>Object</code>
     * @exception MissingResourceException
     */

    protected Object handleGetObject(String key)
        throws MissingResourceException
    {
        // Any failure in the search or the array read becomes the MissingResourceException that
        // ResourceBundle expects for an unknown key.
        try {
            // String comparison is lexicographic, and it matches numeric order here only because
            // every key has exactly four digits; for "5013" the search returns 13. A key not in
            // KEYS yields a negative value, such as -1 for "4999" or -29 for "5028".
            int index = Arrays.binarySearch(KEYS, key);
            // A negative index from a failed search throws ArrayIndexOutOfBoundsException here,
            // which the catch below converts. A found index reads the template at the same
            // position, because Values runs parallel to KEYS.
            return (Values[index]);
        } catch (Exception ex) {
            // The key is passed both as the message text and as the missing key.
            // getClass().getName() names the runtime class, so a subclass reports its own name.
            throw new MissingResourceException(key, getClass().getName(), key);
        }
    }

    /**
     * <code>getKey</code> gets the string key value given the actual numeric key. 
     * 
     * @param keyNumber - <code>int</code>
     * @return <code>String</code>
     * @exception IndexOutOfBoundsException
     */

    public static String getKey(int keyNumber)
        throws IndexOutOfBoundsException
    {
        // The array position is the code minus 5000, so getKey(5013) returns "5013". A code below
        // 5000 or above 5027 gives an index outside 0 to 27 and throws
        // ArrayIndexOutOfBoundsException.
        return (KEYS[keyNumber - START_INDEX]);
    }

    /**
     * <code>getKeys</code> gets the enumeration of keys. 
     * 
     * @return <code>Enumeration</code>
     */

    public Enumeration getKeys()
    {
        // Each call builds a new anonymous enumeration with its own cursor, so separate
        // enumerations do not disturb one another.
        Enumeration e = new Enumeration() {

            // The cursor starts at the first key and moves forward by one on each nextElement
            // call.
            private int index = 0;
            
            public Object nextElement()
            {
                // Returns the key at the cursor, then advances it. Called after the last key, it
                // indexes past KEYS and throws ArrayIndexOutOfBoundsException.
                return (KEYS[index++]);
            }

            public boolean hasMoreElements() 
            {
                // The bound is the length of Values rather than KEYS. With the arrays shown both
                // hold 28 entries, so the enumeration yields every key from "5000" to "5027".
                if (index < Values.length) {
                    return (true);
                }
                return (false);
            }
        };        
        return(e);
    }
}
