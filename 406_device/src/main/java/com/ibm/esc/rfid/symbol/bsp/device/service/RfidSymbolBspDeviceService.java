/*
 * Declares the shared name constants for one RFID device service: three fully qualified class
 * names for its factory, managed and service components, plus string keys for the requests,
 * reports and values the device exchanges. The interface extends DeviceService and adds no
 * methods, so an implementing or referencing class gets only these constants on top of that
 * contract. Most message keys come in families indexed by antenna 0 to 3. Each indexed name puts
 * the digit inside a fixed pattern, so antenna 2's set-only request is
 * "ParameterBlockAntenna2SetOnlyRequest".
 */
package com.ibm.esc.rfid.symbol.bsp.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Every field here is a compile-time String constant, so Java inlines its value into each class
 * that reads it. A changed value only reaches other classes after they are recompiled too.
 */
public interface RfidSymbolBspDeviceService extends DeviceService {

	/**
	 * The name of the device service factory class.
	 */
	public static final String FACTORY_SERVICE_NAME =
			"com.ibm.esc.rfid.symbol.bsp.device.factory.RfidSymbolBspDeviceFactory";

	/**
	 * <code>MANAGED_SERVICE_NAME</code> is the class name of the service
	 * managed by the RfidSymbolBspDevice factory.
	 * <p>
	 * The name is {@value}.
	 */
	public static final String MANAGED_SERVICE_NAME =
			"com.ibm.esc.rfid.symbol.bsp.device.managed.RfidSymbolBspDeviceManaged";

	/**
	 * The path name of the device service component.
	 */

	public static final String SERVICE_NAME =
			"com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService";	

	/**
	 * Apart from the DEFAULT_ constants, every message key's value equals its own field name. That
	 * lets a key be matched either by the constant or by its literal text; keep the two equal when
	 * renaming.
	 */
	public static final String BlockModeSetStartRequest = 
			"BlockModeSetStartRequest";  // RFID
	
	/**
	 * The four DEFAULT_ constants, one per antenna 0 to 3, share one value. Each sits beside the
	 * _KEY constant for the same antenna's set-only request further down.
	 */
	public static final String DEFAULT_PARAMETERBLOCKANTENNA0SETONLYREQUEST = "";  // RFID
	
	public static final String DEFAULT_PARAMETERBLOCKANTENNA1SETONLYREQUEST = "";  // RFID
	
	public static final String DEFAULT_PARAMETERBLOCKANTENNA2SETONLYREQUEST = "";  // RFID
	
	public static final String DEFAULT_PARAMETERBLOCKANTENNA3SETONLYREQUEST = "";  // RFID
	
	/**
	 * Tag12 kill keys form two families of four: KillAll for antennas 0 to 3 here, then KillRaw
	 * for indexes 0 to 3. That makes eight keys in all, and the Tag8 kill keys below follow the
	 * same layout.
	 */
	public static final String KillTag12KillAllAntenna0Request = 
			"KillTag12KillAllAntenna0Request";  // RFID
	
	public static final String KillTag12KillAllAntenna1Request = 
			"KillTag12KillAllAntenna1Request";  // RFID
	
	public static final String KillTag12KillAllAntenna2Request = 
			"KillTag12KillAllAntenna2Request";  // RFID
	
	public static final String KillTag12KillAllAntenna3Request = 
			"KillTag12KillAllAntenna3Request";  // RFID
	
	public static final String KillTag12KillRaw0Request = 
			"KillTag12KillRaw0Request";  // RFID
	
	public static final String KillTag12KillRaw1Request = 
			"KillTag12KillRaw1Request";  // RFID
	
	public static final String KillTag12KillRaw2Request = 
			"KillTag12KillRaw2Request";  // RFID
	
	public static final String KillTag12KillRaw3Request = 
			"KillTag12KillRaw3Request";  // RFID

