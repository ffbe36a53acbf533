/*
 * Creates Eclipse plug-in projects in the workspace, either from scratch or seeded from an
 * existing baseline Java project. begin picks a name and calls createProject. When the baseline is
 * found, createProject builds one new project per source folder of the baseline; otherwise it
 * builds one project from the given name. Each project gets its helper files, the PDE plug-in and
 * Java natures, and a classpath built by setupInitialClasspath from the task's comma or space
 * separated attributes. When a baseline is used, its manifest ends up in META-INF and is rewritten
 * by processManifest, which moves bundle texts into plugin.properties.
 */
package com.ibm.esc.util.ant;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * The string attributes below are read by createProject and setupInitialClasspath; an empty string
 * selects the default shown where each is used.
 */
public class UtilCreateProject32Task extends UtilTask {

    /**
     * Project name; when empty, begin uses the baseline name instead.
     */
    private String name = "";

    /*
     * Baseline is the existing project from which we base it on. This will populate the source directory, etc
     */
    protected String baseline = "";

    /**
     * Comma or space separated source folder names, split by convert; empty means a single src
     * folder.
     */
    private String sourceFolders = "";

    /**
     * Comma or space separated non-source folders to create; empty means META-INF and .settings,
     * the latter needed before addSettings writes into it.
     */
    private String folders = "";
   
    /**
     * Comma or space separated names of workspace Java projects that are added as project entries
     * on the classpath; empty adds none.
     */
    private String projects = "";

    /**
     * Only compared with bin in setupInitialClasspath; any other value makes a lone source folder
     * the output location.
     */
    private String outputLocation = "bin";
    
