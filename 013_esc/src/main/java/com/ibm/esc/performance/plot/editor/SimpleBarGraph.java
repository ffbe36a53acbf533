/*
 * Draws bar charts of a PlotService table into the inherited drawing area. One variant gives each
 * cell its own bar, and another stacks a row's cells into one bar. Both use the inherited vertical
 * flag to choose upright or horizontal bars. Both use x() and y() to turn data values into pixel
 * positions measured against basex and basey. main builds a standalone window whose plot comes
 * from test().
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.Plot;
import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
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

public class SimpleBarGraph extends Graph {

public SimpleBarGraph(Canvas canvas, Display display, PlotService plot) {
  super(canvas, display, plot);
}
public static void main(String[] args) {
  Display display = new Display();
  PerformanceConvertPlugin.setDisplay(display);
  Shell shell = new Shell(display);
  shell.setLayout(new FillLayout());
  GridData data = new GridData(GridData.FILL_BOTH);
  shell.setLayoutData(data);
  // No canvas or plot is passed here; test() supplies the plot before PerformanceCanvas is built
  // with it.
  SimpleBarGraph sample = new SimpleBarGraph(null, display, null);
  sample.test();
  new PerformanceCanvas(shell, sample.getPlot(), 2);
  shell.pack();
  shell.open();
  while (!shell.isDisposed()) {
    if (!display.readAndDispatch())
      display.sleep();
  }
}

/**
 * Stores the pixel size of the area and the data size as the two ends of each axis scale.
 */
public void computeScale(long sizeX, long sizeY) {
  scaleTopX = rect.width;
  scaleBottomX = sizeX;

  scaleTopY = rect.height;
  scaleBottomY = sizeY;
}
/**
 * Draws the rows as one connected line: the first pair moves the pen and each later pair draws to
 * it.
 */
public void plotDataOld(long[][] data) {
  GC gc = getGC();
  Display display = getDisplay();

  gc.setForeground(display.getSystemColor(SWT.COLOR_BLUE));
  gc.setBackground(display.getSystemColor(SWT.COLOR_BLUE));
  gc.setLineWidth(4);

  int length = data.length;
  for (int i = 0; i < length; ++i) {
    long x = data[i][0];
    long y = data[i][1];
    if (i == 0)
      moveTo(x, y);
    else
      lineTo(x, y);
  }
}

public void plotDataSimple(PlotService data) {

  gc.setLineWidth(2);

  int length = data.getRowCount();
  int columns = data.getColumnCount();
  Font font = display.getSystemFont();
  gc.setFont(font);

  if (vertical) {
    // Gives one slot per cell and splits the leftover pixels between both sides. For width 500
    // with 4 rows and 3 columns, barwidth is 41 and 492 pixels are used. gap2 is then 8, so the
    // bars start 4 pixels in. gap is 4, which leaves each bar 37 wide.
    int barwidth = rect.width / (length*columns);
    long gap2 = rect.width - barwidth * length*columns;
    int gap = barwidth / 10;
    if (gap < 2) gap = 2;

    int sx = rect.x + (int)(gap2>>1);

    int sy = y(average);

    gc.setLineWidth(2);
    gc.setLineStyle(SWT.LINE_SOLID);

    for (int i = 0; i < length; ++i)
	for (int j = 0; j < columns; j++) {
      long y = data.getData(i, j);

      // Bar height is measured from basey, and the rectangle is drawn starting at basey with that
      // height.
      sy = y(y) - basey;

      setDataColor(i);

      gc.fillGradientRectangle(sx, basey, barwidth - gap, sy, vertical);
      gc.drawRectangle(sx, basey, barwidth - gap, sy);
      String value = formatValue(y, i, j);
      Point p = gc.textExtent(value);
      int dp = barwidth - p.x;
      // The value label is centred over the bar only when its text fits the slot width; otherwise
      // it is not drawn.
      if (dp >= 0)
        gc.drawText(value, sx + (dp >> 1), basey + sy - p.y, true);
      sx += barwidth;
    }
  } else {
    int barwidth = rect.height / (length*columns);
    long gap2 = rect.height - barwidth * length*columns;
    int gap = barwidth / 10;
    if (gap < 2) gap = 2;

    int sy = rect.y + (int)(gap2>>1);

    int sx;

	for (int i = 0; i < length; ++i)
	  for (int j = 0; j < columns; j++) {
      long x = data.getData(i, j);

			// Bar length runs from the area's left edge to the value's pixel position.
			sx = x(x) - rect.x;

      setDataColor(i);

      gc.fillGradientRectangle(rect.x, sy, sx, barwidth - gap, vertical);
      gc.drawRectangle(basex, sy, sx, barwidth - gap);
      String value = formatValue(x, i, j);
      Point p = gc.textExtent(value);
      int dp = barwidth - p.y;
      // The label sits 4 pixels past the bar end, centred in the slot height, and is drawn only if
      // it fits that height.
      if (dp >= 0)
        gc.drawText(value, basex + sx + 4, sy + (dp >> 1), true);
      sy += barwidth;
    }
  }
}

