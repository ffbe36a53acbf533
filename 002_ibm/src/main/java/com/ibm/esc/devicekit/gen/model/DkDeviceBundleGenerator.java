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
 * Creates the generator for device bundles.
 */
public class DkDeviceBundleGenerator extends DkDeviceGenerator {

	/** The Bundle Type for this generator (0 = bundle, 1 = managed, 2 = factory). */
	private int bundleType;
	
	/**
	 * This contains a hashtable of other manifest files
	 * that are generated from this.
	 */
	private Hashtable otherManifestFiles;

	/**
	 * Creates a generator object in the specified model for creating java files
	 * from the given tag model with meta data and control fields specified by
	 * the properties.
	 * 
	 * @param m the DeviceKitTagModel for the root attribute
	 * @param metaData the GeneratedInfo
	 * @param properties the method properties
	 * @param bType the bundle type
	 */
	public DkDeviceBundleGenerator( DeviceKitTagModel m, GeneratedInfo metaData,
			Hashtable properties, int bType ) {
		// The bundle type is stored after the super constructor returns, so any bundle-type
		// dependent method the super constructor calls would see 0 and take the plain bundle
		// branch.
		super(m, metaData, properties);
		bundleType = bType;
		otherManifestFiles = new Hashtable();
	}

	/**
	 * Generates the file.
	 * 
	 * @exception java.lang.Exception if generation fails.
	 */
	protected void generate() throws Exception {
		// Must run first: the package, class and manifest values used by every later step are read
		// after this.
		initialize();
		if ( getManifestModel() != null ) {
			// The main package is imported before the activator is built, so the manifest always
			// lists it even when no activator is generated.
			getManifestModel().addImportPackage(getMainPackage());
		}
		// Abstract devices get no activator, so save() then finds fBundleActivatorModel null and
		// returns no activator result.
		if ( !isAbstract() && doGenerateBundleActivator() ) {
			generateBundleActivatorClass();
		}
		if (doGenerateService()) {
			generateManifest();
		}
		generateOtherFiles();
	}

	/**
	 * Creates other manifest files from
	 * this class.
	 */
	protected void generateOtherFiles() {
		// Bundle type 0 (plain bundle) adds nothing to otherManifestFiles, so the table stays
		// empty.
		switch (bundleType) {
			// managed and factory bundles carry metadata files
			case TYPE_MANAGED_BUNDLE:
				// Case 1 falls through into case 2, so managed and factory bundles share this
				// code. Each file is added only when its builder returns content, so a missing one
				// leaves no key.
				case TYPE_MANAGED_FACTORY_BUNDLE:
					InputStream mdxml = getMetaDataContents();
					if (mdxml != null)
						otherManifestFiles.put("METADATA.XML",mdxml);
					InputStream mdprop = getMetaDataProperties();
					if (mdprop != null)
						otherManifestFiles.put("METADATA_en.properties",mdprop);
					break;
			// Any other type adds no extra files.
			default:
		}
	}

	/**
	 * Creates the METADATA.XML contents.
	 */
	private InputStream getMetaDataContents() {
		// A new builder is made on each call, so the XML and properties contents come from
		// separate builder instances.
		DeviceFactoryMetaDataBuilder builder =
			new DeviceFactoryMetaDataBuilder(this, bundleType);
		String result = builder.getMetaDataXmlContents();
		if (result != null) {
			// getBytes() uses the platform default charset, so non-ASCII text in the metadata
			// depends on the JVM that runs the generator.
			InputStream stream = new ByteArrayInputStream(result.getBytes());
			return stream;
		}
		else return null;
	}

	/**
	 * Creates the METADATA_en.properties contents.
	 */
	private InputStream getMetaDataProperties() {
		DeviceFactoryMetaDataBuilder builder =
			new DeviceFactoryMetaDataBuilder(this, bundleType);
		String result = builder.getMetaDataPropertiesContents();
		if (result != null) {
			InputStream stream = new ByteArrayInputStream(result.getBytes());
			return stream;
		}
		else return null;
	}

