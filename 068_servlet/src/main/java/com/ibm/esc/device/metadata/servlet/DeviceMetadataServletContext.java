/*
 * Request context that snapshots metatype definitions so the servlet can validate posted values
 * and expand connection factories. saveMetaData fills two lookup tables inherited from the base
 * context, one keyed by factory pid and one by plain pid. It also fills connectionMetadata, keyed
 * by a short name derived from factory pids ending in ConnectionFactory. Templates are resolved
 * from resources beside the runtime class first, then from the base context.
 */
package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.osg.service.metatype.MetaTypeService;

import java.io.InputStream;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceMetadataServletContext extends DeviceServletContext {

    public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory";
    /**
     * Equals 17, the number of characters trimmed from the end of a factory pid to derive its
     * connection key.
     */
    public static final int CONNECTION_FACTORY_NAME_LENGTH = CONNECTION_FACTORY_NAME.length();

    /**
     * Maps lowercase connection names to their factory object class definitions;
     * DeviceMetadataServlet.processFactory looks up option values here.
     */
    private Hashtable connectionMetadata = new Hashtable();

    public DeviceMetadataServletContext(HttpServletRequest request, HttpServletResponse response, String servletAlias) {
        super(request, response, servletAlias);
    }

    /**
     * Get the connection metadata.
     */
    public Hashtable getConnectionMetadata() {
        return connectionMetadata;
    }

    /**
     * Save the metadata of the given service.
     *
     * @param metaTypeService
     *    the metatype service to save in the context
     */
    public void saveMetaData(Bundle[] bundles, MetaTypeService metaTypeService) {
        if (metaTypeService != null) {
            /* Find each registered factory PID and retrieve its metadata */
            for (int i = bundles.length - 1; i >= 0; i--) {
                // Because bundles are scanned in reverse, a duplicate pid ends up with the
                // lower-indexed bundle's definition.
                Bundle bundle = bundles[i];
                try {
                    String[] factoryPids = metaTypeService.getFactoryPids(bundle);
                    for (int j = 0; j < factoryPids.length; j++) {
                        MetaTypeProvider provider = metaTypeService.getMetaTypeProvider(bundle);
                        String[] locales = provider.getLocales();
                        int index = findBestLanguage(getLanguage(), locales);
                        // Definitions are stored only when the provider offers at least one
                        // locale, using the locale that best matches the request language.
                        if (locales.length > 0) {
                            String pid = factoryPids[j];
                            ObjectClassDefinition ocd = provider.getObjectClassDefinition(pid, locales[index]);
                            if (ocd != null) {
                                getFactoryMetadata().put(pid, ocd);
                                if (pid.endsWith(CONNECTION_FACTORY_NAME)) {
                                    // Example: a.b.SerialConnectionFactory keeps the text after
                                    // the last dot, SerialConnectionFactory, drops the
                                    // 17-character suffix to get Serial, and stores it under
                                    // serial.
                                    String key = (pid.substring(pid.lastIndexOf('.') + 1, pid.length() - CONNECTION_FACTORY_NAME_LENGTH)).toLowerCase();
                                    getConnectionMetadata().put(key, ocd);
                                }
                            }
                        }
                    }
                    /* Find each registered PID and retrieve its metadata */
                    String[] pids = metaTypeService.getPids(bundle);
                    // Plain pids are collected from every bundle here, including bundles that also
                    // have factory pids.
                    for (int j = 0; j < pids.length; j++) {
                        MetaTypeProvider provider = metaTypeService.getMetaTypeProvider(bundle);
                        String[] locales = provider.getLocales();
                        int index = findBestLanguage(getLanguage(), locales);
                        if (locales.length > 0) {
                            String pid = pids[j];
                            ObjectClassDefinition ocd = provider.getObjectClassDefinition(pid, locales[index]);
                            if (ocd != null) { getPidMetadata().put(pid, ocd); }
                        }
                    }
                } catch (Exception exception) { }
            }
        }
    }

    /**
     * Set the connection metadata.
     *
     * @param connectionMetadata
     *    the new connection metadata
     */
    public void setConnectionMetadata(Hashtable connectionMetadata) {
        this.connectionMetadata = connectionMetadata;
    }

    /**
     * Get an input stream for the given template.
     *
     * @param template
     *    the name of the template
     * @return the input stream that can read the template
     */
    public InputStream templateInputStream(String template) {
        // A relative resource name resolves against the runtime class's package, so templates
        // placed there take precedence over the base context's lookup.
        InputStream result = getClass().getResourceAsStream(template);
        if (result == null) {
            result = super.templateInputStream(template);
        }
        return result;
    }

}
