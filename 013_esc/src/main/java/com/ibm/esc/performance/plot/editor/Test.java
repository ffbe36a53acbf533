/*
 * Prints the sample standard deviation of a fixed array in two ways, using integer arithmetic
 * throughout.
 */
package com.ibm.esc.performance.plot.editor;

public class Test {

public static void main(String[] args) {
  System.out.println(Math.log(10000));
  new Test().standardDeviation();
  new Test().standardDeviation2();
}

public long standardDeviation() {
  long average = 0;
  long sd = 0;
  long sd2 = 0;
  long length = data.length;
  for (int i = 0; i < length; ++i) {
    long value = data[i];
    average += value;
    sd2 += value*value;
  }
  // For {5, 10, 15}, the sum is 30 and the mean is 10. The squares sum to 350, and 350 - 3 * 100 =
  // 50. Dividing by n - 1 gives 25, whose square root is 5. The second method gets the same 5 from
  // deviations -5, 0 and 5.
  average /= length;
  sd = sd2 - length*(average*average);
  sd /= (length-1);

  sd = (long)Math.sqrt(sd);
  System.out.println(sd);
  return 0;
}

public long standardDeviation2() {
  long average = 0;
  long sd = 0;
  long length = data.length;
  for (int i = 0; i < length; ++i) {
    long value = data[i];
    average += value;
  }
  average /= length;
  for (int i = 0; i < length; ++i) {
    long value = data[i] - average;
    sd += value*value;
  }
  sd /= (length-1);

  sd = (long)Math.sqrt(sd);
  System.out.println(sd);

  return 0;
}
private long[] data = {5, 10, 15};

}
