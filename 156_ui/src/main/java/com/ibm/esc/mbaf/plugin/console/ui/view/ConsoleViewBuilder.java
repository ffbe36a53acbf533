package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener;
import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.console.ui.resource.ImageManager;
import com.ibm.esc.mbaf.plugin.ui.util.HandyTextDialog;
import com.ibm.esc.mbaf.plugin.ui.util.HandyTextDialog.ITextValidator;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;
import com.ibm.mqtt.MqttException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * ConsoleViewBuilder
 */
class ConsoleViewBuilder {

    /**
     * Keys passed to ImageManager for the topics popup menu icons. getImage may return null, and
     * the item then shows text only.
     */
    private static final String ADD_IMAGE = "add"; //$NON-NLS-1$

    private static final String COPY_IMAGE = "copy"; //$NON-NLS-1$

    private static final String PASTE_IMAGE = "paste"; //$NON-NLS-1$

    private static final String REFRESH_IMAGE = "refresh"; //$NON-NLS-1$

    private static final String REMOVE_IMAGE = "remove"; //$NON-NLS-1$

    /**
     * Resource keys for Messages. The localized strings below are looked up once, when the class
     * is initialized, and shared by every instance.
     */
    private static final String ADD_KEY = "ConsoleViewBuilder.Add"; //$NON-NLS-1$

    private static final String ADD_TOPIC_KEY = "ConsoleViewBuilder.AddTopic"; //$NON-NLS-1$

    private static final String CONSOLE_TOOL_TIP_KEY = "ConsoleViewBuilder.ConsoleToolTip"; //$NON-NLS-1$

    private static final String COPY_KEY = "ConsoleViewBuilder.Copy"; //$NON-NLS-1$

    private static final String HIDE_PANE_KEY = "ConsoleViewBuilder.HidePane"; //$NON-NLS-1$

    private static final String PASTE_KEY = "ConsoleViewBuilder.Paste"; //$NON-NLS-1$

    private static final String REFRESH_KEY = "ConsoleViewBuilder.Refresh"; //$NON-NLS-1$

    private static final String REMOVE_KEY = "ConsoleViewBuilder.Remove"; //$NON-NLS-1$

    private static final String SELECT_ALL_KEY = "ConsoleViewBuilder.SelectAll"; //$NON-NLS-1$

    private static final String SUBSCRIBED_TO_TOPIC_KEY = "ConsoleViewBuilder.SubscribedToTopic"; //$NON-NLS-1$

    private static final String TOPIC_KEY = "Common.Topic"; //$NON-NLS-1$

    private static final String UNSUBSCRIBED_FROM_TOPIC_KEY = "ConsoleViewBuilder.UnsubscribedFromTopic"; //$NON-NLS-1$

    private static final String ADD = Messages.getString(ADD_KEY);

    private static final String ADD_TOPIC = Messages.getString(ADD_TOPIC_KEY);

    private static final String CONSOLE_TOOL_TIP = Messages.getString(CONSOLE_TOOL_TIP_KEY);

    private static final String COPY = Messages.getString(COPY_KEY);

    private static final String HIDE_PANE = Messages.getString(HIDE_PANE_KEY);

    private static final String PASTE = Messages.getString(PASTE_KEY);

    private static final String REFRESH = Messages.getString(REFRESH_KEY);

    private static final String REMOVE = Messages.getString(REMOVE_KEY);

    private static final String SELECT_ALL = Messages.getString(SELECT_ALL_KEY);

    private static final String SUBSCRIBED_TO_TOPIC = Messages.getString(SUBSCRIBED_TO_TOPIC_KEY);

    private static final String TOPIC = Messages.getString(TOPIC_KEY);

    private static final String UNSUBSCRIBED_FROM_TOPIC = Messages.getString(UNSUBSCRIBED_FROM_TOPIC_KEY);

    private static final String ADD_TOPIC_DIALOG_HELP_ID = "com.ibm.esc.mbaf.plugin.console.ui.addTopicDialog"; //$NON-NLS-1$

    /**
     * Platform line separator, appended after every console line.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

    /**
     * Widget fields are set during build and cleared to null by dispose. handleAppendToConsole and
     * refreshTopicsTable check for null, so work queued on the display thread after dispose does
     * nothing.
     */
    private PublishingCompositeBuilder builder;

    /**
     * The runnables, validator and model listener below are created lazily under the instance lock
     * and then reused.
     */
    private Runnable clearConsoleRunnable;

    private Composite consoleComposite;

    private Text consoleText;

    private IMicroBrokerConsole model;

    private MicroBrokerConsoleListener modelListener;

    /**
     * When true, resizes no longer switch the sash orientation (see layout). Explicit toggles
     * still apply.
     */
    private boolean orientationLocked;

    private IConsoleViewBuilderOwner owner;

    private Composite publishingComposite;

    private SashForm publishingSashForm;

    private Runnable refreshTopicsTableRunnable;

    private SashForm sashForm;

    private Table topicsTable;

    private ITextValidator topicTextValidator;

    /**
     * Construct ConsoleViewBuilder
     * 
     * @param model IMicroBrokerConsole
     * @param owner IConsoleViewBuilderOwner
     */
    ConsoleViewBuilder(IMicroBrokerConsole model, IConsoleViewBuilderOwner owner) {
        // setModel also creates the model listener on first use and registers it with the model.
        setModel(model);
        setOwner(owner);
    }

    /**
     * Add add topic menu item for specified menu.
     * 
     * @param menu Menu
     */
    private void addAddTopicMenuItem(Menu menu) {
        SelectionListener listener;
        listener = createAddTopicMenuItemSelectionListener();
        Image image = getAddImage();
        createMenuItem(menu, ADD, listener, image);
    }

    /**
     * Add copy menu item for specified menu if appropriate.
     * 
     * @param menu Menu
     */
    private void addCopyMenuItem(Menu menu) {
        // Copy is offered only when at least one row is selected. The topics are captured now,
        // when the menu is shown, not when the item is chosen.
        String[] topics = getSelectedTopics();
        int length = topics.length;
        boolean legal = length > 0;
        if (!legal) {
            return;
        }
        SelectionListener listener;
        listener = createCopyMenuItemSelectionListener(topics);
        Image image = getCopyImage();
        createMenuItem(menu, COPY, listener, image);
    }

