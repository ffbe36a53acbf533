package com.ibm.esc.util.plugin;

import org.junit.Test;

public class VersionTest {

	@Test(expected = IllegalArgumentException.class)
	public void malformedVersionIsRefusedNotLeftWithoutSegments() {
		new Version("4.0.0.1").getPreviousVersion();
	}
}
