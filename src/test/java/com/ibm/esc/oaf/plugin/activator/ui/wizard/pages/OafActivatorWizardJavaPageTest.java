/*
 * Checks the activator wizard's Java page against a model it is given. It covers the messages for
 * a missing bundle folder and an empty name, and the rule that decides whether a package is a
 * standard bundle package.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;

import org.junit.Test;

public class OafActivatorWizardJavaPageTest {

	@Test
	public void pageRefusesEmptyNameAndMissingBundleFolder() {
		// The model has no project, so the page reports the missing bundle folder even though a
		// name is set.
		BundleActivatorModel model = ActivatorWizardPageExample.createModel(null);
		OafActivatorWizardJavaPage page = ActivatorWizardPageExample.createPage(model);
		model.setName("MyActivator");
		page.update();
		assertFalse(page.isPageComplete());
		assertEquals(Messages.getString("oaf.wizard.pages.java.bundlefolder.empty"), page.getMessage());

		// With a project and a package set, only the empty name is left to report.
		model.setProject("example");
		model.setName("");
		model.setPackage("com.example.bundle");
		page.update();
		assertFalse(page.isPageComplete());
		assertEquals(Messages.getString("oaf.wizard.pages.java.name.empty"), page.getMessage());
	}

	@Test
	public void standardBundlePackageEndsInBundleSegment() {
		OafActivatorWizardJavaPage page = ActivatorWizardPageExample.createPage(ActivatorWizardPageExample.createModel("example"));
		// The last segment must be exactly bundle and must follow at least one other segment, so
		// bundles, a bare bundle and the empty string all fail.
		assertTrue(page.isStandardBundlePackage("com.acme.bundle"));
		assertFalse(page.isStandardBundlePackage("com.acme.bundles"));
		assertFalse(page.isStandardBundlePackage("bundle"));
		assertFalse(page.isStandardBundlePackage(""));
	}
}
