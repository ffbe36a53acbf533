package com.ibm.esc.performance.trace.model;

import java.util.Map;

/**
 * A key/value pair of a map. Entries are equal when their keys and values are
 * equal, as Map.Entry asks.
 */
class MapEntry implements Map.Entry, Cloneable {

	/**
	 * Picks what an iterator over the entries returns for each entry: the entry,
	 * its key or its value.
	 */
	interface Type {

		Object get(MapEntry entry);
	}

	Object key;
	Object value;

	MapEntry(Object theKey, Object theValue) {
		key = theKey;
		value = theValue;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) object;
			return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
					&& (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
		}
		return false;
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public int hashCode() {
		return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
	}

	public Object setValue(Object object) {
		Object result = value;
		value = object;
		return result;
	}

	public String toString() {
		return key + "=" + value; //$NON-NLS-1$
	}
}
