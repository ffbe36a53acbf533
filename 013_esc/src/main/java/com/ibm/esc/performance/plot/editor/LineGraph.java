/*
 * Draws performance plots on the gc, area rectangles and colour helpers inherited from Graph,
 * placing values with the inherited x and y methods. plotDataSimple is the main path. In vertical
 * mode it makes several passes in a set order: range boxes, then instant-event markers, then a
 * title and column legend, then one step line per column, and last the event labels. This order
 * puts each label on top of what was painted earlier. Otherwise it draws one path of segments per
 * column. plotDataStack draws stacked values per row with a running total. main and test build a
 * sample Plot and show it in a shell.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.Plot;
import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
import com.ibm.esc.performance.plot.service.PlotEventService;
import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class LineGraph extends Graph
{
	public LineGraph(Canvas canvas, Display display, PlotService plot)
	{
		super(canvas, display, plot);
	}

	/**
	 * The main for testing
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
		// Runs as a standalone viewer. The display is registered with the plugin before any widget
		// is built. The sample LineGraph, built with no canvas or plot, is used only for its test
		// data, and a PerformanceCanvas renders that data until the shell is closed.
		Display display = new Display();
		PerformanceConvertPlugin.setDisplay(display);

		Shell shell = new Shell(display);

		shell.setLayout(new FillLayout());
		shell.setLayoutData(new GridData(GridData.FILL_BOTH));

		LineGraph sample = new LineGraph(null, display, null);
		sample.test();
		new PerformanceCanvas(shell, sample.getPlot(),
				PerformanceCanvas.SIMPLE_BAR);

		shell.pack();
		shell.open();

		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
	}

	/**
	 * Pairs the drawing area's width and height with the data sizes sizex and sizey in the scale
	 * fields; nothing is drawn.
	 */
	public void computeScale(long sizex, long sizey)
	{
		scaleTopX = rect.width;
		scaleBottomX = sizex;

		scaleTopY = rect.height;
		scaleBottomY = sizey;
	}

	/**
	 * Draws the rows as one connected path in blue at width 4: the first row only sets the start
	 * with moveTo, and each later row extends the path with lineTo. An empty array draws nothing.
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

	/**
	 * Needs at least one row, because both branches divide by the row count and zero rows throws
	 * ArithmeticException. Timestamps in column 0 and in events are shifted by the plot's
	 * timestamp base before they are placed horizontally.
	 */
	public void plotDataSimple(PlotService plot)
	{
		gc.setLineWidth(1);

		int length = plot.getRowCount();
		int columns = plot.getColumnCount();
		long timestampBase = plot.getTimestampBase();

		if(vertical)
		{
			// Gives one slot per row across the width, never narrower than a pixel; 300 pixels for
			// 1000 rows gives 0, which is raised to 1.
			int barwidth = rect.width / length;
			if(barwidth < 1)
				barwidth = 1;
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			gap -= gap;

			int sx = 0;
			// Range rows start at the plot top. sy moves down one text height after each type 0
			// event, the same step the label pass uses, so each label lands on its own range.
			int sy = rect.y;

			long duration;
			long timestamp, timestampEnd;
			String value;
			Point p;
			int ex, delta, eventType;
			String dvalue;
			Point dp;

			gc.setLineStyle(SWT.LINE_DASHDOTDOT);

			// First pass paints only ranges (start differs from end), as gray boxes one text line
			// high. Markers and lines drawn later stay visible over them.
			for(int i = 0; i < plot.getPlotEventCount(); i++)
			{
				PlotEventService event = plot.getPlotEvent(i);

				timestamp = event.getTimestamp();
				timestamp -= timestampBase;
				timestampEnd = event.getTimestampEnd();
				timestampEnd -= timestampBase;

				sx = x(timestamp);
				value = event.getEventName();
				p = gc.textExtent(value);

				// fill range as rectangle
				if(timestamp != timestampEnd)
				{
					ex = x(timestampEnd);

					gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_GRAY));
					gc.setBackground(display.getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
					gc.setLineWidth(1);
					gc.fillRectangle(sx, sy + 1, ex - sx, p.y - 2);
					gc.drawRectangle(sx, sy + 1, ex - sx, p.y - 2);
				}

				if(event.getEventType() == 0)
					sy += p.y;
			}

			// Second pass turns instant events (start equals end) into vertical markers spanning
			// the plot height.
			for(int i = 0; i < plot.getPlotEventCount(); i++)
			{
				PlotEventService event = plot.getPlotEvent(i);

				timestamp = event.getTimestamp();
				timestamp -= timestampBase;
				timestampEnd = event.getTimestampEnd();
				timestampEnd -= timestampBase;

				sx = x(timestamp);
				value = event.getEventName();
				p = gc.textExtent(value);

				// delta is half the label's text height; it sizes the triangle heads and how far a
				// marker reaches past the plot edges.
				delta = (p.y >> 1);

				if(timestamp == timestampEnd)
				// draw instance as line at time
				{
					eventType = event.getEventType();

					if(eventType == 0)
					// draw text label for instance
					{
						// line for text
						int column = event.getColumn();
						// Events not tied to a column are drawn in dark green; the others use
						// their column's data colour, so each marker matches its curve.
						if(column < 0)
						{
							gc.setLineStyle(SWT.LINE_DASHDOT);
							gc.setForeground(display
									.getSystemColor(SWT.COLOR_DARK_GREEN));
							gc.setBackground(display
									.getSystemColor(SWT.COLOR_WHITE));
						}
						else
						{
							setDataColor(column);
							gc.setBackground(display
									.getSystemColor(SWT.COLOR_WHITE));
							gc.setLineStyle(SWT.LINE_DASHDOTDOT);
						}
						// The line is drawn twice, one pixel apart, to make it two pixels wide; it
						// starts delta above the plot top.
						gc.drawLine(sx, rect.y - delta, sx, rect.y + rect.height);
						gc.drawLine(sx + 1, rect.y - delta, sx + 1, rect.y
								+ rect.height);

						// triangle at the beginning
						int[] list = new int[6];
						list[0] = sx;
						list[1] = rect.y;
						// Even columns get a triangle on the right of the line and odd columns one
						// on the left. A negative column gives remainder -1 and so takes the left
						// form. Example: with delta 6 and column 2, the points are (sx, top), (sx,
						// top-6) and (sx+3, top-6).
						if((column % 2) == 0)
						{
							list[2] = sx;
							list[3] = rect.y - delta;
							list[4] = sx + (delta >> 1);
							list[5] = rect.y - delta;
						}
						else
						{
							list[2] = sx - (delta >> 1);
							list[3] = rect.y - delta;
							list[4] = sx;
							list[5] = rect.y - delta;
						}
						gc.setBackground(gc.getForeground());
						gc.fillPolygon(list);
					}
					else
					{
						// Other event types get a dashed line reaching delta past both edges: dark
						// red for type 1, dark green for the rest. A triangle hangs below the plot
						// with its tip on the bottom edge.
						gc.setLineStyle(SWT.LINE_DASH);
						if(eventType == 1)
							gc.setForeground(display
									.getSystemColor(SWT.COLOR_DARK_RED));
						else
							gc.setForeground(display
									.getSystemColor(SWT.COLOR_DARK_GREEN));
						gc.setBackground(display
								.getSystemColor(SWT.COLOR_WHITE));
						gc.drawLine(sx, rect.y - delta, sx, rect.y + rect.height + delta);

						// triangle at the bottom
						int[] list = new int[6];
						list[0] = sx;
						list[1] = rect.y + rect.height;
						list[2] = sx - (delta >> 1);
						list[3] = rect.y + rect.height + delta + 1;
						list[4] = sx + (delta >> 1);
						list[5] = rect.y + rect.height + delta + 1;
						gc.setBackground(gc.getForeground());
						gc.fillPolygon(list);
					}
				}
			}

			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));

			// The title and legend are packed left to right from three pixels inside crect. An
			// item whose right end would reach crect's width is skipped, not clipped.
			sx = crect.x + 3;
			sy = 0;
			value = plot.getTitle();
			p = gc.textExtent(value);

			// check for space availability
			int newsx = (sx + p.x);
			if(newsx < crect.width)
			{
				gc.drawText(value, sx, sy, true);
				sx = sx + p.x + 20;
			}

			// The legend appears only with more than one column, and it starts no further left
			// than the plot area.
			if(columns > 1)
			{
				if(sx < rect.x)
					sx = rect.x;
				for(int j = plot.getColumnBegin(); j < plot.getColumnEnd(); j++)
				{
					if(hasData(j))
					{
						sy = 0;
						value = plot.getColumnHeader(j);

						// In percent mode each header is followed by that column's maximum,
						// formatted and put in brackets.
						if(isPercent())
						{
							StringBuffer buffer = new StringBuffer(64);
							buffer.append(value);
							buffer.append(" (");
							buffer.append(formatValue(plot.getMaxY(j), 0, j));
							buffer.append(')');

							value = buffer.toString();
						}

						setDataColor(j);
						p = gc.textExtent(value);

						// check for space availability
						newsx = (sx + p.x);
						// Headers taller than buffery are skipped as well.
						if(p.y <= buffery && newsx < crect.width)
						{
							gc.drawText(value, sx, sy, true);
							sx = sx + p.x + 10;
						}
					}
				}
			}

			// A single series is drawn thicker than several.
			if(columns == 1)
				gc.setLineWidth(2);
			else
				gc.setLineWidth(1);

			gc.setLineStyle(SWT.LINE_SOLID);
			long y;
			int ox, oy;
			// Each column with data becomes a step line: from the previous point the pen moves
			// horizontally at the old height, then vertically to the new height.
			for(int j = plot.getColumnBegin(); j < plot.getColumnEnd(); j++)
			{
				if(hasData(j))
				{
					oy = isPercent() ? y(plot.getData(0, j), j) : y(plot.getData(0, j));
					ox = sx = x(plot.getData(0, 0) - timestampBase);
					sy = oy;

					setDataColor(j);

					for(int i = 0; i < length; i++)
					{
						y = plot.getData(i, j);

						if(isPercent())
							sy = y(y, j);
						else
							sy = y(y);

						sx = x(plot.getData(i, 0) - timestampBase);

						// Example: a previous point (10,50) and next point (30,40) give the
						// polyline (10,50)-(30,50)-(30,40). If the height is unchanged, nothing is
						// drawn and ox stays where it is. A run of equal values then becomes one
						// long segment once the height changes or the last row is reached.
						if(ox != sx)
						{
							if(oy != sy)
							// draw line segment
							{
								int list[] = new int[8];
								list[0] = ox;
								list[1] = oy;
								list[2] = sx;
								list[3] = oy;
								list[4] = sx;
								list[5] = oy;
								list[6] = sx;
								list[7] = sy;

								gc.drawPolyline(list);
								ox = sx;
							}
							else if(i == length - 1)
							// for last row draw line to end
							{
								gc.drawLine(ox, oy, sx, sy);
								ox = sx;
							}
						}
						else
						{
							// When both points share a pixel column, only the vertical jump is
							// drawn and ox needs no update.
							if(oy != sy)
							// draw vertical line segment
							{
								gc.drawLine(sx, oy, sx, sy);
							}
						}
						// oy follows every row even when drawing was deferred, because a deferred
						// segment is horizontal at that same height.
						oy = sy;
					}
				}
			}

			// Third pass writes labels for type 0 events over everything else. They are stacked
			// from the plot top in the same order as the range rows of the first pass.
			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			sy = rect.y;
			int endx = rect.x + rect.width;

			for(int i = 0; i < plot.getPlotEventCount(); i++)
			{
				PlotEventService event = plot.getPlotEvent(i);

				eventType = event.getEventType();
				if(eventType == 0)
				{
					timestamp = event.getTimestamp();
					timestamp -= timestampBase;
					timestampEnd = event.getTimestampEnd();
					timestampEnd -= timestampBase;

					sx = x(timestamp);
					value = event.getEventName();
					p = gc.textExtent(value);

					duration = timestampEnd - timestamp;
					if(duration == 0)
					{
						// draw text label for instance
						int column = event.getColumn();
						// Instant labels use the inverse of their column's colour, or black when
						// they have no column.
						if(column < 0)
							gc.setForeground(display
									.getSystemColor(SWT.COLOR_BLACK));
						else
							setDataColorInvert(column);

						// Labels that would run below the plot area are dropped. Labels that would
						// pass the right edge are shifted left so they end at it.
						if(sy + p.y < rect.y + rect.height)
						{
							if(sx + p.x < endx)
							{
								gc.drawText(value, sx, sy, true);
							}
							else
							{
								sx = endx - p.x;
								gc.drawText(value, sx, sy, true);
							}
						}
					}
					else
					{
						// fill range as text
						ex = x(timestampEnd);
						// Range labels are centred in the free space, with the duration added if
						// that still fits. Example: a 100-pixel range with a 30-pixel name leaves
						// 70; a 60-pixel name plus duration fits, leaves 40, and is drawn 20
						// pixels in. Ranges too short for the name draw it at their start.
						delta = ex - sx - p.x;
						gc.setForeground(display
								.getSystemColor(SWT.COLOR_BLACK));
						if(delta > 0)
						{
							dvalue = formatTimestamp(duration);
							StringBuffer buffer = new StringBuffer(128);
							buffer.append(value);
							buffer.append(' ');
							buffer.append(dvalue);
							dvalue = buffer.toString();
							dp = gc.textExtent(dvalue);
							if(dp.x < delta)
							{
								value = dvalue;
								delta = ex - sx - dp.x;
							}
							gc.drawText(value, sx + (delta >> 1), sy, true);
						}
						else
						{
							gc.drawText(value, sx, sy, true);
						}
					}
					sy += p.y;
				}
			}
		}
		else // horizontal bars
		{
			// Horizontal mode draws each column as a path down the height, giving each row a band
			// of rect.height divided by the row count.
			int barwidth = rect.height / length;
			int gap = barwidth / 10;
			if(gap < 2)
				gap = 2;
			gap -= gap;

			for(int j = 0; j < columns; j++)
			{
				int ox, sy, sx, dp;

				ox = basex;
				// The shift binds looser than the arithmetic, so the whole leftover height is
				// halved, which centres the rows.
				sy = rect.height - (barwidth * length) + gap >> 1;

				setDataColor(j);

				for(int i = 0; i < length; i++)
				{
					long x = plot.getData(i, j);

					sx = x(x);
					// Each segment runs from the previous row's end at ox to this row's position
					// one band lower. The value text goes 4 pixels to the right only when the band
					// is tall enough.
					gc.drawLine(ox, sy, sx, sy + barwidth);

					// draw value as text
					String value = formatValue(x, i, j);
					Point p = gc.textExtent(value);
					dp = barwidth - p.y;
					if(dp >= 0)
						gc.drawText(value, sx + 4, sy + barwidth
								- p.y, true);

					sy += barwidth;
					ox = sx;
				}
			}
		}
	}

	/**
	 * Draws one stacked bar per row in vertical mode, or one band per cell in horizontal mode,
	 * after a reference line at average. Like plotDataSimple, it needs a non-zero row count.
	 */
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

			// Centres the bars. Example: width 105 and 10 rows give barwidth 10, gap 2 and sx =
			// (105 - 100 + 2) >> 1 = 3.
			int sx = (rect.width - (barwidth * length) + gap) >> 1;
			int sy = y(average);

			gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
			gc.drawLine(sx, sy, sx + rect.width, sy);

			for(int i = 0; i < length; i++)
			{
				long y = 0L;
				// ry, where the next segment starts, begins at basey and grows by each segment's
				// height, so the segments stack. total sums the raw values for the label on top.
				int ry = basey;
				long total = 0L;

				for(int j = 0; j < columns; j++)
				{
					y = plot.getData(i, j);
					total += y;

					sy = y(y) - basey;

					// Colour index i + j shifts the palette per row, so neighbouring rows start on
					// different colours.
					setDataColor(i + j);
					gc.drawLine(sx, ry, sx + (barwidth - gap), ry + sy);

					gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));

					// draw value as text
					String value = formatValue(y, i, j);
					Point p = gc.textExtent(value);
					int dp = barwidth - p.x;
					// The value text is centred on the bar and drawn only when it is narrower than
					// the bar.
					if(dp >= 0)
						gc.drawText(value, sx + (dp >> 1), ry + sy / 2
								- p.y, true);

					ry += sy;
				}

				String value = Long.toString(total);
				Point p = gc.textExtent(value);
				int dp = barwidth - p.x;
				if(dp >= 0)
					gc.drawText(value, sx + (dp >> 1), ry - p.y, true);

				sx += barwidth;
			}
		}
		else // horizontal
		{
			// Every cell gets its own band here. Example: 200 pixels for 5 rows of 4 columns gives
			// 10 pixels each, so values sit side by side rather than stacked.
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
					// Bars start at basex with a gradient fill and an outline, coloured by row.
					sx = x(x) - basex;

					setDataColor(i);
					gc.fillGradientRectangle(basex, sy, sx, barwidth - gap,
							vertical);
					gc.drawRectangle(basex, sy, sx, barwidth - gap);

					// draw value as text
					String value = formatValue(x, i, j);
					Point p = gc.textExtent(value);
					int dp = barwidth - p.y;
					if(dp >= 0)
						gc.drawText(value, basex + sx + 4, sy + (dp >> 1),
								true);

					sy += barwidth;
				}
		}
	}

	/**
	 * Replaces the plot with a fixed ten-row, two-column sample that main displays.
	 */
	public void test()
	{
		long plotData[][] = {
				{0, 20}, {50, 50}, {150, 200}, {200, 10}, {1250, 55},
				{300, 75}, {1350, 150}, {10400, 225}, {11450, 175},
				{500, 195}};

		plot = new Plot(plotData);
	}
}
