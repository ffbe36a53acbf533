package com.ibm.esc.units.service;

/**
 * The units a measurement's value is given in.
 */
public interface UnitsService {
}
