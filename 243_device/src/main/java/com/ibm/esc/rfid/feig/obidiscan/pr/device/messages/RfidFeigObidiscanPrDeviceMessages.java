/*
 * Builds a fixed set of byte-frame message objects for the pr reader driver when the class is
 * initialized, and hands them out through static getters. Requests are FilterMessage or
 * ParameterMessage objects, each paired with one of two shared SimpleFilter instances. Replies are
 * ParameterMessage or ResponseMessage objects paired with a five-byte Filter, and each
 * ResponseMessage also holds the request it answers, fetched through that request's getter. Field
 * initializers call the getters while the class initializes, so every field must be declared below
 * the fields its initializer reads; otherwise the getter returns null at that moment. Each getter
 * returns the same instance on every call, so all callers share whatever state those objects keep.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Pre-defined messages for use with the pr driver.
 */
public class RfidFeigObidiscanPrDeviceMessages {

	/**
	 * Spells out the package and class name as a string literal. Nothing derives it from the class
	 * itself, so moving or renaming the class leaves this text unchanged unless it is edited by
	 * hand.
	 */
	static public final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.messages.RfidFeigObidiscanPrDeviceMessages";

	/**
	 * Returned by getFilterFFFFFFFFFF, so that getter's name and this field's name refer to the
	 * same object: a SimpleFilter built from 0 and 5. The CPU reset, RF reset, input get and
	 * software version get requests pair with it, and the other requests use filterFirst6. It must
	 * be declared before CPUResetRequestMessage, whose initializer calls the getter; in Java, a
	 * static field read before its initializer has run is still null.
	 */
	private static final FilterService filterFirst5 = new SimpleFilter(0, 5);
	/**
	 * A request with no variable part, so it is a FilterMessage rather than a ParameterMessage and
	 * takes only fixed frame bytes and the shared five-argument filter. The byte array literal is
	 * created here and is referenced only by this message.
	 */
	private static final MessageService CPUResetRequestMessage = new FilterMessage(new byte[] { 2, 0, 7, 0, 99, -104, -5 },
			getFilterFFFFFFFFFF());

