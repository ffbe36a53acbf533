package com.ibm.esc.mbaf.plugin.query.internal;

import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.util.MbafUtility;
import com.ibm.witt.mbaf.service.ITopicDetails;
import com.ibm.witt.mbaf.service.MicroBrokerQueryService;
import com.ibm.witt.mbaf.util.FactoryUtility;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A utility class used to construct a <code>MicroBrokerQueryService</code>
 * object given an XML document.
 */
class MicroBrokerXmlParser {

    private static final String DATA_DESCRIPTION_ELEMENT = "dataDescription";

    private static final String DEPENDENCY_TRACKER_ELEMENT = "dependencyTracker";

    private static final String DEPENDENCY_TRACKER_ELEMENT_NAME_ATTRIBUTE = "name";

    private static final String DT_PUBLISHED_TOPICS = "publishedTopics";

    private static final String DT_RECEIVED_TOPICS = "receivedTopics";

    private static final String DT_SUBSCRIBED_TOPICS = "subscribedTopics";

    private static final int INVALID_POSITIVE_INTEGER = -1;

    private static final String TOPIC_DATA_ELEMENT_AGENT_ATTRIBUTE = "agent";

    private static final String TOPIC_DATA_ELEMENT_COUNT_ATTRIBUTE = "count";

    private static final String TOPIC_DATA_ELEMENT_DATA_TYPE_ATTRIBUTE = "dataType";

    private static final String TOPIC_DATA_ELEMENT_MESSAGE = "message";

    private static final String TOPIC_DATA_ELEMENT_QUALITY_OF_SERVICE_ATTRIBUTE = "qualityOfService";

    private static final String TOPIC_DATA_ELEMENT_RETAIN_ATTRIBUTE = "retain";

    private static final String TOPIC_DATA_ELEMENT_TIME_STAMP_ATTRIBUTE = "timeStamp";

    private static final String TOPIC_DETAILS_ELEMENT = "topicDetails";

    private static final String TOPIC_ELEMENT = "topic";

    private static final String TOPIC_ELEMENT_ID_ATTRIBUTE = "id";

    /**
     * With namespace processing on, SAX passes the localName that every handler here compares
     * against. With it off, many parsers pass an empty localName, and no element would match.
     */
    private static final String XML_READER_FEATURE = "http://xml.org/sax/features/namespaces";

    /**
	 * The current agent associated with the topic details.
	 */
    private String agentId;

    /**
	 * The current dependency tracker.
	 */
    private String dependencyTrackerName;

    /**
	 * The microbroker element stack.
	 */
    private List elementStack;

    /**
	 * The microbroker model.
	 */
    private MicroBrokerQueryService model;

    /**
	 * The current topic count.
	 */
    private long topicCount;

    /**
	 * The current topic data description.
	 */
    private StringBuffer topicDataDescriptionBuffer;

    /**
	 * The current topic data type.
	 */
    private String topicDataType;

    /**
	 * The current topic message.
	 */
    private byte[] topicMessage;

    /**
	 * The current topic quality of service.
	 */
    private int topicQualityOfService;

    /**
	 * The current topic retain.
	 */
    private String topicRetain;

    /**
	 * The current topic time stamp.
	 */
    private long topicTimeStamp;

    /**
	 * Constructor for MicroBrokerXmlParser.
	 */
    MicroBrokerXmlParser() {
        // The stack's top is index 0, because push and pop both work at the front of the list.
        setElementStack(new ArrayList(5));
        setTopicDataDescriptionBuffer(new StringBuffer(200));
        // -1 marks "not given". These fields keep it until a topicDetails element supplies a
        // value.
        setTopicCount(INVALID_POSITIVE_INTEGER);
        setTopicQualityOfService(INVALID_POSITIVE_INTEGER);
        setTopicTimeStamp(INVALID_POSITIVE_INTEGER);
    }

