/*
 * Looks up message strings by key with a binary search over a key array paired by index with a
 * value array, and times that lookup against Hashtable and int-array searches. Unknown keys return
 * the key itself, and any exception during lookup is rethrown as MissingResourceException. main
 * prints the lookups for x, y and z, times a million lookups each way, then runs test on generated
 * key sets of 10, 100 and 1000.
 */
package test;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.MissingResourceException;

public class TestMessages {
  private final static String xMessage = "The x message";
  private final static String yMessage = "The y message";
  private final static String [] messageValues = {xMessage, yMessage};
  /**
   * Must stay in ascending order for binarySearch; each index pairs with values, so "x" at 0 maps
   * to values[0].
   */
  public final static String [] keys = {
      "x", "y"};
  public static String x = xMessage;
  public static String y = yMessage;
  public static String [] values = messageValues;

  /**
   * Filled on first failure and reused, only to name this class in the MissingResourceException.
   */
  static Class testMessagesClass;
  public static String getMessage (String key) throws MissingResourceException {
    try {
      // A miss gives a negative index: "z" gives -3 (insertion point 2), so "z" itself is
      // returned.
      int index = Arrays.binarySearch (keys, key);
      if (index < 0)
        return key;
      return values[index];
    } catch (Exception e) {
      Class c = testMessagesClass;
      if (c == null) {
        try {
          c = Class.forName ("test.TestMessages");
        } catch (ClassNotFoundException e2) {
          throw new NoClassDefFoundError(e2.getMessage());
        }
        testMessagesClass = c;
      }
      throw new MissingResourceException(key, c.getName(), key);
    }
  }

  public static void main (String [ ] args)
  {
    System.out.println(getMessage("x"));
    System.out.println(getMessage("y"));
    System.out.println (getMessage ("z"));
    long start = System.currentTimeMillis();
    for (int i = 0; i < 1000000; i++)
    {
      getMessage ("x");
    }
    long end = System.currentTimeMillis();
    // Milliseconds taken by a million binary-search lookups of "x".
    System.out.println (end-start);
    Hashtable table = new Hashtable ();
    table.put ("x", xMessage);
    table.put ("y", yMessage);
    start = System.currentTimeMillis();
    for (int i = 0; i < 1000000; i++)
    {
      table.get ("x");
    }
    end = System.currentTimeMillis();
    System.out.println (end-start);
    test(10);
    test(100);
    test(1000);
    System.exit(0);
  }

  public static void test (int count) throws IndexOutOfBoundsException
  {
    System.out.println ("Count results for "+count);
    // key2 equals count, one past the last generated key, so each timed loop also measures a miss.
    int mid = count / 2;
    String key0 = Integer.toString (0),
      key1 = Integer.toString (mid),
      key2 = Integer.toString (count);
    String keys [] = new String [count];
    int bkeys [] = new int [count];
    // A capacity of 2*count+1 (21 for count 10) keeps the table under its load factor, so the puts
    // cause no rehash.
    Hashtable table = new Hashtable (2*count+1);
    for (int i = 0; i < count; i++)
    {
      bkeys [i] = i;
      // Each generated string goes into keys and serves as both the table key and its value.
      table.put ((keys [i] = Integer.toString (i)), keys [i]);
    }
    // Collecting before each timed loop makes it less likely that garbage left by setup is
    // collected inside the measurement.
    System.gc();
    System.gc();
    long start = System.currentTimeMillis();
    for (int i = 0; i < 1000000; i++)
    {
      Arrays.binarySearch (keys, key0);
      Arrays.binarySearch (keys, key1);
      Arrays.binarySearch (keys, key2);
    }
    long end = System.currentTimeMillis();
    System.out.println ("string search "+(end-start));
    System.gc();
    System.gc();
    start = System.currentTimeMillis();
    for (int i = 0; i < 1000000; i++)
    {
      // bkeys holds 0 to count-1 in order, so these searches hit at 0 and mid and miss at count.
      Arrays.binarySearch (bkeys, 0);
      Arrays.binarySearch (bkeys, mid);
      Arrays.binarySearch (bkeys, count);
    }
    end = System.currentTimeMillis();
    System.out.println ("binary search "+(end-start));
    System.gc();
    System.gc();
    start = System.currentTimeMillis();
    for (int i = 0; i < 1000000; i++)
    {
      table.get (key0);
      table.get (key1);
      table.get (key2);
    }
    end = System.currentTimeMillis();
    System.out.println ("table "+(end-start));
  }

}
