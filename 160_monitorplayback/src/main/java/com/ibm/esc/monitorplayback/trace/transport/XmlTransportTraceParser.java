package com.ibm.esc.monitorplayback.trace.transport;

import com.ibm.esc.monitorplayback.HexToByteConverter;
import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.xml.XmlTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides the ability to parse transport trace data from an XML file and
 * return the data in a TransportTraceData object.
 */
public class XmlTransportTraceParser extends XmlTraceParser {

    /**
     * Create a new instance with an XML file name.
     *
     * @param inputFileName transport trace XML input file name
     * @exception FileNotFoundException if an error occurs reading the XML file
     */
    public XmlTransportTraceParser(String inputFileName) throws FileNotFoundException {
        super(inputFileName);
    }

    /**
     * Create a new instance with access to a stream containing transport trace data
     *
     * @param   xmlDataStream   a stream containing XML data
     */
    public XmlTransportTraceParser(InputStream xmlDataStream) {
        super(xmlDataStream);
    }

    /**
     * Given a node, parses that node's data to reconstruct a trace entry.
     * Each entry is individually wrapped in an incoming, outgoing or
     * transport tag.
     *
     * @param curNode    current XML node
     * @return trace entry
     */
    private TransportTraceEntry parseChildNode(Node curNode) {

        boolean in = true;
        boolean transportChangeEvent = false;

        if (!curNode.getNodeName().equals(X_IN)) {
            if (curNode.getNodeName().equals(X_OUT)) {
                in = false;
            } else if (!curNode.getNodeName().equals(X_TRANSPORT)) {
                return null;
            } else {
                transportChangeEvent = true;
            }
        }

        // getting the time attribute
        NamedNodeMap attributes = curNode.getAttributes();
        Node timeNode = attributes.getNamedItem(X_TIME);
        long time = 0;
        if (timeNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Transport_occurence_missing_time_attribute_5")); //$NON-NLS-1$
            return null;
        }

        try {
            time = Long.parseLong(timeNode.getNodeValue());
        } catch (RuntimeException e) {
            System.err.println(MonitorPlaybackMessages.getString("Time_attribute_must_be_a_valid_long_6")); //$NON-NLS-1$
            return null;
        }

        if (transportChangeEvent) {
            return parseTransportChange(curNode, time);
        }

        NodeList messageNodeList = curNode.getChildNodes();
        Node messageNode = null;

        // finding <message> child
        for (int i = 0; i < messageNodeList.getLength(); i++) {
            if (messageNodeList.item(i).getNodeName().equals(X_MESSAGE)) {
                messageNode = messageNodeList.item(i);
                break;
            }
        }

        if (messageNode == null) {
            //message node not found
            System.err.println(MonitorPlaybackMessages.getString("Transport_occurence_missing_child_<message>_7")); //$NON-NLS-1$
            return null;
        }

        // message tag found, getting class name
        attributes = messageNode.getAttributes();
        Node classNode = attributes.getNamedItem(X_CLASS);

        if (classNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Message_tag_missing_required_class_attribute_8")); //$NON-NLS-1$
            return null;
        }

        String className = classNode.getNodeValue();

        NodeList bytesNodeList = messageNode.getChildNodes();
        Node bytesNode = null;

        // finding <bytes> child
        for (int i = 0; i < bytesNodeList.getLength(); i++) {
            if (bytesNodeList.item(i).getNodeName().equals(X_BYTES)) {
                bytesNode = bytesNodeList.item(i);
                break;
            }
        }

        if (bytesNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Message_tag_missing_required_child_<bytes>_9")); //$NON-NLS-1$
            return null;
        }

        // bytes tag found, assumes that bytes tag has a text node child
        Node byteDataNode = bytesNode.getFirstChild();

        if (byteDataNode == null || byteDataNode.getNodeType() != Node.TEXT_NODE) {
            System.err.println(MonitorPlaybackMessages.getString("Bytes_data_missing_or_not_a_textNode_10")); //$NON-NLS-1$
            return null;
        }

        byte[] data = HexToByteConverter.convert(byteDataNode.getNodeValue());

        return new TransportTraceEntry(time, in, TraceEntry.MESSAGE, data, className);

    }

