package com.ibm.esc.message;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameters;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * A parameter message class with a Parameter instance, and, optionally, filter.
 */

public class ParameterMessage extends FilterMessage {

  /**
   * Parameter used for encoding and decoding this message.
   */
  private ParameterService parameter = null;

  /**
   * Creates a new message using the specified byte array. Parameter passed by
   * reference.
   * 
   * @param bytes
   *            Message bytes
   */
  public ParameterMessage(byte[] bytes, ParameterService parameter) {
    // A null filter makes matching exact byte equality.
    this(bytes, null, parameter);
  }

  /**
   * Creates a new message using the specified byte array. Filter and Parameter
   * passed by reference.
   * 
   * @param bytes
   *            Message bytes
   */
  public ParameterMessage(byte[] bytes, FilterService filter,
      ParameterService parameter) {
    super(bytes, filter);
    setParameter(parameter);
  }

  /**
   * Decodes the message and returns its value. <pre>MessageService.decodeMessage()</pre>
   * is delegated to the parameter associated with this message.
   * 
   * @param message
   *            Local copy of the message
   */
  public Object decodeMessage(MessageService message) {
    // The message's own parameter takes priority. Without one, Message's default returns the
    // message itself.
    ParameterService parameter = getParameter();
    if (parameter != null) {
      return parameter.decodeValue(message);
    }
    return super.decodeMessage(message);
  }

  /**
   * Decodes the message and returns its value. <pre>MessageService.decodeMessage()</pre>
   * is delegated to the parameter associated with this message.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for decoding operation
   */
  public Object decodeMessage(MessageService message, ParameterService parameter) {
    // An explicit parameter wins over the message's own. This branch is used only when none was
    // passed.
    if (parameter == null) {
      parameter = getParameter();
      if (parameter != null) {
        return parameter.decodeValue(message);
      }
    }
    // Reached with an explicit parameter, which super then uses, or with neither, in which case
    // the message itself is returned.
    return super.decodeMessage(message, parameter);
  }

  /**
   * Encodes the value for the message. <pre>MessageService.encodeMessage()</pre>
   * is delegated to the parameter associated with this message.
   * 
   * @param message
   *            Local copy of the message
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message, Object value) {
    // Same priority as decodeMessage: the message's own parameter first, then Message's default,
    // which returns the message unchanged.
    ParameterService parameter = getParameter();
    if (parameter != null) {
      return parameter.encodeValue(message, value);
    }
    return super.encodeMessage(message, value);
  }

  /**
   * Encodes the value for the message. <pre>MessageService.encodeMessage()</pre>
   * is delegated to the parameter associated with this message.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for encoding operation
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message,
      ParameterService parameter, Object value) {
    // An explicit parameter wins over the message's own.
    if (parameter == null) {
      parameter = getParameter();
      if (parameter != null) {
        return parameter.encodeValue(message, value);
      }
    } 
    return super.encodeMessage(message, parameter, value);
  }

  /**
   * Gets the parameter for the message. The parameter is used to access the
   * value of the message during get and set operations.
   */
  public ParameterService getParameter() {
    return parameter;
  }

  /**
   * Looks up the specified parameter and returns the active parameter for the
   * message. If this parameter is part of a <code>Parameters</code>, the
   * active parameter is identified within the array and returned.
   * 
   * @param target
   *            Parameter to consider in the lookup
   */
  public ParameterService lookup(ParameterService target) {
    ParameterService parameter = getParameter();
    // Only a Parameters aggregate is searched. Any other parameter, or none, returns target
    // unchanged.
    if (parameter instanceof Parameters) {
      ParameterService[] parameters = ((Parameters) parameter).getParameters();
      for (int i = 0; i < parameters.length; i++) {
        // Returns the held element that equals target, which may be a different instance from
        // target. Searching needs a non-null target.
        if (target.equals(parameters[i])) {
          return parameters[i];
        }
      }
      return target;
    } 
    return target;
  }

  /**
   * Sets the Parameter property.
   */
  protected void setParameter(ParameterService parameter) {
    this.parameter = parameter;
  }
}
