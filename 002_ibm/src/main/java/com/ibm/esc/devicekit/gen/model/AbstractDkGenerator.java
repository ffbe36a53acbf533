package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.manifest.ManifestModel;
import com.ibm.esc.devicekit.gen.metadata.model.CustomInfo;
import com.ibm.esc.devicekit.gen.metadata.model.CustomTypeInformation;
import com.ibm.esc.devicekit.gen.metadata.model.FieldInformation;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.metadata.model.MethodInformation;
import com.ibm.esc.devicekit.gen.model.elements.RootElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.java.save.IJavaSaver;
import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.model.java.JavaModelException;
import com.ibm.esc.gen.save.IFileSaver;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of the generators: one generator makes the Java files of one element of a description
 * (its main class, its service interface, maybe a bundle activator) and the manifest of their
 * bundle. generate() builds the models; save() hands them to the savers set afterwards.
 * <p>
 * Subclasses say which element they generate for (initialize), what goes in the main class
 * (generateSpecificClass) and in the service interface (generateServiceClass).
 */
public abstract class AbstractDkGenerator implements IDkGenerator {
	private DeviceKitTagModel fModel;
	private GeneratedInfo fGeneratedInfo;
	private CustomInfo fCustomInfo;
	private Hashtable fOptions;
	private IJavaSaver fSaver;
	private IFileSaver fManifestSaver;
	private ManifestModel fManifestModel;
	private boolean fGenerateManifest;
	private TagElement fMainElement;
	private String fMainClassName;
	private String fMainPackage;
	private String fPackageBase;

	/** The main class of the generated component. */
	protected JavaFileModel fMainModel;
	/** The service interface of the generated component. */
	protected JavaFileModel fServiceModel;
	/** The bundle activator of the generated bundle. */
	protected JavaFileModel fBundleActivatorModel;

