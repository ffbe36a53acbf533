/*
 * SWT canvas that shows one plot through a TimeGraph. The constructor creates and starts the
 * graph, disposal releases the graph's resources, and setPlot swaps the data and restarts the
 * graph. The style argument goes straight to Canvas.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.plot.service.PlotService;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class PerformanceCanvas extends Canvas
{
	public static final int LINE = 0;
	public static final int PIE = 1;
	public static final int SIMPLE_BAR = 2;
	public static final int TIME_LINE = 3;

	protected Display display;

	protected PlotService plot;

	protected Graph graph;

	public PerformanceCanvas(Composite parent, PlotService plot, int style)
	{
		super(parent, style);

		display = parent.getDisplay();

		this.plot = plot;

		// A TimeGraph is built whatever the style; the LINE to TIME_LINE constants do not choose
		// the graph here.
		graph = new TimeGraph(this, display, plot);

		this.setToolTipText("Tool tip");

		graph.start();

		// The graph's resources are freed when the widget is disposed, so they do not outlive it.
		addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				graph.releaseResources();
			}
		});
	}

	public PlotService getPlot()
	{
		return plot;
	}

	public void mouseDoubleClick(MouseEvent e)
	{
	}

	public void mouseDown(MouseEvent e)
	{
	}

	public void mouseEnter(MouseEvent e)
	{
	}

	public void mouseExit(MouseEvent e)
	{
	}

	/**
	 * Prints the pointer's x position to standard output.
	 */
	public void mouseHover(MouseEvent e)
	{
		System.out.println("x " + e.x);
	}

	public void mouseUp(MouseEvent e)
	{
	}

	/**
	 * The graph is started again after the plot changes so it works on the new data.
	 */
	public void setPlot(PlotService plot)
	{
		this.plot = plot;

		graph.setPlot(plot);

		graph.start();
	}
}
