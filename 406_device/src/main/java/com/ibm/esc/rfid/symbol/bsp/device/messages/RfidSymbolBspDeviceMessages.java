/*
 * Builds a fixed catalogue of message templates once, during class initialization, and hands them
 * out through static getters. A single static block turns byte arrays into Message, FilterMessage,
 * ParameterMessage and ResponseMessage objects. Each template is paired with filter bytes or a
 * SimpleFilter, and with a SimpleParameter where one is needed. Some filter and parameter
 * instances are shared by several messages. Each parameter-block report holds the get request
 * built just before it, so the order of steps inside the block matters. Nothing is reassigned
 * after initialization, and every getter returns the same final instance to every caller.
 */
package com.ibm.esc.rfid.symbol.bsp.device.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Holds no instance state: every member is static and no constructor is declared, so Java supplies
 * a public no-argument one whose objects carry nothing. The static block runs when the class is
 * first actively used, such as on the first getter call. The JLS makes that run happen once and
 * makes its results visible to every thread that later reads the fields.
 */
public class RfidSymbolBspDeviceMessages {
	/**
	 * Class name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.messages.RfidSymbolBspDeviceMessages";
	
	/**
	 * Shared by eleven messages, every reader-status and pin-level entry built before
	 * StartConstantReadRequestMessage. The tag-map and parameter-block reports that use equal
	 * filter bytes each build their own Filter, so a change to this one leaves those untouched.
	 */
	private static final FilterService FilterFFFF0FF;
	/**
	 * Request with no parameter: a FilterMessage over a six-byte template, paired with
	 * FilterFFFF0FF.
	 */
	private static final MessageService ReaderStatusGetRequestMessage;
	/**
	 * One SimpleParameter instance held by four status reports: ReaderStatusStatusReportMessage,
	 * PinLevelStatusReportMessage, PinLevelSetStatusReportMessage and
	 * PinLevelChangeStatusReportMessage. No other message uses it, and any edit here reaches all
	 * four.
	 */
	private static final ParameterService Parameter_ubyte_32_8;
	/**
	 * Seven-byte template sharing its filter with ReaderStatusReportMessage. The two differ only
	 * in their last two template bytes and in which shared parameter each holds.
	 */
	private static final MessageService ReaderStatusStatusReportMessage;
	/**
	 * Held by ReaderStatusReportMessage, PinLevelReportMessage and PinLevelChangeReportMessage and
	 * by no other message.
	 */
	private static final ParameterService Parameter_bytes_40;
	private static final MessageService ReaderStatusReportMessage;
	/**
	 * Same six-byte shape as ReaderStatusGetRequestMessage, with 0x40 instead of 0x14 at offset 3
	 * and different last two bytes.
	 */
	private static final MessageService PinLevelGetRequestMessage;
	/**
	 * Held only by PinLevelSetRequestMessage and PinLevelChangeSetRequestMessage.
	 */
	private static final ParameterService Parameter_bytes_32_16;
	private static final MessageService PinLevelSetRequestMessage;
	/**
	 * Its byte at offset 3 is 0x40, the same as in PinLevelGetRequestMessage and
	 * PinLevelReportMessage.
	 */
	private static final MessageService PinLevelStatusReportMessage;
	/**
	 * Nine bytes. Its last two bytes equal PinLevelChangeReportMessage's, and the two templates
	 * differ only at offset 3 (0x40 against 0x43).
	 */
	private static final MessageService PinLevelReportMessage;
	private static final MessageService PinLevelSetStatusReportMessage;
	/**
	 * Eight-byte template with 0x42 at offset 3. It is otherwise built like
	 * PinLevelSetRequestMessage, from the same filter and parameter instances.
	 */
	private static final MessageService PinLevelChangeSetRequestMessage;
	private static final MessageService PinLevelChangeStatusReportMessage;
	private static final MessageService PinLevelChangeReportMessage;
	/**
	 * Plain Message, with no filter and no parameter. Byte 1 is 0xB4 here and in
	 * StopConstantReadRequestMessage, while every other template in this class has 0x04 there.
	 */
	private static final MessageService StartConstantReadRequestMessage;
	private static final MessageService StopConstantReadRequestMessage;
	/**
	 * Plain Message whose 42 bytes are identical to the antenna-0 SetOnly request's template. The
	 * two are separate objects, and only the SetOnly one carries a filter and a parameter.
	 */
	private static final MessageService BlockModeSetStartRequestMessage;
	/**
	 * Built with its own SimpleFilter and a parameter whose style is read from
	 * Parameter.getDefaultStyle() at class-initialization time.
	 */
	private static final MessageService KillTagReportMessage;
	/**
	 * Held by the four SetOnly requests; the four SetBlock requests hold BlockGlobalSetParameter
	 * instead.
	 */
	private static final ParameterService BlockSetParameter;
	/**
	 * One filter instance shared by all eight ParameterBlock Set requests.
	 */
	private static final FilterService BlockSetFilter;
	/**
	 * SetOnly and SetBlock requests alternate per antenna below. All eight share BlockSetFilter
	 * and differ in four bytes at offsets 4 to 7, in one byte at offset 10, and in the parameter
	 * they hold.
	 */
	private static final MessageService ParameterBlockAntenna0SetOnlyRequestMessage;
	/**
	 * Its third and fourth constructor arguments are BlockSetParameter's swapped (4, 8 against 8,
	 * 4); both use style 80.
	 */
	private static final ParameterService BlockGlobalSetParameter;
	private static final MessageService ParameterBlockAntenna0SetBlockRequestMessage;
	private static final MessageService ParameterBlockAntenna1SetOnlyRequestMessage;
	private static final MessageService ParameterBlockAntenna1SetBlockRequestMessage;
	private static final MessageService ParameterBlockAntenna2SetOnlyRequestMessage;
	private static final MessageService ParameterBlockAntenna2SetBlockRequestMessage;
	private static final MessageService ParameterBlockAntenna3SetOnlyRequestMessage;
	private static final MessageService ParameterBlockAntenna3SetBlockRequestMessage;
	/**
	 * Seventeen-byte report template with 0x33 at offset 3, the same byte every WriteTag request
	 * template carries there.
	 */
	private static final MessageService WriteTagReportMessage;
	/**
	 * First of four per-antenna groups, numbered 0 to 3, of fifteen fields each. Fields line up
	 * one-to-one across the groups and differ in the byte that is 0xA0, 0xB0, 0xC0 or 0xD0. The
	 * exception is the ParameterBlock report, whose template is identical in all four groups.
	 */
	private static final MessageService TagReadAntenna0RequestMessage;
	/**
	 * Each antenna's raw tag-map report holds its own Filter and SimpleParameter, so none of these
	 * instances is shared across antennas.
	 */
	private static final MessageService TagMapAntenna0RawReportMessage;
	private static final MessageService TagMapAntenna0RawConstantReadReportMessage;
	private static final MessageService TagReadAntenna0ErrorReportMessage;
	private static final MessageService TagReadAntenna0ConstantReadErrorReport;
	private static final MessageService ParameterBlockAntenna0GetRequestMessage;
	private static final MessageService ParameterBlockAntenna0ReportMessage;
	/**
	 * Every kill and write request in each group passes a null filter to ParameterMessage, pairing
	 * its template with a parameter only.
	 */
	private static final MessageService KillTag8AllAntenna0RequestMessage;
	private static final MessageService KillTag8AllRaw0RequestMessage;
	private static final MessageService KillTag12AllAntenna0RequestMessage;
	private static final MessageService KillTag12AllRaw0RequestMessage;
	private static final MessageService WriteTag8Id0RequestMessage;
	private static final MessageService WriteTag8IdRaw0RequestMessage;
	private static final MessageService WriteTag12Id0RequestMessage;
	private static final MessageService WriteTag12IdRaw0RequestMessage;
	private static final MessageService TagReadAntenna1RequestMessage;
	private static final MessageService TagMapAntenna1RawReportMessage;
	private static final MessageService TagMapAntenna1RawConstantReadReportMessage;
	private static final MessageService TagReadAntenna1ErrorReportMessage;
	private static final MessageService TagReadAntenna1ConstantReadErrorReport;
	private static final MessageService ParameterBlockAntenna1GetRequestMessage;
	private static final MessageService ParameterBlockAntenna1ReportMessage;
	private static final MessageService KillTag8AllAntenna1RequestMessage;
	private static final MessageService KillTag8AllRaw1RequestMessage;
	private static final MessageService KillTag12AllAntenna1RequestMessage;
	private static final MessageService KillTag12AllRaw1RequestMessage;
	private static final MessageService WriteTag8Id1RequestMessage;
	private static final MessageService WriteTag8IdRaw1RequestMessage;
	private static final MessageService WriteTag12Id1RequestMessage;
	private static final MessageService WriteTag12IdRaw1RequestMessage;
	private static final MessageService TagReadAntenna2RequestMessage;
	private static final MessageService TagMapAntenna2RawReportMessage;
	private static final MessageService TagMapAntenna2RawConstantReadReportMessage;
	private static final MessageService TagReadAntenna2ErrorReportMessage;
	private static final MessageService TagReadAntenna2ConstantReadErrorReport;
	private static final MessageService ParameterBlockAntenna2GetRequestMessage;
	private static final MessageService ParameterBlockAntenna2ReportMessage;
	private static final MessageService KillTag8AllAntenna2RequestMessage;
	private static final MessageService KillTag8AllRaw2RequestMessage;
	private static final MessageService KillTag12AllAntenna2RequestMessage;
	private static final MessageService KillTag12AllRaw2RequestMessage;
	private static final MessageService WriteTag8Id2RequestMessage;
	private static final MessageService WriteTag8IdRaw2RequestMessage;
	private static final MessageService WriteTag12Id2RequestMessage;
	private static final MessageService WriteTag12IdRaw2RequestMessage;
	private static final MessageService TagReadAntenna3RequestMessage;
	private static final MessageService TagMapAntenna3RawReportMessage;
	private static final MessageService TagMapAntenna3RawConstantReadReportMessage;
	private static final MessageService TagReadAntenna3ErrorReportMessage;
	private static final MessageService TagReadAntenna3ConstantReadErrorReport;
	private static final MessageService ParameterBlockAntenna3GetRequestMessage;
	private static final MessageService ParameterBlockAntenna3ReportMessage;
	private static final MessageService KillTag8AllAntenna3RequestMessage;
	private static final MessageService KillTag8AllRaw3RequestMessage;
	private static final MessageService KillTag12AllAntenna3RequestMessage;
	private static final MessageService KillTag12AllRaw3RequestMessage;
	private static final MessageService WriteTag8Id3RequestMessage;
	private static final MessageService WriteTag8IdRaw3RequestMessage;
	private static final MessageService WriteTag12Id3RequestMessage;
	private static final MessageService WriteTag12IdRaw3RequestMessage;
	/**
	 * Five fields built last, without an antenna digit. Their templates repeat antenna 0's values
	 * or put 0xFF where the antenna byte sits, and three of them end their filter bytes with 0x0F.
	 */
	private static final MessageService TagReadRequestMessage;
	/**
	 * Its template has 0xFF at offset 5 where the antenna versions hold 0xA0 to 0xD0; its filter
	 * bytes equal theirs.
	 */
	private static final MessageService TagMapRawReportMessage;
	private static final MessageService TagMapRawConstantReadReportMessage;
	private static final MessageService TagReadErrorReportMessage;
	private static final MessageService TagReadConstantReadErrorReport;
	
