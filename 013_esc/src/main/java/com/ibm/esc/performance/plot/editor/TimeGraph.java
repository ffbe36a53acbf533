/*
 * Loads one plot file into a PlotService and shows it in a scrolling standalone window. getModel
 * reads and processes the file and returns it as a one-element array. If any exception occurs, it
 * prints the stack trace and returns null instead. main sizes a canvas for each plot inside a
 * PerformanceComposite held by a ScrolledComposite, then runs the event loop until the shell is
 * disposed.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.PlotInput;
import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class TimeGraph  extends LineGraph {

public TimeGraph(Canvas canvas, Display display, PlotService plot) {
	super(canvas, display, plot);
}

public static PlotService[] getModel() {
  try {
    String filename =  "output2.txt";
    // Each assignment replaces the previous one, so only the last name is opened.
    filename = "javaboy-smaller-still.zip";
    filename = "ejetperf.csv.gz";
    filename = "out.csv";
    filename = "threads.pltgz";
    filename = "13d400.pltgz";
    filename = "test.pltgz";
    filename = "main.pltgz";
    PlotInput plot = new PlotInput(filename);

	plot.process();

	PlotService[] modelPlots = new PlotService[1];
	modelPlots[0] = plot;
	return modelPlots;
  } catch (Exception e) {
    e.printStackTrace();
  }
  return null;
}

public static void main(String[] args) {
  Display display = new Display();

  PerformanceConvertPlugin.setDisplay(display);

  int displayWidth = display.getBounds().width;
  int displayHeight = display.getBounds().height;

  Shell shell = new Shell(display);
  FillLayout fillLayout = new FillLayout();
  fillLayout.type = SWT.VERTICAL;
  shell.setLayout(fillLayout);
  GridData data = new GridData(GridData.FILL_BOTH);
  shell.setLayoutData(data);

  ScrolledComposite scomposite = new ScrolledComposite(shell, SWT.H_SCROLL | SWT.V_SCROLL);
  scomposite.setAlwaysShowScrollBars(true);
  scomposite.setExpandHorizontal(true);
  scomposite.setExpandVertical(true);

  // getModel returns null when loading fails, and the demo then ends.
  PlotService[] plots = getModel();
  if (plots == null) {
    display.dispose();
    return;
  }

  int sy = 0;
  Canvas[] children = new Canvas[plots.length];
  Composite composite = new PerformanceComposite(scomposite, SWT.NONE);

  // The screen height is divided among the plots plus two, with a floor of 100 pixels. A 1080
  // pixel screen and one plot give 360, and the first canvas gets 720.
  int cheight = displayHeight/(plots.length+2);
  if (cheight < 100) cheight = 100;
  // The first canvas gets double height.
  for (int i = 0; i < 1; ++i) {
	PerformanceCanvas canvas = new PerformanceCanvas(composite, plots[i], 3);
	children[i] = canvas;
	canvas.setPlot(plots[i]);
	if (i < 1) {
	  canvas.setBounds(new Rectangle(0, sy, displayWidth, cheight*2));
	  sy += cheight*2;
	} else {
	  canvas.setBounds(new Rectangle(0, sy, displayWidth, cheight));
	  sy += cheight;
	}
  };
  // The composite height is the sum of the canvas heights. Using it as the minimum size makes the
  // scroll bars scroll once the window is shorter than that.
  composite.setBounds(new Rectangle(0, 0, displayWidth, sy));
  scomposite.setContent(composite);
  scomposite.setMinSize(displayWidth, sy);
  shell.pack();
  // The explicit size of three quarters of the screen replaces the size that pack chose.
  shell.setSize(new Point(displayWidth*3/4, displayHeight*3/4));
  shell.open();
  while (!shell.isDisposed()) {
    if (!display.readAndDispatch())
      display.sleep();
  }
}

}
