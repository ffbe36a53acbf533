/*
 * Static file and XML helpers. addNewComponentEntry and getComponentFolderName share the
 * componentids.txt file under a component path: the first rewrites it with one more key=name line,
 * the second loads it as Properties to look up an id. parseXmlFile parses with the parser from
 * UtilTask and returns null on any failure, which ProjectSet relies on. validateToLocation
 * requires an existing folder and creates its features and plugins subfolders.
 */
package com.ibm.esc.util.ant.projectset;

import com.ibm.esc.util.ant.UtilTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class SiteUtility {
	
	public static void addNewComponentEntry(String componentPath, String key, String name) throws Exception {
		// String.valueOf turns a null path into the text null; "/comp" becomes
		// "/comp/componentids.txt".
		File f = new File(new StringBuffer(String.valueOf(componentPath)).append(SiteConstants.SEPARATOR).append(SiteConstants.COMPONENT_IDS_FILE).toString());
		// Unlike getComponentFolderName, this does not create the file, so a missing file makes
		// FileReader throw FileNotFoundException.
		String contents = getFileContents(f);
		contents = contents.trim();
		// Trimming drops a trailing newline, and a separator is added only after existing text, so
		// "a=A\n" becomes "a=A\nb=B" and an empty file becomes "b=B".
		contents = new StringBuffer(contents).append(contents.length() > 0 ? "\n" : "").append(key).append("=").append(name).toString(); //$NON-NLS-1$
		writeFile(contents.getBytes(), f);	
	}
		
	public static void copyFile(String from, String to) throws Exception{
		File fromFile = new File(from);
		File toFile = new File(to);
		// FileOutputStream would create the file anyway, and it truncates any existing content
		// before the copy.
		if (!toFile.exists()){
			toFile.createNewFile();
		}
		
		FileInputStream input = new FileInputStream(fromFile);
		try {
			FileOutputStream output = new FileOutputStream(toFile);
			try {
				byte[] buffer = new byte[8192]; 
				int readCount;
				readCount = input.read(buffer);
				while (readCount != -1){
					output.write(buffer, 0, readCount);
					readCount = input.read(buffer);
				}
			} finally {
				output.close();
			}
		} finally {
			input.close();
		}
		
	}
	
	/**
	 * Exact, case-sensitive name match, or null if absent; the node must be an element, since DOM
	 * returns null attributes for other node types.
	 */
	public static Node getAttributeNode(String name, Node node) {
		NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			if (attributes.item(i).getNodeName().equals(name))
				return attributes.item(i);
		return null;
	}
	
	public static String getComponentFolderName(String componentPath, String id) throws IOException {
		File f = new File(new StringBuffer(String.valueOf(componentPath)).append(SiteConstants.SEPARATOR).append(SiteConstants.COMPONENT_IDS_FILE).toString());
		if (!f.exists()){
			// An empty file lets load succeed, so any id then returns null.
			f.createNewFile();
		}
		Properties p = new Properties();
		InputStream in = new BufferedInputStream(new FileInputStream(f), 4096);
		try {
			p.load(in);
		} finally {
			in.close();
		}
		return p.getProperty(id);	
	}
	
	public static String getFileContents(File f) throws FileNotFoundException, IOException {
		FileReader fr = new FileReader(f);
		StringBuffer buff = new StringBuffer();
		char[] contents = new char[1024];
		int readCount;
		while( (readCount = fr.read(contents)) != -1){
			buff.append(contents, 0, readCount);
		}
		fr.close();
		return buff.toString();
	}
	
	/**
	 * Joins args from index start with single spaces: ["-d","My","Dir"] with start 1 gives "My
	 * Dir"; a start past the end throws.
	 */
	public static String handleSpaces(String[] args, int start) {
		String result = args[start];
		for(int i = start + 1; i < args.length; i++){
			result = new StringBuffer(String.valueOf(result)).append(" ").append(args[i]).toString();
		}
		return result;
	}
	
	public static Node parseXmlFile(File f) {
		try {
			// Any failure, including a missing file or malformed XML, is caught below, printed,
			// and turned into a null result.
			InputStream stream = new BufferedInputStream(new FileInputStream(f), 4096);
			try {
				DocumentBuilder parser = UtilTask.getParser();
				Document document = parser.parse(new InputSource(stream));
				return document;
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static void validateToLocation(String newFeatureLocation) throws Exception {
		File f = new File(newFeatureLocation);		
		validateToLocation(f);
	}
	public static void validateToLocation(File location) throws Exception {
		if (!location.exists())
			throw new Exception(new StringBuffer(location.getAbsolutePath()).append(" does not exist").toString());
		// A single mkdir is enough because the parent location was just checked to exist.
		File features = new File(location.getAbsolutePath(), SiteConstants.FEATURES);
		if (!features.exists())
			features.mkdir();
		File plugins = new File(location, SiteConstants.PLUGINS);
		if (!plugins.exists())
			plugins.mkdir();  
	}
	
	public static void writeFile(byte[] bytes, File file) throws Exception {
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
		bos.write(bytes);
		bos.close();
	}
}
