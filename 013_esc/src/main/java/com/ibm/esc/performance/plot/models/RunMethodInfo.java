/*
 * MethodInfo that always reports itself as both interesting and a run method, passing all
 * constructor arguments to the superclass.
 */
package com.ibm.esc.performance.plot.models;

public class RunMethodInfo extends MethodInfo {

  public RunMethodInfo(
    Integer id,
    String name,
    String signature,
    ClassInfo info) {
    super(id, name, signature, info);
  }

  public boolean isInteresting() {
    return true;
  }

  public boolean isRun() {
    return true;
  }

}