    /**
     * Writes a .cvsignore listing the bin output folder, leaving an existing one untouched.
     */
    private static void addCvsIgnore(IProgressMonitor progressMonitor,
            IProject project) throws CoreException, IOException {
        final IFile file = project.getFile(".cvsignore");
        if (!file.exists()) {
            InputStream stream = new ByteArrayInputStream(
                    new String("bin\n\r").getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
        }
    }
    
    private static void addBuildProperties(IProgressMonitor progressMonitor,
            IProject project, final IJavaProject baselineProject) throws CoreException, IOException {
        final IFile file = project.getFile("build.properties");
        if (!file.exists()) {
        	final String buildString =
        		 "source.. = src/\r\n" + 
    			"output.. = bin/\r\n" + 
    			"bin.includes = .,\\\r\n" + 
    			"               META-INF/,\\\r\n" + 
    			"               plugin.properties,\\\r\n" + 
    			"               copyright.txt\r\n" + 
    			"additional.bundles = org.eclipse.osgi,\\\r\n" + 
    			"                     org.eclipse.osgi.services\r\n";
            InputStream stream = new ByteArrayInputStream(buildString.getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
        }
    }
    /**
     * Writes the PDE core preferences; IFile.create needs the .settings folder to exist, so this
     * is called after setupInitialClasspath has created it.
     */
    private static void addSettings(IProgressMonitor progressMonitor,
            IProject project) throws CoreException, IOException {
        final IFile file = project.getFile(".settings/org.eclipse.pde.core.prefs");
        if (!file.exists()) {
        	final String buildString =
        		 "eclipse.preferences.version=1\r\n" + 
     				"pluginProject.extensions=false\r\n" + 
     				"resolve.requirebundle=false\r\n" +
     				"resolve.requirebundle=false\r\n";
            InputStream stream = new ByteArrayInputStream(buildString.getBytes());
            file.create(stream, true, progressMonitor);
            stream.close();
        }
    }
 

    /**
     * Convert an comma separated array of names
     * into an array. Also the entries maybe separated
     * by space
     */
    public static String[] convert(String folders) {
        // With comma and space as delimiters, "META-INF, .settings" gives two tokens, runs of
        // delimiters give no empty entries, and an empty string gives an empty array.
        StringTokenizer tfolders = new StringTokenizer(folders, ", ");
        String[] array = new String[ tfolders.countTokens() ];
        for (int i=0; i<array.length; i++) {
            array[i] = tfolders.nextToken();
        }
        return array;
    }

    /**
     * Core and I/O errors are logged through logException rather than rethrown.
     */
    public void begin() {
        try {
	        String name =  getName();
	        // With no name set, the baseline name is used.
	        if (name.length() == 0) {
	            name = getBaseline();
	        }
	        // Names starting with an identifier character are passed through
	        // getPackageFromClassName; createProject ignores this name when the baseline project
	        // is found.
	        if (Character.isUnicodeIdentifierStart(name.charAt(0))) {
	            name = getPackageFromClassName(name);
	        }
            // A null progress monitor is passed down to every workspace call, and typeName is
            // empty.
            createProject(null, name, "");
        } catch (CoreException e) {
        	logException(e);
        } catch (IOException e) {
        	logException(e);
        }
    }
    /**
     * Create a Java project given a name
     * 
     * @param progressMonitor
     *            IProgressMonitor or null
     * @param name
     *            name of the new project
     * @return The IJavaProject
     * @throws CoreException
     *             on any core errors
     */
    public IJavaProject createProject(IProgressMonitor progressMonitor,
            String name, String typeName) 
    		throws CoreException, IOException {
        // When the baseline resolves, one project is created per source entry of its raw classpath
        // and null is returned instead of any of them.
        IJavaProject baselineProject = null;
        if (getBaseline().length() > 0) {
    		baselineProject = findJavaProject(getBaseline());
    		if (baselineProject != null) {
    			IClasspathEntry[] classPathEntries = baselineProject.getRawClasspath();
    	        for (int i=0; i<classPathEntries.length; i++) {
    	            IClasspathEntry entry = classPathEntries[i];
    	            switch (entry.getEntryKind()) {
    	                case IClasspathEntry.CPE_SOURCE: {
	                	// A source entry such as /base/com.foo.bar gives the project name from its
	                	// last segment, com.foo.bar, through getPackageFromClassName; the same
	                	// segment is the baseline folder later copied into the new src.
	                	String sourcename = entry.getPath().lastSegment();
	            		String sname = getPackageFromClassName(sourcename);
		                System.out.println(sname);
	                    	
	    		       
	    		        createProject(progressMonitor, sname, typeName, baselineProject, sourcename);
	                    break;
	                }
    	            }
    	        }           
    	        return null;
    		}
        }
        // Reached only when no baseline project was found, so baselineProject is null here and
        // nothing is copied from a baseline.
        return createProject(progressMonitor, name, typeName, baselineProject, name);
    }

    public IJavaProject createProject(IProgressMonitor progressMonitor,
            String name, String typeName, final IJavaProject baselineProject, final String sourceFolderName) 
    		throws CoreException, IOException {
        System.out.println("name " + name);
        IWorkspaceRoot root = UtilPlugin.getWorkspace().getRoot();
        IProject project = root.getProject(name);
        // IProject.create throws a CoreException if the project already exists, so existing
        // projects are not updated by this task.
        project.create(progressMonitor);
        project.open(progressMonitor);
        addCvsIgnore(progressMonitor, project);
	    addBuildProperties(progressMonitor, project, baselineProject);
        if (baselineProject != null) {
		    // The whole baseline folder is copied as src before setupInitialClasspath creates src,
		    // because IResource.copy needs the destination to be absent.
		    final IFolder source = baselineProject.getProject().getFolder(sourceFolderName);
		    if (source.exists()) {
			    final IPath destination = project.getFolder("src").getFullPath();
			    source.copy(destination, true, progressMonitor);
		    }
		    final IFolder msource = project.getFolder("src/META-INF");
		    if (msource.exists()) {
			    final IPath mdestination = project.getFolder("META-INF").getFullPath();
			    System.out.println("mdestination " + mdestination);
			    msource.move(mdestination, true, true, progressMonitor);
		    }
		    final IFile csource = project.getFile("src/copyright.txt");
		    if (csource.exists()) {
			    final IPath cdestination = project.getFile("copyright.txt").getFullPath();
			    System.out.println("cdestination " + cdestination);
			    csource.move(cdestination, true, true, progressMonitor);
		    }
        }
        IJavaProject jProject = JavaCore.create(project);
	    try {
			// Nature failures are only printed, so the classpath is still set even if a nature
			// could not be added.
			CoreUtility.addNatureToProject(project, "org.eclipse.pde.PluginNature", progressMonitor);
			CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID, progressMonitor);
		} catch (Exception e) {
			e.printStackTrace();
		}	

        // Empty attributes fall back to the defaults below; an empty projects attribute converts
        // to an empty array.
        String sourceFolders = getSourceFolders();
	    if (sourceFolders.length() == 0) {
	        sourceFolders = "src";
	    }
        String folders = getFolders();
	    if (folders.length() == 0) {
	        folders = "META-INF, .settings";
	    }
        setupInitialClasspath(
                progressMonitor, 
                jProject, 
                convert(sourceFolders),
                convert(folders),
                convert(getProjects()));

	// These run after setupInitialClasspath so that META-INF and .settings exist; addManifest is
	// called only with a baseline, so a project without one gets no manifest here.
	addCopyright(progressMonitor, project, baselineProject);
	addSettings(progressMonitor, project);
	if (baselineProject != null) {
		addManifest(progressMonitor, project, baselineProject, sourceFolderName);
	}

        // The refresh lets the workspace see the files processManifest wrote directly through
        // java.io.
        jProject.getProject().refreshLocal(IResource.DEPTH_INFINITE, progressMonitor);
        return jProject;
    }

    
    public String getFileDefault() {
        return null;
    }

    
    /**
     * @return Returns the folders.
     */
    public String getFolders() {
        return this.folders;
    }

    
    /**
     * @return Returns the name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return Returns the outputLocation.
     */
    public String getOutputLocation() {
        return this.outputLocation;
    }
    
    /**
     * @return Returns the sourceFolders.
     */
    public String getSourceFolders() {
        return this.sourceFolders;
    }
    
    /**
     * @param folders The folders to set.
     */
    public void setFolders(String folders) {
        this.folders = folders;
    }
    
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @param outputLocation The outputLocation to set.
     */
    public void setOutputLocation(String outputLocation) {
        this.outputLocation = outputLocation;
    }
    /**
     * @param sourceFolders The sourceFolders to set.
     */
    public void setSourceFolders(String sourceFolders) {
        this.sourceFolders = sourceFolders;
    }
    
    /**
     * 
     * Create the specified source folders in a project
     * 
     * @param project The project to add
     * @param sourceFolders the names of the source folders.
     * @param folders folders to add that are not source
     * @param projects projects to add to the list
     * @throws CoreException on any errors
     */
    protected void setupInitialClasspath(
            IProgressMonitor progressMonitor,
            IJavaProject project, 
            String[] sourceFolders,
            String[] folders,
            String[] projects) 
    		throws CoreException, IOException {
        
        // Builds the raw classpath in order: source folders, the JRE container, the PDE required
        // plug-ins container, then project entries; setRawClasspath replaces whatever classpath
        // the project had.
        ArrayList classPath = new ArrayList();
        if (sourceFolders.length > 0) {
	        for (int i=0; i<sourceFolders.length; i++) {
	            String codeFolderName = sourceFolders[i];
	            IFolder code = project.getProject().getFolder(codeFolderName);
	    		try {
	    			// A source folder that cannot be created aborts with an IOException, unlike
	    			// the non-source folders below, whose failures are only printed.
	    			CoreUtility.createFolder(code, true, true, null);
	    		} catch (Exception e) {
	    			e.printStackTrace();
	    			throw new IOException("Unable to create source folder " + codeFolderName + ": " + e);
	    		}
	            code.setReadOnly(false);
		        IClasspathEntry  codeEntry = 
		            JavaCore.newSourceEntry(code.getFullPath());
		        classPath.add(codeEntry);
			    // With exactly one source folder and an output location other than bin, compiled
			    // output is set to that source folder's own path; in every other case
			    // setOutputLocation is not called.
			    if (sourceFolders.length == 1 && "bin".equals(getOutputLocation()) == false) {
			        project.setOutputLocation(code.getFullPath(), progressMonitor);
			    }
	        }
        } else {
	        // With no source folders, the project root itself becomes the source entry.
	        IClasspathEntry  srcEntry = JavaCore.newSourceEntry(project.getProject().getFullPath());
	        classPath.add(srcEntry);
        }
	    // JRE container bound to the OSGi Minimum-1.1 execution environment of the standard VM
	    // type.
	    IPath containerPath = new Path("org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/OSGi%Minimum-1.1");
	    IClasspathEntry entry = JavaCore.newContainerEntry(containerPath);
	    classPath.add(entry);

	    // PDE container that supplies the bundles the manifest requires.
	    IPath containerPluginPath = new Path("org.eclipse.pde.core.requiredPlugins");
	    IClasspathEntry entryPlugin = JavaCore.newContainerEntry(containerPluginPath);
	    classPath.add(entryPlugin);

	    for (int i=0; i<folders.length; i++) {
	        String folderName = folders[i];
	        IFolder code = project.getProject().getFolder(folderName);
			try {
				CoreUtility.createFolder(code, true, true, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
	        code.setReadOnly(false);
	    }
	    
	    if (projects.length > 0) {
            for (int i=0; i<projects.length; i++) {
    			// Each name is resolved with findJavaProject and added as a project entry.
    			IJavaProject rproject = findJavaProject(projects[i]);
    	        IClasspathEntry pentry = JavaCore.newProjectEntry(rproject.getProject().getFullPath());
    	        classPath.add(pentry);
            }
	    }
	    
        IClasspathEntry  entries[] = new IClasspathEntry[classPath.size()];
        classPath.toArray(entries);
        project.setRawClasspath(entries, null);
    }
	/**
	 * @return the baseline
	 */
	public String getBaseline() {
		return baseline;
	}
	/**
	 * @param baseline the baseline to set
	 */
	public void setBaseline(String string) {
		this.baseline = string;
	}
	/**
	 * @return the projects
	 */
	public String getProjects() {
		return projects;
	}
	/**
	 * @param projects the projects to set
	 */
	public void setProjects(String string) {
		this.projects = string;
	}
	protected void addCopyright(
			IProgressMonitor progressMonitor,
			IProject project, IJavaProject baselineProject) 
					throws CoreException, IOException {
        final IFile file = project.getFile("copyright.txt");
        if (!file.exists()) {
    		if (baselineProject != null) {
    	        final IFile copyrightFile = baselineProject.getProject().getFile("copyright.txt");
			    if (copyrightFile.exists()) {
			        final InputStream stream = copyrightFile.getContents();
		            file.create(stream, true, progressMonitor);
	                stream.close();
	                return;
			    }
    		}
		    final InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
	        file.create(stream, true, progressMonitor);
            stream.close();       
        }
	}
	/**
	 * An existing META-INF/MANIFEST.MF, moved there from src/META-INF, is processed in place. A
	 * missing one is first copied from sourceFolderName/META-INF in the baseline. If neither
	 * exists, nothing is written.
	 */
	protected void addManifest(
			IProgressMonitor progressMonitor,
			IProject project, 
			IJavaProject baselineProject,
			String sourceFolderName) 
					throws CoreException, IOException {
        final IFile file = project.getFile("META-INF/MANIFEST.MF");
        if (!file.exists()) {
    		if (baselineProject != null) {
    	        String sourceFolder = sourceFolderName;
    	        final IFile copyrightFile = baselineProject.getProject().getFile(sourceFolder + "/META-INF/MANIFEST.MF");
			    if (copyrightFile.exists()) {
			        final InputStream stream = copyrightFile.getContents();
		            file.create(stream, true, progressMonitor);
		            try {
		            	// processManifest works on java.io files, so the workspace path is turned
		            	// into its local file system location; errors are printed and the task
		            	// continues.
		            	File srcDir = project.getFile("META-INF").getLocation().toFile();
		            	processManifest(srcDir, "MANIFEST.MF");
		            } catch (Exception e) {
		    			e.printStackTrace();
		    		}
	                return;
			    }
    		}
        } else {
        	try {
            	File srcDir = project.getFile("META-INF").getLocation().toFile();
            	processManifest(srcDir, "MANIFEST.MF");
            } catch (Exception e) {
    			e.printStackTrace();
    		}
        }
	}


    /**
     * Rewrites the manifest in srcDir and writes plugin.properties into the parent directory; it
     * returns true on every path that does not throw.
     */
    public boolean processManifest(File srcDir, String filename) throws Exception {
        FileInputStream fis = new FileInputStream(new File(srcDir, filename));
        BufferedInputStream is = new BufferedInputStream(fis, 4096);

        Manifest manifest;
        try {
            manifest = new Manifest(is);
        } finally {
            is.close();
        }
        Attributes attributes = manifest.getMainAttributes();
        Set entries = attributes.keySet();
        // Keys are snapshotted before the edits below, so the Import-Package and Export-Package
        // loop only visits headers present in the original file.
        Object[] objects = entries.toArray();
        boolean changed = false;
        
        if (objects == null) {
            return true;
        }
        String version = getVersion();
        String vendor = getVendor();
        String copyright = getCopyrightLine();
        String bestName = getBestName(attributes, srcDir);
        String key;
        String value;

        // Bundle-Version, and Bundle-Vendor below, are overwritten with the task's version and
        // vendor whenever they differ.
        key = "Bundle-Version";
        value = attributes.getValue(key);
        if (!version.equals(value)) {
            attributes.putValue(key, version);
            changed = true;
        }
        
        // Localization defaults to plugin; its value names the properties file beside META-INF,
        // for example plugin.properties, which is loaded to keep the existing entries.
        key = "Bundle-Localization";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
            value = "plugin";
            
            changed = true;
        }
        attributes.putValue(key, value);
        
        // A missing or unreadable localization file leaves properties empty, because the exception
        // is ignored.
        Properties properties = new Properties();
        try {
        	FileInputStream fin = 
                new FileInputStream(
                        new File(srcDir.getParentFile(), value + ".properties"));
            BufferedInputStream propertyis = new BufferedInputStream(fin);
            try {
                properties.load(propertyis);
            } finally {
                propertyis.close();
            }
        } catch (Exception e) {
            
        }
        
        key = "Bundle-Vendor";
        value = attributes.getValue(key);
        if (!vendor.equals(value)) {
            attributes.putValue(key, vendor);
            
            changed = true;
        }
        key = "Bundle-Copyright";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
        	// Always put this in here 
            attributes.putValue(key, "%copyright");
            value = copyright;
            changed = true;
        } else {
        	attributes.putValue(key, "%copyright");
        }
        if (!value.startsWith("%")) {
            properties.put("copyright", value);
        }
        
        key = "Bundle-Name";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
        	// Always put this in here 
            attributes.putValue(key, "%name");
            // A missing name falls back to bestName, which getBestName derives from the directory
            // path.
            value = bestName;
            changed = true;
        } else {
        	attributes.putValue(key, "%name");
        }
        if (!value.startsWith("%")) {
            properties.put("name", value);
        }
        
        key = "Bundle-Description";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
        	// Always put this in here 
        	attributes.putValue(key, "%description");
            value = bestName;
            changed = true;
        } else {
        	attributes.putValue(key, "%description");
        }
        if (!value.startsWith("%")) {
            properties.put("description", value);
        }
        
