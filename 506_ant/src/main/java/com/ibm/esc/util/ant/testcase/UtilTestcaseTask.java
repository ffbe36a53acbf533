package com.ibm.esc.util.ant.testcase;

import com.ibm.esc.util.ant.CoreUtility;
import com.ibm.esc.util.ant.build.Build;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

public class UtilTestcaseTask extends Build {

   protected IJavaProject javaProject = null;

   protected HashMap rootsMap = new HashMap();

   protected String projectName = "";

   protected String cvsRoot = UtilPlugin.getCvsRoot();

   /**
    * The text of these three buffers becomes the Includes_Plugin, Includes_Build and
    * Includes_Build_List entities in createEntity.
    */
   protected StringBuffer masterBuffer = new StringBuffer(1024);

   protected StringBuffer buildBuffer = new StringBuffer(1024);

   protected StringBuffer buildListBuffer = new StringBuffer(1024);

   protected String filter = "";

   private String name = "";

   private String featureName = "";

   private String sourceFolders = "";

   private String folders = "";

   private boolean update = true;

   private String outputLocation = "";

   /**
    * Parallel to javaProjects and templates: slot c names the resource folder holding the files
    * listed in templates[c].
    */
   protected String[] projectNames = new String[] { "super" };

   protected String[] projectFoldersNames = new String[] { "" };

   /**
    * Sized from projectNames, and every slot starts null. createFiles calls getProject on every
    * slot, so each one must be filled before it runs.
    */
   protected IJavaProject[] javaProjects = new IJavaProject[projectNames.length];

   protected String[][] templates = new String[][] { { "feature.xml", "build.properties", "feature.properties",
         "license.txt", "scripts/build.feature.properties", "scripts/build.xml",
         "scripts/custom.build.feature.xml", "scripts/super.psf", "scripts/all-build.xml",
         "scripts/build-all.xml" }, };

   /**
    * Writes bin, output and Data as CRLF-separated lines, and only when no .cvsignore exists yet,
    * so an edited file is kept.
    */
   protected static void addCvsIgnore(IProgressMonitor progressMonitor, IProject project) throws CoreException,
         IOException {
      // add .cvsignore file
      IFile file = project.getFile(".cvsignore");
      if (!file.exists()) {
         InputStream stream = new ByteArrayInputStream(new String("bin\r\noutput\r\nData\r\n").getBytes());
         file.create(stream, true, progressMonitor);
         stream.close();
      }
   }

   /**
    * Splits on commas and spaces and skips empty pieces. "src, test" gives src and test, and an
    * empty string gives an empty array.
    */
   public static String[] convert(String data) {
      String delimiters = ", ";
      StringTokenizer st = new StringTokenizer(data, delimiters);
      int count = st.countTokens();
      String[] results = new String[count];
      for (int i = 0; i < count; i++) {
         results[i] = st.nextToken();
      }
      return results;
   }

   /**
    * Each copy is written only if it is missing. The second copy goes into a subfolder named like
    * the project, and only when that folder already exists.
    */
   protected void addCopyright(IProgressMonitor progressMonitor, IProject project) throws CoreException, IOException {
      // add copyright file
      IFile file = project.getFile("copyright.txt");
      if (!file.exists()) {
         InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
         file.create(stream, true, progressMonitor);
         stream.close();
      }

      IFolder folder = project.getFolder(project.getName());
      if (folder.exists()) {
         // add copyright file
         file = folder.getFile("copyright.txt");
         if (!file.exists()) {
            InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
         }
      }

   }

   /**
    * Uses the same scheme as Template.addEntity: the key as given, lower-cased and upper-cased,
    * each paired with its value cased to match.
    */
   public void addEntity(String key, String value) {
      getEntities().put(key, value);
      getEntities().put(key.toLowerCase(), value.toLowerCase());
      getEntities().put(key.toUpperCase(), value.toUpperCase());
   }

   protected void addScript(IProgressMonitor progressMonitor, IProject project) throws CoreException, IOException {
      // add scripts folder
      IFolder folder = project.getFolder("scripts");
      if (!folder.exists()) {
         folder.create(true, true, progressMonitor);
      }
   }

