/*
 * Pins the zip flag on and the csv flag off, the same values ConvertAction sets, keeping every
 * other default.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;

import java.io.File;

public class ConvertCsvgzAction extends ConvertAction
{

  @Override
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert convert = super.createTask(file);
    convert.setZip(true);
    convert.setCsv(false);
    return convert;
  }

}
