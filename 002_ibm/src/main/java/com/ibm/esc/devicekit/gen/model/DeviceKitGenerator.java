/*
 * Drives code generation from a DeviceKit markup file inside an Eclipse Java project. generate()
 * first runs initialize(), which builds a DeviceKitTagModel from the file's contents and loads
 * saved custom and generated metadata. It then sends each root element, by its tag code, to a
 * dedicated generator. Most paths follow the same sequence: give the generator the main element,
 * the manifest flag and the custom info, call generate(), attach a source-folder saver and a
 * manifest saver, then call save() and collect the returned files. Callers read needsXerces,
 * needsJunit and generateTestScript after generate() has finished.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.agent.gen.model.AgentGenerator;
import com.ibm.agent.gen.model.AgentModelTestGenerator;
import com.ibm.agent.gen.model.AgentTestGenerator;
import com.ibm.esc.devicekit.gen.manifest.SourceFolderManifestSaver;
import com.ibm.esc.devicekit.gen.metadata.model.CustomInfo;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.metadata.processing.CustomElementLoader;
import com.ibm.esc.devicekit.gen.metadata.processing.MetaDataSaver;
import com.ibm.esc.devicekit.gen.model.elements.DeviceElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.model.elements.TestElement;
import com.ibm.esc.devicekit.gen.model.elements.TransportElement;
import com.ibm.esc.devicekit.gen.sim.DKDeviceJunitTestGenerator;
import com.ibm.esc.devicekit.gen.sim.DkDeviceMonitorTestGenerator;
import com.ibm.esc.devicekit.gen.sim.DkDevicePlayBackTestGenerator;
import com.ibm.esc.devicekit.gen.sim.DkTransportJunitTestGenerator;
import com.ibm.esc.devicekit.gen.sim.DkTransportMonitorTestGenerator;
import com.ibm.esc.devicekit.gen.sim.DkTransportPlayBackTestGenerator;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.gen.util.PreGenElementHolder;
import com.ibm.esc.gen.save.java.eclipse.DeviceKitJavaSaver;
import com.ibm.esc.gen.save.java.eclipse.DeviceKitSourceFolderSaver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.w3c.dom.Node;

public class DeviceKitGenerator
{
  /**
   * Passed to DeviceKitTagModel when the model is built; stays null unless setSchema is called
   * before generate().
   */
  private String schema = null;
  private IJavaProject javaProject;
  /**
   * Set by generateJunitTest from the antscript attribute; when several JUnit tests are generated,
   * the last one decides.
   */
  private boolean genTestScript = false;
  /**
   * This flag and needsXerces are set by the test paths and never cleared, so they report whether
   * any element generated in the run required JUnit or Xerces.
   */
  private boolean needsJunit = false;
  private boolean needsXerces = false;

  private static ResourceBundle DefaultResourceBundle;
  /**
   * Looks the key up in the bundle loaded by the static initializer; ResourceBundle.getString
   * throws MissingResourceException for an unknown key, unlike
   * DeviceKitGeneratorMessages.getString, which returns a marked fallback.
   */
  public static String getResource(String key) {
	    return DefaultResourceBundle.getString(key);
	}
  static {
		// cachedClass is declared further down without an initializer, so it is still null here on
		// first class initialization, and Class.forName fills it.
		Class c = DeviceKitGenerator.cachedClass;
	    if (c == null) {
	      try {
	        c = cachedClass = Class.forName("com.ibm.esc.devicekit.gen.model.DeviceKitGenerator");
	      }
	      catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError(e.getMessage());
	      }
	    }
	    // The bundle base name is the class name plus the suffix, giving
	    // com.ibm.esc.devicekit.gen.model.DeviceKitGeneratorResourceBundle.
	    DefaultResourceBundle = ResourceBundle.getBundle(c.getName() + "ResourceBundle");
  }
  static Class cachedClass;
  /**
   * Method properties from setMethodProperties, handed to the transport generator and every bundle
   * generator; null if the setter is never called.
   */
  private Hashtable properties;
  /**
   * Built in initialize(), so it is null until generate() runs, which getXmlDocument reports as a
   * null document.
   */
  private DeviceKitTagModel fDkFileModel;
  private IFile cmlFile;
  /**
   * Location of the saved metadata, filled by loadCustomElements; generateTransport treats null or
   * a missing file as having no prior metadata.
   */
  private IFile metaDataFile;
  private boolean keepCustom;
  private Vector fReferences;
  /**
   * Accumulates the files saved for all root elements; getGeneratedFiles returns this vector.
   */
  private Vector fGeneratedFiles;
  /**
   * Set only by saveCustomElements, and only when the PreGenElementHolder reports existing
   * content.
   */
  private PreGenElementHolder customHolder;
  private boolean genManifest;
  /**
   * Shared with every generator created during a run and written out by generateMetaData.
   */
  private GeneratedInfo generatedInfo;
  private CustomInfo customInfo;
  /**
   * Starts true and no method here changes it; when false, custom info is neither loaded nor
   * passed on, and no metadata file is written.
   */
  private boolean useMetaData = true;

