/*
 * Draws a time series as a step line. computeScale maps the data size to the area size, and
 * setSize recomputes that scale on each resize. plotData then turns the rows into one polyline
 * through x() and y().
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class TimeLineGraph  extends TimeGraph {

public TimeLineGraph(Canvas canvas, Display display, PlotService plot) {
  super(canvas, display, plot);
}

public void computeScale(long sizeX, long sizeY) {
  scaleTopX = rect.width;
  scaleBottomX = sizeX;

  scaleTopY = rect.height;
  scaleBottomY = sizeY;
}
public void plotData(PlotService data) {

  gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_BLUE));
  gc.setBackground(display.getSystemColor(SWT.COLOR_BLUE));
  gc.setLineWidth(1);

  int length = data.getRowCount();
  if (length == 0)
    return;

  // Step line: each new point is reached first along x, then along y.
  int[] list =  new int[(length<<2) - 2];

  int index = 0;
  int sx;
  int sy;
  long x;
  long y;
  if (vertical) {
    x = data.getData(0,  0);
    y = data.getData(0,  1);
    sx = x(x);
    sy = y(y);
  list[index++] = sx; list[index++] = sy;
    for (int i = 1; i < length; ++i) {
      x = data.getData(i,  0);
      y = data.getData(i,  1);
    sx = x(x);
      // The corner keeps the previous y with the new x, so each step is a horizontal segment
      // followed by a vertical one.
      list[index++] = sx; list[index++] = sy;
    sy = y(y);
      list[index++] = sx; list[index++] = sy;
    }
  } else {
    // Horizontal mode swaps the columns: column 1 goes across and column 0 goes down.
    x = data.getData(0,  1);
    y = data.getData(0,  0);
    sx = x(x);
  sy = y(y);
    list[index++] = sx; list[index++] = sy;
	for (int i = 1; i < length; ++i) {
      x = data.getData(i,  1);
      y = data.getData(i,  0);
      sx = x(x);
    list[index++] = sx; list[index++] = sy;
      sy = y(y);
    list[index++] = sx; list[index++] = sy;
    }
  }
  gc.drawPolyline(list);
}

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

public void setSize(long sizeX, long sizeY) {
  super.setSize(sizeX, sizeY);
  // Uses the sizeX field left by the superclass together with the sizeY argument.
  computeScale(this.sizeX, sizeY);
}

}
