/*
 * Maps a field of size bytes, starting at index relative to the start of the message data, to and
 * from Java values, with the kind of value picked by getTypeStyle(). decodeMessage and
 * encodeMessage convert the message's bit offset and bit length to whole bytes and hand off to
 * decodeBytes or encodeBytes. Those two clamp the field to the data and switch on the style to the
 * number, array, string or raw-byte helpers. Byte order comes from isLittleEndian(), sign handling
 * from getMask() and array-versus-scalar from isArray(), all inherited. Encoding writes into the
 * message buffer in place, except in insert mode, where a longer copy is built and set back on the
 * message.
 */
package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

import java.util.List;

public class SimpleParameter extends Parameter {
	/**
	 * Field width in bytes. A value of 0 makes decodeBytes and encodeBytes stretch the field to
	 * the end of the data.
	 */
	private int size;
	/**
	 * Byte offset of the field, counted from the start of the message data rather than from the
	 * start of the buffer.
	 */
	private int index;

	public SimpleParameter(String key, TransformService transform, int index, int size, short style ) {
		super(key, transform, style);
		this.index = index;
		this.size = size;
	}

	public SimpleParameter(String key, int index, int size) {
		this(key, null, index, size, Parameter.getDefaultStyle());
	}

	public SimpleParameter(String key, int index, int size, short style) {
		this(key, null, index, size, style);
	}

	public SimpleParameter(String key, TransformService transform, int index,
			int size) {
		this(key, transform, index, size, Parameter.getDefaultStyle());
	}

	public Object decodeBytes(byte[] mbytes) {
		return decodeBytes(mbytes, 0, mbytes.length);
	}

	/**
	 * Turns the relative index into an absolute buffer position. Text and raw-byte styles use the
	 * clamped length tsize, while the numeric decoders are passed the declared size unchanged.
	 */
	public Object decodeBytes(byte[] mbytes, int dataIndex, int dataLength) {
		int index = getIndex() + (dataIndex);
		int size = getSize();
		int tsize = size;
		// Clamps against the data length: with index 2, size 0 and dataLength 10, tsize becomes 8;
		// with size 12 it also becomes 8.
		if (tsize == 0 || tsize + index > dataLength) {
			tsize = dataLength - index;
		}
		switch (getTypeStyle()) {
		case 0:
			return decodeIntegerObject(mbytes, index, size);
		case 32:
			return decodeShortObject(mbytes, index, size);
		case 64:
		case 96: {
			return new String(mbytes, index, tsize);
		}
		case 80: {
			byte[] bytes = new byte[tsize];
			System.arraycopy(mbytes, index, bytes, 0, tsize);
			return bytes;
		}
		case 144: {
			// stop at the first zero byte
			int max = index + tsize;
			int i = index;
			while (i < max) {
				if (mbytes[i] == 0) {
					// tsize becomes the count of bytes before the zero: bytes 'A','B',0 starting
					// at index give 2. If no zero is found, tsize keeps its clamped value.
					tsize = i++ - index;
					break;
				}
				i++;
			}
		}
			// falls through
		case 112:
		case 128:
		case 192:
		case 208: {
			// Each byte is widened to one char by a plain cast, with no charset, producing a
			// string of tsize chars.
			char[] chars = new char[tsize];
			for (int i = 0; i < tsize; i++) {
				chars[i] = (char) (mbytes[index + i]);
			}
			return new String(chars);
		}
		case 160: {
			return decodeFloatObject(mbytes, index, size);
		}
		case 176:{
			return decodeDoubleObject(mbytes, index, size);
		}
		case 224:{
			return decodeLongObject(mbytes, index, size);
		}
		// Styles not matched above decode as an int when size is at most 4, and as a long
		// otherwise.
		default: {
			if(size <= 4){
				return decodeIntegerObject(mbytes, index, size);
			}
			return decodeLongObject(mbytes, index, size);
		}
			
		}
	}
	
	/**
	 * Reads size bytes as a long and reinterprets those bits as a double. With fewer than 8 bytes,
	 * only those bytes supply the bits.
	 */
	public double decodeDouble(byte[] bytes, int index, int size) {
		long value = decodeLong(bytes, index, size);
		return Double.longBitsToDouble(value);
	}
	
	public Object decodeDoubleObject(byte[] bytes, int index, int size) {
		if(isArray()){
			// Array mode splits the field into 8-byte elements: size 20 gives 2 doubles, and the
			// last 4 bytes are ignored.
			int arrayLength = size >> 3;
			double[] returnValue = new double[arrayLength];
			int tindex = index;
			for(int i = 0; i < arrayLength; i++){
				returnValue[i] = decodeDouble(bytes, tindex, 8);
				tindex+=8;
			}
			return returnValue;
		}
		else {
			double returnValue = decodeDouble(bytes, index, size);
			return new Double(returnValue);
		} 
	}
	
