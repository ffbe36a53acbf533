/*
 * An Ant task that walks the Eclipse workspace and logs each type, method and field for which the
 * JDT search engine finds no references. execute takes a progress monitor from the Ant project's
 * references, then runs the type, method and field checks in that order, each switched by a
 * boolean attribute. All three checks share the type list built by findAllWorkspaceTypes, which is
 * cached in a field so only the first check scans the workspace. Each check polls isCanceled once
 * per type and returns early once the monitor reports cancellation.
 */
package com.ibm.esc.performance.ant;

import com.ibm.esc.performance.EjetPerformancePlugin;

import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;

/**
 * Checks the workspace for vestigial items.
 */
public class QATask extends Task {

    private String type = "";
    /**
     * All three checks default to on, so a task with no attributes runs the type, method and field
     * checks.
     */
    private boolean checkMethods = true;
    private boolean checkTypes = true;
    private boolean checkFields = true;
    /**
     * Null when no monitor was registered; isCanceled then always answers false.
     */
    private IProgressMonitor monitor = null;
    /**
     * Null until the first findAllWorkspaceTypes call, after which it holds the cached scan, or an
     * empty array if that scan failed.
     */
    private IType[] types = null;
    /**
     * One engine instance is reused by every search method in this task.
     */
    private SearchEngine searchEngine = new SearchEngine();

    /**
     * Constructor for QATask.
     */
    public QATask() {
        super();
    }

    /**
     * Method checkFields.
     */
    public void checkFields() {
        log("Checking fields");
        // Reuses the cached type list, so no rescan happens if checkTypes or checkMethods ran
        // first.
        IType[] types = findAllWorkspaceTypes();
        for (int i = 0; i < types.length; i++) {
            // Cancellation is checked once per type, so a type's remaining fields are still
            // searched after cancel is requested.
            if (isCanceled()) {
                return;
            }
            IType type = types[i];
            String typeName = type.getFullyQualifiedName();
            try {
                IField[] fields = type.getFields();
                for (int j = 0; j < fields.length; j++) {
                    IField field = fields[j];
                    String simpleFieldName = field.getElementName();
                    // For example, type "a.b.C" and field "count" give "a.b.C.count".
                    String fullFieldName = new StringBuffer(String.valueOf(typeName)).append(".").append(simpleFieldName).toString();
                    // The search scope depends on the field's visibility; see findJavaReferences.
                    Vector list = findJavaReferences(field);
                    if (list.size() == 0) {
                        // Priority 0 is Ant's error level, so these findings appear at any build
                        // verbosity.
                        log(new StringBuffer("No references to field: ").append(fullFieldName).toString(), 0);
                    }
                }
            } catch (JavaModelException e) {
                // A failure while listing or searching one type's fields skips that type's
                // remaining fields, and the loop moves on to the next type.
                e.printStackTrace();
            }
        }
    }

    /**
     * Method checkMethods.
     */
    public void checkMethods() {
        log("Checking methods");
        IType[] types = findAllWorkspaceTypes();

        for (int i = 0; i < types.length; i++) {
            if (isCanceled()) {
                return;
            }
            IType type = types[i];
            String typeName = type.getFullyQualifiedName();
            try {
                IMethod[] methods = type.getMethods();
                for (int j = 0; j < methods.length; j++) {
                    IMethod method = methods[j];

                    StringBuffer buffer = new StringBuffer();
                    buffer.append(method.getElementName());
                    // The JDT signature tells overloads apart; a method foo(int) returning void
                    // gives "foo(I)V".
                    buffer.append(method.getSignature());
                    String simpleMethodName = buffer.toString();

                    String fullMethodName = new StringBuffer(String.valueOf(typeName)).append(".").append(simpleMethodName).toString();

                    Vector list = findJavaReferences(method);
                    // Main methods are never reported even with no references, since they are
                    // entry points called from outside the workspace.
                    if (list.size() == 0 && !method.isMainMethod()) {
                        // The supertype hierarchy is built only for methods that have no
                        // references and are not main methods, because building it is costly.
                        ITypeHierarchy typeHierarchy = type.newSupertypeHierarchy(null);
                        IType[] interfaces = typeHierarchy.getAllInterfaces();
                        boolean ok = false;
                        boolean junit = false;
                        // A method that matches one declared in any implemented interface is
                        // treated as an implementation and counts as used. The loop stops at the
                        // first match, which is fine because ok is then already true.
                        for (int k = 0; k < interfaces.length; k++) {
                            IType ainterface = interfaces[k];
                            if (ainterface.getFullyQualifiedName().equals("junit.framework.Test")) {
                                junit = true;
                            }
                            IMethod[] matchMethods = ainterface.findMethods(method);
                            if (matchMethods != null && matchMethods.length > 0) {
                                ok = true;
                                break;
                            }
                        }
                        if (!ok) {
                            // Superclasses are searched only when no interface matched; overriding
                            // an inherited method also counts as use.
                            IType[] supers = typeHierarchy.getAllSuperclasses(type);
                            for (int k = 0; k < supers.length; k++) {
                                IType asuper = supers[k];
                                IMethod[] matchMethods = asuper.findMethods(method);
                                if (matchMethods != null && matchMethods.length > 0) {
                                    ok = true;
                                    break;
                                }
                            }
                        }
                        // The name starts with the method name, so JUnit test methods such as
                        // "testAdd()V" in types implementing junit.framework.Test are exempt.
                        if (junit && simpleMethodName.startsWith("test")) {
                            ok = true;
                        }
                        if (!ok) {
                            log(
                                new StringBuffer("No references to method: ").append(fullMethodName).toString(),
                                0);
                        }
                    }
                }
            } catch (JavaModelException e) {
                // Any failure here skips the type's remaining methods.
                e.printStackTrace();
            }
        }
    }

