/*
 * Holds one marked change as start and end positions, a token and a from string, and gives each
 * new instance the next serial number from a counter that all instances share.
 */
package com.ibm.esc.util.ant.doc;

public class MarkChanges
	{
	/**
	 * Each constructor call stores the current value and then increments it, so three new
	 * instances get 0, 1 and 2 unless setCurrentMarkerNumber resets the sequence first.
	 */
	protected static int currentMarkerNumber = 0;
	
	protected int    start;
	protected int    end;
	protected String token;
	protected String from;
	protected int    markerNumber = 0;

	/**
	 * MarkChanges --- constructor
	 */
	public MarkChanges()
		{
		super();
		this.setMarkerNumber(currentMarkerNumber);
		currentMarkerNumber++;
		}
	
	public static int getCurrentMarkerNumber() { return currentMarkerNumber; }
	public static void setCurrentMarkerNumber(int newMarkerNumber) { currentMarkerNumber = newMarkerNumber; }
	public int getEnd() { return this.end; }
	public String getFrom() { return this.from; }
	public int getMarkerNumber() { return this.markerNumber; }
	public int getStart() { return this.start; }
	public String getToken() { return this.token; }
	public void setEnd(int newEnd) { this.end = newEnd; }
	public void setFrom(String newFrom) { this.from = newFrom; }
	public void setMarkerNumber(int newMarkerNumber) { this.markerNumber = newMarkerNumber; }
	public void setStart(int newStart) { this.start = newStart; }
	public void setToken(String newToken) { this.token = newToken; }
	}
