/*
 * Generates Java source for a playback test class that drives a device from a recorded XML file,
 * and for the bundle activator parts that create, start and stop it. The parent's
 * generateSpecificClass first creates the type and then calls codeConstructors, codeFields and
 * codeMethods, each overridden here to add to the parent's output. The generated class keeps a
 * playback level (CONNECTION_LEVEL 0 or TRANSPORT_LEVEL 1) and a file path, and its init method
 * wires the device either to a playback transport or to a playback connection. Every helper writes
 * code as text and registers the imports that text needs on fTestModel or fBundleActivatorModel.
 */
package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.PlayBackElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.Vector;

/**
 * This class is responsible for generating Device Playback Tests that provide
 * all the basic playback capabilities.
 */

public class DkDevicePlayBackTestGenerator extends DkDeviceSimGenerator {

	/**
	 * Constructor.
	 * 
	 * @param aModel
	 *            The model containing all relevent data.
	 * @param gi
	 *            The object that holds all the generation setttings.
	 */
	public DkDevicePlayBackTestGenerator(DeviceKitTagModel aModel,
			GeneratedInfo gi) {
		super(aModel, gi);
	}

	/*
	 * Generates the field of the bundle activator that holds the play back test.
	 * 
	 * @param bActivator The bundle activator type.
	 */
	protected void codeBAFields(IType bActivator) {
		super.codeBAFields(bActivator);
		// The activator's playBack field is typed as the generated playback class, so the
		// activator text from createService, activate and deactivate can call start, stop and
		// setDevice on it directly.
		codeField(bActivator, "playBack", getMainClassName(), IdentifierConstants.PRIVATE, "Field playBack.", null);
	}

	/*
	 * Generates the create service method for the bundle activator.
	 * 
	 * @param bActivator The bundle activator type.
	 */
	protected void codeBACreateService(IType bActivator) {
		String name = "createService";
		String[] comment = new String[4];
		comment[0] = "Creates the play back test.";
		comment[1] = "";
		comment[2] = "@return Object The play back test.";
		comment[3] = "@see " + getMainFqn();
		long flags = IdentifierConstants.PUBLIC;
		String type = "Object";
		// The single DeviceService parameter is passed to the new playback object's setDevice,
		// which replaces the device that init created in the no-argument constructor.
		KeyValuePair[] parms = {new KeyValuePair(
				DkUtilities.stripPackage("com.ibm.esc.device.service.DeviceService"),
				"deviceService")};
		fBundleActivatorModel
				.addImport("com.ibm.esc.device.service.DeviceService");

		StringBuffer buf = new StringBuffer(64);

		buf.append("playBack = new ");
		buf.append(getMainClassName());
		fBundleActivatorModel.addImport(getMainFqn());
		buf.append("();\n");
		buf.append("playBack.setDevice(deviceService);\n");
		buf.append("return playBack;\n");

		String creator = buf.toString();
		codeMethod(bActivator, name, comment, type, flags, creator, parms, null);
	}

	protected void codeConstructors(IType monitorPlayback) {
		// The parent adds the no-argument constructor, whose body from getConstructorContents
		// delegates to the two-argument constructor built below, so the generated class gets
		// exactly two constructors.
		super.codeConstructors(monitorPlayback);

		String name = getMainClassName();
		long flags = IdentifierConstants.PUBLIC;
		KeyValuePair playbackLevel = new KeyValuePair("short", "playbackLevel");
		KeyValuePair filePath = new KeyValuePair("String", "playbackFilePath");
		KeyValuePair[] params = {playbackLevel, filePath};

		StringBuffer buf = new StringBuffer(64);
		buf.append("super();\n");
		buf.append("this.playbackLevel = playbackLevel;\n");
		buf.append("this.playbackFilePath = playbackFilePath;\n");
		// init reads playbackLevel and playbackFilePath, so the generated body assigns both fields
		// before calling it.
		buf.append("init();\n");
		String creator = buf.toString();

		String[] exceptions = null;
		String type = null;
		String comment = name + '.';
		// Create the method
		codeMethod(monitorPlayback, name, comment, type, flags, creator, params,
				exceptions);
	}

