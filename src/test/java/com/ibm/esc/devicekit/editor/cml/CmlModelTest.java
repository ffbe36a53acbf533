/*
 * Opens small description texts through CmlModel and checks its error flag and its tag contents.
 * Each test derives its text from CML by string replacement and hands it to open. Open starts the
 * plug-ins from the folder holding devicekitml.xsd, writes the text to a temporary .cml file, and
 * builds the model over that file and a document provider proxy holding the same text. The schema
 * tests only assert hasErrors, while two tests also read getTagContents to see edits and entity
 * expansion.
 */
package com.ibm.esc.devicekit.editor.cml;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.devicekit.editor.cml.listener.AttributeChangedHandler;
import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import java.io.File;
import java.io.FileWriter;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.Document;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.junit.Test;

/** The editor's model of a description, checked against the schema, without a display. */
public class CmlModelTest {
	/**
	 * A valid base description nested cml, transport, tcpip; every test edits it by replacing one
	 * fixed fragment, so those fragments must stay literally present.
	 */
	private static final String CML = "<?xml version=\"1.0\"?>\n<cml packagebase=\"p\" format=\"hex\">\n"
		+ "<transport id=\"Lcd\">\n<tcpip remotehost=\"localhost\" remoteport=\"8900\"/>\n</transport>\n</cml>\n";

	/**
	 * The file and the provider's document carry identical text, so the model sees one content
	 * whichever source it reads.
	 */
	private CmlModel open(String text) throws Exception {
		// startPlugins is given a directory path ending in a separator, derived from where the
		// schema resource sits on the test classpath.
		EditorExample.startPlugins(new File(getClass().getResource("/devicekitml.xsd").getFile()).getParent() + File.separator);
		File file = File.createTempFile("device", ".cml");
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		// The proxy is given a method name paired with the value it stands for, here getDocument
		// and the in-memory document.
		IDocumentProvider provider = (IDocumentProvider) EditorExample.proxy(IDocumentProvider.class, new Object[] {"getDocument", new Document(text)});
		return new CmlModel((IFile) EditorExample.resource(IFile.class, file), provider, file);
	}

	@Test
	public void attributeChangedInTheTableShowsInTheSource() throws Exception {
		CmlModel model = open(CML);
		assertFalse(model.hasErrors());
		// The path follows CML's nesting: the last top element is cml, its first child is
		// transport, and that child's first child is tcpip; adding an element ahead of either
		// shifts these indices.
		TagHolder tcpip = (TagHolder) ((TagHolder) ((TagHolder) model.getManager().getTop().lastElement()).getChildren().get(0)).getChildren().get(0);
		// The handler below edits whichever tag is selected, so the selection must be set first.
		model.setSelected(tcpip);
		AttributeHolder port = new AttributeHolder("remoteport", "9000");
		new AttributeChangedHandler(null, model).attrubuteChanged(port);
		assertTrue(model.getTagContents(), model.getTagContents().contains("remoteport=\"9000\""));
	}

	/** The README's sample (the generator's test description) opens without a schema error. */
	@Test
	public void readmeSampleOpensWithoutSchemaError() throws Exception {
		assertFalse(open(new String(getClass().getResourceAsStream("/com/ibm/esc/devicekit/gen/sample.cml").readAllBytes(), "UTF-8")).hasErrors());
	}

	/** The editor reads the description as the generator does, with its entity declarations expanded. */
	@Test
	public void declaredEntityIsExpanded() throws Exception {
		// Declares a parameter entity before cml and uses it as the remotehost value; an error
		// would mean the reference was left unexpanded.
		assertFalse(open(CML.replace("<cml ", "<!ENTITY % host 'localhost'>\n<cml ").replace("\"localhost\"", "\"%host;\"")).hasErrors());
	}

	/** An entity reference ended by a space keeps the space. */
	@Test
	public void spaceAfterAnEntityReferenceIsKept() throws Exception {
		// The reference in the description is ended by a space, not a semicolon; it must expand to
		// Lcd and keep that space.
		CmlModel model = open(CML.replace("<cml ", "<!ENTITY % name 'Lcd'>\n<cml ").replace("<tcpip ", "<description>%name transport</description>\n<tcpip "));
		assertFalse(model.hasErrors());
		assertTrue(model.getTagContents(), model.getTagContents().contains("Lcd transport"));
	}

	/** A description holding a long comment (here a commented-out block of 20000 characters) opens. */
	@Test
	public void longCommentOpens() throws Exception {
		StringBuffer comment = new StringBuffer("<!-- ");
		for (int i = 0; i < 20000; i++) {
			// A newline replaces every 80th character (i % 80 == 79), so the 20000 characters form
			// 250 lines of 79 x's.
			comment.append(i % 80 == 79 ? '\n' : 'x');
		}
		assertFalse(open(CML.replace("<transport ", comment + " -->\n<transport ")).hasErrors());
	}

	@Test
	public void unknownTagIsAnError() throws Exception {
		// pump is not a tag the schema allows inside transport, so the flag must be set.
		assertTrue(open(CML.replace("</transport>", "<pump/></transport>")).hasErrors());
	}
}
