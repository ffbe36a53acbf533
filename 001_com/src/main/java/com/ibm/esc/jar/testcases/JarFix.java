/*
 * Rewrites an archive into a copy named with a "new" prefix, placing entries whose names end in
 * "MF" or start with "java/lang" before all others. fix walks the ZipFile entries twice with
 * complementary tests, so each entry lands in the JarOutputStream exactly once and both groups
 * keep their original relative order. main first runs test3, which fixes test2.jar, then fixes two
 * more archives; dump only lists entry names.
 */
package com.ibm.esc.jar.testcases;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarFix {
	
	public static void main(String[] args) {
		JarFix jarTest = new JarFix();
		jarTest.test3();
		jarTest.fix("VgaMetalSilverSkin.jar");
		jarTest.fix("classes.zip");
		System.exit(0);

	}
	
	public JarFix() {
	}
	
		
	public void dump(String name) {
		try {
			System.out.println(name);
			JarFile jarFile = new JarFile(name);
			Enumeration enumeration = jarFile.entries();
			while (enumeration.hasMoreElements()) {
				System.out.println(enumeration.nextElement());
			}
			jarFile.close();
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
	}
	
	public void fix(String name) {
		// These are declared outside the try so the finally block can close whatever was opened
		// before a failure.
		ZipFile jarFile = null;
		FileOutputStream fos = null;
		JarOutputStream jos = null;
		InputStream entrystream = null;
		try {
			
			byte buffer[] = new byte[1024];
			int  read;
			String newFileName;
			System.out.println(name);
			ZipEntry ze, nze;
			jarFile = new ZipFile(name);
			newFileName = new StringBuffer("new").append(name).toString();
			File aFile = new File(newFileName);
			aFile.createNewFile();
			fos = new FileOutputStream(aFile);
			jos = new JarOutputStream(fos);
			Enumeration enumeration = jarFile.entries();

			// manifest and java/lang entries are written first
			while ((enumeration.hasMoreElements()) &&  (ze = (ZipEntry) enumeration.nextElement()) != null) {
				String zipname = ze.getName();
				// The prefix covers java/lang/ and its subpackages, such as java/lang/reflect/.
				if (zipname.endsWith("MF") || zipname.startsWith("java/lang")) {
					nze =(ZipEntry) ze.clone();
					int method = ze.getMethod();
					// Reset so that JarOutputStream records the compressed size it actually
					// produces instead of the source's.
					if (method == ZipEntry.DEFLATED) nze.setCompressedSize(-1);
					entrystream = jarFile.getInputStream(ze);
					jos.setMethod(method);
					jos.putNextEntry(nze);
					read = entrystream.read(buffer);
					while (read != -1) {
						jos.write(buffer,0,read);
						read = entrystream.read(buffer);
					}
					jos.closeEntry();
					entrystream.close();
				}
			}
			
			enumeration = jarFile.entries();
			while (enumeration.hasMoreElements() && (ze = (ZipEntry)enumeration.nextElement()) != null ) {
	            String zipname = ze.getName();
				// This is the exact negation of the first pass's test, so no entry is written
				// twice or skipped.
				if (!zipname.endsWith("MF") && !zipname.startsWith("java/lang")) {
					nze =(ZipEntry) ze.clone();
					int method = ze.getMethod();
					if (method == ZipEntry.DEFLATED) nze.setCompressedSize(-1);
					entrystream = jarFile.getInputStream(ze);
					jos.setMethod(method);
					jos.putNextEntry(nze);
					read = entrystream.read(buffer);
					while (read != -1) {
						jos.write(buffer,0,read);
						read = entrystream.read(buffer);
					}
					jos.closeEntry();
					entrystream.close();
				}
			}
			jos.finish();
			jos.close();
			jarFile.close();
			fos.close();			
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		} finally {
			// Each close sits in its own try so that a failure on one does not stop the others. On
			// success the try block has already closed them.
			try { if (entrystream != null) entrystream.close(); } catch (Exception exception) { }
			try { if (jos != null) jos.close(); } catch (Exception exception) { }
			try { if (fos != null) fos.close(); } catch (Exception exception) { }
			try { if (jarFile != null) jarFile.close(); } catch (Exception exception) { }
		}
	}
	
	public void test1() {
		dump("test2.jar");
	}	
	
	public void test3() {
		fix("test2.jar");
	}
}