	/**
	 * Tag8 kill keys drop the "Kill" before "All", so antenna 1 is "KillTag8AllAntenna1Request"
	 * rather than "KillTag8KillAllAntenna1Request". Code that builds these names from parts must
	 * follow each family's own spelling.
	 */
	public static final String KillTag8AllAntenna0Request = 
			"KillTag8AllAntenna0Request";  // RFID
	
	public static final String KillTag8AllAntenna1Request = 
			"KillTag8AllAntenna1Request";  // RFID
	
	public static final String KillTag8AllAntenna2Request = 
			"KillTag8AllAntenna2Request";  // RFID
	
	public static final String KillTag8AllAntenna3Request = 
			"KillTag8AllAntenna3Request";  // RFID
	
	public static final String KillTag8AllRaw0Request = 
			"KillTag8AllRaw0Request";  // RFID
	
	public static final String KillTag8AllRaw1Request = 
			"KillTag8AllRaw1Request";  // RFID

	public static final String KillTag8AllRaw2Request = 
			"KillTag8AllRaw2Request";  // RFID
	
	public static final String KillTag8AllRaw3Request = 
			"KillTag8AllRaw3Request";  // RFID
	
	/**
	 * A single KillTagReport key serves both the Tag8 and Tag12 kill families and all their
	 * indexes; it carries no antenna digit.
	 */
	public static final String KillTagReport = 
			"KillTagReport";  // RFID
	
	/**
	 * Each _KEY value is the same text as the matching ParameterBlockAntennaNSetOnlyRequest
	 * constant below. Antenna 0's key and request are both "ParameterBlockAntenna0SetOnlyRequest",
	 * so the two must change together.
	 */
	public static final String PARAMETERBLOCKANTENNA0SETONLYREQUEST_KEY = 
			"ParameterBlockAntenna0SetOnlyRequest";  // RFID
	
	public static final String PARAMETERBLOCKANTENNA1SETONLYREQUEST_KEY = 
			"ParameterBlockAntenna1SetOnlyRequest";  // RFID
	
	public static final String PARAMETERBLOCKANTENNA2SETONLYREQUEST_KEY = 
			"ParameterBlockAntenna2SetOnlyRequest";  // RFID
	
	public static final String PARAMETERBLOCKANTENNA3SETONLYREQUEST_KEY = 
			"ParameterBlockAntenna3SetOnlyRequest";  // RFID
	
	/**
	 * Each antenna 0 to 3 has five parameter-block names: the plain value name, GetRequest,
	 * Report, SetBlockRequest and SetOnlyRequest. Four antennas times five gives the twenty
	 * constants that follow.
	 */
	public static final String ParameterBlockAntenna0 = 
			"ParameterBlockAntenna0";  // RFID
	
	public static final String ParameterBlockAntenna0GetRequest = 
			"ParameterBlockAntenna0GetRequest";  // RFID
	
	public static final String ParameterBlockAntenna0Report = 
			"ParameterBlockAntenna0Report";  // RFID
	
	public static final String ParameterBlockAntenna0SetBlockRequest = 
			"ParameterBlockAntenna0SetBlockRequest";  // RFID
	
	public static final String ParameterBlockAntenna0SetOnlyRequest = 
			"ParameterBlockAntenna0SetOnlyRequest";  // RFID

	public static final String ParameterBlockAntenna1 = 
			"ParameterBlockAntenna1";  // RFID
	
	public static final String ParameterBlockAntenna1GetRequest = 
			"ParameterBlockAntenna1GetRequest";  // RFID
	
	public static final String ParameterBlockAntenna1Report = 
			"ParameterBlockAntenna1Report";  // RFID
	
	public static final String ParameterBlockAntenna1SetBlockRequest = 
			"ParameterBlockAntenna1SetBlockRequest";  // RFID
	
	public static final String ParameterBlockAntenna1SetOnlyRequest = 
			"ParameterBlockAntenna1SetOnlyRequest";  // RFID

	public static final String ParameterBlockAntenna2 = 
			"ParameterBlockAntenna2";  // RFID
	
