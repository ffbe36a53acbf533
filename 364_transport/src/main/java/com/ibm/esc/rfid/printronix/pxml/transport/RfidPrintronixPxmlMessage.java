/*
 * Parses the text of an ASCII PXML message into a flat lookup table the first time it is needed,
 * and answers key queries from that table. get calls getMap, which walks the text tag by tag and
 * keeps the names of the open elements as a path. getTreeKey turns that path into keys such as
 * "<info><printer><param name>". Each element's first two attribute values are stored under keys
 * built from the path and the attribute names. The values gathered since the last closing tag are
 * stored as one Hashtable under the path of the element being closed.
 */
package com.ibm.esc.rfid.printronix.pxml.transport;

import com.ibm.esc.message.AsciiMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class RfidPrintronixPxmlMessage
  extends AsciiMessage
{
  /**
   * Cache filled by getMap. It stays null until the first get or getMap call; after that the
   * message is not parsed again. Its values are Strings for single attributes and Hashtables for
   * attribute groups.
   */
  protected Hashtable map = null;

  public RfidPrintronixPxmlMessage ()
  {
    super();
  }

  public RfidPrintronixPxmlMessage (String text)
  {
    super(text);
  }

  public RfidPrintronixPxmlMessage (byte[] bytes)
  {
    super(bytes);
  }

  /**
   * Parses the message on the first call. Returns null for a key that no tag produced.
   */
  public java.lang.Object get (java.lang.Object key)
  {
    return getMap().get(key);
  }

  // Lazily parses the message text into a map keyed by tag paths such as "<pxml><info><printer>".
  public Map getMap ()
  {
    if (map == null)
    {
      map = new Hashtable();

      // Collects attribute entries until the next closing tag. It starts non-null, so the first
      // closing tag stores a table even if no attribute was seen.
      Hashtable attributes = new Hashtable();
      // Names of the currently open elements, outermost first. A job element's entry also carries
      // its attributes, so each job gets its own distinct keys.
      ArrayList xpath = new ArrayList();
      ArrayList stack = new ArrayList();
 
      int start = 0;
      int end = 0;
      int count = 0;
      // Counts the tags seen; used only to leave the very first opening tag out of the path.
      int pos = 0;

      String text = toString();

      // Stops when no further '<' remains or no '>' follows it, so a truncated trailing tag is
      // ignored.
      for (boolean have = true; have == true; pos++)
      {
        start = text.indexOf('<', start);

        if (start >= 0)
        {
          end = text.indexOf('>', start);
        

          if (end >= 0)
          {
            String tag = text.substring(start + 1, end).trim();
            start = end + 1;

            if (tag.startsWith("/") == true)
            {
              // Stores the collected group under the path of the element being closed, before that
              // element is popped. A new group is created only when the next attribute arrives.
              if (attributes != null)
              {
                StringBuffer key = getTreeKey(xpath, xpath.size());
                map.put(key.toString(), attributes);
                attributes = null;
              }

              if (xpath.size() > 0)
              {
                xpath.remove(xpath.size() - 1);
              }

              if (stack.size() > 0)
              {
                stack.remove(stack.size() - 1);
              }
            }
            else
            {
              // the first tag is skipped
              if (pos > 0)
              {
                boolean empty = false;

                // A self-closing tag such as status code="0"/ is handled as an opening tag and
                // then popped at the end of this branch.
                if (tag.endsWith("/") == true)
                {
                  empty = true;
                  tag = tag.substring(0, tag.length() - 1).trim();
                }



                // The element name ends at the first space. With no space the whole tag is the
                // name and no attributes are parsed.
                int index = tag.indexOf(' ');
                String top = tag;
                
                if (index > 0)
                {
                  top = tag.substring(0, index);
                }

                xpath.add(top);

                if (index >= 0)
                {
                  Hashtable current = new Hashtable();
                  String temp = tag.substring(index + 1, tag.length());

                  boolean next = true;
                  int spos = 0;
                  int newpos = 0;
                  int epos = 0;
                  int max = 1024;
                  ArrayList keyList = new ArrayList();
                  ArrayList valueList = new ArrayList();
                  StringBuffer base = getTreeKey(xpath, xpath.size());
                  StringBuffer sb = new StringBuffer(max);

                  while (next == true)
                  {
                    // Each attribute's key is the text before '=', and its value is the text
                    // between the next pair of double quotes, both trimmed.
                    newpos = temp.indexOf('=', spos);

                    if (newpos < 0)
                    {
                      break;
                    }

                    String key = temp.substring(spos, newpos).trim();
                    spos = temp.indexOf('"', newpos + 1);

                    if (spos < 0)
                    {
                      break;
                    }

                    epos = temp.indexOf('"', spos + 1);

                    if (epos < 0)
                    {
                      break;
                    }

                    String value = temp.substring(spos + 1, epos).trim();
                    // Skips the closing quote and one separator. Any extra spaces end up in front
                    // of the next key and are removed by trim.
                    spos = epos + 2;
                    current.put(key, value);
                    keyList.add(key);
                    valueList.add(value);

                    sb.append(' ');
                    sb.append(key);
                    sb.append('=');
                    sb.append('"');
                    sb.append(value);
                    sb.append('"');

                    if (temp.indexOf('=', newpos + 1) < 0)
                    {
                      next = false;
                    }

                    // Only the first two attributes get map entries; later ones go only into
                    // current and sb. Example: inside info/printer, the tag param name="speed"
                    // value="6" first maps "<info><printer><param name>" to "speed" and sets
                    // attributes["param"]="speed". It then maps "<info><printer><param
                    // name="speed">" to "6" and sets attributes["speed"]="6". Later duplicates of
                    // these keys overwrite earlier ones.
                    switch (keyList.size())
                    {
                      case 1:
                        if (attributes == null)
                        {
                          attributes = new Hashtable();
                        }
  
                        attributes.put(top, valueList.get(0));

                        base.deleteCharAt(base.length() - 1);
                        base.append(' ');
                        base.append(keyList.get(0));
                        base.append('>');

                        map.put(base.toString(), valueList.get(0));
                        break;

                      case 2:
                        if (attributes == null)
                        {
                          attributes = new Hashtable();
                        }
  
                        attributes.put(valueList.get(0),
                                       valueList.get(1));

                        int lastIndex = base.toString().lastIndexOf(' ');
                        base.delete(lastIndex, base.length());

                        base.append(' ');
                        base.append(keyList.get(0));
                        base.append('=');
                        base.append('"');
                        base.append(valueList.get(0));
                        base.append('"');
                        base.append('>');

                        map.put(base.toString(), valueList.get(1));
                        break;
                    }

                    count++;
                  }

                  stack.add(current);

                  // Appends the job's attribute text to its path entry, so the keys of nested
                  // elements differ from one job to the next.
                  if ("job".equals(top) == true)
                  {
                    xpath.set(xpath.size() - 1, top + sb);
                  }
                }
                else
                {
                  stack.add(new Hashtable());
                }

                // A self-closing element is popped without storing the attribute group. That group
                // stays pending until the next closing tag.
                if (empty == true)
                {
                  xpath.remove(xpath.size() - 1);
                  stack.remove(stack.size() - 1);
                }
              }
            }
          }
          else
          {
            have = false;
          }
        }
        else
        {
          have = false;
        }
      }
    }

    return map;
  }

  /**
   * Wraps each of the first len path entries in angle brackets, so ["info","printer"] gives
   * "<info><printer>".
   */
  public StringBuffer getTreeKey (ArrayList xpath, int len)
  {
    // len >> 4 is only a capacity hint. It is zero for fewer than 16 entries, and the buffer grows
    // as needed.
    StringBuffer sb = new StringBuffer(len  >> 4);

    for (int i = 0; i < len; i++)
    {
      sb.append('<');
      sb.append(xpath.get(i));
      sb.append('>');
    }

    return sb;
  }
}
