/*
 * Wizard page that collects a new device's name, its superclass, its transport service and
 * implementation, and its generation options. The choice lists come from DeviceKit UI preferences,
 * and the texts come from the shared DeviceMessages bundle by key. Whenever the base page rechecks
 * errors, updatePageErrors runs nameOk first, so only a valid name lets the base class checks run.
 */
package com.ibm.esc.devicekit.ui.device.wizard;

import com.ibm.esc.devicekit.ui.DeviceKitUiPreferences;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;
import com.ibm.esc.devicekit.utility.Nls;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class DevicePage
  extends com.ibm.esc.devicekit.ui.wizard.DeviceKitBasePage
  {
  private static IWizardMessages messages = DeviceMessages.getInstance();
  
  public DevicePage(String pageName)
   {
    super(messages.getString("new.device"));
    setTitle(messages.getString("device"));
  }
  
  public DevicePage(String pageName, String title, ImageDescriptor titleImage)
   {
    super(pageName,title,titleImage);
  }
  
  protected void createCommonControl(Composite parent)
   {
    // The key "name" is also the key getWidget uses later to find this field in nameOk and
    // getDefaultMessage.
    Text t =  createTextControl(parent,"name",messages);
    // Focus goes to the name field before the base class adds its shared controls.
    t.setFocus();
    super.createCommonControl(parent);
  }
  
  protected void createCustomControl(Composite parent)
   {
    // Each combo is read-only, so the user can pick only from the preference lists; an empty list
    // leaves the combo with no choices.
    createComboControl(parent,"device.superclass", getSuperClasses(),messages, SWT.DROP_DOWN|SWT.READ_ONLY|SWT.BORDER);
    createComboControl(parent,"transport.service",getTransportServices(),messages, SWT.DROP_DOWN|SWT.READ_ONLY|SWT.BORDER);
    createComboControl(parent,"transport.implementation", getTransportImplementations(),messages, SWT.DROP_DOWN|SWT.READ_ONLY|SWT.BORDER);

    // An empty label spanning three grid columns acts as a spacer before the options heading.
    Label l = new Label(parent,SWT.NONE);
    GridData gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = 3;
    l.setLayoutData(gd);
    
    l = new Label(parent,SWT.NONE);
     l.setText(messages.getString("options"));
     gd = new GridData(GridData.FILL_HORIZONTAL);
     gd.horizontalSpan = 3;
     l.setLayoutData(gd);
    
     createCheckBoxControl(parent,"create.test",messages);

    // Only the bundle option starts selected; the other three start cleared.
    Button cb = createCheckBoxControl(parent,"bundle",messages);
    cb.setSelection(true);
    createCheckBoxControl(parent,"managed.bundle",messages);
    createCheckBoxControl(parent,"managed.factory.bundle",messages);
  }
  
  /** 
   * Get a default message for this page by replacing
   * variable substitution fields in a format string with 
   * the given values. 
   * 
   * Subclasses can override this method. 
   * 
   * @return messages
   */ 
  protected String getDefaultMessage()
   { 
    // The format gets the device label as its first value and the trimmed name as its second;
    // before the name field exists the result is an empty string.
    String b = messages.getString("default.message"); 
    Text nameText = (Text)getWidget("name"); 
    String message = ""; 
    if(nameText != null) 
     { 
      String name = nameText.getText().trim(); 
      String t = messages.getString("device"); 
      message = Nls.format(b,new String[] {t,name}); 
    } 
    return message; 
  } 
  
  protected String[] getSuperClasses()
   {
    // A missing preference yields an empty array rather than null, so the combo built from it just
    // has no items; the two transport lookups below work the same way.
    String values = DeviceKitUiPreferences.getPreferenceString(
                               "device.superclass"); // NLS-1
    if(values != null)
     {
      return DeviceKitUiPreferences.parsePrefArray(values);
    }
    else 
     {
      return new String[0];
    }
  }
  
  public String getTitle()
   {
    // The title always comes from this message key.
    String desc = messages.getString("create.new.device.kit.device");
    return desc;
  }
  
  protected String[] getTransportImplementations()
   {
    String values = DeviceKitUiPreferences.getPreferenceString(
                               "transport.implementation"); // NLS-1
    if(values != null)
     {
      return DeviceKitUiPreferences.parsePrefArray(values);
    }
    else 
     {
      return new String[0];
    }
  }
  
  public String[] getTransportServices()
   {
    String values = DeviceKitUiPreferences.getPreferenceString(
                               "transport.service"); // NLS-1
    if(values != null)
     {
      return DeviceKitUiPreferences.parsePrefArray(values);
    }
    else 
     {
      return new String[0];
    }
  }
  
  protected boolean nameOk()
   {
    // Checks run in order and stop at the first failure: empty, a dot after the first character,
    // ending with the device label, validName, and then an existing project. An empty name goes in
    // as a plain message rather than an error. A validName failure returns without calling update
    // here.
    Text nameText = (Text)getWidget("name");
    boolean b = false;
    if(nameText == null)
     {
      return false;
    }
    else 
     {
      String value = nameText.getText().trim();
      String device = messages.getString("device");
      if(value.length() == 0)
       {
        String message =  messages.getString("name.empty");
        update(false,false,null,message); // NLS-1
      }
      else if(value.indexOf('.') > 0)
       {
        String errorMessage =  messages.getString("name.error");
        update(false,false,errorMessage,null); // NLS-1
      }
     else if(value.endsWith(device))
       {
        String errorMessage =  messages.getString("name.deviceend");
        update(false,false,errorMessage,null); // NLS-1
      }
     else if(!validName(value))
      {
       return false;
      }
     else if(projectExists(value+device))
      {
       String errorMessageUnformatted =  messages.getString("project.already.exists");
       // The project checked and reported is the name plus the device label, so with a label of
       // Device the name Lamp checks LampDevice.
       String errorMessage = Nls.format(errorMessageUnformatted,new String[] {value+device});
       update(false,false,errorMessage,null); // NLS-1
      }
      else
       {
        b = true;
      }
    }
    return b;
  }
  
  protected boolean updatePageErrors()
   {
    // Name checks come first, so a bad name keeps the base class checks from running.
    if(!nameOk())
     {
      return false;
    }
    else 
     {
      return super.updatePageErrors();
    }
  }
}