	/**
	 * Shared through getParameter_ubyte_40_8 by every field whose name ends in
	 * StatusReportMessage. It is built from the name Parameter_ubyte_40_8, null, 5, 1 and (short)
	 * 1. RFOutputSetRequestMessage builds its own SimpleParameter with the same numbers but an
	 * empty name, so a change here does not reach that request.
	 */
	private static final ParameterService statusParameter = new SimpleParameter("Parameter_ubyte_40_8", null, 5, 1, (short) 1);
	/**
	 * Returned by getFilterFF00FFFF and paired with most reply messages. The report variants for
	 * inventory, lock, read and write multiple blocks, AFI and DSFI each build their own Filter
	 * from the same five bytes. Those are separate instances that an edit here leaves untouched.
	 */
	private static final FilterService filterMaskFF00FFFF = new Filter(new byte[] { -1, 0, 0, -1, -1 });
	/**
	 * Its initializer reads statusParameter and filterMaskFF00FFFF through their getters, which
	 * works only because both are declared just above. Swapping the order would hand null to the
	 * ParameterMessage constructor.
	 */
	private static final MessageService CPUResetStatusReportMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, 99, 0, -61, -86 },
			getFilterFF00FFFF(), getParameter_ubyte_40_8());

	/**
	 * Built like the CPU reset request, as a FilterMessage with fixed bytes and the shared
	 * five-argument filter; only the frame bytes differ.
	 */
	private static final MessageService RFResetRequestMessage = new FilterMessage(new byte[] { 2, 0, 7, 0, 105, -62, 84 },
			getFilterFFFFFFFFFF());

	/**
	 * Mirrors CPUResetStatusReportMessage, with the reply filter and the shared status parameter,
	 * and only the frame bytes changed. Being a ParameterMessage rather than a ResponseMessage, it
	 * holds no reference to the RF reset request.
	 */
	private static final MessageService RFResetStatusReportMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, 105, 0, -77, 87 },
			getFilterFF00FFFF(), getParameter_ubyte_40_8());

	/**
	 * Returned by getFilterFFFFFFFFFFFF; a SimpleFilter built from 0 and 6. Every request declared
	 * after it pairs with this filter except InputGetRequestMessage and
	 * SoftwareVersionGetRequestMessage, which go back to filterFirst5. It must stay above
	 * RFOutputONRequestMessage, the first initializer that asks for it.
	 */
	private static final FilterService filterFirst6 = new SimpleFilter(0, 6);
	/**
	 * ON and OFF are separate fixed-frame requests, one per output state, each with the
	 * six-argument filter and no parameter; callers choose the state by choosing the getter.
	 */
	private static final MessageService RFOutputONRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, 106, 1, 82, 108 },
			getFilterFFFFFFFFFFFF());

	private static final MessageService RFOutputOFFRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, 106, 0, -37, 125 },
			getFilterFFFFFFFFFFFF());

	/**
	 * Carries exactly the frame bytes of the OFF request, but as a ParameterMessage with an inline
	 * SimpleParameter. That parameter has statusParameter's numbers under an empty name and is a
	 * different object from statusParameter.
	 */
	private static final MessageService RFOutputSetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, 106, 0, -37, 125 },
			getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 5, 1, (short) 1));

	/**
	 * Repeats the OFF request's frame bytes once more. What makes it a reply is the pairing with
	 * getFilterFF00FFFF and the shared status parameter in place of the six-argument filter.
	 */
	private static final MessageService RFOutputStatusReportMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, 106, 0, -37, 125 },
			getFilterFF00FFFF(), getParameter_ubyte_40_8());

	/**
	 * Uses the five-argument filter, unlike the RF output requests declared just above it.
	 */
	private static final MessageService InputGetRequestMessage = new FilterMessage(new byte[] { 2, 0, 7, 0, 116, -90, -97 },
			getFilterFFFFFFFFFF());

	/**
	 * Status reply for the input query: the reply filter plus the shared status parameter, like
	 * the other status replies.
	 */
	private static final MessageService InputStatusReportMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, 116, 0, 90, 114 },
			getFilterFF00FFFF(), getParameter_ubyte_40_8());

	/**
	 * Returned by getParameter_bytes_48 and built from Parameter_bytes_48, null, 6, 0 and (short)
	 * 84. It is shared by the reply fields whose names end in ReportMessage but not
	 * StatusReportMessage, except SWRev, DRevision, SWType and TrType, which build their own.
	 * Several requests build inline parameters from these same numbers under an empty name; those
	 * are distinct objects.
	 */
	private static final ParameterService reportParameter = new SimpleParameter("Parameter_bytes_48", null, 6, 0, (short) 84);
	/**
	 * Pairs the reply filter with reportParameter, which gives the input query two reply shapes:
	 * this one and InputStatusReportMessage with the status parameter. It must follow
	 * reportParameter, which its getter call reads.
	 */
	private static final MessageService InputReportMessage = new ParameterMessage(
			new byte[] { 2, 0, 9, 0, 116, 0, 0, -23, -10 }, getFilterFF00FFFF(), getParameter_bytes_48());

	/**
	 * A fixed-frame request on the five-argument filter, and the last field in the class that uses
	 * filterFirst5.
	 */
	private static final MessageService SoftwareVersionGetRequestMessage = new FilterMessage(new byte[] { 2, 0, 7, 0, 101, -82, -98 },
			getFilterFFFFFFFFFF());

	/**
	 * Status reply for the software version request, built like the other ParameterMessage status
	 * replies.
	 */
	private static final MessageService SoftwareVersionStatusReportMessage = new ParameterMessage(new byte[] {
			2, 0, 8, 0, 101, 0, 19, -2 }, getFilterFF00FFFF(), getParameter_ubyte_40_8());

	/**
	 * Has a longer frame than the software version status reply and is paired with the shared
	 * report parameter rather than the status parameter.
	 */
	private static final MessageService SoftwareVersionReportMessage = new ParameterMessage(new byte[] {
			2, 0, 19, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -113, -88 }, getFilterFF00FFFF(), getParameter_bytes_48());

	/**
	 * SWRev, DRevision, SWType and TrType declare identical frame bytes and all use the reply
	 * filter. They differ only in their inline SimpleParameter, whose third and fourth arguments
	 * are 6 and 2, 8 and 1, 10 and 1, and 11 and 2. Each one gets its own array and parameter
	 * object.
	 */
	private static final MessageService SWRevReportMessage = new ParameterMessage(new byte[] {
			2, 0, 15, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 64, 68 }, getFilterFF00FFFF(), new SimpleParameter("", null, 6, 2, (short) 1));

	/**
	 * Same frame as SWRevReportMessage; its inline parameter uses 8 and 1 where SWRev uses 6 and
	 * 2.
	 */
	private static final MessageService DRevisionReportMessage = new ParameterMessage(new byte[] {
			2, 0, 15, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 64, 68 }, getFilterFF00FFFF(), new SimpleParameter("", null, 8, 1, (short) 1));

	/**
	 * Same frame again; its inline parameter uses 10 and 1.
	 */
	private static final MessageService SWTypeReportMessage = new ParameterMessage(new byte[] {
			2, 0, 15, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 64, 68 }, getFilterFF00FFFF(), new SimpleParameter("", null, 10, 1, (short) 1));

	/**
	 * Same frame again; its inline parameter uses 11 and 2, and like the three above it has an
	 * empty name.
	 */
	private static final MessageService TrTypeReportMessage = new ParameterMessage(new byte[] {
			2, 0, 15, 0, 101, 0, 0, 0, 0, 0, 0, 0, 0, 64, 68 }, getFilterFF00FFFF(), new SimpleParameter("", null, 11, 2, (short) 1));

	/**
	 * Both inventory replies receive this object through getInventoryGetRequestMessage during
	 * their own initialization, so it must stay declared above them. Placed below them, the getter
	 * would still return null at that moment.
	 */
	private static final MessageService InventoryGetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 9, 0, -80, 1, 0, -54, -122 }, getFilterFFFFFFFFFFFF());

	/**
	 * A ResponseMessage rather than a ParameterMessage: its fourth argument holds the inventory
	 * get request, which links this reply to it. The 24-element frame is reused verbatim by the
	 * block, AFI, DSFI and system information replies. Within this class, the linked request, the
	 * parameter and the filter are what set these replies apart.
	 */
	private static final MessageService InventoryStatusReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_ubyte_40_8(), getInventoryGetRequestMessage());

	/**
	 * Has the same frame bytes and linked request as the status reply. It swaps in reportParameter
	 * and a newly built Filter whose bytes equal filterMaskFF00FFFF but which is a separate
	 * instance.
	 */
	private static final MessageService InventoryReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(
					new byte[] { -1, 0, 0, -1, -1 }), getParameter_bytes_48(), getInventoryGetRequestMessage());

	/**
	 * A second inventory request with its own frame bytes and the six-argument filter. Neither
	 * inventory reply links to it; both link to InventoryGetRequestMessage.
	 */
	private static final MessageService InventoryMoreGetRequestMessage = new FilterMessage(new byte[] { 2, 0, 9, 0, -80, 1, -128,
			-62, 2 }, getFilterFFFFFFFFFFFF());

	/**
	 * A parameterized request whose inline SimpleParameter uses 7, 8 and (short) 80. The
	 * select-addressed and reset-to-ready-addressed requests repeat these numbers, each in a
	 * separate instance.
	 */
	private static final MessageService StayQuietAddressedRequestMessage = new ParameterMessage(new byte[] { 2, 0, 17, 0, -80, 2,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 60, 24 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 7, 8, (short) 80));

	/**
	 * Its frame has six elements, shorter than the other reply frames around it. It is linked
	 * through getStayQuietAddressedRequestMessage, so it must follow that request's declaration.
	 */
	private static final MessageService StayQuietAddressedStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 8, 0, -80,
			0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getStayQuietAddressedRequestMessage());

	/**
	 * Unlike the inventory request, this is a ParameterMessage. It carries an inline
	 * SimpleParameter with reportParameter's numbers under an empty name, plus the six-argument
	 * filter.
	 */
	private static final MessageService LockMultipleBlocksGetRequestMessage = new ParameterMessage(
			new byte[] { 2, 0, 8, 0, -80, 34, -128, -35 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the lock request through its getter, with the common 24-element frame
	 * and the shared status parameter.
	 */
	private static final MessageService LockMultipleBlocksStatusReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_ubyte_40_8(), getLockMultipleBlocksGetRequestMessage());

	/**
	 * Report form of the lock reply: the report parameter, its own Filter copy of the reply bytes,
	 * and the same linked request as the status reply.
	 */
	private static final MessageService LockMultipleBlocksReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1,
			-1 }), getParameter_bytes_48(), getLockMultipleBlocksGetRequestMessage());

	/**
	 * Read request built like the lock request (ParameterMessage, six-argument filter, inline
	 * parameter with reportParameter's numbers), differing only in its frame bytes.
	 */
	private static final MessageService ReadMultipleBlocksGetRequestMessage = new ParameterMessage(new byte[] {
			2, 0, 8, 0, -80, 35, 9, -52 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Linked to the read request through its getter, so it must stay below that request.
	 */
	private static final MessageService ReadMultipleBlocksStatusReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_ubyte_40_8(), getReadMultipleBlocksGetRequestMessage());

	/**
	 * Report variant of the read reply, again with a separately built Filter rather than
	 * filterMaskFF00FFFF.
	 */
	private static final MessageService ReadMultipleBlocksReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1,
			-1 }), getParameter_bytes_48(), getReadMultipleBlocksGetRequestMessage());

	/**
	 * Write request with the same construction as the lock and read requests; only the frame bytes
	 * differ.
	 */
	private static final MessageService WriteMultipleBlocksGetRequestMessage = new ParameterMessage(new byte[] {
			2, 0, 8, 0, -80, 36, -74, -72 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the write request, with the common 24-element frame.
	 */
	private static final MessageService WriteMultipleBlocksStatusReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_ubyte_40_8(), getWriteMultipleBlocksGetRequestMessage());

	/**
	 * Report variant linked to the write request, with the report parameter and its own Filter
	 * copy.
	 */
	private static final MessageService WriteMultipleBlocksReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1,
			-1 }), getParameter_bytes_48(), getWriteMultipleBlocksGetRequestMessage());

	/**
	 * Carries the inline parameter built from 7, 8 and (short) 80, like the stay-quiet request,
	 * and the six-argument filter.
	 */
	private static final MessageService SelectAddressedRequestMessage = new ParameterMessage(new byte[] { 2, 0, 17, 0, -80, 37,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 124, 112 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 7, 8, (short) 80));

	/**
	 * Its six-element frame is identical to StayQuietAddressedStatusReportMessage's; within this
	 * class, only the linked request tells the two apart.
	 */
	private static final MessageService SelectAddressedStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 8, 0, -80,
			0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getSelectAddressedRequestMessage());

	/**
	 * Reset-to-ready request with no parameter; both reset-to-ready replies link to this one, so
	 * it must stay above them.
	 */
	private static final MessageService ResetToReadyGetRequestMessage = new FilterMessage(new byte[] { 2, 0, 9, 0, -80, 38, 0,
			-15, -24 }, getFilterFFFFFFFFFFFF());

	/**
	 * Its eight-element frame is shared exactly with ResetToReadyReportMessage.
	 */
	private static final MessageService ResetToReadyStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 8, 0, -80,
			0, -112, -33 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getResetToReadyGetRequestMessage());

	/**
	 * Differs from the status reply only in its parameter. Unlike the inventory and block report
	 * variants, it reuses the shared filterMaskFF00FFFF.
	 */
	private static final MessageService ResetToReadyReportMessage = new ResponseMessage(new byte[] { 2, 0, 8, 0, -80, 0,
			-112, -33 }, getFilterFF00FFFF(), getParameter_bytes_48(), getResetToReadyGetRequestMessage());

	/**
	 * Addressed form with the inline parameter built from 7, 8 and (short) 80. No ResponseMessage
	 * in the class links to it or to the selected form.
	 */
	private static final MessageService ResetToReadyAddressedRequestMessage = new ParameterMessage(new byte[] { 2, 0, 17, 0, -80,
			38, 1, 0, 0, 0, 0, 0, 0, 0, 0, 21, 4 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 7, 8, (short) 80));

	/**
	 * Selected form: a fixed frame with no parameter, on the six-argument filter.
	 */
	private static final MessageService ResetToReadySelectedRequestMessage = new FilterMessage(new byte[] { 2, 0, 9, 0, -80,
			38, 2, -29, -53 }, getFilterFFFFFFFFFFFF());

	/**
	 * Write AFI request, built like the block requests, as a ParameterMessage with an inline
	 * parameter carrying reportParameter's numbers.
	 */
	private static final MessageService WriteAFIGetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, -80, 39, 45,
			-118 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the write AFI request, with the common 24-element frame.
	 */
	private static final MessageService WriteAFIStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
			getWriteAFIGetRequestMessage());

	/**
	 * Report variant for write AFI, with its own Filter copy and the shared report parameter.
	 */
	private static final MessageService WriteAFIReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1, -1 }), getParameter_bytes_48(),
			getWriteAFIGetRequestMessage());

	/**
	 * Lock AFI request, built the same way as the write AFI request.
	 */
	private static final MessageService LockAFIGetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, -80, 40, -38,
			114 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the lock AFI request through its getter.
	 */
	private static final MessageService LockAFIStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getLockAFIGetRequestMessage());

	/**
	 * Report variant for lock AFI, again building a separate Filter with the reply bytes.
	 */
	private static final MessageService LockAFIReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1, -1 }), getParameter_bytes_48(),
			getLockAFIGetRequestMessage());

	/**
	 * Write DSFI request, built the same way as the AFI requests.
	 */
	private static final MessageService WriteDSFIGetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, -80, 41, 83,
			99 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the write DSFI request.
	 */
	private static final MessageService WriteDSFIStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getWriteDSFIGetRequestMessage());

	/**
	 * Report variant for write DSFI, with its own Filter copy.
	 */
	private static final MessageService WriteDSFIReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1, -1 }), getParameter_bytes_48(),
			getWriteDSFIGetRequestMessage());

	/**
	 * Lock DSFI request; like the other block, AFI and DSFI requests, it carries an inline
	 * parameter that is not reportParameter itself.
	 */
	private static final MessageService LockDSFIGetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 8, 0, -80, 42, -56,
			81 }, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 6, 0, (short) 84));

	/**
	 * Status reply linked to the lock DSFI request.
	 */
	private static final MessageService LockDSFIStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getLockDSFIGetRequestMessage());

	/**
	 * Report variant for lock DSFI; the last field in the class that builds its own Filter copy.
	 */
	private static final MessageService LockDSFIReportMessage = new ResponseMessage(new byte[] { 2, 0, 24, 0, -80,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, new Filter(new byte[] { -1, 0, 0, -1, -1 }), getParameter_bytes_48(),
			getLockDSFIGetRequestMessage());

	/**
	 * The two system information requests are both FilterMessages on the six-argument filter and
	 * differ only in frame bytes. Both replies link to this get form, not to
	 * SystemInformationRequestMessage.
	 */
	private static final MessageService SystemInformationGetRequestMessage = new FilterMessage(new byte[] { 2, 0, 9, 0, -80,
			43, 0, -119, 88 }, getFilterFFFFFFFFFFFF());

	/**
	 * Second system information request; no reply in the class links to it.
	 */
	private static final MessageService SystemInformationRequestMessage = new FilterMessage(new byte[] {
			2, 0, 9, 0, -80, 43, 2, -101, 123 }, getFilterFFFFFFFFFFFF());

	/**
	 * Status reply on the common 24-element frame, linked to the get form.
	 */
	private static final MessageService SystemInformationStatusReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_ubyte_40_8(), getSystemInformationGetRequestMessage());

	/**
	 * Report form; unlike the block, AFI and DSFI reports, it uses the shared filterMaskFF00FFFF.
	 */
	private static final MessageService SystemInformationReportMessage = new ResponseMessage(new byte[] {
			2, 0, 24, 0, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -74, -65 }, getFilterFF00FFFF(),
			getParameter_bytes_48(), getSystemInformationGetRequestMessage());

	/**
	 * Opens the first of eleven numbered configuration blocks. Each block declares twelve messages
	 * in one order: RAM get, RAM set, RAM status report, RAM report, save, save status report, set
	 * default, set-default status report, EEPROM get, EEPROM set, EEPROM status report, EEPROM
	 * report. Within a block, each request sits above the replies that link to it.
	 */
	private static final MessageService ReaderConfigurationRAM1GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		1, -69, 120 }, getFilterFFFFFFFFFFFF());

	/**
	 * Returned by getParameter_bytes_48_112 and built from Parameter_bytes_48_112, null, 6, 14 and
	 * (short) 80. All twenty-two RAM and EEPROM set requests share it. It is declared here, just
	 * ahead of the first set request that reads it.
	 */
	private static final ParameterService configParameter = new SimpleParameter("Parameter_bytes_48_112", null, 6, 14, (short) 80);
	/**
	 * Set request: a ParameterMessage with the shared configuration parameter. No ResponseMessage
	 * in the class links to a set request; the RAM replies link to the RAM get request instead.
	 */
	private static final MessageService ReaderConfigurationRAM1SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0, -127,
		1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, -67 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * This 22-element frame is repeated verbatim by every RAM and EEPROM status report and report
	 * in all eleven blocks. Within the class, they are told apart by the linked get request and
	 * the parameter.
	 */
	private static final MessageService ReaderConfigurationRAM1StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0, -128,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM1GetRequestMessage());

	/**
	 * Report form of the RAM reply: reportParameter instead of statusParameter, with the same
	 * frame and linked request.
	 */
	private static final MessageService ReaderConfigurationRAM1ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0, -128,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM1GetRequestMessage());

	/**
	 * Save request: a fixed frame with no parameter, on the six-argument filter.
	 */
	private static final MessageService ReaderConfiguration1SaveRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -126, 1, 11, 75 }, getFilterFFFFFFFFFFFF());

	/**
	 * All eleven save status replies share this six-element frame; the linked save request is what
	 * distinguishes them.
	 */
	private static final MessageService ReaderConfiguration1SaveStatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration1SaveRequestMessage());

	/**
	 * Set-default request: a fixed frame with no parameter.
	 */
	private static final MessageService ReaderConfiguration1SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 1, -45, 82 }, getFilterFFFFFFFFFFFF());

	/**
	 * All eleven set-default status replies share this six-element frame; each links to its own
	 * block's set-default request.
	 */
	private static final MessageService ReaderConfiguration1SetDefaultStatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration1SetDefaultRequestMessage());

	/**
	 * EEPROM get request; this block's two EEPROM replies link to it, so it precedes them.
	 */
	private static final MessageService ReaderConfigurationEEPROM1GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -127, -77, -4 }, getFilterFFFFFFFFFFFF());

	/**
	 * EEPROM set request, holding the same configParameter instance as the RAM set request.
	 */
	private static final MessageService ReaderConfigurationEEPROM1SetRequestMessage = new ParameterMessage(
			new byte[] { 2, 0, 22, 0, -127, -127, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 119, -126 },
			getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * EEPROM status reply, linked to the EEPROM get request, not to the EEPROM set request.
	 */
	private static final MessageService ReaderConfigurationEEPROM1StatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM1GetRequestMessage());

	/**
	 * EEPROM report form, with the report parameter and the same link.
	 */
	private static final MessageService ReaderConfigurationEEPROM1ReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM1GetRequestMessage());

	/**
	 * Block 2 starts here, with the same twelve-message layout as block 1. This RAM get request
	 * must stay above the two RAM 2 replies that read it through its getter.
	 */
	private static final MessageService ReaderConfigurationRAM2GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		2, 32, 74 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 2 set request, holding the shared configParameter.
	 */
	private static final MessageService ReaderConfigurationRAM2SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0, -127,
		2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 124, 101 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 2 get request; the frame bytes are the same as in block 1.
	 */
	private static final MessageService ReaderConfigurationRAM2StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0, -128,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM2GetRequestMessage());

	/**
	 * RAM 2 report: the same frame and link, with the report parameter.
	 */
	private static final MessageService ReaderConfigurationRAM2ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0, -128,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM2GetRequestMessage());

	/**
	 * Save request for block 2; its status reply links back to it.
	 */
	private static final MessageService ReaderConfiguration2SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -126,
		2, -112, 121 }, getFilterFFFFFFFFFFFF());

	/**
	 * Shared save-status frame; linked to the block 2 save request.
	 */
	private static final MessageService ReaderConfiguration2SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration2SaveRequestMessage());

	/**
	 * Set-default request for block 2.
	 */
	private static final MessageService ReaderConfiguration2SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 2, 72, 96 }, getFilterFFFFFFFFFFFF());

	/**
	 * Linked to the block 2 set-default request.
	 */
	private static final MessageService ReaderConfiguration2SetDefaultStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 8,
		0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration2SetDefaultRequestMessage());

	/**
	 * EEPROM 2 get request, read by the two EEPROM 2 replies below it.
	 */
	private static final MessageService ReaderConfigurationEEPROM2GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -126, 40, -50 }, getFilterFFFFFFFFFFFF());

	/**
	 * EEPROM 2 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationEEPROM2SetRequestMessage = new ParameterMessage(
			new byte[] { 2, 0, 22, 0, -127, -126, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9, 90 },
			getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * EEPROM 2 status reply, linked to the EEPROM 2 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM2StatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM2GetRequestMessage());

	/**
	 * EEPROM 2 report, linked to the same request.
	 */
	private static final MessageService ReaderConfigurationEEPROM2ReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM2GetRequestMessage());

	/**
	 * Block 3 starts here, laid out like the earlier blocks; its replies reference this get
	 * request through its getter.
	 */
	private static final MessageService ReaderConfigurationRAM3GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		3, -87, 91 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 3 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM3SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0, -127,
		3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 86, 45 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 3 get request.
	 */
	private static final MessageService ReaderConfigurationRAM3StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM3GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM3ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM3GetRequestMessage());

	/**
	 * Save request for block 3.
	 */
	private static final MessageService ReaderConfiguration3SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 3, 25, 104 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration3SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration3SaveRequestMessage());

	/**
	 * Set-default request for block 3.
	 */
	private static final MessageService ReaderConfiguration3SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 3, -63, 113 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration3SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration3SetDefaultRequestMessage());

	/**
	 * EEPROM 3 get request; both EEPROM 3 replies link to it.
	 */
	private static final MessageService ReaderConfigurationEEPROM3GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -125, -95, -33 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM3SetRequestMessage = new ParameterMessage(
			new byte[] { 2, 0, 22, 0, -127, -125, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 35, 18 },
			getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 3 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM3StatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM3GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM3ReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM3GetRequestMessage());

	/**
	 * Block 4 starts here, with the same field order; moving this request below its replies would
	 * leave them linked to null.
	 */
	private static final MessageService ReaderConfigurationRAM4GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		4, 22, 47 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 4 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM4SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0, -127,
		4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -111, -35 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 4 get request.
	 */
	private static final MessageService ReaderConfigurationRAM4StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM4GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM4ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0, -128,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM4GetRequestMessage());

	/**
	 * Save request for block 4.
	 */
	private static final MessageService ReaderConfiguration4SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 4, -90, 28 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration4SaveStatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 8, 0,
		-126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration4SaveRequestMessage());

	/**
	 * Set-default request for block 4.
	 */
	private static final MessageService ReaderConfiguration4SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 4, 126, 5 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration4SetDefaultStatusReportMessage = new ResponseMessage(
		new byte[] { 2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration4SetDefaultRequestMessage());

	/**
	 * EEPROM 4 get request, read by the EEPROM 4 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM4GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -124, 30, -85 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM4SetRequestMessage = new ParameterMessage(new byte[] { 2, 0,
		22, 0, -127, -124, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -28, -30 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 4 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM4StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM4GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM4ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM4GetRequestMessage());

	/**
	 * Block 5 starts here, with the same twelve-message layout.
	 */
	private static final MessageService ReaderConfigurationRAM5GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		5, -97, 62 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 5 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM5SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0,
		-127, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -69, -107 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 5 get request.
	 */
	private static final MessageService ReaderConfigurationRAM5StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM5GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM5ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM5GetRequestMessage());

	/**
	 * Save request for block 5.
	 */
	private static final MessageService ReaderConfiguration5SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 5, 47, 13 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration5SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration5SaveRequestMessage());

	/**
	 * Set-default request for block 5.
	 */
	private static final MessageService ReaderConfiguration5SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 5, -9, 20 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration5SetDefaultStatusReportMessage = new ResponseMessage(new byte[] { 2,
		0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration5SetDefaultRequestMessage());

	/**
	 * EEPROM 5 get request, read by the EEPROM 5 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM5GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -123, -105, -70 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM5SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -123, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -50, -86 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 5 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM5StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM5GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM5ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM5GetRequestMessage());

	/**
	 * Block 6 starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM6GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		6, 4, 12 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 6 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM6SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0,
		-127, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -59, 77 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 6 get request.
	 */
	private static final MessageService ReaderConfigurationRAM6StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM6GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM6ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM6GetRequestMessage());

	/**
	 * Save request for block 6.
	 */
	private static final MessageService ReaderConfiguration6SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 6, -76, 63 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration6SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration6SaveRequestMessage());

	/**
	 * Set-default request for block 6.
	 */
	private static final MessageService ReaderConfiguration6SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 6, 108, 38 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration6SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration6SetDefaultRequestMessage());

	/**
	 * EEPROM 6 get request, read by the EEPROM 6 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM6GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -122, 12, -120 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM6SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -122, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -80, 114 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 6 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM6StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM6GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM6ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM6GetRequestMessage());

	/**
	 * Block 7 starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM7GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		7, -115, 29 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 7 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM7SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0,
		-127, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -17, 5 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 7 get request.
	 */
	private static final MessageService ReaderConfigurationRAM7StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM7GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM7ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM7GetRequestMessage());

	/**
	 * Save request for block 7.
	 */
	private static final MessageService ReaderConfiguration7SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 7, 61, 46 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration7SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration7SaveRequestMessage());

	/**
	 * Set-default request for block 7.
	 */
	private static final MessageService ReaderConfiguration7SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 7, -27, 55 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration7SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration7SetDefaultRequestMessage());

	/**
	 * EEPROM 7 get request, read by the EEPROM 7 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM7GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -121, -123, -103 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM7SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -121, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -102, 58 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 7 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM7StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM7GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM7ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM7GetRequestMessage());

	/**
	 * Block 8 starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM8GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		8, 122, -27 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 8 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM8SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0,
		-127, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 90, -92 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 8 get request.
	 */
	private static final MessageService ReaderConfigurationRAM8StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM8GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM8ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM8GetRequestMessage());

	/**
	 * Save request for block 8.
	 */
	private static final MessageService ReaderConfiguration8SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 8, -54, -42 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration8SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration8SaveRequestMessage());

	/**
	 * Set-default request for block 8.
	 */
	private static final MessageService ReaderConfiguration8SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 8, 18, -49 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration8SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration8SetDefaultRequestMessage());

	/**
	 * EEPROM 8 get request, read by the EEPROM 8 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM8GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -120, 114, 97 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM8SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 47, -101 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 8 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM8StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM8GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM8ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM8GetRequestMessage());

	/**
	 * Block 9 starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM9GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0, -128,
		9, -13, -12 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 9 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM9SetRequestMessage = new ParameterMessage(new byte[] { 2, 0, 22, 0,
		-127, 9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 112, -20 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 9 get request.
	 */
	private static final MessageService ReaderConfigurationRAM9StatusReportMessage = new ResponseMessage(new byte[] { 2, 0, 22,
		0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM9GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM9ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM9GetRequestMessage());

	/**
	 * Save request for block 9.
	 */
	private static final MessageService ReaderConfiguration9SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 9, 67, -57 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration9SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration9SaveRequestMessage());

	/**
	 * Set-default request for block 9.
	 */
	private static final MessageService ReaderConfiguration9SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 9, -101, -34 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration9SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration9SetDefaultRequestMessage());

	/**
	 * EEPROM 9 get request, read by the EEPROM 9 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM9GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -119, -5, 112 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM9SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -119, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, -45 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 9 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM9StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM9GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM9ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM9GetRequestMessage());

	/**
	 * Block 10 starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM10GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-128, 10, 104, -58 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 10 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM10SetRequestMessage = new ParameterMessage(new byte[] { 2, 0,
		22, 0, -127, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 52 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 10 get request.
	 */
	private static final MessageService ReaderConfigurationRAM10StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM10GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM10ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM10GetRequestMessage());

	/**
	 * Save request for block 10.
	 */
	private static final MessageService ReaderConfiguration10SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 10, -40, -11 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration10SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration10SaveRequestMessage());

	/**
	 * Set-default request for block 10.
	 */
	private static final MessageService ReaderConfiguration10SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 10, 0, -20 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration10SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration10SetDefaultRequestMessage());

	/**
	 * EEPROM 10 get request, read by the EEPROM 10 replies.
	 */
	private static final MessageService ReaderConfigurationEEPROM10GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -118, 96, 66 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM10SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -118, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 123, 11 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 10 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM10StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM10GetRequestMessage());

	private static final MessageService ReaderConfigurationEEPROM10ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM10GetRequestMessage());

	/**
	 * Block 11, the last block, starts here, with the same layout.
	 */
	private static final MessageService ReaderConfigurationRAM11GetRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-128, 11, -31, -41 }, getFilterFFFFFFFFFFFF());

	/**
	 * RAM 11 set request with the shared configuration parameter.
	 */
	private static final MessageService ReaderConfigurationRAM11SetRequestMessage = new ParameterMessage(new byte[] { 2, 0,
		22, 0, -127, 11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 124 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the RAM 11 get request.
	 */
	private static final MessageService ReaderConfigurationRAM11StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationRAM11GetRequestMessage());

	private static final MessageService ReaderConfigurationRAM11ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationRAM11GetRequestMessage());

	/**
	 * Save request for block 11.
	 */
	private static final MessageService ReaderConfiguration11SaveRequestMessage = new FilterMessage(new byte[] { 2, 0, 8, 0,
		-126, 11, 81, -28 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration11SaveStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -126, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration11SaveRequestMessage());

	/**
	 * Set-default request for block 11.
	 */
	private static final MessageService ReaderConfiguration11SetDefaultRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -125, 11, -119, -3 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfiguration11SetDefaultStatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 8, 0, -125, 0 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration11SetDefaultRequestMessage());

	/**
	 * EEPROM 11 get request, read by the last two fields of the class.
	 */
	private static final MessageService ReaderConfigurationEEPROM11GetRequestMessage = new FilterMessage(
			new byte[] { 2, 0, 8, 0, -128, -117, -23, 83 }, getFilterFFFFFFFFFFFF());

	private static final MessageService ReaderConfigurationEEPROM11SetRequestMessage = new ParameterMessage(new byte[] { 2,
		0, 22, 0, -127, -117, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 81, 67 }, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

	/**
	 * Linked to the EEPROM 11 get request.
	 */
	private static final MessageService ReaderConfigurationEEPROM11StatusReportMessage = new ResponseMessage(new byte[] {
		2, 0, 22, 0, -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_ubyte_40_8(),
		getReaderConfigurationEEPROM11GetRequestMessage());

	/**
	 * Final field of the class; it reads the EEPROM 11 get request, which is declared above it.
	 */
	private static final MessageService ReaderConfigurationEEPROM11ReportMessage = new ResponseMessage(new byte[] { 2, 0, 22, 0,
		-128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 56, 123 }, getFilterFF00FFFF(), getParameter_bytes_48(),
		getReaderConfigurationEEPROM11GetRequestMessage());


	/**
	 *
	 * @return <code>FilterService</code>
	 */
	public static FilterService getFilterFFFFFFFFFF() {
	    // Returns filterFirst5, the SimpleFilter built from 0 and 5, whatever the ten F digits in
	    // the name suggest. Field initializers call it, so it would return null only when called
	    // from an initializer declared above filterFirst5.
	    return filterFirst5;
    }

	/**
	 *
	 * CPU Reset Request
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getCPUResetRequestMessage() {
	    // Returns the one shared instance; repeated calls give back the same object, and nothing
	    // is copied here.
	    return CPUResetRequestMessage;
    }

	/**
	 *
	 * @return <code>ParameterService</code>
	 */
	public static ParameterService getParameter_ubyte_40_8() {
	    // Returns the status parameter shared by every status reply, so any state that
	    // SimpleParameter keeps is seen by all of them.
	    return statusParameter;
    }

	/**
	 *
	 * @return <code>FilterService</code>
	 */
	public static FilterService getFilterFF00FFFF() {
	    // Returns filterMaskFF00FFFF. The report messages that build their own Filter do not go
	    // through this getter.
	    return filterMaskFF00FFFF;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getCPUResetStatusReportMessage() {
	    // Returns the CPU reset status reply, built from the two shared objects above.
	    return CPUResetStatusReportMessage;
    }

	/**
	 *
	 * RF Reset
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFResetRequestMessage() {
	    // Returns the RF reset request; like the CPU reset request, it is paired with
	    // filterFirst5.
	    return RFResetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFResetStatusReportMessage() {
	    // Returns the RF reset status reply.
	    return RFResetStatusReportMessage;
    }

	/**
	 *
	 * @return <code>FilterService</code>
	 */
	public static FilterService getFilterFFFFFFFFFFFF() {
	    // Returns filterFirst6, the SimpleFilter built from 0 and 6, whatever the twelve F digits
	    // in the name suggest.
	    return filterFirst6;
    }

	/**
	 *
	 * RF Output on
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFOutputONRequestMessage() {
	    // Returns the fixed-frame ON request; no parameter is involved.
	    return RFOutputONRequestMessage;
    }

	/**
	 *
	 * RF Output off
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFOutputOFFRequestMessage() {
	    // Returns the fixed-frame OFF request, whose frame bytes are repeated by the set request
	    // and the status reply.
	    return RFOutputOFFRequestMessage;
    }

	/**
	 *
	 * RF Output state given by the parameter
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFOutputSetRequestMessage() {
	    // Unlike the ON and OFF getters, this one returns a ParameterMessage holding its own
	    // inline parameter.
	    return RFOutputSetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getRFOutputStatusReportMessage() {
	    // Returns the RF output status reply, which uses the shared status parameter.
	    return RFOutputStatusReportMessage;
    }

	/**
	 *
	 * Input Get
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInputGetRequestMessage() {
	    // Returns the input request, which is paired with filterFirst5.
	    return InputGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInputStatusReportMessage() {
	    // Returns the input status reply.
	    return InputStatusReportMessage;
    }

	/**
	 *
	 * @return <code>ParameterService</code>
	 */
	public static ParameterService getParameter_bytes_48() {
	    // Returns reportParameter. The inline parameters of the block, AFI and DSFI requests have
	    // the same numbers but are not this object.
	    return reportParameter;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInputReportMessage() {
	    // Returns the input report, which holds reportParameter.
	    return InputReportMessage;
    }

	/**
	 *
	 * Software Version Request
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSoftwareVersionGetRequestMessage() {
	    // Returns the last request paired with filterFirst5.
	    return SoftwareVersionGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSoftwareVersionStatusReportMessage() {
	    // Returns the software version status reply.
	    return SoftwareVersionStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSoftwareVersionReportMessage() {
	    // Returns the software version report, which holds reportParameter.
	    return SoftwareVersionReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSWRevReportMessage() {
	    // Returns the SWRev reply. Its frame bytes match those of DRevision, SWType and TrType,
	    // and only the parameter differs.
	    return SWRevReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getDRevisionReportMessage() {
	    // Returns the DRevision reply.
	    return DRevisionReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSWTypeReportMessage() {
	    // Returns the SWType reply.
	    return SWTypeReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getTrTypeReportMessage() {
	    // Returns the TrType reply.
	    return TrTypeReportMessage;
    }

	/**
	 *
	 * Inventory
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInventoryGetRequestMessage() {
	    // Both inventory replies read this during class initialization, after
	    // InventoryGetRequestMessage has already been assigned.
	    return InventoryGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInventoryStatusReportMessage() {
	    // Returns the inventory status reply, whose linked request is the object returned by
	    // getInventoryGetRequestMessage.
	    return InventoryStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInventoryReportMessage() {
	    // Returns the inventory report; its Filter is a separate copy, not the object from
	    // getFilterFF00FFFF.
	    return InventoryReportMessage;
    }

	/**
	 * 
	 * Inventory More 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getInventoryMoreGetRequestMessage() {
	    // No reply message in the class links to the object returned here.
	    return InventoryMoreGetRequestMessage;
    }

	/**
	 * 
	 * Stay Quiet Addressed Request
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getStayQuietAddressedRequestMessage() {
	    // StayQuietAddressedStatusReportMessage's initializer reads this getter.
	    return StayQuietAddressedRequestMessage;
    }

	/**
	 * @return <code>MessageService</code>
	 */
	public static MessageService getStayQuietAddressedStatusReportMessage() {
	    // Returns the stay-quiet reply, whose frame matches the select-addressed reply.
	    return StayQuietAddressedStatusReportMessage;
    }

	/**
	 * 
	 * Lock Multiple Blocks
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockMultipleBlocksGetRequestMessage() {
	    // Returns the lock request; the two lock replies were built with this same object.
	    return LockMultipleBlocksGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockMultipleBlocksStatusReportMessage() {
	    // Returns the lock status reply.
	    return LockMultipleBlocksStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockMultipleBlocksReportMessage() {
	    // Returns the lock report, which holds its own Filter copy.
	    return LockMultipleBlocksReportMessage;
    }

	/**
	 * 
	 * Read Multiple Blocks
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReadMultipleBlocksGetRequestMessage() {
	    // Returns the read request; both read replies link to it.
	    return ReadMultipleBlocksGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReadMultipleBlocksStatusReportMessage() {
	    // Returns the read status reply.
	    return ReadMultipleBlocksStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReadMultipleBlocksReportMessage() {
	    // Returns the read report.
	    return ReadMultipleBlocksReportMessage;
    }

	/**
	 * 
	 * Write Multiple Blocks
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteMultipleBlocksGetRequestMessage() {
	    // Returns the write request; both write replies link to it.
	    return WriteMultipleBlocksGetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteMultipleBlocksStatusReportMessage() {
	    // Returns the write status reply.
	    return WriteMultipleBlocksStatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteMultipleBlocksReportMessage() {
	    // Returns the write report.
	    return WriteMultipleBlocksReportMessage;
    }

	/**
	 * 
	 * Select Addressed Request
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSelectAddressedRequestMessage() {
	    // Returns the select-addressed request, read by its status reply during initialization.
	    return SelectAddressedRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSelectAddressedStatusReportMessage() {
	    // Returns the select-addressed reply.
	    return SelectAddressedStatusReportMessage;
    }

	/**
	 * 
	 * Reset To Ready 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getResetToReadyGetRequestMessage() {
	    // Returns the reset-to-ready request that both reset-to-ready replies link to.
	    return ResetToReadyGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getResetToReadyStatusReportMessage() {
	    // Returns the reset-to-ready status reply.
	    return ResetToReadyStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getResetToReadyReportMessage() {
	    // Returns the reset-to-ready report, which uses the shared reply filter.
	    return ResetToReadyReportMessage;
    }

	/**
	 * 
	 * Reset To Ready
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getResetToReadyAddressedRequestMessage() {
	    // Returns the addressed reset-to-ready request; no reply in the class links to it.
	    return ResetToReadyAddressedRequestMessage;
    }

	/**
	 * 
	 * Reset To Ready
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getResetToReadySelectedRequestMessage() {
	    // Returns the selected reset-to-ready request; no reply in the class links to it.
	    return ResetToReadySelectedRequestMessage;
    }

	/**
	 * 
	 * Write AFI
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteAFIGetRequestMessage() {
	    // Returns the write AFI request that its two replies link to.
	    return WriteAFIGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteAFIStatusReportMessage() {
	    // Returns the write AFI status reply.
	    return WriteAFIStatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteAFIReportMessage() {
	    // Returns the write AFI report.
	    return WriteAFIReportMessage;
    }

	/**
	 * 
	 * Lock AFI 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockAFIGetRequestMessage() {
	    // Returns the lock AFI request that its two replies link to.
	    return LockAFIGetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockAFIStatusReportMessage() {
	    // Returns the lock AFI status reply.
	    return LockAFIStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockAFIReportMessage() {
	    // Returns the lock AFI report.
	    return LockAFIReportMessage;
    }

	/**
	 * 
	 * Write DSFI 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteDSFIGetRequestMessage() {
	    // Returns the write DSFI request that its two replies link to.
	    return WriteDSFIGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteDSFIStatusReportMessage() {
	    // Returns the write DSFI status reply.
	    return WriteDSFIStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getWriteDSFIReportMessage() {
	    // Returns the write DSFI report.
	    return WriteDSFIReportMessage;
    }

	/**
	 * 
	 * Lock DSFI
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockDSFIGetRequestMessage() {
	    // Returns the lock DSFI request that its two replies link to.
	    return LockDSFIGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockDSFIStatusReportMessage() {
	    // Returns the lock DSFI status reply.
	    return LockDSFIStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getLockDSFIReportMessage() {
	    // Returns the lock DSFI report.
	    return LockDSFIReportMessage;
    }

	/**
	 * 
	 * System Information Request
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSystemInformationGetRequestMessage() {
	    // Both system information replies are initialized with this getter's result.
	    return SystemInformationGetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSystemInformationRequestMessage() {
	    // Returns the second system information request; no reply links to it.
	    return SystemInformationRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSystemInformationStatusReportMessage() {
	    // Returns the system information status reply.
	    return SystemInformationStatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getSystemInformationReportMessage() {
	    // Returns the system information report.
	    return SystemInformationReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 1 Get Request 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM1GetRequestMessage() {
	    // The RAM 1 status report and report initializers read this getter, relying on the field
	    // having already been assigned.
	    return ReaderConfigurationRAM1GetRequestMessage;
    }

	/**
	 *
	 * @return <code>ParameterService</code>
	 */
	public static ParameterService getParameter_bytes_48_112() {
	    // Returns configParameter; every RAM and EEPROM set request holds this same instance.
	    return configParameter;
    }

	/**
	 * 
	 * Reader Configuration RAM 1 Set Request 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM1SetRequestMessage() {
	    // Returns the RAM 1 set request; no reply links to it.
	    return ReaderConfigurationRAM1SetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM1StatusReportMessage() {
	    // Returns the RAM 1 status reply, linked to the RAM 1 get request.
	    return ReaderConfigurationRAM1StatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM1ReportMessage() {
	    // Returns the RAM 1 report.
	    return ReaderConfigurationRAM1ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 1
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration1SaveRequestMessage() {
	    // Returns the block 1 save request; its status reply links to this object.
	    return ReaderConfiguration1SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration1SaveStatusReportMessage() {
	    // Returns the block 1 save status reply.
	    return ReaderConfiguration1SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 1 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration1SetDefaultRequestMessage() {
	    // Returns the block 1 set-default request.
	    return ReaderConfiguration1SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration1SetDefaultStatusReportMessage() {
	    // Returns the block 1 set-default status reply.
	    return ReaderConfiguration1SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 1
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM1GetRequestMessage() {
	    // Returns the EEPROM 1 get request that the EEPROM 1 replies link to.
	    return ReaderConfigurationEEPROM1GetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM1SetRequestMessage() {
	    // Returns the EEPROM 1 set request, which holds the shared configParameter.
	    return ReaderConfigurationEEPROM1SetRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM1StatusReportMessage() {
	    // Returns the EEPROM 1 status reply.
	    return ReaderConfigurationEEPROM1StatusReportMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM1ReportMessage() {
	    // Returns the EEPROM 1 report.
	    return ReaderConfigurationEEPROM1ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 2
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM2GetRequestMessage() {
	    // Returns the block 2 RAM get request; the getters from here to the end follow the block 1
	    // pattern, one block at a time.
	    return ReaderConfigurationRAM2GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM2SetRequestMessage() {
	    // Returns the RAM 2 set request.
	    return ReaderConfigurationRAM2SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM2StatusReportMessage() {
	    return ReaderConfigurationRAM2StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM2ReportMessage() {
	    return ReaderConfigurationRAM2ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 2
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration2SaveRequestMessage() {
	    // Returns the block 2 save request.
	    return ReaderConfiguration2SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration2SaveStatusReportMessage() {
	    return ReaderConfiguration2SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 2 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration2SetDefaultRequestMessage() {
	    return ReaderConfiguration2SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration2SetDefaultStatusReportMessage() {
	    return ReaderConfiguration2SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 2 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM2GetRequestMessage() {
	    // Returns the EEPROM 2 get request that its replies link to.
	    return ReaderConfigurationEEPROM2GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM2SetRequestMessage() {
	    return ReaderConfigurationEEPROM2SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM2StatusReportMessage() {
	    return ReaderConfigurationEEPROM2StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM2ReportMessage() {
	    return ReaderConfigurationEEPROM2ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 3 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM3GetRequestMessage() {
	    // Returns the block 3 RAM get request.
	    return ReaderConfigurationRAM3GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM3SetRequestMessage() {
	    return ReaderConfigurationRAM3SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM3StatusReportMessage() {
	    return ReaderConfigurationRAM3StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM3ReportMessage() {
	    return ReaderConfigurationRAM3ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 3
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration3SaveRequestMessage() {
	    // Returns the block 3 save request.
	    return ReaderConfiguration3SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration3SaveStatusReportMessage() {
	    return ReaderConfiguration3SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 3 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration3SetDefaultRequestMessage() {
	    return ReaderConfiguration3SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration3SetDefaultStatusReportMessage() {
	    return ReaderConfiguration3SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 3 
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM3GetRequestMessage() {
	    // Returns the EEPROM 3 get request.
	    return ReaderConfigurationEEPROM3GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM3SetRequestMessage() {
	    return ReaderConfigurationEEPROM3SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM3StatusReportMessage() {
	    return ReaderConfigurationEEPROM3StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM3ReportMessage() {
	    return ReaderConfigurationEEPROM3ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 4
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM4GetRequestMessage() {
	    // Returns the block 4 RAM get request.
	    return ReaderConfigurationRAM4GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM4SetRequestMessage() {
	    return ReaderConfigurationRAM4SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM4StatusReportMessage() {
	    return ReaderConfigurationRAM4StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM4ReportMessage() {
	    return ReaderConfigurationRAM4ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 4
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration4SaveRequestMessage() {
	    // Returns the block 4 save request.
	    return ReaderConfiguration4SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration4SaveStatusReportMessage() {
	    return ReaderConfiguration4SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 4 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration4SetDefaultRequestMessage() {
	    return ReaderConfiguration4SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration4SetDefaultStatusReportMessage() {
	    return ReaderConfiguration4SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 4
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM4GetRequestMessage() {
	    // Returns the EEPROM 4 get request.
	    return ReaderConfigurationEEPROM4GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM4SetRequestMessage() {
	    return ReaderConfigurationEEPROM4SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM4StatusReportMessage() {
	    return ReaderConfigurationEEPROM4StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM4ReportMessage() {
	    return ReaderConfigurationEEPROM4ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 5
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM5GetRequestMessage() {
	    // Returns the block 5 RAM get request.
	    return ReaderConfigurationRAM5GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM5SetRequestMessage() {
	    return ReaderConfigurationRAM5SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM5StatusReportMessage() {
	    return ReaderConfigurationRAM5StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM5ReportMessage() {
	    return ReaderConfigurationRAM5ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 5
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration5SaveRequestMessage() {
	    // Returns the block 5 save request.
	    return ReaderConfiguration5SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration5SaveStatusReportMessage() {
	    return ReaderConfiguration5SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 5 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration5SetDefaultRequestMessage() {
	    return ReaderConfiguration5SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration5SetDefaultStatusReportMessage() {
	    return ReaderConfiguration5SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 5
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM5GetRequestMessage() {
	    // Returns the EEPROM 5 get request.
	    return ReaderConfigurationEEPROM5GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM5SetRequestMessage() {
	    return ReaderConfigurationEEPROM5SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM5StatusReportMessage() {
	    return ReaderConfigurationEEPROM5StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM5ReportMessage() {
	    return ReaderConfigurationEEPROM5ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 6
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM6GetRequestMessage() {
	    // Returns the block 6 RAM get request.
	    return ReaderConfigurationRAM6GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM6SetRequestMessage() {
	    return ReaderConfigurationRAM6SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM6StatusReportMessage() {
	    return ReaderConfigurationRAM6StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM6ReportMessage() {
	    return ReaderConfigurationRAM6ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 6
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration6SaveRequestMessage() {
	    // Returns the block 6 save request.
	    return ReaderConfiguration6SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration6SaveStatusReportMessage() {
	    return ReaderConfiguration6SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 6 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration6SetDefaultRequestMessage() {
	    return ReaderConfiguration6SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration6SetDefaultStatusReportMessage() {
	    return ReaderConfiguration6SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 6
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM6GetRequestMessage() {
	    // Returns the EEPROM 6 get request.
	    return ReaderConfigurationEEPROM6GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM6SetRequestMessage() {
	    return ReaderConfigurationEEPROM6SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM6StatusReportMessage() {
	    return ReaderConfigurationEEPROM6StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM6ReportMessage() {
	    return ReaderConfigurationEEPROM6ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 7
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM7GetRequestMessage() {
	    // Returns the block 7 RAM get request.
	    return ReaderConfigurationRAM7GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM7SetRequestMessage() {
	    return ReaderConfigurationRAM7SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM7StatusReportMessage() {
	    return ReaderConfigurationRAM7StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM7ReportMessage() {
	    return ReaderConfigurationRAM7ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 7
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration7SaveRequestMessage() {
	    // Returns the block 7 save request.
	    return ReaderConfiguration7SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration7SaveStatusReportMessage() {
	    return ReaderConfiguration7SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 7 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration7SetDefaultRequestMessage() {
	    return ReaderConfiguration7SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration7SetDefaultStatusReportMessage() {
	    return ReaderConfiguration7SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 7
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM7GetRequestMessage() {
	    // Returns the EEPROM 7 get request.
	    return ReaderConfigurationEEPROM7GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM7SetRequestMessage() {
	    return ReaderConfigurationEEPROM7SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM7StatusReportMessage() {
	    return ReaderConfigurationEEPROM7StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM7ReportMessage() {
	    return ReaderConfigurationEEPROM7ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 8
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM8GetRequestMessage() {
	    // Returns the block 8 RAM get request.
	    return ReaderConfigurationRAM8GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM8SetRequestMessage() {
	    return ReaderConfigurationRAM8SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM8StatusReportMessage() {
	    return ReaderConfigurationRAM8StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM8ReportMessage() {
	    return ReaderConfigurationRAM8ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 8
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration8SaveRequestMessage() {
	    // Returns the block 8 save request.
	    return ReaderConfiguration8SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration8SaveStatusReportMessage() {
	    return ReaderConfiguration8SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 8 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration8SetDefaultRequestMessage() {
	    return ReaderConfiguration8SetDefaultRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration8SetDefaultStatusReportMessage() {
	    return ReaderConfiguration8SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 8
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM8GetRequestMessage() {
	    // Returns the EEPROM 8 get request.
	    return ReaderConfigurationEEPROM8GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM8SetRequestMessage() {
	    return ReaderConfigurationEEPROM8SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM8StatusReportMessage() {
	    return ReaderConfigurationEEPROM8StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM8ReportMessage() {
	    return ReaderConfigurationEEPROM8ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 9
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM9GetRequestMessage() {
	    // Returns the block 9 RAM get request.
	    return ReaderConfigurationRAM9GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM9SetRequestMessage() {
	    return ReaderConfigurationRAM9SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM9StatusReportMessage() {
	    return ReaderConfigurationRAM9StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM9ReportMessage() {
	    return ReaderConfigurationRAM9ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 9
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration9SaveRequestMessage() {
	    // Returns the block 9 save request.
	    return ReaderConfiguration9SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration9SaveStatusReportMessage() {
	    return ReaderConfiguration9SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 9 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration9SetDefaultRequestMessage() {
	    return ReaderConfiguration9SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration9SetDefaultStatusReportMessage() {
	    return ReaderConfiguration9SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 9
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM9GetRequestMessage() {
	    // Returns the EEPROM 9 get request.
	    return ReaderConfigurationEEPROM9GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM9SetRequestMessage() {
	    return ReaderConfigurationEEPROM9SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM9StatusReportMessage() {
	    return ReaderConfigurationEEPROM9StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM9ReportMessage() {
	    return ReaderConfigurationEEPROM9ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 10
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM10GetRequestMessage() {
	    // Returns the block 10 RAM get request.
	    return ReaderConfigurationRAM10GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM10SetRequestMessage() {
	    return ReaderConfigurationRAM10SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM10StatusReportMessage() {
	    return ReaderConfigurationRAM10StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM10ReportMessage() {
	    return ReaderConfigurationRAM10ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 10
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration10SaveRequestMessage() {
	    // Returns the block 10 save request.
	    return ReaderConfiguration10SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration10SaveStatusReportMessage() {
	    return ReaderConfiguration10SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 10 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration10SetDefaultRequestMessage() {
	    return ReaderConfiguration10SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration10SetDefaultStatusReportMessage() {
	    return ReaderConfiguration10SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 10
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM10GetRequestMessage() {
	    // Returns the EEPROM 10 get request.
	    return ReaderConfigurationEEPROM10GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM10SetRequestMessage() {
	    return ReaderConfigurationEEPROM10SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM10StatusReportMessage() {
	    return ReaderConfigurationEEPROM10StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM10ReportMessage() {
	    return ReaderConfigurationEEPROM10ReportMessage;
    }

	/**
	 * 
	 * Reader Configuration RAM 11
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM11GetRequestMessage() {
	    // Returns the block 11 RAM get request.
	    return ReaderConfigurationRAM11GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM11SetRequestMessage() {
	    return ReaderConfigurationRAM11SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM11StatusReportMessage() {
	    return ReaderConfigurationRAM11StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationRAM11ReportMessage() {
	    return ReaderConfigurationRAM11ReportMessage;
    }

	/**
	 * 
	 * Save Reader Configuration 11
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration11SaveRequestMessage() {
	    // Returns the block 11 save request.
	    return ReaderConfiguration11SaveRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration11SaveStatusReportMessage() {
	    return ReaderConfiguration11SaveStatusReportMessage;
    }

	/**
	 * 
	 * Set Reader Configuration 11 Default
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration11SetDefaultRequestMessage() {
	    return ReaderConfiguration11SetDefaultRequestMessage;
    }

	/**
	 *
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfiguration11SetDefaultStatusReportMessage() {
	    return ReaderConfiguration11SetDefaultStatusReportMessage;
    }

	/**
	 * 
	 * Reader Configuration EEPROM 11
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM11GetRequestMessage() {
	    // Returns the EEPROM 11 get request, which the last two fields link to.
	    return ReaderConfigurationEEPROM11GetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM11SetRequestMessage() {
	    // Returns the EEPROM 11 set request, which holds the shared configParameter.
	    return ReaderConfigurationEEPROM11SetRequestMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM11StatusReportMessage() {
	    // Returns the EEPROM 11 status reply.
	    return ReaderConfigurationEEPROM11StatusReportMessage;
    }

	/**
	 * 
	 * @return <code>MessageService</code>
	 */
	public static MessageService getReaderConfigurationEEPROM11ReportMessage() {
	    // Returns the EEPROM 11 report, the last message object in the class.
	    return ReaderConfigurationEEPROM11ReportMessage;
    }

}
