/*
 * Fixes the tag id length at 64 bits, so the id always spans the first 8 bytes however long the
 * byte array is; the constructors route through Rfid's length-checking setup.
 */
package com.ibm.esc.rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Rfid64 extends Rfid {
	// Object serialization constants
	static final long serialVersionUID = 5808764936497099285L;
	// Constants
	public static final int TAG_ID_LENGTH = 64;
	// Constructors
	public Rfid64() {
	}
	public Rfid64(String stringTag) {
		super(stringTag, TAG_ID_LENGTH);
	}
	public Rfid64(byte[] byteTag) {
		// Throws IllegalArgumentException for arrays under 8 bytes, since (64 + 7) / 8 = 8.
		super(byteTag, TAG_ID_LENGTH);
	}
	// Methods inherited from class Rfid
	public int getTagIdLength() {
		return TAG_ID_LENGTH;
	}
	// Object serialization methods
	private void readObject(ObjectInputStream objectInputStream)
		throws IOException, ClassNotFoundException {
		objectInputStream.defaultReadObject();
	}
	private void writeObject(ObjectOutputStream objectOutputStream)
		throws IOException {
		objectOutputStream.defaultWriteObject();
	}
}
