package com.ibm.esc.device;

//
// NLS Locale File
//
public class ControlResourceBundle_en_US extends ControlResourceBundle {
}
