/*
 * Holds the state for one device servlet request and writes its page. The constructor splits the
 * path info into a first item, a file path, a file name, an extension and an optional numeric id
 * range. The filter methods test names, bundles and service references against that first item or
 * id range. begin fills the entity table from the request and the runtime, then prints the begin
 * and warning templates. Callers print their body and then call end. respondWith instead copies a
 * resource's bytes straight to the response output stream, and prints a bad-request page when that
 * fails.
 */
package com.ibm.esc.device.servlet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.service.metatype.MetaTypeProvider;

public class DeviceServletContext {
  
  /**
   * Nibble-to-digit lookup; formatData indexes it with values 0 to 15 taken from each byte.
   */
  public static final char[] HEX_CHAR_LOWER_TABLE = new char[]{
      '0', '1', '2', '3', '4', '5', '6', '7', 
      '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };
  public static final char[] HEX_CHAR_UPPER_TABLE = new char[]{
      '0', '1', '2', '3', '4', '5', '6', '7', 
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };

  public static final String HTML_CONTENT_TYPE = "text/html";
  public static final String TXT_CONTENT_TYPE = "text/plain";
  public static final String XML_CONTENT_TYPE = "text/xml";
  
  /**
   * Maps a lower-case extension, dot included, to the content type respondWith sends; respondWith
   * uses plain text for an extension not listed here.
   */
  public Hashtable contentTypes = createContentTypes();
  
  /**
   * Cache of finished img tags keyed by icon file name, so addEntityIcon builds each tag only once
   * per context.
   */
  private Hashtable icons;
  private Hashtable resourceLocations;
  protected String serverAlias;
  
  /**
   * Entity name to value table; template hands it to both of its template stream layers, and
   * addEntity writes three keys per name.
   */
  private Hashtable entities;
  
  private Hashtable factoryMetadata = new Hashtable();
  private Hashtable pidMetadata = new Hashtable();
  
  /**
   * Defaults to en; setupRequest replaces it with the raw Accept-Language header, which
   * findBestLocale matches against provider locales.
   */
  private String language = "en";
  /**
   * Null until setupResponse or respondWith sets it; print, println and template all write through
   * it.
   */
  private PrintWriter writer;
  
  protected HttpServletRequest request;
  protected HttpServletResponse response;
  
  /**
   * Path info without its leading slash; the file fields stay empty when the path has no second
   * segment.
   */
  protected String path = "";
  protected String firstItem = "";
  protected String filePath = "";
  protected String fileName = "";
  protected String fileExtension = "";
  
  /**
   * Inclusive id range parsed from a numeric first item; filter(long) reads it only once filterId
   * is true, and the defaults 0 and -1 would match nothing anyway.
   */
  protected long idStart = 0;
  protected long idEnd = -1;
  protected boolean filterId = false;

  public DeviceServletContext(HttpServletRequest request, HttpServletResponse response, String serverAlias) {
    icons = new Hashtable();
    resourceLocations = new Hashtable();
    entities = new Hashtable();
    setRequest(request);
    setResponse(response);
    setServerAlias(serverAlias);
    
    // A null path info or a bare slash leaves every path field at its default, so filter(String)
    // then passes every name and filter(long) passes none.
    String pathInfo = request.getPathInfo();
    if ((pathInfo != null) && (pathInfo.length() > 1)) {
      setPath(pathInfo);
      
      // Searching from index 1 skips the leading slash; fsPos > 1 needs a non-empty first segment,
      // so //x takes the else branch and keeps /x as the first item.
      int fsPos = pathInfo.indexOf('/', 1);
      String firstItem;
      if (fsPos > 1) {
        firstItem = pathInfo.substring(1, fsPos);
        String filePath = pathInfo.substring(fsPos + 1);
        setFilePath(filePath);
        
        // The extension keeps its dot and is lower-cased to match contentTypes keys; e.g.
        // /12/dir/Manifest.MF gives first item 12, file path dir/Manifest.MF, file name
        // Manifest.MF and extension .mf.
        int periodPos = filePath.lastIndexOf('.');
        if (periodPos >= 0) {
          setFileExtension(filePath.substring(periodPos).toLowerCase());
        }
        
        fsPos = filePath.lastIndexOf('/');
        String fileName = filePath;
        if (fsPos >= 0) {
          fileName = filePath.substring(fsPos + 1);
        }
        setFileName(fileName);
      } else {
        firstItem = pathInfo.substring(1);
      }

      // Only a first item starting with a digit sets the id range: 5-9 gives ids 5 through 9, 7
      // gives only 7, and a part that does not parse, as in 5-x, leaves filterId false.
      if (Character.isDigit(firstItem.charAt(0))) {
        int hypPos = firstItem.indexOf('-');
        if (hypPos > 0) {
          try {
            setIdStart(Long.parseLong(firstItem.substring(0, hypPos)));
            setIdEnd(Long.parseLong(firstItem.substring(hypPos + 1)));
            setFilterId(true);
          } catch (NumberFormatException exception) {}
        } else {
          try {
            long id = Long.parseLong(firstItem);
            setIdStart(id);
            setIdEnd(id);
            setFilterId(true);
          } catch (NumberFormatException exception) {}
        }
      }
      // The first item is kept even when it parsed as ids, so filter(String) still compares names
      // against it.
      setFirstItem(firstItem);
    }
  }
  
  /**
   * Keys are trimmed and each entry goes through addEntity, so each one also gets its lower and
   * upper case variants.
   */
  public void addEntities(Dictionary properties) {
    Enumeration keys = properties.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      Object value = properties.get(key);
      addEntity(String.valueOf(key).trim(), value);
    }
  }
  
