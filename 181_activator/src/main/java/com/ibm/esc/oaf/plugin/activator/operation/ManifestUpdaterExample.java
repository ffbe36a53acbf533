package com.ibm.esc.oaf.plugin.activator.operation;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * Runs the manifest updater and the create properties operation outside the workbench, on a
 * folder. It does the workbench's part: the source folder, its package and their files are
 * folders and files of the file system.
 * <p>
 * Usage: ManifestUpdaterExample SOURCE_FOLDER PACKAGE KEY=VALUE... (the source folder holds
 * META-INF/MANIFEST.MF; the properties file is created in the package's folder)
 */
public class ManifestUpdaterExample {

	/**
	 * A resource of the workspace that is a file or folder of the file system.
	 */
	private static class FileResource implements InvocationHandler {
		private File file;

		private FileResource(File file) {
			this.file = file;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
			String name = method.getName();
			if (name.equals("exists")) { //$NON-NLS-1$
				return Boolean.valueOf(file.exists());
			} else if (name.equals("getCorrespondingResource") || name.equals("getResource")) { //$NON-NLS-1$ //$NON-NLS-2$
				return create(IFolder.class, file);
			} else if (name.equals("getFolder")) { //$NON-NLS-1$
				return create(IFolder.class, new File(file, args[0].toString()));
			} else if (name.equals("getFile")) { //$NON-NLS-1$
				return create(IFile.class, new File(file, args[0].toString()));
			} else if (name.equals("getContents")) { //$NON-NLS-1$
				return new FileInputStream(file);
			} else if (name.equals("setContents") || name.equals("create")) { //$NON-NLS-1$ //$NON-NLS-2$
				write((InputStream) args[0]);
				return null;
			} else if (name.equals("toString")) { //$NON-NLS-1$
				return file.toString();
			}
			throw new UnsupportedOperationException(name);
		}

		private void write(InputStream input) throws Exception {
			OutputStream output = new FileOutputStream(file);
			try {
				int value;
				while ((value = input.read()) != -1) {
					output.write(value);
				}
			} finally {
				output.close();
			}
		}
	}

	private static Object create(Class type, File file) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new FileResource(file));
	}

	/**
	 * The source folder (package fragment root) that is the given folder.
	 */
	public static IPackageFragmentRoot sourceFolder(File folder) {
		return (IPackageFragmentRoot) create(IPackageFragmentRoot.class, folder);
	}

	/**
	 * The package whose resource is the given folder.
	 */
	public static IPackageFragment packageFragment(File folder) {
		return (IPackageFragment) create(IPackageFragment.class, folder);
	}

	public static void main(String[] args) throws Exception {
		File folder = new File(args[0]);
		String pack = args[1];
		ManifestUpdater updater = new ManifestUpdater(sourceFolder(folder), false);
		for (int i = 2; i < args.length; i++) {
			int index = args[i].indexOf('=');
			updater.addAttribute(args[i].substring(0, index), args[i].substring(index + 1));
		}
		updater.run();
		System.out.println(new File(folder, "META-INF/MANIFEST.MF")); //$NON-NLS-1$

		// The properties a bundle loads as a resource of its package, named as the wizard's
		// third page names them by default.
		BundleActivatorModel model = new BundleActivatorModel();
		InputStream stream = new FileInputStream(new File(folder, "META-INF/MANIFEST.MF")); //$NON-NLS-1$
		model.setManifest(new Manifest(stream));
		stream.close();
		model.setPackage(pack);
		model.setLoadProperties(true);
		model.setLoadStyle(IBundleActivatorModel.LOAD_FROM_PACKAGE);
		model.setPropertyFileName(model.getDefaultPropertyFilename());
		File packageFolder = new File(folder, pack.replace('.', '/'));
		packageFolder.mkdirs();
		CreatePropertiesOperation operation = new CreatePropertiesOperation(model, packageFragment(packageFolder));
		operation.run();
		System.out.println(new File(packageFolder, model.getPropertyFilename()));
	}
}