	public static final String ParameterBlockAntenna2GetRequest = 
			"ParameterBlockAntenna2GetRequest";  // RFID
	
	public static final String ParameterBlockAntenna2Report = 
			"ParameterBlockAntenna2Report";  // RFID
	
	public static final String ParameterBlockAntenna2SetBlockRequest = 
			"ParameterBlockAntenna2SetBlockRequest";  // RFID
	
	public static final String ParameterBlockAntenna2SetOnlyRequest = 
			"ParameterBlockAntenna2SetOnlyRequest";  // RFID

	public static final String ParameterBlockAntenna3 = 
			"ParameterBlockAntenna3";  // RFID
	
	public static final String ParameterBlockAntenna3GetRequest = 
			"ParameterBlockAntenna3GetRequest";  // RFID
	
	public static final String ParameterBlockAntenna3Report = 
			"ParameterBlockAntenna3Report";  // RFID
	
	public static final String ParameterBlockAntenna3SetBlockRequest = 
			"ParameterBlockAntenna3SetBlockRequest";  // RFID
	
	public static final String ParameterBlockAntenna3SetOnlyRequest = 
			"ParameterBlockAntenna3SetOnlyRequest";  // RFID

	/**
	 * The nine pin keys pair a plain value name with get and set requests, a change-set request,
	 * and a report and status report for each.
	 */
	public static final String PinLevel = 
			"PinLevel";  // RFID
	
	public static final String PinLevelChangeReport = 
			"PinLevelChangeReport";  // RFID
	
	public static final String PinLevelChangeSetRequest = 
			"PinLevelChangeSetRequest";  // RFID
	
	public static final String PinLevelChangeStatusReport = 
			"PinLevelChangeStatusReport";  // RFID

	public static final String PinLevelGetRequest = 
			"PinLevelGetRequest";  // RFID
	
	public static final String PinLevelReport = 
			"PinLevelReport";  // RFID
	
	public static final String PinLevelSetRequest = 
			"PinLevelSetRequest";  // RFID

	public static final String PinLevelSetStatusReport = 
			"PinLevelSetStatusReport";  // RFID
	
	public static final String PinLevelStatusReport = 
			"PinLevelStatusReport";  // RFID
	
	/**
	 * ReaderName and ReaderStatus have no Request or Report suffix, unlike the three ReaderStatus
	 * message keys after them.
	 */
	public static final String ReaderName = 
			"ReaderName";  // RFID
	
	public static final String ReaderStatus = 
			"ReaderStatus";  // RFID

	public static final String ReaderStatusGetRequest = 
			"ReaderStatusGetRequest";  // RFID
	
	public static final String ReaderStatusReport = 
			"ReaderStatusReport";  // RFID
	
	public static final String ReaderStatusStatusReport = 
			"ReaderStatusStatusReport";  // RFID

	/**
	 * This key's value repeats the simple name of the interface without its "Service" suffix.
	 */
	public static final String RfidSymbolBspDevice = 
			"RfidSymbolBspDevice";  // RFID

	/**
	 * Start and stop of constant reading take separate keys with no antenna digit.
	 */
	public static final String StartConstantReadRequest = 
			"StartConstantReadRequest";  // RFID
	
	public static final String StopConstantReadRequest = 
			"StopConstantReadRequest";  // RFID

	/**
	 * Tag map keys pair a Raw value name with its RawReport for each antenna 0 to 3. The unindexed
	 * TagMapRaw and TagMapRawReport pair follows those eight.
	 */
	public static final String TagMapAntenna0Raw = 
			"TagMapAntenna0Raw";  // RFID
	
	public static final String TagMapAntenna0RawReport = 
			"TagMapAntenna0RawReport";  // RFID
	
	public static final String TagMapAntenna1Raw = 
			"TagMapAntenna1Raw";  // RFID
	
	public static final String TagMapAntenna1RawReport = 
			"TagMapAntenna1RawReport";  // RFID

	public static final String TagMapAntenna2Raw = 
			"TagMapAntenna2Raw";  // RFID
	
