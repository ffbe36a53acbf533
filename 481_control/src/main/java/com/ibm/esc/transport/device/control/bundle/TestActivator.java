/*
 * Bundle activator that, on activation, opens the tuner device through the native DeviceControl
 * bindings, sends a seek request whose threshold integer intToArray packs into bytes, issues a
 * tuner-settings request with a 12-byte buffer, then closes the device. The opcode constants pass
 * straight through as the native opcode argument.
 */
package com.ibm.esc.transport.device.control.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.transport.device.control.DeviceControl;

public class TestActivator extends BaseBundleActivator {
    
    public static int DCD_GET_BAND_LIST = 0x40081201;
    public static int DCD_SET_TUNER_SETTINGS = 0x800C1202;
    public static int DCD_GET_TUNER_SETTINGS = 0x400C1203;
    public static int DCD_GET_SIGNAL_STRENGTH = 0x400C1204;
    public static int DCD_GET_MAX_SIG_STRENGTH = 0x400C1205;
    public static int DCD_GET_MIN_SIG_STRENGTH = 0x400C1206;
    public static int DCD_SEEK_STATION = 0x80041207;
    public static int DCD_GET_SEEK_SENS = 0xC0101208;
    public static int DCD_SET_SEEK_SENS = 0x800C1209;
    public static int SIZEOF_INT = 4;
    /**
     * Three ints of SIZEOF_INT bytes each, 12 bytes in all.
     */
    public static int SIZEOF_TUNERSETTINGS = (4*3);
    public boolean little_endian = true;

    protected int byte_swap(int intToSwap) {
	int newInt = 0x0;
	
	
	return newInt;
    }
    
    // only the little-endian layout is filled in; otherwise the array stays zeroed
    protected byte[] intToArray(int myInteger) {
	byte[] byteArray = new byte[SIZEOF_INT];

	if (little_endian) {

	    // Least significant byte first: 0x01020304 becomes {4, 3, 2, 1}, and the threshold 2
	    // becomes {2, 0, 0, 0}.
	    byteArray[0] = (byte)(myInteger & 0xff);
	    byteArray[1] = (byte)((myInteger >> 8) & 0xff);
	    byteArray[2] = (byte)((myInteger >> 16) & 0xff);
	    byteArray[3] = (byte)((myInteger >> 24) & 0xff);
	}


	return byteArray;
    }

    protected void activate() {
	
	int fd;
	fd = DeviceControl.deviceOpen("/dev/tuner");
	
	int rssi_threshold = 2;
	DeviceControl.deviceControl(fd, DCD_SEEK_STATION, this.intToArray(rssi_threshold), SIZEOF_INT, null);
	
    	byte[] tunerSettingsStruct = new byte[SIZEOF_TUNERSETTINGS];
	DeviceControl.deviceControl(fd, DCD_GET_TUNER_SETTINGS, tunerSettingsStruct, SIZEOF_TUNERSETTINGS, null);
	
	// Closing comes last because both control calls use the descriptor returned by deviceOpen.
	DeviceControl.deviceClose(fd);
    }
    protected void deactivate() {}
    /**
     * Masking with 0xff gives unsigned hex without zero padding, so {10, -1} yields "a ff"; offset
     * plus length must stay within the array.
     */
    public static String printByteArray(byte[] array, int offset, int length) {
	StringBuffer buffer = new StringBuffer();
	for(int index = offset; index < (length + offset); index++) {
	    if (index != offset)
		buffer.append(' ');
	    buffer.append(Integer.toHexString(array[index] & 0xff));
	};

	return buffer.toString();
    }
}
