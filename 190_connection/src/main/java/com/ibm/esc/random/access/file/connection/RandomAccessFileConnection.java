/*
 * Wraps a java.io.RandomAccessFile as a connection whose file location and access mode come from
 * configuration entries for path, filename and mode. The constructors either store such a
 * configuration or take a file that is already open. open builds the file from that configuration
 * only when none is held, then calls the superclass open. read and write pass straight through to
 * the held file, so they fail with a NullPointerException until a file is set. close and exit
 * close the file and clear the field, so a later open builds a new one.
 */
package com.ibm.esc.random.access.file.connection;

import com.ibm.esc.connection.Connection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Dictionary;
import java.util.Hashtable;

public class RandomAccessFileConnection
extends Connection
implements RandomAccessFileConnectionService, ConnectionService {

	private RandomAccessFile randomAccessFile = null;

	public RandomAccessFileConnection() {
		this("", "", "rw");
	}

	/**
	 * No configuration is stored here, and open keeps the given file because the field is already
	 * non-null.
	 */
	public RandomAccessFileConnection(RandomAccessFile randomAccessFile) {
		setRandomAccessFile(randomAccessFile);
	}

	public RandomAccessFileConnection(String path, String filename, String mode) {
		Hashtable configuration = new Hashtable();
		configuration.put(PATH_KEY, path);
		configuration.put(NAME_KEY, filename);
		configuration.put(MODE_KEY, mode);
		setConfigurationService(new EscConfiguration(configuration));
	}

	public RandomAccessFileConnection(Dictionary configuration) {
		this(new EscConfiguration(configuration));
	}

	public RandomAccessFileConnection(ConfigurationService config) {
		setConfigurationService(config);
	}

	public synchronized void close()
	throws IOException {
		// The file is fetched before super.close() runs, so this method still closes it
		// afterwards.
		RandomAccessFile randomAccessFile = getRandomAccessFile();
		super.close();
		if (randomAccessFile != null) {
			Exception exception = null;
			try {
				randomAccessFile.close();
			} catch (Exception exception2) {
				exception = exception2;
			}
			// The field is cleared even when closing threw, and the caught exception, or null, is
			// passed to handleError.
			setRandomAccessFile(null);
			handleError(exception, CLOSE_RESOURCE, toString());
		}
	}

	public void exit()
	throws IOException {
		try {
			// Unlike close, this closes only the file, without super.close(), and reports failures
			// through handleStaticException.
			if (this.randomAccessFile != null) {
				this.randomAccessFile.close();
			}
		} catch (Exception exception) {
			EscObject.handleStaticException(exception);
		}
		this.randomAccessFile = null;
	}

	public RandomAccessFile getRandomAccessFile() {
		return this.randomAccessFile;
	}

	public synchronized void open()
	throws IOException {
		String mode = getString(MODE_KEY, DEFAULT_MODE);
		RandomAccessFile randomAccessFile = getRandomAccessFile();
		// Creation is skipped when a file is already held, so calling open twice keeps the same
		// file. A null filename leaves the field null, yet super.open() still runs.
		if (randomAccessFile == null) {
			String filename = getString(NAME_KEY, DEFAULT_NAME);
			String path = getString(PATH_KEY, DEFAULT_PATH);
			if (filename != null) {
				// For example, path "data" with filename "log.bin" opens data/log.bin, while an
				// empty path opens "log.bin" relative to the working directory.
				if ((path != null) && (path.length() > 0)) {
					setRandomAccessFile(
						new RandomAccessFile(new File(path, filename), mode));
				} else {
					setRandomAccessFile(
						new RandomAccessFile(new File(filename), mode));
				}
			}
		}
		super.open();
	}

	public int read(byte[] b, int off, int len)
	throws IOException {
		// Returns RandomAccessFile's byte count, or -1 at end of file.
		return (getRandomAccessFile()).read(b, off, len);
	}

	public void setRandomAccessFile(RandomAccessFile randomAccessFile) {
		this.randomAccessFile = randomAccessFile;
	}

	public void toStringInfo(StringBuffer info) {
		super.toStringInfo(info);
		info.append(',');
		String path = getString(PATH_KEY, DEFAULT_PATH);
		// For path "data" and name "x", this appends ",data/x" where the separator is '/', while
		// an empty path gives ",x".
		if (path.length() > 0) {
			info.append(path).append(File.separatorChar);
		}
		info.append(getString(NAME_KEY, DEFAULT_NAME));
	}

	public void write(byte[] b, int off, int len)
	throws IOException {
		(getRandomAccessFile()).write(b, off, len);
	}
}
