/*
 * Sends each .grf or .zpl entry of a zip archive through the inherited execute as one byte array,
 * matching the entry name case-insensitively and going in the archive's enumeration order. The
 * argument may be a ZipFile or a path string; any other value, including null, passes through
 * unchanged. Once a ZipFile is in hand, the finally block closes it afterwards, even one the
 * caller supplied.
 */
package com.ibm.esc.rfid.printronix.pgl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class RfidPrintronixPglLoadTemplateCommand extends SimpleDataCommand {

	public RfidPrintronixPglLoadTemplateCommand(
		String name,
		MessageService messageService) {
		super(name, messageService);
	}

	@Override
	public void execute(
		Object arg) {
		ByteArrayOutputStream cachedBytes = new ByteArrayOutputStream(0x1000);
		ZipFile zipFile = null;
		if (arg instanceof ZipFile) {
			zipFile = (ZipFile) arg;
		} else if (arg instanceof String) {
			try {
				zipFile = new ZipFile(String.valueOf(arg));
			} catch (IOException e) {
				e.printStackTrace();
				// A path that cannot be opened only prints the trace, so nothing is sent.
				return;
			}
		}
		if (zipFile != null) {
			try {
				Enumeration entries = zipFile.entries();
				ZipEntry jarEntry = null;
				while (entries.hasMoreElements()) {
					jarEntry = (ZipEntry) entries.nextElement();
					String name = jarEntry.getName().toLowerCase();
					if (name.endsWith(".grf") || name.endsWith(".zpl")) {
						// The one output buffer is reset here so that each send carries exactly
						// one entry's bytes.
						cachedBytes.reset();
						InputStream jarStream = zipFile.getInputStream(jarEntry);
						boolean reading = true;
						byte[] buffer = new byte[(0x400)];
						while (reading) {
							int bytesRead = jarStream.read(buffer);
							// A zero count just reads again; only a negative count marks the end
							// of the entry.
							if (bytesRead > 0) {
								cachedBytes.write(buffer, 0, bytesRead);
							} else if (bytesRead < 0) {
								reading = false;
							}
						}
						jarStream.close();
						super.execute(cachedBytes.toByteArray());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Entries already sent before the failure stay sent; the error is rethrown
				// unchecked after the trace is printed.
				throw new RuntimeException(e);
			} finally {
				if (zipFile != null) {
					try {
						zipFile.close();
					} catch (IOException e) {
					}
				}
			}
		} else {
			super.execute(arg);
		}
	}

}
