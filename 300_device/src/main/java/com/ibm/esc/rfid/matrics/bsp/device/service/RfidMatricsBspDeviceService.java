/*
 * Fixes the string names that callers of this device service use, adding only constants to
 * DeviceService and no methods. Three fully qualified names come first; every constant after them
 * holds exactly its own identifier as its value. Most of these come in sets of four, numbered 0 to
 * 3 by antenna, and their suffixes split them into requests, reports and plain names. Code that
 * matches these strings must use the exact spelling and case.
 */
package com.ibm.esc.rfid.matrics.bsp.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Any class implementing this interface can use every constant below without qualification, and
 * any other code can reach them through the interface name.
 */
public interface RfidMatricsBspDeviceService extends DeviceService {

    /**
     * Equals the fully qualified name of this interface itself, so it is the same string that
     * getName() returns on this interface's Class object.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService";
    /**
     * Follows the same package-plus-type pattern as SERVICE_NAME, under the managed and factory
     * subpackages; because it is a plain string, the compiler will not catch a renamed or moved
     * type.
     */
    public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.device.managed.RfidMatricsBspDeviceManaged";
    public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.device.factory.RfidMatricsBspDeviceFactory";

    /**
     * From here to the end, each value equals its identifier, for example BlockModeSetStartRequest
     * holds "BlockModeSetStartRequest", so the constant name can be read directly as the wire or
     * lookup key.
     */
    public static final String BlockModeSetStartRequest = "BlockModeSetStartRequest";
    /**
     * Holds eight names in this family, four KillAllAntenna and four KillRaw, one for each index 0
     * to 3; the Tag8 family below spells them "AllAntenna" and "AllRaw" instead, so copy names
     * exactly when adding an index.
     */
    public static final String KillTag12KillAllAntenna0Request = "KillTag12KillAllAntenna0Request";
    public static final String KillTag12KillAllAntenna1Request = "KillTag12KillAllAntenna1Request";
    public static final String KillTag12KillAllAntenna2Request = "KillTag12KillAllAntenna2Request";
    public static final String KillTag12KillAllAntenna3Request = "KillTag12KillAllAntenna3Request";
    public static final String KillTag12KillRaw0Request = "KillTag12KillRaw0Request";
    public static final String KillTag12KillRaw1Request = "KillTag12KillRaw1Request";
    public static final String KillTag12KillRaw2Request = "KillTag12KillRaw2Request";
    public static final String KillTag12KillRaw3Request = "KillTag12KillRaw3Request";
    public static final String KillTag8AllAntenna0Request = "KillTag8AllAntenna0Request";
    public static final String KillTag8AllAntenna1Request = "KillTag8AllAntenna1Request";
    public static final String KillTag8AllAntenna2Request = "KillTag8AllAntenna2Request";
    public static final String KillTag8AllAntenna3Request = "KillTag8AllAntenna3Request";
    public static final String KillTag8AllRaw0Request = "KillTag8AllRaw0Request";
    public static final String KillTag8AllRaw1Request = "KillTag8AllRaw1Request";
    public static final String KillTag8AllRaw2Request = "KillTag8AllRaw2Request";
    public static final String KillTag8AllRaw3Request = "KillTag8AllRaw3Request";
    /**
     * Is a single report name with no antenna index, unlike the indexed kill requests above it.
     */
    public static final String KillTagReport = "KillTagReport";
    /**
     * Each antenna gets five names: the bare block name plus GetRequest, Report, SetBlockRequest
     * and SetOnlyRequest. Antennas 1 to 3 repeat this set with only the digit changed, so antenna
     * 2's set-only request is "ParameterBlockAntenna2SetOnlyRequest".
     */
    public static final String ParameterBlockAntenna0 = "ParameterBlockAntenna0";
    public static final String ParameterBlockAntenna0GetRequest = "ParameterBlockAntenna0GetRequest";
    public static final String ParameterBlockAntenna0Report = "ParameterBlockAntenna0Report";
    public static final String ParameterBlockAntenna0SetBlockRequest = "ParameterBlockAntenna0SetBlockRequest";
    public static final String ParameterBlockAntenna0SetOnlyRequest = "ParameterBlockAntenna0SetOnlyRequest";
    public static final String ParameterBlockAntenna1 = "ParameterBlockAntenna1";
    public static final String ParameterBlockAntenna1GetRequest = "ParameterBlockAntenna1GetRequest";
    public static final String ParameterBlockAntenna1Report = "ParameterBlockAntenna1Report";
    public static final String ParameterBlockAntenna1SetBlockRequest = "ParameterBlockAntenna1SetBlockRequest";
    public static final String ParameterBlockAntenna1SetOnlyRequest = "ParameterBlockAntenna1SetOnlyRequest";
    public static final String ParameterBlockAntenna2 = "ParameterBlockAntenna2";
    public static final String ParameterBlockAntenna2GetRequest = "ParameterBlockAntenna2GetRequest";
    public static final String ParameterBlockAntenna2Report = "ParameterBlockAntenna2Report";
    public static final String ParameterBlockAntenna2SetBlockRequest = "ParameterBlockAntenna2SetBlockRequest";
    public static final String ParameterBlockAntenna2SetOnlyRequest = "ParameterBlockAntenna2SetOnlyRequest";
    public static final String ParameterBlockAntenna3 = "ParameterBlockAntenna3";
    public static final String ParameterBlockAntenna3GetRequest = "ParameterBlockAntenna3GetRequest";
    public static final String ParameterBlockAntenna3Report = "ParameterBlockAntenna3Report";
    public static final String ParameterBlockAntenna3SetBlockRequest = "ParameterBlockAntenna3SetBlockRequest";
    public static final String ParameterBlockAntenna3SetOnlyRequest = "ParameterBlockAntenna3SetOnlyRequest";
    /**
     * These two names carry no antenna index and no request or report suffix.
     */
    public static final String RfidMatricsBspDevice = "RfidMatricsBspDevice";
    public static final String ReaderName = "ReaderName";
    /**
     * Start and stop form a matching pair that differs only in its first word.
     */
    public static final String StartConstantReadRequest = "StartConstantReadRequest";
    public static final String StopConstantReadRequest = "StopConstantReadRequest";
    /**
     * Lists the four indexed raw reports before the four indexed plain tag-map names. Source order
     * has no effect on constants, so new entries can go anywhere in the group.
     */
    public static final String TagMapAntenna0RawReport = "TagMapAntenna0RawReport";
    public static final String TagMapAntenna1RawReport = "TagMapAntenna1RawReport";
    public static final String TagMapAntenna2RawReport = "TagMapAntenna2RawReport";
    public static final String TagMapAntenna3RawReport = "TagMapAntenna3RawReport";
    public static final String TagMapAntenna0 = "TagMapAntenna0";
    public static final String TagMapAntenna1 = "TagMapAntenna1";
    public static final String TagMapAntenna2 = "TagMapAntenna2";
    public static final String TagMapAntenna3 = "TagMapAntenna3";
    /**
     * These unindexed raw names sit alongside the per-antenna ones above rather than replacing
     * them.
     */
    public static final String TagMapRawReport = "TagMapRawReport";
    public static final String TagMapRaw = "TagMapRaw";
    /**
     * Per-antenna error reports and read requests use the same 0 to 3 index, and
     * TagReadErrorReport and TagReadRequest below are the unindexed versions.
     */
    public static final String TagReadAntenna0ErrorReport = "TagReadAntenna0ErrorReport";
    public static final String TagReadAntenna1ErrorReport = "TagReadAntenna1ErrorReport";
    public static final String TagReadAntenna2ErrorReport = "TagReadAntenna2ErrorReport";
    public static final String TagReadAntenna3ErrorReport = "TagReadAntenna3ErrorReport";
    public static final String TagReadAntenna0Request = "TagReadAntenna0Request";
    public static final String TagReadAntenna1Request = "TagReadAntenna1Request";
    public static final String TagReadAntenna2Request = "TagReadAntenna2Request";
    public static final String TagReadAntenna3Request = "TagReadAntenna3Request";
    public static final String TagReadErrorReport = "TagReadErrorReport";
    public static final String TagReadRequest = "TagReadRequest";
    /**
     * The Tag12 and Tag8 write families each hold Id0 to Id3 and IdRaw0 to IdRaw3, sixteen
     * requests in all, and they share the single WriteTagReport name at the end.
     */
    public static final String WriteTag12Id0Request = "WriteTag12Id0Request";
    public static final String WriteTag12Id1Request = "WriteTag12Id1Request";
    public static final String WriteTag12Id2Request = "WriteTag12Id2Request";
    public static final String WriteTag12Id3Request = "WriteTag12Id3Request";
    public static final String WriteTag12IdRaw0Request = "WriteTag12IdRaw0Request";
    public static final String WriteTag12IdRaw1Request = "WriteTag12IdRaw1Request";
    public static final String WriteTag12IdRaw2Request = "WriteTag12IdRaw2Request";
    public static final String WriteTag12IdRaw3Request = "WriteTag12IdRaw3Request";
    public static final String WriteTag8Id0Request = "WriteTag8Id0Request";
    public static final String WriteTag8Id1Request = "WriteTag8Id1Request";
    public static final String WriteTag8Id2Request = "WriteTag8Id2Request";
    public static final String WriteTag8Id3Request = "WriteTag8Id3Request";
    public static final String WriteTag8IdRaw0Request = "WriteTag8IdRaw0Request";
    public static final String WriteTag8IdRaw1Request = "WriteTag8IdRaw1Request";
    public static final String WriteTag8IdRaw2Request = "WriteTag8IdRaw2Request";
    public static final String WriteTag8IdRaw3Request = "WriteTag8IdRaw3Request";
    public static final String WriteTagReport = "WriteTagReport";

}
