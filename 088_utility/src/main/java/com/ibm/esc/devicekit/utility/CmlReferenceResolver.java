package com.ibm.esc.devicekit.utility;

import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.core.JavaModel;
import org.eclipse.jdt.internal.core.JavaModelManager;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class to validate CMLs
 */
public class CmlReferenceResolver {
	/** IProject for current file */
	private IProject project;
	/** IFile for current file */
	private IFile file;
	/** DOM Document for current file */
	private Document doc = null;

	/** File references for the file */
	private Vector references = new Vector();
	/** Names of the required projects already searched for folders */
	private Vector searchedProjectNames;
	/** Files already being resolved, shared with the resolvers created for references */
	private Vector visitedFiles;

	/** Eclipse references */
	private Vector eclipseReferences = new Vector();
	
	/**
	 * Constructor that parses the given CML file into a DOM document
	 * @throws Exception
	 */
	public CmlReferenceResolver(IFile f) throws Exception {
		this(f, new Vector());
	}

	/**
	 * Constructor that shares the files already being resolved
	 * @throws Exception
	 */
	private CmlReferenceResolver(IFile f, Vector visited) throws Exception {
		file = f;
		visitedFiles = visited;
		visitedFiles.add(f);
		searchedProjectNames = new Vector();
		project = f.getProject();
		
		InputStream is = null;
		try {
			is = new DkSsiProjectInputStream(f);
			doc = buildDocument(is);
		} finally {
			if (is != null)
				is.close();
		}
		
	}

	/**
	 * Add a reference from the findReference method
	 * @param fileName
	 * @throws Exception
	 */
	private void addReference(String fileName) throws Exception {
		IFile f = null;

		// A blank file part, as in "#id", refers to the file being checked. That file is added
		// without being parsed again.
		if (fileName.trim().length() > 0) {
		  f = findFile(fileName);
		} else {
			f = file;
		}

		if (f != null) {
			eclipseReferences.add(f);
			references.add(f.getLocation().toFile());
			// Other files not already being resolved are parsed by a new resolver, and their
			// references are merged in, deduplicated by file name.
			if (!f.equals(file) && !visitedFiles.contains(f)) {
			  CmlReferenceResolver resolver = new CmlReferenceResolver(f, visitedFiles);
			  Vector indirectReferences = resolver.getReferences();
			  references = mergeReferences(indirectReferences, references);
			}
		} else {
			throw new RuntimeException(Nls.format(
					UtilMessages.getString("CmlReferenceResolver.error.no.file"), //$NON-NLS-1$
					fileName));
		}
	}

	/**
	 * Create a Document from a given input stream
	 * @param inputStream
	 * @return Document
	 */
	private Document buildDocument(InputStream inputStream) throws Exception {
		return ParserUtilities.parse(inputStream);
	}

	/**
	 * Find the file references defined by an ENTITY node from the DOM doc
	 * Pass in the doc for the root search node
	 * @param node
	 * @throws Exception
	 */
	private void findReferences(Node node) throws Exception {
		// No Node to look at - return
		if (node == null)
			return;

		// Check if the current node has reference
		if (hasReferenceRef(node)) {
			addReference(getReferenceRefFile(node));
		}

		// Look for the reference in the children nodes
		NodeList children = node.getChildNodes();
		if (children != null) {
			for (int i = 0; i < children.getLength(); i++) {
				findReferences(children.item(i));
			}
		} else {
			return;
		}
	}

	/**
	 * Find the file defined in the passed in String from the same directory
	 * as the file we are checking for validation, then from the project
	 * and its folders
	 * @param value
	 * @return IFile
	 */	
	private IFile findFile(String value) {
		try {
		  // Searched in this order: the folder of the current file, then the project root, then
		  // the folders from getProjectFolders. The first match wins.
		  IResource res = file.getParent().findMember(value);
		  
		  if(res == null) {
			  res = project.findMember(value);
			  
			  if(res == null) {
				  /*
				   * If we haven't found our file, search the project folders
				   */
				  IFolder[] folders = getProjectFolders(project);
				  for(int j = 0; j < folders.length; j++) {
					  res = folders[j].findMember(value);
					  if(res != null) {					  
						  break;
					  }
				  }
			  }			  
		  }
		  
		  if(res != null) {
			// A resource found here that is not a file makes this cast fail. Every exception is
			// rethrown as a RuntimeException that carries only its text.
			return (IFile)res;
		  }
		  else {
			return null;
		  }
		} catch(Exception e) {
		  throw new RuntimeException(e.toString());
		}
	}
	
	/**
	 * Simple interface to return the reference vector
	 * @return Vector
	 */
	public Vector getReferences() throws Exception {
		// Each call walks the whole document again and adds to the same vectors.
		findReferences(doc);
		return references;
	}

	/**
	 * Simple interface to return the Eclipse reference vector
	 * @return Vector
	 */
	public Vector getElipseReferences() {
		return eclipseReferences;
	}
	