public DeviceKitGenerator(IFile file)
{
  // Starts with an empty reference list, without keeping custom code and without generating
  // manifests.
  this(file, new Vector(), false, false);
}

public DeviceKitGenerator(IFile file, Vector references, boolean custom, boolean genManifest)
{
  cmlFile = file;
  fReferences = references;
  fGeneratedFiles = new Vector();
  keepCustom = custom;
  this.genManifest = genManifest;
}

/**
 * Each root type's files are merged into fGeneratedFiles; a null or empty result, such as from a
 * test element with no device, transport or concrete child, adds nothing. esc.properties and the
 * metadata are written again after every root type, not once at the end.
 */
public void generate()
  throws Exception
{
	initialize();
	Vector types = fDkFileModel.getRoot().getRootTypes();
	for (int i = 0; i < types.size(); i++)
	{
		Vector result = generate((TagElement)types.elementAt(i));
		if (result != null && result.size() > 0)
		{
			fGeneratedFiles = DeviceKitUtilities.mergeVectors(result, fGeneratedFiles);
		}
		generateEscProperties();
		if(useMetaData) {
			generateMetaData();
		}
	}
}

private void initialize()
  throws Exception
{
	// The Java project must be set before loadCustomElements, which does nothing when javaProject
	// is null or does not exist.
	IProject project = getFile().getProject();
	javaProject = JavaCore.create(project);
	// Clears the shared EscPropertiesModel that generateEscProperties later reads through
	// getModel().
	EscPropertiesModel.resetModel();
	fDkFileModel = new DeviceKitTagModel(getFile().getContents(), fReferences, this.schema);
	fDkFileModel.build();
	if (useMetaData) {
		loadCustomElements();
		
        // generatedInfo stays null when no project exists or loading threw JavaModelException, and
        // a fresh GeneratedInfo is then used; otherwise the loaded one is prepared against the
        // root element's version.
        if (generatedInfo!=null)
        	generatedInfo.prepareOldElement(fDkFileModel.getRoot().getVersion());
        else
        	generatedInfo= new GeneratedInfo();
	}
}

protected void generateMetaData() throws Exception{
	// metaDataFile comes from loadCustomElements and is null if loading did not run or failed.
	MetaDataSaver saver = new MetaDataSaver(metaDataFile);
	saver.save(generatedInfo);
}

