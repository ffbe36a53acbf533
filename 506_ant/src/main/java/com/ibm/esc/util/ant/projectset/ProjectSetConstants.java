/*
 * Element, attribute and provider-id names that ProjectSet matches while reading a project set
 * file.
 */
package com.ibm.esc.util.ant.projectset;

public interface ProjectSetConstants {
	static final String PSF = "psf";
	static final String PROVIDER = "provider";
	static final String ID = "id";
	static final String CVS_PROVIDER = "org.eclipse.team.cvs.core.cvsnature";
	static final String PROJECT = "project";
	static final String REFEERENCE = "reference";
}
