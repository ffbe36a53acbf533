package com.ibm.esc.devicekit.utility;

/**
 * 
 * This class uses an integer index approach rather than keyword identification.
 * <BR>
 * <BR> The string pattern supports {x} - where x represents an integer and is the index 
 * 		into the object array.
 */
public class Nls {
	/**
	 * @return java.lang.String
	 * @param pattern java.lang.String
	 * @param object java.lang.Object
	 */
	static public String format(String pattern,Object object){
		return format(pattern,new Object[]{object});
	}
	
	/**
	 * @return java.lang.String
	 * @param pattern java.lang.String
	 * @param objects java.lang.Object[]
	 */
	static public String format(String pattern,Object objects[]){
		StringBuffer outBuff = new StringBuffer(250);

		boolean parsing = true;
		int offset = 0;

		int lastCopy=0;
		while(parsing){
			int start = pattern.indexOf('{',offset);			
			if(start==-1) {
				parsing = false;
			
			} else {
				int stop = pattern.indexOf('}',start);
				// An unclosed '{' ends parsing; the rest is copied unchanged.
				if(stop==-1) {
					parsing = false;
				} else {
					offset = start+1;
					if(stop<start+3){
						try {
							String index = pattern.substring(start+1,stop);
							int num = Integer.parseInt(index);
							Object object = objects[num];

							outBuff.append(pattern.substring(lastCopy,start));
							outBuff.append(object);

							lastCopy = stop+1;
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
		outBuff.append(pattern.substring(lastCopy));
		return outBuff.toString();
	}
}
