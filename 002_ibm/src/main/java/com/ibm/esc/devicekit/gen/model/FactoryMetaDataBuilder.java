/*
 * Builds two text forms of a bundle's metadata: a properties text and an XML text. Each form is
 * assembled from shared resource pieces placed around parts that subclasses supply, then run
 * through a TemplateInputStream whose entities come from the variables table. Both public getters
 * call init() first, so the common variables are put in place before substitution; exceptions
 * raised while building are printed and null is returned. Subclasses can use the helpers below to
 * turn the custom parameter list into XML attribute definitions, attribute ids and property lines.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.model.elements.CustomParameter;
import com.ibm.esc.devicekit.gen.template.TemplateInputStream;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

public abstract class FactoryMetaDataBuilder {
    
    private AbstractDkGenerator generator;
    /**
     * Holds one of the IDkGenerator TYPE_ codes; getPidType maps it to the optional "pidType"
     * variable.
     */
    private int pidType;
    /**
     * Name-to-value table handed to TemplateInputStream as its entities. addCommonVariables fills
     * it and subclasses reach it through getVariables; it is never cleared, so repeated init calls
     * overwrite the same keys.
     */
    private Hashtable variables;
    /**
     * Created lazily by getCustomParameters; its elements are cast to CustomParameter wherever
     * they are read.
     */
    private Vector customParameters;

    /**
     * FactoryMetaDataBuilder constructor.
     * @param   AbstractDkGenerator generator
     * @param   int pidType
     */
    public FactoryMetaDataBuilder(AbstractDkGenerator generator, int pidType) {
        super();
        this.generator = generator;
        this.pidType = pidType;
        variables = new Hashtable();
    }    
    
    /**
     * addCommonVariables method.
     */
    protected void addCommonVariables() {
        // Hashtable rejects null values, so each generator getter used here must return non-null
        // or put throws NullPointerException; pidType is checked first because it is null for
        // plain bundles.
        variables.put("vendor",          generator.getProvider());
        // The year is taken from the current calendar on every call, not fixed at construction.
        variables.put("year",            Integer.toString(Calendar.getInstance().get(Calendar.YEAR)));
        String pidType = getPidType();
        // For TYPE_BUNDLE no "pidType" key is added at all, rather than an empty value.
        if(null != pidType) {
            variables.put("pidType",     pidType);
        }
        variables.put("bundleActivator", generator.getBundleActivatorFqn());
        variables.put("settings",        generator.getManifestDescription());
    }

    /**
     * getGenerator method.
     * @return  AbstractDkGenerator
     */
    protected AbstractDkGenerator getGenerator() {
        return generator;
    }
    
    /**
     * getMetaDataPropertiesContents method.
     * @return  String
     */
    public String getMetaDataPropertiesContents() {
        String metaDataPropertiesContents = null;
        
        // init runs outside the try, so an exception from it reaches the caller instead of
        // producing a null result; subclasses may override init to add their own variables.
        init();

        try {
            metaDataPropertiesContents = getPropertiesContents();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        
        return metaDataPropertiesContents;
    }

    /**
     * getMetaDataXmlContents method.
     * @return  String
     */
    public String getMetaDataXmlContents() {
        String metaDataXmlContents = null;
        
        init();

        // Any exception from resource loading, a subclass part or substitution is printed here,
        // and the method returns null.
        try {
            metaDataXmlContents = getXmlContents();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        
        return metaDataXmlContents;
    }

    /**
     * getPidType method.
     * @return  String
     */
    private String getPidType() {
        String pidType = null;
    
        // default shares the TYPE_BUNDLE branch, so any unknown code also yields null; for example
        // 1 gives "PID" and 2 gives "FACTORYPID".
        switch(this.pidType) {
        default:
        case IDkGenerator.TYPE_BUNDLE:
            pidType = null;
            break;
        case IDkGenerator.TYPE_MANAGED_BUNDLE:
            pidType = "PID";
            break;
        case IDkGenerator.TYPE_MANAGED_FACTORY_BUNDLE:
            pidType = "FACTORYPID";
            break;
        }
        
        return pidType;
    }
    
    /**
     * getPropertiesContents method.
     * @return  String
     */
    private String getPropertiesContents() throws Exception {
        // The common header comes before the subclass part. The joined text is turned into bytes
        // with the platform default charset, and the template stream substitutes entities from the
        // variables table.
        StringBuffer buf = new StringBuffer(1024);
        buf.append(getPropertyCommonHeader());
        buf.append(getPropertyCustom());
        TemplateInputStream tis = new TemplateInputStream(
            new ByteArrayInputStream(buf.toString().getBytes()));
        tis.setEntities(getVariables());
        return DeviceKitUtilities.getStringFromStream(tis);
    }

    /**
     * getPropertyCommonHeader method.
     * @return  String
     */
    private String getPropertyCommonHeader() throws Exception {
        // The relative name is resolved against TransportFactoryMetaDataBuilder's package, not
        // this class's, and the same holds for each resource loader below.
        return DeviceKitUtilities.getStringFromStream(
            TransportFactoryMetaDataBuilder.class.getResourceAsStream(
                "common.header.metadata.properties"));
    }
    
    /**
     * getPropertyCustom method.
     * @return  String
     */
    protected abstract String getPropertyCustom() throws Exception;

    /**
     * getVariables method.
     * @return  Hashtable
     */
    protected Hashtable getVariables() {
        return variables;
    }
    
    /**
     * getXmlCommonFooter method.
     * @return  String
     */
    private String getXmlCommonFooter() throws Exception {
        return DeviceKitUtilities.getStringFromStream(
            TransportFactoryMetaDataBuilder.class.getResourceAsStream(
                "common.footer.metadata"));
    }
    
    /**
     * getXmlCommonHeader method.
     * @return  String
     */
    private String getXmlCommonHeader() throws Exception {
        return DeviceKitUtilities.getStringFromStream(
            TransportFactoryMetaDataBuilder.class.getResourceAsStream(
                "common.header.metadata"));
    }
    
    /**
     * getXmlContents method.
     * @return  String
     */
    private String getXmlContents() throws Exception {
        // The order is common header, attribute definitions, object class header, attribute ids,
        // object class footer, common footer, so the definitions are written before the object
        // class that lists their ids.
        StringBuffer buf = new StringBuffer(1024);
        buf.append(getXmlCommonHeader());
        buf.append(getXmlCustomAttributeDefs());
        buf.append(getXmlObjectClassHeader());
        buf.append(getXmlCustomAttributeIds());
        buf.append(getXmlObjectClassFooter());
        buf.append(getXmlCommonFooter());
        TemplateInputStream tis = new TemplateInputStream(
            new ByteArrayInputStream(buf.toString().getBytes()));
        tis.setEntities(getVariables());
        return DeviceKitUtilities.getStringFromStream(tis);
    }
    
    /**
     * getXmlCustomAttributeDefs method.
     * @return  String
     */
    protected abstract String getXmlCustomAttributeDefs() throws Exception;
    
    /**
     * getXmlCustomAttributeIds method.
     * @return  String
     */
    protected abstract String getXmlCustomAttributeIds() throws Exception;

    /**
     * getXmlObjectClassFooter method.
     * @return  String
     */
    private String getXmlObjectClassFooter() throws Exception {
        return DeviceKitUtilities.getStringFromStream(
            TransportFactoryMetaDataBuilder.class.getResourceAsStream(
                "common.objectclass.footer.metadata"));
    }
    
    /**
     * getXmlObjectClassHeader method.
     * @return  String
     */
    private String getXmlObjectClassHeader() throws Exception {
        return DeviceKitUtilities.getStringFromStream(
            TransportFactoryMetaDataBuilder.class.getResourceAsStream(
                "common.objectclass.header.metadata"));
    }
    
    /**
     * init method.
     */
    protected void init() {
        addCommonVariables();
    }

    /**
     * doIncludeCustomParameter method.
     * @param   String type
     * @return  boolean
     */
    protected boolean doIncludeCustomParameter(String type) {
        // Matching is exact and case-sensitive: "int" and "java.lang.String" pass, while
        // "Integer", "float" or a null type give false.
        boolean doInclude = false;
        
        if(null != type) {
            if(type.equals("String") ||
               type.equals("java.lang.String") ||
               type.equals("int")    ||
               type.equals("long")   ||
               type.equals("boolean")||
               type.equals("double")) {
                doInclude = true;
            }
        }
        
        return doInclude;
    }

    /**
     * getXmlCustomParameterAttributeDefs method.
     * @return  String
     */
    protected String getXmlCustomParameterAttributeDefs() throws Exception {
        // The capacity is only a starting estimate of 64 characters per parameter; the buffer
        // grows as needed.
        final int EST_ATTRIBUTE_DEF_LEN = 64;
        Vector cps = getCustomParameters();
        StringBuffer buf = new StringBuffer(cps.size() * EST_ATTRIBUTE_DEF_LEN);
        
        for(int ii = 0; ii < cps.size(); ii++) {
            CustomParameter cp = (CustomParameter) cps.get(ii);
            String type = cp.getAttribute("type");
            // The same filter is used in getXmlCustomParameterAttributeIds, so each defined
            // attribute also gets an id entry and no id lacks a definition.
            if(doIncludeCustomParameter(type)) {
                String name =         cp.getAttribute("name");
                String defaultValue = cp.getAttribute("defaultvalue");
                buf.append(getXmlCustomParameterAttributeDefs(type, name, defaultValue));
            }
        }

        return buf.toString();
    }

    /**
     * getXmlCustomParameterAttributeDefs method.
     * @param   String type
     * @param   String name
     * @param   String defaultValue
     * @return  String
     */
    protected String getXmlCustomParameterAttributeDefs(String type, String name, String defaultValue) {
        final int EST_ATTRIBUTE_DEF_LEN = 64;
        StringBuffer buf = new StringBuffer(EST_ATTRIBUTE_DEF_LEN);
        
        // For example, type "int", name "port" and default "80" give ATTRIBUTEDEFINITION ID="port"
        // TYPE="int" DEFAULTVALUE="80", with a NAME string keyed "port" and a DESCRIPTION string
        // keyed "port_description", both defaulting to "port".
        buf.append("\n\t<ATTRIBUTEDEFINITION ID=\"");
        buf.append(name);
        buf.append("\" TYPE=\"");
        buf.append(type);
        buf.append("\"");
        // With a null default the DEFAULTVALUE attribute is left out entirely.
        if(null != defaultValue) {
            buf.append(" DEFAULTVALUE=\"");
            buf.append(defaultValue);
            buf.append("\"");
        }
        buf.append(">\n");
        
        buf.append("\t\t<NAME>\n");
        buf.append("\t\t\t<STRING KEY=\"");
        buf.append(name);
        buf.append("\" DEFAULT=\"");
        buf.append(name);
        buf.append("\"/>\n");
        buf.append("\t\t</NAME>\n");
        
        buf.append("\t\t<DESCRIPTION>\n");
        buf.append("\t\t\t<STRING KEY=\"");
        buf.append(name);
        // The key suffix "_description" matches the property key written by
        // getCustomParameterProperty, which pairs the XML strings with the properties text.
        buf.append("_description\" DEFAULT=\"");
        buf.append(name);
        buf.append("\"/>\n");
        buf.append("\t\t</DESCRIPTION>\n");
        
        buf.append("\t</ATTRIBUTEDEFINITION>\n");
        
        return buf.toString();
    }
    
    /**
     * getXmlCustomParameterAttributeId method.
     * @param   String name
     * @return  String
     */
    protected String getXmlCustomParameterAttributeId(String name) {
        final int EST_ATTRIBUTE_ID_LEN = 32;
        StringBuffer buf = new StringBuffer(EST_ATTRIBUTE_ID_LEN);
        buf.append("\t\t<ATTRIBUTE ID=\"");
        buf.append(name);
        // Every custom attribute is listed as optional; for name "port" the line is ATTRIBUTE
        // ID="port" REQUIRED="no".
        buf.append("\" REQUIRED=\"no\"/>\n");
        
        return buf.toString();
    }
    
    /**
     * getXmlCustomParameterAttributeIds method.
     * @return  String
     */
    protected String getXmlCustomParameterAttributeIds() {
        Vector cps = getCustomParameters();
        final int EST_OBJECT_CLASS_LEN = 64;        
        StringBuffer buf = new StringBuffer(cps.size() * EST_OBJECT_CLASS_LEN);
        
        for(int ii = 0; ii < cps.size(); ii++) {
            CustomParameter cp = (CustomParameter) cps.get(ii);
            String type = cp.getAttribute("type");
            // The same type filter as in the definitions method keeps ids and definitions in step.
            if(doIncludeCustomParameter(type)) {
                String name = cp.getAttribute("name");
                buf.append(getXmlCustomParameterAttributeId(name));
            }
        }

        return buf.toString();
    }

    /**
     * getCustomParameters method.
     * @return  Vector
     */
    protected Vector getCustomParameters() {
        // After setCustomParameters(null), the next call creates a fresh empty Vector, so callers
        // never receive null.
        if(null == customParameters) {
            customParameters = new Vector();
        }
        return customParameters;
    }

    /**
     * setCustomParameters method.
     * @param   Vector customParameters
     */
    protected void setCustomParameters(Vector customParameters) {
        this.customParameters = customParameters;
    }

    /**
     * getCustomParameterProperty method.
     * @param   CustomParameter customParameter
     * @return  String
     */
    protected String getCustomParameterProperty(CustomParameter customParameter) {
        // Writes two lines per parameter, name=D and name_description=text, where D is the result
        // of makeFirstCharUpper(name). Unlike the XML helpers, this method applies no type filter.
        String name =        customParameter.getAttribute("name");
        String description = customParameter.getDescription();
        
        final int EST_PROPERTY_SIZE = 32;
        StringBuffer buf = new StringBuffer(EST_PROPERTY_SIZE);
        
        String defaultName = DkUtilities.makeFirstCharUpper(name);
        buf.append(name);
        buf.append("=");
        buf.append(defaultName);
        buf.append("\n");
        
        // Without a description, the description line repeats D; for name "port" both values are
        // then the same D.
        if(null == description) {
            description = defaultName;
        }
        buf.append(name);
        buf.append("_description=");
        buf.append(description);
        buf.append("\n");

        return buf.toString();        
    }    
}
