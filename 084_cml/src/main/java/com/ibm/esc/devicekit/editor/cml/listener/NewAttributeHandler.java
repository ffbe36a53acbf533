/*
 * Offers and adds tag attributes from a context menu. getValidAttributes builds a schema, looks up
 * the type named after the selected tag plus "Type", and returns the attribute names the tag
 * lacks. widgetSelected uses the chosen menu item's text as the attribute name and adds it with a
 * placeholder value. It then rewrites the contents, marks the editor dirty when the changed file
 * is open, and broadcasts NEW_ATTRIBUTE.
 */
package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;
import com.ibm.esc.devicekit.editor.cml.schema.CmlSchema;
import com.ibm.esc.devicekit.editor.cml.schema.SchemaAttributeHolder;
import com.ibm.esc.devicekit.editor.cml.schema.SchemaTypeHolder;

import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class NewAttributeHandler extends TreeModificationHandler implements SelectionListener {

	private CmlModel model;

	public NewAttributeHandler(Tree tree, CmlModel model) {		
		super(tree);
		this.model = model;
	}
	
	protected String[] getValidAttributes(){
		TagHolder holder = getSelectedTagHolder();
		CmlSchema schema = getCmlSchema();
		return getValidAttributes(schema,holder);
	}
	
	/*
	 * Collects the schema attributes of the holder's type that the holder does not have yet.
	 */
	private String[] getValidAttributes(CmlSchema schema, TagHolder holder){
		// The schema type key is the tag name with "Type" appended, so a "device" tag looks up
		// "deviceType".
		SchemaTypeHolder schemaType = (SchemaTypeHolder)schema.getCmlType(new StringBuffer(String.valueOf(holder.getName())).append("Type").toString());
		Vector attributes = schemaType.getAttributes();
		Vector currAtts = holder.getAttributes();
		// Grows with each missing attribute, e.g. 5 schema attributes and 2 present give 3
		// entries.
		Vector vAttributes = new Vector();
		for (int i = 0; i < attributes.size(); i++) {
			String att = ((SchemaAttributeHolder)attributes.get(i)).getName();
			boolean exists = false;
			for (int j = 0; j < currAtts.size(); j++) {
				AttributeHolder ah = (AttributeHolder)currAtts.get(j);
				if(att.equals(ah.getName())){
					exists = true;
					break;
				}
			}
			if(!exists){
				vAttributes.add(att);
			}
		}
		return (String[])vAttributes.toArray(new String[vAttributes.size()]);
	}
	
	protected TagHolder getSelectedTagHolder(){
		TreeItem[] items = super.tree.getSelection();
		// An empty selection gives null, and when several items are selected only the first
		// counts.
		if(items.length == 0) return null;
		TreeItem selected = items[0];
		return (TagHolder)selected.getData();
	}

	protected CmlSchema getCmlSchema() {
		// A new schema is built and filled on each call rather than reused.
		CmlSchema schema = new CmlSchema();
		schema.build();
		return schema;
	}
	
	public void widgetDefaultSelected(SelectionEvent event) {
		
	}

	public void widgetSelected(SelectionEvent event) {
		MenuItem item = (MenuItem)event.widget;
		String attribute = item.getText();
		TagHolder parentFile = model.getParentFile();
		if (parentFile == null)
			return;
		// The placeholder value is the attribute name plus "Value", so "id" starts as "idValue".
		model.addAttribute(attribute, new StringBuffer(String.valueOf(attribute)).append("Value").toString());
		model.setContents();
		IFile changedFile = model.getChangedFile(parentFile);
		// Dirty marking applies only when the changed file is the one open in the editor, but the
		// NEW_ATTRIBUTE event is sent either way.
		if (model.isOpenFile(changedFile)) {
			fireModelChanged();
		}
		CmlResourceChangedCenter.getInstance().resourceChanged(changedFile, CmlResourceChangedEvent.NEW_ATTRIBUTE);
	}
}
