/*
 * Splits CML text into partitions for comments, tags, include directives, empty tags and
 * processing instructions, each token named by a content-type string that
 * DeviceKitEditorEnvironment repeats as constants.
 */
package com.ibm.esc.devicekit.editor.cml;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;

public class CmlPartitionScanner extends RuleBasedPartitionScanner {

	/**
	 * Creates the partition scanner and sets up the appropriate rules.
	 */
	public CmlPartitionScanner() {
		
		IToken comment = new Token("__xml_comment");
		IToken tag = new Token("__xml_tag");
		IToken inc = new Token("_xml_incude");
		IToken empty = new Token("_xml_empty_tag");
		IToken proc = new Token("_xml_proc_instruction");
		
		List rules = new ArrayList();
		
		rules.add(new MultiLineRule("<!--", "-->", comment));
		rules.add(new MultiLineRule("<!--#include", ">", inc));
		rules.add(new CmlTagRule(tag));
		rules.add(new MultiLineRule("<", "/>", empty));
		rules.add(new SingleLineRule("<?", "?>", proc));
		
		IPredicateRule[] result = new IPredicateRule[rules.size()];	
		rules.toArray(result);
		setPredicateRules(result);
	}
}
