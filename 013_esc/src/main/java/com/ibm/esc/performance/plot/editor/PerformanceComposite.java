/*
 * Composite that stacks its children vertically on pack and, when its parent is a
 * ScrolledComposite, sets that parent's minimum size to the stacked extent so scrollbars appear.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PerformanceComposite extends Composite
{
	/**
	 * Construct plot composite
	 * 
	 * @param parent
	 * @param style
	 */
	public PerformanceComposite(Composite parent, int style)
	{
		super(parent, style);
	}

	public void pack(boolean changed)
	{
		super.pack(changed);

		Control children[] = getChildren();

		int length = children.length;
		int width = 0;
		int height = 0;

		// Each child keeps its x position and size but is placed right below the previous one;
		// width ends as the last child's width and height as the sum of all heights.
		for(int i = 0; i < length; i++)
		{
			Control child = children[i];

			Rectangle rect = child.getBounds();

			rect.y = height;
			width = rect.width;
			height += rect.height;

			child.setBounds(rect);
		}

		Composite c = getParent();

		if(c instanceof ScrolledComposite)
		{
			// set minimum size for scrollbar
			ScrolledComposite sc = (ScrolledComposite)c;
			sc.setMinSize(width, height);
		}
	}

	/**
	 * Only forwards to Composite.
	 */
	public void setSize(int width, int height)
	{
		super.setSize(width, height);
	}
}
