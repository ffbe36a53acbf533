/*
 * Copies jar entries into new jar output streams at the strongest compression level and gives the
 * result a bundle manifest. Its Import-Package and Export-Package values are derived by parsing
 * each class file with Ant's ClassFile. With a dest file set, every processJar call appends into
 * one shared stream while packages and services accumulate in the fields, and end writes the
 * single merged manifest and closes the stream. Without dest, each jar is written under the same
 * name in the destination directory with its own manifest rewritten. executeJar does the per-jar
 * work in both modes: services first, then packages, then the entry copy.
 */
package com.ibm.esc.util.ant;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.optional.depend.ClassFile;

public class UtilJarTask extends UtilFileTask {
	/**
	 * In single mode these lists and streams are shared across all input jars; fos and os stay
	 * open from the first processJar until end(). Otherwise processJar gives each jar a fresh
	 * exportServices.
	 */
	SortedArrayList imports = new SortedArrayList();
	SortedArrayList exports = new SortedArrayList();
	SortedArrayList exportServices = new SortedArrayList();
	/**
	 * Output stream of the jar being written; in single mode it is opened once and stays set until
	 * end closes it.
	 */
	FileOutputStream fos = null;
	JarOutputStream os = null;
	
	/**
	 * A non-null value switches every method into single mode; see isSingle.
	 */
	private File dest = null;
private String excludePackage = "";
public static void main(String[] arg) {
	
	// With dest unset this takes the per-jar path for test.jar in the working directory.
	UtilJarTask utilJarTask = new UtilJarTask();
	File defaultDir = new File(System.getProperty("user.dir"));
	utilJarTask.processJar(defaultDir,"test.jar");
}
public void append(JarFile jarFile, ZipEntry zipEntry, JarOutputStream os) throws Exception {
	// Copying the entry keeps its method, size and CRC, which a stored entry needs up front; the
	// compressed size is cleared because recompressing at a different level changes it.
	ZipEntry newZipEntry = new ZipEntry(zipEntry);
	newZipEntry.setCompressedSize(-1);
	os.putNextEntry(newZipEntry);
	InputStream is = jarFile.getInputStream(zipEntry);
	copy(is, os);
	is.close();
	os.closeEntry();
}

/**
 * For a stored entry the manifest is written twice: first through a CRC32 into a buffer to learn
 * the size and checksum that must be set before putNextEntry, then into the entry itself, so
 * outputTo must produce the same bytes both times.
 */
public void append(Manifest manifest, boolean compressed, JarOutputStream os) throws Exception {
	ZipEntry zipEntry = new ZipEntry("META-INF/MANIFEST.MF");

	if (compressed) {
		zipEntry.setMethod(ZipEntry.DEFLATED);
	} else {
		// stored entries need the crc and size up front
		os.setMethod(ZipEntry.STORED);
		zipEntry.setMethod(ZipEntry.STORED);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		CheckedOutputStream cos = new CheckedOutputStream(bos,new CRC32());
		outputTo(cos, manifest);
		long newCrc = cos.getChecksum().getValue();
						
						
		zipEntry.setCrc(newCrc);
		zipEntry.setSize(bos.size());
		
		zipEntry.setCompressedSize(-1);
	}
	os.putNextEntry(zipEntry);
	outputTo(os, manifest);
	os.closeEntry();
}

/**
 * Copies until end of stream in 1024-byte chunks; neither stream is closed here, so callers close
 * them.
 */
public void copy(InputStream is, OutputStream os) throws IOException {
	byte[] bytes = new byte[1024];
	int read = is.read(bytes);
	while (read != -1) {
		os.write(bytes, 0, read);
		read = is.read(bytes);
	}
}

/**
 * Only single mode has work here, and only if processJar opened the shared stream. The merged
 * manifest is built from scratch from the accumulated imports, exports and services, since
 * executeJar skips every input manifest in this mode, and it is appended stored as the last entry
 * before both streams close.
 */
public void end() {

	try {
		if (isSingle()) {
			if (fos != null) {
				String filename = getDest().getName();
				String bundleName = filename;
				// The bundle name is the dest file name without its extension, e.g. "merged.jar"
				// gives "merged".
				int index = filename.lastIndexOf('.');
				if (index > 0) {
					bundleName = bundleName.substring(0,index);
				}
		
				index = filename.lastIndexOf('/');
				if (index > 0) {
					bundleName = bundleName.substring(index);
				}
		
			
				Manifest manifest = new Manifest();
				updateManifest(manifest, bundleName, imports, exports);
		
				append(manifest, false, os);
		
				os.close();
				fos.close();
				logVerbose(new StringBuffer("Saving: ").append(filename).toString());
			}
		}
	} catch (Exception exception) {
		logException(exception);
	}
}

/**
 * Returns true both on success and after a failure that was only logged.
 */
public boolean executeJar(File srcDir, String filename, JarOutputStream os) {
	try {

		boolean compressed = false;
		boolean found = false;
		// For "lib/foo.jar" the extension cut gives "lib/foo", and the last '/' at index 3 then
		// leaves "foo".
		String bundleName = filename;
		int index = filename.lastIndexOf('.');
		if (index > 0) {
			bundleName = bundleName.substring(0,index);
		}

		index = filename.lastIndexOf('/');
		if (index > 0) {
			bundleName = bundleName.substring(index + 1);
		}


		File inputFile = new File(srcDir,filename);

		JarFile jarFile = new JarFile(inputFile);

		// Level 9 is the strongest deflate setting and applies to entries written as DEFLATED.
		os.setLevel(9);
	
		Manifest manifest = jarFile.getManifest();
		// A jar without a manifest gets an empty one so headers can still be generated for it.
		if (manifest == null) {
			manifest = new Manifest();
		}
		 
		// Export-Service values from every input manifest accumulate in exportServices in single
		// mode; otherwise it holds only this jar's.
		updateServices(manifest);
		// In single mode packages go into the shared fields and the manifest is left for end;
		// otherwise fresh local lists, shadowing the fields, hold only this jar's packages and the
		// manifest is updated now.
		if (isSingle()) {
	    	updatePackages(jarFile, imports, exports);
		} else {
			SortedArrayList imports = new SortedArrayList();
			SortedArrayList exports = new SortedArrayList();
			updatePackages(jarFile, imports, exports);
			updateManifest(manifest, bundleName, imports, exports);
		}
		
		Enumeration enumeration = jarFile.entries();
		while (enumeration.hasMoreElements()) {
			String key = enumeration.nextElement().toString();
			ZipEntry zipEntry = jarFile.getEntry(key);
			// A failing entry, such as a name already written to a shared stream, is skipped with
			// a warning so the rest of the jar is still copied.
			try {
				// The stream default follows each entry's own method, and compressed records
				// whether any entry was deflated so a manifest added at the end can match.
				if (zipEntry.getMethod() == ZipEntry.DEFLATED) {
					compressed = true;
					os.setMethod(ZipEntry.DEFLATED);
				} else {
					os.setMethod(ZipEntry.STORED);
				}
				String name = zipEntry.getName();
				if (name.endsWith("META-INF/MANIFEST.MF")) {					
					if (!isSingle()) {
						// The rewritten manifest is buffered through a CRC32 so its size and
						// checksum are known before putNextEntry, as a stored entry needs when the
						// default was just set to STORED.
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						CheckedOutputStream cos = new CheckedOutputStream(bos, new CRC32());
						manifest.write(cos);
						ZipEntry newZipEntry = new ZipEntry(name);
						newZipEntry.setSize(bos.size());
						newZipEntry.setCrc(cos.getChecksum().getValue());
						os.putNextEntry(newZipEntry);
						bos.writeTo(os);
						os.closeEntry();
					}
					// Set in both modes; in single mode the input manifest is simply dropped.
					found = true;
				} else {
					append(jarFile, zipEntry, os);
				}
			} catch (Exception e) {
				// copyright.txt errors are not reported
				if (!"copyright.txt".equals(zipEntry.getName())) {				
					logWarning(new StringBuffer("Zip error on: ").append(zipEntry).toString());
				}
			}
		}

		jarFile.close();
		
		// A jar that had no manifest entry gets the rewritten one appended at the end, stored
		// unless some entry was deflated.
		if (!found && !isSingle()) {
			append(manifest, compressed, os);
		}

		return true;

	} catch (Exception e) {
		log(new StringBuffer("Error on: ").append(getDestdir().getAbsolutePath()).append("\\").append(filename).toString(), Project.MSG_ERR);
	}
	return true;
}
public File getDest() {
	return dest;
}
public String getExcludePackage() {
	return excludePackage;
}

public SortedArrayList getExportServices() {
	return exportServices;
}
/**
 * Removes a two-character array prefix, then cuts at the last dot: "[Lcom.a.B" gives "com.a",
 * while a name with no dot comes back whole.
 */
public String getPackage(String fullName) {
	String tfullName = fullName;
	if (fullName.startsWith("[")) {
		tfullName = fullName.substring(2);
	}
	int index = tfullName.lastIndexOf('.');
	if (index > 0) {
		return tfullName.substring(0,index);
	}
	return tfullName;
}


/**
 * Collects the package of each referenced class; names containing '[' and names without a dot add
 * nothing, while "org.x.Y" adds "org.x".
 */
public ArrayList getPackageRefs(ClassFile classFile) {
	SortedArrayList results = new SortedArrayList();
	Vector vector = classFile.getClassRefs();
	for (int i=0;i<vector.size();i++) {
		Object object = vector.get(i);
		String name = object.toString();
		
		int index = name.lastIndexOf('[');
		
		// skip array references
		if (index < 0) {
			index = name.lastIndexOf('.');
			if (index > 0) {
				results.add(name.substring(0,index));
			}
		}
	}
	return results;
}
public boolean isSingle() {
	if (getDest() != null) {
		return true;
	} else {
		return false;
	}
}

public boolean processJar(File srcDir, String filename) {
	boolean result = false;
	try {
		// The shared stream is opened on the first call only and stays open across calls until end
		// closes it.
		if (isSingle()) {
			if (os == null) {
				File file = getDest();
				fos = new FileOutputStream(file);
				BufferedOutputStream bos = new BufferedOutputStream(fos);
				os = new JarOutputStream(bos);
			}
			result = executeJar(srcDir, filename,os);
		} else {
			File file = new File(getDestdir(), filename);
			// Reset for each jar so services read from one jar's manifest do not reach the next
			// jar's Export-Service header.
			exportServices = new SortedArrayList();
			fos = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fos);
			os = new JarOutputStream(bos);
			result = executeJar(srcDir, filename,os);
			os.close();
			fos.close();
			logVerbose(new StringBuffer("Saving: ").append(getDestdir().getAbsolutePath()).append("\\").append(filename).toString());
		} 
	} catch (Exception exception) {
		// Any failure here leaves result false.
		logException(exception);
	}
	return result;
}

