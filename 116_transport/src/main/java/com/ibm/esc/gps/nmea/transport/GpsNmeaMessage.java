package com.ibm.esc.gps.nmea.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.Degree;
import com.ibm.esc.data.LatitudeData;
import com.ibm.esc.data.LongitudeData;
import com.ibm.esc.data.PositionData;
import com.ibm.esc.message.AsciiMessage;

/**
 * GPS NMEA Message
 */
public class GpsNmeaMessage
    extends AsciiMessage
{
    /**
     * Stays false unless setBytes finds the two hex digits after '*' and they match the computed
     * checksum.
     */
    private boolean checksumValid = false;
    private int fieldCount;
    private int[] fieldInfo;


    /**
     * Create the NMEA message
     */
    public GpsNmeaMessage()
    {
        this(EscObject.EMPTY_BYTES);
    }


    /**
     * Create the NMEA message
     *
     * @param bytes The NMEA message
     */
    public GpsNmeaMessage(byte[] bytes)
    {
        super(bytes);
        setBytes(bytes);
    }


    /**
     * Get the property from the NMEA message
     *
     * @param key The key to the property
     */
    public Object get(Object key)
    {
        if ("Latitude".equals(key))
            return getLatitude();
        if ("Longitude".equals(key))
            return getLongitude();
        if ("Position".equals(key))
        {
            LatitudeData latitude = getLatitude();
            LongitudeData longitude = getLongitude();
            if ((latitude != null) && (longitude != null))
                return new PositionData(latitude, longitude);
            return null;
        }
        // Any other key must be a String holding a decimal field index, or the cast or parse
        // throws; out-of-range indexes give null.
        return getData(Integer.parseInt((String) key, 10));
    }


    /**
     * Get the data from the NMEA message
     *
     * @param field The data field to retrieve
     */
    public Object getData(int field)
    {
        if ((field < 0) || (field >= fieldCount))
            return null;
        // fieldInfo[n] is where field n starts, and fieldInfo[n + 1] is one past its closing
        // delimiter, so the delimiter is left out.
        return new String(getBytes(), fieldInfo[field], fieldInfo[field + 1] - fieldInfo[field] - 1);
    }


    /**
     * Get the field count from the NMEA message
     *
     * @return The field count
     */
    public int getFieldCount()
    {
        return fieldCount;
    }


    /**
     * Access the array used to save the field information
     *
     * @return The array used to save the field information
     */
    public int[] getFieldInfo()
    {
        // Only reached before setBytes has run on non-empty bytes, because setBytes allocates its
        // own array.
        if (fieldInfo == null)
            fieldInfo = new int[80];
        return fieldInfo;
    }


    /**
     * Get the field position from the NMEA message
     */
    public int getFieldPosition()
        throws RuntimeException
    {
        // Index of the latitude field for each sentence type; the hemisphere, longitude and E/W
        // fields follow at +1, +2 and +3.
        Object data = getData(0);
        if ("$GPGGA".equals(data))
            return 2;
        if ("$GPRMC".equals(data))
            return 3;
        if ("$GPGLL".equals(data))
            return 1;
        // This is not a NumberFormatException, so getLatitude and getLongitude pass it on for
        // other sentence types.
        throw new IllegalArgumentException(String.valueOf(data));
    }


    /**
     * Get the latitude from the NMEA message
     *
     * @return The latitude
     */
    public LatitudeData getLatitude()
    {
        try
        {
            // A missing field becomes the text "null".
            String data = String.valueOf(getData(getFieldPosition()));
            int latitude = Degree.parseNmeaDegree(data);
            if ("S".equals(getData(getFieldPosition() + 1)))
                latitude = -latitude;
            return new LatitudeData(latitude);
        }
        catch (NumberFormatException exception)
        {
            return null;
        }
    }


    /**
     * Get the longitude from the NMEA message
     *
     * @return The longitude
     */
    public LongitudeData getLongitude()
    {
        try
        {
            String data = String.valueOf(getData(getFieldPosition() + 2));
            int longitude = Degree.parseNmeaDegree(data);
            if ("W".equals(getData(getFieldPosition() + 3)))
                longitude = -longitude;
            return new LongitudeData(longitude);
        }
        catch (NumberFormatException exception)
        {
            return null;
        }
    }


    /**
     * Indicate whether the checksum is valid
     */
    public boolean isChecksumValid()
    {
        return checksumValid;
    }


    /**
     * Indicate whether this is a valid message
     */
    public boolean isValid()
    {
        if ((getBytes().length > 0) && (getBytes()[0] == '$') && isChecksumValid())
            return true;
        return false;
    }


    /**
     * Set bytes in the message
     *
     * @param bytes The bytes to set
     */
    public void setBytes(byte[] bytes)
    {
        super.setBytes(bytes);
        if ((bytes == null) || (bytes.length < 1))
            return;
        int length = bytes.length;
        int checksum = 0;
        // Starting from '$' cancels the leading '$', so the checksum covers only the bytes between
        // '$' and '*'.
        int accumulator = '$';
        // There can be no more delimiters than bytes, so length + 1 slots always hold every field
        // start; slot 0 stays 0.
        fieldInfo = new int[length + 1];
        fieldCount = 0;
        for (int i = 0; i < length; i ++)
        {
            byte ch = bytes[i];
            if (ch == '*')
                checksum = accumulator;
            else
                accumulator ^= ch;
            if ((ch == ',') ||
                (ch == '*') ||
                (ch == '\n') ||
                (ch == '\r'))
            {
                fieldCount ++;
                getFieldInfo()[fieldCount] = i + 1;
            }
        }
        checksumValid = false;
        // With no delimiter, the whole buffer is one field, and the end is set one past length to
        // match the delimiter rule.
        if (fieldCount == 0)
        {
            fieldCount ++;
            getFieldInfo()[fieldCount] = length + 1;
        }
        else if (fieldCount > 2)
        {
            // Assumes the line ends "*hh\r\n", so the field two from the end starts right after
            // '*'. For "$A,B*hh\r\n" the count is 4, fieldInfo[2] = 5, and the expected digits are
            // "2F".
            int temp = fieldCount - 2;
            int data = fieldInfo[temp];
            if (data + 1 < length)
            {
                checksum = checksum & 0xff;
                checksumValid = true;
                if (bytes[data] != GpsNmeaTransport.HEX_TABLE[checksum >> 4])
                    checksumValid = false;
                if (bytes[data + 1] != GpsNmeaTransport.HEX_TABLE[checksum & 0xf])
                    checksumValid = false;
            }
        }
    }


}
