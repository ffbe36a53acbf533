package com.ibm.esc.device.monitor.impl;

import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.device.monitor.service.DeviceMonitorFormatterService;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.monitorplayback.xml.XmlOutputFormatter;
import com.ibm.esc.signal.service.SignalService;

/**
 * Formats device monitor output as an XML device trace, in the form read by
 * XmlDeviceTraceParser: a trace element of type device holding signal, command, measure,
 * finalstate and device elements. Each occurrence is named by the control's key and class.
 */
public class DeviceXmlOutputFormatter extends XmlOutputFormatter
      implements DeviceMonitorFormatterService
{
   /**
    * the close of the device trace
    */
   private static final String STOP_TRACE = "\r\n</trace>"; //$NON-NLS-1$

   /**
    * the opening of the trace
    */
   protected static final char[] START_MONITOR = "<trace type=\"device\" time=\"".toCharArray(); //$NON-NLS-1$

   /**
    * the end of the opening trace tag
    */
   protected static final char[] END_MONITOR = "\">\r\n\r\n".toCharArray(); //$NON-NLS-1$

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
    * Appends the opening tag of an occurrence: <tag time="t" name="key" class="class">
    */
   protected void appendOccurenceStart(StringBuffer buf, String tag, ControlService control, long timeStamp)
   {
      appendOccurenceAttributes(buf, tag, control, timeStamp);
      buf.append("\">\r\n"); //$NON-NLS-1$
   }

   /**
    * Appends an occurrence's tag up to its class attribute's value: <tag time="t" name="key" class="class
    */
   private void appendOccurenceAttributes(StringBuffer buf, String tag, ControlService control, long timeStamp)
   {
      buf.append('<');
      buf.append(tag);
      buf.append(" time=\""); //$NON-NLS-1$
      buf.append(timeStamp);
      buf.append("\" name=\""); //$NON-NLS-1$
      buf.append(control.getKey());
      buf.append("\" class=\""); //$NON-NLS-1$
      buf.append(control.getClass().getName());
   }

   /**
    * Appends a value element: <tag class="data class">data</tag>
    */
   protected void appendValue(StringBuffer buf, String tag, Object data)
   {
      buf.append('\t');
      buf.append('<');
      buf.append(tag);
      buf.append(" class=\""); //$NON-NLS-1$
      buf.append(getDataClassName(data));
      buf.append("\">"); //$NON-NLS-1$
      buf.append(formatData(data));
      buf.append('<');
      buf.append('/');
      buf.append(tag);
      buf.append('>');
      buf.append("\r\n"); //$NON-NLS-1$
   }

   /**
    * Formats a signal, command or final state occurrence with its data.
    */
   protected String formatPrimary(String tag, ControlService control, Object data, long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      appendOccurenceStart(buf, tag, control, timeStamp);
      appendValue(buf, X_DATA, data);
      buf.append('<');
      buf.append('/');
      buf.append(tag);
      buf.append('>');
      buf.append("\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   public String formatCommandExecuted(CommandService command, Object data, long timeStamp)
   {
      return formatPrimary(X_COMMAND, command, data, timeStamp);
   }

   /**
    * A control change: <control time="t" name="key" class="class" type="0 added, 1 removed"/>
    */
   public String formatControlChanged(ControlService control, int type, long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      appendOccurenceAttributes(buf, X_CONTROL, control, timeStamp);
      buf.append("\" type=\""); //$NON-NLS-1$
      buf.append(type);
      buf.append("\"/>\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * A device state change: <device time="t"><data oldvalue="o" newvalue="n"/></device>
    */
   public String formatDeviceChanged(int newState, int oldState, long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      buf.append("<device time=\""); //$NON-NLS-1$
      buf.append(timeStamp);
      buf.append("\">\r\n\t<data oldvalue=\""); //$NON-NLS-1$
      buf.append(oldState);
      buf.append("\" newvalue=\""); //$NON-NLS-1$
      buf.append(newState);
      buf.append("\"/>\r\n</device>\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   public String formatDeviceErrorOccured(Object error, long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      buf.append("<error time=\""); //$NON-NLS-1$
      buf.append(timeStamp);
      buf.append("\">\r\n\t<data>"); //$NON-NLS-1$
      buf.append(formatData(error));
      buf.append("</data>\r\n</error>\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   /**
    * The final value of a measurement; the offset stands in the time attribute.
    */
   public String formatFinalstateMeasurment(MeasurementService measurement, Object finalValue, int offset)
   {
      return formatPrimary(X_FINALSTATE, measurement, finalValue, offset);
   }

   public String formatMeasurementChanged(MeasurementService measurement, Object newValue, Object oldValue, long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      appendOccurenceStart(buf, X_MEASURE, measurement, timeStamp);
      appendValue(buf, X_OLD_VALUE, oldValue);
      appendValue(buf, X_NEW_VALUE, newValue);
      buf.append("</measure>\r\n"); //$NON-NLS-1$
      return buf.toString();
   }

   public String formatSignalOccured(SignalService signal, Object data, long timeStamp)
   {
      return formatPrimary(X_SIGNAL, signal, data, timeStamp);
   }

   public String getStartMonitorText(long timeStamp)
   {
      StringBuffer buf = new StringBuffer(256);
      buf.append(START_MONITOR);
      buf.append(timeStamp);
      buf.append(END_MONITOR);
      return buf.toString();
   }

   public String getStopMonitorText()
   {
      return STOP_TRACE;
   }
}