	protected void codeFields(IType monitorPlayback) {
		// The parent adds the two recording file name constants first; getDefaultFilePath refers
		// to them, and the generated init, start and getDefaultFilePath all refer to the level
		// constants and fields added after them.
		super.codeFields(monitorPlayback);
		codeTransportLevelField(monitorPlayback);
		codeConnectionLevelField(monitorPlayback);
		codePlaybackConnectionField(monitorPlayback);
		codePlaybackLevelField(monitorPlayback);
		codePlaybackFilePathField(monitorPlayback);
	}

	private void codePlaybackFilePathField(IType monitorPlayback) {
		String name = "playbackFilePath";
		String type = "String";
		long flags = IdentifierConstants.PRIVATE;
		String comment = "Field " + name + ".";
		String value = null;

		codeField(monitorPlayback, name, type, flags, comment, value);
		fTestModel
				.addImport("com.ibm.esc.connection.playback.PlaybackConnection");
	}

	private void codePlaybackLevelField(IType monitorPlayback) {
		String name = "playbackLevel";
		String type = "short";
		long flags = IdentifierConstants.PRIVATE;
		String comment = "Field " + name + ".";
		String value = null;

		codeField(monitorPlayback, name, type, flags, comment, value);
	}

	private void codePlaybackConnectionField(IType monitorPlayback) {
		String name = "playbackConnection";
		String type = DeviceKitUtilities
				.stripPackage("com.ibm.esc.connection.playback.PlaybackConnection");
		long flags = IdentifierConstants.PRIVATE;
		String comment = "Field " + name + ".";
		String value = null;

		codeField(monitorPlayback, name, type, flags, comment, value);
		fTestModel
				.addImport("com.ibm.esc.connection.playback.PlaybackConnection");
	}

	private void codeConnectionLevelField(IType monitorPlayback) {
		String name = "CONNECTION_LEVEL";
		String type = "short";
		long flags = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL;
		String comment = "Field " + name + ".";
		String value = "0";

		codeField(monitorPlayback, name, type, flags, comment, value);
	}

	private void codeTransportLevelField(IType monitorPlayback) {
		String name = "TRANSPORT_LEVEL";
		String type = "short";
		long flags = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC | IdentifierConstants.FINAL;
		String comment = "Field " + name + ".";
		String value = "1";

		codeField(monitorPlayback, name, type, flags, comment, value);
	}

	protected void codeGetDefaultFilePath(IType monitorPlayback) {
		String name = "getDefaultFilePath";
		long flags = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC;
		String type = "String";
		KeyValuePair param = new KeyValuePair("short", "level");

		StringBuffer buf = new StringBuffer(128);
		// Any level other than CONNECTION_LEVEL, not only TRANSPORT_LEVEL, selects the transport
		// recording; for example a level of 5 returns TRANSPORT_REC_FILENAME.
		buf.append("if (level == CONNECTION_LEVEL) {\n");
		buf.append("	return CONNECTION_REC_FILENAME;\n");
		buf.append("} else {\n");
		buf.append("return TRANSPORT_REC_FILENAME;\n");
		buf.append("}\n");

		String body = buf.toString();
		String comment = name + '.';
		// Create the method
		codeMethod(monitorPlayback, name, comment, type, flags, body,
				new KeyValuePair[]{param}, null);
	}

	protected void codeGetDefaultLevel(IType monitorPlayback) {
		String name = "getDefaultLevel";
		String type = "short";
		long flags = IdentifierConstants.PUBLIC | IdentifierConstants.STATIC;
		StringBuffer buf = new StringBuffer(64);

		buf.append("return ");
		// The level is resolved now, at generation time, so the generated method returns a fixed
		// constant name; with a playback tag whose level attribute is "transport" the body is
		// "return TRANSPORT_LEVEL;".
		buf.append(getLevel("CONNECTION_LEVEL"));
		buf.append(";\n");

		String body = buf.toString();
		String comment = name + '.';

		codeMethod(monitorPlayback, name, comment, type, flags, body);
	}

