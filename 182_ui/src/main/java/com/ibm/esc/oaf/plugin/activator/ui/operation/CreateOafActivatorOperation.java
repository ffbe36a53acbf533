/*
 * Turns a bundle activator model into Java code and workspace changes in one workspace operation.
 * execute fills the project, source folder and package fields through initialize, which also makes
 * sure the OSGi and OAF jars are on the classpath; the later steps read those fields.
 * createActivator stores the new compilation unit in the cu field, and organizeImports and open
 * depend on it, so the steps must run in the order execute uses. The progress monitor is kept in a
 * field so every step can report its own slice of work.
 */
package com.ibm.esc.oaf.plugin.activator.ui.operation;

import com.ibm.esc.oaf.plugin.activator.generator.BundleActivatorGenerator;
import com.ibm.esc.oaf.plugin.activator.internal.OafActivatorPlugin;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.operation.CreatePropertiesOperation;
import com.ibm.esc.oaf.plugin.activator.operation.ManifestUpdater;
import com.ibm.esc.oaf.plugin.activator.ui.JavaUtility;
import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.esc.oaf.plugin.activator.ui.internal.InternalPluginUtility;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Generates an OAF bundle activator, updates the manifest, organizes imports,
 * creates the property file and opens the generated class.
 */
public class CreateOafActivatorOperation
    extends WorkspaceModifyOperation
{

    /**
     * May be null; every use is guarded, and it is passed to JDT calls as is.
     */
    private IProgressMonitor monitor;
    private IBundleActivatorModel model;
    private IJavaProject javaProject;
    private IPackageFragmentRoot sourceFolder;
    private IPackageFragment packageFragment;
    /**
     * Set by createActivator through setCompilationUnit, not in the constructor, so it stays null
     * until that step has run.
     */
    private ICompilationUnit cu;
    /**
     * Total units for the progress task; each step reports a quarter of it, 25 units, at a time.
     */
    private static final int TOTAL_WORK = 100;

    public CreateOafActivatorOperation(IBundleActivatorModel model)
    {
        this.model = model;
    }

    /**
     * @see org.eclipse.ui.actions.WorkspaceModifyOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
     */
    protected void execute(IProgressMonitor monitor)
    {
        this.monitor = monitor;
        try
        {
            // The monitor may be null, so beginTask and done are skipped in that case.
            if (monitor != null)
            {
                monitor.beginTask("Generating OAF bundle activator", TOTAL_WORK);
            }
            initialize();
            // A null package fragment means the model named no project, so nothing is generated.
            if (packageFragment == null)
                return;
            createActivator();
            updateManifest();
            organizeImports();
            createPropertyFile();
            open();
        } finally
        {
            if (monitor != null)
                monitor.done();
        }
    }

    /**
     * setupClassPath still runs when the package lookup fails; the failure is then thrown to the
     * caller. A model without a project leaves packageFragment null, which stops the operation.
     */
    protected void initialize()
    {
        try
        {
            initializeJavaComponents();
        } catch (JavaModelException e)
        {
            throw new RuntimeException(e);
        } finally
        {
            if (sourceFolder != null)
                setupClassPath();
        }
    }

    /**
     * Each missing jar is added as a variable classpath entry; a lookup or add failure is printed
     * and the operation continues.
     */
    protected void setupClassPath()
    {
        //add OSGi and OAF base jars if missing
        try
        {
            if (!isInClasspath("osgi.jar"))
                JavaUtility.addClassPathEntry(javaProject, getOsgiJar(),
                                              monitor);

            if (!isInClasspath("OAF_Base.jar"))
                JavaUtility.addClassPathEntry(javaProject, getOafBaseJar(),
                                              monitor);

        } catch (JavaModelException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Matches by path suffix only: with entryEnding "osgi.jar", an entry "lib/osgi.jar" counts as
     * present. Container entries are searched through their resolved entries instead of by their
     * own path.
     */
    protected boolean isInClasspath(String entryEnding) throws JavaModelException
    {

        // The raw classpath is read from the source folder's project, so this needs
        // initializeJavaComponents to have set sourceFolder.
        IClasspathEntry[] entries = sourceFolder.getJavaProject()
                .getRawClasspath();
        for (int i = 0; i < entries.length; i++)
        {
            if (IClasspathEntry.CPE_CONTAINER == entries[i].getEntryKind()) {
                boolean found = isInClasspathContainer(entries[i], entryEnding);
                if(found)
                    return found;
            }
            else if (entries[i].getPath().toString().endsWith(entryEnding))
                return true;
        }
        return false;
    }

    private boolean isInClasspathContainer(IClasspathEntry entry, String entryEnding) throws JavaModelException
    {
        // The container is resolved against the javaProject field; a container that cannot be
        // resolved counts as not containing the jar.
        IClasspathContainer container = JavaCore.getClasspathContainer(entry
                .getPath(), javaProject);
        if (container == null)
            return false;
        IClasspathEntry[] libEntries = container.getClasspathEntries();
        for (int i = 0; i < libEntries.length; i++)
        {
            String libraryString = libEntries[i].getPath().toString();
            if (libraryString.endsWith(entryEnding))
                return true;
        }
        return false;
    }

    /**
     * With a null project name every field stays null, and execute stops after initialize.
     */
    protected void initializeJavaComponents() throws JavaModelException
    {
        String project = model.getProject();
        String sf = model.getSourceFolder();

        if (project != null)
        {
            javaProject = JavaUtility.getJavaProject(project);
            sourceFolder = getSourceFolder(sf, javaProject);
            packageFragment = sourceFolder
                    .getPackageFragment(model.getPackage());
            // A missing package is created with force set, so the later steps always have a
            // package to write into.
            if (!packageFragment.exists())
            {
                packageFragment = sourceFolder
                        .createPackageFragment(model.getPackage(), true,
                                               monitor);
            }
        }
    }

    /**
     * A blank or null folder name gives the project itself as the package fragment root.
     */
    protected IPackageFragmentRoot getSourceFolder(String sfName,
            IJavaProject jProject)
    {
        if (sfName != null && sfName.trim().length() > 0)
        {
            IFolder folder = jProject.getProject().getFolder(sfName);
            return jProject.getPackageFragmentRoot(folder);
        }
        return jProject.getPackageFragmentRoot(jProject.getProject());
    }

    protected IPath getOafBaseBinaryVariablePath()
    {

        // Builds a variable path whose first segment is OAF_HOME, extended by the jar location
        // constant.
        return new Path(new StringBuffer("OAF_HOME").append(File.separatorChar)
                .append(OafOperationConstants.LOC_OAF_BASE_JAR)
                .toString());
    }

    
    protected IClasspathEntry getOafBaseJar()
    {
        // The OAF base jar gets the OAF source jar as its source attachment; the third argument,
        // the source root, is left null.
        return JavaCore.newVariableEntry(getOafBaseBinaryVariablePath(),
                                         getOafSourceVariablePath(),
                                         null);
    }

    protected IPath getOafFeatureBinaryVariablePath()
    {

        return new Path(new StringBuffer("OAF_HOME").append(File.separatorChar)
                .append(OafOperationConstants.LOC_OAF_FEATURE_ADMIN_JAR)
                .toString());
    }
    
    protected IClasspathEntry getOafFeatureJar()
    {
        return JavaCore.newVariableEntry(getOafFeatureBinaryVariablePath(),
                                         getOafSourceVariablePath(),
                                         null);
    }
    
    protected IPath getOafSourceVariablePath()
    {

        return new Path(new StringBuffer("OAF_HOME").append(File.separatorChar)
                .append("source.jar")
                .toString());
    }

    protected IPath getOsgiBinaryVariablePath()
    {
        // The OSGi jar path is relative to the SMF_CLIENT variable and is added without source
        // attachment.
        return new Path(new StringBuffer("SMF_CLIENT")
                .append(File.separatorChar)
                .append("osgi.jar").toString());
    }

    protected IClasspathEntry getOsgiJar()
    {
        return JavaCore.newVariableEntry(getOsgiBinaryVariablePath(),
                                         null,
                                         null);
    }

    protected void createActivator()
    {
        String name = model.getName();
        // String.valueOf keeps a null name from throwing; a name "MyActivator" gives
        // "MyActivator.java".
        String compName = new StringBuffer(String.valueOf(name)).append(".java").toString();
        if (monitor != null)
        {
            monitor.setTaskName(new StringBuffer("Creating ").append(compName)
                    .toString());
        }

        try
        {
            // The local cu shadows the field, and setCompilationUnit copies it there for
            // organizeImports and open.
            ICompilationUnit cu = packageFragment.getCompilationUnit(compName);
            setCompilationUnit(cu);

            if (monitor != null)
            {
                // Two quarters are reported here: one once the unit handle exists and one after
                // the code is saved.
                monitor.worked(TOTAL_WORK / 4);
            }

            BundleActivatorGenerator generator = new BundleActivatorGenerator(
                    model, cu);
            // Type and file comments are only passed to the generator when the JDT Javadoc
            // preference is on.
            if (InternalPluginUtility.doGenerateJavaComment())
            {
                generator.setDoGenerateComment(true);

                //get type comment
                String[] tc = InternalPluginUtility.getTypeComment(cu, cu
                        .getElementName());
                generator.setTypeComment(tc);

                //get file comment
                String[] fc = getFileComment();
                generator.setFileComment(fc);
            }
            generator.codeAndSave();

            if (monitor != null)
            {
                monitor.worked(TOTAL_WORK / 4);
            }

        } catch (Exception e)
        {
            // Any failure in generation is rethrown unchecked, which ends execute before the
            // manifest is touched.
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads the field cu, so it is only meaningful after setCompilationUnit has run.
     */
    protected String[] getFileComment()
    {
        String[] header = InternalPluginUtility.getFileComment(cu, true);
        // A version line is appended only to a non-empty header; with the shown utility the header
        // is null and null is returned.
        if (header != null && header.length > 0)
        {
            String[] temp = new String[header.length + 1];
            System.arraycopy(header, 0, temp, 0, header.length);
            temp[header.length] = new StringBuffer("Generated by IBM OSGi Application Framework plugin version ")
                    .append(OafActivatorPlugin.getVersion()).toString();
            header = temp;
        }
        return header;
    }

    protected void updateManifest()
    {
        try
        {
            // Without a source folder there is no manifest location, so the step is skipped and no
            // progress is reported.
            if (sourceFolder != null)
            {
                if (monitor != null)
                {
                    monitor.setTaskName("Updating manifest");
                }
                String fqn = null;
                String pack = model.getPackage();
                // The activator class name is qualified unless the package is blank: package
                // "com.acme" and name "Activator" give "com.acme.Activator".
                boolean emptyPackage = pack == null
                        || pack.trim().length() == 0;
                if (emptyPackage)
                    fqn = model.getName();
                else
                    fqn = new StringBuffer(
                            String.valueOf(model.getPackage())).append('.')
                            .append(model.getName()).toString();

                ManifestUpdater updater = new ManifestUpdater(sourceFolder,
                                                              false);
                updater.addAttribute("Bundle-Activator",
                                     fqn);
                updater.run();
                if (monitor != null)
                {
                    monitor.worked(TOTAL_WORK / 4);
                }
            }
        } catch (CoreException e)
        {
            // Manifest write failures are printed only, so the remaining steps still run.
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    protected void organizeImports()
    {
        if (monitor != null)
        {
            monitor.setTaskName("Organizing manifest imports");
        }

        // Runs organize imports on the generated compilation unit without prompting the user.
        NoPromptOrganizeImportsOperation op = new NoPromptOrganizeImportsOperation();
        op.setCompilationUnit(cu);
        op.run(monitor);

        if (monitor != null)
        {
            monitor.worked(TOTAL_WORK / 4);
        }
    }

    /**
     * Gets the cu.
     * @return Returns a ICompilationUnit
     */
    protected ICompilationUnit getCompilationUnit()
    {
        return cu;
    }

    /**
     * Sets the cu.
     * @param cu The cu to set
     */
    protected void setCompilationUnit(ICompilationUnit cu)
    {
        this.cu = cu;
    }

    protected void open()
    {
        if (getCompilationUnit() != null)
        {
            IWorkbench wb = OafActivatorUiPlugin.getActiveWorkbench();
            IWorkbenchWindow[] windows = wb.getWorkbenchWindows();
            IWorkbenchPage page = null;
            // Takes the first workbench window that has an active page; if none has one, no editor
            // is opened.
            for (int i = 0; i < windows.length; i++)
            {
                page = windows[i].getActivePage();
                if (page != null)
                    break;
            }
            if (page != null)
            {
                try
                {
                    // The unit's resource is cast to IFile for the editor; errors while opening
                    // are printed and not rethrown.
                    IDE.openEditor(page, (IFile) getCompilationUnit()
                                    .getCorrespondingResource());
                } catch (PartInitException e)
                {
                    e.printStackTrace();
                } catch (JavaModelException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void createPropertyFile()
    {
        if (monitor != null)
        {
            monitor.setTaskName("Creating property file");
        }
        // The properties file is created in the same package fragment as the activator class.
        CreatePropertiesOperation op = new CreatePropertiesOperation(model,
                packageFragment);
        op.run();

        if (monitor != null)
        {
            monitor.worked(TOTAL_WORK / 4);
        }
    }
}
