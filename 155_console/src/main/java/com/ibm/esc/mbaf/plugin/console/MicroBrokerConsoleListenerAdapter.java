package com.ibm.esc.mbaf.plugin.console;

import com.ibm.esc.mbaf.plugin.console.internal.nls.Messages;
import com.ibm.esc.mbaf.util.MbafUtility;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * The <code>MicroBrokerConsoleListenerAdapter</code> class
 * implements the listener methods, mostly as empty blocks,
 * to facilitate subclassers.
 * 
 * @see MicroBrokerConsoleListener
 */
public class MicroBrokerConsoleListenerAdapter 
implements MicroBrokerConsoleListener {

  /**
   * These keys must match entries in the localized Messages bundle.
   */
  private static final String FAILED_TO_DECODE_MESSAGE_KEY =
    "MicroBrokerConsoleListenerAdapter.FailedToDecodeMessage"; //$NON-NLS-1$

  private static final String PUBLICATION_REQUEST_FAILED_KEY =
    "MicroBrokerConsoleListenerAdapter.PublicationRequestFailed"; //$NON-NLS-1$

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#connected()
   */
  public void connected() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#disconnected()
   */
  public void disconnected() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#primitivePublishArrived
   */
  public void primitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain) {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#publicationRequestFailed
   */
  public void publicationRequestFailed(String topic, byte[] dataObject, int qualityOfService, boolean retain, Exception exception) {
    // Unlike the other callbacks, which do nothing, this default logs every failed publication, so
    // subclasses that don't override it still report failures.
    MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
    Object dataValue = null;
    MbafUtility mbafUtility = MbafUtility.getInstance();
    // A decode failure is logged but not rethrown, and dataValue stays null so the raw text is
    // used below. One failed publication can therefore produce two log entries.
    try {
      dataValue = mbafUtility.decode(dataObject);
    } catch (ClassNotFoundException e) {
      // Both decode exceptions share one message key, so the log tells them apart only by the
      // nested exception.
      String errorMessage = Messages.getString(FAILED_TO_DECODE_MESSAGE_KEY);
      plugin.logError(errorMessage, e);
    } catch (IOException e) {
      String errorMessage = Messages.getString(FAILED_TO_DECODE_MESSAGE_KEY);
      plugin.logError(errorMessage, e);
    }
    // fall back to the raw message text when it cannot be decoded
    dataValue = dataValue == null ? mbafUtility.toString(dataObject) : dataValue;
    String pattern = Messages.getString(PUBLICATION_REQUEST_FAILED_KEY);
    // The pattern receives {0} as the topic and {1} as the decoded value or raw text.
    Object[] parameters = new Object[] { topic, dataValue };
    String errorMessage = MessageFormat.format(pattern, parameters);
    // The publication's own exception is attached as the cause, separate from any decode error
    // logged above.
    plugin.logError(errorMessage, exception);
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#publicationRequestSucceeded
   */
  public void publicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retain) {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#publishArrived
   */
  public void publishArrived(String topic, Object message, byte[] messageObject, int qualityOfService) {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#publishArrivedWithUnknownClass
   */
  public void publishArrivedWithUnknownClass(String topic, byte[] message, int qualityOfService, boolean retain, String className) {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#publishedTopicsChanged()
   */
  public void publishedTopicsChanged() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#started()
   */
  public void started() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#stopped()
   */
  public void stopped() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#subscribedToTopics(java.lang.String[], int[])
   */
  public void subscribedToTopics(String[] topics, int[] qoss) {
    // nop
  };

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#subscriptionsChanged()
   */
  public void subscriptionsChanged() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#topicsChanged()
   */
  public void topicsChanged() {
    // nop
  }

  /* (non-Javadoc)
   * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener#unsubscribedFromTopics(java.lang.String[])
   */
  public void unsubscribedFromTopics(String[] topics) {
    // nop
  }

}