	/**
	 * Return the IFile representation of the given file
	 * @param f
	 * @return the matching IFile, or null if none matches
	 */
	public IFile getEclipseFile(File f) {
		IFile eclipseFile = null;
		IFile currentFile = null;
		
		for(int i = 0; i < eclipseReferences.size(); i++) {
			currentFile = (IFile)eclipseReferences.elementAt(i);			
			// Matches by name only, so the first reference with the same name is returned,
			// whatever its folder.
			if(f.getName().equals(currentFile.getName())) {
				eclipseFile = currentFile;
				break;
			}
		}

		return eclipseFile;
	}
	
	/**
	 * Method to get the reference ref file name
	 * @param node
	 * @return the file part of the idref attribute, or an empty string
	 */
	protected String getReferenceRefFile(Node node) {
		NamedNodeMap atts = node.getAttributes();
		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node aNode = atts.item(i);
				if ("idref".equals(aNode.getNodeName())) { //$NON-NLS-1$
					String name = aNode.getNodeValue();
					// Only called after hasReferenceRef, so '#' is present. For "types.cml#id1"
					// this returns "types.cml".
					return name.substring(0, name.indexOf("#")); //$NON-NLS-1$
				}
			}
		} else {
			return ""; //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns the Java Project for this project
	 * @param project
	 * @return Java Project
	 */
	protected IJavaProject getJavaProject(IProject project) {
		try {
			if (project.hasNature(JavaCore.NATURE_ID)) {
				JavaModel jm = JavaModelManager.getJavaModelManager().getJavaModel();
				if(jm != null)
				  return jm.getJavaProject(project);
			}
		} catch (CoreException e) {
		}
		return null;
	}

	/**
	 * Returns the folders of this project and of its required projects
	 * @param project
	 * @return folders
	 */
	protected IFolder[] getProjectFolders(IProject project) {
		// Get list of all folders associated with this project
		
		Vector folders = new Vector();
		IResource[] resources = null;
		
		try {
		  // Only direct children of the project are looked at, and nested folders are not added.
		  resources = project.members();
		} catch (CoreException e) {
			return new IFolder[0];
		}
		
		for(int i = 0; i < resources.length; i++) {
			
			if(resources[i] instanceof IFolder) {
				folders.addElement(resources[i]);
			}
		}
		
		// Check to see if the project has any referenced projects - and then their folders
		IJavaProject jp = getJavaProject(project);
		if(jp == null)
			return (IFolder[])folders.toArray(new IFolder[folders.size()]);
		
		try {
		    String[] names = jp.getRequiredProjectNames();
		    for(int i = 0; i < names.length; i++) {
		    	// searchedProjectNames lives as long as this resolver, so a required project is
		    	// searched at most once per resolver.
		    	if(searchedProjectNames.contains(names[i])) {
		    		continue;
		    	}
		    	
		    	// Skipping the project's own name keeps it from searching itself again.
		    	if(names[i].equals(project.getName())) {
		    		continue;
		    	}
		    	
		    	// A name is recorded before its folders are collected.
		    	searchedProjectNames.addElement(names[i]);
		    	IProject p = getProject(names[i]);		    	
			    IFolder[] refFolders = getProjectFolders(p);
			    
			    for(int j = 0; j < refFolders.length; j++) {
			    	folders.addElement(refFolders[j]);
			    }
		    }
		    
		    
		} catch (JavaModelException e) {
			
		}
		
		
		// Convert vector to an array of resources
		IFolder[] retfolders = new IFolder[folders.size()];
		folders.toArray(retfolders);
		
		return retfolders;		
	}	
	
	public static boolean hasReferenceRef(Node node) {
		if(node == null) {
			return false;
		}
		
		NamedNodeMap atts = node.getAttributes();
		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node aNode = atts.item(i);
				if ("idref".equals(aNode.getNodeName())) { //$NON-NLS-1$
					if (aNode.getNodeValue().indexOf("#") > -1) { //$NON-NLS-1$
						return true;
					}
				}
			}
		} else {
			return false;
		}
		return false;
	}
	
	/**
	 * Adds to currentFiles, in place, every new file whose name is not already present, then
	 * returns the same vector. Two files that share a name in different folders count as one.
	 */
	protected Vector mergeReferences(Vector newFiles, Vector currentFiles) {
		boolean alreadyExists = false;
		
		for(int i = 0; i < newFiles.size(); i++) {
			File newFile = (File)newFiles.elementAt(i);
			alreadyExists = false;
			
			for(int j = 0; j < currentFiles.size(); j++) {
				File currFile = (File)currentFiles.elementAt(j);
				if(currFile.getName().equals(newFile.getName())) {
					alreadyExists = true;
					break;
				}				
			}
			
			if(!alreadyExists) {
				currentFiles.add(newFile);
			}
		}
		
		return currentFiles;
		
	}
	
	public IProject getProject(String projectName) {
		IWorkspace ws = DeviceKitUtilityPlugin.getWorkspace();
		return ws.getRoot().getProject(projectName);
	}
}
