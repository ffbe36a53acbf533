package com.ibm.esc.util.ant.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * An InputStream that expands SSI-style directives, entity declarations and entity references as
 * bytes are read. Each expansion is pushed on the stack and read before the stream beneath it.
 */
public class TemplateInputStream extends InputStream {
    
    /**
     * The input stack.
     */

    private ArrayList stack;
    
    /**
     * The comment buffer.
     */

    private ByteArrayOutputStream buffer;

    /**
     * The Variables active in this module.
     */
    
    private HashMap variables = new HashMap();
    
    /**
     * The Entities active in this module.
     */

    private HashMap entities = new HashMap();

	int depth = 0;
	/**
	 * commentLine is set when the buffer starts with '<', so it ends at '>'. entityRef is set when
	 * it starts with '%' or '&', so it ends at ';'.
	 */
	boolean commentLine = false;
	boolean entityRef = false;

  /**
   * Default Constructor.
   */
    
    public TemplateInputStream() {
      // This constructor leaves the stack empty, so push must be called before read.
      super();

      stack = new ArrayList();
      buffer = new ByteArrayOutputStream();
      
      initializeVariables();
    }
    
  /**
   * Constructor.
   * 
   * @param inputStream The initial InputStream.
   */
    
    public TemplateInputStream(InputStream inputStream) {
      super();

      stack = new ArrayList();
      buffer = new ByteArrayOutputStream();
        
        push(inputStream);
        
        initializeVariables();
    }

/**
 * Main routine to test function.
 * 
 * @param args The command line args.
 */

    public static void main(String args[]) {
      try {
			FileInputStream fis = new FileInputStream("test.ssi");
			TemplateInputStream is = new TemplateInputStream(fis);
        
			int i;        
			while ((i = is.read()) != -1) {
				System.out.print((char) i);
			}
		} catch (Exception exception) {
			System.out.println(exception);
		}

        System.exit(0);
    }
	
  /**
   * Add the specified entity to the map of active entities.
   *
   * @param name The name of the entity.
   * @param value The value of the entity.
   */

    public void addEntity(String name, String value) {
      getEntities().put(name, value);

      return;
    }
  
  /**
   * Add the specified variable to the map of active variables.
   *
   * @param name The name of the variable.
   * @param value The value of the variable.
   */

    public void addVariable(String name, String value) {
      getVariables().put(name, value);

      return;
    }
    
  /**
   * Evaluate the specified expression.
   *
   * @param expr The expression.
   * @return True or False.
   */

    public boolean expr(String expr) {
      // Only the literals "true" and "1" count as true. Any other text is looked up as a variable
      // name, and an unknown name counts as false.
      if ("true".equals(expr) || "1".equals(expr)) {
        return true;
      }
      
      if ("false".equals(expr) || "0".equals(expr)) {
        return false;
      }

      expr = getVariable(expr);
      if ("true".equals(expr) || "1".equals(expr)) {
        return true;
      }
      
      return false;
    }
    
  /**
   * Get the Blank InputStream to be returned.
   *
   * @return The Blank InputStream.
   */

    public InputStream getBlankStream() {
      return new ByteArrayInputStream("".getBytes());
    }
    
  /**
   * Get the InputStream for the echo var command when not handled elsewhere.
   *
   * @param var The variable name.
   * @return The InputStream.
   */

    public InputStream getEchoVar(String var) {
      // An unknown variable returns null, so the directive text is passed to the output unchanged.
      String value = getVariable(var);
      if (value != null) {
        return new ByteArrayInputStream(value.getBytes());
      }
      
      return null;
    }

  /**
   * Get the active Entities.
   *
   * @return The active Entities.
   */
    
    public HashMap getEntities() {
      return entities;
    }

  /**
   * Get the value for the specified Entity name.
   *
   * @param name The name of an Entity.
   * @return The Entity value.
   */

    public String getEntity(String name) {
      return (String) getEntities().get(name);
    }
    
  /**
   * Get the InputStream for the include file command.
   *
   * This implementation returns null.
   *
   * @param value The filename to be included.
   * @return The InputStream.
   */

    public InputStream getIncludeFile(String value) {
		return null;
    }


  /**
   * Get the InputStream for the include virtual command.
   *
   * This implementation returns null.
   *
   * @param value The URL to be included.
   * @return The InputStream.
   */

	public InputStream getIncludeVirtual(String value) {
	    return null;
	}
  /**
   * Get the current InputStream.
   *
   * @return The current InputStream.
   */
    
    public InputStream getInputStream() {
      // The top of the stack is the last element. Calling this on an empty stack throws.
      return (InputStream) getStack().get(getStack().size() - 1);
    }
    
  /**
   * Get the input Stack.
   *
   * @return The input Stack.
   */

    public ArrayList getStack() {
      return stack;
    }

	public InputStream getStream(String cmd) {
		if (cmd.startsWith("<--#") & cmd.endsWith("-->")) {
			int k = cmd.indexOf(' ');
			if (k != -1) {
				int p = cmd.indexOf("=", k);
				if (p != -1) {
					int q = cmd.indexOf('"', p + 1);
					if (q != -1) {
						cmd.indexOf('"', q + 1);
					}
				}
			}
		}
		
		return null;
	}

