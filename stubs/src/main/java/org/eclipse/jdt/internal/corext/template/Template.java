/*
 * Stand-in for org.eclipse.jdt.internal.corext.template.Template of the Eclipse 2.x JDT UI (in 3.x
 * the templates moved to org.eclipse.jface.text.templates; no registry serves the 2.x jar):
 * only the members the bundle tools call.
 */
package org.eclipse.jdt.internal.corext.template;

/**
 * A Java editor template.
 */
public class Template extends org.eclipse.jface.text.templates.Template {

	public Template(org.eclipse.jface.text.templates.Template template) {
		super(template);
	}
}
