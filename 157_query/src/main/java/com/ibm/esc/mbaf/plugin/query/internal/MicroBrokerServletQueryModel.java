/*
 * Queries a remote broker servlet over HTTP and turns its plain-text replies into Java values.
 * Each public query method picks an action constant and optional agent/topic pairs.
 * performServletQuery builds the URL with createQuery, opens it, and drain reads the whole reply
 * into a string. The caller then parses that string: comma-separated lists through tokenize,
 * numbers through Long or Integer parsing, booleans through Boolean.valueOf, and byte arrays
 * through the MbafUtility helper with radix 10. One StringBuffer is reused for every URL under its
 * own lock, and the last toXml reply is cached for getXml; an I/O failure turns the reply into
 * null before any parsing.
 */
package com.ibm.esc.mbaf.plugin.query.internal;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.util.MbafUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds no broker data of its own apart from the cached XML: every query method makes a fresh HTTP
 * round trip, so results reflect the server at call time.
 */
public class MicroBrokerServletQueryModel
implements IMicroBrokerQueryModel {
   private static final String HTTP_PROTOCOL = "http://";
   /**
    * Name of the query parameter that selects the servlet action; createQuery always writes it
    * first, right after the '?'.
    */
   private static final String SEVLET_ACTION = "action";
   private static final String SERVLET_ALIAS = "mbdep";
   /**
    * Parameter names used in the query string; in two-argument queries the agent pair always
    * precedes the topic pair.
    */
   private static final String AGENT_PARAMETER = "agent";
   private static final String TOPIC_PARAMETER = "topic";
   /**
    * Action values sent verbatim as the action parameter; each public query method passes exactly
    * one of them.
    */
   private static final String GET_AGENTS = "getAgents";
   private static final String GET_AGENTS_SUBSCRIBED_TO_TOPIC = "getAgentsSubscribedToTopic";
   private static final String GET_AGENTS_THAT_PUBLISHED_TOPIC = "getAgentsThatPublishedTopic";
   private static final String GET_AGENTS_THAT_RECEIVED_TOPIC = "getAgentsThatReceivedTopic";
   private static final String GET_PUBLISHED_TOPIC_COUNT = "getPublishedTopicCount";
   private static final String GET_PUBLISHED_TOPIC_DATA_DESCRIPTION = "getPublishedTopicDataDescription";
   private static final String GET_PUBLISHED_TOPIC_DATA_TYPE = "getPublishedTopicDataType";
   private static final String GET_PUBLISHED_TOPIC_MESSAGE = "getPublishedTopicMessage";
   private static final String GET_PUBLISHED_TOPIC_QUALITY_OF_SERVICE = "getPublishedTopicQualityOfService";
   private static final String GET_PUBLISHED_TOPIC_RETAIN = "getPublishedTopicRetain";
   private static final String GET_PUBLISHED_TOPIC_TIME_STAMP = "getPublishedTopicTimeStamp";
   private static final String GET_PUBLISHED_TOPICS = "getPublishedTopics";
   private static final String GET_PUBLISHED_TOPICS_MATCHING_WILDCARD = "getPublishedTopicsMatchingWildcard";
   private static final String GET_PUBLISHED_TOPICS_NOT_SUBSCRIBED = "getPublishedTopicsNotSubscribed";
   private static final String GET_PUBLISHED_TOPICS_NOT_RECEIVED = "getPublishedTopicsNotReceived";
   private static final String GET_PUBLISHING_AGENTS = "getPublishingAgents";
   private static final String GET_RECEIVED_TOPIC_COUNT = "getReceivedTopicCount";
   private static final String GET_RECEIVED_TOPIC_DATA_DESCRIPTION = "getReceivedTopicDataDescription";
   private static final String GET_RECEIVED_TOPIC_DATA_TYPE = "getReceivedTopicDataType";
   private static final String GET_RECEIVED_TOPIC_MESSAGE = "getReceivedTopicMessage";
   private static final String GET_RECEIVED_TOPIC_QUALITY_OF_SERVICE = "getReceivedTopicQualityOfService";
   private static final String GET_RECEIVED_TOPIC_RETAIN = "getReceivedTopicRetain";
   private static final String GET_RECEIVED_TOPIC_TIME_STAMP = "getReceivedTopicTimeStamp";
   private static final String GET_RECEIVED_TOPICS = "getReceivedTopics";
   private static final String GET_RECEIVED_TOPICS_MATCHING_WILDCARD = "getReceivedTopicsMatchingWildcard";
   private static final String GET_RECEIVED_TOPICS_NOT_PUBLISHED = "getReceivedTopicsNotPublished";
   private static final String GET_RECEIVING_AGENTS = "getReceivingAgents";
   private static final String GET_SUBSCRIBED_TOPIC_COUNT = "getSubscribedTopicCount";
   private static final String GET_SUBSCRIBED_TOPIC_QUALITY_OF_SERVICE = "getSubscribedTopicQualityOfService";
   private static final String GET_SUBSCRIBED_TOPIC_TIME_STAMP = "getSubscribedTopicTimeStamp";
   private static final String GET_SUBSCRIBED_TOPICS = "getSubscribedTopics";
   private static final String GET_SUBSCRIBED_TOPICS_MATCHING = "getSubscribedTopicsMatching";
   private static final String GET_SUBSCRIBED_TOPICS_NOT_PUBLISHED = "getSubscribedTopicsNotPublished";
   private static final String GET_SUBSCRIBED_TOPICS_NOT_RECEIVED = "getSubscribedTopicsNotReceived";
   private static final String GET_SUBSCRIBING_AGENTS = "getSubscribingAgents";
   private static final String GET_TOPICS = "getTopics";
   private static final String IS_WILDCARD_TOPIC = "isWildcardTopic";
   private static final String PING = "ping";
   private static final String REMOVE_PUBLISHED_AND_RECEIVED_TOPICS = "removePublishedAndReceivedTopics";
   private static final String TO_XML = "toXml";
   /**
    * Shared scratch buffer for building URLs; createQuery empties it after each use, so between
    * calls it holds nothing.
    */
   private StringBuffer buffer;
   private String host;
   private String port;
   /**
    * Cached reply of the last toXml call; stays null until a toXml query succeeds, and a failed
    * query leaves it null again.
    */
   private String xml;

   /**
    * Host and port are stored as given, with no validation, and are read again on every query. The
    * 500 is only the starting capacity; the buffer grows for longer URLs.
    */
   public MicroBrokerServletQueryModel(String host, String port) {
      this.setHost(host);
      this.setPort(port);
      this.setBuffer(new StringBuffer(500));
   }

   private String createQuery(String action, String[] parameters, String[] values) {
      String host = this.getHost();
      String port = this.getPort();
      StringBuffer buffer = this.getBuffer();
      String query = null;
      // The lock on the shared buffer keeps two threads from interleaving their appends into one
      // garbled URL; host and port are read before the lock is taken.
      synchronized(buffer) {
         buffer.append(HTTP_PROTOCOL);
         buffer.append(host);
         buffer.append(':');
         buffer.append(port);
         buffer.append('/');
         buffer.append(SERVLET_ALIAS);
         buffer.append('?');
         buffer.append(SEVLET_ACTION);
         buffer.append('=');
         buffer.append(action);
         if (parameters != null) {
            int count = parameters.length;
            for (int i = 0; i < count; ++i) {
               String parameter = parameters[i];
               String value = values[i];
               // Values are URL-encoded so characters such as '/', '&', '=' or spaces in topic
               // strings cannot split or end the query; parameter names are written unencoded.
               value = URLEncoder.encode(value);
               buffer.append('&');
               buffer.append(parameter);
               buffer.append('=');
               buffer.append(value);
            }
         }
         query = buffer.toString();
         // Emptying the buffer here, still inside the lock, is what lets the next call start from
         // a blank URL instead of appending to this one.
         buffer.setLength(0);
      }
      return query;
   }

   /**
    * Reads characters in 1024-char chunks until read returns -1, so replies of any length are
    * accepted; closing the reader in finally also closes the underlying stream, even if a read
    * throws.
    */
   private String drain(InputStream stream) throws IOException {
      int size = 1024;
      StringBuffer buffer = new StringBuffer(size);
      InputStreamReader reader = null;
      try {
         reader = new InputStreamReader(stream);
         char[] buf = new char[size];
         int length;
         while ((length = reader.read(buf)) != -1) {
            buffer.append(buf, 0, length);
         }
      } finally {
         if (reader != null) {
            reader.close();
         }
      }
      String result = buffer.toString();
      return result;
   }

   /**
    * The servlet replies with a comma-separated list; tokenize turns it into trimmed strings, and
    * a failed query yields an empty list rather than null.
    */
   public List getAgents() {
      String line = this.performServletQuery(GET_AGENTS);
      List agents = this.tokenize(line);
      return agents;
   }

   public List getAgentsThatPublishedTopic(String topic) {
      String line = this.performServletQuery(GET_AGENTS_THAT_PUBLISHED_TOPIC, TOPIC_PARAMETER, topic);
      List agents = this.tokenize(line);
      return agents;
   }

   public List getAgentsThatReceivedTopic(String topic) {
      String line = this.performServletQuery(GET_AGENTS_THAT_RECEIVED_TOPIC, TOPIC_PARAMETER, topic);
      List agents = this.tokenize(line);
      return agents;
   }

   public List getAgentsThatSubscribedToTopic(String topic) {
      String line = this.performServletQuery(GET_AGENTS_SUBSCRIBED_TO_TOPIC, TOPIC_PARAMETER, topic);
      List agents = this.tokenize(line);
      return agents;
   }

   private StringBuffer getBuffer() {
      return this.buffer;
   }

   public String getHost() {
      return this.host;
   }

   public String getPort() {
      return this.port;
   }

   /**
    * The one-argument form sends only the topic, while the overload below also sends the agent.
    * Long.parseLong throws NumberFormatException when the reply is null, as after a failed query.
    */
   public long getPublishedTopicCount(String topic) {
      String line = this.performServletQuery(GET_PUBLISHED_TOPIC_COUNT, TOPIC_PARAMETER, topic);
      long count = Long.parseLong(line);
      return count;
   }

   public long getPublishedTopicCount(String agentId, String topic) {
      // The two arrays are matched by index, so the order here fixes both the pairing and the
      // order of the pairs in the URL.
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_PUBLISHED_TOPIC_COUNT, parameters, values);
      long count = Long.parseLong(line);
      return count;
   }

   /**
    * Returned exactly as read, with no trimming or parsing; null if the query failed.
    */
   public String getPublishedTopicDataDescription(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_PUBLISHED_TOPIC_DATA_DESCRIPTION, parameters, values);
      return data;
   }

   public String getPublishedTopicDataType(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_PUBLISHED_TOPIC_DATA_TYPE, parameters, values);
      return data;
   }

   /**
    * The reply is handed to MbafUtility with radix 10, so the byte values are read as decimal
    * numbers.
    */
   public byte[] getPublishedTopicMessage(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_PUBLISHED_TOPIC_MESSAGE, parameters, values);
      byte[] bytes = this.parseByteArray(data, 10);
      return bytes;
   }

   public int getPublishedTopicQualityOfService(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_PUBLISHED_TOPIC_QUALITY_OF_SERVICE, parameters, values);
      // Integer.parseInt rejects a null reply with NumberFormatException, so callers see an
      // exception rather than a default value when the server cannot be reached.
      int qualityOfService = Integer.parseInt(line);
      return qualityOfService;
   }

   public int getPublishedTopicRetain(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_PUBLISHED_TOPIC_RETAIN, parameters, values);
      int retain = Integer.parseInt(line);
      return retain;
   }

   /**
    * Same action as the agent-scoped overload below; the overload only adds an agent parameter.
    */
   public List getPublishedTopics() {
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getPublishedTopics(String agentId) {
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS, AGENT_PARAMETER, agentId);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getPublishedTopicsMatchingWildcard(String topic) {
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS_MATCHING_WILDCARD, TOPIC_PARAMETER, topic);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getPublishedTopicsMatchingWildcard(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS_MATCHING_WILDCARD, parameters, values);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getPublishedTopicsNotReceived() {
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS_NOT_RECEIVED);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getPublishedTopicsNotSubscribed() {
      String line = this.performServletQuery(GET_PUBLISHED_TOPICS_NOT_SUBSCRIBED);
      List topics = this.tokenize(line);
      return topics;
   }

   public long getPublishedTopicTimeStamp(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_PUBLISHED_TOPIC_TIME_STAMP, parameters, values);
      long timeStamp = Long.parseLong(line);
      return timeStamp;
   }

   /**
    * Unlike getAgents, this sends a separate action; the list is whatever the servlet returns for
    * it.
    */
   public List getPublishingAgents() {
      String line = this.performServletQuery(GET_PUBLISHING_AGENTS);
      List agents = this.tokenize(line);
      return agents;
   }

   public long getReceivedTopicCount(String topic) {
      String line = this.performServletQuery(GET_RECEIVED_TOPIC_COUNT, TOPIC_PARAMETER, topic);
      long count = Long.parseLong(line);
      return count;
   }

   public long getReceivedTopicCount(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_RECEIVED_TOPIC_COUNT, parameters, values);
      long count = Long.parseLong(line);
      return count;
   }

   public String getReceivedTopicDataDescription(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_RECEIVED_TOPIC_DATA_DESCRIPTION, parameters, values);
      return data;
   }

   public String getReceivedTopicDataType(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_RECEIVED_TOPIC_DATA_TYPE, parameters, values);
      return data;
   }

   public byte[] getReceivedTopicMessage(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String data = this.performServletQuery(GET_RECEIVED_TOPIC_MESSAGE, parameters, values);
      byte[] bytes = this.parseByteArray(data, 10);
      return bytes;
   }

   public int getReceivedTopicQualityOfService(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_RECEIVED_TOPIC_QUALITY_OF_SERVICE, parameters, values);
      int qualityOfService = Integer.parseInt(line);
      return qualityOfService;
   }

   public int getReceivedTopicRetain(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_RECEIVED_TOPIC_RETAIN, parameters, values);
      int retain = Integer.parseInt(line);
      return retain;
   }

   public List getReceivedTopics() {
      String line = this.performServletQuery(GET_RECEIVED_TOPICS);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getReceivedTopics(String agentId) {
      String line = this.performServletQuery(GET_RECEIVED_TOPICS, AGENT_PARAMETER, agentId);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getReceivedTopicsMatchingWildcard(String topic) {
      String line = this.performServletQuery(GET_RECEIVED_TOPICS_MATCHING_WILDCARD, TOPIC_PARAMETER, topic);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getReceivedTopicsMatchingWildcard(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_RECEIVED_TOPICS_MATCHING_WILDCARD, parameters, values);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getReceivedTopicsNotPublished() {
      String line = this.performServletQuery(GET_RECEIVED_TOPICS_NOT_PUBLISHED);
      List topics = this.tokenize(line);
      return topics;
   }

   public long getReceivedTopicTimeStamp(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_RECEIVED_TOPIC_TIME_STAMP, parameters, values);
      long timeStamp = Long.parseLong(line);
      return timeStamp;
   }

   public List getReceivingAgents() {
      String line = this.performServletQuery(GET_RECEIVING_AGENTS);
      List agents = this.tokenize(line);
      return agents;
   }

   /**
    * Only a topic-scoped form exists for subscriptions here; there is no agent-scoped count
    * overload.
    */
   public long getSubscribedTopicCount(String topic) {
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPIC_COUNT, TOPIC_PARAMETER, topic);
      long count = Long.parseLong(line);
      return count;
   }

   public int getSubscribedTopicQualityOfService(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPIC_QUALITY_OF_SERVICE, parameters, values);
      int qualityOfService = Integer.parseInt(line);
      return qualityOfService;
   }

   public List getSubscribedTopics() {
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPICS);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getSubscribedTopics(String agentId) {
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPICS, AGENT_PARAMETER, agentId);
      List topics = this.tokenize(line);
      return topics;
   }

   /**
    * Sends both agent and topic under the GET_SUBSCRIBED_TOPICS_MATCHING action, whose constant
    * differs from the published and received forms in lacking "Wildcard".
    */
   public List getSubscribedTopicsMatching(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPICS_MATCHING, parameters, values);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getSubscribedTopicsNotPublished() {
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPICS_NOT_PUBLISHED);
      List topics = this.tokenize(line);
      return topics;
   }

   public List getSubscribedTopicsNotReceived() {
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPICS_NOT_RECEIVED);
      List topics = this.tokenize(line);
      return topics;
   }

   public long getSubscribedTopicTimeStamp(String agentId, String topic) {
      String[] parameters = { AGENT_PARAMETER, TOPIC_PARAMETER };
      String[] values = { agentId, topic };
      String line = this.performServletQuery(GET_SUBSCRIBED_TOPIC_TIME_STAMP, parameters, values);
      long timeStamp = Long.parseLong(line);
      return timeStamp;
   }

   public List getSubscribingAgents() {
      String line = this.performServletQuery(GET_SUBSCRIBING_AGENTS);
      List agents = this.tokenize(line);
      return agents;
   }

   public List getTopics() {
      String line = this.performServletQuery(GET_TOPICS);
      List topics = this.tokenize(line);
      return topics;
   }

   /**
    * Lazily fetches the XML once: the lock on this keeps concurrent first callers from each
    * querying. If the query fails the cache stays null, so the next call tries again. The return
    * reads the field outside the lock, so a concurrent explicit toXml call may replace it first.
    */
   public String getXml() {
      synchronized(this) {
         if (this.xml == null) {
            this.toXml();
         }
      }
      return this.xml;
   }

   public boolean isWildcardTopic(String topic) {
      String line = this.performServletQuery(IS_WILDCARD_TOPIC, TOPIC_PARAMETER, topic);
      // Boolean.valueOf yields true only for the reply "true", ignoring case; any other text,
      // including a null reply from a failed query, gives false.
      Boolean wrapper = Boolean.valueOf(line);
      boolean result = wrapper.booleanValue();
      return result;
   }

   /**
    * Delegates to the MbafUtility singleton; both callers pass radix 10.
    */
   private byte[] parseByteArray(String data, int radix) {
      MbafUtility utility = MbafUtility.getInstance();
      byte[] bytes = utility.parseByteArray(data, radix);
      return bytes;
   }

   /**
    * Passing null arrays makes createQuery emit only the action parameter.
    */
   private String performServletQuery(String action) {
      String[] parameters = null;
      String[] values = null;
      return this.performServletQuery(action, parameters, values);
   }

   /**
    * Wraps a single name/value pair in one-element arrays so all queries share the array-based
    * path.
    */
   private String performServletQuery(String action, String parameter, String value) {
      String[] parameters = { parameter };
      String[] values = { value };
      return this.performServletQuery(action, parameters, values);
   }

   /**
    * Every public query funnels through here. The URL constructor's MalformedURLException and any
    * connection or read failure are IOExceptions, so all of them are caught and reported as a null
    * result. A non-IO runtime exception, such as from encoding a bad value, still propagates.
    */
   private String performServletQuery(String action, String[] parameters, String[] values) {
      String query = this.createQuery(action, parameters, values);
      String result = null;
      try {
         URL url = new URL(query);
         InputStream stream = url.openStream();
         result = this.drain(stream);
      } catch (IOException ex) {
         // a failed query yields a null result
         ;
      }
      return result;
   }

   /**
    * Reports false both when the servlet answers anything other than "true" and when it cannot be
    * reached, since a failed query's null reply parses as false.
    */
   public boolean ping() {
      String line = this.performServletQuery(PING);
      Boolean wrapper = Boolean.valueOf(line);
      boolean result = wrapper.booleanValue();
      return result;
   }

   /**
    * Does nothing, including leaving the XML cache untouched; only toXml replaces that cache.
    */
   public void refresh() {
   }

   public void removePublishedAndReceivedTopics() {
      // The reply is discarded, so a failed removal goes unreported to the caller.
      this.performServletQuery(REMOVE_PUBLISHED_AND_RECEIVED_TOPICS);
   }

   private void setBuffer(StringBuffer buffer) {
      this.buffer = buffer;
   }

   /**
    * Takes effect on the next query; the cached XML from the previous host is not cleared.
    */
   public void setHost(String host) {
      this.host = host;
   }

   public void setPort(String port) {
      this.port = port;
   }

   private void setXml(String xml) {
      this.xml = xml;
   }

   /**
    * Splits on commas and trims each piece. For example "a1, a2,,a3 " gives [a1, a2, a3], because
    * StringTokenizer skips the empty piece between adjacent commas, while " , " gives two empty
    * strings, since whitespace-only pieces are kept and trimmed to "". A null input gives an empty
    * list.
    */
   private List tokenize(String value) {
      ArrayList tokens = new ArrayList(20);
      if (value != null) {
         StringTokenizer tokenizer = new StringTokenizer(value, ",");
         while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            token = token.trim();
            tokens.add(token);
         }
      }
      // Shrinks the backing array from the initial capacity of 20 down to the actual token count.
      tokens.trimToSize();
      return tokens;
   }

   /**
    * Always queries the server and overwrites the cache, even with null when the query fails.
    * Unlike getXml, it takes no lock.
    */
   public String toXml() {
      String xml = this.performServletQuery(TO_XML);
      this.setXml(xml);
      return xml;
   }
}
