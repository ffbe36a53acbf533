/*
 * Finds a Java type in the workspace's Java projects by its dot-separated fully qualified name and
 * opens one of its methods in a Java editor with that method selected. findType turns the name
 * into a relative ".java" path and asks one project for that element; when nothing matches, it
 * recurses on the qualifier to reach nested types. findTypeInWorkspace tries each Java project in
 * turn and returns the first type found. findAndOpen reads the type name, method name and
 * parameter types held in the fields, so these must be set through the constructor or setters
 * before it runs.
 */
package com.ibm.esc.performance.ui.psi.editor;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jdt.internal.ui.javaeditor.JavaEditor;
import org.eclipse.jdt.internal.ui.util.ExceptionHandler;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.ui.IEditorPart;

public class TypeFinder {
    
    private String fqName;
    private String methodName;
    private String[] paramTypes;
    
    public TypeFinder(String fqName, String methodName, String[] paramTypes) {
        this.fqName = fqName;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }
    
    /**
     * Example: "a.b.Outer.Inner" first looks up "a/b/Outer/Inner.java"; when that is null it
     * resolves "a.b.Outer" the same way and asks that type for member "Inner". Recursion ends at a
     * single-segment name, whose qualifier is empty.
     */
    private static IType findType(IJavaProject jproject, String fullyQualifiedName) throws JavaModelException {
        
        String pathStr= new StringBuffer(String.valueOf(fullyQualifiedName.replace('.', '/'))).append(".java").toString(); //$NON-NLS-1$        
        IJavaElement jelement= jproject.findElement(new Path(pathStr));
        if (jelement == null) {
            String qualifier= Signature.getQualifier(fullyQualifiedName);
            if (qualifier.length() > 0) {
                IType type= findType(jproject, qualifier); 
                if (type != null) {
                    IType res= type.getType(Signature.getSimpleName(fullyQualifiedName));
                    // getType only builds a handle, so exists() separates a real member type from
                    // a name that merely fits the pattern.
                    if (res.exists()) {
                        return res;
                    }
                }
            }
        } else if (jelement.getElementType() == IJavaElement.COMPILATION_UNIT) {
            String simpleName= Signature.getSimpleName(fullyQualifiedName);
            return ((ICompilationUnit) jelement).getType(simpleName); 
        } else if (jelement.getElementType() == IJavaElement.CLASS_FILE) {
            // A class file holds one type, so the simple name is not needed here.
            return ((IClassFile) jelement).getType();
        }        
        return null;
    }
    
    /**
     * Finds a type by its qualified type name (dot separated)
     * @param typeName The fully qualified name of the type (dot separated)
     * @return the type or null if the type was not found
     */
    public static IType findTypeInWorkspace(String typeName) throws JavaModelException {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IJavaProject[] projects = JavaCore.create(root).getJavaProjects();
        // Projects are searched in the model's order, so when two projects define the same name,
        // the first one wins.
        for (int i = 0; i < projects.length; i++) {
            IType type = findType(projects[i], typeName); 
            if (type != null) {
                return type;
            }
        }
        return null;
    }
    /**
     * Returns true if the class can be found in this workspace
     * 
     * @param typeName
     * @return true if the class can be found in this workspace
     */
    public static boolean isClassInWorkspace(String typeName) {
        // Model errors are swallowed, so any lookup failure reads as "not in workspace".
        try {
            IType type = TypeFinder.findTypeInWorkspace(typeName);
            if (type != null && type.exists())
                return true;
        } catch (JavaModelException e) {
        }
        return false;
    }
    
    public void findAndOpen() {
        try {
            IType type = findTypeInWorkspace(getFqName());
            if (type != null) {
                openType(type);
            } else {
                openFailed(PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.error.open.type"), getFqName()); //$NON-NLS-1$               
            }
        } catch (JavaModelException e) {
            // Model errors are reported through the JDT UI exception handler, using the resource
            // title and the type name.
            ExceptionHandler.handle(e, PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.error.open.type"), getFqName()); //$NON-NLS-1$
        }
    }
    
    public String getFqName() {
        return this.fqName;
    }
    public String getMethodName() {
        return this.methodName;
    }
    public String[] getParameterTypes() {
        return this.paramTypes;
    }
    
    private void openFailed(String warning, String elemnentName) {
    }
    private void openType(IType type) {
        // getMethod matches parameter types as JDT type signatures, not plain names. For example,
        // foo(int, String) in source needs {"I", "QString;"}. A missing method leaves nothing
        // opened.
        IMethod method = type.getMethod( getMethodName(), getParameterTypes() );
        if (method != null && method.exists())
            openTypeAndMethod (type, method);
    }
    
    private void openTypeAndMethod(IType type, IMethod method) {
        try {
            IEditorPart editor = JavaUI.openInEditor(method);
            if (editor != null && editor instanceof JavaEditor) {
                JavaEditor javaEditor = (JavaEditor)editor;
                // The selection moves the editor to the method's declaration; it is skipped for
                // editors that are not Java editors.
                javaEditor.setSelection(method);
            }
        } catch (CoreException e) {
            // Both the PartInitException and the JavaModelException that opening can throw are
            // CoreExceptions.
            ExceptionHandler.handle(e, PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.error.open.type"), method.getElementName()); //$NON-NLS-1$
        }
    }
    public void setFqName(String fqName) {
        this.fqName = fqName;
    }
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
    public void setParameterTypes(String[] paramTypes) {
        this.paramTypes = paramTypes;
    }
}
