/*
 * Provides a reusable JFace dialog for entering or showing a single text value, with an optional
 * label and Help button. Callers set the title, label, initial text, SWT style bits, font, size,
 * help id and validator before open(). open() adds resize and maximize for multi-line styles, then
 * shows the dialog. create() builds the widgets, then copies in the initial text and enables OK
 * according to the validator, which runs again on every edit. OK copies the edited value back, so
 * getText() returns it after open() returns.
 */
package com.ibm.esc.mbaf.plugin.ui.util;

import com.ibm.esc.mbaf.plugin.ui.nls.Messages;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Handy text dialog.
 */
public class HandyTextDialog extends Dialog {

    /**
     * Message key for the Help button label.
     */
    private static final String HELP_KEY = "HandyTextDialog.Help"; //$NON-NLS-1$

    /**
     * Offset from CLIENT_ID so it cannot clash with the standard button ids; buttonPressed sends
     * it to helpPressed instead of the default handling.
     */
    private static final int HELP_ID = IDialogConstants.CLIENT_ID + 1;

    /**
     * Monospaced font.
     */
    public static final String MONOSPACED_FONT = "Courier"; //$NON-NLS-1$

    /**
     * When null, no help is hooked to the dialog area and no Help button is created.
     */
    private String helpContextId;

    /**
     * When null, no label is shown and the text field has the whole row.
     */
    private String label;

    /**
     * Estimated pixel width of the label, added to the initial dialog width; it stays 0 when there
     * is no label.
     */
    private int labelWidth;

    /**
     * Preferred size set by the caller; when null, the default computed initial size is used.
     */
    private Point size;

    /**
     * Holds the initial text before the dialog opens and the edited text after OK; Cancel leaves
     * it unchanged.
     */
    private String text;

    private Text textControl;

    /**
     * Created on demand from textControlFontData, owned by this dialog and disposed when open()
     * returns.
     */
    private Font textControlFont;

    private FontData textControlFontData;

    /**
     * SWT style bits for the text field; MULTI and READ_ONLY also decide scrolling, shell
     * resizing, caret placement and whether Cancel appears.
     */
    private int textControlStyle;

    /**
     * If no validator is set, the default one delegates to the overridable isValid method.
     */
    private ITextValidator textValidator;

    private String title;

    /**
     * Constructor.
     * 
     * @param parent
     *            parent shell
     */
    public HandyTextDialog(Shell parent) {
        super(parent);
    }

    private void addLabelControl(Composite parent) {
        String label = getLabel();
        if (label == null) {
            return;
        }
        // The dialog area composite uses a GridLayout; two columns put the label and the text
        // field on one row.
        GridLayout layout = (GridLayout) parent.getLayout();
        layout.numColumns = 2;
        Label labelControl = new Label(parent, SWT.NONE);
        labelControl.setText(new StringBuffer().append(label).append(':').toString());
        int average = getAverageCharWidth(labelControl);
        // The width is estimated from the label without its colon, for example an average width of
        // 7 px and "Name" give 28 px.
        int width = average * label.length();
        setLabelWidth(width);
    }

    private void addTextControl(Composite parent) {
        int style = getTextControlStyle();
        // The border is always added to the caller's style bits.
        style |= SWT.BORDER;
        boolean multiLine = isMultiLine();
        int gridDataStyle;
        // Multi-line fields get a vertical scroll bar and fill both directions; single-line fields
        // only stretch horizontally.
        if (multiLine) {
            style |= SWT.V_SCROLL;
            gridDataStyle = GridData.FILL_BOTH;
        } else {
            gridDataStyle = GridData.FILL_HORIZONTAL;
        }
        Text text = new Text(parent, style);
        setTextControl(text);
        // This is null when no font data was set, which leaves the field with its default font.
        Font font = getTextControlFont();
        text.setFont(font);
        Color color = getBackgroundColor();
        text.setBackground(color);
        ModifyListener modifyListener = createTextControlModifyListener();
        if (modifyListener != null) {
            text.addModifyListener(modifyListener);
        }
        Object gridData = new GridData(gridDataStyle);
        text.setLayoutData(gridData);
    }

