package com.ibm.esc.devicekit.tutorial.util;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.w3c.dom.Node;

/**
 * This class containes functionalities to retrieve data from 
 * zip file.
 */
public class XmlUtility {
 
	private final static String PROJECT_DESC_FILE = ".project";
	private final static String PROJECT_DESC = "projectDescription";
	private final static String NAME = "name";
	
	/**
	 * Retrieves project name from a zip file
	 * we are expecting file to be zip file and have ".project"
	 * entry.
	 */
	public static String getProjectNameFromZip(File file)
		throws IOException, ZipException, Exception {
		
		// now get the content
		ZipFile zf = new ZipFile(file);
		try {
		// Only an entry named exactly ".project" at the archive root matches. An archive without
		// one gives null rather than an exception.
		ZipEntry projDesc = zf.getEntry(PROJECT_DESC_FILE);
		
		if (projDesc != null) {
			
			InputStream projectDescriptor = zf.getInputStream(projDesc);
			
			// parse the file into xml form
			Node projEntryNode = ParserUtilities.parse(projectDescriptor);
			
			// find project descriptor node
			Node projectDescriptionNode = 
				ParserUtilities.findChildNode(PROJECT_DESC, projEntryNode);
			
			if (projectDescriptionNode != null) {
				// find name node inside project descriptor
				Node nameNode = 
					ParserUtilities.findChildNode(NAME, projectDescriptionNode);
				
				// Any missing step (the entry, the projectDescription element or the name element)
				// yields null.
				return (nameNode != null) ? ParserUtilities.extractData(nameNode) : null;
			}
			
			return null;
		}
		
		return null;
		} finally {
			zf.close();
		}
	}
	
	public static String[] getProjectNameFromZips(File[] files)
		throws ZipException, IOException, Exception {
		
		// The result has one slot per file, in the same order. A slot is null when that archive
		// has no name, and an exception from any archive ends the whole call.
		String[] projectNames = new String[files.length];
		for (int i = 0; i < files.length; i++)
			projectNames[i] = getProjectNameFromZip(files[i]);
		
		return projectNames;
	}
}
