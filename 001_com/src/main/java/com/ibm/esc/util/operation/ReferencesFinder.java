/*
 * Works out which packages a set of types depends on by reading their compiled class files.
 * getRequiredPackageImportNames seeds a scan list with the given types and finds each one's .class
 * entry in a zip archive on its project's resolved classpath. It feeds interfaces, superclass,
 * field and method descriptors, thrown exceptions and constant-pool entries to addReferencedType.
 * That method strips descriptor syntax, drops anything in a java. package, and records the type
 * and its package. The package set and scan list are rebuilt on each call, but referencedTypes
 * keeps growing until setReferencedTypes replaces it.
 */
package com.ibm.esc.util.operation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.util.IClassFileReader;
import org.eclipse.jdt.core.util.IConstantPool;
import org.eclipse.jdt.core.util.IConstantPoolConstant;
import org.eclipse.jdt.core.util.IConstantPoolEntry;
import org.eclipse.jdt.core.util.IExceptionAttribute;
import org.eclipse.jdt.core.util.IFieldInfo;
import org.eclipse.jdt.core.util.IMethodInfo;

class ReferencesFinder {

	/**
	 * Two parallel lists: the type name at an index belongs with the project at the same index,
	 * and addType keeps them in step.
	 */
	class TypeList {

		List fTypeNames = new ArrayList();
		List fTypeProjects = new ArrayList();

		public void addType(String typeName, IJavaProject jp){
			fTypeNames.add(typeName);
			fTypeProjects.add(jp);
		}

		public boolean containsTypeName(String typeName){
			return fTypeNames.contains(typeName);
		}

		public String getTypeName(int index){
			return (String) fTypeNames.get(index);
		}

		public IJavaProject getTypeProject(int index){
			return (IJavaProject) fTypeProjects.get(index);
		}

		public int size(){
			return fTypeNames.size();
		}
	}


	/**
	 * Sorted set of every non-java. type name seen; getRequiredPackageImportNames does not clear
	 * it, so names pile up across scans.
	 */
	private SortedSet referencedTypes = new TreeSet();

	TypeList fTypeList;

	SortedSet fReferencedPackageNames;

	String[] fBundlePackageNames;

	String[] fExportedPackageNames;

	private final String JAVA_PACKAGE_NAME = "java.";

	/**
	 * Descriptor prefix characters: the base type codes plus L, [ and V, which
	 * extractFullyQualifiedType skips at the front of a name.
	 */
	private final char TERMINALS[] = new char[] {
		'B', 'C', 'D', 'F', 'I', 'J', 'S', 'Z',
		'L', '[', 'V' // L=class, [=array, V=void
	};

	void addReferencedType(String reference, IJavaProject jp) {
		// Slashes become dots first, so "Lcom/a/B;" reaches extraction as "Lcom.a.B;" and comes
		// out as com.a.B, whose package is com.a.
		String typeName = extractFullyQualifiedType(reference.replace('/', '.'));
		if (typeName != null) {
			String packageName = extractPackageName(typeName);
			if (packageName.startsWith(JAVA_PACKAGE_NAME)) {
				return;
			} else {
				referencedTypes.add(typeName);
				// A type already on the scan list, or one whose package is already recorded, adds
				// nothing more; since isBundlePackage returns false, every other package goes into
				// the reference set.
				if (fTypeList.containsTypeName(typeName) || fReferencedPackageNames.contains(packageName)) {
					return;
				} else if (isBundlePackage(packageName)) {
					addToScanList(typeName, jp);
				} else {
					addToReferencesList(packageName);
				}
			}
		}
	}

	void addToReferencesList(String packageName) {
		fReferencedPackageNames.add(packageName);
	}

	void addToScanList(String typeName,IJavaProject jp) {
		fTypeList.addType(typeName, jp);
	}

	String[] collectPackageNames(IPackageFragment[] pkgs) {
		String[] result = new String[pkgs.length];
		for (int i = 0; i < pkgs.length; i++) {
			result[i] = pkgs[i].getElementName();
		}

		return result;
	}

