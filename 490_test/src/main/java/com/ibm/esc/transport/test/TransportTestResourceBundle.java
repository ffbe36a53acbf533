/*
 * Supplies the message text for the resource ids 4000 to 4015 that TransportTest reports.
 * TransportTest.getResource turns an id into a string key with getKey, then asks this bundle for
 * it through ResourceBundle.getString. That lookup reaches handleGetObject, which finds the key in
 * KEYS and returns the entry at the same index in Values. KEYS and Values are parallel arrays, so
 * the position of a message must match the position of its key, and getKeys walks the same pair.
 */
package com.ibm.esc.transport.test;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Transport test message resource bundle.
 */
public class TransportTestResourceBundle extends ResourceBundle
{
   /**
    * Class name.
    */
   public static final String CLASS_NAME = TransportTestResourceBundle.class.getName();

   /**
    * Transport test dead state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4000 =
      "TransportTest4000: Received transport " +
      "state changed to DEAD from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test created state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4001 =
      "TransportTest4001: Received transport " +
      "state changed to CREATED from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test alive state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4002 =
      "TransportTest4002: Received transport " +
      "state changed to ALIVE from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test connected state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4003 =
      "TransportTest4003: Received transport " +
      "state changed to CONNECTED from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test active state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4004 =
      "TransportTest4004: Received transport " +
      "state changed to ACTIVE from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test started state resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportChanged(TransportService,Object,int,int)
    */
   private static final String MESSAGE_4005 =
      "TransportTest4005: Received transport " +
      "state changed to STARTED from {9}.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test transport error resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#errorOccurred(Object,Object,Object)
    */
   private static final String MESSAGE_4006 =
      "TransportTest4006: Received transport error.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\terror:          {9}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test transport message resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#messageReceived(TransportService,Object,MessageService)
    */
   private static final String MESSAGE_4007 =
      "TransportTest4007: Received transport message.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\tmessage:        {9}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test started resource id.
    * @see com.ibm.esc.transport.test.TransportTest#start()
    */
   private static final String MESSAGE_4008 =
      "TransportTest4008: Transport test started.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test stopped resource id.
    * @see com.ibm.esc.transport.test.TransportTest#stop()
    */
   private static final String MESSAGE_4009 =
      "TransportTest4009: Transport test stoped.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test waiting resource id.
    * @see com.ibm.esc.transport.test.TransportTest#run()
    */
   private static final String MESSAGE_4010 =
      "TransportTest4010: Transport test waiting for transport to start.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}\r\n" +
      "\tdelta time:     {9}";

   /**
    * Transport test send exception resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#send(MessageService)
    */
   private static final String MESSAGE_4011 =
      "TransportTest4011: Exception sending message.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\tmessage:        {9}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}\r\n" +
      "\terror:          {8}";

   /**
    * Transport test start resource id.
    * @see com.ibm.esc.transport.test.TransportTest#run()
    */
   private static final String MESSAGE_4012 =
      "TransportTest4012: Transport test started.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test stop resource id.
    * @see com.ibm.esc.transport.test.TransportTest#run()
    */
   private static final String MESSAGE_4013 =
      "TransportTest4013: Transport test stopped.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}";

   /**
    * Transport test exit resource id.
    * @see com.ibm.esc.transport.test.TransportTest#run(String[])
    */
   private static final String MESSAGE_4014 =
      "TransportTest4014: Transport test exit.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}\r\n" +
      "\tdelta time:     {9}\r\n" +
      "\tdelta memory:   {a}";

   /**
    * Transport test configuration miscompare resource identifier.
    * @see com.ibm.esc.transport.test.TransportTest#transportConfigurationCompare()
    */
   private static final String MESSAGE_4015 =
      "TransportTest4015: Transport configuration miscompare.\r\n" +
      "\ttransport test: {0}\r\n" +
      "\ttransport:      {5}\r\n" +
      "\tconnection:     {4}\r\n" +
      "\tkey:            {9}\r\n" +
      "\texpected:       {a}\r\n" +
      "\treceived:       {b}";