    /**
     * Parse transport change data.
     */
    private TransportTraceEntry parseTransportChange(Node curNode, long time) {

        NodeList dataNodeList = curNode.getChildNodes();
        Node dataNode = null;

        // finding <data> child
        for (int i = 0; i < dataNodeList.getLength(); i++) {
            if (dataNodeList.item(i).getNodeName().equals(X_DATA)) {
                dataNode = dataNodeList.item(i);
                break;
            }
        }

        if (dataNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Transport_change_occurence_missing_child_<data>_11")); //$NON-NLS-1$
            return null;
        }

        // data tag found, getting oldvalue and newvalue attributes
        NamedNodeMap attributes = dataNode.getAttributes();
        Node oldValNode = attributes.getNamedItem(X_OLD_VALUE);

        if (oldValNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Data_tag_missing_required_oldvalue_attribute_12")); //$NON-NLS-1$
            return null;
        }

        Node newValNode = attributes.getNamedItem(X_NEW_VALUE);

        if (newValNode == null) {
            System.err.println(MonitorPlaybackMessages.getString("Data_tag_missing_required_newvalue_attribute_13")); //$NON-NLS-1$
            return null;
        }

        int oldState = 0;
        int newState = 0;

        try {
            oldState = Integer.parseInt(oldValNode.getNodeValue());
            newState = Integer.parseInt(newValNode.getNodeValue());
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            return null;
        }

        return new TransportStateTranceEntry(time, oldState, newState);

    }

    /**
     * Parse transport trace data after being parsed to XML and wrapping the
     * XML in the data object.
     *
     * @return  transport trace data
     * @exception RuntimeException if the transport trace data is invalid
     */
    public TransportTraceData parseTransportTraceData() throws RuntimeException {

        Node parentNode = parseXmlData();
        if (parentNode == null || !parentNode.getNodeName().equals(X_TRACE)) {
            throw new IllegalArgumentException(MonitorPlaybackMessages.getString("XML_data_not_of_root_tag__1") + X_TRACE); //$NON-NLS-1$
        }

        NamedNodeMap attributes = parentNode.getAttributes();

        //attempting to obtain type attribute
        Node typeNode = attributes.getNamedItem(X_TYPE);
        if (typeNode == null) {
            throw new IllegalArgumentException(MonitorPlaybackMessages.getString("Trace_must_have_a_type_attribute_2")); //$NON-NLS-1$
        }

        if (!typeNode.getNodeValue().equals(X_TRANSPORT)) {
            throw new IllegalArgumentException(MonitorPlaybackMessages.getString("Transport_comparisons_must_have_trace_type_of__3") + X_TRANSPORT); //$NON-NLS-1$
        }

        //attempting to obtain time attribute
        Node timeNode = attributes.getNamedItem(X_TIME);
        long time = 0;

        if (timeNode != null) {
            try {
                time = Long.parseLong(timeNode.getNodeValue());
            } catch (RuntimeException e) {
                throw new NumberFormatException(MonitorPlaybackMessages.getString("Time_attribute_must_be_a_valid_long_4")); //$NON-NLS-1$
            }
        }

        NodeList children = parentNode.getChildNodes();
        ArrayList occurences = new ArrayList();
        for (int i = 0; i < children.getLength(); i++) {
            Node curNode = children.item(i);
            TransportTraceEntry curData = parseChildNode(curNode);
            if (curData != null) {
                occurences.add(curData);
            }
        }

        TransportTraceEntry[] occurenceArray = new TransportTraceEntry[occurences.size()];
        for (int i = 0; i < occurenceArray.length; i++) {
            occurenceArray[i] = (TransportTraceEntry) occurences.get(i);
        }

        return new TransportTraceData(time, occurenceArray);

    }

}
