/*
 * Extends the device servlet context with a per-request index of metatype definitions that
 * DeviceMetadataServlet reads. saveMetaData fills the inherited factory and pid maps, and this
 * class's connection map, from each bundle's MetaTypeProvider at the locale findBestLocale picks.
 * It must run before validation or factory rendering reads those maps. Templates are looked up
 * next to this class first, then through the parent context.
 */
package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import org.osgi.service.metatype.MetaTypeService;

import java.io.InputStream;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceMetadataServletContext extends DeviceServletContext {
    // Constant Members
    public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory";
    public static final int CONNECTION_FACTORY_NAME_LENGTH =
            CONNECTION_FACTORY_NAME.length();

    // Instance Members
    private Hashtable connectionMetadata = new Hashtable();

    /**
     * Constructor
     */
    public DeviceMetadataServletContext(HttpServletRequest httpRequest,
            HttpServletResponse httpResponse, String servletAlias) {
        super(httpRequest, httpResponse, servletAlias);
    }

    /**
     * get Connection Metadata
     */
    public Hashtable getConnectionMetadata() {
        return connectionMetadata;
    }

    /**
     * Save Metadata
     */
    public void saveMetaData(Bundle[] bundles, MetaTypeService metaTypeService) {

        // Iterate through all Pids and Factory Pids
        if (metaTypeService != null) {
            Bundle bundle;
            MetaTypeProvider metaTypeProvider;

            // Iterate though the bundles backwards
            int blength = bundles.length;
            // Walking from the highest index down lets a lower-index bundle overwrite duplicate
            // pids, so the lower-index bundle wins.
            for (int i = blength - 1; i >= 0; i--) {
                bundle = bundles[i];
                // Factory pids and plain pids are read in separate try blocks. A failure in one
                // part therefore still lets the bundle be searched for the other.
                try {
                    // Get the factory pids
                    String[] factoryPids = metaTypeService.getMetaTypeInformation(bundle).getFactoryPids();
                    for (int j = 0; j < factoryPids.length; j++) {
                        // Get MetaTypeProvider
                        metaTypeProvider =
                                metaTypeService.getMetaTypeInformation(bundle);

                        // Get default locale or first if no default
                        String locale = findBestLocale(metaTypeProvider);
                        String factoryPid = factoryPids[j];

                        ObjectClassDefinition objectClassDefinition =
                                metaTypeProvider.getObjectClassDefinition(factoryPid,
                                        locale);

                        if (objectClassDefinition != null) {
                            // Save the factory metadata
                            getFactoryMetadata().put(factoryPid,
                                    objectClassDefinition);

                            // Add to list of connections
                            if (factoryPid.endsWith(CONNECTION_FACTORY_NAME)) {
                                // The connection id is the text after the last dot, minus the
                                // suffix, lowercased. For example,
                                // "com.example.SerialConnectionFactory" gives "serial". With no
                                // dot, lastIndexOf returns -1 and the text starts at index 0.
                                int lastindex =
                                        factoryPid.lastIndexOf('.');
                                String connectionId =
                                        factoryPid.substring(lastindex + 1,
                                                factoryPid.length() - CONNECTION_FACTORY_NAME_LENGTH).toLowerCase();
                                getConnectionMetadata().put(connectionId,
                                        objectClassDefinition);
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Keep processing
                }
                try {
                    // Get all of the pids
                    String[] pids = metaTypeService.getMetaTypeInformation(bundle).getPids();
                    for (int j = 0; j < pids.length; j++) {
                        // Get MetaTypeProvider
                        metaTypeProvider =
                                metaTypeService.getMetaTypeInformation(bundle);

                        // Get default locale or first if no default
                        String locale = findBestLocale(metaTypeProvider);
                        String pid = pids[j];

                        ObjectClassDefinition objectClassDefinition =
                                metaTypeProvider.getObjectClassDefinition(pid,
                                        locale);

                        if (objectClassDefinition != null) {
                            // Save the pid metadata
                            getPidMetadata().put(pid, objectClassDefinition);
                        }
                    }
                }
                catch (Exception exception) {
                    // Keep processing
                }
            }
        }
    }

    /**
     * Set Connection Metadata
     */
    public void setConnectionMetadata(Hashtable connectionMetadata) {
        this.connectionMetadata = connectionMetadata;
    }

    /**
     * Deal with Local Templates
     */
    public InputStream templateInputStream(String name) {
        // A relative name resolves against the package of the runtime class, while a name starting
        // with a slash is absolute. Only when no such resource exists does the parent context
        // supply the template.
        InputStream is = getClass().getResourceAsStream(name);
        if (is == null) {
            return super.templateInputStream(name);
        }
        else {
            return is;
        }
    }
}
