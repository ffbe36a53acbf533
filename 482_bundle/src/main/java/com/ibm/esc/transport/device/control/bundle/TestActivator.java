/*
 * On activation, opens the tuner device and sends a seek request with a four-byte integer
 * argument. It then reads the tuner settings into a twelve-byte buffer and closes the device.
 * Helper methods pack an int into bytes and format bytes as hex text.
 */
package com.ibm.esc.transport.device.control.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.transport.device.control.DeviceControl;

public class TestActivator extends BaseBundleActivator
{

    /**
     * The DCD_ values are request codes passed as the second argument of
     * DeviceControl.deviceControl; activate uses only the seek and get-tuner-settings codes.
     */
    public static int DCD_GET_BAND_LIST = 1074270721;

    public static int DCD_SET_TUNER_SETTINGS = -2146692606;

    public static int DCD_GET_TUNER_SETTINGS = 1074532867;

    public static int DCD_GET_SIGNAL_STRENGTH = 1074532868;

    public static int DCD_GET_MAX_SIG_STRENGTH = 1074532869;

    public static int DCD_GET_MIN_SIG_STRENGTH = 1074532870;

    public static int DCD_SEEK_STATION = -2147216889;

    public static int DCD_GET_SEEK_SENS = -1072688632;

    public static int DCD_SET_SEEK_SENS = -2146692599;

    /**
     * Byte counts passed alongside each buffer; SIZEOF_INT also sets the length of intToArray's
     * result.
     */
    public static int SIZEOF_INT = 4;

    public static int SIZEOF_TUNERSETTINGS = 12;

    public boolean little_endian = true;

    protected void activate()
    {
        int fd = DeviceControl.deviceOpen("/dev/tuner");
        // The value 2 packs to the bytes 02 00 00 00.
        byte[] input = intToArray(2);
        byte[] output = null;
        DeviceControl.deviceControl(fd, DCD_SEEK_STATION, input,
                SIZEOF_INT, output);
        // Sized to the twelve bytes the get-settings request fills.
        output = new byte[SIZEOF_TUNERSETTINGS];
        DeviceControl.deviceControl(fd, DCD_GET_TUNER_SETTINGS,
                output, SIZEOF_TUNERSETTINGS, null);
        DeviceControl.deviceClose(fd);
    }

    protected void deactivate()
    {
    }

    public static String printByteArray(byte array[], int offset, int len)
    {
        StringBuffer sb = new StringBuffer();

        for (int i = offset; i < (len + offset); i++)
        {
            // The space is added only between entries, so the result has no leading or trailing
            // space.
            if (i != offset)
            {
                sb.append(' ');
            }
            // Masking with 0xff prints a negative byte as its unsigned value without zero padding,
            // so {0x0a, -1} gives "a ff".
            sb.append(Integer.toHexString(array[i] & 0xff));
        }
        return sb.toString();
    }

    protected byte[] intToArray(int x)
    {
        byte ret[] = new byte[SIZEOF_INT];
        if (little_endian)
        {
            // Least significant byte comes first, so 258 gives 02 01 00 00.
            ret[0] = (byte) (x & 0xff);
            ret[1] = (byte) ((x >> 8) & 0xff);
            ret[2] = (byte) ((x >> 16) & 0xff);
            ret[3] = (byte) ((x >> 24) & 0xff);
        }
        return ret;
    }

    protected int byte_swap(int val)
    {
        return 0;
    }
}