    /**
	 * Creates a <code>ContentHandler</code> object. This content handler
	 * is used to parse the XML document.
	 * 
	 * @return A <code>ContentHandler</code> object.
	 */
    private ContentHandler createContentHandler() {
        DefaultHandler contentHandler = new DefaultHandler() {

            public void characters(char[] characters, int start, int length) throws SAXException {
                handleCharacters(characters, start, length);
            }

            public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
                handleEndElement(localName);
            }

            public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {
                handleStartElement(localName, attributes);
            }
        };
        return contentHandler;
    }

    /**
	 * Creates a microbroker query model using the factory utility.
	 * 
	 * @param agents The expected number of agents.
	 * @param topics The expected number of topics.
	 * 
	 * @return A microbroker query model.
	 * 
	 * @see FactoryUtility#createMicroBrokerQueryManager(int, int)
	 */
    private MicroBrokerQueryService createMicroBrokerQueryManager(int agents, int topics) {
        FactoryUtility factoryUtility = FactoryUtility.getInstance();
        MicroBrokerQueryService manager = factoryUtility.createMicroBrokerQueryManager(agents, topics);
        return manager;
    }

    /**
	 * Returns the current agent id.
	 * 
	 * @return The agent id identified by <code>topicDetails</code>. The value may be <code>null</code>.
	 */
    private String getAgentId() {
        return agentId;
    }

    /**
	 * Returns the current dependency tracker name.
	 * 
	 * @return The current dependency tracker name.
	 */
    private String getDependencyTrackerName() {
        return dependencyTrackerName;
    }

    /**
	 * Returns the microbroker element stack.
	 * 
	 * @return An ordered list of element names.
	 */
    private List getElementStack() {
        return elementStack;
    }

    /**
	 * Returns the microbroker model that is being constructed.
	 * 
	 * @return The microbroker model.
	 */
    private MicroBrokerQueryService getModel() {
        return model;
    }

    /**
	 * Returns the current published topic count.
	 * 
	 * @return The current published topic count.
	 */
    private long getTopicCount() {
        return topicCount;
    }

    /**
	 * Returns the current topic data description.
	 * 
	 * @return The current topic data description.
	 */
    private String getTopicDataDescription() {
        // The text is copied out before the delete, so the caller keeps it while the buffer starts
        // empty for the next topic.
        StringBuffer dataDescription = getTopicDataDescriptionBuffer();
        String description = dataDescription.toString().trim();
        int length = dataDescription.length();
        dataDescription.delete(0, length);
        return description;
    }

    /**
	 * Returns the current topic data description string buffer.
	 * 
	 * @return The current topic data description string buffer.
	 */
    private StringBuffer getTopicDataDescriptionBuffer() {
        return topicDataDescriptionBuffer;
    }

    /**
	 * Returns the current topic data type.
	 * 
	 * @return The current topic data type.
	 */
    private String getTopicDataType() {
        return topicDataType;
    }

    /**
	 * Returns the current published topic message.
	 * 
	 * @return The current published topic message.
	 */
    private byte[] getTopicMessage() {
        return topicMessage;
    }

    /**
	 * Returns the current published topic quality of service.
	 * 
	 * @return The current published topic quality of service.
	 */
    private int getTopicQualityOfService() {
        return topicQualityOfService;
    }

    /**
	 * Returns the current published topic retain.
	 * 
	 * @return The current published topic retain.
	 */
    private String getTopicRetain() {
        return topicRetain;
    }

    /**
	 * Returns the current published topic timestamp.
	 * 
	 * @return The current published topic timestamp.
	 */
    private long getTopicTimeStamp() {
        return topicTimeStamp;
    }

    /**
	 * Invoked when a chunk of microbroker character data is encountered.
	 * 
	 * @param characters The characters found within the tags.
	 * @param start The start position in the array.
	 * @param length The length of the characters to use from the array.
	 * 
	 * @throws org.xml.sax.SAXException Thrown by a SAX parser if unable to parse a chunk of character data.
	 */
    final void handleCharacters(char[] characters, int start, int length) throws SAXException {
        // SAX reports character data only between a start and an end tag, so the element pushed by
        // that start is on the stack here.
        String element = peekElementStack();
        boolean dataDescriptionElement = element.equals(DATA_DESCRIPTION_ELEMENT);
        if (dataDescriptionElement == false) {
            return;
        }
        String value = new String(characters, start, length);
        // Chunks are appended untrimmed, so whitespace between them is kept. For example, the
        // chunks "a " and " b" give "a  b". The whole text is trimmed when it is read.
        StringBuffer buffer = getTopicDataDescriptionBuffer();
        buffer.append(value);
    }

    /**
	 * Invoked when a dependency tracker element is encountered.
	 * 
	 * @param attributes The element's attributes.
	 */
    private void handleDependencyTrackerElement(Attributes attributes) {
        String dependencyTrackerName = attributes.getValue(DEPENDENCY_TRACKER_ELEMENT_NAME_ATTRIBUTE);
        setDependencyTrackerName(dependencyTrackerName);
    }

    /**
	 * Invoked when the end of a microbroker element is encountered.
	 * 
	 * @param element The element name.
	 */
    final void handleEndElement(String element) {
        // The end tag's name is not checked. The SAX parser rejects badly nested tags, so the top
        // of the stack is always this element.
        popElementStack();
    }

    /**
	 * Invoked when the start of a microbroker element is encountered.
	 * 
	 * @param element The element name.
	 * @param attributes The element's attributes.
	 */
    final void handleStartElement(String element, Attributes attributes) {
        // The element is pushed before dispatch so that character data inside it sees it at the
        // top of the stack.
        pushElementStack(element);
        if (element.equals(DEPENDENCY_TRACKER_ELEMENT) == true) {
            handleDependencyTrackerElement(attributes);
        } else if (element.equals(TOPIC_DETAILS_ELEMENT) == true) {
            handleTopicDetailsElement(attributes);
        } else if (element.equals(TOPIC_ELEMENT) == true) {
            handleTopicElement(attributes);
        }
    }

    /**
	 * Invoked when a topic details element is encountered.
	 * 
	 * @param attributes The element's attributes.
	 */
    private void handleTopicDetailsElement(Attributes attributes) {
        // Every field is overwritten, and an absent attribute becomes null or -1, so nothing
        // carries over from an earlier topicDetails. The values apply to every following topic
        // until the next topicDetails.
        String agentId = attributes.getValue(TOPIC_DATA_ELEMENT_AGENT_ATTRIBUTE);
        setAgentId(agentId);
        String messageValue = attributes.getValue(TOPIC_DATA_ELEMENT_MESSAGE);
        byte[] message = messageValue != null ? parseByteArray(messageValue, 10) : null;
        setTopicMessage(message);
        String dataType = attributes.getValue(TOPIC_DATA_ELEMENT_DATA_TYPE_ATTRIBUTE);
        setTopicDataType(dataType);
        String qualityOfServiceValue = attributes.getValue(TOPIC_DATA_ELEMENT_QUALITY_OF_SERVICE_ATTRIBUTE);
        // A value that is not a number throws NumberFormatException, which is unchecked and passes
        // through parse() unlogged. The same holds for count and timeStamp below.
        int qualityOfService = qualityOfServiceValue != null ? Integer.parseInt(qualityOfServiceValue) : INVALID_POSITIVE_INTEGER;
        setTopicQualityOfService(qualityOfService);
        String retain = attributes.getValue(TOPIC_DATA_ELEMENT_RETAIN_ATTRIBUTE);
        setTopicRetain(retain);
        String countValue = attributes.getValue(TOPIC_DATA_ELEMENT_COUNT_ATTRIBUTE);
        long count = countValue != null ? Long.parseLong(countValue) : INVALID_POSITIVE_INTEGER;
        setTopicCount(count);
        String timeStampValue = attributes.getValue(TOPIC_DATA_ELEMENT_TIME_STAMP_ATTRIBUTE);
        long timeStamp = timeStampValue != null ? Long.parseLong(timeStampValue) : INVALID_POSITIVE_INTEGER;
        setTopicTimeStamp(timeStamp);
    }

    /**
	 * Invoked when a topic element is encountered.
	 * 
	 * @param attributes The element's attributes.
	 */
    private void handleTopicElement(Attributes attributes) {
        // A topic takes all its values from the latest topicDetails and dependencyTracker start
        // tags seen before it, plus its own id.
        MicroBrokerQueryService model = getModel();
        String agentId = getAgentId();
        String topic = attributes.getValue(TOPIC_ELEMENT_ID_ATTRIBUTE);
        byte[] message = getTopicMessage();
        String dataType = getTopicDataType();
        // Reading the description also empties its buffer. A topic therefore gets only the text
        // gathered since the previous topic element started.
        String dataDescription = getTopicDataDescription();
        int qualityOfService = getTopicQualityOfService();
        String retainValue = getTopicRetain();
        // Boolean.valueOf gives true only for "true" in any letter case. A null or any other value
        // gives false.
        Boolean retainWrapper = Boolean.valueOf(retainValue);
        boolean retain = retainWrapper.booleanValue();
        String dependencyTrackerName = getDependencyTrackerName();
        ITopicDetails details = null;
        // The tracker name picks the list a topic joins. Subscribed topics keep only agent, topic
        // and quality of service, so their message, type and retain are dropped, but the
        // description is still drained above.
        if (dependencyTrackerName.equals(DT_PUBLISHED_TOPICS) == true) {
            details = model.addPublishedTopic(agentId, topic, message, dataDescription, dataType, qualityOfService, retain);
        } else if (dependencyTrackerName.equals(DT_RECEIVED_TOPICS) == true) {
            details = model.addReceivedTopic(agentId, topic, message, dataDescription, dataType, qualityOfService, retain);
        } else if (dependencyTrackerName.equals(DT_SUBSCRIBED_TOPICS) == true) {
            // Subscribed entries are built from agent, topic and quality of service alone. The
            // timestamp set below is what getSubscribedTopicTimeStamp later reads through the
            // service.
            details = model.addSubscribedTopic(agentId, topic, qualityOfService);
        } else {
            // Any tracker name other than the three known ones aborts the whole parse with an
            // unchecked exception, which parse() does not catch.
            throw new RuntimeException();
        }
        // Count and timestamp are set on all three kinds of entry, and are -1 when the
        // topicDetails had no such attribute.
        long count = getTopicCount();
        details.setCount(count);
        long timeStamp = getTopicTimeStamp();
        details.setTimeStamp(timeStamp);
    }

    /**
	 * Logs an exception.
	 * 
	 * @param message A descriptive error message.
	 * @param throwable A throwable.
	 */
    private void log(String message, Throwable throwable) {
        MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
        plugin.logError(message, throwable);
    }

    /**
	 * Logs an exception.
	 * 
	 * @param throwable A throwable.
	 */
    private void log(Throwable throwable) {
        // The class name serves as the log message when no other text is given.
        String message = getClass().getName();
        log(message, throwable);
    }

    /**
	 * Parse the given XML document.
	 * 
	 * @param xml The XML document.
	 * 
	 * @return The microbroker query model.
	 */
    MicroBrokerQueryService parse(String xml) {
        // The two 10s are the expected agent and topic counts handed to the factory.
        MicroBrokerQueryService model = createMicroBrokerQueryManager(10, 10);
        setModel(model);
        // The checked parse failures are only logged. The caller still gets the model, holding
        // whatever topics were added before the failure.
        try {
            parseXml(xml);
        } catch (ParserConfigurationException exception) {
            log(exception);
        } catch (IOException exception) {
            log(exception);
        } catch (SAXException exception) {
            log(exception);
        }
        return model;
    }

    /**
	 * Parses a byte array string using a specified radix and returns
	 * the resulting byte array.
	 * 
	 * @return The byte array.
	 * 
	 * @see MbafUtility#parseByteArray(String, int)
	 */
    private byte[] parseByteArray(String data, int radix) {
        MbafUtility mbafUtility = MbafUtility.getInstance();
        byte[] bytes = mbafUtility.parseByteArray(data, radix);
        return bytes;
    }

    /**
	 * Parse the given XML document.
	 * 
	 * @param xml The XML document.
	 * 
	 * @throws javax.xml.parsers.ParserConfigurationException Thrown if unable to configure the SAX parser.
	 * @throws java.io.IOException Thrown if unable to read the XML document.
	 * @throws org.xml.sax.SAXException Thrown if unable to process the XML document.
	 */
    private void parseXml(String xml) throws ParserConfigurationException, IOException, SAXException {
        // A null document leaves the model empty, without logging anything.
        if (xml == null) {
            return;
        }
        SAXParserFactory factory = SAXParserFactory.newInstance();
        SAXParser parser = factory.newSAXParser();
        XMLReader reader = parser.getXMLReader();
        if (reader == null) {
            return;
        }
        reader.setFeature(XML_READER_FEATURE, true);
        // Do not resolve external entities in the received document.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        ContentHandler contentHandler = createContentHandler();
        reader.setContentHandler(contentHandler);
        // The text is read as characters, independent of the platform charset. A StringReader
        // holds no system resource, so it needs no closing.
        InputSource source = new InputSource(new StringReader(xml));
        reader.parse(source);
    }

    /**
	 * Returns the most recently pushed microbroker element from the top of the stack.
	 * 
	 * @return The microbroker element at the top of the stack.
	 */
    private String peekElementStack() {
        List stack = getElementStack();
        // Index 0 is the most recent push, since pushElementStack inserts at the front.
        String element = (String) stack.get(0);
        return element;
    }

    /**
	 * Returns the most recently pushed microbroker element from the top of the stack.
	 * This method removes the element from the stack.
	 * 
	 * @return The microbroker element at the top of the stack.
	 */
    private String popElementStack() {
        List stack = getElementStack();
        String element = (String) stack.remove(0);
        return element;
    }

    /**
	 * Pushes the given microbroker element name onto the stack.
	 * 
	 * @param element A microbroker element name.
	 */
    private void pushElementStack(String element) {
        List stack = getElementStack();
        stack.add(0, element);
    }

    /**
	 * Sets the agent id associated with the last topic details element
	 * processed.
	 * 
	 * @param agentId The agent id.
	 */
    private void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
	 * Sets the dependency tracker name.
	 * 
	 * @param dependencyTrackerName A dependency tracker name.
	 */
    private void setDependencyTrackerName(String dependencyTrackerName) {
        this.dependencyTrackerName = dependencyTrackerName;
    }

    /**
	 * Sets the microbroker element stack.
	 * 
	 * @param elementStack An ordered list of element names.
	 */
    private void setElementStack(List elementStack) {
        this.elementStack = elementStack;
    }

    /**
	 * Sets the query model.
	 * 
	 * @param model The model.
	 */
    private void setModel(MicroBrokerQueryService model) {
        this.model = model;
    }

    /**
	 * Sets the current topic count.
	 * 
	 * @param topicCount The current topic count.
	 */
    private void setTopicCount(long topicCount) {
        this.topicCount = topicCount;
    }

    /**
	 * Sets the current published topic data description string buffer.
	 * 
	 * @param topicDataDescription The current published topic data description string buffer.
	 */
    private void setTopicDataDescriptionBuffer(StringBuffer topicDataDescription) {
        topicDataDescriptionBuffer = topicDataDescription;
    }

    /**
	 * Sets the current topic data type.
	 * 
	 * @param topicDataType The topic data type.
	 */
    private void setTopicDataType(String topicDataType) {
        this.topicDataType = topicDataType;
    }

    /**
	 * Sets the current topic message.
	 * 
	 * @param topicMessage The topic message.
	 */
    private void setTopicMessage(byte[] topicMessage) {
        this.topicMessage = topicMessage;
    }

    /**
	 * Sets the current topic quality of service.
	 * 
	 * @param topicQualityOfService The topic quality of service.
	 */
    private void setTopicQualityOfService(int topicQualityOfService) {
        this.topicQualityOfService = topicQualityOfService;
    }

    /**
	 * Sets the current topic retain.
	 * 
	 * @param topicRetain The topic retain.
	 */
    private void setTopicRetain(String topicRetain) {
        this.topicRetain = topicRetain;
    }

    /**
	 * Sets the current topic timestamp.
	 * 
	 * @param topicTimeStamp The topic timestamp.
	 */
    private void setTopicTimeStamp(long topicTimeStamp) {
        this.topicTimeStamp = topicTimeStamp;
    }
}
