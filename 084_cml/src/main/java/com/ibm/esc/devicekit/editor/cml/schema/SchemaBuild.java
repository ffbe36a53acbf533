/*
 * Parses the device kit schema with Xerces into a DOM and indexes its named declarations.
 * Elements, attributes, attribute groups, and any node whose local name ends in Type go into
 * separate tables keyed by their name attribute. run must be called first, because helpers such as
 * collectElements and getDocumentationType read the types table it fills. The other methods read a
 * node's attributes, documentation and occurrence bounds as display strings. The SAX error
 * callbacks report parse problems by printing them to standard output.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the schema file and collects its elements, attributes, types and
 * attribute groups.
 * 
 */
public class SchemaBuild extends DefaultHandler {

    /**
     * rootNode
     */
    private Node rootNode = null;

    /**
     * types
     */
    private Hashtable types = new Hashtable();

    /**
     * attributeGroups
     */
    private Hashtable attributeGroups = new Hashtable();

    /**
     * elements
     */
    private Hashtable elements = new Hashtable();

    /**
     * attributes
     */
    private Hashtable attributes = new Hashtable();

    /**
     * Type nodes whose elements are being collected at the moment
     */
    private Vector expandingTypes = new Vector();

    /**
     * Builds the tables outside the plugin; with no running plugin, getSchemaStream reads the
     * schema from the class path.
     */
    public static void main(String[] args) {
	SchemaBuild test = new SchemaBuild();
	test.run();
    }

    /**
     * Parses the schema and walks each element that getElementsByTagName finds under the literal
     * prefixed name xs:schema. Any exception or error is printed and swallowed, so the tables keep
     * whatever was filled before it.
     */
    public void run() {
	try {

	    DOMParser parser = new DOMParser();
	    InputStream stream = getSchemaStream();
	    if (stream != null) {
		// External general and parameter entities are turned off before the parse begins.
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setErrorHandler(this);
		parser.parse(new InputSource(stream));

		Document doc = parser.getDocument();
		NodeList list = doc.getElementsByTagName("xs:schema");
		for (int i = 0; i < list.getLength(); i++) {
		    process(list.item(i));
		}
	    }
	} catch (Throwable exp1) {
	    exp1.printStackTrace();
	}
    }

    /**
     * Dispatches on the node's local name; any name ending in Type, such as complexType or
     * simpleType, counts as a type. Only nodes that reach the last branch are recursed into here,
     * because the four handlers walk their own children. Text nodes have a null local name and
     * also end up in the last branch.
     */
    public void process(Node node) {
	String name = node.getLocalName();
	if ("element".equals(name)) {
	    processElement(node);
	} else if ("attribute".equals(name)) {
	    processAttribute(node);
	} else if ("attributeGroup".equals(name)) {
	    processAttributeGroup(node);
	} else if (name != null && name.endsWith("Type")) {
	    processType(node);
	} else {
	    NodeList list = node.getChildNodes();
	    for (int i = 0; i < list.getLength(); i++) {
		Node childNode = list.item(i);
		process(childNode);
	    }
	}
    }

