package com.ibm.esc.epc;

/**
 * Interface declaring error message String values.
 */
public interface EpcErrorMessages {

	/**
	 * Error message of the form <i>Company Prefix not found for index: INDEX</i>.
	 */
	String ERROR_MISSING_COMPANY_PREFIX = "Company Prefix not found for index: ";

	/**
	 * Error message of the form <i>Index not found for Company Prefix: PREFIX</i>.
	 */
	String ERROR_MISSING_COMPANY_PREFIX_INDEX = "Index not found for Company Prefix: ";

	/**
	 * Error message of the form <i>Unknown URI format: URI</i>.
	 */
	String ERROR_UNKNOWN_URI_FORMAT = "Unknown URI format: ";

	/**
	 * Error message of the form <i>Missing required parameter in URI: ID</i>.
	 */
	String ERROR_MISSING_PARAM = "Missing required parameter in URI: ";

	/**
	 * Error message of the form <i>Unknown encoding type in URI: URI</i>.
	 */
	String ERROR_UNKNOWN_ENCODING = "Unknown encoding type in URI: ";

}