	public float decodeFloat(byte[] bytes, int index, int size) {
		int value = decodeInt(bytes, index, size);
		return Float.intBitsToFloat(value);
	}
	
	public Object decodeFloatObject(byte[] bytes, int index, int size) {
		if(isArray()){
			int arrayLength = size >> 2;
			float[] returnValue = new float[arrayLength];
			int tindex = index;
			for(int i = 0; i < arrayLength; i++){
				returnValue[i] = decodeFloat(bytes, tindex, 4);
				tindex+=4;
			}
			return returnValue;
		}
		else {
			float returnValue = decodeFloat(bytes, index, size);
			return new Float(returnValue);
		}  
	}
	
	/**
	 * Builds the value from the most significant byte down; little-endian starts at the last byte
	 * of the field and big-endian at the first. Only that first byte goes through getMask(), so
	 * its sign can spread into the high bits, while lower bytes are masked with 0xff. Big-endian
	 * bytes 0x01 0x02 give 258.
	 */
	public int decodeInt(byte[] bytes, int index, int size){
		int returnValue = 0;
		if(isLittleEndian()) {
			returnValue = (bytes[index+size-1] & getMask());
			for(int i = size-2; i >= 0; i--) {
				returnValue <<= 8;
				returnValue += bytes[index+i] & 0xff;
			}
		}
		else {
			returnValue = bytes[index] & getMask();
			for(int i = 1; i < size; i++) {
				returnValue <<= 8;
				returnValue += bytes[index+i] & 0xff;
			}
		}
		return returnValue;
	}

	public Object decodeIntegerObject(byte[] bytes, int index, int size){
		if(isArray()){
			int arrayLength = size >> 2;
			int[] returnValue = new int[arrayLength];
			int tindex = index;
			for(int i = 0; i < arrayLength; i++){
				returnValue[i] = decodeInt(bytes, tindex, 4);
				tindex+=4;
			}
			return returnValue;
		}
		else {
			int returnValue = decodeInt(bytes, index, size);
			return EscObject.createNumber(returnValue);
		}  
	}
	
	/**
	 * Same scheme as decodeInt, but accumulates in a long so that fields of up to 8 bytes fit.
	 */
	public long decodeLong(byte[] bytes, int index, int size){
		long returnValue = 0;
		if(isLittleEndian()) {
			returnValue = (bytes[index+size-1] & getMask());
			for(int i = size-2; i >= 0; i--) {
				returnValue <<= 8;
				returnValue += bytes[index+i] & 0xff;
			}
		}
		else {
			returnValue = bytes[index] & getMask();
			for(int i = 1; i < size; i++) {
				returnValue <<= 8;
				returnValue += bytes[index+i] & 0xff;
			}
		}
		return returnValue;
	}

	public Object decodeLongObject(byte[] bytes, int index, int size){
		if(isArray()){
			int arrayLength = size >> 3;
			long[] returnValue = new long[arrayLength];
			int tindex = index;
			for(int i = 0; i < arrayLength; i++){
				returnValue[i] = decodeLong(bytes, tindex, 8);
				tindex+=8;
			}
			return returnValue;
		}
		else {
			long returnValue = decodeLong(bytes, index, size);
			return EscObject.createNumber(returnValue);
		}  
	}

	public Object decodeMessage(MessageService message) {
		byte[] mbytes = message.getBytes();
		// bit counts rounded up to whole bytes
		int dataLength = (message.getDataLength() +7) >> 3;
		int dataIndex = (message.getDataOffset() +7) >> 3;
		// Example: an offset of 9 bits gives dataIndex 2, and 17 bits of data give dataLength 3.
		return decodeBytes(mbytes, dataIndex, dataLength);
	}

	/**
	 * Array elements are 2 bytes each and are cast to short. A scalar is read as an int of size
	 * bytes.
	 */
	public Object decodeShortObject(byte[] bytes, int index, int size){
		if(isArray()){
			int arrayLength = size >> 1;
			short[] returnValue = new short[arrayLength];
			int tindex = index;
			for(int i = 0; i < arrayLength; i++){
				returnValue[i] = (short)decodeInt(bytes, tindex, 2);
				tindex+=2;
			}
			return returnValue;
		}
		else {
			int returnValue = decodeInt(bytes, index, size);
			return EscObject.createNumber(returnValue);
		}  
	}

	public Object encodeBytes(byte[] container, Object data) {
		return encodeBytes(container, data, 0, 0, container.length);
	}