	/**
	 * Generates the bundle activator class.
	 * 
	 * @exception java.lang.Exception if generation fails.
	 */
	protected void generateBundleActivatorClass() throws Exception {
		// The type must be created before fields and methods are added to it.
		IType baType = createBundleActivatorType();
		codeBAFields(baType);
		codeBAMethods(baType);
		generateCustomBundleActivatorItems();

	}

	/**
	 * Creates an IType for the Bundle Activator.
	 */
	private IType createBundleActivatorType() throws Exception {
		String baName = getBundleActivatorClass();
		String baPackage = getBundleActivatorPackage();
		fBundleActivatorModel = new JavaFileModel(baName);
		fBundleActivatorModel.setComment(getCopyright());
		fBundleActivatorModel.setPackage(baPackage);
		IType baType = createClass(fBundleActivatorModel, baPackage, baName);
		baType.setSuperClass(DeviceKitUtilities.stripPackage( getBASuperClass()));
		fBundleActivatorModel.addImport(getBASuperClass());
		baType.addSuperInterface(DeviceKitUtilities.stripPackage("org.osgi.framework.BundleActivator"));
		fBundleActivatorModel.addImport("org.osgi.framework.BundleActivator");
		baType.setComment(getBundleActivatorComment());
		return baType;
	}

	protected String getBASuperClass() {
		// For types 1 and 2 the managed and factory super classes are returned with their package.
		switch (bundleType) {
			case TYPE_MANAGED_BUNDLE:
				return "com.ibm.esc.device.managed.DeviceManaged";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return "com.ibm.esc.device.factory.DeviceFactory";
			default:
				return super.getBASuperClass();
		}
	}

	protected String getBundleActivatorClass() {
		//Either return <device class name>Bundle or
		//<device class name>Factory or
		//<device class name>Managed
		return getSourceFolderName();
	}

	/**
	 * The name doubles as the activator class name and the manifest bundle name; for a main class
	 * "Lamp", type 1 gives "LampManaged".
	 */
	public String getSourceFolderName() {
		//Either return <device class name>Bundle or
		//<device class name>Factory or
		//<device class name>Managed
		switch (bundleType) {
			case TYPE_MANAGED_BUNDLE:
				return getMainClassName() + "Managed";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return getMainClassName() + "Factory";
			default:
				return getMainClassName() + "Bundle";
		}
	}

	/**
	 * The table is returned directly, so callers see and can change the live map. It keys file
	 * names to unread streams.
	 */
	public Hashtable getOtherManifestFiles() {
		return otherManifestFiles;
	}

	/**
	 * Gets the package of the bundle activator:
	 * <your.package>.bundle, .managed or .factory
	 */
	protected String getBundleActivatorPackage() {
		// For main package "com.x", type 2 gives "com.x.factory"; the activator FQN is then
		// "com.x.factory.LampFactory".
		switch (bundleType) {
			case TYPE_MANAGED_BUNDLE:
				return getMainPackage()+"."+"managed";
			case TYPE_MANAGED_FACTORY_BUNDLE:
				return getMainPackage()+"."+"factory";
			default:
				return getMainPackage()+"."+"bundle";
		}
	}

	/**
	 * Saves the bundle activator and manifest models.
	 *
	 * @return the saved bundle activator results
	 */
	public Vector save() throws Exception {
		Vector result = new Vector();
		Object ba = null;
		if (fBundleActivatorModel != null) {
			fBundleActivatorModel.setSaver(getSaver());
			fBundleActivatorModel.setSortOrder(3);
			ba = fBundleActivatorModel.save();
		}
		// Only the activator result is returned; the manifest is saved but its result is not
		// added.
		if (ba != null) {
			result.addElement(ba);
		}
		// The abstract flag is copied just before saving, so the manifest reflects the generator's
		// state at save time.
		getManifestModel().setAbstract(isAbstract());
		getManifestModel().setSaver(getManifestSaver());
		getManifestModel().save();
		return result;
	}

