package com.ibm.esc.devicekit.gen.ant;

import com.ibm.esc.devicekit.gen.model.DeviceKitGenerator;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.utility.CmlReferenceResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.JavaCore;

/**
 * Does what the workbench's generate action does, outside the workbench: hands the generator a
 * device description and an output folder, which stands in for the workspace project holding
 * the description. The generated source folders, manifests, esc.properties and (when the
 * description asks for a JUnit test with its script) the JUnit Ant script go into the folder.
 * Descriptions named by idrefs "FILE.cml#ID" are looked for next to the description. The generator
 * checks the description against the schema the build ships (devicekitml.xsd on the class path),
 * as the workbench's generate action hands it the plug-in's.
 * <p>
 * Usage: DeviceKitGenerateExample description.cml outputFolder
 */
public class DeviceKitGenerateExample {
	public static void main(String[] args) throws Exception {
		File description = new File(args[0]);
		File folder = new File(args[1]);
		folder.mkdirs();
		IProject project = (IProject) resource(IProject.class, folder, folder);
		IFile file = (IFile) resource(IFile.class, folder, description.getAbsoluteFile());
		Vector references = new CmlReferenceResolver(file).getReferences();
		DeviceKitGenerator generator = new DeviceKitGenerator(file, references, false, true);
		generator.setSchema(DeviceKitGenerateExample.class.getResource("/devicekitml.xsd").toString()); //$NON-NLS-1$
		generator.generate();
		if (generator.generateTestScript()) {
			DeviceKitTagModel model = new DeviceKitTagModel(new FileInputStream(description), references);
			model.build();
			DkJunitAntGenerator script = new DkJunitAntGenerator(model, folder.getName(), -1);
			script.setClassPath(System.getProperty("java.class.path").split(File.pathSeparator)); //$NON-NLS-1$
			script.setIveHome(System.getProperty("java.home")); //$NON-NLS-1$
			script.generate();
			script.setSaver(new JUnitSaver(JavaCore.create(project)));
			script.save();
		}
		System.out.println("Generated into " + folder); //$NON-NLS-1$
	}

	/**
	 * A workspace resource (project, folder or file) kept as a file of the output folder.
	 */
	static Object resource(Class type, File root, File file) {
		return Proxy.newProxyInstance(DeviceKitGenerateExample.class.getClassLoader(), new Class[] {type}, new Resource(type, root, file));
	}

	static class Resource implements InvocationHandler {
		private Class type;
		private File root;
		private File file;

		Resource(Class type, File root, File file) {
			this.type = type;
			this.root = root;
			this.file = file;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if ("equals".equals(name)) //$NON-NLS-1$
				return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass()) && Proxy.getInvocationHandler(args[0]) instanceof Resource && ((Resource) Proxy.getInvocationHandler(args[0])).file.equals(file));
			if ("hashCode".equals(name)) //$NON-NLS-1$
				return Integer.valueOf(file.hashCode());
			if ("toString".equals(name) || "getName".equals(name)) //$NON-NLS-1$ //$NON-NLS-2$
				return file.getName();
			if ("getType".equals(name)) //$NON-NLS-1$
				return Integer.valueOf(type == IProject.class ? IResource.PROJECT : type == IFolder.class ? IResource.FOLDER : IResource.FILE);
			if ("exists".equals(name) || "isAccessible".equals(name) || "isOpen".equals(name)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				return Boolean.valueOf(file.exists());
			if ("getProject".equals(name)) //$NON-NLS-1$
				return resource(IProject.class, root, root);
			if ("getParent".equals(name)) //$NON-NLS-1$
				return resource(IFolder.class, root, file.getParentFile());
			if ("findMember".equals(name)) { //$NON-NLS-1$
				File member = new File(file, args[0].toString());
				return member.exists() ? resource(member.isDirectory() ? IFolder.class : IFile.class, root, member) : null;
			}
			if ("getLocation".equals(name)) //$NON-NLS-1$
				return new Path(file.getAbsolutePath());
			if ("getFullPath".equals(name)) { //$NON-NLS-1$
				String relative = file.getAbsolutePath().substring(root.getAbsolutePath().length());
				return new Path('/' + root.getName() + relative.replace(File.separatorChar, '/'));
			}
			if ("getFileExtension".equals(name)) //$NON-NLS-1$
				return file.getName().indexOf('.') == -1 ? null : file.getName().substring(file.getName().lastIndexOf('.') + 1);
			if ("getFile".equals(name) || "getFolder".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
				String child = args[0] instanceof IPath ? ((IPath) args[0]).toString() : (String) args[0];
				return resource("getFile".equals(name) ? IFile.class : IFolder.class, root, new File(file, child)); //$NON-NLS-1$
			}
			if ("getContents".equals(name)) //$NON-NLS-1$
				return new FileInputStream(file);
			if ("create".equals(name) && type == IFolder.class) { //$NON-NLS-1$
				file.mkdirs();
				return null;
			}
			if ("create".equals(name) || "setContents".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
				file.getParentFile().mkdirs();
				InputStream in = (InputStream) args[0];
				FileOutputStream out = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[4096];
					int count;
					while ((count = in.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				} finally {
					out.close();
				}
				return null;
			}
			Class returned = method.getReturnType();
			if (returned == boolean.class)
				return Boolean.FALSE;
			if (returned == int.class)
				return Integer.valueOf(0);
			if (returned == long.class)
				return Long.valueOf(0);
			if (returned.isArray()) // e.g. a folder's members: none
				return java.lang.reflect.Array.newInstance(returned.getComponentType(), 0);
			return null;
		}
	}
}
