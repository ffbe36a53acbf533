/*
 * Model element for a measurement tag that picks the runtime class to generate for it and the Java
 * source of its default value. handleChild turns each recognised child tag into a child element:
 * commands, signals, units, values, transforms and nested measurements. Transforms, signals and
 * units with an id are also registered in collection so that other elements can refer to them.
 * findType and getMeasurementType read back those children through their tag codes. They choose a
 * class and a value type from what was parsed.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;

public class MeasurementElement extends ControlItem {
	/**
	 * Maps a type attribute value to the wrapper class name that is used as the measurement type;
	 * each instance builds its own copy.
	 */
	private Hashtable tags;
	/**
	 * Maps a measurement type to the Java source text of its fallback default value.
	 */
	private Hashtable values;

	private static Hashtable createTags() {
		Hashtable tags = new Hashtable();

		tags.put("boolean", "Boolean");
		tags.put("byte", "Number");
		tags.put("short", "Number");
		tags.put("int", "Number");
		tags.put("long", "Number");
		tags.put("ascii", "String");
		tags.put("string", "String");

		return tags;
	}

	private static Hashtable createValues() {
		Hashtable values = new Hashtable();

		values.put("Boolean", "Boolean.FALSE");
		values.put("Number", "new Integer(0)");
		values.put("String", "\"\"");

		return values;
	}

	public MeasurementElement(Node node, TagElement parent) {
		super(node, parent);

		tags = createTags();
		values = createValues();
	}

/**
 * Always null for a measurement.
 */
public String[] getContents() {
	return null;
}

public int getTagCode() {
	return 2;
}

/**
 * The checks run in a fixed order and the first match wins. A measurement with both a nested
 * measurement (tag code 2, as reported here) and code-3 children gets ChildMeasurement.
 */
protected String findType() {
	if (getAttribute("implementation") != null) {
		return getAttribute("implementation");
	}

	// The parent's tag code alone decides here, before any child is looked at.
	if (getParent().getTagCode() == 18) {
		return "com.ibm.esc.concrete.measurement.ConcreteMeasurement";
	}

	if (hasChildWithTagCode(2)) {
		return "com.ibm.esc.measurement.ChildMeasurement";
	}

	if (hasChildWithTagCode(20) || hasChildWithTagCode(45)) {
		return "com.ibm.esc.measurement.CommandMeasurement";
	}

	if (hasChildWithTagCode(3)) {
		return "com.ibm.esc.measurement.SignalMeasurement";
	}
	
	return "com.ibm.esc.measurement.Measurement";
}

/**
 * Returns Java source text, not a value. Without a child of tag code 27 (MinimumElement's code)
 * the result is the literal "null", whatever the type is.
 */
public String getDefaultMeasurementValue() {
	String type = getMeasurementType();
	Vector minimum = getAllChildrenWithTagCode(27);
	
	if (minimum.size() > 0) {
		// Only the first minimum child is read; any later ones are ignored.
		String min = ((TagElement)minimum.elementAt(0)).getTextData();
		
		// A minimum of "5" with type Number yields "new Integer(5)". The text is inserted
		// unchecked.
		if (min != null && type.equals("Number")) {
			return new StringBuffer("new Integer(").append(min).append(")").toString();
		}
		
		// Non-Number types, or a Number minimum without text, fall back to the table. Boolean
		// gives "Boolean.FALSE", and Number with no text gives "new Integer(0)".
		Object value = values.get(type);
		
		if (value != null) {
			return value.toString();
		}
	}
	
	// Also reached when the type has no table entry, such as Object, Object[] or an unmapped type
	// attribute.
	return "null";
}

/**
 * An explicit type attribute wins, mapped by the table as a parameter's type is. Otherwise only the
 * first child with code 3 is examined: several parameters give Object[], one parameter is mapped by
 * its type, and none leaves Object.
 */
protected String getMeasurementType() {
	String name = getAttribute("type");
	
	// A non-empty type attribute missing from the table is returned unchanged; "float" stays
	// "float".
	if (name != null && tags.get(name) != null) {
		name = tags.get(name).toString();
	}
	else if (name == null || name.length() == 0) {
		name = "Object";
		Vector signals = getAllChildrenWithTagCode(3);
		
		if (signals.size() > 0) {
			Vector list = ((TagElement)signals.elementAt(0)).getParameterChildren();
			
			if (list.size() > 1) {
				name = "Object[]";
			}
			else if (list.size() == 1) {
				ParameterElement parm = (ParameterElement)list.elementAt(0);
				String typename = parm.getAttribute("type");
				
				// Any parameter type beginning with "u" becomes Number without consulting the
				// table. A type the table lacks leaves Object.
				if (typename.startsWith("u")) {
					name = "Number";
				} 
				else {
					Object type = tags.get(typename);
					
					if (type != null) {
						name = type.toString();
					}
				}
			}
		}	
	}
	
	return name;
}
/**
 * Dispatches on the child's tag name. Names not listed here fall through to ControlItem's
 * handling, so a new child tag must be added before the final else.
 */
