package com.ibm.esc.oaf.plugin.ui;

import com.ibm.esc.oaf.plugin.AboutExtension;
import com.ibm.esc.oaf.plugin.OafPlugin;
import com.ibm.esc.oaf.plugin.ui.nls.Messages;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Preference page with two tabs. The about tab shows the logo, slogan and text. The plugins tab
 * shows a sortable table of about extensions with a description pane below it. The page stores no
 * settings, so the defaults and apply buttons are hidden and OK always succeeds.
 */
public class OafPreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {

    /**
     * About tab
     */
    private static final String ABOUT_TAB = "OafPreferencePage.AboutTab"; //$NON-NLS-1$

    /**
     * About Tab description
     */
    private static final String ABOUT_TAB_DESCRIPTION = "OafPreferencePage.AboutTab.Description"; //$NON-NLS-1$

    /**
     * About Tab slogan
     */
    private static final String ABOUT_TAB_SLOGAN = "OafPreferencePage.AboutTab.Slogan"; //$NON-NLS-1$

    /**
     * description of preference page
     */
    private static final String DESCRIPTION = "OafPreferencePage.Description"; //$NON-NLS-1$

    /**
     * Key for help context for OAF main preference page
     */
    private static final String HELP_CONTEXT_ID = "com.ibm.esc.oaf.plugin.ui.preferences"; //$NON-NLS-1$

    /**
     * Oaf icon name
     */
    private static final String OAF_ICON = "oaf.gif"; //$NON-NLS-1$

    /**
     * Plugins tab
     */
    private static final String PLUGINS_TAB = "OafPreferencePage.PluginsTab"; //$NON-NLS-1$

    /**
     * Plugins tab description
     */
    private static final String PLUGINS_TAB_DESCRIPTION = "OafPreferencePage.PluginsTab.Description"; //$NON-NLS-1$

    /**
     * Plugins tab table column id title
     */
    private static final String PLUGINS_TAB_TABLE_COLUMN_ID = "OafPreferencePage.PluginsTab.Table.Column.Id"; //$NON-NLS-1$

    /**
     * Plugins tab table column name title
     */
    private static final String PLUGINS_TAB_TABLE_COLUMN_NAME = "OafPreferencePage.PluginsTab.Table.Column.Name"; //$NON-NLS-1$

    /**
     * Plugins tab table column provider name title
     */
    private static final String PLUGINS_TAB_TABLE_COLUMN_PROVIDER = "OafPreferencePage.PluginsTab.Table.Column.Provider"; //$NON-NLS-1$

    /**
     * Plugins table column version title
     */
    private static final String PLUGINS_TAB_TABLE_COLUMN_VERSION = "OafPreferencePage.PluginsTab.Table.Column.Version"; //$NON-NLS-1$

    /**
     * Plugins tab description box title
     */
    private static final String PLUGINS_TAB_TEXT_DESCRIPTION = "OafPreferencePage.PluginsTab.Text.Description"; //$NON-NLS-1$

    /**
     * Plugins table background color.
     */
    private Color backgroundColor;

    /**
     * The description text box that is displayed when a table entry is selected.
     */
    private Text descriptionText;

    /**
     * Construct an instance of this preference page.
     */
    public OafPreferencePage() {
        // String.valueOf turns a null message into the text "null" instead of failing in the
        // StringBuffer constructor. A colon is then appended, for example "Plugins" becomes
        // "Plugins:".
        String description = new StringBuffer(String.valueOf(Messages
                .getString(DESCRIPTION))).append(':').toString();
        setDescription(description);
    }

    /**
     * Add and populate the about logo area.
     * 
     * @param parent
     */
    private void addAboutLogo(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        composite.setLayout(layout);

        Label label = new Label(composite, SWT.NONE);
        // getImage creates a new image on every call and ties its disposal to this composite.
        Image image = getImage(composite, OAF_ICON);
        label.setImage(image);

        // OAF Slogan
        String slogan = Messages.getString(ABOUT_TAB_SLOGAN);
        addLabel(composite, slogan);
    }

    /**
     * Add about text
     * 
     * @param parent
     */
    private void addAboutText(Composite parent) {
        int style = SWT.WRAP | SWT.READ_ONLY;
        Text text = new Text(parent, style);
        String description = Messages.getString(ABOUT_TAB_DESCRIPTION);
        text.setText(description);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        // The width hint of 50 average characters makes the wrapping text break into lines.
        // Without it, the preferred width is the whole text on one line.
        gridData.widthHint = convertWidthInCharsToPixels(50);
        text.setLayoutData(gridData);
    }

