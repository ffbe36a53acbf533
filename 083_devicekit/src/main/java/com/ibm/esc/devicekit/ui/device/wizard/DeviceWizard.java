/*
 * Wizard that shows a single device page and turns the variables that page collects into a
 * DeviceOperation for generation.
 */
package com.ibm.esc.devicekit.ui.device.wizard;

import com.ibm.esc.devicekit.ui.device.operation.DeviceOperation;
import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;

import java.util.Hashtable;

import org.eclipse.ui.INewWizard;

public class DeviceWizard
  extends com.ibm.esc.devicekit.ui.wizard.DeviceKitWizard
  implements INewWizard
 {
  /**
   * Set by addPages; getOperation reads its variables, so getOperation must come after addPages.
   */
  private com.ibm.esc.devicekit.ui.wizard.DeviceKitPage page;
  public void addPages()
   {
    page = createPage();
    addPage(page);
  }
  
  public com.ibm.esc.devicekit.ui.wizard.DeviceKitPage createPage()
   {
    String device = DeviceMessages.getInstance().getString("device");
    return new DevicePage(device);
  }
  
  public DeviceKitGenerateOperation getOperation()
   {
    Hashtable variables = page.getVariables();
    return new DeviceOperation(variables);
  }
  
  public String getWizardTitle()
   {
    return DeviceMessages.getInstance().getString(
      "wizard_title");
  }
}
