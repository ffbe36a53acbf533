/*
 * Renders OSGi metatype definitions for installed bundles as HTML configuration forms and applies
 * posted form values through Configuration Admin. On each request createContext snapshots factory,
 * PID and connection object class definitions into a DeviceMetadataServletContext. processMetaData
 * then walks the metatype service itself and emits named templates and entities into that context.
 * A POST splits the request parameters, validates the names without an underscore against the
 * snapshot, writes the surviving values to a configuration and re-renders the page. The colorValue
 * field is instance state shared by all requests and stepped once per factory block, which is why
 * processMetaData is synchronized.
 */
package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.osg.service.metatype.MetaTypeService;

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

public class DeviceMetadataServlet extends DeviceServlet implements DeviceServletService, Servlet {

    /**
     * Background shade for factory blocks, held as 0xRRGGBB; it is reset to white at the start of
     * each render and darkened by updateColorValue.
     */
    private int colorValue = 0xFFFFFF;
    private ConfigurationAdmin configurationAdmin = null;
    private MetaTypeService metaTypeService = null;

    /**
     * Returns false only when Configuration Admin throws; with no admin bound nothing is written
     * and true is returned. The pid and factory pid are read from the second argument, and a
     * non-empty service.pid takes precedence by updating that existing configuration; otherwise a
     * factory pid creates a new factory configuration, and with neither present nothing happens.
     */
    public boolean changeConfiguration(Hashtable properties, Hashtable parameters) {
        boolean result = true;
        ConfigurationAdmin configurationAdmin = getConfigurationAdmin();
        if (configurationAdmin != null) {
            Object factoryPid = parameters.get("service.factoryPid");
            Object pid = parameters.get("service.pid");
            if ((pid != null) && (pid.toString().length() > 0)) {
                try {
                    Configuration config = configurationAdmin.getConfiguration(pid.toString());
                    if (config != null) { config.update(properties); }
                } catch (Exception e) { e.printStackTrace(); result = false; }
            } else if (factoryPid != null) {
                try {
                    // The identity keys are removed from the table passed as properties before it
                    // becomes the new configuration's contents, so the caller's table is changed.
                    properties.remove("service.pid");
                    properties.remove("service.factoryPid");
                    // A null location leaves the new configuration unbound until a bundle
                    // registers for that factory pid.
                    Configuration config = configurationAdmin.createFactoryConfiguration(factoryPid.toString(), null);
                    if (config != null) { config.update(properties); }
                } catch (Exception e) { e.printStackTrace(); result = false; }
            }
        }
        return result;
    }

    /**
     * Each request gets a fresh context, so its lookup tables reflect the bundles present at that
     * moment.
     */
    public DeviceServletContext createContext(HttpServletRequest request, HttpServletResponse response) {
        DeviceMetadataServletContext context = new DeviceMetadataServletContext(request, response, getServletAlias());
        context.saveMetaData(getBundles(), getMetaTypeService());
        return context;
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        DeviceServletContext context = createContext(request, response);
        setup(context);
        context.begin();
        // Names beginning with an underscore are treated as form control parameters, and every
        // other name is a candidate configuration property; for example _submit goes to parameters
        // and port goes to properties.
        Enumeration e = request.getParameterNames();
        Hashtable properties = new Hashtable();
        Hashtable parameters = new Hashtable();
        while (e.hasMoreElements()) {
            String key = String.valueOf(e.nextElement());
            String value = request.getParameter(key);
            if (key.startsWith("_")) { // parameter
                parameters.put(key, value);
            } else { // configuration
                properties.put(key, value);
            }
        }
        // Returns null when the target pid has no known definition or any value fails validation;
        // error templates have then already been written, and no update or re-render occurs.
        Hashtable configuration = validateConfiguration(context, properties);
        if (configuration != null) {
            // The raw properties table is the second argument, so service.pid and
            // service.factoryPid come from posted form fields with those names.
            changeConfiguration(configuration, properties);
            context.template("updatebegin");
            processRequest(context);
        }
        // Emitted on every path, so the page is always closed.
        context.template("end");
    }


    public int getColorValue() {
        return colorValue;
    }

    public ConfigurationAdmin getConfigurationAdmin() {
        return configurationAdmin;
    }

