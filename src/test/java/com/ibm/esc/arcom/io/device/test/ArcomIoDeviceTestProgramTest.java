package com.ibm.esc.arcom.io.device.test;

import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;

import com.ibm.esc.arcom.io.device.ArcomIoBoard;
import com.ibm.esc.core.EscObject;

public class ArcomIoDeviceTestProgramTest {

	/**
	 * The device test program executes the set-all-outputs and set-pin commands through the
	 * Arcom IO transport on the board's pipe and reports the input the board then shows as the
	 * Input measurement.
	 */
	@Test
	public void programSetsOutputsAndReportsInput() throws Exception {
		final List log = new Vector();
		LogService previous = EscObject.getDefaultLogService();
		EscObject.setDefaultLogService(new LogService() {
			public synchronized void log(int level, String message) {
				log.add(message);
			}
			public void log(int level, String message, Throwable exception) {
				log(level, message);
			}
			public void log(ServiceReference reference, int level, String message) {
				log(level, message);
			}
			public void log(ServiceReference reference, int level, String message, Throwable exception) {
				log(level, message);
			}
		});
		final ArcomIoBoard board = new ArcomIoBoard();
		try {
			Hashtable settings = board.settings();
			settings.put("arcomiodevicetest.testexecute", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			settings.put("arcomiodevicetest.totaltesttime", "2500"); //$NON-NLS-1$ //$NON-NLS-2$
			board.install(settings);
			board.inputLater(0x05, 1500);
			board.inputLater(0x05, 3000);
			new ArcomIoDeviceTest().run(new String[0]);
			String[] commands = {"SetAllOutputs", "SetPin0", "SetPin1", "SetPin2", "SetPin3", "SetPin4", "SetPin5", "SetPin6", "SetPin7"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			for (int i = 0; i < commands.length; i++)
				assertTrue(commands[i] + log, logged(log, "DeviceTest5009:(?s).*command: *" + commands[i] + "\\s.*")); //$NON-NLS-1$ //$NON-NLS-2$
			assertTrue(log.toString(), logged(log, "DeviceTest5011:(?s).*measurement: *Input\\s.*new value: *5\\s.*")); //$NON-NLS-1$
		} finally {
			EscObject.setDefaultLogService(previous);
			board.remove(0x05);
		}
	}

	private static boolean logged(List log, String regex) {
		for (int i = 0; i < log.size(); i++)
			if (((String) log.get(i)).matches(regex))
				return true;
		return false;
	}
}
