/*
 * Reads an XML document that is validated against an "info.xsd" schema and builds a linked tree of
 * model objects from it. It can also print Java source text for topic constants, topic getters and
 * agent key arrays to standard output. parse builds the DOM and process walks it depth-first,
 * parent before children. While walking, it fills shared maps from id to element, from element to
 * model and from id to model, and links each new model to the model of its parent element. The
 * model tree has to exist before output() runs, and the id table has to be filled before the
 * output walkers resolve any idref. All printing goes through print, println and format.
 */
package com.ibm.esc.util.ant.info;

import com.ibm.esc.util.ant.SortedArrayList;
import com.ibm.esc.util.ant.UtilFileTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Implements ErrorHandler so that the same instance reports its own parse problems. The process*
 * methods share the instance maps, so one instance should handle one document at a time.
 */
@SuppressWarnings("all")
public class InfoParserTask extends UtilFileTask implements ErrorHandler {

  /**
   * Maps each processed element to the model built for it. A child looks up its parent element
   * here to find the model it should attach to.
   */
  protected HashMap nodes = new HashMap();

  /**
   * Maps id attribute values to models. Elements without an id are stored under "", so each one
   * replaces the previous entry for that key.
   */
  protected HashMap ids = new HashMap();

  /**
   * Root model. It is set only when an "iml" element is processed, and output() depends on it.
   */
  protected ImlModel imlModel;

  /**
   * Javadoc header printed before each generated topic constant or getter. {0} is the joined key
   * and {2} is the element name.
   */
  private String documentation = "\t/**\r\n\t * Define the {0} {2} topic.\r\n"; //$NON-NLS-1$

  /**
   * Signature of a generated getter. {0} is the joined key and {1} is the comma-separated String
   * parameter list built from varlevel ancestors.
   */
  private String getPattern = "\tpublic static final String get{0}({1}) {\r\n"; //$NON-NLS-1$

  /**
   * Output templates keyed by element name. The outputTopic and outputAgent methods choose one by
   * the name argument they receive.
   */
  private HashMap patterns = createPatterns();

  /**
   * Maps id attribute values to elements. It is filled during process and read by getRealNode to
   * expand idref elements inline.
   */
  private HashMap table = new HashMap();

  /**
   * Each of these four maps holds elements of one kind, keyed by id: "topics", "agent", "topic"
   * and "data" respectively. output(Document) reads only topics and agent.
   */
  private HashMap topics = new HashMap();

  private HashMap agent = new HashMap();

  private HashMap component = new HashMap();

  private HashMap aspect = new HashMap();

  /**
   * Builds a fresh template map on each call. The "topic" template declares only a constant,
   * because outputTopic prints the Javadoc header separately; the "agent" template emits one array
   * entry followed by a comma.
   */
  public static HashMap createPatterns() {
    HashMap patterns = new HashMap();
    patterns.put(
      "operation", //$NON-NLS-1$
      "\t/**\r\n\t * Define the {0} {2} operation.\r\n\t */\r\n\tpublic static final String {0} = \"{1}\"; //$NON-NLS-1$\r\n" //$NON-NLS-1$
    );
    patterns.put(
      "topic", //$NON-NLS-1$
      "\tpublic static final String {0} = \"{1}\"; //$NON-NLS-1$\r\n" //$NON-NLS-1$
    );
    patterns.put(
      "aspect", //$NON-NLS-1$
      "\t/**\r\n\t * Define the {0} {2} aspect.\r\n\t */\r\n\tpublic static final String {0} = \"{1}\"; //$NON-NLS-1$\r\n" //$NON-NLS-1$
    );
    patterns.put(
      "component", //$NON-NLS-1$
      "\t/**\r\n\t * Define the {0} {2} component.\r\n\t */\r\n\tpublic static final String {0} = \"{1}\"; //$NON-NLS-1$\r\n" //$NON-NLS-1$
    );
    patterns.put(
      "agent", //$NON-NLS-1$
      "\t\t{0}, \r\n" //$NON-NLS-1$
    );
    return patterns;
  }

  public static String getSchemaLoc() {
    return "info.xsd";
  }

  static Class infoParserClass;

