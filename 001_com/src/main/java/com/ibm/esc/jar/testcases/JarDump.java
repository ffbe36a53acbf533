/*
 * Lists the entries of a jar or zip archive, and can rebuild an archive with its manifest entries
 * moved to the front. main dumps test2.jar (through test3) and then newclasses.zip, printing each
 * archive name followed by one line per entry. fix reads the source through a ZipFile and makes
 * two passes over its entries into a JarOutputStream: first the names ending in "MF", then the
 * rest, so each entry is copied once.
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

public class JarDump {
	
	public static void main(String[] args) {
		JarDump jarTest = new JarDump();
		jarTest.test3();
		jarTest.dump("newclasses.zip");
		System.exit(0);

	}
	
	public JarDump() {
	}
	
		
	/**
	 * Prints the name, then each entry in its ZipEntry string form, which is the entry name. A
	 * missing or unreadable archive prints a stack trace and nothing more.
	 */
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
		try {
			byte buffer[] = new byte[1024];
			int  read;
			String newFileName;
			System.out.println(name);
			ZipEntry ze, nze;
			ZipFile jarFile = new ZipFile(name);
			// The output name is the input name with "new" prefixed, e.g. test2.jar gives
			// newtest2.jar. An existing file of that name is truncated by the FileOutputStream.
			newFileName = new StringBuffer("new").append(name).toString();
			File aFile = new File(newFileName);
			aFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(aFile);
			JarOutputStream jos = new JarOutputStream(fos);
			Enumeration enumeration = jarFile.entries();
			InputStream entrystream;

			// manifest entries are written first
			while ((enumeration.hasMoreElements()) &&  (ze = (ZipEntry) enumeration.nextElement()) != null) {
				if (ze.getName().endsWith("MF")) {
					nze =(ZipEntry) ze.clone();
					int method = ze.getMethod();
					// A deflated clone still carries the source compressed size, which the new
					// deflater may not reproduce; -1 lets JarOutputStream record the size it
					// actually writes.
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
				if (!ze.getName().endsWith("MF")) {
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
		}
	}
	
	public void test1() {
		dump("test2.jar");
	}	
	
	public void test3() {
		dump("test2.jar");
	}
}
