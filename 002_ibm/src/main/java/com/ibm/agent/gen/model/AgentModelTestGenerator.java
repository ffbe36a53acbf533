package com.ibm.agent.gen.model;

import com.ibm.agent.gen.model.elements.AgentElement;
import com.ibm.agent.gen.model.elements.AgentModelElement;
import com.ibm.agent.gen.model.elements.AgentModelTestElement;
import com.ibm.agent.gen.model.elements.AgentTestElement;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.Vector;

/**
 * A <code>AgentModelTestGenerator</code> is used to generate the test class for the model of a
 * specific agent.
 */
public class AgentModelTestGenerator extends AgentTestGenerator {

    /**
     * Constructs an instance of this class from the specified model parameter.
     * 
     * @param model
     *            The model containing the tag information.
     */
    public AgentModelTestGenerator(DeviceKitTagModel model, GeneratedInfo generatedInfo) {
        super(model, generatedInfo);
    }
    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AgentTestGenerator#initialize()
     */

    protected boolean initialize() {

        // get the agentText element
        AgentTestElement agentTestElement = getAgentTestElement();
        // The element is stored before anything else so the getters and the superclass code that
        // read it see the same instance.
        setAgentTestElement(agentTestElement);

        // get the AgentModelTestElement from AgentTestElement
        Vector agentModelTests = agentTestElement.getAllChildrenWithTagCode(2004);
        // Generation needs three things, each taken as the first match: a child with tag code 2004
        // under the agent test element, an agent element, and a child with tag code 2003 under
        // that agent element. If any of them is missing, false is returned and no class is
        // generated.
        if (agentModelTests.size() > 0) {
            // assume the first element is the one we are interested in
            AgentModelTestElement agentModelTestElement = (AgentModelTestElement) agentModelTests.get(0);
            // set the agent's model test element as the main tag element
            setMainTagElement(agentModelTestElement);
            AgentElement agentElement = getAgentElement();
            if (agentElement != null) {
                Vector agentModels;
                agentModels = agentElement.getAllChildrenWithTagCode(2003);
                if (agentModels.size() > 0) {
                    // assume the first element is the one we are interested in
                    AgentModelElement agentModelElement = (AgentModelElement) agentModels.get(0);
                    // This is the only place the model element is set. The model name, the model
                    // package and the test class name are all derived from its id.
                    setAgentModelElement(agentModelElement);
                    // set the name of the model class under test
                    setModelName(getAgentModelElement().getId());
                    // get the packageBase attribute from the RootElement
                    setPackageBase(getRootElement().getAttribute("packagebase"));
                    // set the package of the model class under test
                    String modelPackage = DeviceKitUtilities.getPackageFromClassName(getModelName(), getPackageBase());
                    setModelPackage(modelPackage);
                    // get the id of AgentModelElement
                    // and use it as the base of the main test class name
                    String agentModelId = getAgentModelElement().getId();
                    // The test class name is the model id plus "Test", for example "Reader" gives
                    // "ReaderTest". A null id gives "nullTest" because of String.valueOf.
                    String agentModelTestClassName = new StringBuffer(String.valueOf(agentModelId)).append("Test").toString();
                    setMainClassName(agentModelTestClassName);
                    // get the package of the main test class
                    setMainPackage(DeviceKitUtilities.getPackageFromClassName(agentModelTestClassName, getPackageBase()));
                    // Unlike the superclass initialize, this override never sets hasModel and does
                    // not look up a device element.
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }


    // the name of the model class under test
    private String modelName;

    // the package of the model class under test
    private String modelPackage;

    /**
     * Sets the modelName
     * 
     * @title setModelName
     * @param modelName
     *            The modelName to set.
     * @return void
     */
    protected void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Sets the modelPackage
     * 
     * @title setModelPackage
     * @param modelPackage
     *            The modelPackage to set.
     * @return void
     */
    protected void setModelPackage(String modelPackage) {
        this.modelPackage = modelPackage;
    }

    /**
     * Returns the modelName
     * 
     * @title getModelName
     * @returns String The modelName to return.
     */
    protected String getModelName() {
        return modelName;
    }

    /**
     * Returns the modelPackage
     * 
     * @title getModelPackage
     * @returns String The modelPackage to return.
     */
    protected String getModelPackage() {
        return modelPackage;
    }

    /**
     * Returns the modelFqn
     * 
     * @title getModelFqn
     * @returns String The modelFqn to return.
     */
    protected String getModelFqn() {
        // The package and the simple name are joined with a dot, for example "com.x" and "Reader"
        // give "com.x.Reader". A null package gives "null.Reader".
        return new StringBuffer(String.valueOf(getModelPackage())).append('.').append(getModelName()).toString();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AgentTestGenerator#getSuperClass()
     */
    protected String getSuperClass() {
        // This returns a fixed superclass and ignores the superclass given on the agent test
        // element.
        return "com.ibm.kimono.reader.test.KimonoReaderTest";
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AgentTestGenerator#codeMethods(com.ibm.esc.gen.model.java.IType)
     */
    protected void codeMethods(IType type) {
        // These follow the superclass order, but createModel takes the place of createAgent.
        codeConstructors(type);
        codeMainMethod(type);
        codeCreateDeviceMethod(type);
        codeCreateModelMethod(type);
    }

    /**
     * Codes the specified type with the <code>createModel</code> method.
     * 
     * @param type
     *            The type containing this class's specific methods.
     */
    protected void codeCreateModelMethod(IType type) {
        // method name
        String methodName = "createModel"; //$NON-NLS-1$

        // method comment
        String methodComment = getCreateModelMethodComment();

        // return type
        long returnTypeModifiers = IdentifierConstants.PUBLIC;
        // Only the simple name goes into the signature, so the full name is imported on the next
        // line to make it resolve.
        String methodReturnType = DkUtilities.stripPackage("com.ibm.kimono.abstractreader.AbstractRfidReader"); //$NON-NLS-1$
        getAgentTestModel().addImport("com.ibm.kimono.abstractreader.AbstractRfidReader"); //$NON-NLS-1$

        // method contents
        String methodContents = getCreateModelMethodContents();

        // parameter types
        KeyValuePair[] parameters = {new KeyValuePair(DkUtilities.stripPackage("java.util.Dictionary"), "properties")}; //$NON-NLS-1$ //$NON-NLS-2$
        // The parameter is declared as "properties". That name must match the identifier used in
        // the body built by getCreateModelMethodContents.
        getAgentTestModel().addImport("java.util.Dictionary"); //$NON-NLS-1$

        // exception types
        String[] exceptions = null;

        // code method
        codeMethod(type, methodName, methodComment, methodReturnType, returnTypeModifiers, methodContents, parameters, exceptions);
    }

    /**
     * Returns the method comment for the <code>createModel</code> method.
     * 
     * @return A string containing the method comment for the <code>createModel</code> method.
     */
    protected String getCreateModelMethodComment() {
        StringBuffer commentBuffer = new StringBuffer(128);
        commentBuffer.append("Create the model and return the "); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.kimono.abstractreader.AbstractRfidReader")); //$NON-NLS-1$
        commentBuffer.append(" result.\n"); //$NON-NLS-1$
        commentBuffer.append("\n");//$NON-NLS-1$
        commentBuffer.append("@return"); //$NON-NLS-1$
        commentBuffer.append('\t');
        commentBuffer.append("Results of the create model (<code>"); //$NON-NLS-1$
        commentBuffer.append(DkUtilities.stripPackage("com.ibm.kimono.abstractreader.AbstractRfidReader")); //$NON-NLS-1$
        commentBuffer.append("</code>) value.\n"); //$NON-NLS-1$
        commentBuffer.append("\n");//$NON-NLS-1$
        commentBuffer.append("@param properties"); //$NON-NLS-1$
        commentBuffer.append('\t');
        commentBuffer.append("The properties (<code>Dictionary</code>) parameter.\n"); //$NON-NLS-1$
        return commentBuffer.toString();
    }

    /**
     * Returns the contents of the <code>createModel</code> method.
     * 
     * @return A string containing the contents of the <code>createModel</code> method.
     */
    protected String getCreateModelMethodContents() {
        // create method contents
        StringBuffer contentsBuffer = new StringBuffer(64);
        contentsBuffer.append("return new "); //$NON-NLS-1$
        // The model is referenced by its simple name and imported by its full name. For model
        // "Reader" the body is "return new Reader(properties);".
        contentsBuffer.append(getModelName());
        getAgentTestModel().addImport(getModelFqn());
        contentsBuffer.append("(properties);\n"); //$NON-NLS-1$
        return contentsBuffer.toString();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.agent.gen.model.AgentTestGenerator#getImplementedInterfaces()
     */
    protected String[] getImplementedInterfaces() {
        // The interface is given by its full name. createAgentTestType imports it and adds only
        // the simple name to the class.
        String[] result = {"com.ibm.kimono.abstractreader.RfidReaderListener"}; //$NON-NLS-1$
        return result;
    }

    protected String getManifestBundleName() {
        // The bundle name and the description are both the test class name, for example
        // "ReaderTest".
        return getMainClassName();
    }

    protected String getManifestDescription() {
        return getMainClassName();
    }

    private AgentModelElement agentModelElement;

    /**
     * Retrieves the agent model element.
     * 
     * @return Returns the agent model element.
     * @title getAgentModelElement
     */
    public AgentModelElement getAgentModelElement() {
        return agentModelElement;
    }

    /**
     * Sets the agent model element.
     * 
     * @param agentModelElement
     *            The agent model element.
     * @return void
     * @title setAgentModelElement
     */
    public void setAgentModelElement(AgentModelElement agentModelElement) {
        this.agentModelElement = agentModelElement;
    }

}
