/*
 * Colors text inside a partition: processing instructions between "<?" and "?>" on one line get
 * the PROC_INSTR color, and whitespace is consumed through the shared detector.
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

public class CmlScanner extends RuleBasedScanner {


	public CmlScanner(CmlColorProvider manager) {

		List rules = new ArrayList();
		IToken procInstr = new Token(new TextAttribute(
				manager.getColor(CmlColorProvider.PROC_INSTR)));
		rules.add(new SingleLineRule("<?", "?>", procInstr));
		// The detector comes from DeviceKitEditorEnvironment, so connect must have run first or
		// the rule receives null.
		rules.add(new WhitespaceRule(DeviceKitEditorEnvironment.getCmlWhitespaceDetector()));

		IRule[] result = new IRule[rules.size()];
		rules.toArray(result);
		setRules(result);

	}
}