	public AbstractDkGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		this(model, info, new Hashtable());
	}

	public AbstractDkGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable options) {
		fModel = model;
		fGeneratedInfo = info;
		fOptions = options == null ? new Hashtable() : options;
	}

	// ---------------------------------------------------------------- generation

	/**
	 * Builds the models (each generator's generateSpecificClass first finds its element and its
	 * names): the main class, the service interface and, unless the component is
	 * abstract, the bundle activator, then the manifest.
	 */
	protected void generate() throws Exception {
		generateSpecificClass();
		if (doGenerateService()) {
			generateServiceClass();
		}
		if (!isAbstract() && doGenerateBundleActivator()) {
			generateBundleActivatorClass();
		}
		if (doGenerateService()) {
			generateManifest();
		}
	}

	protected abstract void generateSpecificClass() throws Exception;

	protected void generateServiceClass() throws Exception {
	}

	/**
	 * A generator of a bundle overrides this to build its activator.
	 */
	protected void generateBundleActivatorClass() throws Exception {
	}

	/**
	 * Fills the manifest model from the manifest hooks.
	 */
	protected void generateManifest() throws Exception {
		ManifestModel manifest = getManifestModel();
		manifest.setBundleName(getManifestBundleName());
		manifest.setDescription(getManifestDescription());
		manifest.setVersion(getRootElement().getVersion());
		manifest.setVendor(getRootElement().getAttribute("vendor")); //$NON-NLS-1$
		manifest.setCopyright(getRootElement().getAttribute("copyright")); //$NON-NLS-1$
		if (fBundleActivatorModel != null) {
			manifest.setActivator(getBundleActivatorFqn());
		}
		manifest.setCategories(getManifestCategories());
		Vector list = getManifestImportPackages();
		for (int i = 0; i < list.size(); i++) {
			manifest.addImportPackage((String) list.elementAt(i));
		}
		list = getManifestExportPackages();
		for (int i = 0; i < list.size(); i++) {
			manifest.addExportPackage((String) list.elementAt(i));
		}
		list = getManifestImportServices();
		for (int i = 0; i < list.size(); i++) {
			manifest.addImportService((String) list.elementAt(i));
		}
		list = getManifestExportServices();
		for (int i = 0; i < list.size(); i++) {
			manifest.addExportService((String) list.elementAt(i));
		}
	}

	/**
	 * The fields of the bundle activator: its CLASS_NAME.
	 */
	protected void codeBAFields(IType type) {
		codeField(type, "CLASS_NAME", "String", IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL, "The name of this class.", DeviceKitUtilities.quote(getBundleActivatorFqn())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected void codeBAMethods(IType type) {
	}

	/**
	 * Puts the custom fields and methods kept from the earlier main class back into the new one.
	 */
	protected void generateCustomMainItems() {
		if (fMainModel != null) {
			addCustomItems(fMainModel);
		}
	}

	protected void generateCustomBundleActivatorItems() {
		if (fBundleActivatorModel != null) {
			addCustomItems(fBundleActivatorModel);
		}
	}

	private void addCustomItems(JavaFileModel model) {
		if (fCustomInfo == null || model.getType() == null) {
			return;
		}
		CustomTypeInformation info = fCustomInfo.getTypeInformation(model.getPackage(), model.getName());
		if (info == null) {
			return;
		}
		IType type = model.getType();
		FieldInformation[] fields = info.getFields();
		for (int i = 0; i < fields.length; i++) {
			type.addExtraField(fields[i].getKey(), String.valueOf(fields[i].getData()));
		}
		MethodInformation[] methods = info.getMethods();
		for (int i = 0; i < methods.length; i++) {
			type.addExtraMethod(methods[i].getKey(), String.valueOf(methods[i].getData()));
		}
	}

	/**
	 * Saves the main class, the service interface, the bundle activator and the manifest;
	 * returns what the Java saver returned for each file.
	 */
	protected Vector save() throws Exception {
		Vector result = new Vector();
		JavaFileModel[] models = new JavaFileModel[] {fMainModel, fServiceModel, fBundleActivatorModel};
		for (int i = 0; i < models.length; i++) {
			if (models[i] != null) {
				models[i].setSaver(getSaver());
				models[i].setSortOrder(3L);
				Object saved = models[i].save();
				if (saved != null) {
					result.addElement(saved);
				}
			}
		}
		if (doGenerateService()) {
			getManifestModel().setAbstract(isAbstract());
			getManifestModel().setSaver(getManifestSaver());
			getManifestModel().save();
		}
		return result;
	}

	protected boolean doGenerateService() {
		return true;
	}

	protected boolean doGenerateBundleActivator() {
		return true;
	}

	public boolean isAbstract() {
		return fMainElement != null && fMainElement.isAbstract();
	}

	// ---------------------------------------------------------------- Java code helpers

	protected IType createClass(JavaFileModel model, String pack, String name) throws JavaModelException {
		return model.createClass(pack, name);
	}

	protected IType createInterface(JavaFileModel model, String pack, String name) throws JavaModelException {
		return model.createInterface(pack, name);
	}

	protected IMethod codeMethod(IType type, String name, String comment, String returnType, long identifiers, String contents) {
		return codeMethod(type, name, new String[] {comment}, returnType, identifiers, contents, null, null);
	}

	protected IMethod codeMethod(IType type, String name, String comment, String returnType, long identifiers, String contents, KeyValuePair[] parameters, String[] exceptions) {
		return codeMethod(type, name, new String[] {comment}, returnType, identifiers, contents, parameters, exceptions);
	}

	/**
	 * Adds a method; each parameter is a pair of its type (key) and its name (value). A method
	 * named like its type is a constructor and has no return type.
	 */
	protected IMethod codeMethod(IType type, String name, String[] comment, String returnType, long identifiers, String contents, KeyValuePair[] parameters, String[] exceptions) {
		IMethod method = type.createMethod(name);
		method.setComment(comment);
		method.setIdentifiers(identifiers);
		if (returnType != null) {
			method.setReturnType(returnType);
		}
		if (parameters != null) {
			for (int i = 0; i < parameters.length; i++) {
				method.addParameter(parameters[i].getKey(), parameters[i].getValue());
			}
		}
		if (exceptions != null) {
			for (int i = 0; i < exceptions.length; i++) {
				method.addThrownException(exceptions[i]);
			}
		}
		method.setContents(contents);
		return method;
	}

	/**
	 * Adds a field; the value is its initializer's Java source (null for none).
	 */
	protected void codeField(IType type, String name, String fieldType, long identifiers, String comment, String value) {
		type.createField(new String[] {comment}, identifiers, fieldType, name, value);
	}

	// ---------------------------------------------------------------- names

	public DeviceKitTagModel getTagModel() {
		return fModel;
	}

	public RootElement getRootElement() {
		return fModel.getRoot();
	}

	public GeneratedInfo getGeneratedInfo() {
		return fGeneratedInfo;
	}

	public CustomInfo getCustomInfo() {
		return fCustomInfo;
	}

	public void setCustomInfo(CustomInfo info) {
		fCustomInfo = info;
	}

	public Hashtable getOptions() {
		return fOptions;
	}

	public TagElement getMainElement() {
		return fMainElement;
	}

	protected void setMainTagElement(TagElement element) {
		fMainElement = element;
	}

	public String getMainClassName() {
		return fMainClassName;
	}

	protected void setMainClassName(String name) {
		fMainClassName = name;
	}

	public String getMainPackage() {
		return fMainPackage;
	}

	protected void setMainPackage(String pack) {
		fMainPackage = pack;
	}

	public String getMainFqn() {
		return getMainPackage() + '.' + getMainClassName();
	}

	public String getPackageBase() {
		return fPackageBase;
	}

	protected void setPackageBase(String base) {
		fPackageBase = base;
	}

	/**
	 * The class named after the main element of the description: the transport, device or test
	 * the generated files belong to.
	 */
	protected String getElementClassName() {
		TagElement element = getMainElement();
		String name = element == null ? null : DeviceKitUtilities.getClassNameFromTagElement(element);
		return name == null ? getMainClassName() : name;
	}

	/**
	 * The service interface of the main element, e.g. "SampleTransportService"; the test
	 * programs, simulations and testcases of a test share the test's service.
	 */
	public String getServiceClass() {
		return getElementClassName() + "Service"; //$NON-NLS-1$
	}

	public String getServicePackage() {
		return getPackageFor(getElementClassName()) + ".service"; //$NON-NLS-1$
	}

	public String getServiceFqn() {
		return getServicePackage() + '.' + getServiceClass();
	}

	/**
	 * The folder the component's files go to: its main class's name.
	 */
	public String getSourceFolderName() {
		return getMainClassName();
	}

	public JavaFileModel getMainModel() {
		return fMainModel;
	}

	// ---------------------------------------------------------------- savers

	public void setSaver(IJavaSaver saver) {
		fSaver = saver;
	}

	public IJavaSaver getSaver() {
		return fSaver;
	}

	public void setManifestSaver(IFileSaver saver) {
		fManifestSaver = saver;
	}

	public IFileSaver getManifestSaver() {
		return fManifestSaver;
	}

	public void setGenerateManifest(boolean generate) {
		fGenerateManifest = generate;
	}

	public boolean doGenerateManifest() {
		return fGenerateManifest;
	}

	public ManifestModel getManifestModel() {
		if (fManifestModel == null) {
			fManifestModel = new ManifestModel();
		}
		return fManifestModel;
	}

	// ---------------------------------------------------------------- comments

	/**
	 * The comment at the top of each generated file.
	 */
	protected String getCopyright() {
		String copyright = getRootElement().getAttribute("copyright"); //$NON-NLS-1$
		if (copyright == null) {
			copyright = "Copyright (c) " + Calendar.getInstance().get(Calendar.YEAR); //$NON-NLS-1$
		}
		return copyright;
	}

	protected String getCommonClassComment() {
		String description = getMainElement() == null ? null : getMainElement().getDescription();
		StringBuffer buffer = new StringBuffer();
		if (description != null) {
			buffer.append(description).append("\n\n"); //$NON-NLS-1$
		}
		buffer.append("Generated from the device description; id: "); //$NON-NLS-1$
		buffer.append(getMainElement() == null ? getMainClassName() : getMainElement().getId());
		return buffer.toString();
	}

	protected String getMainClassComment() {
		return getCommonClassComment();
	}

	protected String getServiceClassComment() {
		return "The service of the " + getMainClassName() + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String getBundleActivatorComment() {
		return "The bundle activator of the " + getMainClassName() + "."; //$NON-NLS-1$ //$NON-NLS-2$
	}

	// ---------------------------------------------------------------- bundle and manifest

	protected String getBundleActivatorPackage() {
		return getMainPackage() + ".bundle"; //$NON-NLS-1$
	}

	protected String getBundleActivatorClass() {
		return getMainClassName() + "Bundle"; //$NON-NLS-1$
	}

	protected String getBundleActivatorFqn() {
		return getBundleActivatorPackage() + '.' + getBundleActivatorClass();
	}

	protected String getBASuperClass() {
		return null;
	}

	/**
	 * The start of the bundle activator's createProperties: the service's pid, description,
	 * vendor, driver id and device category.
	 */
	protected StringBuffer getBACreatePropertiesStart() {
		StringBuffer contents = new StringBuffer(512);
		contents.append("Hashtable properties = super.createProperties();\n"); //$NON-NLS-1$
		contents.append("properties.put(\"service.pid\", ").append(DeviceKitUtilities.quote(getServiceFqn())).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		contents.append("properties.put(\"service.description\", ").append(DeviceKitUtilities.quote(String.valueOf(getManifestDescription()))).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		contents.append("properties.put(\"service.vendor\", ").append(DeviceKitUtilities.quote(getProvider())).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		contents.append("properties.put(\"DRIVER_ID\", ").append(DeviceKitUtilities.quote(getMainClassName())).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		contents.append("properties.put(\"DEVICE_CATEGORY\", DEVICE_CATEGORY);\n"); //$NON-NLS-1$
		return contents;
	}

	protected String getManifestBundleName() {
		return getSourceFolderName();
	}

	protected String getManifestDescription() {
		TagElement element = getMainElement();
		if (element == null) {
			return getMainClassName();
		}
		return element.getDescription() != null ? element.getDescription() : element.getId();
	}

	protected String[] getManifestCategories() {
		return new String[0];
	}

	/**
	 * The packages of the generated files' imports that are not java's nor their own.
	 */
	protected Vector getManifestImportPackages() {
		Vector result = new Vector();
		JavaFileModel[] models = new JavaFileModel[] {fMainModel, fServiceModel, fBundleActivatorModel};
		for (int i = 0; i < models.length; i++) {
			if (models[i] == null) {
				continue;
			}
			String[] imports = models[i].getImports();
			for (int j = 0; j < imports.length; j++) {
				int index = imports[j].lastIndexOf('.');
				if (index <= 0) {
					continue;
				}
				String pack = imports[j].substring(0, index);
				if (!pack.startsWith("java.") && !result.contains(pack) && !getManifestExportPackages().contains(pack)) { //$NON-NLS-1$
					result.addElement(pack);
				}
			}
		}
		return result;
	}

	protected Vector getManifestExportPackages() {
		Vector result = new Vector();
		if (fMainModel != null) {
			result.addElement(getMainPackage());
		}
		if (fServiceModel != null) {
			result.addElement(getServicePackage());
		}
		return result;
	}

	protected Vector getManifestImportServices() {
		return new Vector();
	}

	protected Vector getManifestExportServices() {
		return new Vector();
	}

	/**
	 * The provider of the generated bundles: the description's provider (or vendor) attribute.
	 */
	public String getProvider() {
		String provider = getRootElement().getAttribute("provider"); //$NON-NLS-1$
		if (provider == null) {
			provider = getRootElement().getAttribute("vendor"); //$NON-NLS-1$
		}
		return provider == null ? "" : provider; //$NON-NLS-1$
	}

	/**
	 * Java source of a byte array, e.g. "new byte[] {(byte) 0x01, (byte) 0xff}".
	 */
	protected String getBytesSource(byte[] bytes) {
		StringBuffer buffer = new StringBuffer(16 + bytes.length * 12);
		buffer.append("new byte[] {"); //$NON-NLS-1$
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0) {
				buffer.append(", "); //$NON-NLS-1$
			}
			String hex = Integer.toHexString(bytes[i] & 0xff);
			buffer.append("(byte) 0x").append(hex.length() == 1 ? "0" + hex : hex); //$NON-NLS-1$ //$NON-NLS-2$
		}
		buffer.append('}');
		return buffer.toString();
	}

	/**
	 * The name of the getter the transport offers for one of its messages, e.g. "getPingMessage"
	 * for a message with the id "ping".
	 */
	public static String getMessageGetterName(TagElement message) {
		String name = message.getId();
		name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		if (!name.endsWith("Message")) { //$NON-NLS-1$
			name = name + "Message"; //$NON-NLS-1$
		}
		return "get" + name; //$NON-NLS-1$
	}

	/**
	 * The package a class of the description belongs to, e.g. "com.ibm.esc.sample.transport"
	 * for "SampleTransport".
	 */
	protected String getPackageFor(String className) {
		return DeviceKitUtilities.getPackageFromClassName(className, getPackageBase());
	}
}
