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
 * RfidZebraZplLoadTemplateCommand
 * 
 */
public class RfidZebraZplLoadTemplateCommand
    extends SimpleDataCommand {

  /**
   * Construct a new LoadTemplateCommand.
   * 
   * @param name
   *          The command service name.
   * @param messageService
   *          The message service to use to communicate.
   */
  public RfidZebraZplLoadTemplateCommand(String name, MessageService messageService) {
    super(name, messageService);
  }

  /**
   * Execute the load template command.
   * 
   * @param data
   *          a java.util.zip.ZipFile or a String containing the file name for a zip file containing
   *          downloadable graphic and label format data in ZPL compatible format. Downloadable
   *          graphic files should have a file extension of .GRF and label format files should have
   *          a file extension of .ZPL. A String that names no zip file is sent unchanged.
   */
  public void execute(Object data) {

    // This is only the starting size; the stream grows for entries larger than 4096 bytes.
    int capacity = 4096;
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(capacity);
    ZipFile zipFile = null;
    // Only a ZipFile or a String zip file path is unpacked. Null and every other value skip to
    // the final else and go to super unchanged.
    if (data instanceof ZipFile) {
      zipFile = (ZipFile)data;
    } else if (data instanceof String) {
      // If the named file cannot be opened, the trace is printed and the String is sent
      // unchanged below.
      try {
        zipFile = new ZipFile(String.valueOf(data));
      } catch (IOException exception) {
        exception.printStackTrace();
      }
    }

    // A ZipFile passed in by the caller is closed in the finally block too, so the caller cannot
    // reuse it afterwards.
    if (zipFile != null) {
      try {
        Enumeration enumeration = zipFile.entries();

        while (enumeration.hasMoreElements()) {
          ZipEntry zipEntry = (ZipEntry)enumeration.nextElement();
          String zipEntryName = zipEntry.getName();
          String tempName = zipEntryName.toLowerCase();
          // The extension match ignores case, so "LOGO.GRF" and "fmt.Zpl" both qualify. Other
          // entries are skipped. Each matching entry is sent separately, in the order entries()
          // returns them.
          if (tempName.endsWith(".grf") || tempName.endsWith(".zpl")) {
            // One buffer is reused for every entry. Without the reset, each send would also repeat
            // all earlier entries' bytes.
            outputStream.reset();
            InputStream inputStream = zipFile.getInputStream(zipEntry);

            int count;
            byte bytes[] = new byte[1024];
            boolean execute = true;
            // Only end of stream (-1) stops the loop; a read of 0 bytes simply tries again.
            while (execute) {
              count = inputStream.read(bytes);
              if (count > 0) {
                outputStream.write(bytes, 0, count);
              } else if (count < 0) {
                execute = false;
              }
            }
            inputStream.close();
            super.execute(outputStream.toByteArray());
          }
        }

      } catch (Exception e) {
        // The first failure stops the remaining entries. Entries already sent are not undone.
        e.printStackTrace();
        throw new RuntimeException(e);
      } finally {
        if (zipFile != null) {
          try {
            // A failure while closing is ignored, so it cannot hide an earlier outcome.
            zipFile.close();
          } catch (IOException exception) {
          }
        }
      }
    } else {
      // any other data is passed on to super unchanged
      super.execute(data);
    }


  }

}