    /**
     * @param parent
     * @param value
     */
    private Label addLabel(Composite parent, String value) {
        Label label = new Label(parent, SWT.NONE);
        label.setText(value);
        return label;
    }

    /**
     * Add plugin description text box
     * 
     * @param parent
     */
    private void addPluginDescription(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        // Separator
        addSeparator(composite);

        // Description:
        Label label = new Label(composite, SWT.NONE);
        String description = new StringBuffer(String.valueOf(Messages
                .getString(PLUGINS_TAB_TEXT_DESCRIPTION))).append(':')
                .toString();
        label.setText(description);

        // Description of plugin
        int style = SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY | SWT.MULTI;
        Text text = new Text(composite, style);
        GridData data = new GridData(GridData.FILL_BOTH);
        text.setLayoutData(data);

        // This is the table background saved by addPluginTable. addPluginDetailsComposite builds
        // the table first, so the colour is already set here. Built the other way round, it would
        // be null and the text would keep its default background.
        Color color = getBackgroundColor();
        text.setBackground(color);

        this.descriptionText = text;
    }

    /**
     * Add plugins tab details. Contains provider name, plugin name, plugin id, version.
     * 
     * @param parent
     */
    private void addPluginDetailsComposite(Composite parent) {
        int style = SWT.VERTICAL;
        SashForm composite = new SashForm(parent, style);
        GridData data = new GridData(GridData.FILL_BOTH);
        composite.setLayoutData(data);

        // Order matters: the first sash child is the upper pane, and the table must exist before
        // the description pane reads its background colour.
        addPluginTable(composite);
        addPluginDescription(composite);

        // The table gets three quarters of the sash height and the description a quarter. The
        // array needs exactly one weight per sash child, so it must change whenever a pane is
        // added or removed.
        int[] weights = new int[] { 75, 25 };
        composite.setWeights(weights);
    }

    /**
     * Add plugin table details
     * 
     * @param parent
     */
    private void addPluginTable(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1 /* columns */, true /* equalWidth */);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        // Create the table viewer
        int style = SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION;
        TableViewer viewer = new TableViewer(composite, style);
        Table table = viewer.getTable();
        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        // Provider
        TableColumn column = new TableColumn(table, SWT.NONE);
        String text = Messages.getString(PLUGINS_TAB_TABLE_COLUMN_PROVIDER);
        column.setText(text);

        // Name
        column = new TableColumn(table, SWT.NONE);
        text = Messages.getString(PLUGINS_TAB_TABLE_COLUMN_NAME);
        column.setText(text);

        // Version
        column = new TableColumn(table, SWT.NONE);
        text = Messages.getString(PLUGINS_TAB_TABLE_COLUMN_VERSION);
        column.setText(text);

        // Id
        column = new TableColumn(table, SWT.NONE);
        text = Messages.getString(PLUGINS_TAB_TABLE_COLUMN_ID);
        column.setText(text);

        GridData data = new GridData(GridData.FILL_BOTH);
        table.setLayoutData(data);

        viewer.setLabelProvider(new AboutDataTableLabelProvider());
        viewer.setContentProvider(new ArrayContentProvider());

        // Get the Aboutextension information.
        AboutExtension[] extensions = getAboutExtensions();

        // Sort the extensions alphabetically
        Comparator comparator = createAboutExtensionComparator();
        // Sorts the array returned by getAboutExtensions in place, by plugin name.
        Arrays.sort(extensions, comparator);

        // Set the input for the viewer
        viewer.setInput(extensions);
        // Add the control listener
        ControlListener listener = createTableControlListener(table);
        // The listener sits on the table's parent so the last column is resized whenever the
        // available area changes.
        composite.addControlListener(listener);

        // Add the table viewer selection changed listener
        ISelectionChangedListener selectionChangedListener = createTableViewerSelectionChangedListener();
        viewer.addSelectionChangedListener(selectionChangedListener);

        // Save table background
        Color color = table.getBackground();
        // Saved so the description pane can match the table's background.
        setBackgroundColor(color);