	/**
	 * offset is used only when getIndex() plus dataIndex is 0; otherwise the field is written at
	 * that computed position.
	 */
	public Object encodeBytes(byte[] mbytes, Object value, int offset, int dataIndex, int dataLength) {
		int index = getIndex() + (dataIndex);
		byte[] returnBytes = mbytes;
		int tsize = getSize();
		
		if(tsize == 0 || tsize + index > dataLength){
			tsize = dataLength -index;
		}

		int toffset = 0;
		if( index > 0){
			toffset = index;
		}
		else {
			toffset = offset;
		}

		// Styles not listed in this switch leave the buffer unchanged and return it as passed in.
		switch (getTypeStyle()) {
		case 0:
			// Numeric encoders receive tsize, which after clamping can differ from the declared
			// size.
			returnBytes = (byte[])encodeIntObject(mbytes, value, toffset, tsize);
			break;
		case 32:
			returnBytes = (byte[])encodeShortObject(mbytes, value, toffset, tsize);
			break;
		case 64:
		case 112:
		case 128:
		case 144:
		case 192:
		case 208: {
			// A null value writes nothing.
			if(value != null){
				byte[] svalue = (byte[]) null;
				if(value instanceof byte[]){
					svalue = (byte[])value;
				}
				else {
					// Values that are not a byte[] are converted through their string form using
					// the platform default charset.
					svalue = String.valueOf(value).getBytes();
				}
				// Insert mode returns a new, longer array with the bytes spliced in at toffset.
				// Otherwise the bytes overwrite the buffer, capped at the shorter of tsize and the
				// value length.
				if( isInsert() ){
					returnBytes = insert(mbytes,toffset, svalue);
				}
				else {
					if(tsize > svalue.length){
						tsize = svalue.length;
					}
					System.arraycopy(svalue, 0, returnBytes, toffset, tsize);
				}
			}
			break;
		}
		case 80: {
			byte[] bytes = (byte[])value;
			if( isInsert() ){
				returnBytes = insert(mbytes,toffset, bytes);
			}
			else {
				if(tsize > bytes.length){
					tsize = bytes.length;
				}
				System.arraycopy(bytes, 0, returnBytes, toffset, tsize);
			}
			break;
		}
		case 224:{
			returnBytes = (byte[])encodeLongObject(mbytes, value, toffset, tsize);
			break;
		}

		}
		return returnBytes;
	}

