package com.ibm.esc.rfid.symbol.bsp.device.messages;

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
 * Messages, filters and parameters of the Symbol BSP RFID reader.
 */
public class RfidSymbolBspDeviceMessages {

    /**
     * Class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.symbol.bsp.device.messages.RfidSymbolBspDeviceMessages";

    /*
     * Filter which increases specificity (FilterFFFF0FF)
     */
    private static final FilterService FilterFFFF0FF;

    /*
     * Reader status get request message. (ReaderStatusGetRequestMessage)
     */
    private static final MessageService ReaderStatusGetRequestMessage;

    /*
     * Simple parameter which represents an unsigned byte at byte offset 4.
     * (Parameter_ubyte_32_8)
     */
    private static final ParameterService Parameter_ubyte_32_8;

    /*
     * Reader status status report message.
     * (ReaderStatusStatusReportMessage)
     */
    private static final MessageService ReaderStatusStatusReportMessage;

    /*
     * Simple parameter for the bytes starting at byte offset 5.
     * (Parameter_bytes_40)
     */
    private static final ParameterService Parameter_bytes_40;

    /*
     * Reader status report message. (ReaderStatusReportMessage)
     */
    private static final MessageService ReaderStatusReportMessage;

    /*
     * Pin level get request message. (PinLevelGetRequestMessage)
     */
    private static final MessageService PinLevelGetRequestMessage;

    /*
     * Simple parameter which represents two bytes at byte offset 4.
     * (Parameter_bytes_32_16)
     */
    private static final ParameterService Parameter_bytes_32_16;

    /*
     * Pin level set request message. (PinLevelSetRequestMessage)
     */
    private static final MessageService PinLevelSetRequestMessage;

    /*
     * Pin level status report message. (PinLevelStatusReportMessage)
     */
    private static final MessageService PinLevelStatusReportMessage;

    /*
     * Pin level report message. (PinLevelReportMessage)
     */
    private static final MessageService PinLevelReportMessage;

    /*
     * Pin level set status report message. (PinLevelSetStatusReportMessage)
     */
    private static final MessageService PinLevelSetStatusReportMessage;

    /*
     * Pin level change set request. (PinLevelChangeSetRequestMessage)
     */
    private static final MessageService PinLevelChangeSetRequestMessage;

    /*
     * Pin level change status report message.
     * (PinLevelChangeStatusReportMessage)
     */
    private static final MessageService PinLevelChangeStatusReportMessage;

    /*
     * Pin level change report message. (PinLevelChangeReportMessage)
     */
    private static final MessageService PinLevelChangeReportMessage;

    /*
     * Message that starts a constant read on port 37/38. Parameters are all at
     * the default set-point. (StartConstantReadRequestMessage)
     */
    private static final MessageService StartConstantReadRequestMessage;

    /*
     * Message which stops a constant read on port 37/38.
     * (StopConstantReadRequestMessage)
     */
    private static final MessageService StopConstantReadRequestMessage;

    /*
     * Message which defines block 0 read parameters from default values and
     * enables them. (BlockModeSetStartRequestMessage)
     */
    private static final MessageService BlockModeSetStartRequestMessage;

    /*
     * Kill tag report message. (KillTagReportMessage)
     */
    private static final MessageService KillTagReportMessage;

    /*
     * Block set parameter. (BlockSetParameter)
     */
    private static final ParameterService BlockSetParameter;

    /*
     * Block set filter. (BlockSetFilter)
     */
    private static final FilterService BlockSetFilter;

    /*
     * Parameter block set-only request message for antenna 0.
     * (ParameterBlockAntenna0SetOnlyRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna0SetOnlyRequestMessage;

    /*
     * Block global set parameter. (BlockGlobalSetParameter)
     */
    private static final ParameterService BlockGlobalSetParameter;

    /*
     * Parameter block set-block request message for antenna 0.
     * (ParameterBlockAntenna0SetBlockRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna0SetBlockRequestMessage;

    /*
     * Parameter block set-only request message for antenna 1.
     * (ParameterBlockAntenna1SetOnlyRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna1SetOnlyRequestMessage;

    /*
     * Parameter block set-block request message for antenna 1.
     * (ParameterBlockAntenna1SetBlockRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna1SetBlockRequestMessage;

    /*
     * Parameter block set-only request message for antenna 2.
     * (ParameterBlockAntenna2SetOnlyRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna2SetOnlyRequestMessage;

    /*
     * Parameter block set-block request message for antenna 2.
     * (ParameterBlockAntenna2SetBlockRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna2SetBlockRequestMessage;

    /*
     * Parameter block set-only request message for antenna 3.
     * (ParameterBlockAntenna3SetOnlyRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna3SetOnlyRequestMessage;

    /*
     * Parameter block set-block request message for antenna 3.
     * (ParameterBlockAntenna3SetBlockRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna3SetBlockRequestMessage;

    /*
     * Write tag status report message. (WriteTagReportMessage)
     */
    private static final MessageService WriteTagReportMessage;

    /*
     * Tag read request message for antenna 0.
     * (TagReadAntenna0RequestMessage)
     */
    private static final MessageService TagReadAntenna0RequestMessage;

    /*
     * Tag read-raw/write-raw report message for antenna 0.
     * (TagMapAntenna0RawReportMessage)
     */
    private static final MessageService TagMapAntenna0RawReportMessage;

    /*
     * Tag constant read-raw/write-raw report message for antenna 0.
     * (TagMapAntenna0RawConstantReadReportMessage)
     */
    private static final MessageService TagMapAntenna0RawConstantReadReportMessage;

    /*
     * Tag read/write error report message for antenna 0.
     * (TagReadAntenna0ErrorReportMessage)
     */
    private static final MessageService TagReadAntenna0ErrorReportMessage;

    /*
     * Tag constant read error report message for antenna 0.
     * (TagReadAntenna0ConstantReadErrorReport)
     */
    private static final MessageService TagReadAntenna0ConstantReadErrorReport;

    /*
     * Parameter block get message. (ParameterBlockAntenna0GetRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna0GetRequestMessage;

    /*
     * Parameter block report message. (ParameterBlockAntenna0ReportMessage)
     */
    private static final MessageService ParameterBlockAntenna0ReportMessage;

    /*
     * Kill all tags request message for a tag length of 8 for antenna 0.
     * (KillTag8AllAntenna0RequestMessage)
     */
    private static final MessageService KillTag8AllAntenna0RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 8 for antenna 0.
     * (KillTag8AllRaw0RequestMessage)
     */
    private static final MessageService KillTag8AllRaw0RequestMessage;

    /*
     * Kill all tags request message for a tag length of 12 for antenna 0.
     * (KillTag12AllAntenna0RequestMessage)
     */
    private static final MessageService KillTag12AllAntenna0RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 12 for antenna 0.
     * (KillTag12AllRaw0RequestMessage)
     */
    private static final MessageService KillTag12AllRaw0RequestMessage;

    /*
     * Write tag request message for a tag length of 8 for antenna 0.
     * (WriteTag8Id0RequestMessage)
     */
    private static final MessageService WriteTag8Id0RequestMessage;

    /*
     * Write tag raw request message for a tag length of 8 for antenna 0.
     * (WriteTag8IdRaw0RequestMessage)
     */
    private static final MessageService WriteTag8IdRaw0RequestMessage;

    /*
     * Write tag request message for a tag length of 12 for antenna 0.
     * (WriteTag12Id0RequestMessage)
     */
    private static final MessageService WriteTag12Id0RequestMessage;

    /*
     * Write tag raw request message for a tag length of 12 for antenna 0.
     * (WriteTag12IdRaw0RequestMessage)
     */
    private static final MessageService WriteTag12IdRaw0RequestMessage;

    /*
     * Tag read request message for antenna 1.
     * (TagReadAntenna1RequestMessage)
     */
    private static final MessageService TagReadAntenna1RequestMessage;

    /*
     * Tag read-raw/write-raw report message for antenna 1.
     * (TagMapAntenna1RawReportMessage)
     */
    private static final MessageService TagMapAntenna1RawReportMessage;

    /*
     * Tag constant read-raw/write-raw report message for antenna 1.
     * (TagMapAntenna1RawConstantReadReportMessage)
     */
    private static final MessageService TagMapAntenna1RawConstantReadReportMessage;

    /*
     * Tag read/write error report message for antenna 1.
     * (TagReadAntenna1ErrorReportMessage)
     */
    private static final MessageService TagReadAntenna1ErrorReportMessage;

    /*
     * Tag constant read error report message for antenna 1.
     * (TagReadAntenna1ConstantReadErrorReport)
     */
    private static final MessageService TagReadAntenna1ConstantReadErrorReport;

    /*
     * Parameter block get message. (ParameterBlockAntenna1GetRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna1GetRequestMessage;

    /*
     * Parameter block report message. (ParameterBlockAntenna1ReportMessage)
     */
    private static final MessageService ParameterBlockAntenna1ReportMessage;

    /*
     * Kill all tags request message for a tag length of 8 for antenna 1.
     * (KillTag8AllAntenna1RequestMessage)
     */
    private static final MessageService KillTag8AllAntenna1RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 8 for antenna 1.
     * (KillTag8AllRaw1RequestMessage)
     */
    private static final MessageService KillTag8AllRaw1RequestMessage;

    /*
     * Kill all tags request message for a tag length of 12 for antenna 1.
     * (KillTag12AllAntenna1RequestMessage)
     */
    private static final MessageService KillTag12AllAntenna1RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 12 for antenna 1.
     * (KillTag12AllRaw1RequestMessage)
     */
    private static final MessageService KillTag12AllRaw1RequestMessage;

    /*
     * Write tag request message for a tag length of 8 for antenna 1.
     * (WriteTag8Id1RequestMessage)
     */
    private static final MessageService WriteTag8Id1RequestMessage;

    /*
     * Write tag raw request message for a tag length of 8 for antenna 1.
     * (WriteTag8IdRaw1RequestMessage)
     */
    private static final MessageService WriteTag8IdRaw1RequestMessage;

    /*
     * Write tag request message for a tag length of 12 for antenna 1.
     * (WriteTag12Id1RequestMessage)
     */
    private static final MessageService WriteTag12Id1RequestMessage;

    /*
     * Write tag raw request message for a tag length of 12 for antenna 1.
     * (WriteTag12IdRaw1RequestMessage)
     */
    private static final MessageService WriteTag12IdRaw1RequestMessage;

    /*
     * Tag read request message for antenna 2.
     * (TagReadAntenna2RequestMessage)
     */
    private static final MessageService TagReadAntenna2RequestMessage;

    /*
     * Tag read-raw/write-raw report message for antenna 2.
     * (TagMapAntenna2RawReportMessage)
     */
    private static final MessageService TagMapAntenna2RawReportMessage;

    /*
     * Tag constant read-raw/write-raw report message for antenna 2.
     * (TagMapAntenna2RawConstantReadReportMessage)
     */
    private static final MessageService TagMapAntenna2RawConstantReadReportMessage;

