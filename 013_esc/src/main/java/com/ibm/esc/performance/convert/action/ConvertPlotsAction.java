/*
 * Runs the base conversion with the methods flag on and the activities flag on, overriding the
 * activities default that ConvertAction turns off.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;

import java.io.File;

public class ConvertPlotsAction extends ConvertAction
{

  @Override
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert methodObjectsConvert = super.createTask(file);
    methodObjectsConvert.setMethods(true);
    methodObjectsConvert.setActivities(true);
    return methodObjectsConvert;
  }

}
