/*
 * Reads an Eclipse team project set XML file and collects its CVS project references. build() gets
 * the DOM from SiteUtility.parseXmlFile, and parse searches it depth first for a psf element. That
 * element's first provider child must carry the CVS nature id, and the reference attribute of each
 * of its project children is split into a ProjectSetReference. Any failure along the way makes
 * build() throw. References accumulate across calls, so calling build() twice lists them twice.
 */
package com.ibm.esc.util.ant.projectset;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectSet {
	private File ps;
	private List references;
	public ProjectSet(File ps){
		this.ps = ps;
		this.references = new ArrayList();
	}
	
	public void build() throws Exception{
		loadProjectSet();
	}
	
	public ProjectSetReference[] getReferences(){
		ProjectSetReference[] result = new ProjectSetReference[references.size()]; 
		references.toArray(result);
		return result;
	}
	
	private void loadProjectSet() throws Exception{
		Node node = SiteUtility.parseXmlFile(ps);
		// A null node means the parser has already failed and printed its error; the short-circuit
		// keeps parse from being called with it.
		boolean valid = node != null && parse(node);
		if (!valid)
			throw new Exception(new StringBuffer("The project set \"").append(ps.getAbsolutePath()).append("\" is not a valid project set").toString());
	}
	
	private boolean parse(Node node) throws Exception {
		String name = node.getNodeName();
		// Once a psf element is found, the result depends on its first provider element alone; any
		// later providers are not examined.
		if (ProjectSetConstants.PSF.equals(name)){
			NodeList list = node.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) {
				Node child = list.item(i);
				String childName = child.getNodeName();
				if (child.getNodeType() == Node.ELEMENT_NODE && ProjectSetConstants.PROVIDER.equals(childName))
					return parseProvider(child);
			}		
			return false;
		}
		//otherwise search on the children till the node is found
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			boolean valid = parse(children.item(i));
			if (valid)
				return valid;
		}
		return false;
	}
	
	
	private boolean parseProject(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		Node refNode = attributes.getNamedItem(ProjectSetConstants.REFEERENCE);
		if (refNode == null)
			return false;
		String value = refNode.getNodeValue();
		parseReference(value);
		return true;
	}

	private boolean parseProvider(Node node) throws Exception {
		NamedNodeMap attributes = node.getAttributes();
		Node refNode = attributes.getNamedItem(ProjectSetConstants.ID);
		if (refNode == null)
			return false;
		String value = refNode.getNodeValue();
		if (ProjectSetConstants.CVS_PROVIDER.equals(value)){
			
			NodeList list = node.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) {
				Node child = list.item(i);
				String childName = child.getNodeName();
				// One project without a reference attribute fails the whole provider, though
				// references added before it stay in the list.
				if (child.getNodeType() == Node.ELEMENT_NODE && ProjectSetConstants.PROJECT.equals(childName)){
					boolean valid = parseProject(child);
					if (!valid)
						return false;
				}
			}		
			// A CVS provider with no project children still counts as valid and adds nothing.
			return true;
		}
		return false;
	}

	private boolean parseReference(String reference){
		// StringTokenizer drops empty fields, so "x,,root,mod,proj" still yields four tokens. For
		// "1.0,:pserver:h:/cvs,a/b,b,v1" the root is :pserver:h:/cvs, the module a/b, the project
		// b and the tag v1; a sixth token would be ignored.
		StringTokenizer st = new StringTokenizer(reference, ",");
		if (st.countTokens() < 4)
			return false;
		//first token is ignored
		st.nextToken();
		//second token is the cvs root
		String cvsRoot = st.nextToken();
		//third token is the module name
		String modName = st.nextToken();
		//fourth token is the project name
		String projName = st.nextToken();
		//optional fifth token is the tag
		String tag = null;
		if (st.hasMoreTokens())
			tag = st.nextToken();
		//the reference is in tact, add it to the array
		references.add(new ProjectSetReference(cvsRoot, modName, projName, tag));
		return true;
	}
	
	public static void main(String[] args){
		try {
			ProjectSet projectSet = new ProjectSet(new File("projectSet.psf"));
			projectSet.build();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
