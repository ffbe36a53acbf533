package com.ibm.esc.devicekit.gen.metadata.model;

import com.ibm.esc.devicekit.gen.metadata.MetaDataUtility;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Common state of a metadata entry: creation time, generator version, CML version and the old
 * mark.
 */
public abstract class MetaDataInformation {

	public String timeStamp;
	private String dkVersion;
	public boolean old = false;
	private String cmlVersion;
	
	/**
	 * Constructor
	 * 
	 * @param cmlVersion The CML version of the element
	 * 
	 */
	public MetaDataInformation(String cmlVersion) {
		super();
		// Stored as decimal milliseconds; getPrettyTimeStamp parses it back.
		timeStamp = new StringBuffer("").append(System.currentTimeMillis()).toString();
		// Needs the generator plugin running whenever any entry is created.
		dkVersion = MetaDataUtility.getDkVersion(); 
		this.cmlVersion = cmlVersion;
	}
	
	/**
	 * Get a unique key for this MetaDataInformation
	 * 
	 * @return a unique key for this MetaDataInformation
	 */
	public abstract String getKey();
	
	/**
	 * get the data to be stored for this MetaDataInformation
	 * 
	 * @return the data to be stored for this MetaDataInformation
	 */
	public Object getData() {
		return toString();
	}

	/**
	 * Get the time stamp
	 * 
	 * @return time stamp
	 */
	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Get a pretty format time stamp
	 * 
	 * @return the human-readable format time stamp
	 */
	public String getPrettyTimeStamp() {
		// Throws NumberFormatException if setTimeStamp was given anything but a decimal long.
		// Formats to the minute in the default time zone.
		Long longStamp = Long.valueOf(getTimeStamp());
		Date date = new Date(longStamp.longValue());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return formatter.format(date);
	}

	/**
	 * Set the old mark
	 * 
	 * @param old
	 */
	public void markOld(boolean old) {
		this.old = old;
	}

	/**
	 * Set the time stamp
	 * @param timeStamp
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	/**
	 * Set the DK version
	 * 
	 * @param dkVersion
	 */
	public void setDkVersion(String dkVersion) {
		this.dkVersion = dkVersion;
	}
	
	/**
	 * Get the DK version
	 * 
	 * @return DK version
	 */
	public String getDkVersion() {
		return dkVersion;
	}
	
	/**
	 * Is this data old?
	 * 
	 * @return true if the data is old, false otherwise
	 */
	public boolean isOld() {
		return old;
	}
	
	/**
	 * Get the CML version for an element
	 * 
	 * @return the CML version
	 */
	public String getCmlVersion() {
		return cmlVersion;
	}
	
	/**
	 * Set the CML version of an element
	 * 
	 * @param cmlVersion The CML version of an element
	 */
	public void setCmlVersion(String cmlVersion){
		this.cmlVersion = cmlVersion;
	}

}
