package com.ibm.esc.device.device.servlet;

import com.ibm.esc.device.service.ControlService;

import java.util.Comparator;

/**
 * Implements a comparator which can be used to sort
 * control services by their keys.
 **/
public class ControlComparator
	implements Comparator
{
	//instance

	public static final ControlComparator
		INSTANCE = new ControlComparator();

	/**
	 * <code>ControlComparator</code> public instance interface.
	 **/
	public static Comparator getInstance()
	{ return INSTANCE; }

	//Comparator

	public int compare(Object lhs, Object rhs)
	{
		// Both arguments must be control services; anything else throws ClassCastException.
		ControlService l = (ControlService)lhs;
		ControlService r = (ControlService)rhs;
		Object lvalue = l.getKey(), rvalue = r.getKey();
		// Entries with a key sort before entries without one, and two keyless entries compare
		// equal.
		if (lvalue != null) {
			if (rvalue != null) {
				return lvalue.toString().compareTo(rvalue.toString());
			} else {
				return -1;
			}
		} else if (rvalue != null) {
			return 1;
		}
		return 0;
	}
}
