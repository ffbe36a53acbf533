package com.ibm.esc.devicekit.gen.util;

import org.eclipse.jdt.core.IPackageFragment;

/**
 * Where a generated type lives: its package fragment and its type name.
 */
public class TransportHolder {
	public IPackageFragment pack;
	public String typeName;

	public TransportHolder(IPackageFragment pack, String typeName) {
		this.pack = pack;
		this.typeName = typeName;
	}
}