public void plotDataStack(PlotService data) {
  gc.setLineWidth(2);

  int length = data.getRowCount();
  int columns = data.getColumnCount();
  Font font = display.getSystemFont();
  gc.setFont(font);


  if (vertical) {
    // There is one bar per row here. For width 500 and 4 rows, barwidth is 125, gap is 12, and sx
    // starts at (500 - 500 + 12) >> 1 = 6.
    int barwidth = rect.width / length;
    int gap = barwidth / 10;
    if (gap < 2) gap = 2;

    int sx = (rect.width - barwidth * length + gap)>>1;

    // Lines for the average and one standard deviation above and below it.
    int sy = y(average);

    gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
    gc.drawLine(sx, sy, sx + rect.width, sy);

    sy = y(average + sd);
    gc.setForeground(display.getSystemColor(SWT.COLOR_RED));
    gc.drawLine(sx, sy, sx + rect.width, sy);

    sy = y(average - sd);
    gc.setForeground(display.getSystemColor(SWT.COLOR_GREEN));
    gc.drawLine(sx, sy, sx + rect.width, sy);

    for (int i = 0; i < length; ++i) {
	long y = 0;
      int ry = basey;
      long total = 0;

	  for (int j = 0; j < columns; j++) {
      y = data.getData(i, j);

      total += y;

      // Each segment starts where the previous one ended; ry adds up the heights so that a row's
      // cells stack in one bar.
      sy = y(y) - basey;

      // Using i + j gives neighbouring segments different colours.
      setDataColor(i+j);


      gc.fillGradientRectangle(sx, ry, barwidth - gap, sy, vertical);
      gc.drawRectangle(sx, ry, barwidth - gap, sy);

      gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
      String value = formatValue(y, i, j);
      Point p = gc.textExtent(value);
      int dp = barwidth - p.x;
      if (dp >= 0)
        gc.drawText(value, sx + (dp >> 1), ry + sy / 2 - p.y, true);
      ry += sy;
   }
      String value = Long.toString(total);
      Point p = gc.textExtent(value);
      int dp = barwidth - p.x;
      if (dp >= 0)
        gc.drawText(value, sx + (dp >> 1), ry - p.y, true);

      sx += barwidth;
    }
  } else {
    // The horizontal branch does not stack: each cell gets its own slot, and a vertical line marks
    // the average.
    int barwidth = rect.height / (length*columns);
    int gap = barwidth / 10;
    if (gap < 2) gap = 2;

    int sy = (rect.height - barwidth * length*columns + gap)>>1;

    int sx = x(average);
    gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
    gc.drawLine(sx, sy, sx, sy + rect.height);

	for (int i = 0; i < length; ++i) {

	  for (int j = 0; j < columns; j++) {
      long x = data.getData(i, j);
      sx = x(x) - basex;

      setDataColor(i);

      gc.fillGradientRectangle(basex, sy, sx, barwidth - gap, vertical);
      gc.drawRectangle(basex, sy, sx, barwidth - gap);
      String value = formatValue(x, i, j);
      Point p = gc.textExtent(value);
      int dp = barwidth - p.y;
      if (dp >= 0)
        gc.drawText(value, basex + sx + 4, sy + (dp >> 1), true);
      sy += barwidth;
    }
   }

 }
}


public void test() {
   // Ten (x, y) pairs with rising x form the demo plot, which is stored in the inherited plot
   // field.
   long[][] data = new long[10][];
   data[0] = new long[]{0, 20};
   data[1] = new long[]{50, 50};
   data[2] = new long[]{150, 200};
   data[3] = new long[]{200, 10};
   data[4] = new long[]{250, 55};
   data[5] = new long[]{300, 75};
   data[6] = new long[]{350, 150};
   data[7] = new long[]{400, 225};
   data[8] = new long[]{450, 175};
   data[9] = new long[]{500, 195};

  plot = new Plot(data);
}

}