   public void createEntity() {
      addEntity("Includes_Plugin", masterBuffer.toString());
      addEntity("Includes_Build", buildBuffer.toString());
      addEntity("Includes_Build_List", buildListBuffer.toString());
   }

   /**
    * A file is written when it is missing or when update is true, which is the default, so
    * existing files are overwritten unless update is turned off. The resource is looked up as
    * projectNames[c]/name relative to this class's package, for example super/feature.xml. A
    * .cvsignore file is read from template.cvsignore.
    */
   public void createFiles() {
      for (int c = 0, length = javaProjects.length; c < length; ++c) {
         IJavaProject javaProject = javaProjects[c];
         String[] names = templates[c];
         for (int i = 0; i < names.length; i++) {
            String name = names[i];
            IFile file = javaProject.getProject().getFile(name);
            boolean exists = file.exists();
            if (!exists || isUpdate()) {
               if (name.equals(".cvsignore")) {
                  name = "template.cvsignore";
               }
               String templateName = (projectNames[c]) + '/' + name;
               String data = templateClass(templateName);
               save(file, data);
            }
         }
      }
   }

   /**
    * An existing project is returned as it is, without touching its folders or classpath.
    */
   public IJavaProject createProject(IProgressMonitor progressMonitor, String name, String folders) throws Exception,
         IOException {
      // create project

      IProject project = UtilPlugin.getWorkspace().getRoot().getProject(name);
      if (project.exists()) {
         return JavaCore.create(project);
      }

      // The project must be created and opened before files, folders or natures can be added to
      // it.
      project.create(progressMonitor);
      project.open(progressMonitor);

      addCvsIgnore(progressMonitor, project);

      addScript(progressMonitor, project);

      IJavaProject jProject = JavaCore.create(project);

      CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID, progressMonitor);

      // When no source folders are configured, one folder named after the project is used.
      String sourceFolders = getSourceFolders();
      if (sourceFolders.length() == 0) {
         sourceFolders = jProject.getElementName();
      }

      setupInitialClasspath(progressMonitor, jProject, convert(sourceFolders), convert(folders));

      addCopyright(progressMonitor, project);