  /**
   * Unlike the Dictionary form, entries are copied as they are, with no case variants and no
   * conversion to text; Hashtable throws on a null key or value.
   */
  public void addEntities(Map properties) {
    getEntities().putAll(properties);
  }

  /**
   * Each name is stored three times, e.g. BundleState with active sets BundleState=active,
   * bundlestate=active and BUNDLESTATE=ACTIVE, so templates can use any of the three forms. When
   * the name is already all lower case, the second put replaces the value with its lower-cased
   * form. A null value is stored as the text null.
   */
  public void addEntity(String name, Object value) {
    getEntities().put(name, String.valueOf(value));
    getEntities().put(name.toLowerCase(), String.valueOf(value).toLowerCase());
    getEntities().put(name.toUpperCase(), String.valueOf(value).toUpperCase());
  }
  
  /**
   * Publishes every manifest header plus the id, state name and location of one bundle; a state
   * other than the six listed constants gives an empty BundleState.
   */
  public void addEntityBundle(Bundle bundle) {
    addEntities(bundle.getHeaders());
    addEntity("BundleId", new Long(bundle.getBundleId()));
    int state = bundle.getState();
    String stateName = "";
    switch (state) {
      case Bundle.UNINSTALLED :
        stateName = "uninstalled";
        break;
      case Bundle.INSTALLED :
        stateName = "installed";
        break;
      case Bundle.RESOLVED :
        stateName = "resolved";
        break;
      case Bundle.STARTING :
        stateName = "starting";
        break;
      case Bundle.STOPPING :
        stateName = "stopping";
        break;
      case Bundle.ACTIVE :
        stateName = "active";
        break;
      default :
        break;
    }
    addEntity("BundleState", stateName);
    addEntity("BundleLocation", bundle.getLocation());
  }
  
  /**
   * An empty icon name stores an empty entity. Any other name gets an img tag that is built once
   * and then cached in icons. E.g. bundle.gif gives <img src="/device/resource/bundle.gif"
   * alt="bundle"/>.
   */
  public void addEntityIcon(String name, String iconBasedName) {
    if (iconBasedName.length() == 0) {
      addEntity(name, iconBasedName);
    } else {
      Object iconEntity = getIcons().get(iconBasedName);
      if (iconEntity == null) {
        StringBuffer stringBuffer = new StringBuffer(128);
        stringBuffer.append("<img src=\"");
        stringBuffer.append(findIcon(iconBasedName));
        stringBuffer.append('/');
        stringBuffer.append(iconBasedName);
        stringBuffer.append("\" alt=\"");
        stringBuffer.append(niceIconNane(iconBasedName));
        stringBuffer.append("\"/>");
        iconEntity = stringBuffer.toString();
        getIcons().put(iconBasedName, iconEntity);
      }
      addEntity(name, iconEntity);
    }
  }
  
