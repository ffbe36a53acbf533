/*
 * Holds the state for one servlet request. The constructor splits the request path into a first
 * item, an optional file path, name and extension, and an optional numeric id range. The entity
 * table maps names to strings. It is filled by the addEntity methods and setupEntities, and
 * TemplateInputStream reads it when template() expands "templates/<name>.txt" into the response.
 * The filter methods match bundles and service references by that id range or by a wildcard on the
 * first item. Callers start a page with begin(), which sets up the writer, language and entities
 * and prints the opening templates. They then print content and finish with end(). respondWith
 * instead streams a raw resource, falling back to an error page.
 */
package com.ibm.esc.device.servlet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;

public class DeviceServletContext {
	// byte <-> hex char
	public static final char[] HEX_CHAR_LOWER_TABLE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	public static final char[] HEX_CHAR_UPPER_TABLE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static final String HTML_CONTENT_TYPE = "text/html";
	public static final String TXT_CONTENT_TYPE = "text/plain";
	public static final String XML_CONTENT_TYPE = "text/xml";

	/**
	 * Keys are lowercase extensions including the leading dot, the same form the constructor
	 * stores; respondWith sends plain text for any extension missing here.
	 */
	public Hashtable contentTypes = createContentTypes();

	/**
	 * Cache from icon file name to its finished img markup, so addEntityIcon builds each tag once
	 * per context.
	 */
	private Hashtable icons = new Hashtable();

	private Hashtable resourceLocations = new Hashtable();

	protected String serverAlias;
	/**
	 * Name to string-value table shared with both TemplateInputStream passes in template();
	 * getEntity casts values to String.
	 */
	private Hashtable entities = new Hashtable();

	private Hashtable factoryMetadata = new Hashtable();
	private Hashtable pidMetadata = new Hashtable();

	private String language = "en";

	private PrintWriter writer;

	protected HttpServletRequest request;
	protected HttpServletResponse response;

	/**
	 * The path fields default to empty strings, so their getters return "" rather than null when
	 * the path info is absent or just "/".
	 */
	protected String path = "";
	protected String firstItem = "";
	protected String filePath = "";
	protected String fileName = "";
	protected String fileExtension = "";

	/**
	 * With filterId false these bounds are ignored; 0..-1 is an empty range in any case.
	 */
	protected long idStart = 0;
	protected long idEnd = -1;

	protected boolean filterId = false;

	/**
	 * Worked example: path info "/12-20/dir/file.TXT" gives path "12-20/dir/file.TXT", first item
	 * "12-20", file path "dir/file.TXT", extension ".txt", file name "file.TXT", ids 12 to 20 and
	 * filterId true.
	 */
	public DeviceServletContext(HttpServletRequest _request, HttpServletResponse _response, String _serverAlias) {
		setRequest(_request);
		setResponse(_response);
		setServerAlias(_serverAlias);

		String _path = _request.getPathInfo();
		if (_path != null) {
			// A null, empty or "/" path leaves every parsed field at its default.
			if (_path.length() > 1) {
				setPath(_path);

				int slash = _path.indexOf('/', 1);
				String _firstItem;
				// The first segment must be non-empty; for "//x" the slash is at index 1, so the
				// first item becomes "/x" and no file path is set.
				if (slash > 1) {
					_firstItem = _path.substring(1, slash);
					String _filePath = _path.substring(slash + 1);
					setFilePath(_filePath);
					int indexOf = _filePath.lastIndexOf('.');
					// The extension runs from the last dot anywhere in the file path, including a
					// dot inside a directory part, and is lower-cased for the contentTypes lookup.
					if (indexOf >= 0) {
						String extension = _filePath.substring(indexOf);
						setFileExtension(extension.toLowerCase());
					}
					indexOf = _filePath.lastIndexOf('/');
					String _fileName = _filePath;
					if (indexOf >= 0) {
						_fileName = _filePath.substring(indexOf + 1);
					}
					setFileName(_fileName);
				} else {
					_firstItem = _path.substring(1);
				}
				// check for id
				if (Character.isDigit(_firstItem.charAt(0))) {
					int indexOf = _firstItem.indexOf('-');
					// For a "start-end" range, a bad part leaves filterId false; with "5-x",
					// idStart is already set to 5 when parsing the end fails.
					if (indexOf > 0) {
						try {
							long _idstart = Long.parseLong(_firstItem.substring(0, indexOf));
							setIdStart(_idstart);
							long _idend = Long.parseLong(_firstItem.substring(indexOf + 1));
							setIdEnd(_idend);
							setFilterId(true);
						} catch (NumberFormatException exception) {
							// nothing
						}
					} else {
						try {
							// A single number becomes a range of one id, so "7" matches only id 7.
							long _idnumber = Long.parseLong(_firstItem);
							setIdStart(_idnumber);
							setIdEnd(_idnumber);
							setFilterId(true);
						} catch (NumberFormatException exception) {
							// nothing
						}
					}
				}
				// The first item is stored even when it parsed as an id, so filter(String) can
				// still match it as text.
				setFirstItem(_firstItem);
			}
		}
	}

