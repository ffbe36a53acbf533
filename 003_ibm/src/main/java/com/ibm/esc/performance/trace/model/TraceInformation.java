/*
 * Gathers trace objects into string-keyed maps. traceMethods holds all traces by signature, the
 * safe table holds top entries by unique key, and noGroups maps a pretty package name to a list of
 * traces without repeats. All three add overloads write into the same traceMethods map, so a key
 * reused by a different trace type replaces the earlier entry. The array getters copy map values
 * in HashMap iteration order, which is unspecified.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TraceInformation {

	private HashMap traceMethods = new HashMap(3331);
	
	private HashMap traceObjects = new HashMap(3331);
	
	private HashMap noGroups = new HashMap(1009);
	
	private HashMap safeList = new HashMap(443);

	public void add(String key, MethodTrace mt) {
		getTraceMethodsMap().put(key, mt);
	}
	
	public void add(String key, ObjectTrace mt) {
		getTraceMethodsMap().put(key, mt);
	}
	
	public void add(String key, ThreadTrace mt) {
		getTraceMethodsMap().put(key, mt);
	}	
	

	/**
	 * The first trace for a package creates its list; later traces are appended only when the
	 * list's equals-based contains finds no match.
	 */
	public void addNoGroup(TraceObjectService trace) {
		HashMap table = getNoGroupsTable();
		String packName = trace.getPrettyPackageName();
		Object entry = table.get(packName);
		if (entry == null) {
			List list = new ArrayList();
			list.add(trace);
			table.put(packName, list);
		} else {
			List list = (List) entry;
			if (!list.contains(trace)) {
				list.add(trace);
			}
			table.put(packName, list);
		}
	}

	public boolean contains(String signature) {
		return getTraceMethodsMap().containsKey(signature);
	}
	
	public boolean containsTopEntry(String signature) {
		return getSafeTable().containsKey(signature);
	}	

	public HashMap getNoGroupTraceMethods() {
		return getNoGroupsTable();
	}

	private HashMap getNoGroupsTable() {
		return noGroups;
	}

	private HashMap getSafeTable() {
		return safeList;
	}

	/**
	 * Snapshot of the safe table's values in unspecified order; the array is sized from the table,
	 * so it has no empty slots.
	 */
	public  TraceObjectService[] getTopTraceMethods() {
		HashMap table = getSafeTable();
		TraceObjectService[] traces = new TraceObjectService[table.size()];
		Iterator entries = table.values().iterator();
		int count = 0;
		while (entries.hasNext()) {
			traces[count++] = (TraceObjectService) entries.next();	
		}
		return traces;
	}
	
	public  TraceObjectService[] getTraceMethods() {
		HashMap table = getTraceMethodsMap();
		TraceObjectService[] traces = new TraceObjectService[table.size()];
		Iterator entries = table.values().iterator();
		int count = 0;
		while (entries.hasNext()) {
			traces[count++] = (TraceObjectService) entries.next();	
		}
		return traces;
	}

	public HashMap getTraceMethodsMap() {
		return traceMethods;
	}

	public HashMap getTraceObjects() {
		return traceObjects;
	}

	/**
	 * Removes only from the main map; the safe and no-group tables keep any entry for the same
	 * trace.
	 */
	public void remove(String signature) {
		getTraceMethodsMap().remove(signature);
	}

	public void removeNoGroup(String pack) {
		getNoGroupsTable().remove(pack);
	}

	/**
	 * Keyed by getUniqueKey, so a later trace with the same key replaces the earlier one;
	 * containsTopEntry tests against this key.
	 */
	public void setSafe(TraceObjectService trace) {
		getSafeTable().put(trace.getUniqueKey(), trace);
	}

	public void setTraceObjects(HashMap objects) {
		traceObjects = objects;
	}
}
