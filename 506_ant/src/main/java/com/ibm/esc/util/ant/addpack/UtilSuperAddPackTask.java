/*
 * Creates or reuses Eclipse Java projects for a "super" feature and fills them with files expanded
 * from templates shipped beside this class. Each processXml call adds a feature include line, an
 * Ant build target and an antcall line to three shared buffers. end() turns those buffers and the
 * task settings into entities, creates each project from the subcomponent base name, builds an
 * include filter, and then createFiles expands each listed template through two nested
 * TemplateInputStreams and saves the result. Calls to processXml must come before end, because
 * createEntity reads the buffers only once, inside end.
 */
package com.ibm.esc.util.ant.addpack;

import com.ibm.esc.util.ant.CoreUtility;
import com.ibm.esc.util.ant.UtilFileTask;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class UtilSuperAddPackTask extends UtilFileTask
{

    /**
     * Starts from the plug-in's CVS root; setCvsRoot replaces it, and end publishes it as the
     * CvsRoot entity.
     */
    protected String            cvsRoot             = UtilPlugin.getCvsRoot();

    /**
     * Each processXml call appends one includes element to this buffer, and createEntity publishes
     * it as Includes_Plugin.
     */
    protected StringBuffer      masterBuffer        = new StringBuffer(1024);

    /**
     * Each processXml call appends one Ant target to this buffer that runs all-build.xml in that
     * component's scripts folder; it is published as Includes_Build.
     */
    protected StringBuffer      buildBuffer         = new StringBuffer(1024);

    /**
     * Each processXml call appends one antcall to this buffer, naming the target written to
     * buildBuffer; it is published as Includes_Build_List.
     */
    protected StringBuffer      buildListBuffer     = new StringBuffer(1024);

    protected String            filter              = "";

    private String name                = "";

    private String featureName         = "";

    private String sourceFolders       = "";

    private String folders             = "";

    private boolean             update              = true;

    private String              outputLocation      = "";

    /**
     * Each entry is appended after a dot to the project name base, and is also used as the
     * resource directory holding that project's templates.
     */
    protected String[]          projectNames        =
        { "super", };

    /**
     * Runs parallel to projectNames; entry i is a comma or space separated list of extra folders
     * created in project i, and it is empty here.
     */
    protected String[]          projectFoldersNames =
      { "", };

    /**
     * Sized from projectNames at construction, and filled by end before createFiles reads it.
     */
    protected IJavaProject[]    javaProjects        = new IJavaProject[projectNames.length];

    /**
     * Row i lists the files written into project i, each path being relative both to the project
     * and to the template directory named by projectNames[i]; templates needs at least as many
     * rows as javaProjects.
     */
    protected String[][]          templates           =
        {
         {
          "feature.xml",
          "build.properties",
          "feature.properties",
          "license.txt",
          "scripts/build.feature.properties",
          "scripts/build.xml",
          "scripts/custom.build.feature.xml",
          "scripts/super.psf",
          "scripts/all-build.xml",
          "scripts/build-all.xml",
         }, };

    /**
     * Writes the ignore list only when the file is missing, so any existing .cvsignore is left
     * untouched.
     */
    protected static void addCvsIgnore(IProgressMonitor progressMonitor, IProject project)
            throws CoreException, IOException
    {
        IFile file = project.getFile(".cvsignore");
        if (!file.exists())
        {
            InputStream stream = new ByteArrayInputStream((new String("bin\r\noutput\r\nData\r\n"))
                    .getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
        }
    }

    /**
     * convert a string to an array of string's based on tokens ' ' or ','
     */
    public static String[] convert(String data)
    {
        // Both comma and space are delimiters and runs of them yield no empty tokens, so "src,
        // lib" gives {"src", "lib"} and an empty string gives a zero-length array.
        StringTokenizer tokenizer = new StringTokenizer(data, ", ");
        int count = tokenizer.countTokens();
        String[] results = new String[count];
        for (int i = 0; i < count; i++)
        {
            results[i] = tokenizer.nextToken();
        }
        return results;
    }

    protected void addCopyright(IProgressMonitor progressMonitor, IProject project)
            throws CoreException, IOException
    {
        IFile file = project.getFile("copyright.txt");
        if (!file.exists())
        {
            InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
        }
        IFolder folder = project.getFolder(project.getName());
        if (folder.exists())
        {
            file = folder.getFile("copyright.txt");
            if (!file.exists())
            {
                InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
                file.create(stream, true, progressMonitor);
                stream.close();
            }
        }
    }

    /**
     * add an entity replacement
     * 
     * @param key
     *            to be replaced
     * @param value
     *            the string to return in place of the key
     */
    public void addEntity(String key, String value)
    {
        // Each call stores three keys. For example, addEntity("Name", "Foo") maps Name to Foo,
        // name to foo and NAME to FOO. When the key is already all lower case, the second put
        // replaces the first, so ("abc", "Xy") leaves abc mapped to xy.
        getEntities().put(key, value);
        getEntities().put(key.toLowerCase(), value.toLowerCase());
        getEntities().put(key.toUpperCase(), value.toUpperCase());
    }

    protected void addScript(IProgressMonitor progressMonitor, IProject project)
            throws CoreException, IOException
    {
        IFolder folder = project.getFolder("scripts");
        if (!folder.exists())
            folder.create(true, true, progressMonitor);
    }

    /**
     * Takes a snapshot of the three buffers, so processXml output added after this call is not
     * published.
     */
    public void createEntity()
    {
        // put some values in
        addEntity("Includes_Plugin", masterBuffer.toString());
        addEntity("Includes_Build", buildBuffer.toString());
        addEntity("Includes_Build_List", buildListBuffer.toString());

    }

    /**
     * Depends on end having filled javaProjects; row i of templates is paired with project i and
     * with the resource directory projectNames[i].
     */
    public void createFiles()
    {
        int length = javaProjects.length;
        for (int i = 0; i < length; i++)
        {
            IJavaProject javaProject = javaProjects[i];
            String[] names = templates[i];
            for (int j = 0; j < names.length; j++)
            {
                String name = names[j];
                // The target file is resolved before the .cvsignore rename below, so the saved
                // file keeps the name .cvsignore while its content comes from template.cvsignore.
                IFile file = javaProject.getProject().getFile(name);
                // if file exists and we are not updating files then skip
                // out
                boolean exists = file.exists();
                // A file that already exists is skipped only when update is false; by default
                // existing files are regenerated.
                if (!exists || isUpdate())
                {
                    if (name.equals(".cvsignore"))
                        name = "template.cvsignore";
                    // With the relative name "super/feature.xml", templateClass loads the resource
                    // from under this class's package.
                    String templateName = new StringBuffer(String.valueOf(projectNames[i]))
                            .append('/').append(name).toString();
                    String data = templateClass(templateName);
                    save(file, data);
                }
            }
        }
    }

    /**
     * create the project with the given name
     */
    public IJavaProject createProject(IProgressMonitor progressMonitor, String name, String folders)
            throws CoreException, IOException
    {
        IProject project;
        project = UtilPlugin.getWorkspace().getRoot().getProject(name);
        if (project.exists())
            return JavaCore.create(project);
        // create a new project
        project.create(progressMonitor);
        project.open(progressMonitor);
        addCvsIgnore(progressMonitor, project);
        addScript(progressMonitor, project);
        IJavaProject jProject = JavaCore.create(project);
        try
        {
            // A failure to add the Java nature is printed and ignored, so setup goes on with the
            // classpath.
            CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID, progressMonitor);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        // When no source folders are configured, the project's own name is used as its single
        // source folder.
        String sourceFolders = getSourceFolders();
        if (sourceFolders.length() == 0)
        {
            sourceFolders = jProject.getElementName();
        }
        setupInitialClasspath(progressMonitor, jProject, convert(sourceFolders), convert(folders));
        addCopyright(progressMonitor, project);
        return jProject;
    }

    public void end()
    {
        try
        {
            // Entities are built first because every template expanded later by createFiles reads
            // them.
            createEntity();
            // Because the location is set to bin before any project is created,
            // setupInitialClasspath never changes the project output location during end.
            setOutputLocation("bin");
            String subComponent = getSubComponent();
            addEntity("Vendor", getVendor());
            addEntity("Version", getVersion());
            addEntity("Component", getComponent());
            addEntity("SubComponent", getSubComponent());
            addEntity("ComponentDir", getComponentDir());
            addEntity("Name", getName());
            addEntity("FeatureName", getFeatureName());
            String projectNameBase = getPackageFromSubComponet(subComponent);
            addEntity("ProjectNameBase", projectNameBase);
            addEntity("SiteLocation", getSiteLocation());
            addEntity("CvsRoot", getCvsRoot());
            int length = projectNames.length;
            for (int i = 0; i < length; i++)
            {
                String projectName = projectNames[i];
                // For example, the base "com.x" gives "com.x.super"; the FullProjectName entity is
                // replaced on each pass, so templates see the last project's name.
                String fullProjectName = new StringBuffer(String.valueOf(projectNameBase))
                        .append('.').append(projectName).toString();
                addEntity("FullProjectName", fullProjectName);
                // Uses a null progress monitor and passes this project's entry from
                // projectFoldersNames as its extra folders.
                javaProjects[i] = createProject(null, fullProjectName,projectFoldersNames[i]);
            }
            StringBuffer buffer = new StringBuffer(1024);
            String filter = getFilter();
            if (filter.length() == 0)
                filter = new StringBuffer(String.valueOf(getName())).append('*').toString();
            addEntity("Filter", filter);
            // Splits the filter on commas and spaces, the same way convert does, so each token
            // becomes its own include line.
            StringTokenizer tokenizer = new StringTokenizer(filter, ", ");
            while (tokenizer.hasMoreElements())
            {
                String token = tokenizer.nextToken();
                buffer.append("\t\t\t<include name=\"");
                buffer.append(token);
                buffer.append("/**\"/>\r\n");
            }
            addEntity("Includes", buffer.toString());

        }
        catch (CoreException e)
        {
            logException(e);
            return;
        }
        catch (IOException e)
        {
            logException(e);
            return;
        }
        // Runs outside the try, but each catch returns after logging, so files are written only
        // when every project was created.
        createFiles();
    }

    /**
     * @return Returns the cvsRoot.
     */
    public String getCvsRoot()
    {
        return cvsRoot;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    /**
     * Returns null, so no default file name is supplied.
     */
    public String getFileDefault()
    {
        return null;
    }

    /**
     * @return Returns the filter.
     */
    public String getFilter()
    {
        return filter;
    }

    public String getFolders()
    {
        return folders;
    }

    public String getName()
    {
        return name;
    }

    public String getOutputLocation()
    {
        return outputLocation;
    }

    public String getSourceFolders()
    {
        return sourceFolders;
    }

    public boolean isUpdate()
    {
        return update;
    }

    /**
     * Takes the component name from the text before the first backslash, so "com.x.f\feature.xml"
     * gives "com.x.f". A name with no backslash, or with one at index 0, is used whole. The method
     * always returns true after appending to all three buffers.
     */
    public boolean processXml(File srcDir, String filename) throws Exception
    {
        // the first directory name is the component name
        String name = filename;
        int index = filename.indexOf('\\');
        if (index > 0)
            name = filename.substring(0, index);
        System.out.println(new StringBuffer("scrDir ").append(name).toString());
        System.out.println(new StringBuffer("filename ").append(filename).toString());
        masterBuffer.append("\t<includes id=\"");
        masterBuffer.append(name);
        masterBuffer.append("\"\r\n\t\tversion=\"");
        masterBuffer.append(getVersion());
        masterBuffer.append("\"/>\r\n");
        // Ant target names here use dashes in place of dots, so "com.x.f" becomes the target
        // "com-x-f", and the matching antcall below refers to that name.
        String antName = name.replace('.', '-');
        buildBuffer.append("\t<target name=\"");
        buildBuffer.append(antName);
        buildBuffer.append("\" description=\"build ");
        buildBuffer.append(name);
        buildBuffer.append(" master\">\r\n");
        buildBuffer
                .append("\t\t<ant antfile=\"all-build.xml\" target=\"build\" inheritall=\"false\" dir=\"${basedir}/../../");
        buildBuffer.append(name);
        buildBuffer.append("/scripts/\">\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"cvs.version\" value=\"${cvs.version}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"feature.version\" value=\"${feature.version}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"component.name\" value=\"${component.name}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"component.filename\" value=\"${component.filename}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"build.text\" value=\"${build.text}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"version.name\" value=\"${version.name}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"build.date\" value=\"${build.date}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"feature.update.site\" value=\"${feature.update.site}\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"feature.id\" value=\"${base.feature.id}.super\"/>\r\n");
        buildBuffer
                .append("\t\t\t<property name=\"project.set\" value=\"../scripts/super.psf\"/>\r\n");
        buildBuffer.append("\t\t</ant>\r\n");
        buildBuffer.append("\t</target>\r\n");

        buildListBuffer.append("\t\t<antcall target=\"");
        buildListBuffer.append(antName);
        buildListBuffer.append("\"/>\r\n");
        return true;
    }

    /**
     * @param string
     *            The cvsRoot to set.
     */
    public void setCvsRoot(String string)
    {
        cvsRoot = string;
    }

    public void setFeatureName(String userName)
    {
        featureName = userName;
    }

    /**
     * @param string
     *            The filter to set.
     */
    public void setFilter(String string)
    {
        filter = string;
    }

    public void setFolders(String folders)
    {
        this.folders = folders;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOutputLocation(String outputLocation)
    {
        this.outputLocation = outputLocation;
    }

    public void setSourceFolders(String sourceFolders)
    {
        this.sourceFolders = sourceFolders;
    }

    public void setUpdate(boolean update)
    {
        this.update = update;
    }

    /**
     * Replaces the whole raw classpath with a JRE_LIB variable entry, then either one source entry
     * per source folder or, when the list is empty, the project root as a single source entry.
     */
    private void setupInitialClasspath(IProgressMonitor progressMonitor, IJavaProject project,
            String[] sourceFolders, String[] folders) throws CoreException, IOException
    {
        ArrayList classPath = new ArrayList();
        // add JRE enviroment classpath entry
        IPath libPath = new Path("JRE_LIB");
        // Both attachment paths come from classpath variables and go into the JRE entry together
        // with JRE_LIB.
        IPath attachPath = JavaCore.getClasspathVariable("JRE_SRC");
        IPath attachRoot = JavaCore.getClasspathVariable("JRE_SRCROOT");
        IClasspathEntry entry = JavaCore.newVariableEntry(libPath, attachPath, attachRoot);
        classPath.add(entry);

        if (sourceFolders.length > 0)
        {
            for (int i = 0; i < sourceFolders.length; i++)
            {
                String codeFolderName = sourceFolders[i];
                IFolder code = project.getProject().getFolder(codeFolderName);
                try
                {
                    // A failure to create a source folder is printed and rethrown as IOException,
                    // which stops project setup before the classpath is set.
                    CoreUtility.createFolder(code, true, true, null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw new IOException("Unable to create source folder " + codeFolderName + ": " + e);
                }
                code.setReadOnly(false);
                IClasspathEntry codeEntry = JavaCore.newSourceEntry(code.getFullPath());
                classPath.add(codeEntry);
                // The output location is moved into the source folder only when there is exactly
                // one source folder and the configured output location is not "bin".
                if (sourceFolders.length == 1)
                    if (!"bin".equals(getOutputLocation()))
                    {
                        // set the output location
                        project.setOutputLocation(code.getFullPath(), progressMonitor);
                    }
            }
        }
        else
        {
            IClasspathEntry srcEntry = JavaCore.newSourceEntry(project.getProject().getFullPath());
            classPath.add(srcEntry);
        }

        // The extra folders are created but never added to the classpath, and a failure to create
        // one is only printed.
        for (int i = 0; i < folders.length; i++)
        {
            String folderName = folders[i];
            IFolder code = project.getProject().getFolder(folderName);
            try
            {
                CoreUtility.createFolder(code, true, true, null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            code.setReadOnly(false);
        }

        IClasspathEntry[] entries = new IClasspathEntry[classPath.size()];
        classPath.toArray(entries);
        // Passes a null progress monitor, and the entries built above replace any classpath the
        // project already had.
        project.setRawClasspath(entries, null);
    }

    /**
     * Expands a template file found relative to the user.dir system property and writes the result
     * to the task's print writer, followed by an empty line; errors are reported to that same
     * writer.
     */
    public void template(String name)
    {
        TemplateInputStream ssiStream2 = null;
        try
        {
            String directory = System.getProperty("user.dir");
            InputStream in = new FileInputStream(new File(directory, name));
            if (in != null)
            {
                in = new BufferedInputStream(in);
                TemplateInputStream ssiStream = new TemplateInputStream(in);
                // Both stream layers are given the same variables and entities maps, so the outer
                // layer works on the inner layer's output with identical settings.
                ssiStream.setVariables(getVariables());
                ssiStream.setEntities(getEntities());

                // nest streams so that we can nest filters

                ssiStream2 = new TemplateInputStream(ssiStream);
                ssiStream2.setVariables(getVariables());
                ssiStream2.setEntities(getEntities());
                while (true)
                {
                    int data = ssiStream2.read();
                    if (data == -1)
                        break;
                    print((char) data);
                }
                println("");
                ssiStream2.close();
                ssiStream.close();
                in.close();
            }
            else
            {
                getPrintWriter().println(
                        new StringBuffer("Can not open template: ").append(name).toString());
            }
        }
        catch (Exception exception)
        {
            getPrintWriter().print(">>");
            getPrintWriter().println(exception);
            exception.printStackTrace(getPrintWriter());

        }
        finally
        {
            try
            {
                // ssiStream2 is closed again here, so it also gets closed when an exception
                // skipped the close calls in the try block.
                if (ssiStream2 != null)
                    ssiStream2.close();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the resource is missing or when reading or expanding it fails.
     */
    public String templateClass(String name)
    {
        // Works like template, but reads a classpath resource relative to this class and collects
        // the characters into a string instead of printing them.
        StringBuffer buffer = new StringBuffer(1024);
        try
        {
            // A missing resource yields null rather than an exception, and the else branch below
            // handles that case.
            InputStream in = getClass().getResourceAsStream(name);
            if (in != null)
            {
                in = new BufferedInputStream(in);
                TemplateInputStream ssiStream = new TemplateInputStream(in);
                ssiStream.setVariables(getVariables());
                ssiStream.setEntities(getEntities());

                // nest streams so that we can nest filters

                TemplateInputStream ssiStream2 = new TemplateInputStream(ssiStream);
                ssiStream2.setVariables(getVariables());
                ssiStream2.setEntities(getEntities());
                while (true)
                {
                    int data = ssiStream2.read();
                    if (data == -1)
                        break;
                    // Each value from read becomes one char, so the template is rebuilt one byte
                    // at a time.
                    buffer.append((char) data);
                }
                ssiStream2.close();
                ssiStream.close();
                in.close();
            }
            else
            {
                System.out.println(new StringBuffer("Can not open class template: ").append(name)
                        .toString());
                return null;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
        return buffer.toString();
    }
}