	void computeReferencedTypes(IClassFileReader cfr, IJavaProject jp) {

          // Interface
          char[][] interfaces = cfr.getInterfaceNames();
          if (interfaces != null)
               for (int i = 0; i < interfaces.length; i++)
            	   addReferencedType(new String(interfaces[i]), jp);

          // Super
          addReferencedType(new String(cfr.getSuperclassName()), jp);

          // Fields
          IFieldInfo fieldInfo[] = cfr.getFieldInfos();
          String fieldDescriptor;
          for (int i = 0; i < fieldInfo.length; i++) {
               fieldDescriptor = new String (fieldInfo[i].getDescriptor());
               addReferencedType(fieldDescriptor, jp);
          }

          // Methods and Exceptions
          String descriptor;
          IMethodInfo methodInfo[] = cfr.getMethodInfos();
          for (int i = 0; i < methodInfo.length; i++) {
               // Exceptions
               IExceptionAttribute exceptionAttribute = methodInfo[i].getExceptionAttribute();
               if (exceptionAttribute != null) {
                    char[][] exceptionNames = exceptionAttribute.getExceptionNames();
                    for (int j = 0; j < exceptionNames.length; j++)
                         addReferencedType(new String(exceptionNames[j]), jp);
               }

               // Methods
               descriptor = new String(methodInfo[i].getDescriptor());
               StringTokenizer tokenizer = new StringTokenizer(descriptor, "();");
               while (tokenizer.hasMoreTokens())
                    addReferencedType(tokenizer.nextToken(), jp);

          }

          // Constant pool
          int length;
          IConstantPoolEntry entry;
          IConstantPool pool = cfr.getConstantPool();
          length = pool.getConstantPoolCount();
// Constant-pool indices start at 1 because slot 0 is unused in the class file format; only class
// and name-and-type entries are read.
loop:     for (int i = 1; i < length; i++) {
               switch (pool.getEntryKind(i)) {
                    case IConstantPoolConstant.CONSTANT_Class:
                         entry = pool.decodeEntry(i);
                         addReferencedType(new String(entry.getClassInfoName()), jp);
                         break;
                    case IConstantPoolConstant.CONSTANT_NameAndType:
                         entry = pool.decodeEntry(i);
                         int descIndex = entry.getNameAndTypeInfoDescriptorIndex();
                         // The descriptor index must point to a UTF-8 entry, otherwise this entry
                         // is skipped.
                         if (pool.getEntryKind(descIndex) != IConstantPoolConstant.CONSTANT_Utf8)
                              continue loop;

                         entry = pool.decodeEntry(descIndex);
                         char[] type = entry.getUtf8Value();
                         // A leading parenthesis marks a method descriptor: the parameters inside
                         // the parentheses are split on semicolons, and the return type after the
                         // closing one is added separately; any other descriptor is a field type
                         // and is taken whole.
                         if (type[0] == '(') {
                              int closeIndex;
                              String signature = new String(type);
                              if ((closeIndex = signature.indexOf(')')) > 0) {
                                   StringTokenizer tokenizer = new StringTokenizer(signature.substring(1, closeIndex), ";");
                                   while (tokenizer.hasMoreTokens()) {
                                        addReferencedType(tokenizer.nextToken(), jp);
                                   }
                                   addReferencedType(signature.substring(closeIndex + 1), jp);
                              }
                         }
                         else
                              addReferencedType(new String(type), jp);
                    default:
               }
          }
	}

	/**
	 * Returns null for null, empty or all-prefix input such as "[I" or "V"; otherwise drops one
	 * trailing semicolon and every leading descriptor character, so "[[Lcom/a/B;" becomes com.a.B.
	 */
	String extractFullyQualifiedType(String typeName) {
		if (typeName == null || typeName.length() == 0)
			return null;

		int end = typeName.length();
		if (typeName.charAt(end - 1) == ';')
			end--;

		int start;
		for (start = 0; start < end; start++) {
			if (!isTerminalChar(typeName.charAt(start))) {
				break;
			}
		}

		if (start < end) {
			typeName = typeName.substring(start, end);
			typeName = typeName.replace('/', '.');
		} else typeName = null;

		return typeName;
	}

	/**
	 * Everything before the last dot; a name with no dot is returned unchanged and so counts as
	 * its own package.
	 */
	String extractPackageName(String typeName) {
		int index = typeName.lastIndexOf('.');
		if (index < 0) return typeName;
		return typeName.substring(0, index);
	}

	/**
	 * Scans every type in the unit, then copies the accumulated referencedTypes into an array in
	 * sorted order; a Java model failure gives an empty array.
	 */
	public String[] getReferencedTypeNames(ICompilationUnit cu) {
		try {
			getRequiredPackageImportNames(cu.getAllTypes());
			int size = getReferencedTypes().size();
			String[] names = new String[size];
			getReferencedTypes().toArray(names);
			return names;
		} catch (JavaModelException e) {
			return new String[0];
		}
	}

