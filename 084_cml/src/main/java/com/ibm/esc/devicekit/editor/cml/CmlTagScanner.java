/*
 * Colors the text inside tag partitions: quoted values in double or single quotes get the string
 * color, whitespace runs match their own rule, and every other character gets the tag color.
 */
package com.ibm.esc.devicekit.editor.cml;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;

/**
 * Colors the tag partitions of a description.
 */
public class CmlTagScanner extends RuleBasedScanner {
	public CmlTagScanner(CmlColorProvider manager) {
		IToken string = new Token(new TextAttribute(manager.getColor(CmlColorProvider.STRING)));
		List rules = new ArrayList();
		// Rules are tried in list order, and a backslash escapes a quote so that it does not end
		// the value.
		rules.add(new SingleLineRule("\"", "\"", string, '\\')); //$NON-NLS-1$ //$NON-NLS-2$
		rules.add(new SingleLineRule("'", "'", string, '\\')); //$NON-NLS-1$ //$NON-NLS-2$
		rules.add(new WhitespaceRule(new CmlWhitespaceDetector()));
		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);
		setDefaultReturnToken(new Token(new TextAttribute(manager.getColor(CmlColorProvider.TAG))));
	}
}