    /*
     * Tag read/write error report message for antenna 2.
     * (TagReadAntenna2ErrorReportMessage)
     */
    private static final MessageService TagReadAntenna2ErrorReportMessage;

    /*
     * Tag constant read error report message for antenna 2.
     * (TagReadAntenna2ConstantReadErrorReport)
     */
    private static final MessageService TagReadAntenna2ConstantReadErrorReport;

    /*
     * Parameter block get message. (ParameterBlockAntenna2GetRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna2GetRequestMessage;

    /*
     * Parameter block report message. (ParameterBlockAntenna2ReportMessage)
     */
    private static final MessageService ParameterBlockAntenna2ReportMessage;

    /*
     * Kill all tags request message for a tag length of 8 for antenna 2.
     * (KillTag8AllAntenna2RequestMessage)
     */
    private static final MessageService KillTag8AllAntenna2RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 8 for antenna 2.
     * (KillTag8AllRaw2RequestMessage)
     */
    private static final MessageService KillTag8AllRaw2RequestMessage;

    /*
     * Kill all tags request message for a tag length of 12 for antenna 2.
     * (KillTag12AllAntenna2RequestMessage)
     */
    private static final MessageService KillTag12AllAntenna2RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 12 for antenna 2.
     * (KillTag12AllRaw2RequestMessage)
     */
    private static final MessageService KillTag12AllRaw2RequestMessage;

    /*
     * Write tag request message for a tag length of 8 for antenna 2.
     * (WriteTag8Id2RequestMessage)
     */
    private static final MessageService WriteTag8Id2RequestMessage;

    /*
     * Write tag raw request message for a tag length of 8 for antenna 2.
     * (WriteTag8IdRaw2RequestMessage)
     */
    private static final MessageService WriteTag8IdRaw2RequestMessage;

    /*
     * Write tag request message for a tag length of 12 for antenna 2.
     * (WriteTag12Id2RequestMessage)
     */
    private static final MessageService WriteTag12Id2RequestMessage;

    /*
     * Write tag raw request message for a tag length of 12 for antenna 2.
     * (WriteTag12IdRaw2RequestMessage)
     */
    private static final MessageService WriteTag12IdRaw2RequestMessage;

    /*
     * Tag read request message for antenna 3.
     * (TagReadAntenna3RequestMessage)
     */
    private static final MessageService TagReadAntenna3RequestMessage;

    /*
     * Tag read-raw/write-raw report message for antenna 3.
     * (TagMapAntenna3RawReportMessage)
     */
    private static final MessageService TagMapAntenna3RawReportMessage;

    /*
     * Tag constant read-raw/write-raw report message for antenna 3.
     * (TagMapAntenna3RawConstantReadReportMessage)
     */
    private static final MessageService TagMapAntenna3RawConstantReadReportMessage;

    /*
     * Tag read/write error report message for antenna 3.
     * (TagReadAntenna3ErrorReportMessage)
     */
    private static final MessageService TagReadAntenna3ErrorReportMessage;

    /*
     * Tag constant read error report message for antenna 3.
     * (TagReadAntenna3ConstantReadErrorReport)
     */
    private static final MessageService TagReadAntenna3ConstantReadErrorReport;

    /*
     * Parameter block get message. (ParameterBlockAntenna3GetRequestMessage)
     */
    private static final MessageService ParameterBlockAntenna3GetRequestMessage;

    /*
     * Parameter block report message. (ParameterBlockAntenna3ReportMessage)
     */
    private static final MessageService ParameterBlockAntenna3ReportMessage;

    /*
     * Kill all tags request message for a tag length of 8 for antenna 3.
     * (KillTag8AllAntenna3RequestMessage)
     */
    private static final MessageService KillTag8AllAntenna3RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 8 for antenna 3.
     * (KillTag8AllRaw3RequestMessage)
     */
    private static final MessageService KillTag8AllRaw3RequestMessage;

    /*
     * Kill all tags request message for a tag length of 12 for antenna 3.
     * (KillTag12AllAntenna3RequestMessage)
     */
    private static final MessageService KillTag12AllAntenna3RequestMessage;

    /*
     * Kill all tags raw request message for a tag length of 12 for antenna 3.
     * (KillTag12AllRaw3RequestMessage)
     */
    private static final MessageService KillTag12AllRaw3RequestMessage;

    /*
     * Write tag request message for a tag length of 8 for antenna 3.
     * (WriteTag8Id3RequestMessage)
     */
    private static final MessageService WriteTag8Id3RequestMessage;

    /*
     * Write tag raw request message for a tag length of 8 for antenna 3.
     * (WriteTag8IdRaw3RequestMessage)
     */
    private static final MessageService WriteTag8IdRaw3RequestMessage;

    /*
     * Write tag request message for a tag length of 12 for antenna 3.
     * (WriteTag12Id3RequestMessage)
     */
    private static final MessageService WriteTag12Id3RequestMessage;

    /*
     * Write tag raw request message for a tag length of 12 for antenna 3.
     * (WriteTag12IdRaw3RequestMessage)
     */
    private static final MessageService WriteTag12IdRaw3RequestMessage;

    /*
     * Tag read request message. (TagReadRequestMessage)
     */
    private static final MessageService TagReadRequestMessage;

    /*
     * Tag read-raw/write-raw report message for all antennas.
     * (TagMapRawReportMessage)
     */
    private static final MessageService TagMapRawReportMessage;

    /*
     * Tag constant read-raw/write-raw report message.
     * (TagMapRawConstantReadReportMessage)
     */
    private static final MessageService TagMapRawConstantReadReportMessage;

    /*
     * Tag read/write error report message for all antennas.
     * (TagReadErrorReportMessage)
     */
    private static final MessageService TagReadErrorReportMessage;

    /*
     * Tag constant read error report message for all antennas.
     * (TagReadConstantReadErrorReport)
     */
    private static final MessageService TagReadConstantReadErrorReport;

