/*
 * Generates an agent class and its factory bundle activator from the device-kit tag model.
 * generateSpecificClass runs initialize, which finds the agent element with tag 2001 and derives
 * the class name, packages and an optional model from a tag-2003 child. It then builds the agent
 * type and codes a constructor and createModel. generateBundleActivatorClass builds a
 * <Main>Factory activator in the .factory subpackage with a configurationAdvisor field and five
 * methods whose bodies are assembled as source strings. While those bodies are built, imports are
 * added to agentModel and fBundleActivatorModel, so those models must exist first. generate then
 * appends the metadata files.
 */
package com.ibm.agent.gen.model;

import com.ibm.agent.gen.model.elements.AgentElement;
import com.ibm.agent.gen.model.elements.AgentModelElement;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.Hashtable;
import java.util.Vector;

public class AgentGenerator extends AbstractAgentGenerator {
	/**
	 * Set by initialize and returned directly by getAgentElement from then on.
	 */
	private AgentElement agentElement;
	private AgentModelElement agentModelElement;
	/**
	 * The agent class file model is created in createAgentType. The constructor, createModel and
	 * getCreateModelMethodContents add imports to it, so they must run after it exists, and save
	 * writes it out.
	 */
	private JavaFileModel agentModel;
	/**
	 * Stays null when the agent element has no tag-2003 child. In that case createModel returns
	 * null and no model package is exported.
	 */
	private String modelName;
	private String modelPackage;

public AgentGenerator(DeviceKitTagModel model, GeneratedInfo info) {
	super(model, info);
	otherManifestFiles = new Hashtable();
}
public AgentGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable options) {
	super(model, info, options);
}
/**
 * Declares the package-protected field configurationAdvisor, typed by the simple class name with
 * its import added. The generated createExportedServices and destroyExportedServices bodies refer
 * to this field by that exact name.
 */