   /**
    * Resource values.
    */
   protected static final String[] VALUES_LOCAL = {
      MESSAGE_4000,
      MESSAGE_4001,
      MESSAGE_4002,
      MESSAGE_4003,
      MESSAGE_4004,
      MESSAGE_4005,
      MESSAGE_4006,
      MESSAGE_4007,
      MESSAGE_4008,
      MESSAGE_4009,
      MESSAGE_4010,
      MESSAGE_4011,
      MESSAGE_4012,
      MESSAGE_4013,
      MESSAGE_4014,
      MESSAGE_4015
   };

   /**
    * Resource identifiers collection.
    */
   public static final String[] KEYS = {
      "4000",
      "4001",
      "4002",
      "4003",
      "4004",
      "4005",
      "4006",
      "4007",
      "4008",
      "4009",
      "4010",
      "4011",
      "4012",
      "4013",
      "4014",
      "4015"
   };

   /**
    * Starting locale independent index value.
    */
   protected static final int START_INDEX = 4000;

   /**
    * Resource values.
    */
   public static String[] Values = VALUES_LOCAL;

   /**
    * Handle get object.
    */
   protected Object handleGetObject(String key) throws MissingResourceException
   {
    // Any failure in the lookup below ends up as a MissingResourceException, the exception that
    // ResourceBundle callers expect for an unknown key.
    try
    {
        // Binary search needs KEYS in ascending order. The four-digit strings sort the same as
        // their numbers, so "4011" is found at index 11. An absent key such as "4016" gives a
        // negative insertion point instead.
        int index = Arrays.binarySearch(KEYS, key);

        // A negative index from a missing key throws ArrayIndexOutOfBoundsException here, and the
        // catch converts it. Values is public and not final, so whatever array it holds at call
        // time is indexed by the KEYS position.
        return Values[index];
    }
    catch(Exception exception)
    {
        // The key is passed as the missing key, with this bundle's class name as the class that
        // lacked it.
        throw new MissingResourceException(key, getClass().getName(), key);
    }
   }

   /**
    * Get the message key for the resource id.
    */
   public static String getKey(int resourceId) throws IndexOutOfBoundsException
   {
      // The offset from START_INDEX gives the position in KEYS. For example, 4015 gives 15 and
      // returns "4015". An id below 4000 or above 4015 gives an index outside 0..15 and throws
      // ArrayIndexOutOfBoundsException, which is the declared IndexOutOfBoundsException.
      // TransportTest.getResource catches that and falls back to its superclass lookup.
      return KEYS[resourceId - START_INDEX];
   }

   /**
    * Gets message keys.
    */
   public Enumeration getKeys()
   {
      // Each call returns a new enumeration with its own cursor, so separate callers do not share
      // iteration state.
      Enumeration enumeration =
         new Enumeration()
         {
            // The cursor starts at the first key, "4000", and is advanced only by nextElement.
            private int index = 0;

            // No bounds check happens here. Calling it after hasMoreElements has returned false
            // indexes past the end of KEYS and throws ArrayIndexOutOfBoundsException.
            public Object nextElement()
            {
               // The current key is returned and the cursor is then moved, so sixteen calls yield
               // "4000" through "4015" in order.
               return KEYS[index++];
            }
            // The end of iteration is judged against Values, not KEYS. The enumeration therefore
            // relies on both arrays having the same length, which is sixteen as declared.
            public boolean hasMoreElements()
            {
               // With sixteen values the answer is true for cursor positions 0 through 15.
               if (index < Values.length)
               {
                  // At least one more key remains at the current cursor position.
                  return true;
               }
               // Once all sixteen keys have been handed out, the cursor reaches 16 and iteration
               // stops.
               return false;
            }
         };
      // The anonymous class reads KEYS and Values directly. A later replacement of Values is
      // therefore seen by enumerations already handed out.
      return enumeration;
   }
}
