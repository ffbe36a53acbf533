package com.ibm.esc.performance.ant;

import org.apache.tools.ant.types.DataType;

/**
 * An Ant DataType defining include patterns and exclude patterns.
 *
 */
public class TracerPackagesType extends DataType {

    /**
     * Both patterns default to empty strings.
     */
    private String includes = "";
    private String excludes = "";

    /**
     * Method getDereferencedObject.
     * @return TracerPackagesType
     */
    protected TracerPackagesType getDereferencedObject() {
        // Without a refid, this object holds its own includes and excludes.
        if (!isReference()) {
            return this;
        }

        // The class lookup is cached in the static cachedClass. A failed lookup is rethrown as
        // NoClassDefFoundError.
        Class clazz = cachedClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("com.ibm.esc.performance.ant.TracerPackagesType");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = clazz;
        }

        // getCheckedRef throws a BuildException if the refid names an object of another type;
        // "bundleinfo" is the name used in that message.
        return (TracerPackagesType) getCheckedRef(clazz, "bundleinfo");
    }
    /**
     * Returns the excludes.
     * @return String
     */
    public String getExcludes() {
        return excludes;
    }

    /**
     * Returns the includes.
     * @return String
     */
    public String getIncludes() {
        return includes;
    }

    /**
     * Sets the excludes.
     * @param excludes The excludes to set
     */
    public void setExcludes(String excludes) {
        this.excludes = excludes;
    }

    /**
     * Sets the includes.
     * @param includes The includes to set
     */
    public void setIncludes(String includes) {
        this.includes = includes;
    }

    static Class cachedClass;

}
