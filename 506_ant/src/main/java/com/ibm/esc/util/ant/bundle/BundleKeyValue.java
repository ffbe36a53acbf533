package com.ibm.esc.util.ant.bundle;

/**
 * A key/value pair that prints as an XML element named after its key, with helpers listing the
 * manifest and resource header keys.
 */
public class BundleKeyValue
        implements Item {

    protected String fKey = "";
    protected String fValue = "";

    protected BundleKeyValue() {
    };

    public BundleKeyValue(String key, String value) {
        fKey = key;
        fValue = value;
    }

    public static String[] getDefinedManifestKeys() {
        return new String[]
        {
            "Bundle-Category", //$NON-NLS-1$
            "Bundle-ClassPath", //$NON-NLS-1$
            "Bundle-ContactAddress", //$NON-NLS-1$
            "Bundle-Copyright", //$NON-NLS-1$
            "Bundle-DocURL", //$NON-NLS-1$
            "Bundle-NativeCode", //$NON-NLS-1$
            "Bundle-UpdateLocation", //$NON-NLS-1$
            "Bundle-Vendor", //$NON-NLS-1$
            "Bundle-Version" //$NON-NLS-1$
        };
    }

    public static String[] getDefinedResourceKeys() {
        return new String[]
        {
            "NewSpaceSize", //$NON-NLS-1$
            "OldSpaceSize", //$NON-NLS-1$
            "OpenFiles", //$NON-NLS-1$
            "Quota", //$NON-NLS-1$
            "RAM", //$NON-NLS-1$
            "Sockets", //$NON-NLS-1$
            "Threads" //$NON-NLS-1$
        };
    }

    /**
     * No user manifest keys are predefined, so this always returns an empty array.
     */
    public static String[] getDefinedUserManifestKeys() {
        return new String[]
        {};
    }

    public static String[] getDefinedUserResourceKeys() {
        return new String[]
        {};
    }

    /**
     * Holds every defined manifest key plus the core bundle headers. Each call returns a new
     * array, so a caller may change it without affecting later calls.
     */
    public static String[] getReservedManifestKeys() {
        return new String[]
        {
            "Manifest-Version", //$NON-NLS-1$
            "Bundle-Name", //$NON-NLS-1$
            "Bundle-Description", //$NON-NLS-1$
            "Bundle-Activator", //$NON-NLS-1$
            "Import-Package", //$NON-NLS-1$
            "Export-Package", //$NON-NLS-1$
            "Import-Service", //$NON-NLS-1$
            "Export-Service", //$NON-NLS-1$
            "Bundle-Category", //$NON-NLS-1$
            "Bundle-ClassPath", //$NON-NLS-1$
            "Bundle-ContactAddress", //$NON-NLS-1$
            "Bundle-Copyright", //$NON-NLS-1$
            "Bundle-DocURL", //$NON-NLS-1$
            "Bundle-NativeCode", //$NON-NLS-1$
            "Bundle-UpdateLocation", //$NON-NLS-1$
            "Bundle-Vendor", //$NON-NLS-1$
            "Bundle-Version" //$NON-NLS-1$
        };
    }

    public static String[] getReservedResourceKeys() {
        return new String[]
        {
            "NewSpaceSize", //$NON-NLS-1$
            "OldSpaceSize", //$NON-NLS-1$
            "OpenFiles", //$NON-NLS-1$
            "Quota", //$NON-NLS-1$
            "RAM", //$NON-NLS-1$
            "Sockets", //$NON-NLS-1$
            "Threads" //$NON-NLS-1$
        };
    }

    /**
     * Replaces the five XML special characters with entities, so a<b"c becomes a&lt;b&quot;c. A
     * null argument throws NullPointerException. The buffer starts at the input length and grows
     * for each escape.
     */
    public static String stringToPcdata(String string) {
        StringBuffer buffer = new StringBuffer(string.length());
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            switch (c) {
                case '&':
                    buffer.append("&amp;"); //$NON-NLS-1$
                    break;
                case '<':
                    buffer.append("&lt;"); //$NON-NLS-1$
                    break;
                case '>':
                    buffer.append("&gt;"); //$NON-NLS-1$
                    break;
                case '"':
                    buffer.append("&quot;"); //$NON-NLS-1$
                    break;
                case '\'':
                    buffer.append("&apos;"); //$NON-NLS-1$
                    break;
                default:
                    buffer.append(c);
            }
        }
        return buffer.toString();
    }

    public String getKey() {
        return fKey;
    }

    public String getValue() {
        return fValue;
    }

    public void setKey(String key) {
        fKey = key;
    }

    public void setValue(String value) {
        fValue = value;
    }

    /**
     * 
     * @return java.lang.String
     */
    public String toString() {
        // Only the value passes through stringToPcdata. Key K with value v
        // therefore prints as <K>v</K>.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<" + getKey() + ">"); //$NON-NLS-1$ //$NON-NLS-2$
        buffer.append(stringToPcdata(String.valueOf(fValue)));
        buffer.append("</" + getKey() + ">"); //$NON-NLS-1$ //$NON-NLS-2$
        return buffer.toString();
    }
}
