/*
 * Runs the base conversion with the methods flag turned off and the gc flag turned on, keeping
 * ConvertAction's other defaults.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;

import java.io.File;

public class ConvertObjectsAction extends ConvertAction
{

  @Override
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert methodObjectsConvert = super.createTask(file);
    methodObjectsConvert.setMethods(false);
    methodObjectsConvert.setGc(true);
    return methodObjectsConvert;
  }

}