private void generateEscProperties()
	throws IOException, CoreException
{
	IProject project = getFile().getProject();
	EscPropertiesModel model = EscPropertiesModel.getModel();
	InputStream currentContents = null;
	InputStream stream = null;
	ByteArrayInputStream bis = null;
	
	IFile escProperties = project.getFile("esc.properties");
	try
	{
		// When the file exists, its current text is fed to the model to produce new contents. The
		// file is written only if those contents differ from what is on disk, so an unchanged file
		// is left alone. The file is opened twice because getFileContents consumes the first
		// stream.
		if(escProperties != null && escProperties.exists())
		{
			stream = escProperties.getContents();
			String contents = model.getFileContents(stream, true, true);
			bis = new ByteArrayInputStream(contents.getBytes());
			currentContents = escProperties.getContents();
			if(!DeviceKitUtilities.sameStream(currentContents, bis))
			{
				// sameStream has read bis during the comparison; reset moves it back to the start
				// so setContents writes the whole text.
				bis.reset();
				escProperties.setContents(bis, true, true, null);
			}
		}
		else
		{
			// Without an existing file, the model builds the contents from no input and the file
			// is created.
			String contents = model.getFileContents(null,true,true);
			bis = new ByteArrayInputStream(contents.getBytes());
			escProperties.create(bis, true, null);
		}
	}
	finally
	{
		// All three streams are closed here even if reading, comparing or writing throws.
		if(stream != null)
			stream.close();
		if(bis != null)
			bis.close();
		if(currentContents != null)
			currentContents.close();
	}
}
	
private Vector generate(TagElement element)
	throws Exception
{
	// Tag code 8 goes to the device path, 9 to transport, 10 to tests, 18 to concrete, 2001 to
	// agent and 2002 to agent test; any other code yields an empty vector.
	switch(element.getTagCode())
	{
		case 8:
			return generateDevice(element);
		case 9:
			return generateTransport(element);
		case 10:
			return generateTest(element);
		case 18:
			// generate concrete
			return generateConcrete(element);
		case 2001:
			// generate agent
			return generateAgent(element);
		case 2002:
			// generate agent test
			return generateAgentTest(element);
		default:
			return new Vector();
	}
}

/**
 * The element must be a DeviceElement or the cast fails. After the main concrete code is saved,
 * one bundle generator runs for each bundle flag that is set, so a device marked as both bundle
 * and managed bundle adds two bundle outputs.
 */
