package com.ibm.esc.devicekit.gen.metadata;

/**
 * Checked exception for metadata errors; CustomTypeInformation throws it when added data is not a
 * String.
 */
public class DeviceKitMetaDataException extends Exception {
	/**
	 * Constructor
	 * 
	 * @param message The message
	 */
	public DeviceKitMetaDataException(String message) {
		super(message);
	}
}
