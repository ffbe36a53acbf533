package com.ibm.esc.rfid.matrics.bsp.device.messages;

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
 * RfidMatricsBspDeviceMessages provides static access to a variety of commonly
 * used requests and reports exchanged with a RFID device.
 */
public class RfidMatricsBspDeviceMessages {
	/**
	 * Holds the fully qualified name of this class as a literal, so it has to be edited by hand if
	 * the class or package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.messages.RfidMatricsBspDeviceMessages"; //$NON-NLS-1$
	/**
	 * The start constant read request.
	 */
	private static final MessageService StartConstantReadRequestMessage;
	/**
	 * The stop constant read request.
	 */
	private static final MessageService StopConstantReadRequestMessage;
	/**
	 * The block mode set start request.
	 */
	private static final MessageService BlockModeSetStartRequestMessage;
	/**
	 * The kill tag report.
	 */
	private static final MessageService KillTagReportMessage;
	/**
	 * The block set parameter.
	 */
	private static final ParameterService BlockSetParameter;
	/**
	 * The block set filter.
	 */
	private static final FilterService BlockSetFilter;
	/**
	 * The parameter block set antenna 0 set only request messages.
	 */
	private static final MessageService ParameterBlockAntenna0SetOnlyRequestMessage;
	/**
	 * The parameter block set antenna 0 set block request messages.
	 */
	private static final MessageService ParameterBlockAntenna0SetBlockRequestMessage;
	/**
	 * The parameter block set antenna 1 set only request messages.
	 */
	private static final MessageService ParameterBlockAntenna1SetOnlyRequestMessage;
	/**
	 * The parameter block set antenna 1 set block request messages.
	 */
	private static final MessageService ParameterBlockAntenna1SetBlockRequestMessage;
	/**
	 * The parameter block set antenna 2 set only request messages.
	 */
	private static final MessageService ParameterBlockAntenna2SetOnlyRequestMessage;
	/**
	 * The parameter block set antenna 2 set block request messages.
	 */
	private static final MessageService ParameterBlockAntenna2SetBlockRequestMessage;
	/**
	 * The parameter block set antenna 3 set only request messages.
	 */
	private static final MessageService ParameterBlockAntenna3SetOnlyRequestMessage;
	/**
	 * The parameter block set antenna 3 set block request messages.
	 */
	private static final MessageService ParameterBlockAntenna3SetBlockRequestMessage;
	/**
	 * The write tag report messages.
	 */
	private static final MessageService WriteTagReportMessage;
	/**
	 * The tag read on antenna 0 request message.
	 */
	private static final MessageService TagReadAntenna0RequestMessage;
	/**
	 * The tag mapping data report for tag reads on antenna 0. 
	 * This report has no specifier that differentiates it from all other read reports.
	 */
	private static final MessageService TagMapAntenna0RawReportMessage;
	/**
	 * The tag mapping data report for constant tag reads on antenna 0
	 */
	private static final MessageService TagMapAntenna0ConstantReadReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 0.
	 */
	private static final MessageService TagReadAntenna0ErrorReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 0.
	 * In response to constant read.
	 */
	private static final MessageService TagReadAntenna0ConstantReadErrorReport;
	/**
	 * The parameter block antenna 0 get request messages. 
	 */
	private static final MessageService ParameterBlockAntenna0GetRequestMessage;
	/**
	 * The parameter block antenna 0 report messages, linked to the
	 * parameter block antenna 0 get request.
	 */
	private static final MessageService ParameterBlockAntenna0ReportMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 0 64 bit request message. 
	 */
	private static final MessageService KillTag8AllAntenna0RequestMessage;
	/**
	 * The kill tag mask to a raw device on antenna 0 64 bit request message. 
	 */
	private static final MessageService KillTag8AllRaw0RequestMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 0 96 bit request message. 
	 */
	private static final MessageService KillTag12AllAntenna0RequestMessage;
	/**
	 * The kill tag mask to a raw device on antenna 0 96 bit request message. 
	 */
	private static final MessageService KillTag12AllRaw0RequestMessage;
	/**
	 * The write tag mask to a EPC single device on antenna 0 64 bit request message. 
	 */
	private static final MessageService WriteTag8Id0RequestMessage;
	/**
	 * The write tag mask to a raw device on antenna 0 64 bit request message. 
	 */
	private static final MessageService WriteTag8IdRaw0RequestMessage;		
	/**
	 * The write tag mask to a EPC single device on antenna 0 96 bit request message. 
	 */
	private static final MessageService WriteTag12Id0RequestMessage;
	/**
	 * The write tag mask to a raw device on antenna 0 96 bit request message. 
	 */
	private static final MessageService WriteTag12IdRaw0RequestMessage;
	/**
	 * The tag read on antenna 1 request message.
	 */
	private static final MessageService TagReadAntenna1RequestMessage;
	/**
	 * The tag mapping data report for tag reads on antenna 1. 
	 * This report has no specifier that differentiates it from all other read reports.
	 */
	private static final MessageService TagMapAntenna1RawReportMessage;
	/**
	 * The tag mapping data report for constant tag reads on antenna 1
	 */
	private static final MessageService TagMapAntenna1ConstantReadReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 1.
	 */
	private static final MessageService TagReadAntenna1ErrorReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 1.
	 * In response to constant read.
	 */
	private static final MessageService TagReadAntenna1ConstantReadErrorReport;
	/**
	 * The parameter block antenna 1 get request messages. 
	 */
	private static final MessageService ParameterBlockAntenna1GetRequestMessage;
	/**
	 * The parameter block antenna 1 report messages, linked to the
	 * parameter block antenna 1 get request.
	 */
	private static final MessageService ParameterBlockAntenna1ReportMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 1 64 bit request message. 
	 */
	private static final MessageService KillTag8AllAntenna1RequestMessage;
	/**
	 * The kill tag mask to a raw device on antenna 1 64 bit request message. 
	 */
	private static final MessageService KillTag8AllRaw1RequestMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 1 96 bit request message. 
	 */
	private static final MessageService KillTag12AllAntenna1RequestMessage;
	/**
	 * The kill tag mask to a raw  device on antenna 1 96 bit request message. 
	 */
	private static final MessageService KillTag12AllRaw1RequestMessage;
	/**
	 * The write tag mask to a EPC single device on antenna 1 64 bit request message. 
	 */
	private static final MessageService WriteTag8Id1RequestMessage;
	/**
	 * The write tag mask to a raw device on antenna 1 64 bit request message. 
	 */
	private static final MessageService WriteTag8IdRaw1RequestMessage;		
	/**
	 * The write tag mask to a EPC single device on antenna 1 96 bit request message. 
	 */
	private static final MessageService WriteTag12Id1RequestMessage;
	/**
	 * The write tag mask to a raw device on antenna 1 96 bit request message. 
	 */
	private static final MessageService WriteTag12IdRaw1RequestMessage;
	/**
	 * The tag read on antenna 2 request message.
	 */
	private static final MessageService TagReadAntenna2RequestMessage;
	/**
	 * The tag mapping data report for tag reads on antenna 2. 
	 * This report has no specifier that differentiates it from all other read reports.
	 */
	private static final MessageService TagMapAntenna2RawReportMessage;
	/**
	 * The tag mapping data report for constant tag reads on antenna 2
	 */
	private static final MessageService TagMapAntenna2ConstantReadReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 2.
	 */
	private static final MessageService TagReadAntenna2ErrorReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 2.
	 * In response to constant read.
	 */
	private static final MessageService TagReadAntenna2ConstantReadErrorReport;
	/**
	 * The parameter block antenna 2 get request messages. 
	 */
	private static final MessageService ParameterBlockAntenna2GetRequestMessage;
	/**
	 * The parameter block antenna 2 report messages, linked to the
	 * parameter block antenna 2 get request.
	 */
	private static final MessageService ParameterBlockAntenna2ReportMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 2 64 bit request message. 
	 */
	private static final MessageService KillTag8AllAntenna2RequestMessage;
	/**
	 * The kill tag mask to a raw single device on antenna 2 64 bit request message. 
	 */
	private static final MessageService KillTag8AllRaw2RequestMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 2 96 bit request message. 
	 */
	private static final MessageService KillTag12AllAntenna2RequestMessage;
	/**
	 * The kill tag mask to a raw single device on antenna 2 96 bit request message. 
	 */
	private static final MessageService KillTag12AllRaw2RequestMessage;
	/**
	 * The write tag mask to a EPC single device on antenna 2 64 bit request message. 
	 */
	private static final MessageService WriteTag8Id2RequestMessage;
	/**
	 * The write tag mask to a raw single device on antenna 2 64 bit request message. 
	 */
	private static final MessageService WriteTag8IdRaw2RequestMessage;		
	/**
	 * The write tag mask to a EPC single device on antenna 2 96 bit request message. 
	 */
	private static final MessageService WriteTag12Id2RequestMessage;
	/**
	 * The write tag mask to a raw single device on antenna 2 96 bit request message. 
	 */
	private static final MessageService WriteTag12IdRaw2RequestMessage;
	/**
	 * The tag read on antenna 3 request message.
	 */
	private static final MessageService TagReadAntenna3RequestMessage;
	/**
	 * The tag mapping data report for tag reads on antenna 3. 
	 * This report has no specifier that differentiates it from all other read reports.
	 */
	private static final MessageService TagMapAntenna3RawReportMessage;
	/**
	 * The tag mapping data report for constant tag reads on antenna 3
	 */
	private static final MessageService TagMapAntenna3ConstantReadReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 3.
	 */
	private static final MessageService TagReadAntenna3ErrorReportMessage;
	/**
	 * The tag read report messages for tag read errors on antenna 3.
	 * In response to constant read.
	 */
	private static final MessageService TagReadAntenna3ConstantReadErrorReport;
	/**
	 * The parameter block antenna 3 get request messages. 
	 */
	private static final MessageService ParameterBlockAntenna3GetRequestMessage;
	/**
	 * The parameter block antenna 3 report messages, linked to the
	 * parameter block antenna 3 get request.
	 */
	private static final MessageService ParameterBlockAntenna3ReportMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 3 64 bit request message. 
	 */
	private static final MessageService KillTag8AllAntenna3RequestMessage;
	/**
	 * The kill tag mask to a raw single device on antenna 3 64 bit request message. 
	 */
	private static final MessageService KillTag8AllRaw3RequestMessage;
	/**
	 * The kill tag mask to a EPC single device on antenna 3 96 bit request message. 
	 */
	private static final MessageService KillTag12AllAntenna3RequestMessage;
	/**
	 * The kill tag mask to a raw single device on antenna 3 96 bit request message. 
	 */
	private static final MessageService KillTag12AllRaw3RequestMessage;
	/**
	 * The write tag mask to a EPC single device on antenna 3 64 bit request message. 
	 */
	private static final MessageService WriteTag8Id3RequestMessage;
	/**
	 * The write tag mask to a raw single device on antenna 3 64 bit request message. 
	 */
	private static final MessageService WriteTag8IdRaw3RequestMessage;		
	/**
	 * The write tag mask to a EPC single device on antenna 3 96 bit request message. 
	 */
	private static final MessageService WriteTag12Id3RequestMessage;
	/**
	 * The write tag mask to a raw single device on antenna 3 96 bit request message. 
	 */
	private static final MessageService WriteTag12IdRaw3RequestMessage;
	/**
	 * The tag read request message.
	 */
	private static final MessageService TagReadRequestMessage;
	/**
	 * The tag mapping data report for tag reads. 
	 * This report has no specifier that differentiates it from all other read reports.
	 */
	private static final MessageService TagMapRawReportMessage;
	/**
	 * The tag mapping data report for constant tag reads
	 */
	private static final MessageService TagMapRawConstantReadReportMessage;
	/**
	 * The tag read report messages for tag read errors.
	 */
	private static final MessageService TagReadErrorReportMessage;
	/**
	 * The tag read report messages for tag read errors.
	 * In response to constant read.
	 */
	private static final MessageService TagReadConstantReadErrorReport;
	static {
		// Start Constant Read Request Message
		byte[] bytesAC002RequestMessage = new byte[26];
		// New Java byte arrays are zero-filled, so indexes 5 to 7 and 14 to 25 go out as 0x00.
		// Byte 2 here is 0x19 (25), one less than the 26-byte length. The other fixed requests
		// keep the same relation (0x05 for 6 bytes, 0x29 for 42, 0x06 for 7, 0x13 for 20, 0x17 for
		// 24), so resizing one of these arrays without changing its byte 2 breaks that pattern.
		bytesAC002RequestMessage[0] = (byte) 0x01;
		bytesAC002RequestMessage[1] = (byte) 0xB4;
		bytesAC002RequestMessage[2] = (byte) 0x19;
		bytesAC002RequestMessage[3] = (byte) 0x25;
		bytesAC002RequestMessage[4] = (byte) 0xA0;
		bytesAC002RequestMessage[8] = (byte) 0x80;
		bytesAC002RequestMessage[9] = (byte) 0x01;
		bytesAC002RequestMessage[10] = (byte) 0x01;
		bytesAC002RequestMessage[11] = (byte) 0x01;
		bytesAC002RequestMessage[12] = (byte) 0x36;
		bytesAC002RequestMessage[13] = (byte) 0x07;
		StartConstantReadRequestMessage = new Message(bytesAC002RequestMessage);
		// Stop Constant Read Request Message
		byte[] bytesAC003RequestMessage = new byte[6];
		// Only the first four bytes are set; bytes 4 and 5 of this 6-byte request stay zero.
		bytesAC003RequestMessage[0] = (byte) 0x01;
		bytesAC003RequestMessage[1] = (byte) 0xB4;
		bytesAC003RequestMessage[2] = (byte) 0x05;
		bytesAC003RequestMessage[3] = (byte) 0x26;
		StopConstantReadRequestMessage = new Message(bytesAC003RequestMessage);
		// Block Mode Set Request Message
		byte[] bytesAC004RequestMessage = new byte[42];
		// This 42-byte array is also the template for the eight ParameterBlockAntenna*Set*
		// messages below. Each one starts from a System.arraycopy of it, so a change here reaches
		// all of them as well as BlockModeSetStartRequestMessage.
		bytesAC004RequestMessage[0] = (byte) 0x01;
		bytesAC004RequestMessage[1] = (byte) 0x04;
		bytesAC004RequestMessage[2] = (byte) 0x29;
		bytesAC004RequestMessage[3] = (byte) 0x23;
		bytesAC004RequestMessage[4] = (byte) 0x01;
		bytesAC004RequestMessage[8] = (byte) 0x80;
		BlockModeSetStartRequestMessage = new Message(bytesAC004RequestMessage);
		// Kill Tag Report Message
		byte[] bytesAC006ReportMessage = new byte[7];
		// The 7-byte report header has byte 2 = 0x06, one less than its length. SimpleFilter(0, 4)
		// covers bytes 0 to 3 only, which leaves out byte 4, the single byte the parameter reads.
		bytesAC006ReportMessage[0] = (byte) 0x01;
		bytesAC006ReportMessage[1] = (byte) 0x04;
		bytesAC006ReportMessage[2] = (byte) 0x06;
		bytesAC006ReportMessage[3] = (byte) 0x32;
		KillTagReportMessage = new ParameterMessage(
				bytesAC006ReportMessage,
				new SimpleFilter(0, 4),
				new SimpleParameter("",
						(byte[]) null,
						4, // byteIndex
						1,
						Parameter.getDefaultStyle()));
		// BlockSetParameter
		BlockSetParameter = new SimpleParameter("BlockSetParameter",
				(byte[]) null,
				8,    // value index = 8
				8,    // value length = 8
				(short)0x50 // style
				);
		// BlockSetFilter
		BlockSetFilter = new SimpleFilter(0,5);
		// ParameterBlockAntenna0SetOnlyRequestMessage
		byte[] bytesBlockMode0SetOnlyRequestMessage = new byte[bytesAC004RequestMessage.length];
		// BlockSetParameter and BlockSetFilter are assigned just above. The getBlockSetFilter()
		// and getBlockSetParameter() calls in the builds below read those static fields, so moving
		// any of these builds above those assignments would hand null to ParameterMessage. The
		// copy length is the new array's own length, which is sized from the template, so all 42
		// bytes carry over.
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode0SetOnlyRequestMessage, 0, bytesBlockMode0SetOnlyRequestMessage.length);
		// Bytes 4 and 8 are written with the values the template already holds (0x01 and 0x80).
		// For antenna 0 the Set Only variant therefore has byte 4 at 0x01 and bytes 5 to 7 at
		// zero.
		bytesBlockMode0SetOnlyRequestMessage[4] = (byte) 0x01;
		bytesBlockMode0SetOnlyRequestMessage[8] = (byte) 0x80;
		ParameterBlockAntenna0SetOnlyRequestMessage = new ParameterMessage(
				bytesBlockMode0SetOnlyRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna0SetBlockRequestMessage
		byte[] bytesBlockMode0SetBlockRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode0SetBlockRequestMessage, 0, bytesBlockMode0SetBlockRequestMessage.length);
		// The Set Block variant for antenna 0 differs from its Set Only variant only in byte 10.
		bytesBlockMode0SetBlockRequestMessage[4] = (byte) 0x01;
		bytesBlockMode0SetBlockRequestMessage[8] = (byte) 0x80;
		// Bytes 8 and 10 both fall inside bytes 8 to 15, the range that BlockSetParameter covers
		// (index 8, length 8). All eight block variants share that one parameter instance and that
		// one filter instance.
		bytesBlockMode0SetBlockRequestMessage[10] = (byte) 0x1;
		ParameterBlockAntenna0SetBlockRequestMessage = new ParameterMessage(
				bytesBlockMode0SetBlockRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna1SetOnlyRequestMessage
		byte[] bytesBlockMode1SetOnlyRequestMessage = new byte[bytesAC004RequestMessage.length];
		// Set Only variants mark exactly one of bytes 4 to 7, namely byte 4 + n for antenna n. For
		// antenna 1 that is byte 5.
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode1SetOnlyRequestMessage, 0, bytesBlockMode1SetOnlyRequestMessage.length);
		// Clears the template's 0x01 at byte 4 so that byte 5 is the only one marked among bytes 4
		// to 7.
		bytesBlockMode1SetOnlyRequestMessage[4] = (byte) 0x00;
		bytesBlockMode1SetOnlyRequestMessage[5] = (byte) 0x01;
		bytesBlockMode1SetOnlyRequestMessage[8] = (byte) 0x80;
		ParameterBlockAntenna1SetOnlyRequestMessage = new ParameterMessage(
				bytesBlockMode1SetOnlyRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna1SetBlockRequestMessage
		byte[] bytesBlockMode1SetBlockRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode1SetBlockRequestMessage, 0, bytesBlockMode1SetBlockRequestMessage.length);
		// Set Block variants mark every byte from 4 through 4 + n, here bytes 4 and 5, and also
		// set byte 10 to 0x1.
		bytesBlockMode1SetBlockRequestMessage[4] = (byte) 0x01;
		bytesBlockMode1SetBlockRequestMessage[5] = (byte) 0x01;
		bytesBlockMode1SetBlockRequestMessage[8] = (byte) 0x80;
		bytesBlockMode1SetBlockRequestMessage[10] = (byte) 0x1;
		ParameterBlockAntenna1SetBlockRequestMessage = new ParameterMessage(
				bytesBlockMode1SetBlockRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna2SetOnlyRequestMessage
		byte[] bytesBlockMode2SetOnlyRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode2SetOnlyRequestMessage, 0, bytesBlockMode2SetOnlyRequestMessage.length);
		// Antenna 2, Set Only: byte 4 is cleared and only byte 6 (4 + 2) is marked.
		bytesBlockMode2SetOnlyRequestMessage[4] = (byte) 0x00;
		bytesBlockMode2SetOnlyRequestMessage[6] = (byte) 0x01;
		bytesBlockMode2SetOnlyRequestMessage[8] = (byte) 0x80;
		ParameterBlockAntenna2SetOnlyRequestMessage = new ParameterMessage(
				bytesBlockMode2SetOnlyRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna2SetBlockRequestMessage
		byte[] bytesBlockMode2SetBlockRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode2SetBlockRequestMessage, 0, bytesBlockMode2SetBlockRequestMessage.length);
		// Antenna 2, Set Block: bytes 4, 5 and 6 are all marked, and byte 10 is set.
		bytesBlockMode2SetBlockRequestMessage[4] = (byte) 0x01;
		bytesBlockMode2SetBlockRequestMessage[5] = (byte) 0x01;
		bytesBlockMode2SetBlockRequestMessage[6] = (byte) 0x01;
		bytesBlockMode2SetBlockRequestMessage[8] = (byte) 0x80;
		bytesBlockMode2SetBlockRequestMessage[10] = (byte) 0x1;
		ParameterBlockAntenna2SetBlockRequestMessage = new ParameterMessage(
				bytesBlockMode2SetBlockRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna3SetOnlyRequestMessage
		byte[] bytesBlockMode3SetOnlyRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode3SetOnlyRequestMessage, 0, bytesBlockMode3SetOnlyRequestMessage.length);
		// Antenna 3, Set Only: byte 4 is cleared and only byte 7 (4 + 3) is marked.
		bytesBlockMode3SetOnlyRequestMessage[4] = (byte) 0x00;
		bytesBlockMode3SetOnlyRequestMessage[7] = (byte) 0x01;
		bytesBlockMode3SetOnlyRequestMessage[8] = (byte) 0x80;
		ParameterBlockAntenna3SetOnlyRequestMessage = new ParameterMessage(
				bytesBlockMode3SetOnlyRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// ParameterBlockAntenna3SetBlockRequestMessage
		byte[] bytesBlockMode3SetBlockRequestMessage = new byte[bytesAC004RequestMessage.length];
		System.arraycopy(bytesAC004RequestMessage, 0, bytesBlockMode3SetBlockRequestMessage, 0, bytesBlockMode3SetBlockRequestMessage.length);
		// Antenna 3, Set Block: all of bytes 4 to 7 are marked, and byte 10 is set.
		bytesBlockMode3SetBlockRequestMessage[4] = (byte) 0x01;
		bytesBlockMode3SetBlockRequestMessage[5] = (byte) 0x01;
		bytesBlockMode3SetBlockRequestMessage[6] = (byte) 0x01;
		bytesBlockMode3SetBlockRequestMessage[7] = (byte) 0x01;
		bytesBlockMode3SetBlockRequestMessage[8] = (byte) 0x80;
		bytesBlockMode3SetBlockRequestMessage[10] = (byte) 0x1;
		ParameterBlockAntenna3SetBlockRequestMessage = new ParameterMessage(
				bytesBlockMode3SetBlockRequestMessage,
				getBlockSetFilter(),
				getBlockSetParameter());
		// WriteTagReportMessage
		byte[] bytesAC007ReportMessage = new byte[17];
		// The 17-byte report header has byte 2 = 0x10 (16). As in the kill report, SimpleFilter(0, 4)
		// covers bytes 0 to 3 only, which leaves out byte 4, the single byte the parameter reads.
		bytesAC007ReportMessage[0] = (byte) 0x01;
		bytesAC007ReportMessage[1] = (byte) 0x04;
		bytesAC007ReportMessage[2] = (byte) 0x10;
		bytesAC007ReportMessage[3] = (byte) 0x33;
		WriteTagReportMessage = new ParameterMessage(
				bytesAC007ReportMessage,
				new SimpleFilter(0, 4),
				new SimpleParameter("",
						(byte[]) null,
						4, // byteIndex
						1, // byteLength 
						Parameter.getDefaultStyle()));
		// TagReadAntenna0RequestMessage
		byte[] bytesTagReadAntenna0Request = new byte[7];
		// Written in decimal: 6 is one less than the 7-byte length, and 34 is 0x22, the same value
		// the tag map and read error report templates hold at byte 3.
		bytesTagReadAntenna0Request[0] = 1;
		bytesTagReadAntenna0Request[1] = 4;
		bytesTagReadAntenna0Request[2] = 6;
		bytesTagReadAntenna0Request[3] = 34;
		// Byte 4 is the only byte that differs among the four per-antenna read requests: 0xA0,
		// 0xB0, 0xC0 and 0xD0 for antennas 0 to 3.
		bytesTagReadAntenna0Request[4] = (byte) 0xA0;
		TagReadAntenna0RequestMessage = new Message(bytesTagReadAntenna0Request);
		// TagMapAntenna0RawReportMessage
		byte[] bytesTagMapNoAntenna = new byte[6];
		// Byte 2 is left zero here, and the filter below is also zero at index 2. The antenna byte
		// sits at index 5 in tag map reports, not at index 4 as in the requests.
		bytesTagMapNoAntenna[0] = 0x01;
		bytesTagMapNoAntenna[1] = 0x04;
		bytesTagMapNoAntenna[3] = 0x22;
		bytesTagMapNoAntenna[5] = (byte)0xA0;
		// The filter array is only 4 bytes long, so bytes 4 and 5 of the 6-byte template,
		// including the 0xA0 antenna byte, lie outside it. This matches the field comment that the
		// raw report carries no specifier that sets it apart. All four per-antenna raw map
		// messages share this same filter content.
		byte[] bytesTagMapNoAntennaHeaderFilter = new byte[4];
		bytesTagMapNoAntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagMapNoAntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagMapNoAntennaHeaderFilter[3] = (byte) 0xFF;
		TagMapAntenna0RawReportMessage = new ParameterMessage(
				bytesTagMapNoAntenna,
				new Filter(bytesTagMapNoAntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagMapAntenna0ConstantReadReportMessage
		byte[] bytesTagMapNoAntennaConstantRead = new byte[6];
		// Same layout as the raw map template, but with 0x25 at byte 3 in place of 0x22.
		bytesTagMapNoAntennaConstantRead[0] = 0x01;
		bytesTagMapNoAntennaConstantRead[1] = 0x04;
		bytesTagMapNoAntennaConstantRead[3] = 0x25;
		bytesTagMapNoAntennaConstantRead[5] = (byte)0xA0;
		// Unlike the raw map filter, this one is 6 bytes long and has 0xFF at index 5, so the
		// antenna byte is included for constant-read map reports.
		byte[] bytesTagMapNoAntennaConstantReadHeaderFilter = new byte[6];
		bytesTagMapNoAntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagMapNoAntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagMapNoAntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagMapNoAntennaConstantReadHeaderFilter[5] = (byte) 0xFF;
		TagMapAntenna0ConstantReadReportMessage = new ParameterMessage(
				bytesTagMapNoAntennaConstantRead,
				new Filter(bytesTagMapNoAntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagReadAntenna0ErrorReportMessage
		byte[] bytesTagErrReportAntenna0 = new byte[7];
		// Read error reports carry 0x80 at byte 4 and the antenna byte at index 6, one place later
		// than in the tag map reports.
		bytesTagErrReportAntenna0[0] = 0x01;
		bytesTagErrReportAntenna0[1] = 0x04;
		bytesTagErrReportAntenna0[3] = 0x22;
		bytesTagErrReportAntenna0[4] = (byte)0x80;
		bytesTagErrReportAntenna0[6] = (byte)0xA0;
		// Indexes 2 and 5 are zero in both this filter and the template. Byte 5 is the one byte
		// the parameter reads.
		byte[] bytesTagErrReportAntenna0HeaderFilter = new byte[7];
		bytesTagErrReportAntenna0HeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReportAntenna0HeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReportAntenna0HeaderFilter[3] = (byte) 0xFF;
		// 0xDF is 0xFF with bit 0x20 clear. The template's 0x80 also has that bit clear, so 0x80 &
		// 0xDF is still 0x80.
		bytesTagErrReportAntenna0HeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReportAntenna0HeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna0ErrorReportMessage = new ParameterMessage(
				bytesTagErrReportAntenna0,
				new Filter(bytesTagErrReportAntenna0HeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// TagReadAntenna0ConstantReadErrorReport
		byte[] bytesTagErrReportAntenna0ConstantReadFilter = new byte[7];
		// Despite its name, this array is the message template and is passed first to
		// ParameterMessage. The ...HeaderFilter array below is the one handed to Filter. The
		// layout matches the plain error report, with 0x25 at byte 3 in place of 0x22.
		bytesTagErrReportAntenna0ConstantReadFilter[0] = 0x01;
		bytesTagErrReportAntenna0ConstantReadFilter[1] = 0x04;
		bytesTagErrReportAntenna0ConstantReadFilter[3] = 0x25;
		bytesTagErrReportAntenna0ConstantReadFilter[4] = (byte)0x80;
		bytesTagErrReportAntenna0ConstantReadFilter[6] = (byte)0xA0;
		byte[] bytesTagErrReportAntenna0ConstantReadHeaderFilter = new byte[7];
		bytesTagErrReportAntenna0ConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReportAntenna0ConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReportAntenna0ConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReportAntenna0ConstantReadHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReportAntenna0ConstantReadHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna0ConstantReadErrorReport = new ParameterMessage(
				bytesTagErrReportAntenna0ConstantReadFilter,
				new Filter(bytesTagErrReportAntenna0ConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// ParameterBlockAntenna0GetRequestMessage
		byte[] bytesParameterBlockAntenna0GetRequest = new byte[7];
		// Byte 2 is 0x06, one less than the 7-byte length. Byte 3 (0x24) is the same value the
		// parameter block report header holds at byte 3.
		bytesParameterBlockAntenna0GetRequest[0] = (byte)0x01;
		bytesParameterBlockAntenna0GetRequest[1] = (byte)0x04;
		bytesParameterBlockAntenna0GetRequest[2] = (byte)0x06;
		bytesParameterBlockAntenna0GetRequest[3] = (byte)0x24;
		bytesParameterBlockAntenna0GetRequest[4] = (byte)0xA0;
		// SimpleFilter(0, 5) spans bytes 0 to 4, which includes the 0xA0 antenna byte. The report
		// build below fetches this message through its getter, so this assignment must come before
		// it.
		ParameterBlockAntenna0GetRequestMessage = new FilterMessage(bytesParameterBlockAntenna0GetRequest,
				new SimpleFilter(0,5));
		// ParameterBlockAntenna0ReportMessage (response message)
		byte[] bytesParameterBlockAntenna0Report = new byte[4];
		// This 4-byte header is identical for all four antennas, and its filter spans all four
		// bytes. The linked get request is the only thing that tells the four report messages
		// apart. The parameter covers bytes 4 to 36 (index 4, length 33).
		bytesParameterBlockAntenna0Report[0] = (byte)0x01;
		bytesParameterBlockAntenna0Report[1] = (byte)0x04;
		bytesParameterBlockAntenna0Report[2] = (byte)0x26;
		bytesParameterBlockAntenna0Report[3] = (byte)0x24;
		// The linked message comes from getParameterBlockAntenna0GetRequestMessage(). If this
		// build ran before that field was assigned, the getter would return null.
		ParameterBlockAntenna0ReportMessage = new ResponseMessage(
				// matching header of received report
				bytesParameterBlockAntenna0Report,
				// filter on the header bytes
				new SimpleFilter(0, bytesParameterBlockAntenna0Report.length),
				// block mode parameter
				new SimpleParameter("", (byte[]) null, 4 /* byteIndex */, 33 /* byteLength */, (short)0x50),
				// linked message
				getParameterBlockAntenna0GetRequestMessage());
		// KillTag8AllAntenna0RequestMessage (kill a psuedo-raw tag)
		byte[] bytesKillTag8AllAntenna0Request = new byte[20];
		// This is a 20-byte request with no filter. Its parameter covers bytes 6 to 13 (index 6,
		// length 8), and byte 17 sits after that range.
		bytesKillTag8AllAntenna0Request[0] = 0x01;
		bytesKillTag8AllAntenna0Request[1] = 0x04;
		bytesKillTag8AllAntenna0Request[2] = 0x13;
		bytesKillTag8AllAntenna0Request[3] = 0x32;
		// Byte 4 is the antenna byte, as in the read requests: 0xA0 here, then 0xB0, 0xC0 and 0xD0
		// for antennas 1 to 3 in the matching kill and write requests.
		bytesKillTag8AllAntenna0Request[4] = (byte)0xA0;
		bytesKillTag8AllAntenna0Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllAntenna0RequestMessage = new ParameterMessage(
				bytesKillTag8AllAntenna0Request,
				null,
				new SimpleParameter("",(byte[])null,6, 8, (short)0x50));
		// KillTag8AllRaw0RequestMessage (kill a raw serial number tag)
		byte[] bytesKillTag8AllRaw0Request = new byte[20];
		// The bytes are the same as the previous kill request. Only the parameter length differs:
		// 12, giving bytes 6 to 17, a range that reaches byte 17.
		bytesKillTag8AllRaw0Request[0] = 0x01;
		bytesKillTag8AllRaw0Request[1] = 0x04;
		bytesKillTag8AllRaw0Request[2] = 0x13;
		bytesKillTag8AllRaw0Request[3] = 0x32;
		bytesKillTag8AllRaw0Request[4] = (byte)0xA0;
		bytesKillTag8AllRaw0Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllRaw0RequestMessage = new ParameterMessage(
				bytesKillTag8AllRaw0Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));		
		// KillTag12AllAntenna0RequestMessage (kill a 12 byte AIP tag) 
		byte[] bytesKillTag12AllAntenna0Request = new byte[24];
		// Byte 5 = 0x10 is set only in the 24-byte kill and write requests. The parameter covers
		// bytes 6 to 17 (index 6, length 12), and byte 21 sits after that range.
		bytesKillTag12AllAntenna0Request[0] = 0x01;
		bytesKillTag12AllAntenna0Request[1] = 0x04;
		bytesKillTag12AllAntenna0Request[2] = 0x17;
		bytesKillTag12AllAntenna0Request[3] = 0x32;
		bytesKillTag12AllAntenna0Request[4] = (byte)0xA0;
		bytesKillTag12AllAntenna0Request[5] = 0x10;
		bytesKillTag12AllAntenna0Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllAntenna0RequestMessage = new ParameterMessage(
				bytesKillTag12AllAntenna0Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));
		// KillTag12AllRaw0RequestMessage (kill a 12 byte raw tag) 
		byte[] bytesKillTag12AllRaw0Request = new byte[24];
		// The bytes are the same as the previous 24-byte kill request. The parameter length is 16,
		// giving bytes 6 to 21, a range that reaches byte 21.
		bytesKillTag12AllRaw0Request[0] = 0x01;
		bytesKillTag12AllRaw0Request[1] = 0x04;
		bytesKillTag12AllRaw0Request[2] = 0x17;
		bytesKillTag12AllRaw0Request[3] = 0x32;
		bytesKillTag12AllRaw0Request[4] = (byte)0xA0;
		bytesKillTag12AllRaw0Request[5] = 0x10;
		bytesKillTag12AllRaw0Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllRaw0RequestMessage = new ParameterMessage(
				bytesKillTag12AllRaw0Request,
				null,
				new SimpleParameter("",(byte[])null,6, 16, (short)0x50));
		// WriteTag8Id0RequestMessage (write an EPC 8 byte tag)
		byte[] bytesWriteTag8Id0Request = new byte[20];
		// Write requests differ from kill requests at byte 3 (0x33 against 0x32). The parameter
		// starts one byte later, covering bytes 7 to 14 (index 7, length 8), so bytes 15 and 16
		// follow directly after it.
		bytesWriteTag8Id0Request[0] = 0x01;
		bytesWriteTag8Id0Request[1] = 0x04;
		bytesWriteTag8Id0Request[2] = 0x13;
		bytesWriteTag8Id0Request[3] = 0x33;
		bytesWriteTag8Id0Request[4] = (byte)0xA0;
		bytesWriteTag8Id0Request[15] = 0x01;
		bytesWriteTag8Id0Request[16] = 0x01;
		WriteTag8Id0RequestMessage = new ParameterMessage(
				bytesWriteTag8Id0Request,
				null,
				new SimpleParameter("",(byte[])null,7, 8, (short)0x50));
		// WriteTag8IdRaw0RequestMessage (write an 8 byte raw tag)
		byte[] bytesWriteTag8IdRaw0Request = new byte[20];
		// The bytes are the same as the previous write request. The parameter length is 11, giving
		// bytes 7 to 17, a range that takes in bytes 15 and 16.
		bytesWriteTag8IdRaw0Request[0] = 0x01;
		bytesWriteTag8IdRaw0Request[1] = 0x04;
		bytesWriteTag8IdRaw0Request[2] = 0x13;
		bytesWriteTag8IdRaw0Request[3] = 0x33;
		bytesWriteTag8IdRaw0Request[4] = (byte)0xA0;
		bytesWriteTag8IdRaw0Request[15] = 0x01;
		bytesWriteTag8IdRaw0Request[16] = 0x01;
		WriteTag8IdRaw0RequestMessage = new ParameterMessage(
				bytesWriteTag8IdRaw0Request,
				null,
				new SimpleParameter("",(byte[])null,7, 11, (short)0x50));		
		// WriteTag12Id0RequestMessage (write an 12 byte AIP tag)
		byte[] bytesWriteTag12Id0Request = new byte[24];
		// This is a 24-byte write with 0x10 at byte 5. The parameter covers bytes 7 to 18 (index
		// 7, length 12), so bytes 19 and 20 follow directly after it.
		bytesWriteTag12Id0Request[0] = 0x01;
		bytesWriteTag12Id0Request[1] = 0x04;
		bytesWriteTag12Id0Request[2] = 0x17;
		bytesWriteTag12Id0Request[3] = 0x33;
		bytesWriteTag12Id0Request[4] = (byte)0xA0;
		bytesWriteTag12Id0Request[5] = 0x10;
		bytesWriteTag12Id0Request[19] = 0x01;
		bytesWriteTag12Id0Request[20] = 0x01;
		WriteTag12Id0RequestMessage = new ParameterMessage(
				bytesWriteTag12Id0Request,
				null,
				new SimpleParameter("",(byte[])null,7, 12, (short)0x50));
		// WriteTag12IdRaw0RequestMessage (write a 12 byte raw tag) 
		byte[] bytesWriteTag12IdRaw0Request = new byte[24];
		// The bytes are the same as the previous 24-byte write. The parameter length is 15, giving
		// bytes 7 to 21, a range that takes in bytes 19 and 20.
		bytesWriteTag12IdRaw0Request[0] = 0x01;
		bytesWriteTag12IdRaw0Request[1] = 0x04;
		bytesWriteTag12IdRaw0Request[2] = 0x17;
		bytesWriteTag12IdRaw0Request[3] = 0x33;
		bytesWriteTag12IdRaw0Request[4] = (byte)0xA0;
		bytesWriteTag12IdRaw0Request[5] = 0x10;
		bytesWriteTag12IdRaw0Request[19] = 0x01;
		bytesWriteTag12IdRaw0Request[20] = 0x01;
		WriteTag12IdRaw0RequestMessage = new ParameterMessage(
				bytesWriteTag12IdRaw0Request,
				null,
				new SimpleParameter("",(byte[])null,7, 15, (short)0x50));
		// TagReadAntenna1RequestMessage
		byte[] bytesTagReadAntenna1Request = new byte[7];
		// Same bytes as the antenna 0 read request, except 0xB0 at byte 4.
		bytesTagReadAntenna1Request[0] = 1;
		bytesTagReadAntenna1Request[1] = 4;
		bytesTagReadAntenna1Request[2] = 6;
		bytesTagReadAntenna1Request[3] = 34;
		bytesTagReadAntenna1Request[4] = (byte) 0xB0;
		TagReadAntenna1RequestMessage = new Message(bytesTagReadAntenna1Request);
		// TagMapAntenna1RawReportMessage
		byte[] bytesTagMap1Antenna = new byte[6];
		// Same as the antenna 0 raw map template, except 0xB0 at byte 5. That byte lies outside
		// the 4-byte filter, so this message's filter content matches the antenna 0 one.
		bytesTagMap1Antenna[0] = 0x01;
		bytesTagMap1Antenna[1] = 0x04;
		bytesTagMap1Antenna[3] = 0x22;
		bytesTagMap1Antenna[5] = (byte)0xB0;
		byte[] bytesTagMap1AntennaHeaderFilter = new byte[4];
		bytesTagMap1AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap1AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap1AntennaHeaderFilter[3] = (byte) 0xFF;
		TagMapAntenna1RawReportMessage = new ParameterMessage(
				bytesTagMap1Antenna,
				new Filter(bytesTagMap1AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagMapAntenna1ConstantReadReportMessage
		byte[] bytesTagMap1AntennaConstantRead = new byte[6];
		// Same as the antenna 0 constant-read map template, except 0xB0 at byte 5, which this
		// 6-byte filter does include.
		bytesTagMap1AntennaConstantRead[0] = 0x01;
		bytesTagMap1AntennaConstantRead[1] = 0x04;
		bytesTagMap1AntennaConstantRead[3] = 0x25;
		bytesTagMap1AntennaConstantRead[5] = (byte)0xB0;
		byte[] bytesTagMap1AntennaConstantReadHeaderFilter = new byte[6];
		bytesTagMap1AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap1AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap1AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagMap1AntennaConstantReadHeaderFilter[5] = (byte) 0xFF;
		TagMapAntenna1ConstantReadReportMessage = new ParameterMessage(
				bytesTagMap1AntennaConstantRead,
				new Filter(bytesTagMap1AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagReadAntenna1ErrorReportMessage
		byte[] bytesTagErrReport1Antenna = new byte[7];
		// Same as the antenna 0 error report, except 0xB0 at byte 6, which the filter includes
		// with 0xFF.
		bytesTagErrReport1Antenna[0] = 0x01;
		bytesTagErrReport1Antenna[1] = 0x04;
		bytesTagErrReport1Antenna[3] = 0x22;
		bytesTagErrReport1Antenna[4] = (byte)0x80;
		bytesTagErrReport1Antenna[6] = (byte)0xB0;
		byte[] bytesTagErrReport1AntennaHeaderFilter = new byte[7];
		bytesTagErrReport1AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport1AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport1AntennaHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport1AntennaHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport1AntennaHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna1ErrorReportMessage = new ParameterMessage(
				bytesTagErrReport1Antenna,
				new Filter(bytesTagErrReport1AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// TagReadAntenna1ConstantReadErrorReport
		byte[] bytesTagErrReport1AntennaConstantReadFilter = new byte[7];
		// Despite its name, this array is the message template. It matches the antenna 0
		// constant-read error template except for 0xB0 at byte 6.
		bytesTagErrReport1AntennaConstantReadFilter[0] = 0x01;
		bytesTagErrReport1AntennaConstantReadFilter[1] = 0x04;
		bytesTagErrReport1AntennaConstantReadFilter[3] = 0x25;
		bytesTagErrReport1AntennaConstantReadFilter[4] = (byte)0x80;
		bytesTagErrReport1AntennaConstantReadFilter[6] = (byte)0xB0;
		byte[] bytesTagErrReport1AntennaConstantReadHeaderFilter = new byte[7];
		bytesTagErrReport1AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport1AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport1AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport1AntennaConstantReadHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport1AntennaConstantReadHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna1ConstantReadErrorReport = new ParameterMessage(
				bytesTagErrReport1AntennaConstantReadFilter,
				new Filter(bytesTagErrReport1AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// ParameterBlockAntenna1GetRequestMessage
		byte[] bytesParameterBlockAntenna1GetRequest = new byte[7];
		// Same as the antenna 0 get request, except 0xB0 at byte 4, inside the SimpleFilter(0, 5)
		// range.
		bytesParameterBlockAntenna1GetRequest[0] = (byte)0x01;
		bytesParameterBlockAntenna1GetRequest[1] = (byte)0x04;
		bytesParameterBlockAntenna1GetRequest[2] = (byte)0x06;
		bytesParameterBlockAntenna1GetRequest[3] = (byte)0x24;
		bytesParameterBlockAntenna1GetRequest[4] = (byte)0xB0;
		ParameterBlockAntenna1GetRequestMessage = new FilterMessage(bytesParameterBlockAntenna1GetRequest,
				new SimpleFilter(0,5));
		// ParameterBlockAntenna1ReportMessage (response message)
		byte[] bytesParameterBlockAntenna1Report = new byte[4];
		// The header is identical to the antenna 0 report. Only the linked antenna 1 get request
		// differs, and that request must already be assigned when this build runs.
		bytesParameterBlockAntenna1Report[0] = (byte)0x01;
		bytesParameterBlockAntenna1Report[1] = (byte)0x04;
		bytesParameterBlockAntenna1Report[2] = (byte)0x26;
		bytesParameterBlockAntenna1Report[3] = (byte)0x24;
		ParameterBlockAntenna1ReportMessage = new ResponseMessage(
				// matching header of received report
				bytesParameterBlockAntenna1Report,
				// filter on the header bytes
				new SimpleFilter(0, bytesParameterBlockAntenna1Report.length),
				// block mode parameter
				new SimpleParameter("", (byte[]) null, 4 /* byteIndex */, 33 /* byteLength */, (short)0x50),
				// linked message
				getParameterBlockAntenna1GetRequestMessage());
		// KillTag8AllAntenna1RequestMessage (kill a psuedo-raw tag)
		byte[] bytesKillTag8AllAntenna1Request = new byte[20];
		// Same as the antenna 0 kill request, except 0xB0 at byte 4. The parameter covers bytes 6
		// to 13.
		bytesKillTag8AllAntenna1Request[0] = 0x01;
		bytesKillTag8AllAntenna1Request[1] = 0x04;
		bytesKillTag8AllAntenna1Request[2] = 0x13;
		bytesKillTag8AllAntenna1Request[3] = 0x32;
		bytesKillTag8AllAntenna1Request[4] = (byte)0xB0;
		bytesKillTag8AllAntenna1Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllAntenna1RequestMessage = new ParameterMessage(
				bytesKillTag8AllAntenna1Request,
				null,
				new SimpleParameter("",(byte[])null,6, 8, (short)0x50));
		// KillTag8AllRaw1RequestMessage (kill a raw serial number tag)
		byte[] bytesKillTag8AllRaw1Request = new byte[20];
		// Same as the antenna 0 raw kill request, except 0xB0 at byte 4. The parameter covers
		// bytes 6 to 17.
		bytesKillTag8AllRaw1Request[0] = 0x01;
		bytesKillTag8AllRaw1Request[1] = 0x04;
		bytesKillTag8AllRaw1Request[2] = 0x13;
		bytesKillTag8AllRaw1Request[3] = 0x32;
		bytesKillTag8AllRaw1Request[4] = (byte)0xB0;
		bytesKillTag8AllRaw1Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllRaw1RequestMessage = new ParameterMessage(
				bytesKillTag8AllRaw1Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));		
		// KillTag12AllAntenna1RequestMessage (kill a 12 byte AIP tag) 
		byte[] bytesKillTag12AllAntenna1Request = new byte[24];
		// Same as the antenna 0 24-byte kill request, except 0xB0 at byte 4. The parameter covers
		// bytes 6 to 17.
		bytesKillTag12AllAntenna1Request[0] = 0x01;
		bytesKillTag12AllAntenna1Request[1] = 0x04;
		bytesKillTag12AllAntenna1Request[2] = 0x17;
		bytesKillTag12AllAntenna1Request[3] = 0x32;
		bytesKillTag12AllAntenna1Request[4] = (byte)0xB0;
		bytesKillTag12AllAntenna1Request[5] = 0x10;
		bytesKillTag12AllAntenna1Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllAntenna1RequestMessage = new ParameterMessage(
				bytesKillTag12AllAntenna1Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));
		// KillTag12AllRaw1RequestMessage (kill a 12 byte raw tag) 
		byte[] bytesKillTag12AllRaw1Request = new byte[24];
		// Same as the antenna 0 24-byte raw kill request, except 0xB0 at byte 4. The parameter
		// covers bytes 6 to 21.
		bytesKillTag12AllRaw1Request[0] = 0x01;
		bytesKillTag12AllRaw1Request[1] = 0x04;
		bytesKillTag12AllRaw1Request[2] = 0x17;
		bytesKillTag12AllRaw1Request[3] = 0x32;
		bytesKillTag12AllRaw1Request[4] = (byte)0xB0;
		bytesKillTag12AllRaw1Request[5] = 0x10;
		bytesKillTag12AllRaw1Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllRaw1RequestMessage = new ParameterMessage(
				bytesKillTag12AllRaw1Request,
				null,
				new SimpleParameter("",(byte[])null,6, 16, (short)0x50));
		// WriteTag8Id1RequestMessage (write an EPC 8 byte tag)
		byte[] bytesWriteTag8Id1Request = new byte[20];
		// Same as the antenna 0 write request, except 0xB0 at byte 4. The parameter covers bytes 7
		// to 14.
		bytesWriteTag8Id1Request[0] = 0x01;
		bytesWriteTag8Id1Request[1] = 0x04;
		bytesWriteTag8Id1Request[2] = 0x13;
		bytesWriteTag8Id1Request[3] = 0x33;
		bytesWriteTag8Id1Request[4] = (byte)0xB0;
		bytesWriteTag8Id1Request[15] = 0x01;
		bytesWriteTag8Id1Request[16] = 0x01;
		WriteTag8Id1RequestMessage = new ParameterMessage(
				bytesWriteTag8Id1Request,
				null,
				new SimpleParameter("",(byte[])null,7, 8, (short)0x50));
		// WriteTag8IdRaw1RequestMessage (write an 8 byte raw tag)
		byte[] bytesWriteTag8IdRaw1Request = new byte[20];
		// Same as the antenna 0 raw write request, except 0xB0 at byte 4. The parameter covers
		// bytes 7 to 17.
		bytesWriteTag8IdRaw1Request[0] = 0x01;
		bytesWriteTag8IdRaw1Request[1] = 0x04;
		bytesWriteTag8IdRaw1Request[2] = 0x13;
		bytesWriteTag8IdRaw1Request[3] = 0x33;
		bytesWriteTag8IdRaw1Request[4] = (byte)0xB0;
		bytesWriteTag8IdRaw1Request[15] = 0x01;
		bytesWriteTag8IdRaw1Request[16] = 0x01;
		WriteTag8IdRaw1RequestMessage = new ParameterMessage(
				bytesWriteTag8IdRaw1Request,
				null,
				new SimpleParameter("",(byte[])null,7, 11, (short)0x50));		
		// WriteTag12Id1RequestMessage (write an 12 byte AIP tag)
		byte[] bytesWriteTag12Id1Request = new byte[24];
		// Same as the antenna 0 24-byte write request, except 0xB0 at byte 4. The parameter covers
		// bytes 7 to 18.
		bytesWriteTag12Id1Request[0] = 0x01;
		bytesWriteTag12Id1Request[1] = 0x04;
		bytesWriteTag12Id1Request[2] = 0x17;
		bytesWriteTag12Id1Request[3] = 0x33;
		bytesWriteTag12Id1Request[4] = (byte)0xB0;
		bytesWriteTag12Id1Request[5] = 0x10;
		bytesWriteTag12Id1Request[19] = 0x01;
		bytesWriteTag12Id1Request[20] = 0x01;
		WriteTag12Id1RequestMessage = new ParameterMessage(
				bytesWriteTag12Id1Request,
				null,
				new SimpleParameter("",(byte[])null,7, 12, (short)0x50));
		// WriteTag12IdRaw1RequestMessage (write a 12 byte raw tag) 
		byte[] bytesWriteTag12IdRaw1Request = new byte[24];
		// Same as the antenna 0 24-byte raw write request, except 0xB0 at byte 4. The parameter
		// covers bytes 7 to 21.
		bytesWriteTag12IdRaw1Request[0] = 0x01;
		bytesWriteTag12IdRaw1Request[1] = 0x04;
		bytesWriteTag12IdRaw1Request[2] = 0x17;
		bytesWriteTag12IdRaw1Request[3] = 0x33;
		bytesWriteTag12IdRaw1Request[4] = (byte)0xB0;
		bytesWriteTag12IdRaw1Request[5] = 0x10;
		bytesWriteTag12IdRaw1Request[19] = 0x01;
		bytesWriteTag12IdRaw1Request[20] = 0x01;
		WriteTag12IdRaw1RequestMessage = new ParameterMessage(
				bytesWriteTag12IdRaw1Request,
				null,
				new SimpleParameter("",(byte[])null,7, 15, (short)0x50));
		// TagReadAntenna2RequestMessage
		byte[] bytesTagReadAntenna2Request = new byte[7];
		// Same bytes as the antenna 0 read request, except 0xC0 at byte 4.
		bytesTagReadAntenna2Request[0] = 1;
		bytesTagReadAntenna2Request[1] = 4;
		bytesTagReadAntenna2Request[2] = 6;
		bytesTagReadAntenna2Request[3] = 34;
		bytesTagReadAntenna2Request[4] = (byte) 0xC0;
		TagReadAntenna2RequestMessage = new Message(bytesTagReadAntenna2Request);
		// TagMapAntenna2RawReportMessage
		byte[] bytesTagMap2Antenna = new byte[6];
		// Same as the antenna 0 raw map template, except 0xC0 at byte 5, which lies outside the
		// 4-byte filter.
		bytesTagMap2Antenna[0] = 0x01;
		bytesTagMap2Antenna[1] = 0x04;
		bytesTagMap2Antenna[3] = 0x22;
		bytesTagMap2Antenna[5] = (byte)0xC0;
		byte[] bytesTagMap2AntennaHeaderFilter = new byte[4];
		bytesTagMap2AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap2AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap2AntennaHeaderFilter[3] = (byte) 0xFF;
		TagMapAntenna2RawReportMessage = new ParameterMessage(
				bytesTagMap2Antenna,
				new Filter(bytesTagMap2AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagMapAntenna2ConstantReadReportMessage
		byte[] bytesTagMap2AntennaConstantRead = new byte[6];
		// Same as the antenna 0 constant-read map template, except 0xC0 at byte 5, which the
		// 6-byte filter includes.
		bytesTagMap2AntennaConstantRead[0] = 0x01;
		bytesTagMap2AntennaConstantRead[1] = 0x04;
		bytesTagMap2AntennaConstantRead[3] = 0x25;
		bytesTagMap2AntennaConstantRead[5] = (byte)0xC0;
		byte[] bytesTagMap2AntennaConstantReadHeaderFilter = new byte[6];
		bytesTagMap2AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap2AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap2AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagMap2AntennaConstantReadHeaderFilter[5] = (byte) 0xFF;
		TagMapAntenna2ConstantReadReportMessage = new ParameterMessage(
				bytesTagMap2AntennaConstantRead,
				new Filter(bytesTagMap2AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagReadAntenna2ErrorReportMessage
		byte[] bytesTagErrReport2Antenna = new byte[7];
		// Same as the antenna 0 error report, except 0xC0 at byte 6.
		bytesTagErrReport2Antenna[0] = 0x01;
		bytesTagErrReport2Antenna[1] = 0x04;
		bytesTagErrReport2Antenna[3] = 0x22;
		bytesTagErrReport2Antenna[4] = (byte)0x80;
		bytesTagErrReport2Antenna[6] = (byte)0xC0;
		byte[] bytesTagErrReport2AntennaHeaderFilter = new byte[7];
		bytesTagErrReport2AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport2AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport2AntennaHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport2AntennaHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport2AntennaHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna2ErrorReportMessage = new ParameterMessage(
				bytesTagErrReport2Antenna,
				new Filter(bytesTagErrReport2AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// TagReadAntenna2ConstantReadErrorReport
		byte[] bytesTagErrReport2AntennaConstantReadFilter = new byte[7];
		// Despite its name, this array is the message template, with 0xC0 at byte 6.
		bytesTagErrReport2AntennaConstantReadFilter[0] = 0x01;
		bytesTagErrReport2AntennaConstantReadFilter[1] = 0x04;
		bytesTagErrReport2AntennaConstantReadFilter[3] = 0x25;
		bytesTagErrReport2AntennaConstantReadFilter[4] = (byte)0x80;
		bytesTagErrReport2AntennaConstantReadFilter[6] = (byte)0xC0;
		byte[] bytesTagErrReport2AntennaConstantReadHeaderFilter = new byte[7];
		bytesTagErrReport2AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport2AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport2AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport2AntennaConstantReadHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport2AntennaConstantReadHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna2ConstantReadErrorReport = new ParameterMessage(
				bytesTagErrReport2AntennaConstantReadFilter,
				new Filter(bytesTagErrReport2AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// ParameterBlockAntenna2GetRequestMessage
		byte[] bytesParameterBlockAntenna2GetRequest = new byte[7];
		// Same as the antenna 0 get request, except 0xC0 at byte 4.
		bytesParameterBlockAntenna2GetRequest[0] = (byte)0x01;
		bytesParameterBlockAntenna2GetRequest[1] = (byte)0x04;
		bytesParameterBlockAntenna2GetRequest[2] = (byte)0x06;
		bytesParameterBlockAntenna2GetRequest[3] = (byte)0x24;
		bytesParameterBlockAntenna2GetRequest[4] = (byte)0xC0;
		ParameterBlockAntenna2GetRequestMessage = new FilterMessage(bytesParameterBlockAntenna2GetRequest,
				new SimpleFilter(0,5));
		// ParameterBlockAntenna2ReportMessage (response message)
		byte[] bytesParameterBlockAntenna2Report = new byte[4];
		// The header is identical to the other antennas' reports. Only the linked antenna 2 get
		// request differs, and it must be assigned before this build.
		bytesParameterBlockAntenna2Report[0] = (byte)0x01;
		bytesParameterBlockAntenna2Report[1] = (byte)0x04;
		bytesParameterBlockAntenna2Report[2] = (byte)0x26;
		bytesParameterBlockAntenna2Report[3] = (byte)0x24;
		ParameterBlockAntenna2ReportMessage = new ResponseMessage(
				// matching header of received report
				bytesParameterBlockAntenna2Report,
				// filter on the header bytes
				new SimpleFilter(0, bytesParameterBlockAntenna2Report.length),
				// block mode parameter
				new SimpleParameter("", (byte[]) null, 4 /* byteIndex */, 33 /* byteLength */, (short)0x50),
				// linked message
				getParameterBlockAntenna2GetRequestMessage());
		// KillTag8AllAntenna2RequestMessage (kill a psuedo-raw tag)
		byte[] bytesKillTag8AllAntenna2Request = new byte[20];
		// Same as the antenna 0 kill request, except 0xC0 at byte 4.
		bytesKillTag8AllAntenna2Request[0] = 0x01;
		bytesKillTag8AllAntenna2Request[1] = 0x04;
		bytesKillTag8AllAntenna2Request[2] = 0x13;
		bytesKillTag8AllAntenna2Request[3] = 0x32;
		bytesKillTag8AllAntenna2Request[4] = (byte)0xC0;
		bytesKillTag8AllAntenna2Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllAntenna2RequestMessage = new ParameterMessage(
				bytesKillTag8AllAntenna2Request,
				null,
				new SimpleParameter("",(byte[])null,6, 8, (short)0x50));
		// KillTag8AllRaw2RequestMessage (kill a raw serial number tag)
		byte[] bytesKillTag8AllRaw2Request = new byte[20];
		// Same as the antenna 0 raw kill request, except 0xC0 at byte 4. The parameter covers
		// bytes 6 to 17.
		bytesKillTag8AllRaw2Request[0] = 0x01;
		bytesKillTag8AllRaw2Request[1] = 0x04;
		bytesKillTag8AllRaw2Request[2] = 0x13;
		bytesKillTag8AllRaw2Request[3] = 0x32;
		bytesKillTag8AllRaw2Request[4] = (byte)0xC0;
		bytesKillTag8AllRaw2Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllRaw2RequestMessage = new ParameterMessage(
				bytesKillTag8AllRaw2Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));		
		// KillTag12AllAntenna2RequestMessage (kill a 12 byte AIP tag) 
		byte[] bytesKillTag12AllAntenna2Request = new byte[24];
		// Same as the antenna 0 24-byte kill request, except 0xC0 at byte 4.
		bytesKillTag12AllAntenna2Request[0] = 0x01;
		bytesKillTag12AllAntenna2Request[1] = 0x04;
		bytesKillTag12AllAntenna2Request[2] = 0x17;
		bytesKillTag12AllAntenna2Request[3] = 0x32;
		bytesKillTag12AllAntenna2Request[4] = (byte)0xC0;
		bytesKillTag12AllAntenna2Request[5] = 0x10;
		bytesKillTag12AllAntenna2Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllAntenna2RequestMessage = new ParameterMessage(
				bytesKillTag12AllAntenna2Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));
		// KillTag12AllRaw2RequestMessage (kill a 12 byte raw tag) 
		byte[] bytesKillTag12AllRaw2Request = new byte[24];
		// Same as the antenna 0 24-byte raw kill request, except 0xC0 at byte 4. The parameter
		// covers bytes 6 to 21.
		bytesKillTag12AllRaw2Request[0] = 0x01;
		bytesKillTag12AllRaw2Request[1] = 0x04;
		bytesKillTag12AllRaw2Request[2] = 0x17;
		bytesKillTag12AllRaw2Request[3] = 0x32;
		bytesKillTag12AllRaw2Request[4] = (byte)0xC0;
		bytesKillTag12AllRaw2Request[5] = 0x10;
		bytesKillTag12AllRaw2Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllRaw2RequestMessage = new ParameterMessage(
				bytesKillTag12AllRaw2Request,
				null,
				new SimpleParameter("",(byte[])null,6, 16, (short)0x50));
		// WriteTag8Id2RequestMessage (write an EPC 8 byte tag)
		byte[] bytesWriteTag8Id2Request = new byte[20];
		// Same as the antenna 0 write request, except 0xC0 at byte 4.
		bytesWriteTag8Id2Request[0] = 0x01;
		bytesWriteTag8Id2Request[1] = 0x04;
		bytesWriteTag8Id2Request[2] = 0x13;
		bytesWriteTag8Id2Request[3] = 0x33;
		bytesWriteTag8Id2Request[4] = (byte)0xC0;
		bytesWriteTag8Id2Request[15] = 0x01;
		bytesWriteTag8Id2Request[16] = 0x01;
		WriteTag8Id2RequestMessage = new ParameterMessage(
				bytesWriteTag8Id2Request,
				null,
				new SimpleParameter("",(byte[])null,7, 8, (short)0x50));
		// WriteTag8IdRaw2RequestMessage (write an 8 byte raw tag)
		byte[] bytesWriteTag8IdRaw2Request = new byte[20];
		// Same as the antenna 0 raw write request, except 0xC0 at byte 4. The parameter covers
		// bytes 7 to 17.
		bytesWriteTag8IdRaw2Request[0] = 0x01;
		bytesWriteTag8IdRaw2Request[1] = 0x04;
		bytesWriteTag8IdRaw2Request[2] = 0x13;
		bytesWriteTag8IdRaw2Request[3] = 0x33;
		bytesWriteTag8IdRaw2Request[4] = (byte)0xC0;
		bytesWriteTag8IdRaw2Request[15] = 0x01;
		bytesWriteTag8IdRaw2Request[16] = 0x01;
		WriteTag8IdRaw2RequestMessage = new ParameterMessage(
				bytesWriteTag8IdRaw2Request,
				null,
				new SimpleParameter("",(byte[])null,7, 11, (short)0x50));		
		// WriteTag12Id2RequestMessage (write an 12 byte AIP tag)
		byte[] bytesWriteTag12Id2Request = new byte[24];
		// Same as the antenna 0 24-byte write request, except 0xC0 at byte 4.
		bytesWriteTag12Id2Request[0] = 0x01;
		bytesWriteTag12Id2Request[1] = 0x04;
		bytesWriteTag12Id2Request[2] = 0x17;
		bytesWriteTag12Id2Request[3] = 0x33;
		bytesWriteTag12Id2Request[4] = (byte)0xC0;
		bytesWriteTag12Id2Request[5] = 0x10;
		bytesWriteTag12Id2Request[19] = 0x01;
		bytesWriteTag12Id2Request[20] = 0x01;
		WriteTag12Id2RequestMessage = new ParameterMessage(
				bytesWriteTag12Id2Request,
				null,
				new SimpleParameter("",(byte[])null,7, 12, (short)0x50));
		// WriteTag12IdRaw2RequestMessage (write a 12 byte raw tag) 
		byte[] bytesWriteTag12IdRaw2Request = new byte[24];
		// Same as the antenna 0 24-byte raw write request, except 0xC0 at byte 4. The parameter
		// covers bytes 7 to 21.
		bytesWriteTag12IdRaw2Request[0] = 0x01;
		bytesWriteTag12IdRaw2Request[1] = 0x04;
		bytesWriteTag12IdRaw2Request[2] = 0x17;
		bytesWriteTag12IdRaw2Request[3] = 0x33;
		bytesWriteTag12IdRaw2Request[4] = (byte)0xC0;
		bytesWriteTag12IdRaw2Request[5] = 0x10;
		bytesWriteTag12IdRaw2Request[19] = 0x01;
		bytesWriteTag12IdRaw2Request[20] = 0x01;
		WriteTag12IdRaw2RequestMessage = new ParameterMessage(
				bytesWriteTag12IdRaw2Request,
				null,
				new SimpleParameter("",(byte[])null,7, 15, (short)0x50));
		// TagReadAntenna3RequestMessage
		byte[] bytesTagReadAntenna3Request = new byte[7];
		// Same bytes as the antenna 0 read request, except 0xD0 at byte 4.
		bytesTagReadAntenna3Request[0] = 1;
		bytesTagReadAntenna3Request[1] = 4;
		bytesTagReadAntenna3Request[2] = 6;
		bytesTagReadAntenna3Request[3] = 34;
		bytesTagReadAntenna3Request[4] = (byte) 0xD0;
		TagReadAntenna3RequestMessage = new Message(bytesTagReadAntenna3Request);
		// TagMapAntenna3RawReportMessage
		byte[] bytesTagMap3Antenna = new byte[6];
		// Same as the antenna 0 raw map template, except 0xD0 at byte 5, which lies outside the
		// 4-byte filter.
		bytesTagMap3Antenna[0] = 0x01;
		bytesTagMap3Antenna[1] = 0x04;
		bytesTagMap3Antenna[3] = 0x22;
		bytesTagMap3Antenna[5] = (byte)0xD0;
		byte[] bytesTagMap3AntennaHeaderFilter = new byte[4];
		bytesTagMap3AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap3AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap3AntennaHeaderFilter[3] = (byte) 0xFF;
		TagMapAntenna3RawReportMessage = new ParameterMessage(
				bytesTagMap3Antenna,
				new Filter(bytesTagMap3AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagMapAntenna3ConstantReadReportMessage
		byte[] bytesTagMap3AntennaConstantRead = new byte[6];
		// Same as the antenna 0 constant-read map template, except 0xD0 at byte 5.
		bytesTagMap3AntennaConstantRead[0] = 0x01;
		bytesTagMap3AntennaConstantRead[1] = 0x04;
		bytesTagMap3AntennaConstantRead[3] = 0x25;
		bytesTagMap3AntennaConstantRead[5] = (byte)0xD0;
		byte[] bytesTagMap3AntennaConstantReadHeaderFilter = new byte[6];
		bytesTagMap3AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagMap3AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagMap3AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagMap3AntennaConstantReadHeaderFilter[5] = (byte) 0xFF;
		TagMapAntenna3ConstantReadReportMessage = new ParameterMessage(
				bytesTagMap3AntennaConstantRead,
				new Filter(bytesTagMap3AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagReadAntenna3ErrorReportMessage
		byte[] bytesTagErrReport3Antenna = new byte[7];
		// Same as the antenna 0 error report, except 0xD0 at byte 6.
		bytesTagErrReport3Antenna[0] = 0x01;
		bytesTagErrReport3Antenna[1] = 0x04;
		bytesTagErrReport3Antenna[3] = 0x22;
		bytesTagErrReport3Antenna[4] = (byte)0x80;
		bytesTagErrReport3Antenna[6] = (byte)0xD0;
		byte[] bytesTagErrReport3AntennaHeaderFilter = new byte[7];
		bytesTagErrReport3AntennaHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport3AntennaHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport3AntennaHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport3AntennaHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport3AntennaHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna3ErrorReportMessage = new ParameterMessage(
				bytesTagErrReport3Antenna,
				new Filter(bytesTagErrReport3AntennaHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// TagReadAntenna3ConstantReadErrorReport
		byte[] bytesTagErrReport3AntennaConstantReadFilter = new byte[7];
		// Despite its name, this array is the message template, with 0xD0 at byte 6.
		bytesTagErrReport3AntennaConstantReadFilter[0] = 0x01;
		bytesTagErrReport3AntennaConstantReadFilter[1] = 0x04;
		bytesTagErrReport3AntennaConstantReadFilter[3] = 0x25;
		bytesTagErrReport3AntennaConstantReadFilter[4] = (byte)0x80;
		bytesTagErrReport3AntennaConstantReadFilter[6] = (byte)0xD0;
		byte[] bytesTagErrReport3AntennaConstantReadHeaderFilter = new byte[7];
		bytesTagErrReport3AntennaConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReport3AntennaConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReport3AntennaConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReport3AntennaConstantReadHeaderFilter[4] = (byte) 0xDF;
		bytesTagErrReport3AntennaConstantReadHeaderFilter[6] = (byte) 0xFF;
		TagReadAntenna3ConstantReadErrorReport = new ParameterMessage(
				bytesTagErrReport3AntennaConstantReadFilter,
				new Filter(bytesTagErrReport3AntennaConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// ParameterBlockAntenna3GetRequestMessage
		byte[] bytesParameterBlockAntenna3GetRequest = new byte[7];
		// Same as the antenna 0 get request, except 0xD0 at byte 4.
		bytesParameterBlockAntenna3GetRequest[0] = (byte)0x01;
		bytesParameterBlockAntenna3GetRequest[1] = (byte)0x04;
		bytesParameterBlockAntenna3GetRequest[2] = (byte)0x06;
		bytesParameterBlockAntenna3GetRequest[3] = (byte)0x24;
		bytesParameterBlockAntenna3GetRequest[4] = (byte)0xD0;
		ParameterBlockAntenna3GetRequestMessage = new FilterMessage(bytesParameterBlockAntenna3GetRequest,
				new SimpleFilter(0,5));
		// ParameterBlockAntenna3ReportMessage (response message)
		byte[] bytesParameterBlockAntenna3Report = new byte[4];
		// The header is identical to the other antennas' reports. Only the linked antenna 3 get
		// request differs, and it must be assigned before this build.
		bytesParameterBlockAntenna3Report[0] = (byte)0x01;
		bytesParameterBlockAntenna3Report[1] = (byte)0x04;
		bytesParameterBlockAntenna3Report[2] = (byte)0x26;
		bytesParameterBlockAntenna3Report[3] = (byte)0x24;
		ParameterBlockAntenna3ReportMessage = new ResponseMessage(
				// matching header of received report
				bytesParameterBlockAntenna3Report,
				// filter on the header bytes
				new SimpleFilter(0, bytesParameterBlockAntenna3Report.length),
				// block mode parameter
				new SimpleParameter("", (byte[]) null, 4 /* byteIndex */, 33 /* byteLength */, (short)0x50),
				// linked message
				getParameterBlockAntenna3GetRequestMessage());
		// KillTag8AllAntenna3RequestMessage (kill a psuedo-raw tag)
		byte[] bytesKillTag8AllAntenna3Request = new byte[20];
		// Same as the antenna 0 kill request, except 0xD0 at byte 4.
		bytesKillTag8AllAntenna3Request[0] = 0x01;
		bytesKillTag8AllAntenna3Request[1] = 0x04;
		bytesKillTag8AllAntenna3Request[2] = 0x13;
		bytesKillTag8AllAntenna3Request[3] = 0x32;
		bytesKillTag8AllAntenna3Request[4] = (byte)0xD0;
		bytesKillTag8AllAntenna3Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllAntenna3RequestMessage = new ParameterMessage(
				bytesKillTag8AllAntenna3Request,
				null,
				new SimpleParameter("",(byte[])null,6, 8, (short)0x50));
		// KillTag8AllRaw3RequestMessage (kill a raw serial number tag)
		byte[] bytesKillTag8AllRaw3Request = new byte[20];
		// Same as the antenna 0 raw kill request, except 0xD0 at byte 4. The parameter covers
		// bytes 6 to 17.
		bytesKillTag8AllRaw3Request[0] = 0x01;
		bytesKillTag8AllRaw3Request[1] = 0x04;
		bytesKillTag8AllRaw3Request[2] = 0x13;
		bytesKillTag8AllRaw3Request[3] = 0x32;
		bytesKillTag8AllRaw3Request[4] = (byte)0xD0;
		bytesKillTag8AllRaw3Request[17] = 0x02; // AIP CID kill mask length
		KillTag8AllRaw3RequestMessage = new ParameterMessage(
				bytesKillTag8AllRaw3Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));		
		// KillTag12AllAntenna3RequestMessage (kill a 12 byte AIP tag) 
		byte[] bytesKillTag12AllAntenna3Request = new byte[24];
		// Same as the antenna 0 24-byte kill request, except 0xD0 at byte 4.
		bytesKillTag12AllAntenna3Request[0] = 0x01;
		bytesKillTag12AllAntenna3Request[1] = 0x04;
		bytesKillTag12AllAntenna3Request[2] = 0x17;
		bytesKillTag12AllAntenna3Request[3] = 0x32;
		bytesKillTag12AllAntenna3Request[4] = (byte)0xD0;
		bytesKillTag12AllAntenna3Request[5] = 0x10;
		bytesKillTag12AllAntenna3Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllAntenna3RequestMessage = new ParameterMessage(
				bytesKillTag12AllAntenna3Request,
				null,
				new SimpleParameter("",(byte[])null,6, 12, (short)0x50));
		// KillTag12AllRaw3RequestMessage (kill a 12 byte raw tag) 
		byte[] bytesKillTag12AllRaw3Request = new byte[24];
		// Same as the antenna 0 24-byte raw kill request, except 0xD0 at byte 4. The parameter
		// covers bytes 6 to 21.
		bytesKillTag12AllRaw3Request[0] = 0x01;
		bytesKillTag12AllRaw3Request[1] = 0x04;
		bytesKillTag12AllRaw3Request[2] = 0x17;
		bytesKillTag12AllRaw3Request[3] = 0x32;
		bytesKillTag12AllRaw3Request[4] = (byte)0xD0;
		bytesKillTag12AllRaw3Request[5] = 0x10;
		bytesKillTag12AllRaw3Request[21] = 0x02; // AIP CID kill mask length
		KillTag12AllRaw3RequestMessage = new ParameterMessage(
				bytesKillTag12AllRaw3Request,
				null,
				new SimpleParameter("",(byte[])null,6, 16, (short)0x50));
		// WriteTag8Id3RequestMessage (write an EPC 8 byte tag)
		byte[] bytesWriteTag8Id3Request = new byte[20];
		// Same as the antenna 0 write request, except 0xD0 at byte 4.
		bytesWriteTag8Id3Request[0] = 0x01;
		bytesWriteTag8Id3Request[1] = 0x04;
		bytesWriteTag8Id3Request[2] = 0x13;
		bytesWriteTag8Id3Request[3] = 0x33;
		bytesWriteTag8Id3Request[4] = (byte)0xD0;
		bytesWriteTag8Id3Request[15] = 0x01;
		bytesWriteTag8Id3Request[16] = 0x01;
		WriteTag8Id3RequestMessage = new ParameterMessage(
				bytesWriteTag8Id3Request,
				null,
				new SimpleParameter("",(byte[])null,7, 8, (short)0x50));
		// WriteTag8IdRaw3RequestMessage (write an 8 byte raw tag)
		byte[] bytesWriteTag8IdRaw3Request = new byte[20];
		// Same as the antenna 0 raw write request, except 0xD0 at byte 4. The parameter covers
		// bytes 7 to 17.
		bytesWriteTag8IdRaw3Request[0] = 0x01;
		bytesWriteTag8IdRaw3Request[1] = 0x04;
		bytesWriteTag8IdRaw3Request[2] = 0x13;
		bytesWriteTag8IdRaw3Request[3] = 0x33;
		bytesWriteTag8IdRaw3Request[4] = (byte)0xD0;
		bytesWriteTag8IdRaw3Request[15] = 0x01;
		bytesWriteTag8IdRaw3Request[16] = 0x01;
		WriteTag8IdRaw3RequestMessage = new ParameterMessage(
				bytesWriteTag8IdRaw3Request,
				null,
				new SimpleParameter("",(byte[])null,7, 11, (short)0x50));		
		// WriteTag12Id3RequestMessage (write an 12 byte AIP tag)
		byte[] bytesWriteTag12Id3Request = new byte[24];
		// Same as the antenna 0 24-byte write request, except 0xD0 at byte 4.
		bytesWriteTag12Id3Request[0] = 0x01;
		bytesWriteTag12Id3Request[1] = 0x04;
		bytesWriteTag12Id3Request[2] = 0x17;
		bytesWriteTag12Id3Request[3] = 0x33;
		bytesWriteTag12Id3Request[4] = (byte)0xD0;
		bytesWriteTag12Id3Request[5] = 0x10;
		bytesWriteTag12Id3Request[19] = 0x01;
		bytesWriteTag12Id3Request[20] = 0x01;
		WriteTag12Id3RequestMessage = new ParameterMessage(
				bytesWriteTag12Id3Request,
				null,
				new SimpleParameter("",(byte[])null,7, 12, (short)0x50));
		// WriteTag12IdRaw3RequestMessage (write a 12 byte raw tag) 
		byte[] bytesWriteTag12IdRaw3Request = new byte[24];
		// Same as the antenna 0 24-byte raw write request, except 0xD0 at byte 4. The parameter
		// covers bytes 7 to 21.
		bytesWriteTag12IdRaw3Request[0] = 0x01;
		bytesWriteTag12IdRaw3Request[1] = 0x04;
		bytesWriteTag12IdRaw3Request[2] = 0x17;
		bytesWriteTag12IdRaw3Request[3] = 0x33;
		bytesWriteTag12IdRaw3Request[4] = (byte)0xD0;
		bytesWriteTag12IdRaw3Request[5] = 0x10;
		bytesWriteTag12IdRaw3Request[19] = 0x01;
		bytesWriteTag12IdRaw3Request[20] = 0x01;
		WriteTag12IdRaw3RequestMessage = new ParameterMessage(
				bytesWriteTag12IdRaw3Request,
				null,
				new SimpleParameter("",(byte[])null,7, 15, (short)0x50));
		// TagReadRequestMessage
		byte[] bytesTagReadRequest = new byte[7];
		// These bytes are identical to TagReadAntenna0RequestMessage, including 0xA0 at byte 4,
		// but they are built as a separate array and a separate Message instance.
		bytesTagReadRequest[0] = 1;
		bytesTagReadRequest[1] = 4;
		bytesTagReadRequest[2] = 6;
		bytesTagReadRequest[3] = 34;
		bytesTagReadRequest[4] = (byte) 0xA0;
		TagReadRequestMessage = new Message(bytesTagReadRequest);
		// TagMapRawReportMessage
		byte[] bytesTagMapNoAntennaContained = new byte[6];
		// Byte 5 is 0xFF here rather than an antenna value. Because the filter below is only 4
		// bytes long, byte 5 lies outside it, so the filter content is the same as for the
		// per-antenna raw map messages.
		bytesTagMapNoAntennaContained[0] = 0x01;
		bytesTagMapNoAntennaContained[1] = 0x04;
		bytesTagMapNoAntennaContained[3] = 0x22;
		bytesTagMapNoAntennaContained[5] = (byte)0xFF;
		byte[] bytesTagMapNoAntennaContainedHeaderFilter = new byte[4];
		bytesTagMapNoAntennaContainedHeaderFilter[0] = (byte) 0xFF;
		bytesTagMapNoAntennaContainedHeaderFilter[1] = (byte) 0xFF;
		bytesTagMapNoAntennaContainedHeaderFilter[3] = (byte) 0xFF;
		TagMapRawReportMessage = new ParameterMessage(
				bytesTagMapNoAntennaContained,
				new Filter(bytesTagMapNoAntennaContainedHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagMapRawConstantReadReportMessage
		byte[] bytesTagMapNoAntennaContainedConstantRead = new byte[6];
		// Byte 5 is 0xA0, and the filter has 0x0F at index 5, so reports from every antenna match.
		// The template bytes are those of TagMapAntenna0ConstantReadReportMessage.
		bytesTagMapNoAntennaContainedConstantRead[0] = 0x01;
		bytesTagMapNoAntennaContainedConstantRead[1] = 0x04;
		bytesTagMapNoAntennaContainedConstantRead[3] = 0x25;
		bytesTagMapNoAntennaContainedConstantRead[5] = (byte)0xA0;
		byte[] bytesTagMapNoAntennaContainedConstantReadHeaderFilter = new byte[6];
		bytesTagMapNoAntennaContainedConstantReadHeaderFilter[0] = (byte) 0xFF;
		bytesTagMapNoAntennaContainedConstantReadHeaderFilter[1] = (byte) 0xFF;
		bytesTagMapNoAntennaContainedConstantReadHeaderFilter[3] = (byte) 0xFF;
		bytesTagMapNoAntennaContainedConstantReadHeaderFilter[5] = (byte) 0x0F;
		TagMapRawConstantReadReportMessage = new ParameterMessage(
				bytesTagMapNoAntennaContainedConstantRead,
				new Filter(bytesTagMapNoAntennaContainedConstantReadHeaderFilter),
				new SimpleParameter("", (byte[]) null, 3 /* byteIndex */, 0 /* no value */, (short)0x54));
		// TagReadErrorReportMessage
		byte[] bytesTagErrReportNoAntennaContained = new byte[7];
		// The template matches the antenna 0 error report, with 0xA0 at byte 6.
		bytesTagErrReportNoAntennaContained[0] = 0x01;
		bytesTagErrReportNoAntennaContained[1] = 0x04;
		bytesTagErrReportNoAntennaContained[3] = 0x22;
		bytesTagErrReportNoAntennaContained[4] = (byte)0x80;
		bytesTagErrReportNoAntennaContained[6] = (byte)0xA0;
		byte[] bytesTagErrReportNoAntennaContainedHeaderFilter = new byte[7];
		bytesTagErrReportNoAntennaContainedHeaderFilter[0] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedHeaderFilter[1] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedHeaderFilter[3] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedHeaderFilter[4] = (byte) 0xDF;
		// Unlike the per-antenna error filters, index 6 holds 0x0F rather than 0xFF. The antenna
		// values 0xA0, 0xB0, 0xC0 and 0xD0 differ only in their high four bits, and their low four
		// bits are all zero.
		bytesTagErrReportNoAntennaContainedHeaderFilter[6] = (byte) 0x0F;
		TagReadErrorReportMessage = new ParameterMessage(
				bytesTagErrReportNoAntennaContained,
				new Filter(bytesTagErrReportNoAntennaContainedHeaderFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
		// TagReadConstantReadErrorReport
		byte[] bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter = new byte[7];
		// Despite its name, this array is the message template and is passed first to
		// ParameterMessage. It matches the antenna 0 constant-read error template.
		bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter[0] = 0x01;
		bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter[1] = 0x04;
		bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter[3] = 0x25;
		bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter[4] = (byte)0x80;
		bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter[6] = (byte)0xA0;
		// Despite its name, this array is the one handed to Filter. Its index 6 is 0x0F, as in the
		// plain read error filter above.
		byte[] bytesTagErrReportNoAntennaContainedConstantReadFilter = new byte[7];
		bytesTagErrReportNoAntennaContainedConstantReadFilter[0] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedConstantReadFilter[1] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedConstantReadFilter[3] = (byte) 0xFF;
		bytesTagErrReportNoAntennaContainedConstantReadFilter[4] = (byte) 0xDF;
		bytesTagErrReportNoAntennaContainedConstantReadFilter[6] = (byte) 0x0F;
		TagReadConstantReadErrorReport = new ParameterMessage(
				bytesTagErrReportNoAntennaContainedConstantReadHeaderFilter,
				new Filter(bytesTagErrReportNoAntennaContainedConstantReadFilter),
				new SimpleParameter("", (byte[]) null, 5 /* byteIndex */, 1 /* 1 byte value */, (short)0x1));
	} // End of static initializer

	/**
	 * Get the start constant read request message.
	 * 
	 * @return The start constant read request message.
	 */
	public static MessageService getStartConstantReadRequestMessage() {
		// Every getter returns the single instance built once in the static initializer, so all
		// callers share the same object.
		return StartConstantReadRequestMessage;
	}

	/**
	 * Get the stop constant read request message.
	 * 
	 * @return The stop constant read request message.
	 */
	public static MessageService getStopConstantReadRequestMessage() {
		return StopConstantReadRequestMessage;
	}

	/**
	 * Get the block mode set start request message.
	 * 
	 * @return The block mode set start request message.
	 */
	public static MessageService getBlockModeSetStartRequestMessage() {
		return BlockModeSetStartRequestMessage;
	}

	/**
	 * Get the kill tag response message.
	 * 
	 * @return The kill tag response message.
	 */
	public static MessageService getKillTagReportMessage() {
		return KillTagReportMessage;
	}

	/**
	 * Get the block set parameter.
	 * 
	 * @return The block set parameter.
	 */
	public static ParameterService getBlockSetParameter() {
		// This getter is also called from the static initializer. A call there that ran before
		// BlockSetParameter is assigned would return null.
		return BlockSetParameter;
	}
	
	/**
	 * Get the block set filter.
	 * 
	 * @return The block set filter.
	 */
	public static FilterService getBlockSetFilter() {
		// This getter is also called from the static initializer, for the block variants. A call
		// there that ran before BlockSetFilter is assigned would return null.
		return BlockSetFilter;
	}
	
	/**
	 * Get the parameter block antenna 0 set only request message.
	 * 
	 * @return The parameter block antenna 0 set only request message.
	 */
	public static MessageService getParameterBlockAntenna0SetOnlyRequestMessage() {
		return ParameterBlockAntenna0SetOnlyRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 0 set block request message.
	 * 
	 * @return The parameter block antenna 0 set block request message.
	 */
	public static MessageService getParameterBlockAntenna0SetBlockRequestMessage() {
		return ParameterBlockAntenna0SetBlockRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 1 set only request message.
	 * 
	 * @return The parameter block antenna 1 set only request message.
	 */
	public static MessageService getParameterBlockAntenna1SetOnlyRequestMessage() {
		return ParameterBlockAntenna1SetOnlyRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 1 set block request message.
	 * 
	 * @return The parameter block antenna 1 set block request message.
	 */
	public static MessageService getParameterBlockAntenna1SetBlockRequestMessage() {
		return ParameterBlockAntenna1SetBlockRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 2 set only request message.
	 * 
	 * @return The parameter block antenna 2 set only request message.
	 */
	public static MessageService getParameterBlockAntenna2SetOnlyRequestMessage() {
		return ParameterBlockAntenna2SetOnlyRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 2 set block request message.
	 * 
	 * @return The parameter block antenna 2 set block request message.
	 */
	public static MessageService getParameterBlockAntenna2SetBlockRequestMessage() {
		return ParameterBlockAntenna2SetBlockRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 3 set only request message.
	 * 
	 * @return The parameter block antenna 3 set only request message.
	 */
	public static MessageService getParameterBlockAntenna3SetOnlyRequestMessage() {
		return ParameterBlockAntenna3SetOnlyRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 3 set block request message.
	 * 
	 * @return The parameter block antenna 3 set block request message.
	 */
	public static MessageService getParameterBlockAntenna3SetBlockRequestMessage() {
		return ParameterBlockAntenna3SetBlockRequestMessage;
	}
	
	/**
	 * Get the write tag response message.
	 * 
	 * @return The write tag response message.
	 */
	public static MessageService getWriteTagReportMessage() {
		return WriteTagReportMessage;
	}

	/**
	 * Get the tag read request on antenna 0 message
	 * 
	 * @return The tag read request on antenna 0 message
	 */
	public static MessageService getTagReadAntenna0RequestMessage()
	{
		return TagReadAntenna0RequestMessage;
	}

	/**
	 * Get the tag map raw report message for antenna 0
	 * 
	 * @return The tag map raw report message for antenna 0
	 */
	public static MessageService getTagMapAntenna0RawReportMessage()
	{
		return TagMapAntenna0RawReportMessage;
	}

	/**
	 * Get the tag map report message for constant reads for antenna 0
	 * 
	 * @return the tag map constant read report message for antenna 0
	 */
	public static MessageService getTagMapAntenna0ConstantReadReportMessage()
	{
		return TagMapAntenna0ConstantReadReportMessage;
	}

	/**
	 * Get the tag read error report message for antenna 0
	 * 
	 * @return The tag read error report message for antenna 0
	 */
	public static MessageService getTagReadAntenna0ErrorReportMessage()
	{
		return TagReadAntenna0ErrorReportMessage;
	}

	/**
	 * Get the tag read error report message for constant reads on antenna 0
	 * 
	 * @return The tag read error report message for constant reads on antenna 0
	 */
	public static MessageService getTagReadAntenna0ConstantReadErrorReport()
	{
		return TagReadAntenna0ConstantReadErrorReport;
	}
	
	/**
	 * Get the parameter block antenna 0 get request message
	 * 
	 * @return the parameter block antenna 0 get request message
	 */
	public static MessageService getParameterBlockAntenna0GetRequestMessage()
	{
		// This getter is called from the static initializer to link
		// ParameterBlockAntenna0ReportMessage, so it must be reached only after this field is
		// assigned.
		return ParameterBlockAntenna0GetRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 0 report message
	 * 
	 * @return the parameter block antenna 0 report message
	 */
	public static MessageService getParameterBlockAntenna0ReportMessage()
	{
		return ParameterBlockAntenna0ReportMessage;
	}
	
/**
 * Get the kill tag mask request message for a single EPC tag on antenna 0 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 0 which has a 64 bit mask
 */
public static MessageService getKillTag8AllAntenna0RequestMessage()
	{
		return KillTag8AllAntenna0RequestMessage;
	}
/**
 * Get the kill tag mask request message for a single raw tag on antenna 0 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 0 which has a 64 bit mask
 */
public static MessageService getKillTag8AllRaw0RequestMessage()
{
	return KillTag8AllRaw0RequestMessage;
}

/**
 * Get the kill tag mask request message for a single EPC tag on antenna 0 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 0 which has a 96 bit mask
 */
public static MessageService getKillTag12AllAntenna0RequestMessage()
{
	return KillTag12AllAntenna0RequestMessage;
}

/**
 * Get the kill tag mask request message for a single raw tag on antenna 0 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 0 which has a 96 bit mask
 */
public static MessageService getKillTag12AllRaw0RequestMessage()
{
	return KillTag12AllRaw0RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 0 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 0 which has a 64 bit mask
 */
public static MessageService getWriteTag8Id0RequestMessage()
{
	return WriteTag8Id0RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 0 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 0 which has a 64 bit mask
 */
public static MessageService getWriteTag8IdRaw0RequestMessage()
{
	return WriteTag8IdRaw0RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 0 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 0 which has a 96 bit mask
 */
public static MessageService getWriteTag12Id0RequestMessage()
{
	return WriteTag12Id0RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 0 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 0 which has a 96 bit mask
 */
public static MessageService getWriteTag12IdRaw0RequestMessage()
{
	return WriteTag12IdRaw0RequestMessage;
}
	
	/**
	 * Get the tag read request on antenna 1 message
	 * 
	 * @return The tag read request on antenna 1 message
	 */
	public static MessageService getTagReadAntenna1RequestMessage()
	{
		return TagReadAntenna1RequestMessage;
	}

	/**
	 * Get the tag map raw report message for antenna 1
	 * 
	 * @return The tag map raw report message for antenna 1
	 */
	public static MessageService getTagMapAntenna1RawReportMessage()
	{
		return TagMapAntenna1RawReportMessage;
	}

	/**
	 * Get the tag map report message for constant reads for antenna 1
	 * 
	 * @return the tag map constant read report message for antenna 1
	 */
	public static MessageService getTagMapAntenna1ConstantReadReportMessage()
	{
		return TagMapAntenna1ConstantReadReportMessage;
	}

	/**
	 * Get the tag read error report message for antenna 1
	 * 
	 * @return The tag read error report message for antenna 1
	 */
	public static MessageService getTagReadAntenna1ErrorReportMessage()
	{
		return TagReadAntenna1ErrorReportMessage;
	}

	/**
	 * Get the tag read error report message for constant reads on antenna 1
	 * 
	 * @return The tag read error report message for constant reads on antenna 1
	 */
	public static MessageService getTagReadAntenna1ConstantReadErrorReport()
	{
		return TagReadAntenna1ConstantReadErrorReport;
	}
	
	/**
	 * Get the parameter block antenna 1 get request message
	 * 
	 * @return the parameter block antenna 1 get request message
	 */
	public static MessageService getParameterBlockAntenna1GetRequestMessage()
	{
		// This getter is called from the static initializer to link
		// ParameterBlockAntenna1ReportMessage, so it must be reached only after this field is
		// assigned.
		return ParameterBlockAntenna1GetRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 1 report message
	 * 
	 * @return the parameter block antenna 1 report message
	 */
	public static MessageService getParameterBlockAntenna1ReportMessage()
	{
		return ParameterBlockAntenna1ReportMessage;
	}
	
/**
 * Get the kill tag mask request message for a single EPC tag on antenna 1 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 1 which has a 64 bit mask
 */
public static MessageService getKillTag8AllAntenna1RequestMessage()
	{
		return KillTag8AllAntenna1RequestMessage;
	}
/**
 * Get the kill tag mask request message for a single raw tag on antenna 1 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 1 which has a 64 bit mask
 */
public static MessageService getKillTag8AllRaw1RequestMessage()
{
	return KillTag8AllRaw1RequestMessage;
}

/**
 * Get the kill tag mask request message for a single EPC tag on antenna 1 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 1 which has a 96 bit mask
 */
public static MessageService getKillTag12AllAntenna1RequestMessage()
{
	return KillTag12AllAntenna1RequestMessage;
}

/**
 * Get the kill tag mask request message for a single raw tag on antenna 1 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 1 which has a 96 bit mask
 */
public static MessageService getKillTag12AllRaw1RequestMessage()
{
	return KillTag12AllRaw1RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 1 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 1 which has a 64 bit mask
 */
public static MessageService getWriteTag8Id1RequestMessage()
{
	return WriteTag8Id1RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 1 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 1 which has a 64 bit mask
 */
public static MessageService getWriteTag8IdRaw1RequestMessage()
{
	return WriteTag8IdRaw1RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 1 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 1 which has a 96 bit mask
 */
public static MessageService getWriteTag12Id1RequestMessage()
{
	return WriteTag12Id1RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 1 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 1 which has a 96 bit mask
 */
public static MessageService getWriteTag12IdRaw1RequestMessage()
{
	return WriteTag12IdRaw1RequestMessage;
}
	
	/**
	 * Get the tag read request on antenna 2 message
	 * 
	 * @return The tag read request on antenna 2 message
	 */
	public static MessageService getTagReadAntenna2RequestMessage()
	{
		return TagReadAntenna2RequestMessage;
	}

	/**
	 * Get the tag map raw report message for antenna 2
	 * 
	 * @return The tag map raw report message for antenna 2
	 */
	public static MessageService getTagMapAntenna2RawReportMessage()
	{
		return TagMapAntenna2RawReportMessage;
	}

	/**
	 * Get the tag map report message for constant reads for antenna 2
	 * 
	 * @return the tag map constant read report message for antenna 2
	 */
	public static MessageService getTagMapAntenna2ConstantReadReportMessage()
	{
		return TagMapAntenna2ConstantReadReportMessage;
	}

	/**
	 * Get the tag read error report message for antenna 2
	 * 
	 * @return The tag read error report message for antenna 2
	 */
	public static MessageService getTagReadAntenna2ErrorReportMessage()
	{
		return TagReadAntenna2ErrorReportMessage;
	}

	/**
	 * Get the tag read error report message for constant reads on antenna 2
	 * 
	 * @return The tag read error report message for constant reads on antenna 2
	 */
	public static MessageService getTagReadAntenna2ConstantReadErrorReport()
	{
		return TagReadAntenna2ConstantReadErrorReport;
	}
	
	/**
	 * Get the parameter block antenna 2 get request message
	 * 
	 * @return the parameter block antenna 2 get request message
	 */
	public static MessageService getParameterBlockAntenna2GetRequestMessage()
	{
		// This getter is called from the static initializer to link
		// ParameterBlockAntenna2ReportMessage, so it must be reached only after this field is
		// assigned.
		return ParameterBlockAntenna2GetRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 2 report message
	 * 
	 * @return the parameter block antenna 2 report message
	 */
	public static MessageService getParameterBlockAntenna2ReportMessage()
	{
		return ParameterBlockAntenna2ReportMessage;
	}
	
/**
 * Get the kill tag mask request message for a single EPC tag on antenna 2 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 2 which has a 64 bit mask
 */
public static MessageService getKillTag8AllAntenna2RequestMessage()
	{
		return KillTag8AllAntenna2RequestMessage;
	}
/**
 * Get the kill tag mask request message for a single raw tag on antenna 2 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 2 which has a 64 bit mask
 */
public static MessageService getKillTag8AllRaw2RequestMessage()
{
	return KillTag8AllRaw2RequestMessage;
}

/**
 * Get the kill tag mask request message for a single EPC tag on antenna 2 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 2 which has a 96 bit mask
 */
public static MessageService getKillTag12AllAntenna2RequestMessage()
{
	return KillTag12AllAntenna2RequestMessage;
}

/**
 * Get the kill tag mask request message for a single raw tag on antenna 2 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 2 which has a 96 bit mask
 */
public static MessageService getKillTag12AllRaw2RequestMessage()
{
	return KillTag12AllRaw2RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 2 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 2 which has a 64 bit mask
 */
public static MessageService getWriteTag8Id2RequestMessage()
{
	return WriteTag8Id2RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 2 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 2 which has a 64 bit mask
 */
public static MessageService getWriteTag8IdRaw2RequestMessage()
{
	return WriteTag8IdRaw2RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 2 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 2 which has a 96 bit mask
 */
public static MessageService getWriteTag12Id2RequestMessage()
{
	return WriteTag12Id2RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 2 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 2 which has a 96 bit mask
 */
public static MessageService getWriteTag12IdRaw2RequestMessage()
{
	return WriteTag12IdRaw2RequestMessage;
}
	
	/**
	 * Get the tag read request on antenna 3 message
	 * 
	 * @return The tag read request on antenna 3 message
	 */
	public static MessageService getTagReadAntenna3RequestMessage()
	{
		return TagReadAntenna3RequestMessage;
	}

	/**
	 * Get the tag map raw report message for antenna 3
	 * 
	 * @return The tag map raw report message for antenna 3
	 */
	public static MessageService getTagMapAntenna3RawReportMessage()
	{
		return TagMapAntenna3RawReportMessage;
	}

	/**
	 * Get the tag map report message for constant reads for antenna 3
	 * 
	 * @return the tag map constant read report message for antenna 3
	 */
	public static MessageService getTagMapAntenna3ConstantReadReportMessage()
	{
		return TagMapAntenna3ConstantReadReportMessage;
	}

	/**
	 * Get the tag read error report message for antenna 3
	 * 
	 * @return The tag read error report message for antenna 3
	 */
	public static MessageService getTagReadAntenna3ErrorReportMessage()
	{
		return TagReadAntenna3ErrorReportMessage;
	}

	/**
	 * Get the tag read error report message for constant reads on antenna 3
	 * 
	 * @return The tag read error report message for constant reads on antenna 3
	 */
	public static MessageService getTagReadAntenna3ConstantReadErrorReport()
	{
		return TagReadAntenna3ConstantReadErrorReport;
	}
	
	/**
	 * Get the parameter block antenna 3 get request message
	 * 
	 * @return the parameter block antenna 3 get request message
	 */
	public static MessageService getParameterBlockAntenna3GetRequestMessage()
	{
		// This getter is called from the static initializer to link
		// ParameterBlockAntenna3ReportMessage, so it must be reached only after this field is
		// assigned.
		return ParameterBlockAntenna3GetRequestMessage;
	}
	
	/**
	 * Get the parameter block antenna 3 report message
	 * 
	 * @return the parameter block antenna 3 report message
	 */
	public static MessageService getParameterBlockAntenna3ReportMessage()
	{
		return ParameterBlockAntenna3ReportMessage;
	}
	
/**
 * Get the kill tag mask request message for a single EPC tag on antenna 3 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 3 which has a 64 bit mask
 */
public static MessageService getKillTag8AllAntenna3RequestMessage()
	{
		return KillTag8AllAntenna3RequestMessage;
	}
/**
 * Get the kill tag mask request message for a single raw tag on antenna 3 which has a 64 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 3 which has a 64 bit mask
 */
public static MessageService getKillTag8AllRaw3RequestMessage()
{
	return KillTag8AllRaw3RequestMessage;
}

/**
 * Get the kill tag mask request message for a single EPC tag on antenna 3 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single EPC tag on antenna 3 which has a 96 bit mask
 */
public static MessageService getKillTag12AllAntenna3RequestMessage()
{
	return KillTag12AllAntenna3RequestMessage;
}

/**
 * Get the kill tag mask request message for a single raw tag on antenna 3 which has a 96 bit mask
 * 
 * @return the kill tag mask request message for a single raw tag on antenna 3 which has a 96 bit mask
 */
public static MessageService getKillTag12AllRaw3RequestMessage()
{
	return KillTag12AllRaw3RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 3 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 3 which has a 64 bit mask
 */
public static MessageService getWriteTag8Id3RequestMessage()
{
	return WriteTag8Id3RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 3 which has a 64 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 3 which has a 64 bit mask
 */
public static MessageService getWriteTag8IdRaw3RequestMessage()
{
	return WriteTag8IdRaw3RequestMessage;
}

/**
 * Get the write tag mask request message for a single EPC tag on antenna 3 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single EPC tag on antenna 3 which has a 96 bit mask
 */
public static MessageService getWriteTag12Id3RequestMessage()
{
	return WriteTag12Id3RequestMessage;
}

/**
 * Get the write tag mask request message for a single raw tag on antenna 3 which has a 96 bit mask
 * 
 * @return the write tag mask request message for a single raw tag on antenna 3 which has a 96 bit mask
 */
public static MessageService getWriteTag12IdRaw3RequestMessage()
{
	return WriteTag12IdRaw3RequestMessage;
}
	
	/**
	 * Get the tag read request message
	 * 
	 * @return The tag read request message
	 */
	public static MessageService getTagReadRequestMessage()
	{
		// Returns a message whose bytes match getTagReadAntenna0RequestMessage(), though it is a
		// distinct instance.
		return TagReadRequestMessage;
	}

	/**
	 * Get the tag map raw report message
	 * 
	 * @return The tag map raw report message
	 */
	public static MessageService getTagMapRawReportMessage()
	{
		return TagMapRawReportMessage;
	}

	/**
	 * Get the tag map report message for constant reads
	 * 
	 * @return the tag map constant read report message
	 */
	public static MessageService getTagMapRawConstantReadReportMessage()
	{
		// Returns a message whose template and filter bytes match
		// getTagMapAntenna0ConstantReadReportMessage(), though it is a distinct instance.
		return TagMapRawConstantReadReportMessage;
	}

	/**
	 * Get the tag read error report message
	 * 
	 * @return The tag read error report message
	 */
	public static MessageService getTagReadErrorReportMessage()
	{
		return TagReadErrorReportMessage;
	}

	/**
	 * Get the tag read error report message for constant reads
	 * 
	 * @return The tag read error report message for constant reads
	 */
	public static MessageService getTagReadConstantReadErrorReport()
	{
		return TagReadConstantReadErrorReport;
	}
}
