/*
 * Stand-in for org.eclipse.jdt.internal.corext.template.Templates of the Eclipse 2.x JDT UI (in 3.x
 * the Java editor templates are kept by the JDT UI plug-in's template store; no registry serves
 * the 2.x jar): only the members the bundle tools call.
 */
package org.eclipse.jdt.internal.corext.template;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.internal.ui.JavaPlugin;

/**
 * The Java editor templates, read from the JDT UI plug-in's template store.
 */
public class Templates {
	private static Templates instance = new Templates();

	public static Templates getInstance() {
		return instance;
	}

	/**
	 * The templates with the given name.
	 */
	public Template[] getTemplates(String name) {
		org.eclipse.jface.text.templates.Template[] all = JavaPlugin.getDefault().getTemplateStore().getTemplates();
		List found = new ArrayList();
		for (int i = 0; i < all.length; i++) {
			if (all[i].getName().equals(name)) {
				found.add(new Template(all[i]));
			}
		}
		return (Template[]) found.toArray(new Template[found.size()]);
	}
}