    /**
     * Add hide topics pane menu item to specified menu.
     * 
     * @param menu Menu
     */
    private void addHideTopicsPaneMenuItem(Menu menu) {
        SelectionListener listener;
        listener = createHideTopicPaneMenuItemSelectionListener();
        Image image = getHideTopicsPaneImage();
        createMenuItem(menu, HIDE_PANE, listener, image);
    }

    /**
     * Add paste menu item to specified menu.
     * 
     * @param menu Menu
     */
    private void addPasteMenuItem(Menu menu) {
        // The listener returned here handles paste by adding a topic from the clipboard text.
        SelectionListener listener;
        listener = createHideTopicsPaneMenuItemSelectionListener();
        Image image = getPasteImage();
        createMenuItem(menu, PASTE, listener, image);
    }

    /**
     * Add a popup menu for specified control.
     * 
     * @param control Control
     * @param listener MenuListener
     */
    private void addPopupMenu(Control control, MenuListener listener) {
        // The menu is parented to the shell and starts empty. Its items are rebuilt every time it
        // is shown (see handleTopicsTableMenuShownEvent).
        Shell shell = control.getShell();
        Menu menu = new Menu(shell, SWT.POP_UP);
        menu.addMenuListener(listener);
        control.setMenu(menu);
    }

    /**
     * Add refresh menu item for specified menu.
     * 
     * @param menu Menu
     */
    private void addRefreshMenuItem(Menu menu) {
        SelectionListener listener = createRefreshMenuItemSelectionListener();
        Image image = getRefreshImage();
        createMenuItem(menu, REFRESH, listener, image);
    }