	protected void codeInit(IType monitorPlayback) {
		String name = "init";
		long flags = IdentifierConstants.PRIVATE;
		String type = "void";
		StringBuffer buf = new StringBuffer(256);

		buf.append(DeviceKitUtilities.stripPackage("com.ibm.esc.device.Device"));
		fTestModel.addImport("com.ibm.esc.device.Device");

		buf.append(" device = new ");
		buf.append(DeviceKitUtilities.stripPackage(getTestElement()
				.getTargetClass()));
		fTestModel.addImport(getTargetFqn());
		buf.append("();\n");

		// setDevice and setup run before the level check because the connection branch reads
		// device.getTransport(), which the generated code expects setup to have set.
		buf.append("setDevice(device);\n");
		buf.append("device.setup();\n");
		// At transport level the device's transport is replaced by a playback transport reading
		// playbackFilePath; at connection level only an existing ConnectionTransportService gets a
		// playback connection, and any other transport is left untouched.
		buf.append("if (playbackLevel == TRANSPORT_LEVEL) {\n");
		buf.append("	try {\n");
		buf.append("		device.setTransport(new ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.playback.PlaybackTransport"));
		fTestModel.addImport("com.ibm.esc.transport.playback.PlaybackTransport");
		buf.append("(new ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.playback.XmlPlaybackTransportHandler"));
		fTestModel
				.addImport("com.ibm.esc.transport.playback.XmlPlaybackTransportHandler");
		// this is passed to the playback transport, which is why getImplementedInterfaces adds
		// PlaybackListener for the generated class.
		buf.append("(playbackFilePath), this));\n");

		buf.append("	} catch (");
		buf.append(DeviceKitUtilities.stripPackage("java.io.FileNotFoundException"));
		fTestModel.addImport("java.io.FileNotFoundException");
		buf.append(" e) {\n");
		buf.append("		e.printStackTrace();\n");
		buf.append("	}\n");
		buf.append("} else if (device.getTransport() instanceof ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.service.ConnectionTransportService"));
		fTestModel
				.addImport("com.ibm.esc.transport.service.ConnectionTransportService");
		buf.append(") {\n");
		buf.append("	try {\n");
		buf.append("		playbackConnection = new ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.connection.playback.PlaybackConnection"));
		fTestModel
				.addImport("com.ibm.esc.connection.playback.PlaybackConnection");
		buf.append("(new ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler"));
		fTestModel
				.addImport("com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler");
		buf.append("(playbackFilePath), this);\n");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.service.TransportService"));
		fTestModel
				.addImport("com.ibm.esc.transport.service.TransportService");
		buf.append(" currTransport = device.getTransport();\n");
		buf.append("if (currTransport instanceof ");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.service.ConnectionTransportService"));
		fTestModel
				.addImport("com.ibm.esc.transport.service.ConnectionTransportService");
		buf.append(") {\n");
		buf.append("			((");
		buf.append(DeviceKitUtilities
				.stripPackage("com.ibm.esc.transport.service.ConnectionTransportService"));
		buf.append(") currTransport).setConnection(playbackConnection);\n");
		buf.append("		}\n");
		// The simple name FileNotFoundException is valid in the generated code because the
		// transport branch above always registers its import during generation, whatever level is
		// used at run time.
		buf.append("		}catch (FileNotFoundException e) {\n");
		buf.append("			e.printStackTrace();\n");
		buf.append("		}\n");
		buf.append("}\n");

		String body = buf.toString();
		String comment = name + '.';
		// Create the method
		codeMethod(monitorPlayback, name, comment, type, flags, body);
	}

	protected void codeMethods(IType monitorPlayback) {
		super.codeMethods(monitorPlayback);
		// These add to the parent's main, start and stop methods; init must be generated because
		// both the two-argument constructor and setLevel call it.
		codePlayBackComplete(monitorPlayback);
		codeGetDefaultFilePath(monitorPlayback);
		codeGetDefaultLevel(monitorPlayback);
		codeInit(monitorPlayback);
		codeSetLevel(monitorPlayback);
	}

	protected void codePlayBackComplete(IType monitorPlayback) {
		String name = "playbackComplete";
		long flags = IdentifierConstants.PUBLIC;
		String type = "void";
		String comment = name + '.';

		StringBuffer buf = new StringBuffer(64);

		buf.append("try {\n");
		buf.append("	");
		buf.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		// The generated playbackComplete waits 100 ms before stop(), and an interruption skips the
		// wait without stopping the call to stop().
		buf.append(".sleep(100);\n");
		buf.append("} catch (InterruptedException e) {\n");
		buf.append("	//Ignored\n");
		buf.append("}\n");
		buf.append("stop();\n");

		String body = buf.toString();
		codeMethod(monitorPlayback, name, comment, type, flags, body);
	}

	protected void codeSetLevel(IType monitorPlayback) {
		String name = "setLevel";
		String type = "void";
		long flags = IdentifierConstants.PUBLIC;
		KeyValuePair levelParam = new KeyValuePair("short", "level");
		KeyValuePair[] params = {levelParam};
		String[] exceptions = null;
		String comment = name + '.';

		StringBuffer buf = new StringBuffer(64);
		buf.append("this.");
		buf.append("playbackLevel");
		buf.append(" = level;\n");
		// Changing the level also resets the file path to that level's default recording,
		// discarding any path given to the constructor, and then runs init again to rewire the
		// device.
		buf.append("playbackFilePath = getDefaultFilePath(level);\n");
		buf.append("init();\n");

		String body = buf.toString();

		codeMethod(monitorPlayback, name, comment, type, flags, body, params,
				exceptions);
	}

	protected String getBAActivateContents() {
		StringBuffer buf = new StringBuffer(64);

		// The null check covers activation when createService has not yet stored a playback
		// object.
		buf.append("if (playBack != null)\n");
		buf.append("playBack.start();\n");

		return buf.toString();
	}

	protected String getBADeactivateContents() {
		StringBuffer buf = new StringBuffer(64);

		buf.append("if (this.");
		buf.append("playBack");
		buf.append(" != null) {\n");
		buf.append("	");
		buf.append("playBack");
		buf.append(".stop();\n");
		buf.append("}\n");
		buf.append("playBack");
		buf.append(" = null;\n");
		// The field is cleared before super.deactivate() so a later activate, which checks for
		// null, does not start the stopped object.
		buf.append("super.deactivate();\n");

		return buf.toString();
	}

	protected String getBaseName() {
		// Reverses getSimTestName by removing the last "Playback" from the class name; the parent
		// builds the recording names from this base, for example a base Foo gives
		// FooTransportRec.xml and FooConnectionRec.xml.
		return DeviceKitUtilities.removeLastOccurence(getMainClassName(),
				"Playback");
	}

	protected String getBASetInterestContents() {
		StringBuffer buf = new StringBuffer(64);

		buf.append("super.setInterest(interest);\n");
		buf.append("if (this.");
		buf.append("playBack");
		buf.append(" != null) {\n");
		buf.append("}\n");

		return buf.toString();
	}

	protected String getConstructorContents() {
		StringBuffer buf = new StringBuffer(64);

		// getDefaultLevel is called twice in the generated text; both calls return the same
		// constant fixed at generation time, so level and path always match.
		buf.append("this(getDefaultLevel(), getDefaultFilePath(getDefaultLevel()));\n");

		return buf.toString();
	}

	/**
	 * Returns an array of all interfaces the current playback test implements.
	 * 
	 * @return String[] The array of implemented interfaces.
	 */
	protected String[] getImplementedInterfaces() {
		// The parent lists only the service interface; PlaybackListener is added here because the
		// generated init passes this to the playback transport and connection.
		return new String[]{getServiceFqn(),
				"com.ibm.esc.monitorplayback.PlaybackListener",
		};
	}

	protected String getLevel(String defLevel) {
		// Returns defLevel unchanged when the test element has no child with tag code 47 or its
		// first such child has no level attribute.
		String level = defLevel;

		Vector playBackTagElements = getTestElement().getAllChildrenWithTagCode(
				47);
		if (playBackTagElements.size() > 0) {
			TagElement playBack = (TagElement) playBackTagElements
					.elementAt(0);
			if (playBack.getAttribute("level") != null) {
				level = playBack.getAttribute("level");

				// The comparison is exact and case-sensitive, so only "transport" maps to
				// TRANSPORT_LEVEL; "connection", "Transport" or any other value maps to
				// CONNECTION_LEVEL.
				if (level.equals("transport")) {
					level = "TRANSPORT_LEVEL";
				} else
					level = "CONNECTION_LEVEL";
			}
		}
		return level;
	}

	protected String getMainContents() {
		StringBuffer buf = new StringBuffer(128);

		buf.append("try {\n");
		buf.append("	");
		buf.append("final ");
		buf.append(getMainClassName());
		buf.append(" ");
		buf.append("playBack");
		buf.append(" = new ");
		buf.append(getMainClassName());
		buf.append("();\n");
		buf.append("	");
		buf.append("playBack");
		buf.append(".start();\n");
		buf.append("	");
		// The generated main polls up to 99 times at 100 ms, about 9.9 seconds, for the playback
		// to become active, then sleeps in 100 ms steps until it is no longer active.
		buf.append("for (int i = 1; i < 100; i++){\n");
		buf.append("	if (");
		buf.append("playBack");
		buf.append(".isActive()){\n");
		buf.append("		break;\n");
		buf.append("	} else {\n");
		buf.append("		");
		buf.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buf.append(".sleep(100);\n");
		buf.append("	}\n");
		buf.append("}\n");
		buf.append("do {\n");
		buf.append("		");
		buf.append(DeviceKitUtilities.stripPackage("Thread"));
		fTestModel.addImport("Thread");
		buf.append(".sleep(100);\n");
		buf.append("	} while (playBack.isActive());\n");
		// Any exception from construction, start or sleeping is printed to System.out, and
		// System.exit(0) still runs afterward, so the process ends with status 0 either way.
		buf.append("} catch (final Exception exception) {\n");
		buf.append("	exception.printStackTrace(System.out);\n");
		buf.append("}\n");
		buf.append("System.exit(0);\n");

		return buf.toString();
	}

	/**
	 * Returns the name necessary for a playback test. Should always end with
	 * Playback.
	 * 
	 * @param name
	 *            The base name.
	 * @return String The test name.
	 */
	protected String getSimTestName(String name) {
		// The last "Test" in the name is removed and "Playback" appended; if the removal turns
		// FooTest into Foo, the result is FooPlayback, which getBaseName turns back into Foo.
		name = DeviceKitUtilities.removeLastOccurence(name, "Test");
		name += "Playback";
		return name;
	}

	protected String getStartContents() {
		StringBuffer buf = new StringBuffer(128);

		// The device is started before super.start(), and at connection level the recorded data is
		// only replayed afterward, once a playback connection was created by init.
		buf.append("if (getDevice() != null) {\n");
		buf.append("	getDevice().start();\n");
		buf.append("}\n");
		buf.append("super.start();\n");
		buf.append("if (");
		buf.append("playbackLevel");
		buf.append(" == CONNECTION_LEVEL && playbackConnection != null) {\n");
		buf.append("	playbackConnection.startPlayback();\n");
		buf.append("}\n");

		return buf.toString();
	}

	protected String getStopContents() {
		StringBuffer buf = new StringBuffer(64);

		// super.stop() runs before the device exits; playbackComplete reaches this code through
		// its call to stop().
		buf.append("super.stop();\n");
		buf.append("if (getDevice() != null) {\n");
		buf.append("	getDevice().exit();\n");
		buf.append("}\n");

		return buf.toString();
	}

	protected String getManifestDescription() {
		// Requires at least one child with tag code 47, and the first one must be a
		// PlayBackElement for the cast to succeed.
		Vector monitorDefElements = getTestElement().getAllChildrenWithTagCode(
				47);
		PlayBackElement monitorDefElement = (PlayBackElement) monitorDefElements
				.get(0);
		if (monitorDefElement.getDescription() != null) {
			return monitorDefElement.getDescription();
		}
		// Without a description the manifest text is the main element's id followed by "
		// Playback", for example "Scale Playback" for an id of Scale.
		return getMainElement().getId() + " Playback";
	}

}
