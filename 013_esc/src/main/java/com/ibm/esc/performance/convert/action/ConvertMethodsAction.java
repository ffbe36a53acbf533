/*
 * Runs the base conversion with the objects flag turned off, leaving every other flag at
 * ConvertAction's defaults.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;

import java.io.File;

public class ConvertMethodsAction extends ConvertAction
{

  @Override
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert methodObjectsConvert = super.createTask(file);
    methodObjectsConvert.setObjects(false);
    return methodObjectsConvert;
  }

}
