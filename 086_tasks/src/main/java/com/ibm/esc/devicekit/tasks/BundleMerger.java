/*
 * Builds one jar from the entries of many jar and zip archives, plus a manifest generated from the
 * BulkManifestStore. run calls start, which creates <dir>/<name>.jar and opens the output stream.
 * It then copies each entry of every archive listed by the BundleIncludes, and finally calls stop,
 * which writes the manifest, closes the jar and deletes temporary copies. If the output jar
 * already exists and is also an input, start first copies it, and the temp table maps the original
 * File to that copy so run reads the copy instead of the file being rewritten.
 */
package com.ibm.esc.devicekit.tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

public class BundleMerger {
    private JarOutputStream jarStream;
    private String name;
    private java.io.File dir;
    private BulkManifestStore manifestStore;
    /**
     * Vector of BundleIncludes, read in order; when two archives hold an entry of the same name,
     * the earlier one wins.
     */
    private Vector bundleIncludes;
    /**
     * Maps an input File to the temporary File holding its earlier contents; copyToTemp fills it,
     * and stop deletes the copies it lists and drops the table.
     */
    private java.util.Hashtable tempTable;
    private org.apache.tools.ant.Project project;

    public BundleMerger(File dir, String name, BulkManifestStore manifestStore, Vector bundleIncludes, Project project) {
        super();
        this.dir = dir;
        this.name = name;
        this.manifestStore = manifestStore;
        this.bundleIncludes = bundleIncludes;
        setProject(project);
        setTempTable(new Hashtable());
    }

    public Vector getBundleIncludes() {
        return bundleIncludes;
    }

    public BulkManifestStore getManifestStore() {
        return manifestStore;
    }

    public void run() throws Exception {

        start();

        // start must run first, because it sets the output stream that addZipContents writes to
        // and fills the temp table consulted below.
        for (int i = 0; i < getBundleIncludes().size(); i++) {
            BundleIncludes bi = (BundleIncludes) getBundleIncludes().elementAt(i);
            Vector includes = bi.getIncludedFiles(getProject());

            for (int j = 0; j < includes.size(); j++) {
                File file = (File) includes.elementAt(j);

                // The lookup uses File.equals, so the input must carry the same path as the bundle
                // File built in start for the copy to be used.
                if (getTempTable().get(file) != null)
                    file = (File) getTempTable().get(file);

                try {
                    // An archive that cannot be opened is reported and skipped, and the merge goes
                    // on with the next one.
                    ZipFile zf = new ZipFile(file);
                    addZipContents(zf);
                    zf.close();
                } catch (ZipException e) {
                    System.out.println("Could not include: " + file.getAbsolutePath());
                } catch (IOException e) {
                    System.out.println("Could not include: " + file.getAbsolutePath());
                }
            }
        }

        stop();
    }

    protected void addZipContents(java.util.zip.ZipFile file) {

        // The buffer size used for reading
        // and writing data
        int BUFFER = 1024;

        // data is reused for every entry; each read copies at most 1024 bytes.
        Enumeration entries = file.entries();
        byte data[] = new byte[BUFFER];

        while (entries.hasMoreElements()) {
            try {

                // Any name ending in MANIFEST.MF is skipped, so the manifest written by stop is
                // the only one in the bundle.
                ZipEntry entry = (ZipEntry) entries.nextElement();

                // Remove the MANIFEST file if there is one.
                if (!entry.getName().endsWith(BundleConstants.MANIFEST)) {
                    // Each entry keeps its name and metadata from the source archive, except the
                    // compressed size, which is recomputed.
                    entry.setCompressedSize(-1);
                    // A compressed size carried over from the source would not match what this
                    // stream writes, and closeEntry would then fail; resetting it to -1 above
                    // avoids that.
                    getOutputStream().putNextEntry(entry);

                    // Write out the data
                    InputStream entrystream = file.getInputStream(entry);
                    int count = 0;

                    while ((count = entrystream.read(data)) != -1) {
                        getOutputStream().write(data, 0, count);
                    }

                    // Clean up and close the file output stream
                    getOutputStream().closeEntry();
                    entrystream.close();
                }
            } catch (ZipException e) {
                // A name that was already written is skipped without a report.
                if (e.getMessage() == null || !e.getMessage().startsWith("duplicate entry"))
                    System.out.println("Could not include an entry of " + file.getName() + ": " + e.getMessage());
            } catch (Exception e) {
                // Any other failure, including a null output stream after a failed start, is
                // reported, and the loop moves on to the next entry.
                System.out.println("Could not include an entry of " + file.getName() + ": " + e);
            }
        }
    }