      return jProject;
   }

   public String getCvsRoot() {
      return cvsRoot;
   }

   public String getFeatureName() {
      return featureName;
   }

   public String getFileDefault() {
      return null;
   }

   public String getFilter() {
      return filter;
   }

   public String getFolders() {
      return folders;
   }

   public String getName() {
      return name;
   }

   public String getOutputLocation() {
      return outputLocation;
   }

   /**
    * Name and PackageName are set before Begin.txt is expanded so that references to them resolve.
    * A failure while listing methods is printed, and End.txt is still appended.
    */
   public String getSource(IType type) {
      StringBuffer buffer = new StringBuffer(10240);
      addEntity("Name", type.getElementName());
      addEntity("PackageName", getPackageFromClassName(type.getElementName()));

      buffer.append(templateClass("templates/Begin.txt"));

      try {
         IMethod[] methods = type.getMethods();
         for (int i = 0; i < methods.length; i++) {
            IMethod method = methods[i];
            method.getElementName();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      buffer.append(templateClass("templates/End.txt"));

      return buffer.toString();
   }

   public String getSourceFolders() {
      return sourceFolders;
   }

   public boolean isUpdate() {
      return update;
   }

   /**
    * Relies on the javaProject field set by processJavaProject as the target project. The first
    * pass counts non-binary classes across the package's compilation units, and files are created
    * only when that count is at least one.
    */
   public void processJavaPackage(IPackageFragment javaPackage) {
      try {
         if (javaPackage.getKind() == IPackageFragmentRoot.K_SOURCE) {
            if (!javaPackage.isDefaultPackage()) {
               IJavaElement[] children = javaPackage.getChildren();
               if (children.length > 0) {
                  int count = 0;
                  for (int i = 0; i < children.length; i++) {
                     IJavaElement javaElement = children[i];
                     System.out.println("javaElement " + javaElement.getClass());
                     if (javaElement instanceof ICompilationUnit) {
                        ICompilationUnit cu = (ICompilationUnit) javaElement;
                        IType[] types = cu.getAllTypes();
                        for (int j = 0; j < types.length; j++) {
                           IType type = types[j];
                           if ((type.isClass()) && (!type.isBinary())) {
                              ++count;
                           }
                        }
                     }
                  }

                  if (count > 0) {
                     IJavaElement parent = javaPackage.getParent();
                     // For source root src and package com.x, the target is folder srcTestcase and
                     // package com.x.testcase. These match the folder names that
                     // processJavaProject put into sourceFolders.
                     String folderName = parent.getElementName() + "Testcase";
                     IFolder code = javaProject.getProject().getFolder(folderName);
                     try {
                        System.out.println("code " + code);
                        IPackageFragmentRoot root = javaProject.findPackageFragmentRoot(code.getFullPath());
                        System.out.println("root " + root);
                        String packageName = javaPackage.getElementName() + ".testcase";
                        IPackageFragment packageFragment = root.createPackageFragment(packageName, true, null);

                        for (int i = 0; i < children.length; i++) {
                           IJavaElement javaElement = children[i];
                           System.out.println("javaElement " + javaElement.getClass());
                           if (javaElement instanceof ICompilationUnit) {
                              ICompilationUnit cu = (ICompilationUnit) javaElement;
                              IType[] types = cu.getAllTypes();
                              for (int j = 0; j < types.length; j++) {
                                 IType type = types[j];
                                 // getAllTypes includes nested types, so each nested class also
                                 // gets its own Testcase file. The true flag in
                                 // createCompilationUnit overwrites an existing unit of the same
                                 // name.
                                 if (type.isClass()) {
                                    String typeName = type.getElementName() + "Testcase";
                                    String source = getSource(type);
                                    packageFragment.createCompilationUnit(typeName + ".java", source, true, null);
                                    ++count;
                                 }
                              }
                           }
                        }
                     } catch (Exception e1) {
                        e1.printStackTrace();
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Build's handling always runs, because every failure above is caught and printed.
      super.processJavaPackage(javaPackage);
   }

   public void processJavaProject(IJavaProject javaProject) {
      // A project named core gets the generated project coreTestcase.
      projectname = javaProject.getElementName();
      projectname = projectname + "Testcase";
      try {
         IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
         StringBuffer buffer = new StringBuffer(1024);
         for (int i = 0; i < roots.length; i++) {
            IPackageFragmentRoot root = roots[i];
            // Only source roots with at least one child contribute. Roots src and test give
            // srcTestcase,testTestcase, which createProject splits apart again with convert.
            if (root.getKind() == IPackageFragmentRoot.K_SOURCE) {
               IJavaElement[] children = root.getChildren();
               int count = children.length;
               if (count > 0) {
                  System.out.println("root " + root);
                  if (buffer.length() > 0) {
                     buffer.append(',');
                  }
                  buffer.append(root.getElementName() + "Testcase");
               }
            }
            sourceFolders = buffer.toString();
         }

         // Created without a progress monitor and with no extra folders; processJavaPackage uses
         // the result as its target.
         this.javaProject = createProject(null, projectname, "");
      } catch (Exception e) {
         e.printStackTrace();
      }
      super.processJavaProject(javaProject);
   }

   public void setCvsRoot(String root) {
      cvsRoot = root;
   }

   public void setFeatureName(String userName) {
      featureName = userName;
   }

   public void setFilter(String filter) {
      this.filter = filter;
   }

   public void setFolders(String folders) {
      this.folders = folders;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setOutputLocation(String outputLocation) {
      this.outputLocation = outputLocation;
   }

   public void setSourceFolders(String sourceFolders) {
      this.sourceFolders = sourceFolders;
   }

   public void setUpdate(boolean update) {
      this.update = update;
   }

   private void setupInitialClasspath(IProgressMonitor progressMonitor, IJavaProject project, String[] sourceFolders,
         String[] folders) throws Exception, IOException {
      ArrayList classPath = new ArrayList();

      // JRE_LIB is added as a classpath variable entry, with its source attachment taken from the
      // JRE_SRC and JRE_SRCROOT variables.
      IPath libPath = new Path("JRE_LIB");
      IPath attachPath = JavaCore.getClasspathVariable("JRE_SRC");
      IPath attachRoot = JavaCore.getClasspathVariable("JRE_SRCROOT");

      IClasspathEntry entry = JavaCore.newVariableEntry(libPath, attachPath, attachRoot);
      classPath.add(entry);

      if (sourceFolders.length > 0) {
         for (int i = 0; i < sourceFolders.length; i++) {
            String codeFolderName = sourceFolders[i];
            IFolder code = project.getProject().getFolder(codeFolderName);
            CoreUtility.createFolder(code, true, true, null);
            code.setReadOnly(false);

            IClasspathEntry codeEntry = JavaCore.newSourceEntry(code.getFullPath());
            classPath.add(codeEntry);

            // With exactly one source folder, compiled output goes into that folder unless the
            // output location property is bin. With several source folders, the default output
            // location stays.
            if (sourceFolders.length == 1) {
               if (!"bin".equals(getOutputLocation())) {
                  project.setOutputLocation(code.getFullPath(), progressMonitor);
               }
            }
         }
      }
      else {
         // With no source folders, the project root itself becomes the source folder.
         IClasspathEntry srcEntry = JavaCore.newSourceEntry(project.getProject().getFullPath());
         classPath.add(srcEntry);
      }

      // These folders are created but are not added to the classpath.
      for (int i = 0; i < folders.length; i++) {
         String folderName = folders[i];
         IFolder code = project.getProject().getFolder(folderName);
         CoreUtility.createFolder(code, true, true, null);
         code.setReadOnly(false);
      }

      IClasspathEntry[] entries = new IClasspathEntry[classPath.size()];
      classPath.toArray(entries);
      // Replaces the project's whole raw classpath with the entries collected above.
      project.setRawClasspath(entries, null);
   }

   /**
    * Expands a file from the process working directory through two chained streams that share this
    * task's maps, so the inner stream's output is scanned again for references. Prints the result
    * followed by a newline.
    */
   public void template(String name) {
      TemplateInputStream ssiStream2 = null;
      try {
         String directory = System.getProperty("user.dir");
         // A missing file raises an exception here rather than yielding null. It is reported in
         // the catch block with a >> prefix and a stack trace.
         InputStream in = new FileInputStream(new File(directory, name));
         if (in != null) {
            in = new BufferedInputStream(in);
            TemplateInputStream ssiStream = new TemplateInputStream(in);
            ssiStream.setVariables(getVariables());
            ssiStream.setEntities(getEntities());
            ssiStream2 = new TemplateInputStream(ssiStream);
            ssiStream2.setVariables(getVariables());
            ssiStream2.setEntities(getEntities());
            while (true) {
               int data = ssiStream2.read();
               if (data == -1) {
                  break;
               }
               print((char) data);
            }
            println("");
            ssiStream2.close();
            ssiStream.close();
            in.close();
         } else {
            (getPrintWriter()).println("Can not open template: " + name);
         }
      } catch (Exception exception) {
         (getPrintWriter()).print(">>");
         (getPrintWriter()).println(exception);
         exception.printStackTrace(getPrintWriter());
         return;
      } finally {
         try {
            if (ssiStream2 != null) {
               ssiStream2.close();
            }
         } catch (Exception x) {
            x.printStackTrace();
         }
      }
   }

   /**
    * Performs the same two-stage expansion as template, but reads a resource relative to this
    * class's package and returns the text. Null means the resource was not found, and after a read
    * error the text gathered so far is returned.
    */
   public String templateClass(String name) {
      StringBuffer buffer = new StringBuffer(1024);
      try {
         InputStream in = getClass().getResourceAsStream(name);
         if (in == null) {
            System.out.println("Can not open class template: " + name);
            return null;
         }
         in = new BufferedInputStream(in);
         TemplateInputStream ssiStream = new TemplateInputStream(in);
         ssiStream.setVariables(getVariables());
         ssiStream.setEntities(getEntities());
         TemplateInputStream ssiStream2 = new TemplateInputStream(ssiStream);
         ssiStream2.setVariables(getVariables());
         ssiStream2.setEntities(getEntities());
         while (true) {
            int data = ssiStream2.read();
            if (data == -1) {
               break;
            }
            // Each byte becomes one char, so multi-byte encodings are not decoded.
            buffer.append((char) data);
         }
         ssiStream2.close();
         ssiStream.close();
         in.close();
      } catch (Exception exception) {
         exception.printStackTrace();
      }
      return buffer.toString();
   }

}
