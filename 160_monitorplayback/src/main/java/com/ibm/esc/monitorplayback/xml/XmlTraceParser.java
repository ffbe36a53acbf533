package com.ibm.esc.monitorplayback.xml;

import com.ibm.esc.monitorplayback.MonitorPlaybackMessages;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Provides a convenience method for parsing trace data in the XML using XMLDOM.
 */
public abstract class XmlTraceParser implements XmlTraceConstants {

    /**
     * Inputstream for reading xml data.
     */
    private InputStream xmlDataStream;

    /**
     * Creates a new instance reading the given XML file.
     *
     * @param   inputFileName   source XML file name
     * @exception FileNotFoundException if an error occurs reading the XML file
     */
    public XmlTraceParser(String inputFileName) throws FileNotFoundException {

        // test for a zipped file
        if (inputFileName.endsWith(".zxml")) {

            // assume a zipped file
            // create a main stream
            xmlDataStream = new FileInputStream(inputFileName);

            // wrap with zip input stream
            ZipInputStream zis = new ZipInputStream(xmlDataStream);

            try {
                // open the first entry in the zip file
                zis.getNextEntry();
            } catch (IOException e) {
                try {
                    zis.close();
                } catch (IOException closeException) {
                    // ignore, the original error is reported below
                }
                throw new RuntimeException(e.toString());
            }

            // save zip stream for output
            xmlDataStream = zis;

        } else {

            // setup the main stream
            xmlDataStream = new FileInputStream(inputFileName);

            // buffer the main stream
            xmlDataStream = new BufferedInputStream(xmlDataStream);

        }

    }

    /**
     * Creates a new instance with the XML input stream.
     *
     * @param   xmlDataStream   source XML data
     */
    public XmlTraceParser(InputStream xmlDataStream) {

        this.xmlDataStream = xmlDataStream;

    }

    /**
     * Returns the XML data stream.
     * 
     * @return XML data stream
     */
    public InputStream getXmlDataStream() {

        return xmlDataStream;

    }

    /**
     * Parse a timestamp.
     * 
     * @param timeString time string
     * @return the timestamp
     */
    protected long parseTimestamp(String timeString) {

        try {

            return Long.parseLong(timeString.trim());

        } catch (RuntimeException e) {

            e.printStackTrace();

            return 0;

        }

    }


    /**
     * Parse the XML data.
     *
     * @return  the first child of the XML document
     * @exception RuntimeException if the input XML data is invalid
     */
    protected Node parseXmlData() throws RuntimeException {
        if (xmlDataStream == null) {
            return null;
        }

        try {
            InputSource inputData = new InputSource(xmlDataStream);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or DTDs
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
            factory.setExpandEntityReferences(false);
            DocumentBuilder parser = factory.newDocumentBuilder();
            Document parsedFile = parser.parse(inputData);

            return parsedFile.getFirstChild();
        } catch (Exception ex) {
            throw new IllegalArgumentException(MonitorPlaybackMessages.getString("Cannot_parse_xml___1") + ex.getMessage()); //$NON-NLS-1$
        }
    }

    /**
     * Set the XML data stream.
     *
     * @param   xmlDataStream   source XML data
     */
    public void setXmlDataStream(InputStream xmlDataStream) {

        this.xmlDataStream = xmlDataStream;

    }

}