        // Pack the table
        packTable(table);
    }

    /**
     * Add title for plugins tab
     * 
     * @param parent
     */
    private void addPluginTitle(Composite parent) {
        Label label = new Label(parent, SWT.WRAP);
        String title = new StringBuffer(String.valueOf(Messages
                .getString(PLUGINS_TAB_DESCRIPTION))).append(':').toString();
        label.setText(title);
    }

    /**
     * Add separator.
     * 
     * @param parent
     */
    private void addSeparator(Composite parent) {
        Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR | SWT.SHADOW_OUT);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        separator.setLayoutData(data);
    }

    /**
     * Determine how much horizontal space there is in the table.
     * 
     * @param table
     * @return horizontal space left until scrollbar starts.
     */
    private int calculateRemainingHorizontalSpace(Table table) {
        // Width left for the last column: the parent's client width minus the table borders, the
        // layout margins, the vertical scrollbar when shown, and every other column. For example,
        // 500 - 2*2 - 0 - 17 - (100+150+60) = 169. The result can be negative when the other
        // columns are wider than the area.
        Composite parent = table.getParent();
        Rectangle area = parent.getClientArea();
        int width = area.width;

        // Consider the border of the table.
        int tableBorderWidth = table.getBorderWidth();
        width = width - (2 * tableBorderWidth);

        // Consider the margin widths of the parent layout.
        GridLayout layout = (GridLayout) parent.getLayout();
        width = width - (2 * layout.marginWidth);

        // Consider the width of vertical scroll bar if applicable.
        Point preferredSize = table.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        // The scrollbar width is subtracted only when the table's preferred height is greater than
        // the parent's client area.
        if (preferredSize.y > area.height) {
            ScrollBar scrollbar = table.getVerticalBar();
            Point scrollbarSize = scrollbar.getSize();
            width = width - scrollbarSize.x;
        }

        // Consider the width of the columns.
        TableColumn[] columns = table.getColumns();
        int count = columns.length;
        int cumulative = 0;
        // The loop stops before the last column because its width is what is being calculated.
        for (int i = 0; i < count - 1; i++) {
            TableColumn column = columns[i];
            int columnWidth = column.getWidth();
            cumulative += columnWidth;
        }

        // get remaining width for last column.
        int remainder = width - cumulative;

        // return remaining width.
        return remainder;
    }

    /**
     * Create about control based on OAF. Provide OAF logo, OAF slogan, and description of OAF
     * about.
     * 
     * @param parent
     * @return
     */
    private Control createAboutControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        addAboutLogo(composite);

        addAboutText(composite);

        return composite;
    }

    /**
     * Create a comparator for internal use. Used for sorting the AboutExtension.
     * 
     * @return
     */
    private Comparator createAboutExtensionComparator() {
        Comparator comparator = new Comparator() {
            public int compare(Object o1, // AboutExtension (Left)
                    Object o2) { // AboutExtension (Right)
                AboutExtension left = (AboutExtension) o1;
                String leftName = left.getPluginName();
                AboutExtension right = (AboutExtension) o2;
                String rightName = right.getPluginName();
                // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
                int compare = leftName.compareTo(rightName);
                return compare;
            }
        };
        return comparator;
    }

    /**
     * @param folder
     */
    private void createAboutTab(TabFolder folder) {
        Control control = createAboutControl(folder);

        String label = Messages.getString(ABOUT_TAB);
        createTabItem(folder, label, control);
    }

    /**
     * Create the contents for the tab folder for OAF preferences.
     */
    protected Control createContents(Composite parent) {
        // Set the help context of the preference page
        WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);

        // Turn off the defaults and apply buttons.
        noDefaultAndApplyButton();

        // The about tab is added first, so it is the first tab shown.
        TabFolder folder = new TabFolder(parent, SWT.NONE);
        createAboutTab(folder);
        createPluginTab(folder);

        // Applied after both tabs exist so every child control gets the dialog font.
        Dialog.applyDialogFont(parent);

        return folder;
    }

    /**
     * Create a dispose listener for the image.
     * 
     * @param image
     * @return dispose listener that disposes the image
     */
    private DisposeListener createDisposeListener(final Image image) {
        DisposeListener listener = new DisposeListener() {
            public void widgetDisposed(DisposeEvent event) {
                // Disposing the image with its widget frees the native resource exactly when the
                // page goes away.
                image.dispose();
            }
        };
        return listener;
    }

    /**
     * Create plugin control which contains the provider name, plugin name, version, and
     * plugin id. Also contains information about the plugin in a text box when the table
     * entry is selected.
     * 
     * @param parent
     * @return
     */
    private Control createPluginControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        composite.setLayout(layout);

        addPluginTitle(composite);
        addPluginDetailsComposite(composite);

        return composite;
    }

    /**
     * Create the plugins tab
     * 
     * @param folder
     */
    private void createPluginTab(TabFolder folder) {
        Control control = createPluginControl(folder);
        String label = Messages.getString(PLUGINS_TAB);
        createTabItem(folder, label, control);
    }

    /**
     * Add a tab item to the folder.
     * 
     * @param folder
     * @param text
     * @param control
     */
    private void createTabItem(TabFolder folder, String text, Control control) {
        TabItem item = new TabItem(folder, SWT.NONE);
        item.setText(text);
        item.setControl(control);
    }

    /**
     * Create a table listener for resizing.
     * 
     * @param table
     * @return control listener
     */
    private ControlListener createTableControlListener(final Table table) {
        ControlListener listener = new ControlAdapter() {
            public void controlResized(ControlEvent event) {
                handleTableResized(table);
            }
        };
        return listener;
    }

    /**
     * Create a table viewer selection listener.
     * 
     * @return
     */
    private ISelectionChangedListener createTableViewerSelectionChangedListener() {
        ISelectionChangedListener listener = new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                handleTableViewerSelectionChanged(event);
            }
        };
        return listener;
    }

    /**
     * Gets the about extensions from the OAF plugin.
     * 
     * @return about extension information
     */
    private AboutExtension[] getAboutExtensions() {
        OafPlugin plugin = OafPlugin.getDefault();
        AboutExtension[] extensions = plugin.getAboutExtensions();
        return extensions;
    }

    /**
     * @return Returns the backgroundColor.
     * @see OafPreferencePage#backgroundColor
     */
    private Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Get an image of this plugin that is disposed together with the parent.
     * 
     * @param parent
     * @param icon
     * @return
     */
    private Image getImage(Composite parent, String icon) {
        OafUiPlugin plugin = OafUiPlugin.getDefault();
        Image image = plugin.getImage(icon);

        // Remember to dispose the image.
        DisposeListener listener = createDisposeListener(image);
        parent.addDisposeListener(listener);

        return image;
    }

    /**
     * Handle the resizing of the table.
     * 
     * @param table
     *                Table to be resized
     */
    final void handleTableResized(Table table) {
        // The last column is stretched to fill the remaining space. This assumes the table has at
        // least one column.
        int width = calculateRemainingHorizontalSpace(table);

        TableColumn[] columns = table.getColumns();
        int count = columns.length;

        // Store the last column.
        TableColumn column = columns[count - 1];

        // Set the width to the remaining space.
        column = columns[count - 1];
        column.setWidth(width);
    }

    /**
     * The table viewer selection changed listener implementation. Everytime a row is
     * selected the description of that plugin will be displayed.
     * 
     * @param event
     */
    private void handleTableViewerSelectionChanged(SelectionChangedEvent event) {
        ISelection selection = event.getSelection();
        // The cast is valid because a TableViewer always reports an IStructuredSelection. With
        // SWT.SINGLE, the first element is the only one.
        IStructuredSelection ss = (IStructuredSelection) selection;
        Object item = ss.getFirstElement();
        // Nothing to show when the selection was cleared.
        if (item == null) {
            return;
        }
        AboutExtension data = (AboutExtension) item;
        String description = data.getDescription();
        descriptionText.setText(description);
    }

    /**
     * Initialize the workbench.
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Pack the table
     * 
     * @param table
     */
    private void packTable(Table table) {
        // Apply the dialog font to the table
        Dialog.applyDialogFont(table);

        TableColumn[] columns = table.getColumns();

        // The last column is sized by the table resize handling, so only the
        // other columns are packed here.
        for (int i = 0; i < columns.length - 1; i++) {
            TableColumn column = columns[i];
            // Sizes each column to fit its header and cell contents in the dialog font applied
            // above.
            column.pack();
        }

    }

    /**
     * @see IPreferencePage#performOk
     */
    public boolean performOk() {
        // There are no preferences to save, so OK is always accepted.
        return true;
    }

    /**
     * Save off the table background
     * 
     * @param backgroundColor
     *                The backgroundColor to set.
     * @see OafPreferencePage#backgroundColor
     */
    private void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
