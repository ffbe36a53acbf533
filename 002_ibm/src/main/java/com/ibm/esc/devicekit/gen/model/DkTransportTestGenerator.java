package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Vector;

/**
 * Generator of a transport's test program: a TransportTest that runs on the transport and sends
 * the messages the test names (send tags), or every message of the transport.
 */
public class DkTransportTestGenerator extends DkTestGenerator {
	public DkTransportTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected String getSuperClass() {
		return "com.ibm.esc.transport.test.TransportTest"; //$NON-NLS-1$
	}

	protected String getBASuperClass() {
		return "com.ibm.esc.transport.test.bundle.TransportTestBundle"; //$NON-NLS-1$
	}

	protected void codeMethods(IType type) {
		super.codeMethods(type);
		fTestModel.addImport("com.ibm.esc.transport.service.TransportService"); //$NON-NLS-1$
		fTestModel.addImport(getTargetFqn());
		codeMethod(type, "getDefaultTransport", "Get the transport to test.", "TransportService", IdentifierConstants.PUBLIC, "return new " + getTargetClass() + "();\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		codeMethod(type, "runTests", "Send the test's messages.", "void", IdentifierConstants.PUBLIC, getRunTestsContents()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		codeSetup(type);
	}

	/**
	 * The messages to send: those the send tags name by idref, else all the transport's.
	 */
	protected Vector getMessagesToSend() {
		TagElement transport = getTestElement().getTargetElement();
		Vector messages = transport.getAllChildrenWithTagCode(7);
		Vector sends = getTestElement().getAllChildrenWithTagCode(22);
		if (sends.size() == 0) {
			return messages;
		}
		Vector result = new Vector();
		for (int i = 0; i < sends.size(); i++) {
			TagElement send = (TagElement) sends.elementAt(i);
			String idref = send.getAttribute("idref"); //$NON-NLS-1$
			if (idref == null) {
				idref = send.getAttribute("message"); //$NON-NLS-1$
			}
			for (int j = 0; j < messages.size(); j++) {
				TagElement message = (TagElement) messages.elementAt(j);
				if (idref != null && idref.equals(message.getId())) {
					result.addElement(message);
				}
			}
			if (result.size() <= i) {
				throw send.error("No message of the transport with the id \"" + idref + "\" to send."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return result;
	}

	protected String getRunTestsContents() {
		Vector messages = getMessagesToSend();
		StringBuffer contents = new StringBuffer(64);
		for (int i = 0; i < messages.size(); i++) {
			TagElement message = (TagElement) messages.elementAt(i);
			if (message.getId() != null) {
				contents.append("send(").append(getTargetClass()).append('.').append(getMessageGetterName(message)).append("());\n"); //$NON-NLS-1$
			}
		}
		return contents.toString();
	}

	protected String getMainClassComment() {
		return "The test program of the " + DeviceKitUtilities.stripPackage(getTargetClass()) + ".\n" + getCommonClassComment(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
