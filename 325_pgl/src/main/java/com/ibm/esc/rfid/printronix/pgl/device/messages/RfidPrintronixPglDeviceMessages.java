package com.ibm.esc.rfid.printronix.pgl.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.ListParameters;
import com.ibm.esc.parameter.Parameters;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * RfidPrintronixPglDeviceMessages is an accessor class for PGL device Messages.
 */
public class RfidPrintronixPglDeviceMessages {
  /**
   * CLASS_NAME provides a String representation of this class.
   */
  public final static String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.messages.RfidPrintronixPglDeviceMessages"; //$NON-NLS-1$

  /**
   * Every FilterMessage in this class passes SimpleFilter(0, n) with n equal to its array length,
   * here 7 for a 7-byte array, so editing the bytes means updating n to match. Each field is built
   * once when the class is initialized and is shared by every caller of its getter.
   */
  private final static MessageService AlphanumericsRequestMessage = new FilterMessage(new byte[]{65, 76, 80, 72, 65, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService UpperCaseRequestMessage = new FilterMessage(new byte[]{85, 67, 13, 10},new SimpleFilter(0, 4)); //$NON-NLS-1$
  private final static MessageService DarkRequestMessage = new FilterMessage(new byte[]{68, 65, 82, 75, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService PointRequestMessage = new FilterMessage(new byte[]{80, 79, 73, 78, 84, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService StopRequestMessage = new FilterMessage(new byte[]{83, 84, 79, 80, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService BoxesRequestMessage = new FilterMessage(new byte[]{66, 79, 88, 13, 10},new SimpleFilter(0, 5)); //$NON-NLS-1$
  /**
   * In most single-parameter messages, the filter length and the parameter position are the same
   * number, two less than the array length; here that is 9 in an 11-byte array. DefineMonthNames,
   * LineSpacing, FormLength, Paper, PrintFile, Recall and Repeat follow the same rule, so editing
   * one of their arrays means recomputing both numbers.
   */
  private final static MessageService CompressedPrintRequestMessage = new ParameterMessage(new byte[]{126, 68, 69, 78, 83, 73, 84, 89, 59, 13, 10},new SimpleFilter(0, 9),new SimpleParameter("", null, 9, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService ConfigurationRequestMessage = new FilterMessage(new byte[]{126, 67, 79, 78, 70, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  /**
   * SimpleFilter(0, 10) extends past P0 and P1, at 8 and 9, and ends at P2's position. Indexes 7,
   * 8 and 9 hold the same byte, and each parameter position is one past one of them.
   */
  private final static MessageService CreateRequestMessage = new ParameterMessage(new byte[]{126, 67, 82, 69, 65, 84, 69, 59, 59, 59, 13, 10},new SimpleFilter(0, 10),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 8, 0, (short)68), new SimpleParameter("P1", null, 9, 0, (short)68), new SimpleParameter("P2", null, 10, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService CornersRequestMessage = new FilterMessage(new byte[]{67, 79, 82, 78, 69, 82, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  /**
   * The Abbreviated and Full arrays differ only at index 7, and both use 9 for the filter length
   * and the parameter position.
   */
  private final static MessageService DefineMonthNamesAbbreviatedRequestMessage = new ParameterMessage(new byte[]{126, 77, 79, 78, 84, 72, 59, 65, 59, 13, 10},new SimpleFilter(0, 9),new SimpleParameter("", null, 9, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService DefineMonthNamesFullRequestMessage = new ParameterMessage(new byte[]{126, 77, 79, 78, 84, 72, 59, 70, 59, 13, 10},new SimpleFilter(0, 9),new SimpleParameter("", null, 9, 0, (short)68)); //$NON-NLS-1$
  /**
   * The three delete messages differ only at indexes 8 to 11. All three are 16 bytes, with filter
   * length 14 and parameter positions 13 and 14, each one past one of the identical bytes at 12
   * and 13. A layout change to one of them applies equally to the other two.
   */
  private final static MessageService DeleteFontRequestMessage = new ParameterMessage(new byte[]{126, 68, 69, 76, 69, 84, 69, 32, 70, 79, 78, 84, 59, 59, 13, 10},new SimpleFilter(0, 14),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 13, 0, (short)68), new SimpleParameter("P1", null, 14, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DeleteFormRequestMessage = new ParameterMessage(new byte[]{126, 68, 69, 76, 69, 84, 69, 32, 70, 79, 82, 77, 59, 59, 13, 10},new SimpleFilter(0, 14),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 13, 0, (short)68), new SimpleParameter("P1", null, 14, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DeleteLogoRequestMessage = new ParameterMessage(new byte[]{126, 68, 69, 76, 69, 84, 69, 32, 76, 79, 71, 79, 59, 59, 13, 10},new SimpleFilter(0, 14),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 13, 0, (short)68), new SimpleParameter("P1", null, 14, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DirectoryRequestMessage = new FilterMessage(new byte[]{126, 68, 73, 82, 69, 67, 84, 79, 82, 89, 13, 10},new SimpleFilter(0, 12)); //$NON-NLS-1$
  /**
   * This keeps the first 10 bytes of DirectoryRequestMessage and adds five more before the last
   * two. That gives 10 + 5 + 2 = 17, so n is 17 against 12.
   */
  private final static MessageService DirectoryFlashRequestMessage = new FilterMessage(new byte[]{126, 68, 73, 82, 69, 67, 84, 79, 82, 89, 59, 68, 73, 83, 75, 13, 10},new SimpleFilter(0, 17)); //$NON-NLS-1$
  private final static MessageService DuplicationHorizontalRequestMessage = new FilterMessage(new byte[]{72, 68, 85, 80, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  /**
   * This keeps the first 4 bytes of DuplicationHorizontalRequestMessage and adds 4 more before the
   * last two, so n is 10 against 6. The vertical pair differs from the horizontal pair only at
   * index 0.
   */
  private final static MessageService DuplicationHorizontalOffRequestMessage = new FilterMessage(new byte[]{72, 68, 85, 80, 59, 79, 70, 70, 13, 10},new SimpleFilter(0, 10)); //$NON-NLS-1$
  private final static MessageService DuplicationVerticalRequestMessage = new FilterMessage(new byte[]{86, 68, 85, 80, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService DuplicationVerticalOffRequestMessage = new FilterMessage(new byte[]{86, 68, 85, 80, 59, 79, 70, 70, 13, 10},new SimpleFilter(0, 10)); //$NON-NLS-1$
  /**
   * The bytes match EmulationSwitchingVGLRequestMessage through index 13, followed by one extra
   * byte at index 14, making 17 bytes against 16. The filter length and parameter position, both
   * 15, are one past that extra byte.
   */
  private final static MessageService EmulationSwitchingRequestMessage = new ParameterMessage(new byte[]{126, 69, 77, 85, 76, 65, 84, 73, 79, 78, 59, 86, 71, 76, 59, 13, 10},new SimpleFilter(0, 15),new SimpleParameter("", null, 15, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService EmulationSwitchingVGLRequestMessage = new FilterMessage(new byte[]{126, 69, 77, 85, 76, 65, 84, 73, 79, 78, 59, 86, 71, 76, 13, 10},new SimpleFilter(0, 16)); //$NON-NLS-1$
  private final static MessageService EndRequestMessage = new FilterMessage(new byte[]{69, 78, 68, 13, 10},new SimpleFilter(0, 5)); //$NON-NLS-1$
  private final static MessageService EnquiryRequestMessage = new FilterMessage(new byte[]{69, 78, 81, 85, 73, 82, 89, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  private final static MessageService ExecuteFormRequestMessage = new ParameterMessage(new byte[]{69, 88, 69, 67, 85, 84, 69, 13, 10},new SimpleFilter(0, 8),new SimpleParameter("", null, 7, 0, (short)68)); //$NON-NLS-1$
  /**
   * SimpleFilter(0, 3) stops at P0's position 3, and P1 is at 5, two bytes further on. The dynamic
   * alphanumeric, bar code and logo request arrays differ only at index 1.
   */
  private final static MessageService DynamicAlphanumericDataRequestMessage = new ParameterMessage(new byte[]{126, 65, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 3),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 3, 0, (short)68), new SimpleParameter("P1", null, 5, 0, (short)68) })); //$NON-NLS-1$
  /**
   * This is DynamicAlphanumericDataRequestMessage without its first byte, so the filter length and
   * both positions are one lower: 2, 2 and 4 instead of 3, 3 and 5. The bar code and logo Create
   * pairs shift the same way.
   */
  private final static MessageService DynamicAlphanumericDataCreateRequestMessage = new ParameterMessage(new byte[]{65, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 2),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 2, 0, (short)68), new SimpleParameter("P1", null, 4, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DynamicBarCodeDataRequestMessage = new ParameterMessage(new byte[]{126, 66, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 3),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 3, 0, (short)68), new SimpleParameter("P1", null, 5, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DynamicBarCodeDataCreateRequestMessage = new ParameterMessage(new byte[]{66, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 2),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 2, 0, (short)68), new SimpleParameter("P1", null, 4, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DynamicLogoDataRequestMessage = new ParameterMessage(new byte[]{126, 71, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 3),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 3, 0, (short)68), new SimpleParameter("P1", null, 5, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService DynamicLogoDataCreateRequestMessage = new ParameterMessage(new byte[]{71, 70, 59, 42, 42, 13, 10},new SimpleFilter(0, 2),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 2, 0, (short)68), new SimpleParameter("P1", null, 4, 0, (short)68) })); //$NON-NLS-1$
  /**
   * In this 11-byte array, P0 at 8 and P1 at 9 are each one past the identical bytes at 7 and 8.
   * The filter length 9 ends at P1's position.
   */
  private final static MessageService ExpandedPrintRequestMessage = new ParameterMessage(new byte[]{126, 69, 88, 80, 65, 78, 68, 59, 59, 13, 10},new SimpleFilter(0, 9),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 8, 0, (short)68), new SimpleParameter("P1", null, 9, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService FontRequestMessage = new ParameterMessage(new byte[]{126, 70, 79, 78, 84, 13, 10},new SimpleFilter(0, 6),new SimpleParameter("", null, 5, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService FontCreateRequestMessage = new ParameterMessage(new byte[]{70, 79, 78, 84, 13, 10},new SimpleFilter(0, 4),new SimpleParameter("", null, 4, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService FontLoadRequestMessage = new ParameterMessage(new byte[]{126, 70, 79, 78, 84, 76, 79, 65, 68, 13, 10},new SimpleFilter(0, 9),new SimpleParameter("", null, 9, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService FormLength6RequestMessage = new ParameterMessage(new byte[]{76, 70, 79, 82, 77, 54, 59, 13, 10},new SimpleFilter(0, 7),new SimpleParameter("", null, 7, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService FormLength8RequestMessage = new ParameterMessage(new byte[]{76, 70, 79, 82, 77, 56, 59, 13, 10},new SimpleFilter(0, 7),new SimpleParameter("", null, 7, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService HexOnRequestMessage = new FilterMessage(new byte[]{126, 72, 69, 88, 79, 78, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  /**
   * HexOnCreateRequestMessage is HexOnRequestMessage without its first byte, so its filter length
   * is one lower, 7 against 8. The HexOff, IgnoreSequence and SelectFormat Create pairs follow the
   * same rule.
   */
  private final static MessageService HexOnCreateRequestMessage = new FilterMessage(new byte[]{72, 69, 88, 79, 78, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService HexOffRequestMessage = new FilterMessage(new byte[]{126, 72, 69, 88, 79, 70, 70, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  private final static MessageService HexOffCreateRequestMessage = new FilterMessage(new byte[]{72, 69, 88, 79, 70, 70, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService IgnoreSequenceOnRequestMessage = new FilterMessage(new byte[]{126, 73, 71, 79, 78, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService IgnoreSequenceOnCreateRequestMessage = new FilterMessage(new byte[]{73, 71, 79, 78, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService IgnoreSequenceOffRequestMessage = new FilterMessage(new byte[]{126, 73, 71, 79, 70, 70, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService IgnoreSequenceOffCreateRequestMessage = new FilterMessage(new byte[]{73, 71, 79, 70, 70, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService LineSpacingRequestMessage = new ParameterMessage(new byte[]{126, 76, 80, 73, 59, 13, 10},new SimpleFilter(0, 5),new SimpleParameter("", null, 5, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService LinesHorizontalRequestMessage = new FilterMessage(new byte[]{72, 79, 82, 90, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService LinesVerticalRequestMessage = new FilterMessage(new byte[]{86, 69, 82, 84, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService ListenRequestMessage = new FilterMessage(new byte[]{126, 76, 73, 83, 84, 69, 78, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  private final static MessageService LogoCallRequestMessage = new FilterMessage(new byte[]{76, 79, 71, 79, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService LogoModeRequestMessage = new ParameterMessage(new byte[]{126, 76, 79, 71, 79, 13, 10},new SimpleFilter(0, 6),new SimpleParameter("", null, 5, 0, (short)68)); //$NON-NLS-1$
  /**
   * No filter is passed. Indexes 7, 8 and 9 hold the same byte, and the positions 8, 9 and 10 are
   * each one past one of them. These are the same positions CreateRequestMessage uses in its own
   * 12-byte array.
   */
  private final static MessageService LogoModeCreateRequestMessage = new ParameterMessage(new byte[]{76, 79, 71, 79, 68, 69, 70, 59, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 8, 0, (short)68), new SimpleParameter("P1", null, 9, 0, (short)68), new SimpleParameter("P2", null, 10, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService NormalRequestMessage = new FilterMessage(new byte[]{126, 78, 79, 82, 77, 65, 76, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  /**
   * No filter is passed. In this 8-byte array, P0 at 5 and P1 at 6 are each one past the identical
   * bytes at 4 and 5.
   */
  private final static MessageService PageNumberRequestMessage = new ParameterMessage(new byte[]{80, 65, 71, 69, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 5, 0, (short)68), new SimpleParameter("P1", null, 6, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService PaperRequestMessage = new ParameterMessage(new byte[]{126, 80, 65, 80, 69, 82, 59, 13, 10},new SimpleFilter(0, 7),new SimpleParameter("", null, 7, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService PaperInstructionOnRequestMessage = new FilterMessage(new byte[]{126, 80, 73, 79, 78, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService PaperInstructionOffRequestMessage = new FilterMessage(new byte[]{126, 80, 73, 79, 70, 70, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService PaperInstructionEnableRequestMessage = new FilterMessage(new byte[]{126, 69, 78, 45, 80, 73, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService PaperInstructionDisableRequestMessage = new FilterMessage(new byte[]{126, 68, 73, 83, 45, 80, 73, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  /**
   * The array is 31 bytes, yet the filter length and P0 both stop at 6, and P1 and P2 sit at 10
   * and 12 within the first 14 bytes. This P2 and TIFFLogoRequestMessage's P2 are the only
   * parameters in the class whose last argument is (short)84 instead of (short)68.
   */
  private final static MessageService PCXLogoRequestMessage = new ParameterMessage(new byte[]{126, 76, 79, 71, 79, 59, 59, 80, 67, 88, 13, 10, 13, 10, 126, 82, 65, 83, 84, 69, 82, 69, 78, 68, 13, 10, 69, 78, 68, 13, 10},new SimpleFilter(0, 6),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 6, 0, (short)68), new SimpleParameter("P1", null, 10, 0, (short)68), new SimpleParameter("P2", null, 12, 0, (short)84) })); //$NON-NLS-1$
  /**
   * No filter is passed, and P0, P1 and P2, at 8, 12 and 14, all use (short)68. The first 8 bytes
   * match those of LogoModeCreateRequestMessage, and P0 is 8 in both.
   */
  private final static MessageService PCXLogoCreateRequestMessage = new ParameterMessage(new byte[]{76, 79, 71, 79, 68, 69, 70, 59, 59, 80, 67, 88, 13, 10, 13, 10, 126, 82, 65, 83, 84, 69, 82, 69, 78, 68, 13, 10, 83, 84, 79, 80, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 8, 0, (short)68), new SimpleParameter("P1", null, 12, 0, (short)68), new SimpleParameter("P2", null, 14, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService PrintFileRequestMessage = new ParameterMessage(new byte[]{126, 80, 82, 73, 78, 84, 59, 13, 10},new SimpleFilter(0, 7),new SimpleParameter("", null, 7, 0, (short)68)); //$NON-NLS-1$
  /**
   * No filter is passed. PrintModeRequestMessage and ScalingRequestMessage differ only at index 0.
   * Both use positions 6, 7 and 8, each one past one of the identical bytes at 5, 6 and 7.
   */
  private final static MessageService PrintModeRequestMessage = new ParameterMessage(new byte[]{80, 77, 79, 68, 69, 59, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 6, 0, (short)68), new SimpleParameter("P1", null, 7, 0, (short)68), new SimpleParameter("P2", null, 8, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService PrinterStatusRequestMessage = new FilterMessage(new byte[]{126, 83, 84, 65, 84, 85, 83, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  private final static MessageService QuietRequestMessage = new FilterMessage(new byte[]{126, 81, 85, 73, 69, 84, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService RecallRequestMessage = new ParameterMessage(new byte[]{126, 82, 69, 67, 65, 76, 76, 59, 13, 10},new SimpleFilter(0, 8),new SimpleParameter("", null, 8, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService RepeatRequestMessage = new ParameterMessage(new byte[]{126, 82, 69, 80, 69, 65, 84, 59, 13, 10},new SimpleFilter(0, 8),new SimpleParameter("", null, 8, 0, (short)68)); //$NON-NLS-1$
  private final static MessageService ResetRequestMessage = new FilterMessage(new byte[]{126, 82, 69, 83, 69, 84, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService ReversePrintRequestMessage = new FilterMessage(new byte[]{82, 69, 86, 69, 82, 83, 69, 13, 10},new SimpleFilter(0, 9)); //$NON-NLS-1$
  /**
   * No filter is passed. The positions 10 and 11 are one past the identical bytes at 9 and 10.
   * ScaleCharRequestMessage is one byte longer before its own pair, so it uses 11 and 12.
   */
  private final static MessageService ScaleDotRequestMessage = new ParameterMessage(new byte[]{83, 67, 65, 76, 69, 59, 68, 79, 84, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 10, 0, (short)68), new SimpleParameter("P1", null, 11, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService ScaleCharRequestMessage = new ParameterMessage(new byte[]{83, 67, 65, 76, 69, 59, 67, 72, 65, 82, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 11, 0, (short)68), new SimpleParameter("P1", null, 12, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService ScalingRequestMessage = new ParameterMessage(new byte[]{83, 77, 79, 68, 69, 59, 59, 59, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 6, 0, (short)68), new SimpleParameter("P1", null, 7, 0, (short)68), new SimpleParameter("P2", null, 8, 0, (short)68) })); //$NON-NLS-1$
  private final static MessageService SelectFormatOnRequestMessage = new FilterMessage(new byte[]{126, 83, 70, 79, 78, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService SelectFormatOnCreateRequestMessage = new FilterMessage(new byte[]{83, 70, 79, 78, 13, 10},new SimpleFilter(0, 6)); //$NON-NLS-1$
  private final static MessageService SelectFormatOffRequestMessage = new FilterMessage(new byte[]{126, 83, 70, 79, 70, 70, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService SelectFormatOffCreateRequestMessage = new FilterMessage(new byte[]{83, 70, 79, 70, 70, 13, 10},new SimpleFilter(0, 7)); //$NON-NLS-1$
  private final static MessageService SetupRequestMessage = new FilterMessage(new byte[]{126, 83, 69, 84, 85, 80, 13, 10},new SimpleFilter(0, 8)); //$NON-NLS-1$
  private final static MessageService SetupEndRequestMessage = new FilterMessage(new byte[]{126, 83, 69, 84, 85, 80, 69, 78, 68, 13, 10},new SimpleFilter(0, 11)); //$NON-NLS-1$
  /**
   * The layout matches PCXLogoRequestMessage except that the first line is one byte longer, 13
   * bytes against 12. P0 stays at 6, while P1 and P2 move from 10 and 12 to 11 and 13.
   */
  private final static MessageService TIFFLogoRequestMessage = new ParameterMessage(new byte[]{126, 76, 79, 71, 79, 59, 59, 84, 73, 70, 70, 13, 10, 13, 10, 126, 82, 65, 83, 84, 69, 82, 69, 78, 68, 13, 10, 69, 78, 68, 13, 10},new SimpleFilter(0, 6),new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 6, 0, (short)68), new SimpleParameter("P1", null, 11, 0, (short)68), new SimpleParameter("P2", null, 13, 0, (short)84) })); //$NON-NLS-1$
  /**
   * The first line is one byte longer than in PCXLogoCreateRequestMessage. P0 stays at 8, while P1
   * and P2 become 13 and 15 instead of 12 and 14.
   */
  private final static MessageService TIFFLogoCreateRequestMessage = new ParameterMessage(new byte[]{76, 79, 71, 79, 68, 69, 70, 59, 59, 84, 73, 70, 70, 13, 10, 13, 10, 126, 82, 65, 83, 84, 69, 82, 69, 78, 68, 13, 10, 83, 84, 79, 80, 13, 10},null,new ListParameters("", new ParameterService[ ] { new SimpleParameter("P0", null, 8, 0, (short)68), new SimpleParameter("P1", null, 13, 0, (short)68), new SimpleParameter("P2", null, 15, 0, (short)68) })); //$NON-NLS-1$

  /**
   * Each bar code message from here on is an AsciiMessage of fixed bytes with no filter or
   * parameter. All of them begin with the same 9-byte line and differ only in the bytes after it.
   * To keep them alike, a change to that shared line has to be repeated in every one of them.
   */
  private final static MessageService Australian4StateRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 65, 85, 83, 84, 80, 79, 83, 84, 59, 13, 10});
  private final static MessageService AztecRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 65, 90, 84, 69, 67, 59, 13, 10});
  private final static MessageService BC412RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 66, 67, 52, 49, 50, 59, 13, 10});
  private final static MessageService CodabarRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 79, 68, 65, 66, 65, 82, 59, 13, 10});
  private final static MessageService Code35RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 51, 53, 59, 13, 10});
  private final static MessageService Code39RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 51, 47, 57, 59, 13, 10});
  private final static MessageService Code93RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 79, 68, 69, 57, 51, 59, 13, 10});
  /**
   * Code128A, Code128B and Code128C differ only at index 13.
   */
  private final static MessageService Code128ARequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 49, 50, 56, 65, 59, 13, 10});
  private final static MessageService Code128BRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 49, 50, 56, 66, 59, 13, 10});
  private final static MessageService Code128CRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 67, 49, 50, 56, 67, 59, 13, 10});
  private final static MessageService DataMatrixRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 68, 65, 84, 65, 77, 65, 84, 82, 73, 88, 59, 13, 10});
  private final static MessageService EAN8RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 69, 65, 78, 56, 59, 13, 10});
  private final static MessageService EAN13RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 69, 65, 78, 49, 51, 59, 13, 10});
  private final static MessageService FIMRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 70, 73, 77, 59, 13, 10});
  private final static MessageService GermanI25RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 73, 50, 53, 71, 69, 82, 77, 65, 78, 59, 13, 10});
  private final static MessageService Interleaved25RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 73, 45, 50, 47, 53, 59, 13, 10});
  private final static MessageService ITF14RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 73, 84, 70, 49, 52, 59, 13, 10});
  private final static MessageService MatrixRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 77, 65, 84, 82, 73, 88, 59, 13, 10});
  private final static MessageService MaxicodeRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 77, 65, 88, 73, 67, 79, 68, 69, 59, 13, 10});
  private final static MessageService MSIRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 77, 83, 73, 59, 13, 10});
  private final static MessageService PDF417RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 80, 68, 70, 52, 49, 55, 59, 13, 10});
  private final static MessageService PlanetRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 80, 76, 65, 78, 69, 84, 59, 13, 10});
  private final static MessageService PlesseyRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 80, 76, 69, 83, 83, 69, 89, 59, 13, 10});
  private final static MessageService POSTNETRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 80, 79, 83, 84, 78, 69, 84, 59, 13, 10});
  private final static MessageService PostBarRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 80, 79, 83, 84, 66, 65, 82, 59, 13, 10});
  private final static MessageService RoyalMailRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 82, 79, 89, 65, 76, 66, 65, 82, 59, 13, 10});
  private final static MessageService RSS14RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 82, 83, 83, 49, 52, 59, 13, 10});
  private final static MessageService TelepenRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 84, 69, 76, 69, 80, 69, 78, 59, 13, 10});
  private final static MessageService UCCEAN128RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 67, 67, 45, 49, 50, 56, 59, 13, 10});
  private final static MessageService UPCARequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 80, 67, 45, 65, 59, 13, 10});
  private final static MessageService UPCERequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 80, 67, 45, 69, 59, 13, 10});
  /**
   * UPCE0RequestMessage is UPCERequestMessage with one extra byte at index 14.
   */
  private final static MessageService UPCE0RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 80, 67, 45, 69, 48, 59, 13, 10});
  private final static MessageService UPCSHIPRequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 80, 67, 83, 72, 73, 80, 59, 13, 10});
  private final static MessageService UPC11RequestMessage = new AsciiMessage(new byte[]{66, 65, 82, 67, 79, 68, 69, 13, 10, 85, 80, 67, 49, 49, 59, 13, 10});
  
  /**
   * JobStartRequestMessage and JobEndRequestMessage share their first 12 bytes and their last 9
   * bytes. Only the middle line differs: 17 bytes here against 15 there. The parameter position is
   * 12 + 17 - 2 = 27 here and 12 + 15 - 2 = 25 there. No filter is passed.
   */
  private final static MessageService JobStartRequestMessage = new ParameterMessage(new byte[]{33, 80, 84, 88, 95, 83, 69, 84, 85, 80, 13, 10, 80, 82, 73, 78, 84, 74, 79, 66, 45, 83, 84, 65, 82, 84, 59, 13, 10, 80, 84, 88, 95, 69, 78, 68, 13, 10},null,new SimpleParameter("", null, 27, 0, (short)68)); //$NON-NLS-1$
  /**
   * The position is 25 = 12 + 15 - 2. If this middle line changes length, the position must move
   * by the same amount.
   */
  private final static MessageService JobEndRequestMessage = new ParameterMessage(new byte[]{33, 80, 84, 88, 95, 83, 69, 84, 85, 80, 13, 10, 80, 82, 73, 78, 84, 74, 79, 66, 45, 69, 78, 68, 59, 13, 10, 80, 84, 88, 95, 69, 78, 68, 13, 10},null,new SimpleParameter("", null, 25, 0, (short)68)); //$NON-NLS-1$
  /**
   * This 156-byte request contains the same 12 bytes that TagMapRawWriteReportMessage matches, so
   * those two arrays must change together. Its one parameter position, 142, is 6 bytes into the
   * 9-byte line starting at 136 and 14 bytes before the end. Inserting or removing a byte anywhere
   * ahead of it moves the position it must have.
   */
  private final static MessageService TagWriteRequestMessage = new ParameterMessage(new byte[]{126, 67, 82, 69, 65, 84, 69, 59, 84, 69, 77, 80, 87, 82, 73, 84, 69, 59, 78, 79, 77, 79, 84, 73, 79, 78, 13, 10, 82, 70, 87, 84, 65, 71, 59, 54, 52, 13, 10, 54, 52, 59, 68, 70, 49, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 82, 70, 82, 84, 65, 71, 59, 54, 52, 13, 10, 54, 52, 59, 68, 70, 50, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 50, 59, 72, 59, 42, 82, 70, 87, 84, 65, 71, 110, 54, 52, 59, 72, 61, 42, 13, 10, 69, 78, 68, 13, 10, 126, 69, 88, 69, 67, 85, 84, 69, 59, 84, 69, 77, 80, 87, 82, 73, 84, 69, 13, 10, 126, 68, 70, 49, 59, 42, 42, 13, 10, 13, 10, 126, 78, 79, 82, 77, 65, 76, 13, 10},null,new SimpleParameter("", null, 142, 0, (short)68)); //$NON-NLS-1$
  /**
   * The filter length and the parameter position are both 12, the full array length, so the
   * parameter position is one past the last fixed byte. This array differs from TagReadMessage
   * only at index 2 and from TagMapRaw96WriteReportMessage only at indexes 7 and 8. It must stay
   * identical to its copy inside TagWriteRequestMessage.
   */
  private final static MessageService TagMapRawWriteReportMessage = new ParameterMessage(new byte[]{82, 70, 87, 84, 65, 71, 110, 54, 52, 59, 72, 61},new SimpleFilter(0, 12),new SimpleParameter("", null, 12, 0, (short)68)); //$NON-NLS-1$
  /**
   * This is the only message whose parameter position is 0, so the position lies before the two
   * fixed bytes of the 2-byte array rather than after a fixed prefix. No filter is passed.
   */
  private final static MessageService LoadTemplateCommandMessage = new ParameterMessage(new byte[]{13, 10},null,new SimpleParameter("", null, 0, 0, (short)68)); //$NON-NLS-1$
  /**
   * The array is 22 bytes, but SimpleFilter(0, 9) and the parameter position 9 both end after the
   * first 9 bytes. The other 13 bytes lie past that position, so an edit to them does not move it.
   */
  private final static MessageService PrintTemplateCommandMessage = new ParameterMessage(new byte[]{126, 69, 88, 69, 67, 85, 84, 69, 59, 13, 10, 13, 10, 126, 78, 79, 82, 77, 65, 76, 13, 10},new SimpleFilter(0, 9),new SimpleParameter("", null, 9, 0, (short)68)); //$NON-NLS-1$
  /**
   * This is an AsciiMessage, so unlike TagWriteRequestMessage it has no filter and no parameter,
   * and every tag read request is the same fixed bytes. It contains the 12 bytes that
   * TagReadMessage matches.
   */
  private final static MessageService TagReadRequestMessage = new AsciiMessage(new byte[]{126, 67, 82, 69, 65, 84, 69, 59, 84, 69, 77, 80, 82, 69, 65, 68, 59, 78, 79, 77, 79, 84, 73, 79, 78, 13, 10, 82, 70, 82, 84, 65, 71, 59, 54, 52, 13, 10, 54, 52, 59, 68, 70, 49, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 49, 59, 72, 59, 42, 82, 70, 82, 84, 65, 71, 110, 54, 52, 59, 72, 61, 42, 13, 10, 69, 78, 68, 13, 10, 126, 69, 88, 69, 67, 85, 84, 69, 59, 84, 69, 77, 80, 82, 69, 65, 68, 13, 10, 13, 10, 126, 78, 79, 82, 77, 65, 76, 13, 10});
  /**
   * TagReadMessage has the same 12-position layout as TagMapRawWriteReportMessage and differs from
   * it only at index 2. These 12 bytes also appear inside TagReadRequestMessage and must stay
   * identical to that copy.
   */
  private final static MessageService TagReadMessage = new ParameterMessage(new byte[]{82, 70, 82, 84, 65, 71, 110, 54, 52, 59, 72, 61},new SimpleFilter(0, 12),new SimpleParameter("", null, 12, 0, (short)68)); //$NON-NLS-1$
  /**
   * Tag96WriteRequestMessage is 202 bytes and is the only message here that passes its parameters
   * through Parameters, named after the field, instead of ListParameters. Both positions are 6
   * bytes into one of two 9-byte lines that start at 173 and 182, so 179 and 188 differ by exactly
   * 9. 188 is 14 bytes from the end, the same distance as in TagWriteRequestMessage (156 - 142 =
   * 14). Adding or removing any byte before 179 shifts both positions. The array also contains,
   * unchanged, the 12 bytes that TagMapRaw96WriteReportMessage matches, so the two arrays must be
   * edited together.
   */
  private final static MessageService Tag96WriteRequestMessage = new ParameterMessage(new byte[]{126, 67, 82, 69, 65, 84, 69, 59, 84, 69, 77, 80, 87, 82, 73, 84, 69, 59, 78, 79, 77, 79, 84, 73, 79, 78, 13, 10, 82, 70, 87, 84, 65, 71, 59, 57, 54, 13, 10, 54, 52, 59, 68, 70, 49, 59, 72, 13, 10, 51, 50, 59, 68, 70, 50, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 82, 70, 82, 84, 65, 71, 59, 57, 54, 13, 10, 54, 52, 59, 68, 70, 51, 59, 72, 13, 10, 51, 50, 59, 68, 70, 52, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 51, 59, 72, 59, 42, 82, 70, 87, 84, 65, 71, 110, 57, 54, 59, 72, 61, 42, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 52, 59, 72, 59, 42, 42, 13, 10, 69, 78, 68, 13, 10, 126, 69, 88, 69, 67, 85, 84, 69, 59, 84, 69, 77, 80, 87, 82, 73, 84, 69, 13, 10, 126, 68, 70, 49, 59, 42, 42, 13, 10, 126, 68, 70, 50, 59, 42, 42, 13, 10, 13, 10, 126, 78, 79, 82, 77, 65, 76, 13, 10},null,new Parameters("Tag96WriteRequestMessage", new ParameterService[] { new SimpleParameter("", null, 179, 0, (short)68), new SimpleParameter("", null, 188, 0, (short)68) })); //$NON-NLS-1$
  /**
   * This is the 96-bit counterpart of TagMapRawWriteReportMessage, with the same layout: filter
   * length 12 and parameter position 12 in a 12-byte array. The two differ only at indexes 7 and
   * 8. It is embedded unchanged in Tag96WriteRequestMessage.
   */
  private final static MessageService TagMapRaw96WriteReportMessage = new ParameterMessage(new byte[]{82, 70, 87, 84, 65, 71, 110, 57, 54, 59, 72, 61},new SimpleFilter(0, 12),new SimpleParameter("", null, 12, 0, (short)68)); //$NON-NLS-1$
  /**
   * This is a fixed-byte read request like TagReadRequestMessage, with no filter or parameter. It
   * contains, unchanged, the 12 bytes that TagRead96Message matches.
   */
  private final static MessageService TagRead96RequestMessage = new AsciiMessage(new byte[]{126, 67, 82, 69, 65, 84, 69, 59, 84, 69, 77, 80, 82, 69, 65, 68, 59, 78, 79, 77, 79, 84, 73, 79, 78, 13, 10, 82, 70, 82, 84, 65, 71, 59, 57, 54, 13, 10, 54, 52, 59, 68, 70, 49, 59, 72, 13, 10, 51, 50, 59, 68, 70, 50, 59, 72, 13, 10, 83, 84, 79, 80, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 49, 59, 72, 59, 42, 82, 70, 82, 84, 65, 71, 110, 57, 54, 59, 72, 61, 42, 13, 10, 86, 69, 82, 73, 70, 89, 59, 68, 70, 50, 59, 72, 59, 42, 42, 13, 10, 69, 78, 68, 13, 10, 126, 69, 88, 69, 67, 85, 84, 69, 59, 84, 69, 77, 80, 82, 69, 65, 68, 13, 10, 13, 10, 126, 78, 79, 82, 77, 65, 76, 13, 10});
  /**
   * This differs from TagMapRaw96WriteReportMessage only at index 2 and from TagReadMessage only
   * at indexes 7 and 8. It is embedded unchanged in TagRead96RequestMessage.
   */
  private final static MessageService TagRead96Message = new ParameterMessage(new byte[]{82, 70, 82, 84, 65, 71, 110, 57, 54, 59, 72, 61},new SimpleFilter(0, 12),new SimpleParameter("", null, 12, 0, (short)68)); //$NON-NLS-1$
  /**
   * This is fixed bytes with no filter or parameter. It opens with the same 12-byte line and
   * closes with the same 9-byte line as JobStartRequestMessage.
   */
  private final static MessageService SelectPNERequestMessage = new AsciiMessage(new byte[]{33, 80, 84, 88, 95, 83, 69, 84, 85, 80, 13, 10, 67, 79, 78, 70, 73, 71, 45, 77, 80, 73, 95, 83, 69, 76, 69, 67, 84, 59, 80, 78, 69, 13, 10, 67, 79, 78, 70, 73, 71, 45, 80, 78, 69, 95, 80, 79, 82, 84, 59, 69, 84, 72, 69, 82, 78, 69, 84, 13, 10, 67, 79, 78, 70, 73, 71, 45, 80, 78, 69, 95, 80, 79, 82, 84, 95, 78, 85, 77, 59, 51, 48, 48, 49, 13, 10, 80, 84, 88, 95, 69, 78, 68, 13, 10});
  /**
   * Like SelectPNERequestMessage, this is fixed bytes with no filter or parameter, and it shares
   * the same opening 12 bytes and closing 9 bytes.
   */
  private final static MessageService SelectPXMLRequestMessage = new AsciiMessage(new byte[]{33, 80, 84, 88, 95, 83, 69, 84, 85, 80, 13, 10, 67, 79, 78, 70, 73, 71, 45, 77, 80, 73, 95, 83, 69, 76, 69, 67, 84, 59, 80, 88, 77, 76, 13, 10, 67, 79, 78, 70, 73, 71, 45, 80, 88, 77, 76, 95, 80, 79, 82, 84, 59, 69, 84, 72, 69, 82, 78, 69, 84, 13, 10, 67, 79, 78, 70, 73, 71, 45, 80, 88, 77, 76, 95, 80, 79, 82, 84, 95, 78, 85, 77, 59, 51, 48, 48, 55, 13, 10, 80, 84, 88, 95, 69, 78, 68, 13, 10});

  /**
   * getAlphanumericsRequestMessage returns the ALPHA request message.
   * @return the ALPHA request message.
   */
  public static MessageService getAlphanumericsRequestMessage() {
    // This returns the same static instance on every call, with no copy made here, so all callers
    // share one object. The same holds for every getter below.
    return AlphanumericsRequestMessage;
  }

  /**
   * getUpperCaseRequestMessage returns the UC request message.
   * @return the UC request message.
   */
  public static MessageService getUpperCaseRequestMessage() {
    return UpperCaseRequestMessage;
  }

  /**
   * getDarkRequestMessage returns the DARK request message.
   * @return the DARK request message.
   */
  public static MessageService getDarkRequestMessage() {
    return DarkRequestMessage;
  }

  /**
   * getPointRequestMessage returns the POINT request message.
   * @return the POINT request message.
   */
  public static MessageService getPointRequestMessage() {
    return PointRequestMessage;
  }

  /**
   * getStopRequestMessage returns the STOP request message.
   * @return the STOP request message.
   */
  public static MessageService getStopRequestMessage() {
    return StopRequestMessage;
  }

  /**
   * getBoxesRequestMessage returns the BOX request message.
   * @return the BOX request message.
   */
  public static MessageService getBoxesRequestMessage() {
    return BoxesRequestMessage;
  }

  /**
   * getCompressedPrintRequestMessage returns the ~DENSITY request message.
   * @return the ~DENSITY request message.
   */
  public static MessageService getCompressedPrintRequestMessage() {
    return CompressedPrintRequestMessage;
  }

  /**
   * getConfigurationRequestMessage returns the ~CONF request message.
   * @return the ~CONF request message.
   */
  public static MessageService getConfigurationRequestMessage() {
    return ConfigurationRequestMessage;
  }

  /**
   * getCreateRequestMessage returns the ~CREATE request message.
   * @return the ~CREATE request message.
   */
  public static MessageService getCreateRequestMessage() {
    return CreateRequestMessage;
  }

  /**
   * getCornersRequestMessage returns the CORNER request message.
   * @return the CORNER request message.
   */
  public static MessageService getCornersRequestMessage() {
    return CornersRequestMessage;
  }

  /**
   * getDefineMonthNamesAbbreviatedRequestMessage returns the ~MONTH;A request message.
   * @return the ~MONTH;A request message.
   */
  public static MessageService getDefineMonthNamesAbbreviatedRequestMessage() {
    return DefineMonthNamesAbbreviatedRequestMessage;
  }

  /**
   * getDefineMonthNamesFullRequestMessage returns the ~MONTH;F request message.
   * @return the ~MONTH;F request message.
   */
  public static MessageService getDefineMonthNamesFullRequestMessage() {
    return DefineMonthNamesFullRequestMessage;
  }

  /**
   * getDeleteFontRequestMessage returns the ~DELETE FONT request message.
   * @return the ~DELETE FONT request message.
   */
  public static MessageService getDeleteFontRequestMessage() {
    return DeleteFontRequestMessage;
  }

  /**
   * getDeleteFormRequestMessage returns the ~DELETE FORM request message.
   * @return the ~DELETE FORM request message.
   */
  public static MessageService getDeleteFormRequestMessage() {
    return DeleteFormRequestMessage;
  }

  /**
   * getDeleteLogoRequestMessage returns the ~DELETE LOGO request message.
   * @return the ~DELETE LOGO request message.
   */
  public static MessageService getDeleteLogoRequestMessage() {
    return DeleteLogoRequestMessage;
  }

  /**
   * getDirectoryRequestMessage returns the ~DIRECTORY request message.
   * @return the ~DIRECTORY request message.
   */
  public static MessageService getDirectoryRequestMessage() {
    return DirectoryRequestMessage;
  }

  /**
   * getDirectoryFlashRequestMessage returns the ~DIRECTORY;DISK request message.
   * @return the ~DIRECTORY;DISK request message.
   */
  public static MessageService getDirectoryFlashRequestMessage() {
    return DirectoryFlashRequestMessage;
  }

  /**
   * getDuplicationHorizontalRequestMessage returns the HDUP request message.
   * @return the HDUP request message.
   */
  public static MessageService getDuplicationHorizontalRequestMessage() {
    return DuplicationHorizontalRequestMessage;
  }

  /**
   * getDuplicationHorizontalOffRequestMessage returns the HDUP;OFF request message.
   * @return the HDUP;OFF request message.
   */
  public static MessageService getDuplicationHorizontalOffRequestMessage() {
    return DuplicationHorizontalOffRequestMessage;
  }

  /**
   * getDuplicationVerticalRequestMessage returns the VDUP request message.
   * @return the VDUP request message.
   */
  public static MessageService getDuplicationVerticalRequestMessage() {
    return DuplicationVerticalRequestMessage;
  }

  /**
   * getDuplicationVerticalOffRequestMessage returns the VDUP;OFF request message.
   * @return the VDUP;OFF request message.
   */
  public static MessageService getDuplicationVerticalOffRequestMessage() {
    return DuplicationVerticalOffRequestMessage;
  }

  /**
   * getEmulationSwitchingRequestMessage returns the ~EMULATION;VGL; request message.
   * @return the ~EMULATION;VGL; request message.
   */
  public static MessageService getEmulationSwitchingRequestMessage() {
    return EmulationSwitchingRequestMessage;
  }

  /**
   * getEmulationSwitchingVGLRequestMessage returns the ~EMULATION;VGL request message.
   * @return the ~EMULATION;VGL request message.
   */
  public static MessageService getEmulationSwitchingVGLRequestMessage() {
    return EmulationSwitchingVGLRequestMessage;
  }

  /**
   * getEndRequestMessage returns the END request message.
   * @return the END request message.
   */
  public static MessageService getEndRequestMessage() {
    return EndRequestMessage;
  }

  /**
   * getEnquiryRequestMessage returns the ENQUIRY request message.
   * @return the ENQUIRY request message.
   */
  public static MessageService getEnquiryRequestMessage() {
    return EnquiryRequestMessage;
  }

  /**
   * getExecuteFormRequestMessage returns the EXECUTE request message.
   * @return the EXECUTE request message.
   */
  public static MessageService getExecuteFormRequestMessage() {
    return ExecuteFormRequestMessage;
  }

  /**
   * getDynamicAlphanumericDataRequestMessage returns the ~AF;** request message.
   * @return the ~AF;** request message.
   */
  public static MessageService getDynamicAlphanumericDataRequestMessage() {
    return DynamicAlphanumericDataRequestMessage;
  }

  /**
   * getDynamicAlphanumericDataCreateRequestMessage returns the AF;** request message.
   * @return the AF;** request message.
   */
  public static MessageService getDynamicAlphanumericDataCreateRequestMessage() {
    return DynamicAlphanumericDataCreateRequestMessage;
  }

  /**
   * getDynamicBarCodeDataRequestMessage returns the ~BF;** request message.
   * @return the ~BF;** request message.
   */
  public static MessageService getDynamicBarCodeDataRequestMessage() {
    return DynamicBarCodeDataRequestMessage;
  }

  /**
   * getDynamicBarCodeDataCreateRequestMessage returns the BF;** request message.
   * @return the BF;** request message.
   */
  public static MessageService getDynamicBarCodeDataCreateRequestMessage() {
    return DynamicBarCodeDataCreateRequestMessage;
  }

  /**
   * getDynamicLogoDataRequestMessage returns the ~GF request message.
   * @return the ~GF request message.
   */
  public static MessageService getDynamicLogoDataRequestMessage() {
    return DynamicLogoDataRequestMessage;
  }

  /**
   * getDynamicLogoDataCreateRequestMessage returns the GF request message.
   * @return the GF request message.
   */
  public static MessageService getDynamicLogoDataCreateRequestMessage() {
    return DynamicLogoDataCreateRequestMessage;
  }

  /**
   * getExpandedPrintRequestMessage returns the ~EXPAND request message.
   * @return the ~EXPAND request message.
   */
  public static MessageService getExpandedPrintRequestMessage() {
    return ExpandedPrintRequestMessage;
  }

  /**
   * getFontRequestMessage returns the ~FONT request message.
   * @return the ~FONT request message.
   */
  public static MessageService getFontRequestMessage() {
    return FontRequestMessage;
  }

  /**
   * getFontCreateRequestMessage returns the FONT request message.
   * @return the FONT request message.
   */
  public static MessageService getFontCreateRequestMessage() {
    return FontCreateRequestMessage;
  }

  /**
   * getFontLoadRequestMessage returns the ~FONTLOAD request message.
   * @return the ~FONTLOAD request message.
   */
  public static MessageService getFontLoadRequestMessage() {
    return FontLoadRequestMessage;
  }

  /**
   * getFormLength6RequestMessage returns the LFORM6 request message.
   * @return the LFORM6 request message.
   */
  public static MessageService getFormLength6RequestMessage() {
    return FormLength6RequestMessage;
  }

  /**
   * getFormLength8RequestMessage returns the LFORM8 request message.
   * @return the LFORM8 request message.
   */
  public static MessageService getFormLength8RequestMessage() {
    return FormLength8RequestMessage;
  }

  /**
   * getHexOnRequestMessage returns the ~HEXON request message.
   * @return the ~HEXON request message.
   */
  public static MessageService getHexOnRequestMessage() {
    return HexOnRequestMessage;
  }

  /**
   * getHexOnCreateRequestMessage returns the HEXON request message.
   * @return the HEXON request message.
   */
  public static MessageService getHexOnCreateRequestMessage() {
    return HexOnCreateRequestMessage;
  }

  /**
   * getHexOffRequestMessage returns the ~HEXOFF request message.
   * @return the ~HEXOFF request message.
   */
  public static MessageService getHexOffRequestMessage() {
    return HexOffRequestMessage;
  }

  /**
   * getHexOffCreateRequestMessage returns the HEXOFF request message.
   * @return the HEXOFF request message.
   */
  public static MessageService getHexOffCreateRequestMessage() {
    return HexOffCreateRequestMessage;
  }

  /**
   * getIgnoreSequenceOnRequestMessage returns the ~IGON request message.
   * @return the ~IGON request message.
   */
  public static MessageService getIgnoreSequenceOnRequestMessage() {
    return IgnoreSequenceOnRequestMessage;
  }

  /**
   * getIgnoreSequenceOnCreateRequestMessage returns the IGON request message.
   * @return the IGON request message.
   */
  public static MessageService getIgnoreSequenceOnCreateRequestMessage() {
    return IgnoreSequenceOnCreateRequestMessage;
  }

  /**
   * getIgnoreSequenceOffRequestMessage returns the ~IGOFF request message.
   * @return the ~IGOFF request message.
   */
  public static MessageService getIgnoreSequenceOffRequestMessage() {
    return IgnoreSequenceOffRequestMessage;
  }

  /**
   * getIgnoreSequenceOffCreateRequestMessage returns the IGOFF request message.
   * @return the IGOFF request message.
   */
  public static MessageService getIgnoreSequenceOffCreateRequestMessage() {
    return IgnoreSequenceOffCreateRequestMessage;
  }

  /**
   * getLineSpacingRequestMessage returns the ~LPI request message.
   * @return the ~LPI request message.
   */
  public static MessageService getLineSpacingRequestMessage() {
    return LineSpacingRequestMessage;
  }

  /**
   * getLinesHorizontalRequestMessage returns the HORZ request message.
   * @return the HORZ request message.
   */
  public static MessageService getLinesHorizontalRequestMessage() {
    return LinesHorizontalRequestMessage;
  }

  /**
   * getLinesVerticalRequestMessage returns the VERT request message.
   * @return the VERT request message.
   */
  public static MessageService getLinesVerticalRequestMessage() {
    return LinesVerticalRequestMessage;
  }

  /**
   * getListenRequestMessage returns the ~LISTEN request message.
   * @return the ~LISTEN request message.
   */
  public static MessageService getListenRequestMessage() {
    return ListenRequestMessage;
  }

  /**
   * getLogoCallRequestMessage returns the LOGO request message.
   * @return the LOGO request message.
   */
  public static MessageService getLogoCallRequestMessage() {
    return LogoCallRequestMessage;
  }

  /**
   * getLogoModeRequestMessage returns the ~LOGO request message.
   * @return the ~LOGO request message.
   */
  public static MessageService getLogoModeRequestMessage() {
    return LogoModeRequestMessage;
  }

  /**
   * getLogoModeCreateRequestMessage returns the LOGODEF request message.
   * @return the LOGODEF request message.
   */
  public static MessageService getLogoModeCreateRequestMessage() {
    return LogoModeCreateRequestMessage;
  }

  /**
   * getNormalRequestMessage returns the ~NORMAL request message.
   * @return the ~NORMAL request message.
   */
  public static MessageService getNormalRequestMessage() {
    return NormalRequestMessage;
  }

  /**
   * getPageNumberRequestMessage returns the PAGE;; request message.
   * @return the PAGE;; request message.
   */
  public static MessageService getPageNumberRequestMessage() {
    return PageNumberRequestMessage;
  }
  
  /**
   * getPaperRequestMessage returns the ~PAPER request message.
   * @return the ~PAPER request message.
   */
  public static MessageService getPaperRequestMessage() {
    return PaperRequestMessage;
  }

  /**
   * getPaperInstructionOnRequestMessage returns the ~PION request message.
   * @return the ~PION request message.
   */
  public static MessageService getPaperInstructionOnRequestMessage() {
    return PaperInstructionOnRequestMessage;
  }

  /**
   * getPaperInstructionOffRequestMessage returns the ~PIOFF request message.
   * @return the ~PIOFF request message.
   */
  public static MessageService getPaperInstructionOffRequestMessage() {
    return PaperInstructionOffRequestMessage;
  }

  /**
   * getPaperInstructionEnableRequestMessage returns the ~EN-PI request message.
   * @return the ~EN-PI request message.
   */
  public static MessageService getPaperInstructionEnableRequestMessage() {
    return PaperInstructionEnableRequestMessage;
  }

  /**
   * getPaperInstructionDisableRequestMessage returns the ~DIS-PI request message.
   * @return the ~DIS-PI request message.
   */
  public static MessageService getPaperInstructionDisableRequestMessage() {
    return PaperInstructionDisableRequestMessage;
  }

  /**
   * getPCXLogoRequestMessage returns the ~LOGO;;PCX request message.
   * @return the ~LOGO;;PCX request message.
   */
  public static MessageService getPCXLogoRequestMessage() {
    return PCXLogoRequestMessage;
  }

  /**
   * getPCXLogoCreateRequestMessage returns the LOGODEF;;PCX request message.
   * @return the LOGODEF;;PCX request message.
   */
  public static MessageService getPCXLogoCreateRequestMessage() {
    return PCXLogoCreateRequestMessage;
  }

  /**
   * getPrintFileRequestMessage returns the ~PRINT request message.
   * @return the ~PRINT request message.
   */
  public static MessageService getPrintFileRequestMessage() {
    return PrintFileRequestMessage;
  }

  /**
   * getPrintModeRequestMessage returns the PMODE;;; request message.
   * @return the PMODE;;; request message.
   */
  public static MessageService getPrintModeRequestMessage() {
    return PrintModeRequestMessage;
  }

  /**
   * getPrinterStatusRequestMessage returns the ~STATUS request message.
   * @return the ~STATUS request message.
   */
  public static MessageService getPrinterStatusRequestMessage() {
    return PrinterStatusRequestMessage;
  }

  /**
   * getQuietRequestMessage returns the ~QUIET request message.
   * @return the ~QUIET request message.
   */
  public static MessageService getQuietRequestMessage() {
    return QuietRequestMessage;
  }

  /**
   * getRecallRequestMessage returns the ~RECALL request message.
   * @return the ~RECALL request message.
   */
  public static MessageService getRecallRequestMessage() {
    return RecallRequestMessage;
  }

  /**
   * getRepeatRequestMessage returns the ~REPEAT request message.
   * @return the ~REPEAT request message.
   */
  public static MessageService getRepeatRequestMessage() {
    return RepeatRequestMessage;
  }

  /**
   * getResetRequestMessage returns the ~RESET request message.
   * @return the ~RESET request message.
   */
  public static MessageService getResetRequestMessage() {
    return ResetRequestMessage;
  }

  /**
   * getReversePrintRequestMessage returns the REVERSE request message.
   * @return the REVERSE request message.
   */
  public static MessageService getReversePrintRequestMessage() {
    return ReversePrintRequestMessage;
  }

  /**
   * getScaleDotRequestMessage returns the SCALE;DOT request message.
   * @return the SCALE;DOT request message.
   */
  public static MessageService getScaleDotRequestMessage() {
    return ScaleDotRequestMessage;
  }

  /**
   * getScaleCharRequestMessage returns the SCALE;CHAR request message.
   * @return the SCALE;CHAR request message.
   */
  public static MessageService getScaleCharRequestMessage() {
    return ScaleCharRequestMessage;
  }

  /**
   * getScalingRequestMessage returns the SMODE;;; request message.
   * @return the SMODE;;; request message.
   */
  public static MessageService getScalingRequestMessage() {
    return ScalingRequestMessage;
  }

  /**
   * getSelectFormatOnRequestMessage returns the ~SFON request message.
   * @return the ~SFON request message.
   */
  public static MessageService getSelectFormatOnRequestMessage() {
    return SelectFormatOnRequestMessage;
  }

  /**
   * getSelectFormatOnCreateRequestMessage returns the SFON request message.
   * @return the SFON request message.
   */
  public static MessageService getSelectFormatOnCreateRequestMessage() {
    return SelectFormatOnCreateRequestMessage;
  }

  /**
   * getSelectFormatOffRequestMessage returns the ~SFOFF request message.
   * @return the ~SFOFF request message.
   */
  public static MessageService getSelectFormatOffRequestMessage() {
    return SelectFormatOffRequestMessage;
  }

  /**
   * getSelectFormatOffCreateRequestMessage returns the SFOFF request message.
   * @return the SFOFF request message.
   */
  public static MessageService getSelectFormatOffCreateRequestMessage() {
    return SelectFormatOffCreateRequestMessage;
  }

  /**
   * getSetupRequestMessage returns the ~SETUP request message.
   * @return the ~SETUP request message.
   */
  public static MessageService getSetupRequestMessage() {
    return SetupRequestMessage;
  }

  /**
   * getSetupEndRequestMessage returns the ~SETUPEND request message.
   * @return the ~SETUPEND request message.
   */
  public static MessageService getSetupEndRequestMessage() {
    return SetupEndRequestMessage;
  }

  /**
   * getTIFFLogoRequestMessage returns the ~LOGO;;TIFF request message.
   * @return the ~LOGO;;TIFF request message.
   */
  public static MessageService getTIFFLogoRequestMessage() {
    return TIFFLogoRequestMessage;
  }

  /**
   * getTIFFLogoCreateRequestMessage returns the LOGODEF;;TIFF request message.
   * @return the LOGODEF;;TIFF request message.
   */
  public static MessageService getTIFFLogoCreateRequestMessage() {
    return TIFFLogoCreateRequestMessage;
  }

  /**
   * getAustralian4StateRequestMessage returns the BARCODE;AUSTPOST request message.
   * @return the BARCODE;AUSTPOST request message.
   */
  public static MessageService getAustralian4StateRequestMessage() {
    return Australian4StateRequestMessage;
  }

  /**
   * getAztecRequestMessage returns the BARCODE;AZTEC request message.
   * @return the BARCODE;AZTEC request message.
   */
  public static MessageService getAztecRequestMessage() {
    return AztecRequestMessage;
  }

  /**
   * getBC412RequestMessage returns the BARCODE;BC412 request message.
   * @return the BARCODE;BC412 request message.
   */
  public static MessageService getBC412RequestMessage() {
    return BC412RequestMessage;
  }

  /**
   * getCodabarRequestMessage returns the BARCODE;CODABAR request message.
   * @return the BARCODE;CODABAR request message.
   */
  public static MessageService getCodabarRequestMessage() {
    return CodabarRequestMessage;
  }

  /**
   * getCode35RequestMessage returns the BARCODE;C35 request message.
   * @return the BARCODE;C35 request message.
   */
  public static MessageService getCode35RequestMessage() {
    return Code35RequestMessage;
  }

  /**
   * getCode39RequestMessage returns the BARCODE;C3/9 request message.
   * @return the BARCODE;C3/9 request message.
   */
  public static MessageService getCode39RequestMessage() {
    return Code39RequestMessage;
  }

  /**
   * getCode93RequestMessage returns the BARCODE;CODE93 request message.
   * @return the BARCODE;CODE93 request message.
   */
  public static MessageService getCode93RequestMessage() {
    return Code93RequestMessage;
  }

  /**
   * getCode128ARequestMessage returns the BARCODE;C128A request message.
   * @return the BARCODE;C128A request message.
   */
  public static MessageService getCode128ARequestMessage() {
    return Code128ARequestMessage;
  }

  /**
   * getCode128BRequestMessage returns the BARCODE;C128B request message.
   * @return the BARCODE;C128B request message.
   */
  public static MessageService getCode128BRequestMessage() {
    return Code128BRequestMessage;
  }

  /**
   * getCode128CRequestMessage returns the BARCODE;C128C request message.
   * @return the BARCODE;C128C request message.
   */
  public static MessageService getCode128CRequestMessage() {
    return Code128CRequestMessage;
  }

  /**
   * getDataMatrixRequestMessage returns the BARCODE;DATAMATRIX request message.
   * @return the BARCODE;DATAMATRIX request message.
   */
  public static MessageService getDataMatrixRequestMessage() {
    return DataMatrixRequestMessage;
  }

  /**
   * getEAN8RequestMessage returns the BARCODE;EAN8 request message.
   * @return the BARCODE;EAN8 request message.
   */
  public static MessageService getEAN8RequestMessage() {
    return EAN8RequestMessage;
  }

  /**
   * getEAN13RequestMessage returns the BARCODE;EAN13 request message.
   * @return the BARCODE;EAN13 request message.
   */
  public static MessageService getEAN13RequestMessage() {
    return EAN13RequestMessage;
  }

  /**
   * getFIMRequestMessage returns the BARCODE;FIM request message.
   * @return the BARCODE;FIM request message.
   */
  public static MessageService getFIMRequestMessage() {
    return FIMRequestMessage;
  }

  /**
   * getGermanI25RequestMessage returns the BARCODE;I25GERMAN request message.
   * @return the BARCODE;I25GERMAN request message.
   */
  public static MessageService getGermanI25RequestMessage() {
    return GermanI25RequestMessage;
  }

  /**
   * getInterleaved25RequestMessage returns the BARCODE;I-2/5 request message.
   * @return the BARCODE;I-2/5 request message.
   */
  public static MessageService getInterleaved25RequestMessage() {
    return Interleaved25RequestMessage;
  }

  /**
   * getITF14RequestMessage returns the BARCODE;ITF14 request message.
   * @return the BARCODE;ITF14 request message.
   */
  public static MessageService getITF14RequestMessage() {
    return ITF14RequestMessage;
  }

  /**
   * getMatrixRequestMessage returns the BARCODE;MATRIX request message.
   * @return the BARCODE;MATRIX request message.
   */
  public static MessageService getMatrixRequestMessage() {
    return MatrixRequestMessage;
  }

  /**
   * getMaxicodeRequestMessage returns the BARCODE;MAXICODE request message.
   * @return the BARCODE;MAXICODE request message.
   */
  public static MessageService getMaxicodeRequestMessage() {
    return MaxicodeRequestMessage;
  }

  /**
   * getMSIRequestMessage returns the BARCODE;MSI request message.
   * @return the BARCODE;MSI request message.
   */
  public static MessageService getMSIRequestMessage() {
    return MSIRequestMessage;
  }

  /**
   * getPDF417RequestMessage returns the BARCODE;PDF417 request message.
   * @return the BARCODE;PDF417 request message.
   */
  public static MessageService getPDF417RequestMessage() {
    return PDF417RequestMessage;
  }

  /**
   * getPlanetRequestMessage returns the BARCODE;PLANET request message.
   * @return the BARCODE;PLANET request message.
   */
  public static MessageService getPlanetRequestMessage() {
    return PlanetRequestMessage;
  }

  /**
   * getPlesseyRequestMessage returns the BARCODE;PLESSEY request message.
   * @return the BARCODE;PLESSEY request message.
   */
  public static MessageService getPlesseyRequestMessage() {
    return PlesseyRequestMessage;
  }

  /**
   * getPOSTNETRequestMessage returns the BARCODE;POSTNET request message.
   * @return the BARCODE;POSTNET request message.
   */
  public static MessageService getPOSTNETRequestMessage() {
    return POSTNETRequestMessage;
  }

  /**
   * getPostBarRequestMessage returns the BARCODE;POSTBAR request message.
   * @return the BARCODE;POSTBAR request message.
   */
  public static MessageService getPostBarRequestMessage() {
    return PostBarRequestMessage;
  }

  /**
   * getRoyalMailRequestMessage returns the BARCODE;ROYALBAR request message.
   * @return the BARCODE;ROYALBAR request message.
   */
  public static MessageService getRoyalMailRequestMessage() {
    return RoyalMailRequestMessage;
  }

  /**
   * getRSS14RequestMessage returns the BARCODE;RSS14 request message.
   * @return the BARCODE;RSS14 request message.
   */
  public static MessageService getRSS14RequestMessage() {
    return RSS14RequestMessage;
  }

  /**
   * getTelepenRequestMessage returns the BARCODE;TELEPEN request message.
   * @return the BARCODE;TELEPEN request message.
   */
  public static MessageService getTelepenRequestMessage() {
    return TelepenRequestMessage;
  }

  /**
   * getUCCEAN128RequestMessage returns the BARCODE;UCC-128 request message.
   * @return the BARCODE;UCC-128 request message.
   */
  public static MessageService getUCCEAN128RequestMessage() {
    return UCCEAN128RequestMessage;
  }

  /**
   * getUPCARequestMessage returns the BARCODE;UPC-A request message.
   * @return the BARCODE;UPC-A request message.
   */
  public static MessageService getUPCARequestMessage() {
    return UPCARequestMessage;
  }

  /**
   * getUPCERequestMessage returns the BARCODE;UPC-E request message.
   * @return the BARCODE;UPC-E request message.
   */
  public static MessageService getUPCERequestMessage() {
    return UPCERequestMessage;
  }

  /**
   * getUPCE0RequestMessage returns the BARCODE;UPC-E0 request message.
   * @return the BARCODE;UPC-E0 request message.
   */
  public static MessageService getUPCE0RequestMessage() {
    return UPCE0RequestMessage;
  }

  /**
   * getUPCSHIPRequestMessage returns the BARCODE;UPCSHIP request message.
   * @return the BARCODE;UPCSHIP request message.
   */
  public static MessageService getUPCSHIPRequestMessage() {
    return UPCSHIPRequestMessage;
  }

  /**
   * getUPC11RequestMessage returns the BARCODE;UPC11 request message.
   * @return the BARCODE;UPC11 request message.
   */
  public static MessageService getUPC11RequestMessage() {
    return UPC11RequestMessage;
  }

  /**
   * getJobStartRequestMessage returns the PTX_SETUP;PRINTJOB-START request message.
   * @return the PTX_SETUP;PRINTJOB-START request message.
   */
  public static MessageService getJobStartRequestMessage() {
    return JobStartRequestMessage;
  }

  /**
   * getJobEndRequestMessage returns the PTX_SETUP;PRINTJOB-END request message.
   * @return the PTX_SETUP;PRINTJOB-END request message.
   */
  public static MessageService getJobEndRequestMessage() {
    return JobEndRequestMessage;
  }

  /**
   * getTagWriteRequestMessage returns the ~CREATE;TEMPWRITE request message.
   * @return the ~CREATE;TEMPWRITE request message.
   */
  public static MessageService getTagWriteRequestMessage() {
    return TagWriteRequestMessage;
  }

  /**
   * getTagMapRawWriteReportMessage returns the RFWTAGn64;H= report message.
   * @return the RFWTAGn64;H= report message.
   */
  public static MessageService getTagMapRawWriteReportMessage() {
    return TagMapRawWriteReportMessage;
  }

  /**
   * getLoadTemplateCommandMessage returns the load template command message.
   * @return the load template command message.
   */
  public static MessageService getLoadTemplateCommandMessage() {
    return LoadTemplateCommandMessage;
  }

  /**
   * getPrintTemplateCommandMessage returns the ~EXECUTE;TEMPLATE request message.
   * @return the ~EXECUTE;TEMPLATE request message.
   */
  public static MessageService getPrintTemplateCommandMessage() {
    return PrintTemplateCommandMessage;
  }
  
  /**
   * getTagReadRequestMessage returns the ~CREATE;TEMPREAD request message.
   * @return the ~CREATE;TEMPREAD request message.
   */
  public static MessageService getTagReadRequestMessage() {
    return TagReadRequestMessage;
  }

  /**
   * getTagReadMessage returns the RFRTAGn64;H= message.
   * @return the RFRTAGn64;H= message.
   */
  public static MessageService getTagReadMessage() {
    return TagReadMessage;
  }

  /**
   * getTag96WriteRequestMessage returns the 96-bit ~CREATE;TEMPWRITE request message.
   * @return the 96-bit ~CREATE;TEMPWRITE request message.
   */
  public static MessageService getTag96WriteRequestMessage() {
    return Tag96WriteRequestMessage;
  }

  /**
   * getTagMapRaw96WriteReportMessage returns the RFWTAGn96;H= report message.
   * @return the RFWTAGn96;H= report message.
   */
  public static MessageService getTagMapRaw96WriteReportMessage() {
    return TagMapRaw96WriteReportMessage;
  }

  /**
   * getTagRead96RequestMessage returns the 96-bit ~CREATE;TEMPREAD request message.
   * @return the 96-bit ~CREATE;TEMPREAD request message.
   */
  public static MessageService getTagRead96RequestMessage() {
    return TagRead96RequestMessage;
  }

  /**
   * getTagRead96Message returns the RFRTAGn96;H= message.
   * @return the RFRTAGn96;H= message.
   */
  public static MessageService getTagRead96Message() {
    return TagRead96Message;
  }

  /**
   * getSelectPNERequestMessage returns the PTX_SETUP request message
   * that selects the PNE interface.
   * @return the PNE select request message.
   */
  public static MessageService getSelectPNERequestMessage() {
    return SelectPNERequestMessage;
  }

  /**
   * getSelectPXMLRequestMessage returns the PTX_SETUP request message
   * that selects the PXML interface.
   * @return the PXML select request message.
   */
  public static MessageService getSelectPXMLRequestMessage() {
    return SelectPXMLRequestMessage;
  }

}