	public static final String TagMapAntenna2RawReport = 
			"TagMapAntenna2RawReport";  // RFID
	
	public static final String TagMapAntenna3Raw = 
			"TagMapAntenna3Raw";  // RFID
	
	public static final String TagMapAntenna3RawReport = 
			"TagMapAntenna3RawReport";  // RFID

	public static final String TagMapRaw = 
			"TagMapRaw";  // RFID
	
	public static final String TagMapRawReport = 
			"TagMapRawReport";  // RFID
	
	/**
	 * Tag read keys give each antenna 0 to 3 a Request and an ErrorReport. The unindexed
	 * TagReadRequest and TagReadErrorReport come after the indexed ones.
	 */
	public static final String TagReadAntenna0ErrorReport = 
			"TagReadAntenna0ErrorReport";  // RFID
	
	public static final String TagReadAntenna0Request = 
			"TagReadAntenna0Request";  // RFID

	public static final String TagReadAntenna1ErrorReport = 
			"TagReadAntenna1ErrorReport";  // RFID
	
	public static final String TagReadAntenna1Request = 
			"TagReadAntenna1Request";  // RFID
	
	public static final String TagReadAntenna2ErrorReport = 
			"TagReadAntenna2ErrorReport";  // RFID
	
	public static final String TagReadAntenna2Request = 
			"TagReadAntenna2Request";  // RFID

	public static final String TagReadAntenna3ErrorReport = 
			"TagReadAntenna3ErrorReport";  // RFID
	
	public static final String TagReadAntenna3Request = 
			"TagReadAntenna3Request";  // RFID
	
	public static final String TagReadErrorReport = 
			"TagReadErrorReport";  // RFID

	public static final String TagReadRequest = 
			"TagReadRequest";  // RFID
	
	/**
	 * Tag12 write keys form two families of four: Id0 to Id3, then IdRaw0 to IdRaw3. The Tag8
	 * write keys below repeat this layout with "8" in place of "12".
	 */
	public static final String WriteTag12Id0Request = 
			"WriteTag12Id0Request";  // RFID
	
	public static final String WriteTag12Id1Request = 
			"WriteTag12Id1Request";  // RFID
	
	public static final String WriteTag12Id2Request = 
			"WriteTag12Id2Request";  // RFID
	
	public static final String WriteTag12Id3Request = 
			"WriteTag12Id3Request";  // RFID
	
	public static final String WriteTag12IdRaw0Request = 
			"WriteTag12IdRaw0Request";  // RFID
	
	public static final String WriteTag12IdRaw1Request = 
			"WriteTag12IdRaw1Request";  // RFID
	
	public static final String WriteTag12IdRaw2Request = 
			"WriteTag12IdRaw2Request";  // RFID
	
	public static final String WriteTag12IdRaw3Request = 
			"WriteTag12IdRaw3Request";  // RFID

	public static final String WriteTag8Id0Request = 
			"WriteTag8Id0Request";  // RFID
	
	public static final String WriteTag8Id1Request = 
			"WriteTag8Id1Request";  // RFID
	
	public static final String WriteTag8Id2Request = 
			"WriteTag8Id2Request";  // RFID
	
	public static final String WriteTag8Id3Request = 
			"WriteTag8Id3Request";  // RFID
	
	public static final String WriteTag8IdRaw0Request = 
			"WriteTag8IdRaw0Request";  // RFID
	
	public static final String WriteTag8IdRaw1Request = 
			"WriteTag8IdRaw1Request";  // RFID
	
	public static final String WriteTag8IdRaw2Request = 
			"WriteTag8IdRaw2Request";  // RFID
	
	public static final String WriteTag8IdRaw3Request = 
			"WriteTag8IdRaw3Request";  // RFID
	
	/**
	 * A single WriteTagReport key serves all sixteen Tag8 and Tag12 write requests above, whatever
	 * their index.
	 */
	public static final String WriteTagReport = 
			"WriteTagReport";  // RFID

} // RfidSymbolBspDeviceService
