/*
 * Parses a device trace XML document into a DeviceTraceData holding a start time and an ordered
 * array of device trace entries. parseDeviceTraceData checks the root element and its attributes,
 * throwing on structural problems, then passes each direct child to parseChildNode. That method
 * maps the tag name to a type code, reads the shared time attribute and dispatches to
 * parseDeviceChange, parsePrimaryDeviceEntry or parseMeasureEntry. Problems inside a single
 * occurrence are printed on standard error and only drop that occurrence, so one bad child does
 * not abort the whole trace.
 */
package com.ibm.esc.monitorplayback.trace.device;

import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.xml.XmlTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlDeviceTraceParser
      extends XmlTraceParser
{
   public XmlDeviceTraceParser(String inputFileName)
         throws FileNotFoundException
   {
      super(inputFileName);
   }

   public XmlDeviceTraceParser(InputStream xmlDataStream)
   {
      super(xmlDataStream);
   }

   /**
    * Returns null for any child that should be left out, which covers whitespace text nodes,
    * unknown tags and occurrences with missing or malformed attributes.
    */
   private DeviceTraceEntry parseChildNode(Node curNode)
   {
      // Zero matches none of the TraceEntry constants; the path that would leave it at zero
      // returns before it is used.
      short occurenceType = 0;

      String nodeName = curNode.getNodeName();
      if (nodeName.equals("signal"))
      {
         occurenceType = TraceEntry.SIGNAL;
      }
      else if (nodeName.equals("command"))
      {
         occurenceType = TraceEntry.COMMAND;
      }
      else if (nodeName.equals("measure"))
      {
         occurenceType = TraceEntry.MEASURE;
      }
      else if (nodeName.equals("finalstate"))
      {
         occurenceType = TraceEntry.FINALSTATE;
      }
      else if (nodeName.equals("device"))
      {
         occurenceType = TraceEntry.DEVICE_STATE;
      }
      else
      {
         //Don't do anything with an xml tag we don't recognize.
         return null;
      }

      // Reached only for the five recognised tags, so the node is an element and has an attribute
      // map.
      NamedNodeMap attributes = curNode.getAttributes();
      Node timeNode = attributes.getNamedItem("time");
      long time = 0;

      if (timeNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Device_occurence_missing_time_attribute_5"));
         return null;
      }
      else
      {
         try
         {
            // The time is parsed as a plain long, so time="1500" gives 1500; text such as "1.5"
            // makes parseLong throw and drops the occurrence.
            time = Long.parseLong(timeNode.getNodeValue());
         }
         catch (RuntimeException e)
         {
            System.err.println(MonitorPlaybackMessages.getString("Time_attribute_must_be_a_valid_long_6"));
            return null;
         }
      }

      // Device state changes carry no name or class attributes, so they branch off before those
      // are required.
      if (occurenceType == TraceEntry.DEVICE_STATE)
      {
         return parseDeviceChange(curNode, time);
      }
      else
      {
         String occurenceName;
         String occurenceClass;
         try
         {
            // A missing attribute makes getNamedItem return null, and the resulting
            // NullPointerException is caught below as the missing-attribute case.
            occurenceName = attributes.getNamedItem("name").getNodeValue();
            occurenceClass = attributes.getNamedItem("class").getNodeValue();
         }
         catch (RuntimeException e)
         {
            System.err.println(MonitorPlaybackMessages.getString("Device_occurence_missing_required_attribute__7") + "name" + MonitorPlaybackMessages.getString("_or__8") + "class");
            return null;
         }


         // The earlier checks leave only these four types here, so the final return null is not
         // reached for a recognised tag.
         switch (occurenceType)
         {
            case TraceEntry.COMMAND:
            case TraceEntry.SIGNAL:
            case TraceEntry.FINALSTATE:
               return parsePrimaryDeviceEntry(curNode, time, occurenceClass, occurenceName, occurenceType);
            case TraceEntry.MEASURE:
               return parseMeasureEntry(curNode, time, occurenceClass, occurenceName);
         }

      }
      return null;
   }

   private DeviceTraceEntry parseDeviceChange(Node curNode, long time)
   {
      // Uses the first data child only; any later data elements are ignored.
      NodeList dataNodeList = curNode.getChildNodes();
      Node dataNode = null;
      for (int i = 0; i < dataNodeList.getLength(); i++)
      {
         if (dataNodeList.item(i).getNodeName().equals("data"))
         {
            dataNode = dataNodeList.item(i);
            break;
         }
      }

      if (dataNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Device_change_occurence_missing_child_<data>_17"));
         return null;
      }

      NamedNodeMap attributes = dataNode.getAttributes();

      Node oldValNode = attributes.getNamedItem("oldvalue");
      if (oldValNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Data_tag_missing_required_oldvalue_attribute_18"));
         return null;
      }
      Node newValNode = attributes.getNamedItem("newvalue");
      if (newValNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Data_tag_missing_required_newvalue_attribute_19"));
         return null;
      }
      int oldState = 0;
      int newState = 0;

      // Both values must be decimal integers, so oldvalue="1" newvalue="2" gives a change from 1
      // to 2; a non-numeric value prints a stack trace and drops the occurrence.
      try
      {
         oldState = Integer.parseInt(oldValNode.getNodeValue());
         newState = Integer.parseInt(newValNode.getNodeValue());
      }
      catch (RuntimeException ex)
      {
         ex.printStackTrace();
         return null;
      }

      return new DeviceStateTraceEntry(time, oldState, newState);
   }

   /**
    * Unlike the per-occurrence methods, this method throws root problems instead of printing them:
    * a missing or wrongly named root, a missing type attribute or a type other than device raises
    * IllegalArgumentException.
    */
   public DeviceTraceData parseDeviceTraceData()
         throws RuntimeException
   {
      Node parentNode = parseXmlData();

      if (parentNode == null || !parentNode.getNodeName().equals("trace"))
      {
         throw new IllegalArgumentException(MonitorPlaybackMessages.getString("XML_data_not_of_root_tag__1") + "trace");
      }

      NamedNodeMap attributes = parentNode.getAttributes();
      Node typeNode = attributes.getNamedItem("type");
      if (typeNode == null)
      {
         throw new IllegalArgumentException(MonitorPlaybackMessages.getString("Trace_must_have_a_type_attribute_2"));
      }
      if (!typeNode.getNodeValue().equals("device"))
      {
         throw new IllegalArgumentException(MonitorPlaybackMessages.getString("Device_comparisons_must_have_trace_type_of__3") + "device");
      }

      // The start time is optional and defaults to 0, but a time attribute that is present and not
      // a valid long raises NumberFormatException instead of falling back.
      Node timeNode = attributes.getNamedItem("time");
      //Default the start time to 0
      long time = 0;
      if (timeNode != null)
      {
         try
         {
            time = Long.parseLong(timeNode.getNodeValue());
         }
         catch (RuntimeException e)
         {
            throw new NumberFormatException(MonitorPlaybackMessages.getString("Time_attribute_must_be_a_valid_long_4"));
         }
      }

      NodeList children = parentNode.getChildNodes();
      ArrayList occurences = new ArrayList();
      // Only direct children of the root are visited; nested elements are read by the per-type
      // helpers, and the surviving entries keep document order.
      for (int i = 0; i < children.getLength(); i++)
      {
         Node curNode = children.item(i);

         DeviceTraceEntry curData = parseChildNode(curNode);
         if (curData != null)
         {
            occurences.add(curData);
         }
      }

      DeviceTraceEntry[] occurenceArray = new DeviceTraceEntry[occurences.size()];
      for (int i = 0; i < occurenceArray.length; i++)
      {
         occurenceArray[i] = (DeviceTraceEntry)occurences.get(i);
      }

      return new DeviceTraceData(time, occurenceArray);

   }

   /**
    * Needs both an oldvalue and a newvalue child; the loop does not stop early, so when either
    * appears more than once the last one wins.
    */
   private DeviceTraceEntry parseMeasureEntry(Node curNode, long time, String occurenceClass, String occurenceName)
   {
      NodeList dataNodeList = curNode.getChildNodes();
      Node oldNode = null;
      Node newNode = null;
      for (int i = 0; i < dataNodeList.getLength(); i++)
      {
         if (dataNodeList.item(i).getNodeName().equals("oldvalue"))
         {
            oldNode = dataNodeList.item(i);
         }
         if (dataNodeList.item(i).getNodeName().equals("newvalue"))
         {
            newNode = dataNodeList.item(i);
         }
      }

      if (oldNode == null || newNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Measure_occurence_missing_child__11") + "oldvalue" + MonitorPlaybackMessages.getString("_or__12") + "newvalue");
         return null;
      }
      else
      {
         // Each value element must carry a class attribute, while its text content is optional.
         NamedNodeMap attributes = oldNode.getAttributes();
         String oldClass;
         try
         {
            oldClass = attributes.getNamedItem("class").getNodeValue();
         }
         catch (RuntimeException e)
         {
            System.err.println(MonitorPlaybackMessages.getString("Device_<_13") + "oldvalue" + MonitorPlaybackMessages.getString(">_missing_required_attribute__14") + "class");
            return null;
         }
         Node oldValueNode = oldNode.getFirstChild();
         String oldValue = null;
         // Only a text node as the very first child is taken as the value, so an empty element, or
         // one starting with a comment or nested element, yields a null value string.
         if (oldValueNode != null && oldValueNode.getNodeType() == Node.TEXT_NODE)
         {
            oldValue = oldValueNode.getNodeValue();
         }

         attributes = newNode.getAttributes();
         String newClass;
         try
         {
            newClass = attributes.getNamedItem("class").getNodeValue();
         }
         catch (RuntimeException e)
         {
            System.err.println(MonitorPlaybackMessages.getString("Device_<_15") + "newvalue" + MonitorPlaybackMessages.getString(">_missing_required_attribute__16") + "class");
            return null;
         }
         Node newValueNode = newNode.getFirstChild();
         String newValue = null;
         if (newValueNode != null && newValueNode.getNodeType() == Node.TEXT_NODE)
         {
            newValue = newValueNode.getNodeValue();
         }

         return new DeviceMeasureTraceEntry(time, occurenceClass, occurenceName, oldClass, newClass, oldValue, newValue);
      }

   }

   /**
    * Builds the entry for signal, command and finalstate occurrences, keeping the type code passed
    * in so one class serves all three.
    */
   private DeviceTraceEntry parsePrimaryDeviceEntry(Node curNode, long time, String occurenceClass, String occurenceName, short occurenceType)
   {
      NodeList dataNodeList = curNode.getChildNodes();
      Node dataNode = null;
      // Only the first data child counts, as in parseDeviceChange.
      for (int i = 0; i < dataNodeList.getLength(); i++)
      {
         if (dataNodeList.item(i).getNodeName().equals("data"))
         {
            dataNode = dataNodeList.item(i);
            break;
         }
      }
      if (dataNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Device_occurence_missing_child_<data>_9"));
         return null;
      }
      else
      {
         NamedNodeMap attributes = dataNode.getAttributes();
         String dataClass;
         try
         {
            // A missing class is reported and drops the occurrence; the text value may still be
            // null when the first child of data is not a text node.
            dataClass = attributes.getNamedItem("class").getNodeValue();
         }
         catch (RuntimeException e)
         {
            System.err.println(MonitorPlaybackMessages.getString("Device_<data>_missing_required_attribute__10") + "class");
            return null;
         }
         Node dataValueNode = dataNode.getFirstChild();
         String dataValue = null;
         if (dataValueNode != null && dataValueNode.getNodeType() == Node.TEXT_NODE)
         {
            dataValue = dataValueNode.getNodeValue();
         }

         return new DevicePrimaryTraceEntry(time, occurenceType, occurenceClass, occurenceName, dataClass, dataValue);
      }
   }
}