	static {
		// Only four entries, while every template paired with this filter has six to nine bytes.
		// Offset 2 gets 0x0; in those templates that byte changes with the template's length (6
		// bytes → 0x05, 9 bytes → 0x08).
		final byte[] filterFFFF0FFBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// Later constructors receive this local, not the field; inside the class the field itself
		// is read only by getFilterFFFF0FF.
		final FilterService filterFFFF0FF= new Filter(filterFFFF0FFBytes);
		// Each static final field is assigned exactly once in this block, right after its object
		// is built. The compiler rejects a second assignment or a field left unassigned, so any
		// new field needs its own assignment here.
		FilterFFFF0FF= filterFFFF0FF;
		// Six-byte request whose offset 2 holds 0x05, one less than the array length. That
		// relation holds for every request template in this class, for example 42 bytes with 0x29
		// and 20 bytes with 0x13.
		final byte[] readerStatusGetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x05, (byte)0x14, (byte)0x9B, (byte)0x57};
		// FilterMessage pairs the template with a filter only; no parameter is attached.
		final MessageService readerStatusGetRequestMessage= new FilterMessage(readerStatusGetRequestMessageBytes, filterFFFF0FF);
		ReaderStatusGetRequestMessage= readerStatusGetRequestMessage;
		// First of the shared parameters, built before any message that needs it, because the
		// following constructors take the local directly.
		final ParameterService parameter_ubyte_32_8= new SimpleParameter("Parameter_ubyte_32_8", null, 4, 1, (short)1);
		Parameter_ubyte_32_8= parameter_ubyte_32_8;
		// Differs from ReaderStatusReportMessage's template only at offsets 5 and 6. The two also
		// hold different parameters: Parameter_ubyte_32_8 here and Parameter_bytes_40 there.
		final byte[] readerStatusStatusReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x14, (byte)0x0, (byte)0x11, (byte)0x35};
		final MessageService readerStatusStatusReportMessage= new ParameterMessage(readerStatusStatusReportMessageBytes, filterFFFF0FF, parameter_ubyte_32_8);
		ReaderStatusStatusReportMessage= readerStatusStatusReportMessage;
		// Each shared parameter is given its field name as its name string. The per-message
		// parameters built further down pass an empty string instead.
		final ParameterService parameter_bytes_40= new SimpleParameter("Parameter_bytes_40", null, 5, 0, (short)84);
		Parameter_bytes_40= parameter_bytes_40;
		final byte[] readerStatusReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x14, (byte)0x0, (byte)0xB8, (byte)0xE0};
		final MessageService readerStatusReportMessage= new ParameterMessage(readerStatusReportMessageBytes, filterFFFF0FF, parameter_bytes_40);
		ReaderStatusReportMessage= readerStatusReportMessage;
		// Like ReaderStatusGetRequestMessage, a six-byte FilterMessage with no parameter. The
		// templates differ at offset 3 (0x40 against 0x14) and in the last two bytes.
		final byte[] pinLevelGetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x05, (byte)0x40, (byte)0x3A, (byte)0x43};
		final MessageService pinLevelGetRequestMessage= new FilterMessage(pinLevelGetRequestMessageBytes, filterFFFF0FF);
		PinLevelGetRequestMessage= pinLevelGetRequestMessage;
		// Held by the two eight-byte set requests below; both have 0x0 at offsets 4 and 5 ahead of
		// their last two bytes.
		final ParameterService parameter_bytes_32_16= new SimpleParameter("Parameter_bytes_32_16", null, 4, 2, (short)80);
		Parameter_bytes_32_16= parameter_bytes_32_16;
		// Holds both the shared filter and the shared parameter. Offset 3 is 0x41, which
		// PinLevelSetStatusReportMessage also carries.
		final byte[] pinLevelSetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x07, (byte)0x41, (byte)0x0, (byte)0x0, (byte)0xA0, (byte)0x57};
		final MessageService pinLevelSetRequestMessage= new ParameterMessage(pinLevelSetRequestMessageBytes, filterFFFF0FF, parameter_bytes_32_16);
		PinLevelSetRequestMessage= pinLevelSetRequestMessage;
		// Reuses Parameter_ubyte_32_8, so it and ReaderStatusStatusReportMessage hold the same
		// parameter object.
		final byte[] pinLevelStatusReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x40, (byte)0x0, (byte)0x86, (byte)0x81};
		final MessageService pinLevelStatusReportMessage= new ParameterMessage(pinLevelStatusReportMessageBytes, filterFFFF0FF, parameter_ubyte_32_8);
		PinLevelStatusReportMessage= pinLevelStatusReportMessage;
		// Nine bytes with 0x0 at offsets 4 to 6; PinLevelSetStatusReportMessage and
		// PinLevelChangeReportMessage have the same shape.
		final byte[] pinLevelReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x08, (byte)0x40, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0xE7, (byte)0x1C};
		final MessageService pinLevelReportMessage= new ParameterMessage(pinLevelReportMessageBytes, filterFFFF0FF, parameter_bytes_40);
		PinLevelReportMessage= pinLevelReportMessage;
		// Offset 3 is 0x41, as in PinLevelSetRequestMessage. Unlike PinLevelReportMessage, it
		// holds Parameter_ubyte_32_8 rather than Parameter_bytes_40.
		final byte[] pinLevelSetStatusReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x08, (byte)0x41, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0xD9, (byte)0x3F};
		final MessageService pinLevelSetStatusReportMessage= new ParameterMessage(pinLevelSetStatusReportMessageBytes, filterFFFF0FF, parameter_ubyte_32_8);
		PinLevelSetStatusReportMessage= pinLevelSetStatusReportMessage;
		// Offset 3 is 0x42, matching PinLevelChangeStatusReportMessage; the change report built
		// below has 0x43 there instead.
		final byte[] pinLevelChangeSetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x07, (byte)0x42, (byte)0x0, (byte)0x0, (byte)0xC4, (byte)0xB8};
		final MessageService pinLevelChangeSetRequestMessage= new ParameterMessage(pinLevelChangeSetRequestMessageBytes, filterFFFF0FF, parameter_bytes_32_16);
		PinLevelChangeSetRequestMessage= pinLevelChangeSetRequestMessage;
		// Fourth and last holder of Parameter_ubyte_32_8.
		final byte[] pinLevelChangeStatusReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x42, (byte)0x0, (byte)0x36, (byte)0xB2};
		final MessageService pinLevelChangeStatusReportMessage= new ParameterMessage(pinLevelChangeStatusReportMessageBytes, filterFFFF0FF, parameter_ubyte_32_8);
		PinLevelChangeStatusReportMessage= pinLevelChangeStatusReportMessage;
		// Ends in the same two bytes (0xE7, 0x1C) as PinLevelReportMessage. This is the last of
		// the eleven messages built on filterFFFF0FF.
		final byte[] pinLevelChangeReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x08, (byte)0x43, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0xE7, (byte)0x1C};
		final MessageService pinLevelChangeReportMessage= new ParameterMessage(pinLevelChangeReportMessageBytes, filterFFFF0FF, parameter_bytes_40);
		PinLevelChangeReportMessage= pinLevelChangeReportMessage;
		// Twenty-six bytes, with 0x25 at offset 3, the value the constant-read report templates
		// carry there. Offset 4 is 0xA0, the value antenna 0's requests carry at that offset.
		final byte[] startConstantReadRequestMessageBytes= new byte[]{(byte)0x01, (byte)0xB4, (byte)0x19, (byte)0x25, (byte)0xA0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x36, (byte)0x07, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		// Constructed from the bytes alone, with no filter or parameter argument.
		final MessageService startConstantReadRequestMessage= new Message(startConstantReadRequestMessageBytes);
		StartConstantReadRequestMessage= startConstantReadRequestMessage;
		// Six bytes with 0x26 at offset 3; the only other template with 0xB4 at offset 1 is
		// StartConstantReadRequestMessage's.
		final byte[] stopConstantReadRequestMessageBytes= new byte[]{(byte)0x01, (byte)0xB4, (byte)0x05, (byte)0x26, (byte)0x0, (byte)0x0};
		final MessageService stopConstantReadRequestMessage= new Message(stopConstantReadRequestMessageBytes);
		StopConstantReadRequestMessage= stopConstantReadRequestMessage;
		// Same 42 bytes as parameterBlockAntenna0SetOnlyRequestMessageBytes, written out again as
		// a separate array, so editing one leaves the other as it is.
		final byte[] blockModeSetStartRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		// A plain Message, so unlike the SetOnly request with equal bytes it carries neither
		// BlockSetFilter nor a parameter.
		final MessageService blockModeSetStartRequestMessage= new Message(blockModeSetStartRequestMessageBytes);
		BlockModeSetStartRequestMessage= blockModeSetStartRequestMessage;
		// Seven-byte template with 0x32 at offset 3, the byte every KillTag request template
		// carries there; offsets 4 to 6 are 0x0.
		final byte[] killTagReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x32, (byte)0x0, (byte)0x0, (byte)0x0};
		// Uses its own SimpleFilter(0, 4), as WriteTagReportMessage does. This report and
		// WriteTagReportMessage are the only messages whose parameter takes
		// Parameter.getDefaultStyle() instead of a short literal.
		final MessageService killTagReportMessage= new ParameterMessage(killTagReportMessageBytes, new SimpleFilter(0, 4), new SimpleParameter("", null, 4, 1, Parameter.getDefaultStyle()));
		KillTagReportMessage= killTagReportMessage;
		// Third and fourth arguments are 8 and 4, while BlockGlobalSetParameter uses 4 and 8. Each
		// of the two is held by four of the eight Set requests.
		final ParameterService blockSetParameter= new SimpleParameter("BlockSetParameter", null, 8, 4, (short)80);
		BlockSetParameter= blockSetParameter;
		// Same arguments as the per-antenna GetRequest filters, but those each build their own
		// instance. Only the eight Set requests hold this one.
		final FilterService blockSetFilter= new SimpleFilter(0, 5);
		BlockSetFilter= blockSetFilter;
		// For the SetOnly request of antenna n, exactly one of offsets 4 to 7 is 0x01, at offset 4
		// + n; here n is 0, so offset 4. Offset 8 is 0x80 in all eight Set templates, and offset
		// 10 is 0x0 in every SetOnly one.
		final byte[] parameterBlockAntenna0SetOnlyRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		// SetOnly requests hold BlockSetParameter; the SetBlock request for the same antenna holds
		// BlockGlobalSetParameter.
		final MessageService parameterBlockAntenna0SetOnlyRequestMessage= new ParameterMessage(parameterBlockAntenna0SetOnlyRequestMessageBytes, blockSetFilter, blockSetParameter);
		ParameterBlockAntenna0SetOnlyRequestMessage= parameterBlockAntenna0SetOnlyRequestMessage;
		// Built between the first SetOnly and the first SetBlock request, since only the SetBlock
		// constructors need it. It has to be declared before the first of them reads the local.
		final ParameterService blockGlobalSetParameter= new SimpleParameter("BlockGlobalSetParameter", null, 4, 8, (short)80);
		BlockGlobalSetParameter= blockGlobalSetParameter;
		// For the SetBlock request of antenna n, offsets 4 through 4 + n are all 0x01 and offset
		// 10 is 0x01. With n = 0 only offset 4 is set, so this template differs from the antenna-0
		// SetOnly one at offset 10 alone.
		final byte[] parameterBlockAntenna0SetBlockRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna0SetBlockRequestMessage= new ParameterMessage(parameterBlockAntenna0SetBlockRequestMessageBytes, blockSetFilter, blockGlobalSetParameter);
		ParameterBlockAntenna0SetBlockRequestMessage= parameterBlockAntenna0SetBlockRequestMessage;
		// n = 1: 0x01 at offset 5 only, with offset 4 back to 0x0.
		final byte[] parameterBlockAntenna1SetOnlyRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna1SetOnlyRequestMessage= new ParameterMessage(parameterBlockAntenna1SetOnlyRequestMessageBytes, blockSetFilter, blockSetParameter);
		ParameterBlockAntenna1SetOnlyRequestMessage= parameterBlockAntenna1SetOnlyRequestMessage;
		// n = 1: offsets 4 and 5 are both 0x01, plus 0x01 at offset 10.
		final byte[] parameterBlockAntenna1SetBlockRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna1SetBlockRequestMessage= new ParameterMessage(parameterBlockAntenna1SetBlockRequestMessageBytes, blockSetFilter, blockGlobalSetParameter);
		ParameterBlockAntenna1SetBlockRequestMessage= parameterBlockAntenna1SetBlockRequestMessage;
		// n = 2: 0x01 at offset 6 only.
		final byte[] parameterBlockAntenna2SetOnlyRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x0, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna2SetOnlyRequestMessage= new ParameterMessage(parameterBlockAntenna2SetOnlyRequestMessageBytes, blockSetFilter, blockSetParameter);
		ParameterBlockAntenna2SetOnlyRequestMessage= parameterBlockAntenna2SetOnlyRequestMessage;
		// n = 2: offsets 4, 5 and 6 are set, plus offset 10.
		final byte[] parameterBlockAntenna2SetBlockRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x0, (byte)0x80, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna2SetBlockRequestMessage= new ParameterMessage(parameterBlockAntenna2SetBlockRequestMessageBytes, blockSetFilter, blockGlobalSetParameter);
		ParameterBlockAntenna2SetBlockRequestMessage= parameterBlockAntenna2SetBlockRequestMessage;
		// n = 3: only offset 7 is set.
		final byte[] parameterBlockAntenna3SetOnlyRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x01, (byte)0x80, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna3SetOnlyRequestMessage= new ParameterMessage(parameterBlockAntenna3SetOnlyRequestMessageBytes, blockSetFilter, blockSetParameter);
		ParameterBlockAntenna3SetOnlyRequestMessage= parameterBlockAntenna3SetOnlyRequestMessage;
		// n = 3: all four of offsets 4 to 7 are set, the widest SetBlock pattern.
		final byte[] parameterBlockAntenna3SetBlockRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x29, (byte)0x23, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x80, (byte)0x0, (byte)0x01, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna3SetBlockRequestMessage= new ParameterMessage(parameterBlockAntenna3SetBlockRequestMessageBytes, blockSetFilter, blockGlobalSetParameter);
		ParameterBlockAntenna3SetBlockRequestMessage= parameterBlockAntenna3SetBlockRequestMessage;
		// Seventeen bytes, matched through SimpleFilter(0, 4) so the status byte at offset 4 is left
		// out of the match.
		final byte[] writeTagReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x10, (byte)0x33, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0};
		// Gets a fresh SimpleFilter(0, 4) and a fresh parameter rather than sharing
		// KillTagReportMessage's, though the arguments are equal.
		final MessageService writeTagReportMessage= new ParameterMessage(writeTagReportMessageBytes, new SimpleFilter(0, 4), new SimpleParameter("", null, 4, 1, Parameter.getDefaultStyle()));
		WriteTagReportMessage= writeTagReportMessage;
		// Antenna 0's tag read is sent as a plain Message. Antennas 1 to 3 differ only at offset 4
		// (0xB0, 0xC0, 0xD0 against 0xA0).
		final byte[] tagReadAntenna0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x22, (byte)0xA0, (byte)0x0, (byte)0x0};
		final MessageService tagReadAntenna0RequestMessage= new Message(tagReadAntenna0RequestMessageBytes);
		TagReadAntenna0RequestMessage= tagReadAntenna0RequestMessage;
		// Offset 2 is 0x0 in the template, and the filter byte for offset 2 is 0x0 as well. The
		// antenna byte sits at offset 5 here, not at offset 4 as in the requests.
		final byte[] tagMapAntenna0RawReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x0, (byte)0xA0};
		// Four filter bytes for a six-byte template. They equal FilterFFFF0FF's bytes in value but
		// are kept in a separate array and Filter.
		final byte[] tagMapAntenna0RawReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// The arguments (3, 0, 84) are repeated, each time in a new instance, by every TagMap
		// report in this class, ten in all, constant-read variants included.
		final MessageService tagMapAntenna0RawReportMessage= new ParameterMessage(tagMapAntenna0RawReportMessageBytes, new Filter(tagMapAntenna0RawReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna0RawReportMessage= tagMapAntenna0RawReportMessage;
		// Constant-read version of the raw report: offset 3 is 0x25 instead of 0x22. Its filter
		// has six bytes, so it carries a byte (0xFF) for offset 5, where the antenna value sits.
		final byte[] tagMapAntenna0RawConstantReadReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x0, (byte)0xA0};
		final byte[] tagMapAntenna0RawConstantReadReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna0RawConstantReadReportMessage= new ParameterMessage(tagMapAntenna0RawConstantReadReportMessageBytes, new Filter(tagMapAntenna0RawConstantReadReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna0RawConstantReadReportMessage= tagMapAntenna0RawConstantReadReportMessage;
		// Error template: offset 4 is 0x80 and the antenna byte moves to offset 6. The filter has
		// seven bytes, one for each template byte.
		final byte[] tagReadAntenna0ErrorReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x80, (byte)0x0, (byte)0xA0};
		// 0xDF at offset 4 is 0xFF with the 0x20 bit clear; offsets 2 and 5 get 0x0.
		final byte[] tagReadAntenna0ErrorReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		// Parameter (5, 1, 1) is built anew for each error report, ten in all across the four
		// antennas and the final group.
		final MessageService tagReadAntenna0ErrorReportMessage= new ParameterMessage(tagReadAntenna0ErrorReportMessageBytes, new Filter(tagReadAntenna0ErrorReportMessageFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna0ErrorReportMessage= tagReadAntenna0ErrorReportMessage;
		// Identical to the error report above except for 0x25 at offset 3; its filter bytes have
		// the same values.
		final byte[] tagReadAntenna0ConstantReadErrorReportBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x80, (byte)0x0, (byte)0xA0};
		final byte[] tagReadAntenna0ConstantReadErrorReportFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna0ConstantReadErrorReport= new ParameterMessage(tagReadAntenna0ConstantReadErrorReportBytes, new Filter(tagReadAntenna0ConstantReadErrorReportFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna0ConstantReadErrorReport= tagReadAntenna0ConstantReadErrorReport;
		// Seven-byte get request. SimpleFilter(0, 5) is a new instance here and in each of the
		// other three antennas' get requests, separate from BlockSetFilter.
		final byte[] parameterBlockAntenna0GetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x24, (byte)0xA0, (byte)0x0, (byte)0x0};
		// Built before the report below, because ResponseMessage takes this local as its last
		// argument; putting the report first would not compile.
		final MessageService parameterBlockAntenna0GetRequestMessage= new FilterMessage(parameterBlockAntenna0GetRequestMessageBytes, new SimpleFilter(0, 5));
		ParameterBlockAntenna0GetRequestMessage= parameterBlockAntenna0GetRequestMessage;
		// Four bytes only, identical for all four antennas. Offset 2 is 0x25 here, and its filter
		// byte is 0x0.
		final byte[] parameterBlockAntenna0ReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x25, (byte)0x24};
		final byte[] parameterBlockAntenna0ReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// The report's bytes, filter values and parameter arguments (4, 33, 80) are the same for
		// each antenna. The get request passed last is the only thing that tells the four
		// ParameterBlock reports apart.
		final MessageService parameterBlockAntenna0ReportMessage= new ResponseMessage(parameterBlockAntenna0ReportMessageBytes, new Filter(parameterBlockAntenna0ReportMessageFilterBytes), new SimpleParameter("", null, 4, 33, (short)80), parameterBlockAntenna0GetRequestMessage);
		ParameterBlockAntenna0ReportMessage= parameterBlockAntenna0ReportMessage;
		// Twenty bytes: 0x32 at offset 3, 0xA0 at offset 4, 0x2 at offset 17, and 0x0 at every
		// other offset from 5.
		final byte[] killTag8AllAntenna0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xA0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		// Parameter (6, 8, 80). The Raw twin below keeps the same bytes and raises the fourth
		// argument to 12.
		final MessageService killTag8AllAntenna0RequestMessage= new ParameterMessage(killTag8AllAntenna0RequestMessageBytes, null, new SimpleParameter("", null, 6, 8, (short)80));
		KillTag8AllAntenna0RequestMessage= killTag8AllAntenna0RequestMessage;
		// Same array content as KillTag8AllAntenna0's; the two messages differ only in their
		// parameter.
		final byte[] killTag8AllRaw0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xA0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllRaw0RequestMessage= new ParameterMessage(killTag8AllRaw0RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag8AllRaw0RequestMessage= killTag8AllRaw0RequestMessage;
		// Twenty-four bytes, with an extra 0x10 at offset 5 and the 0x2 moved to offset 21, four
		// bytes further than in the 8 variants.
		final byte[] killTag12AllAntenna0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xA0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		// Fourth argument 12, equal to KillTag8AllRaw0's. Its Raw twin uses 16, so each Raw kill
		// variant is four above its partner.
		final MessageService killTag12AllAntenna0RequestMessage= new ParameterMessage(killTag12AllAntenna0RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag12AllAntenna0RequestMessage= killTag12AllAntenna0RequestMessage;
		// Bytes identical to the KillTag12AllAntenna0 template; only the fourth parameter argument
		// (16) sets it apart.
		final byte[] killTag12AllRaw0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xA0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllRaw0RequestMessage= new ParameterMessage(killTag12AllRaw0RequestMessageBytes, null, new SimpleParameter("", null, 6, 16, (short)80));
		KillTag12AllRaw0RequestMessage= killTag12AllRaw0RequestMessage;
		// Write template for the 8 variant: twenty bytes, 0x33 at offset 3, and 0x1 at offsets 15
		// and 16.
		final byte[] writeTag8Id0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xA0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		// Third parameter argument is 7 for every write request, against 6 for every kill request.
		final MessageService writeTag8Id0RequestMessage= new ParameterMessage(writeTag8Id0RequestMessageBytes, null, new SimpleParameter("", null, 7, 8, (short)80));
		WriteTag8Id0RequestMessage= writeTag8Id0RequestMessage;
		final byte[] writeTag8IdRaw0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xA0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		// Fourth argument 11, three above WriteTag8Id0's 8; the 12 pair likewise goes from 12 to
		// 15.
		final MessageService writeTag8IdRaw0RequestMessage= new ParameterMessage(writeTag8IdRaw0RequestMessageBytes, null, new SimpleParameter("", null, 7, 11, (short)80));
		WriteTag8IdRaw0RequestMessage= writeTag8IdRaw0RequestMessage;
		// Twenty-four bytes: 0x10 at offset 5 and the two 0x1 bytes at offsets 19 and 20, four
		// further on than in the 8 template.
		final byte[] writeTag12Id0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xA0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12Id0RequestMessage= new ParameterMessage(writeTag12Id0RequestMessageBytes, null, new SimpleParameter("", null, 7, 12, (short)80));
		WriteTag12Id0RequestMessage= writeTag12Id0RequestMessage;
		final byte[] writeTag12IdRaw0RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xA0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		// Same bytes as the WriteTag12Id0 template, with fourth argument 15.
		final MessageService writeTag12IdRaw0RequestMessage= new ParameterMessage(writeTag12IdRaw0RequestMessageBytes, null, new SimpleParameter("", null, 7, 15, (short)80));
		WriteTag12IdRaw0RequestMessage= writeTag12IdRaw0RequestMessage;
		// Antenna 1 group: every template repeats antenna 0's with 0xB0 where antenna 0 has 0xA0,
		// except the ParameterBlock report, whose bytes are unchanged.
		final byte[] tagReadAntenna1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x22, (byte)0xB0, (byte)0x0, (byte)0x0};
		final MessageService tagReadAntenna1RequestMessage= new Message(tagReadAntenna1RequestMessageBytes);
		TagReadAntenna1RequestMessage= tagReadAntenna1RequestMessage;
		final byte[] tagMapAntenna1RawReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x0, (byte)0xB0};
		final byte[] tagMapAntenna1RawReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna1RawReportMessage= new ParameterMessage(tagMapAntenna1RawReportMessageBytes, new Filter(tagMapAntenna1RawReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna1RawReportMessage= tagMapAntenna1RawReportMessage;
		final byte[] tagMapAntenna1RawConstantReadReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x0, (byte)0xB0};
		final byte[] tagMapAntenna1RawConstantReadReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna1RawConstantReadReportMessage= new ParameterMessage(tagMapAntenna1RawConstantReadReportMessageBytes, new Filter(tagMapAntenna1RawConstantReadReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna1RawConstantReadReportMessage= tagMapAntenna1RawConstantReadReportMessage;
		final byte[] tagReadAntenna1ErrorReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x80, (byte)0x0, (byte)0xB0};
		final byte[] tagReadAntenna1ErrorReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna1ErrorReportMessage= new ParameterMessage(tagReadAntenna1ErrorReportMessageBytes, new Filter(tagReadAntenna1ErrorReportMessageFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna1ErrorReportMessage= tagReadAntenna1ErrorReportMessage;
		final byte[] tagReadAntenna1ConstantReadErrorReportBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x80, (byte)0x0, (byte)0xB0};
		final byte[] tagReadAntenna1ConstantReadErrorReportFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna1ConstantReadErrorReport= new ParameterMessage(tagReadAntenna1ConstantReadErrorReportBytes, new Filter(tagReadAntenna1ConstantReadErrorReportFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna1ConstantReadErrorReport= tagReadAntenna1ConstantReadErrorReport;
		final byte[] parameterBlockAntenna1GetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x24, (byte)0xB0, (byte)0x0, (byte)0x0};
		// Again its own SimpleFilter(0, 5); the four get requests never share a filter instance.
		final MessageService parameterBlockAntenna1GetRequestMessage= new FilterMessage(parameterBlockAntenna1GetRequestMessageBytes, new SimpleFilter(0, 5));
		ParameterBlockAntenna1GetRequestMessage= parameterBlockAntenna1GetRequestMessage;
		final byte[] parameterBlockAntenna1ReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x25, (byte)0x24};
		final byte[] parameterBlockAntenna1ReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// Linked to antenna 1's get request; only this argument separates it from antenna 0's
		// report.
		final MessageService parameterBlockAntenna1ReportMessage= new ResponseMessage(parameterBlockAntenna1ReportMessageBytes, new Filter(parameterBlockAntenna1ReportMessageFilterBytes), new SimpleParameter("", null, 4, 33, (short)80), parameterBlockAntenna1GetRequestMessage);
		ParameterBlockAntenna1ReportMessage= parameterBlockAntenna1ReportMessage;
		final byte[] killTag8AllAntenna1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xB0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllAntenna1RequestMessage= new ParameterMessage(killTag8AllAntenna1RequestMessageBytes, null, new SimpleParameter("", null, 6, 8, (short)80));
		KillTag8AllAntenna1RequestMessage= killTag8AllAntenna1RequestMessage;
		final byte[] killTag8AllRaw1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xB0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllRaw1RequestMessage= new ParameterMessage(killTag8AllRaw1RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag8AllRaw1RequestMessage= killTag8AllRaw1RequestMessage;
		final byte[] killTag12AllAntenna1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xB0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllAntenna1RequestMessage= new ParameterMessage(killTag12AllAntenna1RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag12AllAntenna1RequestMessage= killTag12AllAntenna1RequestMessage;
		final byte[] killTag12AllRaw1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xB0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllRaw1RequestMessage= new ParameterMessage(killTag12AllRaw1RequestMessageBytes, null, new SimpleParameter("", null, 6, 16, (short)80));
		KillTag12AllRaw1RequestMessage= killTag12AllRaw1RequestMessage;
		final byte[] writeTag8Id1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xB0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8Id1RequestMessage= new ParameterMessage(writeTag8Id1RequestMessageBytes, null, new SimpleParameter("", null, 7, 8, (short)80));
		WriteTag8Id1RequestMessage= writeTag8Id1RequestMessage;
		final byte[] writeTag8IdRaw1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xB0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8IdRaw1RequestMessage= new ParameterMessage(writeTag8IdRaw1RequestMessageBytes, null, new SimpleParameter("", null, 7, 11, (short)80));
		WriteTag8IdRaw1RequestMessage= writeTag8IdRaw1RequestMessage;
		final byte[] writeTag12Id1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xB0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12Id1RequestMessage= new ParameterMessage(writeTag12Id1RequestMessageBytes, null, new SimpleParameter("", null, 7, 12, (short)80));
		WriteTag12Id1RequestMessage= writeTag12Id1RequestMessage;
		final byte[] writeTag12IdRaw1RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xB0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12IdRaw1RequestMessage= new ParameterMessage(writeTag12IdRaw1RequestMessageBytes, null, new SimpleParameter("", null, 7, 15, (short)80));
		WriteTag12IdRaw1RequestMessage= writeTag12IdRaw1RequestMessage;
		// Antenna 2 group, following the same pattern with 0xC0.
		final byte[] tagReadAntenna2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x22, (byte)0xC0, (byte)0x0, (byte)0x0};
		final MessageService tagReadAntenna2RequestMessage= new Message(tagReadAntenna2RequestMessageBytes);
		TagReadAntenna2RequestMessage= tagReadAntenna2RequestMessage;
		final byte[] tagMapAntenna2RawReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x0, (byte)0xC0};
		final byte[] tagMapAntenna2RawReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna2RawReportMessage= new ParameterMessage(tagMapAntenna2RawReportMessageBytes, new Filter(tagMapAntenna2RawReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna2RawReportMessage= tagMapAntenna2RawReportMessage;
		final byte[] tagMapAntenna2RawConstantReadReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x0, (byte)0xC0};
		final byte[] tagMapAntenna2RawConstantReadReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna2RawConstantReadReportMessage= new ParameterMessage(tagMapAntenna2RawConstantReadReportMessageBytes, new Filter(tagMapAntenna2RawConstantReadReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna2RawConstantReadReportMessage= tagMapAntenna2RawConstantReadReportMessage;
		final byte[] tagReadAntenna2ErrorReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x80, (byte)0x0, (byte)0xC0};
		final byte[] tagReadAntenna2ErrorReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna2ErrorReportMessage= new ParameterMessage(tagReadAntenna2ErrorReportMessageBytes, new Filter(tagReadAntenna2ErrorReportMessageFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna2ErrorReportMessage= tagReadAntenna2ErrorReportMessage;
		final byte[] tagReadAntenna2ConstantReadErrorReportBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x80, (byte)0x0, (byte)0xC0};
		final byte[] tagReadAntenna2ConstantReadErrorReportFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna2ConstantReadErrorReport= new ParameterMessage(tagReadAntenna2ConstantReadErrorReportBytes, new Filter(tagReadAntenna2ConstantReadErrorReportFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna2ConstantReadErrorReport= tagReadAntenna2ConstantReadErrorReport;
		final byte[] parameterBlockAntenna2GetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x24, (byte)0xC0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna2GetRequestMessage= new FilterMessage(parameterBlockAntenna2GetRequestMessageBytes, new SimpleFilter(0, 5));
		ParameterBlockAntenna2GetRequestMessage= parameterBlockAntenna2GetRequestMessage;
		final byte[] parameterBlockAntenna2ReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x25, (byte)0x24};
		final byte[] parameterBlockAntenna2ReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// Linked to antenna 2's get request; its bytes, filter and parameter match the other
		// antennas' reports.
		final MessageService parameterBlockAntenna2ReportMessage= new ResponseMessage(parameterBlockAntenna2ReportMessageBytes, new Filter(parameterBlockAntenna2ReportMessageFilterBytes), new SimpleParameter("", null, 4, 33, (short)80), parameterBlockAntenna2GetRequestMessage);
		ParameterBlockAntenna2ReportMessage= parameterBlockAntenna2ReportMessage;
		final byte[] killTag8AllAntenna2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xC0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllAntenna2RequestMessage= new ParameterMessage(killTag8AllAntenna2RequestMessageBytes, null, new SimpleParameter("", null, 6, 8, (short)80));
		KillTag8AllAntenna2RequestMessage= killTag8AllAntenna2RequestMessage;
		final byte[] killTag8AllRaw2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xC0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllRaw2RequestMessage= new ParameterMessage(killTag8AllRaw2RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag8AllRaw2RequestMessage= killTag8AllRaw2RequestMessage;
		final byte[] killTag12AllAntenna2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xC0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllAntenna2RequestMessage= new ParameterMessage(killTag12AllAntenna2RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag12AllAntenna2RequestMessage= killTag12AllAntenna2RequestMessage;
		final byte[] killTag12AllRaw2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xC0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllRaw2RequestMessage= new ParameterMessage(killTag12AllRaw2RequestMessageBytes, null, new SimpleParameter("", null, 6, 16, (short)80));
		KillTag12AllRaw2RequestMessage= killTag12AllRaw2RequestMessage;
		final byte[] writeTag8Id2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xC0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8Id2RequestMessage= new ParameterMessage(writeTag8Id2RequestMessageBytes, null, new SimpleParameter("", null, 7, 8, (short)80));
		WriteTag8Id2RequestMessage= writeTag8Id2RequestMessage;
		final byte[] writeTag8IdRaw2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xC0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8IdRaw2RequestMessage= new ParameterMessage(writeTag8IdRaw2RequestMessageBytes, null, new SimpleParameter("", null, 7, 11, (short)80));
		WriteTag8IdRaw2RequestMessage= writeTag8IdRaw2RequestMessage;
		final byte[] writeTag12Id2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xC0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12Id2RequestMessage= new ParameterMessage(writeTag12Id2RequestMessageBytes, null, new SimpleParameter("", null, 7, 12, (short)80));
		WriteTag12Id2RequestMessage= writeTag12Id2RequestMessage;
		final byte[] writeTag12IdRaw2RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xC0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12IdRaw2RequestMessage= new ParameterMessage(writeTag12IdRaw2RequestMessageBytes, null, new SimpleParameter("", null, 7, 15, (short)80));
		WriteTag12IdRaw2RequestMessage= writeTag12IdRaw2RequestMessage;
		// Antenna 3 group, following the same pattern with 0xD0; this is the last per-antenna
		// group.
		final byte[] tagReadAntenna3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x22, (byte)0xD0, (byte)0x0, (byte)0x0};
		final MessageService tagReadAntenna3RequestMessage= new Message(tagReadAntenna3RequestMessageBytes);
		TagReadAntenna3RequestMessage= tagReadAntenna3RequestMessage;
		final byte[] tagMapAntenna3RawReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x0, (byte)0xD0};
		final byte[] tagMapAntenna3RawReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna3RawReportMessage= new ParameterMessage(tagMapAntenna3RawReportMessageBytes, new Filter(tagMapAntenna3RawReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna3RawReportMessage= tagMapAntenna3RawReportMessage;
		final byte[] tagMapAntenna3RawConstantReadReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x0, (byte)0xD0};
		final byte[] tagMapAntenna3RawConstantReadReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0x0, (byte)0xFF};
		final MessageService tagMapAntenna3RawConstantReadReportMessage= new ParameterMessage(tagMapAntenna3RawConstantReadReportMessageBytes, new Filter(tagMapAntenna3RawConstantReadReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapAntenna3RawConstantReadReportMessage= tagMapAntenna3RawConstantReadReportMessage;
		final byte[] tagReadAntenna3ErrorReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x80, (byte)0x0, (byte)0xD0};
		final byte[] tagReadAntenna3ErrorReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna3ErrorReportMessage= new ParameterMessage(tagReadAntenna3ErrorReportMessageBytes, new Filter(tagReadAntenna3ErrorReportMessageFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna3ErrorReportMessage= tagReadAntenna3ErrorReportMessage;
		final byte[] tagReadAntenna3ConstantReadErrorReportBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x80, (byte)0x0, (byte)0xD0};
		final byte[] tagReadAntenna3ConstantReadErrorReportFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xFF};
		final MessageService tagReadAntenna3ConstantReadErrorReport= new ParameterMessage(tagReadAntenna3ConstantReadErrorReportBytes, new Filter(tagReadAntenna3ConstantReadErrorReportFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadAntenna3ConstantReadErrorReport= tagReadAntenna3ConstantReadErrorReport;
		final byte[] parameterBlockAntenna3GetRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x24, (byte)0xD0, (byte)0x0, (byte)0x0};
		final MessageService parameterBlockAntenna3GetRequestMessage= new FilterMessage(parameterBlockAntenna3GetRequestMessageBytes, new SimpleFilter(0, 5));
		ParameterBlockAntenna3GetRequestMessage= parameterBlockAntenna3GetRequestMessage;
		final byte[] parameterBlockAntenna3ReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x25, (byte)0x24};
		final byte[] parameterBlockAntenna3ReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// Linked to antenna 3's get request, the last ResponseMessage built in this block.
		final MessageService parameterBlockAntenna3ReportMessage= new ResponseMessage(parameterBlockAntenna3ReportMessageBytes, new Filter(parameterBlockAntenna3ReportMessageFilterBytes), new SimpleParameter("", null, 4, 33, (short)80), parameterBlockAntenna3GetRequestMessage);
		ParameterBlockAntenna3ReportMessage= parameterBlockAntenna3ReportMessage;
		final byte[] killTag8AllAntenna3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xD0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllAntenna3RequestMessage= new ParameterMessage(killTag8AllAntenna3RequestMessageBytes, null, new SimpleParameter("", null, 6, 8, (short)80));
		KillTag8AllAntenna3RequestMessage= killTag8AllAntenna3RequestMessage;
		final byte[] killTag8AllRaw3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x32, (byte)0xD0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag8AllRaw3RequestMessage= new ParameterMessage(killTag8AllRaw3RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag8AllRaw3RequestMessage= killTag8AllRaw3RequestMessage;
		final byte[] killTag12AllAntenna3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xD0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllAntenna3RequestMessage= new ParameterMessage(killTag12AllAntenna3RequestMessageBytes, null, new SimpleParameter("", null, 6, 12, (short)80));
		KillTag12AllAntenna3RequestMessage= killTag12AllAntenna3RequestMessage;
		final byte[] killTag12AllRaw3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x32, (byte)0xD0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x2, (byte)0x0, (byte)0x0};
		final MessageService killTag12AllRaw3RequestMessage= new ParameterMessage(killTag12AllRaw3RequestMessageBytes, null, new SimpleParameter("", null, 6, 16, (short)80));
		KillTag12AllRaw3RequestMessage= killTag12AllRaw3RequestMessage;
		final byte[] writeTag8Id3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xD0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8Id3RequestMessage= new ParameterMessage(writeTag8Id3RequestMessageBytes, null, new SimpleParameter("", null, 7, 8, (short)80));
		WriteTag8Id3RequestMessage= writeTag8Id3RequestMessage;
		final byte[] writeTag8IdRaw3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x13, (byte)0x33, (byte)0xD0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag8IdRaw3RequestMessage= new ParameterMessage(writeTag8IdRaw3RequestMessageBytes, null, new SimpleParameter("", null, 7, 11, (short)80));
		WriteTag8IdRaw3RequestMessage= writeTag8IdRaw3RequestMessage;
		final byte[] writeTag12Id3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xD0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12Id3RequestMessage= new ParameterMessage(writeTag12Id3RequestMessageBytes, null, new SimpleParameter("", null, 7, 12, (short)80));
		WriteTag12Id3RequestMessage= writeTag12Id3RequestMessage;
		final byte[] writeTag12IdRaw3RequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x17, (byte)0x33, (byte)0xD0, (byte)0x10, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x0, (byte)0x1, (byte)0x1, (byte)0x0, (byte)0x0, (byte)0x0};
		final MessageService writeTag12IdRaw3RequestMessage= new ParameterMessage(writeTag12IdRaw3RequestMessageBytes, null, new SimpleParameter("", null, 7, 15, (short)80));
		WriteTag12IdRaw3RequestMessage= writeTag12IdRaw3RequestMessage;
		// Same seven bytes as tagReadAntenna0RequestMessageBytes, built into a separate Message
		// object.
		final byte[] tagReadRequestMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x06, (byte)0x22, (byte)0xA0, (byte)0x0, (byte)0x0};
		final MessageService tagReadRequestMessage= new Message(tagReadRequestMessageBytes);
		TagReadRequestMessage= tagReadRequestMessage;
		// 0xFF at offset 5 instead of an antenna value; the filter bytes below equal those of the
		// antenna raw reports.
		final byte[] tagMapRawReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x0, (byte)0xFF};
		final byte[] tagMapRawReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF};
		// Its parameter arguments match the antenna raw reports', in a new instance.
		final MessageService tagMapRawReportMessage= new ParameterMessage(tagMapRawReportMessageBytes, new Filter(tagMapRawReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapRawReportMessage= tagMapRawReportMessage;
		// Bytes and parameter arguments are identical to
		// TagMapAntenna0RawConstantReadReportMessage; the last filter byte is 0x0F instead of 0xFF.
		final byte[] tagMapRawConstantReadReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x0, (byte)0xA0};
		// 0x0F at offset 5 has its high four bits clear. 0xA0, 0xB0, 0xC0 and 0xD0 differ from one
		// another only in their high four bits.
		final byte[] tagMapRawConstantReadReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0x0, (byte)0xF};
		final MessageService tagMapRawConstantReadReportMessage= new ParameterMessage(tagMapRawConstantReadReportMessageBytes, new Filter(tagMapRawConstantReadReportMessageFilterBytes), new SimpleParameter("", null, 3, 0, (short)84));
		TagMapRawConstantReadReportMessage= tagMapRawConstantReadReportMessage;
		// Same seven bytes as the antenna-0 error report; only its filter differs.
		final byte[] tagReadErrorReportMessageBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x22, (byte)0x80, (byte)0x0, (byte)0xA0};
		// The last filter byte is 0x0F where the antenna versions use 0xFF; the 0xDF at offset 4
		// is unchanged.
		final byte[] tagReadErrorReportMessageFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xF};
		final MessageService tagReadErrorReportMessage= new ParameterMessage(tagReadErrorReportMessageBytes, new Filter(tagReadErrorReportMessageFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		TagReadErrorReportMessage= tagReadErrorReportMessage;
		// Template equals the antenna-0 constant-read error report's, and the filter again ends in
		// 0x0F.
		final byte[] tagReadConstantReadErrorReportBytes= new byte[]{(byte)0x01, (byte)0x04, (byte)0x0, (byte)0x25, (byte)0x80, (byte)0x0, (byte)0xA0};
		final byte[] tagReadConstantReadErrorReportFilterBytes= new byte[]{(byte)0xFF, (byte)0xFF, (byte)0x0, (byte)0xFF, (byte)0xDF, (byte)0x0, (byte)0xF};
		final MessageService tagReadConstantReadErrorReport= new ParameterMessage(tagReadConstantReadErrorReportBytes, new Filter(tagReadConstantReadErrorReportFilterBytes), new SimpleParameter("", null, 5, 1, (short)1));
		// Last assignment of the block. Once it finishes, every field above holds its object, and
		// no code in the class assigns any of them again.
		TagReadConstantReadErrorReport= tagReadConstantReadErrorReport;
	}
		
	/**
	 * Returns the FilterFFFF0FF
	 *
	 * @return FilterService that represents the FilterFFFF0FF
	 */
	public static FilterService getFilterFFFF0FF() {
		// Returns the same instance the eleven reader-status and pin-level messages hold. If the
		// class is not yet initialized, this first call runs the static block before returning.
		return FilterFFFF0FF;
	}
	
	/**
	 * Returns the ReaderStatusGetRequestMessage
	 *
	 * @return MessageService that represents the ReaderStatusGetRequestMessage
	 */
	public static MessageService getReaderStatusGetRequestMessage() {
		// Returns the same object on every call, so all callers share it.
		return ReaderStatusGetRequestMessage;
	}
	
	/**
	 * Returns the Parameter_ubyte_32_8
	 *
	 * @return ParameterService that represents the Parameter_ubyte_32_8
	 */
	public static ParameterService getParameter_ubyte_32_8() {
		// Any state this parameter carries is shared with the four status reports that hold it.
		return Parameter_ubyte_32_8;
	}
	
	/**
	 * Returns the ReaderStatusStatusReportMessage
	 *
	 * @return MessageService that represents the ReaderStatusStatusReportMessage
	 */
	public static MessageService getReaderStatusStatusReportMessage() {
		// Seven-byte report paired with FilterFFFF0FF and Parameter_ubyte_32_8.
		return ReaderStatusStatusReportMessage;
	}
	
	/**
	 * Returns the Parameter_bytes_40
	 *
	 * @return ParameterService that represents the Parameter_bytes_40
	 */
	public static ParameterService getParameter_bytes_40() {
		// The same object that ReaderStatusReportMessage, PinLevelReportMessage and
		// PinLevelChangeReportMessage hold.
		return Parameter_bytes_40;
	}
	
	/**
	 * Returns the ReaderStatusReportMessage
	 *
	 * @return MessageService that represents the ReaderStatusReportMessage
	 */
	public static MessageService getReaderStatusReportMessage() {
		// Report built from FilterFFFF0FF and Parameter_bytes_40; its template matches the status
		// report's through offset 4.
		return ReaderStatusReportMessage;
	}
	
	/**
	 * Returns the PinLevelGetRequestMessage
	 *
	 * @return MessageService that represents the PinLevelGetRequestMessage
	 */
	public static MessageService getPinLevelGetRequestMessage() {
		// Six-byte FilterMessage with no parameter attached.
		return PinLevelGetRequestMessage;
	}
	
	/**
	 * Returns the Parameter_bytes_32_16
	 *
	 * @return ParameterService that represents the Parameter_bytes_32_16
	 */
	public static ParameterService getParameter_bytes_32_16() {
		// The parameter object shared by the two pin-level set requests.
		return Parameter_bytes_32_16;
	}
	
	/**
	 * Returns the PinLevelSetRequestMessage
	 *
	 * @return MessageService that represents the PinLevelSetRequestMessage
	 */
	public static MessageService getPinLevelSetRequestMessage() {
		// Eight-byte request holding both the shared filter and the shared parameter.
		return PinLevelSetRequestMessage;
	}
	
	/**
	 * Returns the PinLevelStatusReportMessage
	 *
	 * @return MessageService that represents the PinLevelStatusReportMessage
	 */
	public static MessageService getPinLevelStatusReportMessage() {
		// Status report whose offset-3 byte equals the get request's, 0x40.
		return PinLevelStatusReportMessage;
	}
	
	/**
	 * Returns the PinLevelReportMessage
	 *
	 * @return MessageService that represents the PinLevelReportMessage
	 */
	public static MessageService getPinLevelReportMessage() {
		// Nine-byte report built on Parameter_bytes_40.
		return PinLevelReportMessage;
	}
	
	/**
	 * Returns the PinLevelSetStatusReportMessage
	 *
	 * @return MessageService that represents the PinLevelSetStatusReportMessage
	 */
	public static MessageService getPinLevelSetStatusReportMessage() {
		// Nine-byte report pairing 0x41 at offset 3 with Parameter_ubyte_32_8.
		return PinLevelSetStatusReportMessage;
	}
	
	/**
	 * Returns the PinLevelChangeSetRequestMessage
	 *
	 * @return MessageService that represents the PinLevelChangeSetRequestMessage
	 */
	public static MessageService getPinLevelChangeSetRequestMessage() {
		// Holds the same filter and parameter objects as PinLevelSetRequestMessage.
		return PinLevelChangeSetRequestMessage;
	}
	
	/**
	 * Returns the PinLevelChangeStatusReportMessage
	 *
	 * @return MessageService that represents the PinLevelChangeStatusReportMessage
	 */
	public static MessageService getPinLevelChangeStatusReportMessage() {
		// Seven-byte report with 0x42 at offset 3.
		return PinLevelChangeStatusReportMessage;
	}
	
	/**
	 * Returns the PinLevelChangeReportMessage
	 *
	 * @return MessageService that represents the PinLevelChangeReportMessage
	 */
	public static MessageService getPinLevelChangeReportMessage() {
		// Nine-byte report with 0x43 at offset 3, ending like PinLevelReportMessage.
		return PinLevelChangeReportMessage;
	}
	
	/**
	 * Returns the StartConstantReadRequestMessage
	 *
	 * @return MessageService that represents the StartConstantReadRequestMessage
	 */
	public static MessageService getStartConstantReadRequestMessage() {
		// Plain Message with no filter or parameter; the stop request is the other template with
		// 0xB4 at offset 1.
		return StartConstantReadRequestMessage;
	}
	
	/**
	 * Returns the StopConstantReadRequestMessage
	 *
	 * @return MessageService that represents the StopConstantReadRequestMessage
	 */
	public static MessageService getStopConstantReadRequestMessage() {
		// Six-byte plain Message.
		return StopConstantReadRequestMessage;
	}
	
	/**
	 * Returns the BlockModeSetStartRequestMessage
	 *
	 * @return MessageService that represents the BlockModeSetStartRequestMessage
	 */
	public static MessageService getBlockModeSetStartRequestMessage() {
		// Plain Message duplicating the antenna-0 SetOnly bytes, without that request's filter or
		// parameter.
		return BlockModeSetStartRequestMessage;
	}
	
	/**
	 * Returns the KillTagReportMessage
	 *
	 * @return MessageService that represents the KillTagReportMessage
	 */
	public static MessageService getKillTagReportMessage() {
		// Holds its own SimpleFilter(0, 4), neither BlockSetFilter nor FilterFFFF0FF.
		return KillTagReportMessage;
	}
	
	/**
	 * Returns the BlockSetParameter
	 *
	 * @return ParameterService that represents the BlockSetParameter
	 */
	public static ParameterService getBlockSetParameter() {
		// Parameter held by the four SetOnly requests.
		return BlockSetParameter;
	}
	
	/**
	 * Returns the BlockSetFilter
	 *
	 * @return FilterService that represents the BlockSetFilter
	 */
	public static FilterService getBlockSetFilter() {
		// Held by the eight Set requests.
		return BlockSetFilter;
	}
	
	/**
	 * Returns the ParameterBlockAntenna0SetOnlyRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna0SetOnlyRequestMessage
	 */
	public static MessageService getParameterBlockAntenna0SetOnlyRequestMessage() {
		// Uses BlockSetFilter and BlockSetParameter, with 0x01 at offset 4 only.
		return ParameterBlockAntenna0SetOnlyRequestMessage;
	}
	
	/**
	 * Returns the BlockGlobalSetParameter
	 *
	 * @return ParameterService that represents the BlockGlobalSetParameter
	 */
	public static ParameterService getBlockGlobalSetParameter() {
		// Parameter held by the four SetBlock requests.
		return BlockGlobalSetParameter;
	}
	
	/**
	 * Returns the ParameterBlockAntenna0SetBlockRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna0SetBlockRequestMessage
	 */
	public static MessageService getParameterBlockAntenna0SetBlockRequestMessage() {
		// Differs from the antenna-0 SetOnly template only at offset 10.
		return ParameterBlockAntenna0SetBlockRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna1SetOnlyRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna1SetOnlyRequestMessage
	 */
	public static MessageService getParameterBlockAntenna1SetOnlyRequestMessage() {
		// 0x01 at offset 5 only.
		return ParameterBlockAntenna1SetOnlyRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna1SetBlockRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna1SetBlockRequestMessage
	 */
	public static MessageService getParameterBlockAntenna1SetBlockRequestMessage() {
		// 0x01 at offsets 4, 5 and 10.
		return ParameterBlockAntenna1SetBlockRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna2SetOnlyRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna2SetOnlyRequestMessage
	 */
	public static MessageService getParameterBlockAntenna2SetOnlyRequestMessage() {
		// 0x01 at offset 6 only.
		return ParameterBlockAntenna2SetOnlyRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna2SetBlockRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna2SetBlockRequestMessage
	 */
	public static MessageService getParameterBlockAntenna2SetBlockRequestMessage() {
		// 0x01 at offsets 4 to 6 and 10.
		return ParameterBlockAntenna2SetBlockRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna3SetOnlyRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna3SetOnlyRequestMessage
	 */
	public static MessageService getParameterBlockAntenna3SetOnlyRequestMessage() {
		// 0x01 at offset 7 only.
		return ParameterBlockAntenna3SetOnlyRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna3SetBlockRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna3SetBlockRequestMessage
	 */
	public static MessageService getParameterBlockAntenna3SetBlockRequestMessage() {
		// 0x01 at offsets 4 to 7 and 10.
		return ParameterBlockAntenna3SetBlockRequestMessage;
	}
	
	/**
	 * Returns the WriteTagReportMessage
	 *
	 * @return MessageService that represents the WriteTagReportMessage
	 */
	public static MessageService getWriteTagReportMessage() {
		// Seventeen-byte report with its own filter and a default-style parameter.
		return WriteTagReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna0RequestMessage
	 *
	 * @return MessageService that represents the TagReadAntenna0RequestMessage
	 */
	public static MessageService getTagReadAntenna0RequestMessage() {
		// Plain seven-byte Message; TagReadRequestMessage holds equal bytes in a different object.
		return TagReadAntenna0RequestMessage;
	}
	
	/**
	 * Returns the TagMapAntenna0RawReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna0RawReportMessage
	 */
	public static MessageService getTagMapAntenna0RawReportMessage() {
		// Six-byte report with its own four-byte Filter.
		return TagMapAntenna0RawReportMessage;
	}
	
	/**
	 * Returns the TagMapAntenna0RawConstantReadReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna0RawConstantReadReportMessage
	 */
	public static MessageService getTagMapAntenna0RawConstantReadReportMessage() {
		// Six-byte report whose filter reaches offset 5.
		return TagMapAntenna0RawConstantReadReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna0ErrorReportMessage
	 *
	 * @return MessageService that represents the TagReadAntenna0ErrorReportMessage
	 */
	public static MessageService getTagReadAntenna0ErrorReportMessage() {
		// Seven-byte error report with seven filter bytes.
		return TagReadAntenna0ErrorReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna0ConstantReadErrorReport
	 *
	 * @return MessageService that represents the TagReadAntenna0ConstantReadErrorReport
	 */
	public static MessageService getTagReadAntenna0ConstantReadErrorReport() {
		// Constant-read counterpart of the error report, with 0x25 at offset 3.
		return TagReadAntenna0ConstantReadErrorReport;
	}
	
	/**
	 * Returns the ParameterBlockAntenna0GetRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna0GetRequestMessage
	 */
	public static MessageService getParameterBlockAntenna0GetRequestMessage() {
		// The FilterMessage that ParameterBlockAntenna0ReportMessage also references.
		return ParameterBlockAntenna0GetRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna0ReportMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna0ReportMessage
	 */
	public static MessageService getParameterBlockAntenna0ReportMessage() {
		// ResponseMessage tied to the object getParameterBlockAntenna0GetRequestMessage returns.
		return ParameterBlockAntenna0ReportMessage;
	}
	
	/**
	 * Returns the KillTag8AllAntenna0RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllAntenna0RequestMessage
	 */
	public static MessageService getKillTag8AllAntenna0RequestMessage() {
		// Twenty-byte template with parameter (6, 8, 80) and no filter.
		return KillTag8AllAntenna0RequestMessage;
	}
	
	/**
	 * Returns the KillTag8AllRaw0RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllRaw0RequestMessage
	 */
	public static MessageService getKillTag8AllRaw0RequestMessage() {
		// Same bytes as the KillTag8AllAntenna0 template, with fourth parameter argument 12.
		return KillTag8AllRaw0RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllAntenna0RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllAntenna0RequestMessage
	 */
	public static MessageService getKillTag12AllAntenna0RequestMessage() {
		// Twenty-four-byte template with 0x10 at offset 5.
		return KillTag12AllAntenna0RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllRaw0RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllRaw0RequestMessage
	 */
	public static MessageService getKillTag12AllRaw0RequestMessage() {
		// Raw variant, fourth argument 16.
		return KillTag12AllRaw0RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8Id0RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8Id0RequestMessage
	 */
	public static MessageService getWriteTag8Id0RequestMessage() {
		// Twenty-byte write template with parameter (7, 8, 80).
		return WriteTag8Id0RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8IdRaw0RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8IdRaw0RequestMessage
	 */
	public static MessageService getWriteTag8IdRaw0RequestMessage() {
		// Same bytes, fourth argument 11.
		return WriteTag8IdRaw0RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12Id0RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12Id0RequestMessage
	 */
	public static MessageService getWriteTag12Id0RequestMessage() {
		// Twenty-four-byte write template, fourth argument 12.
		return WriteTag12Id0RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12IdRaw0RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12IdRaw0RequestMessage
	 */
	public static MessageService getWriteTag12IdRaw0RequestMessage() {
		// Same bytes, fourth argument 15.
		return WriteTag12IdRaw0RequestMessage;
	}
	
	/**
	 * Returns the TagReadAntenna1RequestMessage
	 *
	 * @return MessageService that represents the TagReadAntenna1RequestMessage
	 */
	public static MessageService getTagReadAntenna1RequestMessage() {
		// Differs from antenna 0's request only at offset 4 (0xB0).
		return TagReadAntenna1RequestMessage;
	}
	
	/**
	 * Returns the TagMapAntenna1RawReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna1RawReportMessage
	 */
	public static MessageService getTagMapAntenna1RawReportMessage() {
		return TagMapAntenna1RawReportMessage;
	}
	
	/**
	 * Returns the TagMapAntenna1RawConstantReadReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna1RawConstantReadReportMessage
	 */
	public static MessageService getTagMapAntenna1RawConstantReadReportMessage() {
		return TagMapAntenna1RawConstantReadReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna1ErrorReportMessage
	 *
	 * @return MessageService that represents the TagReadAntenna1ErrorReportMessage
	 */
	public static MessageService getTagReadAntenna1ErrorReportMessage() {
		return TagReadAntenna1ErrorReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna1ConstantReadErrorReport
	 *
	 * @return MessageService that represents the TagReadAntenna1ConstantReadErrorReport
	 */
	public static MessageService getTagReadAntenna1ConstantReadErrorReport() {
		return TagReadAntenna1ConstantReadErrorReport;
	}
	
	/**
	 * Returns the ParameterBlockAntenna1GetRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna1GetRequestMessage
	 */
	public static MessageService getParameterBlockAntenna1GetRequestMessage() {
		return ParameterBlockAntenna1GetRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna1ReportMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna1ReportMessage
	 */
	public static MessageService getParameterBlockAntenna1ReportMessage() {
		// ResponseMessage tied to antenna 1's get request.
		return ParameterBlockAntenna1ReportMessage;
	}
	
	/**
	 * Returns the KillTag8AllAntenna1RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllAntenna1RequestMessage
	 */
	public static MessageService getKillTag8AllAntenna1RequestMessage() {
		return KillTag8AllAntenna1RequestMessage;
	}
	
	/**
	 * Returns the KillTag8AllRaw1RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllRaw1RequestMessage
	 */
	public static MessageService getKillTag8AllRaw1RequestMessage() {
		return KillTag8AllRaw1RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllAntenna1RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllAntenna1RequestMessage
	 */
	public static MessageService getKillTag12AllAntenna1RequestMessage() {
		return KillTag12AllAntenna1RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllRaw1RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllRaw1RequestMessage
	 */
	public static MessageService getKillTag12AllRaw1RequestMessage() {
		return KillTag12AllRaw1RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8Id1RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8Id1RequestMessage
	 */
	public static MessageService getWriteTag8Id1RequestMessage() {
		return WriteTag8Id1RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8IdRaw1RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8IdRaw1RequestMessage
	 */
	public static MessageService getWriteTag8IdRaw1RequestMessage() {
		return WriteTag8IdRaw1RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12Id1RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12Id1RequestMessage
	 */
	public static MessageService getWriteTag12Id1RequestMessage() {
		return WriteTag12Id1RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12IdRaw1RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12IdRaw1RequestMessage
	 */
	public static MessageService getWriteTag12IdRaw1RequestMessage() {
		return WriteTag12IdRaw1RequestMessage;
	}
	
	/**
	 * Returns the TagReadAntenna2RequestMessage
	 *
	 * @return MessageService that represents the TagReadAntenna2RequestMessage
	 */
	public static MessageService getTagReadAntenna2RequestMessage() {
		// Differs from antenna 0's request only at offset 4 (0xC0).
		return TagReadAntenna2RequestMessage;
	}
	
	/**
	 * Returns the TagMapAntenna2RawReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna2RawReportMessage
	 */
	public static MessageService getTagMapAntenna2RawReportMessage() {
		return TagMapAntenna2RawReportMessage;
	}
	
	/**
	 * Returns the TagMapAntenna2RawConstantReadReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna2RawConstantReadReportMessage
	 */
	public static MessageService getTagMapAntenna2RawConstantReadReportMessage() {
		return TagMapAntenna2RawConstantReadReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna2ErrorReportMessage
	 *
	 * @return MessageService that represents the TagReadAntenna2ErrorReportMessage
	 */
	public static MessageService getTagReadAntenna2ErrorReportMessage() {
		return TagReadAntenna2ErrorReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna2ConstantReadErrorReport
	 *
	 * @return MessageService that represents the TagReadAntenna2ConstantReadErrorReport
	 */
	public static MessageService getTagReadAntenna2ConstantReadErrorReport() {
		return TagReadAntenna2ConstantReadErrorReport;
	}
	
	/**
	 * Returns the ParameterBlockAntenna2GetRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna2GetRequestMessage
	 */
	public static MessageService getParameterBlockAntenna2GetRequestMessage() {
		return ParameterBlockAntenna2GetRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna2ReportMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna2ReportMessage
	 */
	public static MessageService getParameterBlockAntenna2ReportMessage() {
		// ResponseMessage tied to antenna 2's get request.
		return ParameterBlockAntenna2ReportMessage;
	}
	
	/**
	 * Returns the KillTag8AllAntenna2RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllAntenna2RequestMessage
	 */
	public static MessageService getKillTag8AllAntenna2RequestMessage() {
		return KillTag8AllAntenna2RequestMessage;
	}
	
	/**
	 * Returns the KillTag8AllRaw2RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllRaw2RequestMessage
	 */
	public static MessageService getKillTag8AllRaw2RequestMessage() {
		return KillTag8AllRaw2RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllAntenna2RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllAntenna2RequestMessage
	 */
	public static MessageService getKillTag12AllAntenna2RequestMessage() {
		return KillTag12AllAntenna2RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllRaw2RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllRaw2RequestMessage
	 */
	public static MessageService getKillTag12AllRaw2RequestMessage() {
		return KillTag12AllRaw2RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8Id2RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8Id2RequestMessage
	 */
	public static MessageService getWriteTag8Id2RequestMessage() {
		return WriteTag8Id2RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8IdRaw2RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8IdRaw2RequestMessage
	 */
	public static MessageService getWriteTag8IdRaw2RequestMessage() {
		return WriteTag8IdRaw2RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12Id2RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12Id2RequestMessage
	 */
	public static MessageService getWriteTag12Id2RequestMessage() {
		return WriteTag12Id2RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12IdRaw2RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12IdRaw2RequestMessage
	 */
	public static MessageService getWriteTag12IdRaw2RequestMessage() {
		return WriteTag12IdRaw2RequestMessage;
	}
	
	/**
	 * Returns the TagReadAntenna3RequestMessage
	 *
	 * @return MessageService that represents the TagReadAntenna3RequestMessage
	 */
	public static MessageService getTagReadAntenna3RequestMessage() {
		// Differs from antenna 0's request only at offset 4 (0xD0).
		return TagReadAntenna3RequestMessage;
	}
	
	/**
	 * Returns the TagMapAntenna3RawReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna3RawReportMessage
	 */
	public static MessageService getTagMapAntenna3RawReportMessage() {
		return TagMapAntenna3RawReportMessage;
	}
	
	/**
	 * Returns the TagMapAntenna3RawConstantReadReportMessage
	 *
	 * @return MessageService that represents the TagMapAntenna3RawConstantReadReportMessage
	 */
	public static MessageService getTagMapAntenna3RawConstantReadReportMessage() {
		return TagMapAntenna3RawConstantReadReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna3ErrorReportMessage
	 *
	 * @return MessageService that represents the TagReadAntenna3ErrorReportMessage
	 */
	public static MessageService getTagReadAntenna3ErrorReportMessage() {
		return TagReadAntenna3ErrorReportMessage;
	}
	
	/**
	 * Returns the TagReadAntenna3ConstantReadErrorReport
	 *
	 * @return MessageService that represents the TagReadAntenna3ConstantReadErrorReport
	 */
	public static MessageService getTagReadAntenna3ConstantReadErrorReport() {
		return TagReadAntenna3ConstantReadErrorReport;
	}
	
	/**
	 * Returns the ParameterBlockAntenna3GetRequestMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna3GetRequestMessage
	 */
	public static MessageService getParameterBlockAntenna3GetRequestMessage() {
		return ParameterBlockAntenna3GetRequestMessage;
	}
	
	/**
	 * Returns the ParameterBlockAntenna3ReportMessage
	 *
	 * @return MessageService that represents the ParameterBlockAntenna3ReportMessage
	 */
	public static MessageService getParameterBlockAntenna3ReportMessage() {
		// ResponseMessage tied to antenna 3's get request.
		return ParameterBlockAntenna3ReportMessage;
	}
	
	/**
	 * Returns the KillTag8AllAntenna3RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllAntenna3RequestMessage
	 */
	public static MessageService getKillTag8AllAntenna3RequestMessage() {
		return KillTag8AllAntenna3RequestMessage;
	}
	
	/**
	 * Returns the KillTag8AllRaw3RequestMessage
	 *
	 * @return MessageService that represents the KillTag8AllRaw3RequestMessage
	 */
	public static MessageService getKillTag8AllRaw3RequestMessage() {
		return KillTag8AllRaw3RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllAntenna3RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllAntenna3RequestMessage
	 */
	public static MessageService getKillTag12AllAntenna3RequestMessage() {
		return KillTag12AllAntenna3RequestMessage;
	}
	
	/**
	 * Returns the KillTag12AllRaw3RequestMessage
	 *
	 * @return MessageService that represents the KillTag12AllRaw3RequestMessage
	 */
	public static MessageService getKillTag12AllRaw3RequestMessage() {
		return KillTag12AllRaw3RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8Id3RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8Id3RequestMessage
	 */
	public static MessageService getWriteTag8Id3RequestMessage() {
		return WriteTag8Id3RequestMessage;
	}
	
	/**
	 * Returns the WriteTag8IdRaw3RequestMessage
	 *
	 * @return MessageService that represents the WriteTag8IdRaw3RequestMessage
	 */
	public static MessageService getWriteTag8IdRaw3RequestMessage() {
		return WriteTag8IdRaw3RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12Id3RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12Id3RequestMessage
	 */
	public static MessageService getWriteTag12Id3RequestMessage() {
		return WriteTag12Id3RequestMessage;
	}
	
	/**
	 * Returns the WriteTag12IdRaw3RequestMessage
	 *
	 * @return MessageService that represents the WriteTag12IdRaw3RequestMessage
	 */
	public static MessageService getWriteTag12IdRaw3RequestMessage() {
		return WriteTag12IdRaw3RequestMessage;
	}
	
	/**
	 * Returns the TagReadRequestMessage
	 *
	 * @return MessageService that represents the TagReadRequestMessage
	 */
	public static MessageService getTagReadRequestMessage() {
		// Plain Message with the same bytes as antenna 0's tag read request.
		return TagReadRequestMessage;
	}
	
	/**
	 * Returns the TagMapRawReportMessage
	 *
	 * @return MessageService that represents the TagMapRawReportMessage
	 */
	public static MessageService getTagMapRawReportMessage() {
		// Report whose template has 0xFF at offset 5.
		return TagMapRawReportMessage;
	}
	
	/**
	 * Returns the TagMapRawConstantReadReportMessage
	 *
	 * @return MessageService that represents the TagMapRawConstantReadReportMessage
	 */
	public static MessageService getTagMapRawConstantReadReportMessage() {
		// Equal in bytes to antenna 0's constant-read raw report, with 0x0F as the last filter
		// byte.
		return TagMapRawConstantReadReportMessage;
	}
	
	/**
	 * Returns the TagReadErrorReportMessage
	 *
	 * @return MessageService that represents the TagReadErrorReportMessage
	 */
	public static MessageService getTagReadErrorReportMessage() {
		// Equal in bytes to antenna 0's error report; its filter ends in 0x0F.
		return TagReadErrorReportMessage;
	}
	
	/**
	 * Returns the TagReadConstantReadErrorReport
	 *
	 * @return MessageService that represents the TagReadConstantReadErrorReport
	 */
	public static MessageService getTagReadConstantReadErrorReport() {
		// Equal in bytes to antenna 0's constant-read error report; its filter ends in 0x0F.
		return TagReadConstantReadErrorReport;
	}
	
}