	/**
	 * Keys are trimmed and each entry goes through addEntity, so every header gets three case
	 * variants and a string value.
	 */
	public void addEntities(Dictionary _map) {
		Enumeration _keys = _map.keys();
		while (_keys.hasMoreElements()) {
			Object _key = _keys.nextElement();
			Object _value = _map.get(_key);
			addEntity(String.valueOf(_key).trim(), _value);
		}
	}

	/**
	 * Entries are copied directly, with no trimming, case variants or string conversion, so values
	 * later read via getEntity must already be strings.
	 */
	public void addEntities(Map _properties) {
		getEntities().putAll(_properties);
	}

	/**
	 * Each value is stored under three keys, and a later put wins when keys coincide; for key
	 * "lang" with value "En", "lang" ends up mapped to "en" while "LANG" maps to "EN".
	 */
	public void addEntity(String _key, Object _data) {
		getEntities().put(_key, String.valueOf(_data));
		getEntities().put(_key.toLowerCase(), String.valueOf(_data).toLowerCase());
		getEntities().put(_key.toUpperCase(), String.valueOf(_data).toUpperCase());
	}

	/**
	 * Adds every manifest header first, so a header named BundleId, BundleState or BundleLocation
	 * is overwritten by the computed values below.
	 */
	public void addEntityBundle(Bundle _bundle) {
		Dictionary _headers = _bundle.getHeaders();
		addEntities(_headers);
		addEntity("BundleId", new Long(_bundle.getBundleId()));
		int _state = _bundle.getState();
		String _stateCode = "";
		// A state outside the six listed constants leaves BundleState as an empty string.
		switch (_state) {
		case Bundle.UNINSTALLED:
			_stateCode = "uninstalled";
			break;
		case Bundle.INSTALLED:
			_stateCode = "installed";
			break;
		case Bundle.RESOLVED:
			_stateCode = "resolved";
			break;
		case Bundle.STARTING:
			_stateCode = "starting";
			break;
		case Bundle.STOPPING:
			_stateCode = "stopping";
			break;
		case Bundle.ACTIVE:
			_stateCode = "active";
			break;
		}
		addEntity("BundleState", _stateCode);
		addEntity("BundleLocation", _bundle.getLocation());
	}

	/**
	 * For "bundle.gif" this builds an img tag with src "/device/resource/bundle.gif" and alt
	 * "bundle"; an empty file name gives an empty entity and no tag.
	 */
	public void addEntityIcon(String _entityName, String _fileName) {
		if (_fileName.length() == 0) {
			addEntity(_entityName, _fileName);
		} else {
			Object _iconEntity = getIcons().get(_fileName);
			if (_iconEntity == null) {
				StringBuffer _iconEntityBuffer = new StringBuffer(128);
				_iconEntityBuffer.append("<img src=\"");
				_iconEntityBuffer.append(findIcon(_fileName));
				_iconEntityBuffer.append('/');
				_iconEntityBuffer.append(_fileName);
				_iconEntityBuffer.append("\" alt=\"");
				_iconEntityBuffer.append(niceIconNane(_fileName));
				_iconEntityBuffer.append("\"/>");
				_iconEntity = _iconEntityBuffer.toString();
				getIcons().put(_fileName, _iconEntity);
			}
			addEntity(_entityName, _iconEntity);
		}
	}

	/**
	 * The name defaults to the reference's toString and is replaced by the first objectClass entry
	 * when that property is a non-empty array; the short form keeps only the text after its last
	 * dot.
	 */
	public void addEntityServiceReference(ServiceReference _serviceReference) {
		Object _serviceName = _serviceReference.toString();
		Object _objectClass = _serviceReference.getProperty("objectClass");
		if (_objectClass instanceof Object[]) {
			Object[] _objectClasses = (Object[]) _objectClass;
			if (_objectClasses.length > 0) {
				_serviceName = _objectClasses[0];
			}
		}
		addEntity("ServiceName", formatData(_serviceName));
		addEntity("ServiceNameShort", formatDataShort(_serviceName));
		addEntity("ServiceId", formatData(_serviceReference.getProperty("service.id")));
	}