	/**
	 * Writes the low length bytes of value and drops the higher ones. Big-endian 0x1234 with
	 * length 2 puts 0x12 at offset and 0x34 at offset+1; little-endian reverses them.
	 */
	public Object encodeInt(byte[] bytes, int value, int offset, int length) {
		int tempValue = value;
		if(isLittleEndian()) {
			for(int i = 0; i < length; i++) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		else {
			for (int i = length - 1; i >= 0; i--) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		return bytes;
	}

	/**
	 * Array mode casts value to int[] and writes 4 bytes per element starting at offset, ignoring
	 * length. Scalar mode converts the value with getInt.
	 */
	public Object encodeIntObject(byte[] bytes, Object value, int offset, int length) {
		if(isArray()){
				int[] array = (int[])value;
				int toffset = offset;
				for(int i = 0; i < array.length; i++){
					encodeInt(bytes, array[i], toffset, 4);
					toffset+=4;					
				}
		}
		else {
			int tvalue = getInt(value);
			encodeInt(bytes, tvalue, offset, length);
		} 
		return bytes;
	}

	/**
	 * Long counterpart of encodeInt, so up to 8 bytes carry meaningful bits.
	 */
	public Object encodeLong(byte[] bytes, long value, int offset, int length) {
		long tempValue = value;
		if(isLittleEndian()) {
			for(int i = 0; i < length; i++) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		else {
			for (int i = length - 1; i >= 0; i--) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		return bytes;
	}

	public Object encodeLongObject(byte[] bytes, Object value, int offset, int length) {
		if(isArray()){
				long[] array = (long[])value;
				int toffset = offset;
				for(int i = 0; i < array.length; i++){
					encodeLong(bytes, array[i], toffset, 8);
					toffset+=8;					
				}
		}
		else {
			long tvalue = getLong(value);
			encodeLong(bytes, tvalue, offset, length);
		} 
		return bytes;
	}

	public MessageService encodeMessage(MessageService message, Object value, int offset) {
		int dataLength = (message.getDataLength() +7) >> 3;
		int dataIndex = (message.getDataOffset() +7) >> 3;
		byte[] mbytes = message.getBytes();
		byte[] returnBytes = (byte[])encodeBytes(mbytes, value, offset, dataIndex, dataLength);
		message.setBytes(returnBytes);
		return message;
	}

	/**
	 * Chosen over the public overload when the argument's static type is byte[]. Copies getSize()
	 * bytes to offset in the message buffer, ignoring index and style.
	 */
	protected MessageService encodeMessage(MessageService message, byte[] value, int offset) {
		byte[] mbytes = message.getBytes();
		System.arraycopy(value, 0, mbytes, offset, getSize());
		message.setBytes(mbytes);
		return message;
	}

	public Object encodeShort(byte[] bytes, int value, int offset, int length) {
		int tempValue = value;
		if(isLittleEndian()) {
			for(int i = 0; i < length; i++) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		else {
			for (int i = length - 1; i >= 0; i--) {
				bytes[offset+i] = (byte)tempValue;
				tempValue >>= 8;
			}
		}
		return bytes;
	}

	/**
	 * Array mode accepts a short[] or a List whose items go through getShort, writing 2 bytes
	 * each; any other value writes nothing.
	 */
	public Object encodeShortObject(byte[] bytes, Object value, int offset, int length) {
		if(isArray()){
			int toffset = offset;
			if(value instanceof short[]){
				short[] array = (short[])value;
				for(int i = 0; i < array.length; i++){
					encodeShort(bytes, array[i], toffset, 2);
					toffset+=2;				
				}
			}
			else if(value instanceof List){
				List list = (List)value;
				for(int i = 0; i < list.size(); i++){
					encodeShort(bytes,getShort(list.get(i)), toffset, 2);
					toffset+=2;				
				}
			}
		}
		else {
			short tvalue = getShort(value);
			encodeShort(bytes, tvalue, offset, length);
		} 
		return bytes;
	}

	/**
	 * Opens a zero-filled gap of length bytes at offset. For example, 4 bytes with offset 1 and
	 * length 2 become 6 bytes, with the original bytes 1 to 3 moved to positions 3 to 5.
	 */
	public byte[] expand(byte[] bytes, int offset, int length){
		byte[] returnBytes = new byte[length + bytes.length ];
		System.arraycopy( bytes, 0, returnBytes, 0, offset);
		System.arraycopy( bytes, offset, returnBytes, offset+length, bytes.length - offset);
		return returnBytes;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Null gives 0. Strings starting with 0x go through Integer.decode and others through
	 * Integer.parseInt; either throws NumberFormatException on text it cannot parse.
	 */
	public int getInt(Object value) {
		if (value != null) {
			if (value instanceof Number) {
				return ((Number) value).intValue();
			} else {
				String stringValue = String.valueOf(value);
				if(stringValue.startsWith("0x")){
					return Integer.decode(stringValue);
				}
				return Integer.parseInt(stringValue);
			}
		}
		return 0;
	}

	public long getLong(Object value) {
		if (value != null) {
			if (value instanceof Number) {
				return ((Number) value).longValue();
			} else {
				String stringValue = String.valueOf(value);
				if(stringValue.startsWith("0x")){
					return Long.decode(stringValue).longValue();
				}
				return Long.parseLong(stringValue);
			}
		}
		return 0;
	}

	/**
	 * Mask applied to the first byte read. 0xff yields an unsigned value, while all ones keeps the
	 * byte's sign, so 0x80 in a one-byte field decodes as 128 or -128 respectively.
	 */
	protected int getMask() {
		if (isUnsigned()) {
			return 0xff;
		}
		return 0xffffffff;
	}

	/**
	 * Number values are narrowed to a short; others are parsed from their string form.
	 */
	public short getShort(Object value) {
		if (value != null) {
			if (value instanceof Number) {
				return ((Number) value).shortValue();
			} else {
				String stringValue = String.valueOf(value);
				// The 0x prefix is stripped and the rest is parsed in base 16, so 0x7f gives 127,
				// but 0x8000 is out of short range and throws.
				if(stringValue.startsWith("0x")){
					return Short.parseShort(stringValue.substring(2), 16);
				}
				return Short.parseShort(stringValue);
			}
		}
		return 0;
	}

	public int getSize() {
		return size;
	}

	/**
	 * Works like expand but fills the gap with insertBytes; inserting 2 bytes at offset 1 into 4
	 * bytes gives 6 bytes.
	 */
	public byte[] insert(byte[] bytes, int offset, byte[] insertBytes) {
		int length = insertBytes.length;
		byte[] returnBytes = new byte[length + bytes.length ];
		System.arraycopy( bytes, 0, returnBytes, 0, offset);
		System.arraycopy( bytes, offset, returnBytes, offset+length, bytes.length - offset);
		System.arraycopy( insertBytes, 0, returnBytes, offset, insertBytes.length );
		return returnBytes;
	}

	/**
	 * Moves the field; later encode and decode calls read getIndex(), so the new position applies
	 * from then on.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
}
