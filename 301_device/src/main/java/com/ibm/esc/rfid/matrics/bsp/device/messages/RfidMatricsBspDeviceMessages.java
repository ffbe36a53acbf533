/*
 * Builds a fixed catalogue of byte-template messages once, as static final fields set up when the
 * class loads, and hands each one out through a static getter that returns the same instance on
 * every call. Most message kinds come in four per-antenna copies, numbered 0 to 3 in their names,
 * which usually differ in a single template byte, plus a few copies with no antenna number. Some
 * initializers read other fields through their getters while the class is loading. The eight
 * block-set messages take the shared BlockSetFilter and BlockSetParameter, and each
 * parameter-block report takes its matching get request. So a field has to be declared below every
 * field its initializer reads. The class keeps no instance state.
 */
package com.ibm.esc.rfid.matrics.bsp.device.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Every member is static, so callers use the getters directly. An instance made through the
 * implicit public constructor carries nothing of its own.
 */
public class RfidMatricsBspDeviceMessages {

	/**
	 * The string repeats the package and class name by hand and is not derived from the class.
	 * Moving or renaming the class leaves it stale unless it is edited too.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.messages.RfidMatricsBspDeviceMessages";

	/**
	 * This is a plain Message, so only its bytes are attached, with no filter and no parameter.
	 * Its first two bytes, 0x01 then 0xB4, differ from the 0x01, 0x04 lead that most other
	 * templates here share. The stop request below has the same lead.
	 */
	private final static MessageService StartConstantReadRequestMessage = new Message(
			new byte[] { 0x01, (byte) 0xB4, 0x19, 0x25, (byte) 0xA0, 0x00,
					0x00, 0x00, (byte) 0x80, 0x01, 0x01, 0x01, 0x36, 0x07,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, });

	/**
	 * This is the six-byte partner of the start request above. It is also a plain Message with no
	 * filter or parameter.
	 */
	private final static MessageService StopConstantReadRequestMessage = new Message(
			new byte[] { 0x01, (byte) 0xB4, 0x05, 0x26, 0x00, 0x00, });

