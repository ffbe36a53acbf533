/*
 * Stand-in for the maker's serialization manager
 * (com.ibm.witt.mbaf.internal.MicroBrokerSerializationManager), which no registry serves. Only
 * the members MbafUtility and the agent stand-in call. The encoding is this stand-in's own: a
 * 'M' 'B' mark, the encoding version, a type letter and the value (java.io.Data* forms; objects
 * as their class name and Java serialization).
 */
package com.ibm.witt.mbaf.internal;

import com.ibm.witt.mbaf.service.MicroBrokerSerializationService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.util.StringTokenizer;

/**
 * Encodes and decodes published values.
 */
public class MicroBrokerSerializationManager implements MicroBrokerSerializationService {

	private static final MicroBrokerSerializationManager INSTANCE = new MicroBrokerSerializationManager();

	private static final int MARK_0 = 'M';

	private static final int MARK_1 = 'B';

	private short encodingVersion = 140;

	/**
	 * Answers the single instance.
	 * 
	 * @return the serialization service.
	 */
	public static MicroBrokerSerializationService getInstance() {
		return INSTANCE;
	}

	private MicroBrokerSerializationManager() {
		super();
	}

	public Object decode(byte[] encodedData) throws StreamCorruptedException, ClassNotFoundException, IOException {
		DataInputStream input = open(encodedData);
		char type = (char) input.readByte();
		switch (type) {
		case 'N':
			return null;
		case 'Z':
			return Boolean.valueOf(input.readBoolean());
		case 'B':
			return Byte.valueOf(input.readByte());
		case 'C':
			return Character.valueOf(input.readChar());
		case 'S':
			return Short.valueOf(input.readShort());
		case 'I':
			return Integer.valueOf(input.readInt());
		case 'J':
			return Long.valueOf(input.readLong());
		case 'F':
			return Float.valueOf(input.readFloat());
		case 'D':
			return Double.valueOf(input.readDouble());
		case 'T':
			return input.readUTF();
		case 'L':
			String name = input.readUTF();
			loadClass(name);
			ObjectInputStream objects = new ObjectInputStream(input) {

				protected Class resolveClass(ObjectStreamClass description) throws IOException, ClassNotFoundException {
					return loadClass(description.getName());
				}
			};
			return objects.readObject();
		default:
			throw new StreamCorruptedException("unknown type " + type); //$NON-NLS-1$
		}
	}

	/**
	 * Encodes a value; boxed primitives are encoded as their primitive.
	 * 
	 * @param value the value or <code>null</code>.
	 * @return the message bytes.
	 * @throws IOException if an object cannot be serialized.
	 */
	public byte[] encode(Object value) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(64);
		DataOutputStream output = new DataOutputStream(bytes);
		output.writeByte(MARK_0);
		output.writeByte(MARK_1);
		output.writeShort(getEncodingVersion());
		if (value == null) {
			output.writeByte('N');
		} else if (value instanceof Boolean) {
			output.writeByte('Z');
			output.writeBoolean(((Boolean) value).booleanValue());
		} else if (value instanceof Byte) {
			output.writeByte('B');
			output.writeByte(((Byte) value).byteValue());
		} else if (value instanceof Character) {
			output.writeByte('C');
			output.writeChar(((Character) value).charValue());
		} else if (value instanceof Short) {
			output.writeByte('S');
			output.writeShort(((Short) value).shortValue());
		} else if (value instanceof Integer) {
			output.writeByte('I');
			output.writeInt(((Integer) value).intValue());
		} else if (value instanceof Long) {
			output.writeByte('J');
			output.writeLong(((Long) value).longValue());
		} else if (value instanceof Float) {
			output.writeByte('F');
			output.writeFloat(((Float) value).floatValue());
		} else if (value instanceof Double) {
			output.writeByte('D');
			output.writeDouble(((Double) value).doubleValue());
		} else if (value instanceof String) {
			output.writeByte('T');
			output.writeUTF((String) value);
		} else {
			output.writeByte('L');
			output.writeUTF(value.getClass().getName());
			ObjectOutputStream objects = new ObjectOutputStream(output);
			objects.writeObject(value);
			objects.flush();
		}
		output.flush();
		return bytes.toByteArray();
	}

	public Class getEncodedDataType(byte[] encodedData) throws ClassNotFoundException {
		try {
			DataInputStream input = open(encodedData);
			char type = (char) input.readByte();
			switch (type) {
			case 'N':
				return null;
			case 'Z':
				return Boolean.TYPE;
			case 'B':
				return Byte.TYPE;
			case 'C':
				return Character.TYPE;
			case 'S':
				return Short.TYPE;
			case 'I':
				return Integer.TYPE;
			case 'J':
				return Long.TYPE;
			case 'F':
				return Float.TYPE;
			case 'D':
				return Double.TYPE;
			case 'T':
				return String.class;
			case 'L':
				return loadClass(input.readUTF());
			default:
				return byte[].class;
			}
		} catch (IOException e) {
			// not an encoded message: raw bytes
			return byte[].class;
		}
	}

	/**
	 * Answers the encoding version written into new messages.
	 * 
	 * @return the version, 130 or 140.
	 */
	public short getEncodingVersion() {
		return encodingVersion;
	}

	private Class loadClass(String name) throws ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = getClass().getClassLoader();
		}
		return Class.forName(name, false, loader);
	}

	private DataInputStream open(byte[] encodedData) throws IOException {
		if (encodedData == null || encodedData.length < 5 || encodedData[0] != MARK_0 || encodedData[1] != MARK_1) {
			throw new StreamCorruptedException("not an encoded message"); //$NON-NLS-1$
		}
		InputStream stream = new ByteArrayInputStream(encodedData);
		DataInputStream input = new DataInputStream(stream);
		input.readShort();
		input.readShort();
		return input;
	}

	public byte[] parseByteArray(String bytes, int radix) {
		if (bytes == null) {
			return null;
		}
		StringTokenizer tokenizer = new StringTokenizer(bytes, " ,\t\r\n[]"); //$NON-NLS-1$
		byte[] result = new byte[tokenizer.countTokens()];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) Integer.parseInt(tokenizer.nextToken(), radix);
		}
		return result;
	}

	/**
	 * Sets the encoding version written into new messages.
	 * 
	 * @param version 130 or 140.
	 */
	public void setEncodingVersion(short version) {
		encodingVersion = version;
	}

	public String toHexString(byte[] bytes) {
		StringBuffer buffer = new StringBuffer(bytes.length * 3);
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0) {
				buffer.append(' ');
			}
			int value = bytes[i] & 0xff;
			buffer.append(Character.forDigit(value >> 4, 16));
			buffer.append(Character.forDigit(value & 0xf, 16));
		}
		return buffer.toString();
	}

	public String toString(byte[] bytes) {
		StringBuffer buffer = new StringBuffer(bytes.length * 4);
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0) {
				buffer.append(' ');
			}
			buffer.append(bytes[i]);
		}
		return buffer.toString();
	}

}