    /*
     * Static block to initialize the message keys.
     */
    static {
        /*
         * Initialize the filter which increases specificity.
         * (FilterFFFF0FF)
         */
        {
            // Four-byte mask: 0xff over bytes 0, 1 and 3, and 0x00 over byte 2, the byte that
            // follows the pattern length. It is shorter than every pattern it is paired with,
            // which run from six to nine bytes.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            // This one instance is passed to eleven messages below, the reader status and pin
            // level group. It has to be assigned before the first of them reads it through the
            // getter.
            FilterFFFF0FF = new Filter(mask);
        }

        /*
         * Initialize the reader status get request message.
         * (ReaderStatusGetRequestMessage)
         */
        {
            // Six bytes with 0x05 in byte 2, one less than the array length. Every fixed-length
            // pattern in this class keeps that relation (7 bytes carry 0x06, 20 bytes carry 0x13,
            // 42 bytes carry 0x29), so change byte 2 whenever a pattern is resized.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x05,
                (byte) 0x14,
                (byte) 0x9b,
                (byte) 0x57,
            };
            // Static initialisers run top to bottom, so getFilterFFFF0FF() returns the filter here
            // only because its block above has already run. If this block moved above that one,
            // the call would read the field before assignment and pass null.
            ReaderStatusGetRequestMessage =
                new FilterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF());
        }

        /*
         * Initialize the simple parameter which represents an unsigned byte
         * at byte offset 4. (Parameter_ubyte_32_8)
         */
        {
            // Offset 4, length 1, style (short) 1. It is shared by
            // ReaderStatusStatusReportMessage, PinLevelStatusReportMessage,
            // PinLevelSetStatusReportMessage and PinLevelChangeStatusReportMessage, and must be
            // assigned before the first of them.
            Parameter_ubyte_32_8 =
                new SimpleParameter("Parameter_ubyte_32_8",
                    (byte[]) null,
                    4,
                    1,
                    (short) 1);
        }

        /*
         * Initialize the reader status status report message.
         * (ReaderStatusStatusReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06. Bytes 0 to 4 match ReaderStatusReportMessage; the
            // two differ in bytes 5 and 6 and in the parameter attached.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x14,
                (byte) 0x00,
                (byte) 0x11,
                (byte) 0x35,
            };
            // Both getters read fields assigned in earlier blocks; reordering them below this
            // block would pass null.
            ReaderStatusStatusReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_ubyte_32_8());
        }

        /*
         * Initialize the simple parameter for the bytes starting at byte
         * offset 5. (Parameter_bytes_40)
         */
        {
            // A length of 0, described above as the bytes starting at byte offset 5, with style
            // 84. It is shared by ReaderStatusReportMessage, PinLevelReportMessage and
            // PinLevelChangeReportMessage.
            Parameter_bytes_40 =
                new SimpleParameter("Parameter_bytes_40",
                    (byte[]) null,
                    5,
                    0,
                    (short) 84);
        }

        /*
         * Initialize the reader status report message.
         * (ReaderStatusReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06. Bytes 0, 1 and 3, the ones FilterFFFF0FF covers
            // with 0xff, are the same as in the status report above.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x14,
                (byte) 0x00,
                (byte) 0xb8,
                (byte) 0xe0,
            };
            // Takes Parameter_bytes_40 from the block above, so that block must stay ahead of this
            // one.
            ReaderStatusReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_bytes_40());
        }

        /*
         * Initialize the pin level get request message.
         * (PinLevelGetRequestMessage)
         */
        {
            // Six bytes, with byte 2 = 0x05. Byte 3 (0x40) also appears in the pin level status
            // and report patterns.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x05,
                (byte) 0x40,
                (byte) 0x3a,
                (byte) 0x43,
            };
            PinLevelGetRequestMessage =
                new FilterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF());
        }

        /*
         * Initialize the simple parameter which represents two bytes at byte
         * offset 4. (Parameter_bytes_32_16)
         */
        {
            // Offset 4, length 2, style 80. It is shared by PinLevelSetRequestMessage and
            // PinLevelChangeSetRequestMessage, and the 0x00 pair at bytes 4 and 5 of both patterns
            // lies under it.
            Parameter_bytes_32_16 =
                new SimpleParameter("Parameter_bytes_32_16",
                    (byte[]) null,
                    4,
                    2,
                    (short) 80);
        }

        /*
         * Initialize the pin level set request message.
         * (PinLevelSetRequestMessage)
         */
        {
            // Eight bytes, with byte 2 = 0x07. Byte 3 (0x41) also appears in
            // PinLevelSetStatusReportMessage, and bytes 4 and 5 lie under the two-byte parameter.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x07,
                (byte) 0x41,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0xa0,
                (byte) 0x57,
            };
            // Needs Parameter_bytes_32_16, assigned in the block just above.
            PinLevelSetRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_bytes_32_16());
        }

        /*
         * Initialize the pin level status report message.
         * (PinLevelStatusReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06. Byte 4 lies under the one-byte parameter at offset
            // 4.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x40,
                (byte) 0x00,
                (byte) 0x86,
                (byte) 0x81,
            };
            PinLevelStatusReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_ubyte_32_8());
        }

        /*
         * Initialize the pin level report message. (PinLevelReportMessage)
         */
        {
            // Nine bytes, with byte 2 = 0x08. The parameter taken below starts at byte 5, leaving
            // bytes 0 to 4 as the fixed part.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x08,
                (byte) 0x40,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0xe7,
                (byte) 0x1c,

            };
            PinLevelReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_bytes_40());
        }

        /*
         * Initialize the pin level set status report message.
         * (PinLevelSetStatusReportMessage)
         */
        {
            // Nine bytes, with byte 2 = 0x08 and byte 3 = 0x41. It takes the one-byte parameter at
            // offset 4, unlike the nine-byte PinLevelReportMessage, which takes the one starting
            // at offset 5.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x08,
                (byte) 0x41,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0xd9,
                (byte) 0x3f,

            };
            PinLevelSetStatusReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_ubyte_32_8());
        }

        /*
         * Initialize the pin level change set request message.
         * (PinLevelChangeSetRequestMessage)
         */
        {
            // Eight bytes, with byte 2 = 0x07 and byte 3 = 0x42, the same as in
            // PinLevelChangeStatusReportMessage.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x07,
                (byte) 0x42,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0xc4,
                (byte) 0xb8,
            };
            PinLevelChangeSetRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_bytes_32_16());
        }

        /*
         * Initialize the pin level change status report message.
         * (PinLevelChangeStatusReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06; byte 4 lies under the one-byte parameter.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x42,
                (byte) 0x00,
                (byte) 0x36,
                (byte) 0xb2,
            };
            PinLevelChangeStatusReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_ubyte_32_8());
        }

        /*
         * Initialize the pin level change report message.
         * (PinLevelChangeReportMessage)
         */
        {
            // Nine bytes, with byte 2 = 0x08 and byte 3 = 0x43, distinct from every other pin
            // level pattern.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x08,
                (byte) 0x43,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0xe7,
                (byte) 0x1c,

            };
            PinLevelChangeReportMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getFilterFFFF0FF(), RfidSymbolBspDeviceMessages
                    .getParameter_bytes_40());
        }

        /*
         * Initialize the message that starts a constant read on port 37/38.
         * Parameters are all at the default set-point.
         * (StartConstantReadRequestMessage)
         */
        {
            // 26 bytes, with byte 2 = 0x19 = 25. Byte 1 is 0xb4 here and in the stop message,
            // where every other pattern has 0x04. Byte 3 (0x25) equals byte 3 of the constant-read
            // report patterns, and byte 4 (0xa0) is the antenna 0 value.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0xb4,
                (byte) 0x19,
                (byte) 0x25,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x36,
                (byte) 0x07,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A plain Message: no filter or parameter is attached, so nothing in the 26 bytes is
            // filled in.
            StartConstantReadRequestMessage = new Message(pattern);
        }

        /*
         * Initialize the message which stops a constant read on port 37/38.
         * (StopConstantReadRequestMessage)
         */
        {
            // Six bytes, with byte 2 = 0x05. Byte 1 is 0xb4, as in the start message, and byte 3
            // holds 0x26 where the start message has 0x25.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0xb4,
                (byte) 0x05,
                (byte) 0x26,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A plain Message with no filter or parameter.
            StopConstantReadRequestMessage = new Message(pattern);
        }

        /*
         * Initialize the message which defines block 0 read parameters from
         * default values and enables them. (BlockModeSetStartRequestMessage)
         */
        {
            // Byte for byte the same 42 bytes as ParameterBlockAntenna0SetOnlyRequestMessage, but
            // built as a plain Message with no filter or parameter.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // No filter or parameter, so the 42 bytes are used exactly as written.
            BlockModeSetStartRequestMessage = new Message(pattern);
        }

        /*
         * Initialize the kill tag report message. (KillTagReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06. Byte 3 (0x32) is the same as byte 3 of every kill
            // request pattern.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x32,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Uses SimpleFilter(0, 4) rather than FilterFFFF0FF. The parameter has the same offset
            // 4 and length 1 as Parameter_ubyte_32_8, but it is a separate unnamed instance whose
            // style comes from SimpleParameter.getDefaultStyle() instead of (short) 1.
            KillTagReportMessage =
                new ParameterMessage(pattern,
                    new SimpleFilter(0, 4),
                    new SimpleParameter("",
                        (byte[]) null,
                        4,
                        1,
                        SimpleParameter.getDefaultStyle()));
        }

        /*
         * Initialize the block set parameter. (BlockSetParameter)
         */
        {
            // Offset 8, length 4 and style 80 cover bytes 8 to 11 of the 42-byte block patterns,
            // which start with 0x80 at byte 8. Shared by the four set-only messages, so it must be
            // assigned before the first of them.
            BlockSetParameter =
                new SimpleParameter("BlockSetParameter",
                    (byte[]) null,
                    8,
                    4,
                    (short) 80);
        }

        /*
         * Initialize the block set filter. (BlockSetFilter)
         */
        {
            // One instance is shared by the eight parameter-block set messages. The get requests
            // build their own SimpleFilter(0, 5) with the same arguments, as separate objects.
            BlockSetFilter = new SimpleFilter(0, 5);
        }

        /*
         * Initialize the parameter block set-only request message for
         * antenna 0. (ParameterBlockAntenna0SetOnlyRequestMessage)
         */
        {
            // 42 bytes, with byte 2 = 0x29 = 41. Byte 4 holds 0x01 and bytes 5 to 7 hold 0x00. For
            // antenna N, the set-only patterns put 0x01 only at byte 4 + N, and byte 10 stays
            // 0x00.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Both getters read fields assigned in the two blocks just above. Swapping this block
            // ahead of them would pass null filter and parameter.
            ParameterBlockAntenna0SetOnlyRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockSetParameter());
        }

        /*
         * Initialize the block global set parameter. (BlockGlobalSetParameter)
         */
        {
            // Offset 4, length 8 and style 80 cover bytes 4 to 11. That range spans the four bytes
            // that vary between antennas (4 to 7), the 0x80 at byte 8, and byte 10. It is shared
            // by the four set-block messages and must be assigned before them.
            BlockGlobalSetParameter =
                new SimpleParameter("BlockGlobalSetParameter",
                    (byte[]) null,
                    4,
                    8,
                    (short) 80);
        }

        /*
         * Initialize the parameter block set-block request message for
         * antenna 0. (ParameterBlockAntenna0SetBlockRequestMessage)
         */
        {
            // Set-block patterns put 0x01 in bytes 4 through 4 + N for antenna N and set byte 10
            // to 0x01. For antenna 0 that gives only byte 4 and byte 10.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Depends on BlockGlobalSetParameter, assigned in the block just above. That is why
            // BlockGlobalSetParameter is placed between the antenna 0 set-only and set-block
            // messages.
            ParameterBlockAntenna0SetBlockRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockGlobalSetParameter());
        }

        /*
         * Initialize the parameter block set-only request message for
         * antenna 1. (ParameterBlockAntenna1SetOnlyRequestMessage)
         */
        {
            // Set-only for antenna 1: 0x01 only in byte 5, with byte 10 still 0x00.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Shares BlockSetFilter and BlockSetParameter with the other set-only messages.
            ParameterBlockAntenna1SetOnlyRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockSetParameter());
        }

        /*
         * Initialize the parameter block set-block request message for
         * antenna 1. (ParameterBlockAntenna1SetBlockRequestMessage)
         */
        {
            // Set-block for antenna 1: 0x01 in bytes 4 and 5 and in byte 10.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Shares BlockSetFilter and BlockGlobalSetParameter with the other set-block messages.
            ParameterBlockAntenna1SetBlockRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockGlobalSetParameter());
        }

        /*
         * Initialize the parameter block set-only request message for
         * antenna 2. (ParameterBlockAntenna2SetOnlyRequestMessage)
         */
        {
            // Set-only for antenna 2: 0x01 only in byte 6.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna2SetOnlyRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockSetParameter());
        }

        /*
         * Initialize the parameter block set-block request message for
         * antenna 2. (ParameterBlockAntenna2SetBlockRequestMessage)
         */
        {
            // Set-block for antenna 2: 0x01 in bytes 4 to 6 and in byte 10.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna2SetBlockRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockGlobalSetParameter());
        }

        /*
         * Initialize the parameter block set-only request message for
         * antenna 3. (ParameterBlockAntenna3SetOnlyRequestMessage)
         */
        {
            // Set-only for antenna 3: 0x01 only in byte 7.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna3SetOnlyRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockSetParameter());
        }

        /*
         * Initialize the parameter block set-block request message for
         * antenna 3. (ParameterBlockAntenna3SetBlockRequestMessage)
         */
        {
            // Set-block for antenna 3: 0x01 in all of bytes 4 to 7 and in byte 10.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x29,
                (byte) 0x23,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna3SetBlockRequestMessage =
                new ParameterMessage(pattern, RfidSymbolBspDeviceMessages
                    .getBlockSetFilter(), RfidSymbolBspDeviceMessages
                    .getBlockGlobalSetParameter());
        }

        /*
         * Initialize the write tag status report message.
         * (WriteTagReportMessage)
         */
        {
            // 17 bytes, with byte 2 = 0x10 = 16. Byte 3 (0x33) is the same as byte 3 of every
            // write request pattern.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x10,
                (byte) 0x33,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Uses SimpleFilter(0, 4), as KillTagReportMessage does, so the status byte at offset 4
            // is left out of the match. The offset 4, length 1 parameter is a new unnamed instance
            // with the default style.
            WriteTagReportMessage =
                new ParameterMessage(pattern,
                    new SimpleFilter(0, 4),
                    new SimpleParameter("",
                        (byte[]) null,
                        4,
                        1,
                        SimpleParameter.getDefaultStyle()));
        }

        /*
         * Initialize the tag read request message for antenna 0.
         * (TagReadAntenna0RequestMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06 and byte 3 = 0x22. Byte 4 is 0xa0 here, and 0xb0,
            // 0xc0 and 0xd0 for antennas 1 to 3; it is the only byte that differs between them.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x22,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A plain Message with no filter or parameter.
            TagReadAntenna0RequestMessage = new Message(pattern);
        }

        /*
         * Initialize the tag read-raw/write-raw report message for antenna 0.
         * (TagMapAntenna0RawReportMessage)
         */
        {
            // Byte 2 is 0x00 rather than a length, and the mask leaves it out. In this pattern the
            // antenna byte sits at index 5 (0xa0), not at index 4 as in the requests.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Four bytes against the six-byte pattern, so bytes 4 and 5 fall beyond the mask. The
            // values match FilterFFFF0FF, but this is a separate Filter instance.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            // Offset 3, length 0 and style 84 start at byte 3, the last byte the mask covers.
            // Length 0 and style 84 are the same as in Parameter_bytes_40.
            TagMapAntenna0RawReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag constant read-raw/write-raw report message for
         * antenna 0. (TagMapAntenna0RawConstantReadReportMessage)
         */
        {
            // Differs from the read-raw pattern above only in byte 3, 0x25 instead of 0x22, the
            // same value as byte 3 of StartConstantReadRequestMessage.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Six bytes, so byte 5 (0xa0) is covered with 0xff and byte 4 with 0x00. The plain raw
            // report mask stops at four bytes.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Same unnamed parameter shape as the raw report above: offset 3, length 0, style 84.
            TagMapAntenna0RawConstantReadReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag read/write error report message for antenna 0.
         * (TagReadAntenna0ErrorReportMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x00. Byte 4 holds 0x80, byte 5 holds 0x00, and the
            // antenna value 0xa0 moves to byte 6.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // 0xdf over byte 4 clears only bit 0x20, and 0x00 over byte 5 leaves it out. The
            // closing 0xff covers the antenna byte, unlike the 0x0f in the all-antenna error mask.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            // Offset 5, length 1 and style 0x0001, the same style value that Parameter_ubyte_32_8
            // passes as (short) 1. Byte 5 is the one that both pattern and mask set to 0x00.
            TagReadAntenna0ErrorReportMessage =
                new ParameterMessage(pattern, new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the tag constant read error report message for antenna 0.
         * (TagReadAntenna0ConstantReadErrorReport)
         */
        {
            // Differs from the read error pattern above only in byte 3, 0x25 instead of 0x22.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Same seven values as the read error mask above, but a separate array and Filter.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            // Same offset 5, length 1 parameter as the read error report, as a separate instance.
            TagReadAntenna0ConstantReadErrorReport =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the parameter block get message.
         * (ParameterBlockAntenna0GetRequestMessage)
         */
        {
            // Seven bytes, with byte 2 = 0x06. Byte 3 (0x24) reappears in the report pattern, and
            // byte 4 (0xa0) is the antenna 0 value.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x24,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A new SimpleFilter(0, 5) with the same arguments as BlockSetFilter, not that shared
            // instance.
            ParameterBlockAntenna0GetRequestMessage =
                new FilterMessage(pattern, new SimpleFilter(0, 5));
        }

        /*
         * Initialize the parameter block report message.
         * (ParameterBlockAntenna0ReportMessage)
         */
        {
            // Four bytes, with byte 3 (0x24) equal to byte 3 of the get request. Byte 2 holds 0x25
            // = 37, which is 4 + 33, the offset plus the length of the parameter below. That
            // parameter therefore spans bytes 4 to 36.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x25,
                (byte) 0x24
            };
            // The 0x00 sits over byte 2, so the 0x25 in the pattern lies under a zero mask byte,
            // just as byte 2 does in FilterFFFF0FF.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Built after its get request because the fourth argument reads
            // getParameterBlockAntenna0GetRequestMessage(); called any earlier, that getter would
            // return null. The four parameter block report messages share this pattern, mask and
            // parameter shape exactly, and differ only in the request linked here.
            ParameterBlockAntenna0ReportMessage =
                new ResponseMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 4, 33, (short) 80),
                    RfidSymbolBspDeviceMessages
                        .getParameterBlockAntenna0GetRequestMessage());
        }

        /*
         * Initialize the kill all tags request message for a tag length of 8
         * for antenna 0. (KillTag8AllAntenna0RequestMessage)
         */
        {
            // 20 bytes, with byte 2 = 0x13 = 19. Byte 3 (0x32) is shared with
            // KillTagReportMessage. Byte 4 (0xa0) is the only byte that changes between the
            // antenna 0 to 3 kill patterns. Byte 17 holds 0x02.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // The filter is passed as null. The parameter at offset 6 with length 8 covers bytes 6
            // to 13 of the 20-byte pattern and leaves the 0x02 at byte 17 outside it.
            KillTag8AllAntenna0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 8 for antenna 0. (KillTag8AllRaw0RequestMessage)
         */
        {
            // Identical to the pattern above; the raw and non-raw kill messages differ only in
            // parameter length.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Same pattern as KillTag8AllAntenna0RequestMessage; only the parameter differs.
            // Offset 6 with length 12 spans bytes 6 to 17. That is four bytes more than the
            // non-raw variant, and it reaches byte 17, which holds 0x02 in the pattern.
            KillTag8AllRaw0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags request message for a tag length of 12
         * for antenna 0. (KillTag12AllAntenna0RequestMessage)
         */
        {
            // 24 bytes, with byte 2 = 0x17 = 23, four bytes longer than the 8-length kill pattern,
            // as 12 is four more than 8. Byte 5 holds 0x10 where the shorter pattern has 0x00. The
            // 0x02 moves from byte 17 to byte 21.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xa0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Null filter. Offset 6 with length 12 covers bytes 6 to 17, leaving the 0x02 at byte
            // 21 outside the parameter.
            KillTag12AllAntenna0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 12 for antenna 0. (KillTag12AllRaw0RequestMessage)
         */
        {
            // Identical to the 12-length kill pattern above; only the parameter length separates
            // the two messages.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xa0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Same pattern as KillTag12AllAntenna0RequestMessage. Offset 6 with length 16 spans
            // bytes 6 to 21, four more than the non-raw variant, and reaches byte 21, which holds
            // 0x02.
            KillTag12AllRaw0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        16,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 8 for
         * antenna 0. (WriteTag8Id0RequestMessage)
         */
        {
            // 20 bytes, with byte 2 = 0x13. Byte 3 (0x33) is shared with WriteTagReportMessage,
            // and bytes 15 and 16 both hold 0x01.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Null filter. Offset 7 with length 8 covers bytes 7 to 14 and stops just before the
            // two 0x01 bytes.
            WriteTag8Id0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 8
         * for antenna 0. (WriteTag8IdRaw0RequestMessage)
         */
        {
            // Identical to the 8-length write pattern above; the raw variant differs only in
            // parameter length.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Same pattern as WriteTag8Id0RequestMessage. Offset 7 with length 11 spans bytes 7 to
            // 17, three more than the non-raw variant, so it takes in the 0x01 bytes at 15 and 16
            // and byte 17.
            WriteTag8IdRaw0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        11,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 12 for
         * antenna 0. (WriteTag12Id0RequestMessage)
         */
        {
            // 24 bytes, with byte 2 = 0x17. Byte 5 holds 0x10, as in the 12-length kill pattern,
            // and the two 0x01 bytes sit at 19 and 20.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xa0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Null filter. Offset 7 with length 12 covers bytes 7 to 18 and stops before the 0x01
            // at byte 19.
            WriteTag12Id0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 12
         * for antenna 0. (WriteTag12IdRaw0RequestMessage)
         */
        {
            // Identical to the 12-length write pattern above; only the parameter length differs in
            // the raw message.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xa0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Same pattern as WriteTag12Id0RequestMessage. Offset 7 with length 15 spans bytes 7
            // to 21, three more than the non-raw variant, so it takes in the 0x01 bytes at 19 and
            // 20 and byte 21.
            WriteTag12IdRaw0RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        15,
                        (short) 80));
        }

        /*
         * Initialize the tag read request message for antenna 1.
         * (TagReadAntenna1RequestMessage)
         */
        {
            // Same as the antenna 0 read request except byte 4, 0xb0 instead of 0xa0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x22,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A plain Message; byte 4 is the only thing separating it from the antenna 0 request.
            TagReadAntenna1RequestMessage = new Message(pattern);
        }

        /*
         * Initialize the tag read-raw/write-raw report message for antenna 1.
         * (TagMapAntenna1RawReportMessage)
         */
        {
            // Same as the antenna 0 raw report except byte 5, 0xb0. That byte lies past the
            // four-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x00,
                (byte) 0xb0,
            };
            // Four bytes, the same values as the antenna 0 raw report mask.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            // Offset 3, length 0, style 84, as for antenna 0.
            TagMapAntenna1RawReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag constant read-raw/write-raw report message for
         * antenna 1. (TagMapAntenna1RawConstantReadReportMessage)
         */
        {
            // Byte 3 = 0x25 and byte 5 = 0xb0; the six-byte mask below covers byte 5 with 0xff.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x00,
                (byte) 0xb0,
            };
            // Six bytes, the same values as the antenna 0 constant-read mask.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            TagMapAntenna1RawConstantReadReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag read/write error report message for antenna 1.
         * (TagReadAntenna1ErrorReportMessage)
         */
        {
            // The antenna byte is at index 6 (0xb0); the other six bytes match antenna 0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xb0,
            };
            // The closing 0xff keeps all eight bits of the 0xb0 in byte 6.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna1ErrorReportMessage =
                new ParameterMessage(pattern, new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the tag constant read error report message for antenna 1.
         * (TagReadAntenna1ConstantReadErrorReport)
         */
        {
            // Same as the antenna 1 read error pattern except byte 3, 0x25.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xb0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna1ConstantReadErrorReport =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the parameter block get message.
         * (ParameterBlockAntenna1GetRequestMessage)
         */
        {
            // Same as the antenna 0 get request except byte 4, 0xb0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x24,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Its own SimpleFilter(0, 5), separate from BlockSetFilter.
            ParameterBlockAntenna1GetRequestMessage =
                new FilterMessage(pattern, new SimpleFilter(0, 5));
        }

        /*
         * Initialize the parameter block report message.
         * (ParameterBlockAntenna1ReportMessage)
         */
        {
            // Identical to the antenna 0 report pattern; the linked request below is what ties it
            // to antenna 1.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x25,
                (byte) 0x24
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Must follow the antenna 1 get request block, since the getter here would return null
            // before it.
            ParameterBlockAntenna1ReportMessage =
                new ResponseMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 4, 33, (short) 80),
                    RfidSymbolBspDeviceMessages
                        .getParameterBlockAntenna1GetRequestMessage());
        }

        /*
         * Initialize the kill all tags request message for a tag length of 8
         * for antenna 1. (KillTag8AllAntenna1RequestMessage)
         */
        {
            // Same as the antenna 0 8-length kill pattern except byte 4, 0xb0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Offset 6 with length 8 covers bytes 6 to 13, as for antenna 0.
            KillTag8AllAntenna1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 8 for antenna 1. (KillTag8AllRaw1RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Offset 6 with length 12 covers bytes 6 to 17, including the 0x02 at byte 17.
            KillTag8AllRaw1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags request message for a tag length of 12
         * for antenna 1. (KillTag12AllAntenna1RequestMessage)
         */
        {
            // Same as the antenna 0 12-length kill pattern except byte 4, 0xb0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xb0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag12AllAntenna1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 12 for antenna 1. (KillTag12AllRaw1RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xb0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Offset 6 with length 16 covers bytes 6 to 21, including the 0x02 at byte 21.
            KillTag12AllRaw1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        16,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 8 for
         * antenna 1. (WriteTag8Id1RequestMessage)
         */
        {
            // Same as the antenna 0 8-length write pattern except byte 4, 0xb0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag8Id1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 8
         * for antenna 1. (WriteTag8IdRaw1RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xb0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Offset 7 with length 11 covers bytes 7 to 17, taking in the 0x01 bytes at 15 and 16.
            WriteTag8IdRaw1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        11,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 12 for
         * antenna 1. (WriteTag12Id1RequestMessage)
         */
        {
            // Same as the antenna 0 12-length write pattern except byte 4, 0xb0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xb0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag12Id1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 12
         * for antenna 1. (WriteTag12IdRaw1RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xb0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            // Offset 7 with length 15 covers bytes 7 to 21, taking in the 0x01 bytes at 19 and 20.
            WriteTag12IdRaw1RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        15,
                        (short) 80));
        }

        /*
         * Initialize the tag read request message for antenna 2.
         * (TagReadAntenna2RequestMessage)
         */
        {
            // Same as the antenna 0 read request except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x22,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
            };
            TagReadAntenna2RequestMessage = new Message(pattern);
        }

        /*
         * Initialize the tag read-raw/write-raw report message for antenna 2.
         * (TagMapAntenna2RawReportMessage)
         */
        {
            // Byte 5 is 0xc0, beyond the four-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x00,
                (byte) 0xc0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            TagMapAntenna2RawReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag constant read-raw/write-raw report message for
         * antenna 2. (TagMapAntenna2RawConstantReadReportMessage)
         */
        {
            // Byte 5 is 0xc0, covered by 0xff in the six-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x00,
                (byte) 0xc0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            TagMapAntenna2RawConstantReadReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag read/write error report message for antenna 2.
         * (TagReadAntenna2ErrorReportMessage)
         */
        {
            // The antenna byte at index 6 holds 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xc0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna2ErrorReportMessage =
                new ParameterMessage(pattern, new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the tag constant read error report message for antenna 2.
         * (TagReadAntenna2ConstantReadErrorReport)
         */
        {
            // Same as the antenna 2 read error pattern except byte 3, 0x25.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xc0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna2ConstantReadErrorReport =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the parameter block get message.
         * (ParameterBlockAntenna2GetRequestMessage)
         */
        {
            // Same as the antenna 0 get request except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x24,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna2GetRequestMessage =
                new FilterMessage(pattern, new SimpleFilter(0, 5));
        }

        /*
         * Initialize the parameter block report message.
         * (ParameterBlockAntenna2ReportMessage)
         */
        {
            // Identical to the other report patterns; only the linked request differs.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x25,
                (byte) 0x24
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Depends on the antenna 2 get request assigned just above.
            ParameterBlockAntenna2ReportMessage =
                new ResponseMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 4, 33, (short) 80),
                    RfidSymbolBspDeviceMessages
                        .getParameterBlockAntenna2GetRequestMessage());
        }

        /*
         * Initialize the kill all tags request message for a tag length of 8
         * for antenna 2. (KillTag8AllAntenna2RequestMessage)
         */
        {
            // Same as the antenna 0 8-length kill pattern except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag8AllAntenna2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 8 for antenna 2. (KillTag8AllRaw2RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag8AllRaw2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags request message for a tag length of 12
         * for antenna 2. (KillTag12AllAntenna2RequestMessage)
         */
        {
            // Same as the antenna 0 12-length kill pattern except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xc0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag12AllAntenna2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 12 for antenna 2. (KillTag12AllRaw2RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xc0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag12AllRaw2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        16,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 8 for
         * antenna 2. (WriteTag8Id2RequestMessage)
         */
        {
            // Same as the antenna 0 8-length write pattern except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag8Id2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 8
         * for antenna 2. (WriteTag8IdRaw2RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xc0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag8IdRaw2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        11,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 12 for
         * antenna 2. (WriteTag12Id2RequestMessage)
         */
        {
            // Same as the antenna 0 12-length write pattern except byte 4, 0xc0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xc0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag12Id2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 12
         * for antenna 2. (WriteTag12IdRaw2RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xc0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag12IdRaw2RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        15,
                        (short) 80));
        }

        /*
         * Initialize the tag read request message for antenna 3.
         * (TagReadAntenna3RequestMessage)
         */
        {
            // Same as the antenna 0 read request except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x22,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
            };
            TagReadAntenna3RequestMessage = new Message(pattern);
        }

        /*
         * Initialize the tag read-raw/write-raw report message for antenna 3.
         * (TagMapAntenna3RawReportMessage)
         */
        {
            // Byte 5 is 0xd0, beyond the four-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x00,
                (byte) 0xd0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            TagMapAntenna3RawReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag constant read-raw/write-raw report message for
         * antenna 3. (TagMapAntenna3RawConstantReadReportMessage)
         */
        {
            // Byte 5 is 0xd0, covered by 0xff in the six-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x00,
                (byte) 0xd0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            TagMapAntenna3RawConstantReadReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag read/write error report message for antenna 3.
         * (TagReadAntenna3ErrorReportMessage)
         */
        {
            // The antenna byte at index 6 holds 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xd0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna3ErrorReportMessage =
                new ParameterMessage(pattern, new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the tag constant read error report message for antenna 3.
         * (TagReadAntenna3ConstantReadErrorReport)
         */
        {
            // Same as the antenna 3 read error pattern except byte 3, 0x25.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xd0,
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0xff
            };
            TagReadAntenna3ConstantReadErrorReport =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the parameter block get message.
         * (ParameterBlockAntenna3GetRequestMessage)
         */
        {
            // Same as the antenna 0 get request except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x24,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
            };
            ParameterBlockAntenna3GetRequestMessage =
                new FilterMessage(pattern, new SimpleFilter(0, 5));
        }

        /*
         * Initialize the parameter block report message.
         * (ParameterBlockAntenna3ReportMessage)
         */
        {
            // Identical to the other report patterns; only the linked request differs.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x25,
                (byte) 0x24
            };
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Depends on the antenna 3 get request assigned just above.
            ParameterBlockAntenna3ReportMessage =
                new ResponseMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 4, 33, (short) 80),
                    RfidSymbolBspDeviceMessages
                        .getParameterBlockAntenna3GetRequestMessage());
        }

        /*
         * Initialize the kill all tags request message for a tag length of 8
         * for antenna 3. (KillTag8AllAntenna3RequestMessage)
         */
        {
            // Same as the antenna 0 8-length kill pattern except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag8AllAntenna3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 8 for antenna 3. (KillTag8AllRaw3RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x32,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag8AllRaw3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags request message for a tag length of 12
         * for antenna 3. (KillTag12AllAntenna3RequestMessage)
         */
        {
            // Same as the antenna 0 12-length kill pattern except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xd0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag12AllAntenna3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the kill all tags raw request message for a tag length of
         * 12 for antenna 3. (KillTag12AllRaw3RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x32,
                (byte) 0xd0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x02,
                (byte) 0x00,
                (byte) 0x00,
            };
            KillTag12AllRaw3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        6,
                        16,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 8 for
         * antenna 3. (WriteTag8Id3RequestMessage)
         */
        {
            // Same as the antenna 0 8-length write pattern except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag8Id3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        8,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 8
         * for antenna 3. (WriteTag8IdRaw3RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x13,
                (byte) 0x33,
                (byte) 0xd0,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag8IdRaw3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        11,
                        (short) 80));
        }

        /*
         * Initialize the write tag request message for a tag length of 12 for
         * antenna 3. (WriteTag12Id3RequestMessage)
         */
        {
            // Same as the antenna 0 12-length write pattern except byte 4, 0xd0.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xd0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag12Id3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        12,
                        (short) 80));
        }

        /*
         * Initialize the write tag raw request message for a tag length of 12
         * for antenna 3. (WriteTag12IdRaw3RequestMessage)
         */
        {
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x17,
                (byte) 0x33,
                (byte) 0xd0,
                (byte) 0x10,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x01,
                (byte) 0x01,
                (byte) 0x00,
                (byte) 0x00,
                (byte) 0x00,
            };
            WriteTag12IdRaw3RequestMessage =
                new ParameterMessage(pattern,
                    null,
                    new SimpleParameter("",
                        (byte[]) null,
                        7,
                        15,
                        (short) 80));
        }

        /*
         * Initialize the tag read request message. (TagReadRequestMessage)
         */
        {
            // The same seven bytes as TagReadAntenna0RequestMessage, 0xa0 in byte 4 included. This
            // is a separate array, so editing one leaves the other unchanged.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x06,
                (byte) 0x22,
                (byte) 0xa0,
                (byte) 0x00,
                (byte) 0x00,
            };
            // A plain Message with no filter or parameter, like the per-antenna read requests.
            TagReadRequestMessage = new Message(pattern);
        }

        /*
         * Initialize the tag read-raw/write-raw report message for all
         * antennas. (TagMapRawReportMessage)
         */
        {
            // Differs from the per-antenna raw report patterns only in byte 5, which holds 0xff
            // where they hold 0xa0 to 0xd0. Byte 5 lies past the end of the four-byte mask below.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x00,
                (byte) 0xff,
            };
            // Four bytes against a six-byte pattern, the same values as FilterFFFF0FF but a
            // separate Filter instance.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff
            };
            // Same offset 3, length 0 and style 84 as the per-antenna raw report parameters, built
            // as a new unnamed instance.
            TagMapRawReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag constant read-raw/write-raw report message.
         * (TagMapRawConstantReadReportMessage)
         */
        {
            // Identical to the antenna 0 constant-read raw pattern, including 0xa0 in byte 5.
            // Unlike TagMapRawReportMessage, it carries no 0xff in that byte.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Six bytes, so it covers byte 5 with 0x0f, which all four antenna values pass. This
            // differs from the four-byte mask used by TagMapRawReportMessage.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0x0f,
            };
            // Offset 3, length 0 and style 84, matching the other raw report parameters.
            TagMapRawConstantReadReportMessage =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("", (byte[]) null, 3, 0, (short) 84));
        }

        /*
         * Initialize the tag read/write error report message for all antennas.
         * (TagReadErrorReportMessage)
         */
        {
            // Byte for byte the same seven bytes as TagReadAntenna0ErrorReportMessage, with 0xa0
            // in byte 6. Only the mask below sets this message apart from that one.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x22,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Same as the per-antenna error masks except for the last byte, which is 0x0f instead
            // of 0xff. 0xa0, 0xb0, 0xc0 and 0xd0 each give 0x00 when ANDed with 0x0f. Masked this
            // way, byte 6 reads the same for all four antenna values.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0x0f,
            };
            TagReadErrorReportMessage =
                new ParameterMessage(pattern, new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }

        /*
         * Initialize the tag constant read error report message for all
         * antennas. (TagReadConstantReadErrorReport)
         */
        {
            // Byte for byte the same as TagReadAntenna0ConstantReadErrorReport, 0xa0 included. The
            // mask below is the only difference between the two.
            final byte[] pattern =
            {
                (byte) 0x01,
                (byte) 0x04,
                (byte) 0x00,
                (byte) 0x25,
                (byte) 0x80,
                (byte) 0x00,
                (byte) 0xa0,
            };
            // Same as the mask for TagReadErrorReportMessage, including the closing 0x0f. Under
            // it, the antenna values 0xa0 to 0xd0 in byte 6 all reduce to 0x00.
            final byte[] mask =
            {
                (byte) 0xff,
                (byte) 0xff,
                (byte) 0x00,
                (byte) 0xff,
                (byte) 0xdf,
                (byte) 0x00,
                (byte) 0x0f,
            };
            // Offset 5, length 1 and style 0x0001: the byte that both pattern and mask hold at
            // 0x00.
            TagReadConstantReadErrorReport =
                new ParameterMessage(pattern,
                    new Filter(mask),
                    new SimpleParameter("",
                        (byte[]) null,
                        5,
                        1,
                        (short) (0x0001)));
        }
    }

    /**
     * Obtain the filter which increases specificity (FilterFFFF0FF).
     * 
     * @return The filter which increases specificity (FilterFFFF0FF).
     */
    public static FilterService getFilterFFFF0FF() {
        // Called from the static block by the messages built after FilterFFFF0FF; it returns null
        // to any caller that runs before that assignment. Every call returns the same shared
        // instance.
        return RfidSymbolBspDeviceMessages.FilterFFFF0FF;
    }

    /**
     * Obtain the reader status get request message
     * (ReaderStatusGetRequestMessage).
     * 
     * @return The reader status get request message
     *         (ReaderStatusGetRequestMessage).
     */
    public static MessageService getReaderStatusGetRequestMessage() {
        return RfidSymbolBspDeviceMessages.ReaderStatusGetRequestMessage;
    }

    /**
     * Obtain the simple parameter which represents an unsigned byte at byte
     * offset 4 (Parameter_ubyte_32_8).
     * 
     * @return The simple parameter which represents an unsigned byte at byte
     *         offset 4 (Parameter_ubyte_32_8).
     */
    public static ParameterService getParameter_ubyte_32_8() {
        // Read during static initialisation by four status report messages; it returns null if
        // reached before its block has run.
        return RfidSymbolBspDeviceMessages.Parameter_ubyte_32_8;
    }

    /**
     * Obtain the reader status status
     * report message
     * (ReaderStatusStatusReportMessage).
     * 
     * @return The reader status status
     *         report message
     *         (ReaderStatusStatusReportMessage).
     */
    public static MessageService getReaderStatusStatusReportMessage() {
        return RfidSymbolBspDeviceMessages.ReaderStatusStatusReportMessage;
    }

    /**
     * Obtain the simple parameter for the bytes starting at byte offset 5
     * (Parameter_bytes_40).
     * 
     * @return The simple parameter for the bytes starting at byte offset 5
     *         (Parameter_bytes_40).
     */
    public static ParameterService getParameter_bytes_40() {
        // Read during static initialisation by three report messages; it relies on its block
        // having run first.
        return RfidSymbolBspDeviceMessages.Parameter_bytes_40;
    }

    /**
     * Obtain the reader status report message
     * (ReaderStatusReportMessage).
     * 
     * @return The reader status report message
     *         (ReaderStatusReportMessage).
     */
    public static MessageService getReaderStatusReportMessage() {
        return RfidSymbolBspDeviceMessages.ReaderStatusReportMessage;
    }

    /**
     * Obtain the pin level get request message
     * (PinLevelGetRequestMessage).
     * 
     * @return The pin level get request message
     *         (PinLevelGetRequestMessage).
     */
    public static MessageService getPinLevelGetRequestMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelGetRequestMessage;
    }

    /**
     * Obtain the simple parameter which represents two bytes at byte offset 4
     * (Parameter_bytes_32_16).
     * 
     * @return The simple parameter which represents two bytes at byte offset 4
     *         (Parameter_bytes_32_16).
     */
    public static ParameterService getParameter_bytes_32_16() {
        // Read during static initialisation by the two pin level set request messages.
        return RfidSymbolBspDeviceMessages.Parameter_bytes_32_16;
    }

    /**
     * Obtain the pin level set request message
     * (PinLevelSetRequestMessage).
     * 
     * @return The pin level set request message
     *         (PinLevelSetRequestMessage).
     */
    public static MessageService getPinLevelSetRequestMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelSetRequestMessage;
    }

    /**
     * Obtain the pin level status report message
     * (PinLevelStatusReportMessage).
     * 
     * @return The pin level status report message
     *         (PinLevelStatusReportMessage).
     */
    public static MessageService getPinLevelStatusReportMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelStatusReportMessage;
    }

    /**
     * Obtain the pin level report message
     * (PinLevelReportMessage).
     * 
     * @return The pin level report message
     *         (PinLevelReportMessage).
     */
    public static MessageService getPinLevelReportMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelReportMessage;
    }

    /**
     * Obtain the pin level set status report message
     * (PinLevelSetStatusReportMessage).
     * 
     * @return The pin level set status report message
     *         (PinLevelSetStatusReportMessage).
     */
    public static MessageService getPinLevelSetStatusReportMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelSetStatusReportMessage;
    }

    /**
     * Obtain the pin level change set request
     * (PinLevelChangeSetRequestMessage).
     * 
     * @return The pin level change set request
     *         (PinLevelChangeSetRequestMessage).
     */
    public static MessageService getPinLevelChangeSetRequestMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelChangeSetRequestMessage;
    }

    /**
     * Obtain the pin level change status report message
     * (PinLevelChangeStatusReportMessage).
     * 
     * @return The pin level change status report message
     *         (PinLevelChangeStatusReportMessage).
     */
    public static MessageService getPinLevelChangeStatusReportMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelChangeStatusReportMessage;
    }

    /**
     * Obtain the pin level change report message
     * (PinLevelChangeReportMessage).
     * 
     * @return The pin level change report message
     *         (PinLevelChangeReportMessage).
     */
    public static MessageService getPinLevelChangeReportMessage() {
        return RfidSymbolBspDeviceMessages.PinLevelChangeReportMessage;
    }

    /**
     * Obtain the message that starts a constant read on port 37/38. Parameters
     * are all at the default set-point
     * (StartConstantReadRequestMessage).
     * 
     * @return The message that starts a constant read on port 37/38.
     *         Parameters are all at the default set-point
     *         (StartConstantReadRequestMessage).
     */
    public static MessageService getStartConstantReadRequestMessage() {
        return RfidSymbolBspDeviceMessages.StartConstantReadRequestMessage;
    }

    /**
     * Obtain the message which stops a constant read on port 37/38
     * (StopConstantReadRequestMessage).
     * 
     * @return The message which stops a constant read on port 37/38
     *         (StopConstantReadRequestMessage).
     */
    public static MessageService getStopConstantReadRequestMessage() {
        return RfidSymbolBspDeviceMessages.StopConstantReadRequestMessage;
    }

    /**
     * Obtain the message which defines block 0 read parameters from default
     * values and enables them
     * (BlockModeSetStartRequestMessage).
     * 
     * @return The message which defines block 0 read parameters from default
     *         values and enables them
     *         (BlockModeSetStartRequestMessage).
     */
    public static MessageService getBlockModeSetStartRequestMessage() {
        return RfidSymbolBspDeviceMessages.BlockModeSetStartRequestMessage;
    }

    /**
     * Obtain the kill tag report message
     * (KillTagReportMessage).
     * 
     * @return The kill tag report message
     *         (KillTagReportMessage).
     */
    public static MessageService getKillTagReportMessage() {
        return RfidSymbolBspDeviceMessages.KillTagReportMessage;
    }

    /**
     * Obtain the block set parameter
     * (BlockSetParameter).
     * 
     * @return The block set parameter
     *         (BlockSetParameter).
     */
    public static ParameterService getBlockSetParameter() {
        // Read during static initialisation by the four set-only messages, after BlockSetParameter
        // is assigned.
        return RfidSymbolBspDeviceMessages.BlockSetParameter;
    }

    /**
     * Obtain the block set filter
     * (BlockSetFilter).
     * 
     * @return The block set filter
     *         (BlockSetFilter).
     */
    public static FilterService getBlockSetFilter() {
        // Returns the one SimpleFilter(0, 5) shared by eight messages, not the separate instances
        // the get requests build.
        return RfidSymbolBspDeviceMessages.BlockSetFilter;
    }

    /**
     * Obtain the parameter block set-only request message for antenna 0
     * (ParameterBlockAntenna0SetOnlyRequestMessage).
     * 
     * @return The parameter block set-only request message for antenna 0
     *         (ParameterBlockAntenna0SetOnlyRequestMessage).
     */
    public static MessageService getParameterBlockAntenna0SetOnlyRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna0SetOnlyRequestMessage;
    }

    /**
     * Obtain the block global set parameter
     * (BlockGlobalSetParameter).
     * 
     * @return The block global set parameter
     *         (BlockGlobalSetParameter).
     */
    public static ParameterService getBlockGlobalSetParameter() {
        // Read during static initialisation by the four set-block messages; it returns null before
        // its block has run.
        return RfidSymbolBspDeviceMessages.BlockGlobalSetParameter;
    }

    /**
     * Obtain the parameter block set-block request message for antenna 0
     * (ParameterBlockAntenna0SetBlockRequestMessage).
     * 
     * @return The parameter block set-block request message for antenna 0
     *         (ParameterBlockAntenna0SetBlockRequestMessage).
     */
    public static MessageService getParameterBlockAntenna0SetBlockRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna0SetBlockRequestMessage;
    }

    /**
     * Obtain the parameter block set-only request message for antenna 1
     * (ParameterBlockAntenna1SetOnlyRequestMessage).
     * 
     * @return The parameter block set-only request message for antenna 1
     *         (ParameterBlockAntenna1SetOnlyRequestMessage).
     */
    public static MessageService getParameterBlockAntenna1SetOnlyRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna1SetOnlyRequestMessage;
    }

    /**
     * Obtain the parameter block set-block request message for antenna 1
     * (ParameterBlockAntenna1SetBlockRequestMessage).
     * 
     * @return The parameter block set-block request message for antenna 1
     *         (ParameterBlockAntenna1SetBlockRequestMessage).
     */
    public static MessageService getParameterBlockAntenna1SetBlockRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna1SetBlockRequestMessage;
    }

    /**
     * Obtain the parameter block set-only request message for antenna 2
     * (ParameterBlockAntenna2SetOnlyRequestMessage).
     * 
     * @return The parameter block set-only request message for antenna 2
     *         (ParameterBlockAntenna2SetOnlyRequestMessage).
     */
    public static MessageService getParameterBlockAntenna2SetOnlyRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna2SetOnlyRequestMessage;
    }

    /**
     * Obtain the parameter block set-block request message for antenna 2
     * (ParameterBlockAntenna2SetBlockRequestMessage).
     * 
     * @return The parameter block set-block request message for antenna 2
     *         (ParameterBlockAntenna2SetBlockRequestMessage).
     */
    public static MessageService getParameterBlockAntenna2SetBlockRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna2SetBlockRequestMessage;
    }

    /**
     * Obtain the parameter block set-only request message for antenna 3
     * (ParameterBlockAntenna3SetOnlyRequestMessage).
     * 
     * @return The parameter block set-only request message for antenna 3
     *         (ParameterBlockAntenna3SetOnlyRequestMessage).
     */
    public static MessageService getParameterBlockAntenna3SetOnlyRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna3SetOnlyRequestMessage;
    }

    /**
     * Obtain the parameter block set-block request message for antenna 3
     * (ParameterBlockAntenna3SetBlockRequestMessage).
     * 
     * @return The parameter block set-block request message for antenna 3
     *         (ParameterBlockAntenna3SetBlockRequestMessage).
     */
    public static MessageService getParameterBlockAntenna3SetBlockRequestMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna3SetBlockRequestMessage;
    }

    /**
     * Obtain the write tag status report message
     * (WriteTagReportMessage).
     * 
     * @return The write tag status report message
     *         (WriteTagReportMessage).
     */
    public static MessageService getWriteTagReportMessage() {
        return RfidSymbolBspDeviceMessages.WriteTagReportMessage;
    }

    /**
     * Obtain the tag read request message for antenna 0
     * (TagReadAntenna0RequestMessage).
     * 
     * @return The tag read request message for antenna 0
     *         (TagReadAntenna0RequestMessage).
     */
    public static MessageService getTagReadAntenna0RequestMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna0RequestMessage;
    }

    /**
     * Obtain the tag read-raw/write-raw report message for antenna 0
     * (TagMapAntenna0RawReportMessage).
     * 
     * @return The tag read-raw/write-raw report message for antenna 0
     *         (TagMapAntenna0RawReportMessage).
     */
    public static MessageService getTagMapAntenna0RawReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna0RawReportMessage;
    }

    /**
     * Obtain the tag constant read-raw/write-raw report message for antenna 0
     * (TagMapAntenna0RawConstantReadReportMessage).
     * 
     * @return The tag constant read-raw/write-raw report message for antenna 0
     *         (TagMapAntenna0RawConstantReadReportMessage).
     */
    public static MessageService getTagMapAntenna0RawConstantReadReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna0RawConstantReadReportMessage;
    }

    /**
     * Obtain the tag read/write error report message for antenna 0
     * (TagReadAntenna0ErrorReportMessage).
     * 
     * @return The tag read/write error report message for antenna 0
     *         (TagReadAntenna0ErrorReportMessage).
     */
    public static MessageService getTagReadAntenna0ErrorReportMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna0ErrorReportMessage;
    }

    /**
     * Obtain the tag constant read error report message for antenna 0
     * (TagReadAntenna0ConstantReadErrorReport).
     * 
     * @return The tag constant read error report message for antenna 0
     *         (TagReadAntenna0ConstantReadErrorReport).
     */
    public static MessageService getTagReadAntenna0ConstantReadErrorReport() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna0ConstantReadErrorReport;
    }

    /**
     * Obtain the parameter block get message
     * (ParameterBlockAntenna0GetRequestMessage).
     * 
     * @return The parameter block get message
     *         (ParameterBlockAntenna0GetRequestMessage).
     */
    public static MessageService getParameterBlockAntenna0GetRequestMessage() {
        // Read during static initialisation as the linked request of
        // ParameterBlockAntenna0ReportMessage.
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna0GetRequestMessage;
    }

    /**
     * Obtain the parameter block report message
     * (ParameterBlockAntenna0ReportMessage).
     * 
     * @return The parameter block report message
     *         (ParameterBlockAntenna0ReportMessage).
     */
    public static MessageService getParameterBlockAntenna0ReportMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna0ReportMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 8 for
     * antenna 0
     * (KillTag8AllAntenna0RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 8 for
     *         antenna 0
     *         (KillTag8AllAntenna0RequestMessage).
     */
    public static MessageService getKillTag8AllAntenna0RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllAntenna0RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 8 for
     * antenna 0
     * (KillTag8AllRaw0RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 8 for
     *         antenna 0
     *         (KillTag8AllRaw0RequestMessage).
     */
    public static MessageService getKillTag8AllRaw0RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllRaw0RequestMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 12 for
     * antenna 0
     * (KillTag12AllAntenna0RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 12 for
     *         antenna 0
     *         (KillTag12AllAntenna0RequestMessage).
     */
    public static MessageService getKillTag12AllAntenna0RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllAntenna0RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 12 for
     * antenna 0
     * (KillTag12AllRaw0RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 12 for
     *         antenna 0
     *         (KillTag12AllRaw0RequestMessage).
     */
    public static MessageService getKillTag12AllRaw0RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllRaw0RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 8 for antenna
     * 0
     * (WriteTag8Id0RequestMessage).
     * 
     * @return The write tag request message for a tag length of 8 for antenna
     *         0
     *         (WriteTag8Id0RequestMessage).
     */
    public static MessageService getWriteTag8Id0RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8Id0RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 8 for
     * antenna 0
     * (WriteTag8IdRaw0RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 8 for
     *         antenna 0
     *         (WriteTag8IdRaw0RequestMessage).
     */
    public static MessageService getWriteTag8IdRaw0RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8IdRaw0RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 12 for antenna
     * 0
     * (WriteTag12Id0RequestMessage).
     * 
     * @return The write tag request message for a tag length of 12 for antenna
     *         0
     *         (WriteTag12Id0RequestMessage).
     */
    public static MessageService getWriteTag12Id0RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12Id0RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 12 for
     * antenna 0
     * (WriteTag12IdRaw0RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 12 for
     *         antenna 0
     *         (WriteTag12IdRaw0RequestMessage).
     */
    public static MessageService getWriteTag12IdRaw0RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12IdRaw0RequestMessage;
    }

    /**
     * Obtain the tag read request message for antenna 1
     * (TagReadAntenna1RequestMessage).
     * 
     * @return The tag read request message for antenna 1
     *         (TagReadAntenna1RequestMessage).
     */
    public static MessageService getTagReadAntenna1RequestMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna1RequestMessage;
    }

    /**
     * Obtain the tag read-raw/write-raw report message for antenna 1
     * (TagMapAntenna1RawReportMessage).
     * 
     * @return The tag read-raw/write-raw report message for antenna 1
     *         (TagMapAntenna1RawReportMessage).
     */
    public static MessageService getTagMapAntenna1RawReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna1RawReportMessage;
    }

    /**
     * Obtain the tag constant read-raw/write-raw report message for antenna 1
     * (TagMapAntenna1RawConstantReadReportMessage).
     * 
     * @return The tag constant read-raw/write-raw report message for antenna 1
     *         (TagMapAntenna1RawConstantReadReportMessage).
     */
    public static MessageService getTagMapAntenna1RawConstantReadReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna1RawConstantReadReportMessage;
    }

    /**
     * Obtain the tag read/write error report message for antenna 1
     * (TagReadAntenna1ErrorReportMessage).
     * 
     * @return The tag read/write error report message for antenna 1
     *         (TagReadAntenna1ErrorReportMessage).
     */
    public static MessageService getTagReadAntenna1ErrorReportMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna1ErrorReportMessage;
    }

    /**
     * Obtain the tag constant read error report message for antenna 1
     * (TagReadAntenna1ConstantReadErrorReport).
     * 
     * @return The tag constant read error report message for antenna 1
     *         (TagReadAntenna1ConstantReadErrorReport).
     */
    public static MessageService getTagReadAntenna1ConstantReadErrorReport() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna1ConstantReadErrorReport;
    }

    /**
     * Obtain the parameter block get message
     * (ParameterBlockAntenna1GetRequestMessage).
     * 
     * @return The parameter block get message
     *         (ParameterBlockAntenna1GetRequestMessage).
     */
    public static MessageService getParameterBlockAntenna1GetRequestMessage() {
        // Read during static initialisation as the linked request of
        // ParameterBlockAntenna1ReportMessage.
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna1GetRequestMessage;
    }

    /**
     * Obtain the parameter block report message
     * (ParameterBlockAntenna1ReportMessage).
     * 
     * @return The parameter block report message
     *         (ParameterBlockAntenna1ReportMessage).
     */
    public static MessageService getParameterBlockAntenna1ReportMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna1ReportMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 8 for
     * antenna 1
     * (KillTag8AllAntenna1RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 8 for
     *         antenna 1
     *         (KillTag8AllAntenna1RequestMessage).
     */
    public static MessageService getKillTag8AllAntenna1RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllAntenna1RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 8 for
     * antenna 1
     * (KillTag8AllRaw1RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 8 for
     *         antenna 1
     *         (KillTag8AllRaw1RequestMessage).
     */
    public static MessageService getKillTag8AllRaw1RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllRaw1RequestMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 12 for
     * antenna 1
     * (KillTag12AllAntenna1RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 12 for
     *         antenna 1
     *         (KillTag12AllAntenna1RequestMessage).
     */
    public static MessageService getKillTag12AllAntenna1RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllAntenna1RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 12 for
     * antenna 1
     * (KillTag12AllRaw1RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 12 for
     *         antenna 1
     *         (KillTag12AllRaw1RequestMessage).
     */
    public static MessageService getKillTag12AllRaw1RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllRaw1RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 8 for antenna
     * 1
     * (WriteTag8Id1RequestMessage).
     * 
     * @return The write tag request message for a tag length of 8 for antenna
     *         1
     *         (WriteTag8Id1RequestMessage).
     */
    public static MessageService getWriteTag8Id1RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8Id1RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 8 for
     * antenna 1
     * (WriteTag8IdRaw1RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 8 for
     *         antenna 1
     *         (WriteTag8IdRaw1RequestMessage).
     */
    public static MessageService getWriteTag8IdRaw1RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8IdRaw1RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 12 for antenna
     * 1
     * (WriteTag12Id1RequestMessage).
     * 
     * @return The write tag request message for a tag length of 12 for antenna
     *         1
     *         (WriteTag12Id1RequestMessage).
     */
    public static MessageService getWriteTag12Id1RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12Id1RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 12 for
     * antenna 1
     * (WriteTag12IdRaw1RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 12 for
     *         antenna 1
     *         (WriteTag12IdRaw1RequestMessage).
     */
    public static MessageService getWriteTag12IdRaw1RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12IdRaw1RequestMessage;
    }

    /**
     * Obtain the tag read request message for antenna 2
     * (TagReadAntenna2RequestMessage).
     * 
     * @return The tag read request message for antenna 2
     *         (TagReadAntenna2RequestMessage).
     */
    public static MessageService getTagReadAntenna2RequestMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna2RequestMessage;
    }

    /**
     * Obtain the tag read-raw/write-raw report message for antenna 2
     * (TagMapAntenna2RawReportMessage).
     * 
     * @return The tag read-raw/write-raw report message for antenna 2
     *         (TagMapAntenna2RawReportMessage).
     */
    public static MessageService getTagMapAntenna2RawReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna2RawReportMessage;
    }

    /**
     * Obtain the tag constant read-raw/write-raw report message for antenna 2
     * (TagMapAntenna2RawConstantReadReportMessage).
     * 
     * @return The tag constant read-raw/write-raw report message for antenna 2
     *         (TagMapAntenna2RawConstantReadReportMessage).
     */
    public static MessageService getTagMapAntenna2RawConstantReadReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna2RawConstantReadReportMessage;
    }

    /**
     * Obtain the tag read/write error report message for antenna 2
     * (TagReadAntenna2ErrorReportMessage).
     * 
     * @return The tag read/write error report message for antenna 2
     *         (TagReadAntenna2ErrorReportMessage).
     */
    public static MessageService getTagReadAntenna2ErrorReportMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna2ErrorReportMessage;
    }

    /**
     * Obtain the tag constant read error report message for antenna 2
     * (TagReadAntenna2ConstantReadErrorReport).
     * 
     * @return The tag constant read error report message for antenna 2
     *         (TagReadAntenna2ConstantReadErrorReport).
     */
    public static MessageService getTagReadAntenna2ConstantReadErrorReport() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna2ConstantReadErrorReport;
    }

    /**
     * Obtain the parameter block get message
     * (ParameterBlockAntenna2GetRequestMessage).
     * 
     * @return The parameter block get message
     *         (ParameterBlockAntenna2GetRequestMessage).
     */
    public static MessageService getParameterBlockAntenna2GetRequestMessage() {
        // Read during static initialisation as the linked request of
        // ParameterBlockAntenna2ReportMessage.
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna2GetRequestMessage;
    }

    /**
     * Obtain the parameter block report message
     * (ParameterBlockAntenna2ReportMessage).
     * 
     * @return The parameter block report message
     *         (ParameterBlockAntenna2ReportMessage).
     */
    public static MessageService getParameterBlockAntenna2ReportMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna2ReportMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 8 for
     * antenna 2
     * (KillTag8AllAntenna2RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 8 for
     *         antenna 2
     *         (KillTag8AllAntenna2RequestMessage).
     */
    public static MessageService getKillTag8AllAntenna2RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllAntenna2RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 8 for
     * antenna 2
     * (KillTag8AllRaw2RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 8 for
     *         antenna 2
     *         (KillTag8AllRaw2RequestMessage).
     */
    public static MessageService getKillTag8AllRaw2RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllRaw2RequestMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 12 for
     * antenna 2
     * (KillTag12AllAntenna2RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 12 for
     *         antenna 2
     *         (KillTag12AllAntenna2RequestMessage).
     */
    public static MessageService getKillTag12AllAntenna2RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllAntenna2RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 12 for
     * antenna 2
     * (KillTag12AllRaw2RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 12 for
     *         antenna 2
     *         (KillTag12AllRaw2RequestMessage).
     */
    public static MessageService getKillTag12AllRaw2RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllRaw2RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 8 for antenna
     * 2
     * (WriteTag8Id2RequestMessage).
     * 
     * @return The write tag request message for a tag length of 8 for antenna
     *         2
     *         (WriteTag8Id2RequestMessage).
     */
    public static MessageService getWriteTag8Id2RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8Id2RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 8 for
     * antenna 2
     * (WriteTag8IdRaw2RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 8 for
     *         antenna 2
     *         (WriteTag8IdRaw2RequestMessage).
     */
    public static MessageService getWriteTag8IdRaw2RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8IdRaw2RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 12 for antenna
     * 2
     * (WriteTag12Id2RequestMessage).
     * 
     * @return The write tag request message for a tag length of 12 for antenna
     *         2
     *         (WriteTag12Id2RequestMessage).
     */
    public static MessageService getWriteTag12Id2RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12Id2RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 12 for
     * antenna 2
     * (WriteTag12IdRaw2RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 12 for
     *         antenna 2
     *         (WriteTag12IdRaw2RequestMessage).
     */
    public static MessageService getWriteTag12IdRaw2RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12IdRaw2RequestMessage;
    }

    /**
     * Obtain the tag read request message for antenna 3
     * (TagReadAntenna3RequestMessage).
     * 
     * @return The tag read request message for antenna 3
     *         (TagReadAntenna3RequestMessage).
     */
    public static MessageService getTagReadAntenna3RequestMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna3RequestMessage;
    }

    /**
     * Obtain the tag read-raw/write-raw report message for antenna 3
     * (TagMapAntenna3RawReportMessage).
     * 
     * @return The tag read-raw/write-raw report message for antenna 3
     *         (TagMapAntenna3RawReportMessage).
     */
    public static MessageService getTagMapAntenna3RawReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna3RawReportMessage;
    }

    /**
     * Obtain the tag constant read-raw/write-raw report message for antenna 3
     * (TagMapAntenna3RawConstantReadReportMessage).
     * 
     * @return The tag constant read-raw/write-raw report message for antenna 3
     *         (TagMapAntenna3RawConstantReadReportMessage).
     */
    public static MessageService getTagMapAntenna3RawConstantReadReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapAntenna3RawConstantReadReportMessage;
    }

    /**
     * Obtain the tag read/write error report message for antenna 3
     * (TagReadAntenna3ErrorReportMessage).
     * 
     * @return The tag read/write error report message for antenna 3
     *         (TagReadAntenna3ErrorReportMessage).
     */
    public static MessageService getTagReadAntenna3ErrorReportMessage() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna3ErrorReportMessage;
    }

    /**
     * Obtain the tag constant read error report message for antenna 3
     * (TagReadAntenna3ConstantReadErrorReport).
     * 
     * @return The tag constant read error report message for antenna 3
     *         (TagReadAntenna3ConstantReadErrorReport).
     */
    public static MessageService getTagReadAntenna3ConstantReadErrorReport() {
        return RfidSymbolBspDeviceMessages.TagReadAntenna3ConstantReadErrorReport;
    }

    /**
     * Obtain the parameter block get message
     * (ParameterBlockAntenna3GetRequestMessage).
     * 
     * @return The parameter block get message
     *         (ParameterBlockAntenna3GetRequestMessage).
     */
    public static MessageService getParameterBlockAntenna3GetRequestMessage() {
        // Read during static initialisation as the linked request of
        // ParameterBlockAntenna3ReportMessage.
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna3GetRequestMessage;
    }

    /**
     * Obtain the parameter block report message
     * (ParameterBlockAntenna3ReportMessage).
     * 
     * @return The parameter block report message
     *         (ParameterBlockAntenna3ReportMessage).
     */
    public static MessageService getParameterBlockAntenna3ReportMessage() {
        return RfidSymbolBspDeviceMessages.ParameterBlockAntenna3ReportMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 8 for
     * antenna 3
     * (KillTag8AllAntenna3RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 8 for
     *         antenna 3
     *         (KillTag8AllAntenna3RequestMessage).
     */
    public static MessageService getKillTag8AllAntenna3RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllAntenna3RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 8 for
     * antenna 3
     * (KillTag8AllRaw3RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 8 for
     *         antenna 3
     *         (KillTag8AllRaw3RequestMessage).
     */
    public static MessageService getKillTag8AllRaw3RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag8AllRaw3RequestMessage;
    }

    /**
     * Obtain the kill all tags request message for a tag length of 12 for
     * antenna 3
     * (KillTag12AllAntenna3RequestMessage).
     * 
     * @return The kill all tags request message for a tag length of 12 for
     *         antenna 3
     *         (KillTag12AllAntenna3RequestMessage).
     */
    public static MessageService getKillTag12AllAntenna3RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllAntenna3RequestMessage;
    }

    /**
     * Obtain the kill all tags raw request message for a tag length of 12 for
     * antenna 3
     * (KillTag12AllRaw3RequestMessage).
     * 
     * @return The kill all tags raw request message for a tag length of 12 for
     *         antenna 3
     *         (KillTag12AllRaw3RequestMessage).
     */
    public static MessageService getKillTag12AllRaw3RequestMessage() {
        return RfidSymbolBspDeviceMessages.KillTag12AllRaw3RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 8 for antenna
     * 3
     * (WriteTag8Id3RequestMessage).
     * 
     * @return The write tag request message for a tag length of 8 for antenna
     *         3
     *         (WriteTag8Id3RequestMessage).
     */
    public static MessageService getWriteTag8Id3RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8Id3RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 8 for
     * antenna 3
     * (WriteTag8IdRaw3RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 8 for
     *         antenna 3
     *         (WriteTag8IdRaw3RequestMessage).
     */
    public static MessageService getWriteTag8IdRaw3RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag8IdRaw3RequestMessage;
    }

    /**
     * Obtain the write tag request message for a tag length of 12 for antenna
     * 3
     * (WriteTag12Id3RequestMessage).
     * 
     * @return The write tag request message for a tag length of 12 for antenna
     *         3
     *         (WriteTag12Id3RequestMessage).
     */
    public static MessageService getWriteTag12Id3RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12Id3RequestMessage;
    }

    /**
     * Obtain the write tag raw request message for a tag length of 12 for
     * antenna 3
     * (WriteTag12IdRaw3RequestMessage).
     * 
     * @return The write tag raw request message for a tag length of 12 for
     *         antenna 3
     *         (WriteTag12IdRaw3RequestMessage).
     */
    public static MessageService getWriteTag12IdRaw3RequestMessage() {
        return RfidSymbolBspDeviceMessages.WriteTag12IdRaw3RequestMessage;
    }

    /**
     * Obtain the tag read request message
     * (TagReadRequestMessage).
     * 
     * @return The tag read request message
     *         (TagReadRequestMessage).
     */
    public static MessageService getTagReadRequestMessage() {
        return RfidSymbolBspDeviceMessages.TagReadRequestMessage;
    }

    /**
     * Obtain the tag read-raw/write-raw report message for all antennas
     * (TagMapRawReportMessage).
     * 
     * @return The tag read-raw/write-raw report message for all antennas
     *         (TagMapRawReportMessage).
     */
    public static MessageService getTagMapRawReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapRawReportMessage;
    }

    /**
     * Obtain the tag constant read-raw/write-raw report message
     * (TagMapRawConstantReadReportMessage).
     * 
     * @return The tag constant read-raw/write-raw report message
     *         (TagMapRawConstantReadReportMessage).
     */
    public static MessageService getTagMapRawConstantReadReportMessage() {
        return RfidSymbolBspDeviceMessages.TagMapRawConstantReadReportMessage;
    }

    /**
     * Obtain the tag read/write error report message for all antennas
     * (TagReadErrorReportMessage).
     * 
     * @return The tag read/write error report message for all antennas
     *         (TagReadErrorReportMessage).
     */
    public static MessageService getTagReadErrorReportMessage() {
        return RfidSymbolBspDeviceMessages.TagReadErrorReportMessage;
    }

    /**
     * Obtain the tag constant read error report message for all antennas
     * (TagReadConstantReadErrorReport).
     * 
     * @return The tag constant read error report message for all antennas
     *         (TagReadConstantReadErrorReport).
     */
    public static MessageService getTagReadConstantReadErrorReport() {
        return RfidSymbolBspDeviceMessages.TagReadConstantReadErrorReport;
    }
}