public boolean processJxe(File srcDir, String filename)  throws Exception{
	return processJar(srcDir,filename);
}
public void setDest(File dest) {
	this.dest = dest;
}
public void setExcludePackage(String excludePackage) {
	this.excludePackage = excludePackage;
}
public void setExportServices(SortedArrayList exportServices) {
	this.exportServices = exportServices;
}
/**
 * Fills bundle headers in the manifest's main section. Headers already present are kept, with
 * three exceptions: Bundle-Version and Bundle-Vendor are replaced whenever they differ from
 * getVersion and getVendor (both must be non-null, since equals is called on them), and
 * Export-Service is rebuilt whenever services were collected.
 */
public void updateManifest(Manifest manifest, String bundleName, ArrayList imports, ArrayList exports) throws Exception {

	Attributes attributes = manifest.getMainAttributes();

	String key, value;


	key = "Manifest-Version";
	value = attributes.getValue(key);
	if (value == null || value.length() == 0) {
			attributes.putValue(key, "1.0");
	}



	key = "Bundle-Name";
	value = attributes.getValue(key);
	if (value == null || value.length() == 0) {
		attributes.putValue(key, bundleName);
	}


	String version = getVersion();
	String vendor = getVendor();
	String copyright = getCopyrightLine();

	key = "Bundle-Version";
	value = attributes.getValue(key);
	if (!version.equals(value)) {
		attributes.putValue(key, version);
	}

	key = "Bundle-Vendor";
	value = attributes.getValue(key);
	if (!vendor.equals(value)) {
		attributes.putValue(key, vendor);
	}

	key = "Bundle-Copyright";
	value = attributes.getValue(key);
	if (value == null || value.length() == 0) {
		attributes.putValue(key, copyright);
	}


	// Import-Package is computed only when absent: java.* packages and packages the jar exports
	// itself are left out, and anything from a ';' on is cut. With imports [java.io, org.a, org.b]
	// and exports [org.b] the value is "org.a"; an empty result leaves the header unset.
	key = "Import-Package";
	value = attributes.getValue(key);
	if (value == null || value.length() == 0) {
		StringBuffer buffer = new StringBuffer();
		Iterator enumeration = imports.iterator();
		boolean first = true;
		while (enumeration.hasNext()) {
			Object object = enumeration.next();
			String line = object.toString().trim();
			if (!line.startsWith("java.")) {
				if (!exports.contains(line)) {
					if (!first) {
						buffer.append(",");
					}
					first = false;
					int index = line.indexOf(';',0);
					if (index >= 0) {
						buffer.append(line.substring(0,index));
					} else {
						buffer.append(line);
					}
				}
			}
		}
		String newValue = buffer.toString();
		if (newValue.length() > 0) {
			if (!newValue.equals(value)) {
				attributes.putValue(key, newValue);
			}
		}
	}
	
	

	// Each non-java package gets the bundle version, e.g. "org.b; specification-version=1.0" for
	// version 1.0, and entries are joined by commas with no space.
	key = "Export-Package";

	value = attributes.getValue(key);
	if (value == null || value.length() == 0) {
		StringBuffer buffer = new StringBuffer();
		Iterator enumeration = exports.iterator();
		boolean first = true;
		while (enumeration.hasNext()) {
			Object object = enumeration.next();
			String line = object.toString().trim();
			if (!line.startsWith("java.")) {
				if (!first) {
					buffer.append(',');
				}
				first = false;
				buffer.append(line);
				buffer.append("; specification-version=");
				buffer.append(version);
			}
		}
		String newValue = buffer.toString();
		if (newValue.length() > 0) {
			if (!newValue.equals(value)) {
				attributes.putValue(key, newValue);
			}
		}


	}


	key = "Export-Service";
	value = attributes.getValue(key);		

	// The collected services replace any existing Export-Service value, trimmed and comma-joined;
	// the return skips the log line below.
	if (!exportServices.isEmpty()) {				

		StringBuffer buffer = new StringBuffer();
		Iterator enumeration = exportServices.iterator();

		boolean first = true;
		while (enumeration.hasNext()) {
			Object object = enumeration.next();
			String line = object.toString().trim();

			if (!first) {
				buffer.append(',');
			}
			first = false;

			buffer.append(line);
		}

		String newValue = buffer.toString();
		if (newValue.length() > 0) {
			if (!newValue.equals(value)) {
				attributes.putValue(key, newValue);
			}
		}
		return;
	}

	log("No exported services.");

}
/**
 * Adds each class's own package to exports and the packages it references to imports; a class that
 * fails to parse is logged and skipped with its stream closed, so the other entries still count.
 */
