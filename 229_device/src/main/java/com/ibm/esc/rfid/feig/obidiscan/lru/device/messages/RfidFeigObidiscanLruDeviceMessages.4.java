package com.ibm.esc.rfid.feig.obidiscan.lru.device.messages;

import com.ibm.esc.message.service.MessageService;

// Reader configuration message services for EEPROM, RAM and save/default operations,
// each exposed through a getter.
public class RfidFeigObidiscanLruDeviceMessages {

  /**
   * The fields are static and final, so each holds one MessageService for as long as the class is
   * loaded. Every getter returns that field's reference itself, so all callers share one instance
   * and none gets its own copy.
   */
  private static final MessageService ReaderConfigurationEEPROM42StatusReportMessage;

  /**
   * Only a status report and a report service exist for 42. Unlike 43 to 46, there is no get, set,
   * save or set-default request for it in this class.
   */
  private static final MessageService ReaderConfigurationEEPROM42ReportMessage;

  /**
   * Like every getter here, this only reads a final field. It takes no lock and has no side
   * effect, so it may be called from any thread once the class is initialized.
   */
  public static MessageService getReaderConfigurationEEPROM42StatusReportMessage() {
    return ReaderConfigurationEEPROM42StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM42ReportMessage() {
    return ReaderConfigurationEEPROM42ReportMessage;
  }

  /**
   * From here on, 43, 44, 45 and 46 each repeat the same ten services: RAM get, set, status report
   * and report; save request and status report; set-default request and status report; and EEPROM
   * get, set, status report and report. The number in the name is the only thing that tells the
   * groups apart, so a renamed or added field must keep the number in the same place.
   */
  private static final MessageService ReaderConfigurationRAM43GetRequestMessage;

  private static final MessageService ReaderConfigurationRAM43SetRequestMessage;

  private static final MessageService ReaderConfigurationRAM43StatusReportMessage;

  private static final MessageService ReaderConfigurationRAM43ReportMessage;

  /**
   * This returns the RAM 43 get request service and nothing else. A caller that takes a getter for
   * the wrong number or memory kind gets the other service with no error, because all fields share
   * the MessageService type.
   */
  public static MessageService getReaderConfigurationRAM43GetRequestMessage() {
    return ReaderConfigurationRAM43GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM43SetRequestMessage() {
    return ReaderConfigurationRAM43SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM43StatusReportMessage() {
    return ReaderConfigurationRAM43StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM43ReportMessage() {
    return ReaderConfigurationRAM43ReportMessage;
  }

  /**
   * The save and set-default names carry no RAM or EEPROM marker. Each of these pairs is one
   * request service with its own status report service.
   */
  private static final MessageService ReaderConfiguration43SaveRequestMessage;

  private static final MessageService ReaderConfiguration43SaveStatusReportMessage;

  public static MessageService getReaderConfiguration43SaveRequestMessage() {
    return ReaderConfiguration43SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration43SaveStatusReportMessage() {
    return ReaderConfiguration43SaveStatusReportMessage;
  }

  private static final MessageService ReaderConfiguration43SetDefaultRequestMessage;

  private static final MessageService ReaderConfiguration43SetDefaultStatusReportMessage;

  public static MessageService getReaderConfiguration43SetDefaultRequestMessage() {
    return ReaderConfiguration43SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration43SetDefaultStatusReportMessage() {
    return ReaderConfiguration43SetDefaultStatusReportMessage;
  }

  /**
   * The EEPROM 43 services are separate fields from the RAM 43 ones above. Passing one where the
   * other is meant still type-checks, since the type cannot tell them apart.
   */
  private static final MessageService ReaderConfigurationEEPROM43GetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM43SetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM43StatusReportMessage;

  private static final MessageService ReaderConfigurationEEPROM43ReportMessage;

  public static MessageService getReaderConfigurationEEPROM43GetRequestMessage() {
    return ReaderConfigurationEEPROM43GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43SetRequestMessage() {
    return ReaderConfigurationEEPROM43SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43StatusReportMessage() {
    return ReaderConfigurationEEPROM43StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43ReportMessage() {
    return ReaderConfigurationEEPROM43ReportMessage;
  }

  /**
   * Block 44 has the same layout as 43. A getter added for one block must be added for every block
   * that shares the layout, or the groups stop matching.
   */
  private static final MessageService ReaderConfigurationRAM44GetRequestMessage;

  private static final MessageService ReaderConfigurationRAM44SetRequestMessage;

  private static final MessageService ReaderConfigurationRAM44StatusReportMessage;

  private static final MessageService ReaderConfigurationRAM44ReportMessage;

  public static MessageService getReaderConfigurationRAM44GetRequestMessage() {
    return ReaderConfigurationRAM44GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM44SetRequestMessage() {
    return ReaderConfigurationRAM44SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM44StatusReportMessage() {
    return ReaderConfigurationRAM44StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM44ReportMessage() {
    return ReaderConfigurationRAM44ReportMessage;
  }

  private static final MessageService ReaderConfiguration44SaveRequestMessage;

  private static final MessageService ReaderConfiguration44SaveStatusReportMessage;

  public static MessageService getReaderConfiguration44SaveRequestMessage() {
    return ReaderConfiguration44SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration44SaveStatusReportMessage() {
    return ReaderConfiguration44SaveStatusReportMessage;
  }

  private static final MessageService ReaderConfiguration44SetDefaultRequestMessage;

  private static final MessageService ReaderConfiguration44SetDefaultStatusReportMessage;

  public static MessageService getReaderConfiguration44SetDefaultRequestMessage() {
    return ReaderConfiguration44SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration44SetDefaultStatusReportMessage() {
    return ReaderConfiguration44SetDefaultStatusReportMessage;
  }

  private static final MessageService ReaderConfigurationEEPROM44GetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM44SetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM44StatusReportMessage;

  private static final MessageService ReaderConfigurationEEPROM44ReportMessage;

  public static MessageService getReaderConfigurationEEPROM44GetRequestMessage() {
    return ReaderConfigurationEEPROM44GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44SetRequestMessage() {
    return ReaderConfigurationEEPROM44SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44StatusReportMessage() {
    return ReaderConfigurationEEPROM44StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44ReportMessage() {
    return ReaderConfigurationEEPROM44ReportMessage;
  }

  /**
   * Block 45 follows the 43 layout.
   */
  private static final MessageService ReaderConfigurationRAM45GetRequestMessage;

  private static final MessageService ReaderConfigurationRAM45SetRequestMessage;

  private static final MessageService ReaderConfigurationRAM45StatusReportMessage;

  private static final MessageService ReaderConfigurationRAM45ReportMessage;

  public static MessageService getReaderConfigurationRAM45GetRequestMessage() {
    return ReaderConfigurationRAM45GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM45SetRequestMessage() {
    return ReaderConfigurationRAM45SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM45StatusReportMessage() {
    return ReaderConfigurationRAM45StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM45ReportMessage() {
    return ReaderConfigurationRAM45ReportMessage;
  }

  private static final MessageService ReaderConfiguration45SaveRequestMessage;

  private static final MessageService ReaderConfiguration45SaveStatusReportMessage;

  public static MessageService getReaderConfiguration45SaveRequestMessage() {
    return ReaderConfiguration45SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration45SaveStatusReportMessage() {
    return ReaderConfiguration45SaveStatusReportMessage;
  }

  private static final MessageService ReaderConfiguration45SetDefaultRequestMessage;

  private static final MessageService ReaderConfiguration45SetDefaultStatusReportMessage;

  public static MessageService getReaderConfiguration45SetDefaultRequestMessage() {
    return ReaderConfiguration45SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration45SetDefaultStatusReportMessage() {
    return ReaderConfiguration45SetDefaultStatusReportMessage;
  }

  private static final MessageService ReaderConfigurationEEPROM45GetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM45SetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM45StatusReportMessage;

  private static final MessageService ReaderConfigurationEEPROM45ReportMessage;

  public static MessageService getReaderConfigurationEEPROM45GetRequestMessage() {
    return ReaderConfigurationEEPROM45GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45SetRequestMessage() {
    return ReaderConfigurationEEPROM45SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45StatusReportMessage() {
    return ReaderConfigurationEEPROM45StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45ReportMessage() {
    return ReaderConfigurationEEPROM45ReportMessage;
  }

  /**
   * Block 46 follows the 43 layout and is the last group declared in this class.
   */
  private static final MessageService ReaderConfigurationRAM46GetRequestMessage;

  private static final MessageService ReaderConfigurationRAM46SetRequestMessage;

  private static final MessageService ReaderConfigurationRAM46StatusReportMessage;

  private static final MessageService ReaderConfigurationRAM46ReportMessage;

  public static MessageService getReaderConfigurationRAM46GetRequestMessage() {
    return ReaderConfigurationRAM46GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM46SetRequestMessage() {
    return ReaderConfigurationRAM46SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM46StatusReportMessage() {
    return ReaderConfigurationRAM46StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM46ReportMessage() {
    return ReaderConfigurationRAM46ReportMessage;
  }

  private static final MessageService ReaderConfiguration46SaveRequestMessage;

  private static final MessageService ReaderConfiguration46SaveStatusReportMessage;

  public static MessageService getReaderConfiguration46SaveRequestMessage() {
    return ReaderConfiguration46SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration46SaveStatusReportMessage() {
    return ReaderConfiguration46SaveStatusReportMessage;
  }

  private static final MessageService ReaderConfiguration46SetDefaultRequestMessage;

  private static final MessageService ReaderConfiguration46SetDefaultStatusReportMessage;

  public static MessageService getReaderConfiguration46SetDefaultRequestMessage() {
    return ReaderConfiguration46SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration46SetDefaultStatusReportMessage() {
    return ReaderConfiguration46SetDefaultStatusReportMessage;
  }

  private static final MessageService ReaderConfigurationEEPROM46GetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM46SetRequestMessage;

  private static final MessageService ReaderConfigurationEEPROM46StatusReportMessage;

  private static final MessageService ReaderConfigurationEEPROM46ReportMessage;

  public static MessageService getReaderConfigurationEEPROM46GetRequestMessage() {
    return ReaderConfigurationEEPROM46GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46SetRequestMessage() {
    return ReaderConfigurationEEPROM46SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46StatusReportMessage() {
    return ReaderConfigurationEEPROM46StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46ReportMessage() {
    return ReaderConfigurationEEPROM46ReportMessage;
  }

}
