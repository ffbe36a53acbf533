package com.ibm.esc.parameter;

import com.ibm.esc.data.parameter.service.DataParameterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * The Parameters class implements the Parameter service interface by
 * defining the decoding and encoding methods and attributes 
 * for a list of parameters in a byte array. 
 * 
 * @see com.ibm.esc.message.service.MessageService
 * @see com.ibm.esc.parameter.service.ParameterService
 * @see com.ibm.esc.data.parameter.service.DataParameterService
 * 
 */
public class Parameters
	implements ParameterService, DataParameterService {

	private String key;

	/**
	 * An array of parameters represented by this object.
	 */
	protected ParameterService[] parameters;

	/**
	 * Construct parameters with a key an a parameter array.
	 * 
	 * @param key
	 *            key for this byte array
	 * @param parameters parameters represented by this object 
	 */
	public Parameters(String key, ParameterService[] parameters) {
		setKey(key);
		// The array is kept as given, not copied, so later changes to it by the caller change this
		// object. A null array makes every decode and encode fail.
		this.parameters = parameters;
	}

	/**
	 * Decode a data source according to the 
	 * parameter object representation.
	 * 
	 * @param source a source object containing a byte array to decode
	 * @return an array containing the parameters extracted from the source
	 *	byte array
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decode(Object source) {
		int length = parameters.length;
		Object[] result = new Object[length];
		for (int i = 0; i < length; i++) {
			// Every parameter decodes the same source, and result slot i always belongs to
			// parameters[i].
			result[i] = parameters[i].decode(source);
		}
		return result;
	}

	/**
	 * Decode a machine message according to a parameter expressed in this object.
	 * 
	 * @param message a message service to decode
	 * @return an array containing the values decoded from the message
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decodeValue(MessageService message) {
		int length = parameters.length;
		Object[] result = new Object[length];
		for (int i = 0; i < length; i++) {
			result[i] = parameters[i].decodeValue(message);
		}
		return result;
	}

	/**
	 * Encode a target according to a parameter expressed in this object.
	 * 
	 * @param target a target object in which to encode the values
	 * @param value the value to be encoded
	 * @return an object containing encoded parameters
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encode(Object target, Object value) {
		int index = parameters.length;
		Object result = target;

		// A value that is not an Object[] leaves the target untouched. The array must have at
		// least as many entries as there are parameters, or indexing fails.
		if (value instanceof Object[]) {
			Object[] array = (Object[]) value;

			// Parameters are applied from last to first, and each one gets the result of the one
			// before it.
			while (--index >= 0) {
				result = parameters[index].encode(result, array[index]);
			}
		}

		return result;
	}

	/**
	 * Encode a message according to a parameter expressed in this object.
	 * 
	 * @param message a message service in which to encode the values
	 * @param value the value to be encoded
	 * @return a message service with the encoded parameters
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public MessageService encodeValue(MessageService message, Object value) {
		int index = parameters.length;
		MessageService result = message;

		if (value instanceof Object[]) {
			Object[] array = (Object[]) value;

			while (--index >= 0) {
				// Each parameter may return a different message, so the returned one is passed on
				// to the next.
				result = parameters[index].encodeValue(result, array[index]);
			}
		}

		return result;
	}

	/**
	 * Equality is by identity, unlike Parameter, which compares keys.
	 */
	public boolean equals(Object object) {
		return super.equals(object);
	}

	/**
	 * @return key for this byte array.
	 */
	public String getKey() {
		return key;
	}
	
	/**
	 * Get the parameters
	 * @return the parameters
	 */
	public ParameterService[] getParameters() {
		// This returns the internal array itself.
		return parameters;
	}

	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Set the key for this byte array.
	 * @param key key for this byte array
	 */
	public void setKey(String key) {
		this.key = key;
	}
}
