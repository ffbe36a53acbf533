/*
 * Rebuilds archives with directory entries dropped and the remaining entries sorted by name, then
 * reports how many bytes the copy saved. Both fix and fixJxe collect non-directory entries into a
 * SortedSet, which orders them by ZipEntry.toString() (the entry name) and drops repeats, then
 * copy each one into a JarOutputStream. fix forces every entry to DEFLATED at the best compression
 * level, except .efnt files, which are stored, and prints the size difference; fixJxe keeps each
 * entry's original method. main fixes test2.jar and then three further archives in turn.
 */
package com.ibm.esc.jar.testcases;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JarFixSorted {
	
	public static void main(String[] args) {
		JarFixSorted jarTest = new JarFixSorted();
		jarTest.test3();
		jarTest.fix("VgaMetalSilverSkin.jar");
		jarTest.fix("classes.zip");
		jarTest.fix("InformationKit+le+J9.jxe");
		System.exit(0);

	}
	
	public JarFixSorted() {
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
		try {
			
			byte buffer[] = new byte[1024];
			int  read;
			String newFileName;
			System.out.println(name);
			File inputFile = new File(name);
			// Input size in bytes, kept for the savings figure computed after the output is
			// closed.
			long s1 = inputFile.length();
			ZipEntry ze, nze;
			ZipFile jarFile = new ZipFile(inputFile);
			newFileName = new StringBuffer("new").append(name).toString();
			File aFile = new File(newFileName);
			aFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(aFile);
			JarOutputStream jos = new JarOutputStream(fos);
			// These are defaults for the stream; the level applies to every DEFLATED entry written
			// below.
			jos.setMethod(ZipEntry.DEFLATED);
			jos.setLevel(Deflater.BEST_COMPRESSION);
			Enumeration enumeration = jarFile.entries();
			
			SortedSet set = new SortedSet();
			
			// directory entries are dropped, the rest sorted by name
			while (enumeration.hasMoreElements()) {
				ze = (ZipEntry) enumeration.nextElement();
				if (!ze.isDirectory()) {
					// Entries are placed by name, so b/x.class added before a/y.class still comes
					// out after it.
					set.addElement(ze);
				} else {
					System.out.println(new StringBuffer("removing ").append(ze).toString());
				}
			}
			
			enumeration = set.elements();
			InputStream entrystream;

			while ((enumeration.hasMoreElements()) &&  (ze = (ZipEntry) enumeration.nextElement()) != null) {
					nze =(ZipEntry) ze.clone();
					int method = ze.getMethod();
					entrystream = jarFile.getInputStream(ze);
					String zipname = nze.getName();
					// font files are stored uncompressed
					if (zipname.endsWith(".efnt")) {
						method = ZipEntry.STORED;
					} else {
						method = ZipEntry.DEFLATED;
					}
					// A STORED entry must carry its size and CRC before putNextEntry. The clone
					// keeps both from the source entry; its compressed size is the size.
					nze.setMethod(method);
					nze.setCompressedSize(method == ZipEntry.STORED ? nze.getSize() : -1);
					jos.putNextEntry(nze);
					read = entrystream.read(buffer);
					while (read != -1) {
						jos.write(buffer,0,read);
						read = entrystream.read(buffer);
					}
					jos.closeEntry();
					entrystream.close();
			}
			jos.finish();
			jos.close();
			jarFile.close();
			fos.close();
			// The length is read only after close, so it includes the central directory that
			// finish writes.
			long s2 = aFile.length();
			long ss = ( s1 - s2 );
			System.out.println(new StringBuffer("savings ").append(ss).toString());
			// This is an integer percentage of the input size, truncated. For example, s1 of 1000
			// and s2 of 873 give savings of 127 and percent of 12; a larger output gives a
			// negative figure.
			ss = (ss * 100 / s1);
			System.out.println(new StringBuffer("percent ").append(ss).append("%").toString());
			
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
	}
	
	public void fixJxe(String name) {
		try {
			
			byte buffer[] = new byte[1024];
			int  read;
			String newFileName;
			System.out.println(name);
			ZipEntry ze, nze;
			ZipFile jarFile = new ZipFile(name);
			newFileName = new StringBuffer("new").append(name).toString();
			File aFile = new File(newFileName);
			aFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(aFile);
			JarOutputStream jos = new JarOutputStream(fos);
			Enumeration enumeration = jarFile.entries();
			
			SortedSet set = new SortedSet();
			
			while (enumeration.hasMoreElements()) {
				ze = (ZipEntry) enumeration.nextElement();
				if (!ze.isDirectory()) {
					set.addElement(ze);
				} else {
					System.out.println(new StringBuffer("removing ").append(ze).toString());
				}
			}
			
			enumeration = set.elements();
			InputStream entrystream;

			while ((enumeration.hasMoreElements()) &&  (ze = (ZipEntry) enumeration.nextElement()) != null) {
					nze =(ZipEntry) ze.clone();
					int method = ze.getMethod();
					// Only deflated entries reset their compressed size. Stored ones keep the
					// clone's values, which JarOutputStream checks against the bytes written.
					if (method == ZipEntry.DEFLATED) nze.setCompressedSize(-1);
					entrystream = jarFile.getInputStream(ze);
					// The clone already carries the source method, so each entry is rewritten the
					// way it was stored.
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
		fix("test2.jar");
	}
}
