package com.ibm.esc.parameter;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

/**
 * Type that represents a parameter that is a named or numbered field of a
 * message, such as a token of a <code>TokenMessage</code>. The value is read
 * with <code>MessageService.get(field)</code> and written with
 * <code>MessageService.put(field, value)</code>, so the message decides
 * where the field lies.
 *
 * @see com.ibm.esc.message.TokenMessage
 */
public class FieldParameter extends Parameter {

	/**
	 * The field of the message that holds the value of this parameter.
	 */
	private String field;

	/**
	 * Construct a parameter for a field of a message with the default style.
	 *
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 * @param field the field of the message holding the value
	 */
	public FieldParameter(String key, TransformService transform, String field) {
		this(key, transform, field, Parameter.getDefaultStyle());
	}

	/**
	 * Construct a parameter for a field of a message.
	 *
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 * @param field the field of the message holding the value
	 * @param style style of this parameter
	 */
	public FieldParameter(String key, TransformService transform, String field, short style) {
		super(key, transform, style);
		this.field = field;
	}

	/**
	 * Decode the value of the field from the message.
	 *
	 * @param message a message service from which to get the field
	 * @return the value of the field
	 */
	protected Object decodeMessage(MessageService message) {
		return message.get(getField());
	}

	/**
	 * Encode the value into the field of the message.
	 *
	 * @param message a message service in which to put the field
	 * @param value the value to be encoded
	 * @param index not used, the field locates the value
	 * @return the message with the field set
	 */
	public MessageService encodeMessage(MessageService message, Object value, int index) {
		message.put(getField(), value);
		return message;
	}

	/**
	 * Get the field of the message that holds the value of this parameter.
	 *
	 * @return the field
	 */
	public String getField() {
		return field;
	}
}
