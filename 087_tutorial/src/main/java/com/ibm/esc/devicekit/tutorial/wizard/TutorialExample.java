package com.ibm.esc.devicekit.tutorial.wizard;

import com.ibm.esc.devicekit.tutorial.DkTutorialPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Example: does the workbench's part for a tutorial module's sample creation wizard. The
 * tutorial plug-in is stood up on the folder PLUGIN (whose examples folder holds the modules'
 * sample zips), the module's wizard opens in a WizardDialog on a plain shell and shows its step,
 * and Finish (where the workbench would run the zip operation in the workspace) unpacks the
 * module's samples as projects into the folder OUT, which stands in for the workspace.
 * <p>
 * java com.ibm.esc.devicekit.tutorial.wizard.TutorialExample PLUGIN OUT device|transport N [auto]
 * (under Xvfb; with "auto" the example prints the page and presses Finish itself)
 */
public class TutorialExample {
	public static void main(String[] args) throws Exception {
		startPlugin(new File(args[0]));
		final File out = new File(args[1]);
		String kind = args[2];
		String type = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
		Display display = new Display();
		Shell shell = new Shell(display);
		final SampleCreationWizard wizard = (SampleCreationWizard) Class.forName(
			"com.ibm.esc.devicekit.tutorial.wizard." + kind + '.' + type + "Module" + args[3] + "Wizard").newInstance(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		final ExampleDialog dialog = new ExampleDialog(shell, wizard, out);
		dialog.create();
		if (args.length > 4) {
			display.asyncExec(new Runnable() {
				public void run() {
					System.out.println(wizard.getWindowTitle());
					System.out.println(text((Composite) dialog.getCurrentPage().getControl()));
					dialog.finish();
				}
			});
		}
		dialog.open();
		display.dispose();
	}

	static class ExampleDialog extends WizardDialog {
		private SampleCreationWizard wizard;
		private File out;

		ExampleDialog(Shell shell, SampleCreationWizard wizard, File out) {
			super(shell, wizard);
			this.wizard = wizard;
			this.out = out;
		}

		protected void finishPressed() {
			unpack(wizard, out);
			setReturnCode(OK);
			close();
		}

		void finish() {
			finishPressed();
		}
	}

	/**
	 * What Finish does here: the zip operation of the wizard's samples, on the folder.
	 */
	static void unpack(SampleCreationWizard wizard, File out) {
		out.mkdirs();
		new ZipToProjectOperation(wizard.getZippedProjects(), (IWorkspaceRoot) resource(IWorkspaceRoot.class, out)).run(null);
		System.out.println("unpacked into " + out); //$NON-NLS-1$
	}

	static String text(Composite composite) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof StyledText) {
				return ((StyledText) children[i]).getText();
			}
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * The workbench makes the plug-in from its descriptor; outside it the plug-in object is made
	 * without its constructor (which needs a running platform) and given a descriptor of the folder.
	 */
	static void startPlugin(File folder) throws Exception {
		final java.net.URL url = folder.getAbsoluteFile().toURI().toURL();
		IPluginDescriptor descriptor = (IPluginDescriptor) Proxy.newProxyInstance(TutorialExample.class.getClassLoader(),
			new Class[] {IPluginDescriptor.class}, new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					return "getInstallURL".equals(method.getName()) ? url : null; //$NON-NLS-1$
				}
			});
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe"); //$NON-NLS-1$ //$NON-NLS-2$
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		ExamplePlugin plugin = (ExamplePlugin) unsafe.getClass().getMethod("allocateInstance", new Class[] {Class.class}).invoke(unsafe, new Object[] {ExamplePlugin.class}); //$NON-NLS-1$
		plugin.folder = folder.getAbsolutePath();
		Field field = Plugin.class.getDeclaredField("descriptor"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(plugin, descriptor);
		field = DkTutorialPlugin.class.getDeclaredField("plugin"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, plugin);
	}

	static class ExamplePlugin extends DkTutorialPlugin {
		private String folder;

		ExamplePlugin() {
			super(null);
		}

		public String getPluginPath() {
			return folder;
		}
	}

	/**
	 * A workspace resource (root, project, folder, file) kept as a file below the folder; a
	 * project's description set on it goes to its .project.
	 */
	static Object resource(final Class type, final File file) {
		return Proxy.newProxyInstance(TutorialExample.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			private String[] natures; // a project description's nature ids

			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				String name = method.getName();
				if ("getProject".equals(name) && args != null) { //$NON-NLS-1$
					return resource(IProject.class, new File(file, (String) args[0]));
				}
				if ("getProject".equals(name)) { //$NON-NLS-1$
					return proxy;
				}
				if ("getFolder".equals(name) || "getFile".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
					return resource("getFile".equals(name) ? IFile.class : IFolder.class, new File(file, args[0].toString())); //$NON-NLS-1$
				}
				if ("exists".equals(name)) { //$NON-NLS-1$
					return Boolean.valueOf(file.exists());
				}
				if ("getName".equals(name) || "toString".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
					return file.getName();
				}
				if ("create".equals(name) && type == IFile.class) { //$NON-NLS-1$
					file.getParentFile().mkdirs();
					InputStream in = (InputStream) args[0];
					FileOutputStream stream = new FileOutputStream(file);
					byte[] buffer = new byte[4096];
					for (int count; (count = in.read(buffer)) != -1;) {
						stream.write(buffer, 0, count);
					}
					stream.close();
					return null;
				}
				if ("create".equals(name)) { //$NON-NLS-1$
					file.mkdirs();
					return null;
				}
				if ("delete".equals(name)) { //$NON-NLS-1$
					delete(file);
					return null;
				}
				if ("getDescription".equals(name)) { //$NON-NLS-1$
					return resource(IProjectDescription.class, file);
				}
				if ("setNatureIds".equals(name)) { //$NON-NLS-1$
					natures = (String[]) args[0];
					return null;
				}
				if ("getNatureIds".equals(name)) { //$NON-NLS-1$
					return natures;
				}
				if ("setDescription".equals(name)) { //$NON-NLS-1$
					// the project writes the description's natures into its .project (in place of
					// those it had, or before its end where it had none)
					File project = new File(file, ".project"); //$NON-NLS-1$
					StringBuffer tags = new StringBuffer("<natures>"); //$NON-NLS-1$
					String[] ids = ((IProjectDescription) args[0]).getNatureIds();
					for (int i = 0; i < ids.length; i++) {
						tags.append("<nature>").append(ids[i]).append("</nature>"); //$NON-NLS-1$ //$NON-NLS-2$
					}
					String text = new String(Files.readAllBytes(project.toPath()), "UTF-8"); //$NON-NLS-1$
					text = text.replaceFirst("(?s)<natures>.*?</natures>|<natures/>|(?=</projectDescription>)", tags.append("</natures>").toString()); //$NON-NLS-1$ //$NON-NLS-2$
					Files.write(project.toPath(), text.getBytes("UTF-8")); //$NON-NLS-1$
					return null;
				}
				if ("getType".equals(name)) { //$NON-NLS-1$
					return new Integer(type == IProject.class ? IResource.PROJECT : type == IFolder.class ? IResource.FOLDER : IResource.FILE);
				}
				if ("hashCode".equals(name)) { //$NON-NLS-1$
					return new Integer(file.hashCode());
				}
				if ("equals".equals(name)) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				}
				Class returned = method.getReturnType();
				return returned == boolean.class ? (Object) Boolean.FALSE : returned == int.class ? (Object) new Integer(0) : null;
			}
		});
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}
}