  /**
   * The service is named by the first entry of its objectClass array; the reference's text form is
   * used when that property is not a non-empty array.
   */
  public void addEntityServiceReference(ServiceReference serviceReference) {
    Object serviceName = serviceReference.toString();
    Object objectClasses = serviceReference.getProperty("objectClass");
    if (objectClasses instanceof Object[]) {
      Object[] classes = (Object[]) objectClasses;
      // ASSERT:  will never be null
      if (classes.length > 0) {
        serviceName = classes[0];
      }
    }
    addEntity("ServiceName", formatData(serviceName));
    // The short form keeps only the text after the last dot, e.g. org.osgi.service.log.LogService
    // becomes LogService.
    addEntity("ServiceNameShort", formatDataShort(serviceName));
    addEntity("ServiceId", formatData(serviceReference.getProperty("service.id")));
  }
  
  /**
   * Order matters: the response setup provides the writer and the request setup sets the language
   * before setupEntities records it; only then are templates printed.
   */
  public void begin() {
    setupResponse(getResponse());
    setupRequest(getRequest());
    setupEntities();
    template("begin");
    template("warning");
  }
  
  /**
   * Keys use the same dot-prefixed, lower-case form that the constructor derives from the file
   * path.
   */
  private Hashtable createContentTypes() {
    Hashtable table = new Hashtable();
    table.put(".xml", XML_CONTENT_TYPE);
    table.put(".txt", TXT_CONTENT_TYPE);
    table.put(".mf", TXT_CONTENT_TYPE);
    table.put(".properties", TXT_CONTENT_TYPE);
    return table;
  }

  /**
   * Closes the page opened by begin and needs the writer that begin set.
   */
  public void end() {
    template("end");
  }
  
  /**
   * A leading star makes a suffix match and a trailing star a prefix match, e.g. *Service matches
   * LogService and org.* matches org.osgi.Foo; a lone * passes everything. Any other first item
   * must equal the name exactly, and an empty one passes every name.
   */
  public boolean filter(String name) {
    String filter = getFirstItem();
    if ((filter != null) && (filter.length() > 0)) {
      if (filter.startsWith("*")) {
        return name.endsWith(filter.substring(1));
      } else if (filter.endsWith("*")) {
        return name.startsWith(filter.substring(0, filter.length() - 1));
      } else {
        return filter.equals(name);
      }
    }
    return true;
  }
  
