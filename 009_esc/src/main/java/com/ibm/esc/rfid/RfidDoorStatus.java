/*
 * Holds a dock door name and a status string for serialization, with plain getters and setters;
 * both fields start as empty strings, so the getters return non-null values unless a setter was
 * given null.
 */
package com.ibm.esc.rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class RfidDoorStatus
	implements Serializable {
	// Object serialization constants
	static final long serialVersionUID = -3565820640522075687L;
        private String dockDoorName = "";
        private String status = "";
	// Constructor
	public RfidDoorStatus() {
	}	
        public String getDockDoorName() {
		return dockDoorName;
	}
        public String getStatus() {
		return status;
	}
	// Object serialization methods
	private void readObject(ObjectInputStream objectInputStream)
		throws IOException, ClassNotFoundException {
		// Default serialization reads and writes both string fields; these hooks add nothing
		// beyond it.
		objectInputStream.defaultReadObject();
	}
        public void setDockDoorName(String dockDoorName) {
		this.dockDoorName = dockDoorName;
	}
        public void setStatus(String status) {
		this.status = status;
	}
	private void writeObject(ObjectOutputStream objectOutputStream)
		throws IOException {
		objectOutputStream.defaultWriteObject();
	}
}
