/*
 * Builds a workbench preference page whose only content is an About tab: a logo with a slogan
 * beside it, above a wrapped read-only description. createContents hooks the help context and
 * drops the Defaults and Apply buttons, then creates a tab folder. createAboutTab builds the tab's
 * composite and wraps it in a tab item. Texts come from Messages and the logo from the plugin's
 * image registry; the page stores no preferences, so OK always succeeds.
 */
package com.ibm.esc.mbaf.plugin.ui;

import com.ibm.esc.mbaf.plugin.ui.nls.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * MBAF preference page for plugin.
 */
public class MbafPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    private static final String ABOUT_TAB_KEY = "MbafPreferencePage.AboutTab"; //$NON-NLS-1$

    private static final String ABOUT_TAB_DESCRIPTION_KEY = "MbafPreferencePage.AboutTab" //$NON-NLS-1$
            + ".Description"; //$NON-NLS-1$

    private static final String ABOUT_TAB_SLOGAN_KEY = "MbafPreferencePage.AboutTab" //$NON-NLS-1$
            + ".Slogan"; //$NON-NLS-1$

    private static final String DESCRIPTION_KEY = "MbafPreferencePage" + //$NON-NLS-1$
            ".Description"; //$NON-NLS-1$

    private static final String HELP_CONTEXT_ID = "com.ibm.esc" //$NON-NLS-1$
            + ".mbaf.plugin.ui" //$NON-NLS-1$
            + ".preference"; //$NON-NLS-1$

    /**
     * Constructor.
     */
    public MbafPreferencePage() {
        // The localized description gets a colon appended, so it reads as a heading for the tabs
        // below it.
        String description = Messages.getString(DESCRIPTION_KEY);
        description += ':';
        setDescription(description);
    }

    private void addAboutLogo(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        // Two columns put the logo and the slogan side by side on one row.
        Layout layout = new GridLayout(2, false);
        composite.setLayout(layout);
        Label label = new Label(composite, SWT.NONE);
        // The registry key is passed without the ".gif" extension; MbafUiPlugin.getImage throws
        // IllegalArgumentException for names ending in ".gif".
        Image image = getImage(MbafUiPlugin.MBAF_IMAGE);
        label.setImage(image);
        String slogan = Messages.getString(ABOUT_TAB_SLOGAN_KEY);
        addLabel(composite, slogan);
    }

    private void addAboutText(Composite parent) {
        // WRAP with the width hint below keeps long description text within the tab rather than
        // stretching it.
        int style = SWT.WRAP | SWT.READ_ONLY;
        Text text = new Text(parent, style);
        String description = Messages.getString(ABOUT_TAB_DESCRIPTION_KEY);
        text.setText(description);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        // The hint is measured in characters of the current font, so the text area is about 50
        // average characters wide at any font size.
        gridData.widthHint = convertWidthInCharsToPixels(50);
        text.setLayoutData(gridData);
    }

    private Label addLabel(Composite parent, String text) {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);
        return label;
    }

    private Composite createAboutComposite(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        // A single column stacks the logo row above the description text, and the zero margins let
        // the content start at the edge of the tab.
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        addAboutLogo(composite);
        addAboutText(composite);
        return composite;
    }

    private void createAboutTab(TabFolder parent) {
        Control control = createAboutComposite(parent);
        String label = Messages.getString(ABOUT_TAB_KEY);
        createTabItem(parent, label, control);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.preference.PreferencePage#createContents(Composite)
     */
    protected Control createContents(Composite parent) {
        // Binds F1 help on the whole page area to this plugin's preference help context.
        WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);
        // The page keeps no editable settings, so the Restore Defaults and Apply buttons are not
        // shown.
        noDefaultAndApplyButton();
        TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
        createAboutTab(tabFolder);
        // This runs after every widget exists, so the dialog font reaches all of them, including
        // the tab content.
        Dialog.applyDialogFont(parent);
        return tabFolder;
    }

    private void createTabItem(TabFolder tabFolder, String label, Control control) {
        TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
        tabItem.setText(label);
        tabItem.setControl(control);
    }

    /**
     * Looks the image up in the plugin's shared registry, which owns it, so callers must not
     * dispose the result.
     */
    private Image getImage(String name) {
        MbafUiPlugin plugin = MbafUiPlugin.getDefault();
        Image image = plugin.getImage(name);

        return image;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(IWorkbench)
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Always accepts the OK request.
     * 
     * @return true
     */
    public boolean performOk() {
        // Nothing is stored, so there is no condition under which the page would stop the
        // preference dialog from closing.
        return true;
    }
}
