package com.ibm.agent.gen.model;

import com.ibm.agent.gen.model.elements.AgentElement;
import com.ibm.agent.gen.model.elements.AgentTestElement;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.DeviceElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.model.java.JavaFileModel;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A <code>AgentTestGenerator</code> is used to generate the test class for a specific agent.
 */
public class AgentTestGenerator extends AbstractAgentGenerator {
    /**
     * This is filled lazily by getAgentElement.
     */
    private AgentElement agentElement;

    // the agentTest element from which to generate the class
    private AgentTestElement agentTestElement;

    // the java file model for the agent's service test
    private JavaFileModel agentTestModel;

    // whether the agent has a model
    // an agent that has a model should have an external model tester (AgentModelTest)
    private boolean hasModel = false;

    /**
     * Constructs an instance of this class from the specified model parameter.
     * 
     * @param model
     *            The model containing the tag information.
     */
    public AgentTestGenerator(DeviceKitTagModel model, GeneratedInfo generatedInfo) {
        super(model, generatedInfo);
    }

    /**
     * Constructs an instance of this class from the specified model and methodProperties
     * parameters.
     * 
     * @param model
     *            The model containing the tag information.
     * @param methodProperties
     *            A map of methodids to properties map that is used to customize the method code.
     */
    public AgentTestGenerator(DeviceKitTagModel model, GeneratedInfo generatedInfo, Hashtable methodProperties) {
        super(model, generatedInfo, methodProperties);
    }

    /**
     * Codes the specified type with the default and one-arg constructors.
     * 
     * @param type
     *            The type to code the constructors of.
     */
    protected void codeConstructors(IType type) {
        codeDefaultConstructor(type);
        codeOneArgConstructor(type);
    }

    /**
     * Codes the specified type with the <code>createAgent</code> method.
     * 
     * @param agentTest
     *            The type containing this class's specific methods.
     */
    protected void codeCreateAgentMethod(IType agentTest) {
        // method name
        String methodName = "createAgent"; //$NON-NLS-1$

        // method comment
        String methodComment = getCreateAgentMethodComment();

        // return type
        long returnTypeModifiers = IdentifierConstants.PUBLIC;
        String methodReturnType = DkUtilities.stripPackage("com.ibm.kimono.abstractreaderagent.AbstractReaderAgent"); //$NON-NLS-1$
        // The return type is declared by its simple name, so the full name is imported here.
        agentTestModel.addImport("com.ibm.kimono.abstractreaderagent.AbstractReaderAgent"); //$NON-NLS-1$

        // method contents
        String methodContents = getCreateAgentMethodContents();

        // parameter types
        KeyValuePair[] parameters = {new KeyValuePair(DkUtilities.stripPackage("java.util.Dictionary"), "properties")}; //$NON-NLS-1$ //$NON-NLS-2$
        // The parameter name "properties" must match the identifier used in
        // getCreateAgentMethodContents.
        agentTestModel.addImport("java.util.Dictionary"); //$NON-NLS-1$

        // exception types
        String[] exceptionTypes = null;

        // code method
        codeMethod(agentTest, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents, parameters, exceptionTypes);
    }

