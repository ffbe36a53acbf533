package com.ibm.esc.device.monitor.impl;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.monitor.service.DeviceMonitorFormatterService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.monitorplayback.xml.CsvOutputFormatter;
import com.ibm.esc.signal.service.SignalService;

/**
 * Formats device monitor output as CSV, one record a line: the occurrence type, the time
 * relative to the monitor start, the control's key and class, then the data class and data.
 */
public class DeviceCsvOutputFormatter extends CsvOutputFormatter
      implements DeviceMonitorFormatterService
{
   /**
    * Returns the class name of the given data, or "null".
    *
    * @param data - the data
    * @return String - the class name
    */
   protected String getDataClassName(Object data)
   {
      return data == null ? "null" : data.getClass().getName(); //$NON-NLS-1$
   }

   /**
    * Appends "type,time,key,class" for an occurrence.
    */
   protected void appendOccurence(StringBuffer buf, String type, ControlService control, long timeStamp)
   {
      buf.append(type);
      buf.append(',');
      buf.append(timeStamp);
      buf.append(',');
      buf.append(control.getKey());
      buf.append(',');
      buf.append(control.getClass().getName());
   }

   /**
    * Appends ",data class,data" for a value.
    */
   protected void appendValue(StringBuffer buf, Object data)
   {
      buf.append(',');
      buf.append(getDataClassName(data));
      buf.append(',');
      buf.append(formatData(data));
   }

   /**
    * Formats a signal, command or final state record.
    */
   protected String formatPrimary(String type, ControlService control, Object data, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      appendOccurence(buf, type, control, timeStamp);
      appendValue(buf, data);
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   public String formatCommandExecuted(CommandService command, Object data, long timeStamp)
   {
      return formatPrimary(X_COMMAND, command, data, timeStamp);
   }

   /**
    * "control,time,key,class,type" where type 0 is added and 1 is removed.
    */
   public String formatControlChanged(ControlService control, int type, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      appendOccurence(buf, X_CONTROL, control, timeStamp);
      buf.append(',');
      buf.append(type);
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * "device,time,old state,new state"
    */
   public String formatDeviceChanged(int newState, int oldState, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(X_DEVICE);
      buf.append(',');
      buf.append(timeStamp);
      buf.append(',');
      buf.append(oldState);
      buf.append(',');
      buf.append(newState);
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * "error,time,data"
    */
   public String formatDeviceErrorOccured(Object error, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(X_ERROR);
      buf.append(',');
      buf.append(timeStamp);
      buf.append(',');
      buf.append(formatData(error));
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * The final value of a measurement; the offset stands in the time field.
    */
   public String formatFinalstateMeasurment(MeasurementService measurement, Object finalValue, int offset)
   {
      return formatPrimary(X_FINALSTATE, measurement, finalValue, offset);
   }

   /**
    * "measure,time,key,class,old class,old value,new class,new value"
    */
   public String formatMeasurementChanged(MeasurementService measurement, Object newValue, Object oldValue, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      appendOccurence(buf, X_MEASURE, measurement, timeStamp);
      appendValue(buf, oldValue);
      appendValue(buf, newValue);
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   public String formatSignalOccured(SignalService signal, Object data, long timeStamp)
   {
      return formatPrimary(X_SIGNAL, signal, data, timeStamp);
   }

   /**
    * "trace,device,absolute start time"
    */
   public String getStartMonitorText(long timeStamp)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(X_TRACE);
      buf.append(',');
      buf.append(X_DEVICE);
      buf.append(',');
      buf.append(timeStamp);
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * CSV has no closing record.
    */
   public String getStopMonitorText()
   {
      return ""; //$NON-NLS-1$
   }
}
