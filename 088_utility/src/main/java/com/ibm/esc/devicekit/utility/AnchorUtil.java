/*
 * Splits a node's idref attribute of the form file#id and locates its target. The file part picks
 * one File from the vector given to the constructor, and getAnchorFile opens it. The id part is
 * matched against id attributes in a DOM tree. The constructor derives both parts at once, so it
 * needs a node whose idref contains '#', which hasAnchorRef checks. getFile returns null until
 * getAnchorFile has matched a file.
 */
package com.ibm.esc.devicekit.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AnchorUtil {
	
	private Node node = null;
	private String entry = null;
	private String fileRef = null;
	private String idRef = null;
	private Vector anchors = null;
	private File file = null;

	public AnchorUtil(Node node, Vector anchors) {
		this.node = node;
		this.anchors = anchors;
		// entry must be read first, since both parts are cut from it; for "a.cml#t2", fileRef is
		// "a.cml" and idRef is "t2".
		entry = getAnchorRefEntry();
		fileRef = getAnchorRefFile();
		idRef = getAnchor();
	}
	
	public static boolean hasAnchorRef(Node node) {
		NamedNodeMap atts = node.getAttributes();
		if (atts != null) {
			for (int i=0; i<atts.getLength(); i++) {
				Node aNode = atts.item(i);
				if ("idref".equals(aNode.getNodeName())) {
					if (aNode.getNodeValue().indexOf("#") > -1) {
						return true;
					}
				}
			}
		} else {
			return false;
		}
		return false;
	}
	
	private String getAnchorRefEntry() {
		NamedNodeMap atts = node.getAttributes();
		if (atts != null) {
			for (int i=0; i<atts.getLength(); i++) {
				Node aNode = atts.item(i);
				if ("idref".equals(aNode.getNodeName())) {
					return aNode.getNodeValue();
				}
			}
		} else {
			return "";
		}
		return "";
	}
	
	private String getAnchorRefFile() {
		return entry.substring(0, entry.indexOf("#"));
	}
	
	private String getAnchor() {
		return entry.substring((entry.indexOf("#") + 1),
				entry.length());
	}
	
	public String getFileRef() {
		return fileRef;
	}
	
	public String getIdRef() {
		return idRef;
	}
	
	/**
	 * Searches depth-first in document order, testing the node itself before its children, so the
	 * first matching node wins; returns null when the subtree has no match.
	 */
	public Node findAnchor(Node node) {
		NamedNodeMap atts = node.getAttributes();
		if (atts != null) {
			for (int i=0; i<atts.getLength(); i++) {
				if ("id".equals(atts.item(i).getNodeName())) {
					if (idRef.equals(atts.item(i).getNodeValue())) {
						return node;
					}
				}
			}
		}
		NodeList children = node.getChildNodes();
		if (children != null) {
		  for (int i=0; i<children.getLength(); i++) {
			  Node cNode = findAnchor(children.item(i));
			  if (cNode != null) {
			    return cNode;
			  }
		  }
		} else {
			return null;
		}
		return null;
	}
	
	public InputStream getAnchorFile() throws Exception {
		if (anchors != null) {
			File f = null;
			for (int i=0; i<anchors.size(); i++) {
				f = (File)anchors.elementAt(i);
				// An empty file part, as in "#t2", matches the first File in the vector.
				if(f.getName().equals(getFileRef()) || getFileRef().length() == 0) {
					try {
						file = f;
						return new FileInputStream(f);
					} catch (FileNotFoundException fnfe) {
						throw new RuntimeException(Nls.format(
								UtilMessages.getString("CmlReferenceResolver.error.no.file"), //$NON-NLS-1$
								getFileRef()));
					}
				}
			}
		}
		throw new Exception("Could not file file " + getFileRef());
	}
	
	public File getFile() {
		return file;
	}

}
