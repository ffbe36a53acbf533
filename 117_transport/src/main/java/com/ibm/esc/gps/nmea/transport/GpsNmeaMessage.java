package com.ibm.esc.gps.nmea.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.Degree;
import com.ibm.esc.data.LatitudeData;
import com.ibm.esc.data.LongitudeData;
import com.ibm.esc.data.PositionData;
import com.ibm.esc.message.AsciiMessage;

/**
 * GpsNmea transport message
 */
public class GpsNmeaMessage extends AsciiMessage {

	/**
	 * Number of fields after processing
	 */
	private int     fieldCount;   

	/**
	 * Start offset of each field of this message; the entry after
	 * the last field marks the end of the message
	 */
	private int[]   fieldInfo;    

	/**
	 * Whether the checksum is valid or not
	 */
	private boolean checksumValid = false;

	/**
	 * Create and initialize
	 */
	public GpsNmeaMessage() 
	{
		// The empty buffer makes setBytes return early, so no fields are parsed and fieldCount
		// stays 0.
		this(EscObject.EMPTY_BYTES);
	}

	/**
	 * Create and initialize
	 * @param buffer the message as a byte array
	 */
	public GpsNmeaMessage(byte [] buffer) 
	{
		super(buffer);
		// Splits the buffer into fields and checks its checksum. get, getData and isValid all rely
		// on this.
		setBytes(buffer);
	}

	/**
	 * Get specified data from the underlying GPS data (GPRMC or GPGLL or GPGGA).
	 * @param key "Position" or "Latitude" or "Longitude" or numeric (in string) 
	 *           specifying the field from NMEA GPS data message (index starts from 0).
	 * @return accordingly GPS data from the GPS message (if the key is not "Position" or 
	 *         "Latitude" or "Longitude", return the field value indexed at the key value).
	 */
	public Object get(Object key) 
	{
		if ("Latitude".equals(key))
			return getLatitude();
		if ("Longitude".equals(key))
			return getLongitude();
		if ("Position".equals(key)) {
			LatitudeData lat = getLatitude();
			LongitudeData lon = getLongitude();
			if (lat == null || lon == null) {
				return null;
			}
			else {
				return new PositionData(lat, lon);
			}
		}
		// Any other key must be a String that holds a decimal field index. Otherwise the cast or
		// parseInt throws.
		return getData(Integer.parseInt((String) key,10));
	}

	/**
	 * Get data at the specified index from the NMEA GPS data
	 * @param index data index
	 * @return data
	 */
	public Object getData(int index) 
	{
		if (index < 0 || index >= fieldCount) {
			return null;
		}
		// Field k runs from fieldInfo[k] up to the byte before fieldInfo[k+1], and the -1 drops
		// the delimiter. For example, "$GPGLL," gives fieldInfo[1] = 7, so field 0 is "$GPGLL" (6
		// bytes).
		return new String(getBytes(),fieldInfo[index],
						  fieldInfo[index+1]-fieldInfo[index]-1);
	}

	/**
	 * Get the number of fields in this NMEA GPS data
	 * @return number of fields
	 */
	public int getFieldCount() 
	{
		return fieldCount;
	}

	/**
	 * Get field information for this NMEA GPS data
	 * @return field information
	 */
	public int[] getFieldInfo() 
	{
		if(fieldInfo == null)
			fieldInfo = new int[80];
		return fieldInfo;
	}

	/**
	 * Get the field position.
	 * This information is determined from the first field of the NMEA GPS data.
	 * @return the field position.
	 * @exception RuntimeException
	 *                   if the first field of the NMEA GPS data is not one of
	 *                   "$GPGGA", "$GPRMC" or "$GPGLL".
	 */
	public int getFieldPosition() throws RuntimeException 
	{
		// Returns the index of the latitude field. Its hemisphere letter follows it, then
		// longitude and its letter.
		Object obj = getData(0);
		if("$GPGGA".equals(obj)) {
			return 2;
		}
		else if("$GPRMC".equals(obj)) {
			return 3;
		}
		else if("$GPGLL".equals(obj)) {
			return 1;
		}
		throw new IllegalArgumentException(String.valueOf(obj));
	}

	/**
	 * Get the latitude
	 * @return latitude
	 */
	public LatitudeData getLatitude()
	{
		// Only NumberFormatException is caught, so for other sentence types the
		// IllegalArgumentException from getFieldPosition reaches the caller. A missing field
		// becomes the text "null" through String.valueOf.
		try {
			int deg = 
				Degree.
				parseNmeaDegree(String.valueOf(getData(getFieldPosition())));

			if ("S".equals(getData(getFieldPosition() + 1))) {
				deg = -deg;
			}
			return new LatitudeData(deg);
		}
		catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * Get the longitude
	 * @return longitude
	 */
	public LongitudeData getLongitude() {
		try {
			int deg =
				Degree.
				parseNmeaDegree(String.valueOf(getData(getFieldPosition() + 2)));

			if ("W".equals(getData(getFieldPosition() + 3))) {
				deg = -deg;
			}
			return new LongitudeData(deg);
		}
		catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * Checksum validity
	 * @return true if checksum is valid or false otherwise
	 */
	public boolean isChecksumValid() 
	{
		return checksumValid;
	}

	/**
	 * Validity of this GPS NMEA message
	 * @return true if it is valid or false otherwise
	 */
	public boolean isValid()
	{
		// Requires both a leading '$' and a matching checksum.
		if (getBytes().length>0 && '$'==getBytes()[0] && isChecksumValid()) {
			return true;
		} 
		return false;
	}

	/**
	 * Set bytes of this GPS NMEA message
	 * @param buffer the message as a byte array
	 */
	public void setBytes(byte [] buffer) 
	{
		super.setBytes(buffer);
		if (buffer == null || buffer.length < 1) {
			return;
		}

		int length = buffer.length;
		
		byte currentByte = 0;
		int checksum = 0;
		int runningChecksum = 0;

		// starting with '$' cancels the leading '$' out of the checksum
		runningChecksum = '$';

		// Offset 0 is where field 0 starts. At most one more entry is added per byte, so length+1
		// entries always suffice.
		fieldInfo = new int[length+1];
		fieldCount = 0;

		for(int i=0;i<length;i++) {
			currentByte = buffer[i];
			if(currentByte=='*') {
				// Holds the XOR of the bytes between '$' and '*'. Bytes after '*' are not counted.
				checksum = runningChecksum;
			}
			else runningChecksum^=currentByte;
			if(currentByte==','||currentByte=='*'||currentByte=='\n'||currentByte=='\r') {
				getFieldInfo()[++fieldCount] = i+1;
			}
		}
		// Reset here so a reused message does not keep an earlier result.
		checksumValid = false;
		if(fieldCount==0) {
			// With no delimiter the whole buffer is one field. length+1 lets the -1 in getData
			// return all length bytes.
			getFieldInfo()[fieldCount+1]=length+1;
			++fieldCount;
		}
		else if(fieldCount>2) {
			// the field before the line terminator holds the transmitted checksum
			if((fieldInfo[fieldCount-2]+1)<length) {
				// With a "\r\n" ending, fieldCount-2 is the entry just after '*'. A checksum of
				// 0x4A must appear there as '4' then 'A'.
				int s = checksum&0xff;
				checksumValid = true;
				if(buffer[fieldInfo[fieldCount-2]]!=GpsNmeaTransport.HEX_TABLE[s>>4])
					checksumValid = false;
				if(buffer[fieldInfo[fieldCount-2]+1]!=GpsNmeaTransport.HEX_TABLE[s&0xf])
					checksumValid = false;
			}
		}
	}
}