    /**
     * Maps each attribute ID to its first default value, or to an empty string when it has no
     * default; processFactory passes this table to processObjectClass as the values for connection
     * sub-forms.
     */
    public Hashtable getConfigurationAttributes(AttributeDefinition[] ad) {
        Hashtable configuration = new Hashtable();
        for (int i = 0; i < ad.length; i++) {
            AttributeDefinition a = ad[i];
            String key = a.getID();
            String value = "";
            String[] defaultValue = a.getDefaultValue();
            if ((defaultValue != null) && (defaultValue.length > 0)) {
                value = defaultValue[0];
            }
            configuration.put(key, value);
        }
        return configuration;
    }

    public MetaTypeService getMetaTypeService() {
        return metaTypeService;
    }

    /**
     * Emits one form entry per attribute through the context's entity and template calls and
     * returns the attribute whose ID is connection and whose value is factory, or null; if several
     * match, the last one wins. Values come from the given dictionary whenever it is non-null,
     * even if the key is missing there, and otherwise from the attribute's first default.
     */
    public AttributeDefinition processConfigurationAttributes(DeviceServletContext context, Dictionary configuration, AttributeDefinition[] ad, boolean required) {
        AttributeDefinition factoryPropertyAttribute = null;
        for (int i = 0; i < ad.length; i++) {
            AttributeDefinition a = ad[i];
            String key = a.getID();
            Object value = "";
            if (configuration != null) {
                value = configuration.get(key);
            } else {
                String[] defaultValue = a.getDefaultValue();
                if ((defaultValue != null) && (defaultValue.length > 0)) {
                    value = defaultValue[0];
                }
            }
            // A connection attribute set to factory marks a factory whose option values name
            // further connection definitions, and processFactory expands those.
            if ("connection".equals(key) && "factory".equals(value)) {
                factoryPropertyAttribute = a;
            }
            String text = context.formatData(a.getName());
            context.addEntity("Name", text);
            // Required attributes get a bold label.
            if (required) {
                StringBuffer buffer = new StringBuffer(64);
                buffer.append("<b>");
                buffer.append(text);
                buffer.append("</b>");
                context.addEntity("Label", buffer.toString());
            } else {
                context.addEntity("Label", text);
            }
            String description = "";
            // A failing description lookup is printed, and the entry still renders with an empty
            // description.
            try {
                description = a.getDescription();
            } catch (Exception exception) { exception.printStackTrace(); }
            context.addEntity("Description", description);
            context.addEntity("Key", context.formatData(key));
            context.addEntity("Value", context.formatData(value));
            String[] labels = a.getOptionLabels();
            String[] choices = a.getOptionValues();
            // A drop-down is built only when both option arrays are present, and labels are read
            // by the position of each choice, so the two arrays must line up. For example, choices
            // {serial, factory} with value factory mark the second option as selected and render
            // through configurationentry2.
            if ((labels != null) && (choices != null)) {
                StringBuffer buffer = new StringBuffer(64);
                buffer.append("<select name=\"");
                buffer.append(context.formatData(key));
                buffer.append("\" title=\"");
                buffer.append(a.getDescription());
                buffer.append("\">");
                for (int j = 0; j < choices.length; j++) {
                    String label = labels[j];
                    String choice = choices[j];
                    // equals is called on the choice, so a null value selects no option.
                    if (choice.equals(value)) {
                        buffer.append("<option selected value=\"");
                    } else {
                        buffer.append("<option value=\"");
                    }
                    buffer.append(choice);
                    buffer.append("\">");
                    buffer.append(label);
                    buffer.append("</option>");
                }
                buffer.append("</select>");
                context.addEntity("ValueField", buffer.toString());
                context.template("configurationentry2");
            } else {
                context.template("configurationentry");
            }
        }
        return factoryPropertyAttribute;
    }

