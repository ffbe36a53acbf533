/*
 * Builds the tab set for this launch type's configuration dialog: one custom options tab, then the
 * standard Java arguments, JRE and classpath tabs and the common tab. Dialog and mode are ignored,
 * so every mode gets the same tabs.
 */
package com.ibm.esc.performance.ui.launcher;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaArgumentsTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaClasspathTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaJRETab;

public class EjetTabGroup
       extends AbstractLaunchConfigurationTabGroup
{

// EjetTabGroup

    public EjetTabGroup() {}


// AbstractLaunchConfigurationTabGroup

    public void createTabs(ILaunchConfigurationDialog dialog, String mode)
    {
        // Array order is the order the tabs appear in the dialog.
        ILaunchConfigurationTab[] tabs = new ILaunchConfigurationTab[] {
                new EjetOptionsTab(),
                new JavaArgumentsTab(),
                new JavaJRETab(),
                new JavaClasspathTab(),
                new CommonTab()
        };
        // Stores the tabs on the group so the base class can hand them to the dialog.
        setTabs(tabs);
    }
}
