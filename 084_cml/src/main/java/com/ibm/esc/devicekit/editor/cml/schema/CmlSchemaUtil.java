/*
 * Answers editor questions about a tag tree against a loaded CmlSchema: which attributes a tag may
 * still take, which child tags may be added, what text a new child starts with, and where it goes
 * among its parent's children. Each query finds the tag's schema type by the tag name plus the
 * TYPE_STRING suffix, then walks that type's Sequence, Choice and SimpleContent parts.
 * getValidChildren passes each part to handleSequence or handleChoice, which use includeElement
 * and child counts to drop tags already at their maxOccurs when trimming. getChildInsertIndex uses
 * the untrimmed schema order to place a new child next to an existing sibling.
 */
package com.ibm.esc.devicekit.editor.cml.schema;

import com.ibm.esc.devicekit.editor.cml.CmlTagUtil;
import com.ibm.esc.devicekit.editor.cml.messages.Messages;
import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import java.util.Vector;

public class CmlSchemaUtil
{

	/**
	 * Schema that every type lookup in this class goes to; set once by the constructor.
	 */
	private CmlSchema schema;

	public CmlSchemaUtil(CmlSchema schema)
	{
		this.schema = schema;

	}

	/**
	 * Builds a blank tag for a choice alternative. It holds one empty-valued attribute per
	 * attribute of the alternative's schema type, in type order, and skips the attribute whose
	 * name equals the IDREF message text. An unknown type gives a tag with the name alone.
	 */
	protected TagHolder createHolder(ChoiceElement element)
	{
		String type = element.getType();
		SchemaTypeHolder typeObj = (SchemaTypeHolder) schema.getCmlType(type);
		String name = element.getName();
		if (typeObj == null)
		{
			return new TagHolder(name);
		}
		Vector sattributes = typeObj.getAttributes();
		Vector attributes = new Vector();
		for (int i = 0; i < sattributes.size(); i++)
		{
			SchemaAttributeHolder saholder = (SchemaAttributeHolder) sattributes
					.elementAt(i);
			// The skipped name comes from the message bundle, so it follows whatever that entry
			// holds.
			if (!saholder.getName().equals(Messages.getString("IDREF"))) {
				attributes.add(new AttributeHolder(saholder.getName(), ""));
			}
		}
		TagHolder holder = new TagHolder(name, attributes);
		return holder;
	}

	/**
	 * Same construction as the ChoiceElement overload, applied to a sequence entry.
	 */
	protected TagHolder createHolder(SequenceElement element)
	{
		String type = element.getType();
		String name = element.getName();
		SchemaTypeHolder typeObj = (SchemaTypeHolder) schema.getCmlType(type);
		if (typeObj == null)
		{
			return new TagHolder(name);
		}
		Vector sattributes = typeObj.getAttributes();
		Vector attributes = new Vector();
		for (int i = 0; i < sattributes.size(); i++)
		{
			SchemaAttributeHolder saholder = (SchemaAttributeHolder) sattributes
					.elementAt(i);
			if (!saholder.getName().equals(Messages.getString("IDREF"))) {
				attributes.add(new AttributeHolder(saholder.getName(), ""));
			}			
		}
		TagHolder holder = new TagHolder(name, attributes);
		return holder;

	}

	/**
	 * Counts the direct children of holder whose name equals name exactly. A comment node counts
	 * as having none. For example, children a, b, a give 2 for a.
	 */
	private int getCount(String name, TagHolder holder)
	{
		if (holder.isComment())
		{
			return 0;
		}
		Vector children = holder.getChildren();
		int count = 0;
		for (int i = 0; i < children.size(); i++)
		{
			TagHolder child = (TagHolder) children.elementAt(i);
			if (child.getName().equals(name))
			{
				count++;
			}
		}
		return count;
	}

