package com.ibm.esc.local.transport;

import org.junit.Test;

import com.ibm.esc.local.transport.test.LocalTransportTest;
import com.ibm.esc.transport.TransportTestProgramRun;

public class LocalTransportTestProgramTest {

	/**
	 * The local test program starts its local transport, runs its test cycles once the transport is
	 * STARTED, and exits after its total test time.
	 */
	@Test
	public void programRunsItsTestsOnTheStartedLocalTransport() {
		TransportTestProgramRun.assertRunsItsTests(new LocalTransportTest(), "localtransporttest.totaltesttime");
	}
}