  /**
   * Standalone entry point. It parses the "rfid.iml" resource found next to this class, builds the
   * models and prints the output, then exits the JVM even if an exception was printed along the
   * way.
   */
  public static void main(
    String[] args
  ) {
    System.out.println("start"); //$NON-NLS-1$
    InfoParserTask parser = new InfoParserTask();
    // Looks up the Class object once, caches it in the static field, and converts a missing class
    // into NoClassDefFoundError.
    Class c = infoParserClass;
    if (c == null) {
      try {
        c = Class.forName("com.ibm.esc.util.ant.info.InfoParserTask");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      infoParserClass = c;
    }
    // getResourceAsStream returns null if the resource is missing. DocumentBuilder.parse then
    // throws IllegalArgumentException, which the catch below prints.
    InputStream is = c.getResourceAsStream("rfid.iml");
    try {
      Document document = parser.parse(is);
      parser.process(document);
    } catch (Exception e) {
      e.printStackTrace();
    }
    System.out.println("end"); //$NON-NLS-1$
    System.exit(0);
  }

  /**
   * Prints the recoverable error and returns normally, so schema validation errors do not stop the
   * parse.
   */
  public void error(
    SAXParseException exception
  ) throws SAXException {
    System.out.println(exception);
  }

  public void fatalError(
    SAXParseException exception
  ) throws SAXException {
    System.out.println(exception);
  }

  /**
   * Passes the pattern and values to Nls.format and prints the result with no trailing newline.
   */
  public void format(
    String pattern,
    Object[] values
  ) {
    print(Nls.format(pattern, values));
  }

  /**
   * Returns the value of the first text child of the first "description" child that has one. It
   * returns "" when there is no such child or text.
   */
  public String getDocumentation(
    Node node
  ) {
    NodeList list = node.getChildNodes();
    Node descriptionNode;
    NodeList descriptionList;
    Node descriptionNodeSub;
    for (int i = 0; i < list.getLength(); i++) {
      descriptionNode = list.item(i);
      if (node.getNodeType() == Node.TEXT_NODE) {
        continue;
      }
      String localName = descriptionNode.getNodeName();
      if ("description".equals(localName)) {
        descriptionList = descriptionNode.getChildNodes();
        for (int j = 0; j < descriptionList.getLength(); j++) {
          descriptionNodeSub = descriptionList.item(j);
          if (descriptionNodeSub.getNodeType() == Node.TEXT_NODE) {
            return descriptionNodeSub.getNodeValue();
          }
        }
      }
    }
    return "";
  }

  /**
   * Returns the trimmed "key" attribute, falls back to "id", and returns null when neither is
   * present. The caller must be an element, because getAttributes is dereferenced without a check.
   */
  public String getKey(
    Node node
  ) {
    NamedNodeMap map = node.getAttributes();
    Node attributeNode = map.getNamedItem("key");
    if (attributeNode != null) {
      String name = attributeNode.getNodeValue();
      return name.trim();
    }
    attributeNode = map.getNamedItem("id");
    if (attributeNode != null) {
      String name = attributeNode.getNodeValue();
      return name.trim();
    }
    return null;
  }

  /**
   * Separator placed before each key segment after the first, so keys are joined with "_".
   */
  public String getPreKey(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return "";
    }
    return "_";
  }