	/**
	 * Returns the schema attribute names the tag does not carry yet, in schema order. The array
	 * holds one slot per missing name. For example, 5 schema attributes with 2 present
	 * gives 3 slots. An unknown type gives an empty array.
	 */
	public String[] getValidAttributeNames(TagHolder holder)
	{
		
		// The key is the tag name plus the TYPE_STRING suffix, the same convention that
		// getValidChildren and createNewTagHolder use.
		SchemaTypeHolder schemaType = (SchemaTypeHolder) schema
				.getCmlType(holder.getName() + Messages.getString("TYPE_STRING"));
		if (schemaType == null) {
			return new String[0];
		}
		Vector attributes = schemaType.getAttributes();
		Vector currAtts = holder.getAttributes();
		// Sized for the case where no schema attribute is present yet; only the filled prefix is
		// copied out at the end.
		String[] vAttributes = new String[attributes.size()];
		int currIndex = 0;
		for (int i = 0; i < attributes.size(); i++) {
			
			String att = ((SchemaAttributeHolder)attributes.get(i)).getName();
			boolean exists = false;
			// Linear scan for each schema attribute, so the cost is schema attributes times
			// current attributes.
			for (int j = 0; j < currAtts.size(); j++)
			{
				AttributeHolder ah = (AttributeHolder) currAtts.get(j);
				
				if (att.equals(ah.getName())) {
					exists = true;
					break;
				}
			}
			if (!exists) {
				vAttributes[currIndex] = att;
				currIndex++;
			}
		}
		String[] result = new String[currIndex];
		System.arraycopy(vAttributes, 0, result, 0, currIndex);
		return result;
			 	
	}
	
	
	
	/**
	 * Collects blank TagHolders, in schema order, for the children the parent's type declares.
	 * With trim true, entries whose maxOccurs the parent has already reached are dropped. With
	 * trim false, each declared child appears once per declaration. An unknown parent type gives
	 * an empty vector.
	 */
	public Vector getValidChildren(TagHolder holder, boolean trim)
	{
		Vector validChildren = new Vector();
		String cName = holder.getName() + Messages.getString("TYPE_STRING");
		SchemaTypeHolder sHolder = (SchemaTypeHolder) schema
				.getCmlType(cName);
		if (sHolder == null)
		{
			return validChildren;
		}
		Vector sChildren = sHolder.getChildren();
		for (int i = 0; i < sChildren.size(); i++)
		{
			IComplexTypeElement element = 
				(IComplexTypeElement) sChildren.elementAt(i);

			int type = element
					.getElementType();
			if (type == IComplexTypeElement.SEQUENCE_TYPE)
			{
				Sequence sequence = (Sequence) element;
					handleSequence(sequence, validChildren, holder, trim);	
				
			}
			else if (type == IComplexTypeElement.CHOICE_TYPE)
			{
				Choice choice = (Choice) element;
				handleChoice(choice, validChildren, holder, trim);
			} 
			else if (type == IComplexTypeElement.SIMPLE_CONTENT_TYPE)
			{
				SimpleContent sc = (SimpleContent) element;
				handleSimpleContent(sc, validChildren, holder);
			}
		}

		return validChildren;
	}

	/**
	 * Trimmed names in schema order.
	 */
	public String[] getValidChildrenNames(TagHolder selectedItem)
	{
		return getValidChildrenNames(selectedItem, false);
	}
	
	/**
	 * Trimmed names, sorted when asked.
	 */
	public String[] getValidChildrenNames(TagHolder selectedItem, boolean sort)
	{
		return getValidChildrenNames(selectedItem, sort, true);
	}

	/**
	 * Names of the holders from getValidChildren, in the same order; when sort is true CmlTagUtil
	 * sorts the array in place.
	 */
	public String[] getValidChildrenNames(TagHolder selectedItem,
			boolean sort, boolean trim)
	{
		Vector validChildren = getValidChildren(selectedItem, trim);
		String[] ch = new String[validChildren.size()];
		for (int i = 0; i < ch.length; i++)
		{
			TagHolder h = (TagHolder) validChildren.elementAt(i);
			ch[i] = h.getName();
		}
		if (sort)
		{
			CmlTagUtil.sort(ch);
		}
		return ch;
	}
	
	/**
	 * Adds the alternatives of one choice. For a bounded choice, currentNumber is the total number
	 * of existing children that match any alternative. When trimming, the whole choice closes once
	 * that total reaches maxOccurs, where a missing maxOccurs (-1) counts as 1, and each
	 * alternative must also pass its own includeElement check. Example: with maxOccurs 2 and
	 * children x and y already present, the total is 2, so no alternative is offered.
	 */
	private void handleChoice(Choice choice, Vector validChildren, TagHolder holder, boolean trim) 
	{
		
		Vector possibleChildren = choice.getElements();
		int currentNumber = 0;
		// Counting is skipped for an unbounded choice because the limit test below short-circuits
		// on UNBOUNDED_INT.
		if (choice.getMaxOccurs() != SchemaConstant.UNBOUNDED_INT) {
			currentNumber = getChoiceNumber(holder, 
				possibleChildren);
		}
		for (int i = 0; i < possibleChildren.size(); i++)
		{
			ChoiceElement ce = (ChoiceElement) possibleChildren
					.elementAt(i);
			if (trim)
			{
				if (choice.getMaxOccurs() == SchemaConstant.UNBOUNDED_INT 
					|| currentNumber < (choice.getMaxOccurs() == -1 ? 1 : choice.getMaxOccurs()))
				{
					if (includeElement(ce, holder))
					{
						Object h = createHolder(ce);
						if (h != null)
						{
							validChildren.add(h);
						}
					}
				}
			} else
			{
				Object h = createHolder(ce);
				if (h != null)
				{
					validChildren.add(h);
				}
			}
		}
	}
	
