package com.ibm.esc.device.servlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Reads bytes from a stack of streams and replaces "<!--#...-->" directives, "<!ENTITY % name
 * 'value'>" definitions and "&name;" or "%name;" references with their resolved text. The default
 * constructor leaves the stack empty, so a stream must be pushed before the first read.
 */
public class TemplateInputStream extends InputStream {
  private ArrayList stack;

  private ByteArrayOutputStream buffer;

  private Hashtable variables = new Hashtable();

  private Hashtable entities = new Hashtable();

  int depth = 0;

  boolean commentLine = false;

  boolean entityRef = false;

  /**
   * 0 outside any if, 1 while copying a taken branch, 2 while skipping a branch. An if met while
   * skipping only counts depth up, and its endif counts it down.
   */
  private int logic = 0;

  public TemplateInputStream() {
    stack = new ArrayList();
    buffer = new ByteArrayOutputStream();
    initializeVariables();
  }

  public TemplateInputStream(InputStream in) {
    stack = new ArrayList();
    buffer = new ByteArrayOutputStream();
    push(in);
    initializeVariables();
  }

  public void addEntity(String tag, String value) {
    getEntities().put(tag, value);
  }

  public void addVariable(String var, String value) {
    getVariables().put(var, value);
  }

  /**
   * The literals true/1 and false/0 are taken as they are. Any other text is looked up as a
   * variable, and a missing or other value counts as false.
   */
  public boolean expr(String expression) {
    if (("true".equals(expression)) || ("1".equals(expression))) {
      return true;
    }

    if (("false".equals(expression)) || ("0".equals(expression))) {
      return false;
    }

    String value = getVariable(expression);
    if (("true".equals(value)) || ("1".equals(value))) {
      return true;
    }
    return false;
  }

  public InputStream getBlankStream() {
    return new ByteArrayInputStream("".getBytes());
  }

  public InputStream getEchoVar(String value) {
    String var = getVariable(value);
    if (var != null) {
      return new ByteArrayInputStream(var.getBytes());
    }
    return null;
  }

  public Hashtable getEntities() {
    return entities;
  }

  public String getEntity(String key) {
    Object value = getEntities().get(key);
    if (value != null) {
      return String.valueOf(value);
    }
    return null;
  }

  public InputStream getIncludeFile(String file) {
    return null;
  }

  public InputStream getIncludeVirtual(String virtual) {
    return null;
  }

  public InputStream getInputStream() {
    return (InputStream) getStack().get(getStack().size() - 1);
  }

  public ArrayList getStack() {
    return stack;
  }

  public InputStream getStream(String value) {
    if (value.startsWith("<--#") & value.endsWith("-->")) {
      int cmd = value.indexOf(' ');
      if (cmd != -1) {
        int param = value.indexOf("=", cmd);
        if (param != -1) {
          int firstQuote = value.indexOf('\"', param + 1);
          if (firstQuote != -1) {
            int lastQuote = value.indexOf('\"', firstQuote + 1);
          }
        }
      }
    }

    return null;
  }

  public String getVariable(String key) {
    return (String) getVariables().get(key);
  }

  public Hashtable getVariables() {
    return variables;
  }

  /**
   * These values are captured once per instance. setVariables or setEntities replaces the tables
   * and drops them.
   */
  public void initializeVariables() {
    // Initialize the global variables
    addVariable("DATE_LOCAL", (new java.util.Date()).toString());
    addEntity("Year", Integer.toString(Calendar.getInstance().get(
        Calendar.YEAR)));
  }

  /**
   * Only valid while more than one stream is on the stack. read pops only in that case, so the
   * base stream is never removed.
   */
  public InputStream pop() {
    getStack().remove(getStack().size() - 1);
    return getInputStream();
  }