protected void handleChild(Node childNode) {
	String childNodeName = childNode.getNodeName();

	if ("readcommand".equals(childNodeName)) {
		handleReadCommand(childNode);
	}
	else if ("writecommand".equals(childNodeName)) {
		handleWriteCommand(childNode);
	}
	else if ("signal".equals(childNodeName)) {
		handleSignal(childNode);
	}
	else if ("units".equals(childNodeName)) {
		handleUnits(childNode);
	}
	else if ("value".equals(childNodeName)) {
		handleValue(childNode);
	}
	else if ("maximum".equals(childNodeName)) {
		handleMaximum(childNode);
	}
	else if ("minimum".equals(childNodeName)) {
		handleMinimum(childNode);
	}
	else if ("negative".equals(childNodeName)) {
		handleNegative(childNode);
	}
	else if ("not".equals(childNodeName)) {
		handleNot(childNode);
	}
	else if ("scale".equals(childNodeName)) {
		handleScale(childNode);
	}
	else if ("shift".equals(childNodeName)) {
		handleShift(childNode);
	}
	else if ("translate".equals(childNodeName)) {
		handleTranslate(childNode);
	}
	else if ("decrementcommand".equals(childNodeName)) {
		handleDecrementCommand(childNode);
	}
	else if ("incrementcommand".equals(childNodeName)) {
		handleIncrementCommand(childNode);
	}
	else if ("measurement".equals(childNodeName)) {
		handleMeasurement(childNode);
	}
	else {
		super.handleChild(childNode);
	}
}
/**
 * Nested measurements are added as children but never registered in collection.
 */
private void handleMeasurement(Node node) {
	addChild(new MeasurementElement(node, this));
}

private void handleDecrementCommand(Node node) {
	addChild(new DecrementCommandElement(node, this));
}

private void handleIncrementCommand(Node node) {
	addChild(new IncrementCommandElement(node, this));
}

/**
 * Each transform handler follows this same pattern: add the child first, then register it under
 * its id only if it has one. A registration failure is rethrown as this element's error with the
 * same message.
 */
private void handleMaximum(Node node) {
	MaximumElement element = new MaximumElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleMinimum(Node node) {
	MinimumElement element = new MinimumElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleNegative(Node node) {
	NegativeElement element = new NegativeElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleNot(Node node) {
	NotElement element = new NotElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

/**
 * Read, write, increment, decrement and value children are only attached, never registered by id.
 */
private void handleReadCommand(Node node) {
	ReadCommandElement element = new ReadCommandElement(node, this);

	addChild(element);
}

private void handleScale(Node node) {
	ScaleElement element = new ScaleElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleShift(Node node) {
	ShiftElement element = new ShiftElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleSignal(Node node) {
	// A node with an idref attribute becomes a link element and is not registered. Only a node
	// with its own id attribute is added to collection as a signal.
	if (ParserUtilities.containsAttribute("idref", node)) {
		addChild(new SignalLinkElement(node, this));
	}
	else {
		SignalElement se = new SignalElement(node, this);

		addChild(se);
		if (ParserUtilities.containsAttribute("id", node)) {
			try {
				collection.addSignal(se.getId(), se);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}
	}

private void handleTranslate(Node node) {
	TranslateElement element = new TranslateElement(node, this);

	addChild(element);
	if (element.getId() != null) {
		try {
			collection.addTransform(element.getId(), element);
		} catch (Exception e) {
			throw error(e.getMessage());
		}
	}
}

private void handleUnits(Node node) {
	// Same rule as for signals: idref gives a link, and id registers the units element through
	// collection.addUnits.
	if (ParserUtilities.containsAttribute("idref", node)) {
		addChild(new UnitsLinkElement(node, this));
	}
	else {
		UnitsElement element = new UnitsElement(node, this);

		addChild(element);
		if (ParserUtilities.containsAttribute("id", node)) {
			try {
				collection.addUnits(element.getId(), element);
			} catch (Exception e) {
				throw error(e.getMessage());
			}
		}
	}
	}

private void handleValue(Node node) {
	ValueElement element = new ValueElement(node, this);

	addChild(element);
}

private void handleWriteCommand(Node node) {
	WriteCommandElement element = new WriteCommandElement(node, this);

	addChild(element);
	}
}
