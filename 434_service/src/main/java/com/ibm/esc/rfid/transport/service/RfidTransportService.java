package com.ibm.esc.rfid.transport.service;

/**
 * <p>
 * Topic that denotes a transport service that is capable of routing messages
 * containing RFID data.
 * </p>
 *
 *
 */
public
interface RfidTransportService {

  /**
   * Name of the topic that denotes an RFID transport service.
   */
  static final
  String SERVICE_NAME =
    lookupServiceName();

  /**
   * Returns the name of the topic that denotes a RFID transport service.
   *
   *
   * @return name of the service.
   */
  static
  String
  lookupServiceName () {
    final Class clazz;
    try {
      clazz =
        Class.forName("com.ibm.esc.rfid.transport.service.RfidTransportService");
    } catch (final ClassNotFoundException cause) {
      // Field initializers cannot throw checked exceptions, so a failed lookup becomes an Error
      // and interface initialization fails.
      throw new NoClassDefFoundError(cause.getMessage());
    }

    // Gives the fully qualified interface name, so renaming the interface means updating the
    // string above.
    return
      clazz.getName();
  }

}