  /**
   * Passes only when the path gave a numeric id range and id lies within it, both bounds included.
   */
  public boolean filter(long id) {
    if (isFilterId()) {
      if ((id >= getIdStart()) && (id <= getIdEnd())) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * A bundle is tested on its id first and then on its Bundle-Name header; a missing header is
   * tested as the text null.
   */
  public boolean filter(Bundle bundle) {
    boolean filter = filter(bundle.getBundleId());
    if (!filter) {
      filter = filter(String.valueOf(bundle.getHeaders().get(Constants.BUNDLE_NAME)));
    }
    return filter;
  }
  
  /**
   * Keeps the matches in their original order in a new array of exactly their count; no matches
   * give a zero-length array.
   */
  public Bundle[] filter(Bundle[] bundles) {
    int length = bundles.length;
    ArrayList collected = new ArrayList(length);
    for (int i = 0; i < length; i++) {
      Bundle bundle = bundles[i];
      if (filter(bundle)) {
        collected.add(bundle);
      }
    }
    bundles = new Bundle[collected.size()];
    return (Bundle[]) collected.toArray(bundles);
  }
  
  /**
   * A service is tested on a numeric ID property, then on the full first objectClass name, then on
   * its short form after the last dot; an ID that is not a number is skipped.
   */
  public boolean filter(ServiceReference serviceReference) {
    Object objectID = serviceReference.getProperty("ID");
    boolean filter = false;
    if (objectID != null) {
      try {
        filter = filter(Long.parseLong(String.valueOf(objectID)));
      } catch (NumberFormatException exception) {}
    }
    if (!filter) {
      Object classes = serviceReference.getProperty("objectClass");
      if (classes != null) {
        // objectClass is a String[]: its first name is matched, as addEntityServiceReference shows it
        String serviceName = String.valueOf(classes instanceof Object[] ? ((Object[]) classes)[0] : classes);
        filter = filter(serviceName);
        if (!filter) {
          filter = filter(getShort(serviceName));
        }
      }
    }
    return filter;
  }
  
  public ServiceReference[] filter(ServiceReference[] serviceReferences) {
    int length = serviceReferences.length;
    ArrayList collected = new ArrayList(length);
    for (int i = 0; i < length; i++) {
      ServiceReference ref = serviceReferences[i];
      if (filter(ref)) {
        collected.add(ref);
      }
    }
    serviceReferences = new ServiceReference[collected.size()];
    return (ServiceReference[]) collected.toArray(serviceReferences);
  }
  
  /**
   * Returns the index of an exact match, otherwise of the first choice that is a prefix of the
   * language or has it as a prefix, otherwise 0. E.g. the raw header en-US,en;q=0.8 with choices
   * fr and en gives 1, because the header starts with en.
   */
  public int findBestLanguage(String language, String[] choices) {
  	for (int i = 0; i < choices.length; i++) {
  		if (language.equals(choices[i])) {
        return i;
      }
  	}
  	for (int i = 0; i < choices.length;i++) {
  		if (choices[i].startsWith(language)) {
        return i;
      } else if (language.startsWith(choices[i])) {
        return i;
      }
  	}
  	return 0;
  }
  
  /**
   * The provider's locale that best matches the language, or null where the provider has no
   * localization (no locales): its definitions then give their own text.
   */
  public String findBestLocale(MetaTypeProvider provider) {
    String[] locales = provider.getLocales();
    // The length check keeps findBestLanguage's fallback index 0 from reading an empty array.
    return locales == null || locales.length == 0 ? null : locales[findBestLanguage(getLanguage(), locales)];
  }
  
  /**
   * Every icon resolves to the same resource directory, whatever its name.
   */
  public String findIcon(String iconBasedName) {
    return "/device/resource";
  }
  
  public String formatData(Object object) {
    StringBuffer stringBuffer = new StringBuffer(1024);
    formatData(stringBuffer, object);
    return stringBuffer.toString();
  }
  
  /**
   * Recursive: object arrays and enumerations become space-separated items in braces, and byte
   * arrays become hex in brackets. An enumeration is consumed by this call.
   */
  public void formatData(StringBuffer stringBuffer, Object object) {
    if (object instanceof Object[]) {
      stringBuffer.append('{');
      for (int i = 0; i < ((Object[]) object).length; i++) {
        if (i != 0) {
          stringBuffer.append(' ');
        }
        formatData(stringBuffer, ((Object[]) object)[i]);
      }
      stringBuffer.append('}');
    } else if (object instanceof byte[]) {
      stringBuffer.append('[');
      for (int i = 0; i < ((byte[]) object).length; i++) {
        if (i != 0) {
          stringBuffer.append(' ');
        }
        // Masking gives 0 to 255; the high digit is left out when it is zero, so 0x0A prints a and
        // 0xFF prints ff, giving [a ff] for both bytes.
        int c = ((byte[]) object)[i] & 0xFF;
        int hb = c >> 4;
        if (hb > 0) {
          stringBuffer.append(HEX_CHAR_LOWER_TABLE[hb]);
        }
        stringBuffer.append(HEX_CHAR_LOWER_TABLE[c & 0x0F]);
      }
      stringBuffer.append(']');
    } else if (object instanceof Enumeration) {
      stringBuffer.append('{');
      Enumeration enumeration = (Enumeration) object;
      for (int i = 0; enumeration.hasMoreElements(); i++) {
        if (i != 0) {
          stringBuffer.append(' ');
        }
        formatData(stringBuffer, enumeration.nextElement());
      }
      stringBuffer.append('}');
    } else {      
      // Other values print as text with carriage return, line feed and tab written as \r, \n and
      // \t, so a value stays on one line; null prints as null.
      char cs[] = String.valueOf(object).toCharArray();
      for (int i = 0; i < cs.length; i++) {
        char c = cs[i];
        switch(c) {
          case '\r' :
            stringBuffer.append("\\r");
            break;
          case '\n' :
            stringBuffer.append("\\n");
            break;
          case '\t' :
            stringBuffer.append("\\t");
            break;
          default :
            stringBuffer.append(c);
            break;
        }
      }
    }
  }

  /**
   * Formats only the text after the last dot; when the only dot is at index 0, or there is none,
   * the whole object is formatted.
   */
  public String formatDataShort(Object object) {
    String data = String.valueOf(object);
    StringBuffer stringBuffer = new StringBuffer(1024);
    int idx = data.lastIndexOf('.');
    if (idx > 0) {
      formatData(stringBuffer, data.substring(idx + 1));
    } else {
      formatData(stringBuffer, object);
    }
    return stringBuffer.toString();
  }
  
  public Hashtable getEntities() {
    return entities;
  }
  
  /**
   * The cast holds for values stored by addEntity; a value of another type added through
   * addEntities(Map) or setEntities makes it throw.
   */
  public String getEntity(String key) {
    return (String) getEntities().get(key);
  }
  
  public Hashtable getFactoryMetadata() {
    return factoryMetadata;
  }
  
  public String getFileExtension() {
    return fileExtension;
  }

  public String getFileName() {
    return fileName;
  }

  public String getFilePath() {
    return filePath;
  }

  public String getFirstItem() {
    return firstItem;
  }

  /**
   * Prefers the local host name, uses the IP address when that name is localhost, and uses
   * localhost when the lookup throws.
   */
  public String getHostAddress() {
    try {
      InetAddress inetAddress = InetAddress.getLocalHost();
      String name = inetAddress.getHostName();
      if (!name.equals("localhost")) {
        return name;
      }
      if (inetAddress != null) {
        return inetAddress.getHostAddress();
      }
    } catch (Exception exception) {
      // must fall through and use 'localhost'
    }
    return "localhost";
  }

  public Hashtable getIcons() {
    return icons;
  }
 
  public long getIdEnd() {
    return idEnd;
  }

  public long getIdStart() {
    return idStart;
  }

  public String getInputDirectory() {
    return "templates/";
  }

  public String getLanguage() {
    return language;
  }
  
  public String getPath() {
    return path;
  }

  public Hashtable getPidMetadata() {
    return pidMetadata;
  }

  public HttpServletRequest getRequest() {
    return request;
  }

  public Hashtable getResourceLocations() {
    return resourceLocations;
  }
  
  public HttpServletResponse getResponse() {
    return response;
  }
 
  public String getServerAlias() {
    return serverAlias;
  }
  
  /**
   * Text after the last dot, or the whole text when there is no dot or the only one is at index 0;
   * e.g. a.b.C gives C and .x stays .x.
   */
  public String getShort(Object object) {
    String data = String.valueOf(object);
    int idx = data.lastIndexOf('.');
    if (idx > 0) {
      return data.substring(idx + 1);
    }
    return data;
  }
  
  /**
   * The page title is the servlet alias.
   */
  private Object getTitle() {
    return getServerAlias();
  }

  public String getVersion() {
    return "3.3.0";
  }
  
  public PrintWriter getWriter() {
    return writer;
  }
  
  public boolean isFilterId() {
    return filterId;
  }
  
  /**
   * Strips only a trailing .gif for the img alt text; other extensions stay.
   */
  public String niceIconNane(String iconBasedName) {
  	if (iconBasedName.endsWith(".gif")) {
      return iconBasedName.substring(0, iconBasedName.length() - 4);
    }
  	return iconBasedName;
  }
  
  /**
   * All print methods write to the writer that begin or respondWith set, so one of them must run
   * first.
   */
  public void print(String string) {
    getWriter().print(string);
  }
  
  public void print(int integer) {
    getWriter().print(integer);
  }

  public void println(String string) {
    getWriter().println(string);
  }
  
  /**
   * Copies the URL's bytes to the response output stream in blocks of 1024 and sets the content
   * type from the file extension; returns true once copied. A null URL or an IOException instead
   * prints a bad-request page and returns false.
   */
  public boolean respondWith(URL url) {
    ServletOutputStream raw2 = null;
    try {
      if (url != null) {
        InputStream raw = url.openStream();
        BufferedInputStream in = new BufferedInputStream(raw);
        try {
          Object contentType = contentTypes.get(getFileExtension());
          if (contentType == null) {
            contentType = TXT_CONTENT_TYPE;
          }
          getResponse().setContentType(String.valueOf(contentType));
          raw2 = getResponse().getOutputStream();
          BufferedOutputStream out = new BufferedOutputStream(raw2);
          byte[] buffer = new byte[1024];
          boolean loop = true;
          while (loop) {
            int length = in.read(buffer);
            // read gives -1 at end of stream, which ends the loop.
            if (length > 0) {
              out.write(buffer, 0, length);
            } else {
              loop = false;
            }
          }
          out.flush();
        } finally {
          // Only the input is closed here, on every exit; the response output stream is not
          // closed.
          in.close();
        }
        return true;
      }
    } catch (IOException exception) {
      // must fall through and set bad status
      exception.printStackTrace();
    }
    // The error page goes through begin and end, so it uses the same templates and entities as a
    // normal page. Once the output stream is taken, the page is written to it.
    if (raw2 != null) {
      // Autoflush sends output on each println, and template calls println after each template, so
      // the page leaves the buffered stream.
      setWriter(new PrintWriter(raw2, true));
    }
    begin();
    getResponse().setStatus(HttpServletResponse.SC_BAD_REQUEST);
    print("problem getting file(s).");
    end();
    return false;
  }
  
  public void setEntities(Hashtable entities) {
    this.entities = entities;
  }

  public void setFactoryMetadata(Hashtable factoryMetadata) {
    this.factoryMetadata = factoryMetadata;
  }

  public void setFileExtension(String fileExtension) {
    this.fileExtension = fileExtension;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setFilterId(boolean filterId) {
    this.filterId = filterId;
  }
  
  public void setFirstItem(String firstItem) {
    this.firstItem = firstItem;
  }
  
  public void setIcons(Hashtable icons) {
    this.icons = icons;
  }
  
  public void setIdEnd(long idEnd) {
    this.idEnd = idEnd;
  }
  
  public void setIdStart(long idStart) {
    this.idStart = idStart;
  }
  
  public void setLanguage(String language) {
    this.language = language;
  }
  
  /**
   * Drops the first character, the leading slash of the path info; a null or empty path leaves the
   * old value.
   */
  public void setPath(String path) {
    if (path != null) {
      if (path.length() > 0) {
        this.path = path.substring(1);
      }
    }
  }
  
  public void setPidMetadata(Hashtable pidMetadata) {
    this.pidMetadata = pidMetadata;
  }
  
  public void setRequest(HttpServletRequest request) {
    this.request = request;
  }
  
  public void setResourceLocations(Hashtable resourceLocations) {
    this.resourceLocations = resourceLocations;
  }

  public void setResponse(HttpServletResponse response) {
    this.response = response;
  }

  public void setServerAlias(String serverAlias) {
    this.serverAlias = serverAlias;
  }
  
  public void setWriter(PrintWriter writer) {
    this.writer = writer;
  }

  /**
   * Title, language and version must already be final, since they are copied here as text.
   */
  public void setupEntities() {
    addEntity("Title", getTitle());
    addEntity("Language", getLanguage());
    addEntity("Version", getVersion());
    addEntity("Vendor", "IBM");

    // Year and Date come from the current time at each call.
    Calendar calendar = Calendar.getInstance();
    addEntity("Year", Integer.toString(calendar.get(Calendar.YEAR)));
    addEntity("Date", calendar.getTime().toString());
    
    String hostAddress = getHostAddress();
    addEntity("HostAddress", hostAddress);
    StringBuffer stringBuffer = new StringBuffer(64);
    stringBuffer.append("http://");
    stringBuffer.append(hostAddress);
    addEntity("HttpAddress", stringBuffer.toString());
    stringBuffer.append(getServerAlias());
    addEntity("ServerAddress", stringBuffer.toString());
    stringBuffer.append("/resource");
    addEntity("ResourceAddress", stringBuffer.toString());
    
    addEntityIcon("VendorIcon", "ibm.gif");
    addEntityIcon("ManifestEntryIcon", "mf_entry_obj.gif");
    addEntityIcon("BundleIcon", "bundle.gif");
    addEntityIcon("ServiceIcon", "service.gif");
  }

  /**
   * Keeps the whole header, quality values included, as the language; without the header the
   * default en stays.
   */
  public void setupRequest(HttpServletRequest request) {
    Object language = request.getHeader("Accept-Language");
    if (language != null) {
      setLanguage(language.toString());
    }
  }

  /**
   * Sets HTML before taking the writer; on an IOException the earlier writer, possibly null, stays
   * in place.
   */
  public void setupResponse(HttpServletResponse response) {
    response.setContentType(HTML_CONTENT_TYPE);
    try {
      setWriter(response.getWriter());
    } catch (IOException exception) {
      exception.printStackTrace();
    } catch (IllegalStateException exception) {
      // the output stream was already taken; keep the writer set on it
    }
  }

  public void sort(String[] array) {
    Arrays.sort(array);
  }
  
  /**
   * Sorts in place using the short-name-first order of ServiceReferenceComparator.
   */
  public void sort(ServiceReference[] array) {
    Arrays.sort(array, ServiceReferenceComparator.getInstance());
  }

  /**
   * Sorts in place using the order BundleComparator gives.
   */
  public void sort(Bundle[] array) {
    Arrays.sort(array, BundleComparator.getInstance());
  }
  
  /**
   * Class used to load templates, filled on first use by templateInputStream and shared by all
   * contexts.
   */
  static Class contextClass;
  
  /**
   * Reads templates/<name>.txt through two stacked TemplateInputStream layers, each given the
   * entity table, then prints each value read as a char and ends with a line break. A missing
   * template or any other failure is printed to System.out, and the page goes on without that
   * template.
   */
  public void template(String name) {
    try {
      StringBuffer stringBuffer = new StringBuffer(64);
      stringBuffer.append(getInputDirectory());
      stringBuffer.append(name);
      stringBuffer.append(".txt");
      InputStream raw = templateInputStream(stringBuffer.toString());
      if (raw != null) {
        BufferedInputStream in = new BufferedInputStream(raw);
        TemplateInputStream tempInputStream = new TemplateInputStream(in);
        tempInputStream.setEntities(getEntities());
        TemplateInputStream inputStream = new TemplateInputStream(tempInputStream);
        inputStream.setEntities(getEntities());
        boolean loop = true;
        while (loop) {
          int c = inputStream.read();
          if (c != -1) {
            getWriter().print((char) c);
          } else {
            loop = false;
          }
        }
        // Close the outermost stream first.
        inputStream.close();
        tempInputStream.close();
        in.close();
        getWriter().println();
      } else {
        throw new IllegalArgumentException(name);
      }
    } catch (Exception exception) {
      System.out.print(">>");
      System.out.println(exception);
      exception.printStackTrace(System.out);
    }
  }
  
  /**
   * A relative name resolves against this class's package, so templates/begin.txt loads from
   * com/ibm/esc/device/servlet/templates/begin.txt on the class path; a missing resource gives
   * null.
   */
  public InputStream templateInputStream(String name) {
    Class context = contextClass;
    if (context == null) {
      try {
        context = Class.forName("com.ibm.esc.device.servlet.DeviceServletContext");
      } catch (ClassNotFoundException CNFE) {
        throw new java.lang.NoClassDefFoundError(CNFE.getMessage());
      }
      contextClass = context;
    }
    return context.getResourceAsStream(name);
  }
  
}
