/*
 * Declares a device service contract that adds only string constants to the inherited
 * DeviceService operations. Each constant's value is spelled exactly like its own field name, so
 * lookups by either the field or its literal text match. The constants fall into three kinds:
 * fully qualified service names, request names, and report names paired with shorter plain names.
 */
package com.ibm.esc.rfid.printronix.pxml.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Implementers get every DeviceService method through this interface, which declares no methods of
 * its own.
 */
public interface RfidPrintronixPxmlDeviceService extends DeviceService {


	/**
	 * The value equals this interface's fully qualified name, so code that looks the service up by
	 * this string finds the same type.
	 */
	public final static String SERVICE_NAME = "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService";
	/**
	 * These two names follow the same package-and-type pattern under managed and factory packages
	 * rather than the service package.
	 */
	public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.printronix.pxml.device.managed.RfidPrintronixPxmlDeviceManaged";
	public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.printronix.pxml.device.factory.RfidPrintronixPxmlDeviceFactory";

    /**
     * Holds the device's own name, which matches the simple name of the service type without the
     * trailing word Service.
     */
    public final static String RfidPrintronixPxmlDevice = "RfidPrintronixPxmlDevice";
    
    /**
     * The request name is followed by report names, and each report name has a matching plain name
     * lower down without the Report suffix.
     */
    public final static String InfoPrinterGetRequest = "InfoPrinterGetRequest";
    public final static String ModelReport = "ModelReport";
    public final static String PartNumberReport = "PartNumberReport";
    public final static String VersionReport = "VersionReport";
    public final static String RamSizeMBReport = "RamSizeMBReport";
    public final static String FlashSizeMBReport = "FlashSizeMBReport";
    public final static String HresReport = "HresReport";
    public final static String VresReport = "VresReport";
    public final static String CTOptionReport = "CTOptionReport";
    public final static String NETOptionReport = "NETOptionReport";
    public final static String ODVOptionReport = "ODVOptionReport";
    public final static String RFIDOptionReport = "RFIDOptionReport";
    public final static String GPIOOptionReport = "GPIOOptionReport";
    public final static String FlashAvailableBReport = "FlashAvailableBReport";


    public final static String StatusEngineGetRequest = "StatusEngineGetRequest";
    public final static String EngineStatusReport = "EngineStatusReport";
    public final static String ReaderName = "ReaderName";

    /**
     * Each selectable status setting has three request names: a plain one plus explicit True and
     * False variants.
     */
    public final static String StatusSelectEngineSetRequest = "StatusSelectEngineSetRequest";
    public final static String StatusSelectEngineSetFalseRequest = "StatusSelectEngineSetFalseRequest";
    public final static String StatusSelectEngineSetTrueRequest = "StatusSelectEngineSetTrueRequest";

    public final static String StatusFaultGetRequest = "StatusFaultGetRequest";
    public final static String FaultAlertReport = "FaultAlertReport";

    public final static String StatusSelectFaultSetRequest = "StatusSelectFaultSetRequest";
    public final static String StatusSelectFaultSetTrueRequest = "StatusSelectFaultSetTrueRequest";
    public final static String StatusSelectFaultSetFalseRequest = "StatusSelectFaultSetFalseRequest";
    public final static String FaultAlert = "FaultAlert";


    /**
     * Here the False variant is listed before the plain request, unlike the engine group, but the
     * three names still follow the same pattern.
     */
    public final static String StatusSelectJobSetFalseRequest = "StatusSelectJobSetFalseRequest";
    public final static String StatusSelectJobSetRequest = "StatusSelectJobSetRequest";
    public final static String StatusSelectJobSetTrueRequest = "StatusSelectJobSetTrueRequest";
    public final static String JobStartReport = "JobStartReport";
    public final static String JobEndReport = "JobEndReport";
    public final static String JobStart = "JobStart";
    public final static String JobEnd = "JobEnd";

    public final static String RfidTagDetailReport = "RfidTagDetailReport";
    public final static String RfidTagDetail = "RfidTagDetail";

    /**
     * The plain names from here to the end repeat the report names with the Report suffix removed,
     * such as CTOption for CTOptionReport.
     */
    public final static String CTOption = "CTOption";
	public final static String NETOption = "NETOption";
	public final static String ODVOption = "ODVOption";
	public final static String RFIDOption = "RFIDOption";
	public final static String GPIOOption = "GPIOOption";
	public final static String FlashAvailableB = "FlashAvailableB";
	public final static String Hres = "Hres";
	public final static String Vres = "Vres";
	public final static String FlashSizeMB = "FlashSizeMB";
	public final static String RamSizeMB = "RamSizeMB";
	public final static String Model = "Model";
	public final static String PartNumber = "PartNumber";
	public final static String Version = "Version";
	public final static String EngineStatus = "EngineStatus";

}
