/*
 * Stand-in for the maker's topic utility (com.ibm.witt.mbaf.util.TopicUtility), which no
 * registry serves. Only the member the console calls; the rules are those of MQTT topic names
 * and filters.
 */
package com.ibm.witt.mbaf.util;

/**
 * Checks topic names.
 */
public class TopicUtility {

	private static final TopicUtility INSTANCE = new TopicUtility();

	/**
	 * Answers the single instance.
	 * 
	 * @return the utility.
	 */
	public static TopicUtility getInstance() {
		return INSTANCE;
	}

	private TopicUtility() {
		super();
	}

	/**
	 * Answers whether the text is a topic one may subscribe to: not empty, no NUL character,
	 * '+' only as a whole level and '#' only as the whole last level.
	 * 
	 * @param topic the text.
	 * @return <code>true</code> for a valid topic.
	 */
	public boolean isTopic(String topic) {
		if (topic == null || topic.length() == 0 || topic.length() > 65535 || topic.indexOf('\u0000') != -1) {
			return false;
		}
		String[] levels = topic.split("/", -1); //$NON-NLS-1$
		for (int i = 0; i < levels.length; i++) {
			String level = levels[i];
			boolean single = level.indexOf('+') != -1;
			boolean multi = level.indexOf('#') != -1;
			if ((single || multi) && level.length() != 1) {
				return false;
			}
			if (multi && i != levels.length - 1) {
				return false;
			}
		}
		return true;
	}

}
