/*
 * Stand-in for the maker's factory utility (com.ibm.witt.mbaf.util.FactoryUtility), which no
 * registry serves. Only the member the query XML parser calls.
 */
package com.ibm.witt.mbaf.util;

import com.ibm.witt.mbaf.service.MicroBrokerQueryService;

/**
 * Creates broker query models.
 */
public class FactoryUtility {

	private static final FactoryUtility INSTANCE = new FactoryUtility();

	/**
	 * Answers the single instance.
	 * 
	 * @return the utility.
	 */
	public static FactoryUtility getInstance() {
		return INSTANCE;
	}

	private FactoryUtility() {
		super();
	}

	/**
	 * Creates an empty query model.
	 * 
	 * @param agents the expected number of agents.
	 * @param topics the expected number of topics per agent.
	 * @return the model.
	 */
	public MicroBrokerQueryService createMicroBrokerQueryManager(int agents, int topics) {
		return new MicroBrokerQueryService(agents, topics);
	}

}
