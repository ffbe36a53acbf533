/*
 * Checks a typed package pattern for the package input dialog, returning an error message, or null
 * when the text is acceptable. isValid first checks the syntax, then asks the model whether the
 * pattern conflicts with other groups' patterns, then checks the optional extra patterns.
 */
package com.ibm.esc.performance.ui.dialog;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.group.model.PackagePatternEvaluator;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jface.dialogs.IInputValidator;

public class PackagePatternInputValidator implements IInputValidator {
	
	private GroupPackageModel model;
	private String[] extraPatterns;
	private String groupName;

	public PackagePatternInputValidator(GroupPackageModel model, String groupName) {
		this.model = model;
		this.groupName = groupName;
	}
	
	/**
	 * A single conflict, as judged by PackagePatternEvaluator, is enough. The caller must ensure
	 * that the extra patterns are non-null.
	 */
	protected boolean conflictsWithExtraPatterns(String pattern) {
		String[] patterns = getExtraPatterns();
		PackagePatternEvaluator eval = new PackagePatternEvaluator();
		for (int i = 0; i < patterns.length; i++) {
			if (eval.patternsConflict(patterns[i], pattern)) 
				return true;
		}
		return false;
	}
	
	public String[] getExtraPatterns() {
		return extraPatterns;
	}

	protected GroupPackageModel getModel() {
		return model;
	}

	public String isValid(String newText) {
		
		// The model is queried before the syntax check, but a syntax failure still wins. A null or
		// empty message from getErrorMessage means there is no conflict.
		int result = getModel().patternConflicts(newText, groupName);
		String message = GroupPackageModel.getErrorMessage(result);
		
		if (!isValidPattern(newText)) {
			return PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.package.error.invalid.pattern");
		}
		else if (message != null && message.length() > 0) {
			return message;
		}
		else {
			// Extra patterns are optional; a null array skips this check.
			if (getExtraPatterns() != null) {
				if (conflictsWithExtraPatterns(newText)) {
					return PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.package.error.duplicate");
				}
			}
			return null;
		}
	}

	/**
	 * A pattern is a package name, optionally followed by one star at the end. For example,
	 * "com.ibm.*" trims to "com.ibm" and passes, "com.*.ui" fails because the star is not last,
	 * and a trailing dot or a lone star is rejected.
	 */
	protected boolean isValidPattern(String newText) {
		if (newText.endsWith(".")) {
			return false;
		}
		if (newText.equals("*")) {
			return false;
		}
		int index = newText.indexOf("*");
		String packageName = newText;
		if (index != -1) {
			if (index != newText.length() - 1) {
				return false;
			}
			packageName = newText.substring(0, index);
			if (packageName.endsWith(".")) {
				packageName = packageName.substring(0, packageName.length() - 1);
			}
		}
		// The name is lower-cased before it is validated, and any non-OK status, whether warning
		// or error, rejects the pattern.
		IStatus status = JavaConventions.validatePackageName(packageName.toLowerCase());
		if (!status.isOK()) {
			return false;
		}
		return true;
	}
	
	public void setExtraPackagePatterns(String[] extraPatterns) {
		this.extraPatterns = extraPatterns;
	}

}
