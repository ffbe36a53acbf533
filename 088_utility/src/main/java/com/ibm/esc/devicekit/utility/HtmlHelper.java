/*
 * Builds HTML fragments as strings. Each line-level element starts with one tab per indent level
 * and ends with a newline. Row and example builders place their content one level deeper than the
 * enclosing tags. For instance, getTableRow(1, {"a","b"}) returns
 * "\t<tr>\n\t\t<td>a</td>\n\t\t<td>b</td>\n\t</tr>\n". Values and attributes are appended exactly
 * as given.
 */
package com.ibm.esc.devicekit.utility;

public class HtmlHelper {
	public HtmlHelper() {
	};

	public String startTable(int indent) {
		return startTable(indent,-1);
	}

	public String startTable(int indent, int percent) {
		return startTable(indent, percent, null);
	}

	public String startTable(int indent, int percent, String attr) {
		StringBuffer temp = new StringBuffer(32);
		temp.append(getIndentation(indent));
		temp.append("<table");
		// A percent of zero or less omits the width, which is why the shorter overloads pass -1.
		if (percent>0) {
			temp.append(" width=");
			temp.append(percent);
			temp.append("%");
		}
		// attr is inserted raw after the tag name, so it may hold several attributes.
		if(attr!=null){
			temp.append(" ");
			temp.append(attr);
		}
		temp.append(">\n");
		return temp.toString();
	}

	public String endTable(int indent) {
		StringBuffer temp = new StringBuffer();
		temp.append(getIndentation(indent));
		temp.append("</table>\n");
		return temp.toString();
	}

	public String startTableRow(int indent) {
		return startTableRow(indent,null);
	}

	public String startTableRow(int indent, String attr) {
		StringBuffer temp = new StringBuffer();
		temp.append(getIndentation(indent));
		temp.append("<tr");
		if(attr!=null){
			temp.append(" ");
			temp.append(attr);
		}
		temp.append(">\n");
		return temp.toString();
	}
	public String endTableRow(int indent) {
		StringBuffer temp = new StringBuffer();
		temp.append(getIndentation(indent));
		temp.append("</tr>\n");
		return temp.toString();
	}
	public String getTableData(int indent, String value) {
		return getTableData(indent,value,-1);
	}
	public String getTableData(int indent, String value, int percent) {
		StringBuffer temp = new StringBuffer(32);
		temp.append(getIndentation(indent));
		temp.append("<td");
		if(percent > 0)		
			temp.append(new StringBuffer(" width=").append(percent).append("%").toString());
		temp.append(">"); // could add support for more
		temp.append(value);
		temp.append("</td>\n");
		return temp.toString();
	}

	public String getTableCaption(int indent, String caption) {
		StringBuffer temp = new StringBuffer(32);
		temp.append(getIndentation(indent));
		temp.append("<caption>");
		temp.append(caption);
		temp.append("</caption>\n");
		return temp.toString();
	}

	public String getTableColumns(int indent, String names[]) {
		return getTableColumns(indent,names,null);
	}

	/**
	 * Builds a header row of th cells aligned left. Each percent, when given, applies to the name
	 * at the same index.
	 */
	public String getTableColumns(int indent, String names[], int[] percents) {
		// start
		StringBuffer temp = new StringBuffer();
		temp.append(startTableRow(indent,"align=\"left\""));
		// A null names array, or percents whose length differs from it, yields an empty row: the
		// start tag followed directly by the end tag.
		if(names==null || (percents!=null && percents.length!=names.length)){
			// there was an error validateing
    		temp.append(endTableRow(indent));
			return temp.toString();
		}
		//act on data
		indent +=1;
		for(int i=0; i < names.length; i++){
			if(percents!=null)
				temp.append(getTableColum(indent,names[i],percents[i]));
			else  
				temp.append(getTableColum(indent,names[i]));
				
		}
		//finish

		indent -=1;
		temp.append(endTableRow(indent));
		return temp.toString();
	}

	public String getTableRow(int indent, String values[]) {
		return getTableRow(indent,values,null);
	}
	public String getTableRow(int indent, String values[],int[] percents) {
		// start
		StringBuffer temp = new StringBuffer();
		temp.append(startTableRow(indent));
		// Follows the same validation as getTableColumns, but without the align attribute and with
		// td cells.
		if(values==null || (percents!=null && percents.length!=values.length)){
			// there was an error validateing
    		temp.append(endTableRow(indent));
			return temp.toString();
		}
		//act on data
		indent +=1;
		for(int i=0; i < values.length; i++){
			if(percents==null)
				temp.append( getTableData(indent,values[i]));
			else 
				temp.append( getTableData(indent,values[i],percents[i]));
		}
		//finish

		indent -=1;
		temp.append(endTableRow(indent));
		return temp.toString();
	}

	public String getTableRow(int indent, String value) {
		return getTableRow(indent,new String[]{value});
	}
	public String getTableColum(int indent, String value) {
		return getTableColum(indent,value,-1);
	}
	public String getTableColum(int indent, String value, int percent) {
		StringBuffer temp = new StringBuffer(32);
		temp.append(getIndentation(indent));
		temp.append("<th");
		if(percent > 0)		
			temp.append(new StringBuffer(" width=").append(percent).append("%").toString());
		temp.append(">"); // could add support for more
		temp.append(value);
		temp.append("</th>\n");
		return temp.toString();
	}


	/**
	 * indent must not be negative, because the StringBuffer capacity would throw.
	 */
	public String getIndentation(int indent) {
		StringBuffer temp = new StringBuffer(indent);
		for( int i=0; i < indent; i++)
			temp.append('\t');
		return temp.toString();
	}

	public String getLink(int indent, String ref, String text, boolean local) {
		StringBuffer temp = new StringBuffer(32);
		temp.append("<a href=\"");
		// local prefixes '#', so the link targets an anchor on the same page.
		if(local)
			temp.append("#");
		temp.append(ref);
		temp.append("\">");
		temp.append(text);
		temp.append("</a>");
		return temp.toString();
	}

	public String getExample(int indent, String text){
		return getExample(indent,new String[]{text});
	}
	/**
	 * Writes each string on its own line inside an xmp block, one indent level deeper than the
	 * tags.
	 */
	public String getExample(int indent, String text[]){
		StringBuffer temp = new StringBuffer(text.length*16);
		temp.append(getIndentation(indent));
		temp.append("<xmp>\n");
		indent +=1;
		for(int i=0; i< text.length;i++){
			temp.append(getIndentation(indent));
			temp.append(text[i]);
			temp.append("\n");
		}
		indent -=1;
		temp.append(getIndentation(indent));
		temp.append("</xmp>\n");
		return temp.toString();
	}

	public String getDefinitionList( String[] definitionTerms, String[] definitions )
	{
		// Mismatched or null arrays yield an empty string rather than a partial list.
		if( (definitionTerms == null) || (definitions == null) ||
			(definitionTerms.length != definitions.length) )
		{
			return new String();
		}
		
		StringBuffer buffer = new StringBuffer( 32 * definitionTerms.length );
		
		buffer.append( "<dl>\n" );
		for( int i = 0; i < definitionTerms.length; i++ )
		{
			buffer.append( "\t<dt>" );
			buffer.append( definitionTerms[ i ] );
			buffer.append( "</dt>\n" );
			
			buffer.append( "\t<dd>" );
			buffer.append( definitions[ i ] );
			buffer.append( "</dd>\n" );
		}
		buffer.append( "</dl>\n" );
		
		return buffer.toString();
	}
}
