package com.ibm.esc.util.ant.xml.format;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * An XML parser designed to format XML documents. No knowledge of the document
 * type is assumed by this parser. The HTML <code>&lt;pre/&gt;</code> tag is
 * accounted for.
 */

public class XmlParserFormatDoc extends DefaultHandler
		implements EntityResolver, DeclHandler, LexicalHandler, DTDHandler, ContentHandler, ErrorHandler {

	/**
	 * The character combination <code>&amp;amp;</code>.
	 */
	public static final char[] AMP = "&amp;".toCharArray();

	/**
	 * The character combination <code>&amp;lt;</code>.
	 */
	public static final char[] LT = "&lt;".toCharArray();

	/**
	 * The character combination <code>&amp;gt;</code>.
	 */
	public static final char[] GT = "&gt;".toCharArray();

	/**
	 * The character combination <code>&amp;quot;</code>.
	 */
	public static final char[] QUOT = "&quot;".toCharArray();

	/*
	 * Flag indicating if all element and attribute names should be lowercase.
	 */
	protected boolean lowercase = false;

	/*
	 * Input source if known
	 */
	protected InputSource inputSource = null;

	/**
	 * Returns a <code>String</code> where all XML special characters have been
	 * escaped. For example the characther '&lt;' will generate a '&amp;lt;'.
	 * 
	 * @param obj
	 *            The object to excape.
	 * @return A <code>String</code> with all XML special characters escaped.
	 */
	public static String getXmlString(Object obj) {
		return getXmlString(String.valueOf(obj));
	}

	/**
	 * Returns a <code>String</code> where all XML special characters have been
	 * escaped. For example the characther '&lt;' will generate a '&amp;lt;'.
	 * 
	 * @param orig
	 *            The <code>String</code> to excape.
	 * @return A <code>String</code> with all XML special characters escaped.
	 */
	public static String getXmlString(String orig) {

		/* Flag to indiciate character substitution took place. */
		boolean found = false;

		/* Get original string length. */
		int origLen = orig.length();

		/* Allocate a new string buffer. */
		StringBuffer stBuff = new StringBuffer(origLen + 32);

		/* Iterate through the string. */
		for (int i = 0; i < origLen; i++) {

			/* Get the character to test. */
			char ch = orig.charAt(i);
			if (ch == '&') {
				stBuff.append(AMP);
				found = true;

			} else if (ch == '<') {
				stBuff.append(LT);
				found = true;

			} else if (ch == '>') {
				stBuff.append(GT);
				found = true;

			} else if (ch == '"') {
				stBuff.append(QUOT);
				found = true;

			} else {
				stBuff.append(ch);
			}
		}

		/* If matches found return new string else the original reference. */
		if (found) {
			return stBuff.toString();
		} else {
			return orig;
		}
	}

	/**
	 * Characters of a carrage return followed by a new line
	 */
	public final static char[] CR_LF = "\r\n".toCharArray();

	/**
	 * XML comment start characters <code>&lt;!--</code>.
	 */
	public final static char[] COMMENT_BEGIN = "!--".toCharArray();

	/**
	 * End characters for an XML comment <code>--&gt;</code>.
	 */
	public final static char[] COMMENT_END = " --".toCharArray();

	/**
	 * String for the XML entity keyword <code>!ENTITY</code>.
	 */
	public final static char[] ENTITY = "!ENTITY ".toCharArray();

	/**
	 * An empty input source.
	 */
	public final static InputSource EMPTY_INPUTSOURCE = new InputSource(new StringReader(""));

	/**
	 * The lookup table where an indentation is of x number of tab ('\t')
	 * characters.
	 */
	public final static char[][] INDENT_TABLE = createIndentTable();

	/**
	 * System entities that are not considered to be part of the content.
	 */
	public String[] ENTITIES = createSystemEntities();

	/**
	 * HTML tag list where there is no new line around the tag's content
	 */
	public String[] CONTENT_TAGS = createContentTags();

	/**
	 * A flag indicating if a <code>pre</code> tag was found.
	 */
	private boolean preFound = false;

	/**
	 * A flag indicating if processing is currently inside a <code>pre</code> tag.
	 */
	private boolean pre = false;

	/**
	 * Flag indicating if a raw data element has been found such as in CDATA.
	 */
	protected boolean raw = false;

	/**
	 * The current indentation level.
	 */
	private int indent = 0;

	/**
	 * A flag indicating compact state.
	 */
	private boolean compact = true;

	/**
	 * Used to maintain state on if we are starting a new line or not.
	 */
	private boolean newCommentLine = false;

	/**
	 * A flag indicating if a new line should be started.
	 */
	private boolean newLine = false;

	/**
	 * A flag indicating if a closing tag is needed.
	 */
	private boolean closeTag = false;

	/**
	 * A flag indicating if a prefix mapping is needed.
	 */
	private boolean startMapping = false;

	/**
	 * The current prefix of a namespace whose local name is being processed.
	 */
	private String prefixMapping = "";

	/**
	 * The current value of a prefix of a namespace whose local name is being
	 * processed.
	 */
	private String prefixMappingValue = "";

	/**
	 * The current tag that is being processed.
	 */
	private String lastTag = "";

	/**
	 * The <code>StringBuffer</code> used to build the formatted string.
	 */
	private StringBuffer buffer = new StringBuffer(1024 * 1024);

	/**
	 * The stored content of a tag currently being processed.
	 */
	private StringBuffer content = new StringBuffer(4 * 1024);

	/**
	 * Flag indicating if the content should be skipped when being output.
	 */
	protected boolean skip = false;

	/**
	 * Storage for all the ids found when iterating through elements and their
	 * attributes.
	 */
	protected HashMap ids = new HashMap();

	/*
	 * Flag indicating if no errors should go to stdout (true means silent).
	 */
	protected boolean quiet = false;

	/**
	 * Creates the sorted table of HTML tags whose content is kept on the same line
	 * as the tag.
	 * 
	 * @return A new content tag table.
	 */
	private static final String[] createContentTags() {
		String[] table = { "tt", "b", "img", "a", "em", "font",
				"h1", "h2", "h3", "h4", "i"
		};

		Arrays.sort(table);
		return table;
	}

	/**
	 * Creates an indentation table where each indentation is x number of tab ('\t')
	 * characters.
	 * 
	 * @return A new indentation table.
	 */
	private static final char[][] createIndentTable() {
		char[][] table = new char[16][0];
		char[] ch = null;

		for (int i = 1; i <= 16; i++) {
			ch = new char[i];
			Arrays.fill(ch, '\t');
			table[i - 1] = ch;
		}
		return table;
	}

	/**
	 * Creates a table of system entity references. These references, which will be
	 * added to a document outside of the document's content are not included in the
	 * contents of the sent string.
	 * 
	 * @return A new entity reference table.
	 */
	private static final String[] createSystemEntities() {
		String[] table = { "[dtd]", "amp", "gt", "lt" };

		Arrays.sort(table);
		return table;
	}

	static Class loadedClass;

	/**
	 * Testing execution
	 */
	public static void main(String[] arg) {

		long timeStart = System.currentTimeMillis();

		XmlParserFormatDoc doc = new XmlParserFormatDoc();

		String xmlFilePath = "dkml.xsd";
		xmlFilePath = "sample.html";
		InputSource source = null;
		Class currentClass = loadedClass;
		if (currentClass == null) {
			try {
				currentClass = Class.forName("com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc");
			} catch (ClassNotFoundException ex) {
				throw new java.lang.NoClassDefFoundError(ex.getMessage());
			}
			loadedClass = currentClass;
		}
		source = new InputSource(new BufferedInputStream(currentClass.getResourceAsStream(xmlFilePath), 4096));

		String value = null;

		try {

			value = doc.format(source, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}

		long timeEnd = System.currentTimeMillis();

		System.out.println("done after " + (timeEnd - timeStart));

		if (value != null) {
			System.out.println(value);
		}
	}

	/**
	 * Receive notification of an attribute declaration.
	 * 
	 * @param eName
	 *            Name of the element the attribute applies to.
	 * @param aName
	 *            Name of the attribute.
	 * @param type
	 *            A string containing the attribute type, as a normal attribute type
	 *            or an enumerated type.
	 * @param mode
	 *            A string containing the default decalartion, such as the work
	 *            "#IMPLIED" or "#REQUIRED".
	 * @param value
	 *            A string containing the default attribute value.
	 * 
	 */
	public void attributeDecl(String eName, String aName, String type, String mode, java.lang.String value)
			throws org.xml.sax.SAXException {
	}

	/**
	 * Receive notification of character data within the root element.
	 * 
	 * @param ch
	 *            The characters to be formatted
	 * @param start
	 *            The start position in the character array.
	 * @param length
	 *            The number of characters to use from the character array.
	 * 
	 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		String string = new String(ch, start, length);
		contentString(string);

	}

	/**
	 * Receive notification of a comment start and end.
	 * 
	 * @param ch
	 *            The characters to be formatted
	 * @param start
	 *            The start position in the character array.
	 * @param length
	 *            The number of characters to use from the character array.
	 * 
	 */
	public void comment(char[] ch, int start, int length) throws SAXException {
		printCloseTag();
		if (newCommentLine) {
			println();
			newCommentLine = false;
		}

		printComment(String.valueOf(ch, start, length));
	}

	/**
	 * Adds a string to the content currently being stored. The string is first
	 * stripped of whitespace around it and then proper spacing added.
	 * 
	 * @param string
	 *            The string to add to the content currently being stored.
	 */
	public void contentString(String string) {
		int strlen = string.length();
		String trimmed = string.trim();
		int strtrimlen = trimmed.length();

		if (strtrimlen != strlen) {
			if (strtrimlen == 0) {
				/* The string was all whitespace. */
				trimmed = " ";
			} else {
				char endChar = trimmed.charAt(strtrimlen - 1);
				long sEndChar = string.charAt(strlen - 1);

				if (endChar != sEndChar) {
					char[] sCEnd = new char[strtrimlen + 1];
					sCEnd[strtrimlen] = ' ';

					char[] stringChar = trimmed.toCharArray();
					System.arraycopy(stringChar, 0, sCEnd, 0, strtrimlen);
					trimmed = new String(sCEnd);
				}

				char begChar = trimmed.charAt(0);
				char sBegChar = string.charAt(0);

				if (begChar != sBegChar) {
					char[] stringChar = trimmed.toCharArray();
					char[] sCBeg = new char[stringChar.length + 1];
					sCBeg[0] = ' ';

					System.arraycopy(stringChar, 0, sCBeg, 1, stringChar.length);
					trimmed = new String(sCBeg);
				}
			}
		}

		String format = getXmlString(trimmed);

		if (format.length() > 0) {
			if (isCloseTag()) {
				printCloseTag();
			}
			if (raw) {
				printRawContent(string);
			} else {
				content.append(format);
			}
		}
	}

	/**
	 * Adds the characters to the content currently being stored as they are,
	 * without trimming or escaping.
	 * 
	 * @param string
	 *            The characters to add to the content currently being stored.
	 */
	public void contentStringQuick(char[] string) {

		if (isCloseTag()) {
			printCloseTag();
		}
		if (raw) {
			printRawContent(String.valueOf(string));
		} else {
			content.append(string);
		}
	}

	/**
	 * Receive notification of an element declaration.
	 * 
	 * @param name
	 *            The element type name.
	 * @param model
	 *            A string containing the content model.
	 * 
	 */
	public void elementDecl(String name, String model) throws SAXException {
	}

	/**
	 * Receive notification of the end of a CDATA element.
	 */
	public void endCDATA() {
		print("]]");
		printEnd();
		setLastTag("");
		raw = false;
	}

	/**
	 * Report the end of DTD declarations.
	 */
	public void endDTD() {
		try {
			printEnd();
			println();
		} catch (Exception e) {
		}
	}

	/**
	 * Receive notification of the end of a document.
	 * 
	 */
	public void endDocument() throws SAXException {
		printCloseTag();
	}

	/**
	 * Receive notification of the end of an element.
	 * 
	 * @param uri
	 *            The namespace URI, or the empty string if the element has no
	 *            namespace URI or if namespace processing is not being performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if namespace
	 *            processing is not being performed.
	 * @param qName
	 *            The qualified XML 1.0 name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * 
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String tag = qName;
		if (isLowercase()) {
			tag = tag.toLowerCase();
		}
		if (tag.equals("pre")) {
			setPre(false);
		}
		printContent(true, false);
		boolean contentOnly = false;
		if (isCloseTag()) {
			if (tag.equals(getLastTag())) {
				print('/');
				contentOnly = true;
			}
			printCloseTag();
		}
		indent--;
		if (!contentOnly) {
			if (tag.equals(getLastTag())) {
				printBegin();
				print('/');

				if (uri != null && uri.length() > 0) {
					String currentMapping = getPrefixMapping();
					if (uri.equals(currentMapping)) {
						printPrefix(getPrefixMappingValue());
					}
				}

				printElement(tag);
				printEnd();
			} else {
				println();
				printIndent();
				printBegin();
				print('/');

				if (uri != null && uri.length() > 0) {
					String currentMapping = getPrefixMapping();
					if (uri.equals(currentMapping)) {
						printPrefix(getPrefixMappingValue());
					}
				}

				printElement(tag);
				printEnd();
			}
		}

		setNewLine(!isContentTag(tag) || !tag.equals(getLastTag()));
		setLastTag("");
	}

	/**
	 * Receive notification of the end of an entity.
	 * 
	 * @param name
	 *            The name of the entity that is ending.
	 * 
	 */
	public void endEntity(String name) throws SAXException {
	}

	/**
	 * End the scope of a prefix-URI mapping.
	 * 
	 * @param prefix
	 *            The prefix that was being mapping.
	 * 
	 */
	public void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * Receive notification of a recoverable error.
	 * 
	 * @param exception
	 *            The error information encoded as an exception.
	 *
	 */
	public void error(SAXParseException exception) {
		if (!isQuiet()) {
			System.out.println(exception);
			System.out.println("error column number=" + exception.getColumnNumber());
			System.out.println("error line number=" + exception.getLineNumber());
			System.out.println("source " + buffer.toString());
		}
	}

	/**
	 * Report a parsed external entity declaration.
	 * 
	 * @param name
	 *            The name of the parameter entity, or null for the external DTD
	 *            subset.
	 * @param publicID
	 *            The public indentifier, or null if none is given.
	 * @param systemID
	 *            The system identifier.
	 * 
	 */
	public void externalEntityDecl(String name, String publicID, String systemID) throws SAXException {
		newCommentLine = true;
		printCloseTag();
		printBegin();
		print(ENTITY);
		print(name);
		print(" ");
		print("\"");
		print(publicID);
		print("\"");
		print(" ");
		printEnd();
		println();
	}

	/**
	 * Receive notification of a fatal error.
	 * 
	 * @param exception
	 *            The error information encoded as an exception.
	 *
	 */
	public void fatalError(SAXParseException exception) {
		if (!isQuiet()) {
			System.out.println(exception);
			System.out.println("error column number=" + exception.getColumnNumber());
			System.out.println("error line number=" + exception.getLineNumber());
			System.out.println("source " + buffer.toString());
		}

	}

	/**
	 * Format the XML document <code>String</code> and return the
	 * <code>String</code> formated. If an error occurs or a <code>pre</code> tag
	 * was found, the orignial <code>String</code> is returned unformated.
	 * 
	 * @param xml
	 *            The XML document as a <code>String</code> to format.
	 * @param indent
	 *            The indentation index (level) to start with.
	 * @return The formated XML as a <code>String</code> else the original XML
	 *         <code>String</code> if an error occurs.
	 * 
	 * @see #format(InputSource,int)
	 */
	public String format(String xml, int indent) {
		InputSource is = new InputSource(new StringReader(xml));
		try {
			String value = format(is, indent);
			if (isPreFound()) {
				return xml;
			}
			return value;
		} catch (Exception ex) {
			return xml;
		}
	}

	/**
	 * Format the XML document <code>String</code> and return the
	 * <code>String</code> formated. If a <code>pre</code> tag was found the
	 * original <code>String</code> is returned unformatted.
	 * 
	 * @param xml
	 *            The XML document as a <code>String</code> to format.
	 * @param indent
	 *            The indentation index (level) to start with.
	 * @param silent
	 *            The quiet flag, <code>True</code> to turn off warnings and errors
	 *            else <code>False</code>.
	 * @return The formatted XML as a <code>String</code> else the original XML
	 *         <code>String</code> if a <code>pre</code> tag was found.
	 * @throws Exception
	 *             If an error occurred.
	 * 
	 * @see #format(InputSource,int,boolean)
	 */
	public String parse(String xml, int indent, boolean silent) throws Exception {
		setQuiet(silent);

		InputSource is = new InputSource(new StringReader(xml));
		String value = format(is, indent, silent);
		if (isPreFound()) {
			return xml;
		}
		return value;
	}

	/**
	 * Format the XML document given by the <code>InputSource</code> and return the
	 * <code>String</code> formated.
	 * 
	 * @param is
	 *            The XML document as a <code>InputSource</code> to format.
	 * @param startIndent
	 *            The indentation index (level) to start with.
	 * @param silent
	 *            The quiet flag, <code>True</code> to turn off warnings and errors
	 *            else <code>False</code>.
	 * @return The formatted XML as a <code>String</code>.
	 * @throws Exception
	 *             If an error occurred.
	 * 
	 * @see #format(InputSource,int,boolean)
	 */
	public String parse(InputSource is, int startIndent, boolean silent) throws Exception {
		setQuiet(silent);

		String value = format(is, startIndent, silent);
		return value;
	}

	/**
	 * Format the XML document given by the <code>InputSource</code> and return the
	 * <code>String</code> formated.
	 * 
	 * @param is
	 *            The XML document as a <code>InputSource</code> to format.
	 * @param indent
	 *            The indentation index (level) to start with.
	 * @return The formatted XML as a <code>String</code>.
	 * @throws Exception
	 *             If an error occurred.
	 * 
	 * @see #format(InputSource,int,boolean)
	 */
	public String format(InputSource is, int indent) throws Exception {
		return format(is, indent, false);
	}

	/**
	 * Format the XML document given by the <code>InputSource</code> and return the
	 * <code>String</code> formated.
	 * 
	 * @param is
	 *            The XML document as a <code>InputSource</code> to format.
	 * @param indent
	 *            The indentation index (level) to start with.
	 * @param silent
	 *            The quiet flag, <code>True</code> to turn off warnings and errors
	 *            else <code>False</code>.
	 * @return The formatted XML as a <code>String</code>.
	 * @throws Exception
	 *             If an error occurred.
	 */
	public String format(InputSource is, int indent, boolean silent) throws Exception {
		setInputSource(is);
		setQuiet(silent);
		setIndent(indent);
		setPreFound(false);

		buffer = new StringBuffer(1024 * 1024);

		try {
			/* Create a new SAX parser factory. */
			SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();

			/* Turn off validation. */
			saxParserFactory.setValidating(false);
			saxParserFactory.setFeature("http://xml.org/sax/features/validation", false);

			/* Create a new SAX parser. */
			SAXParser saxParser = saxParserFactory.newSAXParser();

			/* Set the indentation. */
			setIndent(indent);

			/* Print the doc start (such as <?xml ... ?> tag). */
			printStartDoc();

			saxParser.setProperty("http://xml.org/sax/properties/lexical-handler", this);
			saxParser.parse(is, this);

			/* Print the doc end. */
			printEndDoc();

			/* Return the formatted output. */
			return buffer.toString();

		} catch (Exception ex) {
			/* If in verbose mode, dump the stack trace. */
			if (!silent) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Returns a map of all the ids found when iterating through elements and their
	 * attributes. The ids in the map are keys to the element name.
	 * 
	 * @return A map of all the ids found when iterating through elements and their
	 *         attributes.
	 */
	public HashMap getIds() {
		return ids;
	}

	/**
	 * Returns the current indentation level.
	 * 
	 * @return The current indentation level.
	 */
	public int getIndent() {
		return indent;
	}

	/**
	 * Returns the current tag that is being processed. In reality this is the last
	 * tag that was processed used to determine if inline formatting can be applied.
	 * 
	 * @return The current tag that is being processed.
	 */
	public String getLastTag() {
		return lastTag;
	}

	/**
	 * The current prefix of a namespace whose local name is being processed.
	 * 
	 * @return The prefix of a namespace.
	 */
	public String getPrefixMapping() {
		return prefixMapping;
	}

	/**
	 * The current value of a prefix of a namespace whose local name is being
	 * processed.
	 * 
	 * @return The value of a prefix of a namespace.
	 */
	public String getPrefixMappingValue() {
		return prefixMappingValue;
	}

	/**
	 * Receive notification of ignorable white space. Does not do anything.
	 * 
	 * @param ch
	 *            The characters from the XML document.
	 * @param start
	 *            The start position in the array.
	 * @param length
	 *            The number of characters to read from the array.
	 *
	 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	/**
	 * Report an internal entity declaration.
	 * 
	 * @param name
	 *            The name of the entity. If it is a parameter entity, the name will
	 *            begin with '%'.
	 * @param value
	 *            The replacement text of the entity.
	 * 
	 */
	public void internalEntityDecl(String name, String value) throws SAXException {
		newCommentLine = true;
		printCloseTag();
		printBegin();
		print(ENTITY);
		print(name);
		print(" ");
		print("\"");
		print(value);
		print("\"");
		print(" ");
		printEnd();
		println();
	}

	/**
	 * Returns <code>True</code> if a closing XML tag is needed to be placed
	 * correctly in the correct position in the XML document else <code>False</code>
	 * to indicate that there currently is no element whose end tag is needed.
	 * 
	 * @return <code>True</code> if a closing XML tag is needed.
	 */
	public boolean isCloseTag() {
		return closeTag;
	}

	/**
	 * Returns <code>True</code> to indicated that the XML document being processed
	 * should be checking to see if an element is small enough so that the element
	 * tag, attributes and content are placed on the same line without a new line.
	 * 
	 * @return <code>True</code> if the XML document being processed should be
	 *         checking to see if an element is small enough.
	 */
	public boolean isCompact() {
		return compact;
	}

	/**
	 * Returns <code>True</code> if the tag where the content should be strip of
	 * space outside the tag, the tag and the content placed tightly together on the
	 * same line such as <code>&lt;b&gt;content&lt;/b&gt;</code> else
	 * <code>False</code> if the tag and content should be placed on different lines
	 * such as <code>&lt;p&gt;content&lt;/p&gt;</code>.
	 * 
	 * @param tag
	 *            The tag to test if it is a content tag.
	 * @return <code>True</code> if the tag is a content tag otherwise
	 *         <code>False</code>.
	 * 
	 * @see #CONTENT_TAGS
	 */
	public boolean isContentTag(String tag) {
		int index = Arrays.binarySearch(CONTENT_TAGS, tag);
		if (index >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns <code>True</code> if there is a carriage return before opening an XML
	 * tag, which locates the tag at the start of the line.
	 * 
	 * @return <code>True</code> if the an XML tag is at the start of a line.
	 */
	public boolean isNewLine() {
		return newLine;
	}

	/**
	 * Returns <code>True</code> if the alst <code>pre</code> tag is an opening tag
	 * otherwise <code>False</code> if the last <code>pre</code> tag was a closing
	 * tag or a <code>pre</code> tag has not been encountered yet.
	 * 
	 * @return <code>True</code> if the alst <code>pre</code> tag is an opening tag
	 *         otherwise <code>False</code> if the last <code>pre</code> tag was a
	 *         closing tag or a <code>pre</code> tag has not been encountered yet.
	 */
	public boolean isPre() {
		return pre;
	}

	/**
	 * Returns <code>True</code> if a <code>pre</code> tag has been found otherwise
	 * <code>False</code>.
	 * 
	 * @return <code>True</code> if a <code>pre</code> tag has been already found
	 *         otherwise <code>False</code>.
	 */
	public boolean isPreFound() {
		return preFound;
	}

	/**
	 * Returns <code>True</code> if the content should be skipped and not printed
	 * otherwise <code>False</code> if the content should be printed.
	 * 
	 * @return <code>True</code> if the content should be skipped otherwise
	 *         <code>False</code>.
	 */
	public boolean isSkip() {
		return skip;
	}

	/**
	 * New code to parse using SAX.
	 */
	public void newCode() {
		try {
			XMLReader parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
			parser.setErrorHandler(this);
			parser.setContentHandler(this);
			parser.setDTDHandler(this);
			parser.setEntityResolver(this);

			parser.parse("test.dkml");

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Report a notation declaration.
	 * 
	 * @param name
	 *            The notation name.
	 * @param publicID
	 *            The public indentifier or null if none is given.
	 * @param systemID
	 *            The system identifier or null if none is given.
	 * 
	 */
	public void notationDecl(String name, String publicID, String systemID) throws org.xml.sax.SAXException {
		/* Notation declarations are not reproduced in the formatted output. */

	}

	/**
	 * Parses a test document with a DOM document builder and prints it.
	 */
	public void old() {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = factory.newDocumentBuilder();

			Document doc = parser.parse("test.dkml");
			System.out.println(doc);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints a character to the string buffer that is holding the formatted XML
	 * document.
	 * 
	 * @param ch
	 *            The character to append to the string buffer.
	 */
	public void print(char ch) {
		buffer.append(ch);
	}

	/**
	 * Prints a string to the string buffer that is holding the formatted XML
	 * document.
	 * 
	 * @param str
	 *            The string to append to the string buffer.
	 */
	public void print(String str) {
		buffer.append(str);
	}

	/**
	 * Prints a char array to the string buffer that is holding the formatted XML
	 * document.
	 * 
	 * @param str
	 *            The char array to append to the string buffer.
	 */
	private void print(char str[]) {
		buffer.append(str);
	}

	/**
	 * Prints an attribute name and attribute value as specified in the element.
	 * 
	 * @param str
	 *            The element to print.
	 */
	public void printAttribute(String str) {
		print(str);
	}

	/**
	 * Prints an attribute name and attribute value as specified in the element.
	 * 
	 * @param attName
	 *            The attribute name.
	 * @param attValue
	 *            The attribute value as a <code>String</code>.
	 */
	public void printAttribute(String attName, String attValue) {
		print(attName);
		print('=');
		printAttributeValue(attValue);
	}

	/**
	 * Prints an attribute name as in print(str,attValue) but quotes the attribute
	 * value and escapes all XML characters.
	 * 
	 * @param attValue
	 *            The attribut value.
	 */
	public void printAttributeValue(String attValue) {
		print('\"');
		printXmlString(attValue);
		print('\"');
	}

	/**
	 * Prints and XML begin tag character for the element.
	 */
	public void printBegin() {
		print('<');
	}

	/**
	 * Prints a closing tag character to end an element if needed otherwise does
	 * nothing. This method uses <code>isCloseTag()</code> to determine if an
	 * element's end tag is needed.
	 * 
	 * @see #isCloseTag()
	 * @see #setCloseTag(boolean)
	 */
	public void printCloseTag() {
		/* If we need a close tag then print it. */
		if (isCloseTag()) {
			printEnd();
			setCloseTag(false);
		}
	}

	/**
	 * Prints a comment elsewhere in the string buffer that is holding the formatted
	 * XML document.
	 * 
	 * @param str
	 *            The comment to append to the string buffer.
	 */
	public void printComment(String str) {
		printBegin();
		print(COMMENT_BEGIN);
		print(str);
		print(COMMENT_END);
		printEnd();
		println();
	}

	/**
	 * Prints a comment element character escaping as needed. White space characters
	 * are stored as HTML escape characters (characters beginning with &) since HTML
	 * does not appear to print a string of white space characters.
	 * 
	 * @param ch
	 *            The character that may need to be escaped to be printed to the
	 *            output string.
	 */
	public void printCommentChar(char ch) {
		if (!isSkip()) {
			switch (ch) {
			case ' ':
				print("&nbsp;");
				break;

			case '\t':
				print("&nbsp;&nbsp;&nbsp;&nbsp;");
				break;

			case '<':
				print("&lt;");
				break;

			case '>':
				print("&gt;");
				break;

			default:
				print(ch);
				break;
			}
		}
	}

	/**
	 * Prints the content of the element currently storage and then emptys the
	 * storage area if there is content else does nothing.
	 * 
	 * @param trimSpace
	 *            Not used.
	 * @param lastTag
	 *            Flag indicating if a new line and indentation should precede the
	 *            content when not already on a new line.
	 * @return <code>True</code> if there was content stored in the storage area
	 *         otherwise <code>False</code> if there was no content found.
	 */
	public boolean printContent(boolean trimSpace, boolean lastTag) {

		/* Flag indicating if non-whitespace content was found. */
		boolean contentFound = false;

		/* Get the content length. */
		int length = content.length();

		/* If there is something. */
		if (length > 0) {
			/* Get the stored content. */
			String str = content.toString();

			/* If there is content. */
			if (str.trim().length() > 0) {
				/* Flag that content was found. */
				contentFound = true;

				/* If there is a opening tag here that is not printed yet. */
				if (isCloseTag()) {
					/* Print the opening tag. */
					printCloseTag();
				}

				/*
				 * If there is a need to print out a new line and I am not already indented.
				 */
				if (lastTag && !isNewLine()) {
					/* Print a new line and indent. */
					println();
					printIndent();
				}

				/* Print the content. */
				printContent(str);
			}

			/* Delete the content stored in the buffer. */
			content.delete(0, length);
		}

		/* Return if the content contained non-whitespace. */
		return contentFound;
	}

	/**
	 * Prints the contents of an element to the string buffer that is holding the
	 * formatted XML document.
	 * 
	 * @param str
	 *            The content to append to the string buffer.
	 */
	public void printContent(String str) {
		print(str);
	}

	/**
	 * Prints an element name within an XML tag.
	 * 
	 * @param str
	 *            The element to print.
	 */
	public void printElement(String str) {
		print(str);
	}

	/**
	 * Prints an end of a begin XML tag character. This can be though of as the end
	 * '>' of the start tag of an element.
	 */
	public void printEnd() {
		print('>');
	}

	/**
	 * Prints the stuff that is needed after the entire XML document has been
	 * processed. This can be thought of stuff after the closing that tag such as
	 * comments and processing instructions.
	 */
	public void printEndDoc() {
	}

	/**
	 * Prints the correct number of tab ('\t') characters according to the current
	 * indentation level.
	 */
	public void printIndent() {
		/* If in not in a <pre> tag. */
		if (!isPre()) {
			/* Get the current indentation. */
			int num = getIndent();

			/* If there is an indentation needed. */
			if (num > 0) {
				/* If the indentation is more than 16 tabs. */
				if (num > 16) {
					/* Print the characters one at a time. */
					for (int i = 0; i < num; i++) {
						print('\t');
					}
				} else {
					/* Print the characters using an array lookup table. */
					print(INDENT_TABLE[num - 1]);
				}
			}
		}
	}

	/**
	 * Prints an element name for the namespace. The printed string is the namespace
	 * element name followed by a colon ':'.
	 * 
	 * @param str
	 *            The lamespace to print.
	 */
	public void printPrefix(String str) {
		print(str);
		print(':');
	}

	/**
	 * Prints the contents of an element to the string buffer that is holding the
	 * formatted XML document.
	 * 
	 * @param str
	 *            The content to append to the string buffer.
	 */
	public void printRawContent(String str) {
		printContent(str);
	}

	/**
	 * Prints the stuff that is needed at the start of the entire XML document to be
	 * processed. This can be thought of stuff before the open tag that tag such as
	 * comments and processing instructions.
	 */
	public void printStartDoc() {
	}

	/**
	 * Prints a character to the string buffer that is holding the formatted XML
	 * document. The character is checked and if the character is recognize as an
	 * XML special character then the XML escape code string is appended to the
	 * buffer.
	 * 
	 * @param ch
	 *            The character to print.
	 * 
	 * @see #getXmlString(String)
	 */
	public void printXmlChar(char ch) {
		if (!isSkip()) {
			switch (ch) {
			case '&':
				print("&amp;");
				break;

			case '<':
				print("&lt;");
				break;

			case '>':
				print("&gt;");
				break;

			default:
				print(ch);
				break;
			}
		}
	}

	/**
	 * Prints a string to the string buffer that is holding the formatted XML
	 * document. Each character of the string is checked and if the character is
	 * recognize as an XML special character then the XML escape code string is
	 * appended to the buffer for that character.
	 * 
	 * @param str
	 *            The string to print.
	 * 
	 * @see #printXmlChar(char)
	 */
	public void printXmlString(String str) {
		char[] ch = str.toCharArray();
		for (int index = 0; index < ch.length; index++) {
			printXmlChar(ch[index]);
		}
	}

	/**
	 * Appends a string followed by a carriage return and a new line to the string
	 * buffer that is holding the formatted XML document.
	 * 
	 * @param str
	 *            The string to append to the string buffer.
	 */
	public void println(String str) {
		print(str);
		println();
	}

	/**
	 * Appends a carriage return and a new line character to the string buffer that
	 * is holding the formatted XML document.
	 */
	public void println() {
		buffer.append(CR_LF);
	}

	/**
	 * Prints the processing instruction with its target and data.
	 * 
	 * @param target
	 *            The processing instruction target
	 * @param data
	 *            The processing instruction data, or null if none was supplied.
	 * 
	 */
	public void processingInstruction(String target, String data) throws org.xml.sax.SAXException {
		printCloseTag();
		printBegin();
		print('?');
		print(target);
		if (data != null && data.length() > 0) {
			print(' ');
			print(data);
		}
		print('?');
		printEnd();
		println();
	}

	/**
	 * Returns an empty input source so that no external entity is read. The
	 * system identifier of the external DTD subset is printed by startDTD.
	 * 
	 * @param publicId
	 *            The public identifier (or null if none is available).
	 * @param systemId
	 *            The system identifier provided in the XML document.
	 * @return An empty input source.
	 * 
	 */
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	}

	/**
	 * Sets whether a closing XML tag is needed to be placed correctly in the
	 * correct position in the XML document. Use <code>True</code> to indicated that
	 * a closing tag character is needed or use <code>False</code> to indicate that
	 * there currently is no element whose end tag is needed.
	 * 
	 * @param close
	 *            The flag indicating if a closing tag character is needed.
	 */
	public void setCloseTag(boolean close) {
		closeTag = close;
	}

	/**
	 * Sets whether the XML document being processed should be checking to see if an
	 * element is small enough so that the element tag, attributes and content are
	 * placed on the same line without a new line.
	 * 
	 * @param compact
	 *            Use <code>True</code> to indicated that the XML document being
	 *            processed should be checking to see if an element is small enough
	 *            otherwise use <code>False</code>.
	 */
	public void setCompact(boolean compact) {
		this.compact = compact;
	}

	/**
	 * Receive an object for locating the origin of SAX document events.
	 * 
	 * @param locator
	 *            An object that can return the location of any SAX document event.
	 * 
	 */
	public void setDocumentLocator(Locator locator) {
	}

	/**
	 * Transfering the map of ids to the new instance.
	 * 
	 * @param ids
	 *            The map of ids
	 */
	public void setIds(HashMap ids) {
		this.ids = ids;
	}

	/**
	 * Sets the current indentation level.
	 * 
	 * @param num
	 *            The current indentation level.
	 */
	public void setIndent(int num) {
		indent = num;
	}

	/**
	 * Sets the current tag that is being processed. In reality this is the last tag
	 * that was processed used to determine if inline formatting can be applied.
	 * 
	 * @param tag
	 *            The XML tag to processes.
	 */
	public void setLastTag(String tag) {
		lastTag = tag;
	}

	/**
	 * Sets if there is a carriage return before opening an XML tag, which locates
	 * the tag at the start of the line.
	 * 
	 * @param newLine
	 *            Use <code>True</code> to indicate that the XML tag is at the start
	 *            of a line otherwise <code>False</code>.
	 */
	public void setNewLine(boolean newLine) {
		this.newLine = newLine;
	}

	/**
	 * Sets the alst <code>pre</code> tag that is an opening tag. This is used to
	 * indicate that the content being processed inclosed between with the
	 * <code>pre</code> tags should not be indented.
	 * 
	 * <p>
	 * This method actually fires the setting that a <code>pre</code> tag has been
	 * already found.
	 * </p>
	 * 
	 * @param pre
	 *            <code>True</code> if the alst <code>pre</code> tag is an opening
	 *            tag otherwise <code>False</code> if the last <code>pre</code> tag
	 *            was a closing tag or a <code>pre</code> tag has not been
	 *            encountered yet.
	 * 
	 * @see #setPreFound(boolean)
	 * @see #isPre()
	 * @see #isPreFound()
	 */
	public void setPre(boolean pre) {
		this.pre = pre;
		if (pre) {
			setPreFound(true);
		}
	}

	/**
	 * Sets using <code>True</code> if a <code>pre</code> tag has been found
	 * otherwise mark it as <code>False</code> if a <code>pre</code> tag has not
	 * been encountered.
	 * 
	 * @param found
	 *            <code>True</code> if a <code>pre</code> tag has been found.
	 */
	public void setPreFound(boolean found) {
		preFound = found;
	}

	/**
	 * The current prefix of a namespace whose local name is being processed.
	 * 
	 * @param prefix
	 *            The prefix of a namespace.
	 */
	public void setPrefixMapping(String prefix) {
		prefixMapping = prefix;
	}

	/**
	 * The current value of a prefix of a namespace whose local name is being
	 * processed.
	 * 
	 * @param value
	 *            The value of a prefix of a namespace.
	 */
	public void setPrefixMappingValue(String value) {
		prefixMappingValue = value;
	}

	/**
	 * Sets whether the content should be skipped and not printed otherwise content
	 * should be printed.
	 * 
	 * @param skip
	 *            Use <code>True</code> if the content should be skipped otherwise
	 *            <code>False</code>.
	 */
	public void setSkip(boolean skip) {
		this.skip = skip;
	}

	/**
	 * Receive notification of a skipped entity.
	 * 
	 * @param name
	 *            The name of the skipped entity.
	 * 
	 */
	public void skippedEntity(String name) throws SAXException {
		if (!name.startsWith("%")) {
			contentStringQuick(("&" + name + ";").toCharArray());
		}
	}

	/**
	 * Process the beginning of a CDATA element.
	 */
	public void startCDATA() {
		newCommentLine = true;
		printCloseTag();

		if (!isCompact()) {
			println();
			printIndent();
		}

		printBegin();
		print("![CDATA["); //$NON-NLS-1$
		raw = true;
	}

	/**
	 * Report the start of DTD declarations, if any.
	 * 
	 * @param name
	 *            The document type name.
	 * @param publicID
	 *            The declared publc identifier for the external DTD subset, or null
	 *            if none was declared.
	 * @param systemID
	 *            The declared system identifier for the external DTD subset, or null
	 *            if none was declared.
	 * 
	 */
	public void startDTD(String name, String publicID, String systemID) throws SAXException {
		print("<!DOCTYPE ");
		print(name);
		if (publicID != null) {
			print(" PUBLIC \"");
			print(publicID);
			print("\" ");
		} else if (systemID != null) {
			print(" SYSTEM ");
		}
		if (systemID != null) {
			print('\"');
			print(systemID);
			print('\"');
		}
	}

	/**
	 * Receive notification of the beginning of a document.
	 * 
	 */
	public void startDocument() throws SAXException {
	}

	/**
	 * Receive notification of the beginning of an element.
	 * 
	 * @param uri
	 *            The namespace URI, or the empty string if the element has no
	 *            namespace URI or if namespace processing is not being performed.
	 * @param localName
	 *            The local name (without prefix), or the empty string if namespace
	 *            processing is not being performed.
	 * @param qName
	 *            The qualified XML 1.0 name (with prefix), or the empty string if
	 *            qualified names are not available.
	 * @param atts
	 *            The attributes attached to the element. If there are no attributes,
	 *            it shall be an empty Attributes object.
	 * 
	 */
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		String localTag = qName;
		if (isLowercase()) {
			localTag = localTag.toLowerCase();
		}
		if (localTag.equals("pre")) {
			setPre(true);
			setPreFound(true);
			markLocation();
		}

		printContent(true, false);
		newCommentLine = true;
		printCloseTag();

		println();
		printIndent();

		/* The namespace URI is compared with the current prefix mapping. */
		String name = uri;

		printBegin();

		if (name != null && name.length() > 0) {
			String currentMapping = getPrefixMapping();
			if (name.equals(currentMapping)) {
				printPrefix(getPrefixMappingValue());
			}
		}

		printElement(localTag);

		if (startMapping) {
			startMapping = false;
			print(" xmlns:");
			printAttribute(getPrefixMappingValue(), getPrefixMapping());
		}

		/* Get the number of attributes. */
		int attLength = atts.getLength();

		/* If inline attributes are wanted. */
		if (attLength < 2) {
			/* For the number of att looping. */
			for (int i = 0; i < attLength; i++) {
				/* Get the attribute name and the attribute value. */
				String attName = atts.getQName(i);
				if (isLowercase()) {
					attName = attName.toLowerCase();
				}
				String attValue = atts.getValue(i);

				/* Print the attribute name and attribute value. */
				print(' ');
				printAttribute(attName, attValue);

				/* An 'id' attribute must be kept and tested for uniqueness. */
				if ("id".equals(attName.toLowerCase())) {
					if (ids.get(attValue) == null) {
						ids.put(attValue, localTag);
					}
				}
			}
		} else {
			indent += 2;
			int lineLength = 0;
			/* For the number of att looping. */
			for (int i = 0; i < attLength; i++) {
				/* Get the attribute name and the attribute value. */
				String attName = atts.getQName(i);
				if (isLowercase()) {
					attName = attName.toLowerCase();
				}
				String attValue = atts.getValue(i);

				/* Print the attribute name and attribute value. */
				lineLength += attName.length() + attValue.length();
				if (lineLength > 60) {
					println();
					printIndent();
					lineLength = 0;

				} else {
					print(' ');
				}
				printAttribute(attName, attValue);

				/* An 'id' attribute must be kept and tested for uniqueness. */
				if ("id".equals(attName.toLowerCase())) {
					if (ids.get(attValue) == null) {
						ids.put(attValue, localTag);
					}
				}
			}
			indent -= 2;
		}

		setCloseTag(true);
		setLastTag(localTag);
		setNewLine(true);

		indent++;
	}

	/**
	 * Empty method that is implemented to perform some processing when a
	 * <code>pre</code> begin tag has been found.
	 */
	public void markLocation() {
	}

	/**
	 * Starts processing an entity. Nothing is written: the parser hands on the
	 * entity's replacement text as characters, and the internal subset that would
	 * declare the entity is not written, so the text stands in the content.
	 * Undeclared references reach {@link #skippedEntity(String)} and are kept.
	 * 
	 * @param name
	 *            The name of the entity being started.
	 * 
	 */
	public void startEntity(String name) throws SAXException {
	}

	/**
	 * Begin the scope of a prefix-URI Namespace mapping.
	 * 
	 * @param prefix
	 *            The Namespace prefix being declared.
	 * @param uri
	 *            The Namespace URI the prefix is mapped to.
	 * 
	 */
	public void startPrefixMapping(String prefix, String uri) throws SAXException {

		setPrefixMappingValue(prefix);
		setPrefixMapping(uri);

		startMapping = true;
	}

	/**
	 * Receive notification of an unparsed entity declaration.
	 * 
	 * @param name
	 *            The entity name.
	 * @param publicID
	 *            The public identifier, or null if none is given.
	 * @param systemID
	 *            The system identifier.
	 * @param notationName
	 *            The name of the associated notation.
	 * 
	 */
	public void unparsedEntityDecl(String name, String publicID, String systemID, String notationName)
			throws SAXException {
		/* Unparsed entity declarations are not reproduced in the formatted output. */
	}

	/**
	 * Receive notification of a warning.
	 * 
	 * @param exception
	 *            The warning information encoded as an exception.
	 * 
	 */
	public void warning(SAXParseException exception) {
		if (!isQuiet()) {
			System.out.println(exception);
			System.out.println("warning line number=" + exception.getLineNumber());
		}
	}

	/**
	 * Returns <code>True</code> if no warning or errors are to be printed to stdout
	 * otherwise <code>False</code> if warnings and errors will be printed to
	 * stdout.
	 * 
	 * @return <code>True</code> if warnings and errors are not to be printed to
	 *         stdout otherwise <code>False</code> if warnings and errors will be
	 *         printed to stdout.
	 */
	public boolean isQuiet() {
		return quiet;
	}

	/**
	 * Sets silence on warnings and errors. Use <code>True</code> if you don't want
	 * warnings and errors to be printed otherwise <code>False</code> if you warning
	 * and errors should be printed to stdout.
	 * 
	 * @param quiet
	 *            The silence flag on warnings and errors.
	 */
	public void setQuiet(boolean quiet) {
		this.quiet = quiet;
	}

	/**
	 * Returns the formated XML document as a <code>String</code>.
	 * 
	 * @param is
	 *            The <code>InputStream</code> that contains the XML to format.
	 * @param indent
	 *            The indent level to start from.
	 * @param quiet
	 *            The flag indicating if for no output on warnings and errors.
	 * @return Return the formatted XML.
	 * @throws Exception
	 *             If an error occurred.
	 */
	public String format(InputStream is, int indent, boolean quiet) throws Exception {
		return format(new InputSource(is), indent, quiet);
	}

	/**
	 * Returns <code>True</code> if element and attribute names will be all
	 * lowercase otherwise <code>False</code>.
	 * 
	 * @return <code>True</code> if element and attribute names will be all
	 *         lowercase otherwise <code>False</code>.
	 */
	public boolean isLowercase() {
		return lowercase;
	}

	/**
	 * Sets whether element and attribute names will be all lowercase using
	 * <code>True</code> or kept as they are using <code>False</code>.
	 * 
	 * @param lowercase
	 *            A flag indicating if element and attribute names will be all
	 *            lowercase.
	 */
	public void setLowercase(boolean lowercase) {
		this.lowercase = lowercase;
	}

	/**
	 * Returns the input source that is currently being parsed.
	 * 
	 * @return The input source that is currently being parsed.
	 */
	public InputSource getInputSource() {
		return inputSource;
	}

	/**
	 * Sets the input source that is currently being parsed.
	 * 
	 * @param inputSource
	 *            The source to parse.
	 */
	public void setInputSource(InputSource inputSource) {
		this.inputSource = inputSource;
	}

}
