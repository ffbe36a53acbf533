/*
 * Keeps a hash map with separate chaining. It holds an array of buckets, each a singly linked
 * chain of entries joined through next. A null key always goes in bucket 0 and any other key in
 * (hashCode & 0x7FFFFFFF) % length. put, get, remove and getEntry each walk one chain, and put
 * grows the table through rehash once the count passes threshold. The key, value and entry views
 * share one iterator class that walks the same array and checks modCount, which every structural
 * change bumps. Serialization writes the entries themselves rather than the array.
 */
package com.ibm.esc.performance.trace.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class HashInteger extends AbstractMap implements Map, Cloneable, Serializable {

	/**
	 * Walks buckets in index order and each chain from head to tail. position is the next bucket
	 * to scan and entry the next node in the current chain. lastEntry is the last returned node
	 * when that node was a bucket head, otherwise its predecessor, which lets remove unlink it.
	 */
	final class HashIterator implements Iterator {

		private int position = 0;
		private int expectedModCount;
		private MapEntry.Type type;
		private boolean canRemove = false;
		private HashIntegerEntry entry;
		private HashIntegerEntry lastEntry;

		HashIterator(MapEntry.Type value) {
			type = value;
			// Captures the map's modCount, so any later structural change not made through this
			// iterator's remove makes next and remove throw ConcurrentModificationException.
			expectedModCount = modCount;
		}

		public boolean hasNext() {
			// Inside a chain a next node is already waiting; otherwise empty buckets are skipped,
			// leaving position on the next non-empty one.
			if (entry != null) {
				return true;
			}
			while (position < elementData.length) {
				if (elementData[position] != null) {
					return true;
				} else {
					position++;
				}
			}
			return false;
		}

		public Object next() {
			if (expectedModCount == modCount) {
				if (hasNext()) {
					HashIntegerEntry result;
					// Starting a new bucket: the head is returned and also kept as lastEntry, and
					// position moves past that bucket.
					if (entry == null) {
						result = (lastEntry = elementData[position++]);
						entry = lastEntry.next;
					} else {
						// Keeps lastEntry as the predecessor of the node returned now: it steps
						// forward one node unless it already links straight to entry.
						if (lastEntry.next != entry) {
							lastEntry = lastEntry.next;
						}
						result = entry;
						entry = entry.next;
					}
					// Allows one remove for each call to next.
					canRemove = true;
					// type decides what the caller gets: the entry, its key or its value.
					return type.get(result);
				}
				throw new NoSuchElementException();
			}
			throw new ConcurrentModificationException();
		}

		public void remove() {
			if (expectedModCount == modCount) {
				if (canRemove) {
					canRemove = false;
					/* Do the structural modification */
					modCount++;
					// lastEntry still linking to entry means the last returned node was a bucket
					// head. Since position was already advanced past it, step back to that bucket
					// and drop its head. Clearing entry makes hasNext rescan from that bucket,
					// where the old second node is now the head.
					if (lastEntry.next == entry) {
						while (elementData[--position] == null) {
							// do nothing
						}
						elementData[position] = elementData[position].next;
						entry = null;
					} else {
						// Otherwise the returned node sits between lastEntry and entry and is
						// linked around.
						lastEntry.next = entry;
					}
					elementCount--;
					// Matches the modCount bump above, so this iterator stays usable after its own
					// removal.
					expectedModCount++;
				} else {
					throw new IllegalStateException();
				}
			} else {
				throw new ConcurrentModificationException();
			}
		}
	}

	/**
	 * Chain node; next links to the following entry in the same bucket, and new entries are pushed
	 * at the head.
	 */
	static final class HashIntegerEntry extends MapEntry {

		HashIntegerEntry next;

		HashIntegerEntry(Object theKey, Object theValue) {
			super(theKey, theValue);
		}

		/**
		 * Copies the rest of the chain by recursive clone along next, so the copy shares no chain
		 * nodes; recursion depth grows with chain length.
		 */
		public Object clone() {
			HashIntegerEntry entry = (HashIntegerEntry) super.clone();
			if (next != null) {
				entry.next = (HashIntegerEntry) next.clone();
			}
			return entry;
		}
	}

	/**
	 * Entry view backed by the map: size, clear, remove and contains all go to the map, and its
	 * iterator yields the stored entries themselves.
	 */
	static final class HashIntegerEntrySet extends AbstractSet implements Serializable {

		private static final long serialVersionUID = 233132961576114983L;
		final HashInteger map;

		private HashIntegerEntrySet(HashInteger integer) {
			map = integer;
		}

		public int size() {
			return map.elementCount;
		}

		public void clear() {
			map.clear();
		}

		public boolean remove(Object object) {
			if (contains(object)) {
				// Removal goes by key once contains has matched both key and value.
				map.remove(((Map.Entry) object).getKey());
				return true;
			}
			return false;
		}

		public boolean contains(Object object) {
			if (object instanceof Map.Entry) {
				// Contained only if the map holds the key and the given entry equals the stored
				// one, so a matching key with a different value gives false.
				HashIntegerEntry entry = map.getEntry(((Map.Entry) object).getKey());
				return object.equals(entry);
			}
			return false;
		}

		public Iterator iterator() {
			return map.new HashIterator(new MapEntry.Type() {

				public Object get(MapEntry entry) {
					return entry;
				}
			});
		}
	}

	static final long serialVersionUID = 362498820763181265L;
	/**
	 * elementCount, elementData and modCount are transient; writeObject and readObject save and
	 * rebuild them by hand.
	 */
	transient int elementCount;
	transient HashIntegerEntry[] elementData;
	/**
	 * Load factor scaled by 10000 and kept as an int, so 0.75 is stored as 7500.
	 */
	int loadFactor;
	/**
	 * Largest count allowed before put rehashes, set to length * loadFactor / 10000 by
	 * computeMaxSize.
	 */
	private int threshold;
	transient int modCount = 0;
	/**
	 * 101 buckets with the default 7500 give a threshold of 75.
	 */
	private static final int DEFAULT_SIZE = 101;

	public HashInteger() {
		this(DEFAULT_SIZE);
	}

	public HashInteger(int capacity) {
		if (capacity >= 0) {
			elementCount = 0;
			// A requested capacity of 0 becomes one bucket, so the modulo in the index never
			// divides by zero.
			elementData = new HashIntegerEntry[(capacity == 0 ? 1 : capacity)];
			loadFactor = 7500; // Default load factor of 0.75
			computeMaxSize();
		} else {
			throw new IllegalArgumentException();
		}
	}

	public HashInteger(int capacity, float loadFactor) {
		if (capacity >= 0 && loadFactor > 0) {
			elementCount = 0;
			elementData = new HashIntegerEntry[(capacity == 0 ? 1 : capacity)];
			// Scales then truncates toward zero, e.g. 0.75f gives 7500.
			this.loadFactor = (int) (loadFactor * 10000);
			computeMaxSize();
		} else {
			throw new IllegalArgumentException();
		}
	}

	public HashInteger(Map map) {
		// Sizes the table at twice the source's size, or 11 buckets for fewer than 6 entries. For
		// example, 10 entries give 20 buckets and a threshold of 15, so copying triggers no
		// rehash.
		this(map.size() < 6 ? 11 : map.size() * 2);
		putAll(map);
	}

	public void clear() {
		// When already empty this does nothing and leaves modCount alone; the table keeps its
		// current length either way.
		if (elementCount > 0) {
			elementCount = 0;
			Arrays.fill(elementData, null);
			modCount++;
		}
	}

	public Object clone() {
		try {
			// super.clone copies the scalar fields, including elementCount and threshold; only the
			// bucket array and its chains are replaced with copies.
			HashInteger map = (HashInteger) super.clone();
			map.elementData = new HashIntegerEntry[elementData.length];
			for (int i = 0; i < elementData.length; i++) {
				HashIntegerEntry entry;
				if ((entry = elementData[i]) != null) {
					map.elementData[i] = (HashIntegerEntry) entry.clone();
				}
			}
			return map;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	private void computeMaxSize() {
		// Multiplies in long so length times the scaled factor cannot overflow int before
		// dividing, e.g. 202 * 7500 / 10000 = 151.
		threshold = (int) (((long) elementData.length * loadFactor) / 10000);
	}

	public boolean containsKey(Object key) {
		if (getEntry(key) != null) {
			return true;
		}
		return false;
	}

	public boolean containsValue(Object value) {
		// Null values are matched by identity and others by equals, scanning buckets from the last
		// down.
		if (value != null) {
			for (int i = elementData.length; --i >= 0;) {
				HashIntegerEntry entry = elementData[i];
				while (entry != null) {
					if (value.equals(entry.value)) {
						return true;
					}
					entry = entry.next;
				}
			}
		} else {
			for (int i = elementData.length; --i >= 0;) {
				HashIntegerEntry entry = elementData[i];
				while (entry != null) {
					if (entry.value == null) {
						return true;
					}
					entry = entry.next;
				}
			}
		}
		return false;
	}

	public Set entrySet() {
		return new HashIntegerEntrySet(this);
	}

	public Object get(Object key) {
		HashIntegerEntry m;
		if (key != null) {
			// Masking the sign bit keeps the index non-negative for negative hash codes; e.g. hash
			// 205 in 101 buckets lands in bucket 3.
			int index = (key.hashCode() & 0x7FFFFFFF) % elementData.length;
				m = elementData[index];
			while (m != null) {
				if (key.equals(m.key)) {
					return m.value;
				}
				m = m.next;
			}
		} else {
			m = elementData[0];
			while (m != null) {
				if (m.key == null) {
					return m.value;
				}
				m = m.next;
			}
		}
		return null;
	}

	/**
	 * Same lookup as get but returns the node itself, which the entry view uses to compare values.
	 */
	HashIntegerEntry getEntry(Object key) {
		HashIntegerEntry m;
		if (key != null) {
			int index = (key.hashCode() & 0x7FFFFFFF) % elementData.length;
			m = elementData[index];
			while (m != null) {
				if (key.equals(m.key)) {
					return m;
				}
				m = m.next;
			}
		} else {
			m = elementData[0];
			while (m != null) {
				if (m.key == null) {
					return m;
				}
				m = m.next;
			}
		}
		return null;
	}

	public boolean isEmpty() {
		if (elementCount == 0) {
			return true;
		}
		return false;
	}

	public Set keySet() {
		// Key view backed by the map; its iterator yields each entry's key and removes through
		// HashIterator.
		return new AbstractSet() {

			public boolean contains(Object object) {
				return containsKey(object);
			}

			public int size() {
				return HashInteger.this.size();
			}

			public void clear() {
				HashInteger.this.clear();
			}

			public boolean remove(Object key) {
				if (HashInteger.this.containsKey(key)) {
					HashInteger.this.remove(key);
					return true;
				}
				return false;
			}

			public Iterator iterator() {
				return HashInteger.this.new HashIterator(new MapEntry.Type() {

					public Object get(MapEntry entry) {
						return entry.key;
					}
				});
			}
		};
	}

	public Object put(Object key, Object value) {
		HashIntegerEntry m;
		int index = 0;

		if (key != null) {
			index = (key.hashCode() & 0x7FFFFFFF) % elementData.length;
			m = elementData[index];
			// Looks for a node with an equal key; m ends null when there is none.
			while (m != null && !key.equals(m.key)) {
				m = m.next;
			}
		} else {
			m = elementData[0];
			while (m != null && m.key != null) {
				m = m.next;
			}
		}

		if (m == null) {
			// Only adding a key counts as a structural change; replacing a value leaves modCount
			// and the count unchanged.
			modCount++;
			// The count is bumped before the check, so with a threshold of 75 the 76th key
			// triggers rehash.
			if (++elementCount > threshold) {
				rehash();
				// The table length changed, so the bucket index is computed again for the new
				// length.
				index = key == null ? 0 : (key.hashCode() & 0x7FFFFFFF) % elementData.length;
			}
			m = new HashIntegerEntry(key, value);
			// New entries go at the head of their chain.
			m.next = elementData[index];
			elementData[index] = m;
			return null;
		}
			
		// Existing key: swaps in the new value and returns the old one.
		Object result = m.value;
		m.value = value;
		return result;
	}

	public void putAll(Map map) {
		super.putAll(map);
	}

	private void rehash() {
		// Doubles the bucket count, e.g. 101 to 202, falling back to one bucket if the array had
		// length 0.
		int length = (elementData.length << 1);
		if (length == 0) {
			length = 1;
		}

		HashIntegerEntry[] newData = new HashIntegerEntry[length];
		for (int i = 0; i < elementData.length; i++) {
			HashIntegerEntry entry = elementData[i];
			while (entry != null) {
				int index;
				Object key = entry.key;
				if (key == null) {
					index = 0;
				} else {
					index = (key.hashCode() & 0x7FFFFFFF) % length;
				}
				// next is saved before relinking because each node is pushed onto the head of its
				// new chain, which reverses order within a chain.
				HashIntegerEntry next = entry.next;
				entry.next = newData[index];
				newData[index] = entry;
				entry = next;
			}
		}
		elementData = newData;
		computeMaxSize();
	}

	public Object remove(Object key) {
		HashIntegerEntry m;
		// last trails m so a match in the middle of a chain can be unlinked.
		HashIntegerEntry last = null;
		int index = 0;

		if (key != null) {
			index = (key.hashCode() & 0x7FFFFFFF) % elementData.length;
			m = elementData[index];
			while (m != null && !key.equals(m.key)) {
				last = m;
				m = m.next;
			}
		} else {
			m = elementData[0];
			while (m != null && m.key != null) {
				last = m;
				m = m.next;
			}
		}

		if (m != null) {
			// No predecessor means the match is the bucket head.
			if (last == null) {
				elementData[index] = m.next;
			} else {
				last.next = m.next;
			}
			modCount++;
			elementCount--;
			return m.value;
		}
		return null;
	}

	public int size() {
		return elementCount;
	}

	public Collection values() {
		// Value view backed by the map; contains scans every bucket through containsValue, and its
		// iterator yields values.
		return new AbstractCollection() {

			public boolean contains(Object object) {
				return containsValue(object);
			}

			public int size() {
				return HashInteger.this.size();
			}

			public void clear() {
				HashInteger.this.clear();
			}

			public Iterator iterator() {
				return HashInteger.this.new HashIterator(new MapEntry.Type() {

					public Object get(MapEntry entry) {
						return entry.value;
					}
				});
			}
		};
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only loadFactor and threshold go through the field mechanism. The table length, the
		// count and then every key and value pair follow as raw data, buckets from the last down.
		ObjectOutputStream.PutField fields = stream.putFields();
		// Written as the scaled int, as declared.
		fields.put("loadFactor", loadFactor);
		fields.put("threshold", threshold);
		stream.writeFields();
		stream.writeInt(elementData.length);
		stream.writeInt(elementCount);
		for (int i = elementData.length; --i >= 0;) {
			HashIntegerEntry entry = elementData[i];
			while (entry != null) {
				stream.writeObject(entry.key);
				stream.writeObject(entry.value);
				entry = entry.next;
			}
		}
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		ObjectInputStream.GetField fields = stream.readFields();
		// Missing fields fall back to 7500 and 0.
		loadFactor = fields.get("loadFactor", 7500);
		threshold = fields.get("threshold", 0);
		// Rebuilds a table of the saved length, then reads exactly elementCount key and value
		// pairs. Each key is rehashed for that length and pushed onto its chain head, and modCount
		// starts at 0.
		int length = stream.readInt();
		elementData = new HashIntegerEntry[length];
		elementCount = stream.readInt();
		for (int i = elementCount; --i >= 0;) {
			Object key = stream.readObject();
			int index = key == null ? 0 : (key.hashCode() & 0x7FFFFFFF) % length;
			HashIntegerEntry entry = new HashIntegerEntry(key, stream.readObject());
			entry.next = elementData[index];
			elementData[index] = entry;
		}
	}
}
