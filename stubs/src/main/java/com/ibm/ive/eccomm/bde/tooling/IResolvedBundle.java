/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import org.eclipse.core.resources.IProject;

/**
 * A bundle resolved from a manifest in a project.
 */
public interface IResolvedBundle {
	public BundleScope getBundleScope();

	public IProject getResolvedProject();
}
