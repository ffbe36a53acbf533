package com.ibm.esc.performance.ui.object;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * A push button that shows a color swatch and opens a color dialog when
 * pressed. Selection listeners hear of each press after a color was chosen.
 */
public class ColorEditor {

	private static final int SWATCH_WIDTH = 32;
	private static final int SWATCH_HEIGHT = 12;

	private Button button;
	private Image image;
	private RGB colorValue = new RGB(0, 0, 0);
	private Color color;
	private String name;

	/**
	 * Creates a color editor holding black.
	 */
	public ColorEditor(Composite parent) {
		this(parent, null, null);
	}

	/**
	 * Creates a color editor for the named field holding the given color; a null
	 * color holds black.
	 */
	public ColorEditor(Composite parent, String fieldName, Color initial) {
		name = fieldName;
		button = new Button(parent, SWT.PUSH);
		image = new Image(parent.getDisplay(), SWATCH_WIDTH, SWATCH_HEIGHT);
		button.setImage(image);
		button.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				ColorDialog dialog = new ColorDialog(button.getShell());
				dialog.setRGB(colorValue);
				RGB rgb = dialog.open();
				if (rgb != null) {
					setColorValue(rgb);
				}
			}
		});
		button.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent event) {
				image.dispose();
				if (color != null) {
					color.dispose();
				}
			}
		});
		if (initial != null) {
			colorValue = initial.getRGB();
		}
		updateImage();
	}

	/**
	 * Adds a listener told of each press of the button.
	 */
	public void addSelectionListener(SelectionListener listener) {
		button.addSelectionListener(listener);
	}

	/**
	 * Shows no color: the swatch takes the button's own background.
	 */
	public void clearAllColor() {
		setColorValue(button.getBackground().getRGB());
	}

	public Button getButton() {
		return button;
	}

	/**
	 * Answers the color held, made on the button's display; it is disposed with
	 * the button.
	 */
	public Color getColor() {
		if (color == null || !color.getRGB().equals(colorValue)) {
			if (color != null) {
				color.dispose();
			}
			color = new Color(button.getDisplay(), colorValue);
		}
		return color;
	}

	public RGB getColorValue() {
		return colorValue;
	}

	public String getName() {
		return name;
	}

	/**
	 * Holds the given color; null leaves the color held.
	 */
	public void setColor(Color newColor) {
		if (newColor != null) {
			setColorValue(newColor.getRGB());
		}
	}

	public void setColorValue(RGB rgb) {
		colorValue = rgb;
		updateImage();
	}

	public void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
	}

	private void updateImage() {
		Display display = button.getDisplay();
		GC gc = new GC(image);
		gc.setForeground(display.getSystemColor(SWT.COLOR_BLACK));
		gc.drawRectangle(0, 0, SWATCH_WIDTH - 1, SWATCH_HEIGHT - 1);
		Color swatch = new Color(display, colorValue);
		gc.setBackground(swatch);
		gc.fillRectangle(1, 1, SWATCH_WIDTH - 2, SWATCH_HEIGHT - 2);
		gc.dispose();
		swatch.dispose();
		button.setImage(image);
	}
}
