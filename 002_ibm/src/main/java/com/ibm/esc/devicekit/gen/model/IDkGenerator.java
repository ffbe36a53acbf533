/*
 * Declares the three bundle kind codes used as pidType values and requires generators to expose a
 * main Java file model.
 */
package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.gen.model.java.JavaFileModel;

public interface IDkGenerator
{
	public static final int TYPE_BUNDLE = 0;
	public static final int TYPE_MANAGED_BUNDLE = 1;
	public static final int TYPE_MANAGED_FACTORY_BUNDLE = 2;
	
	public JavaFileModel getMainModel();
}