    protected void start() {

        // For name "core" and dir "/out" the bundle is "/out/core.jar"; a null name gives
        // "null.jar" through String.valueOf.
        File bundle = new File(getDir(), new StringBuffer(String.valueOf(getName())).append(".jar").toString());

        if (bundle.exists()) {

            // Keep a copy of the existing bundle if it is also one of the
            // inputs.
            if (isFileIncluded(bundle)) {
                // The existing bundle is about to be deleted and rewritten, so without this copy
                // its contents could not be merged back in; a failed copy aborts the build before
                // anything is deleted.
                copyToTemp(bundle);
                if (getTempTable().get(bundle) == null)
                    throw new BuildException("Could not copy existing bundle: " + bundle.getAbsolutePath());
            }

            bundle.delete();
        }

        // If creation fails, only a message is printed and the stream stays null; stop then writes
        // no manifest.
        try {
            bundle.createNewFile();
            setOutputStream(new JarOutputStream(new FileOutputStream(bundle)));
        } catch (Exception e) {
            System.out.println("Problems creating bundle.");
        }
    }

    public File getDir() {
        return dir;
    }

    public String getName() {
        return name;
    }

    protected void setOutputStream(JarOutputStream stream) {
        jarStream = stream;
    }

    protected JarOutputStream getOutputStream() {
        return jarStream;
    }

    protected void stop() throws Exception {

        // The manifest goes in last, after every archive entry, and getContents(true) runs cleanup
        // on the store while building it.
        if (getOutputStream() != null) {
            addManifest();
            getOutputStream().finish();
            getOutputStream().close();
        }

        // Temporary copies are removed even when no output stream was opened.
        deleteTemporaryFiles();
        setTempTable(null);
    }

    protected void addManifest() throws Exception {

        String contents = getManifestStore().getContents(true);
        // The entry is named META-INF/MANIFEST.MF, and its bytes use the platform default charset
        // through getBytes().
        getOutputStream().putNextEntry(new ZipEntry(BundleConstants.MANIFEST_PATH));
        getOutputStream().write(contents.getBytes());
    }

    /**
     * @return boolean
     * @param file java.io.File
     */
    protected boolean isFileIncluded(File file) {

        // Rescans every include on each call and matches by File.equals.
        Vector includes = getBundleIncludes();

        for (int i = 0; i < includes.size(); i++) {
            BundleIncludes bi = (BundleIncludes) includes.elementAt(i);
            Vector includedFiles = bi.getIncludedFiles(getProject());

            if (includedFiles.contains(file))
                return true;
        }

        return false;
    }

    /**
     * @param file java.io.File
     */
    protected void copyToTemp(File file) {

        File temp = null;
        FileOutputStream fileStream = null;
        JarOutputStream tempStream = null;
        ZipFile zf = null;

        try {

            // On success, the original is mapped to the copy in the temp table. On failure,
            // nothing is recorded and the copy is removed.
            temp = getTemporaryFile(file);
            byte[] bytes = new byte[1024];

            fileStream = new FileOutputStream(temp);
            tempStream = new JarOutputStream(fileStream);
            zf = new ZipFile(file);
            Enumeration enumeration = zf.entries();

            while (enumeration.hasMoreElements()) {

                ZipEntry ze = (ZipEntry) enumeration.nextElement();
                InputStream stream = zf.getInputStream(ze);

                // Reset so the copy's stream computes its own compressed size, as in
                // addZipContents.
                ze.setCompressedSize(-1);
                tempStream.putNextEntry(ze);

                int read = stream.read(bytes);
                while (read != -1) {
                    tempStream.write(bytes, 0, read);
                    read = stream.read(bytes);
                }

                tempStream.closeEntry();
                stream.close();
            }

            tempStream.close();
            zf.close();
            // The mapping is recorded only after every entry is written and both archives are
            // closed, so a partial copy is never mapped.
            getTempTable().put(file, temp);

        } catch (Exception e) {
            // After a failure the streams are closed quietly and the partial copy is deleted;
            // start then finds no table entry and throws.
            e.printStackTrace();
            try {
                if (tempStream != null)
                    tempStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (fileStream != null)
                    fileStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (zf != null)
                    zf.close();
            } catch (IOException ignored) {
            }
            if (temp != null)
                temp.delete();
        }
    }

    /**
     * @return java.util.Hashtable
     */
    protected Hashtable getTempTable() {
        return tempTable;
    }

    /**
     * @param newTempTable java.util.Hashtable
     */
    protected void setTempTable(Hashtable newTempTable) {
        tempTable = newTempTable;
    }

    /**
     * Picks a free name beside the source: "/out/core.jar" becomes "/out/core.jar.temporary", then
     * "/out/core.jar.temporary0", "/out/core.jar.temporary1" and so on while each exists;
     * createNewFile then reserves the chosen name.
     */
    protected File getTemporaryFile(File source) throws Exception {

        String path = source.getAbsolutePath();
        path = new StringBuffer(path).append(".temporary").toString();
        File temp = new File(path);
        int count = 0;

        while (temp.exists()) {
            temp = new File(new StringBuffer(path).append(count++).toString());
        }

        temp.createNewFile();
        return temp;
    }

    protected void deleteTemporaryFiles() {

        // elements() yields the table's values, which are the temporary copies, never the
        // originals.
        Enumeration files = getTempTable().elements();
        while (files.hasMoreElements()) {
            File f = (File) files.nextElement();
            f.delete();
        }
    }

    public org.apache.tools.ant.Project getProject() {
        return project;
    }

    public void setProject(org.apache.tools.ant.Project newProject) {
        project = newProject;
    }
}
