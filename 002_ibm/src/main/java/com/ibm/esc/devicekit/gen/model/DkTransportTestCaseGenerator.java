package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Title: DkTransportTestCaseGenerator
 * <p>
 * Generator class for transport test case. This will create a java file 
 * for the implementation of the file.  
 * <p>
 */
public class DkTransportTestCaseGenerator extends DkTestCaseGenerator
{
    // the class name of the Transport
    private String transportClassName;
	
	/**
	 * Constructs the DkTransportTestCaseGenerator with the specified Model
	 * and generated information.
	 * @param model - the model.
     * @param info - generated Information for this component.
     */
	public DkTransportTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo info)
	{
		super(model, info);
	}

	/**
	 * Constructs the DkTransportTestCaseGenerator with the specified Model,
	 * generated information and Properties.
	 * @param model - the model.
	 * @param methodProperties The properties to use for generation.
     * @param info - generated Information for this component.
	 */
	public DkTransportTestCaseGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable methodProperties)
	{
		super(model, info, methodProperties);
	}
	
	/**
	 * Generates the code for the createTransport method. 
	 * @param test
	 */
    private void codeCreateTransport(IType test)
	{
		// code the method contents
		String name = "createTransport";
		String comment = getCreateTransportComment();
		String returnType = DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService");
		getMainModel().addImport("com.ibm.esc.transport.service.TransportService");
		long identifiers = IdentifierConstants.PUBLIC;
		String contents = getCreateTransportContents();
		
		codeMethod(test, name, comment, returnType, identifiers, contents);
 	}	
	
	/**
	 * Generates all the methods for the Test.
	 * @param test
	 */
	protected void codeMethods(IType test) 
	{
		// Inherited methods are coded first, then createTransport.
		super.codeMethods(test);

		codeCreateTransport(test);
	}
	
	/**
	 * Create the transport test basic infrastructure.
	 */
	protected IType createTestType() throws Exception
    {   
        // Must run before codeMethods: it records the transport class name. Otherwise the
        // createTransport body is built from null and reads "return new null();".
        IType test = super.createTestType();
        
		// the transport under test, resolved as the test program's generator does (an idref "FILE.cml#ID" too)
		setTransportClassName(getTestElement().getTargetClass());

		// now add imports for the transport
		getMainModel().addImport(getTransportFqn());
		getMainModel().addImport("com.ibm.esc.transport.testcase.TransportTestcase");
	
	    return test;
	}

	/** 
	 * Retrieves the create transport comment.
	 * @return the comment for the createTransport method.
	 */
	private String getCreateTransportComment()
	{
		StringBuffer buffer = new StringBuffer(128);
		String transportService = DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService");
		
		buffer.append("Create transport and return the ");
		buffer.append(transportService);
		buffer.append(".\n");
		// The @return line is tab-separated and each line ends in "\n".
		buffer.append("@return\tResults of the create transport (<code>");
		buffer.append(transportService);
		buffer.append("</code>) value.\n");
				
		return buffer.toString();
	}
	
	/**
	 * Retrieves the create transport statements to be displayed in the body.
	 * @return the statements to put in the createTransport method body.
	 */
	private String getCreateTransportContents()
	{
		StringBuffer buffer = new StringBuffer(64);		
		String transportClassName = getTransportClassName();

		// For example, "FooTransport" gives "return new FooTransport();". The generated class
		// therefore needs a no-argument constructor.
		buffer.append("return new ");
		buffer.append(transportClassName);
		buffer.append("();\n");
		
		return buffer.toString();
	}	
	
	/**
	 * Returns the superclass to use for the test model.
	 * @return name of the xxxTransportTestcase class
	 */
	protected String getSuperClass()
	{
		return "com.ibm.esc.transport.testcase.TransportTestcase";
	}

	/**
	 * @return the bundle activator super class name.
	 */
	protected String getBASuperClass()
	{
		return "com.ibm.esc.transport.testcase.bundle.TransportTestcaseBundle";
	}

	/**
	 * Returns the Transport bundle generator's type for target type.
	 * @return target type
	 */
	protected String getTargetType()
	{
		return "transport"; 
	}
	
	/**
	 * Returns the transport class name.
	 * @return the transport class name
	 */
    protected String getTransportClassName()
    {
        return transportClassName;
    }
    
	/**
	 * Returns the FQN of the Transport.
	 * @return FQN of the transport class
	 */
	protected String getTransportFqn()
	{
		return getTransportPackage() + '.' + getTransportClassName();
	}

	/**
	 * Returns the generated Transport package.
	 * @return FQN of the transport package
	 */
	protected String getTransportPackage()
	{
		// The package is derived again on every call from the recorded class name and the package
		// base.
		return DeviceKitUtilities.getPackageFromClassName(getTransportClassName(), getPackageBase());
	}
	/**
	 * Record the transport class name.
	 * @param deviceClassName
	 */
    protected void setTransportClassName(String deviceClassName)
    {
        transportClassName = deviceClassName;
    }
    
	/**
	 * Retrieves the Import-Package manifest entries.
	 * @return Vector
	 */
	protected Vector getManifestImportPackages()
	{
		Vector v = new Vector();
		
		v.add("com.ibm.esc.transport.service");
		v.add("com.ibm.esc.transport.testcase");
		v.add("com.ibm.esc.transport.testcase.bundle");
		v.add(getTransportPackage());
		
		// add junit.textui (TestRunner)
		v.add("junit.textui");
		
		// add org.osgi.framework (BundleActivator)
		v.add("org.osgi.framework");

		return v;
	}
}
