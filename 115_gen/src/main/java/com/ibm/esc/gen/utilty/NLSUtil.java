package com.ibm.esc.gen.utilty;

/**
 * This class does some nice String manipulation so NLS strings
 * can be automatically generated for use in classes which will 
 * be internationlaized at a later time.
 * The Strings use the NlS format used commonly in Eclipse projects
 *
 */
public class NLSUtil {

	/**
	 * parses a string for quotes ("), then generates the appropriate
	 * NLS markers and returns them
	 * Example line of Java code
	 * 	String s = "This needs to be internationalized";
	 * would produce:
	 * 	 //$NON-NLS-1$
	 * 
	 * @param original
	 * @return the NLS markers for the string
	 */
	public static String printNLSS(String original) {
		// For example, a line with two quoted strings yields " //$NON-NLS-1$ //$NON-NLS-2$",
		// numbered from 1.
		int count = getNLSCount(original);
		StringBuffer buffer = new StringBuffer();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				// Each marker starts with a space so it can be appended directly after the code on
				// the same line.
				buffer.append(new StringBuffer(" //$NON-NLS-").append(i +1).append("$").toString());
			}
		}
		return buffer.toString();
	}
	
	
	/**
	 * returns the number of quoted strings ie "this" within the string
	 * NOTE: comments and escaped marks will not count
	 * 
	 * @param string
	 * @return number of quoted strings
	 */
	public static final int getNLSCount(String string) {
		int totalParens = getTotalQuotes(string);
		// Two quotes make one string; an odd count rounds down. For example, 5 quotes give 2.
		return totalParens/2;
	}

	/**
	 * returns the number of quotes within the string, escaped quotes do not count and
	 * strings that are comments (starting with // or enclosed in /* *&#47;) return 0
	 * @param s
	 * @return number of unescaped quotes
	 */
	private static final int getTotalQuotes(String s){
		int count = 0;
		//ignore comments
		if(!s.startsWith("//") && !(s.startsWith("/*") && s.endsWith("*/"))){
			for (int i = 0; i < s.length(); i++) {
				if (s.charAt(i) == '"') {
					if(i - 1 >= 0){
						// A quote with a backslash just before it is treated as escaped and is not
						// counted.
						if(s.charAt(i-1)!= '\\')
							count++;
					} else
						count++;
				}
			}
			return count;
		}
		return 0;
	}
}
