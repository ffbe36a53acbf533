/*
 * Parses a tag-based text reply into a table whose keys are paths of enclosing tag names, such as
 * "<pxml><info><printer>". The table is built once, on the first call to get or getMap, by
 * scanning each "<...>" pair in turn. A stack of open tag names feeds getTreeKey to form each path
 * key. Elements with one attribute map path plus attribute name to its value, and elements with
 * two map a path naming the first value to the second value. Those pairs are also gathered into a
 * per-parent table, stored under the parent's path when the next closing tag arrives.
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
   * Cache of parsed entries; it stays null until getMap first runs, and after that the same table
   * is returned on every call.
   */
  protected Hashtable map = null;

  public RfidPrintronixPxmlMessage()
  {
  }

  public RfidPrintronixPxmlMessage(String data)
  {
    super(data);
  }

  public RfidPrintronixPxmlMessage(byte[] data)
  {
    super(data);
  }

  public Object get(Object key)
  {
    return getMap().get(key);
  }

  public Map getMap()
  {
    if (map == null)
    {
      map = new Hashtable();

      // Collects child name/value pairs. It starts non-null, so the first closing tag stores a
      // table even if that table is empty. After each store it is null until the next element with
      // attributes.
      Hashtable parentMap = new Hashtable();

      // Stack of open tag names; its entries, in order, form the path key.
      ArrayList list = new ArrayList();
      // Attribute tables kept in step with list, pushed and popped alongside it.
      ArrayList attributeList = new ArrayList();

      String data = toString();
      // index counts scanned tags and rises twice per pass, so only the very first tag in the text
      // is never recorded as an opening tag.
      int sindex = 0, eindex = 0, index = 0;
      int bindex;

      boolean more = true;

      while (more)
      {
        sindex = data.indexOf('<', sindex);

        if (sindex >= 0)
        {
          eindex = data.indexOf('>', sindex);

          if (eindex >= 0)
          {
            String xmlData = data.substring(sindex + 1, eindex).trim();

            sindex = eindex + 1;

            if (xmlData.startsWith("/"))
            {
              if (parentMap != null)
              {
                // The key uses the whole stack, including the tag being closed, so children
                // gathered inside printer under pxml and info land at "<pxml><info><printer>".
                StringBuffer parentName = getTreeKey(list, list.size());

                map.put(parentName.toString(), parentMap);

                parentMap = null;
              }

              list.remove(list.size() - 1);

              attributeList.remove(attributeList.size() - 1);
            }
            else if (index > 0)
            {
              // A trailing slash marks a self-closing tag; it is still pushed so its attributes
              // get its path, then popped at once below.
              boolean endTag = xmlData.endsWith("/");

              if (endTag)
              {
                xmlData = xmlData.substring(0, xmlData.length() - 1).trim();
              }

              bindex = xmlData.indexOf(' ');

              String name = xmlData;

              if (bindex > 0)
              {
                name = xmlData.substring(0, bindex);
              }

              list.add(name);

              if (bindex >= 0)
              {
                Hashtable attributesMap = new Hashtable();

                String attributes = xmlData.substring(bindex + 1, xmlData.length());

                int equalIndex = 0;
                int attributeStart = 0;
                int attributeCount = 0;

                boolean moreAttributes = true;

                ArrayList names = new ArrayList();
                ArrayList values = new ArrayList();

                StringBuffer baseName = getTreeKey(list, list.size());
                StringBuffer niceAttributes = new StringBuffer(1024);

                while (moreAttributes)
                {
                  // Each attribute is read as the text before '=', then the text between the next
                  // pair of double quotes. The loop stops when no further '=' follows the closing
                  // quote.
                  equalIndex = attributes.indexOf('=', attributeStart);
                  String attributeName = attributes.substring(attributeStart, equalIndex).trim();

                  int attributeValueStart = attributes.indexOf('\"', equalIndex + 1);
                  int attributeValueEnd = attributes.indexOf('\"', attributeValueStart + 1);

                  String attributeValue = attributes.substring(attributeValueStart + 1, 
                                                               attributeValueEnd).trim();

                  attributesMap.put(attributeName, attributeValue);

                  names.add(attributeName);
                  values.add(attributeValue);

                  niceAttributes.append(' ');
                  niceAttributes.append(attributeName);
                  niceAttributes.append('=');
                  niceAttributes.append('"');
                  niceAttributes.append(attributeValue);
                  niceAttributes.append('"');

                  equalIndex = attributes.indexOf('=', attributeValueEnd + 1);

                  if (equalIndex < 0)
                  {
                    moreAttributes = false;
                  }
                  else
                  {
                    // Skips the closing quote and one separator character before the next
                    // attribute name.
                    attributeStart = attributeValueEnd + 2;
                  }

                  // Only the first two attributes feed the lookup tables; any later ones are kept
                  // in attributesMap alone.
                  switch (names.size())
                  {
                    case 1:
                      if (parentMap == null)
                      {
                        parentMap = new Hashtable();
                      }

                      parentMap.put(name, values.get(0));

                      // Example: under <pxml><info>, tag item id="5" turns "<pxml><info><item>"
                      // into key "<pxml><info><item id>" with value "5", and the parent table gets
                      // item mapped to 5.
                      baseName.deleteCharAt(baseName.length() - 1);

                      baseName.append(' ');
                      baseName.append(names.get(0));
                      baseName.append('>');

                      map.put(baseName.toString(), values.get(0));

                      break;

                    case 2:
                      if (parentMap == null)
                      {
                        parentMap = new Hashtable();
                      }

                      parentMap.put(values.get(0), values.get(1));

                      // Example: for item name="serial" value="123", the key "<pxml><info><item
                      // name>" is cut at its last blank and rebuilt as <pxml><info><item
                      // name="serial"> with value "123". The parent table gets serial mapped to
                      // 123.
                      int lastBlank = baseName.toString().lastIndexOf(' ');

                      baseName.delete(lastBlank, baseName.length());

                      baseName.append(' ');
                      baseName.append(names.get(0));
                      baseName.append('=');
                      baseName.append('"');
                      baseName.append(values.get(0));
                      baseName.append('"');
                      baseName.append('>');

                      map.put(baseName.toString(), values.get(1));

                      break;
                  }

                  attributeCount++;
                }

                attributeList.add(attributesMap);

                // A job entry keeps its attributes, rewritten in normalized form, on the stack, so
                // every key below it names that specific job.
                if ("job".equals(name))
                {
                  list.set(list.size() - 1, name + niceAttributes);
                }
              }
              else
              {
                attributeList.add(new Hashtable());
              }

              if (endTag)
              {
                list.remove(list.size() - 1);

                attributeList.remove(attributeList.size() - 1);
              }
            }

            index++;
          }
          else
          {
            more = false;
          }
        }
        else
        {
          more = false;
        }

        index++;
      }
    }

    return (map);
  }

  /**
   * Wraps each of the first size stack entries in angle brackets and joins them; for example
   * [pxml, info] gives "<pxml><info>". A new buffer is returned on each call, so callers can edit
   * it.
   */
  public StringBuffer getTreeKey(ArrayList list, int size)
  {
    StringBuffer buffer = new StringBuffer(size >> 4);

    for (int i = 0; i < size; i++)
    {
      buffer.append('<');
      buffer.append(list.get(i));
      buffer.append('>');
    }

    return (buffer);
  }
}
