package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.PlayBackElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Vector;

/**
 * This class will generate the source code for device kit simulator play back 
 * test.
 *
 */
public class DkTransportPlayBackTestGenerator extends DkTransportSimGenerator {
	
	/**
	 * The constructor. Creates a new <code>DkTransportPlayBackTestGenerator</code>
	 * instance.
	 * 
	 * @param modelElement (DeviceKitTagModel) An instance of 
	 *                     <code>DeviceKitTagModel</code> representing the 
	 *                     device kit metadata used to generate the simulator.
	 * @param generatedInfo (GeneratedInfo) An instance of
	 *                      <code>GeneratedInfo</code> representing generation 
	 *                      information about the simulator source code.
	 */
	public DkTransportPlayBackTestGenerator(
			DeviceKitTagModel modelElement,
			GeneratedInfo generatedInfo) {
		super(modelElement, generatedInfo);
	}
	
	/**
	 * This method was overridden to generate the field of the bundle activator
	 * that holds the play back test.
	 *
	 * @param generated (IType) The bundle activator being generated.
	 */
	protected void codeBAFields(
			IType generated) {
		super.codeBAFields(generated);
		codeField(generated, "playBack", getMainClassName(), IdentifierConstants.PRIVATE, "Field playBack.", null);
	}

	/**
	 * This method was overridden to generate the code for the create service
	 * method of the bundle activator with the service to be tested.
	 *
	 * @param generated (IType) The bundle activator being generated.
	 */
	protected void codeBACreateService(
			IType generated) {
		// The generated factory creates a new play back test and injects the TransportService
		// passed to it. The main class import goes to the activator model because this text is
		// emitted there.
		String name = "createService";
		String comment[] =
			{"Creates the play back test.",
			 "",
			 "@return Object The play back test.",
			 "@see " + getMainFqn()};
		long modifiers = IdentifierConstants.PUBLIC;
		
		KeyValuePair parameter =
			new KeyValuePair(
					DeviceKitUtilities.stripPackage("com.ibm.esc.transport.service.TransportService"), "transportService");
		fBundleActivatorModel.addImport("com.ibm.esc.transport.service.TransportService");
		String returnType = "Object";
		StringBuffer buffer = new StringBuffer(64);
		buffer.append("playBack = new ");
		buffer.append(getMainClassName());
		fBundleActivatorModel.addImport(getMainFqn());
		buffer.append("();");
		buffer.append("\n");
		buffer.append("playBack.setTransport(transportService);");
		buffer.append("\n");
		buffer.append("return playBack;");
		buffer.append("\n");
		String contents = buffer.toString();
		
		codeMethod(
			generated,
			name,
			comment,
			returnType,
			modifiers,
			contents,
			new KeyValuePair[] {parameter},
			null);
	}

