package com.ibm.esc.oaf.plugin.activator.internal;

import com.ibm.esc.oaf.plugin.activator.util.OafUtility;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * An object used to modify an <code>IType</code> object.
 */
public class EclipseTypeModifier {

  /**
   * The <code>IType</code> object to modify.
   */
  private IType type;

  /**
   * Constructor.
   * 
   * @param type The <code>IType</code> object to modify.
   */
  public EclipseTypeModifier(IType type) {
    this.type = type;
  }

  /**
   * Add a field to the type referenced by this class.
   * 
   * @param name The name of the field.
   * @param type The type of the field.
   * @param value The value of the field.  If this parameter is <code>null</code>, then the given field
   *    will not have a value.
   * @param javaDoc The field's javadoc.  If the value of this parameter is <code>null</code> or if it 
   *    is an empty string, then no javadoc will be created.
   * @param identifiers The field's identifiers.
   * 
   * @throws JavaModelException thrown if there are any problems creating a field based on the given prarameters.
   */
  public void addField(String name, String type, String value, String javaDoc, String identifiers) throws JavaModelException {
    // A null or nonexistent type makes this a silent no-op, so callers get neither an exception
    // nor a field.
    if (this.type == null || this.type.exists() == false) {
      return;
    }
    String contents = createFieldContents(name, value, type, javaDoc, identifiers);
    createField(contents);
  }

  /**
   * Perform the actual work of adding a field to the type currently being referenced.
   * 
   * @param contents The contents of the field.
   * 
   * @throws JavaModelException thrown if there are any problems creating the field.
   */
  private void createField(String contents) throws JavaModelException {
    // Using the first existing field as the sibling puts the new field at the top of the field
    // list. With no fields, null lets JDT pick the position.
    IField before = null;
    IField currFields[] = type.getFields();
    if (currFields.length > 0) {
      before = currFields[0];
    }
    // The force flag is true, so an existing field with the same name does not stop creation.
    type.createField(contents, before, true, null);
  }

  /**
   * Create the field contents string for the field to add which will be added to a type.
   * 
   * @param name The name of the field.
   * @param value The value of the field.  If this parameter is <code>null</code>, then the field will not have a value.
   * @param type The type of field. 
   * @param javaDoc The field's javadoc.  If the value of this parameter is <code>null</code> or an empty string,
   *    then the field will not have javadoc.
   * @param identifiers The field's identifiers.
   * 
   * @return The field contents.
   */
  private String createFieldContents(String name, String value, String type, String javaDoc, String identifiers) {
    StringBuffer buff = new StringBuffer();

    // Each javadoc line becomes a tab, " * " and the text, framed by tab-indented open and close
    // markers.
    if (javaDoc != null && javaDoc.length() > 0) {
      String[] lines = OafUtility.convertToStringArray(javaDoc);
      buff.append("\t/**\n");
      for (int i = 0; i < lines.length; i++) {
        buff.append("\t * " + lines[i] + '\n');
      }
      buff.append("\t */\n");
    }

    // Example: identifiers "public static final", type "int", name "MAX", value "5" give "\tpublic
    // static final int MAX = 5;" and a blank line. Without a value the output is "int MAX ;".
    buff.append('\t' + identifiers + ' ');
    buff.append(type + ' ');
    buff.append(name + ' ');
    if (value != null) {
      buff.append("= " + value);
    }
    buff.append(';' + "\n\n");
    return buff.toString();
  }
}
