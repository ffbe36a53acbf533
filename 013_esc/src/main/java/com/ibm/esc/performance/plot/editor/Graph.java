package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.Plot;
import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
import com.ibm.esc.performance.plot.service.PlotEventService;
import com.ibm.esc.performance.plot.service.PlotService;

import java.text.NumberFormat;
import java.util.Map;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

/**
 * Graph provides the superclass for a 2D graph drawing algorithms. The entire
 * plot will be drawn in the actual units of the data. A separate table below
 * the plot shows the hint events if there is room for it.
 * 
 */
public abstract class Graph implements PaintListener, MouseListener,
        MouseTrackListener, KeyListener {
    /**
     * One-to-one start ratio, so conversions before the first paint never divide by zero.
     */
    protected static final long SCALE = 1; // initial scale before the first paint

    protected long originX;
    protected long originY;

    protected int startX;
    protected int startY;

    protected int endx;
    protected int endy;

    protected int basex = 0;
    protected int basey = 0;

    protected long sizeX;
    protected long sizeY;

    protected long scaleTopX = SCALE;
    protected long scaleBottomX = SCALE;

    protected long scaleTopY = SCALE;
    protected long scaleBottomY = SCALE;

    protected long[] originYColumn = new long[0];

    protected long[] scaleTopYColumn = new long[0];
    protected long[] scaleBottomYColumn = new long[0];

    protected long minx = Long.MAX_VALUE;
    protected long miny = 0;
    protected long maxx = Long.MIN_VALUE;
    protected long maxy = Long.MIN_VALUE;
    protected long average = 0;
    protected long sd = 0;

    protected int buffery = 10;
    protected int bufferx = 10;

    protected GC pgc;
    protected GC gc;

    protected Canvas canvas;

    protected Display display;
    protected Rectangle rect = null;
    protected Rectangle crect = null;

    protected Rectangle tableRect = null;
    protected Point csize = null;

    protected PlotService plot = new Plot();
    protected int tableSize = 0;
    protected int currentTableHoverIndex = -1;
    protected String currentTableHoverText = "";
    protected PlotEventService[] tableEvents = new PlotEventService[0];

    protected boolean save = true;
    protected boolean vertical = false;
    protected boolean stack = false;
    protected boolean percent = false;

    /**
     * Starts true so the first paint builds the off-screen image.
     */
    protected boolean globalChange = true;

    protected Image image;
    private Image topImage;

    private String topImageName = null;

    protected Color[] backgroundColor = new Color[PerformanceConvertPlugin.defaultBackgroundColor.length];
    protected Color[] foregroundColor = new Color[PerformanceConvertPlugin.defaultForegroundColor.length];

    /**
     * Create a graph connected to the provided canvas, the provided default
     * display, and the provided collection of plot data.
     */
    public Graph(Canvas canvas, Display display, PlotService plot) {

        this.canvas = canvas;
        this.display = display;
        setPlot(plot);
    }

    /**
     * Main is for testing only.
     */
    public static void main(String[] args) {
        System.out.println(roundDown(-9));
        System.out.println(roundUp(9));
    }

    /**
     * Round value down to nearest 10.
     */
    public static long roundDown(long value) {

        // special case negative rounding
        if (value < 0) {
            // Negative input is mirrored through roundUp so rounding stays away from zero in the
            // downward direction.
            return -roundUp(-value);
        }

        // simple binary remainder for initial choices
        int x = 10;

        if (value > x) {
            x *= 10;
            if (value > x) {
                x *= 10;
            }
        }
        return value / x * x;
    }

    /**
     * Round value up to nearest 10.
     */
    public static long roundUp(long value) {

        // special case negative rounding
        if (value < 0) {
            return -roundDown(-value);
        }

        // simple binary remainder for initial choices
        int x = 10;

        if (value > x) {
            x *= 10;
            if (value > x) {
                x *= 10;
            }
        }

        // Adding step-1 before the truncating division rounds up: (98 + 99) / 100 * 100 = 100.
        return (value + x - 1) / x * x;
    }

    /**
     * Cache the limits of the current data set.
     */
    public void computeLimits(PlotService plot) {

        minx = plot.getMinX();
        miny = plot.getMinY();
        maxx = plot.getMaxX();
        maxy = plot.getMaxY();

        average = plot.getAverageY();
        sd = plot.getStandardDeviationY();

        // Column arrays are sized to getColumnEnd so they can be indexed by absolute column
        // number. Entries before getColumnBegin stay zero.
        int size = plot.getColumnEnd();

        scaleBottomYColumn = new long[size];
        scaleTopYColumn = new long[size];
        originYColumn = new long[size];

        if (vertical) {

            // Pads the value range by 1/30 before rounding outward, so the extremes are not drawn
            // on the frame. For example, miny 0, maxy 95 gives delta 3 and maxy roundUp(98) = 100.
            long deltay = (maxy - miny) / 30;

            // A flat series would give a zero range and a zero scale denominator. The floor of 1
            // keeps the range positive.
            if (deltay < 1) {
                deltay = 1;
            }

            // Percent plots keep maxy unrounded, since their axis is labelled 0% to 100% instead
            // of by value.
            if (!isPercent()) {
                maxy = roundUp(maxy + deltay);
            }
            
            // A minimum of exactly zero stays zero, so the axis starts at 0 instead of a padded
            // negative value.
            if ( miny != 0 ) {
                miny = roundDown(miny - deltay);
            }

            long deltax = 0;

            // X padding is applied only when there are leading time columns.
            if (plot.getColumnBegin() > 0) {
                deltax = (maxx - minx) / 30;
                maxx = roundUp(maxx + deltax);
                minx = roundDown(minx - deltax);
            }

            setOrigin(minx, miny);
            setSize(maxx - minx, maxy - miny);

            for (int i = plot.getColumnBegin(); i < plot.getColumnEnd(); i++) {

                // cache min value for each column
                originYColumn[i] = plot.getMinY(i);

                // cache current height based on scaleBottomY initially
                scaleTopYColumn[i] = rect.height;

                // cache max value for each column
                scaleBottomYColumn[i] = plot.getMaxY(i);
            }
        } else {

            long delta = (maxy - miny) / 20;

            if (delta < 1) {
                delta = 1;
            }

            // In the horizontal layout the data Y values run along the screen x axis, so the
            // origin and size arguments are swapped. The value axis gets 1/20 extra room.
            setOrigin(miny, minx);
            setSize((maxy - miny) + delta, maxx - minx);
        }
    }

    /**
     * Cache the scale of the current graphic. This depends on the size of the
     * drawing surface available.
     */
    public void computeScale(long sizex, long sizey) {

        scaleTopX = rect.width;
        scaleBottomX = sizex;
        scaleTopY = rect.height;
        scaleBottomY = sizey;
    }

    /**
     * Cache the table information.
     */
    public void computeTable(PlotService plot) {

        // Counts first, then fills, so the array has exactly one slot per matching event. The
        // filter (type 0, column >= 0) and the order must match plotDataTable, because the hover
        // row index is used to index tableEvents.
        tableSize = 0;
        for (int i = 0; i < plot.getPlotEventCount(); i++) {
            PlotEventService event = plot.getPlotEvent(i);
            if (event.getEventType() == 0) {
                if (event.getColumn() >= 0) {
                    tableSize++;
                }
            }
        }

        int index = 0;

        tableEvents = new PlotEventService[tableSize];

        for (int i = 0; i < plot.getPlotEventCount(); i++) {
            PlotEventService event = plot.getPlotEvent(i);
            if (event.getEventType() == 0) {
                if (event.getColumn() >= 0) {
                    tableEvents[index] = event;
                    index++;
                }
            }
        }
    }

    /**
     * Convert from mouse x to data x.
     */
    public long computeX(int mx) {
        // Inverse of x(): rect.x equals basex, so subtracting it and applying the scale ratio
        // upside down gives data units. Integer division truncates toward zero.
        long x = mx - rect.x;
        x = (x * scaleBottomX) / scaleTopX;
        x += originX;
        return x;
    }

    /**
     * Convert from mouse y to data y.
     */
    public long computeY(int my) {
        // Screen y grows downward, so the offset is measured up from the plot's bottom edge.
        long y = rect.height - (my - rect.y);
        y = (y * scaleBottomY) / scaleTopY;
        y += originY;
        return y;
    }

    /**
     * Format a microsecond time value into a string in milliseconds.
     */
    public String formatTimestamp(long value) {

        StringBuffer buffer = new StringBuffer(64);

        // Microseconds to milliseconds, for example 1500 -> 1.5ms, formatted with the default
        // locale.
        double fvalue = value / 1000.0;

        buffer.append(NumberFormat.getInstance().format(fvalue));
        buffer.append("ms");

        return buffer.toString();
    }

    /**
     * Format a data value into a string.
     */
    public String formatValue(long value, int row, int column) {
        return NumberFormat.getInstance().format(value);
    }

    /**
     * Get the default display for the canvas.
     */
    public Display getDisplay() {
        return display;
    }

    /**
     * Get the graphics context associated with the canvas.
     */
    public GC getGC() {
        return gc;
    }

    /**
     * Get the current origin X.
     */
    public long getOriginX() {
        return originX;
    }

    /**
     * Get the current origin Y.
     */
    public long getOriginY() {
        return originY;
    }

    /**
     * Get the current plot data.
     */
    public PlotService getPlot() {
        return plot;
    }

    /**
     * Get the x size of the current plot data set.
     */
    public long getSizeX() {
        return sizeX;
    }

    /**
     * Get the y size of the current plot data set.
     */
    public long getSizeY() {
        return sizeY;
    }

    /**
     * Determine if the column is valid for this plot.
     */
    public boolean hasData(int column) {
        // A column whose cached maximum is zero or negative counts as having no data.
        if (scaleBottomYColumn[column] > 0L) {
            return true;
        }

        return false;
    }

    /**
     * Check to see if plot drawn as percent.
     */
    public boolean isPercent() {
        return percent;
    }

    /**
     * Nothing to do when a key is pressed.
     */
    public void keyPressed(KeyEvent e) {

    }

    /**
     * Handle released keys: F2 saves the graph, F3 loads an overlay image,
     * plus and minus change the canvas height.
     */
    public void keyReleased(KeyEvent e) {

        switch (e.keyCode) {

            case SWT.F2: {
                FileDialog fileDialog = new FileDialog(canvas.getShell(), SWT.SAVE);
                fileDialog.setFileName("output.gif");
                fileDialog.setText("Save graph file dialog");
                fileDialog.setFilterExtensions(new String[] {
                    "*.gif", "*.jpeg", "*.bmp"
                });
                String name = fileDialog.open();
                if (name != null && name.length() > 0) {
                    save(name);
                }
                break;
            }

            case SWT.F3: {
                FileDialog fileDialog = new FileDialog(canvas.getShell(), SWT.OPEN);
                fileDialog.setFileName("output.gif");
                fileDialog.setText("Load graph file dialog");
                fileDialog.setFilterExtensions(new String[] {
                    "*.gif", "*.jpeg", "*.bmp"
                });
                String name = fileDialog.open();
                // A cancelled dialog returns null, which clears any overlay on the next rebuild.
                topImageName = name;
                globalChange = true;
                canvas.redraw();
                break;
            }

            default:
                break;
        }

        // Function keys and characters are checked in separate switches, so one release can match
        // both.
        switch (e.character) {

            // plus doubles the screen height
            case '+': {
                Point p = canvas.getSize();
                int width = p.x;
                int height = p.y;
                Rectangle rect = canvas.getDisplay().getBounds();
                int newHeight = height * 2;
                // The height is doubled only while the result stays below the display height.
                if (newHeight < rect.height) {
                    canvas.setSize(width, newHeight);
                }
                break;
            }

            // minus halves the screen height
            case '-': {
                Point p = canvas.getSize();
                int width = p.x;
                int height = p.y;
                if (height > 0) {
                    canvas.setSize(width, height / 2);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Draw line from current location location to new location at x,y.
     */
    public void lineTo(long x, long y) {
        endx = x(x);
        endy = y(y);
        gc.drawLine(startX, startY, endx, endy);
        startX = endx;
        startY = endy;
    }

    /**
     * Nothing to do on a double click.
     */
    public void mouseDoubleClick(MouseEvent e) {
    }

    /**
     * Update the reference series when the mouse is pressed down this is
     * similar to a double click in order to support the double click requires.
     */
    public void mouseDown(MouseEvent e) {

        int mx = e.x;
        int my = e.y;

        if (rect.contains(mx, my)) {
            long x = computeX(mx);
            // A press starts a zero-width reference range at the pointer. mouseUp then moves its
            // end.
            long[][] rdata = new long[1][2];
            rdata[0][0] = x;
            rdata[0][1] = x;
            plot.getGlobalService().setReferenceData(rdata);
            canvas.redraw();
        }
    }

    /**
     * Nothing to do when the mouse enters.
     */
    public void mouseEnter(MouseEvent e) {
    }

    /**
     * Nothing to do when the mouse exits.
     */
    public void mouseExit(MouseEvent e) {
    }

    /**
     * Update the tooltip to current information associated with the mouse
     * position.
     */
    public void mouseHover(MouseEvent e) {

        int mx = e.x;
        int my = e.y;

        if (rect.contains(mx, my)) {
            long x = computeX(mx);
            long y = computeY(my);
            StringBuffer buffer = new StringBuffer(128);
            buffer.append(formatTimestamp(x));
            buffer.append("\r\n");
            buffer.append(formatValue(y, 0, 1));
            canvas.setToolTipText(buffer.toString());
            currentTableHoverIndex = -1;
        } else if (tableSize > 0 && tableRect.contains(mx, my)) {
            int y = my - tableRect.y;
            // Each table row is one text line, so dividing the offset by the row height gives the
            // index into tableEvents. For example, offset 35 with 3 rows in 45 pixels is row 2.
            y /= (tableRect.height / tableSize);
            // The tooltip is rebuilt only when the hovered row changes.
            if (y != currentTableHoverIndex) {
                String[] details = tableEvents[y].getEventDetails();
                StringBuffer buffer = new StringBuffer(128);
                int length = details.length;
                if (length > 10) {
                    length = 10;
                }
                for (int i = 0; i < length; i++) {
                    if (i > 0) {
                        buffer.append(" \r\n"); //$NON-NLS-N$
                    }
                    buffer.append(' ');
                    buffer.append(details[i]);
                }
                // Beyond 10 details, up to 5 trailing details are shown. For example, with 30
                // details it shows entries 0-9, "...15 more methods...", then entries 25-29. With
                // 13 details it shows entries 10-12 directly.
                if (details.length > 10) {
                    int delta = details.length - 10;
                    if (delta > 5) {
                        buffer.append(" \r\n"); //$NON-NLS-N$
                        buffer.append("...");
                        buffer.append(Integer.toString(delta - 5));
                        buffer.append(" more methods...");
                        delta = 5;
                    }
                    for (int i = details.length - delta; i < details.length; i++) {
                        if (i > 0) {
                            buffer.append(" \r\n"); //$NON-NLS-N$
                        }
                        buffer.append(' ');
                        buffer.append(details[i]);
                    }
                }
                currentTableHoverIndex = y;
                currentTableHoverText = buffer.toString();
                canvas.setToolTipText(currentTableHoverText);
            }
        } else {
            currentTableHoverIndex = -1;
            StringBuffer buffer = new StringBuffer(128);
            buffer.append(getPlot().getTitle());
            canvas.setToolTipText(buffer.toString());
        }
    }

    /**
     * Update the reference series when the mouse is released.
     */
    public void mouseUp(MouseEvent e) {
        int mx = e.x;
        int my = e.y;

        if (rect.contains(mx, my)) {

            long x = computeX(mx);
            long[][] rdata = plot.getGlobalService().getReferenceData();

            // If no press was recorded, a range is created that starts at the release point.
            if (rdata == null || rdata.length == 0) {
                rdata = new long[1][2];
                rdata[0][0] = x;
            }

            rdata[0][1] = x;
            plot.getGlobalService().setReferenceData(rdata);
            canvas.redraw();
        }
    }

    /**
     * Set current location location to new location at x,y.
     */
    public void moveTo(long x, long y) // move to the x,y location
    {
        startX = x(x);
        startY = y(y);
    }

    /**
     * Paint the control, nothing to do if paint is not called.
     */
    public void paintControl(PaintEvent e) {
        // The rebuild path draws only into the off-screen image, not onto the paint GC. The
        // canvas.redraw() it issues queues a second paint, and that paint takes the else branch,
        // because globalChange is cleared at the end and csize then matches.
        boolean changed = globalChange;
        pgc = e.gc; // obtain the current graphics

        if (csize == null) {
            changed = true;
        } else {
            changed = !csize.equals(canvas.getSize());
        }

        // Dispose and recreate the off-screen image, its GC and the overlay only when the canvas
        // size changed or globalChange was set. Otherwise the cached image is reused.
        if (changed | globalChange) {
            crect = canvas.getBounds();
            csize = canvas.getSize();
            if (topImage != null) {
                topImage.dispose();
                topImage = null;
            }
            if (image != null) {
                image.dispose();
            }
            if (gc != null) {
                gc.dispose();
                gc = null;
            }
            // A canvas 200 pixels tall or less gets no hint table, so all height goes to the plot.
            if (crect.height <= 200) {
                tableSize = 0;
            } else {
                computeTable(getPlot());
            }
            image = new Image(display, crect.width, crect.height);
            gc = new GC(image);
            gc.setFont(JFaceResources.getBannerFont());

            // The widest expected axis label sets the margins, so labels like "99,999,999ms" fit
            // left of and below the plot.
            Point p = gc.textExtent("99,999,999ms");
            buffery = p.y + 1;
            bufferx = p.x + 1;

            rect = new Rectangle(bufferx * 4 / 3, 
                    p.y + (buffery / 2),
                    crect.width - (bufferx << 1),
                    crect.height - ((buffery * 4) + (tableSize * p.y)));

            tableRect = new Rectangle(rect.x, rect.y + rect.height + (buffery * 3 / 2),
                    rect.width, (tableSize * p.y));

            /*
             * clear the display before draw
             */
            gc.setForeground(canvas.getForeground());
            gc.setBackground(canvas.getBackground());
            gc.fillRectangle(0, 0, crect.width, crect.height);

            // A plot wider than tall draws time along x with values growing upward from basey, the
            // bottom edge. Otherwise basey is the top edge and y grows downward.
            vertical = (rect.width > rect.height);

            basex = rect.x;

            if (vertical) {
                basey = rect.y + rect.height - 1;
            } else {
                basey = rect.y;
            }

            startX = basex;
            startY = basey;
            // Must run after rect is set, because computeLimits and computeScale read rect.
            computeLimits(getPlot());

            gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
            gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
            gc.fillRectangle(rect.x, rect.y, rect.width, rect.height);
            gc.drawRectangle(rect.x, rect.y, rect.width, rect.height);
            gc.fillRectangle(tableRect);
            gc.drawRectangle(tableRect);

            plotData(plot);
            if (save) {
                save = false;
            }
            canvas.redraw();
            // The overlay is reloaded and scaled to the canvas size on every rebuild. A load
            // failure is printed and leaves no overlay.
            if (topImageName != null) {
                ImageLoader loader = new ImageLoader();
                try {
                    if (topImage != null) {
                        topImage.dispose();
                        topImage = null;
                    }
                    ImageData[] imageData = loader.load(topImageName);
                    ImageData imageScaled = imageData[0].scaledTo(csize.x, csize.y);
                    topImage = new Image(display, imageScaled);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            if (topImage != null) {
                gc.drawImage(topImage, 0, 0);
            }

        } else {
            // Reference markers are drawn on the paint GC, over a copy of the cached image, so
            // moving them never forces the data plot to be rebuilt.
            pgc.drawImage(image, 0, 0);

            long[][] rdata = plot.getGlobalService().getReferenceData();
            int length = rdata.length;

            pgc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
            pgc.setBackground(display.getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));

            for (int i = 0; i < length; i++) {

                long timestamp = rdata[i][0];
                long timestampEnd = rdata[i][1];

                long dtimestamp = timestamp;
                long dtimestampEnd = timestampEnd;

                // Only the start is clamped to the plot's minimum X. The label still shows the
                // unclamped end minus start.
                if (timestamp < plot.getMinX()) {
                    dtimestamp = plot.getMinX();
                }

                int sx = x(dtimestamp);
                int ex = x(dtimestampEnd);
                int duration = ex - sx;
                int sy = rect.y + rect.height;

                if (duration > 0) {
                    String value = formatTimestamp(timestampEnd
                            - timestamp);
                    Point p = pgc.textExtent(value);
                    // The duration label is drawn only if it fits inside the bar, centered and 7
                    // pixels below the plot's bottom edge.
                    if (p.x < duration) {
                        pgc.drawText(value, sx + ((duration - p.x) / 2), sy + 7);
                    }
                }

                pgc.fillRectangle(sx, sy, ex - sx, 5);
                pgc.drawRectangle(sx, sy, ex - sx, 5);
            }
        }
        globalChange = false;
    }

    /**
     * Draws the axes, the activity ranges and the mean and standard deviation
     * lines, then invokes plotDataStack or plotDataSimple and finally
     * plotDataTable.
     */
    protected void plotData(PlotService plot) {

        // Vertical layout draws activity ranges first, so the axes, lines and data drawn
        // afterwards appear on top of them.
        gc.setLineWidth(1);
        gc.setLineStyle(SWT.LINE_DOT); // dotted

        if (vertical) {

            gc.setLineStyle(SWT.LINE_SOLID); // line

            long[][] activity = plot.getActivity();
            int length = activity.length;

            gc.setBackground(display.getSystemColor(SWT.COLOR_CYAN));
            gc.setForeground(display.getSystemColor(SWT.COLOR_DARK_CYAN));

            for (int i = 0; i < length; i++) {

                // Activity timestamps are absolute and are shifted by the timestamp base into the
                // plot's x units.
                long timestamp = activity[i][0] - plot.getTimestampBase();
                long timestampEnd = activity[i][1] - plot.getTimestampBase();

                int sx = x(timestamp);
                int ex = x(timestampEnd);

                gc.fillRectangle(sx, rect.y, ex - sx, rect.height);
                gc.drawRectangle(sx, rect.y, ex - sx, rect.height);
            }
            /*
             * plot y axis
             */
            gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
            gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));

            int sx = rect.x; // move to y axis
            int sy = rect.y + rect.height; // move to y axis

            String value;

            if (isPercent()) {
                value = "0%";
            } else {
                value = formatValue(miny, 0, 1);
            }

            Point p = gc.textExtent(value);

            sx = sx - p.x - (p.y >> 1);
            sy = sy - p.y + (p.y >> 1);
            gc.drawText(value, sx, sy, true);
            gc.drawLine(rect.x - (p.y >> 1), rect.y + rect.height, rect.x,
                    rect.y + rect.height);

            if (isPercent()) {
                value = "100%";
            } else {
                value = formatValue(maxy, 0, 1);
            }

            p = gc.textExtent(value);

            sy = rect.y - (p.y >> 1);
            sx = rect.x - p.x - (p.y >> 1); // move to y axis

            gc.drawText(value, sx, sy, true);
            gc.drawLine(rect.x - (p.y >> 1), rect.y, rect.x, rect.y);

            if (!isPercent()) {
                
                /*
                 * plot mean value
                 */
                sx = rect.x;
                sy = y(average);

                value = formatValue(average, 0, 1);

                p = gc.textExtent(value);

                sy -= (p.y >> 1);
                sx = rect.x - p.x - (p.y >> 1);

                gc.drawText(value, sx, sy, true);
                gc.drawLine(rect.x - (p.y >> 1), y(average), rect.x, y(average));

                sx = rect.x;
                sy = y(average); // mean line

                gc.setLineStyle(SWT.LINE_DOT); // dotted
                gc.drawLine(sx, sy, sx + rect.width, sy);

                // Red marks the mean plus one standard deviation. The green mean-minus line is
                // drawn only if it stays inside the value range.
                if (sd > 0) {
                    sy = y(average + sd); // SD line

                    gc.setForeground(display.getSystemColor(SWT.COLOR_RED));
                    gc.drawLine(sx, sy, sx + rect.width, sy);

                    long y = average - sd;

                    if (y >= miny) {
                        sy = y(y);
                        gc.setForeground(display
                                .getSystemColor(SWT.COLOR_GREEN));
                        gc.drawLine(sx, sy, sx + rect.width, sy);
                    }
                }
            }

            gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
            /*
             * plot x axis at 0
             */
            if (minx < 0 && maxx > 0) {
                sx = x(0);
                gc.setLineStyle(SWT.LINE_SOLID); // line
                gc.drawLine(sx, rect.y, sx, rect.y +rect.height + (p.y / 2));

                value = formatTimestamp(0);

                p = gc.textExtent(value);

                sy = rect.y + rect.height;
                sy += p.y / 2;

                gc.drawText(value, sx - (p.x / 2), sy, true);
            }
            /*
             * plot x axis if time present
             */
            if (plot.getColumnBegin() > 0) {
                sx = rect.x; // move to x axis
                sy = rect.y + rect.height; // move to x axis

                gc.drawLine(sx, rect.y, sx, rect.y +rect.height + (p.y / 2));

                value = formatTimestamp(minx);

                p = gc.textExtent(value);

                sy += p.y / 2;

                gc.drawText(value, sx - (p.x / 2), sy, true);

                sx += rect.width;

                gc.drawLine(sx, rect.y, sx, rect.y +rect.height + (p.y / 2));

                value = formatTimestamp(maxx);

                p = gc.textExtent(value);

                sx -= p.x / 2;

                gc.drawText(value, sx, sy, true);
            }
        } else {
            int sx = x(average);
            int sy = rect.y;

            gc.drawLine(sx, sy, sx, sy + rect.height);
            sx = x(average + sd); // SD line
            gc.setForeground(display.getSystemColor(SWT.COLOR_RED));
            gc.drawLine(sx, sy, sx, sy + rect.height);

            long x = average - sd;

            // The lower deviation line is skipped when it would fall left of the data minimum.
            if (x >= miny) {
                sx = x(x);
                gc.setForeground(display.getSystemColor(SWT.COLOR_GREEN));
                gc.drawLine(sx, sy, sx, sy + rect.height);
            }
        }

        if (stack) {
            plotDataStack(plot);
        } else {
            plotDataSimple(plot);
        }

        plotDataTable(plot);
    }

    /**
     * Plot a data line from the data set.
     */
    public void plotDataLine(long[][] data) {

        gc.setForeground(display.getSystemColor(SWT.COLOR_BLUE));
        gc.setBackground(display.getSystemColor(SWT.COLOR_DARK_BLUE));
        gc.setLineWidth(4);
        // Expects at least one point. The points are joined into a closed polygon, then outlined
        // and filled.
        int length = data.length;
        int[] list = new int[length << 1];
        int index = 0;

        long x = data[0][0];
        long y = data[0][1];

        startX = x(x);
        startY = y(y);

        list[index++] = startX;
        list[index++] = startY;

        for (int i = 1; i < length; i++) {
            x = data[i][0];
            y = data[i][1];
            endx = x(x);
            endy = y(y);
            list[index++] = endx;
            list[index++] = endy;
        }
        gc.drawPolygon(list);
        gc.fillPolygon(list);
    }

    /**
     * Plot a collection of points from the data set.
     */
    protected void plotDataSimple(PlotService plot) {
    }

    /**
     * Plot a data series in a stacked format.
     */
    protected void plotDataStack(PlotService plot) {
    }

    /**
     * Plot a data table below the main graph.
     */
    protected void plotDataTable(PlotService plot) {

        int columnCount = plot.getColumnCount();
        int sx = tableRect.x + 3; // move to x axis
        int sy = tableRect.y; // move to x axis
        int width = tableRect.width;

        long timestampBase = plot.getTimestampBase();

        // Uses the same event filter as computeTable, so each drawn row lines up with the hover
        // index.
        if (tableSize > 0) {

            for (int i = 0; i < plot.getPlotEventCount(); i++) {

                PlotEventService event = plot.getPlotEvent(i);

                if (event.getEventType() == 0) {

                    int column = event.getColumn();

                    if (column >= 0) {

                        setDataColor(column);

                        String value;

                        // With several columns the row is labelled by the column header, otherwise
                        // by its time relative to the timestamp base.
                        if (columnCount > 1) {
                            value = plot.getColumnHeader(column);
                        } else {
                            value = formatTimestamp(event.getTimestamp() - timestampBase );
                        }

                        gc.drawText(value, crect.x + 2, sy, true);

                        Point p = gc.textExtent(value);

                        setDataColorInvert(column);

                        String[] values = event.getEventDescription();

                        int tsx = sx;
                        int lastIndex = 0;
                        int space = 0;
                        boolean breakFound = false;
                        // First pass: measure how many values fit in the table width and spread
                        // the leftover width over the gaps. It keeps 20 pixels for the "..." when
                        // values are cut off and 3 pixels when all fit.
                        for (int j = 0; j < values.length; j++) {
                            value = values[j];
                            breakFound = false;
                            // A leading "#" is not drawn. It suppresses the arrow before that
                            // value.
                            if ( value.startsWith("#")) {
                                breakFound = true;
                                value = value.substring(1);
                            }
                            p = gc.textExtent(value);
                            tsx += p.x;
                            int remaining = (width - (tsx - sx));
                            if ( remaining <= 0) {
                                break;
                            }
                            lastIndex = j+1;
                            if ( j > 0 ) {
                                if ( lastIndex == values.length )
                                    space = (remaining - 3)/ j;
                                else
                                    space = (remaining - 20)/ j;
                            }
                        }

                        tsx = sx;

                        // Second pass: draw only the values that fit, using the spacing from the
                        // first pass.
                        for (int j = 0; j < lastIndex; j++) {
                            value = values[j];
                            breakFound = false;
                            if ( value.startsWith("#")) {
                                breakFound = true;
                                value = value.substring(1);
                            }
                            p = gc.textExtent(value);
                            int delta = p.y/4;
                            
                            // mark break between methods to avoid confusion / (more effective if other value smaller)
                            if ( j > 0 && !breakFound) { 
                                gc.drawLine(tsx-space, sy + p.y/2, tsx, sy + p.y/2);
                                int[] points = new int[6];
                                points[0] = tsx-space;
                                points[1] = sy + p.y/2;
                                points[2] = points[0]+delta;
                                points[3] = points[1]-delta;
                                points[4] = points[2];
                                points[5] = points[1]+delta;
                                gc.setBackground(gc.getForeground());
                                gc.fillPolygon(points);
                            }

                            gc.drawText(value, tsx, sy, true);
                            tsx = tsx + p.x + space;
                        }
                        
                        // show we could not fit all the values
                        if ( lastIndex != values.length ) {
                            tsx = tsx - space;
                            gc.drawText("...", tsx, sy, true);
                        }

                        // next line if more data
                        sy = sy + p.y;
                    }
                }
            }

        }
    }

    /**
     * Draw a filled point of the given size at x,y.
     */
    public void plotTo(long x, long y, int size) {

        startX = x(x);
        startY = y(y);
        // A square of side 2*size+1 centered on the point, for example 5x5 for size 2.
        int length = (size * 2) + 1;

        gc.fillRectangle(startX - size, startY - size, length, length);
    }

    /**
     * Subclasses should override if custom resources were created.
     */
    public void releaseResources() {
        if (topImage != null) {
            topImage.dispose();
            topImage = null;
        }
        if (gc != null) {
            gc.dispose();
            gc = null;
        }
        if (image != null) {
            image.dispose();
            image = null;
        }
        csize = null;
    }

    /**
     * Save the current plot to a file.
     */
    public void save(String filename) {

        ImageLoader imageLoader = new ImageLoader();
        // Saving requires a completed paint, since it reads the off-screen image.
        ImageData oldImageData = image.getImageData();

        if (filename.endsWith("gif")) {

            // The negated shifts turn the palette's extraction shift into an insertion shift, so
            // each preference color is converted into the image's own pixel value for lookup.
            int oldRedMask = oldImageData.palette.redMask;
            int oldRedShift = -oldImageData.palette.redShift;
            int oldGreenMask = oldImageData.palette.greenMask;
            int oldGreenShift = -oldImageData.palette.greenShift;
            int oldBlueMask = oldImageData.palette.blueMask;
            int oldBlueShift = -oldImageData.palette.blueShift;

            /*
             * Reserve 0 for transparent / background
             */
            int size = plot.getColumnEnd();
            // Palette layout: index 0 is the background and the transparent pixel, 1..size are the
            // foreground colors, and size+1..2*size are the background colors. An 8-bit palette
            // holds at most 256 entries, so size must stay within 127.
            RGB[] rgb = new RGB[1 + (size * 2)];
            int[] pixelTable = new int[1 + (size * 2)];
            rgb[0] = new RGB(0, 0, 0);
            // The top-left pixel is taken as the background color.
            pixelTable[0] = oldImageData.getPixel(0, 0);

            /*
             * Need an eight bit indexed palette
             */
            for (int i = 0; i < size; i++) {
                RGB rgbValue = foregroundColor[i].getRGB();
                rgb[i + 1] = rgbValue;

                int newPixel = (rgbValue.red << oldRedShift & oldRedMask);
                newPixel |= (rgbValue.green << oldGreenShift & oldGreenMask);
                newPixel |= (rgbValue.blue << oldBlueShift & oldBlueMask);
                pixelTable[i + 1] = newPixel;
            }

            for (int i = 0; i < size; i++) {
                RGB rgbValue = backgroundColor[i].getRGB();
                rgb[i + size + 1] = rgbValue;

                int newPixel = (rgbValue.red << oldRedShift & oldRedMask);
                newPixel |= (rgbValue.green << oldGreenShift & oldGreenMask);
                newPixel |= (rgbValue.blue << oldBlueShift & oldBlueMask);
                pixelTable[i + size + 1] = newPixel;
            }

            PaletteData palette = new PaletteData(rgb);

            ImageData imageData = new ImageData(crect.width, crect.height, 8,
                    palette);

            imageData.transparentPixel = 0;

            for (int i = 0; i < oldImageData.width; i++) {
                for (int j = 0; j < oldImageData.height; j++) {
                    int pixel = oldImageData.getPixel(i, j);

                    /*
                     * Look up the pixel in the palette table
                     */
                    if (oldImageData.transparentPixel != pixel) {
                        // A pixel matching no palette color keeps index 0, the zero-filled
                        // default, and so becomes transparent.
                        for (int index = 0; index < pixelTable.length; index++) {
                            if (pixel == pixelTable[index]) {
                                imageData.setPixel(i, j, index);
                                break;
                            }
                        }
                    } else {
                        imageData.setPixel(i, j, 0);
                    }
                }
            }

            imageLoader.data = new ImageData[] {
                imageData
            };

            imageLoader.save(filename, SWT.IMAGE_GIF);

        } else {

            ImageData imageData = (ImageData)(oldImageData.clone());
            imageData.alpha = 255;
            // For BMP and JPEG the top-left background pixel gets alpha 0. Any extension other
            // than gif or bmp is saved as JPEG.
            imageData.transparentPixel = imageData.getPixel(0, 0);

            for (int i = 0; i < oldImageData.width; i++) {
                for (int j = 0; j < oldImageData.height; j++) {
                    int pixel = oldImageData.getPixel(i, j);
                    if (imageData.transparentPixel == pixel) {
                        imageData.setAlpha(i, j, 0);
                    }
                }
            }

            imageLoader.data = new ImageData[] {
                imageData
            };

            if (filename.endsWith("bmp")) {
                imageLoader.save(filename, SWT.IMAGE_BMP);
            } else {
                imageLoader.save(filename, SWT.IMAGE_JPEG);
            }
        }
    }

    /**
     * Set color for data to appropriate dataIndex.
     */
    public void setDataColor(int dataIndex) {

        // Column numbers beyond the color count wrap around. Only a negative dataIndex gives a
        // negative remainder, which falls back to black on white.
        int index = dataIndex % foregroundColor.length;

        if (index < 0) {
            gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
            gc.setBackground(display.getSystemColor(SWT.COLOR_WHITE));
        } else {
            gc.setForeground(foregroundColor[index]);
            gc.setBackground(backgroundColor[index]);
        }
    }

    /**
     * Set color for data to appropriate dataIndex for hint detail tables.
     */
    public void setDataColorInvert(int dataIndex) {

        // Same wrapping as setDataColor with foreground and background swapped, so table text
        // stands out on the column color.
        int index = dataIndex % foregroundColor.length;

        if (index < 0) {
            gc.setForeground(display.getSystemColor(SWT.COLOR_WHITE));
            gc.setBackground(display.getSystemColor(SWT.COLOR_BLACK));
        } else {
            gc.setForeground(backgroundColor[index]);
            gc.setBackground(foregroundColor[index]);
        }
    }

    /**
     * Set the current default display for the canvas.
     */
    public void setDisplay(Display display) {
        this.display = display;
    }

    /**
     * Set the current graphics context for the canvas.
     */
    public void setGc(GC gc) {
        this.gc = gc;
    }

    /**
     * Set the current origin of the plot data. This is the location of the
     * minX, minY of data point coordinate.
     */
    public void setOrigin(long originx, long originy) {
        this.originX = originx;
        this.originY = originy;
    }

    /**
     * Set the x origin of the plot data.
     */
    public void setOriginX(long originX) {
        this.originX = originX;
    }

    /**
     * Set the y origin of the plot data.
     */
    public void setOriginY(long originY) {
        this.originY = originY;
    }

    /**
     * Set percent flag.
     */
    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    /**
     * Set the current plot data.
     */
    public void setPlot(PlotService plot) {
        this.plot = plot;

        // A plot with more than one column switches percent on. This never switches it back off.
        if (plot != null && plot.getColumnCount() > 1) {
            setPercent(true);
        }
    }

    /**
     * Set the current size of the plot data and update the scale.
     */
    public void setSize(long sizex, long sizey) {
        sizeX = sizex;
        sizeY = sizey;

        // computeScale reads rect, so this must not run before the first rebuild sets rect.
        if (canvas != null) {
            computeScale(sizeX, sizeY);
        }
    }

    /**
     * Set the current x size of the plot data.
     */
    public void setSizeX(long sizeX) {
        this.sizeX = sizeX;
    }

    /**
     * Set the current y size of the plot data.
     */
    public void setSizeY(long sizeY) {
        this.sizeY = sizeY;
    }

    /**
     * Setup colors for each header from the color preferences. The columns
     * before the first data column use the time colors; missing entries fall
     * back to the default system colors.
     */
    public void setupColors() {

        Map map = PerformanceConvertPlugin.getColorPreferences(false);

        // Columns before the first data column all share the Time colors. Both color arrays and
        // the default tables must hold at least getColumnEnd entries.
        for (int i = 0; i < plot.getColumnBegin(); i++) {

            Object color = map.get("Time.ForegroundColor");
            if (color instanceof Color) {
                foregroundColor[i] = (Color)color;
            } else {
                foregroundColor[i] = display.getSystemColor(PerformanceConvertPlugin.defaultForegroundColor[i]);
            }

            color = map.get("Time.BackgroundColor");
            if (color instanceof Color) {
                backgroundColor[i] = (Color)color;
            } else {
                backgroundColor[i] = display.getSystemColor(PerformanceConvertPlugin.defaultBackgroundColor[i]);
            }
        }

        for (int i = plot.getColumnBegin(); i < plot.getColumnEnd(); i++) {

            String name = plot.getColumnHeader(i);
            Object color = map.get(name + ".ForegroundColor");

            if (color instanceof Color) {
                foregroundColor[i] = (Color)color;
            } else {
                foregroundColor[i] = display.getSystemColor(PerformanceConvertPlugin.defaultForegroundColor[i]);
            }

            color = map.get(name + ".BackgroundColor");
            if (color instanceof Color) {
                backgroundColor[i] = (Color)color;
            } else {
                backgroundColor[i] = display.getSystemColor(PerformanceConvertPlugin.defaultBackgroundColor[i]);
            }
        }
    }

    /**
     * Start the graphics with listeners on the provided swt control. This
     * graphic will respond to paint, mouse, and key events.
     */
    public void start() {

        // Colors are set up before any listener is added, so the first paint already has them.
        setupColors();

        canvas.addPaintListener(this);
        canvas.addMouseListener(this);
        canvas.addMouseTrackListener(this);
        canvas.addKeyListener(this);
    }

    /**
     * Test the collection works at supporting a given data set.
     */
    public void test() {
        // 1000 points starting at x 100000. The first 100 cycle through 0-9 and the rest through
        // (i*21) % 100.
        long[][] data = new long[1000][2];
        for (int i = 0; i < 1000; i++) {
            data[i][0] = 100000 + i;
            if (i < 100) {
                data[i][1] = i % 10;
            } else {
                data[i][1] = (i * 21) % 100;
            }
        }
        plot = new Plot(data);
    }

    /**
     * Convert from data x to screen x.
     */
    public int x(long x) // compute the x position of the cursor and scale
    {
        // Computed in long before the int cast. For example, originX 1000, 500 pixels over 2000
        // units and x 1500 give (500*500)/2000 = 125 pixels right of basex.
        long mx = ((x - originX) * scaleTopX) / scaleBottomX;
        return (int)(basex + mx);
    }

    /**
     * Convert from data x and column to screen x. This is different then the
     * simple x value, but included to support subclasses that have columns
     * which are not locked to the axis.
     */
    public int x(long x, int column) {
        return x(x);
    }

    /**
     * Convert from data y to screen y.
     */
    public int y(long y) // compute the y position of the cursor and scale
    {
        long my = ((y - originY) * scaleTopY) / scaleBottomY;
        // Vertical plots grow upward from the bottom edge, horizontal ones downward from the top
        // edge.
        if (vertical) {
            return (int)(basey - my);
        } else {
            return (int)(basey + my);
        }
    }

    /**
     * Convert from data y and column to screen y. This supports a vertical
     * stacked or simple area graph.
     */
    public int y(long y, int column) // compute the y position of the cursor
    // and scale
    {
        long my = y - originYColumn[column];
        // A column with no positive maximum is not scaled, so its values are used as raw pixel
        // offsets.
        if (scaleBottomYColumn[column] > 0) {
            my = (my * scaleTopYColumn[column]) / scaleBottomYColumn[column];
        }
        if (vertical) {
            return (int)(basey - my);
        } else {
            return (int)(basey + my);
        }
    }
}
