/*
 * Builds a scanner for include partitions: whitespace runs match the whitespace rule, and every
 * other character falls through to the default token in the include color.
 */
package com.ibm.esc.devicekit.editor.cml;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;

/**
 * Colors the include partitions of a description.
 */
public class CmlIncludeScanner extends RuleBasedScanner {
	public CmlIncludeScanner(CmlColorProvider manager) {
		List rules = new ArrayList();
		rules.add(new WhitespaceRule(new CmlWhitespaceDetector()));
		// setRules takes an array, so the list is copied, and any rule added before this copy is
		// applied as well.
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
		setDefaultReturnToken(new Token(new TextAttribute(manager.getColor(CmlColorProvider.INCLUDE))));
	}
}