	/**
	 * Walks a sequence in order. Each SequenceElement is added, subject to includeElement when
	 * trimming, and each nested Choice goes through handleChoice. Entries of any other class are
	 * passed over.
	 */
	private void handleSequence(Sequence sequence, Vector validChildren, TagHolder holder, boolean trim) 
	{
		Vector possibleChildren = sequence.getElements();
		for (int i = 0; i < possibleChildren.size(); i++)
		{
			Object seobj = possibleChildren.elementAt(i);
			if (seobj instanceof SequenceElement)
			{
				SequenceElement se = (SequenceElement) seobj;
				
				if (trim)
				{
					if (includeElement(se, holder))
					{
						Object h = createHolder(se);
						if (h != null)
						{
							validChildren.add(h);
						}
					}
				} else
				{
					Object h = createHolder(se);
					if (h != null)
					{
						validChildren.add(h);
					}
				}
			}
			else if (seobj instanceof Choice)
			{
				Choice ch = (Choice) seobj;
				handleChoice(ch, validChildren, holder, trim);
			}
		}
	}

	private void handleSimpleContent(SimpleContent sc, Vector validChildren, TagHolder holder)
	{
		
	}
	public boolean validate(CmlSchema schema, TagHolder holder)
	{
		return true;
	}

	/**
	 * Tells whether one more tag of this element may be added under holder. An unbounded element
	 * always gives true; otherwise the count of same-named children must be below maxOccurs.
	 * Example: maxOccurs 3 with 3 present gives false; no maxOccurs with 0 present gives true.
	 */
	public boolean includeElement(SchemaElement element, TagHolder holder)
	{
		String name = element.getName();
		int max = element.getMaxOccurs();
		// -2 marks an unbounded maxOccurs, -1 a missing one
		if (max == SchemaConstant.UNBOUNDED_INT)
		{
			return true;
		} 
		if (max == -1) {
			max = 1;
		}
		int currCount = getCount(name, holder);
		if (currCount < max)
		{
			return true;
		}
		return false;
	}

	/**
	 * Creates the starting tag for child tag under a parent named parentName. It looks for the
	 * first Sequence, Choice or SimpleContent of the parent's type that declares tag, and lets
	 * determineType choose the initial text from the declared type. When no part declares the tag,
	 * it returns a bare tag. The parent's type must be in the schema, because getChildren is
	 * called on the lookup result directly.
	 */
	public TagHolder createNewTagHolder(String parentName, String tag)
	{
		SchemaTypeHolder sType = (SchemaTypeHolder) schema
				.getCmlType(parentName + Messages.getString("TYPE_STRING"));
		Vector children = sType.getChildren();
		for (int i = 0; i < children.size(); i++)
		{
			IComplexTypeElement element = 
				(IComplexTypeElement) children.elementAt(i);
			int type = element
					.getElementType();
			if (type == IComplexTypeElement.SEQUENCE_TYPE)
			{
				Sequence sequence = (Sequence) element;
				
					if (sequence.containsElement(tag))
					{
						SchemaElement se = sequence.getElement(tag);
						String tagType = se.getType();
						return determineType(tag, tagType);
					}
				
			}
			else if (type == IComplexTypeElement.CHOICE_TYPE)
			{
				Choice choice = (Choice) element;
				
					if (choice.containsElement(tag))
					{
						SchemaElement ce = choice
								.getElement(tag);
						String tagType = ce.getType();
						return determineType(tag, tagType);
					}
				
			}
			else if (type == IComplexTypeElement.SIMPLE_CONTENT_TYPE)
			{
				SimpleContent sc = (SimpleContent) element;
				if (sc.containsElement(tag)) {
					String tagType = sc.getType();
					return determineType(tag, tagType);
				}
			}
		}
		return new TagHolder(tag);

	}

