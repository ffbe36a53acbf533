/*
 * Times repeated opening of several archives to compare their load cost, typically an original
 * against its rewritten "new" copy. Each testN method asks for two garbage collections, then opens
 * a fixed file 10000 times, reads its manifest or looks up one entry, closes it, and prints the
 * elapsed milliseconds after a label. main runs test1 through test8 in order and exits. test5 is
 * labelled against test4, test6 against test2, and test8 pairs with test7 over classes.zip and
 * newclasses.zip.
 */
package com.ibm.esc.jar.testcases;

import java.util.Enumeration;
import java.util.jar.JarFile;

public class JarTest {
	
	public static void main(String[] args) {
		JarTest jarTest = new JarTest();
		jarTest.test1();
		jarTest.test2();
		jarTest.test3();
		jarTest.test4();
		jarTest.test5();
		jarTest.test6();
		jarTest.test7();
		jarTest.test8();
		System.exit(0);

	}
	
	public JarTest() {
	}
	
	
	
	/**
	 * Prints one line per entry name; an open or read failure prints its stack trace to standard
	 * output.
	 */
	public void dump(String name) {
		try {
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
	public void test1() {
		// Collection is requested twice before reading the clock, so collecting earlier garbage is
		// less likely to fall inside the timed loop.
		System.gc();
		System.gc();
		long testTime1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			// The try is inside the loop, so a failed open is printed and the loop goes on; the
			// printed time then includes those failures.
			try {
				JarFile jar = new JarFile("test.jar");
				// The manifest is read and discarded. getManifest gives null for an archive
				// without one, which the loop tolerates.
				jar.getManifest();
				jar.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long testTime2 = System.currentTimeMillis();
		// This is elapsed wall-clock milliseconds; e.g. clock readings of 1000 and 3500 print
		// "test1 2500".
		System.out.println((new StringBuffer("test1 ").append(testTime2 - testTime1)).toString());
	}
	public void test2() {
		System.gc();
		System.gc();

		long testTime1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jar = new JarFile("InformationKit.jar");
				jar.getManifest();
				jar.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long testTime2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test2 ").append(testTime2 - testTime1)).toString());
	}

	public void test3() {
		System.gc();
		System.gc();
		long testTime1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jar = new JarFile("InformationKit+be+J9.jxe");
				jar.getManifest();
				jar.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long testTime2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test3 ").append(testTime2 - testTime1)).toString());
	}
	public void test4() {
		System.gc();
		System.gc();
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jarFile = new JarFile("VgaMetalSilverSkin.jar");
				jarFile.getManifest();
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test4 ").append(s2 - s1)).toString());
	}
	public void test5() {
		System.gc();
		System.gc();
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				// This is the copy that the fix tools write for VgaMetalSilverSkin.jar, timed
				// against test4's original.
				JarFile jarFile = new JarFile("newVgaMetalSilverSkin.jar");

				jarFile.getManifest();
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test5 vs test4 ").append(s2 - s1)).toString());
	}
	public void test6() {
		System.gc();
		System.gc();
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jarFile = new JarFile("new.jar");
				jarFile.getManifest();
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test6 vs Test2 ").append(s2 - s1)).toString());
	}
	public void test7() {
		System.gc();
		System.gc();
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jarFile = new JarFile("classes.zip");
				jarFile.getManifest();
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test7 (classes.zip) ").append(s2 - s1)).toString());

	}
	public void test8() {
		System.gc();
		System.gc();			
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				// newclasses.zip is the name fix gives to a rewritten classes.zip, so this pairs
				// with test7.
				JarFile jarFile = new JarFile("newclasses.zip");
				jarFile.getManifest();
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test8 (newclasses.zip) ").append(s2 - s1)).toString());

	}
	public void test9() {
		System.gc();
		System.gc();
		long s1 = System.currentTimeMillis();
		for (int x = 0; x < 10000; x++) {
			try {
				JarFile jarFile = new JarFile("classes.zip");
				// This times an entry lookup by name rather than a manifest read; the returned
				// entry is discarded.
				jarFile.getEntry("java/lang/Object.class");
				jarFile.close();
			} catch (Exception exception) {
				exception.printStackTrace(System.out);
			}
		}
		long s2 = System.currentTimeMillis();
		System.out.println((new StringBuffer("test9 (classes.zip) ").append(s2 - s1)).toString());

	}

}
