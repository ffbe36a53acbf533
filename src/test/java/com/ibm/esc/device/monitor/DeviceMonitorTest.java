package com.ibm.esc.device.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.monitor.impl.DeviceCsvOutputFormatter;
import com.ibm.esc.device.monitor.impl.DeviceFileOutputHandler;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceMeasureTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DevicePrimaryTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.XmlDeviceTraceParser;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

public class DeviceMonitorTest {

	/** A one byte value at offset 1 of a two byte message keyed by its first byte. */
	static MessageService message(int first) {
		return new ParameterMessage(new byte[] {(byte) first, 0}, new SimpleFilter(0, 1),
				new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));
	}

	/** A device whose report (0x81 value) is a signal and a measurement. */
	static class ReportDevice extends TransportDevice {
		final DataSignal report = new DataSignal("Report", message(0x81));
		final SignalMeasurement value = new SignalMeasurement("Value", null, null, null, report);

		ReportDevice() {
			put(report);
			put(value);
		}

		public String getDefaultKey() {
			return "ReportDevice";
		}

		public TransportService getDefaultTransport() {
			return null;
		}
	}

	/** The event lines of a trace of the given type, by name. */
	static List entries(DeviceTraceEntry[] entries, short type) {
		List list = new ArrayList();
		for (int i = 0; i < entries.length; i++)
			if (entries[i].getOccurenceType() == type)
				list.add(entries[i]);
		return list;
	}

	/**
	 * A device monitor on a device over the local transport records the device's state changes,
	 * the signal and measurement of a report that arrives, and the measurement's final state, as
	 * an XML trace and as CSV.
	 */
	@Test
	public void recordsMeasurementsSignalsAndState() throws Exception {
		File xml = File.createTempFile("device", ".xml");
		File csv = File.createTempFile("device", ".csv");
		LocalTransport transport = new LocalTransport();
		ReportDevice device = new ReportDevice();
		device.setTransport(transport);
		DeviceMonitor monitor = new DeviceMonitor(device, new DeviceFileOutputHandler(xml.getPath()));
		DeviceMonitor csvMonitor = new DeviceMonitor(device, new DeviceFileOutputHandler(csv.getPath()));
		monitor.startMonitoring();
		csvMonitor.startMonitoring();
		try {
			transport.start();
			device.start();
			for (long end = System.currentTimeMillis() + 10000; device.getState() < 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			transport.fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {(byte) 0x81, 7}));
			for (long end = System.currentTimeMillis() + 10000; device.value.getValue() == null && System.currentTimeMillis() < end;)
				Thread.sleep(20);
		} finally {
			monitor.stopMonitoring();
			csvMonitor.stopMonitoring();
			device.exit();
			transport.exit();
		}

		DeviceTraceEntry[] entries = new XmlDeviceTraceParser(xml.getPath()).parseDeviceTraceData().getOccurences();
		assertTrue(entries(entries, TraceEntry.DEVICE_STATE).size() > 0);
		DevicePrimaryTraceEntry signal = (DevicePrimaryTraceEntry) entries(entries, TraceEntry.SIGNAL).get(0);
		assertEquals("Report", signal.getOccurenceName());
		assertEquals("7", signal.getDataValue());
		DeviceMeasureTraceEntry measure = (DeviceMeasureTraceEntry) entries(entries, TraceEntry.MEASURE).get(0);
		assertEquals("Value", measure.getOccurenceName());
		assertEquals("7", measure.getNewValueData());
		assertEquals(Integer.class.getName(), measure.getNewValueClass());
		DevicePrimaryTraceEntry last = (DevicePrimaryTraceEntry) entries(entries, TraceEntry.FINALSTATE).get(0);
		assertEquals("7", last.getDataValue());
		String text = new String(Files.readAllBytes(csv.toPath()));
		assertTrue(text, text.startsWith("trace,device,") && text.indexOf("signal,") > 0 && text.indexOf(",Value,") > 0
				&& text.indexOf("finalstate,0,Value,") > 0);
		xml.delete();
		csv.delete();
	}

	/**
	 * In the CSV, a value holding a comma is one quoted field with its quotes doubled, also as an
	 * element of an array.
	 */
	@Test
	public void csvQuotesValuesWithCommasAndQuotes() {
		DeviceCsvOutputFormatter formatter = new DeviceCsvOutputFormatter();
		assertEquals("\"say \"\"hi\"\", then\"", formatter.formatData("say \"hi\", then"));
		assertEquals("\"{\"\"a,b\"\" c}\"", formatter.formatData(new Object[] {"a,b", "c"}));
	}
}
