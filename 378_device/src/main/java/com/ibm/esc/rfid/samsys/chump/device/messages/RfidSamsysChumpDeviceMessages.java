/*
 * Builds the byte templates that the Samsys Chump device sends to a reader and matches against its
 * replies, one per static field, each returned by a getter of the same name. Most of the templates
 * cover named configuration registers. Each register has a fixed read, a report that takes its
 * value from field "b", and a write into which the caller inserts a hexadecimal value at offset
 * 12. The other templates cover acknowledgements, digital input and output, tag commands, mode
 * switches and version queries. A getter touches only its own field, so the getters can be called
 * in any order, and every caller gets back the same instance.
 */
package com.ibm.esc.rfid.samsys.chump.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.SimpleParameter;

/**
 * Message templates of RfidSamsysChumpDevice, built on first use and never rebuilt. They take the
 * form of RfidSamsysChumpTransportMessages: a request begins with '}', a report with '{', then
 * the two command letters, the fields as "key:value" separated by ',', and ";XX\r\n", where
 * RfidSamsysChumpTransport.write fills XX with the checksum before sending (the no-checksum forms
 * end "!\r\n" instead). A report's filter covers its header up to the field it reports, which a
 * FieldParameter reads by key from the SamsysMessage the transport fires. A request that carries
 * a value inserts it before the ';' of a copy of its template.
 * <p>
 * Configuration registers come in threes: "}Cr,d:NAME;XX\r\n" reads register NAME,
 * "{Cr,d:NAME,b:HEX;XX\r\n" reports it, and "}Cw,d:NAME,b:HEX;XX\r\n" writes it, the value
 * as a hexadecimal string in field "b".
 */
public class RfidSamsysChumpDeviceMessages {
	/**
	 * Each field holds the template that its getter builds. It stays null until that getter is
	 * first called and is never reset afterwards.
	 */
	private static MessageService AcknowledgeReportMessage;
	private static MessageService AcknowledgeReportNochecksumMessage;
	private static MessageService AcknowledgeReportParameterMessage;
	private static MessageService AutonomousOffMessage;
	private static MessageService AutonomousOnMessage;
	private static MessageService CNRGetRequestMessage;
	private static MessageService CNRReportMessage;
	private static MessageService CNRSetRequestMessage;
	private static MessageService CRDGetRequestMessage;
	private static MessageService CRDReportMessage;
	private static MessageService CRDSetRequestMessage;
	/**
	 * The two ConfigurationRead templates take their argument as an inserted value. The named
	 * register reads instead spell their register name out in fixed bytes.
	 */
	private static MessageService ConfigurationReadRegisterRequestMessage;
	private static MessageService ConfigurationReadRequestMessage;
	private static MessageService DPCGetRequestMessage;
	private static MessageService DPCReportMessage;
	private static MessageService DPCSetRequestMessage;
	private static MessageService DPIGetRequestMessage;
	private static MessageService DPIReportMessage;
	private static MessageService DPISetRequestMessage;
	private static MessageService DelayBeepRequestMessage;
	private static MessageService DelayNoBeepRequestMessage;
	private static MessageService DigitalIOReadReportMessage;
	private static MessageService DioReadRequestMessage;
	private static MessageService DioWriteRequestMessage;
	private static MessageService FRAGetRequestMessage;
	private static MessageService FRAReportMessage;
	private static MessageService FRASetRequestMessage;
	private static MessageService ForthVersionGetRequestMessage;
	private static MessageService ForthVersionReportMessage;
	private static MessageService GCWGetRequestMessage;
	private static MessageService GCWReportMessage;
	private static MessageService GCWSetRequestMessage;
	private static MessageService HaltRequestMessage;
	private static MessageService IntellitagOnlyMessage;
	private static MessageService IntellitagOnlyRequestMessage;
	private static MessageService LockAFIRequestMessage;
	private static MessageService LockAFISelectedRequestMessage;
	private static MessageService LockBlockRequestMessage;
	private static MessageService LockBlockSelectedRequestMessage;
	private static MessageService LockDSFIDRequestMessage;
	private static MessageService LockDSFIDSelectedRequestMessage;
	private static MessageService MBLGetRequestMessage;
	private static MessageService MBLReportMessage;
	private static MessageService MBLSetRequestMessage;
	private static MessageService MCWGetRequestMessage;
	private static MessageService MCWReportMessage;
	private static MessageService MCWSetRequestMessage;
	private static MessageService MSWGetRequestMessage;
	private static MessageService MSWReportMessage;
	private static MessageService MSWSetRequestMessage;
	private static MessageService MTWGetRequestMessage;
	private static MessageService MTWReportMessage;
	private static MessageService MTWSetRequestMessage;
	private static MessageService ManagementResetRequestMessage;
	private static MessageService NegativeAcknowledgeReportMessage;
	private static MessageService NegativeAcknowledgeReportNochecksumMessage;
	private static MessageService NegativeAcknowledgeReportParameterMessage;
	private static MessageService NoDelayBeepRequestMessage;
	private static MessageService NoDelayNoBeepRequestMessage;
	private static MessageService P00GetRequestMessage;
	private static MessageService P00ReportMessage;
	private static MessageService P00SetRequestMessage;
	private static MessageService P01GetRequestMessage;
	private static MessageService P01ReportMessage;
	private static MessageService P01SetRequestMessage;
	private static MessageService P02GetRequestMessage;
	private static MessageService P02ReportMessage;
	private static MessageService P02SetRequestMessage;
	private static MessageService P03GetRequestMessage;
	private static MessageService P03ReportMessage;
	private static MessageService P03SetRequestMessage;
	private static MessageService P04GetRequestMessage;
	private static MessageService P04ReportMessage;
	private static MessageService P04SetRequestMessage;
	private static MessageService P05GetRequestMessage;
	private static MessageService P05ReportMessage;
	private static MessageService P05SetRequestMessage;
	private static MessageService P06GetRequestMessage;
	private static MessageService P06ReportMessage;
	private static MessageService P06SetRequestMessage;
	private static MessageService P07GetRequestMessage;
	private static MessageService P07ReportMessage;
	private static MessageService P07SetRequestMessage;
	private static MessageService P0LGetRequestMessage;
	private static MessageService P0LReportMessage;
	private static MessageService P0LSetRequestMessage;
	private static MessageService P10GetRequestMessage;
	private static MessageService P10ReportMessage;
	private static MessageService P10SetRequestMessage;
	private static MessageService P11GetRequestMessage;
	private static MessageService P11ReportMessage;
	private static MessageService P11SetRequestMessage;
	private static MessageService P12GetRequestMessage;
	private static MessageService P12ReportMessage;
	private static MessageService P12SetRequestMessage;
	private static MessageService P13GetRequestMessage;
	private static MessageService P13ReportMessage;
	private static MessageService P13SetRequestMessage;
	private static MessageService P14GetRequestMessage;
	private static MessageService P14ReportMessage;
	private static MessageService P14SetRequestMessage;
	private static MessageService P15GetRequestMessage;
	private static MessageService P15ReportMessage;
	private static MessageService P15SetRequestMessage;
	private static MessageService P16GetRequestMessage;
	private static MessageService P16ReportMessage;
	private static MessageService P16SetRequestMessage;
	private static MessageService P17GetRequestMessage;
	private static MessageService P17ReportMessage;
	private static MessageService P17SetRequestMessage;
	private static MessageService P1DGetRequestMessage;
	private static MessageService P1DReportMessage;
	private static MessageService P1DSetRequestMessage;
	private static MessageService P1LGetRequestMessage;
	private static MessageService P1LReportMessage;
	private static MessageService P1LSetRequestMessage;
	private static MessageService P20GetRequestMessage;
	private static MessageService P20ReportMessage;
	private static MessageService P20SetRequestMessage;
	private static MessageService P21GetRequestMessage;
	private static MessageService P21ReportMessage;
	private static MessageService P21SetRequestMessage;
	private static MessageService P22GetRequestMessage;
	private static MessageService P22ReportMessage;
	private static MessageService P22SetRequestMessage;
	private static MessageService P23GetRequestMessage;
	private static MessageService P23ReportMessage;
	private static MessageService P23SetRequestMessage;
	private static MessageService P24GetRequestMessage;
	private static MessageService P24ReportMessage;
	private static MessageService P24SetRequestMessage;
	private static MessageService P26GetRequestMessage;
	private static MessageService P26ReportMessage;
	private static MessageService P26SetRequestMessage;
	private static MessageService P27GetRequestMessage;
	private static MessageService P27ReportMessage;
	private static MessageService P27SetRequestMessage;
	private static MessageService P2IGetRequestMessage;
	private static MessageService P2IReportMessage;
	private static MessageService P2ISetRequestMessage;
	private static MessageService P2LGetRequestMessage;
	private static MessageService P2LReportMessage;
	private static MessageService P2LSetRequestMessage;
	private static MessageService P2PGetRequestMessage;
	private static MessageService P2PReportMessage;
	private static MessageService P2PSetRequestMessage;
	private static MessageService P60GetRequestMessage;
	private static MessageService P60ReportMessage;
	private static MessageService P60SetRequestMessage;
	private static MessageService P61GetRequestMessage;
	private static MessageService P61ReportMessage;
	private static MessageService P61SetRequestMessage;
	private static MessageService P6AGetRequestMessage;
	private static MessageService P6AReportMessage;
	private static MessageService P6ASetRequestMessage;
	private static MessageService P6BGetRequestMessage;
	private static MessageService P6BReportMessage;
	private static MessageService P6BSetRequestMessage;
	private static MessageService P6HGetRequestMessage;
	private static MessageService P6HReportMessage;
	private static MessageService P6HSetRequestMessage;
	private static MessageService P6LGetRequestMessage;
	private static MessageService P6LReportMessage;
	private static MessageService P6LSetRequestMessage;
	private static MessageService P6SGetRequestMessage;
	private static MessageService P6SReportMessage;
	private static MessageService P6SSetRequestMessage;
	private static MessageService P6UGetRequestMessage;
	private static MessageService P6UReportMessage;
	private static MessageService P6USetRequestMessage;
	private static MessageService PA0GetRequestMessage;
	private static MessageService PA0ReportMessage;
	private static MessageService PA0SetRequestMessage;
	private static MessageService PA1GetRequestMessage;
	private static MessageService PA1ReportMessage;
	private static MessageService PA1SetRequestMessage;
	private static MessageService PA2GetRequestMessage;
	private static MessageService PA2ReportMessage;
	private static MessageService PA2SetRequestMessage;
	private static MessageService PA3GetRequestMessage;
	private static MessageService PA3ReportMessage;
	private static MessageService PA3SetRequestMessage;
	private static MessageService PA4GetRequestMessage;
	private static MessageService PA4ReportMessage;
	private static MessageService PA4SetRequestMessage;
	private static MessageService PA5GetRequestMessage;
	private static MessageService PA5ReportMessage;
	private static MessageService PA5SetRequestMessage;
	private static MessageService PA6GetRequestMessage;
	private static MessageService PA6ReportMessage;
	private static MessageService PA6SetRequestMessage;
	private static MessageService PA7GetRequestMessage;
	private static MessageService PA7ReportMessage;
	private static MessageService PA7SetRequestMessage;
	private static MessageService PAAGetRequestMessage;
	private static MessageService PAAReportMessage;
	private static MessageService PAASetRequestMessage;
	private static MessageService PALGetRequestMessage;
	private static MessageService PALReportMessage;
	private static MessageService PALSetRequestMessage;
	private static MessageService PCWGetRequestMessage;
	private static MessageService PCWReportMessage;
	private static MessageService PCWSetRequestMessage;
	private static MessageService PE0GetRequestMessage;
	private static MessageService PE0ReportMessage;
	private static MessageService PE0SetRequestMessage;
	private static MessageService PE1GetRequestMessage;
	private static MessageService PE1ReportMessage;
	private static MessageService PE1SetRequestMessage;
	private static MessageService PECGetRequestMessage;
	private static MessageService PECReportMessage;
	private static MessageService PECSetRequestMessage;
	private static MessageService PEPGetRequestMessage;
	private static MessageService PEPReportMessage;
	private static MessageService PEPSetRequestMessage;
	private static MessageService PETGetRequestMessage;
	private static MessageService PETReportMessage;
	private static MessageService PETSetRequestMessage;
	private static MessageService PFWGetRequestMessage;
	private static MessageService PFWReportMessage;
	private static MessageService PFWSetRequestMessage;
	private static MessageService PHTGetRequestMessage;
	private static MessageService PHTReportMessage;
	private static MessageService PHTSetRequestMessage;
	private static MessageService PIOGetRequestMessage;
	private static MessageService PIOReportMessage;
	private static MessageService PIOSetRequestMessage;
	private static MessageService PPIGetRequestMessage;
	private static MessageService PPIReportMessage;
	private static MessageService PPISetRequestMessage;
	private static MessageService PSMGetRequestMessage;
	private static MessageService PSMReportMessage;
	private static MessageService PSMSetRequestMessage;
	private static MessageService PSTGetRequestMessage;
	private static MessageService PSTReportMessage;
	private static MessageService PSTSetRequestMessage;
	private static MessageService PSWGetRequestMessage;
	private static MessageService PSWReportMessage;
	private static MessageService PSWSetRequestMessage;
	private static MessageService PTAGetRequestMessage;
	private static MessageService PTAReportMessage;
	private static MessageService PTASetRequestMessage;
	private static MessageService PTIGetRequestMessage;
	private static MessageService PTIReportMessage;
	private static MessageService PTISetRequestMessage;
	private static MessageService PerformanceTestRequestMessage;
	private static MessageService QueryLockBlockRequestMessage;
	private static MessageService QueryLockBlockSelectedRequestMessage;
	private static MessageService QueryTagSystemInformationRequestMessage;
	private static MessageService QueryTagSystemInformationSelectedRequestMessage;
	private static MessageService RDIGetRequestMessage;
	private static MessageService RDIReportMessage;
	private static MessageService RDISetRequestMessage;
	private static MessageService RDQGetRequestMessage;
	private static MessageService RDQReportMessage;
	private static MessageService RDQSetRequestMessage;
	private static MessageService RadioActivationInput0RequestMessage;
	private static MessageService RadioActivationInput1RequestMessage;
	private static MessageService RadioActivationNoneRequestMessage;
	private static MessageService ReadUserDataFromTagRequestMessage;
	private static MessageService SCWGetRequestMessage;
	private static MessageService SCWReportMessage;
	private static MessageService SCWSetRequestMessage;
	private static MessageService SMAGetRequestMessage;
	private static MessageService SMAReportMessage;
	private static MessageService SMASetRequestMessage;
	/**
	 * Holds the same nine bytes and the same four-byte filter as VersionReportMessage; the two
	 * differ only in the key they read.
	 */
	private static MessageService SerialNumberReportMessage;
	private static MessageService TD0GetRequestMessage;
	private static MessageService TD0ReportMessage;
	private static MessageService TD0SetRequestMessage;
	private static MessageService TD1GetRequestMessage;
	private static MessageService TD1ReportMessage;
	private static MessageService TD1SetRequestMessage;
	private static MessageService TD2GetRequestMessage;
	private static MessageService TD2ReportMessage;
	private static MessageService TD2SetRequestMessage;
	private static MessageService TD3GetRequestMessage;
	private static MessageService TD3ReportMessage;
	private static MessageService TD3SetRequestMessage;
	private static MessageService TG0GetRequestMessage;
	private static MessageService TG0ReportMessage;
	private static MessageService TG0SetRequestMessage;
	private static MessageService TG1GetRequestMessage;
	private static MessageService TG1ReportMessage;
	private static MessageService TG1SetRequestMessage;
	private static MessageService TG2GetRequestMessage;
	private static MessageService TG2ReportMessage;
	private static MessageService TG2SetRequestMessage;
	private static MessageService TG3GetRequestMessage;
	private static MessageService TG3ReportMessage;
	private static MessageService TG3SetRequestMessage;
	private static MessageService TLBGetRequestMessage;
	private static MessageService TLBReportMessage;
	private static MessageService TLBSetRequestMessage;
	private static MessageService TM0GetRequestMessage;
	private static MessageService TM0ReportMessage;
	private static MessageService TM0SetRequestMessage;
	private static MessageService TM1GetRequestMessage;
	private static MessageService TM1ReportMessage;
	private static MessageService TM1SetRequestMessage;
	private static MessageService TM2GetRequestMessage;
	private static MessageService TM2ReportMessage;
	private static MessageService TM2SetRequestMessage;
	private static MessageService TMAGetRequestMessage;
	private static MessageService TMAReportMessage;
	private static MessageService TMASetRequestMessage;
	private static MessageService TMBGetRequestMessage;
	private static MessageService TMBReportMessage;
	private static MessageService TMBSetRequestMessage;
	private static MessageService TP0GetRequestMessage;
	private static MessageService TP0ReportMessage;
	private static MessageService TP0SetRequestMessage;
	private static MessageService TP1GetRequestMessage;
	private static MessageService TP1ReportMessage;
	private static MessageService TP1SetRequestMessage;
	private static MessageService TP2GetRequestMessage;
	private static MessageService TP2ReportMessage;
	private static MessageService TP2SetRequestMessage;
	private static MessageService TP3GetRequestMessage;
	private static MessageService TP3ReportMessage;
	private static MessageService TP3SetRequestMessage;
	private static MessageService TPCGetRequestMessage;
	private static MessageService TPCReportMessage;
	private static MessageService TPCSetRequestMessage;
	private static MessageService TWPGetRequestMessage;
	private static MessageService TWPReportMessage;
	private static MessageService TWPSetRequestMessage;
	private static MessageService TagAFIMapGetRequestMessage;
	private static MessageService TagAFIMapRawReportMessage;
	private static MessageService TagDestroyRequestMessage;
	private static MessageService TagEraseRequestMessage;
	private static MessageService TagMapGetRequestMessage;
	private static MessageService TagMapRawReportMessage;
	private static MessageService TagMuteRequestMessage;
	private static MessageService TagNewRoundMapGetRequestMessage;
	private static MessageService TagNewRoundMapRawReportMessage;
	private static MessageService TagProtocolBMapGetRequestMessage;
	private static MessageService TagProtocolBMapRawReportMessage;
	private static MessageService TagResetRequestMessage;
	private static MessageService TagSelectRequestMessage;
	private static MessageService TagWakeupRequestMessage;
	private static MessageService VFCGetRequestMessage;
	private static MessageService VFCReportMessage;
	private static MessageService VFCSetRequestMessage;
	private static MessageService VersionGetRequestMessage;
	private static MessageService VersionReportMessage;
	private static MessageService WriteTagRequestMessage;
	private static MessageService XSZGetRequestMessage;
	private static MessageService XSZReportMessage;
	private static MessageService XSZSetRequestMessage;