	public SortedSet getReferencedTypes() {
		return referencedTypes;
	}

	public SortedSet getRequiredPackageImportNames(ICompilationUnit cu) {

		try {
			return getRequiredPackageImportNames(cu.getAllTypes());
		} catch (JavaModelException e) {
			return new TreeSet();
		}

	}

	public SortedSet getRequiredPackageImportNames(IType classesToScan) {
		return getRequiredPackageImportNames(new IType[] { classesToScan });
	}

	public SortedSet getRequiredPackageImportNames(IType[] classesToScan) {

		// A fresh package set and scan list on each call, so packages found by an earlier scan do
		// not suppress packages here.
		fReferencedPackageNames = new TreeSet();
		fTypeList = new TypeList();
		for (int i = 0; i < classesToScan.length; i++) {
			addToScanList(classesToScan[i].getFullyQualifiedName(), classesToScan[i].getJavaProject());
		}

		// Java projects visited while locating a class file
		List visitedProjects = new ArrayList();

		IJavaProject jp;
		String typeName;
		// fTypeList.size() is read again on every pass, so types appended during the scan would
		// also be visited.
		for (int i = 0; i < fTypeList.size(); i++) {

			visitedProjects.clear();
			typeName = fTypeList.getTypeName(i);
			jp=fTypeList.getTypeProject(i);

            Object located = locateClassFile(jp,typeName, visitedProjects );
			if(located instanceof IFile) {
			    IFile file=(IFile)located;
				IClassFile classFile = JavaCore.createClassFileFrom(file);
				IClassFileReader cfr = ToolFactory.createDefaultClassFileReader(classFile, IClassFileReader.ALL);
				computeReferencedTypes(cfr, jp);
			} else if (located instanceof ZipFile) {
				ZipFile zipFile = (ZipFile) located;
				// The reader is built from the archive path and the entry path (com.a.Foo becomes
				// com/a/Foo.class), so the ZipFile that locateClassFile left open is closed
				// straight after; a null reader is skipped.
				IClassFileReader cfr = ToolFactory.createDefaultClassFileReader(zipFile.getName(), typeName.replace('.', '/') + ".class", IClassFileReader.ALL);
				try {
					zipFile.close();
				} catch (IOException e) {
				}
				if (cfr != null)
					computeReferencedTypes(cfr, jp);
			}
		}
		return fReferencedPackageNames;
	}

	boolean isBundlePackage(String packageName) {
		// TODO is that test necessary ?
		return false;
	}

	boolean isExported(String packageName) {

		// binarySearch gives a correct answer only if fExportedPackageNames is sorted in ascending
		// order.
		if (Arrays.binarySearch(fExportedPackageNames, packageName) >= 0)
			return true;
		return false;

	}

	boolean isTerminalChar(char c) {
		for (int i = 0; i < TERMINALS.length; i++)
			if (TERMINALS[i] == c)
				return true;

		return false;
	}

	/**
	 * Searches only this project's resolved classpath, skipping unresolved entries, in classpath
	 * order; the first library or source entry that opens as a zip and holds the class wins and is
	 * returned still open, so the caller must close it.
	 */
	Object locateClassFile(IJavaProject javaProject, String typeName, List visitedProjects) {

		try {

			// add in list of visited projects

			visitedProjects.add(javaProject);
			typeName = typeName.replace('.', '/');

			IClasspathEntry[] cpEntries = javaProject.getResolvedClasspath(true);
			for (int i = 0; i < cpEntries.length; i++) {
				switch (cpEntries[i].getEntryKind()) {

				case IClasspathEntry.CPE_LIBRARY:
				case IClasspathEntry.CPE_SOURCE:
					File ioFile = cpEntries[i].getPath().toFile();
					if (ioFile.exists()) {
						try {
							// Paths that are not readable zip archives, such as directories, throw
							// IOException and are passed over; other entry kinds, such as project
							// entries, fall through the switch untouched.
							ZipFile zipFile = new ZipFile(ioFile, ZipFile.OPEN_READ);
							ZipEntry zipEntry = zipFile.getEntry(typeName + ".class");
							if (zipEntry != null)
								return zipFile;
							zipFile.close();
						} catch (IOException e) {
						}
					}
					break;
				}
			}
		} catch ( JavaModelException e ) {
			return null;
		}
		return null;
	}

	public void setReferencedTypes(SortedSet set) {
		// Stores the given set itself, so later scans add their type names to the caller's set.
		referencedTypes = set;
	}
}