	/**
	 * The response is set up first so a writer exists before any template prints, and the request
	 * is set up before setupEntities so the Language entity gets the negotiated value.
	 */
	public void begin() {
		setupResponse(getResponse());
		setupRequest(getRequest());
		setupEntities();
		template("begin");
		template("warning");
	}

	private Hashtable createContentTypes() {
		Hashtable _result = new Hashtable();
		_result.put(".xml", XML_CONTENT_TYPE);
		_result.put(".txt", TXT_CONTENT_TYPE);
		_result.put(".mf", TXT_CONTENT_TYPE);
		_result.put(".properties", TXT_CONTENT_TYPE);
		return _result;
	}

	public void end() {
		template("end");
	}

	/**
	 * An empty first item matches everything. A leading "*" is a suffix match, a trailing "*" is a
	 * prefix match, and anything else must be equal. "*" alone matches all, and "*a*" is tested as
	 * a suffix match on "a*".
	 */
	public boolean filter(String _data) {
		boolean _result = true;
		String _firstItem = getFirstItem();
		if (_firstItem != null && _firstItem.length() > 0) {
			if (_firstItem.startsWith("*")) {
				String _matchText = _firstItem.substring(1);
				_result = _data.endsWith(_matchText);
			} else if (_firstItem.endsWith("*")) {
				String _matchText = _firstItem.substring(0, _firstItem.length() - 1);
				_result = _data.startsWith(_matchText);
			} else {
				_result = _firstItem.equals(_data);
			}
		}
		return _result;
	}

	/**
	 * With no numeric first item this returns false, so the callers below fall back to name
	 * matching.
	 */
	public boolean filter(long _id) {
		if (isFilterId()) {
			return _id >= getIdStart() && _id <= getIdEnd();
		} else {
			return false;
		}
	}

	/**
	 * The id range is tried first; a missing Bundle-Name header is matched as the string "null".
	 */
	public boolean filter(Bundle _bundle) {
		boolean _result = filter(_bundle.getBundleId());
		if (!_result) {
			Object _bundleName = _bundle.getHeaders().get(org.osgi.framework.Constants.BUNDLE_NAME);
			_result = filter(String.valueOf(_bundleName));
		}
		return _result;
	}

	/**
	 * Keeps the input order, and the result array is sized to exactly the matches.
	 */
	public Bundle[] filter(Bundle[] _bundles) {
		int _size = _bundles.length;
		ArrayList _copy = new ArrayList(_size);
		for (int i = 0; i < _size; i++) {
			Bundle _bundle = _bundles[i];
			if (filter(_bundle)) {
				_copy.add(_bundle);
			}
		}
		Bundle[] _result = new Bundle[_copy.size()];
		_result = (Bundle[]) _copy.toArray(_result);
		return _result;
	}

	/**
	 * The id comes from the "ID" property parsed as a long, and an unparseable value is ignored.
	 * After that the first objectClass is tried in full, then its short form; with first item
	 * "Log*", "org.x.LogService" matches through "LogService".
	 */
	public boolean filter(ServiceReference _serviceReference) {
		Object _serviceIdProperty = _serviceReference.getProperty("ID");
		boolean _result = false;
		if (_serviceIdProperty != null) {
			try {
				long _serviceId = Long.parseLong(String.valueOf(_serviceIdProperty));
				_result = filter(_serviceId);
			} catch (NumberFormatException exception) {
				// nothing
			}
		}
		if (!_result) {
			Object _objectClasses = _serviceReference.getProperty("objectClass");
			if (_objectClasses instanceof Object[] && ((Object[]) _objectClasses).length > 0) {
				_objectClasses = ((Object[]) _objectClasses)[0];
			}
			if (_objectClasses != null) {
				String _objectClass = String.valueOf(_objectClasses);
				_result = filter(_objectClass);
				if (!_result) {
					_result = filter(getShort(_objectClass));
				}
			}
		}
		return _result;
	}

