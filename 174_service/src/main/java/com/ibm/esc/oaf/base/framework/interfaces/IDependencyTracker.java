package com.ibm.esc.oaf.base.framework.interfaces;

import java.util.Collection;

/**
 * An <code>IDependencyTracker</code> records which dependents depend on which prerequisites:
 * each dependent has a list of prerequisites, and each prerequisite the list of dependents
 * that require it.
 */
public interface IDependencyTracker {
	/**
	 * An <code>IXmlProvider</code> converts the dependents and prerequisites of an
	 * <code>IDependencyTracker</code> to XML elements.
	 */
	public interface IXmlProvider {
		/**
		 * Answer the XML element of the dependent.
		 * @param dependent the dependent.
		 * @param indent the indent level of the element.
		 * @return String
		 */
		public String convertDependentToXml(Object dependent, int indent);

		/**
		 * Answer the XML element of the prerequisite.
		 * @param prerequisite the prerequisite.
		 * @param indent the indent level of the element.
		 * @return String
		 */
		public String convertPrerequisiteToXml(Object prerequisite, int indent);
	}

	/**
	 * Record that the dependent requires the prerequisite; a pair is recorded once.
	 * @param dependent the dependent.
	 * @param prerequisite the prerequisite.
	 */
	public void add(Object dependent, Object prerequisite);

	/**
	 * Answer the dependents that require the prerequisite, as a new list that the caller owns.
	 * @param prerequisite the prerequisite.
	 * @return a <code>Collection</code>, empty if none requires it.
	 */
	public Collection getDependents(Object prerequisite);

	/**
	 * Forget the dependent and what it requires; prerequisites no longer required are forgotten.
	 * @param dependent the dependent.
	 */
	public void remove(Object dependent);

	/**
	 * Answer the tracker as an XML element of the given name holding, for each dependent, its
	 * element followed by the elements of its prerequisites.
	 * @param name the name of the element.
	 * @param indent the indent level of the element.
	 * @param provider the converter of dependents and prerequisites.
	 * @return String
	 */
	public String toXml(String name, int indent, IXmlProvider provider);
}
