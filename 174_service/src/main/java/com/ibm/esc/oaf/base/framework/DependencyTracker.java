package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A <code>DependencyTracker</code> keeps, in insertion order, the prerequisites of each
 * dependent and the dependents of each prerequisite.
 */
public class DependencyTracker implements IDependencyTracker {
	/** The indent of one level of XML. */
	private static final String INDENT = "  "; //$NON-NLS-1$
	/** The line separator of the XML. */
	private static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

	/** The dependents, in the order they were first added. */
	private List dependents;
	/** The list of prerequisites of each dependent. */
	private Map prerequisitesOfDependent;
	/** The list of dependents of each prerequisite. */
	private Map dependentsOfPrerequisite;

	/**
	 * Create a tracker.
	 * @param dependentCapacity the expected number of dependents.
	 * @param prerequisiteCapacity the expected number of prerequisites.
	 */
	public DependencyTracker(int dependentCapacity, int prerequisiteCapacity) {
		super();
		dependents = new ArrayList(dependentCapacity);
		prerequisitesOfDependent = new Hashtable(dependentCapacity);
		dependentsOfPrerequisite = new Hashtable(prerequisiteCapacity);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker#add(java.lang.Object, java.lang.Object)
	 */
	public synchronized void add(Object dependent, Object prerequisite) {
		List prerequisites = (List) prerequisitesOfDependent.get(dependent);
		if (prerequisites == null) {
			prerequisites = new ArrayList(5);
			prerequisitesOfDependent.put(dependent, prerequisites);
			dependents.add(dependent);
		}
		if (!prerequisites.contains(prerequisite))
			prerequisites.add(prerequisite);
		List list = (List) dependentsOfPrerequisite.get(prerequisite);
		if (list == null) {
			list = new ArrayList(5);
			dependentsOfPrerequisite.put(prerequisite, list);
		}
		if (!list.contains(dependent))
			list.add(dependent);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker#getDependents(java.lang.Object)
	 */
	public synchronized Collection getDependents(Object prerequisite) {
		List list = (List) dependentsOfPrerequisite.get(prerequisite);
		return list == null ? new ArrayList(0) : new ArrayList(list);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker#remove(java.lang.Object)
	 */
	public synchronized void remove(Object dependent) {
		List prerequisites = (List) prerequisitesOfDependent.remove(dependent);
		if (prerequisites == null)
			return;
		dependents.remove(dependent);
		for (Iterator iterator = prerequisites.iterator(); iterator.hasNext();) {
			Object prerequisite = iterator.next();
			List list = (List) dependentsOfPrerequisite.get(prerequisite);
			list.remove(dependent);
			if (list.isEmpty())
				dependentsOfPrerequisite.remove(prerequisite);
		}
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker#toXml(java.lang.String, int, com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker.IXmlProvider)
	 */
	public synchronized String toXml(String name, int indent, IXmlProvider provider) {
		StringBuffer buffer = new StringBuffer(1000);
		printIndentOn(buffer, indent);
		buffer.append('<').append(name).append('>');
		for (Iterator iterator = dependents.iterator(); iterator.hasNext();) {
			Object dependent = iterator.next();
			printIndentOn(buffer, indent + 1);
			buffer.append(provider.convertDependentToXml(dependent, indent + 1));
			List prerequisites = (List) prerequisitesOfDependent.get(dependent);
			for (Iterator each = prerequisites.iterator(); each.hasNext();) {
				printIndentOn(buffer, indent + 2);
				buffer.append(provider.convertPrerequisiteToXml(each.next(), indent + 2));
			}
		}
		printIndentOn(buffer, indent);
		buffer.append("</").append(name).append('>'); //$NON-NLS-1$
		return buffer.toString();
	}

	/**
	 * Start a new line indented to the level.
	 */
	private void printIndentOn(StringBuffer buffer, int level) {
		buffer.append(DependencyTracker.NEWLINE);
		for (int i = 0; i < level; i++)
			buffer.append(DependencyTracker.INDENT);
	}
}
