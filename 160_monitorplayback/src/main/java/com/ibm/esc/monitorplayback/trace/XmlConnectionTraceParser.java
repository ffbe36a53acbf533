/*
 * Turns a connection trace XML document into an array of trace entries. parseConnectionTraceData
 * takes the root node from the inherited parseXmlData, hands each direct child to
 * useNodeInformation, and keeps only the non-null results in document order. An in or out element
 * becomes a ByteDataTraceEntry built from the hex text of its bytes child, or a ZeroReadTraceEntry
 * built from the number attribute of its zero child. Malformed elements are reported on standard
 * error and dropped rather than stopping the parse.
 */
package com.ibm.esc.monitorplayback.trace;

import com.ibm.esc.monitorplayback.HexToByteConverter;
import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;
import com.ibm.esc.monitorplayback.xml.XmlTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlConnectionTraceParser
      extends XmlTraceParser
{
   public XmlConnectionTraceParser(String inputFileName)
         throws FileNotFoundException
   {
      super(inputFileName);
   }

   public XmlConnectionTraceParser(InputStream xmlDataStream)
   {
      super(xmlDataStream);
   }

   public TraceEntry[] parseConnectionTraceData()
   {

      Node parentNode = parseXmlData();


      // A null root yields null rather than an empty array, so callers must handle both cases.
      if (parentNode == null)
      {
         return null;
      }

      NodeList primaryChildren = parentNode.getChildNodes();
      int childLength = primaryChildren.getLength();
      ArrayList entryList = new ArrayList();
      for (int i = 0; i < childLength; i++)
      {
         Node dataNode = primaryChildren.item(i);
         TraceEntry entry = useNodeInformation(dataNode, i);
         if (entry != null)
         {
            entryList.add(entry);
         }
      }
      TraceEntry[] entries = new TraceEntry[entryList.size()];
      for (int i = 0; i < entries.length; i++ )
      {
         entries[i] = (TraceEntry)entryList.get(i);
      }
      return entries;
   }

   /**
    * Returns null for any child that should not become an entry, and the caller relies on that to
    * skip it.
    */
   protected TraceEntry useNodeInformation(Node dataNode, int currentArrayPos)
   {
      boolean incoming = false;

      if (dataNode.getNodeName().equals("in"))
      {
         incoming = true;
      }
      else if (dataNode.getNodeName().equals("out"))
      {
         incoming = false;
      }
      else
      {
         //Text nodes are skipped without reporting an error.
         if (dataNode.getNodeType() != Node.TEXT_NODE)
         {
            System.err.println(MonitorPlaybackMessages.getString("Unknown_connection_trace_tag___1") + dataNode.getNodeName());
         }
         return null;
      }

      NamedNodeMap attributes = dataNode.getAttributes();
      // The time attribute is required; without it the element is dropped even when its data is
      // valid.
      Node timeNode = attributes.getNamedItem("time");

      if (timeNode == null)
      {
         System.err.println(MonitorPlaybackMessages.getString("Connection_trace_tag_missing_time_attribute_2"));
         return null;
      }

      long timestamp = parseTimestamp(timeNode.getNodeValue());

      //Need to get the bytes from the data entry
      NodeList children = dataNode.getChildNodes();
      byte[] data = null;
      int zeroReads = -1;
      // Only the first bytes or zero child is used, because the loop breaks on whichever comes
      // first; a later sibling of the other kind is ignored.
      for (int i = 0; i < children.getLength(); i++)
      {
         Node curNode = children.item(i);
         //We found the required 'bytes' child
         if (curNode.getNodeName().equals("bytes"))
         {
            // An empty bytes element leaves data null, which later triggers the missing-child
            // message and a null result.
            if (curNode.getFirstChild() != null)
            {
               String dataString = curNode.getFirstChild().getNodeValue();
               data = HexToByteConverter.convert(dataString);
            }
            break;
         }
         else if (curNode.getNodeName().equals("zero"))
         {
            try
            {
               //Are there more than 1 zero read?
               zeroReads = Integer.parseInt(curNode.getAttributes().getNamedItem("number").getNodeValue());
            }
            catch (RuntimeException e)
            {
               System.err.println(MonitorPlaybackMessages.getString("Invalid_or_missing_zero_read_number_attribute_1"));
            }
            break;
         }
      }

      //Log an error saying we were missing the necessary <bytes> and <zero> tags.
      if (data == null && zeroReads < 0)
      {
         System.err.println(MonitorPlaybackMessages.getString("Connection_trace_missing_required_<bytes>_child_3"));
      }

      // zeroReads stays at -1 when no zero child was seen or its number failed to parse, which
      // triggers the message above; a number of exactly 0 yields null silently, while a negative
      // one is reported.
      if (data != null)
      {
         return new ByteDataTraceEntry(timestamp, incoming, TraceEntry.CONNECTION, data);
      }
      else if (zeroReads > 0)
      {
         // The in or out direction is not passed on, because ZeroReadTraceEntry always records
         // itself as incoming.
         return new ZeroReadTraceEntry(timestamp, zeroReads);
      }
      else
      {
         return null;
      }
   }
}