	////Manifest Specific code follows here////

	protected String getBundleActivatorFqn() {
		return getBundleActivatorPackage() + "." + getBundleActivatorClass();
	}

	protected String getManifestBundleName() {
		return getSourceFolderName();
	}

	protected Vector getManifestExportServices() {
		// Order of entries: inherited services, then DeviceService, then each tag-code-30 child's
		// service, then this device's own service last. Duplicates are not filtered.
		Vector vector = super.getManifestExportServices();
		vector.addElement("com.ibm.esc.device.service.DeviceService");

		Vector list = getMainElement().getAllChildrenWithTagCode(30);
		for (int i = 0; i < list.size(); i++) {
			String service = (( TagElement ) list.elementAt(i)).getServiceName();
			// Null or empty service names are skipped.
			if ( service != null && service.length() > 0 ) {

				// if the service has NO package, assume the service is in the package.
				//	One of the bundles will have the service.
				if ( service.indexOf(".") == -1 ) {
					// No package on the service, need to figure it out based on packagebase
					String pack = DeviceKitUtilities.getPackageFromClassName(service, getPackageBase());
					// A bare name such as "Lamp" becomes "<package>.Lamp", with the package
					// resolved against the package base.
					service = pack + "." + service;
				}
				vector.addElement(service);
			}
		}

		vector.addElement(getServiceFqn());
	
		return vector;
	}

	protected Vector getManifestImportServices() {
		Vector vector = super.getManifestImportServices();
		// With no transport service element, only the inherited imports are returned.
		if ( getTransportServiceElement() != null ) {
			String service = getTransportServiceElement().getServiceName();
			if ( service != null ) {

				// If the service has no package, assume the service is in the package.
				// One of the bundles has the service.
				if ( service.indexOf(".") == -1 ) {
					String pack = DeviceKitUtilities.getPackageFromClassName(service, getPackageBase());
					service = pack + "." + service;
				}
				vector.addElement(service);
			}
		}
		return vector;
	}
	
	/**
	 * Gets description for the manifest
	 */	
	protected String getManifestDescription() {
		TagElement element = null;
		TagElement mainElement  = getMainElement();
		
		String mainElementDescription = mainElement.getDescription();
		String mainElementId = mainElement.getId();
		String ending = null;

		// For types 0, 1 and 2, get(0) on an empty child list throws, so the matching bundle,
		// managed or factory child must exist.
		switch ( bundleType ) {
		case TYPE_BUNDLE:
				Vector bundles =
					getMainElement().getAllChildrenWithTagCode(66);
					element = (TagElement)bundles.get(0);
					ending = " Bundle";
					break;
		case TYPE_MANAGED_BUNDLE:
			Vector managed =
				getMainElement().getAllChildrenWithTagCode(67);
				element = (TagElement)managed.get(0);
				ending = " Managed";
				break;
		case TYPE_MANAGED_FACTORY_BUNDLE:
			Vector factory =
				getMainElement().getAllChildrenWithTagCode(68);
				element = (TagElement)factory.get(0);
				ending = " Factory";
				break;
		default:
			return super.getManifestDescription();
		}

		// Order of preference: the child's own description, then the main description plus the
		// ending (for example "Lamp" gives "Lamp Managed"), then the id plus the ending. A null id
		// yields "null Managed".
		if ( element != null && element.getDescription() != null ) {
			return element.getDescription();
		}
		else if ( mainElementDescription != null ) {
			return new StringBuffer(mainElementDescription).append(ending).toString();	
		}
		return new StringBuffer(String.valueOf(mainElementId)).append(ending).toString();	
	}	
	
	/**
	 * Only the activator package is exported; inherited export packages are not included.
	 */
	protected Vector getManifestExportPackages(){
		Vector result = new Vector();
		
		String bap = getBundleActivatorPackage();
		result.add(bap);		
	
		return result;
	}
}
