/*
 * An Ant data type that names archives to merge, either through nested filesets or as a single
 * file. getIncludedFiles resolves it into a list of Files for a given project.
 */
package com.ibm.esc.devicekit.tasks;

import java.io.File;
import java.util.Vector;

import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;

public class BundleIncludes extends org.apache.tools.ant.types.DataType {

    private boolean useManifest = true;

    private java.io.File file;

    /**
     * Nested filesets; when any are present, file is ignored.
     */
    private Vector fileSets = new Vector();

    public void addFileSet(FileSet fileSet) {
        fileSets.addElement(fileSet);
    }

    public Vector getFileSets() {
        return fileSets;
    }

    public boolean getUseManifest() {
        return useManifest;
    }

    public void setUseManifest(boolean useManifest) {
        this.useManifest = useManifest;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public java.io.File getFile() {
        return file;
    }

    /**
     * Collects the .jar and .zip files of the filesets, or the single file if there are no filesets.
     */
    public Vector getIncludedFiles(Project p) {

        // The filesets are resolved against this project, so it is set before scanning.
        setProject(p);
        Vector result = new Vector();

        if (getFileSets().size() > 0) {
            for (int i = 0; i < getFileSets().size(); i++) {
                FileSet fs = (FileSet) getFileSets().elementAt(i);
                DirectoryScanner ds = fs.getDirectoryScanner(getProject());
                File fromDir = fs.getDir(getProject());
                String[] srcFiles = ds.getIncludedFiles();

                for (int j = 0; j < srcFiles.length; j++) {

                    // The suffix test is case-sensitive, so "lib/a.JAR" is skipped.
                    if (srcFiles[j].endsWith(".jar") || srcFiles[j].endsWith(".zip")) {

                        // Joins the fileset's absolute base with the relative name; for example,
                        // "/src" and "lib/a.jar" give "/src/lib/a.jar". The contains check below,
                        // using File.equals, drops a file matched by two filesets.
                        File file = new File(new StringBuffer(fromDir.getAbsolutePath()).append(File.separatorChar).append(srcFiles[j]).toString());

                        if (!result.contains(file)) {
                            result.addElement(file);
                        }
                    }
                }
            }

            return result;
        }

        // No filesets, we better have one set, ie. file
        result.addElement(getFile());

        return result;
    }
}
