/*
 * Collects the fully qualified class names and identifier strings that the agent generators share.
 * Fields declared in an interface are implicitly public, static and final, so the modifiers
 * written here add nothing. Every value is a compile-time constant and is inlined into the classes
 * that use it. The class-name constants supply the fixed superclasses returned by the element
 * classes in this package.
 */
package com.ibm.agent.gen.model.elements;

public interface AgentGenerationConstants
{
    /**
     * Default returned by AgentElement.getSuperClass when the element has no superclass attribute.
     */
    public final String CLASS_ABSTRACT_READER_AGENT = "com.ibm.kimono.abstractreaderagent.AbstractReaderAgent";

    /**
     * Returned unconditionally by AgentTestElement.getSuperClass; no attribute can override it.
     */
    public final String CLASS_AGENT_TEST_SUPERCLASS = "com.ibm.kimono.reader.agent.test.KimonoReaderAgentTest";

    public final String CLASS_IRFID_READER = "com.ibm.kimono.abstractreader.IRfidReader";

    public final String CLASS_DICTIONARY = "java.util.Dictionary";

    public final String CLASS_MANAGED_SERVICE_FACTORY_BUNDLE_ACTIVATOR = "com.ibm.esc.oaf.base.framework.ManagedServiceFactoryBundleActivator";

    public final String CLASS_EDGE_CONFIGURATION_SERVICE = "com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService";

    public final String CLASS_FACTORY_CONFIGURATION_ADVISOR = "com.ibm.witt.robe.edge.configuration.service.FactoryConfigurationAdvisor";

    public final String CLASS_IMANAGED_SERVICE_FACTORY_ADVISOR = "com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor";

    /**
     * Default returned by AgentModelElement.getSuperClass when no superclass attribute is set.
     */
    public final String CLASS_ABSTRACT_RFID_READER = "com.ibm.kimono.abstractreader.AbstractRfidReader";

    public final String CLASS_RFID_READER_LISTENER = "com.ibm.kimono.abstractreader.RfidReaderListener";

    public final String CLASS_MODEL_TEST_SUPERCLASS = "com.ibm.kimono.reader.test.KimonoReaderTest";

    public final String DESTROY_EXPORTED_SERVICES = "destroyExportedServices";

    public final String CREATE_EXPORTED_SERVICES = "createExportedServices";

    public final String CREATE_ADVISOR = "createAdvisor";

    public final String CREATE_MODEL = "createModel";

    public final String CREATE_AGENT = "createAgent";

    public final String PROPERTIES = "properties";

    public final String CREATE_DEVICE = "createDevice";

    public final String CONSTANTS = "constants";

    public final String GET_IMPORTED_SERVICE_NAMES = "getImportedServiceNames";

    public final String CONFIGURATION_ADVISOR = "configurationAdvisor";

    public final String GET_EDGE_CONFIGURATION_SERVICE = "getEdgeConfigurationService";

    public final String GET_IMPORTED_SERVICE = "getImportedService";
}
