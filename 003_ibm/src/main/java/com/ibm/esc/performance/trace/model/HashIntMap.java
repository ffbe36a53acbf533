/*
 * Raw HashMap subtype that adds no behaviour; its constructors pass capacity, load factor or a
 * source map straight to HashMap.
 */
package com.ibm.esc.performance.trace.model;

import java.util.HashMap;
import java.util.Map;

public class HashIntMap extends HashMap {
	private static final long serialVersionUID = 8341602011182941136L;

	public HashIntMap(int capacity, float loadFactor) {
		super(capacity, loadFactor);
	}

	public HashIntMap(int capacity) {
		super(capacity);
	}

	public HashIntMap() {
		super();
	}

	public HashIntMap(Map map) {
		super(map);
	}
}
