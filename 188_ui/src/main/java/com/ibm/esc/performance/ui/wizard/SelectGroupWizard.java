package com.ibm.esc.performance.ui.wizard;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard for use in defining groups for packages that do not 
 * currently have group entries.
 */
public class SelectGroupWizard extends Wizard {
	
	/**
	 * This is the caller's map, passed to the page unchanged. The page removes entries from it as
	 * packages get grouped.
	 */
	private Map noGroupMap;
	
/**
 * Create a SelectGroupWizard.
 * 
 * @param noGroupMap Map containing method trace entries that have group replaced by 
 * package for building group entries for.
 */
public SelectGroupWizard(Map noGroupMap) {
	super();
	this.noGroupMap = noGroupMap;
	ImageDescriptor desc = PerformanceUiPlugin.getDefault().getImageDescriptor("performance_wiz.gif");
	setDefaultPageImageDescriptor(desc);
}
/**
 * Register the wizard pages.
 */
public void addPages() {
	String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.wizard.select.group.title");
	// The page is named by the title text. performFinish finds it by the same resource key, so the
	// two lookups must stay in step.
	SelectGroupWizardPage page = new SelectGroupWizardPage(text, getNoGroupMap());
	addPage(page);
}
/**
 * Returns a map where the key is the package and the value is a list of
 * MethodTrace objects where group is set to the package with no group name.
 * 
 * @return Map where the key is the package and the value is a list of
 * MethodTrace objects
 */
private Map getNoGroupMap() {
	return noGroupMap;
}
/**
 * @see Wizard#performFinish
 */
public boolean performFinish() {
	String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.wizard.select.group.title");
	SelectGroupWizardPage page = (SelectGroupWizardPage)getPage(text);
	page.performFinish();
	// Groupings are already saved as each one is made, so finishing only stores the prompt
	// preference. It always closes the wizard.
	return true;
}
}
