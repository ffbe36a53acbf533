package com.ibm.esc.rfid.samsys.chump.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * 
 * <em>purpose:</em> activate the rfid samsys chump transport bundle
 * <p>
 * <em>responsibility:</em> create and register the rfid samsys chump transport service instance
 * 
 */
public class RfidSamsysChumpTransportBundle extends TransportBundle implements BundleActivator {

public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.bundle.RfidSamsysChumpTransportBundle";

public static final String[] DEVICE_CATEGORY = {"TransportService"};

/**
 * The first name repeats the service.pid string set in createProperties; change both together.
 */
public static final String[] SERVICE_NAMES = 
  {
    "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService",
    TransportService.SERVICE_NAME
  };

/**
* initialize metadata for registering the rfid samsys chump transport service
* @return properties
*/
public Hashtable createProperties() {

  // Start from the superclass table so the common properties are kept; any key put below replaces
  // a value the superclass set under the same key.
  Hashtable props = super.createProperties();

  // create driver dependent transport bundle unique properties
  String serv = "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
  props.put("service.pid", serv);
  props.put("service.description",
            "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol");
  props.put("service.vendor", "IBM");
  props.put("DRIVER_ID", "RfidSamsysChumpTransport");
  props.put("service.ranking", Integer.valueOf(6));

  // add common transport bundle service properties
  props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
  props.put("DEVICE_REVISION", "3.3.0");
  props.put("DEVICE_CLASS", "RfidSamsysChump");

  return props;
}

/**
* create service
* @param connectionService connection service
* @return rfid samsys chump transport service
*/
public Object createService(ConnectionService connectionService) {

  // create transport service
  RfidSamsysChumpTransport service = new RfidSamsysChumpTransport();

  // attach connection service
  service.setConnection(connectionService);

  // The connection is attached before the service is returned, so the caller never receives a
  // transport without one.
  return service;
}

/**
* get service names
* @return service names
*/
public String[] getServiceNames() {
  return SERVICE_NAMES;
}

}