private Vector generateConcrete(TagElement element) throws Exception {
	DeviceElement deviceElement = (DeviceElement)element;
	
	DkConcreteGenerator gen = new DkConcreteGenerator(fDkFileModel, generatedInfo);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(genManifest);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	// The savers are created after generate() and take the generator's source folder name.
	gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    Vector result = gen.save();
    
    if (deviceElement.isBundle()) {
    	Vector subResult = generateConcreteBundle(element, IDkGenerator.TYPE_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }
	
    if (deviceElement.isManagedBundle()){
    	Vector subResult = generateConcreteBundle(element, IDkGenerator.TYPE_MANAGED_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    if (deviceElement.isManagedFactoryBundle()) {
    	Vector subResult = generateConcreteBundle(element, IDkGenerator.TYPE_MANAGED_FACTORY_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    return result;
}

/**
 * Follows the same sequence as generateConcrete, but uses DkDeviceGenerator and, for the bundle
 * flags, DkDeviceBundleGenerator.
 */
private Vector generateDevice(TagElement element)
	throws Exception
{
	DeviceElement deviceElement = (DeviceElement)element;
	DkDeviceGenerator gen = new DkDeviceGenerator(fDkFileModel, generatedInfo);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(genManifest);
	if(useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    Vector result = gen.save();
    
    if (deviceElement.isBundle()){
    	Vector subResult = generateDeviceBundle(element, IDkGenerator.TYPE_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }
	
    if (deviceElement.isManagedBundle()){
    	Vector subResult = generateDeviceBundle(element, IDkGenerator.TYPE_MANAGED_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    if (deviceElement.isManagedFactoryBundle()) {
    	Vector subResult = generateDeviceBundle(element, IDkGenerator.TYPE_MANAGED_FACTORY_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    return result;
}

/**
 * The agent path sets no main tag element; its manifest saver always gets true and the generator's
 * extra manifest files instead of the genManifest flag.
 */
private Vector generateAgent(TagElement element) throws Exception {
	AgentGenerator gen = new AgentGenerator(fDkFileModel, generatedInfo);
	
	gen.setGenerateManifest(genManifest);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), true, gen.getOtherManifestFiles()));
    Vector result = gen.save();
    
    return result;
}

/**
 * After the agent test code is saved, a model test is also generated when the generator reports
 * hasModel().
 */
private Vector generateAgentTest(TagElement element) throws Exception {
	AgentTestGenerator gen = new AgentTestGenerator(fDkFileModel, generatedInfo);
	gen.setGenerateManifest(genManifest);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    Vector result = gen.save();
    
    if (gen.hasModel()) {
    	Vector subResult = generateAgentModelTest(element);
    	DeviceKitUtilities.mergeVectors(result, subResult);
    }
    
    return result;
}

private Vector generateAgentModelTest(TagElement element) throws Exception {
	// AgentModelTestGenerator is handled through the AgentTestGenerator type, so the same
	// configuration calls apply.
	AgentTestGenerator gen = new AgentModelTestGenerator(fDkFileModel, generatedInfo);
	gen.setGenerateManifest(genManifest);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    Vector result = gen.save();
    
    return result;
}

/**
 * testType 8 selects the device JUnit generator; any other value, including 9 and 18, selects the
 * transport one.
 */
private Vector generateJunitTest(TestElement element, int testType)
	throws Exception
{
	DkTestGenerator gen = null;
	if(testType == 8)
	{
		gen = new DKDeviceJunitTestGenerator(fDkFileModel, generatedInfo);
	}
	else
	{
		gen = new DkTransportJunitTestGenerator(fDkFileModel, generatedInfo);
	}
	gen.setMainTagElement(element);
	if(useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	// generateTest calls this only when at least one child with tag code 49 exists, so element 0
	// is present; only the first such child's antscript attribute is read.
	Vector junits = element.getAllChildrenWithTagCode(49);
	String script = ((TagElement)junits.elementAt(0)).getAttribute("antscript");
	// A missing attribute or the value true turns the test script on; any other value, e.g. false,
	// turns it off.
	if(script == null || script.equals("true"))
	{
		// script
		genTestScript = true;
	}
	else
	{
		// no script
		genTestScript = false;
	}
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	return gen.save();
}

/**
 * Only test types 8 and 9 have a test case generator; for 18, nothing is generated, needsJunit
 * stays unchanged and an empty vector is returned.
 */
private Vector generateTestCase(TestElement element, int testType) throws Exception {
	DkTestCaseGenerator gen = null;
	if (testType == 8)
	    gen = new DkDeviceTestCaseGenerator(fDkFileModel, generatedInfo);
	else if (testType == 9)
		gen = new DkTransportTestCaseGenerator(fDkFileModel, generatedInfo);
	
	if (gen!=null) {
		gen.setMainTagElement(element);
		// generated test cases depend on JUnit
		needsJunit = true;
		
		if(useMetaData) {
			gen.setCustomInfo(customInfo);
		}
		gen.generate();
		gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
		gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
		return gen.save();
	}
	
    return new Vector();	
}

/**
 * Uses the device playback generator for test type 8 and the transport one for any other type.
 */
private Vector generatePlayBackTest(TestElement element, int testType)
	throws Exception
{
	DkTestGenerator gen = null;
	if(testType == 8)
	{
		gen = new DkDevicePlayBackTestGenerator(fDkFileModel, generatedInfo);
	}
	else
	{
		gen = new DkTransportPlayBackTestGenerator(fDkFileModel, generatedInfo);
	}
	gen.setMainTagElement(element);
	gen.setGenerateManifest(genManifest);
	if (useMetaData)
	{
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
	return gen.save();
	
}

/**
 * Uses the device monitor generator for test type 8 and the transport one for any other type.
 */
private Vector generateRecordTest(TestElement element, int testType)
	throws Exception
{
	DkTestGenerator gen = null;
	if(testType == 8)
	{
		gen = new DkDeviceMonitorTestGenerator(fDkFileModel, generatedInfo);
	}
	else
	{
		gen = new DkTransportMonitorTestGenerator(fDkFileModel, generatedInfo);
	}
	gen.setMainTagElement(element);
	gen.setGenerateManifest(genManifest);
	if (useMetaData)
	{
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
	return gen.save();
}

/**
 * The generator type follows the first child tag code found, checked in the order 8, 9, 18, and
 * testType records it for the sub-tests. If none of these children is present, the method returns
 * null and no sub-tests run.
 */
private Vector generateTest(TagElement element)
	throws Exception
{
	Vector result = null;
	DkTestGenerator gen = null;
	TestElement testElement = (TestElement)element;
	int testType = -1;
	if(testElement.getAllChildrenWithTagCode(8).size() > 0)
	{
		// standard with test methods for device
		gen = new DkDeviceTestGenerator(fDkFileModel, generatedInfo);
		testType = 8;
	}
	else if(testElement.getAllChildrenWithTagCode(9).size() > 0)
	{
		// standard with test methods for transport
		gen = new DkTransportTestGenerator(fDkFileModel, generatedInfo);
		testType = 9;
	}
	else if (testElement.getAllChildrenWithTagCode(18).size() > 0) {
		// standard with test methods for concrete device
		gen = new DkConcreteTestGenerator(fDkFileModel, generatedInfo);
		testType = 18;
	}
	if(gen != null)
	{
		gen.setMainTagElement(element);
		gen.setGenerateManifest(genManifest);
		if (useMetaData) {
			gen.setCustomInfo(customInfo);
		}
		gen.generate();
		gen.setSaver(new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName()));
		gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    	result = gen.save();
    	
	    // generate record tests
	    if (testElement.getAllChildrenWithTagCode(48).size() > 0)
	    {
	    	needsXerces = true;
	    	Vector subResult = generateRecordTest(testElement, testType);
	    	DeviceKitUtilities.mergeVectors(result,subResult);
	    }
		    
	    // generate playback tests
	    if(testElement.getAllChildrenWithTagCode(47).size() > 0)
	    {
	    	needsXerces = true;
	    	Vector subResult = generatePlayBackTest(testElement, testType);
	    	DeviceKitUtilities.mergeVectors(result,subResult);
	    	
	    }
		    
		// generate JUnit tests
		if(testElement.getAllChildrenWithTagCode(49).size() > 0)
		{	
			needsXerces = true;
			needsJunit = true;
			Vector subResult = generateJunitTest(testElement, testType);
	    	DeviceKitUtilities.mergeVectors(result,subResult);
	    	
		}
		
		if(testElement.getAllChildrenWithTagCode(71).size() > 0)
		{
	    	Vector subResult = generateTestCase(testElement, testType);
	    	DeviceKitUtilities.mergeVectors(result,subResult);
		}
	}    
    
    return result;
}

private Vector generateTransport(TagElement element)
	throws Exception
{
	TransportElement transportElement = (TransportElement)element;
	// Custom elements are captured through a PreGenElementHolder only when custom code is kept and
	// no saved metadata file is found, before the transport generator runs.
	if (doKeepCustom() && (metaDataFile == null || !metaDataFile.exists())){
		saveCustomElements(9);
	}
	// Of the non-bundle paths, only the transport generator receives the method properties.
	DkTransportGenerator gen = new DkTransportGenerator(fDkFileModel, generatedInfo, properties);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(genManifest);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	DeviceKitJavaSaver saver = new DeviceKitSourceFolderSaver(javaProject, gen.getSourceFolderName());
	gen.setSaver(saver);
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), genManifest));
    Vector result = gen.save();

    if (transportElement.isBundle()){
    	Vector subResult = generateTransportBundle(element, IDkGenerator.TYPE_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    if (transportElement.isManagedBundle()){
    	Vector subResult = generateTransportBundle(element, IDkGenerator.TYPE_MANAGED_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }

    if (transportElement.isManagedFactoryBundle()) {
    	Vector subResult = generateTransportBundle(element, IDkGenerator.TYPE_MANAGED_FACTORY_BUNDLE);
    	DeviceKitUtilities.mergeVectors(result,subResult);
    }
	return result;
}

/**
 * Bundle generators always generate a manifest regardless of genManifest, and pass their extra
 * manifest files to the manifest saver.
 */
private Vector generateTransportBundle(TagElement element, int type)
throws Exception
{
	DkTransportBundleGenerator gen = new DkTransportBundleGenerator(fDkFileModel, generatedInfo, properties, type);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(true);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), true, gen.getOtherManifestFiles()));
	Vector subResult = gen.save();
	return subResult;
}

/**
 * Same as generateTransportBundle, but for device bundles.
 */
private Vector generateDeviceBundle(TagElement element, int type)
	throws Exception
{
	DkDeviceBundleGenerator gen = new DkDeviceBundleGenerator(fDkFileModel, generatedInfo, properties, type);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(true);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), true, gen.getOtherManifestFiles()));
	Vector subResult = gen.save();
	return subResult;
}

/**
 * Same as generateTransportBundle, but for concrete bundles.
 */
private Vector generateConcreteBundle(TagElement element, int type)
throws Exception
{
	DkConcreteBundleGenerator gen = new DkConcreteBundleGenerator(fDkFileModel, generatedInfo, properties, type);
	gen.setMainTagElement(element);
	gen.setGenerateManifest(true);
	if (useMetaData) {
		gen.setCustomInfo(customInfo);
	}
	gen.generate();
	gen.setSaver(new DeviceKitSourceFolderSaver(getFile().getProject(), gen.getSourceFolderName()));
	gen.setManifestSaver(new SourceFolderManifestSaver(javaProject, gen.getSourceFolderName(), true, gen.getOtherManifestFiles()));
	Vector subResult = gen.save();
	return subResult;
}

/**
 * Null unless saveCustomElements found existing content during a transport generation.
 */
public PreGenElementHolder getCustomHolder()
{
	return customHolder;
}

protected IFile getFile()
{
  return cmlFile;
}

public Vector getGeneratedFiles()
{
  return fGeneratedFiles;
}

/**
 * Returns null before generate() has built the model.
 */
public Node getXmlDocument()
{
  if(fDkFileModel != null)
    return fDkFileModel.getXmlDocument();
  else
    return null;
}

/**
 * Does nothing without an existing Java project; the new holder is kept only if it reports
 * existing content, otherwise any previous holder stays.
 */
protected void saveCustomElements(int tagCode)
{
	if(javaProject != null && javaProject.exists()) {
		PreGenElementHolder peh = new PreGenElementHolder(fDkFileModel, tagCode, javaProject);
		if (peh.exists()) {
			setCustomHolder(peh);
		}
	}
}
/**
 * A JavaModelException is ignored, so customInfo, generatedInfo and metaDataFile keep their prior
 * values (null on a first run), and initialize falls back to a new GeneratedInfo.
 */
protected void loadCustomElements()
{
	if(javaProject != null && javaProject.exists()) {
		CustomElementLoader loader = new CustomElementLoader(javaProject, cmlFile);
		try {
			customInfo = loader.loadCustomInfo();
			generatedInfo = loader.getGeneratedInfo();
			metaDataFile = loader.getMetaDataFile();
		}
		catch (JavaModelException e) {
		}
	}
}

protected void setCustomHolder(PreGenElementHolder peh)
{
	customHolder = peh;
}

/**
 * Must be called before generate() for the properties to reach the transport and bundle
 * generators.
 */
public void setMethodProperties(Hashtable properties)
{
	this.properties = properties;
}

/**
 * Replaces the reference list given to the constructor; it takes effect on the next generate(),
 * since the model is built in initialize().
 */
public void setReferencedFiles(Vector references)
{
  fReferences = references;
}

/**
 * Meaningful only after generate(); true once any record, playback or JUnit test was generated.
 */
public boolean needsXerces()
{
  return needsXerces;
}

/**
 * True after a JUnit test or a device or transport test case was generated.
 */
public boolean needsJunit()
{
  return needsJunit;
}

/**
 * Reflects the antscript attribute of the last JUnit test generated; false if none was.
 */
public boolean generateTestScript()
{
  return genTestScript;
}

protected boolean doKeepCustom() {
	return keepCustom;
}

public void setSchema(String schema) {
	this.schema = schema;
}
}