    /**
     * Add remove topic menu item for specified menu.
     * 
     * @param menu Menu
     */
    private void addRemoveTopicMenuItem(Menu menu) {
        // Only topics the model reports as removable are collected. If none of the selected topics
        // qualify, no Remove item is shown. The collection is fixed at menu-show time.
        String[] topics = getSelectedTopics();
        int size = topics.length;
        Collection removableTopics = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            String topic = topics[i];
            boolean removable = isTopicRemovable(topic);
            if (removable) {
                removableTopics.add(topic);
            }
        }
        boolean empty = removableTopics.isEmpty();
        if (empty) {
            return;
        }
        SelectionListener listener;
        listener = createRemoveTopicMenuItemSelectionListener(removableTopics);
        Image image = getRemoveImage();
        createMenuItem(menu, REMOVE, listener, image);
    }

    /**
     * Add select all menu item for specified menu if appropriate.
     * 
     * @param menu Menu
     */
    private void addSelectAllTopicsMenuItem(Menu menu) {
        Table table = getTopicsTable();
        int count = table.getItemCount();
        // Shown only when the table has more than one row. The "#" row is always present, so this
        // means at least one other topic is listed.
        boolean legal = count > 1;
        if (!legal) {
            return;
        }
        SelectionListener listener;
        listener = createSelectAllTopicsMenuItemSelectionListener();
        Image image = null;
        createMenuItem(menu, SELECT_ALL, listener, image);
    }

    /**
     * Add separator menu item for specified menu.
     * 
     * @param menu Menu
     */
    private void addSeparatorMenuItem(Menu menu) {
        /* value is not used */new MenuItem(menu, SWT.SEPARATOR);
    }

    /**
     * Append specified text string to current microbroker console.
     * 
     * @param value String
     */
    void appendToConsole(String value) {
        // Always posted asynchronously, even from the display thread. Lines therefore appear in
        // the order they were posted, and the caller returns without waiting for the UI.
        Runnable runnable = createAppendToConsoleRunnable(value);
        asyncExec(runnable);
    }

    /**
     * Execute specified runnable asynchronously to ui thread.
     * 
     * @param runnable Runnable
     */
    private void asyncExec(Runnable runnable) {
        // Display.getDefault is used, so the runnable always runs on the default display's UI
        // thread, whichever thread posts it.
        Display display = getDisplay();
        display.asyncExec(runnable);
    }

    /**
     * Build microbroker console composite contents.
     * 
     * @param parent Composite
     */
    void build(Composite parent) {
        SashForm form;
        // sashForm must be stored before the panes are built. The left pane is parented to it, and
        // the refreshTopics call in buildTopicsTable reads its maximized control.
        form = new SashForm(parent, SWT.HORIZONTAL);
        setSashForm(form);
        buildLeftTopicsPane();
        buildRightPublishingPane();
        // Weights are set only after both children exist, because SashForm.setWeights needs
        // exactly one weight per child.
        setSashFormLayoutProportions();
        // The resize listener is added last, so layout never runs against a partly built sash
        // form.
        ControlListener controlListener = createSashFormControlListener();
        sashForm.addControlListener(controlListener);
    }

    /**
     * Build composite using specified parameters.
     * 
     * @param parent Composite
     * @param columns int
     * @param layoutStyle int
     * @return Composite
     */
    private Composite buildComposite(Composite parent, int columns, int layoutStyle) {
        Composite composite;
        composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(columns, false);
        // 3-pixel margins and no spacing between cells keep each pane's content close to the sash
        // edges.
        layout.marginHeight = 3;
        layout.marginWidth = 3;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        composite.setLayout(layout);
        Object gridData = new GridData(layoutStyle);
        composite.setLayoutData(gridData);
        return composite;
    }

    /**
     * Build left topics pane for microbroker console.
     */
    private void buildLeftTopicsPane() {
        Composite parent = getSashForm();
        Composite composite = buildComposite(parent, 1, GridData.FILL_BOTH);
        buildTopicsTable(composite);
    }

    /**
     * Build lower console pane using the composite contents.
     */
    private void buildLowerConsolePane() {
        Composite parent = getPublishingSashForm();
        // Kept as the console composite so that setPublishingPaneVisible can maximize it.
        Composite composite = buildComposite(parent, 1, GridData.FILL_BOTH);
        setConsoleComposite(composite);
        // Read-only: users can select and copy console output but cannot edit it. Lines are only
        // added programmatically.
        int style = SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY;
        Text text = buildText(composite, style, CONSOLE_TOOL_TIP);
        setConsoleText(text);
        Color background = getBackgroundColor();
        text.setBackground(background);
        Object gridData = new GridData(GridData.FILL_BOTH);
        text.setLayoutData(gridData);
    }

    /**
     * Build right publishing pane for microbroker console.
     */
    private void buildRightPublishingPane() {
        Composite parent = getSashForm();
        SashForm form;
        // Nested vertical sash. Its first child is the publishing editor and its second the
        // console, and this order fixes which weight applies to which pane.
        form = new SashForm(parent, SWT.VERTICAL);
        setPublishingSashForm(form);
        buildUpperPublishingPane();
        buildLowerConsolePane();
        setPublishingSashFormLayoutProportions();
    }

    /**
     * Build text control using specified parameters.
     * 
     * @param composite Composite
     * @param style int
     * @param tooltip String
     * @return Text
     */
    private Text buildText(Composite composite, int style, String tooltip) {
        Text text = new Text(composite, style);
        text.setToolTipText(tooltip);
        return text;
    }

    /**
     * Build table control using specified composite.
     * 
     * @param parent Composite
     */
    private void buildTopicsTable(Composite parent) {
        // CHECK gives each row a checkbox mirroring subscription state. MULTI allows copying or
        // removing several topics at once.
        int style = SWT.CHECK | SWT.MULTI | SWT.BORDER;
        Table table;
        table = new Table(parent, style);
        setTopicsTable(table);
        Object gridData = new GridData(GridData.FILL_BOTH);
        table.setLayoutData(gridData);
        SelectionListener listener;
        listener = createTopicsTableSelectionListener();
        table.addSelectionListener(listener);
        MouseListener mouseListener;
        mouseListener = createTopicsTableMouseListener();
        table.addMouseListener(mouseListener);
        MenuListener menuListener = createTopicsTablePopupMenuListener();
        addPopupMenu(table, menuListener);
        // false fills the table from the model's current state without asking the model to refresh
        // first.
        refreshTopics(false);
    }

    /**
     * Build upper publishing pane of microbroker console.
     */
    private void buildUpperPublishingPane() {
        IMicroBrokerConsole model = getModel();
        PublishingCompositeBuilder builder;
        // The publishing editor shares the same model as the topics table.
        builder = new PublishingCompositeBuilder(model);
        setBuilder(builder);
        Composite parent = getPublishingSashForm();
        Composite composite = builder.build(parent);
        setPublishingComposite(composite);
    }

    /**
     * Clear contents of console.
     */
    void clearConsole() {
        // On the display thread the console is cleared directly. From any other thread the shared
        // clear runnable is queued instead, so the text widget is only touched on the UI thread.
        Display display = getDisplay();
        Thread displayThread = display.getThread();
        Thread currentThread = Thread.currentThread();
        boolean match = currentThread.equals(displayThread);
        if (match) {
            handleClearConsole();
        } else {
            Runnable runnable = getClearConsoleRunnable();
            asyncExec(runnable);
        }
    }

    /**
     * Copy the current selection to the clipboard.
     */
    void copySelectionToClipboard() {
        // Focus decides the target: the topics table first, then the console text, otherwise the
        // publishing editor. cutSelectionToClipboard, paste and selectAll follow the same order.
        Table table = getTopicsTable();
        boolean focus = table.isFocusControl();
        if (focus) {
            String[] topics = getSelectedTopics();
            UiUtility utility = UiUtility.getInstance();
            utility.copyToClipboard(topics);
            return;
        }
        Text text = getConsoleText();
        focus = text.isFocusControl();
        if (focus) {
            text.copy();
            return;
        }
        PublishingCompositeBuilder builder = getBuilder();
        builder.copySelectionToClipboard();
    }

    /**
     * Create dialog used to create new topic.
     * 
     * @param topic String
     * @return HandyTextDialog
     */
    private HandyTextDialog createAddTopicDialog(String topic) {
        Display display;
        display = getDisplay();
        Shell shell;
        shell = display.getActiveShell();
        HandyTextDialog dialog;
        dialog = new HandyTextDialog(shell);
        // Fixed 300 by 120 dialog. Entries are checked by the topic validator, which rejects "#".
        dialog.setSize(300, 120);
        dialog.setTitle(ADD_TOPIC);
        dialog.setLabel(TOPIC);
        dialog.setText(topic);
        dialog.setHelpContextId(ADD_TOPIC_DIALOG_HELP_ID);
        ITextValidator validator = getTopicTextValidator();
        dialog.setTextValidator(validator);
        return dialog;
    }

    /**
     * Create new selection listener for handling add topics menu item selection
     * events.
     * 
     * @return SelectionListener
     */
    private SelectionListener createAddTopicMenuItemSelectionListener() {
        return new AddTopicMenuItemSelectionAdapter(this);
    }

    /**
     * Create runnable for appending specified text string to current microbroker
     * console.
     * 
     * @param value String
     * @return Runnable
     */
    private Runnable createAppendToConsoleRunnable(final String value) {
        // Captures value, so each queued append writes exactly the text it was created with.
        return new Runnable() {

            public void run() {
                handleAppendToConsole(value);
            }
        };
    }

    /**
     * Create runnable for clear console contents.
     * 
     * @return Runnable
     */
    private Runnable createClearConsoleRunnable() {
        return new Runnable() {

            public void run() {
                handleClearConsole();
            }
        };
    }

    /**
     * Create new selection listener for handling copy menu item selection events
     * using specified parameters.
     * 
     * @param topics String[]
     * @return SelectionListener
     */
    private SelectionListener createCopyMenuItemSelectionListener(String[] topics) {
        return new CopyMenuItemSelectionAdapter(this, topics);
    }

    /**
     * Create new selection listener for handling hide topic pane menu item
     * selection events.
     * 
     * @return SelectionListener
     */
    private SelectionListener createHideTopicPaneMenuItemSelectionListener() {
        return new HideTopicPaneMenuItemSelectionAdapter(this);
    }

    /**
     * Create new selection listener for handling paste menu item selection
     * events.
     * 
     * @return SelectionAdapter
     */
    private SelectionAdapter createHideTopicsPaneMenuItemSelectionListener() {
        return new PasteMenuItemSelectionAdapter(this);
    }

    /**
     * Create menu item for specified menu using given parameters.
     * 
     * @param menu Menu
     * @param label String
     * @param listener SelectionListener
     * @param image Image
     * @return MenuItem
     */
    private MenuItem createMenuItem(Menu menu, String label, SelectionListener listener, Image image) {
        MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
        menuItem.setText(label);
        menuItem.setImage(image);
        menuItem.addSelectionListener(listener);
        return menuItem;
    }

    /**
     * Create model listener used to communicate updates of the microbroker
     * console.
     * 
     * @return MicroBrokerConsoleListener
     */
    private MicroBrokerConsoleListener createMicroBrokerConsoleModelListener() {
        return new ConsoleModelListenerAdapter(this);
    }

    /**
     * Create new selection listener for handling refresh menu item selection
     * events.
     * 
     * @return SelectionAdapter
     */
    private SelectionAdapter createRefreshMenuItemSelectionListener() {
        return new RefreshMenuItemSelectionAdapter(this);
    }

    /**
     * Create runnable for populating topics table and disposing of old contents.
     * 
     * @return Runnable
     */
    private Runnable createRefreshTopicsTableRunnable() {
        // Calls refreshTopicsTable, not refreshTopics, so the queued work neither re-checks pane
        // visibility nor refreshes the model.
        return new Runnable() {

            public void run() {
                refreshTopicsTable();
            }
        };
    }

    /**
     * Create new selection listener for handling remove topic menu item selection
     * events using specified parameters.
     * 
     * @param topics Collection
     * @return SelectionAdapter
     */
    private SelectionAdapter createRemoveTopicMenuItemSelectionListener(Collection topics) {
        return new RemoveTopicsMenuItemSelectionAdapter(this, topics);
    }

    /**
     * Create sash form control listener for handling resize events of the console
     * composite.
     * 
     * @return ControlAdapter
     */
    private ControlAdapter createSashFormControlListener() {
        return new SashFormControlAdapter(this);
    }

    /**
     * Create new selection listener for handling select all topics menu item
     * selection events.
     * 
     * @return SelectionAdapter
     */
    private SelectionAdapter createSelectAllTopicsMenuItemSelectionListener() {
        return new SelectAllTopicsMenuItemSelectionAdapter(this);
    }

    /**
     * Create mouse listener for given table.
     * 
     * @return MouseListener
     */
    private MouseListener createTopicsTableMouseListener() {
        return new TopicsTableMouseAdapter(this);
    }

    /**
     * Create menu listener for topics table.
     * 
     * @return MenuListener
     */
    private MenuListener createTopicsTablePopupMenuListener() {
        return new TopicsTableMenuAdapter(this);
    }

    /**
     * Create selection listener for given table.
     * 
     * @return SelectionAdapter
     */
    private SelectionAdapter createTopicsTableSelectionListener() {
        return new TopicsTableSelectionAdapter(this);
    }

    /**
     * Create topic text validator.
     * 
     * @return ITextValidator
     */
    private ITextValidator createTopicTextValidator() {
        return new ITextValidator() {

            // The dialog's check is isValidTopic: the model's topic rule plus the exclusion of
            // "#".
            public boolean isValid(String value) {
                return isValidTopic(value);
            }
        };
    }

    /**
     * Cut the current selection to the clipboard.
     */
    void cutSelectionToClipboard() {
        // Topics cannot be cut. With the table focused this does nothing; removal only happens
        // through the Remove menu item.
        Table table = getTopicsTable();
        boolean focus = table.isFocusControl();
        if (focus) {
            return;
        }
        Text text = getConsoleText();
        focus = text.isFocusControl();
        if (focus) {
            text.cut();
            return;
        }
        PublishingCompositeBuilder builder = getBuilder();
        builder.cutSelectionToClipboard();
    }

    /**
     * Dispose of contents of builder.
     */
    void dispose() {
        // Holds the same lock as handleAppendToConsole. A queued append either completes before
        // the fields are cleared or finds consoleText null and returns.
        synchronized (this) {
            PublishingCompositeBuilder builder = getBuilder();
            // The publishing builder is disposed before its reference is dropped.
            builder.dispose();
            setBuilder(null);
            setClearConsoleRunnable(null);
            setConsoleText(null);
            // setModel(null) unregisters the listener from the model, so it must come before
            // setModelListener(null). Otherwise getModelListener would create a fresh listener,
            // and the registered one would never be removed.
            setModel(null);
            setModelListener(null);
            setOwner(null);
            setPublishingSashForm(null);
            setRefreshTopicsTableRunnable(null);
            setSashForm(null);
            setTopicsTable(null);
            setTopicTextValidator(null);
        }
    }

    /**
     * Get add image from image manager.
     * 
     * @return Image or null
     */
    private Image getAddImage() {
        Image image = getImage(ADD_IMAGE);
        return image;
    }

    /**
     * Get background color from ui utility.
     * 
     * @return Color
     */
    private Color getBackgroundColor() {
        UiUtility utility = UiUtility.getInstance();
        Color color = utility.getBackgroundColor();
        return color;
    }

    /**
     * Get builder.
     * 
     * @return PublishingCompositeBuilder
     */
    private PublishingCompositeBuilder getBuilder() {
        return builder;
    }

    /**
     * Get clear console runnable.
     * 
     * @return Runnable
     */
    private Runnable getClearConsoleRunnable() {
        synchronized (this) {
            // Created once and reused for every queued clear.
            if (clearConsoleRunnable == null) {
                Runnable runnable;
                runnable = createClearConsoleRunnable();
                setClearConsoleRunnable(runnable);
            }
        }
        return clearConsoleRunnable;
    }

    /**
     * Get console composite.
     * 
     * @return Composite
     */
    private Composite getConsoleComposite() {
        return consoleComposite;
    }

    /**
     * Get console text.
     * 
     * @return Text
     */
    private Text getConsoleText() {
        return consoleText;
    }

    /**
     * Get copy image from image manager.
     * 
     * @return Image or null
     */
    private Image getCopyImage() {
        return getImage(COPY_IMAGE);
    }

    /**
     * Get user interface display for microbroker console plugin.
     * 
     * @return Display
     */
    private Display getDisplay() {
        Display display = Display.getDefault();
        return display;
    }

    /**
     * Get hide pane image; there is none.
     * 
     * @return Image or null
     */
    private Image getHideTopicsPaneImage() {
        // There is no icon for hiding the pane, so the item shows text only.
        return null;
    }

    /**
     * Get image for specified key.
     * 
     * @param key String
     * @return Image or null
     */
    private Image getImage(String key) {
        ImageManager manager;
        manager = ImageManager.getInstance();
        Image image = manager.getImage(key);
        return image;
    }

    /**
     * Get model.
     * 
     * @return IMicroBrokerConsole
     */
    private IMicroBrokerConsole getModel() {
        return model;
    }

    /**
     * Get model listener.
     * 
     * @return MicroBrokerConsoleListener
     */
    private MicroBrokerConsoleListener getModelListener() {
        synchronized (this) {
            // Created lazily so that setModel, called from the constructor and from dispose,
            // always has a listener to add or remove.
            if (modelListener == null) {
                MicroBrokerConsoleListener listener;
                listener = createMicroBrokerConsoleModelListener();
                setModelListener(listener);
            }
        }
        return modelListener;
    }

    /**
     * Get sash form orientation.
     * 
     * @return int
     */
    int getOrientation() {
        SashForm sashForm = getSashForm();
        // Either SWT.HORIZONTAL or SWT.VERTICAL.
        int orientation = sashForm.getOrientation();
        return orientation;
    }

    /**
     * Get owner.
     * 
     * @return IConsoleViewBuilderOwner
     */
    private IConsoleViewBuilderOwner getOwner() {
        return owner;
    }

    /**
     * Get paste image from image manager.
     * 
     * @return Image or null
     */
    private Image getPasteImage() {
        return getImage(PASTE_IMAGE);
    }

    /**
     * Get publishing composite.
     * 
     * @return Composite
     */
    private Composite getPublishingComposite() {
        return publishingComposite;
    }

    /**
     * Get sash form for publishing pane and console pane.
     * 
     * @return SashForm
     */
    private SashForm getPublishingSashForm() {
        return publishingSashForm;
    }

    /**
     * Get refresh image from image manager.
     * 
     * @return Image or null
     */
    private Image getRefreshImage() {
        Image image = getImage(REFRESH_IMAGE);
        return image;
    }

    /**
     * Get refresh topics table runnable.
     * 
     * @return Runnable
     */
    private Runnable getRefreshTopicsTableRunnable() {
        synchronized (this) {
            if (refreshTopicsTableRunnable == null) {
                Runnable runnable;
                runnable = createRefreshTopicsTableRunnable();
                setRefreshTopicsTableRunnable(runnable);
            }
        }
        return refreshTopicsTableRunnable;
    }

    /**
     * Get remove image from image manager.
     * 
     * @return Image or null
     */
    private Image getRemoveImage() {
        Image image = getImage(REMOVE_IMAGE);
        return image;
    }

    /**
     * Get sash form.
     * 
     * @return SashForm
     */
    private SashForm getSashForm() {
        return sashForm;
    }

    /**
     * Get topic which is currently selected.
     * 
     * @return String or null
     */
    private String getSelectedTopic() {
        String topic = null;
        TableItem[] items = getTopicsTableSelection();
        int length = items.length;
        // Returns null unless exactly one row is selected. Used where a single topic is required:
        // double click and restoring the selection after a refresh.
        if (length == 1) {
            TableItem item = items[0];
            topic = item.getText();
        }
        return topic;
    }

    /**
     * Get topics which are currently selected as string array.
     * 
     * @return String[]
     */
    private String[] getSelectedTopics() {
        TableItem[] items = getTopicsTableSelection();
        int size = items.length;
        // Same order as Table.getSelection. Returns an empty array when nothing is selected.
        String[] selectedTopics = new String[size];
        for (int i = 0; i < size; i++) {
            TableItem item = items[i];
            String topic = item.getText();
            selectedTopics[i] = topic;
        }
        return selectedTopics;
    }

    /**
     * Get topics table.
     * 
     * @return Table
     */
    private Table getTopicsTable() {
        return topicsTable;
    }

    /**
     * Get current selection from topics table.
     * 
     * @return TableItem[]
     */
    private TableItem[] getTopicsTableSelection() {
        Table table = getTopicsTable();
        TableItem[] items = table.getSelection();
        return items;
    }

    /**
     * Get topic text validator.
     * 
     * @return ITextValidator
     */
    private ITextValidator getTopicTextValidator() {
        synchronized (this) {
            if (topicTextValidator == null) {
                ITextValidator validator;
                validator = createTopicTextValidator();
                setTopicTextValidator(validator);
            }
        }
        return topicTextValidator;
    }

    /**
     * Handle add topic menu item selection event by retrieving the topic name and
     * creating a new topic when and if the user specifies it with the topics
     * dialog.
     */
    final void handleAddTopic() {
        // Opens the dialog with an empty topic field.
        String topic = new String();
        handleAddTopic(topic);
    }

    /**
     * Handle add topic initially using specified topic name.
     * 
     * @param topic String
     */
    private void handleAddTopic(String topic) {
        String value = openAddTopicDialog(topic);
        // null means the dialog was cancelled, and nothing is added.
        if (value == null) {
            return;
        }
        IMicroBrokerConsole model = getModel();
        model.addTopic(value);
        // When the model is already subscribed to all topics, a separate subscription to the new
        // topic is skipped.
        boolean subscribedToAllTopics = model.isSubscribedToAllTopics();
        if (subscribedToAllTopics) {
            return;
        }
        try {
            // A failed subscribe is logged, not rethrown, and the topic stays added to the model.
            model.subscribe(value);
        } catch (MqttException exception) {
            logError(exception);
        }
    }

    /**
     * Handle add topic from clipboard menu item selection event.
     */
    final void handleAddTopicFromClipboard() {
        UiUtility utility = UiUtility.getInstance();
        // Clipboard text is only the initial dialog value. The user still confirms it, and the
        // validator still applies.
        String value = utility.getTextFromClipboard();
        handleAddTopic(value);
    }

    /**
     * Append specified text string to current microbroker console.
     * 
     * @param value String
     */
    private void handleAppendToConsole(String value) {
        // This lock is shared with dispose. Once disposed, text is null and late appends become
        // no-ops.
        synchronized (this) {
            Text text = getConsoleText();
            if (text == null) {
                return;
            }
            try {
                // Redraw is suspended while appending and scrolling, and restored in finally even
                // if an append throws.
                text.setRedraw(false);
                text.append(value);
                text.append(LINE_SEPARATOR);
                // Moving the caret to the end (getCharCount) makes showSelection scroll to the
                // newest line.
                int length = text.getCharCount();
                text.setSelection(length);
                text.showSelection();
            } finally {
                text.setRedraw(true);
            }
        }
    }

    /**
     * Clear contents of console.
     */
    private void handleClearConsole() {
        Text text = getConsoleText();
        if (text == null) {
            return;
        }
        try {
            // Same redraw handling as handleAppendToConsole.
            text.setRedraw(false);
            text.setText(new String());
        } finally {
            text.setRedraw(true);
        }
    }

    /**
     * Handle remove topics menu item selection event by removing each of the
     * specified topics from the model.
     * 
     * @param topics Collection
     */
    final void handleRemoveTopics(Collection topics) {
        // Topics are removed one at a time, in the collection's iteration order.
        Iterator iterator = topics.iterator();
        IMicroBrokerConsole model = getModel();
        while (iterator.hasNext()) {
            String topic = (String) iterator.next();
            model.removeTopic(topic);
        }
    }

    /**
     * Handle select all topics menu item selection event.
     */
    final void handleSelectAllTopics() {
        Table table = getTopicsTable();
        table.selectAll();
    }

    /**
     * Handle subscribed to topics event by updating the console with the
     * subscribed topics names and qos levels.
     * 
     * @param topics String[]
     * @param qualitiesOfService int[]
     */
    final void handleSubscribedToTopics(String[] topics, int[] qualitiesOfService) {
        // topics and qualitiesOfService are parallel arrays, and qualitiesOfService must be at
        // least as long as topics. values is reused for each line: {0} is the topic and {1} the
        // QoS.
        Object[] values = new Object[2];
        for (int i = 0; i < topics.length; i++) {
            String topic = topics[i];
            int qualityOfService = qualitiesOfService[i];
            values[0] = topic;
            // Boxed for MessageFormat. For example, topic "a/b" with QoS 1 fills the pattern with
            // ("a/b", 1).
            values[1] = new Integer(qualityOfService);
            String message;
            message = MessageFormat.format(SUBSCRIBED_TO_TOPIC, values);
            appendToConsole(message);
        }
    }

    /**
     * Handle topics table menu shown event by repopulating topic menu items
     * according to the current topic selection.
     */
    final void handleTopicsTableMenuShownEvent() {
        // The menu is cleared and rebuilt on every show so its items match the current selection.
        // Remove, Copy and Select All may be left out.
        Table table = getTopicsTable();
        Menu menu = table.getMenu();
        removeAllMenuItems(menu);
        addAddTopicMenuItem(menu);
        addRemoveTopicMenuItem(menu);
        addSeparatorMenuItem(menu);
        addCopyMenuItem(menu);
        addPasteMenuItem(menu);
        addSelectAllTopicsMenuItem(menu);
        addRefreshMenuItem(menu);
        addHideTopicsPaneMenuItem(menu);
    }

    /**
     * Handle double click event from topics table by setting the current topic
     * name in the publishing pane.
     * 
     * @param event MouseEvent
     */
    final void handleTopicsTableMouseDoubleClickEvent(MouseEvent event) {
        String topic = getSelectedTopic();
        if (topic == null) {
            return;
        }
        // "#" is the always-present row and is never copied into the publishing topic field.
        boolean allTopicsWildcard = topic.equals("#"); //$NON-NLS-1$
        if (allTopicsWildcard) {
            /* do not populate with # */return;
        }
        PublishingCompositeBuilder builder = getBuilder();
        builder.setTopic(topic);
    }

    /**
     * Handle topic table checkbox changed event by either subscribing or
     * unsubscribing from the topic depending on whether the checkbox is checked or
     * not.
     * 
     * @param topic String
     * @param checked boolean
     */
    private void handleTopicTableCheckboxChanged(String topic, boolean checked) {
        IMicroBrokerConsole model = getModel();
        try {
            // A failed subscribe or unsubscribe is only logged. The checkbox keeps its new state
            // until the next refresh resets it from the model's subscriptions.
            if (checked) {
                model.subscribe(topic);
            } else {
                model.unsubscribe(topic);
            }
        } catch (MqttException exception) {
            logError(exception);
        }
    }

    /**
     * Handle check box table item checked event.
     * 
     * @param event SelectionEvent
     */
    final void handleTopicTableSelected(SelectionEvent event) {
        TableItem item = (TableItem) event.item;
        String topic = item.getText();
        // Only checkbox toggles (detail SWT.CHECK) change subscriptions. Plain row selection does
        // nothing here.
        if (event.detail != SWT.CHECK) {
            return;
        }
        // After a toggle, the item already holds its new state: checked subscribes and unchecked
        // unsubscribes.
        boolean checked = item.getChecked();
        handleTopicTableCheckboxChanged(topic, checked);
    }

    /**
     * Handle unsubscribed from topics event by updating the console with the
     * unsubscribed topics names.
     * 
     * @param topics String[]
     */
    final void handleUnsubscribedFromTopics(String[] topics) {
        // One console line per topic, with {0} in the pattern being the topic. The array is
        // reused.
        Object[] values = new Object[1];
        for (int i = 0; i < topics.length; i++) {
            String topic = topics[i];
            values[0] = topic;
            String message;
            message = MessageFormat.format(UNSUBSCRIBED_FROM_TOPIC, values);
            appendToConsole(message);
        }
    }

    /**
     * Return whether or not orientation of sash form is locked.
     * 
     * @return boolean
     */
    boolean isOrientationLocked() {
        return orientationLocked;
    }

    /**
     * Return whether or not specified topic is removeable.
     * 
     * @param topic String
     * @return boolean
     */
    private boolean isTopicRemovable(String topic) {
        IMicroBrokerConsole model = getModel();
        boolean removable = model.isTopicRemovable(topic);
        return removable;
    }

    /**
     * Return whether or not the topics pane is visible.
     * 
     * @return boolean
     */
    private boolean isTopicsPaneVisible() {
        SashForm form = getSashForm();
        Control control = form.getMaximizedControl();
        // The pane is visible when no control is maximized. Hiding it maximizes the publishing
        // sash form.
        boolean visible = control == null;
        return visible;
    }

    /**
     * Return whether or not specified topic is valid.
     * 
     * @param topic String
     * @return boolean
     */
    private boolean isValidTopic(String topic) {
        IMicroBrokerConsole model = getModel();
        boolean valid = model.isTopic(topic);
        // "#" is rejected even when the model accepts it, because populateTopicsTable always lists
        // it already.
        valid = valid && !topic.equals("#"); //$NON-NLS-1$
        return valid;
    }

    /**
     * Called when layout of console view builder is necessary.
     */
    void layout() {
        boolean locked = isOrientationLocked();
        // A locked orientation ignores resizes. toggleOrientation and setOrientation still apply.
        if (locked) {
            return;
        }
        layoutSashForm();
    }

    /**
     * Layout sash form with an orientation appropriate for the shape of the
     * composite.
     */
    private void layoutSashForm() {
        SashForm sashForm = getSashForm();
        Rectangle rectangle = sashForm.getBounds();
        int width = rectangle.width;
        int height = rectangle.height;
        // Wider than tall places the panes side by side, otherwise they are stacked. 800x400 gives
        // HORIZONTAL; 400x400 and 400x800 give VERTICAL.
        int orientation = width > height ? SWT.HORIZONTAL : SWT.VERTICAL;
        setOrientation(orientation);
    }

    /**
     * Log an error using specified throwable's message and the plugin's logger.
     * 
     * @param throwable Throwable
     */
    private void logError(Throwable throwable) {
        MicroBrokerConsoleUiPlugin plugin = MicroBrokerConsoleUiPlugin.getDefault();
        // getMessage can be null for exceptions without a message, and it is passed on unchanged.
        String message = throwable.getMessage();
        plugin.logError(message, throwable);
    }

    /**
     * Open topics dialog using specified parameter which represents an initial
     * value topic text. Return null when dialog is cancelled, otherwise return
     * topic specified by the user in the dialog interface.
     * 
     * @param topic String
     * @return String or null
     */
    private String openAddTopicDialog(String topic) {
        String value = null;
        HandyTextDialog dialog = createAddTopicDialog(topic);
        int result = dialog.open();
        // Only OK yields a value. It is trimmed, so surrounding whitespace never reaches the
        // model.
        if (result == Window.OK) {
            value = dialog.getText();
            value = value.trim();
        }
        return value;
    }

    /**
     * Paste the contents of the clipboard into the control which has focus; for
     * the topics table a topic is added from the clipboard text.
     */
    void paste() {
        Table table = getTopicsTable();
        boolean focus = table.isFocusControl();
        // Pasting into the table opens the add topic dialog prefilled from the clipboard.
        if (focus) {
            handleAddTopicFromClipboard();
            return;
        }
        Text text = getConsoleText();
        focus = text.isFocusControl();
        if (focus) {
            text.paste();
            return;
        }
        PublishingCompositeBuilder builder = getBuilder();
        builder.paste();
    }

    /**
     * Populate topics table by retrieving topic names from the model.
     */
    private void populateTopicsTable() {
        Table table = getTopicsTable();
        try {
            table.setRedraw(false);
            // The table is rebuilt from scratch, which loses checkbox states and selection.
            // refreshTopicsTable restores the checkboxes, and restores the selection only if a
            // single row was selected.
            table.removeAll();
            IMicroBrokerConsole model = getModel();
            Collection topics = model.getTopics();
            // "#" is always listed first. If the model already holds it, it appears once, at the
            // model's position.
            boolean exists = topics.contains("#"); //$NON-NLS-1$
            if (!exists) {
                TableItem item;
                item = new TableItem(table, SWT.NONE);
                item.setText("#"); //$NON-NLS-1$
            }
            Iterator iterator = topics.iterator();
            while (iterator.hasNext()) {
                String topic = (String) iterator.next();
                TableItem item;
                item = new TableItem(table, SWT.NONE);
                item.setText(topic);
            }
        } finally {
            table.setRedraw(true);
        }
    }

    /**
     * Populate topics table checkboxes with current model subscriptions.
     */
    private void populateTopicsTableSubscriptions() {
        IMicroBrokerConsole model = getModel();
        Collection subscribedTopics = model.getSubscribedTopics();
        Table table = getTopicsTable();
        TableItem[] items = table.getItems();
        int count = items.length;
        for (int i = 0; i < count; i++) {
            TableItem item = items[i];
            String topic = item.getText();
            // Checkbox state comes only from the model's subscribed topics, so an unsubscribed "#"
            // row stays unchecked.
            boolean subscribe = subscribedTopics.contains(topic);
            item.setChecked(subscribe);
        }
    }

    /**
     * Refresh the topics table by retrieving topics from the model and populating
     * the table.
     */
    void refreshTopics() {
        refreshTopics(true);
    }

    /**
     * Refresh the topics table by retrieving topics from the model and populating
     * the table.
     * 
     * @param refreshModel boolean
     */
    final void refreshTopics(boolean refreshModel) {
        // While the pane is hidden nothing is refreshed, not even the model.
        // setTopicsPaneVisible(true) refreshes when the pane is shown again.
        boolean visible = isTopicsPaneVisible();
        if (!visible) {
            return;
        }
        if (refreshModel) {
            IMicroBrokerConsole model = getModel();
            // model.refresh runs on the calling thread. Only the table update is moved to the
            // display thread.
            model.refresh();
        }
        Display display = getDisplay();
        Thread displayThread = display.getThread();
        Thread currentThread = Thread.currentThread();
        boolean match = currentThread.equals(displayThread);
        if (match) {
            refreshTopicsTable();
        } else {
            Runnable runnable = getRefreshTopicsTableRunnable();
            asyncExec(runnable);
        }
    }

    /**
     * Refresh the topics table by populating the table using the current topics
     * being managed by the model.
     */
    private void refreshTopicsTable() {
        Table table = getTopicsTable();
        if (table == null) {
            return;
        }
        // A single selection is remembered by its topic text, not its index, because the rows are
        // recreated and may be in a different order.
        String topic = getSelectedTopic();
        try {
            table.setRedraw(false);
            populateTopicsTable();
            populateTopicsTableSubscriptions();
            if (topic != null) {
                TableItem[] items = table.getItems();
                int count = items.length;
                boolean found = false;
                int i = 0;
                while (!found && i < count) {
                    TableItem item = items[i];
                    String text = item.getText();
                    found = text.equals(topic);
                    i++;
                }
                if (found) {
                    // i is incremented after the match, so the matching row is i - 1. A match at
                    // index 2 leaves i at 3.
                    table.select(i - 1);
                }
            }
        } finally {
            table.setRedraw(true);
        }
    }

    /**
     * Remove all menu items from specified menu.
     * 
     * @param menu Menu
     */
    private void removeAllMenuItems(Menu menu) {
        // Snapshot of the items, taken before any of them is disposed.
        MenuItem[] items = menu.getItems();
        int count = items.length;
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = items[i];
            menuItem.dispose();
        }
    }

    /**
     * Reset layout proportions for all controls.
     */
    void resetLayoutProportions() {
        // Restores the 20/80 and 50/50 weights.
        setSashFormLayoutProportions();
        setPublishingSashFormLayoutProportions();
    }

    /**
     * Select all of the contents of the control which has focus: the topics
     * table, the console text or the publishing editor.
     */
    void selectAll() {
        Table table = getTopicsTable();
        boolean focus = table.isFocusControl();
        if (focus) {
            table.selectAll();
            return;
        }
        Text text = getConsoleText();
        focus = text.isFocusControl();
        if (focus) {
            text.selectAll();
            return;
        }
        PublishingCompositeBuilder builder = getBuilder();
        builder.selectAll();
    }

    /**
     * Set builder.
     * 
     * @param builder PublishingCompositeBuilder
     */
    private void setBuilder(PublishingCompositeBuilder builder) {
        this.builder = builder;
    }

    /**
     * Set clear console runnable.
     * 
     * @param clearConsoleRunnable Runnable
     */
    private void setClearConsoleRunnable(Runnable clearConsoleRunnable) {
        this.clearConsoleRunnable = clearConsoleRunnable;
    }

    /**
     * Set console composite.
     * 
     * @param consoleComposite Composite
     */
    private void setConsoleComposite(Composite consoleComposite) {
        this.consoleComposite = consoleComposite;
    }

    /**
     * Show or hide console pane using specified boolean flag.
     * 
     * @param visible boolean
     */
    void setConsolePaneVisible(boolean visible) {
        // Hiding the console maximizes the publishing composite, and null restores both panes.
        Control control = visible ? null : getPublishingComposite();
        SashForm form = getPublishingSashForm();
        form.setMaximizedControl(control);
    }

    /**
     * Set console text.
     * 
     * @param consoleText Text
     */
    private void setConsoleText(Text consoleText) {
        this.consoleText = consoleText;
    }

    /**
     * Set focus to the publishing composite.
     */
    void setFocus() {
        PublishingCompositeBuilder builder = getBuilder();
        builder.setFocus();
    }

    /**
     * Set model to specified value and add model listener.
     * 
     * @param model IMicroBrokerConsole
     */
    private void setModel(IMicroBrokerConsole model) {
        // The listener is detached from the previous model before the new one is attached, so the
        // builder never listens to two models. A null model only detaches.
        MicroBrokerConsoleListener modelListener = getModelListener();
        if (this.model != null) {
            this.model.removeMicroBrokerConsoleListener(modelListener);
        }
        this.model = model;
        if (this.model != null) {
            this.model.addMicroBrokerConsoleListener(modelListener);
        }
    }

    /**
     * Set model listener.
     * 
     * @param modelListener MicroBrokerConsoleListener
     */
    private void setModelListener(MicroBrokerConsoleListener modelListener) {
        this.modelListener = modelListener;
    }

    /**
     * Set sash form orientation to specified value.
     * 
     * @param orientation int
     */
    void setOrientation(int orientation) {
        SashForm sashForm = getSashForm();
        int currentOrientation = sashForm.getOrientation();
        // A no-op when the orientation is unchanged, so the owner is notified only on a real
        // change.
        if (currentOrientation == orientation) {
            return;
        }
        sashForm.setOrientation(orientation);
        IConsoleViewBuilderOwner owner = getOwner();
        // owner is null after dispose.
        if (owner == null) {
            return;
        }
        owner.handleViewOrientationChanged();
    }

    /**
     * Set whether or not orientation of sash form is locked.
     * 
     * @param orientationLocked boolean
     */
    void setOrientationLocked(boolean orientationLocked) {
        this.orientationLocked = orientationLocked;
    }

    /**
     * Set owner.
     * 
     * @param owner IConsoleViewBuilderOwner
     */
    private void setOwner(IConsoleViewBuilderOwner owner) {
        this.owner = owner;
    }

    /**
     * Set publishing composite.
     * 
     * @param publishingComposite Composite
     */
    private void setPublishingComposite(Composite publishingComposite) {
        this.publishingComposite = publishingComposite;
    }

    /**
     * Show or hide publishing pane using specified boolean flag.
     * 
     * @param visible boolean
     */
    void setPublishingPaneVisible(boolean visible) {
        Control control = visible ? null : getConsoleComposite();
        SashForm form = getPublishingSashForm();
        form.setMaximizedControl(control);
    }

    /**
     * Set publishing sash form.
     * 
     * @param publishingSashForm SashForm
     */
    private void setPublishingSashForm(SashForm publishingSashForm) {
        this.publishingSashForm = publishingSashForm;
    }

    /**
     * Set publishing sash form layout proportions.
     */
    private void setPublishingSashFormLayoutProportions() {
        SashForm form = getPublishingSashForm();
        // The upper publishing editor and the lower console share the height equally.
        int[] weights = { 50, 50 };
        form.setWeights(weights);
    }

    /**
     * Set refresh topics table runnable.
     * 
     * @param refreshRunnable Runnable
     */
    private void setRefreshTopicsTableRunnable(Runnable refreshRunnable) {
        this.refreshTopicsTableRunnable = refreshRunnable;
    }

    /**
     * Set sash form.
     * 
     * @param sashForm SashForm
     */
    private void setSashForm(SashForm sashForm) {
        this.sashForm = sashForm;
    }

    /**
     * Set sash form layout proportions.
     */
    private void setSashFormLayoutProportions() {
        SashForm form = getSashForm();
        // The topics pane gets 20% of the width (or height, when vertical) and the publishing side
        // 80%, matching the order the children are created in build.
        int[] weights = { 20, 80 };
        form.setWeights(weights);
    }

    /**
     * Set visibility of topics pane. If visible, topics pane is restored and
     * refreshed. Otherwise, the publishing sash form is maximized, hiding the
     * topics pane.
     * 
     * @param show boolean
     */
    void setTopicsPaneVisible(boolean show) {
        // Hiding maximizes the publishing side. Showing clears the maximized control and refreshes
        // both model and table, since refreshes are skipped while the pane is hidden.
        Control control = show ? null : getPublishingSashForm();
        SashForm form = getSashForm();
        form.setMaximizedControl(control);
        if (!show) {
            IConsoleViewBuilderOwner owner = getOwner();
            owner.handleTopicsPaneHidden();
        } else {
            refreshTopics(true);
        }
    }

    /**
     * Set topics table.
     * 
     * @param topicsTable Table
     */
    private void setTopicsTable(Table topicsTable) {
        this.topicsTable = topicsTable;
    }

    /**
     * Set topic text validator.
     * 
     * @param validator ITextValidator
     */
    private void setTopicTextValidator(ITextValidator validator) {
        this.topicTextValidator = validator;
    }

    /**
     * Toggle orientation between horizontal and vertical.
     */
    void toggleOrientation() {
        SashForm sashForm = getSashForm();
        int orientation = sashForm.getOrientation();
        // Goes through setOrientation, so the owner is notified. This works even when the
        // orientation is locked.
        int value = orientation == SWT.HORIZONTAL ? SWT.VERTICAL : SWT.HORIZONTAL;
        setOrientation(value);
    }
}
