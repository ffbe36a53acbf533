/*
 * Maps RFID tag services to RfidReads collections, merging rather than replacing when the same tag
 * is put again. Entries come from puts or from text shaped like "{tag=reads, tag=reads}", where
 * Rfid.createRfid parses each hex tag and RfidReads.createRfidReadsFromString parses each reads
 * part. A separate, lazily created table holds named string data extensions beside the tag
 * entries.
 */
package com.ibm.esc.rfid;

import com.ibm.esc.rfid.service.RfidService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class RfidMap
	extends Hashtable
	implements Serializable {
	// Object serialization constants
	static final long serialVersionUID = 60823191575035517L;
	//
	// Serialization methods
	//
	protected Object readResolve() {
		return this;
	}
	protected Object writeReplace() {
		return this;
	}
	// Data members
	private Map dataExtensionMap;
	//
	// Constructors
	//
	public RfidMap() {
	}
	public RfidMap(int capacity) {
		super(capacity);
	}
	public RfidMap(int capacity, float loadFactor) {
		super(capacity, loadFactor);
	}
	public RfidMap(Map map) {
		super(map);
	}
	public RfidMap(RfidService rfid, RfidReads rfidReads) {
		// Hashtable's own put stores rfidReads as given, without the merge logic.
		this(3);
		super.put(rfid, rfidReads);
	}
	public RfidMap(String tinput) throws Exception {
		String reads = "";
		String tag = "";
		String item = "";
		// An empty string fails at charAt(0) with StringIndexOutOfBoundsException; anything not
		// wrapped in braces gets IllegalArgumentException.
		if (tinput.charAt(0) == '{' && tinput.charAt(tinput.length()-1) == '}')
		{
			tinput = tinput.substring(1, tinput.length()-1 );
			StringTokenizer st = new StringTokenizer(tinput, ", "); 
	
			while (st.hasMoreTokens()) {
			        item = st.nextToken();
			        // Splits at the first '='; a token without '=' makes substring throw, and a
			        // comma or space anywhere inside a token splits it, since both are delimiters.
			        tag = item.substring(0,item.indexOf('='));	       
					RfidReads rfidReads = new RfidReads();
					reads = item.substring(item.indexOf('=')+1,item.length());
					// A reads part that fails to parse is printed, and the empty RfidReads made
					// above is stored instead.
					try {
					    rfidReads = RfidReads.createRfidReadsFromString( reads );
					} catch (Exception e) {
					    e.printStackTrace();
					}
					
					// Goes around the merging put, so a tag equal to an earlier key replaces that
					// entry.
					super.put(Rfid.createRfid(tag), rfidReads);	       
			}
		}
		else
		{
			throw new IllegalArgumentException(tinput);
		}		
	}
	//
	// public static methods
	//
	public static RfidMap createRfidMap(String tinput) throws Exception {
		RfidMap map = new RfidMap();	
		String reads = "";
		String tag = "";
		String item = "";
		if (tinput.charAt(0) == '{' && tinput.charAt(tinput.length()-1) == '}')
		{
			tinput = tinput.substring(1, tinput.length()-1 );
			StringTokenizer st = new StringTokenizer(tinput, ", "); 
	
			while (st.hasMoreTokens()) {
			        item = st.nextToken();
			        tag = item.substring(0,item.indexOf('='));	       
					RfidReads rfidReads = new RfidReads();
					reads = item.substring(item.indexOf('=')+1,item.length());
					try {
					    rfidReads = RfidReads.createRfidReadsFromString( reads );
					} catch (Exception e) {
					    e.printStackTrace();
					}
					
					// Unlike the constructor, this uses the merging put, so a repeated tag adds
					// its reads to the earlier entry.
					map.put(Rfid.createRfid(tag), rfidReads);	       
			}
		}
		else
		{
			throw new IllegalArgumentException(tinput);
		}		
		return map;
	}
	/**
	 * Creating the table here lets the returned key set, a live view, show extensions stored
	 * later.
	 */
	public synchronized Set dataExtensionKeySet() {
		if (null == dataExtensionMap)
			dataExtensionMap = new Hashtable(7);
		return dataExtensionMap.keySet();
	}
	public synchronized String getDataExtension(String name) {
		if (null == dataExtensionMap)
			return null;
		return (String) dataExtensionMap.get(name);
	}
	// Methods inherited from Hashtable
	public synchronized Object put(Object rfid, Object rfidReadValue) {
		Object results = null;
		Object object = get(rfid);
		RfidReads rfidReads;
		if (object instanceof RfidReads) {
			rfidReads = (RfidReads) object;
			results = rfidReads;
		} else {
			if (rfidReadValue instanceof RfidReads)
				return super.put(rfid, rfidReadValue);
			rfidReads = new RfidReads();
			super.put(rfid, rfidReads);
		}
		if (rfidReadValue instanceof RfidRead)
			rfidReads.addRfidRead((RfidRead) rfidReadValue);
		else if (rfidReadValue instanceof RfidReads)
			rfidReads.addRfidReads((RfidReads) rfidReadValue);
		return results;
	}
	public synchronized void putDataExtension(
		String iotaExtensionKey,
		String data) {
		if (null == dataExtensionMap)
			dataExtensionMap = new Hashtable(7);
		dataExtensionMap.put(iotaExtensionKey, data);
	}
	//
	// Object serialization methods
	//
	private void readObject(ObjectInputStream objectInputStream)
		throws IOException, ClassNotFoundException {
		objectInputStream.defaultReadObject();
	}
	private void writeObject(ObjectOutputStream objectOutputStream)
		throws IOException {
		// Writes only this class's field, the extension table; Hashtable's own serialization
		// handles the tag entries.
		objectOutputStream.defaultWriteObject();
	}
}
