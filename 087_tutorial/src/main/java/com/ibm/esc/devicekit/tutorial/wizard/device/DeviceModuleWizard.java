/*
 * Gathers the archives to import for one device tutorial module and composes the wizard page text.
 * Subclasses supply only their own archives and a three-digit module number. getZippedProjects
 * puts the shared simulator archive ahead of them, getProjectNames reads project names from that
 * combined list, and the content and title methods look up messages under keys built from
 * getPageName.
 */
package com.ibm.esc.devicekit.tutorial.wizard.device;

import com.ibm.esc.devicekit.tutorial.util.XmlUtility;
import com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard;
import com.ibm.esc.devicekit.tutorial.wizard.WizardMessages;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Device module wizard for importing the projects related with device modules.
 * 
 */
public abstract class DeviceModuleWizard extends SampleCreationWizard {
    public static final String SIMULATOR_ZIP = "MatrixLcdSimulator.zip";
    
    /**
     * @see com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard#getModulePath()
     */
    protected String getModulePath() {
    	return "device" + File.separator;
    }
	
	/**
	 * @see com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard#getZippedProjects()
	 */
	protected File[] getZippedProjects() {
		File[] otherFiles = getSpecificZippedProjects();
		// Capacity is the subclass archive count plus one for the simulator archive; module 003
		// gives three files: simulator, main, test.
		List list = new ArrayList(otherFiles.length + 1);
		list.add(new File(getArchivePath() + File.separator + SIMULATOR_ZIP));
		for (int i = 0; i < otherFiles.length; i++) {
			list.add(otherFiles[i]);
		}
		File[] temp = new File[list.size()];
		list.toArray(temp);
		return temp;
	}
	
	protected abstract File[] getSpecificZippedProjects();
	
	protected String getWizardPageContent() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append(WizardMessages.getString("devicekit.tutorial.wizard.device.label"));
		String[] names = getProjectNames();
		for (int i = 0; i < names.length; i++) {
			buffer.append("\n\t");
			buffer.append(names[i]);
		}
		buffer.append("\n\n");
		// The description follows a blank line after the indented project names.
		String page = WizardMessages.getString(getPageName());
		buffer.append(page);
		return buffer.toString();
	}
	
	public String getWindowTitle() {
		// For module 003 the key is device.module003.pagetitle.
		String title = WizardMessages.getString(getPageName() +  ".pagetitle"); //$NON-NLS-1$
		return title;
	}
	
	protected String[] getProjectNames() {
		File[] zips = getZippedProjects();
		try {
			return XmlUtility.getProjectNameFromZips(zips);			
		} catch (Exception e) {
			return new String[0];
		}
	}
	
	public String getPageName() {
		return "device.module" + getModuleNumber();
	}
	
	protected abstract String getModuleNumber();
}
