/*
 * Provides the shared machinery for generating Java source from text templates. Callers fill two
 * maps, entities and variables, then call templateClass or template; each template is read through
 * two chained TemplateInputStream layers that are handed both maps, and the text is appended to an
 * in-memory print writer. The accumulated text can be formatted with the Eclipse JDT code
 * formatter and saved into a workspace compilation unit, which is rewritten only when its content,
 * ignoring import lines, differs. Helper methods derive names, method names, topic values and
 * descriptions from TopicModel paths.
 */
package com.ibm.esc.util.ant.info;

import com.ibm.esc.util.ant.UtilTask;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Hashtable;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.TextEdit;

/**
 * Code Template Generator.
 */

public class Generator {
  /**
   * Handed to both template stream layers together with entities; filled through addVariable.
   */
  private HashMap variables = new HashMap();

  /**
   * Maps keys to string values; each string entity is stored under three key casings.
   */
  private HashMap entities = new HashMap();

  // Configuration
  public String name = "";

  /**
   * How many trailing topic parts getMethodName uses.
   */
  protected int methodSize = 2;

  /**
   * Created lazily by getPrintWriter; it stays null until something is printed.
   */
  PrintWriter printWriter = null;

  /**
   * Replaced by a larger writer on the first print, so read it through getStringWriter only after
   * printing.
   */
  StringWriter stringWriter = new StringWriter(4096);

  public Generator() {
    super();
  }

  public Generator(String name) {
    super();
    setName(name);
  }

  /**
   * Upper-cases the first character only when it is lower case, e.g. "value" gives "Value"; an
   * empty string is returned as is.
   */
  public static String capString(String name) {
    if ((name.length() > 0) && Character.isLowerCase(name.charAt(0))) {
      return new StringBuffer(String.valueOf(name.substring(0, 1).toUpperCase()))
          .append(name.substring(1)).toString();
    }
    return name;
  }

  protected static Object findInProject(IJavaProject project, String fileName)
      throws Exception {
    // Any element that is not a compilation unit, including null when nothing matches, is returned
    // as found.
    IJavaElement element = project.findElement(new Path(fileName));
    if (element instanceof ICompilationUnit) {
      return element.getCorrespondingResource();
    }
    return element;
  }

  protected static IPackageFragment findPackage(String name) throws Exception {
    // Package names become paths, e.g. "com.ibm.esc" gives "com/ibm/esc" where the separator is
    // '/'.
    String pathString = name.replace('.', File.separatorChar);
    return (IPackageFragment) locateElement(pathString);
  }

  private static Object locateElement(String fileName) throws Exception {
    IProject[] projects = UtilPlugin.getWorkspace().getRoot().getProjects();
    // Projects are tried in workspace order, and the first match wins.
    for (int i = 0; i < projects.length; i++) {
      Object element = locateElement(projects[i], fileName);
      if (element != null) {
        return element;
      }
    }
    return null;
  }

  private static Object locateElement(IProject p, String fileName)
      throws Exception {
    IJavaProject project = JavaCore.create(p);
    // Search in current project
    Object element = findInProject(project, fileName);
    if (element != null) {
      return element;
    }
    return null;
  }

  public void addEntity(String key, String value) {
    getEntities().put(key, value);
    // For a key that is already all lower case the second put overwrites the first, e.g.
    // addEntity("name", "Foo") leaves name mapped to "foo".
    getEntities().put(key.toLowerCase(), value.toLowerCase());
    getEntities().put(key.toUpperCase(), value.toUpperCase());
  }

  public void addEntity(String key, int value) {
    // Integer entities get only the exact key, not the lower and upper case variants.
    getEntities().put(key, String.valueOf(value));
  }

  public void addVariable(String key, String value) {
    getVariables().put(key, value);
  }

  protected boolean contentsChanged(ICompilationUnit cu, String newContents,
      boolean excludeImports) throws Exception {
    String currContents = cu.getSource();
    String tnewContents = newContents;

    // Without excludeImports the raw sources are compared character by character, so layout
    // differences count as changes.
    if (excludeImports) {
      currContents = formatSource(stripImports(currContents));
      tnewContents = formatSource(stripImports(newContents));
    }

    return !isEqualString(currContents, tnewContents);
  }

