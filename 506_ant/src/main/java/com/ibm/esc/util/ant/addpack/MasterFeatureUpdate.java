/*
 * Rewrites a feature XML document so that each includes element's existing version attribute takes
 * the version mapped to its id in a lookup table. The table must be supplied through setHashMap
 * before processFile runs. processFile streams the file through the inherited format method, which
 * drives the SAX callbacks, and startElement swaps in the substituted attributes before passing
 * each element on. main shows the order: load the table from site.xml, install it, format
 * feature.xml and print the result.
 */
package com.ibm.esc.util.ant.addpack;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;
import com.ibm.esc.util.site.SiteXml;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Utility class for updating master feature files with the feature versions
 * from an id and version lookup.
 */
public class MasterFeatureUpdate extends XmlParserFormatDoc {

	/**
	 * Maps an included feature id to the version string to write; a null map fails on the first
	 * includes element.
	 */
	protected HashMap siteXml; //id and version lookup
    
    public static void main(String args[]){
        MasterFeatureUpdate mfu = new MasterFeatureUpdate();
        mfu.setCompact(false);
        HashMap map = new HashMap();

        try {
			SiteXml sxml = new SiteXml();
			sxml.parse("site.xml");
			map = sxml.getMap();
        } catch (Exception e){
            // If site.xml can't be read, the empty map stays installed, so the feature file is
            // printed with its versions unchanged.
            e.printStackTrace();
        }

        mfu.setHashMap(map);

        try {
            System.out.println(mfu.processFile("feature.xml"));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public HashMap getHashMap(){
		return siteXml;
   }
    

    public String processFile(String fileName)throws Exception{
        String rtn = null;

        InputStream is = null;
        
        try {            
            is = new FileInputStream(fileName);
            InputSource input = new InputSource(is);
            rtn = format(input, 0);
        } finally {
        	// Close errors are printed rather than thrown, so an exception from format is not
        	// replaced by one from close.
        	try { if (is != null) { is.close(); } } catch (Exception e) { e.printStackTrace(); }
        }
        return rtn;
    }

    public void setHashMap(HashMap s){
		siteXml = s;
	}

    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException{

        // detect includes and set version attribute in element

        if ("includes".equals(qName)){
            AttributesImpl aImpl = new AttributesImpl(atts);
            String id = atts.getValue("id");            
            String version = null;
			version = (String)siteXml.get(id);

            if (version != null){
                // A version is only replaced, never added: an includes element lacking the
                // attribute still has none.
                int index = aImpl.getIndex("version");
                if (index >= 0){
                    aImpl.setValue(index, version);
                }
            }
            super.startElement(namespaceURI, localName, qName, aImpl);
        } else {
            super.startElement(namespaceURI, localName, qName, atts);
        }
    }

}
