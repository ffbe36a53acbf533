package com.ibm.esc.arcom.io.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.esc.arcom.io.device.service.ArcomIoDeviceService;
import com.ibm.esc.measurement.service.MeasurementService;
import com.ibm.esc.transport.service.TransportService;

public class ArcomIoDeviceRulesTest {

	/**
	 * Over the board wired output to input: a pin command with 1 sets its bit, set-all-outputs
	 * writes the whole state, a pin command with 0 clears its bit and leaves the others; the
	 * transport reports each new input state as the Input measurement.
	 */
	@Test
	public void pinAndAllOutputCommandsReadBackAsInput() throws Exception {
		ArcomIoBoard board = new ArcomIoBoard();
		board.install(board.settings());
		ArcomIoDevice device = new ArcomIoDevice();
		TransportService transport = null;
		try {
			device.start();
			transport = device.getTransport();
			for (long end = System.currentTimeMillis() + 5000; device.getState() != 5 && System.currentTimeMillis() < end;)
				Thread.sleep(20);
			MeasurementService input = device.getMeasurement(ArcomIoDeviceService.Input);
			device.getCommand(ArcomIoDeviceService.SetPin3).execute(new Integer(1));
			assertEquals(0x08, await(input, 0x08));
			device.getCommand(ArcomIoDeviceService.SetAllOutputs).execute(new Integer(0x0F));
			assertEquals(0x0F, await(input, 0x0F));
			device.getCommand(ArcomIoDeviceService.SetPin0).execute(new Integer(0));
			assertEquals(0x0E, await(input, 0x0E));
		} finally {
			board.inputLater(0x0E, 200);
			device.exit();
			if (transport != null)
				transport.exit();
			board.remove(0x0E);
		}
	}

	private static int await(MeasurementService measurement, int expected) throws Exception {
		Object value = null;
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			value = measurement.getValue();
			if (value instanceof Number && ((Number) value).intValue() == expected)
				break;
		}
		return value instanceof Number ? ((Number) value).intValue() : -1;
	}
}
