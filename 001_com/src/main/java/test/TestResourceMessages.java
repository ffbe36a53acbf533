/*
 * A ResourceBundle whose getKeys enumerates the ints in keys as strings, here only "1", while
 * handleGetObject returns null for every key.
 */
package test;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TestResourceMessages extends ResourceBundle  {
    public final static int [] keys = { 1 };
    public TestResourceMessages () { super ();
    }
    public Enumeration getKeys () {
            Enumeration e = new Enumeration () {
              private int index = 0;
              public Object nextElement ()
              {
                // Calling this after hasMoreElements returns false throws
                // ArrayIndexOutOfBoundsException.
                return Integer.toString (keys[index++]);
              }
              public boolean hasMoreElements ()
              {
                return index < keys.length ? true : false;
              }
            };
          return e;
    }
    protected Object handleGetObject (String key) throws MissingResourceException
    {
      return null;
    }
  }
