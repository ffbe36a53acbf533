/*
 * Generates the Java source of an OSGi bundle activator class that extends BaseBundleActivator,
 * driven by the flags and manifest of an IBundleActivatorModel. code() builds a JavaFileModel and
 * the activator type, then generate() runs one code* step per feature; each step checks its own
 * model flag and, when set, creates an overriding method whose body is text. Service names come
 * from the manifest's Import-Service and Export-Service attributes, and workspace types are looked
 * up so generated code can refer to a SERVICE_NAME constant, which may be added to a writable type
 * in the same project. code() must run before save(), because save() uses the JavaFileModel that
 * code() stores.
 */
package com.ibm.esc.oaf.plugin.activator.generator;

import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.save.java.eclipse.DeviceKitSourceFolderSaver;
import com.ibm.esc.oaf.plugin.activator.internal.EclipseTypeFinder;
import com.ibm.esc.oaf.plugin.activator.internal.EclipseTypeModifier;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.ManifestUtility;
import com.ibm.esc.oaf.plugin.activator.util.OafUtility;

import java.util.jar.Manifest;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

public class BundleActivatorGenerator {
	
	private String [] typeComment;
	/**
	 * Header comment lines for the generated file; applied whenever non-null, whatever
	 * doGenerateComment says.
	 */
	private String [] fileComment;
	
	private boolean doGenerateComment = false;
	/**
	 * Target compilation unit; its Java project decides both where the file is saved and which
	 * workspace types count as project-local.
	 */
	private ICompilationUnit cu;
	/**
	 * Set by code() and cleared to null when generation fails; the code* steps call addImport on
	 * this field, so it must be set before generate() runs.
	 */
	private JavaFileModel javaModel;
	private IBundleActivatorModel model;
	
	
	/**
	 * Only stores its arguments; no generation happens until code() or codeAndSave() is called.
	 */
	public BundleActivatorGenerator(IBundleActivatorModel model, ICompilationUnit cu) {
		setModel(model);
		this.cu = cu;
	}
	
	/**
	 * Inserts public static final String SERVICE_NAME = Simple.class.getName(); into the workspace
	 * type named by fqn, where Simple is the name returned by OafUtility.stripPackage. A
	 * JavaModelException is swallowed, so callers must re-check with hasServiceName to learn
	 * whether the field now exists.
	 */
	protected void addServiceNameField(String fqn) {
		EclipseTypeFinder finder;
		IType type;
		EclipseTypeModifier cm;
		try {
			finder = new EclipseTypeFinder();
			type = finder.findTypeInWorkspace(fqn);
			cm = new EclipseTypeModifier(type);
			String ids = "public static final";
			String fType = "String";
			String value = OafUtility.stripPackage(fqn) + ".class.getName()";
			cm.addField("SERVICE_NAME", fType, value, null, ids);			
		} catch (JavaModelException e) {
			// The service name field is simply not added.
		}
	}
	
	/**
	 * Any exception during setup or generation is caught, printed and turns into a null javaModel,
	 * which is how codeAndSave() detects failure.
	 */
	public void code() {
		String name;
		try {
			IJavaProject javaProject = cu.getJavaProject();
			
			IBundleActivatorModel model = getModel();
			DeviceKitSourceFolderSaver saver = new DeviceKitSourceFolderSaver(javaProject.getProject(), model.getSourceFolder());
			int sort = 1;			
			name = model.getName();
			String pack = model.getPackage();
			
			// setJavaModel must come before generate(), since the steps add imports through the
			// field rather than through this local.
			JavaFileModel javaModel = new JavaFileModel(name, saver, pack, sort);
			setJavaModel(javaModel);
			
			String [] fileComment = getFileComment();
			if (fileComment != null) {
				javaModel.setComment(fileComment);
			}
			
			// The activator type is created in the model's package with the model's name, so the
			// saved file is named after the class.
			com.ibm.esc.gen.model.java.IType activator = javaModel.createClass(pack, name);
			activator.setSuperClass("BaseBundleActivator");
			javaModel.addImport("com.ibm.esc.oaf.base.framework.BaseBundleActivator");
			
			if(isDoGenerateComment()) {	
				activator.setComment(getClassJavaDoc());
			}
			
			generate(activator);
		} catch (Exception e) {
			setJavaModel(null);
			e.printStackTrace();
		}		
	}
	