  public InputStream processComment(String value) {
    // check for Server Side Include
    if (value.startsWith("<!--#") & value.endsWith("-->")) {
      // we have an SSI
      int commandEnd = value.indexOf(' ');
      // Without a space, as in "<!--#endif-->", the command ends at the first '-' after "<!--".
      // Here that is index 10, which gives "endif".
      if (commandEnd == -1) {
        commandEnd = value.indexOf('-', 4);
      }

      if (commandEnd != -1) {
        // Index 5 skips "<!--#".
        String command = value.substring(5, commandEnd);
        int paramEnd = value.indexOf("=", commandEnd);
        // A directive without '=' has no parameter or target.
        if (paramEnd == -1) {
          return processSsiCommand(command, "", "");
        }

        String param = value.substring(commandEnd, paramEnd).trim();
        int firstQuote = value.indexOf('\"', paramEnd + 1);
        if (firstQuote != -1) {
          // The target runs to the last quote in the whole directive, so later quoted values stay
          // inside it. setEchoVar relies on this.
          int lastQuote = value.lastIndexOf('\"');
          if (lastQuote > firstQuote) {
            final String target = value.substring(firstQuote + 1, lastQuote);
            return processSsiCommand(command, param, target);
          }
        }
      }

    } else {
      // check for entity definition
      String startStr = "<!ENTITY % ";
      if (value.startsWith(startStr) & value.endsWith(">")) {
        // For "<!ENTITY % a 'b'>" this leaves "a 'b'", so first is "a" and last is "'b'" before
        // its quotes are stripped.
        String work = value.substring(startStr.length(), value.length() - 1)
            .trim();
        int word = work.indexOf(' ');
        if (word > 0) {
          String last = work.substring(word).trim();
          String first = work.substring(0, word).trim();
          if (last.startsWith("'")) {
            int end = last.lastIndexOf('\'');
            last = last.substring(1, end);
            addEntity(first, last);
          } else if (last.startsWith("\"")) {
            int end = last.lastIndexOf('\"');
            last = last.substring(1, end);
            addEntity(first, last);
          } else {
            // Can't parse the line or must be another type of COMMENT
            return null;
          }
          // The definition is consumed and produces no output.
          return getBlankStream();
        }
      }
    }

    return null;
  }

  public InputStream processElse(String expression) {
    // Clears the pending directive so the nested reads below scan fresh instead of appending to
    // it.
    buffer.reset();
    if (depth > 0) {
      return getBlankStream();
    }
    // Reached while skipping a false if branch, the else branch is collected until endif resets
    // logic. Reached from inside a true branch, everything up to endif is dropped.
    if (logic == 2) {
      return collectBranch();
    }
    return skipBranch();
  }

  /**
   * Collects the output of a taken branch until endif resets logic.
   */
  private InputStream collectBranch() {
    logic = 1;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Collect the rest of the segment until we find an END
    while (logic == 1) {
      // Reading through read() lets nested directives, including endif, run and change logic.
      // End of input or an exception also ends the loop.
      try {
        int next = read();
        if (next != -1) {
          out.write(next);
          continue;
        }
      } catch (Exception e) {
      }
      break;
    }
    return new ByteArrayInputStream(out.toByteArray());
  }

  /**
   * Skips a branch that is not taken until endif or else changes logic.
   */
  private InputStream skipBranch() {
    logic = 2;
    // Skip the rest of the segment until we find an END
    while (logic == 2) {
      try {
        int next = read();
        if (next != -1) {
          if (logic != 2) {
            // The character read after the skipped branch ends belongs to the output.
            push(new ByteArrayInputStream(new byte[] {(byte) next}));
          }
          continue;
        }
      } catch (Exception e) {
      }
      break;
    }
    return getBlankStream();
  }

  public InputStream processEndif(String expression) {
    if (depth > 0) {
      depth--;
    } else if (logic > 0) {
      logic = 0;
    }
    return getBlankStream();
  }

  public InputStream processEntityReference(String value) {
    // "&Year;" becomes "Year". A leading '%' is stripped the same way.
    value = value.substring(1, value.length() - 1);
    String entity = getEntity(value);
    // null makes read emit the reference text unchanged.
    if (entity != null) {
      return new ByteArrayInputStream(entity.getBytes());
    }
    return null;
  }

  public InputStream processIf(String expression) {
    if (logic == 2) {
      depth++;
      return getBlankStream();
    }
    boolean result = expr(expression);
    // Clears the pending directive, as in processElse.
    buffer.reset();
    // A true condition starts processing the internal stream, a false one disables it.
    if (result) {
      return collectBranch();
    }
    return skipBranch();
  }

