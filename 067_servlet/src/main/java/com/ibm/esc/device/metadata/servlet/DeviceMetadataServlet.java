/*
 * Serves an HTTP page that lists the OSGi metatype definitions of installed bundles and writes
 * form submissions to Configuration Admin. createContext builds a DeviceMetadataServletContext and
 * calls its saveMetaData, which indexes factory, pid and connection definitions. doPost then
 * validates the posted fields against that index, writes the valid values through
 * changeConfiguration, and redraws the listing through processRequest and processMetaData.
 * Rendering runs through processFactory, processObjectClass and processConfigurationAttributes.
 * These set named entities on the context and then emit a named template that uses them. The
 * colorValue field is shared state that shades successive factory tables and is reset at the start
 * of each listing.
 */
package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import org.osgi.service.metatype.MetaTypeService;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.metatype.AttributeDefinition;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceMetadataServlet extends DeviceServlet implements
        DeviceServletService, Servlet {

    // Instance Members
    private int colorValue = 0xFFFFFF;

    /**
     * Set through setConfigurationAdmin. While it is null, changeConfiguration writes nothing and
     * still reports success.
     */
    private ConfigurationAdmin configurationAdmin = null;
    /**
     * Set through setMetaTypeService. While it is null, saveMetaData indexes nothing and
     * processMetaData draws no tables.
     */
    private MetaTypeService metaTypeService = null;

    /**
     * Change Configuration
     */
    public boolean changeConfiguration(Hashtable newConfiguration,
            Hashtable oldConfiguration) {
        // Starts true, so a missing admin service, or a map with neither pid key, counts as
        // success. Only a thrown exception clears it.
        boolean status = true;

        ConfigurationAdmin configurationAdmin = getConfigurationAdmin();
        if (configurationAdmin != null) {
            // Get the Factory Pids and Pids
            Object factoryPid = oldConfiguration
                    .get("service.factoryPid");
            // The pid keys are read from the second argument, which doPost fills with the raw
            // posted fields. The properties written come from the first argument.
            Object pid = oldConfiguration.get("service.pid");

            // A non-empty pid wins over a factory pid. The existing configuration for that pid is
            // fetched with a null location, and its properties are replaced by newConfiguration.
            if ((pid != null) && (pid.toString().length() > 0)) {
                try {
                    // Configure Pid
                    Configuration configuration =
                            configurationAdmin.getConfiguration(pid.toString(), null);
                    if (configuration != null) {
                        configuration.update(newConfiguration);
                    }
                }
                catch (Exception exception) {
                    status = false;
                    exception.printStackTrace();
                }
            }
            else {
                // With no usable pid, a factory pid creates a new factory configuration, so each
                // such post adds another instance rather than editing one.
                if (factoryPid != null) {
                    try {
                        // Configure Factory Pid
                        // Remove the Pid first
                        newConfiguration.remove("service.pid");
                        // Remove the Factory Pid
                        newConfiguration.remove("service.factoryPid");
                        // Create the configuration
                        Configuration configuration =
                                configurationAdmin.createFactoryConfiguration(
                                        factoryPid.toString(), null);
                        if (configuration != null) {
                            configuration.update(newConfiguration);
                        }
                    }
                    catch (Exception exception) {
                        status = false;
                        exception.printStackTrace();
                    }
                }
            }
        }

        return status;
    }

    /**
     * Create Context
     */
    public DeviceServletContext createContext(HttpServletRequest httpRequest,
            HttpServletResponse httpResponse) {
        // The context is built per request, and saveMetaData fills its factory, pid and connection
        // maps before it is returned. validateConfiguration and processFactory read those maps
        // later.
        DeviceMetadataServletContext context =
                new DeviceMetadataServletContext(httpRequest, httpResponse,
                        getServletAlias());
        context.saveMetaData(getBundles(), getMetaTypeService());
        return context;
    }

    /**
     * Do Post
     */
    protected void doPost(HttpServletRequest httpRequest,
            HttpServletResponse httpResponse) throws ServletException,
            IOException {
        // The context must exist before setup, begin and validation use it. The "end" template at
        // the bottom closes the page whatever the outcome.
        DeviceServletContext context = createContext(httpRequest, httpResponse);

        // Setup
        setup(context);

        // Begin the Service Handler
        context.begin();

        // Parse the Fields for Configuration
        Enumeration enumeration = httpRequest.getParameterNames();
        Hashtable newConfiguration = new Hashtable();
        Hashtable oldConfiguration = new Hashtable();
        // Fields whose names start with an underscore go into oldConfiguration. Every other field,
        // including service.pid and service.factoryPid, goes into newConfiguration. getParameter
        // keeps only the first value of a repeated parameter.
        while (enumeration.hasMoreElements()) {
            String key = String.valueOf(enumeration.nextElement());
            Object value = httpRequest.getParameter(key);
            if (key.startsWith("_")) {
                oldConfiguration.put(key, value);
            }
            else {
                newConfiguration.put(key, value);
            }
        }

        // Validate the Configuration
        Hashtable validConfiguration =
                validateConfiguration(context, newConfiguration);
        // A null result means validateConfiguration has already written an error section, so
        // nothing is saved and the listing is not redrawn. Otherwise the validated values are
        // written, with the pid keys taken from the unvalidated map. The "updatebegin" notice
        // appears only when the write succeeds, and the listing is redrawn either way.
        if (validConfiguration != null) {
            // Change the Configuration
            if (changeConfiguration(validConfiguration, newConfiguration)) {
                // Send Update OK Page
                context.template("updatebegin");
            }

            // Process MetaData
            processRequest(context);
        }

        // End the Service Handler
        context.template("end");
    }

    /**
     * Get Color Value
     */
    public int getColorValue() {
        return colorValue;
    }

    /**
     * Get Configuration Admin
     */
    public ConfigurationAdmin getConfigurationAdmin() {
        return configurationAdmin;
    }

    /**
     * Get Configuration Attributes
     */
    public Hashtable getConfigurationAttributes(
            AttributeDefinition[] attributeDefinitions) {
        // Maps each attribute ID to its first default value, or to an empty string when there is
        // no default. For example, defaults {"9600", "19200"} give "9600". A later definition with
        // the same ID overwrites an earlier one.
        Hashtable attributes = new Hashtable();

        for (int i = 0; i < attributeDefinitions.length; i++) {
            AttributeDefinition attributeDefinition = attributeDefinitions[i];
            String id = attributeDefinition.getID();
            Object value = "";

            String[] defaultValue = attributeDefinition.getDefaultValue();
            if ((defaultValue != null) && (defaultValue.length > 0)) {
                value = defaultValue[0];
            }
            attributes.put(id, value);
        }

        return attributes;
    }

    /**
     * Get MetaType Service
     */
    public MetaTypeService getMetaTypeService() {
        return metaTypeService;
    }

    /**
     * Process Configuration Attributes
     */
    public AttributeDefinition processConfigurationAttributes(
            DeviceServletContext context, Dictionary configuration,
            AttributeDefinition[] attributeDefinitions, boolean required) {
        // Holds the attribute whose ID is "connection" and whose current value is "factory". If
        // several match, the last one wins; null means none matched. A null definitions array
        // produces no rows and returns null.
        AttributeDefinition myAttributeDefinition = null;

        // Process each attributeDefintion (none: null)
        for (int i = 0; (attributeDefinitions != null) && (i < attributeDefinitions.length); i++) {
            AttributeDefinition attributeDefinition = attributeDefinitions[i];
            String id = attributeDefinition.getID();
            // When a configuration is supplied, it is used even if it lacks the ID, and then the
            // value is null. Only a null configuration falls back to the first default, and an
            // attribute with no default keeps the empty string.
            Object value = "";

            // Get the value
            if (configuration != null) {
                value = configuration.get(id);
            }
            else {
                String[] defaultValue = attributeDefinition.getDefaultValue();
                if ((defaultValue != null) && (defaultValue.length > 0)) {
                    value = defaultValue[0];
                }
            }

            // See if this is the connection
            if ("connection".equals(id)) {
                // This attribute marks a factory whose connection types are listed in its option
                // values, which processFactory reads back.
                if ("factory".equals(value)) {
                    myAttributeDefinition = attributeDefinition;
                }
            }

            // Deal with name
            String name = context.formatData(attributeDefinition.getName());
            // The entities must be set before the template call at the end of the loop, which
            // renders them as one row. Label is wrapped in bold only for required attributes.
            context.addEntity("Name", name);

            if (required) {
                StringBuffer label = new StringBuffer(64);
                label.append("<b>");
                label.append(name);
                label.append("</b>");
                context.addEntity("Label", label.toString());
            }
            else {
                context.addEntity("Label", name);
            }

            // Deal with Description
            String description = "";
            // If reading the description throws, the error is printed and the description stays
            // empty, so the row still renders.
            try {
                description = attributeDefinition.getDescription();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            context.addEntity("Description", description);

            // Deal with the Key and Value
            context.addEntity("Key", context.formatData(id));
            context.addEntity("Value", context.formatData(value));

            // See if we are a special entry
            String[] labels = attributeDefinition.getOptionLabels();
            String[] values = attributeDefinition.getOptionValues();
            // Attributes with option lists get a drop-down and the "configurationentry2" template
            // instead of the plain entry. Labels and values are paired by index. The option whose
            // value equals the current value under String.equals is pre-selected, so a value that
            // is not a String never matches.
            if ((labels != null) && (values != null) && (values.length > 0)) {

                StringBuffer entity = new StringBuffer(64);
                entity.append("<select");
                entity.append(" name=\"");
                entity.append(context.formatData(id));
                entity.append("\"");
                entity.append(" title=\"");
                entity.append(attributeDefinition.getDescription());
                entity.append("\">");

                for (int k = 0; k < values.length; k++) {
                    String label = labels[k];
                    String svalue = values[k];

                    // See if we are selected
                    if (svalue.equals(value)) {
                        entity.append("<option selected");
                    }
                    else {
                        entity.append("<option");
                    }

                    // Append the value
                    entity.append(" value=\"");
                    entity.append(svalue);
                    entity.append("\">");
                    entity.append(label);
                    entity.append("</option>");
                }

                entity.append("</select>");

                // Set Value Field
                context.addEntity("ValueField", entity.toString());

                // Output Entry
                context.template("configurationentry2");
            }
            else {

                // Output Entry
                context.template("configurationentry");
            }
        }

        return myAttributeDefinition;
    }

    /**
     * Process Factory
     */
    public void processFactory(DeviceMetadataServletContext context,
            MetaTypeProvider metaTypeProvider, String factoryPid) {
        AttributeDefinition mAttributeDefinitions = null;
        // The shade is stepped before drawing, so consecutive factories get progressively darker
        // tables. For example, the first factory after a reset gets 0xF7F7F7.
        updateColorValue();

        context.addEntity("FactoryPid", factoryPid);

        // Get default locale or first if no default
        String locale = context.findBestLocale(metaTypeProvider);
        // The definition is taken from the bundle's provider at the locale the context picks. A
        // factory pid with no definition sets only the FactoryPid entity and draws nothing.
        ObjectClassDefinition objectClassDefinition =
                metaTypeProvider.getObjectClassDefinition(factoryPid, locale);
        if (objectClassDefinition != null) {
            // Process the Factory Pid
            mAttributeDefinitions =
                    processObjectClass(context, objectClassDefinition, null);
            // The factory's own table shows defaults because the configuration is null. A non-null
            // result is its connection attribute, whose option values name the supported
            // connection types.
            if (mAttributeDefinitions != null) {
                // Get the option values as these specify the metadata
                String[] options = mAttributeDefinitions.getOptionValues();
                if (options != null) {
                    for (int i = 0; i < options.length; i++) {
                        String option = options[i];
                        // Each option other than "factory" is looked up among the lowercase
                        // connection ids that saveMetaData derived from pids ending in
                        // ConnectionFactory. A matched connection definition is drawn as its own
                        // table filled with its defaults; unmatched options are skipped.
                        if ("factory".equals(option) == false) {

                            ObjectClassDefinition cobjectClassDefinition =
                                    (ObjectClassDefinition) context
                                            .getConnectionMetadata().get(option);

                            if (cobjectClassDefinition != null) {
                                AttributeDefinition[] attributeDefinitions =
                                        cobjectClassDefinition
                                                .getAttributeDefinitions(ObjectClassDefinition.ALL);
                                Hashtable configurationAttributes =
                                        getConfigurationAttributes(attributeDefinitions);

                                processObjectClass(context,
                                        cobjectClassDefinition,
                                        configurationAttributes);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Process Device Metadata
     */
    public synchronized void processMetaData(DeviceMetadataServletContext context) {
        // Resetting first makes each listing's shades start from white. The method is synchronized
        // so that two listings on this servlet do not interleave their changes to colorValue.
        resetColorValue();

        MetaTypeService service = getMetaTypeService();
        Bundle bundle;
        MetaTypeProvider metaTypeProvider;

        // For Pids and Factory Pids
        Hashtable factoryPids = new Hashtable(100);
        // Both maps are keyed by pid and hold the bundle that declared it; 100 is only an initial
        // capacity.
        Hashtable pids = new Hashtable(100);

        // Iterate through all Pids and Factory Pids
        if (service != null) {
            // Get the Bundles
            Bundle[] bundles = getBundles();
            int blength = bundles.length;

            // Iterate though the bundles backwards
            for (int i = blength - 1; i >= 0; i--) {
                // Bundles are walked from the highest index down. When two bundles declare the
                // same pid, the lower-index bundle is stored last and wins.
                bundle = bundles[i];
                try {
                    // Get the factory pids
                    String[] mFactoryPids = service.getMetaTypeInformation(bundle).getFactoryPids();
                    // A bundle that declares any factory pids contributes only those. Its plain
                    // pids are read only when it has no factory pids.
                    if ((mFactoryPids != null) && (mFactoryPids.length > 0)) {
                        // add the factory pids
                        for (int j = 0; j < mFactoryPids.length; j++) {
                            factoryPids.put(mFactoryPids[j], bundle);
                        }
                    }
                    else {
                        // Get all of the pids
                        String[] mPids = service.getMetaTypeInformation(bundle).getPids();
                        if ((mPids != null) && (mPids.length > 0)) {
                            // add the pids
                            for (int j = 0; j < mPids.length; j++) {
                                pids.put(mPids[j], bundle);
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // A failure for one bundle is printed, and the loop continues with the next
                    // bundle.
                    System.out.print(bundle);
                    exception.printStackTrace();
                }
            }

            // Process the factory pids
            int fsize = factoryPids.size();
            // Factory pids are drawn first, in the order context.sort leaves them. Before each one
            // is drawn, its bundle's manifest headers are set as entities.
            if (fsize > 0) {
                String[] mFactoryPids = new String[fsize];
                mFactoryPids = (String[]) factoryPids.keySet().toArray(
                        mFactoryPids);
                context.sort(mFactoryPids);
                for (int i = 0; i < fsize; i++) {
                    // Get factoryPid and bundle
                    String factoryPid = mFactoryPids[i];
                    bundle = (Bundle) factoryPids.get(factoryPid);

                    // Null or empty keys are skipped.
                    if ((factoryPid != null) && (factoryPid.length() > 0)) {
                        // Process the factory pid
                        Dictionary headers = bundle.getHeaders();
                        context.addEntities(headers);

                        try {
                            metaTypeProvider =
                                    service.getMetaTypeInformation(bundle);
                            processFactory(context,
                                    metaTypeProvider,
                                    factoryPid);
                        }
                        catch (Exception exception) {
                            System.out.println(bundle);
                            exception.printStackTrace();
                        }
                    }
                }
            }

            // Process the pids
            int psize = pids.size();
            // Plain pids are drawn next, each as a metabegin/metaend table headed by Pid,
            // ObjectName and ObjectDescription. Required rows, in bold, come before optional rows.
            // All rows show defaults because no configuration is passed, and the returned
            // connection attribute is ignored.
            if (psize > 0) {
                String[] mPids = new String[psize];
                mPids = (String[]) pids.keySet().toArray(mPids);
                context.sort(mPids);
                for (int i = 0; i < psize; i++) {
                    // Get pid and bundle
                    String pid = mPids[i];
                    bundle = (Bundle) pids.get(pid);

                    if ((pid != null) && (pid.length() > 0)) {
                        // Process the pid
                        try {
                            // Add Headers
                            Dictionary headers = bundle.getHeaders();
                            context.addEntities(headers);

                            // Add Pid
                            context.addEntity("Pid", pid);

                            // Get MetaTypeProvider
                            metaTypeProvider =
                                    service.getMetaTypeInformation(bundle);

                            // Get default locale or first if no default
                            String locale = context.findBestLocale(metaTypeProvider);
                            ObjectClassDefinition objectClassDefinition =
                                    metaTypeProvider.getObjectClassDefinition(pid,
                                            locale);

                            if (objectClassDefinition != null) {
                                // Get and set the Object Name
                                String objectName =
                                        objectClassDefinition.getName();
                                context.addEntity("ObjectName",
                                        context.formatData(objectName));

                                // Get and set the Object Description
                                String objectDescription =
                                        objectClassDefinition.getDescription();
                                context.addEntity("ObjectDescription",
                                        context.formatData(objectDescription));

                                // Begin Table
                                context.template("metabegin");

                                // Get and set the Required Attributes
                                AttributeDefinition[] attributeDefinitions =
                                        objectClassDefinition.getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
                                processConfigurationAttributes(context,
                                        null,
                                        attributeDefinitions,
                                        true);

                                // Get and set the Optional Attributes
                                attributeDefinitions =
                                        objectClassDefinition.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
                                processConfigurationAttributes(context,
                                        null,
                                        attributeDefinitions,
                                        false);

                                // End Table
                                context.template("metaend");
                            }
                        }
                        catch (Exception exception) {
                            // An error on one pid is printed and does not stop the remaining pids.
                            System.out.println(bundle);
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Process Object Class
     */
    public AttributeDefinition processObjectClass(
            DeviceMetadataServletContext context,
            ObjectClassDefinition objectClassDefinition,
            Dictionary configuration) {
        // Returns only the connection attribute found among the optional attributes; the result of
        // the required pass is discarded. A null definition draws nothing and returns null.
        AttributeDefinition myAttributeDefinition = null;

        // Process the Object Class
        if (objectClassDefinition != null) {
            // get and set the Color
            context.addEntity("Color", Integer.toHexString(getColorValue()));

            // get and set the Object Name
            String objectName = objectClassDefinition.getName();
            // The Color entity set just before this is the current shade as lowercase hex; for
            // example, 0xEFEFEF becomes "efefef". It feeds the metafactorybegin template along
            // with the name and description entities.
            context.addEntity("ObjectName",
                    context.formatData(objectName));

            // get and set the Object Description
            String objectDescription = objectClassDefinition.getDescription();
            context.addEntity("ObjectDescription",
                    context.formatData(objectDescription));

            // Begin Table
            context.template("metafactorybegin");

            // Get and set the Required Attributes
            AttributeDefinition[] attributeDefinitions =
                    objectClassDefinition
                            .getAttributeDefinitions(ObjectClassDefinition.REQUIRED);
            // Both passes use the same configuration, or defaults when it is null. The required
            // pass runs first, so required rows come first.
            processConfigurationAttributes(context,
                    configuration,
                    attributeDefinitions,
                    true);

            // Get and set the Optional Attributes
            attributeDefinitions =
                    objectClassDefinition
                            .getAttributeDefinitions(ObjectClassDefinition.OPTIONAL);
            myAttributeDefinition =
                    processConfigurationAttributes(context,
                            configuration,
                            attributeDefinitions,
                            false);

            // End Table
            context.template("metafactoryend");
        }

        return myAttributeDefinition;
    }

    /**
     * Process Request
     */
    public void processRequest(DeviceServletContext context) {
        // The cast requires a context built by createContext; any other DeviceServletContext
        // subtype throws ClassCastException here.
        processMetaData((DeviceMetadataServletContext) context);
    }

    /**
     * Reset Color Value
     */
    public void resetColorValue() {
        colorValue = 0xFFFFFF;
    }

    /**
     * Set Color Value
     */
    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Set Configuration Admin
     */
    public void setConfigurationAdmin(ConfigurationAdmin configurationAdmin) {
        this.configurationAdmin = configurationAdmin;
    }

    /**
     * Set MetaType Service
     */
    public void setMetaTypeService(MetaTypeService metaTypeService) {
        this.metaTypeService = metaTypeService;
    }

    /**
     * Update Color Value
     */
    public void updateColorValue() {
        // Subtracts 8 from the red, green and blue bytes at once. In the cycle from white, no byte
        // borrows, because each byte is at least 0x87 before a step. Starting from 0xFFFFFF,
        // fifteen calls run the shade from 0xF7F7F7 down to 0x878787. The sixteenth call reaches
        // 0x7F7F7F, which is at or below 0x808080, so the shade wraps back to white.
        colorValue -= 0x080808;
        if (colorValue <= 0x808080) {
            colorValue = 0xFFFFFF;
        }
    }

    /**
     * Validate Configuration
     */
    public Hashtable validateConfiguration(DeviceServletContext context,
            Hashtable configuration) {
        // Collects only the submitted values that pass their attribute's validate check. Fields
        // that match no attribute ID are left out, including the pid keys unless an attribute
        // defines them.
        Hashtable validConfiguration = new Hashtable();
        // The first failure clears this flag, which is also what opens the error section exactly
        // once.
        boolean validOK = true;
        String value,
                message;
        Object object;

        // Get Factory Pid or Pid to validate
        Object factoryPid = configuration.get("service.factoryPid");
        Object pid = configuration.get("service.pid");
        object = null;

        // Validate Factory Pid or Pid
        String id = String.valueOf(pid);
        // A factory pid takes precedence and is looked up in the factory index; otherwise the pid
        // index is used. If neither key is present, id becomes the text "null".
        if (factoryPid != null) {
            id = String.valueOf(factoryPid);
            object = context.getFactoryMetadata().get(id);
        }
        else {
            object = context.getPidMetadata().get(id);
        }

        // If we have metadata, we can process
        if (object instanceof ObjectClassDefinition) {
            ObjectClassDefinition objectClassDefinition =
                    (ObjectClassDefinition) object;

            AttributeDefinition[] attributeDefinitions =
                    objectClassDefinition
                            .getAttributeDefinitions(ObjectClassDefinition.ALL);

            // Attributes missing from the submission are neither checked nor copied. A non-empty
            // message from validate marks the value as invalid.
            for (int i = 0; i < attributeDefinitions.length; i++) {
                AttributeDefinition attributeDefinition =
                        attributeDefinitions[i];
                id = attributeDefinition.getID();
                object = configuration.get(id);
                if (object != null) {
                    value = object.toString();
                    message = attributeDefinition.validate(value);
                    if ((message != null) && (message.length() > 0)) {
                        // See if we need to open the error page
                        if (validOK) {
                            context.template("errorbegin");
                        }

                        // Name, Value and Message must be set before each errorentry row is
                        // emitted.
                        context.addEntity("Name",
                                context
                                        .formatData(attributeDefinition.getName()));
                        context.addEntity("Value", context
                                .formatData(object));
                        context.addEntity("Message", message);
                        context.template("errorentry");
                        validOK = false;
                    }
                    else {
                        // Add to validated configuration object
                        validConfiguration.put(id, object);
                    }
                }
            }
        }
        else {
            // When no definition is found for the submitted pid, a single error row naming it is
            // produced.
            context.template("errorbegin");
            context.addEntity("Name", context.formatData(id));
            context.addEntity("Value", "");
            context.addEntity("Message", "No metadata found for this configuration.");
            context.template("errorentry");
            validOK = false;
        }

        // Close the error pg or return the valid configuration object
        if (validOK) {
            return validConfiguration;
        }
        else {
            // Any failure closes the error section and returns null, which tells doPost to save
            // nothing.
            context.template("errorend");
            return null;
        }
    }
}
