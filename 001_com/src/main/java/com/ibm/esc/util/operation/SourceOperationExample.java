package com.ibm.esc.util.operation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;

/**
 * Example: runs a source operation on one Java file outside the workbench. It does the
 * workbench's part only: starts the platform's resources and Java core headless, puts the file
 * into a Java project of a scratch workspace (with a class library made from the running JDK's
 * release 8 signatures) and hands the operation the compilation unit or package.
 * <p>
 * <code>fix FILE</code> runs FixSourceOperation and writes the fixed source back to FILE;
 * <code>organize FILE</code> prints the source OrganizeSourceOperation's visitor makes of the
 * unit (organizing the imports themselves needs the workbench's action);
 * <code>package FILE</code> runs FixPackageSource on the file's package and prints the
 * package.html written.
 */
public class SourceOperationExample {
	/**
	 * The bundles started.
	 */
	private static final String[] BUNDLES = { "org.eclipse.equinox.common", "org.eclipse.equinox.registry", //$NON-NLS-1$ //$NON-NLS-2$
			"org.eclipse.equinox.preferences", "org.eclipse.equinox.app", "org.eclipse.core.jobs", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.core.contenttype", "org.eclipse.core.runtime", "org.eclipse.core.expressions", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.core.filesystem", "org.eclipse.core.resources", "org.eclipse.core.commands", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"org.eclipse.text", "org.eclipse.jdt.core" }; //$NON-NLS-1$ //$NON-NLS-2$

	public static void main(String[] args) throws Exception {
		String mode = args[0];
		File file = new File(args[1]).getAbsoluteFile();
		File area = new File(System.getProperty("java.io.tmpdir"), "esc-source-example"); //$NON-NLS-1$
		startPlatform(area);
		try {
			ICompilationUnit cu = load(area, file);
			if ("fix".equals(mode)) { //$NON-NLS-1$
				FixSourceOperation op = new FixSourceOperation();
				op.setCompilationUnit(cu);
				op.run(null);
				String data = read(((IFile) cu.getResource()).getContents());
				FileOutputStream fout = new FileOutputStream(file);
				fout.write(data.getBytes());
				fout.close();
				System.out.println(data);
			} else if ("organize".equals(mode)) { //$NON-NLS-1$
				OrganizeSourceOperation op = new OrganizeSourceOperation();
				CompilationUnit unit = AST.parseCompilationUnit(cu, true);
				System.out.println(op.compilationUnit(unit, cu.getSource(), new String[0]));
			} else if ("package".equals(mode)) { //$NON-NLS-1$
				FixPackageSource op = new FixPackageSource();
				op.setJavaPackage((IPackageFragment) cu.getParent());
				op.run(null);
				File html = new File(cu.getResource().getParent().getLocation().toFile(), "package.html"); //$NON-NLS-1$
				System.out.println(read(new FileInputStream(html)));
			} else {
				System.out.println("usage: fix|organize|package FILE"); //$NON-NLS-1$
			}
		} finally {
			EclipseStarter.shutdown();
		}
	}

	/**
	 * Puts the file into the src folder of the example Java project and returns its unit.
	 */
	private static ICompilationUnit load(File area, File file) throws Exception {
		String source = read(new FileInputStream(file));
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("example"); //$NON-NLS-1$
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		IFolder src = project.getFolder("src"); //$NON-NLS-1$
		if (!src.exists()) {
			src.create(true, true, null);
		}
		ASTParser parser = ASTParser.newParser(AST.JLS2);
		parser.setSource(source.toCharArray());
		CompilationUnit unit = (CompilationUnit) parser.createAST(null);
		String name = unit.getPackage() == null ? "" : unit.getPackage().getName().getFullyQualifiedName(); //$NON-NLS-1$
		IPackageFragment fragment = javaSource(project, src, area).createPackageFragment(name, true, null);
		return fragment.createCompilationUnit(file.getName(), source, true, null);
	}