        key = "Bundle-SymbolicName";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
            // A missing symbolic name is derived from bestName through getPackageFromClassName.
            attributes.putValue(key, getPackageFromClassName(bestName));
            changed = true;
        }

        key = "Bundle-ManifestVersion";
        value = attributes.getValue(key);
        if ((value == null) || (value.length() == 0)) {
            // Manifest version 2 marks an OSGi R4 style manifest.
            attributes.putValue(key, "2");
            changed = true;
        }

        
        for (int i=0; i<objects.length; i++) {
            key = objects[i].toString();
            if ("Import-Package".equals(key)) {
                value = attributes.getValue(key);
                boolean first = true;
                StringBuffer buffer = new StringBuffer();
                // splitClauses breaks the header into package clauses, which are joined back with
                // commas and no space.
                String[] clauses = splitClauses(value);
                for (int j = 0; j < clauses.length; j++) {
                    String line = clauses[j].trim();
                    if (!first) {
                        buffer.append(",");
                    }
                    first = false;
                    // For a clause such as org.osgi.framework;specification-version="1.3", the
                    // text after the first '=' is unquoted, and the clause becomes
                    // org.osgi.framework; version="1.3". Clauses with no ';', no '=' after it, or
                    // anything but one version attribute after it, go through change instead.
                    int index = line.indexOf(';', 0);
                    String name = line.trim();
                    String iversion = "";
                    if (index >= 0) {
                        name = line.substring(0, index);
                        String versionString = line.substring(index + 1);
                        int eqindex = versionString.indexOf('=');
                        if (eqindex > 0 && isVersionAttribute(versionString)) {
                        	versionString = versionString.substring(eqindex + 1).trim();
                        	if (versionString.startsWith("\"")) {
                        		versionString = versionString.substring(1, versionString.length() - 1);
                        	}
                        	iversion = (versionString);
                        }
                    }
                    if ((iversion != null) && (iversion.length() > 0)) {
	                    buffer.append(name);
	                    buffer.append("; version=\"");
	                    buffer.append(iversion);
	                    buffer.append('"');
                    } else {
		                // Only the attribute name specification-version is renamed to version; the
		                // rest of the clause is kept as written.
		                line = change(line, "specification-version", "version");
	                    buffer.append(line);
                    }
                }
                String newValue = buffer.toString();
                if (!newValue.equals(value)) {
                    attributes.putValue(key, newValue);
                    changed = true;
                }
            }
            
            // Each exported package is reset to the bundle version and loses its other attributes:
            // com.foo;uses:="x" with version 1.0.0 becomes com.foo; version="1.0.0".
            if ("Export-Package".equals(key)) {
                value = attributes.getValue(key);
                StringBuffer buffer = new StringBuffer();
                String[] clauses = splitClauses(value);
                boolean first = true;
                for (int j = 0; j < clauses.length; j++) {
                    String line = clauses[j].trim();
                    if (!first) {
                        buffer.append(",");
                    }
                    first = false;
                    int index = line.indexOf(';', 0);
                    if (index >= 0) {
                        buffer.append(line.substring(0, index));
                    } else {
                        buffer.append(line);
                    }
                    buffer.append("; version=\"");
                    buffer.append(version);
                    buffer.append('"');
                }
                String newValue = buffer.toString();
                if (!newValue.equals(value)) {
                    attributes.putValue(key, newValue);
                    changed = true;
                }
            }
        }
        // changed is forced to true, so the manifest and plugin.properties are rewritten on every
        // call.
        changed = true;
        if (changed) {
            FileOutputStream fout = new FileOutputStream(new File(srcDir, filename));
            BufferedOutputStream os = new BufferedOutputStream(fout);
            
            outputTo(os, manifest);
            os.close();
            
            // output always names the file plugin.properties in the parent of srcDir, whatever the
            // localization value is.
            output(properties, srcDir.getParentFile());
            
        }
        return true;
    }
    
    private void output(Hashtable properties, File directory) {
        try {
        	FileOutputStream fout = new FileOutputStream(new File(directory, "plugin.properties"));
            BufferedOutputStream os = new BufferedOutputStream(fout);
            os.write(getCopyrightStringProperties().getBytes());
            outputPropertiesTo(os, properties);
            
            os.close();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    /**
     * A literal Bundle-Name is kept as it is. When the header is absent (String.valueOf gives
     * "null") or is a % key, the second-to-last segment of the canonical path is used: for
     * /ws/com.foo/META-INF the tokens are ws, com.foo and META-INF, the loop stops before the last
     * one, and com.foo is returned. A path with a single segment leaves the name unchanged.
     */
    public String getBestName(Attributes attributes, File directory) {
        String name = String.valueOf(attributes.getValue("Bundle-Name"));
        if (name.equals("null") || name.startsWith("%")) {
	        try {
	            String path = directory.getCanonicalPath();
	            System.out.println(path);
	            StringTokenizer tokenzier = new StringTokenizer(path, "/\\");
	            int count = tokenzier.countTokens();
	            for (int i=0; i<count - 1; i++) {
	                name = tokenzier.nextToken();
	            }
	            
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
        }
        return name;
    }
}
