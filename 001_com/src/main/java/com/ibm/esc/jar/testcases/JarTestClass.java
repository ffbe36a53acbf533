/*
 * Times opening classes.zip and newclasses.zip 10000 times each and looking up
 * java/lang/Object.class, to compare the original archive with its rewritten copy. main runs test9
 * and then test10; test7 and test8 time manifest reads of the same two files instead.
 */
package com.ibm.esc.jar.testcases;

import java.util.Enumeration;
import java.util.jar.JarFile;

public class JarTestClass {
	
	public static void main(String[] args) {
		JarTestClass jarTest = new JarTestClass();
		jarTest.test9();
		jarTest.test10();
		System.exit(0);

	}
	
	public JarTestClass() {
	}
	
	
	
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
	public void test10() {
		System.gc();
		System.gc();
		// Here the try wraps the whole loop, so the first failed open ends the test with a stack
		// trace and no time is printed.
		try {
			long s1 = System.currentTimeMillis();
			for (int x = 0; x < 10000; x++) {
				JarFile jarFile = new JarFile("newclasses.zip");

				// Only the lookup is timed; the entry is discarded and its data is never read.
				jarFile.getEntry("java/lang/Object.class");
				jarFile.close();
			}
			long s2 = System.currentTimeMillis();
			System.out.println((new StringBuffer("test10 (classes.zip) ").append(s2 - s1)).toString());
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * The try is inside the loop, so unlike test9 and test10 a failed open does not end the run.
	 */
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

	/**
	 * Same as test10 but on the original classes.zip, so the two printed times compare directly.
	 */
	public void test9() {
		System.gc();
		System.gc();
		try {
			long s1 = System.currentTimeMillis();
			for (int x = 0; x < 10000; x++) {
				JarFile jarFile = new JarFile("classes.zip");

				jarFile.getEntry("java/lang/Object.class");
				jarFile.close();
			}
			long s2 = System.currentTimeMillis();
			System.out.println((new StringBuffer("test9 (classes.zip) ").append(s2 - s1)).toString());
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}
	}

}
