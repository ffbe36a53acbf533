package com.ibm.esc.devicekit.gen.util;

import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Helpers shared by the generators and the model elements: names of generated classes and
 * packages, byte masks for the message analyzer, streams and vectors.
 */
public class DeviceKitUtilities {

	public static byte[] andMask(byte[] first, byte[] second) {
		int length = Math.min(first.length, second.length);
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++) {
			result[i] = (byte) (first[i] & second[i]);
		}
		return result;
	}

	public static byte[] orMask(byte[] first, byte[] second) {
		int length = Math.max(first.length, second.length);
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++) {
			byte a = i < first.length ? first[i] : 0;
			byte b = i < second.length ? second[i] : 0;
			result[i] = (byte) (a | b);
		}
		return result;
	}

	public static byte[] xorMask(byte[] first, byte[] second) {
		int length = Math.max(first.length, second.length);
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++) {
			byte a = i < first.length ? first[i] : 0;
			byte b = i < second.length ? second[i] : 0;
			result[i] = (byte) (a ^ b);
		}
		return result;
	}

	public static byte[] complement(byte[] bytes) {
		byte[] result = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			result[i] = (byte) ~bytes[i];
		}
		return result;
	}

	/**
	 * Returns a copy of the array grown to the length, the new bytes set to the filler. An array
	 * already that long is returned as is.
	 */
	public static byte[] growByteArray(byte[] bytes, int length, byte filler) {
		if (bytes.length >= length) {
			return bytes;
		}
		byte[] result = new byte[length];
		System.arraycopy(bytes, 0, result, 0, bytes.length);
		for (int i = bytes.length; i < length; i++) {
			result[i] = filler;
		}
		return result;
	}

	/**
	 * The class generated for an element: its id with the first letter in upper case, ending in
	 * the kind of the element (Device, Transport, Test) unless the id already does, e.g. a
	 * transport "sample" gives "SampleTransport".
	 */
	public static String getClassNameFromTagElement(TagElement element) {
		String name = element.getId();
		if (name == null) {
			name = element.getAttribute("name"); //$NON-NLS-1$
		}
		if (name == null || name.length() == 0) {
			return null;
		}
		name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		String suffix = null;
		switch (element.getTagCode()) {
			case 8 :
			case 18 :
				suffix = "Device"; //$NON-NLS-1$
				break;
			case 9 :
				suffix = "Transport"; //$NON-NLS-1$
				break;
			case 10 :
				suffix = "Test"; //$NON-NLS-1$
				break;
			default :
		}
		if (suffix != null && !name.toLowerCase().endsWith(suffix.toLowerCase())) {
			name = name + suffix;
		}
		return name;
	}

	/**
	 * The package of a generated class: the base followed by each capitalized word of the class
	 * name in lower case, e.g. "SampleTransportTest" under "com.ibm.esc" gives
	 * "com.ibm.esc.sample.transport.test".
	 */
	public static String getPackageFromClassName(String className, String base) {
		StringBuffer buffer = new StringBuffer();
		if (base != null && base.length() > 0) {
			buffer.append(base);
		}
		String name = stripPackage(className);
		int start = 0;
		for (int i = 1; i <= name.length(); i++) {
			if (i == name.length() || Character.isUpperCase(name.charAt(i))) {
				if (buffer.length() > 0) {
					buffer.append('.');
				}
				buffer.append(name.substring(start, i).toLowerCase());
				start = i;
			}
		}
		return buffer.toString();
	}

	/**
	 * Reads the stream to its end and closes it.
	 */
	public static String getStringFromStream(InputStream stream) throws IOException {
		return DkUtilities.getStringFromStream(stream);
	}

	/**
	 * Adds to the first vector each element of the second it does not hold yet, and returns the
	 * first.
	 */
	public static Vector mergeVectors(Vector first, Vector second) {
		if (first == null) {
			return second;
		}
		if (second != null) {
			for (int i = 0; i < second.size(); i++) {
				Object element = second.elementAt(i);
				if (!first.contains(element)) {
					first.addElement(element);
				}
			}
		}
		return first;
	}

	public static String quote(String string) {
		return '"' + string + '"';
	}

	/**
	 * Removes the last occurrence of the part from the string; a string without it is returned
	 * as is.
	 */
	public static String removeLastOccurence(String string, String part) {
		int index = string.lastIndexOf(part);
		if (index == -1) {
			return string;
		}
		return string.substring(0, index) + string.substring(index + part.length());
	}

	/**
	 * True when both streams hold the same bytes; both are read to their end.
	 */
	public static boolean sameStream(InputStream first, InputStream second) throws IOException {
		int a;
		do {
			a = first.read();
			if (a != second.read()) {
				return false;
			}
		} while (a != -1);
		return true;
	}

	public static String stripPackage(String className) {
		return DkUtilities.stripPackage(className);
	}
}
