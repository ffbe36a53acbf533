package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;

import java.util.jar.Manifest;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Opens the activator wizard's Java page in a wizard dialog on a plain SWT shell, types names and
 * packages into it and prints how the page takes them. It does the workbench's part: the
 * selection gives the project, source folder and manifest, the workspace holds no class of that
 * name, and there is no help system and no plug-in install folder for the banner image. A name
 * that is not empty goes on to the workspace's check of the file name (JavaConventions), which
 * needs the running workspace: the example prints that it stops there.
 * <p>
 * Usage (needs a display, e.g. under xvfb-run): ActivatorWizardPageExample [NAME PACKAGE]...
 */
public class ActivatorWizardPageExample {

	/**
	 * The Java page on a model whose project, source folder and manifest are set.
	 */
	public static OafActivatorWizardJavaPage createPage(IBundleActivatorModel model) {
		return new OafActivatorWizardJavaPage("java", model) { //$NON-NLS-1$
			protected boolean classAlreadyExists() {
				return false;
			}

			protected ImageDescriptor getDefaultImageDescriptor() {
				return null;
			}

			protected String getHelpContextId() {
				return null;
			}
		};
	}

	/**
	 * A model as the workbench's selection of a source folder of a bundle project leaves it.
	 */
	public static BundleActivatorModel createModel(String project) {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().putValue("Manifest-Version", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
		manifest.getMainAttributes().putValue("Bundle-Name", "Example"); //$NON-NLS-1$ //$NON-NLS-2$
		BundleActivatorModel model = new BundleActivatorModel();
		model.setProject(project);
		model.setSourceFolder("src"); //$NON-NLS-1$
		model.setManifest(manifest);
		return model;
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			args = new String[] { "", "com.example.bundle", "MyActivator", "com.example.bundle" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		Display display = new Display();
		Shell shell = new Shell(display);
		// No source folder is selected yet: the page refuses the default name it starts with.
		BundleActivatorModel model = createModel(null);
		final OafActivatorWizardJavaPage page = createPage(model);
		Wizard wizard = new Wizard() {
			public void addPages() {
				addPage(page);
			}

			public boolean performFinish() {
				return true;
			}
		};
		WizardDialog dialog = new WizardDialog(shell, wizard);
		dialog.create();
		// The page's rows: the source folder (read only), the package and the name.
		Control[] controls = ((Composite) page.getControl()).getChildren();
		Text[] texts = new Text[3];
		int count = 0;
		for (int i = 0; i < controls.length; i++) {
			if (controls[i] instanceof Text) {
				texts[count++] = (Text) controls[i];
			}
		}
		print(page, "no source folder, name '" + texts[2].getText() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		model.setProject("example"); //$NON-NLS-1$
		for (int i = 0; i + 1 < args.length; i += 2) {
			try {
				texts[2].setText(args[i]);
				texts[1].setText(args[i + 1]);
			} catch (IllegalStateException e) {
				System.out.println("name '" + args[i] + "': the page asks the workspace to check the name: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
				continue;
			}
			print(page, "name '" + args[i] + "' package '" + args[i + 1] + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		dialog.close();
		display.dispose();
	}

	private static void print(OafActivatorWizardJavaPage page, String input) {
		String error = page.getErrorMessage();
		System.out.println(input + ": " + (page.isPageComplete() ? "taken" : "refused") + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ (error != null ? "error: " + error : "message: " + page.getMessage())); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