  /**
   * Get the value for the specified Variable name.
   *
   * @param name The name of a Variable.
   * @return The Variable value.
   */

    public String getVariable(String name) {
      return (String) getVariables().get(name);
    }
  
  /**
   * Get the active Variables.
   *
   * @return The active Variables.
   */

    public HashMap getVariables() {
      return variables;
    }
    
  /**
   * Initialize the active Variables.
   */   
   
    public void initializeVariables() {
      Date date = new java.util.Date();

      addVariable("DATE_LOCAL", date.toString());

      SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("GMT"));
  
      String gmt = format.format(date);
      addVariable("DATE_GMT", gmt);
      
      String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
      addEntity("Year", year);
    }

  /**
   * Pop the current input stream and return the new input stream
   *
   * @return The input stream.
   */

    public InputStream pop() {
        // Removing the last stream would make getInputStream throw. read never pops when only one
        // stream is left.
        getStack().remove(getStack().size() -1);
        
        return getInputStream();
    }

  /**
   * Process the specified XML Comment.
   *
   * @param comment The XML Comment.
   * @return The InputStream for the processed comment.
   */
    
    public InputStream processComment(String comment) {
      // Directive form <!--#cmd name="arg" -->. For <!--#echo var="TITLE" -->, cmd is "echo", name
      // is "var" and arg is "TITLE". Without a space, as in <!--#endif-->, cmd ends at the first
      // '-' after the prefix.
      if (comment.startsWith("<!--#") & comment.endsWith("-->")) {
        int spaceIndex = comment.indexOf(' ');
        if (spaceIndex == -1) {
          spaceIndex = comment.indexOf('-', "<!--#".length());
        }

        if (spaceIndex != -1) { 
          String cmd = comment.substring("<!--#".length(), spaceIndex);

          int eqIndex = comment.indexOf("=", spaceIndex);
          if (eqIndex == -1) {
            return processSsiCommand(cmd, "", "");
          } else {
            String name = comment.substring(spaceIndex, eqIndex).trim();

            int startArg = comment.indexOf('"', eqIndex + 1);
            if (startArg != -1) {
              // The argument ends at the last quote in the comment, so any quotes inside it are
              // kept.
              int endArg = comment.lastIndexOf('"');
              if (endArg != -1) {
                String arg = comment.substring(startArg + 1, endArg);

                return processSsiCommand(cmd, name, arg);
              }
            }
          }
        }
      } else if (comment.startsWith("<!ENTITY % ") & comment.endsWith(">")) {
        comment = comment.substring("<!ENTITY % ".length(), comment.length() - 1);
        comment = comment.trim();

        int spaceIndex = comment.indexOf(' ');
        if (spaceIndex > 0) {
          String name = comment.substring(spaceIndex).trim();
          comment = comment.substring(0, spaceIndex).trim();

          if (name.startsWith("'")) {
            int lastq = name.lastIndexOf('\'');
            name = name.substring(1, lastq);
          } else if (name.startsWith("\"")) {
            int lastq = name.lastIndexOf('"');
            name = name.substring(1, lastq);
          } else {
            return null;
          }

          addEntity(comment, name);

          return getBlankStream();
        }
      }

      return null;
    }

    
    /**
     * 0 means outside a conditional, 1 means inside a taken branch, and 2 means inside a branch
     * being skipped. The nested reads below process else and endif directives, which change this
     * value and end their loops. An if met while skipping only counts up depth, down at its endif.
     */
    private int logic = 0;

  /**
   * Process the else command.
   *
   * @param var The command value.
   * @return The InputStream for the processed command.
   */
    	public InputStream processElse(String var) {
			// The directive that triggered this call is still in the buffer. It is cleared so the
			// nested reads start a new directive.
			buffer.reset();
			if (depth > 0) {
				return getBlankStream();
			}
			if (logic == 2) {
				return readBranch();
			}
			return skipBranch();
  		}

  /**
   * Read the branch being taken up to the else or endif that ends it (logic leaves 1).
   *
   * @return The InputStream of the branch's text.
   */
	private InputStream readBranch() {
		logic = 1;
		ByteArrayOutputStream buff = new ByteArrayOutputStream();

		boolean go = true;
		while (go && logic == 1) {
			try {
				int i = read();
				if (i == -1) {
					go = false;
				} else {
					buff.write(i);
				}
			} catch (Exception exception) {
				go = false;
			}
		}

		return new ByteArrayInputStream(buff.toByteArray());
	}

  /**
   * Skip the branch up to the else or endif that ends it (logic leaves 2).
   *
   * @return The InputStream of the first byte read after that directive, or a blank stream.
   */
	private InputStream skipBranch() {
		logic = 2;

		boolean go = true;
		while (go && logic == 2) {
			try {
				int i = read();
				if (i == -1) {
					go = false;
				} else if (logic != 2) {
					return new ByteArrayInputStream(new byte[] {(byte) i});
				}
			} catch (Exception exception) {
				go = false;
			}
		}

		return getBlankStream();
	}
 
	public InputStream processEndif(String var) {
		if (depth > 0) {
			depth--;
		} else if (logic > 0) {
			logic = 0;
		}
  		return getBlankStream();
	}

	public InputStream processEntityReference(String comment) {
      // The first and last characters are stripped, so "&Year;" and "%Year;" both look up "Year".
      comment = comment.substring(1, comment.length() - 1);
      
      String value = getEntity(comment);
      if (value != null) {
        return new ByteArrayInputStream(value.getBytes());
      }
      
      return null;		
	}

	public InputStream processIf(String var) {
		if (logic == 2) {
			depth++;
			return getBlankStream();
		}
		boolean b = expr(var);
		buffer.reset();
		
		if (b) {
			return readBranch();
		}
		return skipBranch();
	}

  /**
   * Process the specified SSI command.
   *
   * @param cmd The SSI command.
   * @param var The command tag.
   * @param value The command value.
   * @return The InputStream for the processed command.
   */

    public InputStream processSsiCommand(String cmd, String var, String value) {
      if ("include".equals(cmd)) {
        if ("virtual".equals(var)) {
          return getIncludeVirtual(value);
        } else if ("file".equals(var)) {
          return getIncludeFile(value);
        }
      } else if ("echo".equals(cmd)) {
        if ("var".equals(var)) {
          return getEchoVar(value);
        }
      } else if ("set".equals(cmd)) {
        if ("var".equals(var)) {
          return setEchoVar(value);
        }
      } else {
        // Any command not handled above goes to the logic commands. A known command with an
        // unknown tag returns null and is output as text.
        return processSsiLogicCommand(cmd, var, value);
      }

      return null;
    }
        
	public InputStream processSsiLogicCommand(String cmd, String var, String value) {
		if ("if".equals(cmd)) {
			if ("expr".equals(var)) {
				return processIf(value);
			}
		} else if ("else".equals(cmd)) {
			return processElse(value);
		} else if ("endif".equals(cmd)) {
			return processEndif(value);
		}
		
		return null;
	}
        
  /**
   * Push the specified InputStream onto the stack.
   *
   * @param is The InputStream.
   */

    public void push(InputStream is) {
        getStack().add(is);
    }

  /**
   * Close every stream on the stack, the initial InputStream included.
   */

    public void close() throws IOException {
        for (int i = getStack().size() - 1; i >= 0; i--) {
            ((InputStream) getStack().get(i)).close();
        }
    }
    
  /**
   * Read a byte from the InputStream.
   *
   * @return The byte just read.
   */

    public int read() throws IOException {
    	while (true) {
    	int i = -1;
    	
    	// At the end of a pushed stream, the stream is popped and reading continues. End of input
    	// is reported only when the initial stream is exhausted.
    	i = getInputStream().read();
    	if (i == -1) {
    		if (getStack().size() == 1) {
				if (buffer.size() > 0) {
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					return getInputStream().read();
				}
				return i;
		    } else {
    			pop();
    			return read();
    		}
    	} else if (buffer.size() == 0 & i == '<') {
			commentLine = true;
			entityRef = false;
			
			buffer.write(i);
			
    		return read();
    	} else if (buffer.size() == 0 & (i == '%' || i == '&')) {
			commentLine = false;
			entityRef = true;
			
			buffer.write(i);
			
    		return read();
    	} else if (buffer.size() == 0) {
    		return i;
    	} else {
			buffer.write(i);

			if (i == '>' & commentLine) {
				String comment = buffer.toString();
				InputStream newStream = processComment(comment);

				if (newStream != null) {
					push(newStream);
					buffer.reset();
					
					return read();
				} else {
					// An unrecognised directive is pushed back as raw bytes. Its first byte is
					// read directly so that the '<' or '&' does not start buffering again.
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					
					return getInputStream().read();
				}
			} else if (i == ';' & entityRef) {
				String comment = buffer.toString();
				InputStream newStream = processEntityReference(comment);

				if (newStream != null) {
					push(newStream);
					buffer.reset();
					
					return read();
				} else {
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					
					return getInputStream().read();
				}
			} else {
				continue;
			}
    	}
    	}
    }
    
  /**
   * Set the variable given by the set var command.
   *
   * @param value The command value.
   * @return The InputStream.
   */

    public InputStream setEchoVar(String value) {
      String key = "";
      
      // The search starts at index 1, so the key has at least one character. For <!--#set
      // var="NAME" value="X" -->, value arrives as NAME" value="X. That gives key NAME, and eq + 2
      // skips the '=' and the opening quote to give X.
      int quote = value.indexOf('"', 1);
      if (quote > -1) {
        key = value.substring(0, quote);
        
        int eq = value.indexOf('=');
        if (eq > -1) {
          value = value.substring(eq + 2);
        
          addVariable(key, value);

          return getBlankStream();
        }
      }
      
      return null;
    }

  /**
   * Set the active Entities.
   *
   * @param entities The active Entities.
   */

    public void setEntities(HashMap entities) {
      this.entities = entities;
    }

  /**
   * Set the active Variables.
   *
   * @param variables The active Variables.
   */

    public void setVariables(HashMap variables) {
      this.variables = variables;
    }
}
