package com.ibm.esc.oaf.plugin.activator.internal;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * An object used to find an <code>IType</code> object in the workspace.
 */
public class EclipseTypeFinder {

  /**
   * Find the type with the given fully qualified name in the Java projects of the workspace.
   * 
   * @param fqn The fully qualified name of the type.
   * 
   * @return The type found in the first Java project that holds it, or <code>null</code> if no
   *    project holds it.
   * 
   * @throws JavaModelException thrown if the Java projects cannot be read.
   */
  public IType findTypeInWorkspace(String fqn) throws JavaModelException {
    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    IJavaModel javaModel = JavaCore.create(root);
    IJavaProject[] projects = javaModel.getJavaProjects();
    for (int i = 0; i < projects.length; i++) {
      IType type = projects[i].findType(fqn);
      if (type != null) {
        return type;
      }
    }
    return null;
  }
}