	/**
	 * This method was overridden to generate the code for the constructors
	 * needed for the transport playback test.
	 *
	 * @param generated (IType) The transport playback test being generated.
	 */
	protected void codeConstructors(
			IType generated) {
		// Inherited constructors are emitted first. The constructor built below adds a variant
		// that takes the playback file path.
		super.codeConstructors(generated);
		
		String name = getMainClassName();
		long modifiers = IdentifierConstants.PUBLIC;
		KeyValuePair parameter = new KeyValuePair("String", "playbackFilePath");
		
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("super();");
		buffer.append("\n");
		buffer.append("try {");
		buffer.append("\n");
		// The test instance itself is passed as the second argument. It implements
		// PlaybackListener through getImplementedInterfaces, and codePlayBackComplete supplies
		// that listener's method.
		buffer.append("playbackConnection");
		buffer.append(" = new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.connection.playback.PlaybackConnection"));
		fTestModel.addImport("com.ibm.esc.connection.playback.PlaybackConnection");
		buffer.append("(new ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler"));
		fTestModel.addImport("com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler");
		buffer.append("(playbackFilePath), ");
		buffer.append("this");
		buffer.append(");");
		buffer.append("\n");
		// If the playback file is missing, construction fails with an IllegalArgumentException
		// instead of leaving playbackConnection null.
		buffer.append("} catch (");
		buffer.append(DeviceKitUtilities.stripPackage("java.io.FileNotFoundException"));
		fTestModel.addImport("java.io.FileNotFoundException");
		buffer.append(" e) {");
		buffer.append("\n");
		buffer.append("\tthrow new IllegalArgumentException(e.getMessage());");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.Transport"));
		fTestModel.addImport("com.ibm.esc.transport.Transport");
		buffer.append(" ");
		buffer.append("transport");
		buffer.append(" = ");
		buffer.append("new " + DeviceKitUtilities.stripPackage(getTestElement().getTargetClass()) + "();");
		buffer.append("\n");
		// Only a ConnectionTransport is given the playback connection. Any other transport keeps
		// its own.
		buffer.append("if (transport instanceof ");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.ConnectionTransport"));
		fTestModel.addImport("com.ibm.esc.transport.ConnectionTransport");
		buffer.append(") {");
		buffer.append("\n");
		buffer.append("\t((");
		buffer.append(DeviceKitUtilities.stripPackage("com.ibm.esc.transport.ConnectionTransport"));
		buffer.append(") transport).setConnection(");
		buffer.append("playbackConnection");
		buffer.append(");");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		// The raw transport is stored, so getTransport() in the start and stop bodies returns it
		// directly.
		buffer.append("setTransport(");
		buffer.append("transport");
		buffer.append(");");
		buffer.append("\n");
		
		String contents = buffer.toString();
		String returnType = null;
		// The header is the constructor name followed by a period, so "FooPlayback" gives
		// "FooPlayback.".
		String header = 
			new StringBuffer(String.valueOf(name)).append('.').toString();
		
		codeMethod(
			generated,
			name,
			header,
			returnType,
			modifiers,
			contents,
			new KeyValuePair[] {parameter},
			null);
	}
	
	/**
	 * This method was overridden to generate the code for the fields of the 
	 * playback test.
	 * @param generated (IType) The playback test being generated.
	 */
	protected void codeFields(
			IType generated) {
		// The emitted constructor and start body refer to playbackConnection by this name.
		super.codeFields(generated);
		codePlaybackConnectionField(generated);
	}

	/**
	 * This method is used to generate the code for the playback connection
	 * field.
	 *
	 * @param generated (IType) The playback test being generated.
	 */
	private void codePlaybackConnectionField(
			IType generated) {
		String type = DeviceKitUtilities.stripPackage("com.ibm.esc.connection.playback.PlaybackConnection");
		String name = "playbackConnection";
		String comment =
			new StringBuffer("Field ").append(name).append(".").toString();
		long modifiers =
			IdentifierConstants.PRIVATE;
		String initializer = "null";
		
		codeField(generated, name, type, modifiers, comment, initializer);
	}
	
	/**
	 * This method was overridden to generate the code for the methods of the
	 * playback test.
	 * @param generated (IType) The playback test being generated.
	 */
	protected void codeMethods(
			IType generated) {
		super.codeMethods(generated);
		// playbackComplete is emitted because getImplementedInterfaces declares PlaybackListener.
		codePlayBackComplete(generated);
	}
	
	/**
	 * This method was created to generate the code for the playback complete
	 * method of the PlaybackListener interface.
	 * 
	 * @param generated (IType) The playback test being generated.
	 */
	protected void codePlayBackComplete(
			IType generated) {
		String name = "playbackComplete";
		String returnType = "void";
		
		StringBuffer buffer = new StringBuffer(128);
		// The emitted body waits 100 ms and then calls stop(). An interrupt only cuts the wait
		// short, and stop() still runs.
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buffer.append(".sleep(100);");
		buffer.append("\n");
		buffer.append("} catch (InterruptedException e) {");
		buffer.append("\n");
		buffer.append("\t//Ignored");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("stop();");
		buffer.append("\n");
		String contents = buffer.toString();
		
		String header = 
			new StringBuffer(String.valueOf(name)).append('.').toString();		
		long modifiers = IdentifierConstants.PUBLIC;
		codeMethod(
			generated,
			name,
			header,
			returnType,
			modifiers,
			contents);		
	}

	/**
	 * This method returns the contents of the activate method which should
	 * be present in the playback test's bundle activator.
	 *
	 * @return String The contents of the activate method which should
	 *         be present in the playback test's bundle activator.
	 */
	protected String getBAActivateContents() {
		
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("if (playBack != null)");
		buffer.append("\n");
		buffer.append("playBack.start();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the deactivate method which should
	 * be present in the playback test's bundle activator.
	 *
	 * @return String The contents of the deactivate method which should
	 *         be present in the playback test's bundle activator.
	 */
	protected String getBADeactivateContents() {
		// The emitted deactivate stops playback before dropping the reference. super.deactivate()
		// is called last.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("if (this.");
		buffer.append("playBack");
		buffer.append(" != null) {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("playBack");
		buffer.append(".stop();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("playBack");
		buffer.append(" = null;");
		buffer.append("\n");
		buffer.append("super.deactivate();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the main class name without its trailing
	 * "Playback" part.
	 *
	 * @return String The base name of this class.
	 */
	protected String getBaseName() {
		// The suffix stripped here must match the one getSimTestName appends.
		return DeviceKitUtilities.removeLastOccurence(getMainClassName(), "Playback");
	}

	/**
	 * This method returns the contents of the set interest method which should
	 * be present in the playback test's bundle activator.
	 *
	 * @return String The contents of the set interest method which should
	 *         be present in the playback test's bundle activator.
	 */
	protected String getBASetInterestContents() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("super.setInterest(interest);");
		buffer.append("\n");
		buffer.append("if (this.");
		buffer.append("playBack");
		buffer.append(" != null) {");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the constructor for the playback
	 * test.
	 *
	 * @return String The contents of the constructor for the playback test.
	 */
	protected String getConstructorContents() {
		StringBuffer buffer = new StringBuffer();
		// The no-argument constructor delegates through this(CONNECTION_REC_FILENAME) to the
		// String constructor built in codeConstructors. Java requires this(...) to be the first
		// statement, and the call compiles only while that constructor keeps a single String
		// parameter.
		buffer.append("this(CONNECTION_REC_FILENAME);");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This overridden method is used to get the service class that will be
	 * implemented by this sims service.
	 *
	 * @return String[] The services to be implemented.
	 */
	protected String[] getImplementedInterfaces() {
		// The import is registered before the short name is returned, so PlaybackListener resolves
		// in the generated class. The service interface is still given by its full name.
		fTestModel.addImport("com.ibm.esc.monitorplayback.PlaybackListener");
		return new String[] {getServiceFqn(), 
				DeviceKitUtilities.stripPackage("com.ibm.esc.monitorplayback.PlaybackListener")};
	}

	/**
	 * This method is used to get the contents of the main method.
	 *
	 * @return String The contents of the main method.
	 */
	protected String getMainContents() {
		StringBuffer buffer = new StringBuffer(256);
		buffer.append("try {");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("final ");
		buffer.append(getMainClassName());
		buffer.append(" ");
		buffer.append("playBack");
		buffer.append(" = new ");
		buffer.append(getMainClassName());
		buffer.append("();");
		buffer.append("\n");
		buffer.append("\t");
		buffer.append("playBack");
		buffer.append(".start();");
		buffer.append("\n");
		buffer.append("\t");
		// This polls isStarted at most 99 times (i = 1 to 99), sleeping 100 ms after each miss,
		// which is about 9.9 s in all. It then polls every 100 ms until playback is no longer
		// started. The do-while sleeps at least once even if playback has already ended.
		buffer.append("for (int i = 1; i < 100; i++){");
		buffer.append("\n");
		buffer.append("\tif (");
		buffer.append("playBack");
		buffer.append(".isStarted()){");
		buffer.append("\n");
		buffer.append("\t\tbreak;");
		buffer.append("\n");
		buffer.append("\t} else {");
		buffer.append("\n");
		buffer.append("\t\t");
		buffer.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buffer.append(".sleep(100);");
		buffer.append("\n");
		buffer.append("\t}");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("do {");
		buffer.append("\n");
		buffer.append("\t\t");
		buffer.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buffer.append(".sleep(100);");
		buffer.append("\n");
		buffer.append("\t} while (playBack.isStarted());");
		buffer.append("\n");
		buffer.append("} catch (final Exception exception) {");
		buffer.append("\n");
		buffer.append("\texception.printStackTrace(System.out);");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		// System.exit(0) is emitted after the try block, so the process exits with status 0 even
		// after a printed exception.
		buffer.append("System.exit(0);");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method was overridden to return the name of class for this simulator
	 * using specialized naming conventions.
	 *
	 * @param rootName (String) The name of the root tag model element.
	 *
	 * @return String The name of the class to be used in this simulator.
	 */
	protected String getSimTestName(
			String rootName) {
		String name = DeviceKitUtilities.removeLastOccurence(rootName, "Test");
		// This "Playback" suffix is the one getBaseName strips, so change both together.
		name = name + "Playback";
		return name;
	}

	/**
	 * This method returns the contents of the start method which should
	 * be present in the playback test.
	 *
	 * @return String The contents of the start method which should
	 *         be present in the playback test.
	 */
	protected String getStartContents() {
		// The playback connection starts before the transport, and super.start() is emitted last.
		// The playback loop in main waits on isStarted() becoming true.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("playbackConnection");
		buffer.append(".startPlayback();");
		buffer.append("\n");
		buffer.append("if (getTransport() != null) {");
		buffer.append("\n");
		buffer.append("\tgetTransport().start();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		buffer.append("super.start();");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * This method returns the contents of the stop method which should
	 * be present in the playback test.
	 *
	 * @return String The contents of the stop method which should
	 *         be present in the playback test.
	 */
	protected String getStopContents() {
		StringBuffer buffer = new StringBuffer(64);
		// super.stop() runs before the transport exits. This is the stop() that playbackComplete
		// and the activator's deactivate call.
		buffer.append("super.stop();");
		buffer.append("\n");
		buffer.append("if (getTransport() != null) {");
		buffer.append("\n");
		buffer.append("\tgetTransport().exit();");
		buffer.append("\n");
		buffer.append("}");
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * This method will be used to get the description of the simulators
	 * manifest which was defined in the original source model file.
	 * @return
	 *      The description used in the generated simulator.
	 */
	protected String getManifestDescription() {
		// At least one child with tag code 47 must exist and it must be a PlayBackElement;
		// otherwise get(0) or the cast throws.
		Vector playbackElements = getTestElement().getAllChildrenWithTagCode(47);
		PlayBackElement playbackelement = (PlayBackElement)playbackElements.get(0);
		if (playbackelement.getDescription() != null) return playbackelement.getDescription();
		else {
			// Fallback example: main element id "Foo" gives "Foo Playback".
			String desc = getMainElement().getId() + " Playback";
			return desc;
		}
	}

}
