/*
 * Drives the multi-page editor in two ways, both skipped unless a display is available. One runs
 * EditorExample.main on a copy of the sample description to change an attribute and save, then
 * reads the file back. The other builds the editor with stub pages and, by reflection, its model
 * and page list, then checks which page it opens on for a description with a schema error.
 */
package com.ibm.esc.devicekit.editor.cml;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.Document;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The attribute changed in the editor's table is saved, as the editor's Save does, into the file. */
public class EditorExampleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 120000)
	public void changedAttributeIsSavedIntoTheFile() throws Exception {
		// Without DISPLAY the test is skipped rather than failed.
		Assume.assumeTrue("the editor needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		File file = new File(folder.getRoot(), "d.cml");
		Files.copy(getClass().getResourceAsStream("/com/ibm/esc/devicekit/gen/sample.cml"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// The arguments are the file, the tag to select, and the attribute with its new value.
		EditorExample.main(new String[] {file.getPath(), "transporttest", "totaltesttime=9999"});
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("totaltesttime=\"9999\""));
	}

	/** A description with errors opens on its source page. */
	@Test(timeout = 120000)
	public void descriptionWithErrorsOpensOnTheSourcePage() throws Exception {
		Assume.assumeTrue("the editor needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		String text = "<?xml version=\"1.0\"?>\n<cml packagebase=\"p\" format=\"hex\">\n<transport id=\"Lcd\">\n<pump/>\n</transport>\n</cml>\n";
		File file = folder.newFile("e.cml");
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		EditorExample.startPlugins(new File(getClass().getResource("/devicekitml.xsd").getFile()).getParent() + File.separator);
		IDocumentProvider provider = (IDocumentProvider) EditorExample.proxy(IDocumentProvider.class, new Object[] {"getDocument", new Document(text)});
		// Overriding createPages yields two empty pages, so no real page content is built.
		DeviceKitMultiPageEditor editor = new DeviceKitMultiPageEditor() {
			protected void createPages() {
				addPage(new Composite(getContainer(), SWT.NONE));
				addPage(new Composite(getContainer(), SWT.NONE));
			}
		};
		// The model and the page list are private, so reflection injects them before
		// createPartControl reads them.
		Field model = DeviceKitMultiPageEditor.class.getDeclaredField("cmlModel");
		model.setAccessible(true);
		model.set(editor, new CmlModel((IFile) EditorExample.resource(IFile.class, file), provider, file));
		Field pages = DeviceKitMultiPageEditor.class.getDeclaredField("pages");
		pages.setAccessible(true);
		Vector list = (Vector) pages.get(editor);
		for (int i = 0; i < 2; i++) {
			// Proxies with no method pairs stand in for the two page objects.
			list.add(EditorExample.proxy(IDeviceKitEditorPage.class, new Object[0]));
		}
		Display display = new Display();
		try {
			editor.createPartControl(new Shell(display));
			// Page 0 is expected, the first entry of the injected page list.
			assertSame(list.get(0), editor.getCurrentPage());
		} finally {
			// Disposing in finally frees the display even when the assertion fails.
			display.dispose();
		}
	}
}
