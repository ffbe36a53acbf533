package com.ibm.esc.parameter;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

import java.util.HashMap;
import java.util.Map;

/**
 * The MapParameters class extends Parameters to decode the values of its
 * parameters into a <code>Map</code>, and to encode them from a
 * <code>Map</code>. Each value is held under the key of its parameter.
 *
 * @see com.ibm.esc.parameter.Parameters
 */
public class MapParameters extends Parameters {

	/**
	 * Construct map parameters with a key and a parameter array.
	 *
	 * @param key key for these parameters
	 * @param parameters parameters represented by this object
	 */
	public MapParameters(String key, ParameterService[] parameters) {
		super(key, parameters);
	}

	/**
	 * Decode a data source according to the parameters of this object.
	 *
	 * @param source a source object to decode
	 * @return a map holding the value of each parameter under its key
	 *
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decode(Object source) {
		int length = parameters.length;
		Map result = new HashMap(length << 1);
		for (int i = 0; i < length; i++) {
			result.put(parameters[i].getKey(), parameters[i].decode(source));
		}
		return result;
	}

	/**
	 * Decode a machine message according to the parameters of this object.
	 *
	 * @param message a message service to decode
	 * @return a map holding the value of each parameter under its key
	 */
	public Object decodeValue(MessageService message) {
		int length = parameters.length;
		Map result = new HashMap(length << 1);
		for (int i = 0; i < length; i++) {
			result.put(parameters[i].getKey(), parameters[i].decodeValue(message));
		}
		return result;
	}

	/**
	 * Encode a target according to the parameters of this object. The
	 * parameters are applied from last to first, as in <code>Parameters</code>.
	 *
	 * @param target a target object in which to encode the values
	 * @param value a map holding the value of each parameter under its key
	 * @return an object containing the encoded values
	 *
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encode(Object target, Object value) {
		int index = parameters.length;
		Object result = target;
		if (value instanceof Map) {
			Map map = (Map) value;
			while (--index >= 0) {
				result = parameters[index].encode(result, map.get(parameters[index].getKey()));
			}
		}
		return result;
	}

	/**
	 * Encode a message according to the parameters of this object. The
	 * parameters are applied from last to first, as in <code>Parameters</code>.
	 *
	 * @param message a message service in which to encode the values
	 * @param value a map holding the value of each parameter under its key
	 * @return a message service with the encoded values
	 */
	public MessageService encodeValue(MessageService message, Object value) {
		int index = parameters.length;
		MessageService result = message;
		if (value instanceof Map) {
			Map map = (Map) value;
			while (--index >= 0) {
				result = parameters[index].encodeValue(result, map.get(parameters[index].getKey()));
			}
		}
		return result;
	}
}
