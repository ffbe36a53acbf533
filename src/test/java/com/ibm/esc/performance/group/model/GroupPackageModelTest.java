/*
 * Checks the package group model on its own: pattern conflicts for a group not added yet, removing
 * a group, the foreground colour a group keeps, and which group a package belongs to when the
 * packages of two groups nest.
 */
package com.ibm.esc.performance.group.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The conflict check that the Create Group dialog's package input asks of the model, for a
 * group that is not in the model yet.
 */
public class GroupPackageModelTest {

	@Test
	public void newGroupTakesAPackage() {
		GroupPackageModel model = new GroupPackageModel();
		String[] rgb = {"0", "0", "0"};
		model.addEntry("App", rgb, rgb, new String[] {"com.acme.app"});
		// A wildcard pattern under a package no group holds is free, but a package App already
		// holds conflicts for the new group Util.
		assertEquals(GroupPackageModel.NO_CONFLICT, model.patternConflicts("com.acme.util.*", "Util"));
		assertEquals(GroupPackageModel.PACKAGE_PATTERN_IN_OTHER_GROUP, model.patternConflicts("com.acme.app", "Util"));
	}

	@Test
	public void removedGroupNoLongerHoldsItsPackages() {
		GroupPackageModel model = new GroupPackageModel();
		String[] rgb = {"0", "0", "0"};
		model.addEntry("App", rgb, rgb, new String[] {"com.acme.app"});
		// Removing the group also removes its packages from the lookup, so the package comes back
		// with no group.
		model.removeEntry("App");
		assertNull(model.getGroupForPackage("com.acme.app"));
	}

	@Test
	public void groupKeepsItsForeground() {
		GroupPackageModel model = new GroupPackageModel();
		model.addEntry("App", new String[] {"240", "240", "240"}, new String[] {"0", "0", "255"}, new String[] {"com.acme.app"});
		// The second colour array is the one returned as the foreground, joined by commas.
		assertEquals("0,0,255", model.getForeground()[0]);
	}

	@Test
	public void packageAboveAnotherGroupsPackageGetsItsGroup() {
		GroupPackageModel model = new GroupPackageModel();
		String[] rgb = {"0", "0", "0"};
		model.addEntry("App", rgb, rgb, new String[] {"com.acme.app"});
		model.addEntry("Acme", rgb, rgb, new String[] {"com.acme"});
		// The most specific package wins: com.acme.app stays in App even though Acme holds the
		// shorter com.acme.
		assertEquals("Acme", model.getGroupForPackage("com.acme"));
		assertEquals("App", model.getGroupForPackage("com.acme.app"));
	}
}
