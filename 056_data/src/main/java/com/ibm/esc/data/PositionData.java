/*
 * Pairs a latitude Degree with a longitude Degree. The string constructor parses each value
 * through LatitudeData and LongitudeData. Equality asks each Degree's equals in turn, and toString
 * joins their texts with a comma.
 */
package com.ibm.esc.data;

public class PositionData {

  private Degree latitude;
  private Degree longitude;

  public PositionData(String lat, String lon) {
    this(new LatitudeData(lat), new LongitudeData(lon));
  }

  public PositionData(Degree latitude, Degree longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public boolean equals(Object other) {
    if (other instanceof PositionData) {
      if (getLatitude().equals(((PositionData) other).getLatitude())) {
        if (getLongitude().equals(((PositionData) other).getLongitude())) {
          return true;
        }
      }
    }
    return false;
  }

  public Degree getLatitude() {
    return latitude;
  }

  public Degree getLongitude() {
    return longitude;
  }

  /**
   * Appends each Degree's own text, giving the latitude, a comma, then the longitude with no space
   * between.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer(64);
    buffer.append(getLatitude());
    buffer.append(',');
    buffer.append(getLongitude());
    return buffer.toString();
  }

}
