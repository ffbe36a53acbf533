/*
 * Records one tag read: reader name, timestamp, antenna and read count, plus an index that equals
 * compares. toString writes the text form "{name:timestamp:antenna:count}", and both the String
 * constructor and createRfidReadFromString parse it back, differing only in the default count when
 * the fourth field is absent. Serialization writes the fields named in serialPersistentFields.
 */
package com.ibm.esc.rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class RfidRead
	implements Serializable {
	// Object serialization constants
	static final long serialVersionUID = 7238697119567478889L;
	/**
	 * Only the fields listed here are serialized; a new field left off this list is not written.
	 */
	static final ObjectStreamField[] serialPersistentFields = {
		new ObjectStreamField("readerName", stringClass()),
		new ObjectStreamField("timestamp", Long.TYPE),
		new ObjectStreamField("antenna", Integer.TYPE),
		new ObjectStreamField("readCount", Integer.TYPE),
		new ObjectStreamField("index", Integer.TYPE)
	};
	// User defined data members
	protected String readerName;
	protected long timestamp;
	protected int antenna;
	protected int readCount;
	/**
	 * No shown constructor assigns index, so it stays 0 unless a subclass sets it.
	 */
	protected int index;
	
	// Constructors
	public RfidRead() {
		// Defaults: empty reader name, current time, antenna 0, one read.
		this("", System.currentTimeMillis(), 0, 1);
	}
	public RfidRead(String readerName, long timestamp) {
		this(readerName, timestamp, 0, 1);
	}
	public RfidRead(String readerName, long timestamp, int antenna) {
		this(readerName, timestamp, antenna, 1);
	}
	public RfidRead(
		String readerName,
		long timestamp,
		int antenna,
		int readCount) {
		this.readerName = readerName;
		this.antenna = antenna;
		this.readCount = readCount;
		this.timestamp = timestamp;
	}
		
	public RfidRead(String input ) throws Exception {
		int fieldId = 0, 
			ibegin = 1;
		long numVal = 0;
		// String fields
		String sreaderName = null;
		// Integer fields
		long itimestamp = 0;
		int iantenna = 0;
		// Count stays 0 here when the input has no fourth field; the factory method defaults it to
		// 1.
		int ireadCount = 0;
	
		// This is the length
		int j = input.length();
		// We'll point at the characters of this
		char[] in = input.toCharArray();
		// Length below 2 is rejected first, so in[j - 1] is never read on an empty string.
		if (j < 2 || in[0] != '{' || in[j - 1] != '}')
			throw new IllegalArgumentException(input);
		for (int i = 1; i < j; i++) {
			char currentChar = in[i];
			// Each ':' or the closing brace ends a field. Tracing "{r1:1000:2:3}": "r1" becomes
			// the name, then numVal builds 1000, 2 and 3 digit by digit; fields past the fourth
			// are ignored, and Character.digit gives -1 for a non-digit instead of throwing.
			if (currentChar == ':' || i == j - 1) {
				String s = new String(in, ibegin, i - ibegin);
				switch (fieldId) {
					case 0 :
						sreaderName = s;
						break;
					case 1 :
						itimestamp = numVal;
						break;
					case 2 :
						iantenna = (int) numVal;
						break;
					case 3 :
						ireadCount = (int) numVal;
						break;
				}
				fieldId++;
				ibegin = i + 1;
				numVal = 0;
			} else {
				// Digits in the name field are not accumulated; the name is taken whole from s,
				// and a ':' inside it ends it early.
				if (fieldId > 0)
					numVal = numVal * 10 + Character.digit(currentChar, 10);
			}
			}
			this.readerName		= sreaderName;
			this.timestamp 	= itimestamp;
			this.antenna 		= iantenna;
			this.readCount		= ireadCount;

	}
	
	/**
	 * Parses like the String constructor, but "{r1:1000:2}" gives count 1 here and 0 there.
	 */
	public static RfidRead createRfidReadFromString(String input) throws Exception {
		int fieldId = 0, 
			ibegin = 1;
		long numVal = 0;
		// String fields
		String sreaderName = null;
		// Integer fields
		long itimestamp = 0;
		int iantenna = 0;
		int ireadCount = 1;
	
		// This is the length
		int j = input.length();
		// We'll point at the characters of this
		char[] in = input.toCharArray();
		if (j < 2 || in[0] != '{' || in[j - 1] != '}')
			throw new IllegalArgumentException(input);
		for (int i = 1; i < j; i++) {
			char currentChar = in[i];
			if (currentChar == ':' || i == j - 1) {
				String s = new String(in, ibegin, i - ibegin);
				switch (fieldId) {
					case 0 :
						sreaderName = s;
						break;
					case 1 :
						itimestamp = numVal;
						break;
					case 2 :
						iantenna = (int) numVal;
						break;
					case 3 :
						ireadCount = (int) numVal;
						break;
				}
				fieldId++;
				ibegin = i + 1;
				numVal = 0;
			} else {
				if (fieldId > 0)
					numVal = numVal * 10 + Character.digit(currentChar, 10);
			}
		}
		return new RfidRead(
			sreaderName,
			itimestamp,
			iantenna,
			ireadCount);

	}
	
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (object instanceof RfidRead) {
			RfidRead address = (RfidRead) object;
			// readerName.equals throws NullPointerException when this record's name is null.
			return address.timestamp == timestamp
				&& address.antenna == antenna
				&& address.readCount == readCount
				&& address.index == index
				&& readerName.equals(address.readerName);
		}
		return false;
	}
	public int getAntenna() {
		return antenna;
	}
	public int getReadCount() {
		return readCount;
	}
	public String getReaderName() {
		return readerName;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public int hashCode() {
		// Sums three numeric fields that equals also compares, truncated to int: timestamp 1000,
		// antenna 2 and count 3 hash to 1005.
		return (int) (timestamp + antenna + readCount);
	}
	// Serialization methods
	private void readObject(ObjectInputStream objectInputStream)
		throws IOException, ClassNotFoundException {
		objectInputStream.defaultReadObject();
	}
	protected Object readResolve() {
		return this;
	}
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer(1024);
		toString(stringBuffer);
		return stringBuffer.toString();
	}
	/**
	 * Index is not written, so parsing this text back yields index 0.
	 */
	public void toString(StringBuffer stringBuffer) {
		stringBuffer.append('{');
		stringBuffer.append(getReaderName());
		stringBuffer.append(':');
		stringBuffer.append(getTimestamp());
		stringBuffer.append(':');
		stringBuffer.append(getAntenna());
		stringBuffer.append(':');
		int readCount = getReadCount();
		if (readCount == 1)
			stringBuffer.append('1');
		else
			stringBuffer.append(readCount);
		stringBuffer.append('}');
	}
	private void writeObject(ObjectOutputStream objectOutputStream)
		throws IOException {
		objectOutputStream.defaultWriteObject();
	}
	protected Object writeReplace() {
		return this;
	}
	// Helper methods
	static Class stringClassCache;
	/**
	 * Called from the static serialPersistentFields initializer; caches the String class after the
	 * first lookup and rethrows a failed lookup as NoClassDefFoundError.
	 */
	static final Class stringClass() {
		Class type = stringClassCache;
		if (type == null) {
			try {
				type = Class.forName("java.lang.String");
			} catch (ClassNotFoundException exception) {
				throw new NoClassDefFoundError(exception.getMessage());
			}
			stringClassCache = type;
		}
		return type;
	}
}