protected void codeBAConfigurationAdvisorField(IType type) {
	String fieldType = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.FactoryConfigurationAdvisor"); //$NON-NLS-1$
	fBundleActivatorModel.addImport("com.ibm.witt.robe.edge.configuration.service.FactoryConfigurationAdvisor"); //$NON-NLS-1$
	String header = getBAConfigurationAdvisorFieldComment();
	codeField(type, "configurationAdvisor", fieldType, IdentifierConstants.PACKAGE_PROTECTED, header, null); //$NON-NLS-1$
}
private void codeBACreateAdvisorMethod(IType type) {
	String returnType = DeviceKitUtilities.stripPackage("com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor"); //$NON-NLS-1$
	fBundleActivatorModel.addImport("com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor"); //$NON-NLS-1$
	long identifiers = IdentifierConstants.PROTECTED;
	String contents = getBACreateAdvisorMethodContents();
	String comment = getBACreateAdvisorMethodComment();
	codeMethod(type, "createAdvisor", comment, returnType, identifiers, contents); //$NON-NLS-1$
}
private void codeBACreateExportedServicesMethod(IType type) {
	String returnType = "void"; //$NON-NLS-1$
	long identifiers = IdentifierConstants.PROTECTED;
	String contents = getBACreateExportedServicesMethodContents();
	String comment = getBACreateExportedServicesMethodComment();
	codeMethod(type, "createExportedServices", comment, returnType, identifiers, contents); //$NON-NLS-1$
}
private void codeBADestroyExportedServicesMethod(IType type) {
	String returnType = "void"; //$NON-NLS-1$
	long identifiers = IdentifierConstants.PROTECTED;
	String contents = getBADestroyExportedServicesMethodContents();
	String comment = getBADestroyExportedServicesMethodComment();
	codeMethod(type, "destroyExportedServices", comment, returnType, identifiers, contents); //$NON-NLS-1$
}
@Override
protected void codeBAFields(IType type) {
	codeBAConfigurationAdvisorField(type);
	super.codeBAFields(type);
}
private void codeBAgetEdgeConfigurationServiceMethod(IType type) {
	String returnType = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	fBundleActivatorModel.addImport("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	long identifiers = IdentifierConstants.PROTECTED;
	String contents = getBAGetEdgeConfigurationServiceMethodContents();
	String comment = getBAGetEdgeConfigurationServiceMethodComment();
	codeMethod(type, "getEdgeConfigurationService", comment, returnType, identifiers, contents); //$NON-NLS-1$
}
private void codeBAGetImportedServiceNamesMethod(IType type) {
	String returnType = "String[]"; //$NON-NLS-1$
	long identifiers = IdentifierConstants.PROTECTED;
	String contents = getBAGetImportedServiceNamesMethodContents();
	String comment = getBAGetImportedServiceNamesMethodComment();
	codeMethod(type, "getImportedServiceNames", comment, returnType, identifiers, contents); //$NON-NLS-1$
}
@Override
protected void codeBAMethods(IType type) {
	codeBACreateAdvisorMethod(type);
	codeBACreateExportedServicesMethod(type);
	codeBADestroyExportedServicesMethod(type);
	codeBAgetEdgeConfigurationServiceMethod(type);
	codeBAGetImportedServiceNamesMethod(type);
}
protected void codeConstructors(IType type) {
	codeOneArgConstructor(type);
}
protected void codeCreateModelMethod(IType type) {
	// The generated createModel declares the simple name IRfidReader as its return type and takes
	// a Dictionary named properties. Both types are imported into the agent file.
	String returnType = DkUtilities.stripPackage("com.ibm.kimono.abstractreader.IRfidReader"); //$NON-NLS-1$
	agentModel.addImport("com.ibm.kimono.abstractreader.IRfidReader"); //$NON-NLS-1$
	String comment = "Creates the model."; //$NON-NLS-1$
	long identifiers = IdentifierConstants.PUBLIC;
	String contents = getCreateModelMethodContents();
	KeyValuePair[] args = new KeyValuePair[] { new KeyValuePair(DkUtilities.stripPackage("java.util.Dictionary"), "properties") }; //$NON-NLS-1$ //$NON-NLS-2$
	agentModel.addImport("java.util.Dictionary"); //$NON-NLS-1$
	codeMethod(type, "createModel", comment, returnType, identifiers, contents, args, null); //$NON-NLS-1$
}
protected void codeMethods(IType type) {
	codeConstructors(type);
	codeCreateModelMethod(type);

}
protected void codeOneArgConstructor(IType type) {
	// The generated method is named after the main class and has a null return type. Its body only
	// forwards properties to the superclass constructor.
	String methodName = getMainClassName();
	String returnType = null;
	String comment = "Agent " + methodName + "."; //$NON-NLS-1$ //$NON-NLS-2$
	long identifiers = IdentifierConstants.PUBLIC;
	String contents = "super(properties);\n"; //$NON-NLS-1$
	KeyValuePair[] args = new KeyValuePair[] { new KeyValuePair(DkUtilities.stripPackage("java.util.Dictionary"), "properties") }; //$NON-NLS-1$ //$NON-NLS-2$
	agentModel.addImport("java.util.Dictionary"); //$NON-NLS-1$

	codeMethod(type, methodName, comment, returnType, identifiers, contents, args, null);
}
/**
 * Creates the <code>IType</code> for the agent class.
 */
protected IType createAgentType() throws Exception {
	// Relies on initialize having run, because it reads the main package, the class name and
	// agentElement.
	String agentPackage = getMainPackage();
	String agentName = getMainClassName();
	agentModel = new JavaFileModel(agentName);
	agentModel.setComment(getCopyright());
	agentModel.setPackage(agentPackage);
	agentModel.addImport(getServiceFqn());
	IType agentType = createClass(agentModel, agentPackage, agentName);
	agentType.setIdentifiers(IdentifierConstants.PUBLIC);
	agentType.setComment(getMainClassComment());

	// Set the super class
	String superClass = agentElement.getSuperClass();
	// The full superclass name is imported, and only the stripped simple name goes into the
	// extends clause.
	agentModel.addImport(superClass);
	superClass = DeviceKitUtilities.stripPackage(superClass);
	agentType.setSuperClass(superClass);

	// The agent type always implements the service interface plus whatever
	// getImplementedInterfaces lists, which is none in this class. Each extra interface is
	// imported by its full name and referenced by its simple name.
	agentType.addSuperInterface(getServiceClass());

	String[] interfaces = getImplementedInterfaces();
	for (int i = 0; i < interfaces.length; i++) {
		agentType.addSuperInterface(DkUtilities.stripPackage(interfaces[i]));
		agentModel.addImport(interfaces[i]);
	}
	agentModel.addImport(getServiceFqn());
	return agentType;
}
private IType createBundleActivatorType() throws Exception {
	// For example, main class Scanner in package a.b gives a.b.factory.ScannerFactory, which
	// extends ManagedServiceFactoryBundleActivator.
	String baName = getBundleActivatorClass();
	String baPackage = getBundleActivatorPackage();
	fBundleActivatorModel = new JavaFileModel(baName);
	fBundleActivatorModel.setComment(getCopyright());
	fBundleActivatorModel.setPackage(baPackage);

	IType baType = createClass(fBundleActivatorModel, baPackage, baName);
	String superClass = getBASuperClass();
	baType.setSuperClass(DeviceKitUtilities.stripPackage(superClass));
	fBundleActivatorModel.addImport(superClass);
	String comment = getBundleActivatorComment();
	baType.setComment(comment);

	return baType;
}

protected void generateBundleActivatorClass() throws Exception {
	// The type must be created first, because it assigns fBundleActivatorModel, which the field
	// and method coders add imports to.
	IType baType = createBundleActivatorType();
	codeBAFields(baType);
	codeBAMethods(baType);

	generateCustomBundleActivatorItems();
}
@Override
protected void generateSpecificClass() throws Exception {
	// initialize must come first, because createAgentType and codeMethods read agentElement, the
	// names and the model fields it sets.
	initialize();
	IType agentType = createAgentType();
	codeMethods(agentType);

	generateCustomMainItems();
}
protected AgentElement getAgentElement() {
	// Before initialize runs, this falls through to a scan of the root element's children.
	if (agentElement != null) {
		return agentElement;
	}
	return getAgentElement(getRootElement());
}
protected AgentElement getAgentElement(TagElement element) {
	// Only direct children are examined. The first child with tag code 2001 is returned, and the
	// result is null when none matches.
	Vector children = element.getChildren();
	for (int i = 0; i < children.size(); i++) {
		// 2001 is the agent tag code
		if (2001 == ((TagElement) children.elementAt(i)).getTagCode()) {
			return (AgentElement) children.elementAt(i);
		}
	}
	return null;
}
private String getBAConfigurationAdvisorFieldComment() {
	StringBuffer result = new StringBuffer(64);
	String type = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.FactoryConfigurationAdvisor"); //$NON-NLS-1$
	result.append("Define the configuration advisor (");
	result.append(type);
	result.append(") field.\n");
	return result.toString();
}
private String getBACreateAdvisorMethodComment() {
	String type = DeviceKitUtilities.stripPackage("com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor"); //$NON-NLS-1$
	StringBuffer result = new StringBuffer(64);
	result.append("Create advisor and return the ");
	result.append(type);
	result.append(" result.\n");
	result.append("@return\tResults of the create advisor (<code>");
	result.append(type);
	result.append("</code>) value.\n");

	return result.toString();
}
private String getBACreateAdvisorMethodContents() {
	// For main class Scanner this yields "return new ScannerCreationAdvisor();" and imports the
	// advisor's full name into the activator.
	StringBuffer result = new StringBuffer(64);
	result.append("return new ");
	result.append(getCreationAdvisorClass());
	fBundleActivatorModel.addImport(getCreationAdvisorFqn());
	result.append("();\n");
	return result.toString();
}
private String getBACreateExportedServicesMethodComment() {
	StringBuffer result = new StringBuffer(64);
	result.append("Create exported services.\n");
	result.append("@see\t\t#destroyExportedServices()");
	return result.toString();
}
private String getBACreateExportedServicesMethodContents() {
	// The generated body fetches the edge configuration service, creates the configuration advisor
	// into the field and registers it. It calls the superclass createExportedServices last.
	StringBuffer result = new StringBuffer(128);
	String type = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	result.append(type);
	result.append(" edgeConfiguration = getEdgeConfigurationService();\n"); //$NON-NLS-1$
	result.append("configurationAdvisor = new ");
	result.append(getConfigurationAdvisorClass());
	fBundleActivatorModel.addImport(getConfigurationAdvisorFqn());
	result.append("();\n");
	result.append("edgeConfiguration.registerFactory(configurationAdvisor);\n"); //$NON-NLS-1$
	result.append("super.createExportedServices();\n"); //$NON-NLS-1$
	return result.toString();
}
private String getBADestroyExportedServicesMethodComment() {
	StringBuffer result = new StringBuffer(64);
	result.append("Destroy exported services.\n");
	result.append("@see\t\t#createExportedServices()");
	return result.toString();
}
private String getBADestroyExportedServicesMethodContents() {
	// Mirrors createExportedServices: it unregisters the same configurationAdvisor field, then
	// calls the superclass destroyExportedServices.
	StringBuffer result = new StringBuffer(128);
	String type = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	result.append(type);
	result.append(" edgeConfiguration = getEdgeConfigurationService();\n"); //$NON-NLS-1$
	result.append("edgeConfiguration.unregisterFactory(configurationAdvisor);\n"); //$NON-NLS-1$
	result.append("super.destroyExportedServices();\n"); //$NON-NLS-1$
	return result.toString();
}
private String getBAGetEdgeConfigurationServiceMethodComment() {
	StringBuffer result = new StringBuffer(64);
	result.append("Gets the edge configuration service value.\n");
	String type = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	result.append("@return\tThe edge configuration service (<code>");
	result.append(type);
	result.append("</code>) value.\n");
	return result.toString();
}
private String getBAGetEdgeConfigurationServiceMethodContents() {
	// Produces "return (EdgeConfigurationService)
	// getImportedService(EdgeConfigurationService.SERVICE_NAME);", a cast of the imported service
	// looked up by its name constant.
	String type = DkUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	StringBuffer result = new StringBuffer(64);
	result.append("return (");
	result.append(type);
	result.append(") ");
	result.append("getImportedService");
	result.append('(');
	result.append(type);
	result.append(".SERVICE_NAME);\n");
	return result.toString();
}
private String getBAGetImportedServiceNamesMethodComment() {
	StringBuffer result = new StringBuffer(64);
	result.append("Gets the imported service names (String[]) value.\n");
	result.append("@return\tThe imported service names (<code>String[]</code>) value.\n");
	return result.toString();
}
private String getBAGetImportedServiceNamesMethodContents() {
	// Declares the single imported service name, the same constant that
	// getEdgeConfigurationService looks up.
	StringBuffer result = new StringBuffer(64);
	result.append("return new String[] { ");
	String type = DeviceKitUtilities.stripPackage("com.ibm.witt.robe.edge.configuration.service.EdgeConfigurationService"); //$NON-NLS-1$
	result.append(type);
	result.append(".SERVICE_NAME");
	result.append(" };\n");
	return result.toString();
}
protected String getBASuperClass() {
	return "com.ibm.esc.oaf.base.framework.ManagedServiceFactoryBundleActivator"; //$NON-NLS-1$
}
protected String getBundleActivatorClass() {
	// For main class Scanner the activator class is ScannerFactory.
	String className = getMainClassName();
	return className + "Factory"; //$NON-NLS-1$
}
protected String getBundleActivatorFqn() {
	StringBuffer result = new StringBuffer(64);
	String handlerPackage = getBundleActivatorPackage();
	result.append(handlerPackage);
	result.append('.');
	result.append(getBundleActivatorClass());
	return result.toString();
}
protected String getBundleActivatorPackage() {
	// The activator, configuration advisor and creation advisor all live in <mainPackage>.factory.
	String mainPackage = getMainPackage();
	return mainPackage + ".factory"; //$NON-NLS-1$
}
protected String getConfigurationAdvisorClass() {
	String mainClass = getMainClassName();
	return mainClass + "ConfigurationAdvisor"; //$NON-NLS-1$
}
protected String getConfigurationAdvisorFqn() {
	StringBuffer result = new StringBuffer(64);
	String advisorPackage = getConfigurationAdvisorPackage();
	result.append(advisorPackage);
	result.append('.');
	result.append(getConfigurationAdvisorClass());
	return result.toString();
}
protected String getConfigurationAdvisorPackage() {
	return getBundleActivatorPackage();
}
protected String getConstantsPackage() {
	return getMainPackage() + '.' + "constants"; //$NON-NLS-1$
}
protected String getCreateModelMethodContents() {
	StringBuffer result = new StringBuffer(64);
	result.append("// TODO Auto-generated method stub\n"); //$NON-NLS-1$
	result.append("return ");
	if (getModelName() != null) {
		result.append("new ");
		result.append(getModelName());
		result.append("(");
		result.append("properties");
		result.append(")");
		agentModel.addImport(getModelFqn());
	}
	else {
		result.append("null");
	}
	result.append(";\n");
	return result.toString();
}
protected String getCreationAdvisorClass() {
	String mainClass = getMainClassName();
	return mainClass + "CreationAdvisor"; //$NON-NLS-1$
}
protected String getCreationAdvisorFqn() {
	StringBuffer result = new StringBuffer(64);
	String advisorPackage = getCreationAdvisorPackage();
	result.append(advisorPackage);
	result.append('.');
	result.append(getCreationAdvisorClass());
	return result.toString();
}
protected String getCreationAdvisorPackage() {
	return getBundleActivatorPackage();
}
@Override
protected String[] getImplementedInterfaces() {
	return new String[0];
}
@Override
protected String getMainClassComment() {
	// Appends a period when the trimmed description lacks one, then a blank line and the common
	// class comment. For example, "Reads tags" becomes "Reads tags.\n\n " followed by the common
	// text. With no description, only the common text is used.
	StringBuffer result = new StringBuffer(64);
	String desc = getMainElement().getDescription();
	if (desc != null) {
		result.append(desc);
		if (!desc.trim().endsWith(".")) {
			result.append('.');
		}
		result.append("\n\n "); //$NON-NLS-1$
	}
	result.append(getCommonClassComment());
	return result.toString();
}
public JavaFileModel getMainModel() {
	return agentModel;
}
@Override
protected String getManifestBundleName() {
	return super.getManifestBundleName();
}
@Override
protected Vector getManifestExportPackages() {
	// Adds the main, service and constants packages, plus the model package when one exists, to
	// the vector returned by the superclass.
	Vector result = super.getManifestExportPackages();
	result.add(getMainPackage());
	result.add(getServicePackage());
	result.add(getConstantsPackage());
	String modelPackage = getModelPackage();
	if (modelPackage != null) {
		result.add(modelPackage);
	}
	return result;
}
protected String getModelFqn() {
	// Returns null unless both the name and the package are set. initialize sets them together.
	String modelPackage = getModelPackage();
	String modelName = getModelName();
	if (modelName != null && modelPackage != null) {
		StringBuffer result = new StringBuffer(64);
		result.append(modelPackage);
		result.append('.');
		result.append(modelName);
		return result.toString();
	}
	return null;
}
protected String getModelName() {
	return modelName;
}
protected String getModelPackage() {
	return modelPackage;
}
protected void initialize() {
	// Order matters here: the agent element sets the main tag and class name, the package base
	// comes from the root's packagebase attribute, and the main package is derived from both.
	agentElement = getAgentElement();
	setMainTagElement(agentElement);
	String className = DeviceKitUtilities.getClassNameFromTagElement(agentElement);
	setMainClassName(className);
	setPackageBase(getRootElement().getAttribute("packagebase")); //$NON-NLS-1$
	setMainPackage(DeviceKitUtilities.getPackageFromClassName(className, getPackageBase()));

	// 2003 is the agent model tag code
	Vector agentModelElements = agentElement.getAllChildrenWithTagCode(2003);
	if (agentModelElements.size() > 0) {
		agentModelElement = (AgentModelElement) agentModelElements.get(0);

		setModelName(agentModelElement.getId());
		String modelPackage = DeviceKitUtilities.getPackageFromClassName(getModelName(), getPackageBase());
		setModelPackage(modelPackage);
	}

}
public Vector save() throws Exception {
	// The superclass files are saved first, then the agent model with the same saver. A non-null
	// agent result is placed ahead of the superclass results when the two are merged.
	Vector superResult = super.save();

	Vector result = new Vector();

	agentModel.setSaver(getSaver());
	Object objAgentSaver = agentModel.save();
	if (objAgentSaver != null) {
		result.addElement(objAgentSaver);
	}
	return DeviceKitUtilities.mergeVectors(result, superResult);
}
protected void setModelName(String modelName) {
	this.modelName = modelName;
}
protected void setModelPackage(String modelPackage) {
	this.modelPackage = modelPackage;
}
@Override
protected String getBundleActivatorComment() {
	StringBuffer result = new StringBuffer(64);
	// Uses the same description handling as getMainClassComment, then a sentence naming the agent,
	// then the common class comment.
	String desc = getMainElement().getDescription();
	if (desc != null) {
		result.append(desc);
		if (!desc.trim().endsWith(".")) {
			result.append('.');
		}
		result.append("\n\n "); //$NON-NLS-1$
	}
	result.append("<p>The agent bundle activator class creates and registers the ");
	result.append(getMainClassName());
	result.append(" agent.\n");
	result.append(getCommonClassComment());
	return result.toString();

}
@Override
public void generate() throws Exception {
	// The metadata streams are built only after the whole superclass generation has finished.
	super.generate();
	generateOtherFiles();
}
}
