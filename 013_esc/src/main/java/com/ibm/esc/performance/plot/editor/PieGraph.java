/*
 * Draws a pie chart of three fixed coloured sectors into the inherited graph area. computeLimits
 * takes the canvas client area as the origin and size. paintControl lets the superclass paint
 * first and then calls plotData, which fits a square into that area and draws the sectors in it.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class PieGraph extends Graph {

public PieGraph(Canvas canvas, Display display, PlotService plot) {
  super(canvas, display, plot);
}

public void computeLimits() {
  Rectangle rect = canvas.getClientArea();
  setOrigin(rect.x, rect.y);
  setSize(rect.width, rect.height);
}

public void paintControl(PaintEvent e) {
  super.paintControl(e);
  plotData(percentages);
}

public void plotData(long[] percentages) {

  GC gc = getGC();
  Display display = getDisplay();

  gc.setForeground(display.getSystemColor(SWT.COLOR_RED));
  gc.setBackground(display.getSystemColor(SWT.COLOR_BLUE));
  gc.setLineWidth(2);

  // The side of the square pie is the shorter dimension. For a 300 by 200 area, size is 200 and
  // the shift below moves x right by (300 - 200) >> 1 = 50; subtraction binds tighter than the
  // shift.
  int size = Math.min(rect.width, rect.height);
  int y = rect.y;
  int x = rect.x;

  // Center the square pie area along the longer side.
  if (size == rect.width) {
    y += rect.height - size >> 1;
  } else {
    x += rect.width - size >> 1;
  }

  int startAngle = 0;
  // Each sector spans 118 degrees and starts 120 degrees after the previous one, which leaves a 2
  // degree gap between sectors. fillArc paints with the background colour and drawArc outlines
  // with the foreground colour.
  int arcAngle = 118;

  gc.fillArc(x, y, size, size, startAngle, arcAngle);
  gc.drawArc(x, y, size, size, startAngle, arcAngle);

  startAngle = 120;

  gc.setForeground(display.getSystemColor(SWT.COLOR_CYAN));
  gc.setBackground(display.getSystemColor(SWT.COLOR_DARK_CYAN));

  gc.fillArc(x, y, size, size, startAngle, arcAngle);
  gc.drawArc(x, y, size, size, startAngle, arcAngle);

  startAngle = 240;

  gc.setForeground(display.getSystemColor(SWT.COLOR_GREEN));
  gc.setBackground(display.getSystemColor(SWT.COLOR_DARK_MAGENTA));

  gc.fillArc(x, y, size, size, startAngle, arcAngle);
  gc.drawArc(x, y, size, size, startAngle, arcAngle);

}

private long[] percentages = {75, 35, 15};

}