    private Font basicGetTextControlFont() {
        return textControlFont;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#buttonPressed(int)
     */
    protected void buttonPressed(int buttonId) {
        if (HELP_ID == buttonId) {
            helpPressed();
        } else {
            super.buttonPressed(buttonId);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#configureShell(Shell)
     */
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        String title = getTitle();
        shell.setText(title);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#create()
     */
    public void create() {
        // super.create() builds the shell, the dialog area and the buttons. The text field and the
        // OK button must exist before the initial text is copied in and OK is enabled or disabled.
        super.create();
        initialize();
        // Validates the initial value right away, so OK starts disabled if, for example, an empty
        // initial text is invalid.
        handleTextControlModification();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(Composite)
     */
    protected void createButtonsForButtonBar(Composite parent) {
        createOkButtonForButtonBar(parent);
        createCancelButtonForButtonBar(parent);
        createHelpButtonForButtonBar(parent);
    }

    private void createCancelButtonForButtonBar(Composite parent) {
        // A read-only dialog offers only OK, plus Help when a help context is set.
        boolean readOnly = isReadOnly();
        if (readOnly) {
            return;
        }
        createButton(parent, IDialogConstants.CANCEL_ID,
                new StringBuffer().append('&').append(IDialogConstants.CANCEL_LABEL).toString(),
                false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
     */
    protected Control createDialogArea(Composite parent) {
        // Help is bound to the parent before the content is added; the label is added before the
        // text field, so it takes the first grid column.
        hookHelpToComposite(parent);
        Composite area = (Composite) super.createDialogArea(parent);
        addLabelControl(area);
        addTextControl(area);
        Dialog.applyDialogFont(parent);
        return area;
    }

    private void createHelpButtonForButtonBar(Composite parent) {
        String id = getHelpContextId();
        if (id == null) {
            return;
        }
        String label = Messages.getString(HELP_KEY);
        createButton(parent, HELP_ID, label, false);
    }

    private void createOkButtonForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.OK_ID,
                new StringBuffer().append('&').append(IDialogConstants.OK_LABEL).toString(), true);
    }

    private Font createTextControlFont() {
        // Returns null when no font data is set; otherwise it needs the shell's display, so it can
        // only run once the shell exists.
        Font font = null;
        FontData data = getTextControlFontData();
        if (data != null) {
            Shell shell = getShell();
            Device device = shell.getDisplay();
            font = new Font(device, data);
        }
        return font;
    }

    private ModifyListener createTextControlModifyListener() {
        return new ModifyListener() {

            public void modifyText(ModifyEvent event) {
                handleTextControlModification();
            }
        };
    }

    private ITextValidator createTextValidator() {
        return new ITextValidator() {

            /*
             * (non-Javadoc)
             * 
             * @see
             * com.ibm.esc.mbaf.plugin.ui.util.HandyTextDialog$ITextValidator
             * #isValid(String)
             */
            public boolean isValid(String text) {
                return HandyTextDialog.this.isValid(text);
            }
        };
    }

    private void disposeResources() {
        // The font field is reset to null, so reopening the dialog creates a fresh font.
        disposeTextControlFont();
    }

    private void disposeTextControlFont() {
        Font font = basicGetTextControlFont();
        if (font == null) {
            return;
        }
        font.dispose();
        setTextControlFont(null);
    }

    private int getAverageCharWidth(Label label) {
        // The GC is only needed to read font metrics and is disposed right away, because GCs hold
        // OS resources.
        GC gc = new GC(label);
        FontMetrics metrics = gc.getFontMetrics();
        int average = metrics.getAverageCharWidth();
        gc.dispose();
        return average;
    }

    private Color getBackgroundColor() {
        UiUtility utility = UiUtility.getInstance();
        Color color = utility.getBackgroundColor();
        return color;
    }

    private String getHelpContextId() {
        return helpContextId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#getInitialSize()
     */
    protected Point getInitialSize() {
        // Example: setSize(400, 200) with a 28 px label gives an initial size of 428 by 200.
        Point size = getSize();
        if (size == null) {
            size = super.getInitialSize();
        }
        return new Point(size.x + getLabelWidth(), size.y);
    }

    private String getLabel() {
        return label;
    }

    private int getLabelWidth() {
        return labelWidth;
    }

    private Button getOkButton() {
        return getButton(IDialogConstants.OK_ID);
    }

    private Point getSize() {
        return size;
    }

    /**
     * Returns the text. This method is typically invoked after
     * <code>open()</code> is invoked.
     */
    public String getText() {
        return text;
    }

    private Text getTextControl() {
        return textControl;
    }

    private Font getTextControlFont() {
        // Lazily creates the font once and reuses it for the life of the dialog until
        // disposeResources clears it.
        synchronized (this) {
            if (textControlFont == null) {
                Font font = createTextControlFont();
                setTextControlFont(font);
            }
        }
        return textControlFont;
    }

    private FontData getTextControlFontData() {
        return textControlFontData;
    }

    private int getTextControlStyle() {
        return textControlStyle;
    }

    private ITextValidator getTextValidator() {
        synchronized (this) {
            if (textValidator == null) {
                ITextValidator validator = createTextValidator();
                setTextValidator(validator);
            }
        }
        return textValidator;
    }

    private String getTitle() {
        return title;
    }

    /**
     * Update the UI when the text changes.
     */
    protected void handleTextControlModification() {
        Text text = getTextControl();
        String value = text.getText();
        // Fetched lazily, so a validator set by the caller wins over the default.
        ITextValidator validator = getTextValidator();
        boolean valid = validator.isValid(value);
        Control control = getOkButton();
        // Runs on every modification, so OK is enabled exactly while the current text passes
        // validation.
        control.setEnabled(valid);
    }

    /**
     * Called when the help button is pressed.
     */
    protected void helpPressed() {
        String id = getHelpContextId();
        // Opens workbench help for the configured context; the Help button that triggers it exists
        // only when the id is non-null.
        WorkbenchHelp.displayHelp(id);
    }

    private void hookHelpToComposite(Composite parent) {
        String id = getHelpContextId();
        if (id == null) {
            return;
        }
        WorkbenchHelp.setHelp(parent, id);
    }

    private void initialize() {
        String text = getText();
        // A null initial text leaves the field empty.
        if (text == null) {
            return;
        }
        Text textControl = getTextControl();
        textControl.setText(text);
        boolean readOnly = isReadOnly();
        if (readOnly) {
            return;
        }
        int length = text.length();
        // An empty selection at the end puts the caret after the existing text, ready for
        // appending; read-only fields skip this.
        textControl.setSelection(length, length);
    }

    private void initializeShellStyle() {
        int style = getShellStyle();
        boolean multiLine = isMultiLine();
        if (multiLine) {
            // The shell style is read when the shell is created, so this must be set before
            // super.open(); only multi-line dialogs become resizable and maximizable.
            style |= SWT.RESIZE | SWT.MAX;
        }
        setShellStyle(style);
    }

    private boolean isMultiLine() {
        return isTextStyleSet(SWT.MULTI);
    }

    private boolean isReadOnly() {
        return isTextStyleSet(SWT.READ_ONLY);
    }

    private boolean isTextStyleSet(int style) {
        int textStyle = getTextControlStyle();
        // True if any of the given bits appear in the text style.
        int bit = textStyle & style;
        boolean result = bit != 0;
        return result;
    }

    /**
     * Tell if the text is valid.
     * 
     * @param text
     *            text
     */
    protected boolean isValid(String text) {
        // The default accepts any text; subclasses override this to restrict when OK is enabled.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    protected void okPressed() {
        Text textControl = getTextControl();
        // Read before super.okPressed() closes the dialog and disposes the field, so the value is
        // still available.
        String value = textControl.getText();
        setText(value);
        super.okPressed();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.window.Window#open()
     */
    public int open() {
        initializeShellStyle();
        int result = super.open();
        // Runs after super.open() returns, which is after the dialog closes under JFace's default
        // blocking mode, so the font is released once it is no longer shown.
        disposeResources();
        return result;
    }

    /**
     * Sets the help context identifier.
     * 
     * @param id
     *            id
     */
    public void setHelpContextId(String id) {
        helpContextId = id;
    }

    /**
     * Sets the label.
     * 
     * @param label
     *            label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    private void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    /**
     * Sets the size.
     * 
     * @param width
     *            width
     * @param height
     *            height
     */
    public void setSize(int width, int height) {
        Point point = new Point(width, height);
        setSize(point);
    }

    private void setSize(Point size) {
        this.size = size;
    }

    /**
     * Sets the text.
     * 
     * @param text
     *            text
     */
    public void setText(String text) {
        this.text = text;
    }

    private void setTextControl(Text text) {
        textControl = text;
    }

    private void setTextControlFont(Font textControlFont) {
        this.textControlFont = textControlFont;
    }

    /**
     * Sets the text control font.
     * 
     * @param name
     *            font name
     * @param height
     *            font height
     * @param style
     *            font style
     */
    public void setTextControlFont(String name, int height, int style) {
        // Only the font description is stored; the Font itself is created when the text field is
        // built.
        FontData data = new FontData(name, height, style);
        setTextControlFontData(data);
    }

    private void setTextControlFontData(FontData textControlFontData) {
        this.textControlFontData = textControlFontData;
    }

    /**
     * Sets the text control style.
     * 
     * @param textStyle
     *            text style
     */
    public void setTextControlStyle(int textStyle) {
        textControlStyle = textStyle;
    }

    /**
     * Sets the text validator.
     * 
     * @param textValidator
     *            text validator
     */
    public void setTextValidator(ITextValidator textValidator) {
        this.textValidator = textValidator;
    }

    /**
     * Sets the title.
     * 
     * @param title
     *            title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A text validator.
     */
    public interface ITextValidator {

        /**
         * Tells whether the specified text is valid.
         * 
         * @param text
         *            text
         */
        public boolean isValid(String text);
    }
}
