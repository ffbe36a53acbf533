/*
 * Runs the base conversion with the zip flag turned off and the csv flag turned on after
 * ConvertAction sets its defaults.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;

import java.io.File;

public class ConvertCsvAction extends ConvertAction
{

  @Override
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert convert = super.createTask(file);
    convert.setZip(false);
    convert.setCsv(true);
    return convert;
  }

}
