/*
 * Collects the headers and entry lists of a bundle manifest and renders them as manifest text.
 * Callers set single-valued headers through setters and add package, service and classpath
 * entries; each list skips exact duplicates and keeps insertion order. getContents can first run
 * cleanup, which drops imports that the bundle also exports. It then writes one "Key: value" line
 * per header and leaves out any header whose value is null or blank. The getters hand out the
 * lists themselves, while cleanup replaces the two import lists with new ones.
 */
package com.ibm.esc.devicekit.tasks;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class BulkManifestStore {
    /**
     * Each list holds Strings in the order they were first added, and the manifest writes them in
     * that order.
     */
    private Vector importedPackages, importedServices, exportedPackages,
            exportedServices, classpath;
    /**
     * The constructor sets only bundleName; the rest stay null until their setters run, and a null
     * header is left out of the manifest.
     */
    private String bundleName, bundleVersion, bundleCopyright,
            bundleVendor, bundleDescription, bundleCategory;

    public BulkManifestStore(String bundleName) {
        super();
        this.bundleName = bundleName;
        classpath = new Vector();
        exportedPackages = new Vector();
        exportedServices = new Vector();
        importedPackages = new Vector();
        importedServices = new Vector();
    }

    /**
     * contains uses String.equals, so "org.a" and "org.a;specification-version=1.0" count as
     * different entries here; the other add methods work the same way.
     */
    public void addClasspath(String entry) {
        if (!getClasspath().contains(entry)) {
            getClasspath().addElement(entry);
        }
    }

    /**
     * Returns the live list, not a copy, so entries added to it directly bypass the duplicate
     * check.
     */
    public Vector getClasspath() {
        return classpath;
    }

    public void addImportedPackage(String packageName) {
        if (!getImportedPackages().contains(packageName)) {
            getImportedPackages().addElement(packageName);
        }
    }

    public void addImportedService(String service) {
        if (!getImportedServices().contains(service)) {
            getImportedServices().addElement(service);
        }
    }

    public void addExportedPackage(String packageName) {
        if (!getExportedPackages().contains(packageName)) {
            getExportedPackages().addElement(packageName);
        }
    }

    public void addExportedService(String service) {
        if (!getExportedServices().contains(service)) {
            getExportedServices().addElement(service);
        }
    }

    public String getBundleName() {
        return bundleName;
    }

    public Vector getExportedPackages() {
        return exportedPackages;
    }

    public Vector getExportedServices() {
        return exportedServices;
    }

    /**
     * After cleanup this returns the Vector that cleanup built, so a reference taken before
     * cleanup no longer matches the store.
     */
    public Vector getImportedPackages() {
        return importedPackages;
    }

    public Vector getImportedServices() {
        return importedServices;
    }

    /**
     * Runs cleanup as a side effect, so printing changes the stored import lists.
     */
    public void print() {
        System.out.println(getContents(true));
    }

    /**
     * Result generated a valid manifest file
     */
    public String getContents(boolean cleanup) {
        // When cleanup is true, the import lists are rewritten before rendering. Headers come out
        // in a fixed order, starting with Manifest-Version 1.0. For example, with only the name
        // "x" set and every list empty, the result is "Manifest-Version: 1.0\nBundle-Name:
        // x\nBuild-Information: Built ...\n", because every other value is null or empty.
        if (cleanup)
            cleanup();

        StringBuffer buffer = new StringBuffer(1024);
        buffer.append(getManifestKeyPair(
                BundleConstants.MANIFEST_VERSION, "1.0"));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_NAME, getBundleName()));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_VERSION, getBundleVersion()));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_CATEGORY, getBundleCategory()));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_COPYRIGHT, getBundleCopyright()));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_DESCRIPTION, getBundleDescription()));
        buffer.append(getManifestKeyPair(
                BundleConstants.BUNDLE_VENDOR, getBundleVendor()));
        // The build stamp holds the current time, so two calls on the same store give different
        // text.
        buffer.append(getManifestKeyPair(
                BundleConstants.BUILD_INFORMATION, makeBuildInformation()));
        buffer.append(getManifestMultiKeyPair(
                BundleConstants.IMPORT_PACKAGE, getImportedPackages()));
        buffer.append(getManifestMultiKeyPair(
                BundleConstants.IMPORT_SERVICE, getImportedServices()));
        buffer.append(getManifestMultiKeyPair(
                BundleConstants.EXPORT_PACKAGE, getExportedPackages()));
        buffer.append(getManifestMultiKeyPair(
                BundleConstants.EXPORT_SERVICE, getExportedServices()));
        buffer.append(getManifestMultiKeyPair(
                BundleConstants.BUNDLE_CLASSPATH, getClasspath()));
        return buffer.toString();
    }

    /**
     * Joins values with ",\n " so each entry after the first sits on a continuation line that
     * begins with a space; for example, ["a","b"] under Import-Package gives "Import-Package: a,\n
     * b\n". An empty list joins to "", which getManifestKeyPair turns into no line at all.
     */
    protected String getManifestMultiKeyPair(String key, Vector values) {
        StringBuffer buffer = new StringBuffer(64);
        for (int i = 0; i < values.size(); i++) {
            if (i > 0)
                buffer.append(",\n ");

            // Elements must be Strings; any other type fails this cast with ClassCastException.
            buffer.append((String) values.elementAt(i));
        }

        return getManifestKeyPair(key, buffer.toString());
    }

    protected String makeBuildInformation() {
        // Date.toString formats in the JVM's default time zone.
        Date date = Calendar.getInstance().getTime();
        StringBuffer buffer = new StringBuffer(32);
        buffer.append("Built ");
        buffer.append(date.toString());
        return buffer.toString();
    }

    protected String getManifestKeyPair(String key, String value) {
        StringBuffer buffer = new StringBuffer(32);
        // Whitespace-only values count as empty, but a non-blank value is written untrimmed.
        if (value != null && value.trim().length() > 0) {
            buffer.append(key);
            buffer.append(": ");
            buffer.append(value);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * @return java.lang.String
     */
    public String getBundleCopyright() {
        return bundleCopyright;
    }

    /**
     * @param copyright java.lang.String
     */
    public void setBundleCopyright(String copyright) {
        bundleCopyright = copyright;
    }

    /**
     * @return java.lang.String
     */
    public String getBundleVendor() {
        return bundleVendor;
    }

    /**
     * @param vendor java.lang.String
     */
    public void setBundleVendor(String vendor) {
        bundleVendor = vendor;
    }

    /**
     * @return java.lang.String
     */
    public String getBundleDescription() {
        return bundleDescription;
    }

    /**
     * @param description java.lang.String
     */
    public void setBundleDescription(String description) {
        bundleDescription = description;
    }

    /**
     * @return java.lang.String
     */
    public String getBundleVersion() {
        return bundleVersion;
    }

    /**
     * @param version java.lang.String
     */
    public void setBundleVersion(String version) {
        bundleVersion = version;
    }

    public String getBundleCategory() {
        return bundleCategory;
    }

    public void setBundleCategory(String bundleCategory) {
        this.bundleCategory = bundleCategory;
    }

    /**
     * Make sure that the imported packages and services doesn't have any dupes of the exports.
     */
    public void cleanup() {
        // Drops imports that this bundle also exports. Packages are compared by name only,
        // ignoring anything after ';' on either side, and the kept imports are stored stripped.
        // Services are compared as whole strings. For example, importing
        // "org.a;specification-version=1.0" while exporting "org.a" drops the import, and
        // importing "org.b;specification-version=1.0" alone keeps "org.b". A package imported
        // more than once, as "org.b" and "org.b;specification-version=1.0", is kept once. The
        // export lists are not changed, and running this twice gives the same result.
        Vector ip = new Vector();

        for (int i = 0; i < getImportedPackages().size(); i++) {
            String entry = (String) getImportedPackages().elementAt(i);
            entry = stripSpecification(entry);

            boolean include = true;
            for (int j = 0; j < getExportedPackages().size(); j++) {
                String currExport = (String) getExportedPackages().elementAt(j);
                currExport = stripSpecification(currExport);

                if (currExport.equals(entry)) {
                    include = false;
                    break;
                }
            }

            // Both sides of this contains check are stripped names, which is how imports that
            // differ only after ';' collapse into one.
            if (include && !ip.contains(entry)) {
                ip.addElement(entry);
            }
        }

        // Replaces the Vector rather than editing it, so the loops above read the old list
        // unchanged while ip is built.
        setImportedPackages(ip);

        Vector is = new Vector();
        for (int i = 0; i < getImportedServices().size(); i++) {
            String entry = (String) getImportedServices().elementAt(i);

            boolean include = true;
            for (int j = 0; j < getExportedServices().size(); j++) {
                String currExport = (String) getExportedServices().elementAt(j);

                if (currExport.equals(entry)) {
                    include = false;
                    break;
                }
            }

            // Unlike packages there is no contains check, so a service placed twice in the import
            // Vector stays twice.
            if (include) {
                is.addElement(entry);
            }
        }

        setImportedServices(is);
    }

    /**
     * Cuts at the first ';', so "org.a;specification-version=1.0" becomes "org.a"; a string
     * without ';' comes back unchanged.
     */
    protected String stripSpecification(String entry) {
        if (entry.indexOf(';') != -1) {
            return entry.substring(0, entry.indexOf(';'));
        } else
            return entry;
    }

    /**
     * These setters let cleanup, or a subclass, swap in a whole new list.
     */
    protected void setImportedPackages(Vector importedPackages) {
        this.importedPackages = importedPackages;
    }

    protected void setImportedServices(Vector importedServices) {
        this.importedServices = importedServices;
    }
}
