package com.ibm.esc.data;

public class LatitudeData extends Degree {

  public LatitudeData(String str) throws NumberFormatException {
    super(str);
  }

  public LatitudeData(int intval) {
    super(intval);
  }

  public boolean equals(Object other) {
    // Only another LatitudeData can be equal, even when the fixed degree matches.
    if (other instanceof LatitudeData) {
      if (getFixedDegree() == ((Degree) other).getFixedDegree()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Zero counts as north, so 0 takes the "N" suffix.
   */
  public String toString() {
    int mindegrees = getFixedDegree();
    if (mindegrees >= 0) {
      return Degree.toDegreeString(mindegrees, "N");
    } else {
      return Degree.toDegreeString(mindegrees, "S");
    }
  }

}