	/**
	 * The filter compares only the three bytes "{Ok". getAcknowledgeReportNochecksumMessage
	 * compares the same three bytes, so a reply matches both whether it ends in ";XX" or in "!".
	 * The ';' at index 3 lies outside the filter.
	 */
	public static final MessageService getAcknowledgeReportMessage() {
		if (AcknowledgeReportMessage == null) {
			// "{Ok;XX\r\n"
			AcknowledgeReportMessage = new FilterMessage(new byte[] {'{', 'O', 'k', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return AcknowledgeReportMessage;
	}

	/**
	 * Six bytes with no checksum placeholder. Like the checksum form, its filter stops at index 2,
	 * so the two templates differ only in bytes that the filter does not compare.
	 */
	public static final MessageService getAcknowledgeReportNochecksumMessage() {
		if (AcknowledgeReportNochecksumMessage == null) {
			// "{Ok!\r\n"
			AcknowledgeReportNochecksumMessage = new FilterMessage(new byte[] {'{', 'O', 'k', '!', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return AcknowledgeReportNochecksumMessage;
	}

	/**
	 * The four-byte filter "{Ok," requires the comma, so a bare "{Ok;" or "{Ok!" does not match.
	 * The value is then read from the field keyed "Cmd", and no style argument is passed.
	 */
	public static final MessageService getAcknowledgeReportParameterMessage() {
		if (AcknowledgeReportParameterMessage == null) {
			// "{Ok,;XX\r\n"
			AcknowledgeReportParameterMessage = new ParameterMessage(new byte[] {'{', 'O', 'k', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "Cmd"));
		}
		return AcknowledgeReportParameterMessage;
	}

	/**
	 * The filter covers six bytes, "}Sa,a:", and stops before the digit. This template and
	 * getAutonomousOnMessage therefore share their filter bytes and differ only at index 6, which
	 * holds '0' here.
	 */
	public static final MessageService getAutonomousOffMessage() {
		if (AutonomousOffMessage == null) {
			// "}Sa,a:0;XX\r\n"
			AutonomousOffMessage = new FilterMessage(new byte[] {'}', 'S', 'a', ',', 'a', ':', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return AutonomousOffMessage;
	}

	/**
	 * Matches the off form in every byte except index 6, which holds '1'. Nothing is inserted, so
	 * the twelve template bytes are sent as they stand.
	 */
	public static final MessageService getAutonomousOnMessage() {
		if (AutonomousOnMessage == null) {
			// "}Sa,a:1;XX\r\n"
			AutonomousOnMessage = new FilterMessage(new byte[] {'}', 'S', 'a', ',', 'a', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return AutonomousOnMessage;
	}

	/**
	 * Read of register CNR. The nine filter bytes run from '}' through the name and stop before
	 * the ';' at index 9, so reads of other registers do not match.
	 */
	public static final MessageService getCNRGetRequestMessage() {
		if (CNRGetRequestMessage == null) {
			// "}Cr,d:CNR;XX\r\n"
			CNRGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'C', 'N', 'R', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return CNRGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:CNR,", with the comma at index 9 closing the name. The
	 * value comes from key "b" with style 192, the same as in every register report in this class.
	 */
	public static final MessageService getCNRReportMessage() {
		if (CNRReportMessage == null) {
			// "{Cr,d:CNR,;XX\r\n"
			CNRReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'C', 'N', 'R', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return CNRReportMessage;
	}

	/**
	 * The value goes in at offset 12, where the ';' follows "b:", with style 196. For example,
	 * inserting "1F" gives "}Cw,d:CNR,b:1F;XX\r\n", which is nineteen bytes long, while the filter
	 * still covers only the first nine.
	 */
	public static final MessageService getCNRSetRequestMessage() {
		if (CNRSetRequestMessage == null) {
			// "}Cw,d:CNR,b:;XX\r\n"
			CNRSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'C', 'N', 'R', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return CNRSetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:CRD" takes in the register name. Inserting "CRD" into
	 * getConfigurationReadRegisterRequestMessage gives these same bytes.
	 */
	public static final MessageService getCRDGetRequestMessage() {
		if (CRDGetRequestMessage == null) {
			// "}Cr,d:CRD;XX\r\n"
			CRDGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'C', 'R', 'D', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return CRDGetRequestMessage;
	}

	/**
	 * Answers the CRD read. The '{' at index 0 sets it apart from the '}' request, and key "b"
	 * holds the value, read with style 192.
	 */
	public static final MessageService getCRDReportMessage() {
		if (CRDReportMessage == null) {
			// "{Cr,d:CRD,;XX\r\n"
			CRDReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'C', 'R', 'D', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return CRDReportMessage;
	}

	/**
	 * Write of CRD. The nine filter bytes, "}Cw,d:CRD", stop before ",b:", so the value inserted
	 * at offset 12 lies outside them.
	 */
	public static final MessageService getCRDSetRequestMessage() {
		if (CRDSetRequestMessage == null) {
			// "}Cw,d:CRD,b:;XX\r\n"
			CRDSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'C', 'R', 'D', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return CRDSetRequestMessage;
	}

	/**
	 * Generic register read. The name goes in at offset 6, the ';' after "d:", with style 68. For
	 * example, inserting "CNR" gives "}Cr,d:CNR;XX\r\n", byte for byte the template that
	 * getCNRGetRequestMessage holds. Its filter covers only "}Cr", so unlike the fixed reads it
	 * does not tell one register from another.
	 */
	public static final MessageService getConfigurationReadRegisterRequestMessage() {
		if (ConfigurationReadRegisterRequestMessage == null) {
			// "}Cr,d:;XX\r\n"
			ConfigurationReadRegisterRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return ConfigurationReadRegisterRequestMessage;
	}

	/**
	 * Same layout as the register read, but with key "a" at index 4. The value inserted at offset
	 * 6, with style 68, is therefore carried under "a:" instead of "d:". The three-byte filter
	 * "}Cr" is the same as the register read's.
	 */
	public static final MessageService getConfigurationReadRequestMessage() {
		if (ConfigurationReadRequestMessage == null) {
			// "}Cr,a:;XX\r\n"
			ConfigurationReadRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'r', ',', 'a', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return ConfigurationReadRequestMessage;
	}

	/**
	 * Register DPC read. The name sits at indexes 6 to 8, inside the nine-byte filter, and ';' at
	 * index 9 is left out.
	 */
	public static final MessageService getDPCGetRequestMessage() {
		if (DPCGetRequestMessage == null) {
			// "}Cr,d:DPC;XX\r\n"
			DPCGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'D', 'P', 'C', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return DPCGetRequestMessage;
	}

	/**
	 * Fifteen bytes, one more than the read, because of the comma at index 9 that the ten-byte
	 * filter includes. The value is read from key "b" with style 192.
	 */
	public static final MessageService getDPCReportMessage() {
		if (DPCReportMessage == null) {
			// "{Cr,d:DPC,;XX\r\n"
			DPCReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'D', 'P', 'C', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return DPCReportMessage;
	}

	/**
	 * Seventeen-byte template. The hexadecimal value is inserted at offset 12 with style 196; for
	 * example, "A5" makes "}Cw,d:DPC,b:A5;XX\r\n".
	 */
	public static final MessageService getDPCSetRequestMessage() {
		if (DPCSetRequestMessage == null) {
			// "}Cw,d:DPC,b:;XX\r\n"
			DPCSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'D', 'P', 'C', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return DPCSetRequestMessage;
	}

	/**
	 * Fixed request with nothing inserted. Its filter ends with the last letter of the name at
	 * index 8.
	 */
	public static final MessageService getDPIGetRequestMessage() {
		if (DPIGetRequestMessage == null) {
			// "}Cr,d:DPI;XX\r\n"
			DPIGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'D', 'P', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return DPIGetRequestMessage;
	}

	/**
	 * Matches a reply only when "DPI," follows "{Cr,d:". The value is then found by key "b", not
	 * by position, with style 192.
	 */
	public static final MessageService getDPIReportMessage() {
		if (DPIReportMessage == null) {
			// "{Cr,d:DPI,;XX\r\n"
			DPIReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'D', 'P', 'I', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return DPIReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196, and
	 * the filter "}Cw,d:DPI" leaves it out.
	 */
	public static final MessageService getDPISetRequestMessage() {
		if (DPISetRequestMessage == null) {
			// "}Cw,d:DPI,b:;XX\r\n"
			DPISetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'D', 'P', 'I', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return DPISetRequestMessage;
	}

	/**
	 * The ten filter bytes, "}Sd,d:1,b:", stop before the last digit, so this template and
	 * getDelayNoBeepRequestMessage share them. The filters of the no-delay pair differ from these
	 * at index 6, where they hold '0' instead of '1'.
	 */
	public static final MessageService getDelayBeepRequestMessage() {
		if (DelayBeepRequestMessage == null) {
			// "}Sd,d:1,b:1;XX\r\n"
			DelayBeepRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'd', ',', 'd', ':', '1', ',', 'b', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10));
		}
		return DelayBeepRequestMessage;
	}

	/**
	 * Identical to the beep form except at index 10, which holds '0' here. Nothing is inserted, so
	 * the sixteen template bytes are sent as they are.
	 */
	public static final MessageService getDelayNoBeepRequestMessage() {
		if (DelayNoBeepRequestMessage == null) {
			// "}Sd,d:1,b:0;XX\r\n"
			DelayNoBeepRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'd', ',', 'd', ':', '1', ',', 'b', ':', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10));
		}
		return DelayNoBeepRequestMessage;
	}

	/**
	 * The four-byte filter "{Dr," requires a field after the command. The value is read by key "i"
	 * with style 192, the same style the register reports use for field "b".
	 */
	public static final MessageService getDigitalIOReadReportMessage() {
		if (DigitalIOReadReportMessage == null) {
			// "{Dr,;XX\r\n"
			DigitalIOReadReportMessage = new ParameterMessage(new byte[] {'{', 'D', 'r', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "i", (short) 192));
		}
		return DigitalIOReadReportMessage;
	}

	/**
	 * Eight bytes with no field. The three-byte filter "}Dr" takes in the whole command, and
	 * getDigitalIOReadReportMessage matches the '{' form of the same letters.
	 */
	public static final MessageService getDioReadRequestMessage() {
		if (DioReadRequestMessage == null) {
			// "}Dr;XX\r\n"
			DioReadRequestMessage = new FilterMessage(new byte[] {'}', 'D', 'r', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return DioReadRequestMessage;
	}

	/**
	 * The output value is inserted at offset 6, the ';' after "o:", with style 196, the style the
	 * register writes use. For example, writing "3" gives "}Dw,o:3;XX\r\n".
	 */
	public static final MessageService getDioWriteRequestMessage() {
		if (DioWriteRequestMessage == null) {
			// "}Dw,o:;XX\r\n"
			DioWriteRequestMessage = new ParameterMessage(new byte[] {'}', 'D', 'w', ',', 'o', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 196));
		}
		return DioWriteRequestMessage;
	}

	/**
	 * Read of register FRA. The nine-byte filter includes all three letters of the name, so it
	 * matches only this register.
	 */
	public static final MessageService getFRAGetRequestMessage() {
		if (FRAGetRequestMessage == null) {
			// "}Cr,d:FRA;XX\r\n"
			FRAGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'F', 'R', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return FRAGetRequestMessage;
	}

	/**
	 * The value of FRA comes from field "b" with style 192. The space between ',' and ';' in the
	 * template takes no part in matching, because it lies past the filter's ten bytes.
	 */
	public static final MessageService getFRAReportMessage() {
		if (FRAReportMessage == null) {
			// "{Cr,d:FRA,;XX\r\n"
			FRAReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'F', 'R', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return FRAReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other register writes. For example, inserting
	 * "0" gives "}Cw,d:FRA,b:0;XX\r\n".
	 */
	public static final MessageService getFRASetRequestMessage() {
		if (FRASetRequestMessage == null) {
			// "}Cw,d:FRA,b:;XX\r\n"
			FRASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'F', 'R', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return FRASetRequestMessage;
	}

	/**
	 * Fixed eight-byte request. Its reply is matched by getForthVersionReportMessage, whose filter
	 * adds the comma that this request lacks.
	 */
	public static final MessageService getForthVersionGetRequestMessage() {
		if (ForthVersionGetRequestMessage == null) {
			// "}Fv;XX\r\n"
			ForthVersionGetRequestMessage = new FilterMessage(new byte[] {'}', 'F', 'v', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return ForthVersionGetRequestMessage;
	}

	/**
	 * The filter is "{Fv," followed by a field read by key "v". No style argument is passed,
	 * unlike the register reports, which pass 192.
	 */
	public static final MessageService getForthVersionReportMessage() {
		if (ForthVersionReportMessage == null) {
			// "{Fv,;XX\r\n"
			ForthVersionReportMessage = new ParameterMessage(new byte[] {'{', 'F', 'v', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "v"));
		}
		return ForthVersionReportMessage;
	}

	/**
	 * Register GCW read. It differs from the other register reads only at indexes 6 to 8, which
	 * hold the name and fall inside the filter.
	 */
	public static final MessageService getGCWGetRequestMessage() {
		if (GCWGetRequestMessage == null) {
			// "}Cr,d:GCW;XX\r\n"
			GCWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'G', 'C', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return GCWGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:GCW,". The comma ends the name, so the match needs
	 * exactly this name followed by a field. The value is read from key "b" with style 192.
	 */
	public static final MessageService getGCWReportMessage() {
		if (GCWReportMessage == null) {
			// "{Cr,d:GCW,;XX\r\n"
			GCWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'G', 'C', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return GCWReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, inserting "FF" gives
	 * "}Cw,d:GCW,b:FF;XX\r\n", two bytes longer than the template.
	 */
	public static final MessageService getGCWSetRequestMessage() {
		if (GCWSetRequestMessage == null) {
			// "}Cw,d:GCW,b:;XX\r\n"
			GCWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'G', 'C', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return GCWSetRequestMessage;
	}

	/**
	 * The value is inserted at offset 6 after "i:", with style 68. This is the layout the other
	 * "}I" requests share when they take a value in field "i". The filter covers only "}Ih".
	 */
	public static final MessageService getHaltRequestMessage() {
		if (HaltRequestMessage == null) {
			// "}Ih,i:;XX\r\n"
			HaltRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'h', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return HaltRequestMessage;
	}

	/**
	 * Twelve bytes. The six-byte filter "}Sp,p:" stops before the 'I', so it covers the same first
	 * six bytes as getIntellitagOnlyRequestMessage.
	 */
	public static final MessageService getIntellitagOnlyMessage() {
		if (IntellitagOnlyMessage == null) {
			// "}Sp,p:I;XX\r\n"
			IntellitagOnlyMessage = new FilterMessage(new byte[] {'}', 'S', 'p', ',', 'p', ':', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return IntellitagOnlyMessage;
	}

	/**
	 * Adds ",r:1" to the IntellitagOnly form. The filter's ten bytes, "}Sp,p:I,r:", stop before
	 * the final '1'.
	 */
	public static final MessageService getIntellitagOnlyRequestMessage() {
		if (IntellitagOnlyRequestMessage == null) {
			// "}Sp,p:I,r:1;XX\r\n"
			IntellitagOnlyRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'p', ',', 'p', ':', 'I', ',', 'r', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10));
		}
		return IntellitagOnlyRequestMessage;
	}

	/**
	 * The value goes in at offset 6 after "i:", with style 68. The filter "}Ia" matches the first
	 * three bytes of getLockAFISelectedRequestMessage as well.
	 */
	public static final MessageService getLockAFIRequestMessage() {
		if (LockAFIRequestMessage == null) {
			// "}Ia,i:;XX\r\n"
			LockAFIRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'a', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return LockAFIRequestMessage;
	}

	/**
	 * Fixed form that carries "s:1" in place of an inserted "i" value. Its seven filter bytes,
	 * "}Ia,s:1", reach through the '1'.
	 */
	public static final MessageService getLockAFISelectedRequestMessage() {
		if (LockAFISelectedRequestMessage == null) {
			// "}Ia,s:1;XX\r\n"
			LockAFISelectedRequestMessage = new FilterMessage(new byte[] {'}', 'I', 'a', ',', 's', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 7));
		}
		return LockAFISelectedRequestMessage;
	}

	/**
	 * Same layout as getLockAFIRequestMessage but with command letter 'l': the value goes in at
	 * offset 6 with style 68, and the filter is "}Il".
	 */
	public static final MessageService getLockBlockRequestMessage() {
		if (LockBlockRequestMessage == null) {
			// "}Il,i:;XX\r\n"
			LockBlockRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'l', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return LockBlockRequestMessage;
	}

	/**
	 * Keeps "s:1" fixed and inserts the value at offset 10, the ';' after "b:", with style 68. For
	 * example, inserting "2" gives "}Il,s:1,b:2;XX\r\n". The filter covers the seven bytes
	 * "}Il,s:1".
	 */
	public static final MessageService getLockBlockSelectedRequestMessage() {
		if (LockBlockSelectedRequestMessage == null) {
			// "}Il,s:1,b:;XX\r\n"
			LockBlockSelectedRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'l', ',', 's', ':', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 7),
				new SimpleParameter("", null, 10, 0, (short) 68));
		}
		return LockBlockSelectedRequestMessage;
	}

	/**
	 * Command 'd' in the 'I' family: the value goes in at offset 6 after "i:", with style 68, and
	 * the filter is "}Id".
	 */
	public static final MessageService getLockDSFIDRequestMessage() {
		if (LockDSFIDRequestMessage == null) {
			// "}Id,i:;XX\r\n"
			LockDSFIDRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'd', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return LockDSFIDRequestMessage;
	}

	/**
	 * Twelve fixed bytes. The seven-byte filter "}Id,s:1" ends at the '1' before the ';'.
	 */
	public static final MessageService getLockDSFIDSelectedRequestMessage() {
		if (LockDSFIDSelectedRequestMessage == null) {
			// "}Id,s:1;XX\r\n"
			LockDSFIDSelectedRequestMessage = new FilterMessage(new byte[] {'}', 'I', 'd', ',', 's', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 7));
		}
		return LockDSFIDSelectedRequestMessage;
	}

	/**
	 * Read of register MBL. The nine filter bytes run through the name and stop before the ';' at
	 * index 9.
	 */
	public static final MessageService getMBLGetRequestMessage() {
		if (MBLGetRequestMessage == null) {
			// "}Cr,d:MBL;XX\r\n"
			MBLGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'M', 'B', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return MBLGetRequestMessage;
	}

	/**
	 * Answers the MBL read. The '{' at index 0 sets it apart from the request, and key "b" holds
	 * the value, read with style 192.
	 */
	public static final MessageService getMBLReportMessage() {
		if (MBLReportMessage == null) {
			// "{Cr,d:MBL,;XX\r\n"
			MBLReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'M', 'B', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return MBLReportMessage;
	}

	/**
	 * Write of MBL. The filter "}Cw,d:MBL" stops before ",b:", so the value inserted at offset 12,
	 * with style 196, lies outside it.
	 */
	public static final MessageService getMBLSetRequestMessage() {
		if (MBLSetRequestMessage == null) {
			// "}Cw,d:MBL,b:;XX\r\n"
			MBLSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'M', 'B', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return MBLSetRequestMessage;
	}

	/**
	 * Fourteen bytes. Inserting "MCW" into getConfigurationReadRegisterRequestMessage yields these
	 * same bytes, but this template's filter also compares the name.
	 */
	public static final MessageService getMCWGetRequestMessage() {
		if (MCWGetRequestMessage == null) {
			// "}Cr,d:MCW;XX\r\n"
			MCWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'M', 'C', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return MCWGetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma at index 9 that closes the name inside the ten-byte
	 * filter. The value is read from key "b" with style 192.
	 */
	public static final MessageService getMCWReportMessage() {
		if (MCWReportMessage == null) {
			// "{Cr,d:MCW,;XX\r\n"
			MCWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'M', 'C', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return MCWReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "1F" makes "}Cw,d:MCW,b:1F;XX\r\n".
	 */
	public static final MessageService getMCWSetRequestMessage() {
		if (MCWSetRequestMessage == null) {
			// "}Cw,d:MCW,b:;XX\r\n"
			MCWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'M', 'C', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return MCWSetRequestMessage;
	}

	/**
	 * Register MSW read. The name at indexes 6 to 8 lies inside the nine-byte filter.
	 */
	public static final MessageService getMSWGetRequestMessage() {
		if (MSWGetRequestMessage == null) {
			// "}Cr,d:MSW;XX\r\n"
			MSWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'M', 'S', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return MSWGetRequestMessage;
	}

	/**
	 * Matches only when "MSW," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getMSWReportMessage() {
		if (MSWReportMessage == null) {
			// "{Cr,d:MSW,;XX\r\n"
			MSWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'M', 'S', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return MSWReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getMSWSetRequestMessage() {
		if (MSWSetRequestMessage == null) {
			// "}Cw,d:MSW,b:;XX\r\n"
			MSWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'M', 'S', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return MSWSetRequestMessage;
	}

	/**
	 * Fixed request with nothing inserted. Its filter ends at index 8 with the last letter of the
	 * name.
	 */
	public static final MessageService getMTWGetRequestMessage() {
		if (MTWGetRequestMessage == null) {
			// "}Cr,d:MTW;XX\r\n"
			MTWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'M', 'T', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return MTWGetRequestMessage;
	}

	/**
	 * The value of MTW comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the ten filter bytes.
	 */
	public static final MessageService getMTWReportMessage() {
		if (MTWReportMessage == null) {
			// "{Cr,d:MTW,;XX\r\n"
			MTWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'M', 'T', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return MTWReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, inserting "A5"
	 * gives "}Cw,d:MTW,b:A5;XX\r\n".
	 */
	public static final MessageService getMTWSetRequestMessage() {
		if (MTWSetRequestMessage == null) {
			// "}Cw,d:MTW,b:;XX\r\n"
			MTWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'M', 'T', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return MTWSetRequestMessage;
	}

	/**
	 * The value is inserted at offset 6, after "r:", with style 68. The filter "}Mr" leaves the
	 * value out.
	 */
	public static final MessageService getManagementResetRequestMessage() {
		if (ManagementResetRequestMessage == null) {
			// "}Mr,r:;XX\r\n"
			ManagementResetRequestMessage = new ParameterMessage(new byte[] {'}', 'M', 'r', ',', 'r', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return ManagementResetRequestMessage;
	}

	/**
	 * The three-byte filter "{Er" is the same as the one
	 * getNegativeAcknowledgeReportNochecksumMessage compares, so both match any reply that begins
	 * "{Er".
	 */
	public static final MessageService getNegativeAcknowledgeReportMessage() {
		if (NegativeAcknowledgeReportMessage == null) {
			// "{Er;XX\r\n"
			NegativeAcknowledgeReportMessage = new FilterMessage(new byte[] {'{', 'E', 'r', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return NegativeAcknowledgeReportMessage;
	}

	/**
	 * Six-byte no-checksum form ending "!\r\n". Its filter is the same "{Er" as the checksum
	 * form's.
	 */
	public static final MessageService getNegativeAcknowledgeReportNochecksumMessage() {
		if (NegativeAcknowledgeReportNochecksumMessage == null) {
			// "{Er!\r\n"
			NegativeAcknowledgeReportNochecksumMessage = new FilterMessage(new byte[] {'{', 'E', 'r', '!', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return NegativeAcknowledgeReportNochecksumMessage;
	}

	/**
	 * The four-byte filter "{Er," requires a field. Its value is read by key "e", and no style
	 * argument is passed.
	 */
	public static final MessageService getNegativeAcknowledgeReportParameterMessage() {
		if (NegativeAcknowledgeReportParameterMessage == null) {
			// "{Er,;XX\r\n"
			NegativeAcknowledgeReportParameterMessage = new ParameterMessage(new byte[] {'{', 'E', 'r', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "e"));
		}
		return NegativeAcknowledgeReportParameterMessage;
	}

	/**
	 * Index 6 holds '0' where the delay forms hold '1', so its ten filter bytes, "}Sd,d:0,b:",
	 * differ from theirs. It shares those bytes with getNoDelayNoBeepRequestMessage.
	 */
	public static final MessageService getNoDelayBeepRequestMessage() {
		if (NoDelayBeepRequestMessage == null) {
			// "}Sd,d:0,b:1;XX\r\n"
			NoDelayBeepRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'd', ',', 'd', ':', '0', ',', 'b', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10));
		}
		return NoDelayBeepRequestMessage;
	}

	/**
	 * Both flags are '0'. The filter stops before index 10, so it is the same as the no-delay beep
	 * form's.
	 */
	public static final MessageService getNoDelayNoBeepRequestMessage() {
		if (NoDelayNoBeepRequestMessage == null) {
			// "}Sd,d:0,b:0;XX\r\n"
			NoDelayNoBeepRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'd', ',', 'd', ':', '0', ',', 'b', ':', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10));
		}
		return NoDelayNoBeepRequestMessage;
	}

	/**
	 * Read of register P00. The nine filter bytes include the name, so reads of P01 through P07 do
	 * not match it.
	 */
	public static final MessageService getP00GetRequestMessage() {
		if (P00GetRequestMessage == null) {
			// "}Cr,d:P00;XX\r\n"
			P00GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P00GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P00,", with the comma at index 9 closing the name. The
	 * value comes from key "b" with style 192.
	 */
	public static final MessageService getP00ReportMessage() {
		if (P00ReportMessage == null) {
			// "{Cr,d:P00,;XX\r\n"
			P00ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P00ReportMessage;
	}

	/**
	 * The value goes in at offset 12, where the ';' follows "b:", with style 196. For example,
	 * inserting "0" gives "}Cw,d:P00,b:0;XX\r\n".
	 */
	public static final MessageService getP00SetRequestMessage() {
		if (P00SetRequestMessage == null) {
			// "}Cw,d:P00,b:;XX\r\n"
			P00SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P00SetRequestMessage;
	}

	/**
	 * Register P01 read. It differs from the P00 read only at index 8, which falls inside the
	 * filter.
	 */
	public static final MessageService getP01GetRequestMessage() {
		if (P01GetRequestMessage == null) {
			// "}Cr,d:P01;XX\r\n"
			P01GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P01GetRequestMessage;
	}

	/**
	 * Answers the P01 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP01ReportMessage() {
		if (P01ReportMessage == null) {
			// "{Cr,d:P01,;XX\r\n"
			P01ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P01ReportMessage;
	}

	/**
	 * Write of P01. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getP01SetRequestMessage() {
		if (P01SetRequestMessage == null) {
			// "}Cw,d:P01,b:;XX\r\n"
			P01SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P01SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:P02" takes in the whole register name.
	 */
	public static final MessageService getP02GetRequestMessage() {
		if (P02GetRequestMessage == null) {
			// "}Cr,d:P02;XX\r\n"
			P02GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P02GetRequestMessage;
	}

	/**
	 * Fifteen bytes, one more than the read, because of the comma inside the ten-byte filter. The
	 * value is read from key "b" with style 192.
	 */
	public static final MessageService getP02ReportMessage() {
		if (P02ReportMessage == null) {
			// "{Cr,d:P02,;XX\r\n"
			P02ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P02ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:P02,b:3C;XX\r\n".
	 */
	public static final MessageService getP02SetRequestMessage() {
		if (P02SetRequestMessage == null) {
			// "}Cw,d:P02,b:;XX\r\n"
			P02SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P02SetRequestMessage;
	}

	/**
	 * Fixed request with nothing inserted. Index 8 holds '3', the last byte the filter compares.
	 */
	public static final MessageService getP03GetRequestMessage() {
		if (P03GetRequestMessage == null) {
			// "}Cr,d:P03;XX\r\n"
			P03GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P03GetRequestMessage;
	}

	/**
	 * Matches only when "P03," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP03ReportMessage() {
		if (P03ReportMessage == null) {
			// "{Cr,d:P03,;XX\r\n"
			P03ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P03ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getP03SetRequestMessage() {
		if (P03SetRequestMessage == null) {
			// "}Cw,d:P03,b:;XX\r\n"
			P03SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P03SetRequestMessage;
	}

	/**
	 * Read of register P04. The name at indexes 6 to 8 lies inside the nine-byte filter, and the
	 * ';' is left out.
	 */
	public static final MessageService getP04GetRequestMessage() {
		if (P04GetRequestMessage == null) {
			// "}Cr,d:P04;XX\r\n"
			P04GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '4', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P04GetRequestMessage;
	}

	/**
	 * The value of P04 comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter's ten bytes.
	 */
	public static final MessageService getP04ReportMessage() {
		if (P04ReportMessage == null) {
			// "{Cr,d:P04,;XX\r\n"
			P04ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '4', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P04ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, inserting "FF" gives
	 * "}Cw,d:P05" style bytes "}Cw,d:P04,b:FF;XX\r\n".
	 */
	public static final MessageService getP04SetRequestMessage() {
		if (P04SetRequestMessage == null) {
			// "}Cw,d:P04,b:;XX\r\n"
			P04SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '4', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P04SetRequestMessage;
	}

	/**
	 * Register P05 read. Inserting "P05" into getConfigurationReadRegisterRequestMessage gives the
	 * same fourteen bytes.
	 */
	public static final MessageService getP05GetRequestMessage() {
		if (P05GetRequestMessage == null) {
			// "}Cr,d:P05;XX\r\n"
			P05GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '5', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P05GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P05,", with the comma closing the name. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getP05ReportMessage() {
		if (P05ReportMessage == null) {
			// "{Cr,d:P05,;XX\r\n"
			P05ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '5', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P05ReportMessage;
	}

	/**
	 * Write of P05. The filter "}Cw,d:P05" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP05SetRequestMessage() {
		if (P05SetRequestMessage == null) {
			// "}Cw,d:P05,b:;XX\r\n"
			P05SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '5', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P05SetRequestMessage;
	}

	/**
	 * The filter takes in '6' at index 8, so this read does not match reads of the neighbouring P0
	 * registers.
	 */
	public static final MessageService getP06GetRequestMessage() {
		if (P06GetRequestMessage == null) {
			// "}Cr,d:P06;XX\r\n"
			P06GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '6', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P06GetRequestMessage;
	}

	/**
	 * Answers the P06 read. The '{' at index 0 sets it apart from the '}' request, and the value
	 * is read from key "b" with style 192.
	 */
	public static final MessageService getP06ReportMessage() {
		if (P06ReportMessage == null) {
			// "{Cr,d:P06,;XX\r\n"
			P06ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '6', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P06ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "1F" makes
	 * "}Cw,d:P06,b:1F;XX\r\n", nineteen bytes long.
	 */
	public static final MessageService getP06SetRequestMessage() {
		if (P06SetRequestMessage == null) {
			// "}Cw,d:P06,b:;XX\r\n"
			P06SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '6', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P06SetRequestMessage;
	}

	/**
	 * Fixed fourteen-byte read of register P07. The filter stops before the ';' at index 9.
	 */
	public static final MessageService getP07GetRequestMessage() {
		if (P07GetRequestMessage == null) {
			// "}Cr,d:P07;XX\r\n"
			P07GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', '7', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P07GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 belongs to the filter, and the value is read from key
	 * "b" with style 192.
	 */
	public static final MessageService getP07ReportMessage() {
		if (P07ReportMessage == null) {
			// "{Cr,d:P07,;XX\r\n"
			P07ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', '7', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P07ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP07SetRequestMessage() {
		if (P07SetRequestMessage == null) {
			// "}Cw,d:P07,b:;XX\r\n"
			P07SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', '7', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P07SetRequestMessage;
	}

	/**
	 * Register P0L read. The letter 'L' at index 8 is the last byte the filter compares.
	 */
	public static final MessageService getP0LGetRequestMessage() {
		if (P0LGetRequestMessage == null) {
			// "}Cr,d:P0L;XX\r\n"
			P0LGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '0', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P0LGetRequestMessage;
	}

	/**
	 * Matches only when "P0L," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP0LReportMessage() {
		if (P0LReportMessage == null) {
			// "{Cr,d:P0L,;XX\r\n"
			P0LReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '0', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P0LReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "A5" makes "}Cw,d:P0L,b:A5;XX\r\n".
	 */
	public static final MessageService getP0LSetRequestMessage() {
		if (P0LSetRequestMessage == null) {
			// "}Cw,d:P0L,b:;XX\r\n"
			P0LSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '0', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P0LSetRequestMessage;
	}

	/**
	 * Read of register P10. The nine filter bytes run from '}' through the name.
	 */
	public static final MessageService getP10GetRequestMessage() {
		if (P10GetRequestMessage == null) {
			// "}Cr,d:P10;XX\r\n"
			P10GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P10GetRequestMessage;
	}

	/**
	 * The value of P10 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the ten-byte filter.
	 */
	public static final MessageService getP10ReportMessage() {
		if (P10ReportMessage == null) {
			// "{Cr,d:P10,;XX\r\n"
			P10ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P10ReportMessage;
	}

	/**
	 * Write of P10. The nine filter bytes stop before ",b:", so the value inserted at offset 12
	 * lies outside them.
	 */
	public static final MessageService getP10SetRequestMessage() {
		if (P10SetRequestMessage == null) {
			// "}Cw,d:P10,b:;XX\r\n"
			P10SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P10SetRequestMessage;
	}

	/**
	 * Register P11 read. It differs from P10 only at index 8, which the filter compares.
	 */
	public static final MessageService getP11GetRequestMessage() {
		if (P11GetRequestMessage == null) {
			// "}Cr,d:P11;XX\r\n"
			P11GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P11GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P11,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP11ReportMessage() {
		if (P11ReportMessage == null) {
			// "{Cr,d:P11,;XX\r\n"
			P11ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P11ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, inserting "0"
	 * gives "}Cw,d:P11,b:0;XX\r\n".
	 */
	public static final MessageService getP11SetRequestMessage() {
		if (P11SetRequestMessage == null) {
			// "}Cw,d:P11,b:;XX\r\n"
			P11SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P11SetRequestMessage;
	}

	/**
	 * Fourteen bytes. Inserting "P12" into getConfigurationReadRegisterRequestMessage gives these
	 * same bytes.
	 */
	public static final MessageService getP12GetRequestMessage() {
		if (P12GetRequestMessage == null) {
			// "}Cr,d:P12;XX\r\n"
			P12GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P12GetRequestMessage;
	}

	/**
	 * Answers the P12 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP12ReportMessage() {
		if (P12ReportMessage == null) {
			// "{Cr,d:P12,;XX\r\n"
			P12ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P12ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getP12SetRequestMessage() {
		if (P12SetRequestMessage == null) {
			// "}Cw,d:P12,b:;XX\r\n"
			P12SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P12SetRequestMessage;
	}

	/**
	 * Fixed request with nothing inserted. Its filter ends at index 8 with '3'.
	 */
	public static final MessageService getP13GetRequestMessage() {
		if (P13GetRequestMessage == null) {
			// "}Cr,d:P13;XX\r\n"
			P13GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P13GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9, inside the filter, closes the name, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP13ReportMessage() {
		if (P13ReportMessage == null) {
			// "{Cr,d:P13,;XX\r\n"
			P13ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P13ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:P13,b:3C;XX\r\n".
	 */
	public static final MessageService getP13SetRequestMessage() {
		if (P13SetRequestMessage == null) {
			// "}Cw,d:P13,b:;XX\r\n"
			P13SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P13SetRequestMessage;
	}

	/**
	 * Read of register P14. The name lies at indexes 6 to 8, inside the nine-byte filter.
	 */
	public static final MessageService getP14GetRequestMessage() {
		if (P14GetRequestMessage == null) {
			// "}Cr,d:P14;XX\r\n"
			P14GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '4', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P14GetRequestMessage;
	}

	/**
	 * Matches only when "P14," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP14ReportMessage() {
		if (P14ReportMessage == null) {
			// "{Cr,d:P14,;XX\r\n"
			P14ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '4', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P14ReportMessage;
	}

	/**
	 * Write of P14. The filter "}Cw,d:P14" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP14SetRequestMessage() {
		if (P14SetRequestMessage == null) {
			// "}Cw,d:P14,b:;XX\r\n"
			P14SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '4', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P14SetRequestMessage;
	}

	/**
	 * Register P15 read. The nine filter bytes stop before the ';' at index 9.
	 */
	public static final MessageService getP15GetRequestMessage() {
		if (P15GetRequestMessage == null) {
			// "}Cr,d:P15;XX\r\n"
			P15GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '5', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P15GetRequestMessage;
	}

	/**
	 * The value of P15 comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the ten filter bytes.
	 */
	public static final MessageService getP15ReportMessage() {
		if (P15ReportMessage == null) {
			// "{Cr,d:P15,;XX\r\n"
			P15ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '5', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P15ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "1F" makes
	 * "}Cw,d:P15,b:1F;XX\r\n".
	 */
	public static final MessageService getP15SetRequestMessage() {
		if (P15SetRequestMessage == null) {
			// "}Cw,d:P15,b:;XX\r\n"
			P15SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '5', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P15SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:P16" takes in the whole register name.
	 */
	public static final MessageService getP16GetRequestMessage() {
		if (P16GetRequestMessage == null) {
			// "}Cr,d:P16;XX\r\n"
			P16GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '6', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P16GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P16,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP16ReportMessage() {
		if (P16ReportMessage == null) {
			// "{Cr,d:P16,;XX\r\n"
			P16ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '6', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P16ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP16SetRequestMessage() {
		if (P16SetRequestMessage == null) {
			// "}Cw,d:P16,b:;XX\r\n"
			P16SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '6', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P16SetRequestMessage;
	}

	/**
	 * Fixed read of register P17. It differs from the other P1 reads at index 8, which is inside
	 * the filter.
	 */
	public static final MessageService getP17GetRequestMessage() {
		if (P17GetRequestMessage == null) {
			// "}Cr,d:P17;XX\r\n"
			P17GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', '7', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P17GetRequestMessage;
	}

	/**
	 * Answers the P17 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP17ReportMessage() {
		if (P17ReportMessage == null) {
			// "{Cr,d:P17,;XX\r\n"
			P17ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', '7', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P17ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, inserting "FF" gives
	 * "}Cw,d:P17,b:FF;XX\r\n".
	 */
	public static final MessageService getP17SetRequestMessage() {
		if (P17SetRequestMessage == null) {
			// "}Cw,d:P17,b:;XX\r\n"
			P17SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', '7', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P17SetRequestMessage;
	}

	/**
	 * Register P1D read. The letter 'D' at index 8 is the last byte the filter compares.
	 */
	public static final MessageService getP1DGetRequestMessage() {
		if (P1DGetRequestMessage == null) {
			// "}Cr,d:P1D;XX\r\n"
			P1DGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', 'D', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P1DGetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma at index 9 inside the filter. The value is read from key
	 * "b" with style 192.
	 */
	public static final MessageService getP1DReportMessage() {
		if (P1DReportMessage == null) {
			// "{Cr,d:P1D,;XX\r\n"
			P1DReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', 'D', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P1DReportMessage;
	}

	/**
	 * Write of P1D. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getP1DSetRequestMessage() {
		if (P1DSetRequestMessage == null) {
			// "}Cw,d:P1D,b:;XX\r\n"
			P1DSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', 'D', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P1DSetRequestMessage;
	}

	/**
	 * Read of register P1L. Inserting "P1L" into getConfigurationReadRegisterRequestMessage gives
	 * the same bytes.
	 */
	public static final MessageService getP1LGetRequestMessage() {
		if (P1LGetRequestMessage == null) {
			// "}Cr,d:P1L;XX\r\n"
			P1LGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '1', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P1LGetRequestMessage;
	}

	/**
	 * Matches only when "P1L," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP1LReportMessage() {
		if (P1LReportMessage == null) {
			// "{Cr,d:P1L,;XX\r\n"
			P1LReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '1', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P1LReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "A5" makes "}Cw,d:P1L,b:A5;XX\r\n".
	 */
	public static final MessageService getP1LSetRequestMessage() {
		if (P1LSetRequestMessage == null) {
			// "}Cw,d:P1L,b:;XX\r\n"
			P1LSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '1', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P1LSetRequestMessage;
	}

	/**
	 * Register P20 read. The nine-byte filter covers the name and leaves out the ';'.
	 */
	public static final MessageService getP20GetRequestMessage() {
		if (P20GetRequestMessage == null) {
			// "}Cr,d:P20;XX\r\n"
			P20GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P20GetRequestMessage;
	}

	/**
	 * The value of P20 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the ten-byte filter.
	 */
	public static final MessageService getP20ReportMessage() {
		if (P20ReportMessage == null) {
			// "{Cr,d:P20,;XX\r\n"
			P20ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P20ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getP20SetRequestMessage() {
		if (P20SetRequestMessage == null) {
			// "}Cw,d:P20,b:;XX\r\n"
			P20SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P20SetRequestMessage;
	}

	/**
	 * Fixed fourteen-byte read. Index 8 holds '1', inside the filter.
	 */
	public static final MessageService getP21GetRequestMessage() {
		if (P21GetRequestMessage == null) {
			// "}Cr,d:P21;XX\r\n"
			P21GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P21GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P21,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP21ReportMessage() {
		if (P21ReportMessage == null) {
			// "{Cr,d:P21,;XX\r\n"
			P21ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P21ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "0" makes
	 * "}Cw,d:P21,b:0;XX\r\n".
	 */
	public static final MessageService getP21SetRequestMessage() {
		if (P21SetRequestMessage == null) {
			// "}Cw,d:P21,b:;XX\r\n"
			P21SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P21SetRequestMessage;
	}

	/**
	 * Register P22 read. The name at indexes 6 to 8 lies inside the filter.
	 */
	public static final MessageService getP22GetRequestMessage() {
		if (P22GetRequestMessage == null) {
			// "}Cr,d:P22;XX\r\n"
			P22GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P22GetRequestMessage;
	}

	/**
	 * Answers the P22 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP22ReportMessage() {
		if (P22ReportMessage == null) {
			// "{Cr,d:P22,;XX\r\n"
			P22ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P22ReportMessage;
	}

	/**
	 * Write of P22. The filter "}Cw,d:P22" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP22SetRequestMessage() {
		if (P22SetRequestMessage == null) {
			// "}Cw,d:P22,b:;XX\r\n"
			P22SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P22SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The nine filter bytes run through '3' at index 8.
	 */
	public static final MessageService getP23GetRequestMessage() {
		if (P23GetRequestMessage == null) {
			// "}Cr,d:P23;XX\r\n"
			P23GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P23GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getP23ReportMessage() {
		if (P23ReportMessage == null) {
			// "{Cr,d:P23,;XX\r\n"
			P23ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P23ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:P23,b:3C;XX\r\n".
	 */
	public static final MessageService getP23SetRequestMessage() {
		if (P23SetRequestMessage == null) {
			// "}Cw,d:P23,b:;XX\r\n"
			P23SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P23SetRequestMessage;
	}

	/**
	 * Read of register P24. The filter includes the name, so other P2 reads do not match it.
	 */
	public static final MessageService getP24GetRequestMessage() {
		if (P24GetRequestMessage == null) {
			// "}Cr,d:P24;XX\r\n"
			P24GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '4', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P24GetRequestMessage;
	}

	/**
	 * Matches only when "P24," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP24ReportMessage() {
		if (P24ReportMessage == null) {
			// "{Cr,d:P24,;XX\r\n"
			P24ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '4', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P24ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, "1F" makes
	 * "}Cw,d:P24,b:1F;XX\r\n".
	 */
	public static final MessageService getP24SetRequestMessage() {
		if (P24SetRequestMessage == null) {
			// "}Cw,d:P24,b:;XX\r\n"
			P24SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '4', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P24SetRequestMessage;
	}

	/**
	 * Register P26 read. Index 8 holds '6', the last byte the filter compares.
	 */
	public static final MessageService getP26GetRequestMessage() {
		if (P26GetRequestMessage == null) {
			// "}Cr,d:P26;XX\r\n"
			P26GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '6', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P26GetRequestMessage;
	}

	/**
	 * The value of P26 comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter.
	 */
	public static final MessageService getP26ReportMessage() {
		if (P26ReportMessage == null) {
			// "{Cr,d:P26,;XX\r\n"
			P26ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '6', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P26ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP26SetRequestMessage() {
		if (P26SetRequestMessage == null) {
			// "}Cw,d:P26,b:;XX\r\n"
			P26SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '6', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P26SetRequestMessage;
	}

	/**
	 * Fixed request with nothing inserted. The nine-byte filter covers "}Cr,d:P27".
	 */
	public static final MessageService getP27GetRequestMessage() {
		if (P27GetRequestMessage == null) {
			// "}Cr,d:P27;XX\r\n"
			P27GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', '7', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P27GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P27,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP27ReportMessage() {
		if (P27ReportMessage == null) {
			// "{Cr,d:P27,;XX\r\n"
			P27ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', '7', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P27ReportMessage;
	}

	/**
	 * Write of P27. The filter stops before ",b:", so the value at offset 12 lies outside it.
	 */
	public static final MessageService getP27SetRequestMessage() {
		if (P27SetRequestMessage == null) {
			// "}Cw,d:P27,b:;XX\r\n"
			P27SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', '7', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P27SetRequestMessage;
	}

	/**
	 * Register P2I read. Inserting "P2I" into getConfigurationReadRegisterRequestMessage gives the
	 * same fourteen bytes.
	 */
	public static final MessageService getP2IGetRequestMessage() {
		if (P2IGetRequestMessage == null) {
			// "}Cr,d:P2I;XX\r\n"
			P2IGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P2IGetRequestMessage;
	}

	/**
	 * Answers the P2I read. The '{' at index 0 sets it apart from the '}' request, and the value
	 * is read from key "b" with style 192.
	 */
	public static final MessageService getP2IReportMessage() {
		if (P2IReportMessage == null) {
			// "{Cr,d:P2I,;XX\r\n"
			P2IReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', 'I', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P2IReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "FF" makes "}Cw,d:P2I,b:FF;XX\r\n".
	 */
	public static final MessageService getP2ISetRequestMessage() {
		if (P2ISetRequestMessage == null) {
			// "}Cw,d:P2I,b:;XX\r\n"
			P2ISetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', 'I', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P2ISetRequestMessage;
	}

	/**
	 * Read of register P2L. The letter 'L' at index 8 is inside the filter.
	 */
	public static final MessageService getP2LGetRequestMessage() {
		if (P2LGetRequestMessage == null) {
			// "}Cr,d:P2L;XX\r\n"
			P2LGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P2LGetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 closes the name within the filter, and the value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getP2LReportMessage() {
		if (P2LReportMessage == null) {
			// "{Cr,d:P2L,;XX\r\n"
			P2LReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P2LReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getP2LSetRequestMessage() {
		if (P2LSetRequestMessage == null) {
			// "}Cw,d:P2L,b:;XX\r\n"
			P2LSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P2LSetRequestMessage;
	}

	/**
	 * Register P2P read. The nine filter bytes stop before the ';'.
	 */
	public static final MessageService getP2PGetRequestMessage() {
		if (P2PGetRequestMessage == null) {
			// "}Cr,d:P2P;XX\r\n"
			P2PGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '2', 'P', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P2PGetRequestMessage;
	}

	/**
	 * Matches only when "P2P," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP2PReportMessage() {
		if (P2PReportMessage == null) {
			// "{Cr,d:P2P,;XX\r\n"
			P2PReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '2', 'P', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P2PReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "A5" makes
	 * "}Cw,d:P2P,b:A5;XX\r\n".
	 */
	public static final MessageService getP2PSetRequestMessage() {
		if (P2PSetRequestMessage == null) {
			// "}Cw,d:P2P,b:;XX\r\n"
			P2PSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '2', 'P', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P2PSetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:P60" takes in the whole register name.
	 */
	public static final MessageService getP60GetRequestMessage() {
		if (P60GetRequestMessage == null) {
			// "}Cr,d:P60;XX\r\n"
			P60GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P60GetRequestMessage;
	}

	/**
	 * The value of P60 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the ten filter bytes.
	 */
	public static final MessageService getP60ReportMessage() {
		if (P60ReportMessage == null) {
			// "{Cr,d:P60,;XX\r\n"
			P60ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P60ReportMessage;
	}

	/**
	 * Write of P60. The filter "}Cw,d:P60" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP60SetRequestMessage() {
		if (P60SetRequestMessage == null) {
			// "}Cw,d:P60,b:;XX\r\n"
			P60SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P60SetRequestMessage;
	}

	/**
	 * Register P61 read. It differs from the P60 read only at index 8.
	 */
	public static final MessageService getP61GetRequestMessage() {
		if (P61GetRequestMessage == null) {
			// "}Cr,d:P61;XX\r\n"
			P61GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P61GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P61,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP61ReportMessage() {
		if (P61ReportMessage == null) {
			// "{Cr,d:P61,;XX\r\n"
			P61ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P61ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, "0" makes
	 * "}Cw,d:P61,b:0;XX\r\n".
	 */
	public static final MessageService getP61SetRequestMessage() {
		if (P61SetRequestMessage == null) {
			// "}Cw,d:P61,b:;XX\r\n"
			P61SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P61SetRequestMessage;
	}

	/**
	 * Fixed read with nothing inserted. Index 8 holds 'A', inside the filter.
	 */
	public static final MessageService getP6AGetRequestMessage() {
		if (P6AGetRequestMessage == null) {
			// "}Cr,d:P6A;XX\r\n"
			P6AGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6AGetRequestMessage;
	}

	/**
	 * Answers the P6A read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP6AReportMessage() {
		if (P6AReportMessage == null) {
			// "{Cr,d:P6A,;XX\r\n"
			P6AReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6AReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getP6ASetRequestMessage() {
		if (P6ASetRequestMessage == null) {
			// "}Cw,d:P6A,b:;XX\r\n"
			P6ASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6ASetRequestMessage;
	}

	/**
	 * Read of register P6B. The name lies at indexes 6 to 8, within the nine-byte filter.
	 */
	public static final MessageService getP6BGetRequestMessage() {
		if (P6BGetRequestMessage == null) {
			// "}Cr,d:P6B;XX\r\n"
			P6BGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'B', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6BGetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma at index 9 inside the filter. The value is read from key
	 * "b" with style 192.
	 */
	public static final MessageService getP6BReportMessage() {
		if (P6BReportMessage == null) {
			// "{Cr,d:P6B,;XX\r\n"
			P6BReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'B', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6BReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:P6B,b:3C;XX\r\n".
	 */
	public static final MessageService getP6BSetRequestMessage() {
		if (P6BSetRequestMessage == null) {
			// "}Cw,d:P6B,b:;XX\r\n"
			P6BSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'B', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6BSetRequestMessage;
	}

	/**
	 * Register P6H read. Inserting "P6H" into getConfigurationReadRegisterRequestMessage gives
	 * these same bytes.
	 */
	public static final MessageService getP6HGetRequestMessage() {
		if (P6HGetRequestMessage == null) {
			// "}Cr,d:P6H;XX\r\n"
			P6HGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'H', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6HGetRequestMessage;
	}

	/**
	 * Matches only when "P6H," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getP6HReportMessage() {
		if (P6HReportMessage == null) {
			// "{Cr,d:P6H,;XX\r\n"
			P6HReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'H', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6HReportMessage;
	}

	/**
	 * Write of P6H. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getP6HSetRequestMessage() {
		if (P6HSetRequestMessage == null) {
			// "}Cw,d:P6H,b:;XX\r\n"
			P6HSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'H', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6HSetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter ends with 'L' at index 8.
	 */
	public static final MessageService getP6LGetRequestMessage() {
		if (P6LGetRequestMessage == null) {
			// "}Cr,d:P6L;XX\r\n"
			P6LGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6LGetRequestMessage;
	}

	/**
	 * The value of P6L comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter.
	 */
	public static final MessageService getP6LReportMessage() {
		if (P6LReportMessage == null) {
			// "{Cr,d:P6L,;XX\r\n"
			P6LReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6LReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "1F" makes
	 * "}Cw,d:P6L,b:1F;XX\r\n".
	 */
	public static final MessageService getP6LSetRequestMessage() {
		if (P6LSetRequestMessage == null) {
			// "}Cw,d:P6L,b:;XX\r\n"
			P6LSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6LSetRequestMessage;
	}

	/**
	 * Read of register P6S. The nine filter bytes run from '}' through the name.
	 */
	public static final MessageService getP6SGetRequestMessage() {
		if (P6SGetRequestMessage == null) {
			// "}Cr,d:P6S;XX\r\n"
			P6SGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'S', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6SGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:P6S,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getP6SReportMessage() {
		if (P6SReportMessage == null) {
			// "{Cr,d:P6S,;XX\r\n"
			P6SReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'S', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6SReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getP6SSetRequestMessage() {
		if (P6SSetRequestMessage == null) {
			// "}Cw,d:P6S,b:;XX\r\n"
			P6SSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'S', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6SSetRequestMessage;
	}

	/**
	 * Register P6U read. Index 8 holds 'U', the last byte the filter compares.
	 */
	public static final MessageService getP6UGetRequestMessage() {
		if (P6UGetRequestMessage == null) {
			// "}Cr,d:P6U;XX\r\n"
			P6UGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', '6', 'U', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return P6UGetRequestMessage;
	}

	/**
	 * Answers the P6U read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getP6UReportMessage() {
		if (P6UReportMessage == null) {
			// "{Cr,d:P6U,;XX\r\n"
			P6UReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', '6', 'U', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return P6UReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, "FF" makes
	 * "}Cw,d:P6U,b:FF;XX\r\n".
	 */
	public static final MessageService getP6USetRequestMessage() {
		if (P6USetRequestMessage == null) {
			// "}Cw,d:P6U,b:;XX\r\n"
			P6USetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', '6', 'U', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return P6USetRequestMessage;
	}

	/**
	 * Read of register PA0. The filter includes the name, so reads of PA1 through PA7 do not match
	 * it.
	 */
	public static final MessageService getPA0GetRequestMessage() {
		if (PA0GetRequestMessage == null) {
			// "}Cr,d:PA0;XX\r\n"
			PA0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA0GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getPA0ReportMessage() {
		if (PA0ReportMessage == null) {
			// "{Cr,d:PA0,;XX\r\n"
			PA0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA0ReportMessage;
	}

	/**
	 * Write of PA0. The filter "}Cw,d:PA0" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPA0SetRequestMessage() {
		if (PA0SetRequestMessage == null) {
			// "}Cw,d:PA0,b:;XX\r\n"
			PA0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA0SetRequestMessage;
	}

	/**
	 * Register PA1 read. It differs from PA0 only at index 8, which the filter compares.
	 */
	public static final MessageService getPA1GetRequestMessage() {
		if (PA1GetRequestMessage == null) {
			// "}Cr,d:PA1;XX\r\n"
			PA1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA1GetRequestMessage;
	}

	/**
	 * Matches only when "PA1," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getPA1ReportMessage() {
		if (PA1ReportMessage == null) {
			// "{Cr,d:PA1,;XX\r\n"
			PA1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA1ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "A5" makes "}Cw,d:PA1,b:A5;XX\r\n".
	 */
	public static final MessageService getPA1SetRequestMessage() {
		if (PA1SetRequestMessage == null) {
			// "}Cw,d:PA1,b:;XX\r\n"
			PA1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. Inserting "PA2" into getConfigurationReadRegisterRequestMessage gives the
	 * same bytes.
	 */
	public static final MessageService getPA2GetRequestMessage() {
		if (PA2GetRequestMessage == null) {
			// "}Cr,d:PA2;XX\r\n"
			PA2GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA2GetRequestMessage;
	}

	/**
	 * The value of PA2 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the ten filter bytes.
	 */
	public static final MessageService getPA2ReportMessage() {
		if (PA2ReportMessage == null) {
			// "{Cr,d:PA2,;XX\r\n"
			PA2ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA2ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPA2SetRequestMessage() {
		if (PA2SetRequestMessage == null) {
			// "}Cw,d:PA2,b:;XX\r\n"
			PA2SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA2SetRequestMessage;
	}

	/**
	 * Fixed read of register PA3. The nine filter bytes stop before the ';'.
	 */
	public static final MessageService getPA3GetRequestMessage() {
		if (PA3GetRequestMessage == null) {
			// "}Cr,d:PA3;XX\r\n"
			PA3GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA3GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:PA3,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getPA3ReportMessage() {
		if (PA3ReportMessage == null) {
			// "{Cr,d:PA3,;XX\r\n"
			PA3ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA3ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "0" makes
	 * "}Cw,d:PA3,b:0;XX\r\n".
	 */
	public static final MessageService getPA3SetRequestMessage() {
		if (PA3SetRequestMessage == null) {
			// "}Cw,d:PA3,b:;XX\r\n"
			PA3SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA3SetRequestMessage;
	}

	/**
	 * Register PA4 read. The name at indexes 6 to 8 lies inside the filter.
	 */
	public static final MessageService getPA4GetRequestMessage() {
		if (PA4GetRequestMessage == null) {
			// "}Cr,d:PA4;XX\r\n"
			PA4GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '4', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA4GetRequestMessage;
	}

	/**
	 * Answers the PA4 read. The '{' at index 0 sets it apart from the '}' request, and the value
	 * is read from key "b" with style 192.
	 */
	public static final MessageService getPA4ReportMessage() {
		if (PA4ReportMessage == null) {
			// "{Cr,d:PA4,;XX\r\n"
			PA4ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '4', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA4ReportMessage;
	}

	/**
	 * Write of PA4. The filter stops before ",b:", so the value at offset 12 lies outside it.
	 */
	public static final MessageService getPA4SetRequestMessage() {
		if (PA4SetRequestMessage == null) {
			// "}Cw,d:PA4,b:;XX\r\n"
			PA4SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '4', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA4SetRequestMessage;
	}

	/**
	 * Read of register PA5. Index 8 holds '5', inside the nine-byte filter.
	 */
	public static final MessageService getPA5GetRequestMessage() {
		if (PA5GetRequestMessage == null) {
			// "}Cr,d:PA5;XX\r\n"
			PA5GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '5', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA5GetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma that closes the name within the filter. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getPA5ReportMessage() {
		if (PA5ReportMessage == null) {
			// "{Cr,d:PA5,;XX\r\n"
			PA5ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '5', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA5ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:PA5,b:3C;XX\r\n".
	 */
	public static final MessageService getPA5SetRequestMessage() {
		if (PA5SetRequestMessage == null) {
			// "}Cw,d:PA5,b:;XX\r\n"
			PA5SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '5', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA5SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:PA6" takes in the whole register name.
	 */
	public static final MessageService getPA6GetRequestMessage() {
		if (PA6GetRequestMessage == null) {
			// "}Cr,d:PA6;XX\r\n"
			PA6GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '6', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA6GetRequestMessage;
	}

	/**
	 * Matches only when "PA6," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getPA6ReportMessage() {
		if (PA6ReportMessage == null) {
			// "{Cr,d:PA6,;XX\r\n"
			PA6ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '6', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA6ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getPA6SetRequestMessage() {
		if (PA6SetRequestMessage == null) {
			// "}Cw,d:PA6,b:;XX\r\n"
			PA6SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '6', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA6SetRequestMessage;
	}

	/**
	 * Register PA7 read. It differs from the other PA reads at index 8.
	 */
	public static final MessageService getPA7GetRequestMessage() {
		if (PA7GetRequestMessage == null) {
			// "}Cr,d:PA7;XX\r\n"
			PA7GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', '7', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PA7GetRequestMessage;
	}

	/**
	 * The value of PA7 comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter.
	 */
	public static final MessageService getPA7ReportMessage() {
		if (PA7ReportMessage == null) {
			// "{Cr,d:PA7,;XX\r\n"
			PA7ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', '7', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PA7ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, "1F" makes
	 * "}Cw,d:PA7,b:1F;XX\r\n".
	 */
	public static final MessageService getPA7SetRequestMessage() {
		if (PA7SetRequestMessage == null) {
			// "}Cw,d:PA7,b:;XX\r\n"
			PA7SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', '7', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PA7SetRequestMessage;
	}

	/**
	 * Fixed read with nothing inserted. Indexes 7 and 8 both hold 'A', and both lie inside the
	 * filter.
	 */
	public static final MessageService getPAAGetRequestMessage() {
		if (PAAGetRequestMessage == null) {
			// "}Cr,d:PAA;XX\r\n"
			PAAGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PAAGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:PAA,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getPAAReportMessage() {
		if (PAAReportMessage == null) {
			// "{Cr,d:PAA,;XX\r\n"
			PAAReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PAAReportMessage;
	}

	/**
	 * Write of PAA. The filter "}Cw,d:PAA" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPAASetRequestMessage() {
		if (PAASetRequestMessage == null) {
			// "}Cw,d:PAA,b:;XX\r\n"
			PAASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PAASetRequestMessage;
	}

	/**
	 * Read of register PAL. Inserting "PAL" into getConfigurationReadRegisterRequestMessage gives
	 * the same fourteen bytes.
	 */
	public static final MessageService getPALGetRequestMessage() {
		if (PALGetRequestMessage == null) {
			// "}Cr,d:PAL;XX\r\n"
			PALGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'A', 'L', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PALGetRequestMessage;
	}

	/**
	 * Answers the PAL read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getPALReportMessage() {
		if (PALReportMessage == null) {
			// "{Cr,d:PAL,;XX\r\n"
			PALReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'A', 'L', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PALReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "FF" makes "}Cw,d:PAL,b:FF;XX\r\n".
	 */
	public static final MessageService getPALSetRequestMessage() {
		if (PALSetRequestMessage == null) {
			// "}Cw,d:PAL,b:;XX\r\n"
			PALSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'A', 'L', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PALSetRequestMessage;
	}

	/**
	 * Register PCW read. The nine filter bytes run through 'W' at index 8.
	 */
	public static final MessageService getPCWGetRequestMessage() {
		if (PCWGetRequestMessage == null) {
			// "}Cr,d:PCW;XX\r\n"
			PCWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'C', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PCWGetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getPCWReportMessage() {
		if (PCWReportMessage == null) {
			// "{Cr,d:PCW,;XX\r\n"
			PCWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'C', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PCWReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPCWSetRequestMessage() {
		if (PCWSetRequestMessage == null) {
			// "}Cw,d:PCW,b:;XX\r\n"
			PCWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'C', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PCWSetRequestMessage;
	}

	/**
	 * Read of register PE0. The filter includes '0' at index 8, so a PE1 read does not match.
	 */
	public static final MessageService getPE0GetRequestMessage() {
		if (PE0GetRequestMessage == null) {
			// "}Cr,d:PE0;XX\r\n"
			PE0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'E', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PE0GetRequestMessage;
	}

	/**
	 * Matches only when "PE0," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getPE0ReportMessage() {
		if (PE0ReportMessage == null) {
			// "{Cr,d:PE0,;XX\r\n"
			PE0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'E', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PE0ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "A5" makes
	 * "}Cw,d:PE0,b:A5;XX\r\n".
	 */
	public static final MessageService getPE0SetRequestMessage() {
		if (PE0SetRequestMessage == null) {
			// "}Cw,d:PE0,b:;XX\r\n"
			PE0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'E', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PE0SetRequestMessage;
	}

	/**
	 * Register PE1 read. It differs from the PE0 read only at index 8.
	 */
	public static final MessageService getPE1GetRequestMessage() {
		if (PE1GetRequestMessage == null) {
			// "}Cr,d:PE1;XX\r\n"
			PE1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'E', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PE1GetRequestMessage;
	}

	/**
	 * The value of PE1 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the filter.
	 */
	public static final MessageService getPE1ReportMessage() {
		if (PE1ReportMessage == null) {
			// "{Cr,d:PE1,;XX\r\n"
			PE1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'E', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PE1ReportMessage;
	}

	/**
	 * Write of PE1. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getPE1SetRequestMessage() {
		if (PE1SetRequestMessage == null) {
			// "}Cw,d:PE1,b:;XX\r\n"
			PE1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'E', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PE1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter ends with 'C' at index 8.
	 */
	public static final MessageService getPECGetRequestMessage() {
		if (PECGetRequestMessage == null) {
			// "}Cr,d:PEC;XX\r\n"
			PECGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'E', 'C', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PECGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:PEC,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getPECReportMessage() {
		if (PECReportMessage == null) {
			// "{Cr,d:PEC,;XX\r\n"
			PECReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'E', 'C', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PECReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example, "0"
	 * makes "}Cw,d:PEC,b:0;XX\r\n".
	 */
	public static final MessageService getPECSetRequestMessage() {
		if (PECSetRequestMessage == null) {
			// "}Cw,d:PEC,b:;XX\r\n"
			PECSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'E', 'C', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PECSetRequestMessage;
	}

	/**
	 * Read of register PEP. The name at indexes 6 to 8 lies within the nine-byte filter.
	 */
	public static final MessageService getPEPGetRequestMessage() {
		if (PEPGetRequestMessage == null) {
			// "}Cr,d:PEP;XX\r\n"
			PEPGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'E', 'P', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PEPGetRequestMessage;
	}

	/**
	 * Answers the PEP read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getPEPReportMessage() {
		if (PEPReportMessage == null) {
			// "{Cr,d:PEP,;XX\r\n"
			PEPReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'E', 'P', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PEPReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getPEPSetRequestMessage() {
		if (PEPSetRequestMessage == null) {
			// "}Cw,d:PEP,b:;XX\r\n"
			PEPSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'E', 'P', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PEPSetRequestMessage;
	}

	/**
	 * Register PET read. Inserting "PET" into getConfigurationReadRegisterRequestMessage gives the
	 * same bytes.
	 */
	public static final MessageService getPETGetRequestMessage() {
		if (PETGetRequestMessage == null) {
			// "}Cr,d:PET;XX\r\n"
			PETGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'E', 'T', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PETGetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma that closes the name within the filter. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getPETReportMessage() {
		if (PETReportMessage == null) {
			// "{Cr,d:PET,;XX\r\n"
			PETReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'E', 'T', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PETReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, "3C" makes
	 * "}Cw,d:PET,b:3C;XX\r\n".
	 */
	public static final MessageService getPETSetRequestMessage() {
		if (PETSetRequestMessage == null) {
			// "}Cw,d:PET,b:;XX\r\n"
			PETSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'E', 'T', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PETSetRequestMessage;
	}

	/**
	 * Fixed read of register PFW. The nine filter bytes stop before the ';'.
	 */
	public static final MessageService getPFWGetRequestMessage() {
		if (PFWGetRequestMessage == null) {
			// "}Cr,d:PFW;XX\r\n"
			PFWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'F', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PFWGetRequestMessage;
	}

	/**
	 * Matches only when "PFW," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getPFWReportMessage() {
		if (PFWReportMessage == null) {
			// "{Cr,d:PFW,;XX\r\n"
			PFWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'F', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PFWReportMessage;
	}

	/**
	 * Write of PFW. The filter "}Cw,d:PFW" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPFWSetRequestMessage() {
		if (PFWSetRequestMessage == null) {
			// "}Cw,d:PFW,b:;XX\r\n"
			PFWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'F', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PFWSetRequestMessage;
	}

	/**
	 * Register PHT read. Index 8 holds 'T', inside the filter.
	 */
	public static final MessageService getPHTGetRequestMessage() {
		if (PHTGetRequestMessage == null) {
			// "}Cr,d:PHT;XX\r\n"
			PHTGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'H', 'T', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PHTGetRequestMessage;
	}

	/**
	 * The value of PHT comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the ten filter bytes.
	 */
	public static final MessageService getPHTReportMessage() {
		if (PHTReportMessage == null) {
			// "{Cr,d:PHT,;XX\r\n"
			PHTReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'H', 'T', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PHTReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "1F" makes
	 * "}Cw,d:PHT,b:1F;XX\r\n".
	 */
	public static final MessageService getPHTSetRequestMessage() {
		if (PHTSetRequestMessage == null) {
			// "}Cw,d:PHT,b:;XX\r\n"
			PHTSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'H', 'T', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PHTSetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:PIO" takes in the whole register name.
	 */
	public static final MessageService getPIOGetRequestMessage() {
		if (PIOGetRequestMessage == null) {
			// "}Cr,d:PIO;XX\r\n"
			PIOGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'I', 'O', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PIOGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:PIO,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getPIOReportMessage() {
		if (PIOReportMessage == null) {
			// "{Cr,d:PIO,;XX\r\n"
			PIOReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'I', 'O', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PIOReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPIOSetRequestMessage() {
		if (PIOSetRequestMessage == null) {
			// "}Cw,d:PIO,b:;XX\r\n"
			PIOSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'I', 'O', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PIOSetRequestMessage;
	}

	/**
	 * Read of register PPI. The name lies at indexes 6 to 8, inside the filter.
	 */
	public static final MessageService getPPIGetRequestMessage() {
		if (PPIGetRequestMessage == null) {
			// "}Cr,d:PPI;XX\r\n"
			PPIGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'P', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PPIGetRequestMessage;
	}

	/**
	 * Answers the PPI read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getPPIReportMessage() {
		if (PPIReportMessage == null) {
			// "{Cr,d:PPI,;XX\r\n"
			PPIReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'P', 'I', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PPIReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "FF" makes "}Cw,d:PPI,b:FF;XX\r\n".
	 */
	public static final MessageService getPPISetRequestMessage() {
		if (PPISetRequestMessage == null) {
			// "}Cw,d:PPI,b:;XX\r\n"
			PPISetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'P', 'I', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PPISetRequestMessage;
	}

	/**
	 * Register PSM read. The filter includes 'M' at index 8, so PST and PSW reads do not match it.
	 */
	public static final MessageService getPSMGetRequestMessage() {
		if (PSMGetRequestMessage == null) {
			// "}Cr,d:PSM;XX\r\n"
			PSMGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'S', 'M', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PSMGetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getPSMReportMessage() {
		if (PSMReportMessage == null) {
			// "{Cr,d:PSM,;XX\r\n"
			PSMReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'S', 'M', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PSMReportMessage;
	}

	/**
	 * Write of PSM. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getPSMSetRequestMessage() {
		if (PSMSetRequestMessage == null) {
			// "}Cw,d:PSM,b:;XX\r\n"
			PSMSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'S', 'M', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PSMSetRequestMessage;
	}

	/**
	 * Read of register PST. Inserting "PST" into getConfigurationReadRegisterRequestMessage gives
	 * the same fourteen bytes.
	 */
	public static final MessageService getPSTGetRequestMessage() {
		if (PSTGetRequestMessage == null) {
			// "}Cr,d:PST;XX\r\n"
			PSTGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'S', 'T', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PSTGetRequestMessage;
	}

	/**
	 * Matches only when "PST," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getPSTReportMessage() {
		if (PSTReportMessage == null) {
			// "{Cr,d:PST,;XX\r\n"
			PSTReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'S', 'T', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PSTReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, "A5" makes
	 * "}Cw,d:PST,b:A5;XX\r\n".
	 */
	public static final MessageService getPSTSetRequestMessage() {
		if (PSTSetRequestMessage == null) {
			// "}Cw,d:PST,b:;XX\r\n"
			PSTSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'S', 'T', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PSTSetRequestMessage;
	}

	/**
	 * Fixed read of register PSW. Index 8 holds 'W', the last byte the filter compares.
	 */
	public static final MessageService getPSWGetRequestMessage() {
		if (PSWGetRequestMessage == null) {
			// "}Cr,d:PSW;XX\r\n"
			PSWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'S', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PSWGetRequestMessage;
	}

	/**
	 * The value of PSW comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the filter.
	 */
	public static final MessageService getPSWReportMessage() {
		if (PSWReportMessage == null) {
			// "{Cr,d:PSW,;XX\r\n"
			PSWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'S', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PSWReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getPSWSetRequestMessage() {
		if (PSWSetRequestMessage == null) {
			// "}Cw,d:PSW,b:;XX\r\n"
			PSWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'S', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PSWSetRequestMessage;
	}

	/**
	 * Register PTA read. The nine filter bytes run from '}' through the name.
	 */
	public static final MessageService getPTAGetRequestMessage() {
		if (PTAGetRequestMessage == null) {
			// "}Cr,d:PTA;XX\r\n"
			PTAGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'T', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PTAGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:PTA,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getPTAReportMessage() {
		if (PTAReportMessage == null) {
			// "{Cr,d:PTA,;XX\r\n"
			PTAReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'T', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PTAReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "0" makes
	 * "}Cw,d:PTA,b:0;XX\r\n".
	 */
	public static final MessageService getPTASetRequestMessage() {
		if (PTASetRequestMessage == null) {
			// "}Cw,d:PTA,b:;XX\r\n"
			PTASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'T', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PTASetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter ends with 'I' at index 8.
	 */
	public static final MessageService getPTIGetRequestMessage() {
		if (PTIGetRequestMessage == null) {
			// "}Cr,d:PTI;XX\r\n"
			PTIGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'P', 'T', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return PTIGetRequestMessage;
	}

	/**
	 * Answers the PTI read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getPTIReportMessage() {
		if (PTIReportMessage == null) {
			// "{Cr,d:PTI,;XX\r\n"
			PTIReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'P', 'T', 'I', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return PTIReportMessage;
	}

	/**
	 * Write of PTI. The filter "}Cw,d:PTI" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getPTISetRequestMessage() {
		if (PTISetRequestMessage == null) {
			// "}Cw,d:PTI,b:;XX\r\n"
			PTISetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'P', 'T', 'I', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return PTISetRequestMessage;
	}

	/**
	 * The value is inserted at offset 6 under key "n", with style 68. The filter is "}Mp", so the
	 * value takes no part in matching.
	 */
	public static final MessageService getPerformanceTestRequestMessage() {
		if (PerformanceTestRequestMessage == null) {
			// "}Mp,n:;XX\r\n"
			PerformanceTestRequestMessage = new ParameterMessage(new byte[] {'}', 'M', 'p', ',', 'n', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return PerformanceTestRequestMessage;
	}

	/**
	 * Command 'q' in the 'I' family: the value goes in at offset 6 after "i:", with style 68, and
	 * the filter is "}Iq".
	 */
	public static final MessageService getQueryLockBlockRequestMessage() {
		if (QueryLockBlockRequestMessage == null) {
			// "}Iq,i:;XX\r\n"
			QueryLockBlockRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'q', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return QueryLockBlockRequestMessage;
	}

	/**
	 * Fixed "s:1" form. The seven filter bytes "}Iq,s:1" include the '1', so they do not match the
	 * "i:" form.
	 */
	public static final MessageService getQueryLockBlockSelectedRequestMessage() {
		if (QueryLockBlockSelectedRequestMessage == null) {
			// "}Iq,s:1;XX\r\n"
			QueryLockBlockSelectedRequestMessage = new FilterMessage(new byte[] {'}', 'I', 'q', ',', 's', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 7));
		}
		return QueryLockBlockSelectedRequestMessage;
	}

	/**
	 * Command 'i', with a value inserted at offset 6 after "i:" and style 68. The filter is "}Ii".
	 */
	public static final MessageService getQueryTagSystemInformationRequestMessage() {
		if (QueryTagSystemInformationRequestMessage == null) {
			// "}Ii,i:;XX\r\n"
			QueryTagSystemInformationRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'i', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return QueryTagSystemInformationRequestMessage;
	}

	/**
	 * Fixed twelve-byte form. The filter "}Ii,s:1" includes the '1' at index 6.
	 */
	public static final MessageService getQueryTagSystemInformationSelectedRequestMessage() {
		if (QueryTagSystemInformationSelectedRequestMessage == null) {
			// "}Ii,s:1;XX\r\n"
			QueryTagSystemInformationSelectedRequestMessage = new FilterMessage(new byte[] {'}', 'I', 'i', ',', 's', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 7));
		}
		return QueryTagSystemInformationSelectedRequestMessage;
	}

	/**
	 * Read of register RDI. The name lies inside the nine-byte filter.
	 */
	public static final MessageService getRDIGetRequestMessage() {
		if (RDIGetRequestMessage == null) {
			// "}Cr,d:RDI;XX\r\n"
			RDIGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'R', 'D', 'I', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return RDIGetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma that closes the name within the filter. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getRDIReportMessage() {
		if (RDIReportMessage == null) {
			// "{Cr,d:RDI,;XX\r\n"
			RDIReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'R', 'D', 'I', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return RDIReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:RDI,b:3C;XX\r\n".
	 */
	public static final MessageService getRDISetRequestMessage() {
		if (RDISetRequestMessage == null) {
			// "}Cw,d:RDI,b:;XX\r\n"
			RDISetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'R', 'D', 'I', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return RDISetRequestMessage;
	}

	/**
	 * Register RDQ read. It differs from the RDI read only at index 8.
	 */
	public static final MessageService getRDQGetRequestMessage() {
		if (RDQGetRequestMessage == null) {
			// "}Cr,d:RDQ;XX\r\n"
			RDQGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'R', 'D', 'Q', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return RDQGetRequestMessage;
	}

	/**
	 * Matches only when "RDQ," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getRDQReportMessage() {
		if (RDQReportMessage == null) {
			// "{Cr,d:RDQ,;XX\r\n"
			RDQReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'R', 'D', 'Q', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return RDQReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getRDQSetRequestMessage() {
		if (RDQSetRequestMessage == null) {
			// "}Cw,d:RDQ,b:;XX\r\n"
			RDQSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'R', 'D', 'Q', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return RDQSetRequestMessage;
	}

	/**
	 * The filter "}Sr,i:" stops before index 6, so this template shares its six filter bytes with
	 * the Input1 and None forms. Index 6 holds '0' here.
	 */
	public static final MessageService getRadioActivationInput0RequestMessage() {
		if (RadioActivationInput0RequestMessage == null) {
			// "}Sr,i:0;XX\r\n"
			RadioActivationInput0RequestMessage = new FilterMessage(new byte[] {'}', 'S', 'r', ',', 'i', ':', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return RadioActivationInput0RequestMessage;
	}

	/**
	 * Index 6 holds '1'. The other eleven bytes match the other radio activation forms.
	 */
	public static final MessageService getRadioActivationInput1RequestMessage() {
		if (RadioActivationInput1RequestMessage == null) {
			// "}Sr,i:1;XX\r\n"
			RadioActivationInput1RequestMessage = new FilterMessage(new byte[] {'}', 'S', 'r', ',', 'i', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return RadioActivationInput1RequestMessage;
	}

	/**
	 * Index 6 holds 'n' rather than a digit. The filter and the length are the same as for the
	 * input forms.
	 */
	public static final MessageService getRadioActivationNoneRequestMessage() {
		if (RadioActivationNoneRequestMessage == null) {
			// "}Sr,i:n;XX\r\n"
			RadioActivationNoneRequestMessage = new FilterMessage(new byte[] {'}', 'S', 'r', ',', 'i', ':', 'n', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 6));
		}
		return RadioActivationNoneRequestMessage;
	}

	/**
	 * The value is inserted at offset 6 after "i:", with style 68. The filter "}Ir" leaves it out.
	 */
	public static final MessageService getReadUserDataFromTagRequestMessage() {
		if (ReadUserDataFromTagRequestMessage == null) {
			// "}Ir,i:;XX\r\n"
			ReadUserDataFromTagRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'r', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return ReadUserDataFromTagRequestMessage;
	}

	/**
	 * Fixed read of register SCW. The nine filter bytes stop before the ';'.
	 */
	public static final MessageService getSCWGetRequestMessage() {
		if (SCWGetRequestMessage == null) {
			// "}Cr,d:SCW;XX\r\n"
			SCWGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'S', 'C', 'W', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return SCWGetRequestMessage;
	}

	/**
	 * The value of SCW comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter.
	 */
	public static final MessageService getSCWReportMessage() {
		if (SCWReportMessage == null) {
			// "{Cr,d:SCW,;XX\r\n"
			SCWReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'S', 'C', 'W', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return SCWReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, "1F" makes
	 * "}Cw,d:SCW,b:1F;XX\r\n".
	 */
	public static final MessageService getSCWSetRequestMessage() {
		if (SCWSetRequestMessage == null) {
			// "}Cw,d:SCW,b:;XX\r\n"
			SCWSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'S', 'C', 'W', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return SCWSetRequestMessage;
	}

	/**
	 * Register SMA read. Inserting "SMA" into getConfigurationReadRegisterRequestMessage gives
	 * these same bytes.
	 */
	public static final MessageService getSMAGetRequestMessage() {
		if (SMAGetRequestMessage == null) {
			// "}Cr,d:SMA;XX\r\n"
			SMAGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'S', 'M', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return SMAGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:SMA,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getSMAReportMessage() {
		if (SMAReportMessage == null) {
			// "{Cr,d:SMA,;XX\r\n"
			SMAReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'S', 'M', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return SMAReportMessage;
	}

	/**
	 * Write of SMA. The filter stops before ",b:", so the value at offset 12 lies outside it.
	 */
	public static final MessageService getSMASetRequestMessage() {
		if (SMASetRequestMessage == null) {
			// "}Cw,d:SMA,b:;XX\r\n"
			SMASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'S', 'M', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return SMASetRequestMessage;
	}

	/**
	 * Uses the same nine bytes and four-byte filter "{Rv," as getVersionReportMessage. A reply
	 * that starts "{Rv," therefore matches both templates, and each reads its own key: "s" here,
	 * "d" there.
	 */
	public static final MessageService getSerialNumberReportMessage() {
		if (SerialNumberReportMessage == null) {
			// "{Rv,;XX\r\n"
			SerialNumberReportMessage = new ParameterMessage(new byte[] {'{', 'R', 'v', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "s"));
		}
		return SerialNumberReportMessage;
	}

	/**
	 * Read of register TD0. The filter includes '0' at index 8, so reads of TD1 through TD3 do not
	 * match.
	 */
	public static final MessageService getTD0GetRequestMessage() {
		if (TD0GetRequestMessage == null) {
			// "}Cr,d:TD0;XX\r\n"
			TD0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'D', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TD0GetRequestMessage;
	}

	/**
	 * Answers the TD0 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getTD0ReportMessage() {
		if (TD0ReportMessage == null) {
			// "{Cr,d:TD0,;XX\r\n"
			TD0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'D', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TD0ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "FF" makes "}Cw,d:TD0,b:FF;XX\r\n".
	 */
	public static final MessageService getTD0SetRequestMessage() {
		if (TD0SetRequestMessage == null) {
			// "}Cw,d:TD0,b:;XX\r\n"
			TD0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'D', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TD0SetRequestMessage;
	}

	/**
	 * Register TD1 read. It differs from the TD0 read only at index 8.
	 */
	public static final MessageService getTD1GetRequestMessage() {
		if (TD1GetRequestMessage == null) {
			// "}Cr,d:TD1;XX\r\n"
			TD1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'D', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TD1GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getTD1ReportMessage() {
		if (TD1ReportMessage == null) {
			// "{Cr,d:TD1,;XX\r\n"
			TD1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'D', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TD1ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getTD1SetRequestMessage() {
		if (TD1SetRequestMessage == null) {
			// "}Cw,d:TD1,b:;XX\r\n"
			TD1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'D', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TD1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:TD2" takes in the whole register name.
	 */
	public static final MessageService getTD2GetRequestMessage() {
		if (TD2GetRequestMessage == null) {
			// "}Cr,d:TD2;XX\r\n"
			TD2GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'D', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TD2GetRequestMessage;
	}

	/**
	 * Matches only when "TD2," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getTD2ReportMessage() {
		if (TD2ReportMessage == null) {
			// "{Cr,d:TD2,;XX\r\n"
			TD2ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'D', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TD2ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "A5" makes
	 * "}Cw,d:TD2,b:A5;XX\r\n".
	 */
	public static final MessageService getTD2SetRequestMessage() {
		if (TD2SetRequestMessage == null) {
			// "}Cw,d:TD2,b:;XX\r\n"
			TD2SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'D', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TD2SetRequestMessage;
	}

	/**
	 * Fixed read of register TD3. Index 8 holds '3', inside the filter.
	 */
	public static final MessageService getTD3GetRequestMessage() {
		if (TD3GetRequestMessage == null) {
			// "}Cr,d:TD3;XX\r\n"
			TD3GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'D', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TD3GetRequestMessage;
	}

	/**
	 * The value of TD3 comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the ten filter bytes.
	 */
	public static final MessageService getTD3ReportMessage() {
		if (TD3ReportMessage == null) {
			// "{Cr,d:TD3,;XX\r\n"
			TD3ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'D', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TD3ReportMessage;
	}

	/**
	 * Write of TD3. The filter "}Cw,d:TD3" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getTD3SetRequestMessage() {
		if (TD3SetRequestMessage == null) {
			// "}Cw,d:TD3,b:;XX\r\n"
			TD3SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'D', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TD3SetRequestMessage;
	}

	/**
	 * Read of register TG0. The name at indexes 6 to 8 lies within the nine-byte filter.
	 */
	public static final MessageService getTG0GetRequestMessage() {
		if (TG0GetRequestMessage == null) {
			// "}Cr,d:TG0;XX\r\n"
			TG0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'G', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TG0GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:TG0,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getTG0ReportMessage() {
		if (TG0ReportMessage == null) {
			// "{Cr,d:TG0,;XX\r\n"
			TG0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'G', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TG0ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, "0" makes
	 * "}Cw,d:TG0,b:0;XX\r\n".
	 */
	public static final MessageService getTG0SetRequestMessage() {
		if (TG0SetRequestMessage == null) {
			// "}Cw,d:TG0,b:;XX\r\n"
			TG0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'G', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TG0SetRequestMessage;
	}

	/**
	 * Register TG1 read. Inserting "TG1" into getConfigurationReadRegisterRequestMessage gives the
	 * same bytes.
	 */
	public static final MessageService getTG1GetRequestMessage() {
		if (TG1GetRequestMessage == null) {
			// "}Cr,d:TG1;XX\r\n"
			TG1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'G', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TG1GetRequestMessage;
	}

	/**
	 * Answers the TG1 read. The '{' at index 0 sets it apart from the '}' request, and the value
	 * is read from key "b" with style 192.
	 */
	public static final MessageService getTG1ReportMessage() {
		if (TG1ReportMessage == null) {
			// "{Cr,d:TG1,;XX\r\n"
			TG1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'G', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TG1ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getTG1SetRequestMessage() {
		if (TG1SetRequestMessage == null) {
			// "}Cw,d:TG1,b:;XX\r\n"
			TG1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'G', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TG1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter ends with '2' at index 8.
	 */
	public static final MessageService getTG2GetRequestMessage() {
		if (TG2GetRequestMessage == null) {
			// "}Cr,d:TG2;XX\r\n"
			TG2GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'G', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TG2GetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma that closes the name within the filter. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getTG2ReportMessage() {
		if (TG2ReportMessage == null) {
			// "{Cr,d:TG2,;XX\r\n"
			TG2ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'G', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TG2ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:TG2,b:3C;XX\r\n".
	 */
	public static final MessageService getTG2SetRequestMessage() {
		if (TG2SetRequestMessage == null) {
			// "}Cw,d:TG2,b:;XX\r\n"
			TG2SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'G', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TG2SetRequestMessage;
	}

	/**
	 * Read of register TG3. The nine filter bytes stop before the ';' at index 9.
	 */
	public static final MessageService getTG3GetRequestMessage() {
		if (TG3GetRequestMessage == null) {
			// "}Cr,d:TG3;XX\r\n"
			TG3GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'G', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TG3GetRequestMessage;
	}

	/**
	 * Matches only when "TG3," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getTG3ReportMessage() {
		if (TG3ReportMessage == null) {
			// "{Cr,d:TG3,;XX\r\n"
			TG3ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'G', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TG3ReportMessage;
	}

	/**
	 * Write of TG3. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getTG3SetRequestMessage() {
		if (TG3SetRequestMessage == null) {
			// "}Cw,d:TG3,b:;XX\r\n"
			TG3SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'G', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TG3SetRequestMessage;
	}

	/**
	 * Register TLB read. Index 8 holds 'B', the last byte the filter compares.
	 */
	public static final MessageService getTLBGetRequestMessage() {
		if (TLBGetRequestMessage == null) {
			// "}Cr,d:TLB;XX\r\n"
			TLBGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'L', 'B', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TLBGetRequestMessage;
	}

	/**
	 * The value of TLB comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the filter.
	 */
	public static final MessageService getTLBReportMessage() {
		if (TLBReportMessage == null) {
			// "{Cr,d:TLB,;XX\r\n"
			TLBReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'L', 'B', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TLBReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "1F" makes
	 * "}Cw,d:TLB,b:1F;XX\r\n".
	 */
	public static final MessageService getTLBSetRequestMessage() {
		if (TLBSetRequestMessage == null) {
			// "}Cw,d:TLB,b:;XX\r\n"
			TLBSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'L', 'B', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TLBSetRequestMessage;
	}

	/**
	 * Read of register TM0. The filter includes '0' at index 8, so TM1 and TM2 reads do not match.
	 */
	public static final MessageService getTM0GetRequestMessage() {
		if (TM0GetRequestMessage == null) {
			// "}Cr,d:TM0;XX\r\n"
			TM0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'M', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TM0GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:TM0,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getTM0ReportMessage() {
		if (TM0ReportMessage == null) {
			// "{Cr,d:TM0,;XX\r\n"
			TM0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'M', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TM0ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getTM0SetRequestMessage() {
		if (TM0SetRequestMessage == null) {
			// "}Cw,d:TM0,b:;XX\r\n"
			TM0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'M', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TM0SetRequestMessage;
	}

	/**
	 * Register TM1 read. It differs from the TM0 read only at index 8.
	 */
	public static final MessageService getTM1GetRequestMessage() {
		if (TM1GetRequestMessage == null) {
			// "}Cr,d:TM1;XX\r\n"
			TM1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'M', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TM1GetRequestMessage;
	}

	/**
	 * Answers the TM1 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getTM1ReportMessage() {
		if (TM1ReportMessage == null) {
			// "{Cr,d:TM1,;XX\r\n"
			TM1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'M', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TM1ReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as every register write. For example, "FF" makes
	 * "}Cw,d:TM1,b:FF;XX\r\n".
	 */
	public static final MessageService getTM1SetRequestMessage() {
		if (TM1SetRequestMessage == null) {
			// "}Cw,d:TM1,b:;XX\r\n"
			TM1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'M', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TM1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. Inserting "TM2" into getConfigurationReadRegisterRequestMessage gives these
	 * same bytes.
	 */
	public static final MessageService getTM2GetRequestMessage() {
		if (TM2GetRequestMessage == null) {
			// "}Cr,d:TM2;XX\r\n"
			TM2GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'M', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TM2GetRequestMessage;
	}

	/**
	 * Fifteen bytes. The comma at index 9 is inside the filter, and the value is read from key "b"
	 * with style 192.
	 */
	public static final MessageService getTM2ReportMessage() {
		if (TM2ReportMessage == null) {
			// "{Cr,d:TM2,;XX\r\n"
			TM2ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'M', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TM2ReportMessage;
	}

	/**
	 * Write of TM2. The filter "}Cw,d:TM2" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getTM2SetRequestMessage() {
		if (TM2SetRequestMessage == null) {
			// "}Cw,d:TM2,b:;XX\r\n"
			TM2SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'M', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TM2SetRequestMessage;
	}

	/**
	 * Fixed read of register TMA. Index 8 holds 'A', inside the filter.
	 */
	public static final MessageService getTMAGetRequestMessage() {
		if (TMAGetRequestMessage == null) {
			// "}Cr,d:TMA;XX\r\n"
			TMAGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'M', 'A', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TMAGetRequestMessage;
	}

	/**
	 * Matches only when "TMA," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getTMAReportMessage() {
		if (TMAReportMessage == null) {
			// "{Cr,d:TMA,;XX\r\n"
			TMAReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'M', 'A', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TMAReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "A5" makes "}Cw,d:TMA,b:A5;XX\r\n".
	 */
	public static final MessageService getTMASetRequestMessage() {
		if (TMASetRequestMessage == null) {
			// "}Cw,d:TMA,b:;XX\r\n"
			TMASetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'M', 'A', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TMASetRequestMessage;
	}

	/**
	 * Register TMB read. It differs from the TMA read only at index 8.
	 */
	public static final MessageService getTMBGetRequestMessage() {
		if (TMBGetRequestMessage == null) {
			// "}Cr,d:TMB;XX\r\n"
			TMBGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'M', 'B', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TMBGetRequestMessage;
	}

	/**
	 * The value of TMB comes from field "b" with style 192. The space between ',' and ';' lies
	 * outside the filter.
	 */
	public static final MessageService getTMBReportMessage() {
		if (TMBReportMessage == null) {
			// "{Cr,d:TMB,;XX\r\n"
			TMBReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'M', 'B', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TMBReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getTMBSetRequestMessage() {
		if (TMBSetRequestMessage == null) {
			// "}Cw,d:TMB,b:;XX\r\n"
			TMBSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'M', 'B', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TMBSetRequestMessage;
	}

	/**
	 * Read of register TP0. The filter includes '0' at index 8, so reads of TP1 through TP3 do not
	 * match.
	 */
	public static final MessageService getTP0GetRequestMessage() {
		if (TP0GetRequestMessage == null) {
			// "}Cr,d:TP0;XX\r\n"
			TP0GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'P', '0', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TP0GetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:TP0,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getTP0ReportMessage() {
		if (TP0ReportMessage == null) {
			// "{Cr,d:TP0,;XX\r\n"
			TP0ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'P', '0', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TP0ReportMessage;
	}

	/**
	 * The value goes in at offset 12 with style 196. For example, "0" makes
	 * "}Cw,d:TP0,b:0;XX\r\n".
	 */
	public static final MessageService getTP0SetRequestMessage() {
		if (TP0SetRequestMessage == null) {
			// "}Cw,d:TP0,b:;XX\r\n"
			TP0SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'P', '0', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TP0SetRequestMessage;
	}

	/**
	 * Register TP1 read. The nine filter bytes run from '}' through the name.
	 */
	public static final MessageService getTP1GetRequestMessage() {
		if (TP1GetRequestMessage == null) {
			// "}Cr,d:TP1;XX\r\n"
			TP1GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'P', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TP1GetRequestMessage;
	}

	/**
	 * Answers the TP1 read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getTP1ReportMessage() {
		if (TP1ReportMessage == null) {
			// "{Cr,d:TP1,;XX\r\n"
			TP1ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'P', '1', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TP1ReportMessage;
	}

	/**
	 * Write of TP1. The nine filter bytes stop before ",b:", so the value at offset 12 lies
	 * outside them.
	 */
	public static final MessageService getTP1SetRequestMessage() {
		if (TP1SetRequestMessage == null) {
			// "}Cw,d:TP1,b:;XX\r\n"
			TP1SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'P', '1', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TP1SetRequestMessage;
	}

	/**
	 * Fourteen bytes. The filter "}Cr,d:TP2" takes in the whole register name.
	 */
	public static final MessageService getTP2GetRequestMessage() {
		if (TP2GetRequestMessage == null) {
			// "}Cr,d:TP2;XX\r\n"
			TP2GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'P', '2', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TP2GetRequestMessage;
	}

	/**
	 * Fifteen bytes, including the comma that closes the name within the filter. The value is read
	 * from key "b" with style 192.
	 */
	public static final MessageService getTP2ReportMessage() {
		if (TP2ReportMessage == null) {
			// "{Cr,d:TP2,;XX\r\n"
			TP2ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'P', '2', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TP2ReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "3C" makes "}Cw,d:TP2,b:3C;XX\r\n".
	 */
	public static final MessageService getTP2SetRequestMessage() {
		if (TP2SetRequestMessage == null) {
			// "}Cw,d:TP2,b:;XX\r\n"
			TP2SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'P', '2', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TP2SetRequestMessage;
	}

	/**
	 * Fixed read of register TP3. Index 8 holds '3', the last byte the filter compares.
	 */
	public static final MessageService getTP3GetRequestMessage() {
		if (TP3GetRequestMessage == null) {
			// "}Cr,d:TP3;XX\r\n"
			TP3GetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'P', '3', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TP3GetRequestMessage;
	}

	/**
	 * Matches only when "TP3," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getTP3ReportMessage() {
		if (TP3ReportMessage == null) {
			// "{Cr,d:TP3,;XX\r\n"
			TP3ReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'P', '3', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TP3ReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value enters at offset 12 with style 196.
	 */
	public static final MessageService getTP3SetRequestMessage() {
		if (TP3SetRequestMessage == null) {
			// "}Cw,d:TP3,b:;XX\r\n"
			TP3SetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'P', '3', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TP3SetRequestMessage;
	}

	/**
	 * Register TPC read. Inserting "TPC" into getConfigurationReadRegisterRequestMessage gives the
	 * same fourteen bytes.
	 */
	public static final MessageService getTPCGetRequestMessage() {
		if (TPCGetRequestMessage == null) {
			// "}Cr,d:TPC;XX\r\n"
			TPCGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'P', 'C', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TPCGetRequestMessage;
	}

	/**
	 * The value of TPC comes from field "b" with style 192. The space between ',' and ';' lies
	 * past the ten filter bytes.
	 */
	public static final MessageService getTPCReportMessage() {
		if (TPCReportMessage == null) {
			// "{Cr,d:TPC,;XX\r\n"
			TPCReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'P', 'C', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TPCReportMessage;
	}

	/**
	 * Uses the same offset 12 and style 196 as the other writes. For example, "1F" makes
	 * "}Cw,d:TPC,b:1F;XX\r\n".
	 */
	public static final MessageService getTPCSetRequestMessage() {
		if (TPCSetRequestMessage == null) {
			// "}Cw,d:TPC,b:;XX\r\n"
			TPCSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'P', 'C', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TPCSetRequestMessage;
	}

	/**
	 * Read of register TWP. The name lies at indexes 6 to 8, inside the filter.
	 */
	public static final MessageService getTWPGetRequestMessage() {
		if (TWPGetRequestMessage == null) {
			// "}Cr,d:TWP;XX\r\n"
			TWPGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'T', 'W', 'P', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return TWPGetRequestMessage;
	}

	/**
	 * The filter spans ten bytes, "{Cr,d:TWP,". The value is read from key "b" with style 192.
	 */
	public static final MessageService getTWPReportMessage() {
		if (TWPReportMessage == null) {
			// "{Cr,d:TWP,;XX\r\n"
			TWPReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'T', 'W', 'P', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return TWPReportMessage;
	}

	/**
	 * Write of TWP. The filter "}Cw,d:TWP" leaves out the value inserted at offset 12 with style
	 * 196.
	 */
	public static final MessageService getTWPSetRequestMessage() {
		if (TWPSetRequestMessage == null) {
			// "}Cw,d:TWP,b:;XX\r\n"
			TWPSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'T', 'W', 'P', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return TWPSetRequestMessage;
	}

	/**
	 * Fixed eight bytes. The reply is matched by getTagAFIMapRawReportMessage, whose filter
	 * requires "{Ta,".
	 */
	public static final MessageService getTagAFIMapGetRequestMessage() {
		if (TagAFIMapGetRequestMessage == null) {
			// "}Ta;XX\r\n"
			TagAFIMapGetRequestMessage = new FilterMessage(new byte[] {'}', 'T', 'a', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return TagAFIMapGetRequestMessage;
	}

	/**
	 * The filter is "{Ta,". The value is read by key "t" with no style argument, as in the other
	 * three tag map reports.
	 */
	public static final MessageService getTagAFIMapRawReportMessage() {
		if (TagAFIMapRawReportMessage == null) {
			// "{Ta,;XX\r\n"
			TagAFIMapRawReportMessage = new ParameterMessage(new byte[] {'{', 'T', 'a', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "t"));
		}
		return TagAFIMapRawReportMessage;
	}

	/**
	 * The value is inserted at offset 6 after "i:", with style 68. The filter covers only "}Ix".
	 */
	public static final MessageService getTagDestroyRequestMessage() {
		if (TagDestroyRequestMessage == null) {
			// "}Ix,i:;XX\r\n"
			TagDestroyRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'x', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagDestroyRequestMessage;
	}

	/**
	 * Same layout as the other "}I" requests, with command 'e': the value goes in at offset 6 with
	 * style 68, and the filter is "}Ie".
	 */
	public static final MessageService getTagEraseRequestMessage() {
		if (TagEraseRequestMessage == null) {
			// "}Ie,i:;XX\r\n"
			TagEraseRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'e', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagEraseRequestMessage;
	}

	/**
	 * Eight fixed bytes. The reply is matched by getTagMapRawReportMessage through "{Tm,".
	 */
	public static final MessageService getTagMapGetRequestMessage() {
		if (TagMapGetRequestMessage == null) {
			// "}Tm;XX\r\n"
			TagMapGetRequestMessage = new FilterMessage(new byte[] {'}', 'T', 'm', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return TagMapGetRequestMessage;
	}

	/**
	 * Reads key "t" after the four-byte filter "{Tm,". The comma keeps the request's letters,
	 * arriving with '{', from matching without a field.
	 */
	public static final MessageService getTagMapRawReportMessage() {
		if (TagMapRawReportMessage == null) {
			// "{Tm,;XX\r\n"
			TagMapRawReportMessage = new ParameterMessage(new byte[] {'{', 'T', 'm', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "t"));
		}
		return TagMapRawReportMessage;
	}

	/**
	 * The value is inserted at offset 6 after "i:", with style 68. The filter "}Im" leaves the
	 * value out.
	 */
	public static final MessageService getTagMuteRequestMessage() {
		if (TagMuteRequestMessage == null) {
			// "}Im,i:;XX\r\n"
			TagMuteRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'm', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagMuteRequestMessage;
	}

	/**
	 * Fixed eight-byte request. Its three-byte filter "}Tn" covers every byte before the ';'.
	 */
	public static final MessageService getTagNewRoundMapGetRequestMessage() {
		if (TagNewRoundMapGetRequestMessage == null) {
			// "}Tn;XX\r\n"
			TagNewRoundMapGetRequestMessage = new FilterMessage(new byte[] {'}', 'T', 'n', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return TagNewRoundMapGetRequestMessage;
	}

	/**
	 * The four-byte filter "{Tn," is followed by key "t", read with no style argument.
	 */
	public static final MessageService getTagNewRoundMapRawReportMessage() {
		if (TagNewRoundMapRawReportMessage == null) {
			// "{Tn,;XX\r\n"
			TagNewRoundMapRawReportMessage = new ParameterMessage(new byte[] {'{', 'T', 'n', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "t"));
		}
		return TagNewRoundMapRawReportMessage;
	}

	/**
	 * Eight fixed bytes. The reply is matched by getTagProtocolBMapRawReportMessage through
	 * "{Tb,".
	 */
	public static final MessageService getTagProtocolBMapGetRequestMessage() {
		if (TagProtocolBMapGetRequestMessage == null) {
			// "}Tb;XX\r\n"
			TagProtocolBMapGetRequestMessage = new FilterMessage(new byte[] {'}', 'T', 'b', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3));
		}
		return TagProtocolBMapGetRequestMessage;
	}

	/**
	 * Reads key "t" once "{Tb," matches. This is the same layout as the other tag map reports.
	 */
	public static final MessageService getTagProtocolBMapRawReportMessage() {
		if (TagProtocolBMapRawReportMessage == null) {
			// "{Tb,;XX\r\n"
			TagProtocolBMapRawReportMessage = new ParameterMessage(new byte[] {'{', 'T', 'b', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "t"));
		}
		return TagProtocolBMapRawReportMessage;
	}

	/**
	 * Command 'z': the value goes in at offset 6 after "i:", with style 68, and the filter is
	 * "}Iz".
	 */
	public static final MessageService getTagResetRequestMessage() {
		if (TagResetRequestMessage == null) {
			// "}Iz,i:;XX\r\n"
			TagResetRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'z', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagResetRequestMessage;
	}

	/**
	 * The value is inserted at offset 6 with style 68. For example, "E0" gives "}Is,i:E0;XX\r\n",
	 * and the filter "}Is" ignores the value.
	 */
	public static final MessageService getTagSelectRequestMessage() {
		if (TagSelectRequestMessage == null) {
			// "}Is,i:;XX\r\n"
			TagSelectRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 's', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagSelectRequestMessage;
	}

	/**
	 * Command 'u': the value goes in at offset 6 after "i:", with style 68, and the filter is
	 * "}Iu".
	 */
	public static final MessageService getTagWakeupRequestMessage() {
		if (TagWakeupRequestMessage == null) {
			// "}Iu,i:;XX\r\n"
			TagWakeupRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'u', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return TagWakeupRequestMessage;
	}

	/**
	 * Register VFC read. Index 8 holds 'C', inside the nine-byte filter.
	 */
	public static final MessageService getVFCGetRequestMessage() {
		if (VFCGetRequestMessage == null) {
			// "}Cr,d:VFC;XX\r\n"
			VFCGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'V', 'F', 'C', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return VFCGetRequestMessage;
	}

	/**
	 * Answers the VFC read. The '{' at index 0 sets it apart from the request, and the value is
	 * read from key "b" with style 192.
	 */
	public static final MessageService getVFCReportMessage() {
		if (VFCReportMessage == null) {
			// "{Cr,d:VFC,;XX\r\n"
			VFCReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'V', 'F', 'C', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return VFCReportMessage;
	}

	/**
	 * Seventeen-byte template. The value is inserted at offset 12 with style 196; for example,
	 * "FF" makes "}Cw,d:VFC,b:FF;XX\r\n".
	 */
	public static final MessageService getVFCSetRequestMessage() {
		if (VFCSetRequestMessage == null) {
			// "}Cw,d:VFC,b:;XX\r\n"
			VFCSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'V', 'F', 'C', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return VFCSetRequestMessage;
	}

	/**
	 * Carries the fixed field "f:1". The filter stops at four bytes, "}Rv,", before that field's
	 * key.
	 */
	public static final MessageService getVersionGetRequestMessage() {
		if (VersionGetRequestMessage == null) {
			// "}Rv,f:1;XX\r\n"
			VersionGetRequestMessage = new FilterMessage(new byte[] {'}', 'R', 'v', ',', 'f', ':', '1', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4));
		}
		return VersionGetRequestMessage;
	}

	/**
	 * Uses the four-byte filter "{Rv,", the same as getSerialNumberReportMessage's. It reads key
	 * "d" with no style argument.
	 */
	public static final MessageService getVersionReportMessage() {
		if (VersionReportMessage == null) {
			// "{Rv,;XX\r\n"
			VersionReportMessage = new ParameterMessage(new byte[] {'{', 'R', 'v', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 4),
				new FieldParameter("", null, "d"));
		}
		return VersionReportMessage;
	}

	/**
	 * The value is inserted at offset 6 after "i:", with style 68. For example, "E0" gives
	 * "}Iw,i:E0;XX\r\n", thirteen bytes long, while the filter covers only "}Iw".
	 */
	public static final MessageService getWriteTagRequestMessage() {
		if (WriteTagRequestMessage == null) {
			// "}Iw,i:;XX\r\n"
			WriteTagRequestMessage = new ParameterMessage(new byte[] {'}', 'I', 'w', ',', 'i', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 3),
				new SimpleParameter("", null, 6, 0, (short) 68));
		}
		return WriteTagRequestMessage;
	}

	/**
	 * Fixed read of register XSZ. The nine filter bytes run through 'Z' at index 8.
	 */
	public static final MessageService getXSZGetRequestMessage() {
		if (XSZGetRequestMessage == null) {
			// "}Cr,d:XSZ;XX\r\n"
			XSZGetRequestMessage = new FilterMessage(new byte[] {'}', 'C', 'r', ',', 'd', ':', 'X', 'S', 'Z', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9));
		}
		return XSZGetRequestMessage;
	}

	/**
	 * Matches only when "XSZ," follows "{Cr,d:". The value is then found by key "b" with style
	 * 192.
	 */
	public static final MessageService getXSZReportMessage() {
		if (XSZReportMessage == null) {
			// "{Cr,d:XSZ,;XX\r\n"
			XSZReportMessage = new ParameterMessage(new byte[] {'{', 'C', 'r', ',', 'd', ':', 'X', 'S', 'Z', ',', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 10),
				new FieldParameter("", null, "b", (short) 192));
		}
		return XSZReportMessage;
	}

	/**
	 * Has 'w' at index 2 where the read has 'r'. The value is inserted at offset 12 with style
	 * 196; for example, "A5" makes "}Cw,d:XSZ,b:A5;XX\r\n".
	 */
	public static final MessageService getXSZSetRequestMessage() {
		if (XSZSetRequestMessage == null) {
			// "}Cw,d:XSZ,b:;XX\r\n"
			XSZSetRequestMessage = new ParameterMessage(new byte[] {'}', 'C', 'w', ',', 'd', ':', 'X', 'S', 'Z', ',', 'b', ':', ';', 'X', 'X', '\r', '\n'},
				new SimpleFilter(0, 9),
				new SimpleParameter("", null, 12, 0, (short) 196));
		}
		return XSZSetRequestMessage;
	}
}