  public StringWriter createStringWriter() {
    return new StringWriter(40960);
  }

  public void format(String pattern, Object[] values) {
    print(Nls.format(pattern, values));
  }

  public void format(String pattern, Object value) {
    print(Nls.format(pattern, value));
  }

  public String formatJava(String oldString) {
    return formatSource(oldString);
  }

  protected String formatSource(String oldString) {
    Hashtable table = JavaCore.getOptions();
    CodeFormatter codeFormatter = ToolFactory.createCodeFormatter(table);
    // Formats the whole text as a compilation unit using the workspace's JDT options; a null edit
    // means the formatter could not handle the source, so the input comes back unchanged, as it
    // also does when applying the edit fails.
    TextEdit textEdit = codeFormatter.format(
        CodeFormatter.K_COMPILATION_UNIT, oldString, 0, oldString.length(), 0,
        null);
    if (textEdit != null) {
      Document doc = new Document(oldString);
      try {
        textEdit.apply(doc);
        return doc.get();
      } catch (Exception exception) {
        return oldString;
      }
    }
    return oldString;
  }

  /**
   * Generate English description for topic.
   * @param topicModels collection of topic models.
   * @return English description of topic.
   */
  public String getDescription(TopicModel[] topicModels) {
    StringBuffer descriptionBuffer = new StringBuffer(1024);
    descriptionBuffer.append("\t/**\r\n");
    String name = getName(topicModels);
    descriptionBuffer.append(Nls.format("\t * Define the {0} topic.\r\n",
        name));
    // Adds one Javadoc line per path part, taken from that part's description, below a header line
    // that uses the underscore-joined topic name.
    for (int i = 0; i < topicModels.length; i++) {
      TopicModel topicModel = topicModels[i];
      descriptionBuffer.append("\t * ");
      descriptionBuffer.append(topicModel.getDescription());
      descriptionBuffer.append("\r\n");
    }
    descriptionBuffer.append("\t */\r\n");
    return descriptionBuffer.toString();
  }

  /**
   * @return Returns the entities.
   */
  public HashMap getEntities() {
    return entities;
  }

  /**
   * Template directory.
   */
  public String getInputDirectory() {
    return "templates/";
  }
  public String getMethodName(TopicModel[] topicModels) {
    StringBuffer buffer = new StringBuffer(1024);
    // With the default methodSize of 2 and parts sensor, temp, value, start is 1 and the result is
    // "TempValue"; paths shorter than methodSize use every part.
    int start = topicModels.length - getMethodSize();
    if (start < 0) {
      start = 0;
    }
    for (int i = start; i < topicModels.length; i++) {
      TopicModel topicModel = topicModels[i];
      String name = topicModel.getName();
      name = capString(name);
      buffer.append(name);
    }
    return buffer.toString();
  }

  /**
   * @return Returns the methodSize.
   */
  public int getMethodSize() {
    return methodSize;
  }

  /**
   * Joins the part names with underscores, e.g. sensor, temp, value gives "sensor_temp_value".
   */
  public String getName(TopicModel[] topicModels) {
    StringBuffer buffer = new StringBuffer(1024);
    for (int i = 0; i < topicModels.length; i++) {
      TopicModel topicModel = topicModels[i];
      String name = topicModel.getName();
      if (i > 0) {
        buffer.append('_');
      }
      buffer.append(name);
    }
    return buffer.toString();
  }