	/**
	 * Its bytes are identical to ParameterBlockAntenna0SetOnlyRequestMessage's template. It is a
	 * plain Message, though, so it has no filter or parameter attached. The two arrays are
	 * separate literals, so editing one leaves the other unchanged.
	 */
	private final static MessageService BlockModeSetStartRequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x00, 0x00, 0x00,
					(byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, });

	/**
	 * Its filter and parameter arguments are the same as WriteTagReportMessage's: SimpleFilter(0,
	 * 4) and the same SimpleParameter values with the default style. The two differ only in their
	 * templates, which have different lengths (7 against 17 bytes) and different values at bytes 2
	 * and 3.
	 */
	private final static MessageService KillTagReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x06, 0x32, (byte) 0x00, (byte) 0x00,
					(byte) 0x00, }, new SimpleFilter(0,
					4),
			new SimpleParameter("",
					null, 4,
					1,
					SimpleParameter
							.getDefaultStyle()));

	/**
	 * Shared by all eight ParameterBlockAntenna*Set* messages. Static
	 * fields initialize in textual order, so this field and BlockSetFilter must stay above every
	 * field whose initializer calls their getters. If they were moved below, those getters would
	 * still return null when the dependent messages are built.
	 */
	private final static ParameterService BlockSetParameter = new SimpleParameter(
			"BlockSetParameter", null, 8,
			8,
			(short) 0x50);

	/**
	 * This one instance is shared by all eight block-set messages. The four parameter-block get
	 * requests each build their own SimpleFilter(0, 5) with the same arguments instead.
	 */
	private final static FilterService BlockSetFilter = new SimpleFilter(0,
			5);

	/**
	 * Of bytes 4 to 7, only byte 4 is 0x01, and byte 10 is 0x00. Apart from the filter and
	 * parameter, the template matches BlockModeSetStartRequestMessage byte for byte.
	 */
	private final static MessageService ParameterBlockAntenna0SetOnlyRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x00, 0x00, 0x00,
					(byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * The template differs from the antenna-0 SetOnly template only at byte 10, which is 0x01
	 * instead of 0x00. In every SetBlock variant, byte 10 is 0x01.
	 */
	private final static MessageService ParameterBlockAntenna0SetBlockRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x00, 0x00, 0x00,
					(byte) 0x80, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Here byte 5 is the only one of bytes 4 to 7 set to 0x01. Each SetOnly variant sets just byte
	 * 4 plus the digit in its name, and leaves byte 10 at 0x00.
	 */
	private final static MessageService ParameterBlockAntenna1SetOnlyRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x00, 0x01, 0x00, 0x00,
					(byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Bytes 4 and 5 are both 0x01. Each SetBlock variant sets every byte from 4 up to 4 plus its
	 * digit: one byte for antenna 0, four bytes for antenna 3.
	 */
	private final static MessageService ParameterBlockAntenna1SetBlockRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x01, 0x00, 0x00,
					(byte) 0x80, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Byte 6 is the one set to 0x01 among bytes 4 to 7. The filter and parameter come from the
	 * shared getters, like the other seven set messages.
	 */
	private final static MessageService ParameterBlockAntenna2SetOnlyRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x00, 0x00, 0x01, 0x00,
					(byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Bytes 4, 5 and 6 are 0x01 and byte 10 is 0x01, following the SetBlock pattern for digit 2.
	 */
	private final static MessageService ParameterBlockAntenna2SetBlockRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x01, 0x01, 0x00,
					(byte) 0x80, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Byte 7 alone is 0x01 among bytes 4 to 7, which is the last position the SetOnly pattern
	 * reaches.
	 */
	private final static MessageService ParameterBlockAntenna3SetOnlyRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x00, 0x00, 0x00, 0x01,
					(byte) 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * All of bytes 4 to 7 are 0x01, plus byte 10. This is the widest SetBlock variant and the last
	 * field whose initializer reads BlockSetFilter and BlockSetParameter.
	 */
	private final static MessageService ParameterBlockAntenna3SetBlockRequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x29, 0x23, 0x01, 0x01, 0x01, 0x01,
					(byte) 0x80, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, },
			getBlockSetFilter(), getBlockSetParameter());

	/**
	 * Uses its own SimpleFilter(0, 4), as KillTagReportMessage does, so the status byte at offset
	 * 4 is left out of the match.
	 */
	private final static MessageService WriteTagReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x10, 0x33, (byte) 0x00, (byte) 0x00,
					(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
					(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
					(byte) 0x00, (byte) 0x00, (byte) 0x00, }, new SimpleFilter(0, 4),
			new SimpleParameter("",
					null, 4,
					1,
					SimpleParameter
							.getDefaultStyle()));

	/**
	 * The request is a plain seven-byte Message. Its antenna copies differ only at byte 4: 0xA0
	 * here, then 0xB0, 0xC0 and 0xD0. Its bytes equal TagReadRequestMessage's, but the two are
	 * separate instances.
	 */
	private final static MessageService TagReadAntenna0RequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x06, 0x22, (byte) 0xA0, 0x00, 0x00, });

	/**
	 * The filter array has four bytes against the template's six, with 0x00 at index 2. All four
	 * antenna copies share the same filter and parameter arguments and differ only at template
	 * byte 5. The parameter uses style 0x54, while the kill and write requests use 0x50.
	 */
	private final static MessageService TagMapAntenna0RawReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, 0x00, (byte) 0xA0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * It differs from the raw report above in two ways: byte 3 is 0x25 instead of 0x22, and the
	 * filter has six bytes, with zeros at indexes 2 and 4, instead of four.
	 */
	private final static MessageService TagMapAntenna0ConstantReadReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, 0x00, (byte) 0xA0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, 0x00,
					(byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * The template and filter have seven bytes each, and the parameter uses style 0x01. Across the
	 * four antenna copies, the filter and parameter are identical and only template byte 6
	 * changes.
	 */
	private final static MessageService TagReadAntenna0ErrorReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, (byte) 0x80, 0x00,
					(byte) 0xA0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * It equals the error report above except that template byte 3 is 0x25 instead of 0x22. This
	 * mirrors how the constant-read tag-map report differs from the raw one.
	 */
	private final static MessageService TagReadAntenna0ConstantReadErrorReport = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, (byte) 0x80, 0x00,
					(byte) 0xA0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * This is a FilterMessage, so it has a filter but no parameter. It must stay declared above
	 * ParameterBlockAntenna0ReportMessage, whose initializer reads it through its getter. If it
	 * were moved below, that report would be built with null in its place.
	 */
	private final static MessageService ParameterBlockAntenna0GetRequestMessage = new FilterMessage(
			new byte[] { 0x01, 0x04, 0x06, 0x24, (byte) 0xA0, 0x00, 0x00, },
			new SimpleFilter(0,
					5));

	/**
	 * The template is only four bytes. All four parameter-block reports have the same template,
	 * filter and parameter arguments. Each one differs only in the get request passed as the last
	 * argument, which comes from the matching antenna's getter.
	 */
	private final static MessageService ParameterBlockAntenna0ReportMessage = new ResponseMessage(
			new byte[] { 0x01, 0x04, 0x26, 0x24, }, new SimpleFilter(0,
					4),
			new SimpleParameter("",
					null, 4,
					0x21, (short) 0x50),
			getParameterBlockAntenna0GetRequestMessage());

	/**
	 * The filter argument is null and the parameter has style 0x50. The 8-byte kill template is 20
	 * bytes long with 0x02 at byte 17. The 12-byte variant below is 24 bytes long, with 0x10 at
	 * byte 5 and 0x02 at byte 21.
	 */
	private final static MessageService KillTag8AllAntenna0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xA0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					8, (short) 0x50));

	/**
	 * It is identical to KillTag8AllAntenna0RequestMessage except that the parameter's fourth
	 * argument is 12 instead of 8. Each Raw kill variant adds 4 to that argument, so 8 becomes 12
	 * and 12 becomes 16.
	 */
	private final static MessageService KillTag8AllRaw0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xA0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	/**
	 * The template has 24 bytes with 0x10 at byte 5. The parameter's fourth argument, 12, matches
	 * the one in KillTag8AllRaw0RequestMessage, although the templates differ.
	 */
	private final static MessageService KillTag12AllAntenna0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xA0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	/**
	 * This is the Raw form of the 12 variant: the same template as
	 * KillTag12AllAntenna0RequestMessage, with the fourth parameter argument raised from 12 to 16.
	 */
	private final static MessageService KillTag12AllRaw0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xA0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					16, (short) 0x50));

	/**
	 * The filter argument is null. The parameter's third argument is 7 here, against 6 in the kill
	 * requests. The 20-byte template has 0x01 at bytes 15 and 16.
	 */
	private final static MessageService WriteTag8Id0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xA0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					8, (short) 0x50));

	/**
	 * It differs from WriteTag8Id0RequestMessage only in the fourth parameter argument, 11 instead
	 * of 8. Raw write variants add 3 to that argument, while the Raw kill variants add 4.
	 */
	private final static MessageService WriteTag8IdRaw0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xA0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					11, (short) 0x50));

	/**
	 * The template has 24 bytes, with 0x10 at byte 5 and the two 0x01 bytes moved to indexes 19
	 * and 20. The fourth parameter argument is 12.
	 */
	private final static MessageService WriteTag12Id0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xA0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					12, (short) 0x50));

	/**
	 * This is the Raw form of the 12 write request: the same template, with the fourth parameter
	 * argument at 15, which is 12 plus 3.
	 */
	private final static MessageService WriteTag12IdRaw0RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xA0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					15, (short) 0x50));

	/**
	 * The antenna-1 block starts here. Every field through WriteTag12IdRaw1RequestMessage repeats
	 * the antenna-0 field of the same kind, with 0xB0 wherever antenna 0 has 0xA0 and everything
	 * else unchanged.
	 */
	private final static MessageService TagReadAntenna1RequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x06, 0x22, (byte) 0xB0, 0x00, 0x00, });

	/**
	 * This is the antenna-1 copy of the raw tag-map report. 0xB0 sits at template byte 5, and the
	 * filter and parameter are unchanged.
	 */
	private final static MessageService TagMapAntenna1RawReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, 0x00, (byte) 0xB0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	private final static MessageService TagMapAntenna1ConstantReadReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, 0x00, (byte) 0xB0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, 0x00,
					(byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * This is the antenna-1 copy of the error report, with 0xB0 at template byte 6.
	 */
	private final static MessageService TagReadAntenna1ErrorReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, (byte) 0x80, 0x00,
					(byte) 0xB0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	private final static MessageService TagReadAntenna1ConstantReadErrorReport = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, (byte) 0x80, 0x00,
					(byte) 0xB0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * It must stay declared above ParameterBlockAntenna1ReportMessage, which reads it through its
	 * getter during class loading.
	 */
	private final static MessageService ParameterBlockAntenna1GetRequestMessage = new FilterMessage(
			new byte[] { 0x01, 0x04, 0x06, 0x24, (byte) 0xB0, 0x00, 0x00, },
			new SimpleFilter(0,
					5));

	/**
	 * It is built with the antenna-1 get request. Apart from that request, it is identical to the
	 * other three parameter-block reports.
	 */
	private final static MessageService ParameterBlockAntenna1ReportMessage = new ResponseMessage(
			new byte[] { 0x01, 0x04, 0x26, 0x24, }, new SimpleFilter(0,
					4),
			new SimpleParameter("",
					null, 4,
					0x21, (short) 0x50),
			getParameterBlockAntenna1GetRequestMessage());

	/**
	 * This is the antenna-1 copy of the 8-byte kill request. Byte 4 is 0xB0, and the null filter
	 * and parameter arguments match antenna 0's.
	 */
	private final static MessageService KillTag8AllAntenna1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xB0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					8, (short) 0x50));

	private final static MessageService KillTag8AllRaw1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xB0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	/**
	 * This is the antenna-1 copy of the 12 kill request: 24 bytes, 0x10 at byte 5 and 0xB0 at byte
	 * 4.
	 */
	private final static MessageService KillTag12AllAntenna1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xB0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	private final static MessageService KillTag12AllRaw1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xB0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					16, (short) 0x50));

	/**
	 * This is the antenna-1 copy of the 8-byte write request. 0xB0 is at byte 4 and 0x01 at bytes
	 * 15 and 16.
	 */
	private final static MessageService WriteTag8Id1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xB0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					8, (short) 0x50));

	private final static MessageService WriteTag8IdRaw1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xB0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					11, (short) 0x50));

	/**
	 * This is the antenna-1 copy of the 12 write request, with 0x01 at bytes 19 and 20.
	 */
	private final static MessageService WriteTag12Id1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xB0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					12, (short) 0x50));

	private final static MessageService WriteTag12IdRaw1RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xB0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					15, (short) 0x50));

	/**
	 * The antenna-2 block starts here. Each field repeats its antenna-0 counterpart with 0xC0 in
	 * place of 0xA0, at the same byte position as in that counterpart.
	 */
	private final static MessageService TagReadAntenna2RequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x06, 0x22, (byte) 0xC0, 0x00, 0x00, });

	/**
	 * The antenna-2 raw tag-map report has 0xC0 at template byte 5.
	 */
	private final static MessageService TagMapAntenna2RawReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, 0x00, (byte) 0xC0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	private final static MessageService TagMapAntenna2ConstantReadReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, 0x00, (byte) 0xC0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, 0x00,
					(byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * The antenna-2 error report has 0xC0 at template byte 6. Its filter is the same seven bytes
	 * as in the other antenna copies.
	 */
	private final static MessageService TagReadAntenna2ErrorReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, (byte) 0x80, 0x00,
					(byte) 0xC0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	private final static MessageService TagReadAntenna2ConstantReadErrorReport = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, (byte) 0x80, 0x00,
					(byte) 0xC0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * It must stay declared above ParameterBlockAntenna2ReportMessage, whose initializer reads it
	 * through the getter.
	 */
	private final static MessageService ParameterBlockAntenna2GetRequestMessage = new FilterMessage(
			new byte[] { 0x01, 0x04, 0x06, 0x24, (byte) 0xC0, 0x00, 0x00, },
			new SimpleFilter(0,
					5));

	/**
	 * It is bound to the antenna-2 get request. Its template, filter and parameter match the other
	 * three reports.
	 */
	private final static MessageService ParameterBlockAntenna2ReportMessage = new ResponseMessage(
			new byte[] { 0x01, 0x04, 0x26, 0x24, }, new SimpleFilter(0,
					4),
			new SimpleParameter("",
					null, 4,
					0x21, (short) 0x50),
			getParameterBlockAntenna2GetRequestMessage());

	/**
	 * This is the antenna-2 copy of the 8-byte kill request, with 0xC0 at byte 4.
	 */
	private final static MessageService KillTag8AllAntenna2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xC0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					8, (short) 0x50));

	private final static MessageService KillTag8AllRaw2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xC0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	/**
	 * This is the antenna-2 copy of the 12 kill request, with 0xC0 at byte 4 and 0x10 at byte 5.
	 */
	private final static MessageService KillTag12AllAntenna2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xC0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	private final static MessageService KillTag12AllRaw2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xC0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					16, (short) 0x50));

	/**
	 * This is the antenna-2 copy of the 8-byte write request, with 0xC0 at byte 4.
	 */
	private final static MessageService WriteTag8Id2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xC0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					8, (short) 0x50));

	private final static MessageService WriteTag8IdRaw2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xC0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					11, (short) 0x50));

	/**
	 * This is the antenna-2 copy of the 12 write request, with 0xC0 at byte 4.
	 */
	private final static MessageService WriteTag12Id2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xC0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					12, (short) 0x50));

	private final static MessageService WriteTag12IdRaw2RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xC0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					15, (short) 0x50));

	/**
	 * The antenna-3 block starts here, using 0xD0 where antenna 0 uses 0xA0. It is the last
	 * per-antenna block, and the fields after it have no antenna number.
	 */
	private final static MessageService TagReadAntenna3RequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x06, 0x22, (byte) 0xD0, 0x00, 0x00, });

	/**
	 * The antenna-3 raw tag-map report has 0xD0 at template byte 5.
	 */
	private final static MessageService TagMapAntenna3RawReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, 0x00, (byte) 0xD0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	private final static MessageService TagMapAntenna3ConstantReadReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, 0x00, (byte) 0xD0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, 0x00,
					(byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * The antenna-3 error report has 0xD0 at template byte 6.
	 */
	private final static MessageService TagReadAntenna3ErrorReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, (byte) 0x80, 0x00,
					(byte) 0xD0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	private final static MessageService TagReadAntenna3ConstantReadErrorReport = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, (byte) 0x80, 0x00,
					(byte) 0xD0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, (byte) 0xFF, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * It must stay declared above ParameterBlockAntenna3ReportMessage, which reads it through its
	 * getter while the class loads.
	 */
	private final static MessageService ParameterBlockAntenna3GetRequestMessage = new FilterMessage(
			new byte[] { 0x01, 0x04, 0x06, 0x24, (byte) 0xD0, 0x00, 0x00, },
			new SimpleFilter(0,
					5));

	/**
	 * It is bound to the antenna-3 get request and is otherwise the same as the other three
	 * parameter-block reports.
	 */
	private final static MessageService ParameterBlockAntenna3ReportMessage = new ResponseMessage(
			new byte[] { 0x01, 0x04, 0x26, 0x24, }, new SimpleFilter(0,
					4),
			new SimpleParameter("",
					null, 4,
					0x21, (short) 0x50),
			getParameterBlockAntenna3GetRequestMessage());

	/**
	 * This is the antenna-3 copy of the 8-byte kill request, with 0xD0 at byte 4.
	 */
	private final static MessageService KillTag8AllAntenna3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xD0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					8, (short) 0x50));

	private final static MessageService KillTag8AllRaw3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x32, (byte) 0xD0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	/**
	 * This is the antenna-3 copy of the 12 kill request, with 0xD0 at byte 4.
	 */
	private final static MessageService KillTag12AllAntenna3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xD0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					12, (short) 0x50));

	private final static MessageService KillTag12AllRaw3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x32, (byte) 0xD0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x02, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 6,
					16, (short) 0x50));

	/**
	 * This is the antenna-3 copy of the 8-byte write request, with 0xD0 at byte 4.
	 */
	private final static MessageService WriteTag8Id3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xD0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					8, (short) 0x50));

	private final static MessageService WriteTag8IdRaw3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x13, 0x33, (byte) 0xD0, 0x00, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x01,
					0x00, 0x00, 0x00, }, null,
			new SimpleParameter("",
					null, 7,
					11, (short) 0x50));

	/**
	 * This is the antenna-3 copy of the 12 write request, with 0xD0 at byte 4.
	 */
	private final static MessageService WriteTag12Id3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xD0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					12, (short) 0x50));

	private final static MessageService WriteTag12IdRaw3RequestMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x17, 0x33, (byte) 0xD0, 0x10, 0x00,
					0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
					0x00, 0x00, 0x01, 0x01, 0x00, 0x00, 0x00, }, null, new SimpleParameter(
					"",
					null, 7,
					15, (short) 0x50));

	/**
	 * Its bytes are the same as TagReadAntenna0RequestMessage's, including 0xA0 at byte 4. It is a
	 * separate instance, so editing either array leaves the other alone.
	 */
	private final static MessageService TagReadRequestMessage = new Message(
			new byte[] { 0x01, 0x04, 0x06, 0x22, (byte) 0xA0, 0x00, 0x00, });

	/**
	 * The filter is the same four bytes as in the per-antenna raw reports. The template's last
	 * byte is 0xFF instead of a per-antenna value such as 0xA0 or 0xD0.
	 */
	private final static MessageService TagMapRawReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, 0x00, (byte) 0xFF, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * Same template and parameter as TagMapAntenna0ConstantReadReportMessage. The last filter byte
	 * is 0x0F, as in TagReadErrorReportMessage, so reports from every antenna match.
	 */
	private final static MessageService TagMapRawConstantReadReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, 0x00, (byte) 0xA0, },
			new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, 0x00,
					0x0F, }),
			new SimpleParameter("",
					null, 3,
					0, (short) 0x54));

	/**
	 * Its template and parameter equal the antenna-0 error report's. The only difference is the
	 * last filter byte, which is 0x0F instead of 0xFF.
	 */
	private final static MessageService TagReadErrorReportMessage = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x22, (byte) 0x80, 0x00,
					(byte) 0xA0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, 0x0F, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * It matches TagReadAntenna0ConstantReadErrorReport except for the last filter byte, 0x0F
	 * instead of 0xFF. This parallels how TagReadErrorReportMessage relates to its antenna-0 form.
	 */
	private final static MessageService TagReadConstantReadErrorReport = new ParameterMessage(
			new byte[] { 0x01, 0x04, 0x00, 0x25, (byte) 0x80, 0x00,
					(byte) 0xA0, }, new Filter(new byte[] {
					(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xFF, (byte) 0xDF,
					0x00, 0x0F, }), new SimpleParameter("",
					null, 5,
					1, (short) 0x01));

	/**
	 * Like every getter here, it returns the field itself. All callers share the one object built
	 * at class load rather than each getting a copy.
	 */
	public static MessageService getStartConstantReadRequestMessage() {
		return StartConstantReadRequestMessage;
	}

	public static MessageService getStopConstantReadRequestMessage() {
		return StopConstantReadRequestMessage;
	}

	/**
	 * It returns the plain-Message twin of ParameterBlockAntenna0SetOnlyRequestMessage, which
	 * carries the same bytes but no filter or parameter.
	 */
	public static MessageService getBlockModeSetStartRequestMessage() {
		return BlockModeSetStartRequestMessage;
	}

	public static MessageService getKillTagReportMessage() {
		return KillTagReportMessage;
	}

	/**
	 * The eight block-set field initializers call this getter while the class is still loading. It
	 * must stay a plain field read, and the field must be initialized before them, or they would
	 * receive null.
	 */
	public static ParameterService getBlockSetParameter() {
		return BlockSetParameter;
	}

	/**
	 * It is read during class loading by the same eight initializers that call
	 * getBlockSetParameter, under the same declaration-order rule.
	 */
	public static FilterService getBlockSetFilter() {
		return BlockSetFilter;
	}

	public static MessageService getParameterBlockAntenna0SetOnlyRequestMessage() {
		return ParameterBlockAntenna0SetOnlyRequestMessage;
	}

	public static MessageService getParameterBlockAntenna0SetBlockRequestMessage() {
		return ParameterBlockAntenna0SetBlockRequestMessage;
	}

	public static MessageService getParameterBlockAntenna1SetOnlyRequestMessage() {
		return ParameterBlockAntenna1SetOnlyRequestMessage;
	}

	public static MessageService getParameterBlockAntenna1SetBlockRequestMessage() {
		return ParameterBlockAntenna1SetBlockRequestMessage;
	}

	public static MessageService getParameterBlockAntenna2SetOnlyRequestMessage() {
		return ParameterBlockAntenna2SetOnlyRequestMessage;
	}

	public static MessageService getParameterBlockAntenna2SetBlockRequestMessage() {
		return ParameterBlockAntenna2SetBlockRequestMessage;
	}

	public static MessageService getParameterBlockAntenna3SetOnlyRequestMessage() {
		return ParameterBlockAntenna3SetOnlyRequestMessage;
	}

	public static MessageService getParameterBlockAntenna3SetBlockRequestMessage() {
		return ParameterBlockAntenna3SetBlockRequestMessage;
	}

	public static MessageService getWriteTagReportMessage() {
		return WriteTagReportMessage;
	}

	public static MessageService getTagReadAntenna0RequestMessage() {
		return TagReadAntenna0RequestMessage;
	}

	public static MessageService getTagMapAntenna0RawReportMessage() {
		return TagMapAntenna0RawReportMessage;
	}

	public static MessageService getTagMapAntenna0ConstantReadReportMessage() {
		return TagMapAntenna0ConstantReadReportMessage;
	}

	public static MessageService getTagReadAntenna0ErrorReportMessage() {
		return TagReadAntenna0ErrorReportMessage;
	}

	public static MessageService getTagReadAntenna0ConstantReadErrorReport() {
		return TagReadAntenna0ConstantReadErrorReport;
	}

	/**
	 * The initializer of ParameterBlockAntenna0ReportMessage calls it during class loading, which
	 * is why that report field comes later in the class.
	 */
	public static MessageService getParameterBlockAntenna0GetRequestMessage() {
		return ParameterBlockAntenna0GetRequestMessage;
	}

	/**
	 * The returned report already holds the antenna-0 get request that it was built with.
	 */
	public static MessageService getParameterBlockAntenna0ReportMessage() {
		return ParameterBlockAntenna0ReportMessage;
	}

	public static MessageService getKillTag8AllAntenna0RequestMessage() {
		return KillTag8AllAntenna0RequestMessage;
	}

	public static MessageService getKillTag8AllRaw0RequestMessage() {
		return KillTag8AllRaw0RequestMessage;
	}

	public static MessageService getKillTag12AllAntenna0RequestMessage() {
		return KillTag12AllAntenna0RequestMessage;
	}

	public static MessageService getKillTag12AllRaw0RequestMessage() {
		return KillTag12AllRaw0RequestMessage;
	}

	public static MessageService getWriteTag8Id0RequestMessage() {
		return WriteTag8Id0RequestMessage;
	}

	public static MessageService getWriteTag8IdRaw0RequestMessage() {
		return WriteTag8IdRaw0RequestMessage;
	}

	public static MessageService getWriteTag12Id0RequestMessage() {
		return WriteTag12Id0RequestMessage;
	}

	public static MessageService getWriteTag12IdRaw0RequestMessage() {
		return WriteTag12IdRaw0RequestMessage;
	}

	public static MessageService getTagReadAntenna1RequestMessage() {
		return TagReadAntenna1RequestMessage;
	}

	public static MessageService getTagMapAntenna1RawReportMessage() {
		return TagMapAntenna1RawReportMessage;
	}

	public static MessageService getTagMapAntenna1ConstantReadReportMessage() {
		return TagMapAntenna1ConstantReadReportMessage;
	}

	public static MessageService getTagReadAntenna1ErrorReportMessage() {
		return TagReadAntenna1ErrorReportMessage;
	}

	public static MessageService getTagReadAntenna1ConstantReadErrorReport() {
		return TagReadAntenna1ConstantReadErrorReport;
	}

	/**
	 * It is read during class loading by the antenna-1 report's initializer.
	 */
	public static MessageService getParameterBlockAntenna1GetRequestMessage() {
		return ParameterBlockAntenna1GetRequestMessage;
	}

	public static MessageService getParameterBlockAntenna1ReportMessage() {
		return ParameterBlockAntenna1ReportMessage;
	}

	public static MessageService getKillTag8AllAntenna1RequestMessage() {
		return KillTag8AllAntenna1RequestMessage;
	}

	public static MessageService getKillTag8AllRaw1RequestMessage() {
		return KillTag8AllRaw1RequestMessage;
	}

	public static MessageService getKillTag12AllAntenna1RequestMessage() {
		return KillTag12AllAntenna1RequestMessage;
	}

	public static MessageService getKillTag12AllRaw1RequestMessage() {
		return KillTag12AllRaw1RequestMessage;
	}

	public static MessageService getWriteTag8Id1RequestMessage() {
		return WriteTag8Id1RequestMessage;
	}

	public static MessageService getWriteTag8IdRaw1RequestMessage() {
		return WriteTag8IdRaw1RequestMessage;
	}

	public static MessageService getWriteTag12Id1RequestMessage() {
		return WriteTag12Id1RequestMessage;
	}

	public static MessageService getWriteTag12IdRaw1RequestMessage() {
		return WriteTag12IdRaw1RequestMessage;
	}

	public static MessageService getTagReadAntenna2RequestMessage() {
		return TagReadAntenna2RequestMessage;
	}

	public static MessageService getTagMapAntenna2RawReportMessage() {
		return TagMapAntenna2RawReportMessage;
	}

	public static MessageService getTagMapAntenna2ConstantReadReportMessage() {
		return TagMapAntenna2ConstantReadReportMessage;
	}

	public static MessageService getTagReadAntenna2ErrorReportMessage() {
		return TagReadAntenna2ErrorReportMessage;
	}

	public static MessageService getTagReadAntenna2ConstantReadErrorReport() {
		return TagReadAntenna2ConstantReadErrorReport;
	}

	/**
	 * It is read during class loading by the antenna-2 report's initializer.
	 */
	public static MessageService getParameterBlockAntenna2GetRequestMessage() {
		return ParameterBlockAntenna2GetRequestMessage;
	}

	public static MessageService getParameterBlockAntenna2ReportMessage() {
		return ParameterBlockAntenna2ReportMessage;
	}

	public static MessageService getKillTag8AllAntenna2RequestMessage() {
		return KillTag8AllAntenna2RequestMessage;
	}

	public static MessageService getKillTag8AllRaw2RequestMessage() {
		return KillTag8AllRaw2RequestMessage;
	}

	public static MessageService getKillTag12AllAntenna2RequestMessage() {
		return KillTag12AllAntenna2RequestMessage;
	}

	public static MessageService getKillTag12AllRaw2RequestMessage() {
		return KillTag12AllRaw2RequestMessage;
	}

	public static MessageService getWriteTag8Id2RequestMessage() {
		return WriteTag8Id2RequestMessage;
	}

	public static MessageService getWriteTag8IdRaw2RequestMessage() {
		return WriteTag8IdRaw2RequestMessage;
	}

	public static MessageService getWriteTag12Id2RequestMessage() {
		return WriteTag12Id2RequestMessage;
	}

	public static MessageService getWriteTag12IdRaw2RequestMessage() {
		return WriteTag12IdRaw2RequestMessage;
	}

	public static MessageService getTagReadAntenna3RequestMessage() {
		return TagReadAntenna3RequestMessage;
	}

	public static MessageService getTagMapAntenna3RawReportMessage() {
		return TagMapAntenna3RawReportMessage;
	}

	public static MessageService getTagMapAntenna3ConstantReadReportMessage() {
		return TagMapAntenna3ConstantReadReportMessage;
	}

	public static MessageService getTagReadAntenna3ErrorReportMessage() {
		return TagReadAntenna3ErrorReportMessage;
	}

	public static MessageService getTagReadAntenna3ConstantReadErrorReport() {
		return TagReadAntenna3ConstantReadErrorReport;
	}

	/**
	 * It is read during class loading by the antenna-3 report's initializer.
	 */
	public static MessageService getParameterBlockAntenna3GetRequestMessage() {
		return ParameterBlockAntenna3GetRequestMessage;
	}

	public static MessageService getParameterBlockAntenna3ReportMessage() {
		return ParameterBlockAntenna3ReportMessage;
	}

	public static MessageService getKillTag8AllAntenna3RequestMessage() {
		return KillTag8AllAntenna3RequestMessage;
	}

	public static MessageService getKillTag8AllRaw3RequestMessage() {
		return KillTag8AllRaw3RequestMessage;
	}

	public static MessageService getKillTag12AllAntenna3RequestMessage() {
		return KillTag12AllAntenna3RequestMessage;
	}

	public static MessageService getKillTag12AllRaw3RequestMessage() {
		return KillTag12AllRaw3RequestMessage;
	}

	public static MessageService getWriteTag8Id3RequestMessage() {
		return WriteTag8Id3RequestMessage;
	}

	public static MessageService getWriteTag8IdRaw3RequestMessage() {
		return WriteTag8IdRaw3RequestMessage;
	}

	public static MessageService getWriteTag12Id3RequestMessage() {
		return WriteTag12Id3RequestMessage;
	}

	public static MessageService getWriteTag12IdRaw3RequestMessage() {
		return WriteTag12IdRaw3RequestMessage;
	}

	/**
	 * It returns a message whose bytes match the antenna-0 tag-read request's, although the object
	 * is a different one.
	 */
	public static MessageService getTagReadRequestMessage() {
		return TagReadRequestMessage;
	}

	/**
	 * It returns the raw tag-map report whose template ends in 0xFF rather than a per-antenna
	 * byte.
	 */
	public static MessageService getTagMapRawReportMessage() {
		return TagMapRawReportMessage;
	}

	public static MessageService getTagMapRawConstantReadReportMessage() {
		return TagMapRawConstantReadReportMessage;
	}

	/**
	 * It returns the error report whose last filter byte is 0x0F. Its antenna-0 counterpart uses
	 * 0xFF there.
	 */
	public static MessageService getTagReadErrorReportMessage() {
		return TagReadErrorReportMessage;
	}

	/**
	 * It returns the constant-read error report whose last filter byte is 0x0F.
	 */
	public static MessageService getTagReadConstantReadErrorReport() {
		return TagReadConstantReadErrorReport;
	}

}
