package com.ibm.esc.parameter;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

/**
 * Type that represents a parameter that is a tagged item within the message,
 * identified by a start/end tag pair and may occupy a variable number of bytes
 * of a message. These parameters may be defined in different ways, but
 * fundamentally have index (start tag) and size (end tag) attributes.
 * 
 */
public class TagParameter extends Parameter {

    /**
     * End tag of the parameter's value.
     * 
     */
    private String endTag;

    /**
     * Start tag of the parameter's value.
     * 
     */
    private String startTag;

    /**
     * Create an instance using the parameter start/end tags.
     * 
     * @param n
     *            String parameter name.
     * @param t
     *            String parameter tags.
     */
    public TagParameter(String n, String t) {
        this(n, null, t, Parameter.getDefaultStyle());
    }

    /**
     * Create an instance using the parameter start/end tags.
     * 
     * @param n
     *            String parameter name.
     * @param t
     *            String parameter tags.
     * @param sty
     *            short type style of this parameter.
     */
    public TagParameter(String n, String t, short sty) {
        this(n, null, t, sty);
    }

    /**
     * Create an instance using the parameter start/end tags.
     * 
     * @param n
     *            String parameter name.
     * @param mt
     *            TransformService transform service to use for this parameter.
     * @param t
     *            String parameter tags.
     * @param sty
     *            short type style of this parameter.
     */
    public TagParameter(String n, TransformService mt, String t, short sty) {
        super(n, mt, sty);
        // Start and end tags are built without the closing '>', so attributes may follow the name.
        // For example, t "temp" gives "<temp", which matches "<temp unit='C'>"; the search checks
        // the character after the name, so a longer name such as "<temperature>" is not matched.
        this.startTag = new StringBuffer("<").append(t).toString();
        this.endTag = new StringBuffer("</").append(t).toString();
    }

    /**
     * Create an instance using the parameter start/end tags.
     * 
     * @param n
     *            String parameter name.
     * @param mt
     *            TransformService transform service to use for this parameter.
     * @param t
     *            String parameter tags.
     */
    public TagParameter(String n, TransformService mt, String t) {
        this(n, mt, t, Parameter.getDefaultStyle());
    }

    /**
     * Extract the parameter's value from a message.
     * 
     * @param m
     *            Message the tagged message to extract from.
     * @return Object value for the parameter.
     */
    public Object decodeValue(MessageService m) {
        // Searches only the data bytes, decoded with the platform default charset. The encoder
        // below searches the whole message, so the two work on different text.
        String msg = new String(m.getDataBytes());
        // Only the first occurrence of the start tag is used; later repeats of the tag are never
        // read.
        int startOffset = indexOfStartTag(msg);
        if (startOffset != -1) {
            // The value starts after the first '>' that follows the tag name, which skips any
            // attributes. For example, "<a x='1'>5</a>" with tag "a" yields "5".
            int start = msg.indexOf('>', startOffset + 1);
            if (start != -1) {
                int offset = msg.indexOf(getEndTag(), start + 1);
                if (offset != -1) {
                    return msg.substring(start + 1, offset);
                }
            }
        }
        // An empty string, not null, is returned when the start tag, its '>' or the end tag is
        // missing.
        return "";
    }

    /**
     * Updates this tagged parameter within the space defined by offsets of the
     * message msg.
     * 
     * @param m
     *            Message message object for insertion.
     * @param o
     *            Object value to be added in.
     */
    public MessageService encodeValue(MessageService m, Object o) {
        String msg = new String(m.getBytes());
        int startOffset = indexOfStartTag(msg);
        if (startOffset != -1) {
            int start = msg.indexOf('>', startOffset + 1);
            if (start != -1) {
                int offset = msg.indexOf(this.getEndTag(), start + 1);
                if (offset != -1) {
                    StringBuffer buf = new StringBuffer();
                    buf.append(msg.substring(0, start + 1));
                    // StringBuffer.append(Object) writes "null" for a null value, so a null o
                    // becomes the literal text "null" between the tags.
                    buf.append(o);
                    buf.append(msg.substring(offset, msg.length()));
                    // Returns a new Message built from the rewritten text, so callers must use the
                    // return value; the passed message is not modified.
                    return new Message(buf.toString());
                }
            }
        }
        // If any tag part is missing, the same message object is returned unchanged.
        return m;
    }

    /**
     * Return the ending tag of the parameter's value within the message object.
     * 
     * @return String the ending tag.
     */
    public String getEndTag() {
        return this.endTag;
    }

    /**
     * Return the starting tag of the parameter's value within the message
     * object.
     * 
     * @return String the starting tag.
     */
    public String getStartTag() {
        return this.startTag;
    }

    private int indexOfStartTag(String msg) {
        String tag = getStartTag();
        int index = msg.indexOf(tag, 0);
        while (index != -1) {
            int next = index + tag.length();
            if (next >= msg.length() || msg.charAt(next) == '>' || msg.charAt(next) == '/'
                    || Character.isWhitespace(msg.charAt(next))) {
                return index;
            }
            index = msg.indexOf(tag, index + 1);
        }
        return -1;
    }

}
