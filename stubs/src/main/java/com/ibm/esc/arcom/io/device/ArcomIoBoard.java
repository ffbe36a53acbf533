/*
 * Stand-in for the Arcom IO relay board, which is a device and is not rebuilt: a named pipe on
 * this machine that the Arcom IO transport opens as its file. The tests make it in a folder of
 * their own; from a shell the same board is made with mkfifo (see the README).
 */
package com.ibm.esc.arcom.io.device;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Hashtable;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;

/**
 * Stand-in for the Arcom IO relay board: a named pipe the transport opens as its random access
 * file (arcomiotransport.path and arcomiotransport.name). The byte of output state the transport
 * writes comes back as its input state, as if each output were wired to its input; the board
 * drives other inputs by writing a byte into the pipe.
 */
public class ArcomIoBoard {
	private final File directory;
	private final File pipe;
	private ConfigurationService previous;
	private volatile boolean feeding;
	private Thread feeder;

	public ArcomIoBoard() throws Exception {
		directory = Files.createTempDirectory("arcom").toFile(); //$NON-NLS-1$
		pipe = new File(directory, "relay8"); //$NON-NLS-1$
		if (new ProcessBuilder(new String[] {"mkfifo", pipe.getPath()}).start().waitFor() != 0) //$NON-NLS-1$
			throw new IllegalStateException("mkfifo " + pipe); //$NON-NLS-1$
	}

	/** The settings that name the board's pipe, for the transport. */
	public Hashtable settings() {
		Hashtable settings = new Hashtable();
		settings.put("arcomiotransport.path", directory.getPath()); //$NON-NLS-1$
		settings.put("arcomiotransport.name", pipe.getName()); //$NON-NLS-1$
		settings.put("arcomiotransport.pollingrate", "20"); //$NON-NLS-1$ //$NON-NLS-2$
		return settings;
	}

	/** Makes the settings the static configuration that transports made by name read. */
	public void install(Hashtable settings) {
		previous = EscConfiguration.getConfiguration();
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
	}

	/** Sets the board's inputs. */
	public void input(int state) throws Exception {
		// "rw" opens a pipe without waiting for a reader
		RandomAccessFile writer = new RandomAccessFile(pipe, "rw"); //$NON-NLS-1$
		writer.write(state);
		writer.close();
	}

	/**
	 * Sets the board's inputs after the delay, on another thread: given while a transport stops,
	 * the state it last read releases its reader, which a closed pipe does not wake.
	 */
	public void inputLater(final int state, final long delay) {
		new Thread() {
			public void run() {
				try {
					Thread.sleep(delay);
					input(state);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Answers the polls of any number of transports, as the board does, with the inputs every 20
	 * milliseconds, until removed.
	 */
	public void feed(final int state) {
		feeding = true;
		feeder = new Thread() {
			public void run() {
				try {
					while (feeding) {
						input(state);
						Thread.sleep(20);
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		};
		feeder.start();
	}

	/**
	 * Releases a transport's reader still blocked on the pipe with the state it last read, so that
	 * no change is reported; restores the configuration and removes the pipe.
	 */
	public void remove(int lastState) throws Exception {
		feeding = false;
		if (feeder != null)
			feeder.join();
		input(lastState);
		if (previous != null)
			EscConfiguration.setConfiguration(previous);
		pipe.delete();
		directory.delete();
	}
}