public void updatePackages(JarFile jarFile, ArrayList imports, ArrayList exports) {
	Enumeration enumeration = jarFile.entries();
	while (enumeration.hasMoreElements()) {
		String key = enumeration.nextElement().toString();
		ZipEntry zipEntry = jarFile.getEntry(key);
		String name = zipEntry.getName();
	 	if (name.endsWith(".class")) {
	 		InputStream is = null;
	 		try {
				is = jarFile.getInputStream(zipEntry);
				ClassFile classFile = new ClassFile();
				classFile.read(is);
				String pname = getPackage(classFile.getFullClassName());

				if (pname != null && pname.length() > 0) {


					exports.add(pname);

				}
				
				// get the imports
				ArrayList list = getPackageRefs(classFile);

				for (int i=0;i<list.size();i++) {
					pname = list.get(i).toString();

					if (pname != null && pname.length() > 0) {
						imports.add(pname);
					}
				}
				
				is.close();
	 		} catch (Exception exception) {
				if (is != null) {
					try {
						is.close();
					} catch (IOException ioe) {
						logException(ioe);
					}
				}
				logException(exception);
			}
		}
	}
}

/**
 * Splits the manifest's Export-Service value on commas into exportServices; tokens keep their
 * spaces here and are trimmed when the header is rebuilt, so "a.S, b.T" yields "a.S" and " b.T".
 */
public void updateServices(Manifest manifest) {
	Attributes attributes = manifest.getMainAttributes();
	String value = attributes.getValue("Export-Service");
	if (value != null && value.length() > 0) {
		StringTokenizer tokenizer = new StringTokenizer(value,",",false);
		while (tokenizer.hasMoreTokens()) {
			String line = tokenizer.nextToken();
			exportServices.add(line);
		}
		return;
	}
							
}
}
