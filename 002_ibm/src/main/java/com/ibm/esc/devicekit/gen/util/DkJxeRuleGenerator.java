package com.ibm.esc.devicekit.gen.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.Node;

/**
 * Writes the jxe link rules of a description beside it (its name with ".rules"): one rule that
 * keeps each required class whole in the linked jxe.
 */
public class DkJxeRuleGenerator {
	private Node node;
	private IFile cmlFile;
	private List required = new ArrayList();

	public DkJxeRuleGenerator(Node node, IFile cmlFile) {
		this.node = node;
		this.cmlFile = cmlFile;
	}

	public void addRequiredEntry(String className) {
		if (!required.contains(className)) {
			required.add(className);
		}
	}

	/**
	 * The rules' text: "-includeWholeClass NAME" a line.
	 */
	public String getRules() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < required.size(); i++) {
			buffer.append("-includeWholeClass ").append(required.get(i)).append('\n'); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	/**
	 * Writes the rules when there are any and they differ from the file's; tells whether the file
	 * changed.
	 */
	public boolean generate() throws CoreException, IOException {
		if (required.isEmpty()) {
			return false;
		}
		String name = cmlFile.getName();
		int dot = name.lastIndexOf('.');
		IFile rules = cmlFile.getParent().getFile(new org.eclipse.core.runtime.Path((dot > 0 ? name.substring(0, dot) : name) + ".rules")); //$NON-NLS-1$
		byte[] bytes = getRules().getBytes("UTF-8"); //$NON-NLS-1$
		if (rules.exists()) {
			InputStream in = rules.getContents();
			byte[] old = new byte[in.available()];
			int read = in.read(old);
			in.close();
			if (read == bytes.length && new String(old, "UTF-8").equals(getRules())) { //$NON-NLS-1$
				return false;
			}
			rules.setContents(new ByteArrayInputStream(bytes), true, false, null);
		} else {
			rules.create(new ByteArrayInputStream(bytes), true, null);
		}
		return true;
	}
}
