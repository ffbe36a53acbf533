package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.JavaFileModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: DkTransportBundleGenerator
 * <p>
 * Generator class for a transport. This will create a java file
 * for the implementation of the file.  It provides the common
 * code for the generation of the different types of transport bundles.
 */
public class DkTransportBundleGenerator extends DkTransportGenerator
{
	// instance of bundle information
	private int bundleType;
	/**
	 * Extra files for the bundle, keyed by file name. Filled only for bundle types 1 and 2 by
	 * generateOtherFiles and handed out as is by getOtherManifestFiles.
	 */
	private Hashtable otherManifestFiles;

	/**
	 * Constructs the DkTransportBundleGenerator with the specified Model, Properties and
	 * bundle type.
	 * @param model - the model.
	 * @param info - generated Information for this component.
	 * @param properties - The properties to use for generation.
	 * @param bundleType - The type of transport bundle that is being generated.
	 */
	public DkTransportBundleGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable properties, int bundleType)
	{
		super(model, info, properties);
		this.bundleType = bundleType;
		otherManifestFiles = new Hashtable();
	}	
	
	/**
	 * Retrieves the source folder name for the bundle activator
	 */
	public String getSourceFolderName()
	{
		// Bundle type picks the suffix: 1 gives "Managed", 2 gives "Factory", anything else
		// "Bundle". For example, main class "Foo" with type 2 gives "FooFactory". The same name is
		// used as the activator class and the manifest bundle name.
		switch (bundleType)
		{
			case TYPE_MANAGED_BUNDLE:
				return getMainClassName() + "Managed";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return getMainClassName() + "Factory";
			default:
				return getMainClassName() + "Bundle";
		}
	}
	
	/**
	 * Returns the Bundle activator package
	 * @return package name for the Bundle activator
	 */
	protected String getBundleActivatorPackage()
	{
		// Uses the same type-to-suffix mapping as getSourceFolderName, so the activator class and
		// its package always change together.
		switch (bundleType)
		{
			case TYPE_MANAGED_BUNDLE:
				return getMainPackage() + "." + "managed";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return getMainPackage() + "." + "factory";
			default:
				return getMainPackage() + "." + "bundle";
		}
	}
	
	/**
	 * Returns the name of the Bundle activator
	 * @return name of bundle activator class
	 */
	protected String getBundleActivatorClass()
	{
		return getSourceFolderName(); // class name is derived from the source folder
	}
	
	/**
	 * Returns the name of the class to be used as the superclass
	 * for the bundle activator
	 * @return name of bundle activator's superclass
	 */
	protected String getBASuperClass()
	{
		// For the default type, the tunnel base class is chosen as soon as the transport declares
		// one or more transport service children.
		switch (bundleType)
		{
			case TYPE_MANAGED_BUNDLE:
				return "com.ibm.esc.transport.managed.TransportManaged";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return "com.ibm.esc.transport.factory.TransportFactory";
			default:
				// see if we are a tunnel transport bundle
				if(getTransportElement().getTransportServiceChildren().size() > 0)
				{
					return "com.ibm.esc.transport.bundle.TunnelTransportBundle";
				}
				else
				{
					return "com.ibm.esc.transport.bundle.TransportBundle";
				}
		}
	}
	
    /**
     * Overridden to save the models for the bundle activator
     * and the manifest.
     * @return Vector
     * @exception Exception
     */
    public Vector save() throws Exception
    {
		// Only the activator's save result is collected; the manifest is saved but adds nothing to
		// the returned Vector.
		Vector result = new Vector();

    	// save the bundle activator model
		if (fBundleActivatorModel != null)
		{
			fBundleActivatorModel.setSaver(getSaver());
			fBundleActivatorModel.setSortOrder(3L);
    		Object ba = fBundleActivatorModel.save();
    		if (ba != null)
    		{
    			result.addElement(ba);
    		}
		}
		
		// The manifest is saved even when no activator model exists, e.g. for abstract components
		// or when activator generation is off.
		getManifestModel().setAbstract(isAbstract());
		getManifestModel().setSaver(getManifestSaver());
		getManifestModel().save();

		return result;		
	}	
	
	/**
	 * Package plus class, e.g. "<main package>.factory.FooFactory" for type 2.
	 */
	protected String getBundleActivatorFqn()
	{
		return getBundleActivatorPackage() + "." + getBundleActivatorClass();
	}
	
	/**
	 * Generates the bundle activator java file.
	 * @exception Exception
	 */
	protected void generateBundleActivatorClass() throws Exception
	{				
		// create the bundle activator
		IType baType = createBundleActivatorType();
		// code the fields
		codeBAFields(baType);
		// code the file methods
		codeBAMethods(baType);
		// generate custom items
		generateCustomBundleActivatorItems();
	}
	
	/**
	 * create the type for the bundle activator.
	 * @return IType
	 * @exception Exception
	 */
	private IType createBundleActivatorType() throws Exception
	{
		// The model built here is stored in fBundleActivatorModel, which save() writes out. Until
		// this runs, save() has no activator to write.
		String baName = getBundleActivatorClass();
		String baPackage = getBundleActivatorPackage();
		
		fBundleActivatorModel = new JavaFileModel(baName);
		fBundleActivatorModel.setComment(getCopyright());
		fBundleActivatorModel.setPackage(baPackage);

        IType baType = createClass(fBundleActivatorModel, baPackage, baName);

		// add superclass and import it
		baType.setSuperClass(DeviceKitUtilities.stripPackage(getBASuperClass()));
		// The superclass is set by its stripped name, so this import is what lets the generated
		// file resolve it.
		fBundleActivatorModel.addImport(getBASuperClass());
		
		// add superinterface and import it
		baType.addSuperInterface(DeviceKitUtilities.stripPackage("org.osgi.framework.BundleActivator"));
		fBundleActivatorModel.addImport("org.osgi.framework.BundleActivator");

	    // update the comments.
	    baType.setComment(getBundleActivatorComment());
	    
	    return baType;
	}
	
	/**
	 * get the name of the bundle to use for the manifest
	 * @return manifest bundle name
	 */
	protected String getManifestBundleName()
	{
		return getSourceFolderName();
	}
	
	/**
	 * generate the artifacts needed for the bundle
	 */
	protected void generate() throws Exception
	{
		// since we are overriding, let's do the init here
		super.initialize();
		
		// add our Import-Package entries
		if (getManifestModel() != null)
		{
			// Added before the activator and manifest are generated. Skipped when there is no
			// manifest model.
			getManifestModel().addImportPackage(getMainPackage());
		}
		
		// let's generate the bundle activator
		if ((!isAbstract()) && (doGenerateBundleActivator()))
		{
			// Abstract components never get an activator.
			generateBundleActivatorClass();
		}
		
		// let's generate the manifest
		if (doGenerateService())
		{
			generateManifest();
		}
		
		// Runs whatever the abstract and service flags are.
		generateOtherFiles();
	}	

	/**
	 * generate miscellaneous other files
	 */
	protected void generateOtherFiles()
	{
		// Types 1 and 2 share one branch; every other type adds no extra files.
		switch (bundleType)
		{
			case TYPE_MANAGED_BUNDLE:
			case TYPE_MANAGED_FACTORY_BUNDLE:
				// let's save off the metadata file
				InputStream inputStream = getMetaDataContents();
				// A null stream leaves the key out. Hashtable.put would throw NullPointerException
				// on a null value.
				if(inputStream != null)
				{
					otherManifestFiles.put("METADATA.XML", inputStream); //$NON-NLS-1$
				}
				
				// let's also save off the metadata locales file
				inputStream = getMetaDataProperties();
				if(inputStream != null)
				{
					otherManifestFiles.put("METADATA_en.properties", inputStream); //$NON-NLS-1$
				}
				
				break;
			default:
		}
	}
	
	/**
	 * Retrieves the map of manifest files
	 * @return Hashtable - the map
	 */
	public Hashtable getOtherManifestFiles()
	{
		return otherManifestFiles;
	}
	
	/**
	 * Returns the Vector of objects that should be added
	 * the manifest for exports
	 * @return Vector
	 */
	protected Vector getManifestExportServices()
	{
		// Order is: inherited services, implemented interfaces, extended services, and this
		// transport's own service last. Duplicates are not removed.
		Vector result = super.getManifestExportServices();		
		
		// add all the other interfaces that we implement
		String[] others = getTransportElement().getImplementedInterfaces();
		for(int i = 0; i < others.length; i++)
		{
			result.addElement(others[i]);
		}		
		
		// add the 'extended' services for this transport
		Vector children = getMainElement().getAllChildrenWithTagCode(30);
		for (int i = 0; i < children.size(); i++)
		{
			String service = ((TagElement) children.elementAt(i)).getServiceName();
			// make sure we have a service
			if ((service != null) && (service.length() > 0))
			{
				// check if there is a package in the service, if not use the 'generated' package
				if (service.indexOf(".") == -1)
				{
					// A name with no dot is qualified with the package derived from it and the
					// package base.
					String pack = DeviceKitUtilities.getPackageFromClassName(service, getPackageBase());
					service = pack + "." + service;
				}
				// add it
				result.addElement(service);
			}			
		}
		
		// add our service
		result.addElement(getServiceFqn());
		
		return result;
	}

	/**
	 * Gets the description to use for the manifest
	 * some bundle types derive their name from the type of bundle
	 * @return description string
	 */
	protected String getManifestDescription()
	{
		TagElement bundle = null;
		TagElement mainElement = getMainElement();
		String description = mainElement.getDescription();
		String id = mainElement.getId();
		String hiddentName = null;
		
		switch (bundleType)
		{
			case TYPE_BUNDLE:
				// Expects at least one matching child. An empty Vector makes get(0) throw
				// ArrayIndexOutOfBoundsException; the same holds for types 1 and 2.
				Vector bundles = getMainElement().getAllChildrenWithTagCode(66);
				bundle = (TagElement) bundles.get(0);
				hiddentName= " Bundle";
				break;
			case TYPE_MANAGED_BUNDLE:
				Vector managed = getMainElement().getAllChildrenWithTagCode(67);
				bundle = (TagElement) managed.get(0);
				hiddentName= " Managed";
				break;
			case TYPE_MANAGED_FACTORY_BUNDLE:
				Vector factory = getMainElement().getAllChildrenWithTagCode(68);
				bundle = (TagElement) factory.get(0);
				hiddentName= " Factory";
				break;
			default:
				return super.getManifestDescription();
		}
		
		// check name of bundle first, then hidden name, then default name
		if (bundle != null && bundle.getDescription() != null)
		{
			description = bundle.getDescription();
		}
		else if (description != null)
		{
			description += hiddentName;
		}
		else
		{
			description = id + hiddentName;
		}
		
		return description;
	}
	
	/**
	 * Retrieves the meta data xml file contents
	 * @return InputStream
	 */
	private InputStream getMetaDataContents()
	{
		// generate the meta data xml contents
		InputStream result = null;
		// A new builder is made for each call and given the bundle type. getBytes uses the
		// platform default charset.
		TransportFactoryMetaDataBuilder builder = new TransportFactoryMetaDataBuilder(this, bundleType);
		String inputString = builder.getMetaDataXmlContents();
		if (inputString != null)
		{
			result = new ByteArrayInputStream(inputString.getBytes());
		}
		
		return result;
	}

	/**
	 * Retrieves the meta data properties file contents
	 * @return InputStream
	 */
	private InputStream getMetaDataProperties()
	{
		// generate the meta data properties contents
		InputStream result = null;
		TransportFactoryMetaDataBuilder builder = new TransportFactoryMetaDataBuilder(this, bundleType);
		String inputString = builder.getMetaDataPropertiesContents();
		if (inputString != null)
		{
			result = new ByteArrayInputStream(inputString.getBytes());
		}
		
		return result;
	}
	
	/**
	 * Returns the Vector of package names that should be
	 * added to the manifest as exports
	 * @return Vector
	 */
	protected Vector getManifestExportPackages()
	{
		Vector result = new Vector();
		
		// add our packages
		String bap = getBundleActivatorPackage();
		// Only the activator package is exported; nothing is taken from the superclass.
		result.add(bap);
		
		return result;
	}
	
	/**
	 * Returns the Vector of objects that should be added
	 * the manifest to get services on
	 * @return Vector
	 */
	protected Vector getManifestImportServices()
	{
		Vector result = super.getManifestImportServices();
		
		// ConnectionService is imported only for types 1 and 2, and only when the transport has at
		// least one connection child.
		if ((bundleType == TYPE_MANAGED_BUNDLE) || (bundleType == TYPE_MANAGED_FACTORY_BUNDLE))
		{
			// check if we use connections
			if (getTransportElement() != null)
			{
				Vector connections = getTransportElement().getConnectionChildren();
				if (connections.size() > 0)
				{
					result.add("com.ibm.esc.connection.service.ConnectionService");		
				}
			}
		}		
		
		return result;
	}
	
}
