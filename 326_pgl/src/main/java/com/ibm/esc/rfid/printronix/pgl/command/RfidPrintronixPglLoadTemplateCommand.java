/*
 * Sends the template files packed in a zip archive as separate data commands. The execute method
 * accepts an open ZipFile or a path string. It reads each entry whose name ends in .grf or .zpl
 * into a reusable buffer and hands the complete bytes to the inherited execute, one call per
 * entry. Any other input, including null, is passed through unchanged.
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

public class RfidPrintronixPglLoadTemplateCommand
    extends SimpleDataCommand
{


    public RfidPrintronixPglLoadTemplateCommand(
        String key,
        MessageService message)
    {
        super(key, message);
    }


    public void execute(
        Object data)
    {
        ByteArrayOutputStream byteStream =
            new ByteArrayOutputStream(4096);
        ZipFile zipFile =
            null;
        if (data instanceof ZipFile)
        {
            zipFile =
                (ZipFile) data;
        }
        else if (data instanceof String)
        {
            try {
                zipFile =
                    new ZipFile(String.valueOf(data));
            }
            catch (IOException e) {
                // If the path cannot be opened as an archive, nothing is sent and the failure is
                // only printed.
                e.printStackTrace();
                return;
            }
        }
        if (zipFile != null)
        {
            try
            {
                for (Enumeration enumeration = zipFile.entries();
                     enumeration.hasMoreElements();)
                {
                    ZipEntry zipEntry =
                        (ZipEntry) enumeration.nextElement();
                    String name =
                        zipEntry.getName();
                    String nameLower =
                        name.toLowerCase();
                    // only .grf and .zpl template entries are sent
                    if (!(nameLower.endsWith(".grf") || nameLower.endsWith(".zpl")))
                    {
                        continue;
                    }
                    // The buffer is reset per entry so each call carries only that entry's bytes,
                    // not those of the entry before.
                    byteStream.reset();
                    InputStream is =
                        zipFile.getInputStream(zipEntry);
                    boolean ok =
                        true;
                    byte[] bytes =
                        new byte[1024];
                    while (ok)
                    {
                        int readCount =
                            is.read(bytes);
                        // A read of zero bytes neither writes nor ends the loop; only a return of
                        // -1 ends it.
                        if (readCount > 0)
                        {
                            byteStream.write(bytes, 0, readCount);
                            continue;
                        }
                        if (readCount < 0)
                        {
                            ok = false;
                        }
                    }
                    is.close();
                    super.execute(byteStream.toByteArray());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Any failure stops the remaining entries, while entries already sent stay sent.
                throw new RuntimeException(e);
            }
            finally
            {
                // The archive is closed even when the caller supplied it, so a passed-in ZipFile
                // cannot be read again afterwards.
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    }
                    catch (IOException e) {
                        // ignore;
                    }
                }
            }
        }
        else
        {
            super.execute(data);
        }
    }


}