    /**
     * Files the element under its non-empty name attribute, then walks its children so nested
     * declarations are indexed too. A later declaration with the same name replaces the earlier
     * one in the table.
     */
    public void processElement(Node element) {
	NamedNodeMap attributes = element.getAttributes();
	String value = "";
	for (int i = 0; i < attributes.getLength(); i++) {
	    Node attribute = attributes.item(i);
	    value = processSchemaAttribute(element, attribute);
	    if (value.length() > 0) {
		addElement(value, element);
	    }
	}
	NodeList list = element.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    process(childNode);
	}
    }

    /**
     * Same pattern as processElement, filing into the attributes table.
     */
    public void processAttribute(Node element) {
	NamedNodeMap attributes = element.getAttributes();
	String value = "";
	for (int i = 0; i < attributes.getLength(); i++) {
	    Node attribute = attributes.item(i);
	    value = processSchemaAttribute(element, attribute);
	    if (value.length() > 0) {
		addAttribute(value, element);
	    }
	}
	NodeList list = element.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    process(childNode);
	}
    }

    /**
     * Same pattern as processElement, filing into the types table.
     */
    public void processType(Node element) {
	NamedNodeMap attributes = element.getAttributes();
	String value = "";
	for (int i = 0; i < attributes.getLength(); i++) {
	    Node attribute = attributes.item(i);
	    value = processSchemaAttribute(element, attribute);
	    if (value.length() > 0) {
		addType(value, element);
	    }
	}
	NodeList list = element.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    process(childNode);
	}
    }

    /**
     * Same pattern as processElement, filing into the attribute group table.
     */
    public void processAttributeGroup(Node element) {

	NamedNodeMap attributes = element.getAttributes();
	String value = "";
	for (int i = 0; i < attributes.getLength(); i++) {
	    Node attribute = attributes.item(i);
	    value = processSchemaAttribute(element, attribute);
	    if (value.length() > 0) {
		addAttributeGroup(value, element);
	    }
	}
	NodeList list = element.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    process(childNode);
	}
    }

    /**
     * Returns the attribute's value when its local name is name, otherwise empty text; callers
     * read empty text as having no name.
     */
    public String processSchemaAttribute(Node element, Node attribute) {
	String name = attribute.getLocalName();
	String value = attribute.getNodeValue();

	String nameValue = "";
	if ("name".equals(name)) {
	    nameValue = value;
	}
	return nameValue;
    }

    /**
     * Returns the value of the first attribute whose local name matches. A null node, a node
     * without an attribute map, or a missing attribute all give empty text, so the result is never
     * null.
     */
    public String findAttribute(Node element, String attributeName) {
	if (element != null) {
	    NamedNodeMap attributes = element.getAttributes();
	    String value = "";
	    if (attributes != null) {
		for (int i = 0; i < attributes.getLength(); i++) {
		    Node attribute = attributes.item(i);
		    String name = attribute.getLocalName();
		    if (attributeName.equals(name)) {
			value = attribute.getNodeValue();
			break;
		    }
		}
	    } else {
		return "";
	    }
	    return value;
	}
	return "";
    }

    /**
     * The first element filed becomes the root node, so document order decides it.
     */
    public void addElement(String key, Node node) {
	if (getRootNode() == null) {
	    setRootNode(node);
	}
	elements.put(key, node);
    }

    public void addAttribute(String key, Node node) {
	attributes.put(key, node);
    }

    public void addType(String key, Node node) {
	types.put(key, node);
    }

    public void addAttributeGroup(String key, Node node) {
	attributeGroups.put(key, node);
    }

    /**
     * For a documentation node, joins the node values of its children. Otherwise it searches
     * annotation and documentation children depth first and returns the first non-empty text, or
     * empty text when there is none.
     */
    public String getDocumentation(Node node) {
	String name = node.getLocalName();
	if ("documentation".equals(name)) {
	    StringBuffer buffer = new StringBuffer();
	    NodeList list = node.getChildNodes();
	    for (int i = 0; i < list.getLength(); i++) {
		Node childNode = list.item(i);
		buffer.append(childNode.getNodeValue());
	    }
	    return buffer.toString();
	}
	NodeList list = node.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    String cname = childNode.getLocalName();
	    if ("annotation".equals(cname) || "documentation".equals(cname)) {
		String doc = getDocumentation(childNode);
		if (doc.length() > 0) {
		    return doc;
		}
	    }
	}
	return "";
    }

    /**
     * Uses the documentation of the node's declared type when that type is in the table, and
     * otherwise the node's own documentation.
     */
    public String getDocumentationType(Node node) {
	String typeName = findAttribute(node, "type");
	Object typeNode = types.get(typeName);
	if (typeNode instanceof Node) {
	    return getDocumentation((Node) typeNode);
	}
	return getDocumentation(node);
    }

    /**
     * Collects all the elements that are children of node.
     * 
     * @param node
     * @return A vector of Nodes representing the children of the node Parameter
     */
    public Vector collectElements(Node node) {
	Vector result = new Vector();
	String name = node.getLocalName();
	if ("element".equals(name)) {
	    result.addElement(node);
	}
	NodeList list = node.getChildNodes();
	for (int i = 0; i < list.getLength(); i++) {
	    Node childNode = list.item(i);
	    result.addAll(collectElements(childNode));
	}
	// After the subtree, it also expands the type named by the node's type attribute, so elements
	// declared through that type are included.
	if (node != null) {
	    Node typeNode = null;
	    String typeName = findAttribute(node, "type");
	    if (typeName != null) {
		Object object = types.get(typeName);
		// expandingTypes holds the types on the current expansion path, so a type that leads back
		// to itself is not expanded again and the recursion ends. The finally block removes the
		// type so that sibling branches can still expand it.
		if (object instanceof Node && !expandingTypes.contains(object)) {
		    typeNode = (Node) object;
		    expandingTypes.addElement(typeNode);
		    try {
			result.addAll(collectElements(typeNode));
		    } finally {
			expandingTypes.removeElement(typeNode);
		    }
		}
	    }
	}
	return result;
    }

    /**
     * True when node is null, is already in list, or shares its name attribute with any listed
     * node. Unnamed nodes match one another because both give empty text.
     */
    public boolean includes(Vector list, Node node) {
	if (node == null) {
	    return true;
	}
	if (list != null) {
	    if (list.indexOf(node) >= 0) {
		return true;
	    }
	    String name = findAttribute(node, "name");
	    for (int i = 0; i < list.size(); i++) {
		Node anode = (Node) list.elementAt(i);
		String aname = findAttribute(anode, "name");
		if (name.equals(aname)) {
		    return true;
		}
	    }
	    return false;
	} else {
	    return false;
	}
    }

    /**
     * Formats the occurrence bounds as min to max, each defaulting to 1; for example, minOccurs 0
     * with maxOccurs unbounded gives "0 to unbounded".
     */
    public String getElementUse(Node node) {
	StringBuffer buffer = new StringBuffer();
	String min = findAttribute(node, "minOccurs");
	if (min.length() == 0) {
	    min = "1";
	}
	buffer.append(min);
	String max = findAttribute(node, "maxOccurs");
	if (max.length() == 0) {
	    max = "1";
	}
	buffer.append(" to ");
	buffer.append(max);
	return buffer.toString();
    }

    /**
     * A missing use attribute reads as optional.
     */
    public String getAttributeUse(Node node) {
	String use = findAttribute(node, "use");
	if (use.length() == 0) {
	    return "optional";
	}
	return use;
    }

    /**
     * A missing type attribute reads as string.
     */
    public String getAttributeType(Node node) {
	String type = findAttribute(node, "type");
	if (type.length() == 0) {
	    return "string";
	}
	return type;
    }

    /**
     * Strips only the xsd: prefix; a name starting with xs: comes back whole.
     */
    public String printAttributeType(String type) {
	if (type.startsWith("xsd:")) {
	    return type.substring(4);
	}
	return type;
    }

    public StringWriter createStringWriter() {
	return new StringWriter();
    }

    public void fatalError(SAXParseException e) {
	System.out.println(e);
	System.out.println("error line number=" + e.getLineNumber());
    }

    public void error(SAXParseException e) {
	System.out.println(e);
	System.out.println("error line number=" + e.getLineNumber());
    }

    public void warning(SAXParseException e) {
	System.out.println(e);
	System.out.println("warning line number=" + e.getLineNumber());
    }

    /**
     * Wraps the key in escaped angle brackets for HTML text, so device becomes &lt;device&gt;.
     */
    public String printElement(String key) {
	StringBuffer buffer = new StringBuffer();
	buffer.append("&lt;");
	buffer.append(key);
	buffer.append("&gt;");
	return buffer.toString();
    }

    public Node getRootNode() {
	return rootNode;
    }

    public void setRootNode(Node rootNode) {
	this.rootNode = rootNode;
    }

    public Hashtable getTypes() {
	return types;
    }

    public Hashtable getAttributeGroups() {
	return attributeGroups;
    }

    /**
     * Looks for the schema in the plugin install directory, or, when no plug-in runs, reads the
     * one the build ships on the class path. It returns null when the file is absent, and run
     * then skips parsing.
     */
    protected InputStream getSchemaStream() throws Exception {
	if (DeviceKitEditorPlugin.getDefault() == null) {
	    return SchemaBuild.class.getResourceAsStream("/devicekitml.xsd");
	}
	// Resolves the schema file against the plugin's install directory.
	String loc = DeviceKitEditorPlugin.getDefault().getInstallLocation();
	File f = new File(loc, "devicekitml.xsd");
	if (f != null && f.exists()) {
	    return new FileInputStream(f);
	} else {
	    return null;
	}
    }
}
