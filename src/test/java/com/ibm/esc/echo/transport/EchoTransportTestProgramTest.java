package com.ibm.esc.echo.transport;

import org.junit.Test;

import com.ibm.esc.echo.transport.test.EchoTransportTest;
import com.ibm.esc.transport.TransportTestProgramRun;

public class EchoTransportTestProgramTest {

	/**
	 * The echo test program starts its echo transport, runs its test cycles once the transport is
	 * STARTED, and exits after its total test time.
	 */
	@Test
	public void programRunsItsTestsOnTheStartedEchoTransport() {
		TransportTestProgramRun.assertRunsItsTests(new EchoTransportTest(), "echotransporttest.totaltesttime");
	}
}