	/**
	 * Runs code() and then save(), turning the null javaModel left by a failed code() into an
	 * exception, so nothing is saved after a failure.
	 */
	public void codeAndSave() throws Exception {
		code();
		if (getJavaModel() == null) {
			throw new Exception("The bundle activator could not be generated.");
		}
		save();
	}
	
	protected void codeCustomActivation(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomActivation()) {
			IMethod method = activator.createMethod("activate");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#activate()");
			}
			
			//Generate todo comment:
			StringBuffer contents = new StringBuffer(64);					
			contents.append("Activate ");
			contents.append(model.getBundleName());
			
			String toDo = getToDoComment(contents.toString());		
			method.setContents(toDo);
		}
	}
	
	protected void codeCustomDeactivation(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomDeactivation()) {
			IMethod method = activator.createMethod("deactivate");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#deactivate()");
			}
			
			//Generate todo comment:
			StringBuffer contents = new StringBuffer(64);					
			contents.append("Deactivate ");
			contents.append(model.getBundleName());
			
			String toDo = getToDoComment(contents.toString());		
			method.setContents(toDo);
		}
	}
	
	protected void codeCustomDestruction(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomDestruction()) {
			IMethod method = activator.createMethod("destroyExportedServices");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {	
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#destroyExportedServices()");
			}
			
			//Generate todo comment:
			String toDo = getToDoComment("Destroy exported services");		
			method.setContents(toDo);
		}
	}
	
	protected void codeCustomExceptionHandling(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomExceptionHandling()) {
			IMethod method = activator.createMethod("handleException");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.addParameter("Exception", "exception");
			method.setReturnType("boolean");
			
			if(isDoGenerateComment()) {	
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#handleException()");
			}
			
			StringBuffer buffer = new StringBuffer(128);
			//Generate todo comment:
			String toDo = getToDoComment("Handle thrown exceptions\n");		
			buffer.append(toDo);
			buffer.append("return super.handleException(exception);\n");
			
			method.setContents(buffer.toString());
		}
	}
	
	protected void codeCustomStart(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomStart()) {
			IMethod method = activator.createMethod("start");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#start()");
			}
			
			method.setContents("return super.handleException(exception);\n");			
			StringBuffer buffer = new StringBuffer(64);
			buffer.append("Start ");
			buffer.append(model.getBundleName());
			
			String toDo = getToDoComment(buffer.toString());		
			method.setContents(toDo);
			
			method.addThrownException("Exception");
		}
	}
	
	protected void codeCustomStop(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getCustomStop()) {
			IMethod method = activator.createMethod("stop");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#stop()");
			}
			
			method.setContents("return super.handleException(exception);\n");
			
			StringBuffer buffer = new StringBuffer(64);
			buffer.append("Stop ");
			buffer.append(model.getBundleName());
			
			String toDo = getToDoComment(buffer.toString());		
			method.setContents(toDo);
			
			method.addThrownException("Exception");
		}
	}
	
	/**
	 * Emits createExportedServices(); when the manifest lists services, the body is one
	 * commented-out addExportedService call per service, and otherwise it is empty.
	 */
	protected void codeExportsServices(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getExportsServices()) {
			IMethod method = activator.createMethod("createExportedServices");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#createExportedServices()");
			}
			
			String body = null;
			
			String [] exportedServices = getExportedServices();
			if (exportedServices != null && exportedServices.length != 0) {
				body = getExportsServiceBody(exportedServices);				
			} else {
				body = new String();
			}
			
			method.setContents(body);
		}
	}
	
	protected void codeFilterImportedServices(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getFilterImports()) {
			IMethod method = activator.createMethod("createImportedServiceFilters");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("void");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#createImportedServiceFilters()");
			}
			
			String [] importedServices = getImportedServices();
			// Capacity of 64 characters per service is only a sizing hint for the buffer.
			StringBuffer contents = new StringBuffer(importedServices.length * 64);

			for (int i = 0; i < importedServices.length; i++) {
				StringBuffer buff = new StringBuffer(64);

				// The filter variable name is the derived argument name plus "Filter", e.g.
				// fooFilter.
				String serviceArg = getServiceArgument(importedServices[i]) + "Filter";
				buff.append("addImportedServiceFilter(");
				
				// May add a SERVICE_NAME field to a project-local service type as a side effect.
				String serviceNameReference = getServiceNameReference(importedServices[i]);
				buff.append(serviceNameReference);
				
				buff.append(", ");
				buff.append(serviceArg);
				buff.append(");");
				String toDo = getToDoComment(buff.toString());
				contents.append(toDo);
				contents.append('\n');
			}
		
			method.setContents(contents.toString());
			
			javaModel.addImport("org.osgi.framework.InvalidSyntaxException");
		}
	}
	
	/**
	 * Runs only when services are imported and all of them are required; then it emits one private
	 * getter per service, e.g. LogService getLogService(), and imports the service's fully
	 * qualified name.
	 */
	protected void codeGetImportedServices(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getImportsServices()) {
			String [] importedServices = getImportedServices();
			// This branch excludes codeRequiresAllImports, which runs exactly when
			// getDoesNotRequireAllImports is true, so a model never gets both sets of methods.
			if (!model.getDoesNotRequireAllImports()){						
				for (int i = 0; i < importedServices.length; i++) {
					String returnType = OafUtility.stripPackage(importedServices[i]);
					IMethod method = activator.createMethod("get" + returnType);
					method.setIdentifiers(IdentifierConstants.PRIVATE);
					method.setReturnType(returnType);
					if(isDoGenerateComment()) {	
						method.setComment("Gets the " + returnType + ".");
					}
					boolean hasServiceNameField = hasServiceName(importedServices[i]);
					method.setContents(getImportedServiceCode(returnType, hasServiceNameField));
				
					javaModel.addImport(importedServices[i]);				
				}
			}
		}
	}
	
	protected void codeHandleAcquiredImports(com.ibm.esc.gen.model.java.IType activator, String [] importedServices, boolean doGenerateComment) {
		IMethod method = activator.createMethod("handleAcquiredImportedService");
		method.setIdentifiers(IdentifierConstants.PROTECTED);
		if (doGenerateComment) {
			method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#handleAcquiredImportedService(Object)");
		}
		method.setReturnType("void");
		method.addParameter("Object", "service");
		
		String [] contents = getCheckedServiceBody(importedServices, "Handle acquired ", true);
		method.setContents(contents);
	}
	
	protected void codeHandleReleasedImports(com.ibm.esc.gen.model.java.IType activator, String [] importedServices, boolean doGenerateComment) {
		IMethod method = activator.createMethod("handleReleasedImportedService");
		method.setIdentifiers(IdentifierConstants.PROTECTED);
		if (doGenerateComment) {
			method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#handleReleasedImportedService(Object)");
		}
		method.setReturnType("void");
		method.addParameter("Object", "service");
		
		String [] contents = getCheckedServiceBody(importedServices, "Handle released ", false);
		method.setContents(contents);
	}
	
	/**
	 * Emits isStartAsync() returning true only when the model asks for asynchronous start;
	 * otherwise the inherited behaviour stays.
	 */
	protected void codeIsStartAsynch(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getIsAsync()) {
			IMethod method = activator.createMethod("isStartAsync");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("boolean");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#isStartAsync()");
			}
			
			method.setContents("return true;\n");
		}
	}
	
	/**
	 * Emits getPropertiesInputStream() throwing IOException, adding imports for IOException and
	 * InputStream; the one-line body comes from getPropertiesContents.
	 */
	protected void codeProperties(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getLoadProperties()) {
			IMethod method = activator.createMethod("getPropertiesInputStream");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.addThrownException("IOException");
			javaModel.addImport("java.io.IOException");
			method.setReturnType("InputStream");
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#getPropertiesInputStream()");
			}
			javaModel.addImport("java.io.InputStream");
			method.setContents(getPropertiesContents());
		}
	}
	
	/**
	 * Always returns false in the generated code, telling the base activator it may start without
	 * every imported service.
	 */
	protected void codeRequiresAllImportedService(com.ibm.esc.gen.model.java.IType activator, boolean doGenerateComment) {
		IMethod method = activator.createMethod("requiresAllImportedServices");
		method.setIdentifiers(IdentifierConstants.PROTECTED);
		if (doGenerateComment) {
			method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#requiresAllImportedServices()");
		}
		method.setReturnType("boolean");
		method.setContents("return false;\n");
	}
	
	/**
	 * Runs when not all imports are required; the acquire and release handlers are added only if
	 * the manifest lists at least one imported service, which keeps the array sizes in
	 * getCheckedServiceBody positive.
	 */
	protected void codeRequiresAllImports(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getDoesNotRequireAllImports()) {
			String [] importsServices = getImportedServices();
			boolean hasImports = importsServices != null && importsServices.length > 0;
			
			boolean doGenerateComment = isDoGenerateComment();
			codeRequiresAllImportedService(activator, doGenerateComment);
			if (hasImports) {
				codeHandleAcquiredImports(activator, importsServices, doGenerateComment);
				codeHandleReleasedImports(activator, importsServices, doGenerateComment);
			}
		}
	}
	
	/**
	 * Emits one of two methods returning true: isUninstallable() when the model is uninstallable,
	 * otherwise isTransient(); nothing is emitted when the model has no uninstall policy.
	 */
	protected void codeUninstallable(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.hasUninstallPolicy()) {
			String name = null;
			String comment = null;
			if (model.isUninstallable()) { 
				name = "isUninstallable";
				comment = "@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#isUninstallable()";
			} else {
				name = "isTransient";
				comment = "@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#isTransient()";
			}
			IMethod method = activator.createMethod(name);
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("boolean");
		
			if(isDoGenerateComment()) {
				method.setComment(comment);
			}
		
			method.setContents("return true;\n");
		}
	}
	
	/**
	 * Calls every feature step in a fixed sequence; each checks its own model flag, so the calls
	 * do not depend on each other except through the shared javaModel imports.
	 */
	protected void generate(com.ibm.esc.gen.model.java.IType activator) {
		codeProperties(activator);
		codeIsStartAsynch(activator);
		codeCustomActivation(activator);
		codeCustomDeactivation(activator);	
		codeGetImportedServices(activator);
		codeFilterImportedServices(activator);
		codeCustomExceptionHandling(activator);
		codeExportsServices(activator);
		codeCustomDestruction(activator);
		codeUninstallable(activator);
		codeRequiresAllImports(activator);
		codeCustomStart(activator);
		codeCustomStop(activator);
		codeThreadPriority(activator);
	}
	
	/**
	 * Emits getAsyncStartPriority() only for a non-normal priority, returning Thread.NORM_PRIORITY
	 * plus or minus 1, e.g. "return Thread.NORM_PRIORITY + 1;" for THREAD_PRIORITY_P1.
	 */
	protected void codeThreadPriority(com.ibm.esc.gen.model.java.IType activator) {
		IBundleActivatorModel model = getModel();
		if (model.getThreadPriority() != IBundleActivatorModel.THREAD_PRIORITY_NORMAL) {
			IMethod method = activator.createMethod("getAsyncStartPriority");
			method.setIdentifiers(IdentifierConstants.PROTECTED);
			method.setReturnType("int");
			
			if(isDoGenerateComment()) {
				method.setComment("@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#getAsyncStartPriority()");
			}
			
			StringBuffer buffer = new StringBuffer(32);
			buffer.append("return ");
			switch (model.getThreadPriority()) {
				case IBundleActivatorModel.THREAD_PRIORITY_P1:
					buffer.append("Thread.NORM_PRIORITY + 1;\n");
					break;
				case IBundleActivatorModel.THREAD_PRIORITY_M1:
					buffer.append("Thread.NORM_PRIORITY - 1;\n");
					break;
				case IBundleActivatorModel.THREAD_PRIORITY_NORMAL:
					buffer.append("Thread.NORM_PRIORITY;\n");
					break;
			}
			
			method.setContents(buffer.toString());
		}
	}

	
	protected String[] getCheckedServiceBody(String [] requiredServices, String toDoCommentPrefix, boolean doAddServiceDeclaration) {
		String [] result = null;
		if (doAddServiceDeclaration) {
			result = new String[requiredServices.length * 5 - 1];
		} else {
			result = new String[requiredServices.length * 4 - 1];
		}
		int innerCount = 0;
		for(int i = 0; i < requiredServices.length; i++) {
			StringBuffer buffer = new StringBuffer(100);
			
			// Blank separator lines go only between blocks, which is why the array sizes subtract
			// one.
			if (i > 0) {
				result[innerCount++] = new String();
			}
			
			String className = OafUtility.stripPackage(requiredServices[i]);
			buffer.append("if (service instanceof ");
			buffer.append(className);
			buffer.append(") {");
			result[innerCount++] = buffer.toString();
			
			if (doAddServiceDeclaration) {
				buffer = new StringBuffer(100);
				buffer.append('\t');
				buffer.append(className);
				buffer.append(' ');
				buffer.append(getServiceArgument(className));
				buffer.append(" = (");
				buffer.append(className);
				buffer.append(") service;");
				result[innerCount++] = buffer.toString();
				
				result[innerCount++] = getToDoComment(toDoCommentPrefix + className, 1);
			} else {
				result[innerCount++] = new String();
			}
			
			result[innerCount++] = "}";
		}
		
		return result;
	}
	
	protected String [] getClassJavaDoc() {
		String [] result = getTypeComment();
		if (result != null && result.length > 0) {
			return result;
		}
		
		return new String [] {"@see com.ibm.esc.oaf.base.framework.BaseBundleActivator#BaseBundleActivator()"};
	}
	
	/**
	 * Reads the manifest's Export-Service attribute and splits it with OafUtility.parseServices;
	 * callers still check for null and empty results.
	 */
	protected String[] getExportedServices() {
		IBundleActivatorModel model = getModel();
		Manifest manifest = model.getManifest();
		String es = ManifestUtility.getAttribute(manifest, "Export-Service");
		String [] exportedServices = OafUtility.parseServices(es);
		return exportedServices;
	}
	
	protected String getExportsServiceBody(String[] exportedServices) {
		StringBuffer contents = new StringBuffer(32 * exportedServices.length);
		for (int i = 0; i < exportedServices.length; i++) {
			StringBuffer buff = new StringBuffer(32);

			String serviceArg = getServiceArgument(exportedServices[i]);
			buff.append("addExportedService(");
			
			String serviceNameReference = getServiceNameReference(exportedServices[i]);
			buff.append(serviceNameReference);
			
			buff.append(", ");
			buff.append(serviceArg);
			buff.append(");\n");
			
			contents.append(getToDoComment(buff.toString()));
		}
		return contents.toString();
	}

	/**
	 * Builds a getter body that casts the imported service; for LogService without the field it
	 * gives "return (LogService)getImportedService(LogService.class.getName());" followed by a
	 * newline.
	 */
	protected String getImportedServiceCode(String returnType, boolean hasServiceNameField) {
		StringBuffer buff = new StringBuffer(100);
		buff.append("return");
		buff.append(' ');
		buff.append('(');
		buff.append(returnType);
		buff.append(')');
		buff.append("getImportedService");
		buff.append('(');
		buff.append(returnType);
		buff.append('.');
		if (hasServiceNameField) {
			buff.append("SERVICE_NAME");
		} else {
			buff.append("class.getName()");
		}
		buff.append(");");
		buff.append('\n');
		
		return buff.toString();
	}
	
	/**
	 * Same parsing as getExportedServices but for the Import-Service attribute.
	 */
	protected String[] getImportedServices() {
		IBundleActivatorModel model = getModel();
		Manifest manifest = model.getManifest();
		String is = ManifestUtility.getAttribute(manifest, "Import-Service");
		String [] importedServices = OafUtility.parseServices(is);
		return importedServices;
	}
	
	protected JavaFileModel getJavaModel() {
		return javaModel;
	}
	
	private IBundleActivatorModel getModel() {
		return model;
	}
	
	/**
	 * Chooses getResourcePropertiesInputStream for LOAD_FROM_PACKAGE and
	 * getFilePropertiesInputStream otherwise, passing a quoted filename only when it differs from
	 * the default. For example, a file load of my.properties gives return
	 * getFilePropertiesInputStream("my.properties");.
	 */
	protected String getPropertiesContents() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("return get");
		IBundleActivatorModel model = getModel();
		if (model.getLoadStyle() == IBundleActivatorModel.LOAD_FROM_PACKAGE) {
			buffer.append("Resource");
		} else {
			buffer.append("File");
		}
		buffer.append("PropertiesInputStream(");
		String defaultFileName = model.getDefaultPropertyFilename();
		String actualFileName = model.getPropertyFilename();
		if (!defaultFileName.equals(actualFileName)) {
			buffer.append('"');
			buffer.append(actualFileName);
			buffer.append('"');
		}
		buffer.append(");\n");
		return buffer.toString();
	}
	
	/**
	 * Produces the same block layout as getCheckedServiceBody without declarations: an if line, a
	 * blank line and a closing brace per service, with blank separators, so n services give 4n-1
	 * entries.
	 */
	protected String[] getRequiredImportBody(String [] requiredServices ) {
		String [] result = new String[requiredServices.length * 4 - 1];
		int innerCount = 0;
		for(int i = 0; i < requiredServices.length; i++) {
			StringBuffer buffer = new StringBuffer(100);
			
			if (i > 0) {
				result[innerCount++] = new String();
			}
			
			buffer.append("if (service instanceof ");
			buffer.append(OafUtility.stripPackage(requiredServices[i]));
			buffer.append(") {");
			result[innerCount++] = buffer.toString();
			result[innerCount++] = new String();
			result[innerCount++] = "}";
		}
		
		return result;
	}
	
	/**
	 * Derives a variable name from a service type: the simple name loses a trailing "Service" and
	 * any underscores before it, then its first letter is lower-cased. Foo_Service becomes foo,
	 * Printer becomes printer, and a bare Service or a null argument becomes service.
	 */
	protected String getServiceArgument(String argument) {
		String service = "Service";
		
		if (argument != null) {
			argument = OafUtility.stripPackage(argument);
		
			StringBuffer buffer = new StringBuffer(argument);
			if (argument.endsWith(service)) {
				int index = argument.lastIndexOf(service);
				String subArgument = argument.substring(0, index);
			
				while(subArgument.endsWith("_")) {
					index = subArgument.lastIndexOf('_');
					subArgument = subArgument.substring(0, index);
				}
				
				// Returns service when nothing is left after stripping, so the name is never empty
				// here.
				if (subArgument.length() == 0) {
					return "service";
				}
				buffer = new StringBuffer(subArgument);
			} 
			
			char firstChar = buffer.charAt(0);
			if (Character.isUpperCase(firstChar)) {
				char lowerCase = Character.toLowerCase(firstChar);
				buffer.setCharAt(0, lowerCase);
			}
			
			return buffer.toString();
		}
		
		return "service";
	}
	
	/**
	 * Returns the expression that names the service in generated code: Class.SERVICE_NAME when the
	 * type has that field, otherwise Class.class.getName(). For a writable type in the same
	 * project, the field is first added and its presence re-checked, so the constant is used only
	 * if the insertion succeeded.
	 */
	protected String getServiceNameReference(String fqn) {
		StringBuffer buffer = new StringBuffer(128);
		
		String className = OafUtility.stripPackage(fqn);
		if( hasServiceName(fqn)) {
			buffer.append(className);
			buffer.append(".SERVICE_NAME");
		} else {
			if (isProjectLocal(fqn)) {
				addServiceNameField(fqn);
				buffer.append(className);
				buffer.append(hasServiceName(fqn) ? ".SERVICE_NAME" : ".class.getName()");
			} else{
				buffer.append(className);
				buffer.append(".class.getName()");
			}
		}
		
		return buffer.toString();
	}
	
	protected String getToDoComment(String action) {
		return getToDoComment(action, 0);
	}
	
	protected String getToDoComment(String action, int indentation) {
		StringBuffer buffer = new StringBuffer(128);
		
		for(int i = 0; i < indentation; i++) {
			buffer.append('\t');
		}
		
		buffer.append("// TODO ");
		buffer.append(action);
		return buffer.toString();
	}
	
	/**
	 * Looks the type up in the workspace and reports whether it declares SERVICE_NAME; an unknown
	 * type or a JavaModelException both give false.
	 */
	protected boolean hasServiceName(String fqn) {		
		try {
			EclipseTypeFinder finder = new EclipseTypeFinder();
			IType type = finder.findTypeInWorkspace(fqn);
			
			return typeHasField(type, "SERVICE_NAME");
		} catch (JavaModelException e) {
			// Treated as having no service name field.
		}
		return false;
	}
	
	/**
	 * True only when the type exists in the workspace, belongs to the same Java project as the
	 * target compilation unit and is not read-only; these are the types addServiceNameField may
	 * modify.
	 */
	protected boolean isProjectLocal(String name) {
		try {
			EclipseTypeFinder finder = new EclipseTypeFinder();
			IType type = finder.findTypeInWorkspace(name);
			if (type != null) {
				if (type.getJavaProject().equals(cu.getJavaProject())) {
					if (!type.isReadOnly()) {
						return true;
					}
				}
			}
		} catch (JavaModelException e) {
			// Treated as not local to the project.
		}
		
		return false;
	}
	
	/**
	 * Requires a prior successful code(), since javaModel is otherwise null.
	 */
	protected void save() throws Exception {
		javaModel.save();
	}
	
	protected void setJavaModel(JavaFileModel javaModel) {
		this.javaModel = javaModel;
	}
	
	private void setModel(IBundleActivatorModel model) {
		this.model = model;
	}
	
	/**
	 * Linear scan over the type's declared fields that stops at the first name match; a null type
	 * gives false.
	 */
	protected boolean typeHasField(IType type, String name) throws JavaModelException {
		boolean result = false;
		if (type != null) {
			IField [] fields = type.getFields();
			for(int i = 0; !result && i < fields.length; i++) {
				IField field = fields[i];
				String fieldName = field.getElementName();
				result = name.equals(fieldName);
			}
		}
		
		return result;
	}

	public boolean isDoGenerateComment() {
		return doGenerateComment;
	}
	
	public void setDoGenerateComment(boolean b) {
		doGenerateComment = b;
	}
	
	public String [] getTypeComment() {
		return typeComment;
	}

	/**
	 * Stored as the generated class Javadoc; it only takes effect when comment generation is also
	 * enabled.
	 */
	public void setTypeComment(String[] classComment) {
		this.typeComment = classComment;
	}

	public String[] getFileComment() {
		return fileComment;
	}

	public void setFileComment(String[] fileComment) {
		this.fileComment = fileComment;
	}

}