	/**
	 * Makes the open project a Java project whose source folder is src and whose class library
	 * is the one library makes, and returns the source folder's root.
	 */
	public static IPackageFragmentRoot javaSource(IProject project, IFolder src, File area) throws Exception {
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		IJavaProject javaProject = JavaCore.create(project);
		IClasspathEntry[] entries = { JavaCore.newSourceEntry(src.getFullPath()),
				JavaCore.newLibraryEntry(new Path(library(area).getAbsolutePath()), null, null) };
		javaProject.setRawClasspath(entries, project.getFullPath().append("bin"), null); //$NON-NLS-1$
		return javaProject.getPackageFragmentRoot(src);
	}

	/**
	 * Makes the class library of the example project from the release 8 class signatures of the
	 * running JDK, once.
	 */
	private static File library(File area) throws Exception {
		File jar = new File(area, "jre8.jar"); //$NON-NLS-1$
		if (jar.exists()) {
			return jar;
		}
		ZipFile ct = new ZipFile(new File(System.getProperty("java.home"), "lib/ct.sym")); //$NON-NLS-1$ //$NON-NLS-2$
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		Set names = new HashSet();
		for (Enumeration e = ct.entries(); e.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) e.nextElement();
			String name = entry.getName();
			int first = name.indexOf('/');
			int second = name.indexOf('/', first + 1);
			if (first < 0 || second < 0 || name.substring(0, first).indexOf('8') < 0 || !name.endsWith(".sig")) { //$NON-NLS-1$
				continue;
			}
			// A module folder (its name has a dot) may follow the release folder; packages have none.
			int start = name.substring(first + 1, second).indexOf('.') < 0 ? first : second;
			String className = name.substring(start + 1, name.length() - 4) + ".class"; //$NON-NLS-1$
			if (names.add(className)) {
				out.putNextEntry(new ZipEntry(className));
				InputStream in = ct.getInputStream(entry);
				out.write(readBytes(in));
			}
		}
		out.close();
		ct.close();
		return jar;
	}

	/**
	 * Starts the platform's bundles found on the class path, with the workspace in the area.
	 */
	public static void startPlatform(File area) throws Exception {
		Set wanted = new HashSet();
		for (int i = 0; i < BUNDLES.length; i++) {
			wanted.add(BUNDLES[i]);
		}
		StringBuffer bundles = new StringBuffer();
		StringTokenizer tokenizer = new StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String path = tokenizer.nextToken();
			if (!path.endsWith(".jar")) { //$NON-NLS-1$
				continue;
			}
			JarFile jarFile = new JarFile(path);
			Manifest manifest = jarFile.getManifest();
			jarFile.close();
			String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName"); //$NON-NLS-1$
			if (name != null && wanted.remove(new StringTokenizer(name, ";").nextToken().trim())) { //$NON-NLS-1$
				if (bundles.length() > 0) {
					bundles.append(',');
				}
				bundles.append("reference:file:").append(path).append("@start"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		Map properties = new HashMap();
		properties.put("osgi.bundles", bundles.toString()); //$NON-NLS-1$
		// The bundles' classes come from the class path, so this class shares them.
		properties.put("osgi.parentClassloader", "app"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("org.osgi.framework.bootdelegation", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("org.osgi.framework.executionenvironment", //$NON-NLS-1$
				"OSGi/Minimum-1.0,OSGi/Minimum-1.1,JRE-1.1,J2SE-1.2,J2SE-1.3,J2SE-1.4,J2SE-1.5,JavaSE-1.6,CDC-1.0/Foundation-1.0,CDC-1.1/Foundation-1.1"); //$NON-NLS-1$
		properties.put("org.osgi.framework.system.packages", //$NON-NLS-1$
				"javax.xml,javax.xml.parsers,javax.xml.transform,javax.xml.transform.dom,javax.xml.transform.stream,org.xml.sax,org.xml.sax.helpers,org.xml.sax.ext,org.w3c.dom,com.ibm.icu.text,com.ibm.icu.util"); //$NON-NLS-1$
		properties.put("osgi.instance.area", new File(area, "workspace").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("osgi.install.area", area.toURI().toString()); //$NON-NLS-1$
		properties.put("eclipse.consoleLog", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("osgi.noShutdown", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		EclipseStarter.setInitialProperties(properties);
		EclipseStarter.startup(new String[0], null);
	}

	private static String read(InputStream in) throws Exception {
		return new String(readBytes(in));
	}

	private static byte[] readBytes(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		return out.toByteArray();
	}
}
