package com.ibm.esc.devicekit.gen.template;

import java.io.InputStream;

/**
 * The template stream of the generator: the operation's TemplateInputStream, which replaces the
 * &amp;entity; references and server-side include commands of the template it reads.
 */
public class TemplateInputStream extends com.ibm.esc.util.operation.TemplateInputStream {
	public TemplateInputStream(InputStream inputStream) {
		super(inputStream);
	}
}
