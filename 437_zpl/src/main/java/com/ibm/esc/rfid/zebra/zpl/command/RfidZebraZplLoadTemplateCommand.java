package com.ibm.esc.rfid.zebra.zpl.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.message.service.MessageService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * <p>RfidZebraZplLoadTemplateCommand</p>
 * 
 * Zebra RFID ZPL load template command execution-chain command element.  ZPL GRF and ZPL
 * template content may be provided to the command in the form of a <code>String</code> object
 * or a <code>java.util.zip.ZipFile</code> instance.
 * <br><br>
 * The content will be transferred by the following mechanisms in priority order:
 * <li>
 * <ol>if the content data object references a valid ZipFile instance, entries with names ending
 * in ".grf" or ".zpl" will be used</ol>
 * <ol>if the content data object references a valid String name which can be used to reference
 * a valid ZipFile instance, entries with names ending in ".grf" or ".zpl" will be used</ol>
 * <ol>if the content data object does not reference a valid ZipFile instance, the data will be
 * passed directly to the execution-chain successor (must be a transport object)</ol>
 * </li>
 * 
 */
public class RfidZebraZplLoadTemplateCommand extends SimpleDataCommand {

    /**
     * constructor
     * 
     * @param name command name
     * @param sms message service
     */
    public RfidZebraZplLoadTemplateCommand(String name, MessageService sms) {
        super(name, sms);
    }

    /**
     * Execute the command using the provided data object.
     * 
     * @param data the command data object
     */
    public void execute(Object data) {
        // One buffer serves every entry. It is reset before each one, so each successor call gets
        // only that entry's bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        ZipFile zipFile = null;
        if (data instanceof ZipFile) {
            zipFile = (ZipFile) data;
        } else if (data instanceof String) {
            try {
                // A String is taken as a zip file path. If it cannot be opened, it is passed on
                // unchanged below.
                zipFile = new ZipFile(String.valueOf(data));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (zipFile != null) {
            try {
                String name;
                Enumeration<?> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    name = entry.getName().toLowerCase();
                    // Matching ignores case, so ".GRF" and ".ZPL" entries are also sent. Each
                    // matching entry is a separate successor call, in the zip file's entry order.
                    if (name.endsWith(".grf") || name.endsWith(".zpl")) {
                        baos.reset();
                        InputStream is = zipFile.getInputStream(entry);
                        boolean active = true;
                        byte[] buffer = new byte[1024];
                        int count = 0;
                        while (active) {
                            count = is.read(buffer);
                            // A zero count is not end of stream; only a negative count stops the
                            // loop.
                            if (count > 0) {
                                baos.write(buffer, 0, count);
                            } else if (count < 0) {
                                active = false;
                            }
                        }
                        is.close();
                        super.execute(baos.toByteArray());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                // The zip file is closed even when the caller supplied it, so that instance cannot
                // be used again afterwards.
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch(IOException ioe) {
                    }
                }
            }
        } else {
            // Data that is neither a ZipFile nor a zip file name goes on unchanged.
            super.execute(data);
        }
    }

}
