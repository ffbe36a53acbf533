/*
 * Stand-in for the maker's topic details interface (com.ibm.witt.mbaf.service.ITopicDetails),
 * which no registry serves. Only the members the query XML parser calls.
 */
package com.ibm.witt.mbaf.service;

/**
 * What a broker knows of one topic of one agent.
 */
public interface ITopicDetails {

	/**
	 * Sets how many times the topic was seen.
	 * 
	 * @param count the count, -1 when unknown.
	 */
	void setCount(long count);

	/**
	 * Sets when the topic was last seen.
	 * 
	 * @param timeStamp milliseconds, -1 when unknown.
	 */
	void setTimeStamp(long timeStamp);

}