    /**
     * Darkens the shared color first so each factory block gets its own shade, then renders the
     * factory definition with its default values. If that definition carries a connection
     * attribute set to factory, each other option value is looked up in the context's connection
     * metadata and rendered as a sub-form prefilled with the factory definition's defaults. A
     * choice with no stored definition renders nothing, because processObjectClass skips a null
     * definition.
     */
    public void processFactory(DeviceMetadataServletContext context, MetaTypeProvider provider, String pid) {
        Object connection = null;
        updateColorValue();
        context.addEntity("FactoryPid", pid);
        String[] locales = provider.getLocales();
        // Continues when locales is null or non-empty; an empty array skips rendering after the
        // FactoryPid entity has already been set.
        if ((locales == null) || (locales.length > 0)) {
            ObjectClassDefinition ocd = provider.getObjectClassDefinition(pid, selectLocale(context, locales));
            AttributeDefinition a = processObjectClass(context, ocd, null);
            if (a != null) {
                String[] choices = a.getOptionValues();
                if (choices != null) {
                    for (int i = 0; i < choices.length; i++) {
                        String choice = choices[i];
                        if (!"factory".equals(choice)) {
                            processObjectClass(context, (ObjectClassDefinition)context.getConnectionMetadata().get(choice),
                                               getConfigurationAttributes(ocd.getAttributeDefinitions(ObjectClassDefinition.ALL)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized because colorValue is shared by all requests to this servlet instance.
     */
    public synchronized void processMetaData(DeviceMetadataServletContext context) {
        resetColorValue();
        MetaTypeService metaTypeService = getMetaTypeService();
        Hashtable factories = new Hashtable(100);
        Hashtable properties = new Hashtable(100);
        if (metaTypeService != null) {
            Bundle[] bundles = getBundles();
            // Bundles are scanned from last to first, and a bundle that reports any factory pid is
            // not asked for plain pids. When two bundles report the same pid, the lower-indexed
            // bundle is scanned later and keeps it.
            for (int i = bundles.length - 1; i >= 0; i--) {
                Bundle bundle = bundles[i];
                try {
                    String[] factoryPids = metaTypeService.getFactoryPids(bundle);
                    if ((factoryPids != null) && (factoryPids.length > 0)) {
                        for (int j = 0; j < factoryPids.length; j++) {
                            String factoryPid = factoryPids[j];
                            factories.put(factoryPid, bundle);
                        }
                    } else {
                        String[] pids = metaTypeService.getPids(bundle);
                        if ((pids != null) && (pids.length > 0)) {
                            for (int j = 0; j < pids.length; j++) {
                                String pid = pids[j];
                                properties.put(pid, bundle);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // A failing bundle is printed and skipped so the remaining bundles still
                    // render.
                    System.out.print(bundle);
                    exception.printStackTrace();
                }
            }
            int factoryCount = factories.size();
            if (factoryCount > 0) {
                String[] factoryPids = new String[factoryCount];
                factoryPids = (String[])factories.keySet().toArray(factoryPids);
                // Sorting through the context gives a display order independent of Hashtable
                // iteration.
                context.sort(factoryPids);
                for (int i = 0; i < factoryCount; i++) {
                    String pid = factoryPids[i];
                    Bundle bundle = (Bundle)factories.get(pid);
                    if ((pid != null) && (pid.length() > 0)) {
                        // Bundle headers become entities so the templates can show values from the
                        // owning bundle's manifest.
                        context.addEntities(bundle.getHeaders());
                        try {
                            processFactory(context, metaTypeService.getMetaTypeProvider(bundle), pid);
                        } catch (Exception exception) {
                            System.out.println(bundle);
                            exception.printStackTrace();
                        }
                    }
                }
            }
            int propertyCount = properties.size();
            if (propertyCount > 0) {
                String[] pids = new String[propertyCount];
                pids = (String[])properties.keySet().toArray(pids);
                context.sort(pids);
                for (int i = 0; i < propertyCount; i++) {
                    String pid = pids[i];
                    Bundle bundle = (Bundle)properties.get(pid);
                    if ((pid != null) && (pid.length() > 0)) {
                        try {
                            context.addEntities(bundle.getHeaders());
                            context.addEntity("Pid", pid);
                            MetaTypeProvider provider = metaTypeService.getMetaTypeProvider(bundle);
                            String[] locales = provider.getLocales();
                            if ((locales == null) || (locales.length > 0)) {
                                ObjectClassDefinition ocd = provider.getObjectClassDefinition(pid, selectLocale(context, locales));
                                if (ocd != null) {
                                    context.addEntity("ObjectName", context.formatData(ocd.getName()));
                                    context.addEntity("ObjectDescription", context.formatData(ocd.getDescription()));
                                    context.template("metabegin");
                                    // Plain pids render required and then optional attributes with
                                    // default values only, using the meta templates instead of the
                                    // factory ones, with no color and no connection expansion.
                                    processConfigurationAttributes(context, null, ocd.getAttributeDefinitions(ObjectClassDefinition.REQUIRED), true);
                                    processConfigurationAttributes(context, null, ocd.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL), false);
                                    context.template("metaend");
                                }
                            }
                        } catch (Exception exception) {
                            System.out.println(bundle);
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders one definition block and returns a connection factory attribute only if it is among
     * the optional attributes; one among the required attributes is rendered but not returned. A
     * null definition renders nothing and returns null.
     */
    public AttributeDefinition processObjectClass(DeviceMetadataServletContext context, ObjectClassDefinition ocd, Dictionary configuration) {
        AttributeDefinition factoryPropertyAttribute = null;
        if (ocd != null) {
            String text = ocd.getName();
            // For example, 0xF7F7F7 becomes f7f7f7; the value never drops to 0x808080 or below, so
            // it always has six hex digits.
            context.addEntity("Color", Integer.toHexString(getColorValue()));
            context.addEntity("ObjectName", context.formatData(text));
            context.addEntity("ObjectDescription", context.formatData(ocd.getDescription()));
            context.template("metafactorybegin");
            processConfigurationAttributes(context, configuration, ocd.getAttributeDefinitions(ObjectClassDefinition.REQUIRED), true);
            factoryPropertyAttribute = processConfigurationAttributes(context, configuration, ocd.getAttributeDefinitions(ObjectClassDefinition.OPTIONAL), false);
            context.template("metafactoryend");
        }
        return factoryPropertyAttribute;
    }

    public void processRequest(DeviceServletContext context) {
        // The cast requires the context to have been built by createContext.
        processMetaData((DeviceMetadataServletContext)context);
    }

    /**
     * A null locale list yields a null locale, which the metatype API treats as the default
     * locale; otherwise the context supplies the index of the best match for the request language.
     */
    private String selectLocale(DeviceMetadataServletContext context, String[] locales) {
        if (locales == null) { return null; }
        return locales[context.findBestLanguage(context.getLanguage(), locales)];
    }

    public void resetColorValue() {
        colorValue = 0xFFFFFF;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public void setConfigurationAdmin(ConfigurationAdmin configurationAdmin) {
        this.configurationAdmin = configurationAdmin;
    }

    public void setMetaTypeService(MetaTypeService metaTypeService) {
        this.metaTypeService = metaTypeService;
    }

    public void updateColorValue() {
        // Each call lowers every channel by 8, with no borrow between channels. From 0xFFFFFF,
        // fifteen calls reach 0x878787, and the sixteenth would give 0x7F7F7F, which resets to
        // white, so the shades repeat every sixteen factories.
        colorValue -= 0x080808;
        if (colorValue <= 0x808080) { colorValue = 0xFFFFFF; }
    }

    /**
     * Looks up the definition by service.factoryPid when it is posted and otherwise by
     * service.pid. Returns a table holding only those posted values whose attribute validates,
     * leaving out attributes that were not posted. Returns null when no definition is found, or
     * after writing an error list when any value fails.
     */
    public Hashtable validateConfiguration(DeviceServletContext context, Hashtable properties) {
        Hashtable hashtable = new Hashtable();
        boolean valid = true;
        Object factoryPid = properties.get("service.factoryPid");
        Object pid = properties.get("service.pid");
        Object o = null;
        // String.valueOf turns a missing pid into the text null, and that text is used as the
        // lookup key.
        String key = String.valueOf(pid);
        if (factoryPid != null) {
            key = String.valueOf(factoryPid);
            o = context.getFactoryMetadata().get(key);
        } else {
            o = context.getPidMetadata().get(key);
        }
        if (o instanceof ObjectClassDefinition) {
            ObjectClassDefinition ocd = (ObjectClassDefinition)o;
            AttributeDefinition[] ad = ocd.getAttributeDefinitions(ObjectClassDefinition.ALL);
            for (int i = 0; i < ad.length; i++) {
                AttributeDefinition a = ad[i];
                key = a.getID();
                Object value = properties.get(key);
                if (value != null) {
                    // Under the validate contract, null means no check was made and an empty
                    // string means valid, so only a non-empty message counts as an error.
                    String error = a.validate(value.toString());
                    if ((error != null) && (error.length() > 0)) {
                        // errorbegin is emitted only before the first failure, so several errors
                        // share one list.
                        if (valid) {
                            context.template("errorbegin");
                        }
                        context.addEntity("Name", context.formatData(a.getName()));
                        context.addEntity("Value", context.formatData(value));
                        context.addEntity("Message", error);
                        context.template("errorentry");
                        valid = false;
                    } else {
                        hashtable.put(key, value);
                    }
                }
            }
        } else {
            return null;
        }
        if (valid) {
            return hashtable;
        } else {
            context.template("errorend");
            return null;
        }
    }

}