    /**
     * Method checkTypes.
     */
    public void checkTypes() {
        log("Checking types");
        IType[] types = findAllWorkspaceTypes();
        for (int i = 0; i < types.length; i++) {
            if (isCanceled()) {
                return;
            }
            String typeName = types[i].getFullyQualifiedName();
            // Unlike the field and method checks, this searches by the fully qualified name
            // pattern across the whole workspace scope.
            Vector list = findTypeReferences(typeName);
            if (list.size() == 0) {
                log(new StringBuffer("No references to type: ").append(typeName).toString(), 0);
            }
        }
    }

    /**
     * Method execute.
     * @exception BuildException
     */
    public void execute() throws BuildException {
        // Ant's reference table gives null when nothing is registered under this key, leaving
        // cancellation off for this run.
        monitor = (IProgressMonitor) getProject().getReferences().get("eclipse.progress.monitor");

        // A cancel during one check also stops the later ones at their first type, because
        // isCanceled stays true; only their heading lines are still logged.
        if (isCheckTypes()) {
            checkTypes();
        }

        if (isCheckMethods()) {
            checkMethods();
        }

        if (isCheckFields()) {
            checkFields();
        }
    }
    /**
     * Method findAllTypes.
     * @return IType[]
     */
    public IType[] findAllTypes() {
        try {
            QASearchType typeCollector = new QASearchType();
            // The "*" pattern with DECLARATIONS collects every type declared in the workspace. On
            // failure an empty array is returned.
            searchEngine.search(
                EjetPerformancePlugin.getWorkspace(),
                "*",
                IJavaSearchConstants.TYPE,
                IJavaSearchConstants.DECLARATIONS,
                SearchEngine.createWorkspaceScope(),
                typeCollector);

            return typeCollector.getTypes();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return new IType[0];
    }
    /**
     * Method findAllWorkspaceTypes.
     * @return IType[]
     */
    public IType[] findAllWorkspaceTypes() {
        // Later calls return the same array, so types added to the workspace after the first call
        // are not seen.
        if (types != null) {
            return types;
        }

        try {
            Vector list = new Vector();
            IWorkspaceRoot workspaceRoot = EjetPerformancePlugin.getWorkspace().getRoot();
            IJavaProject[] javaProjects = JavaCore.create(workspaceRoot).getJavaProjects();
            for (int i = 0; i < javaProjects.length; i++) {
                IJavaProject javaProject = javaProjects[i];
                // A project whose structure isn't known is logged and skipped entirely.
                if (javaProject.isStructureKnown()) {
                    IClasspathEntry[] entries = javaProject.getRawClasspath();
                    for (int j = 0; j < entries.length; j++) {
                        // Each raw classpath entry that fails to resolve logs one "Project
                        // Problems" line, but the project is still scanned.
                        if (JavaCore.getResolvedClasspathEntry(entries[j]) == null) {
                            log(new StringBuffer("Project Problems: ").append(javaProject).toString(), 0);
                        }
                    }

                    IPackageFragment[] packages = javaProject.getPackageFragments();

                    for (int j = 0; j < packages.length; j++) {
                        IPackageFragment apackage = packages[j];
                        // Only source compilation units are scanned, so types held in class files
                        // are never checked.
                        ICompilationUnit[] cuuits = apackage.getCompilationUnits();
                        for (int k = 0; k < cuuits.length; k++) {
                            ICompilationUnit cu = cuuits[k];
                            if (cu.isStructureKnown()) {
                                // getAllTypes returns top-level types and nested member types, so
                                // inner classes are checked too.
                                IType[] cuTypes = cu.getAllTypes();
                                for (int ii = 0; ii < cuTypes.length; ii++) {
                                    list.addElement(cuTypes[ii]);
                                }
                            } else {
                                // A unit whose structure is unknown is logged and its types are
                                // left out.
                                log(new StringBuffer("CU Problems: ").append(cu).toString(), 0);
                            }
                        }
                    }
                } else {
                    log(new StringBuffer("Project Problems: ").append(javaProject).toString(), 0);
                }
            }
            int size = list.size();
            IType[] types = new IType[size];
            list.toArray(types);
            // The result is cached before returning, so the checks that run after this one share
            // it.
            this.types = types;
            return types;
        } catch (Exception exception) {
            exception.printStackTrace();
            // Caching an empty array on failure stops later calls from retrying the scan.
            types = new IType[0];
            return new IType[0];
        }
    }

    public Vector findJavaReferences(IJavaElement javaElement) {
        try {
            QASearchType typeCollector = new QASearchType();
            IJavaSearchScope scope = null;

            // The scope is narrowed by visibility. A protected member is searched in the hierarchy
            // of its unit's primary type, and a private member only in the types of its own unit.
            // Every other member, a binary member with no compilation unit, or a protected member
            // whose unit has no primary type falls back to the workspace scope.
            if (javaElement instanceof IMember) {
                IMember member = (IMember) javaElement;
                int flags = member.getFlags();
                ICompilationUnit cu = member.getCompilationUnit();
                if (cu != null) {
                    if (Flags.isProtected(flags)) {
                        IType type = cu.findPrimaryType();
                        if (type != null) {
                            scope = SearchEngine.createHierarchyScope(type);
                        }
                    } else if (Flags.isPrivate(flags)) {
                        IType[] types = cu.getAllTypes();
                        if (types != null) {
                            scope = SearchEngine.createJavaSearchScope(types);
                        }
                    }
                }
            }

            if (scope == null) {
                scope = SearchEngine.createWorkspaceScope();
            }

            searchEngine.search(
                EjetPerformancePlugin.getWorkspace(),
                javaElement,
                IJavaSearchConstants.REFERENCES,
                scope,
                typeCollector);

            // The collector's list holds the matches it gathered; an empty list means no reference
            // was found in the chosen scope.
            return typeCollector.getList();
        } catch (Exception exception) {
            // The element is printed before the trace so the failing search can be identified; the
            // empty Vector returned below is read by callers as zero references.
            System.out.println(new StringBuffer("Error finding: ").append(javaElement).toString());
            exception.printStackTrace();
        }
        return new Vector();
    }
    /**
     * Method findMethodReferences.
     * @param qualifiedMethodName String
     * @return Vector
     */
    public Vector findMethodReferences(String qualifiedMethodName) {
        try {
            QASearchType typeCollector = new QASearchType();
            // Matches the method by a name pattern string rather than by element, over the whole
            // workspace.
            searchEngine.search(
                EjetPerformancePlugin.getWorkspace(),
                qualifiedMethodName,
                IJavaSearchConstants.METHOD,
                IJavaSearchConstants.REFERENCES,
                SearchEngine.createWorkspaceScope(),
                typeCollector);
            return typeCollector.getList();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return new Vector();
    }

    /**
     * Method findTypeReferences.
     * @param qualifiedName String
     * @return Vector
     */
    public Vector findTypeReferences(String qualifiedName) {
        try {
            QASearchType typeCollector = new QASearchType();
            // A type's own declaration is not a reference, so a type used only inside itself still
            // yields an empty list.
            searchEngine.search(
                EjetPerformancePlugin.getWorkspace(),
                qualifiedName,
                IJavaSearchConstants.TYPE,
                IJavaSearchConstants.REFERENCES,
                SearchEngine.createWorkspaceScope(),
                typeCollector);
            return typeCollector.getList();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return new Vector();
    }
    /**
     * Returns the monitor.
     * @return IProgressMonitor
     */
    public IProgressMonitor getMonitor() {
        return monitor;
    }

    /**
     * Returns the type.
     * @return String
     */
    public String getType() {
        return type;
    }

    /**
     * Method isCanceled.
     * @return boolean
     */
    public boolean isCanceled() {
        // With no monitor the checks can't be canceled and always run to the end.
        if (monitor != null) {
            return monitor.isCanceled();
        }
        return false;
    }

    /**
     * Returns the checkFields.
     * @return boolean
     */
    public boolean isCheckFields() {
        return checkFields;
    }

    /**
     * Returns the checkMethods.
     * @return boolean
     */
    public boolean isCheckMethods() {
        return checkMethods;
    }

    /**
     * Returns the checkTypes.
     * @return boolean
     */
    public boolean isCheckTypes() {
        return checkTypes;
    }

    /**
     * Sets the checkFields.
     * @param checkFields The checkFields to set
     */
    public void setCheckFields(boolean checkFields) {
        // Ant calls this setter for a checkfields attribute on the task element; setCheckMethods
        // and setCheckTypes work the same way.
        this.checkFields = checkFields;
    }

    /**
     * Sets the checkMethods.
     * @param checkMethods The checkMethods to set
     */
    public void setCheckMethods(boolean checkMethods) {
        this.checkMethods = checkMethods;
    }

    /**
     * Sets the checkTypes.
     * @param checkTypes The checkTypes to set
     */
    public void setCheckTypes(boolean checkTypes) {
        this.checkTypes = checkTypes;
    }

    /**
     * Sets the monitor.
     * @param monitor The monitor to set
     */
    public void setMonitor(IProgressMonitor monitor) {
        // execute overwrites this field from the project references, so a monitor set here is
        // replaced when the task runs.
        this.monitor = monitor;
    }

    /**
     * Sets the type.
     * @param type The type to set
     */
    public void setType(String type) {
        this.type = type;
    }
}
