/*
 * Wraps an input stream so it can be handed to the Eclipse compare framework as a plain-text
 * element with no image.
 */
package com.ibm.esc.util.ant.doc;

import java.io.InputStream;

import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.compare.ITypedElement;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.graphics.Image;

public class StreamContentAccessor
	implements IStreamContentAccessor, ITypedElement
	{
	protected InputStream contents;

	public StreamContentAccessor(InputStream input)
		{
		super();
		this.setContents(input);
		}

	public InputStream getContents()
		throws CoreException
		{
		// The same stream object is returned on every call, so a second reader continues from
		// wherever the first one stopped.
		return this.contents;
		}

	public Image getImage()
		{
		return null;
		}

	public String getName()
		{
		// The name is this object's toString text.
		return this.toString();
		}

	public String getType()
		{
		return "txt";
		}

	public void setContents(InputStream contents)
		{
		this.contents = contents;
		}
	}
