package com.ibm.esc.monitorplayback.xml;

/**
 * Interface containing common constants used for XML trace data formatting.
 */
public interface XmlTraceConstants {

    /**
     * Default port used to capture trace data.
     */
    int DEFAULT_TRACE_PORT = 12631;

    /**
     * X_TRACE is the root tag name for an XML trace report.
     */
    String X_TRACE = "trace"; //$NON-NLS-1$

    /**
     * X_CONNECTION is the identifying type for connection data. This value is
     * used as the value for X_TYPE in the X_TRACE and X_DATA tags.
     */
    String X_CONNECTION = "connection"; //$NON-NLS-1$

    /**
     * X_TRANSPORT is the identifying type for transport data. This value is used
     * as the value for X_TYPE in the X_TRACE and X_DATA tags.
     */
    String X_TRANSPORT = "transport"; //$NON-NLS-1$

    /**
     * X_DEVICE is the identifying type for device data. This value is used
     * as the value for X_TYPE in the X_TRACE and X_DATA tags.
     */
    String X_DEVICE = "device"; //$NON-NLS-1$

    /**
     * X_ERROR is the identifying type for error data. This value is used
     * as the value for X_TYPE in the X_TRACE tag.
     */
    String X_ERROR = "error"; //$NON-NLS-1$

    /**
     * X_TYPE is used to represent a type in connection and transport data.
     */
    String X_TYPE = "type"; //$NON-NLS-1$

    /**
     * X_OUT indicates that the following data was sent out of the connection.
     * In connection data, this is used as a child tag of X_DATA.
     * In transport data, X_OUT is the root tag that represents the event.
     */
    String X_OUT = "out"; //$NON-NLS-1$

    /**
     * X_IN indicates that the following data was received from the connection.
     * In connection data, this is used as a child tag of X_DATA.
     * In transport data, X_IN is the root tag that represents the event.
     */
    String X_IN = "in"; //$NON-NLS-1$

    /**
     * X_TIME is the name of time attribute for X_TRACE, X_IN, and X_OUT.
     */
    String X_TIME = "time"; //$NON-NLS-1$

    /**
     * X_MESSAGE is the root tag that represents the event for transport trace
     * data.
     */
    String X_MESSAGE = "message"; //$NON-NLS-1$

    /**
     * X_DATA is the root tag that represents the event for device trace data.
     */
    String X_DATA = "data"; //$NON-NLS-1$

    /**
     * X_OLD_VALUE is the attribute name for the old value in transport and
     * device change trace data.
     */
    String X_OLD_VALUE = "oldvalue"; //$NON-NLS-1$

    /**
     * X_NEW_VALUE is the attribute name for the new value in transport and
     * device change trace data.
     */
    String X_NEW_VALUE = "newvalue"; //$NON-NLS-1$

    /**
     * X_CLASS represents a class tag in transport device data.
     */
    String X_CLASS = "class"; //$NON-NLS-1$

    /**
     * X_NAME is the name attribute in events.
     */
    String X_NAME = "name"; //$NON-NLS-1$

    /**
     * X_BYTES represents a child tag in the X_IN and X_OUT tag pair for
     * transport and device data.  This tag is used to wrap the byte data.
     */
    String X_BYTES = "bytes"; //$NON-NLS-1$

    /**
     * X_ZERO indicates that a change occurred or was set to zero.
     */
    String X_ZERO = "zero"; //$NON-NLS-1$

    /**
     * X_NUMBER indicates that a change occurred or was set to a number.
     */
    String X_NUMBER = "number"; //$NON-NLS-1$

    /**
     * X_SIGNAL is the identifying type for signal data. This value is used
     * as the value for X_TYPE in the X_TRACE and X_DATA tags.
     */
    String X_SIGNAL = "signal"; //$NON-NLS-1$


    /**
     * X_COMMAND represents a command execution in a connection protocol trace.
     */
    String X_COMMAND = "command"; //$NON-NLS-1$

    /**
     * X_CONTROL represents a control change in a protocol trace.
     */
    String X_CONTROL = "control"; //$NON-NLS-1$

    /**
     * X_MEASURE is a measurement attribute used in a protocol trace.
     */
    String X_MEASURE = "measure"; //$NON-NLS-1$

    /**
     * X_FINALSTATE indicates the final state of recorded signal entries in
     * the protocol trace.
     */
    String X_FINALSTATE = "finalstate"; //$NON-NLS-1$

    /**
     * MESSAGE_OPEN_TAG is the beginning of the XML tag used to wrap transport
     * messages in transport trace data.
     */
    String MESSAGE_OPEN_TAG = "<message>"; //$NON-NLS-1$

    /**
     * MESSAGE_CLOSE_TAG is the closing of the XML tag used to wrap transport
     * messages in transport trace data.
     */
    String MESSAGE_CLOSE_TAG = "</message>"; //$NON-NLS-1$

    /**
     * BYTES_FORMAT_HEX_OPEN_TAG is a constant for the bytes opening tag.
     */
    String BYTES_FORMAT_HEX_OPEN_TAG = "<bytes format=\"hex\">"; //$NON-NLS-1$

    /**
     * BYTES_FORMAT_TEXT_OPEN_TAG is a constant for the bytes opening tag.
     */
    String BYTES_FORMAT_TEXT_OPEN_TAG = "<bytes format=\"text\">"; //$NON-NLS-1$

    /**
     * BYTES_CLOSE_TAG is a constant for the bytes closing tag.
     */
    String BYTES_CLOSE_TAG = "</bytes>"; //$NON-NLS-1$

    /**
     * NEWLINE is a newline constant.
     */
    String NEWLINE = "\r\n"; //$NON-NLS-1$

    /**
     * SIGNAL_CLOSE_TAG is the closing of the XML tag used to wrap signal
     * entries.
     */
    String SIGNAL_CLOSE_TAG = "</signal>"; //$NON-NLS-1$

    /**
     * SIZE_OPEN_TAG is the beginning of the XML tag used to wrap the signal
     * size entry.
     */
    String SIZE_OPEN_TAG = "<size>"; //$NON-NLS-1$

    /**
     * SIZE_CLOSE_TAG is the closing of the XML tag used to wrap the signal
     * size entry.
     */
    String SIZE_CLOSE_TAG = "</size>"; //$NON-NLS-1$

    /**
     * TAB is a tab constant.
     */
    String TAB = "\t"; //$NON-NLS-1$
}
