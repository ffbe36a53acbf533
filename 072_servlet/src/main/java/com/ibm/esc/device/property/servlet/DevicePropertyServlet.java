/*
 * Serves an HTTP page listing the JVM system properties and the non-empty .properties files in the
 * working directory, and writes posted form fields back to one of them. A POST builds a context,
 * unescapes each parameter through convert, and applies the set through changeProperty. It then
 * renders the listing through processRequest, processProperties and processMap, each adding
 * entities and template sections to the context. The colorValue field holds a shade that callers
 * step with updateColorValue or reset; nothing else in this class reads it.
 */
package com.ibm.esc.device.property.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DevicePropertyServlet
extends DeviceServlet 
implements DeviceServletService,
Servlet
{

  /**
   * Shade as 0xRRGGBB; it starts at white and resetColorValue returns it there.
   */
  private int colorValue = 0xffffff;

  public void changeProperty(DeviceServletContext context, Properties newProperties) {
    String pathName = context.getPath();
    // The literal path "System" targets the live JVM properties: posted keys are added or
    // overwritten, and keys not posted stay.
    if (pathName.equals("System")){
      // change system properties.
      System.getProperties().putAll(newProperties);
    } else {
      // Any other path is written only if it names a .properties file directly inside the working
      // directory; otherwise the update is dropped without notice.
      if (!isWorkingDirectoryPropertyFile(pathName)) return;
      FileOutputStream  fileOutputStream = null;
      try {
        fileOutputStream = new FileOutputStream(pathName);
        // store replaces the whole file with just the posted keys, so a key missing from the form
        // is lost from the file.
        newProperties.store(new BufferedOutputStream(fileOutputStream),"Device Property Servlet Update");
        fileOutputStream.close();
      } catch (Exception exception) {
        // Write failures are swallowed, and the caller still renders the page.
        if (fileOutputStream != null){
          try {
          fileOutputStream.close();
          } catch (IOException fileClose){
          }
        }
      }    
    }
  }
  
  public Object convert(Object value) {
    // A null becomes the text "null" through String.valueOf before escapes are decoded; a
    // malformed escape throws IllegalArgumentException up through doPost.
    return getTextDataFix(String.valueOf(value));
  }

  private boolean isWorkingDirectoryPropertyFile(String pathName) {
    if (pathName == null || !pathName.endsWith(".properties")) return false;
    try {
      // Both paths are made canonical before the parent is compared, so "app.properties" passes
      // but "conf/app.properties" fails because its parent is a subdirectory.
      File base = new File(System.getProperty("user.dir")).getCanonicalFile();
      File target = new File(pathName).getCanonicalFile();
      return base.equals(target.getParentFile());
    } catch (IOException exception) {
      return false;
    }
  }
  
  public DeviceServletContext createContext(HttpServletRequest request, HttpServletResponse response){
    return new DevicePropertyServletContext(request, response, getServletAlias());
  }

  protected void doPost (HttpServletRequest  request, HttpServletResponse response) 
  throws ServletException, IOException {
    DeviceServletContext context = createContext(request, response);
    // Setup and begin come before any template output, and end closes the page after both the
    // update and the listing.
    setup(context);
    context.begin();
    Enumeration parameterNames = request.getParameterNames();
    Properties  newProperties = new Properties();
    while(parameterNames.hasMoreElements()){
      String name = String.valueOf(parameterNames.nextElement());
      // For a repeated parameter name, getParameter gives only the first value.
      newProperties.put(name,convert(request.getParameter(name)));
    }
    if (newProperties != null){
      changeProperty(context,newProperties);
      context.template("updatebegin");
      processRequest(context);
    }
    context.end();
  }

  public int getColorValue(){
    return colorValue;
  }

  public String getTextDataFix(String data){
    if (data == null) return new String();
    int length = data.length();
    if (length < 2) return data;
    StringBuffer textData = new StringBuffer(length);
    char[] textDataArray = data.toCharArray();
    for (int i = 0; i < textDataArray.length; ){
      if (textDataArray[i] == '\\'){
        i++;
        if (i >= textDataArray.length) throw new IllegalArgumentException();
        switch (textDataArray[i]){
          case 'b':
          textData.append('\b');
          i++;
          break;
          case 'n':
          textData.append('\n');
          i++;
          break;
          case 'r':
          textData.append('\r');
          i++;
          break;
          case 't':
          textData.append('\t');
          i++;
          break;
          case 'u':
            throw new IllegalArgumentException();
          case '\"':
          textData.append('\"');
          i++;
          break;
          case '\'':
          textData.append('\'');
          i++;
          break;
          case '\\':
          textData.append('\\');
          i++;
          break;
          // A zero after the backslash is not read as octal here; it falls to default and is kept
          // as '0'.
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          int octalValue = textDataArray[i] - '0';
          i++;
          // Takes up to two more octal digits while the value stays within 0377. For example,
          // "\101" goes 1, 8, 65, while "\477" stops at 39 because 39*8+7 is 319, leaving the 7 as
          // plain text.
          for (int digits = 1; digits < 3 && i < textDataArray.length && textDataArray[i] >= '0' && textDataArray[i] <= '7' && octalValue * 8 + (textDataArray[i] - '0') <= 0377; digits++){
            octalValue = octalValue * 8 + (textDataArray[i] - '0');
            i++;
          }
          textData.append((char) octalValue);
          break;
          default:
          // unknown escape: keep the escaped character
          textData.append(textDataArray[i]);
          i++;
          break;
        }
      } else {
          textData.append(textDataArray[i]);
          i++;
      }
    }
    return textData.toString();
  }

  /**
   * Emits one section headed by file, with keys in sorted order. Only keys whose value is non-null
   * and formats to non-empty text get a propertyentry, and the key fills both Key and Description.
   */
  public void processMap (DevicePropertyServletContext context, Map myMap, String file){
    context.addEntity("Name", file);
    Set myKeys = myMap.keySet();
    int size = myKeys.size();
    String[] keys = (String[]) myKeys.toArray(new String[size]);
    context.sort(keys);
    context.template("propertybegin");
    for (int i = 0; i < size; i++){
      String key = keys[i];
      Object value = myMap.get(key);
      if (value != null) {
        String textValue = context.formatData(value);
        if (textValue.length() > 0){
          context.addEntity("Key", context.formatData(key));
          context.addEntity("Description",context.formatData(key));
          context.addEntity("Value",textValue);
          context.template("propertyentry");
        }
      }
    }
    context.template("propertyend");
  }

  public void processProperties(DevicePropertyServletContext context){
    // System properties come first, under the same "System" name that changeProperty recognises.
    processMap(context,System.getProperties(),"System");
    String currentWorkingDirectory = System.getProperty("user.dir");
    File   processWorkingDirectory = new File(currentWorkingDirectory);
    // list returns bare names, and each is opened by that relative name.
    String files[] = processWorkingDirectory.list();
    context.sort(files);
    for (int i = 0; i < files.length; i++){
      String file = files[i];
      if (file.endsWith(".properties")){
        BufferedInputStream in = null;
        try { 
          // load the standard property file.
          Properties properties = new Properties();
          FileInputStream fileInputStream = new FileInputStream(file);
          in = new BufferedInputStream(fileInputStream);
          properties.load(in);
          in.close();
          // Empty files are left out of the page, as are files that fail to load, whose errors are
          // ignored.
          if (properties.size() > 0){
            processMap(context,properties,file);
          }
        } catch (Exception exc){
          if (in != null){
            try { in.close(); } catch (IOException ignore){}
          }
        }
      }
    }
  }

  public void processRequest(DeviceServletContext context){
    // The cast needs a context built by createContext.
    processProperties((DevicePropertyServletContext) context);
  }

  public void resetColorValue(){
    colorValue = 0xffffff;
  }
  
  public void setColorValue(int colorValue){
    this.colorValue = colorValue;
  }
  
  public void updateColorValue(){
    // Darkens each channel by 8. From white, fifteen calls reach 0x878787; the sixteenth gives
    // 0x7f7f7f, which is at or below 0x808080, so the shade wraps back to 0xffffff.
    colorValue -= 0x080808;
    if (colorValue <= 0x808080) colorValue = 0xffffff;
  }
}