  /**
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  public String getPackageFromClassName(String name) {
    return UtilTask.getPackageFromClassName(name, "com.ibm.esc"); //$NON-NLS-1$
  }

  public PrintWriter getPrintWriter() {
    if (this.printWriter == null) {
      this.stringWriter = createStringWriter();
      this.printWriter = new PrintWriter(this.stringWriter);
    }
    return this.printWriter;
  }

  public IProgressMonitor getProgressMonitor() {
    return new NullProgressMonitor();
  }

  public StringWriter getStringWriter() {
    return stringWriter;
  }

  public String getValue(TopicModel[] topicModels) {
    StringBuffer buffer = new StringBuffer(1024);
    for (int i = 0; i < topicModels.length; i++) {
      TopicModel topicModel = topicModels[i];
      if (i > 0) {
        buffer.append('/');
      }
      // Variable parts appear as '#', so parts a, a variable and c give "a/#/c".
      if (topicModel.isVariable()) {
        buffer.append('#');
      } else {
        String name = topicModel.getName();
        buffer.append(name);
      }
    }
    return buffer.toString();
  }

  /**
   * Count the variable (#) parts of a topic.
   */
  public int getVariableCount(TopicModel[] topicModels) {
    int count = 0;
    for (int i = 0; i < topicModels.length; i++) {
      TopicModel topicModel = topicModels[i];
      if (topicModel.isVariable()) {
        count++;
      }
    }
    return count;
  }

  /**
   * @return Returns the variables.
   */
  public HashMap getVariables() {
    return variables;
  }

  public boolean isCode() {
    return true;
  }

