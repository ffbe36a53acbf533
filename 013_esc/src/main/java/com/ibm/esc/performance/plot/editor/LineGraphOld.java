/*
 * Draws bar and step charts on the gc inherited from Graph. plotData chooses stacked or
 * side-by-side bars from the inherited stack flag. plotDataSimple and plotDataStack each branch on
 * vertical. The two plotDataOld overloads offer older renderers: one follows raw rows with moveTo
 * and lineTo, the other builds a step polyline from columns 0 and 1.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class LineGraphOld extends Graph
{
	public LineGraphOld(Canvas canvas, Display display, PlotService plot)
	{
		super(canvas, display, plot);
	}

	public void plotData(PlotService plot)
	{
		if(stack)
			plotDataStack(plot);
		else
			plotDataSimple(plot);
	}

	/**
	 * The first row starts the path and each later row extends it, in blue at width 4; empty data
	 * draws nothing.
	 */
	public void plotDataOld(long[][] data)
	{
		GC gc = getGC();
		Display display = getDisplay();
		gc.setForeground(display.getSystemColor(SWT.COLOR_BLUE));
		gc.setBackground(display.getSystemColor(SWT.COLOR_BLUE));
		gc.setLineWidth(4);

		long x, y;

		int length = data.length;

		for(int i = 0; i < length; i++)
		{
			x = data[i][0];
			y = data[i][1];

			if(i == 0)
			{
				moveTo(x, y);
			}
			else
			{
				lineTo(x, y);
			}
		}
	}

	public void plotDataOld(PlotService plot)
	{
		gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_BLUE));
		gc.setBackground(display.getSystemColor(SWT.COLOR_BLUE));
		gc.setLineWidth(1);

		int length = plot.getRowCount();
		// The first point takes two ints and each later row adds a corner and a point, four ints,
		// giving 4n - 2 in total (10 for 3 rows). Zero rows makes the array size negative and
		// throws.
		int[] list = new int[(length << 2) - 2];
		int index = 0;

		if(vertical)
		{
			// Column 0 gives the horizontal position and column 1 the vertical one; the other
			// branch swaps the two.
			long x = plot.getData(0, 0);
			long y = plot.getData(0, 1);
			int sx = x(x);
			int sy = y(y);

			list[index++] = sx;
			list[index++] = sy;

			for(int i = 1; i < length; i++)
			{
				x = plot.getData(i, 0);
				y = plot.getData(i, 1);
				sx = x(x);

				// The pen moves across at the old height first, then to the new height, which
				// gives a step shape.
				list[index++] = sx;
				list[index++] = sy;

				sy = y(y);

				list[index++] = sx;
				list[index++] = sy;
			}
		}
		else
		{
			long x = plot.getData(0, 1);
			long y = plot.getData(0, 0);
			int sx = x(x);
			int sy = y(y);

			list[index++] = sx;
			list[index++] = sy;

			for(int i = 1; i < length; i++)
			{
				x = plot.getData(i, 1);
				y = plot.getData(i, 0);
				sx = x(x);

				list[index++] = sx;
				list[index++] = sy;

				sy = y(y);

				list[index++] = sx;
				list[index++] = sy;
			}
		}

		gc.drawPolyline(list);
	}

	public void plotDataSimple(PlotService plot)
	{
		gc.setLineWidth(2);

		int length = plot.getRowCount();
		int columns = plot.getColumnCount();

		Font font = display.getSystemFont();
		gc.setFont(font);

		if(vertical)
		{
			// One bar per cell across the width, each reduced by gap (at least 2 pixels); sx
			// centres the whole set after a line at average.
			int barwidth = rect.width / (length * columns);
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			int sx = (rect.width - (barwidth * length * columns) + gap) >> 1;
			int sy = y(average);

			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.drawLine(sx, sy, sx + rect.width, sy);

			for(int i = 0; i < length; i++)
				for(int j = 0; j < columns; j++)
				{
					long y = plot.getData(i, j);

					// Bar height is measured from basey; the value is centred and drawn only when
					// it is narrower than the bar.
					sy = y(y) - basey;
					setDataColor(i);
					gc.fillGradientRectangle(sx, basey, barwidth - gap, sy,
							vertical);
					gc.drawRectangle(sx, basey, barwidth - gap, sy);

					// draw value as text
					String value = Long.toString(y);
					Point p = gc.textExtent(value);
					int dp = barwidth - p.x;
					if(dp >= 0)
						gc.drawText(value, sx + (dp >> 1), basey + sy - p.y,
								true);

					sx += barwidth;
				}
		}
		else // horizontal
		{
			int barwidth = rect.height / (length * columns);
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			int sy = (rect.height - (barwidth * length * columns) + gap) >> 1;
			for(int i = 0; i < length; i++)
				for(int j = 0; j < columns; j++)
				{
					long x = plot.getData(i, j);
					// Bars start at basex; the value text goes 4 pixels past the bar's length only
					// when the band is tall enough for it.
					int sx = x(x) + basex;

					setDataColor(i);
					gc.fillGradientRectangle(basex, sy, sx, barwidth - gap,
							vertical);
					gc.drawRectangle(basex, sy, sx, barwidth - gap);

					// draw value as text
					String value = Long.toString(x);
					Point p = gc.textExtent(value);
					int dp = barwidth - p.y;
					if(dp >= 0)
						gc.drawText(value, basex + sx + 4, sy + (dp >> 1),
								true);
					sy += barwidth;
				}
		}
	}

	public void plotDataStack(PlotService plot)
	{
		gc.setLineWidth(2);

		int length = plot.getRowCount();
		int columns = plot.getColumnCount();

		Font font = display.getSystemFont();
		gc.setFont(font);

		if(vertical)
		{
			int barwidth = rect.width / length;
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			int sx = (rect.width - (barwidth * length) + gap) >> 1;
			int sy = y(average);

			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.drawLine(sx, sy, sx + rect.width, sy);

			// Each row stacks its columns from basey: ry grows by each segment's height, and
			// total, the sum of the raw values, is printed at the end of the stack.
			for(int i = 0; i < length; i++)
			{
				long y = 0L;
				int dp, ry = basey;
				long total = 0L;

				for(int j = 0; j < columns; j++)
				{
					y = plot.getData(i, j);
					total += y;

					sy = y(y) - basey;
					// Colour index i + j offsets the palette per row.
					setDataColor(i + j);
					gc.fillGradientRectangle(sx, ry, barwidth - gap, sy,
							vertical);
					gc.drawRectangle(sx, ry, barwidth - gap, sy);

					gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
					// draw value as text
					String value = Long.toString(y);
					Point p = gc.textExtent(value);
					dp = barwidth - p.x;
					if(dp >= 0)
						gc.drawText(value, sx + (dp >> 1), ry + sy / 2
								- p.y, true);

					ry += sy;
				}

				String value = Long.toString(total);
				Point p = gc.textExtent(value);
				dp = barwidth - p.x;
				if(dp >= 0)
					gc.drawText(value, sx + (dp >> 1), ry - p.y, true);

				sx += barwidth;
			}
		}
		else // horizontal
		{
			// Horizontal mode is not stacked: every cell gets its own band of rect.height / (rows
			// × columns) pixels, after a vertical line at average.
			int barwidth = rect.height / (length * columns);
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			int sy = (rect.height - (barwidth * length * columns) + gap) >> 1;
			int sx = x(average);

			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.drawLine(sx, sy, sx, sy + rect.height);

			for(int i = 0; i < length; i++)
				for(int j = 0; j < columns; j++)
				{
					long x = plot.getData(i, j);
					sx = x(x) - basex;

					setDataColor(i);
					gc.fillGradientRectangle(basex, sy, sx, barwidth - gap,
							vertical);
					gc.drawRectangle(basex, sy, sx, barwidth - gap);

					// draw value as text
					String value = Long.toString(x);
					Point p = gc.textExtent(value);
					int dp = barwidth - p.y;
					if(dp >= 0)
						gc.drawText(value, basex + sx + 4, sy + (dp >> 1),
								true);
					sy += barwidth;
				}
		}
	}
}
