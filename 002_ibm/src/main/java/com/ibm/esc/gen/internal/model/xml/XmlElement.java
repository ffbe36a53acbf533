package com.ibm.esc.gen.internal.model.xml;

import com.ibm.esc.gen.internal.print.xml.XmlElementPrinter;
import com.ibm.esc.gen.xml.model.IXmlElement;

import java.util.ArrayList;
import java.util.List;


/**
 * In-memory XML node. Attributes are kept as KeyPair objects in insertion order. The child list
 * mixes IXmlElement children and String comments, and their relative order is kept.
 */
public class XmlElement implements IXmlElement {

    // the tag for the xml element
    private String tag;

    // the list of key pair attributes
    private List attributes;

    // the list of sub elements
    private List elements;

    /**
     * Text content of the element. It stays null until setData is called.
     */
    private String data;

    /**
     * Create a new IXmlElement with the specified tag
     */
    public XmlElement(String xmlTag) {
        tag = xmlTag;
        // Both lists are created here and never replaced, so the getters never return null.
        attributes = new ArrayList();
        elements = new ArrayList();
    }

    /**
     * Add the key pair, only if an attribute with that key does not yet exist.
     */
    public void addAttribute(String key, String value) {
        // The first value stored for a key wins and later calls with the same key are ignored. A
        // key stored with a null value reads as absent, so another pair can be added for it.
        if (!hasAttribute(key)) {
            List list = getAttributes();
            KeyPair pair = new KeyPair(key, value);
            list.add(pair);
        }
    }

    /**
     * Add a new child element with the specified tag
     */
    public IXmlElement addElement(String xmlTag) {
        // The new child is returned so the caller can fill it in. It is appended after any
        // existing children and comments.
        IXmlElement element = new XmlElement(xmlTag);
        List list = getElements();
        list.add(element);
        return element;
    }

    /**
     * Get the tag for this element
     */
    public String getTag() {
        return tag;
    }

    /**
     * Return the first value found for the specified attribute name. Iterates
     * through the attribute list in first in first out order.
     */
    public String getAttributeValue(String name) {
        List list = getAttributes();
        String val = null;
        for (int i = 0; i < list.size(); i++) {
            KeyPair pair = (KeyPair) list.get(i);
            // The search stops at the first matching key, so the earliest added pair decides the
            // value.
            if (pair.getKey().equals(name)) {
                val = pair.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Answer true if contains an attribute with the specified name
     */
    public boolean hasAttribute(String name) {
        String temp = getAttributeValue(name);
        if (temp != null) {
            return true;
        }
        return false;
    }

    /**
     * Get the list of key pair attributes, never null only empty.
     */
    public List getAttributes() {
        return attributes;
    }

    /**
     * Get the list of sub elements, typically this contains IXmlElement objects
     * but it also can contain String objects
     */
    public List getElements() {
        return elements;
    }

    /**
     * Set the data on this element
     */
    public void setData(String val) {
        data = val;
    }

    /**
     * Get the data on this element, if no data is set the value is null
     */
    public String getData() {
        return data;
    }

    /**
     * Add a comment to the collection of elements
     * 
     * @param comment
     */
    public void addComment(String comment) {
        // Comments share the child list so they print in the order they were added relative to
        // child elements.
        List list = getElements();
        list.add(comment);
    }

    /**
     * Add the comments to the collection of elements
     * 
     * @param comments
     */
    public void addComments(String[] comments) {
        // Comments are appended in array order; a null array throws.
        for (int i = 0; i < comments.length; i++) {
            addComment(comments[i]);
        }
    }

    /**
     * Top-level printing starts at indentation zero.
     */
    public String print() {
        return print(0);
    }

    public String print(int indent) {
        // A new printer is built on every call, so the output reflects the element's current
        // state.
        XmlElementPrinter printer = new XmlElementPrinter(this, indent);
        return printer.getContents();
    }
}
