/*
 * Turns the raw schema definitions gathered by SchemaBuild into lookup tables of processed type
 * and attribute-group objects. build runs SchemaBuild and takes its tables of DOM nodes keyed by
 * name. It then resolves the attribute groups before any type, because type parsing looks up
 * groups that are already in pAttributeGroups. Each type node becomes a SimpleTypeHolder or
 * ComplexTypeHolder, filled in by walking the node's element children for sequences, choices,
 * simple content, attributes and group references. The public getters expose the processed tables
 * by name.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import com.ibm.esc.devicekit.editor.cml.messages.Messages;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CmlSchema {

	/**
	 * Raw type nodes by name, as returned by SchemaBuild; buildTypes hands each one to parseTypes.
	 */
	private Hashtable cmlTypes = null;
	/**
	 * Raw attribute-group nodes by name from SchemaBuild; handleAttGroupAdd fetches referenced
	 * groups from here.
	 */
	private Hashtable attGroups = null;
	/**
	 * Values are SchemaAttributeGroup objects keyed by the group's NAME attribute as written.
	 */
	private Hashtable pAttributeGroups = null;   /* processed attribute groups */
	/**
	 * Values are SimpleTypeHolder or ComplexTypeHolder objects keyed by the type's NAME attribute.
	 */
	private Hashtable pTypes = null;			 /* processed types */
	
	
	/**
	 * Default constructor.
	 */
	public CmlSchema() {
		build();
	}
	
	public static void main(String args[]) {
		CmlSchema schema = new CmlSchema();
		schema.build();
	}
	
	/**
	 * Each call runs SchemaBuild afresh and replaces both processed tables with new ones, so a
	 * repeat call rebuilds rather than merges.
	 */
	public void build() {
		
		SchemaBuild build = new SchemaBuild();
		build.run();
		
		cmlTypes = build.getTypes();
		attGroups = build.getAttributeGroups();
		
		// Without both raw tables nothing is processed, and the processed tables keep their
		// previous value, which is null on the first build.
		if(cmlTypes == null || attGroups == null) return;
		
		pAttributeGroups = new Hashtable();
		pTypes = new Hashtable();
		
		// Groups must come first: createAttributeGroup and getAttributeGroupRef read
		// pAttributeGroups while the types are parsed.
		buildAttributeGroups();
		buildTypes();
		
	}
	
	/**
	 * A group may already be present because a group that references it parsed it through
	 * handleAttGroupAdd, so keys already in the table are skipped.
	 */
	protected void buildAttributeGroups() {
		Enumeration enumeration = attGroups.keys();
		while(enumeration.hasMoreElements()) {
			Object key = enumeration.nextElement();
			if(!pAttributeGroups.containsKey(key)) {
				Node node = (Node)attGroups.get(key);
				parseAttributeGroup(node);
			}
		}
	}
	
	/**
	 * Only direct element children are kept, so other particles nested in the choice are dropped.
	 */
	protected IComplexTypeElement buildChoice(Node node) {
		Choice ch = new Choice(IComplexTypeElement.CHOICE_TYPE);
		
		String sMinOccurs = getAttribute(node, SchemaConstant.MINOCCURS);
		String sMaxOccurs = getAttribute(node, SchemaConstant.MAXOCCURS);
		// A missing minOccurs or maxOccurs attribute becomes -1 through convertToInt.
		ch.setMinOccurs(convertToInt(sMinOccurs));
		ch.setMaxOccurs(convertToInt(sMaxOccurs));
		
		NodeList children = node.getChildNodes();
		for(int i=0; i< children.getLength(); i++) {
			Node cNode = children.item(i);
			if(cNode.getNodeType() == Node.ELEMENT_NODE) {
				if(cNode.getLocalName().equals(SchemaConstant.ELEMENT)) {
					ChoiceElement e = buildChoiceElement(cNode);
					ch.addElement(e);
				}
			}
		}
		
		return ch;
	}
	
	/**
	 * Type and name are kept exactly as written, unlike buildSequenceElement, which passes them
	 * through getLocalized.
	 */
	protected ChoiceElement buildChoiceElement(Node node) {
		String type = getAttribute(node, SchemaConstant.TYPE);
		String name = getAttribute(node, SchemaConstant.NAME);
		String sMinOccurs = getAttribute(node, SchemaConstant.MINOCCURS);
		String sMaxOccurs = getAttribute(node, SchemaConstant.MAXOCCURS);
		int minOccurs = convertToInt(sMinOccurs);
		int maxOccurs = convertToInt(sMaxOccurs);
		
		return new ChoiceElement(type, name, minOccurs, maxOccurs);
	}
	
	protected void buildTypes() {
		Enumeration enumeration = cmlTypes.keys();
		while(enumeration.hasMoreElements()) {
			Object key = enumeration.nextElement();
			if(!pTypes.contains(key)) {
				Node node = (Node)cmlTypes.get(key);
				parseTypes(node);
			}
		}
	}
	
	/**
	 * Element children become SequenceElement entries and choice children become nested Choice
	 * objects, in document order; other children are ignored, and the sequence's own occurrence
	 * attributes are not read.
	 */
	protected IComplexTypeElement buildSequence(Node node) {
		Sequence ss = new Sequence(IComplexTypeElement.SEQUENCE_TYPE);
		NodeList children = node.getChildNodes();
		for(int i=0; i< children.getLength(); i++) {
			Node cNode = children.item(i);
			if(cNode.getNodeType() == Node.ELEMENT_NODE) {
				if(cNode.getLocalName().equals(SchemaConstant.ELEMENT)) {
					SequenceElement e = buildSequenceElement(cNode);
					ss.addElement(e);
				}else if(cNode.getLocalName().equals(SchemaConstant.CHOICE)) {
					IComplexTypeElement choice = buildChoice(cNode);
					ss.addElement(choice);
				}
			}
		}
		return ss;
	}
	
	protected SequenceElement buildSequenceElement(Node node) {
		String type = getAttribute(node, SchemaConstant.TYPE);
		String name = getAttribute(node, SchemaConstant.NAME);
		String sMinOccurs = getAttribute(node, SchemaConstant.MINOCCURS);
		String sMaxOccurs = getAttribute(node, SchemaConstant.MAXOCCURS);
		
		int minOccurs = convertToInt(sMinOccurs);
		int maxOccurs = convertToInt(sMaxOccurs);

		return new SequenceElement(getLocalized(type), getLocalized(name), minOccurs, maxOccurs);
	}
	
	/**
	 * Only extension children are read: their attribute-group references and base type are copied
	 * onto the SimpleContent, and when there are several extensions the last base found wins.
	 */
	protected IComplexTypeElement buildSimpleContent(Node node) {
		SimpleContent sc = new SimpleContent(IComplexTypeElement.SIMPLE_CONTENT_TYPE);
		NodeList children = node.getChildNodes();
		for(int i=0; i< children.getLength(); i++) {
			Node cNode = children.item(i);
			if(cNode.getNodeType() == Node.ELEMENT_NODE) {
				if(cNode.getLocalName().equals(SchemaConstant.EXTENSION)) {
					sc.setAttributeGroups(getAttributeGroupRef(cNode));
					String base = getAttribute(cNode, Messages.getString("BASE"));
					if(base != null) 
						sc.setType(base);
				}
			}
		}
		return sc;
	}
	
	
	/**
	 * Example: null gives -1, the UNBOUNDED constant gives UNBOUNDED_INT, and "3" gives 3; any
	 * other non-numeric text makes Integer.parseInt throw NumberFormatException.
	 */
	public static int convertToInt(String name) {
		if(name == null) return -1;
		
		if(name.equals(SchemaConstant.UNBOUNDED))
			return SchemaConstant.UNBOUNDED_INT;
		else
			return Integer.parseInt(name);
	}
	
	/**
	 * A missing name or type stays an empty string. use starts as the OPTIONAL message text, and
	 * only a value equal to the MANDATORY message text yields MANDATORY; all three values go
	 * through getLocalized first.
	 */
	public SchemaAttributeHolder createAttribute(Node node) {
		String name = ""; String type = ""; String use = Messages.getString("OPTIONAL");

		NamedNodeMap attributes = node.getAttributes();
		for(int i=0; i< attributes.getLength(); i++) {
			Node attNode = attributes.item(i);
			if(attNode.getNodeName().equals(SchemaConstant.NAME)) {
				name = getLocalized(attNode.getNodeValue());
			}else if(attNode.getNodeName().equals(SchemaConstant.TYPE)) {
				type = getLocalized(attNode.getNodeValue());
			}else if(attNode.getNodeName().equals(SchemaConstant.USE)) {
				use = getLocalized(attNode.getNodeValue());
			}
		}
	
		int usei = SchemaAttributeHolder.OPTIONAL;
		
		if(use.equals(Messages.getString("MANDATORY"))) 
			usei = SchemaAttributeHolder.MANDATORY;
			
		return new SchemaAttributeHolder(name, type, usei);
	
	}
	
	/**
	 * Returns the processed group named by the ref attribute after getLocalized, or null when ref
	 * is absent or empty or no group with that key has been processed.
	 */
	public SchemaAttributeGroup createAttributeGroup(Node node) {
		NamedNodeMap attributes = node.getAttributes();
		String ref = "";
		for(int i=0; i< attributes.getLength(); i++) {
			Node attNode = attributes.item(i);
			if(attNode.getNodeName().equals(SchemaConstant.REF)) {
				ref = getLocalized(attNode.getNodeValue());
				break;
			}
		}
		if(ref.length() > 0) {
			return (SchemaAttributeGroup) pAttributeGroups.get(ref);
		}
		return null;
	}

	/**
	 * Matches on the full node name and returns the first match; returns null when the attribute
	 * is absent or the node has no attribute map.
	 */
	protected String getAttribute(Node node, String attribute) {
		NamedNodeMap attributes = node.getAttributes();
		if(attributes != null) {
			for(int i=0; i< attributes.getLength(); i++) {
				Node aNode = attributes.item(i);
				if(aNode.getNodeName().equals(attribute)) {
					return aNode.getNodeValue();
				}
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Unlike createAttributeGroup, this uses the ref value as the lookup key without passing it
	 * through getLocalized.
	 */
	protected Vector getAttributeGroupRef(Node node) {
		NodeList children = node.getChildNodes();
		Vector groups = new Vector();
		for(int i=0; i< children.getLength(); i++) {
			Node cNode = children.item(i);
			if(cNode.getNodeType() == Node.ELEMENT_NODE) {
				if(cNode.getLocalName().equals(SchemaConstant.ATTRIBUTE_GROUP)) {
					String key = getAttribute(cNode, SchemaConstant.REF);
					groups.add((SchemaAttributeGroup) pAttributeGroups.get(key));
				}
			}
		}
		return groups;
	}
	
	/**
	 * Collects the VALUE attribute of each enumeration child in document order; enumerations
	 * without a value are skipped, and an empty Vector means none were found.
	 */
	protected Vector getEnums(Node child) {
		Vector enums = new Vector();
		
		NodeList children = child.getChildNodes();
		for(int i=0; i < children.getLength(); i++) {
			Node cNode = children.item(i);
			switch(cNode.getNodeType()) {
				case(Node.ELEMENT_NODE):
					String cName = cNode.getLocalName();
					if(cName.equals(SchemaConstant.ENUMERATION)) {
						String val = getAttribute(cNode, SchemaConstant.VALUE);
						if(val != null) 
							enums.add(val);
					}	
					break;
			}
		}	
		return enums;
	}
	
	/**
	 * Returns the text after the first occurrence of the separator held under the COLON message
	 * key; a name without it comes back unchanged, and null stays null.
	 */
	public static String getLocalized(String name) {
		
		if(name == null) return null;
		
		int colon = name.indexOf(Messages.getString("COLON"));
		if(colon == -1) return name;
		return name.substring(colon + 1, name.length());
		
	}
	
	/**
	 * Keys are type names; pTypes stays null until build has processed both raw tables.
	 */
	public Enumeration getCmlTypes() {
		return pTypes.keys();
	}
	
	public Object getCmlType(String key) {
		return pTypes.get(key);
	}
	
	public Enumeration getAttributeGroups() {
		return pAttributeGroups.keys();
	}
	
	public Object getAttributeGroup(String key) {
		return pAttributeGroups.get(key);
	}
	
	// a SchemaTypeHolder type, or -1 when unknown
	protected int getType(String name) {
		if(name.equals(SchemaConstant.COMPLEX_TYPE))
			return SchemaTypeHolder.COMPLEX_TYPE;
		else if(name.equals(SchemaConstant.SIMPLE_TYPE))
			return SchemaTypeHolder.SIMPLE_TYPE;
		else
			return -1;
	}
	
	/**
	 * Name and type default to empty strings, and the attribute counts as OPTIONAL unless its use
	 * value equals the MANDATORY message text.
	 */
	protected void handleAttAdd(Node cNode, SchemaAttributeGroup sagh) {
		String type = "";
		String name = "";
		String use = "";
		int usei = -1;
		
		NamedNodeMap atts = cNode.getAttributes();
		for(int j=0; j < atts.getLength(); j++) {
			Node aNode = atts.item(j);
			if(aNode.getNodeName().equals(SchemaConstant.NAME)) {
				name = getLocalized(aNode.getNodeValue());
			}else if(aNode.getNodeName().equals(SchemaConstant.TYPE)) {
				type = getLocalized(aNode.getNodeValue());
			}else if(aNode.getNodeName().equals(SchemaConstant.USE)) {
				use = getLocalized(aNode.getNodeValue());
			}
		}
		
		if(use != null)
			if(use.equals(Messages.getString("MANDATORY")))  //$NON-NLS-1$
				usei = SchemaAttributeHolder.MANDATORY;
			else
				usei = SchemaAttributeHolder.OPTIONAL;
		else
			usei = SchemaAttributeHolder.OPTIONAL;
		
		sagh.addAttribute(name, type, usei);
	}
	
	/**
	 * The REF attribute must exist, since its node is dereferenced directly. Unless
	 * isGroupProcessed reports the group, it is parsed first so that pAttributeGroups holds it
	 * before its attributes are copied into sagh, which resolves nested references recursively.
	 */
	protected void handleAttGroupAdd(Node cNode, SchemaAttributeGroup sagh) {
		NamedNodeMap atts = cNode.getAttributes();
		Node refnode = atts.getNamedItem(Messages.getString("REF"));
		String grp = refnode.getNodeValue();
		if(!isGroupProcessed(grp)) {
			Node agnode = (Node)attGroups.get(grp);
			parseAttributeGroup(agnode);
		}
		
		// add all referenced group's attributes to
		// this attribute group..
		SchemaAttributeGroup saghref = (SchemaAttributeGroup)pAttributeGroups.get(grp);
		for( int j=0; j < saghref.getAttributes().size(); j++) {
			SchemaAttributeHolder gHolder = (SchemaAttributeHolder)saghref.getAttributes().elementAt(j);
			sagh.addAttribute(gHolder);
		}	
	}
	
	/**
	 * Dispatches each element child by local name onto the holder. Children without a local name
	 * and unrecognised tags are skipped, and the continue inside the switch moves on to the next
	 * child.
	 */
	protected void handleComplexType(Node node, ComplexTypeHolder holder) {
		NodeList children = node.getChildNodes();
		for(int i=0; i < children.getLength(); i++) {
			Node cNode = children.item(i);
			
			switch(cNode.getNodeType()) {
				case(Node.ELEMENT_NODE):
					String cName = cNode.getLocalName();
					if(cName == null) continue;
					if(cName.equals(SchemaConstant.SEQUENCE)) {
						holder.addElement(buildSequence(cNode));
					}else if(cName.equals(SchemaConstant.SIMPLE_CONTENT)) {
						holder.addElement(buildSimpleContent(cNode));
					}else if(cName.equals(SchemaConstant.CHOICE)) {
						holder.addElement(buildChoice(cNode));
					}else if(cName.equals(SchemaConstant.ATTRIBUTE)) {
						holder.addAttribute(createAttribute(cNode));
					}else if(cName.equals(SchemaConstant.ATTRIBUTE_GROUP)) {
						holder.addAttributeGroup(createAttributeGroup(cNode));
					}
					break;
			}
		}
	}
		
	
	
	protected void handleSimpleType(Node node, SimpleTypeHolder holder) {
		NodeList children = node.getChildNodes();
		for(int i=0; i < children.getLength(); i++) {
			Node cNode = children.item(i);
			switch(cNode.getNodeType()) {
				case(Node.ELEMENT_NODE):
					String cName = cNode.getLocalName();
					if(cName != null)
						if(cName.equals(SchemaConstant.RESTRICTION)) {
							// The base type is stored with its prefix stripped, together with the
							// enumeration values found under the restriction.
							String base = getLocalized(getAttribute(cNode, SchemaConstant.BASE));
							Vector enums = getEnums(cNode);		
							holder.setRestriction(base, enums);	
						}else if(cName.equals(SchemaConstant.ATTRIBUTE)) {
							holder.addAttribute(createAttribute(cNode));
						}else if(cName.equals(SchemaConstant.ATTRIBUTE_GROUP)) {
							holder.addAttributeGroup(createAttributeGroup(cNode));
						}
					break;
			}
		}
	}
	
	protected boolean isGroupProcessed(String groupName) {
		if(pAttributeGroups.contains(groupName)) return true;
		return false;
	}
		
	/**
	 * Attributes and nested group references are merged into one flat SchemaAttributeGroup in
	 * document order, which is stored under the raw NAME attribute only after all children are
	 * handled.
	 */
	protected void parseAttributeGroup(Node node) {
		SchemaAttributeGroup sagh = new SchemaAttributeGroup();
		
		String groupName = getAttribute(node, SchemaConstant.NAME);
		
		NodeList children = node.getChildNodes();
		for(int i=0; i< children.getLength(); i++) {
			Node cNode = children.item(i);
			switch(cNode.getNodeType()) {
				case(Node.ELEMENT_NODE):
					if(cNode.getLocalName().equals(SchemaConstant.ATTRIBUTE)) {
						handleAttAdd(cNode, sagh);
					}else if(cNode.getLocalName().equals(SchemaConstant.ATTRIBUTE_GROUP)) {
						handleAttGroupAdd(cNode, sagh);
					}
					break;
			}
		}
		pAttributeGroups.put(groupName, sagh);
	}
	
	/**
	 * A tag that getType maps to -1 matches no case, so that node is not stored in pTypes.
	 */
	protected void parseTypes(Node node) {
		
		String typeName = getAttribute(node, SchemaConstant.NAME);
		String tag  = node.getLocalName();
		
		int type = getType(tag);
		switch(type) {
			case SchemaTypeHolder.SIMPLE_TYPE:
				SimpleTypeHolder sth = new SimpleTypeHolder();
				sth.setName(typeName);
				sth.setType(type);
				handleSimpleType(node, sth);
				pTypes.put(typeName, sth);
				break;
				
			case SchemaTypeHolder.COMPLEX_TYPE:
				ComplexTypeHolder cth = new ComplexTypeHolder();
				cth.setType(type);
				cth.setName(typeName);
				handleComplexType(node, cth);
				pTypes.put(typeName, cth);
				break;
		}		
	}
}
