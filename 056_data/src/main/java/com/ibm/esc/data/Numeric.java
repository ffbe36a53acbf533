/*
 * Declares arithmetic in which each operation takes and returns a Number.
 */
package com.ibm.esc.data;

public interface Numeric {

  public Number add(Number other);

  public Number divide(Number other);

  public Number multiply(Number other);

  public Number negate();

  public Number reciprocal();

  public Number subtract(Number other);

}
