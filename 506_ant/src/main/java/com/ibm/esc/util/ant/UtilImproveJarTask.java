package com.ibm.esc.util.ant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class UtilImproveJarTask extends UtilFileTask {
public static final byte[] CR_LF_BYTES = "\r\n".getBytes();
/**
 * Default for the per-entry CR stripping in improveJar; archives whose name starts with "src-" use
 * false no matter what this holds.
 */
protected boolean remove = true;
/**
 * Running sum of bytes saved; improveJar adds only positive savings, so an archive that grows
 * leaves it unchanged.
 */
long totalSizeDelta = 0;
	protected boolean readonly = true;

	public UtilImproveJarTask() {
	}

	public UtilImproveJarTask(File file) {
		super(file);
	}

	public void end() {
		logVerbose(new StringBuffer("total savings ").append(totalSizeDelta).toString());
		super.end();
	}


	/**
	 *  Rewrites a zip/jar in place: drops directory entries, recompresses
	 *  the entries and appends a build tag to text entries.
	 */
	public boolean improveJar(File srcDir, String filename) throws Exception {
		boolean copyrightFound = false;
		ZipEntry ze = null;
		ZipFile jarFile = null;
		File file = null;
		FileOutputStream fos = null;
		JarOutputStream jos = null;
		InputStream entrystream = null;
		// Becomes true only after every output stream has closed; while it is false the finally
		// block deletes the temporary file, and the original archive is deleted only later, so a
		// failed run leaves it in place.
		boolean written = false;
		try {

			byte[] bytes = new byte[1024];
			File inputFile = new File(srcDir, filename);
			long size = inputFile.length();
			jarFile = new ZipFile(inputFile);
			// The temporary output sits in the same directory, e.g. "a.jar" becomes "a.jarnew", so
			// the later rename stays within one directory.
			String newfilename = new StringBuffer(filename).append("new").toString();
	
			file = new File(srcDir, newfilename);
			file.createNewFile();

			fos = new FileOutputStream(file);
			BufferedOutputStream os = new BufferedOutputStream(fos);
			jos = new JarOutputStream(os);

			// Stream default only; each copied entry sets its own method below.
			jos.setMethod(ZipOutputStream.DEFLATED);

			String comment = getComment();
			if (comment.length() > 0) {
				jos.setComment(comment);
			}

			Enumeration enumeration = jarFile.entries();
			// All entries are filtered and collected here first, and writing starts only after the
			// whole listing has been read, in the order this set enumerates them.
			SortedSet set = new SortedSet();
			while (enumeration.hasMoreElements()) {
				ze = (ZipEntry) enumeration.nextElement();
				if (!ze.isDirectory()){ 
					boolean ok = true;
					String zname = ze.getName();
					// An IVERES.XML entry under META-INF is dropped only when its uncompressed
					// size is exactly 51 bytes; any other size is kept.
					if (zname.endsWith("META-INF/IVERES.XML")) {
						long zsize = ze.getSize();
						if (zsize == 51) { 
							ok = false;
						}
					}					
					
					if (ok) {
						set.addElement(ze);
					} else {
						logWarning(new StringBuffer("removing entry ").append(ze).toString());
					}
				} else {
					logWarning(new StringBuffer("removing directory entry ").append(ze).toString());
				}
				
			}
			enumeration = set.elements();
			while (enumeration.hasMoreElements()) {
				ze = (ZipEntry) enumeration.nextElement();			
				// The clone keeps the original entry's name, time and other fields; only its
				// method and compressed size are changed before it is written.
				ZipEntry nze = (ZipEntry) ze.clone();
				
				int method = ze.getMethod();
				
				entrystream = jarFile.getInputStream(ze);
				String zipname = nze.getName();


				// change the method
				if (zipname.endsWith(".efnt")) {
						method = ZipOutputStream.STORED;
						// a stored entry's compressed size equals its size
						nze.setCompressedSize(-1);
						
					} else {
						// compress everything else
						method = ZipOutputStream.DEFLATED;
						
						// the compressed size will change, so leave it unset
						nze.setCompressedSize(-1);
						
					}
				
				nze.setMethod(method);
        		
					
				jos.putNextEntry(nze);
				
				if (zipname.equals("copyright.txt")) {
					copyrightFound = true;	
				}
				
				// The local copy shadows the field, so the "src-" override applies to this
				// archive's entries only and never changes the setting for later archives.
				boolean remove = isRemove();
				
				// not on source jars
				if (inputFile.getName().startsWith("src-")) {
					remove = false;
				}
			
			
				// These text types are buffered whole so carriage returns can be removed and a
				// build tag appended; every other entry is copied unchanged in the else branch.
				if ((zipname.endsWith("MANIFEST.MF")) ||
				    (zipname.equals("copyright.txt")) || // add copyright.txt Build:
					(zipname.endsWith(".java")) ||
					(zipname.endsWith(".properties")) ||
					(zipname.endsWith(".c")) ||
					(zipname.endsWith(".h")) ||
					(zipname.endsWith(".dkml")) ||
					(zipname.endsWith(".xml"))) {
						
					ByteArrayOutputStream bos = new ByteArrayOutputStream(2048);
					int read = entrystream.read(bytes);
					
					while (read > 0) {
					
							if (remove) {
								// get rid of the CR's
								for (int i=0;i<read;i++) {
									// Bytes are checked one at a time, so a lone CR is dropped as
									// well as one inside a CR LF pair.
									int dataByte = bytes[i];
									if (dataByte == '\r') {
										continue; 
									}
									bos.write(dataByte);
								}
					
						} else {
							bos.write(bytes,0,read);
							
						}		
	
						read = entrystream.read(bytes);
						
					}
				
				
				
					byte[] dataBytes = bos.toByteArray();
					// Trailing bytes are trimmed by shrinking rsize instead of copying the array;
					// only the first rsize bytes are written.
					int rsize = dataBytes.length;
					
					if (zipname.endsWith("MANIFEST.MF")) {
						// look for any way we can remove extra cr lfs
						// <cr><lf><cr><lf>
						// <cr><lf><lf>
						if (rsize > 4) {
							// strip off the last cr lf
							if (dataBytes[rsize - 1] == '\n' &&
							    dataBytes[rsize - 2] == '\r' &&
								dataBytes[rsize - 3] == '\n' &&
								dataBytes[rsize - 4] == '\r') {
							// The rsize > 4 guard keeps every index read here at 0 or above, and
							// after subtracting two the next check still reads from index 1 up.
							rsize -= 2;
							}


							// if we are left with <lf><lf>
							// remove one
							if (dataBytes[rsize - 1] == '\n' &&
								dataBytes[rsize - 2] == '\n') {
							// With CRs stripped, a manifest ending "A: b\n\n" (6 bytes) keeps 5,
							// so the Build line written below follows the last header line
							// directly instead of a blank line.
							rsize--;
							}
						}
						
					}
					

					
					jos.write(dataBytes, 0, rsize);
					if (zipname.endsWith("MANIFEST.MF")) {
						StringBuffer buffer = new StringBuffer(64);
						buffer.append("Build: ");
						buffer.append(getFeatureVersion());
						// The tag ends with the same terminator the entry kept: LF when CRs were
						// stripped, CR LF otherwise.
						if (remove) {
							buffer.append('\n');
						} else {
							buffer.append("\r\n");
						}
						
						
						
						byte[] ourTag = buffer.toString().getBytes();
						jos.write(ourTag, 0, ourTag.length);						
						
					} else {
						
						// write the build tag to whatever
						if (zipname.endsWith(".java") ||
						    zipname.endsWith(".c") ||
						    zipname.endsWith(".h")) {
			
							// Each tag is wrapped in the comment syntax of its file type and
							// starts with a newline, so it sits on its own line even when the
							// entry lacks a final line break.
							StringBuffer buffer = new StringBuffer(64);
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
							buffer.append("//Build: ");
							buffer.append(getFeatureVersion());
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
						
						
						
							byte[] ourTag = buffer.toString().getBytes();
							jos.write(ourTag, 0, ourTag.length);						
						} else if (zipname.endsWith(".dkml") ||
								   zipname.endsWith(".xml")) {
			
							StringBuffer buffer = new StringBuffer(64);
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
							buffer.append("<!-- Build: ");
							buffer.append(getFeatureVersion());
							buffer.append(" -->");
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
						
						
						
							byte[] ourTag = buffer.toString().getBytes();
							jos.write(ourTag, 0, ourTag.length);						
						} else if (zipname.endsWith(".properties")) {
							StringBuffer buffer = new StringBuffer(64);
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
							buffer.append("#Build: ");
							buffer.append(getFeatureVersion());
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
						
						
						
							byte[] ourTag = buffer.toString().getBytes();
							jos.write(ourTag, 0, ourTag.length);						
						
						} else if (inputFile.getName().startsWith("src-") &&
								   zipname.equals("copyright.txt")) {
							StringBuffer buffer = new StringBuffer(64);
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
							buffer.append("Build: ");
							buffer.append(getFeatureVersion());
						
							if (remove) {
								buffer.append('\n');
							} else {
								buffer.append("\r\n");
							}
								
							byte[] ourTag = buffer.toString().getBytes();
							jos.write(ourTag, 0, ourTag.length);						
							
						}
					}
					
				} else {
					// Other entries are streamed through in 1024-byte chunks.
					int read = entrystream.read(bytes);
					while (read > 0) {

						jos.write(bytes, 0, read);
						read = entrystream.read(bytes);

					}
				}
				
				jos.closeEntry();
				entrystream.close();
			
			}

			// finish writes the archive's closing records before close, and the input archive is
			// closed as well so it can be deleted below.
			jos.finish();
			jos.close();
			jarFile.close();
			fos.close();
			written = true;

				
			long newsize = file.length();
			long deltasize = size - newsize;
			if (deltasize > 0) {
				totalSizeDelta += deltasize;
				logVerbose(new StringBuffer("savings ").append(deltasize).toString());
				// The percentage is truncated by integer division, e.g. 2000 bytes shrinking to
				// 1500 gives a delta of 500 and 500*100/2000 = 25.
				long percent = (deltasize * 100)  / size;
				logVerbose(new StringBuffer("percent ").append(percent).append("%").toString());
			}
			inputFile.delete();
			file.renameTo(inputFile);
			file.setReadOnly();
			// rfile names the original path, which after the rename holds the rewritten archive.
			File rfile = new File(srcDir, filename);
			rfile.setReadOnly();
			
			if (!copyrightFound) {
				logWarning(new StringBuffer("No copyright.txt found in ").append(inputFile.getName()).toString());
			}

		} catch (Exception exception) {

			// The name of the entry being handled when the failure happened is logged ahead of the
			// exception.
			if (ze != null) {
				logError(ze.getName());
				logException(exception);
			} else {
				logException(exception);
			}
		} finally {
			if (entrystream != null) {
				try {
					entrystream.close();
				} catch (Exception ignored) {
				}
			}
			if (jos != null) {
				try {
					jos.close();
				} catch (Exception ignored) {
				}
			}
			if (jarFile != null) {
				try {
					jarFile.close();
				} catch (Exception ignored) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception ignored) {
				}
			}
			if (!written && file != null) {
				file.delete();
			}
		}
		// Returns true whether or not the rewrite succeeded; failures show only in the log.
		return true;
	}


	/**
	 *  Rewrite a properties file with sorted keys and a copyright header
	 */
	public boolean improveProperties(File srcDir, String filename) throws Exception {
	
		File inputFile = new File(srcDir,filename);

		// The whole file is loaded and its stream closed before the same path is reopened for
		// writing, because opening the output truncates it.
		InputStream fis = new FileInputStream(inputFile);
		BufferedInputStream is = new BufferedInputStream(fis, 4096);

		// Comments and blank lines of the original file are not kept, since Properties.load
		// discards them.
		Properties properties = new Properties();
		properties.load(is);		
		is.close();
	
		Enumeration enumeration = properties.keys();
		// Keys are written in the order this set enumerates them, not in the hash order of
		// Properties.
		SortedSet keySet = new SortedSet();
		while (enumeration.hasMoreElements()) {
			Object key = enumeration.nextElement();
			keySet.addElement(key);
		}
		
	
		File outputFile = new File(srcDir, filename);
		OutputStream fos = new FileOutputStream(outputFile);
		BufferedOutputStream os = new BufferedOutputStream(fos);
		os.write("# ".getBytes());
		os.write(getCopyrightLine().getBytes());
		
		os.write(CR_LF_BYTES);
	
	
		enumeration = keySet.elements();
		while (enumeration.hasMoreElements()) {
			Object key = enumeration.nextElement();
			Object value = properties.get(key);
			// After escaping, keys and values hold only ASCII, so ISO-8859-1 writes each character
			// as a single byte.
			os.write(escapeProperty(String.valueOf(key), true).getBytes("ISO-8859-1"));
			os.write('=');
			os.write(escapeProperty(String.valueOf(value), false).getBytes("ISO-8859-1"));
			os.write(CR_LF_BYTES);
		}

		os.close();
		return true;
	}

	/**
	 * Escapes text so Properties.load reads it back unchanged. Separators and comment characters
	 * get a backslash, and a space is escaped anywhere in a key but only at position 0 of a value,
	 * where load would otherwise drop it as leading whitespace; the value " a=b" becomes "\ a\=b".
	 */
	private static String escapeProperty(String text, boolean key) {
		StringBuffer buffer = new StringBuffer(text.length() * 2);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '\\': case '=': case ':': case '#': case '!':
				buffer.append('\\').append(c);
				break;
			case ' ':
				if (key || i == 0) {
					buffer.append('\\');
				}
				buffer.append(c);
				break;
			case '\t': buffer.append("\\t"); break;
			case '\n': buffer.append("\\n"); break;
			case '\r': buffer.append("\\r"); break;
			case '\f': buffer.append("\\f"); break;
			default:
				if (c < 0x20 || c > 0x7e) {
					String hex = Integer.toHexString(c);
					buffer.append("\\u");
					for (int j = hex.length(); j < 4; j++) {
						buffer.append('0');
					}
					buffer.append(hex);
				} else {
					buffer.append(c);
				}
			}
		}
		return buffer.toString();
	}

	public boolean isRemove() {
		return remove;
	}
	public boolean processJar(File srcDir, String filename) throws Exception {
		return improveJar(srcDir,filename);
	}

	public boolean processProperties(File srcDir, String filename) throws Exception {
		return improveProperties(srcDir,filename);
	}

	/**
	 * Security files go through the same rewrite as properties files.
	 */
	public boolean processSecurity(File srcDir, String filename) throws Exception {
		return improveProperties(srcDir,filename);

	}

	/**
	 * Zip files go through the same rewrite as jars.
	 */
	public boolean processZip(File srcDir, String filename) throws Exception {
		 
		return improveJar(srcDir, filename);
	}
	public void setRemove(boolean b) {
		remove = b;
	}
}
