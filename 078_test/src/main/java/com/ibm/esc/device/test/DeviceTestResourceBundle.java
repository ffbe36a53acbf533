/*
 * Supplies the device test's run-time message templates through the standard ResourceBundle
 * lookup. Each key is a four-digit string from "5000" to "5027" held in a sorted array, and the
 * entry at the same position in a parallel value array is its text. Lookups go through
 * handleGetObject, which finds the key's position by binary search and returns the template at
 * that position unformatted. getKey turns a numeric message id into its key, and getKeys walks the
 * keys in order. The key array and the active value array must stay the same length and in the
 * same order.
 */
package com.ibm.esc.device.test;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Run time message resource bundle.
 */
public class DeviceTestResourceBundle extends ResourceBundle
{
    /**
     * Holds the bundle's fully qualified class name as a constant for callers.
     */
    public static final String CLASS_NAME = DeviceTestResourceBundle.class.getName();

    /**
     * Each template begins with its own id and lists labelled fields on tab-indented lines
     * separated by CRLF. Brace placeholders, including letter ones such as {a}, are returned as
     * written and left for the caller to fill.
     */
    private static final String MESSAGE_5000 = "DeviceTest5000: Received device changed notification to the DEAD state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5001 = "DeviceTest5001: Received device changed notification to the CREATED state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5002 = "DeviceTest5002: Received device changed notification to the ALIVE state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5003 = "DeviceTest5003: Received device changed notification to the CONNECTED state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5004 = "DeviceTest5004: Received device changed notification to the ACTIVE state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5005 = "DeviceTest5005: Received device changed notification to the STARTED state.\r\n\tdevice test:    {0}\r\n\told state:      {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5006 = "DeviceTest5006: Received device error notification.\r\n\tdevice test:    {0}\r\n\terror:          {a}\r\n\ttimstamp:       {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5007 = "DeviceTest5007: Received signal notification.\r\n\tdevice test:    {0}\r\n\tsignal:         {9}\r\n\ttimestamp:      {a}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5008 = "DeviceTest5008: Received signal notification with data.\r\n\tdevice test:    {0}\r\n\tsignal:         {9}\r\n\ttimestamp:      {a}\r\n\tdata:           {b}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5009 = "DeviceTest5009: Received command notification.\r\n\tdevice test:    {0}\r\n\tcommand:        {9}\r\n\ttimestamp:      {a}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5010 = "DeviceTest5010: Received command notification with data.\r\n\tdevice test:    {0}\r\n\tcommand:        {9}\r\n\ttimestamp:      {a}\r\n\tdata:           {b}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5011 = "DeviceTest5011: Received measurement notification.\r\n\tdevice test:    {0}\r\n\tmeasurement:    {9}\r\n\ttimestamp:      {a}\r\n\tnew value:      {b}\r\n\told value:      {c}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5012 = "DeviceTest5012: Measurement value.\r\n\tdevice test:    {0}\r\n\tmeasurement:    {9}\r\n\tvalue:          {a}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5013 = "DeviceTest5013: Device test started.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5014 = "DeviceTest5014: Device test stoped.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5015 = "DeviceTest5015: Device test still waiting for device to start.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\tdelta time:     {9}";
    private static final String MESSAGE_5016 = "DeviceTest5016: Exception sending message.\r\n\tdevice test:    {0}\r\n\tmessage:        {9}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\terror:          {8}";
    private static final String MESSAGE_5017 = "DeviceTest5017: Command not found with key.\r\n\tdevice test:    {0}\r\n\tkey:            {9}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5018 = "DeviceTest5018: Measurement not found with key.\r\n\tdevice test:    {0}\r\n\tkey:            {9}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5019 = "DeviceTest5019: Signal not found with key.\r\n\tdevice test:    {0}\r\n\tkey:            {9}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5020 = "DeviceTest5020: Exception testing command.\r\n\tdevice test:    {0}\r\n\tcommand:        {9}\r\n\texcetpion:      {8}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5021 = "DeviceTest5021: Exception testing measurement.\r\n\tdevice test:    {0}\r\n\tmeasurment:     {9}\r\n\texcetpion:      {8}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5022 = "DeviceTest5022: Exception testing signal.\r\n\tdevice test:    {0}\r\n\tsignal:         {9}\r\n\texcetpion:      {8}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5023 = "DeviceTest5023: Device test execution started.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5024 = "DeviceTest5024: Device test execution stoped.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\ttransport:      {5}\r\n\tconnection:     {4}";
    private static final String MESSAGE_5025 = "DeviceTest5025: Device control notification.\r\n\tdevice test:    {0}\r\n\tcontrol:        {9}\r\n\ttimestamp:      {a}\r\n\tcode:           {b}\r\n\tdevice:         {6}";
    private static final String MESSAGE_5026 = "DeviceTest5026: Device test exit.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\tdelta time:     {9}\r\n\tdelta memory:   {a}";
    private static final String MESSAGE_5027 = "DeviceTest5027: Device configuration miscompare.\r\n\tdevice test:    {0}\r\n\tdevice:         {6}\r\n\tkey:            {9}\r\n\texpected:       {a}\r\n\treceived:       {b}";

    /**
     * Position i holds the text for KEYS[i], so a new message must be added at the same position
     * in both arrays.
     */
    protected static final String[] VALUES_LOCAL = {
        MESSAGE_5000,
        MESSAGE_5001,
        MESSAGE_5002,
        MESSAGE_5003,
        MESSAGE_5004,
        MESSAGE_5005,
        MESSAGE_5006,
        MESSAGE_5007,
        MESSAGE_5008,
        MESSAGE_5009,
        MESSAGE_5010,
        MESSAGE_5011,
        MESSAGE_5012,
        MESSAGE_5013,
        MESSAGE_5014,
        MESSAGE_5015,
        MESSAGE_5016,
        MESSAGE_5017,
        MESSAGE_5018,
        MESSAGE_5019,
        MESSAGE_5020,
        MESSAGE_5021,
        MESSAGE_5022,
        MESSAGE_5023,
        MESSAGE_5024,
        MESSAGE_5025,
        MESSAGE_5026,
        MESSAGE_5027
    };

    /**
     * Must stay in ascending order because handleGetObject searches it with Arrays.binarySearch.
     * Since every key has four digits, string order matches numeric order, so appending the next
     * number keeps the array sorted.
     */
    public static final String[] KEYS = {
        "5000",
        "5001",
        "5002",
        "5003",
        "5004",
        "5005",
        "5006",
        "5007",
        "5008",
        "5009",
        "5010",
        "5011",
        "5012",
        "5013",
        "5014",
        "5015",
        "5016",
        "5017",
        "5018",
        "5019",
        "5020",
        "5021",
        "5022",
        "5023",
        "5024",
        "5025",
        "5026",
        "5027"
    };
    
    /**
     * Offset between a numeric message id and its array position: id 5003 maps to position 3.
     */
    protected final static int START_INDEX = 5000;
    /**
     * Active value table read by both handleGetObject and getKeys. It starts as VALUES_LOCAL and,
     * being public and non-final, can be replaced; any replacement must match KEYS in length and
     * order.
     */
    public static String[] Values = VALUES_LOCAL;

    protected Object handleGetObject(String key) throws MissingResourceException
    {
        try
        {
            // A missing key gives a negative result from binarySearch, for example "4999" gives -1
            // and "5030" gives -29, so the array read below fails for it.
            int index = Arrays.binarySearch(KEYS, key);
            return Values[index];
        }
        catch(Exception e)
        {
            // Any failure, whether a negative index or a null key making the search throw, is
            // reported as MissingResourceException naming the key and this class.
            throw new MissingResourceException(key, getClass().getName(), key);
        }
    }

    public static String getKey(int index) throws IndexOutOfBoundsException
    {
        // For 5027 this reads KEYS[27], which is "5027". Ids below 5000 or above 5027 fall outside
        // the array and throw ArrayIndexOutOfBoundsException, a subclass of the declared
        // exception.
        return KEYS[index-START_INDEX];
    }
    
    /**
     * @see java.util.ResourceBundle#getKeys()
     */
    public Enumeration getKeys()
    {
        // Each call returns a fresh enumeration with its own cursor, so callers can walk the keys
        // independently of each other.
        return new Enumeration()
        {
            private int index=0;

            public Object nextElement()
            {
                // Returns keys in array order and advances the cursor, so hasMoreElements must be
                // checked before each call.
                return KEYS[index++];    
            }

            public boolean hasMoreElements()
            {
                // Bounds the walk by the length of Values rather than KEYS. This gives the same
                // count only while both arrays are the same length.
                if(index < DeviceTestResourceBundle.Values.length)
                    return true;
                else
                    return false;
            }
        };
    }

}