  /**
   * Separator placed before each value segment after the first. Every element, "operation"
   * included, yields "/".
   */
  public String getPreValue(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return "";
    }
    String localName = node.getNodeName();
    if ("operation".equals(localName)) {
      return "/";
    }
    return "/";
  }

  /**
   * If an element carries an idref, returns the element registered under that id in table instead,
   * so the walk descends into the referenced subtree. An idref with no matching id throws a
   * RuntimeException whose message is the idref.
   */
  public Node getRealNode(
    Node node
  ) {
    if (node.getNodeType() != Node.TEXT_NODE) {
      NamedNodeMap map = node.getAttributes();
      Node attributeNode = map.getNamedItem("idref");
      if (attributeNode != null) {
        String idref = attributeNode.getNodeValue();
        Node rnode = (Node) table.get(idref);
        if (rnode != null) {
          return rnode;
        }
        throw new RuntimeException(idref);
      }
    }
    return node;
  }

  /**
   * Returns the value of the first direct text child, or "" when the node has none.
   */
  public String getText(
    Node node
  ) {
    NodeList list = node.getChildNodes();
    Node descriptionNode;
    for (int i = 0; i < list.getLength(); i++) {
      descriptionNode = list.item(i);
      if (descriptionNode.getNodeType() == Node.TEXT_NODE) {
        return descriptionNode.getNodeValue();
      }
    }
    return "";
  }

  /**
   * Returns the trimmed "value" attribute, falling back to "key" and then to "id", or null when
   * none of them is present.
   */
  public String getValue(
    Node node
  ) {
    NamedNodeMap map = node.getAttributes();
    Node attributeNode = map.getNamedItem("value");
    if (attributeNode != null) {
      String name = attributeNode.getNodeValue();
      return name.trim();
    }
    attributeNode = map.getNamedItem("key");
    if (attributeNode != null) {
      String name = attributeNode.getNodeValue();
      return name.trim();
    }
    attributeNode = map.getNamedItem("id");
    if (attributeNode != null) {
      String name = attributeNode.getNodeValue();
      return name.trim();
    }
    return null;
  }

  /**
   * An element produces a generated entry only when it is a "data" or an "agent" element.
   */
  public boolean isOuputAgentNode(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return false;
    }
    String localName = node.getNodeName();
    if ("data".equals(localName)) {
      return true;
    }
    if ("agent".equals(localName)) {
      return true;
    }
    return false;
  }

  /**
   * Elements that contribute a segment to generated key and value names: "operation", "agent",
   * "varlevel" and "topic".
   */
  public boolean isOuputChildNode(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return false;
    }
    String localName = node.getNodeName();
    if ("operation".equals(localName)) {
      return true;
    }
    if ("agent".equals(localName)) {
      return true;
    }
    if ("varlevel".equals(localName)) {
      return true;
    }
    if ("topic".equals(localName)) {
      return true;
    }
    return false;
  }

  /**
   * Elements at which the output walkers stop to emit something: "agent" and "data".
   */
  public boolean isOuputNode(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return false;
    }
    String localName = node.getNodeName();
    if ("agent".equals(localName)) {
      return true;
    }
    if ("data".equals(localName)) {
      return true;
    }
    return false;
  }

  /**
   * Only "varlevel" elements become String parameters of generated getters.
   */
  public boolean isVariableNode(
    Node node
  ) {
    if (node.getNodeType() == Node.TEXT_NODE) {
      return false;
    }
    String localName = node.getNodeName();
    if ("varlevel".equals(localName)) {
      return true;
    }
    return false;
  }

  /**
   * Prints the constants interfaces first and then the classes that implement them, followed by
   * the agent classes. The document argument is not read.
   */
  public void output(
    Document document
  ) {
    outputTopic(topics, "topic", true);
    outputTopic(topics, "topic", false);
    outputAgent(agent, "agent");
  }

  /**
   * Prints one interface named after the template key. It adds a line for each element value in
   * output, visiting keys in the order SortedArrayList yields them.
   */
  public void output(
    HashMap output,
    String name
  ) {
    Iterator enumeration;
    String key;
    Object value;
    // String.valueOf turns a missing template into the text "null" instead of throwing.
    String pattern = String.valueOf(patterns.get(name));
    format("public interface {0} {\r\n", new String[] {name}); //$NON-NLS-1$
    enumeration = output.keySet().iterator();
    SortedArrayList vector = new SortedArrayList();
    while (enumeration.hasNext()) {
      vector.add(enumeration.next());
    }
    enumeration = vector.iterator();
    while (enumeration.hasNext()) {
      key = String.valueOf(enumeration.next());
      value = output.get(key);
      if (value instanceof Node) {
        Node node = (Node) value;
        String svalue = getValue(node);
        String kvalue = getKey(node);
        format(pattern, new Object[] {kvalue, svalue});
      }
    }
    print("}\r\n"); //$NON-NLS-1$
  }

  /**
   * Delegates output to the model tree rooted at imlModel. A NullPointerException occurs if no
   * "iml" element was processed.
   */
  public void output() {
    imlModel.visitTopic(null, false);
    imlModel.visitAgentTopic(false);
  }

  /**
   * For each agent element, in sorted key order, prints a class holding a keys array. The array is
   * filled by outputAgentTopic with the joined names of the output nodes it reaches.
   */
  public void outputAgent(
    HashMap output,
    String name
  ) {
    String pattern = String.valueOf(patterns.get(name));
    Iterator enumeration = output.keySet().iterator();
    SortedArrayList vector = new SortedArrayList();
    while (enumeration.hasNext()) {
      vector.add(enumeration.next());
    }
    enumeration = vector.iterator();
    // A single ancestor stack is shared across all agents. outputAgentTopic pops what it pushes,
    // so the stack is empty again between agents.
    ArrayList parents = new ArrayList();
    while (enumeration.hasNext()) {
      String key = String.valueOf(enumeration.next());
      Object value = output.get(key);
      if (value instanceof Node) {
        Node node = (Node) value;
        String tname = getKey(node);
        format("public class {0}Agent {\r\n", new String[] {tname}); //$NON-NLS-1$
        format("\tprotected static final String[] keys = new String[] {\r\n", new String[] {tname});
        outputAgentTopic(node, parents, name);
        print("\t};\r\n");
        print("}\r\n"); //$NON-NLS-1$
      }
    }
  }

  /**
   * Recursive depth-first walk. parents holds the ancestor chain, and index 0, the element the
   * walk started from, is skipped when names are built. For each agent or data node it prints the
   * names of its operation, agent, varlevel and topic ancestors joined with "_", using the "agent"
   * template.
   */
  public void outputAgentTopic(
    Node node,
    ArrayList parents,
    String name
  ) {
    if (isOuputNode(node)) {
      String localName = node.getNodeName();
      String pattern = String.valueOf(patterns.get(name));
      StringBuffer keyBuffer = new StringBuffer(64);
      StringBuffer valueBuffer = new StringBuffer(64);
      boolean first = true;
      for (int i = 1; i < parents.size(); i++) {
        Node pnode = (Node) parents.get(i);
        if (isOuputChildNode(pnode)) {
          String pkey = getKey(pnode);
          if (!first) {
            keyBuffer.append(getPreKey(pnode));
          }
          keyBuffer.append(pkey);
          String pvalue = getValue(pnode);
          if (!first) {
            valueBuffer.append(getPreValue(pnode));
          }
          valueBuffer.append(pvalue);
          first = false;
        }
      }
      // localName is passed as {2} but the "agent" template uses only {0}.
      if (isOuputAgentNode(node)) {
        format(
          pattern,
          new Object[] {
            keyBuffer.toString(),
              valueBuffer.toString(),
              localName
          });
      }
    }
    // Pushes this node before visiting its children and pops it afterwards, so siblings see the
    // same ancestor chain. Text children are skipped, and idref children are replaced by their
    // referenced elements.
    NodeList list = node.getChildNodes();
    parents.add(node);
    for (int i = 0; i < list.getLength(); i++) {
      Node childNode = list.item(i);
      if (childNode.getNodeType() == Node.TEXT_NODE) {
        continue;
      }
      outputAgentTopic(getRealNode(childNode), parents, name);
    }
    parents.remove(parents.size() - 1);
  }

  /**
   * For each topics element, in sorted key order, prints either a constants interface or a class
   * implementing it, depending on constant. Calling it twice with true and then false produces
   * both halves.
   */
  public void outputTopic(
    HashMap output,
    String name,
    boolean constant
  ) {
    String pattern = String.valueOf(patterns.get(name));
    Iterator enumeration = output.keySet().iterator();
    SortedArrayList vector = new SortedArrayList();
    while (enumeration.hasNext()) {
      vector.add(enumeration.next());
    }
    enumeration = vector.iterator();
    // Shared ancestor stack, kept balanced by the push and pop in the recursive overload.
    ArrayList parents = new ArrayList();
    while (enumeration.hasNext()) {
      String key = String.valueOf(enumeration.next());
      Object value = output.get(key);
      if (value instanceof Node) {
        Node node = (Node) value;
        String tname = getKey(node);
        if (constant) {
          format("public interface {0}TopicsConstants {\r\n", new String[] {tname}); //$NON-NLS-1$//$NON-NLS-2$
        } else {
          format("public class {0}Topics implements {0}TopicsConstants {\r\n", new String[] {tname}); //$NON-NLS-1$
        }
        outputTopic(node, parents, name, constant);
        print("}\r\n"); //$NON-NLS-1$
      }
    }
  }

  /**
   * Generates code for each agent or data node reached below the starting element, using the
   * ancestor chain after index 0. In constant mode it prints a constant equal to the joined value.
   * Otherwise it prints a getter that rebuilds that value and takes one String parameter for each
   * varlevel ancestor. Every emitted item gets a Javadoc block made from the ancestors'
   * descriptions.
   */
  public void outputTopic(
    Node node,
    ArrayList parents,
    String name,
    boolean constant
  ) {
    if (isOuputNode(node)) {
      String localName = node.getNodeName();
      String pattern = String.valueOf(patterns.get(name));
      StringBuffer keyBuffer = new StringBuffer(64);
      StringBuffer valueBuffer = new StringBuffer(64);
      boolean first = true;
      String description = "";
      int size = parents.size();
      boolean variable = false;
      StringBuffer descriptionBuffer = new StringBuffer(1024);
      StringBuffer parameters = new StringBuffer(1024);
      StringBuffer getCode = new StringBuffer(1024);
      getCode.append("\t\tStringBuffer buffer = new StringBuffer(128);\r\n");
      int parameterCount = 0;
      int levelCount = 0;
      // The first pass builds the getter body from every ancestor, not just the output child
      // kinds. Example: ancestors topic(key Sensor, value sensor), varlevel(key id) and
      // operation(key Read, value read) produce appends of "sensor", '/', id, '/' and "read", with
      // the parameter "String id".
      for (int i = 1; i < size; i++) {
        Node pnode = (Node) parents.get(i);
        boolean cvariable = isVariableNode(pnode);
        variable = variable || cvariable;
        // A '/' separator goes before every ancestor except the first one counted.
        if (levelCount > 0) {
          getCode.append("\t\tbuffer.append('");
          getCode.append(getPreValue(pnode));
          getCode.append("');\r\n");
        }
        if (cvariable) {
          if (parameterCount > 0) {
            parameters.append(",");
          }
          parameters.append("String ");
          String pkey = getKey(pnode);
          parameters.append(pkey);
          getCode.append("\t\tbuffer.append(");
          getCode.append(pkey);
          getCode.append(");\r\n");
          parameterCount++;
        } else {
          String pvalue = getValue(pnode);
          // A one-character value is emitted as a char literal and a longer one as a String
          // literal. An empty value also takes the String branch.
          if (pvalue.length() == 1) {
            getCode.append("\t\tbuffer.append('");
            getCode.append(pvalue);
            getCode.append("');\r\n");
          } else {
            getCode.append("\t\tbuffer.append(\"");
            getCode.append(pvalue);
            getCode.append("\");\r\n");
          }
        }
        levelCount++;
      }
      // The second pass builds the constant name and value from the output child ancestors only.
      // For the example above the key is Sensor_id_Read and the value is "sensor/+/read", where a
      // varlevel contributes "+" instead of its value.
      for (int i = 1; i < size; i++) {
        Node pnode = (Node) parents.get(i);
        boolean cvariable = isVariableNode(pnode);
        if (isOuputChildNode(pnode)) {
          String pkey = getKey(pnode);
          if (!first) {
            keyBuffer.append(getPreKey(pnode));
          }
          keyBuffer.append(pkey);
          String pvalue = getValue(pnode);
          if (cvariable) {
            pvalue = "+";
          }
          if (!first) {
            valueBuffer.append(getPreValue(pnode));
          }
          valueBuffer.append(pvalue);
          first = false;
        }
        // description keeps only the last ancestor's text for the {3} argument, while
        // descriptionBuffer collects one " * " line for every ancestor that has a description.
        description = getDocumentation(pnode);
        if (description.length() > 0) {
          descriptionBuffer.append("\t * ");
          descriptionBuffer.append(description);
          descriptionBuffer.append("\r\n");
        }
      }
      // With no variable ancestors the getter discards the buffer code and returns the constant by
      // name. This compiles because the generated class implements the constants interface.
      if (parameterCount == 0) {
        getCode = new StringBuffer(1024);
        getCode.append("\t\treturn ");
        getCode.append(keyBuffer.toString());
        getCode.append(";\r\n");
      } else {
        getCode.append("\t\treturn buffer.toString();\r\n");
      }
      // The documentation template uses only {0} and {2}; the remaining arguments are ignored.
      format(
        documentation,
        new Object[] {
          keyBuffer.toString(),
            valueBuffer.toString(),
            localName,
            description,
            getDocumentation(node)
        });
      print(descriptionBuffer.toString());
      print("\t */\r\n");
      // In getter mode the generated method is the getPattern signature, then the body, then a
      // closing brace.
      if (isOuputAgentNode(node)) {
        if (constant) {
          format(
            pattern,
            new Object[] {
              keyBuffer.toString(),
                valueBuffer.toString(),
                localName,
                description,
                getDocumentation(node)
            });
        } else {
          format(
            getPattern,
            new Object[] {
              keyBuffer.toString(),
                parameters.toString()
            });
          print(getCode.toString());
          println("\t}");
        }
      }
    }
    // Children are visited only after this node's output, so a parent's entry is printed before
    // those of its descendants.
    NodeList list = node.getChildNodes();
    parents.add(node);
    for (int i = 0; i < list.getLength(); i++) {
      Node childNode = list.item(i);
      if (childNode.getNodeType() == Node.TEXT_NODE) {
        continue;
      }
      outputTopic(getRealNode(childNode), parents, name, constant);
    }
    parents.remove(parents.size() - 1);
  }

  /**
   * Builds a DOM with DTD validation and schema validation against "info.xsd", and disables
   * external general and parameter entities. Comments and whitespace-only element content are
   * dropped, so text-node checks elsewhere mostly see real content.
   */
  public Document parse(
    InputStream xmlStream
  ) throws SAXException, ParserConfigurationException, IOException {
    Document document = null;
    DocumentBuilder parser = null;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setIgnoringComments(true);
    // The JAXP factory honours ignoring element content whitespace only when validation is on.
    factory.setIgnoringElementContentWhitespace(true);
    factory.setValidating(true);
    // Do not resolve external entities.
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // These attribute names are Apache Xerces properties; a factory that does not recognise them
    // throws IllegalArgumentException.
    factory.setAttribute(
      "http://apache.org/xml/features/validation/schema/normalized-value",
      Boolean.TRUE);
    factory.setAttribute("http://apache.org/xml/features/validation/schema",
      Boolean.TRUE);
    String schemaLoc = getSchemaLoc();
    factory.setAttribute(
      "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation",
      schemaLoc);
    parser = factory.newDocumentBuilder();
    // Validation problems are reported to this object's error, warning and fatalError methods.
    parser.setErrorHandler(this);
    try {
      if (parser != null) {
        document = parser.parse(xmlStream);
      }
    } finally {
      // The stream is closed even when parsing fails. A failure to close is printed and does not
      // hide the parse exception.
      try {
        if (xmlStream != null) {
          xmlStream.close();
        }
      } catch (Exception se) {
        se.printStackTrace();
      }
    }
    return document;
  }

  public void print(
    String data
  ) {
    System.out.print(data);
  }

  public void println(
    String data
  ) {
    System.out.println(data);
  }

  public void println() {
    System.out.println();
  }

  /**
   * Walks the top-level nodes with the Document as their parent, then prints output. The root
   * element therefore has no parent model, which processIml does not need.
   */
  public void process(
    Document document
  ) {
    NodeList list = document.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node node = list.item(i);
      process(node, document);
    }
    output();
  }

  /**
   * Pre-order visit: the model for this node is created and registered before any child, which
   * lets children find it through nodes.get(parent). An idref resolves to a model only if the
   * element with that id was visited earlier in document order; otherwise referenceModel stays
   * null.
   */
  public void process(
    Node node,
    Node parent
  ) {
    if (node.getNodeType() != Node.TEXT_NODE) {
      String localName = node.getNodeName();
      NamedNodeMap map = node.getAttributes();
      // An element without an id is passed on with id "" and is not added to table.
      Node attributeNode = map.getNamedItem("id");
      String id = "";
      if (attributeNode != null) {
        id = attributeNode.getNodeValue();
        table.put(id, node);
      }
      attributeNode = map.getNamedItem("idref");
      String idref = "";
      Model referenceModel = null;
      if (attributeNode != null) {
        idref = attributeNode.getNodeValue();
        if (idref != null) {
          referenceModel = (Model) ids.get(idref);
        }
      }
      // Element names that match none of these branches build no model, but their children are
      // still visited.
      if ("topics".equals(localName)) {
        topics.put(id, node);
        processTopics(id, node, parent, idref, referenceModel);
      } else if ("data".equals(localName)) {
        aspect.put(id, node);
        processData(id, node, parent, idref, referenceModel);
      } else if ("agent".equals(localName)) {
        agent.put(id, node);
        processAgent(id, node, parent, idref, referenceModel);
      } else if ("publish".equals(localName)) {
        processPublish(id, node, parent, idref, referenceModel);
      } else if ("system".equals(localName)) {
        processSystem(id, node, parent, idref, referenceModel);
      } else if ("subscribe".equals(localName)) {
        processSubscribe(id, node, parent, idref, referenceModel);
      } else if ("name".equals(localName)) {
        processName(id, node, parent, idref, referenceModel);
      } else if ("type".equals(localName)) {
        processType(id, node, parent, idref, referenceModel);
      } else if ("topic".equals(localName)) {
        component.put(id, node);
        processTopic(id, node, parent, idref, referenceModel);
      } else if ("description".equals(localName)) {
        processDescription(id, node, parent, idref, referenceModel);
      } else if ("iml".equals(localName)) {
        processIml(id, node, parent, idref, referenceModel);
      }
    }
    // Recursion covers text nodes too; they skip the block above and have no children, so they end
    // the branch.
    NodeList list = node.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node childNode = list.item(i);
      process(childNode, node);
    }
  }

  /**
   * Creates an agent model and registers it in both maps. It is attached only when the parent
   * element's model is a system model.
   */
  public void processAgent(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    AgentModel model = new AgentModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof SystemModel) {
      SystemModel sm = (SystemModel) value;
      sm.addAgentModel(model);
    }
  }

  /**
   * Creates a data model and attaches it to the parent when that parent is a topic model.
   */
  public void processData(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    DataModel model = new DataModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof TopicModel) {
      TopicModel tm = (TopicModel) value;
      tm.setDataModel(model);
    }
  }

  /**
   * Description elements get no model of their own. Their first text child becomes the parent
   * model's description, and it is dropped when the parent has no model.
   */
  public void processDescription(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    String description = getText(node);
    Object value = nodes.get(parent);
    if (value instanceof Model) {
      Model tm = (Model) value;
      tm.setDescription(description);
    }
  }

  /**
   * Creates the root model that output() uses. A second "iml" element would replace it.
   */
  public void processIml(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    imlModel = new ImlModel();
    imlModel.setId(id);
    nodes.put(node, imlModel);
    ids.put(id, imlModel);
  }

  /**
   * Parses filename inside srcDir and builds and prints its models. Any exception is printed and
   * makes the result false. The stream is closed by parse once parsing starts.
   */
  protected boolean processIml(
    File srcDir,
    String filename
  ) {
    boolean passed;
    passed = true;
    try {
      FileInputStream fis = new FileInputStream(new File(srcDir, filename));
      BufferedInputStream is = new BufferedInputStream(fis, 4096);
      Document document = parse(is);
      process(document);
    } catch (Exception e) {
      e.printStackTrace();
      passed = false;
    }
    return (passed == true);
  }

  /**
   * The element's text becomes the name, and the model is attached to a topic, agent or system
   * parent, whichever matches first.
   */
  public void processName(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    String name = getText(node);
    NameModel model = new NameModel();
    model.setId(id);
    model.setName(name);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    // The variable flag is set only when the attribute is present, and only the exact text "true"
    // makes it true.
    NamedNodeMap map = node.getAttributes();
    Node attributeNode = map.getNamedItem("variable");
    String variable = "";
    if (attributeNode != null) {
      variable = attributeNode.getNodeValue();
      model.setVariable("true".equals(variable));
    }
    Object value = nodes.get(parent);
    if (value instanceof TopicModel) {
      TopicModel tm = (TopicModel) value;
      tm.setNameModel(model);
    } else if (value instanceof AgentModel) {
      AgentModel am = (AgentModel) value;
      am.setNameModel(model);
    } else if (value instanceof SystemModel) {
      SystemModel sm = (SystemModel) value;
      sm.setNameModel(model);
    }
  }

  /**
   * Creates a publish model and adds it to the parent when that parent is an agent model.
   */
  public void processPublish(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    PublishModel model = new PublishModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof AgentModel) {
      AgentModel am = (AgentModel) value;
      am.addPublishModel(model);
    }
  }

  /**
   * Creates a subscribe model and adds it to the parent when that parent is an agent model.
   */
  public void processSubscribe(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    SubscribeModel model = new SubscribeModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof AgentModel) {
      AgentModel am = (AgentModel) value;
      am.addSubscribeModel(model);
    }
  }

  /**
   * Creates a system model and adds it to the parent when that parent is the root iml model.
   */
  public void processSystem(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    SystemModel model = new SystemModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof ImlModel) {
      ImlModel isystem = (ImlModel) value;
      isystem.addSystemModel(model);
    }
  }

  /**
   * Topic elements may nest, so a topic attaches to a topics, topic, publish, subscribe or system
   * parent, whichever matches first.
   */
  public void processTopic(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    TopicModel model = new TopicModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof TopicsModel) {
      TopicsModel tmodel = (TopicsModel) value;
      tmodel.addTopicModel(model);
    } else if (value instanceof TopicModel) {
      TopicModel tm = (TopicModel) value;
      tm.addTopicModel(model);
    } else if (value instanceof PublishModel) {
      PublishModel pm = (PublishModel) value;
      pm.addTopicModel(model);
    } else if (value instanceof SubscribeModel) {
      SubscribeModel sm = (SubscribeModel) value;
      sm.addTopicModel(model);
    } else if (value instanceof SystemModel) {
      SystemModel sm = (SystemModel) value;
      sm.addTopicModel(model);
    }
  }

  /**
   * Creates a topics group and attaches it to an iml, subscribe, publish or system parent model.
   */
  public void processTopics(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    TopicsModel model = new TopicsModel();
    model.setId(id);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof ImlModel) {
      ImlModel isystem = (ImlModel) value;
      isystem.addTopicsModel(model);
    } else if (value instanceof SubscribeModel) {
      SubscribeModel smodel = (SubscribeModel) value;
      smodel.addTopicsModel(model);
    } else if (value instanceof PublishModel) {
      PublishModel pmodel = (PublishModel) value;
      pmodel.addTopicsModel(model);
    } else if (value instanceof SystemModel) {
      SystemModel smodel = (SystemModel) value;
      smodel.addTopicsModel(model);
    }
  }

  /**
   * The element's text becomes the type name, and the model is set on the parent when that parent
   * is a data model.
   */
  public void processType(
    String id,
    Node node,
    Node parent,
    String idref,
    Model referenceModel
  ) {
    String name = getText(node);
    TypeModel model = new TypeModel();
    model.setId(id);
    model.setName(name);
    model.setIdref(idref);
    model.setReferenceModel(referenceModel);
    nodes.put(node, model);
    ids.put(id, model);
    Object value = nodes.get(parent);
    if (value instanceof DataModel) {
      DataModel dm = (DataModel) value;
      dm.setTypeModel(model);
    }
  }

  /**
   * Prints the warning and lets parsing continue.
   */
  public void warning(
    SAXParseException exception
  ) throws SAXException {
    System.out.println(exception);
  }
}
