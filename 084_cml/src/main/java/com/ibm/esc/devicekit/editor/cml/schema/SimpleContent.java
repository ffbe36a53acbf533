package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/**
 * This class serves as a holder for a simpleContent tag inside a complex type.
 * For an example, see the following XML:
 * 
 * <complexType name="Content">
 *   <simpleContent>
 *     <extension base="xxx">
 *       <attributeGroup ref="yyy">
 *     </extension>
 *   </simpleContent>
 * </complextType>
 */
public class SimpleContent implements IComplexTypeElement {

	private Vector attributeGroups = null;
	private int eType;
	
	private String type;
	
	public SimpleContent(int eType) {
		this.attributeGroups = new Vector();
		this.eType = eType;
	}

	public void addAttributeGroup(SchemaAttributeGroup group) {
		// Duplicates are detected with equals, so adding the same group twice keeps one entry.
		if (!this.attributeGroups.contains(group))
		this.attributeGroups.add(group);
	}

	public Vector getAttributeGroups() {
		return attributeGroups;
	}
	
	public int getElementType() {
		return eType;
	}

	public void setAttributeGroups(Vector attributeGroups) {
		// Stores the given vector itself. Passing null makes a later addAttributeGroup throw.
		this.attributeGroups = attributeGroups;
	}
	
	public boolean containsElement(String name){
		// Matches against the extension type, not element names. Two nulls also count as a match,
		// e.g. before setType has been called.
		if(type == null ? name == null : type.equals(name))
			return true;
		return false;
	}
	
	/**
	 * For example, "xs:string" is stored as "string". A null type throws NullPointerException.
	 */
	public void setType(String type) {
		// strip the "xs:" namespace prefix
		if(type.startsWith("xs:"))
			type = type.substring(3);
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
}
