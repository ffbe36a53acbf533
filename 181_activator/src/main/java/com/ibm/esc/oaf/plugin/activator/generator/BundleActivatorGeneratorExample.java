package com.ibm.esc.oaf.plugin.activator.generator;

import com.ibm.esc.oaf.plugin.activator.manifest.generator.ManifestContentsGenerator;
import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Runs the bundle activator generator outside the workbench: fills a model, generates the
 * activator and writes it with its manifest under a folder. It does the workbench's part: a
 * compilation unit whose project is a folder, a workspace that holds none of the service types,
 * and saving the generated file and the manifest.
 * <p>
 * Usage: BundleActivatorGeneratorExample FOLDER [NAME PACKAGE IMPORTED_SERVICES EXPORTED_SERVICES]
 */
public class BundleActivatorGeneratorExample {

	/**
	 * Answers the compilation unit's Java project and its project; nothing else is asked.
	 */
	private static Object workbenchPart(final Class type) {
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getJavaProject")) { //$NON-NLS-1$
					return workbenchPart(IJavaProject.class);
				} else if (name.equals("getProject")) { //$NON-NLS-1$
					return workbenchPart(IProject.class);
				} else if (name.equals("equals")) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				} else if (name.equals("hashCode")) { //$NON-NLS-1$
					return new Integer(System.identityHashCode(proxy));
				}
				return null;
			}
		};
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
	}

	/**
	 * Fills the model, generates the activator and answers its source.
	 */
	public static String generate(BundleActivatorModel model) {
		ICompilationUnit cu = (ICompilationUnit) workbenchPart(ICompilationUnit.class);
		BundleActivatorGenerator generator = new BundleActivatorGenerator(model, cu) {
			// The workspace holds none of the service types.
			protected boolean hasServiceName(String fqn) {
				return false;
			}

			protected boolean isProjectLocal(String name) {
				return false;
			}
		};
		generator.code();
		return generator.getJavaModel().getContents();
	}

	/**
	 * A model with the given name, package and services (comma separated, may be empty).
	 */
	public static BundleActivatorModel createModel(String name, String pack, String imported, String exported) {
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.putValue("Bundle-Name", name); //$NON-NLS-1$
		attributes.putValue("Import-Service", imported); //$NON-NLS-1$
		attributes.putValue("Export-Service", exported); //$NON-NLS-1$
		BundleActivatorModel model = new BundleActivatorModel();
		model.setProject("example"); //$NON-NLS-1$
		model.setSourceFolder("src"); //$NON-NLS-1$
		model.setName(name);
		model.setPackage(pack);
		model.setManifest(manifest);
		model.setImportsServices(imported.length() > 0);
		model.setExportsServices(exported.length() > 0);
		model.setCustomActivation(true);
		model.setCustomDeactivation(true);
		return model;
	}

	private static void write(File file, String contents) throws IOException {
		file.getParentFile().mkdirs();
		OutputStream stream = new FileOutputStream(file);
		try {
			stream.write(contents.getBytes());
		} finally {
			stream.close();
		}
	}

	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 0 ? args[0] : "activator-example"); //$NON-NLS-1$
		String name = args.length > 1 ? args[1] : "ExampleActivator"; //$NON-NLS-1$
		String pack = args.length > 2 ? args[2] : "com.example.bundle"; //$NON-NLS-1$
		String imported = args.length > 3 ? args[3] : "org.osgi.service.log.LogService"; //$NON-NLS-1$
		String exported = args.length > 4 ? args[4] : "org.osgi.service.event.EventAdmin"; //$NON-NLS-1$
		BundleActivatorModel model = createModel(name, pack, imported, exported);
		String source = generate(model);
		File javaFile = new File(folder, "src/" + pack.replace('.', '/') + '/' + name + ".java"); //$NON-NLS-1$ //$NON-NLS-2$
		write(javaFile, source);
		// The workbench's manifest updater adds the activator to the bundle's manifest.
		Manifest manifest = model.getManifest();
		manifest.getMainAttributes().putValue("Bundle-Activator", pack + '.' + name); //$NON-NLS-1$
		String contents = new ManifestContentsGenerator(manifest).getContents();
		File manifestFile = new File(folder, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
		write(manifestFile, contents);
		System.out.println(javaFile);
		System.out.println(manifestFile);
	}
}
