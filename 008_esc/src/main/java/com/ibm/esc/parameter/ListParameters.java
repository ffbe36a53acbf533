package com.ibm.esc.parameter;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

import java.util.List;
import java.util.Vector;

/**
 * The ListParameters class extends Parameters to decode the values of its
 * parameters into a <code>List</code>, and to encode them from a
 * <code>List</code>. Entry n of the list belongs to parameter n of the array.
 *
 * @see com.ibm.esc.parameter.Parameters
 */
public class ListParameters extends Parameters {

	/**
	 * Construct list parameters with a key and a parameter array.
	 *
	 * @param key key for these parameters
	 * @param parameters parameters represented by this object
	 */
	public ListParameters(String key, ParameterService[] parameters) {
		super(key, parameters);
	}

	/**
	 * Decode a data source according to the parameters of this object.
	 *
	 * @param source a source object to decode
	 * @return a list holding the value of each parameter, in parameter order
	 *
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decode(Object source) {
		int length = parameters.length;
		List result = new Vector(length);
		for (int i = 0; i < length; i++) {
			result.add(parameters[i].decode(source));
		}
		return result;
	}

	/**
	 * Decode a machine message according to the parameters of this object.
	 *
	 * @param message a message service to decode
	 * @return a list holding the value of each parameter, in parameter order
	 */
	public Object decodeValue(MessageService message) {
		int length = parameters.length;
		List result = new Vector(length);
		for (int i = 0; i < length; i++) {
			result.add(parameters[i].decodeValue(message));
		}
		return result;
	}

	/**
	 * Encode a target according to the parameters of this object. The
	 * parameters are applied from last to first, so that an inserting
	 * parameter does not move the place of the ones before it.
	 *
	 * @param target a target object in which to encode the values
	 * @param value a list holding a value for each parameter
	 * @return an object containing the encoded values
	 *
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encode(Object target, Object value) {
		int index = parameters.length;
		Object result = target;
		if (value instanceof List) {
			List list = (List) value;
			while (--index >= 0) {
				result = parameters[index].encode(result, list.get(index));
			}
		}
		return result;
	}

	/**
	 * Encode a message according to the parameters of this object. The
	 * parameters are applied from last to first, so that an inserting
	 * parameter does not move the place of the ones before it.
	 *
	 * @param message a message service in which to encode the values
	 * @param value a list holding a value for each parameter
	 * @return a message service with the encoded values
	 */
	public MessageService encodeValue(MessageService message, Object value) {
		int index = parameters.length;
		MessageService result = message;
		if (value instanceof List) {
			List list = (List) value;
			while (--index >= 0) {
				result = parameters[index].encodeValue(result, list.get(index));
			}
		}
		return result;
	}
}
