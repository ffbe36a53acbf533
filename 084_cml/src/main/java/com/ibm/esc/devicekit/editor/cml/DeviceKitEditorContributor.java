/*
 * Adds no members, so it behaves exactly as CmlEditorContributor.
 */
package com.ibm.esc.devicekit.editor.cml;

public class DeviceKitEditorContributor extends CmlEditorContributor {

}
