/*
 * Ant task that runs a full build of the whole Eclipse workspace with no progress monitor; a
 * CoreException is logged at error level instead of failing the Ant build.
 */
package com.ibm.esc.util.ant;

import com.ibm.esc.util.plugin.UtilPlugin;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;

/**
 * Full build in the workspace
 */
public class UtilFullBuild extends Task {

  public void execute() throws BuildException {
    IWorkspace w = UtilPlugin.getWorkspace();
    try {
      w.build(IncrementalProjectBuilder.FULL_BUILD, null);
    } catch (CoreException ce) {
      logException(ce);
    }
  }

  public void logException(Throwable exception) {
    log(exception.toString(), Project.MSG_ERR);
  }

}