	/**
	 * Same ordered copy as the Bundle[] overload, using filter(ServiceReference).
	 */
	public ServiceReference[] filter(ServiceReference[] _serviceReferences) {
		int _size = _serviceReferences.length;
		ArrayList _copy = new ArrayList(_size);
		for (int i = 0; i < _size; i++) {
			ServiceReference _serviceReference = _serviceReferences[i];
			if (filter(_serviceReference)) {
				_copy.add(_serviceReference);
			}
		}
		ServiceReference[] _result = new ServiceReference[_copy.size()];
		_result = (ServiceReference[]) _copy.toArray(_result);
		return _result;
	}

	/**
	 * An exact match wins, then a prefix match in either direction: "en-US" against {"de","en"}
	 * gives 1 in the second loop. With no match or an empty array the result is 0.
	 */
	public int findBestLanguage(String _language, String[] _languages) {
		int _result = 0;
		for (int i = 0; i < _languages.length; i++) {
			if (_language.equals(_languages[i])) {
				return i;
			}
		}
		for (int i = 0; i < _languages.length; i++) {
			if (_languages[i].startsWith(_language) || _language.startsWith(_languages[i])) {
				return i;
			}
		}
		return _result;
	}

	/**
	 * The same location is returned whatever file name is given.
	 */
	public String findIcon(String _fileName) {
		return "/device/resource";
	}

	public String formatData(Object _data) {
		StringBuffer _result = new StringBuffer(1024);
		formatData(_result, _data);
		return _result.toString();
	}

	/**
	 * Renders arrays and enumerations as "{a b}", recursing into each element, and byte arrays as
	 * "[..]" in hex. Enumerations are consumed. Any other value goes through String.valueOf, with
	 * CR, LF and tab written as backslash escapes, so null becomes "null".
	 */
	public void formatData(StringBuffer _result, Object _data) {
		if (_data instanceof Object[]) {
			_result.append('{');
			for (int i = 0; i < ((Object[]) _data).length; i++) {
				if (i != 0) {
					_result.append(' ');
				}
				formatData(_result, ((Object[]) _data)[i]);
			}
			_result.append('}');
		} else if (_data instanceof byte[]) {
			_result.append('[');
			for (int i = 0; i < ((byte[]) _data).length; i++) {
				if (i != 0) {
					_result.append(' ');
				}
				int b = ((byte[]) _data)[i] & 0xff;
				int upper = b >> 4;
				// The high nibble is dropped when zero, so 0x0A prints "a", 0x00 prints "0" and
				// 0xFF prints "ff".
				if (upper > 0) {
					_result.append(HEX_CHAR_LOWER_TABLE[upper]);
				}
				_result.append(HEX_CHAR_LOWER_TABLE[b & 0x0f]);
			}
			_result.append(']');
		} else if (_data instanceof Enumeration) {
			_result.append('{');
			Enumeration _enumeration = (Enumeration) _data;
			int i = 0;
			while (_enumeration.hasMoreElements()) {
				if (i != 0) {
					_result.append(' ');
				}
				formatData(_result, _enumeration.nextElement());
				i++;
			}
			_result.append('}');
		} else {
			char[] _characters = String.valueOf(_data).toCharArray();
			for (int i = 0; i < _characters.length; i++) {
				char _character = _characters[i];
				switch (_character) {
				case '\r':
					_result.append("\\r");
					break;
				case '\n':
					_result.append("\\n");
					break;
				case '\t':
					_result.append("\\t");
					break;
				default:
					_result.append(_character);
					break;
				}
			}
		}
	}

	/**
	 * Formats only the text after the last dot; with no dot or a dot at index 0 the original
	 * object is formatted, so arrays keep their structure.
	 */
	public String formatDataShort(Object _data) {
		String _dataString = String.valueOf(_data);
		StringBuffer _result = new StringBuffer(1024);
		int _indexOf = _dataString.lastIndexOf('.');
		if (_indexOf > 0) {
			formatData(_result, _dataString.substring(_indexOf + 1));
		} else {
			formatData(_result, _data);
		}
		return _result.toString();
	}

	public Hashtable getEntities() {
		return entities;
	}

