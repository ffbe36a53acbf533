package com.ibm.esc.util.ant.doc;

import java.io.Reader;

import org.eclipse.jface.internal.text.html.HTML2TextReader;
import org.eclipse.jface.text.TextPresentation;

public class HtmlReader extends HTML2TextReader
	{
	public HtmlReader(Reader reader, TextPresentation presentation)
		{
		super(reader, presentation);
		}

	protected String entity2Text(String entity)
		{
		String result = super.entity2Text(entity);

		// An entity that could not be resolved comes back as "&foo"; it gets its ";" back.
		if (result.equals("&" + entity))
			{
			return result + ";";
			}

		return result;
		}
	}