  /**
   * An unknown parameter for a known command falls through to null, which leaves the directive
   * text in the output.
   */
  public InputStream processSsiCommand(final String command, final String param,
      final String target) {
    if ("include".equals(command)) {
      if ("virtual".equals(param)) {
        return getIncludeVirtual(target);
      } else if ("file".equals(param)) {
        return getIncludeFile(target);
      }
    } else if ("echo".equals(command)) {
      if ("var".equals(param)) {
        return this.getEchoVar(target);
      }
    } else if ("set".equals(command)) {
      if ("var".equals(param)) {
        // do parse
        return setEchoVar(target);
      }
    } else {
      return processSsiLogicCommand(command, param, target);
    }
    return null;
  }

  public InputStream processSsiLogicCommand(final String command,
      final String param, final String target) {
    if ("if".equals(command)) {
      if ("expr".equals(param)) {
        return processIf(target);
      }

    } else if ("else".equals(command)) {
      return processElse(target);
    } else if ("endif".equals(command)) {
      return processEndif(target);
    }
    return null;
  }

  public void push(InputStream in) {
    getStack().add(in);
  }

  /**
   * Returns -1 only when the last remaining stream is exhausted. Exhausted pushed streams are
   * popped without a signal.
   */
  public int read() throws IOException {
    // Reads on until a character is ready, one pass per character read.
    for (;;) {
      int temp = getInputStream().read();
      if (temp == -1) {
        // we are at the end of the input stream
        if (getStack().size() == 1) {
          if (buffer.size() > 0) {
            // Unfinished directive or reference text is returned raw.
            push(new ByteArrayInputStream(buffer.toByteArray()));
            buffer.reset();
            return getInputStream().read();
          }
          return temp;
        } else {
          pop();
          continue;
        }
      }

      // An empty buffer means no directive or reference is in progress.
      if (buffer.size() == 0) {
        // we are looking for a comment or entity
        if (temp == '<') {
          // a comment
          commentLine = true;
          entityRef = false;
          buffer.write(temp);
          continue;
        } else if (temp == '&' | temp == '%') {
          // an entity reference
          commentLine = false;
          entityRef = true;
          buffer.write(temp);
          continue;
        } else {
          return temp;
        }
      } else {
        // we are building a comment or entity
        buffer.write(temp);
        if (temp == '>' && commentLine) {
          // we are finishing a comment
          InputStream additionalData = processComment(buffer.toString());
          if (additionalData != null) {
            // the comment was resolved
            push(additionalData);
            buffer.reset();
            continue;
          } else {
            // the comment was not resolved
            push(new ByteArrayInputStream(buffer.toByteArray()));
            buffer.reset();
            // Reading the pushed-back text directly returns its '<' raw. Going through read() would
            // start the same comment again and never finish.
            return getInputStream().read();
          }

        } else if (entityRef) {
          if (temp == ';') {
            // we are completing an entity reference
            entityRef = false;
            InputStream data = processEntityReference(buffer.toString());
            if (data != null) {
              // we found the entity
              push(data);
              buffer.reset();
              continue;
            } else {
              // we did not find the entity
              push(new ByteArrayInputStream(buffer.toByteArray()));
              buffer.reset();
              // As above, the leading '&' or '%' is returned raw so it is not taken as a new
              // reference.
              return getInputStream().read();
            }
          } else if (temp != '-' && !Character.isLetter((char) temp)
              && !Character.isDigit((char) temp)) {
            // if kind of a token stream this is not part of the
            // token. Means that we did not find the token, so
            // return the token to the parser.
            entityRef = false;
            // The character that ended the name is pushed back together with the rest.
            push(new ByteArrayInputStream(buffer.toByteArray()));
            buffer.reset();
            return getInputStream().read();
          }

          // we are still in pursuit of the end of an entity
          // return the next character.
          continue;

        }
        continue;

      }
    }
  }

  /**
   * For set var="n" value="x" the target arrives as n" value="x. The name runs up to the first
   * quote after index 0, and the value starts two past '='. This gives "n" and "x".
   */
  public InputStream setEchoVar(String value) {
    int quote = value.indexOf('\"', 1);
    if (quote > -1) {
      String eq = "";
      String var = value.substring(0, quote);
      int equals = value.indexOf('=');
      if (equals > -1) {
        addVariable(var, value.substring(equals + 2));
        return getBlankStream();
      }
    }
    return null;
  }

  /**
   * Replaces the whole table, dropping the Year entity added by the constructor.
   */
  public void setEntities(Hashtable entities) {
    this.entities = entities;
  }

  public void setVariables(Hashtable variables) {
    this.variables = variables;
  }
}