	public String getEntity(String _key) {
		return (String) getEntities().get(_key);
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
	 * Prefers the local host name, uses the IP address when that name is "localhost", and returns
	 * "localhost" if lookup throws.
	 */
	public String getHostAddress() {
		try {
			InetAddress _localHost = InetAddress.getLocalHost();
			String _localHostName = _localHost.getHostName();
			if (!_localHostName.equals("localhost")) {
				return _localHostName;
			}
			if (_localHost != null) {
				return _localHost.getHostAddress();
			}
		} catch (Exception e) {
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

	/**
	 * Class.getResourceAsStream resolves this relative name against this class's package
	 * directory.
	 */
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
	 * Same cut as formatDataShort, but returns the raw text without escaping.
	 */
	public String getShort(Object _data) {
		String _dataString = String.valueOf(_data);
		int _indexOf = _dataString.lastIndexOf('.');
		if (_indexOf > 0) {
			return _dataString.substring(_indexOf + 1);
		} else {
			return _dataString;
		}
	}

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

	public String niceIconNane(String _fileName) {
		return _fileName.endsWith(".gif") ? _fileName.substring(0, _fileName.length() - 4) : _fileName;
	}

	/**
	 * The writer must already be set by begin(), setupResponse or respondWith; otherwise getWriter
	 * returns null.
	 */
	public void print(String _data) {
		getWriter().print(_data);
	}

	public void print(int _data) {
		getWriter().print(_data);
	}

	public void println(String _data) {
		getWriter().println(_data);
	}

	/**
	 * Streams the resource with a content type chosen from the file extension and returns true. A
	 * null URL or an IOException leads to a 400 error page instead.
	 */
	public boolean respondWith(URL _resourceLocation) {
		OutputStream _out0 = null;
		try {
			if (_resourceLocation != null) {
				InputStream _in0 = _resourceLocation.openStream();
				BufferedInputStream _in = new BufferedInputStream(_in0);
				try {
					Object _contentType = contentTypes.get(getFileExtension());
					if (_contentType == null) {
						_contentType = TXT_CONTENT_TYPE;
					}
					getResponse().setContentType(String.valueOf(_contentType));
					_out0 = getResponse().getOutputStream();
					BufferedOutputStream _out = new BufferedOutputStream(_out0);
					byte[] _buffer = new byte[1024];
					// read returns -1 at end of stream, and any result that is not positive ends
					// the copy.
					for (boolean _safe = true; _safe;) {
						int _read = _in.read(_buffer);
						if (_read > 0) {
							_out.write(_buffer, 0, _read);
						} else {
							_safe = false;
						}
					}
					_out.flush();
				} finally {
					// Only the input is closed here; the response output stream is left to the
					// container.
					_in.close();
				}
				return true;
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		// Once getOutputStream has been called, the servlet API forbids getWriter, so the error
		// page writes through this wrapper; setupResponse keeps it when getWriter throws
		// IllegalStateException.
		if (_out0 != null) {
			setWriter(new PrintWriter(_out0, true));
		}
		begin();
		getResponse().setStatus(HttpServletResponse.SC_BAD_REQUEST);
		print("problem getting file(s).");
		end();
		return false;
	}

	public void setEntities(Hashtable _entities) {
		this.entities = _entities;
	}

	public void setFactoryMetadata(Hashtable _factoryMetadata) {
		this.factoryMetadata = _factoryMetadata;
	}

	public void setFileExtension(String _fileExtension) {
		this.fileExtension = _fileExtension;
	}

	public void setFileName(String _fileName) {
		this.fileName = _fileName;
	}

	public void setFilePath(String _filePath) {
		this.filePath = _filePath;
	}

	public void setFilterId(boolean _filterId) {
		this.filterId = _filterId;
	}

	public void setFirstItem(String _firstItem) {
		this.firstItem = _firstItem;
	}

	public void setIcons(Hashtable _icons) {
		this.icons = _icons;
	}

	public void setIdEnd(long _idEnd) {
		this.idEnd = _idEnd;
	}

	public void setIdStart(long _idStart) {
		this.idStart = _idStart;
	}

	public void setLanguage(String _lanuguage) {
		this.language = _lanuguage;
	}

	/**
	 * Drops the leading character, the slash of the path info.
	 */
	public void setPath(String _path) {
		if (_path != null && _path.length() > 0) {
			this.path = _path.substring(1);
		}
	}

	public void setPidMetadata(Hashtable _pidMetadata) {
		this.pidMetadata = _pidMetadata;
	}

	public void setRequest(HttpServletRequest _request) {
		this.request = _request;
	}

	public void setResourceLocations(Hashtable _resourceLocations) {
		this.resourceLocations = _resourceLocations;
	}

	public void setResponse(HttpServletResponse _response) {
		this.response = _response;
	}

	public void setServerAlias(String _serverAlias) {
		this.serverAlias = _serverAlias;
	}

	public void setWriter(PrintWriter _writer) {
		this.writer = _writer;
	}

	/**
	 * Each entity below gets three case variants via addEntity.
	 */
	public void setupEntities() {
		addEntity("Title", getTitle());
		addEntity("Language", getLanguage());
		addEntity("Version", getVersion());
		addEntity("Vendor", "IBM");
		Calendar _calendar = Calendar.getInstance();
		String _year = Integer.toString(_calendar.get(Calendar.YEAR));
		addEntity("Year", _year);
		addEntity("Date", _calendar.getTime().toString());
		String _hostAddress = getHostAddress();
		addEntity("HostAddress", _hostAddress);
		StringBuffer _buffer = new StringBuffer(64);
		_buffer.append("http://");
		_buffer.append(_hostAddress);
		addEntity("HttpAddress", _buffer.toString());
		_buffer.append(getServerAlias());
		addEntity("ServerAddress", _buffer.toString());
		_buffer.append("/resource");
		addEntity("ResourceAddress", _buffer.toString());
		addEntityIcon("VendorIcon", "ibm.gif");
		addEntityIcon("ManifestEntryIcon", "mf_entry_obj.gif");
		addEntityIcon("BundleIcon", "bundle.gif");
		addEntityIcon("ServiceIcon", "service.gif");
	}

	public void setupRequest(HttpServletRequest _request) {
		// The language is read from a request attribute, not a header, and the whole value is
		// stored unparsed.
		Object _acceptLanguage = _request.getAttribute("ACCEPT-LANGUAGE");
		if (_acceptLanguage != null) {
			String _language = _acceptLanguage.toString();
			setLanguage(_language);
		}
	}

	public void setupResponse(HttpServletResponse _response) {
		_response.setContentType("text/html");
		try {
			PrintWriter _writer = _response.getWriter();
			setWriter(_writer);
		} catch (IOException exception) {
			exception.printStackTrace();
		} catch (IllegalStateException exception) {
			// the output stream was already taken; keep the writer set on it
		}
	}

	public void sort(String[] _data) {
		Arrays.sort(_data);
	}

	public void sort(ServiceReference[] _serviceReferences) {
		Arrays.sort(_serviceReferences, ServiceReferenceComparator.getInstance());
	}

	public void sort(Bundle[] _bundles) {
		Arrays.sort(_bundles, BundleComparator.getInstance());
	}

	/**
	 * Loads "templates/<name>.txt", pipes it through two entity-expanding passes and prints every
	 * byte as one char. A missing template raises IllegalArgumentException, which is caught below
	 * like any other failure, so begin() and end() keep going after a failed template.
	 */
	public void template(String _inputFile) {
		try {
			StringBuffer _templateResourcePathBuffer = new StringBuffer(64);
			_templateResourcePathBuffer.append(getInputDirectory());
			_templateResourcePathBuffer.append(_inputFile);
			_templateResourcePathBuffer.append(".txt");
			InputStream _in0 = templateInputStream(_templateResourcePathBuffer.toString());
			if(_in0 == null) {
				throw new IllegalArgumentException(_inputFile);
			}
			BufferedInputStream _in = new BufferedInputStream(_in0);
			TemplateInputStream _in1 = new TemplateInputStream(_in);
			_in1.setEntities(getEntities());
			// second pass resolves entities produced by the first
			TemplateInputStream _in2 = new TemplateInputStream(_in1);
			_in2.setEntities(getEntities());
			for (boolean _safe = true; _safe;) {
				int _read = _in2.read();
				if (_read == -1) {
					_safe = false;
				} else {
					getWriter().print((char) _read);
				}
			}
			// Streams are closed from the outer pass inward, then a newline ends the template's
			// output.
			_in2.close();
			_in1.close();
			_in.close();
			getWriter().println();
		} catch (Exception _exception) {
			System.out.print(">>");
			System.out.println(_exception);
			_exception.printStackTrace(System.out);
		}
	}

	/**
	 * The class is looked up by name once and cached in the static field, so the resource path is
	 * resolved relative to this class's package.
	 */
	public InputStream templateInputStream(String _resourcePath) {
		Class _context = contextClass;
		if (_context == null) {
			try {
				_context = Class.forName("com.ibm.esc.device.servlet.DeviceServletContext");
			} catch (ClassNotFoundException exception) {
				throw new NoClassDefFoundError(exception.getMessage());
			}
			contextClass = _context;
		}
		return _context.getResourceAsStream(_resourcePath);
	}

	/**
	 * Static, so the cached class is shared by every context instance.
	 */
	static Class contextClass;
}