  protected boolean isEqualString(String s1, String s2) {
    // A null on either side, even on both, counts as unequal.
    if ((s1 == null) || (s2 == null) || (s1.length() != s2.length())) {
      return false;
    } else {
      for (int i = 0; i < s1.length(); i++) {
        char c1 = s1.charAt(i);
        char c2 = s2.charAt(i);
        if (c1 != c2) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Adds a space before each upper-case letter that follows a non-upper-case one, drops
   * underscores and lower-cases everything, upper-casing only index 0 when caps is true. Runs of
   * capitals are not split, since "last" is still true after the first. A leading underscore is
   * dropped, so caps then has no effect.
   */
  public String parameterName(String data, boolean caps) {
    StringBuffer buffer = new StringBuffer();
    boolean last = true;
    for (int i = 0; i < data.length(); i++) {
      char character = data.charAt(i);
      boolean upper = Character.isUpperCase(character);
      if (!last && upper) {
        buffer.append(' ');
      }
      if (character != '_') {
        if ((i <= 0) && caps) {
          buffer.append(Character.toUpperCase(character));
        } else {
          buffer.append(Character.toLowerCase(character));
        }
      }
      last = upper;
    }
    return buffer.toString();
  }

  public void print(String data) {
    getPrintWriter().print(data);
  }

  public void print(char data) {
    getPrintWriter().print(data);
  }

  public void println(String data) {
    getPrintWriter().println(data);
  }

  public void println() {
    getPrintWriter().println();
  }

  /**
   * An existing unit is saved only when contentsChanged, comparing without imports, reports a
   * difference, and the unit is returned, or null when nothing changed; a missing unit is created
   * as name plus ".java", with force set.
   */
  protected Object save(String name, IPackageFragment pack,
      ICompilationUnit cu, String contents) throws Exception {
    if (cu.exists()) {
      if (contentsChanged(cu, contents, true)) {
        cu.getBuffer().setContents(contents);
        cu.getBuffer().save(null, true);
        return cu;
      }
      return null;
    }
    return pack.createCompilationUnit(new StringBuffer(String.valueOf(name))
        .append(".java").toString(), contents, true, null);
  }

  public void saveJava(String contents) throws Exception {
    String className = name;
    String packageName = "";
    // Splits at the last dot, e.g. "com.ibm.esc.Foo" gives class Foo in package com.ibm.esc; a
    // name without a dot uses the empty package name.
    int index = name.lastIndexOf('.');
    if (index >= 0) {
      className = name.substring(index + 1);
      packageName = name.substring(0, index);
    }
    IPackageFragment packageFragment = findPackage(packageName);
    // Nothing is written when no workspace package matches or isCode returns false.
    if ((packageFragment != null) && isCode()) {
      ICompilationUnit cu = packageFragment.getCompilationUnit(
          new StringBuffer(String.valueOf(className)).append(".java")
              .toString());
      save(className, packageFragment, cu, contents);
    }
  }

  /**
   * @param map
   *          The entities to set.
   */
  public void setEntities(HashMap map) {
    this.entities = map;
  }

  /**
   * @param methodSize
   *          The methodSize to set.
   */
  public void setMethodSize(int methodSize) {
    this.methodSize = methodSize;
  }

  /**
   * @param name
   *          The name to set.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param map
   *          The variables to set.
   */
  public void setVariables(HashMap map) {
    this.variables = map;
  }

  protected String stripImports(String original) throws IOException {
    StringBuffer buff = new StringBuffer();
    LineNumberReader reader = new LineNumberReader(new StringReader(original));
    for (String line = reader.readLine(); line != null; line = reader
        .readLine()) {
      // Kept lines are joined without separators, so the result is a single line, which
      // contentsChanged then reformats before comparing.
      if (!line.startsWith("import")) {
        buff.append(line);
      }
    }
    return buff.toString();
  }

  public void template(String name) {
    InputStream in = null;
    TemplateInputStream ssiStream = null;
    TemplateInputStream ssiStream2 = null;
    try {
      // Open Stream
      String directory = System.getProperty("user.dir");
      in = new FileInputStream(new File(directory, name));
      if (in != null) {
        in = new BufferedInputStream(in);
      } else {
        getPrintWriter().println(
            new StringBuffer("Can not open template: ").append(name)
                .toString());
        return;
      }
      // Read Content Template
      ssiStream = new TemplateInputStream(in);
      ssiStream.setVariables(getVariables());
      ssiStream.setEntities(getEntities());
      // Read Interior Template
      ssiStream2 = new TemplateInputStream(ssiStream);
      ssiStream2.setVariables(getVariables());
      ssiStream2.setEntities(getEntities());
      // Copy expanded template to output
      int data;
      while ((data = ssiStream2.read()) != -1) {
        print((char) data);
      }
      println("");
      ssiStream2.close();
      ssiStream.close();
      in.close();
    }
    // Trap Exceptions
    catch (Exception exception) {
      // Errors are written into the generated output after ">>", so they end up in the source text
      // instead of being thrown.
      getPrintWriter().print(">>");
      getPrintWriter().println(exception);
      exception.printStackTrace(getPrintWriter());
    }
    // Close off
    finally {
      try {
        if (ssiStream2 != null) {
          ssiStream2.close();
        }
        if (in != null) {
          in.close();
        }
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }

  public void templateClass(String name) {
    InputStream in = null;
    TemplateInputStream ssiStream = null;
    TemplateInputStream ssiStream2 = null;
    try {
      // Open Stream
      in = getClass().getResourceAsStream(
          new StringBuffer(String.valueOf(getInputDirectory())).append(name)
              .append(".txt").toString());
      if (in != null) {
        in = new BufferedInputStream(in);
      } else {
        // A missing template leaves only this message in the output, and the method returns
        // without throwing.
        getPrintWriter().println(
            new StringBuffer("Can not open class template: ")
                .append(name).toString());
        return;
      }
      // Read Content Template
      ssiStream = new TemplateInputStream(in);
      ssiStream.setVariables(getVariables());
      ssiStream.setEntities(getEntities());
      // Read Interior Template
      ssiStream2 = new TemplateInputStream(ssiStream);
      ssiStream2.setVariables(getVariables());
      ssiStream2.setEntities(getEntities());
      // Copy expanded template to output
      int data;
      while ((data = ssiStream2.read()) != -1) {
        print((char) data);
      }
      println("");
      ssiStream2.close();
      ssiStream.close();
      in.close();
    }
    // Trap Exceptions
    catch (Exception exception) {
      getPrintWriter().print(">>");
      getPrintWriter().println(exception);
      // Unlike template, the stack trace goes to standard error; only the exception text lands in
      // the output.
      exception.printStackTrace();
    }
    // Close off
    finally {
      try {
        if (ssiStream2 != null) {
          ssiStream2.close();
        }
        if (ssiStream != null) {
          ssiStream.close();
        }
        if (in != null) {
          in.close();
        }
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }
  }
}
