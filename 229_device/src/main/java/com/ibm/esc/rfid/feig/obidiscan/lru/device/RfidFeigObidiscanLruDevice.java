/*
 * Assembles a device from a fixed catalogue of commands, signals and measurements, each built on a
 * message template taken from a static getter of the imported messages class. The constructor
 * builds an InterestMask, creates every component, then calls initialize, which passes each
 * component to the inherited put. A CommandMeasurement bundles a report signal with the command
 * that requests it and, where the value is writable, a set command; five measurements share one
 * request command. getMessageKey returns the unsigned fifth byte of a message whose first byte is
 * 2 and whose fourth byte is zero, and null otherwise. The default key, the transport class name
 * and both capacities are literals.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.messages.RfidFeigObidiscanLruDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Only the constructor, initialize and a few getters are defined here; put, which initialize
 * relies on, is inherited from TransportDevice. Every component field is final, so the compiler
 * fails the build unless the constructor assigns each one exactly once. That keeps the field list
 * and the constructor in step, but nothing ties the field list to the put calls in initialize.
 */
public class RfidFeigObidiscanLruDevice extends TransportDevice implements DeviceService, RfidFeigObidiscanLruDeviceService {
	/**
	 * The fully qualified name of this class, written out as a literal. Renaming or moving the
	 * class leaves this string unchanged, so it has to be edited by hand to stay equal to the real
	 * name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice";

	// interest

	private final InterestService interest;

	// components

	private final Measurement ReaderName;
	/**
	 * First of four reset pairs: CPUResetRequest, RFResetRequest, SystemRFControllerResetRequest
	 * and SystemACCResetRequest. Each request is a SimpleMessageCommand, built from a name and a
	 * message with no data argument, and each has its own status DataSignal. None of the eight
	 * objects is given to a measurement; in this class they are only constructed and registered.
	 */
	private final SimpleMessageCommand CPUResetRequest;
	private final DataSignal CPUResetStatusReport;
	private final SimpleMessageCommand RFResetRequest;
	private final DataSignal RFResetStatusReport;
	private final SimpleMessageCommand SystemRFControllerResetRequest;
	private final DataSignal SystemRFControllerResetStatusReport;
	private final SimpleMessageCommand SystemACCResetRequest;
	private final DataSignal SystemACCResetStatusReport;
	/**
	 * RFOutputONRequest, the four numbered ON requests and RFOutputOFFRequest are six separate
	 * payload-free commands. There is a single RFOutputStatusReport for these six and
	 * RFOutputSetRequest, and nothing in this class links any of the seven commands to it.
	 */
	private final SimpleMessageCommand RFOutputONRequest;
	private final SimpleMessageCommand RFOutput0ONRequest;
	private final SimpleMessageCommand RFOutput1ONRequest;
	private final SimpleMessageCommand RFOutput2ONRequest;
	private final SimpleMessageCommand RFOutput3ONRequest;
	private final SimpleMessageCommand RFOutputOFFRequest;
	/**
	 * RFOutputSetRequest is the only RF output command built as a SimpleDataCommand. This class
	 * uses that type also for OutputSetRequest, SystemTimeDateSetRequest, every configuration Set
	 * request, ReadDataBufferGetRequest and the two multiple-blocks requests.
	 */
	private final SimpleDataCommand RFOutputSetRequest;
	private final DataSignal RFOutputStatusReport;
	/**
	 * NoiseLevel shows the read-only pattern that Input, SoftwareVersion, ReadDataBufferInfo and
	 * Inventory repeat: a payload-free get request, a status signal, a report signal, and a
	 * CommandMeasurement built from the report and the get request. The status signal is
	 * registered but is not passed to the measurement.
	 */
	private final SimpleMessageCommand NoiseLevelGetRequest;
	private final DataSignal NoiseLevelStatusReport;
	private final DataSignal NoiseLevelReport;
	private final CommandMeasurement NoiseLevel;
	/**
	 * OutputSetRequest carries data and has a status signal. Unlike the Input group below, it has
	 * no get request, report signal or measurement.
	 */
	private final SimpleDataCommand OutputSetRequest;
	private final DataSignal OutputStatusReport;
	private final SimpleMessageCommand InputGetRequest;
	private final DataSignal InputStatusReport;
	private final DataSignal InputReport;
	private final CommandMeasurement Input;
	/**
	 * SoftwareVersionGetRequest is the one command object shared between measurements. It is
	 * passed as the request to SoftwareVersion, SWRev, DRevision, SWType and TrType, so replacing
	 * it or changing how it is built affects all five.
	 */
	private final SimpleMessageCommand SoftwareVersionGetRequest;
	private final DataSignal SoftwareVersionStatusReport;
	private final DataSignal SoftwareVersionReport;
	private final CommandMeasurement SoftwareVersion;
	/**
	 * SWRevReport, DRevisionReport, SWTypeReport and TrTypeReport have no request or status signal
	 * of their own. Each reaches a command only through its measurement, and that command is
	 * SoftwareVersionGetRequest.
	 */
	private final DataSignal SWRevReport;
	private final CommandMeasurement SWRev;
	private final DataSignal DRevisionReport;
	private final CommandMeasurement DRevision;
	private final DataSignal SWTypeReport;
	private final CommandMeasurement SWType;
	private final DataSignal TrTypeReport;
	private final CommandMeasurement TrType;
	/**
	 * SystemTimeDate has both a payload-free get request and a data-carrying set request. The two
	 * requests share one status signal and one report signal.
	 */
	private final SimpleMessageCommand SystemTimeDateGetRequest;
	private final SimpleDataCommand SystemTimeDateSetRequest;
	private final DataSignal SystemTimeDateStatusReport;
	private final DataSignal SystemTimeDateReport;
	private final CommandMeasurement SystemTimeDate;
	/**
	 * ReadDataBufferGetRequest is a SimpleDataCommand. Every other get request that feeds a
	 * measurement is a SimpleMessageCommand, so ReadDataBuffer is the only measurement built
	 * around a request that takes data.
	 */
	private final SimpleDataCommand ReadDataBufferGetRequest;
	private final DataSignal ReadDataBufferStatusReport;
	private final DataSignal ReadDataBufferReport;
	private final CommandMeasurement ReadDataBuffer;
	/**
	 * ReadDataBufferInfoGetRequest is payload-free even though ReadDataBufferGetRequest takes
	 * data. The two measurements use separate requests and separate report and status signals.
	 */
	private final SimpleMessageCommand ReadDataBufferInfoGetRequest;
	private final DataSignal ReadDataBufferInfoStatusReport;
	private final DataSignal ReadDataBufferInfoReport;
	private final CommandMeasurement ReadDataBufferInfo;
	/**
	 * Clear and Initialize each have only a request and a status signal, with no report or
	 * measurement, the same shape as the reset pairs above.
	 */
	private final SimpleMessageCommand ClearDataBufferRequest;
	private final DataSignal ClearDataBufferStatusReport;
	private final SimpleMessageCommand InitializeDataBufferRequest;
	private final DataSignal InitializeDataBufferStatusReport;
	private final SimpleMessageCommand InventoryGetRequest;
	private final DataSignal InventoryStatusReport;
	private final DataSignal InventoryReport;
	private final CommandMeasurement Inventory;
	/**
	 * InventoryMoreGetRequest has no status signal, report or measurement of its own. It is also
	 * not passed to Inventory, which holds InventoryGetRequest instead.
	 */
	private final SimpleMessageCommand InventoryMoreGetRequest;
	/**
	 * ReadMultipleBlocks has a data-carrying request, a status signal and a report signal but no
	 * measurement. Its report is therefore registered only as a standalone component.
	 */
	private final SimpleDataCommand ReadMultipleBlocksGetRequest;
	private final DataSignal ReadMultipleBlocksStatusReport;
	private final DataSignal ReadMultipleBlocksReport;
	/**
	 * Structurally identical to ReadMultipleBlocks: a data request, a status signal, a report
	 * signal and no measurement.
	 */
	private final SimpleDataCommand WriteMultipleBlocksGetRequest;
	private final DataSignal WriteMultipleBlocksStatusReport;
	private final DataSignal WriteMultipleBlocksReport;
	/**
	 * The configuration groups begin here, and each uses the same fourteen-field layout. The RAM
	 * block has get, set, status, report and measurement; then come the Save request and status,
	 * and the SetDefault request and status; the EEPROM block repeats the RAM five. The later
	 * groups repeat this layout with only the number changed.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM1GetRequest;
	/**
	 * Within a group, the two Set requests are SimpleDataCommand and the two get requests are
	 * SimpleMessageCommand. That matches the get/set split used for SystemTimeDate.
	 */
	private final SimpleDataCommand ReaderConfigurationRAM1SetRequest;
	/**
	 * The status signals of a configuration group are never handed to a measurement. Only the RAM
	 * and EEPROM report signals are.
	 */
	private final DataSignal ReaderConfigurationRAM1StatusReport;
	private final DataSignal ReaderConfigurationRAM1Report;
	private final CommandMeasurement ReaderConfigurationRAM1;
	/**
	 * The Save and SetDefault names carry only the group number, without RAM or EEPROM. Both
	 * requests are payload-free, each has its own status signal, and neither is held by either
	 * measurement of the group.
	 */
	private final SimpleMessageCommand ReaderConfiguration1SaveRequest;
	private final DataSignal ReaderConfiguration1SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration1SetDefaultRequest;
	private final DataSignal ReaderConfiguration1SetDefaultStatusReport;
	/**
	 * The EEPROM block has its own get, set, status, report and measurement objects. In this class
	 * nothing connects them to the RAM block of the same group.
	 */
	private final SimpleMessageCommand ReaderConfigurationEEPROM1GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM1SetRequest;
	private final DataSignal ReaderConfigurationEEPROM1StatusReport;
	private final DataSignal ReaderConfigurationEEPROM1Report;
	private final CommandMeasurement ReaderConfigurationEEPROM1;
	/**
	 * Group 2 has the same fourteen fields in the same order. The field list, the constructor and
	 * initialize follow one identical order, so a member missing from one listing shows up as a
	 * misalignment against the other two.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM2GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM2SetRequest;
	private final DataSignal ReaderConfigurationRAM2StatusReport;
	private final DataSignal ReaderConfigurationRAM2Report;
	private final CommandMeasurement ReaderConfigurationRAM2;
	private final SimpleMessageCommand ReaderConfiguration2SaveRequest;
	private final DataSignal ReaderConfiguration2SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration2SetDefaultRequest;
	private final DataSignal ReaderConfiguration2SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM2GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM2SetRequest;
	private final DataSignal ReaderConfigurationEEPROM2StatusReport;
	private final DataSignal ReaderConfigurationEEPROM2Report;
	private final CommandMeasurement ReaderConfigurationEEPROM2;
	/**
	 * In each group the RAM and EEPROM Set requests are the only two data-carrying commands; the
	 * other four commands, the two gets, Save and SetDefault, carry no data.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM3GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM3SetRequest;
	private final DataSignal ReaderConfigurationRAM3StatusReport;
	private final DataSignal ReaderConfigurationRAM3Report;
	private final CommandMeasurement ReaderConfigurationRAM3;
	private final SimpleMessageCommand ReaderConfiguration3SaveRequest;
	private final DataSignal ReaderConfiguration3SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration3SetDefaultRequest;
	private final DataSignal ReaderConfiguration3SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM3GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM3SetRequest;
	private final DataSignal ReaderConfigurationEEPROM3StatusReport;
	private final DataSignal ReaderConfigurationEEPROM3Report;
	private final CommandMeasurement ReaderConfigurationEEPROM3;
	/**
	 * Each group holds six commands, six signals and two measurements. The signals are the RAM
	 * status and report, the Save status, the SetDefault status, and the EEPROM status and report.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM4GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM4SetRequest;
	private final DataSignal ReaderConfigurationRAM4StatusReport;
	private final DataSignal ReaderConfigurationRAM4Report;
	private final CommandMeasurement ReaderConfigurationRAM4;
	private final SimpleMessageCommand ReaderConfiguration4SaveRequest;
	private final DataSignal ReaderConfiguration4SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration4SetDefaultRequest;
	private final DataSignal ReaderConfiguration4SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM4GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM4SetRequest;
	private final DataSignal ReaderConfigurationEEPROM4StatusReport;
	private final DataSignal ReaderConfigurationEEPROM4Report;
	private final CommandMeasurement ReaderConfigurationEEPROM4;
	private final SimpleMessageCommand ReaderConfigurationRAM5GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM5SetRequest;
	private final DataSignal ReaderConfigurationRAM5StatusReport;
	private final DataSignal ReaderConfigurationRAM5Report;
	private final CommandMeasurement ReaderConfigurationRAM5;
	private final SimpleMessageCommand ReaderConfiguration5SaveRequest;
	private final DataSignal ReaderConfiguration5SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration5SetDefaultRequest;
	private final DataSignal ReaderConfiguration5SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM5GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM5SetRequest;
	private final DataSignal ReaderConfigurationEEPROM5StatusReport;
	private final DataSignal ReaderConfigurationEEPROM5Report;
	private final CommandMeasurement ReaderConfigurationEEPROM5;
	/**
	 * The group numbers jump from 5 to 11 here, and later from 15 to 20 and from 20 to 40. The
	 * numbers appear only in field names, name strings and getter names, so the gaps make no
	 * difference to the code in this class.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM11GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM11SetRequest;
	private final DataSignal ReaderConfigurationRAM11StatusReport;
	private final DataSignal ReaderConfigurationRAM11Report;
	private final CommandMeasurement ReaderConfigurationRAM11;
	private final SimpleMessageCommand ReaderConfiguration11SaveRequest;
	private final DataSignal ReaderConfiguration11SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration11SetDefaultRequest;
	private final DataSignal ReaderConfiguration11SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM11GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM11SetRequest;
	private final DataSignal ReaderConfigurationEEPROM11StatusReport;
	private final DataSignal ReaderConfigurationEEPROM11Report;
	private final CommandMeasurement ReaderConfigurationEEPROM11;
	private final SimpleMessageCommand ReaderConfigurationRAM12GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM12SetRequest;
	private final DataSignal ReaderConfigurationRAM12StatusReport;
	private final DataSignal ReaderConfigurationRAM12Report;
	private final CommandMeasurement ReaderConfigurationRAM12;
	private final SimpleMessageCommand ReaderConfiguration12SaveRequest;
	private final DataSignal ReaderConfiguration12SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration12SetDefaultRequest;
	private final DataSignal ReaderConfiguration12SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM12GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM12SetRequest;
	private final DataSignal ReaderConfigurationEEPROM12StatusReport;
	private final DataSignal ReaderConfigurationEEPROM12Report;
	private final CommandMeasurement ReaderConfigurationEEPROM12;
	private final SimpleMessageCommand ReaderConfigurationRAM13GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM13SetRequest;
	private final DataSignal ReaderConfigurationRAM13StatusReport;
	private final DataSignal ReaderConfigurationRAM13Report;
	private final CommandMeasurement ReaderConfigurationRAM13;
	private final SimpleMessageCommand ReaderConfiguration13SaveRequest;
	private final DataSignal ReaderConfiguration13SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration13SetDefaultRequest;
	private final DataSignal ReaderConfiguration13SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM13GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM13SetRequest;
	private final DataSignal ReaderConfigurationEEPROM13StatusReport;
	private final DataSignal ReaderConfigurationEEPROM13Report;
	private final CommandMeasurement ReaderConfigurationEEPROM13;
	/**
	 * Of the six signals in a group, the RAM and EEPROM reports are the two passed to
	 * measurements. The four status signals are held only in their fields and registered.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM14GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM14SetRequest;
	private final DataSignal ReaderConfigurationRAM14StatusReport;
	private final DataSignal ReaderConfigurationRAM14Report;
	private final CommandMeasurement ReaderConfigurationRAM14;
	private final SimpleMessageCommand ReaderConfiguration14SaveRequest;
	private final DataSignal ReaderConfiguration14SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration14SetDefaultRequest;
	private final DataSignal ReaderConfiguration14SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM14GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM14SetRequest;
	private final DataSignal ReaderConfigurationEEPROM14StatusReport;
	private final DataSignal ReaderConfigurationEEPROM14Report;
	private final CommandMeasurement ReaderConfigurationEEPROM14;
	private final SimpleMessageCommand ReaderConfigurationRAM15GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM15SetRequest;
	private final DataSignal ReaderConfigurationRAM15StatusReport;
	private final DataSignal ReaderConfigurationRAM15Report;
	private final CommandMeasurement ReaderConfigurationRAM15;
	private final SimpleMessageCommand ReaderConfiguration15SaveRequest;
	private final DataSignal ReaderConfiguration15SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration15SetDefaultRequest;
	private final DataSignal ReaderConfiguration15SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM15GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM15SetRequest;
	private final DataSignal ReaderConfigurationEEPROM15StatusReport;
	private final DataSignal ReaderConfigurationEEPROM15Report;
	private final CommandMeasurement ReaderConfigurationEEPROM15;
	private final SimpleMessageCommand ReaderConfigurationRAM20GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM20SetRequest;
	private final DataSignal ReaderConfigurationRAM20StatusReport;
	private final DataSignal ReaderConfigurationRAM20Report;
	private final CommandMeasurement ReaderConfigurationRAM20;
	private final SimpleMessageCommand ReaderConfiguration20SaveRequest;
	private final DataSignal ReaderConfiguration20SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration20SetDefaultRequest;
	private final DataSignal ReaderConfiguration20SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM20GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM20SetRequest;
	private final DataSignal ReaderConfigurationEEPROM20StatusReport;
	private final DataSignal ReaderConfigurationEEPROM20Report;
	private final CommandMeasurement ReaderConfigurationEEPROM20;
	/**
	 * Adding a configuration group takes edits in four places: the fourteen fields, the fourteen
	 * constructor lines, the fourteen put calls, and matching static getters in the messages
	 * class.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM40GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM40SetRequest;
	private final DataSignal ReaderConfigurationRAM40StatusReport;
	private final DataSignal ReaderConfigurationRAM40Report;
	private final CommandMeasurement ReaderConfigurationRAM40;
	private final SimpleMessageCommand ReaderConfiguration40SaveRequest;
	private final DataSignal ReaderConfiguration40SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration40SetDefaultRequest;
	private final DataSignal ReaderConfiguration40SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM40GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM40SetRequest;
	private final DataSignal ReaderConfigurationEEPROM40StatusReport;
	private final DataSignal ReaderConfigurationEEPROM40Report;
	private final CommandMeasurement ReaderConfigurationEEPROM40;
	private final SimpleMessageCommand ReaderConfigurationRAM41GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM41SetRequest;
	private final DataSignal ReaderConfigurationRAM41StatusReport;
	private final DataSignal ReaderConfigurationRAM41Report;
	private final CommandMeasurement ReaderConfigurationRAM41;
	private final SimpleMessageCommand ReaderConfiguration41SaveRequest;
	private final DataSignal ReaderConfiguration41SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration41SetDefaultRequest;
	private final DataSignal ReaderConfiguration41SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM41GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM41SetRequest;
	private final DataSignal ReaderConfigurationEEPROM41StatusReport;
	private final DataSignal ReaderConfigurationEEPROM41Report;
	private final CommandMeasurement ReaderConfigurationEEPROM41;
	private final SimpleMessageCommand ReaderConfigurationRAM42GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM42SetRequest;
	private final DataSignal ReaderConfigurationRAM42StatusReport;
	private final DataSignal ReaderConfigurationRAM42Report;
	private final CommandMeasurement ReaderConfigurationRAM42;
	private final SimpleMessageCommand ReaderConfiguration42SaveRequest;
	private final DataSignal ReaderConfiguration42SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration42SetDefaultRequest;
	private final DataSignal ReaderConfiguration42SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM42GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM42SetRequest;
	private final DataSignal ReaderConfigurationEEPROM42StatusReport;
	private final DataSignal ReaderConfigurationEEPROM42Report;
	private final CommandMeasurement ReaderConfigurationEEPROM42;
	private final SimpleMessageCommand ReaderConfigurationRAM43GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM43SetRequest;
	private final DataSignal ReaderConfigurationRAM43StatusReport;
	private final DataSignal ReaderConfigurationRAM43Report;
	private final CommandMeasurement ReaderConfigurationRAM43;
	private final SimpleMessageCommand ReaderConfiguration43SaveRequest;
	private final DataSignal ReaderConfiguration43SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration43SetDefaultRequest;
	private final DataSignal ReaderConfiguration43SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM43GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM43SetRequest;
	private final DataSignal ReaderConfigurationEEPROM43StatusReport;
	private final DataSignal ReaderConfigurationEEPROM43Report;
	private final CommandMeasurement ReaderConfigurationEEPROM43;
	private final SimpleMessageCommand ReaderConfigurationRAM44GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM44SetRequest;
	private final DataSignal ReaderConfigurationRAM44StatusReport;
	private final DataSignal ReaderConfigurationRAM44Report;
	private final CommandMeasurement ReaderConfigurationRAM44;
	private final SimpleMessageCommand ReaderConfiguration44SaveRequest;
	private final DataSignal ReaderConfiguration44SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration44SetDefaultRequest;
	private final DataSignal ReaderConfiguration44SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM44GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM44SetRequest;
	private final DataSignal ReaderConfigurationEEPROM44StatusReport;
	private final DataSignal ReaderConfigurationEEPROM44Report;
	private final CommandMeasurement ReaderConfigurationEEPROM44;
	private final SimpleMessageCommand ReaderConfigurationRAM45GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM45SetRequest;
	private final DataSignal ReaderConfigurationRAM45StatusReport;
	private final DataSignal ReaderConfigurationRAM45Report;
	private final CommandMeasurement ReaderConfigurationRAM45;
	private final SimpleMessageCommand ReaderConfiguration45SaveRequest;
	private final DataSignal ReaderConfiguration45SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration45SetDefaultRequest;
	private final DataSignal ReaderConfiguration45SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM45GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM45SetRequest;
	private final DataSignal ReaderConfigurationEEPROM45StatusReport;
	private final DataSignal ReaderConfigurationEEPROM45Report;
	private final CommandMeasurement ReaderConfigurationEEPROM45;
	/**
	 * Group 46 closes the field list. Including ReaderName, there are 319 final component fields,
	 * plus the interest field.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM46GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM46SetRequest;
	private final DataSignal ReaderConfigurationRAM46StatusReport;
	private final DataSignal ReaderConfigurationRAM46Report;
	private final CommandMeasurement ReaderConfigurationRAM46;
	private final SimpleMessageCommand ReaderConfiguration46SaveRequest;
	private final DataSignal ReaderConfiguration46SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration46SetDefaultRequest;
	private final DataSignal ReaderConfiguration46SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM46GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM46SetRequest;
	private final DataSignal ReaderConfigurationEEPROM46StatusReport;
	private final DataSignal ReaderConfigurationEEPROM46Report;
	private final CommandMeasurement ReaderConfigurationEEPROM46;

	/**
	 * Every component is created eagerly, so a new instance already holds its whole catalogue. The
	 * order is the interest mask, then the components in declaration order, then initialize. Each
	 * measurement line comes after the signal and commands it reads, because the compiler rejects
	 * reading a blank final field by simple name before it is assigned.
	 */
	public RfidFeigObidiscanLruDevice() {
		// Both bounds are four bytes long. Java zero-fills new arrays, so lower ends up as {2, 0,
		// 0, 0} and upper as {0xFF, 0, 0, 0xFF} in byte form.
		byte[] lower = new byte[4];
		byte[] upper = new byte[4];
		// The value 2 in byte 0 here is the same value getMessageKey requires in byte 0 before it
		// produces a key. If that byte value changes, update both places together.
		lower[0] = 0x02;
		// 0xFF is the int 255, which is outside the byte range, so the explicit cast is required.
		// The stored byte is -1, whose bit pattern is 0xFF.
		upper[0] = (byte) 0xFF;
		upper[3] = (byte) 0xFF;
		// The mask is built once and kept in a final field, so getInterest hands out this same
		// instance on every call.
		interest = new InterestMask(lower, upper);
		// ReaderName is a plain Measurement that holds a fixed string literal from the start. It
		// is not a CommandMeasurement, and nothing in this class changes its value.
		ReaderName =                                  new Measurement("ReaderName", "FeigObidiscan");
		// Each component is given its name as a string literal that repeats the field name, plus a
		// message from the getter of the same name. The compiler checks neither that the string
		// equals the field name nor that the getter matches the component, so when copying a line,
		// change all three together.
		CPUResetRequest =                             new SimpleMessageCommand("CPUResetRequest", RfidFeigObidiscanLruDeviceMessages.getCPUResetRequestMessage());
		CPUResetStatusReport =                        new DataSignal("CPUResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getCPUResetStatusReportMessage());
		RFResetRequest =                              new SimpleMessageCommand("RFResetRequest", RfidFeigObidiscanLruDeviceMessages.getRFResetRequestMessage());
		RFResetStatusReport =                         new DataSignal("RFResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getRFResetStatusReportMessage());
		SystemRFControllerResetRequest =              new SimpleMessageCommand("SystemRFControllerResetRequest", RfidFeigObidiscanLruDeviceMessages.getSystemRFControllerResetRequestMessage());
		SystemRFControllerResetStatusReport =         new DataSignal("SystemRFControllerResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getSystemRFControllerResetStatusReportMessage());
		SystemACCResetRequest =                       new SimpleMessageCommand("SystemACCResetRequest", RfidFeigObidiscanLruDeviceMessages.getSystemACCResetRequestMessage());
		SystemACCResetStatusReport =                  new DataSignal("SystemACCResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getSystemACCResetStatusReportMessage());
		// Six payload-free RF output commands are built one after another. Each takes its message
		// from its own getter, so they are six separate objects.
		RFOutputONRequest =                           new SimpleMessageCommand("RFOutputONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputONRequestMessage());
		RFOutput0ONRequest =                          new SimpleMessageCommand("RFOutput0ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput0ONRequestMessage());
		RFOutput1ONRequest =                          new SimpleMessageCommand("RFOutput1ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput1ONRequestMessage());
		RFOutput2ONRequest =                          new SimpleMessageCommand("RFOutput2ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput2ONRequestMessage());
		RFOutput3ONRequest =                          new SimpleMessageCommand("RFOutput3ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput3ONRequestMessage());
		RFOutputOFFRequest =                          new SimpleMessageCommand("RFOutputOFFRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputOFFRequestMessage());
		RFOutputSetRequest =                          new SimpleDataCommand("RFOutputSetRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputSetRequestMessage());
		RFOutputStatusReport =                        new DataSignal("RFOutputStatusReport", RfidFeigObidiscanLruDeviceMessages.getRFOutputStatusReportMessage());
		NoiseLevelGetRequest =                        new SimpleMessageCommand("NoiseLevelGetRequest", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelGetRequestMessage());
		NoiseLevelStatusReport =                      new DataSignal("NoiseLevelStatusReport", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelStatusReportMessage());
		NoiseLevelReport =                            new DataSignal("NoiseLevelReport", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelReportMessage());
		// The CommandMeasurement arguments here are the name, three nulls, the report signal, the
		// request command, and a last slot left null for read-only values. SystemTimeDate and the
		// configuration measurements fill that last slot with their set command.
		// NoiseLevelStatusReport, built just above, is not passed.
		NoiseLevel =                                  new CommandMeasurement("NoiseLevel", null, null, null, NoiseLevelReport, NoiseLevelGetRequest, null);
		OutputSetRequest =                            new SimpleDataCommand("OutputSetRequest", RfidFeigObidiscanLruDeviceMessages.getOutputSetRequestMessage());
		OutputStatusReport =                          new DataSignal("OutputStatusReport", RfidFeigObidiscanLruDeviceMessages.getOutputStatusReportMessage());
		InputGetRequest =                             new SimpleMessageCommand("InputGetRequest", RfidFeigObidiscanLruDeviceMessages.getInputGetRequestMessage());
		InputStatusReport =                           new DataSignal("InputStatusReport", RfidFeigObidiscanLruDeviceMessages.getInputStatusReportMessage());
		InputReport =                                 new DataSignal("InputReport", RfidFeigObidiscanLruDeviceMessages.getInputReportMessage());
		// Input repeats the NoiseLevel shape exactly, and InputStatusReport is likewise left out
		// of the measurement.
		Input =                                       new CommandMeasurement("Input", null, null, null, InputReport, InputGetRequest, null);
		SoftwareVersionGetRequest =                   new SimpleMessageCommand("SoftwareVersionGetRequest", RfidFeigObidiscanLruDeviceMessages.getSoftwareVersionGetRequestMessage());
		SoftwareVersionStatusReport =                 new DataSignal("SoftwareVersionStatusReport", RfidFeigObidiscanLruDeviceMessages.getSoftwareVersionStatusReportMessage());
		SoftwareVersionReport =                       new DataSignal("SoftwareVersionReport", RfidFeigObidiscanLruDeviceMessages.getSoftwareVersionReportMessage());
		// The four measurements below receive this same SoftwareVersionGetRequest object, not
		// copies. One request command therefore stands behind five separate report signals.
		SoftwareVersion =                             new CommandMeasurement("SoftwareVersion", null, null, null, SoftwareVersionReport, SoftwareVersionGetRequest, null);
		SWRevReport =                                 new DataSignal("SWRevReport", RfidFeigObidiscanLruDeviceMessages.getSWRevReportMessage());
		SWRev =                                       new CommandMeasurement("SWRev", null, null, null, SWRevReport, SoftwareVersionGetRequest, null);
		DRevisionReport =                             new DataSignal("DRevisionReport", RfidFeigObidiscanLruDeviceMessages.getDRevisionReportMessage());
		DRevision =                                   new CommandMeasurement("DRevision", null, null, null, DRevisionReport, SoftwareVersionGetRequest, null);
		SWTypeReport =                                new DataSignal("SWTypeReport", RfidFeigObidiscanLruDeviceMessages.getSWTypeReportMessage());
		SWType =                                      new CommandMeasurement("SWType", null, null, null, SWTypeReport, SoftwareVersionGetRequest, null);
		TrTypeReport =                                new DataSignal("TrTypeReport", RfidFeigObidiscanLruDeviceMessages.getTrTypeReportMessage());
		// TrType is the last of the five measurements that share SoftwareVersionGetRequest. Each
		// of the five has its own report signal, taken from its own getter.
		TrType =                                      new CommandMeasurement("TrType", null, null, null, TrTypeReport, SoftwareVersionGetRequest, null);
		SystemTimeDateGetRequest =                    new SimpleMessageCommand("SystemTimeDateGetRequest", RfidFeigObidiscanLruDeviceMessages.getSystemTimeDateGetRequestMessage());
		SystemTimeDateSetRequest =                    new SimpleDataCommand("SystemTimeDateSetRequest", RfidFeigObidiscanLruDeviceMessages.getSystemTimeDateSetRequestMessage());
		SystemTimeDateStatusReport =                  new DataSignal("SystemTimeDateStatusReport", RfidFeigObidiscanLruDeviceMessages.getSystemTimeDateStatusReportMessage());
		SystemTimeDateReport =                        new DataSignal("SystemTimeDateReport", RfidFeigObidiscanLruDeviceMessages.getSystemTimeDateReportMessage());
		// The set command goes into the last slot, after the report and the get request. This
		// order is the same one the configuration measurements use.
		SystemTimeDate =                              new CommandMeasurement("SystemTimeDate", null, null, null, SystemTimeDateReport, SystemTimeDateGetRequest, SystemTimeDateSetRequest);
		ReadDataBufferGetRequest =                    new SimpleDataCommand("ReadDataBufferGetRequest", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferGetRequestMessage());
		ReadDataBufferStatusReport =                  new DataSignal("ReadDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferStatusReportMessage());
		ReadDataBufferReport =                        new DataSignal("ReadDataBufferReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferReportMessage());
		// ReadDataBuffer passes a SimpleDataCommand in the request slot, the same slot where other
		// measurements pass a SimpleMessageCommand. Its set slot stays null.
		ReadDataBuffer =                              new CommandMeasurement("ReadDataBuffer", null, null, null, ReadDataBufferReport, ReadDataBufferGetRequest, null);
		ReadDataBufferInfoGetRequest =                new SimpleMessageCommand("ReadDataBufferInfoGetRequest", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferInfoGetRequestMessage());
		ReadDataBufferInfoStatusReport =              new DataSignal("ReadDataBufferInfoStatusReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferInfoStatusReportMessage());
		ReadDataBufferInfoReport =                    new DataSignal("ReadDataBufferInfoReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferInfoReportMessage());
		ReadDataBufferInfo =                          new CommandMeasurement("ReadDataBufferInfo", null, null, null, ReadDataBufferInfoReport, ReadDataBufferInfoGetRequest, null);
		ClearDataBufferRequest =                      new SimpleMessageCommand("ClearDataBufferRequest", RfidFeigObidiscanLruDeviceMessages.getClearDataBufferRequestMessage());
		ClearDataBufferStatusReport =                 new DataSignal("ClearDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages.getClearDataBufferStatusReportMessage());
		InitializeDataBufferRequest =                 new SimpleMessageCommand("InitializeDataBufferRequest", RfidFeigObidiscanLruDeviceMessages.getInitializeDataBufferRequestMessage());
		InitializeDataBufferStatusReport =            new DataSignal("InitializeDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages.getInitializeDataBufferStatusReportMessage());
		InventoryGetRequest =                         new SimpleMessageCommand("InventoryGetRequest", RfidFeigObidiscanLruDeviceMessages.getInventoryGetRequestMessage());
		InventoryStatusReport =                       new DataSignal("InventoryStatusReport", RfidFeigObidiscanLruDeviceMessages.getInventoryStatusReportMessage());
		InventoryReport =                             new DataSignal("InventoryReport", RfidFeigObidiscanLruDeviceMessages.getInventoryReportMessage());
		// Inventory is built from InventoryGetRequest only. InventoryMoreGetRequest, built on the
		// next line, stays outside the measurement.
		Inventory =                                   new CommandMeasurement("Inventory", null, null, null, InventoryReport, InventoryGetRequest, null);
		InventoryMoreGetRequest =                     new SimpleMessageCommand("InventoryMoreGetRequest", RfidFeigObidiscanLruDeviceMessages.getInventoryMoreGetRequestMessage());
		ReadMultipleBlocksGetRequest =                new SimpleDataCommand("ReadMultipleBlocksGetRequest", RfidFeigObidiscanLruDeviceMessages.getReadMultipleBlocksGetRequestMessage());
		ReadMultipleBlocksStatusReport =              new DataSignal("ReadMultipleBlocksStatusReport", RfidFeigObidiscanLruDeviceMessages.getReadMultipleBlocksStatusReportMessage());
		ReadMultipleBlocksReport =                    new DataSignal("ReadMultipleBlocksReport", RfidFeigObidiscanLruDeviceMessages.getReadMultipleBlocksReportMessage());
		WriteMultipleBlocksGetRequest =               new SimpleDataCommand("WriteMultipleBlocksGetRequest", RfidFeigObidiscanLruDeviceMessages.getWriteMultipleBlocksGetRequestMessage());
		WriteMultipleBlocksStatusReport =             new DataSignal("WriteMultipleBlocksStatusReport", RfidFeigObidiscanLruDeviceMessages.getWriteMultipleBlocksStatusReportMessage());
		WriteMultipleBlocksReport =                   new DataSignal("WriteMultipleBlocksReport", RfidFeigObidiscanLruDeviceMessages.getWriteMultipleBlocksReportMessage());
		// Configuration group 1 starts the repeated block of fourteen constructions per group. The
		// getter names differ between groups only in the number, so a new group is a copy with
		// that number changed in every name, string and getter.
		ReaderConfigurationRAM1GetRequest =           new SimpleMessageCommand("ReaderConfigurationRAM1GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM1GetRequestMessage());
		ReaderConfigurationRAM1SetRequest =           new SimpleDataCommand("ReaderConfigurationRAM1SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM1SetRequestMessage());
		ReaderConfigurationRAM1StatusReport =         new DataSignal("ReaderConfigurationRAM1StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM1StatusReportMessage());
		ReaderConfigurationRAM1Report =               new DataSignal("ReaderConfigurationRAM1Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM1ReportMessage());
		// The RAM measurement takes the report, the get request and the set request, in that
		// order. Every configuration measurement, RAM or EEPROM, uses the same order.
		ReaderConfigurationRAM1 =                     new CommandMeasurement("ReaderConfigurationRAM1", null, null, null, ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest, ReaderConfigurationRAM1SetRequest);
		// None of the four Save and SetDefault objects is passed to either measurement of the
		// group; they are built here and later registered on their own.
		ReaderConfiguration1SaveRequest =             new SimpleMessageCommand("ReaderConfiguration1SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration1SaveRequestMessage());
		ReaderConfiguration1SaveStatusReport =        new DataSignal("ReaderConfiguration1SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration1SaveStatusReportMessage());
		ReaderConfiguration1SetDefaultRequest =       new SimpleMessageCommand("ReaderConfiguration1SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration1SetDefaultRequestMessage());
		ReaderConfiguration1SetDefaultStatusReport =  new DataSignal("ReaderConfiguration1SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration1SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM1GetRequest =        new SimpleMessageCommand("ReaderConfigurationEEPROM1GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM1GetRequestMessage());
		ReaderConfigurationEEPROM1SetRequest =        new SimpleDataCommand("ReaderConfigurationEEPROM1SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM1SetRequestMessage());
		ReaderConfigurationEEPROM1StatusReport =      new DataSignal("ReaderConfigurationEEPROM1StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM1StatusReportMessage());
		ReaderConfigurationEEPROM1Report =            new DataSignal("ReaderConfigurationEEPROM1Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM1ReportMessage());
		// The EEPROM measurement is built only from EEPROM objects and shares nothing with
		// ReaderConfigurationRAM1.
		ReaderConfigurationEEPROM1 =                  new CommandMeasurement("ReaderConfigurationEEPROM1", null, null, null, ReaderConfigurationEEPROM1Report, ReaderConfigurationEEPROM1GetRequest, ReaderConfigurationEEPROM1SetRequest);
		ReaderConfigurationRAM2GetRequest =           new SimpleMessageCommand("ReaderConfigurationRAM2GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM2GetRequestMessage());
		ReaderConfigurationRAM2SetRequest =           new SimpleDataCommand("ReaderConfigurationRAM2SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM2SetRequestMessage());
		ReaderConfigurationRAM2StatusReport =         new DataSignal("ReaderConfigurationRAM2StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM2StatusReportMessage());
		ReaderConfigurationRAM2Report =               new DataSignal("ReaderConfigurationRAM2Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM2ReportMessage());
		ReaderConfigurationRAM2 =                     new CommandMeasurement("ReaderConfigurationRAM2", null, null, null, ReaderConfigurationRAM2Report, ReaderConfigurationRAM2GetRequest, ReaderConfigurationRAM2SetRequest);
		ReaderConfiguration2SaveRequest =             new SimpleMessageCommand("ReaderConfiguration2SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration2SaveRequestMessage());
		ReaderConfiguration2SaveStatusReport =        new DataSignal("ReaderConfiguration2SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration2SaveStatusReportMessage());
		ReaderConfiguration2SetDefaultRequest =       new SimpleMessageCommand("ReaderConfiguration2SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration2SetDefaultRequestMessage());
		ReaderConfiguration2SetDefaultStatusReport =  new DataSignal("ReaderConfiguration2SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration2SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM2GetRequest =        new SimpleMessageCommand("ReaderConfigurationEEPROM2GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM2GetRequestMessage());
		ReaderConfigurationEEPROM2SetRequest =        new SimpleDataCommand("ReaderConfigurationEEPROM2SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM2SetRequestMessage());
		ReaderConfigurationEEPROM2StatusReport =      new DataSignal("ReaderConfigurationEEPROM2StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM2StatusReportMessage());
		ReaderConfigurationEEPROM2Report =            new DataSignal("ReaderConfigurationEEPROM2Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM2ReportMessage());
		ReaderConfigurationEEPROM2 =                  new CommandMeasurement("ReaderConfigurationEEPROM2", null, null, null, ReaderConfigurationEEPROM2Report, ReaderConfigurationEEPROM2GetRequest, ReaderConfigurationEEPROM2SetRequest);
		ReaderConfigurationRAM3GetRequest =           new SimpleMessageCommand("ReaderConfigurationRAM3GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM3GetRequestMessage());
		ReaderConfigurationRAM3SetRequest =           new SimpleDataCommand("ReaderConfigurationRAM3SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM3SetRequestMessage());
		ReaderConfigurationRAM3StatusReport =         new DataSignal("ReaderConfigurationRAM3StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM3StatusReportMessage());
		ReaderConfigurationRAM3Report =               new DataSignal("ReaderConfigurationRAM3Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM3ReportMessage());
		ReaderConfigurationRAM3 =                     new CommandMeasurement("ReaderConfigurationRAM3", null, null, null, ReaderConfigurationRAM3Report, ReaderConfigurationRAM3GetRequest, ReaderConfigurationRAM3SetRequest);
		ReaderConfiguration3SaveRequest =             new SimpleMessageCommand("ReaderConfiguration3SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration3SaveRequestMessage());
		ReaderConfiguration3SaveStatusReport =        new DataSignal("ReaderConfiguration3SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration3SaveStatusReportMessage());
		ReaderConfiguration3SetDefaultRequest =       new SimpleMessageCommand("ReaderConfiguration3SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration3SetDefaultRequestMessage());
		ReaderConfiguration3SetDefaultStatusReport =  new DataSignal("ReaderConfiguration3SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration3SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM3GetRequest =        new SimpleMessageCommand("ReaderConfigurationEEPROM3GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM3GetRequestMessage());
		ReaderConfigurationEEPROM3SetRequest =        new SimpleDataCommand("ReaderConfigurationEEPROM3SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM3SetRequestMessage());
		ReaderConfigurationEEPROM3StatusReport =      new DataSignal("ReaderConfigurationEEPROM3StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM3StatusReportMessage());
		ReaderConfigurationEEPROM3Report =            new DataSignal("ReaderConfigurationEEPROM3Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM3ReportMessage());
		ReaderConfigurationEEPROM3 =                  new CommandMeasurement("ReaderConfigurationEEPROM3", null, null, null, ReaderConfigurationEEPROM3Report, ReaderConfigurationEEPROM3GetRequest, ReaderConfigurationEEPROM3SetRequest);
		// Every group creates fresh objects for all fourteen of its members, and no command or
		// signal is reused across groups. This contrasts with SoftwareVersionGetRequest, which
		// five measurements share.
		ReaderConfigurationRAM4GetRequest =           new SimpleMessageCommand("ReaderConfigurationRAM4GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM4GetRequestMessage());
		ReaderConfigurationRAM4SetRequest =           new SimpleDataCommand("ReaderConfigurationRAM4SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM4SetRequestMessage());
		ReaderConfigurationRAM4StatusReport =         new DataSignal("ReaderConfigurationRAM4StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM4StatusReportMessage());
		ReaderConfigurationRAM4Report =               new DataSignal("ReaderConfigurationRAM4Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM4ReportMessage());
		ReaderConfigurationRAM4 =                     new CommandMeasurement("ReaderConfigurationRAM4", null, null, null, ReaderConfigurationRAM4Report, ReaderConfigurationRAM4GetRequest, ReaderConfigurationRAM4SetRequest);
		ReaderConfiguration4SaveRequest =             new SimpleMessageCommand("ReaderConfiguration4SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration4SaveRequestMessage());
		ReaderConfiguration4SaveStatusReport =        new DataSignal("ReaderConfiguration4SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration4SaveStatusReportMessage());
		ReaderConfiguration4SetDefaultRequest =       new SimpleMessageCommand("ReaderConfiguration4SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration4SetDefaultRequestMessage());
		ReaderConfiguration4SetDefaultStatusReport =  new DataSignal("ReaderConfiguration4SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration4SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM4GetRequest =        new SimpleMessageCommand("ReaderConfigurationEEPROM4GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM4GetRequestMessage());
		ReaderConfigurationEEPROM4SetRequest =        new SimpleDataCommand("ReaderConfigurationEEPROM4SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM4SetRequestMessage());
		ReaderConfigurationEEPROM4StatusReport =      new DataSignal("ReaderConfigurationEEPROM4StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM4StatusReportMessage());
		ReaderConfigurationEEPROM4Report =            new DataSignal("ReaderConfigurationEEPROM4Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM4ReportMessage());
		ReaderConfigurationEEPROM4 =                  new CommandMeasurement("ReaderConfigurationEEPROM4", null, null, null, ReaderConfigurationEEPROM4Report, ReaderConfigurationEEPROM4GetRequest, ReaderConfigurationEEPROM4SetRequest);
		ReaderConfigurationRAM5GetRequest =           new SimpleMessageCommand("ReaderConfigurationRAM5GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM5GetRequestMessage());
		ReaderConfigurationRAM5SetRequest =           new SimpleDataCommand("ReaderConfigurationRAM5SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM5SetRequestMessage());
		ReaderConfigurationRAM5StatusReport =         new DataSignal("ReaderConfigurationRAM5StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM5StatusReportMessage());
		ReaderConfigurationRAM5Report =               new DataSignal("ReaderConfigurationRAM5Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM5ReportMessage());
		ReaderConfigurationRAM5 =                     new CommandMeasurement("ReaderConfigurationRAM5", null, null, null, ReaderConfigurationRAM5Report, ReaderConfigurationRAM5GetRequest, ReaderConfigurationRAM5SetRequest);
		ReaderConfiguration5SaveRequest =             new SimpleMessageCommand("ReaderConfiguration5SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration5SaveRequestMessage());
		ReaderConfiguration5SaveStatusReport =        new DataSignal("ReaderConfiguration5SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration5SaveStatusReportMessage());
		ReaderConfiguration5SetDefaultRequest =       new SimpleMessageCommand("ReaderConfiguration5SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration5SetDefaultRequestMessage());
		ReaderConfiguration5SetDefaultStatusReport =  new DataSignal("ReaderConfiguration5SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration5SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM5GetRequest =        new SimpleMessageCommand("ReaderConfigurationEEPROM5GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM5GetRequestMessage());
		ReaderConfigurationEEPROM5SetRequest =        new SimpleDataCommand("ReaderConfigurationEEPROM5SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM5SetRequestMessage());
		ReaderConfigurationEEPROM5StatusReport =      new DataSignal("ReaderConfigurationEEPROM5StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM5StatusReportMessage());
		ReaderConfigurationEEPROM5Report =            new DataSignal("ReaderConfigurationEEPROM5Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM5ReportMessage());
		ReaderConfigurationEEPROM5 =                  new CommandMeasurement("ReaderConfigurationEEPROM5", null, null, null, ReaderConfigurationEEPROM5Report, ReaderConfigurationEEPROM5GetRequest, ReaderConfigurationEEPROM5SetRequest);
		ReaderConfigurationRAM11GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM11GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM11GetRequestMessage());
		ReaderConfigurationRAM11SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM11SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM11SetRequestMessage());
		ReaderConfigurationRAM11StatusReport =        new DataSignal("ReaderConfigurationRAM11StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM11StatusReportMessage());
		ReaderConfigurationRAM11Report =              new DataSignal("ReaderConfigurationRAM11Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM11ReportMessage());
		ReaderConfigurationRAM11 =                    new CommandMeasurement("ReaderConfigurationRAM11", null, null, null, ReaderConfigurationRAM11Report, ReaderConfigurationRAM11GetRequest, ReaderConfigurationRAM11SetRequest);
		ReaderConfiguration11SaveRequest =            new SimpleMessageCommand("ReaderConfiguration11SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration11SaveRequestMessage());
		ReaderConfiguration11SaveStatusReport =       new DataSignal("ReaderConfiguration11SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration11SaveStatusReportMessage());
		ReaderConfiguration11SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration11SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration11SetDefaultRequestMessage());
		ReaderConfiguration11SetDefaultStatusReport = new DataSignal("ReaderConfiguration11SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration11SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM11GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM11GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM11GetRequestMessage());
		ReaderConfigurationEEPROM11SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM11SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM11SetRequestMessage());
		ReaderConfigurationEEPROM11StatusReport =     new DataSignal("ReaderConfigurationEEPROM11StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM11StatusReportMessage());
		ReaderConfigurationEEPROM11Report =           new DataSignal("ReaderConfigurationEEPROM11Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM11ReportMessage());
		ReaderConfigurationEEPROM11 =                 new CommandMeasurement("ReaderConfigurationEEPROM11", null, null, null, ReaderConfigurationEEPROM11Report, ReaderConfigurationEEPROM11GetRequest, ReaderConfigurationEEPROM11SetRequest);
		// These fourteen lines call fourteen distinct static getters, as every group's lines do.
		// Those getters must exist in the messages class with exactly these names, or this class
		// does not compile.
		ReaderConfigurationRAM12GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM12GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM12GetRequestMessage());
		ReaderConfigurationRAM12SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM12SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM12SetRequestMessage());
		ReaderConfigurationRAM12StatusReport =        new DataSignal("ReaderConfigurationRAM12StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM12StatusReportMessage());
		ReaderConfigurationRAM12Report =              new DataSignal("ReaderConfigurationRAM12Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM12ReportMessage());
		ReaderConfigurationRAM12 =                    new CommandMeasurement("ReaderConfigurationRAM12", null, null, null, ReaderConfigurationRAM12Report, ReaderConfigurationRAM12GetRequest, ReaderConfigurationRAM12SetRequest);
		ReaderConfiguration12SaveRequest =            new SimpleMessageCommand("ReaderConfiguration12SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration12SaveRequestMessage());
		ReaderConfiguration12SaveStatusReport =       new DataSignal("ReaderConfiguration12SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration12SaveStatusReportMessage());
		ReaderConfiguration12SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration12SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration12SetDefaultRequestMessage());
		ReaderConfiguration12SetDefaultStatusReport = new DataSignal("ReaderConfiguration12SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration12SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM12GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM12GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM12GetRequestMessage());
		ReaderConfigurationEEPROM12SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM12SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM12SetRequestMessage());
		ReaderConfigurationEEPROM12StatusReport =     new DataSignal("ReaderConfigurationEEPROM12StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM12StatusReportMessage());
		ReaderConfigurationEEPROM12Report =           new DataSignal("ReaderConfigurationEEPROM12Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM12ReportMessage());
		ReaderConfigurationEEPROM12 =                 new CommandMeasurement("ReaderConfigurationEEPROM12", null, null, null, ReaderConfigurationEEPROM12Report, ReaderConfigurationEEPROM12GetRequest, ReaderConfigurationEEPROM12SetRequest);
		ReaderConfigurationRAM13GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM13GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM13GetRequestMessage());
		ReaderConfigurationRAM13SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM13SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM13SetRequestMessage());
		ReaderConfigurationRAM13StatusReport =        new DataSignal("ReaderConfigurationRAM13StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM13StatusReportMessage());
		ReaderConfigurationRAM13Report =              new DataSignal("ReaderConfigurationRAM13Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM13ReportMessage());
		ReaderConfigurationRAM13 =                    new CommandMeasurement("ReaderConfigurationRAM13", null, null, null, ReaderConfigurationRAM13Report, ReaderConfigurationRAM13GetRequest, ReaderConfigurationRAM13SetRequest);
		ReaderConfiguration13SaveRequest =            new SimpleMessageCommand("ReaderConfiguration13SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration13SaveRequestMessage());
		ReaderConfiguration13SaveStatusReport =       new DataSignal("ReaderConfiguration13SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration13SaveStatusReportMessage());
		ReaderConfiguration13SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration13SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration13SetDefaultRequestMessage());
		ReaderConfiguration13SetDefaultStatusReport = new DataSignal("ReaderConfiguration13SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration13SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM13GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM13GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM13GetRequestMessage());
		ReaderConfigurationEEPROM13SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM13SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM13SetRequestMessage());
		ReaderConfigurationEEPROM13StatusReport =     new DataSignal("ReaderConfigurationEEPROM13StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM13StatusReportMessage());
		ReaderConfigurationEEPROM13Report =           new DataSignal("ReaderConfigurationEEPROM13Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM13ReportMessage());
		ReaderConfigurationEEPROM13 =                 new CommandMeasurement("ReaderConfigurationEEPROM13", null, null, null, ReaderConfigurationEEPROM13Report, ReaderConfigurationEEPROM13GetRequest, ReaderConfigurationEEPROM13SetRequest);
		ReaderConfigurationRAM14GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM14GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM14GetRequestMessage());
		ReaderConfigurationRAM14SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM14SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM14SetRequestMessage());
		ReaderConfigurationRAM14StatusReport =        new DataSignal("ReaderConfigurationRAM14StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM14StatusReportMessage());
		ReaderConfigurationRAM14Report =              new DataSignal("ReaderConfigurationRAM14Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM14ReportMessage());
		ReaderConfigurationRAM14 =                    new CommandMeasurement("ReaderConfigurationRAM14", null, null, null, ReaderConfigurationRAM14Report, ReaderConfigurationRAM14GetRequest, ReaderConfigurationRAM14SetRequest);
		ReaderConfiguration14SaveRequest =            new SimpleMessageCommand("ReaderConfiguration14SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration14SaveRequestMessage());
		ReaderConfiguration14SaveStatusReport =       new DataSignal("ReaderConfiguration14SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration14SaveStatusReportMessage());
		ReaderConfiguration14SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration14SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration14SetDefaultRequestMessage());
		ReaderConfiguration14SetDefaultStatusReport = new DataSignal("ReaderConfiguration14SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration14SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM14GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM14GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM14GetRequestMessage());
		ReaderConfigurationEEPROM14SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM14SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM14SetRequestMessage());
		ReaderConfigurationEEPROM14StatusReport =     new DataSignal("ReaderConfigurationEEPROM14StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM14StatusReportMessage());
		ReaderConfigurationEEPROM14Report =           new DataSignal("ReaderConfigurationEEPROM14Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM14ReportMessage());
		ReaderConfigurationEEPROM14 =                 new CommandMeasurement("ReaderConfigurationEEPROM14", null, null, null, ReaderConfigurationEEPROM14Report, ReaderConfigurationEEPROM14GetRequest, ReaderConfigurationEEPROM14SetRequest);
		ReaderConfigurationRAM15GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM15GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM15GetRequestMessage());
		ReaderConfigurationRAM15SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM15SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM15SetRequestMessage());
		ReaderConfigurationRAM15StatusReport =        new DataSignal("ReaderConfigurationRAM15StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM15StatusReportMessage());
		ReaderConfigurationRAM15Report =              new DataSignal("ReaderConfigurationRAM15Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM15ReportMessage());
		ReaderConfigurationRAM15 =                    new CommandMeasurement("ReaderConfigurationRAM15", null, null, null, ReaderConfigurationRAM15Report, ReaderConfigurationRAM15GetRequest, ReaderConfigurationRAM15SetRequest);
		ReaderConfiguration15SaveRequest =            new SimpleMessageCommand("ReaderConfiguration15SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration15SaveRequestMessage());
		ReaderConfiguration15SaveStatusReport =       new DataSignal("ReaderConfiguration15SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration15SaveStatusReportMessage());
		ReaderConfiguration15SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration15SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration15SetDefaultRequestMessage());
		ReaderConfiguration15SetDefaultStatusReport = new DataSignal("ReaderConfiguration15SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration15SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM15GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM15GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM15GetRequestMessage());
		ReaderConfigurationEEPROM15SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM15SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM15SetRequestMessage());
		ReaderConfigurationEEPROM15StatusReport =     new DataSignal("ReaderConfigurationEEPROM15StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM15StatusReportMessage());
		ReaderConfigurationEEPROM15Report =           new DataSignal("ReaderConfigurationEEPROM15Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM15ReportMessage());
		ReaderConfigurationEEPROM15 =                 new CommandMeasurement("ReaderConfigurationEEPROM15", null, null, null, ReaderConfigurationEEPROM15Report, ReaderConfigurationEEPROM15GetRequest, ReaderConfigurationEEPROM15SetRequest);
		ReaderConfigurationRAM20GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM20GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM20GetRequestMessage());
		ReaderConfigurationRAM20SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM20SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM20SetRequestMessage());
		ReaderConfigurationRAM20StatusReport =        new DataSignal("ReaderConfigurationRAM20StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM20StatusReportMessage());
		ReaderConfigurationRAM20Report =              new DataSignal("ReaderConfigurationRAM20Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM20ReportMessage());
		ReaderConfigurationRAM20 =                    new CommandMeasurement("ReaderConfigurationRAM20", null, null, null, ReaderConfigurationRAM20Report, ReaderConfigurationRAM20GetRequest, ReaderConfigurationRAM20SetRequest);
		ReaderConfiguration20SaveRequest =            new SimpleMessageCommand("ReaderConfiguration20SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration20SaveRequestMessage());
		ReaderConfiguration20SaveStatusReport =       new DataSignal("ReaderConfiguration20SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration20SaveStatusReportMessage());
		ReaderConfiguration20SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration20SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration20SetDefaultRequestMessage());
		ReaderConfiguration20SetDefaultStatusReport = new DataSignal("ReaderConfiguration20SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration20SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM20GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM20GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM20GetRequestMessage());
		ReaderConfigurationEEPROM20SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM20SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM20SetRequestMessage());
		ReaderConfigurationEEPROM20StatusReport =     new DataSignal("ReaderConfigurationEEPROM20StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM20StatusReportMessage());
		ReaderConfigurationEEPROM20Report =           new DataSignal("ReaderConfigurationEEPROM20Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM20ReportMessage());
		ReaderConfigurationEEPROM20 =                 new CommandMeasurement("ReaderConfigurationEEPROM20", null, null, null, ReaderConfigurationEEPROM20Report, ReaderConfigurationEEPROM20GetRequest, ReaderConfigurationEEPROM20SetRequest);
		// Group 40 begins the last run of seven groups, 40 through 46, all laid out like group 1.
		ReaderConfigurationRAM40GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM40GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM40GetRequestMessage());
		ReaderConfigurationRAM40SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM40SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM40SetRequestMessage());
		ReaderConfigurationRAM40StatusReport =        new DataSignal("ReaderConfigurationRAM40StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM40StatusReportMessage());
		ReaderConfigurationRAM40Report =              new DataSignal("ReaderConfigurationRAM40Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM40ReportMessage());
		ReaderConfigurationRAM40 =                    new CommandMeasurement("ReaderConfigurationRAM40", null, null, null, ReaderConfigurationRAM40Report, ReaderConfigurationRAM40GetRequest, ReaderConfigurationRAM40SetRequest);
		ReaderConfiguration40SaveRequest =            new SimpleMessageCommand("ReaderConfiguration40SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration40SaveRequestMessage());
		ReaderConfiguration40SaveStatusReport =       new DataSignal("ReaderConfiguration40SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration40SaveStatusReportMessage());
		ReaderConfiguration40SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration40SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration40SetDefaultRequestMessage());
		ReaderConfiguration40SetDefaultStatusReport = new DataSignal("ReaderConfiguration40SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration40SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM40GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM40GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM40GetRequestMessage());
		ReaderConfigurationEEPROM40SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM40SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM40SetRequestMessage());
		ReaderConfigurationEEPROM40StatusReport =     new DataSignal("ReaderConfigurationEEPROM40StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM40StatusReportMessage());
		ReaderConfigurationEEPROM40Report =           new DataSignal("ReaderConfigurationEEPROM40Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM40ReportMessage());
		ReaderConfigurationEEPROM40 =                 new CommandMeasurement("ReaderConfigurationEEPROM40", null, null, null, ReaderConfigurationEEPROM40Report, ReaderConfigurationEEPROM40GetRequest, ReaderConfigurationEEPROM40SetRequest);
		ReaderConfigurationRAM41GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM41GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM41GetRequestMessage());
		ReaderConfigurationRAM41SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM41SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM41SetRequestMessage());
		ReaderConfigurationRAM41StatusReport =        new DataSignal("ReaderConfigurationRAM41StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM41StatusReportMessage());
		ReaderConfigurationRAM41Report =              new DataSignal("ReaderConfigurationRAM41Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM41ReportMessage());
		ReaderConfigurationRAM41 =                    new CommandMeasurement("ReaderConfigurationRAM41", null, null, null, ReaderConfigurationRAM41Report, ReaderConfigurationRAM41GetRequest, ReaderConfigurationRAM41SetRequest);
		ReaderConfiguration41SaveRequest =            new SimpleMessageCommand("ReaderConfiguration41SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration41SaveRequestMessage());
		ReaderConfiguration41SaveStatusReport =       new DataSignal("ReaderConfiguration41SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration41SaveStatusReportMessage());
		ReaderConfiguration41SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration41SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration41SetDefaultRequestMessage());
		ReaderConfiguration41SetDefaultStatusReport = new DataSignal("ReaderConfiguration41SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration41SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM41GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM41GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM41GetRequestMessage());
		ReaderConfigurationEEPROM41SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM41SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM41SetRequestMessage());
		ReaderConfigurationEEPROM41StatusReport =     new DataSignal("ReaderConfigurationEEPROM41StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM41StatusReportMessage());
		ReaderConfigurationEEPROM41Report =           new DataSignal("ReaderConfigurationEEPROM41Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM41ReportMessage());
		ReaderConfigurationEEPROM41 =                 new CommandMeasurement("ReaderConfigurationEEPROM41", null, null, null, ReaderConfigurationEEPROM41Report, ReaderConfigurationEEPROM41GetRequest, ReaderConfigurationEEPROM41SetRequest);
		ReaderConfigurationRAM42GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM42GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM42GetRequestMessage());
		ReaderConfigurationRAM42SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM42SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM42SetRequestMessage());
		ReaderConfigurationRAM42StatusReport =        new DataSignal("ReaderConfigurationRAM42StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM42StatusReportMessage());
		ReaderConfigurationRAM42Report =              new DataSignal("ReaderConfigurationRAM42Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM42ReportMessage());
		ReaderConfigurationRAM42 =                    new CommandMeasurement("ReaderConfigurationRAM42", null, null, null, ReaderConfigurationRAM42Report, ReaderConfigurationRAM42GetRequest, ReaderConfigurationRAM42SetRequest);
		ReaderConfiguration42SaveRequest =            new SimpleMessageCommand("ReaderConfiguration42SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration42SaveRequestMessage());
		ReaderConfiguration42SaveStatusReport =       new DataSignal("ReaderConfiguration42SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration42SaveStatusReportMessage());
		ReaderConfiguration42SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration42SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration42SetDefaultRequestMessage());
		ReaderConfiguration42SetDefaultStatusReport = new DataSignal("ReaderConfiguration42SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration42SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM42GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM42GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM42GetRequestMessage());
		ReaderConfigurationEEPROM42SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM42SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM42SetRequestMessage());
		ReaderConfigurationEEPROM42StatusReport =     new DataSignal("ReaderConfigurationEEPROM42StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM42StatusReportMessage());
		ReaderConfigurationEEPROM42Report =           new DataSignal("ReaderConfigurationEEPROM42Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM42ReportMessage());
		ReaderConfigurationEEPROM42 =                 new CommandMeasurement("ReaderConfigurationEEPROM42", null, null, null, ReaderConfigurationEEPROM42Report, ReaderConfigurationEEPROM42GetRequest, ReaderConfigurationEEPROM42SetRequest);
		ReaderConfigurationRAM43GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM43GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43GetRequestMessage());
		ReaderConfigurationRAM43SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM43SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43SetRequestMessage());
		ReaderConfigurationRAM43StatusReport =        new DataSignal("ReaderConfigurationRAM43StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43StatusReportMessage());
		ReaderConfigurationRAM43Report =              new DataSignal("ReaderConfigurationRAM43Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM43ReportMessage());
		ReaderConfigurationRAM43 =                    new CommandMeasurement("ReaderConfigurationRAM43", null, null, null, ReaderConfigurationRAM43Report, ReaderConfigurationRAM43GetRequest, ReaderConfigurationRAM43SetRequest);
		ReaderConfiguration43SaveRequest =            new SimpleMessageCommand("ReaderConfiguration43SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SaveRequestMessage());
		ReaderConfiguration43SaveStatusReport =       new DataSignal("ReaderConfiguration43SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SaveStatusReportMessage());
		ReaderConfiguration43SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration43SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SetDefaultRequestMessage());
		ReaderConfiguration43SetDefaultStatusReport = new DataSignal("ReaderConfiguration43SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration43SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM43GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM43GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM43GetRequestMessage());
		ReaderConfigurationEEPROM43SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM43SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM43SetRequestMessage());
		ReaderConfigurationEEPROM43StatusReport =     new DataSignal("ReaderConfigurationEEPROM43StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM43StatusReportMessage());
		ReaderConfigurationEEPROM43Report =           new DataSignal("ReaderConfigurationEEPROM43Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM43ReportMessage());
		ReaderConfigurationEEPROM43 =                 new CommandMeasurement("ReaderConfigurationEEPROM43", null, null, null, ReaderConfigurationEEPROM43Report, ReaderConfigurationEEPROM43GetRequest, ReaderConfigurationEEPROM43SetRequest);
		ReaderConfigurationRAM44GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM44GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM44GetRequestMessage());
		ReaderConfigurationRAM44SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM44SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM44SetRequestMessage());
		ReaderConfigurationRAM44StatusReport =        new DataSignal("ReaderConfigurationRAM44StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM44StatusReportMessage());
		ReaderConfigurationRAM44Report =              new DataSignal("ReaderConfigurationRAM44Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM44ReportMessage());
		ReaderConfigurationRAM44 =                    new CommandMeasurement("ReaderConfigurationRAM44", null, null, null, ReaderConfigurationRAM44Report, ReaderConfigurationRAM44GetRequest, ReaderConfigurationRAM44SetRequest);
		ReaderConfiguration44SaveRequest =            new SimpleMessageCommand("ReaderConfiguration44SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration44SaveRequestMessage());
		ReaderConfiguration44SaveStatusReport =       new DataSignal("ReaderConfiguration44SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration44SaveStatusReportMessage());
		ReaderConfiguration44SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration44SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration44SetDefaultRequestMessage());
		ReaderConfiguration44SetDefaultStatusReport = new DataSignal("ReaderConfiguration44SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration44SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM44GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM44GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM44GetRequestMessage());
		ReaderConfigurationEEPROM44SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM44SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM44SetRequestMessage());
		ReaderConfigurationEEPROM44StatusReport =     new DataSignal("ReaderConfigurationEEPROM44StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM44StatusReportMessage());
		ReaderConfigurationEEPROM44Report =           new DataSignal("ReaderConfigurationEEPROM44Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM44ReportMessage());
		ReaderConfigurationEEPROM44 =                 new CommandMeasurement("ReaderConfigurationEEPROM44", null, null, null, ReaderConfigurationEEPROM44Report, ReaderConfigurationEEPROM44GetRequest, ReaderConfigurationEEPROM44SetRequest);
		ReaderConfigurationRAM45GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM45GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM45GetRequestMessage());
		ReaderConfigurationRAM45SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM45SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM45SetRequestMessage());
		ReaderConfigurationRAM45StatusReport =        new DataSignal("ReaderConfigurationRAM45StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM45StatusReportMessage());
		ReaderConfigurationRAM45Report =              new DataSignal("ReaderConfigurationRAM45Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM45ReportMessage());
		ReaderConfigurationRAM45 =                    new CommandMeasurement("ReaderConfigurationRAM45", null, null, null, ReaderConfigurationRAM45Report, ReaderConfigurationRAM45GetRequest, ReaderConfigurationRAM45SetRequest);
		ReaderConfiguration45SaveRequest =            new SimpleMessageCommand("ReaderConfiguration45SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration45SaveRequestMessage());
		ReaderConfiguration45SaveStatusReport =       new DataSignal("ReaderConfiguration45SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration45SaveStatusReportMessage());
		ReaderConfiguration45SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration45SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration45SetDefaultRequestMessage());
		ReaderConfiguration45SetDefaultStatusReport = new DataSignal("ReaderConfiguration45SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration45SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM45GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM45GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM45GetRequestMessage());
		ReaderConfigurationEEPROM45SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM45SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM45SetRequestMessage());
		ReaderConfigurationEEPROM45StatusReport =     new DataSignal("ReaderConfigurationEEPROM45StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM45StatusReportMessage());
		ReaderConfigurationEEPROM45Report =           new DataSignal("ReaderConfigurationEEPROM45Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM45ReportMessage());
		ReaderConfigurationEEPROM45 =                 new CommandMeasurement("ReaderConfigurationEEPROM45", null, null, null, ReaderConfigurationEEPROM45Report, ReaderConfigurationEEPROM45GetRequest, ReaderConfigurationEEPROM45SetRequest);
		// Group 46 is the last group to be constructed. Its EEPROM measurement is the final field
		// assignment before initialize.
		ReaderConfigurationRAM46GetRequest =          new SimpleMessageCommand("ReaderConfigurationRAM46GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM46GetRequestMessage());
		ReaderConfigurationRAM46SetRequest =          new SimpleDataCommand("ReaderConfigurationRAM46SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM46SetRequestMessage());
		ReaderConfigurationRAM46StatusReport =        new DataSignal("ReaderConfigurationRAM46StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM46StatusReportMessage());
		ReaderConfigurationRAM46Report =              new DataSignal("ReaderConfigurationRAM46Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationRAM46ReportMessage());
		ReaderConfigurationRAM46 =                    new CommandMeasurement("ReaderConfigurationRAM46", null, null, null, ReaderConfigurationRAM46Report, ReaderConfigurationRAM46GetRequest, ReaderConfigurationRAM46SetRequest);
		ReaderConfiguration46SaveRequest =            new SimpleMessageCommand("ReaderConfiguration46SaveRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration46SaveRequestMessage());
		ReaderConfiguration46SaveStatusReport =       new DataSignal("ReaderConfiguration46SaveStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration46SaveStatusReportMessage());
		ReaderConfiguration46SetDefaultRequest =      new SimpleMessageCommand("ReaderConfiguration46SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration46SetDefaultRequestMessage());
		ReaderConfiguration46SetDefaultStatusReport = new DataSignal("ReaderConfiguration46SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfiguration46SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM46GetRequest =       new SimpleMessageCommand("ReaderConfigurationEEPROM46GetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM46GetRequestMessage());
		ReaderConfigurationEEPROM46SetRequest =       new SimpleDataCommand("ReaderConfigurationEEPROM46SetRequest", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM46SetRequestMessage());
		ReaderConfigurationEEPROM46StatusReport =     new DataSignal("ReaderConfigurationEEPROM46StatusReport", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM46StatusReportMessage());
		ReaderConfigurationEEPROM46Report =           new DataSignal("ReaderConfigurationEEPROM46Report", RfidFeigObidiscanLruDeviceMessages.getReaderConfigurationEEPROM46ReportMessage());
		ReaderConfigurationEEPROM46 =                 new CommandMeasurement("ReaderConfigurationEEPROM46", null, null, null, ReaderConfigurationEEPROM46Report, ReaderConfigurationEEPROM46GetRequest, ReaderConfigurationEEPROM46SetRequest);
		// initialize runs last because it reads every component field. The compiler does not check
		// assignment through a method call, so calling initialize earlier would pass null for each
		// field that was not yet assigned.
		initialize();
	} // constructor

	@Override
	public String getDefaultKey() {
		// A literal equal to the simple class name, so a class rename leaves it unchanged.
		return "RfidFeigObidiscanLruDevice";
	} // getDefaultKey

	@Override
	public TransportService getDefaultTransport() {
		// The transport is looked up by service name and by a class name given as a string, so the
		// compiler does not check that the named class exists. If loadService returns null, the
		// cast passes the null through; an object of another type makes the cast throw
		// ClassCastException.
		return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport");
	} // getDefaultTransport

	@Override
	public int getControlCapacity() {
		// A literal. Nothing in this class derives it from the components built in the
		// constructor, so adding or removing components does not change it.
		return 431;
	} // getControlCapacity

	@Override
	public InterestService getInterest() {
		// Returns the mask built in the constructor, the same instance on every call, so all
		// callers share it.
		return interest;
	} // getInterest

	@Override
	public int getMessageCapacity() {
		// Also a fixed literal, independent of the control capacity and of the number of
		// registered components.
		return 191;
	} // getMessageCapacity

	@Override
	public Object getMessageKey(MessageService message) {
		// getBytes is called once, and the local array is used for every check and for the key.
		byte[] bytes = message.getBytes();
		// The length test comes first and && short-circuits, so a message shorter than five bytes
		// returns null without indexing past its end. For {2, 9, 9, 0, (byte) 0xB0} the key is
		// Integer 176, because & 0xff turns the signed byte -80 into its unsigned value. If byte 0
		// is 3, or byte 3 is nonzero, the result is null.
		if ((bytes.length >= 5) && (bytes[3] == 0x00) && (bytes[0] == 2))
			return new Integer(bytes[4] & 0xff);
		else
			return null;
	} // getMessageKey

	/**
	 * Registers each component with the inherited put, one call per component field, in
	 * declaration order. The interest mask is not passed to put; in this class it is exposed only
	 * through getInterest.
	 */
	private void initialize() {
		// components
		put(ReaderName);
		// Signals, commands and measurements all go through the same put, whatever their type.
		// Each measurement is put after the report and commands it holds, mirroring the
		// constructor.
		put(CPUResetRequest);
		put(CPUResetStatusReport);
		put(RFResetRequest);
		put(RFResetStatusReport);
		put(SystemRFControllerResetRequest);
		put(SystemRFControllerResetStatusReport);
		put(SystemACCResetRequest);
		put(SystemACCResetStatusReport);
		put(RFOutputONRequest);
		put(RFOutput0ONRequest);
		put(RFOutput1ONRequest);
		put(RFOutput2ONRequest);
		put(RFOutput3ONRequest);
		put(RFOutputOFFRequest);
		put(RFOutputSetRequest);
		put(RFOutputStatusReport);
		put(NoiseLevelGetRequest);
		put(NoiseLevelStatusReport);
		put(NoiseLevelReport);
		// NoiseLevel is put in addition to NoiseLevelReport and NoiseLevelGetRequest, so those two
		// objects are passed to put directly and are also held inside the measurement.
		put(NoiseLevel);
		put(OutputSetRequest);
		put(OutputStatusReport);
		put(InputGetRequest);
		put(InputStatusReport);
		put(InputReport);
		put(Input);
		// SoftwareVersionGetRequest is put only once, even though five measurements hold it.
		put(SoftwareVersionGetRequest);
		put(SoftwareVersionStatusReport);
		put(SoftwareVersionReport);
		put(SoftwareVersion);
		put(SWRevReport);
		put(SWRev);
		put(DRevisionReport);
		put(DRevision);
		put(SWTypeReport);
		put(SWType);
		put(TrTypeReport);
		put(TrType);
		put(SystemTimeDateGetRequest);
		put(SystemTimeDateSetRequest);
		put(SystemTimeDateStatusReport);
		put(SystemTimeDateReport);
		put(SystemTimeDate);
		put(ReadDataBufferGetRequest);
		put(ReadDataBufferStatusReport);
		put(ReadDataBufferReport);
		put(ReadDataBuffer);
		put(ReadDataBufferInfoGetRequest);
		put(ReadDataBufferInfoStatusReport);
		put(ReadDataBufferInfoReport);
		put(ReadDataBufferInfo);
		put(ClearDataBufferRequest);
		put(ClearDataBufferStatusReport);
		put(InitializeDataBufferRequest);
		put(InitializeDataBufferStatusReport);
		put(InventoryGetRequest);
		put(InventoryStatusReport);
		put(InventoryReport);
		put(Inventory);
		// InventoryMoreGetRequest is registered on its own; no measurement holds it.
		put(InventoryMoreGetRequest);
		put(ReadMultipleBlocksGetRequest);
		put(ReadMultipleBlocksStatusReport);
		put(ReadMultipleBlocksReport);
		put(WriteMultipleBlocksGetRequest);
		put(WriteMultipleBlocksStatusReport);
		put(WriteMultipleBlocksReport);
		// Each configuration group adds fourteen calls, in the same order as its fields: the RAM
		// five, the Save and SetDefault pairs, then the EEPROM five.
		put(ReaderConfigurationRAM1GetRequest);
		put(ReaderConfigurationRAM1SetRequest);
		put(ReaderConfigurationRAM1StatusReport);
		put(ReaderConfigurationRAM1Report);
		// Removing a put line still compiles, because nothing checks that every field reaches put.
		// A measurement would then still hold a report or command that was never passed to put.
		put(ReaderConfigurationRAM1);
		put(ReaderConfiguration1SaveRequest);
		put(ReaderConfiguration1SaveStatusReport);
		put(ReaderConfiguration1SetDefaultRequest);
		put(ReaderConfiguration1SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM1GetRequest);
		put(ReaderConfigurationEEPROM1SetRequest);
		put(ReaderConfigurationEEPROM1StatusReport);
		put(ReaderConfigurationEEPROM1Report);
		put(ReaderConfigurationEEPROM1);
		put(ReaderConfigurationRAM2GetRequest);
		put(ReaderConfigurationRAM2SetRequest);
		put(ReaderConfigurationRAM2StatusReport);
		put(ReaderConfigurationRAM2Report);
		put(ReaderConfigurationRAM2);
		put(ReaderConfiguration2SaveRequest);
		put(ReaderConfiguration2SaveStatusReport);
		put(ReaderConfiguration2SetDefaultRequest);
		put(ReaderConfiguration2SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM2GetRequest);
		put(ReaderConfigurationEEPROM2SetRequest);
		put(ReaderConfigurationEEPROM2StatusReport);
		put(ReaderConfigurationEEPROM2Report);
		put(ReaderConfigurationEEPROM2);
		put(ReaderConfigurationRAM3GetRequest);
		put(ReaderConfigurationRAM3SetRequest);
		put(ReaderConfigurationRAM3StatusReport);
		put(ReaderConfigurationRAM3Report);
		put(ReaderConfigurationRAM3);
		put(ReaderConfiguration3SaveRequest);
		put(ReaderConfiguration3SaveStatusReport);
		put(ReaderConfiguration3SetDefaultRequest);
		put(ReaderConfiguration3SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM3GetRequest);
		put(ReaderConfigurationEEPROM3SetRequest);
		put(ReaderConfigurationEEPROM3StatusReport);
		put(ReaderConfigurationEEPROM3Report);
		put(ReaderConfigurationEEPROM3);
		put(ReaderConfigurationRAM4GetRequest);
		put(ReaderConfigurationRAM4SetRequest);
		put(ReaderConfigurationRAM4StatusReport);
		put(ReaderConfigurationRAM4Report);
		put(ReaderConfigurationRAM4);
		put(ReaderConfiguration4SaveRequest);
		put(ReaderConfiguration4SaveStatusReport);
		put(ReaderConfiguration4SetDefaultRequest);
		put(ReaderConfiguration4SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM4GetRequest);
		put(ReaderConfigurationEEPROM4SetRequest);
		put(ReaderConfigurationEEPROM4StatusReport);
		put(ReaderConfigurationEEPROM4Report);
		put(ReaderConfigurationEEPROM4);
		put(ReaderConfigurationRAM5GetRequest);
		put(ReaderConfigurationRAM5SetRequest);
		put(ReaderConfigurationRAM5StatusReport);
		put(ReaderConfigurationRAM5Report);
		put(ReaderConfigurationRAM5);
		put(ReaderConfiguration5SaveRequest);
		put(ReaderConfiguration5SaveStatusReport);
		put(ReaderConfiguration5SetDefaultRequest);
		put(ReaderConfiguration5SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM5GetRequest);
		put(ReaderConfigurationEEPROM5SetRequest);
		put(ReaderConfigurationEEPROM5StatusReport);
		put(ReaderConfigurationEEPROM5Report);
		put(ReaderConfigurationEEPROM5);
		put(ReaderConfigurationRAM11GetRequest);
		put(ReaderConfigurationRAM11SetRequest);
		put(ReaderConfigurationRAM11StatusReport);
		put(ReaderConfigurationRAM11Report);
		put(ReaderConfigurationRAM11);
		put(ReaderConfiguration11SaveRequest);
		put(ReaderConfiguration11SaveStatusReport);
		put(ReaderConfiguration11SetDefaultRequest);
		put(ReaderConfiguration11SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM11GetRequest);
		put(ReaderConfigurationEEPROM11SetRequest);
		put(ReaderConfigurationEEPROM11StatusReport);
		put(ReaderConfigurationEEPROM11Report);
		put(ReaderConfigurationEEPROM11);
		put(ReaderConfigurationRAM12GetRequest);
		put(ReaderConfigurationRAM12SetRequest);
		put(ReaderConfigurationRAM12StatusReport);
		put(ReaderConfigurationRAM12Report);
		put(ReaderConfigurationRAM12);
		put(ReaderConfiguration12SaveRequest);
		put(ReaderConfiguration12SaveStatusReport);
		put(ReaderConfiguration12SetDefaultRequest);
		put(ReaderConfiguration12SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM12GetRequest);
		put(ReaderConfigurationEEPROM12SetRequest);
		put(ReaderConfigurationEEPROM12StatusReport);
		put(ReaderConfigurationEEPROM12Report);
		put(ReaderConfigurationEEPROM12);
		put(ReaderConfigurationRAM13GetRequest);
		put(ReaderConfigurationRAM13SetRequest);
		put(ReaderConfigurationRAM13StatusReport);
		put(ReaderConfigurationRAM13Report);
		put(ReaderConfigurationRAM13);
		put(ReaderConfiguration13SaveRequest);
		put(ReaderConfiguration13SaveStatusReport);
		put(ReaderConfiguration13SetDefaultRequest);
		put(ReaderConfiguration13SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM13GetRequest);
		put(ReaderConfigurationEEPROM13SetRequest);
		put(ReaderConfigurationEEPROM13StatusReport);
		put(ReaderConfigurationEEPROM13Report);
		put(ReaderConfigurationEEPROM13);
		put(ReaderConfigurationRAM14GetRequest);
		put(ReaderConfigurationRAM14SetRequest);
		put(ReaderConfigurationRAM14StatusReport);
		put(ReaderConfigurationRAM14Report);
		put(ReaderConfigurationRAM14);
		put(ReaderConfiguration14SaveRequest);
		put(ReaderConfiguration14SaveStatusReport);
		put(ReaderConfiguration14SetDefaultRequest);
		put(ReaderConfiguration14SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM14GetRequest);
		put(ReaderConfigurationEEPROM14SetRequest);
		put(ReaderConfigurationEEPROM14StatusReport);
		put(ReaderConfigurationEEPROM14Report);
		put(ReaderConfigurationEEPROM14);
		put(ReaderConfigurationRAM15GetRequest);
		put(ReaderConfigurationRAM15SetRequest);
		put(ReaderConfigurationRAM15StatusReport);
		put(ReaderConfigurationRAM15Report);
		put(ReaderConfigurationRAM15);
		put(ReaderConfiguration15SaveRequest);
		put(ReaderConfiguration15SaveStatusReport);
		put(ReaderConfiguration15SetDefaultRequest);
		put(ReaderConfiguration15SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM15GetRequest);
		put(ReaderConfigurationEEPROM15SetRequest);
		put(ReaderConfigurationEEPROM15StatusReport);
		put(ReaderConfigurationEEPROM15Report);
		put(ReaderConfigurationEEPROM15);
		put(ReaderConfigurationRAM20GetRequest);
		put(ReaderConfigurationRAM20SetRequest);
		put(ReaderConfigurationRAM20StatusReport);
		put(ReaderConfigurationRAM20Report);
		put(ReaderConfigurationRAM20);
		put(ReaderConfiguration20SaveRequest);
		put(ReaderConfiguration20SaveStatusReport);
		put(ReaderConfiguration20SetDefaultRequest);
		put(ReaderConfiguration20SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM20GetRequest);
		put(ReaderConfigurationEEPROM20SetRequest);
		put(ReaderConfigurationEEPROM20StatusReport);
		put(ReaderConfigurationEEPROM20Report);
		put(ReaderConfigurationEEPROM20);
		put(ReaderConfigurationRAM40GetRequest);
		put(ReaderConfigurationRAM40SetRequest);
		put(ReaderConfigurationRAM40StatusReport);
		put(ReaderConfigurationRAM40Report);
		put(ReaderConfigurationRAM40);
		put(ReaderConfiguration40SaveRequest);
		put(ReaderConfiguration40SaveStatusReport);
		put(ReaderConfiguration40SetDefaultRequest);
		put(ReaderConfiguration40SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM40GetRequest);
		put(ReaderConfigurationEEPROM40SetRequest);
		put(ReaderConfigurationEEPROM40StatusReport);
		put(ReaderConfigurationEEPROM40Report);
		put(ReaderConfigurationEEPROM40);
		put(ReaderConfigurationRAM41GetRequest);
		put(ReaderConfigurationRAM41SetRequest);
		put(ReaderConfigurationRAM41StatusReport);
		put(ReaderConfigurationRAM41Report);
		put(ReaderConfigurationRAM41);
		put(ReaderConfiguration41SaveRequest);
		put(ReaderConfiguration41SaveStatusReport);
		put(ReaderConfiguration41SetDefaultRequest);
		put(ReaderConfiguration41SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM41GetRequest);
		put(ReaderConfigurationEEPROM41SetRequest);
		put(ReaderConfigurationEEPROM41StatusReport);
		put(ReaderConfigurationEEPROM41Report);
		put(ReaderConfigurationEEPROM41);
		put(ReaderConfigurationRAM42GetRequest);
		put(ReaderConfigurationRAM42SetRequest);
		put(ReaderConfigurationRAM42StatusReport);
		put(ReaderConfigurationRAM42Report);
		put(ReaderConfigurationRAM42);
		put(ReaderConfiguration42SaveRequest);
		put(ReaderConfiguration42SaveStatusReport);
		put(ReaderConfiguration42SetDefaultRequest);
		put(ReaderConfiguration42SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM42GetRequest);
		put(ReaderConfigurationEEPROM42SetRequest);
		put(ReaderConfigurationEEPROM42StatusReport);
		put(ReaderConfigurationEEPROM42Report);
		put(ReaderConfigurationEEPROM42);
		put(ReaderConfigurationRAM43GetRequest);
		put(ReaderConfigurationRAM43SetRequest);
		put(ReaderConfigurationRAM43StatusReport);
		put(ReaderConfigurationRAM43Report);
		put(ReaderConfigurationRAM43);
		put(ReaderConfiguration43SaveRequest);
		put(ReaderConfiguration43SaveStatusReport);
		put(ReaderConfiguration43SetDefaultRequest);
		put(ReaderConfiguration43SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM43GetRequest);
		put(ReaderConfigurationEEPROM43SetRequest);
		put(ReaderConfigurationEEPROM43StatusReport);
		put(ReaderConfigurationEEPROM43Report);
		put(ReaderConfigurationEEPROM43);
		put(ReaderConfigurationRAM44GetRequest);
		put(ReaderConfigurationRAM44SetRequest);
		put(ReaderConfigurationRAM44StatusReport);
		put(ReaderConfigurationRAM44Report);
		put(ReaderConfigurationRAM44);
		put(ReaderConfiguration44SaveRequest);
		put(ReaderConfiguration44SaveStatusReport);
		put(ReaderConfiguration44SetDefaultRequest);
		put(ReaderConfiguration44SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM44GetRequest);
		put(ReaderConfigurationEEPROM44SetRequest);
		put(ReaderConfigurationEEPROM44StatusReport);
		put(ReaderConfigurationEEPROM44Report);
		put(ReaderConfigurationEEPROM44);
		put(ReaderConfigurationRAM45GetRequest);
		put(ReaderConfigurationRAM45SetRequest);
		put(ReaderConfigurationRAM45StatusReport);
		put(ReaderConfigurationRAM45Report);
		put(ReaderConfigurationRAM45);
		put(ReaderConfiguration45SaveRequest);
		put(ReaderConfiguration45SaveStatusReport);
		put(ReaderConfiguration45SetDefaultRequest);
		put(ReaderConfiguration45SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM45GetRequest);
		put(ReaderConfigurationEEPROM45SetRequest);
		put(ReaderConfigurationEEPROM45StatusReport);
		put(ReaderConfigurationEEPROM45Report);
		put(ReaderConfigurationEEPROM45);
		put(ReaderConfigurationRAM46GetRequest);
		put(ReaderConfigurationRAM46SetRequest);
		put(ReaderConfigurationRAM46StatusReport);
		put(ReaderConfigurationRAM46Report);
		put(ReaderConfigurationRAM46);
		put(ReaderConfiguration46SaveRequest);
		put(ReaderConfiguration46SaveStatusReport);
		put(ReaderConfiguration46SetDefaultRequest);
		put(ReaderConfiguration46SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM46GetRequest);
		put(ReaderConfigurationEEPROM46SetRequest);
		put(ReaderConfigurationEEPROM46StatusReport);
		put(ReaderConfigurationEEPROM46Report);
		// Last call. The 319 component fields and the 319 put calls match one to one and in order,
		// so a new field also needs a call here, not just a constructor line.
		put(ReaderConfigurationEEPROM46);
	} // initialize
} // RfidFeigObidiscanLruDevice
