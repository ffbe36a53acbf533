/*
 * Wraps a Degree as a longitude that compares by its fixed degree value and prints with "E" when
 * that value is non-negative and "W" when it is negative.
 */
package com.ibm.esc.data;

public class LongitudeData extends Degree {

  public LongitudeData(String str) throws NumberFormatException {
    super(str);
  }

  public LongitudeData(int intval) {
    super(intval);
  }

  public boolean equals(Object other) {
    if (other instanceof LongitudeData) {
      // Only another LongitudeData can match, even if some other Degree has the same value.
      if (getFixedDegree() == ((Degree) other).getFixedDegree()) {
        return true;
      }
    }
    return false;
  }

  public String toString() {
    int mindegrees = getFixedDegree();
    if (mindegrees >= 0) {
      return Degree.toDegreeString(mindegrees, "E");
    } else {
      return Degree.toDegreeString(mindegrees, "W");
    }
  }

}