    /**
     * Codes the specified type with the <code>createDevice</code> method.
     * 
     * @param type
     *            The type containing this class's specific methods.
     */
    protected void codeCreateDeviceMethod(IType type) {

        // method name
        String methodName = "createDevice"; //$NON-NLS-1$

        // method comment
        String methodComment = getCreateDeviceMethodComment();

        // return type
        String methodReturnType = DkUtilities.stripPackage("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
        long returnTypeModifiers = IdentifierConstants.PUBLIC;

        // method contents
        String methodContents = getCreateDeviceMethodContents();

        // code method
        codeMethod(type, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents);
    }

    /**
     * Codes the specified type with the default (no-arg) constructor.
     * 
     * @param type
     *            The type to code the constructor of.
     */
    protected void codeDefaultConstructor(IType type) {
        // The constructor name is the main class name, so initialize must have set it before this
        // runs.
        String methodName = getMainClassName();
        String methodReturnType = null;
        String methodComment = getDefaultConstructorComment();
        long returnTypeModifiers = IdentifierConstants.PUBLIC;
        String methodContents = "super();\n"; //$NON-NLS-1$
        codeMethod(type, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents);
    }

    protected void codeFields(IType type) {
    }

    /**
     * Codes the specified type with the <code>main</code> method for running test cases in
     * standalone mode.
     * 
     * @param agentTest
     *            The type containing this class's specific methods.
     */
    protected void codeMainMethod(IType agentTest) {
        // method name
        String methodName = "main"; //$NON-NLS-1$

        // method comment
        String[] methodComment = {"Main method to run tests in a standalone mode.", //$NON-NLS-1$
                " ", //$NON-NLS-1$
                "@param\targs\tThe args (<code>String[]</code>) parameter."}; //$NON-NLS-1$

        // return type
        String methodReturnType = "void"; //$NON-NLS-1$
        // The modifier value differs from the one used for the other generated methods.
        long returnTypeModifiers = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC;

        // method contents
        String methodContents = getMainMethodContents();

        // parameter types
        KeyValuePair[] parameters = {new KeyValuePair("String[]", "args")}; //$NON-NLS-1$ //$NON-NLS-2$

        // exception types
        String[] exceptions = null;

        // code method
        codeMethod(agentTest, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents, parameters, exceptions);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AbstractAgentGenerator#codeMethods(com.ibm.esc.gen.model.java.IType)
     */
    protected void codeMethods(IType type) {
        codeConstructors(type);
        codeMainMethod(type);
        codeCreateDeviceMethod(type);
        codeCreateAgentMethod(type);
    }

    /**
     * Codes the specified type with the constructor that takes a name.
     * 
     * @param type
     *            The type to code the constructor of.
     */
    protected void codeOneArgConstructor(IType type) {
        String methodName = getMainClassName();
        String methodReturnType = null;
        String methodComment = getOneArgConstructorComment();
        long returnTypeModifiers = IdentifierConstants.PUBLIC;
        // The call refers to the parameter declared as "name" on the next line, so the two must
        // stay in sync.
        String methodContents = "super(name);\n"; //$NON-NLS-1$
        KeyValuePair[] parameters = {new KeyValuePair("String", "name")}; //$NON-NLS-1$ //$NON-NLS-2$
        codeMethod(type, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents, parameters, null);
    }

    /**
     * Returns the method comment for constructor that takes a name.
     * 
     * @return A string containing the method comment for constructor that takes a name.
     */
    protected String getOneArgConstructorComment() {
        StringBuffer commentBuffer = new StringBuffer(64);
        commentBuffer.append("Constructs an instance of this class.\n"); //$NON-NLS-1$
        commentBuffer.append("@param\tname\tThe name (<code>String</code>) parameter.\n"); //$NON-NLS-1$
        commentBuffer.append("@see\t\t#"); //$NON-NLS-1$
        // For main class "ReaderTest" this produces "@see\t\t#ReaderTest(String)".
        commentBuffer.append(getMainClassName());
        commentBuffer.append("(String)\n"); //$NON-NLS-1$
        return commentBuffer.toString();
    }

    /**
     * Returns the method comment for the default constructor.
     * 
     * @return A string containing the method comment for the default constructor.
     */
    protected String getDefaultConstructorComment() {
        StringBuffer commentBuffer = new StringBuffer(64);
        commentBuffer.append("Constructs an instance of this class from the specified name parameter.\n"); //$NON-NLS-1$
        commentBuffer.append("@see\t\t#"); //$NON-NLS-1$
        commentBuffer.append(getMainClassName());
        commentBuffer.append("()\n"); //$NON-NLS-1$
        return commentBuffer.toString();
    }

    /**
     * Creates the agent test class or interface with the specified settings.
     * 
     * @return A new agent test class or interface with the specified settings.
     */
    protected IType createAgentTestType() throws Exception {
        String agentTestPackage = getMainPackage();
        String agentTestName = getMainClassName();
        // create compilation unit from package and class name
        agentTestModel = new JavaFileModel(agentTestName);
        agentTestModel.setComment(getCopyright());
        agentTestModel.setPackage(agentTestPackage);
        // The service type is imported by its full name because only its simple name is added as a
        // super interface below.
        agentTestModel.addImport(getServiceFqn());
        IType agentTest =
            createClass(agentTestModel, agentTestPackage, agentTestName);
        agentTest.setIdentifiers(IdentifierConstants.PUBLIC);
        // sets class' comment
        agentTest.setComment(getMainClassComment());
        // sets super class
        String superClass = getSuperClass();
        agentTestModel.addImport(superClass);
        // The full name has been imported, so only the simple name is recorded as the superclass.
        superClass = DeviceKitUtilities.stripPackage(superClass);
        agentTest.setSuperClass(superClass);

        // adds service interface as an implemented interface
        agentTestModel.addImport(getServiceFqn());
        String service = DeviceKitUtilities.stripPackage(getServiceClass());
        agentTest.addSuperInterface(service);
        // adds other implemented interfaces
        String[] interfaces = getImplementedInterfaces();

        // The loop requires a non-null array. The default implementation returns an empty one,
        // which adds nothing.
        for (int i = 0; i < interfaces.length; i++) {
            agentTest.addSuperInterface(DkUtilities.stripPackage(interfaces[i]));
            agentTestModel.addImport(interfaces[i]);
        }
        return agentTest;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AbstractAgentGenerator#getSuperClass()
     */
    protected String getSuperClass() {
        return agentTestElement.getSuperClass();
    }

    /**
     * Find and return the corresponding <code>AgentElement</code> of the agentTest element.
     * 
     * @return the agent element, null if not found.
     */

    protected AgentElement findAgentElement() {
        TagElement agentTestElement = getAgentTestElement();
        // Only the first child with tag code 2001 is used. If there is none, null is returned.
        Vector result = agentTestElement.getAllChildrenWithTagCode(2001);
        if (result != null && result.size() > 0) {
            return (AgentElement) result.get(0);
        }
        return null;
    }

    protected void generateSpecificClass() throws Exception {
        // The order matters. initialize sets the class name, package and elements,
        // createAgentTestType creates agentTestModel, and the coding steps then add imports to
        // that model. If initialize returns false, nothing is created and save writes no test
        // file.
        boolean init = initialize();
        if (init) {
            IType agentType = createAgentTestType();
            codeFields(agentType);
            codeMethods(agentType);
            generateCustomMainItems();
        }
    }

    /**
     * Gets the agent element for this agent test.
     * 
     * @return the agent element for this agent test.
     */
    protected AgentElement getAgentElement() {
        // Only a non-null result is cached. While no agent element exists, the search is repeated
        // on every call.
        if (agentElement == null) {
            agentElement = findAgentElement();
        }
        return agentElement;
    }

    /**
     * Returns the FQN for the agent class under test.
     * 
     * @return The FQN for the agent class under test.
     */
    private String getAgentFqn() {
        AgentElement agentElement = getAgentElement();
        String agentClassName = DeviceKitUtilities.getClassNameFromTagElement(agentElement);
        // For class "ReaderAgent" in package "com.x" the result is "com.x.ReaderAgent".
        String agentPackage = DeviceKitUtilities.getPackageFromClassName(agentClassName, getPackageBase());
        return new StringBuffer(String.valueOf(agentPackage)).append('.').append(agentClassName).toString();
    }

    /**
     * Retrieves the agent test element.
     * 
     * @return Returns the agent test element.
     * @title getAgentTestElement
     */
    protected AgentTestElement getAgentTestElement() {
        // The lookup from the root is not cached here. Only setAgentTestElement stores the result.
        if (agentTestElement != null) {
            return agentTestElement;
        } else {
            return getAgentTestElement(getRootElement());
        }
    }

    /**
     * Retrieves the agent test element from the parent tag element, from the direct children of the
     * parent tag element.
     * 
     * @return Returns the agent test element.
     * @title getAgentTestElement
     * @param parent
     *            The parent tag element.
     * @return AgentTestElement Returns the AgentTestElement from the parent tag element, from the
     *         direct children of the parent tag element, null if not found
     */
    protected AgentTestElement getAgentTestElement(TagElement parent) {
        // Only the direct children are searched, and the first one with tag code 2002 is returned.
        // It is cast to AgentTestElement without a check.
        Vector children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (2002 == ((TagElement) children.elementAt(i)).getTagCode()) {
                return (AgentTestElement) children.elementAt(i);
            }
        }
        return null;
    }

    /**
     * Retrieves the base agent super class.
     * 
     * @return Returns the base agent super class.
     * @title getBASuperClass
     */
    protected String getBASuperClass() {
        return ""; //$NON-NLS-1$
    }

    /**
     * Retrieves the method comment for the <code>createAgent</code> method.
     * 
     * @return Returns the method comment for the <code>createAgent</code> method.
     * @title getCreateAgentMethodComment
     */
    protected String getCreateAgentMethodComment() {
        StringBuffer commentBuffer = new StringBuffer(128);
        commentBuffer.append("Create the model and return the "); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.kimono.abstractreaderagent.AbstractReaderAgent")); //$NON-NLS-1$
        commentBuffer.append(" result.\n"); //$NON-NLS-1$
        commentBuffer.append("@return"); //$NON-NLS-1$
        commentBuffer.append('\t');
        commentBuffer.append("Results of the create model (<code>"); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.kimono.abstractreaderagent.AbstractReaderAgent")); //$NON-NLS-1$
        commentBuffer.append("</code>) value.\n"); //$NON-NLS-1$
        commentBuffer.append("@param properties"); //$NON-NLS-1$
        commentBuffer.append('\t');
        commentBuffer.append("The properties (<code>Dictionary</code>) parameter.\n"); //$NON-NLS-1$
        return commentBuffer.toString();
    }

    /**
     * Retrieves the contents of the <code>createAgent</code> method.
     * 
     * @return Returns the contents of the <code>createAgent</code> method.
     * @title getCreateAgentMethodContents
     */
    protected String getCreateAgentMethodContents() {
        // create method contents
        StringBuffer contentsBuffer = new StringBuffer(64);
        contentsBuffer.append("return new "); //$NON-NLS-1$
        // The agent is instantiated by its simple name, with the full name added to the imports.
        // For example, the body is "return new ReaderAgent(properties);".
        String agentFqn = getAgentFqn();
        contentsBuffer.append(DkUtilities.stripPackage(agentFqn));
        agentTestModel.addImport(agentFqn);
        contentsBuffer.append("(properties);\n"); //$NON-NLS-1$
        return contentsBuffer.toString();
    }

    /**
     * Returns the create device method comment.
     * 
     * @return the create device method comment.
     */
    protected String getCreateDeviceMethodComment() {
        StringBuffer commentBuffer = new StringBuffer(128);
        commentBuffer.append("Create the device and return the "); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.esc.device.service.DeviceService")); //$NON-NLS-1$
        commentBuffer.append(" result.\n"); //$NON-NLS-1$
        commentBuffer.append("@return"); //$NON-NLS-1$
        commentBuffer.append('\t');
        commentBuffer.append("Results of the create model (<code>"); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.esc.device.service.DeviceService")); //$NON-NLS-1$
        commentBuffer.append("</code>) value.\n"); //$NON-NLS-1$
        commentBuffer.append("@see"); //$NON-NLS-1$
        commentBuffer.append("\t\t#getDevice()\n"); //$NON-NLS-1$
        commentBuffer.append("@see"); //$NON-NLS-1$
        commentBuffer.append("\t\t#setDevice("); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.esc.device.service.DeviceService")); //$NON-NLS-1$
        commentBuffer.append(")\n"); //$NON-NLS-1$
        return commentBuffer.toString();
    }

    /**
     * Returns the create device method contents.
     * 
     * @return the create device method contents.
     */
    protected String getCreateDeviceMethodContents() {
        // create method contents
        StringBuffer contentsBuffer = new StringBuffer(64);
        contentsBuffer.append("return new "); //$NON-NLS-1$
        String deviceType = getDeviceType();
        // The device id is imported as written, and its simple name is used in the constructor
        // call. The base initialize returns true only when a device element exists.
        agentTestModel.addImport(deviceType);
        contentsBuffer.append(DkUtilities.stripPackage(deviceType));
        contentsBuffer.append("();\n"); //$NON-NLS-1$
        return contentsBuffer.toString();
    }

    /**
     * Returns the deviceElement if available. Else <code>null</code>.
     * 
     * @return the deviceElement if available. Else <code>null</code>.
     */
    protected DeviceElement getDeviceElement() {
        TagElement agentElement = getAgentElement();
        // The caller must pass a non-null agent element. initialize checks this before calling.
        // Only the first child with tag code 8 is used.
        Vector devices = agentElement.getAllChildrenWithTagCode(8);
        if (devices != null && devices.size() > 0) {
            return (DeviceElement) devices.get(0);
        }
        return null;
    }

    /**
     * Returns the device type for the device associated with this agent, if defined. Else
     * <code>null</code>,
     * 
     * @return the device type for the device associated with this agent, if defined. Else
     *         <code>null</code>,
     */
    protected String getDeviceType() {
        TagElement deviceElement = getDeviceElement();
        if (deviceElement != null) {
            return deviceElement.getId();
        }
        return null;
    }

    /**
     * Returns the comment for the main agent test class or interface.
     * 
     * @return A string containing the main class or interface comment for the specified model
     *         parameter.
     */
    protected String getMainClassComment() {
        StringBuffer commentBuffer = new StringBuffer(64);
        String desc = getMainElement().getDescription();
        if (desc != null) {
            commentBuffer.append(desc);
            // A period is added only when the trimmed description does not already end with one.
            // For example, "Reads tags" becomes "Reads tags.". A null description leaves only the
            // common class comment.
            if (!desc.trim().endsWith(".")) { //$NON-NLS-1$
                commentBuffer.append('.');
            }
            commentBuffer.append("\n\n "); //$NON-NLS-1$
        }
        commentBuffer.append(getCommonClassComment());
        return commentBuffer.toString();
    }

    /**
     * Retrieves the main method contents.
     * 
     * @return Returns the main method contents.
     */
    private String getMainMethodContents() {
        StringBuffer contentsBuffer = new StringBuffer(128);
        contentsBuffer.append("final "); //$NON-NLS-1$
        String testClassName = getMainClassName();
        contentsBuffer.append(testClassName);
        contentsBuffer.append(" test = new "); //$NON-NLS-1$
        contentsBuffer.append(testClassName);
        contentsBuffer.append("();\n"); //$NON-NLS-1$
        // For class "ReaderTest" the generated body creates a ReaderTest, calls test() and then
        // calls System.exit(0).
        contentsBuffer.append("test.test();\n"); //$NON-NLS-1$
        contentsBuffer.append("System.exit(0);\n"); //$NON-NLS-1$
        return contentsBuffer.toString();
    }

    public JavaFileModel getMainModel() {
        return agentTestModel;
    }

    protected void setAgentTestElement(AgentTestElement agentTestElement) {
        this.agentTestElement = agentTestElement;
    }

    /**
     * Initializes this class with relevant information.
     * 
     * @return True if generation of the service test was necessary and could be initialized and
     *         performed. Else false.
     */
    protected boolean initialize() {

        // get the agentText element
        setAgentTestElement(getAgentTestElement());
        // The field is read back after the setter so that the same element is used for the main
        // tag element and the name lookups below.
        AgentTestElement agentTestElement = this.agentTestElement;
        // set the agentText test element as the main tag element
        setMainTagElement(agentTestElement);
        // use the agentTest class name as the main test class name
        String className = DeviceKitUtilities.getClassNameFromTagElement(agentTestElement);
        // The class name and package are set before the agent check, so they stay set even when
        // false is returned.
        setMainClassName(className);
        // get the packageBase attribute from the RootElement
        setPackageBase(getRootElement().getAttribute("packagebase"));
        // get the package of the main test class
        setMainPackage(DeviceKitUtilities.getPackageFromClassName(className, getPackageBase()));

        AgentElement agentElement = getAgentElement();
        if (agentElement != null) {
            // check whether the agent has a model
            Vector agentModels = agentElement.getAllChildrenWithTagCode(2003);
            Vector agentModelTests = agentTestElement.getAllChildrenWithTagCode(2004);
            // hasModel is set only when both a model child and a model test child exist. It is
            // never reset to false.
            if (agentModels.size() > 0 && agentModelTests.size() > 0) {
                hasModel = true;
            }
            // validate that the agent has a device element
            if (getDeviceElement() == null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Saves the generated and/or merged files from this generator and its registered tag
     * interpretion helper classes. This method should be called from within the generator adapter.
     * 
     * @return A file result vector containing results of the saving operation..
     */
    public Vector save() throws Exception {
        // super.save() always runs, but its results are returned only when a test model was
        // created. Otherwise the returned vector is empty.
        Vector superResult = super.save();
        Vector result = new Vector();
        if (agentTestModel != null) {
            agentTestModel.setSaver(getSaver());
            Object isDirect = agentTestModel.save();
            // Only a non-null save result is added before the superclass results are merged in.
            if (isDirect != null) {
                result.addElement(isDirect);
            }
            DeviceKitUtilities.mergeVectors(result, superResult);
        }
        return result;
    }

    /**
     * Checks whether the agent has a model.
     * 
     * @title hasModel
     * @return True if agent has a model.
     */
    public boolean hasModel() {
        return hasModel;
    }

    /**
     * Retrieves the agent test model.
     * 
     * @return Returns the agent test model.
     * @title getAgentTestModel
     */
    public JavaFileModel getAgentTestModel() {
        return agentTestModel;
    }

    /**
     * Retrieves the interfaces implemented by the agent.
     * 
     * @return The interfaces implemented by the agent.
     */
    protected String[] getImplementedInterfaces() {
        String[] result = {};
        return result;
    }

    /**
     * Retrieves the packages to export in the agent manifest file.
     * 
     * @return Returns the packages to export in the agent manifest file.
     * @title getManifestExportPackages
     */
    protected Vector getManifestExportPackages() {
        Vector result = new Vector();

        // uses the agent main package
        result.add(getMainPackage());
        // uses the service package
        result.add(getServicePackage());
        return result;
    }
}