	/**
	 * Maps a type name to a starting tag: the INTEGER and UNSIGNEDINT names start with text "0"
	 * and the STRING name with empty text. Any other name is resolved through the schema. A simple
	 * type recurses on its restriction base, and a complex type recurses on the type of its first
	 * SimpleContent child. Anything unresolved gives a bare tag. Example: a simple type whose
	 * restriction base equals the INTEGER name yields text "0".
	 */
	private TagHolder determineType(String tag, String tagType)
	{
		if (tagType.equals(Messages.getString("INTEGER")))
		{
			return new TagHolder(tag, new Vector(), new Vector(), null, "0");
		} else if (tagType.equals(Messages.getString("STRING")))
		{
			return new TagHolder(tag, new Vector(), new Vector(), null, "");
		} else if (tagType.equals(Messages.getString("UNSIGNEDINT")))
		{
			return new TagHolder(tag, new Vector(), new Vector(), null, "0");
		} else
		{
			SchemaTypeHolder cmlType = (SchemaTypeHolder) schema.getCmlType(tagType);
			if (cmlType != null) {
				if (cmlType.getType() == SchemaTypeHolder.SIMPLE_TYPE) {
					Restriction res = 
						((SimpleTypeHolder) cmlType).getRestriction();
					if (res != null && res.getBase() != null) {
						return determineType(tag, res.getBase());						
					}					
					
				} else {
					ComplexTypeHolder cth = (ComplexTypeHolder) cmlType; 
					Vector children = cth.getChildren();
					for (int i = 0; i < children.size(); i++) {
						if (children.elementAt(i) instanceof SimpleContent)
						{
							return determineType(tag, 
							((SimpleContent) children.elementAt(i)).getType());
						}						
					}
				}
			}
			
			return new TagHolder(tag);
		}
	}

	/**
	 * Returns the position among parent's children where a new child named name should go so that
	 * schema order is kept. A result of -1 means the schema does not list the name, and 0 means it
	 * is the first declared child, so it goes at the front. For any other position, calculateIndex
	 * places it relative to siblings already present.
	 */
	public int getChildInsertIndex(String name, TagHolder parent)
	{
		
		// Untrimmed, so the list keeps the full schema order even when some children have reached
		// their limit.
		String[] vChildren = getValidChildrenNames(parent, false, false);
		Vector currentChildren = parent.getChildren();
		int index = -1;
		for (int i = 0; i < vChildren.length; i++)
		{
			if (vChildren[i].equals(name)){ 
				index = i;
				break;
			}
		}
		// -1 if cannot be added to parent
		if (index == vChildren.length) {
			index = -1;
		}
		switch (index)
		{
		// -1 if cannot be added to parent
		case - 1:
		case 0:
			return index;
		default:
			return calculateIndex(name, vChildren, currentChildren, index);
		}

	}

	/**
	 * Looks forward through later schema siblings for the first one present in the parent and
	 * inserts before its first occurrence. If none is found, it looks backward for an earlier
	 * sibling and inserts after that sibling's first occurrence. With neither, it returns 0.
	 * Example: with schema order a, b, c, inserting b into children a, c finds c at position 1 and
	 * returns 1.
	 */
	private int calculateIndex(String name, String[] schemaChildren,
			Vector currentChildren,
			int index)
	{
		// try and find next sibling
		int currSiblingIndex = index + 1;
		String sib;
		while (currSiblingIndex <= schemaChildren.length - 1) {
			sib = schemaChildren[currSiblingIndex];
			for (int i = 0; i < currentChildren.size(); i++)
			{
				if (((TagHolder) currentChildren.elementAt(i)).getName()
						.equals(sib))
				{
					return i;
				}
			}
			currSiblingIndex++;
		}
		// couldn't find next sibling, try and find previous sibling
		currSiblingIndex = index - 1;
		while (currSiblingIndex >= 0) {
			sib = schemaChildren[currSiblingIndex];
			for (int i = 0; i < currentChildren.size(); i++)
			{
				if (((TagHolder) currentChildren.elementAt(i)).getName()
						.equals(sib))
				{
					return i + 1;
				}
			}
			currSiblingIndex--;
		}
		return 0;
	}

	/**
	 * Adds up, over the choice's alternatives, how many current children carry each alternative's
	 * name. A name listed twice among the alternatives has its children counted twice.
	 */
	private int getChoiceNumber(TagHolder holder, 
			Vector possibleChildren)
	{
		int count = 0;
		Vector currChildren = holder.getChildren();
		for (int i = 0; i < possibleChildren.size(); i++)
		{
			ChoiceElement ce = (ChoiceElement) possibleChildren
						.elementAt(i);
			String name = ce.getName();
			for (int j = 0; j < currChildren.size(); j++)
			{
				TagHolder cth = (TagHolder) currChildren.elementAt(j);
				if (name.equals(cth.getName())) {
					count++;
				}
			}			
		}
		return count;
		
	}
	
}
